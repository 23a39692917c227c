/*
 * Maps the PRG_ATTIVITA table to a document with eight properties and serves its rows as calendar
 * entries. A static method runs one joined query for a user's activities in a date range and loads
 * the rows into a new collection through a temporary instance bound to the caller's entry point
 * and in-memory database. An instance must be bound with SetMainFrm, directly or through the
 * two-argument constructor, before it allocates its property values, reaches the database or
 * reports errors. The property metadata is built once into a static field shared by all instances,
 * and GetMD passes it to IOTConnector on every call. OnGetNamedPropertyValue turns the stored date
 * and day-fraction times into the values a calendar asks for by name.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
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
 * One PRG_ATTIVITA row: an activity of an employee on a project (the registries know it as
 * "Attività"). Utente.GetCalendar lists the activities of the user's employee in a date range; as
 * a calendar item it answers STARTDATE, STARTTIME, DURATION (minutes) and DESCRIPTION.
 */
public class Attivitue0 extends IDDocument {

    /**
     * Entry point that supplies the database object, the error reporter and the document factory;
     * it is set by the first SetMainFrm call made while it is still null, and kept after that.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * In-memory database; SetMainFrm replaces it only while the entry point is unset or when the
     * new one reports a larger DBSize.
     */
    private IMDBObj IMDB;

    /**
     * Property indexes, 1-based: each equals both the SetProp slot and the Index given to the same
     * property in GetDOMD_Attività, and is the slot that GetPropDirect reads.
     */
    public static int ATTIVITA_IDATTIVITA = 1;
    public static int ATTIVITA_IDDIPENDENTE = 2;
    public static int ATTIVITA_DATAATTIVITA = 3;
    public static int ATTIVITA_ORARIOINIZIO = 4;
    public static int ATTIVITA_ORARIOFINE = 5;
    public static int ATTIVITA_DESCRATTIVIT = 6;
    public static int ATTIVITA_IDUTENTEINS = 7;
    public static int ATTIVITA_IDUTENULTMOD = 8;

    /**
     * Number of property values; together with BASE_VARS it sizes the aVars array that SetMainFrm
     * allocates, and it equals the SetNumProp(8) count in the metadata.
     */
    public static int MAX_VARS = 8;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    /**
     * Nothing to prepare in the in-memory database for this document.
     */
    public static void ImdbInit(IMDBObj IMDB) {
    }

    public Attivitue0() {
        super();
    }

