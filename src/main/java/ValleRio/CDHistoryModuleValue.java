/*
 * Maps one row of the CDATA_HIST_MODULE_VALUES table to a document with five integer-typed
 * properties: a counter key, two foreign keys checked by lookup queries, DATA and IDDOMANDE. All
 * instances share a metadata object that is built once under a lock and passed through
 * InitMetadata on each GetMD call. SetMainFrm allocates the property value array and binds the
 * entry point and in-memory database used by GetDBObj, CreateDocument and setValue. setValue
 * converts custom-data text to an integer for DATA, and clears DATA when the text is blank.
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
 * History value of a module custom-data field (a CDATA_HIST_MODULE_VALUES row).
 */
public class CDHistoryModuleValue extends CDHistoryValue {

    /**
     * Bound by the first SetMainFrm call that finds it null. While it is null, GetDBObj falls back
     * to the base lookup.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Reassigned on every pass through the main block of SetMainFrm, so it can become null when
     * that pass ran only because the entry point was unbound.
     */
    private IMDBObj IMDB;

    // Property indexes, 1-based; they match the Index of each property in the metadata.
    public static int CDHISMODVALU_IDCDAHISMOVA = 1;
    public static int CDHISMODVALU_IDCDATHISLIS = 2;
    public static int CDHISMODVALU_IDCDATAFLD = 3;
    public static int CDHISMODVALU_DATA = 4;
    /**
     * IDDOMANDE and the counter key at index 1 have no setter in this class.
     */
    public static int CDHISMODVALU_IDDOMANDE = 5;

    /**
     * aVars gets MAX_VARS + BASE_VARS = 5 slots, one per property in the metadata.
     */
    public static int MAX_VARS = 5;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public void setIDCDATHISLIS(IDVariant NewValue) {
        // Writes through ChangePropDirect at the property's index, like the two setters below.
        ChangePropDirect(CDHISMODVALU_IDCDATHISLIS, NewValue, false);
    }

    public void setIDCDATAFLD(IDVariant NewValue) {
        ChangePropDirect(CDHISMODVALU_IDCDATAFLD, NewValue, false);
    }

    public void setDATA(IDVariant NewValue) {
        ChangePropDirect(CDHISMODVALU_DATA, NewValue, false);
    }

    /**
     * Takes no action for this type.
     */
    public static void ImdbInit(IMDBObj IMDB) {
    }

