/*
 * Holds the selected value of a combo custom-data field for one module record as a
 * CDATA_COMBO_VALUES row. It has a counter key, a required field id linked to
 * MainModuleDatoPersonalizzatoInfo and a required record id. GetConcreteInstance fills in the
 * field and record ids on an instance bound to the caller's entry point and database, then takes
 * the row from the base class's tryRetrievingInstance. setValue stores its input in VALUE with no
 * conversion. SetMainFrm must run first, since it allocates the value array and binds the entry
 * point used by the database and error paths.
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
import com.progamma.doc.MDOInit;

/**
 * Value row of a combo custom-data field of a module record (CDATA_COMBO_VALUES).
 */
public class MainModuleCDComboValue extends MainModuleCDValue {

    /**
     * Set only in SetMainFrm; read by the getters, GetDBObj, CreateDocument and every error path
     * through MainFrm.ErrObj.
     */
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    // Property indexes, 1-based; they match the Index of each property in the metadata.
    public static int MAIMODCDCOVA_IDCDATACOMBO = 1;
    public static int MAIMODCDCOVA_IDCDATAFLD = 2;
    public static int MAIMODCDCOVA_IDMODULRECID = 3;
    public static int MAIMODCDCOVA_VALUE = 4;
    public static int MAIMODCDCOVA_ISMODELLO = 5;

    /**
     * Size of the value array allocated in SetMainFrm: 5 + 0, one slot per property index above.
     */
    public static int MAX_VARS = 5;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public void setIDCDATAFLD(IDVariant NewValue) {
        ChangePropDirect(MAIMODCDCOVA_IDCDATAFLD, NewValue, false);
    }

    public void setIDMODULRECID(IDVariant NewValue) {
        ChangePropDirect(MAIMODCDCOVA_IDMODULRECID, NewValue, false);
    }

    public void setVALUE(IDVariant NewValue) {
        ChangePropDirect(MAIMODCDCOVA_VALUE, NewValue, false);
    }

