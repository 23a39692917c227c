/*
 * Serves as the common base for custom-data history values and as their factory. GetInstance reads
 * the field definition's TYPE, builds the matching subclass bound to the session and in-memory
 * database, runs Init and writes the snapshot and field keys. The caller then stores the value
 * through setValue. The base declares no properties or collections of its own. When a subclass
 * calls up into its SetMainFrm, GetMD resolves to the subclass's override.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * One custom-data value kept in a history snapshot (CdataSnapshot, CDATA_HIST_LIST); each
 * typed subclass stores its values in its own CDATA_HIST_<TYPE>_VALUES table.
 */
public class CDHistoryValue extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Zero value slots, so on a direct instance SetMainFrm allocates an empty array. A subclass
     * that allocates its own array first keeps it, because aVars is then no longer null.
     */
    public static int MAX_VARS = 0;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public CDHistoryValue() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public CDHistoryValue(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Binds the entry point (once) and the in-memory database (again only when a larger one is
     * passed), allocates the property values on the first call and binds the collections.
     */
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // A larger database (by DBSize) replaces the one held, and the first call stores whatever
        // it is given.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || (IMDBChanged)) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // CDHistoryTextValue allocates aVars before calling up, so for it this branch is
            // skipped. Only a direct instance allocates here, with MAX_VARS + BASE_VARS = 0 slots.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // GetMD is virtual, so for a subclass instance this reads the subclass's metadata and
            // collection count, not the empty metadata built here.
            DOMDObj MD = GetMD();
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // IDDocument receives the pair last, after this level's fields and collections are
            // set.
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
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOCDHistoryValue = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_CDHistoryValue() {
        // Built on the first request and cached; the class lock makes concurrent first calls build
        // it only once.
        if (MDOCDHistoryValue != null) {
            return MDOCDHistoryValue;
        }
        MDOCDHistoryValue = new DOMDObj();
        MDOCDHistoryValue.ObjTag = "CDHistoryValue";
        MDOCDHistoryValue.ObjGUID = "8B3986B8-11D7-50D5-A7A6-54AA8699A8BD";
        MDOCDHistoryValue.UIName = "CD History Value";
        MDOCDHistoryValue.Services = 0;
        MDOCDHistoryValue.BaseProps = 0;
        MDOCDHistoryValue.BaseOtherProps = 0;
        MDOCDHistoryValue.BaseColls = 0;
        // No properties here: each typed subclass's metadata declares the columns.
        MDOCDHistoryValue.SetNumProp(0);
        MDOCDHistoryValue.SetNumOtherProp(0);

        MDOCDHistoryValue.SetNumColl(0);
        return MDOCDHistoryValue;
    }

    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_CDHistoryValue();
        // GetMainFrm may be a subclass override; its result is passed to IOTConnector.InitMetadata
        // on every call.
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Made through the registry first, then through the entry point; null after logging when
     * neither gives a document.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            // The registry is tried first, and the entry point only when one is bound.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[CDHistoryValue.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * A new history value of snapshot idHistList for the field cDataFieldInfo, of the class that
     * stores the field's type (as MainModuleCDValue.getInstance: 1 integer, 2 and 16 float, 3
     * boolean, 4 combo, 5 text, 6 memo, 7 date, 8 to 15, 17 and 18 module). Null for another
     * type (with a trace message) or after reporting an error.
     */
    public static CDHistoryValue GetInstance(MainModuleDatoPersonalizzatoInfo cDataFieldInfo, IDVariant idHistList, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            CDHistoryValue v_CDHV = null;
            // The TYPE code selects the subclass. For example, 16 builds a CDHistoryFloatValue
            // like 2, 17 builds a CDHistoryModuleValue, and 19 falls to default and yields null.
            switch (cDataFieldInfo.getTYPE().intValue()) {
                case 1:
                {
                    CDHistoryIntegerValue v_CDHXV = null;
                    // Every branch keeps the same order: construct bound to the session, call
                    // Init, then write the snapshot id and the field id. DATA is left for
                    // setValue.
                    v_CDHXV = new CDHistoryIntegerValue(MainFrm, IMDB);
                    v_CDHXV.Init();
                    // idHistList is wrapped in a new IDVariant, while the field id is passed
                    // exactly as getIDCDATAFLD returns it.
                    v_CDHXV.setIDCDATHISLIS(new IDVariant(idHistList));
                    v_CDHXV.setIDCDATAFLD(cDataFieldInfo.getIDCDATAFLD());
                    v_CDHV = v_CDHXV;
                    break;
                }
                case 2:
                case 16:
                {
                    CDHistoryFloatValue v_CDHXV = null;
                    v_CDHXV = new CDHistoryFloatValue(MainFrm, IMDB);
                    v_CDHXV.Init();
                    v_CDHXV.setIDCDATHISLIS(new IDVariant(idHistList));
                    v_CDHXV.setIDCDATAFLD(cDataFieldInfo.getIDCDATAFLD());
                    v_CDHV = v_CDHXV;
                    break;
                }
                case 3:
                {
                    CDHistoryBooleanValue v_CDHXV = null;
                    v_CDHXV = new CDHistoryBooleanValue(MainFrm, IMDB);
                    v_CDHXV.Init();
                    v_CDHXV.setIDCDATHISLIS(new IDVariant(idHistList));
                    v_CDHXV.setIDCDATAFLD(cDataFieldInfo.getIDCDATAFLD());
                    v_CDHV = v_CDHXV;
                    break;
                }
                case 4:
                {
                    CDHistoryComboValue v_CDHXV = null;
                    v_CDHXV = new CDHistoryComboValue(MainFrm, IMDB);
                    v_CDHXV.Init();
                    v_CDHXV.setIDCDATHISLIS(new IDVariant(idHistList));
                    v_CDHXV.setIDCDATAFLD(cDataFieldInfo.getIDCDATAFLD());
                    v_CDHV = v_CDHXV;
                    break;
                }
                case 5:
                {
                    CDHistoryTextValue v_CDHXV = null;
                    v_CDHXV = new CDHistoryTextValue(MainFrm, IMDB);
                    v_CDHXV.Init();
                    v_CDHXV.setIDCDATHISLIS(new IDVariant(idHistList));
                    v_CDHXV.setIDCDATAFLD(cDataFieldInfo.getIDCDATAFLD());
                    v_CDHV = v_CDHXV;
                    break;
                }
                case 6:
                {
                    CDHistoryMemoValue v_CDHXV = null;
                    v_CDHXV = new CDHistoryMemoValue(MainFrm, IMDB);
                    v_CDHXV.Init();
                    v_CDHXV.setIDCDATHISLIS(new IDVariant(idHistList));
                    v_CDHXV.setIDCDATAFLD(cDataFieldInfo.getIDCDATAFLD());
                    v_CDHV = v_CDHXV;
                    break;
                }
                case 7:
                {
                    CDHistoryDateValue v_CDHXV = null;
                    v_CDHXV = new CDHistoryDateValue(MainFrm, IMDB);
                    v_CDHXV.Init();
                    v_CDHXV.setIDCDATHISLIS(new IDVariant(idHistList));
                    v_CDHXV.setIDCDATAFLD(cDataFieldInfo.getIDCDATAFLD());
                    v_CDHV = v_CDHXV;
                    break;
                }
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 17:
                case 18:
                {
                    CDHistoryModuleValue v_CDHXV = null;
                    v_CDHXV = new CDHistoryModuleValue(MainFrm, IMDB);
                    v_CDHXV.Init();
                    v_CDHXV.setIDCDATHISLIS(new IDVariant(idHistList));
                    v_CDHXV.setIDCDATAFLD(cDataFieldInfo.getIDCDATAFLD());
                    v_CDHV = v_CDHXV;
                    break;
                }
                default:
                {
                    // v_CDHV stays null here, so the method returns null after adding the trace
                    // message.
                    MainFrm.DTTObj.Add(new IDVariant("Main module Cdata type not supported").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
                    break;
                }
            }
            return v_CDHV;
        } catch (Exception _e) {
            // Any exception is reported through the session's error handler and turns into null;
            // for example, a null cDataFieldInfo or TYPE throws.
            MainFrm.ErrObj.ProcError("CDHistoryValue", "GetInstance", _e);
            return null;
        }
    }

    /**
     * The typed history values set their DATA from the value text; here nothing is stored.
     */
    public int setValue(IDVariant value) {
        // Returns 0 without touching any property; CDHistoryTextValue overrides this to write
        // DATA.
        return 0;
    }
}
