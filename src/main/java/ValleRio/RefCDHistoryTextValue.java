/*
 * Holds one text-typed custom-data history value as a document mapped to
 * REFCDATA_HIST_TEXT_VALUES, with four properties: its own key, the owning snapshot's key, the
 * custom-data info key and the DATA text. RefCDSnapshot.setValue builds it with the snapshot's
 * entry point and in-memory database, calls Init, sets IDEVAREFCDAT and then calls setValue with
 * the value text. Its metadata is built once by a synchronized static getter and shared; GetMD
 * passes it through IOTConnector on every call. SetMainFrm binds the entry point and database and
 * allocates the property array when it is still null.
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
 * History value of a text custom-data field of a reference (a REFCDATA_HIST_TEXT_VALUES row).
 */
public class RefCDHistoryTextValue extends RefCDHistoryValue {

    /**
     * Set once by SetMainFrm and never replaced afterwards; GetDBObj, CreateDocument and the error
     * report in setValue all go through it.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Last in-memory database bound; SetMainFrm replaces it only with a non-null one of larger
     * DBSize.
     */
    private IMDBObj IMDB;

    // Property indexes, 1-based; they match the Index of each property in the metadata.
    public static int REFCDHITEVAL_IDRECDHITEVA = 1;
    /**
     * Foreign key to the owning snapshot; the metadata pairs it with RefCDSnapshot's property 1.
     */
    public static int REFCDHITEVAL_IDREFCHISLIS = 2;
    public static int REFCDHITEVAL_IDEVAREFCDAT = 3;
    /**
     * Holds the value text stored by setValue.
     */
    public static int REFCDHITEVAL_DATA = 4;

    /**
     * Sizes aVars as MAX_VARS + BASE_VARS = 4 + 0 = 4, one slot per property; these statics hide
     * the base class's fields of the same names.
     */
    public static int MAX_VARS = 4;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public void setIDEVAREFCDAT(IDVariant NewValue) {
        ChangePropDirect(REFCDHITEVAL_IDEVAREFCDAT, NewValue, false);
    }