    public void setISMODELLO(IDVariant NewValue) {
        ChangePropDirect(MAIMODCDCOVA_ISMODELLO, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public MainModuleCDComboValue() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public MainModuleCDComboValue(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Binds the entry point (once) and the in-memory database (again only when a larger one is
     * passed), allocates the property values on the first call and binds the collections.
     */
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Worked case: bound to a database of DBSize 40, a call with one of 50 rebinds IMDB; a
        // call with 30 or with null changes nothing once MainFrm is set.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || (IMDBChanged)) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            // On the first bind IMDB takes the argument as given, even null, because the outer
            // test passed on MainFrm alone.
            IMDB = (IMDBObj) imdb;
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // MainFrm is assigned above, so GetMD gives the connector this entry point. With
            // SetNumColl(0) in the metadata, the loop has no iterations.
            DOMDObj MD = GetMD();
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class is bound last, after this class's fields and value array exist.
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

    private static DOMDObj MDOMainModuleCDComboValue = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_MainModuleCDComboValue() {
        if (MDOMainModuleCDComboValue != null) {
            return MDOMainModuleCDComboValue;
        }
        // Stored in the shared field before it is filled in; the class lock keeps other callers
        // waiting until the return.
        MDOMainModuleCDComboValue = new DOMDObj();
        MDOMainModuleCDComboValue.ObjTag = "MainModuleCDComboValue";
        MDOMainModuleCDComboValue.ObjGUID = "FFC55E03-540B-546F-BF7E-3A6A562BF521";
        MDOMainModuleCDComboValue.UIName = "Main Module CD Combo Value";
        MDOMainModuleCDComboValue.Services = 0;
        MDOMainModuleCDComboValue.BaseProps = 0;
        MDOMainModuleCDComboValue.BaseOtherProps = 0;
        MDOMainModuleCDComboValue.BaseColls = 0;
        try {
            // Metadata of the parent class is looked up by its class name; on failure, building
            // continues without it.
            MDOMainModuleCDComboValue.BaseMD = MyMDOInit.GetMetaData("MainModuleCDValue");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDOMainModuleCDComboValue.DBCode = "CDATA_COMBO_VALUES";
        MDOMainModuleCDComboValue.DBSchema = "QassenzeUnitTests..";
        MDOMainModuleCDComboValue.SequenceCode = "CDATA_COMBO_VALUES_ID_CDATA_COMBO";
        MDOMainModuleCDComboValue.DBType = 256;
        // The key check uses only the counter id; ~~IDCDATACOMBO~~ carries the property Name.
        MDOMainModuleCDComboValue.AddQuery("68A7FEB8-C457-5389-9034-B07B23D6658A", "CDATACOMBOVALUES_PK",
                "select 1 from CDATA_COMBO_VALUES where ID_CDATA_COMBO=~~IDCDATACOMBO~~",
                "~~!IDCDATACOMBO~~=~~IDCDATACOMBO~~", 1);
        // Checks that the field id exists in CDATA_FIELDS; the text before § names the linked
        // field document.
        MDOMainModuleCDComboValue.AddQuery("059C039F-EF2B-4B24-B751-FA1BD951A69C", "CDATACOMBOVALUES_FK_CDATA_COMBO_VALUES_ID_CDATA_FLD",
                "select 1 from CDATA_FIELDS where ID_CDATA_FLD=~~IDCDATAFLD~~",
                "Main Module Cdata Field Info\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 3);
        MDOMainModuleCDComboValue.SetNumProp(5);
        MDOMainModuleCDComboValue.SetNumOtherProp(0);
        DOMDProp MDP;
        DOMDLinkedDoc DOC;

        MDP = new DOMDProp();
        MDOMainModuleCDComboValue.SetProp(1, MDP);
        MDP.Index = MAIMODCDCOVA_IDCDATACOMBO;
        MDP.ObjTag = "IDCDATACOMBO";
        MDP.Name = "IDCDATACOMBO";
        MDP.UIName = "ID CDATA COMBO";
        MDP.GUID = "F10C96DF-B51E-520D-9E3F-1BE90AA0FCA8";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CDATA_COMBO";
        MDP.PK = true;
        MDP.Nullable = false;
        // Counter key with the sequence named above, so callers find a row through the field and
        // record ids rather than through this key.
        MDP.Counter = true;

        MDP = new DOMDProp();
        MDOMainModuleCDComboValue.SetProp(2, MDP);
        MDP.Index = MAIMODCDCOVA_IDCDATAFLD;
        MDP.ObjTag = "IDCDATAFLD";
        MDP.Name = "IDCDATAFLD";
        MDP.UIName = "ID CDATA FLD";
        MDP.GUID = "E69D8508-7E70-5066-B94B-970373C992C0";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Field id linked to MainModuleDatoPersonalizzatoInfo.MAIMODDAPEIN_IDCDATAFLD, the
        // property that GetConcreteInstance reads it from.
        DOC = new DOMDLinkedDoc("MainModuleDatoPersonalizzatoInfo", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_CDATA_COMBO_VALUES_ID_CDATA_FLD");
        DOC.SetLinkedProp(0, MainModuleDatoPersonalizzatoInfo.MAIMODDAPEIN_IDCDATAFLD, MAIMODCDCOVA_IDCDATAFLD);
        MDP.DBCode = "ID_CDATA_FLD";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOMainModuleCDComboValue.SetProp(3, MDP);
        MDP.Index = MAIMODCDCOVA_IDMODULRECID;
        MDP.ObjTag = "IDMODULRECID";
        MDP.Name = "IDMODULERECID";
        MDP.UIName = "ID MODULE REC ID";
        MDP.GUID = "FFB90FED-F94F-53AF-96AF-9C4F09328F2C";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_MODULE_REC_ID";
        // The record id is required but has no linked document or FK query.
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOMainModuleCDComboValue.SetProp(4, MDP);
        MDP.Index = MAIMODCDCOVA_VALUE;
        MDP.ObjTag = "VALUE";
        MDP.Name = "VALUE";
        MDP.UIName = "VALUE";
        MDP.GUID = "2C3A1514-54C2-5C02-8C6E-DE86D8364C02";
        MDP.Visible = true;
        // VALUE has a different data type from the boolean value's one-character column and a very
        // large maximum length, so a stored selection is not limited to one character.
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "VALUE";

        MDP = new DOMDProp();
        MDOMainModuleCDComboValue.SetProp(5, MDP);
        MDP.Index = MAIMODCDCOVA_ISMODELLO;
        MDP.ObjTag = "ISMODELLO";
        MDP.Name = "ISMODELLO";
        MDP.UIName = "ISMODELLO";
        MDP.GUID = "2D70AE34-00F6-5551-8E19-1704720B93B6";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "ISMODELLO";
        MDP.Nullable = false;
        // HasDefault matches the N that InitDefaults writes.
        MDP.HasDefault = true;

        MDOMainModuleCDComboValue.SetNumColl(0);
        return MDOMainModuleCDComboValue;
    }

    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_MainModuleCDComboValue();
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
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[MainModuleCDComboValue.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    public void InitDefaults() {
        // Own default first, then the base class defaults.
        setISMODELLO(new IDVariant("N"));
        super.InitDefaults();
    }

    public void Init() throws Exception {
        // Defaults are written before MDOInit.Init runs.
        InitDefaults();
        MDOInit.Init(this);
    }

    /**
     * The value row of field cDataFieldInfo for record mainID: the stored one, or a new one
     * (see MainModuleCDValue.tryRetrievingInstance). Null after reporting an error.
     */
    public static MainModuleCDValue GetConcreteInstance(IDVariant mainID, MainModuleDatoPersonalizzatoInfo cDataFieldInfo, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            MainModuleCDComboValue v_CDV = null;
            // Bound to the caller's entry point and database before the lookup below.
            v_CDV = new MainModuleCDComboValue(MainFrm, IMDB);
            v_CDV.setIDCDATAFLD(cDataFieldInfo.getIDCDATAFLD());
            // The record id is wrapped in a new IDVariant; the field id comes from the field
            // description.
            v_CDV.setIDMODULRECID(new IDVariant(mainID));
            // The row comes back as the base type, as tryRetrievingInstance returns it.
            return v_CDV.tryRetrievingInstance();
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("MainModuleCDComboValue", "GetConcreteInstance", _e);
            return null;
        }
    }

    /**
     * Sets VALUE to the selected element(s) as given. Returns 0, or -1 after reporting the error.
     */
    public int setValue(IDVariant value) {
        try {
            // No trimming or conversion is done: blank input is stored as it is, whereas the
            // boolean value clears it.
            setVALUE(new IDVariant(value));
            return 0;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("MainModuleCDComboValue", "setValue", _e);
            return -1;
        }
    }
}
