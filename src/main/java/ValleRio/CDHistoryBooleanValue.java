/*
 * Describes a CDATA_HIST_BOOLEAN_VALUES row: one boolean custom-data value recorded against a
 * history list, keyed by its own counter id and linked both to that list and to the field it
 * belongs to. It extends CDHistoryValue and, when the registry can supply that class's metadata,
 * sets it as its base metadata. An instance is bound through SetMainFrm before use. setValue turns
 * the custom-data value text into the single Y or N character kept in DATA, or clears DATA.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDLinkedDoc;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * History value of a boolean custom-data field (a CDATA_HIST_BOOLEAN_VALUES row).
 */
public class CDHistoryBooleanValue extends CDHistoryValue {

    /**
     * Entry point; it is taken from the first SetMainFrm call made while it is still null, and
     * setValue reports its errors through it.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * In-memory database; it is replaced only by a larger one, or while the entry point is unset.
     */
    private IMDBObj IMDB;

    // Property indexes, 1-based; they match the Index of each property in the metadata.
    public static int CDHISBOOVALU_IDCDAHISBOVA = 1;
    public static int CDHISBOOVALU_IDCDATHISLIS = 2;
    public static int CDHISBOOVALU_IDCDATAFLD = 3;
    public static int CDHISBOOVALU_DATA = 4;
    public static int CDHISBOOVALU_IDDOMANDE = 5;

    /**
     * Five property values; together with BASE_VARS it sizes aVars, and it equals the
     * SetNumProp(5) count.
     */
    public static int MAX_VARS = 5;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    /**
     * Sets the history list id, the foreign key to CdataSnapshot.
     */
    public void setIDCDATHISLIS(IDVariant NewValue) {
        ChangePropDirect(CDHISBOOVALU_IDCDATHISLIS, NewValue, false);
    }

    /**
     * Sets the field id, the foreign key to MainModuleDatoPersonalizzatoInfo.
     */
    public void setIDCDATAFLD(IDVariant NewValue) {
        ChangePropDirect(CDHISBOOVALU_IDCDATAFLD, NewValue, false);
    }

    /**
     * setValue calls this to store Y, N or an empty value.
     */
    public void setDATA(IDVariant NewValue) {
        ChangePropDirect(CDHISBOOVALU_DATA, NewValue, false);
    }

    /**
     * No in-memory database setup for this document.
     */
    public static void ImdbInit(IMDBObj IMDB) {
    }

