/*
 * Maps one MSG_DESTINATARI row onto the document framework: a message id and a user id, which
 * together form the key, plus an e-mail status. GetDOMD_MSGDESTINATARI builds the shared metadata
 * once, with the three columns, their links to Messaggio and Utente, and the existence queries.
 * GetMD returns that metadata after passing it to the connector with this instance's entry point.
 * SetMainFrm allocates the value array and binds the entry point that GetDBObj and CreateDocument
 * use. Init writes the e-mail status default of 0 and then runs the framework initialisation.
 */
package ValleRio;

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
 * One MSG_DESTINATARI row: a user who receives a message, with its e-mail status (0 do not send, 1
 * send as mail). Child of Messaggio.MSGDESTINATA.
 */
public class MSGDESTINATARI extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Property indexes, 1-based; each one equals the SetProp slot and the Index given to that
     * property in the metadata.
     */
    public static int MSGDESTINATA_IDMESSAGGIO = 1;
    public static int MSGDESTINATA_IDUTENTE = 2;
    public static int MSGDESTINATA_EMAILSTATUS = 3;

    public static int MAX_VARS = 3;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public void setIDMESSAGGIO(IDVariant NewValue) {
        ChangePropDirect(MSGDESTINATA_IDMESSAGGIO, NewValue, false);
    }

    public void setIDUTENTE(IDVariant NewValue) {
        ChangePropDirect(MSGDESTINATA_IDUTENTE, NewValue, false);
    }

    public void setEMAILSTATUS(IDVariant NewValue) {
        ChangePropDirect(MSGDESTINATA_EMAILSTATUS, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public MSGDESTINATARI() {
        super();
    }

    /**
     * A null entry point leaves everything unbound, imdb included, until SetMainFrm is called.
     */
    public MSGDESTINATARI(MyWebEntryPoint w, IMDBObj imdb) {
        super();
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // A rebind happens only for a non-null imdb that is either the first one or larger than
        // the current one. With a current DBSize of 10, passing 12 rebinds and passing 8 is
        // ignored once an entry point is bound. The entry point itself is taken on the first bind
        // only.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            // On a first bind this takes whatever was passed, including null or a smaller
            // database, because the outer test already passed on MainFrm being null.
            IMDB = (IMDBObj) imdb;
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // MainFrm is set before GetMD, so the connector receives the bound entry point. The
            // metadata declares zero collections, so the loop does nothing for this class.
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
        // Open true takes DBO() from the entry point's database object and false takes GetDB().
        // Any exception, including one from a null MainFrm, falls back to the base lookup.
        try {
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOMSGDESTINATARI = null;

    public static synchronized DOMDObj GetDOMD_MSGDESTINATARI() {
        if (MDOMSGDESTINATARI != null) {
            return MDOMSGDESTINATARI;
        }
        MDOMSGDESTINATARI = new DOMDObj();
        MDOMSGDESTINATARI.ObjTag = "MSGDESTINATARI";
        MDOMSGDESTINATARI.ObjGUID = "71BBADB6-7726-56A4-80D2-4A9D963895EF";
        MDOMSGDESTINATARI.UIName = "MSG DESTINATARI";
        MDOMSGDESTINATARI.Services = 0;
        MDOMSGDESTINATARI.BaseProps = 0;
        MDOMSGDESTINATARI.BaseOtherProps = 0;
        MDOMSGDESTINATARI.BaseColls = 0;
        MDOMSGDESTINATARI.DBCode = "MSG_DESTINATARI";
        MDOMSGDESTINATARI.DBSchema = "QassenzeUnitTests..";
        MDOMSGDESTINATARI.SequenceCode = "MSG_DESTINATARI_$F";
        MDOMSGDESTINATARI.DBType = 256;
        // The primary-key query tests the IDMESSAGGIO and IDUTENTE pair, so a recipient row is
        // identified by message and user together.
        MDOMSGDESTINATARI.AddQuery("43A8B679-871B-5385-9767-E6255F2DFF80", "MSGDESTINATARI_PK", "select 1 from MSG_DESTINATARI where ID_MESSAGGIO=~~IDMESSAGGIO~~ and ID_UTENTE=~~IDUTENTE~~", "~~!IDMESSAGGIO~~=~~IDMESSAGGIO~~ and ~~!IDUTENTE~~=~~IDUTENTE~~", 1);
        // The foreign-key queries look the ids up in NGT_UTENTI and MSG_MESSAGGI. The text before
        // § matches the linked document name set on each property below.
        MDOMSGDESTINATARI.AddQuery("4E6A079B-E149-5CF2-B181-7166982D15F6", "MSGDESTINATARI_FK_MSG_DESTINATARI01", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTE~~", "Utente§~~!IDUTENTE~~=~~IDUTENTE~~", 3);
        MDOMSGDESTINATARI.AddQuery("D1964F8C-5BC5-5181-AA6D-37F3FA175EE0", "MSGDESTINATARI_FK_MSG_DESTINATARI02", "select 1 from MSG_MESSAGGI where ID_MESSAGGIO=~~IDMESSAGGIO~~", "Messaggio§~~!IDMESSAGGIO~~=~~IDMESSAGGIO~~", 3);
        MDOMSGDESTINATARI.SetNumProp(3);
        MDOMSGDESTINATARI.SetNumOtherProp(0);

        DOMDProp MDP = null;
        DOMDLinkedDoc DOC = null;
        MDP = new DOMDProp();
        MDOMSGDESTINATARI.SetProp(1, MDP);
        MDP.Index = MSGDESTINATA_IDMESSAGGIO;
        MDP.ObjTag = "IDMESSAGGIO";
        MDP.Name = "IDMESSAGGIO";
        MDP.UIName = "ID MESSAGGIO";
        MDP.GUID = "D4BDA145-1341-5F78-8347-E1E9240075FC";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Ties IDMESSAGGIO to Messaggio.MESSAGGIO_IDMESSAGGIO under the constraint name that ends
        // the matching FK query name; IDUTENTE below does the same with Utente.
        DOC = new DOMDLinkedDoc("Messaggio", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_MSG_DESTINATARI02");
        DOC.SetLinkedProp(0, Messaggio.MESSAGGIO_IDMESSAGGIO, MSGDESTINATA_IDMESSAGGIO);
        MDP.DBCode = "ID_MESSAGGIO";
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOMSGDESTINATARI.SetProp(2, MDP);
        MDP.Index = MSGDESTINATA_IDUTENTE;
        MDP.ObjTag = "IDUTENTE";
        MDP.Name = "IDUTENTE";
        MDP.UIName = "ID UTENTE";
        MDP.GUID = "835ACF16-393F-5C7F-8509-60AA6B6E917D";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("Utente", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_MSG_DESTINATARI01");
        DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, MSGDESTINATA_IDUTENTE);
        MDP.DBCode = "ID_UTENTE";
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOMSGDESTINATARI.SetProp(3, MDP);
        MDP.Index = MSGDESTINATA_EMAILSTATUS;
        MDP.ObjTag = "EMAILSTATUS";
        MDP.Name = "EMAILSTATUS";
        MDP.UIName = "EMAIL STATUS";
        MDP.GUID = "353B1A0E-4244-5CF9-BC8F-28DBECD276BF";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "EMAIL_STATUS";
        MDP.Nullable = false;
        // HasDefault corresponds to the 0 that InitDefaults writes.
        MDP.HasDefault = true;

        MDOMSGDESTINATARI.SetNumColl(0);
        return MDOMSGDESTINATARI;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_MSGDESTINATARI();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            // The registry is tried first, then the entry point. The resulting document is bound
            // to this one's entry point and IMDB. If both give null, the SetMainFrm call throws,
            // so the method logs and returns null.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if ((d == null) && (MainFrm != null)) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[MSGDESTINATARI.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    @Override
    public void InitDefaults() {
        // This class's default goes in before the base defaults run; 0 is the do-not-send status.
        ChangePropDirect(MSGDESTINATA_EMAILSTATUS, new IDVariant(0L), false);
        super.InitDefaults();
    }

    @Override
    public void Init() throws Exception {
        // Defaults come first, so MDOInit.Init runs with EMAILSTATUS already at 0.
        InitDefaults();
        MDOInit.Init(this);
    }
}
