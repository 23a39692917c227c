/*
 * Maps EVA_RUOLI_AMBITO rows, keyed by user and ambito, to a framework document with a VISUALIZZA
 * flag that defaults to "N". Instances bind to a session through SetMainFrm, then use it for their
 * connection and for creating related documents. The static userhasAmbitoVisibilityRole works
 * without an instance: it runs a count query on the session's connection for an event's ambito and
 * a user. Metadata is built once and shared, and includes queries checking the key and the
 * referenced user and ambito rows.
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
 * One EVA_RUOLI_AMBITO row: whether a user sees an event ambito (VISUALIZZA).
 * userhasAmbitoVisibilityRole tells whether a user sees the ambito of an event.
 */
public class EventoAmbitoRole extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    public static int EVENAMBIROLE_IDUTENTE = 1;
    public static int EVENAMBIROLE_IDAMBITO = 2;
    public static int EVENAMBIROLE_VISUALIZZA = 3;

    public static int MAX_VARS = 3;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public EventoAmbitoRole() {
        super();
    }

    public EventoAmbitoRole(MyWebEntryPoint w, IMDBObj imdb) {
        super();
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // The first call, or a non-null imdb with a larger DBSize than the held one (say 5 over
        // 3), rebinds. An equal or smaller size is ignored.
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
            DOMDObj MD = GetMD();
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
            // Open true uses DBO(), false uses GetDB(). If the session cannot be reached, the
            // exception is swallowed and the base class's connection is returned.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOEventoAmbitoRole = null;

    public static synchronized DOMDObj GetDOMD_EventoAmbitoRole() {
        if (MDOEventoAmbitoRole != null) {
            return MDOEventoAmbitoRole;
        }
        MDOEventoAmbitoRole = new DOMDObj();
        MDOEventoAmbitoRole.ObjTag = "EventoAmbitoRole";
        MDOEventoAmbitoRole.ObjGUID = "A545B1AD-BDBA-5D37-AC65-876FAE2E35AA";
        MDOEventoAmbitoRole.UIName = "Evento Ambito Role";
        MDOEventoAmbitoRole.Services = 0;
        MDOEventoAmbitoRole.BaseProps = 0;
        MDOEventoAmbitoRole.BaseOtherProps = 0;
        MDOEventoAmbitoRole.BaseColls = 0;
        MDOEventoAmbitoRole.DBCode = "EVA_RUOLI_AMBITO";
        MDOEventoAmbitoRole.DBSchema = "QassenzeUnitTests..";
        MDOEventoAmbitoRole.SequenceCode = "EVA_RUOLI_AMBITO_$F";
        MDOEventoAmbitoRole.DBType = 256;
        // The key query needs both IDUTENTE and IDAMBITO, because both properties are PK. The
        // other two selects look for the referenced NGT_UTENTI and EVA_AMBITI_EVENTO rows.
        MDOEventoAmbitoRole.AddQuery("17048477-93F2-57A8-93FD-4A8677B83C32", "EventoAmbitoRoles_PK", "select 1 from EVA_RUOLI_AMBITO where ID_UTENTE=~~IDUTENTE~~ and ID_AMBITO=~~IDAMBITO~~", "~~!IDUTENTE~~=~~IDUTENTE~~ and ~~!IDAMBITO~~=~~IDAMBITO~~", 1);
        MDOEventoAmbitoRole.AddQuery("E3A3F985-F6B6-5D5C-80F0-ED5CADA9093C", "EventoAmbitoRoles_FK_EVA_RUOLI_AMBITO_NGT_UTENTI", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTE~~", "Utente§~~!IDUTENTE~~=~~IDUTENTE~~", 3);
        MDOEventoAmbitoRole.AddQuery("4A9251A0-AC3D-5D04-AD67-E854C593B2A0", "EventoAmbitoRoles_FK_EVA_RUOLI_AMBITO_EVA_AMBITI_EVENTO", "select 1 from EVA_AMBITI_EVENTO where ID_AMBITO=~~IDAMBITO~~", "EVA AMBITI EVENTO§~~!IDAMBITO~~=~~IDAMBITO~~", 3);
        MDOEventoAmbitoRole.SetNumProp(3);
        MDOEventoAmbitoRole.SetNumOtherProp(0);

        DOMDProp MDP = null;
        DOMDLinkedDoc DOC = null;
        MDP = new DOMDProp();
        MDOEventoAmbitoRole.SetProp(1, MDP);
        MDP.Index = EVENAMBIROLE_IDUTENTE;
        MDP.ObjTag = "IDUTENTE";
        MDP.Name = "IDUTENTE";
        MDP.UIName = "ID UTENTE";
        MDP.GUID = "C078292B-05D3-5FC8-912F-12D669F00821";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("Utente", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_RUOLI_AMBITO_NGT_UTENTI");
        DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, EVENAMBIROLE_IDUTENTE);
        MDP.DBCode = "ID_UTENTE";
        // With ID_UTENTE and ID_AMBITO both PK and FK, each user has at most one row per ambito,
        // so the VISUALIZZA value is a single flag per pair.
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOEventoAmbitoRole.SetProp(2, MDP);
        MDP.Index = EVENAMBIROLE_IDAMBITO;
        MDP.ObjTag = "IDAMBITO";
        MDP.Name = "IDAMBITO";
        MDP.UIName = "ID AMBITO";
        MDP.GUID = "0F43EB01-E93B-5644-8A0A-4503A4D9F087";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("AmbitoEvento", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_RUOLI_AMBITO_EVA_AMBITI_EVENTO");
        DOC.SetLinkedProp(0, AmbitoEvento.AMBITOEVENTO_IDAMBITO, EVENAMBIROLE_IDAMBITO);
        MDP.DBCode = "ID_AMBITO";
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOEventoAmbitoRole.SetProp(3, MDP);
        MDP.Index = EVENAMBIROLE_VISUALIZZA;
        MDP.ObjTag = "VISUALIZZA";
        MDP.Name = "VISUALIZZA";
        MDP.UIName = "Visualizza";
        MDP.GUID = "5F6D7A69-9B27-531E-94E5-F2FD9BBB5D22";
        MDP.Visible = true;
        // VISUALIZZA is restricted to the domain values. The query in userhasAmbitoVisibilityRole
        // counts only rows holding 'Y'.
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "VISUALIZZA";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDOEventoAmbitoRole.SetNumColl(0);
        return MDOEventoAmbitoRole;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_EventoAmbitoRole();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if ((d == null) && (MainFrm != null)) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[EventoAmbitoRole.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    @Override
    public void InitDefaults() {
        // Without an explicit value, a new row gets VISUALIZZA "N", so it grants no visibility
        // until set to "Y".
        ChangePropDirect(EVENAMBIROLE_VISUALIZZA, new IDVariant("N"), false);
        super.InitDefaults();
    }

    @Override
    public void Init() throws Exception {
        InitDefaults();
        MDOInit.Init(this);
    }

    /**
     * True when the user has a role with VISUALIZZA = 'Y' on the ambito of the event.
     */
    public static boolean userhasAmbitoVisibilityRole(Evento evento, Utente utente, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            // The event's IDAMBITO and the user's IDUTENTE are passed as bind parameters. The
            // count covers only rows with VISUALIZZA = 'Y'.
            IDCachedRowSet rs = MainFrm.QualibusDBObject.DBO().OpenRS(
                    "select count(*) as COUNT1 from EVA_RUOLI_AMBITO where ID_AMBITO = ? and ID_UTENTE = ? and VISUALIZZA = 'Y'",
                    new IDVariant(evento.getIDAMBITO()), new IDVariant(utente.getIDUTENTE()));
            // The count starts at 0, so when no row is read the result is false.
            IDVariant v_COUNT = new IDVariant(0L);
            // The count is read only if the recordset is still not at EOF after one MoveNext.
            // Otherwise v_COUNT stays 0.
            if (!rs.EOF()) {
                rs.MoveNext();
            }
            if (!rs.EOF()) {
                v_COUNT = rs.Get("COUNT1", 1);
            }
            rs.Close();
            // A count of 1 gives true and 0 gives false. Under the key declared in the metadata no
            // more than one row can match.
            return v_COUNT.compareTo(new IDVariant(0L), true) > 0;
        } catch (Exception e) {
            // Any failure, including null arguments or a query error, is reported through the
            // entry point's ErrObj, and the method answers false.
            MainFrm.ErrObj.ProcError("EventoAmbitoRole", "userhasAmbitoVisibilityRole", e);
            return false;
        }
    }
}
