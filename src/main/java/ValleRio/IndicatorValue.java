/*
 * Models one recorded value of an indicator as a framework document: an id, the owning indicator's
 * id, a numeric value, an optional date range and a creation date, plus a linked Indicator object.
 * Property slots are read and written by index through GetPropDirect and ChangePropDirect. Their
 * layout comes from a metadata object that is built once and shared by every instance. SetMainFrm
 * binds the document, its collections and the linked Indicator to a frame and an in-memory
 * database. That binding must happen before the frame-dependent helpers or the create and
 * createEmpty factories are useful. OnInit draws the id from a sequence, and OnValidate enforces
 * the range and value rules.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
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

public class IndicatorValue extends IDDocument {
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	/**
	 * Class to build in place of this one; set through SetClassName and read by
	 * CreateIndicatorValue, and shared by every caller in the process.
	 */
	private static String ClassName = null;

	/**
	 * These indexes (1 to 6) must match the SetProp indexes in GetDOMD_IndicatorValue and the
	 * branches of SetPropByIndex.
	 */
	public static int INDICATVALUE_IDINDICVALUE = 1;
	public static int INDICATVALUE_IDINDICATOR = 2;
	public static int INDICATVALUE_VALUE = 3;
	public static int INDICATVALUE_RANGEFROM = 4;
	public static int INDICATVALUE_RANGETO = 5;
	public static int INDICATVALUE_CREATIONDATE = 6;

	/**
	 * MAX_VARS + BASE_VARS sizes the aVars array in SetMainFrm, so it is one slot per property
	 * above.
	 */
	public static int MAX_VARS = 6;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;

	/**
	 * Linked parent object, exposed as other property 1; it is kept apart from IDINDICATOR, and
	 * the factories set both.
	 */
	public Indicator INDICATOR = null;

	public IDVariant getIDINDICVALUE() {
		return GetPropDirect(INDICATVALUE_IDINDICVALUE);
	}
	public void setIDINDICVALUE(IDVariant NewValue) {
		ChangePropDirect(INDICATVALUE_IDINDICVALUE, NewValue, false);
	}
	public IDVariant getIDINDICATOR() {
		return GetPropDirect(INDICATVALUE_IDINDICATOR);
	}
	public void setIDINDICATOR(IDVariant NewValue) {
		ChangePropDirect(INDICATVALUE_IDINDICATOR, NewValue, false);
	}
	public IDVariant getVALUE() {
		return GetPropDirect(INDICATVALUE_VALUE);
	}
	public void setVALUE(IDVariant NewValue) {
		ChangePropDirect(INDICATVALUE_VALUE, NewValue, false);
	}
	public IDVariant getRANGEFROM() {
		return GetPropDirect(INDICATVALUE_RANGEFROM);
	}
	public void setRANGEFROM(IDVariant NewValue) {
		ChangePropDirect(INDICATVALUE_RANGEFROM, NewValue, false);
	}
	public IDVariant getRANGETO() {
		return GetPropDirect(INDICATVALUE_RANGETO);
	}
	public void setRANGETO(IDVariant NewValue) {
		ChangePropDirect(INDICATVALUE_RANGETO, NewValue, false);
	}
	public IDVariant getCREATIONDATE() {
		return GetPropDirect(INDICATVALUE_CREATIONDATE);
	}
	public void setCREATIONDATE(IDVariant NewValue) {
		ChangePropDirect(INDICATVALUE_CREATIONDATE, NewValue, false);
	}

	public static void ImdbInit(IMDBObj imdb) {
	}

	public IndicatorValue() {
	}

	public IndicatorValue(MyWebEntryPoint w, IMDBObj imdb) {
		super();
		if (!(w == null)) {
			SetMainFrm(w, imdb);
		}
	}

	public void SetMainFrm(Object mainfrm, Object imdb) {
		// Rebinding is needed when a non-null imdb arrives and either none is held yet or the new
		// one reports a larger DBSize. For example, a held DBSize of 3 and a new one of 5 rebinds,
		// but a new one of 2 is ignored.
		boolean IMDBChanged = (!(imdb == null) && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
		if (MainFrm == null || IMDBChanged) {
			// The frame is taken only on the first bind; later calls can change only the imdb.
			if (MainFrm == null) {
				MainFrm = (MyWebEntryPoint) mainfrm;
			}
			IMDB = (IMDBObj) imdb;
			// Property storage is allocated and initialized only once, so a rebind keeps the
			// current values.
			if (aVars == null) {
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}

			// Each bind replaces the linked Indicator with a fresh one, dropping any object
			// assigned earlier.
			INDICATOR = new Indicator(MainFrm, IMDB);

			// reset main frame and imdb for each collection
			DOMDObj MD = GetMD();
			for (int i = 1; i <= MD.GetNumColl(); i++) {
				com.progamma.doc.IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}

			INDICATOR.SetMainFrm(MainFrm, IMDB);

			// The base class is bound last, after the collections and the Indicator already point
			// at the new frame and imdb.
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	public Object GetMainFrm() {
		return MainFrm;
	}

	public IDDocHelper GetDocHelper() {
		return (!(MainFrm == null) ? MainFrm.DocHelper : null);
	}

	public Object GetIMDB() {
		return IMDB;
	}

	public void RefreshUI() {
		if (!(MainFrm == null))
			MainFrm.set_RefreshUI(true);
	}

	public LinkedList GetModifiedList() {
		return (!(MainFrm == null) ? MainFrm.DOModifiedList : null);
	}

	public HashMap GetSchemaCache() {
		return (!(MainFrm == null) ? MainFrm.SchemaCache : null);
	}

	/**
	 * Open selects DBO() over GetDB(); any exception on that path, including one from having no
	 * frame, falls back to the base connection.
	 */
	public IDConnection GetDBObj(boolean Open) {
		try {
			return (Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB());
		} catch (Exception e) {
			return super.GetDBObj(Open);
		}
	}

	private static DOMDObj MDOIndicatorValue;
	/**
	 * Builds the metadata lazily under the class lock and caches it in a static, so every instance
	 * and SetPropertyConcept share the same object.
	 */
	public static synchronized DOMDObj GetDOMD_IndicatorValue() {
		if (!(MDOIndicatorValue == null))
			return MDOIndicatorValue;

		MDOIndicatorValue = new DOMDObj();
		MDOIndicatorValue.ObjTag = "IndicatorValue";
		MDOIndicatorValue.ObjGUID = "2D67DF89-30D0-452A-9195-E85C9D08217C";
		MDOIndicatorValue.UIName = "Indicator Value";
		MDOIndicatorValue.Services = 0;
		MDOIndicatorValue.BaseProps = 0;
		MDOIndicatorValue.BaseOtherProps = 0;
		MDOIndicatorValue.BaseColls = 0;
		MDOIndicatorValue.DBCode = "IND_INDICATOR_VALUES";
		MDOIndicatorValue.DBSchema = "QassenzeUnitTests..";
		MDOIndicatorValue.SequenceCode = "IND_INDICATOR_VALUES_$F";
		MDOIndicatorValue.DBType = 256;
		// The queries use ~~Name~~ placeholders for property values; the second checks that the
		// referenced indicator row exists.
		MDOIndicatorValue.AddQuery("50C3ADF2-31CB-4A6A-9544-36928CD0F6C7", "INDICATORVALUES_PK", "select 1 from IND_INDICATOR_VALUES where ID_INDICATOR_VALUE=~~IdIndicatorValue~~", "~~!IdIndicatorValue~~=~~IdIndicatorValue~~", 1);
		MDOIndicatorValue.AddQuery("2C950D23-72CD-4AFA-99C5-5BC2453761F8", "INDICATORVALUES_Indicator", "select 1 from IND_INDICATORS where ID_INDICATOR=~~IdIndicator~~", "Indicator\u00a7~~!IdIndicator~~=~~IdIndicator~~", 3);
		MDOIndicatorValue.SetNumProp(6);
		MDOIndicatorValue.SetNumOtherProp(1);
		DOMDProp MDP = new DOMDProp();
		MDOIndicatorValue.SetProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "IDINDICVALUE";
		MDP.Name = "IdIndicatorValue";
		MDP.UIName = "Id Indicator Value";
		MDP.GUID = "22E175EC-5F02-4E5A-89C0-D96FBEBFA488";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP.DBCode = "ID_INDICATOR_VALUE";
		MDP.PK = true;
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOIndicatorValue.SetProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "IDINDICATOR";
		MDP.Name = "IdIndicator";
		MDP.UIName = "Id Indicator";
		MDP.GUID = "193B4EB2-3F92-43C0-98CA-2C19A6934735";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		// Links this document's IDINDICATOR to the Indicator document's id property, which makes
		// IDINDICATOR the foreign key.
		DOMDLinkedDoc DOC = new DOMDLinkedDoc("Indicator", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("Indicator");
		DOC.SetLinkedProp(0, Indicator.INDICATOR_IDINDICATOR, INDICATVALUE_IDINDICATOR);
		MDP.DBCode = "ID_INDICATOR";
		MDP.FK = true;
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOIndicatorValue.SetProp(3, MDP);
		MDP.Index = 3;
		MDP.ObjTag = "VALUE";
		MDP.Name = "Value";
		MDP.UIName = "Value";
		MDP.GUID = "2D0EB77F-1104-4F80-B9C5-1DC8578CB2FE";
		MDP.Visible = true;
		MDP.DataType = 2;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP.DBCode = "VALUE";
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOIndicatorValue.SetProp(4, MDP);
		MDP.Index = 4;
		MDP.ObjTag = "RANGEFROM";
		MDP.Name = "RangeFrom";
		MDP.UIName = "Range From";
		MDP.GUID = "9DDCB1FA-7707-4F25-91FA-54D28ABB3F1B";
		MDP.Visible = true;
		// RANGEFROM, RANGETO and CREATIONDATE share data type 6, and only CREATIONDATE is marked
		// non-nullable, so the range dates may stay empty.
		MDP.DataType = 6;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "RANGE_FROM";
		MDP = new DOMDProp();
		MDOIndicatorValue.SetProp(5, MDP);
		MDP.Index = 5;
		MDP.ObjTag = "RANGETO";
		MDP.Name = "RangeTo";
		MDP.UIName = "Range To";
		MDP.GUID = "BA42D493-EB6B-43D6-A61F-610454A1D0F3";
		MDP.Visible = true;
		MDP.DataType = 6;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "RANGE_TO";
		MDP = new DOMDProp();
		MDOIndicatorValue.SetProp(6, MDP);
		MDP.Index = 6;
		MDP.ObjTag = "CREATIONDATE";
		MDP.Name = "CreationDate";
		MDP.UIName = "Creation Date";
		MDP.GUID = "569E3E69-A071-4FBE-82D2-54AC4B1F9639";
		MDP.Visible = true;
		MDP.DataType = 6;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "CREATION_DATE";
		MDP.Nullable = false;
		MDP = new DOMDProp();
		// Other property 1 describes the INDICATOR object reference that GetOtherPropByIndex and
		// SetOtherPropByIndex serve.
		MDOIndicatorValue.SetOtherProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "INDICATOR";
		MDP.Name = "Indicator";
		MDP.UIName = "Indicator";
		MDP.GUID = "4B6BC834-5147-4D75-AB59-5B72468D23AE";
		MDP.Visible = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "Indicator";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDOIndicatorValue.SetNumColl(0);


		return MDOIndicatorValue;
	}

	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_IndicatorValue();
		// The shared metadata is passed through IOTConnector.InitMetadata with this document's
		// frame on every call.
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	public DOMDObj GetMD(String ClassName) {
		try {
			return MyMDOInit.GetMetaData(ClassName);
		} catch (Exception e) {
			System.err.println("[IndicatorValue.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}

	public IDDocument CreateDocument(String ClassName) {
		try {
			// The local initializer is tried first, and the frame's factory is used only when that
			// initializer returns null and a frame exists.
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d == null && !(MainFrm == null)) {
				d = MainFrm.CreateDocument(ClassName);
			}
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		} catch (Exception e) {
			System.err.println("[IndicatorValue.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}

	public void InitDefaults() {
		super.InitDefaults();
	}

	public void Init() throws Exception {
		InitDefaults();
		// Defaults are applied before the framework's Init runs on this document.
		MDOInit.Init(this);
	}

	/**
	 * Indexes 1 to 6 go to the typed setters, and any other index goes to the base class.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		if (Idx == INDICATVALUE_IDINDICVALUE) {
			setIDINDICVALUE(NewValue);
		} else if (Idx == INDICATVALUE_IDINDICATOR) {
			setIDINDICATOR(NewValue);
		} else if (Idx == INDICATVALUE_VALUE) {
			setVALUE(NewValue);
		} else if (Idx == INDICATVALUE_RANGEFROM) {
			setRANGEFROM(NewValue);
		} else if (Idx == INDICATVALUE_RANGETO) {
			setRANGETO(NewValue);
		} else if (Idx == INDICATVALUE_CREATIONDATE) {
			setCREATIONDATE(NewValue);
		} else {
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

	/**
	 * Index 1 updates the INDICATOR field; the base class is then called for every index,
	 * including 1.
	 */
	public void SetOtherPropByIndex(int Idx, Object NewValue) {
		switch (Idx) {
		case 1:
			INDICATOR = (Indicator) NewValue;
			break;
		}
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	public IDCollection GetCollByIndex(int Idx) {
		return super.GetCollByIndex(Idx);
	}

	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
	}

	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
		String[] SqlText = new String[6];
		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}

		StringBuffer SQL = new StringBuffer();
		for (int i = 0; i < 6; ++i) {
			if (!(SqlText[i] == null)) {
				SQL.append(SqlText[i]);
				if (i == 2) {
					IDVariant AddWC = new IDVariant();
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
		}

		SQLStmt.set(new IDVariant(SQL.toString()));
	}

	public void InternalValidate(int Reason, IDVariant bError) {
		MDOInit.InternalValidate(this, Reason, bError);
	}

	/**
	 * Returns an empty expression for every property index.
	 */
	public String GetDBExpr(int PropIdx) {
		return "";
	}

	public static IndicatorValue CreateIndicatorValue() {
		return CreateIndicatorValue(null,null);
	}
	
	public static IndicatorValue CreateIndicatorValue(Object mainfrm,Object imdb) {
		return CreateIndicatorValue(mainfrm,imdb,null);
	}

	/**
	 * Without a ClassName this builds the class directly. Otherwise the named class is built
	 * through the application, and the result is cast, so it must be an IndicatorValue.
	 */
	public static IndicatorValue CreateIndicatorValue(Object mainfrm, Object imdb, Object mainfrmCF) {
		IndicatorValue newobj = null;
		if (ClassName == null) {
			newobj = new IndicatorValue((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
		} else {
			// mainfrmCF is used only when mainfrm is null; if both are null, the result is null.
			if (mainfrm == null)
				mainfrm = mainfrmCF;
			if (!(mainfrm == null)) {
				IWebEntryPoint app = ((IWebEntryPoint) (mainfrm)).GetApplication();
				if (ClassName.lastIndexOf('.') == -1) {
					newobj = (IndicatorValue) app.CreateDocument(ClassName);
				} else {
					// For "comp.ns.Cls" the split gives the component namespace "comp.ns" and the
					// class name "Cls".
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (!(cmp == null)) {
						newobj = (IndicatorValue) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					} else {
						// When the component is not found, a message and the class name are
						// logged, and the method returns null.
						app.getDTTObj().AddMsg(1, "", 191, "CreateIndicatorValue", "Can't find component " + CompNameSpace + " while handling IndicatorValue class factory");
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

	/**
	 * Writes into the shared cached metadata, so the concept changes for every instance. The lock
	 * is held on that single property only.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		DOMDObj MD = GetDOMD_IndicatorValue();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}

	public WebForm Show(int OpenAs) {
		DOMDObj MD = GetMD();
		// OnShow receives the form name as a variant and may replace it; an empty result opens no
		// form and returns null.
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0)
			return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
		else
			return null;
	}

	public static boolean IsMyInstance(Object obj) {
		return (obj instanceof IndicatorValue);
	}

	// @return
	// - the full class name, or the one without package name when FullName is false and the class has a package
	public static String GetClassName(boolean FullName) {
		// For ValleRio.IndicatorValue, false gives "IndicatorValue" by cutting the package name
		// and its dot, and true gives the full name.
		return FullName ? IndicatorValue.class.getName() : Glb.ClassWithPackage(IndicatorValue.class) ? IndicatorValue.class.getName().substring(IndicatorValue.class.getPackage().getName().length() + 1) : IndicatorValue.class.getName();
	}

	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
		if (!(MainFrm.DocHelper == null))
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	}
	
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
		if (!(MainFrm.DocHelper == null))
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);		
	}
	

	/**
	 * Builds and initializes a value for the given indicator. Any exception is reported through
	 * MainFrm.ErrObj, and the method then returns null.
	 */
	public static IndicatorValue create(Indicator i_Indicator, IDVariant i_Value, IDVariant i_CreationDate, IDVariant i_RangeFrom, IDVariant i_RangeTo, MyWebEntryPoint MainFrm, IMDBObj imdbObject) {
		StringBuffer vV_MessagePar = new StringBuffer();
		int vL_TransLevel = 0, vV_CurrExecStatus = 0;
		try {
			vL_TransLevel = 0;
			IndicatorValue v_IV = null;
			v_IV = new IndicatorValue(MainFrm, imdbObject);
			// Init runs before the fields are set here, so the values assigned below are the ones
			// that remain.
			v_IV.Init();
			v_IV.setCREATIONDATE(new IDVariant(i_CreationDate));
			v_IV.INDICATOR = (i_Indicator);
			// A null i_Indicator throws here, and the error is reported through MainFrm and null
			// returned.
			v_IV.setIDINDICATOR(i_Indicator.getIDINDICATOR());
			v_IV.setVALUE(new IDVariant(i_Value));
			// A range start equal to the fixed date built by IDL.ToDate(1899, 12, 30) is treated
			// as no date and stored as an empty variant.
			if (!(i_RangeFrom.compareTo(IDL.ToDate(new IDVariant(1899L), new IDVariant(12L), new IDVariant(30L)), true) == 0)) {
				v_IV.setRANGEFROM(new IDVariant(i_RangeFrom));
			} else {
				v_IV.setRANGEFROM(new IDVariant());
			}
			// The range end gets the same treatment: that fixed date becomes an empty value.
			if (!(i_RangeTo.compareTo(IDL.ToDate(new IDVariant(1899L), new IDVariant(12L), new IDVariant(30L)), true) == 0)) {
				v_IV.setRANGETO(new IDVariant(i_RangeTo));
			} else {
				v_IV.setRANGETO(new IDVariant());
			}
			return v_IV;
		} catch (Exception ex) {
			MainFrm.ErrObj.ProcError("IndicatorValue", "create", ex);
			return null;
		}
	}

	/**
	 * Sets only the indicator link and creation date; value and range stay unset until the caller
	 * fills them.
	 */
	public static IndicatorValue createEmpty(Indicator i_Indicator, IDVariant i_CreationDate, MyWebEntryPoint MainFrm, IMDBObj imdbObject) {
		StringBuffer vV_MessagePar = new StringBuffer();
		int vL_TransLevel = 0, vV_CurrExecStatus = 0;
		try {
			vL_TransLevel = 0;
			IndicatorValue v_IV = null;
			v_IV = new IndicatorValue(MainFrm, imdbObject);
			v_IV.INDICATOR = (i_Indicator);
			v_IV.setIDINDICATOR(i_Indicator.getIDINDICATOR());
			v_IV.setCREATIONDATE(new IDVariant(i_CreationDate));
			// Unlike create, Init runs after the indicator and creation date are assigned.
			v_IV.Init();
			return v_IV;
		} catch (Exception ex) {
			MainFrm.ErrObj.ProcError("IndicatorValue", "createEmpty", ex);
			return null;
		}
	}

	public void OnInit() {
		StringBuffer vV_MessagePar = new StringBuffer();
		int vL_TransLevel = 0, vV_CurrExecStatus = 0;

		try {
			vL_TransLevel = 0;
			// The id comes from the named sequence using this document's frame and imdb. If that
			// fails, the error is reported and the id is left unchanged.
			setIDINDICVALUE(Sequence.getNextSequence(new IDVariant("INDN_ID_INDICATOR_VALUE"), new IDVariant(-1L), MainFrm, IMDB));
		} catch (Exception ex) {
			MainFrm.ErrObj.ProcError("IndicatorValue", "OnInit", ex);
		}
	}

	/**
	 * Each rule that fails attaches a message to its property and sets i_Errori to -1, so several
	 * errors can be reported in one pass.
	 */
	public void OnValidate(IDVariant i_Reason, IDVariant i_Errori, IDVariant i_Skip) {
		StringBuffer vV_MessagePar = new StringBuffer();
		int vL_TransLevel = 0, vV_CurrExecStatus = 0;

		try {
			vL_TransLevel = 0;
			// Range rules apply only when a linked Indicator exists and its HASRANGE is "Y";
			// without a linked object they are skipped.
			if (!(INDICATOR == null) && INDICATOR.getHASRANGE().equals(new IDVariant("Y"), true)) {
				// An empty start or one equal to the same fixed 1899 date that create maps to
				// empty counts as missing.
				if (getRANGEFROM().equals(new IDVariant(), true) || getRANGEFROM().equals(IDL.ToDate(new IDVariant(1899L), new IDVariant(12L), new IDVariant(30L)), true)) {
					SetPropError(INDICATVALUE_RANGEFROM, (new IDVariant("Per questo tipo di indicatore la data di inizio della rilevazione va impostata.")).stringValue());
					i_Errori.set(new IDVariant(-1L));
				}
				if (getRANGETO().equals(new IDVariant(), true) || getRANGETO().equals(IDL.ToDate(new IDVariant(1899L), new IDVariant(12L), new IDVariant(30L)), true)) {
					SetPropError(INDICATVALUE_RANGETO, (new IDVariant("Per questo tipo di indicatore la data di fine della rilevazione va impostata.")).stringValue());
					i_Errori.set(new IDVariant(-1L));
				}
				// The start must be strictly before the end: equal dates compare as 0 and are
				// rejected, so a zero-length range fails.
				if (getRANGEFROM().compareTo(getRANGETO(), true) >= 0) {
					SetPropError(INDICATVALUE_RANGETO, (new IDVariant("La data di fine rilevazione deve essere maggiore della data di inizio rilevazione.")).stringValue());
					i_Errori.set(new IDVariant(-1L));
				}
			}
			// A value is required whether or not the indicator has a range.
			if (getVALUE().equals(new IDVariant(), true)) {
				SetPropError(INDICATVALUE_VALUE, (new IDVariant("E' necessario impostare un valore per la rilevazione.")).stringValue());
				i_Errori.set(new IDVariant(-1L));
			}
			// The document is marked modified for the UI on every validation pass, even when
			// errors were found.
			SetUIModified();
		} catch (Exception ex) {
			MainFrm.ErrObj.ProcError("IndicatorValue", "OnValidate", ex);
		}
	}
}
