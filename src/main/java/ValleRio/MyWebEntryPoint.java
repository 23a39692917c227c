package ValleRio;

import com.progamma.IDBObject;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;
import com.progamma.is.DTTObj;
import com.progamma.is.ErrObj;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import Devextreme.DevextremeComponent;
import NESToolbox.NESToolboxComponent;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Map;

/**
 * The application's session: one object per browser session and per named server session. It holds
 * what the documents and helpers reach through MainFrm, builds it in its start-up (Initialize), hands
 * URL commands to VallerioOnCommandEventHandler and session messages to BackgroundWorker.
 */
public class MyWebEntryPoint extends WebEntryPoint
{
  /** Caption of the application; system property "vallerio.caption" replaces it. */
  public static final String CAPTION_SETTING = "vallerio.caption";
  public static final String DEFAULT_CAPTION = "ValleRio";

  /** Name of the server session that runs the one-way data upgrade. */
  public static final String ONE_WAY_UPGRADER_SESSION = "ONE_WAY_UPGRADER";

  // Settings section and key under which a login message waits for the browser's next session.
  private static final String SETTINGS_SECTION = "qualibus";
  private static final String NEXT_SESSION_LOGIN_MESSAGE = "nextsessionloginmessage";

  /** The session itself: the code reaches the session's fields both as MainFrm.X and MainFrm.MainFrm.X. */
  public MyWebEntryPoint MainFrm = this;

  public ErrObj ErrObj = new ErrObj(this);
  public DTTObj DTTObj = new DTTObj(this);
  /** No document helper is installed: every caller checks for null. */
  public IDDocHelper DocHelper = null;
  public IDBObject QualibusDBObject;
  public LinkedList DOModifiedList = new LinkedList();
  public HashMap SchemaCache = new HashMap();
  /** The toolbox libraries' component objects, handed to their functions. */
  public NESToolboxComponent NESToolboxObject;
  public DevextremeComponent DevextremeObject;

  /** The session's in-memory database, made by MyImdbInit and given to every document. */
  public IMDBObj IMDB;

  public Utente LOGGEDUSER;
  public IDMap COMMANDDATA;
  public QappCommandHandler QAPPCOMMHAND;
  public QappWeb QAPPWEB;
  public ValleRioRuntimeBehavior QAPCORRUNBEH;
  public PluginInterface PLUGININTERF;
  public OpenDocumentManager OPENDOCUMANA;
  /** -1 once a user has logged in with an AUTH token (from the mobile app). */
  public IDVariant LOGGINFROQMO = new IDVariant(0L);
  /** Session flag read by the custom-data checks: when true they are skipped. */
  public IDVariant INCDREHEQUVA = new IDVariant(0L);
  /** Reference type whose custom data the references' named properties describe (0: none). */
  public IDVariant IDTIPORIFERI = new IDVariant(0L);

  private IDVariant STARTEDFROMLOGINURL = new IDVariant(0L);

  public MyWebEntryPoint()
  {
  }

  // ------------------------------------------------------------------------------ events

  /**
   * Start-up: opens the database, builds the in-memory tables and the session's objects, shows a
   * login message left for this session, starts the upgrade server session when it is wanted and
   * resumes a command left pending by the previous session of the browser.
   */
  @Override
  public void Initialize()
  {
    try
    {
      QualibusDBObject = new IDBObject();
      QualibusDBObject.DBO();
      IMDB = new MyImdbInit(this).IMDB;
      fillUserParameters();
      NESToolboxObject = new NESToolboxComponent(this, IMDB);
      DevextremeObject = new DevextremeComponent(this, IMDB);

      COMMANDDATA = new IDMap();
      LOGGEDUSER = new Utente(this, IMDB);
      ValleRioRuntimeBehavior.instantiateSingleton(this, IMDB);
      QAPPCOMMHAND = new QappCommandHandler(this, IMDB);
      QAPPCOMMHAND.Init();
      QAPPWEB = new QappWeb(this, IMDB);
      QAPPWEB.Init();
      PLUGININTERF = new PluginInterface(this, IMDB);
      PLUGININTERF.Init();
      OPENDOCUMANA = new OpenDocumentManager(this, IMDB);
      OPENDOCUMANA.Init();

      if (OneWayUpgrader.dedicatedServerSessionShouldBeStarted(this, IMDB))
        SSManager.StartSession(this, ONE_WAY_UPGRADER_SESSION);

      if (SessionName.equals(ONE_WAY_UPGRADER_SESSION))
        performOneWayUpgrade();

      if (SessionName.isEmpty())
      {
        showLoginMessageLeftForThisSession();
        resumePendingCommand();
      }
    }
    catch (Exception e)
    {
      ErrObj.ProcError("MyWebEntryPoint", "Initialize", e);
    }
  }

