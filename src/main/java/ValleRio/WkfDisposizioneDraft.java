/*
 * Keeps a workflow draft record as thirteen indexed properties plus one helper object, and
 * describes them through metadata that is built once and shared by every instance. Start and end
 * are held twice: as numbers (STARTTIME, ENDTIME) and as time values the user edits (TIMESTARTIME,
 * TIMEENDTIME). ComputeAdditionalProperties turns the numbers into time values, and OnEndTrans
 * turns edited time values back into numbers. The executor is likewise held both as ISFUNCTION
 * plus IDEXECUDIPEN and as one encoded key in ESIDFODEINUI. OnInit and AfterLoad build that key
 * through MULTSOURRESP, and OnEndTrans decodes an edited key back into the two fields. SetMainFrm
 * must run before property access, since it allocates the value array.
 */
package ValleRio;

import com.progamma.IDArray;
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

public class WkfDisposizioneDraft extends IDDocument implements IMultiSourceResponsible {

	/**
	 * Set once by SetMainFrm and never replaced afterwards; event handlers dereference it without
	 * a null check, so they need a document that is attached to a main frame.
	 */
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	
	/**
	 * Optional class-factory override set through SetClassName; while it is null,
	 * CreateWkfDisposizioneDraft constructs this class directly.
	 */
	private static String ClassName = null;


	/**
	 * Property indexes 1 to 13 match the Index values given in GetDOMD_WkfDisposizioneDraft, and
	 * SetPropByIndex dispatches on them.
	 */
	public static int WKFDISPODRAF_ESIDFODEINUI = 1;
	public static int WKFDISPODRAF_IDTIPOATTIVI = 2;
	public static int WKFDISPODRAF_IDSTEP = 3;
	public static int WKFDISPODRAF_IDEXECUDIPEN = 4;
	public static int WKFDISPODRAF_ISFUNCTION = 5;
	public static int WKFDISPODRAF_STARTTIME = 6;
	public static int WKFDISPODRAF_ENDTIME = 7;
	public static int WKFDISPODRAF_DESCRIPTION = 8;
	public static int WKFDISPODRAF_EXECUTIODATE = 9;
	public static int WKFDISPODRAF_ISDATEEDITAB = 10;
	public static int WKFDISPODRAF_TIMESTARTIME = 11;
	public static int WKFDISPODRAF_TIMEENDTIME = 12;
	public static int WKFDISPODRAF_ISEXECUEDITA = 13;
	
	public static int MAX_VARS = 13; // Real used sqlvars in this class, superclasses excluded
	public static int BASE_VARS = 0;    // Variables assigned to superclasses, if any
	public static int BASE_COLLS = 0;    // Defined Collections, including superclasses, if any

/**
 * Other-property index 1; it is rebuilt by AfterLoadMultiSourceResponsibleCreation and read by the
 * executor key handlers.
 */
public MultiSourceResponsible MULTSOURRESP = null;
	
	/**
	 * Lazily built metadata cache shared by all instances, so SetPropertyConcept changes reach
	 * every document.
	 */
	private static DOMDObj MDOWkfDisposizioneDraft;
	
