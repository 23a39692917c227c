package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Plain stand-in for the session's document opener (MainFrm.OPENDOCUMANA): the browser that would
 * receive a file can't be had, so a file to download is handed to the session as a redirect to its
 * path, which the session records like any redirect.
 */
public class OpenDocumentManager extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    public static int MAX_VARS = 0;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public OpenDocumentManager() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm runs.
     */
    public OpenDocumentManager(MyWebEntryPoint w, IMDBObj imdb) {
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

    private static DOMDObj MDOOpenDocumentManager = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_OpenDocumentManager() {
        if (MDOOpenDocumentManager != null) {
            return MDOOpenDocumentManager;
        }
        MDOOpenDocumentManager = new DOMDObj();
        MDOOpenDocumentManager.ObjTag = "OpenDocumentManager";
        MDOOpenDocumentManager.ObjGUID = "A7BBC8AD-F5D8-58A4-B6CD-96E9D9F35E12";
        MDOOpenDocumentManager.UIName = "Open Document Manager";
        MDOOpenDocumentManager.Services = 0;
        MDOOpenDocumentManager.BaseProps = 0;
        MDOOpenDocumentManager.BaseOtherProps = 0;
        MDOOpenDocumentManager.BaseColls = 0;
        MDOOpenDocumentManager.SetNumProp(0);
        MDOOpenDocumentManager.SetNumOtherProp(0);

        MDOOpenDocumentManager.SetNumColl(0);
        return MDOOpenDocumentManager;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_OpenDocumentManager();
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
            System.err.println("[OpenDocumentManager.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * Sends the file at filePath to the browser: here a redirect of the session to the file.
     */
    public void downloadFile(IDVariant filePath) {
        MainFrm.set_RedirectTo(new IDVariant(filePath));
    }
}
