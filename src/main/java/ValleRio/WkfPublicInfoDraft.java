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

public class WkfPublicInfoDraft extends IDDocument 
{
	private MyWebEntryPoint MainFrm;
	
	private IMDBObj IMDB;
	
	private static String ClassName = null;

	// Generated constants section.

	public static int WKFPUBINFDRA_IDEVENPUBINF = 1;
	public static int WKFPUBINFDRA_PUBSTASELTYP = 2;
	public static int WKFPUBINFDRA_IDPUBSTAINEV = 3;
	public static int WKFPUBINFDRA_IDPUBSTAINFL = 4;
	public static int WKFPUBINFDRA_NOTES = 5;
	public static int WKFPUBINFDRA_IDEVENTO = 6;
	public static int WKFPUBINFDRA_IDFLOW = 7;
	public static int WKFPUBINFDRA_STATDESINFLO = 8;
	/**
	 * Property indexes start at 1 and must match the Index and SetProp positions in the metadata.
	 * aVars is sized MAX_VARS+BASE_VARS.
	 */
	public static int MAX_VARS = 8;
	public static int BASE_VARS = 0; // number of variables in ancestors
	public static int BASE_COLLS = 0; // number of collections in ancestors


//properties public access

	public IDVariant getIDEVENPUBINF(){
		return GetPropDirect(WKFPUBINFDRA_IDEVENPUBINF);
	}

	public void setIDEVENPUBINF(IDVariant NewValue) {
		ChangePropDirect(WKFPUBINFDRA_IDEVENPUBINF, NewValue, false);
	}

	public IDVariant getPUBSTASELTYP(){
		return GetPropDirect(WKFPUBINFDRA_PUBSTASELTYP);
	}

	public void setPUBSTASELTYP(IDVariant NewValue) {
		ChangePropDirect(WKFPUBINFDRA_PUBSTASELTYP, NewValue, false);
	}

	public IDVariant getIDPUBSTAINEV(){
		return GetPropDirect(WKFPUBINFDRA_IDPUBSTAINEV);
	}

	public void setIDPUBSTAINEV(IDVariant NewValue) {
		ChangePropDirect(WKFPUBINFDRA_IDPUBSTAINEV, NewValue, false);
	}

	public IDVariant getIDPUBSTAINFL(){
		return GetPropDirect(WKFPUBINFDRA_IDPUBSTAINFL);
	}

	public void setIDPUBSTAINFL(IDVariant NewValue) {
		ChangePropDirect(WKFPUBINFDRA_IDPUBSTAINFL, NewValue, false);
	}

	public IDVariant getNOTES(){
		return GetPropDirect(WKFPUBINFDRA_NOTES);
	}

	public void setNOTES(IDVariant NewValue) {
		ChangePropDirect(WKFPUBINFDRA_NOTES, NewValue, false);
	}

	public IDVariant getIDEVENTO(){
		return GetPropDirect(WKFPUBINFDRA_IDEVENTO);
	}

	public void setIDEVENTO(IDVariant NewValue) {
		ChangePropDirect(WKFPUBINFDRA_IDEVENTO, NewValue, false);
	}

	public IDVariant getIDFLOW(){
		return GetPropDirect(WKFPUBINFDRA_IDFLOW);
	}

	public void setIDFLOW(IDVariant NewValue) {
		ChangePropDirect(WKFPUBINFDRA_IDFLOW, NewValue, false);
	}

	public IDVariant getSTATDESINFLO(){
		return GetPropDirect(WKFPUBINFDRA_STATDESINFLO);
	}

	public void setSTATDESINFLO(IDVariant NewValue) {
		ChangePropDirect(WKFPUBINFDRA_STATDESINFLO, NewValue, false);
	}

	// end of properties public access


	public static void ImdbInit(IMDBObj IMDB)
	{
	}

	public WkfPublicInfoDraft()
	{
	}

	public WkfPublicInfoDraft(MyWebEntryPoint w, IMDBObj imdb ) 
	{
		// With a null w nothing is set, so SetMainFrm must be called before using collections,
		// DocHelper or the IMDB.
		if (w != null) SetMainFrm(w, imdb);
	}

