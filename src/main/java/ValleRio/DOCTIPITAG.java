/*
 * Represents one row of the DOC_TIPI_TAG table as a document with six indexed properties, from the
 * tag id through the parent-template id. The property layout, the column names and the lookup
 * queries are built once into a static metadata object that all instances share. SetMainFrm binds
 * the document to an entry point and a metadata database; the helper, DB, error and event methods
 * read that binding, and most return null when it is missing. New instances come from the
 * CreateDOCTIPITAG factory, which either calls the constructor or, once SetClassName has set a
 * name, asks the application or one of its components to build it. OnInit fills defaults, taking
 * the tag id from a sequence, and OnValidate flags an empty description on rows that are not
 * deleted.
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

// =====================================================================
//  CLASS  "DOCTIPITAG"
// =====================================================================
public class DOCTIPITAG extends com.progamma.doc.IDDocument
{
  /**
   * Entry point that is kept from the first non-null SetMainFrm call and never replaced later. It
   * supplies DocHelper, DOModifiedList, SchemaCache, QualibusDBObject and ErrObj.
   */
  private MyWebEntryPoint  MainFrm ;
  /**
   * Metadata database; SetMainFrm replaces it whenever a non-null one arrives with a larger DBSize
   * than the one held.
   */
  private IMDBObj IMDB ;

  /**
   * Class name used by the factory; when it is non-null, creation is handed to the application,
   * and any text before the last dot names a component namespace.
   */
  private static String ClassName = null ;


  // --------------------------------------------------------
  //  Constants for property indexes
  // --------------------------------------------------------

public static int    DOCTIPITAG_IDTIPOTAG = 1 ;
/**
 * Property indexes run from 1 to 6. They must match the SetProp calls in GetDOMD_DOCTIPITAG and
 * the if-chain in SetPropByIndex.
 */
public static int    DOCTIPITAG_DESCRTAG = 2 ;
public static int    DOCTIPITAG_GRUPPO = 3 ;
public static int    DOCTIPITAG_IDTEMPLATE = 4 ;
public static int    DOCTIPITAG_TEMPLATE = 5 ;
public static int    DOCTIPITAG_IDPARETEMREM = 6 ;

/**
 * With BASE_VARS at 0, SetMainFrm sizes aVars to exactly MAX_VARS, which is 6 slots.
 */
public static int    MAX_VARS = 6 ;
  public static int BASE_VARS=0 ;
 public static int BASE_COLLS=0 ;


  // --------------------------------------------------------
  //  Property Accessors
  // --------------------------------------------------------

  
  
public IDVariant getIDTIPOTAG ()
{
 // Each getter reads its slot straight by index; SetPropByIndex reaches the same slots through the
 // matching setters.
 return GetPropDirect(DOCTIPITAG_IDTIPOTAG) ; 
}

public void setIDTIPOTAG (IDVariant NewValue)
{

 // Every setter in this class writes through ChangePropDirect with the same false flag, so generic
 // and typed writes behave alike.
 ChangePropDirect(DOCTIPITAG_IDTIPOTAG, NewValue, false) ;
}

  
  
public IDVariant getDESCRTAG ()
{
 return GetPropDirect(DOCTIPITAG_DESCRTAG) ; 
}

public void setDESCRTAG (IDVariant NewValue)
{

 ChangePropDirect(DOCTIPITAG_DESCRTAG, NewValue, false) ;
}

  
  
public IDVariant getGRUPPO ()
{
 return GetPropDirect(DOCTIPITAG_GRUPPO) ; 
}

public void setGRUPPO (IDVariant NewValue)
{

 ChangePropDirect(DOCTIPITAG_GRUPPO, NewValue, false) ;
}

  
  
public IDVariant getIDTEMPLATE ()
{
 return GetPropDirect(DOCTIPITAG_IDTEMPLATE) ; 
}

