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
 * The options an access URL carries for the module it opens (kept in memory, under the module's
 * object tag "URL_TOKEN"): whether read-only custom data may be filled in, and whether the
 * dispositions tab is hidden.
 */
public class UrlToken extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    public static int URLTOKEN_SBLOCAMPREAD = 1;
    public static int URLTOKEN_NASCONDISPOS = 2;

    public static int MAX_VARS = 2;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public IDVariant getSBLOCAMPREAD() {
        return GetPropDirect(URLTOKEN_SBLOCAMPREAD);
    }

    public IDVariant getNASCONDISPOS() {
        return GetPropDirect(URLTOKEN_NASCONDISPOS);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public UrlToken() {
        super();
    }

    public UrlToken(MyWebEntryPoint w, IMDBObj imdb) {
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

    private static DOMDObj MDOUrlToken = null;

    public static synchronized DOMDObj GetDOMD_UrlToken() {
        if (MDOUrlToken != null) {
            return MDOUrlToken;
        }
        DOMDObj MD = new DOMDObj();
        MDOUrlToken = MD;
        MD.ObjTag = "UrlToken";
        MD.ObjGUID = "B4D94F33-DA5A-5748-9510-A8F19B4E3E90";
        MD.UIName = "Url Token";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(2);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = URLTOKEN_SBLOCAMPREAD;
        MDP.ObjTag = "SBLOCAMPREAD";
        MDP.Name = "SbloccaCampiReadonly";
        MDP.UIName = "Sblocca Campi Readonly";
        MDP.GUID = "66F5120A-B69C-56B0-9516-16E8572048DC";
        MDP.Visible = true;
        MDP.DataType = 11;
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MD.SetProp(2, MDP);
        MDP.Index = URLTOKEN_NASCONDISPOS;
        MDP.ObjTag = "NASCONDISPOS";
        MDP.Name = "NascondiDisposizioni";
        MDP.UIName = "Nascondi Disposizioni";
        MDP.GUID = "5F40F165-F5DE-521A-950C-CBFF3FC1056B";
        MDP.Visible = true;
        MDP.DataType = 11;
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MD.SetNumColl(0);
        return MDOUrlToken;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_UrlToken();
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
            System.err.println("[UrlToken.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

}
