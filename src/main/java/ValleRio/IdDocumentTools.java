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

//Extend Super class: IDDocument
//Class define: IdDocumentTools
public class IdDocumentTools extends IDDocument {

	// private members
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	private static String ClassName = null; // if not null CreateIdDocumentTools
											// will create a new instance of
											// that class

	// Class constants 
	/**
	* Contains the value of the ID_MAX_VARS
	*/
	public static int MAX_VARS = 0;
	/**
	* Contains the value of the ID_BASE_VARS
	*/
	public static int BASE_VARS = 0;
	/**
	* Contains the value of the ID_BASE_COLL
	*/
	public static int BASE_COLLS = 0;
	
////////////////////////////////////////////////////////////////////////////////////////////////////////	
// Metadata Code Section-BEGIN
//
	private static DOMDObj MDOIdDocumentTools = null;
	  
    /** 
    * reserved method for internal initialization
    */ 
    public static void ImdbInit(IMDBObj IMDB) {
	  //put code to initialize the structures of the persistence DB if any; IMDB reference is also available.
    }
    
    /*
     * Constructor - it's called when IdDocumentTools instances are loaded (Add or IdDocumentTools)
     */
    public  IdDocumentTools() {
    	super();
    }
    
    public  IdDocumentTools(MyWebEntryPoint w,IMDBObj imdb) {
    	if (w!=null)
    		SetMainFrm(w,imdb);
    }
    
