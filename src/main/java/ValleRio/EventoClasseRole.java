/*
 * Maps a user–class pair in EVA_RUOLI_EVENTO to nine Y/N role flags, keyed by both ids, each of
 * which is also a foreign key to Utente and ClasseEvento. A caller binds the document with
 * SetMainFrm or the two-argument constructor; this sizes the value array from MAX_VARS and fills
 * it through the registry. Properties are then read and written by the 1-based index constants.
 * Init writes N into every flag before the registry initialization. One static metadata object is
 * shared by all instances, and the static visibility check does not use a document: it counts
 * matching rows with SQL.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDLinkedDoc;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;

/**
 * One EVA_RUOLI_EVENTO row: the roles of a user on an event class (Y/N flags). Utente reads it by
 * example on user and class; userHasClassVisibilityRoles tells whether a user sees the class of an
 * event.
 */
public class EventoClasseRole extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Property indexes start at 1 and equal the positions passed to SetProp in the metadata. The
     * first two form the key; the rest are flags.
     */
    public static int EVENCLASROLE_IDUTENTE = 1;
    public static int EVENCLASROLE_IDCLASSE = 2;
    public static int EVENCLASROLE_IMMISSIONE = 3;
    public static int EVENCLASROLE_ANALISI = 4;
    public static int EVENCLASROLE_DISPOSIZIONI = 5;
    public static int EVENCLASROLE_COSTI = 6;
    public static int EVENCLASROLE_CHIUSURA = 7;
    public static int EVENCLASROLE_MESSAGGIO = 8;
    public static int EVENCLASROLE_VISIBILITA = 9;
    public static int EVENCLASROLE_DOCUMENTI = 10;
    public static int EVENCLASROLE_RESTRICTOPEN = 11;

    /**
     * Sizes the value array in SetMainFrm and equals the number of properties, 11.
     */
    public static int MAX_VARS = 11;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    /**
     * Setters exist only for the two key columns and getters only for the flags; each goes
     * straight to the value slot for its index.
     */
    public void setIDUTENTE(IDVariant NewValue) {
        ChangePropDirect(EVENCLASROLE_IDUTENTE, NewValue, false);
    }

    public void setIDCLASSE(IDVariant NewValue) {
        ChangePropDirect(EVENCLASROLE_IDCLASSE, NewValue, false);
    }

    public IDVariant getIMMISSIONE() {
        return GetPropDirect(EVENCLASROLE_IMMISSIONE);
    }

    public IDVariant getANALISI() {
        return GetPropDirect(EVENCLASROLE_ANALISI);
    }

    public IDVariant getDISPOSIZIONI() {
        return GetPropDirect(EVENCLASROLE_DISPOSIZIONI);
    }

    public IDVariant getCOSTI() {
        return GetPropDirect(EVENCLASROLE_COSTI);
    }

    public IDVariant getCHIUSURA() {
        return GetPropDirect(EVENCLASROLE_CHIUSURA);
    }

    public IDVariant getMESSAGGIO() {
        return GetPropDirect(EVENCLASROLE_MESSAGGIO);
    }

    public IDVariant getVISIBILITA() {
        return GetPropDirect(EVENCLASROLE_VISIBILITA);
    }

    public IDVariant getDOCUMENTI() {
        return GetPropDirect(EVENCLASROLE_DOCUMENTI);
    }

    public IDVariant getRESTRICTOPEN() {
        return GetPropDirect(EVENCLASROLE_RESTRICTOPEN);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public EventoClasseRole() {
        super();
    }

    /**
     * With a non-null frame the document is bound at once. With null, SetMainFrm must be called
     * before the properties are used, because the value array is allocated there.
     */
    public EventoClasseRole(MyWebEntryPoint w, IMDBObj imdb) {
        super();
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Rebinding happens only for a non-null database that is either the first one or larger by
        // DBSize. For example, a held size of 5 is replaced by 8 but kept against 5 or 3.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                // The main frame is set only on the first bind and never replaced; later binds
                // swap only the database.
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // The metadata declares no collections (SetNumColl(0)), so this loop does not run for
            // this class.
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

    @Override
    public IDConnection GetDBObj(boolean Open) {
        try {
            // Open selects DBO(), otherwise GetDB(). Any exception, including the one thrown when
            // the main frame is null, falls back to the base class connection.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOEventoClasseRole = null;

    /**
     * The metadata is built once and cached; synchronized so that concurrent first calls cannot
     * build two copies.
     */
    public static synchronized DOMDObj GetDOMD_EventoClasseRole() {
        if (MDOEventoClasseRole != null) {
            return MDOEventoClasseRole;
        }
        MDOEventoClasseRole = new DOMDObj();
        MDOEventoClasseRole.ObjTag = "EventoClasseRole";
        MDOEventoClasseRole.ObjGUID = "D1F38A55-D960-594B-B0AA-806002AF6720";
        MDOEventoClasseRole.UIName = "Evento Classe Role";
        MDOEventoClasseRole.Services = 0;
        MDOEventoClasseRole.BaseProps = 0;
        MDOEventoClasseRole.BaseOtherProps = 0;
        MDOEventoClasseRole.BaseColls = 0;
        MDOEventoClasseRole.DBCode = "EVA_RUOLI_EVENTO";
        MDOEventoClasseRole.DBSchema = "QassenzeUnitTests..";
        MDOEventoClasseRole.SequenceCode = "EVA_RUOLI_EVENTO_$F";
        MDOEventoClasseRole.DBType = 256;
        // These are existence checks whose ~~NAME~~ placeholders take property values. The first
        // looks for a row with the same key pair; the other two look for the referenced user row
        // and class row.
        MDOEventoClasseRole.AddQuery("B5BDABE4-F2C0-596C-8369-CC8FD8EC62E5", "EventoClasseRoles_PK", "select 1 from EVA_RUOLI_EVENTO where ID_UTENTE=~~IDUTENTE~~ and ID_CLASSE=~~IDCLASSE~~", "~~!IDUTENTE~~=~~IDUTENTE~~ and ~~!IDCLASSE~~=~~IDCLASSE~~", 1);
        MDOEventoClasseRole.AddQuery("DF9A75F1-AB1C-5039-9978-A5F740DA9D91", "EventoClasseRoles_FK_EVA_RUOLI_EVENTO01", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTE~~", "Utente§~~!IDUTENTE~~=~~IDUTENTE~~", 3);
        MDOEventoClasseRole.AddQuery("12CE097C-6109-547C-974D-DEC995A6FB9A", "EventoClasseRoles_FK_EVA_RUOLI_EVENTO02", "select 1 from EVA_CLASSI_EVENTO where ID_CLASSE=~~IDCLASSE~~", "Evaclassievento§~~!IDCLASSE~~=~~IDCLASSE~~", 3);
        // Must match the eleven SetProp calls below, where each property's Index is the matching
        // constant.
        MDOEventoClasseRole.SetNumProp(11);
        MDOEventoClasseRole.SetNumOtherProp(0);

        DOMDProp MDP = null;
        DOMDLinkedDoc DOC = null;
        MDP = new DOMDProp();
        MDOEventoClasseRole.SetProp(1, MDP);
        MDP.Index = EVENCLASROLE_IDUTENTE;
        MDP.ObjTag = "IDUTENTE";
        MDP.Name = "IDUTENTE";
        MDP.UIName = "ID UTENTE";
        MDP.GUID = "6CC61AC3-2578-5DBE-B07B-E3409E6FD109";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Links IDUTENTE to Utente's IDUTENTE property through the named foreign key; IDCLASSE
        // below does the same with ClasseEvento.
        DOC = new DOMDLinkedDoc("Utente", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_RUOLI_EVENTO01");
        DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, EVENCLASROLE_IDUTENTE);
        MDP.DBCode = "ID_UTENTE";
        // Both id properties are marked PK, so the key is the pair of user id and class id, and
        // neither may be null.
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOEventoClasseRole.SetProp(2, MDP);
        MDP.Index = EVENCLASROLE_IDCLASSE;
        MDP.ObjTag = "IDCLASSE";
        MDP.Name = "IDCLASSE";
        MDP.UIName = "ID CLASSE";
        MDP.GUID = "AFFED517-9F32-58CB-875E-39422B11564D";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("ClasseEvento", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_RUOLI_EVENTO02");
        DOC.SetLinkedProp(0, ClasseEvento.CLASSEEVENTO_IDCLASSE, EVENCLASROLE_IDCLASSE);
        MDP.DBCode = "ID_CLASSE";
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOEventoClasseRole.SetProp(3, MDP);
        MDP.Index = EVENCLASROLE_IMMISSIONE;
        MDP.ObjTag = "IMMISSIONE";
        MDP.Name = "IMMISSIONE";
        MDP.UIName = "Immissione";
        MDP.GUID = "550A686B-3BAB-58CD-A13C-8F109E5BB3D9";
        MDP.Visible = true;
        // Each flag allows only the Sì/Y and No/N choices, and MaxLength 1 holds the single stored
        // letter. HasDefault matches the N that InitDefaults writes.
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "IMMISSIONE";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOEventoClasseRole.SetProp(4, MDP);
        MDP.Index = EVENCLASROLE_ANALISI;
        MDP.ObjTag = "ANALISI";
        MDP.Name = "ANALISI";
        MDP.UIName = "Analisi";
        MDP.GUID = "9B95566E-4FD4-5B89-A6B9-6705FDAD4B93";
        MDP.Visible = true;
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "ANALISI";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOEventoClasseRole.SetProp(5, MDP);
        MDP.Index = EVENCLASROLE_DISPOSIZIONI;
        MDP.ObjTag = "DISPOSIZIONI";
        MDP.Name = "DISPOSIZIONI";
        MDP.UIName = "Disposizioni";
        MDP.GUID = "C5EB281B-BD19-5291-9FDF-B31C26CAB1B0";
        MDP.Visible = true;
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "DISPOSIZIONI";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOEventoClasseRole.SetProp(6, MDP);
        MDP.Index = EVENCLASROLE_COSTI;
        MDP.ObjTag = "COSTI";
        MDP.Name = "COSTI";
        MDP.UIName = "Costi";
        MDP.GUID = "99B16F1F-60F3-5139-9B53-B43DD414FA18";
        MDP.Visible = true;
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "COSTI";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOEventoClasseRole.SetProp(7, MDP);
        MDP.Index = EVENCLASROLE_CHIUSURA;
        MDP.ObjTag = "CHIUSURA";
        MDP.Name = "CHIUSURA";
        MDP.UIName = "Chiusura";
        MDP.GUID = "BE1443C1-44C3-55AA-B2DB-EA5B24EA43D9";
        MDP.Visible = true;
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "CHIUSURA";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOEventoClasseRole.SetProp(8, MDP);
        MDP.Index = EVENCLASROLE_MESSAGGIO;
        MDP.ObjTag = "MESSAGGIO";
        MDP.Name = "MESSAGGIO";
        MDP.UIName = "Messaggio";
        MDP.GUID = "687FBB0F-EF14-5EBF-9080-748352E7D0E2";
        MDP.Visible = true;
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "MESSAGGIO";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOEventoClasseRole.SetProp(9, MDP);
        MDP.Index = EVENCLASROLE_VISIBILITA;
        MDP.ObjTag = "VISIBILITA";
        MDP.Name = "VISIBILITA";
        MDP.UIName = "Visibilita";
        MDP.GUID = "B81E0DE6-3278-540D-8E54-0E391F70DA28";
        MDP.Visible = true;
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "VISIBILITA";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOEventoClasseRole.SetProp(10, MDP);
        MDP.Index = EVENCLASROLE_DOCUMENTI;
        MDP.ObjTag = "DOCUMENTI";
        MDP.Name = "DOCUMENTI";
        MDP.UIName = "Documenti";
        MDP.GUID = "4CEB4065-E975-5839-864B-C1522F3F47CE";
        MDP.Visible = true;
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "DOCUMENTI";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOEventoClasseRole.SetProp(11, MDP);
        MDP.Index = EVENCLASROLE_RESTRICTOPEN;
        MDP.ObjTag = "RESTRICTOPEN";
        MDP.Name = "RESTRICTOPEN";
        MDP.UIName = "Restrict Open";
        MDP.GUID = "D0A9E59C-86F3-583D-974E-457C2522A1D0";
        MDP.Visible = true;
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        // The column name here differs from the property name, unlike the other flags.
        MDP.DBCode = "RESTRICT_OPEN";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDOEventoClasseRole.SetNumColl(0);
        return MDOEventoClasseRole;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_EventoClasseRole();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            // The registry is tried first, and the main frame only when the registry yields
            // nothing. The result is bound to this document's frame and database. When neither
            // source returns a document, the SetMainFrm call throws, and the catch prints the
            // error and returns null.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if ((d == null) && (MainFrm != null)) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[EventoClasseRole.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    @Override
    public void InitDefaults() {
        // Every flag starts at N, so a new row grants no role until a flag is set. The base class
        // defaults run afterwards.
        ChangePropDirect(EVENCLASROLE_IMMISSIONE, new IDVariant("N"), false);
        ChangePropDirect(EVENCLASROLE_ANALISI, new IDVariant("N"), false);
        ChangePropDirect(EVENCLASROLE_DISPOSIZIONI, new IDVariant("N"), false);
        ChangePropDirect(EVENCLASROLE_COSTI, new IDVariant("N"), false);
        ChangePropDirect(EVENCLASROLE_CHIUSURA, new IDVariant("N"), false);
        ChangePropDirect(EVENCLASROLE_MESSAGGIO, new IDVariant("N"), false);
        ChangePropDirect(EVENCLASROLE_VISIBILITA, new IDVariant("N"), false);
        ChangePropDirect(EVENCLASROLE_DOCUMENTI, new IDVariant("N"), false);
        ChangePropDirect(EVENCLASROLE_RESTRICTOPEN, new IDVariant("N"), false);
        super.InitDefaults();
    }

    @Override
    public void Init() throws Exception {
        // Defaults are applied first, then the registry initialization runs on the same document.
        InitDefaults();
        MDOInit.Init(this);
    }

    /**
     * True when the user has a role with VISIBILITA = 'Y' on the class of the event.
     */
    public static boolean userHasClassVisibilityRoles(Evento evento, Utente utente, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            // Counts the rows for the event's class and the user whose VISIBILITA is 'Y'. The two
            // ids are passed as bound parameters, not concatenated into the SQL.
            IDCachedRowSet rs = MainFrm.QualibusDBObject.DBO().OpenRS(
                    "select count(*) as COUNT1 from EVA_RUOLI_EVENTO where ID_CLASSE = ? and ID_UTENTE = ? and VISIBILITA = 'Y'",
                    new IDVariant(evento.getIDCLASSE()), new IDVariant(utente.getIDUTENTE()));
            // Starts at 0, so a result with no readable row gives false.
            IDVariant v_COUNT = new IDVariant(0L);
            if (!rs.EOF()) {
                rs.MoveNext();
            }
            if (!rs.EOF()) {
                v_COUNT = rs.Get("COUNT1", 1);
            }
            rs.Close();
            // Any count above zero gives true: 1 matching row gives true and 0 gives false. An
            // error is reported through ErrObj and also gives false.
            return v_COUNT.compareTo(new IDVariant(0L), true) > 0;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("EventoClasseRole", "userHasClassVisibilityRoles", e);
            return false;
        }
    }
}
