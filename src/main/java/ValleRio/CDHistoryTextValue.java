/*
 * Models one row holding the text value of a custom-data field in a history snapshot, built on
 * CDHistoryValue. CDHistoryValue.GetInstance creates it and writes its keys, and setValue then
 * fills DATA. GetDOMD_CDHistoryTextValue builds the static metadata: the five columns, their key
 * roles and the existence checks. GetMD hands that metadata, initialised for the current session,
 * to the framework. SetMainFrm must run before any setter, because it allocates the value slots
 * that ChangePropDirect writes into; the two-argument constructor does this when given an entry
 * point.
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
 * History value of a text custom-data field (a CDATA_HIST_TEXT_VALUES row).
 */
public class CDHistoryTextValue extends CDHistoryValue {

    /**
     * This class keeps its own copy here, and the super call in SetMainFrm also fills the base
     * class's private field. GetDBObj and CreateDocument read this copy.
     */
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    // Property indexes, 1-based; they match the Index of each property in the metadata.
    public static int CDHISTEXVALU_IDCDAHISTEVA = 1;
    public static int CDHISTEXVALU_IDCDATHISLIS = 2;
    public static int CDHISTEXVALU_IDCDATAFLD = 3;
    public static int CDHISTEXVALU_DATA = 4;
    public static int CDHISTEXVALU_IDDOMANDE = 5;

    /**
     * Must stay equal to SetNumProp(5) in the metadata: SetMainFrm allocates MAX_VARS + BASE_VARS
     * = 5 + 0 = 5 value slots, one per declared property.
     */
    public static int MAX_VARS = 5;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    /**
     * Each setter writes by index through ChangePropDirect, so the value array from SetMainFrm
     * must already exist.
     */
    public void setIDCDATHISLIS(IDVariant NewValue) {
        ChangePropDirect(CDHISTEXVALU_IDCDATHISLIS, NewValue, false);
    }

    public void setIDCDATAFLD(IDVariant NewValue) {
        ChangePropDirect(CDHISTEXVALU_IDCDATAFLD, NewValue, false);
    }

