package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Makes a module document from a template Documento: the template's downloadable file becomes a
 * new ModuleDocument of the module record (MainModule.createModuleDocumentFromModello).
 */
public class DocumentEngine extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    public static int MAX_VARS = 0;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public DocumentEngine() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm runs.
     */
    public DocumentEngine(MyWebEntryPoint w, IMDBObj imdb) {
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

    private static DOMDObj MDODocumentEngine = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_DocumentEngine() {
        if (MDODocumentEngine != null) {
            return MDODocumentEngine;
        }
        MDODocumentEngine = new DOMDObj();
        MDODocumentEngine.ObjTag = "DocumentEngine";
        MDODocumentEngine.ObjGUID = "92A56DFB-D5CD-5AF5-83F8-D76BDAD5AE53";
        MDODocumentEngine.UIName = "Document Engine";
        MDODocumentEngine.Services = 0;
        MDODocumentEngine.BaseProps = 0;
        MDODocumentEngine.BaseOtherProps = 0;
        MDODocumentEngine.BaseColls = 0;
        MDODocumentEngine.SetNumProp(0);
        MDODocumentEngine.SetNumOtherProp(0);

        MDODocumentEngine.SetNumColl(0);
        return MDODocumentEngine;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_DocumentEngine();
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
            System.err.println("[DocumentEngine.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * Extracts the downloadable file of the template document and adds it to mainModule's module
     * documents (MODULEDOCUME, saved with the module), described as the template and made by the
     * logged user. Throws when the template has no downloadable file or the module document can't
     * be made, so that the caller reports the failure.
     */
    public static DocumentEngine create(Documento template, MainModule mainModule, MyWebEntryPoint MainFrm, IMDBObj IMDB) throws Exception {
        IDVariant v_ERRORMESSAGE = new IDVariant("");
        IDVariant v_FILEPATH = template.GetDownloadbleFilePath(v_ERRORMESSAGE, new IDVariant(0L), new IDVariant(0L));
        if (v_ERRORMESSAGE.compareTo(new IDVariant(""), true) != 0) {
            throw new Exception(v_ERRORMESSAGE.stringValue());
        }
        if (mainModule.addDocComunicazioniFromFile(v_FILEPATH, template.getDESCRDOCUMEN(), MainFrm.LOGGEDUSER, new IDVariant(0L), new IDVariant(0L)) == null) {
            throw new Exception("the template's file could not be added to the module documents");
        }
        return new DocumentEngine(MainFrm, IMDB);
    }
}
