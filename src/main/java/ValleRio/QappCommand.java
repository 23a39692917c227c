/*
 * Maps one row of dbo.NGT_QAPPS_COMMANDS to a document: GetDOMD_QappCommand declares six
 * column-backed properties and one in-memory runtime-parameter slot, built once and cached. An
 * instance becomes usable through the two-argument constructor or SetMainFrm, which allocates the
 * value slots and binds the session used for database access and error reporting.
 * getFromCommandName finds a row's key by COMMAND_NAME and loads the rest with LoadFromDB, and
 * both getQappCommandParametersGivenCommandName and QappCommandHandler.CommandFactory build on
 * that lookup. isValueAllowedInFilter matches a module type against TYPE_FILTER, while performInit
 * and performExecution are the base hooks that ForwardCommand calls in that order.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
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
 * A command that a Qapp offers on the records of a module (dbo.NGT_QAPPS_COMMANDS): its name, the
 * module (KORD_ID) it appears on, the module types it is limited to (TYPE_FILTER, comma separated,
 * empty for all) and whether it runs for a user without the Execute privilege (EXECUTE_ALWAYS).
 * What a command does is its Qapp's own: this base runs nothing (performInit, performExecution).
 */
public class QappCommand extends IDDocument {

    /**
     * Set on the first binding and kept afterwards; every error report and database call goes
     * through it, so it must be bound before those methods run.
     */
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * These indexes match the positions passed to MD.SetProp in the metadata, so getters and the
     * metadata address the same slot.
     */
    public static int QAPPCOMMAND_IDQAPPCOMMAN = 1;
    public static int QAPPCOMMAND_TYPEFILTER = 5;
    public static int QAPPCOMMAND_EXECUTALWAYS = 6;

    /**
     * Sizes the value array allocated in SetMainFrm: 6 + 0 slots for the six declared properties.
     */
    public static int MAX_VARS = 6;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    /**
     * Filled by QappCommandHandler.CommandFactory and not stored in the table; the metadata
     * declares it as the single other property.
     */
    public QappCommandRuntimeParameters RUNTIMEPARAM = null;

    public IDVariant getTYPEFILTER() {
        return GetPropDirect(QAPPCOMMAND_TYPEFILTER);
    }

