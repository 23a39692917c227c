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
 * A links-tab row that points at an employee (a row of PER_ANAGRAFICA, key ID_DIPENDENTE).
 */
public class CollegamentoPersonale extends CollegamentoMainModule {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    // Property indexes, 1-based, continuing after the 5 of the base class.
    public static int COLLEGPERSON_IDDIPENDENTE = 6;

    public static int MAX_VARS = 1;
    public static int BASE_VARS = 5;
    public static int BASE_COLLS = 0;

    public void setIDDIPENDENTE(IDVariant NewValue) {
        ChangePropDirect(COLLEGPERSON_IDDIPENDENTE, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public CollegamentoPersonale() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public CollegamentoPersonale(MyWebEntryPoint w, IMDBObj imdb) {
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

    private static DOMDObj MDOCollegamentoPersonale = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_CollegamentoPersonale() {
        if (MDOCollegamentoPersonale != null) {
            return MDOCollegamentoPersonale;
        }
        MDOCollegamentoPersonale = new DOMDObj();
        MDOCollegamentoPersonale.ObjTag = "CollegamentoPersonale";
        MDOCollegamentoPersonale.ObjGUID = "5FFDA5DF-2EC4-5070-A4B9-1C5D88108973";
        MDOCollegamentoPersonale.UIName = "Employee";
        MDOCollegamentoPersonale.Services = 0;
        MDOCollegamentoPersonale.BaseProps = 5;
        MDOCollegamentoPersonale.BaseOtherProps = 0;
        MDOCollegamentoPersonale.BaseColls = 0;
        try {
            MDOCollegamentoPersonale.BaseMD = MyMDOInit.GetMetaData("CollegamentoMainModule");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDOCollegamentoPersonale.DBCode = "PER_ANAGRAFICA";
        MDOCollegamentoPersonale.DBSchema = "QassenzeUnitTests..";
        MDOCollegamentoPersonale.SequenceCode = "PER_ANAGRAFICA_$F";
        MDOCollegamentoPersonale.DBType = 256;
        MDOCollegamentoPersonale.SetNumProp(1);
        MDOCollegamentoPersonale.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDOCollegamentoPersonale.SetProp(1, MDP);
        MDP.Index = COLLEGPERSON_IDDIPENDENTE;
        MDP.ObjTag = "IDDIPENDENTE";
        MDP.Name = "IDDIPENDENTE";
        MDP.UIName = "IDDIPENDENTE";
        MDP.GUID = "E5F1BCCF-1F99-5B08-9C77-2EE5EEC8E737";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DIPENDENTE";
        MDP.PK = true;
        MDP.Nullable = false;

        MDOCollegamentoPersonale.SetNumColl(0);
        return MDOCollegamentoPersonale;
    }

    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_CollegamentoPersonale();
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
            System.err.println("[CollegamentoPersonale.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * A links-tab row for an employee (kord 7) with id mainId, TYPEID typeID. Null after
     * reporting an error.
     */
    public static CollegamentoPersonale create(IDVariant mainId, IDVariant typeID, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            CollegamentoPersonale v_CR = null;
            v_CR = new CollegamentoPersonale(MainFrm, IMDB);
            v_CR.setIDDIPENDENTE(new IDVariant(mainId));
            v_CR.setTYPEID(new IDVariant(typeID));
            v_CR.setKORDAPP(new IDVariant(7L));
            return v_CR;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("CollegamentoPersonale", "create", _e);
            return null;
        }
    }
}
