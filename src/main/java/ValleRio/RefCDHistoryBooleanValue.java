/*
 * Maps one REFCDATA_HIST_BOOLEAN_VALUES row to a document with four properties: its own key, a
 * link to the history list row (RefCDSnapshot), a link to the custom-data definition
 * (RiferimentoDatoPersonalizzatoInfo) and the stored DATA. The no-argument constructor leaves the
 * document unbound, so SetMainFrm must run first; it allocates aVars and binds the entry point
 * that GetDBObj, GetMD, CreateDocument and setValue reach through MainFrm.
 * GetDOMD_RefCDHistoryBooleanValue builds metadata once and shares it across instances, and it
 * points to RefCDHistoryValue's metadata when the registry has it. setValue turns the custom
 * data's value into the Y/N text kept in DATA.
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
 * History value of a boolean custom-data field of a reference (a REFCDATA_HIST_BOOLEAN_VALUES row).
 */
public class RefCDHistoryBooleanValue extends RefCDHistoryValue {

    /**
     * Set only by SetMainFrm, and never replaced once set; while it is null, GetDBObj falls back
     * to the base connection lookup.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Replaced when SetMainFrm receives a larger database, measured by DBSize. It is handed on to
     * every document made by CreateDocument.
     */
    private IMDBObj IMDB;

    // Property indexes, 1-based; they match the Index of each property in the metadata.
    public static int REFCDHIBOVAL_IDRECDHIBOVA = 1;
    public static int REFCDHIBOVAL_IDREFCHISLIS = 2;
    public static int REFCDHIBOVAL_IDEVAREFCDAT = 3;
    public static int REFCDHIBOVAL_DATA = 4;

    /**
     * Together with BASE_VARS it sizes the aVars array that SetMainFrm allocates: 4 + 0 gives 4
     * slots.
     */
    public static int MAX_VARS = 4;
    public static int BASE_VARS = 0;
    /**
     * No collections are declared here, and the metadata sets a collection count of zero, so the
     * collection loop in SetMainFrm does nothing.
     */
    public static int BASE_COLLS = 0;

    /**
     * Writes the value straight into the property slot through ChangePropDirect, passing false as
     * the last argument.
     */
    public void setIDEVAREFCDAT(IDVariant NewValue) {
        ChangePropDirect(REFCDHIBOVAL_IDEVAREFCDAT, NewValue, false);
    }

