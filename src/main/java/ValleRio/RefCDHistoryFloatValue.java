/*
 * Holds one history row that stores a float value of a reference's custom data, mapped to the
 * REFCDATA_HIST_FLOAT_VALUES table. SetMainFrm binds the entry point and the in-memory database.
 * On its first run it also allocates the four property slots and runs the registry initializer,
 * then hands the same arguments to the base class. GetMD supplies the shared metadata, built once,
 * that ties each property index to its column, key flags and linked document. setValue turns
 * incoming text into the DATA property. GetDBObj, CreateDocument and setValue's error path all go
 * through the bound entry point, so SetMainFrm should run first, either directly or through the
 * two-argument constructor.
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
 * History value of a float custom-data field of a reference (a REFCDATA_HIST_FLOAT_VALUES row).
 */
public class RefCDHistoryFloatValue extends RefCDHistoryValue {

    /**
     * Set at most once, by the first SetMainFrm that runs its body. It provides the database
     * connection, the document factory and the error reporter.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Last in-memory database bound. After the first binding it is replaced only by a database
     * with a larger DBSize.
     */
    private IMDBObj IMDB;

    // Property indexes, 1-based; they match the Index of each property in the metadata.
    public static int REFCDHIFLVAL_IDRECDHIFLVA = 1;
    public static int REFCDHIFLVAL_IDREFCHISLIS = 2;
    public static int REFCDHIFLVAL_IDEVAREFCDAT = 3;
    public static int REFCDHIFLVAL_DATA = 4;

    /**
     * aVars is sized MAX_VARS + BASE_VARS, here 4 + 0 = 4 slots, one per property index.
     */
    public static int MAX_VARS = 4;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public void setIDEVAREFCDAT(IDVariant NewValue) {
        ChangePropDirect(REFCDHIFLVAL_IDEVAREFCDAT, NewValue, false);
    }

