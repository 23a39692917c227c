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
import com.progamma.is.IDPanel;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.ListIterator;

public class MainModuleCdataRenderingHelper extends RenderingHelper {

 	
	private MyWebEntryPoint MainFrm;		// Current MainForm pointer
	private IMDBObj IMDB;				// Current IMDB pointer
	
	// Statics for Class Factory and other services
	private static String ClassName = null;			// ClassName of this object (prevally used for Class Factory)
	public static int MAX_VARS = 0;
	public static int BASE_VARS = 263;
	public static int BASE_COLLS = 0;
	private static DOMDObj MDOMainModuleCdataRenderingHelper = null;	// Metadata for this object
	public static void ImdbInit(IMDBObj IMDB) {
	}
	
	public MainModuleCdataRenderingHelper() { }
	
    public MainModuleCdataRenderingHelper(MyWebEntryPoint w, IMDBObj imdb) {
    	if(w != null) {
    		SetMainFrm(w,imdb);
    	}
    }

	public void SetMainFrm(Object MainFrm, Object imdb) {
		boolean IMDBChanged = false;
		// The database only counts as changed when a non-null one reports a larger DBSize than the
		// current one, so a smaller or equal one leaves everything as is.
		if (imdb == null) { IMDBChanged = false; } 
		else if (IMDB == null) { IMDBChanged = true; } 
		else { if( ((IMDBObj) imdb).DBSize() > IMDB.DBSize() ) { IMDBChanged = true; } }

    	if ((this.MainFrm == null) || IMDBChanged) {
    		// The main form is bound only the first time; a later call with a larger database
    		// rebinds the database but keeps the original form.
    		if ((this.MainFrm == null)) { this.MainFrm = (MyWebEntryPoint) MainFrm; }
    		this.IMDB = (IMDBObj) imdb;
    		if (aVars == null) {
   				// Slots are allocated once per instance, MAX_VARS + BASE_VARS (0 + 263 = 263), and
   				// the defaults are loaded only on that first allocation.
   				aVars = new IDVariant[ (MAX_VARS + BASE_VARS) ];
        		MyMDOInit.Initialize(this);
    		}
    		DOMDObj MD = this.GetMD();
    		// Collection indexes are 1-based, and every collection is repointed to the same form
    		// and database as this object.
    		for (int i=1; i <= MD.GetNumColl(); i++) {
    			IDCollection c = GetCollByIndex(i);
    			c.set_MainFrm(this.MainFrm);
    			c.set_imdb(imdb);
    		}
    		super.SetMainFrm(MainFrm, imdb);
    	} 
	}

	public Object GetMainFrm() {
		return MainFrm;
	}
	
	public IDDocHelper GetDocHelper() {
		if (MainFrm != null) {
			return MainFrm.DocHelper;
		} else { return null; }
	}
	
	public Object GetIMDB() {
		return IMDB;
	}
	
	public void RefreshUI() {
		if (MainFrm != null) {
			MainFrm.set_RefreshUI(true);
		}
	}
	
	public LinkedList GetModifiedList() {
		if (MainFrm != null) {
			return MainFrm.DOModifiedList;
		}
		return null;
	}

	public HashMap GetSchemaCache() {
		if (MainFrm != null) {
			return MainFrm.SchemaCache;
		} else {
			return null;
		}
	}

	public IDConnection GetDBObj(boolean Open) {
		return super.GetDBObj(Open);
	}
	
