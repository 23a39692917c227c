/*
 * Models one row of float custom data that belongs to a module record, stored in the
 * CDATA_FLOAT_VALUES table. The table is described by metadata that GetDOMD_MainModuleCDFloatValue
 * builds once and every instance shares. An instance becomes usable through SetMainFrm, which
 * stores the entry point and in-memory database; in this class it is also the only place the
 * property value array is allocated, and the binding constructor calls it. GetConcreteInstance
 * keys a row by field id and module record id, then leaves the choice between the stored row and a
 * new one to tryRetrievingInstance. setValue turns caller input into the float kept in VALUE.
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
 * Value row of a float custom-data field of a module record (CDATA_FLOAT_VALUES).
 */
public class MainModuleCDFloatValue extends MainModuleCDValue {

    /**
     * Set by the first SetMainFrm call and never replaced afterwards; GetDBObj, CreateDocument,
     * GetConcreteInstance and setValue all go through it.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Replaced by SetMainFrm whenever a larger in-memory database arrives, and handed on to every
     * document that CreateDocument makes.
     */
    private IMDBObj IMDB;

    // Property indexes, 1-based; they match the Index of each property in the metadata.
    public static int MAIMODCDFLVA_IDCDATAFLOAT = 1;
    public static int MAIMODCDFLVA_IDCDATAFLD = 2;
    public static int MAIMODCDFLVA_IDMODULRECID = 3;
    public static int MAIMODCDFLVA_VALUE = 4;
    public static int MAIMODCDFLVA_ISMODELLO = 5;

    /**
     * MAX_VARS plus BASE_VARS sizes the value array allocated in SetMainFrm: 5 + 0 gives five
     * slots, one per property declared by SetNumProp(5).
     */
    public static int MAX_VARS = 5;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    /**
     * Each setter writes one property slot, chosen by its index constant, through
     * ChangePropDirect; IDCDATAFLOAT has no setter in this class.
     */
    public void setIDCDATAFLD(IDVariant NewValue) {
        ChangePropDirect(MAIMODCDFLVA_IDCDATAFLD, NewValue, false);
    }

    public void setIDMODULRECID(IDVariant NewValue) {
        ChangePropDirect(MAIMODCDFLVA_IDMODULRECID, NewValue, false);
    }

    public void setVALUE(IDVariant NewValue) {
        ChangePropDirect(MAIMODCDFLVA_VALUE, NewValue, false);
    }

    public void setISMODELLO(IDVariant NewValue) {
        ChangePropDirect(MAIMODCDFLVA_ISMODELLO, NewValue, false);
    }

    /**
     * Does nothing for this class.
     */
    public static void ImdbInit(IMDBObj IMDB) {
    }

