/*
 * Maps MAN_DOCUMENTI rows to four properties, where the intervention id and the document id
 * together form the key. GetDOMD_MANDOCUMENTI builds the shared descriptor once, and GetMD
 * prepares it for the bound session on every call. SetMainFrm must run before properties are used,
 * because it allocates the four value slots; unlike the module classes it binds no collections.
 * CreateDocument and GetDBObj both work through the session bound here.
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
 * Business document for one MAN_DOCUMENTI row: document ID_DOCUMENTO linked to an intervention
 * (ID_TESTATA_OP, kordApp 23), optionally pinned to a revision (ID_REVISIONE), with a note.
 * DocCollegato owns one per link and reaches its columns by name.
 */
public class MANDOCUMENTI extends IDDocument {

    /**
     * Set by the first SetMainFrm call and never replaced afterwards.
     */
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Property indexes, 1-based, equal to the Index of each property in GetDOMD_MANDOCUMENTI.
     */
    public static int MANDOCUMENTI_IDTESTATAOP = 1;
    public static int MANDOCUMENTI_IDDOCUMENTO = 2;
    public static int MANDOCUMENTI_IDREVISIONE = 3;
    public static int MANDOCUMENTI_NOTE = 4;

    /**
     * One slot per property; there are no base slots because BASE_VARS is 0.
     */
    public static int MAX_VARS = 4;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public MANDOCUMENTI() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm runs.
     */
    public MANDOCUMENTI(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * The entry point is kept from the first call; a larger imdb replaces the one held.
     */
    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Sizes of 8 followed by 8 keep the old IMDB, while 8 followed by 9 switches to the new
        // one; a null imdb never counts as a change.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // Allocation and initialization run once per instance, so rebinding keeps the values
            // already held.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // The base class is bound last, once the slots exist.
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
            // Open true gives DBO(), false gives GetDB().
            return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOMANDOCUMENTI = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_MANDOCUMENTI() {
        if (MDOMANDOCUMENTI != null) {
            return MDOMANDOCUMENTI;
        }
        // The fields are set directly on the static cache; because the method is synchronized, no
        // caller gets it until it is complete.
        MDOMANDOCUMENTI = new DOMDObj();
        MDOMANDOCUMENTI.ObjTag = "MANDOCUMENTI";
        MDOMANDOCUMENTI.ObjGUID = "F3CE7FEE-1657-51E5-B036-FC667F5CA8C5";
        MDOMANDOCUMENTI.UIName = "MAN DOCUMENTI";
        MDOMANDOCUMENTI.Services = 0;
        MDOMANDOCUMENTI.BaseProps = 0;
        MDOMANDOCUMENTI.BaseOtherProps = 0;
        MDOMANDOCUMENTI.BaseColls = 0;
        MDOMANDOCUMENTI.DBCode = "MAN_DOCUMENTI";
        MDOMANDOCUMENTI.DBSchema = "QassenzeUnitTests..";
        MDOMANDOCUMENTI.SequenceCode = "MAN_DOCUMENTI_$F";
        MDOMANDOCUMENTI.DBType = 256;
        // Four properties, whose SetProp positions equal their Index values.
        MDOMANDOCUMENTI.SetNumProp(4);
        MDOMANDOCUMENTI.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDOMANDOCUMENTI.SetProp(1, MDP);
        MDP.Index = MANDOCUMENTI_IDTESTATAOP;
        MDP.ObjTag = "IDTESTATAOP";
        MDP.Name = "IDTESTATAOP";
        MDP.UIName = "ID TESTATA OP";
        MDP.GUID = "994D1FFE-83F9-5AA0-91B5-3F82EAF04769";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_TESTATA_OP";
        // Together with IDDOCUMENTO this forms a composite key; both columns are non-nullable.
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOMANDOCUMENTI.SetProp(2, MDP);
        MDP.Index = MANDOCUMENTI_IDDOCUMENTO;
        MDP.ObjTag = "IDDOCUMENTO";
        MDP.Name = "IDDOCUMENTO";
        MDP.UIName = "ID DOCUMENTO";
        MDP.GUID = "1C9009B0-7F56-54F9-AC60-28B2B9CD9348";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DOCUMENTO";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOMANDOCUMENTI.SetProp(3, MDP);
        MDP.Index = MANDOCUMENTI_IDREVISIONE;
        MDP.ObjTag = "IDREVISIONE";
        MDP.Name = "IDREVISIONE";
        MDP.UIName = "ID REVISIONE";
        MDP.GUID = "F16E515E-D9D3-5C20-8335-586E1E5B0B61";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Neither a key nor marked non-nullable, unlike the two columns above.
        MDP.DBCode = "ID_REVISIONE";

        MDP = new DOMDProp();
        MDOMANDOCUMENTI.SetProp(4, MDP);
        MDP.Index = MANDOCUMENTI_NOTE;
        MDP.ObjTag = "NOTE";
        MDP.Name = "NOTE";
        MDP.UIName = "NOTE";
        MDP.GUID = "C22880B9-6D66-5BB7-8542-917BFAA15D8B";
        MDP.Visible = true;
        MDP.DataType = 5;
        // The note holds up to 255 characters.
        MDP.MaxLength = 255;
        MDP.vScale = 0;
        MDP.DBCode = "NOTE";

        // No collections, which matches BASE_COLLS 0.
        MDOMANDOCUMENTI.SetNumColl(0);
        return MDOMANDOCUMENTI;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_MANDOCUMENTI();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * A new document of the named class, bound to this one's session; null when none can be made.
     */
    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            // The registry is tried first and the session's factory second, and the result is
            // bound to this document's session and IMDB.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            // Failures go to standard error instead of to ErrObj, and the caller receives null.
            System.err.println("[MANDOCUMENTI.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * FullName true gives "ValleRio.MANDOCUMENTI"; otherwise, when Glb.ClassWithPackage is true, "MANDOCUMENTI".
     */
    public static String GetClassName(boolean FullName) {
        return FullName ? MANDOCUMENTI.class.getName() : (
                (Glb.ClassWithPackage(MANDOCUMENTI.class)) ? (MANDOCUMENTI.class.getName().substring(MANDOCUMENTI.class.getPackage().getName().length() + 1)) : MANDOCUMENTI.class.getName());
    }
}
