package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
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

public class DatoPersonalizzatoSnapshot extends IDDocument {

  private MyWebEntryPoint MainFrm;  // Application object
  private IMDBObj IMDB;        // In memory DB
  
  private static String ClassName = null; 

  
  //
  // Sizes of the internal property and collection arrays
  //
  public static int MAX_VARS = 0;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  private static DOMDObj MDODatoPersonalizzatoSnapshot;  // DOMD metadata object cached locally for fast retrieve

  //
  // DatoPersonalizzatoSnapshot:ImdbInit
  //
  public static void ImdbInit(IMDBObj IMDB) {
    return;
    
  }
  
  public DatoPersonalizzatoSnapshot() {
    
  }
  
  //
  // Internal constructor
  //
  public DatoPersonalizzatoSnapshot(MyWebEntryPoint w, IMDBObj imdb) { 
    // Without an application object nothing is bound, and SetMainFrm must be called before use.
    if (w != null)
      SetMainFrm(w, imdb);
  }

  //
  // Remember about MainFrm and IMDB
  //
  @Override
  public void SetMainFrm(Object mainfrm, Object imdb) {
    // Rebinding happens only when no IMDB is held yet or the new one reports a larger DBSize, so
    // passing a smaller or equal IMDB keeps the current one. A null imdb never counts as a change.
    boolean IMDBChanged = imdb != null  &&  (IMDB == null  ||  ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    
    // MainFrm is assigned only the first time. Later calls can swap IMDB but never replace the
    // application object.
    if (MainFrm == null  ||  IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint)mainfrm;
      IMDB = (IMDBObj)imdb;
      // The variant array and MyMDOInit.Initialize run once per instance. With MAX_VARS and
      // BASE_VARS both 0 the array has length 0.
      if (this.aVars == null) { 
        this.aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
    
      DOMDObj MD = GetMD();
      // Collection indexes are 1-based, so the loop runs from 1 to GetNumColl inclusive. With
      // SetNumColl(0) it does nothing.
      for (int i = 1; i <= MD.GetNumColl(); i++) {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }
      
      // The base class is notified only when this override actually rebound something.
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  //
  // Retrieve the associated MainFrm object
  //
  public Object GetMainFrm() {
    return MainFrm;
  }
  
  //
  // Retrieve the associated DocHelper object
  //
  public IDDocHelper GetDocHelper() {
    if (MainFrm != null)
      return this.MainFrm.DocHelper;
    else
      return null;
  }
  
  //
  // Retrieve the associated IMDB object
  //
  public Object GetIMDB() {
    return IMDB;
  }
  
  //
  // A document ask the MainFrm to refresh the windows
  //
  public void RefreshUI() {
    if (this.MainFrm != null)
      this.MainFrm.set_RefreshUI(true);
  }
  
  //
  // This is used to get the main DOModifiedList
  //
  public LinkedList GetModifiedList() {
    if (this.MainFrm != null)
      return this.MainFrm.DOModifiedList;
    else
      return null;
  }
  
  //
  // Return the handle to schema cache object
  //
  public HashMap GetSchemaCache() {
    if (this.MainFrm != null)
      return this.MainFrm.SchemaCache;
    else
      return null;
  }
  
  
  //
  // Retrieve the associated DB object
  //
  @Override
  public IDConnection GetDBObj(boolean Open) {
    return super.GetDBObj(Open); 
    
  }
  
  
  //
  // Build the static instance of the metadata object
  //
  public synchronized static DOMDObj GetDOMD_DatoPersonalizzatoSnapshot() {
    // The metadata is built once and shared by every instance. The method is synchronized so
    // concurrent first calls cannot create two copies.
    if (MDODatoPersonalizzatoSnapshot != null)
      return MDODatoPersonalizzatoSnapshot;
    
    MDODatoPersonalizzatoSnapshot = new DOMDObj();

    // Object definition
    MDODatoPersonalizzatoSnapshot.ObjTag = "DatoPersonalizzatoSnapshot";
    MDODatoPersonalizzatoSnapshot.ObjGUID = "06F442D2-22B8-49B3-8EA7-5598D660BB39";
    MDODatoPersonalizzatoSnapshot.UIName = "Dato Personalizzato Snapshot";
    MDODatoPersonalizzatoSnapshot.Services = 0; 
    MDODatoPersonalizzatoSnapshot.BaseProps = 0;
    MDODatoPersonalizzatoSnapshot.BaseOtherProps = 0;
    MDODatoPersonalizzatoSnapshot.BaseColls = 0;
    
    // Zero properties, other properties and collections, matching the zero array sizes above.
    MDODatoPersonalizzatoSnapshot.SetNumProp(0);
    MDODatoPersonalizzatoSnapshot.SetNumOtherProp(0);
    
    MDODatoPersonalizzatoSnapshot.SetNumColl(0);


    return MDODatoPersonalizzatoSnapshot;
    
  }

  //
  // Return the metadata, initialized through the connector for the current MainFrm
  //
  @Override
  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_DatoPersonalizzatoSnapshot();
    
    // InitMetadata runs on every call against the shared cached object, using whatever MainFrm
    // this instance holds.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    
    return md;
  }

  //
  // Return a specific ClassName metadata definition
  //
  public DOMDObj GetMD(String ClassName) {
    try {
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch (Exception e) {
      // Failures are printed to stderr and reported to the caller only as null.
      System.err.println("[DatoPersonalizzatoSnapshot.GetMD] Exception while computing MetaData: " + e);
    }
    return null;
  }
  
  //
  // Return a specific instance of a requested ClassName
  //
  public IDDocument CreateDocument(String ClassName) {
    try {
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      
      // Falls back to the application factory only when a MainFrm is bound. If both return null,
      // SetMainFrm throws, and the catch below makes the result null.
      if (d == null  &&  this.MainFrm != null)
        d = MainFrm.CreateDocument(ClassName);
      
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    }
    catch (Exception e) {
      System.err.println("[DatoPersonalizzatoSnapshot.CreateDocument] Exception while creating document: " + e);
    }
    return null;
  }
  
  
  //
  // Initialize the default state of the object
  //
  @Override
  public void InitDefaults() {
    super.InitDefaults();
    
  }

  //
  // Init this object and all it's collections
  //
  @Override
  public void Init() throws Exception {
    // Defaults are applied before MDOInit.Init, so initialization starts from the default state.
    InitDefaults();
    MDOInit.Init(this);
  }
  
  
  //
  // Change this property
  //
  @Override
  public void SetPropByIndex(int Idx, IDVariant NewValue) {
    super.SetPropByIndex(Idx, NewValue);
  }
  
  //
  // Retrieve Other queued property
  //
  @Override
  public Object GetOtherPropByIndex(int Idx) {
    return super.GetOtherPropByIndex(Idx);
  }

  //
  // Assign an Other property, handled out of the standard property array,
  // to this object
  //
  @Override
  public void SetOtherPropByIndex(int Idx, Object NewValue) {
    super.SetOtherPropByIndex(Idx, NewValue);
  }

  //
  // Retrieve a collection, passing the index 
  //
  @Override
  public IDCollection GetCollByIndex(int Idx) {
    return super.GetCollByIndex(Idx);
    
  }
  
  //
  // This document has no master query
  //
  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
    
  }
  
  //
  // Return a multi-table query for this text property
  //
  @Override
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
    String[] SqlText = new String[6];

    if (SqlText[0] == null) {
    	super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
    	return;
    }

    StringBuffer SQL = new StringBuffer();

    for (int i = 0; i < 6; i++) {
      if (SqlText[i] != null) {
        SQL.append(SqlText[i]);
        
        // Ask the dochelper to provide additional query sql
        if (i == 2) {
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
  
  //
  // Run the generated internal consistency checks 
  //
  public void InternalValidate(int Reason, IDVariant bError) {
    MDOInit.InternalValidate(this, Reason, bError);

  }
  
  // No property has a DB expression
  public String GetDBExpr(int PropIdx) {
    return "";
  }
  // ==================================================================================================== //
  //
  // BUILD THE CLASS FACTORY SUPPORT
  //
  // ==================================================================================================== //

  public static DatoPersonalizzatoSnapshot CreateDatoPersonalizzatoSnapshot() {
    return CreateDatoPersonalizzatoSnapshot(null, null);
  }
  //
  // Build and return an object of this type
  //
  public static DatoPersonalizzatoSnapshot CreateDatoPersonalizzatoSnapshot(Object mainfrm, Object imdb) {
    return CreateDatoPersonalizzatoSnapshot(mainfrm, imdb, null);
  }
  
  public static DatoPersonalizzatoSnapshot CreateDatoPersonalizzatoSnapshot(Object mainfrm, Object imdb, Object mainfrmCF) {
    DatoPersonalizzatoSnapshot newobj = null;

    // This class is not COMPONENTIZED
    if (ClassName == null)
      newobj = new DatoPersonalizzatoSnapshot((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    else { // Componentized
      // When componentized, mainfrmCF stands in for a missing mainfrm. If both are null, nothing
      // is created and null is returned.
      if (mainfrm == null)
        mainfrm = mainfrmCF;
      if (mainfrm != null) {
        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
        // If this is not componentized use createdocument - this can refer a component which is included in the project
        if (ClassName.lastIndexOf('.') == -1) 
          newobj = (DatoPersonalizzatoSnapshot)app.CreateDocument(ClassName);
        else {
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
            if (cmp != null) 
              newobj = (DatoPersonalizzatoSnapshot)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
            else {
              // A missing component is logged with the requested ClassName as a parameter, and the
              // factory returns null.
              app.getDTTObj().AddMsg(1, "", 191, "CreateDatoPersonalizzatoSnapshot", "Can't find component " + CompNameSpace + " while handling DatoPersonalizzatoSnapshot class factory");
              app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
            }
        }
      }
    }
    
    return newobj;
  }

  //
  // Set an internal CF variable that holds the name of the class to be instantiated 
  // 
  public synchronized static void SetClassName(String cn) {
    // A null ClassName means direct construction. Any other value routes creation through the
    // application or a component.
    ClassName = cn;
  }

  //
  // Set the concept of one property in metadata
  //
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
    DOMDObj MD = GetDOMD_DatoPersonalizzatoSnapshot();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        
    // The property metadata object is shared across all instances and threads, so the write is
    // guarded on it.
    synchronized(MPR) {
      MPR.Concept = Concept.stringValue();
    }
  }
  
  //
  // Create a form passing this as document reference
  //
  public WebForm Show(int OpenAs) {
    DOMDObj MD =  GetMD();
    
    IDVariant ClassName = new IDVariant(MD.FormName);
    
    OnShow(ClassName);
    
    // OnShow may change the form name. A form is opened only if the name is non-empty afterwards,
    // otherwise null is returned.
    if (ClassName.stringValue().length() > 0) {

    	return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
    }
    
    return null;
  }
  
  //
  // Tell whether an object is an instance of this class
  //
  public static boolean IsMyInstance(Object obj) {
    return obj instanceof DatoPersonalizzatoSnapshot;
  }
  
  //
  // Return the class name with the appropriate namespace handling
  //
  public static String GetClassName (boolean FullName) {
    // FullName gives "ValleRio.DatoPersonalizzatoSnapshot". Otherwise the package prefix plus its
    // dot is removed, giving "DatoPersonalizzatoSnapshot", when Glb.ClassWithPackage reports true.
    return 
      FullName ? DatoPersonalizzatoSnapshot.class.getName() 
     
     : Glb.ClassWithPackage(DatoPersonalizzatoSnapshot.class) ? DatoPersonalizzatoSnapshot.class.getName().substring(DatoPersonalizzatoSnapshot.class.getPackage().getName().length() + 1)
      : DatoPersonalizzatoSnapshot.class.getName();
  }
  
  // DO NOT MODIFY THE FOLLOWING SEQUENCE
  //////////////////////////////////////////////////////////////
  // BEGIN DOCHELPER-SUPPORT REDIRECTION ITEMS DECLARATION
  //////////////////////////////////////////////////////////////

  //
  // Diminuto supporto all'evento AfterSQLQUery...
  //
  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
    // Requires MainFrm to be bound, since it is dereferenced without a null check. Only a missing
    // DocHelper is tolerated.
    if (MainFrm.DocHelper != null)
      MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
  }
  
  //
  // Redirect the not implemented OnGetNamedPropertyDEfinition to the DocHelper in the MainFrm
  //
  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
    if (MainFrm.DocHelper != null)
      MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition); 
    
  }



//
// Build the snapshot matching the owner: main module or riferimento
//
public static DatoPersonalizzatoSnapshot factory(IDDocument owner, MyWebEntryPoint MainFrm, IMDBObj IMDB) 
{

    StringBuffer PrpError = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    
  try {
    TransCount = 0;                         
    DatoPersonalizzatoSnapshot v_DPS = null;
    
    IDVariant v_OWNEISMAIMOD = null;

    // MainModule is tested before Riferimento, so an owner matching both takes the main module
    // path.
    v_OWNEISMAIMOD = new IDVariant(MainModule.IsMyInstance(owner));
    
    IDVariant v_OWNERISRIFER = null;

    v_OWNERISRIFER = new IDVariant(Riferimento.IsMyInstance(owner));
    
    
    if (v_OWNEISMAIMOD.booleanValue()) 
    {                                
                
    MainModule v_MM = null;

    v_MM = (MainModule)owner;                                           
    
    // The logged user is read from the nested MainFrm of the application object.
    v_DPS = CdataSnapshot.create(v_MM, MainFrm.MainFrm.LOGGEDUSER, MainFrm, IMDB);
        
     
    } 
    else if (v_OWNERISRIFER.booleanValue()) 
    {                                
    
    Riferimento R = null;

    R = (Riferimento)owner;                                             

    v_DPS = RefCDSnapshot.create(R, MainFrm.MainFrm.LOGGEDUSER, MainFrm, IMDB);
        
     
    }
    else 
    {                                     
    
    // Any other owner only adds a message, and null is returned.
    MainFrm.DTTObj.Add(new IDVariant("Only main module and riferimenti supported").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
        
     
    }
    return v_DPS;
  }                                         
  catch(Exception _e){
    // Exceptions are reported through ErrObj, and the caller receives null.
    MainFrm.ErrObj.ProcError("DatoPersonalizzatoSnapshot", "factory", _e);
    return null;
  }
}

  
    //
    // Abstract: only reports a message here
    //
    public int SetValue(MainModuleDatoPersonalizzato datoPers) {

    StringBuffer PrpError = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    
  try {
    TransCount = 0;                         
      
    // At this level the method only adds the "ABSTRACT" message. It returns 0 normally and -1
    // after an exception.
    MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
        
    
    return 0;
  }                                         
  catch(Exception _e){
    MainFrm.ErrObj.ProcError("DatoPersonalizzatoSnapshot", "SetValue", _e);
    return -1;
  }
}




  // DO NOT MODIFY THE FOLLOWING SEQUENCE - this must be the last one
  //////////////////////////////////////////////////////////////
  // END   DOCHELPER-SUPPORT REDIRECTION ITEMS DECLARATION
  //////////////////////////////////////////////////////////////
  
}
