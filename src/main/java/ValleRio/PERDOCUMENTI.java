/*
 * Maps one PER_DOCUMENTI row, keyed by employee id and document id together, with a revision id
 * and a note of up to 255 characters outside the key. Setters write three of the columns through
 * ChangePropDirect, and only the document id has a getter. SetMainFrm binds the session and imdb
 * once, moving to a larger imdb later, and GetDBObj takes its connection from the session when
 * there is one. GetMD hands out metadata that is built once and adjusted by IOTConnector on each
 * call, while CreateDocument makes documents bound to the same session.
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
 * Business document for one PER_DOCUMENTI row: document ID_DOCUMENTO linked to an employee
 * (ID_DIPENDENTE, kordApp 7), optionally pinned to a revision (ID_REVISIONE), with a note.
 * DocCollegato owns one per link and reaches its columns by name.
 */
public class PERDOCUMENTI extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Property indexes, 1-based, equal to the Index of each property in GetDOMD_PERDOCUMENTI.
     */
    public static int PERDOCUMENTI_IDDIPENDENTE = 1;
    public static int PERDOCUMENTI_IDDOCUMENTO = 2;
    public static int PERDOCUMENTI_IDREVISIONE = 3;
    public static int PERDOCUMENTI_NOTE = 4;

    /**
     * Four slots, one for each property index 1 to 4; BASE_VARS is 0 because no base metadata is
     * used.
     */
    public static int MAX_VARS = 4;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    /**
     * The false flag is passed straight through, as in every setter of this class.
     */
    public void setIDDIPENDENTE(IDVariant NewValue) {
        ChangePropDirect(PERDOCUMENTI_IDDIPENDENTE, NewValue, false);
    }

    public IDVariant getIDDOCUMENTO() {
        return GetPropDirect(PERDOCUMENTI_IDDOCUMENTO);
    }

    public void setIDDOCUMENTO(IDVariant NewValue) {
        ChangePropDirect(PERDOCUMENTI_IDDOCUMENTO, NewValue, false);
    }

    public void setIDREVISIONE(IDVariant NewValue) {
        ChangePropDirect(PERDOCUMENTI_IDREVISIONE, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public PERDOCUMENTI() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm runs.
     */
    public PERDOCUMENTI(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * The entry point is kept from the first call; a larger imdb replaces the one held.
     */
    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Example: holding an imdb of DBSize 100, a call with 150 rebinds, but a call with 100 or
        // with null returns without doing anything once MainFrm is set.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // The allocation and MyMDOInit.Initialize run together only on the first binding,
            // because aVars is no longer null after that.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // There is no collection loop before this call, since the metadata declares no
            // collections.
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
            // Open true asks the session for DBO() and false asks for GetDB(); any exception, such
            // as one from an unset MainFrm, falls back to the base class.
            return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOPERDOCUMENTI = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_PERDOCUMENTI() {
        if (MDOPERDOCUMENTI != null) {
            return MDOPERDOCUMENTI;
        }
        MDOPERDOCUMENTI = new DOMDObj();
        MDOPERDOCUMENTI.ObjTag = "PERDOCUMENTI";
        MDOPERDOCUMENTI.ObjGUID = "165B0BD0-265D-58BD-BA22-232E4A401F6A";
        MDOPERDOCUMENTI.UIName = "PER DOCUMENTI";
        MDOPERDOCUMENTI.Services = 0;
        MDOPERDOCUMENTI.BaseProps = 0;
        MDOPERDOCUMENTI.BaseOtherProps = 0;
        MDOPERDOCUMENTI.BaseColls = 0;
        MDOPERDOCUMENTI.DBCode = "PER_DOCUMENTI";
        MDOPERDOCUMENTI.DBSchema = "QassenzeUnitTests..";
        MDOPERDOCUMENTI.SequenceCode = "PER_DOCUMENTI_$F";
        MDOPERDOCUMENTI.DBType = 256;
        MDOPERDOCUMENTI.SetNumProp(4);
        MDOPERDOCUMENTI.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDOPERDOCUMENTI.SetProp(1, MDP);
        MDP.Index = PERDOCUMENTI_IDDIPENDENTE;
        MDP.ObjTag = "IDDIPENDENTE";
        MDP.Name = "IDDIPENDENTE";
        MDP.UIName = "ID DIPENDENTE";
        MDP.GUID = "05802075-ADC6-5AE5-90C5-4357857B0253";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DIPENDENTE";
        // ID_DIPENDENTE and ID_DOCUMENTO are both PK and not nullable, so the pair identifies a
        // row.
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOPERDOCUMENTI.SetProp(2, MDP);
        MDP.Index = PERDOCUMENTI_IDDOCUMENTO;
        MDP.ObjTag = "IDDOCUMENTO";
        MDP.Name = "IDDOCUMENTO";
        MDP.UIName = "ID DOCUMENTO";
        MDP.GUID = "41BBD4D3-3960-52DB-91D2-EAC84EAE9F20";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DOCUMENTO";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOPERDOCUMENTI.SetProp(3, MDP);
        MDP.Index = PERDOCUMENTI_IDREVISIONE;
        MDP.ObjTag = "IDREVISIONE";
        MDP.Name = "IDREVISIONE";
        MDP.UIName = "ID REVISIONE";
        MDP.GUID = "24F604A1-C510-5160-9C41-CA9DD6959B2A";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // The revision and the note set neither PK nor Nullable, so they keep DOMDProp's defaults.
        MDP.DBCode = "ID_REVISIONE";

        MDP = new DOMDProp();
        MDOPERDOCUMENTI.SetProp(4, MDP);
        MDP.Index = PERDOCUMENTI_NOTE;
        MDP.ObjTag = "NOTE";
        MDP.Name = "NOTE";
        MDP.UIName = "NOTE";
        MDP.GUID = "A0FECECE-A67D-5772-9923-C5A4C758B574";
        MDP.Visible = true;
        // NOTE is the only DataType 5 column, with MaxLength 255; the three id columns use
        // DataType 1 with length 10.
        MDP.DataType = 5;
        MDP.MaxLength = 255;
        MDP.vScale = 0;
        MDP.DBCode = "NOTE";

        MDOPERDOCUMENTI.SetNumColl(0);
        return MDOPERDOCUMENTI;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_PERDOCUMENTI();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * A new document of the named class, bound to this one's session; null when none can be made.
     */
    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            // When both lookups give null, this call throws and the catch below returns null.
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[PERDOCUMENTI.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * FullName true gives "ValleRio.PERDOCUMENTI"; otherwise, when Glb.ClassWithPackage is true, "PERDOCUMENTI".
     */
    public static String GetClassName(boolean FullName) {
        // Example with FullName false and ClassWithPackage true: the package ValleRio has 8
        // characters, so substring(9) of ValleRio.PERDOCUMENTI drops the package and its dot. When
        // ClassWithPackage is false, the full name comes back.
        return FullName ? PERDOCUMENTI.class.getName() : (
                (Glb.ClassWithPackage(PERDOCUMENTI.class)) ? (PERDOCUMENTI.class.getName().substring(PERDOCUMENTI.class.getPackage().getName().length() + 1)) : PERDOCUMENTI.class.getName());
    }
}
