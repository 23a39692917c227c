/*
 * Subclass of OneWayUpgrader whose fetchCompletedElements and fetchPendingElements return two
 * collections held in public fields, so callers can fill them directly before running the
 * upgrader. Its metadata is built once into a static object shared by all instances. That metadata
 * extends the OneWayUpgrader metadata with two transient collection properties at indexes 2 and 3,
 * and the index accessors route those indexes to the fields and every other index to the
 * superclass. SetMainFrm has to run before the frame-dependent accessors return anything but null;
 * it allocates the variable array, initializes the document and passes the frame and database
 * object to each collection. Instances come from the CreateOneWayUpgraderTestable factories, which
 * hand creation to the application or a component once SetClassName has been given a name.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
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

@SuppressWarnings("serial")
public class OneWayUpgraderTestable extends OneWayUpgrader {

	/**
	 * Assigned by the first SetMainFrm call that finds it null and never replaced afterwards;
	 * GetDocHelper, GetModifiedList, GetSchemaCache and RefreshUI read through it and return null
	 * or do nothing while it is null.
	 */
	private MyWebEntryPoint MainFrm; // Main Window reference
	/**
	 * Replaced by SetMainFrm whenever a database object with a larger DBSize arrives.
	 */
	private IMDBObj IMDB;
	/**
	 * Shared by every instance; when non-null the factory methods ask the application or a
	 * component for the object instead of calling the constructor.
	 */
	private static String ClassName = null;
	/**
	 * The values 1 and 2 match the slots passed to SetOtherProp and SetColl in
	 * GetDOMD_OneWayUpgraderTestable.
	 */
	public static int ONEWAYUPGTES_FAKECOMPELEM = 1;
	public static int ONEWAYUPGTES_FAKEPENDELEM = 2;
	public static int MAX_VARS = 0;
	/**
	 * SetMainFrm sizes the variable array as MAX_VARS + BASE_VARS, which is 0 + 7 = 7 slots.
	 */
	public static int BASE_VARS = 7;
	/**
	 * GetCollByIndex offsets this class's collections by this count, so they answer to indexes 2
	 * and 3.
	 */
	public static int BASE_COLLS = 1;
	
	//Other Props
	public IDCollection FAKECOMPELEM = new IDCollection();
	public IDCollection FAKEPENDELEM = new IDCollection();
	
	private static DOMDObj MDOOneWayUpgraderTestable;
	
	public static void ImdbInit(IMDBObj IMDB) {
        // Do nothing for now
    }
	
	public OneWayUpgraderTestable() {
		super();
	}
	
	/**
	 * Constructor
	 *
	 * Sets the reference to the Main Application Window, if given
	 */

	public OneWayUpgraderTestable(MyWebEntryPoint w, IMDBObj imdb) {
		super();
		if (w != null)
			SetMainFrm(w, imdb);
	}

	/**
	  Main Frame Generic Access method
	*/
	@Override
	public void SetMainFrm(Object mainfrm, Object imdb) {

		// Example: on the first call IMDB is null, so any non-null imdb counts as a change; later
		// an imdb whose DBSize equals the current one does not, and once MainFrm is set the whole
		// body is skipped.
		boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
		if (MainFrm == null || IMDBChanged) {
			if (MainFrm == null)
				MainFrm = (MyWebEntryPoint) mainfrm;
			IMDB = (IMDBObj)imdb;
			// Allocated and initialized only once, so repeated calls keep the existing variable
			// values.
			if (aVars == null) {
				aVars = new IDVariant[ MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			//call SetMainFrm for collections
			DOMDObj MD = GetMD();
			IDCollection c;			
			// Each index from 1 to the metadata collection count is resolved through
			// GetCollByIndex, so the collections receive the same frame and database object as
			// this document.
			for (int i=1; i <= MD.GetNumColl(); i++) {
				c = GetCollByIndex(i); 
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);				
			}
			// The superclass runs only after this class's fields and collections are set.
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	/**
	  Main Frame Access method
	*/
	@Override
	public Object GetMainFrm() {
		return MainFrm;
	}

	/**
	  DocHelper Access method
	*/
	@Override
	public IDDocHelper GetDocHelper() {
		if (MainFrm != null)
			return MainFrm.DocHelper;
		else
			return null;
	}

	/**
	  IMDB Access method
	*/
	@Override
	public Object GetIMDB() {
		return IMDB;
	}

	/**
	  Requires a refresh of the application views
	*/
	@Override
	public void RefreshUI() {
		if (MainFrm != null) {
			MainFrm.set_RefreshUI(true);
		}                
	}


	/**
	  DOModifiedList Access method
	*/
	@Override
	public LinkedList GetModifiedList() {
		if (MainFrm != null)
			return MainFrm.DOModifiedList;
		else
			return null;
	}


	/**
	  SchemaCache Access method
	*/
	@Override
	public HashMap GetSchemaCache() {
		if (MainFrm != null)
			return MainFrm.SchemaCache;
		else
			return null;
	}

	/**
	  Returns a reference to the database connection object
	*/

	@Override
    public IDConnection GetDBObj(boolean Open) {
		return super.GetDBObj(Open);
    }

	 /**
	  Returns a reference to the Meta DATA OBJECT
	*/
	 
	public static synchronized DOMDObj GetDOMD_OneWayUpgraderTestable() {        
				
		// The method is synchronized, so only one thread builds the metadata; later calls return
		// the cached object without rebuilding it.
		if (MDOOneWayUpgraderTestable != null)
			return MDOOneWayUpgraderTestable;
		//CREATE MDO
		MDOOneWayUpgraderTestable = new DOMDObj();
		//Puts in the Document Class Information
		MDOOneWayUpgraderTestable.ObjTag = "OneWayUpgraderTestable";
		MDOOneWayUpgraderTestable.ObjGUID = "F182436B-E3C1-415F-93C9-5D02806D697A";
		MDOOneWayUpgraderTestable.UIName = "One Way Upgrader Testable";
		MDOOneWayUpgraderTestable.Services = 0;
		MDOOneWayUpgraderTestable.BaseProps = 7;
		MDOOneWayUpgraderTestable.BaseOtherProps = 1;
		MDOOneWayUpgraderTestable.BaseColls = 1;
		try {		
			// If the base metadata lookup throws, the exception is swallowed and BaseMD stays
			// unset.
			MDOOneWayUpgraderTestable.BaseMD = MyMDOInit.GetMetaData("OneWayUpgrader");
		} catch (Exception e) {
			// Should never happen
		}
		//DEFINE AND ADD PROPERTIES
		MDOOneWayUpgraderTestable.SetNumProp(0);
		// DEFINE AND ADD OTHER PROPERTIES		
		MDOOneWayUpgraderTestable.SetNumOtherProp(2);
		DOMDProp MDP = new DOMDProp();
		// FAKECOMPELEM
		MDOOneWayUpgraderTestable.SetOtherProp(1, MDP);
		// Index 2 here and 3 below are the indexes GetOtherPropByIndex and SetOtherPropByIndex use
		// for FAKECOMPELEM and FAKEPENDELEM.
		MDP.Index = 2;
		MDP.ObjTag = "FAKECOMPELEM";
		MDP.Name = "FakeCompletedElements";
		MDP.UIName = "Fake Completed Elements";
		MDP.GUID = "18741798-492B-458D-8626-C16E67E38507";
		MDP.Transient = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "OneWayUpgraderProgress";
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// FAKEPENDELEM
		MDP = new DOMDProp();
		MDOOneWayUpgraderTestable.SetOtherProp(2, MDP);
		MDP.Index = 3;
		MDP.ObjTag = "FAKEPENDELEM";
		MDP.Name = "FakePendingElements";
		MDP.UIName = "Fake Pending Elements";
		MDP.GUID = "43079638-B6B6-47E6-807E-5E11A9E288C3";
		MDP.Transient = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "OneWayUpgraderProgress";
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// COLLECTIONS
		MDOOneWayUpgraderTestable.SetNumColl(2);
		// ONEWAYUPGTES_FAKECOMPELEM
		DOMDColl MDC = new DOMDColl();
		MDOOneWayUpgraderTestable.SetColl(1, MDC);
		MDC.Index = 2;
		MDC.Name = "FakeCompletedElements";
		MDC.ChildrenName = "OneWayUpgraderProgress";
		MDC.Transient = true;
				// ONEWAYUPGTES_FAKEPENDELEM
		MDC = new DOMDColl();
		MDOOneWayUpgraderTestable.SetColl(2, MDC);
		MDC.Index = 3;
		MDC.Name = "FakePendingElements";
		MDC.ChildrenName = "OneWayUpgraderProgress";
		MDC.Transient = true;				
		// END OF MDO
		return MDOOneWayUpgraderTestable;
	} // GetDOMD_OneWayUpgraderTestable
	
	// hooks to custom this MDO
	@Override
	public DOMDObj GetMD(){		
		// The metadata object is shared, so every call runs InitMetadata on it again with this
		// instance's main frame.
		DOMDObj md = GetDOMD_OneWayUpgraderTestable();
		IOTConnector.InitMetadata(this.GetMainFrm(),md);
		return md;
		
	}
	
	@Override
	public DOMDObj GetMD(String ClassName){
		try {
			// A failure is logged to standard error and the method returns null.
			return MyMDOInit.GetMetaData(ClassName);
		}
    	catch (Exception e) {
    		 System.err.println("[OneWayUpgraderTestable.GetMD] Exception while computing MetaData: " + e);
    	}
    	return null;						
	}
	
	@Override
	public IDDocument CreateDocument(String ClassName) {
		IDDocument d = null;
    	try {
    		// If neither MyMDOInit nor the main frame yields a document, the call on d throws, and
    		// the catch logs the error and returns null.
    		d = MyMDOInit.CreateDocument(ClassName);
    		if (d==null && MainFrm!=null)
    			d = MainFrm.CreateDocument(ClassName);
    		d.SetMainFrm(MainFrm, IMDB);
    	}
    	catch (Exception e) {
    		 System.err.println("[OneWayUpgraderTestable.CreateDocument] Exception while creating document: " + e);
    		 d = null;
    	}
		return d;
    }

	/**
	  Initializes the Doc defaults
	*/

	@Override
	public void InitDefaults() {
		super.InitDefaults();
	}

	@Override
	public void Init() throws Exception {
		InitDefaults();
		MDOInit.Init(this);
	}

	/**
	  Set the property at the given index
	*/

	@Override
	public void SetPropByIndex(int Idx, IDVariant NewValue) {

		super.SetPropByIndex(Idx, NewValue);

	}

	/**
	  Get the "other" property reference by index.
	*/

	@Override
	public Object GetOtherPropByIndex(int Idx) {
			switch (Idx) {			
			case 2:
				return FAKECOMPELEM;
			case 3:
				return FAKEPENDELEM;								
			default:
				return super.GetOtherPropByIndex(Idx);
			}
	}

	/**
	  Set the "other" property reference by index.
	*/

	@Override
	public void SetOtherPropByIndex(int Idx, Object NewValue) {
		switch (Idx) {		
		case 2:
			// A NewValue that is not an IDCollection throws ClassCastException here.
			FAKECOMPELEM = (IDCollection)NewValue;
			break;
		case 3:
			FAKEPENDELEM = (IDCollection)NewValue;
			break;			
		}
		// Forwarded for every index, including 2 and 3, after the local field is updated.
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	/**
	  Get the collection reference by index.
	*/

	@Override
	public IDCollection GetCollByIndex(int Idx) {
		// Add Collection declare here
		if (Idx == 1 + BASE_COLLS   ) return FAKECOMPELEM  ;
		// With BASE_COLLS at 1, index 2 maps to FAKECOMPELEM above and index 3 maps to
		// FAKEPENDELEM here; other indexes go to the superclass.
		if (Idx == 2 + BASE_COLLS   ) return FAKEPENDELEM  ;
		
		return super.GetCollByIndex(Idx);
	}

	/**
	  Get the master SQL Query text for each of the defined fragments
	*/

	@Override
	public void GetMasterQuery(String[] sQuery, IDVariant MasterTableAlias, LinkedList ColAssignment) {
		super.GetMasterQuery(sQuery, MasterTableAlias, ColAssignment);
	}   

	/**
	  Builds the value source SQL statement
	*/

	@Override
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc ) {

		String[]  SqlText =    new String[6];
		// The array is freshly allocated, so every slot is null and this branch hands the whole
		// statement to the superclass.
		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();
		for (int i = 0; i < 6;   i++  )
			if (SqlText[i] != null) {
				SQL.append(SqlText[i]);
				if (i  ==  2   ) {
					IDVariant AddWC  = new IDVariant();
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
		SQLStmt.set(new IDVariant(SQL.toString()));
	}

	/**
	  Validation Code
	*/

	@Override
	public void InternalValidate(int Reason, IDVariant bError) {
		MDOInit.InternalValidate(this, Reason,bError);
	}


	/**
	  Returns a string containing the expression to be used to evaluate it at runtime
	*/

	@Override
	public String GetDBExpr(int PropIdx) {
		return super.GetDBExpr(PropIdx) ;
	}

	/**
	  Create the new object
	*/

	public static OneWayUpgraderTestable CreateOneWayUpgraderTestable() {
		// With no frame and no database, the constructor path skips SetMainFrm.
		return CreateOneWayUpgraderTestable(null, null);
	}

	public static OneWayUpgraderTestable CreateOneWayUpgraderTestable(Object mainfrm, Object imdb) {
            return CreateOneWayUpgraderTestable(mainfrm, imdb, null);
        }
	
        /**
         * mainfrmCF is used only when mainfrm is null; if a class name is set and neither frame is
         * given, the factory returns null.
         */
        public static OneWayUpgraderTestable CreateOneWayUpgraderTestable(Object mainfrm, Object imdb, Object mainfrmCF) {

		OneWayUpgraderTestable newobj = null;                
		// With no class name registered, the object is built directly from the given frame and
		// database.
		if (ClassName == null)
			newobj = new OneWayUpgraderTestable((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		else {
                    	if (mainfrm==null)
                            mainfrm=mainfrmCF;
			if (mainfrm != null) { // If mainfrm was passed we should use it (we are inside a webform)
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				if (ClassName.lastIndexOf('.') == -1) // Not belonging to a component, get the Application as it was before. Application is MyWebEntrytPoint
					newobj = (OneWayUpgraderTestable)(app.CreateDocument(ClassName));
				else {
					// The split is at the last dot: for "a.b.Doc" the component namespace is "a.b"
					// and that component is asked for "Doc".
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
						newobj = (OneWayUpgraderTestable)(cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1)));               						
					else {
						// When no component matches, a message and the class name are logged and
						// null is returned.
						app.getDTTObj().AddMsg(1, "", 191, "CreateOneWayUpgraderTestable" , "Can't find component " + CompNameSpace + " while handling OneWayUpgraderTestable class factory" );	  
						app.getDTTObj().AddParameter("", "", "ClassName" , ClassName);					
					}
				}
			}
		}
		return newobj;
	}


	public synchronized static void SetClassName(String cn) {
		ClassName =  cn;
	}

	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		DOMDObj MD = GetDOMD_OneWayUpgraderTestable();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		// The lock is on the property definition itself because all instances share the metadata.
		synchronized (MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}


	/**
	  Show the object
	*/

	@Override
	public WebForm Show(int OpenAs) {
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		// OnShow may change the form name; an empty name opens no form and returns null.
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0)
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(),  ClassName.stringValue(), OpenAs, this);
		else 
			return null;
	}

	/**
	  Testa l'istanza dell'oggetto
	*/

	public static boolean IsMyInstance(Object obj) {
		return (obj instanceof OneWayUpgraderTestable);
	}


	public static String GetClassName(boolean FullName) {
		// For example, "ValleRio.OneWayUpgraderTestable" becomes "OneWayUpgraderTestable"; the +1
		// also drops the dot.
		return FullName ?
				   OneWayUpgraderTestable.class.getName() :
				   (Glb.ClassWithPackage(OneWayUpgraderTestable.class) ?
				   OneWayUpgraderTestable.class.getName().substring(OneWayUpgraderTestable.class.getPackage().getName().length() + 1) :
				   OneWayUpgraderTestable.class.getName());
	}

	@Override
	public void AfterSQLQuery (IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
		super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
	}


	@Override
	public void  OnGetNamedPropertyDefinition(IDVariant  PropertyName, DOMDProp PropertyDefinition)  {
		super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
	}
	
	// METHODS
	
	// fetchCompletedElements method
	@Override
		public IDCollection fetchCompletedElements(IDVariant infoType)	{
		StringBuffer message = new StringBuffer();
       
		int TransCount = 0;
		int ReturnStatus = 0;
		try	{
			TransCount = 0;
			// Returns the FAKECOMPELEM field itself, so callers see whatever items were placed in
			// it before the call.
			return FAKECOMPELEM;
		} catch (Exception _e) {
			this.MainFrm.ErrObj.ProcError ("OneWayUpgraderTestable", "fetchCompletedElements", _e) ;
		}
		return null;
	}

	// fetchPendingElements method
	@Override
	public IDCollection fetchPendingElements(IDVariant infoType)	{
		StringBuffer message = new StringBuffer();

		int TransCount = 0;
		int ReturnStatus = 0;
		try	{
			TransCount = 0;
			// Works the same way as fetchCompletedElements but hands back the FAKEPENDELEM field.
			return FAKEPENDELEM;		} catch (Exception _e) {
			this.MainFrm.ErrObj.ProcError ("OneWayUpgraderTestable", "fetchPendingElements", _e) ;
		}
		return null;
	}
	
}
