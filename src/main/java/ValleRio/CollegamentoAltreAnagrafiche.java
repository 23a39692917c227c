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
 * A links-tab row that points at an other registry record (a row of CES_ANAGRAFICA, key ID_CESPITE).
 */
public class CollegamentoAltreAnagrafiche extends CollegamentoMainModule {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    // Property indexes, 1-based, continuing after the 5 of the base class.
    public static int COLALTRANAGR_IDCESPITE = 6;

    public static int MAX_VARS = 1;
    public static int BASE_VARS = 5;
    public static int BASE_COLLS = 0;

    public void setIDCESPITE(IDVariant NewValue) {
        ChangePropDirect(COLALTRANAGR_IDCESPITE, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public CollegamentoAltreAnagrafiche() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public CollegamentoAltreAnagrafiche(MyWebEntryPoint w, IMDBObj imdb) {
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

    private static DOMDObj MDOCollegamentoAltreAnagrafiche = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_CollegamentoAltreAnagrafiche() {
        if (MDOCollegamentoAltreAnagrafiche != null) {
            return MDOCollegamentoAltreAnagrafiche;
        }
        MDOCollegamentoAltreAnagrafiche = new DOMDObj();
        MDOCollegamentoAltreAnagrafiche.ObjTag = "CollegamentoAltreAnagrafiche";
        MDOCollegamentoAltreAnagrafiche.ObjGUID = "FDC8878D-B666-5AD3-A2D9-0B8A86F0D1BD";
        MDOCollegamentoAltreAnagrafiche.UIName = "Altre Anagrafiche";
        MDOCollegamentoAltreAnagrafiche.Services = 0;
        MDOCollegamentoAltreAnagrafiche.BaseProps = 5;
        MDOCollegamentoAltreAnagrafiche.BaseOtherProps = 0;
        MDOCollegamentoAltreAnagrafiche.BaseColls = 0;
        try {
            MDOCollegamentoAltreAnagrafiche.BaseMD = MyMDOInit.GetMetaData("CollegamentoMainModule");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDOCollegamentoAltreAnagrafiche.DBCode = "CES_ANAGRAFICA";
        MDOCollegamentoAltreAnagrafiche.DBSchema = "QassenzeUnitTests..";
        MDOCollegamentoAltreAnagrafiche.SequenceCode = "CES_ANAGRAFICA_$F";
        MDOCollegamentoAltreAnagrafiche.DBType = 256;
        MDOCollegamentoAltreAnagrafiche.SetNumProp(1);
        MDOCollegamentoAltreAnagrafiche.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDOCollegamentoAltreAnagrafiche.SetProp(1, MDP);
        MDP.Index = COLALTRANAGR_IDCESPITE;
        MDP.ObjTag = "IDCESPITE";
        MDP.Name = "IDCESPITE";
        MDP.UIName = "IDCESPITE";
        MDP.GUID = "18CB402E-677B-5ADC-A985-BB707E4F5493";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CESPITE";
        MDP.PK = true;
        MDP.Nullable = false;

        MDOCollegamentoAltreAnagrafiche.SetNumColl(0);
        return MDOCollegamentoAltreAnagrafiche;
    }

    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_CollegamentoAltreAnagrafiche();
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
            System.err.println("[CollegamentoAltreAnagrafiche.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * A links-tab row for an other registry record (kord 22) with id mainId, TYPEID typeID. Null after
     * reporting an error.
     */
    public static CollegamentoAltreAnagrafiche create(IDVariant mainId, IDVariant typeID, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            CollegamentoAltreAnagrafiche v_CR = null;
            v_CR = new CollegamentoAltreAnagrafiche(MainFrm, IMDB);
            v_CR.setIDCESPITE(new IDVariant(mainId));
            v_CR.setTYPEID(new IDVariant(typeID));
            v_CR.setKORDAPP(new IDVariant(22L));
            return v_CR;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("CollegamentoAltreAnagrafiche", "create", _e);
            return null;
        }
    }
}
