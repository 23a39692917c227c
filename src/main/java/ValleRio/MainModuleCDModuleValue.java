/*
 * Models one row of module-type custom data that belongs to a module record, stored in the
 * CDATA_MODULE_VALUES table. Its VALUE holds an integer id, the same type and length as the id
 * properties. The table is described by metadata that GetDOMD_MainModuleCDModuleValue builds once
 * and every instance shares. SetMainFrm binds the entry point and in-memory database; in this
 * class it is also the only place the value array is allocated, and the binding constructor calls
 * it. GetConcreteInstance keys a row by field id and module record id and leaves the
 * lookup-or-create step to tryRetrievingInstance. setValue converts caller input with ToInteger.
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
 * Value row of a module custom-data field of a module record (CDATA_MODULE_VALUES).
 */
public class MainModuleCDModuleValue extends MainModuleCDValue {

    /**
     * Set by the first SetMainFrm call and never replaced; GetDBObj, CreateDocument,
     * GetConcreteInstance and setValue all go through it.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Replaced by SetMainFrm whenever a larger in-memory database arrives, and passed to each
     * document that CreateDocument makes.
     */
    private IMDBObj IMDB;

    // Property indexes, 1-based; they match the Index of each property in the metadata.
    public static int MAIMODCDMOVA_IDCDATAMODUL = 1;
    public static int MAIMODCDMOVA_IDCDATAFLD = 2;
    public static int MAIMODCDMOVA_IDMODULRECID = 3;
    public static int MAIMODCDMOVA_VALUE = 4;
    public static int MAIMODCDMOVA_ISMODELLO = 5;

    /**
     * MAX_VARS plus BASE_VARS sizes the value array: 5 + 0 gives five slots, one per property
     * declared by SetNumProp(5).
     */
    public static int MAX_VARS = 5;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    /**
     * Each setter writes one slot, chosen by its index constant, through ChangePropDirect;
     * IDCDATAMODUL has no setter in this class.
     */
    public void setIDCDATAFLD(IDVariant NewValue) {
        ChangePropDirect(MAIMODCDMOVA_IDCDATAFLD, NewValue, false);
    }

    public void setIDMODULRECID(IDVariant NewValue) {
        ChangePropDirect(MAIMODCDMOVA_IDMODULRECID, NewValue, false);
    }

    public void setVALUE(IDVariant NewValue) {
        ChangePropDirect(MAIMODCDMOVA_VALUE, NewValue, false);
    }