    public void setDATA(IDVariant NewValue) {
        ChangePropDirect(REFCDHITEVAL_DATA, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public RefCDHistoryTextValue() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public RefCDHistoryTextValue(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Binds the entry point (once) and the in-memory database (again only when a larger one is
     * passed), allocates the property values on the first call and binds the collections.
     */
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Example: with a database of DBSize 10 already bound, passing one of DBSize 8 gives
        // false, so once MainFrm is set the call does nothing.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || (IMDBChanged)) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            // When entered only because MainFrm was null, IMDB takes imdb even when it is null.
            IMDB = (IMDBObj) imdb;
            // Allocated only once, so values set before a later rebind are kept;
            // MyMDOInit.Initialize runs only with that first allocation.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // The metadata declares no collections, so this loop does not run.
            DOMDObj MD = GetMD();
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // aVars is already non-null here, so the base SetMainFrm, whose own MAX_VARS is 0,
            // skips its allocation and binds its separate private MainFrm and IMDB.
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
            // Open true asks DBO(), false GetDB(); a null MainFrm throws NullPointerException,
            // which the catch turns into the base lookup.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDORefCDHistoryTextValue = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_RefCDHistoryTextValue() {
        // The class lock makes the first caller build the whole object, while later callers wait
        // and get that same instance.
        if (MDORefCDHistoryTextValue != null) {
            return MDORefCDHistoryTextValue;
        }
        MDORefCDHistoryTextValue = new DOMDObj();
        MDORefCDHistoryTextValue.ObjTag = "RefCDHistoryTextValue";
        MDORefCDHistoryTextValue.ObjGUID = "80D2AEB5-8B59-521D-A25F-DBFB16B27687";
        MDORefCDHistoryTextValue.UIName = "REFCDATA HIST TEXT VALUES";
        MDORefCDHistoryTextValue.Services = 0;
        MDORefCDHistoryTextValue.BaseProps = 0;
        MDORefCDHistoryTextValue.BaseOtherProps = 0;
        MDORefCDHistoryTextValue.BaseColls = 0;
        try {
            // If the registry lookup throws, BaseMD stays unset and the rest of the metadata is
            // still built.
            MDORefCDHistoryTextValue.BaseMD = MyMDOInit.GetMetaData("RefCDHistoryValue");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDORefCDHistoryTextValue.DBCode = "REFCDATA_HIST_TEXT_VALUES";
        MDORefCDHistoryTextValue.DBSchema = "QassenzeUnitTests..";
        MDORefCDHistoryTextValue.SequenceCode = "REFCDATA_HIST_TEXT_VALUES_ID_REFCDATA_HIST_TEXT_VALUES";
        MDORefCDHistoryTextValue.DBType = 256;
        // Each check selects 1 using a ~~Name~~ placeholder of a property Name; the last argument
        // is 1 for the primary key and 3 for both foreign keys.
        MDORefCDHistoryTextValue.AddQuery("44499AF1-AA99-5876-921D-E7F3C28736EF", "REFCDATAHISTTEXTVALUES_PK",
                "select 1 from REFCDATA_HIST_TEXT_VALUES where ID_REFCDATA_HIST_TEXT_VALUES=~~IDREFCDATAHISTTEXTVALUES~~",
                "~~!IDREFCDATAHISTTEXTVALUES~~=~~IDREFCDATAHISTTEXTVALUES~~", 1);
        MDORefCDHistoryTextValue.AddQuery("98CC65EF-DA35-536A-AF39-EF58C675CA64", "REFCDATAHISTTEXTVALUES_FK_REFCDATA_HIST_TEXT_VALUES_ID_REFCDATA_HIST_LIST",
                "select 1 from REFCDATA_HIST_LIST where ID_REFCDATA_HIST_LIST=~~IDREFCDATAHISTLIST~~",
                "REFCDATA HIST LIST\u00a7~~!IDREFCDATAHISTLIST~~=~~IDREFCDATAHISTLIST~~", 3);
        MDORefCDHistoryTextValue.AddQuery("F92EC670-E02B-5056-9EF5-1D33F7E101FB", "REFCDATAHISTTEXTVALUES_FK_REFCDATA_HIST_TEXT_VALUES_ID_EVA_REF_CDATA",
                "select 1 from EVA_REFERENCE_CDATA where ID_EVA_REF_CDATA=~~IDEVAREFCDATA~~",
                "Riferimento Dato Personalizzato Info\u00a7~~!IDEVAREFCDATA~~=~~IDEVAREFCDATA~~", 3);
        // Four properties, matching MAX_VARS; each SetProp position equals the property's Index
        // constant.
        MDORefCDHistoryTextValue.SetNumProp(4);
        MDORefCDHistoryTextValue.SetNumOtherProp(0);
        DOMDProp MDP;
        DOMDLinkedDoc DOC;

        MDP = new DOMDProp();
        MDORefCDHistoryTextValue.SetProp(1, MDP);
        MDP.Index = REFCDHITEVAL_IDRECDHITEVA;
        MDP.ObjTag = "IDRECDHITEVA";
        MDP.Name = "IDREFCDATAHISTTEXTVALUES";
        MDP.UIName = "ID REFCDATA HIST TEXT VALUES";
        MDP.GUID = "0CAF588B-2A37-5FC5-80B1-91001602C9A9";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_REFCDATA_HIST_TEXT_VALUES";
        MDP.PK = true;
        MDP.Nullable = false;
        MDP.Counter = true;

        MDP = new DOMDProp();
        MDORefCDHistoryTextValue.SetProp(2, MDP);
        MDP.Index = REFCDHITEVAL_IDREFCHISLIS;
        MDP.ObjTag = "IDREFCHISLIS";
        MDP.Name = "IDREFCDATAHISTLIST";
        MDP.UIName = "ID REFCDATA HIST LIST";
        MDP.GUID = "253216EC-921D-56B8-810F-B65CDCB7AED0";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Pairs RefCDSnapshot's IDREFCHISLIS (index 1) with this property (index 2), the link
        // through which the snapshot key reaches the value.
        DOC = new DOMDLinkedDoc("RefCDSnapshot", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_REFCDATA_HIST_TEXT_VALUES_ID_REFCDATA_HIST_LIST");
        DOC.SetLinkedProp(0, RefCDSnapshot.REFCDSNAPSHO_IDREFCHISLIS, REFCDHITEVAL_IDREFCHISLIS);
        MDP.DBCode = "ID_REFCDATA_HIST_LIST";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDORefCDHistoryTextValue.SetProp(3, MDP);
        MDP.Index = REFCDHITEVAL_IDEVAREFCDAT;
        MDP.ObjTag = "IDEVAREFCDAT";
        MDP.Name = "IDEVAREFCDATA";
        MDP.UIName = "ID EVA REF CDATA";
        MDP.GUID = "B5565909-8EA1-5CD4-BDA0-3A29B979092C";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("RiferimentoDatoPersonalizzatoInfo", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_REFCDATA_HIST_TEXT_VALUES_ID_EVA_REF_CDATA");
        // Pairs the info's RIFDATPERINF_ID with this property, the same key setIDEVAREFCDAT
        // receives from RefCDSnapshot.setValue.
        DOC.SetLinkedProp(0, RiferimentoDatoPersonalizzatoInfo.RIFDATPERINF_ID, REFCDHITEVAL_IDEVAREFCDAT);
        MDP.DBCode = "ID_EVA_REF_CDATA";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDORefCDHistoryTextValue.SetProp(4, MDP);
        MDP.Index = REFCDHITEVAL_DATA;
        MDP.ObjTag = "DATA";
        MDP.Name = "DATA";
        MDP.UIName = "DATA";
        MDP.GUID = "F4F1BF3C-2AD8-5379-A872-1BFA0B596501";
        MDP.Visible = true;
        MDP.DataType = 9;
        // Unlike the three key properties, DATA has neither Nullable=false nor a linked document.
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "DATA";

        MDORefCDHistoryTextValue.SetNumColl(0);
        return MDORefCDHistoryTextValue;
    }

    public DOMDObj GetMD() {
        // Returns the shared metadata after IOTConnector initializes it for the current entry
        // point, which is null before SetMainFrm.
        DOMDObj md = GetDOMD_RefCDHistoryTextValue();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Made through the registry first, then through the entry point; null after logging when
     * neither gives a document.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            // The entry point is asked only when the registry gives null and an entry point is
            // bound; a still-null d throws at SetMainFrm and ends in the catch.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            // The new document shares this one's entry point and in-memory database.
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[RefCDHistoryTextValue.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * Sets DATA from the value text of the custom data. Returns 0, or -1 after reporting the error.
     */
    public int setValue(IDVariant value) {
        try {
            // Stores a new IDVariant wrapping value rather than value itself.
            setDATA(new IDVariant(value));
            return 0;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("RefCDHistoryTextValue", "setValue", _e);
            return -1;
        }
    }
}