    public IDVariant getEXECUTALWAYS() {
        return GetPropDirect(QAPPCOMMAND_EXECUTALWAYS);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public QappCommand() {
        super();
    }

    /**
     * With a null session the document stays unbound and its value slots are not allocated.
     */
    public QappCommand(MyWebEntryPoint w, IMDBObj imdb) {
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
        // A new IMDB is taken only when none is held or it is larger: current size 10 and new size
        // 20 gives true, while equal sizes keep the old one.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // Allocation and MyMDOInit.Initialize happen only on the first binding, so rebinding
            // to a larger IMDB keeps the values already set.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // The metadata declares no collections, so this loop does nothing here; it would hand
            // the session to each collection.
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class is bound only after this class's own fields are set.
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
            // Open true asks DBO(), false asks GetDB(); a null MainFrm raises an exception that
            // sends the call to the base class.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOQappCommand = null;

    public static synchronized DOMDObj GetDOMD_QappCommand() {
        if (MDOQappCommand != null) {
            return MDOQappCommand;
        }
        DOMDObj MD = new DOMDObj();
        // Cached before its fields are filled; the synchronized method keeps other threads from
        // seeing it half built.
        MDOQappCommand = MD;
        MD.ObjTag = "QappCommand";
        MD.ObjGUID = "CDFB8C07-989A-5107-91F9-1ACA8649C972";
        MD.UIName = "Qapp Command";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.DBCode = "dbo.NGT_QAPPS_COMMANDS";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "NGT_QAPPS_COMMANDS_ID_QAPP_COMMAND";
        MD.DBType = 256;
        // The primary-key query tests whether a row with the document's ID_QAPP_COMMAND exists.
        MD.AddQuery("0B156724-8B3E-5C23-966F-0442D1078C01", "NGTQAPPSCOMMANDS_PK", "select 1 from dbo.NGT_QAPPS_COMMANDS where ID_QAPP_COMMAND=~~IDQAPPCOMMAND~~", "~~!IDQAPPCOMMAND~~=~~IDQAPPCOMMAND~~", 1);
        // Six column properties and one other property, matching the SetProp and SetOtherProp
        // calls below.
        MD.SetNumProp(6);
        MD.SetNumOtherProp(1);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = QAPPCOMMAND_IDQAPPCOMMAN;
        MDP.ObjTag = "IDQAPPCOMMAN";
        MDP.Name = "IDQAPPCOMMAND";
        MDP.UIName = "ID QAPP COMMAND";
        MDP.GUID = "BA579821-F384-5623-8298-B97AA1FEE1EE";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_QAPP_COMMAND";
        MDP.PK = true;
        MDP.Nullable = false;
        // The key is not nullable and is marked as a counter, alongside the SequenceCode set on
        // the object above.
        MDP.Counter = true;

        MDP = new DOMDProp();
        MD.SetProp(2, MDP);
        // Properties 2 to 4 have no named constant, so code reaches them only by these literal
        // indexes.
        MDP.Index = 2;
        MDP.ObjTag = "IDAPPLICAZIO";
        MDP.Name = "IDAPPLICAZIONE";
        MDP.UIName = "ID APPLICAZIONE";
        MDP.GUID = "966A948D-6DDB-5A81-A2D3-BA52A184FA60";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_APPLICAZIONE";

        MDP = new DOMDProp();
        MD.SetProp(3, MDP);
        MDP.Index = 3;
        MDP.ObjTag = "KORDID";
        MDP.Name = "KORDID";
        MDP.UIName = "KORD ID";
        MDP.GUID = "C41796AB-A4FB-5744-9B42-F90B5329A1D0";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "KORD_ID";

        MDP = new DOMDProp();
        MD.SetProp(4, MDP);
        MDP.Index = 4;
        MDP.ObjTag = "COMMANDNAME";
        MDP.Name = "COMMANDNAME";
        MDP.UIName = "COMMAND NAME";
        MDP.GUID = "F41EC1DD-0B3B-5ABE-BB72-E3FE62029340";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 100;
        MDP.vScale = 0;
        MDP.DBCode = "COMMAND_NAME";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MD.SetProp(5, MDP);
        MDP.Index = QAPPCOMMAND_TYPEFILTER;
        MDP.ObjTag = "TYPEFILTER";
        MDP.Name = "TYPEFILTER";
        MDP.UIName = "TYPE FILTER";
        MDP.GUID = "4796DE81-8472-5B90-8E03-B5A021F3CB88";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 1000;
        MDP.vScale = 0;
        MDP.DBCode = "TYPE_FILTER";

        MDP = new DOMDProp();
        MD.SetProp(6, MDP);
        MDP.Index = QAPPCOMMAND_EXECUTALWAYS;
        MDP.ObjTag = "EXECUTALWAYS";
        MDP.Name = "EXECUTEALWAYS";
        MDP.UIName = "EXECUTE ALWAYS";
        MDP.GUID = "867CEE0D-953A-567A-86F5-AB9F24FF638B";
        MDP.Visible = true;
        // The domain holds four quoted entries; InitDefaults writes "N" and
        // getQappCommandParametersGivenCommandName tests for "Y".
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 5;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "EXECUTE_ALWAYS";
        MDP.Nullable = false;
        // The default is supplied by InitDefaults, which writes "N" into this slot.
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MD.SetOtherProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "RUNTIMEPARAM";
        MDP.Name = "RuntimeParameters";
        MDP.UIName = "Runtime Parameters";
        MDP.GUID = "7F811B3C-8EBB-59FE-9857-D3A9A533546F";
        MDP.Visible = true;
        MDP.DataType = 13;
        // Declared by type name only; the value lives in the RUNTIMEPARAM field.
        MDP.DataTypeName = "QappCommandRuntimeParameters";
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MD.SetNumColl(0);
        return MDOQappCommand;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_QappCommand();
        // The cached metadata is passed with the current session to IOTConnector.InitMetadata on
        // every call.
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
            // When neither source knows the name, d is null, this call throws, and the catch
            // returns null.
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[QappCommand.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    @Override
    public void InitDefaults() {
        // A new command starts with EXECUTE_ALWAYS "N" before the base class applies its own
        // defaults.
        ChangePropDirect(QAPPCOMMAND_EXECUTALWAYS, new IDVariant("N"), false);
        super.InitDefaults();
    }

    @Override
    public void Init() throws Exception {
        // Defaults go in first so MDOInit.Init works on a document whose values are already set.
        InitDefaults();
        MDOInit.Init(this);
    }

    /**
     * True when the command applies to the module type: TYPE_FILTER empty, or one of its comma
     * separated values equal to typeId.
     */
    public boolean isValueAllowedInFilter(IDVariant typeId) {
        try {
            // A null or blank filter becomes "" and allows every type; surrounding spaces are
            // trimmed.
            String v_FILTER = IDL.IsNull(getTYPEFILTER()) ? "" : getTYPEFILTER().stringValue().trim();
            if (v_FILTER.length() == 0) {
                return true;
            }
            for (String v_ITEM : v_FILTER.split(",")) {
                // Each item is trimmed before comparing with typeId as text: filter "3, 7" and
                // typeId 7 gives items "3" and "7", and the second matches.
                if (new IDVariant(v_ITEM.trim()).compareTo(IDL.ToString(typeId), true) == 0) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            // An error is reported through the session and the type is treated as not allowed.
            MainFrm.ErrObj.ProcError("QappCommand", "isValueAllowedInFilter", e);
            return false;
        }
    }

    /**
     * The command row of that name (the first, by id), or null when there is none.
     */
    public static QappCommand getFromCommandName(IDVariant commandName, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            IDVariant v_ID = null;
            // The name is passed as a bound parameter, and ordering by ID_QAPP_COMMAND decides
            // which row is read when names repeat.
            IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS("select A.ID_QAPP_COMMAND as IDQAPPCOMMAN from dbo.NGT_QAPPS_COMMANDS A where A.COMMAND_NAME = ? order by A.ID_QAPP_COMMAND", new IDVariant(IDL.ToString(commandName)));
            if (!QV.EOF()) {
                QV.MoveNext();
            }
            if (!QV.EOF()) {
                v_ID = QV.Get("IDQAPPCOMMAN", 1);
            }
            QV.Close();
            // No row found leaves v_ID null, so the caller gets null without a document being
            // created.
            if (v_ID == null) {
                return null;
            }
            QappCommand v_QC = new QappCommand(MainFrm, IMDB);
            // Only the key is set here; LoadFromDB fills the other columns of the bound document.
            v_QC.ChangePropDirect(QAPPCOMMAND_IDQAPPCOMMAN, v_ID, false);
            v_QC.LoadFromDB();
            return v_QC;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("QappCommand", "getFromCommandName", e);
            return null;
        }
    }

    /**
     * The parameters of the named command, or null when no command has that name.
     */
    public static QappCommandParameters getQappCommandParametersGivenCommandName(IDVariant commandName, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            QappCommand v_QC = getFromCommandName(commandName, MainFrm, IMDB);
            if (v_QC == null) {
                // A missing name is traced in the session's debug log before returning null.
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Qapp command '|1' not found"), commandName).stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
                return null;
            }
            QappCommandParameters v_QCP = new QappCommandParameters(MainFrm, IMDB);
            // The stored text is compared with "Y": "Y" gives true, and any other value, such as
            // the default "N", gives false.
            v_QCP.setEXECUTALWAYS(new IDVariant(v_QC.getEXECUTALWAYS().equals(new IDVariant("Y"), true)));
            return v_QCP;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("QappCommand", "getQappCommandParametersGivenCommandName", e);
            return null;
        }
    }

    /**
     * Prepares the command to run; each Qapp's command redefines it.
     */
    public int performInit() {
        try {
            // The base version only traces "ABSTRACT" and reports 0; ForwardCommand ignores this
            // result and calls performExecution next.
            MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
            return 0;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("QappCommand", "performInit", e);
            return -1;
        }
    }

    /**
     * Runs the command; each Qapp's command redefines it.
     */
    public int performExecution() {
        try {
            // As in performInit, 0 means it finished and -1 means an exception was reported.
            MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
            return 0;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("QappCommand", "performExecution", e);
            return -1;
        }
    }

}
