/*
 * Maps a row of NGT_TOKENS holding a user id, a random value and a creation time. create builds a
 * token for a user but does not save it. authenticateUserWithToken looks a value up in NGT_TOKENS
 * and loads the matching Utente; it reports the result through the isValidToken out-parameter and
 * traces each outcome to MainFrm.DTTObj. Instances must be bound through SetMainFrm, which
 * allocates the value slots, before any property is set; the two-argument constructor does this
 * when it receives an entry point.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import java.util.UUID;

/**
 * A login token of a user (NGT_TOKENS): a random value that logs its user in when it comes back in
 * a URL (LOGIN command, AUTH parameter) or from a pending command saved in the browser.
 */
public class LoginToken extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Because BASE_VARS is 0, these indexes equal the SetProp positions; ID_TOKEN uses index 1
     * directly, with no constant.
     */
    public static int LOGINTOKEN_IDUTENTE = 2;
    public static int LOGINTOKEN_VALUE = 3;
    public static int LOGINTOKEN_DATACREAZION = 4;

    /**
     * Four slots, one for each property, including the ID_TOKEN key.
     */
    public static int MAX_VARS = 4;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public void setIDUTENTE(IDVariant NewValue) {
        ChangePropDirect(LOGINTOKEN_IDUTENTE, NewValue, false);
    }

    public IDVariant getVALUE() {
        return GetPropDirect(LOGINTOKEN_VALUE);
    }

    public void setVALUE(IDVariant NewValue) {
        ChangePropDirect(LOGINTOKEN_VALUE, NewValue, false);
    }

    public void setDATACREAZION(IDVariant NewValue) {
        ChangePropDirect(LOGINTOKEN_DATACREAZION, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public LoginToken() {
        super();
    }

    public LoginToken(MyWebEntryPoint w, IMDBObj imdb) {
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
        // Once an entry point is set, a call with a null imdb, or with one no larger than the IMDB
        // held, changes nothing.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // Runs only once per instance, so a later rebinding keeps the token's current values.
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

    /**
     * The session's database; without a session the base class answers.
     */
    @Override
    public IDConnection GetDBObj(boolean Open) {
        try {
            // Open picks DBO(), the same call the static query below uses; otherwise it picks
            // GetDB(). Any exception, for example when no session is bound, falls back to the base
            // class.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOLoginToken = null;

    public static synchronized DOMDObj GetDOMD_LoginToken() {
        if (MDOLoginToken != null) {
            return MDOLoginToken;
        }
        DOMDObj MD = new DOMDObj();
        MDOLoginToken = MD;
        MD.ObjTag = "LoginToken";
        MD.ObjGUID = "182F8953-8D11-5C16-A0AB-E7B5AB250DA5";
        MD.UIName = "Login Token";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.DBCode = "NGT_TOKENS";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "NGT_TOKENS_ID_TOKEN";
        MD.DBType = 256;
        // Two checks: one that a row with this ID_TOKEN exists, and one that IDUTENTE exists in
        // NGT_UTENTI.
        MD.AddQuery("086C746C-20AD-5A68-9153-AF0BF1A166F3", "NGTTOKENS_PK", "select 1 from NGT_TOKENS where ID_TOKEN=~~IDTOKEN~~", "~~!IDTOKEN~~=~~IDTOKEN~~", 1);
        MD.AddQuery("EC82B801-7041-5D8D-AF9D-B81D3A597ABF", "NGTTOKENS_FK_NGT_TOKENS_NGT_UTENTI", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTE~~", "Utenti\u00A7~~!IDUTENTE~~=~~IDUTENTE~~", 3);
        MD.SetNumProp(4);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "IDTOKEN";
        MDP.Name = "IDTOKEN";
        MDP.UIName = "ID TOKEN";
        MDP.GUID = "1A47CF78-53BC-52FF-B7EA-BED59FE2A18C";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_TOKEN";
        MDP.PK = true;
        MDP.Nullable = false;
        // The key is marked as a counter and is non-nullable; create never sets it.
        MDP.Counter = true;

        MDP = new DOMDProp();
        MD.SetProp(2, MDP);
        MDP.Index = LOGINTOKEN_IDUTENTE;
        MDP.ObjTag = "IDUTENTE";
        MDP.Name = "IDUTENTE";
        MDP.UIName = "ID UTENTE";
        MDP.GUID = "B5E3155E-F0CA-5343-BF78-A235D3DADD87";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_UTENTE";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MD.SetProp(3, MDP);
        MDP.Index = LOGINTOKEN_VALUE;
        MDP.ObjTag = "VALUE";
        MDP.Name = "VALUE";
        MDP.UIName = "VALUE";
        MDP.GUID = "B9928367-CA54-5224-9AB7-05C007000939";
        MDP.Visible = true;
        MDP.DataType = 5;
        // create fills this with 32 hexadecimal characters, well within the limit of 100.
        MDP.MaxLength = 100;
        MDP.vScale = 0;
        MDP.DBCode = "VALUE";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MD.SetProp(4, MDP);
        MDP.Index = LOGINTOKEN_DATACREAZION;
        MDP.ObjTag = "DATACREAZION";
        MDP.Name = "DATACREAZIONE";
        MDP.UIName = "DATA CREAZIONE";
        MDP.GUID = "BBE3676D-062F-5601-8AA9-F1354811D9BF";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 27;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_CREAZIONE";
        MDP.Nullable = false;

        MD.SetNumColl(0);
        return MDOLoginToken;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_LoginToken();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Makes a document by class name (the registry first, then the session) bound to this
     * document's session; null if neither knows the name.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            // The registry is tried first and the session second; a document from either is bound
            // to this document's session and IMDB before it is returned.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[LoginToken.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * A new token of the user, not yet saved: a random value and the creation time.
     */
    public static LoginToken create(Utente utente, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            LoginToken v_LT = new LoginToken(MainFrm, IMDB);
            v_LT.Init();
            v_LT.setIDUTENTE(new IDVariant(utente.getIDUTENTE()));
            // A random UUID with its four hyphens removed: 36 characters become 32 hexadecimal
            // digits.
            v_LT.setVALUE(new IDVariant(UUID.randomUUID().toString().replace("-", "")));
            v_LT.setDATACREAZION(IDL.Now());
            return v_LT;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("LoginToken", "create", e);
            return null;
        }
    }

    /**
     * The user the token belongs to, with isValidToken set to true (-1); null with isValidToken
     * false (0) when the token is empty, unknown, or its user can't be loaded. hasCommand tells
     * whether the login carries a command to run; it is only traced.
     */
    public static Utente authenticateUserWithToken(IDVariant token, IDVariant hasCommand, IDVariant isValidToken, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            // isValidToken is cleared first, so every early return and the catch path leave it at
            // 0 unless a user is found.
            isValidToken.set(new IDVariant(0L));
            // A length of 0 or less counts as empty, and no query is run.
            if (IDL.Length(token).compareTo(new IDVariant(0L), true) <= 0) {
                MainFrm.DTTObj.Add(new IDVariant("empty login token").stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
                return null;
            }
            IDVariant v_IDUTENTE = null;
            // The token is converted to a string and passed as a bound parameter; the value must
            // match exactly.
            IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS("select A.ID_UTENTE as IDUTENTE from NGT_TOKENS A where A.VALUE = ?", new IDVariant(IDL.ToString(token)));
            if (!QV.EOF()) {
                QV.MoveNext();
            }
            // Only the first returned row is read, and the rowset is closed before the user is
            // loaded.
            if (!QV.EOF()) {
                v_IDUTENTE = QV.Get("IDUTENTE", 1);
            }
            QV.Close();
            // A null id here means no row had this value.
            if (v_IDUTENTE == null) {
                MainFrm.DTTObj.Add(new IDVariant("login token not found").stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
                return null;
            }
            Utente U = Utente.get(v_IDUTENTE, MainFrm, IMDB);
            // When Utente.get returns null, isValidToken stays at 0 and null is returned without a
            // trace line.
            if (U != null) {
                isValidToken.set(new IDVariant(-1L));
                // |1 is filled with the user id and |2 with yes or no from hasCommand; this line
                // is traced with 999 and 3, where the two failures above use 999 and 2.
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("login token of user |1 (with command: |2)"), v_IDUTENTE, new IDVariant(hasCommand.booleanValue() ? "yes" : "no")).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
            }
            return U;
        } catch (Exception e) {
            // Any exception is reported and null is returned; isValidToken keeps the last value it
            // was given.
            MainFrm.ErrObj.ProcError("LoginToken", "authenticateUserWithToken", e);
            return null;
        }
    }

}
