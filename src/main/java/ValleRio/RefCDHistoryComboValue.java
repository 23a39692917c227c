/*
 * Maps one REFCDATA_HIST_COMBO_VALUES row to a document with four properties: its own key, a link
 * to the history list row (RefCDSnapshot), a link to the custom-data definition
 * (RiferimentoDatoPersonalizzatoInfo) and the stored DATA. SetMainFrm has to run before the
 * properties are used, because it allocates aVars and binds the entry point that GetDBObj, GetMD,
 * CreateDocument and setValue go through. The metadata is built once, shared across instances, and
 * based on RefCDHistoryValue's metadata when the registry supplies it. setValue stores the
 * incoming value in DATA as it is.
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
 * History value of a combo custom-data field of a reference (a REFCDATA_HIST_COMBO_VALUES row).
 */
public class RefCDHistoryComboValue extends RefCDHistoryValue {

    /**
     * Assigned only by the first binding in SetMainFrm; while it is null, GetDBObj uses the base
     * connection lookup.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Replaced when SetMainFrm is given a database with a larger DBSize, and passed to documents
     * made by CreateDocument.
     */
    private IMDBObj IMDB;

    // Property indexes, 1-based; they match the Index of each property in the metadata.
    public static int REFCDHICOVAL_IDRECDHICOVA = 1;
    public static int REFCDHICOVAL_IDREFCHISLIS = 2;
    public static int REFCDHICOVAL_IDEVAREFCDAT = 3;
    public static int REFCDHICOVAL_DATA = 4;

    /**
     * With BASE_VARS it sizes aVars: 4 + 0 = 4 slots, one for each property in the metadata.
     */
    public static int MAX_VARS = 4;
    public static int BASE_VARS = 0;
    /**
     * No collections, matching the metadata's collection count of zero.
     */
    public static int BASE_COLLS = 0;

    /**
     * Stores the value directly through ChangePropDirect, with false as the last argument.
     */
    public void setIDEVAREFCDAT(IDVariant NewValue) {
        ChangePropDirect(REFCDHICOVAL_IDEVAREFCDAT, NewValue, false);
    }

