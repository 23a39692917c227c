package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;

/**
 * This Qapp as the web application (MainFrm.QAPPWEB, kept in memory): its name (the application's
 * caption; it names the Qapp's row in NGT_APPLICAZIONI and the program in SW9_DOCUMENT_LOG), its
 * version (the build's version, from vallerio.properties)
 * and the data styles it gives its Qapp data in dbo.NGT_QAPPS_STYLES.
 */
public class QappWeb extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    public static int QAPPWEB_NAME = 1;
    public static int QAPPWEB_VERSION = 2;

    public static int MAX_VARS = 2;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public IDVariant getNAME() {
        return GetPropDirect(QAPPWEB_NAME);
    }

    public IDVariant getVERSION() {
        return GetPropDirect(QAPPWEB_VERSION);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public QappWeb() {
        super();
    }

    public QappWeb(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Binds the document to its session and in-memory database; the value slots are allocated
     * once, and a larger IMDB replaces a smaller one.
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
            DOMDObj MD = GetMD();
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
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
     * The session's database; without a session the base class answers.
     */
    @Override
    public IDConnection GetDBObj(boolean Open) {
        try {
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOQappWeb = null;

    public static synchronized DOMDObj GetDOMD_QappWeb() {
        if (MDOQappWeb != null) {
            return MDOQappWeb;
        }
        DOMDObj MD = new DOMDObj();
        MDOQappWeb = MD;
        MD.ObjTag = "QappWeb";
        MD.ObjGUID = "9AB5C7C1-E85C-5477-A735-6BA7AFA1FE28";
        MD.UIName = "Qapp Web";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(2);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = QAPPWEB_NAME;
        MDP.ObjTag = "NAME";
        MDP.Name = "Name";
        MDP.UIName = "Name";
        MDP.GUID = "C1397B28-149B-5D26-B761-529788A62325";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 200;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MD.SetProp(2, MDP);
        MDP.Index = QAPPWEB_VERSION;
        MDP.ObjTag = "VERSION";
        MDP.Name = "Version";
        MDP.UIName = "Version";
        MDP.GUID = "2444BF2F-4D17-57D5-92E9-E9B4EF319E1A";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;

        MD.SetNumColl(0);
        return MDOQappWeb;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_QappWeb();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Makes a document by class name (the registry first, then the session) bound to this
     * document's session; null if neither knows the name.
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
            System.err.println("[QappWeb.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    @Override
    public void InitDefaults() {
        ChangePropDirect(QAPPWEB_NAME, (MainFrm != null) ? new IDVariant(MainFrm.Caption()) : new IDVariant(""), false);
        java.util.Properties v_BUILD = new java.util.Properties();
        try (java.io.InputStream in = QappWeb.class.getResourceAsStream("/vallerio.properties")) {
            v_BUILD.load(in);
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("QappWeb", "InitDefaults", e);
        }
        ChangePropDirect(QAPPWEB_VERSION, new IDVariant(v_BUILD.getProperty("version", "")), false);
        super.InitDefaults();
    }

    @Override
    public void Init() throws Exception {
        InitDefaults();
        MDOInit.Init(this);
    }

    /**
     * Writes the Qapp's data styles into dbo.NGT_QAPPS_STYLES. In "doNotResetExistingStyles" mode
     * the styles already there stay as they are and only missing ones would be added; this Qapp
     * defines no data styles of its own, so nothing is written. Returns 0.
     */
    public int resetQAppDataStyles(IDVariant mode) {
        try {
            MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("no Qapp data styles to write (|1)"), mode).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
            return 0;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("QappWeb", "resetQAppDataStyles", e);
            return -1;
        }
    }

}
