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
 * A links-tab row that points at a private person (a row of CIT_ANAGRAFICA, key ID_CITTADINI).
 */
public class CollegamentoPrivati extends CollegamentoMainModule {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    // Property indexes, 1-based, continuing after the 5 of the base class.
    public static int COLLEGPRIVAT_IDCITTADINI = 6;

    public static int MAX_VARS = 1;
    public static int BASE_VARS = 5;
    public static int BASE_COLLS = 0;

    public void setIDCITTADINI(IDVariant NewValue) {
        ChangePropDirect(COLLEGPRIVAT_IDCITTADINI, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public CollegamentoPrivati() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public CollegamentoPrivati(MyWebEntryPoint w, IMDBObj imdb) {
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

    private static DOMDObj MDOCollegamentoPrivati = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_CollegamentoPrivati() {
        if (MDOCollegamentoPrivati != null) {
            return MDOCollegamentoPrivati;
        }
        MDOCollegamentoPrivati = new DOMDObj();
        MDOCollegamentoPrivati.ObjTag = "CollegamentoPrivati";
        MDOCollegamentoPrivati.ObjGUID = "62F641F4-40BB-5CA5-93DC-5C0A4D62352C";
        MDOCollegamentoPrivati.UIName = "CIT ANAGRAFICA";
        MDOCollegamentoPrivati.Services = 0;
        MDOCollegamentoPrivati.BaseProps = 5;
        MDOCollegamentoPrivati.BaseOtherProps = 0;
        MDOCollegamentoPrivati.BaseColls = 0;
        try {
            MDOCollegamentoPrivati.BaseMD = MyMDOInit.GetMetaData("CollegamentoMainModule");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDOCollegamentoPrivati.DBCode = "CIT_ANAGRAFICA";
        MDOCollegamentoPrivati.DBSchema = "QassenzeUnitTests..";
        MDOCollegamentoPrivati.SequenceCode = "CIT_ANAGRAFICA_$F";
        MDOCollegamentoPrivati.DBType = 256;
        MDOCollegamentoPrivati.SetNumProp(1);
        MDOCollegamentoPrivati.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDOCollegamentoPrivati.SetProp(1, MDP);
        MDP.Index = COLLEGPRIVAT_IDCITTADINI;
        MDP.ObjTag = "IDCITTADINI";
        MDP.Name = "IDCITTADINI";
        MDP.UIName = "IDCITTADINI";
        MDP.GUID = "99DE983A-81CC-5510-9AC5-EF23AF2A36B5";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CITTADINI";
        MDP.PK = true;
        MDP.Nullable = false;

        MDOCollegamentoPrivati.SetNumColl(0);
        return MDOCollegamentoPrivati;
    }

    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_CollegamentoPrivati();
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
            System.err.println("[CollegamentoPrivati.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * A links-tab row for a private person (kord 46) with id mainId, TYPEID typeID. Null after
     * reporting an error.
     */
    public static CollegamentoPrivati create(IDVariant mainId, IDVariant typeID, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            CollegamentoPrivati v_CR = null;
            v_CR = new CollegamentoPrivati(MainFrm, IMDB);
            v_CR.setIDCITTADINI(new IDVariant(mainId));
            v_CR.setTYPEID(new IDVariant(typeID));
            v_CR.setKORDAPP(new IDVariant(46L));
            return v_CR;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("CollegamentoPrivati", "create", _e);
            return null;
        }
    }
}
