/*
 * Holds one display row for a workflow result's custom data field: its ids, its section and
 * caption, and three flags for shown, read-only and mandatory. The static builder walks an event
 * model's visible sections and their fields, and fills each row from the first matching
 * non-deleted link on the result. Properties live in the framework's indexed storage and are
 * described by one lazily built static metadata object that every instance shares. SetMainFrm must
 * run before properties are used, because it allocates that storage. OnValidate rejects a hidden
 * row that is still mandatory or read-only.
 */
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
import java.util.ListIterator;

// *****************************************************************************
//    Class <Non-persistent>: CdataWkfResultDisplayUIClass
//    GUID: AC402AEA-C7DD-480E-9E12-E2E73924CB83
// *****************************************************************************

public class CdataWkfResultDisplayUIClass extends IDDocument 
{

   /**
    * Kept from the first non-null SetMainFrm call and never replaced afterwards; the collection,
    * DocHelper and UI helpers below read it.
    */
   private MyWebEntryPoint MainFrm;
   /**
    * Replaced in SetMainFrm whenever the incoming database object reports a larger DBSize than
    * this one.
    */
   private IMDBObj IMDB;
   // Here follows everything needed for CreateObject
   private static String ClassName;
  
   // Constant values for property indexes
  
   public static int CDWKREDIUICL_IDRESULTCD;
   public static int CDWKREDIUICL_IDRESULT;
   public static int CDWKREDIUICL_IDCDATAFLD;
   public static int CDWKREDIUICL_MANDATORY;
   public static int CDWKREDIUICL_ISREADONLY;
   public static int CDWKREDIUICL_SHOW;
   public static int CDWKREDIUICL_SECTIONNAME;
   public static int CDWKREDIUICL_CUSTDATANAME;
   public static int MAX_VARS;
   public static int BASE_VARS;
   public static int BASE_COLLS;
   
   /**
    * Shared metadata cache that GetDOMD_CdataWkfResultDisplayUIClass builds once;
    * SetPropertyConcept later changes it for every instance.
    */
   private static DOMDObj MDOCdataWkfResultDisplayUIClass;
   
   static {
      ClassName = null; 
      // Indexes start at 1 and match the SetProp slots in the metadata. MAX_VARS is the highest
      // index, and together with BASE_VARS it sets the size of aVars, which here is 8 + 0 = 8.
      CDWKREDIUICL_IDRESULTCD = 1;
      CDWKREDIUICL_IDRESULT = 2;
      CDWKREDIUICL_IDCDATAFLD = 3;
      CDWKREDIUICL_MANDATORY = 4;
      CDWKREDIUICL_ISREADONLY = 5;
      CDWKREDIUICL_SHOW = 6;
      CDWKREDIUICL_SECTIONNAME = 7;
      CDWKREDIUICL_CUSTDATANAME = 8;
      MAX_VARS = 8;
      BASE_VARS = 0;
      BASE_COLLS = 0;
   }
   
    public IDVariant getIDRESULTCD()
   {
      return GetPropDirect(CDWKREDIUICL_IDRESULTCD);
   }
   
   public void setIDRESULTCD(IDVariant NewValue)
   {
      ChangePropDirect(CDWKREDIUICL_IDRESULTCD,NewValue,false);
   }
  
    public IDVariant getIDRESULT()
   {
      return GetPropDirect(CDWKREDIUICL_IDRESULT);
   }
   
   public void setIDRESULT(IDVariant NewValue)
   {
      ChangePropDirect(CDWKREDIUICL_IDRESULT,NewValue,false);
   }
  
    public IDVariant getIDCDATAFLD()
   {
      return GetPropDirect(CDWKREDIUICL_IDCDATAFLD);
   }
   
   public void setIDCDATAFLD(IDVariant NewValue)
   {
      ChangePropDirect(CDWKREDIUICL_IDCDATAFLD,NewValue,false);
   }
  
    public IDVariant getMANDATORY()
   {
      return GetPropDirect(CDWKREDIUICL_MANDATORY);
   }
   