    public void setDATA(IDVariant NewValue) {
        ChangePropDirect(CDHISTEXVALU_DATA, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public CDHistoryTextValue() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public CDHistoryTextValue(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Binds the entry point (once) and the in-memory database (again only when a larger one is
     * passed), allocates the property values on the first call and binds the collections.
     */
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // True when an imdb is given and either none is held yet or the new one reports a larger
        // DBSize. For example, holding DBSize 10, a passed 20 rebinds, while a passed 5 is ignored
        // once the entry point is set.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        // On the first call MainFrm is null, so the block runs and stores the imdb passed,
        // whatever it is, null included.
        if ((MainFrm == null) || (IMDBChanged)) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // Allocated only once and before the super call, so CDHistoryValue.SetMainFrm later
            // finds aVars set and does not replace it with its own zero-length array.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // The metadata declares zero collections (SetNumColl(0)), so this loop binds nothing
            // for this class.
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // Passes the same pair to CDHistoryValue, which stores it in its own private fields
            // and then binds IDDocument.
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

    private static DOMDObj MDOCDHistoryTextValue = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_CDHistoryTextValue() {
        // Later calls return the cached object; the class lock makes concurrent first calls build
        // it only once.
        if (MDOCDHistoryTextValue != null) {
            return MDOCDHistoryTextValue;
        }
        MDOCDHistoryTextValue = new DOMDObj();
        MDOCDHistoryTextValue.ObjTag = "CDHistoryTextValue";
        MDOCDHistoryTextValue.ObjGUID = "67D4FDC0-080C-5F0D-976F-629F9B4A38DF";
        MDOCDHistoryTextValue.UIName = "CD Hist Text Value";
        MDOCDHistoryTextValue.Services = 0;
        MDOCDHistoryTextValue.BaseProps = 0;
        MDOCDHistoryTextValue.BaseOtherProps = 0;
        MDOCDHistoryTextValue.BaseColls = 0;
        try {
            // Looks up the base class's metadata by its tag through MyMDOInit.
            MDOCDHistoryTextValue.BaseMD = MyMDOInit.GetMetaData("CDHistoryValue");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDOCDHistoryTextValue.DBCode = "CDATA_HIST_TEXT_VALUES";
        MDOCDHistoryTextValue.DBSchema = "QassenzeUnitTests..";
        MDOCDHistoryTextValue.SequenceCode = "CDATA_HIST_TEXT_VALUES_ID_CDATA_HIST_TEXT_VALUES";
        MDOCDHistoryTextValue.DBType = 256;
        // The ~~NAME~~ placeholders use each property's Name (IDCDATAHISTTEXTVALUES,
        // IDCDATAHISTLIST, IDCDATAFLD), not its ObjTag, so renaming a Name means editing these
        // strings. The first query checks the primary key; the next two check the rows referenced
        // in CDATA_HIST_LIST and CDATA_FIELDS.
        MDOCDHistoryTextValue.AddQuery("49B9D0AA-E9F5-59EC-BFAE-819563E747A0", "CDATAHISTTEXTVALUES_PK",
                "select 1 from CDATA_HIST_TEXT_VALUES where ID_CDATA_HIST_TEXT_VALUES=~~IDCDATAHISTTEXTVALUES~~",
                "~~!IDCDATAHISTTEXTVALUES~~=~~IDCDATAHISTTEXTVALUES~~", 1);
        MDOCDHistoryTextValue.AddQuery("F14A9FE7-810C-4A98-9F8D-11B150E40971", "CDATAHISTTEXTVALUES_FK_CDATA_HIST_TEXT_VALUES_ID_CDATA_HIST_LIST",
                "select 1 from CDATA_HIST_LIST where ID_CDATA_HIST_LIST=~~IDCDATAHISTLIST~~",
                "CD Hist List\u00a7~~!IDCDATAHISTLIST~~=~~IDCDATAHISTLIST~~", 3);
        MDOCDHistoryTextValue.AddQuery("9B4EEBB7-BA9E-4151-B270-52C0E22BD022", "CDATAHISTTEXTVALUES_FK_CDATA_HIST_TEXT_VALUES_ID_CDATA_FLD",
                "select 1 from CDATA_FIELDS where ID_CDATA_FLD=~~IDCDATAFLD~~",
                "Main Module Cdata Field Info\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 3);
        // Five property slots, filled below by SetProp at positions 1 to 5, each position equal to
        // the Index constant it receives.
        MDOCDHistoryTextValue.SetNumProp(5);
        MDOCDHistoryTextValue.SetNumOtherProp(0);
        DOMDProp MDP;
        DOMDLinkedDoc DOC;

        MDP = new DOMDProp();
        MDOCDHistoryTextValue.SetProp(1, MDP);
        MDP.Index = CDHISTEXVALU_IDCDAHISTEVA;
        MDP.ObjTag = "IDCDAHISTEVA";
        MDP.Name = "IDCDATAHISTTEXTVALUES";
        MDP.UIName = "ID CDATA HIST TEXT VALUES";
        MDP.GUID = "8169A43E-77F3-5C40-BFA0-E3069A2D8044";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CDATA_HIST_TEXT_VALUES";
        MDP.PK = true;
        MDP.Nullable = false;
        MDP.Counter = true;

        MDP = new DOMDProp();
        MDOCDHistoryTextValue.SetProp(2, MDP);
        MDP.Index = CDHISTEXVALU_IDCDATHISLIS;
        MDP.ObjTag = "IDCDATHISLIS";
        MDP.Name = "IDCDATAHISTLIST";
        MDP.UIName = "ID CDATA HIST LIST";
        MDP.GUID = "4AB62341-75B0-5EDD-83DE-506A6369540E";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // SetLinkedProp pairs CdataSnapshot's IDCDATHISLIS with this document's IDCDATHISLIS at
        // position 0 of the link.
        DOC = new DOMDLinkedDoc("CdataSnapshot", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_CDATA_HIST_TEXT_VALUES_ID_CDATA_HIST_LIST");
        DOC.SetLinkedProp(0, CdataSnapshot.CDATASNAPSHO_IDCDATHISLIS, CDHISTEXVALU_IDCDATHISLIS);
        MDP.DBCode = "ID_CDATA_HIST_LIST";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCDHistoryTextValue.SetProp(3, MDP);
        MDP.Index = CDHISTEXVALU_IDCDATAFLD;
        MDP.ObjTag = "IDCDATAFLD";
        MDP.Name = "IDCDATAFLD";
        MDP.UIName = "ID CDATA FLD";
        MDP.GUID = "43DAD178-3FE3-5206-98BB-05D4453834C5";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Same pattern for the field definition: MainModuleDatoPersonalizzatoInfo's IDCDATAFLD
        // maps onto this IDCDATAFLD, the value GetInstance copies from cDataFieldInfo.
        DOC = new DOMDLinkedDoc("MainModuleDatoPersonalizzatoInfo", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_CDATA_HIST_TEXT_VALUES_ID_CDATA_FLD");
        DOC.SetLinkedProp(0, MainModuleDatoPersonalizzatoInfo.MAIMODDAPEIN_IDCDATAFLD, CDHISTEXVALU_IDCDATAFLD);
        MDP.DBCode = "ID_CDATA_FLD";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCDHistoryTextValue.SetProp(4, MDP);
        MDP.Index = CDHISTEXVALU_DATA;
        MDP.ObjTag = "DATA";
        MDP.Name = "DATA";
        MDP.UIName = "DATA";
        MDP.GUID = "11F411ED-000D-578B-8BE2-3E7F2C90B267";
        MDP.Visible = true;
        // DATA has no key role; it is the column that setValue writes.
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "DATA";

        // Mapped to ID_DOMANDE without a linked document, so none of the existence checks above
        // covers it.
        MDP = new DOMDProp();
        MDOCDHistoryTextValue.SetProp(5, MDP);
        MDP.Index = CDHISTEXVALU_IDDOMANDE;
        MDP.ObjTag = "IDDOMANDE";
        MDP.Name = "IDDOMANDE";
        MDP.UIName = "ID DOMANDE";
        MDP.GUID = "9B39498E-B5DD-5580-9513-B2A74DC6A2B3";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DOMANDE";

        // Declaring no child collections is why the loop in SetMainFrm does nothing.
        MDOCDHistoryTextValue.SetNumColl(0);
        return MDOCDHistoryTextValue;
    }

    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_CDHistoryTextValue();
        // The shared metadata is initialised against this instance's entry point on every call;
        // before SetMainFrm has run, that entry point is null.
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Made through the registry first, then through the entry point; null after logging when
     * neither gives a document.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            // Only when the registry returns null and an entry point is bound is MainFrm asked to
            // create the document.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            // The new document shares this one's session and in-memory database.
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[CDHistoryTextValue.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * Sets DATA from the value text of the custom data. Returns 0, or -1 after reporting the error.
     */
    public int setValue(IDVariant value) {
        try {
            // Wraps the incoming value in a new IDVariant and stores it as DATA; any exception
            // goes to the session's error handler.
            setDATA(new IDVariant(value));
            return 0;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("CDHistoryTextValue", "setValue", _e);
            return -1;
        }
    }
}
