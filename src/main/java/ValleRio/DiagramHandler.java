/*
 * Defines a framework document that connects one workflow Diagram to the web form that draws it,
 * and turns step and flow changes into messages for that form. A lazily built, shared metadata
 * object declares three indexed "other" properties (diagram, message data, caller subform), which
 * the index-based getters and setters read and write. The static factories build an instance
 * directly or, when a class name is set, ask the application or a named component to build it. The
 * create method must run first, because it sets DIAGRAM and CALLERSUBFOR, and the update and
 * delete methods call SendMessage on CALLERSUBFOR. updateStep and UpdateFlow share one MessageData
 * and clear its CONTENT map before each send, while the delete methods build a fresh MessageData
 * for each call.
 */
package ValleRio;

import Devextreme.MessageData;

import com.progamma.IDArray;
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
import com.progamma.doc.MDOInit;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.HashMap;
import java.util.LinkedList;

public class DiagramHandler extends IDDocument
{
 // Internal Variables
 private MyWebEntryPoint MainFrm; // Generic Pointer to the Frame
 private IMDBObj IMDB; // Refernece to the In Memory Database
 /**
  * When null, CreateDiagramHandler constructs this class directly; when SetClassName has stored a
  * name, the factory asks the application or a component to build a document of that name.
  */
 private static String ClassName = null; 
 /**
  * MAX_VARS and BASE_VARS together size the inherited aVars array allocated in SetMainFrm; both
  * start at zero here.
  */
 public static int MAX_VARS = 0; // Variables depending on the Pages
 public static int BASE_VARS = 0; // Basic variables needed to cache the current state
 public static int BASE_COLLS = 0; // Basic collection objects
 
 // Properties
 private Diagram DIAGRAM = null; // Property DIAGRAM for Class DiagramHandler
 /**
  * Created on demand by updateStep or UpdateFlow, or replaced through setMessageData, and then
  * reused across calls; its CONTENT is cleared before each step or flow message.
  */
 public MessageData MESSAGEDATA = null; // Property MESSAGEDATA for Class DiagramHandler
 /**
  * The form that receives every updateDiagramStep, updateDiagramFlow, deleteDiagramStep and
  * deleteDiagramFlow message; it is set by create or through index 3.
  */
 public WebForm CALLERSUBFOR = null; // Property CALLERSUBFOR for Class DiagramHandler
 
 // Low-Level methods
 public static void ImdbInit(IMDBObj IMDB)
 {
  // Initialize Static Fields, if needed
 }

 public DiagramHandler()
 {
  
 }

 /**
  * With a null frame the handler stays unattached, and a later SetMainFrm call must supply the
  * frame and database.
  */
 public DiagramHandler(MyWebEntryPoint w,IMDBObj imdb)
 {
  if (w!=null) SetMainFrm(w,imdb);
 }

 public void SetMainFrm(Object mainfrm,Object imdb)
 {
  // Re-attaching happens only for a non-null database that is the first one seen or reports a
  // larger DBSize: with a held size of 10, a new size of 12 gives true, while 8 gives false and
  // the current state is kept.
  boolean IMDBChanged=imdb!=null && (IMDB==null || ((IMDBObj)imdb).DBSize()>IMDB.DBSize());
  if (MainFrm==null || IMDBChanged)
  {
   // The frame is fixed by the first attaching call; later calls only swap the database reference.
   if (MainFrm==null) MainFrm=(MyWebEntryPoint)mainfrm;
   IMDB=(IMDBObj)imdb;
   // The variable array is allocated once, and MyMDOInit.Initialize runs only on that first
   // allocation.
   if (aVars==null)
   {
    aVars = new IDVariant[MAX_VARS+BASE_VARS];
    MyMDOInit.Initialize(this);
   }
   com.progamma.doc.DOMDObj MD=GetMD();
   // Collections are indexed from 1 up to GetNumColl; the metadata below sets that count to zero.
   for (int i=1;i<=MD.GetNumColl();++i)
   {
    com.progamma.doc.IDCollection c=GetCollByIndex(i);
    c.set_MainFrm(MainFrm);
    c.set_imdb(imdb);
   }
   // The base class is given the frame and database only after the collections have been wired to
   // them.
   super.SetMainFrm(mainfrm,imdb);
  }
 }

 public Object GetMainFrm()
 {
  return MainFrm;
 }