    public CDHistoryBooleanValue() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public CDHistoryBooleanValue(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Binds the entry point (once) and the in-memory database (again only when a larger one is
     * passed), allocates the property values on the first call and binds the collections.
     */
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // A non-null database rebinds when none is held or its DBSize is greater: with 8 held, a
        // new 9 rebinds and a new 8 does not.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || (IMDBChanged)) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // The values are allocated only on the first binding, so a rebinding keeps them.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base binding runs last, once the values and collections are ready.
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

    /**
     * Cache filled by the first metadata call and reused by all later ones.
     */
    private static DOMDObj MDOCDHistoryBooleanValue = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_CDHistoryBooleanValue() {
        if (MDOCDHistoryBooleanValue != null) {
            return MDOCDHistoryBooleanValue;
        }
        MDOCDHistoryBooleanValue = new DOMDObj();
        MDOCDHistoryBooleanValue.ObjTag = "CDHistoryBooleanValue";
        MDOCDHistoryBooleanValue.ObjGUID = "50F769FF-C28F-5351-BD14-6059B17049A5";
        MDOCDHistoryBooleanValue.UIName = "CD Hist Boolean Value";
        MDOCDHistoryBooleanValue.Services = 0;
        MDOCDHistoryBooleanValue.BaseProps = 0;
        MDOCDHistoryBooleanValue.BaseOtherProps = 0;
        MDOCDHistoryBooleanValue.BaseColls = 0;
        // The base metadata is looked up under the name CDHistoryValue; if the lookup throws,
        // BaseMD stays unset and the rest of the metadata is built anyway.
        try {
            MDOCDHistoryBooleanValue.BaseMD = MyMDOInit.GetMetaData("CDHistoryValue");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDOCDHistoryBooleanValue.DBCode = "CDATA_HIST_BOOLEAN_VALUES";
        MDOCDHistoryBooleanValue.DBSchema = "QassenzeUnitTests..";
        MDOCDHistoryBooleanValue.SequenceCode = "CDATA_HIST_BOOLEAN_VALUES_ID_CDATA_HIST_BOOLEAN_VALUES";
        MDOCDHistoryBooleanValue.DBType = 256;
        // A key check on the counter id, then reference checks on the history list and the field;
        // the placeholders spell the property Names, not the shorter ObjTags.
        MDOCDHistoryBooleanValue.AddQuery("39F09C4D-E30D-5816-9892-9C6BA23A6819", "CDATAHISTBOOLEANVALUES_PK",
                "select 1 from CDATA_HIST_BOOLEAN_VALUES where ID_CDATA_HIST_BOOLEAN_VALUES=~~IDCDATAHISTBOOLEANVALUES~~",
                "~~!IDCDATAHISTBOOLEANVALUES~~=~~IDCDATAHISTBOOLEANVALUES~~", 1);
        MDOCDHistoryBooleanValue.AddQuery("BEB6011B-FDCA-40BF-8C6D-CD602C9B4C17", "CDATAHISTBOOLEANVALUES_FK_CDATA_HIST_BOOLEAN_VALUES_ID_CDATA_HIST_LIST",
                "select 1 from CDATA_HIST_LIST where ID_CDATA_HIST_LIST=~~IDCDATAHISTLIST~~",
                "CD Hist List\u00a7~~!IDCDATAHISTLIST~~=~~IDCDATAHISTLIST~~", 3);
        MDOCDHistoryBooleanValue.AddQuery("38CCE223-FE83-456F-824E-C520BE514417", "CDATAHISTBOOLEANVALUES_FK_CDATA_HIST_BOOLEAN_VALUES_ID_CDATA_FLD",
                "select 1 from CDATA_FIELDS where ID_CDATA_FLD=~~IDCDATAFLD~~",
                "Main Module Cdata Field Info\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 3);
        MDOCDHistoryBooleanValue.SetNumProp(5);
        MDOCDHistoryBooleanValue.SetNumOtherProp(0);
        DOMDProp MDP;
        DOMDLinkedDoc DOC;

        MDP = new DOMDProp();
        MDOCDHistoryBooleanValue.SetProp(1, MDP);
        MDP.Index = CDHISBOOVALU_IDCDAHISBOVA;
        MDP.ObjTag = "IDCDAHISBOVA";
        MDP.Name = "IDCDATAHISTBOOLEANVALUES";
        MDP.UIName = "ID CDATA HIST BOOLEAN VALUES";
        MDP.GUID = "243AF089-4E8F-5F9C-96B7-7DE499123EAC";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CDATA_HIST_BOOLEAN_VALUES";
        // Counter primary key on the column ID_CDATA_HIST_BOOLEAN_VALUES, not nullable.
        MDP.PK = true;
        MDP.Nullable = false;
        MDP.Counter = true;

        MDP = new DOMDProp();
        MDOCDHistoryBooleanValue.SetProp(2, MDP);
        MDP.Index = CDHISBOOVALU_IDCDATHISLIS;
        MDP.ObjTag = "IDCDATHISLIS";
        MDP.Name = "IDCDATAHISTLIST";
        MDP.UIName = "ID CDATA HIST LIST";
        MDP.GUID = "C8305359-1336-56F6-ABBE-93666DFF4DDD";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Required link to CdataSnapshot through its IDCDATHISLIS.
        DOC = new DOMDLinkedDoc("CdataSnapshot", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_CDATA_HIST_BOOLEAN_VALUES_ID_CDATA_HIST_LIST");
        DOC.SetLinkedProp(0, CdataSnapshot.CDATASNAPSHO_IDCDATHISLIS, CDHISBOOVALU_IDCDATHISLIS);
        MDP.DBCode = "ID_CDATA_HIST_LIST";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCDHistoryBooleanValue.SetProp(3, MDP);
        MDP.Index = CDHISBOOVALU_IDCDATAFLD;
        MDP.ObjTag = "IDCDATAFLD";
        MDP.Name = "IDCDATAFLD";
        MDP.UIName = "ID CDATA FLD";
        MDP.GUID = "3EDE074A-FFD9-57EC-ADF7-6C712A29F7D4";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Required link to the field info document through its IDCDATAFLD.
        DOC = new DOMDLinkedDoc("MainModuleDatoPersonalizzatoInfo", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_CDATA_HIST_BOOLEAN_VALUES_ID_CDATA_FLD");
        DOC.SetLinkedProp(0, MainModuleDatoPersonalizzatoInfo.MAIMODDAPEIN_IDCDATAFLD, CDHISBOOVALU_IDCDATAFLD);
        MDP.DBCode = "ID_CDATA_FLD";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCDHistoryBooleanValue.SetProp(4, MDP);
        MDP.Index = CDHISBOOVALU_DATA;
        MDP.ObjTag = "DATA";
        MDP.Name = "DATA";
        MDP.UIName = "DATA";
        MDP.GUID = "B70451E5-D339-5F14-B411-8453220F322C";
        MDP.Visible = true;
        // A maximum length of 1 fits the single Y or N character that setValue writes.
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "DATA";

        MDP = new DOMDProp();
        MDOCDHistoryBooleanValue.SetProp(5, MDP);
        MDP.Index = CDHISBOOVALU_IDDOMANDE;
        MDP.ObjTag = "IDDOMANDE";
        MDP.Name = "IDDOMANDE";
        MDP.UIName = "ID DOMANDE";
        MDP.GUID = "B6649B17-51DF-57F1-84CF-50B22D8544B1";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Question id, with no linked document and no reference query.
        MDP.DBCode = "ID_DOMANDE";

        MDOCDHistoryBooleanValue.SetNumColl(0);
        return MDOCDHistoryBooleanValue;
    }

    public DOMDObj GetMD() {
        // The shared metadata is passed to IOTConnector with this instance's entry point on every
        // call.
        DOMDObj md = GetDOMD_CDHistoryBooleanValue();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Made through the registry first, then through the entry point; null after logging when
     * neither gives a document.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            // The entry point is asked only when the registry returns null and an entry point is
            // bound.
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            // A null result from both sources makes this call throw, and the catch turns that into
            // a logged null.
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[CDHistoryBooleanValue.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * Sets DATA from the value text of the custom data. Returns 0, or -1 after reporting the error.
     */
    public int setValue(IDVariant value) {
        // Returns 0 once DATA has been set or cleared.
        try {
            // Stored as Y or N. The custom data value of a boolean reads -1 (true) or 0 (false);
            // empty input clears the value.
            if (IDL.Trim(value, true, true).equals(new IDVariant(""), true)) {
                setDATA(new IDVariant());
            } else {
                // Any non-blank text goes through booleanValue: true writes Y and false writes N.
                setDATA(value.booleanValue() ? new IDVariant("Y") : new IDVariant("N"));
            }
            return 0;
        } catch (Exception _e) {
            // The report goes through the bound entry point; the caller sees only the -1.
            MainFrm.ErrObj.ProcError("CDHistoryBooleanValue", "setValue", _e);
            return -1;
        }
    }
}