	/**
	 * The metadata is a single lazily built object shared by all instances, so building it is
	 * synchronized to run only once.
	 */
	public static synchronized DOMDObj GetDOMD_MainModuleCdataRenderingHelper() {
		if (MDOMainModuleCdataRenderingHelper != null) {
			return MDOMainModuleCdataRenderingHelper;
		} 
		MDOMainModuleCdataRenderingHelper = new DOMDObj();
		MDOMainModuleCdataRenderingHelper.ObjTag = "MainModuleCdataRenderingHelper";
		MDOMainModuleCdataRenderingHelper.ObjGUID = "B77F88B6-5A90-4D8E-89D0-0D00B318D5F1";
		MDOMainModuleCdataRenderingHelper.UIName = "Main Module Cdata Rendering Helper";
		MDOMainModuleCdataRenderingHelper.Services = 0;
		MDOMainModuleCdataRenderingHelper.BaseProps = 263;
		MDOMainModuleCdataRenderingHelper.BaseOtherProps = 3;
		MDOMainModuleCdataRenderingHelper.BaseColls = 0;
		
		// If the base RenderingHelper metadata cannot be loaded, the error is swallowed and BaseMD
		// is left unset.
		try {
			MDOMainModuleCdataRenderingHelper.BaseMD = MyMDOInit.GetMetaData("RenderingHelper");
		} catch (Exception e) {}
		
		MDOMainModuleCdataRenderingHelper.SetNumProp(0);
		MDOMainModuleCdataRenderingHelper.SetNumOtherProp(0);
		MDOMainModuleCdataRenderingHelper.SetNumColl(0);

		return MDOMainModuleCdataRenderingHelper;
	}
	
	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_MainModuleCdataRenderingHelper();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}
	
	public DOMDObj GetMD(String ClassName) {
		try {
			return MyMDOInit.GetMetaData(ClassName);
		} catch (Exception e) {
			System.err.println("[MainModuleCdataRenderingHelper.GetMD] Exception while computing MetaData: " + e );
			return null;
		}
	}
	
	// Create document tecniques
	public IDDocument CreateDocument(String ClassName) {
		try {
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if ((d == null) && (MainFrm != null)) {
				d = MainFrm.CreateDocument(ClassName);
			}
			d.SetMainFrm(MainFrm,IMDB);
			return d;
		} catch (Exception e) {
			System.err.println("[MainModuleCdataRenderingHelper.CreateDocument] Exception while creating document: " + e );
			return null;
		}
	}
	
	
	
	public void InitDefaults() {
		super.InitDefaults();
	}

	public void Init() throws Exception {
		InitDefaults();
		MDOInit.Init(this);
	}
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		super.SetPropByIndex(Idx,NewValue);
	}
	public Object GetOtherPropByIndex(int Idx) {
		return super.GetOtherPropByIndex(Idx);
	}
	public void SetOtherPropByIndex(int Idx, Object NewValue) {
		super.SetOtherPropByIndex(Idx,NewValue);
	}
	public IDCollection GetCollByIndex(int Idx) {
		return super.GetCollByIndex(Idx);
	}

	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
		super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
	}

	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
		String SqlText[] = new String[6];
		// SqlText is freshly allocated here, so its first slot is null and the inherited value
		// source is the path taken.
		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
		} else {
			StringBuffer SQL = new StringBuffer();
			for(int i=0; i < 6 ; i++) {
				if (SqlText[i] != null) {
					SQL.append(SqlText[i]);
					if (i == 2) {
						IDVariant AddWC = new IDVariant();
						DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
						if (AddWC.stringValue().length() > 0) {
							if (SqlText[i].length() == 0) {
								SQL.append(" where ");
							} else {
								SQL.append(" and ");
							}
							SQL.append(AddWC);
						}
					}
				}
			}
			SQLStmt.set(new IDVariant(SQL.toString()));
		}
	}

	public void InternalValidate(int Reason, IDVariant bError) {
		MDOInit.InternalValidate(this, Reason, bError);
	}

	public String GetDBExpr(int PropIdx) {
		return super.GetDBExpr(PropIdx);
	}


	public static MainModuleCdataRenderingHelper CreateMainModuleCdataRenderingHelper() {
		return CreateMainModuleCdataRenderingHelper(null, null);
	}

	public static MainModuleCdataRenderingHelper CreateMainModuleCdataRenderingHelper(Object mainfrm, Object imdb) {
		return CreateMainModuleCdataRenderingHelper(mainfrm, imdb, null);
	}


	public static MainModuleCdataRenderingHelper CreateMainModuleCdataRenderingHelper(Object mainfrm, Object imdb, Object mainfrmCF) {
		MainModuleCdataRenderingHelper newobj = null;
		if (ClassName == null) {
			newobj = new MainModuleCdataRenderingHelper( (MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
		} else {
			// The class-factory form is used only when both mainfrm and mainfrmCF are
			// null-checked; if both are null the result is null.
			if (mainfrm == null) { mainfrm = mainfrmCF; }
			if (mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				if (ClassName.lastIndexOf('.') == -1) {
					newobj = (MainModuleCdataRenderingHelper) app.CreateDocument(ClassName);
				} else {
					// The part before the last dot selects the component and the rest is the class
					// inside it, e.g. "a.b.Cls" gives namespace "a.b" and class "Cls".
					String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null) {
						newobj = (MainModuleCdataRenderingHelper) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					} else {
						// An unknown component is only logged to the debug trace, and the method
						// returns null.
						app.getDTTObj().AddMsg(1, "", 191, "CreateMainModuleCdataRenderingHelper", "Can't find component " + CompNameSpace + " while handling MainModuleCdataRenderingHelper class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}
	
	public static synchronized void SetClassName(String cn) {
		ClassName = cn;
	}
	
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		DOMDObj MD = GetDOMD_MainModuleCdataRenderingHelper();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		// The property metadata is shared by every instance, so the concept is written under its
		// own lock.
		synchronized(MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}

	// ============================================================
	// Show  Começo
	// ============================================================
	
	public WebForm Show(int OpenAs) {
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		// OnShow may replace the form name; an empty name means no form is opened and null is
		// returned.
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0) {
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
		} else {
			return null;
		}
	}
	
	public static boolean IsMyInstance(Object obj) {
		return (obj instanceof MainModuleCdataRenderingHelper);
	}

	public static String GetClassName(boolean FullName) {
		// The short form drops the package and its dot, e.g.
		// "ValleRio.MainModuleCdataRenderingHelper" becomes "MainModuleCdataRenderingHelper".
		return ((FullName) ? MainModuleCdataRenderingHelper.class.getName() :
			((Glb.ClassWithPackage(MainModuleCdataRenderingHelper.class)) ? MainModuleCdataRenderingHelper.class.getName().substring(MainModuleCdataRenderingHelper.class.getPackage().getName().length()+1) : MainModuleCdataRenderingHelper.class.getName()));
	}
	
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
		super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
	}
	
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
		super.OnGetNamedPropertyDefinition(PropertyName,PropertyDefinition);
	}

// GEN
public static MainModuleCdataRenderingHelper Create(MainModule mainModule, IDPanel panel, IDVariant verticalGap, IDVariant horizontalGap, IDVariant MaxFieldLeftPosition, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
  StringBuffer LogMessage;
  LogMessage = new StringBuffer();
  int TransCount = 0;// GEN
  int ReturnStatus = 0;// GEN

  try {
    // GEN
    TransCount = 0;// GEN
    // Local Variables
    MainModuleCdataRenderingHelper 	v_CH			= null;
    
    // Function body

    // Initialize Controller Helper
    //
    v_CH	=   new MainModuleCdataRenderingHelper(MainFrm, IMDB);
    // The owner is set before the module receives this helper, so anything reached through
    // SetRenderingHelper already sees a helper with its owner.
    v_CH.setOwner(mainModule);	// the new helper refers to its owner module
    mainModule.SetRenderingHelper(v_CH);
    v_CH.PANEL = panel;
    if (panel != null) {
        v_CH.setLAYOUTTYPE( new IDVariant(panel.Layout()) );
        panel.SetQueryDocument(0,v_CH, 	new IDVariant( -1L).booleanValue());
    }
    // Layout cursors start at the top-left, with no current group (-1).
    v_CH.setCURRLEFTPOSI( 	new IDVariant( 0L));
    v_CH.setCURRETOPPOSI( 	new IDVariant( 0L));
    v_CH.setCURREGROUPID( 	new IDVariant( -1L));
    v_CH.setHORIZONTAGAP( 	new IDVariant( horizontalGap ));        
    v_CH.setVERTICALGAP( 	new IDVariant( verticalGap));           
    v_CH.setMAXFIELEFPOS( 	new IDVariant( MaxFieldLeftPosition));          
    // Zero means no override, so supportedFieldsCount() falls back to its hard limit.
    v_CH.setOVSUFICOFOUT( 	new IDVariant( 0L));        

    return v_CH;
  } catch (Exception _e) {
    // MainFrm is the parameter here; if it is null, this handler itself throws.
    MainFrm.ErrObj.ProcError("MainModuleCdataRenderingHelper", "Create", _e);
    return null;
  }
} 
// GEN END

// GEN
public int setModuleFieldValue(IDVariant index, IDVariant ModuleID, IDVariant ModuleDescription, DatoPersonalizzatoInfo datoPersonalizzatoInfo) {
  StringBuffer LogMessage;
  LogMessage = new StringBuffer();
  int TransCount = 0;// GEN
  int ReturnStatus = 0;// GEN

  try {
    // GEN
    TransCount = 0;// GEN
    // Local Variables
    DatoPersonalizzatoInfo	v_DPI		= null;
    IDDocument 				v_DOC 		= null;
    MainModule 				v_MM		= null;
    
    // Function body
    
    // Set the value of the field
    //
    SetPropByIndex( index.intValue() , ModuleDescription );
    
    // Store the custom data info on the owner module, keyed by the module ID
    //
    v_DPI   	= datoPersonalizzatoInfo;
    v_DOC   	= super.getOwner();
    // Without an owner the custom data info is not stored, yet 0 is still returned.
    if(v_DOC != null)
    {
    	v_MM  =(MainModule) v_DOC;
    	v_MM.SetCustomData( IDL.ToString(ModuleID), v_DPI);
    }

    return 0;
  } catch (Exception _e) {
    MainFrm.ErrObj.ProcError("MainModuleCdataRenderingHelper", "setModuleFieldValue", _e);
    return -1;
  }
} 
// GEN END

// GEN
private IDVariant computeDescription(IDVariant mainModuleMainId, MainModuleDatoPersonalizzatoInfo mainModuelDatoPersonalizzatoInfo) {
  StringBuffer LogMessage;
  LogMessage = new StringBuffer();
  int TransCount = 0;// GEN
  int ReturnStatus = 0;// GEN

  try {
    // GEN
    TransCount = 0;// GEN
    // Local Variables
    IDVariant     			v_DESCRIPTION= 	new IDVariant( 0, 5 ) ;
    MainModule         		v_MAINMODULE =	null ;
    IDVariant      			v_CDFIELMAINID =null;
    IDVariant      			v_ISCONTATTO=	new IDVariant( 0, 1 );
    MainModuleDatoPersonalizzatoInfo    v_MMCFI = null ;
    IDVariant      			v_MODULKORDAPP = null ;
    // DOCUMENTS
    Contatto      			C   		= 	null ;			// the contact
    
    // Function body
    //
    // Initialization
    //
    v_CDFIELMAINID 		= new IDVariant( mainModuleMainId  ) ;			// the custom data value is the main ID of the referenced record
    v_MMCFI  			= mainModuelDatoPersonalizzatoInfo;
    // v_ISCONTATTO is passed in and read afterwards to choose between the contact branch and the
    // generic module branch.
    v_MODULKORDAPP 		= v_MMCFI.getRelatedKordApp(v_ISCONTATTO);
    
    // Compute the description of the requested module
    //
    if( v_MODULKORDAPP.compareTo( new IDVariant( 0L ) , true  ) > 0 )  // module is valid
    {
    	if( v_CDFIELMAINID.compareTo( new IDVariant( 0L ) , true  ) > 0 )  // the custom data field already has a value assigned
    	{
    		if( v_ISCONTATTO.booleanValue() )
    		{
    			// retrieve the contact with ID == v_CDFIELMAINID
    			C  	= Contatto.get( v_CDFIELMAINID, MainFrm, IMDB );
    			
    			if (C != null) {
    				// surname, name and the description of the contact's account
    				v_DESCRIPTION 		= C.getFullDescription();
    			}
    			
    		}else{
    			v_MAINMODULE 	= MainModule.retrieve( v_MODULKORDAPP,  v_CDFIELMAINID,  new IDVariant("normalZeroLevels") , MainFrm, IMDB ) ;		// object for the main module data
    			if (v_MAINMODULE != null ){   
    				v_DESCRIPTION =  v_MAINMODULE.getDescription() ; 
    			}
    		}
    	}
    }
    return v_DESCRIPTION;
  } catch (Exception _e) {
    MainFrm.ErrObj.ProcError("MainModuleCdataRenderingHelper", "computeDescription", _e);
    // On any error an empty variant is returned, so callers get no description.
    return new IDVariant();
  }
} 
// GEN END

// GEN
public IDVariant computePropertyValueForModuleType(DatoPersonalizzatoInfo cfi, IDVariant currentCFIValue) {
	StringBuffer LogMessage;
 LogMessage = new StringBuffer();
 int TransCount = 0;// GEN
 int ReturnStatus = 0;// GEN

 try {
   // GEN
   TransCount = 0;// GEN
   // Local Variables
   IDVariant     			v_INTEGERVALUE= null ;
   MainModuleDatoPersonalizzatoInfo    	v_MMDPI= 	null ;
   IDVariant     			v_DESCRIPTION=	null ;
   
   // Function body
   //
   // Compute the INTEGER customdata value of the CURRENT TYPE custom data field
   //
	v_INTEGERVALUE	= IDL.ToInteger( currentCFIValue );
	
	// Call standard code for the actual calculation
	// 
	v_MMDPI 		= (MainModuleDatoPersonalizzatoInfo) cfi;
	v_DESCRIPTION   = computeDescription( v_INTEGERVALUE , v_MMDPI  );
	
	return v_DESCRIPTION;
 } catch (Exception _e) {
   MainFrm.ErrObj.ProcError("MainModuleCdataRenderingHelper", "computePropertyValueForModuleType", _e);
   return new IDVariant();
 }
} 
// GEN END

// GEN
public IDVariant getFieldPanelIndex(IDVariant fieldCount) {
  StringBuffer LogMessage;
  LogMessage = new StringBuffer();
  int TransCount = 0;// GEN
  int ReturnStatus = 0;// GEN

  try {
    // GEN
    TransCount = 0;// GEN
    
    // Function body
    //
    // Compute the panel property index. Do so by excluding the first property (note that property to render are indexed from 1)
    //
    return     IDL.Sub( fieldCount , new IDVariant( 1L ));
    
  } catch (Exception _e) {
    MainFrm.ErrObj.ProcError("MainModuleCdataRenderingHelper", "getFieldPanelIndex", _e);
    return new IDVariant();
  }
} 
// GEN END






// GEN
public int renderGroup(IDVariant sectionName) {
  StringBuffer LogMessage;
  LogMessage = new StringBuffer();
  int TransCount = 0;// GEN
  int ReturnStatus = 0;// GEN

  try {
    // GEN
    TransCount = 0;// GEN
    // Local Variables
    IDVariant     			v_GROUPHEADER= 	null ;
    IDVariant     			v_GROUPFLAGS = 	null ;
    IDVariant     			v_GROUPINDEX = 	null ;
    
    // Function body
    if ( super.PANEL  == null ) { // GEN
      // Without a panel nothing is drawn and CURREGROUPID keeps its previous value.
      return 0;
    }
    //
    // Called by prepareAndRender(): add a group for the section
    // and store its index in CURREGROUPID
    //
    v_GROUPHEADER 	= IDL.Upper( (IDL.Trim( sectionName, true, true )));
    // The flags combine to 0 | 2 | 1 = 3.
    v_GROUPFLAGS 	= new IDVariant( ((new IDVariant( 0L ).intValue() | new IDVariant( 2L ).intValue()) | new IDVariant( 1L ).intValue()));
    v_GROUPINDEX 	= new IDVariant( super.PANEL.AddGroup( 1, v_GROUPHEADER.stringValue(), (v_GROUPFLAGS.intValue()), (new IDVariant( MyGlb.VIS_CUSTDATASTYL ).intValue()) ));

    // make the group collapsible
    super.PANEL.bGroups( v_GROUPINDEX.intValue() ).set_Collapsible(( new IDVariant( -1L ).booleanValue() ));
    super.PANEL.SetHeaderSize(1, 	v_GROUPINDEX.intValue(), new IDVariant(0L).intValue(), new IDVariant(150L).intValue());    	
    // The layout is recalculated after the header size is set, and the group index is stored only
    // after that.
    super.PANEL.CalcLayout();

    setCURREGROUPID( 	new IDVariant( v_GROUPINDEX  ));
    
    return 0;
  } catch (Exception _e) {
    MainFrm.ErrObj.ProcError("MainModuleCdataRenderingHelper", "renderGroup", _e);
    return -1;
  }
} 
// GEN END


//GEN
public int prepareAndRender(IDVariant renderMandatoryOnly, IDVariant extraParams, IDVariant idResult) {
 StringBuffer LogMessage;
 LogMessage = new StringBuffer();
 int TransCount = 0;// GEN
 int ReturnStatus = 0;// GEN

 try {
   // GEN
   TransCount = 0;// GEN
   // Function body
   //
   // Reset current context helper position
   //
   setCURRETOPPOSI( 	new IDVariant( 0L));
   setCURRLEFTPOSI( 	new IDVariant( 0L));
   // The overflow flag is cleared so that a previous run cannot stop this one early.
   setFIELIMEXWHRE( 	new IDVariant( 0L));			//  THIS THE OVERSIZE FIELMAX FIELD IT IS 0 (no )
   
   // Preselect properties (what is actually there and load 'em into the RenderingHelper with all the additional info)
   //
	MainModule v_MAINMODULE =null;
	v_MAINMODULE  = (MainModule) super.OWNER;

	// Retrieve the list of available customdata sections and process them
	//
	IDCollection v_SECTIONS =null;
   
	if( renderMandatoryOnly.booleanValue() )
	{
		v_SECTIONS = v_MAINMODULE.getMandatoryCustomdataSections();
	}else
	{
	// else, all the available sections
		v_SECTIONS = v_MAINMODULE.GetAvailableCustomDataSections( null );
	}
   
   IDVariant     			v_FIELDCOUNT =null;
   // The counter starts at 1 and is not reset per section, so the field limit applies across all
   // sections together.
   v_FIELDCOUNT = new IDVariant( 1L );
   
	// Retrieve and handle the entire list
	//
	    ListIterator L4 = v_SECTIONS.GetLoopCollection().listIterator();
	    while ( L4.hasNext()) {
	      CdataSection C4 = (CdataSection)L4.next();
	      if (super.getFIELIMEXWHRE().booleanValue()) break;
	      if( C4.shouldSkipRendering() )
		  {
			continue;
		  }
	      renderGroup( C4.getNAME());
	      // Each new section restarts at the left edge, while the top position keeps advancing.
	      setCURRLEFTPOSI( 	new IDVariant( 0L));
		
	      // Handle all custom data fields for the specific section
	      //
		ListIterator L7 = C4.CDATFIELINFO.GetLoopCollection().listIterator();
		while ( L7.hasNext()) {
			MainModuleDatoPersonalizzatoInfo C7 = (MainModuleDatoPersonalizzatoInfo)L7.next();
			// Inactive fields are skipped without consuming a slot in the counter.
			if( !(C7.getACTIVE().equals( new IDVariant( "Y" ), true  )) )  continue;

			// Only supportedFieldsCount() fields can be rendered. If more set a flag
			//
			setFIELIMEXWHRE( 	new IDVariant( (v_FIELDCOUNT.compareTo( supportedFieldsCount() , true  ) > 0) ));
			if (super.getFIELIMEXWHRE().booleanValue() )		// IF the field exceeds the max number of fields available
			{									    // then quit
				// This break leaves the current section; the section loop then stops before
				// adding any further group header.
				break;
			}
			// Linearly advance over the fields and allocate the vertical space
			//
			MainModuleDatoPersonalizzatoInfo v_CFI =null;
			v_CFI = (MainModuleDatoPersonalizzatoInfo) retrieveOwnerCdataFieldInfoAlreadyWithAddtionalProperties( C7 );
            // Fields whose info cannot be retrieved are skipped and do not advance the counter.
            if (v_CFI != null) {	
       			UrlToken v_UT =null;
				v_UT = (UrlToken) v_MAINMODULE.GetObjTag( new IDVariant( "URL_TOKEN" ));
				if( v_UT != null )
				{  
					v_CFI.URLTOKEFORUI = v_UT; 
				}
				IDVariant v_VALUE =null;
				v_VALUE =  v_MAINMODULE.getDatoPersonalizzatoValueAsString(v_CFI); 
				updateRenderingHelperProperty( v_CFI,  v_FIELDCOUNT , v_VALUE ) ;
            
				// The counter advances only after a field has actually been placed.
				v_FIELDCOUNT =  IDL.Add( v_FIELDCOUNT, new IDVariant( 1L ));		
          }
		}				    
	    } /* while */
   
   return 0;
 } catch (Exception _e) {
   MainFrm.ErrObj.ProcError("MainModuleCdataRenderingHelper", "prepareAndRender", _e);
   return -1;
 }
} 
// GEN END


// GEN
public IDVariant supportedFieldsCount() {

 StringBuffer LogMessage;
 LogMessage = new StringBuffer();
 int TransCount = 0;// GEN
 int ReturnStatus = 0;// GEN
 try {
   // GEN
   TransCount = 0;// GEN
   // Local Variables
   IDVariant      			v_SUPCUSDAFICO	= 	null ;
   
   // Function body
   //
	v_SUPCUSDAFICO 		= new IDVariant( 250L );
	// Only a positive override replaces the hard limit of 250; zero or negative keeps 250.
	if( super.getOVSUFICOFOUT().compareTo( new IDVariant( 0L ) , true  ) > 0  )   // an override count is set
	{						 // use it instead of the hard limit
		v_SUPCUSDAFICO 		= new IDVariant( super.getOVSUFICOFOUT());
	}
   
	return    v_SUPCUSDAFICO;
 } catch (Exception _e) {
   MainFrm.ErrObj.ProcError("MainModuleCdataRenderingHelper", "supportedFieldsCount", _e);
   return new IDVariant();
 }
} 
// GEN END


// GEN 
public boolean ownerIsLocked() {
  StringBuffer LogMessage;
  LogMessage = new StringBuffer();
  int TransCount = 0;// GEN
  int ReturnStatus = 0;// GEN
  try {
    // GEN
    TransCount = 0;// GEN
    // Function body
    MainModule v_MM =null;
    v_MM = (MainModule) super.OWNER;
    // If there is no owner, the resulting exception is reported and false is returned.
    return    v_MM.isLocked();

  } catch (Exception _e) {
    MainFrm.ErrObj.ProcError("MainModuleCdataRenderingHelper", "ownerIsLocked", _e);
    return false;
  }
} 
// GEN END

}
