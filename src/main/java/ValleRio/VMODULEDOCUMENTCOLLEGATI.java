/*
 * Maps the five columns of the V_MODULE_DOCUMENT_COLLEGATI view onto an IDDocument. One shared
 * metadata object, built once, describes each property. An instance must be bound to a session
 * through SetMainFrm before it can reach the database. The first binding allocates the value array
 * and runs MyMDOInit.Initialize. After that, GetDBObj takes its connection from the bound session,
 * and GetMD attaches the shared metadata to that session on every call. CreateDocument hands out
 * other documents bound to the same session and in-memory database object.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Read-only document over the view V_MODULE_DOCUMENT_COLLEGATI: the module records (KORD_APP,
 * ID_ITEM) a document (ID_DOCUMENTO) is linked to through the modules' *_DOCUMENTI tables, with
 * the pinned revision and the note of each link.
 */
public class VMODULEDOCUMENTCOLLEGATI extends IDDocument {

    /**
     * Set by the first SetMainFrm call made while no entry point is held, and never replaced after
     * that; GetDBObj and CreateDocument read it.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Replaced whenever SetMainFrm receives an IMDBObj whose DBSize is larger than that of the one
     * held.
     */
    private IMDBObj IMDB;

    /**
     * Property indexes, 1-based, equal to the Index of each property in GetDOMD_VMODULEDOCUMENTCOLLEGATI.
     */
    public static int VMODULEDOCUM_IDDOCUMENTO = 1;
    public static int VMODULEDOCUM_KORDAPP = 2;
    public static int VMODULEDOCUM_IDITEM = 3;
    public static int VMODULEDOCUM_IDREVISIONE = 4;
    public static int VMODULEDOCUM_NOTE = 5;

