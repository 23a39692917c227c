/*
 * Models one row of EVA_TEMPL_DOCUMENTI as a document with four properties. ID_TEMPLATE_EVENTO and
 * ID_DOCUMENTO form its key, and ID_REVISIONE and NOTE are the other two. The shared metadata
 * built in GetDOMD_ModelloEventoDocumentoCollegato maps each property to its column, and the
 * MODELLOEVENT_* constants give each property's slot. Binding goes through SetMainFrm, which fixes
 * the entry point once and keeps the largest imdb offered. GetDBObj and CreateDocument then use
 * that entry point for database access and for making related documents.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.is.Glb;

/**
 * Business document for one EVA_TEMPL_DOCUMENTI row: document ID_DOCUMENTO linked to an event
 * template (ID_TEMPLATE_EVENTO, kordApp 15), optionally pinned to a revision (ID_REVISIONE), with
 * a note. DocCollegato owns one per link and reaches its columns by name.
 */
public class ModelloEventoDocumentoCollegato extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Property indexes, 1-based, equal to the Index of each property in GetDOMD_ModelloEventoDocumentoCollegato.
     */
    public static int MODELLOEVENT_IDTEMPLEVENT = 1;
    public static int MODELLOEVENT_IDDOCUMENTO = 2;
    public static int MODELLOEVENT_IDREVISIONE = 3;
    public static int MODELLOEVENT_NOTE = 4;

    /**
     * Equals the four properties declared by SetNumProp(4) below.
     */
    public static int MAX_VARS = 4;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public ModelloEventoDocumentoCollegato() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm runs.
     */
    public ModelloEventoDocumentoCollegato(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * The entry point is kept from the first call; a larger imdb replaces the one held.
     */
    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Worked case: with an imdb of DBSize 20 held, one of 25 replaces it and one of 15 is
        // ignored. A null imdb is stored only while no entry point is bound.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            if (aVars == null) {
                // The null check confines allocation and Initialize to the first binding, so
                // rebinding keeps existing values.
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            super.SetMainFrm(mainfrm, imdb);
        }
    }

    @Override
    public Object GetMainFrm() {
        return MainFrm;
    }

    @Override
    public Object GetIMDB() {
        return IMDB;
    }

    /**
     * The session's connection; without a session the base class's.
     */
    @Override
    public IDConnection GetDBObj(boolean Open) {
        try {
            // Open chooses DBO() over GetDB(). A null MainFrm or QualibusDBObject raises
            // NullPointerException here, which sends the call to the base class.
            return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOModelloEventoDocumentoCollegato = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_ModelloEventoDocumentoCollegato() {
        // Synchronized, so concurrent first callers wait and all receive the same object.
        if (MDOModelloEventoDocumentoCollegato != null) {
            return MDOModelloEventoDocumentoCollegato;
        }
        MDOModelloEventoDocumentoCollegato = new DOMDObj();
        MDOModelloEventoDocumentoCollegato.ObjTag = "ModelloEventoDocumentoCollegato";
        MDOModelloEventoDocumentoCollegato.ObjGUID = "561D5473-E126-55EB-B7D0-AEB3809896F8";
        MDOModelloEventoDocumentoCollegato.UIName = "Modello Evento Documento Collegato";
        MDOModelloEventoDocumentoCollegato.Services = 0;
        MDOModelloEventoDocumentoCollegato.BaseProps = 0;
        MDOModelloEventoDocumentoCollegato.BaseOtherProps = 0;
        MDOModelloEventoDocumentoCollegato.BaseColls = 0;
        MDOModelloEventoDocumentoCollegato.DBCode = "EVA_TEMPL_DOCUMENTI";
        MDOModelloEventoDocumentoCollegato.DBSchema = "QassenzeUnitTests..";
        MDOModelloEventoDocumentoCollegato.SequenceCode = "EVA_TEMPL_DOCUMENTI_$F";
        MDOModelloEventoDocumentoCollegato.DBType = 256;
        MDOModelloEventoDocumentoCollegato.SetNumProp(4);
        MDOModelloEventoDocumentoCollegato.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDOModelloEventoDocumentoCollegato.SetProp(1, MDP);
        // Index comes from the public constant, so each constant must keep matching the slot
        // passed to SetProp.
        MDP.Index = MODELLOEVENT_IDTEMPLEVENT;
        MDP.ObjTag = "IDTEMPLEVENT";
        MDP.Name = "IDTEMPLATEEVENTO";
        MDP.UIName = "ID TEMPLATE EVENTO";
        MDP.GUID = "48122A67-5982-563C-9F2A-69EC65828DA3";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_TEMPLATE_EVENTO";
        // Together with ID_DOCUMENTO below, forms a two-column key; both are declared not
        // nullable.
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOModelloEventoDocumentoCollegato.SetProp(2, MDP);
        MDP.Index = MODELLOEVENT_IDDOCUMENTO;
        MDP.ObjTag = "IDDOCUMENTO";
        MDP.Name = "IDDOCUMENTO";
        MDP.UIName = "ID DOCUMENTO";
        MDP.GUID = "D0DF53A0-E08E-5A51-8F36-5E1CE4346529";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DOCUMENTO";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOModelloEventoDocumentoCollegato.SetProp(3, MDP);
        MDP.Index = MODELLOEVENT_IDREVISIONE;
        MDP.ObjTag = "IDREVISIONE";
        MDP.Name = "IDREVISIONE";
        MDP.UIName = "ID REVISIONE";
        MDP.GUID = "046CAC6D-6BB1-5BC5-98C7-1B6E61BEE00D";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // PK and Nullable are not set for this property or NOTE, so they keep DOMDProp's defaults.
        MDP.DBCode = "ID_REVISIONE";

        MDP = new DOMDProp();
        MDOModelloEventoDocumentoCollegato.SetProp(4, MDP);
        MDP.Index = MODELLOEVENT_NOTE;
        MDP.ObjTag = "NOTE";
        MDP.Name = "NOTE";
        MDP.UIName = "NOTE";
        MDP.GUID = "C350C5EF-15EF-5981-820D-1EAEF7266CD7";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 255;
        MDP.vScale = 0;
        MDP.DBCode = "NOTE";

        // Zero collections, so this row document owns no child lists.
        MDOModelloEventoDocumentoCollegato.SetNumColl(0);
        return MDOModelloEventoDocumentoCollegato;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_ModelloEventoDocumentoCollegato();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * A new document of the named class, bound to this one's session; null when none can be made.
     */
    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            // The MyMDOInit registry is tried first and the entry point only when the registry
            // returns null.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            // If neither source made a document, d is null and this call throws
            // NullPointerException. The catch prints it and returns null.
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[ModelloEventoDocumentoCollegato.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * FullName true gives "ValleRio.ModelloEventoDocumentoCollegato"; otherwise, when Glb.ClassWithPackage is true, "ModelloEventoDocumentoCollegato".
     */
    public static String GetClassName(boolean FullName) {
        // Stripping the package name plus its dot turns "ValleRio.ModelloEventoDocumentoCollegato"
        // into "ModelloEventoDocumentoCollegato". When ClassWithPackage is false the full name
        // comes back here too.
        return FullName ? ModelloEventoDocumentoCollegato.class.getName() : (
                (Glb.ClassWithPackage(ModelloEventoDocumentoCollegato.class)) ? (ModelloEventoDocumentoCollegato.class.getName().substring(ModelloEventoDocumentoCollegato.class.getPackage().getName().length() + 1)) : ModelloEventoDocumentoCollegato.class.getName());
    }
}
