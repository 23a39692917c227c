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
 * A links-tab row that points at a customer/supplier (a row of GCF_ANAGRAFICA, key ID_CONTO).
 */
public class CollegamentoClifor extends CollegamentoMainModule {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    // Property indexes, 1-based, continuing after the 5 of the base class.
    public static int COLLEGCLIFOR_IDCONTO = 6;

    public static int MAX_VARS = 1;
    public static int BASE_VARS = 5;
    public static int BASE_COLLS = 0;

    public void setIDCONTO(IDVariant NewValue) {
        ChangePropDirect(COLLEGCLIFOR_IDCONTO, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public CollegamentoClifor() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public CollegamentoClifor(MyWebEntryPoint w, IMDBObj imdb) {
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

    private static DOMDObj MDOCollegamentoClifor = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_CollegamentoClifor() {
        if (MDOCollegamentoClifor != null) {
            return MDOCollegamentoClifor;
        }
        MDOCollegamentoClifor = new DOMDObj();
        MDOCollegamentoClifor.ObjTag = "CollegamentoClifor";
        MDOCollegamentoClifor.ObjGUID = "D87C6B27-7FA8-5580-AF94-52671ACE3777";
        MDOCollegamentoClifor.UIName = "Cliente Fornitore";
        MDOCollegamentoClifor.Services = 0;
        MDOCollegamentoClifor.BaseProps = 5;
        MDOCollegamentoClifor.BaseOtherProps = 0;
        MDOCollegamentoClifor.BaseColls = 0;
        try {
            MDOCollegamentoClifor.BaseMD = MyMDOInit.GetMetaData("CollegamentoMainModule");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDOCollegamentoClifor.DBCode = "GCF_ANAGRAFICA";
        MDOCollegamentoClifor.DBSchema = "QassenzeUnitTests..";
        MDOCollegamentoClifor.SequenceCode = "GCF_ANAGRAFICA_$F";
        MDOCollegamentoClifor.DBType = 256;
        MDOCollegamentoClifor.SetNumProp(1);
        MDOCollegamentoClifor.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDOCollegamentoClifor.SetProp(1, MDP);
        MDP.Index = COLLEGCLIFOR_IDCONTO;
        MDP.ObjTag = "IDCONTO";
        MDP.Name = "IDCONTO";
        MDP.UIName = "IDCONTO";
        MDP.GUID = "8659391B-0BD9-5125-A650-98AFB5211496";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CONTO";
        MDP.PK = true;
        MDP.Nullable = false;

        MDOCollegamentoClifor.SetNumColl(0);
        return MDOCollegamentoClifor;
    }

    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_CollegamentoClifor();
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
            System.err.println("[CollegamentoClifor.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * A links-tab row for a customer/supplier (kord 5) with id mainId, TYPEID typeID. Null after
     * reporting an error.
     */
    public static CollegamentoClifor create(IDVariant mainId, IDVariant typeID, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            CollegamentoClifor v_CR = null;
            v_CR = new CollegamentoClifor(MainFrm, IMDB);
            v_CR.setIDCONTO(new IDVariant(mainId));
            v_CR.setTYPEID(new IDVariant(typeID));
            v_CR.setKORDAPP(new IDVariant(5L));
            return v_CR;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("CollegamentoClifor", "create", _e);
            return null;
        }
    }
}
