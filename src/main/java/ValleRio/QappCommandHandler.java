package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * The session's handler of this Qapp (MainFrm.QAPPCOMMHAND, kept in memory): the Qapp's own row in
 * NGT_APPLICAZIONI (found and written by the Qapp's name, QAPPWEB.getNAME()), the commands asked
 * of it (CommandFactory, ForwardCommand), the login messages, the caller's URL, how the session was
 * started, and the password that guards the settings (system property vallerio.settingsPassword,
 * empty for none).
 */
public class QappCommandHandler extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    public static int QAPPCOMMHAND_CALLERURL = 1;
    public static int QAPPCOMMHAND_VALRISESINTY = 2;
    public static int QAPPCOMMHAND_QAINFOTHFITI = 3;
    public static int QAPPCOMMHAND_PRODATERRMES = 4;

    public static int MAX_VARS = 4;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public void setCALLERURL(IDVariant NewValue) {
        ChangePropDirect(QAPPCOMMHAND_CALLERURL, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public QappCommandHandler() {
        super();
    }

    public QappCommandHandler(MyWebEntryPoint w, IMDBObj imdb) {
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

    private static DOMDObj MDOQappCommandHandler = null;

    public static synchronized DOMDObj GetDOMD_QappCommandHandler() {
        if (MDOQappCommandHandler != null) {
            return MDOQappCommandHandler;
        }
        DOMDObj MD = new DOMDObj();
        MDOQappCommandHandler = MD;
        MD.ObjTag = "QappCommandHandler";
        MD.ObjGUID = "DF5D3AE5-AF8B-59A1-BC29-96FFD5C5BD8C";
        MD.UIName = "Qapp Command Handler";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(4);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = QAPPCOMMHAND_CALLERURL;
        MDP.ObjTag = "CALLERURL";
        MDP.Name = "CallerUrl";
        MDP.UIName = "Caller Url";
        MDP.GUID = "993CB81F-CB05-5526-98AD-591F4F1A9DBB";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 1000;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MD.SetProp(2, MDP);
        MDP.Index = QAPPCOMMHAND_VALRISESINTY;
        MDP.ObjTag = "VALRISESINTY";
        MDP.Name = "ValleRioSessionInitiatorType";
        MDP.UIName = "ValleRio Session Initiator Type";
        MDP.GUID = "CBB46CCD-1831-5480-94B8-8922C6058BF4";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 200;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MD.SetProp(3, MDP);
        MDP.Index = QAPPCOMMHAND_QAINFOTHFITI;
        MDP.ObjTag = "QAINFOTHFITI";
        MDP.Name = "QappInsertedForTheFirstTime";
        MDP.UIName = "Qapp Inserted For The First Time";
        MDP.GUID = "28EB7603-A509-5D64-8C23-408B9F9A9E96";
        MDP.Visible = true;
        MDP.DataType = 11;
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MD.SetProp(4, MDP);
        MDP.Index = QAPPCOMMHAND_PRODATERRMES;
        MDP.ObjTag = "PRODATERRMES";
        MDP.Name = "ProcessDatabaseErrorMessages";
        MDP.UIName = "Process Database Error Messages";
        MDP.GUID = "9804134F-0B35-5E03-B244-7F6441BC5D81";
        MDP.Visible = true;
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;

        MD.SetNumColl(0);
        return MDOQappCommandHandler;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_QappCommandHandler();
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
            System.err.println("[QappCommandHandler.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * Shows the message on the login screen of the session.
     */
    public int writeLoginMessage(IDVariant message) {
        try {
            IDMap v_IDM = new IDMap();
            v_IDM.set_Value(new IDVariant("LOGIN_MESSAGE"), message);
            MainFrm.SendAppMessage(new IDVariant("SET_LOGIN_MESSAGE"), v_IDM);
            return 0;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("QappCommandHandler", "writeLoginMessage", e);
            return -1;
        }
    }

    /**
     * Records how the session was started (for instance "login with token no command").
     */
    public int setValleRioSessionInitiatorType(IDVariant initiatorType) {
        try {
            ChangePropDirect(QAPPCOMMHAND_VALRISESINTY, new IDVariant(initiatorType), false);
            MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("session initiator: |1"), initiatorType).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
            return 0;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("QappCommandHandler", "setValleRioSessionInitiatorType", e);
            return -1;
        }
    }

    /**
     * After a login: loads the logged user's privilege on this Qapp, then runs the Qapp's custom
     * post-login code. This Qapp has none, so dataValid is true, errorMessage empty and the answer
     * false (no custom code ran).
     */
    public boolean handleCustomPostLoginCodeIfNeeded(IDVariant dataValid, IDVariant errorMessage) {
        try {
            dataValid.set(new IDVariant(-1L));
            errorMessage.set(new IDVariant(""));
            if (MainFrm.LOGGEDUSER != null) {
                MainFrm.LOGGEDUSER.loadPrivilegeForCurrentQapp(new IDVariant(0L));
            }
            MainFrm.DTTObj.Add(new IDVariant("no custom post-login code for this Qapp").stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
            return false;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("QappCommandHandler", "handleCustomPostLoginCodeIfNeeded", e);
            return false;
        }
    }

    /**
     * ID_APPLICAZIONE of this Qapp's row in NGT_APPLICAZIONI (DESCR_APPLICAZIONE = the Qapp's name,
     * QAPPWEB.getNAME()), 0 when the Qapp has no row yet.
     */
    public IDVariant getQappID() {
        try {
            IDVariant v_ID = new IDVariant(0L);
            IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS("select A.ID_APPLICAZIONE as IDAPPLICAZIO from NGT_APPLICAZIONI A where A.DESCR_APPLICAZIONE = ? order by A.ID_APPLICAZIONE", new IDVariant(MainFrm.QAPPWEB.getNAME()));
            if (!QV.EOF()) {
                QV.MoveNext();
            }
            if (!QV.EOF()) {
                v_ID = QV.Get("IDAPPLICAZIO", 1);
            }
            QV.Close();
            return v_ID;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("QappCommandHandler", "getQappID", e);
            return new IDVariant(0L);
        }
    }

    /**
     * Starts a database pass: clears the error messages and notes whether the Qapp is still
     * missing from the database (it will then be written for the first time).
     */
    public int initializeAll() {
        try {
            ChangePropDirect(QAPPCOMMHAND_PRODATERRMES, new IDVariant(""), false);
            ChangePropDirect(QAPPCOMMHAND_QAINFOTHFITI, new IDVariant(getQappID().compareTo(new IDVariant(0L), true) == 0), false);
            return 0;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("QappCommandHandler", "initializeAll", e);
            return -1;
        }
    }

    public boolean getQappInsertedForTheFirstTime() {
        try {
            return GetPropDirect(QAPPCOMMHAND_QAINFOTHFITI).booleanValue();
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("QappCommandHandler", "getQappInsertedForTheFirstTime", e);
            return false;
        }
    }

    /**
     * Writes the Qapp's data into the database: its NGT_APPLICAZIONI row is inserted when missing;
     * with "FORCE" an existing row is written again, with "NONE" it is left as it is. The Qapp
     * defines no commands of its own, so there are none to write. Errors are kept for
     * getProcessDatabaseErrorMessages.
     */
    public int ProcessDatabase(IDVariant forceUpdateMode) {
        try {
            IDConnection db = MainFrm.QualibusDBObject.DBO();
            IDVariant v_NAME = new IDVariant(MainFrm.QAPPWEB.getNAME());
            IDVariant v_ID = getQappID();
            if (v_ID.compareTo(new IDVariant(0L), true) == 0) {
                db.ExecuteInsert("insert into NGT_APPLICAZIONI (DESCR_APPLICAZIONE) values (?)", v_NAME);
            } else if (forceUpdateMode.equals(new IDVariant("FORCE"), true)) {
                db.Execute("update NGT_APPLICAZIONI set DESCR_APPLICAZIONE = ? where ID_APPLICAZIONE = ?", v_NAME, v_ID);
            }
            return 0;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("QappCommandHandler", "ProcessDatabase", e);
            ChangePropDirect(QAPPCOMMHAND_PRODATERRMES, Tools.AppendMessageToNewLine(IDL.NullValue(GetPropDirect(QAPPCOMMHAND_PRODATERRMES), new IDVariant("")), new IDVariant(String.valueOf(e.getMessage())), MainFrm, IMDB), false);
            return -1;
        }
    }

    /**
     * The errors of the last ProcessDatabase, empty when it went well.
     */
    public IDVariant getProcessDatabaseErrorMessages() {
        try {
            return new IDVariant(IDL.NullValue(GetPropDirect(QAPPCOMMHAND_PRODATERRMES), new IDVariant("")));
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("QappCommandHandler", "getProcessDatabaseErrorMessages", e);
            return new IDVariant("");
        }
    }

    /**
     * The named command with the parameters it is to run with; null (traced) when no command has
     * that name.
     */
    public QappCommand CommandFactory(IDVariant commandName, QappCommandRuntimeParameters runtimeParameters, IDVariant callerTag) {
        try {
            QappCommand v_QC = QappCommand.getFromCommandName(commandName, MainFrm, IMDB);
            if (v_QC == null) {
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Qapp command '|1' not found"), commandName).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
                return null;
            }
            v_QC.RUNTIMEPARAM = runtimeParameters;
            return v_QC;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("QappCommandHandler", "CommandFactory", e);
            return null;
        }
    }

    /**
     * Runs a command that came with the login URL on the record mainId: with mode "E" the command
     * is made (its runtime parameters {"MAIN_ID": mainId}) and executed. Returns 0, -1 when the
     * command is unknown or fails.
     */
    public static int ForwardCommand(IDVariant command, IDVariant mainId, IDVariant callerTag, IDVariant mode, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            IDMap v_PARAMS = new IDMap();
            v_PARAMS.set_Value(new IDVariant("MAIN_ID"), mainId);
            QappCommandRuntimeParameters v_QCRP = QappCommandRuntimeParameters.createFromJson(IDL.JSON_Stringify(v_PARAMS), MainFrm, IMDB);
            QappCommand v_QC = MainFrm.QAPPCOMMHAND.CommandFactory(command, v_QCRP, callerTag);
            if (v_QC == null) {
                return -1;
            }
            if (mode.equals(new IDVariant("E"), true)) {
                v_QC.performInit();
                v_QC.performExecution();
            }
            return 0;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("QappCommandHandler", "ForwardCommand", e);
            return -1;
        }
    }

    /**
     * The password that guards the settings (system property vallerio.settingsPassword); empty
     * when there is none.
     */
    public IDVariant getSettingsPassword() {
        try {
            return new IDVariant(System.getProperty("vallerio.settingsPassword", ""));
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("QappCommandHandler", "getSettingsPassword", e);
            return new IDVariant("");
        }
    }

    public boolean isPasswordCorrect(IDVariant password) {
        try {
            return getSettingsPassword().equals(IDL.NullValue(password, new IDVariant("")), false);
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("QappCommandHandler", "isPasswordCorrect", e);
            return false;
        }
    }

}
