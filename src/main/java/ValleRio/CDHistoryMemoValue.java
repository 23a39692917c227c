/*
 * Maps one row of the CDATA_HIST_MEMO_VALUES table to a document whose DATA column is declared
 * with DataType 9 and a very large MaxLength. The other four properties are id columns of length
 * 10: a counter key, two foreign keys and IDDOMANDE. Metadata is built once under a lock and
 * shared, and GetMD passes it through InitMetadata on each call. SetMainFrm allocates the value
 * array and binds the entry point and database used by GetDBObj, CreateDocument and setValue.
 * setValue stores the custom-data text unchanged.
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
 * History value of a memo custom-data field (a CDATA_HIST_MEMO_VALUES row).
 */
public class CDHistoryMemoValue extends CDHistoryValue {

    /**
     * Bound by the first SetMainFrm call that finds it null, and never replaced after that.
     */
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    // Property indexes, 1-based; they match the Index of each property in the metadata.
    public static int CDHISMEMVALU_IDCDAHISMEVA = 1;
    public static int CDHISMEMVALU_IDCDATHISLIS = 2;
    public static int CDHISMEMVALU_IDCDATAFLD = 3;
    public static int CDHISMEMVALU_DATA = 4;
    /**
     * IDDOMANDE and the key at index 1 have no setter in this class. The key is flagged as a
     * counter in the metadata.
     */
    public static int CDHISMEMVALU_IDDOMANDE = 5;

    /**
     * aVars gets 5 + 0 = 5 slots, one per declared property.
     */
    public static int MAX_VARS = 5;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public void setIDCDATHISLIS(IDVariant NewValue) {
        // Each setter writes through ChangePropDirect at its own index.
        ChangePropDirect(CDHISMEMVALU_IDCDATHISLIS, NewValue, false);
    }

    public void setIDCDATAFLD(IDVariant NewValue) {
        ChangePropDirect(CDHISMEMVALU_IDCDATAFLD, NewValue, false);
    }

    public void setDATA(IDVariant NewValue) {
        ChangePropDirect(CDHISMEMVALU_DATA, NewValue, false);
    }

    /**
     * Takes no action for this type.
     */
    public static void ImdbInit(IMDBObj IMDB) {
    }

