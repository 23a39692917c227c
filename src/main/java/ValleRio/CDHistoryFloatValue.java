/*
 * Holds one stored history value of a float custom-data field as a framework document whose five
 * properties map to columns of CDATA_HIST_FLOAT_VALUES. One lazily built metadata object, shared
 * by all instances, defines the columns, the counter primary key, the foreign keys to the history
 * list and the field definition, and the existence-check queries. SetMainFrm binds the entry point
 * and in-memory database, allocating the property array and running the registry initialization on
 * its first call, and has to precede any property write. setValue clears DATA for blank input and
 * otherwise stores the input converted to a float.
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
 * History value of a float custom-data field (a CDATA_HIST_FLOAT_VALUES row).
 */
public class CDHistoryFloatValue extends CDHistoryValue {

    /**
     * Entry point, assigned only while still null; later SetMainFrm calls never replace it.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * In-memory database; once an entry point is bound, it is replaced only by a non-null one with
     * a greater DBSize.
     */
    private IMDBObj IMDB;

    // Property indexes, 1-based; they match the Index of each property in the metadata.
    public static int CDHISFLOVALU_IDCDAHISFLVA = 1;
    public static int CDHISFLOVALU_IDCDATHISLIS = 2;
    public static int CDHISFLOVALU_IDCDATAFLD = 3;
    public static int CDHISFLOVALU_DATA = 4;
    public static int CDHISFLOVALU_IDDOMANDE = 5;

    /**
     * With BASE_VARS this gives a 5-slot property array, one slot per property declared by
     * SetNumProp below; the counts must agree.
     */
    public static int MAX_VARS = 5;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    /**
     * Each setter writes one property slot directly through ChangePropDirect, addressed by its
     * index constant.
     */
    public void setIDCDATHISLIS(IDVariant NewValue) {
        ChangePropDirect(CDHISFLOVALU_IDCDATHISLIS, NewValue, false);
    }

    public void setIDCDATAFLD(IDVariant NewValue) {
        ChangePropDirect(CDHISFLOVALU_IDCDATAFLD, NewValue, false);
    }

