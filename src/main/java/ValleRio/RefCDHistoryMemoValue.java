/*
 * Holds one history row that stores a memo (long text) value of a reference's custom data, mapped
 * to REFCDATA_HIST_MEMO_VALUES. SetMainFrm binds the entry point and the in-memory database. On
 * its first run it also creates four property slots and runs the registry initializer before
 * binding the base class. GetMD serves metadata that is built once and shared by all instances,
 * describing the key, the two foreign keys and the text DATA column. setValue stores incoming text
 * without trimming or conversion. Error reporting, connection lookup and document creation go
 * through the entry point, so SetMainFrm should run before them.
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
 * History value of a memo custom-data field of a reference (a REFCDATA_HIST_MEMO_VALUES row).
 */
public class RefCDHistoryMemoValue extends RefCDHistoryValue {

    /**
     * Set only while still null, so later SetMainFrm calls never replace it.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * After the first binding it is swapped only for a database with a larger DBSize.
     */
    private IMDBObj IMDB;

    // Property indexes, 1-based; they match the Index of each property in the metadata.
    public static int REFCDHIMEVAL_IDRECDHIMEVA = 1;
    public static int REFCDHIMEVAL_IDREFCHISLIS = 2;
    public static int REFCDHIMEVAL_IDEVAREFCDAT = 3;
    public static int REFCDHIMEVAL_DATA = 4;

    /**
     * aVars gets MAX_VARS + BASE_VARS = 4 slots, one per property.
     */
    public static int MAX_VARS = 4;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public void setIDEVAREFCDAT(IDVariant NewValue) {
        ChangePropDirect(REFCDHIMEVAL_IDEVAREFCDAT, NewValue, false);
    }