  /** A URL command with the URL's parameters goes to VallerioOnCommandEventHandler. */
  @Override
  public void OnCommand(IDVariant Command)
  {
    try
    {
      IDMap urlParameters = new IDMap();
      for (Map.Entry<String, String> p : UrlParams().entrySet())
        urlParameters.set_Value(new IDVariant(p.getKey()), new IDVariant(p.getValue()));
      VallerioOnCommandEventHandler handler = VallerioOnCommandEventHandler.create(Command, urlParameters, this, IMDB);
      if (handler != null)
        handler.processCommand();
    }
    catch (Exception e)
    {
      ErrObj.ProcError("MyWebEntryPoint", "OnCommand", e);
    }
  }

  @Override
  public void OnSessionMessage(IDVariant Message)
  {
    BackgroundWorker.onSessionMessageHandler(Message, this, IMDB);
  }

  // ------------------------------------------------------------------------------ start-up steps

  /**
   * Row 0 of TBL_TBLUSERPARAM: the browser's user and computer (those of this machine, since the
   * stand-in's browser is its command line). The user code stays empty.
   */
  private void fillUserParameters()
  {
    String address = "";
    String computer = "";
    try
    {
      InetAddress local = InetAddress.getLocalHost();
      address = local.getHostAddress();
      computer = local.getHostName();
    }
    catch (Exception e)
    {
      DTTObj.Add("local host not known: " + e, 999, 2);
    }
    IMDB.set_Value(IMDBDef1.TBL_TBLUSERPARAM, IMDBDef1.FLD_TBLUSERPARAM_CODUTEPARAME, 0, new IDVariant(""));
    IMDB.set_Value(IMDBDef1.TBL_TBLUSERPARAM, IMDBDef1.FLD_TBLUSERPARAM_IPPARAMETRO, 0, new IDVariant(address));
    IMDB.set_Value(IMDBDef1.TBL_TBLUSERPARAM, IMDBDef1.FLD_TBLUSERPARAM_WINUSEPARAME, 0, new IDVariant(System.getProperty("user.name", "")));
    IMDB.set_Value(IMDBDef1.TBL_TBLUSERPARAM, IMDBDef1.FLD_TBLUSERPARAM_COMPUTPARAME, 0, new IDVariant(computer));
  }

  /**
   * The one-way upgrade (upgrade server session only): for the RTF-to-HTML step, then the
   * XML-to-diagram step, when its record asks for a conversion, the progress elements are made or
   * resumed and each one not yet completed is converted.
   */
  private void performOneWayUpgrade()
  {
    OneWayUpgrader[] steps = { OneWayUpgrader.getRtfToHtmlInstance(this, IMDB), OneWayUpgrader.getXmlToDiagramInstance(this, IMDB) };
    for (OneWayUpgrader step : steps)
    {
      if (step == null || !step.dataConversionNeedsToBePerfomed())
        continue;
      step.initializeProgressElements();
      ListIterator it = step.NGTONEWAUPPR.GetLoopCollection().listIterator();
      while (it.hasNext())
      {
        OneWayUpgraderProgress progress = (OneWayUpgraderProgress) it.next();
        if (progress.getSTATUSCODE().equals(new IDVariant(2L), true))
          continue;
        progress.performConversion(new IDVariant("normalMode"));
      }
    }
  }

  private void showLoginMessageLeftForThisSession()
  {
    IDVariant message = GetSetting(new IDVariant(SETTINGS_SECTION), new IDVariant(NEXT_SESSION_LOGIN_MESSAGE));
    if (message.stringValue().isEmpty())
      return;
    SaveSetting(new IDVariant(SETTINGS_SECTION), new IDVariant(NEXT_SESSION_LOGIN_MESSAGE), new IDVariant(""));
    QAPPCOMMHAND.writeLoginMessage(message);
  }

