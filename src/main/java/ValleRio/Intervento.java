/*
 * Intervento maps one row of MAN_TESTATA_OPERAZIONI: eleven own properties described by
 * GetDOMD_Intervento, plus base metadata taken from MainModule. An instance must be bound with
 * SetMainFrm before its properties are used, because that call allocates aVars and runs
 * MyMDOInit.Initialize; the two-argument constructor does this when it receives an entry point.
 * getFromDB loads one intervention through MainModule.retrieve. getUserInterventi fills a
 * collection from a query over one user and a date range. OnGetNamedPropertyValue turns the row
 * into calendar values. The static helpers and the overrides with a catch block report errors to
 * MainFrm.ErrObj and return null or an empty value.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IOTConnector;
import com.progamma.is.Glb;

/**
 * An intervention on an asset (MAN_TESTATA_OPERAZIONI), main module of kordApp 23: the asset, supplier,
 * responsible employee, requesting employee, responsible, closing and inserting users, its
 * description and its date. Owner of type 7 checklists.
 */
public class Intervento extends MainModule {

    /**
     * Set by the first SetMainFrm call and never replaced afterwards; the catch blocks below also
     * use it to report errors.
     */
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Own property indexes start at 2 because one base slot comes first (BASE_VARS 1, MD.BaseProps
     * 1), so descriptor positions 1 to 11 carry indexes 2 to 12.
     */
    public static int INTERVENTO_IDTESTATAOP = 2;
    public static int INTERVENTO_IDCESPITE = 3;
    public static int INTERVENTO_IDCONTOFORNI = 4;
    public static int INTERVENTO_IDRESPONSABI = 5;
    public static int INTERVENTO_IDDIPRICHIED = 6;
    public static int INTERVENTO_IDUTENTRESPO = 7;
    public static int INTERVENTO_IDUTENTCHIUS = 8;
    public static int INTERVENTO_IDUTENTEINS = 9;
    public static int INTERVENTO_DESCROPERAZ = 10;
    public static int INTERVENTO_DESCOPERHTML = 11;
    public static int INTERVENTO_DATAINTERVEN = 12;

    /**
     * aVars gets MAX_VARS + BASE_VARS = 12 slots, one for each own property plus the base one.
     */
    public static int MAX_VARS = 11;
    public static int BASE_VARS = 1;
    public static int BASE_COLLS = 12;

    public IDVariant getIDTESTATAOP() {
        return GetPropDirect(INTERVENTO_IDTESTATAOP);
    }

