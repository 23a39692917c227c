package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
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

/**
 * Holds the diagram of one ModelloEvento: its steps in DGSTEPS and the flows between them in
 * DGFLOW, loaded from the database. Changes stay in memory until SaveDiagramCollectionsToDb.
 * Nearly every method catches its own exceptions, reports them through MainFrm.ErrObj and returns
 * null, false or -1, so MainFrm must be set for that reporting to work.
 */
public class Diagram extends ModelloEvento
{
	private MyWebEntryPoint MainFrm = null;						// Reference to the "MainFrm" object
	private IMDBObj IMDB = null;									// Reference to the IMDB
	/**
	 * Shared by all instances. When set, CreateDiagram goes through the application's or a
	 * component's factory instead of the constructor.
	 */
	private static String ClassName = null;					// If set override the class type created

// Collections and Objects defined in this class:
	public ModelloEvento MODELLEVENTO = null;
	private IDCollection DGSTEPS = new IDCollection();
	private IDCollection DGFLOW = new IDCollection();
	private WkfStep ORIGIWFKSTEP = null;

// Constants to identify the collections of the diagram
	public static int DIAGRAM_DGSTEPS = 1;
	public static int DIAGRAM_DGFLOW = 2;

	public static void ImdbInit( IMDBObj IMDB ) {
	};// ImdbInit

	public static int MAX_VARS = 0;		// Number of user defined variables associated to the Workblock (in addition of the base ones)

// Offsets of the collections into the Workblock object: (used to identify SubObjects and SubCollections)
	public static int BASE_VARS = 31 + 0;				// Number of Workblock variables in its superclass
	/**
	 * GetCollByIndex numbers this class's collections from BASE_COLLS + 1, and SetMainFrm sizes
	 * aVars with MAX_VARS + BASE_VARS.
	 */
	public static int BASE_COLLS = 21 + 0;				// Number of Workblock collections in its superclass

	public Diagram() {
		super();
	} // Diagram

	public Diagram( MyWebEntryPoint w, IMDBObj imdb ) {
		super();
		// With a null entry point nothing is wired. aVars and the metadata are set up only in
		// SetMainFrm, which must then be called before use.
		if( w != null )
			SetMainFrm( w, imdb );
	} // Diagram

	@Override
	public void SetMainFrm( Object mainfrm, Object imdb ) {
	// Initialize the MainFrm reference, checking for IMDB changes
		boolean IMDBChanged = (imdb != null) && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());

		// Runs on the first call, and again whenever a non-null imdb arrives with a larger DBSize
		// than the current one. MainFrm is set only once and never replaced.
		if( MainFrm == null || IMDBChanged ) {
		// Set the MainFrm (If changed, it will never be null)
			if( MainFrm == null )
				MainFrm = (MyWebEntryPoint) mainfrm;
			IMDB = (IMDBObj) imdb;

		// On first call, allocate arrays & initialize metadata
			if( aVars == null ) {
				// Sized MAX_VARS + BASE_VARS, 0 + 31 = 31 slots. It is allocated only once, so
				// metadata initialization also happens only on the first call.
				aVars = new IDVariant[MAX_VARS + BASE_VARS];

			// Initialize the Metadata
				MyMDOInit.Initialize( this );
			}

		// Call the base class passing the reference along the hierarchy
			DOMDObj MD = GetMD();		// Initializes subobjects
			// Every collection the metadata reports gets the same MainFrm and imdb before the
			// superclass is called.
			for( int i = 1; i <= MD.GetNumColl(); i++ ) {
				IDCollection c = GetCollByIndex( i );
				c.set_MainFrm( MainFrm );
				c.set_imdb( imdb );
			}
			// The superclass call comes last, after this class's collections are wired.
			super.SetMainFrm( mainfrm, imdb );
		}
	} // SetMainFrm

	@Override
	public Object GetMainFrm() {
		return MainFrm;
	}

	@Override
	public IDDocHelper GetDocHelper() {
		if( MainFrm != null )
			return MainFrm.DocHelper;
		else
			return null;
	} // GetDocHelper

	@Override
	public Object GetIMDB() {
		return IMDB;
	}

	@Override
	public void RefreshUI() {
		if( MainFrm != null )
			MainFrm.set_RefreshUI( true );
	} // RefreshUI

	@Override
	public LinkedList GetModifiedList() {
		if( MainFrm != null )
			return MainFrm.DOModifiedList;
		else
			return null;
	} // GetModifiedList

	@Override
	public HashMap GetSchemaCache() {
		if( MainFrm != null )
			return MainFrm.SchemaCache;
		else
			return null;
	}

	@Override
	public IDConnection GetDBObj( boolean Open ) {
		return super.GetDBObj( Open );
	}

	private static DOMDObj MDODiagram = null;
	public static synchronized DOMDObj GetDOMD_Diagram()
	{   // Returns the Metadata for the Base object

		// The metadata is built once and shared by every Diagram. The method is synchronized so
		// concurrent first calls do not build it twice.
		if( MDODiagram != null )
			return MDODiagram;

		MDODiagram = new DOMDObj();
		MDODiagram.ObjTag = "Diagram";
		MDODiagram.ObjGUID = "34F72FBA-9A40-48E6-B1CE-DD6EFF6CB222";
		MDODiagram.UIName	= "Diagram";

		MDODiagram.Services = 0;

		// Own other-property indexes start at BaseOtherProps + 1 = 30, and own collection indexes
		// start at BaseColls + 1 = 22. GetOtherPropByIndex, SetOtherPropByIndex and GetCollByIndex
		// must use the same numbers.
		MDODiagram.BaseProps = 31;
		MDODiagram.BaseOtherProps = 29;
		MDODiagram.BaseColls = 21;
		try
			{
				// If the base metadata cannot be obtained, the exception is swallowed, BaseMD
				// stays unset, and building continues.
				MDODiagram.BaseMD = MyMDOInit.GetMetaData( "ModelloEvento" );
			}catch( Exception exc ) {
				;
			}
	// ---Own Properties ---
		MDODiagram.SetNumProp( 0 );
		MDODiagram.SetNumOtherProp( 4 );

		DOMDProp MDP = new DOMDProp();
		MDODiagram.SetOtherProp( 1, MDP );
	// Properties (MODELLEVENTO)
		MDP.Index = 30;
		MDP.ObjTag	  = "MODELLEVENTO";
		MDP.Name	  = "ModelloEvento";
		MDP.UIName	  = "Modello Evento";
		MDP.GUID 	  = "5706DF95-41F1-4D33-954B-62E17B828CE8";
		MDP.DataType = 13;
		MDP.DataTypeName = "ModelloEvento";
		MDP.MaxLength = 10;
		MDP.vScale = 0;

		MDP = new DOMDProp();
		MDODiagram.SetOtherProp( 2, MDP );
	// Properties (DGSTEPS)
		MDP.Index = 31;
		MDP.ObjTag	  = "DGSTEPS";
		MDP.Name	  = "DGSTEPS";
		MDP.UIName	  = "DG STEPS";
		MDP.GUID 	  = "1A0D7CB8-E267-42F5-8DF9-BF463A9D5962";
		MDP.Transient = true;
		MDP.Visible = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "WkfStep";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP.Private = true;

		MDP = new DOMDProp();
		MDODiagram.SetOtherProp( 3, MDP );
	// Properties (DGFLOW)
		MDP.Index = 32;
		MDP.ObjTag	  = "DGFLOW";
		MDP.Name	  = "DGFLOW";
		MDP.UIName	  = "DG FLOW";
		MDP.GUID 	  = "3BD90797-761E-4939-B99D-B236FDD00F07";
		MDP.Transient = true;
		MDP.Visible = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "WkfFlow";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP.Private = true;

		MDP = new DOMDProp();
		MDODiagram.SetOtherProp( 4, MDP );
	// Properties (ORIGIWFKSTEP)
		MDP.Index = 33;
		MDP.ObjTag	  = "ORIGIWFKSTEP";
		MDP.Name	  = "OriginalWFKSTEP";
		MDP.UIName	  = "Original WFK STEP";
		MDP.GUID 	  = "DACA0FA1-7718-42B7-8167-C4F704BE1B31";
		MDP.DataType = 13;
		MDP.DataTypeName = "WkfStep";
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.Private = true;

		// ---Own Collections---
		MDODiagram.SetNumColl( 2 );
		DOMDColl MDC = new DOMDColl();
		MDODiagram.SetColl( 1, MDC );
	// Collection (DGSTEPS)
		MDC.Index = 22;
		MDC.Name = "DGSTEPS";
		MDC.ChildrenName = "WkfStep";
		MDC.Transient = true;
		MDC.Visible = true;

   MDC = new DOMDColl();
	MDODiagram.SetColl( 2, MDC );
	// Collection (DGFLOW)
	MDC.Index = 23;
	MDC.Name = "DGFLOW";
	MDC.ChildrenName = "WkfFlow";
	MDC.Transient = true;
	MDC.Visible = true;


	return MDODiagram;
}//GetDOMD_Diagram

	public DOMDObj GetMD()
	{
		DOMDObj md = GetDOMD_Diagram();
			// InitMetadata runs on every call with the current MainFrm; the metadata object itself
			// is built only once.
			IOTConnector.InitMetadata( GetMainFrm(), md );
		return md;
	}

	public DOMDObj GetMD( String ClassName )
	{
		try
			{
				return MyMDOInit.GetMetaData( ClassName );
			}catch( Exception exc ) {
				System.err.println( "[Diagram.GetMD] Exception while computing MetaData: " + exc );
				return null;
			}
	}//GetMD

	public IDDocument CreateDocument( String ClassName )
	{
		try
			{
				IDDocument d = MyMDOInit.CreateDocument( ClassName );
				// The metadata factory is tried first, then MainFrm. If both give null, the
				// dereference below ends in the catch and null is returned.
				if( d == null && MainFrm != null )
					d = MainFrm.CreateDocument( ClassName );
				d.SetMainFrm( MainFrm, IMDB );
				return d;
			}catch( Exception exc ) {
				System.err.println( "[Diagram.CreateDocument] Exception while creating document: " + exc );
				return null;
			}
	}//CreateDocument


	public void InitDefaults()
	{
		super.InitDefaults();
	}// InitDefaults

	public void Init() throws Exception
	{
		InitDefaults();
		MDOInit.Init( this );
	}// Init

	public void SetPropByIndex( int Idx, IDVariant NewValue )
	{
		super.SetPropByIndex( Idx, NewValue );
	}//SetPropByIndex

	public Object GetOtherPropByIndex( int Idx ) {
		switch( Idx ) {
		// ---Own Properties---
			case( 30 ):
				return MODELLEVENTO;
			case( 31 ):
				return DGSTEPS;
			case( 32 ):
				return DGFLOW;
			case( 33 ):
				return ORIGIWFKSTEP;
		   default:
				return super.GetOtherPropByIndex( Idx );
		}//Select property
	}// GetOtherPropByIndex

	public void SetOtherPropByIndex( int Idx, Object NewValue ) {
		switch( Idx ) {
		// ---Own Properties---
			case( 30 ):
				// Own indexes set their field here. The value is still passed to the superclass
				// afterwards, for own and inherited indexes alike.
				MODELLEVENTO = (ModelloEvento) NewValue; break;
			case( 31 ):
				DGSTEPS = (IDCollection) NewValue; break;
			case( 32 ):
				DGFLOW = (IDCollection) NewValue; break;
			case( 33 ):
				ORIGIWFKSTEP = (WkfStep) NewValue; break;
		}
	  super.SetOtherPropByIndex( Idx, NewValue );
	}// SetOtherPropByIndex

	public IDCollection GetCollByIndex( int Idx )
	{
		// Own collections follow the inherited ones: 1 + 21 = 22 for DGSTEPS and 2 + 21 = 23 for
		// DGFLOW, matching the metadata.
		if( Idx == ( 1 + BASE_COLLS ) )
			return DGSTEPS;
		else if( Idx == ( 2 + BASE_COLLS ) )
			return DGFLOW;
		else
			return super.GetCollByIndex( Idx );
	}// GetCollByIndex

	public void GetMasterQuery( String SqlText[], IDVariant MasterTableAlias, LinkedList ColAssignment )
	{
		super.GetMasterQuery( SqlText, MasterTableAlias, ColAssignment );
	}//GetMasterQuery

	public void GetValueSource( IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc )
	{
		String SqlText[] = new String[6];
		// A null first part selects the standard algorithm, which the superclass handles.
		SqlText[0] = null;	// Null = Use the standard algorithm
		if( SqlText[0] == null )
			{// Standard algorithm (take QueryLoad string exactly as it is)
				super.GetValueSource( SQLStmt, ColAssignment, Coll, DummyDoc );
				return;
			}// Standard algorithm

		StringBuffer SQL = new StringBuffer();
		for( int i = 0; i < 6; i ++ )
			{// Join the parts
				if( SqlText[i] == null ) continue;
				SQL.append( SqlText[i] );
				if( i == 2 )
					{// AddWhere: Ask the document if anything to append to the where clause
						IDVariant AddWC = new IDVariant();
						DummyDoc.OnSQLQuery( new IDVariant( SQL.toString() ), new IDVariant( 2L ), AddWC );
						if( AddWC.stringValue().length() > 0 )
							{
								if( SqlText[i].length() == 0 )
									SQL.append( " where " );
								else
									SQL.append( " and " );
								SQL.append( AddWC );
							}
					}// AddWhere: Ask the document if anything to append to the where clause
			}// Join the parts
		SQLStmt.set( new IDVariant( SQL.toString() ) );
	}// GetValueSource

	public void InternalValidate( int Reason, IDVariant bError ) {
		MDOInit.InternalValidate( this, Reason, bError );
	}

	public String GetDBExpr( int PropIdx )
	{
		return super.GetDBExpr( PropIdx );
	}// GetDBExpr

	public static Diagram CreateDiagram()
	{ // Create a default Diagram object
		return CreateDiagram( null, null );
	} // CreateDiagram

	public static Diagram CreateDiagram( Object mainfrm, Object imdb )
	{ // Create a default Diagram object
		return CreateDiagram( mainfrm, imdb, null );
	} // CreateDiagram

	public static Diagram CreateDiagram( Object mainfrm, Object imdb, Object mainfrmCF ) {
	// Create a default Diagram object
		Diagram newobj = null;

		// With no ClassName set, a plain Diagram is built. Otherwise the application or a
		// component creates the document, and the result is cast to Diagram.
		if( ClassName == null )
			newobj = new Diagram( (MyWebEntryPoint) mainfrm, (IMDBObj) imdb );
		else
			{// Create the object through customization:
				// mainfrmCF is used only when mainfrm is null. With both null nothing is created
				// and null is returned.
				if( mainfrm == null )
					mainfrm = mainfrmCF;
				if( mainfrm != null )
					{// Object instantiated here
						IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
						if( ClassName.lastIndexOf( '.' ) == -1 )
							// Call the Application method (part of the project class):
							newobj = (Diagram) app.CreateDocument( ClassName );
						else
							{ // In this case the prefix indicates the component
								// A dotted name is split at its last dot. Example:
								// "Comp.MyDiagram" looks up component "Comp" and creates
								// "MyDiagram" there. A missing component is logged to DTT and null
								// is returned.
								String CompNameSpace = ClassName.substring( 0, ClassName.lastIndexOf( '.' ) );
								WebEntryPoint cmp = app.GetCompFromNameSpace( CompNameSpace );
								if( cmp != null )
									newobj = (Diagram) cmp.CreateDocument( ClassName.substring( ClassName.lastIndexOf( '.' ) + 1 ) );
								else
									{
										app.getDTTObj().AddMsg( 1, "", 191, "CreateDiagram", "Can't find component " + CompNameSpace + " while handling Diagram class factory" );
										app.getDTTObj().AddParameter( "", "", "ClassName", ClassName );
									}
							}
					}//Object instantiated here
			}//Create the object through customization
		return newobj;
	}//CreateDiagram

	/**
	 * ClassName is static, so setting it changes what every later CreateDiagram call builds.
	 */
	public static synchronized void SetClassName( String cn )
	{
		ClassName = cn;
	}// SetClassName

	public static void SetPropertyConcept( IDVariant PropIdx, IDVariant Concept )
	{// Set the concept of the property (used for properties with a same name)
		DOMDObj MD = GetDOMD_Diagram();
		DOMDProp MPR = MD.GetProp( PropIdx.intValue() );
		// Locks the property metadata because all Diagram instances share it.
		synchronized( MPR ) {
			MPR.Concept = Concept.stringValue();
		}
	}//SetPropertyConcept


	public WebForm Show( int OpenAs ) {
	// Function:
	// * Get from MetaData the name of the associated WebForm
	// * Turn on the Form periphery's activations and host the form on the MainFrm
		{
			DOMDObj MD = GetMD();
			IDVariant ClassName = new IDVariant( MD.FormName );
			OnShow( ClassName );
			// OnShow may change the form name. An empty name opens no form and returns null.
			if( ClassName.stringValue().length() > 0 )
				{// Object instantiated here
					return WebForm.NewInstance( (WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this );
				}
			else
				return null;
		}
	}//Show

	public static boolean IsMyInstance( Object obj ) {
		return obj instanceof Diagram;
	}

	public static String GetClassName( boolean FullName )
	{	// Get the Class Name, without the package prefix
		// With FullName false and a packaged class, the package prefix and its dot are cut:
		// "ValleRio.Diagram" gives "Diagram".
		return FullName ? Diagram.class.getName() : 
				Glb.ClassWithPackage( Diagram.class ) ?
						Diagram.class.getName().substring( Diagram.class.getPackage().getName().length() + 1 ) : 
						Diagram.class.getName();
	}// GetClassName

	public void AfterSQLQuery( IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error )
	{
		super.AfterSQLQuery( SQLQuery, Type, RecordSet, Error );
	}// AfterSQLQuery

	public void OnGetNamedPropertyDefinition( IDVariant PropertyName, DOMDProp PropertyDefinition )
	{
		super.OnGetNamedPropertyDefinition( PropertyName, PropertyDefinition );
	}// OnGetNamedPropertyDefinition

	/**
	 * Diagram - static method responsible to instantiate a Diagram for a modelloEvento
	 * 
	*/
	public static Diagram create( ModelloEvento modelloEvento, MyWebEntryPoint MainFrm,IMDBObj IMDB ) {
		// Builds a diagram bound to MainFrm and IMDB and loads its collections. Load failures are
		// reported inside loadNeededWorkflowCollectionsFromDb, which returns -1, and the diagram
		// is still returned. Only an exception here gives null.
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;


			Diagram diagram = null;
			diagram = new Diagram( MainFrm, IMDB );

			// MODELLEVENTO is set before the load. ValidateFlow later reads its SUPPPUBLINFO.
			diagram.MODELLEVENTO = modelloEvento;

			// Flows are loaded first, then steps, then each step's results, disposizioni and
			// checklist. Each step costs two more queries, so 10 steps mean 22 queries plus the
			// checklist lookups.
			diagram.loadNeededWorkflowCollectionsFromDb( modelloEvento );
		
			
			return diagram;
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "create", e );
			return null;
		}
	}// create

