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
 * A links-tab row that points at a function (a row of MSQ_FUNZIONI, key ID_FUNZIONE).
 */
public class CollegamentoFunzione extends CollegamentoMainModule {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    // Property indexes, 1-based, continuing after the 5 of the base class.
    public static int COLLEGFUNZIO_IDFUNZIONE = 6;

    public static int MAX_VARS = 1;
    public static int BASE_VARS = 5;
    public static int BASE_COLLS = 0;

    public void setIDFUNZIONE(IDVariant NewValue) {
        ChangePropDirect(COLLEGFUNZIO_IDFUNZIONE, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public CollegamentoFunzione() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public CollegamentoFunzione(MyWebEntryPoint w, IMDBObj imdb) {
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

    private static DOMDObj MDOCollegamentoFunzione = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_CollegamentoFunzione() {
        if (MDOCollegamentoFunzione != null) {
            return MDOCollegamentoFunzione;
        }
        MDOCollegamentoFunzione = new DOMDObj();
        MDOCollegamentoFunzione.ObjTag = "CollegamentoFunzione";
        MDOCollegamentoFunzione.ObjGUID = "A759B62E-67FB-58C2-A922-14B6F0B6281A";
        MDOCollegamentoFunzione.UIName = "Funzione";
        MDOCollegamentoFunzione.Services = 0;
        MDOCollegamentoFunzione.BaseProps = 5;
        MDOCollegamentoFunzione.BaseOtherProps = 0;
        MDOCollegamentoFunzione.BaseColls = 0;
        try {
            MDOCollegamentoFunzione.BaseMD = MyMDOInit.GetMetaData("CollegamentoMainModule");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDOCollegamentoFunzione.DBCode = "MSQ_FUNZIONI";
        MDOCollegamentoFunzione.DBSchema = "QassenzeUnitTests..";
        MDOCollegamentoFunzione.SequenceCode = "MSQ_FUNZIONI_$F";
        MDOCollegamentoFunzione.DBType = 256;
        MDOCollegamentoFunzione.SetNumProp(1);
        MDOCollegamentoFunzione.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDOCollegamentoFunzione.SetProp(1, MDP);
        MDP.Index = COLLEGFUNZIO_IDFUNZIONE;
        MDP.ObjTag = "IDFUNZIONE";
        MDP.Name = "IDFUNZIONE";
        MDP.UIName = "IDFUNZIONE";
        MDP.GUID = "92AB6C65-D00F-5384-BBFD-C9A81E13489D";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_FUNZIONE";
        MDP.PK = true;
        MDP.Nullable = false;

        MDOCollegamentoFunzione.SetNumColl(0);
        return MDOCollegamentoFunzione;
    }

    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_CollegamentoFunzione();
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
            System.err.println("[CollegamentoFunzione.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * A links-tab row for a function (kord 6) with id mainId, TYPEID typeID. Null after
     * reporting an error.
     */
    public static CollegamentoFunzione create(IDVariant mainId, IDVariant typeID, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            CollegamentoFunzione v_CR = null;
            v_CR = new CollegamentoFunzione(MainFrm, IMDB);
            v_CR.setIDFUNZIONE(new IDVariant(mainId));
            v_CR.setTYPEID(new IDVariant(typeID));
            v_CR.setKORDAPP(new IDVariant(6L));
            return v_CR;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("CollegamentoFunzione", "create", _e);
            return null;
        }
    }
}
