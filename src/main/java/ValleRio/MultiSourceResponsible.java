/*
 * Models a responsible that can come from several sources as a framework document with an ID and a
 * DESCRIPTION, whose ID is a text key made of "F" plus a function id or of another prefix plus an
 * id. The static create factory picks a subclass by type, runs Init and hands it the calling
 * document as MULSOURESINT, then notifies that document. During a lookup, BeforeLookup turns the
 * ID into DESCRIPTION, and OnGetLKE uses DESCRIPTION as a search string to fill a two-column
 * recordset of functions and prefixed entries. prepareDecodingKey and decodeKey convert between
 * this key and a separate yes/no flag plus a numeric id.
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
import java.util.ListIterator;

import sun.jdbc.rowset.RowSetMetaDataImpl;

public class MultiSourceResponsible extends IDDocument {

	// Queries	:
	// 65711562-D858-4824-824D-8C9B663DB104	ResponsibleModelloEventoDummyLookup_PK	select 1 from RESMODEVEDULO where IDRESPMODEVE=~~ID~~	~~!ID~~=~~ID~~	1

	private MyWebEntryPoint MainFrm;
	/**
	 * Set together with MainFrm in SetMainFrm, and passed on to every document this one creates.
	 */
	private IMDBObj IMDB;

	/**
	 * When null, CreateMultiSourceResponsible builds this class directly; otherwise it names the
	 * class the application factory must build.
	 */
	private static String ClassName = null;

	// Properties
	public static int MULTSOURRESP_ID = 1;
	/**
	 * Property indices start at 1 and match the positions given to SetProp in the metadata, so
	 * setters and SetPropByIndex reach the right slot.
	 */
	public static int MULTSOURRESP_DESCRIPTION = 2;
	public static int MAX_VARS = 2;
	public static int BASE_VARS = 0;
	// Collections
	public static int BASE_COLLS = 0;
	// Other Properties
	public IMultiSourceResponsible MULSOURESINT = null;
	/**
	 * Held as other property 2; GetOtherPropByIndex and SetOtherPropByIndex read and replace this
	 * reference.
	 */
	private IDCachedRowSet POPVALSOUREC = new IDCachedRowSet();

	public IDVariant getID() {
		return GetPropDirect(MULTSOURRESP_ID);
	}

	public void setID(IDVariant NewValue) {
		ChangePropDirect(MULTSOURRESP_ID, NewValue, false);
	}

	public IDVariant getDESCRIPTION() {
		return GetPropDirect(MULTSOURRESP_DESCRIPTION);
	}

	public void setDESCRIPTION(IDVariant NewValue) {
		ChangePropDirect(MULTSOURRESP_DESCRIPTION, NewValue, false);
	}

	// ImdbInit -------------------------------------------------
	public static void ImdbInit(IMDBObj IMDB) {
	}

	// End ImdbInit ------------------------------------------------

	// Constructors -------------------------------------------------
	public MultiSourceResponsible() {
	}

	/**
	 * A null frame leaves the document unbound until SetMainFrm is called later.
	 */
	public MultiSourceResponsible(MyWebEntryPoint w, IMDBObj imdb) {
		if (w != null)
			SetMainFrm(w, imdb);
	}

	// End Constructors ------------------------------------------------

	// SetMainFrm -------------------------------------------------
	public void SetMainFrm(Object mainfrm, Object imdb) {
		// Rebinding happens only when a database object is given and either none is held yet or
		// the new one reports a larger DBSize.
		boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
		// The first frame given is kept for good; later calls can only replace the database
		// object.
		if ((MainFrm == null) || IMDBChanged) {
			if (MainFrm == null)
				MainFrm = (MyWebEntryPoint) mainfrm;
			IMDB = (IMDBObj) imdb;

			// The variant array is sized once for the two properties, so repeated binding keeps
			// the values already set.
			if (aVars == null) {
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}

			// The metadata declares zero collections, so this loop sets nothing for this class,
			// but it keeps any collections bound to the same frame and database.
			DOMDObj MD = GetMD();
			// Set Main Frame for collections
			for (int i = 1; i <= MD.GetNumColl(); i++) {
				IDCollection C = GetCollByIndex(i);
				C.set_MainFrm(MainFrm);
				C.set_imdb(imdb);
			}
			// The base class is bound last, after the local fields and variants exist.
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	public Object GetMainFrm() {
		return MainFrm;
	}

	/**
	 * Returns null until a frame is bound; AfterSQLQuery and OnGetNamedPropertyDefinition read the
	 * same helper directly from MainFrm.
	 */
	public IDDocHelper GetDocHelper() {
		if (MainFrm != null)
			return MainFrm.DocHelper;
		return null;
	}

	public Object GetIMDB() {
		return IMDB;
	}

	public void RefreshUI() {
		if (MainFrm != null)
			MainFrm.set_RefreshUI(true);
	}

	public LinkedList GetModifiedList() {
		if (MainFrm != null)
			return MainFrm.DOModifiedList;
		else
			return null;
	}

	public HashMap GetSchemaCache() {
		if (MainFrm != null)
			return MainFrm.SchemaCache;
		else
			return null;
	}

	/**
	 * Open true asks the frame's database object for an open connection, false for the plain
	 * object; any exception, including one from a missing frame, falls back to the base
	 * implementation.
	 */
	public IDConnection GetDBObj(boolean Open) {
		try {
			return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
		} catch (Exception e) {
			return super.GetDBObj(Open);
		}
	}

	// End SetMainFrm ------------------------------------------------

	// GetMD --------------------------------------------------------
	private static DOMDObj MDOMultiSourceResponsible;

	/**
	 * Builds the metadata once and caches it in a static field, so every instance and
	 * SetPropertyConcept share the same object; synchronized so two first callers cannot build it
	 * twice.
	 */
	public static synchronized DOMDObj GetDOMD_MultiSourceResponsible() {
		if (MDOMultiSourceResponsible != null)
			return MDOMultiSourceResponsible;

		MDOMultiSourceResponsible = new DOMDObj();
		MDOMultiSourceResponsible.ObjTag = "MultiSourceResponsible";
		MDOMultiSourceResponsible.ObjGUID = "40E9FC03-E5A0-43F2-BAA1-F7D3D5E2AF6C";
		MDOMultiSourceResponsible.UIName = "Responsabile";
		MDOMultiSourceResponsible.Services = 0;
		MDOMultiSourceResponsible.BaseProps = 0;
		MDOMultiSourceResponsible.BaseOtherProps = 0;
		MDOMultiSourceResponsible.BaseColls = 0;
		MDOMultiSourceResponsible.DBCode = "RESMODEVEDULO";
		MDOMultiSourceResponsible.DBSchema = "QassenzeUnitTests..";
		MDOMultiSourceResponsible.SequenceCode = "RESMODEVEDULO_$F";
		MDOMultiSourceResponsible.DBType = 256;
		// The lookup query selects a constant row when a record with the given ID exists; the
		// ~~ID~~ markers are placeholders for the ID property.
		MDOMultiSourceResponsible.AddQuery("65711562-D858-4824-824D-8C9B663DB104", "ResponsibleModelloEventoDummyLookup_PK",
				"select 1 from RESMODEVEDULO where IDRESPMODEVE=~~ID~~", "~~!ID~~=~~ID~~", 1);
		// Properties
		MDOMultiSourceResponsible.SetNumProp(2);
		// Other Properties
		MDOMultiSourceResponsible.SetNumOtherProp(2);
		DOMDProp MDP;
		MDP = new DOMDProp();
		MDOMultiSourceResponsible.SetProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "ID";
		MDP.Name = "ID";
		MDP.UIName = "ID";
		MDP.GUID = "9E81ED32-61B3-45CF-AC32-88E44E210199";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode = "IDRESPMODEVE";
		// ID is the primary key and maps to column IDRESPMODEVE, the same column used by the
		// lookup query.
		MDP.PK = true;
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOMultiSourceResponsible.SetProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "DESCRIPTION";
		MDP.Name = "Description";
		MDP.UIName = "Descrizione";
		MDP.GUID = "6CDB9722-7439-445B-9626-45674553BE4E";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 200;
		MDP.vScale = 0;
		MDP.DBCode = "DESRESMODEVE";
		MDP.Nullable = false;
		// DescribeRow marks DESCRIPTION as the property that describes a row.
		MDP.DescribeRow = true;
		// Other properties
		MDP = new DOMDProp();
		// Other properties 1 and 2 line up with the switch cases in GetOtherPropByIndex and
		// SetOtherPropByIndex.
		MDOMultiSourceResponsible.SetOtherProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "MULSOURESINT";
		MDP.Name = "MultiSourceResponsibleInterface";
		MDP.UIName = "Multi Source Responsible Interface";
		MDP.GUID = "FA1ABF6D-2CC2-4887-B694-C24C5707FA68";
		MDP.DataType = 13;
		MDP.DataTypeName = "IMultiSourceResponsible";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MDOMultiSourceResponsible.SetOtherProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "POPVALSOUREC";
		MDP.Name = "PopulatedValueSourceRecordset";
		MDP.UIName = "Populated Value Source Recordset";
		MDP.GUID = "0828ED86-D6C1-4B5F-8174-F3E0274E8299";
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCachedRowSet";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		// The recordset property is private, while the interface property is not.
		MDP.Private = true;
		// Collections
		MDOMultiSourceResponsible.SetNumColl(0);

		return MDOMultiSourceResponsible;
	}

	/**
	 * The shared metadata is passed through IOTConnector.InitMetadata with the current frame on
	 * every call, not only on the first.
	 */
	public DOMDObj GetMD() {
		DOMDObj IDLMD = GetDOMD_MultiSourceResponsible();
		IOTConnector.InitMetadata(GetMainFrm(), IDLMD);
		return IDLMD;
	}

	public DOMDObj GetMD(String ClassName) {
		try {
			return MyMDOInit.GetMetaData(ClassName);
		} catch (Exception e) {
			System.err.println("[MultiSourceResponsible.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}

	/**
	 * Tries the local initializer first and the frame second; if both yield null, the resulting
	 * exception is caught, logged to standard error, and null is returned.
	 */
	public IDDocument CreateDocument(String ClassName) {
		try {
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d == null && MainFrm != null)
				d = MainFrm.CreateDocument(ClassName);
			// Each created document is bound to this document's frame and database object.
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		} catch (Exception e) {
			System.err.println("[MultiSourceResponsible.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}

	// End GetMD ----------------------------------------------------

	// Begin Init -----------------------------------------------------------
	public void InitDefaults() {
		super.InitDefaults();
	}

	/**
	 * Defaults are applied before the service procedure runs, so Init always starts from a reset
	 * state.
	 */
	public void Init() throws Exception {
		InitDefaults();
		// Init Service Procedure
		MDOInit.Init(this);
	}

	// End Init -------------------------------------------------------------

	// Begin Accessors & Methods --------------------------------------------

	// SetPropByIndex -----------------------------------------------
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		// Call Property set
		if (Idx == MULTSOURRESP_ID)
			setID(NewValue);
		else if (Idx == MULTSOURRESP_DESCRIPTION)
			setDESCRIPTION(NewValue);
		else
			super.SetPropByIndex(Idx, NewValue);
	}

	/**
	 * Index 1 returns the interface set by create, index 2 the private recordset; other indices go
	 * to the base class.
	 */
	public Object GetOtherPropByIndex(int Idx) {
		// Get other property value
		switch (Idx) {
		case 1:
			return MULSOURESINT;
		case 2:
			return POPVALSOUREC;
		default:
			return super.GetOtherPropByIndex(Idx);
		}
	}

	public void SetOtherPropByIndex(int Idx, Object NewValue) {
		// Call Property set
		switch (Idx) {
		case 1:
			MULSOURESINT = (IMultiSourceResponsible) NewValue;
			break;
		case 2:
			POPVALSOUREC = (IDCachedRowSet) NewValue;
			break;
		default:
			break;
		}
		// The base class is called even after a local field was set, so both sides see the new
		// value.
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	public IDCollection GetCollByIndex(int Idx) {
		return super.GetCollByIndex(Idx);
	}

	// End SetPropByIndex -------------------------------------------

	// GetMasterQuery -----------------------------------------------
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
	}

	// End GetMasterQuery -------------------------------------------

	// GetValueSource -----------------------------------------------
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
		// Because the array is freshly allocated, its first slot is null and the request is handed
		// to the base implementation.
		String[] SqlText = new String[6];
		if (SqlText[0] == null)
			 {
				super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
				return;
			}

		// Construct SQL string
		StringBuffer SQL = new StringBuffer();
		for (int i = 0; i < SqlText.length; i++)
			if (SqlText[i] != null) {
				SQL.append(SqlText[i]);
				if (i == 2) {
					// After WHERE -> add the condition returned by OnSQLQuery
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L),
							AddWC);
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

	// End GetValueSource -------------------------------------------

	// InternalValidate ---------------------------------------------
	public void InternalValidate(int Reason, IDVariant bError) {
		// Validation is delegated to the shared initializer with the reason code and the error
		// flag to fill.
		MDOInit.InternalValidate(this, Reason, bError);
	}

	/**
	 * No property has a database expression here; every index yields an empty string.
	 */
	public String GetDBExpr(int PropIdx) {
		return "";
	}

	// InternalValidate ---------------------------------------------

	// Begin output functions & methods -------------------------------------

	public static MultiSourceResponsible CreateMultiSourceResponsible() {
		return CreateMultiSourceResponsible(null, null);
	}

	/**
	 * The one- and two-argument overloads pass null for the missing frames, so the direct
	 * constructor then leaves the document unbound.
	 */
	public static MultiSourceResponsible CreateMultiSourceResponsible(Object mainfrm, Object imdb) {
		return CreateMultiSourceResponsible(mainfrm, imdb, null);
	}

	public static MultiSourceResponsible CreateMultiSourceResponsible(Object mainfrm, Object imdb, Object mainfrmCF) {
		MultiSourceResponsible newobj = null;
		// With no class name set, the plain constructor is used and the component frame is
		// ignored.
		if (ClassName == null)
			newobj = new MultiSourceResponsible((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
		else { // Call Component Factory
			// The component frame is used only when no main frame was given; if both are null,
			// null is returned.
			if (mainfrm == null)
				mainfrm = mainfrmCF; // Use Main Frame (for Component) instead
			if (mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
				// A name without a dot is created by the application; a dotted name is split at
				// its last dot into component namespace and class, for example "Comp.MyResp" gives
				// "Comp" and "MyResp".
				if (ClassName.lastIndexOf('.') == -1)
					newobj = (MultiSourceResponsible) app.CreateDocument(ClassName);
				else {
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null) {
						newobj = (MultiSourceResponsible) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					} else {
						// When the namespace has no component, the failure is logged with the
						// class name as a parameter and null is returned.
						app.getDTTObj().AddMsg(1, "", 191, "CreateMultiSourceResponsible",
								"Can't find component " + CompNameSpace + " while handling MultiSourceResponsible class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}

	/**
	 * Changes the static name for every later call of CreateMultiSourceResponsible.
	 */
	public static synchronized void SetClassName(String cn) {
		ClassName = cn;
	}

	// SetPropertyConcept -------------------------------------------
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		// Writes into the shared static metadata, so the new concept applies to every instance;
		// each property object is locked on its own while being written.
		DOMDObj MD = GetDOMD_MultiSourceResponsible();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}

	// End Property Accessor ---------------------------------------

	// Show ---------------------------------------------------------
	public WebForm Show(int OpenAs) {
		// OnShow may change the form name; an empty name yields no form.
		com.progamma.doc.DOMDObj MD = GetMD();
		com.progamma.IDVariant ClassName = new com.progamma.IDVariant(MD.FormName);
		OnShow(ClassName);

		if (ClassName.stringValue().length() > 0)
			return com.progamma.is.WebForm.NewInstance((com.progamma.is.WebEntryPoint) GetMainFrm(),
					(com.progamma.IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
		else
			return null;
	}

	// End Show -----------------------------------------------------

	public static boolean IsMyInstance(Object obj) {
		return obj instanceof MultiSourceResponsible;
	}

	public static String GetClassName(boolean FullName) {
		// The short form strips the package and its dot, for example
		// "ValleRio.MultiSourceResponsible" becomes "MultiSourceResponsible".
		return (FullName ? MultiSourceResponsible.class.getName()
				: (Glb.ClassWithPackage(MultiSourceResponsible.class)
						? MultiSourceResponsible.class.getName()
								.substring(MultiSourceResponsible.class.getPackage().getName().length() + 1)
						: MultiSourceResponsible.class.getName()));
	}

	/**
	 * Forwards to the application helper when one exists; the frame must be bound or this line
	 * throws.
	 */
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
		if (MainFrm.DocHelper != null)
			/* call application code */ MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	}
	/**
	 * Same forwarding as AfterSQLQuery, for property definition requests.
	 */
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
			if(MainFrm.DocHelper != null)
				/* call application code */
				MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
		}

	// end UserProcedure ---------------------------------------------

	public static MultiSourceResponsible create(IDDocument callerDocument, IDVariant type, MyWebEntryPoint MainFrm,
			IMDBObj IMDB) {
			StringBuffer errMsg = new StringBuffer();
			int TransCount=0;
			int ReturnStatus=0;
			try{
				TransCount=0;
				//selezione se responsabile di funzione o di altro 
				MultiSourceResponsible v_MER=null;
				// A base instance is the default result, so a type that matches neither string
				// yields a plain MultiSourceResponsible.
				v_MER=new MultiSourceResponsible(MainFrm,IMDB);
				switch(1){
				default:
				
				
					// "funzioneOrUtente" selects FunctionOrUtenteResponsible and
					// "funzioneOrDipendente" selects FunctionOrDipendenteResponsible; both are
					// built on the same frame and database object.
					if (type.equals(new IDVariant("funzioneOrUtente"))){
						FunctionOrUtenteResponsible v_FOUR=null;
						v_FOUR=new FunctionOrUtenteResponsible(MainFrm,IMDB);
						v_MER=(MultiSourceResponsible)v_FOUR;
					}
					else if (type.equals(new IDVariant("funzioneOrDipendente"))){
						FunctionOrDipendenteResponsible v_FODR=null;
						v_FODR=new FunctionOrDipendenteResponsible(MainFrm,IMDB);
						v_MER=(MultiSourceResponsible)v_FODR;
					}
					// Init runs before the caller interface is attached, so defaults cannot
					// overwrite it.
					v_MER.Init();
					
					// init multiSourceInterface
					v_MER.MULSOURESINT=(IMultiSourceResponsible)callerDocument;
					// The caller document must implement IMultiSourceResponsible; if the cast
					// fails, the exception is logged and null is returned.
					v_MER.MULSOURESINT.MultiSourceResponsibleCreationHandler();
					
					return v_MER;
										
				} //end SELECT
			}
			catch(Exception e){
				MainFrm.ErrObj.ProcError("MultiSourceResponsible", "create", e);
				return null;
			}
	}

	/**
	 * Builds a recordset with string columns ID and DESCRIPTION, filled with functions the logged
	 * user can see and with entries from getIDDescriptionMapElements, both filtered by queryString
	 * and sorted by description.
	 */
	public IDCachedRowSet computeRecordsetForOnGetSmartLookupEvent(IDVariant queryString) {
		StringBuffer errMsg = new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try{
			TransCount=0;
			IDCachedRowSet v_RS=null;
			v_RS=new IDCachedRowSet();
			RowSetMetaDataImpl v_RMD=null;
			v_RMD=new RowSetMetaDataImpl();
			// The column count must be set before names, labels and types can be given for columns
			// 1 and 2.
			v_RMD.setColumnCount(new IDVariant(2L).intValue());
			IDVariant v_FIELNAMFORID=null;
			v_FIELNAMFORID=getFieldNameForId();
			
			IDVariant v_FIENAMFORDES=null;
			v_FIENAMFORDES=getFieldNameForDescription();
			
			v_RMD.setColumnName((new IDVariant(1L)).intValue(),v_FIELNAMFORID.stringValue());
			v_RMD.setColumnLabel((new IDVariant(1L)).intValue(),v_FIELNAMFORID.stringValue());
			v_RMD.setColumnType((new IDVariant(1L)).intValue(),com.progamma.IDL.DT2Type(new IDVariant(5L).intValue()));
			v_RMD.setColumnName((new IDVariant(2L)).intValue(),v_FIENAMFORDES.stringValue());
			v_RMD.setColumnLabel((new IDVariant(2L)).intValue(),v_FIENAMFORDES.stringValue());
			v_RMD.setColumnType((new IDVariant(2L)).intValue(),com.progamma.IDL.DT2Type(new IDVariant(5L).intValue()));
			v_RS.setMetaData(v_RMD);
			
			//select the function which current user can see
			IDCollection v_FUNZIONI=null;
			// The logged user on the frame decides which functions are listed.
			v_FUNZIONI=MainFrm.LOGGEDUSER.getFunzioniUtenteCanSee(queryString);
			ListIterator L2 = v_FUNZIONI.GetLoopCollection().listIterator();
			while (L2.hasNext()) {
				Funzione C2_FUNZIONI = (Funzione) L2.next();
			
				IDVariant v_COMPLEDESCRI=null;
				// Each function's description is its code and description joined by " - ", for
				// example code "AMM" and description "Admin" give "AMM - Admin".
				v_COMPLEDESCRI=com.progamma.IDL.Add(com.progamma.IDL.Add(C2_FUNZIONI.getCODFUNZIONE(),new IDVariant(" - ")),C2_FUNZIONI.getDESCRFUNZION());
				// Function keys are "F" followed by the function id, for example id 12 gives
				// "F12", which getDescription and decodeKey recognize by that first letter.
				Tools.addRowToRecordset(v_RS, com.progamma.IDL.Add(new IDVariant("F"),com.progamma.IDL. ToString(C2_FUNZIONI.getIDFUNZIONE())),v_COMPLEDESCRI,MainFrm,IMDB);
			
			} //C2_FUNZIONI_LOOP
			
			// other responsibles: key is the specific prefix followed by the id
			IDVariant v_PREFIX=null;
			// Entries that are not functions get this instance's prefix in front of their key, for
			// example prefix "P" and key 7 give "P7".
			v_PREFIX=getPrefix();
			
			IDCollection v_MAPOFIDANDES=null;
			v_MAPOFIDANDES=getIDDescriptionMapElements(queryString);
			ListIterator L3 = v_MAPOFIDANDES.GetLoopCollection().listIterator();
			while (L3.hasNext()) {
				MapElement C3_MAPOFIDANDES = (MapElement) L3.next();
			
				Tools.addRowToRecordset(v_RS, com.progamma.IDL.Add(v_PREFIX,com.progamma.IDL. ToString(C3_MAPOFIDANDES.getKEY())),C3_MAPOFIDANDES.getVALUE(),MainFrm,IMDB);
			
			} //C3_MAPOFIDANDES_LOOP
			
			// Sorting on column 2 orders the combined rows by description, mixing functions and
			// other entries.
			v_RS.SortBy(new IDVariant(2L));
			v_RS.EnableSort();
			
			return v_RS;
		}
		
		catch(Exception e){
			// Any failure, including a missing collection, is logged and null is returned to the
			// caller.
			MainFrm.ErrObj.ProcError("MultiSourceResponsible", "computeRecordsetForOnGetSmartLookupEvent", e);
			return null;
		}
	}

	/**
	 * Returns the column names used for the recordset, matching the property tags ID and
	 * DESCRIPTION.
	 */
	private IDVariant getFieldNameForId() {
		StringBuffer errMsg = new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try{
			TransCount=0;
			return new IDVariant("ID");
		}
		catch(Exception e){
			MainFrm.ErrObj.ProcError("MultiSourceResponsible", "getFieldNameForId", e);
			return new IDVariant();}
	}

	private IDVariant getFieldNameForDescription() {
		StringBuffer errMsg = new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try{
			TransCount=0;
			return new IDVariant("DESCRIPTION");
		}
		catch(Exception e){
			MainFrm.ErrObj.ProcError("MultiSourceResponsible", "getFieldNameForDescription", e);
			return new IDVariant();}
	}

	/**
	 * This base version records an "ABSTRACT" debug message and returns an empty variant.
	 */
	public com.progamma.IDVariant getPrefix() {
		StringBuffer errMsg = new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try{
			TransCount=0;
			MainFrm.DTTObj.Add("ABSTRACT", 999, 1);
		}
		catch(Exception e){
			MainFrm.ErrObj.ProcError("MultiSourceResponsible", "getPrefix", e);}
		return new IDVariant();}

	/**
	 * This base version records an "ABSTRACT" debug message and returns null.
	 */
	public IDCollection getIDDescriptionMapElements(IDVariant queryString) {
		StringBuffer errMsg = new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try{
			TransCount=0;
			MainFrm.DTTObj.Add("ABSTRACT", 999, 1);
			return null;
		}
		catch(Exception e){
			MainFrm.ErrObj.ProcError("MultiSourceResponsible", "getIDDescriptionMapElements", e);
			return null;
		}
	}

	/**
	 * This base version records an "ABSTRACT" debug message and returns an empty variant.
	 */
	public IDVariant getSpecificDescriptionById(IDVariant ID) {
		StringBuffer errMsg = new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try{
			TransCount=0;
			MainFrm.DTTObj.Add("ABSTRACT", 999, 1);
			return new IDVariant();
		}
		catch(Exception e){
			MainFrm.ErrObj.ProcError("MultiSourceResponsible", "getSpecificDescriptionById", e);
			return new IDVariant();}
	}

	/**
	 * Computes the description from the ID key: a key of one character or less gives "", a key
	 * starting with "F" is read from the database as a function, and any other key is resolved
	 * through getPrefix and getSpecificDescriptionById.
	 */
	public IDVariant getDescription() {
		StringBuffer errMsg = new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try{
			TransCount=0;
			IDVariant v_COMPUTDESCRI=null;
			v_COMPUTDESCRI=new IDVariant(0,5);
			if (com.progamma.IDL.Length(getID()).compareTo(new IDVariant(1L),true)<=0) {
				//no key, no description
				
				v_COMPUTDESCRI=new IDVariant("");
			}
			else if (com.progamma.IDL.Left(getID(),new IDVariant(1L)).equals(new IDVariant("F"),true)) {
				//its a function
				
				IDVariant v_IDASSTRING=null;
				// Every "F" in the key is removed, not only the first; for "F12" this leaves "12".
				v_IDASSTRING=com.progamma.IDL.Replace(getID(),new IDVariant("F"),new IDVariant(""));
				// A non-numeric remainder only adds a debug message; conversion continues anyway.
				if (!com.progamma.IDL.IsNumber(v_IDASSTRING))
					MainFrm.DTTObj.Add("it shuold be a number", 999, 1);
				
				IDVariant v_IDFUNZIONE=null;
				v_IDFUNZIONE=com.progamma.IDL. ToInteger(v_IDASSTRING);
				
				Funzione F=null;
				// The function is loaded by its numeric id and formatted as code and description,
				// for example "AMM - Admin".
				F=Funzione.getFromDB(v_IDFUNZIONE,new IDVariant("normalZeroLevels"),MainFrm,IMDB);
				v_COMPUTDESCRI=com.progamma.IDL.FormatMessage(new IDVariant("|1 - |2"),F.getCODFUNZIONE(),F.getDESCRFUNZION());
			}
			else {
				//some other responsible
				
				IDVariant v_SPECIFPREFIX=null;
				v_SPECIFPREFIX=getPrefix();
				
				IDVariant v_IDASSTRING=null;
				// The prefix is removed wherever it occurs; with prefix "P", key "P7" becomes "7",
				// which is passed as an integer to getSpecificDescriptionById.
				v_IDASSTRING=com.progamma.IDL.Replace(getID(),v_SPECIFPREFIX,new IDVariant(""));
				if (!com.progamma.IDL.IsNumber(v_IDASSTRING))
					MainFrm.DTTObj.Add("it should be a number", 999, 1);
				
				IDVariant v_IDASINTEGER=null;
				v_IDASINTEGER=com.progamma.IDL. ToInteger(v_IDASSTRING);
				
				v_COMPUTDESCRI=this.getSpecificDescriptionById(v_IDASINTEGER);
			}
			return v_COMPUTDESCRI;
		}
		catch(Exception e){
			MainFrm.ErrObj.ProcError("MultiSourceResponsible", "getDescription", e);
			return new IDVariant();}
	}

	/**
	 * Builds the key from a yes/no flag and a numeric id: "Y" with id 12 gives "F12"; "N" with id
	 * 7 and prefix "P" gives "P7".
	 */
	public IDVariant prepareDecodingKey(IDVariant isFunctionValue, IDVariant idResponsibleFieldValue,
			IDVariant nonFunctionPrefix) {
		StringBuffer errMsg = new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try{
			TransCount=0;
			
			// A null, zero or negative id gives an empty variant, so no key exists for unset ids.
			if (com.progamma.IDL.IsNull(idResponsibleFieldValue) || idResponsibleFieldValue.compareTo(new IDVariant(0L),true)<=0)
				return new IDVariant();
			
			// A non-function entry needs a prefix; with a null or empty one an empty variant is
			// returned.
			if (com.progamma.IDL.IsNull(nonFunctionPrefix) && (isFunctionValue).equals(new IDVariant("N"),true))
				//non ho altre info per dare un codice significativo
				return new IDVariant();
			
			if ((nonFunctionPrefix).equals(new IDVariant(""),true) && (isFunctionValue).equals(new IDVariant("N"),true))
				//non ho altre informazioni per creare una decode key significativa
				return new IDVariant();
			
			IDVariant v_FIRSTLETTER=null;
			// Any flag other than "Y" takes the given prefix, so the flag is expected to be "Y" or
			// "N".
			if ((isFunctionValue).equals(new IDVariant("Y"),true))
				v_FIRSTLETTER=new IDVariant("F");
			else v_FIRSTLETTER=nonFunctionPrefix;
			
			IDVariant v_IDASSTRING=null;
			v_IDASSTRING=com.progamma.IDL. ToString(idResponsibleFieldValue);
			
			IDVariant v_COMPUTEDID=null;
			v_COMPUTEDID=com.progamma.IDL.Add(v_FIRSTLETTER,v_IDASSTRING);
			
			return v_COMPUTEDID;			
		}
		catch(Exception e){
			MainFrm.ErrObj.ProcError("MultiSourceResponsible", "prepareDecodingKey", e);
			return new IDVariant();
		}
	}

	/**
	 * Splits a key into the flag and the numeric id through the two output variants; returns 0 on
	 * success and -1 after logging an exception.
	 */
	public static int decodeKey(IDVariant key, IDVariant isFunctionValue, IDVariant idResponsibleFieldValue,
			MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		StringBuffer errMsg = new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try{
			TransCount=0;
			
			// A null or empty key clears the id and sets the flag to "N".
			if (com.progamma.IDL.IsNull(key) || (key).equals(new IDVariant(""),true)) {
				isFunctionValue.set(new IDVariant("N"));
				
				idResponsibleFieldValue.set(new IDVariant());
				return 0;
			}
			
			IDVariant v_UNIQUECODE=null;
			v_UNIQUECODE=new IDVariant(key);
			
			IDVariant v_FIRLETOFUNCO=null;
			v_FIRLETOFUNCO=com.progamma.IDL.Left(v_UNIQUECODE,new IDVariant(1L));
			
			// A key beginning with a digit has no letter prefix and is treated like an empty key.
			if (com.progamma.IDL.IsNumber(v_FIRLETOFUNCO)) {
				isFunctionValue.set(new IDVariant("N"));
				
				idResponsibleFieldValue.set(new IDVariant());
				return 0;
			}
			
			IDVariant v_IDASSTRING=null;
			// Only the first character is treated as the prefix, so "F12" gives "12" with flag
			// "Y", and "P7" gives 7 with flag "N".
			v_IDASSTRING=com.progamma.IDL.Replace(v_UNIQUECODE,v_FIRLETOFUNCO,new IDVariant(""));
			if ((v_FIRLETOFUNCO).equals(new IDVariant("F"),true))
				isFunctionValue.set(new IDVariant("Y"));
			else isFunctionValue.set(new IDVariant("N"));
			
			idResponsibleFieldValue.set(com.progamma.IDL. ToInteger(v_IDASSTRING));
			return 0;
		}
		catch(Exception e){
			MainFrm.ErrObj.ProcError("MultiSourceResponsible", "decodeKey", e);
			return -1;
		}
	}

	/**
	 * Skip is set to -1 before the lookup, then DESCRIPTION is filled from the current ID by
	 * getDescription.
	 */
	public void BeforeLookup(IDVariant Skip, IDVariant Cancel) {
		StringBuffer errMsg = new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try{
			TransCount=0;
			Skip.set(new IDVariant(-1L));
			
			//compute description from id
			
			setDESCRIPTION(getDescription());
		}
		catch(Exception e){
			MainFrm.ErrObj.ProcError("MultiSourceResponsible", "BeforeLookup", e);}
	}

	public void OnGetLKE(IDCachedRowSet RecordSet, IDVariant Level, IDVariant NullValue, IDVariant Skip,
			IDVariant Cancel, IDDocument CallerDocument) {
		StringBuffer errMsg = new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try{
			TransCount=0;
			// Both Cancel and Skip are set to -1 before the custom recordset is built.
			Cancel.set(new IDVariant(-1L));
			Skip.set(new IDVariant(-1L));
			
			//call ongetsmartlookuprecordset to create the rs, then copy it to the "form" recordset
			
			
			//handle no valid input
			if ((this.getDESCRIPTION()).equals(new IDVariant(""),true)) {
				// An empty description sets NullValue and leaves RecordSet untouched.
				NullValue.set(new IDVariant(-1L));
				
				return;
			}
			
			// A single "*" becomes "%", a match-all pattern for the search; any other text is
			// passed on as it is.
			IDVariant v_QUERYSTRING=null;
			if ((this.getDESCRIPTION()).equals(new IDVariant("*"),true))
				v_QUERYSTRING=new IDVariant("%");
			else v_QUERYSTRING=this.getDESCRIPTION();
			
			IDCachedRowSet R=null;
			R=this.computeRecordsetForOnGetSmartLookupEvent(v_QUERYSTRING);
			
			// The row count is recorded as a debug message; if the recordset is null, the
			// exception is caught and logged.
			MainFrm.DTTObj.Add(com.progamma.IDL.FormatMessage(new IDVariant("smart lookup recordset: |1 records"),new IDVariant(R.RecordCount())).stringValue(), 999, 2);
			
			// Rows are copied into the caller's recordset rather than replacing the reference, so
			// the caller keeps its own object.
			RecordSet.CopyFrom(R);
			
		}
		catch(Exception e){
			MainFrm.ErrObj.ProcError("MultiSourceResponsible", "OnGetSmartLookup", e);}
	}

	// End Others Events ---------------------------------------
	// End Begin Accessors & Methods --------------------------------------------
}
