/*
 * Holds one in-memory value, the JSON object a command runs with, in a document bound to a session
 * and an in-memory database. createFromJson builds it through the binding constructor and then
 * writes the JSON into the document's single value slot. That slot exists only after SetMainFrm
 * has run, so the binding must come before any value is set. The metadata is built once, kept in a
 * static field shared by every instance, and passed to the session's IOTConnector each time GetMD
 * is called.
 */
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
 * The parameters a Qapp command is run with (kept in memory): the JSON object that came with the
 * executeAsync request.
 */
public class QappCommandRuntimeParameters extends IDDocument {

    /**
     * Set only while still null, so a later rebinding to a larger IMDB keeps the first session.
     */
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    public static int QAPCORUNPAR_JSONOBJECT = 1;

    /**
     * MAX_VARS + BASE_VARS sizes aVars: 1 + 0 gives one slot, for the JSON object.
     */
    public static int MAX_VARS = 1;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    /**
     * Writes the JSON slot directly; aVars must already be allocated by SetMainFrm.
     */
    public void setJSONOBJECT(IDVariant NewValue) {
        ChangePropDirect(QAPCORUNPAR_JSONOBJECT, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public QappCommandRuntimeParameters() {
        super();
    }

    /**
     * With a null session nothing is bound and aVars stays unallocated until SetMainFrm is called.
     */
    public QappCommandRuntimeParameters(MyWebEntryPoint w, IMDBObj imdb) {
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
        // On the first binding IMDB is null, so any non-null imdb counts as a change. Later, an
        // IMDB of DBSize 10 replaces one of size 5, but one of size 5 or less leaves everything as
        // it is.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // The slots are allocated only once, so a rebinding keeps the values already set.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // The metadata declares no collections, so this loop does not run for this class.
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class is bound last, after this class's own fields are set.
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
            // Open true asks DBO(), false asks GetDB(); any exception, a null MainFrm included,
            // falls back to the base class.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOQappCommandRuntimeParameters = null;

    /**
     * The object is stored before its fields are filled, but every reader goes through this
     * synchronized method, so none sees it half built.
     */
    public static synchronized DOMDObj GetDOMD_QappCommandRuntimeParameters() {
        if (MDOQappCommandRuntimeParameters != null) {
            return MDOQappCommandRuntimeParameters;
        }
        DOMDObj MD = new DOMDObj();
        MDOQappCommandRuntimeParameters = MD;
        MD.ObjTag = "QappCommandRuntimeParameters";
        MD.ObjGUID = "0240F7A4-1804-59BD-A185-9DE72DBD680F";
        MD.UIName = "Qapp Command Runtime Parameters";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(1);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = QAPCORUNPAR_JSONOBJECT;
        MDP.ObjTag = "JSONOBJECT";
        MDP.Name = "JsonObject";
        MDP.UIName = "Json Object";
        MDP.GUID = "B18B2F9A-8738-503B-BE04-55A3D28A3228";
        MDP.Visible = true;
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;

        MD.SetNumColl(0);
        return MDOQappCommandRuntimeParameters;
    }

    @Override
    public DOMDObj GetMD() {
        // Every call passes the one shared metadata object to IOTConnector with this document's
        // session.
        DOMDObj md = GetDOMD_QappCommandRuntimeParameters();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Makes a document by class name (the registry first, then the session) bound to this
     * document's session; null if neither knows the name.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            // When the registry returns null and there is no session, d stays null and the
            // SetMainFrm call throws, which the catch turns into a null result.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[QappCommandRuntimeParameters.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * Any exception is reported through the session's ErrObj and the result is null.
     */
    public static QappCommandRuntimeParameters createFromJson(IDVariant jsonObject, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            QappCommandRuntimeParameters v_QCRP = new QappCommandRuntimeParameters(MainFrm, IMDB);
            v_QCRP.setJSONOBJECT(new IDVariant(jsonObject));
            return v_QCRP;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("QappCommandRuntimeParameters", "createFromJson", e);
            return null;
        }
    }

}
