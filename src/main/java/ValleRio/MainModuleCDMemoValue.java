/*
 * Maps one row of the CDATA_MEMO_VALUES table to a document object with five IDVariant properties,
 * which are read and written through getters and setters or by numeric index through
 * SetPropByIndex. The table layout, keys, checking queries and the link to
 * MainModuleDatoPersonalizzatoInfo live in one metadata object, built lazily by
 * GetDOMD_MainModuleCDMemoValue and shared by every instance. An instance must be attached to a
 * web entry point and an in-memory database through SetMainFrm, by the two-argument constructor or
 * a factory, before GetDocHelper, GetModifiedList and GetSchemaCache return anything but null. The
 * static factories construct directly or, once SetClassName has been called, ask the application
 * or a named component to create the document. GetConcreteInstance builds an instance keyed by
 * field and record and returns it as the base type, while setValue stores the memo text.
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

public class MainModuleCDMemoValue extends MainModuleCDValue {

	/**
	 * Entry point, set on the first SetMainFrm call that finds it null; later calls never replace
	 * it, and every null-checking helper below reads through it.
	 */
	private MyWebEntryPoint MainFrm;

	/**
	 * In-memory database; SetMainFrm replaces it whenever a non-null one with a larger DBSize
	 * arrives, and CreateDocument hands it to the documents it makes.
	 */
	private IMDBObj IMDB;

	/**
	 * Class-factory override. While it is null the factories call the constructor directly;
	 * otherwise they create the document by this name, which may carry a component namespace
	 * before its last dot.
	 */
	private static String ClassName = null;



	// CDATA_MEMO_VALUES.ID_CDATA_MEMO
	public static int MAIMODCDMEVA_IDCDATAMEMO = 1;

	// CDATA_MEMO_VALUES.ID_CDATA_FLD
	public static int MAIMODCDMEVA_IDCDATAFLD = 2;

	// CDATA_MEMO_VALUES.ID_MODULE_REC_ID
	public static int MAIMODCDMEVA_IDMODULRECID = 3;

	// CDATA_MEMO_VALUES.VALUE
	public static int MAIMODCDMEVA_VALUE = 4;

	// CDATA_MEMO_VALUES.ISMODELLO
	public static int MAIMODCDMEVA_ISMODELLO = 5;

	// Class specific data
	// Number of data fields
	public static int MAX_VARS = 5;
	/**
	 * Added to MAX_VARS to size aVars, so with the values here the property array holds 5 entries.
	 */
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;


	/**
	 * Cached metadata shared by every instance; null until the first GetDOMD_MainModuleCDMemoValue
	 * call fills it.
	 */
	private static DOMDObj MDOMainModuleCDMemoValue;

	public IDVariant getIDCDATAMEMO() {
		// CDATA_MEMO_VALUES.ID_CDATA_MEMO
		return GetPropDirect(MAIMODCDMEVA_IDCDATAMEMO);
	}
	/**
	 * Each setter writes through ChangePropDirect with its MAIMODCDMEVA_ index and false as the
	 * third argument, and each getter reads the same slot with GetPropDirect.
	 */
	public void setIDCDATAMEMO(IDVariant NewValue) {
		ChangePropDirect(MAIMODCDMEVA_IDCDATAMEMO, NewValue, false);
	}

	public IDVariant getIDCDATAFLD() {
		// CDATA_MEMO_VALUES.ID_CDATA_FLD
		return GetPropDirect(MAIMODCDMEVA_IDCDATAFLD);
	}
	public void setIDCDATAFLD(IDVariant NewValue) {
		ChangePropDirect(MAIMODCDMEVA_IDCDATAFLD, NewValue, false);
	}

	public IDVariant getIDMODULRECID() {
		// CDATA_MEMO_VALUES.ID_MODULE_REC_ID
		return GetPropDirect(MAIMODCDMEVA_IDMODULRECID);
	}
	public void setIDMODULRECID(IDVariant NewValue) {
		ChangePropDirect(MAIMODCDMEVA_IDMODULRECID, NewValue, false);
	}

	public IDVariant getVALUE() {
		// CDATA_MEMO_VALUES.VALUE
		return GetPropDirect(MAIMODCDMEVA_VALUE);
	}
	public void setVALUE(IDVariant NewValue) {
		ChangePropDirect(MAIMODCDMEVA_VALUE, NewValue, false);
	}

	public IDVariant getISMODELLO() {
		// CDATA_MEMO_VALUES.ISMODELLO
		return GetPropDirect(MAIMODCDMEVA_ISMODELLO);
	}
	public void setISMODELLO(IDVariant NewValue) {
		ChangePropDirect(MAIMODCDMEVA_ISMODELLO, NewValue, false);
	}

	public static void ImdbInit(IMDBObj IMDB) {
	}


	public MainModuleCDMemoValue() {
	}

	/**
	 * With a null entry point nothing is attached, and aVars stays unallocated until SetMainFrm is
	 * called later.
	 */
	public MainModuleCDMemoValue(MyWebEntryPoint w, IMDBObj imdb) {
		if (w != null) SetMainFrm(w, imdb);
	}

	public void SetMainFrm(Object mainfrm, Object imdb) { 		
		// Counts as a change only for a non-null imdb that is either the first one or reports a
		// larger DBSize: with a current size of 3, a new size of 5 gives true and a new size of 3
		// gives false.
		boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());

		if (MainFrm == null || IMDBChanged) {
			// Only the first entry point is kept; a later call driven by a larger imdb updates
			// IMDB but leaves MainFrm as it was.
			if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;

			// The property storage is made once, before metadata initialization, so re-attaching
			// to a larger imdb keeps the current values.
			if (aVars == null) {
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD = GetMD();
			// Each collection gets the same entry point and imdb; the metadata built in this class
			// declares zero collections.
			for (int i = 1; i <= MD.GetNumColl(); i++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm); 
				c.set_imdb(imdb);
			}
			// The base class is attached after this class's own fields and collections are set.
			super.SetMainFrm(mainfrm, imdb); 
		}
	}

	public Object GetMainFrm() {
		return MainFrm;
	}

	public IDDocHelper GetDocHelper() { 
		return MainFrm != null ? MainFrm.DocHelper : null;
	}

	public Object GetIMDB() { return IMDB; }

	public void RefreshUI() {
		if (MainFrm != null) MainFrm.set_RefreshUI(true); 
	}

	/**
	 * GetModifiedList and GetSchemaCache hand out the entry point's own objects, or null while no
	 * entry point is attached.
	 */
	public LinkedList GetModifiedList() { 
		return MainFrm != null ? MainFrm.DOModifiedList : null;
	}

	public HashMap GetSchemaCache() { 
		return MainFrm != null ? MainFrm.SchemaCache : null;
	}

	public IDConnection GetDBObj(boolean Open) { 
		try {
			// Open selects DBO() over GetDB(); any exception, including one from a missing entry
			// point, falls back to the base-class connection.
			return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
		}
		catch (Exception e) {
			return super.GetDBObj(Open); 
		}
	}

	/**
	 * Builds the metadata on the first call and returns the same object afterwards; it is
	 * synchronized so that concurrent first calls build it only once.
	 */
	public static synchronized DOMDObj GetDOMD_MainModuleCDMemoValue() {
		if (MDOMainModuleCDMemoValue != null) return MDOMainModuleCDMemoValue;
		MDOMainModuleCDMemoValue = new DOMDObj();
		MDOMainModuleCDMemoValue.ObjTag = "MainModuleCDMemoValue";
		MDOMainModuleCDMemoValue.ObjGUID = "72D1D7DC-D8C5-40EF-847E-44699E378BCB";
		MDOMainModuleCDMemoValue.UIName = "Main Module CD Memo Value";
		MDOMainModuleCDMemoValue.Services = 0;
		MDOMainModuleCDMemoValue.BaseProps = 0;
		MDOMainModuleCDMemoValue.BaseOtherProps = 0;
		MDOMainModuleCDMemoValue.BaseColls = 0;
		// If the base metadata cannot be loaded, the exception is ignored and BaseMD is left
		// unset.
		try {
			MDOMainModuleCDMemoValue.BaseMD = MyMDOInit.GetMetaData("MainModuleCDValue");
		}
		catch (Exception e)
		{}

		MDOMainModuleCDMemoValue.DBCode = "CDATA_MEMO_VALUES";
		MDOMainModuleCDMemoValue.DBSchema = "QassenzeUnitTests..";
		MDOMainModuleCDMemoValue.SequenceCode = "CDATA_MEMO_VALUES_ID_CDATA_MEMO";
		MDOMainModuleCDMemoValue.DBType = 256;

		// Two queries follow: one probes CDATA_MEMO_VALUES by its primary key ID_CDATA_MEMO, the
		// other probes CDATA_FIELDS by the foreign key ID_CDATA_FLD.
		MDOMainModuleCDMemoValue.AddQuery("293D9421-4AFF-4B67-8A1A-60234AA815E2",
		"CDATAMEMOVALUES_PK",
		"select 1 from CDATA_MEMO_VALUES where ID_CDATA_MEMO=~~IDCDATAMEMO~~",
		"~~!IDCDATAMEMO~~=~~IDCDATAMEMO~~",
		1);

		MDOMainModuleCDMemoValue.AddQuery("E7677B4F-B401-429C-BF70-813A22933EF0",
		"CDATAMEMOVALUES_FK_CDATA_MEMO_VALUES_ID_CDATA_FLD",
		"select 1 from CDATA_FIELDS where ID_CDATA_FLD=~~IDCDATAFLD~~",
		"Main Module Cdata Field Info§~~!IDCDATAFLD~~=~~IDCDATAFLD~~",
		3);

		// Five property slots, filled below at indices 1 to 5, which match the MAIMODCDMEVA_
		// constants.
		MDOMainModuleCDMemoValue.SetNumProp(5);
		MDOMainModuleCDMemoValue.SetNumOtherProp(0);

		DOMDProp MDP = new DOMDProp();
		MDOMainModuleCDMemoValue.SetProp(1, MDP);

		MDP.Index = 1;
		MDP.ObjTag = "IDCDATAMEMO";
		MDP.Name = "IDCDATAMEMO";
		MDP.UIName = "ID CDATA MEMO";
		MDP.GUID = "ADE54854-12CD-4AF1-B313-CEE74D8FBC71";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_CDATA_MEMO";
		MDP.PK = true;
		MDP.Nullable = false;
		// ID_CDATA_MEMO is the non-null primary key and is flagged as a counter, alongside the
		// SequenceCode set above.
		MDP.Counter = true;

		MDP = new DOMDProp();
		MDOMainModuleCDMemoValue.SetProp(2, MDP);

		MDP.Index = 2;
		MDP.ObjTag = "IDCDATAFLD";
		MDP.Name = "IDCDATAFLD";
		MDP.UIName = "ID CDATA FLD";
		MDP.GUID = "0304DF2F-9D85-4D4A-9954-298FEC8D3A3D";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;

		// Links IDCDATAFLD to MainModuleDatoPersonalizzatoInfo by pairing that class's IDCDATAFLD
		// property with this class's property 2.
		DOMDLinkedDoc DOC = new DOMDLinkedDoc("MainModuleDatoPersonalizzatoInfo", 1);
		MDP.LinkedDoc = DOC;

		DOC.SetName("FK_CDATA_MEMO_VALUES_ID_CDATA_FLD");
		DOC.SetLinkedProp(0, MainModuleDatoPersonalizzatoInfo.MAIMODDAPEIN_IDCDATAFLD, MAIMODCDMEVA_IDCDATAFLD);

		MDP.DBCode = "ID_CDATA_FLD";
		MDP.FK = true;
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOMainModuleCDMemoValue.SetProp(3, MDP);

		MDP.Index = 3;
		MDP.ObjTag = "IDMODULRECID";
		MDP.Name = "IDMODULERECID";
		MDP.UIName = "ID MODULE REC ID";
		MDP.GUID = "77D0504A-9E54-41A8-AA2B-FE6C253B7D5F";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_MODULE_REC_ID";
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOMainModuleCDMemoValue.SetProp(4, MDP);

		MDP.Index = 4;
		MDP.ObjTag = "VALUE";
		MDP.Name = "VALUE";
		MDP.UIName = "VALUE";
		MDP.GUID = "36607CF5-E081-4D53-8B18-04958E44B24D";
		MDP.Visible = true;
		MDP.DataType = 9;
		MDP.MaxLength = 1073741823;
		MDP.vScale = 0;
		MDP.DBCode = "VALUE";

		MDP = new DOMDProp();
		MDOMainModuleCDMemoValue.SetProp(5, MDP);

		MDP.Index = 5;
		MDP.ObjTag = "ISMODELLO";
		MDP.Name = "ISMODELLO";
		MDP.UIName = "ISMODELLO";
		MDP.GUID = "8B27A006-7B39-4F78-9079-49168CA24655";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "ISMODELLO";
		MDP.Nullable = false;
		// ISMODELLO is declared to have a default; InitDefaults supplies it as N.
		MDP.HasDefault = true;

		MDOMainModuleCDMemoValue.SetNumColl(0);
		return MDOMainModuleCDMemoValue;
	}

	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_MainModuleCDMemoValue();
		// Every call returns the shared cached metadata after IOTConnector.InitMetadata has run on
		// it with the current entry point.
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	/**
	 * Looks up another class's metadata by name; failures are printed to standard error and give
	 * null.
	 */
	public DOMDObj GetMD(String ClassName) {
		try {
			return MyMDOInit.GetMetaData(ClassName);
		}
		catch (Exception e) {
			System.err.println("[MainModuleCDMemoValue.GetMD] Exception while computing MetaData: "+e);
			return null;
		}
	}

	public IDDocument CreateDocument(String ClassName) {
		try {
			// The metadata factory is tried first and the entry point second, and the new document
			// is attached to this document's MainFrm and IMDB. If neither produces a document, the
			// attach call throws and the catch returns null.
			IDDocument d = MyMDOInit.CreateDocument(ClassName); 
			if (d == null && MainFrm != null) d = MainFrm.CreateDocument(ClassName); 
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		}
		catch (Exception e) {
			System.err.println("[MainModuleCDMemoValue.CreateDocument] Exception while creating document: "+e);
			return null;
		}
	}

	
	public void InitDefaults() {
		// ISMODELLO is set to N before the base defaults run.
		setISMODELLO(new IDVariant("N"));
		super.InitDefaults();
	}

	
	public void Init() throws Exception {
		// Defaults are applied before MDOInit.Init runs.
		InitDefaults();
		MDOInit.Init(this); 
	}

	
	/**
	 * Dispatches on the MAIMODCDMEVA_ constants to the matching setter; any other index goes to
	 * MainModuleCDValue.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		// CDATA_MEMO_VALUES.ID_CDATA_MEMO
		if (Idx == MAIMODCDMEVA_IDCDATAMEMO) {
			setIDCDATAMEMO(NewValue);
		}
		// CDATA_MEMO_VALUES.ID_CDATA_FLD
		else if (Idx == MAIMODCDMEVA_IDCDATAFLD) {
			setIDCDATAFLD(NewValue);
		}
		// CDATA_MEMO_VALUES.ID_MODULE_REC_ID
		else if (Idx == MAIMODCDMEVA_IDMODULRECID) {
			setIDMODULRECID(NewValue);
		}
		// CDATA_MEMO_VALUES.VALUE
		else if (Idx == MAIMODCDMEVA_VALUE) {
			setVALUE(NewValue);
		}
		// CDATA_MEMO_VALUES.ISMODELLO
		else if (Idx == MAIMODCDMEVA_ISMODELLO) {
			setISMODELLO(NewValue);
		}
		else
			super.SetPropByIndex(Idx, NewValue);
	}

	
	public Object GetOtherPropByIndex(int Idx) {
		return super.GetOtherPropByIndex(Idx);
	}

	
	public void SetOtherPropByIndex(int Idx, Object NewValue) {
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	
	public IDCollection GetCollByIndex(int Idx) {
		return super.GetCollByIndex(Idx);
	}

	
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
	}

	
	/**
	 * Builds the SQL text for SQLStmt from up to six parts; when the first part is absent, it
	 * delegates to the base class and returns.
	 */
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
		String[] SqlText = new String[6];

		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();
		for (int i=0;i<6;i++) {
			if (SqlText[i] != null) {
				SQL.append(SqlText[i]);
				// Insert additional WHERE clause from OnSQLQuery event
				if (i == 2) {
					IDVariant AddWC = new IDVariant();
					// At the third part, the OnSQLQuery event may return an extra condition, which
					// is joined with where if that part is empty and with and otherwise.
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if (AddWC.stringValue().length()>0) {
						if (SqlText[i].length() == 0) SQL.append(" where "); else SQL.append(" and ");
						SQL.append(AddWC);
					}
				}
			}
		}
		SQLStmt.set(new IDVariant(SQL.toString()));
	}

	
	public void InternalValidate(int Reason, IDVariant bError) {
		MDOInit.InternalValidate(this, Reason, bError); 
	}

	
	/**
	 * No property has a computed database expression, so every index returns an empty string.
	 */
	public String GetDBExpr(int PropIdx) {
		switch (PropIdx) {
		// Invalid property index
		default:
			return "";
		}
	}

	/**
	 * Both shorter overloads pass null for the missing arguments.
	 */
	public static MainModuleCDMemoValue CreateMainModuleCDMemoValue() {
		return CreateMainModuleCDMemoValue(null, null);
	}

	public static MainModuleCDMemoValue CreateMainModuleCDMemoValue(Object mainfrm, Object imdb) {
		return CreateMainModuleCDMemoValue(mainfrm, imdb, null);
	}

	public static MainModuleCDMemoValue CreateMainModuleCDMemoValue(Object mainfrm, Object imdb, Object mainfrmCF) {
		MainModuleCDMemoValue newobj = null;
		// Without a ClassName override, the entry point must be a MyWebEntryPoint, since it is
		// cast for the constructor.
		if (ClassName == null) {
			newobj = new MainModuleCDMemoValue((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		}
		else {
			// mainfrmCF is used only when mainfrm is null; if both are null, the factory returns
			// null.
			if (mainfrm == null) mainfrm = mainfrmCF;
			if (mainfrm != null) {
				// Retrieve application
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				// Non namespaced class name
				if (ClassName.lastIndexOf('.') == -1) {
					newobj = (MainModuleCDMemoValue)app.CreateDocument(ClassName);
				}
				else {
					// Extract component name
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					// Retrieve component
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null) {
						// For a ClassName of Comp.Sub.Doc, the component is looked up by Comp.Sub
						// and asked to create Doc.
						newobj = (MainModuleCDMemoValue)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					}
					else {
						// A missing component is logged with the class name, and null is returned.
						app.getDTTObj().AddMsg(1, "", 191, "CreateMainModuleCDMemoValue", "Can't find component "+CompNameSpace+" while handling MainModuleCDMemoValue class factory");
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
		// The change lands in the shared metadata, so it affects every instance; PropIdx is a
		// property index such as MAIMODCDMEVA_VALUE.
		DOMDObj MD = GetDOMD_MainModuleCDMemoValue();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		// Locking on the property object serializes concurrent writers of that same property.
		synchronized(MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}
	
	public WebForm Show(int OpenAs) {
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName); 
		// OnShow may replace the form name; an empty result means no form is opened and null is
		// returned.
		OnShow(ClassName); 
		if (ClassName.stringValue().length() > 0) {
			// Retrieve the corresponding WebForm class
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
		}
		else return null;
	}

	
	public static boolean IsMyInstance(Object obj) {
		return obj instanceof MainModuleCDMemoValue;
	}

	public static String GetClassName(boolean FullName) {
		// The package prefix and its dot are stripped, so "ValleRio.MainModuleCDMemoValue" becomes
		// "MainModuleCDMemoValue".
		return  (FullName ? MainModuleCDMemoValue.class.getName() : (	Glb.ClassWithPackage(MainModuleCDMemoValue.class) ? 
				MainModuleCDMemoValue.class.getName().substring(MainModuleCDMemoValue.class.getPackage().getName().length()+1) : 
			MainModuleCDMemoValue.class.getName()));
	}


	
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
		super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
	}

	
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
		super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
	}


	//Custom code start
	
	public void OnInit() {
		StringBuffer SQL = new StringBuffer();
		int TransCount=0,ReturnStatus=0;
		try
		{		
			TransCount = 0;
			// Sets ISMODELLO to N, the same value InitDefaults uses.
			this.setISMODELLO(new IDVariant("N"));
			
		}
		catch ( Exception e ) {
			// Errors go to the entry point's error object; the method has no return value to
			// signal them.
			MainFrm.ErrObj.ProcError("MainModuleCDMemoValue", "OnInit", e);
		}	
	}

	/* 
	 * creates a Main Module Cdata Memo value linked to the given Main Module Cdata Field and with mainID as the value for IDMODULERECID,
	 * then returns the result of tryRetrievingInstance() (null on error).
	 * */
	public static MainModuleCDValue GetConcreteInstance(IDVariant mainID, MainModuleDatoPersonalizzatoInfo cDataFieldInfo, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		StringBuffer SQL = new StringBuffer();
		int TransCount=0,ReturnStatus=0;
		try
		{
			TransCount = 0;
			MainModuleCDMemoValue v_CDMV = null;
			// The temporary instance is attached to MainFrm and IMDB through the constructor, then
			// given the field id from cDataFieldInfo and mainID as the record id before
			// tryRetrievingInstance runs on it.
			v_CDMV = new MainModuleCDMemoValue(MainFrm, IMDB);
			v_CDMV.setIDCDATAFLD(cDataFieldInfo.getIDCDATAFLD());
			v_CDMV.setIDMODULRECID(new IDVariant(mainID));

			return v_CDMV.tryRetrievingInstance();
		}
		catch ( Exception e ) {
			// On any exception, the error is reported through MainFrm and the caller receives
			// null.
			MainFrm.ErrObj.ProcError("MainModuleCDMemoValue", "GetConcreteInstance", e);
			return null;
		}	
	}

	// sets the given value into VALUE; returns 0 on success, -1 on error
	public int setValue(IDVariant value) {
		StringBuffer SQL = new StringBuffer();
		int TransCount=0,ReturnStatus=0;
		try
		{		
			TransCount = 0;
			// Stored through setVALUE, which calls ChangePropDirect with the same false flag as
			// the other setters.
			this.setVALUE(new IDVariant(value));

			return 0;
		}
		catch ( Exception e ) {
			MainFrm.ErrObj.ProcError("MainModuleCDMemoValue", "setValue", e);
			return -1;
		}	
	}

	//Custom code end



}