    /**
     * DATA receives the text passed to setValue.
     */
    public void setDATA(IDVariant NewValue) {
        ChangePropDirect(REFCDHIMEVAL_DATA, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    /**
     * Within this class only SetMainFrm allocates aVars, so SetMainFrm is needed before properties
     * are used.
     */
    public RefCDHistoryMemoValue() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public RefCDHistoryMemoValue(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Binds the entry point (once) and the in-memory database (again only when a larger one is
     * passed), allocates the property values on the first call and binds the collections.
     */
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Example: with a current DBSize of 20, a new database of 25 gives true. A size of 20 or
        // less, or a null imdb, gives false and keeps the current database.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        // A false condition makes the whole call a no-op, including the base binding.
        if ((MainFrm == null) || (IMDBChanged)) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            // On the first binding a null imdb is stored as well.
            IMDB = (IMDBObj) imdb;
            // Allocated only once, so rebinding to a larger database keeps property values and
            // skips Initialize.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // The metadata below declares zero collections, so this loop runs only if InitMetadata
            // changes that count.
            DOMDObj MD = GetMD();
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // Binds the base class last, once slots and collections are set.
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
            // Open picks DBO() when true and GetDB() when false. A missing entry point throws and
            // is caught, so the base lookup is used.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    /**
     * Built on the first metadata request and reused from then on.
     */
    private static DOMDObj MDORefCDHistoryMemoValue = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_RefCDHistoryMemoValue() {
        // Synchronized, so concurrent first calls do not build two objects. The returned metadata
        // is shared by all instances.
        if (MDORefCDHistoryMemoValue != null) {
            return MDORefCDHistoryMemoValue;
        }
        MDORefCDHistoryMemoValue = new DOMDObj();
        MDORefCDHistoryMemoValue.ObjTag = "RefCDHistoryMemoValue";
        MDORefCDHistoryMemoValue.ObjGUID = "9FAFB677-ECD5-5934-8F61-DF79013A3205";
        MDORefCDHistoryMemoValue.UIName = "REFCDATA HIST MEMO VALUES";
        MDORefCDHistoryMemoValue.Services = 0;
        MDORefCDHistoryMemoValue.BaseProps = 0;
        MDORefCDHistoryMemoValue.BaseOtherProps = 0;
        MDORefCDHistoryMemoValue.BaseColls = 0;
        // BaseMD stays unset if the base metadata cannot be obtained.
        try {
            MDORefCDHistoryMemoValue.BaseMD = MyMDOInit.GetMetaData("RefCDHistoryValue");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDORefCDHistoryMemoValue.DBCode = "REFCDATA_HIST_MEMO_VALUES";
        MDORefCDHistoryMemoValue.DBSchema = "QassenzeUnitTests..";
        MDORefCDHistoryMemoValue.SequenceCode = "REFCDATA_HIST_MEMO_VALUES_ID_REFCDATA_HIST_MEMO_VALUES";
        MDORefCDHistoryMemoValue.DBType = 256;
        // The ~~...~~ markers use the property Names defined below, for example
        // IDREFCDATAHISTMEMOVALUES for property 1. This first query checks whether the primary key
        // exists.
        MDORefCDHistoryMemoValue.AddQuery("B32294EA-2E8A-5985-AF6B-18AEB0C8ED46", "REFCDATAHISTMEMOVALUES_PK",
                "select 1 from REFCDATA_HIST_MEMO_VALUES where ID_REFCDATA_HIST_MEMO_VALUES=~~IDREFCDATAHISTMEMOVALUES~~",
                "~~!IDREFCDATAHISTMEMOVALUES~~=~~IDREFCDATAHISTMEMOVALUES~~", 1);
        // Existence check on the REFCDATA_HIST_LIST parent that property 2 links to.
        MDORefCDHistoryMemoValue.AddQuery("717E3791-46A0-5EB4-ABB4-394A9B57C44A", "REFCDATAHISTMEMOVALUES_FK_REFCDATA_HIST_MEMO_VALUES_ID_REFCDATA_HIST_LIST",
                "select 1 from REFCDATA_HIST_LIST where ID_REFCDATA_HIST_LIST=~~IDREFCDATAHISTLIST~~",
                "REFCDATA HIST LIST\u00a7~~!IDREFCDATAHISTLIST~~=~~IDREFCDATAHISTLIST~~", 3);
        MDORefCDHistoryMemoValue.AddQuery("81464601-9DC8-5E97-8C0F-E1FCA8724410", "REFCDATAHISTMEMOVALUES_FK_REFCDATA_HIST_MEMO_VALUES_ID_EVA_REF_CDATA",
                "select 1 from EVA_REFERENCE_CDATA where ID_EVA_REF_CDATA=~~IDEVAREFCDATA~~",
                "Riferimento Dato Personalizzato Info\u00a7~~!IDEVAREFCDATA~~=~~IDEVAREFCDATA~~", 3);
        // This must equal MAX_VARS and the number of SetProp calls below.
        MDORefCDHistoryMemoValue.SetNumProp(4);
        MDORefCDHistoryMemoValue.SetNumOtherProp(0);
        DOMDProp MDP;
        DOMDLinkedDoc DOC;

        // The counter primary key, numbered through the SequenceCode above.
        MDP = new DOMDProp();
        MDORefCDHistoryMemoValue.SetProp(1, MDP);
        MDP.Index = REFCDHIMEVAL_IDRECDHIMEVA;
        MDP.ObjTag = "IDRECDHIMEVA";
        MDP.Name = "IDREFCDATAHISTMEMOVALUES";
        MDP.UIName = "ID REFCDATA HIST MEMO VALUES";
        MDP.GUID = "319AEBD9-E42B-5B51-80B9-FC0795D4C5B8";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_REFCDATA_HIST_MEMO_VALUES";
        MDP.PK = true;
        MDP.Nullable = false;
        MDP.Counter = true;

        MDP = new DOMDProp();
        MDORefCDHistoryMemoValue.SetProp(2, MDP);
        MDP.Index = REFCDHIMEVAL_IDREFCHISLIS;
        MDP.ObjTag = "IDREFCHISLIS";
        MDP.Name = "IDREFCDATAHISTLIST";
        MDP.UIName = "ID REFCDATA HIST LIST";
        MDP.GUID = "F752285C-66C9-5616-BF70-54F45D73E688";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Position 0 links RefCDSnapshot's IDREFCHISLIS to this class's property 2.
        DOC = new DOMDLinkedDoc("RefCDSnapshot", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_REFCDATA_HIST_MEMO_VALUES_ID_REFCDATA_HIST_LIST");
        DOC.SetLinkedProp(0, RefCDSnapshot.REFCDSNAPSHO_IDREFCHISLIS, REFCDHIMEVAL_IDREFCHISLIS);
        MDP.DBCode = "ID_REFCDATA_HIST_LIST";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDORefCDHistoryMemoValue.SetProp(3, MDP);
        MDP.Index = REFCDHIMEVAL_IDEVAREFCDAT;
        MDP.ObjTag = "IDEVAREFCDAT";
        MDP.Name = "IDEVAREFCDATA";
        MDP.UIName = "ID EVA REF CDATA";
        MDP.GUID = "A84E58E0-C740-56EF-975A-34949163908B";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Position 0 links RiferimentoDatoPersonalizzatoInfo's ID to this class's property 3.
        DOC = new DOMDLinkedDoc("RiferimentoDatoPersonalizzatoInfo", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_REFCDATA_HIST_MEMO_VALUES_ID_EVA_REF_CDATA");
        DOC.SetLinkedProp(0, RiferimentoDatoPersonalizzatoInfo.RIFDATPERINF_ID, REFCDHIMEVAL_IDEVAREFCDAT);
        MDP.DBCode = "ID_EVA_REF_CDATA";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDORefCDHistoryMemoValue.SetProp(4, MDP);
        MDP.Index = REFCDHIMEVAL_DATA;
        MDP.ObjTag = "DATA";
        MDP.Name = "DATA";
        MDP.UIName = "DATA";
        MDP.GUID = "2C1E5934-BA75-5F2C-8F69-524FD0EFBC17";
        MDP.Visible = true;
        // Unlike the integer keys, DATA uses DataType 9 with a far larger MaxLength. It is also
        // the only property not marked Nullable = false here.
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "DATA";

        MDORefCDHistoryMemoValue.SetNumColl(0);
        return MDORefCDHistoryMemoValue;
    }

    /**
     * Each call reruns InitMetadata on the shared object with the current entry point, which may
     * still be null.
     */
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_RefCDHistoryMemoValue();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Made through the registry first, then through the entry point; null after logging when
     * neither gives a document.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            // Whichever source supplies the document, it is bound to this object's entry point and
            // database. If neither supplies one, the call on d throws and null is returned from
            // the catch.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[RefCDHistoryMemoValue.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * Sets DATA from the value text of the custom data. Returns 0, or -1 after reporting the error.
     */
    public int setValue(IDVariant value) {
        try {
            // Unlike the integer and float variants, there is no blank check and no conversion. A
            // value of "  " is stored as it is, rather than clearing DATA.
            setDATA(new IDVariant(value));
            return 0;
        } catch (Exception _e) {
            // The error is reported under the class name and the method name.
            MainFrm.ErrObj.ProcError("RefCDHistoryMemoValue", "setValue", _e);
            return -1;
        }
    }
}