   public void setMANDATORY(IDVariant NewValue)
   {
      ChangePropDirect(CDWKREDIUICL_MANDATORY,NewValue,false);
   }
  
    public IDVariant getISREADONLY()
   {
      return GetPropDirect(CDWKREDIUICL_ISREADONLY);
   }
   
   public void setISREADONLY(IDVariant NewValue)
   {
      ChangePropDirect(CDWKREDIUICL_ISREADONLY,NewValue,false);
   }
  
    public IDVariant getSHOW()
   {
      return GetPropDirect(CDWKREDIUICL_SHOW);
   }
   
   public void setSHOW(IDVariant NewValue)
   {
      ChangePropDirect(CDWKREDIUICL_SHOW,NewValue,false);
   }
  
    public IDVariant getSECTIONNAME()
   {
      return GetPropDirect(CDWKREDIUICL_SECTIONNAME);
   }
   
   public void setSECTIONNAME(IDVariant NewValue)
   {
      ChangePropDirect(CDWKREDIUICL_SECTIONNAME,NewValue,false);
   }
  
    public IDVariant getCUSTDATANAME()
   {
      return GetPropDirect(CDWKREDIUICL_CUSTDATANAME);
   }
   
   public void setCUSTDATANAME(IDVariant NewValue)
   {
      ChangePropDirect(CDWKREDIUICL_CUSTDATANAME,NewValue,false);
   }
  
   public static void ImdbInit(IMDBObj IMDB)
   {
   }