    public void setIDTESTATAOP(IDVariant NewValue) {
        ChangePropDirect(INTERVENTO_IDTESTATAOP, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public Intervento() {
        super();
    }

    /**
     * With a null w nothing is bound, and property access has to wait for a later SetMainFrm.
     */
    public Intervento(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Binds the document to its session and in-memory database; the value slots are allocated
     * once, and a larger IMDB replaces a smaller one.
     */
    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Rebinding happens only on the first call or when a strictly larger IMDB arrives. For
        // example, a held size of 10 and a new size of 10 leave everything as it is, while a new
        // size of 12 replaces the IMDB. A null imdb never counts as a change.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            // The entry point is kept even when a larger IMDB triggers rebinding; only the IMDB is
            // swapped.
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // Allocation and MyMDOInit.Initialize run once per instance, so a second binding keeps
            // the values already held.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // Collections are 1-based. Each one counted by the metadata gets the same entry point
            // and imdb, so its contents share this session.
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class is bound last, after the slots and collections are ready.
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

    private static DOMDObj MDOIntervento = null;

    /**
     * Builds the descriptor once and caches it in MDOIntervento; because the method is
     * synchronized, concurrent first callers wait instead of building two.
     */
    public static synchronized DOMDObj GetDOMD_Intervento() {
        if (MDOIntervento != null) {
            return MDOIntervento;
        }
        DOMDObj MD = new DOMDObj();
        MDOIntervento = MD;
        MD.ObjTag = "Intervento";
        MD.ObjGUID = "9EAE8E5B-AAB1-5613-B45B-04C0F1CCBECE";
        MD.UIName = "Intervento";
        MD.Services = 0;
        MD.BaseProps = 1;
        MD.BaseOtherProps = 18;
        MD.BaseColls = 12;
        // A failure to fetch the MainModule metadata is swallowed and leaves BaseMD unset.
        try {
            MD.BaseMD = MyMDOInit.GetMetaData("MainModule");
        } catch (Exception e) {
        }
        MD.DBCode = "MAN_TESTATA_OPERAZIONI";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "MAN_TESTATA_OPERAZIONI_$F";
        MD.DBType = 256;
        // Registers a query named MANTESTATAOPERAZIONI_PK that selects the row whose ID_TESTATA_OP
        // matches the document's IDTESTATAOP.
        MD.AddQuery("E8D2CA64-B9FA-5C8E-BF9C-FC3BBE04FAC7", "MANTESTATAOPERAZIONI_PK", "select 1 from MAN_TESTATA_OPERAZIONI where ID_TESTATA_OP=~~IDTESTATAOP~~", "~~!IDTESTATAOP~~=~~IDTESTATAOP~~", 1);
        // Eleven own properties; each SetProp position p carries Index p+1 because of the single
        // base slot.
        MD.SetNumProp(11);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = INTERVENTO_IDTESTATAOP;
        MDP.ObjTag = "IDTESTATAOP";
        MDP.Name = "IDTESTATAOP";
        MDP.UIName = "ID TESTATA OP";
        MDP.GUID = "3EED9C0E-0D34-539B-9DDB-5A94CFE45703";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_TESTATA_OP";
        // The only key column, declared non-nullable.
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MD.SetProp(2, MDP);
        MDP.Index = INTERVENTO_IDCESPITE;
        MDP.ObjTag = "IDCESPITE";
        MDP.Name = "IDCESPITE";
        MDP.UIName = "ID CESPITE";
        MDP.GUID = "3702F620-3F41-5115-B417-7DF5B138AE2D";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CESPITE";

        MDP = new DOMDProp();
        MD.SetProp(3, MDP);
        MDP.Index = INTERVENTO_IDCONTOFORNI;
        // The ObjTag is the short form, here twelve characters, and matches the column alias used
        // in getUserInterventi; Name keeps the full form.
        MDP.ObjTag = "IDCONTOFORNI";
        MDP.Name = "IDCONTOFORNITORE";
        MDP.UIName = "ID CONTO FORNITORE";
        MDP.GUID = "12C66E41-5479-5E10-9364-8E75FD9A1F8C";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CONTO_FORNITORE";

        MDP = new DOMDProp();
        MD.SetProp(4, MDP);
        MDP.Index = INTERVENTO_IDRESPONSABI;
        MDP.ObjTag = "IDRESPONSABI";
        MDP.Name = "IDRESPONSABILE";
        MDP.UIName = "ID RESPONSABILE";
        MDP.GUID = "05C89871-9448-50F0-825F-843CD88CDC4E";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_RESPONSABILE";

        MDP = new DOMDProp();
        MD.SetProp(5, MDP);
        MDP.Index = INTERVENTO_IDDIPRICHIED;
        MDP.ObjTag = "IDDIPRICHIED";
        MDP.Name = "IDDIPRICHIEDENTE";
        MDP.UIName = "ID DIP RICHIEDENTE";
        MDP.GUID = "B98917E6-0F3C-5B9F-ABFA-6EFF2ECCC18D";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DIP_RICHIEDENTE";

        MDP = new DOMDProp();
        MD.SetProp(6, MDP);
        MDP.Index = INTERVENTO_IDUTENTRESPO;
        MDP.ObjTag = "IDUTENTRESPO";
        MDP.Name = "IDUTENTERESPONSABILE";
        MDP.UIName = "ID UTENTE RESPONSABILE";
        MDP.GUID = "84C856EA-AD74-5458-AF47-71407BA235C2";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_UTENTE_RESPONSABILE";

        MDP = new DOMDProp();
        MD.SetProp(7, MDP);
        MDP.Index = INTERVENTO_IDUTENTCHIUS;
        MDP.ObjTag = "IDUTENTCHIUS";
        MDP.Name = "IDUTENTECHIUSURA";
        MDP.UIName = "ID UTENTE CHIUSURA";
        MDP.GUID = "299279D8-7D2A-5704-92EA-6AFCE7F135E2";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_UTENTE_CHIUSURA";

        MDP = new DOMDProp();
        MD.SetProp(8, MDP);
        MDP.Index = INTERVENTO_IDUTENTEINS;
        MDP.ObjTag = "IDUTENTEINS";
        MDP.Name = "IDUTENTEINS";
        MDP.UIName = "ID UTENTE INS";
        MDP.GUID = "22454A81-CA37-5801-80ED-5E2C7E1C4CF0";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_UTENTE_INS";

        MDP = new DOMDProp();
        MD.SetProp(9, MDP);
        MDP.Index = INTERVENTO_DESCROPERAZ;
        MDP.ObjTag = "DESCROPERAZ";
        MDP.Name = "DESCROPERAZIONE";
        MDP.UIName = "DESCR OPERAZIONE";
        MDP.GUID = "69BBA539-816A-53B1-8AD0-96094201C1D0";
        MDP.Visible = true;
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_OPERAZIONE";

        MDP = new DOMDProp();
        MD.SetProp(10, MDP);
        MDP.Index = INTERVENTO_DESCOPERHTML;
        MDP.ObjTag = "DESCOPERHTML";
        MDP.Name = "DESCROPERAZIONEHTML";
        MDP.UIName = "DESCR OPERAZIONE HTML";
        MDP.GUID = "0C9592C8-A3B6-56B1-89F1-3459CCB2116D";
        MDP.Visible = true;
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_OPERAZIONE_HTML";

        MDP = new DOMDProp();
        MD.SetProp(11, MDP);
        MDP.Index = INTERVENTO_DATAINTERVEN;
        MDP.ObjTag = "DATAINTERVEN";
        MDP.Name = "DATAINTERVENTO";
        MDP.UIName = "DATA INTERVENTO";
        MDP.GUID = "5BBE55F5-F87B-58D8-BAC8-00CD43C481FC";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_INTERVENTO";

        MD.SetNumColl(0);
        return MDOIntervento;
    }

    @Override
    public DOMDObj GetMD() {
        // Every call also passes the shared descriptor to IOTConnector.InitMetadata with this
        // instance's entry point, so callers receive it prepared for the current session.
        DOMDObj md = GetDOMD_Intervento();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * "ValleRio.Intervento" with FullName; otherwise the name without its package when
     * Glb.ClassWithPackage says the class has one.
     */
    public static String GetClassName(boolean FullName) {
        return FullName ? Intervento.class.getName()
                : (Glb.ClassWithPackage(Intervento.class) ? Intervento.class.getName().substring(Intervento.class.getPackage().getName().length() + 1) : Intervento.class.getName());
    }

    /**
     * The key of the Intervento, the module's main id.
     */
    @Override
    public IDVariant getMainID() {
        return GetPropDirect(INTERVENTO_IDTESTATAOP);
    }

    @Override
    public IDVariant getKordApp() {
        // A fixed code, 23, the same value that getFromDB passes to MainModule.retrieve.
        return new IDVariant(23L);
    }

    @Override
    public IDVariant getDescription() {
        try {
            return GetPropDirect(INTERVENTO_DESCROPERAZ);
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Intervento", "getDescription", e);
            return new IDVariant();
        }
    }

    /**
     * The Intervento of that id loaded as loadingMode says ("quickLoad", "normalZeroLevels", else all
     * levels), through MainModule.retrieve with kordApp 23; null when it can't be loaded.
     */
    public static Intervento getFromDB(IDVariant mainId, IDVariant loadingMode, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            return (Intervento) MainModule.retrieve(new IDVariant(23L), mainId, loadingMode, MainFrm, IMDB);
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Intervento", "getFromDB", e);
            return null;
        }
    }

    /**
     * The interventions of which the user is the responsible user, dated from startDate to endDate
     * (both days included), in date order; null on error.
     */
    public static IDCollection getUserInterventi(Utente utente, IDVariant startDate, IDVariant endDate, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            IDCollection v_COLL = new IDCollection();
            v_COLL.Clear();
            v_COLL.ClearSort();
            // Only rows whose responsible user is this user are read. The end bound is exclusive
            // and lies one day past the date part of endDate, so any time on the last day is
            // included: an endDate of 10 March 15:30 becomes an upper limit of 11 March 00:00.
            // startDate is reduced to its date part the same way. Column aliases equal the
            // property ObjTags set in GetDOMD_Intervento.
            IDCachedRowSet rs = MainFrm.QualibusDBObject.DBO().OpenRS(
                    "select A.ID_TESTATA_OP as IDTESTATAOP, A.ID_CESPITE as IDCESPITE, A.ID_CONTO_FORNITORE as IDCONTOFORNI, "
                    + "A.ID_RESPONSABILE as IDRESPONSABI, A.ID_DIP_RICHIEDENTE as IDDIPRICHIED, A.ID_UTENTE_RESPONSABILE as IDUTENTRESPO, "
                    + "A.ID_UTENTE_CHIUSURA as IDUTENTCHIUS, A.ID_UTENTE_INS as IDUTENTEINS, A.DESCR_OPERAZIONE as DESCROPERAZ, "
                    + "A.DESCR_OPERAZIONE_HTML as DESCOPERHTML, A.DATA_INTERVENTO as DATAINTERVEN "
                    + "from MAN_TESTATA_OPERAZIONI A "
                    + "where A.ID_UTENTE_RESPONSABILE = ? and A.DATA_INTERVENTO >= ? and A.DATA_INTERVENTO < ? "
                    + "order by A.DATA_INTERVENTO",
                    new IDVariant(utente.getIDUTENTE()), IDL.GetDate(startDate),
                    IDL.DateAdd(new IDVariant("d"), new IDVariant(1L), IDL.GetDate(endDate)));
            if (!rs.EOF()) {
                rs.MoveNext();
            }
            // This bound instance exists only to call LoadCollectionRS with the session and IMDB,
            // which fills v_COLL from rs.
            Intervento v_DOC = new Intervento(MainFrm, IMDB);
            v_DOC.LoadCollectionRS(v_COLL, rs, 0);
            return v_COLL;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Intervento", "getUserInterventi", e);
            return null;
        }
    }

    /**
     * Calendar item values: STARTDATE and STARTTIME are the day and time of the intervention,
     * DESCRIPTION its description.
     */
    @Override
    public void OnGetNamedPropertyValue(IDVariant PropertyName, IDVariant PropertyValue) {
        try {
            // Each name is checked on its own, so a name that matches none of the three leaves
            // PropertyValue as it was.
            if (PropertyName.equals(new IDVariant("STARTDATE"), true)) {
                PropertyValue.set(IDL.GetDate(GetPropDirect(INTERVENTO_DATAINTERVEN)));
            }
            // STARTTIME is set only for a non-null date. It keeps the hour and minute and sets the
            // seconds to zero: 14:37:52 gives 14:37:00.
            if (PropertyName.equals(new IDVariant("STARTTIME"), true) && !IDL.IsNull(GetPropDirect(INTERVENTO_DATAINTERVEN))) {
                PropertyValue.set(IDL.ToTime(IDL.Hour(GetPropDirect(INTERVENTO_DATAINTERVEN)), IDL.Minute(GetPropDirect(INTERVENTO_DATAINTERVEN)), new IDVariant(0L)));
            }
            if (PropertyName.equals(new IDVariant("DESCRIPTION"), true)) {
                PropertyValue.set(GetPropDirect(INTERVENTO_DESCROPERAZ));
            }
        } catch (Exception e) {
            // Errors are reported, and PropertyValue keeps whatever was set before the failure.
            MainFrm.ErrObj.ProcError("Intervento", "OnGetNamedPropertyValue", e);
        }
    }
}
