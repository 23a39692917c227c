/*
 * Maps one NGT_QAPPS_DATA row onto the Collegamento document of its base class, adding six
 * properties after the base's two. SetMainFrm binds the entry point and in-memory database and
 * allocates the value slots that the getters and computeBackgroundColor read.
 * GetDOMD_CollegamentoQappdata builds the metadata once for every instance, and GetMD reapplies
 * IOTConnector.InitMetadata to it on each call. computeBackgroundColor takes the row's STYLEID and
 * IDAPPLICAZIO, looks the style up through the entry point's database object and writes the colour
 * into the base's BACKGROCOLOR, so it needs a bound entry point.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * A links-tab row for a qapp data row of the record (an NGT_QAPPS_DATA row).
 */
public class CollegamentoQappdata extends Collegamento {

    /**
     * Set by the first SetMainFrm call and not replaced afterwards; GetDBObj, CreateDocument and
     * computeBackgroundColor reach the database and the document factory through it.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Replaced whenever SetMainFrm gets a database larger than this one by DBSize; passed on to
     * the documents made by CreateDocument.
     */
    private IMDBObj IMDB;

    // Property indexes, 1-based, continuing after the 2 of the base class.
    public static int COLLEGQAPPDA_IDQAPPDATA = 3;
    public static int COLLEGQAPPDA_MAINID = 4;
    public static int COLLEGQAPPDA_KORDID = 5;
    public static int COLLEGQAPPDA_IDAPPLICAZIO = 6;
    public static int COLLEGQAPPDA_STYLEID = 7;
    public static int COLLEGQAPPDA_ACTIVE = 8;

    /**
     * 8 value slots in all (6 own plus 2 of the base), matching the highest property index, 8 for
     * ACTIVE.
     */
    public static int MAX_VARS = 6;
    public static int BASE_VARS = 2;
    public static int BASE_COLLS = 0;

    public IDVariant getIDAPPLICAZIO() {
        // Second query parameter of computeBackgroundColor.
        return GetPropDirect(COLLEGQAPPDA_IDAPPLICAZIO);
    }

    public IDVariant getSTYLEID() {
        // First query parameter of computeBackgroundColor.
        return GetPropDirect(COLLEGQAPPDA_STYLEID);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    /**
     * The value slots stay unallocated until SetMainFrm runs.
     */
    public CollegamentoQappdata() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public CollegamentoQappdata(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Binds the entry point (once) and the in-memory database (again only when a larger one is
     * passed), allocates the property values on the first call and binds the collections.
     */
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // True when a database is passed and either none is held or the new one is larger: held
        // size 3 with size 5 passed gives true, while size 3 passed or a null database gives
        // false, so such a call on a bound document does nothing.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || (IMDBChanged)) {
            // The entry point from the first call is kept; a later call that only brings a larger
            // database leaves it unchanged.
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // The slots are allocated and initialised by MyMDOInit only once, so rebinding to a
            // larger database keeps the values already set.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // The metadata below declares 0 collections, so this loop has nothing to bind for this
            // class.
            DOMDObj MD = GetMD();
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class gets the arguments as passed, not the fields kept here.
            super.SetMainFrm(mainfrm, imdb);
        }
    }

    public Object GetMainFrm() {
        return MainFrm;
    }

    public Object GetIMDB() {
        return IMDB;
    }