   /**
    * Does not call SetMainFrm, so the aVars allocation and MyMDOInit.Initialize in that method
    * have not run yet for this instance.
    */
   public CdataWkfResultDisplayUIClass()
   {
      super();
  
   }
   /**
    * Wiring happens only when a web entry point is given; with null w this constructor behaves
    * like the no-argument one.
    */
   public CdataWkfResultDisplayUIClass(MyWebEntryPoint w, IMDBObj imdb)
   {
      super();
      if (w != null) 
         SetMainFrm(w,imdb);

  
  }
  /**
   * Runs the wiring when no main frame is set yet, or when a non-null imdb is bigger than the
   * current one. For example, a current DBSize of 10 and an incoming one of 12 swaps IMDB, while
   * an incoming 8 leaves it as it is.
   */
  public void SetMainFrm(Object mainfrm, Object imdb) {

    boolean IMDBChanged = imdb != null && 
                          (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
    if ((MainFrm == null) || IMDBChanged) {
      // Only the first main frame is stored; later calls can refresh IMDB but keep the original
      // frame.
      if (MainFrm == null)
         MainFrm = (MyWebEntryPoint)mainfrm; // Do not replace it!
      IMDB     = (IMDBObj)imdb;
      // Storage is allocated and initialised once; later calls reuse the existing aVars and their
      // values.
      if (aVars == null) {
         aVars = new IDVariant[MAX_VARS + BASE_VARS];
         MyMDOInit.Initialize(this);
      }
      DOMDObj MD = GetMD();


      // Collection indexes are 1-based. The metadata declares zero collections, so this loop has
      // no work for this class.
      for (int i = 1; i <= MD.GetNumColl(); i++) {  // Collections!!!
          IDCollection c = GetCollByIndex(i);
          c.set_MainFrm(MainFrm);  // Do not replace it!
          c.set_imdb(imdb);
      }

      // The base class is wired last, after this class's fields and collections hold the new
      // values.
      super.SetMainFrm(mainfrm, imdb);
    }

  }




     
   public Object GetMainFrm()
  	{
  		return MainFrm;
  	}
   
   /**
    * Yields null until a main frame has been set; the helper, modified list and schema cache
    * getters below all follow this rule.
    */
   public IDDocHelper GetDocHelper()
  	{
      if (MainFrm != null)
       return MainFrm.DocHelper;
      else 
       return null;
  	}
   
   public Object GetIMDB()
  	{
  		return IMDB;
  	}
   
   public void RefreshUI()
  	{
      if (MainFrm != null)
         MainFrm.set_RefreshUI(true);
  	}
   
   public LinkedList GetModifiedList()
   {
      if (MainFrm != null)
         return MainFrm.DOModifiedList;
      else 
         return null;
   }
   
   public HashMap GetSchemaCache()
   {
      if (MainFrm != null)
         return MainFrm.SchemaCache;
      else 
         return null;
   }

    public IDConnection GetDBObj(boolean Open)
    {
        return super.GetDBObj(Open);
        
    }
 
   /**
    * Synchronized so that concurrent first calls build the shared metadata only once; each later
    * call returns the cached object.
    */
   public static synchronized DOMDObj GetDOMD_CdataWkfResultDisplayUIClass()
  	{
  		if (MDOCdataWkfResultDisplayUIClass != null) 
      {
 			return MDOCdataWkfResultDisplayUIClass;
      }
  
      MDOCdataWkfResultDisplayUIClass = new DOMDObj();
      MDOCdataWkfResultDisplayUIClass.ObjTag       = "CdataWkfResultDisplayUIClass";
      MDOCdataWkfResultDisplayUIClass.ObjGUID      = "AC402AEA-C7DD-480E-9E12-E2E73924CB83";
      MDOCdataWkfResultDisplayUIClass.UIName       = "Cdata Wkf Result Display UI Class";
      MDOCdataWkfResultDisplayUIClass.Services     = 0;
      MDOCdataWkfResultDisplayUIClass.BaseProps    = (short)((0));
      MDOCdataWkfResultDisplayUIClass.BaseOtherProps = 0;
      MDOCdataWkfResultDisplayUIClass.BaseColls    = 0;
      // Eight property slots, filled below in index order so that each slot matches its
      // CDWKREDIUICL_ constant.
      MDOCdataWkfResultDisplayUIClass.SetNumProp(8);
      MDOCdataWkfResultDisplayUIClass.SetNumOtherProp(0);
      
      // Properties
      DOMDProp MDP = new DOMDProp();
      MDOCdataWkfResultDisplayUIClass.SetProp(1,MDP);
      MDP.Index        = 1;
      MDP.ObjTag       = "IDRESULTCD";
      MDP.Name         = "IDRESULTCD";
      MDP.UIName       = "ID RESULT CD";
      MDP.GUID         = "17FEAE06-5C7A-4C9A-8348-65D411B06DED";
      MDP.Visible      = true;
      MDP.DataType     = 1;
      MDP.MaxLength    = 10;
      MDP.vScale       = 0;
      // IDRESULTCD is the only property marked as primary key.
      MDP.PK           = true;
      MDP.Nullable     = false;
      
      MDP = new DOMDProp();
      MDOCdataWkfResultDisplayUIClass.SetProp(2,MDP);
      MDP.Index        = 2;
      MDP.ObjTag       = "IDRESULT";
      MDP.Name         = "IDRESULT";
      MDP.UIName       = "ID RESULT";
      MDP.GUID         = "28EC8A4E-C322-4530-B118-91DBA05DF451";
      MDP.Visible      = true;
      MDP.DataType     = 1;
      MDP.MaxLength    = 10;
      MDP.vScale       = 0;
      MDP.Nullable     = false;
      
      MDP = new DOMDProp();
      MDOCdataWkfResultDisplayUIClass.SetProp(3,MDP);
      MDP.Index        = 3;
      MDP.ObjTag       = "IDCDATAFLD";
      MDP.Name         = "IDCDATAFLD";
      MDP.UIName       = "ID CDATA FLD";
      MDP.GUID         = "31757BB9-D625-4CDC-BE7A-A718E7F14188";
      MDP.Visible      = true;
      MDP.DataType     = 1;
      MDP.MaxLength    = 10;
      MDP.vScale       = 0;
      MDP.Nullable     = false;
      
      MDP = new DOMDProp();
      MDOCdataWkfResultDisplayUIClass.SetProp(4,MDP);
      MDP.Index        = 4;
      MDP.ObjTag       = "MANDATORY";
      MDP.Name         = "MANDATORY";
      MDP.UIName       = "Obbligatorio";
      MDP.GUID         = "F571A11F-BA95-4FAD-8AC5-ACD93C1643B8";
      MDP.Visible      = true;
      // The three flag properties, MANDATORY, ISREADONLY and SHOW, share this domain, which pairs
      // true with -1 and false with 0. That is why the rest of the class tests for -1 and 0.
      MDP.Domain       = "\"true\",\"-1\",\"false\",\"0\"";
      MDP.DataType     = 11;
      MDP.MaxLength    = 1;
      MDP.vScale       = 0;
      MDP.Nullable     = false;
      
      MDP = new DOMDProp();
      MDOCdataWkfResultDisplayUIClass.SetProp(5,MDP);
      MDP.Index        = 5;
      MDP.ObjTag       = "ISREADONLY";
      MDP.Name         = "ISREADONLY";
      MDP.UIName       = "Readonly";
      MDP.GUID         = "43C0FFF2-C94D-47B7-92B5-29576B7E348F";
      MDP.Visible      = true;
      MDP.Domain       = "\"true\",\"-1\",\"false\",\"0\"";
      MDP.DataType     = 11;
      MDP.MaxLength    = 1;
      MDP.vScale       = 0;
      MDP.Nullable     = false;
      
      MDP = new DOMDProp();
      MDOCdataWkfResultDisplayUIClass.SetProp(6,MDP);
      MDP.Index        = 6;
      MDP.ObjTag       = "SHOW";
      MDP.Name         = "SHOW";
      MDP.UIName       = "Visualizza";
      MDP.GUID         = "062E0D22-3C0A-49F5-B060-496BD9623023";
      MDP.Visible      = true;
      MDP.Domain       = "\"true\",\"-1\",\"false\",\"0\"";
      MDP.DataType     = 11;
      MDP.MaxLength    = 1;
      MDP.vScale       = 0;
      MDP.Nullable     = false;
      
      MDP = new DOMDProp();
      MDOCdataWkfResultDisplayUIClass.SetProp(7,MDP);
      MDP.Index        = 7;
      MDP.ObjTag       = "SECTIONNAME";
      MDP.Name         = "SECTIONNAME";
      MDP.UIName       = "Sezione";
      MDP.GUID         = "A22DC5AF-8131-4EE0-91C0-E65E1A92132D";
      MDP.Visible      = true;
      // The two text properties take up to 500 characters and, unlike the id and flag properties,
      // leave Nullable at its default.
      MDP.DataType     = 5;
      MDP.MaxLength    = 500;
      MDP.vScale       = 0;
      
      MDP = new DOMDProp();
      MDOCdataWkfResultDisplayUIClass.SetProp(8,MDP);
      MDP.Index        = 8;
      MDP.ObjTag       = "CUSTDATANAME";
      // The Name here differs from the ObjTag "CUSTDATANAME" and from the accessor names.
      MDP.Name         = "CUSTOMDATANAME";
      MDP.UIName       = "Dato personalizzato";
      MDP.GUID         = "2DBC01D7-9458-4A2F-93F9-BB5FB3811EC4";
      MDP.Visible      = true;
      MDP.DataType     = 5;
      MDP.MaxLength    = 500;
      MDP.vScale       = 0;
      
      MDOCdataWkfResultDisplayUIClass.SetNumColl(0);

      
      return MDOCdataWkfResultDisplayUIClass;	
   }
  	
   public DOMDObj GetMD()
   { 
      // Every call hands the shared metadata to IOTConnector.InitMetadata together with this
      // instance's main frame.
      DOMDObj md = GetDOMD_CdataWkfResultDisplayUIClass();
      IOTConnector.InitMetadata(GetMainFrm(), md); 
      return md;
   }
  	    
   public DOMDObj GetMD(String ClassName)
   {
      try {
         // Any exception is printed to standard error and turned into a null result, so callers
         // must check for null.
         return MyMDOInit.GetMetaData(ClassName);
      } catch (Exception e) {
         System.err.println("[CdataWkfResultDisplayUIClass.GetMD] Exception while computing MetaData: " + e);
         return null;
      }
   }
    
  	public IDDocument CreateDocument(String ClassName)
   {
      try {
         // Tries the metadata initialiser first and falls back to the main frame's factory. If
         // neither yields a document, the SetMainFrm call throws, and the catch returns null.
         IDDocument d = MyMDOInit.CreateDocument(ClassName);    
         if (d == null && MainFrm != null)
                d = MainFrm.CreateDocument(ClassName);    
         
         // The new document inherits this instance's frame and database object.
         d.SetMainFrm(MainFrm, IMDB);
         return d;
      } catch (Exception e) {
         System.err.println("[CdataWkfResultDisplayUIClass.CreateDocument] Exception while creating document: " + e);
         return null;
      }
   }
    
   public void InitDefaults()
   {
      super.InitDefaults();
      
      }
  
   /**
    * Defaults are applied before MDOInit.Init, so that initialisation sees the default values.
    */
   public void Init() throws Exception
   {
      InitDefaults();
      MDOInit.Init(this);
      
      }
  
   /**
    * Dispatches by the index constants to the typed setters; any other index goes to the base
    * class.
    */
   public void SetPropByIndex(int Idx, IDVariant NewValue)
   {
      
      if (Idx == CDWKREDIUICL_IDRESULTCD) setIDRESULTCD(NewValue);
      else 
      
      if (Idx == CDWKREDIUICL_IDRESULT) setIDRESULT(NewValue);
      else 
      
      if (Idx == CDWKREDIUICL_IDCDATAFLD) setIDCDATAFLD(NewValue);
      else 
      
      if (Idx == CDWKREDIUICL_MANDATORY) setMANDATORY(NewValue);
      else 
      
      if (Idx == CDWKREDIUICL_ISREADONLY) setISREADONLY(NewValue);
      else 
      
      if (Idx == CDWKREDIUICL_SHOW) setSHOW(NewValue);
      else 
      
      if (Idx == CDWKREDIUICL_SECTIONNAME) setSECTIONNAME(NewValue);
      else 
      
      if (Idx == CDWKREDIUICL_CUSTDATANAME) setCUSTDATANAME(NewValue);
      else 
      
         super.SetPropByIndex(Idx, NewValue);
      
   }   
   
   public Object GetOtherPropByIndex(int Idx)
  	{
      return super.GetOtherPropByIndex(Idx);
      
      }
  
  	public void SetOtherPropByIndex(int Idx,Object NewValue)
   {
      super.SetOtherPropByIndex(Idx,NewValue); 
   
  
   }
  	
   public IDCollection  GetCollByIndex(int Idx)
  	{
      return super.GetCollByIndex(Idx);
   
      }
  
  	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) 
   {
   }
   
   
  
