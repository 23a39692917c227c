/*
 * Defines a document that keeps a private map of named behavior parameters. It also binds that
 * document to a main frame and an in-memory database, describes it through cached metadata, and
 * creates it through a class factory that can be redirected. instantiateSingleton builds the
 * instance on the frame, runs Init and then SetDefaultValues, which writes one default through
 * setBehaviorParameter into STORAGE. OnInit is where STORAGE receives an empty IDMap. Index-based
 * property access, metadata lookup and document creation fall back to the base IDDocument or the
 * frame when this class adds nothing. The behavior methods report exceptions to the frame's error
 * object instead of throwing them.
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
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.HashMap;
import java.util.LinkedList;

public class ValleRioRuntimeBehavior extends IDDocument {
/**
 * Set once by the first SetMainFrm with a null frame held, and never replaced by later calls.
 */
private MyWebEntryPoint MainFrm;

  /**
   * Replaced whenever SetMainFrm is given a database that reports a larger DBSize than the one
   * held.
   */
  private IMDBObj IMDB;
  /**
   * Class factory override set through SetClassName; while null, the factory constructs this class
   * directly.
   */
  private static String ClassName = null;
  public static int MAX_VARS = 0;

  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB) {
  }

  /**
   * Parameter map read and written by the behavior methods; it is exposed as other-property index
   * 1 and stays null until OnInit or SetOtherPropByIndex assigns it.
   */
  private IDMap STORAGE = null;

  /**
   * Shared metadata, built once on first request and reused by every instance.
   */
  private static DOMDObj MDOValleRioRuntimeBehavior;

  /**
   * Leaves the document unbound; SetMainFrm must run before anything that reads MainFrm.
   */
  public ValleRioRuntimeBehavior(){
    super();
  }

  /**
   * A null frame skips binding entirely, so the database argument is ignored too.
   */
  public ValleRioRuntimeBehavior(MyWebEntryPoint w, IMDBObj imdb) {
    if (w != null)
      SetMainFrm(w, imdb);
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    boolean IMDBChanged;
    // Rebinding happens only for a non-null database that is the first one or a larger one: with a
    // held DBSize of 10, a new one of 12 rebinds while one of 8 is ignored.
    IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
    if (MainFrm == null || IMDBChanged){
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint)mainfrm;
      IMDB = (IMDBObj)imdb;
      // Variable slots are allocated and initialized only once, even if the database changes
      // later.
      if (aVars == null){
         aVars = new IDVariant[MAX_VARS + BASE_VARS];
         MyMDOInit.Initialize(this);
      }
      DOMDObj MD = GetMD();
      // Propagate the main frame and IMDB to the collections
      for (int i = 1; i <= MD.GetNumColl(); i++){ 
         IDCollection c = GetCollByIndex(i);
            c.set_MainFrm(MainFrm);
            c.set_imdb(imdb);
      }
      // The base class is told only when this method actually rebinds, keeping both levels on the
      // same frame and database.
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public Object GetMainFrm(){
    return MainFrm;
  }
  
  public IDDocHelper GetDocHelper(){
    if (MainFrm != null)
      return MainFrm.DocHelper;
    return null;
  }
  
  public Object GetIMDB(){
    return IMDB;
  }
  
  public void RefreshUI(){
    if (MainFrm != null)
      MainFrm.set_RefreshUI(true);
  }
  
  public LinkedList GetModifiedList(){
    if (MainFrm != null)
      return MainFrm.DOModifiedList;
    else
      return null;
  }
  
  public HashMap GetSchemaCache(){
    if (MainFrm != null)
      return MainFrm.SchemaCache;
    else
      return null;
  }
  
  public IDConnection GetDBObj(boolean Open){
    return super.GetDBObj(Open);
  }
  
/**
 * Synchronized so concurrent first calls build the metadata only once; later calls return the
 * cached object.
 */
public static synchronized DOMDObj GetDOMD_ValleRioRuntimeBehavior(){
  DOMDProp MDP;
  if (MDOValleRioRuntimeBehavior!= null){
      return MDOValleRioRuntimeBehavior;
  }
  MDOValleRioRuntimeBehavior = new DOMDObj();
  MDOValleRioRuntimeBehavior.ObjTag = "ValleRioRuntimeBehavior";
  MDOValleRioRuntimeBehavior.ObjGUID = "8C058DE5-C3B4-4233-8375-4036CF3A344A";
  MDOValleRioRuntimeBehavior.UIName = "Qapp Core Runtime Behavior";
  MDOValleRioRuntimeBehavior.Services = 0;
  MDOValleRioRuntimeBehavior.BaseProps = 0;
  MDOValleRioRuntimeBehavior.BaseOtherProps = 0;
  MDOValleRioRuntimeBehavior.BaseColls = 0;

  MDOValleRioRuntimeBehavior.SetNumProp(0);

  // The only described member is one other property at index 1, matching the STORAGE case in
  // GetOtherPropByIndex and SetOtherPropByIndex.
  MDOValleRioRuntimeBehavior.SetNumOtherProp(1);
  MDP = new DOMDProp();
  MDOValleRioRuntimeBehavior.SetOtherProp(1,MDP);
  MDP.Index = 1;
  MDP.ObjTag = "STORAGE";
  MDP.Name = "Storage";
  MDP.UIName = "Storage";
  MDP.GUID = "1F152BAB-3A18-4FBD-AAB5-0FFB274E3EC6";
  MDP.DataType = 13;
  MDP.DataTypeName="IDMap";
  MDP.MaxLength=10;
  MDP.vScale = 0;
  MDP.Private = true;

  MDOValleRioRuntimeBehavior.SetNumColl(0);

  return MDOValleRioRuntimeBehavior;
}

  public DOMDObj GetMD(){
    DOMDObj md;
    md =  GetDOMD_ValleRioRuntimeBehavior();
    // The metadata handed out is passed through IOTConnector together with the current frame
    // before it is returned.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
  
  /**
   * Metadata lookup failures are printed and turned into null, so callers must check the result.
   */
  public DOMDObj GetMD(String ClassName){
    try{
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch (Exception e){
      System.err.println("[ValleRioRuntimeBehavior.GetMD] Exception while computing MetaData: " + e);
      return null;
    }
  }
  
  /**
   * Tries this package's factory first and then the main frame's. The result is bound to the same
   * frame and database. If neither factory yields a document, the call on d fails and the catch
   * returns null.
   */
  public IDDocument CreateDocument(String ClassName){
    try{
      IDDocument d;
      d = MyMDOInit.CreateDocument(ClassName);
      if (d == null && MainFrm != null)
        d = MainFrm.CreateDocument(ClassName);
      d.SetMainFrm(MainFrm, IMDB);
      return d;  
    }
    catch (Exception e){
      System.err.println("[ValleRioRuntimeBehavior.CreateDocument] Exception while creating document: " +e);
      return null;
    }
  }
  
  public void InitDefaults(){
    super.InitDefaults();
  }

  public void Init() throws Exception{
    InitDefaults();
    // Defaults are applied before MDOInit runs its initialization.
    MDOInit.Init(this);
  }

  public void SetPropByIndex(int Idx, IDVariant NewValue){
    switch (Idx) {
    default:
      super.SetPropByIndex(Idx, NewValue);
    }
  }

  public Object GetOtherPropByIndex(int Idx){
      switch (Idx) {
        case 1: return STORAGE;
        default:
          return super.GetOtherPropByIndex(Idx);
      }
  }
  
  /**
   * Index 1 requires an IDMap; any other index is left to the base class alone, but the base class
   * is told about every index, including 1.
   */
  public void SetOtherPropByIndex(int Idx, Object NewValue){
      switch (Idx) {
        case 1: 
          STORAGE = (IDMap)NewValue; 
          break;
        default:
          break;
      }
      super.SetOtherPropByIndex(Idx, NewValue);
  }
  
  public IDCollection GetCollByIndex(int Idx){
    return super.GetCollByIndex(Idx);
  }

  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment){
  }
  
  /**
   * With no first SQL part, the base document supplies the value source.
   */
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc){
    String[] SqlText;
    SqlText = new String[6];
    if (SqlText[0]== null){
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
    }
    else{
      StringBuffer SQL = new StringBuffer();
      for (int i=0; i<6; i++){
        if (SqlText[i]!= null){
          SQL.append(SqlText[i]);
          if (i == 2){
            IDVariant AddWC = new IDVariant();
            DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
            if (AddWC.stringValue().length()>0){
              if (SqlText[i].length()==0)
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
  }

  public void InternalValidate(int Reason, IDVariant bError){
    MDOInit.InternalValidate(this, Reason, bError);
  }

  /**
   * No property maps to a database expression, so every index yields an empty string.
   */
  public String GetDBExpr(int PropIdx){
    String ret = "";
    return ret;  
  }

public static ValleRioRuntimeBehavior CreateValleRioRuntimeBehavior(){
	  return CreateValleRioRuntimeBehavior(null, null);
	}

public static ValleRioRuntimeBehavior CreateValleRioRuntimeBehavior(Object mainfrm, Object imdb){
  return CreateValleRioRuntimeBehavior(mainfrm, imdb, null);
}

  /**
   * Without an override the frame is cast and passed straight to the constructor. With an
   * override, mainfrmCF stands in for a null frame, and a dotted name is split at its last dot:
   * "Comp.Sub.Doc" asks component "Comp.Sub" for "Doc". If no frame is available or the component
   * is missing, the result is null; a missing component also gets a message logged.
   */
  public static ValleRioRuntimeBehavior CreateValleRioRuntimeBehavior(Object mainfrm, Object imdb, Object mainfrmCF){
    ValleRioRuntimeBehavior newobj = null;
    if (ClassName == null)
      newobj = new ValleRioRuntimeBehavior((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    else {  
      if (mainfrm == null) mainfrm = mainfrmCF;
      if (mainfrm != null) {
        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication(); 
        if (ClassName.lastIndexOf('.') == -1)
          newobj = (ValleRioRuntimeBehavior)app.CreateDocument(ClassName);
        else{
          String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null) 
            newobj = (ValleRioRuntimeBehavior) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
          else { 
            app.getDTTObj().AddMsg(1,"",191,"CreateValleRioRuntimeBehavior","Can't find component "+CompNameSpace+" while handling ValleRioRuntimeBehavior class factory");
            app.getDTTObj().AddParameter("","","ClassName", ClassName);
          }
        }
      }
    }
    return newobj;
  }

  synchronized public static void SetClassName(String cn){
    ClassName = cn;
  }

  /**
   * The metadata object is shared by all instances, so the write to the property's Concept is done
   * while holding that property's lock.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept){
    DOMDObj MD = GetDOMD_ValleRioRuntimeBehavior();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized(MPR){
      MPR.Concept = Concept.stringValue();
    }
  }  

  /**
   * OnShow may replace the form name; an empty name means no form is opened and null is returned.
   */
  public WebForm Show(int OpenAs){
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    if (ClassName.stringValue().length()>0)
      return WebForm.NewInstance((WebEntryPoint) GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
    else
      return null;
  }
  
  public static boolean IsMyInstance(Object obj){
    return obj instanceof ValleRioRuntimeBehavior;
  }

  public static String GetClassName(boolean FullName){
    // The short name drops the package and its dot: "ValleRio.ValleRioRuntimeBehavior" cuts 8 + 1
    // characters, leaving "ValleRioRuntimeBehavior".
    return (FullName?(ValleRioRuntimeBehavior.class.getName()):
    (Glb.ClassWithPackage(ValleRioRuntimeBehavior.class)? ValleRioRuntimeBehavior.class.getName().substring(ValleRioRuntimeBehavior.class.getPackage().getName().length()+1):ValleRioRuntimeBehavior.class.getName()));
  }
  
  /**
   * Requires a bound main frame; the hook is forwarded only when that frame has a DocHelper.
   */
  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error){
    if (MainFrm.DocHelper != null)
      MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
  }
  
  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition){
    if (MainFrm.DocHelper != null)
      MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
  }
  
    /**
     * Gives the document a fresh, empty parameter map, discarding any earlier contents.
     */
    public void OnInit( )
  {
  		StringBuffer sql = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount=0;
			{
      STORAGE=new IDMap();
      }
		}
		catch(Exception  _e)
		{
			MainFrm.ErrObj.ProcError("ValleRioRuntimeBehavior","OnInit",_e);
		}
		return;
	}

	/**
	 * Order matters: the frame's instance is created and initialized before SetDefaultValues
	 * writes into its map. Returns 0 on success and -1 after reporting an exception.
	 */
	public static int instantiateSingleton(  MyWebEntryPoint MainFrm,  IMDBObj  IMDB)
  {
  		StringBuffer sql = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount=0;
			{
      MainFrm.MainFrm.QAPCORRUNBEH=new ValleRioRuntimeBehavior(MainFrm,IMDB);
      MainFrm.QAPCORRUNBEH.Init();
      MainFrm.QAPCORRUNBEH.SetDefaultValues();
      return 0;
      }
		}
		catch(Exception  _e)
		{
			MainFrm.ErrObj.ProcError("ValleRioRuntimeBehavior","instantiateSingleton",_e);
			return -1;
		}
	}

	/**
	 * Writes the single default parameter, whose value is -1 converted to text by IDL.ToString.
	 * Returns 0 on success and -1 on failure.
	 */
	public int SetDefaultValues( )
  {
  		StringBuffer sql = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount=0;
			{
      setBehaviorParameter(new IDVariant("show Open Button In Lookup Cdata"), IDL.ToString(new IDVariant(-1L)));
      return 0;
      }
		}
		catch(Exception  _e)
		{
			MainFrm.ErrObj.ProcError("ValleRioRuntimeBehavior","SetDefaultValues",_e);
			return -1;
		}
	}

	/**
	 * Overwrites any value already stored under the same key. When STORAGE is null, a message is
	 * added to the frame's list; the following set_Value then throws, and the catch reports the
	 * exception and returns -1.
	 */
	public int setBehaviorParameter(  IDVariant  parameter,  IDVariant  value)
  {
  		StringBuffer sql = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount=0;
			{
      if (STORAGE == null) {
         MainFrm.DTTObj.Add(new IDVariant("NULL").stringValue(),new IDVariant(999L).intValue(),new IDVariant(2L).intValue() );
      }
      STORAGE.set_Value(parameter,value);
      return 0;
      }
		}
		catch(Exception  _e)
		{
			MainFrm.ErrObj.ProcError("ValleRioRuntimeBehavior","setBehaviorParameter",_e);
			return -1;
		}
	}

	/**
	 * Returns whatever the map holds for the key. If the lookup throws, including when STORAGE is
	 * still null, the exception is reported and an empty IDVariant is returned instead.
	 */
	public IDVariant getBehaviorParameter(  IDVariant  parameter)
  {
  		StringBuffer sql = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount=0;
			{
      {
      IDVariant  v_STOREDVALUE = null;
      v_STOREDVALUE=STORAGE.get_Value(parameter);
      return v_STOREDVALUE;
      }
      }
		}
		catch(Exception  _e)
		{
			MainFrm.ErrObj.ProcError("ValleRioRuntimeBehavior","getBehaviorParameter",_e);
			return new IDVariant();
		}
	}

}
