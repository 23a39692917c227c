/*
 * Binds a checklist-template document to the VIS_TIPI_CKLIST table through three properties (ID,
 * description, type code) on top of the inherited Checklist behaviour. Metadata is built once into
 * a shared static object, and the instance accessors, validation and SQL builders all use the same
 * property indexes 4 to 6. SetMainFrm must run before database or collection work, because the
 * database, error and UI calls go through MainFrm and IMDB. The static factories choose between
 * direct construction and a class name registered with SetClassName. create makes a template with
 * its key set, and load then appends that template's items to CHEINSITECOL.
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

public class ChecklistModuleTemplate extends Checklist {

	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	/**
	 * Set through SetClassName and read by the factory; while null, the factory constructs this
	 * class directly.
	 */
	private static String ClassName = null;

	/**
	 * Property indexes start at 4 and must match the Index values assigned in
	 * GetDOMD_ChecklistModuleTemplate, or the typed getters and setters would address the wrong
	 * slots.
	 */
	public static int CHECMODUTEMP_IDTIPOCKLIST = 4;
	public IDVariant getIDTIPOCKLIST() { return GetPropDirect(CHECMODUTEMP_IDTIPOCKLIST); }
	public void setIDTIPOCKLIST(IDVariant NewValue) { ChangePropDirect(CHECMODUTEMP_IDTIPOCKLIST, NewValue, false); }
	public static int CHECMODUTEMP_DESCTIPOCKLI = 5;
	public IDVariant getDESCTIPOCKLI() { return GetPropDirect(CHECMODUTEMP_DESCTIPOCKLI); }
	public void setDESCTIPOCKLI(IDVariant NewValue) { ChangePropDirect(CHECMODUTEMP_DESCTIPOCKLI, NewValue, false); }
	public static int CHECMODUTEMP_TIPOLOGIA = 6;
	public IDVariant getTIPOLOGIA() { return GetPropDirect(CHECMODUTEMP_TIPOLOGIA); }
	public void setTIPOLOGIA(IDVariant NewValue) { ChangePropDirect(CHECMODUTEMP_TIPOLOGIA, NewValue, false); }

	/**
	 * SetMainFrm sizes aVars as MAX_VARS + BASE_VARS, so 3 + 3 gives six slots.
	 */
	public static int MAX_VARS=3;
	public static int BASE_VARS=3;
	public static int BASE_COLLS=1;

	public static void ImdbInit(IMDBObj IMDB) {}

	// Constructors
	public ChecklistModuleTemplate() {}

	// Constructors
	public ChecklistModuleTemplate(MyWebEntryPoint w, IMDBObj imdb) {
		if(w != null) {
			SetMainFrm(w, imdb);
		}
	}

	/**
	 * MainFrm is assigned only once, but IMDB is replaced whenever a non-null imdb arrives and
	 * either none is held yet or the new one reports a larger DBSize. With a held DBSize of 10,
	 * passing one of 12 re-propagates, while 8 or 10 does nothing.
	 */
	public void SetMainFrm(Object mainfrm, Object imdb) {
		boolean IMDBChanged = (imdb!=null) && ( (IMDB==null) || (((IMDBObj)imdb).DBSize() > IMDB.DBSize()) );
		if( (MainFrm == null) || IMDBChanged ) {
			if(MainFrm == null) {
				MainFrm = (MyWebEntryPoint)mainfrm;
			}
			IMDB = (IMDBObj)imdb;
			// aVars is allocated and MyMDOInit.Initialize runs only on the first effective call,
			// so a later IMDB change does not reset property values.
			if(aVars == null) {
				aVars = new IDVariant[MAX_VARS+BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD = GetMD();
			// Collections are numbered from 1, and each one gets the same frame and IMDB before
			// the superclass is updated.
			for(int i = 1; i<=MD.GetNumColl(); i++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			super.SetMainFrm(mainfrm,imdb);
		}
	}

	public Object GetMainFrm() { return MainFrm; }
	public IDDocHelper GetDocHelper() {
		if (MainFrm != null)
			return MainFrm.DocHelper;
		else
			return null;
	}
	public Object GetIMDB() { 	return IMDB;	}
	public void RefreshUI() { if(MainFrm != null) { MainFrm.set_RefreshUI(true); } }
	public LinkedList GetModifiedList() { if(MainFrm != null) { return MainFrm.DOModifiedList; } else { return null; } };
	public HashMap GetSchemaCache() { if(MainFrm != null) { return MainFrm.SchemaCache; } else { return null; } };

	/**
	 * Open selects DBO() and otherwise GetDB(). Any exception, including the one thrown while
	 * MainFrm is still null, falls back to the superclass connection.
	 */
	public IDConnection GetDBObj(boolean Open) {
		try {
			return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
		}
		catch (Exception e) {
			return super.GetDBObj(Open);
		}
	}

	private static DOMDObj MDOChecklistModuleTemplate;

	/**
	 * Builds the metadata lazily once and caches it in a static field. The method is synchronized
	 * so that concurrent first callers cannot each build their own copy.
	 */
	public static synchronized DOMDObj GetDOMD_ChecklistModuleTemplate() {
		if(MDOChecklistModuleTemplate != null                                                        ) { return MDOChecklistModuleTemplate; }

		MDOChecklistModuleTemplate = new DOMDObj(); 
		MDOChecklistModuleTemplate.ObjTag = "ChecklistModuleTemplate";
		MDOChecklistModuleTemplate.ObjGUID = "55482D89-F437-4D22-B1B3-C6916C196CE2";
		MDOChecklistModuleTemplate.UIName = "Checklist Module Template";

		MDOChecklistModuleTemplate.Services = 0;

		MDOChecklistModuleTemplate.BaseProps = 3;
		MDOChecklistModuleTemplate.BaseOtherProps = 3;
		MDOChecklistModuleTemplate.BaseColls = 1;

		// If the base Checklist metadata cannot be found, the exception is swallowed and BaseMD
		// stays unset.
		try { MDOChecklistModuleTemplate.BaseMD = MyMDOInit.GetMetaData("Checklist"); } catch(Exception e) {}

		// Per salvare nel DB...
		MDOChecklistModuleTemplate.DBCode = "VIS_TIPI_CKLIST";
		MDOChecklistModuleTemplate.DBSchema = "QassenzeUnitTests..";
		MDOChecklistModuleTemplate.SequenceCode = "VIS_TIPI_CKLIST_$F";
		MDOChecklistModuleTemplate.DBType = 256;

		// Each query uses ~~IDTIPOCKLIST~~ placeholders that are filled from the property of that
		// name.
		MDOChecklistModuleTemplate.AddQuery("1228E5B5-52EF-484A-AD36-E51B2D9F51D0", "ChecklistCommonTemplates_PK", "select 1 from VIS_TIPI_CKLIST where ID_TIPO_CKLIST=~~IDTIPOCKLIST~~", "~~!IDTIPOCKLIST~~=~~IDTIPOCKLIST~~", 1);
		MDOChecklistModuleTemplate.AddQuery("845BA28D-2072-46CF-BA9F-B1F055FB4A0C", "PRGTIPIFASE_FK_PRG_TFASE_TCKLIST", "select 1 from PRG_TIPI_FASE where ID_TIPO_CKLIST=~~IDTIPOCKLIST~~", "PRG TIPI FASE\u00a7~~!IDTIPOCKLIST~~=~~IDTIPOCKLIST~~", 4);
		MDOChecklistModuleTemplate.AddQuery("EAD802EC-EC08-4892-BD44-1B676B570BB0", "ChecklistCommonTemplatesItems_FK_VIS_CKLIST01", "select 1 from VIS_CKLIST where ID_TIPO_CKLIST=~~IDTIPOCKLIST~~", "Checklist Common Templates Item\u00a7~~!IDTIPOCKLIST~~=~~IDTIPOCKLIST~~", 4);

		MDOChecklistModuleTemplate.SetNumProp(3);
		MDOChecklistModuleTemplate.SetNumOtherProp(0);

		DOMDProp MDP; 
		MDP = new DOMDProp();
		MDOChecklistModuleTemplate.SetProp(1,MDP);
		// Slots 1 to 3 of the metadata map to document indexes 4 to 6, in the same order as the
		// CHECMODUTEMP constants.
		MDP.Index = 4;
		MDP.ObjTag = "IDTIPOCKLIST";
		MDP.Name = "IDTIPOCKLIST";
		MDP.UIName = "ID TIPO CKLIST";
		MDP.GUID = "C777ACED-B10F-4A9F-BBDE-2AE8B01A50CF";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_TIPO_CKLIST";
		MDP.PK = true;
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOChecklistModuleTemplate.SetProp(2,MDP);
		MDP.Index = 5;
		MDP.ObjTag = "DESCTIPOCKLI";
		MDP.Name = "DESCRTIPOCKLIST";
		MDP.UIName = "DESCR TIPO CKLIST";
		MDP.GUID = "F0DEE248-E106-4538-B728-EFCF088B0E36";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 80;
		MDP.vScale = 0;
		MDP.DBCode = "DESCR_TIPO_CKLIST";
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOChecklistModuleTemplate.SetProp(3,MDP);
		MDP.Index = 6;
		MDP.ObjTag = "TIPOLOGIA";
		MDP.Name = "TIPOLOGIA";
		MDP.UIName = "TIPOLOGIA";
		MDP.GUID = "7B31E868-BF79-4790-AFEB-8EBB787228DF";
		MDP.Visible = true;
		// Label and code pairs alternate in the domain, and each code is one character long to fit
		// MaxLength 1.
		MDP.Domain = "\"Eventi\",\"E\",\"Progetti\",\"P\",\"Interventi\",\"I\",\"Altre\",\"A\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "TIPOLOGIA";
		MDP.Nullable = false;
		MDOChecklistModuleTemplate.SetNumColl(0);
		return MDOChecklistModuleTemplate;
	}
	/**
	 * Each call returns the shared metadata but also reruns IOTConnector.InitMetadata against the
	 * current main frame.
	 */
	public DOMDObj GetMD() { DOMDObj md = GetDOMD_ChecklistModuleTemplate(); IOTConnector.InitMetadata(GetMainFrm(), md); return md; };
	public DOMDObj GetMD(String ClassName) {
		try { return MyMDOInit.GetMetaData(ClassName); }
		catch(Exception e) { System.err.println("[ChecklistModuleTemplate.GetMD] Exception while computing MetaData: " + e); return null; }
	}

	/**
	 * Tries the generated factory first and falls back to MainFrm only if that returns null. If
	 * both give nothing, the SetMainFrm call on the null result throws, and the method returns
	 * null after printing the error.
	 */
	public IDDocument CreateDocument(String ClassName) {
		try {
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if ((d == null) && (MainFrm != null))
				d = MainFrm.CreateDocument( ClassName );
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		}
		catch(Exception e) {
			System.err.println("[ChecklistModuleTemplate.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}

	public void InitDefaults() { super.InitDefaults(); }
	public void Init() throws Exception { InitDefaults(); MDOInit.Init(this); }

	/**
	 * Only indexes 4 to 6 are handled here, and any other index goes to Checklist.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		if( Idx == CHECMODUTEMP_IDTIPOCKLIST) { setIDTIPOCKLIST( NewValue ); }
		else if( Idx == CHECMODUTEMP_DESCTIPOCKLI) { setDESCTIPOCKLI( NewValue ); }
		else if( Idx == CHECMODUTEMP_TIPOLOGIA) { setTIPOLOGIA( NewValue ); }
		else super.SetPropByIndex(Idx, NewValue);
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
	/**
	 * Fills six SQL slots: 0 holds the select list, 1 holds the from clause, and 2 to 5 are left
	 * as empty strings. ColAssignment receives the property indexes in the same order as the
	 * selected columns, so the first column fills IDTIPOCKLIST, the second DESCTIPOCKLI and the
	 * third TIPOLOGIA.
	 */
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
		StringBuffer SQL = new StringBuffer();
		SQL.append("select ");
		SQL.append("  A.ID_TIPO_CKLIST as IDTICKCHCOTR, ");
		SQL.append("  A.DESCR_TIPO_CKLIST as DETICKCHCOTR, ");
		SQL.append("  A.TIPOLOGIA as TIPCHECOTERE ");
		SqlText[0] = SQL.toString();
		SQL = new StringBuffer();
		SQL.append("from ");
		SQL.append("  VIS_TIPI_CKLIST A ");
		SqlText[1] = SQL.toString();
		SQL = new StringBuffer();
		SqlText[2] = SQL.toString();
		SQL = new StringBuffer();
		SqlText[3] = SQL.toString();
		SQL = new StringBuffer();
		SqlText[4] = SQL.toString();
		SQL = new StringBuffer();
		SqlText[5] = SQL.toString();
		MasterTableAlias.set(new IDVariant("A"));
		ColAssignment.add(new Integer(CHECMODUTEMP_IDTIPOCKLIST));
		ColAssignment.add(new Integer(CHECMODUTEMP_DESCTIPOCKLI));
		ColAssignment.add(new Integer(CHECMODUTEMP_TIPOLOGIA));
	}
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc){
		String[] SqlText = new String[6];
		if(SqlText[0] == null) {
			super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();
		for(int i=0; i<6; i++) {
			if(SqlText[i] != null) {
				SQL.append(SqlText[i]);
				if(i==2) {
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if(AddWC.stringValue().length()>0) {
						if(SqlText[i].length()==0) SQL.append(" where ");
						else SQL.append(" and ");
						SQL.append(AddWC);
					}
				}
			}
		}
		SQLStmt.set(new IDVariant(SQL.toString()));
	}
	/**
	 * A description that is not null but equals the empty string marks the error and attaches the
	 * column rule to that property. A null description is not flagged here. The generic validation
	 * runs afterwards in every case.
	 */
	public void InternalValidate(int Reason, IDVariant bError) {
			if (!IDL.IsNull(getDESCTIPOCKLI()) && (getDESCTIPOCKLI().compareTo(new IDVariant(""), true) == 0)) {
				bError.set(IDVariant.TRUE);
				SetPropError(CHECMODUTEMP_DESCTIPOCKLI, "([DESCR_TIPO_CKLIST]<>'')");
			}
		MDOInit.InternalValidate(this, Reason, bError);
	}
	/**
	 * An index outside 4 to 6 yields an empty string and is not passed to the superclass.
	 */
	public String GetDBExpr(int PropIdx) {
  	if (PropIdx == CHECMODUTEMP_IDTIPOCKLIST) {
	  	return "A.ID_TIPO_CKLIST";
		}
		else if (PropIdx == CHECMODUTEMP_DESCTIPOCKLI) {
	  	return "A.DESCR_TIPO_CKLIST";
		}
		else if (PropIdx == CHECMODUTEMP_TIPOLOGIA) {
	  	return "A.TIPOLOGIA";
		}
		else return "";
	}

	public static ChecklistModuleTemplate CreateChecklistModuleTemplate() {
		return CreateChecklistModuleTemplate(null,null);
	}

	public static ChecklistModuleTemplate CreateChecklistModuleTemplate(Object mainfrm, Object imdb) {
		return CreateChecklistModuleTemplate(mainfrm,imdb,null);
	}

	/**
	 * If mainfrm is null, mainfrmCF stands in for it, and with neither the result is null. A name
	 * with no dot is created by the application itself. A dotted name such as "Comp.Doc" splits at
	 * the last dot, so component "Comp" creates document "Doc". If that component is missing, a
	 * message is logged and the result is null.
	 */
	public static ChecklistModuleTemplate CreateChecklistModuleTemplate(Object mainfrm, Object imdb, Object mainfrmCF) {
		ChecklistModuleTemplate newobj = null;
		if (ClassName == null) {
			newobj = new ChecklistModuleTemplate((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
		} else {
			if (mainfrm == null)
				mainfrm = mainfrmCF;
			if (mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				if (ClassName.lastIndexOf('.') == -1) {
					newobj = (ChecklistModuleTemplate)app.CreateDocument(ClassName);
				} else {
					String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null) {
						newobj = (ChecklistModuleTemplate)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					} else {
						app.getDTTObj().AddMsg(1, "", 191, "CreateChecklistModuleTemplate", "Can't find component " + CompNameSpace + " while handling ChecklistModuleTemplate class factory");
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
	 * Writes to the shared static metadata, so the new concept applies to every instance. The lock
	 * is held on the single property object being changed.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		DOMDObj MD = GetDOMD_ChecklistModuleTemplate();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized(MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}

	/**
	 * OnShow may replace the form name taken from the metadata, and an empty result opens no form.
	 */
	public WebForm Show(int OpenAs) {
		DOMDObj MD = this.GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		if(ClassName.stringValue().length() > 0)
			return WebForm.NewInstance((WebEntryPoint) this.GetMainFrm(), (IMDBObj) this.GetIMDB(), ClassName.stringValue(), OpenAs, this);
		else
			return null;
	}

	public static boolean IsMyInstance(Object obj) { return obj instanceof ChecklistModuleTemplate; }

	/**
	 * The short name drops the package and its dot, e.g. "ValleRio.ChecklistModuleTemplate"
	 * becomes "ChecklistModuleTemplate". This happens only when Glb.ClassWithPackage says the
	 * class has a package.
	 */
	public static String GetClassName(boolean FullName) { return FullName ? ChecklistModuleTemplate.class.getName() : Glb.ClassWithPackage(ChecklistModuleTemplate.class)?ChecklistModuleTemplate.class.getName().substring(ChecklistModuleTemplate.class.getPackage().getName().length()+1):ChecklistModuleTemplate.class.getName(); }

	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) { super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error); }
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) { super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition); }


	/**
	 * Returns a new template with only its key set from idChecklist; nothing is read from the
	 * database here. On failure the error goes to MainFrm.ErrObj and the result is null.
	 */
	public static Checklist create(IDVariant idChecklist, MyWebEntryPoint MainFrm, IMDBObj IMDB) {

		StringBuffer strMsgLog = new StringBuffer("");
		int TransCount = 0;
		int ReturnStatus = 0;

		try {

			TransCount = 0;

	ChecklistModuleTemplate v_CCT = null;

	v_CCT = new ChecklistModuleTemplate(MainFrm, IMDB);
	v_CCT.Init();
	v_CCT.setIDTIPOCKLIST(new IDVariant(idChecklist));

	return v_CCT;

		} catch(Exception _e) {
			MainFrm.ErrObj.ProcError("ChecklistModuleTemplate", "create", _e);
			return null;
		}
	}

	// Loads the items of this template into CHEINSITECOL
	public int load() {

		StringBuffer strMsgLog = new StringBuffer("");
		int TransCount = 0;
		int ReturnStatus = 0;

		try {


			TransCount = 0;
			// Items are first loaded into a local collection and then added to CHEINSITECOL.
			// Existing entries of CHEINSITECOL are not cleared by this method, so each call
			// appends.
			IDCollection v_COMMCHECITEM = new IDCollection();
			v_COMMCHECITEM.Clear();
			v_COMMCHECITEM.ClearSort();
			ChecklistModuleTemplateItem _doc = null;
			_doc = new ChecklistModuleTemplateItem(MainFrm, IMDB);
			String _sql = "";
			// The ID is converted to a SQL literal with IDL.CSql for the current connection before
			// being placed in the filter. The resulting where clause restricts the load to rows
			// whose ID_TIPO_CKLIST equals this template's ID.
			_sql = "(A.ID_TIPO_CKLIST = " + IDL.CSql(getIDTIPOCKLIST(), 1, MainFrm.QualibusDBObject.DBO()) + ")";
			_doc.LoadCollectionBE(v_COMMCHECITEM, false, 0, _sql);
			CHEINSITECOL.AddAll(v_COMMCHECITEM, new IDVariant(-1L).booleanValue());

			// The method returns 0 on success; 398 reports any exception through ErrObj and the
			// method then returns -1.
			return 0;

		} catch(Exception _e) {
			MainFrm.ErrObj.ProcError("ChecklistModuleTemplate", "load", _e);
			return -1;
		}
	}


}
