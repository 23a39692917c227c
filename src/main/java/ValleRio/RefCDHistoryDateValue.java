/*
 * Maps one REFCDATA_HIST_DATE_VALUES row to a document with four properties: its own key, a link
 * to the history list row (RefCDSnapshot), a link to the custom-data definition
 * (RiferimentoDatoPersonalizzatoInfo) and the stored DATA. SetMainFrm must be called before the
 * properties are used, since it allocates aVars and binds the entry point that GetDBObj, GetMD,
 * CreateDocument and setValue reach through MainFrm. The metadata is built once for all instances
 * and points to RefCDHistoryValue's metadata when the registry has it. setValue rebuilds a date
 * from the incoming value by formatting it as day/month/year text and reading the parts back by
 * position.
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
 * History value of a date custom-data field of a reference (a REFCDATA_HIST_DATE_VALUES row).
 */
public class RefCDHistoryDateValue extends RefCDHistoryValue {

    /**
     * Fixed by the first binding in SetMainFrm; until then GetDBObj falls back to the base lookup,
     * and setValue's Format call has no entry point to pass.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Swapped when SetMainFrm receives a database with a larger DBSize, and passed on to documents
     * made by CreateDocument.
     */
    private IMDBObj IMDB;

    // Property indexes, 1-based; they match the Index of each property in the metadata.
    public static int REFCDHIDAVAL_IDRECDHIDAVA = 1;
    public static int REFCDHIDAVAL_IDREFCHISLIS = 2;
    public static int REFCDHIDAVAL_IDEVAREFCDAT = 3;
    public static int REFCDHIDAVAL_DATA = 4;

    /**
     * Sizes aVars together with BASE_VARS: 4 + 0 = 4 slots.
     */
    public static int MAX_VARS = 4;
    public static int BASE_VARS = 0;
    /**
     * No collections; the metadata also declares none, so SetMainFrm's loop is empty.
     */
    public static int BASE_COLLS = 0;

    /**
     * Writes directly into the property slot via ChangePropDirect, with false as the last
     * argument.
     */
    public void setIDEVAREFCDAT(IDVariant NewValue) {
        ChangePropDirect(REFCDHIDAVAL_IDEVAREFCDAT, NewValue, false);
    }

