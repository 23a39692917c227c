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
 * A links-tab row that points at an event (a row of EVA_TESTATA_EVENTO, key ID_EVENTO).
 */
public class CollegamentoEvento extends CollegamentoMainModule {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    // Property indexes, 1-based, continuing after the 5 of the base class.
    public static int COLLEGEVENTO_IDEVENTO = 6;

    public static int MAX_VARS = 1;
    public static int BASE_VARS = 5;
    public static int BASE_COLLS = 0;

    public void setIDEVENTO(IDVariant NewValue) {
        ChangePropDirect(COLLEGEVENTO_IDEVENTO, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public CollegamentoEvento() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public CollegamentoEvento(MyWebEntryPoint w, IMDBObj imdb) {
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

    private static DOMDObj MDOCollegamentoEvento = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_CollegamentoEvento() {
        if (MDOCollegamentoEvento != null) {
            return MDOCollegamentoEvento;
        }
        MDOCollegamentoEvento = new DOMDObj();
        MDOCollegamentoEvento.ObjTag = "CollegamentoEvento";
        MDOCollegamentoEvento.ObjGUID = "2FDE5E97-2E2D-5948-BDE8-844D4EE8E8A6";
        MDOCollegamentoEvento.UIName = "Evento";
        MDOCollegamentoEvento.Services = 0;
        MDOCollegamentoEvento.BaseProps = 5;
        MDOCollegamentoEvento.BaseOtherProps = 0;
        MDOCollegamentoEvento.BaseColls = 0;
        try {
            MDOCollegamentoEvento.BaseMD = MyMDOInit.GetMetaData("CollegamentoMainModule");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDOCollegamentoEvento.DBCode = "EVA_TESTATA_EVENTO";
        MDOCollegamentoEvento.DBSchema = "QassenzeUnitTests..";
        MDOCollegamentoEvento.SequenceCode = "EVA_TESTATA_EVENTO_$F";
        MDOCollegamentoEvento.DBType = 256;
        MDOCollegamentoEvento.SetNumProp(1);
        MDOCollegamentoEvento.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDOCollegamentoEvento.SetProp(1, MDP);
        MDP.Index = COLLEGEVENTO_IDEVENTO;
        MDP.ObjTag = "IDEVENTO";
        MDP.Name = "IDEVENTO";
        MDP.UIName = "IDEVENTO";
        MDP.GUID = "67166900-B88E-5686-A8F3-B08BF177C3C9";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_EVENTO";
        MDP.PK = true;
        MDP.Nullable = false;

        MDOCollegamentoEvento.SetNumColl(0);
        return MDOCollegamentoEvento;
    }

    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_CollegamentoEvento();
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
            System.err.println("[CollegamentoEvento.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * A links-tab row for an event (kord 14) with id mainId, TYPEID typeID. Null after
     * reporting an error.
     */
    public static CollegamentoEvento create(IDVariant mainId, IDVariant typeID, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            CollegamentoEvento v_CR = null;
            v_CR = new CollegamentoEvento(MainFrm, IMDB);
            v_CR.setIDEVENTO(new IDVariant(mainId));
            v_CR.setTYPEID(new IDVariant(typeID));
            v_CR.setKORDAPP(new IDVariant(14L));
            return v_CR;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("CollegamentoEvento", "create", _e);
            return null;
        }
    }
}
