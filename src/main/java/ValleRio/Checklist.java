/*
 * Defines the Checklist document: a metadata-described object with three variant properties
 * (template type, checklist type id, details), an owner document and a collection of ChecklistItem
 * rows. The static factory picks a concrete checklist by template type 1 to 7, fills in the common
 * fields and calls load. Item order lives in each item's NroRiga property. Removal flags an item
 * deleted and renumbers the rest, and the move methods swap NroRiga with a neighbour and re-sort.
 * Validation counts invalid items, AfterSave writes the item collection, and most methods report
 * messages and errors through the frame held in MainFrm.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;

public class Checklist extends com.progamma.doc.IDDocument {

  // ****** Variable definition       ***********************************************
  private MyWebEntryPoint MainFrm;
  /**
   * Replaced whenever SetMainFrm receives a non-null IMDB that is the first one or reports a
   * larger DBSize than the current one.
   */
  private com.progamma.IMDBObj IMDB;


  // ****** Variable definition       ***********************************************
  private static String ClassName = null;
  /**
   * CHEINSITECOL and CHECTEMPTYPE both equal 1 without clashing: the first indexes other
   * properties and collections (GetOtherPropByIndex, GetCollByIndex), the second indexes the
   * variant properties read through GetPropDirect.
   */
  public static int CHECKLIST_CHEINSITECOL = 1;
  public static int CHECKLIST_CHECTEMPTYPE = 1;
  public static int CHECKLIST_IDTIPOCHECKL = 2;
  public static int CHECKLIST_DETAILS = 3;
  /**
   * SetMainFrm sizes aVars as MAX_VARS + BASE_VARS, so this count has to match the three variant
   * properties and the SetNumProp count in the metadata.
   */
  public static int MAX_VARS    = 3;
  public static int BASE_VARS   = 0;
  public static int BASE_COLLS  = 0;
  /**
   * Item rows, ordered by each item's NroRiga; this is other property 1 and collection 1 in the
   * metadata.
   */
  public com.progamma.doc.IDCollection CHEINSITECOL = new com.progamma.doc.IDCollection();
  /**
   * Set by factory only when a non-null owner is given, and handed to each new item by
   * AddChecklistItem.
   */
  public com.progamma.doc.IDDocument CHECKLIOWNER = null;
  /**
   * Other property 3, marked Private in the metadata; SetOtherPropByIndex stores a copy of the
   * incoming variant here rather than the reference.
   */
  private com.progamma.IDVariant NEWCLASSPROP = new com.progamma.IDVariant(0,1);

  // ****** Property definition       ***********************************************
  public com.progamma.IDVariant getCHECTEMPTYPE() {
    // Each getter and setter works on its CHECKLIST_ index through the base class's direct
    // accessors, passing false unchanged to ChangePropDirect.
    return GetPropDirect(CHECKLIST_CHECTEMPTYPE);
  }
  public void setCHECTEMPTYPE(com.progamma.IDVariant newValue) {
    ChangePropDirect(CHECKLIST_CHECTEMPTYPE, newValue,false);
  }
  public com.progamma.IDVariant getIDTIPOCHECKL() {
    return GetPropDirect(CHECKLIST_IDTIPOCHECKL);
  }
  public void setIDTIPOCHECKL(com.progamma.IDVariant newValue) {
    ChangePropDirect(CHECKLIST_IDTIPOCHECKL, newValue,false);
  }
  public com.progamma.IDVariant getDETAILS() {
    return GetPropDirect(CHECKLIST_DETAILS);
  }
  public void setDETAILS(com.progamma.IDVariant newValue) {
    ChangePropDirect(CHECKLIST_DETAILS, newValue,false);
  }

  // ***************************************************************************
  // static public void ImdbInit(IMDBObj IMDB) - additional initialization for IMDB table structure
  // ***************************************************************************
  static public void ImdbInit(com.progamma.IMDBObj IMDB) {
  }

  // ****** Constructor               ***********************************************
  // Shouldn't be called directly, since classes are managed by the class factory below
  //  It has to be public since it needs to be available everywhere
  // ****** MAIN Constructor               *********************************************
  public Checklist() {
  }
  /**
   * With a null frame nothing is initialised here, and aVars stays unallocated until a later
   * SetMainFrm call.
   */
  public Checklist(MyWebEntryPoint w, com.progamma.IMDBObj imdb) {
    if (w!=null) {
      SetMainFrm(w,imdb);
    }
  }
  // ***************************************************************************
  // public void SetMainFrm(Object mainfrm,Object imdb)
  // PRE:  mainfrm - the current MainFrm or null
  //       imdb    - the current IMDB or null
  // POST: internal variables are initialized
  // ***************************************************************************
  public void SetMainFrm(Object mainfrm,Object imdb) {
    // The IMDB counts as changed only for a non-null argument that is the first IMDB or is larger
    // by DBSize. Example: current size 10 and new size 12 gives true; new size 8 gives false, and
    // the current IMDB is kept.
    boolean IMDBChanged = imdb!=null && (IMDB==null || ((com.progamma.IMDBObj)imdb).DBSize()>IMDB.DBSize());
    if (MainFrm==null || IMDBChanged) {
      // A frame that is already set is kept; on later calls only the IMDB is replaced.
      if (MainFrm==null) MainFrm = (MyWebEntryPoint)mainfrm;
      IMDB    = (com.progamma.IMDBObj)imdb;

      // Property storage and MyMDOInit initialisation happen once, on the first call that passes
      // the guard above.
      if (aVars==null) {
        aVars = new com.progamma.IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }

      com.progamma.doc.DOMDObj MD = GetMD();
      // Collections are numbered from 1 to GetNumColl, here only CHEINSITECOL, and each one gets
      // the same frame and IMDB as the document.
      for (int i=1;i<=MD.GetNumColl();i++) {
        com.progamma.doc.IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }

      // The base class is updated last, after the local fields and collections are set.
      super.SetMainFrm(mainfrm,imdb);
    }
  }
  // ***************************************************************************
  // public Object GetMainFrm()
  // POST: returns the MainFrm reference
  // ***************************************************************************
  public Object GetMainFrm() {
    return MainFrm;
  }
  // ****** Error Handling       ***********************************************
  public com.progamma.doc.IDDocHelper GetDocHelper() {
    // Without a frame there is no helper and null is returned.
    return (MainFrm!=null ? MainFrm.DocHelper : null);
  }
  // ****** IMDB                 ***********************************************
  // public Object GetIMDB()
  // POST: returns the IMDB(Object reference)
  // ***************************************************************************
  public Object GetIMDB() {
    return IMDB;
  }
  // ****** Show Properties in Standard IDE  *************************************
  public void RefreshUI() {
    // Does nothing when no frame is set.
    if (MainFrm!=null) MainFrm.set_RefreshUI(true);
  }
  public java.util.LinkedList GetModifiedList() {
    return (MainFrm!=null ? MainFrm.DOModifiedList : null);
  }
  public java.util.HashMap GetSchemaCache() {
    return (MainFrm!=null ? MainFrm.SchemaCache : null);
  }
  // ****** Generic Database Access Object *****************************************
  public com.progamma.IDConnection GetDBObj(boolean Open) {
    return super.GetDBObj(Open);
  }
  // ***************************************************************************
  // public DOMDObj GetMD()
  // POST: returns the Metadata of the object
  // ***************************************************************************
  // The description is split in two levels: the static version with the description
  //  by itself, and a virtual method that also calls InitMetadata.
  public static synchronized com.progamma.doc.DOMDObj GetDOMD_Checklist()
  {
  	// Metadata is built once per class and cached in the static MDOChecklist. The method is
  	// synchronized so concurrent first calls build it only once, and every instance shares the
  	// result, including Concept changes made through SetPropertyConcept.
  	if (MDOChecklist!=null) {
  		return(MDOChecklist);
  	}
    // Object info
    MDOChecklist                 = new com.progamma.doc.DOMDObj();
    MDOChecklist.ObjTag        = "Checklist";
    MDOChecklist.ObjGUID       = "E0DE7DE6-2EE6-4A59-839E-38A7426D6702";
    MDOChecklist.UIName        = "Checklist";
    MDOChecklist.Services      = 0;
    MDOChecklist.BaseProps       = 0;
    MDOChecklist.BaseOtherProps  = 0;
    MDOChecklist.BaseColls       = 0;
    // Three variant properties and three other properties; these counts must match the SetProp and
    // SetOtherProp calls below and the index constants at the top of the class.
    MDOChecklist.SetNumProp(3);
    MDOChecklist.SetNumOtherProp(3);

    // Temp variables
    com.progamma.doc.DOMDProp MDP;

    // Other Properties info



    MDP = new com.progamma.doc.DOMDProp();
    // Other property 1 describes the item collection; it is Transient and names ChecklistItem as
    // its children.
    MDOChecklist.SetOtherProp(1,MDP);
    MDP.Index             = 1;
    MDP.ObjTag            = "CHEINSITECOL";
    MDP.Name              = "ChecklistInstanceItemCollection";
    MDP.UIName            = "Checklist Instance Item Collection";
    MDP.GUID              = "7AF5DA2A-0634-4BBA-BEDB-E8238CBA1A6C";
    MDP.Transient         = true;
    MDP.Visible           = true;
    MDP.DataType          = 13;
    MDP.DataTypeName      = "IDCollection";
    MDP.ChildrenName      = "ChecklistItem";
    MDP.MaxLength         = 9;
    MDP.vScale            = 0;



    MDP = new com.progamma.doc.DOMDProp();
    MDOChecklist.SetProp(1,MDP);
    MDP.Index             = 1;
    MDP.ObjTag            = "CHECTEMPTYPE";
    MDP.Name              = "ChecklistTemplateType";
    MDP.UIName            = "Checklist Template Type";
    MDP.GUID              = "6D4E1604-DC1E-4DA8-B69C-7ED627CA8764";
    // The Domain lists the seven template types with their codes 1 to 7, in the same order as the
    // cases in factory.
    MDP.Domain            = "\"Modello Evento Disposizione\",\"1\",\"Programma Intervento\",\"2\",\"Workflow Step\",\"3\",\"Checklist Qualibus Module\",\"4\",\"Evento Disposizione\",\"5\",\"Progetto fase\",\"6\",\"Intervento\",\"7\"";
    MDP.DataType          = 1;
    MDP.MaxLength         = 9;
    MDP.vScale            = 0;


    // Other property 2 describes the owner document held in CHECKLIOWNER.
    MDP = new com.progamma.doc.DOMDProp();
    MDOChecklist.SetOtherProp(2,MDP);
    MDP.Index             = 2;
    MDP.ObjTag            = "CHECKLIOWNER";
    MDP.Name              = "ChecklistOwner";
    MDP.UIName            = "Checklist Owner";
    MDP.GUID              = "97F332C6-0B1A-4585-BB92-55EFD378A75D";
    MDP.DataType          = 13;
    MDP.DataTypeName      = "IDDocument";
    MDP.MaxLength         = 10;
    MDP.vScale            = 0;


    MDP = new com.progamma.doc.DOMDProp();
    MDOChecklist.SetProp(2,MDP);
    MDP.Index             = 2;
    MDP.ObjTag            = "IDTIPOCHECKL";
    MDP.Name              = "IdTipoChecklist";
    MDP.UIName            = "Id Tipo Checklist";
    MDP.GUID              = "0A114E8D-B0ED-47B2-B8E1-2B574D300651";
    MDP.DataType          = 1;
    MDP.MaxLength         = 10;
    MDP.vScale            = 0;


    // Variant property 3 is DETAILS, the property that OnValidate attaches collection errors to.
    MDP = new com.progamma.doc.DOMDProp();
    MDOChecklist.SetProp(3,MDP);
    MDP.Index             = 3;
    MDP.ObjTag            = "DETAILS";
    MDP.Name              = "Details";
    MDP.UIName            = "Dettagli";
    MDP.GUID              = "EC6BBAB3-7DFE-4540-8D92-B4A1B8A538D5";
    MDP.Visible           = true;
    MDP.DataType          = 5;
    MDP.MaxLength         = 50;
    MDP.vScale            = 0;



    MDP = new com.progamma.doc.DOMDProp();
    MDOChecklist.SetOtherProp(3,MDP);
    MDP.Index             = 3;
    MDP.ObjTag            = "NEWCLASSPROP";
    MDP.Name              = "NewClassproperty";
    MDP.UIName            = "New Class property";
    MDP.GUID              = "C0A77792-174B-494B-A030-FE41BFF0E107";
    MDP.DataType          = 1;
    MDP.MaxLength         = 9;
    MDP.vScale            = 0;

    // Private is set only on this last descriptor, NEWCLASSPROP.
    MDP.Private = true;



    // One collection, matching index 1 in GetCollByIndex.
    MDOChecklist.SetNumColl(1);

    com.progamma.doc.DOMDColl MDC;

    MDC = new com.progamma.doc.DOMDColl();
    MDOChecklist.SetColl(1,MDC);
    MDC.Index               = 1;
    MDC.Name                = "ChecklistInstanceItemCollection";
    MDC.ChildrenName        = "ChecklistItem";
    MDC.Transient           = true;
    MDC.Visible             = true;

    return(MDOChecklist);
  }
  public com.progamma.doc.DOMDObj GetMD() {
    com.progamma.doc.DOMDObj md = GetDOMD_Checklist();
    // InitMetadata runs on every GetMD call, with the current frame, against the shared cached
    // object.
    IOTConnector.InitMetadata(GetMainFrm(),md);
    return md;
  }
  public com.progamma.doc.DOMDObj GetMD(String ClassName) {
    try {
      // Unlike GetMD(), this looks up metadata by class name through MyMDOInit; any exception is
      // printed and gives null.
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch (java.lang.Exception e) {
      System.err.println("[Checklist.GetMD] Exception while computing MetaData: " + e);
      return null;
    }
  }
  // ***************************************************************************
  // private static DOMDObj MDO
  // DOMDObj metadata description
  // ***************************************************************************
  private static com.progamma.doc.DOMDObj MDOChecklist;

  public com.progamma.doc.IDDocument CreateDocument(String ClassName) {
    try {
       // MyMDOInit is tried first and the frame only when that returns null, and the result always
       // gets this document's frame and IMDB. If both return null, the SetMainFrm call throws, and
       // the catch turns that into a printed message and a null return.
       com.progamma.doc.IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if (d==null && MainFrm!=null) d = MainFrm.CreateDocument(ClassName);
      d.SetMainFrm(MainFrm,IMDB);
      return d;
    }

    catch (java.lang.Exception e) {
      System.err.println("[Checklist.CreateDocument] Exception while creating document: " + e);
      return null;
    }
  }

  // ****** Initialize Defaults in all standard creation methods ******************
  public void InitDefaults() {
    super.InitDefaults();
  }
  public void Init() throws Exception {
    // Defaults are set before MDOInit.Init runs on this document.
    InitDefaults(); // Add your standard initializations in this function
    MDOInit.Init(this);
  }

  // **************************************************************************
  // public void SetPropByIndex(int Idx,IDVariant NewValue)
  // PRE: Idx is a valid index, NewValue is in a compatible format
  // POST: sets the property Idx
  // **************************************************************************
  // Properties
  public void SetPropByIndex(int Idx,com.progamma.IDVariant NewValue) {
    // Indexes 1 to 3 go through the typed setters; any other index falls through to the base
    // class.
    if (Idx==CHECKLIST_CHECTEMPTYPE) this.setCHECTEMPTYPE(NewValue);
    else if (Idx==CHECKLIST_IDTIPOCHECKL) this.setIDTIPOCHECKL(NewValue);
    else if (Idx==CHECKLIST_DETAILS) this.setDETAILS(NewValue);
    else super.SetPropByIndex(Idx,NewValue);
  }
  public Object GetOtherPropByIndex(int Idx) {
    switch (Idx) {
      // Indexes 1 to 3 return the local fields; any other index goes to the base class.
      case 1: return CHEINSITECOL;
      case 2: return CHECKLIOWNER;
      case 3: return NEWCLASSPROP;
    }
    return super.GetOtherPropByIndex(Idx);
  }
  public void SetOtherPropByIndex(int Idx,Object NewValue) {
    switch (Idx) {
      // Cases 1 and 2 store the given reference and case 3 stores a copy. Every index, whether
      // handled here or not, is also passed on to the base class.
      case 1: CHEINSITECOL = (com.progamma.doc.IDCollection)NewValue;  break;
      case 2: CHECKLIOWNER = (com.progamma.doc.IDDocument)NewValue;  break;
      case 3: NEWCLASSPROP = new com.progamma.IDVariant((com.progamma.IDVariant)NewValue);  break;
    }
    super.SetOtherPropByIndex(Idx,NewValue);
  }
  public com.progamma.doc.IDCollection GetCollByIndex(int Idx) {
    // With BASE_COLLS at 0, index 1 is CHEINSITECOL; every other index is resolved by the base
    // class.
    if (Idx==1 +BASE_COLLS) return CHEINSITECOL;
    com.progamma.doc.IDCollection newColl = super.GetCollByIndex(Idx);
    return newColl;
  }

  public void GetMasterQuery(String[] SqlText,com.progamma.IDVariant MasterTableAlias,java.util.LinkedList ColAssignment) {
  }
  public void GetValueSource(com.progamma.IDVariant SQLStmt,java.util.LinkedList ColAssignment,com.progamma.doc.IDCollection Coll,com.progamma.doc.IDDocument DummyDoc) {
    String[] SqlText = new String[6];
    if (SqlText[0]==null) {
      super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
      return;
    }

    StringBuffer SQL = new StringBuffer();

    for (int i=0;i<6;i++) {
      if (SqlText[i]!=null) {
        SQL.append(SqlText[i]);
        if (i==2) { // Check only the WHERE statement
          com.progamma.IDVariant AddWC = new com.progamma.IDVariant();
          DummyDoc.OnSQLQuery(new com.progamma.IDVariant(SQL.toString()),new com.progamma.IDVariant(2L),AddWC);
          if (AddWC.stringValue().length()>0) {
            if (SqlText[i].length()==0) SQL.append(" where ");
            else SQL.append(" and ");
            SQL.append(AddWC);
          }
        }
      }
    }

    SQLStmt.set(new com.progamma.IDVariant(SQL.toString()));
  }

  public void InternalValidate(int Reason,com.progamma.IDVariant bError) {
    // Validation is delegated to MDOInit, with this document as the target.
    MDOInit.InternalValidate(this,Reason,bError);
  }

  public String GetDBExpr(int PropIdx) {
    // No property maps to a database expression here; every PropIdx gives the same empty result.
    return "";
  }
  // **************************************************************************
  // public static Checklist CreateChecklist - class factory
  // PRE: MainFrm is n empty reference, or the current MainFrm
  //      IMDB is an empty reference, or the current IMDB
  // POST: returns a reference to a new object, at a safe initial state
  // **************************************************************************
  public static Checklist CreateChecklist() {
    // Both shorter overloads end in the three-argument version, with null for the missing
    // arguments.
    return CreateChecklist(null,null);
  }
  public static Checklist CreateChecklist(Object mainfrm,Object imdb) {
    return CreateChecklist(mainfrm,imdb,null);
  }
  public static Checklist CreateChecklist(Object mainfrm,Object imdb,Object mainfrmCF) {
    Checklist newobj = null;
    // With no ClassName set through SetClassName, a plain Checklist is built with the given frame
    // and IMDB. Otherwise the application creates the named class, which must be a Checklist for
    // the cast to succeed.
    if (ClassName==null) {
      // Create the object normally
      newobj = new Checklist((MyWebEntryPoint)mainfrm,(com.progamma.IMDBObj)imdb);
    }

    else {
      // Use custom instance from CNext framework
      if (mainfrm==null) mainfrm = mainfrmCF;
      // mainfrmCF is used only when mainfrm is null; if both are null, nothing is created and null
      // is returned.
      if (mainfrm!=null) {
        com.progamma.IWebEntryPoint app = ((com.progamma.IWebEntryPoint)mainfrm).GetApplication();
        // A name with no dot is created by the application itself.
        if (ClassName.lastIndexOf('.')==-1) {
          // CNext component not managed
          newobj = (Checklist)app.CreateDocument(ClassName);
        }
        else {
          // CNext component managed
          String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
          // A dotted name splits at its last dot: "Comp.Sub.MyChecklist" gives namespace
          // "Comp.Sub" and document name "MyChecklist".
          com.progamma.is.WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp!=null) {
            newobj = (Checklist)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
          }
          else {
            // An unknown namespace is reported through the application's DTT object with the class
            // name as a parameter, and null is returned.
            app.getDTTObj().AddMsg(1,"",191,"CreateChecklist","Can't find component " + CompNameSpace + " while handling Checklist class factory");
            app.getDTTObj().AddParameter("","","ClassName",ClassName);
          }
        }
      }
    }

    return newobj;
  }
  public static synchronized void SetClassName(String cn) {
    // The field is static, so the name affects every later CreateChecklist call in the process.
    ClassName = cn;
  }

  // **************************************************************************
  // Concept / UIName
  // **************************************************************************
  public static void SetPropertyConcept(com.progamma.IDVariant PropIdx,com.progamma.IDVariant Concept) {
    // Changes Concept on the shared cached metadata, so every instance sees it. PropIdx is a
    // variant property index, 1 to 3 here, and the descriptor itself is used as the lock.
    com.progamma.doc.DOMDObj MD = GetDOMD_Checklist();
    com.progamma.doc.DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized (MPR) {
      MPR.Concept = Concept.stringValue();
    }
  }

  // **************************************************************************
  // public WebForm Show(int OpenAs)
  // PRE: OpenAs: Standard OpenAs for forms
  // POST: The link to the form managing the object is opened
  // **************************************************************************
  public com.progamma.is.WebForm Show(int OpenAs) {
    com.progamma.doc.DOMDObj MD = GetMD();

    com.progamma.IDVariant ClassName = new com.progamma.IDVariant(MD.FormName);
    // OnShow may change the form name; if the name is empty afterwards, no form is opened and null
    // is returned.
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0) {
      return com.progamma.is.WebForm.NewInstance((com.progamma.is.WebEntryPoint)GetMainFrm(),(com.progamma.IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
    }
    else return null;
  }


  // ***************************************************************************
  // Instance and class name helpers
  // ***************************************************************************
  public static boolean IsMyInstance(Object obj) {
    return (obj instanceof Checklist);
  }
  public static String  GetClassName(boolean FullName) {
    // The short name drops the package and its dot: "ValleRio.Checklist" gives "Checklist".
    return (FullName ? Checklist.class.getName() : (Glb.ClassWithPackage(Checklist.class) ? Checklist.class.getName().substring(Checklist.class.getPackage().getName().length()+1) : Checklist.class.getName()));
  }
  // ***************************************************************************



  // **************************************************************************
  // public void AfterSQLQuery(IDVariant SQLQuery,IDVariant Type,IDCachedRowSet RecordSet,IDVariant Error)
  // PRE: The incoming parameters are equivalent to OnSQLQuery
  // POST: After the execution of an SQL query, it is possible to inspect "RecordSet".
  // **************************************************************************
  public void AfterSQLQuery(com.progamma.IDVariant SQLQuery,com.progamma.IDVariant Type,com.progamma.IDCachedRowSet RecordSet,com.progamma.IDVariant Error) {
    // Forwards to the frame's DocHelper when it has one, passing this document as the first
    // argument.
    if (MainFrm.DocHelper!=null) MainFrm.DocHelper.AfterSQLQuery(this,SQLQuery,Type,RecordSet,Error);
  }
  public void OnGetNamedPropertyDefinition(com.progamma.IDVariant PropertyName,com.progamma.doc.DOMDProp PropertyDefinition) {
    if (MainFrm.DocHelper!=null) MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName,PropertyDefinition);
  }

  /**
   * Builds the checklist for a template type. The owner is cast to the document type each case
   * expects, so a mismatched owner throws ClassCastException, which the catch reports through
   * ErrObj before returning null.
   */
  public static Checklist factory(com.progamma.IDVariant checkListTemplateType, IDDocument owner, com.progamma.IDVariant idTipoChecklist, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    StringBuffer m_ErrStack = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      Checklist v_CIABSTRACT = null;
      // This plain instance is replaced in every valid case; the default case returns before it is
      // used.
      v_CIABSTRACT = new Checklist(MainFrm, IMDB);

      switch (checkListTemplateType.intValue()) {
        case 1: {
          v_CIABSTRACT = ModelloEventoDisposizoneChecklistTemplate.create((ModelloEventoDisposizione)owner,MainFrm,IMDB);
          break;
        }
        case 2: {
          v_CIABSTRACT = ProgrammaInterventoChecklistTemplate.create((ProgrammaIntervento)owner,MainFrm,IMDB);
          break;
        }
        case 3: {
          v_CIABSTRACT = WorkflowStepChecklistTemplate.create((WkfStep)owner,MainFrm,IMDB);
          break;
        }
        case 4: {
          // Case 4 is the only one that takes idTipoChecklist instead of the owner.
          v_CIABSTRACT = ChecklistModuleTemplate.create(idTipoChecklist,MainFrm,IMDB);
          break;
        }
        case 5: {
          v_CIABSTRACT = EventoDisposizioneChecklist.create((Disposizione)owner,MainFrm,IMDB);
          break;
        }
        case 6: {
          v_CIABSTRACT = ProgettoFaseChecklist.create((PRGFASI)owner,MainFrm,IMDB);
          break;
        }
        case 7: {
          v_CIABSTRACT = InterventoChecklist.create((Intervento)owner,MainFrm,IMDB);
          break;
        }
        default:{
          // An unknown template type, for example 0 or 8, is logged to DTTObj and gives null.
          MainFrm.DTTObj.Add(new com.progamma.IDVariant("Checklist factory - checklisttemplatetype not valid").stringValue(),new com.progamma.IDVariant(999L).intValue(),new com.progamma.IDVariant(1L).intValue());
          return null;
        }
      }
      // The common fields are set on whatever the case returned: the type as a copy, the owner
      // only when non-null, and IDTIPOCHECKL only when the id compares above 0, so 0 or a negative
      // id leaves it untouched.
      v_CIABSTRACT.setCHECTEMPTYPE(new com.progamma.IDVariant(checkListTemplateType));
      if (owner!=null) {
          v_CIABSTRACT.CHECKLIOWNER = owner;
      }
      if (idTipoChecklist.compareTo(new com.progamma.IDVariant(0L), true) > 0) {
          v_CIABSTRACT.setIDTIPOCHECKL(new com.progamma.IDVariant(idTipoChecklist));
      }

      // load runs last, after the type, owner and id are in place.
      v_CIABSTRACT.load();
      return v_CIABSTRACT;
    }
    catch (java.lang.Exception _e) {
      MainFrm.ErrObj.ProcError("Checklist","factory",_e);
      return null;
    }
  }
  public int AddChecklistItem() {
    StringBuffer m_ErrStack = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      ChecklistItem v_CTIABSTRACT = null;

      // The new item gets this checklist's type, owner and checklist id, plus the current item
      // count as its second argument: with three items already held, 3 is passed. The count
      // includes items flagged deleted.
      v_CTIABSTRACT = ChecklistItem.Factory(this.getCHECTEMPTYPE(), new com.progamma.IDVariant(this.CHEINSITECOL.Count()), this.CHECKLIOWNER, this.getIDTIPOCHECKL(), MainFrm, IMDB);
      // The new item is appended at the end of the collection.
      this.CHEINSITECOL.Add(v_CTIABSTRACT);
      return 0;
    }
    catch (java.lang.Exception _e) {
      MainFrm.ErrObj.ProcError("Checklist","AddChecklistItem",_e);
      return -1;
    }
  }

  public int load() {
    StringBuffer m_ErrStack = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      MainFrm.DTTObj.Add(new com.progamma.IDVariant("ABSTRACT").stringValue(),new com.progamma.IDVariant(999L).intValue(),new com.progamma.IDVariant(1L).intValue());
      return 0;
    }
    catch (java.lang.Exception _e) {
      MainFrm.ErrObj.ProcError("Checklist","load",_e);
      return -1;
    }
  }

  public int removeChecklistItem(ChecklistItem item) {
    StringBuffer m_ErrStack = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      // The item is only flagged deleted, not removed from the collection; the renumbering that
      // follows skips it.
      item.set_Deleted(new com.progamma.IDVariant(-1L).booleanValue());
      FixNroRigaSequence();

      return 0;
    }
    catch (java.lang.Exception _e) {
      MainFrm.ErrObj.ProcError("Checklist","removeChecklistItem",_e);
      return -1;
    }
  }

  /**
   * Sorts by NroRiga, then renumbers the rows not flagged deleted consecutively from 1. For
   * example 2, 5, 9 become 1, 2, 3. Only rows whose value differs are written.
   */
  public int FixNroRigaSequence() {
    StringBuffer m_ErrStack = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      // Sorting first means numbers are handed out in the current NroRiga order.
      SortCollectionByNroRiga();
      com.progamma.IDVariant v_INDEX = null;
      v_INDEX = new com.progamma.IDVariant(1L);
     java.util.ListIterator L2 = CHEINSITECOL.GetLoopCollection().listIterator();
      while (L2.hasNext()) {
        ChecklistItem C2_CHEINSITECOL = (ChecklistItem)L2.next();
        // Deleted rows take no number, so the next live row gets the current index.
        if (C2_CHEINSITECOL.Deleted()) continue;
        com.progamma.IDVariant v_INDEXNRORIGA = null;
        // Each item is asked for its own NroRiga property index.
        v_INDEXNRORIGA = C2_CHEINSITECOL.IndexOfNroRiga();
        com.progamma.IDVariant v_NRORIGAVALUE = null;
        v_NRORIGAVALUE = C2_CHEINSITECOL.GetPropByIndex(v_INDEXNRORIGA.intValue());
        // Only values that differ are written, so rows already numbered correctly stay untouched.
        if (v_NRORIGAVALUE.compareTo(v_INDEX, true)!=0) {
          C2_CHEINSITECOL.SetPropByIndex(v_INDEXNRORIGA.intValue(), v_INDEX);
        }
        v_INDEX = com.progamma.IDL.Add (v_INDEX, new com.progamma.IDVariant(1L));
      }

      return 0;
    }
    catch (java.lang.Exception _e) {
      MainFrm.ErrObj.ProcError("Checklist","FixNroRigaSequence",_e);
      return -1;
    }
  }

  public int SortCollectionByNroRiga() {
    StringBuffer m_ErrStack = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      // An empty collection returns at once, because the first item is needed to learn the NroRiga
      // property index.
      if (new com.progamma.IDVariant(this.CHEINSITECOL.Count()).equals(new com.progamma.IDVariant(0L), true)) {
        return 0;
      }
      CHEINSITECOL.MoveFirst();

      ChecklistItem v_CTIABSTRACT = null;
      v_CTIABSTRACT = (ChecklistItem)this.CHEINSITECOL.GetAt();
      com.progamma.IDVariant v_INDEXNRORIGA = null;
      // The index read from the first item is used to sort all items.
      v_INDEXNRORIGA = v_CTIABSTRACT.IndexOfNroRiga();
      this.CHEINSITECOL.SortBy(v_INDEXNRORIGA.intValue());
      // Sorting is enabled after SortBy sets the key.
      CHEINSITECOL.EnableSort();

      return 0;
    }
    catch (java.lang.Exception _e) {
      MainFrm.ErrObj.ProcError("Checklist","SortCollectionByNroRiga",_e);
      return -1;
    }
  }

  public int moveUpItem(ChecklistItem item) {
    StringBuffer m_ErrStack = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      // A null item, or one already at row 1, is left alone and 0 is returned.
      if (!CanMoveUpItem(item)) {
        return 0;
      }

      com.progamma.IDVariant v_NRORIGAINDEX = null;
      v_NRORIGAINDEX = item.IndexOfNroRiga();
      com.progamma.IDVariant v_NRORIGAVALUE = null;
      v_NRORIGAVALUE = item.GetPropByIndex(v_NRORIGAINDEX.intValue());
      com.progamma.IDVariant v_NRRITOBEMOUP = null;
      v_NRRITOBEMOUP = new com.progamma.IDVariant(v_NRORIGAVALUE);
      com.progamma.IDVariant v_NRORIGAABOVE = null;
      // Example: moving row 3 looks for the item holding 2. If it is found, the item becomes 2 and
      // that one becomes 3. If no item holds the value above, nothing is swapped, yet the
      // collection is still re-sorted.
      v_NRORIGAABOVE = com.progamma.IDL.Sub (v_NRRITOBEMOUP, new com.progamma.IDVariant(1L));

      java.util.ListIterator L4 = CHEINSITECOL.GetLoopCollection().listIterator();
      while (L4.hasNext()) {
        ChecklistItem C4_CHEINSITECOL = (ChecklistItem)L4.next();
        v_NRORIGAVALUE = C4_CHEINSITECOL.GetPropByIndex(v_NRORIGAINDEX.intValue());
        // Only the first match is swapped; break ends the loop right after.
        if (v_NRORIGAVALUE.equals(v_NRORIGAABOVE, true)) {

          com.progamma.IDVariant v_ITENRORIGVAL = null;
          v_ITENRORIGVAL = item.GetPropByIndex(v_NRORIGAINDEX.intValue());
          item.SetPropByIndex(v_NRORIGAINDEX.intValue(), com.progamma.IDL.Sub (v_ITENRORIGVAL, new com.progamma.IDVariant(1L)));
          C4_CHEINSITECOL.SetPropByIndex(v_NRORIGAINDEX.intValue(), com.progamma.IDL.Add (v_NRORIGAVALUE, new com.progamma.IDVariant(1L)));
          break;
        }
      }

      // Re-sorting makes the collection order follow the new numbers.
      SortCollectionByNroRiga();

      return 0;
    }
    catch (java.lang.Exception _e) {
      MainFrm.ErrObj.ProcError("Checklist","moveUpItem",_e);
      return -1;
    }
  }

  public boolean CanMoveUpItem(ChecklistItem item) {
    StringBuffer m_ErrStack = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      if (item == null) {
        return new com.progamma.IDVariant(0L).booleanValue();
      }
      com.progamma.IDVariant v_INDEOFNRORIG = null;
      v_INDEOFNRORIG = item.IndexOfNroRiga();
      com.progamma.IDVariant v_NRORIGA = null;
      v_NRORIGA = item.GetPropByIndex(v_INDEOFNRORIG.intValue());
      com.progamma.IDVariant v_CANMOVEUPITE = null;
      // True only when NroRiga is above 1: 1 gives false, 2 gives true.
      v_CANMOVEUPITE = new com.progamma.IDVariant((v_NRORIGA.compareTo(new com.progamma.IDVariant(1L), true) > 0));

      return v_CANMOVEUPITE.booleanValue();
    }
    catch (java.lang.Exception _e) {
      MainFrm.ErrObj.ProcError("Checklist","CanMoveUpItem",_e);
      return false;
    }
  }

  public boolean CanMoveDownItem(ChecklistItem item) {
    StringBuffer m_ErrStack = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      if (item == null) {
        return new com.progamma.IDVariant(0L).booleanValue();
      }
      com.progamma.IDVariant v_INDEOFNRORIG = null;
      v_INDEOFNRORIG = item.IndexOfNroRiga();
      com.progamma.IDVariant v_NRORIGA = null;
      v_NRORIGA = item.GetPropByIndex(v_INDEOFNRORIG.intValue());
      com.progamma.IDVariant v_CANMOVDOWITE = null;
      // True only when NroRiga is below the collection Count, which includes rows flagged deleted.
      // With 4 rows, row 3 can move down and row 4 cannot.
      v_CANMOVDOWITE = new com.progamma.IDVariant((v_NRORIGA.compareTo(new com.progamma.IDVariant(this.CHEINSITECOL.Count()), true) < 0));

      return v_CANMOVDOWITE.booleanValue();
    }
    catch (java.lang.Exception _e) {
      MainFrm.ErrObj.ProcError("Checklist","CanMoveDownItem",_e);
      return false;
    }
  }

  public int moveDownItem(ChecklistItem item) {
    StringBuffer m_ErrStack = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      if (!CanMoveDownItem(item)) {
        return 0;
      }
      com.progamma.IDVariant v_NRORIGAINDEX = null;
      v_NRORIGAINDEX = item.IndexOfNroRiga();
      com.progamma.IDVariant v_NRORIGAVALUE = null;
      v_NRORIGAVALUE = item.GetPropByIndex(v_NRORIGAINDEX.intValue());
      com.progamma.IDVariant v_NRRITOBEMODO = null;
      v_NRRITOBEMODO = new com.progamma.IDVariant(v_NRORIGAVALUE);
      com.progamma.IDVariant v_NRORIGABELOW = null;
      // Example: moving row 2 looks for the item holding 3; the two then trade values, 2 becoming
      // 3 and 3 becoming 2.
      v_NRORIGABELOW = com.progamma.IDL.Add (v_NRRITOBEMODO, new com.progamma.IDVariant(1L));
      java.util.ListIterator L4 = CHEINSITECOL.GetLoopCollection().listIterator();
      while (L4.hasNext()) {
        ChecklistItem C4_CHEINSITECOL = (ChecklistItem)L4.next();
        v_NRORIGAVALUE = C4_CHEINSITECOL.GetPropByIndex(v_NRORIGAINDEX.intValue());
        if (v_NRORIGAVALUE.equals(v_NRORIGABELOW, true)) {

          com.progamma.IDVariant v_ITENRORIGVAL = null;
          v_ITENRORIGVAL = item.GetPropByIndex(v_NRORIGAINDEX.intValue());
          item.SetPropByIndex(v_NRORIGAINDEX.intValue(), com.progamma.IDL.Add (v_ITENRORIGVAL, new com.progamma.IDVariant(1L)));
          C4_CHEINSITECOL.SetPropByIndex(v_NRORIGAINDEX.intValue(), com.progamma.IDL.Sub (v_NRORIGAVALUE, new com.progamma.IDVariant(1L)));
          break;
        }
      }

      SortCollectionByNroRiga();
      return 0;
    }
    catch (java.lang.Exception _e) {
      MainFrm.ErrObj.ProcError("Checklist","moveDownItem",_e);
      return -1;
    }
  }

  public boolean isCollectionValid() {
    StringBuffer m_ErrStack = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      // An empty collection logs a message and returns the value that message calls valid.
      if (new com.progamma.IDVariant(this.CHEINSITECOL.Count()).equals(new com.progamma.IDVariant(0L), true)) {
        MainFrm.DTTObj.Add(new com.progamma.IDVariant("no items in collection, marked as valid").stringValue(),new com.progamma.IDVariant(999L).intValue(),new com.progamma.IDVariant(3L).intValue());
        return new com.progamma.IDVariant(-1L).booleanValue();
      }

      com.progamma.IDVariant v_RESULT = null;
      v_RESULT = new com.progamma.IDVariant(-1L);

      com.progamma.IDVariant v_NUMOFNONVAIT = new com.progamma.IDVariant(0,1);

      java.util.ListIterator L4 = CHEINSITECOL.GetLoopCollection().listIterator();
      while (L4.hasNext()) {
        ChecklistItem C4_CHEINSITECOL = (ChecklistItem)L4.next();
        com.progamma.IDVariant v_ISITEMVALID = null;
        // Every item from GetLoopCollection is validated, even after one fails, so the count
        // covers all of them.
        v_ISITEMVALID = new com.progamma.IDVariant(C4_CHEINSITECOL.Validate());

        if (!v_ISITEMVALID.booleanValue()) {
          v_NUMOFNONVAIT = com.progamma.IDL.Add (v_NUMOFNONVAIT, new com.progamma.IDVariant(1L));
        }
      }

      // True only when no item failed: one invalid item out of five gives false.
      v_RESULT = new com.progamma.IDVariant(v_NUMOFNONVAIT.equals(new com.progamma.IDVariant(0L), true));

      return v_RESULT.booleanValue();
    }
    catch (java.lang.Exception _e) {
      MainFrm.ErrObj.ProcError("Checklist","isCollectionValid",_e);
      return false;
    }
  }

  public com.progamma.IDVariant getChecklistCompletionStatus() {
    StringBuffer m_ErrStack = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      // Only template type 5 has a completion status; every other type gives "Not Applicable".
      switch (this.getCHECTEMPTYPE().intValue()) {
        case 5: {
          com.progamma.IDVariant v_CLOSEDCOUNT = new com.progamma.IDVariant(0,1);
          // An empty collection gives "Not Exist" before any counting.
          if (new com.progamma.IDVariant(this.CHEINSITECOL.Count()).equals(new com.progamma.IDVariant(0L), true)) {
            return new com.progamma.IDVariant("Not Exist");
          }

          java.util.ListIterator L6 = CHEINSITECOL.GetLoopCollection().listIterator();
          while (L6.hasNext()) {
            ChecklistItem C6_CHEINSITECOL = (ChecklistItem)L6.next();
            EventoDisposizioneChecklistItem v_EDCI = null;
            // Every item is cast to EventoDisposizioneChecklistItem, so the collection is expected
            // to hold only that type.
            v_EDCI = (EventoDisposizioneChecklistItem)C6_CHEINSITECOL;

            // An item counts as closed when IDEVARESUTYP compares above 0.
            if ((v_EDCI.getIDEVARESUTYP().compareTo(new com.progamma.IDVariant(0L), true) > 0)) {
              v_CLOSEDCOUNT = com.progamma.IDL.Add (v_CLOSEDCOUNT, new com.progamma.IDVariant(1L));
            }
          }

          // Example with 4 items: 4 closed gives "Complete", 0 gives "Open", and 2 gives "Half".
          if (v_CLOSEDCOUNT.equals(new com.progamma.IDVariant(this.CHEINSITECOL.Count()), true)) {
            return new com.progamma.IDVariant("Complete");
          }
          else if (v_CLOSEDCOUNT.equals(new com.progamma.IDVariant(0L), true)) {
            return new com.progamma.IDVariant("Open");
          }
          else if ((v_CLOSEDCOUNT.compareTo(new com.progamma.IDVariant(0L), true) > 0)) {
            return new com.progamma.IDVariant("Half");
          }
          return new com.progamma.IDVariant("Not Applicable");
        }
        default: return new com.progamma.IDVariant("Not Applicable");
      }
    }
    catch (java.lang.Exception _e) {
      MainFrm.ErrObj.ProcError("Checklist","getChecklistCompletionStatus",_e);
      // After reporting the exception, an empty variant is returned.
      return new com.progamma.IDVariant();
    }
  }

  public void AfterSave(com.progamma.IDVariant Cancel) {
    StringBuffer m_ErrStack = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      // The item rows are saved after the document. A failure is rethrown as a RuntimeException
      // carrying the message, unlike the other methods here, which report through ErrObj.
      this.CHEINSITECOL.SaveToDB();
    }
    catch (java.lang.Exception _e) {
      throw new RuntimeException("AfterSave - " + _e.getMessage(),_e);
    }
  }

  public void OnValidate(com.progamma.IDVariant Reason,com.progamma.IDVariant Error,com.progamma.IDVariant Skip) {
    StringBuffer m_ErrStack = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      com.progamma.IDVariant v_COLLECTVALID = null;
      // Any invalid item makes the whole document invalid: the error goes on DETAILS and Error is
      // set to -1, otherwise Error is set to 0. An exception leaves Error as it was.
      v_COLLECTVALID = new com.progamma.IDVariant(isCollectionValid());
      if (!v_COLLECTVALID.booleanValue()) {
        this.SetPropError(
          new com.progamma.IDVariant(CHECKLIST_DETAILS).intValue(),
          new com.progamma.IDVariant("non va").stringValue()
        );
        Error.set(new com.progamma.IDVariant(-1L));
      } else {
        Error.set(new com.progamma.IDVariant(0L));
      }
    }
    catch (java.lang.Exception _e) {
      MainFrm.ErrObj.ProcError("Checklist","OnValidate",_e);
    }
  }
}
