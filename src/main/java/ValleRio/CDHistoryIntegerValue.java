/*
 * Maps one row of the CDATA_HIST_INTEGER_VALUES table to a document with five integer-typed
 * properties: a counter key, two foreign keys checked by lookup queries, DATA and IDDOMANDE. A
 * locked, lazily built metadata object holds the table, column, query and linked-document
 * settings, and every instance shares it. GetMD hands that object out after passing it through
 * IOTConnector.InitMetadata with the current entry point. SetMainFrm allocates the property value
 * array and binds the entry point and in-memory database that GetDBObj, CreateDocument and
 * setValue read. setValue turns custom-data text into DATA, and clears DATA when the text is
 * blank.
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
 * History value of a integer custom-data field (a CDATA_HIST_INTEGER_VALUES row).
 */
public class CDHistoryIntegerValue extends CDHistoryValue {

    /**
     * Set by the first SetMainFrm call that finds it null, and kept after that. While it is null,
     * GetDBObj falls back to the base lookup, and CreateDocument depends on the registry alone.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Replaced only when SetMainFrm receives a non-null database and either none is held yet or
     * the new one has a larger DBSize.
     */
    private IMDBObj IMDB;

    // Property indexes, 1-based; they match the Index of each property in the metadata.
    public static int CDHISINTVALU_IDCDAHISINVA = 1;
    public static int CDHISINTVALU_IDCDATHISLIS = 2;
    public static int CDHISINTVALU_IDCDATAFLD = 3;
    public static int CDHISINTVALU_DATA = 4;
    /**
     * IDDOMANDE has an index and a column but no setter in this class. The key at index 1, flagged
     * as a counter in the metadata, has no setter either.
     */
    public static int CDHISINTVALU_IDDOMANDE = 5;

    /**
     * Sets the length of aVars: MAX_VARS + BASE_VARS = 5 + 0 = 5 slots, one for each property
     * declared in the metadata. The base adds no values and no collections.
     */
    public static int MAX_VARS = 5;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public void setIDCDATHISLIS(IDVariant NewValue) {
        // Writes through ChangePropDirect at the property's index. The DATA and IDCDATAFLD setters
        // below follow the same pattern.
        ChangePropDirect(CDHISINTVALU_IDCDATHISLIS, NewValue, false);
    }

    public void setIDCDATAFLD(IDVariant NewValue) {
        ChangePropDirect(CDHISINTVALU_IDCDATAFLD, NewValue, false);
    }

    public void setDATA(IDVariant NewValue) {
        ChangePropDirect(CDHISINTVALU_DATA, NewValue, false);
    }

    /**
     * Takes no action for this type.
     */
    public static void ImdbInit(IMDBObj IMDB) {
    }

