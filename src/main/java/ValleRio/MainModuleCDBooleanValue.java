/*
 * Holds one boolean custom-data value of a module record as a CDATA_BOOLEAN_VALUES row. The row is
 * identified by its own counter id and tied to a field description through ID_CDATA_FLD and to a
 * record through ID_MODULE_REC_ID. GetConcreteInstance fills in the field and record ids on a
 * bound instance and asks the base class's tryRetrievingInstance for the matching row. setValue
 * and getValue translate between the custom-data form of a boolean and the Y or N kept in VALUE.
 * SetMainFrm has to run first, since it allocates the value array and binds the entry point that
 * the database and error paths use.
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
 * Value row of a boolean custom-data field of a module record (CDATA_BOOLEAN_VALUES).
 */
public class MainModuleCDBooleanValue extends MainModuleCDValue {

    /**
     * Set only in SetMainFrm; read by the getters, GetDBObj, CreateDocument and every error path
     * through MainFrm.ErrObj.
     */
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    // Property indexes, 1-based; they match the Index of each property in the metadata.
    public static int MAIMODCDBOVA_IDCDATABOOLE = 1;
    public static int MAIMODCDBOVA_IDCDATAFLD = 2;
    public static int MAIMODCDBOVA_IDMODULRECID = 3;
    public static int MAIMODCDBOVA_VALUE = 4;
    public static int MAIMODCDBOVA_ISMODELLO = 5;

    /**
     * Size of the value array allocated in SetMainFrm: 5 + 0, one slot per property index above.
     */
    public static int MAX_VARS = 5;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public void setIDCDATAFLD(IDVariant NewValue) {
        ChangePropDirect(MAIMODCDBOVA_IDCDATAFLD, NewValue, false);
    }

    public void setIDMODULRECID(IDVariant NewValue) {
        ChangePropDirect(MAIMODCDBOVA_IDMODULRECID, NewValue, false);
    }

    public IDVariant getVALUE() {
        return GetPropDirect(MAIMODCDBOVA_VALUE);
    }

    public void setVALUE(IDVariant NewValue) {
        ChangePropDirect(MAIMODCDBOVA_VALUE, NewValue, false);
    }