    /**
     * One value slot per property; with BASE_VARS at zero, the array made in SetMainFrm has
     * exactly five entries.
     */
    public static int MAX_VARS = 5;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public VMODULEDOCUMENTCOLLEGATI() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm runs.
     */
    public VMODULEDOCUMENTCOLLEGATI(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * The entry point is kept from the first call; a larger imdb replaces the one held.
     */
    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Example: holding an IMDB of DBSize 3, a call with DBSize 5 sets the flag and rebinds; a
        // call with DBSize 3 or 2, or with a null imdb, leaves the flag false.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        // A repeat call with the same session does nothing unless the IMDB grows, so the base
        // class is rebound only on such a change.
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // The value array and MyMDOInit.Initialize are set up only on the first binding, so
            // later rebinds keep the values already set.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // The base class receives this call's mainfrm argument, even when MainFrm keeps the
            // earlier one.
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
            // Open picks DBO() over GetDB(). Any exception, including the one thrown while MainFrm
            // is still null, falls back to the base class.
            return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    /**
     * Static cache filled by the first GetDOMD call; the GetMD of every instance returns this same
     * object.
     */
    private static DOMDObj MDOVMODULEDOCUMENTCOLLEGATI = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_VMODULEDOCUMENTCOLLEGATI() {
        // The method is synchronized, so concurrent first callers still build the metadata only
        // once.
        if (MDOVMODULEDOCUMENTCOLLEGATI != null) {
            return MDOVMODULEDOCUMENTCOLLEGATI;
        }
        MDOVMODULEDOCUMENTCOLLEGATI = new DOMDObj();
        MDOVMODULEDOCUMENTCOLLEGATI.ObjTag = "VMODULEDOCUMENTCOLLEGATI";
        MDOVMODULEDOCUMENTCOLLEGATI.ObjGUID = "75DBF33E-4253-57F7-9D50-8AE08080582C";
        MDOVMODULEDOCUMENTCOLLEGATI.UIName = "V MODULE DOCUMENT COLLEGATI";
        MDOVMODULEDOCUMENTCOLLEGATI.Services = 0;
        MDOVMODULEDOCUMENTCOLLEGATI.BaseProps = 0;
        MDOVMODULEDOCUMENTCOLLEGATI.BaseOtherProps = 0;
        MDOVMODULEDOCUMENTCOLLEGATI.BaseColls = 0;
        MDOVMODULEDOCUMENTCOLLEGATI.DBCode = "V_MODULE_DOCUMENT_COLLEGATI";
        MDOVMODULEDOCUMENTCOLLEGATI.DBSchema = "QassenzeUnitTests..";
        MDOVMODULEDOCUMENTCOLLEGATI.DBType = 256;
        // Five slots, filled below at positions 1 to 5 with the matching VMODULEDOCUM_ index, so
        // each slot number equals its MDP.Index.
        MDOVMODULEDOCUMENTCOLLEGATI.SetNumProp(5);
        MDOVMODULEDOCUMENTCOLLEGATI.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDOVMODULEDOCUMENTCOLLEGATI.SetProp(1, MDP);
        MDP.Index = VMODULEDOCUM_IDDOCUMENTO;
        MDP.ObjTag = "IDDOCUMENTO";
        MDP.Name = "IDDOCUMENTO";
        MDP.UIName = "ID DOCUMENTO";
        MDP.GUID = "887B17C2-3F03-5685-904D-AADDD00F0815";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DOCUMENTO";

        MDP = new DOMDProp();
        MDOVMODULEDOCUMENTCOLLEGATI.SetProp(2, MDP);
        MDP.Index = VMODULEDOCUM_KORDAPP;
        MDP.ObjTag = "KORDAPP";
        MDP.Name = "KORDAPP";
        MDP.UIName = "KORD APP";
        MDP.GUID = "C8EF35AD-0590-53F6-91F6-4014FB855403";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "KORD_APP";

        MDP = new DOMDProp();
        MDOVMODULEDOCUMENTCOLLEGATI.SetProp(3, MDP);
        MDP.Index = VMODULEDOCUM_IDITEM;
        MDP.ObjTag = "IDITEM";
        MDP.Name = "IDITEM";
        MDP.UIName = "ID ITEM";
        MDP.GUID = "D8792969-3B69-5202-90C0-38D48F2CF551";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_ITEM";

        MDP = new DOMDProp();
        MDOVMODULEDOCUMENTCOLLEGATI.SetProp(4, MDP);
        MDP.Index = VMODULEDOCUM_IDREVISIONE;
        MDP.ObjTag = "IDREVISIONE";
        MDP.Name = "IDREVISIONE";
        MDP.UIName = "ID REVISIONE";
        MDP.GUID = "2CF6BBE2-E9C9-5E6A-8C10-E480263C2102";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_REVISIONE";

        MDP = new DOMDProp();
        MDOVMODULEDOCUMENTCOLLEGATI.SetProp(5, MDP);
        MDP.Index = VMODULEDOCUM_NOTE;
        MDP.ObjTag = "NOTE";
        MDP.Name = "NOTE";
        MDP.UIName = "NOTE";
        MDP.GUID = "AE7996EB-2B99-558F-B445-40EF220E4092";
        MDP.Visible = true;
        // Only NOTE has DataType 5 and MaxLength 255; the four ID columns share DataType 1 and
        // MaxLength 10.
        MDP.DataType = 5;
        MDP.MaxLength = 255;
        MDP.vScale = 0;
        MDP.DBCode = "NOTE";

        // The view exposes no child collections, matching BaseColls 0.
        MDOVMODULEDOCUMENTCOLLEGATI.SetNumColl(0);
        return MDOVMODULEDOCUMENTCOLLEGATI;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_VMODULEDOCUMENTCOLLEGATI();
        // Runs on every GetMD call with this document's entry point, which is null before
        // SetMainFrm.
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * A new document of the named class, bound to this one's session; null when none can be made.
     */
    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            // MyMDOInit is asked first, and the session only when it yields null; either way the
            // new document is bound to this one's MainFrm and IMDB.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[VMODULEDOCUMENTCOLLEGATI.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }
}
