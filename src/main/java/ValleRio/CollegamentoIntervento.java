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
 * A links-tab row that points at an intervention (a row of MAN_TESTATA_OPERAZIONI, key ID_TESTATA_OP).
 */
public class CollegamentoIntervento extends CollegamentoMainModule {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    // Property indexes, 1-based, continuing after the 5 of the base class.
    public static int COLLEGINTERV_IDTESTATAOP = 6;

    public static int MAX_VARS = 1;
    public static int BASE_VARS = 5;
    public static int BASE_COLLS = 0;

    public void setIDTESTATAOP(IDVariant NewValue) {
        ChangePropDirect(COLLEGINTERV_IDTESTATAOP, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public CollegamentoIntervento() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public CollegamentoIntervento(MyWebEntryPoint w, IMDBObj imdb) {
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

    private static DOMDObj MDOCollegamentoIntervento = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_CollegamentoIntervento() {
        if (MDOCollegamentoIntervento != null) {
            return MDOCollegamentoIntervento;
        }
        MDOCollegamentoIntervento = new DOMDObj();
        MDOCollegamentoIntervento.ObjTag = "CollegamentoIntervento";
        MDOCollegamentoIntervento.ObjGUID = "2BDD4A86-5056-51D2-B48B-9C8F9E1F61CF";
        MDOCollegamentoIntervento.UIName = "Intervento";
        MDOCollegamentoIntervento.Services = 0;
        MDOCollegamentoIntervento.BaseProps = 5;
        MDOCollegamentoIntervento.BaseOtherProps = 0;
        MDOCollegamentoIntervento.BaseColls = 0;
        try {
            MDOCollegamentoIntervento.BaseMD = MyMDOInit.GetMetaData("CollegamentoMainModule");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDOCollegamentoIntervento.DBCode = "MAN_TESTATA_OPERAZIONI";
        MDOCollegamentoIntervento.DBSchema = "QassenzeUnitTests..";
        MDOCollegamentoIntervento.SequenceCode = "MAN_TESTATA_OPERAZIONI_$F";
        MDOCollegamentoIntervento.DBType = 256;
        MDOCollegamentoIntervento.SetNumProp(1);
        MDOCollegamentoIntervento.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDOCollegamentoIntervento.SetProp(1, MDP);
        MDP.Index = COLLEGINTERV_IDTESTATAOP;
        MDP.ObjTag = "IDTESTATAOP";
        MDP.Name = "IDTESTATAOP";
        MDP.UIName = "IDTESTATAOP";
        MDP.GUID = "399B5BE1-5278-5E6A-9C1B-EA93702FDD5C";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_TESTATA_OP";
        MDP.PK = true;
        MDP.Nullable = false;

        MDOCollegamentoIntervento.SetNumColl(0);
        return MDOCollegamentoIntervento;
    }

    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_CollegamentoIntervento();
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
            System.err.println("[CollegamentoIntervento.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * A links-tab row for an intervention (kord 23) with id mainId, TYPEID typeID. Null after
     * reporting an error.
     */
    public static CollegamentoIntervento create(IDVariant mainId, IDVariant typeID, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            CollegamentoIntervento v_CR = null;
            v_CR = new CollegamentoIntervento(MainFrm, IMDB);
            v_CR.setIDTESTATAOP(new IDVariant(mainId));
            v_CR.setTYPEID(new IDVariant(typeID));
            v_CR.setKORDAPP(new IDVariant(23L));
            return v_CR;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("CollegamentoIntervento", "create", _e);
            return null;
        }
    }
}
