package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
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

public class PanelUiTools extends IDDocument {
	// Main Component Object for given Namespace Scope (typically Session)
	private MyWebEntryPoint MainFrm;
	// Database Object for given Namespace Scope (typically Session)
	private IMDBObj IMDB;
	// Class Name if it's been changed from the original
	private static String ClassName = null;
	// Number of elements in Variable Array
	public static int MAX_VARS = 0;
	// Number of Variables from Ancestors
	public static int BASE_VARS = 0;
	// Number of Collections from Ancestors
	public static int BASE_COLLS = 0;
	// Metadata Object for this Document
	private static DOMDObj MDOPanelUiTools;

	// Init on Database Initialization
	public static void ImdbInit(IMDBObj IMDB) {
	}

	// Construction handler
	public PanelUiTools() {
		super();
	}

	public PanelUiTools(MyWebEntryPoint w, IMDBObj imdb) {
		super();
		if (w != null)
			SetMainFrm(w, imdb);
	}

	// Document initialization Method
	public void SetMainFrm(Object mainfrm, Object imdb) {
		// IMDB is replaced only when none is held yet or the new database reports a larger DBSize;
		// a smaller or equal one is ignored.
		boolean IMDBChanged = imdb != null
				&& (IMDB == null || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
		if (this.MainFrm == null || IMDBChanged) {
			// The first main component sticks; later calls can only swap the database.
			if (this.MainFrm == null)
				this.MainFrm = (MyWebEntryPoint) mainfrm;
			this.IMDB = (IMDBObj) imdb;
			// The variable array is allocated once, and MyMDOInit.Initialize runs only on that
			// first allocation, so a database swap does not reinitialize values.
			if (aVars == null) {
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD = GetMD();
			// Collection indexes are 1-based, up to GetNumColl inclusive.
			for (int i = 1; i <= MD.GetNumColl(); ++i) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(this.MainFrm);
				c.set_imdb(imdb);
			}
			// The base class is updated after the collections, so they already carry the new main
			// component and database.
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	// Class specific Properties
	// Get Main Component Object
	public Object GetMainFrm() {
		return MainFrm;
	}

	public IDDocHelper GetDocHelper() {
		if (MainFrm != null)
			return MainFrm.DocHelper;
		else
			return null;
	}

	// Get Database
	public Object GetIMDB() {
		return IMDB;
	}

	// Request UI Refresh
	public void RefreshUI() {
		if (MainFrm != null)
			MainFrm.set_RefreshUI(true);
	}

	// Get List of modified documents
	public LinkedList GetModifiedList() {
		if (MainFrm != null)
			return MainFrm.DOModifiedList;
		else
			return null;
	}

	// Get Schema cache
	public HashMap GetSchemaCache() {
		if (MainFrm != null)
			return MainFrm.SchemaCache;
		else
			return null;
	}

	// Database related methods
	// Get DB Object- override with custom functionality and call preceding there
	public IDConnection GetDBObj(boolean Open) {
		return super.GetDBObj(Open);
	}

	// Metadata Method and Handler
	// DOMD handler
	public static synchronized DOMDObj GetDOMD_PanelUiTools() {
		// Metadata is built once and shared by every instance; synchronized so concurrent first
		// calls don't build it twice.
		if (MDOPanelUiTools != null)
			return MDOPanelUiTools;
		MDOPanelUiTools = new DOMDObj();
		MDOPanelUiTools.ObjTag = "PanelUiTools";
		MDOPanelUiTools.ObjGUID = "1076C8A0-EB0E-4255-B3FA-5E52FDAC50E6";
		MDOPanelUiTools.UIName = "Panel Ui Tools";
		MDOPanelUiTools.Services = 0;
		MDOPanelUiTools.BaseProps = 0;
		MDOPanelUiTools.BaseOtherProps = 0;
		MDOPanelUiTools.BaseColls = 0;
		// This document declares no properties, other properties or collections of its own.
		MDOPanelUiTools.SetNumProp(0);
		MDOPanelUiTools.SetNumOtherProp(0);
		MDOPanelUiTools.SetNumColl(0);
		return MDOPanelUiTools;
	}

	// Handler to return the metadata of the specific class instance
	// It allows the use of a metadata instance for defining specific instance
	// data
	// of the object (i.e. list of collections, props, etc)
	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_PanelUiTools();
		// Runs on every call against the shared metadata object.
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	// Get Meta Data for a named object
	public DOMDObj GetMD(String ClassName) {
		try {
			return MyMDOInit.GetMetaData(ClassName);
		} catch (Exception e) {
			System.err
					.println("[PanelUiTools.GetMD] Exception while computing MetaData: "
							+ e);
			return null;
		}
	}

	// Create new document
	public IDDocument CreateDocument(String ClassName) {
		try {
			// The local metadata initializer is tried first; the main component is the fallback.
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d == null && MainFrm != null)
				d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		} catch (Exception e) {
			System.err
					.println("[PanelUiTools.CreateDocument] Exception while creating document: "
							+ e);
			return null;
		}
	}

	// Class Canvas Methods
	// Set properties to the default value
	public void InitDefaults() {
		super.InitDefaults();
	}

	// Initialize canvas when opening a new instance
	public void Init() throws Exception {
		InitDefaults();
		// Run the Customer Generated Initialization
		MDOInit.Init(this);
	}

	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		super.SetPropByIndex(Idx, NewValue);
	}

	// Get property by Index
	public Object GetOtherPropByIndex(int Idx) {
		return super.GetOtherPropByIndex(Idx);
	}

	// Set property by Index
	public void SetOtherPropByIndex(int Idx, Object NewValue) {
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	//Get Collection By Index
	public IDCollection GetCollByIndex(int Idx) {
		return super.GetCollByIndex(Idx);
	}

	// Master Query Handler
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias,
			LinkedList ColAssignment) {

	}

	// Build the value source query; without a master query the base handler is used
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment,
			IDCollection Coll, IDDocument DummyDoc) {
		// Unless Master Query is defined, revert to the base handler
		String[] SqlText = new String[6];
		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		// Use WhereCriteria handler to alter the where clause
		StringBuffer SQL = new StringBuffer();
		for (int i = 0; i < 6; ++i) {
			if (SqlText[i] != null) {
				SQL.append(SqlText[i]);
				if (i == 2) {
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
		}
		// Return the generated sql statement
		SQLStmt.set(new IDVariant(SQL.toString()));

	}

	public void InternalValidate(int Reason, IDVariant bError) {
		MDOInit.InternalValidate(this, Reason, bError);
	}

	// No DB expression for any property
	public String GetDBExpr(int PropIdx) {
		return "";
	}

	// =================================================================================
	// Class Factory
	public static PanelUiTools CreatePanelUiTools() {
		return CreatePanelUiTools(null, null);
	}

	public static PanelUiTools CreatePanelUiTools(Object mainfrm, Object imdb) {
		return CreatePanelUiTools(mainfrm, imdb, null);
	}

	public static PanelUiTools CreatePanelUiTools(Object mainfrm, Object imdb,
			Object mainfrmCF) {
		PanelUiTools newobj = null;
		// With no redefined class name, a plain instance is built directly; mainfrmCF is not used.
		if (PanelUiTools.ClassName == null) {
			newobj = new PanelUiTools((MyWebEntryPoint) mainfrm,
					(IMDBObj) imdb);
		} else { // In the context of ClassFactories redefinition...
			// mainfrmCF is only the fallback when no main component is passed; if both are null,
			// null is returned.
			if (mainfrm == null)
				mainfrm = mainfrmCF;
			if (mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint) mainfrm)
						.GetApplication();
				// A name without a dot is created by the application itself.
				if (PanelUiTools.ClassName.lastIndexOf('.') == -1) { // It's an
																		// internal
																		// class
					newobj = (PanelUiTools) app
							.CreateDocument(PanelUiTools.ClassName);
				} else {
					// For external classes, find the COMP that has the
					// namespace that matches the External Class
					String CompNameSpace = PanelUiTools.ClassName.substring(0,
							PanelUiTools.ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
						newobj = (PanelUiTools) cmp
								.CreateDocument(PanelUiTools.ClassName
										.substring(PanelUiTools.ClassName
												.lastIndexOf('.') + 1));
					else {
						// If the component is missing, the message is logged with the class name
						// as a parameter and null is returned.
						app
								.getDTTObj()
								.AddMsg(
										1,
										"",
										191,
										"CreatePanelUiTools",
										"Can't find component "
												+ CompNameSpace
												+ " while handling PanelUiTools class factory");
						app.getDTTObj()
								.AddParameter("", "", "ClassName",
										PanelUiTools.ClassName);
					}
				}
			}
		}
		return newobj;
	}

	public synchronized static void SetClassName(String cn) {
		PanelUiTools.ClassName = cn;
	}

	// Meta Data - Dynamic Properties
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		DOMDObj MD = GetDOMD_PanelUiTools();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		// The property metadata is shared across all instances, so the write is done under its
		// lock.
		synchronized (MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}

	public WebForm Show(int OpenAs) {
		DOMDObj MD = GetMD();
		// Get class name from MD, and trigger onShow event which may
		// override it.
		IDVariant ClassName = new IDVariant(MD.FormName);
		this.OnShow(ClassName);
		// OnShow may change or clear the form name; an empty name opens no form and returns null.
		if (ClassName.stringValue().length() > 0)
			return WebForm.NewInstance((WebEntryPoint) GetMainFrm(),
					(IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
		else
			return null;
	}

	public static boolean IsMyInstance(Object obj) {
		return obj instanceof PanelUiTools;
	}

	public static String GetClassName(boolean FullName) {
		// The short form strips the package and its dot, so "ValleRio.PanelUiTools" becomes
		// "PanelUiTools" when the class has a package.
		return FullName ? PanelUiTools.class.getName()
				: Glb.ClassWithPackage(PanelUiTools.class) ? PanelUiTools.class
						.getName().substring(
								PanelUiTools.class.getPackage().getName()
										.length() + 1) : PanelUiTools.class
						.getName();
	}

	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type,
			IDCachedRowSet RecordSet, IDVariant Error) {
		// Requires SetMainFrm to have set a main component; the helper itself is optional.
		if (this.MainFrm.DocHelper != null)
			this.MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type,
					RecordSet, Error);
	}

	public void OnGetNamedPropertyDefinition(IDVariant PropertyName,
			DOMDProp PropertyDefinition) {
		if (this.MainFrm.DocHelper != null)
			this.MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,
					PropertyName, PropertyDefinition);
	}

	/**
	 * Selects the last row of the panel. Returns 0 on success, or -1 after reporting the exception
	 * to MainFrm.ErrObj.
	 */
	public static int moveToLastRow(IDPanel idPanel,
			MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		StringBuffer PanelPrefix = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			IDVariant v_ROWCOUNT = null;
			v_ROWCOUNT = new IDVariant(idPanel.GetNumRows());
			// An empty panel keeps its current selection.
			if(v_ROWCOUNT.compareTo(new IDVariant(0L),true)>0)
			{
				// The row count is used as the row index, so selection here is 1-based: 5 rows
				// selects row 5.
				idPanel.set_SelectedRow(new IDVariant(v_ROWCOUNT).intValue());
			}
			ReturnStatus = 0;
			return ReturnStatus;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("PanelUiTools", "moveToLastRow", _e);
			ReturnStatus = -1;
			return ReturnStatus;
		}
	}
}
