/*
 * Holds one history row that stores an integer value of a reference's custom data, mapped to
 * REFCDATA_HIST_INTEGER_VALUES. SetMainFrm binds the entry point and the in-memory database. On
 * its first run it also allocates four property slots and calls the registry initializer, then
 * forwards to the base class. GetMD returns metadata that is built once and shared, mapping
 * property indexes 1 to 4 onto columns, keys and linked documents. setValue converts incoming text
 * into DATA. Connection lookup, document creation and error reporting depend on the entry point,
 * so binding through SetMainFrm or the two-argument constructor should come first.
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
 * History value of a integer custom-data field of a reference (a REFCDATA_HIST_INTEGER_VALUES row).
 */
public class RefCDHistoryIntegerValue extends RefCDHistoryValue {

    /**
     * Assigned only while it is still null, so it keeps the first entry point passed. It supplies
     * the connection, the document factory and ErrObj.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Replaced after the first binding only by a database whose DBSize is larger than the current
     * one.
     */
    private IMDBObj IMDB;

    // Property indexes, 1-based; they match the Index of each property in the metadata.
    public static int REFCDHIINVAL_IDRECDHIINVA = 1;
    public static int REFCDHIINVAL_IDREFCHISLIS = 2;
    public static int REFCDHIINVAL_IDEVAREFCDAT = 3;
    public static int REFCDHIINVAL_DATA = 4;

    /**
     * Together with BASE_VARS this gives aVars 4 + 0 = 4 slots, one for each property index.
     */
    public static int MAX_VARS = 4;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public void setIDEVAREFCDAT(IDVariant NewValue) {
        ChangePropDirect(REFCDHIINVAL_IDEVAREFCDAT, NewValue, false);
    }

