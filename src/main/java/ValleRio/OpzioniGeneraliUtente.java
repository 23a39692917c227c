/*
 * Holds one user's row of NGT_USER_OPTIONS, keyed only by ID_UTENTE. create builds a bound,
 * initialised instance and copies the user's id into it. Binding goes through SetMainFrm, which
 * allocates the single value slot, runs MyMDOInit.Initialize and passes the session and imdb to
 * the collections the metadata counts, all before the base class binds. Metadata is built once by
 * GetDOMD_OpzioniGeneraliUtente and read through GetMD, which has IOTConnector adjust it for the
 * current entry point on every call.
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
 * A user's general options (NGT_USER_OPTIONS, one row per user), made when the user is inserted
 * and removed before the user is deleted.
 */
public class OpzioniGeneraliUtente extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Matches MDP.Index of the single property built in GetDOMD_OpzioniGeneraliUtente; MAX_VARS 1
     * plus BASE_VARS 0 gives aVars exactly one slot for it.
     */
    public static int OPZIGENEUTEN_IDUTENTE = 1;

    public static int MAX_VARS = 1;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    /**
     * There is no matching getter in this class; the false argument goes to ChangePropDirect
     * unchanged.
     */
    public void setIDUTENTE(IDVariant NewValue) {
        ChangePropDirect(OPZIGENEUTEN_IDUTENTE, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public OpzioniGeneraliUtente() {
        super();
    }

    /**
     * With a null w nothing is bound here, and SetMainFrm has to run later before the document can
     * reach its session.
     */
    public OpzioniGeneraliUtente(MyWebEntryPoint w, IMDBObj imdb) {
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
        // True only for a non-null imdb that is either the first one or larger than the one held:
        // holding DBSize 100, a call with 150 replaces it, while one with 100 or 80 changes
        // nothing once MainFrm is set.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                // The first entry point is kept, but super.SetMainFrm below still receives this
                // call's own mainfrm.
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // aVars is null only before the first binding, so the allocation and
            // MyMDOInit.Initialize run once, and the array already exists when Initialize gets
            // this document.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // GetMD runs after MainFrm and IMDB are stored, so IOTConnector.InitMetadata sees the
            // new entry point.
            DOMDObj MD = GetMD();
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class binds last, once the fields, value slots and collections are in
            // place.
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
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOOpzioniGeneraliUtente = null;

    public static synchronized DOMDObj GetDOMD_OpzioniGeneraliUtente() {
        if (MDOOpzioniGeneraliUtente != null) {
            return MDOOpzioniGeneraliUtente;
        }
        DOMDObj MD = new DOMDObj();
        MDOOpzioniGeneraliUtente = MD;
        MD.ObjTag = "OpzioniGeneraliUtente";
        MD.ObjGUID = "9FEBA568-2B60-5526-8443-E6FD5910EC87";
        MD.UIName = "Opzioni Generali Utente";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.DBCode = "NGT_USER_OPTIONS";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "NGT_USER_OPTIONS_$F";
        MD.DBType = 256;
        // The ~~IDUTENTE~~ placeholders refer to the property named IDUTENTE. The first query
        // looks for an options row of the same user, and the second looks for the user itself in
        // NGT_UTENTI.
        MD.AddQuery("DA17D4D7-5522-593C-83E3-CDD65C63B0CB", "NGTUSEROPTIONS_PK", "select 1 from NGT_USER_OPTIONS where ID_UTENTE=~~IDUTENTE~~", "~~!IDUTENTE~~=~~IDUTENTE~~", 1);
        MD.AddQuery("5AA66301-8570-5A45-B180-5A54A2DD82B5", "NGTUSEROPTIONS_FK_NGT_USER_OPTIONS_NGT_UTENTI", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTE~~", "Utenti\u00A7~~!IDUTENTE~~=~~IDUTENTE~~", 3);
        MD.SetNumProp(1);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = OPZIGENEUTEN_IDUTENTE;
        MDP.ObjTag = "IDUTENTE";
        MDP.Name = "IDUTENTE";
        MDP.UIName = "ID UTENTE";
        MDP.GUID = "ABBB851D-63FB-58E7-B826-6D720C2C6FEA";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_UTENTE";
        MDP.PK = true;
        MDP.Nullable = false;

        MD.SetNumColl(0);
        return MDOOpzioniGeneraliUtente;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_OpzioniGeneraliUtente();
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
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[OpzioniGeneraliUtente.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * New (not yet saved) options of the user.
     */
    public static OpzioniGeneraliUtente create(Utente utente, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            OpzioniGeneraliUtente v_OGU = new OpzioniGeneraliUtente(MainFrm, IMDB);
            v_OGU.Init();
            // The user's id becomes this row's key, ID_UTENTE, wrapped in a new IDVariant.
            v_OGU.setIDUTENTE(new IDVariant(utente.getIDUTENTE()));
            return v_OGU;
        } catch (Exception e) {
            // Any exception in building, including one from a null utente, is reported to the
            // session's error object, and the caller gets null.
            MainFrm.ErrObj.ProcError("OpzioniGeneraliUtente", "create", e);
            return null;
        }
    }

}
