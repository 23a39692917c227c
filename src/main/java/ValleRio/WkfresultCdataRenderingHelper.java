/*
 * Renders the custom data fields that a workflow result links to, as groups of fields on a panel,
 * on behalf of a MainModule owner. Create builds the helper, registers it with the module, binds
 * the panel and stores the gaps and positions. prepareAndRender then loads the result's links
 * through getCdataLinkFromResult and walks the owner's sections. It opens each section through
 * renderGroup and pushes every active linked field through updateRenderingHelperProperty, stopping
 * once supportedFieldsCount is exceeded. Frame and database state set by SetMainFrm is shared with
 * every entity and document loaded here, and a lazily built static metadata object serves all
 * instances.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.IDPanel;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.ListIterator;

public class WkfresultCdataRenderingHelper extends MainModuleCdataRenderingHelper {
  // Class variables
  private MyWebEntryPoint MainFrm;
  /**
   * Database object passed to every entity and document created here; SetMainFrm replaces it only
   * with one reporting a larger DBSize.
   */
  private IMDBObj IMDB;
  /**
   * When null, the factory constructs this class directly; once SetClassName sets it, the factory
   * asks the application or a component for a document of that name instead.
   */
  private static String ClassName = null;

  // Do not modify these vars !!

  public static int MAX_VARS = 0;

  /**
   * Together with MAX_VARS this sizes the property array: 0 + 263 gives 263 slots, matching
   * BaseProps in the metadata.
   */
  public static int BASE_VARS = 263;

  public static int BASE_COLLS = 0;

  /**
   * Shared metadata singleton, built on first request by GetDOMD_WkfresultCdataRenderingHelper and
   * reused by every instance.
   */
  private static DOMDObj MDOWkfresultCdataRenderingHelper;

  // IDDocument required imdb init method
  public static void ImdbInit(IMDBObj IMDB) {
  }

  public WkfresultCdataRenderingHelper() {
    super();
  }

  public WkfresultCdataRenderingHelper(MyWebEntryPoint w, IMDBObj imdb) {
    super();
    // With a null frame no property array is allocated until SetMainFrm is called later.
    if (w != null)
      SetMainFrm(w, imdb);
  }

  // -------------------------------------------------------------------------
  // Basic methods
  // -------------------------------------------------------------------------
  public void SetMainFrm(Object mainfrm, Object imdb) {
    // The database counts as changed when none is held yet or the new one is larger; for example,
    // a current DBSize of 10 against a new one of 12 passes, while 10 against 10 does not.
    boolean IMDBChanged = imdb != null
        && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    // Repeat calls with a frame already set and no larger database return here, so collections are
    // not rebound.
    if (MainFrm != null && !IMDBChanged)
      return; // Already initialized
    // The frame is assigned only once; later calls can only swap the database.
    if (MainFrm == null)
      MainFrm = (MyWebEntryPoint) mainfrm;
    IMDB = (IMDBObj) imdb;

    if (aVars == null) // First time init
    {
      // Allocated once, before MyMDOInit fills the slots, so reinitialisation keeps existing
      // values.
      aVars = new IDVariant[MAX_VARS + BASE_VARS];
      MyMDOInit.Initialize(this);
    }
    DOMDObj MD = GetMD();
    // Collection indexes are 1-based; each collection is rebound to the current frame and
    // database.
    for (int i = 1; i <= MD.GetNumColl(); i++) {
      IDCollection c = GetCollByIndex(i);
      c.set_MainFrm(MainFrm);
      c.set_imdb(imdb);
    }
    // The base class is updated only after the local fields and collections, so it sees the new
    // state.
    super.SetMainFrm(mainfrm, imdb);
  }

  public Object GetMainFrm() {
    return MainFrm;
  }

  public IDDocHelper GetDocHelper()
  {
    if (MainFrm != null)
      return MainFrm.DocHelper;
    return null;
  }

  public Object GetIMDB() {
    return IMDB;
  }

  public void RefreshUI() {
    if (MainFrm != null)
      MainFrm.set_RefreshUI(true);
  }

  public LinkedList GetModifiedList() {
    if (MainFrm != null)
      return MainFrm.DOModifiedList;
    return null;
  }

  // Returns HashMap containing cached datawindow schemas
  public HashMap GetSchemaCache() {
    if (MainFrm != null)
      return MainFrm.SchemaCache;
    return null;
  }

  public IDConnection GetDBObj(boolean Open) {
    return super.GetDBObj(Open);
  }

  /**
   * Synchronized so that concurrent first calls build a single metadata object; later calls return
   * the cached one.
   */
  public synchronized static DOMDObj GetDOMD_WkfresultCdataRenderingHelper() {
    if (MDOWkfresultCdataRenderingHelper != null)
      return MDOWkfresultCdataRenderingHelper;
    MDOWkfresultCdataRenderingHelper = new DOMDObj();
    MDOWkfresultCdataRenderingHelper.ObjTag = "WkfresultCdataRenderingHelper";
    MDOWkfresultCdataRenderingHelper.ObjGUID = "335FF0DC-EFB7-46B3-97CB-60734ED9453F";
    MDOWkfresultCdataRenderingHelper.UIName = "Wkfresult Cdata Rendering Helper";
    MDOWkfresultCdataRenderingHelper.Services = 0;
    MDOWkfresultCdataRenderingHelper.BaseProps = 263;
    MDOWkfresultCdataRenderingHelper.BaseOtherProps = 3;
    MDOWkfresultCdataRenderingHelper.BaseColls = 0;
    try // Locate base metaclass, if any
    {
      // If the base metadata cannot be found the exception is swallowed and BaseMD stays unset.
      MDOWkfresultCdataRenderingHelper.BaseMD = MyMDOInit.GetMetaData("MainModuleCdataRenderingHelper");
    } catch (Exception e) {
    }

    // No own properties, other properties or collections are declared; all come from the base
    // counts above.
    MDOWkfresultCdataRenderingHelper.SetNumProp(0);
    MDOWkfresultCdataRenderingHelper.SetNumOtherProp(0);
    MDOWkfresultCdataRenderingHelper.SetNumColl(0);
    return MDOWkfresultCdataRenderingHelper;
  }

  public DOMDObj GetMD() {
    // Every call also runs IOTConnector.InitMetadata with the current frame on the shared
    // metadata.
    DOMDObj md = GetDOMD_WkfresultCdataRenderingHelper();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  public DOMDObj GetMD(String ClassName) {
    try {
      // On failure the error goes to standard error and null is returned, so callers must check
      // the result.
      return MyMDOInit.GetMetaData(ClassName);
    } catch (Exception e) {
      System.err.println("[WkfresultCdataRenderingHelper.GetMD] Exception while computing MetaData: " + e);
      return null;
    }
  }

  public IDDocument CreateDocument(String ClassName) {
    try {
      IDDocument d;
      // Local creation is tried first and the frame is the fallback; if both yield null, the
      // SetMainFrm call throws and the catch returns null.
      d = MyMDOInit.CreateDocument(ClassName);
      if (d == null && MainFrm != null)
        d = MainFrm.CreateDocument(ClassName);
      // The new document shares this helper's frame and database.
      d.SetMainFrm((Object) MainFrm, (Object) IMDB);
      return d;
    } catch (Exception e) {
      System.err.println("[WkfresultCdataRenderingHelper.CreateDocument] Exception while creating document: " + e);
      return null;
    }
  }

  public void InitDefaults() {
    super.InitDefaults();
  }

  // Initializes defaults and metadata
  public void Init() throws Exception {
    // Defaults are set before MDOInit.Init applies the metadata.
    InitDefaults();
    MDOInit.Init(this);
  }

  public void SetPropByIndex(int Idx, IDVariant NewValue) {
    super.SetPropByIndex(Idx, NewValue);
  }

  public Object GetOtherPropByIndex(int Idx) {
    return super.GetOtherPropByIndex(Idx);
  }

  public void SetOtherPropByIndex(int Idx, Object NewValue) {
    super.SetOtherPropByIndex(Idx, NewValue);
  }

  public IDCollection GetCollByIndex(int Idx) {
    return super.GetCollByIndex(Idx);
  }

  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
    super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
  }

  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
    String[] SqlText = new String[6];

    // No master query of its own: the base class provides the value source
    if (SqlText[0] == null) {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;
    }

    StringBuffer SQL = new StringBuffer();
    for (int i = 0; i < 6; i++) {
      if (SqlText[i] != null) {
        SQL.append(SqlText[i]);
        if (i == 2) // Add extra where clause if specified
        {
          IDVariant AddWC = new IDVariant();
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
          if (AddWC.stringValue().length() > 0) {
            if (SqlText[i].length() == 0)
              SQL.append(" where ");
            else
              SQL.append(" and ");
            SQL.append(AddWC);
          }
        }
      }
    }
    SQLStmt.set(new IDVariant(SQL.toString()));
  }

  public void InternalValidate(int Reason, IDVariant bError) {
    MDOInit.InternalValidate(this, Reason, bError);
  }

  public String GetDBExpr(int PropIdx) {
    return super.GetDBExpr(PropIdx);
  }

  public static WkfresultCdataRenderingHelper CreateWkfresultCdataRenderingHelper() {
    return CreateWkfresultCdataRenderingHelper(null, null);
  }

  public static WkfresultCdataRenderingHelper CreateWkfresultCdataRenderingHelper(Object mainfrm, Object imdb) {
    return CreateWkfresultCdataRenderingHelper(mainfrm, imdb, null);
  }

  public static WkfresultCdataRenderingHelper CreateWkfresultCdataRenderingHelper(Object mainfrm, Object imdb,
      Object mainfrmCF) {
    WkfresultCdataRenderingHelper newobj = null;
    // Without a registered class name the helper is built directly from the given frame and
    // database, and mainfrmCF is ignored.
    if (ClassName == null)
      newobj = new WkfresultCdataRenderingHelper((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
    else {
      // mainfrmCF replaces a missing frame only in the named-class path; with neither frame,
      // newobj stays null.
      if (mainfrm == null)
        mainfrm = mainfrmCF;
      if (mainfrm != null) {
        IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
        // A name without a dot is created by the application; otherwise the text before the last
        // dot picks the component and the rest names the class, so "A.B.C" asks component "A.B"
        // for "C".
        if (ClassName.lastIndexOf('.') == -1)
          newobj = (WkfresultCdataRenderingHelper) app.CreateDocument(ClassName);
        else // Get component from class name
        {
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null)
            newobj = (WkfresultCdataRenderingHelper) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')
                + 1));
          else {
            // A missing component is logged with the class name as a parameter, and the factory
            // returns null.
            app.getDTTObj().AddMsg(1, "", 191,
                "CreateWkfresultCdataRenderingHelper",
                "Can't find component " + CompNameSpace + " while handling WkfresultCdataRenderingHelper class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      }
    }
    return newobj;
  }

  public synchronized static void SetClassName(String cn) {
    ClassName = cn;
  }

  /**
   * Changes the concept on the shared metadata, so every instance sees it; locking on the property
   * serializes concurrent writers.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
    DOMDObj MD = GetDOMD_WkfresultCdataRenderingHelper();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized (MPR) {
      MPR.Concept = Concept.stringValue();
    }
  }

  // -------------------------------------------------------------------------
  // Show method
  // -------------------------------------------------------------------------
  public WebForm Show(int OpenAs) {
    // Get default form name
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    // OnShow may change the form name; an empty name means no form is opened and null is returned.
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0)
      return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs,
          this);
    return null;
  }

  public static boolean IsMyInstance(Object obj) {
    return (obj instanceof WkfresultCdataRenderingHelper);
  }

  public static String GetClassName(boolean FullName) {
    // The short name drops the package and its dot, so "ValleRio.WkfresultCdataRenderingHelper"
    // becomes "WkfresultCdataRenderingHelper".
    return FullName ? WkfresultCdataRenderingHelper.class.getName()
        : Glb.ClassWithPackage(WkfresultCdataRenderingHelper.class) ? WkfresultCdataRenderingHelper.class.getName()
            .substring(WkfresultCdataRenderingHelper.class.getPackage().getName().length() + 1) : WkfresultCdataRenderingHelper.class.getName();
  }

  // -------------------------------------------------------------------------
  // Database specific methods
  // -------------------------------------------------------------------------
  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
    // Call base class
    super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
  }

  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
    super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
  }

  /**
   * Must run before prepareAndRender, which reads the OWNER and PANEL set here.
   */
  public static WkfresultCdataRenderingHelper Create(MainModule mainModule, IDPanel panel, IDVariant verticalGap, IDVariant horizontalGap, IDVariant MaxFieldLeftPosition, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    StringBuffer __ACT = new StringBuffer();
    int TransCount = 0,
        ReturnStatus = 0;
    try {
      TransCount = 0 ;
      WkfresultCdataRenderingHelper v_CH = null ;
      v_CH = new WkfresultCdataRenderingHelper(MainFrm, IMDB) ;
      v_CH.setOwner(mainModule) ;
      mainModule.SetRenderingHelper(v_CH) ;
      v_CH.PANEL = panel ;
      // Layout is copied only when a panel exists; with no panel, renderGroup later draws nothing.
      if (panel != null){
        v_CH.setLAYOUTTYPE(new IDVariant(panel.Layout())) ;
        panel.SetQueryDocument(0, v_CH, new IDVariant(-1L).booleanValue()) ;
      }
      // -1 marks that no group exists yet; renderGroup stores real group indexes here.
      v_CH.setCURREGROUPID(new IDVariant(-1L)) ;
      v_CH.setHORIZONTAGAP(new IDVariant(horizontalGap)) ;
      v_CH.setVERTICALGAP(new IDVariant(verticalGap)) ;
      v_CH.setMAXFIELEFPOS(new IDVariant(MaxFieldLeftPosition)) ;
      // Zero leaves supportedFieldsCount at its default of 250.
      v_CH.setOVSUFICOFOUT(new IDVariant(0L)) ;
      return v_CH;
    } catch (Exception _e) {
      // Errors are logged through the MainFrm parameter and the caller receives null.
      MainFrm.ErrObj.ProcError("WkfresultCdataRenderingHelper","Create",_e);
    return null;}
  }

  /**
   * Writes the description into property slot index and, when an owner exists, files the field
   * info under the module id converted to a string.
   */
  public int setModuleFieldValue(IDVariant index, IDVariant ModuleID, IDVariant ModuleDescription, DatoPersonalizzatoInfo datoPersonalizzatoInfo) {
    StringBuffer __ACT = new StringBuffer();
    int TransCount = 0,
        ReturnStatus = 0;
    try {
      TransCount = 0 ;
      SetPropByIndex(index.intValue(), ModuleDescription) ;
      DatoPersonalizzatoInfo v_DPI = null ;
      v_DPI = datoPersonalizzatoInfo ;
      IDDocument v_DOC = null ;
      v_DOC = super.getOwner() ;
      if (v_DOC != null){
        MainModule v_MM = null ;
        v_MM = (MainModule) v_DOC ;
        v_MM.SetCustomData(IDL.ToString(ModuleID), v_DPI) ;
      }
      return 0;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("WkfresultCdataRenderingHelper","setModuleFieldValue",_e);
    return -1;}
  }

  private IDVariant computeDescription(IDVariant mainModuleMainId, MainModuleDatoPersonalizzatoInfo mainModuleDatoPersonalizzatoInfo) {
    StringBuffer __ACT = new StringBuffer();
    int TransCount = 0,
        ReturnStatus = 0;
    try {
      TransCount = 0 ;
      // Returned unchanged when the related kind or the id is not positive, or when no record is
      // found.
      IDVariant v_DESCRIPTION = new IDVariant(0, 5) ;
      MainModule v_MAINMODULE = null ;
      v_MAINMODULE = null ;
      IDVariant v_CDFIELMAINID = null ;
      v_CDFIELMAINID = new IDVariant(mainModuleMainId);
      IDVariant v_ISCONTATTO = new IDVariant(0, 1) ;
      MainModuleDatoPersonalizzatoInfo v_MMCFI = null ;
      v_MMCFI = mainModuleDatoPersonalizzatoInfo ;
      IDVariant v_MODULKORDAPP = null ;
      // getRelatedKordApp also fills the contact flag, which chooses the contact lookup over the
      // module lookup.
      v_MODULKORDAPP = v_MMCFI.getRelatedKordApp(v_ISCONTATTO) ;
      // Both values must be above zero; for example, an id of 0 returns the initial description
      // without any lookup.
      if (v_MODULKORDAPP.compareTo(new IDVariant(0L), true) > 0  && v_CDFIELMAINID.compareTo(new IDVariant(0L), true) > 0){
        if (v_ISCONTATTO.booleanValue()){
          Contatto C = null ;
          C = Contatto.get(v_CDFIELMAINID, MainFrm, IMDB) ;
          if (C != null){
            // Surname S, name N and account description D give "S N (D)".
            v_DESCRIPTION = C.getFullDescription() ;
          }
        }else{
          // Loads the related module record by kind and id with the literal option
          // "normalZeroLevels".
          v_MAINMODULE = MainModule.retrieve(v_MODULKORDAPP, v_CDFIELMAINID, new IDVariant("normalZeroLevels"), MainFrm, IMDB) ;
          if (v_MAINMODULE != null){
            v_DESCRIPTION = v_MAINMODULE.getDescription() ;
          }
        }
      }
      return v_DESCRIPTION;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("WkfresultCdataRenderingHelper","computeDescription",_e);
    return new IDVariant();}
  }

  /**
   * Builds a map keyed by data field id as a string, each value a bare IDDocument carrying
   * mandatory and readonly tags; prepareAndRender uses key presence to pick fields.
   */
  public IDMap getCdataLinkFromResult(IDVariant idResult) {
    StringBuffer __ACT = new StringBuffer();
    int TransCount = 0,
        ReturnStatus = 0;
    try {
      TransCount = 0 ;
      IDVariant v_IDRESULT = null ;
      // The id is coerced to an integer before the result and its link collection are loaded.
      v_IDRESULT = IDL.ToInteger(idResult);
      WkfResult v_WR = null ;
      v_WR = new WkfResult(MainFrm, IMDB) ;
      v_WR.setIDRESULT(new IDVariant(v_IDRESULT)) ;
      // The result row is loaded before its links, and the loop reads the links from CDAWKFRESLIN.
      v_WR.LoadFromDB() ;
      v_WR.LoadCdataWkfResult(v_IDRESULT) ;
      IDMap v_RESULTCDATA = null ;
      v_RESULTCDATA = new IDMap() ;
      for(ListIterator L2 = v_WR.CDAWKFRESLIN.GetLoopCollection().listIterator();L2.hasNext();){
        CdataWkfResultLink C2_CDAWKFRESLIN = (CdataWkfResultLink) L2.next();
        {
          IDDocument v_DOC = null ;
          v_DOC = new IDDocument() ;
          v_DOC.SetTag(new IDVariant("mandatory"), C2_CDAWKFRESLIN.getOBBLIGATORIO()) ;
          v_DOC.SetTag(new IDVariant("readonly"), C2_CDAWKFRESLIN.getISREADONLY()) ;
          v_RESULTCDATA.set_Object(IDL.ToString(C2_CDAWKFRESLIN.getIDCDATAFLD()), v_DOC) ;
        }
      }
      return v_RESULTCDATA;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("WkfresultCdataRenderingHelper","getCdataLinkFromResult",_e);
    return null;}
  }

  /**
   * Treats the current value as an integer id and turns it into a readable description; if cfi is
   * not a MainModuleDatoPersonalizzatoInfo, the cast fails and an empty variant is returned.
   */
  public IDVariant computePropertyValueForModuleType(DatoPersonalizzatoInfo cfi, IDVariant currentCFIValue) {
    StringBuffer __ACT = new StringBuffer();
    int TransCount = 0,
        ReturnStatus = 0;
    try {
      TransCount = 0 ;
      IDVariant v_INTEGERVALUE = null ;
      v_INTEGERVALUE = IDL.ToInteger(currentCFIValue);
      MainModuleDatoPersonalizzatoInfo v_MMDPI = null ;
      v_MMDPI = (MainModuleDatoPersonalizzatoInfo) cfi;
      IDVariant v_DESCRIPTION = null ;
      v_DESCRIPTION = computeDescription(v_INTEGERVALUE, v_MMDPI) ;
      return v_DESCRIPTION;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("WkfresultCdataRenderingHelper","computePropertyValueForModuleType",_e);
    return new IDVariant();}
  }

  public IDVariant getFieldPanelIndex(IDVariant fieldCount) {
    StringBuffer __ACT = new StringBuffer();
    int TransCount = 0,
        ReturnStatus = 0;
    try {
      TransCount = 0 ;
      // Field counts are 1-based and panel indexes 0-based, so a count of 3 maps to index 2.
      return IDL.Sub(fieldCount, new IDVariant(1L));
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("WkfresultCdataRenderingHelper","getFieldPanelIndex",_e);
    return new IDVariant();}
  }

  public int renderGroup(IDVariant sectionName) {
    StringBuffer __ACT = new StringBuffer();
    int TransCount = 0,
        ReturnStatus = 0;
    try {
      TransCount = 0 ;
      // Without a panel nothing is drawn and success is still reported.
      if (super.PANEL == null){
        return(0);
      }
      IDVariant v_GROUPHEADER = null ;
      // The header is trimmed on both sides and upper-cased, so " notes " becomes "NOTES".
      v_GROUPHEADER = IDL.Upper(IDL.Trim(sectionName, true, true));
      IDVariant v_GROUPFLAGS = null ;
      // Flags combine as 0 | 2 | 1 = 3.
      v_GROUPFLAGS = new IDVariant(new IDVariant(new IDVariant(0L).intValue() | new IDVariant(2L).intValue()).intValue() | new IDVariant(1L).intValue());
      IDVariant v_GROUPINDEX = null ;
      v_GROUPINDEX = new IDVariant(super.PANEL.AddGroup(1, v_GROUPHEADER.stringValue(), v_GROUPFLAGS.intValue(), new IDVariant(MyGlb.VIS_CUSTDATASTYL).intValue()));
      super.PANEL.bGroups(v_GROUPINDEX.intValue()).set_Collapsible(new IDVariant(-1L).booleanValue());
      // Sets the header size values 0 and 150 for the new group, then recomputes the layout so
      // that the fields placed next are positioned against it.
      super.PANEL.SetHeaderSize(1, v_GROUPINDEX.intValue(), new IDVariant(0L).intValue(), new IDVariant(150L).intValue());
      super.PANEL.CalcLayout();
      // Remembered so that the fields rendered next attach to this group.
      setCURREGROUPID(new IDVariant(v_GROUPINDEX));
      return(0);
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("WkfresultCdataRenderingHelper","renderGroup",_e);
    return -1;}
  }

  /**
   * Resets the limit flag, the rendered count and the positions, then renders either the mandatory
   * sections or all available sections of the owner.
   */
  public int prepareAndRender(IDVariant renderMandatoryOnly, IDVariant extraParams, IDVariant idResult) {
    StringBuffer __ACT = new StringBuffer();
    int TransCount = 0,
        ReturnStatus = 0;
    try {
      TransCount = 0 ;
      setFIELIMEXWHRE(new IDVariant(0L));
      setRENDFIELCOUN(new IDVariant(0L));
      IDMap v_RESUCDATLINK = null ;
      v_RESUCDATLINK = getCdataLinkFromResult(idResult);
      setCURRETOPPOSI(new IDVariant(0L)) ;
      setCURRLEFTPOSI(new IDVariant(0L)) ;
      MainModule v_MAINMODULE = null ;
      // OWNER must be the MainModule that Create registered.
      v_MAINMODULE = (MainModule) super.OWNER ;
      IDCollection v_SECTIONS1 = null ;
      if (renderMandatoryOnly.booleanValue()){
        v_SECTIONS1 = v_MAINMODULE.getMandatoryCustomdataSections();
      }else{
        v_SECTIONS1 = v_MAINMODULE.GetAvailableCustomDataSections(null);
      }
      IDVariant v_FIELDCOUNT = null ;
      // Starts at 1 and advances only for fields actually rendered, so it always holds the 1-based
      // slot for the next field.
      v_FIELDCOUNT = new IDVariant(1L) ;
      for(ListIterator L4 = v_SECTIONS1.GetLoopCollection().listIterator();L4.hasNext();){
        CdataSection C4_SECTIONS = (CdataSection) L4.next();
        {
          // Stops at once if an earlier section hit the field limit.
          if (super.getFIELIMEXWHRE().booleanValue()){
            break;
          }
          if (C4_SECTIONS.shouldSkipRendering()){
            continue;
          }
          renderGroup(C4_SECTIONS.getNAME());
          // Each section starts again at the left margin.
          setCURRLEFTPOSI(new IDVariant(0L)) ;
          for(ListIterator L7 = C4_SECTIONS.CDATFIELINFO.GetLoopCollection().listIterator();L7.hasNext();){
            MainModuleDatoPersonalizzatoInfo C7_CDATFIELINFO = (MainModuleDatoPersonalizzatoInfo) L7.next();
            {
              // Only fields whose ACTIVE value is "Y" are considered.
              if (C7_CDATFIELINFO.getACTIVE().equals(new IDVariant("Y"), true)){
                // Only fields linked to the workflow result are rendered
                IDDocument v_DOC = null ;
                v_DOC = (IDDocument) v_RESUCDATLINK.get_Object(IDL.ToString(C7_CDATFIELINFO.getIDCDATAFLD()));
                if (v_DOC == null)
                  continue;
                // The limit check runs before a field is rendered, so with the default limit of
                // 250 the 251st linked field sets FIELIMEXWHRE and is skipped. The break leaves
                // this section's field loop, and the section loop then stops before adding any
                // further group.
                setFIELIMEXWHRE(new IDVariant(v_FIELDCOUNT.compareTo(supportedFieldsCount(), true) > 0));
                if (super.getFIELIMEXWHRE().booleanValue()){
                  break;
                }
                MainModuleDatoPersonalizzatoInfo v_CFI = null ;
                // Works on the owner's copy of the field info, which carries extra properties; the
                // result's mandatory and readonly tags override its own flags.
                v_CFI = (MainModuleDatoPersonalizzatoInfo) retrieveOwnerCdataFieldInfoAlreadyWithAddtionalProperties(C7_CDATFIELINFO);
                if (v_CFI != null){
                  v_CFI.setMANDATORY(v_DOC.GetTag(new IDVariant("mandatory"))) ;
                  v_CFI.setREADONLY(v_DOC.GetTag(new IDVariant("readonly"))) ;
                  IDVariant v_VALUE = null ;
                  v_VALUE = v_MAINMODULE.getDatoPersonalizzatoValueAsString(v_CFI);
                  // Fills the property for slot FIELDCOUNT; the counters advance only afterwards,
                  // so a skipped field leaves no gap.
                  super.updateRenderingHelperProperty(v_CFI, v_FIELDCOUNT, v_VALUE);
                  v_FIELDCOUNT = IDL.Add(v_FIELDCOUNT, new IDVariant(1L));
                  // Tracks how many fields were rendered across all sections.
                  setRENDFIELCOUN(IDL.Add(super.getRENDFIELCOUN(), new IDVariant(1L))) ;
                }
              }
            }
          }
        }
      }
      return(0);
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("WkfresultCdataRenderingHelper","prepareAndRender",_e);
    return -1;}
  }

  public IDVariant supportedFieldsCount() {
    StringBuffer __ACT = new StringBuffer();
    int TransCount = 0,
        ReturnStatus = 0;
    try {
      TransCount = 0 ;
      IDVariant v_SUPCUSDAFICO = null ;
      v_SUPCUSDAFICO = new IDVariant(250L);
      // Any positive override replaces the default; for example, an override of 40 caps rendering
      // at 40 fields, while 0 or a negative value keeps 250.
      if (super.getOVSUFICOFOUT().compareTo(new IDVariant(0L), true) > 0){
        v_SUPCUSDAFICO = new IDVariant(super.getOVSUFICOFOUT());
      }
      return v_SUPCUSDAFICO;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("WkfresultCdataRenderingHelper","supportedFieldsCount",_e);
    return new IDVariant();}
  }

  @Override
  public boolean ownerIsLocked() {
    StringBuffer __ACT = new StringBuffer();
    int TransCount = 0,
        ReturnStatus = 0;
    try {
      TransCount = 0 ;
      MainModule v_MM = null ;
      // Lock state comes from the owning module; a null owner or one that is not a MainModule ends
      // in the catch, which returns false.
      v_MM = (MainModule) super.OWNER;
      return v_MM.isLocked();
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("WkfresultCdataRenderingHelper","ownerIsLocked",_e);
    return false;}
  }
}
