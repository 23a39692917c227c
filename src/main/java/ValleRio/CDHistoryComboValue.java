/*
 * Holds one stored history value of a combo custom-data field as a framework document whose five
 * properties map to columns of CDATA_HIST_COMBO_VALUES. One lazily built metadata object, shared
 * by all instances, defines the columns, the counter primary key, the two foreign keys to the
 * history list and the field definition, and the existence-check queries. The property array is
 * allocated, and the registry initialization run, only inside SetMainFrm, so it must be called
 * before properties are written; the two-argument constructor does this when its entry point is
 * not null. setValue stores the incoming variant into DATA unchanged and reports failures through
 * the bound entry point.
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
 * History value of a combo custom-data field (a CDATA_HIST_COMBO_VALUES row).
 */
public class CDHistoryComboValue extends CDHistoryValue {

    /**
     * Entry point, assigned only while still null, so a later SetMainFrm with a different entry
     * point never replaces it; GetDBObj, CreateDocument and the error path of setValue go through
     * it.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * In-memory database; once an entry point is bound it is replaced only by a non-null one whose
     * DBSize is greater than the current one's.
     */
    private IMDBObj IMDB;

    // Property indexes, 1-based; they match the Index of each property in the metadata.
    public static int CDHISCOMVALU_IDCDAHISCOVA = 1;
    public static int CDHISCOMVALU_IDCDATHISLIS = 2;
    public static int CDHISCOMVALU_IDCDATAFLD = 3;
    public static int CDHISCOMVALU_DATA = 4;
    public static int CDHISCOMVALU_IDDOMANDE = 5;

    /**
     * Together with BASE_VARS this sizes the property array at 5 + 0 = 5 slots, one per property
     * declared by SetNumProp below; the two counts have to stay equal.
     */
    public static int MAX_VARS = 5;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    /**
     * Each setter writes one property slot directly through ChangePropDirect, addressed by its
     * index constant.
     */
    public void setIDCDATHISLIS(IDVariant NewValue) {
        ChangePropDirect(CDHISCOMVALU_IDCDATHISLIS, NewValue, false);
    }

    public void setIDCDATAFLD(IDVariant NewValue) {
        ChangePropDirect(CDHISCOMVALU_IDCDATAFLD, NewValue, false);
    }