// loadNeededWorkflowCollectionsFromDb //loadNeededWorkflowCollectionsFromDb //loadNeededWorkflowCollectionsFromDb //loadNeededWorkflowCollectionsFromDb 

	/**
	 * Loads the WkfStep and WkfFlow needed to build the Diagram
	 * @param modelloEvento
	*/
	public int loadNeededWorkflowCollectionsFromDb( ModelloEvento modelloEvento ) {
		// Replaces DGFLOW and DGSTEPS with the rows for the IDTEMPLEVENT of modelloEvento, then
		// fills each step's results, disposizioni and checklist. Returns 0, or -1 after reporting
		// an exception. A failure part-way leaves whatever was already loaded in place.
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;


			{//  Query to WKF_FLOW to instantiate the collection WKF_FLOW //

				IDCollection flowCollection = new IDCollection();
				flowCollection.Clear();
				flowCollection.ClearSort();
				SQL = new StringBuffer();

				SQL.append( "select " );
				SQL.append( "  A.ID_FLOW as IDFLOW, " );
				SQL.append( "  A.ID_TEMPLATE_EVENTO as IDTEMPLEVENT, " );
				SQL.append( "  A.ID_EVENTO as IDEVENTO, " );
				SQL.append( "  A.ID_STEP as IDSTEP, " );
				SQL.append( "  A.ID_RESULT as IDRESULT, " );
				SQL.append( "  A.ID_NEXT_STEP as IDNEXTSTEP, " );
				SQL.append( "  A.DELAY_DAYS as DELAYDAYS, " );
				SQL.append( "  A.ID_GRAVITA as IDGRAVITA, " );
				SQL.append( "  A.SEQUENCE as SEQUENCE, " );
				SQL.append( "  A.IS_START as ISSTART, " );
				SQL.append( "  A.IS_STOP as ISSTOP, " );
				SQL.append( "  A.IS_DATE_EDITABLE as ISDATEEDITAB, " );
				SQL.append( "  A.DATE_CALCULATION_TYPE as DATECALCTYPE, " );
				SQL.append( "  A.CLOSURE_RESULT_TYPE as CLOSRESUTYPE, " );
				SQL.append( "  A.ID_EVA_PUBLIC_STATUS as IDEVENPUBSTA, " );
				SQL.append( "  A.PUBLIC_STATUS_SELECTION_TYPE as PUBSTASELTYP, " );
				SQL.append( "  A.POINTS as POINTS, " );
				SQL.append( "  A.FROM_POINT_INDEX as FROMPOININTE, " );
				SQL.append( "  A.TO_POINT_INDEX as TOPOINTINTEX " );
				SQL.append( "from " );
				SQL.append( "  WKF_FLOW A " );
				SQL.append( "where (A.ID_TEMPLATE_EVENTO = " + IDL.CSql( modelloEvento.getIDTEMPLEVENT(),1,MainFrm.QualibusDBObject.DBO() ) + ") " );

				IDCachedRowSet rs = MainFrm.QualibusDBObject.DBO().OpenRS( SQL );


				// MoveNext is called once before LoadCollectionRS reads, the same pattern the
				// count query uses to reach its first row.
				if( ! rs.EOF() )
					{// Not for GetByID (single record)
						rs.MoveNext();
					}

				WkfFlow doc = new WkfFlow( MainFrm, IMDB );
				doc.LoadCollectionRS( flowCollection, rs, 0 );

				// DGFLOW is cleared only after the query has returned. If the query throws, the
				// previous content stays.
				DGFLOW.Clear();
				DGFLOW.AddAll( flowCollection, new IDVariant( -1 ).booleanValue() );
				// SetOriginal runs only after the collection is fully filled, so the state it
				// marks includes every loaded row.
				DGFLOW.SetOriginal();

					MainFrm.DTTObj.Add(new IDVariant(DGFLOW.SaveToXML( MainFrm,new IDVariant( false ).booleanValue(),new IDVariant().stringValue(),new IDVariant( 0 ).intValue(),new IDVariant( 1 ).intValue())).stringValue( ),852,2);


			}//Query to WKF_FLOW to instantiate the collection WKF_FLOW//


			{//  Query to WKF_STEPS to instantiate the collection WKF_STEPS //

				IDCollection stepCollection = new IDCollection();
				stepCollection.Clear();
				stepCollection.ClearSort();
				SQL = new StringBuffer();

				SQL.append( "select " );
				SQL.append( "  A.ID_STEP as IDSTEP, " );
				SQL.append( "  A.ID_TEMPLATE_EVENTO as IDTEMPLEVENT, " );
				SQL.append( "  A.ID_EVENTO as IDEVENTO, " );
				SQL.append( "  A.STEP_DESCRIPTION as STEPDESCRIPT, " );
				SQL.append( "  A.ID_TIPO_ATTIVITA as IDTIPOATTIVI, " );
				SQL.append( "  A.ID_DIPENDENTE as IDDIPENDENTE, " );
				SQL.append( "  A.NOTIFY_RESPONSIBLE as NOTIFYRESPON, " );
				SQL.append( "  A.NOTIFY_EXECUTOR as NOTIFYEXECUT, " );
				SQL.append( "  A.NOTIFY_OTHERS as NOTIFYOTHERS, " );
				SQL.append( "  A.NOTIFY_INADVANCE as NOTIFYINADVA, " );
				SQL.append( "  A.NOTIFY_ADVANCE_DAYS as NOTIADVADAYS, " );
				SQL.append( "  A.NOTIFY_ONEXECUTION as NOTIFYONEXEC, " );
				SQL.append( "  A.NOTIFY_ONCLOSE as NOTIFYONCLOS, " );
				SQL.append( "  A.NOTIFY_DELAYS as NOTIFYDELAYS, " );
				SQL.append( "  A.NOTIFY_DELAYS_DAYS as NOTIDELADAYS, " );
				SQL.append( "  A.IS_FUNCTION as ISFUNCTION, " );
				SQL.append( "  A.BLOCKTYPE as BLOCKTYPE, " );
				SQL.append( "  A.ORARIO_INIZIO as ORARIOINIZIO, " );
				SQL.append( "  A.ORARIO_FINE as ORARIOFINE, " );
				SQL.append( "  A.NOTIFICA as NOTIFICA, " );
				SQL.append( "  A.NOTIFY_INS_USER as NOTIFINSUSER, " );
				SQL.append( "  A.NOTIFY_DELAYS_CONTINUE as NOTIDELACONT, " );
				SQL.append( "  A.NOTIFY_DELAYS_CONTINUE_DAYS as NOTDELCONDAY, " );
				SQL.append( "  A.EXECUTOR_TYPE as EXECUTORTYPE, " );
				SQL.append( "  A.MULTIPLE as MULTIPLE, " );
				SQL.append( "  A.NOTIFY_PER_REFERENCE as NOTIFPERREFE, " );
				SQL.append( "  A.NOTIFY_CLIFOR_REFERENCE as NOTICLIFREFE, " );
				SQL.append( "  A.WIDTH as WIDTH, " );
				SQL.append( "  A.HEIGHT as HEIGHT, " );
				SQL.append( "  A.X as X, " );
				SQL.append( "  A.Y as Y " );
				SQL.append( "from " );
				SQL.append( "  WKF_STEPS A " );
				SQL.append( "where (A.ID_TEMPLATE_EVENTO = " + IDL.CSql( modelloEvento.getIDTEMPLEVENT(),1,MainFrm.QualibusDBObject.DBO() ) + ") " );

				IDCachedRowSet rs = MainFrm.QualibusDBObject.DBO().OpenRS( SQL );


				if( ! rs.EOF() )
					{// Not for GetByID (single record)
						rs.MoveNext();
					}

				WkfStep doc = new WkfStep( MainFrm, IMDB );
				doc.LoadCollectionRS( stepCollection, rs, 0 );

				// The same replace-then-mark order as for DGFLOW.
				DGSTEPS.Clear();
				DGSTEPS.AddAll( stepCollection, new IDVariant( -1 ).booleanValue() );
				DGSTEPS.SetOriginal();

					MainFrm.DTTObj.Add(new IDVariant(DGSTEPS.SaveToXML( MainFrm,new IDVariant( false ).booleanValue(),new IDVariant().stringValue(),new IDVariant( 0 ).intValue(),new IDVariant( 1 ).intValue())).stringValue( ),852,2);


			}//Query to WKF_STEPS to instantiate the collection WKF_STEPS//


			{//  Query to  loading collection WKF_RESULT//

				// Iterates the steps just loaded, so DGSTEPS must be filled before this block.
				ListIterator stepIt = DGSTEPS.GetLoopCollection().listIterator();
				while( stepIt.hasNext() )
					{// loop lista DGSTEPS
						WkfStep dgStep = (WkfStep) stepIt.next();

						IDCollection stepResults = new IDCollection();
						stepResults.Clear();
						stepResults.ClearSort();
						SQL = new StringBuffer();

						SQL.append( "select " );
						SQL.append( "  A.ID_RESULT as IDRESULT, " );
						SQL.append( "  A.RESULT_DESCRIPTION as RESULTDESCRI, " );
						SQL.append( "  A.ID_STEP as IDSTEP, " );
						SQL.append( "  A.ID_TEMPLATE_EVENTO as IDTEMPLEVENT " );
						SQL.append( "from " );
						SQL.append( "  WKF_RESULTS A " );
						SQL.append( "where (A.ID_STEP = " + IDL.CSql( dgStep.getIDSTEP(),1,MainFrm.QualibusDBObject.DBO() ) + ") " );

						IDCachedRowSet rs = MainFrm.QualibusDBObject.DBO().OpenRS( SQL );


						if( ! rs.EOF() )
							{// Not for GetByID (single record)
								rs.MoveNext();
							}
						WkfResult doc = new WkfResult( MainFrm, IMDB );
						doc.LoadCollectionRS( stepResults, rs, 0 );
						// Each step's results and disposizioni are replaced, not merged.
						dgStep.WKFRESULTS.Clear();
						dgStep.WKFRESULTS.AddAll( stepResults, new IDVariant( -1 ).booleanValue() );

						/* Calcolo delle proprietà aggiuntive degli esiti */
						ListIterator resultIt = dgStep.WKFRESULTS.GetLoopCollection().listIterator();
						while( resultIt.hasNext() )
							{// loop lista RESULTI DELLO STEP
								WkfResult wkfResult = (WkfResult) resultIt.next();
								wkfResult.computeAdditionalProperties();
							}
						// SetOriginal comes after computeAdditionalProperties, so the computed
						// values are part of the state marked original.
						dgStep.WKFRESULTS.SetOriginal();

						/* Carico le disposizioni*/
						IDCollection disposizioni = new IDCollection();
						disposizioni.Clear();
						disposizioni.ClearSort();
						SQL = new StringBuffer();

						SQL.append( "select " );
						SQL.append( "  A.ID_EVA_TEMPL_STEP_ATTIVITA as IDMULSTETEDI, " );
						SQL.append( "  A.ID_TEMPLATE_EVENTO as IDTEMPLEVENT, " );
						SQL.append( "  A.ID_STEP as IDSTEP, " );
						SQL.append( "  A.SEQ as SEQ, " );
						SQL.append( "  A.DELAY_DAYS as DELAYDAYS, " );
						SQL.append( "  A.ID_EXECUTOR_DIPENDENTE as IDEXECUDIPEN, " );
						SQL.append( "  A.IS_FUNCTION as ISFUNCTION, " );
						SQL.append( "  A.START_TIME as STARTTIME, " );
						SQL.append( "  A.END_TIME as ENDTIME, " );
						SQL.append( "  A.DESCRIPTION as DESCRIPTION " );
						SQL.append( "from " );
						SQL.append( "  dbo.EVA_TEMPL_STEP_ATTIVITA A " );
						SQL.append( "where (A.ID_STEP = " + IDL.CSql( dgStep.getIDSTEP(),1,MainFrm.QualibusDBObject.DBO() ) + ") " );

						IDCachedRowSet rs1 = MainFrm.QualibusDBObject.DBO().OpenRS( SQL );


						if( ! rs1.EOF() )
							{// Not for GetByID (single record)
								rs1.MoveNext();
							}
						MultipleStepTemplateDisposizione doc1 = new MultipleStepTemplateDisposizione( MainFrm, IMDB );
						doc1.LoadCollectionRS( disposizioni, rs1, 0 );
						dgStep.DISPOSIZIONI.Clear();
						dgStep.DISPOSIZIONI.AddAll( disposizioni, new IDVariant( -1 ).booleanValue() );
						dgStep.DISPOSIZIONI.SetOriginal();

						/* Carico le checklist */
						dgStep.CHECKLTEMPLA = Checklist.factory( new IDVariant( 3L ), dgStep, new IDVariant( 0 ), MainFrm, IMDB );
					}//end loop lista DGSTEPS

			}//Query to loading collection WKF_RESULT//


			return ( 0 );
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "loadNeededWorkflowCollectionsFromDb", e );
			return ( -1 );
		}
	}// loadNeededWorkflowCollectionsFromDb


	// isStepOnDiagram // isStepOnDiagram // isStepOnDiagram // isStepOnDiagram // isStepOnDiagram // isStepOnDiagram // isStepOnDiagram // isStepOnDiagram
	/***
	 * check if step is on Diagram
	 * @param WkfStep step
	 */

	public boolean isStepOnDiagram( WkfStep step ) {
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;

			IDVariant stepOnDiagram = new IDVariant( 0, 1 );

			// A null step is never on the diagram. Membership is by IDSTEP, so a different object
			// with the same id counts as present.
			if( step == null )
				{// STEP == NULL
					return new IDVariant( 0 ).booleanValue();
				}//STEP == NULL

			ListIterator stepIt = DGSTEPS.GetLoopCollection().listIterator();
			while( stepIt.hasNext() )
				{// Ciclo su tutti gli Step del diagramma

					WkfStep dgStep = (WkfStep) stepIt.next();

					if( dgStep.getIDSTEP().equals( step.getIDSTEP(), true ) )
						{// Se lo step corrente corrisponde a quello cercato
							stepOnDiagram = new IDVariant( -1 );
						}//Se lo step corrente corrisponde a quello cercato

				}//Ciclo su tutti gli Step del diagramma

			if( ! stepOnDiagram.booleanValue() )
				{// Lo step non è stato trovato sul diagramma
					return false;
				}//Lo step non è stato trovato sul diagramma

			return true;
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "isStepOnDiagram", e );
			return false;
		}
	}// isStepOnDiagram

	// getStepFromDiagram // getStepFromDiagram // getStepFromDiagram // getStepFromDiagram // getStepFromDiagram // getStepFromDiagram // getStepFromDiagram
	public WkfStep getStepFromDiagram( IDVariant idWkfStep ) {
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;

			WkfStep foundWkfStep = null;

			// A null id and an id of 0 are both rejected, each with a trace message.
			if( IDL.IsNull( idWkfStep ) || idWkfStep.equals( new IDVariant( 0 ), true ) )
				{// ID WKFSTEP not valid
					MainFrm.DTTObj.Add( "Step ID not valid", 999, 2 );

					return null;
				}//ID WKFSTEP not valid

			if( DGSTEPS == null || new IDVariant( DGSTEPS.Count() ).equals( new IDVariant( 0 ), true ) )
				{// DGSTEP NULL or EMPTY
					MainFrm.DTTObj.Add( "DGSTEPS is empty or null", 999, 2 );

					return null;
				}//DGSTEP NULL or EMPTY

			if( DGSTEPS == null || new IDVariant( DGSTEPS.Count() ).equals( new IDVariant( 0 ), true ) )
				{// DGSTEP doesn't contains STEP
					MainFrm.DTTObj.Add( "DGSTEP doesn't contains STEPS", 999, 2 );

					return null;
				}//DGSTEP doesn't contains STEP

			ListIterator stepIt = DGSTEPS.GetLoopCollection().listIterator();
			while( stepIt.hasNext() )
				{// Ciclo su tutti gli Step del diagramma

					WkfStep dgStep = (WkfStep) stepIt.next();

					MainFrm.DTTObj.Add( IDL.Add( new IDVariant( "IdStep: " ), IDL.ToString( dgStep.getIDSTEP() ) ).stringValue( ),90909090,3 );

					// The first step with a matching IDSTEP wins.
					if( dgStep.getIDSTEP().equals( idWkfStep, true ) )
						{// Lo step è quello cercato
							foundWkfStep = dgStep;
							break;
						}//Lo step è quello cercato

				}//Ciclo su tutti gli Step del diagramma

			if( foundWkfStep == null )
				{// Step trovato NULL
					MainFrm.DTTObj.Add( IDL.FormatMessage( new IDVariant( "Step |1 not found on diagram" ), idWkfStep ).stringValue( ),999,2 );

					return null;
				}//Step trovato NULL

			/* Aggiorno i parametri calcolati ORARIO_INIZIO E ORARIO_FINE*/
			if( foundWkfStep.getORARIOINIZIO().compareTo( new IDVariant( 0 ), true ) > 0 )
				{
					// START and END times are rebuilt from the numeric hours on every lookup, and
					// only for values above 0. A value of 0 leaves the previous STARTTIME or
					// ENDTIME unchanged. This getter therefore modifies the step it returns.
					foundWkfStep.setSTARTTIME( Tools.FloatToTime( foundWkfStep.getORARIOINIZIO(), MainFrm, IMDB ) );
				}
			if( foundWkfStep.getORARIOFINE().compareTo( new IDVariant( 0 ), true ) > 0 )
				{
					foundWkfStep.setENDTIME( Tools.FloatToTime( foundWkfStep.getORARIOFINE(), MainFrm, IMDB ) );
				}

			return foundWkfStep;
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "getStepFromDiagram", e );
			return null;
		}
	}// getStepFromDiagram

	// getStartStep // getStartStep // getStartStep // getStartStep // getStartStep // getStartStep // getStartStep // getStartStep
	public WkfStep getStartStep()
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;


			// The first START found is returned, or null when the diagram has none.
			ListIterator stepIt = DGSTEPS.GetLoopCollection().listIterator();
			while( stepIt.hasNext() )
				{// Ciclo su tutti gli Step del diagramma

					WkfStep dgStep = (WkfStep) stepIt.next();

					if( dgStep.isStartStep() )
						{// Lo step corrente è start
							return dgStep;
						}//Lo step corrente è start

				}//Ciclo su tutti gli Step del diagramma

			return null;
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "getStartStep", e );
			return null;
		}
	}// getStartStep

	// getStopStep // getStopStep // getStopStep // getStopStep // getStopStep // getStopStep // getStopStep // getStopStep // getStopStep // getStopStep 
	public WkfStep getStopStep()
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;


			// The first STOP found is returned, or null when the diagram has none.
			ListIterator stepIt = DGSTEPS.GetLoopCollection().listIterator();
			while( stepIt.hasNext() )
				{// Ciclo su tutti gli Step del diagramma

					WkfStep dgStep = (WkfStep) stepIt.next();

					if( dgStep.isStopStep() )
						{// Se lo step selezionato è stop
							return dgStep;
						}//Se lo step selezionato è stop

				}//Ciclo su tutti gli Step del diagramma

			return null;
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "getStopStep", e );
			return null;
		}
	}// getStopStep

	// getNextSteps // getNextSteps // getNextSteps // getNextSteps // getNextSteps // getNextSteps // getNextSteps // getNextSteps // getNextSteps // getNextSteps
	public IDCollection getNextSteps( WkfStep step )
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;


			IDCollection nextSteps = null;

			nextSteps = new IDCollection();

			ListIterator flowIt = DGFLOW.GetLoopCollection().listIterator();
			while( flowIt.hasNext() )
				{//  DGFLOW Loop

					WkfFlow dgFlow = (WkfFlow) flowIt.next();

					if( dgFlow.getIDSTEP().equals( step.getIDSTEP(), true ) )
						{// Next step to add
							WkfStep retrieveStep = null;

							// Each target is resolved through getStepFromDiagram, which also
							// traces and refreshes the step's times. step must be non-null;
							// otherwise the exception is reported and null is returned.
							retrieveStep = getStepFromDiagram( dgFlow.getIDNEXTSTEP() );
							nextSteps.Add( retrieveStep, null, true, false );
						}//Next step to add

				}//DGFLOW Loop

			return nextSteps;
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "getNextSteps", e );
			return null;
		}
	}// getNextSteps

	// getPreviousSteps // getPreviousSteps // getPreviousSteps // getPreviousSteps // getPreviousSteps // getPreviousSteps // getPreviousSteps // getPreviousSteps // getPreviousSteps
	public IDCollection getPreviousSteps( WkfStep step )
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;


			IDCollection previousSteps = null;
			previousSteps = new IDCollection();

			ListIterator flowIt = DGFLOW.GetLoopCollection().listIterator();
			while( flowIt.hasNext() )
				{// DGFLOW Loop
					WkfFlow dgFlow = (WkfFlow) flowIt.next();

					if( dgFlow.getIDNEXTSTEP().equals( step.getIDSTEP(), true ) )
						{// Previous step to add
							WkfStep retrieveStep = null;

							retrieveStep = getStepFromDiagram( dgFlow.getIDSTEP() );
							previousSteps.Add( retrieveStep, null, true, false );
						}//Previous step to add

				}//DGFLOW Loop

			return previousSteps;
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "getPreviousSteps", e );
			return null;
		}
	}// getPreviousSteps

	// createStepForDiagram // createStepForDiagram // createStepForDiagram // createStepForDiagram // createStepForDiagram // createStepForDiagram
	public WkfStep createStepForDiagram( IDVariant description, IDVariant type, IDVariant executor, IDVariant idTipoAttivita )
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;

			WkfStep ws = null;
			ws = WkfStep.create( this, description, type, executor, idTipoAttivita, MainFrm, IMDB );
			return ws;
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "createStepForDiagram", e );
			return null;
		}
	}// createStepForDiagram

	// addStep // addStep // addStep // addStep // addStep // addStep // addStep // addStep // addStep 
	public boolean addStep( WkfStep stepToBeAdded, IDArray errorsArray )
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;

			if( stepToBeAdded == null )
				{// Step non valido
					errorsArray.add_Value( new IDVariant( "Non si pu\u00f2 aggiungere uno step nullo." ) );
					return new IDVariant( 0 ).booleanValue();
				}//Step non valido

			IDVariant isValid = null;

			// Validated as a new step (-1): a second START or STOP is refused and the activity
			// type is not yet required. A failure here returns false without adding to
			// errorsArray; the reasons are in the step's ERRORS.
			isValid = new IDVariant( ValidateStep( stepToBeAdded, new IDVariant( -1 ) ) );
			if( ! isValid.booleanValue() )
				{// Step non valido
					return new IDVariant( 0 ).booleanValue();
				}//Step non valido

			ListIterator stepIt = DGSTEPS.GetLoopCollection().listIterator();
			while( stepIt.hasNext() )
				{// Loop su tutti gli step del diagramma

					WkfStep dgStep = (WkfStep) stepIt.next();

					// Duplicates are detected by IDSTEP alone.
					if( dgStep.getIDSTEP().equals( stepToBeAdded.getIDSTEP(), true ) )
						{// Lo step già presente nel diagramma
							errorsArray.add_Value( new IDVariant( "Lo STEP \u00e8 gi\u00e0 presente nel diagramma." ) );
							return new IDVariant( 0 ).booleanValue();
						}//Lo step già presente nel diagramma

				}//Loop su tutti gli step del diagramma

			// ValidateStep has just refilled step.ERRORS, so this check sees its findings. A step
			// with errors is refused with no entry in errorsArray.
			if( new IDVariant( stepToBeAdded.ERRORS.Size() ).compareTo( new IDVariant( 0 ), true ) > 0 )
				{// Qualche errore nello step passato
					return new IDVariant( 0 ).booleanValue();
				}//Qualche errore nello step passato

			DGSTEPS.Add( stepToBeAdded );

			// IDVariant -1 converts to true and 0 to false. The same pattern is used throughout
			// this file.
			return new IDVariant( -1 ).booleanValue();
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "addStep", e );
			return false;
		}
	}// addStep

	// removeStep // removeStep // removeStep // removeStep // removeStep // removeStep // removeStep // removeStep // removeStep // removeStep //
	public boolean removeStep( WkfStep step, IDArray errors )
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;

			if( isStepOnDiagram( step ) == false )
				{// Lo step selezionato non è nel Diagramma
					errors.add_Value( new IDVariant( "Lo step selezionato non fa parte del diagramma" ) );
					return new IDVariant( 0 ).booleanValue();
				}//Lo step selezionato non è nel Diagramma


			// Any message already in errors stops the removal, including one the caller passed in.
			if( new IDVariant( errors.Size() ).compareTo( new IDVariant( 0 ), true ) > 0 )
				{// There some errors
					return new IDVariant( 0 ).booleanValue();
				}//There some errors

			/* Prendo tutti i collegamenti dello step e li cancello*/
			IDCollection coll = null;

			// Nothing is taken out of DGFLOW or DGSTEPS. The flows entering or leaving the step
			// are flagged deleted first, then the step.
			coll = getFlowsOfSpecificStep( step );

			ListIterator collIt = coll.GetLoopCollection().listIterator();
			while( collIt.hasNext() )
				{// Loop su tutti i collegamenti dello step
					WkfFlow collFlow = (WkfFlow) collIt.next();

					collFlow.set_Deleted( new IDVariant( -1 ).booleanValue() );
				}//Loop su tutti i collegamenti dello step

			step.set_Deleted( new IDVariant( -1 ).booleanValue() );

			return new IDVariant( -1 ).booleanValue();
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "removeStep", e );
			return false;
		}
	}// removeStep

	// addEsitoToStep // addEsitoToStep // addEsitoToStep // addEsitoToStep // addEsitoToStep //
	public WkfResult addEsitoToStep( WkfStep step, IDArray errors )
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;

			// When errors is null a local array is used. Its messages never reach the caller, and
			// only the null return shows failure.
			if( errors == null )
				{// Init array errori
					errors = new IDArray();
				}//Init array errori

			if( isStepOnDiagram( step ) == false )
				{// Cerco di aggiungere un esito a step che non esiste
					errors.add_Value( new IDVariant( "Non puoi aggiungere un esito a uno step che non esiste" ) );
					return null;
				}//Cerco di aggiungere un esito a step che non esiste
			//FINE CONTROLLO SULLO STEP

			if( step.isStartStep() || step.isStopStep() )
				{// Non si può aggiungere un esito ad uno start o stop
					// START and STOP steps take no results.
					errors.add_Value( new IDVariant( "Non si pu\u00f2 aggiungere un esito ad uno START o STOP" ) );
					return null;
				}//Non si può aggiungere un esito ad uno start o stop

			WkfResult newResult = null;
			newResult = step.AddEmptyWkfResult();

			return newResult;
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "addEsitoToStep", e );
			return null;
		}
	}// addEsitoToStep

	// RemoveEsitofromStep // RemoveEsitofromStep // RemoveEsitofromStep // RemoveEsitofromStep // RemoveEsitofromStep // RemoveEsitofromStep // RemoveEsitofromStep // RemoveEsitofromStep 
	// RemoveEsitofromStep // RemoveEsitofromStep // RemoveEsitofromStep // RemoveEsitofromStep // RemoveEsitofromStep // RemoveEsitofromStep // RemoveEsitofromStep // RemoveEsitofromStep
	/**
	* Remove WkfResult from WkfStep
	* 
	* @param WkfStep step
	* @param WkfResult result
	* @param IDArray errors
	* @return boolean <, true>
	*/
	public boolean RemoveEsitoFromStep( WkfStep step, WkfResult result, IDArray errors )
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;

			if( isStepOnDiagram( step ) == false )
				{// Step non fa parte del diagramma
					errors.add_Value( new IDVariant( "Step non fa parte del diagramma" ) );
					return new IDVariant( 0 ).booleanValue();
				}//Step non fa parte del diagramma

			if( result == null )
				{// Esito da cancellare non valido
					errors.add_Value( new IDVariant( "Esito da cancellare non valido" ) );
					return new IDVariant( 0 ).booleanValue();
				}//Esito da cancellare non valido

			// Refused while any EVA_ATTIVITA row refers to this result id. This is a database
			// query, not a look at the loaded diagram.
			if( esitoIsUsedByDisposizioniInAnyEvento( result ) )
				{// L'esito è già stato usato nelle disposizioni di qualche evento, quindi non può essere cancellato
					errors.add_Value( new IDVariant( "Non \u00e8 possibile eliminare questo esito in quanto \u00e8 gi\u00e0 stato utilizzato.<br>E' necessario eliminare il collegamento dal workflow prima di procedere con la cancellazione." ) );
					return new IDVariant( 0 ).booleanValue();
				}//L'esito è già stato usato nelle disposizioni di qualche evento, quindi non può essere cancellato

			return step.RemoveWkfResult( result.getIDRESULT(), errors );
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "RemoveEsitoFromStep", e );
			return false;
		}
	}// RemoveEsitoFromStep

	// RemoveDisposizioneFromStep // RemoveDisposizioneFromStep // RemoveDisposizioneFromStep // RemoveDisposizioneFromStep // RemoveDisposizioneFromStep // RemoveDisposizioneFromStep 
	// RemoveDisposizioneFromStep // RemoveDisposizioneFromStep // RemoveDisposizioneFromStep // RemoveDisposizioneFromStep // RemoveDisposizioneFromStep // RemoveDisposizioneFromStep
	/**
	* Remove MultipleStepTemplateDisposizione from WkfStep
	* 
	* @param WkfStep step
	* @param MultipleStepTemplateDisposizione disposizione
	* @param IDArray errors
	* @return boolean <, true>
	*/
	public boolean RemoveDisposizioneFromStep( WkfStep step, MultipleStepTemplateDisposizione disposizione, IDArray errors ) {
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;

			if( disposizione == null )
				{// Disposizione da cancellare non valida
					errors.add_Value( new IDVariant( "Disposizione da cancellare non valida" ) );
					return new IDVariant( 0 ).booleanValue();
				}//Disposizione da cancellare non valida

			IDVariant removed = null;
			// step must be non-null. Whether it belongs to the diagram is not checked here.
			removed = new IDVariant( step.RemoveDisposizione( disposizione, errors ) );

			return removed.booleanValue();
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "RemoveDisposizioneFromStep", e );
			return false;
		}
	}// RemoveDisposizioneFromStep

	// getNonAssignedResultsOfStep // getNonAssignedResultsOfStep // getNonAssignedResultsOfStep // getNonAssignedResultsOfStep // getNonAssignedResultsOfStep 
	// getNonAssignedResultsOfStep // getNonAssignedResultsOfStep // getNonAssignedResultsOfStep // getNonAssignedResultsOfStep // getNonAssignedResultsOfStep
	/**
	* Get all WkfResult of a specific WkfStep not connected, returned as an IDCollection
	* 
	* @param WkfStep step
	* @param WkfFlow existingFlowWhoseResultToBeConsidered
	* @return IDCollection notConnectedResults
	*/
	public IDCollection getNonAssignedResultsOfStep( WkfStep step, WkfFlow existingFlowWhoseResultToBeConsidered )
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;

			if( step == null )
				{// Step non valido
					return null;
				}//Step non valido

			IDCollection notConnectedResults = null;
			notConnectedResults = new IDCollection();
			// Starts from a copy of all results, so entries removed below stay in step.WKFRESULTS.
			notConnectedResults.AddAll( step.WKFRESULTS, new IDVariant( 0 ).booleanValue() );
			MainFrm.DTTObj.Add( IDL.FormatMessage( new IDVariant( "Result to check for step |1: |2" ), step.getSTEPDESCRIPT(), IDL.ToString( new IDVariant( notConnectedResults.Count() ) ) ).stringValue( ),999,2 );

			ListIterator flowIt = DGFLOW.GetLoopCollection().listIterator();
			while( flowIt.hasNext() )
				{// Flow loop on diagram
					WkfFlow dgFlow = (WkfFlow) flowIt.next();

					// Only flows leaving this step count as using one of its results.
					if( step.getIDSTEP().equals( dgFlow.getIDSTEP(), true ) )
						{// If flow has same step like id
							notConnectedResults.MoveFirst();
							while( notConnectedResults.IsEof() == false )
								{// Loop result of step and remove connected one
									WkfResult wkfResult = null;
									wkfResult = (WkfResult) notConnectedResults.GetAt();

									if( wkfResult.getIDRESULT().equals( dgFlow.getIDRESULT(), true ) )
										{// Existing Result on collegamento
											// If the flow being edited carries a result above 0,
											// that result stays in the list so the edit can keep
											// it. Every other connected result is removed.
											// Example: results A, B and C, flows using A and B,
											// editing the B flow: B and C are returned.
											if( existingFlowWhoseResultToBeConsidered != null && existingFlowWhoseResultToBeConsidered.getIDRESULT().compareTo( new IDVariant( 0 ), true ) > 0 )
												{// include same collegamento result
													IDVariant deleteResult = null;
													deleteResult = new IDVariant( -1 );
													if( existingFlowWhoseResultToBeConsidered.getIDRESULT().equals( dgFlow.getIDRESULT(), true ) )
														{// existing flow for selected result
															deleteResult = new IDVariant( 0 );
														}//existing flow for selected result
													if( deleteResult.booleanValue() )
														{// Remove connected result
															notConnectedResults.RemoveAt();
														}//Remove connected result
												}//include same collegamento result
											else
												{// include same collegamento result
													notConnectedResults.RemoveAt();
												}//include same collegamento result
										}//Existing Result on collegamento

									notConnectedResults.MoveNext();
								}//Loop result of step and remove connected one

						}//If flow has same step like id

				}//Flow loop on diagram
			MainFrm.DTTObj.Add( IDL.FormatMessage( new IDVariant( "Not connected results: |1" ), IDL.ToString( new IDVariant( notConnectedResults.Count() ) ) ).stringValue( ),999,2 );

			return notConnectedResults;
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "getNonAssignedResultsOfStep", e );
			return null;
		}
	}// getNonAssignedResultsOfStep

	// getSpecificResultInStep // getSpecificResultInStep // getSpecificResultInStep // getSpecificResultInStep // getSpecificResultInStep 
	// getSpecificResultInStep // getSpecificResultInStep // getSpecificResultInStep // getSpecificResultInStep // getSpecificResultInStep
	/**
	* Get the WkfResult with the given id among the results of a WkfStep on the diagram
	* 
	* @param WkfStep step
	* @param IDVariant idResult
	* @return WkfResult
	*/
	public WkfResult getSpecificResultInStep( WkfStep step, IDVariant idResult )
	{// getSpecificResultInStep
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;

			// Returns null for a null step, an id of 0 or below, or a step not on the diagram. The
			// search covers only this step's WKFRESULTS.
			if( step == null || idResult.compareTo( new IDVariant( 0 ), true ) <= 0 || isStepOnDiagram( step ) == false )
				{// step o esito o idesito non esiste
					return null;
				}//step o esito o idesito non esiste

			ListIterator resultIt = step.WKFRESULTS.GetLoopCollection().listIterator();
			while( resultIt.hasNext() )
				{// loop lista RESULTI DELLO STEP
					WkfResult wkfResult = (WkfResult) resultIt.next();

					if( wkfResult.getIDRESULT().equals( idResult, true ) )
						{// id result trovato
							return wkfResult;
						}//id result trovato

				}//end loop lista RESULTI DELLO STEP

			return null;
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "getSpecificResultInStep", e );
			return null;
		}
	}// getSpecificResultInStep

	// esitoIsUsedByDisposizioniInAnyEvento // esitoIsUsedByDisposizioniInAnyEvento // esitoIsUsedByDisposizioniInAnyEvento
	// esitoIsUsedByDisposizioniInAnyEvento // esitoIsUsedByDisposizioniInAnyEvento // esitoIsUsedByDisposizioniInAnyEvento // esitoIsUsedByDisposizioniInAnyEvento 
	// esitoIsUsedByDisposizioniInAnyEvento // esitoIsUsedByDisposizioniInAnyEvento // esitoIsUsedByDisposizioniInAnyEvento // esitoIsUsedByDisposizioniInAnyEvento
	/**
	* Check if a WkfResult were used by existing EVENTS
	* 
	* @param WkfResult esito
	* @return boolean <, true OR false>
	*/
	public boolean esitoIsUsedByDisposizioniInAnyEvento( WkfResult esito ) {
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;

			IDVariant esitoIsUsed = new IDVariant( 0, 1 );
			IDVariant count = new IDVariant( 0, 1 );

			{//  Conta le attività su EVA_ATTIVITA che hanno per risultato l'esito esitoCorrente //

				SQL = new StringBuffer();

				SQL.append( "select " );
				SQL.append( "  COUNT(*) as COUNT1 " );
				SQL.append( "from " );
				SQL.append( "  EVA_ATTIVITA A " );
				// Counts EVA_ATTIVITA rows with this result id across all events, not only those
				// of this diagram.
				SQL.append( "where (A.ID_RESULT = " + IDL.CSql( esito.getIDRESULT(),1,MainFrm.QualibusDBObject.DBO() ) + ") " );

				IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS( SQL );


				// MoveNext positions on the single row that COUNT(*) returns. If no row comes
				// back, count stays 0 and the result counts as unused.
				if( ! QV.EOF() )
					{// Assign from query value
						QV.MoveNext();
					}

				if( ! QV.EOF() )
					{
						count = QV.Get( "COUNT1", 1 );
					}
				QV.Close();

			}//Conta le attività su EVA_ATTIVITA che hanno per risultato l'esito esitoCorrente

			if( count.compareTo( new IDVariant( 0 ), true ) > 0 )
				{// Count > 0
					esitoIsUsed = new IDVariant( -1 );
				}//Count > 0

			return esitoIsUsed.booleanValue();
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "esitoIsUsedByDisposizioniInAnyEvento", e );
			return false;
		}
	}// esitoIsUsedByDisposizioniInAnyEvento

	// GetResultFromId // GetResultFromId // GetResultFromId // GetResultFromId // GetResultFromId // GetResultFromId // GetResultFromId // GetResultFromId // GetResultFromId
	/**
	* Get WkfResult object of DGSTEPS step of current DIAGRAM trough IDRESULT
	* 
	* @param IDVariant idResult
	* @return WkfResult WkfResult
	*/
	public WkfResult GetResultFromId( IDVariant idResult )
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;

			// Searches the results of every step. The first match wins, and null steps, null
			// result collections and null results are skipped.
			if( idResult.compareTo( new IDVariant( 0 ), true ) <= 0 )
				{// if id risultato <= 0 ritorno NULL
					return null;
				}//if id risultato <= 0 ritorno NULL

			if( this.DGSTEPS == null )
				{// Nessuna collezione di step
					return null;
				}//Nessuna collezione di step

			{//  ciclo per ogni step del diagramma //

				ListIterator stepIt = this.DGSTEPS.GetLoopCollection().listIterator();
				while( stepIt.hasNext() )
					{// loop for steps in DGSTEPS

						WkfStep dgStep = (WkfStep) stepIt.next();

						if( dgStep == null || dgStep.WKFRESULTS == null )
							{// result of step null
								continue;
							}//result of step null

						{//  ciclo sui risultati dello step DG //

							ListIterator resultIt = dgStep.WKFRESULTS.GetLoopCollection().listIterator();
							while( resultIt.hasNext() )
								{// loop for results of step
									WkfResult wkfResult = (WkfResult) resultIt.next();

									if( wkfResult == null )
										{// null result

											continue;
										}//null result

									if( wkfResult.getIDRESULT().equals( idResult, true ) )
										{// correct result
											return wkfResult;
										}//correct result

								}//end loop for results of step

						}//ciclo sui risultati dello step DG

					}//end loop for steps in DGSTEPS

			}//ciclo per ogni step del diagramma

			return null;
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "GetResultFromId", e );
			return null;
		}
	}// GetResultFromId

	/*funzioni per flow*/


	// removeFlow // removeFlow // removeFlow // removeFlow // removeFlow // removeFlow // removeFlow // removeFlow // removeFlow // removeFlow // removeFlow
	/**
	* Remove WkfFlow from current Diagram
	* 
	* @param WkfFlow flow
	* @param IDArray errors
	* @return boolean <, true OR false>
	*/
	public boolean removeFlow( WkfFlow flow, IDArray errors )
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;

			if( errors == null )
				{// Init array errori
					errors = new IDArray();
				}//Init array errori

			if( isFlowOnDiagram( flow ) == false )
				{// Il collegamento non è sul diagramma
					errors.add_Value( new IDVariant( "Il collegamento che stai cancellando non fa parte del diagramma" ) );
					return new IDVariant( 0 ).booleanValue();
				}//Il collegamento non è sul diagramma



			// The flow is only flagged deleted; it stays in DGFLOW.
			flow.set_Deleted( new IDVariant( -1 ).booleanValue() );

			return new IDVariant( -1 ).booleanValue();
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "removeFlow", e );
			return false;
		}
	}// removeFlow

	// addFlow // addFlow // addFlow // addFlow // addFlow // addFlow // addFlow // addFlow // addFlow // addFlow // addFlow // addFlow // addFlow // addFlow
	/**
	* Add WkfFlow to current Diagram
	* 
	* @param WkfStep previousStep
	* @param WkfStep nextStep
	* @param IDArray errors
	* @param IDVariant needResult
	* @param WkfResult result
	* @return WkfFlow
	*/
	public WkfFlow addFlow( WkfStep previousStep, WkfStep nextStep, IDArray errors, IDVariant needResult, WkfResult result )
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;

			if( errors == null )
				{// Init array errori
					errors = new IDArray();
				}//Init array errori

			// needResult is reset to false first. It becomes true only when previousStep has
			// several free results and no result was passed. In that case null is returned with no
			// message in errors, so a caller tells the two null outcomes apart by needResult.
			needResult.set( new IDVariant( 0 ) );

			{//  Controllo sullo step precedente (Serve per sapere se devo considerare l'OutParam passato) //

				if( previousStep == null || previousStep.isStartStep() )
					{// Step precedente non selezionato oppure è START quindi ignoro OutParam

					}//Step precedente non selezionato oppure è START quindi ignoro OutParam
				else
					{// Lo step precedente esiste
						IDCollection coll = null;
						coll = getNonAssignedResultsOfStep( previousStep, null );

						// A previous step other than START needs at least one result not yet used
						// by an outgoing flow.
						if( coll == null || coll.Count() == 0 )
							{// Il previousStep non ha esiti liberi
								errors.add_Value( new IDVariant( "E' necessario definire un esito." ) );
								return null;
							}//Il previousStep non ha esiti liberi
						else if( coll.Count() == 1 )
							{// ll previousStep ha un solo esito libero
								// With exactly one free result, that result is used and replaces
								// whatever result the caller passed.
								coll.MoveFirst();
								result = (WkfResult) coll.GetAt();
							}//ll previousStep ha un solo esito libero

						if( coll.Count() > 1 )
							{// ll previousStep ha più esiti liberi
								if( result == null )
									{// Esito nullo
										needResult.set( new IDVariant( -1 ) );
										return null;
									}//Esito nullo
								IDVariant found = new IDVariant( 0, 1 );
								ListIterator collIt = coll.GetLoopCollection().listIterator();
								while( collIt.hasNext() )
									{// Cerco l'esito passato
										WkfResult collResult = (WkfResult) collIt.next();

										if( collResult.getIDRESULT().equals( result.getIDRESULT(), true ) )
											{// L'esito è stato trovato
												found = new IDVariant( -1 );
											}//L'esito è stato trovato

									}//Cerco l'esito passato

								// A passed result that is not among the free ones is refused.
								if( found.equals( new IDVariant( 0 ), true ) )
									{// L'esito passato non è fra quelli liberi
										errors.add_Value( new IDVariant( "L'esito non \u00e8 valido" ) );
										return null;
									}//L'esito passato non è fra quelli liberi

							}//ll previousStep ha più esiti liberi


					}//Lo step precedente esiste
			}//Controllo sullo step precedente (Serve per sapere se devo considerare l'OutParam passato)

			IDVariant isValid = null;
			isValid = new IDVariant( ValidateFlow( previousStep, nextStep, errors, null, new IDVariant( -1 ) ) );
			if( ! isValid.booleanValue() )
				{// Collegamento proposto non valido
					return null;
				}//Collegamento proposto non valido

			// previousStep is non-null here because ValidateFlow returns false for a null previous
			// step. A flow leaving START never carries a result.
			if( previousStep.isStartStep() )
				{// Lo step precedente è start
					result = null;
				}//Lo step precedente è start

			WkfFlow wf = null;

			wf = WkfFlow.create( this.MODELLEVENTO, previousStep, nextStep, result, MainFrm, IMDB );

			// The new flow enters DGFLOW only after every check has passed.
			this.AddFlowToCollection( wf );

			return wf;
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "addFlow", e );
			return null;
		}
	}// addFlow

	// getFlowsOfSpecificStep // getFlowsOfSpecificStep // getFlowsOfSpecificStep // getFlowsOfSpecificStep // getFlowsOfSpecificStep // getFlowsOfSpecificStep 
	// getFlowsOfSpecificStep // getFlowsOfSpecificStep // getFlowsOfSpecificStep // getFlowsOfSpecificStep // getFlowsOfSpecificStep // getFlowsOfSpecificStep
	/**
	* Get all flows connected to input step
	* 
	* @param WkfStep step
	* @return IDCollection coll
	*/
	public IDCollection getFlowsOfSpecificStep( WkfStep step )
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;

			IDCollection coll = null;
			coll = new IDCollection();
			ListIterator flowIt = DGFLOW.GetLoopCollection().listIterator();
			while( flowIt.hasNext() )
				{// loop collegamento dg
					WkfFlow dgFlow = (WkfFlow) flowIt.next();

					if( dgFlow.getIDSTEP().equals( step.getIDSTEP(), true ) )
						{// lo step è il precedente del collegamento
							coll.Add( dgFlow, null, true, false );
						}//lo step è il precedente del collegamento
					else if( dgFlow.getIDNEXTSTEP().equals( step.getIDSTEP(), true ) )
						{// lo step è il next del collegamento
							// The else-if keeps a flow whose source and target are both this step
							// from being added twice.
							coll.Add( dgFlow, null, true, false );
						}//lo step è il next del collegamento

				}//end loop collegamento dg

			return coll;
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "getFlowsOfSpecificStep", e );
			return null;
		}
	}// getFlowsOfSpecificStep

	// getFlowFromDiagram // getFlowFromDiagram // getFlowFromDiagram // getFlowFromDiagram // getFlowFromDiagram // getFlowFromDiagram // getFlowFromDiagram
	/**
	* Get WkfFlow object trough IDFLOW
	* 
	* @param IDVariant idFlow
	* @return WkfFlow WkfFlow
	*/
	public WkfFlow getFlowFromDiagram( IDVariant idFlow )
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;


			ListIterator flowIt = DGFLOW.GetLoopCollection().listIterator();
			while( flowIt.hasNext() )
				{// loop flow collection of diagram
					WkfFlow dgFlow = (WkfFlow) flowIt.next();

					if( dgFlow.getIDFLOW().equals( idFlow, true ) )
						{// ID FLOW trovato
							return dgFlow;
						}//ID FLOW trovato

				}//end loop flow collection of diagram

			return null;
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "getFlowFromDiagram", e );
			return null;
		}
	}// getFlowFromDiagram

	// isFlowOnDiagram // isFlowOnDiagram // isFlowOnDiagram // isFlowOnDiagram // isFlowOnDiagram // isFlowOnDiagram // isFlowOnDiagram // isFlowOnDiagram // isFlowOnDiagram
	/**
	* Check if WkfFlow is on current Diagram
	* 
	* @param WkfFlow flow
	* @return boolean <, true OR false>
	*/
	public boolean isFlowOnDiagram( WkfFlow flow )
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;

			{//  controllo array collegamenti //

				if( flow == null )
					{// Flow nullo
						return new IDVariant( 0 ).booleanValue();
					}//Flow nullo

				IDCollection coll1 = null;
				coll1 = this.DGFLOW;
				ListIterator collIt = coll1.GetLoopCollection().listIterator();
				while( collIt.hasNext() )
					{// loop array
						WkfFlow collFlow = (WkfFlow) collIt.next();

						if( collFlow.getIDFLOW().equals( flow.getIDFLOW(), true ) )
							{// correct flow
								return new IDVariant( -1 ).booleanValue();
							}//correct flow

					}//end loop array

			}//controllo array collegamenti

			return new IDVariant( 0 ).booleanValue();
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "isFlowOnDiagram", e );
			return false;
		}
	}// isFlowOnDiagram

	// updateFlow // updateFlow // updateFlow // updateFlow // updateFlow // updateFlow // updateFlow // updateFlow // updateFlow // updateFlow // updateFlow // updateFlow
	/**
	* update WkfFlow on current Diagram
	* 
	* @param WkfFlow wkfFlow
	* @return int <, 0 on success, -1 otherwise>
	*/
	public int updateFlow( WkfFlow wkfFlow )
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;


			ListIterator flowIt = DGFLOW.GetLoopCollection().listIterator();
			while( flowIt.hasNext() )
				{// loop flow collection of diagram
					WkfFlow dgFlow = (WkfFlow) flowIt.next();

					// Copies only the flow settings shown onto the flow with the same IDFLOW.
					// Endpoints, SEQUENCE and the point indexes are kept. Returns 0 whether or not
					// a match exists.
					if( dgFlow.getIDFLOW().equals( wkfFlow.getIDFLOW(), true ) )
						{// ID FLOW trovato
							dgFlow.setIDRESULT( wkfFlow.getIDRESULT() );
							dgFlow.setDELAYDAYS( wkfFlow.getDELAYDAYS() );
							dgFlow.setIDGRAVITA( wkfFlow.getIDGRAVITA() );
							dgFlow.setISDATEEDITAB( wkfFlow.getISDATEEDITAB() );
							dgFlow.setDATECALCTYPE( wkfFlow.getDATECALCTYPE() );
							dgFlow.setCLOSRESUTYPE( wkfFlow.getCLOSRESUTYPE() );
							dgFlow.setIDEVENPUBSTA( wkfFlow.getIDEVENPUBSTA() );
							dgFlow.setPUBSTASELTYP( wkfFlow.getPUBSTASELTYP() );
							dgFlow.setPOINTS( wkfFlow.getPOINTS() );
						}//ID FLOW trovato

				}//end loop flow collection of diagram

			return ( 0 );
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "updateFlow", e );
			return ( -1 );
		}
	}// updateFlow

	// GetFlowForSpecificWkfResult // GetFlowForSpecificWkfResult // GetFlowForSpecificWkfResult // GetFlowForSpecificWkfResult // GetFlowForSpecificWkfResult 
	// GetFlowForSpecificWkfResult // GetFlowForSpecificWkfResult // GetFlowForSpecificWkfResult // GetFlowForSpecificWkfResult // GetFlowForSpecificWkfResult
	/**
	* Get flow connected to specific result 
	* 
	* @param IDVariant idResult
	* @return WkfFlow WkfFlow
	*/
	public WkfFlow GetFlowForSpecificWkfResult( IDVariant idResult )
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;

			// Ids of 0 or below are rejected before the scan, so a 0 id can never match. The first
			// matching flow is returned.
			if( idResult.compareTo( new IDVariant( 0 ), true ) <= 0 )
				{// Id Result not valid
					return null;
				}//Id Result not valid

			ListIterator flowIt = DGFLOW.GetLoopCollection().listIterator();
			while( flowIt.hasNext() )
				{// DIAGRAM FLOW LOOP
					WkfFlow dgFlow = (WkfFlow) flowIt.next();

					if( dgFlow.getIDRESULT().equals( idResult, true ) )
						{// Flow connected to result
							return dgFlow;
						}//Flow connected to result

				}//DIAGRAM FLOW LOOP

			return null;
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "GetFlowForSpecificWkfResult", e );
			return null;
		}
	}// GetFlowForSpecificWkfResult

	// AddFlowToCollection // AddFlowToCollection // AddFlowToCollection // AddFlowToCollection // AddFlowToCollection // AddFlowToCollection // AddFlowToCollection
	// AddFlowToCollection // AddFlowToCollection // AddFlowToCollection // AddFlowToCollection // AddFlowToCollection // AddFlowToCollection // AddFlowToCollection
	/**
	* Add WkfFlow to the flow collection of current Diagram
	* 
	* @param WkfFlow flow
	* @return int <, 0 on success, -1 otherwise>
	*/
	public int AddFlowToCollection( WkfFlow flow )
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;

			DGFLOW.Add( flow );

			return ( 0 );
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "AddFlowToCollection", e );
			return ( -1 );
		}
	}// AddFlowToCollection


	/*Funzioni per la validazione del diagramma e degli steps*/