    /**
     * Leaves the entry point, the in-memory database and the value array unset until SetMainFrm
     * runs.
     */
    public MainModuleCDFloatValue() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public MainModuleCDFloatValue(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Binds the entry point (once) and the in-memory database (again only when a larger one is
     * passed), allocates the property values on the first call and binds the collections.
     */
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // True only for a non-null imdb when none is held yet or the new one reports a larger
        // DBSize. Holding size 10, a passed size of 12 gives true, while 10 or 8 gives false; a
        // null imdb always gives false.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        // The body runs on the first bind, and later only when the in-memory database grows. A
        // later call with a different entry point and an equal database changes nothing.
        if ((MainFrm == null) || (IMDBChanged)) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            // On the first bind this stores imdb even when it is null.
            IMDB = (IMDBObj) imdb;
            // The null check allocates the values and runs MyMDOInit.Initialize only once, so a
            // rebind caused by a larger database keeps the property values already set.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // GetMD passes GetMainFrm to IOTConnector.InitMetadata, so MainFrm has to be stored
            // above before this call.
            DOMDObj MD = GetMD();
            // Collections are numbered from 1. The metadata declares none (SetNumColl(0)), so for
            // this class the loop has nothing to visit.
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class is bound last, after this class's own fields and value array exist.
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
     * Null until the first GetDOMD_MainModuleCDFloatValue call fills it; from then on every
     * instance reads this same object.
     */
    private static DOMDObj MDOMainModuleCDFloatValue = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_MainModuleCDFloatValue() {
        // Because the method is synchronized, concurrent first calls build the metadata once, and
        // every later call returns the cached object.
        if (MDOMainModuleCDFloatValue != null) {
            return MDOMainModuleCDFloatValue;
        }
        MDOMainModuleCDFloatValue = new DOMDObj();
        MDOMainModuleCDFloatValue.ObjTag = "MainModuleCDFloatValue";
        MDOMainModuleCDFloatValue.ObjGUID = "539A9D89-601A-58E0-9A8C-F8713FBEAE7C";
        MDOMainModuleCDFloatValue.UIName = "Main Module CD Float Value";
        MDOMainModuleCDFloatValue.Services = 0;
        MDOMainModuleCDFloatValue.BaseProps = 0;
        MDOMainModuleCDFloatValue.BaseOtherProps = 0;
        MDOMainModuleCDFloatValue.BaseColls = 0;
        try {
            // Links the base class metadata. If the lookup throws, the exception is swallowed and
            // the rest of the metadata is still built.
            MDOMainModuleCDFloatValue.BaseMD = MyMDOInit.GetMetaData("MainModuleCDValue");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDOMainModuleCDFloatValue.DBCode = "CDATA_FLOAT_VALUES";
        MDOMainModuleCDFloatValue.DBSchema = "QassenzeUnitTests..";
        MDOMainModuleCDFloatValue.SequenceCode = "CDATA_FLOAT_VALUES_ID_CDATA_FLOAT";
        MDOMainModuleCDFloatValue.DBType = 256;
        // Existence check by primary key: selects from CDATA_FLOAT_VALUES where ID_CDATA_FLOAT
        // equals the property named in the ~~IDCDATAFLOAT~~ placeholder.
        MDOMainModuleCDFloatValue.AddQuery("4F1295EF-F56F-5694-9EC0-288B0A20D419", "CDATAFLOATVALUES_PK",
                "select 1 from CDATA_FLOAT_VALUES where ID_CDATA_FLOAT=~~IDCDATAFLOAT~~",
                "~~!IDCDATAFLOAT~~=~~IDCDATAFLOAT~~", 1);
        // Checks that a row with the current IDCDATAFLD exists in CDATA_FIELDS; property 2 below
        // carries the matching FK flag and linked document.
        MDOMainModuleCDFloatValue.AddQuery("9FA63013-94B8-4FFD-B54A-93F525A833E2", "CDATAFLOATVALUES_FK_CDATA_FLOAT_VALUES_ID_CDATA_FLD",
                "select 1 from CDATA_FIELDS where ID_CDATA_FLD=~~IDCDATAFLD~~",
                "Main Module Cdata Field Info\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 3);
        // Five properties, set at slots 1 to 5 below, each with an Index equal to its slot and to
        // its index constant.
        MDOMainModuleCDFloatValue.SetNumProp(5);
        MDOMainModuleCDFloatValue.SetNumOtherProp(0);
        DOMDProp MDP;
        DOMDLinkedDoc DOC;

        MDP = new DOMDProp();
        MDOMainModuleCDFloatValue.SetProp(1, MDP);
        MDP.Index = MAIMODCDFLVA_IDCDATAFLOAT;
        MDP.ObjTag = "IDCDATAFLOAT";
        MDP.Name = "IDCDATAFLOAT";
        MDP.UIName = "ID CDATA FLOAT";
        MDP.GUID = "6934F255-9B06-540E-91FA-9BFACBABBF33";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CDATA_FLOAT";
        // IDCDATAFLOAT is the only property flagged PK and Counter.
        MDP.PK = true;
        MDP.Nullable = false;
        MDP.Counter = true;

        MDP = new DOMDProp();
        MDOMainModuleCDFloatValue.SetProp(2, MDP);
        MDP.Index = MAIMODCDFLVA_IDCDATAFLD;
        MDP.ObjTag = "IDCDATAFLD";
        MDP.Name = "IDCDATAFLD";
        MDP.UIName = "ID CDATA FLD";
        MDP.GUID = "68BA22CC-05EA-5454-BB0E-14F1B3AAE85B";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Links IDCDATAFLD to a MainModuleDatoPersonalizzatoInfo document. SetLinkedProp pairs
        // that document's IDCDATAFLD with this row's IDCDATAFLD at link position 0.
        DOC = new DOMDLinkedDoc("MainModuleDatoPersonalizzatoInfo", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_CDATA_FLOAT_VALUES_ID_CDATA_FLD");
        DOC.SetLinkedProp(0, MainModuleDatoPersonalizzatoInfo.MAIMODDAPEIN_IDCDATAFLD, MAIMODCDFLVA_IDCDATAFLD);
        MDP.DBCode = "ID_CDATA_FLD";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOMainModuleCDFloatValue.SetProp(3, MDP);
        MDP.Index = MAIMODCDFLVA_IDMODULRECID;
        MDP.ObjTag = "IDMODULRECID";
        MDP.Name = "IDMODULERECID";
        MDP.UIName = "ID MODULE REC ID";
        MDP.GUID = "3AE04DF5-FAAD-535B-BE2D-40ABF622E1B4";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Unlike IDCDATAFLD, the module record id gets no LinkedDoc and no FK flag.
        MDP.DBCode = "ID_MODULE_REC_ID";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOMainModuleCDFloatValue.SetProp(4, MDP);
        MDP.Index = MAIMODCDFLVA_VALUE;
        MDP.ObjTag = "VALUE";
        MDP.Name = "VALUE";
        MDP.UIName = "VALUE";
        MDP.GUID = "ADBD07DD-7539-59F5-8A2E-97A9D532647D";
        MDP.Visible = true;
        // VALUE is the only property not marked Nullable = false; setValue stores an empty
        // IDVariant here when the input is blank.
        MDP.DataType = 2;
        MDP.MaxLength = 15;
        MDP.vScale = 0;
        MDP.DBCode = "VALUE";

        MDP = new DOMDProp();
        MDOMainModuleCDFloatValue.SetProp(5, MDP);
        MDP.Index = MAIMODCDFLVA_ISMODELLO;
        MDP.ObjTag = "ISMODELLO";
        MDP.Name = "ISMODELLO";
        MDP.UIName = "ISMODELLO";
        MDP.GUID = "7C09FA49-6D67-56D5-A04C-088CD5D4FFF3";
        MDP.Visible = true;
        // ISMODELLO is flagged HasDefault; InitDefaults puts "N" in it.
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "ISMODELLO";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDOMainModuleCDFloatValue.SetNumColl(0);
        return MDOMainModuleCDFloatValue;
    }

    public DOMDObj GetMD() {
        // The metadata object is shared, but every GetMD call runs InitMetadata with this
        // instance's entry point.
        DOMDObj md = GetDOMD_MainModuleCDFloatValue();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Made through the registry first, then through the entry point; null after logging when
     * neither gives a document.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            // The registry is tried first. The entry point is asked only when the registry returns
            // null and an entry point is bound.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            // The new document is bound to this row's entry point and in-memory database.
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[MainModuleCDFloatValue.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    public void InitDefaults() {
        // ISMODELLO is set before the base class's defaults run.
        setISMODELLO(new IDVariant("N"));
        super.InitDefaults();
    }

    public void Init() throws Exception {
        // Defaults are applied before MDOInit.Init runs on this document.
        InitDefaults();
        MDOInit.Init(this);
    }

    /**
     * The value row of field cDataFieldInfo for record mainID: the stored one, or a new one
     * (see MainModuleCDValue.tryRetrievingInstance). Null after reporting an error.
     */
    public static MainModuleCDValue GetConcreteInstance(IDVariant mainID, MainModuleDatoPersonalizzatoInfo cDataFieldInfo, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            MainModuleCDFloatValue v_CDV = null;
            // The binding constructor gives the row its entry point, database and value array
            // before the setters below write to it.
            v_CDV = new MainModuleCDFloatValue(MainFrm, IMDB);
            // The row is keyed by the field id taken from cDataFieldInfo and by the module record
            // id mainID; these two values are what tryRetrievingInstance has to work with.
            v_CDV.setIDCDATAFLD(cDataFieldInfo.getIDCDATAFLD());
            v_CDV.setIDMODULRECID(new IDVariant(mainID));
            return v_CDV.tryRetrievingInstance();
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("MainModuleCDFloatValue", "GetConcreteInstance", _e);
            return null;
        }
    }

    /**
     * Sets VALUE from a float (or calculated float) custom data value. Returns 0, or -1 after reporting the error.
     */
    public int setValue(IDVariant value) {
        try {
            // Input that is empty after trimming clears the value; anything else is converted
            // with ToFloat.
            if (IDL.Trim(value, true, true).equals(new IDVariant(""), true)) {
                setVALUE(new IDVariant());
            } else {
                setVALUE(IDL.ToFloat(value));
            }
            return 0;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("MainModuleCDFloatValue", "setValue", _e);
            return -1;
        }
    }
}
