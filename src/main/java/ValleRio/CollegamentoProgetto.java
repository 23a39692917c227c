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
 * A links-tab row that points at a project (a row of PRG_PROGETTI, key ID_PROGETTO).
 */
public class CollegamentoProgetto extends CollegamentoMainModule {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    // Property indexes, 1-based, continuing after the 5 of the base class.
    public static int COLLEGPROGET_IDPROGETTO = 6;

    public static int MAX_VARS = 1;
    public static int BASE_VARS = 5;
    public static int BASE_COLLS = 0;

    public void setIDPROGETTO(IDVariant NewValue) {
        ChangePropDirect(COLLEGPROGET_IDPROGETTO, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public CollegamentoProgetto() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public CollegamentoProgetto(MyWebEntryPoint w, IMDBObj imdb) {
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

    private static DOMDObj MDOCollegamentoProgetto = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_CollegamentoProgetto() {
        if (MDOCollegamentoProgetto != null) {
            return MDOCollegamentoProgetto;
        }
        MDOCollegamentoProgetto = new DOMDObj();
        MDOCollegamentoProgetto.ObjTag = "CollegamentoProgetto";
        MDOCollegamentoProgetto.ObjGUID = "5427DFC2-0FFA-5E95-A912-934A61AE6E0C";
        MDOCollegamentoProgetto.UIName = "Progetto";
        MDOCollegamentoProgetto.Services = 0;
        MDOCollegamentoProgetto.BaseProps = 5;
        MDOCollegamentoProgetto.BaseOtherProps = 0;
        MDOCollegamentoProgetto.BaseColls = 0;
        try {
            MDOCollegamentoProgetto.BaseMD = MyMDOInit.GetMetaData("CollegamentoMainModule");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDOCollegamentoProgetto.DBCode = "PRG_PROGETTI";
        MDOCollegamentoProgetto.DBSchema = "QassenzeUnitTests..";
        MDOCollegamentoProgetto.SequenceCode = "PRG_PROGETTI_$F";
        MDOCollegamentoProgetto.DBType = 256;
        MDOCollegamentoProgetto.SetNumProp(1);
        MDOCollegamentoProgetto.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDOCollegamentoProgetto.SetProp(1, MDP);
        MDP.Index = COLLEGPROGET_IDPROGETTO;
        MDP.ObjTag = "IDPROGETTO";
        MDP.Name = "IDPROGETTO";
        MDP.UIName = "IDPROGETTO";
        MDP.GUID = "323D816F-1A2E-5D19-9979-2BAB17987251";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_PROGETTO";
        MDP.PK = true;
        MDP.Nullable = false;

        MDOCollegamentoProgetto.SetNumColl(0);
        return MDOCollegamentoProgetto;
    }

    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_CollegamentoProgetto();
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
            System.err.println("[CollegamentoProgetto.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * A links-tab row for a project (kord 38) with id mainId, TYPEID typeID. Null after
     * reporting an error.
     */
    public static CollegamentoProgetto create(IDVariant mainId, IDVariant typeID, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            CollegamentoProgetto v_CR = null;
            v_CR = new CollegamentoProgetto(MainFrm, IMDB);
            v_CR.setIDPROGETTO(new IDVariant(mainId));
            v_CR.setTYPEID(new IDVariant(typeID));
            v_CR.setKORDAPP(new IDVariant(38L));
            return v_CR;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("CollegamentoProgetto", "create", _e);
            return null;
        }
    }
}