 public com.progamma.doc.IDDocHelper GetDocHelper()
 {
  // Without an attached frame there is no helper, and null is returned.
  if (MainFrm!=null) return MainFrm.DocHelper;
  return null;
 }

 public Object GetIMDB()
 {
  return IMDB;
 }

 public void RefreshUI()
 {
  if (MainFrm!=null) MainFrm.set_RefreshUI(true);
 }

 public LinkedList GetModifiedList()
 {
  if (MainFrm!=null) return MainFrm.DOModifiedList;
  return null;
 }

 public HashMap GetSchemaCache()
 {
  if (MainFrm!=null) return MainFrm.SchemaCache;
  return null;
 }

 public IDConnection GetDBObj(boolean Open)
 {
  return super.GetDBObj(Open);
 }


 private static DOMDObj MDODiagramHandler = null;
 /**
  * Synchronized lazy initialization: the first caller builds the metadata, and every later caller
  * gets the same shared object, including any Concept changes made by SetPropertyConcept.
  */
 public static synchronized DOMDObj GetDOMD_DiagramHandler()
 {
  if (MDODiagramHandler!=null) return MDODiagramHandler;
  MDODiagramHandler = new DOMDObj();
  MDODiagramHandler.ObjTag = "DiagramHandler";
  MDODiagramHandler.ObjGUID = "D9C3CF6D-BC1F-492B-8070-4B6CA52B290A";
  MDODiagramHandler.UIName = "Diagram Handler";
  MDODiagramHandler.Services = 0;
  MDODiagramHandler.BaseProps = 0;
  MDODiagramHandler.BaseOtherProps = 0;
  MDODiagramHandler.BaseColls = 0;
  MDODiagramHandler.SetNumProp(0);
  // The three other-property slots set up below (indexes 1 to 3) must stay aligned with the switch
  // cases in GetOtherPropByIndex and SetOtherPropByIndex.
  MDODiagramHandler.SetNumOtherProp(3);
  DOMDProp MDP = new DOMDProp();
  MDODiagramHandler.SetOtherProp(1, MDP);
  MDP.Index = 1;
  MDP.ObjTag = "DIAGRAM";
  MDP.Name = "Diagram";
  MDP.UIName = "Diagram";
  MDP.GUID = "A9B421E3-B286-443E-B90F-932A1616A544";
  MDP.DataType = 13;
  MDP.DataTypeName = "Diagram";
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  // Of the three properties, only DIAGRAM is flagged private; message data and caller subform are
  // not.
  MDP.Private = true;
  MDP = new DOMDProp();
  MDODiagramHandler.SetOtherProp(2, MDP);
  MDP.Index = 2;
  MDP.ObjTag = "MESSAGEDATA";
  MDP.Name = "MessageData";
  MDP.UIName = "Message Data";
  MDP.GUID = "1AC636B6-D266-4A33-B62E-30B4A8F68DD2";
  MDP.DataType = 13;
  MDP.DataTypeName = "MessageData";
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  MDP = new DOMDProp();
  MDODiagramHandler.SetOtherProp(3, MDP);
  MDP.Index = 3;
  MDP.ObjTag = "CALLERSUBFOR";
  MDP.Name = "CallerSubform";
  MDP.UIName = "Caller Subform";
  MDP.GUID = "18D5033E-9D99-48DC-899B-6B0DCD8351C6";
  MDP.DataType = 13;
  MDP.DataTypeName = "WebForm";
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  MDODiagramHandler.SetNumColl(0);
  return MDODiagramHandler;
 }

 public com.progamma.doc.DOMDObj GetMD()
 {
  DOMDObj md=GetDOMD_DiagramHandler();
  // InitMetadata is applied to the shared metadata object on every GetMD call, with the current
  // frame.
  com.progamma.doc.IOTConnector.InitMetadata(GetMainFrm(),md);
  return md;
 }

 public com.progamma.doc.DOMDObj GetMD(String ClassName)
 {
  try
  {
   // Any exception from the lookup is printed to standard error, and null is returned instead.
   return MyMDOInit.GetMetaData(ClassName);
  }
  catch (Exception e)
  {
   System.err.println("[DiagramHandler.GetMD] Exception while computing MetaData: "+e);
  }
  return null;
 }

