package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * A distribution-list row whose recipient is an employee (ID_DIPENDENTE): the Personale is read by
 * loadAdditionalProperties, which also fills the recipient's name and e-mail.
 */
public class RigaListaDistribuzionePersonale extends RigaListaDistribuzione {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    public static int MAX_VARS = 0;
    public static int BASE_VARS = 14;
    public static int BASE_COLLS = 0;

    private Personale PERSONALE = null;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public RigaListaDistribuzionePersonale() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm runs.
     */
    public RigaListaDistribuzionePersonale(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * The entry point is kept from the first call; a larger imdb replaces the one held.
     */
    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            super.SetMainFrm(mainfrm, imdb);
        }
    }

    @Override
    public Object GetMainFrm() {
        return MainFrm;
    }

    @Override
    public Object GetIMDB() {
        return IMDB;
    }

    /**
     * The session's connection; without a session the base class's.
     */
    @Override
    public IDConnection GetDBObj(boolean Open) {
        try {
            return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDORigaListaDistribuzionePersonale = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_RigaListaDistribuzionePersonale() {
        if (MDORigaListaDistribuzionePersonale != null) {
            return MDORigaListaDistribuzionePersonale;
        }
        MDORigaListaDistribuzionePersonale = new DOMDObj();
        MDORigaListaDistribuzionePersonale.ObjTag = "RigaListaDistribuzionePersonale";
        MDORigaListaDistribuzionePersonale.ObjGUID = "486A5E61-FEC4-5DC5-8804-AF2EB29D3A06";
        MDORigaListaDistribuzionePersonale.UIName = "Riga Lista Distribuzione Personale";
        MDORigaListaDistribuzionePersonale.Services = 0;
        MDORigaListaDistribuzionePersonale.BaseProps = 14;
        MDORigaListaDistribuzionePersonale.BaseOtherProps = 0;
        MDORigaListaDistribuzionePersonale.BaseColls = 0;
        try {
            MDORigaListaDistribuzionePersonale.BaseMD = MyMDOInit.GetMetaData("RigaListaDistribuzione");
        } catch (Exception e) {
        }
        MDORigaListaDistribuzionePersonale.SetNumProp(0);
        MDORigaListaDistribuzionePersonale.SetNumOtherProp(0);

        MDORigaListaDistribuzionePersonale.SetNumColl(0);
        return MDORigaListaDistribuzionePersonale;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_RigaListaDistribuzionePersonale();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * A new document of the named class, bound to this one's session; null when none can be made.
     */
    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[RigaListaDistribuzionePersonale.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * The row's employee, once loadAdditionalProperties has read it; null before.
     */
    public Personale getPersonale() {
        return PERSONALE;
    }

    /**
     * Reads the employee of the row (ID_DIPENDENTE) and fills the recipient's name ("Nome
     * Cognome") and e-mail from it. Returns 0, or -1 after ProcError; an employee that can't be
     * read leaves PERSONALE null.
     */
    public int loadAdditionalProperties() {
        try {
            PERSONALE = Personale.getFromDB(getIDDIPENDENTE(), new IDVariant("normalZeroLevels"), MainFrm, IMDB);
            if (PERSONALE != null) {
                setRECIPIDESCRI(IDL.FormatMessage(new IDVariant("|1 |2"), PERSONALE.getNOME(), PERSONALE.getCOGNOME()));
                setEMAIL(PERSONALE.getEMAIL());
            }
            return 0;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("RigaListaDistribuzionePersonale", "loadAdditionalProperties", e);
            return -1;
        }
    }
}