    public void setDATA(IDVariant NewValue) {
        ChangePropDirect(CDHISCOMVALU_DATA, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    /**
     * Leaves entry point, database and property array unset; SetMainFrm has to be called before
     * any property is written.
     */
    public CDHistoryComboValue() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public CDHistoryComboValue(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Binds the entry point (once) and the in-memory database (again only when a larger one is
     * passed), allocates the property values on the first call and binds the collections.
     */
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // True only for a non-null database that is the first one or larger than the current one:
        // with a current DBSize of 100, a new one of 150 gives true, while one of 80, or a null,
        // gives false.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        // When an entry point is already bound and the database is not larger, the whole body is
        // skipped, the base-class binding included.
        if ((MainFrm == null) || (IMDBChanged)) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            // On the first binding the passed database is taken as it is, even when it is null.
            IMDB = (IMDBObj) imdb;
            // The array is created and the registry initialization run only once, so rebinding to
            // a larger database keeps the existing property values.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // The metadata built below declares zero collections; the loop hands each declared
            // collection the same entry point and database.
            DOMDObj MD = GetMD();
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class is bound last, after this class's own fields are in place.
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
            // Open selects DBO(), otherwise GetDB(); with no entry point bound this line throws,
            // so control reaches the fallback.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    /**
     * Cache for the metadata; null until the first call of GetDOMD_CDHistoryComboValue.
     */
    private static DOMDObj MDOCDHistoryComboValue = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_CDHistoryComboValue() {
        // The method is synchronized, so concurrent first calls build the object only once, and
        // every later call returns that same instance.
        if (MDOCDHistoryComboValue != null) {
            return MDOCDHistoryComboValue;
        }
        MDOCDHistoryComboValue = new DOMDObj();
        MDOCDHistoryComboValue.ObjTag = "CDHistoryComboValue";
        MDOCDHistoryComboValue.ObjGUID = "8EB454D1-A26F-5A9A-BA41-A3E2120F9D19";
        MDOCDHistoryComboValue.UIName = "CD Hist Combo Value";
        MDOCDHistoryComboValue.Services = 0;
        MDOCDHistoryComboValue.BaseProps = 0;
        MDOCDHistoryComboValue.BaseOtherProps = 0;
        MDOCDHistoryComboValue.BaseColls = 0;
        try {
            // Links to the CDHistoryValue metadata; if the lookup throws, BaseMD stays unset and
            // the build continues.
            MDOCDHistoryComboValue.BaseMD = MyMDOInit.GetMetaData("CDHistoryValue");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDOCDHistoryComboValue.DBCode = "CDATA_HIST_COMBO_VALUES";
        MDOCDHistoryComboValue.DBSchema = "QassenzeUnitTests..";
        MDOCDHistoryComboValue.SequenceCode = "CDATA_HIST_COMBO_VALUES_ID_CDATA_HIST_COMBO_VALUES";
        MDOCDHistoryComboValue.DBType = 256;
        // Three existence checks are registered: one on the primary key and one on each foreign
        // key. Their ~~...~~ placeholders use the property Name values set below, not the ObjTag
        // values.
        MDOCDHistoryComboValue.AddQuery("2F93853C-356A-533F-B78C-57C9405ADD6A", "CDATAHISTCOMBOVALUES_PK",
                "select 1 from CDATA_HIST_COMBO_VALUES where ID_CDATA_HIST_COMBO_VALUES=~~IDCDATAHISTCOMBOVALUES~~",
                "~~!IDCDATAHISTCOMBOVALUES~~=~~IDCDATAHISTCOMBOVALUES~~", 1);
        MDOCDHistoryComboValue.AddQuery("4D029D6F-0C38-465B-9987-5E9FD7182AE8", "CDATAHISTCOMBOVALUES_FK_CDATA_HIST_COMBO_VALUES_ID_CDATA_HIST_LIST",
                "select 1 from CDATA_HIST_LIST where ID_CDATA_HIST_LIST=~~IDCDATAHISTLIST~~",
                "CD Hist List\u00a7~~!IDCDATAHISTLIST~~=~~IDCDATAHISTLIST~~", 3);
        MDOCDHistoryComboValue.AddQuery("2132D1F6-5F7C-48A2-8D59-BD73434F8F43", "CDATAHISTCOMBOVALUES_FK_CDATA_HIST_COMBO_VALUES_ID_CDATA_FLD",
                "select 1 from CDATA_FIELDS where ID_CDATA_FLD=~~IDCDATAFLD~~",
                "Main Module Cdata Field Info\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 3);
        // Five properties, matching the five SetProp calls and MAX_VARS; no other-properties are
        // declared.
        MDOCDHistoryComboValue.SetNumProp(5);
        MDOCDHistoryComboValue.SetNumOtherProp(0);
        DOMDProp MDP;
        DOMDLinkedDoc DOC;

        // Primary key, flagged as a counter and not nullable.
        MDP = new DOMDProp();
        MDOCDHistoryComboValue.SetProp(1, MDP);
        MDP.Index = CDHISCOMVALU_IDCDAHISCOVA;
        MDP.ObjTag = "IDCDAHISCOVA";
        MDP.Name = "IDCDATAHISTCOMBOVALUES";
        MDP.UIName = "ID CDATA HIST COMBO VALUES";
        MDP.GUID = "C36D9CD1-5712-5AB0-8223-03838AE7672A";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CDATA_HIST_COMBO_VALUES";
        MDP.PK = true;
        MDP.Nullable = false;
        MDP.Counter = true;

        MDP = new DOMDProp();
        MDOCDHistoryComboValue.SetProp(2, MDP);
        MDP.Index = CDHISCOMVALU_IDCDATHISLIS;
        MDP.ObjTag = "IDCDATHISLIS";
        MDP.Name = "IDCDATAHISTLIST";
        MDP.UIName = "ID CDATA HIST LIST";
        MDP.GUID = "08B9FE8C-68ED-5931-87BF-7D24CDA12D3C";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Links to CdataSnapshot by pairing its IDCDATHISLIS property with this document's
        // IDCDATHISLIS, under the foreign-key name set next.
        DOC = new DOMDLinkedDoc("CdataSnapshot", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_CDATA_HIST_COMBO_VALUES_ID_CDATA_HIST_LIST");
        DOC.SetLinkedProp(0, CdataSnapshot.CDATASNAPSHO_IDCDATHISLIS, CDHISCOMVALU_IDCDATHISLIS);
        MDP.DBCode = "ID_CDATA_HIST_LIST";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCDHistoryComboValue.SetProp(3, MDP);
        MDP.Index = CDHISCOMVALU_IDCDATAFLD;
        MDP.ObjTag = "IDCDATAFLD";
        MDP.Name = "IDCDATAFLD";
        MDP.UIName = "ID CDATA FLD";
        MDP.GUID = "C4212B17-3950-5898-9871-2566940F1AA8";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Same kind of link, to MainModuleDatoPersonalizzatoInfo through its IDCDATAFLD property.
        DOC = new DOMDLinkedDoc("MainModuleDatoPersonalizzatoInfo", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_CDATA_HIST_COMBO_VALUES_ID_CDATA_FLD");
        DOC.SetLinkedProp(0, MainModuleDatoPersonalizzatoInfo.MAIMODDAPEIN_IDCDATAFLD, CDHISCOMVALU_IDCDATAFLD);
        MDP.DBCode = "ID_CDATA_FLD";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCDHistoryComboValue.SetProp(4, MDP);
        MDP.Index = CDHISCOMVALU_DATA;
        MDP.ObjTag = "DATA";
        MDP.Name = "DATA";
        MDP.UIName = "DATA";
        MDP.GUID = "D5A8FA16-64A3-5674-AA0F-E47219D09899";
        MDP.Visible = true;
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "DATA";

        // IDDOMANDE is a plain column: unlike the two other id properties, it has no linked
        // document and no FK flag.
        MDP = new DOMDProp();
        MDOCDHistoryComboValue.SetProp(5, MDP);
        MDP.Index = CDHISCOMVALU_IDDOMANDE;
        MDP.ObjTag = "IDDOMANDE";
        MDP.Name = "IDDOMANDE";
        MDP.UIName = "ID DOMANDE";
        MDP.GUID = "DD1234E0-ADB6-5557-9FDD-80F5263BF49E";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DOMANDE";

        // Declaring no collections is what leaves the binding loop in SetMainFrm empty.
        MDOCDHistoryComboValue.SetNumColl(0);
        return MDOCDHistoryComboValue;
    }

    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_CDHistoryComboValue();
        // Each call hands the shared object, together with this instance's entry point, to
        // InitMetadata before returning it.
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
            // When the registry returns null and no entry point is bound, d stays null, the
            // SetMainFrm call below throws, and the catch returns null.
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            // The new document is bound to the same entry point and database as this one.
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[CDHistoryComboValue.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * Sets DATA from the value text of the custom data. Returns 0, or -1 after reporting the error.
     */
    public int setValue(IDVariant value) {
        try {
            // The value is wrapped in a new variant and stored as it is, with no trimming, parsing
            // or check for empty input.
            setDATA(new IDVariant(value));
            return 0;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("CDHistoryComboValue", "setValue", _e);
            return -1;
        }
    }
}