    /**
     * Any failure, a missing entry point included, falls back to the base connection lookup.
     */
    public IDConnection GetDBObj(boolean Open) {
        try {
            // Open true asks DBO() for the connection, false asks GetDB().
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    /**
     * Cache filled by the first call of the method below.
     */
    private static DOMDObj MDOCollegamentoQappdata = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_CollegamentoQappdata() {
        if (MDOCollegamentoQappdata != null) {
            return MDOCollegamentoQappdata;
        }
        MDOCollegamentoQappdata = new DOMDObj();
        MDOCollegamentoQappdata.ObjTag = "CollegamentoQappdata";
        MDOCollegamentoQappdata.ObjGUID = "479EAD60-A87D-59E1-9FCB-4AED1D730FF7";
        MDOCollegamentoQappdata.UIName = "Collegamento Qapp Data";
        MDOCollegamentoQappdata.Services = 0;
        // The 2 inherited properties, matching BASE_VARS, take indexes 1 and 2.
        MDOCollegamentoQappdata.BaseProps = 2;
        MDOCollegamentoQappdata.BaseOtherProps = 0;
        MDOCollegamentoQappdata.BaseColls = 0;
        try {
            MDOCollegamentoQappdata.BaseMD = MyMDOInit.GetMetaData("Collegamento");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDOCollegamentoQappdata.DBCode = "NGT_QAPPS_DATA";
        MDOCollegamentoQappdata.DBSchema = "QassenzeUnitTests..";
        MDOCollegamentoQappdata.SequenceCode = "NGT_QAPPS_DATA_$F";
        MDOCollegamentoQappdata.DBType = 256;
        // 6 own properties: list positions 1 to 6 carry Index 3 to 8, so SetProp(1) holds
        // IDQAPPDATA at index 3.
        MDOCollegamentoQappdata.SetNumProp(6);
        MDOCollegamentoQappdata.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDOCollegamentoQappdata.SetProp(1, MDP);
        MDP.Index = COLLEGQAPPDA_IDQAPPDATA;
        MDP.ObjTag = "IDQAPPDATA";
        MDP.Name = "IDQAPPDATA";
        MDP.UIName = "ID Qapp Data";
        MDP.GUID = "C2350178-2D95-5E7F-A725-148774FE5443";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_QAPP_DATA";
        MDP.PK = true;
        MDP.Nullable = false;
        // The key column, flagged as a counter and not nullable.
        MDP.Counter = true;

        MDP = new DOMDProp();
        MDOCollegamentoQappdata.SetProp(2, MDP);
        MDP.Index = COLLEGQAPPDA_MAINID;
        MDP.ObjTag = "MAINID";
        MDP.Name = "MAINID";
        MDP.UIName = "Main ID";
        MDP.GUID = "937A5D7E-9C38-52F7-BEC1-3B3BDE498EE3";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "MAIN_ID";

        MDP = new DOMDProp();
        MDOCollegamentoQappdata.SetProp(3, MDP);
        MDP.Index = COLLEGQAPPDA_KORDID;
        MDP.ObjTag = "KORDID";
        MDP.Name = "KORDID";
        MDP.UIName = "Kord ID";
        MDP.GUID = "4301A425-3080-554F-8D4F-664BEB3C6E77";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "KORD_ID";

        MDP = new DOMDProp();
        MDOCollegamentoQappdata.SetProp(4, MDP);
        MDP.Index = COLLEGQAPPDA_IDAPPLICAZIO;
        MDP.ObjTag = "IDAPPLICAZIO";
        // Name differs from ObjTag; getIDAPPLICAZIO reads by index, so neither string affects it.
        MDP.Name = "IDAPPLICAZIONE";
        MDP.UIName = "ID Applicazione";
        MDP.GUID = "0BF832BD-67BE-511E-9C4B-48E229738306";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_APPLICAZIONE";

        MDP = new DOMDProp();
        MDOCollegamentoQappdata.SetProp(5, MDP);
        MDP.Index = COLLEGQAPPDA_STYLEID;
        MDP.ObjTag = "STYLEID";
        MDP.Name = "STYLEID";
        MDP.UIName = "Style ID";
        MDP.GUID = "F73095F9-E360-5149-BA8F-E324260285CB";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP.DBCode = "STYLE_ID";

        MDP = new DOMDProp();
        MDOCollegamentoQappdata.SetProp(6, MDP);
        MDP.Index = COLLEGQAPPDA_ACTIVE;
        MDP.ObjTag = "ACTIVE";
        MDP.Name = "ACTIVE";
        MDP.UIName = "Active";
        MDP.GUID = "E94C6879-A129-5AC6-AD13-5A32D805BA56";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "ACTIVE";

        MDOCollegamentoQappdata.SetNumColl(0);
        return MDOCollegamentoQappdata;
    }

    /**
     * Each call reapplies InitMetadata to the shared metadata with the current entry point, which
     * is null before binding.
     */
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_CollegamentoQappdata();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Made through the registry first, then through the entry point; null after logging when
     * neither gives a document.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            // The new document is bound to this one's entry point and database; when both lookups
            // give nothing, d is null and the call below throws, which the catch turns into the
            // null result.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[CollegamentoQappdata.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * Sets BACKGROCOLOR to the colour of the row's style (NGT_QAPPS_STYLES, by STYLE_ID and
     * application); left as it is when the style is not found. Returns 0, or -1 after reporting
     * the error.
     */
    public int computeBackgroundColor() {
        try {
            // The two ? placeholders take STYLEID and then IDAPPLICAZIO, in argument order.
            IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(
                    "select A.COLOR as COLOR from dbo.NGT_QAPPS_STYLES A where (A.STYLE_ID = ?) and (A.ID_APPLICAZIONE = ?)",
                    getSTYLEID(), getIDAPPLICAZIO());
            if (!QV.EOF()) {
                QV.MoveNext();
            }
            if (!QV.EOF()) {
                setBACKGROCOLOR(QV.Get("COLOR", 1));
            }
            // Reached whether or not a colour was found.
            QV.Close();
            return 0;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("CollegamentoQappdata", "computeBackgroundColor", _e);
            return -1;
        }
    }
}