// isValidDiagram // isValidDiagram // isValidDiagram // isValidDiagram // isValidDiagram // isValidDiagram // isValidDiagram // isValidDiagram // isValidDiagram // isValidDiagram
	/**
	* Return true or false if CURRENT DIAGRAM IS CORRECT
	* 
	* 
	* @param IDArray errors
	* @return boolean <, true OR false>
	*/
	public boolean isValidDiagram( IDArray errors )
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;

			if( errors == null )
				{// Init array errori
					errors = new IDArray();
				}//Init array errori

			// The caller's array is cleared, so on return it holds only this run's messages. When
			// errors is null, a local array is used and only the return value reaches the caller.
			errors.Clear();

			WkfStep startStep = null;

			startStep = getStartStep();

			WkfStep stopStep = null;

			stopStep = getStopStep();

			IDVariant bothTermExist = null;
			bothTermExist = new IDVariant(  startStep != null && stopStep != null );

			if( ! bothTermExist.booleanValue() )
				{// Non è presente lo stop o lo start
					errors.add_Value( new IDVariant( "Start e stop devono essere entrambi presenti nel diagramma." ) );
				}//Non è presente lo stop o lo start

			{//  Controllo STEP SU DIAGRAMMA //

				ListIterator stepIt = DGSTEPS.GetLoopCollection().listIterator();
				while( stepIt.hasNext() )
					{// Loop su tutti gli step del diagramma
						WkfStep dgStep = (WkfStep) stepIt.next();

						// The return value of ValidateStep is not used here. Step problems are
						// collected by reading step.ERRORS through GetStepErrors.
						ValidateStep( dgStep, new IDVariant( 0 ) );

						if( IDL.Length( GetStepErrors( dgStep ) ).compareTo( new IDVariant( 0 ), true ) > 0 )
							{// Lo step corrente ha errori
								errors.add_Value( GetStepErrors( dgStep ) );
							}//Lo step corrente ha errori
					}//Loop su tutti gli step del diagramma

			}//Controllo STEP SU DIAGRAMMA

			MainFrm.DTTObj.Add( IDL.Add( new IDVariant( "DGFLOW count: " ), IDL.ToString( new IDVariant( DGFLOW.Count() ) ) ).stringValue( ),999,3 );

			{//  Controllo COLLEGAMENTI SU DIAGRAMMA //

				ListIterator flowIt = DGFLOW.GetLoopCollection().listIterator();
				while( flowIt.hasNext() )
					{// loop sui collegamenti su diagramma

						WkfFlow dgFlow = (WkfFlow) flowIt.next();
						MainFrm.DTTObj.Add( new IDVariant( IDL.JSON_Stringify( dgFlow ) ).stringValue( ),999,3 );


						// A flow that is null, or whose source or target id is empty or 0, is only
						// traced and skipped. Such a flow adds nothing to errors and does not make
						// the diagram invalid.
						if( dgFlow == null )
							{// Collegamento iterato null

								MainFrm.DTTObj.Add( new IDVariant( "Flow in DGFLOW is null" ).stringValue( ),999,1 );

								continue;
							}//Collegamento iterato null

						else if( dgFlow.getIDSTEP().equals( new IDVariant(), true ) || dgFlow.getIDSTEP().equals( new IDVariant( 0 ), true ) )
							{// Collegamento iterato ha dei PREV invalidi

								MainFrm.DTTObj.Add( IDL.FormatMessage( new IDVariant( "Flow id: |1 collegato a next |2 ha precedente non valido" ), dgFlow.getIDFLOW(), dgFlow.getIDNEXTSTEP() ).stringValue( ),999,2 );

								continue;
							}//Collegamento iterato ha dei PREV invalidi

						else if( dgFlow.getIDNEXTSTEP().equals( new IDVariant(), true ) || dgFlow.getIDNEXTSTEP().equals( new IDVariant( 0 ), true ) )
							{// Collegamento iterato ha dei NEXT invalidi

								MainFrm.DTTObj.Add( IDL.FormatMessage( new IDVariant( "Flow id: |1 collegato da |2 ha next non valido" ), dgFlow.getIDFLOW(), dgFlow.getIDSTEP() ).stringValue( ),999,2 );

								continue;
							}//Collegamento iterato ha dei NEXT invalidi

						WkfStep prevStep = null;

						prevStep = getStepFromDiagram( dgFlow.getIDSTEP() );

						WkfStep nextStep = null;

						nextStep = getStepFromDiagram( dgFlow.getIDNEXTSTEP() );
						// Called as an edit (0) with the flow itself, so the field rules, such as
						// the required result, apply and the flow's ERRORS map is refreshed.
						ValidateFlow( prevStep, nextStep, errors, dgFlow, new IDVariant( 0 ) );

					}//loop sui collegamenti su diagramma

			}//Controllo COLLEGAMENTI SU DIAGRAMMA

			IDVariant allStepsConnected = null;
			allStepsConnected = new IDVariant( allStepsAreConnected( errors ) );

			MainFrm.DTTObj.Add( IDL.FormatMessage( new IDVariant( "gli errori sono: |1, conto: |2" ), Tools.ArrayToString( errors, new IDVariant( "" ), MainFrm, IMDB ), new IDVariant( errors.Size() ) ).stringValue( ),999,2 );

			// Validity depends only on whether any message was collected. The helpers above matter
			// only through the messages they append.
			return new IDVariant( errors.Size() ).equals( new IDVariant( 0 ), true );
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "isValidDiagram", e );
			return false;
		}
	}// isValidDiagram


	// allStepsAreConnected // allStepsAreConnected // allStepsAreConnected // allStepsAreConnected // allStepsAreConnected // allStepsAreConnected // allStepsAreConnected 
	// allStepsAreConnected // allStepsAreConnected // allStepsAreConnected // allStepsAreConnected // allStepsAreConnected // allStepsAreConnected // allStepsAreConnected
	public boolean allStepsAreConnected( IDArray errors )
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;

			if( errors == null )
				{// Init array errori
					errors = new IDArray();
				}//Init array errori

			IDVariant stepWithErrors = new IDVariant( 0, 1 );

			// START needs an outgoing flow and STOP an incoming one. Any other step needs at least
			// one incoming flow and an outgoing flow for each of its results. Messages are
			// appended to errors, never cleared.
			ListIterator stepIt = this.DGSTEPS.GetLoopCollection().listIterator();
			while( stepIt.hasNext() )
				{// Loop su tutti gli step in DGSTEPS
					WkfStep dgStep = (WkfStep) stepIt.next();

					MainFrm.DTTObj.Add( dgStep.getSTEPDESCRIPT().stringValue( ), 999, 2 );

					IDMap resultNotConnected = null;
					resultNotConnected = new IDMap();
					IDVariant curStepIsFuco = new IDVariant( 0, 1 );
					IDVariant curStepHasInco = new IDVariant( 0, 1 );

					// START counts as connected once it is the source of a flow, and STOP once it
					// is the target of one. Both flags are set together.
					if( dgStep.isStartStep() )
						{// lo step è Start -> Check se è presente nella collezione dei flow
							ListIterator flowIt = this.DGFLOW.GetLoopCollection().listIterator();
							while( flowIt.hasNext() )
								{// Loop sui flow
									WkfFlow dgFlow = (WkfFlow) flowIt.next();

									if( dgFlow.getIDSTEP().equals( dgStep.getIDSTEP(), true ) )
										{// Lo step di partenza è presente come previous su almeno un Flow
											curStepIsFuco = new IDVariant( -1 );
											curStepHasInco = new IDVariant( -1 );
											break;
										}//Lo step di partenza è presente come previous su almeno un Flow

								}//Loop sui flow

						}//lo step è Start -> Check se è presente nella collezione dei flow
					else if( dgStep.isStopStep() )
						{// lo step è Stop -> Check se è presente nella collezione dei flow
							ListIterator flowIt = this.DGFLOW.GetLoopCollection().listIterator();
							while( flowIt.hasNext() )
								{// Loop sui flow
									WkfFlow dgFlow = (WkfFlow) flowIt.next();

									if( dgFlow.getIDNEXTSTEP().equals( dgStep.getIDSTEP(), true ) )
										{// Lo step di arrivo è presente come next su almeno un Flow
											curStepIsFuco = new IDVariant( -1 );
											curStepHasInco = new IDVariant( -1 );
											break;
										}//Lo step di arrivo è presente come next su almeno un Flow

								}//Loop sui flow

						}//lo step è Stop -> Check se è presente nella collezione dei flow
					else
						{// Lo step è normale
							IDCollection currStepResults = null;
							currStepResults = dgStep.WKFRESULTS;
							IDVariant stepResultCount = null;
							stepResultCount = new IDVariant( currStepResults.Count() );
							MainFrm.DTTObj.Add( IDL.FormatMessage( new IDVariant( " => step '|1' esiti count: |2" ), dgStep.getSTEPDESCRIPT(), IDL.ToString( stepResultCount ) ).stringValue( ),999,3 );

							if( new IDVariant( currStepResults.Count() ).equals( new IDVariant( 0 ), true ) )
								{// Lo step non ha esiti
									curStepIsFuco = new IDVariant( 0 );
								}//Lo step non ha esiti
							else
								{//  Lo step ha dei risultati //
									IDVariant nextStepOfAFlow = new IDVariant( 0, 1 );
									IDVariant esitiOkCount = new IDVariant( 0, 1 );
									{//  copio tutti gli esiti in un'array temporaneo //

										ListIterator resIt1 = currStepResults.GetLoopCollection().listIterator();
										while( resIt1.hasNext() )
											{// Create copy of esiti
												WkfResult res1 = (WkfResult) resIt1.next();

												// Maps result id to description. Connected results
												// are removed below so the remaining ones can be
												// listed in the message.
												resultNotConnected.set_Value( res1.getIDRESULT(), res1.getRESULTDESCRI() );
											}// Create copy of esiti
									}//copio tutti gli esiti in un'array temporaneo

									{//  ciclo su tutti gli esiti e se trovo un match con i flow dissolvo il rispettivo esito del temp array //

										ListIterator resIt2 = currStepResults.GetLoopCollection().listIterator();
										while( resIt2.hasNext() )
											{// loop esiti
												WkfResult res2 = (WkfResult) resIt2.next();

												{//  Ciclo sui collegamenti //

													ListIterator flowIt = this.DGFLOW.GetLoopCollection().listIterator();
													while( flowIt.hasNext() )
														{// loop collegamenti
															WkfFlow dgFlow = (WkfFlow) flowIt.next();

															if( dgStep.getIDSTEP().equals( dgFlow.getIDSTEP(), true ) && res2.getIDRESULT().equals( dgFlow.getIDRESULT(), true ) )
																{//  Collegamento con previous anche esito associato //
																	MainFrm.DTTObj.Add( IDL.FormatMessage( new IDVariant( "  [ ] Prev step: |1 / Result: |2 => esiti count +1" ), dgFlow.getIDSTEP(), dgFlow.getIDRESULT() ).stringValue( ),999,3 );

																	esitiOkCount = IDL.Add( esitiOkCount, new IDVariant( 1 ) );
																	IDVariant found = null;
																	found = new IDVariant( resultNotConnected.ContainsKey(  res2.getIDRESULT()));
																	if( found.booleanValue() )
																		{//  Esiste nell'array dei risultati non usati il risultato corrente //
																			resultNotConnected.Remove( res2.getIDRESULT() );
																		}//Esiste nell'array dei risultati non usati il risultato corrente

																}//Collegamento con previous anche esito associato
															if( dgStep.getIDSTEP().equals( dgFlow.getIDNEXTSTEP(), true ) )
																{// Step is next
																	MainFrm.DTTObj.Add( IDL.FormatMessage( new IDVariant( "  [ ] Next step: |1 => next step count +1" ), dgFlow.getIDNEXTSTEP() ).stringValue( ),999,3 );

																	// This runs inside the per-result loop, so each
																	// incoming flow adds once per result. Only whether
																	// the total is above zero is used.
																	nextStepOfAFlow = IDL.Add( nextStepOfAFlow, new IDVariant( 1 ) );
																}//Step is next

														}//loop collegamenti

												}//Ciclo sui collegamenti

											}//loop esiti

									}//ciclo su tutti gli esiti e se trovo un match con i flow dissolvo il rispettivo esito del temp array

									MainFrm.DTTObj.Add( IDL.FormatMessage( new IDVariant( "  [ ] step esiti count: |3/|1 / next step in a flow: |2" ), new IDVariant( currStepResults.Count() ), nextStepOfAFlow, esitiOkCount ).stringValue( ),999,3 );

									// esitiOkCount counts pairs of result and outgoing flow, not
									// distinct results. The step counts as fully used when no
									// result is left in resultNotConnected. Example: three results,
									// each used by one outgoing flow, leave none.
									if( resultNotConnected.GetKeys().Size() == 0 )
										{// Tutti gli esiti sono stati usati
											curStepIsFuco = new IDVariant( -1 );
										}//Tutti gli esiti sono stati usati

									if( nextStepOfAFlow.compareTo( new IDVariant( 0 ), true ) > 0 )
										{// Lo step è un NEXT di qualche flow => Ha entrate
											curStepHasInco = new IDVariant( -1 );
										}//Lo step è un NEXT di qualche flow => Ha entrate

								}//Lo step ha dei risultati
						}//Lo step è normale
					// Start and stop steps set both flags together, so they can only reach the
					// second branch. A normal step with no results never has curStepHasInco set,
					// so it always gets the second message. A step with incoming flows and an
					// unconnected result gets the first message, listing those results. A step
					// with no incoming flow gets only the second message, even if all its results
					// are connected.
					if( ! curStepIsFuco.booleanValue() && curStepHasInco.booleanValue() )
						{// Non tutti gli esiti dello step sono usati come PREV di un collegamento
							IDVariant esitiString = new IDVariant( 0, 5 );
							IDArray resultKeys = null;
							resultKeys = resultNotConnected.GetKeys();
							IDVariant I = new IDVariant( 0, 1 );

							for( I = new IDVariant( 0 ); I.compareTo( new IDVariant( resultKeys.Size() ), true ) < 0; I = IDL.Add( I, new IDVariant( 1 ) ) )
								{// Ciclo su tutti gli esiti non collegati
									// Adds one line per unconnected result. Example: results 5
									// 'Ok' and 7 'Ko' with only 5 used give "<br/> - 'Ko'".
									esitiString = IDL.Add( IDL.Add( IDL.Add( IDL.Add( esitiString, new IDVariant( "<br/>" ) ), new IDVariant( " - '" ) ), IDL.ToString( resultNotConnected.get_Value(resultKeys.get_Value(I)) ) ), new IDVariant( "'" ) );
								}//Ciclo su tutti gli esiti non collegati
							errors.add_Value( IDL.FormatMessage( new IDVariant( "Non tutti gli esiti dello step <strong>'|1'</strong> sono connessi: |2 |3 <br/>" ), dgStep.getSTEPDESCRIPT(), esitiString, Tools.getNewLineChar( MainFrm, IMDB ) ) );
							stepWithErrors = IDL.Add( stepWithErrors, new IDVariant( 1 ) );
						}//Non tutti gli esiti dello step sono usati come PREV di un collegamento
					else if( ! curStepHasInco.booleanValue() )
						{// Lo step non ha collegamenti in entrata o in uscita
							errors.add_Value( IDL.FormatMessage( new IDVariant( "Lo step <strong>'|1'</strong> deve avere almeno una connessione in entrata e una in uscita." ), dgStep.getSTEPDESCRIPT() ) );
							stepWithErrors = IDL.Add( stepWithErrors, new IDVariant( 1 ) );
						}//Lo step non ha collegamenti in entrata o in uscita

				}//Loop su tutti gli step in DGSTEPS
			// Returns false if any step produced a message. The messages themselves are in errors.
			if( stepWithErrors.compareTo( new IDVariant( 0 ), true ) > 0 )
				{// There are some errors
					return new IDVariant( 0 ).booleanValue();
				}//There are some errors

			return new IDVariant( -1 ).booleanValue();
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "allStepsAreConnected", e );
			return false;
		}
	}// allStepsAreConnected


	// isStepConnectedToAMultipleStep // isStepConnectedToAMultipleStep // isStepConnectedToAMultipleStep // isStepConnectedToAMultipleStep 
	// isStepConnectedToAMultipleStep // isStepConnectedToAMultipleStep // isStepConnectedToAMultipleStep // isStepConnectedToAMultipleStep 
	// isStepConnectedToAMultipleStep // isStepConnectedToAMultipleStep // isStepConnectedToAMultipleStep // isStepConnectedToAMultipleStep 
	/**
	* Serve per capire se lo step è collegato ad almeno un altro step multiplo
	* 
	* @param WkfStep wkfStep
	* @return boolean <, true OR false>
	*/
	public boolean isStepConnectedToAMultipleStep( WkfStep wkfStep )
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;

			IDVariant prorNestIsMu = new IDVariant( 0, 1 );

			IDCollection previousSteps = null;
			previousSteps = getPreviousSteps( wkfStep );

			IDCollection nextSteps = null;
			nextSteps = getNextSteps( wkfStep );

			IDCollection adjacentSteps = null;
			adjacentSteps = new IDCollection();

			// Previous and next steps are checked together. One adjacent step with MULTIPLE "Y" is
			// enough.
			adjacentSteps.AddAll( previousSteps, new IDVariant( 0 ).booleanValue() );
			adjacentSteps.AddAll( nextSteps, new IDVariant( 0 ).booleanValue() );

			ListIterator adjIt = adjacentSteps.GetLoopCollection().listIterator();
			while( adjIt.hasNext() )
				{// Loop sugli step adiacenti (sia che siano PREV, sia NEXT)
					WkfStep adjStep = (WkfStep) adjIt.next();

					if( adjStep.getMULTIPLE().equals( new IDVariant( "Y" ), true ) )
						{// Uno step adiacente è MULTIPLO
							prorNestIsMu = new IDVariant( -1 );
							break;
						}//Uno step adiacente è MULTIPLO

				}//Loop sugli step adiacenti (sia che siano PREV, sia NEXT)

			return prorNestIsMu.booleanValue();
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "isStepConnectedToAMultipleStep", e );
			return false;
		}
	}// isStepConnectedToAMultipleStep

	// isStepTheLastBeforeStop // isStepTheLastBeforeStop // isStepTheLastBeforeStop // isStepTheLastBeforeStop // isStepTheLastBeforeStop 
	// isStepTheLastBeforeStop // isStepTheLastBeforeStop // isStepTheLastBeforeStop // isStepTheLastBeforeStop // isStepTheLastBeforeStop
	/**
	* Check if a step is the last befor stop
	* 
	* @param WkfStep step
	* @return boolean <, true OR false>
	*/
	public boolean isStepTheLastBeforeStop( WkfStep step )
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;

			IDVariant isTheLastBefore = new IDVariant( 0, 1 );

			ListIterator flowIt = DGFLOW.GetLoopCollection().listIterator();
			while( flowIt.hasNext() )
				{// Loop sui flow
					WkfFlow dgFlow = (WkfFlow) flowIt.next();

					if( step.getIDSTEP().equals( dgFlow.getIDSTEP() , true ) )
						{// Current step corresponds to the PREV of one flow

							WkfStep stopStep = null;
							// Needs a STOP on the diagram once the step has an outgoing flow.
							// Without one, the dereference ends in the catch, which reports
							// through ErrObj and returns false.
							stopStep = this.getStopStep();

							if( stopStep.getIDSTEP().equals( dgFlow.getIDNEXTSTEP(), true ) )
								{// STOP is the NEXT step
									isTheLastBefore = new IDVariant( -1 );
								}//STOP is the NEXT step

						}//Current step corresponds to the PREV of one flow

				}//Loop sui flow

			return isTheLastBefore.booleanValue();
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "isStepTheLastBeforeStop", e );
			return false;
		}
	}// isStepTheLastBeforeStop

	// isStepTheFirstAfterStart // isStepTheFirstAfterStart // isStepTheFirstAfterStart // isStepTheFirstAfterStart // isStepTheFirstAfterStart 
	// isStepTheFirstAfterStart // isStepTheFirstAfterStart // isStepTheFirstAfterStart // isStepTheFirstAfterStart // isStepTheFirstAfterStart
	/**
	* Check if a step is connected to START
	* 
	* @param WkfStep step
	* @return boolean <, true OR false>
	*/
	public boolean isStepTheFirstAfterStart( WkfStep step )
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;

			IDVariant isTheFirstAfter = new IDVariant( 0, 1 );

			ListIterator flowIt = DGFLOW.GetLoopCollection().listIterator();
			while( flowIt.hasNext() )
				{// Flows loop
					WkfFlow dgFlow = (WkfFlow) flowIt.next();

					if( step.getIDSTEP().equals( dgFlow.getIDNEXTSTEP(), true ) )
						{// Current step corresponds to the NEXT of one flow

							WkfStep startStep = null;

							// Needs a START on the diagram once the step has an incoming flow.
							// Without one, the catch reports through ErrObj and returns false.
							startStep = getStartStep();

							if( startStep.getIDSTEP().equals( dgFlow.getIDSTEP(), true ) )
								{// start step corresponds to PREV of flow
									isTheFirstAfter = new IDVariant( -1 );
								}//start step corresponds to PREV of flow

						}//Current step corresponds to the NEXT of one flow

				}//Flows loop

			return isTheFirstAfter.booleanValue();
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "isStepTheFirstAfterStart", e );
			return false;
		}
	}// isStepTheFirstAfterStart

	/*****FUNZIONI UTILIZZATE NELLA FUNZIONE isValidDiagram()****/

	// ValidateFlow // ValidateFlow // ValidateFlow // ValidateFlow // ValidateFlow // ValidateFlow // ValidateFlow // ValidateFlow // ValidateFlow // ValidateFlow
	// ValidateFlow // ValidateFlow // ValidateFlow // ValidateFlow // ValidateFlow // ValidateFlow // ValidateFlow // ValidateFlow // ValidateFlow // ValidateFlow
	// ValidateFlow // ValidateFlow // ValidateFlow // ValidateFlow // ValidateFlow // ValidateFlow // ValidateFlow // ValidateFlow // ValidateFlow // ValidateFlow
	public boolean ValidateFlow( WkfStep previousStep, WkfStep nextStep, IDArray errors, WkfFlow existingFlow, IDVariant isNewFlow )
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;


			// isNewFlow -1 checks a proposed flow and 0 an existing one. existingFlow, when given,
			// gets the per-field checks and its ERRORS map filled. Messages are appended to
			// errors; a null errors array is replaced by a local one.
			IDVariant isFlowValid = null;
			isFlowValid = new IDVariant( -1 );

			MainFrm.DTTObj.Add( new IDVariant( "Existing flow c'\u00e8" ).stringValue( ),999,2 );

			if( errors == null )
				{// Init array errori
					errors = new IDArray();
				}//Init array errori

			{//  controlli su steps //


				// Structural checks run in this order and return at the first failure with one
				// message, so only the first broken rule is reported. Membership is decided by
				// IDSTEP through isStepOnDiagram.
				if( previousStep == null || ! isStepOnDiagram( previousStep ) )
					{// Lo step precedente non appartiene al diagramma
						errors.add_Value( IDL.Add( new IDVariant( "Lo step precedente non esiste. " ), previousStep == null ? new IDVariant( "" ) : IDL.ToString( previousStep.getIDSTEP() ) ) );
						return new IDVariant( 0 ).booleanValue();
					}//Lo step precedente non appartiene al diagramma

				if( nextStep == null || ! isStepOnDiagram( nextStep ) )
					{// Lo step successivo non appartiene al diagramma
						errors.add_Value( IDL.Add( new IDVariant( "Lo step successivo non esiste. " ), nextStep == null ? new IDVariant( "" ) : IDL.ToString( nextStep.getIDSTEP() ) ) );
						return new IDVariant( 0 ).booleanValue();
					}//Lo step successivo non appartiene al diagramma

				if( nextStep.isStartStep() )
					{// Cerco di collegare uno step verso lo start
						errors.add_Value( new IDVariant( "Non \u00e8 possibile collegare uno step a START." ) );
						return new IDVariant( 0 ).booleanValue();
					}//Cerco di collegare uno step verso lo start

				if( previousStep.isStopStep() )
					{// Cerco di collegare lo stop
						errors.add_Value( new IDVariant( "Non \u00e8 possibile collegare uno step da STOP." ) );
						return new IDVariant( 0 ).booleanValue();
					}//Cerco di collegare lo stop

				if( previousStep.isStartStep() )
					{// Lo step iniziale è START controllo se ha già dei collegamenti

						IDCollection coll = null;
						coll = getFlowsOfSpecificStep( previousStep );

						// isNewFlow -1 is a proposed flow: START may not gain a second one. For an
						// edit (0), the single existing START flow passes, and refusal starts only
						// above one. Example: START with one flow refuses an addition but accepts
						// an edit. The count includes flows entering START as well as leaving it.
						if( isNewFlow.equals( new IDVariant( -1 ), true ) && new IDVariant( coll.Count() ).compareTo( new IDVariant( 1 ), true ) >= 0 )
							{// Non è possibile inserire un nuovo collegamento
								errors.add_Value( new IDVariant( "Non \u00e8 possibile collegare pi\u00f9 di uno step da START." ) );
								return new IDVariant( 0 ).booleanValue();
							}//Non è possibile inserire un nuovo collegamento

						if( isNewFlow.equals( new IDVariant( 0 ), true ) && new IDVariant( coll.Count() ).compareTo( new IDVariant( 1 ), true ) > 0 )
							{// Non è possibile modificare un collegamento perché ce ne sono già due

								errors.add_Value( new IDVariant( "Non \u00e8 possibile collegare pi\u00f9 di uno step da START." ) );
								return new IDVariant( 0 ).booleanValue();
							}//Non è possibile modificare un collegamento perché ce ne sono già due

					}//Lo step iniziale è START controllo se ha già dei collegamenti


				if( previousStep.isStartStep() && nextStep.isStopStep() )
					{// Cerco di effettuare il collegamento in modo diretto
						errors.add_Value( new IDVariant( "Non \u00e8 possibile collegare START a STOP." ) );
						return new IDVariant( 0 ).booleanValue();
					}//Cerco di effettuare il collegamento in modo diretto

				// The multiple-step rules are checked here for the proposed endpoints.
				// ValidateStep applies the same rules to connections already on the diagram.
				if( previousStep.isMultiple() && nextStep.isMultiple() )
					{// Non è possibile collegare più steps multipli
						errors.add_Value( new IDVariant( "Non \u00e8 possibile collegare pi\u00f9 step multipli." ) );
						return new IDVariant( 0 ).booleanValue();
					}//Non è possibile collegare più steps multipli

				if( previousStep.isStartStep() && nextStep.isMultiple() )
					{// Il primo step non può essere multiplo
						errors.add_Value( new IDVariant( "Il primo step di un Workflow non pu\u00f2 essere Multiplo." ) );
						return new IDVariant( 0 ).booleanValue();
					}//Il primo step non può essere multiplo

				if( previousStep.isMultiple() && nextStep.isStopStep() )
					{// L'ultimo step non può essere multiplo
						errors.add_Value( new IDVariant( "L'ultimo step di un Workflow non pu\u00f2 essere Multiplo." ) );
						return new IDVariant( 0 ).booleanValue();
					}//L'ultimo step non può essere multiplo

			}//controlli su steps

			// The field checks below record their messages and clear isFlowValid without
			// returning, so all of them run. They read MODELLEVENTO, which must therefore be set.
			if( existingFlow != null )
				{// Se passato un flow

					// The flow's own error map is cleared first, so it reflects only this
					// validation.
					existingFlow.ERRORS.Clear();
					if( isNewFlow.booleanValue() == false )
						{// Modifica collegamento esistente

							// Only on an edit: a flow whose ISSTART is "N" needs a result id above
							// 0. The message goes both to existingFlow.ERRORS, keyed by property
							// index, and to errors.
							if( existingFlow.getIDRESULT().compareTo( new IDVariant( 0 ), true ) <= 0 && existingFlow.getISSTART().equals( new IDVariant( "N" ), true ) )
								{// E' necessario selezionare un esito
									existingFlow.ERRORS.set_Value( new IDVariant( WkfFlow.WKFFLOW_IDRESULT ), new IDVariant( "E' necessario selezionare un esito." ) );
									errors.add_Value( new IDVariant( "E' necessario selezionare un esito." ) );
									isFlowValid = new IDVariant( 0 );
								}//E' necessario selezionare un esito

						}
				}//Se passato un flow


			if( existingFlow != null )
				{// Controlli sul flow

					// Controllo stato pubblico sul primo collegamento
					if( existingFlow.getISSTART().equals( new IDVariant( "Y" ), true ) && MODELLEVENTO.getSUPPPUBLINFO().equals( new IDVariant( "Y" ), true ) && existingFlow.getPUBSTASELTYP().equals( new IDVariant( 0 ), true ) )
						{// Workflow supporta le informazioni pubbliche, ma non è stato specificato il tipo di SELEZ_STATO pubblico per il primo step
							// Applies only to a start flow of a template with SUPPPUBLINFO "Y":
							// PUBSTASELTYP may not be 0.
							existingFlow.ERRORS.set_Value( new IDVariant( WkfFlow.WKFFLOW_PUBSTASELTYP ), new IDVariant( "Lo stato pubblico deve essere impostato per il primo collegamento." ) );
							errors.add_Value( new IDVariant( "Lo stato pubblico deve essere impostato per il primo collegamento." ) );
							isFlowValid = new IDVariant( 0 );
						}//Workflow supporta le informazioni pubbliche, ma non è stato specificato il tipo di SELEZ_STATO pubblico per il primo step

					// With SUPPPUBLINFO "Y" and PUBSTASELTYP 1, IDEVENPUBSTA may be neither empty
					// nor 0. The message uses the same key as the check above.
					if( MODELLEVENTO.getSUPPPUBLINFO().equals( new IDVariant( "Y" ), true ) && existingFlow.getPUBSTASELTYP().equals( new IDVariant( 1 ), true ) && ( existingFlow.getIDEVENPUBSTA().equals( new IDVariant(), true ) || existingFlow.getIDEVENPUBSTA().equals( new IDVariant( 0 ), true ) ) )
						{// Workflow supporta le informazioni pubbliche, ma non è stato impostato lo stato pubblico
							existingFlow.ERRORS.set_Value( new IDVariant( WkfFlow.WKFFLOW_PUBSTASELTYP ), new IDVariant( "E' necessario impostare lo stato pubblico." ) );
							errors.add_Value( new IDVariant( "E' necessario impostare lo stato pubblico." ) );
							isFlowValid = new IDVariant( 0 );
						}//Workflow supporta le informazioni pubbliche, ma non è stato impostato lo stato pubblico

					// Controllo gravità se è una chiusura
					if( isNewFlow.booleanValue() == false && existingFlow.getISSTOP().equals( new IDVariant( "Y" ), true ) && existingFlow.getCLOSRESUTYPE().equals( new IDVariant( 1 ), true ) && ( existingFlow.getIDGRAVITA().equals( new IDVariant(), true ) || existingFlow.getIDGRAVITA().equals( new IDVariant( 0 ), true ) ) )
						{// è stato scelto di gestire il comportamento in maniera dinamica ma non è stata impostata una gravità
							// Only on edits: a closing flow with CLOSRESUTYPE 1 needs an IDGRAVITA
							// that is neither empty nor 0.
							existingFlow.ERRORS.set_Value( new IDVariant( WkfFlow.WKFFLOW_CLOSRESUTYPE ), new IDVariant( "E' necessario definire un comportamento." ) );
							errors.add_Value( new IDVariant( "E' necessario definire un comportamento." ) );
							isFlowValid = new IDVariant( 0 );
						}//è stato scelto di gestire il comportamento in maniera dinamica ma non è stata impostata una gravità

					// The flow's own validation runs after these checks. Its outcome does not
					// change the value returned here.
					existingFlow.Validate();

				}//Controlli sul flow

			if( new IDVariant( errors.Size() ).compareTo( new IDVariant( 0 ), true ) > 0 && existingFlow == null )
				{// Qualche errore dal collegamento
					MainFrm.DTTObj.Add( IDL.FormatMessage( new IDVariant( "New flow errors: |1" ), Tools.ArrayToString( errors, new IDVariant( " " ), MainFrm, IMDB ) ).stringValue( ),999,2 );

				}//Qualche errore dal collegamento


			if( existingFlow != null && new IDVariant( errors.Size() ).compareTo( new IDVariant( 0 ), true ) > 0 )
				{// Qualche errore dal collegamento
					MainFrm.DTTObj.Add( IDL.FormatMessage( new IDVariant( "Flow |1 |2 errors: |3" ), existingFlow.getIDFLOW(), existingFlow.getIDRESULT(), Tools.ArrayToString( errors, new IDVariant( " " ), MainFrm, IMDB ) ).stringValue( ),999,2 );

				}//Qualche errore dal collegamento

			// True unless a field check above failed. Structural failures have already returned
			// false.
			return isFlowValid.booleanValue();
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "ValidateFlow", e );
			return false;
		}
	}// ValidateFlow

	// ValidateStep // ValidateStep // ValidateStep // ValidateStep // ValidateStep // ValidateStep // ValidateStep // ValidateStep // ValidateStep // ValidateStep
	// ValidateStep // ValidateStep // ValidateStep // ValidateStep // ValidateStep // ValidateStep // ValidateStep // ValidateStep // ValidateStep // ValidateStep
	// ValidateStep // ValidateStep // ValidateStep // ValidateStep // ValidateStep // ValidateStep // ValidateStep // ValidateStep // ValidateStep // ValidateStep
	// ValidateStep // ValidateStep // ValidateStep // ValidateStep // ValidateStep // ValidateStep // ValidateStep // ValidateStep // ValidateStep // ValidateStep
	/** 
	* Validate a step, storing the errors found in step.ERRORS
	* 
	*/
	public boolean ValidateStep( WkfStep step, IDVariant isNewStep ) {
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;


			IDVariant isStepValid = null;
			// isNewStep -1 marks a step being added, 0 one already on the diagram. Messages go
			// into step.ERRORS, keyed by property index.
			isStepValid = new IDVariant( -1 );

			IDVariant multipleErrors = new IDVariant( 0, 5 );

			// ERRORS is cleared first, so afterwards it holds only this run's findings. addStep
			// and isValidDiagram read it after the call.
			step.ERRORS.Clear();

			MainFrm.DTTObj.Add(IDL.Add( new IDVariant( "tested step " ), IDL.ToString( step.getIDSTEP() ) ).stringValue( ),999,3 );

			// For a new START or STOP, an existing one on the diagram ends validation at once with
			// a single message, and all other checks are skipped.
			if( isNewStep.booleanValue() )
				{// Se è un nuovo step controllo se START o STOP sono già sul diagramma

					if( step.isStartStep() )
						{// E' uno START controllo se c'è già sul diagramma
							WkfStep ws = null;
							ws = getStartStep();

							if( ws != null )
								{// Start già presente sul diagramma
									step.ERRORS.set_Value( new IDVariant( WkfStep.WKFSTEP_IDTIPOATTIVI ), new IDVariant( "Lo START \u00e8 gi\u00e0 presente nel diagramma." ) );
									return new IDVariant( 0 ).booleanValue();
								}//Start già presente sul diagramma
						}//E' uno START controllo se c'è già sul diagramma
					if( step.isStopStep() )
						{// E' uno STOP controllo se c'è già sul diagramma
							WkfStep ws = null;
							ws = getStopStep();

							if( ws != null )
								{// Stop già presente sul diagramma
									step.ERRORS.set_Value( new IDVariant( WkfStep.WKFSTEP_IDTIPOATTIVI ), new IDVariant( "Lo STOP \u00e8 gi\u00e0 presente nel diagramma." ) );
									return new IDVariant( 0 ).booleanValue();
								}//Stop già presente sul diagramma
						}//E' uno STOP controllo se c'è già sul diagramma

				}//Se è un nuovo step controllo se START o STOP sono già sul diagramma

			IDVariant isATermIsStep = null;
			isATermIsStep = new IDVariant( step.isStartStep() || step.isStopStep() );
			if( ! isATermIsStep.booleanValue() )
				{// Lo step non è START o STOP
					// The activity type is demanded only of steps already on the diagram. A new
					// step may be added without one.
					if( ( IDL.IsNull( step.getIDTIPOATTIVI() ) || step.getIDTIPOATTIVI().compareTo( new IDVariant( 0 ), true ) <= 0 ) && ! isNewStep.booleanValue() )
						{// è necessario impostare un tipo di attività
							step.ERRORS.set_Value( new IDVariant( WkfStep.WKFSTEP_IDTIPOATTIVI ), new IDVariant( "E' necessario impostare un tipo di disposizione." ) );
							isStepValid = new IDVariant( 0 );
						}//è necessario impostare un tipo di attività


					// ORARIOINIZIO must be strictly below ORARIOFINE. Example: 8.5 and 17 pass,
					// while 9 and 9 fail, and so do two equal values of 0.
					if( step.getORARIOINIZIO().compareTo( step.getORARIOFINE(), true ) >= 0 )
						{// L'ora di inizio non è minore dell'ora di fine
							step.ERRORS.set_Value( new IDVariant( WkfStep.WKFSTEP_ENDTIME ), new IDVariant( "L'ora di inizio deve essere minore dell'ora di fine." ) );
							isStepValid = new IDVariant( 0 );
						}//L'ora di inizio non è minore dell'ora di fine


					if( step.getSTEPDESCRIPT().equals( new IDVariant( "" ), true ) )
						{// La descrizione non può essere vuota
							step.ERRORS.set_Value( new IDVariant( WkfStep.WKFSTEP_STEPDESCRIPT ), new IDVariant( "La descrizione non pu\u00f2 essere vuota." ) );
							isStepValid = new IDVariant( 0 );
						}//La descrizione non può essere vuota

					if( step.getMULTIPLE().equals( new IDVariant( "Y" ), true ) && step.getEXECUTORTYPE().equals( new IDVariant( "P" ), true ) )
						{// Il tipo di esecutore non può essere "P" se lo step è multiplo
							step.ERRORS.set_Value( new IDVariant( WkfStep.WKFSTEP_EXECUTORTYPE ), new IDVariant( "Non pu\u00f2 essere \"Rif.Personale\" se lo step \u00e8 multiplo." ) );
							isStepValid = new IDVariant( 0 );
						}//Il tipo di esecutore non può essere "P" se lo step è multiplo


					// The result-count rule applies only when WKFRESULTS has been loaded. Example:
					// a multiple step with 2 loaded results gets the message.
					if( step.WKFRESULTS.Loaded() && new IDVariant( step.WKFRESULTS.Count() ).compareTo( new IDVariant( 1 ), true ) > 0 && step.isMultiple() )
						{// Multiplo con piu di un esito
							multipleErrors = IDL.Add( multipleErrors, new IDVariant( "\u00c8 possibile usare un solo esito in uno step multiplo. " ) );
						}//Multiplo con piu di un esito

					if( step.isMultiple() && isStepConnectedToAMultipleStep( step ) )
						{// Step multiplo collegato ad altro multiplo
							multipleErrors = IDL.Add( multipleErrors, new IDVariant( "Uno step Multiplo non pu\u00f2 essere collegato ad un altro step Multiplo. " ) );
						}//Step multiplo collegato ad altro multiplo

					if( step.isMultiple() && isStepTheLastBeforeStop( step ) )
						{// Step multiplo collegato a STOP
							multipleErrors = IDL.Add( multipleErrors, new IDVariant( "L'ultimo step di un Workflow non pu\u00f2 essere Multiplo. " ) );
						}//Step multiplo collegato a STOP

					if( step.isMultiple() && isStepTheFirstAfterStart( step ) )
						{// Step multiplo collegato a START
							multipleErrors = IDL.Add( multipleErrors, new IDVariant( "Il primo step di un Workflow non pu\u00f2 essere Multiplo. " ) );
						}//Step multiplo collegato a START


				}//Lo step non è START o STOP

			// All multiple-step messages are joined into one string and stored under the single
			// WKFSTEP_MULTIPLE key.
			if( multipleErrors.compareTo( new IDVariant( "" ), true ) != 0 )
				{// Ci sono errori sul multiplo
					step.ERRORS.set_Value( new IDVariant( WkfStep.WKFSTEP_MULTIPLE ), multipleErrors );
					isStepValid = new IDVariant( 0 );
				}//Ci sono errori sul multiplo

			// The step's own Validate and validateResults run after the diagram rules, for START
			// and STOP steps too.
			step.Validate();
			IDVariant stepResultsAreValid = null;
			stepResultsAreValid = new IDVariant( step.validateResults() );
			if( ! stepResultsAreValid.booleanValue() )
				{// Sono presenti errori negli esiti di uno step
					isStepValid = new IDVariant( 0 );
					step.ERRORS.set_Value( step.getMULTIPLE(), new IDVariant( "Sono presenti errori negli esiti di questo step." ) );
				}//Sono presenti errori negli esiti di uno step

			if( new IDVariant( step.ERRORS.Size() ).compareTo( new IDVariant( 0 ), true ) > 0 )
				{// Che errori ha trovato lo step

					MainFrm.DTTObj.Add( IDL.FormatMessage( new IDVariant( "Step |1 |2 errors: |3" ), step.getIDSTEP(), step.getSTEPDESCRIPT(), multipleErrors ).stringValue( ),999,2 );

				}//Che errori ha trovato lo step

			// False when any check above failed, including invalid results reported by
			// validateResults.
			return isStepValid.booleanValue();
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "ValidateStep", e );
			return false;
		}
	}// ValidateStep

	/**
	* get errors of WkfStep
	* 
	* @param WkfStep step
	* @return IDVariant errors joined by "<br/>"
	*/
	public IDVariant GetStepErrors( WkfStep step )
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;


			// Joins the non-empty messages in step.ERRORS with "<br/>". Example: messages "a" and
			// "b" give "a<br/>b".
			IDArray errorsArray = null;
			errorsArray = new IDArray();

			IDVariant errorMessage = new IDVariant( 0, 5 );         // Messaggio di errore

			IDArray keysArray = null;
			keysArray = step.ERRORS.GetKeys();

