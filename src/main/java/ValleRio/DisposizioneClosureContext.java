/*
 * Models the context for closing a disposizione in a workflow as a document with one indexed
 * property (the next-step kind), three object properties (flow, next step and a transient
 * collection of draft disposizioni), and metadata built once and shared by all instances.
 * SetMainFrm attaches the entry point and IMDB to the document and passes them to its collection.
 * Index-based accessors route reads and writes to the backing fields, and the static factory
 * builds instances by constructor or through the application. The static automation methods build
 * WkfDisposizioneDraft objects for a single next step or for each multiple-step template, with
 * computeDisposizioneDate chaining each execution date from the one before it.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDColl;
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
import java.util.ListIterator;

public class DisposizioneClosureContext extends IDDocument

{
  /**
   * Entry point this document is attached to; SetMainFrm assigns it only while it is still null.
   * It supplies DocHelper, the modified list, the schema cache and RefreshUI.
   */
  private MyWebEntryPoint    MainFrm;

  /**
   * Replaced by SetMainFrm only when a non-null IMDB reporting a larger DBSize is supplied.
   */
  private IMDBObj   IMDB;


  /**
   * When null, the factory builds instances with the constructor; otherwise it asks the
   * application, or a component if the name contains a dot, to create the document by this name.
   */
  private static String ClassName = null;

   /**
    * Backing fields for other properties 1, 2 and 3; GetOtherPropByIndex and SetOtherPropByIndex
    * map those indexes onto them, and WKFDISPODRAF is also collection 1.
    */
   public WkfFlow FLOWTONEXSTE = null;
   public WkfStep NEXTSTEP = null;
   public IDCollection WKFDISPODRAF = new IDCollection();




  /**
   * Both WOKNEXSTEKIN and WKFDISPODRAF use index 1, in separate index spaces: property 1 and
   * collection 1. MAX_VARS + BASE_VARS gives aVars a size of one.
   */
  public static int     DISPCLOSCONT_WOKNEXSTEKIN             = 1;
  public static int     DISPCLOSCONT_WKFDISPODRAF             = 1;
  public static int       MAX_VARS                            = 1;
  public static int   BASE_VARS                               = 0;
  public static int   BASE_COLLS                              = 0;

  public IDVariant getWOKNEXSTEKIN()                         { return GetPropDirect(   DISPCLOSCONT_WOKNEXSTEKIN); }
  public void      setWOKNEXSTEKIN(   IDVariant NewValue)    { ChangePropDirect(   DISPCLOSCONT_WOKNEXSTEKIN, NewValue, false); }


  public static void ImdbInit( IMDBObj IMDB) {
     // add code here to customize IMDB Simple Join and Column Maps
  }


   //**** DEFAULT CONSTRUCTOR ****//
   public DisposizioneClosureContext() {
    // NOOP
   }


  //**** CONSTRUCTOR ****//
  public  DisposizioneClosureContext( MyWebEntryPoint w, IMDBObj imdb)
   {
    // With a null entry point nothing is attached, so SetMainFrm must run before collections or
    // any MainFrm-based method is used.
    if (w != null)
     SetMainFrm(w, imdb);

   }

   public  void SetMainFrm(  Object mainfrm, Object imdb)
   {
     // True only for a non-null imdb when none is held or when the new one is bigger. For example,
     // if the held DBSize is 10, a new size of 12 gives true and a new size of 8 gives false, so
     // the smaller one is ignored.
     boolean IMDBChanged = (imdb != null) &&
                           ((IMDB == null) ||
                           (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));

     // Attaching happens on the first call or on an IMDB upgrade; a later call with another entry
     // point and an IMDB that is not bigger does nothing.
     if (MainFrm == null || IMDBChanged)
       {
           // The entry point from the first call is kept; later calls only swap the IMDB.
           if (MainFrm == null) MainFrm = (MyWebEntryPoint) mainfrm;
           IMDB = (IMDBObj) imdb;
          // aVars is allocated once, and MyMDOInit.Initialize runs only with that first
          // allocation, not on later IMDB upgrades.
          if (aVars == null) {
              aVars = new IDVariant[MAX_VARS + BASE_VARS];
             MyMDOInit.Initialize(this);
          }
          // MainFrm is already set here, and GetMD passes it to IOTConnector.InitMetadata. The
          // loop covers collections 1..GetNumColl(), which is just collection 1 (WKFDISPODRAF),
          // and gives each the same entry point and IMDB.
          DOMDObj MD = GetMD();
          for (int i = 1; i <= MD.GetNumColl(); i++ ) {
              IDCollection c = GetCollByIndex(i);
              c.set_MainFrm( MainFrm);
              c.set_imdb( imdb);
           }

          // The base class is attached only after the collection has been updated, and only inside
          // this branch.
          super.SetMainFrm(mainfrm, imdb);
       }
   }

    public Object GetMainFrm() {
      return MainFrm;
    }

    /**
     * This getter and those below return null when no entry point is attached, so callers must
     * handle null.
     */
    public IDDocHelper GetDocHelper() {
      if (MainFrm != null) return MainFrm.DocHelper;
      else return null;
    }

    public Object GetIMDB() {
      return IMDB;
    }

    public void RefreshUI() {
      if (MainFrm != null) MainFrm.set_RefreshUI( true);
    }

    public LinkedList GetModifiedList() {
      if (MainFrm != null ) return MainFrm.DOModifiedList;
      else return null;
    }

    public HashMap GetSchemaCache() {
      if (MainFrm != null ) return MainFrm.SchemaCache;
      else return null;
    }

    public IDConnection GetDBObj(boolean Open) {
      return super.GetDBObj(Open);
    }

  /**
   * Built once, then shared by all instances of this document.
   */
  private static DOMDObj MDODisposizioneClosureContext;

  /**
   * The first call builds and caches the metadata under the class lock; later calls return the
   * same object, so a change made through SetPropertyConcept is seen by every instance.
   */
  public static synchronized DOMDObj GetDOMD_DisposizioneClosureContext() {
     if (MDODisposizioneClosureContext != null)
          return MDODisposizioneClosureContext;

          MDODisposizioneClosureContext = new DOMDObj();
          MDODisposizioneClosureContext.ObjTag = "DisposizioneClosureContext";
          MDODisposizioneClosureContext.ObjGUID = "D121249F-BE9F-4D61-874C-FC1DB568021E";
          MDODisposizioneClosureContext.UIName = "Disposizione Closure Context";
          MDODisposizioneClosureContext.Services = 0;
          MDODisposizioneClosureContext.BaseProps = 0;
          MDODisposizioneClosureContext.BaseOtherProps = 0;
          MDODisposizioneClosureContext.BaseColls = 0;

          // Indexes are 1-based: property 1 and other properties 1 to 3 match the constants and
          // the switch cases in the accessors below.
          MDODisposizioneClosureContext.SetNumProp(1);

          MDODisposizioneClosureContext.SetNumOtherProp(3);

          // Setup Property WOKNEXSTEKIN
          DOMDProp MDP = new DOMDProp();
          MDODisposizioneClosureContext.SetProp(1, MDP);
          MDP.Index   = 1;
          MDP.ObjTag  = "WOKNEXSTEKIN";
          MDP.Name    = "WokflowNextStepKind";
          MDP.UIName  = "Wokflow Next Step Kind";
          MDP.Description  = "this show which is the kind of next step";
          MDP.GUID    = "2E819B18-C60C-4F70-BC8E-FA5CAE6CF97A";
          // Allowed values for the next-step kind, written as quoted, comma-separated strings.
          MDP.Domain = "\"Next Step Is Stop with esito\",\"Next Step Is Stop with esito\",\"Next Step Is Stop without esito\",\"Next Step Is Stop without esito\",\"Next Step With SIngle Disposizione\",\"Next Step With SIngle Disposizione\",\"Next Step With Multiple Disposizioni\",\"Next Step With Multiple Disposizioni\"";
          MDP.DataType = 5;
          MDP.MaxLength = 9;
          MDP.vScale = 0;

          //**** Setup Other Property:FlowToNextStep ****//

           MDP = new DOMDProp();
          MDODisposizioneClosureContext.SetOtherProp(1,MDP);
          MDP.Index = 1;
          MDP.ObjTag = "FLOWTONEXSTE";
          MDP.Name = "FlowToNextStep";
          MDP.UIName = "Flow To Next Step";
          MDP.GUID = "2EC14982-E782-4E91-93E2-2DC777ED9DC5";
          MDP.DataType = 13;
          MDP.DataTypeName = "WkfFlow";
          MDP.MaxLength = 10;
          MDP.vScale = 0;



          //**** Setup Other Property:NextStep ****//

           MDP = new DOMDProp();
          MDODisposizioneClosureContext.SetOtherProp(2,MDP);
          MDP.Index = 2;
          MDP.ObjTag = "NEXTSTEP";
          MDP.Name = "NextStep";
          MDP.UIName = "Next Step";
          MDP.GUID = "52BB024B-F7A8-4BC2-A75D-5C0BA3DFFEB1";
          MDP.DataType = 13;
          MDP.DataTypeName = "WkfStep";
          MDP.MaxLength = 10;
          MDP.vScale = 0;



          //**** Setup Other Property:WkfDisposizioneDraft ****//

           MDP = new DOMDProp();
          MDODisposizioneClosureContext.SetOtherProp(3,MDP);
          MDP.Index = 3;
          MDP.ObjTag = "WKFDISPODRAF";
          MDP.Name = "WkfDisposizioneDraft";
          MDP.UIName = "Wkf Disposizione Draft";
          MDP.Description =  "pre populated next disposizione";

          MDP.GUID = "28484834-7ABD-49CA-8329-A93AFC5495C4";
          // Flagged Transient and Visible here, and the same flags are set on collection 1 below.
          MDP.Transient = true;
          MDP.Visible = true;
          MDP.DataType = 13;
          MDP.DataTypeName = "IDCollection";
          MDP.ChildrenName = "WkfDisposizioneDraft";
          MDP.MaxLength = 9;
          MDP.vScale = 0;


          // Collection 1 describes the same WkfDisposizioneDraft children as other property 3, and
          // GetCollByIndex(1) returns that same field.
          MDODisposizioneClosureContext.SetNumColl(1);
          //**** Setup Collection  ****//
          DOMDColl MDC = new DOMDColl();
          MDODisposizioneClosureContext.SetColl(1,MDC);
          MDC.Index = 1;
          MDC.Name = "WkfDisposizioneDraft";
          MDC.ChildrenName = "WkfDisposizioneDraft";
          MDC.Transient = true;
          MDC.Visible = true;

     return MDODisposizioneClosureContext;
  }


  /**
   * Returns the shared metadata after IOTConnector.InitMetadata runs with the current entry point;
   * SetMainFrm calls this on every attach.
   */
  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_DisposizioneClosureContext();

    IOTConnector.InitMetadata( GetMainFrm(), md);

    return md;
  }

  /**
   * A metadata lookup by class name that throws is logged to stderr and returns null.
   */
  public DOMDObj GetMD(String ClassName)
  {
    try
    {
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch (Exception e)
    {
      System.err.println("[DisposizioneClosureContext.GetMD] Exception while computing MetaData: " + e);
      return null;
    }
  }

  /**
   * Tries MyMDOInit first and then the entry point's own factory; the resulting document gets this
   * document's entry point and IMDB. Any exception is logged and gives null.
   */
  public IDDocument CreateDocument(String ClassName)
  {
    try
    {
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if (d == null && MainFrm != null)
        d = MainFrm.CreateDocument(ClassName);
       d.SetMainFrm(MainFrm, IMDB);
      return d;
    }
    catch (Exception e)
    {
      System.err.println("[DisposizioneClosureContext.CreateDocument] Exception while creating document: " + e);
      return null;
    }
  }

  public void InitDefaults() {
   super.InitDefaults();
  }

  /**
   * Defaults are applied before MDOInit.Init, so initialisation from metadata starts from default
   * values.
   */
  public void Init()  throws Exception {
    //**** Init defaults accounting for Metadata ****//
    InitDefaults();
    MDOInit.Init( this);
  }

  /**
   * Only property 1 is handled here; every other index goes to the base class.
   */
  public void SetPropByIndex( int Idx, IDVariant NewValue) {
      if( Idx == DISPCLOSCONT_WOKNEXSTEKIN ) {
         // Property WOKNEXSTEKIN
         setWOKNEXSTEKIN( NewValue);
      } else {
        super.SetPropByIndex( Idx, NewValue);
      }
  }

  /**
   * Cases 1 to 3 match the SetOtherProp numbers in the metadata; other indexes fall back to the
   * base class.
   */
  public Object GetOtherPropByIndex( int Idx) {
      switch( Idx) {
      case 1:
           return FLOWTONEXSTE;
      case 2:
           return NEXTSTEP;
      case 3:
           return WKFDISPODRAF;

        default:
           return super.GetOtherPropByIndex( Idx);
      }
  }

  /**
   * For indexes 1 to 3 the field is cast and assigned, and then every index, known or not, is also
   * passed to the base class. A value of the wrong type throws ClassCastException before that
   * call.
   */
  public void SetOtherPropByIndex( int Idx, Object NewValue) {

      switch( Idx)
     {
      case 1:
           FLOWTONEXSTE = ( WkfFlow ) NewValue;
           break;
      case 2:
           NEXTSTEP = ( WkfStep ) NewValue;
           break;

       case 3:
           WKFDISPODRAF = (IDCollection) NewValue;
           break;


    }
      super.SetOtherPropByIndex( Idx, NewValue);
   }


   /**
    * With BASE_COLLS at 0, only index 1 maps to the draft collection.
    */
   public IDCollection GetCollByIndex( int Idx) {
     if ( Idx == ( 1 + BASE_COLLS))
       return WKFDISPODRAF;

     else return super.GetCollByIndex( Idx);
   }


  //** Optimized Filter Support for Master Tables
  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment ) {
      // No master table - do nothing
  }

  // Optimized Filter Support
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
    int i;
    String SqlText[] = new String[6];

    if (SqlText[0] == null) {
        // Document has no Master Table
        super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
        return;
    }

    StringBuffer SQL = new StringBuffer();
    for(i = 0; i < 6 ; i++) {
       if (SqlText[i] != null) {
            SQL.append(SqlText[i]);

          if (i == 2) {
             // add Custom Filters
            IDVariant AddWC = new IDVariant();
            DummyDoc.OnSQLQuery(  new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
            if( AddWC.stringValue().length() > 0) {
                if (SqlText[i].length() == 0) SQL.append(" where ");
                else SQL.append(" and ");

               SQL.append(AddWC);
            }
          }
        }
    }

     SQLStmt.set(   new IDVariant(SQL.toString()));
  }

  public void InternalValidate(int Reason, IDVariant bError) {
    MDOInit.InternalValidate( this, Reason, bError);
  }

  public String GetDBExpr(int PropIdx) {
    //No physical table
    return "";
  }

  /**
   * Obtain an instance of the Disposizione Closure Context
   */
  public static DisposizioneClosureContext CreateDisposizioneClosureContext() {
   // Without an entry point: if ClassName is null the instance is built but not attached; if
   // ClassName is set, the result is null because both mainfrm and mainfrmCF are null.
   return CreateDisposizioneClosureContext( null, null);
  }

   public static DisposizioneClosureContext CreateDisposizioneClosureContext( Object mainfrm, Object imdb) {
     return CreateDisposizioneClosureContext( mainfrm, imdb, null);
   }

   public static DisposizioneClosureContext CreateDisposizioneClosureContext(  Object mainfrm, Object imdb, Object mainfrmCF) {
     DisposizioneClosureContext newobj = null;

     if (ClassName == null) {
        newobj = new DisposizioneClosureContext( (MyWebEntryPoint ) mainfrm, (IMDBObj)imdb);
     } else {
        // mainfrmCF is used only as a fallback entry point for the named-class path.
        if (mainfrm == null) mainfrm = mainfrmCF;

        if ( mainfrm != null) {
          IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();

          // A name without a dot is created by the application itself. A name such as "pkg.Cls"
          // looks up component "pkg" and creates document "Cls" there.
          if ( ClassName.lastIndexOf( '.') == -1)  {
            newobj = (DisposizioneClosureContext) app.CreateDocument( ClassName);
          } else {
            String CompNameSpace = ClassName.substring( 0, ClassName.lastIndexOf( '.'));
            WebEntryPoint cmp = app.GetCompFromNameSpace( CompNameSpace);
            if ( cmp != null) {
              newobj = (DisposizioneClosureContext) cmp.CreateDocument( ClassName.substring( ClassName.lastIndexOf( '.') + 1));
            } else {
               // If the component is not found, a message with the class name is added to the
               // application's DTT object and null is returned.
               app.getDTTObj().AddMsg(1, "",
                   191,
                   "CreateDisposizioneClosureContext",
                   "Can't find component " + CompNameSpace + " while handling DisposizioneClosureContext class factory");
               app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
            }
          }
        }
     }

     return newobj;
   }

   /**
    * Synchronized static setter; affects every later factory call in the process.
    */
   public static synchronized void SetClassName( String cn) {
     ClassName = cn;
   }

  /**
   * Changes the Concept of a property in the shared metadata, locking that property object; index
   * 1 is the only property defined.
   */
  public static void SetPropertyConcept( IDVariant PropIdx, IDVariant Concept) {
    DOMDObj MD = GetDOMD_DisposizioneClosureContext();
    DOMDProp MPR = MD.GetProp( PropIdx.intValue());
  
    synchronized( MPR) {
      MPR.Concept = Concept.stringValue();
    }
  }

  /**
   * OnShow may change the form name taken from the metadata; when the resulting name is empty, no
   * form is created and null is returned.
   */
  public WebForm Show( int OpenAs) {
    DOMDObj MD = GetMD();

    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow( ClassName);
    if (ClassName.stringValue().length() > 0) {
      return WebForm.NewInstance( (WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
    }
    else {
       return null;
    }
  }

  public static boolean IsMyInstance( Object obj) {
     return( obj instanceof DisposizioneClosureContext);
  }


  /**
   * With FullName "ValleRio.DisposizioneClosureContext"; otherwise the package prefix is removed
   * when Glb.ClassWithPackage says it is present.
   */
  public static String GetClassName(boolean FullName) {
      return FullName? DisposizioneClosureContext.class.getName():
         (Glb.ClassWithPackage( DisposizioneClosureContext.class) ? DisposizioneClosureContext.class.getName().substring(DisposizioneClosureContext.class.getPackage().getName().length()+1) : DisposizioneClosureContext.class.getName()) ;
  }


 /**
  * Forwards to DocHelper only when one is set; this and the next method read MainFrm directly.
  */
 public  void AfterSQLQuery( IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error){
   if( MainFrm.DocHelper != null) {
	 MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
   }
 }

 public  void OnGetNamedPropertyDefinition( IDVariant PropertyName, DOMDProp PropertyDefinition){
   if( MainFrm.DocHelper != null) {
	   MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
   }
 }



 //***** Automation Methods *****//

    public static WkfDisposizioneDraft createSingleDisposizione(Evento evento,
        WkfStep nextStep, WkfFlow flowPointingToNextStep, IDVariant previousDisposizioneDate, 
 MyWebEntryPoint MainFrm, IMDBObj IMDB ) {
		 
				// Local Script Variables 
    StringBuffer ProcName = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    
    try {
 
        TransCount = 0;
         	 
				// Script Variables 
     WkfDisposizioneDraft v_WDD = null;
         
         	 
       // The draft is built with the caller's entry point and IMDB and is initialised before any
       // setter runs.
       v_WDD = new WkfDisposizioneDraft(MainFrm, IMDB);
         v_WDD.Init();
         
         	 
       v_WDD.setIDTIPOATTIVI(nextStep.getIDTIPOATTIVI());
         	 
         		 
       v_WDD.setIDSTEP(nextStep.getIDSTEP());
         	 
         		
         			 
       // Called with the first flag true, a template delay of 0 and today as the last date. With
       // DATECALCTYPE 0 the result is today plus the flow delay; otherwise, for example, a
       // previous date of day 10 and a flow delay of 3 give day 13.
       v_WDD.setEXECUTIODATE(computeDisposizioneDate(flowPointingToNextStep,
							   		new IDVariant(-1L), new IDVariant(0L),
							   		previousDisposizioneDate, IDL.Today(), MainFrm, IMDB));
					 
         		
         			 
       v_WDD.setSTARTTIME(nextStep.getORARIOINIZIO());
         	 
         		
         			 
       v_WDD.setENDTIME(nextStep.getORARIOFINE());
         	 
         		
      // Runs once the date and times are set and before the function and executor fields are
      // filled.
      v_WDD.ComputeAdditionalProperties();
    
               
       v_WDD.setISFUNCTION(nextStep.getISFUNCTION());
            		 
					 
       // This value is overwritten below; resolveExecutorId gets the step's employee id directly,
       // not this field.
       v_WDD.setIDEXECUDIPEN(nextStep.getIDDIPENDENTE());
            
		 
       // Editable-executor flag built from whether the step's EXECUTORTYPE equals "M".
       v_WDD.setISEXECUEDITA( new IDVariant(nextStep.getEXECUTORTYPE().equals(new IDVariant("M"), true)));
            
       // Replace the executor with the one resolved for the event
       v_WDD.setIDEXECUDIPEN(nextStep.resolveExecutorId(nextStep.getIDDIPENDENTE(), evento));
    
		 
       // Editable-date flag built from whether the flow's ISDATEEDITAB equals "Y".
       v_WDD.setISDATEEDITAB( new IDVariant(flowPointingToNextStep.getISDATEEDITAB().equals(new IDVariant("Y"), true)));
            
      // Called last, after every field of the draft is set.
      v_WDD.AfterLoadMultiSourceResponsibleCreation();
    
          
 return v_WDD; 
         
       }
       
    catch (Exception _e) { 
  // Any exception is reported through the entry point's error object, and null is returned, so
  // callers must check for null.
  MainFrm.ErrObj.ProcError( "DisposizioneClosureContext", "createSingleDisposizione", _e);
      return null;
    }
 
  }
    public static IDCollection createCollectionForMultiple(Evento evento,
        WkfStep nextStep, WkfFlow flowPointingToNextStep, IDVariant previousDisposizioneDate, 
 MyWebEntryPoint MainFrm, IMDBObj IMDB ) {
		 
				// Local Script Variables 
    StringBuffer ProcName = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    
    try {
 
        TransCount = 0;
         	 
				// Script Variables 
     IDCollection v_MULTNEXTDISP = null;
         			
	
         
         	 
       // Plain collection with no entry point or IMDB attached; it gets one draft per template, in
       // sorted order.
       v_MULTNEXTDISP = new IDCollection();
         // Templates are loaded on demand, only when the step's collection is not yet loaded.
         if ( !nextStep.MULSTETEMDIS.Loaded())
       nextStep.LoadCollectionDirect(nextStep.MULSTETEMDIS);
                     
		 
 // Iterate the templates ordered by sequence, then by id
 nextStep.MULSTETEMDIS.ClearSort();     
	
 nextStep.MULSTETEMDIS.SortBy(new IDVariant(MultipleStepTemplateDisposizione.MULSTETEMDIS_SEQ).intValue());    
	
 nextStep.MULSTETEMDIS.SortBy(new IDVariant(MultipleStepTemplateDisposizione.MULSTETEMDIS_IDMULSTETEDI).intValue());    
	
 nextStep.MULSTETEMDIS.EnableSort();    
			
	
         			 
       IDVariant v_ISFIRDISINCO = null;
         
       // Starts true (-1) so that only the first template's date is based on today or on the
       // previous disposizione; set to 0 after the first pass.
       v_ISFIRDISINCO = new IDVariant(-1L);
         
         		
         			 
       IDVariant v_LASCOMDISDAT = null;
         
       // Read only when the first flag is false, so this starting value is never used for a date.
       v_LASCOMDISDAT = new IDVariant(0,3);
         
         		
                 // Iterate Children Collections
      ListIterator L3 =  nextStep.MULSTETEMDIS.GetLoopCollection().listIterator();  
      
    while ( L3.hasNext()){        
    MultipleStepTemplateDisposizione C3_MULSTETEMDIS = (MultipleStepTemplateDisposizione)L3.next();

     IDVariant v_DISPOSIZDATE = null;
         
	
       // Dates chain from one to the next. With DATECALCTYPE 0, a flow delay of 1 and template
       // delays 0, 2 and 1, starting from today D, the dates are D+1, then D+1+2+1 = D+4, then
       // D+4+1+1 = D+6; the flow delay is added again at each step.
       v_DISPOSIZDATE = computeDisposizioneDate(flowPointingToNextStep,
							v_ISFIRDISINCO,
							C3_MULSTETEMDIS.getDELAYDAYS(),
							previousDisposizioneDate,
							v_LASCOMDISDAT, MainFrm, IMDB);
					
      
                   
       v_ISFIRDISINCO = new IDVariant(0L);
         
         		
     WkfDisposizioneDraft v_ND = null;
         
 
       v_ND = createMultipleTypeDisposizione(evento,
							nextStep, flowPointingToNextStep, 
							v_DISPOSIZDATE, C3_MULSTETEMDIS, MainFrm, IMDB);
					
      
                   
       // The date just computed becomes the base for the next template.
       v_LASCOMDISDAT = new IDVariant(v_DISPOSIZDATE);
         
         		
                 // An empty template collection gives an empty result rather than null.
                 v_MULTNEXTDISP.Add(v_ND);
            
  
      }  
          
 return v_MULTNEXTDISP; 
         
       }
       
    catch (Exception _e) { 
  // Any failure, including one from a single template, discards the partly filled collection and
  // returns null.
  MainFrm.ErrObj.ProcError( "DisposizioneClosureContext", "createCollectionForMultiple", _e);
      return null;
    }
 
  }
    public static IDVariant computeDisposizioneDate(
        WkfFlow flowPointingToTargetStep, IDVariant isFirstDisposizione, 
        IDVariant DelaydaysFromTemplate, IDVariant PreviousDisposizioneDate, 
        IDVariant lastDisposizioniDateCalculated, MyWebEntryPoint MainFrm, IMDBObj IMDB ) {
		 
				// Local Script Variables 
    StringBuffer ProcName = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    
    try {
 
        TransCount = 0;
         	 
				// Script Variables 
     IDVariant v_DISPOSIZDATE = null;
         			
	
       
         
       v_DISPOSIZDATE = new IDVariant(0,3);
         
         		 			
	// Three bases are possible: today (first date, DATECALCTYPE 0), the previous disposizione date
	// (first date, any other type), or the last computed date (every later date).
	if (isFirstDisposizione.booleanValue()){
       // The second argument of equals is passed as true, the same as in the other flag
       // comparisons in this class.
       if (flowPointingToTargetStep.getDATECALCTYPE().equals(new IDVariant(0L), true)){
       
	
       v_DISPOSIZDATE = IDL.DateAdd(new IDVariant("d"), 
							DelaydaysFromTemplate, IDL.Today());
					
      
                   
       }
       else {
       
	
       v_DISPOSIZDATE = IDL.DateAdd(new IDVariant("d"), 
							DelaydaysFromTemplate, PreviousDisposizioneDate);
					
      
                   
       }


       }
       else {
       
	
       // Later templates in a multiple step add their own delay to the date computed just before.
       v_DISPOSIZDATE = IDL.DateAdd(new IDVariant("d"), 
							DelaydaysFromTemplate, lastDisposizioniDateCalculated);
					
      
                   
       }

       
	
       // Add the delay configured on the flow
       v_DISPOSIZDATE = IDL.DateAdd(new IDVariant("d"), 
							flowPointingToTargetStep.getDELAYDAYS(), v_DISPOSIZDATE);
					
          
 // Example for the first date with a non-zero DATECALCTYPE: previous date day 10, template delay
 // 2, flow delay 3 gives day 15. On an exception an empty IDVariant is returned, not null.
 return v_DISPOSIZDATE; 
         
       }
       
    catch (Exception _e) { 
  MainFrm.ErrObj.ProcError( "DisposizioneClosureContext", "computeDisposizioneDate", _e);
      return new IDVariant();
    }
 
  }
    public static WkfDisposizioneDraft createMultipleTypeDisposizione(
        Evento evento, WkfStep targetedStep, WkfFlow flowPointingToTargetedStep, 
        IDVariant disposizioneDate, MultipleStepTemplateDisposizione mstd, 
 MyWebEntryPoint MainFrm, IMDBObj IMDB ) {
		 
				// Local Script Variables 
    StringBuffer ProcName = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    
    try {
 
        TransCount = 0;
         	 
				// Script Variables 
     WkfDisposizioneDraft v_WDD = null;
         
         	 
       // Built like the single-step draft, but the date, times, function, executor and description
       // come from the template instead of the step.
       v_WDD = new WkfDisposizioneDraft(MainFrm, IMDB);
         v_WDD.Init();
         
         	 
       v_WDD.setIDTIPOATTIVI(targetedStep.getIDTIPOATTIVI());
         	 
         		 
       v_WDD.setIDSTEP(targetedStep.getIDSTEP());
         	 
         		 
       // The date is computed beforehand by the caller rather than here.
       v_WDD.setEXECUTIODATE( new IDVariant(disposizioneDate));
            
		 
       // The times come from the template, whereas the single-step draft takes them from the
       // step's ORARIOINIZIO and ORARIOFINE.
       v_WDD.setSTARTTIME(mstd.getSTARTTIME());
         	 
         		
         			 
       v_WDD.setENDTIME(mstd.getENDTIME());
         	 
         		
      v_WDD.ComputeAdditionalProperties();
    
               
       v_WDD.setISFUNCTION(mstd.getISFUNCTION());
            		 
         			 
       // This is overwritten next by the id that the step resolves from the template's executor
       // and the event.
       v_WDD.setIDEXECUDIPEN(mstd.getIDEXECUDIPEN());
            		 
		 
       // Replace the executor with the one resolved for the event
       v_WDD.setIDEXECUDIPEN(targetedStep.resolveExecutorId(mstd.getIDEXECUDIPEN(), evento));
            		 
		 
       v_WDD.setDESCRIPTION(mstd.getDESCRIPTION());
            		 
					 
       // The editable flags come from the flow and the step, as in the single-step draft, not from
       // the template.
       v_WDD.setISDATEEDITAB( new IDVariant(flowPointingToTargetedStep.getISDATEEDITAB().equals(new IDVariant("Y"), true)));
            
		 
       v_WDD.setISEXECUEDITA( new IDVariant(targetedStep.getEXECUTORTYPE().equals(new IDVariant("M"), true)));
            
      v_WDD.AfterLoadMultiSourceResponsibleCreation();
    
          
 return v_WDD; 
         
       }
       
    catch (Exception _e) { 
  // Any exception is reported and null is returned; createCollectionForMultiple adds that null to
  // its collection as it is.
  MainFrm.ErrObj.ProcError( "DisposizioneClosureContext", "createMultipleTypeDisposizione", _e);
      return null;
    }
 
  }
    

 
 ////****    Automation Methods END      *****///

}
