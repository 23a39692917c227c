/*
 * Holds a checklist template linked to one ModelloEventoDisposizione and can refill its item
 * collection from that model's template rows. Its metadata is built once into a static DOMDObj
 * that adds one own reference property, index 4 (MODEEVENDISP), on top of the inherited Checklist
 * metadata. SetMainFrm attaches the application frame and IMDB to the document and its
 * collections, and most helpers return null while no frame is attached. The static factories build
 * an instance directly, or through the application or a named component when SetClassName has set
 * a replacement class. create builds, initialises and links a template, and load then clears
 * CHEINSITECOL and fills it with the items matching the model's event and activity template ids.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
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

public class ModelloEventoDisposizoneChecklistTemplate extends Checklist
{

  /**
   * Assigned only on the first SetMainFrm that passes its check, while IMDB can be replaced later
   * by a larger one.
   */
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  
  /**
   * Null makes the factory construct this class directly; otherwise it names the class to create,
   * where a name with dots is split at the last dot into a component namespace and a class name.
   */
  static private String ClassName = null;

  static public int MAX_VARS;
  static public int BASE_VARS;
  static public int BASE_COLLS;
  static public void ImdbInit( IMDBObj MDB )  { }


  static {
    MAX_VARS = 0;
    
    BASE_VARS = 3;
    BASE_COLLS = 1;
  }


  /**
   * Read and written through other-property index 4, the index declared for it in the metadata.
   */
  public
