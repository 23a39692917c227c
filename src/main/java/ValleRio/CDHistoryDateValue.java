/*
 * Holds one stored history value of a date custom-data field as a framework document whose five
 * properties map to columns of CDATA_HIST_DATE_VALUES. One lazily built metadata object, shared by
 * all instances, defines the columns, the counter primary key, the foreign keys to the history
 * list and the field definition, and the existence-check queries. SetMainFrm binds the entry point
 * and in-memory database and, on its first call, allocates the property array and runs the
 * registry initialization, so it has to run before setValue. setValue turns the incoming value
 * into a date by formatting it day-first through the entry point, then rebuilding it from day,
 * month and year.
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
 * History value of a date custom-data field (a CDATA_HIST_DATE_VALUES row).
 */
public class CDHistoryDateValue extends CDHistoryValue {

    /**
     * Entry point, assigned only while still null; setValue needs it both for date formatting and
     * for error reporting.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * In-memory database; once an entry point is bound, it is replaced only by a non-null one with
     * a greater DBSize.
     */
    private IMDBObj IMDB;

    // Property indexes, 1-based; they match the Index of each property in the metadata.
    public static int CDHISDATVALU_IDCDAHISDAVA = 1;
    public static int CDHISDATVALU_IDCDATHISLIS = 2;
    public static int CDHISDATVALU_IDCDATAFLD = 3;
    public static int CDHISDATVALU_DATA = 4;
    public static int CDHISDATVALU_IDDOMANDE = 5;

    /**
     * With BASE_VARS this gives a 5-slot property array, one slot per property declared by
     * SetNumProp below.
     */
    public static int MAX_VARS = 5;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    /**
     * Each setter writes one property slot directly through ChangePropDirect, addressed by its
     * index constant.
     */
    public void setIDCDATHISLIS(IDVariant NewValue) {
        ChangePropDirect(CDHISDATVALU_IDCDATHISLIS, NewValue, false);
    }

    public void setIDCDATAFLD(IDVariant NewValue) {
        ChangePropDirect(CDHISDATVALU_IDCDATAFLD, NewValue, false);
    }