// LOOP SU KEYS ARRAY (raggruppamenti e errori)
			for( IDVariant I = new IDVariant( 0, 1 ); I.compareTo( new IDVariant( keysArray.Size() ), true )<0; I = IDL.Add( I, new IDVariant( 1 ) ) )
				{// Loop su keys
					IDVariant propertyKey = null;
					propertyKey = keysArray.get_Value( I );

					IDVariant error = null;
					error = IDL.ToString( step.ERRORS.get_Value( propertyKey ) );

					// Empty entries are skipped. When none remain, the initial value is returned
					// unchanged.
					if( error.compareTo( new IDVariant( "" ), true ) != 0 )
						{// L'elemento corrente dell'array non è vuoto
							errorsArray.add_Value( error );
						}//L'elemento corrente dell'array non è vuoto
				}//Loop su keys
//FINE LOOP SU KEYS PER ERRORI

				if( errorsArray.Size() > 0 )
					{// Errori sullo step
						errorMessage = Tools.ArrayToString( errorsArray, new IDVariant( "<br/>" ), MainFrm, IMDB );
					}//Errori sullo step

			return errorMessage;
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "GetStepErrors", e );
			return new IDVariant();
		}
	}// GetStepErrors

	/**
	* get errors of WkfFlow
	* 
	* @param WkfFlow flow
	* @return IDVariant errors joined by "<br/>"
	*/
	public IDVariant GetFlowErrors( WkfFlow flow )
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;

			IDArray errorsArray = null;
			errorsArray = new IDArray();

			IDVariant errorMessage = null;
			// Starts as an empty string, so a flow without errors yields "".
			errorMessage = new IDVariant( "" );

			IDArray keysArray = null;
			keysArray = flow.ERRORS.GetKeys();