	public IDVariant getESIDFODEINUI() {
		return GetPropDirect(WKFDISPODRAF_ESIDFODEINUI);
	}
	public void setESIDFODEINUI(IDVariant NewValue) {
		ChangePropDirect(WKFDISPODRAF_ESIDFODEINUI,NewValue,false);
	}
	public IDVariant getIDTIPOATTIVI() {
		return GetPropDirect(WKFDISPODRAF_IDTIPOATTIVI);
	}
	public void setIDTIPOATTIVI(IDVariant NewValue) {
		ChangePropDirect(WKFDISPODRAF_IDTIPOATTIVI,NewValue,false);
	}
	public IDVariant getIDSTEP() {
		return GetPropDirect(WKFDISPODRAF_IDSTEP);
	}
	public void setIDSTEP(IDVariant NewValue) {
		ChangePropDirect(WKFDISPODRAF_IDSTEP,NewValue,false);
	}
	public IDVariant getIDEXECUDIPEN() {
		return GetPropDirect(WKFDISPODRAF_IDEXECUDIPEN);
	}
	public void setIDEXECUDIPEN(IDVariant NewValue) {
		ChangePropDirect(WKFDISPODRAF_IDEXECUDIPEN,NewValue,false);
	}
	public IDVariant getISFUNCTION() {
		return GetPropDirect(WKFDISPODRAF_ISFUNCTION);
	}
	public void setISFUNCTION(IDVariant NewValue) {
		ChangePropDirect(WKFDISPODRAF_ISFUNCTION,NewValue,false);
	}
	public IDVariant getSTARTTIME() {
		return GetPropDirect(WKFDISPODRAF_STARTTIME);
	}
	public void setSTARTTIME(IDVariant NewValue) {
		ChangePropDirect(WKFDISPODRAF_STARTTIME,NewValue,false);
	}
	public IDVariant getENDTIME() {
		return GetPropDirect(WKFDISPODRAF_ENDTIME);
	}
	public void setENDTIME(IDVariant NewValue) {
		ChangePropDirect(WKFDISPODRAF_ENDTIME,NewValue,false);
	}
	public IDVariant getDESCRIPTION() {
		return GetPropDirect(WKFDISPODRAF_DESCRIPTION);
	}
	public void setDESCRIPTION(IDVariant NewValue) {
		ChangePropDirect(WKFDISPODRAF_DESCRIPTION,NewValue,false);
	}
	public IDVariant getEXECUTIODATE() {
		return GetPropDirect(WKFDISPODRAF_EXECUTIODATE);
	}
	public void setEXECUTIODATE(IDVariant NewValue) {
		ChangePropDirect(WKFDISPODRAF_EXECUTIODATE,NewValue,false);
	}
	public IDVariant getISDATEEDITAB() {
		return GetPropDirect(WKFDISPODRAF_ISDATEEDITAB);
	}
	public void setISDATEEDITAB(IDVariant NewValue) {
		ChangePropDirect(WKFDISPODRAF_ISDATEEDITAB,NewValue,false);
	}
	public IDVariant getTIMESTARTIME() {
		return GetPropDirect(WKFDISPODRAF_TIMESTARTIME);
	}
	public void setTIMESTARTIME(IDVariant NewValue) {
		ChangePropDirect(WKFDISPODRAF_TIMESTARTIME,NewValue,false);
	}
	public IDVariant getTIMEENDTIME() {
		return GetPropDirect(WKFDISPODRAF_TIMEENDTIME);
	}
	public void setTIMEENDTIME(IDVariant NewValue) {
		ChangePropDirect(WKFDISPODRAF_TIMEENDTIME,NewValue,false);
	}
	public IDVariant getISEXECUEDITA() {
		return GetPropDirect(WKFDISPODRAF_ISEXECUEDITA);
	}
	public void setISEXECUEDITA(IDVariant NewValue) {
		ChangePropDirect(WKFDISPODRAF_ISEXECUEDITA,NewValue,false);
	}
	
	
	public static void ImdbInit(IMDBObj IMDB) {
	}
	
	public WkfDisposizioneDraft() {
	}

	/**
	 * A null main frame leaves the document unattached, with no value array, until SetMainFrm is
	 * called later.
	 */
	public WkfDisposizioneDraft(MyWebEntryPoint w, IMDBObj imdb) {
		if (w!=null) SetMainFrm(w, imdb);
	}
	
