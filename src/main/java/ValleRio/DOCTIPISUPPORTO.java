/*
 * Represents one row of the DOC_TIPI_SUPPORTO table as a framework document with seven typed
 * properties. Each property is read and written by a fixed index through GetPropDirect and
 * ChangePropDirect. Static metadata for the table, its columns, key queries and flag domains is
 * built on first request and shared by every instance. A document becomes usable after SetMainFrm
 * attaches the application frame and in-memory database, which also allocates the property array.
 * Factory methods either construct the document directly or, when a class name override is set,
 * ask the application or a component to create it; OnInit fills a new row with a sequence-based id
 * and defaults, and validation rejects an empty description.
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

public class DOCTIPISUPPORTO extends IDDocument
{

	/**
	 * Application frame that supplies the doc helper, modified list, schema cache, database object
	 * and error handler; SetMainFrm assigns it only while it is still null.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * In-memory database handed on to collections and created documents; SetMainFrm replaces it
	 * when it receives a larger one.
	 */
	private IMDBObj IMDB;

	// property ID
	private static String ClassName = null;
	/**
	 * Property indices start at 1 and match both the slot numbers given to SetProp in the metadata
	 * and the branches of SetPropByIndex; MAX_VARS equals the highest index.
	 */
	public static int DOCTIPISUPPO_DESCTIPOSUPP = 1;
	public static int DOCTIPISUPPO_GESTIONEFILE = 2;
	public static int DOCTIPISUPPO_ATTIVAINDOC = 3;
	public static int DOCTIPISUPPO_IDTIPOSUPPOR = 4;
	public static int DOCTIPISUPPO_IDTEMPLATE = 5;
	public static int DOCTIPISUPPO_TEMPLATE = 6;
	public static int DOCTIPISUPPO_IDPARETEMREM = 7;
	public static int MAX_VARS = 7;

	/**
	 * There are no inherited properties or collections, so the value array built in SetMainFrm has
	 * MAX_VARS + 0 = 7 slots.
	 */
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;

	// Meta-data
	private static DOMDObj MDODOCTIPISUPPORTO = null;

	// getters e setters

	public IDVariant getDESCTIPOSUPP() {
		return GetPropDirect(DOCTIPISUPPO_DESCTIPOSUPP);
	}

	public void setDESCTIPOSUPP(IDVariant NewValue) {
		ChangePropDirect(DOCTIPISUPPO_DESCTIPOSUPP, NewValue, false);
	}

	public IDVariant getGESTIONEFILE() {
		return GetPropDirect(DOCTIPISUPPO_GESTIONEFILE);
	}

	public void setGESTIONEFILE(IDVariant NewValue) {
		ChangePropDirect(DOCTIPISUPPO_GESTIONEFILE, NewValue, false);
	}

	public IDVariant getATTIVAINDOC() {
		return GetPropDirect(DOCTIPISUPPO_ATTIVAINDOC);
	}

	public void setATTIVAINDOC(IDVariant NewValue) {
		ChangePropDirect(DOCTIPISUPPO_ATTIVAINDOC, NewValue, false);
	}

	public IDVariant getIDTIPOSUPPOR() {
		return GetPropDirect(DOCTIPISUPPO_IDTIPOSUPPOR);
	}

	public void setIDTIPOSUPPOR(IDVariant NewValue) {
		ChangePropDirect(DOCTIPISUPPO_IDTIPOSUPPOR, NewValue, false);
	}

	public IDVariant getIDTEMPLATE() {
		return GetPropDirect(DOCTIPISUPPO_IDTEMPLATE);
	}

	public void setIDTEMPLATE(IDVariant NewValue) {
		ChangePropDirect(DOCTIPISUPPO_IDTEMPLATE, NewValue, false);
	}

	public IDVariant getTEMPLATE() {
		return GetPropDirect(DOCTIPISUPPO_TEMPLATE);
	}

	public void setTEMPLATE(IDVariant NewValue) {
		ChangePropDirect(DOCTIPISUPPO_TEMPLATE, NewValue, false);
	}

	public IDVariant getIDPARETEMREM() {
		return GetPropDirect(DOCTIPISUPPO_IDPARETEMREM);
	}

	public void setIDPARETEMREM(IDVariant NewValue) {
		ChangePropDirect(DOCTIPISUPPO_IDPARETEMREM, NewValue, false);
	}


	public static void ImdbInit(IMDBObj IMDB) {

	}

	public DOCTIPISUPPORTO() {

	}

	/**
	 * Attaches frame and database only when a frame is given; with null the document stays
	 * unattached until SetMainFrm is called.
	 */
	public DOCTIPISUPPORTO(MyWebEntryPoint w, IMDBObj imdb) {
		if (w != null)
			SetMainFrm(w, imdb);
	}

	/**
	 * Re-initializes when no frame is set yet or when the new database is larger. For example,
	 * with a current DBSize of 3, passing one of size 5 rebinds IMDB, while one of size 3 is
	 * ignored once a frame exists. A null imdb never counts as a change.
	 */
	public void SetMainFrm(Object mainfrm, Object imdb) {
		boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
		if ((MainFrm == null) || (IMDBChanged)) {
			if (MainFrm == null)
				MainFrm = (MyWebEntryPoint)mainfrm;

			IMDB = (IMDBObj)imdb;

			// The value array and the initializer run only once per instance, so a later call with
			// a bigger database keeps the current property values.
			if (aVars == null) {
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}

			DOMDObj MD = GetMD();

			// Collections are indexed from 1, and each receives the same frame and database as the
			// document.
			for (int i = 1; i <= MD.GetNumColl(); i++) {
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

	public IDDocHelper GetDocHelper() {
		if (MainFrm != null)
			return MainFrm.DocHelper;
		else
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
	 * Any exception, including one raised when no frame has been set, falls back to the base class
	 * connection.
	 */
	public IDConnection GetDBObj(boolean Open) {
		try {
			return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
		}
		catch(Exception e) {
			return super.GetDBObj(Open);
		}
	}	
	
	/**
	 * Builds the metadata on the first call and returns the cached object afterwards; the method
	 * is synchronized so that concurrent first calls cannot build two copies.
	 */
	public static synchronized DOMDObj GetDOMD_DOCTIPISUPPORTO() {
		if (MDODOCTIPISUPPORTO != null)
			return MDODOCTIPISUPPORTO;

		MDODOCTIPISUPPORTO = new DOMDObj();

		DOMDObj MD = MDODOCTIPISUPPORTO;
		MD.ObjTag = "DOCTIPISUPPORTO";
		MD.ObjGUID = "AAF36709-A1BD-47DC-965E-63D0E6ED3766";
		MD.UIName = "DOC TIPI SUPPORTO";
		MD.Services = 0;
		MD.BaseProps = 0;
		MD.BaseOtherProps = 0;
		MD.BaseColls = 0;
		MD.DBCode = "DOC_TIPI_SUPPORTO";
		MD.DBSchema = "QassenzeUnitTests..";
		MD.SequenceCode = "DOC_TIPI_SUPPORTO_$F";
		MD.DBType = 0x100;

		// Both queries take the id through the ~~IDTIPOSUPPORTO~~ placeholder: the first checks
		// the key in this table, the second looks for DOC_TIPI_DOCUMENTO rows that reference the
		// same id.
		MD.AddQuery("803079E4-3F04-48EB-AE5B-9E879354EEF3", "DOCTIPISUPPORTO_PK", "select 1 from DOC_TIPI_SUPPORTO where ID_TIPO_SUPPORTO=~~IDTIPOSUPPORTO~~", "~~!IDTIPOSUPPORTO~~=~~IDTIPOSUPPORTO~~", 1);
		MD.AddQuery("B89708EA-B5F4-47A8-8A06-2A05F5D82380", "DOCTIPIDOCUMENTO_FK_DOC_TIPI_DOCUMENTO02", "select 1 from DOC_TIPI_DOCUMENTO where ID_TIPO_SUPPORTO=~~IDTIPOSUPPORTO~~", "DOC TIPI DOCUMENTO§~~!IDTIPOSUPPORTO~~=~~IDTIPOSUPPORTO~~", 4);
		// Declares seven property slots, matching the index constants, and no other properties.
		MD.SetNumProp(7);
		MD.SetNumOtherProp(0);

		DOMDProp MDP = null;

		MDP = new DOMDProp();
		MD.SetProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "DESCTIPOSUPP";
		MDP.Name = "DESCRTIPOSUPPORTO";
		MDP.UIName = "Descrizione";
		MDP.GUID = "3ECFDD3F-0C82-4925-BBB0-407B2281152A";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode = "DESCR_TIPO_SUPPORTO";
		MDP.Nullable = false;
		MDP.DescribeRow = true;


		MDP = new DOMDProp();
		MD.SetProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "GESTIONEFILE";
		MDP.Name = "GESTIONEFILE";
		MDP.UIName = "Gestione file";
		MDP.GUID = "0C06F54F-D1EB-46E2-AC7C-4A4E078986E2";
		MDP.Visible = true;
		// The domain lists pairs of display text and stored value, so the stored value is one
		// character, which fits MaxLength 1 and the "N" default set in InitDefaults.
		MDP.Concept = "FLAGYNDEFANO";
		MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 5;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "GESTIONE_FILE";
		MDP.Nullable = false;
		MDP.HasDefault = true;


		MDP = new DOMDProp();
		MD.SetProp(3, MDP);
		MDP.Index = 3;
		MDP.ObjTag = "ATTIVAINDOC";
		MDP.Name = "ATTIVAINDOC";
		MDP.UIName = "Attiva in doc";
		MDP.GUID = "43E8CB5E-1FD4-4F45-AC6F-D365C8A70080";
		MDP.Visible = true;
		MDP.Concept = "FLAGYNDEFANO";
		MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 5;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "ATTIVA_IN_DOC";
		MDP.Nullable = false;
		MDP.HasDefault = true;


		MDP = new DOMDProp();
		MD.SetProp(4, MDP);
		MDP.Index = 4;
		MDP.ObjTag = "IDTIPOSUPPOR";
		MDP.Name = "IDTIPOSUPPORTO";
		MDP.UIName = "ID TIPO SUPPORTO";
		MDP.GUID = "0F2526AF-6D7F-45E5-84E8-776BF0CE0A15";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_TIPO_SUPPORTO";
		// This is the only primary-key property, and it is the column checked by the key query
		// above.
		MDP.PK = true;
		MDP.Nullable = false;


		MDP = new DOMDProp();
		MD.SetProp(5, MDP);
		MDP.Index = 5;
		MDP.ObjTag = "IDTEMPLATE";
		MDP.Name = "IDTEMPLATE";
		MDP.UIName = "ID TEMPLATE";
		MDP.GUID = "E155FA9F-54F5-46FD-AE17-E3A8D925C2B3";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_TEMPLATE";


		MDP = new DOMDProp();
		MD.SetProp(6, MDP);
		MDP.Index = 6;
		MDP.ObjTag = "TEMPLATE";
		MDP.Name = "TEMPLATE";
		MDP.UIName = "TEMPLATE";
		MDP.GUID = "9C5A30DE-0AD1-4731-905C-A4B03A496C77";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 25;
		MDP.vScale = 0;
		MDP.DBCode = "TEMPLATE";


		MDP = new DOMDProp();
		MD.SetProp(7, MDP);
		MDP.Index = 7;
		MDP.ObjTag = "IDPARETEMREM";
		MDP.Name = "IDPARENTTEMPLATEREMOTE";
		MDP.UIName = "ID PARENT TEMPLATE REMOTE";
		MDP.GUID = "10C17EB0-3BF1-4400-97CC-413BCCA20F77";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";

		// No child collections are declared for this document.
		MD.SetNumColl(0);
		return MDODOCTIPISUPPORTO;
	}

	/**
	 * Each call passes the shared metadata to IOTConnector together with the current frame before
	 * returning it.
	 */
	public DOMDObj GetMD(){
		DOMDObj md = GetDOMD_DOCTIPISUPPORTO();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	public DOMDObj GetMD(String ClassName){
		try {
			return MyMDOInit.GetMetaData(ClassName);
		} catch (Exception e) {
			System.err.println("[DOCTIPISUPPORTO.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}

	/**
	 * Tries the local initializer first and then the frame; any exception, including one from
	 * attaching a document that could not be created, is logged and yields null.
	 */
	public IDDocument CreateDocument(String ClassName)
	{
		try {
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d == null && MainFrm != null)
				d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		} catch (Exception e) {
			System.err.println("[DOCTIPISUPPORTO.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}

	/**
	 * Sets both flags to "N" before the base class applies its own defaults.
	 */
	public void InitDefaults() {
		setGESTIONEFILE(new IDVariant("N"));
		setATTIVAINDOC(new IDVariant("N"));
		super.InitDefaults();
	}

	/**
	 * Defaults are applied before MDOInit.Init runs for this document.
	 */
	public void Init() throws Exception {
		InitDefaults();

		MDOInit.Init(this);
	}

	/**
	 * Routes each known index to its setter so changes pass through ChangePropDirect; any other
	 * index goes to the base class.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		if (Idx == DOCTIPISUPPO_DESCTIPOSUPP)
			setDESCTIPOSUPP(NewValue);
		else if (Idx == DOCTIPISUPPO_GESTIONEFILE)
			setGESTIONEFILE(NewValue);
		else if (Idx == DOCTIPISUPPO_ATTIVAINDOC)
			setATTIVAINDOC(NewValue);
		else if (Idx == DOCTIPISUPPO_IDTIPOSUPPOR)
			setIDTIPOSUPPOR(NewValue);
		else if (Idx == DOCTIPISUPPO_IDTEMPLATE)
			setIDTEMPLATE(NewValue);
		else if (Idx == DOCTIPISUPPO_TEMPLATE)
			setTEMPLATE(NewValue);
		else if (Idx == DOCTIPISUPPO_IDPARETEMREM)
			setIDPARETEMREM(NewValue);
		else
			super.SetPropByIndex(Idx, NewValue);
	}

	public Object GetOtherPropByIndex(int Idx)
	{
		return super.GetOtherPropByIndex(Idx);
	}

	public void SetOtherPropByIndex(int Idx, Object NewValue)
	{
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	public IDCollection GetCollByIndex(int Idx)
	{
		return super.GetCollByIndex(Idx);
	}

	/**
	 * Contributes nothing to the master query.
	 */
	public void GetMasterQuery(String SqlText[], IDVariant MasterTableAlias, LinkedList ColAssignment) {
		return;
	}

	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
		String[] SqlText = new String[6];

		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}

		StringBuffer SQL = new StringBuffer();
		for (int i = 0; i < 6; i++) {
			if (SqlText[i] != null) {
				SQL.append(SqlText[i]);

				if (i == 2) { // where condition
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if (AddWC.stringValue().length() > 0) {
						if (SqlText[i].length() == 0) {
							SQL.append(" where ");
						}
						else {
							SQL.append(" and ");
						}
						SQL.append(AddWC);
					}
				}
			}
		}

		SQLStmt.set(new IDVariant(SQL.toString()));
	}

	/**
	 * Flags the description only when it is non-null and compares equal to an empty string,
	 * recording the column check text as the property error; the shared validation in MDOInit runs
	 * afterwards in every case.
	 */
	public void InternalValidate(int Reason, IDVariant bError)
	{
		if (!IDL.IsNull(getDESCTIPOSUPP())) {
			if (getDESCTIPOSUPP().compareTo(new IDVariant(""), true) == 0) {
				bError.set(IDVariant.TRUE);
				SetPropError(DOCTIPISUPPO_DESCTIPOSUPP, "([DESCR_TIPO_SUPPORTO]<>'')");
			}
		}
		MDOInit.InternalValidate(this, Reason, bError);
	}

	public String GetDBExpr(int PropIdx) {
		return "";
	}

	public static DOCTIPISUPPORTO CreateDOCTIPISUPPORTO() {
		return CreateDOCTIPISUPPORTO(null, null);
	}

	public static DOCTIPISUPPORTO CreateDOCTIPISUPPORTO(Object mainfrm, Object imdb) {
		return CreateDOCTIPISUPPORTO(mainfrm, imdb, null);
	}

	/**
	 * Without a class name override, the document is built directly. With one, the frame, or
	 * mainfrmCF when the frame is null, supplies the application that creates the document; if
	 * neither is given, the result is null.
	 */
	public static DOCTIPISUPPORTO CreateDOCTIPISUPPORTO(Object mainfrm, Object imdb, Object mainfrmCF) {
		DOCTIPISUPPORTO newobj = null;

		if (ClassName == null) {
			newobj = new DOCTIPISUPPORTO((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		}
		else {
			if (mainfrm == null)
				mainfrm = mainfrmCF;
			if (mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				// A dotted name is split at its last dot: "Comp.Sub.DOC" asks component "Comp.Sub"
				// to create "DOC".
				if (ClassName.lastIndexOf('.') == -1) {
					newobj = (DOCTIPISUPPORTO)app.CreateDocument(ClassName);
				}
				else {
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null) {
						newobj = (DOCTIPISUPPORTO)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					}
					else {
						// When the component is missing, the message and class name are recorded
						// and null is returned.
						app.getDTTObj().AddMsg(1, "", 191, "CreateDOCTIPISUPPORTO", "Can't find component "+CompNameSpace+" while handling DOCTIPISUPPORTO class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}

		return newobj;
	}

	/**
	 * Changes which class every later factory call creates.
	 */
	public static synchronized void SetClassName(String cn) {
		ClassName = cn;
	}

	/**
	 * Writes the concept straight into the shared metadata, so every instance sees it; the lock on
	 * the property object serializes writers.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		DOMDObj MD = GetDOMD_DOCTIPISUPPORTO();
		DOMDProp MPR =  MD.GetProp(PropIdx.intValue());

		synchronized(MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}

	/**
	 * OnShow may rewrite the form name taken from the metadata; an empty name opens nothing and
	 * returns null.
	 */
	public WebForm Show(int OpenAs) {
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0) {
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
		}
		else
			return null;
	}

	public static boolean IsMyInstance(Object obj) {
		return (obj instanceof DOCTIPISUPPORTO);
	}

	public static String GetClassName(boolean FullName) {
		// The short name drops the package prefix plus the dot. For example,
		// "ValleRio.DOCTIPISUPPORTO" becomes "DOCTIPISUPPORTO", cutting 8 + 1 characters.
		return FullName ? DOCTIPISUPPORTO.class.getName() : ( Glb.ClassWithPackage(DOCTIPISUPPORTO.class) ? DOCTIPISUPPORTO.class.getName().substring(DOCTIPISUPPORTO.class.getPackage().getName().length() + 1) : DOCTIPISUPPORTO.class.getName());
	}

	/**
	 * Expects a frame to be set; the helper is called only when the frame has one.
	 */
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	}

	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
	}

	/**
	 * Gives a new row its key from the next value of the DOCN_ID_TIPO_SUPPORTO sequence, an empty
	 * description, both flags set to "N" and the template fields empty. Errors are reported
	 * through the frame's error handler instead of being thrown.
	 */
	public void OnInit()
	{
		StringBuffer UserName = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try { 
			TransCount = 0;
			setIDTIPOSUPPOR(Sequence.getNextSequence(new IDVariant("DOCN_ID_TIPO_SUPPORTO"), new IDVariant(-1L), MainFrm, IMDB));
			setDESCTIPOSUPP(new IDVariant(""));
			setGESTIONEFILE(new IDVariant("N"));
			setATTIVAINDOC(new IDVariant("N"));
			setIDTEMPLATE(new IDVariant());
			setTEMPLATE(new IDVariant());
			setIDPARETEMREM(new IDVariant());
		} catch (Exception ex) {
			MainFrm.ErrObj.ProcError("DOCTIPISUPPORTO", "OnInit", ex);
		}
	}

	/**
	 * Skips deleted rows; an empty description sets Error to -1 and attaches a message to that
	 * property, and any exception goes to the frame's error handler.
	 */
	public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip)
	{
		StringBuffer UserName = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try { 
			TransCount = 0;
		
			//Validation
			if (!Deleted()) {
				if (getDESCTIPOSUPP().equals(new IDVariant(""), true)) {
					Error.set(new IDVariant(-1L));
					SetPropError(new IDVariant(DOCTIPISUPPO_DESCTIPOSUPP).intValue(), new IDVariant("Il campo deve essere definito.").stringValue());
				}
			}
		} catch (Exception ex) {
			MainFrm.ErrObj.ProcError("DOCTIPISUPPORTO", "OnValidate", ex);
		}
	}
}
