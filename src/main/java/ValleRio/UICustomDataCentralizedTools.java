/*
 * Defines a document type whose own metadata declares no properties and no collections; that
 * metadata is built once and shared by every instance. Each instance stays mostly inert until
 * SetMainFrm binds it to a web entry point and an in-memory database object, which it also passes
 * on to its collections and its base class. Most overrides simply forward to IDDocument. The
 * static factory builds either a plain instance or, once SetClassName has set a class name, a
 * document created by the application or by a component named in that class name.
 * ShowErrorsInCustomDataPanel validates the document behind a panel and a business object, then
 * marks each mapped field that has an error.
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
import com.progamma.is.IDPanel;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.HashMap;
import java.util.LinkedList;

public class UICustomDataCentralizedTools extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	/**
	 * When null, the factory builds this class directly. When set through SetClassName, it holds a
	 * class name, optionally qualified by a component namespace, that the factory asks the
	 * application to create instead.
	 */
	private static String ClassName = null;
	
	// Number of Variants = 0 + 0 + MAX_VARS
	// Number of Collections = 0 + 0 + 0
	public static int MAX_VARS = 0;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;
	
	public static void ImdbInit(IMDBObj IMDB)
	{

	}
	// Class specific functions
	// This is the default constructor
	public UICustomDataCentralizedTools(){
	}
	// This is the overloaded constructor
	// If w == null the object can be fired by using the SetMainFrm method 
	public UICustomDataCentralizedTools(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null) SetMainFrm(w, imdb);
	}
	// This method is called by process when explicitly referenced, or by the overloaded constructor, or by the collections if they need to invoke base class events
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// A new database object replaces the bound one only if it is non-null and either none is
		// bound yet or it reports a larger DBSize. For example, a bound size of 3 is replaced by a
		// size of 5 but not by another size of 3.
		boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
		if (MainFrm == null || IMDBChanged) {
 			// The entry point from the first binding is kept, so later calls can only swap the
 			// database object.
 			if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
 			IMDB = (IMDBObj)imdb;
 			// Variant storage and the MDO initialization run once per instance, on its first
 			// binding.
 			if (aVars == null)
 			{
 				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			// Change The Collections
			DOMDObj MD = GetMD();
			// Collection indexes run from 1 to GetNumColl() inclusive. Each collection receives
			// the same entry point and database object, so the whole document shares one binding.
			for (int i=1; i<=MD.GetNumColl(); i++)
			{
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// The base class is bound after the collections, and only when this method actually
			// changed something.
			super.SetMainFrm(mainfrm, imdb);
		}
	}
	public Object GetMainFrm() {
 		return MainFrm;
	}
	public IDDocHelper GetDocHelper()
	{
		// This helper, like GetModifiedList and GetSchemaCache, returns null until SetMainFrm has
		// supplied an entry point.
		if (MainFrm != null) return MainFrm.DocHelper;
		return null;
	}
	public Object GetIMDB() {
		return IMDB;
	}
	public void RefreshUI(){
		if (MainFrm != null) MainFrm.set_RefreshUI(true);
	}
	public LinkedList GetModifiedList()
	{
		if (MainFrm != null) return MainFrm.DOModifiedList;
		return null;
	}
	public HashMap GetSchemaCache()
	{
		if (MainFrm != null) return MainFrm.SchemaCache;
		return null;
	}
	public IDConnection GetDBObj(boolean Open)
	{
		return super.GetDBObj(Open);
	}
	
	// DOM-related methods
	private static DOMDObj MDOUICustomDataCentralizedTools;
	
	// Queries a virtual method of the metadata, for performance purposes
	public static synchronized DOMDObj GetDOMD_UICustomDataCentralizedTools(){
		// The metadata is built on the first call and cached in a static field. Because the method
		// is synchronized, concurrent first calls cannot build two copies.
		if (MDOUICustomDataCentralizedTools != null) return MDOUICustomDataCentralizedTools;
 		MDOUICustomDataCentralizedTools = new DOMDObj();
		MDOUICustomDataCentralizedTools.ObjTag="UICustomDataCentralizedTools";
		MDOUICustomDataCentralizedTools.ObjGUID="B62D914D-2D5E-4632-8B18-AAC731C5E97B";
		MDOUICustomDataCentralizedTools.UIName="UI Custom Data Centralized Tools";
		MDOUICustomDataCentralizedTools.Services = 0;
		MDOUICustomDataCentralizedTools.BaseProps = 0;
		MDOUICustomDataCentralizedTools.BaseOtherProps = 0;
		MDOUICustomDataCentralizedTools.BaseColls = 0;
 		MDOUICustomDataCentralizedTools.SetNumProp(0);
 		MDOUICustomDataCentralizedTools.SetNumOtherProp(0);
 		MDOUICustomDataCentralizedTools.SetNumColl(0);
 		return MDOUICustomDataCentralizedTools;
	}
	public DOMDObj GetMD()
	{
		DOMDObj md = GetDOMD_UICustomDataCentralizedTools();
		// Every call passes the shared metadata, together with the current entry point, through
		// IOTConnector.InitMetadata before returning it.
		IOTConnector.InitMetadata(this.GetMainFrm(), md);
		return (md);
	}
	public DOMDObj GetMD(String ClassName)
	{
		 try {
		 	// Any failure is logged to standard error and turns into a null result.
		 	return MyMDOInit.GetMetaData(ClassName);
		 }catch (Exception e){
		 	System.err.println("[UICustomDataCentralizedTools.GetMD] Exception while computing MetaData: "+e);
		 	return null;
		 }
 	}
 	public IDDocument CreateDocument(String ClassName)
	{
		try {
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			// If MDO initialization yields no document, the entry point's own factory is tried.
			// The resulting document is then bound to this document's entry point and database
			// object. Exceptions are logged and return null.
			if (d == null && MainFrm != null) d = MainFrm.CreateDocument(ClassName);
	 		d.SetMainFrm(MainFrm, IMDB);
	 		return d;
 		}catch (Exception e){
 			System.err.println("[UICustomDataCentralizedTools.CreateDocument] Exception while creating document: "+e);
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
	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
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
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
 	{
 		// 0: SELECT (ALL except PK)
 		// 1: FROM (including aliases)
 		// 2: WHERE (the add part)
 		// 3: JOIN
 		// 4: GROUP BY
 		// 5: ORDER BY
 	}
 	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
	{
		String[] SqlText = new String[6];
		// Without a SELECT part, the base class builds the statement.
		if (SqlText[0] == null)
		{
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();
		// The parts are appended in the order given in GetMasterQuery. After the WHERE part (index
		// 2), the dummy document's OnSQLQuery receives the SQL built so far with type 2 and may
		// return an extra condition. That condition is joined with " where " if the WHERE part is
		// empty and with " and " otherwise. For example, an empty WHERE part and the condition X=1
		// give "... where X=1".
		for (int i=0; i<6; i++){
			if (SqlText[i] != null)
			{
				SQL.append(SqlText[i]);
				if (i == 2)
				{
					IDVariant AddWC = new IDVariant();					
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2l), AddWC);
					if (AddWC.stringValue().length() > 0)
					{
						if (SqlText[i].length() == 0) SQL.append(" where "); 
						else SQL.append(" and ");
						SQL.append(AddWC);
					}
				}
			}
		}
		SQLStmt.set(new IDVariant(SQL.toString()));
	}
 	public void InternalValidate(int Reason, IDVariant bError)
 	{
 		MDOInit.InternalValidate(this, Reason, bError);
 	}
 	public String GetDBExpr(int PropIdx)
	{
		return "";
	}
	public static UICustomDataCentralizedTools CreateUICustomDataCentralizedTools()
	{
		return CreateUICustomDataCentralizedTools(null, null);
	}
	public static UICustomDataCentralizedTools CreateUICustomDataCentralizedTools(Object mainfrm, Object imdb)
	{
		return CreateUICustomDataCentralizedTools(mainfrm, imdb, null);
	}
	public static UICustomDataCentralizedTools CreateUICustomDataCentralizedTools(Object mainfrm, Object imdb, Object mainfrmCF)
	{

		UICustomDataCentralizedTools newobj = null;
		if (ClassName == null)
			newobj = new UICustomDataCentralizedTools((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		else
		{
			// mainfrmCF serves as the entry point when mainfrm is null. If both are null and a
			// class name is set, the method returns null.
			if (mainfrm == null) mainfrm = mainfrmCF;
			if (mainfrm != null) 
			{
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				// A name without a dot is created by the application itself. Otherwise the text
				// before the last dot selects the component and the text after it is the document
				// name, so "Comp.Doc" asks component "Comp" for "Doc".
				if (ClassName.lastIndexOf('.') == -1) 
				{
					newobj = (UICustomDataCentralizedTools)app.CreateDocument(ClassName);
				} else 
				{
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
						newobj = (UICustomDataCentralizedTools)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					else
					{
						// If the component is missing, a message and the class name are recorded
						// in the application's DTT object, and null is returned.
						app.getDTTObj().AddMsg(1, "", 191, "CreateUICustomDataCentralizedTools", "Can't find component " + CompNameSpace + " while handling " + "UICustomDataCentralizedTools" + " class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				} 
			}
		}
		return newobj;
	}
	public synchronized static 	void SetClassName(String cn)
	{
		ClassName = cn;
	}
	/**
	 * The concept is written into the shared static metadata, so every instance sees it. The
	 * property object is locked while it is written.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
		DOMDObj MD = GetDOMD_UICustomDataCentralizedTools();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR)
		{
			MPR.Concept = Concept.stringValue();
		}
	}
	public WebForm Show(int OpenAs)
	{
		DOMDObj MD = GetMD();
		// OnShow may change the form name. If it leaves the name empty, no form is opened and the
		// method returns null.
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0) 
		{
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);		
		}
		return null;
	}
	public static boolean IsMyInstance(Object obj) {
		return obj instanceof UICustomDataCentralizedTools;
	}
	public static String GetClassName(boolean FullName) {
		// For the short name, "ValleRio.UICustomDataCentralizedTools" becomes
		// "UICustomDataCentralizedTools"; the +1 drops the dot.
		return FullName ? UICustomDataCentralizedTools.class.getName() : (Glb.ClassWithPackage(UICustomDataCentralizedTools.class) ? UICustomDataCentralizedTools.class.getName().substring(UICustomDataCentralizedTools.class.getPackage().getName().length()+1) : UICustomDataCentralizedTools.class.getName());
	}
	/**
	 * The call is forwarded to the entry point's document helper, if one exists;
	 * OnGetNamedPropertyDefinition below works the same way.
	 */
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error){
		// Forwards the call to the document helper
		if (MainFrm.DocHelper != null) MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	}
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
	{
		if (MainFrm.DocHelper != null) MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
	}
	/**
	 * Returns 0 after it finishes or exits early. If an exception is caught, it reports it through
	 * ErrObj and returns -1.
	 */
	public static int ShowErrorsInCustomDataPanel(final IDPanel customDataidPanel, MainModule thisBo, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer __mxsyn__tmpsb = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus=0;
		try {
			TransCount=0;
			// When the INCDREHEQUVA flag of the nested MainFrm is true, nothing is validated or
			// shown.
			if (MainFrm.MainFrm.INCDREHEQUVA.booleanValue()) 
			{
				return ReturnStatus;
			}
			// Variables go here
			MainModuleCdataRenderingHelper renderingHelper = null;
			// Statements go here
			{
				TransCount=0;
				renderingHelper = (MainModuleCdataRenderingHelper)customDataidPanel.pDocument();
				// If the panel has no document, a message is added to DTTObj and the method
				// returns 0 without validating anything.
				if (renderingHelper == null) {
					MainFrm.DTTObj.Add(new IDVariant("ShowErrorsInCustomDataPanel: customDataIdPanel.document is null \u2014 subform likely not LOADed").stringValue(), new IDVariant(999l).intValue(), new IDVariant(2l).intValue());
					return ReturnStatus;
				}
				// Both objects are validated before any errors are read, so GetPropError reflects
				// the current values.
				renderingHelper.Validate();
				thisBo.Validate();
			}
			//-------------------------------------------------------
			//-- Show Errors (or warnings) in custom data idpanel  --
			//-------------------------------------------------------
			// Variables go here
			DOMDObj metaData = null;
			// Metadata properties are numbered from 1 up to GetNumProp() inclusive.
			IDVariant propIndex = new IDVariant(0,1);
			// Statements go here
			{
				TransCount=0;
				// Get the document's metadata
				metaData = renderingHelper.GetMD();
				{   for (propIndex=new IDVariant(1l);  propIndex.compareTo(new IDVariant(metaData.GetNumProp()), true) <= 0; propIndex = IDL.Add(propIndex, new IDVariant(1l))) {
					// The field infos are kept in renderingHelper.CDATAMAPPING under the key "VALUE" + property index
					IDPanel customDataPanel = null;
					customDataPanel = customDataidPanel;
					IDVariant keyValue = null;
					// The key is "VALUE" followed by the index, so property 3 is looked up as
					// "VALUE3".
					keyValue = IDL.Add(new IDVariant("VALUE"), IDL.ToString(propIndex));
					MainModuleDatoPersonalizzatoInfo customInfo = null;
					customInfo = (MainModuleDatoPersonalizzatoInfo)renderingHelper.CDATAMAPPING.get_Object(keyValue);
					// Only mapped properties whose validation left an error get the message and the style.
					if (customInfo != null && renderingHelper.GetPropError(propIndex.intValue()).length() > 0) {
						// FormatMessage puts the caption in place of |1, and the message is added
						// with codes 999 and 2. Panel fields are numbered from 0 while properties
						// start at 1, so the style goes to index minus one: property 3 styles
						// panel field 2.
						MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("in field |1"), customInfo.getCAPTION()).stringValue(), new IDVariant(999l).intValue(), new IDVariant(2l).intValue());
						//Set the visual style for that field
						customDataPanel.set_VisualStyle(2, IDL.Sub(propIndex, new IDVariant(1l)).intValue(), new IDVariant(MyGlb.VIS_CUSDATNORSTA).intValue());
					}
				}}
			}
			return ReturnStatus;
		} catch (Exception ex) { 
			MainFrm.ErrObj.ProcError("UICustomDataCentralizedTools", "ShowErrorsInCustomDataPanel", ex);
			return -1;
		}
		
	}
}