 public IDDocument CreateDocument(String ClassName)
 {
  try
  {
   // MyMDOInit is tried first and the frame is the fallback; if neither yields a document, the
   // call on d throws, the catch logs it, and null is returned.
   IDDocument d=MyMDOInit.CreateDocument(ClassName);
   if (d==null && MainFrm!=null) d=MainFrm.CreateDocument(ClassName);
   d.SetMainFrm(MainFrm,IMDB);
   return d;
  }
  catch (Exception e)
  {
   System.err.println("[DiagramHandler.CreateDocument] Exception while creating document: "+e);
  }
  return null;
 }

 public void InitDefaults()
 {
  super.InitDefaults();
 }

 public void Init() throws Exception
 {
  // Defaults must be in place before MDOInit.Init runs over this document.
  InitDefaults();
  MDOInit.Init(this);
 }

 public void SetPropByIndex(int Idx, IDVariant NewValue)
 {
  
  super.SetPropByIndex(Idx,NewValue);
 }

 public Object GetOtherPropByIndex(int Idx)
 {
  // Indexes 1 to 3 follow the metadata built in GetDOMD_DiagramHandler; any other index goes to
  // the base class.
  switch (Idx)
  {
   case 1:
    return DIAGRAM;

   case 2:
    return MESSAGEDATA;

   case 3:
    return CALLERSUBFOR;

  }
  return super.GetOtherPropByIndex(Idx);
 }

 public void SetOtherPropByIndex(int Idx, Object NewValue)
 {
  switch (Idx)
  {
   case 1:
    // The casts throw ClassCastException if a value of the wrong type is passed for its index.
    DIAGRAM=(Diagram)NewValue;
    break;

   case 2:
    MESSAGEDATA=(MessageData)NewValue;
    break;

   case 3:
    CALLERSUBFOR=(WebForm)NewValue;
    break;

  }
  // The base class is also notified for the three indexes handled here.
  super.SetOtherPropByIndex(Idx,NewValue);
 }

 public IDCollection GetCollByIndex(int Idx)
 {
  
  return super.GetCollByIndex(Idx);
 }

 public void GetMasterQuery(String[] SqlText,IDVariant MasterTableAlias,LinkedList ColAssignment)
 {
 }

