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
 * A row of the links tab of a module record: TYPEID tells which reference type, custom-data kind
 * or application the link comes from, BACKGROCOLOR its colour.
 */
public class Collegamento extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    // Property indexes, 1-based; they match the Index of each property in the metadata.
    public static int COLLEGAMENTO_TYPEID = 1;
    public static int COLLEGAMENTO_BACKGROCOLOR = 2;

    public static int MAX_VARS = 2;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public IDVariant getTYPEID() {
        return GetPropDirect(COLLEGAMENTO_TYPEID);
    }

    public void setTYPEID(IDVariant NewValue) {
        ChangePropDirect(COLLEGAMENTO_TYPEID, NewValue, false);
    }

    public void setBACKGROCOLOR(IDVariant NewValue) {
        ChangePropDirect(COLLEGAMENTO_BACKGROCOLOR, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public Collegamento() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public Collegamento(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Binds the entry point (once) and the in-memory database (again only when a larger one is
     * passed), allocates the property values on the first call and binds the collections.
     */
    public void SetMainFrm(Object mainfrm, Object imdb) {
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || (IMDBChanged)) {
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

    public Object GetMainFrm() {
        return MainFrm;
    }

    public Object GetIMDB() {
        return IMDB;
    }

    /**
     * Any failure, a missing entry point included, falls back to the base connection lookup.
     */
    public IDConnection GetDBObj(boolean Open) {
        try {
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOCollegamento = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_Collegamento() {
        if (MDOCollegamento != null) {
            return MDOCollegamento;
        }
        MDOCollegamento = new DOMDObj();
        MDOCollegamento.ObjTag = "Collegamento";
        MDOCollegamento.ObjGUID = "38C3A383-511E-5E7D-9A31-06D19550E6D3";
        MDOCollegamento.UIName = "Collegamento";
        MDOCollegamento.Services = 0;
        MDOCollegamento.BaseProps = 0;
        MDOCollegamento.BaseOtherProps = 0;
        MDOCollegamento.BaseColls = 0;
        MDOCollegamento.SetNumProp(2);
        MDOCollegamento.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDOCollegamento.SetProp(1, MDP);
        MDP.Index = COLLEGAMENTO_TYPEID;
        MDP.ObjTag = "TYPEID";
        MDP.Name = "TYPEID";
        MDP.UIName = "Type ID";
        MDP.GUID = "3367D8DC-23E0-5FCD-A023-0BF46CD4BCC1";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOCollegamento.SetProp(2, MDP);
        MDP.Index = COLLEGAMENTO_BACKGROCOLOR;
        MDP.ObjTag = "BACKGROCOLOR";
        MDP.Name = "BACKGROUNDCOLOR";
        MDP.UIName = "Background Color";
        MDP.GUID = "3CCD9966-BB02-5AE9-8D4C-70E7898F5AF3";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;

        MDOCollegamento.SetNumColl(0);
        return MDOCollegamento;
    }

    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_Collegamento();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Made through the registry first, then through the entry point; null after logging when
     * neither gives a document.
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
            System.err.println("[Collegamento.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }
}