// LOOP SU KEYS ARRAY (raggruppamenti e errori)
			for( IDVariant I = new IDVariant( 0, 1 ); I.compareTo( new IDVariant( keysArray.Size() ), true )<0; I = IDL.Add( I, new IDVariant( 1 ) ) )
				{// Loop su keys
					IDVariant propertyKey = null;
					propertyKey = keysArray.get_Value( I );

					IDVariant error = null;
					error = IDL.ToString( flow.ERRORS.get_Value( propertyKey ) );

					if( error.compareTo( new IDVariant( "" ), true ) != 0 )
						{// L'elemento corrente dell'array non è vuoto
							errorsArray.add_Value( error );
						}//L'elemento corrente dell'array non è vuoto
				}//Loop su keys
//FINE LOOP SU KEYS PER ERRORI

				if( errorsArray.Size() > 0 )
					{// Errori nel collegamento
						errorMessage = Tools.ArrayToString( errorsArray, new IDVariant( "<br/>" ), MainFrm, IMDB );
					}//Errori nel collegamento

			return errorMessage;
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "GetFlowErrors", e );
			return new IDVariant();
		}
	}// GetFlowErrors

	// DebugDataToConsole // DebugDataToConsole // DebugDataToConsole // DebugDataToConsole // DebugDataToConsole // DebugDataToConsole // DebugDataToConsole // DebugDataToConsole // DebugDataToConsole
	/***
	* Restituisce una stringa con tutti i dati del diagramma (steps, esiti e collegamenti)
	*
	* return IDVariant res
	*/
	public IDVariant DebugDataToConsole()
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;

			// Builds and returns the text; nothing is written to a console here.
			IDVariant res = new IDVariant( 0, 5 );

			Tools.AppendMessageToNewLine( res, new IDVariant( "###  STEPS ###" ), MainFrm, IMDB );

			ListIterator stepIt = this.DGSTEPS.GetLoopCollection().listIterator();
			while( stepIt.hasNext() )
				{// loop steps

					WkfStep dgStep = (WkfStep) stepIt.next();

					Tools.AppendMessageToNewLine( res, IDL.FormatMessage( new IDVariant( "STEPID: |1 - Desc: |2" ), dgStep.getIDSTEP(), dgStep.getSTEPDESCRIPT() ), MainFrm, IMDB );

					IDCollection resultColl = null;
					resultColl = new IDCollection();
					resultColl.AddAll( dgStep.WKFRESULTS, new IDVariant( 0 ).booleanValue() );

					ListIterator resultIt = resultColl.GetLoopCollection().listIterator();
					while( resultIt.hasNext() )
						{// loop ESITI
							WkfResult collResult = (WkfResult) resultIt.next();

							Tools.AppendMessageToNewLine( res, IDL.FormatMessage( new IDVariant( "    => RESULT - id:|1 desc:|2" ), collResult.getIDRESULT(), collResult.getRESULTDESCRI() ), MainFrm, IMDB );

						}//loop ESITI
				}//loop steps
			Tools.AppendMessageToNewLine( res, new IDVariant( "###  FLOWS ###" ), MainFrm, IMDB );
			ListIterator flowIt = this.DGFLOW.GetLoopCollection().listIterator();
			while( flowIt.hasNext() )
				{// loop flows
					WkfFlow dgFlow = (WkfFlow) flowIt.next();

					Tools.AppendMessageToNewLine( res, IDL.FormatMessage( new IDVariant( "FLOWID: |1 - From: |2 - To: |3" ), dgFlow.getIDFLOW(), dgFlow.getIDSTEP(), dgFlow.getIDNEXTSTEP() ), MainFrm, IMDB );

				}//loop flows

			return res;
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "DebugDataToConsole", e );
			return new IDVariant();
		}
	}// DebugDataToConsole

