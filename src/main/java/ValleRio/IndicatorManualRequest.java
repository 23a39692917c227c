/*
 * Defines a persistent document for rows of the IND_MANUAL_REQUESTS table, with eight typed
 * properties held in an indexed variant array plus an Indicator reference kept only in memory. A
 * metadata object, built once and shared by every instance, maps each property index to its
 * column, data type, key role and link to ManualDataProvider. SetMainFrm binds the main frame and
 * in-memory database and allocates the property array, so it has to run before properties are read
 * or written. The static create method builds a request through Init, fills the provider key,
 * reference date and optional date range, and writes a description ending in "da compilare.";
 * closeRequest later stamps the completion time, sets COMPLETED from "N" to "Y" and rewrites that
 * suffix. The class-factory methods let a configured class name replace this class when new
 * instances are made.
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

public class IndicatorManualRequest extends IDDocument
{
	/**
	 * Set only once, by the first SetMainFrm call that finds it null; later calls keep the first
	 * frame even when the database object changes.
	 */
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	/**
	 * Class-factory override read by CreateIndicatorManualRequest: while it is null the factory
	 * builds this class directly, otherwise it asks the application or a component to build the
	 * named class.
	 */
	private static String ClassName = null;

	// Property indexes
	public static int INDIMANUREQU_IDREQUEST = 1;
	public static int INDIMANUREQU_IDMANUDATPRO = 2;
	public static int INDIMANUREQU_DESCRIPTION = 3;
	public static int INDIMANUREQU_COMPLETED = 4;
	public static int INDIMANUREQU_COMPLETEDON = 5;
	public static int INDIMANUREQU_REFERENCDATE = 6;
	public static int INDIMANUREQU_RANGEFROM = 7;
	public static int INDIMANUREQU_RANGETO = 8;
	
	/**
	 * Property count; it sizes the variant array in SetMainFrm and the metadata property table,
	 * and must grow with any property added above.
	 */
	public static int MAX_VARS = 8;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;

	// Property accessors
	public IDVariant getIDREQUEST() { return GetPropDirect(INDIMANUREQU_IDREQUEST); }
	public void setIDREQUEST(IDVariant NewValue) { ChangePropDirect(INDIMANUREQU_IDREQUEST,NewValue,false); } ;

	public IDVariant getIDMANUDATPRO() { return GetPropDirect(INDIMANUREQU_IDMANUDATPRO); }
	public void setIDMANUDATPRO(IDVariant NewValue) { ChangePropDirect(INDIMANUREQU_IDMANUDATPRO,NewValue,false); } ;

	public IDVariant getDESCRIPTION() { return GetPropDirect(INDIMANUREQU_DESCRIPTION); }
	public void setDESCRIPTION(IDVariant NewValue) { ChangePropDirect(INDIMANUREQU_DESCRIPTION,NewValue,false); } ;

	public IDVariant getCOMPLETED() { return GetPropDirect(INDIMANUREQU_COMPLETED); }
	public void setCOMPLETED(IDVariant NewValue) { ChangePropDirect(INDIMANUREQU_COMPLETED,NewValue,false); } ;

	public IDVariant getCOMPLETEDON() { return GetPropDirect(INDIMANUREQU_COMPLETEDON); }
	public void setCOMPLETEDON(IDVariant NewValue) { ChangePropDirect(INDIMANUREQU_COMPLETEDON,NewValue,false); } ;

	public IDVariant getREFERENCDATE() { return GetPropDirect(INDIMANUREQU_REFERENCDATE); }
	public void setREFERENCDATE(IDVariant NewValue) { ChangePropDirect(INDIMANUREQU_REFERENCDATE,NewValue,false); } ;

	public IDVariant getRANGEFROM() { return GetPropDirect(INDIMANUREQU_RANGEFROM); }
	public void setRANGEFROM(IDVariant NewValue) { ChangePropDirect(INDIMANUREQU_RANGEFROM,NewValue,false); } ;

	public IDVariant getRANGETO() { return GetPropDirect(INDIMANUREQU_RANGETO); }
	public void setRANGETO(IDVariant NewValue) { ChangePropDirect(INDIMANUREQU_RANGETO,NewValue,false); } ;
	

	// MetaData initialization cycle
	static public void ImdbInit(IMDBObj IMDB)
	{
	}

	// Constructors
	public IndicatorManualRequest() {}
	public IndicatorManualRequest(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null) SetMainFrm(w, imdb);
	}

	public void SetMainFrm(Object mainfrm,Object imdb)
	{
		{
			// A new database object counts as a change only when one is passed and either none is
			// held yet or the new one reports a larger DBSize, so a smaller or equal object passed
			// later is ignored.
			boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj)imdb).DBSize() > IMDB.DBSize()));

			if ((MainFrm == null) || IMDBChanged)
			{
				if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
				IMDB = (IMDBObj) imdb;

				// The array and the initializer run only on the first binding, so rebinding to a
				// larger database keeps the current property values.
				if (aVars == null)
				{
					aVars = new IDVariant[MAX_VARS + BASE_VARS];
					MyMDOInit.Initialize(this);
				}

				// Each collection declared in the metadata is pointed at the same frame and
				// database before the base class is rebound.
				DOMDObj MD = GetMD();
				for (int i = 1; i <= MD.GetNumColl(); i++)
				{
					IDCollection cc = GetCollByIndex(i);
					cc.set_MainFrm(MainFrm);
					cc.set_imdb(imdb); 
				}

				super.SetMainFrm(mainfrm,imdb);
			}
		}
	}
	public Object GetMainFrm() { return MainFrm; }
	public IDDocHelper GetDocHelper() { return (MainFrm != null) ? MainFrm.DocHelper : (IDDocHelper) null; }
	public Object GetIMDB() { return IMDB; }
	public void RefreshUI() { if (MainFrm != null) MainFrm.set_RefreshUI(true); }
	public LinkedList GetModifiedList() { return (MainFrm != null) ? MainFrm.DOModifiedList : (LinkedList) null; }
	public HashMap GetSchemaCache() {return (MainFrm != null) ? MainFrm.SchemaCache : (HashMap) null; }
	/**
	 * Open selects between the connection returned by DBO() and the one returned by GetDB(); any
	 * exception, including one caused by an unbound MainFrm, falls back to the base class
	 * connection.
	 */
	public IDConnection GetDBObj(boolean Open) 
	{
		try
		{ 
			return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB(); 
		} 
		catch (Exception e) 
		{
			return super.GetDBObj(Open);
		}
	}

	static private DOMDObj MDOIndicatorManualRequest = null;
		/**
		 * Builds the metadata on first call and caches it in the static field; the method is
		 * synchronized so that concurrent first calls cannot build two copies, and every later
		 * call returns the cached object.
		 */
		static synchronized public DOMDObj GetDOMD_IndicatorManualRequest()
		{
			if (MDOIndicatorManualRequest != null) return MDOIndicatorManualRequest;

			MDOIndicatorManualRequest = new DOMDObj();
			MDOIndicatorManualRequest.ObjTag = "IndicatorManualRequest";
			MDOIndicatorManualRequest.ObjGUID = "85006C6F-C7EF-4907-90BA-CB73E377FEB0";
			MDOIndicatorManualRequest.UIName = "Indicator Manual Request";
			MDOIndicatorManualRequest.Services = 0;
			MDOIndicatorManualRequest.BaseProps = BASE_VARS;
			MDOIndicatorManualRequest.BaseOtherProps = 0;
			MDOIndicatorManualRequest.BaseColls = BASE_COLLS;
			MDOIndicatorManualRequest.DBCode = "IND_MANUAL_REQUESTS";
			MDOIndicatorManualRequest.DBSchema = "QassenzeUnitTests..";
			MDOIndicatorManualRequest.SequenceCode = "IND_MANUAL_REQUESTS_$F";
			MDOIndicatorManualRequest.DBType = 256;
			// The names between ~~ markers match the Name of the properties set below; the first
			// query checks that the primary key is unique and the second that the referenced
			// provider row exists.
			MDOIndicatorManualRequest.AddQuery("038802D5-7C70-4878-B8F5-95F3C4201C1F", "INDICATORSMANUALREQUESTS_PK", "select 1 from IND_MANUAL_REQUESTS where ID_REQUEST=~~IdRequest~~", "~~!IdRequest~~=~~IdRequest~~", 1);
			MDOIndicatorManualRequest.AddQuery("932DD419-6D28-49F7-BC42-B32BA703899C", "INDICATORSMANUALREQUESTS_ManualDataProvider", "select 1 from IND_MANUAL_DATA_PROVIDERS where ID_INDICATOR_DATA_PROVIDER=~~IdManualDataProvider~~", "Manual Data Provider\u00A7~~!IdManualDataProvider~~=~~IdManualDataProvider~~", 3);
			// Slots 1 to 8 are filled below, one per index constant, and one extra slot holds the
			// Indicator object property.
			MDOIndicatorManualRequest.SetNumProp(IndicatorManualRequest.MAX_VARS);
			MDOIndicatorManualRequest.SetNumOtherProp(1);

			DOMDProp MDP;

			// 1 Id Request
			MDP = new DOMDProp();
			MDOIndicatorManualRequest.SetProp(INDIMANUREQU_IDREQUEST, MDP);
			MDP.Index = INDIMANUREQU_IDREQUEST;
			MDP.ObjTag = "IDREQUEST";
			MDP.Name = "IdRequest";
			MDP.UIName = "Id Request";
			MDP.GUID = "EE97A902-F039-4AA1-86D5-87967849EAEA";
			MDP.Visible = true;
			MDP.DataType = 1;
			MDP.MaxLength = 9;
			MDP.vScale = 0;
			MDP.DBCode = "ID_REQUEST";
			MDP.PK = true;	MDP.Nullable = false;

			// 2 Id Manual Data Provider
			MDP = new DOMDProp();
			MDOIndicatorManualRequest.SetProp(INDIMANUREQU_IDMANUDATPRO, MDP);
			MDP.Index = INDIMANUREQU_IDMANUDATPRO;
			MDP.ObjTag = "IDMANUDATPRO";
			MDP.Name = "IdManualDataProvider";
			MDP.UIName = "Id Manual Data Provider";
			MDP.GUID = "8100133B-BA5D-4A65-8BC5-C86C20E812EF";
			MDP.Visible = true;
			MDP.DataType = 1;
			MDP.MaxLength = 9;
			MDP.vScale = 0;
			DOMDLinkedDoc DOC;
			DOC = new DOMDLinkedDoc("ManualDataProvider", 1);
			MDP.LinkedDoc = DOC;
			DOC.SetName("ManualDataProvider");
			// Maps the linked ManualDataProvider's key property onto this document's provider
			// column, at link position BASE_VARS + 0, which is 0.
			DOC.SetLinkedProp(IndicatorManualRequest.BASE_VARS + 0,ManualDataProvider.INDIDATAPROV_IDINDIDATPRO,INDIMANUREQU_IDMANUDATPRO);
			MDP.DBCode = "ID_MANUAL_DATA_PROVIDER";
			MDP.FK = true;	MDP.Nullable = false;

			// 3 Description
			MDP = new DOMDProp();
			MDOIndicatorManualRequest.SetProp(INDIMANUREQU_DESCRIPTION, MDP);
			MDP.Index = INDIMANUREQU_DESCRIPTION;
			MDP.ObjTag = "DESCRIPTION";
			MDP.Name = "Description";
			MDP.UIName = "Description";
			MDP.GUID = "50A2FE4C-9448-4BB0-96FE-30734CA61BC7";
			MDP.Visible = true;
			MDP.DataType = 5;
			MDP.MaxLength = 100;
			MDP.vScale = 0;
			MDP.DBCode = "DESCRIPTION";
			MDP.Nullable = false;

			// 4 Completed
			MDP = new DOMDProp();
			MDOIndicatorManualRequest.SetProp(INDIMANUREQU_COMPLETED, MDP);
			MDP.Index = INDIMANUREQU_COMPLETED;
			MDP.ObjTag = "COMPLETED";
			MDP.Name = "Completed";
			MDP.UIName = "Completed";
			MDP.GUID = "786A4C6C-A2D3-4EBC-A3A0-66A1107136BB";
			MDP.Visible = true;
			// The domain lists label and stored value pairs; the stored "Y" and "N" fit the
			// one-character MaxLength and are the values OnInit and closeRequest write.
			MDP.Concept = "YESNODOMAIN";
			MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
			MDP.DataType = 5;
			MDP.MaxLength = 1;
			MDP.vScale = 0;
			MDP.DBCode = "COMPLETED";
			MDP.Nullable = false;

			// 5 Completed On
			MDP = new DOMDProp();
			MDOIndicatorManualRequest.SetProp(INDIMANUREQU_COMPLETEDON, MDP);
			MDP.Index = INDIMANUREQU_COMPLETEDON;
			MDP.ObjTag = "COMPLETEDON";
			MDP.Name = "CompletedOn";
			MDP.UIName = "Completed On";
			MDP.GUID = "A8DDC718-CAF0-4B2A-9952-5BAC7691F486";
			MDP.Visible = true;
			MDP.DataType = 6;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			// Unlike Id Request, provider, Description, Completed and Reference Date, this column
			// and both range columns do not set Nullable to false, because create leaves the range
			// empty when no range is given and OnInit clears the completion date.
			MDP.DBCode = "COMPLETED_ON";

			// 6 Reference Date
			MDP = new DOMDProp();
			MDOIndicatorManualRequest.SetProp(INDIMANUREQU_REFERENCDATE, MDP);
			MDP.Index = INDIMANUREQU_REFERENCDATE;
			MDP.ObjTag = "REFERENCDATE";
			MDP.Name = "ReferenceDate";
			MDP.UIName = "Reference Date";
			MDP.GUID = "06401192-A182-4DDC-A573-E9E38C441F84";
			MDP.Visible = true;
			MDP.DataType = 6;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			MDP.DBCode = "REFERENCE_DATE";
			MDP.Nullable = false;

			// 7 Range From
			MDP = new DOMDProp();
			MDOIndicatorManualRequest.SetProp(INDIMANUREQU_RANGEFROM, MDP);
			MDP.Index = INDIMANUREQU_RANGEFROM;
			MDP.ObjTag = "RANGEFROM";
			MDP.Name = "RangeFrom";
			MDP.UIName = "Range From";
			MDP.GUID = "67E48581-D103-4733-9683-F60C4A115EF8";
			MDP.Visible = true;
			MDP.DataType = 6;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			MDP.DBCode = "RANGE_FROM";

			// 8 Range To
			MDP = new DOMDProp();
			MDOIndicatorManualRequest.SetProp(INDIMANUREQU_RANGETO, MDP);
			MDP.Index = INDIMANUREQU_RANGETO;
			MDP.ObjTag = "RANGETO";
			MDP.Name = "RangeTo";
			MDP.UIName = "Range To";
			MDP.GUID = "7C4AA80D-8AE6-4ECA-81F6-67642DCD3147";
			MDP.Visible = true;
			MDP.DataType = 6;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			MDP.DBCode = "RANGE_TO";

			// Other properties
			MDP = new DOMDProp();
			// The Indicator property has no DBCode; its value is kept in the INDICATOR field
			// rather than in the variant array.
			MDOIndicatorManualRequest.SetOtherProp(1, MDP);
			MDP.Index = 1;
			MDP.ObjTag = "INDICATOR";
			MDP.Name = "Indicator";
			MDP.UIName = "Indicator";
			MDP.GUID = "4FC6E268-235B-42A7-9677-B7B11583FF84";
			MDP.DataType = 13;
			MDP.DataTypeName = "Indicator";
			MDP.MaxLength = 10;
			MDP.vScale = 0;

			// Collections
			MDOIndicatorManualRequest.SetNumColl(0);


			return MDOIndicatorManualRequest;
		}
	/**
	 * Returns the shared cached metadata after passing it, with the current main frame, to
	 * IOTConnector.InitMetadata on each call.
	 */
	public DOMDObj GetMD()
	{
		DOMDObj rVal = GetDOMD_IndicatorManualRequest();
		IOTConnector.InitMetadata(this.GetMainFrm(),rVal);
		return rVal;
	}
	public DOMDObj GetMD(String ClassName)
	{
		try
		{
			return MyMDOInit.GetMetaData(ClassName);
		} 
		catch (Exception e) 
		{
			System.err.println("[IndicatorManualRequest.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}
	/**
	 * Tries the shared initializer first and then the main frame; if neither yields a document,
	 * the call on d throws, the catch logs it, and null is returned.
	 */
	public IDDocument CreateDocument(String ClassName)
	{
		try
		{
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d == null && MainFrm != null) d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm,IMDB);
			return d;
		} 
		catch (Exception e) 
		{
			System.err.println("[IndicatorManualRequest.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}
	// Methods
	public void InitDefaults() 
	{ 
		super.InitDefaults(); 
	}
	/**
	 * Defaults are applied before MDOInit.Init so that the initializer starts from a document
	 * whose defaults are already set.
	 */
	public void Init() throws Exception
	{
			InitDefaults();
			MDOInit.Init(this);
	}
	/**
	 * Indexes 1 to 8 go through the typed setters; any other index goes to the base class.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		if (Idx == INDIMANUREQU_IDREQUEST) setIDREQUEST(NewValue);
		else if (Idx == INDIMANUREQU_IDMANUDATPRO) setIDMANUDATPRO(NewValue);
		else if (Idx == INDIMANUREQU_DESCRIPTION) setDESCRIPTION(NewValue);
		else if (Idx == INDIMANUREQU_COMPLETED) setCOMPLETED(NewValue);
		else if (Idx == INDIMANUREQU_COMPLETEDON) setCOMPLETEDON(NewValue);
		else if (Idx == INDIMANUREQU_REFERENCDATE) setREFERENCDATE(NewValue);
		else if (Idx == INDIMANUREQU_RANGEFROM) setRANGEFROM(NewValue);
		else if (Idx == INDIMANUREQU_RANGETO) setRANGETO(NewValue);
		else
			super.SetPropByIndex(Idx, NewValue);
	}

	// Other properties
	public Indicator INDICATOR = null;
	public Object GetOtherPropByIndex(int Idx)
	{
		switch(Idx)
		{
			case 1: return INDICATOR;
			default: return super.GetOtherPropByIndex(Idx);
		}
	}
	/**
	 * Index 1 casts the value to Indicator, throwing ClassCastException for any other type; every
	 * index, including 1, is then also passed to the base class.
	 */
	public void SetOtherPropByIndex(int Idx,Object NewValue)
	{
		switch(Idx)
		{
			case 1: INDICATOR = (Indicator)NewValue; break;
		}

		super.SetOtherPropByIndex(Idx,NewValue);
	}

	// Collection Accessors
	public IDCollection GetCollByIndex(int Idx)
	{
			return super.GetCollByIndex(Idx);
	}

	// Methods
	public void GetMasterQuery(String SqlText[], IDVariant MasterTableAlias, LinkedList ColAssignment)
	{
	}

	/**
	 * When slots are filled, they are joined in order, and after slot 2 DummyDoc.OnSQLQuery with
	 * type 2 may return an extra condition, joined with " where " if slot 2 is empty or with " and
	 * " otherwise.
	 */
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
	{
		String[] SqlText = new String[6];
	   
		if (SqlText[0] == null) // Default processing
		{
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
			
		StringBuffer SQL = new StringBuffer();
		for (int i = 0; i < 6; i++)
		{
			if ((SqlText[i] != null))
			{
				SQL.append(SqlText[i]);
				if ((i == 2))
				{
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
					if ((AddWC.stringValue().length() > 0))
					{
						if ((SqlText[i].length() == 0))
						{
							SQL.append(" where ");
						}
						else
						{
							SQL.append(" and ");
						}
						SQL.append(AddWC);
					}

				}

			}

		}

		SQLStmt.set(new IDVariant(SQL.toString()));
	}
	// Check conditions
	public void InternalValidate(int Reason, IDVariant bError)
	{
		MDOInit.InternalValidate(this, Reason, bError);

	}
	public String GetDBExpr(int PropIdx)
	{
		return "";
	}
	static public IndicatorManualRequest CreateIndicatorManualRequest() { return CreateIndicatorManualRequest(null,null); }
	static public IndicatorManualRequest CreateIndicatorManualRequest(Object mainfrm, Object imdb) { return CreateIndicatorManualRequest(mainfrm,imdb,null); }
	/**
	 * With ClassName set, a name without a dot is built by the application, while a dotted name is
	 * split at its last dot, so "A.B.Req" asks the component for namespace "A.B" to build "Req".
	 * mainfrmCF is used only when mainfrm is null; if both are null, or the component is missing,
	 * null is returned.
	 */
	static public IndicatorManualRequest CreateIndicatorManualRequest(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		IndicatorManualRequest newobj=null;
	
		if (ClassName == null)
			newobj = new IndicatorManualRequest((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
	else
		{
			if (mainfrm == null) mainfrm = mainfrmCF;
			if (mainfrm != null)
			{
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				if (ClassName.lastIndexOf('.') == -1) newobj = (IndicatorManualRequest) app.CreateDocument(ClassName);
				else
				{
					String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null) newobj = (IndicatorManualRequest) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					else
					{
						// A missing component is recorded as a debug message together with the
						// ClassName parameter instead of throwing.
						app.getDTTObj().AddMsg(1,"",191,"CreateIndicatorManualRequest","Can't find component " + CompNameSpace + " while handling IndicatorManualRequest class factory");
						app.getDTTObj().AddParameter("","","ClassName",ClassName);
					}
				}
			}
		}

		return newobj;
	}
	static synchronized public void SetClassName(String cn) { ClassName = cn; }

	// Property concept assignment function
	static public void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
			DOMDObj MD = GetDOMD_IndicatorManualRequest();
			DOMDProp MPR = MD.GetProp(PropIdx.intValue());
			synchronized(MPR) { MPR.Concept = Concept.stringValue(); }
	}

	public WebForm Show(int OpenAs)
	{
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		// OnShow may replace the form name; an empty result opens no form and returns null.
		if (ClassName.stringValue().length() > 0)
		{
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
		}

		return null;
	}

	public static boolean IsMyInstance(Object obj) { return obj instanceof IndicatorManualRequest; }
	/**
	 * When Glb.ClassWithPackage is true, the package and its dot are stripped, so
	 * "ValleRio.IndicatorManualRequest" becomes "IndicatorManualRequest".
	 */
	public static String GetClassName(boolean FullName) { return FullName ? IndicatorManualRequest.class.getName() : (Glb.ClassWithPackage(IndicatorManualRequest.class) ? IndicatorManualRequest.class.getName().substring(IndicatorManualRequest.class.getPackage().getName().length() + 1) : IndicatorManualRequest.class.getName()); }

	/**
	 * MainFrm must be bound here and in the next hook, because its DocHelper field is read without
	 * a null check.
	 */
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
	{
		if (MainFrm.DocHelper != null) MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	}

	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
	{
		if (MainFrm.DocHelper != null) MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
	}

	// Function starting from method OnInit
	public void OnInit()
	{
		StringBuffer DBRules = new StringBuffer(); // Database Rules
		int TransCount = 0; // Transactions counter
		int ReturnStatus = 0; // Function return status

		try
		{
			TransCount = 0;
			// A new request takes its key from the INDN_ID_MANUAL_REQ sequence, starts as not
			// completed ("N") and has an empty completion date.
			setIDREQUEST((Sequence.getNextSequence(new IDVariant("INDN_ID_MANUAL_REQ"), new IDVariant(-1L), MainFrm, IMDB)));
			setCOMPLETED(new IDVariant("N"));
			setCOMPLETEDON(new IDVariant());
		}
		catch (Exception e)
		{
			// Exceptions are passed to the frame's error object and not rethrown.
			MainFrm.ErrObj.ProcError("IndicatorManualRequest", "OnInit", e);
		}
	}

	// Function starting from method create
	public static IndicatorManualRequest create(ManualDataProvider manualDataProvider, IDVariant referenceDate, Indicator indicator, IDVariant rangeFrom, IDVariant rangeTo, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer DBRules = new StringBuffer(); // Database Rules
		int TransCount = 0; // Transactions counter
		int ReturnStatus = 0; // Function return status

		try
		{
			TransCount = 0;
			IndicatorManualRequest v_IMR = null;
			v_IMR = new IndicatorManualRequest(MainFrm, IMDB);
			v_IMR.Init();
			v_IMR.setIDMANUDATPRO((manualDataProvider.getIDINDIDATPRO()));
			v_IMR.setREFERENCDATE(new IDVariant(referenceDate));
			// The indicator is stored only in the in-memory field, not in a table column.
			v_IMR.INDICATOR = (indicator);
			// Build the request description
			IDVariant v_REQUESDESCRI = null;
			v_REQUESDESCRI = new IDVariant("Rilevazione ");
			// Add the date range to the description when both bounds are set
			if ((rangeFrom.compareTo(IDL.ToDate(new IDVariant(1899L), new IDVariant(12L), new IDVariant(30L)), true) > 0) && (rangeTo.compareTo(IDL.ToDate(new IDVariant(1899L), new IDVariant(12L), new IDVariant(30L)), true) > 0))
			{
				v_IMR.setRANGETO(new IDVariant(rangeTo));
				v_IMR.setRANGEFROM(new IDVariant(rangeFrom));
				v_REQUESDESCRI = IDL.Add(IDL.Add(IDL.Add(IDL.Add(IDL.Add(v_REQUESDESCRI, new IDVariant("dal ")), IDL.ToString(rangeFrom)), new IDVariant(" al ")), IDL.ToString(rangeTo)), new IDVariant(" da compilare."));
			}
			else
			{
				v_REQUESDESCRI = IDL.Add(IDL.Add(IDL.Add(v_REQUESDESCRI, new IDVariant("del ")), IDL.ToString(referenceDate)), new IDVariant(" da compilare."));
			}
			v_IMR.setDESCRIPTION(new IDVariant(v_REQUESDESCRI));
			return v_IMR;
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("IndicatorManualRequest", "create", e);
			return null;
		}
	}

	// Function starting from method closeRequest
	public int closeRequest()
	{
		StringBuffer DBRules = new StringBuffer(); // Database Rules
		int TransCount = 0; // Transactions counter
		int ReturnStatus = 0; // Function return status

		try
		{
			TransCount = 0;
			// Fill in the completion fields
			setCOMPLETEDON(IDL.Now());
			setCOMPLETED(new IDVariant("Y"));
			// The replaced text is the suffix that create writes, so a description built by create
			// ends in "compilata." once the request is closed.
			setDESCRIPTION(IDL.Replace(this.getDESCRIPTION(), new IDVariant("da compilare."), new IDVariant("compilata.")));
			// Marks the document as modified for the UI so the new values are shown.
			SetUIModified();
			return 0;
		}
		catch (Exception e)
		{
			MainFrm.ErrObj.ProcError("IndicatorManualRequest", "closeRequest", e);
			return - 1;
		}
	}

}
