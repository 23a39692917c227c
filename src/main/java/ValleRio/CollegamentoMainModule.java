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
 * A links-tab row that points at a module record (the subclasses, one per module, hold its key):
 * TYPE is "References" or "cdata", ISCONTATTO tells a link through a contact.
 */
public class CollegamentoMainModule extends Collegamento {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    // Property indexes, 1-based, continuing after the 2 of the base class.
    public static int COLLMAINMODU_TYPE = 3;
    public static int COLLMAINMODU_ISCONTATTO = 4;
    public static int COLLMAINMODU_KORDAPP = 5;

    public static int MAX_VARS = 3;
    public static int BASE_VARS = 2;
    public static int BASE_COLLS = 0;

    public void setTYPE(IDVariant NewValue) {
        ChangePropDirect(COLLMAINMODU_TYPE, NewValue, false);
    }

    public void setISCONTATTO(IDVariant NewValue) {
        ChangePropDirect(COLLMAINMODU_ISCONTATTO, NewValue, false);
    }

    public IDVariant getKORDAPP() {
        return GetPropDirect(COLLMAINMODU_KORDAPP);
    }

    public void setKORDAPP(IDVariant NewValue) {
        ChangePropDirect(COLLMAINMODU_KORDAPP, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public CollegamentoMainModule() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public CollegamentoMainModule(MyWebEntryPoint w, IMDBObj imdb) {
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

    private static DOMDObj MDOCollegamentoMainModule = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_CollegamentoMainModule() {
        if (MDOCollegamentoMainModule != null) {
            return MDOCollegamentoMainModule;
        }
        MDOCollegamentoMainModule = new DOMDObj();
        MDOCollegamentoMainModule.ObjTag = "CollegamentoMainModule";
        MDOCollegamentoMainModule.ObjGUID = "C027B11D-45A3-5565-822F-F6CB23A1B560";
        MDOCollegamentoMainModule.UIName = "Collegamento Main Module";
        MDOCollegamentoMainModule.Services = 0;
        MDOCollegamentoMainModule.BaseProps = 2;
        MDOCollegamentoMainModule.BaseOtherProps = 0;
        MDOCollegamentoMainModule.BaseColls = 0;
        try {
            MDOCollegamentoMainModule.BaseMD = MyMDOInit.GetMetaData("Collegamento");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDOCollegamentoMainModule.SetNumProp(3);
        MDOCollegamentoMainModule.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDOCollegamentoMainModule.SetProp(1, MDP);
        MDP.Index = COLLMAINMODU_TYPE;
        MDP.ObjTag = "TYPE";
        MDP.Name = "TYPE";
        MDP.UIName = "Type";
        MDP.GUID = "7C68A5EF-CE7E-5B88-BC29-A8A60A79339E";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 20;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOCollegamentoMainModule.SetProp(2, MDP);
        MDP.Index = COLLMAINMODU_ISCONTATTO;
        MDP.ObjTag = "ISCONTATTO";
        MDP.Name = "ISCONTATTO";
        MDP.UIName = "Is Contatto";
        MDP.GUID = "C27547D0-D745-5FB6-865B-1BBFD617CE0C";
        MDP.Visible = true;
        MDP.DataType = 11;
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOCollegamentoMainModule.SetProp(3, MDP);
        MDP.Index = COLLMAINMODU_KORDAPP;
        MDP.ObjTag = "KORDAPP";
        MDP.Name = "KORDAPP";
        MDP.UIName = "Kord App";
        MDP.GUID = "FB3067A6-FA11-585A-806C-78DA838DA762";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;

        MDOCollegamentoMainModule.SetNumColl(0);
        return MDOCollegamentoMainModule;
    }

    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_CollegamentoMainModule();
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
            System.err.println("[CollegamentoMainModule.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * Sets BACKGROCOLOR to the colour of the link's module in the session's module colour table
     * (TBL_COLORIMODULI: kord, colour); left as it is when the module has no row there. Returns 0,
     * or -1 after reporting the error.
     */
    public int computeBackgroundColor() {
        try {
            int v_ROWS = IMDB.TblRowCount(IMDBDef1.TBL_COLORIMODULI);
            for (int r = 0; r < v_ROWS; r++) {
                if (IMDB.Value(IMDBDef1.TBL_COLORIMODULI, IMDBDef1.FLD_COLORIMODULI_KORDNOMEOGGE, r).equals(getKORDAPP(), true)) {
                    setBACKGROCOLOR(IMDB.Value(IMDBDef1.TBL_COLORIMODULI, IMDBDef1.FLD_COLORIMODULI_COLONOMEOGGE, r));
                    break;
                }
            }
            return 0;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("CollegamentoMainModule", "computeBackgroundColor", _e);
            return -1;
        }
    }
}
