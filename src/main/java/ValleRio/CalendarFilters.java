/*
 * Maps a DIS_OPTIONS row, holding a counter key ID_OPTION and the owning ID_UTENTE, to a document
 * object. create makes an instance bound to the session, runs Init and then sets ID_UTENTE through
 * setIDUTENTE, which writes property slot 2. SetMainFrm must run before properties are used,
 * because it allocates the value slots. It also binds collections, though the metadata built here
 * declares none. GetDOMD_CalendarFilters builds the table metadata once per class, including two
 * lookup queries.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * The calendar filter options of a user (DIS_OPTIONS, child rows of Utente through ID_UTENTE):
 * one is made when the user is inserted, all are removed before the user is deleted.
 */
public class CalendarFilters extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Only the user-id property has a named index; ID_OPTION uses the literal 1 in the metadata,
     * so the two must stay 1 and 2.
     */
    public static int CALENDFILTER_IDUTENTE = 2;

    /**
     * Two slots, one per property; both the literal index 1 and this constant 2 must fit within
     * this count.
     */
    public static int MAX_VARS = 2;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public void setIDUTENTE(IDVariant NewValue) {
        // Writes straight into property 2 through ChangePropDirect; this class has no matching
        // getter.
        ChangePropDirect(CALENDFILTER_IDUTENTE, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public CalendarFilters() {
        super();
    }

    public CalendarFilters(MyWebEntryPoint w, IMDBObj imdb) {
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
        // A null imdb never counts as a change; a non-null one does when nothing is held or when
        // its DBSize exceeds the held one's.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // MainFrm is assigned before GetMD runs, so IOTConnector.InitMetadata receives the
            // session rather than null.
            DOMDObj MD = GetMD();
            // Runs from 1 to GetNumColl inclusive, matching 1-based collection indexes; the
            // metadata built here calls SetNumColl(0).
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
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

    /**
     * The session's database; without a session the base class answers.
     */
    @Override
    public IDConnection GetDBObj(boolean Open) {
        try {
            // A null MainFrm throws into the catch, which falls back to the base class's
            // connection.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOCalendarFilters = null;

    public static synchronized DOMDObj GetDOMD_CalendarFilters() {
        if (MDOCalendarFilters != null) {
            return MDOCalendarFilters;
        }
        DOMDObj MD = new DOMDObj();
        // The static field is assigned before the properties are filled; the class lock keeps
        // other callers of this method from reading it until the build returns.
        MDOCalendarFilters = MD;
        MD.ObjTag = "CalendarFilters";
        MD.ObjGUID = "14B75154-FA93-58AC-A87F-2DE87C4AD8BA";
        MD.UIName = "Calendar Filters";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.DBCode = "DIS_OPTIONS";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "DIS_OPTIONS_ID_OPTION";
        MD.DBType = 256;
        // Two queries are registered: one selects DIS_OPTIONS by ID_OPTION and one selects
        // NGT_UTENTI by ID_UTENTE. Both use ~~NAME~~ placeholders named after the properties'
        // ObjTag.
        MD.AddQuery("3A8D9F6F-5126-500B-B96A-307B5432EA5F", "DISOPTIONS_PK", "select 1 from DIS_OPTIONS where ID_OPTION=~~IDOPTION~~", "~~!IDOPTION~~=~~IDOPTION~~", 1);
        MD.AddQuery("582A5D4D-9730-58DD-A2FD-17303BA091B3", "CalendarFilters_FK_DIS_OPTIONS01", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTE~~", "Utenti\u00A7~~!IDUTENTE~~=~~IDUTENTE~~", 3);
        MD.SetNumProp(2);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "IDOPTION";
        MDP.Name = "IDOPTION";
        MDP.UIName = "ID OPTION";
        MDP.GUID = "FD7D79EB-E9C3-550B-B470-446EF58D5049";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_OPTION";
        MDP.PK = true;
        MDP.Nullable = false;
        // create sets only IDUTENTE and leaves this Counter key unset.
        MDP.Counter = true;

        MDP = new DOMDProp();
        MD.SetProp(2, MDP);
        MDP.Index = CALENDFILTER_IDUTENTE;
        MDP.ObjTag = "IDUTENTE";
        MDP.Name = "IDUTENTE";
        MDP.UIName = "ID UTENTE";
        MDP.GUID = "63F9F62D-E0DB-5787-853D-82E9704197AA";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_UTENTE";
        MDP.Nullable = false;

        MD.SetNumColl(0);
        return MDOCalendarFilters;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_CalendarFilters();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Makes a document by class name (the registry first, then the session) bound to this
     * document's session; null if neither knows the name.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            // The registry is tried first, then the session, and the session only when one is
            // bound.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            // A null d from both sources throws here, and the catch logs it and returns null.
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[CalendarFilters.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * New (not yet saved) calendar filter options of the user.
     */
    public static CalendarFilters create(Utente utente, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            CalendarFilters v_CF = new CalendarFilters(MainFrm, IMDB);
            // Init runs after the constructor has bound the session and allocated the slots, and
            // before ID_UTENTE is written, so it cannot overwrite the value set next.
            v_CF.Init();
            // A null utente throws here; the method then reports the error and returns null.
            v_CF.setIDUTENTE(new IDVariant(utente.getIDUTENTE()));
            return v_CF;
        } catch (Exception e) {
            // Failures are reported through the session's ErrObj under the class and method names,
            // and the caller must check for a null result.
            MainFrm.ErrObj.ProcError("CalendarFilters", "create", e);
            return null;
        }
    }

}