    public void setDATA(IDVariant NewValue) {
        ChangePropDirect(CDHISDATVALU_DATA, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    /**
     * Leaves everything unbound; SetMainFrm must be called before the properties or setValue are
     * used.
     */
    public CDHistoryDateValue() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public CDHistoryDateValue(MyWebEntryPoint w, IMDBObj imdb) {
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
        // When an entry point is already bound and the database is not larger, nothing is rebound,
        // the base class included.
        if ((MainFrm == null) || (IMDBChanged)) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            // On the first binding the passed database is stored even when null.
            IMDB = (IMDBObj) imdb;
            // Allocation and registry initialization happen once; rebinding keeps existing
            // property values.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // The metadata declares zero collections; the loop passes the same entry point and
            // database to each declared collection.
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
            // Open selects DBO(), otherwise GetDB(); a missing entry point throws here and so
            // reaches the fallback.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    /**
     * Cache for the metadata; null until the first call of GetDOMD_CDHistoryDateValue.
     */
    private static DOMDObj MDOCDHistoryDateValue = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_CDHistoryDateValue() {
        // Synchronized, so concurrent first calls build the object once; every later call returns
        // that instance.
        if (MDOCDHistoryDateValue != null) {
            return MDOCDHistoryDateValue;
        }
        MDOCDHistoryDateValue = new DOMDObj();
        MDOCDHistoryDateValue.ObjTag = "CDHistoryDateValue";
        MDOCDHistoryDateValue.ObjGUID = "F1E02BAD-B547-589E-82A6-AEB63C845F6D";
        MDOCDHistoryDateValue.UIName = "CD Hist Date Value";
        MDOCDHistoryDateValue.Services = 0;
        MDOCDHistoryDateValue.BaseProps = 0;
        MDOCDHistoryDateValue.BaseOtherProps = 0;
        MDOCDHistoryDateValue.BaseColls = 0;
        try {
            // If the CDHistoryValue metadata lookup throws, BaseMD stays unset and the build goes
            // on.
            MDOCDHistoryDateValue.BaseMD = MyMDOInit.GetMetaData("CDHistoryValue");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDOCDHistoryDateValue.DBCode = "CDATA_HIST_DATE_VALUES";
        MDOCDHistoryDateValue.DBSchema = "QassenzeUnitTests..";
        MDOCDHistoryDateValue.SequenceCode = "CDATA_HIST_DATE_VALUES_ID_CDATA_HIST_DATE_VALUES";
        MDOCDHistoryDateValue.DBType = 256;
        // Registers the primary-key check and one check per foreign key; the ~~...~~ placeholders
        // use the property Name values below.
        MDOCDHistoryDateValue.AddQuery("3B06C93F-9A9C-5750-9ECE-93D08E9977BC", "CDATAHISTDATEVALUES_PK",
                "select 1 from CDATA_HIST_DATE_VALUES where ID_CDATA_HIST_DATE_VALUES=~~IDCDATAHISTDATEVALUES~~",
                "~~!IDCDATAHISTDATEVALUES~~=~~IDCDATAHISTDATEVALUES~~", 1);
        MDOCDHistoryDateValue.AddQuery("ADF6C063-2F10-4E21-8A34-4F1AB36BCB70", "CDATAHISTDATEVALUES_FK_CDATA_HIST_DATE_VALUES_ID_CDATA_HIST_LIST",
                "select 1 from CDATA_HIST_LIST where ID_CDATA_HIST_LIST=~~IDCDATAHISTLIST~~",
                "CD Hist List\u00a7~~!IDCDATAHISTLIST~~=~~IDCDATAHISTLIST~~", 3);
        MDOCDHistoryDateValue.AddQuery("9A2E70AF-EEB3-44AF-BA5E-1031ADBF3E5B", "CDATAHISTDATEVALUES_FK_CDATA_HIST_DATE_VALUES_ID_CDATA_FLD",
                "select 1 from CDATA_FIELDS where ID_CDATA_FLD=~~IDCDATAFLD~~",
                "Main Module Cdata Field Info\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 3);
        // Five properties, matching the five SetProp calls and MAX_VARS.
        MDOCDHistoryDateValue.SetNumProp(5);
        MDOCDHistoryDateValue.SetNumOtherProp(0);
        DOMDProp MDP;
        DOMDLinkedDoc DOC;

        // Primary key, flagged as a counter and not nullable.
        MDP = new DOMDProp();
        MDOCDHistoryDateValue.SetProp(1, MDP);
        MDP.Index = CDHISDATVALU_IDCDAHISDAVA;
        MDP.ObjTag = "IDCDAHISDAVA";
        MDP.Name = "IDCDATAHISTDATEVALUES";
        MDP.UIName = "ID CDATA HIST DATE VALUES";
        MDP.GUID = "8251BD42-4600-5EA6-AC20-4F6E3C284269";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CDATA_HIST_DATE_VALUES";
        MDP.PK = true;
        MDP.Nullable = false;
        MDP.Counter = true;

        MDP = new DOMDProp();
        MDOCDHistoryDateValue.SetProp(2, MDP);
        MDP.Index = CDHISDATVALU_IDCDATHISLIS;
        MDP.ObjTag = "IDCDATHISLIS";
        MDP.Name = "IDCDATAHISTLIST";
        MDP.UIName = "ID CDATA HIST LIST";
        MDP.GUID = "15F0F0ED-D0D3-54AF-B935-87E9034625F8";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Pairs CdataSnapshot's IDCDATHISLIS with this document's IDCDATHISLIS under the
        // foreign-key name set next.
        DOC = new DOMDLinkedDoc("CdataSnapshot", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_CDATA_HIST_DATE_VALUES_ID_CDATA_HIST_LIST");
        DOC.SetLinkedProp(0, CdataSnapshot.CDATASNAPSHO_IDCDATHISLIS, CDHISDATVALU_IDCDATHISLIS);
        MDP.DBCode = "ID_CDATA_HIST_LIST";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCDHistoryDateValue.SetProp(3, MDP);
        MDP.Index = CDHISDATVALU_IDCDATAFLD;
        MDP.ObjTag = "IDCDATAFLD";
        MDP.Name = "IDCDATAFLD";
        MDP.UIName = "ID CDATA FLD";
        MDP.GUID = "89AD9E96-2B34-52EF-B5F6-FFE7F07652C9";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Pairs MainModuleDatoPersonalizzatoInfo's IDCDATAFLD with this document's IDCDATAFLD.
        DOC = new DOMDLinkedDoc("MainModuleDatoPersonalizzatoInfo", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_CDATA_HIST_DATE_VALUES_ID_CDATA_FLD");
        DOC.SetLinkedProp(0, MainModuleDatoPersonalizzatoInfo.MAIMODDAPEIN_IDCDATAFLD, CDHISDATVALU_IDCDATAFLD);
        MDP.DBCode = "ID_CDATA_FLD";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCDHistoryDateValue.SetProp(4, MDP);
        MDP.Index = CDHISDATVALU_DATA;
        MDP.ObjTag = "DATA";
        MDP.Name = "DATA";
        MDP.UIName = "DATA";
        MDP.GUID = "C626E553-2555-566F-B73B-88A7E73300EA";
        MDP.Visible = true;
        MDP.DataType = 6;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "DATA";

        // IDDOMANDE has no linked document and no FK flag, unlike the other two id properties.
        MDP = new DOMDProp();
        MDOCDHistoryDateValue.SetProp(5, MDP);
        MDP.Index = CDHISDATVALU_IDDOMANDE;
        MDP.ObjTag = "IDDOMANDE";
        MDP.Name = "IDDOMANDE";
        MDP.UIName = "ID DOMANDE";
        MDP.GUID = "C0F82B91-82C3-5359-9037-8DB2DF4D660A";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DOMANDE";

        // No collections, so the binding loop in SetMainFrm has nothing to bind.
        MDOCDHistoryDateValue.SetNumColl(0);
        return MDOCDHistoryDateValue;
    }

    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_CDHistoryDateValue();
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
            // If the registry returns null and no entry point is bound, the call below throws and
            // the catch returns null.
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            // The new document shares this one's entry point and database.
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[CDHistoryDateValue.CreateDocument] Exception while creating document: " + e);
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
                // Example: a formatted "05/03/2024" gives "05" here, so the day is 5.
                v_DD = IDL.ToInteger(IDL.Left(v_FORMATTED, new IDVariant(2L)));
                IDVariant v_MM = null;
                // Right 7 of "05/03/2024" is "03/2024", and its first two characters give month 3;
                // counting from the end gives the month only while the text ends in two month
                // digits, one separator and a four-digit year.
                v_MM = IDL.ToInteger(IDL.Left(IDL.Right(v_FORMATTED, new IDVariant(7L)), new IDVariant(2L)));
                IDVariant v_YYYY = null;
                // The last four characters, "2024", give the year.
                v_YYYY = IDL.ToInteger(IDL.Right(v_FORMATTED, new IDVariant(4L)));
                // ToDate takes year, month and day in that order, here (2024, 3, 5); if any step
                // throws, the catch reports it and -1 is returned.
                setDATA(IDL.ToDate(v_YYYY, v_MM, v_DD));
            } else {
                // A null variant is stored, so DATA holds no date.
                setDATA(new IDVariant());
            }
            return 0;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("CDHistoryDateValue", "setValue", _e);
            return -1;
        }
    }
}
