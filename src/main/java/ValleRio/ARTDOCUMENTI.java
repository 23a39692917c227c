/*
 * Maps one ART_DOCUMENTI row as a framework document whose primary key is the pair ID_ARTICOLO and
 * ID_DOCUMENTO, next to an ID_REVISIONE column and a text NOTE. SetMainFrm must bind the instance
 * to a session entry point and an in-memory database first, because that first binding allocates
 * the value slots and has MyMDOInit initialize them. The metadata is built once by
 * GetDOMD_ARTDOCUMENTI and shared, and GetMD passes it to IOTConnector.InitMetadata with this
 * instance's entry point on every call. Connections and related documents are both obtained
 * through the bound entry point.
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
 * Business document for one ART_DOCUMENTI row: document ID_DOCUMENTO linked to an article
 * (ID_ARTICOLO, kordApp 4), optionally pinned to a revision (ID_REVISIONE), with a note.
 * DocCollegato owns one per link and reaches its columns by name.
 */
public class ARTDOCUMENTI extends IDDocument {

    /**
     * Null until bound; GetMainFrm, GetDBObj and CreateDocument all read it.
     */
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Property indexes, 1-based, equal to the Index of each property in GetDOMD_ARTDOCUMENTI.
     */
    public static int ARTDOCUMENTI_IDARTICOLO = 1;
    public static int ARTDOCUMENTI_IDDOCUMENTO = 2;
    public static int ARTDOCUMENTI_IDREVISIONE = 3;
    public static int ARTDOCUMENTI_NOTE = 4;

    /**
     * Together with BASE_VARS this sizes the value slots: 4 + 0 = 4, one per property, since no
     * base metadata adds any.
     */
    public static int MAX_VARS = 4;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public ARTDOCUMENTI() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm runs.
     */
    public ARTDOCUMENTI(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * The entry point is kept from the first call; a larger imdb replaces the one held.
     */
    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // True only when an imdb is passed and either none is held or the new one is larger; for
        // example, held 10 and given 25 gives true, while held 10 and given 10 or 5 gives false.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // aVars doubles as the first-binding flag, so a later rebinding to a larger database
            // skips allocation and MyMDOInit.Initialize and keeps the values already set.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // The base class hears of the binding only when something changed here; a repeat call
            // with an equal or smaller database has no effect.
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
            // Open true asks QualibusDBObject for DBO() and false for GetDB(); any exception on
            // this path leads to the fallback below.
            return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOARTDOCUMENTI = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_ARTDOCUMENTI() {
        if (MDOARTDOCUMENTI != null) {
            return MDOARTDOCUMENTI;
        }
        // The field is assigned before the properties are filled, but it is read only inside this
        // synchronized method, so no other caller sees it while it is being built.
        MDOARTDOCUMENTI = new DOMDObj();
        MDOARTDOCUMENTI.ObjTag = "ARTDOCUMENTI";
        MDOARTDOCUMENTI.ObjGUID = "7461DB2A-B98E-5F79-B0E4-C7A5A50BF56B";
        MDOARTDOCUMENTI.UIName = "ART DOCUMENTI";
        MDOARTDOCUMENTI.Services = 0;
        MDOARTDOCUMENTI.BaseProps = 0;
        MDOARTDOCUMENTI.BaseOtherProps = 0;
        MDOARTDOCUMENTI.BaseColls = 0;
        MDOARTDOCUMENTI.DBCode = "ART_DOCUMENTI";
        MDOARTDOCUMENTI.DBSchema = "QassenzeUnitTests..";
        MDOARTDOCUMENTI.SequenceCode = "ART_DOCUMENTI_$F";
        MDOARTDOCUMENTI.DBType = 256;
        MDOARTDOCUMENTI.SetNumProp(4);
        MDOARTDOCUMENTI.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        // SetProp positions 1 to 4 equal the index constants; IDARTICOLO and IDDOCUMENTO are both
        // PK and non-nullable, so a row needs both to be identified.
        MDOARTDOCUMENTI.SetProp(1, MDP);
        MDP.Index = ARTDOCUMENTI_IDARTICOLO;
        MDP.ObjTag = "IDARTICOLO";
        MDP.Name = "IDARTICOLO";
        MDP.UIName = "ID ARTICOLO";
        MDP.GUID = "0A36652E-9783-5157-B97F-D61C1750593E";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_ARTICOLO";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOARTDOCUMENTI.SetProp(2, MDP);
        MDP.Index = ARTDOCUMENTI_IDDOCUMENTO;
        MDP.ObjTag = "IDDOCUMENTO";
        MDP.Name = "IDDOCUMENTO";
        MDP.UIName = "ID DOCUMENTO";
        MDP.GUID = "71E93268-1789-5A69-B010-A9C8D963D584";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DOCUMENTO";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOARTDOCUMENTI.SetProp(3, MDP);
        MDP.Index = ARTDOCUMENTI_IDREVISIONE;
        MDP.ObjTag = "IDREVISIONE";
        MDP.Name = "IDREVISIONE";
        MDP.UIName = "ID REVISIONE";
        MDP.GUID = "CA7AC3DA-6505-5614-B04A-AEF785D025D3";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Unlike the two key columns, ID_REVISIONE sets neither PK nor Nullable.
        MDP.DBCode = "ID_REVISIONE";

        MDP = new DOMDProp();
        MDOARTDOCUMENTI.SetProp(4, MDP);
        MDP.Index = ARTDOCUMENTI_NOTE;
        MDP.ObjTag = "NOTE";
        MDP.Name = "NOTE";
        MDP.UIName = "NOTE";
        MDP.GUID = "0C12F2EA-2EB0-5C64-83D5-FC964D2F9762";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 255;
        MDP.vScale = 0;
        MDP.DBCode = "NOTE";

        MDOARTDOCUMENTI.SetNumColl(0);
        return MDOARTDOCUMENTI;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_ARTDOCUMENTI();
        // InitMetadata runs on every GetMD call with the shared object and whatever entry point
        // this instance holds, null included.
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * A new document of the named class, bound to this one's session; null when none can be made.
     */
    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            // The registry is asked first, and the entry point only when the registry returns null
            // and a session is bound; if both give null, d.SetMainFrm throws and the catch prints
            // the exception and returns null.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            // The new document shares this one's entry point and in-memory database.
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[ARTDOCUMENTI.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * FullName true gives "ValleRio.ARTDOCUMENTI"; otherwise, when Glb.ClassWithPackage is true, "ARTDOCUMENTI".
     */
    public static String GetClassName(boolean FullName) {
        // The substring drops the package name and its dot: "ValleRio" has 8 characters, so the
        // name is taken from index 9.
        return FullName ? ARTDOCUMENTI.class.getName() : (
                (Glb.ClassWithPackage(ARTDOCUMENTI.class)) ? (ARTDOCUMENTI.class.getName().substring(ARTDOCUMENTI.class.getPackage().getName().length() + 1)) : ARTDOCUMENTI.class.getName());
    }
}