    /**
     * setValue writes DATA through this setter, whether it stores Y, N or an empty variant.
     */
    public void setDATA(IDVariant NewValue) {
        ChangePropDirect(REFCDHIBOVAL_DATA, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    /**
     * Leaves aVars null and nothing bound until SetMainFrm is called.
     */
    public RefCDHistoryBooleanValue() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public RefCDHistoryBooleanValue(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Binds the entry point (once) and the in-memory database (again only when a larger one is
     * passed), allocates the property values on the first call and binds the collections.
     */
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // True for the first non-null database, or for one whose DBSize is larger than the current
        // one. For example, with a current size of 10, a database of size 12 triggers a rebind,
        // while one of size 8, or null, is ignored.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        // Once an entry point is bound and the database has not grown, a repeat call does nothing.
        if ((MainFrm == null) || (IMDBChanged)) {
            // A later call never replaces the first entry point, even when it passes a different
            // one.
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            // On a first binding with a null imdb, this sets IMDB to null.
            IMDB = (IMDBObj) imdb;
            // The array is allocated only once, so a rebind keeps the existing property array;
            // MyMDOInit.Initialize runs on this document only at that point.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // GetMD runs after MainFrm is assigned, so IOTConnector.InitMetadata receives the
            // bound entry point.
            DOMDObj MD = GetMD();
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class is bound last, after this class's own fields and collections.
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
        // Open selects DBO() on the entry point's QualibusDBObject; otherwise GetDB() is used.
        try {
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    /**
     * Null until the first call to GetDOMD_RefCDHistoryBooleanValue, and then reused for every
     * later call.
     */
    private static DOMDObj MDORefCDHistoryBooleanValue = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_RefCDHistoryBooleanValue() {
        if (MDORefCDHistoryBooleanValue != null) {
            return MDORefCDHistoryBooleanValue;
        }
        // The cache field is assigned before its properties are filled. A reentrant call on the
        // same thread, which the synchronized lock allows, therefore gets the partly built object
        // instead of starting again.
        MDORefCDHistoryBooleanValue = new DOMDObj();
        MDORefCDHistoryBooleanValue.ObjTag = "RefCDHistoryBooleanValue";
        MDORefCDHistoryBooleanValue.ObjGUID = "A1706D36-887A-5CE3-BAEE-C71D67FD5D46";
        MDORefCDHistoryBooleanValue.UIName = "REFCDATA HIST BOOLEAN VALUES";
        MDORefCDHistoryBooleanValue.Services = 0;
        MDORefCDHistoryBooleanValue.BaseProps = 0;
        MDORefCDHistoryBooleanValue.BaseOtherProps = 0;
        MDORefCDHistoryBooleanValue.BaseColls = 0;
        try {
            // Links this metadata by registry name to the metadata of the common base
            // RefCDHistoryValue.
            MDORefCDHistoryBooleanValue.BaseMD = MyMDOInit.GetMetaData("RefCDHistoryValue");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDORefCDHistoryBooleanValue.DBCode = "REFCDATA_HIST_BOOLEAN_VALUES";
        MDORefCDHistoryBooleanValue.DBSchema = "QassenzeUnitTests..";
        MDORefCDHistoryBooleanValue.SequenceCode = "REFCDATA_HIST_BOOLEAN_VALUES_ID_REFCDATA_HIST_BOOLEAN_VALUES";
        MDORefCDHistoryBooleanValue.DBType = 256;
        // Three checks are registered: the primary key on ID_REFCDATA_HIST_BOOLEAN_VALUES (last
        // argument 1), and the foreign keys into REFCDATA_HIST_LIST and EVA_REFERENCE_CDATA (last
        // argument 3). The ~~ markers use the property Names set below.
        MDORefCDHistoryBooleanValue.AddQuery("F7357E7D-55B7-538F-B04F-AB54E2F3AF28", "REFCDATAHISTBOOLEANVALUES_PK",
                "select 1 from REFCDATA_HIST_BOOLEAN_VALUES where ID_REFCDATA_HIST_BOOLEAN_VALUES=~~IDREFCDATAHISTBOOLEANVALUES~~",
                "~~!IDREFCDATAHISTBOOLEANVALUES~~=~~IDREFCDATAHISTBOOLEANVALUES~~", 1);
        MDORefCDHistoryBooleanValue.AddQuery("46FFC876-3C3A-528D-BE65-77F6659446AE", "REFCDATAHISTBOOLEANVALUES_FK_REFCDATA_HIST_BOOLEAN_VALUES_ID_REFCDATA_HIST_LIST",
                "select 1 from REFCDATA_HIST_LIST where ID_REFCDATA_HIST_LIST=~~IDREFCDATAHISTLIST~~",
                "REFCDATA HIST LIST\u00a7~~!IDREFCDATAHISTLIST~~=~~IDREFCDATAHISTLIST~~", 3);
        MDORefCDHistoryBooleanValue.AddQuery("C875268A-2409-545C-9BFA-D713CDD65F28", "REFCDATAHISTBOOLEANVALUES_FK_REFCDATA_HIST_BOOLEAN_VALUES_ID_EVA_REF_CDATA",
                "select 1 from EVA_REFERENCE_CDATA where ID_EVA_REF_CDATA=~~IDEVAREFCDATA~~",
                "Riferimento Dato Personalizzato Info\u00a7~~!IDEVAREFCDATA~~=~~IDEVAREFCDATA~~", 3);
        // Four properties, matching MAX_VARS; each SetProp position from 1 to 4 equals its
        // REFCDHIBOVAL_ index constant.
        MDORefCDHistoryBooleanValue.SetNumProp(4);
        MDORefCDHistoryBooleanValue.SetNumOtherProp(0);
        DOMDProp MDP;
        DOMDLinkedDoc DOC;

        MDP = new DOMDProp();
        MDORefCDHistoryBooleanValue.SetProp(1, MDP);
        MDP.Index = REFCDHIBOVAL_IDRECDHIBOVA;
        MDP.ObjTag = "IDRECDHIBOVA";
        MDP.Name = "IDREFCDATAHISTBOOLEANVALUES";
        MDP.UIName = "ID REFCDATA HIST BOOLEAN VALUES";
        MDP.GUID = "A9C46E59-7783-5F89-9CD4-42F418B40198";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_REFCDATA_HIST_BOOLEAN_VALUES";
        MDP.PK = true;
        MDP.Nullable = false;
        MDP.Counter = true;

        MDP = new DOMDProp();
        MDORefCDHistoryBooleanValue.SetProp(2, MDP);
        MDP.Index = REFCDHIBOVAL_IDREFCHISLIS;
        MDP.ObjTag = "IDREFCHISLIS";
        MDP.Name = "IDREFCDATAHISTLIST";
        MDP.UIName = "ID REFCDATA HIST LIST";
        MDP.GUID = "CABE52D1-50BD-520A-A0DB-E027E3532A8E";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Links this property, at position 0 of the link, to RefCDSnapshot's IDREFCHISLIS
        // property, matching the foreign-key query on REFCDATA_HIST_LIST.
        DOC = new DOMDLinkedDoc("RefCDSnapshot", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_REFCDATA_HIST_BOOLEAN_VALUES_ID_REFCDATA_HIST_LIST");
        DOC.SetLinkedProp(0, RefCDSnapshot.REFCDSNAPSHO_IDREFCHISLIS, REFCDHIBOVAL_IDREFCHISLIS);
        MDP.DBCode = "ID_REFCDATA_HIST_LIST";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDORefCDHistoryBooleanValue.SetProp(3, MDP);
        MDP.Index = REFCDHIBOVAL_IDEVAREFCDAT;
        MDP.ObjTag = "IDEVAREFCDAT";
        MDP.Name = "IDEVAREFCDATA";
        MDP.UIName = "ID EVA REF CDATA";
        MDP.GUID = "071ADF4F-38CD-5B80-A654-4D72790F2CBD";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Links the custom-data reference to RiferimentoDatoPersonalizzatoInfo's RIFDATPERINF_ID,
        // matching the foreign-key query on EVA_REFERENCE_CDATA.
        DOC = new DOMDLinkedDoc("RiferimentoDatoPersonalizzatoInfo", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_REFCDATA_HIST_BOOLEAN_VALUES_ID_EVA_REF_CDATA");
        DOC.SetLinkedProp(0, RiferimentoDatoPersonalizzatoInfo.RIFDATPERINF_ID, REFCDHIBOVAL_IDEVAREFCDAT);
        MDP.DBCode = "ID_EVA_REF_CDATA";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDORefCDHistoryBooleanValue.SetProp(4, MDP);
        MDP.Index = REFCDHIBOVAL_DATA;
        MDP.ObjTag = "DATA";
        MDP.Name = "DATA";
        MDP.UIName = "DATA";
        MDP.GUID = "36A6D6B3-81E5-5751-9C33-3279539A8EF1";
        MDP.Visible = true;
        MDP.DataType = 12;
        // One character wide, which fits the single Y or N that setValue writes.
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "DATA";

        // Zero collections, which is what keeps the loop in SetMainFrm from running.
        MDORefCDHistoryBooleanValue.SetNumColl(0);
        return MDORefCDHistoryBooleanValue;
    }

    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_RefCDHistoryBooleanValue();
        // The metadata is initialised against the current entry point on every call, even before
        // binding, when that entry point is still null.
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Made through the registry first, then through the entry point; null after logging when
     * neither gives a document.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            // The registry is tried first; the entry point is asked only when the registry returns
            // null and an entry point is bound.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            // The new document is bound to this document's entry point and in-memory database.
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[RefCDHistoryBooleanValue.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * Sets DATA from the value text of the custom data. Returns 0, or -1 after reporting the error.
     */
    public int setValue(IDVariant value) {
        try {
            // Stored as Y or N. The custom data value of a boolean reads -1 (true) or 0 (false);
            // empty input clears the value.
            if (IDL.Trim(value, true, true).equals(new IDVariant(""), true)) {
                setDATA(new IDVariant());
            } else {
                // Any non-empty value is reduced to its booleanValue and stored as a single
                // character, so text reading -1 gives Y and 0 gives N.
                setDATA(value.booleanValue() ? new IDVariant("Y") : new IDVariant("N"));
            }
            return 0;
        } catch (Exception _e) {
            // The error is reported through the entry point's ErrObj with the class and method
            // names, and -1 lets the caller tell a failure from the 0 of success.
            MainFrm.ErrObj.ProcError("RefCDHistoryBooleanValue", "setValue", _e);
            return -1;
        }
    }
}