    /**
     * setValue calls this with either a date built by ToDate or an empty variant.
     */
    public void setDATA(IDVariant NewValue) {
        ChangePropDirect(REFCDHIDAVAL_DATA, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    /**
     * Leaves the document unbound, with aVars null until SetMainFrm.
     */
    public RefCDHistoryDateValue() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public RefCDHistoryDateValue(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Binds the entry point (once) and the in-memory database (again only when a larger one is
     * passed), allocates the property values on the first call and binds the collections.
     */
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // A rebind needs a non-null database that is either the first one or larger. For example,
        // from DBSize 15, a database of 16 rebinds, while one of 15 does not.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        // Does nothing once bound, unless the database has grown.
        if ((MainFrm == null) || (IMDBChanged)) {
            // The entry point from the first binding stays for the document's life.
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // Allocated once, and MyMDOInit.Initialize runs on this document only at that time, so
            // later rebinds keep the same array.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // Called after MainFrm is set, so InitMetadata gets the bound entry point.
            DOMDObj MD = GetMD();
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class is bound after this class's own state.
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
            // DBO() when Open is true, GetDB() otherwise, both on the entry point's
            // QualibusDBObject.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    /**
     * Shared metadata cache, built on the first call and reused afterwards.
     */
    private static DOMDObj MDORefCDHistoryDateValue = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_RefCDHistoryDateValue() {
        if (MDORefCDHistoryDateValue != null) {
            return MDORefCDHistoryDateValue;
        }
        // Assigning the cache before filling it means a reentrant call on the same thread gets the
        // object under construction instead of a second one.
        MDORefCDHistoryDateValue = new DOMDObj();
        MDORefCDHistoryDateValue.ObjTag = "RefCDHistoryDateValue";
        MDORefCDHistoryDateValue.ObjGUID = "4E950657-29E2-5675-B56F-175E6F4216AA";
        MDORefCDHistoryDateValue.UIName = "REFCDATA HIST DATE VALUES";
        MDORefCDHistoryDateValue.Services = 0;
        MDORefCDHistoryDateValue.BaseProps = 0;
        MDORefCDHistoryDateValue.BaseOtherProps = 0;
        MDORefCDHistoryDateValue.BaseColls = 0;
        try {
            // Looks up the metadata of the common base RefCDHistoryValue by registry name.
            MDORefCDHistoryDateValue.BaseMD = MyMDOInit.GetMetaData("RefCDHistoryValue");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDORefCDHistoryDateValue.DBCode = "REFCDATA_HIST_DATE_VALUES";
        MDORefCDHistoryDateValue.DBSchema = "QassenzeUnitTests..";
        MDORefCDHistoryDateValue.SequenceCode = "REFCDATA_HIST_DATE_VALUES_ID_REFCDATA_HIST_DATE_VALUES";
        MDORefCDHistoryDateValue.DBType = 256;
        // Adds the primary-key check (last argument 1) and the foreign-key checks into
        // REFCDATA_HIST_LIST and EVA_REFERENCE_CDATA (last argument 3); the ~~ markers match the
        // property Names below.
        MDORefCDHistoryDateValue.AddQuery("8DF47EBB-3101-5C45-9900-AABBAA218F22", "REFCDATAHISTDATEVALUES_PK",
                "select 1 from REFCDATA_HIST_DATE_VALUES where ID_REFCDATA_HIST_DATE_VALUES=~~IDREFCDATAHISTDATEVALUES~~",
                "~~!IDREFCDATAHISTDATEVALUES~~=~~IDREFCDATAHISTDATEVALUES~~", 1);
        MDORefCDHistoryDateValue.AddQuery("742F7B94-5829-5F50-AF82-29852F4B145E", "REFCDATAHISTDATEVALUES_FK_REFCDATA_HIST_DATE_VALUES_ID_REFCDATA_HIST_LIST",
                "select 1 from REFCDATA_HIST_LIST where ID_REFCDATA_HIST_LIST=~~IDREFCDATAHISTLIST~~",
                "REFCDATA HIST LIST\u00a7~~!IDREFCDATAHISTLIST~~=~~IDREFCDATAHISTLIST~~", 3);
        MDORefCDHistoryDateValue.AddQuery("29529748-7736-5564-B066-B0141DB20C66", "REFCDATAHISTDATEVALUES_FK_REFCDATA_HIST_DATE_VALUES_ID_EVA_REF_CDATA",
                "select 1 from EVA_REFERENCE_CDATA where ID_EVA_REF_CDATA=~~IDEVAREFCDATA~~",
                "Riferimento Dato Personalizzato Info\u00a7~~!IDEVAREFCDATA~~=~~IDEVAREFCDATA~~", 3);
        // Four properties, as many as MAX_VARS, at the positions given by the REFCDHIDAVAL_
        // constants.
        MDORefCDHistoryDateValue.SetNumProp(4);
        MDORefCDHistoryDateValue.SetNumOtherProp(0);
        DOMDProp MDP;
        DOMDLinkedDoc DOC;

        MDP = new DOMDProp();
        MDORefCDHistoryDateValue.SetProp(1, MDP);
        MDP.Index = REFCDHIDAVAL_IDRECDHIDAVA;
        MDP.ObjTag = "IDRECDHIDAVA";
        MDP.Name = "IDREFCDATAHISTDATEVALUES";
        MDP.UIName = "ID REFCDATA HIST DATE VALUES";
        MDP.GUID = "FC08B651-D1D8-515D-B16C-DB8AFE6F2A12";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_REFCDATA_HIST_DATE_VALUES";
        MDP.PK = true;
        MDP.Nullable = false;
        MDP.Counter = true;

        MDP = new DOMDProp();
        MDORefCDHistoryDateValue.SetProp(2, MDP);
        MDP.Index = REFCDHIDAVAL_IDREFCHISLIS;
        MDP.ObjTag = "IDREFCHISLIS";
        MDP.Name = "IDREFCDATAHISTLIST";
        MDP.UIName = "ID REFCDATA HIST LIST";
        MDP.GUID = "F84EAAFB-29F6-5C53-BFA5-477ADAE9E1A6";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Link position 0 maps RefCDSnapshot.REFCDSNAPSHO_IDREFCHISLIS onto this property, in line
        // with the REFCDATA_HIST_LIST query.
        DOC = new DOMDLinkedDoc("RefCDSnapshot", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_REFCDATA_HIST_DATE_VALUES_ID_REFCDATA_HIST_LIST");
        DOC.SetLinkedProp(0, RefCDSnapshot.REFCDSNAPSHO_IDREFCHISLIS, REFCDHIDAVAL_IDREFCHISLIS);
        MDP.DBCode = "ID_REFCDATA_HIST_LIST";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDORefCDHistoryDateValue.SetProp(3, MDP);
        MDP.Index = REFCDHIDAVAL_IDEVAREFCDAT;
        MDP.ObjTag = "IDEVAREFCDAT";
        MDP.Name = "IDEVAREFCDATA";
        MDP.UIName = "ID EVA REF CDATA";
        MDP.GUID = "607AB29C-E44A-5CDB-8C10-283DDDCDDE5C";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Maps RiferimentoDatoPersonalizzatoInfo.RIFDATPERINF_ID onto the custom-data reference,
        // in line with the EVA_REFERENCE_CDATA query.
        DOC = new DOMDLinkedDoc("RiferimentoDatoPersonalizzatoInfo", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_REFCDATA_HIST_DATE_VALUES_ID_EVA_REF_CDATA");
        DOC.SetLinkedProp(0, RiferimentoDatoPersonalizzatoInfo.RIFDATPERINF_ID, REFCDHIDAVAL_IDEVAREFCDAT);
        MDP.DBCode = "ID_EVA_REF_CDATA";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDORefCDHistoryDateValue.SetProp(4, MDP);
        MDP.Index = REFCDHIDAVAL_DATA;
        MDP.ObjTag = "DATA";
        MDP.Name = "DATA";
        MDP.UIName = "DATA";
        MDP.GUID = "B82B4E34-DB3C-559C-9F15-5E605691A8B0";
        MDP.Visible = true;
        MDP.DataType = 8;
        // Filled by setValue with the ToDate result built from the day, month and year it reads.
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA";

        MDORefCDHistoryDateValue.SetNumColl(0);
        return MDORefCDHistoryDateValue;
    }

    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_RefCDHistoryDateValue();
        // InitMetadata receives the current entry point on every call, and that is null before
        // binding.
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Made through the registry first, then through the entry point; null after logging when
     * neither gives a document.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            // The registry is tried first, then the entry point, but only if the registry gave
            // null and MainFrm is set.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            // Binds the new document to this document's entry point and database.
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[RefCDHistoryDateValue.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * Sets DATA from the value text of the custom data. Returns 0, or -1 after reporting the error.
     */
    public int setValue(IDVariant value) {
        try {
            // An empty string or a null variant clears the value instead of being parsed as a date.
            if (!value.equals(new IDVariant(""), true) && !value.equals(new IDVariant(), true)) {
                IDVariant v_FORMATTED = null;
                // Formatted day-first whatever the user date format, then
                // read positionally: day from the first two characters, month from the two
                // starting seven from the end, year from the last four.
                v_FORMATTED = IDL.Format(value, new IDVariant("dd/mm/yyyy"), MainFrm);
                IDVariant v_DD = null;
                v_DD = IDL.ToInteger(IDL.Left(v_FORMATTED, new IDVariant(2L)));
                IDVariant v_MM = null;
                // Taking Right 7 and then Left 2 skips the day and the first slash, whatever the
                // day digits are.
                v_MM = IDL.ToInteger(IDL.Left(IDL.Right(v_FORMATTED, new IDVariant(7L)), new IDVariant(2L)));
                IDVariant v_YYYY = null;
                v_YYYY = IDL.ToInteger(IDL.Right(v_FORMATTED, new IDVariant(4L)));
                // ToDate takes year, month and day in that order, the reverse of the order they
                // were read; in the example above it gets 2024, 3, 5.
                setDATA(IDL.ToDate(v_YYYY, v_MM, v_DD));
            } else {
                setDATA(new IDVariant());
            }
            return 0;
        } catch (Exception _e) {
            // The error goes to the entry point's ErrObj with the class and method names, and the
            // caller gets -1 instead of 0.
            MainFrm.ErrObj.ProcError("RefCDHistoryDateValue", "setValue", _e);
            return -1;
        }
    }
}