    // Binds the document and its collections to the main frame and the in-memory DB
    public void SetMainFrm(Object mainfrm, Object imdb) {
		// IMDBChanged is true only when a non-null imdb arrives and either none is bound yet or
		// the new one reports a larger DBSize. A smaller or equal IMDB is ignored, so a later call
		// never swaps in a smaller in-memory DB.
		boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
    	
    	// The body runs on the first binding or when IMDB grows; otherwise the call does nothing.
    	// MainFrm is taken only once, so later calls with a different frame keep the first one.
    	if ((MainFrm==null) || (IMDBChanged)) {
    		if (MainFrm==null)
    			MainFrm = (MyWebEntryPoint) mainfrm;
    		IMDB = (IMDBObj) imdb;
    		
    		// aVars is allocated once, sized MAX_VARS + BASE_VARS (0 + 0 gives an empty array with
    		// the values declared here). MyMDOInit.Initialize runs only on that first allocation.
    		if (aVars==null) {
  			  aVars = new IDVariant[MAX_VARS + BASE_VARS];

  			  MyMDOInit.Initialize(this);
    		}

			DOMDObj MD = GetMD();
    		// Collection indexes are 1-based and inclusive of GetNumColl. With the metadata built
    		// by GetDOMD_IdDocumentTools the count is 0 and the loop body does not run.
    		for(int i=1; i<=MD.GetNumColl(); i++){
                IDCollection c=GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
   			// The superclass is bound after the collections and receives the mainfrm argument, not
   			// the kept MainFrm field.
   			super.SetMainFrm(mainfrm, imdb);
    	}
    }
    
	public Object GetMainFrm() {
		return MainFrm;
	}

	public IDDocHelper GetDocHelper() {
		if (MainFrm != null) {
			return MainFrm.DocHelper;
		} else {
			return null;
		}
	}
	public Object GetIMDB() {
		return IMDB;
	}

	public void RefreshUI() {
		if (MainFrm!=null)
			MainFrm.set_RefreshUI(true);
	}
	
	public LinkedList GetModifiedList() {
		if (MainFrm!=null)
			return MainFrm.DOModifiedList;
		else
			return null;
	}
	
	public HashMap GetSchemaCache() {
		if (MainFrm!=null)
			return MainFrm.SchemaCache;
		else
			return null;
	}
	
	/**
	 * Return the connection object for document's database
	 * 
	 */
	public IDConnection GetDBObj(boolean Open) {
        return super.GetDBObj(Open);
	}
	
	/**
	* Returns the MetaData assigned to the document class. The structure contains all the necessary information to define:
	* collection properties, collection operations, complex properties, service providers, etc.
	*/
    public static synchronized DOMDObj GetDOMD_IdDocumentTools() {
    	
		// Metadata is built once and cached in a static field; synchronized so concurrent first
		// calls build a single object. Every instance shares it, so Concept changes from
		// SetPropertyConcept and UIName changes made through GetMD are seen by all instances.
		if (MDOIdDocumentTools!=null) return MDOIdDocumentTools; 
		MDOIdDocumentTools = new DOMDObj();
		MDOIdDocumentTools.ObjTag = "IdDocumentTools";
		MDOIdDocumentTools.ObjGUID = "EC320AE4-81CD-41F2-9237-AE899A3CE418";
		MDOIdDocumentTools.UIName = "Id Document Tools";
		MDOIdDocumentTools.Services = 0; 
		MDOIdDocumentTools.BaseProps = 0;
		MDOIdDocumentTools.BaseOtherProps = 0;
		MDOIdDocumentTools.BaseColls = 0; 
		
		MDOIdDocumentTools.SetNumProp(0);
		
		MDOIdDocumentTools.SetNumOtherProp(0);
		
		MDOIdDocumentTools.SetNumColl(0);
		
		return MDOIdDocumentTools;
    }

    /**
	* Returns the MetaData assigned to the document class. The structure contains all the necessary information to define:
	* collection properties, collection operations, complex properties, service providers, etc.
	*/
	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_IdDocumentTools();
	    // InitMetadata runs on every call with the current frame, which is null before SetMainFrm
	    // has bound one.
	    IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

    /**
   	* Returns the MetaData assigned to the document class. The structure contains all the necessary information to define:
   	* collection properties, collection operations, complex properties, service providers, etc.
   	* The MetaData is provided for the specific class name of the object
   	*/
   	public DOMDObj GetMD(String ClassName) {
        try {
            // On any exception the error is printed to stderr and null is returned, so callers
            // must handle null.
            return MyMDOInit.GetMetaData(ClassName);
        }catch (Exception e){
            System.err.println("[IdDocumentTools.GetMD] Exception while computing MetaData: " + e);
            return null;
        }
    }
   	
    /** 
    * find the root for the specified classname 
    * and create the object
    */
    public IDDocument CreateDocument(String ClassName){
        try {
	    // MyMDOInit is tried first; the frame is asked only when it is bound. The result is bound
	    // to this document's frame and IMDB. If neither source yields a document, the call on d
	    // throws and the method returns null.
	    IDDocument d = MyMDOInit.CreateDocument(ClassName);
	    if (d==null && MainFrm!=null)
		d=MainFrm.CreateDocument(ClassName);
	    d.SetMainFrm(MainFrm, IMDB);
	    return d;
        }catch (Exception e){
            System.err.println("[IdDocumentTools.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }
    
	/**
   	* Method called by the runtime to initialize all the variables associated with the object. This method replace the method attached 
	* to the DefaultsRefresh event.
	*/
	public void InitDefaults(){
		// Base class(superclass) properties
		super.InitDefaults();
	}

	/**
	* Method called by the runtime to initialize all variables associated with the object. This method is called if the propertyID_Init is implemented
	* and does not call InitDefaults.
	*/
	public void Init() throws Exception {
		InitDefaults();
		// Defaults are set before MDOInit.Init runs, so Init works on initialized variables.
		MDOInit.Init(this);
	}

	// Property manipulation
	/**
	* Called by the runtime engine when the property has changed and it is used to update the object variables
	*/
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		super.SetPropByIndex(Idx,NewValue);
	}
	
	/**
	* Called by the runtime engine to read the property
	*/
	public Object GetOtherPropByIndex(int Idx) {
		return super.GetOtherPropByIndex(Idx); 
	}

	/**
	* Called by the runtime engine when the property has changed and it is used to update the object variables
	*/
	public void SetOtherPropByIndex(int Idx, Object NewValue) { 
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	/**
	* Called by the runtime engine to read the property of type collection
	*/
	public IDCollection GetCollByIndex(int Idx) {
		return super.GetCollByIndex(Idx);
	}

	// User Collection events
	/**
	* Hook for building the master query of a collection; this class does not implement it.
	* @param SqlText the parts of the SQL statement
	* @param MasterTableAlias the alias (or name) of the master table
	* @param ColAssignment the column assignments
	*/
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) 
	{
	}

	/**
	* Rebuilds the GetValueSource query to be used by the class
	* @ref IDDocument.GetValueSource
	*/
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
	{
		String[] SqlText = new String[6];


		if (SqlText[0] == null) {
		    // call super
	    	super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
	    	return;
		}

		// build the final statement
		StringBuffer SQL = new StringBuffer();
		for (int i = 0; i < 6; i++) {
		    if (SqlText[i] != null) {
				SQL.append(SqlText[i]);

				// After the third SQL part (index 2), DummyDoc.OnSQLQuery is called with type 2 to
				// get an extra WHERE clause. An empty third part gets " where " before it, a
				// non-empty one gets " and ".
				if (i == 2) {
					// get last clause for WHERE section (the ValueSource case)
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if (AddWC.stringValue().length() > 0) {
						// if the provider did not start the WHERE clause
					    if (SqlText[i].length() == 0) {
							// then add the WHERE keyword
							SQL.append(" where ");
						} else {
							// combine the original where clause with the added one
							SQL.append(" and ");
					    }
					    // now add the last part of the WHERE clause
						SQL.append(AddWC);
					}
				}
		    }
		}

		SQLStmt.set(new IDVariant(SQL.toString()));
    }

	/**
	* Delegates the internal validation of the document to MDOInit.
	* @param Reason the validation level being applied
	* @param bError returns the error code
	*/
	public void InternalValidate(int Reason, IDVariant bError)
	{
	    MDOInit.InternalValidate(this, Reason, bError);
	}
    /**
    * Computes expresion for a column
    * @param PropIdx     Member Property index for the database expression
    * @return            Expression for the member property used in the value
    *                       assignement clause for Update query
    */
    public String GetDBExpr(int PropIdx) {
	return "";
    }


	//////////////////////////////
	// ClassFactory Code Section
	//////////////////////////////
	/**
	 * Creates IdDocumentTools class instance using it's class factory. If the 
	 * class static property ClassName is set, it creates an instance of 
	 * that class (WARNING:the caller must think of the parameters necessarily present in ClassName class constructor). 
	 * That mechanism could be used in CreateObject special methods or in any other places
	 * 
	 * @param mainfrm	reference to MainFrm to construct the object or null for client side
	 * @param imdb		reference to IMDB as the second parameter of the constructor or null
	 * @return Reference to IdDocumentTools instance
	 */
	public static IdDocumentTools CreateIdDocumentTools() {
		return CreateIdDocumentTools(null, null);
	}
	
	public static IdDocumentTools CreateIdDocumentTools(Object mainfrm, Object imdb) {
		return CreateIdDocumentTools(mainfrm, imdb, null);
	}
	public static IdDocumentTools CreateIdDocumentTools(Object mainfrm, Object imdb, Object mainfrmCF) {
		IdDocumentTools newobj = null;
		// With no ClassName the plain constructor is used. Otherwise a frame is required
		// (mainfrmCF stands in when mainfrm is null); with neither, null is returned.
		if (ClassName == null) {
			newobj = new IdDocumentTools((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
		} else {
			if (mainfrm == null) {
				mainfrm = mainfrmCF;
			}
			if (mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
				// A name without a dot is created by the application. With a dot, the text before
				// the last dot names the component: "Comp.Doc" asks component "Comp" for document
				// "Doc". A missing component adds a message and returns null. A created document
				// that is not an IdDocumentTools throws ClassCastException on the cast.
				if (ClassName.lastIndexOf('.') == -1) {
					newobj = (IdDocumentTools) app.CreateDocument(ClassName);
				} else {
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace); 
					if (cmp != null) {
						newobj = (IdDocumentTools) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					} else {
						app.getDTTObj().AddMsg(1, "", 191, "CreateIdDocumentTools", 
							"Can't find component " + CompNameSpace + " while handling IdDocumentTools class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}

	// Sets the property ClassName with a new value.
	public static synchronized void SetClassName(String cn) {
		// Affects every later factory call in the process; setting null restores plain
		// construction.
		ClassName = cn;
	}

	//////////////////////////////
	// Property Concept assignment
	//////////////////////////////
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {

		DOMDObj MD = GetDOMD_IdDocumentTools();
		// PropIdx indexes the shared metadata; the property object is locked while its Concept is
		// written.
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}   
   
 
   // Show the document on screen according to the specified OpenAs value
   public WebForm Show(int OpenAs) {
        DOMDObj MD = GetMD();
        // This local ClassName hides the static field. OnShow may change the form name; an empty
        // name opens no form and returns null.
        IDVariant ClassName = new IDVariant(MD.FormName);
        OnShow(ClassName);
        if (ClassName.stringValue().length() > 0)
            return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
        else
            return null;
   }
    
    // Checks if obj is instance of IdDocumentTools
    public static boolean IsMyInstance (Object obj) {
        return (obj instanceof IdDocumentTools);
    }
    
    /**
     * Get the (packaged) Name of the class
     * @param FullName		Determine if the full name should include the package when
     * 						the class is defined inside a package.
     * @return Name of the document's Java class.
     */
	public static String GetClassName(boolean FullName) {
		// Example: FullName true gives "ValleRio.IdDocumentTools". FullName false with a package
		// gives "IdDocumentTools": the package name length (8) plus 1 for the dot is cut off.
		return FullName ? IdDocumentTools.class.getName() : (Glb.ClassWithPackage(IdDocumentTools.class) ?
									IdDocumentTools.class.getName().substring(IdDocumentTools.class.getPackage().getName().length() +1) : 
										IdDocumentTools.class.getName());
	}

	/**
     * SqlQuery is the query text, type is the query type (see QueryType* constants)
     * RecordSet is the result of the SQL query.
     * Error is the error code returned (if any).
     */
    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error){
        if (MainFrm.DocHelper!=null)
            MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
    }
    
    /**
     * Forwards the named property definition request to the document helper
     */
    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
        if (MainFrm.DocHelper!=null)
            MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);    
    }
    
    /*
	 * Sets the UIName of the property at the given index in the document's metadata
	 */  
    public static int updatePropertyUiNameOnSpecificDocument(IDDocument idDocument,IDVariant propertyIndex,IDVariant newUiName, MyWebEntryPoint MainFrm,IMDBObj IMDB)
	{
	    StringBuffer TmpBuffer = new StringBuffer();
	    int TransCount = 0;
	    int ReturnStatus = 0;
	    try {
	      TransCount = 0;
		
		// take the property definition and change its UIName
		DOMDObj v_IDDS = null;
		v_IDDS = idDocument.GetMD();
		DOMDProp v_IDPD = null;
		v_IDPD= v_IDDS.GetProp(propertyIndex.intValue()); 
		// Writes the UIName into the metadata returned by the document's GetMD; where that
		// metadata is cached per class, the change applies to all its instances. Returns 0 on
		// success, -1 after ProcError; the MainFrm parameter is used only on error.
		v_IDPD.UIName = new IDVariant(newUiName).stringValue();
		
	   return 0;
	}
 catch(Exception _e)
 {
	MainFrm.ErrObj.ProcError("IdDocumentTools", "updatePropertyUiNameOnSpecificDocument", _e);
	return -1;
 }
	}

	// Sets the value of the first property whose DBCode matches propertyDBCode
	public static int setPropertyValueByDbCode(IDDocument doc,IDVariant propertyDBCode,IDVariant propertyValue,MyWebEntryPoint MainFrm,IMDBObj IMDB)
	
	 {
	     StringBuffer TmpBuffer = new StringBuffer();
	     int TransCount = 0;
	     int ReturnStatus = 0;
	     try {
	     TransCount = 0;
	     DOMDObj v_IDDS = null;
		    v_IDDS = doc.GetMD();
		    IDVariant I = new IDVariant(0, 1);
			  // Scans properties 1 through GetNumProp inclusive using IDVariant arithmetic; the
			  // first matching DBCode wins. No match also returns 0, the same as success.
			  for(  I =  new IDVariant(1L); I.compareTo(new IDVariant(v_IDDS.GetNumProp()), true) <= 0; I =  IDL.Add(I , new IDVariant(1L))) 
			  {
			   
			    DOMDProp v_IDPD = null;
			        v_IDPD= v_IDDS.GetProp(I.intValue()); 
			    
			    
			    if (new IDVariant(v_IDPD.DBCode).equals(propertyDBCode, true))
			    {
			          
			          doc.SetPropByIndex(I.intValue(), propertyValue);
			          return 0;
			    }
			    
			  }
			  
	    return 0;
	     
		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("IdDocumentTools", "setPropertyValueByDbCode", _e);
		    return -1;
		}
	}

	
	// Returns the value of the first property whose DBCode matches propertyDBCode
	public static IDVariant getPropertyValueByDbCode(IDDocument doc,IDVariant propertyDBCode,MyWebEntryPoint MainFrm,IMDBObj IMDB) {
	  StringBuffer TmpBuffer = new StringBuffer();
	  int TransCount = 0;
	  int ReturnStatus = 0;
	  try {
	     TransCount = 0;
	     IDVariant v_PROPERTVALUE= new IDVariant(0,5);
	     
	     DOMDObj v_IDDS = null;
	     v_IDDS = doc.GetMD();
	     IDVariant I = new IDVariant(0, 1);
	     // Scans properties 1 through GetNumProp inclusive; the first matching DBCode returns its
	     // value. No match returns the initial IDVariant(0,5); an exception returns a new
	     // IDVariant() after ProcError.
	     for(  I =  new IDVariant(1L); I.compareTo(new IDVariant(v_IDDS.GetNumProp()), true) <= 0; I =  IDL.Add(I , new IDVariant(1L))) 
	     {
	     	DOMDProp v_IDPD = null;
	         v_IDPD= v_IDDS.GetProp(I.intValue()); 
	     	
	       
	       if (new IDVariant(v_IDPD.DBCode).equals(propertyDBCode, true))
	       {
	             
	             v_PROPERTVALUE= doc.GetPropByIndex(I.intValue());
	             return v_PROPERTVALUE;
	       }
	     }
	     
	    return v_PROPERTVALUE;
		}
		catch(Exception _e)
		{
			
	    MainFrm.ErrObj.ProcError("IdDocumentTools", "getPropertyValueByDbCode", _e);
	    return new IDVariant();
	}
	}

}