    public CDHistoryModuleValue() {
        // Leaves aVars unallocated. SetMainFrm allocates it.
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public CDHistoryModuleValue(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Binds the entry point (once) and the in-memory database (again only when a larger one is
     * passed), allocates the property values on the first call and binds the collections.
     */
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Example: while holding DBSize 10, an argument of size 12 gives true and one of size 10
        // gives false, because only a strictly larger database counts. A non-null argument is cast
        // to IMDBObj here.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        // Skips everything, including the base call, when the entry point is bound and the
        // database has not grown.
        if ((MainFrm == null) || (IMDBChanged)) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            // Stores the argument whenever the block runs, with no size check of its own,
            // including null on a first binding.
            IMDB = (IMDBObj) imdb;
            // Runs only once per instance, so later rebinds keep the stored values.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // No collections are declared, so this loop runs zero times here.
            DOMDObj MD = GetMD();
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base is bound after the fields of this class are set.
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
     * Shared by all instances and accessed only from the synchronized getter.
     */
    private static DOMDObj MDOCDHistoryModuleValue = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_CDHistoryModuleValue() {
        // Because the whole build happens under the lock, callers get either a completed object or
        // trigger the build themselves.
        if (MDOCDHistoryModuleValue != null) {
            return MDOCDHistoryModuleValue;
        }
        MDOCDHistoryModuleValue = new DOMDObj();
        MDOCDHistoryModuleValue.ObjTag = "CDHistoryModuleValue";
        MDOCDHistoryModuleValue.ObjGUID = "EE5942C6-1E84-5AD2-9EB2-69B6266AC3A2";
        MDOCDHistoryModuleValue.UIName = "CD Hist Module Value";
        MDOCDHistoryModuleValue.Services = 0;
        MDOCDHistoryModuleValue.BaseProps = 0;
        MDOCDHistoryModuleValue.BaseOtherProps = 0;
        MDOCDHistoryModuleValue.BaseColls = 0;
        try {
            // A failed lookup leaves BaseMD unset without stopping the build.
            MDOCDHistoryModuleValue.BaseMD = MyMDOInit.GetMetaData("CDHistoryValue");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDOCDHistoryModuleValue.DBCode = "CDATA_HIST_MODULE_VALUES";
        MDOCDHistoryModuleValue.DBSchema = "QassenzeUnitTests..";
        MDOCDHistoryModuleValue.SequenceCode = "CDATA_HIST_MODULE_VALUES_ID_CDATA_HIST_MODULE_VALUES";
        MDOCDHistoryModuleValue.DBType = 256;
        // Each ~~NAME~~ token matches the Name of a property: the key at index 1, or one of the
        // two foreign keys. The key query passes 1 as its last argument and the foreign-key
        // queries pass 3.
        MDOCDHistoryModuleValue.AddQuery("92DC6586-3224-5715-97BB-7A8EFC0BBFFB", "CDATAHISTMODULEVALUES_PK",
                "select 1 from CDATA_HIST_MODULE_VALUES where ID_CDATA_HIST_MODULE_VALUES=~~IDCDATAHISTMODULEVALUES~~",
                "~~!IDCDATAHISTMODULEVALUES~~=~~IDCDATAHISTMODULEVALUES~~", 1);
        MDOCDHistoryModuleValue.AddQuery("15864F62-5E5E-44A0-89B4-4BA0AAF68B2A", "CDATAHISTMODULEVALUES_FK_CDATA_HIST_MODULE_VALUES_ID_CDATA_HIST_LIST",
                "select 1 from CDATA_HIST_LIST where ID_CDATA_HIST_LIST=~~IDCDATAHISTLIST~~",
                "CD Hist List\u00a7~~!IDCDATAHISTLIST~~=~~IDCDATAHISTLIST~~", 3);
        MDOCDHistoryModuleValue.AddQuery("3E39BAFB-56D1-4D50-9DBA-A2BB0C15A602", "CDATAHISTMODULEVALUES_FK_CDATA_HIST_MODULE_VALUES_ID_CDATA_FLD",
                "select 1 from CDATA_FIELDS where ID_CDATA_FLD=~~IDCDATAFLD~~",
                "Main Module Cdata Field Info\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 3);
        // Each DOMDProp below is placed in its slot before its fields are set, which works because
        // SetProp keeps the reference.
        MDOCDHistoryModuleValue.SetNumProp(5);
        MDOCDHistoryModuleValue.SetNumOtherProp(0);
        DOMDProp MDP;
        DOMDLinkedDoc DOC;

        MDP = new DOMDProp();
        MDOCDHistoryModuleValue.SetProp(1, MDP);
        MDP.Index = CDHISMODVALU_IDCDAHISMOVA;
        MDP.ObjTag = "IDCDAHISMOVA";
        MDP.Name = "IDCDATAHISTMODULEVALUES";
        MDP.UIName = "ID CDATA HIST MODULE VALUES";
        MDP.GUID = "56C7695D-0C13-588B-A694-D6823ADDA461";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CDATA_HIST_MODULE_VALUES";
        // The only property flagged as primary key and counter.
        MDP.PK = true;
        MDP.Nullable = false;
        MDP.Counter = true;

        MDP = new DOMDProp();
        MDOCDHistoryModuleValue.SetProp(2, MDP);
        MDP.Index = CDHISMODVALU_IDCDATHISLIS;
        MDP.ObjTag = "IDCDATHISLIS";
        MDP.Name = "IDCDATAHISTLIST";
        MDP.UIName = "ID CDATA HIST LIST";
        MDP.GUID = "BF4555F4-5AF1-599C-8054-66FEB360D0B3";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Pairs slot 0 with CDATASNAPSHO_IDCDATHISLIS of CdataSnapshot and index 2 here.
        DOC = new DOMDLinkedDoc("CdataSnapshot", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_CDATA_HIST_MODULE_VALUES_ID_CDATA_HIST_LIST");
        DOC.SetLinkedProp(0, CdataSnapshot.CDATASNAPSHO_IDCDATHISLIS, CDHISMODVALU_IDCDATHISLIS);
        MDP.DBCode = "ID_CDATA_HIST_LIST";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCDHistoryModuleValue.SetProp(3, MDP);
        MDP.Index = CDHISMODVALU_IDCDATAFLD;
        MDP.ObjTag = "IDCDATAFLD";
        MDP.Name = "IDCDATAFLD";
        MDP.UIName = "ID CDATA FLD";
        MDP.GUID = "0F23F257-7B45-567A-B850-4ECCD9973D62";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Pairs slot 0 with MAIMODDAPEIN_IDCDATAFLD of MainModuleDatoPersonalizzatoInfo and index
        // 3 here.
        DOC = new DOMDLinkedDoc("MainModuleDatoPersonalizzatoInfo", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_CDATA_HIST_MODULE_VALUES_ID_CDATA_FLD");
        DOC.SetLinkedProp(0, MainModuleDatoPersonalizzatoInfo.MAIMODDAPEIN_IDCDATAFLD, CDHISMODVALU_IDCDATAFLD);
        MDP.DBCode = "ID_CDATA_FLD";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCDHistoryModuleValue.SetProp(4, MDP);
        MDP.Index = CDHISMODVALU_DATA;
        MDP.ObjTag = "DATA";
        MDP.Name = "DATA";
        MDP.UIName = "DATA";
        MDP.GUID = "7B777DE6-BCA6-55E0-B6E2-E4C5C612F2CF";
        MDP.Visible = true;
        // DATA is integer-typed like the ids, but unlike the three id columns it has no Nullable
        // flag.
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "DATA";

        MDP = new DOMDProp();
        MDOCDHistoryModuleValue.SetProp(5, MDP);
        MDP.Index = CDHISMODVALU_IDDOMANDE;
        MDP.ObjTag = "IDDOMANDE";
        MDP.Name = "IDDOMANDE";
        MDP.UIName = "ID DOMANDE";
        MDP.GUID = "C4E582E2-3B1C-5752-A474-BA4642B26C23";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DOMANDE";

        // This count of zero is the bound of the collection loop in SetMainFrm.
        MDOCDHistoryModuleValue.SetNumColl(0);
        return MDOCDHistoryModuleValue;
    }

    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_CDHistoryModuleValue();
        // Called on every GetMD with the current entry point, which may still be null.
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
            // When the registry gives null and no entry point is bound, d stays null, the next
            // line throws, and the catch returns null.
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            // The new document shares this instance's entry point and database.
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[CDHistoryModuleValue.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * Sets DATA from the value text of the custom data. Returns 0, or -1 after reporting the error.
     */
    public int setValue(IDVariant value) {
        try {
            // Input that is empty after trimming clears the value; anything else is converted
            // with ToInteger.
            if (IDL.Trim(value, true, true).equals(new IDVariant(""), true)) {
                setDATA(new IDVariant());
            } else {
                // ToInteger receives the original, untrimmed input. The trimmed copy only decides
                // whether DATA is cleared.
                setDATA(IDL.ToInteger(value));
            }
            return 0;
        } catch (Exception _e) {
            // Reports to the entry point's ErrObj. The -1 return lets the caller detect the
            // failure.
            MainFrm.ErrObj.ProcError("CDHistoryModuleValue", "setValue", _e);
            return -1;
        }
    }
}
