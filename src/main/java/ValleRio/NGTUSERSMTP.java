/*
 * Maps NGT_USER_SMTP rows, keyed by ID_UTENTE, to documents with that single property. Binding
 * follows the same path as the other documents: SetMainFrm sizes one value slot and attaches the
 * in-memory database, and GetDBObj uses the session's QualibusDBObject. The metadata is built once
 * and shared. It carries a key query and a query that looks for the same user id in NGT_UTENTI.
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
 * A user's mail settings (NGT_USER_SMTP, one row per user); Utente loads them, or starts new ones
 * when the user has none.
 */
public class NGTUSERSMTP extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    public static int NGTUSERSMTP_IDUTENTE = 1;

    /**
     * One slot, for ID_UTENTE.
     */
    public static int MAX_VARS = 1;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public void setIDUTENTE(IDVariant NewValue) {
        // Setting the user id sets the row's key.
        ChangePropDirect(NGTUSERSMTP_IDUTENTE, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public NGTUSERSMTP() {
        super();
    }

    public NGTUSERSMTP(MyWebEntryPoint w, IMDBObj imdb) {
        // Without a session the document stays unbound and has no value slots.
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
        // The document rebinds only to a larger database: a current DBSize of 10 and a new one of
        // 20 give true, while equal or smaller sizes, or a null imdb, give false.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            // The first session stays; only the database can change later.
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // Slots and registry initialisation happen only on the first binding.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // The metadata declares no collections, so this loop runs zero times for this class.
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
            // Open true asks DBO() and false asks GetDB(); with no session bound, reaching MainFrm
            // throws and the base class answers.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDONGTUSERSMTP = null;

    public static synchronized DOMDObj GetDOMD_NGTUSERSMTP() {
        if (MDONGTUSERSMTP != null) {
            return MDONGTUSERSMTP;
        }
        DOMDObj MD = new DOMDObj();
        // The cache is set before it is filled; the synchronized method holds other callers until
        // it is complete.
        MDONGTUSERSMTP = MD;
        MD.ObjTag = "NGTUSERSMTP";
        MD.ObjGUID = "E8BF9F10-7E50-5790-A183-4A4EB7C46419";
        MD.UIName = "NGT USER SMTP";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.DBCode = "NGT_USER_SMTP";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "NGT_USER_SMTP_$F";
        MD.DBType = 256;
        // Key query on ID_UTENTE, with the property's value in the ~~IDUTENTE~~ placeholder.
        MD.AddQuery("F2E8E4E7-59EF-5367-872D-03D05366C937", "NGTUSERSMTP_PK", "select 1 from NGT_USER_SMTP where ID_UTENTE=~~IDUTENTE~~", "~~!IDUTENTE~~=~~IDUTENTE~~", 1);
        // Foreign-key query: looks in NGT_UTENTI for a user with the same ID_UTENTE.
        MD.AddQuery("B93964BE-8A83-5A43-BC76-C70EE7E57890", "NGTUSERSMTP_FK_NGT_USER_SMTP_NGT_UTENTI", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTE~~", "Utenti\u00A7~~!IDUTENTE~~=~~IDUTENTE~~", 3);
        MD.SetNumProp(1);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = NGTUSERSMTP_IDUTENTE;
        MDP.ObjTag = "IDUTENTE";
        MDP.Name = "IDUTENTE";
        MDP.UIName = "ID UTENTE";
        MDP.GUID = "B98DFF0E-539D-504C-A200-14EB2C009576";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_UTENTE";
        // The key is not nullable and, unlike the applications' key, is not marked as a counter,
        // so the caller supplies it, for example through setIDUTENTE.
        MDP.PK = true;
        MDP.Nullable = false;

        MD.SetNumColl(0);
        return MDONGTUSERSMTP;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_NGTUSERSMTP();
        // Each call lets IOTConnector initialise the shared metadata for this document's session.
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Makes a document by class name (the registry first, then the session) bound to this
     * document's session; null if neither knows the name.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                // The session's own CreateDocument also binds the document, and the next line
                // binds it again to this document's session and database.
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[NGTUSERSMTP.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

}