// Funzioni per il salvataggio dei collection del diagramma

	// GetSteps // GetSteps // GetSteps // GetSteps // GetSteps // GetSteps // GetSteps // GetSteps // GetSteps // GetSteps // GetSteps // GetSteps
	/***
	* Get collection DGSTEPS
	*
	* return IDCollection
	*/
	public IDCollection GetSteps() {
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;
			return this.DGSTEPS;
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "GetSteps", e );
			return null;
		}
	}// GetSteps

	// GetFlows // GetFlows // GetFlows // GetFlows // GetFlows // GetFlows // GetFlows // GetFlows // GetFlows // GetFlows // GetFlows // GetFlows
	/**
	* Get collection DGFLOW
	*
	* return IDCollection
	*/
	public IDCollection GetFlows()
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;


			return this.DGFLOW;
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "GetFlows", e );
			return null;
		}
	}// GetFlows

	// SaveDiagramCollectionsToDb // SaveDiagramCollectionsToDb // SaveDiagramCollectionsToDb // SaveDiagramCollectionsToDb // SaveDiagramCollectionsToDb 
	// SaveDiagramCollectionsToDb // SaveDiagramCollectionsToDb // SaveDiagramCollectionsToDb // SaveDiagramCollectionsToDb // SaveDiagramCollectionsToDb
	/**
	 * SaveDiagramCollectionsToDb - save modified CollsToDb for this Diagram
	 *
 	 *
	* @return int <, 0 on success, -1 otherwise>
	*/
	public int SaveDiagramCollectionsToDb() {
		StringBuffer SQL = new StringBuffer();
		int TransCount, ReturnStatus;
		TransCount = 0;
		ReturnStatus = 0;
		try {
			TransCount = 0;

			MainFrm.DTTObj.Add( new IDVariant( "Saving Diagram tables to DB (DGFLOW, DGSTEPS, DGRESULTS,.." ).stringValue( ),1118,3 );

			// Steps are saved before flows. Flows refer to steps through IDSTEP and IDNEXTSTEP.
			// A refused save gives -1; flows are not saved when the steps were not.
			if( ! this.DGSTEPS.SaveToDB(new IDVariant( 999 ).intValue())                                                              // Save Steps to Db
				|| ! this.DGFLOW.SaveToDB(new IDVariant( 999 ).intValue()) )                                                          // Save Flows to Db
				return ( -1 );

			return ( 0 );
		}catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "Diagram", "SaveDiagramCollectionsToDb", e );
			return ( -1 );
		}
	}// SaveDiagramCollectionsToDb


}//End of Diagram
