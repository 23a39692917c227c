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
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.HashMap;
import java.util.LinkedList;

//: ValleRio.ChecklistItem.java

/** <summary>Represents a parametric checklist item.</summary> */
public class ChecklistItem extends IDDocument {
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	static private String ClassName=null;

	public static int MAX_VARS=0;
	public static int BASE_VARS=0;
	public static int BASE_COLLS=0;

	public static void ImdbInit(IMDBObj IMDB) {
	}

	/** <summary>Constructor</summary> */
	public ChecklistItem() {
	}

	/** <summary>Constructor</summary>
	<param name="w">Reference to the application's Main frame</param>
	<param name="imdb">Reference to the In-memory database</param>
	<remarks>Use this constructor to instantiate the object when you're connecting to the database,
	<p>use SetMainFrm to reconnect when you're dealing with in-memory objects</p></remarks> */
	public ChecklistItem(MyWebEntryPoint w, IMDBObj imdb) {
		// A null frame leaves the object unbound; SetMainFrm must be called before frame-backed
		// getters return anything.
		if (w != null)
			SetMainFrm(w, imdb);
	}

  /** <summary>Set the application's Main frame or the in-memory database</summary>
	<param name="mainfrm">Reference to the application's Main frame</param>
	<param name="imdb">Reference to the in-memory database</param>*/
	@Override
	public void SetMainFrm(Object mainfrm, Object imdb) {
		// A new database counts as a change only when one is supplied and either none is held yet
		// or it reports a larger DBSize, so a smaller or null imdb never replaces the current one.
		boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
		if (MainFrm==null || IMDBChanged) {
			// The main frame is taken only the first time; later calls cannot swap it, only
			// refresh the database.
			if (MainFrm == null)
				MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;
			// The variable array is allocated once, sized MAX_VARS + BASE_VARS, and
			// MyMDOInit.Initialize runs only with that first allocation.
			if (aVars==null) {
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD = GetMD();
			// Collections are numbered from 1 to GetNumColl; each receives the frame and database
			// before the base class is updated.
			for (int i=1;i<=MD.GetNumColl();i++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	public Object GetMainFrm() {
		return MainFrm;
	}

	/**
	 * All frame-backed getters return null until a main frame has been set.
	 */
	public IDDocHelper GetDocHelper() {
		if (MainFrm!=null) {
			return MainFrm.DocHelper;
		}
		return null;
	}

	public Object GetIMDB() {
		return IMDB;
	}

	public void RefreshUI() {
		if (MainFrm!=null) {
			MainFrm.set_RefreshUI(true);
		}
	}

	public LinkedList GetModifiedList() {
		if (MainFrm!=null) {
			return MainFrm.DOModifiedList;
		}
		return null;
	}

	public HashMap GetSchemaCache() {
		if (MainFrm!=null) {
			return MainFrm.SchemaCache;
		}
		return null;
	}

	/** <summary>Returns a database connection object</summary>
	<param name="Open">[in] whether the connection should be opened</param> */
	@Override
	public IDConnection GetDBObj(boolean Open) {
		return super.GetDBObj(Open);
	}

	/**
	 * Metadata is built lazily once and shared by every instance; the synchronized method keeps
	 * concurrent first calls from building it twice.
	 */
	public synchronized static DOMDObj GetDOMD_ChecklistItem() {
		DOMDObj x;
		if ((x=MDOChecklistItem)!=null) return x;
		MDOChecklistItem = new DOMDObj();
		MDOChecklistItem.ObjTag = "ChecklistItem";
		MDOChecklistItem.ObjGUID = "5F43C438-9188-4D12-8900-F35D42D64394";
		MDOChecklistItem.UIName = "Checklist Item";
		MDOChecklistItem.Services = 0;
		MDOChecklistItem.BaseProps = 0;
		MDOChecklistItem.BaseOtherProps = 0;
		MDOChecklistItem.BaseColls = 0;
		MDOChecklistItem.SetNumProp(0);		MDOChecklistItem.SetNumOtherProp(0);		MDOChecklistItem.SetNumColl(0);
		return MDOChecklistItem;
	}
	private static DOMDObj MDOChecklistItem;

	/** <summary>Retrieve at runtime the meta-data object describing the document</summary>
	<remarks>Refer also to <see cref="GetMD(string)">GetMD</see></remarks>
	<returns>A DOMDObj loaded with document meta-data </returns> */
	@Override
	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_ChecklistItem();
		// Metadata is passed through IOTConnector on every call, not only when it is first built.
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	/** <summary>Retrieve at runtime the meta-data object describing the specified document class</summary>
	<remarks>Refer also to <see cref="GetMD">GetMD</see></remarks>
	<param name="ClassName">specifies the class name</param>
	<returns>A DOMDObj loaded with document meta-data </returns> */
	public DOMDObj GetMD(String ClassName) {
		try {
			return MyMDOInit.GetMetaData(ClassName);
		} catch (Exception e) {
			System.err.println("[ChecklistItem.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}

	public IDDocument CreateDocument(String ClassName) {
		try {
			// The local initializer is tried before the main frame; if neither yields a document,
			// or any step throws, the error is printed and null is returned.
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d==null&&MainFrm!=null)
				d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm,IMDB);
			return d;
		} catch (Exception e) {
			System.err.println("[ChecklistItem.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}

	/** <summary> Reinitialize the object </summary> */
	@Override
	public void InitDefaults() {
		super.InitDefaults();
	}

	/** <summary>Initializes properties and creates collections.</summary> */
	@Override
	public void Init() throws Exception {
		// Init own properties
		InitDefaults();
		// Instantiate collections
		MDOInit.Init(this);
	}

	/** <summary>Set a property by index</summary>
	<param name="PropIdx">[in] Index of the property whose value is to be set</param>
	<param name="NewValue">[in] value to store in the object property</param> */
	@Override
	public void SetPropByIndex(int PropIdx, IDVariant NewValue) {
		super.SetPropByIndex(PropIdx, NewValue);
	}

	/** <summary>Get 'other' a property by index</summary>
	<remarks>This method is used internally by the library for accessing properties of complex type like
	collections or references.</remarks>
	<param name="PropIdx">[in] Index of the property whose value is to be retrieved</param>
	<returns>Value of the requested property </returns> */
	@Override
	public Object GetOtherPropByIndex(int PropIdx) {
		return super.GetOtherPropByIndex(PropIdx);
	}

	@Override
	public void SetOtherPropByIndex(int PropIdx, Object NewValue) {
		super.SetOtherPropByIndex(PropIdx, NewValue);
	}

	@Override
	public IDCollection GetCollByIndex(int CollIdx) {
		return super.GetCollByIndex(CollIdx);
	}

	/** <summary>Entry point describing the master query parts; empty for this class.</summary> */
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
	}

	/** <summary>This method is a special entry point used by the library to depict how
	internal collections are to be populated.</summary>
	<remarks>When no SQL parts are available the base implementation is used; otherwise the parts
	are joined and any additional WHERE clause is appended.</remarks> */
	@Override
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
		String[] SqlText = new String[6];
		// With no SQL parts the base implementation builds the statement; otherwise the six parts
		// are joined in order.
		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();
		for (int i = 0; i < 6; i++) {
			if (SqlText[i] != null) {
				SQL.append(SqlText[i]);
				// Part 2 is the WHERE clause: DummyDoc may add a condition, joined with " where "
				// when the part is empty and " and " otherwise.
				if (i == 2) { // Where clause
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L), AddWC);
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

	/** <summary>Validates properties and relations of the object ("Internal").</summary>
	<param name="Reason">[in] Reason of storing data</param>
	<param name="bError">[in, out] To be set to True if internal errors where detected </param> */
	public void InternalValidate(int Reason, IDVariant bError) {
		MDOInit.InternalValidate(this, Reason, bError);
	}

	/** <summary>Builds a database expression</summary>
	<param name="PropIdx">[in] Index of the property for which DBExpression must be computed</param>
	<returns>Always an empty string, as this class has no database expressions</returns> */
	public String GetDBExpr(int PropIdx) {
		return "";
	}

	/** <summary>Instantiates a object of the responsible class</summary>
	<returns>An instance of the requested object </returns> */
	static public ChecklistItem CreateChecklistItem() {
		return CreateChecklistItem(null, null);
	}

	/** <summary>Instantiates a object of the responsible class</summary>
	<param name="mainfrm">Reference to the Main frame of application</param>
	<param name="imdb">Reference to the in-memory database</param>
	<returns>An instance of the requested object </returns> */
	static public ChecklistItem CreateChecklistItem(Object mainfrm, Object imdb) {
		return CreateChecklistItem(mainfrm, imdb, null);
	}

	/** <summary>Instantiates a object of the responsible class</summary>
	<param name="mainfrm">Reference to the Main frame of application</param>
	<param name="imdb">Reference to the in-memory database</param>
	<param name="mainfrmCF">Main frame used when mainfrm is null</param>
	<returns>An instance of the requested object </returns> */
	static public ChecklistItem CreateChecklistItem(Object mainfrm, Object imdb, Object mainfrmCF) {
		ChecklistItem newobj = null;

		// With no class name set, a plain ChecklistItem is built directly; otherwise the
		// application or a component creates the document, and without any main frame the result
		// is null.
		if (ClassName == null) {
			newobj = new ChecklistItem((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		} else {
			// Fall back to the class-factory main frame
			if (mainfrm == null)
				mainfrm = mainfrmCF;
			if (mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				if (ClassName.lastIndexOf('.')==-1) {
					newobj = (ChecklistItem)app.CreateDocument(ClassName);
				} else {
					// A dotted name is split at its last dot: "COMComponents.The$ChecklistItem"
					// looks up component "COMComponents" and creates "The$ChecklistItem" there.
					// The created document must be a ChecklistItem or the cast throws.
					String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp!=null) {
						newobj = (ChecklistItem)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					} else {
						// An unknown component is logged with the class name as a parameter and
						// null is returned.
						app.getDTTObj().AddMsg(1,"",191,"CreateChecklistItem","Can't find component " + CompNameSpace + " while handling ChecklistItem class factory");
						app.getDTTObj().AddParameter("","","ClassName",ClassName);
					}
				}
			}
		}
		return newobj;
	}

	/** <summary>Change the class which will be instantiated by CreateChecklistItem methods</summary>
	<param name="cn">The name of the new class</param>
	<remarks>i.e.The$ChecklistItem or COMComponents.The$ChecklistItem</remarks> */
	static public synchronized void SetClassName(String cn) {
		ClassName = cn;
	}

	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		DOMDObj MD = GetDOMD_ChecklistItem();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		// The property metadata is shared by all instances, so the Concept write is done under its
		// lock.
		synchronized (MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}

	/** <summary>Shows this document an suitable entry form</summary>
   <param name="OpenAs">Behavior used for opening the form</param>
	<returns>The form used to visualize this document </returns> */
  public WebForm Show(int OpenAs)
  {
		DOMDObj MD = GetMD();
	  IDVariant ClassName = new IDVariant(MD.FormName);
		// Allows override: prompt selection or whatever ...
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0) {
		  return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
    }
		else return null;
	}

	/** <summary>Returns TRUE if the specified object is an instance of this class</summary> */
	static public boolean IsMyInstance(Object obj) {
		return obj instanceof ChecklistItem;
	}

	/** Returns the class name, with or without the package */
	static public String GetClassName(boolean FullName) {
		// The package prefix and its dot are stripped only for a short name when
		// Glb.ClassWithPackage is true: "ValleRio.ChecklistItem" becomes "ChecklistItem".
		return!FullName&&(Glb.ClassWithPackage(ChecklistItem.class)) ? ChecklistItem.class.getName().substring(ChecklistItem.class.getPackage().getName().length()+1) : ChecklistItem.class.getName();
	}

	/** <summary>
 *Da utilizzare per eseguire azioni DOPO aver eseguito una SQLQuery.
 * Quali ad esempio la creazione di relazioni runtime,
 * o temporanee, e simili.</summary>
 <param name="SQLQuery">[in] Indica la stringa SQL da utilizzare nella query</param>
	<param name="Type">[in] intero che indica il tipo di query</param>
 <param name="RecordSet">[in] indica il recordset relativo alla query interessata</param>
<param name="Error">[out] impostare a true se si desidera annullare la query</param> */
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
		// MainFrm must already be set; the call is forwarded only when a DocHelper exists.
		if (MainFrm.DocHelper!=null) {
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
		}
  }
  /** <summary>
	 * Permette di valorizzare le proprietà di una determinata proprietà linkata
	 * </summary>
	 * <param name="PropertyName">[in] Nome della proprietà</param>
	 * <param name="PropertyDefinition">[in, out] Un DOMDProp in cui impostare le caratteristiche della proprietà</param>*/
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
		// MainFrm must already be set; the property definition is filled only when a DocHelper
		// exists.
		if (MainFrm.DocHelper!=null) {
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
		}
  }
	/**
	 * This version only reports an ABSTRACT message with codes 999 and 1 and returns an empty
	 * IDVariant.
	 */
	public IDVariant IndexOfNroRiga() {
		StringBuffer pVar;
		int iCount;
		int returnVal;
		pVar = new StringBuffer();
		iCount = 0;
		returnVal = 0;
		try {
			iCount = 0;
			// Abstract method: reports an ABSTRACT message
			MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
			return new IDVariant();
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("ChecklistItem", "IndexOfNroRiga", e);
			return new IDVariant();
		}
	}
	/**
	 * Maps a template type code to the concrete item class: 1 to 3 and 5 to 7 cast owner to the
	 * type that code expects, 4 ignores owner and uses idTipoChecklist, any other code returns
	 * null. A wrong owner type throws inside the try, so it is reported through ErrObj and null is
	 * returned.
	 */
	public static ChecklistItem Factory(IDVariant checkListTemplateType, IDVariant itemCollectionCount, IDDocument owner, IDVariant idTipoChecklist, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		StringBuffer pVar;
		int iCount;
		int returnVal;
		pVar = new StringBuffer();
		iCount = 0;
		returnVal = 0;
		try {
			iCount = 0;
			switch (checkListTemplateType.intValue()) {
				case 1:
					ModelloEventoDisposizioneChecklistTemplateItem v_MEDC = null;
					v_MEDC = new ModelloEventoDisposizioneChecklistTemplateItem(MainFrm,IMDB);
					return ModelloEventoDisposizioneChecklistTemplateItem.createInstance(((ModelloEventoDisposizione)(owner)),itemCollectionCount,MainFrm,IMDB);
				case 2:
					ProgrammaInterventoChecklistTemplateItem v_PICTI = null;
					v_PICTI = new ProgrammaInterventoChecklistTemplateItem(MainFrm,IMDB);
					return ProgrammaInterventoChecklistTemplateItem.createInstance(((ProgrammaIntervento)(owner)),itemCollectionCount,MainFrm,IMDB);
				case 3:
					WorkflowStepChecklstTemplateItem v_WSCTI = null;
					v_WSCTI = new WorkflowStepChecklstTemplateItem(MainFrm,IMDB);
					return WorkflowStepChecklstTemplateItem.createInstance(((WkfStep)(owner)),itemCollectionCount,MainFrm,IMDB);
				case 4:
					ChecklistModuleTemplateItem v_CCTI = null;
					v_CCTI = new ChecklistModuleTemplateItem(MainFrm,IMDB);
					return ChecklistModuleTemplateItem.createInstance(idTipoChecklist,itemCollectionCount,MainFrm,IMDB);
				case 5:
					EventoDisposizioneChecklistItem v_EDCI = null;
					v_EDCI = new EventoDisposizioneChecklistItem(MainFrm,IMDB);
					return EventoDisposizioneChecklistItem.createInstance(((Disposizione)(owner)),itemCollectionCount,MainFrm,IMDB);
				case 6:
					ProgettoFaseChecklistItem v_PFCI = null;
					v_PFCI = new ProgettoFaseChecklistItem(MainFrm,IMDB);
					return ProgettoFaseChecklistItem.createInstance(((PRGFASI)(owner)),itemCollectionCount,MainFrm,IMDB);
				case 7:
					InterventoChecklistItem v_ICI = null;
					v_ICI = new InterventoChecklistItem(MainFrm,IMDB);
					return InterventoChecklistItem.createInstance(((Intervento)(owner)),itemCollectionCount,MainFrm,IMDB);
				default:
					return null;
			}
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("ChecklistItem", "Factory", e);
			return null;
		}
	}
} ///:~
