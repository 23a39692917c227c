/*
 * Represents one row of the CDATA_TEXT_VALUES table as a document with five indexed properties:
 * text id, field id, module record id, text value and a flag. Their getters and setters go through
 * the base class's property store by index. The static metadata is built once and shared by all
 * instances, and GetMD adds application-level setup on each call. SetMainFrm links an instance to
 * the application object and in-memory database and allocates property storage the first time, so
 * the helper getters return null before it runs. Instances come from the constructors, from the
 * CreateMainModuleCDTextValue factory (which SetClassName can redirect), or from
 * GetConcreteInstance, which fills the field and record ids before the base class retrieves the
 * row.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDLinkedDoc;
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

public class MainModuleCDTextValue extends MainModuleCDValue
{
	/**
	 * Application object. SetMainFrm assigns it only while it is still null, so the first non-null
	 * value passed in stays for the life of the instance.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * In-memory database. Unlike MainFrm, it can be replaced later by a larger one.
	 */
	private IMDBObj IMDB;

	// Static properties: dummy implementations
	static public void ImdbInit(IMDBObj imdb) {
	}

	// Class constructor
	public MainModuleCDTextValue() {
	}

	// Class constructor with params
	public MainModuleCDTextValue(MyWebEntryPoint mainfrm, IMDBObj imdb) {
		// With a null mainfrm nothing is wired, so aVars stays unallocated until SetMainFrm is
		// called with a real application object.
		if (mainfrm != null)
			SetMainFrm(mainfrm, imdb);
	}

	// Set the Main Form and IMDB connections
	public void SetMainFrm(Object mainfrm, Object imdb) {

		// A new database counts as a change only when the object holds none yet or the new one
		// reports a larger DBSize. For example, a current size of 10 with an incoming size of 8
		// keeps the old one, while 12 replaces it.
		boolean IMDBChanged = imdb != null
				&& (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
		if (MainFrm == null || IMDBChanged) {
			if (MainFrm == null)
				MainFrm = (MyWebEntryPoint) mainfrm;
			IMDB = (IMDBObj) imdb;
			// Storage is allocated only once, with MAX_VARS + BASE_VARS = 5 + 0 = 5 slots, one per
			// property. MyMDOInit.Initialize runs right after, so later calls reuse the same
			// values.
			if (aVars == null) {
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD = GetMD();
			// Collections are numbered from 1. The metadata below declares zero of them, so this
			// loop gives nothing to set unless InitMetadata adds some.
			for (int i = 1; i <= MD.GetNumColl(); i++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// The base class is wired only on the same condition as above, so repeated calls with
			// the same or a smaller database do nothing.
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	// Get main application class
	public Object GetMainFrm() {
		return MainFrm;
	}

	// Get handle to document helper class
	public IDDocHelper GetDocHelper() {
		if (MainFrm != null)
			return MainFrm.DocHelper;
		else
			return null;
	}

	// Get in-memory DB object
	public Object GetIMDB() {
		return IMDB;
	}

	// Refresh UI
	public void RefreshUI() {
		if (MainFrm != null)
			MainFrm.set_RefreshUI(true);
	}

	// Get handle to list of currently modified documents
	public LinkedList GetModifiedList() {
		if (MainFrm != null)
			return MainFrm.DOModifiedList;
		else
			return null;
	}

	// Get handle to Database Schema cache
	public HashMap GetSchemaCache() {
		if (MainFrm != null)
			return MainFrm.SchemaCache;
		else
			return null;
	}

	// Get database connection
	public IDConnection GetDBObj(boolean Open) {
		try {
			// A null MainFrm or a failing connection object raises an exception here, which hands
			// the request to the base class implementation.
			if (Open)
				return MainFrm.QualibusDBObject.DBO();
			else
				return MainFrm.QualibusDBObject.GetDB();
		} catch (Exception _e) {
			return super.GetDBObj(Open);
		}
	}

	// Properties constants
	public static int MAIMODCDTEVA_IDCDATATEXT = 1;
	/**
	 * Each constant equals the index given to that property in the metadata below, so
	 * SetPropByIndex and the getters and setters stay aligned with it.
	 */
	public IDVariant getIDCDATATEXT() {
		return GetPropDirect(MAIMODCDTEVA_IDCDATATEXT);
	}
	public void setIDCDATATEXT(IDVariant NewValue) {
		ChangePropDirect(MAIMODCDTEVA_IDCDATATEXT, NewValue, false);
	}

	public static int MAIMODCDTEVA_IDCDATAFLD = 2;
	public IDVariant getIDCDATAFLD() {
		return GetPropDirect(MAIMODCDTEVA_IDCDATAFLD);
	}
	public void setIDCDATAFLD(IDVariant NewValue) {
		ChangePropDirect(MAIMODCDTEVA_IDCDATAFLD, NewValue, false);
	}

	public static int MAIMODCDTEVA_IDMODULRECID = 3;
	public IDVariant getIDMODULRECID() {
		return GetPropDirect(MAIMODCDTEVA_IDMODULRECID);
	}
	public void setIDMODULRECID(IDVariant NewValue) {
		ChangePropDirect(MAIMODCDTEVA_IDMODULRECID, NewValue, false);
	}

	public static int MAIMODCDTEVA_VALUE = 4;
	public IDVariant getVALUE() {
		return GetPropDirect(MAIMODCDTEVA_VALUE);
	}
	public void setVALUE(IDVariant NewValue) {
		ChangePropDirect(MAIMODCDTEVA_VALUE, NewValue, false);
	}

	public static int MAIMODCDTEVA_ISMODELLO = 5;
	public IDVariant getISMODELLO() {
		return GetPropDirect(MAIMODCDTEVA_ISMODELLO);
	}
	public void setISMODELLO(IDVariant NewValue) {
		ChangePropDirect(MAIMODCDTEVA_ISMODELLO, NewValue, false);
	}

	// other constants
	public static int MAX_VARS = 5;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;

	// Meta-data definition
	private static DOMDObj MDOMainModuleCDTextValue = null;

	// Get Meta-data definition (static)
	public static synchronized DOMDObj GetDOMD_MainModuleCDTextValue() {
		// The metadata is built on the first call and then cached. Every later call, from any
		// instance, gets the same object.
		if (MDOMainModuleCDTextValue != null)
			return MDOMainModuleCDTextValue;
		DOMDProp MDP;
		DOMDObj MD = new DOMDObj();
		// The cache is set before the fields are filled in, while the method lock is still held.
		MDOMainModuleCDTextValue = MD;
		DOMDLinkedDoc DOC;
		MD.ObjTag = "MainModuleCDTextValue";
		MD.ObjGUID = "E77C60E6-9063-4BBE-AFF6-A1D4DD5883E7";
		MD.UIName = "Main Module CD Text Value";
		MD.Services = 0;
		MD.BaseProps = 0;
		MD.BaseOtherProps = 0;
		MD.BaseColls = 0;
		// If the base class metadata cannot be found, the error is ignored and BaseMD stays unset.
		try { // Try retrieving Base Class Meta-data
			MD.BaseMD = MyMDOInit.GetMetaData("MainModuleCDValue");
		} catch (Exception _e) {
		}
		MD.DBCode = "CDATA_TEXT_VALUES";
		MD.DBSchema = "QassenzeUnitTests..";
		MD.SequenceCode = "CDATA_TEXT_VALUES_ID_CDATA_TEXT";
		MD.DBType = 256;
		// The tilde-wrapped names in these queries refer to this document's properties by tag,
		// such as IDCDATATEXT.
		MD.AddQuery(
				"8E8F2D30-D52C-4A05-AA01-B19B7A154128",
				"CDATATEXTVALUES_PK",
				"select 1 from CDATA_TEXT_VALUES where ID_CDATA_TEXT=~~IDCDATATEXT~~",
				"~~!IDCDATATEXT~~=~~IDCDATATEXT~~", 1);
		MD.AddQuery(
				"31DFFD8C-7AE6-4106-BCEB-870AC018868E",
				"CDATATEXTVALUES_FK_CDATA_TEXT_VALUES_ID_CDATA_FLD",
				"select 1 from CDATA_FIELDS where ID_CDATA_FLD=~~IDCDATAFLD~~",
				"Main Module Cdata Field Info§~~!IDCDATAFLD~~=~~IDCDATAFLD~~",
				3);
		MD.SetNumProp(5);
		MD.SetNumOtherProp(0);
		MDP = new DOMDProp();
		MD.SetProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "IDCDATATEXT";
		MDP.Name = "IDCDATATEXT";
		MDP.UIName = "ID CDATA TEXT";
		MDP.GUID = "2E846E3B-5945-4067-A56E-108C69FF50D8";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_CDATA_TEXT";
		MDP.PK = true;
		MDP.Nullable = false;
		MDP.Counter = true;
		MDP = new DOMDProp();
		MD.SetProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "IDCDATAFLD";
		MDP.Name = "IDCDATAFLD";
		MDP.UIName = "ID CDATA FLD";
		MDP.GUID = "9E9403F7-C5D1-4A06-B8A2-4A20D30D5D32";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// Links the field id to MainModuleDatoPersonalizzatoInfo. Slot 0 pairs that class's
		// IDCDATAFLD with this class's IDCDATAFLD.
		DOC = new DOMDLinkedDoc("MainModuleDatoPersonalizzatoInfo", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_CDATA_TEXT_VALUES_ID_CDATA_FLD");
		DOC.SetLinkedProp(0,
				MainModuleDatoPersonalizzatoInfo.MAIMODDAPEIN_IDCDATAFLD,
				MAIMODCDTEVA_IDCDATAFLD);
		MDP.DBCode = "ID_CDATA_FLD";
		MDP.FK = true;
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MD.SetProp(3, MDP);
		MDP.Index = 3;
		MDP.ObjTag = "IDMODULRECID";
		MDP.Name = "IDMODULERECID";
		MDP.UIName = "ID MODULE REC ID";
		MDP.GUID = "5C6F9DD2-3068-4F48-974A-1C84769911F9";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_MODULE_REC_ID";
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MD.SetProp(4, MDP);
		MDP.Index = 4;
		MDP.ObjTag = "VALUE";
		MDP.Name = "VALUE";
		MDP.UIName = "VALUE";
		MDP.GUID = "6196B3EF-921C-4AC1-8831-3E812AE3C89E";
		MDP.Visible = true;
		MDP.DataType = 9;
		MDP.MaxLength = 1073741823;
		MDP.vScale = 0;
		MDP.DBCode = "VALUE";
		MDP = new DOMDProp();
		MD.SetProp(5, MDP);
		MDP.Index = 5;
		MDP.ObjTag = "ISMODELLO";
		MDP.Name = "ISMODELLO";
		MDP.UIName = "ISMODELLO";
		MDP.GUID = "E598240D-7E4D-4BD9-A93A-8AEEA32AB8EC";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "ISMODELLO";
		MDP.Nullable = false;
		// The default here matches the "N" set in InitDefaults and OnInit.
		MDP.HasDefault = true;
		MD.SetNumColl(0);
		return MD;
	}

	// get Meta-data definition
	public DOMDObj GetMD() {
		DOMDObj md;
		md = GetDOMD_MainModuleCDTextValue();
		// Runs on every call against the shared static metadata, with the current application
		// object, which may be null.
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	// get Meta-data definition
	public DOMDObj GetMD(String ClassName) {
		try {
			// A lookup failure is printed to stderr and returns null instead of throwing.
			return MyMDOInit.GetMetaData(ClassName);
		} catch (Exception _e) {
			System.err
					.println("[MainModuleCDTextValue.GetMD] Exception while computing MetaData: "
							+ _e);
			return null;
		}
	}

	// Get new blank instance of sister class
	public IDDocument CreateDocument(java.lang.String ClassName) {
		try {
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			// The application object is asked only when the class registry returns null. If both
			// give null, the next line throws, and the method prints the error and returns null.
			if (d == null && MainFrm != null)
				d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		} catch (Exception _e) {
			System.err
					.println("[MainModuleCDTextValue.CreateDocument] Exception while creating document: "
							+ _e);
			return null;
		}
	}

	// Set default property values
	public void InitDefaults() {
		setISMODELLO(new IDVariant("N"));
		super.InitDefaults();
	}

	// Initialize document
	public void Init() throws java.lang.Exception {
		// Defaults are set before MDOInit.Init, so ISMODELLO already holds "N" when that runs.
		InitDefaults();
		MDOInit.Init(this);
	}

	// Set property by index
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		// Indexes 1 to 5 go to this class's setters, and any other index goes to the base class.
		if (Idx == MAIMODCDTEVA_IDCDATATEXT) {
			setIDCDATATEXT(NewValue);
		} else if (Idx == MAIMODCDTEVA_IDCDATAFLD) {
			setIDCDATAFLD(NewValue);
		} else if (Idx == MAIMODCDTEVA_IDMODULRECID) {
			setIDMODULRECID(NewValue);
		} else if (Idx == MAIMODCDTEVA_VALUE) {
			setVALUE(NewValue);
		} else if (Idx == MAIMODCDTEVA_ISMODELLO) {
			setISMODELLO(NewValue);
		} else
			super.SetPropByIndex(Idx, NewValue);
	}

	// get other property by index
	public Object GetOtherPropByIndex(int Idx) {
		return super.GetOtherPropByIndex(Idx);
	}
	// set other property by index
	public void SetOtherPropByIndex(int Idx, Object NewValue) {
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	// get collection by index
	public IDCollection GetCollByIndex(int Idx) {
		return super.GetCollByIndex(Idx);
	}

	//Get Master Query
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias,
			LinkedList ColAssignment) {
	}

	//Get Value Source
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment,
			IDCollection Coll, IDDocument DummyDoc) {
		String[] SqlText = new String[6];
		// SqlText is a new array, so its first slot is null and the base class produces the value
		// source.
		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();
		for (int i = 0; i < 6; i++)
			if (SqlText[i] != null) {
				SQL.append(SqlText[i]);
				if (i == 2) { // WHERE clause
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),
							new IDVariant(2L), AddWC);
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

	//Validate document
	public void InternalValidate(int Reason, IDVariant bError) {
		MDOInit.InternalValidate(this, Reason, bError);
	}


	//get SQL Expression for Property
	public String GetDBExpr(int PropIdx) {
		// Returns an empty string for every property index.
		return "";
	}

	// Create new class instance
	public static MainModuleCDTextValue CreateMainModuleCDTextValue() {
		return CreateMainModuleCDTextValue(null, null);
	}

	// Create new class instance
	public static MainModuleCDTextValue CreateMainModuleCDTextValue(
			Object mainfrm, Object imdb) {
		return CreateMainModuleCDTextValue(mainfrm, imdb, null);
	}

	// Create new class instance
	public static MainModuleCDTextValue CreateMainModuleCDTextValue(
			Object mainfrm, Object imdb, Object mainfrmCF) {
		MainModuleCDTextValue newobj = null;
		// With no class name set through SetClassName, the constructor is called directly with
		// both arguments cast.
		if (ClassName == null)
			newobj = new MainModuleCDTextValue((MyWebEntryPoint) mainfrm,
					(IMDBObj) imdb);
		else {
			// When mainfrm is null the fallback object is used. If that is null too, the method
			// returns null.
			if (mainfrm == null)
				mainfrm = mainfrmCF;
			if (mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint) mainfrm)
						.GetApplication();
				// A name without a dot goes to the application itself. For a dotted name such as
				// "Comp.Sub.Doc", the part before the last dot ("Comp.Sub") picks the component
				// and "Doc" is created there.
				if (ClassName.lastIndexOf('.') == -1)
					newobj = (MainModuleCDTextValue) app
							.CreateDocument(ClassName);
				else {
					String CompNameSpace = ClassName.substring(0, ClassName
							.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
						newobj = (MainModuleCDTextValue) cmp
								.CreateDocument(ClassName
										.substring(ClassName.lastIndexOf('.') + 1));
					else {
						// An unknown component is reported as a message with the class name
						// attached, and the method returns null.
						app
								.getDTTObj()
								.AddMsg(
										1,
										"",
										191,
										"CreateMainModuleCDTextValue",
										"Can't find component "
												+ CompNameSpace
												+ " while handling MainModuleCDTextValue class factory");
						app.getDTTObj().AddParameter("", "", "ClassName",
								ClassName);
					}
				}
			}
		}
		return newobj;
	}

	// Set class name for Class Factory
	private static String ClassName = null;

	/**
	 * Affects every later factory call across the process, since the field is static.
	 */
	static synchronized public void SetClassName(String cn) {
		ClassName = cn;
	}

	// Set the concept of a property
	public static void SetPropertyConcept(IDVariant PropIdx,
			IDVariant Concept) {
		DOMDObj MD;
		DOMDProp MPR;
		// The change goes into the shared static metadata, so every instance sees it. Locking on
		// the property object guards only this write.
		MD = GetDOMD_MainModuleCDTextValue();
		MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}

	// Show main form for this document
	public WebForm Show(int OpenAs) {
		DOMDObj MD = GetMD();
		// This local ClassName hides the static factory field. OnShow may change the form name,
		// and an empty result means no form is opened and null is returned.
		IDVariant ClassName = new IDVariant(
				MD.FormName);
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0) {
			return WebForm.NewInstance((WebEntryPoint) GetMainFrm(),
					(IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
		}
		return null;
	}

	// Return TRUE if object is MainModuleCDTextValue
	public static boolean IsMyInstance(Object obj) {
		return (obj instanceof MainModuleCDTextValue);
	}

	// Return the class name, with or without package
	public static String GetClassName(boolean FullName) {
		// Cutting the package name length plus 1 drops the package and its dot, so
		// "ValleRio.MainModuleCDTextValue" becomes "MainModuleCDTextValue".
		if (FullName)
			return MainModuleCDTextValue.class.getName();
		else if (Glb.ClassWithPackage(MainModuleCDTextValue.class))
			return MainModuleCDTextValue.class.getName().substring(
					MainModuleCDTextValue.class.getPackage().getName()
							.length() + 1);
		else
			return MainModuleCDTextValue.class.getName();
	}

	/**
	 * Passes straight to the base class with nothing added.
	 */
	public void AfterSQLQuery(IDVariant SQLQuery,
			IDVariant Type,
			IDCachedRowSet RecordSet,
			IDVariant Error) {
		super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
	}

	/**
	 * Passes straight to the base class with nothing added.
	 */
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName,
			DOMDProp PropertyDefinition) {
		super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
	}

    public void OnInit() {
		StringBuffer Msg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			// Sets the same "N" as InitDefaults. Errors go to the application's error object.
			setISMODELLO(new IDVariant("N"));
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("MainModuleCDTextValue", "OnInit", _e);
		}
    }
    
    /**
     * Builds a blank instance tied to the given application and database, copies in the field id
     * from cDataFieldInfo and the module record id, then returns whatever the base class's
     * tryRetrievingInstance gives for that pair. Any exception is reported and gives null.
     */
    public static MainModuleCDValue GetConcreteInstance(IDVariant mainID, MainModuleDatoPersonalizzatoInfo cDataFieldInfo, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		StringBuffer Msg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			MainModuleCDTextValue v_CDTV = null;
			v_CDTV=new MainModuleCDTextValue(MainFrm, IMDB);
			v_CDTV.setIDCDATAFLD(cDataFieldInfo.getIDCDATAFLD());
			// The record id is wrapped in a new IDVariant before it is stored.
			v_CDTV.setIDMODULRECID(new IDVariant(mainID));
			return v_CDTV.tryRetrievingInstance();
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("MainModuleCDTextValue", "GetConcreteInstance", _e);
			return null;
		}
    }
    
	/**
	 * Returns 0 after storing the text, or -1 after reporting an exception through the
	 * application's error object.
	 */
	public int setValue(IDVariant value) {
		StringBuffer Msg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			setVALUE(new IDVariant(value));
			return 0;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("MainModuleCDTextValue", "setValue", _e);
			return -1;
		}
	}
}