    /**
     * The converted value from setValue reaches DATA through this setter.
     */
    public void setDATA(IDVariant NewValue) {
        ChangePropDirect(REFCDHIINVAL_DATA, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    /**
     * aVars is allocated only in SetMainFrm within this class, so SetMainFrm must follow this
     * constructor before any property is read or written.
     */
    public RefCDHistoryIntegerValue() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public RefCDHistoryIntegerValue(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Binds the entry point (once) and the in-memory database (again only when a larger one is
     * passed), allocates the property values on the first call and binds the collections.
     */
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Worked case: with a current IMDB of DBSize 5, a new database of size 7 gives true. Size
        // 5, size 3 or a null imdb give false, and the current one stays.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        // If this is false the method returns without touching anything, and super.SetMainFrm is
        // not called.
        if ((MainFrm == null) || (IMDBChanged)) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            // On the first binding this runs even with a null imdb, storing null.
            IMDB = (IMDBObj) imdb;
            // Allocated once, so property values survive a rebinding to a larger database, and
            // Initialize does not repeat.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // With the zero collections set in the metadata below, this loop body does not run
            // unless InitMetadata alters the count.
            DOMDObj MD = GetMD();
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class is bound only after this class's slots and collections.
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
            // true selects DBO() and false selects GetDB(). If MainFrm is null, the resulting
            // exception is caught and the base lookup is used.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    /**
     * Filled on the first metadata request and then returned to every caller.
     */
    private static DOMDObj MDORefCDHistoryIntegerValue = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_RefCDHistoryIntegerValue() {
        // Synchronized, so only one thread builds the object. The result is shared, so modifying
        // it affects all instances.
        if (MDORefCDHistoryIntegerValue != null) {
            return MDORefCDHistoryIntegerValue;
        }
        MDORefCDHistoryIntegerValue = new DOMDObj();
        MDORefCDHistoryIntegerValue.ObjTag = "RefCDHistoryIntegerValue";
        MDORefCDHistoryIntegerValue.ObjGUID = "824364AB-5A4A-5725-B678-C4E0501114B6";
        MDORefCDHistoryIntegerValue.UIName = "REFCDATA HIST INTEGER VALUES";
        MDORefCDHistoryIntegerValue.Services = 0;
        MDORefCDHistoryIntegerValue.BaseProps = 0;
        MDORefCDHistoryIntegerValue.BaseOtherProps = 0;
        MDORefCDHistoryIntegerValue.BaseColls = 0;
        // A failing base metadata lookup leaves BaseMD unset without stopping the build.
        try {
            MDORefCDHistoryIntegerValue.BaseMD = MyMDOInit.GetMetaData("RefCDHistoryValue");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDORefCDHistoryIntegerValue.DBCode = "REFCDATA_HIST_INTEGER_VALUES";
        MDORefCDHistoryIntegerValue.DBSchema = "QassenzeUnitTests..";
        MDORefCDHistoryIntegerValue.SequenceCode = "REFCDATA_HIST_INTEGER_VALUES_ID_REFCDATA_HIST_INTEGER_VALUES";
        MDORefCDHistoryIntegerValue.DBType = 256;
        // The ~~...~~ names match the property Names below, for example
        // IDREFCDATAHISTINTEGERVALUES for property 1. This first query checks whether the primary
        // key exists.
        MDORefCDHistoryIntegerValue.AddQuery("1E4847B4-5747-5364-92FB-CA71598B43D6", "REFCDATAHISTINTEGERVALUES_PK",
                "select 1 from REFCDATA_HIST_INTEGER_VALUES where ID_REFCDATA_HIST_INTEGER_VALUES=~~IDREFCDATAHISTINTEGERVALUES~~",
                "~~!IDREFCDATAHISTINTEGERVALUES~~=~~IDREFCDATAHISTINTEGERVALUES~~", 1);
        // Verifies that the REFCDATA_HIST_LIST row exists; property 2 links to it below.
        MDORefCDHistoryIntegerValue.AddQuery("24362E4C-B2AF-548C-8EA7-DE511A2E46BB", "REFCDATAHISTINTEGERVALUES_FK_REFCDATA_HIST_INTEGER_VALUES_ID_REFCDATA_HIST_LIST",
                "select 1 from REFCDATA_HIST_LIST where ID_REFCDATA_HIST_LIST=~~IDREFCDATAHISTLIST~~",
                "REFCDATA HIST LIST\u00a7~~!IDREFCDATAHISTLIST~~=~~IDREFCDATAHISTLIST~~", 3);
        MDORefCDHistoryIntegerValue.AddQuery("9C39F8D0-B72A-5007-9CBA-02222C3A5D9B", "REFCDATAHISTINTEGERVALUES_FK_REFCDATA_HIST_INTEGER_VALUES_ID_EVA_REF_CDATA",
                "select 1 from EVA_REFERENCE_CDATA where ID_EVA_REF_CDATA=~~IDEVAREFCDATA~~",
                "Riferimento Dato Personalizzato Info\u00a7~~!IDEVAREFCDATA~~=~~IDEVAREFCDATA~~", 3);
        // This must match MAX_VARS and the four SetProp calls below.
        MDORefCDHistoryIntegerValue.SetNumProp(4);
        MDORefCDHistoryIntegerValue.SetNumOtherProp(0);
        DOMDProp MDP;
        DOMDLinkedDoc DOC;

        // The counter primary key. Its sequence is the SequenceCode set above.
        MDP = new DOMDProp();
        MDORefCDHistoryIntegerValue.SetProp(1, MDP);
        MDP.Index = REFCDHIINVAL_IDRECDHIINVA;
        MDP.ObjTag = "IDRECDHIINVA";
        MDP.Name = "IDREFCDATAHISTINTEGERVALUES";
        MDP.UIName = "ID REFCDATA HIST INTEGER VALUES";
        MDP.GUID = "32E440CA-C2B9-5700-8022-85F74F38594D";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_REFCDATA_HIST_INTEGER_VALUES";
        MDP.PK = true;
        MDP.Nullable = false;
        MDP.Counter = true;

        MDP = new DOMDProp();
        MDORefCDHistoryIntegerValue.SetProp(2, MDP);
        MDP.Index = REFCDHIINVAL_IDREFCHISLIS;
        MDP.ObjTag = "IDREFCHISLIS";
        MDP.Name = "IDREFCDATAHISTLIST";
        MDP.UIName = "ID REFCDATA HIST LIST";
        MDP.GUID = "FFF83A24-FFF0-5FD4-8E4C-2BC7EAECC23C";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Position 0 pairs RefCDSnapshot's IDREFCHISLIS with this class's property 2.
        DOC = new DOMDLinkedDoc("RefCDSnapshot", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_REFCDATA_HIST_INTEGER_VALUES_ID_REFCDATA_HIST_LIST");
        DOC.SetLinkedProp(0, RefCDSnapshot.REFCDSNAPSHO_IDREFCHISLIS, REFCDHIINVAL_IDREFCHISLIS);
        MDP.DBCode = "ID_REFCDATA_HIST_LIST";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDORefCDHistoryIntegerValue.SetProp(3, MDP);
        MDP.Index = REFCDHIINVAL_IDEVAREFCDAT;
        MDP.ObjTag = "IDEVAREFCDAT";
        MDP.Name = "IDEVAREFCDATA";
        MDP.UIName = "ID EVA REF CDATA";
        MDP.GUID = "AFB522BB-D29C-5EFC-8449-1DF1797E137D";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Position 0 pairs RiferimentoDatoPersonalizzatoInfo's ID with this class's property 3.
        DOC = new DOMDLinkedDoc("RiferimentoDatoPersonalizzatoInfo", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_REFCDATA_HIST_INTEGER_VALUES_ID_EVA_REF_CDATA");
        DOC.SetLinkedProp(0, RiferimentoDatoPersonalizzatoInfo.RIFDATPERINF_ID, REFCDHIINVAL_IDEVAREFCDAT);
        MDP.DBCode = "ID_EVA_REF_CDATA";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDORefCDHistoryIntegerValue.SetProp(4, MDP);
        MDP.Index = REFCDHIINVAL_DATA;
        MDP.ObjTag = "DATA";
        MDP.Name = "DATA";
        MDP.UIName = "DATA";
        MDP.GUID = "610717E3-0709-5609-87BB-6E8B2BC6548E";
        MDP.Visible = true;
        // DATA has the same DataType 1 and MaxLength 10 as the key properties. Unlike them, it is
        // not marked Nullable = false here.
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "DATA";

        MDORefCDHistoryIntegerValue.SetNumColl(0);
        return MDORefCDHistoryIntegerValue;
    }

    /**
     * The shared metadata passes through InitMetadata on each call, with a null entry point before
     * binding.
     */
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_RefCDHistoryIntegerValue();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Made through the registry first, then through the entry point; null after logging when
     * neither gives a document.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            // The document from either the registry or the entry point is bound to this object's
            // entry point and database. When both give null, the call on d throws and the catch
            // yields null.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[RefCDHistoryIntegerValue.CreateDocument] Exception while creating document: " + e);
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
                setDATA(IDL.ToInteger(value));
            }
            return 0;
        } catch (Exception _e) {
            // The failure is reported with the class name and the method name.
            MainFrm.ErrObj.ProcError("RefCDHistoryIntegerValue", "setValue", _e);
            return -1;
        }
    }
}