public void setIDTEMPLATE (IDVariant NewValue)
{

 ChangePropDirect(DOCTIPITAG_IDTEMPLATE, NewValue, false) ;
}

  
  
public IDVariant getTEMPLATE ()
{
 return GetPropDirect(DOCTIPITAG_TEMPLATE) ; 
}

public void setTEMPLATE (IDVariant NewValue)
{

 ChangePropDirect(DOCTIPITAG_TEMPLATE, NewValue, false) ;
}

  
  
public IDVariant getIDPARETEMREM ()
{
 return GetPropDirect(DOCTIPITAG_IDPARETEMREM) ; 
}

public void setIDPARETEMREM (IDVariant NewValue)
{

 ChangePropDirect(DOCTIPITAG_IDPARETEMREM, NewValue, false) ;
}

  

  
  
// --------------------------------------------------------
//  ImdbInit(IMDB)
// --------------------------------------------------------

public static void ImdbInit( IMDBObj IMDB )
 {
 	
 }

 
  // --------------------------------------------------------
  //  Constructor(s)
  // --------------------------------------------------------

public DOCTIPITAG()
  {
	  // Leaves the document unbound: MainFrm stays null, and this class allocates aVars only
	  // inside SetMainFrm.
	  super() ;
	  
  }
  
public DOCTIPITAG( MyWebEntryPoint w, IMDBObj imdb)
  {
	super() ;
	// A null entry point skips binding, so CreateDOCTIPITAG() with no arguments yields an unbound
	// document.
	if(w!=null)
        SetMainFrm(w, imdb);

  }
  
  //  --------------------------------------------------------
  //  SetMainFrm(mainfrm, imdb)
  //  --------------------------------------------------------

  public void SetMainFrm(Object mainfrm, Object imdb)
    {
    // Example: if the held IMDB has DBSize 40 and the new one has 55, this is true; with equal
    // sizes, or with a null imdb argument, it is false.
    boolean IMDBChanged = (imdb != null) && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()) ; // check if there's a difference in available metadata
	    
      // The first call always binds. Later calls do work only when the metadata database grew, and
      // even then they swap only IMDB, never MainFrm.
      if (MainFrm == null  || IMDBChanged)
        {
        if (MainFrm == null)
          MainFrm = (MyWebEntryPoint) mainfrm ;
        IMDB = (IMDBObj) imdb ;

        // The variant array is allocated once, and MyMDOInit.Initialize runs only on that first
        // allocation.
        if (aVars == null)
        {
          aVars = new IDVariant[MAX_VARS+BASE_VARS] ;
          MyMDOInit.Initialize(this) ;
        }
		
		// propagate MainFrm and imdb to the collections
		DOMDObj MD = GetMD();
		// Collection indexes are 1-based. The metadata built here declares zero collections, so
		// the loop runs only if GetMD reports more.
		for (int i = 1; i <= MD.GetNumColl(); i++)
        {
			IDCollection c = GetCollByIndex(i);
			c.set_MainFrm((WebEntryPoint)MainFrm);	
			c.set_imdb(imdb);
        }
	
		// The superclass receives the same objects only after this class's own fields and
		// collections are set.
		super.SetMainFrm(mainfrm, imdb) ; 

        }
	
		
      
    }

  //  --------------------------------------------------------
  //  GetMainFrm()
  //  --------------------------------------------------------

  public Object GetMainFrm()
    {
    return MainFrm;
    }


  //  --------------------------------------------------------
  //  GetDocHelper()
  //  --------------------------------------------------------

  public IDDocHelper GetDocHelper()
    {
    // Returns null while the document is unbound.
    if ( MainFrm != null )
      return MainFrm.DocHelper;
    else
      return null;
    }


  //  --------------------------------------------------------
  //  GetIMDB()
  //  --------------------------------------------------------

  public Object GetIMDB()
      {
        return IMDB;
      }



 // =====================================================================
  //  RefreshUI()
  // =====================================================================

  public void RefreshUI()
    {
    if ( MainFrm != null )
      MainFrm.set_RefreshUI(true);
    }

  // =====================================================================
  //  GetModifiedList()
  // =====================================================================

  public LinkedList GetModifiedList()
    {
    if ( MainFrm != null )
      return MainFrm.DOModifiedList;
    else
      return null;
    }

  // =====================================================================
  //  GetSchemaCache()
  // =====================================================================

  public HashMap GetSchemaCache()
    {
    if ( MainFrm != null )
      return MainFrm.SchemaCache;
    else
      return null;
    }

  // =====================================================================
  //  GetDBObj()
  // =====================================================================
  
  
  
  public IDConnection GetDBObj ( boolean Open )
   {
    try {
     	// Open true asks DBO() and false asks GetDB(); any exception, including one from an
     	// unbound MainFrm, falls back to the superclass connection.
     	return Open ? MainFrm.QualibusDBObject.DBO (  ) : MainFrm.QualibusDBObject.GetDB (  );
    } catch (Exception e) {
     	return super.GetDBObj ( Open );
     }
   
   }

  // =====================================================================
  //  GetDOMD_DOCTIPITAG()
  // =====================================================================
  private static DOMDObj MDODOCTIPITAG ;
  /**
   * Lazily builds one shared metadata object under the class lock; later calls return that same
   * object. SetPropertyConcept changes it in place, so the changes are seen by every instance.
   */
  public synchronized static DOMDObj GetDOMD_DOCTIPITAG()
    {
    if ( MDODOCTIPITAG != null )
      return MDODOCTIPITAG;

    DOMDProp MDP;

    MDODOCTIPITAG = new DOMDObj() ;
    MDODOCTIPITAG.ObjTag = "DOCTIPITAG" ;
    MDODOCTIPITAG.ObjGUID = "89840F58-14B7-4135-9B08-248D6314A185" ;
    MDODOCTIPITAG.UIName = "DOC TIPI TAG" ;
    MDODOCTIPITAG.Services = 0;
    MDODOCTIPITAG.BaseProps = 0 ;
    MDODOCTIPITAG.BaseOtherProps = 0;
    MDODOCTIPITAG.BaseColls = 0 ;

      MDODOCTIPITAG.DBCode = "DOC_TIPI_TAG" ;
      MDODOCTIPITAG.DBSchema = "QassenzeUnitTests.." ;
      MDODOCTIPITAG.SequenceCode = "DOC_TIPI_TAG_$F" ;
      MDODOCTIPITAG.DBType =  256;
      // add queries
        MDODOCTIPITAG.AddQuery("B0F5AF2F-8E74-47BB-81D3-55E99379FB06","DOCTIPITAG_PK","select 1 from DOC_TIPI_TAG where ID_TIPO_TAG=~~IDTIPOTAG~~" ,"~~!IDTIPOTAG~~=~~IDTIPOTAG~~",1 ) ; 
        MDODOCTIPITAG.AddQuery("4F705E31-A0CE-4BED-8A47-C5974B579130","DOCTAGS_FK_DOC_TAGS_DOC_TIPI_TAG","select 1 from DOC_TAGS where ID_TIPO_TAG=~~IDTIPOTAG~~" ,"DOC TAGS\u00a7~~!IDTIPOTAG~~=~~IDTIPOTAG~~",4 ) ; 
  
    // The count must equal the six SetProp calls below and MAX_VARS.
    MDODOCTIPITAG.SetNumProp ( 6 ) ;
    MDODOCTIPITAG.SetNumOtherProp ( 0 ) ;



 // Each block links an index, a property tag and a DB column. Only IDTIPOTAG is marked as the key,
 // and only IDTIPOTAG and DESCRTAG are marked non-nullable.
 MDP = new DOMDProp() ;
 MDODOCTIPITAG.SetProp(1,MDP) ;
 MDP.Index=1 ;
 MDP.ObjTag = "IDTIPOTAG" ;
 MDP.Name = "IDTIPOTAG" ;
   MDP.UIName = "ID TIPO TAG" ;
 MDP.GUID = "AEDCC4F2-2540-4E0D-99C4-6B5316FD3AD9" ;
   MDP.Visible = true ;
 MDP.DataType =1 ;
 MDP.MaxLength = 10 ;
 MDP.vScale = 0 ;
  MDP.DBCode = "ID_TIPO_TAG" ;
  MDP.PK = true ;
  MDP.Nullable = false ;



 MDP = new DOMDProp() ;
 MDODOCTIPITAG.SetProp(2,MDP) ;
 MDP.Index=2 ;
 MDP.ObjTag = "DESCRTAG" ;
 MDP.Name = "DESCRTAG" ;
   MDP.UIName = "Descrizione" ;
 MDP.GUID = "9BF687FC-B4FA-4C5D-8E82-3857F29FDCB0" ;
   MDP.Visible = true ;
 MDP.DataType =5 ;
 MDP.MaxLength = 50 ;
 MDP.vScale = 0 ;
  MDP.DBCode = "DESCR_TAG" ;
  MDP.Nullable = false ;



 MDP = new DOMDProp() ;
 MDODOCTIPITAG.SetProp(3,MDP) ;
 MDP.Index=3 ;
 MDP.ObjTag = "GRUPPO" ;
 MDP.Name = "GRUPPO" ;
   MDP.UIName = "Gruppo" ;
 MDP.GUID = "CA88D23B-7AF5-40CA-8872-8774113DD3FC" ;
   MDP.Visible = true ;
 MDP.DataType =5 ;
 MDP.MaxLength = 50 ;
 MDP.vScale = 0 ;
  MDP.DBCode = "GRUPPO" ;



 MDP = new DOMDProp() ;
 MDODOCTIPITAG.SetProp(4,MDP) ;
 MDP.Index=4 ;
 MDP.ObjTag = "IDTEMPLATE" ;
 MDP.Name = "IDTEMPLATE" ;
   MDP.UIName = "ID TEMPLATE" ;
 MDP.GUID = "2A1E30DD-6347-4A88-AEBE-A6573FE9FBE7" ;
   MDP.Visible = true ;
 MDP.DataType =1 ;
 MDP.MaxLength = 10 ;
 MDP.vScale = 0 ;
  MDP.DBCode = "ID_TEMPLATE" ;



 MDP = new DOMDProp() ;
 MDODOCTIPITAG.SetProp(5,MDP) ;
 MDP.Index=5 ;
 MDP.ObjTag = "TEMPLATE" ;
 MDP.Name = "TEMPLATE" ;
   MDP.UIName = "TEMPLATE" ;
 MDP.GUID = "AAD88DD5-D8D2-4E32-BFB5-62AA430E20A8" ;
   MDP.Visible = true ;
 MDP.DataType =5 ;
 MDP.MaxLength = 25 ;
 MDP.vScale = 0 ;
  MDP.DBCode = "TEMPLATE" ;



 // Here the Name differs from the ObjTag; the accessors reach this property by index, not by
 // either string.
 MDP = new DOMDProp() ;
 MDODOCTIPITAG.SetProp(6,MDP) ;
 MDP.Index=6 ;
 MDP.ObjTag = "IDPARETEMREM" ;
 MDP.Name = "IDPARENTTEMPLATEREMOTE" ;
   MDP.UIName = "ID PARENT TEMPLATE REMOTE" ;
 MDP.GUID = "BF98CA2F-51E5-4376-8449-DD34588925FA" ;
   MDP.Visible = true ;
 MDP.DataType =1 ;
 MDP.MaxLength = 10 ;
 MDP.vScale = 0 ;
  MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE" ;





    // No collections are declared, so the collection loop in SetMainFrm finds nothing from this
    // metadata.
    MDODOCTIPITAG.SetNumColl ( 0 ) ;


    return MDODOCTIPITAG ;
    }

  // =====================================================================
  //  GetMD()
  // =====================================================================

  public DOMDObj GetMD()
   {
    // The shared metadata goes through IOTConnector.InitMetadata with the current entry point on
    // every call, even though it was built only once.
    DOMDObj md = GetDOMD_DOCTIPITAG();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
    }

  // =====================================================================
  //  GetMD(ClassName)
  // =====================================================================

  public DOMDObj GetMD(String ClassName)
    {
    try
      {
      // Looks up metadata by class name; a failure is logged to stderr and turns into a null
      // result.
      return MyMDOInit.GetMetaData( ClassName )  ;
      }
    catch ( Exception e )
      {
      System.err.println("[DOCTIPITAG.GetMD] Exception while computing MetaData: " + e );
      return null;
      }
    }

  // =====================================================================
  //  CreateDocument(ClassName)
  // =====================================================================

  public IDDocument CreateDocument(String ClassName)
    {
    try
      {
      IDDocument d;
      // MyMDOInit is tried first and the entry point second. The result is bound to this
      // document's MainFrm and IMDB, and if neither source gives a document, the bind throws and
      // the catch returns null.
      d = MyMDOInit.CreateDocument( ClassName );
      if ( d == null && MainFrm != null )
        d = MainFrm.CreateDocument(ClassName);

      d.SetMainFrm(MainFrm, IMDB)  ;
      return d;
      }
    catch ( Exception e )
      {
      System.err.println("[DOCTIPITAG.CreateDocument] Exception while creating document: " + e );
      return null;
      }
    }


  // =====================================================================
  //  InitDefaults()
  // =====================================================================

  public void InitDefaults()
    {
      super.InitDefaults()  ;
    }

  // =====================================================================
  //  Init()
  // =====================================================================

  public void Init() throws java.lang.Exception
    {
    // Defaults are applied before MDOInit.Init runs its own setup on the instance.
    InitDefaults();
    MDOInit.Init(this);
    }

  // =====================================================================
  //  Set/GetPropByIndex(Idx,NewValue)
  // =====================================================================
  public void SetPropByIndex( int Idx, IDVariant NewValue )
  {


// Indexes 1 to 6 go to the typed setters; any other index goes to the superclass.
if ( Idx == DOCTIPITAG_IDTIPOTAG )
        setIDTIPOTAG(NewValue) ;

else
if ( Idx == DOCTIPITAG_DESCRTAG )
        setDESCRTAG(NewValue) ;

else
if ( Idx == DOCTIPITAG_GRUPPO )
        setGRUPPO(NewValue) ;

else
if ( Idx == DOCTIPITAG_IDTEMPLATE )
        setIDTEMPLATE(NewValue) ;

else
if ( Idx == DOCTIPITAG_TEMPLATE )
        setTEMPLATE(NewValue) ;

else
if ( Idx == DOCTIPITAG_IDPARETEMREM )
        setIDPARETEMREM(NewValue) ;

else
      super.SetPropByIndex(Idx, NewValue )  ;
  }

  // =====================================================================
  //  GetOtherPropByIndex / SetOtherPropByIndex ( Idx ,NewValue)
  // =====================================================================
  public Object GetOtherPropByIndex(int Idx )
    {

    // The metadata declares no other properties, so both accessors only delegate.
    return super.GetOtherPropByIndex(Idx)  ;
    }

  public void SetOtherPropByIndex(int Idx , Object NewValue)
    {

      super.SetOtherPropByIndex(Idx, NewValue )  ;
    }

  // =====================================================================
  //  GetCollByIndex (Idx)
  // =====================================================================
  public IDCollection GetCollByIndex(int Idx)
    {
    return super.GetCollByIndex(Idx) ;

    }

  // =====================================================================
  //  GetMasterQuery()
  // =====================================================================
  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
    {


    }

  // =====================================================================
  //  GetValueSource()
  // =====================================================================
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment,
                             IDCollection Coll, IDDocument DummyDoc )
    {
    String[] SqlText = new String[6];

    if (SqlText[0] == null)
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc)  ;
    else
      {
      StringBuffer SQL = new StringBuffer();
      for (int i = 0; i < 6; i++)
        {
        if (SqlText[i] == null)
          continue;
        SQL.append(SqlText[i]);
        if (i == 2)
          {
          IDVariant AddWC = new IDVariant();
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
          if (AddWC.stringValue ( ).length() > 0)
            {
            if (SqlText[i].length() == 0)
              SQL.append(" where ");
            else
              SQL.append(" and ");
            SQL.append(AddWC);
            }
          }
        }
    SQLStmt.set(new IDVariant(SQL.toString()));
      }
    
    }


  // =====================================================================
  //  InternalValidate (Reason,Error)
  // =====================================================================
  public void InternalValidate(int Reason, IDVariant bError )
      {
      // All validation for a given Reason is delegated to MDOInit.
      MDOInit.InternalValidate(this,Reason,bError)  ;
      
      }

   // =====================================================================
  //  GetDBExpr(PropIdx)
  // =====================================================================

  public String GetDBExpr(int PropIdx)
    {
    // Returns an empty expression for every property index.
    return "";
  }

  
    // =====================================================================
    //  Create a new document
    // =====================================================================
  
  
  public static DOCTIPITAG CreateDOCTIPITAG()
     {
     // Passes nulls through, which gives an unbound instance when no ClassName is set.
     return CreateDOCTIPITAG(null,null);
     }

  public static DOCTIPITAG CreateDOCTIPITAG( Object mainfrm, Object imdb )
  {
  	return CreateDOCTIPITAG(mainfrm,imdb,null);
  }
  
  public static DOCTIPITAG CreateDOCTIPITAG( Object mainfrm, Object imdb, Object mainfrmCF )
    {
    DOCTIPITAG newobj = null;

  // With no class name set, the entry point and IMDB are cast and given to the binding
  // constructor.
  if ( ClassName == null )
         newobj = new DOCTIPITAG((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    else



      {

      // The third argument is used as the entry point only when the first one is null.
      if ( mainfrm == null )
       mainfrm = mainfrmCF;
      // If no entry point is available either way, null is returned even though ClassName is set.
      if ( mainfrm != null )
        {
        IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
        // A name with no dot is created by the application itself. For "Comp.DOCTIPITAG", the
        // namespace "Comp" selects the component, which creates "DOCTIPITAG".
        if ( ClassName.lastIndexOf('.') == -1 )
          newobj = (DOCTIPITAG) app.CreateDocument(ClassName);
        else
          {
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if ( cmp != null )
            newobj = (DOCTIPITAG) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
          else
            {
            // When the namespace matches no component, a message with the class name is logged and
            // null is returned.
            app.getDTTObj().AddMsg(1, "", 191, "CreateDOCTIPITAG",
                                  "Can't find component " + CompNameSpace + " while handling DOCTIPITAG class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
            }
          }
        }
      }

    return newobj;
    }

  // =====================================================================
  //  Class generation information
  // =====================================================================

  public synchronized static void SetClassName(String cn)
    {
    // Affects every later factory call in the JVM, since the field is static.
    ClassName = cn;
    }

  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
    {
    DOMDObj MD = DOCTIPITAG.GetDOMD_DOCTIPITAG();

        // Locks the single property metadata object while setting its Concept, which every
        // instance shares.
        synchronized(MD.GetProp(PropIdx.intValue()))     {
      MD.GetProp(PropIdx.intValue()).Concept = Concept.stringValue();
      }
    }

  // =====================================================================
  //  Document presentation
  // =====================================================================

  public WebForm Show(int OpenAs)
    {
    // The form name comes from the metadata, and OnShow may replace it through the IDVariant. An
    // empty name means no form is opened and null is returned.
    DOMDObj MD = GetMD();

    IDVariant ClassName = new IDVariant(MD.FormName);

    OnShow(ClassName);
    if ( ClassName.stringValue ( ).length() > 0 )
      return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),((IMDBObj)GetIMDB()),
             ClassName.stringValue(), OpenAs, this);
    else
      return null;
    }

  // =====================================================================
  //  Functions for ISPublisher
  // =====================================================================

  public static boolean IsMyInstance(Object obj)
    {
    // Also true for subclasses, because the check uses instanceof.
    return (obj instanceof DOCTIPITAG);
    }

  public static String GetClassName(boolean FullName)
    {
	// With FullName false and Glb.ClassWithPackage true, the package and its dot are cut, so
	// "ValleRio.DOCTIPITAG" becomes "DOCTIPITAG".
	return FullName ? DOCTIPITAG.class.getName() : (Glb.ClassWithPackage(DOCTIPITAG.class) ? (DOCTIPITAG.class.getName().substring(DOCTIPITAG.class.getPackage().getName().length()+1)) : (DOCTIPITAG.class.getName()));
    }


  // =====================================================================
  //  Events control
  // =====================================================================

  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet,
                            IDVariant Error)
    {
    // The event is forwarded to DocHelper only when one is set.
    if (MainFrm.DocHelper != null)
      MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
    }

  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
    {
    // Definition lookups are forwarded to DocHelper only when one is set.
    if (MainFrm.DocHelper != null)
      MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
    }

  // Event "OnInit"

  public void OnInit()
    {
    StringBuffer QueryString = new StringBuffer();
    int TransCount = 0,ReturnStatus = 0;

    // Any exception from the sequence lookup or the setters is handed to MainFrm.ErrObj.ProcError
    // and not rethrown.
    try {
    TransCount = 0;



//  altri valori di inizializzazione  
             setIDTIPOTAG(Sequence.getNextSequence(new IDVariant("DOCN_ID_TABELLE"),new IDVariant(-1L),MainFrm,IMDB)) ;   
             // After the id comes from the DOCN_ID_TABELLE sequence, the description and group
             // start as empty strings. The three template fields get a fresh IDVariant() instead
             // of an empty string.
             setDESCRTAG(new IDVariant(""));
             setGRUPPO(new IDVariant(""));    
             setIDTEMPLATE(new IDVariant());
             setTEMPLATE(new IDVariant());
             setIDPARETEMREM(new IDVariant());           
    }
    catch ( Exception e )
      {
      MainFrm.ErrObj.ProcError("DOCTIPITAG", "OnInit", e);
      }
    }

  // Event "OnValidate"

  public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip)
    {
    StringBuffer QueryString = new StringBuffer();
    int TransCount = 0,ReturnStatus = 0;

    try {
    TransCount = 0;



  // Rows marked deleted skip the description check entirely.
  if ( ! ( Deleted( ) ) )  
         {        
              // An empty description sets Error to -1 and attaches the message to the description
              // property; the metadata also marks that column non-nullable.
              if ( getDESCRTAG().equals(new IDVariant(""),true))
                 {    
                  Error.set(new IDVariant(-1L)) ;
                  // Wrapping DOCTIPITAG_DESCRTAG in an IDVariant and reading intValue gives back
                  // 2, the description index.
                  SetPropError(new IDVariant(DOCTIPITAG_DESCRTAG).intValue(),new IDVariant("Il campo deve essere valorizzato ").stringValue()) ;    
                 }     
         }   


    }
    catch ( Exception e )
      {
      // Validation failures caused by exceptions are reported through ErrObj and not rethrown, so
      // Error may stay unset in that case.
      MainFrm.ErrObj.ProcError("DOCTIPITAG", "OnValidate", e);
      }
    }

  

} // END CLASS