    /**
     * With a null entry point the instance stays unbound, and its property array stays
     * unallocated, until SetMainFrm is called.
     */
    public Attivitue0(MyWebEntryPoint w, IMDBObj imdb) {
        super();
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // True when a non-null database arrives and either none is held yet or the new one is
        // bigger: with a held DBSize of 10, a new one of 12 rebinds, while a new one of 10 or less
        // does not.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            // The entry point is kept from the first binding, so later calls refresh only the
            // database and the collections.
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // The array is allocated and filled by the registry's initializer on the first binding
            // only, so a rebinding keeps the current values.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // Collections are numbered from 1; each one is pointed at the same entry point and
            // database as the document.
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class is bound last, once the values and collections exist.
            super.SetMainFrm(mainfrm, imdb);
        }
    }

    @Override
    public Object GetMainFrm() {
        return MainFrm;
    }

    @Override
    public Object GetIMDB() {
        return IMDB;
    }

    @Override
    public IDConnection GetDBObj(boolean Open) {
        try {
            // Open true asks for the connection object and false for the database object; any
            // exception, an unset entry point included, falls back to the base lookup.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    /**
     * Metadata cache shared by every instance, filled by the first call to GetDOMD_Attività.
     */
    private static DOMDObj MDOAttivitue0 = null;

    /**
     * Synchronized, so that concurrent first calls build the metadata only once; every later call
     * returns the same cached object.
     */
    public static synchronized DOMDObj GetDOMD_Attività() {
        if (MDOAttivitue0 != null) {
            return MDOAttivitue0;
        }
        MDOAttivitue0 = new DOMDObj();
        MDOAttivitue0.ObjTag = "Attività";
        MDOAttivitue0.ObjGUID = "8435D86A-AF4F-5565-A8B0-355D32C91E3B";
        MDOAttivitue0.UIName = "Attività";
        MDOAttivitue0.Services = 0;
        MDOAttivitue0.BaseProps = 0;
        MDOAttivitue0.BaseOtherProps = 0;
        MDOAttivitue0.BaseColls = 0;
        MDOAttivitue0.DBCode = "PRG_ATTIVITA";
        MDOAttivitue0.DBSchema = "QassenzeUnitTests..";
        MDOAttivitue0.SequenceCode = "PRG_ATTIVITA_$F";
        MDOAttivitue0.DBType = 256;
        // Key and reference checks: the first is the primary key on IDATTIVITA, the others check
        // the employee and the two user references; the placeholders spell each property's Name,
        // so the fourth uses IDUTENTEULTMOD and not the ObjTag IDUTENULTMOD.
        MDOAttivitue0.AddQuery("04BF7C4C-0362-57CF-8E8A-46501C2A13C0", "Attività_PK", "select 1 from PRG_ATTIVITA where ID_ATTIVITA=~~IDATTIVITA~~", "~~!IDATTIVITA~~=~~IDATTIVITA~~", 1);
        MDOAttivitue0.AddQuery("417210C4-DBEB-5FD2-B8B4-473674FBAE32", "Attività_FK_PRG_ATTIVITA03", "select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~IDDIPENDENTE~~", "Employee§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 3);
        MDOAttivitue0.AddQuery("65731E06-1DD7-5680-8459-7EFCF1595077", "Attività_FK_PRG_ATTIVITA05", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEINS~~", "Utente§~~!IDUTENTEINS~~=~~IDUTENTEINS~~", 3);
        MDOAttivitue0.AddQuery("BC1B22F9-1B01-5949-9642-84247E9A6FA1", "Attività_FK_PRG_ATT_UT_MOD", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEULTMOD~~", "Utente§~~!IDUTENTEULTMOD~~=~~IDUTENTEULTMOD~~", 3);
        // Eight property slots, filled from 1 to 8 below in the order of the index constants.
        MDOAttivitue0.SetNumProp(8);
        MDOAttivitue0.SetNumOtherProp(0);

        DOMDProp MDP = null;
        DOMDLinkedDoc DOC = null;
        MDP = new DOMDProp();
        // Primary key column ID_ATTIVITA, not nullable.
        MDOAttivitue0.SetProp(1, MDP);
        MDP.Index = ATTIVITA_IDATTIVITA;
        MDP.ObjTag = "IDATTIVITA";
        MDP.Name = "IDATTIVITA";
        MDP.UIName = "ID ATTIVITA";
        MDP.GUID = "906A0ABE-F131-5C97-A0CA-F8E1B56AF5CA";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_ATTIVITA";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOAttivitue0.SetProp(2, MDP);
        MDP.Index = ATTIVITA_IDDIPENDENTE;
        MDP.ObjTag = "IDDIPENDENTE";
        MDP.Name = "IDDIPENDENTE";
        MDP.UIName = "ID DIPENDENTE";
        MDP.GUID = "E9F8543F-5310-5B35-AA05-A273B6411571";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Foreign key to the employee document: SetLinkedProp maps CollegamentoPersonale's
        // IDDIPENDENTE onto this document's IDDIPENDENTE, under the same name as the
        // FK_PRG_ATTIVITA03 query.
        DOC = new DOMDLinkedDoc("CollegamentoPersonale", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_PRG_ATTIVITA03");
        DOC.SetLinkedProp(0, CollegamentoPersonale.COLLEGPERSON_IDDIPENDENTE, ATTIVITA_IDDIPENDENTE);
        MDP.DBCode = "ID_DIPENDENTE";
        MDP.FK = true;

        MDP = new DOMDProp();
        MDOAttivitue0.SetProp(3, MDP);
        MDP.Index = ATTIVITA_DATAATTIVITA;
        MDP.ObjTag = "DATAATTIVITA";
        MDP.Name = "DATAATTIVITA";
        MDP.UIName = "DATA ATTIVITA";
        MDP.GUID = "83D4A7E5-059B-546B-B6FE-A7950984A656";
        MDP.Visible = true;
        // Activity date, not nullable; getUserAttività filters and sorts on its column.
        MDP.DataType = 6;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_ATTIVITA";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOAttivitue0.SetProp(4, MDP);
        MDP.Index = ATTIVITA_ORARIOINIZIO;
        MDP.ObjTag = "ORARIOINIZIO";
        MDP.Name = "ORARIOINIZIO";
        MDP.UIName = "ORARIO INIZIO";
        MDP.GUID = "D2749381-79BC-5A24-868F-96411A62B549";
        MDP.Visible = true;
        // Start time, kept as a fraction of a day as OnGetNamedPropertyValue reads it; ORARIO_FINE
        // below is in the same form.
        MDP.DataType = 2;
        MDP.MaxLength = 15;
        MDP.vScale = 0;
        MDP.DBCode = "ORARIO_INIZIO";

        MDP = new DOMDProp();
        MDOAttivitue0.SetProp(5, MDP);
        MDP.Index = ATTIVITA_ORARIOFINE;
        MDP.ObjTag = "ORARIOFINE";
        MDP.Name = "ORARIOFINE";
        MDP.UIName = "ORARIO FINE";
        MDP.GUID = "20178A7E-B04A-5DBC-82E2-5DFB8EF91B21";
        MDP.Visible = true;
        MDP.DataType = 2;
        MDP.MaxLength = 15;
        MDP.vScale = 0;
        MDP.DBCode = "ORARIO_FINE";

        MDP = new DOMDProp();
        MDOAttivitue0.SetProp(6, MDP);
        MDP.Index = ATTIVITA_DESCRATTIVIT;
        MDP.ObjTag = "DESCRATTIVIT";
        // The Name DESCRATTIVITA differs from the ObjTag DESCRATTIVIT, and the query in
        // getUserAttività aliases the column with the ObjTag.
        MDP.Name = "DESCRATTIVITA";
        MDP.UIName = "DESCR ATTIVITA";
        MDP.GUID = "C5EC1592-0004-5D7F-ABBB-FD0168D6D71B";
        MDP.Visible = true;
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_ATTIVITA";

        MDP = new DOMDProp();
        MDOAttivitue0.SetProp(7, MDP);
        MDP.Index = ATTIVITA_IDUTENTEINS;
        MDP.ObjTag = "IDUTENTEINS";
        MDP.Name = "IDUTENTEINS";
        MDP.UIName = "ID UTENTE INS";
        MDP.GUID = "258DF208-8673-5E86-B379-CF1A71DA805D";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // The inserting user and the last-modifying user both link to Utente through its IDUTENTE,
        // each under its own foreign key name.
        DOC = new DOMDLinkedDoc("Utente", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_PRG_ATTIVITA05");
        DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, ATTIVITA_IDUTENTEINS);
        MDP.DBCode = "ID_UTENTE_INS";
        MDP.FK = true;

        MDP = new DOMDProp();
        MDOAttivitue0.SetProp(8, MDP);
        MDP.Index = ATTIVITA_IDUTENULTMOD;
        MDP.ObjTag = "IDUTENULTMOD";
        MDP.Name = "IDUTENTEULTMOD";
        MDP.UIName = "ID UTENTE ULT MOD";
        MDP.GUID = "7040C71A-2C69-5BD7-8FE8-973997E50CA2";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("Utente", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_PRG_ATT_UT_MOD");
        DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, ATTIVITA_IDUTENULTMOD);
        MDP.DBCode = "ID_UTENTE_ULT_MOD";
        MDP.FK = true;

        // No child collections are declared.
        MDOAttivitue0.SetNumColl(0);
        return MDOAttivitue0;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_Attività();
        // The shared metadata is handed to IOTConnector with this instance's entry point on every
        // call, including the call made from SetMainFrm.
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            // The registry is asked first; the entry point is asked only when the registry returns
            // null and an entry point is bound.
            if ((d == null) && (MainFrm != null)) {
                d = MainFrm.CreateDocument(ClassName);
            }
            // When neither source gives a document, this call throws on null and the catch logs it
            // and returns null; otherwise the new document shares this one's entry point and
            // database.
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[Attivitue0.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * Activities of the user's employee (PER_ANAGRAFICA.ID_UTENTE) dated between startDate and endDate,
     * both included, by date and start time.
     */
    public static IDCollection getUserAttività(Utente utente, IDVariant startDate, IDVariant endDate, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            // A new collection on every call, which the caller owns.
            IDCollection v_COLL = new IDCollection();
            v_COLL.Clear();
            v_COLL.ClearSort();
            // Three bound parameters, in this order: start date, end date, user id. The join keeps
            // only the activities whose employee row in PER_ANAGRAFICA belongs to that user. Both
            // bounds are inclusive, so equal start and end dates return the rows dated exactly
            // that value. The column aliases repeat each property's ObjTag.
            IDCachedRowSet rs = MainFrm.QualibusDBObject.DBO().OpenRS(
                    "select A.ID_ATTIVITA as IDATTIVITA, A.ID_DIPENDENTE as IDDIPENDENTE, A.DATA_ATTIVITA as DATAATTIVITA, A.ORARIO_INIZIO as ORARIOINIZIO, "
                    + "A.ORARIO_FINE as ORARIOFINE, A.DESCR_ATTIVITA as DESCRATTIVIT, A.ID_UTENTE_INS as IDUTENTEINS, A.ID_UTENTE_ULT_MOD as IDUTENULTMOD from PRG_ATTIVITA A, PER_ANAGRAFICA B "
                    + "where A.DATA_ATTIVITA >= ? and A.DATA_ATTIVITA <= ? "
                    + "and B.ID_UTENTE = ? and B.ID_DIPENDENTE = A.ID_DIPENDENTE "
                    + "order by A.DATA_ATTIVITA, A.ORARIO_INIZIO",
                    new IDVariant(startDate), new IDVariant(endDate), new IDVariant(utente.getIDUTENTE()));
            if (!rs.EOF()) {
                rs.MoveNext();
            }
            // A temporary document, bound to the caller's entry point and database, loads the
            // rowset into v_COLL.
            Attivitue0 v_DOC = new Attivitue0(MainFrm, IMDB);
            v_DOC.LoadCollectionRS(v_COLL, rs, 0);
            return v_COLL;
        } catch (Exception e) {
            // Errors are reported through the entry point, and the caller then gets null rather
            // than an empty collection.
            MainFrm.ErrObj.ProcError("Attivitue0", "getUserAttività", e);
            return null;
        }
    }

    /**
     * Calendar item values: STARTDATE is the activity date, STARTTIME and DURATION (minutes) come from
     * the start and end times kept as fractions of a day, DESCRIPTION is the activity description.
     */
    public void OnGetNamedPropertyValue(IDVariant PropertyName, IDVariant PropertyValue) {
        try {
            // Each name is tested on its own; a name that matches none of the four leaves
            // PropertyValue as it was.
            if (PropertyName.equals(new IDVariant("STARTDATE"), true)) {
                PropertyValue.set(IDL.GetDate(GetPropDirect(ATTIVITA_DATAATTIVITA)));
            }
            if (PropertyName.equals(new IDVariant("STARTTIME"), true)) {
                // The start time is converted to minutes and passed as the middle argument of
                // IDL.ToTime, with zero for the other two arguments.
                PropertyValue.set(IDL.ToTime(new IDVariant(0L), Tools.FloatTimeToMinutes(GetPropDirect(ATTIVITA_ORARIOINIZIO), MainFrm, IMDB), new IDVariant(0L)));
            }
            if (PropertyName.equals(new IDVariant("DURATION"), true)) {
                // End and start are subtracted as day fractions before conversion: an end of 0.5
                // and a start of 0.375 leave 0.125 of a day, which is 180 minutes.
                PropertyValue.set(Tools.FloatTimeToMinutes(IDL.Sub(GetPropDirect(ATTIVITA_ORARIOFINE), GetPropDirect(ATTIVITA_ORARIOINIZIO)), MainFrm, IMDB));
            }
            if (PropertyName.equals(new IDVariant("DESCRIPTION"), true)) {
                PropertyValue.set(GetPropDirect(ATTIVITA_DESCRATTIVIT));
            }
        } catch (Exception e) {
            // A failure is reported through the entry point instead of being thrown to the caller.
            MainFrm.ErrObj.ProcError("Attivitue0", "OnGetNamedPropertyValue", e);
        }
    }
}
