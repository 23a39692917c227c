package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Plain stand-in for the plugin components of the application (MainFrm.PLUGININTERF): those are
 * separate components that can't be had here, so none is installed. The plugin list is empty, no
 * plugin interface is found and a command sent to a plugin has no answer.
 */
public class PluginInterface extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    public static int MAX_VARS = 0;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public PluginInterface() {
        super();
    }

    public PluginInterface(MyWebEntryPoint w, IMDBObj imdb) {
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

    private static DOMDObj MDOPluginInterface = null;

    public static synchronized DOMDObj GetDOMD_PluginInterface() {
        if (MDOPluginInterface != null) {
            return MDOPluginInterface;
        }
        DOMDObj MD = new DOMDObj();
        MDOPluginInterface = MD;
        MD.ObjTag = "PluginInterface";
        MD.ObjGUID = "77706E5B-5A7D-5A17-8D21-20240CE5C6A5";
        MD.UIName = "Plugin Interface";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDOPluginInterface;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_PluginInterface();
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
            System.err.println("[PluginInterface.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * Names of the installed plugins: none.
     */
    public IDArray GetPluginsNames() {
        return new IDArray();
    }

    /**
     * The interface of the named plugin: none is installed, so null.
     */
    public PluginInterface GetPluginInterface(IDVariant pluginName) {
        return null;
    }

    /**
     * Sends a command to a plugin: there is no plugin to answer, so null.
     */
    public IDArray SendCommand(IDVariant command, PluginInterface caller, IDArray parameters, IDVariant pluginName) {
        return null;
    }

}