 public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment,IDCollection Coll,IDDocument DummyDoc)
 {
  String[] SqlText=new String[6];
  if (SqlText[0]==null) // No query of its own: let the base class handle it
  {
   super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
   return;
  }
  StringBuffer SQL=new StringBuffer();
  for (int i=0;i<6;i++)
  {
   if (SqlText[i]!=null)
   {
    SQL.append(SqlText[i]);
    if (i==2) // After the where part, append the additional conditions
    {
     IDVariant AddWC=new IDVariant();
     DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
     if (AddWC.stringValue().length()>0)
     {
      if (SqlText[i].length()==0) SQL.append(" where ");
      else SQL.append(" and ");
      SQL.append(AddWC);
     }
    }
   }
  }
  SQLStmt.set(new IDVariant(SQL.toString()));
 }

 public void InternalValidate(int Reason,IDVariant bError)
 {
  MDOInit.InternalValidate(this,Reason,bError); // Check for Required and ENUM's
 }

 public String GetDBExpr(int PropIdx)
 {
  // None of the properties maps to a database expression, so an empty string is returned for every
  // index.
  return "";
 }

 public static DiagramHandler CreateDiagramHandler()
 {
  return CreateDiagramHandler(null,null);
 }

 public static DiagramHandler CreateDiagramHandler(Object mainfrm,Object imdb)
 {
  return CreateDiagramHandler(mainfrm,imdb,null);
 }

 public static DiagramHandler CreateDiagramHandler(Object mainfrm,Object imdb,Object mainfrmCF)
 {
  DiagramHandler newobj=null; // New Object to Return
  // With no class name the handler is built directly from the given frame and database; otherwise
  // the frame's application resolves the name.
  if (ClassName==null) // Default Case - it is my Class!
  {
   newobj = new DiagramHandler((MyWebEntryPoint)mainfrm,(IMDBObj)imdb); // Create it directly
  }
  else // Ask the Application to Load a Component
  {
   // If neither frame argument is given, no object is created and null is returned.
   if (mainfrm==null) mainfrm=mainfrmCF; // If not specified, use the System MainFrm
   if (mainfrm!=null)
   {
    com.progamma.IWebEntryPoint app=((com.progamma.IWebEntryPoint)mainfrm).GetApplication();
    // A name without a dot goes to the application as is; a name such as "Comp.MyHandler" is split
    // at the last dot into the namespace "Comp" and the document name "MyHandler" for that
    // component.
    if (ClassName.lastIndexOf('.')==-1)
    {
     newobj = (DiagramHandler)app.CreateDocument(ClassName); // Ask the Application Object to create the correct object - it could work, unless it's a CTOR for a class inside a Component
    }
    else
    {
     String CompNameSpace=ClassName.substring(0,ClassName.lastIndexOf('.')); // Take away the 'name' of the document
     WebEntryPoint cmp=app.GetCompFromNameSpace(CompNameSpace); // Try to get the Component
     if (cmp!=null) newobj = (DiagramHandler)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1)); // Ask the WebEntryPoint Object in the Component to create the document
     else // Failure
     {
      // When the component is missing, an error and the class name are added to the application's
      // trace object, and null is returned.
      app.getDTTObj().AddMsg(1,"",191,"CreateDiagramHandler","Can't find component "+CompNameSpace+" while handling DiagramHandler class factory");
      app.getDTTObj().AddParameter("","","ClassName",ClassName);
     }
    }
   }
  }
  return newobj;
 }

 public static synchronized void SetClassName(String cn)
 {
  // This changes how every later CreateDiagramHandler call builds its object, across all users of
  // the class.
  ClassName=cn;
 }

 public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept) // Static Method to Set the Concept
 {
  DOMDObj MD=GetDOMD_DiagramHandler();
  DOMDProp MPR=MD.GetProp(PropIdx.intValue());
  // Locking the single property definition stops concurrent writers from interleaving on the
  // shared metadata.
  synchronized(MPR) { MPR.Concept=Concept.stringValue(); }
 }

 public WebForm Show(int OpenAs)
 {
  DOMDObj MD=GetMD();
  // OnShow may rewrite the form name; an empty name means no form is opened and null is returned.
  IDVariant ClassName=new IDVariant(MD.FormName); // If need to show the object, create the UI
  OnShow(ClassName); // Trigger Show Event
  if (ClassName.stringValue().length()>0) return com.progamma.is.WebForm.NewInstance((com.progamma.is.WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
  return null;
 }

 public static boolean IsMyInstance(Object obj)
 {
  return obj instanceof DiagramHandler;
 }
 public static String GetClassName(boolean FullName)
 {
  // When a short name is wanted and Glb.ClassWithPackage is true, the package and its dot are cut
  // off: "ValleRio" is 8 characters, so substring(9) leaves "DiagramHandler".
  return FullName ? DiagramHandler.class.getName() : com.progamma.is.Glb.ClassWithPackage(DiagramHandler.class) ? DiagramHandler.class.getName().substring(DiagramHandler.class.getPackage().getName().length()+1) : DiagramHandler.class.getName();
 }

/* ************************************************** */
 
 // User Defined Methods and Events
 public void AfterSQLQuery(IDVariant SQLQuery,IDVariant Type,IDCachedRowSet RecordSet,IDVariant Error)
 {
  // Assumes MainFrm is attached; the event goes to the frame's DocHelper only when one exists.
  if (MainFrm.DocHelper!=null) MainFrm.DocHelper.AfterSQLQuery((IDDocument)this,SQLQuery,Type,RecordSet,Error);
 }

 public void OnGetNamedPropertyDefinition(IDVariant PropertyName,DOMDProp PropertyDefinition)
 {
  if (MainFrm.DocHelper!=null) MainFrm.DocHelper.OnGetNamedPropertyDefinition((IDDocument)this,PropertyName,PropertyDefinition);
 }

 /**
  * Builds and initializes a handler bound to the given frame, then stores the diagram and caller
  * subform directly in its fields; any exception goes to ProcError and null is returned.
  */
 public static DiagramHandler create(Diagram diagram,WebForm callerSubform,MyWebEntryPoint MainFrm,IMDBObj IMDB)
   {
    StringBuffer LastSQL= new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
    try
    {
     TransCount=0;
     if (diagram==null || callerSubform==null) // incoming error controls
     {
      // A null diagram or subform only adds an entry to MainFrm.DTTObj; construction goes on after
      // it.
      MainFrm.DTTObj.Add(new IDVariant("we don't like nulls!").stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());
     }
     DiagramHandler v_DH=null; // prepare the handler for diagram
     v_DH=new DiagramHandler(MainFrm,IMDB);
     v_DH.Init();
     v_DH.DIAGRAM=diagram;
     v_DH.CALLERSUBFOR=callerSubform;
     return v_DH; // eventually, return the value
    }
    catch(Exception ex)
    {
     MainFrm.ErrObj.ProcError("DiagramHandler","create",ex);
     return null;
    }
   }


  public int setMessageData(MessageData messageData)
  {
   StringBuffer LastSQL= new StringBuffer();
   int TransCount=0;
   int ReturnStatus=0;
   try
   {
    TransCount=0;
    // The given object becomes the shared message that updateStep and UpdateFlow fill in later,
    // with its CONTENT cleared by each of them.
    MESSAGEDATA=messageData; // link to arg
    return 0;
   }
   catch(Exception ex)
   {
    MainFrm.ErrObj.ProcError("DiagramHandler","setMessageData",ex);
    return -1;
   }
  }

  /***
   *  update di uno specifico step del diagram
   *  sistema il messaggio nella mappa e lo manda al frontend
   * @param step
   * da USARE SOLO PER AGGIORNAMENTI AL CONTENUTO DELLO STEP
   */
  public int updateStep(WkfStep step)
  {
   StringBuffer LastSQL= new StringBuffer();
   int TransCount=0;
   int ReturnStatus=0;
   try
   {
    TransCount=0;
    // A null step adds a trace entry and returns 0, the same value a successful send returns.
    if (step==null )
    {
     MainFrm.DTTObj.Add(new IDVariant("Can't update a step that is null").stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());
     return 0;
    }
    // MESSAGEDATA is created once and reused. CONTENT is cleared below, so keys such as points
    // left by an earlier UpdateFlow are not sent with the step message.
    if (MESSAGEDATA==null) // alla prima chiamata creo il messaggio
    {
     // The message is built against the frame and database of MainFrm.DevextremeObject, not this
     // handler's own.
     MESSAGEDATA=new MessageData(MainFrm.DevextremeObject.MainFrm,MainFrm.DevextremeObject.IMDB);
    }
    // mi preparo sempre la struttura del messaggio
    if (MESSAGEDATA!=null)
    {
     MESSAGEDATA.CONTENT.Clear();
     // Both id and key are set to the step identifier.
     MESSAGEDATA.CONTENT.set_Value(new IDVariant("id"),step.getIDSTEP()); // mi prendo l'handler di diagram e setto i valori di step
     MESSAGEDATA.CONTENT.set_Value(new IDVariant("key"),step.getIDSTEP()); // mi prendo l'handler di diagram e setto i valori di step
     IDVariant v_DIAGSTEPTEXT=new IDVariant(0,5);
     IDVariant v_DIAGSTEPDESC=new IDVariant(0,5);
     // The text stays a fresh empty variant unless the step description has length above zero, in
     // which case that description is sent.
     if ((IDL.Length(step.getSTEPDESCRIPT()).compareTo(new IDVariant(0L),true)>0)) v_DIAGSTEPTEXT=step.getSTEPDESCRIPT();
     v_DIAGSTEPDESC=step.generateStepJSONDescription();
     MESSAGEDATA.CONTENT.set_Value(new IDVariant("text"),v_DIAGSTEPTEXT);
     MESSAGEDATA.CONTENT.set_Value(new IDVariant("description"),v_DIAGSTEPDESC);
     // Assumes CALLERSUBFOR has been set, normally by create.
     CALLERSUBFOR.SendMessage(new IDVariant("updateDiagramStep"),this,MESSAGEDATA);
    }
    return 0;
   }
   catch(Exception ex)
   {
    MainFrm.ErrObj.ProcError("DiagramHandler","updateStep",ex);
    return -1;
   }
  }

  public int UpdateFlow(WkfFlow flow)
  {
   StringBuffer LastSQL= new StringBuffer();
   int TransCount=0;
   int ReturnStatus=0;
   try
   {
    TransCount=0;
    if (flow==null) // we are passing an inexistent flow.
    {
     MainFrm.DTTObj.Add(new IDVariant("Il flow che vuoi aggiornare non esiste").stringValue(),new IDVariant(999L).intValue(),new IDVariant(3L).intValue());
     return 0;
    }
    // Checked before any message work, because non-start flows look up their result in DIAGRAM.
    if (DIAGRAM==null) // check a valid diagram
    {
     MainFrm.set_AlertMessage(new IDVariant("Diagram non istanziato"));
     return 0;
    }
    if (MESSAGEDATA==null)
    {
     MESSAGEDATA=new MessageData(MainFrm.DevextremeObject.MainFrm,MainFrm.DevextremeObject.IMDB);
     // When the message is first created here, it gets a fresh CONTENT map, which Clear then
     // empties on each call.
     MESSAGEDATA.CONTENT=new IDMap();
    }
    MESSAGEDATA.CONTENT.Clear();
    MESSAGEDATA.CONTENT.set_Value(new IDVariant("id"),flow.getIDFLOW());
    // Start flows get no result lookup: they send a message only when the delay is above zero, and
    // return 0 either way.
    if (flow.getISSTART().equals(new IDVariant("Y"),true)) // is this a start flow?
    {
     if ((flow.getDELAYDAYS().compareTo(new IDVariant(0L),true)>0))
     {
      // The text is the delay in parentheses, so a delay of 3 days gives "(3)".
      MESSAGEDATA.CONTENT.set_Value(new IDVariant("text"),IDL.Add(IDL.Add(new IDVariant("("),IDL.ToString(flow.getDELAYDAYS())),new IDVariant(")")));
      MESSAGEDATA.CONTENT.set_Value(new IDVariant("points"),flow.getPOINTS());
      CALLERSUBFOR.SendMessage(new IDVariant("updateDiagramFlow"),this,MESSAGEDATA);
     }
     return 0;
    }
    WkfResult v_WR=null;
    v_WR=DIAGRAM.GetResultFromId(flow.getIDRESULT());
    if (v_WR!=null)
    {
     // The result description and the delay label are passed to FormatMessage with the "|1 |2"
     // template; with a delay of 0 the second argument is an empty string, so no "(n)" label is
     // added.
     MESSAGEDATA.CONTENT.set_Value(new IDVariant("text"),IDL.FormatMessage(new IDVariant("|1 |2"),v_WR.getRESULTDESCRI(),((flow.getDELAYDAYS().compareTo(new IDVariant(0L),true)>0)?IDL.Add(IDL.Add(new IDVariant("("),IDL.ToString(flow.getDELAYDAYS())),new IDVariant(")")):new IDVariant("") )));
     MESSAGEDATA.CONTENT.set_Value(new IDVariant("points"),flow.getPOINTS());
     CALLERSUBFOR.SendMessage(new IDVariant("updateDiagramFlow"),this,MESSAGEDATA);
    }
    else // esito non esistente nello step
    {
     // An unknown result shows an alert, and no message is sent.
     MainFrm.set_AlertMessage(new IDVariant("Esito non esistente nello step"));
    }
    return 0;
   }
   catch(Exception ex)
   {
    MainFrm.ErrObj.ProcError("DiagramHandler","UpdateFlow",ex);
    return -1;
   }
  }

 public int deleteStep(WkfStep step)
  {
   StringBuffer LastSQL= new StringBuffer();
   int TransCount=0;
   int ReturnStatus=0;
   try
   {
    TransCount=0;
    MessageData v_MD=null;
    // A fresh message is used, so the shared MESSAGEDATA is left as it was.
    v_MD=new MessageData(MainFrm.DevextremeObject.MainFrm,MainFrm.DevextremeObject.IMDB); // prepare the message
    v_MD.CONTENT.set_Value(new IDVariant("id"),step.getIDSTEP());
    // The front end is told about the deletion before the step is removed from DIAGRAM.
    CALLERSUBFOR.SendMessage(new IDVariant("deleteDiagramStep"),this,v_MD);
    IDArray v_ERRORSARRAY=null;
    v_ERRORSARRAY=new IDArray();
    // Errors collected by removeStep go into a local array that is discarded when the method
    // returns.
    DIAGRAM.removeStep(step,v_ERRORSARRAY);
    return 0;
   }
   catch(Exception ex)
   {
    MainFrm.ErrObj.ProcError("DiagramHandler","deleteStep",ex);
    return -1;
   }
  }

  public int removeFlow(WkfFlow flow)
  {
   StringBuffer LastSQL= new StringBuffer();
   int TransCount=0;
   int ReturnStatus=0;
   try
   {
    TransCount=0;
    if (flow==null) // incoming error controls. flow passed does not exists
    {
     MainFrm.set_AlertMessage(new IDVariant("Flow non esistente"));
     return 0;
    }
    if (DIAGRAM==null) // The diagram in handler does not exists
    {
     MainFrm.set_AlertMessage(new IDVariant("Diagram non istanziato"));
     return 0;
    }
    MessageData v_MD=null;
    v_MD=new MessageData(MainFrm.DevextremeObject.MainFrm,MainFrm.DevextremeObject.IMDB);
    // CONTENT is replaced with a fresh map before the flow id is set.
    v_MD.CONTENT=new IDMap();
    v_MD.CONTENT.set_Value(new IDVariant("id"),flow.getIDFLOW());
    // As in deleteStep, the delete message is sent first, and the flow is then removed from
    // DIAGRAM.
    CALLERSUBFOR.SendMessage(new IDVariant("deleteDiagramFlow"),this,v_MD);
    IDArray v_ERRORS=null;
    v_ERRORS=new IDArray();
    DIAGRAM.removeFlow(flow,v_ERRORS);
    return 0;
   }
   catch(Exception ex)
   {
    MainFrm.ErrObj.ProcError("DiagramHandler","removeFlow",ex);
    return -1;
   }
  }

/* da usare quando viene cambiato idresult dal backEnd */
 public int UpdateFlowDescriptionFromWkfResultUpdate(IDVariant idResult)
 {
  StringBuffer LastSQL= new StringBuffer();
  int TransCount=0;
  int ReturnStatus=0;
  try
  {
   TransCount=0;
   // Only positive ids are accepted: an id of 0 or below adds a trace entry and returns 0.
   if (idResult.compareTo( new IDVariant(0L),true)<=0) // esistono gli object che vogliamo manipolare?
   {
    MainFrm.DTTObj.Add(new IDVariant("Can't update diagram flow because step or id result is null").stringValue(),new IDVariant(999L).intValue(),new IDVariant(2L).intValue());
    return 0;
   }
   WkfFlow v_WF=null;
   // When no flow matches, a trace entry is added, and the null flow then goes to UpdateFlow,
   // which reports it with its own trace entry and returns.
   v_WF=DIAGRAM.GetFlowForSpecificWkfResult(idResult);
   if (v_WF==null) // controlli in uscita
   {
    MainFrm.DTTObj.Add(IDL.Add(new IDVariant("Can't get flow from idResult "),IDL.ToString(idResult)).stringValue(),new IDVariant(999L).intValue(),new IDVariant(2L).intValue());
   }
   UpdateFlow(v_WF);
   return 0;
  }
  catch(Exception ex)
  {
   MainFrm.ErrObj.ProcError("DiagramHandler","UpdateFlowDescriptionFromWkfResultUpdate",ex);
   return -1;
  }
 }

 public ModelloEvento GetDiagramModelloEvento()
 {
  StringBuffer LastSQL= new StringBuffer();
  int TransCount=0;
  int ReturnStatus=0;
  try
  {
   TransCount=0;
   // If DIAGRAM is null, the resulting exception is passed to ProcError and null is returned.
   return DIAGRAM.MODELLEVENTO;
  }
  catch(Exception ex)
  {
   MainFrm.ErrObj.ProcError("DiagramHandler","GetDiagramModelloEvento",ex);
   return null;
  }
 }

 public IDVariant GetDiagramIdTemplateEvento()
 {
  StringBuffer LastSQL= new StringBuffer();
  int TransCount=0;
  int ReturnStatus=0;
  try
  {
   TransCount=0;
   // On any exception, including a null DIAGRAM or MODELLEVENTO, an empty IDVariant is returned
   // instead of an id.
   return DIAGRAM.MODELLEVENTO.getIDTEMPLEVENT();
  }
  catch(Exception ex)
  {
   MainFrm.ErrObj.ProcError("DiagramHandler","GetDiagramIdTemplateEvento",ex);
   return new IDVariant();
  }
 }

 public Diagram GetDiagram()
  {
   StringBuffer LastSQL= new StringBuffer();
   int TransCount=0;
   int ReturnStatus=0;
   try
   {
    TransCount=0;
    // Returns the stored field without copying it, so changes made through the returned object
    // affect this handler's diagram.
    return DIAGRAM;
   }
   catch(Exception ex)
   {
    MainFrm.ErrObj.ProcError("DiagramHandler","GetDiagram",ex);
    return null;
   }
  }

 

 
}