    /**
     * setValue writes into DATA only through this setter.
     */
    public void setDATA(IDVariant NewValue) {
        ChangePropDirect(REFCDHIFLVAL_DATA, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    /**
     * In this class aVars is allocated only in SetMainFrm, so an instance built this way needs
     * SetMainFrm before its properties are used.
     */
    public RefCDHistoryFloatValue() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public RefCDHistoryFloatValue(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Binds the entry point (once) and the in-memory database (again only when a larger one is
     * passed), allocates the property values on the first call and binds the collections.
     */
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // For example, with a current IMDB of DBSize 10, a new one of size 12 gives true. Sizes 10
        // or 8 give false, and so does a null imdb, so the old database is kept.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        // When neither condition holds, the whole call does nothing and is not forwarded to the
        // base class.
        if ((MainFrm == null) || (IMDBChanged)) {
            // Later calls keep the first entry point even when a different one is passed.
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            // On the very first binding this also stores a null imdb, because the body runs
            // whenever MainFrm is still null.
            IMDB = (IMDBObj) imdb;
            // The allocation happens once, so a later rebinding to a larger database keeps the
            // existing property values, and Initialize is not run again.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // The metadata built below declares zero collections, so unless InitMetadata changes
            // that, this loop does not run.
            DOMDObj MD = GetMD();
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class is bound last, after the slots and collections are ready.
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
            // Open = true asks DBO() and false asks GetDB(). A null MainFrm throws here and is
            // caught, which sends the lookup to the base class.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    /**
     * Null until the first call of GetDOMD_RefCDHistoryFloatValue, then the same object for the
     * life of the class.
     */
    private static DOMDObj MDORefCDHistoryFloatValue = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_RefCDHistoryFloatValue() {
        // Being synchronized, concurrent first calls build the metadata only once. Any change made
        // to the returned object is seen by every instance.
        if (MDORefCDHistoryFloatValue != null) {
            return MDORefCDHistoryFloatValue;
        }
        MDORefCDHistoryFloatValue = new DOMDObj();
        MDORefCDHistoryFloatValue.ObjTag = "RefCDHistoryFloatValue";
        MDORefCDHistoryFloatValue.ObjGUID = "57ADC86C-FA93-5B6A-8B78-879C9FFF4773";
        MDORefCDHistoryFloatValue.UIName = "REFCDATA HIST FLOAT VALUES";
        MDORefCDHistoryFloatValue.Services = 0;
        MDORefCDHistoryFloatValue.BaseProps = 0;
        MDORefCDHistoryFloatValue.BaseOtherProps = 0;
        MDORefCDHistoryFloatValue.BaseColls = 0;
        // If the base metadata cannot be found, BaseMD stays unset and the build continues.
        try {
            MDORefCDHistoryFloatValue.BaseMD = MyMDOInit.GetMetaData("RefCDHistoryValue");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDORefCDHistoryFloatValue.DBCode = "REFCDATA_HIST_FLOAT_VALUES";
        MDORefCDHistoryFloatValue.DBSchema = "QassenzeUnitTests..";
        MDORefCDHistoryFloatValue.SequenceCode = "REFCDATA_HIST_FLOAT_VALUES_ID_REFCDATA_HIST_FLOAT_VALUES";
        MDORefCDHistoryFloatValue.DBType = 256;
        // The ~~...~~ markers reuse the Name values given to the properties below, for example
        // IDREFCDATAHISTFLOATVALUES for property 1. This first query checks whether the primary
        // key already exists.
        MDORefCDHistoryFloatValue.AddQuery("E7CD1A94-2F9C-5366-8685-B6818AD59B19", "REFCDATAHISTFLOATVALUES_PK",
                "select 1 from REFCDATA_HIST_FLOAT_VALUES where ID_REFCDATA_HIST_FLOAT_VALUES=~~IDREFCDATAHISTFLOATVALUES~~",
                "~~!IDREFCDATAHISTFLOATVALUES~~=~~IDREFCDATAHISTFLOATVALUES~~", 1);
        // Checks that the REFCDATA_HIST_LIST parent exists; property 2 links to that table below.
        MDORefCDHistoryFloatValue.AddQuery("5424DA2D-73DF-5BA9-AEF7-243DCA63C9BB", "REFCDATAHISTFLOATVALUES_FK_REFCDATA_HIST_FLOAT_VALUES_ID_REFCDATA_HIST_LIST",
                "select 1 from REFCDATA_HIST_LIST where ID_REFCDATA_HIST_LIST=~~IDREFCDATAHISTLIST~~",
                "REFCDATA HIST LIST\u00a7~~!IDREFCDATAHISTLIST~~=~~IDREFCDATAHISTLIST~~", 3);
        MDORefCDHistoryFloatValue.AddQuery("553CEF24-EC1C-5331-A059-7D9AED5020C9", "REFCDATAHISTFLOATVALUES_FK_REFCDATA_HIST_FLOAT_VALUES_ID_EVA_REF_CDATA",
                "select 1 from EVA_REFERENCE_CDATA where ID_EVA_REF_CDATA=~~IDEVAREFCDATA~~",
                "Riferimento Dato Personalizzato Info\u00a7~~!IDEVAREFCDATA~~=~~IDEVAREFCDATA~~", 3);
        // This count must agree with MAX_VARS and with the four SetProp calls that follow.
        MDORefCDHistoryFloatValue.SetNumProp(4);
        MDORefCDHistoryFloatValue.SetNumOtherProp(0);
        DOMDProp MDP;
        DOMDLinkedDoc DOC;

        // Property 1 is the counter primary key. SequenceCode above names its sequence.
        MDP = new DOMDProp();
        MDORefCDHistoryFloatValue.SetProp(1, MDP);
        MDP.Index = REFCDHIFLVAL_IDRECDHIFLVA;
        MDP.ObjTag = "IDRECDHIFLVA";
        MDP.Name = "IDREFCDATAHISTFLOATVALUES";
        MDP.UIName = "ID REFCDATA HIST FLOAT VALUES";
        MDP.GUID = "82AC1E88-2DBE-54ED-93CD-01501E052601";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_REFCDATA_HIST_FLOAT_VALUES";
        MDP.PK = true;
        MDP.Nullable = false;
        MDP.Counter = true;

        MDP = new DOMDProp();
        MDORefCDHistoryFloatValue.SetProp(2, MDP);
        MDP.Index = REFCDHIFLVAL_IDREFCHISLIS;
        MDP.ObjTag = "IDREFCHISLIS";
        MDP.Name = "IDREFCDATAHISTLIST";
        MDP.UIName = "ID REFCDATA HIST LIST";
        MDP.GUID = "6FD3CFB0-8881-563D-8E59-C216F4F2F98D";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Links at position 0 the IDREFCHISLIS property of RefCDSnapshot to this class's property
        // 2.
        DOC = new DOMDLinkedDoc("RefCDSnapshot", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_REFCDATA_HIST_FLOAT_VALUES_ID_REFCDATA_HIST_LIST");
        DOC.SetLinkedProp(0, RefCDSnapshot.REFCDSNAPSHO_IDREFCHISLIS, REFCDHIFLVAL_IDREFCHISLIS);
        MDP.DBCode = "ID_REFCDATA_HIST_LIST";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDORefCDHistoryFloatValue.SetProp(3, MDP);
        MDP.Index = REFCDHIFLVAL_IDEVAREFCDAT;
        MDP.ObjTag = "IDEVAREFCDAT";
        MDP.Name = "IDEVAREFCDATA";
        MDP.UIName = "ID EVA REF CDATA";
        MDP.GUID = "A4F1B47A-2100-5C9B-BD93-E0C8CD6D5DB8";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Links at position 0 RiferimentoDatoPersonalizzatoInfo's ID property to this class's
        // property 3.
        DOC = new DOMDLinkedDoc("RiferimentoDatoPersonalizzatoInfo", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_REFCDATA_HIST_FLOAT_VALUES_ID_EVA_REF_CDATA");
        DOC.SetLinkedProp(0, RiferimentoDatoPersonalizzatoInfo.RIFDATPERINF_ID, REFCDHIFLVAL_IDEVAREFCDAT);
        MDP.DBCode = "ID_EVA_REF_CDATA";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDORefCDHistoryFloatValue.SetProp(4, MDP);
        MDP.Index = REFCDHIFLVAL_DATA;
        MDP.ObjTag = "DATA";
        MDP.Name = "DATA";
        MDP.UIName = "DATA";
        MDP.GUID = "9C6FE86D-BE16-580F-9C64-FB0FEA9F4CF8";
        MDP.Visible = true;
        // DATA uses DataType 2 with MaxLength 15, where the key properties use 1 and 10. Unlike
        // properties 1 to 3, it is not marked Nullable = false here.
        MDP.DataType = 2;
        MDP.MaxLength = 15;
        MDP.vScale = 0;
        MDP.DBCode = "DATA";

        MDORefCDHistoryFloatValue.SetNumColl(0);
        return MDORefCDHistoryFloatValue;
    }

    /**
     * InitMetadata runs on every call and receives GetMainFrm(), which is still null before
     * binding.
     */
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_RefCDHistoryFloatValue();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Made through the registry first, then through the entry point; null after logging when
     * neither gives a document.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            // The document from either source is bound to this object's entry point and database.
            // If both sources give null, the call on d throws and the catch returns null.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[RefCDHistoryFloatValue.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * Sets DATA from the value text of the custom data. Returns 0, or -1 after reporting the error.
     */
    public int setValue(IDVariant value) {
        try {
            // Input that is empty after trimming clears the value; anything else is converted
            // with ToFloat.
            if (IDL.Trim(value, true, true).equals(new IDVariant(""), true)) {
                setDATA(new IDVariant());
            } else {
                setDATA(IDL.ToFloat(value));
            }
            return 0;
        } catch (Exception _e) {
            // The error is reported under the class name and the method name.
            MainFrm.ErrObj.ProcError("RefCDHistoryFloatValue", "setValue", _e);
            return -1;
        }
    }
}