	/**
	 * Rebinds only on the first attach, or when the new IMDB is non-null and the current one is
	 * missing or has a smaller DBSize; otherwise the call does nothing. The value array is
	 * allocated once, with MAX_VARS + BASE_VARS = 13 slots, and MULTSOURRESP is replaced on every
	 * rebind.
	 */
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize()  ));
			
		if (MainFrm == null || IMDBChanged ) 
		{
			if (MainFrm == null) MainFrm =  (MyWebEntryPoint) mainfrm;
			IMDB = (IMDBObj) imdb;		
			if (aVars == null) 
			{
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}

			MULTSOURRESP = new MultiSourceResponsible(MainFrm, IMDB); 
			DOMDObj MD = GetMD();
			// Pushes the frame and IMDB into each collection; the metadata built here declares
			// zero collections.
			for (int i=1; i<= MD.GetNumColl(); i++)  
			{
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			MULTSOURRESP.SetMainFrm(MainFrm, IMDB);
			super.SetMainFrm(mainfrm, imdb);
		}
	}
	
	public Object GetMainFrm() {
		return (Object)MainFrm;
	}
	
	public IDDocHelper GetDocHelper() {
		if (MainFrm!=null) return MainFrm.DocHelper;
		else return null;
	}
	
	public Object GetIMDB() {
		return (Object)IMDB;
	}
	
	public void RefreshUI() 
	{
		if (MainFrm != null)
			MainFrm.set_RefreshUI(true);
	}
	
	public LinkedList GetModifiedList() 
	{
		if (MainFrm!=null) return MainFrm.DOModifiedList;
		else return null;
	}
	
	public HashMap GetSchemaCache() 
	{
		if (MainFrm!=null) return MainFrm.SchemaCache;
		else return null;
	}
	
	
	/**
	 * Passes straight through to the base class; the Open flag is handed on unchanged.
	 */
	public IDConnection GetDBObj(boolean Open) {
		return super.GetDBObj(Open);
	}
	
	/**
	 * Synchronized lazy build: the first caller fills the shared object and later callers get the
	 * same instance. The DataType codes and lengths are the values the framework reads for each
	 * property.
	 */
	public static synchronized DOMDObj GetDOMD_WkfDisposizioneDraft() {
		if (MDOWkfDisposizioneDraft != null) return MDOWkfDisposizioneDraft;
		MDOWkfDisposizioneDraft = new DOMDObj();
		MDOWkfDisposizioneDraft.ObjTag = "WkfDisposizioneDraft";
		MDOWkfDisposizioneDraft.ObjGUID = "7CD681CC-1282-45A4-A19F-ACF16AC7D816";
		MDOWkfDisposizioneDraft.UIName = "Wkf Disposizione Draft";
		MDOWkfDisposizioneDraft.Services = 0;
		MDOWkfDisposizioneDraft.BaseProps=0;
		MDOWkfDisposizioneDraft.BaseOtherProps=0;
		MDOWkfDisposizioneDraft.BaseColls=0;

		MDOWkfDisposizioneDraft.SetNumProp(13);
		MDOWkfDisposizioneDraft.SetNumOtherProp(1);
		DOMDProp MDP= new DOMDProp();
		
		MDOWkfDisposizioneDraft.SetProp(1,MDP);
		MDP.Index=1;
		MDP.ObjTag="ESIDFODEINUI";
		MDP.Name="EsecutoreIDForDecodingInUI";
		MDP.UIName="Esecutore";
		MDP.GUID="46B3D85C-B211-4EF0-BF24-A270EC491237";
		MDP.Visible=true;
		MDP.DataType=5;
		MDP.MaxLength=50;
		MDP.vScale=0;
		MDP = new DOMDProp();
		
		MDOWkfDisposizioneDraft.SetProp(2,MDP);
		MDP.Index=2;
		MDP.ObjTag="IDTIPOATTIVI";
		MDP.Name="IDTIPOATTIVITA";
		MDP.UIName="ID TIPO ATTIVITA";
		MDP.GUID="F333CC24-2A47-4401-8ED4-608E4D9DE125";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
		// Properties 2, 3, 5, 6 and 7 are marked non-nullable; the rest leave Nullable at its
		// default.
		MDP.Nullable=false;
		MDP = new DOMDProp();
		
		MDOWkfDisposizioneDraft.SetProp(3,MDP);
		MDP.Index=3;
		MDP.ObjTag="IDSTEP";
		MDP.Name="IDSTEP";
		MDP.UIName="ID STEP";
		MDP.GUID="88461A0C-FF7E-4894-8AD9-49E3DF5BB99D";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
		MDP.Nullable=false;
		MDP = new DOMDProp();
		
		MDOWkfDisposizioneDraft.SetProp(4,MDP);
		MDP.Index=4;
		MDP.ObjTag="IDEXECUDIPEN";
		MDP.Name="IDEXECUTORDIPENDENTE";
		MDP.UIName="Esecutore";
		MDP.GUID="C68556A5-9A4C-4155-A584-D523401D9048";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
		MDP = new DOMDProp();
		
		MDOWkfDisposizioneDraft.SetProp(5,MDP);
		MDP.Index=5;
		MDP.ObjTag="ISFUNCTION";
		MDP.Name="ISFUNCTION";
		MDP.UIName="IS FUNCTION";
		MDP.GUID="2CCE0AF8-2331-45B4-BAD8-D263A51BFE18";
		MDP.Visible=true;
		MDP.DataType=12;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.Nullable=false;
		MDP = new DOMDProp();
		
		MDOWkfDisposizioneDraft.SetProp(6,MDP);
		MDP.Index=6;
		MDP.ObjTag="STARTTIME";
		MDP.Name="STARTTIME";
		MDP.UIName="START TIME";
		MDP.GUID="F973192E-258C-4ABB-918E-542AD9ACD158";
		MDP.Visible=true;
		MDP.DataType=2;
		MDP.MaxLength=15;
		MDP.vScale=0;
		MDP.Nullable=false;
		MDP = new DOMDProp();
		
		MDOWkfDisposizioneDraft.SetProp(7,MDP);
		MDP.Index=7;
		MDP.ObjTag="ENDTIME";
		MDP.Name="ENDTIME";
		MDP.UIName="END TIME";
		MDP.GUID="199C98C5-C1AA-403F-941E-6879B845FFB5";
		MDP.Visible=true;
		MDP.DataType=2;
		MDP.MaxLength=15;
		MDP.vScale=0;
		MDP.Nullable=false;
		MDP = new DOMDProp();
		
		MDOWkfDisposizioneDraft.SetProp(8,MDP);
		MDP.Index=8;
		MDP.ObjTag="DESCRIPTION";
		MDP.Name="DESCRIPTION";
		MDP.UIName="DESCRIPTION";
		MDP.GUID="2C8D6BB1-93E4-4C4A-AEA3-885A516C5A2C";
		MDP.Visible=true;
		MDP.DataType=5;
		MDP.MaxLength=2048;
		MDP.vScale=0;
		MDP = new DOMDProp();
		
		MDOWkfDisposizioneDraft.SetProp(9,MDP);
		MDP.Index=9;
		MDP.ObjTag="EXECUTIODATE";
		MDP.Name="ExecutionDate";
		MDP.UIName="Execution Date";
		MDP.GUID="AD51A2C8-082A-48AB-97CE-3C61749B663F";
		MDP.Visible=true;
		MDP.DataType=6;
		MDP.MaxLength=10;
		MDP.vScale=0;
		MDP = new DOMDProp();
		
		MDOWkfDisposizioneDraft.SetProp(10,MDP);
		MDP.Index=10;
		MDP.ObjTag="ISDATEEDITAB";
		MDP.Name="IsDateEditable";
		MDP.UIName="Is Date Editable";
		MDP.GUID="07B41DE4-6407-4AD6-B35D-CC8E762E7A06";
		MDP.Visible=true;
		MDP.DataType=11;
		MDP.MaxLength=9;
		MDP.vScale=0;
		MDP = new DOMDProp();
		
		MDOWkfDisposizioneDraft.SetProp(11,MDP);
		MDP.Index=11;
		MDP.ObjTag="TIMESTARTIME";
		MDP.Name="TimeStartTime";
		MDP.UIName="Ora Inizio";
		MDP.GUID="CC53D50F-3F20-48B8-854E-113108D1EAED";
		MDP.Visible=true;
		MDP.DataType=7;
		MDP.MaxLength=8;
		MDP.vScale=0;
		MDP = new DOMDProp();
		
		MDOWkfDisposizioneDraft.SetProp(12,MDP);
		MDP.Index=12;
		MDP.ObjTag="TIMEENDTIME";
		MDP.Name="TimeEndTime";
		MDP.UIName="Ora fine";
		MDP.GUID="41A42842-8944-40FC-BA7C-8609CDD38E30";
		MDP.Visible=true;
		MDP.DataType=7;
		MDP.MaxLength=8;
		MDP.vScale=0;
		MDP = new DOMDProp();
		MDOWkfDisposizioneDraft.SetOtherProp(1,MDP);
		MDP.Index=1;
		MDP.ObjTag="MULTSOURRESP";
		MDP.Name="MultiSourceResponsible";
		MDP.UIName="Multi Source Responsible";
		MDP.GUID="1F291186-4D39-460D-AE34-F3BEEFC18611";
		MDP.DataType=13;
		MDP.DataTypeName="MultiSourceResponsible";
		MDP.MaxLength=10;
		MDP.vScale=0;
		MDP = new DOMDProp();
		MDOWkfDisposizioneDraft.SetProp(13,MDP);
		MDP.Index=13;
		MDP.ObjTag="ISEXECUEDITA";
		MDP.Name="IsExecutorEditable";
		MDP.UIName="Is Executor Editable";
		MDP.GUID="161CBCAF-64E0-4E90-9BBF-3185F92ED7E9";
		MDP.Visible=true;
		MDP.DataType=11;
		MDP.MaxLength=9;
		MDP.vScale=0;
		

		MDOWkfDisposizioneDraft.SetNumColl(0);
		
		
		return MDOWkfDisposizioneDraft;
	}
	
	/**
	 * Each call also passes the shared metadata through IOTConnector.InitMetadata with this
	 * document's main frame.
	 */
	public DOMDObj GetMD() {		
		DOMDObj md = GetDOMD_WkfDisposizioneDraft(); 
    	IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	/**
	 * Any failure is logged to standard error and reported as null, so callers must check the
	 * result.
	 */
	public DOMDObj GetMD(String ClassName) {		
		try {
			return MyMDOInit.GetMetaData(ClassName);
		} catch (Exception e) {
			System.err.println("[WkfDisposizioneDraft.GetMD] Exception while computing MetaData: "+e);
		}
		return null;
	}
	
	/**
	 * Tries the local factory first and then the main frame; if both yield null, the SetMainFrm
	 * call throws, which is logged, and null is returned.
	 */
	public IDDocument CreateDocument(String ClassName) {		
		IDDocument d;
		try {
			d = MyMDOInit.CreateDocument(ClassName);
			if (d == null && MainFrm != null) d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
		} catch (Exception e) {
			System.err.println("[WkfDisposizioneDraft.CreateDocument] Exception while creating document: "+e);
			return null;
		}
		return d;
	}
	
	public void InitDefaults() {
		super.InitDefaults();
	}
	
	/**
	 * Defaults are applied before MDOInit.Init runs.
	 */
	public void Init() throws Exception {
		InitDefaults();
		MDOInit.Init(this);
	}
	
	/**
	 * Indexes outside 1..13 fall through to the base class, so inherited properties still resolve.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		if (Idx == WKFDISPODRAF_ESIDFODEINUI) setESIDFODEINUI(NewValue);
		else if (Idx == WKFDISPODRAF_IDTIPOATTIVI) setIDTIPOATTIVI(NewValue);
		else if (Idx == WKFDISPODRAF_IDSTEP) setIDSTEP(NewValue);
		else if (Idx == WKFDISPODRAF_IDEXECUDIPEN) setIDEXECUDIPEN(NewValue);
		else if (Idx == WKFDISPODRAF_ISFUNCTION) setISFUNCTION(NewValue);
		else if (Idx == WKFDISPODRAF_STARTTIME) setSTARTTIME(NewValue);
		else if (Idx == WKFDISPODRAF_ENDTIME) setENDTIME(NewValue);
		else if (Idx == WKFDISPODRAF_DESCRIPTION) setDESCRIPTION(NewValue);
		else if (Idx == WKFDISPODRAF_EXECUTIODATE) setEXECUTIODATE(NewValue);
		else if (Idx == WKFDISPODRAF_ISDATEEDITAB) setISDATEEDITAB(NewValue);
		else if (Idx == WKFDISPODRAF_TIMESTARTIME) setTIMESTARTIME(NewValue);
		else if (Idx == WKFDISPODRAF_TIMEENDTIME) setTIMEENDTIME(NewValue);
		else if (Idx == WKFDISPODRAF_ISEXECUEDITA) setISEXECUEDITA(NewValue);
		else super.SetPropByIndex(Idx, NewValue);
	}

	public Object GetOtherPropByIndex(int Idx) {
		switch(Idx	) {
		case 1: return MULTSOURRESP; 
		default : return super.GetOtherPropByIndex(Idx);
		}
	}

	/**
	 * Index 1 is stored locally, and every index, including 1, is also passed on to the base
	 * class.
	 */
	public void SetOtherPropByIndex(int Idx, Object NewValue) {
		switch(Idx	) {
		case 1: MULTSOURRESP = (MultiSourceResponsible) NewValue; break;
		default :
		}
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	
	public IDCollection GetCollByIndex(int Idx) {
		return super.GetCollByIndex(Idx);
	}
	
	
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
	}
	
	
	/**
	 * When the first of six fragments is set, the fragments are joined in order and the result is
	 * written into SQLStmt; otherwise the base class fills it.
	 */
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
		String[] SqlText = new String[6];
		if (SqlText[0] != null) {
			StringBuffer SQL = new StringBuffer();
			for (int i=0; i < 6 ; i++ ) {
				if (SqlText[i] != null) {
					SQL.append(SqlText[i]);
					if (i==2) {
						// Append the additional where clause supplied by OnSQLQuery
						IDVariant AddWC = new IDVariant();
						DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
						if (AddWC.stringValue().length()>0) {
							// Fragment 2 holds the where part: when it is empty the extra clause
							// starts a new " where ", otherwise it is joined with " and ".
							if (SqlText[i].length()==0) SQL.append(" where "); else SQL.append(" and ");
							SQL.append(AddWC);
						}
					}
				}
			}
			SQLStmt.set(new IDVariant(SQL.toString()));
		}
		else super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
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
    
	public static WkfDisposizioneDraft CreateWkfDisposizioneDraft() {
		return CreateWkfDisposizioneDraft(null, null);
	}
	
	public static WkfDisposizioneDraft CreateWkfDisposizioneDraft(Object mainfrm, Object imdb) {
		return CreateWkfDisposizioneDraft(mainfrm, imdb, null);
	}
	/**
	 * A class name without a dot is created by the application itself. A dotted one is split at
	 * its last dot, so "A.B.Doc" looks up component "A.B" and creates "Doc" there. A missing
	 * component is logged as message 191 and gives null, as does the case where both frame
	 * arguments are null. The created object must be this class or a subclass, or the cast throws.
	 */
	public static WkfDisposizioneDraft CreateWkfDisposizioneDraft(Object mainfrm, Object imdb, Object mainfrmCF) {
		WkfDisposizioneDraft newobj = null;
		if (ClassName == null) newobj = new WkfDisposizioneDraft((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		else {
			if (mainfrm==null) mainfrm = mainfrmCF;
			if (mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication(); 	
				if (ClassName.lastIndexOf('.') == (-1)) {
					newobj = (WkfDisposizioneDraft) app.CreateDocument(ClassName);
				}
				else {
					String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));

					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace); 
					if (cmp != null) { 
						newobj = (WkfDisposizioneDraft) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1)); 
					} 
					else { 
						app.getDTTObj().AddMsg(1, "", 191, "CreateWkfDisposizioneDraft", "Can't find component " + CompNameSpace + " while handling WkfDisposizioneDraft class factory"); 
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName); 
					}
				}
			}
		}
		return newobj;
	}
	
	public synchronized static void SetClassName(String cn) {
		ClassName = cn;
	}

	

    /**
     * Changes the shared metadata for every instance; locking on the property object keeps
     * concurrent writers to one Concept apart.
     */
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
    	DOMDObj MD = GetDOMD_WkfDisposizioneDraft();
    	DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    	synchronized (MPR) {
    		MPR.Concept = Concept.stringValue();
    	}
    }

	/**
	 * OnShow may change the form name taken from the metadata; an empty name after that means no
	 * form opens and null is returned.
	 */
	public WebForm Show(int OpenAs) {
   		DOMDObj MD = GetMD();
    	IDVariant ClassName = new IDVariant(MD.FormName);
    	OnShow(ClassName);
		if (ClassName.stringValue().length() > 0) {
			return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
		}
		else return null;
	}
	
	public static boolean IsMyInstance(Object obj) {
		return obj instanceof WkfDisposizioneDraft;
	}
	
	public static String GetClassName(boolean FullName) {
		// The short form drops the package and its dot, so "ValleRio.WkfDisposizioneDraft" becomes
		// "WkfDisposizioneDraft".
		return (FullName ? WkfDisposizioneDraft.class.getName()
				: Glb.ClassWithPackage(WkfDisposizioneDraft.class) ? 
						WkfDisposizioneDraft.class.getName().substring(WkfDisposizioneDraft.class.getPackage().getName().length()+1) : WkfDisposizioneDraft.class.getName());
	}
	
	   /**
	    * Forwards to the main frame's DocHelper when one exists; MainFrm itself must be non-null.
	    */
	   public void  AfterSQLQuery    (IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
	   {
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.AfterSQLQuery (this, SQLQuery, Type, RecordSet, Error);  
	   }
	   
	   public void  OnGetNamedPropertyDefinition (IDVariant PropertyName, DOMDProp PropertyDefinition)  
	   {
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.OnGetNamedPropertyDefinition (this, PropertyName, PropertyDefinition);  
	   }

	/**
	 * Every failing check sets Error to -1 and attaches a message, so several problems can be
	 * reported in one pass; deleted records skip all checks but are still marked UI-modified.
	 */
	public void OnValidate( IDVariant Reason, IDVariant Error, IDVariant Skip)  
	{
		StringBuffer QueryLogBuffer = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;


		try {

			TransCount = 0;
			if (! Deleted() ) {
				// The missing-value checks read the numeric fields, but each message is attached
				// to the matching time property.
				if (IDL.IsNull(getSTARTTIME()) ) {
					Error.set(new IDVariant(-1L));
					SetPropError(WKFDISPODRAF_TIMESTARTIME, new IDVariant("L'ora di inizio deve essere impostata. ").stringValue());
				}
				if (IDL.IsNull(getENDTIME())==true) {
					Error.set(new IDVariant(-1L));
					SetPropError(WKFDISPODRAF_TIMEENDTIME, new IDVariant("L'ora di fine deve essere impostata. ").stringValue());

				}
				// Rejects a zero or negative span: start 0.375 and end 0.375 differ by 0, which
				// fails, while the OnInit defaults differ by about 0.0417, which passes.
				if (IDL.Sub(getENDTIME(), getSTARTTIME()).compareTo(new IDVariant(0L), true) <= 0) {
					Error.set(new IDVariant(-1L));
					SetPropError(WKFDISPODRAF_TIMEENDTIME, new IDVariant("L'ora di fine deve essere maggiore rispetto all'ora di inizio. ").stringValue());
				}

				// Tests the numeric executor id, but the message goes on the encoded key property
				// that carries the executor in the UI.
				if (IDL.IsNull(getIDEXECUDIPEN()) ) {
					Error.set(new IDVariant(-1L));
					SetPropError(WKFDISPODRAF_ESIDFODEINUI, new IDVariant("L'esecutore deve essere definito.").stringValue());
				}


				if (IDL.IsNull(getEXECUTIODATE()) ) {
					Error.set(new IDVariant(-1L));
					SetPropError(WKFDISPODRAF_EXECUTIODATE, new IDVariant("E’ necessario definire una data per la prossima disposizione.").stringValue());
				}

			}
			SetUIModified();

		}

		catch ( Exception _e )
		{
			MainFrm.ErrObj.ProcError("WkfDisposizioneDraft","OnValidate",_e);
		}
		return;
	}


	
	
	/**
	 * Only sets locals, so Skip, Cancel and Phase leave unchanged.
	 */
	public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase) {

		StringBuffer QueryLogBuffer = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		TransCount = 0;
	}

	/**
	 * Runs the key decode first, then converts each edited time value to its numeric field;
	 * properties that were not modified keep their stored numbers.
	 */
	public void OnEndTrans() {
		StringBuffer QueryLogBuffer = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;


		try {

			TransCount = 0;

			if(WasModified(WKFDISPODRAF_ESIDFODEINUI)) 
				UpdateResponsiblePropertiesEndTransactionHandler ();  

			if(WasModified(WKFDISPODRAF_TIMESTARTIME)) {
				setSTARTTIME(Tools.TimeToFloat(getTIMESTARTIME(), MainFrm, IMDB));
			}

			if(WasModified(WKFDISPODRAF_TIMEENDTIME)) {
				setENDTIME(Tools.TimeToFloat(getTIMEENDTIME(), MainFrm, IMDB));
			}
		}

		catch ( Exception _e )
		{
			MainFrm.ErrObj.ProcError("WkfDisposizioneDraft","OnEndTransaction",_e);
		}
		return;
	}

	/**
	 * Seeds start and end whose difference is 1/24, then builds the responsibility helper and the
	 * encoded key from the current executor fields.
	 */
	public void OnInit() {
		StringBuffer QueryLogBuffer = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			setSTARTTIME(new IDVariant(0.375));
			setENDTIME(new IDVariant(0.416666666666667));
			
			//LOAD del Multi Source Responsibility  
			AfterLoadMultiSourceResponsibleCreation();
			
		}

		catch ( Exception _e )
		{
			MainFrm.ErrObj.ProcError("WkfDisposizioneDraft","OnInit",_e);
		}
		return;
	}
	
	
	/**
	 * Rebuilds the helper after every load, so the encoded key matches the executor fields just
	 * read.
	 */
	public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections) {

		StringBuffer QueryLogBuffer = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;


		try {

			TransCount = 0;
			
			//LOAD del Multi Source Responsibility  
			AfterLoadMultiSourceResponsibleCreation();	

		}

		catch ( Exception _e )
		{
			MainFrm.ErrObj.ProcError("WkfDisposizioneDraft","AfterLoad",_e);
		}
		return;
	}

	
	/**
	 * Inverse of the conversion in OnEndTrans: derives both time properties from the numeric start
	 * and end. Returns 0 on success and -1 after reporting an error.
	 */
	public int ComputeAdditionalProperties() {
		StringBuffer QueryLogBuffer = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			
			setTIMESTARTIME(Tools.FloatToTime(getSTARTTIME(), MainFrm, IMDB));	
			
			setTIMEENDTIME(Tools.FloatToTime(getENDTIME(), MainFrm, IMDB));				
			
			return 0;
		}

		catch ( Exception _e )
		{
			MainFrm.ErrObj.ProcError("WkfDisposizioneDraft","ComputeAdditionalProperties",_e);
 			return -1;
		}
	}
	

	@Override
	public int UpdateResponsiblePropertiesEndTransactionHandler () {
		StringBuffer QueryLogBuffer = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {

			TransCount = 0;	
			
			
			if (MULTSOURRESP.MULSOURESINT != null){					
				if ( (getESIDFODEINUI()).compareTo(new IDVariant(),true)!=0 && 
						(getESIDFODEINUI()).compareTo(new IDVariant(""),true)!=0 ){
					

					IDVariant v_ISFUNCTVALUE = null;
					v_ISFUNCTVALUE = new IDVariant();
					IDVariant v_IDEXECUVALUE = null;
					v_IDEXECUVALUE = new IDVariant();
					MultiSourceResponsible.decodeKey(getESIDFODEINUI(), v_ISFUNCTVALUE, v_IDEXECUVALUE, MainFrm, IMDB);
					setISFUNCTION(new IDVariant(v_ISFUNCTVALUE));
					setIDEXECUDIPEN (new IDVariant(v_IDEXECUVALUE));
	
				}else{
					
					setISFUNCTION(new IDVariant("N"));
					setIDEXECUDIPEN (new IDVariant());
	
				}
			}	

			return 0;
		}

		catch ( Exception _e )
		{
			MainFrm.ErrObj.ProcError("WkfDisposizioneDraft","UpdateResponsiblePropertiesEndTransactionHandler",_e);
 			return -1;
		}
	}
	

	@Override
	public int MultiSourceResponsibleCreationHandler () {
		StringBuffer QueryLogBuffer = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;			
			
			if (MULTSOURRESP != null){	
				if(getIDEXECUDIPEN().compareTo(new IDVariant(0L),true)>0){													
					IDVariant v_COMPUTEID = null;
					v_COMPUTEID = MULTSOURRESP.prepareDecodingKey(getISFUNCTION(), getIDEXECUDIPEN(),  (new IDVariant("P")));
					setESIDFODEINUI(new IDVariant(v_COMPUTEID));
					MULTSOURRESP.setID(new IDVariant(v_COMPUTEID));
				}else{
					setESIDFODEINUI(new IDVariant(""));
					MULTSOURRESP.setID(new IDVariant(""));
				}

			}			
			
			return 0;
		}

		catch ( Exception _e )
		{
			MainFrm.ErrObj.ProcError("WkfDisposizioneDraft","MultiSourceResponsibleCreationHandler",_e);
 			return -1;
		}
	}
	
	
	@Override
	public int AfterLoadMultiSourceResponsibleCreation (){ 
			StringBuffer QueryLogBuffer = new StringBuffer();
			int TransCount = 0;
			int ReturnStatus = 0;
			try {

				TransCount = 0;
							
				MULTSOURRESP = MultiSourceResponsible.create (this, new IDVariant("funzioneOrDipendente"),   MainFrm, IMDB);
				// create ran the handler while MULTSOURRESP still held the previous object
				MultiSourceResponsibleCreationHandler();

				return 0;
			}

			catch ( Exception _e )
			{
				MainFrm.ErrObj.ProcError("WkfDisposizioneDraft","AfterLoadMultiSourceResponsibleCreation",_e);
	 			return -1;
			}
	}
	
}