    public CDHistoryMemoValue() {
        // Allocates nothing. aVars stays null until SetMainFrm runs.
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public CDHistoryMemoValue(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Binds the entry point (once) and the in-memory database (again only when a larger one is
     * passed), allocates the property values on the first call and binds the collections.
     */
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Example: while holding a database of DBSize 10, passing one of size 12 rebinds it.
        // Passing size 8, or null, with the entry point already bound skips the whole call.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || (IMDBChanged)) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            // This assignment has no condition of its own. Any pass through the block, including a
            // first binding with imdb null, stores the argument as given.
            IMDB = (IMDBObj) imdb;
            // Runs only on the first pass, so MyMDOInit.Initialize sees this instance once.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // No collections are declared, so this loop has no iterations here.
            DOMDObj MD = GetMD();
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base is bound after the fields of this class.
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
     * Shared by all instances and touched only inside the synchronized getter.
     */
    private static DOMDObj MDOCDHistoryMemoValue = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_CDHistoryMemoValue() {
        // Holding the lock through the whole build means a caller sees either null, which triggers
        // the build, or the finished object.
        if (MDOCDHistoryMemoValue != null) {
            return MDOCDHistoryMemoValue;
        }
        MDOCDHistoryMemoValue = new DOMDObj();
        MDOCDHistoryMemoValue.ObjTag = "CDHistoryMemoValue";
        MDOCDHistoryMemoValue.ObjGUID = "50641517-4CFB-50EF-B9AE-5DA8CE97AB20";
        MDOCDHistoryMemoValue.UIName = "CD Hist Memo Value";
        MDOCDHistoryMemoValue.Services = 0;
        MDOCDHistoryMemoValue.BaseProps = 0;
        MDOCDHistoryMemoValue.BaseOtherProps = 0;
        MDOCDHistoryMemoValue.BaseColls = 0;
        try {
            // If this lookup throws, BaseMD stays unset and the build goes on.
            MDOCDHistoryMemoValue.BaseMD = MyMDOInit.GetMetaData("CDHistoryValue");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDOCDHistoryMemoValue.DBCode = "CDATA_HIST_MEMO_VALUES";
        MDOCDHistoryMemoValue.DBSchema = "QassenzeUnitTests..";
        MDOCDHistoryMemoValue.SequenceCode = "CDATA_HIST_MEMO_VALUES_ID_CDATA_HIST_MEMO_VALUES";
        MDOCDHistoryMemoValue.DBType = 256;
        // Tokens such as ~~IDCDATAHISTMEMOVALUES~~ carry the property Names set below. The key
        // query passes 1 as its last argument; the two foreign-key checks pass 3.
        MDOCDHistoryMemoValue.AddQuery("057E7821-FC62-544E-8B27-68F4E42AE1BB", "CDATAHISTMEMOVALUES_PK",
                "select 1 from CDATA_HIST_MEMO_VALUES where ID_CDATA_HIST_MEMO_VALUES=~~IDCDATAHISTMEMOVALUES~~",
                "~~!IDCDATAHISTMEMOVALUES~~=~~IDCDATAHISTMEMOVALUES~~", 1);
        MDOCDHistoryMemoValue.AddQuery("C4FC686A-5060-45BF-86A2-50493A54CCA4", "CDATAHISTMEMOVALUES_FK_CDATA_HIST_MEMO_VALUES_ID_CDATA_HIST_LIST",
                "select 1 from CDATA_HIST_LIST where ID_CDATA_HIST_LIST=~~IDCDATAHISTLIST~~",
                "CD Hist List\u00a7~~!IDCDATAHISTLIST~~=~~IDCDATAHISTLIST~~", 3);
        MDOCDHistoryMemoValue.AddQuery("875761B1-559B-4834-A32E-DC1AFCF0FD2A", "CDATAHISTMEMOVALUES_FK_CDATA_HIST_MEMO_VALUES_ID_CDATA_FLD",
                "select 1 from CDATA_FIELDS where ID_CDATA_FLD=~~IDCDATAFLD~~",
                "Main Module Cdata Field Info\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 3);
        // Each DOMDProp is registered in its slot first and filled afterward through the same
        // reference.
        MDOCDHistoryMemoValue.SetNumProp(5);
        MDOCDHistoryMemoValue.SetNumOtherProp(0);
        DOMDProp MDP;
        DOMDLinkedDoc DOC;

        MDP = new DOMDProp();
        MDOCDHistoryMemoValue.SetProp(1, MDP);
        MDP.Index = CDHISMEMVALU_IDCDAHISMEVA;
        MDP.ObjTag = "IDCDAHISMEVA";
        MDP.Name = "IDCDATAHISTMEMOVALUES";
        MDP.UIName = "ID CDATA HIST MEMO VALUES";
        MDP.GUID = "E491D937-AFD3-5C6A-8FF2-A29220FB3951";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CDATA_HIST_MEMO_VALUES";
        MDP.PK = true;
        MDP.Nullable = false;
        MDP.Counter = true;

        MDP = new DOMDProp();
        MDOCDHistoryMemoValue.SetProp(2, MDP);
        MDP.Index = CDHISMEMVALU_IDCDATHISLIS;
        MDP.ObjTag = "IDCDATHISLIS";
        MDP.Name = "IDCDATAHISTLIST";
        MDP.UIName = "ID CDATA HIST LIST";
        MDP.GUID = "00499F27-FA85-5924-BC7E-E5600B7690D1";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Pairs slot 0 of this link with CDATASNAPSHO_IDCDATHISLIS of CdataSnapshot and index 2
        // here.
        DOC = new DOMDLinkedDoc("CdataSnapshot", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_CDATA_HIST_MEMO_VALUES_ID_CDATA_HIST_LIST");
        DOC.SetLinkedProp(0, CdataSnapshot.CDATASNAPSHO_IDCDATHISLIS, CDHISMEMVALU_IDCDATHISLIS);
        MDP.DBCode = "ID_CDATA_HIST_LIST";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCDHistoryMemoValue.SetProp(3, MDP);
        MDP.Index = CDHISMEMVALU_IDCDATAFLD;
        MDP.ObjTag = "IDCDATAFLD";
        MDP.Name = "IDCDATAFLD";
        MDP.UIName = "ID CDATA FLD";
        MDP.GUID = "4C9F5BA3-0606-523D-9B96-45A5F722E72F";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Pairs slot 0 with MAIMODDAPEIN_IDCDATAFLD of MainModuleDatoPersonalizzatoInfo and index
        // 3 here.
        DOC = new DOMDLinkedDoc("MainModuleDatoPersonalizzatoInfo", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_CDATA_HIST_MEMO_VALUES_ID_CDATA_FLD");
        DOC.SetLinkedProp(0, MainModuleDatoPersonalizzatoInfo.MAIMODDAPEIN_IDCDATAFLD, CDHISMEMVALU_IDCDATAFLD);
        MDP.DBCode = "ID_CDATA_FLD";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCDHistoryMemoValue.SetProp(4, MDP);
        MDP.Index = CDHISMEMVALU_DATA;
        MDP.ObjTag = "DATA";
        MDP.Name = "DATA";
        MDP.UIName = "DATA";
        MDP.GUID = "4373FF51-B4D3-5C55-904B-22D021AEEAED";
        MDP.Visible = true;
        // DataType 9 with MaxLength 1073741823, which is 2^30 − 1. This sets DATA apart from the
        // length-10 id columns.
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "DATA";

        MDP = new DOMDProp();
        MDOCDHistoryMemoValue.SetProp(5, MDP);
        MDP.Index = CDHISMEMVALU_IDDOMANDE;
        MDP.ObjTag = "IDDOMANDE";
        MDP.Name = "IDDOMANDE";
        MDP.UIName = "ID DOMANDE";
        MDP.GUID = "2FC0B151-CB8E-5265-8C6F-1BD592236766";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DOMANDE";

        // This zero is the bound used by the collection loop in SetMainFrm.
        MDOCDHistoryMemoValue.SetNumColl(0);
        return MDOCDHistoryMemoValue;
    }

    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_CDHistoryMemoValue();
        // Repeats on every call, with the entry point bound at that moment, which may be null.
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
            // If neither source gives a document, the next line throws on null and the catch
            // returns null.
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            // The created document is bound to this instance's entry point and database.
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[CDHistoryMemoValue.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * Sets DATA from the value text of the custom data. Returns 0, or -1 after reporting the error.
     */
    public int setValue(IDVariant value) {
        try {
            // No trimming or conversion is done. Blank or whitespace-only text is stored as given,
            // not cleared as in CDHistoryIntegerValue.
            setDATA(new IDVariant(value));
            return 0;
        } catch (Exception _e) {
            // Reports to the entry point's ErrObj. The -1 return marks the failure for the caller.
            MainFrm.ErrObj.ProcError("CDHistoryMemoValue", "setValue", _e);
            return -1;
        }
    }
}
