/*
 * Represents one PRG_DOCUMENTI row as a framework document bound to a web session. A caller builds
 * it with an entry point and an IMDB, or calls SetMainFrm later. That binding allocates the value
 * slots once, runs MyMDOInit.Initialize and hands the binding to the base class. GetMD, GetDBObj
 * and CreateDocument then all read the held entry point. The column layout comes from one static
 * metadata object, built on first request.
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
 * Business document for one PRG_DOCUMENTI row: document ID_DOCUMENTO linked to a project
 * (ID_PROGETTO, kordApp 38), optionally pinned to a revision (ID_REVISIONE), with a note.
 * DocCollegato owns one per link and reaches its columns by name.
 */
public class PRGDOCUMENTI extends IDDocument {

    /**
     * Set by the first SetMainFrm that finds it null and never replaced after that. Every session
     * lookup in this class reads it.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Replaced only by a non-null IMDB with a larger DBSize.
     */
    private IMDBObj IMDB;

    /**
     * Property indexes, 1-based, equal to the Index of each property in GetDOMD_PRGDOCUMENTI.
     */
    public static int PRGDOCUMENTI_IDPROGETTO = 1;
    public static int PRGDOCUMENTI_IDDOCUMENTO = 2;
    public static int PRGDOCUMENTI_IDREVISIONE = 3;
    public static int PRGDOCUMENTI_NOTE = 4;

    /**
     * Sizes aVars together with BASE_VARS: 4 + 0 gives one slot per property.
     */
    public static int MAX_VARS = 4;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public PRGDOCUMENTI() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm runs.
     */
    public PRGDOCUMENTI(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * The entry point is kept from the first call; a larger imdb replaces the one held.
     */
    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Example: with an IMDB of DBSize 10 held, a new one of 20 counts as a change, while one
        // of 10 or 5 does not. A null imdb never counts.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        // When the entry point is already set and the IMDB stays, the call does nothing, not even
        // the base class's SetMainFrm.
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            if (IMDBChanged) {
                IMDB = (IMDBObj) imdb;
            }
            // Slots are created and filled by MyMDOInit.Initialize on the first binding only, so a
            // later rebind keeps the values already held.
            if (aVars == null) {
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
            // Open selects DBO(), otherwise GetDB() is used. A null MainFrm or QualibusDBObject
            // throws here and so also falls back to the base class.
            return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOPRGDOCUMENTI = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_PRGDOCUMENTI() {
        if (MDOPRGDOCUMENTI != null) {
            return MDOPRGDOCUMENTI;
        }
        MDOPRGDOCUMENTI = new DOMDObj();
        MDOPRGDOCUMENTI.ObjTag = "PRGDOCUMENTI";
        MDOPRGDOCUMENTI.ObjGUID = "EA5257F2-8C81-506B-A13D-4ABC2240BCF2";
        MDOPRGDOCUMENTI.UIName = "PRG DOCUMENTI";
        MDOPRGDOCUMENTI.Services = 0;
        MDOPRGDOCUMENTI.BaseProps = 0;
        MDOPRGDOCUMENTI.BaseOtherProps = 0;
        MDOPRGDOCUMENTI.BaseColls = 0;
        MDOPRGDOCUMENTI.DBCode = "PRG_DOCUMENTI";
        MDOPRGDOCUMENTI.DBSchema = "QassenzeUnitTests..";
        MDOPRGDOCUMENTI.SequenceCode = "PRG_DOCUMENTI_$F";
        MDOPRGDOCUMENTI.DBType = 256;
        MDOPRGDOCUMENTI.SetNumProp(4);
        MDOPRGDOCUMENTI.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDOPRGDOCUMENTI.SetProp(1, MDP);
        MDP.Index = PRGDOCUMENTI_IDPROGETTO;
        MDP.ObjTag = "IDPROGETTO";
        MDP.Name = "IDPROGETTO";
        MDP.UIName = "ID PROGETTO";
        MDP.GUID = "FBE15B9E-A1B2-5A7E-AEE2-108452BA7D8E";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_PROGETTO";
        // IDPROGETTO and IDDOCUMENTO are both flagged PK, so together they form the row key.
        // IDREVISIONE and NOTE set neither PK nor Nullable.
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOPRGDOCUMENTI.SetProp(2, MDP);
        MDP.Index = PRGDOCUMENTI_IDDOCUMENTO;
        MDP.ObjTag = "IDDOCUMENTO";
        MDP.Name = "IDDOCUMENTO";
        MDP.UIName = "ID DOCUMENTO";
        MDP.GUID = "53DB74F5-CEAD-54DE-9ADF-5EBB20D0A602";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DOCUMENTO";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOPRGDOCUMENTI.SetProp(3, MDP);
        MDP.Index = PRGDOCUMENTI_IDREVISIONE;
        MDP.ObjTag = "IDREVISIONE";
        MDP.Name = "IDREVISIONE";
        MDP.UIName = "ID REVISIONE";
        MDP.GUID = "5EAE8539-5D4D-56FE-849E-EAD232F0CB22";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_REVISIONE";

        MDP = new DOMDProp();
        MDOPRGDOCUMENTI.SetProp(4, MDP);
        MDP.Index = PRGDOCUMENTI_NOTE;
        MDP.ObjTag = "NOTE";
        MDP.Name = "NOTE";
        MDP.UIName = "NOTE";
        MDP.GUID = "3EC9F1B9-9F90-5F9B-BE0E-0DECA63560BA";
        MDP.Visible = true;
        // NOTE is the only property here with DataType 5 and a MaxLength of 255.
        MDP.DataType = 5;
        MDP.MaxLength = 255;
        MDP.vScale = 0;
        MDP.DBCode = "NOTE";

        MDOPRGDOCUMENTI.SetNumColl(0);
        return MDOPRGDOCUMENTI;
    }

    @Override
    public DOMDObj GetMD() {
        // Every call passes the shared metadata through IOTConnector.InitMetadata with the current
        // entry point, which is null until the document is bound.
        DOMDObj md = GetDOMD_PRGDOCUMENTI();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * A new document of the named class, bound to this one's session; null when none can be made.
     */
    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            // The local registry is tried first. The entry point's factory is used only when that
            // gave nothing and an entry point is held.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            // When neither source gave a document, this call throws, and the catch turns that into
            // a printed message and a null result.
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[PRGDOCUMENTI.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * FullName true gives "ValleRio.PRGDOCUMENTI"; otherwise, when Glb.ClassWithPackage is true, "PRGDOCUMENTI".
     */
    public static String GetClassName(boolean FullName) {
        // For instance, ValleRio is 8 characters long, so the short form is the substring from
        // index 9, past the package and its dot.
        return FullName ? PRGDOCUMENTI.class.getName() : (
                (Glb.ClassWithPackage(PRGDOCUMENTI.class)) ? (PRGDOCUMENTI.class.getName().substring(PRGDOCUMENTI.class.getPackage().getName().length() + 1)) : PRGDOCUMENTI.class.getName());
    }
}
