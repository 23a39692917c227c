/*
 * Maps a link between a function and a document to a framework document with four slots, reached
 * only through the index constants, since no typed accessors are declared. Its metadata is built
 * once and shared. It declares a two-column key of ID_FUNZIONE and ID_DOCUMENTO, plus a revision
 * and a note, with no check queries or linked documents. SetMainFrm binds an instance to the entry
 * point and IMDB and allocates its slots once; GetDBObj and CreateDocument then use that binding.
 * GetClassName gives the class name with or without its package.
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
 * Business document for one FUN_DOCUMENTI row: document ID_DOCUMENTO linked to a function
 * (ID_FUNZIONE, kordApp 6), optionally pinned to a revision (ID_REVISIONE), with a note.
 * DocCollegato owns one per link and reaches its columns by name.
 */
public class FUNDOCUMENTI extends IDDocument {

    /**
     * Holds the entry point from the first binding; GetDBObj and CreateDocument read it.
     */
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Property indexes, 1-based, equal to the Index of each property in GetDOMD_FUNDOCUMENTI.
     */
    public static int FUNDOCUMENTI_IDFUNZIONE = 1;
    public static int FUNDOCUMENTI_IDDOCUMENTO = 2;
    public static int FUNDOCUMENTI_IDREVISIONE = 3;
    public static int FUNDOCUMENTI_NOTE = 4;

    /**
     * Sizes aVars at 4 + 0 slots, one per property index.
     */
    public static int MAX_VARS = 4;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public FUNDOCUMENTI() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm runs.
     */
    public FUNDOCUMENTI(MyWebEntryPoint w, IMDBObj imdb) {
        // The base constructor runs implicitly before this check.
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * The entry point is kept from the first call; a larger imdb replaces the one held.
     */
    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // For example, with no IMDB held, any non-null one is taken. With a held DBSize of 7, an
        // offered 7 changes nothing once an entry point is bound.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // The slots are allocated once. There is no collection loop here, since the descriptor
            // sets SetNumColl(0).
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
            // Open true gives DBO() and false gives GetDB(); an unbound MainFrm throws and routes
            // to the base class.
            return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOFUNDOCUMENTI = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_FUNDOCUMENTI() {
        // Synchronized, so concurrent first callers wait and all receive the same object.
        if (MDOFUNDOCUMENTI != null) {
            return MDOFUNDOCUMENTI;
        }
        MDOFUNDOCUMENTI = new DOMDObj();
        MDOFUNDOCUMENTI.ObjTag = "FUNDOCUMENTI";
        MDOFUNDOCUMENTI.ObjGUID = "11DCF6C9-18FB-5119-97E0-2C59B8A0AA99";
        MDOFUNDOCUMENTI.UIName = "FUN DOCUMENTI";
        MDOFUNDOCUMENTI.Services = 0;
        MDOFUNDOCUMENTI.BaseProps = 0;
        MDOFUNDOCUMENTI.BaseOtherProps = 0;
        MDOFUNDOCUMENTI.BaseColls = 0;
        MDOFUNDOCUMENTI.DBCode = "FUN_DOCUMENTI";
        MDOFUNDOCUMENTI.DBSchema = "QassenzeUnitTests..";
        MDOFUNDOCUMENTI.SequenceCode = "FUN_DOCUMENTI_$F";
        MDOFUNDOCUMENTI.DBType = 256;
        MDOFUNDOCUMENTI.SetNumProp(4);
        MDOFUNDOCUMENTI.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDOFUNDOCUMENTI.SetProp(1, MDP);
        MDP.Index = FUNDOCUMENTI_IDFUNZIONE;
        MDP.ObjTag = "IDFUNZIONE";
        MDP.Name = "IDFUNZIONE";
        MDP.UIName = "ID FUNZIONE";
        MDP.GUID = "70E5B9AF-A8A8-5DDA-8B95-F662FC2E34A3";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_FUNZIONE";
        // Both ID_FUNZIONE and ID_DOCUMENTO carry PK, so a row is identified by the pair. Neither
        // is flagged Counter.
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOFUNDOCUMENTI.SetProp(2, MDP);
        MDP.Index = FUNDOCUMENTI_IDDOCUMENTO;
        MDP.ObjTag = "IDDOCUMENTO";
        MDP.Name = "IDDOCUMENTO";
        MDP.UIName = "ID DOCUMENTO";
        MDP.GUID = "EB3B3A58-4D97-5344-8431-F3D6F760B250";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DOCUMENTO";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOFUNDOCUMENTI.SetProp(3, MDP);
        MDP.Index = FUNDOCUMENTI_IDREVISIONE;
        MDP.ObjTag = "IDREVISIONE";
        MDP.Name = "IDREVISIONE";
        MDP.UIName = "ID REVISIONE";
        MDP.GUID = "FFB9E057-6616-595B-B1DD-91727749F8F2";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // ID_REVISIONE sets neither PK nor Nullable, unlike the two key columns.
        MDP.DBCode = "ID_REVISIONE";

        MDP = new DOMDProp();
        MDOFUNDOCUMENTI.SetProp(4, MDP);
        MDP.Index = FUNDOCUMENTI_NOTE;
        MDP.ObjTag = "NOTE";
        MDP.Name = "NOTE";
        MDP.UIName = "NOTE";
        MDP.GUID = "ABCC9C52-BEA9-5A65-8ACD-E9A60BFBB695";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 255;
        MDP.vScale = 0;
        // NOTE is the only text column, limited to 255.
        MDP.DBCode = "NOTE";

        MDOFUNDOCUMENTI.SetNumColl(0);
        return MDOFUNDOCUMENTI;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_FUNDOCUMENTI();
        // Each call passes the current entry point to IOTConnector.InitMetadata on the shared
        // descriptor.
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * A new document of the named class, bound to this one's session; null when none can be made.
     */
    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            // MyMDOInit is tried first, then the entry point if bound; the result is bound to this
            // document's entry point and IMDB.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[FUNDOCUMENTI.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * FullName true gives "ValleRio.FUNDOCUMENTI"; otherwise, when Glb.ClassWithPackage is true, "FUNDOCUMENTI".
     */
    public static String GetClassName(boolean FullName) {
        // When both FullName and ClassWithPackage are false, the full name is returned anyway. The
        // short form drops the package name plus its dot: "ValleRio" is 8 characters, plus 1, so
        // the substring starts at 9 in "ValleRio.FUNDOCUMENTI".
        return FullName ? FUNDOCUMENTI.class.getName() : (
                (Glb.ClassWithPackage(FUNDOCUMENTI.class)) ? (FUNDOCUMENTI.class.getName().substring(FUNDOCUMENTI.class.getPackage().getName().length() + 1)) : FUNDOCUMENTI.class.getName());
    }
}