  /**
   * A command saved by the previous session of the browser before it ended for a user switch
   * (CookieHelper.savePendingCommand) runs now with its own login token. The last-user cookie is
   * cleared first, since it names the user switched from.
   */
  private void resumePendingCommand()
  {
    IDMap pending = CookieHelper.readPendingCommand(this, IMDB);
    if (pending == null)
      return;
    CookieHelper.clearPendingCommand(this, IMDB);
    CookieHelper.clearLastLoggedUsrIdCookie(this, IMDB);
    IDMap urlParameters = new IDMap();
    urlParameters.set_Value(new IDVariant("KORDAPP"), pending.get_Value(new IDVariant("kordapp")));
    urlParameters.set_Value(new IDVariant("MAIN_ID"), pending.get_Value(new IDVariant("mainid")));
    VallerioOnCommandEventHandler handler = VallerioOnCommandEventHandler.create(pending.get_Value(new IDVariant("command")), urlParameters, this, IMDB);
    if (handler != null)
    {
      handler.setAuthInfo(pending.get_Value(new IDVariant("token")));
      handler.processCommand();
    }
  }

  // ------------------------------------------------------------------------------ session members

  @Override
  public IDVariant Caption()
  {
    return new IDVariant(System.getProperty(CAPTION_SETTING, DEFAULT_CAPTION));
  }

  @Override
  public DTTObj getDTTObj()
  {
    return DTTObj;
  }

  /** A new document of the named class, bound to this session and its in-memory database, or null. */
  @Override
  public IDDocument CreateDocument(String ClassName)
  {
    IDDocument d = MyMDOInit.CreateDocument(ClassName, this);
    if (d != null)
      d.SetMainFrm(this, IMDB);
    return d;
  }

  /** A document of the named class of this application (Library empty), bound to the session. */
  public Object CreateObjFromLibrary(String Library, String ClassName)
  {
    return CreateDocument(ClassName);
  }

  /** The session's form of that id (MyGlb.FRM_), opened with Mode unless already open. */
  public WebForm GetForm(int FormID, int Mode)
  {
    String name;
    switch (FormID)
    {
      case MyGlb.FRM_ALTRANAGLOOK: name = "AltreAnagraficheLookup"; break;
      case MyGlb.FRM_ARTICOLOOKUP: name = "ArticoliLookup"; break;
      case MyGlb.FRM_CLIEFORNLOOK: name = "ClientiFornitoriLookup"; break;
      case MyGlb.FRM_CONTATLOOKUP: name = "ContattiLookup"; break;
      case MyGlb.FRM_DOCUMELOOKUP: name = "DocumentiLookup"; break;
      case MyGlb.FRM_EDITSETTFORM: name = "EditSettingsForm"; break;
      case MyGlb.FRM_EVENTILOOKUP: name = "EventiLookup"; break;
      case MyGlb.FRM_FUNZIOLOOKUP: name = "FunzioniLookup"; break;
      case MyGlb.FRM_INTERVLOOKUP: name = "InterventoLookup"; break;
      case MyGlb.FRM_PERSONLOOKUP: name = "PersonaleLookup"; break;
      case MyGlb.FRM_PRIVATLOOKUP: name = "PrivatiLookup"; break;
      case MyGlb.FRM_PROGETLOOKUP: name = "ProgettiLookup"; break;
      default: throw new IllegalArgumentException("unknown form id " + FormID);
    }
    for (WebForm f : Forms())
      if (f.getClass().getSimpleName().equals(name))
        return f;
    return WebForm.NewInstance(this, IMDB, name, Mode);
  }

  /** This Qapp's version (answer to the URL command QAPPVERSION). */
  public IDVariant getQappVersion()
  {
    return QAPPWEB.getVERSION();
  }

  /** ID_APPLICAZIONE of this Qapp's NGT_APPLICAZIONI row, 0 while the Qapp is not inserted. */
  public IDVariant findQAppID()
  {
    return QAPPCOMMHAND.getQappID();
  }

  /** Closes every form open in the session. */
  public int closeAllForms(IDVariant flags)
  {
    for (WebForm f : Forms())
      f.Close();
    return 0;
  }

  /**
   * True when user and password open a connection to the database as that database user (the
   * application's users are the database's own users).
   */
  public boolean checkCredentials(IDVariant user, IDVariant password, IDVariant flags)
  {
    return QualibusDBObject.CheckLogin(user.stringValue(), password.stringValue());
  }

  /** Leaves a login message for the browser's next session, which shows it at its start. */
  public int setLoginMessageForNextSession(IDVariant message)
  {
    SaveSetting(new IDVariant(SETTINGS_SECTION), new IDVariant(NEXT_SESSION_LOGIN_MESSAGE), message);
    return 0;
  }

  /** Marks (-1) that the session was started by the LOGIN URL command. */
  public int setSessionAsStartedFRomLOGINURLCommand(IDVariant started)
  {
    STARTEDFROMLOGINURL = new IDVariant(started);
    return 0;
  }
}