   /**
    * With no first SQL fragment the base class builds the value source. The loop concatenates up
    * to six fragments, and after the third one (index 2) it lets OnSQLQuery add conditions.
    */
   public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
  	{
      String[] SqlText = new String[6];
      if (SqlText[0] == null) {
         super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
         return;
      }
     
      int i;
      StringBuffer SQL = new StringBuffer();
      for (i = 0; i < 6; i++) {
         if (SqlText[i] != null) {
            SQL.append(SqlText[i]);
            if (i == 2) {
               IDVariant AddWC = new IDVariant();
               DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
               // Extra conditions start with " where " when the third fragment is empty and with "
               // and " otherwise.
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
   
   /**
    * Validation is delegated to the framework, which in turn can reach OnValidate below.
    */
   public void InternalValidate(int Reason,IDVariant bError)
   {
      MDOInit.InternalValidate(this,Reason,bError);
      
   }
   
   
   public String GetDBExpr(int PropIdx) {
      
   
      // Returns an empty expression for every property index, since the class is declared
      // non-persistent.
      return "";
   }
   
   
  
   public static CdataWkfResultDisplayUIClass CreateCdataWkfResultDisplayUIClass()
  	{
      return CreateCdataWkfResultDisplayUIClass(null, null);
   }
  
   public static CdataWkfResultDisplayUIClass CreateCdataWkfResultDisplayUIClass(Object mainfrm, Object imdb)
  	{
      return CreateCdataWkfResultDisplayUIClass(mainfrm,imdb, null);
   }
   
   /**
    * When no ClassName override is set, the class builds itself directly. Otherwise it needs an
    * application from mainfrm, or from mainfrmCF if mainfrm is null, and returns null if both are
    * null.
    */
   public static CdataWkfResultDisplayUIClass CreateCdataWkfResultDisplayUIClass(Object mainfrm, Object imdb, Object mainfrmCF)
   {
      
      CdataWkfResultDisplayUIClass newobj = null;                                                                                                       
      if (ClassName == null)
         newobj = new CdataWkfResultDisplayUIClass((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
      else {                                       
         if (mainfrm == null)
            mainfrm = mainfrmCF;
         if (mainfrm != null) {         
            IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
            // A name without a dot is created by the application itself. A dotted name is split at
            // the last dot: "A.B.Row" becomes component namespace "A.B" and document name "Row".
            if (ClassName.lastIndexOf('.') == -1)
               newobj = (CdataWkfResultDisplayUIClass)app.CreateDocument(ClassName);
            else {
               String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
               WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
               if (cmp != null)
                  newobj = (CdataWkfResultDisplayUIClass)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
               else {
                  // When the component is missing, a message and the class name are recorded on
                  // the application's DTT object, and null is returned.
                  app.getDTTObj().AddMsg(1,"",191,"CreateCdataWkfResultDisplayUIClass",
                              "Can't find component " + CompNameSpace + " while handling CdataWkfResultDisplayUIClass class factory");
                  app.getDTTObj().AddParameter("","","ClassName",ClassName);
               }
            }
         }
      }
      return newobj;
   
      }
  
   /**
    * Changes the factory for every later CreateCdataWkfResultDisplayUIClass call in the process.
    */
   public static synchronized void SetClassName(String cn)
   {
      ClassName = cn;
   
      }
  
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
  	{
      // Changes the shared static metadata, so the new concept applies to all instances; the lock
      // covers only that single property object.
      DOMDObj MD = GetDOMD_CdataWkfResultDisplayUIClass();
      DOMDProp MPR = MD.GetProp(PropIdx.intValue());
      synchronized (MPR) { 
         MPR.Concept = Concept.stringValue();
      }
   
    }
  
   public WebForm Show(int OpenAs)
  	{
      DOMDObj MD = GetMD();
      // OnShow may change the form name held in the variant; an empty name means no form opens and
      // null is returned.
      IDVariant ClassName = new IDVariant(MD.FormName);
      OnShow(ClassName);
      if (ClassName.stringValue().length() > 0) {   
         return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), 
            ClassName.stringValue(), OpenAs, this);  
      }
      return null;
   
      }
  
   public static boolean IsMyInstance(Object obj)
  	{
      return (obj instanceof CdataWkfResultDisplayUIClass);
  
  	}
    
   public static String GetClassName(boolean FullName)
   {
      // With FullName false and a packaged class, the package is stripped.
      // "ValleRio.CdataWkfResultDisplayUIClass" becomes "CdataWkfResultDisplayUIClass".
      return (FullName ? CdataWkfResultDisplayUIClass.class.getName() : (Glb.ClassWithPackage(CdataWkfResultDisplayUIClass.class) ? 
                            CdataWkfResultDisplayUIClass.class.getName().substring(CdataWkfResultDisplayUIClass.class.getPackage().getName().length()+1) : 
                            CdataWkfResultDisplayUIClass.class.getName())); 
   }
  
   public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
  	{
      // MainFrm must already be set, because it is dereferenced before the DocHelper null check;
      // the same holds for OnGetNamedPropertyDefinition.
      if (MainFrm.DocHelper != null)
         MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
   
      }
  
   public void OnGetNamedPropertyDefinition(IDVariant PropertyName,DOMDProp PropertyDefinition)
  	{
      if (MainFrm.DocHelper != null)
               MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName,PropertyDefinition);
      
  
  	}
  
   /**
    * Returns null when either argument is null or the result id is 0; otherwise it returns the
    * full row list built by the method below. Exceptions are reported through MainFrm.ErrObj and
    * also produce null.
    */
   public static IDCollection getModelloEventoWkfResultCDataCollection(ModelloEvento modelloEvento, WkfResult wkfResult, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  	{//function getModelloEventoWkfResultCDataCollection
      StringBuffer WS = new StringBuffer();
      int TransCount;
      int ReturnStatus;
   
   
      try  {
   
         TransCount = 0;
      
         if (modelloEvento == null || wkfResult == null || wkfResult.getIDRESULT().equals(new IDVariant(0L),true)) {
            return null;
         }
         //-----------------------------------------------------
         IDCollection v_RESULT = null;
         v_RESULT = new IDCollection();
      
         v_RESULT = getModelloEventoInitialWkfResultCdataCollection( modelloEvento,wkfResult, MainFrm, IMDB);
      
         return v_RESULT;
      }
      catch(Exception _e) {
         MainFrm.ErrObj.ProcError("CdataWkfResultDisplayUIClass","getModelloEventoWkfResultCDataCollection",_e);
         return null;
      }
   
   }//function getModelloEventoWkfResultCDataCollection
  
   /**
    * Builds one row per custom data field across the model's visible sections, in section order
    * and then field order. For example, two visible sections with 3 and 2 fields give 5 rows,
    * whether or not any links exist.
    */
   public static IDCollection getModelloEventoInitialWkfResultCdataCollection(ModelloEvento modelloEvento, WkfResult wkfResult, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  	{//function getModelloEventoInitialWkfResultCdataCollection
      StringBuffer WS = new StringBuffer();
      int TransCount;
      int ReturnStatus;
   
   
      try  {
   
         TransCount = 0;
      
         //---------------------------------------------
         IDCollection v_RESULT = null;
         v_RESULT = new IDCollection();//INIZIALIZZO LA COLLECTION DI RITORNO
      
         ListIterator L2 = modelloEvento.MODEEVECDSEC.GetLoopCollection().listIterator();
         while (L2.hasNext()) {
            ModelloEventoCDSection C2_MODEEVECDSEC = (ModelloEventoCDSection)L2.next();
            // Only a section whose VISIBLE is "N" is skipped; every other value counts as visible.
            if(C2_MODEEVECDSEC.getVISIBLE().equals(new IDVariant("N"),true)){//SEZIONE NON VISIBILE
               continue;
            }
         
            CdataSection v_CS = null;
            v_CS = CdataSection.get(C2_MODEEVECDSEC.getIDCDATASEC(), MainFrm, IMDB);
         
            // The section's field collection is loaded before it is iterated; without this the
            // loop below would see whatever was loaded before.
            v_CS.LoadCollectionDirect(v_CS.CDATFIELINFO);//POPOLO LA COLLECTION DEI CAMPI PERSONALIZZATI DELLA SEZIONE
         
            ListIterator L7 = v_CS.CDATFIELINFO.GetLoopCollection().listIterator();
            while (L7.hasNext()) {
               MainModuleDatoPersonalizzatoInfo C7_CDATFIELINFO = (MainModuleDatoPersonalizzatoInfo)L7.next();
            
               IDVariant v_IDCDATAFLD = null;
               v_IDCDATAFLD = C7_CDATFIELINFO.getIDCDATAFLD();
            
               IDVariant v_SECTIONNAME = null;
               v_SECTIONNAME = v_CS.getNAME();
            
               IDVariant v_CDATANAME = null;
               v_CDATANAME = C7_CDATFIELINFO.getCAPTION();
            
               // A second IDVariant constructor form is used for the starting id; the value stored
               // in the row is the one set at 694, which is overwritten at 701.
               IDVariant v_IDRESULTCD;
               v_IDRESULTCD = new IDVariant(0,1);
            
               CdataWkfResultDisplayUIClass C = null;
               C = new CdataWkfResultDisplayUIClass(MainFrm, IMDB);
            
               C.setIDCDATAFLD(new IDVariant(v_IDCDATAFLD));
               C.setIDRESULT(wkfResult.getIDRESULT());
               C.setIDRESULTCD(new IDVariant(v_IDRESULTCD));
               C.setSECTIONNAME(new IDVariant(v_SECTIONNAME));
               C.setCUSTDATANAME(new IDVariant(v_CDATANAME));
            
               // Defaults for a field that has no matching link: hidden, editable, optional, with
               // link id 0.
               C.setSHOW(new IDVariant(0L));
               C.setISREADONLY(new IDVariant(0L));            
               C.setMANDATORY(new IDVariant(0L));
               C.setIDRESULTCD(new IDVariant(0L));
            
               ListIterator L8 = wkfResult.CDAWKFRESLIN.GetLoopCollection().listIterator();
               while (L8.hasNext()) {
                  CdataWkfResultLink C8_CDAWKFRESLIN = (CdataWkfResultLink)L8.next();
                  // Skips links whose Deleted() equals -1 and links for another field or result.
                  // The first remaining match wins, and the break ignores any later duplicates.
                  if (new IDVariant(C8_CDAWKFRESLIN.Deleted()).equals(new IDVariant(-1L),true) ||
                     !(C8_CDAWKFRESLIN.getIDCDATAFLD().equals( v_IDCDATAFLD,true) &&
                     C8_CDAWKFRESLIN.getIDRESULT().equals( wkfResult.getIDRESULT(),true) ) ) {
                     continue ;
                  }
                  // A matching link makes the field shown. Its "Y" values become true flags and
                  // any other value becomes false. For example, ISREADONLY "Y" with OBBLIGATORIO
                  // "N" gives a read-only, optional row that carries the link's IDRESULTCD.
                  C.setSHOW(new IDVariant(-1L));
                  C.setISREADONLY(new IDVariant(C8_CDAWKFRESLIN.getISREADONLY().equals( new IDVariant("Y"),true) ));            
                  C.setMANDATORY(new IDVariant(C8_CDAWKFRESLIN.getOBBLIGATORIO().equals( new IDVariant("Y"),true) ));
                  C.setIDRESULTCD(C8_CDAWKFRESLIN.getIDRESULTCD());
                  break;
               }//L8
            
               // Rows are added even when no link matched, so hidden fields stay listed with their
               // defaults.
               v_RESULT.Add(C);
            }//L7
         }//L2
         //-------------------------------------------
         return v_RESULT;
      }
      catch(Exception _e) {
         MainFrm.ErrObj.ProcError("CdataWkfResultDisplayUIClass","getModelloEventoInitialWkfResultCdataCollection",_e);
         return null;
      }
   
   }//function getModelloEventoInitialWkfResultCdataCollection
  
   public void OnValidate(IDVariant Reason,IDVariant Error, IDVariant Skip)
  	{
      StringBuffer WS = new StringBuffer();
      int TransCount;
      int ReturnStatus;
   
      try  {
         TransCount = 0;
			
         // A row that is hidden (SHOW 0) but still mandatory or read-only (-1) is invalid. For
         // example, SHOW 0 with MANDATORY -1 fails, while SHOW -1 always passes.
         if(  getSHOW().equals(new IDVariant(0L),true)  &&
            (  getMANDATORY().equals(new IDVariant(-1L),true) ||
               getISREADONLY().equals(new IDVariant(-1L),true) )   ) {
            // The error is flagged on the whole validation and attached to SHOW. The message says
            // that a field cannot be made not visible while it is mandatory or read-only.
            Error.set(new IDVariant(-1L));
            SetPropError(new IDVariant(CDWKREDIUICL_SHOW).intValue(),  new IDVariant("Non puoi impostare come non visibile se \u00e8 obbligatorio o di sola lettura").stringValue() );
         }
				  
      }
      catch( Exception _e ) {
         // Exceptions go to the frame's error handler and do not set Error, so validation does not
         // fail because of them.
         MainFrm.ErrObj.ProcError("CdataWkfResultDisplayUIClass","OnValidate",_e);
      }
   
   
  
  }
  
}
