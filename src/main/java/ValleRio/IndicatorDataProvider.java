/*
 * Persists an indicator data provider as one row of IND_INDICATOR_DATA_PROVIDERS, holding its own
 * id and the id of the indicator it belongs to, plus an in-memory reference to that Indicator
 * object. All instances share one metadata object, built lazily on first use. An instance becomes
 * usable only once SetMainFrm has bound it to a form and an IMDB, which is also when property
 * storage is allocated. The static factory and getFromDb pick a ManualDataProvider or a
 * QualibusDataProvider from a one-letter type code, "M" or "Q", and link the result to its
 * indicator. getValue, getSubform and saveDataProvider here only log an "ABSTRACT" message and
 * return empty results.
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

public class IndicatorDataProvider extends IDDocument {
	/**
	 * Set only by the first SetMainFrm call that finds it null; later calls can replace IMDB but
	 * never the form.
	 */
	private MyWebEntryPoint MainFrm; // Main Dialog/Form
	private IMDBObj IMDB; // Main DataBase
	/**
	 * When non-null, CreateIndicatorDataProvider builds instances through the application or a
	 * component instead of calling the constructor; written only by SetClassName.
	 */
	private static String ClassName = null;

	/**
	 * One-based property indexes; they match the indexes passed to SetProp in the metadata and the
	 * slots read by GetPropDirect, and MAX_VARS plus BASE_VARS sizes the property array.
	 */
	public static int INDIDATAPROV_IDINDIDATPRO = 1;
	public static int INDIDATAPROV_IDINDICATOR = 2;
	public static int MAX_VARS = 2;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;
	/**
	 * Not persisted; this is "other property" index 1, filled by factory, getFromDb or
	 * SetOtherPropByIndex.
	 */
	public Indicator INDICATOR = null;

	public IDVariant getIDINDIDATPRO() {
		return GetPropDirect(INDIDATAPROV_IDINDIDATPRO);
	}

	public void setIDINDIDATPRO(IDVariant NewValue) {
		ChangePropDirect(INDIDATAPROV_IDINDIDATPRO, NewValue, false);
	}

	public IDVariant getIDINDICATOR() {
		return GetPropDirect(INDIDATAPROV_IDINDICATOR);
	}

	public void setIDINDICATOR(IDVariant NewValue) {
		ChangePropDirect(INDIDATAPROV_IDINDICATOR, NewValue, false);
	}

	public static void ImdbInit(IMDBObj IMDB) {
	}

	public IndicatorDataProvider() {
		// Dummy Constructor
	}

	/**
	 * With a null form nothing is bound, so the property array stays unallocated until SetMainFrm
	 * is called.
	 */
	public IndicatorDataProvider(MyWebEntryPoint w, IMDBObj imdb) {
		if (w != null) {
			SetMainFrm(w, imdb);
		}
	}

	public void SetMainFrm(Object mainfrm, Object imdb) {
		// A non-null imdb replaces the held one when none is held yet or it reports a larger
		// DBSize; for example, held size 3 and offered size 5 rebinds, while offered size 3 is
		// ignored.
		boolean IMDBChanged = (imdb != null && (IMDB == null
				|| ((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
		if (MainFrm == null || IMDBChanged) {
			if (MainFrm == null)
				MainFrm = (MyWebEntryPoint) mainfrm;
			IMDB = (IMDBObj) imdb;
			// Allocated only on the first bind, so property values survive a later rebind to a
			// larger IMDB.
			if (aVars == null) { // First Initialization
				// Create All necessary Properties
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD = GetMD();
			// Init all Collections.
			for (int i = 1; i <= MD.GetNumColl(); i++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}

			// Called last, so the superclass sees this class's MainFrm and IMDB already set.
			super.SetMainFrm(mainfrm, imdb);

		}
	}

	public Object GetMainFrm() {
		return MainFrm;
	}

	public IDDocHelper GetDocHelper() {
		if (MainFrm != null) {
			return MainFrm.DocHelper;
		}
		return null;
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
		}
		return null;
	}

	/**
	 * true asks the form's connection object for DBO(), false for GetDB(); any exception,
	 * including one from a null MainFrm, falls back to the superclass connection.
	 */
	public IDConnection GetDBObj(boolean Open) {
		try {
			return (Open) ? MainFrm.QualibusDBObject.DBO()
					: MainFrm.QualibusDBObject
							.GetDB();
		} catch (Exception e) {
			return super.GetDBObj(Open);
		}

	}

	/** MetaData Related Functions */
	static private DOMDObj MDOIndicatorDataProvider = null;

	/**
	 * Synchronized so concurrent first calls build the metadata only once; every later call and
	 * every instance gets the same object, so changes made to it, such as by SetPropertyConcept,
	 * are seen everywhere.
	 */
	public synchronized static DOMDObj GetDOMD_IndicatorDataProvider() {
		if (MDOIndicatorDataProvider != null)
			return MDOIndicatorDataProvider;
		MDOIndicatorDataProvider = new DOMDObj();
		MDOIndicatorDataProvider.ObjTag = "IndicatorDataProvider";
		MDOIndicatorDataProvider.ObjGUID = "BC4E18BB-926B-4B16-A453-21E70E734712";
		MDOIndicatorDataProvider.UIName = "Indicator Data Provider";
		MDOIndicatorDataProvider.Services = 0;
		MDOIndicatorDataProvider.BaseProps = 0;
		MDOIndicatorDataProvider.BaseOtherProps = 0;
		MDOIndicatorDataProvider.BaseColls = 0;
		// Table, schema and sequence names used when this document is read from or written to the
		// database.
		MDOIndicatorDataProvider.DBCode = "IND_INDICATOR_DATA_PROVIDERS";
		MDOIndicatorDataProvider.DBSchema = "QassenzeUnitTests..";
		MDOIndicatorDataProvider.SequenceCode = "IND_INDICATOR_DATA_PROVIDERS_$F";
		MDOIndicatorDataProvider.DBType = 256;
		// Queries
		MDOIndicatorDataProvider.AddQuery(
				"A71890D0-CF35-46D3-8E3C-476783B7888A",
				"INDICATORDATAPROVIDERS_PK",
				"select 1 from IND_INDICATOR_DATA_PROVIDERS where ID_INDICATOR_DATA_PROVIDER=~~IdIndicatorDataProvider~~",
				"~~!IdIndicatorDataProvider~~=~~IdIndicatorDataProvider~~",
				1);
		// Looks for the referenced row in IND_INDICATORS.
		MDOIndicatorDataProvider.AddQuery(
				"3517C196-D29A-42D5-8BE7-3AE9E30DDE08",
				"INDICATORDATAPROVIDERS_Indicator",
				"select 1 from IND_INDICATORS where ID_INDICATOR=~~IdIndicator~~",
				"Indicator§~~!IdIndicator~~=~~IdIndicator~~",
				3);
		// These two look for rows in the Qualibus and manual provider tables that point back at
		// this provider.
		MDOIndicatorDataProvider.AddQuery(
				"95E1ED88-E8DA-4E05-A1BB-0C82C1EE6671",
				"QUALIBUSDATAPROVIDERS_IndicatorDataProvider",
				"select 1 from IND_QUALIBUS_DATA_PROVIDERS where ID_INDICATOR_DATA_PROVIDER=~~IdIndicatorDataProvider~~",
				"Qualibus Data Provider§~~!IdIndicatorDataProvider~~=~~IdIndicatorDataProvider~~",
				4);
		MDOIndicatorDataProvider.AddQuery(
				"F5B595AB-DB43-47F8-8C23-248A94BAD2CD",
				"MANUALDATAPROVIDERS_IndicatorDataProvider",
				"select 1 from IND_MANUAL_DATA_PROVIDERS where ID_INDICATOR_DATA_PROVIDER=~~IdIndicatorDataProvider~~",
				"Manual Data Provider§~~!IdIndicatorDataProvider~~=~~IdIndicatorDataProvider~~",
				4);
		// ************** Properties ****************
		MDOIndicatorDataProvider.SetNumProp(2);
		// The single other property is the Indicator object reference, index 1, matching
		// GetOtherPropByIndex.
		MDOIndicatorDataProvider.SetNumOtherProp(1);
		DOMDProp MDP = new DOMDProp();
		MDOIndicatorDataProvider.SetProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "IDINDIDATPRO";
		MDP.Name = "IdIndicatorDataProvider";
		MDP.UIName = "Id Indicator Data Provider";
		MDP.GUID = "3758F61D-0305-455B-9A98-813D5B2FC70C";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP.DBCode = "ID_INDICATOR_DATA_PROVIDER";
		MDP.PK = true;
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOIndicatorDataProvider.SetProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "IDINDICATOR";
		MDP.Name = "IdIndicator";
		MDP.UIName = "Id Indicator";
		MDP.GUID = "897A8B55-F383-488B-ACEE-6D8663DD096F";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		// Links this document's IdIndicator (index 2) to the Indicator document's id property, in
		// link slot 0.
		DOMDLinkedDoc DOC = new DOMDLinkedDoc("Indicator", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("Indicator");
		DOC.SetLinkedProp(0, Indicator.INDICATOR_IDINDICATOR,
				INDIDATAPROV_IDINDICATOR);
		MDP.DBCode = "ID_INDICATOR";
		MDP.FK = true;
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOIndicatorDataProvider.SetOtherProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "INDICATOR";
		MDP.Name = "Indicator";
		MDP.UIName = "Indicator";
		MDP.GUID = "32F61371-2F71-4488-9DA9-7B93878A4B4C";
		MDP.DataType = 13;
		MDP.DataTypeName = "Indicator";
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// ************** Collections ****************
		MDOIndicatorDataProvider.SetNumColl(0);
		return MDOIndicatorDataProvider;
	}

	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_IndicatorDataProvider();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	/**
	 * On failure the exception is printed and null is returned.
	 */
	public DOMDObj GetMD(String ClassName) {
		try {
			return MyMDOInit.GetMetaData(ClassName);
		} catch (Exception e) {
			System.err
					.println(
							"[IndicatorDataProvider.GetMD] Exception while computing MetaData: "
									+ e);
		}
		return null;
	}

	public IDDocument CreateDocument(String ClassName) {
		try {
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			// MyMDOInit is tried first; the form is asked only when that yields null and a form is
			// bound.
			if (d == null && MainFrm != null) {
				d = MainFrm.CreateDocument(ClassName);
			}
			// The new document shares this document's form and IMDB; any exception here, including
			// when no document was produced, is printed and null is returned.
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		} catch (Exception e) {
			System.err.println(
					"[IndicatorDataProvider.CreateDocument] Exception while creating document: "
							+ e);
		}
		return null;
	}

	public void InitDefaults() {
		super.InitDefaults();
	}

	public void Init() throws Exception {
		InitDefaults();
		MDOInit.Init(this);
	}

	/**
	 * Indexes other than 1 and 2 are passed to the superclass.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		if (Idx == INDIDATAPROV_IDINDIDATPRO) {
			setIDINDIDATPRO(NewValue);
		}
		else if (Idx == INDIDATAPROV_IDINDICATOR) {
			setIDINDICATOR(NewValue);
		}

		else {
			super.SetPropByIndex(Idx, NewValue);
		}
	}

	public Object GetOtherPropByIndex(int Idx) {
		switch (Idx) {
		case 1:
			return INDICATOR;
		default:
			return super.GetOtherPropByIndex(Idx);
		}
	}

	public void SetOtherPropByIndex(int Idx, Object NewValue) {
		switch (Idx) {
		case 1:
			// A value that is not an Indicator throws ClassCastException; after the switch the
			// superclass also receives every index, including 1.
			INDICATOR = (Indicator) NewValue;
			break;
		}
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	/**
	 * Delegates entirely; this document declares no collections of its own.
	 */
	public IDCollection GetCollByIndex(int Idx) {
		return super.GetCollByIndex(Idx);
	}

	/** Model Specific Methods */
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias,
			LinkedList ColAssignment) {

	}

	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment,
			IDCollection Coll, IDDocument DummyDoc) {
		String[] SqlText = new String[6];
		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();

		// Join the parts
		for (int i = 0; i < 6; i++) {
			if (SqlText[i] != null) {
				SQL.append(SqlText[i]);
				if (i == 2) { // After defining the from clause we can allow the
								// developer to add more
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),
							new IDVariant(2L), AddWC);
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

	public void InternalValidate(int Reason, IDVariant bError) {
		MDOInit.InternalValidate(this, Reason, bError);
	}

	public String GetDBExpr(int PropIdx) {
		// The same empty string is returned for every property index.
		return ""; // No DB Expressions are implemented
	}

	/**
	 * Class factory: creates an IndicatorDataProvider, or the class set with
	 * SetClassName when one is registered.
	 */
	static public IndicatorDataProvider CreateIndicatorDataProvider() {
		return CreateIndicatorDataProvider(null, null);
	}

	static public IndicatorDataProvider CreateIndicatorDataProvider(
			Object mainfrm, Object imdb) {
		return CreateIndicatorDataProvider(mainfrm, imdb, null);
	}

	/**
	 * mainfrmCF is consulted only when a class name is registered and mainfrm is null; if both are
	 * null the result is null. A name without a dot is created by the application; with dots, the
	 * part before the last dot names the component, so "Comp.Sub.MyProv" asks component "Comp.Sub"
	 * for "MyProv". An unknown component logs a message with the class name and returns null.
	 */
	static public IndicatorDataProvider CreateIndicatorDataProvider(
			Object mainfrm, Object imdb, Object mainfrmCF) {
		IndicatorDataProvider newobj = null;
		if (ClassName == null) {
			newobj = new IndicatorDataProvider((MyWebEntryPoint) mainfrm,
					(IMDBObj) imdb);
		} else {
			if (mainfrm == null)
				mainfrm = mainfrmCF;
			if (mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint) mainfrm)
						.GetApplication();
				if (ClassName.lastIndexOf('.') == -1) {
					newobj = (IndicatorDataProvider) app
							.CreateDocument(ClassName);
				} else {
					String CompNameSpace = ClassName.substring(0,
							ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
						newobj = (IndicatorDataProvider) cmp.CreateDocument(
								ClassName.substring(ClassName.lastIndexOf('.')
										+ 1));
					else {
						app.getDTTObj().AddMsg(1, "", 191,
								"CreateIndicatorDataProvider",
								"Can't find component " + CompNameSpace
										+ " while handling IndicatorDataProvider class factory");
						app.getDTTObj().AddParameter("", "", "ClassName",
								ClassName);
					}
				}
			}
		}
		return newobj;
	}

	synchronized public static void SetClassName(String cn) {
		ClassName = cn;
	}

	/**
	 * PropIdx is a metadata index (1 or 2); the change lands in the shared metadata, so every
	 * instance sees the new concept.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		DOMDObj MD = GetDOMD_IndicatorDataProvider();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}

	public WebForm Show(int OpenAs) {
		DOMDObj MD = GetMD();
		// This local shadows the static ClassName; OnShow may rewrite it, and an empty name means
		// no form is opened.
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0) {
			return WebForm.NewInstance((WebEntryPoint) GetMainFrm(),
					(IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
		} else {
			return null;
		}
	}

	public static boolean IsMyInstance(Object obj) {
		return obj instanceof IndicatorDataProvider;
	}

	public static String GetClassName(boolean FullName) {
		// With package stripping, "ValleRio.IndicatorDataProvider" becomes "IndicatorDataProvider"
		// (package length + 1 for the dot).
		if (FullName)
			return IndicatorDataProvider.class.getName();
		else
			return Glb.ClassWithPackage(IndicatorDataProvider.class) ? IndicatorDataProvider.class
					.getName().substring(
							IndicatorDataProvider.class.getPackage().getName().length()
									+ 1)
					: IndicatorDataProvider.class.getName();
	}

	/**
	 * Forwards the AfterSQLQuery event to the document helper, if any.
	 */
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type,
			IDCachedRowSet RecordSet, IDVariant Error) {
		// MainFrm must be bound before this event arrives, since DocHelper is read from it
		// directly.
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet,
					Error);
	}

	/**
	 * Fired when someone requests the definition of a property; forwarded to
	 * the document helper, if any.
	 */
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName,
			DOMDProp PropertyDefinition) {
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName,
					PropertyDefinition);
	}

	/**
	 * Assigns the next sequence value as the id of this document instance.
	 */
	public void OnInit() {
		// Asks the sequence named "INDN_ID_INDICATOR_DP" for the next value; on failure the error
		// goes to the form's error object and the id is left as it was.
		StringBuffer vChk = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			this.setIDINDIDATPRO(
					Sequence.getNextSequence(new IDVariant("INDN_ID_INDICATOR_DP"),
							new IDVariant(-1L), this.MainFrm, this.IMDB));
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("IndicatorDataProvider", "OnInit", _e);
		}
	}

	/**
	 * Builds and initialises a base provider and copies the indicator's id into it. Type "M" or
	 * "Q" hands that base to the matching subclass's create method and returns the subclass
	 * instead; any other code returns the base itself. INDICATOR is set on whichever object is
	 * returned; any exception, including from a null indicator, is reported and null is returned.
	 */
	public static IndicatorDataProvider factory(Indicator indicator,
			IDVariant type, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		StringBuffer vTmp = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			IndicatorDataProvider v_CREATEOBJECT;

			v_CREATEOBJECT = null;
			v_CREATEOBJECT = new IndicatorDataProvider(MainFrm, IMDB);
			v_CREATEOBJECT.Init();
			v_CREATEOBJECT.setIDINDICATOR(indicator.getIDINDICATOR());
			if (1 == 1) {
				if (type.equals(new IDVariant("M"))) {
					ManualDataProvider v_MDP;

					v_MDP = null;
					v_MDP = ManualDataProvider.create(v_CREATEOBJECT, MainFrm,
							IMDB);
					v_CREATEOBJECT = v_MDP;
				} else if (type.equals(new IDVariant("Q"))) {
					QualibusDataProvider v_QDP;

					v_QDP = null;
					v_QDP = QualibusDataProvider.create(v_CREATEOBJECT,
							MainFrm, IMDB);
					v_CREATEOBJECT = v_QDP;
				}
			}
			v_CREATEOBJECT.INDICATOR = indicator;

			return v_CREATEOBJECT;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("IndicatorDataProvider", "factory", _e);
			return null;
		}
	}

	/**
	 * Chooses by the indicator's DATAPROVTYPE: "M" loads a ManualDataProvider, "Q" a
	 * QualibusDataProvider, and any other code yields null. The instance built just below is
	 * replaced in every branch.
	 */
	public static IndicatorDataProvider getFromDb(Indicator indicator,
			MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		StringBuffer vTmp = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			IndicatorDataProvider v_IDP;

			v_IDP = null;
			v_IDP = new IndicatorDataProvider(MainFrm, IMDB);
			if (1 == 1) {
				if (indicator.getDATAPROVTYPE().equals(new IDVariant("M"))) {
					ManualDataProvider v_MDP;

					v_MDP = null;
					v_MDP = ManualDataProvider
							.getManualDataProviderFromDb(indicator, MainFrm,
									IMDB);
					v_IDP = v_MDP;
				} else if (indicator.getDATAPROVTYPE().equals(new IDVariant("Q"))) {
					QualibusDataProvider v_QDP;

					v_QDP = null;
					v_QDP = QualibusDataProvider
							.getQualibusDataProviderFromDb(indicator, MainFrm,
									IMDB);
					v_IDP = v_QDP;
				} else {
					// Unsupported data provider type
					v_IDP = null;
				}
			}
			// Only a loaded provider is linked both ways, so the indicator's INDIDATAPROV is left
			// untouched when the type is unknown.
			if (v_IDP != null) {
				v_IDP.INDICATOR = indicator;
				indicator.INDIDATAPROV = v_IDP;
			}

			return v_IDP;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("IndicatorDataProvider", "getFromDb", _e);
			return null;
		}
	}

	/**
	 * Logs an "ABSTRACT" entry with code 999 on the form's message object and returns an empty
	 * IDVariant.
	 */
	public IDVariant getValue(GetValueInformation information) {
		StringBuffer vTmp = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			// Abstract: subclasses provide the implementation
			MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(),
					new IDVariant(999L).intValue(), new IDVariant(1L).intValue());

			return new IDVariant();
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("IndicatorDataProvider", "getValue", _e);
			return new IDVariant();
		}
	}

	/**
	 * Same logging as getValue; returns no form.
	 */
	public WebForm getSubform() {
		StringBuffer vTmp = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(),
					new IDVariant(999L).intValue(), new IDVariant(1L).intValue());

			return null;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("IndicatorDataProvider", "getSubform", _e);
			return null;
		}
	}

	public boolean saveDataProvider() {
		StringBuffer vTmp = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(),
					new IDVariant(999L).intValue(), new IDVariant(1L).intValue());

			// Zero converts to false, so this base version always reports that nothing was saved.
			return new IDVariant(0L).booleanValue();
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("IndicatorDataProvider", "saveDataProvider",
					_e);
			return false;
		}
	}
}
