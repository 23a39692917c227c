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
 * Base of the type documents of the modules (TipoPersonale, FunzioneModuleType,
 * PrivatiTipoAnagrafica, ...): what MainModule.getType returns. It has no properties of its own.
 */
public class ModuleType extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    public static int MAX_VARS = 0;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public ModuleType() {
        super();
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

    private static DOMDObj MDOModuleType = null;

    public static synchronized DOMDObj GetDOMD_ModuleType() {
        if (MDOModuleType != null) {
            return MDOModuleType;
        }
        DOMDObj MD = new DOMDObj();
        MDOModuleType = MD;
        MD.ObjTag = "ModuleType";
        MD.ObjGUID = "0B47C751-614C-50E0-81BA-CAE98C959DC1";
        MD.UIName = "Module Type";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDOModuleType;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_ModuleType();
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
            System.err.println("[ModuleType.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

}