    public void setISMODELLO(IDVariant NewValue) {
        ChangePropDirect(MAIMODCDMOVA_ISMODELLO, NewValue, false);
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
    public MainModuleCDModuleValue() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public MainModuleCDModuleValue(MyWebEntryPoint w, IMDBObj imdb) {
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
        // DBSize. Holding size 20, a passed 25 gives true, while 20 gives false; a null imdb
        // always gives false.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        // The body runs on the first bind, and afterwards only when the in-memory database grows;
        // the entry point itself is never swapped.
        if ((MainFrm == null) || (IMDBChanged)) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            // On the first bind this stores imdb even when it is null.
            IMDB = (IMDBObj) imdb;
            // Allocation and MyMDOInit.Initialize happen only once, so a rebind for a larger
            // database keeps the values already held.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // GetMD hands GetMainFrm to InitMetadata, so MainFrm has to be assigned above first.
            DOMDObj MD = GetMD();
            // The metadata declares no collections (SetNumColl(0)), so for this class the loop
            // body never runs.
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class is bound only after this class's fields and value array are ready.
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
     * Null until the first GetDOMD_MainModuleCDModuleValue call; from then on every instance
     * shares this object.
     */
    private static DOMDObj MDOMainModuleCDModuleValue = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_MainModuleCDModuleValue() {
        // The synchronized method and this check together build the metadata once, even when first
        // calls arrive at the same time.
        if (MDOMainModuleCDModuleValue != null) {
            return MDOMainModuleCDModuleValue;
        }
        MDOMainModuleCDModuleValue = new DOMDObj();
        MDOMainModuleCDModuleValue.ObjTag = "MainModuleCDModuleValue";
        MDOMainModuleCDModuleValue.ObjGUID = "7B385657-BDBC-59A0-B5DD-CF54DFEC8913";
        MDOMainModuleCDModuleValue.UIName = "Main Module CD Module Value";
        MDOMainModuleCDModuleValue.Services = 0;
        MDOMainModuleCDModuleValue.BaseProps = 0;
        MDOMainModuleCDModuleValue.BaseOtherProps = 0;
        MDOMainModuleCDModuleValue.BaseColls = 0;
        try {
            // Links the base class metadata. A failing lookup is swallowed, and the rest of the
            // metadata is still built.
            MDOMainModuleCDModuleValue.BaseMD = MyMDOInit.GetMetaData("MainModuleCDValue");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDOMainModuleCDModuleValue.DBCode = "CDATA_MODULE_VALUES";
        MDOMainModuleCDModuleValue.DBSchema = "QassenzeUnitTests..";
        MDOMainModuleCDModuleValue.SequenceCode = "CDATA_MODULE_VALUES_ID_CDATA_MODULE";
        MDOMainModuleCDModuleValue.DBType = 256;
        // Existence check by primary key on CDATA_MODULE_VALUES. The placeholder spells
        // IDCDATAMODULE, the property's Name, while its ObjTag is IDCDATAMODUL.
        MDOMainModuleCDModuleValue.AddQuery("98EB7138-ECB3-56A5-94DC-381E92D28B87", "CDATAMODULEVALUES_PK",
                "select 1 from CDATA_MODULE_VALUES where ID_CDATA_MODULE=~~IDCDATAMODULE~~",
                "~~!IDCDATAMODULE~~=~~IDCDATAMODULE~~", 1);
        // Checks that a row with the current IDCDATAFLD exists in CDATA_FIELDS; property 2 below
        // carries the matching FK flag and linked document.
        MDOMainModuleCDModuleValue.AddQuery("6FD594C3-0892-4131-BDAC-973067C2BEED", "CDATAMODULEVALUES_FK_CDATA_MODULE_VALUES_ID_CDATA_FLD",
                "select 1 from CDATA_FIELDS where ID_CDATA_FLD=~~IDCDATAFLD~~",
                "Main Module Cdata Field Info\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 3);
        // Five properties, placed at slots 1 to 5 below, each with an Index equal to its slot and
        // its index constant.
        MDOMainModuleCDModuleValue.SetNumProp(5);
        MDOMainModuleCDModuleValue.SetNumOtherProp(0);
        DOMDProp MDP;
        DOMDLinkedDoc DOC;

        MDP = new DOMDProp();
        MDOMainModuleCDModuleValue.SetProp(1, MDP);
        MDP.Index = MAIMODCDMOVA_IDCDATAMODUL;
        MDP.ObjTag = "IDCDATAMODUL";
        MDP.Name = "IDCDATAMODULE";
        MDP.UIName = "ID CDATA MODULE";
        MDP.GUID = "3F0B894D-5A3D-5573-A2D8-62445ACDC76D";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CDATA_MODULE";
        // IDCDATAMODUL is the only property flagged PK and Counter.
        MDP.PK = true;
        MDP.Nullable = false;
        MDP.Counter = true;

        MDP = new DOMDProp();
        MDOMainModuleCDModuleValue.SetProp(2, MDP);
        MDP.Index = MAIMODCDMOVA_IDCDATAFLD;
        MDP.ObjTag = "IDCDATAFLD";
        MDP.Name = "IDCDATAFLD";
        MDP.UIName = "ID CDATA FLD";
        MDP.GUID = "B648511B-2E40-5A5C-B092-7068B2A8CA26";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Links IDCDATAFLD to a MainModuleDatoPersonalizzatoInfo document, pairing that document's
        // IDCDATAFLD with this row's IDCDATAFLD at link position 0.
        DOC = new DOMDLinkedDoc("MainModuleDatoPersonalizzatoInfo", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_CDATA_MODULE_VALUES_ID_CDATA_FLD");
        DOC.SetLinkedProp(0, MainModuleDatoPersonalizzatoInfo.MAIMODDAPEIN_IDCDATAFLD, MAIMODCDMOVA_IDCDATAFLD);
        MDP.DBCode = "ID_CDATA_FLD";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOMainModuleCDModuleValue.SetProp(3, MDP);
        MDP.Index = MAIMODCDMOVA_IDMODULRECID;
        MDP.ObjTag = "IDMODULRECID";
        MDP.Name = "IDMODULERECID";
        MDP.UIName = "ID MODULE REC ID";
        MDP.GUID = "E32A1267-0359-586F-A102-08131C5F1733";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // The module record id has no LinkedDoc and no FK flag, unlike IDCDATAFLD.
        MDP.DBCode = "ID_MODULE_REC_ID";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOMainModuleCDModuleValue.SetProp(4, MDP);
        MDP.Index = MAIMODCDMOVA_VALUE;
        MDP.ObjTag = "VALUE";
        MDP.Name = "VALUE";
        MDP.UIName = "VALUE";
        MDP.GUID = "A125CA64-03D7-5C61-AB20-309566494B57";
        MDP.Visible = true;
        // VALUE takes the same DataType and MaxLength as the id properties. It is the only
        // property not marked Nullable = false, and setValue stores an empty IDVariant in it for
        // blank input.
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "VALUE";

        MDP = new DOMDProp();
        MDOMainModuleCDModuleValue.SetProp(5, MDP);
        MDP.Index = MAIMODCDMOVA_ISMODELLO;
        MDP.ObjTag = "ISMODELLO";
        MDP.Name = "ISMODELLO";
        MDP.UIName = "ISMODELLO";
        MDP.GUID = "CD1CFFE2-7B2A-5B34-BF2D-662B9C5F8C59";
        MDP.Visible = true;
        // ISMODELLO is flagged HasDefault; InitDefaults puts "N" in it.
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "ISMODELLO";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDOMainModuleCDModuleValue.SetNumColl(0);
        return MDOMainModuleCDModuleValue;
    }

    public DOMDObj GetMD() {
        // The metadata object is shared, but every GetMD call runs InitMetadata with this
        // instance's entry point.
        DOMDObj md = GetDOMD_MainModuleCDModuleValue();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Made through the registry first, then through the entry point; null after logging when
     * neither gives a document.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            // The registry answers first. The entry point is consulted only when the registry
            // gives null and an entry point is bound.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            // The new document shares this row's entry point and in-memory database.
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[MainModuleCDModuleValue.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    public void InitDefaults() {
        // ISMODELLO is set before the base class's defaults run.
        setISMODELLO(new IDVariant("N"));
        super.InitDefaults();
    }

    public void Init() throws Exception {
        // Defaults come before MDOInit.Init for this document.
        InitDefaults();
        MDOInit.Init(this);
    }

    /**
     * The value row of field cDataFieldInfo for record mainID: the stored one, or a new one
     * (see MainModuleCDValue.tryRetrievingInstance). Null after reporting an error.
     */
    public static MainModuleCDValue GetConcreteInstance(IDVariant mainID, MainModuleDatoPersonalizzatoInfo cDataFieldInfo, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            MainModuleCDModuleValue v_CDV = null;
            // The binding constructor gives the row its entry point, database and value array
            // before the setters below use them.
            v_CDV = new MainModuleCDModuleValue(MainFrm, IMDB);
            // The row is keyed by the field id from cDataFieldInfo and by the module record id
            // mainID; tryRetrievingInstance works from these two values.
            v_CDV.setIDCDATAFLD(cDataFieldInfo.getIDCDATAFLD());
            v_CDV.setIDMODULRECID(new IDVariant(mainID));
            return v_CDV.tryRetrievingInstance();
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("MainModuleCDModuleValue", "GetConcreteInstance", _e);
            return null;
        }
    }

    /**
     * Sets VALUE to the id of the linked module record. Returns 0, or -1 after reporting the error.
     */
    public int setValue(IDVariant value) {
        try {
            // Input that is empty after trimming clears the value; anything else is converted
            // with ToInteger.
            if (IDL.Trim(value, true, true).equals(new IDVariant(""), true)) {
                setVALUE(new IDVariant());
            } else {
                setVALUE(IDL.ToInteger(value));
            }
            return 0;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("MainModuleCDModuleValue", "setValue", _e);
            return -1;
        }
    }
}
