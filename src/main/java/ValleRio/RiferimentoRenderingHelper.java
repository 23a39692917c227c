/*
 * Acts as a rendering helper document for a Riferimento owner, or for a list-host owner whose
 * panel shows many references. Binding to the main frame through SetMainFrm allocates the property
 * storage and passes the main frame and database object on to every collection. The static factory
 * builds this class directly, or resolves a configured class name through the application or a
 * component. Header captions and HEADER2 visibility depend on the owner's reference type
 * SOURCEKORDAP code. prepareAndRender, for list hosts only, fills the panel with one helper per
 * reference and pushes each active custom field value into it, while most business methods report
 * exceptions to MainFrm.ErrObj and return a fallback.
 */
package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDMap;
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
import com.progamma.is.IDPanel;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.ListIterator;

public class RiferimentoRenderingHelper extends RenderingHelper 
{
	/**
	 * Set only by the first SetMainFrm call that finds it null; later re-bindings keep it and
	 * replace only IMDB.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * Replaced whenever SetMainFrm receives a database object with a larger DBSize than the
	 * current one.
	 */
	private IMDBObj IMDB;

    /**
     * Use CreateRiferimentoRenderingHelper() factory method to create RiferimentoRenderingHelper objects and derived ones.
     * Use SetClassName() to choose which derived class of RiferimentoRenderingHelper the CreateRiferimentoRenderingHelper
     * static method will create.
     */
	private static String ClassName=null;
	
	/**
	 * @category MAX_VARS
	 */
	public static int MAX_VARS = 0;
	/**
	 * Matches BaseProps in the metadata below, and together with MAX_VARS gives the length of the
	 * aVars array allocated in SetMainFrm.
	 */
	public static int BASE_VARS = 263;
	public static int BASE_COLLS = 0; 
    public static void ImdbInit(IMDBObj IMDB) {
    }
    