	/**
	 * Set mainfrm and reinitialize aVars for this document.
	 * @param mainfrm Reference to the object that is running this document.
	 */
	public void SetMainFrm(Object mainfrm, Object imdb) 
	{
		// A new IMDB is taken only when one is passed and either none is held yet or the new one
		// reports a larger DBSize. A smaller or equal one is ignored once an IMDB is set.
		boolean IMDBChanged = (imdb != null) && ((IMDB == null) || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
		if ((MainFrm == null) || IMDBChanged) {
			// MainFrm is set only on the first call. Later calls keep it, even when a different
			// mainfrm is passed, yet super.SetMainFrm below still receives the new argument.
			if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;
			// aVars is allocated and MyMDOInit runs once per instance, so a later IMDB change
			// keeps the current property values.
			if (aVars == null) {
				aVars = new IDVariant[MAX_VARS+BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD = GetMD();
			// Collections are indexed from 1 to GetNumColl inclusive. The metadata declares 0
			// collections, so this loop runs zero times for this class.
			for (int i = 1; i <= MD.GetNumColl(); ++i) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// The base class is updated after the collections have received the main frame and
			// IMDB.
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	/**
	 * Returns the reference to the object that is running this document.
	 */
	public Object GetMainFrm() {
		return MainFrm;
	}

	/**
	 * Returns the DocHelper, if any.
	 */
	public IDDocHelper GetDocHelper() {
		// Returns null when no main frame has been set yet. The same holds for GetModifiedList and
		// GetSchemaCache.
		if (MainFrm != null) return MainFrm.DocHelper;
		return null;
	}

	/**
	 * Returns the in-memory structure used to keep the live instances of components and document.
	 */
	public Object GetIMDB() {
		return IMDB;
	}

	/**
	 * Requests a refresh of the user interface.
	 */
	public void RefreshUI() {
		if (MainFrm != null) MainFrm.set_RefreshUI(true);
	}

	/**
	 * @return The list of objects which should be saved to DB together with the current document changes (Can be NULL).
	 */
	public LinkedList GetModifiedList() {
		if (MainFrm != null) return MainFrm.DOModifiedList;
		return null;
	}

	/**
	 * @return The cache of the table schema (Can be NULL).
	 */
	public HashMap GetSchemaCache() {
		if (MainFrm != null) return MainFrm.SchemaCache;
		return null;
	}

	/**
	 * Retrieves the DBObj.
	 * @param Open Indicates if the connection should be opened.
	 * @return DBObject
	 */
	public IDConnection GetDBObj(boolean Open) {
		return super.GetDBObj(Open);
	}

	static private DOMDObj MDOWkfPublicInfoDraft = null;
	/**
	 * The metadata is built once and shared by every instance in the process. The method is
	 * synchronized so concurrent first calls cannot build two copies.
	 */
	public static synchronized DOMDObj GetDOMD_WkfPublicInfoDraft() {
		DOMDProp MDP;
		if (MDOWkfPublicInfoDraft != null) {
			return MDOWkfPublicInfoDraft;
		}
		MDOWkfPublicInfoDraft = new DOMDObj();
		MDOWkfPublicInfoDraft.ObjTag = "WkfPublicInfoDraft";
		MDOWkfPublicInfoDraft.ObjGUID = "2B51464F-7A0D-4E76-9C8C-21036F15E5FA";
		MDOWkfPublicInfoDraft.UIName = "Wkf Public Info Draft";
		MDOWkfPublicInfoDraft.Services = 0;
		MDOWkfPublicInfoDraft.BaseProps = 0;
		MDOWkfPublicInfoDraft.BaseOtherProps = 0;
		MDOWkfPublicInfoDraft.BaseColls = 0;
		// This count must match MAX_VARS and the SetProp indexes 1 to 8 below. A property added in
		// only one place leaves the index table out of step.
		MDOWkfPublicInfoDraft.SetNumProp(8);
		MDOWkfPublicInfoDraft.SetNumOtherProp(0);
		MDP = new DOMDProp();
		MDOWkfPublicInfoDraft.SetProp(1,MDP);
		MDP.Index = 1;
		MDP.ObjTag = "IDEVENPUBINF";
		MDP.Name = "IDEventoPublicInfo";
		MDP.UIName = "ID Evento Public Info";
		MDP.GUID = "CEA3099A-3AF9-427A-99C6-915E597AD5E4";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// IDEVENPUBINF is the only property flagged as primary key.
		MDP.PK = true;
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOWkfPublicInfoDraft.SetProp(2,MDP);
		MDP.Index = 2;
		MDP.ObjTag = "PUBSTASELTYP";
		MDP.Name = "PUBLICSTATUSSELECTIONTYPE";
		MDP.UIName = "PUBLIC STATUS SELECTION TYPE";
		MDP.GUID = "5E9F2AD4-3988-4EF5-B7AA-9759263A9558";
		MDP.Visible = true;
		MDP.Domain = "\"Richiedi\",\"0\",\"Imposta specifico\",\"1\"";
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOWkfPublicInfoDraft.SetProp(3,MDP);
		MDP.Index = 3;
		MDP.ObjTag = "IDPUBSTAINEV";
		MDP.Name = "IdPublicStatusInEvento";
		MDP.UIName = "Id Public Status In Evento";
		MDP.GUID = "46C20F4C-5E08-42C6-BD5E-59805C448B45";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOWkfPublicInfoDraft.SetProp(4,MDP);
		MDP.Index = 4;
		MDP.ObjTag = "IDPUBSTAINFL";
		MDP.Name = "IdPublicStatusInFlow";
		MDP.UIName = "Id Public Status In Flow";
		MDP.GUID = "EDA24E58-60E4-4FD2-AC27-FC86BD3FADD4";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOWkfPublicInfoDraft.SetProp(5,MDP);
		MDP.Index = 5;
		MDP.ObjTag = "NOTES";
		MDP.Name = "Notes";
		MDP.UIName = "Note";
		MDP.GUID = "F6915863-BE85-4751-BC9F-84954D7184FA";
		MDP.Visible = true;
		// NOTES sets no Nullable, so it keeps the DOMDProp default, unlike the ID properties
		// above.
		MDP.DataType = 9;
		MDP.MaxLength = 4096;
		MDP.vScale = 0;

		MDP = new DOMDProp();
		MDOWkfPublicInfoDraft.SetProp(6,MDP);
		MDP.Index = 6;
		MDP.ObjTag = "IDEVENTO";
		MDP.Name = "IDEVENTO";
		MDP.UIName = "ID EVENTO";
		MDP.GUID = "EB4E7521-15F7-42DE-B2C1-0F0B7B6BB4D9";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOWkfPublicInfoDraft.SetProp(7,MDP);
		MDP.Index = 7;
		MDP.ObjTag = "IDFLOW";
		MDP.Name = "IdFlow";
		MDP.UIName = "Id Flow";
		MDP.GUID = "C44DEDF1-7D0B-4F4C-AFE7-8D9B5720BAC9";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOWkfPublicInfoDraft.SetProp(8,MDP);
		MDP.Index = 8;
		MDP.ObjTag = "STATDESINFLO";
		MDP.Name = "StatusDescriptionInFlow";
		MDP.UIName = "Note";
		MDP.GUID = "A98F04A6-9491-453B-87A4-30F6447B014D";
		MDP.Visible = true;
		MDP.DataType = 9;
		MDP.MaxLength = 4096;
		MDP.vScale = 0;

// End of metadata description
		MDOWkfPublicInfoDraft.SetNumColl(0);
		return MDOWkfPublicInfoDraft;
	}

	public DOMDObj GetMD() {
		DOMDObj md;
		md = GetDOMD_WkfPublicInfoDraft();
		// InitMetadata runs on every call against the shared cached object, not once per document.
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	/**
	 * Return a MetaData description for a given class name
	 * @param ClassName	Name of the class
	 * @return MetaData for that class
	 */
	public DOMDObj GetMD(String ClassName)
	{
		try {
			return MyMDOInit.GetMetaData(ClassName);
		} catch(Exception e) {
			// Any failure is logged to stderr and reported to the caller only as null.
			System.err.println("[WkfPublicInfoDraft.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}

	/**
	 * Create a document from the class name
	 * (Try to create it from the auto-generated COMMON class factory & if not found try to get it from the current App class factory)
	 * @param ClassName	Name of the class
	 * @return Document that is an instance of ClassName
	 */
	public IDDocument CreateDocument(String ClassName)
	{
		try {
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			// When both factories return null, the SetMainFrm call below throws. The catch then
			// makes this method return null.
			if ((d == null) && (MainFrm != null)) d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		} catch(Exception e) {
			System.err.println("[WkfPublicInfoDraft.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}

	public void InitDefaults()
	{
		super.InitDefaults();

	}

	public void Init() throws Exception
	{
		// Defaults are applied before MDOInit.Init runs on this document.
		InitDefaults();
		MDOInit.Init(this);
	}

	/**
	 * Set the value of a property by passing its index
	 * @param Idx Index of the property
	 * @param NewValue New value for this property
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue) 
	{
		if (Idx == WKFPUBINFDRA_IDEVENPUBINF) {
			setIDEVENPUBINF(NewValue);
		} else if (Idx == WKFPUBINFDRA_PUBSTASELTYP) {
			setPUBSTASELTYP(NewValue);
		} else if (Idx == WKFPUBINFDRA_IDPUBSTAINEV) {
			setIDPUBSTAINEV(NewValue);
		} else if (Idx == WKFPUBINFDRA_IDPUBSTAINFL) {
			setIDPUBSTAINFL(NewValue);
		} else if (Idx == WKFPUBINFDRA_NOTES) {
			setNOTES(NewValue);
		} else if (Idx == WKFPUBINFDRA_IDEVENTO) {
			setIDEVENTO(NewValue);
		} else if (Idx == WKFPUBINFDRA_IDFLOW) {
			setIDFLOW(NewValue);
		} else if (Idx == WKFPUBINFDRA_STATDESINFLO) {
			setSTATDESINFLO(NewValue);
		} else {
			// Indexes not declared in this class fall through to the base document.
			super.SetPropByIndex(Idx, NewValue);
		}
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

	// properties description section.

	// the query should return primary keys and not lookup fields
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
	}

	public void GetValueSource ( IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)  
	{
    	String[] SqlText = new String[6];
	  	// if no SQL is available then retrieve the source from the METADATA
	  	if (SqlText[0] == null) {
		  	super.GetValueSource (SQLStmt, ColAssignment,Coll,DummyDoc);
		  	return;
		}
		StringBuffer SQL = new StringBuffer();
		for (int i=0; i<6; i++) {
			if (SqlText[i] != null) {
				SQL.append(SqlText[i]);
				if (i == 2) {
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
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

	public void InternalValidate(int Reason, IDVariant bError )
	{ 
		MDOInit.InternalValidate(this, Reason, bError);
	}

	public String GetDBExpr(int PropIdx) {
		return "";
	}

	// end of properties description section

	public static WkfPublicInfoDraft CreateWkfPublicInfoDraft()
	{
		return CreateWkfPublicInfoDraft(null, null);
	}	
	
	public static WkfPublicInfoDraft CreateWkfPublicInfoDraft( Object mainfrm, Object imdb )
	{
		return CreateWkfPublicInfoDraft(mainfrm,imdb,null);
	}
	
	public static WkfPublicInfoDraft CreateWkfPublicInfoDraft( Object mainfrm, Object imdb, Object mainfrmCF )
	{
		WkfPublicInfoDraft newobj = null;
		// Only a null ClassName constructs this class directly. Once SetClassName has run, every
		// later creation goes through a class factory instead.
		if(ClassName == null)
		  newobj = new WkfPublicInfoDraft((MyWebEntryPoint) mainfrm, (IMDBObj) imdb );
		else {
			// create a new instance of the document class ClassName
			if (mainfrm == null) mainfrm = mainfrmCF;
			if (mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				// The text before the last dot names the component and the rest names the class.
				// For example, "Comp.Sub.Doc" looks up component "Comp.Sub" and asks it for "Doc".
				if (ClassName.lastIndexOf('.') == -1) { // no namespace: use the application's class factory
					// The cast throws ClassCastException if the factory returns a document that is
					// not a WkfPublicInfoDraft.
					newobj = (WkfPublicInfoDraft) app.CreateDocument(ClassName);
				} else { // search its declared component
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null) { // the right component
						newobj = (WkfPublicInfoDraft) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					} else {
						// An unknown component is reported through the DTT object, and the method
						// then returns null.
						app.getDTTObj().AddMsg(1, "", 191, "CreateWkfPublicInfoDraft", "Can't find component " + CompNameSpace + " while handling WkfPublicInfoDraft class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
		}

	/**
	 * ClassName is static, so this redirects creation for all callers, not only the current
	 * document.
	 */
	public static synchronized void SetClassName(String cn) {
		ClassName = cn;
	}

	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		DOMDObj MD = GetDOMD_WkfPublicInfoDraft();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		// The property object belongs to the shared metadata, so the change is seen by every
		// instance of this document.
		synchronized(MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}

	/**
	 * Shows a Form from Document implementing its metadata.FormName property.
	 * @param OpenAs Argument passed through Form.show.
	 * @return Form just opened.
	 */
	public WebForm Show(int OpenAs) {
		// This local ClassName hides the static field of the same name.
		IDVariant ClassName;
		DOMDObj MD = GetMD();
		ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		// OnShow may change the form name. An empty name opens no form and returns null.
		if (ClassName.stringValue().length() > 0) {
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
		}
		return null;
	}

	public static boolean IsMyInstance(Object obj) {
		return (obj instanceof WkfPublicInfoDraft);
	}

	public static String GetClassName(boolean FullName) {
		return FullName ? WkfPublicInfoDraft.class.getName() :
				   (Glb.ClassWithPackage(WkfPublicInfoDraft.class)
					? WkfPublicInfoDraft.class.getName().substring(WkfPublicInfoDraft.class.getPackage().getName().length() + 1)
					: WkfPublicInfoDraft.class.getName());
	}

	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
		// Assumes SetMainFrm has already run. Only a missing DocHelper is tolerated here.
		if (MainFrm.DocHelper != null) MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	}

	/**
	 * Event generated to retrieve the metaData definition of a property BEFORE it is defined onto the Document structure.
	 * @param PropertyName Name of the property for which the metaData is requested.
	 * @param PropertyDefinition Metadata definition to be filled in implementation of function.
	 */
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
		// Same precondition as AfterSQLQuery: MainFrm must be set, and a missing DocHelper skips
		// the call.
		if (MainFrm.DocHelper != null) MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
	}

}