    public void setISMODELLO(IDVariant NewValue) {
        ChangePropDirect(MAIMODCDBOVA_ISMODELLO, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public MainModuleCDBooleanValue() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public MainModuleCDBooleanValue(MyWebEntryPoint w, IMDBObj imdb) {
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
        // call with 30 or with null does nothing once MainFrm is set.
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
            // MainFrm is already set, so GetMD hands the connector the bound entry point.
            // SetNumColl(0) below leaves this loop empty.
            DOMDObj MD = GetMD();
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class is bound after this class's own fields and values exist.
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

    private static DOMDObj MDOMainModuleCDBooleanValue = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_MainModuleCDBooleanValue() {
        if (MDOMainModuleCDBooleanValue != null) {
            return MDOMainModuleCDBooleanValue;
        }
        // Stored in the shared field before it is filled in; the class lock keeps other callers
        // out until the return.
        MDOMainModuleCDBooleanValue = new DOMDObj();
        MDOMainModuleCDBooleanValue.ObjTag = "MainModuleCDBooleanValue";
        MDOMainModuleCDBooleanValue.ObjGUID = "CCCC7597-AB80-5802-B524-4074A8CADC1C";
        MDOMainModuleCDBooleanValue.UIName = "Main Module CD Boolean Value";
        MDOMainModuleCDBooleanValue.Services = 0;
        MDOMainModuleCDBooleanValue.BaseProps = 0;
        MDOMainModuleCDBooleanValue.BaseOtherProps = 0;
        MDOMainModuleCDBooleanValue.BaseColls = 0;
        try {
            // Metadata of the parent class is looked up in the registry by its class name; if that
            // fails, the remaining metadata is still built.
            MDOMainModuleCDBooleanValue.BaseMD = MyMDOInit.GetMetaData("MainModuleCDValue");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDOMainModuleCDBooleanValue.DBCode = "CDATA_BOOLEAN_VALUES";
        MDOMainModuleCDBooleanValue.DBSchema = "QassenzeUnitTests..";
        MDOMainModuleCDBooleanValue.SequenceCode = "CDATA_BOOLEAN_VALUES_ID_CDATA_BOOLEAN";
        MDOMainModuleCDBooleanValue.DBType = 256;
        // The placeholder ~~IDCDATABOOLEAN~~ uses the property Name, which differs from its ObjTag
        // IDCDATABOOLE.
        MDOMainModuleCDBooleanValue.AddQuery("88629D3F-390C-5D36-89D0-C99F40795686", "CDATABOOLEANVALUES_PK",
                "select 1 from CDATA_BOOLEAN_VALUES where ID_CDATA_BOOLEAN=~~IDCDATABOOLEAN~~",
                "~~!IDCDATABOOLEAN~~=~~IDCDATABOOLEAN~~", 1);
        // Checks that the field id exists in CDATA_FIELDS; the text before § names the linked
        // field document.
        MDOMainModuleCDBooleanValue.AddQuery("9E1AFE5F-81D1-41EB-B888-D0048D2BEBBF", "CDATABOOLEANVALUES_FK_CDATA_BOOLEAN_VALUES_ID_CDATA_FLD",
                "select 1 from CDATA_FIELDS where ID_CDATA_FLD=~~IDCDATAFLD~~",
                "Main Module Cdata Field Info\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 3);
        MDOMainModuleCDBooleanValue.SetNumProp(5);
        MDOMainModuleCDBooleanValue.SetNumOtherProp(0);
        DOMDProp MDP;
        DOMDLinkedDoc DOC;

        MDP = new DOMDProp();
        MDOMainModuleCDBooleanValue.SetProp(1, MDP);
        MDP.Index = MAIMODCDBOVA_IDCDATABOOLE;
        MDP.ObjTag = "IDCDATABOOLE";
        MDP.Name = "IDCDATABOOLEAN";
        MDP.UIName = "ID CDATA BOOLEAN";
        MDP.GUID = "3DDB00A0-0B21-5018-9AD9-D85462A1FF9B";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CDATA_BOOLEAN";
        MDP.PK = true;
        MDP.Nullable = false;
        // The key is a counter column, with its sequence given by SequenceCode above, so a value
        // row is found by the field and record ids rather than by its key.
        MDP.Counter = true;

        MDP = new DOMDProp();
        MDOMainModuleCDBooleanValue.SetProp(2, MDP);
        MDP.Index = MAIMODCDBOVA_IDCDATAFLD;
        MDP.ObjTag = "IDCDATAFLD";
        MDP.Name = "IDCDATAFLD";
        MDP.UIName = "ID CDATA FLD";
        MDP.GUID = "791ED139-D4C3-5785-B6A6-1CACA785A31E";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Field id linked to MainModuleDatoPersonalizzatoInfo.MAIMODDAPEIN_IDCDATAFLD, which is
        // where GetConcreteInstance takes it from.
        DOC = new DOMDLinkedDoc("MainModuleDatoPersonalizzatoInfo", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_CDATA_BOOLEAN_VALUES_ID_CDATA_FLD");
        DOC.SetLinkedProp(0, MainModuleDatoPersonalizzatoInfo.MAIMODDAPEIN_IDCDATAFLD, MAIMODCDBOVA_IDCDATAFLD);
        MDP.DBCode = "ID_CDATA_FLD";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOMainModuleCDBooleanValue.SetProp(3, MDP);
        MDP.Index = MAIMODCDBOVA_IDMODULRECID;
        MDP.ObjTag = "IDMODULRECID";
        MDP.Name = "IDMODULERECID";
        MDP.UIName = "ID MODULE REC ID";
        MDP.GUID = "E1FE6667-181F-5DC3-AA6E-F9A0380254AB";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_MODULE_REC_ID";
        // The record id is required but has no linked document or FK query.
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOMainModuleCDBooleanValue.SetProp(4, MDP);
        MDP.Index = MAIMODCDBOVA_VALUE;
        MDP.ObjTag = "VALUE";
        MDP.Name = "VALUE";
        MDP.UIName = "VALUE";
        MDP.GUID = "2EEF994B-8690-5D2C-B03C-65C04335DE07";
        MDP.Visible = true;
        // A one-character column, which fits the single Y or N that setValue writes. Unlike the
        // ids, it is not marked Nullable false, so it can be cleared.
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "VALUE";

        MDP = new DOMDProp();
        MDOMainModuleCDBooleanValue.SetProp(5, MDP);
        MDP.Index = MAIMODCDBOVA_ISMODELLO;
        MDP.ObjTag = "ISMODELLO";
        MDP.Name = "ISMODELLO";
        MDP.UIName = "ISMODELLO";
        MDP.GUID = "D2ACD1FF-A9FB-5D52-A004-6CBB9FE7E1B0";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "ISMODELLO";
        MDP.Nullable = false;
        // HasDefault matches the N that InitDefaults writes.
        MDP.HasDefault = true;

        MDOMainModuleCDBooleanValue.SetNumColl(0);
        return MDOMainModuleCDBooleanValue;
    }

    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_MainModuleCDBooleanValue();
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
            System.err.println("[MainModuleCDBooleanValue.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    public void InitDefaults() {
        // Own default first, then the base class defaults.
        setISMODELLO(new IDVariant("N"));
        super.InitDefaults();
    }

    public void Init() throws Exception {
        // MDOInit.Init runs only after ISMODELLO is already N.
        InitDefaults();
        MDOInit.Init(this);
    }

    /**
     * The value row of field cDataFieldInfo for record mainID: the stored one, or a new one
     * (see MainModuleCDValue.tryRetrievingInstance). Null after reporting an error.
     */
    public static MainModuleCDValue GetConcreteInstance(IDVariant mainID, MainModuleDatoPersonalizzatoInfo cDataFieldInfo, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            MainModuleCDBooleanValue v_CDV = null;
            // Built bound to the caller's entry point and database, so the lookup below has them.
            v_CDV = new MainModuleCDBooleanValue(MainFrm, IMDB);
            v_CDV.setIDCDATAFLD(cDataFieldInfo.getIDCDATAFLD());
            // The record id is wrapped in a new IDVariant; the field id comes from the field
            // description.
            v_CDV.setIDMODULRECID(new IDVariant(mainID));
            // Whatever tryRetrievingInstance yields is returned as the base type.
            return v_CDV.tryRetrievingInstance();
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("MainModuleCDBooleanValue", "GetConcreteInstance", _e);
            return null;
        }
    }

    /**
     * Sets VALUE from a boolean custom data value. Returns 0, or -1 after reporting the error.
     */
    public int setValue(IDVariant value) {
        try {
            // Stored as Y or N. The custom data value of a boolean reads -1 (true) or 0 (false);
            // empty input clears the value.
            if (IDL.Trim(value, true, true).equals(new IDVariant(""), true)) {
                setVALUE(new IDVariant());
            } else {
                // Any non-blank input goes through booleanValue, so input that booleanValue cannot
                // read ends in the catch below and returns -1.
                setVALUE(value.booleanValue() ? new IDVariant("Y") : new IDVariant("N"));
            }
            return 0;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("MainModuleCDBooleanValue", "setValue", _e);
            return -1;
        }
    }

    /**
     * VALUE is stored as Y or N; the value reads -1 for Y and 0 for N, the form of a boolean in
     * the custom data values, and empty when nothing is stored.
     */
    public IDVariant getValue() {
        try {
            // Null and empty stored values read the same, as an empty string.
            if (IDL.IsNull(getVALUE()) || getVALUE().equals(new IDVariant(""), true)) {
                return new IDVariant("");
            }
            // A stored value not equal to Y, such as N, gives false here and so the false reading.
            return IDL.ToString(new IDVariant(getVALUE().equals(new IDVariant("Y"), true)));
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("MainModuleCDBooleanValue", "getValue", _e);
            // The error path returns an empty IDVariant, not the empty string returned above for a
            // missing value.
            return new IDVariant();
        }
    }
}