    public void setDATA(IDVariant NewValue) {
        ChangePropDirect(CDHISFLOVALU_DATA, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    /**
     * Leaves entry point, database and property array unset until SetMainFrm is called.
     */
    public CDHistoryFloatValue() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public CDHistoryFloatValue(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Binds the entry point (once) and the in-memory database (again only when a larger one is
     * passed), allocates the property values on the first call and binds the collections.
     */
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Example: a current DBSize of 100 with a new one of 150 gives true; 80, or a null
        // database, gives false.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        // With an entry point already bound and no larger database, the body, base-class binding
        // included, is skipped.
        if ((MainFrm == null) || (IMDBChanged)) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            // On the first binding the passed database is stored even when null.
            IMDB = (IMDBObj) imdb;
            // Allocation and registry initialization run once; rebinding keeps existing property
            // values.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // The metadata declares zero collections; the loop binds each declared collection to
            // the same entry point and database.
            DOMDObj MD = GetMD();
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class is bound after this class's own fields.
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
            // Open selects DBO(), otherwise GetDB(); with no entry point bound this throws and
            // falls back.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    /**
     * Cache for the metadata; null until the first call of GetDOMD_CDHistoryFloatValue.
     */
    private static DOMDObj MDOCDHistoryFloatValue = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_CDHistoryFloatValue() {
        // Synchronized, so the object is built once and shared by every later call.
        if (MDOCDHistoryFloatValue != null) {
            return MDOCDHistoryFloatValue;
        }
        MDOCDHistoryFloatValue = new DOMDObj();
        MDOCDHistoryFloatValue.ObjTag = "CDHistoryFloatValue";
        MDOCDHistoryFloatValue.ObjGUID = "D4F1245D-E6E5-51B6-A2B0-F65423BF539C";
        MDOCDHistoryFloatValue.UIName = "CD Hist Float Value";
        MDOCDHistoryFloatValue.Services = 0;
        MDOCDHistoryFloatValue.BaseProps = 0;
        MDOCDHistoryFloatValue.BaseOtherProps = 0;
        MDOCDHistoryFloatValue.BaseColls = 0;
        try {
            // If the CDHistoryValue metadata lookup throws, BaseMD stays unset and the build
            // continues.
            MDOCDHistoryFloatValue.BaseMD = MyMDOInit.GetMetaData("CDHistoryValue");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDOCDHistoryFloatValue.DBCode = "CDATA_HIST_FLOAT_VALUES";
        MDOCDHistoryFloatValue.DBSchema = "QassenzeUnitTests..";
        MDOCDHistoryFloatValue.SequenceCode = "CDATA_HIST_FLOAT_VALUES_ID_CDATA_HIST_FLOAT_VALUES";
        MDOCDHistoryFloatValue.DBType = 256;
        // Registers the primary-key check and one check per foreign key; the ~~...~~ placeholders
        // refer to the property Name values below.
        MDOCDHistoryFloatValue.AddQuery("3EDFF09E-9882-53AC-A00C-9104A84EF3CC", "CDATAHISTFLOATVALUES_PK",
                "select 1 from CDATA_HIST_FLOAT_VALUES where ID_CDATA_HIST_FLOAT_VALUES=~~IDCDATAHISTFLOATVALUES~~",
                "~~!IDCDATAHISTFLOATVALUES~~=~~IDCDATAHISTFLOATVALUES~~", 1);
        MDOCDHistoryFloatValue.AddQuery("3B4DAB8A-122C-4F2E-9616-D0173622CD64", "CDATAHISTFLOATVALUES_FK_CDATA_HIST_FLOAT_VALUES_ID_CDATA_HIST_LIST",
                "select 1 from CDATA_HIST_LIST where ID_CDATA_HIST_LIST=~~IDCDATAHISTLIST~~",
                "CD Hist List\u00a7~~!IDCDATAHISTLIST~~=~~IDCDATAHISTLIST~~", 3);
        MDOCDHistoryFloatValue.AddQuery("A3B565B2-4DED-47E7-8F67-6C540E2DBFFB", "CDATAHISTFLOATVALUES_FK_CDATA_HIST_FLOAT_VALUES_ID_CDATA_FLD",
                "select 1 from CDATA_FIELDS where ID_CDATA_FLD=~~IDCDATAFLD~~",
                "Main Module Cdata Field Info\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 3);
        // Five properties, matching the five SetProp calls and MAX_VARS.
        MDOCDHistoryFloatValue.SetNumProp(5);
        MDOCDHistoryFloatValue.SetNumOtherProp(0);
        DOMDProp MDP;
        DOMDLinkedDoc DOC;

        // Primary key, flagged as a counter and not nullable.
        MDP = new DOMDProp();
        MDOCDHistoryFloatValue.SetProp(1, MDP);
        MDP.Index = CDHISFLOVALU_IDCDAHISFLVA;
        MDP.ObjTag = "IDCDAHISFLVA";
        MDP.Name = "IDCDATAHISTFLOATVALUES";
        MDP.UIName = "ID CDATA HIST FLOAT VALUES";
        MDP.GUID = "E4D61F87-7D3B-589D-99FA-B0553F3AFE2F";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CDATA_HIST_FLOAT_VALUES";
        MDP.PK = true;
        MDP.Nullable = false;
        MDP.Counter = true;

        MDP = new DOMDProp();
        MDOCDHistoryFloatValue.SetProp(2, MDP);
        MDP.Index = CDHISFLOVALU_IDCDATHISLIS;
        MDP.ObjTag = "IDCDATHISLIS";
        MDP.Name = "IDCDATAHISTLIST";
        MDP.UIName = "ID CDATA HIST LIST";
        MDP.GUID = "A1677109-A680-552D-A08C-36A7D3248D15";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Pairs CdataSnapshot's IDCDATHISLIS with this document's IDCDATHISLIS under the
        // foreign-key name set next.
        DOC = new DOMDLinkedDoc("CdataSnapshot", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_CDATA_HIST_FLOAT_VALUES_ID_CDATA_HIST_LIST");
        DOC.SetLinkedProp(0, CdataSnapshot.CDATASNAPSHO_IDCDATHISLIS, CDHISFLOVALU_IDCDATHISLIS);
        MDP.DBCode = "ID_CDATA_HIST_LIST";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCDHistoryFloatValue.SetProp(3, MDP);
        MDP.Index = CDHISFLOVALU_IDCDATAFLD;
        MDP.ObjTag = "IDCDATAFLD";
        MDP.Name = "IDCDATAFLD";
        MDP.UIName = "ID CDATA FLD";
        MDP.GUID = "82371758-83D7-5524-B0A6-8E68DBB67309";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Pairs MainModuleDatoPersonalizzatoInfo's IDCDATAFLD with this document's IDCDATAFLD.
        DOC = new DOMDLinkedDoc("MainModuleDatoPersonalizzatoInfo", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_CDATA_HIST_FLOAT_VALUES_ID_CDATA_FLD");
        DOC.SetLinkedProp(0, MainModuleDatoPersonalizzatoInfo.MAIMODDAPEIN_IDCDATAFLD, CDHISFLOVALU_IDCDATAFLD);
        MDP.DBCode = "ID_CDATA_FLD";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCDHistoryFloatValue.SetProp(4, MDP);
        MDP.Index = CDHISFLOVALU_DATA;
        MDP.ObjTag = "DATA";
        MDP.Name = "DATA";
        MDP.UIName = "DATA";
        MDP.GUID = "BE8F74E6-F382-5CFD-94FA-D2C59336415F";
        MDP.Visible = true;
        MDP.DataType = 2;
        MDP.MaxLength = 15;
        MDP.vScale = 0;
        MDP.DBCode = "DATA";

        // IDDOMANDE has no linked document and no FK flag, unlike the other two id properties.
        MDP = new DOMDProp();
        MDOCDHistoryFloatValue.SetProp(5, MDP);
        MDP.Index = CDHISFLOVALU_IDDOMANDE;
        MDP.ObjTag = "IDDOMANDE";
        MDP.Name = "IDDOMANDE";
        MDP.UIName = "ID DOMANDE";
        MDP.GUID = "6011F691-A08B-5590-9AD6-D9EFA0A19713";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DOMANDE";

        // No collections, so the binding loop in SetMainFrm stays empty.
        MDOCDHistoryFloatValue.SetNumColl(0);
        return MDOCDHistoryFloatValue;
    }

    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_CDHistoryFloatValue();
        // Each call passes the shared object and this instance's entry point to InitMetadata.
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
            // If the registry returns null and no entry point is bound, the next call throws and
            // the catch returns null.
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            // The new document shares this one's entry point and database.
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[CDHistoryFloatValue.CreateDocument] Exception while creating document: " + e);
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
                // Example: "   " trims to the empty string, so a null variant is stored.
                setDATA(new IDVariant());
            } else {
                // The untrimmed value is handed to ToFloat, so " 3.5 " goes in with its spaces; if
                // the conversion throws, the catch reports it and -1 is returned.
                setDATA(IDL.ToFloat(value));
            }
            return 0;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("CDHistoryFloatValue", "setValue", _e);
            return -1;
        }
    }
}