ModelloEventoDisposizione MODEEVENDISP = null;

    
  public ModelloEventoDisposizoneChecklistTemplate() {
  }


  public ModelloEventoDisposizoneChecklistTemplate( MyWebEntryPoint w, IMDBObj imdb ) {
    if ( w != null ) SetMainFrm( w, imdb );
  }

  /**
   * Acts on the first call or when the new imdb has a larger DBSize than the current one. For
   * example, with a current DBSize of 10, a new IMDB of size 12 is taken and pushed to the
   * collections, while one of size 8 is ignored.
   */
  public void SetMainFrm( Object mainfrm, Object imdb ) 
  {
    boolean IMDBChanged = ( imdb != null && ( IMDB==null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize() ) );

    if ( ( MainFrm==null ) || IMDBChanged ) {

      if ( MainFrm==null ) MainFrm = ( MyWebEntryPoint )mainfrm;
      IMDB = ( IMDBObj )imdb;
      
      // aVars is allocated once, with MAX_VARS + BASE_VARS = 0 + 3 = 3 slots, and
      // MyMDOInit.Initialize runs only on that first allocation.
      if ( aVars == null ) {
        aVars = new com.progamma.IDVariant[ MAX_VARS + BASE_VARS ];
        MyMDOInit.Initialize( this );
      }

      // Each collection counted by the metadata gets the same frame and imdb as the document
      // itself.
      DOMDObj MD = GetMD();
      for ( int i = 1; i <= MD.GetNumColl(); i++ ) {
        IDCollection c = GetCollByIndex( i );
        c.set_MainFrm( MainFrm );
        c.set_imdb( imdb );
      }
      super.SetMainFrm( mainfrm, imdb );
    }
  }


  public Object GetMainFrm()
  { return MainFrm; }

  public IDDocHelper GetDocHelper() { 
    if ( MainFrm != null ) return MainFrm.DocHelper;
    return null; 
  }

  public void RefreshUI() { 
    if ( MainFrm != null ) MainFrm.set_RefreshUI( true ); 
  }

  public Object GetIMDB()
  { return IMDB; }


  /**
   * Both return the frame's shared structures, or null while no frame is attached.
   */
  public LinkedList GetModifiedList() { return (MainFrm != null) ? MainFrm.DOModifiedList : null; }
  public java.util.HashMap GetSchemaCache() { return (MainFrm != null) ? MainFrm.SchemaCache : null; }


  public IDConnection GetDBObj( boolean Open ) {
    IDConnection Conn = super.GetDBObj( Open );
    return Conn;
  }


  /**
   * Built on the first call under the class lock, so concurrent first callers cannot build two
   * copies; every later call returns the cached object.
   */
  static synchronized public DOMDObj GetDOMD_ModelloEventoDisposizoneChecklistTemplate()
  {
    if ( MDOModelloEventoDisposizoneChecklistTemplate != null ) return MDOModelloEventoDisposizoneChecklistTemplate;

    MDOModelloEventoDisposizoneChecklistTemplate = new DOMDObj();      
      
    MDOModelloEventoDisposizoneChecklistTemplate.ObjTag = "ModelloEventoDisposizoneChecklistTemplate";
    MDOModelloEventoDisposizoneChecklistTemplate.ObjGUID = "B93AE743-4225-4D6D-97B7-0E00DA3256F0";
    MDOModelloEventoDisposizoneChecklistTemplate.UIName = "Modello Evento Disposizone Checklist Template";

    MDOModelloEventoDisposizoneChecklistTemplate.Services = 0;

    // The inherited layout has 3 base properties, 3 other properties and 1 collection, so this
    // class's single other property gets index 3 + 1 = 4.
    MDOModelloEventoDisposizoneChecklistTemplate.BaseProps = BASE_VARS;
    MDOModelloEventoDisposizoneChecklistTemplate.BaseOtherProps = 3;
    MDOModelloEventoDisposizoneChecklistTemplate.BaseColls = BASE_COLLS;
    
    try {

      MDOModelloEventoDisposizoneChecklistTemplate.BaseMD = MyMDOInit.GetMetaData( "Checklist" );
      
    } catch ( Exception e ) {
    }
               

    // No own scalar properties and no own collections, only the one reference property set up
    // below.
    MDOModelloEventoDisposizoneChecklistTemplate.SetNumProp( 0 );
                                  

    MDOModelloEventoDisposizoneChecklistTemplate.SetNumOtherProp( 1 );
    if( true ) {
      
      DOMDProp MDP = null;

      MDP = new DOMDProp();           
      MDOModelloEventoDisposizoneChecklistTemplate.SetOtherProp( 1, MDP );
      // Index 4 must stay in step with the cases in GetOtherPropByIndex and SetOtherPropByIndex.
      MDP.Index = 4;
      MDP.ObjTag = "MODEEVENDISP";
    MDP.Name = "ModelloEventoDisposizione";
    MDP.UIName = "Modello Evento Disposizione";
    MDP.GUID = "0A5B1F12-2DE1-4503-A663-6C9BFC2D2247";
    MDP.DataType = 13;
    MDP.DataTypeName = "ModelloEventoDisposizione";
    MDP.MaxLength = 10; 
    MDP.vScale = 0;
    
    }
                              

    MDOModelloEventoDisposizoneChecklistTemplate.SetNumColl( 0 );
                    

    return MDOModelloEventoDisposizoneChecklistTemplate;
  };


  static private DOMDObj MDOModelloEventoDisposizoneChecklistTemplate;


  /**
   * Each call passes the shared static metadata through IOTConnector.InitMetadata with the current
   * frame.
   */
  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_ModelloEventoDisposizoneChecklistTemplate();
    IOTConnector.InitMetadata( GetMainFrm(), md ); 
    return md;
  }


  /**
   * Resolves metadata of any class by name, logging to stderr and returning null when the lookup
   * throws.
   */
  public DOMDObj GetMD( String ClassName ) {
    try {
      return MyMDOInit.GetMetaData( ClassName );
    }
    catch ( Exception e ) { 
      System.err.println( "[ModelloEventoDisposizoneChecklistTemplate.GetMD] Exception while computing MetaData: " + e );
      return null; 
    } 
  }

  /**
   * Tries the MyMDOInit registry first and falls back to the frame's factory, then hands the new
   * document this document's frame and IMDB. Any exception is logged and yields null.
   */
  public IDDocument CreateDocument( String ClassName ) {
    try {
      IDDocument d = MyMDOInit.CreateDocument( ClassName );
      if ( d == null && MainFrm != null ) d = MainFrm.CreateDocument( ClassName );
      d.SetMainFrm( MainFrm, IMDB );
      return d;
    }
    catch ( Exception e ) { 
      System.err.println( "[ModelloEventoDisposizoneChecklistTemplate.CreateDocument] Exception while creating document: " + e );
      return null; 
    } 
  }


  public void InitDefaults() {
    super.InitDefaults();

      
  }


  /**
   * Defaults are set before MDOInit.Init runs.
   */
  public void Init() throws Exception
  {
    InitDefaults();

    MDOInit.Init(this);
             
  }


    
  public void SetPropByIndex( int Idx, com.progamma.IDVariant NewValue )
  {
    
    
    super.SetPropByIndex( Idx, NewValue );
  }     


  /**
   * Index 4 returns the linked model, and every other index is answered by Checklist.
   */
  public Object GetOtherPropByIndex( int Idx )
  {
    switch( Idx ) {

      case 4: return MODEEVENDISP;
    }

    return super.GetOtherPropByIndex( Idx );
  }


  /**
   * For index 4 the value is cast, so an object of another type throws ClassCastException; every
   * index, 4 included, is also passed on to the superclass.
   */
  public void SetOtherPropByIndex( int Idx, Object NewValue )
  {
    switch( Idx ) {
      case 4: MODEEVENDISP = ( ModelloEventoDisposizione )NewValue; break;
    }

    super.SetOtherPropByIndex( Idx, NewValue );
  }

     
    
  public IDCollection GetCollByIndex( int Idx )
  { 
    
    return super.GetCollByIndex( Idx );
  }

    

  public void GetMasterQuery(String[] SqlText, com.progamma.IDVariant MasterTableAlias, LinkedList ColAssignment)
  {
    super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
  }
  
  
  public void GetValueSource( IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc )
  {
    String SqlText[] = new String[ 6 ];
    if ( SqlText[0] == null ) { super.GetValueSource( SQLStmt, ColAssignment, Coll, DummyDoc ); return; }
    
    StringBuffer SQL = new StringBuffer();
    for( int i = 0; i < 6; i++ ) {
      if ( SqlText[i] == null ) continue;
      
      SQL.append( SqlText[i] );
      if ( i+1 == 3 ) {
        IDVariant AddWC = new IDVariant();
        DummyDoc.OnSQLQuery( new IDVariant( SQL.toString() ), new IDVariant(2L), AddWC );
        if ( AddWC.stringValue().length() > 0 ) {
          if ( SqlText[i].length() == 0 )
            SQL.append( " where " ); else SQL.append( " and " );
          SQL.append( AddWC );
        }
      }
    }
    
    SQLStmt.set( new IDVariant( SQL.toString() ) );
  }
  

  public void InternalValidate( int Reason, IDVariant bError )
  {
    MDOInit.InternalValidate(this, Reason, bError);
  }

  public String GetDBExpr( int PropIdx ) {
    return super.GetDBExpr( PropIdx );
  }


  
  static public ModelloEventoDisposizoneChecklistTemplate CreateModelloEventoDisposizoneChecklistTemplate() {
    return CreateModelloEventoDisposizoneChecklistTemplate( null, null );
  }
  
  static public ModelloEventoDisposizoneChecklistTemplate CreateModelloEventoDisposizoneChecklistTemplate( Object mainfrm, Object imdb ) {
    return CreateModelloEventoDisposizoneChecklistTemplate( mainfrm, imdb, null );
  }
  
  /**
   * mainfrmCF is used only when a class name is set and mainfrm is null. With the name "Comp.Tpl"
   * the component "Comp" is asked for "Tpl". If that component is missing, a message with code 191
   * and the class name is added to the DTT object and null is returned. If no frame is available
   * at all, the result is null.
   */
  static public ModelloEventoDisposizoneChecklistTemplate CreateModelloEventoDisposizoneChecklistTemplate( Object mainfrm, Object imdb, Object mainfrmCF ) {
    ModelloEventoDisposizoneChecklistTemplate newobj = null;
    
    if ( ClassName == null ) {
      newobj = new ModelloEventoDisposizoneChecklistTemplate( ( MyWebEntryPoint )mainfrm, ( IMDBObj )imdb );
    } else {
      if ( mainfrm == null ) mainfrm = mainfrmCF;

      if ( mainfrm != null ) {
	      IWebEntryPoint app = ( ( IWebEntryPoint )mainfrm ).GetApplication();
    	  if ( ClassName.lastIndexOf('.') == -1 ) {
          newobj = ( ModelloEventoDisposizoneChecklistTemplate )app.CreateDocument( ClassName );
    	  } else {
          String CompNameSpace = ClassName.substring( 0, ClassName.lastIndexOf('.') ); 
          WebEntryPoint cmp = app.GetCompFromNameSpace( CompNameSpace );
          if ( cmp != null ) newobj = ( ModelloEventoDisposizoneChecklistTemplate )cmp.CreateDocument( ClassName.substring( ClassName.lastIndexOf('.') + 1 ) );
          else {
            app.getDTTObj().AddMsg( 1, "", 191, "CreateModelloEventoDisposizoneChecklistTemplate", "Can't find component " + CompNameSpace + " while handling ModelloEventoDisposizoneChecklistTemplate class factory" );
            app.getDTTObj().AddParameter( "", "", "ClassName", ClassName );
          }
        }
      }
    }

	return newobj;
  }

  /**
   * Changes which class every later factory call creates.
   */
  static synchronized public void SetClassName( String cn ) { ClassName = cn; }

  /**
   * Writes the Concept of the property at PropIdx in the shared static metadata, locking on that
   * property object, so all instances see the change.
   */
  static public void SetPropertyConcept( IDVariant PropIdx, IDVariant Concept ) {
    DOMDObj MD = GetDOMD_ModelloEventoDisposizoneChecklistTemplate();
    DOMDProp MPR = MD.GetProp( PropIdx.intValue() );
    synchronized( MPR ) { MPR.Concept = Concept.stringValue(); }
  }

  /**
   * OnShow may replace the form name taken from the metadata, and an empty name means no form is
   * opened and null is returned.
   */
  public WebForm Show( int OpenAs ) {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant( MD.FormName );
    OnShow( ClassName );

    if ( ClassName.stringValue().length() > 0 ) return WebForm.NewInstance( (WebEntryPoint) GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this );
    return null;
  }

  static public boolean IsMyInstance( Object obj ) { return ( obj instanceof ModelloEventoDisposizoneChecklistTemplate ); }

  static public String GetClassName( boolean FullName ) {
    // The short name drops the package and its dot:
    // "ValleRio.ModelloEventoDisposizoneChecklistTemplate" becomes
    // "ModelloEventoDisposizoneChecklistTemplate".
    return FullName ? ModelloEventoDisposizoneChecklistTemplate.class.getName()
      : ( Glb.ClassWithPackage( ModelloEventoDisposizoneChecklistTemplate.class )
          ? ModelloEventoDisposizoneChecklistTemplate.class.getName().substring( ModelloEventoDisposizoneChecklistTemplate.class.getPackage().getName().length() + 1 )
          : ModelloEventoDisposizoneChecklistTemplate.class.getName() );
  }

    
  public void AfterSQLQuery( IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error ) 
  {
    super.AfterSQLQuery( SQLQuery, Type, RecordSet, Error );
  }

  
  public void OnGetNamedPropertyDefinition( IDVariant PropertyName, DOMDProp PropertyDefinition ) {
    super.OnGetNamedPropertyDefinition( PropertyName, PropertyDefinition );
  }
  
            

  /**
   * The model is linked only after Init has finished. An exception is reported through the frame's
   * ErrObj and null is returned.
   */
  public static ModelloEventoDisposizoneChecklistTemplate create(ModelloEventoDisposizione modelloDisposizione, MyWebEntryPoint MainFrm, IMDBObj IMDB) 
  {
	  StringBuffer SQLTxt = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  
   
  try {
       
    TransCount = 0;
    
     
    ModelloEventoDisposizoneChecklistTemplate v_MEDCT = null;
       
          v_MEDCT = new ModelloEventoDisposizoneChecklistTemplate( MainFrm, IMDB );
    v_MEDCT.Init();
    
          v_MEDCT.MODEEVENDISP = modelloDisposizione;
          
    return v_MEDCT;
  } catch ( Exception _e ) {
    MainFrm.ErrObj.ProcError( "ModelloEventoDisposizoneChecklistTemplate", "create", _e );
    return null;
  }

  
  } 
               
  
  
   
  // Reloads the checklist items from the templates of the linked disposition model
  public int load() 
  {
	  StringBuffer SQLTxt = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  
   
  try {
       
    TransCount = 0;
    
     
    
    // An activity template id of zero or below adds message code 999 to the DTT object and returns
    // 0 without touching CHEINSITECOL.
    if ( ( MODEEVENDISP.getIDTEMPLATTIV().compareTo( new IDVariant(0L), true ) <= 0 ) ) {

       MainFrm.DTTObj.Add( new IDVariant( "Invalid modello disposizione passed" ).stringValue(), new IDVariant( 999L ).intValue(), new IDVariant( 1L ).intValue() );
       
       return 0;
    
    }                
          
    // Cleared only after the guard passes, so a rejected model leaves the previous items in place.
    CHEINSITECOL.Clear();
    
          IDCollection v_MODDISCHEITE = new IDCollection();
    
    v_MODDISCHEITE.Clear(); 
     v_MODDISCHEITE.ClearSort();     
    
	      {
	      	ModelloEventoDisposizioneChecklistTemplateItem _doc = new ModelloEventoDisposizioneChecklistTemplateItem( MainFrm,IMDB);
	      	// The filter needs both ids to match. With an event template id of 7 and an activity
	      	// template id of 12, it tests ID_TEMPLATE_EVENTO against 7 and ID_TEMPL_ATTIVITA
	      	// against 12, joined by and, with each value formatted by IDL.CSql for the current
	      	// database.
	      	String _sql = "(A." + "ID_TEMPLATE_EVENTO" + " = " + IDL.CSql( MODEEVENDISP.getIDTEMPLEVENT(), 1, MainFrm.QualibusDBObject.DBO()) + ")"
	      	      + " and " +  "(A." + "ID_TEMPL_ATTIVITA" + " = " + IDL.CSql( MODEEVENDISP.getIDTEMPLATTIV(), 1, MainFrm.QualibusDBObject.DBO()) + ")";
	      	// A throwaway item document runs the filtered load into the temporary collection.
	      	_doc.LoadCollectionBE( v_MODDISCHEITE, false, 0, _sql);
	      }
          
          // Matching items are copied from the temporary collection into the checklist's own
          // collection.
          CHEINSITECOL.AddAll( v_MODDISCHEITE, new IDVariant( -1L ).booleanValue() );
    
          // 0 is returned both on success and after the guard, and -1 only after an exception
          // reported through ErrObj.
          return 0;
  } catch ( Exception _e ) {
    MainFrm.ErrObj.ProcError( "ModelloEventoDisposizoneChecklistTemplate", "load", _e );
    return -1;
  }

  
  } 
               
  

}
