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
 * The design-time parameters of a Qapp command (kept in memory, read from its command row):
 * EXECUTALWAYS, whether the command runs even for a user without the Execute privilege on the Qapp.
 */
public class QappCommandParameters extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    public static int QAPPCOMMPARA_EXECUTALWAYS = 1;

    public static int MAX_VARS = 1;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public IDVariant getEXECUTALWAYS() {
        return GetPropDirect(QAPPCOMMPARA_EXECUTALWAYS);
    }

    public void setEXECUTALWAYS(IDVariant NewValue) {
        ChangePropDirect(QAPPCOMMPARA_EXECUTALWAYS, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public QappCommandParameters() {
        super();
    }

    public QappCommandParameters(MyWebEntryPoint w, IMDBObj imdb) {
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

    private static DOMDObj MDOQappCommandParameters = null;

    public static synchronized DOMDObj GetDOMD_QappCommandParameters() {
        if (MDOQappCommandParameters != null) {
            return MDOQappCommandParameters;
        }
        DOMDObj MD = new DOMDObj();
        MDOQappCommandParameters = MD;
        MD.ObjTag = "QappCommandParameters";
        MD.ObjGUID = "BD3EEDE1-24EA-5D10-9A12-EDC3AAAE7AAB";
        MD.UIName = "Qapp Command Parameters";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(1);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = QAPPCOMMPARA_EXECUTALWAYS;
        MDP.ObjTag = "EXECUTALWAYS";
        MDP.Name = "ExecuteAlways";
        MDP.UIName = "Execute Always";
        MDP.GUID = "89F7DEEB-A973-54A9-886F-1550EC352F22";
        MDP.Visible = true;
        MDP.DataType = 11;
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MD.SetNumColl(0);
        return MDOQappCommandParameters;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_QappCommandParameters();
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
            System.err.println("[QappCommandParameters.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

}