    public CDHistoryIntegerValue() {
        // aVars stays null and nothing is bound. SetMainFrm does the allocation later.
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public CDHistoryIntegerValue(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Binds the entry point (once) and the in-memory database (again only when a larger one is
     * passed), allocates the property values on the first call and binds the collections.
     */
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // True for any non-null database when none is held, or for one whose DBSize exceeds the
        // current one. For example, while holding size 10, a database of size 8 gives false and
        // one of size 12 gives true. An argument that is not an IMDBObj fails the cast here.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        // When the entry point is already bound and the database has not grown, the whole call is
        // skipped, including the base SetMainFrm.
        if ((MainFrm == null) || (IMDBChanged)) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            if (IMDBChanged) {
                IMDB = (IMDBObj) imdb;
            }
            // Allocation and MyMDOInit.Initialize run once per instance, because aVars stays
            // non-null after the first pass. Later rebinds keep the current values.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // The metadata declares zero collections, so this loop runs no iterations for this
            // type. It passes the raw imdb argument, not the cast field.
            DOMDObj MD = GetMD();
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base is bound last, after the fields of this class are set.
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
     * Shared by all instances, and read and written only inside the synchronized getter below.
     */
    private static DOMDObj MDOCDHistoryIntegerValue = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_CDHistoryIntegerValue() {
        // The field is assigned before it is filled, but only this locked method reads it, so no
        // caller receives a half-built object. Every later call returns the same instance.
        if (MDOCDHistoryIntegerValue != null) {
            return MDOCDHistoryIntegerValue;
        }
        MDOCDHistoryIntegerValue = new DOMDObj();
        MDOCDHistoryIntegerValue.ObjTag = "CDHistoryIntegerValue";
        MDOCDHistoryIntegerValue.ObjGUID = "33080D47-EF58-50BE-AD54-42138DD532C3";
        MDOCDHistoryIntegerValue.UIName = "CD Hist Integer Value";
        MDOCDHistoryIntegerValue.Services = 0;
        MDOCDHistoryIntegerValue.BaseProps = 0;
        MDOCDHistoryIntegerValue.BaseOtherProps = 0;
        MDOCDHistoryIntegerValue.BaseColls = 0;
        try {
            // If this lookup fails, BaseMD is left unset and the rest of the metadata is still
            // built.
            MDOCDHistoryIntegerValue.BaseMD = MyMDOInit.GetMetaData("CDHistoryValue");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDOCDHistoryIntegerValue.DBCode = "CDATA_HIST_INTEGER_VALUES";
        MDOCDHistoryIntegerValue.DBSchema = "QassenzeUnitTests..";
        MDOCDHistoryIntegerValue.SequenceCode = "CDATA_HIST_INTEGER_VALUES_ID_CDATA_HIST_INTEGER_VALUES";
        MDOCDHistoryIntegerValue.DBType = 256;
        // The ~~NAME~~ tokens in each query match a property Name: IDCDATAHISTINTEGERVALUES is the
        // key at index 1, and IDCDATAHISTLIST and IDCDATAFLD are the two foreign keys. The key
        // query passes 1 as its last argument; the two foreign-key queries pass 3.
        MDOCDHistoryIntegerValue.AddQuery("487C5DB0-AF36-56CB-9E3A-8B88FD6577F4", "CDATAHISTINTEGERVALUES_PK",
                "select 1 from CDATA_HIST_INTEGER_VALUES where ID_CDATA_HIST_INTEGER_VALUES=~~IDCDATAHISTINTEGERVALUES~~",
                "~~!IDCDATAHISTINTEGERVALUES~~=~~IDCDATAHISTINTEGERVALUES~~", 1);
        MDOCDHistoryIntegerValue.AddQuery("2B9D995C-2E0C-45DF-8331-6F8448FEE30B", "CDATAHISTINTEGERVALUES_FK_CDATA_HIST_INTEGER_VALUES_ID_CDATA_HIST_LIST",
                "select 1 from CDATA_HIST_LIST where ID_CDATA_HIST_LIST=~~IDCDATAHISTLIST~~",
                "CD Hist List\u00a7~~!IDCDATAHISTLIST~~=~~IDCDATAHISTLIST~~", 3);
        MDOCDHistoryIntegerValue.AddQuery("E763FB34-AF34-49CB-8AE7-BA36D37E40D7", "CDATAHISTINTEGERVALUES_FK_CDATA_HIST_INTEGER_VALUES_ID_CDATA_FLD",
                "select 1 from CDATA_FIELDS where ID_CDATA_FLD=~~IDCDATAFLD~~",
                "Main Module Cdata Field Info\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 3);
        // Slots 1 to 5 are filled below. Each DOMDProp is registered first and filled afterward,
        // which works because SetProp receives the object reference.
        MDOCDHistoryIntegerValue.SetNumProp(5);
        MDOCDHistoryIntegerValue.SetNumOtherProp(0);
        DOMDProp MDP;
        DOMDLinkedDoc DOC;

        MDP = new DOMDProp();
        MDOCDHistoryIntegerValue.SetProp(1, MDP);
        MDP.Index = CDHISINTVALU_IDCDAHISINVA;
        MDP.ObjTag = "IDCDAHISINVA";
        MDP.Name = "IDCDATAHISTINTEGERVALUES";
        MDP.UIName = "ID CDATA HIST INTEGER VALUES";
        MDP.GUID = "55A89D20-B559-5D07-A961-E1F7815B730F";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CDATA_HIST_INTEGER_VALUES";
        // This is the only property marked as primary key and counter.
        MDP.PK = true;
        MDP.Nullable = false;
        MDP.Counter = true;

        MDP = new DOMDProp();
        MDOCDHistoryIntegerValue.SetProp(2, MDP);
        MDP.Index = CDHISINTVALU_IDCDATHISLIS;
        MDP.ObjTag = "IDCDATHISLIS";
        MDP.Name = "IDCDATAHISTLIST";
        MDP.UIName = "ID CDATA HIST LIST";
        MDP.GUID = "2DE9D388-92D4-58A8-94DD-DA011CA7F6CC";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Pairs slot 0 of the CdataSnapshot link with that document's CDATASNAPSHO_IDCDATHISLIS
        // and index 2 here.
        DOC = new DOMDLinkedDoc("CdataSnapshot", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_CDATA_HIST_INTEGER_VALUES_ID_CDATA_HIST_LIST");
        DOC.SetLinkedProp(0, CdataSnapshot.CDATASNAPSHO_IDCDATHISLIS, CDHISINTVALU_IDCDATHISLIS);
        MDP.DBCode = "ID_CDATA_HIST_LIST";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCDHistoryIntegerValue.SetProp(3, MDP);
        MDP.Index = CDHISINTVALU_IDCDATAFLD;
        MDP.ObjTag = "IDCDATAFLD";
        MDP.Name = "IDCDATAFLD";
        MDP.UIName = "ID CDATA FLD";
        MDP.GUID = "D0034EEF-1A53-5714-94A4-3A7FEE529A96";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Pairs slot 0 of this link with MAIMODDAPEIN_IDCDATAFLD of
        // MainModuleDatoPersonalizzatoInfo and index 3 here.
        DOC = new DOMDLinkedDoc("MainModuleDatoPersonalizzatoInfo", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_CDATA_HIST_INTEGER_VALUES_ID_CDATA_FLD");
        DOC.SetLinkedProp(0, MainModuleDatoPersonalizzatoInfo.MAIMODDAPEIN_IDCDATAFLD, CDHISINTVALU_IDCDATAFLD);
        MDP.DBCode = "ID_CDATA_FLD";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCDHistoryIntegerValue.SetProp(4, MDP);
        MDP.Index = CDHISINTVALU_DATA;
        MDP.ObjTag = "DATA";
        MDP.Name = "DATA";
        MDP.UIName = "DATA";
        MDP.GUID = "B0CB9091-ED75-52E6-B697-AA1F60672D3F";
        MDP.Visible = true;
        // Unlike the three id columns above, DATA has no Nullable flag, key flag or link.
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "DATA";

        MDP = new DOMDProp();
        MDOCDHistoryIntegerValue.SetProp(5, MDP);
        MDP.Index = CDHISINTVALU_IDDOMANDE;
        MDP.ObjTag = "IDDOMANDE";
        MDP.Name = "IDDOMANDE";
        MDP.UIName = "ID DOMANDE";
        MDP.GUID = "F2AE4A74-0545-55D7-A6EA-644CAA623CB8";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DOMANDE";

        // Zero collections. This count bounds the collection loop in SetMainFrm.
        MDOCDHistoryIntegerValue.SetNumColl(0);
        return MDOCDHistoryIntegerValue;
    }

    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_CDHistoryIntegerValue();
        // Runs on every GetMD call, with the entry point that may still be null before SetMainFrm.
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
            // If the registry returns null and no entry point is bound, d stays null and the next
            // line throws. The catch turns that into the null return.
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            // The new document shares this instance's entry point and database.
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[CDHistoryIntegerValue.CreateDocument] Exception while creating document: " + e);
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
                // ToInteger receives the untrimmed input. Trim is used only for the blank test.
                setDATA(IDL.ToInteger(value));
            }
            return 0;
        } catch (Exception _e) {
            // Errors are reported to the entry point's ErrObj with the class and method names. The
            // -1 return lets callers tell failure from success.
            MainFrm.ErrObj.ProcError("CDHistoryIntegerValue", "setValue", _e);
            return -1;
        }
    }
}
