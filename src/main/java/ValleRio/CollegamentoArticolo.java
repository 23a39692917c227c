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
 * A links-tab row that points at an article (a row of ART_ANAGRAFICA, key ID_ARTICOLO).
 */
public class CollegamentoArticolo extends CollegamentoMainModule {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    // Property indexes, 1-based, continuing after the 5 of the base class.
    public static int COLLEGARTICO_IDARTICOLO = 6;

    public static int MAX_VARS = 1;
    public static int BASE_VARS = 5;
    public static int BASE_COLLS = 0;

    public void setIDARTICOLO(IDVariant NewValue) {
        ChangePropDirect(COLLEGARTICO_IDARTICOLO, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public CollegamentoArticolo() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public CollegamentoArticolo(MyWebEntryPoint w, IMDBObj imdb) {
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

    private static DOMDObj MDOCollegamentoArticolo = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_CollegamentoArticolo() {
        if (MDOCollegamentoArticolo != null) {
            return MDOCollegamentoArticolo;
        }
        MDOCollegamentoArticolo = new DOMDObj();
        MDOCollegamentoArticolo.ObjTag = "CollegamentoArticolo";
        MDOCollegamentoArticolo.ObjGUID = "1DC48EC2-FF65-5475-8628-E38BA157CA85";
        MDOCollegamentoArticolo.UIName = "Articolo";
        MDOCollegamentoArticolo.Services = 0;
        MDOCollegamentoArticolo.BaseProps = 5;
        MDOCollegamentoArticolo.BaseOtherProps = 0;
        MDOCollegamentoArticolo.BaseColls = 0;
        try {
            MDOCollegamentoArticolo.BaseMD = MyMDOInit.GetMetaData("CollegamentoMainModule");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDOCollegamentoArticolo.DBCode = "ART_ANAGRAFICA";
        MDOCollegamentoArticolo.DBSchema = "QassenzeUnitTests..";
        MDOCollegamentoArticolo.SequenceCode = "ART_ANAGRAFICA_$F";
        MDOCollegamentoArticolo.DBType = 256;
        MDOCollegamentoArticolo.SetNumProp(1);
        MDOCollegamentoArticolo.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDOCollegamentoArticolo.SetProp(1, MDP);
        MDP.Index = COLLEGARTICO_IDARTICOLO;
        MDP.ObjTag = "IDARTICOLO";
        MDP.Name = "IDARTICOLO";
        MDP.UIName = "IDARTICOLO";
        MDP.GUID = "27C74C26-1A73-5928-8169-43C6D7A8BC01";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_ARTICOLO";
        MDP.PK = true;
        MDP.Nullable = false;

        MDOCollegamentoArticolo.SetNumColl(0);
        return MDOCollegamentoArticolo;
    }

    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_CollegamentoArticolo();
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
            System.err.println("[CollegamentoArticolo.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * A links-tab row for an article (kord 4) with id mainId, TYPEID typeID. Null after
     * reporting an error.
     */
    public static CollegamentoArticolo create(IDVariant mainId, IDVariant typeID, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            CollegamentoArticolo v_CR = null;
            v_CR = new CollegamentoArticolo(MainFrm, IMDB);
            v_CR.setIDARTICOLO(new IDVariant(mainId));
            v_CR.setTYPEID(new IDVariant(typeID));
            v_CR.setKORDAPP(new IDVariant(4L));
            return v_CR;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("CollegamentoArticolo", "create", _e);
            return null;
        }
    }
}