	public RiferimentoRenderingHelper()
	{
	}
    /**
     * With a null main frame the helper stays unbound and aVars is not allocated until SetMainFrm
     * is called later.
     */
    public RiferimentoRenderingHelper(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null)
			SetMainFrm(w, imdb);
	}
    /**
     * Re-runs the binding on the first call, or when a non-null imdb is larger than the stored
     * one; for example a stored DBSize of 10 and a new one of 12 re-binds, while a new one of 8 is
     * ignored.
     */
    public void SetMainFrm(Object mainfrm, Object imdb)
    {
        // False whenever imdb is null, so a null database object never triggers re-binding once a
        // main frame is set.
        boolean IMDBChanged = (imdb != null?(IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize()):false);
    	if (MainFrm==null || IMDBChanged)
    	{
    		// Keeps the first main frame even when the binding re-runs because of a larger
    		// database object.
    		if (MainFrm==null)
    			MainFrm = (MyWebEntryPoint) mainfrm;
    		IMDB = (IMDBObj) imdb;
            // Allocated and initialized only once, so property values set earlier survive later
            // re-bindings.
            if (aVars==null)
            {
            	aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
            }
    	
			// for each collection of this document, propagate SetMainFrm to IDCollection objects
			DOMDObj MD = GetMD();
            // Collections are numbered from 1 through GetNumColl inclusive.
            for (int i=1;i<=MD.GetNumColl();i++)
            {
            	IDCollection c = GetCollByIndex(i);
            	c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
            }
            // The base class is bound only after all collections have received the main frame and
            // database object.
            super.SetMainFrm(mainfrm,imdb);
    	}
    }
    public Object GetMainFrm() {return MainFrm;}
    /**
     * Each accessor here returns null while no main frame has been bound.
     */
    public IDDocHelper GetDocHelper() {
        return MainFrm!=null?MainFrm.DocHelper:null;
    }
    public Object GetIMDB() { return IMDB;}
    public void RefreshUI()
    {
        if (MainFrm!=null)
        	MainFrm.set_RefreshUI(true);
    }
    
    public LinkedList GetModifiedList() {
        return MainFrm!=null?MainFrm.DOModifiedList:null;
    }
    
    public HashMap GetSchemaCache() {
        return MainFrm!=null?MainFrm.SchemaCache:null;
    }

    public com.progamma.IDConnection GetDBObj(boolean Open)
    {
    	return super.GetDBObj(Open);
    }
    
    /**
     * One metadata object shared by every instance of this class, built lazily by the method
     * below.
     */
    private static DOMDObj MDORiferimentoRenderingHelper = null;
    
    /**
     * Synchronized so concurrent first calls build the metadata once; every later call returns the
     * cached object.
     */
    public synchronized static DOMDObj GetDOMD_RiferimentoRenderingHelper()
    {
    	if (MDORiferimentoRenderingHelper != null)
   		return MDORiferimentoRenderingHelper;
   	
   	MDORiferimentoRenderingHelper = new DOMDObj();
   	MDORiferimentoRenderingHelper.ObjTag = "RiferimentoRenderingHelper";
   	MDORiferimentoRenderingHelper.ObjGUID = "44A4E274-325E-4186-83BF-3BDBE179F7E2";
   	MDORiferimentoRenderingHelper.UIName = "Riferimento Rendering Helper";
   	MDORiferimentoRenderingHelper.Services = 0;
   	MDORiferimentoRenderingHelper.BaseProps = 263;
   	MDORiferimentoRenderingHelper.BaseOtherProps = 3;
   	MDORiferimentoRenderingHelper.BaseColls = 0;
   	// If the base metadata lookup throws, the exception is swallowed and BaseMD stays unset.
   	try
   	{
   		MDORiferimentoRenderingHelper.BaseMD = MyMDOInit.GetMetaData("RenderingHelper");
   	}
   	catch (Exception e)
   	{
   	}
   	// No properties or collections of its own; all of them come from the base counts set above
   	// (263 properties, 3 other properties).
   	MDORiferimentoRenderingHelper.SetNumProp(0);
    MDORiferimentoRenderingHelper.SetNumOtherProp(0);
   	MDORiferimentoRenderingHelper.SetNumColl(0);
   	return MDORiferimentoRenderingHelper;
    }
    
    public DOMDObj GetMD()
    {
    	// Every call re-runs InitMetadata on the shared metadata object with this instance's main
    	// frame.
    	DOMDObj md = GetDOMD_RiferimentoRenderingHelper();
    	IOTConnector.InitMetadata(GetMainFrm(), md);
    	return md;
    }
    public DOMDObj GetMD(String ClassName)
    {
    	try {
    		return MyMDOInit.GetMetaData(ClassName);
    	} catch (Exception e) {
    		System.err.println("[RiferimentoRenderingHelper.GetMD] Exception while computing MetaData: "+e);
    		return null;
    	}
    }
    /**
     * Tries MyMDOInit first and falls back to the main frame; the result is bound to this helper's
     * main frame and database object, and any exception, including a null document from both
     * sources, is logged and yields null.
     */
    public IDDocument CreateDocument(String ClassName)
    {
    	try
    	{
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d==null && MainFrm!=null)
				d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm,IMDB);
    		return d;
    	} catch (Exception e) {
    		System.err.println("[RiferimentoRenderingHelper.CreateDocument] Exception while creating document: "+e);
    		return null;
    	}
    }
	/**
	 * @category Init
	 */
	public void InitDefaults()
	{
		super.InitDefaults();
	}
	/**
	 * @category Init
	 */
	public void Init() throws Exception
	{
		InitDefaults();
		MDOInit.Init(this);
	}
	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		super.SetPropByIndex(Idx, NewValue);
	}

	public Object GetOtherPropByIndex(int Idx)
	{
		return super.GetOtherPropByIndex(Idx);
	}
	public void SetOtherPropByIndex(int Idx, Object NewValue)
	{
		super.SetOtherPropByIndex(Idx,NewValue);
	}
	public IDCollection GetCollByIndex(int Idx)
	{
		return super.GetCollByIndex(Idx);
	}
    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
    {
		super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
    }
    /**
     * SqlText is created just above with no entries set, so this call delegates to the base
     * GetValueSource.
     */
    public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
    {
		String[] SqlText = new String[6];
		
		if (SqlText[0]==null)
		{
			super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
			return;
		}
		
		StringBuffer SQL = new StringBuffer();
		for (int i=0; i<6; i++)
		{
			if (SqlText[i]!=null)
			{
				SQL.append(SqlText[i]);
				if (i==2)
				{
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
					if (AddWC.stringValue().length()>0)
					{
						if (SqlText[i].length()==0)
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
		MDOInit.InternalValidate(this,Reason,bError);
    }
    
    public String GetDBExpr(int PropIdx)
    {
    	return super.GetDBExpr(PropIdx);
    }
    
    public static RiferimentoRenderingHelper CreateRiferimentoRenderingHelper()
    {
    	return CreateRiferimentoRenderingHelper(null,null);
    }
    public static RiferimentoRenderingHelper CreateRiferimentoRenderingHelper(Object mainfrm,Object imdb)
    {
    	return CreateRiferimentoRenderingHelper(mainfrm,imdb,null);
    }
    /**
     * Without a configured ClassName, builds this class directly; otherwise needs mainfrm or the
     * fallback mainfrmCF and returns null when both are null.
     */
    public static RiferimentoRenderingHelper CreateRiferimentoRenderingHelper(Object mainfrm,Object imdb, Object mainfrmCF)
    {
    	RiferimentoRenderingHelper newobj = null;
    	if (ClassName==null)
    		newobj = new RiferimentoRenderingHelper((MyWebEntryPoint)mainfrm,(IMDBObj) imdb);
    	else
    	{
    		if (mainfrm == null)
    			mainfrm = mainfrmCF;
    		if (mainfrm != null)
    		{
	    		IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
	    		// A dotted name splits at its last dot into component namespace and class; for
	    		// example "Comp.MyHelper" looks up component "Comp" and creates "MyHelper".
	    		if (ClassName.lastIndexOf('.')==-1)	// local class
	    		{
	    			newobj = (RiferimentoRenderingHelper) app.CreateDocument(ClassName);
	    		}
	    		else
	    		{
	    			String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
	    			WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
	    			if (cmp!=null)
	    				newobj = (RiferimentoRenderingHelper) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
	    			else
	    			{
	    				// When the component is missing, a message with code 191 is logged and
	    				// newobj stays null.
	    				app.getDTTObj().AddMsg(1,"",191,"CreateRiferimentoRenderingHelper","Can't find component "+CompNameSpace+" while handling RiferimentoRenderingHelper class factory");
	        			app.getDTTObj().AddParameter("","","ClassName",ClassName);
	    			}
	    		}
    		}    		
    	}
    	
    	return newobj;
    }
    
    /**
     * Static and synchronized, so the chosen class applies to every later factory call in the
     * process.
     */
    public synchronized static void SetClassName(String cn)
    {
    	ClassName = cn;
    }

	/**
	 * Changes the shared static metadata, so every instance sees the new concept; the lock is
	 * taken on the property object only.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
		DOMDObj MD = GetDOMD_RiferimentoRenderingHelper();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized(MPR)
		{
			MPR.Concept = Concept.stringValue();
		}
	}

    /**
     * OnShow may replace the form name held in ClassName; an empty name opens no form and returns
     * null.
     */
    public WebForm Show(int OpenAs)
	{
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		
		OnShow(ClassName);
		
		if (ClassName.stringValue().length()>0)
		{
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs,this);
		}
		
		return null;
	}
    
    public static boolean IsMyInstance(Object obj)
    {
    	return obj instanceof RiferimentoRenderingHelper;
    }
    
    /** If FullName is true, always returns the qualified name. Otherwise returns the name without the package
     	when Glb.ClassWithPackage returns true, else the qualified name.
     */
    public static String GetClassName(boolean FullName)
    {
    	// For example, "ValleRio.RiferimentoRenderingHelper" drops the package length plus 1 for
    	// the dot, leaving "RiferimentoRenderingHelper".
    	return FullName?RiferimentoRenderingHelper.class.getName():
    					(Glb.ClassWithPackage(RiferimentoRenderingHelper.class)?
    					RiferimentoRenderingHelper.class.getName().substring(RiferimentoRenderingHelper.class.getPackage().getName().length()+1):
    					RiferimentoRenderingHelper.class.getName());
    }
    public void AfterSQLQuery(IDVariant SQLQuery,IDVariant Type,IDCachedRowSet RecordSet, IDVariant Error)
    {
    	super.AfterSQLQuery(SQLQuery,Type,RecordSet,Error);
    }
    public void OnGetNamedPropertyDefinition(IDVariant PropertyName,DOMDProp PropertyDefinition)
    {
    	super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
    }
	/**
	 * Order matters: the owner must be set before setInitialHeaderValues, which reads it back
	 * through getOwner.
	 */
	public static RiferimentoRenderingHelper create(Riferimento riferimento, IDPanel panel, IDVariant verticalGap, IDVariant horizontalGap, IDVariant MaxFieldLeftPosition, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer v_REFERHELPTEXT=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try
		{
			TransCount=0;
			RiferimentoRenderingHelper v_CH = null;
			v_CH = new RiferimentoRenderingHelper(MainFrm,IMDB);
			v_CH.setOwner(riferimento);
			riferimento.SetRenderingHelper(v_CH);
			v_CH.setInitialHeaderValues();
			v_CH.PANEL = panel;
			// Marks a single-reference helper (not a list host), so prepareAndRender does nothing
			// for it.
			v_CH.setISLISTHOST(new IDVariant(0L));
			v_CH.setCURRLEFTPOSI(new IDVariant(0L));
			v_CH.setCURRETOPPOSI(new IDVariant(0L));
			// Group id -1 and a field-count override of 0 are the starting state; an override of 0
			// makes supportedFieldsCount use its default of 100.
			v_CH.setCURREGROUPID(new IDVariant(-1L));
			v_CH.setHORIZONTAGAP(new IDVariant(horizontalGap));
			v_CH.setVERTICALGAP(new IDVariant(verticalGap));
			v_CH.setMAXFIELEFPOS(new IDVariant(MaxFieldLeftPosition));
			v_CH.setOVSUFICOFOUT(new IDVariant(0L));
			if (panel!=null)
			{
				// The panel is bound as query document only when its layout is non-zero.
				if (new IDVariant(panel.Layout()).compareTo(new IDVariant(0L),true)!=0)
				{
					v_CH.setLAYOUTTYPE(new IDVariant(panel.Layout()));
					panel.SetQueryDocument(0,v_CH,new IDVariant(-1L).booleanValue());
				}
			}
			return v_CH;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("RiferimentoRenderingHelper", "create",_e);
		}
		return null; 
	} 
	/**
	 * Unlike create, it does not set initial headers, register itself on the owner or reset the
	 * field-count override, and it binds any non-null panel whatever its layout.
	 */
	public static RiferimentoRenderingHelper createListHost(IDDocument owner, IDPanel panel, IDVariant verticalGap, IDVariant horizontalGap, IDVariant MaxFieldLeftPosition, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer v_REFERHELPTEXT=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try
		{
			TransCount=0;
			RiferimentoRenderingHelper v_CH = null;
			v_CH = new RiferimentoRenderingHelper(MainFrm,IMDB);
			v_CH.setOwner((IDatoPersonalizzatoOwner) owner);
			v_CH.PANEL = panel;
			// A value of -1 marks this helper as list host; prepareAndRender tests it with
			// booleanValue.
			v_CH.setISLISTHOST(new IDVariant(-1L));
			v_CH.setCURRLEFTPOSI(new IDVariant(0L));
			v_CH.setCURRETOPPOSI(new IDVariant(0L));
			v_CH.setCURREGROUPID(new IDVariant(-1L));
			v_CH.setHORIZONTAGAP(new IDVariant(horizontalGap));
			v_CH.setVERTICALGAP(new IDVariant(verticalGap));
			v_CH.setMAXFIELEFPOS(new IDVariant(MaxFieldLeftPosition));
			if (panel!=null)
			{
				v_CH.setLAYOUTTYPE(new IDVariant(panel.Layout()));
				panel.SetQueryDocument(0,v_CH,new IDVariant(-1L).booleanValue());
			}
			return v_CH;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("RiferimentoRenderingHelper", "createListHost",_e);
		}
		return null; 
	} 
	/**
	 * Returns true only for SOURCEKORDAP codes 5, 7 and 22; any exception, such as one caused by a
	 * missing owner, is logged and yields false.
	 */
	public boolean shouldHeader2BeVisible()
	{
		StringBuffer v_REFERHELPTEXT=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try
		{
			TransCount=0;
			IDVariant v_HEADSHOBEAVA = new IDVariant(0, 1);
			Riferimento R = null;
			R = (Riferimento) super.getOwner();
			// The owner's reference type is loaded once and cached on the owner for later calls.
			if (R.REFERENCTYPE==null)
			{
				R.REFERENCTYPE = R.getReferenceType();
			}
			if (R.REFERENCTYPE.getSOURCEKORDAP().equals(new IDVariant(5L),true) || R.REFERENCTYPE.getSOURCEKORDAP().equals(new IDVariant(7L),true) || R.REFERENCTYPE.getSOURCEKORDAP().equals(new IDVariant(22L),true))
			{
				v_HEADSHOBEAVA = new IDVariant(-1L);
			}
			return v_HEADSHOBEAVA.booleanValue();
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("RiferimentoRenderingHelper", "shouldHeader2BeVisible",_e);
		}
		return false; 
	} 
	/**
	 * Maps the same three codes as shouldHeader2BeVisible to captions; any other code returns the
	 * initial variant unchanged.
	 */
	public IDVariant getHeader2Caption()
	{
		StringBuffer v_REFERHELPTEXT=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try
		{
			TransCount=0;
			IDVariant v_HEADERCAPTIO = new IDVariant(0, 5);
			Riferimento R = null;
			R = (Riferimento) super.getOwner();
			if (R.REFERENCTYPE==null)
			{
				R.REFERENCTYPE = R.getReferenceType();
			}
			switch (R.REFERENCTYPE.getSOURCEKORDAP().intValue())
			{
				case 5:
				{
					v_HEADERCAPTIO = new IDVariant("Contatto");
					break;
				}
				case 7:
				{
					v_HEADERCAPTIO = new IDVariant("Tipo personale");
					break;
				}
				case 22:
				{
					v_HEADERCAPTIO = new IDVariant("Intervento");
					break;
				}
				default:
				{
				}
			}
			return v_HEADERCAPTIO;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("RiferimentoRenderingHelper", "getHeader2Caption",_e);
		}
		return new IDVariant(); 
	} 
	/**
	 * A contact stores its id and description in HEADER2; any other kind sets IDFORALL, recomputes
	 * HEADER1 and clears the contact and HEADER2. Returns 0 even with no owner, and -1 after a
	 * logged exception.
	 */
	public int updateOwnerValues(IDVariant isContatto, IDVariant id, IDVariant description)
	{
		StringBuffer v_REFERHELPTEXT=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try
		{
			TransCount=0;
			Riferimento R = null;
			R = (Riferimento) super.getOwner();
			if (R!=null)
			{
				if (isContatto.booleanValue())
				{
					setHEADER2(new IDVariant(description));
					R.setIDCONTATTO(new IDVariant(id));
				}
				else
				{
					// IDFORALL must be set before computeDestination so that the destination
					// description read next reflects the new id.
					R.setIDFORALL(new IDVariant(id));
					R.computeDestination();
					setHEADER1(R.getDestinationDescription());
					R.setIDCONTATTO(new IDVariant());
					setHEADER2(new IDVariant(""));
				}
			}
			return 0;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("RiferimentoRenderingHelper", "updateOwnerValues",_e);
		}
		return -1; 
	} 

	/**
	 * HEADER1 always gets the destination description; HEADER2 is filled only when
	 * shouldHeader2BeVisible allows it, after the additional module value has been computed.
	 */
	public int setInitialHeaderValues()
	{
		StringBuffer v_REFERHELPTEXT=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try
		{
			TransCount=0;
			Riferimento R = null;
			R = (Riferimento) super.getOwner();
			if (R!=null)
			{
				R.computeDestination();
				SetPropByIndex(new IDVariant(RENDERHELPER_HEADER1).intValue(),R.getDESTINDESCRI());
				if (shouldHeader2BeVisible())
				{
					R.computeAdditionalModuleValue();
                    SetPropByIndex(new IDVariant(RENDERHELPER_HEADER2).intValue(), R.getADDIMODUVALU());
				}
			}
			return 0;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("RiferimentoRenderingHelper", "setInitialHeaderValues",_e);
		}
		return -1; 
	} 
	/**
	 * Copies every key of cdataMap into CDATAMAPPING, overwriting entries with the same field
	 * name; keys are walked by index from 0 up to Size minus 1.
	 */
	public int copyCdataMappingFromTemplate(IDMap cdataMap)
	{
		StringBuffer v_REFERHELPTEXT=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try
		{
			TransCount=0;
			IDArray v_IDA = null;
			v_IDA = cdataMap.GetKeys();
			for (IDVariant I=new IDVariant(0,1); I.compareTo(new IDVariant(v_IDA.Size()),true)<0; I=IDL.Add(I,new IDVariant(1L)))
			{
				IDVariant v_FIELDNAME = null;
				v_FIELDNAME = v_IDA.get_Value(I);
				DatoPersonalizzatoInfo v_DPI = null;
				v_DPI = (DatoPersonalizzatoInfo) cdataMap.get_Object(v_FIELDNAME);
				CDATAMAPPING.set_Object(v_FIELDNAME,v_DPI);
			}
			return 0;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("RiferimentoRenderingHelper", "copyCdataMappingFromTemplate",_e);
		}
		return -1; 
	} 
	/**
	 * Flags the owning Riferimento as deleted first, then this helper.
	 */
	public int delete()
	{
		StringBuffer v_REFERHELPTEXT=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try
		{
			TransCount=0;
			Riferimento v_RIFERIMENTO = null;
			v_RIFERIMENTO = (Riferimento) super.getOwner();
			v_RIFERIMENTO.set_Deleted(new IDVariant(-1L).booleanValue());
			set_Deleted(new IDVariant(-1L).booleanValue());
			return 0;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("RiferimentoRenderingHelper", "delete",_e);
		}
		return -1; 
	} 
    /**
     * Unlike the header methods, loads a missing reference type through ReferenceType.get with the
     * owner's IDTIPORIFERI, then caches it on the owner.
     */
    public IDVariant getReferenceTypeString()
    {
		StringBuffer v_REFERHELPTEXT=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try
		{
			TransCount=0;
			IDVariant v_REFTYPEDESCR = new IDVariant(0,5);
			Riferimento R = null;
			R = (Riferimento) super.getOwner();
			if (R.REFERENCTYPE==null)
			{
				R.REFERENCTYPE = ReferenceType.get(R.getIDTIPORIFERI(),MainFrm,IMDB);
			}
			v_REFTYPEDESCR = R.REFERENCTYPE.getNAME();
			return v_REFTYPEDESCR;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("RiferimentoRenderingHelper", "getReferenceTypeString",_e);
		}
		return new IDVariant(); 
    }
	/**
	 * The panel index is the field count plus 2; for example field 1 maps to index 3.
	 */
	public IDVariant getFieldPanelIndex(IDVariant fieldCount)
	{
		StringBuffer v_REFERHELPTEXT=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try
		{
			TransCount=0;
			return IDL.Add(fieldCount,new IDVariant(2L));
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("RiferimentoRenderingHelper", "getFieldPanelIndex",_e);
		}
		return new IDVariant(); 
	} 

	/**
	 * Does nothing and returns 0 unless this helper is a list host; extraParams carries the
	 * reference type id.
	 */
	public int prepareAndRender(IDVariant renderMandatoryOnly1, IDVariant extraParams, IDVariant idResult)
	{
		StringBuffer v_REFERHELPTEXT=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try
		{
			TransCount=0;
				
				if (getISLISTHOST().booleanValue())
				{
					// Cleared first, so a previous run's limit flag does not stop this one early.
					setFIELIMEXWHRE(new IDVariant(0L));
					MainModule v_MAINMODULE = null;
					v_MAINMODULE = (MainModule) super.OWNER;
					IDVariant v_IDREFERETYPE = null;
					v_IDREFERETYPE = new IDVariant(extraParams);
					ReferenceType v_RT = null;
					v_RT = ReferenceType.get(v_IDREFERETYPE,MainFrm,IMDB);
					IDCollection v_REFERENCES134 = null;
					v_REFERENCES134 = v_MAINMODULE.GetRiferimenti(v_RT);
					IDCollection v_REFCDS1 = null;
					v_REFCDS1 = RiferimentoDatoPersonalizzatoInfo.getSequenzaBasedSortedCollection(v_RT,MainFrm,IMDB);
					IDCollection v_RIFRENHELCOL = null;
					// The helper collection becomes the panel's query collection before the
					// HEADER2 column is configured from its first element.
					v_RIFRENHELCOL = populateCollectionToBeShownAtPanel(v_REFERENCES134,v_RT);
					PANEL.SetQueryCollection(0,v_RIFRENHELCOL,new IDVariant(-1L).booleanValue());
					initializeHeader2Column(v_RIFRENHELCOL);
					IDVariant v_FIELDCOUNT = null;
					v_FIELDCOUNT = new IDVariant(1L);
					// Custom fields are visited in the order given by their SEQUENZA-based sort.
					ListIterator L4=v_REFCDS1.GetLoopCollection().listIterator();
					while (L4.hasNext())
					{
						RiferimentoDatoPersonalizzatoInfo C4_REFCDS=(RiferimentoDatoPersonalizzatoInfo)L4.next();
						// only active fields are rendered
						if (C4_REFCDS.getATTIVO().equals(new IDVariant("Y"),true))
						{
							MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("rendering field ID: |1, Seq: |2, caption: |3, References count: |4"),
								C4_REFCDS.getFieldID(), C4_REFCDS.getSEQUENZA(), C4_REFCDS.getCaption(), new IDVariant(v_REFERENCES134.Count())).stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
							// The flag turns true once the field count passes the supported count;
							// with the default of 100, the 101st active field stops the loop and
							// leaves the flag set.
							setFIELIMEXWHRE(new IDVariant(v_FIELDCOUNT.compareTo(supportedFieldsCount(),true)>0));
							if (super.getFIELIMEXWHRE().booleanValue())
							{
								break;
							}
							else
							{
								ListIterator L8=v_REFERENCES134.GetLoopCollection().listIterator();
								while (L8.hasNext())
								{
									Riferimento C8_REFERENCES133=(Riferimento)L8.next();
									// Each reference loads its custom data, then receives the
									// value for the current field through its own rendering helper
									// at the current field count.
									C8_REFERENCES133.loadRDatiPersonalizzati();
									RiferimentoRenderingHelper v_RRH = null;
									v_RRH = (RiferimentoRenderingHelper) C8_REFERENCES133.GetRenderingHelper();
									RiferimentoDatoPersonalizzatoInfo v_RDPI = null;
									v_RDPI = (RiferimentoDatoPersonalizzatoInfo) v_RRH.retrieveOwnerCdataFieldInfoAlreadyWithAddtionalProperties(C4_REFCDS);
									IDVariant v_INITIALVALUE = null;
									v_INITIALVALUE = C8_REFERENCES133.getRDatoPersonalizzato(v_RDPI);
									v_RRH.updateRenderingHelperProperty(v_RDPI,v_FIELDCOUNT,v_INITIALVALUE);
								}
								// Only active fields that were rendered advance the count, so
								// inactive fields leave no gaps in the numbering.
								v_FIELDCOUNT = IDL.Add(v_FIELDCOUNT,new IDVariant(1L));
							}
						}
					}
					// Layout is calculated once, after every field value has been written.
					PANEL.CalcLayout();
					// For a module that was already saved, RIFERIMENTI is reset to original after
					// the custom data loads and updates above.
					if (!v_MAINMODULE.Inserted())
					{
						v_MAINMODULE.RIFERIMENTI.SetOriginal();
					}
				}
				return 0;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("RiferimentoRenderingHelper", "prepareAndRender",_e);
		}
		return -1; 
	} 
	/**
	 * Uses 100 unless OVSUFICOFOUT is positive; for example an override of 0 gives 100, and an
	 * override of 25 gives 25.
	 */
	public IDVariant supportedFieldsCount()
	{
		StringBuffer v_REFERHELPTEXT=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try
		{
			TransCount=0;
			IDVariant v_SUPCUSDAFICO = null;
			v_SUPCUSDAFICO = new IDVariant(100L);
			if (super.getOVSUFICOFOUT().compareTo(new IDVariant(0L),true)>0)
			{
				v_SUPCUSDAFICO = new IDVariant(super.getOVSUFICOFOUT());
			}
			return v_SUPCUSDAFICO;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("RiferimentoRenderingHelper", "supportedFieldsCount",_e);
		}
		return new IDVariant(); 
	} 

	/**
	 * Returns false when the owner or its parent module is missing, otherwise the parent's lock
	 * state.
	 */
	public boolean ownerIsLocked()
	{
		StringBuffer v_REFERHELPTEXT=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try
		{
			TransCount=0;
			IDVariant v_OWNERISLOCKE = new IDVariant(0,1);
			Riferimento v_OWNER = null;
				v_OWNER = (Riferimento) super.OWNER;
				if (v_OWNER!=null)
				{
					MainModule v_PARENOFRIFER = null;
					v_PARENOFRIFER = (MainModule) v_OWNER.Parent();
					if (v_PARENOFRIFER!=null)
					{
						v_OWNERISLOCKE = new IDVariant(v_PARENOFRIFER.isLocked());
					}
				}
				return v_OWNERISLOCKE.booleanValue();
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("RiferimentoRenderingHelper", "ownerIsLocked",_e);
		}
		return false; 
	} 
	/**
	 * The first helper in the collection decides HEADER2's caption and visibility for the whole
	 * column; nothing changes if the panel has no HEADER2 field, which FindField reports as -1.
	 */
	private int initializeHeader2Column(IDCollection renderingHelperCollection)
	{
		StringBuffer v_REFERHELPTEXT=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try
		{
			TransCount=0;
			renderingHelperCollection.MoveFirst();
			RiferimentoRenderingHelper v_RH = null;
			v_RH = (RiferimentoRenderingHelper) renderingHelperCollection.GetAt();
			IDVariant v_HEADFIELINDE = null;
			v_HEADFIELINDE = new IDVariant(super.PANEL.FindField(new IDVariant("HEADER2").stringValue()));
			if (v_HEADFIELINDE.compareTo(new IDVariant(-1L),true)>0)
			{
				if (v_RH.shouldHeader2BeVisible())
				{
					// Column caption taken from the owner's reference type code.
					PANEL.set_Header(2,v_HEADFIELINDE.intValue(),v_RH.getHeader2Caption().stringValue());
				}
				else
				{
					// hide the HEADER2 column
					PANEL.SetFlags(2,v_HEADFIELINDE.intValue(), new IDVariant(0L).booleanValue() ? 2 : 0,
							2);
				}
			}
			return 0;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("RiferimentoRenderingHelper", "initializeHeader2Column",_e);
		}
		return -1; 
	} 
	/**
	 * A null collection is replaced by a new one; when the collection already has helpers, the
	 * first one's CDATAMAPPING is copied into the new helper before it is appended. Returns the
	 * collection, possibly new, or null after a logged exception.
	 */
	public static IDCollection addIntoExistingCollection(IDCollection existingCollection, RiferimentoRenderingHelper renderingHelper, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer v_REFERHELPTEXT=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try
		{
			TransCount=0;
			if (existingCollection == null)
			{
				existingCollection = new IDCollection();
			}
			if (new IDVariant(existingCollection.Count()).compareTo(new IDVariant(0L),true)>0)
			{
				existingCollection.MoveFirst();
				RiferimentoRenderingHelper v_TEMPLATE = null;
				v_TEMPLATE = (RiferimentoRenderingHelper) existingCollection.GetAt();
				if (v_TEMPLATE!=null && v_TEMPLATE.CDATAMAPPING!=null)
				{
					renderingHelper.copyCdataMappingFromTemplate(v_TEMPLATE.CDATAMAPPING);
				}
			}
			existingCollection.Add(renderingHelper);
			return existingCollection;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("RiferimentoRenderingHelper", "addIntoExistingCollection",_e);
		}
		return null; 
	} 
}