    /**
     * setValue is the caller of this setter in this class.
     */
    public void setDATA(IDVariant NewValue) {
        ChangePropDirect(REFCDHICOVAL_DATA, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    /**
     * Creates an unbound document: aVars stays null until SetMainFrm runs.
     */
    public RefCDHistoryComboValue() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public RefCDHistoryComboValue(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Binds the entry point (once) and the in-memory database (again only when a larger one is
     * passed), allocates the property values on the first call and binds the collections.
     */
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Rebinding happens for a first non-null database or a larger one. With a current DBSize
        // of 20, a new database of 25 rebinds, while one of 20 or less, or a null one, does not.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        // Skipped entirely when already bound to an entry point and the database has not grown.
        if ((MainFrm == null) || (IMDBChanged)) {
            // The first entry point is kept; later calls cannot swap it.
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // The property array is created only on the first binding, and MyMDOInit.Initialize
            // runs on this document only then.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // Metadata is fetched after MainFrm is set, so InitMetadata sees the bound entry
            // point.
            DOMDObj MD = GetMD();
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class is bound only after this class's fields and collections.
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
            // Open picks DBO() on QualibusDBObject, and otherwise GetDB().
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    /**
     * Cache for the shared metadata, filled on the first call to GetDOMD_RefCDHistoryComboValue.
     */
    private static DOMDObj MDORefCDHistoryComboValue = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_RefCDHistoryComboValue() {
        if (MDORefCDHistoryComboValue != null) {
            return MDORefCDHistoryComboValue;
        }
        // The cache is assigned before it is filled, so a reentrant call on the same thread
        // returns the object being built instead of building another.
        MDORefCDHistoryComboValue = new DOMDObj();
        MDORefCDHistoryComboValue.ObjTag = "RefCDHistoryComboValue";
        MDORefCDHistoryComboValue.ObjGUID = "EF8BB23D-78A1-5AD0-BEC7-24DDD9F186B6";
        MDORefCDHistoryComboValue.UIName = "REFCDATA HIST COMBO VALUES";
        MDORefCDHistoryComboValue.Services = 0;
        MDORefCDHistoryComboValue.BaseProps = 0;
        MDORefCDHistoryComboValue.BaseOtherProps = 0;
        MDORefCDHistoryComboValue.BaseColls = 0;
        try {
            // Looks up the common base metadata for RefCDHistoryValue by its registry name.
            MDORefCDHistoryComboValue.BaseMD = MyMDOInit.GetMetaData("RefCDHistoryValue");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDORefCDHistoryComboValue.DBCode = "REFCDATA_HIST_COMBO_VALUES";
        MDORefCDHistoryComboValue.DBSchema = "QassenzeUnitTests..";
        MDORefCDHistoryComboValue.SequenceCode = "REFCDATA_HIST_COMBO_VALUES_ID_REFCDATA_HIST_COMBO_VALUES";
        MDORefCDHistoryComboValue.DBType = 256;
        // Registers the primary-key check (last argument 1) and the two foreign-key checks into
        // REFCDATA_HIST_LIST and EVA_REFERENCE_CDATA (last argument 3), each written with ~~
        // markers named after the property Names below.
        MDORefCDHistoryComboValue.AddQuery("F9C1F5E3-85D6-56CE-BD48-835523D52C29", "REFCDATAHISTCOMBOVALUES_PK",
                "select 1 from REFCDATA_HIST_COMBO_VALUES where ID_REFCDATA_HIST_COMBO_VALUES=~~IDREFCDATAHISTCOMBOVALUES~~",
                "~~!IDREFCDATAHISTCOMBOVALUES~~=~~IDREFCDATAHISTCOMBOVALUES~~", 1);
        MDORefCDHistoryComboValue.AddQuery("4D9B15F8-EA98-5823-A9B4-610DF231701A", "REFCDATAHISTCOMBOVALUES_FK_REFCDATA_HIST_COMBO_VALUES_ID_REFCDATA_HIST_LIST",
                "select 1 from REFCDATA_HIST_LIST where ID_REFCDATA_HIST_LIST=~~IDREFCDATAHISTLIST~~",
                "REFCDATA HIST LIST\u00a7~~!IDREFCDATAHISTLIST~~=~~IDREFCDATAHISTLIST~~", 3);
        MDORefCDHistoryComboValue.AddQuery("8E748D80-4502-5169-BB47-7EDB2F2E7166", "REFCDATAHISTCOMBOVALUES_FK_REFCDATA_HIST_COMBO_VALUES_ID_EVA_REF_CDATA",
                "select 1 from EVA_REFERENCE_CDATA where ID_EVA_REF_CDATA=~~IDEVAREFCDATA~~",
                "Riferimento Dato Personalizzato Info\u00a7~~!IDEVAREFCDATA~~=~~IDEVAREFCDATA~~", 3);
        // Four properties, equal to MAX_VARS, at positions that match the REFCDHICOVAL_ constants.
        MDORefCDHistoryComboValue.SetNumProp(4);
        MDORefCDHistoryComboValue.SetNumOtherProp(0);
        DOMDProp MDP;
        DOMDLinkedDoc DOC;

        MDP = new DOMDProp();
        MDORefCDHistoryComboValue.SetProp(1, MDP);
        MDP.Index = REFCDHICOVAL_IDRECDHICOVA;
        MDP.ObjTag = "IDRECDHICOVA";
        MDP.Name = "IDREFCDATAHISTCOMBOVALUES";
        MDP.UIName = "ID REFCDATA HIST COMBO VALUES";
        MDP.GUID = "77017718-5CAF-557B-A871-88A5C048CC0B";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_REFCDATA_HIST_COMBO_VALUES";
        MDP.PK = true;
        MDP.Nullable = false;
        MDP.Counter = true;

        MDP = new DOMDProp();
        MDORefCDHistoryComboValue.SetProp(2, MDP);
        MDP.Index = REFCDHICOVAL_IDREFCHISLIS;
        MDP.ObjTag = "IDREFCHISLIS";
        MDP.Name = "IDREFCDATAHISTLIST";
        MDP.UIName = "ID REFCDATA HIST LIST";
        MDP.GUID = "C217CA45-FCFC-54BB-A891-D19753967DF8";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Ties this property, at link position 0, to RefCDSnapshot.REFCDSNAPSHO_IDREFCHISLIS, in
        // step with the REFCDATA_HIST_LIST foreign-key query.
        DOC = new DOMDLinkedDoc("RefCDSnapshot", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_REFCDATA_HIST_COMBO_VALUES_ID_REFCDATA_HIST_LIST");
        DOC.SetLinkedProp(0, RefCDSnapshot.REFCDSNAPSHO_IDREFCHISLIS, REFCDHICOVAL_IDREFCHISLIS);
        MDP.DBCode = "ID_REFCDATA_HIST_LIST";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDORefCDHistoryComboValue.SetProp(3, MDP);
        MDP.Index = REFCDHICOVAL_IDEVAREFCDAT;
        MDP.ObjTag = "IDEVAREFCDAT";
        MDP.Name = "IDEVAREFCDATA";
        MDP.UIName = "ID EVA REF CDATA";
        MDP.GUID = "8ED87598-3D29-57BE-A14C-BACF8C272863";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Ties the custom-data reference to RiferimentoDatoPersonalizzatoInfo.RIFDATPERINF_ID, in
        // step with the EVA_REFERENCE_CDATA query.
        DOC = new DOMDLinkedDoc("RiferimentoDatoPersonalizzatoInfo", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_REFCDATA_HIST_COMBO_VALUES_ID_EVA_REF_CDATA");
        DOC.SetLinkedProp(0, RiferimentoDatoPersonalizzatoInfo.RIFDATPERINF_ID, REFCDHICOVAL_IDEVAREFCDAT);
        MDP.DBCode = "ID_EVA_REF_CDATA";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDORefCDHistoryComboValue.SetProp(4, MDP);
        MDP.Index = REFCDHICOVAL_DATA;
        MDP.ObjTag = "DATA";
        MDP.Name = "DATA";
        MDP.UIName = "DATA";
        MDP.GUID = "E1ADF14B-71F1-58FB-AA80-B49C816F7C17";
        MDP.Visible = true;
        MDP.DataType = 9;
        // A length limit of 1073741823 (2^30 − 1), against 1 for the boolean DATA and 14 for the
        // date DATA.
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "DATA";

        MDORefCDHistoryComboValue.SetNumColl(0);
        return MDORefCDHistoryComboValue;
    }

    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_RefCDHistoryComboValue();
        // Runs InitMetadata with the current entry point on each call, null before binding.
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Made through the registry first, then through the entry point; null after logging when
     * neither gives a document.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            // The registry comes first; the entry point is consulted only if the registry gives
            // null and an entry point is set.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            // The created document shares this document's entry point and database.
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[RefCDHistoryComboValue.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * Sets DATA from the value text of the custom data. Returns 0, or -1 after reporting the error.
     */
    public int setValue(IDVariant value) {
        try {
            // Wrapped in a new IDVariant and stored with no trimming or empty check, unlike the
            // boolean and date kinds, which clear DATA on empty input.
            setDATA(new IDVariant(value));
            return 0;
        } catch (Exception _e) {
            // Reports through ErrObj with the class and method names; the caller sees -1 instead
            // of 0.
            MainFrm.ErrObj.ProcError("RefCDHistoryComboValue", "setValue", _e);
            return -1;
        }
    }
}
