/*
 * Defines a checklist document that is tied to a single workflow step and fills its inherited item
 * collection with the template items of that step. Metadata for the class is built once into a
 * static cache. Each instance refreshes that metadata with its main form, and the one extra
 * property is exposed through index 4. The static factory methods either construct the class
 * directly or, once SetClassName has stored a name, let the application or a component build it.
 * The usual order is: create (which runs Init), have WORKFLOWSTEP set, then call load to read the
 * items from the database.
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

public class WorkflowStepChecklistTemplate extends Checklist
{
	// Local member variables
    private MyWebEntryPoint MainFrm;
    /**
     * IMDB is replaced whenever SetMainFrm is given a larger one, while MainFrm keeps the first
     * non-null value it receives.
     */
    private IMDBObj IMDB;

    // For class factory
    private static String ClassName = null;

	// For Subclasses
    public static int MAX_VARS = 0;
    /**
     * The variable array holds MAX_VARS + BASE_VARS slots, which is 3 with the values shown.
     */
    public static int BASE_VARS = 3;
    public static int BASE_COLLS = 1;

    // Others
    public WkfStep WORKFLOWSTEP = null;

	// MetaData
    private static DOMDObj MDOWorkflowStepChecklistTemplate;
    public static void ImdbInit(IMDBObj IMDB)
    {
    	;
    }

	// Constructor
    public WorkflowStepChecklistTemplate()
    {
    }

	// Constructor for embedded components
    public WorkflowStepChecklistTemplate(MyWebEntryPoint w, IMDBObj imdb)
    {
    	super();
	    if (w != null)
	    	this.SetMainFrm(w, imdb);
    }
    
    // Access to members
    public void SetMainFrm(Object mainfrm, Object imdb)
    {
    	// Re-initialize when no main form is set yet or a larger IMDB is passed
    	boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
    	// On a later call that only brings a larger IMDB, the main form is kept, but the IMDB is
    	// swapped and passed again to every collection and to the parent.
    	if (MainFrm == null || IMDBChanged)
    	{
    		if (MainFrm == null)
    			MainFrm = (MyWebEntryPoint)mainfrm;
    		IMDB = (IMDBObj)imdb;
    		// The variable array and the MyMDOInit setup are created only once, on the first call
    		// that gets this far.
    		if (aVars == null)
    		{
    			aVars = new IDVariant[MAX_VARS + BASE_VARS];
    			MyMDOInit.Initialize(this);
    		}
    		DOMDObj MD = GetMD();
    		// Collections are addressed from 1 up to GetNumColl inclusive, so the loop is skipped
    		// when the metadata reports none.
    		for (int i = 1; i <= MD.GetNumColl(); i++)
    		{
    			IDCollection c = GetCollByIndex(i);
    			c.set_MainFrm(MainFrm);
    			c.set_imdb(imdb);
    		}
    		// The parent receives the arguments as they were passed, including a main form that
    		// this class did not adopt.
    		super.SetMainFrm(mainfrm, imdb);
    	}
	}
    public Object GetMainFrm()
    {
    	return MainFrm;
    }
      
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
	
    //	Cache related functions
    public HashMap GetSchemaCache()
    {
		if (MainFrm != null)
		    return MainFrm.SchemaCache;
		else
		    return null;
    }
    
	// Database related Methods
    public IDConnection GetDBObj(boolean Open)
    {
    	return super.GetDBObj(Open);
    }
    
	// Metadata related Methods
    public static synchronized DOMDObj GetDOMD_WorkflowStepChecklistTemplate()
    {
    	// The check and the build share one class-wide lock, so concurrent first callers all get
    	// the same cached object.
    	if (MDOWorkflowStepChecklistTemplate != null)
    	{
    		return MDOWorkflowStepChecklistTemplate;
    	}
	
    	MDOWorkflowStepChecklistTemplate = new DOMDObj();
    	MDOWorkflowStepChecklistTemplate.ObjTag ="WorkflowStepChecklistTemplate";
		MDOWorkflowStepChecklistTemplate.ObjGUID = "014786C3-7C24-4617-9882-951F5842E0D7";
		MDOWorkflowStepChecklistTemplate.UIName = "Workflow Step Checklist Template";
		MDOWorkflowStepChecklistTemplate.Services = 0;
		MDOWorkflowStepChecklistTemplate.BaseProps = 3;
		MDOWorkflowStepChecklistTemplate.BaseOtherProps = 3;
		MDOWorkflowStepChecklistTemplate.BaseColls = 1;
	
		try
		{
			// If the base metadata lookup throws, the error is swallowed and BaseMD stays unset,
			// while the rest of the metadata is still built.
			MDOWorkflowStepChecklistTemplate.BaseMD = MyMDOInit.GetMetaData("Checklist");
		}
		catch (Exception e)
		{
			;
		}
		
		// Properties
		MDOWorkflowStepChecklistTemplate.SetNumProp(0);
		// Other Properties
		MDOWorkflowStepChecklistTemplate.SetNumOtherProp(1);
			
		// Ov. 1
		DOMDProp MDP = new DOMDProp();
		MDOWorkflowStepChecklistTemplate.SetOtherProp(1, MDP);
		// Index 4 is the value matched by GetOtherPropByIndex and SetOtherPropByIndex to reach the
		// WORKFLOWSTEP field.
		MDP.Index = 4;
		MDP.ObjTag = "WORKFLOWSTEP";
		MDP.Name = "WorkflowStep";
		MDP.UIName = "Workflow Step";
		MDP.GUID = "9AE2C3BC-C09F-41AD-9A3B-E7BCD3DC1148";
    	MDP.DataType = 13;
		MDP.DataTypeName = "WkfStep";
		MDP.MaxLength = 10;
		MDP.vScale = 0;
	
		// Collections
		MDOWorkflowStepChecklistTemplate.SetNumColl(0);

		return MDOWorkflowStepChecklistTemplate;
    }
    
    public DOMDObj GetMD()
    {
    	// The metadata object is shared, but InitMetadata runs again on every call with this
    	// instance's current main form.
    	DOMDObj md = GetDOMD_WorkflowStepChecklistTemplate();

    	// Initialize MD events
    	IOTConnector.InitMetadata(this.GetMainFrm(), md);
    	return md;
    }
    
    public DOMDObj GetMD(String ClassName)
    {
		try
		{
		    return MyMDOInit.GetMetaData(ClassName);
		}
		catch (Exception e)
		{
		    System.err.println("[WorkflowStepChecklistTemplate.GetMD] Exception while computing MetaData: " + e);
	    }
	    return null;
    }
    
    public IDDocument CreateDocument(String ClassName)
    {
		try
		{
		    // The local MyMDOInit factory is tried first, and the main form is consulted only when
		    // it returns null.
		    IDDocument d = MyMDOInit.CreateDocument(ClassName);
		    if (d == null && MainFrm != null)
				d = MainFrm.CreateDocument(ClassName);
	
		    // If neither factory yields a document, this call throws, the exception is caught, and
		    // null is returned.
		    d.SetMainFrm(this.MainFrm, this.IMDB);
		    return d;
		}
		catch (Exception e)
		{
		    System.err.println("[WorkflowStepChecklistTemplate.CreateDocument] Exception while creating document: " + e);
		}
		return null;
    }
    
    public void InitDefaults()
    {
    	super.InitDefaults();
    }
    
    public void Init() throws Exception
    {
		InitDefaults();
		// Defaults must be set before MDOInit.Init runs, so that its initialisation starts from
		// them.
		MDOInit.Init(this);
    }
    
    public void SetPropByIndex(int Idx, IDVariant NewValue)
    {
		super.SetPropByIndex(Idx, NewValue);
    }

    public Object GetOtherPropByIndex(int Idx)
    {
    	switch (Idx)
		{
	    case 4:
	    	return this.WORKFLOWSTEP;
    	}
	
    	return super.GetOtherPropByIndex(Idx);
    }

    public void SetOtherPropByIndex(int Idx, Object NewValue)
    {
    	switch (Idx)
		{
	    case 4:
	    	// Any value other than a WkfStep or null fails this cast. Index 4 is also forwarded to
	    	// the parent afterwards, as every index is.
	    	this.WORKFLOWSTEP = (WkfStep)NewValue;
	    	break;
    	}
	
    	super.SetOtherPropByIndex(Idx, NewValue);
    }

    public IDCollection GetCollByIndex(int Idx)
    {
		return super.GetCollByIndex(Idx);
    }
  
    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
    {
		super.GetMasterQuery(SqlText,MasterTableAlias,ColAssignment);
    }
  
    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
    {
		// Each slot holds one SQL clause in the order listed below. Because the array is new, the
		// SELECT slot is null and the parent builds the query.
		String[] SqlText = new String[6];

	    // SQL Parts: 
	    // 0: SELECT
	    // 1: FROM 
	    // 2: WHERE
	    // 3: ORDER BY 
	    // 4: GROUP BY
	    // 5: HAVING
	    // If SQLText[0] == null then use parent logic
	    if (SqlText[0] == null)
	    {
	    	super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}

		StringBuffer SQL = new StringBuffer();
		
		for (int i=0; i<6; i++)
		{
		    if (SqlText[i] != null)
			{
				SQL.append(SqlText[i]);
				if (i == 2) // WHERE
				{
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
				    
					if (AddWC.stringValue().length() > 0) 
					{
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
    
    public void InternalValidate(int Reason, IDVariant bError)
    {
		MDOInit.InternalValidate(this, Reason, bError);
    }
    
    public String GetDBExpr(int PropIdx)
    {
		return super.GetDBExpr(PropIdx);
    }

    // Constructor Methods
    public static WorkflowStepChecklistTemplate CreateWorkflowStepChecklistTemplate()
    {
    	return CreateWorkflowStepChecklistTemplate(null, null);
    }

    public static WorkflowStepChecklistTemplate CreateWorkflowStepChecklistTemplate(Object mainfrm, Object imdb)
    {
    	return CreateWorkflowStepChecklistTemplate(mainfrm, imdb, null);
    }

    public static WorkflowStepChecklistTemplate CreateWorkflowStepChecklistTemplate(Object mainfrm, Object imdb, Object mainfrmCF)
    {
    WorkflowStepChecklistTemplate newobj = null;
    
		    // With no factory class name set, the document is built directly, and the two
		    // arguments are cast to the types the constructor expects.
		    if (ClassName == null)
			{
				//....... normal class creation
				newobj = new WorkflowStepChecklistTemplate((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
			}
	else
	{
			    //....... use class factory
	if (mainfrm == null)
			    	mainfrm = mainfrmCF;
			    // When both mainfrm and mainfrmCF are null, nothing is created and null is
			    // returned.
			    if (mainfrm != null)
			    {
			    	IWebEntryPoint app;
			    	app = ((IWebEntryPoint)mainfrm).GetApplication();
			    	
			    	// A name such as "Comp.Sub.Cls" is split at its last dot: "Comp.Sub" selects
			    	// the component and "Cls" is the document created there.
			    	if (ClassName.lastIndexOf('.') == -1)
			    	{
						// use this application instance
						newobj = (WorkflowStepChecklistTemplate)app.CreateDocument(ClassName);
			    	}
			    	else
			    	{
						// use a component application instance
						String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
						WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
						if (cmp != null)
						{
				    		newobj = (WorkflowStepChecklistTemplate)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
				    	}
				    	else
				    	{
				    		// When the component is missing, a message and the class name are
				    		// recorded, and null is returned to the caller.
				    		app.getDTTObj().AddMsg(1, "", 191, "CreateWorkflowStepChecklistTemplate", "Can't find component " + CompNameSpace + " while handling WorkflowStepChecklistTemplate class factory");
							app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
				    	}
			    	}
			    }
			}
			return newobj;
	    }

    // Method for setting custom class factory
    public static synchronized void SetClassName(String cn)
		{
		ClassName = cn;
    }
    
	// Method used by run-time to set a property's concept
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
    {
	DOMDObj MD = WorkflowStepChecklistTemplate.GetDOMD_WorkflowStepChecklistTemplate();
	DOMDProp MPR = MD.GetProp(PropIdx.intValue());

		// Locking on the property object keeps concurrent writers of the same property from
		// interleaving.
		synchronized (MPR)
		{
	    		MPR.Concept = Concept.stringValue();
	    }
	}
	
    // Show method
    public WebForm Show(int OpenAs)
    {
		DOMDObj MD = this.GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		
		// OnShow can change the form name held in the IDVariant, and an empty result means no form
		// is opened and null is returned.
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0)
				return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
		else
				return null;
    }
    
    // Helper method to see if an object is of type WorkflowStepChecklistTemplate
    public static boolean IsMyInstance(Object obj)
    {
    	return (obj instanceof WorkflowStepChecklistTemplate);
    }

	// Get class name
    public static String GetClassName(boolean FullName)
    {
    	// The short name drops the package and its dot only when Glb.ClassWithPackage reports
    	// true, e.g. "ValleRio.WorkflowStepChecklistTemplate" becomes
    	// "WorkflowStepChecklistTemplate" (substring from 8 + 1 = 9).
    	return FullName ? WorkflowStepChecklistTemplate.class.getName() : (Glb.ClassWithPackage(WorkflowStepChecklistTemplate.class) ? WorkflowStepChecklistTemplate.class.getName().substring(WorkflowStepChecklistTemplate.class.getPackage().getName().length() + 1) : WorkflowStepChecklistTemplate.class.getName());
    }
    
    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
    {
		super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
    }

	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
    {
		super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
    }

	  
	public static WorkflowStepChecklistTemplate create(WkfStep step, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
	    int ReturnStatus, TransCount;
	    StringBuffer ErrorText = new StringBuffer();
	    
	    TransCount = 0;
	    ReturnStatus = 0;
	    
	    try
	    {
	    TransCount = 0;
	    
	    	WorkflowStepChecklistTemplate v_WSCT = null;
			// Create and init
			v_WSCT = new WorkflowStepChecklistTemplate(MainFrm,IMDB);
			// Init runs before the step is assigned, so the defaults it applies cannot overwrite
			// WORKFLOWSTEP.
			v_WSCT.Init();
			
			// Set the workflow step of the new template
			v_WSCT.WORKFLOWSTEP = step;
			
			return v_WSCT;
	    }
	    catch (Exception _e)
	    {
			// On failure the error goes to the main form's error object and the caller receives
			// null instead of a half-built template.
			MainFrm.ErrObj.ProcError("WorkflowStepChecklistTemplate","create",_e);
	    }
	    	    
		return null;
	}
		
	public int load()
	{
	    // ReturnStatus, TransCount and ErrorText are set but not read. The result is 0 on success
	    // or on an invalid step, and -1 when an exception is caught.
	    int ReturnStatus, TransCount;
	    StringBuffer ErrorText = new StringBuffer();
	    
	    TransCount = 0;
	    ReturnStatus = 0;
	    
	    try
	    {
	    TransCount = 0;
	    
	    	// Return if there is no valid workflowstep
			if (WORKFLOWSTEP.getIDSTEP().compareTo(new IDVariant(0L), true) <= 0)
			{
		    	// A step ID of 0 or below records a message and returns 0 without loading
		    	// anything. A null WORKFLOWSTEP instead throws, and the exception ends up in the
		    	// catch, which returns -1.
		    	MainFrm.DTTObj.Add((new IDVariant("invalid workflow step passed")).stringValue(),
					    		(new IDVariant(999L)).intValue(),
					    		(new IDVariant(1L)).intValue());
			    return 0;
			}
			
			IDCollection v_WORSTECHEITE;
			v_WORSTECHEITE = new IDCollection();
		    v_WORSTECHEITE.Clear();
		    v_WORSTECHEITE.ClearSort();
		    // This item document only issues the load, and the rows are placed in v_WORSTECHEITE.
		    WorkflowStepChecklstTemplateItem _doc = new WorkflowStepChecklstTemplateItem(MainFrm, this.IMDB);
						   
			// Only the template items of this workflow step shall be loaded
			String _sql = "(A.ID_STEP = " + IDL.CSql(this.WORKFLOWSTEP.getIDSTEP() , 1, MainFrm.QualibusDBObject.DBO()) + ")";
			// With a step ID of 12, the filter reads "(A.ID_STEP = " followed by the value of 12
			// as formatted by IDL.CSql for the database, then ")".
			_doc.LoadCollectionBE(v_WORSTECHEITE, false, 0, _sql);
			
			// The loaded items are added to the inherited CHEINSITECOL, so calling load twice adds
			// the same items twice.
			CHEINSITECOL.AddAll(v_WORSTECHEITE,new IDVariant(-1L).booleanValue());
		}
		catch (Exception _e)
		{
			// The error is reported under the class and method names, and -1 lets the caller tell
			// a failure apart from the 0 returned for an invalid step.
			MainFrm.ErrObj.ProcError("WorkflowStepChecklistTemplate","load",_e);
			return -1;
		}
		
		return 0;
	}
}
