/*
 * Holds one row of the IND_SCHEDULER table as a document whose seven properties are read and
 * written by index through the base class storage. A single shared metadata object, built lazily
 * by GetDOMD_Scheduler, describes those properties, their database columns, the link to Indicator
 * and the key queries. SetMainFrm must bind a document to its web entry point and IMDB before the
 * accessors that read MainFrm can return anything but null. The class factory, the create method
 * for an Indicator and the date check in valueShouldBeCreated all rely on that binding.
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

/**
  * <titleNfo>
  * <module>Scheduler</module>
  * <summary>IDDocument: MetaData Object implementation</summary>
  * <keywords>IDDocument MetaData Object</keywords>
  * <description>MetaData Object implementation.</description>
  * </titleNfo>  
  */
public class Scheduler extends IDDocument {

  /**
   * Assigned only while still null, so the first non-null entry point passed to SetMainFrm stays
   * for the life of the document; DocHelper, the modified list, the schema cache, the database
   * object and ErrObj are all reached through it.
   */
  private MyWebEntryPoint		 				    MainFrm;
  /**
   * Unlike MainFrm, this is replaced whenever SetMainFrm receives an IMDB whose DBSize is larger
   * than the current one.
   */
  private IMDBObj 									IMDB;
  /**
   * Static and shared by all callers; when set through SetClassName, CreateScheduler resolves this
   * name through the application instead of constructing a Scheduler directly.
   */
  private static String								ClassName = null;
  

  // MetaData indexes
  	  
  public static int SCHEDULER_IDSCHEDULER = 1;
  /**
   * Indexes start at 1 and match the positions passed to SetProp in GetDOMD_Scheduler and the
   * branches in SetPropByIndex, so all three must change together.
   */
  public static int SCHEDULER_IDINDICATOR = 2;
  public static int SCHEDULER_STARTDATE = 3;
  public static int SCHEDULER_NEXSCHEXEDAT = 4;
  public static int SCHEDULER_FREQUENCE = 5;
  public static int SCHEDULER_UMFREQUENCE = 6;
  public static int SCHEDULER_ATTIVO = 7;
  /**
   * Equal to the highest property index; SetMainFrm sizes the property array from MAX_VARS +
   * BASE_VARS, so a new property needs this raised.
   */
  public static int MAX_VARS = 7;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  // Getters/setters for Scheduler properties

  public IDVariant getIDSCHEDULER() {
    // Each getter and setter pair uses the same index constant as SetPropByIndex, so writing
    // through either path reaches the same stored value.
    return GetPropDirect(SCHEDULER_IDSCHEDULER);
  }

  public void setIDSCHEDULER(IDVariant NewValue) {
    ChangePropDirect(SCHEDULER_IDSCHEDULER, NewValue, false);
  }

  public IDVariant getIDINDICATOR() {
    return GetPropDirect(SCHEDULER_IDINDICATOR);
  }

  public void setIDINDICATOR(IDVariant NewValue) {
    ChangePropDirect(SCHEDULER_IDINDICATOR, NewValue, false);
  }

  public IDVariant getSTARTDATE() {
    return GetPropDirect(SCHEDULER_STARTDATE);
  }

  public void setSTARTDATE(IDVariant NewValue) {
    ChangePropDirect(SCHEDULER_STARTDATE, NewValue, false);
  }

  public IDVariant getNEXSCHEXEDAT() {
    return GetPropDirect(SCHEDULER_NEXSCHEXEDAT);
  }

  public void setNEXSCHEXEDAT(IDVariant NewValue) {
    ChangePropDirect(SCHEDULER_NEXSCHEXEDAT, NewValue, false);
  }

  public IDVariant getFREQUENCE() {
    return GetPropDirect(SCHEDULER_FREQUENCE);
  }

  public void setFREQUENCE(IDVariant NewValue) {
    ChangePropDirect(SCHEDULER_FREQUENCE, NewValue, false);
  }

  public IDVariant getUMFREQUENCE() {
    return GetPropDirect(SCHEDULER_UMFREQUENCE);
  }

  public void setUMFREQUENCE(IDVariant NewValue) {
    ChangePropDirect(SCHEDULER_UMFREQUENCE, NewValue, false);
  }

  public IDVariant getATTIVO() {
    return GetPropDirect(SCHEDULER_ATTIVO);
  }

  public void setATTIVO(IDVariant NewValue) {
    ChangePropDirect(SCHEDULER_ATTIVO, NewValue, false);
  }

  	static	public void	ImdbInit(IMDBObj	IMDB)	{


	}
                
  public Scheduler() {
    super();
  }
 
  /**
   * With a null entry point the document stays unbound, and the accessors that depend on MainFrm
   * return null until SetMainFrm is called later.
   */
  public Scheduler(MyWebEntryPoint w, IMDBObj imdb) {
    super();
    if (w != null) {
      SetMainFrm(w, imdb);
    }
  }

  @Override
  public void SetMainFrm(Object mainfrm, Object imdb)   {

    // Determine whether IMDB has changed from the previous call. If it has then necessarily the MetaData structure
    // has to be recreated.
		  
	boolean			IMDBChanged = ((imdb != null) && ((IMDB == null) || (((IMDBObj)imdb).DBSize() > IMDB.DBSize())));

	// The block runs on the first binding or when IMDB grows. For example, a previous DBSize of 10
	// and a new one of 12 rebinds, while 10 against 10 does nothing. A null imdb never counts as a
	// change.
	if ((MainFrm == null) || IMDBChanged) {
	  if (MainFrm == null)	 MainFrm = (MyWebEntryPoint)mainfrm;
      IMDB = (IMDBObj)imdb;

      // Allocate storage place for metadata props

	  if (aVars == null)	{

	    // The array is created only once, and MyMDOInit.Initialize runs right after it, so a later
	    // rebinding keeps the existing property values.
	    aVars = new IDVariant[MAX_VARS + BASE_VARS];
	    MyMDOInit.Initialize(this)	;

	  }
			  

	  // Get metadata of the object. For each collection set the same MainFrm and IMDB property
	
	  DOMDObj		MD = GetMD();

	  // Every collection gets the same MainFrm and imdb as its owner; the metadata built here
	  // declares zero collections, so with it the loop body does not run.
	  for (int i = 1; i <= MD.GetNumColl(); i++) {

	    IDCollection	 c = GetCollByIndex(i);

	    c.set_MainFrm(MainFrm);
	    c.set_imdb(imdb);

        }

      // The base class is bound only after the local fields and collections are set.
      super.SetMainFrm(mainfrm, imdb);

	}

  }

  public Object GetMainFrm() {
    return MainFrm;
  }

  public IDDocHelper GetDocHelper() {
    return (MainFrm != null)
	   ? MainFrm.DocHelper
       : null;
  }

  public Object GetIMDB() {
    return IMDB;
  }

  public void RefreshUI() {
    if (MainFrm != null) {
	  MainFrm.set_RefreshUI(true);
    }
  }

  public LinkedList GetModifiedList() { 
    return (MainFrm != null) 
           ? MainFrm.DOModifiedList
		   : null;
  }

  public HashMap GetSchemaCache() { 
    return (MainFrm != null) 
           ? MainFrm.SchemaCache
		   : null;
  }

  @Override
  public IDConnection GetDBObj(boolean Open) { 
	  try
	  {
		  // Open chooses between DBO() and GetDB() on the entry point's database object. Any
		  // exception, including the one thrown when MainFrm is still null, falls back to the base
		  // implementation.
		  return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB(); 
	  }
	  catch(Exception e)
	  {
		  return super.GetDBObj(Open);
	  }
  }

  // Universal entry point for retrieving document metadata

  static private DOMDObj MDOScheduler;

  /**
   * Synchronized lazy initialisation: the first call builds the metadata and caches it in the
   * static field, and every later call and every Scheduler instance share that one object.
   */
  static synchronized public DOMDObj	GetDOMD_Scheduler()	{

    if (MDOScheduler != null)	 return MDOScheduler;

	// Initialize Metadata for object Scheduler

    MDOScheduler = new DOMDObj();
	MDOScheduler.ObjTag = "Scheduler";
	MDOScheduler.ObjGUID = "DE7725DC-06F0-464B-96E2-74F3B353BFD1";
	MDOScheduler.UIName = "Scheduler";
	MDOScheduler.Services = 0;
	MDOScheduler.BaseProps = 0;
	MDOScheduler.BaseOtherProps = 0;
	MDOScheduler.BaseColls = 0;
	MDOScheduler.DBCode = "IND_SCHEDULER";
	MDOScheduler.DBSchema = "QassenzeUnitTests..";
	MDOScheduler.SequenceCode = "IND_SCHEDULER_$F";
	MDOScheduler.DBType = 256;

    // The first query checks the row's own key on IND_SCHEDULER; the second checks that the
    // referenced ID_INDICATOR exists in IND_INDICATORS. The ~~...~~ markers are placeholders
    // filled in from property values.
    MDOScheduler.AddQuery(
				"15A583D6-953F-4CB3-9677-238C389A0FC8"
	,								"INDICATORSCHEDULERS_PK"
	,								"select 1 from IND_SCHEDULER where ID_SCHEDULER=~~IdScheduler~~"
	,								"~~!IdScheduler~~=~~IdScheduler~~"
	,								1)
;
    MDOScheduler.AddQuery(
				"BDD62AA9-596A-4ED7-BC2D-DBF1D0E15069"
	,								"INDICATORSCHEDULERS_Indicator"
	,								"select 1 from IND_INDICATORS where ID_INDICATOR=~~IdIndicator~~"
	,								"Indicator§~~!IdIndicator~~=~~IdIndicator~~"
	,								3)
;

    // Must equal the number of SetProp calls below (1 to 7) and MAX_VARS.
    MDOScheduler.SetNumProp(7);
    MDOScheduler.SetNumOtherProp(0);

	DOMDProp	MDP;

	MDP = new DOMDProp();
	MDOScheduler.SetProp(1, MDP);
	MDP.Index = 1;
	MDP.ObjTag = "IDSCHEDULER";
	MDP.Name = "IdScheduler";
	MDP.UIName = "Id Scheduler";
	MDP.GUID = "9828DDA2-625E-451B-90F8-21D6F16075CC";
	MDP.Visible = true;
	MDP.DataType = 1;
	MDP.MaxLength = 9;
	MDP.vScale = 0;
	MDP.DBCode = "ID_SCHEDULER";
	MDP.PK = true;
	MDP.Nullable = false;
	MDP = new DOMDProp();
	MDOScheduler.SetProp(2, MDP);
	MDP.Index = 2;
	MDP.ObjTag = "IDINDICATOR";
	MDP.Name = "IdIndicator";
	MDP.UIName = "Id Indicator";
	MDP.GUID = "68C740DF-6D28-47D0-9052-6728793286B5";
	MDP.Visible = true;
	MDP.DataType = 1;
	MDP.MaxLength = 9;
	MDP.vScale = 0;

	// Ties IdIndicator to Indicator's key property, mapping Indicator.INDICATOR_IDINDICATOR onto
	// SCHEDULER_IDINDICATOR for lookups of the linked document.
	DOMDLinkedDoc	DOC = new DOMDLinkedDoc("Indicator", 1);
	MDP.LinkedDoc = DOC;
	DOC.SetName("Indicator");
	DOC.SetLinkedProp(
		0	
		,Indicator.INDICATOR_IDINDICATOR	
		,SCHEDULER_IDINDICATOR
)
;

	MDP.DBCode = "ID_INDICATOR";
	MDP.FK = true;
	MDP.Nullable = false;
	MDP = new DOMDProp();
	MDOScheduler.SetProp(3, MDP);
	MDP.Index = 3;
	MDP.ObjTag = "STARTDATE";
	MDP.Name = "StartDate";
	MDP.UIName = "Start Date";
	MDP.GUID = "B1D39CD7-DA51-4D94-87DB-584E3EF99F0D";
	MDP.Visible = true;
	MDP.DataType = 6;
	MDP.MaxLength = 10;
	MDP.vScale = 0;
	MDP.DBCode = "START_DATE";
	MDP.Nullable = false;
	MDP = new DOMDProp();
	MDOScheduler.SetProp(4, MDP);
	MDP.Index = 4;
	MDP.ObjTag = "NEXSCHEXEDAT";
	MDP.Name = "NextScheduledExecutionDate";
	MDP.UIName = "Next Scheduled Execution Date";
	MDP.GUID = "4E447ECF-15BC-4F87-AED1-D763D3D29C37";
	MDP.Visible = true;
	MDP.DataType = 6;
	MDP.MaxLength = 10;
	MDP.vScale = 0;
	// This is the one property whose Nullable flag is not set here; every other property is marked
	// non-nullable.
	MDP.DBCode = "NEXT_EXECUTION_DATE";
	MDP = new DOMDProp();
	MDOScheduler.SetProp(5, MDP);
	MDP.Index = 5;
	MDP.ObjTag = "FREQUENCE";
	MDP.Name = "Frequence";
	MDP.UIName = "Frequenza";
	MDP.GUID = "421B6D1D-5A3F-4F15-BDBA-BA80FF0EFCD5";
	MDP.Visible = true;
	MDP.DataType = 1;
	MDP.MaxLength = 9;
	MDP.vScale = 0;
	MDP.DBCode = "FREQUENCE";
	MDP.Nullable = false;
	MDP = new DOMDProp();
	MDOScheduler.SetProp(6, MDP);
	MDP.Index = 6;
	MDP.ObjTag = "UMFREQUENCE";
	MDP.Name = "UmFrequence";
	MDP.UIName = "Tipologia Frequenza";
	MDP.GUID = "F16411C6-F1CE-4156-B2BA-ADD5C2C43E66";
	MDP.Visible = true;
	// The Domain lists pairs of display label and stored code, so the column holds D, W, M or Y,
	// which fits MaxLength 1.
	MDP.Domain = "\"Giorno\",\"D\",\"Settimana\",\"W\",\"Mese\",\"M\",\"Anno\",\"Y\""
;

	MDP.DataType = 12;
	MDP.MaxLength = 1;
	MDP.vScale = 0;
	MDP.DBCode = "UM_FREQUENCE";
	MDP.Nullable = false;
	MDP = new DOMDProp();
	MDOScheduler.SetProp(7, MDP);
	MDP.Index = 7;
	MDP.ObjTag = "ATTIVO";
	MDP.Name = "Attivo";
	MDP.UIName = "Attivo";
	MDP.GUID = "887AE222-A022-4A7D-A4AB-F3B25EE93ECC";
	MDP.Visible = true;
	MDP.Concept = "YESNODOMAIN";
	// Yes and No are stored as Y and N, again one character.
	MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\""
;

	MDP.DataType = 5;
	MDP.MaxLength = 1;
	MDP.vScale = 0;
	MDP.DBCode = "ATTIVO";
	MDP.Nullable = false;

    MDOScheduler.SetNumColl(0);

	return MDOScheduler;

  }

  /**
   * Returns the shared static metadata after IOTConnector.InitMetadata has been applied with this
   * document's current main frame, on every call.
   */
  @Override
  public DOMDObj	GetMD()	{

    DOMDObj md = GetDOMD_Scheduler()	;
	IOTConnector.InitMetadata(GetMainFrm(), md);
	return md;

  }

  public DOMDObj GetMD(String ClassName) {

     try {
       // Any failure is printed to standard error and turned into a null result.
       return MyMDOInit.GetMetaData(ClassName)	;
	 }
     catch(Exception e)	 {
       System.err.println("[Scheduler.GetMD] Exception while computing MetaData: " + e);
	   return null;
     }

  }   

  public IDDocument	CreateDocument(String ClassName)   {

    try {
	  IDDocument	d = MyMDOInit.CreateDocument(ClassName);
	  // The entry point is tried only when MyMDOInit returns null. If both give null, the
	  // SetMainFrm call below throws, and the catch returns null.
	  if (d == null && MainFrm != null)	 d = MainFrm.CreateDocument(ClassName);
	  d.SetMainFrm(MainFrm, IMDB);
	  return d;
    }
    catch(Exception e)	{
      System.err.println("[Scheduler.CreateDocument] Exception while creating document: " + e);
      return null;
    }

  }

  @Override
  public void InitDefaults() {
    super.InitDefaults();
  }

  @Override
  public void Init()	throws Exception 	{

    // Defaults are applied before MDOInit.Init runs its own initialisation for this document.
    InitDefaults();

	MDOInit.Init(this);

  }

  @Override
  public void SetPropByIndex(int Idx, IDVariant NewValue) {

    // Indexes 1 to 7 go to the typed setters; any other index goes to the base class.
    if (Idx == Scheduler.SCHEDULER_IDSCHEDULER) setIDSCHEDULER(NewValue);
	else
    if (Idx == Scheduler.SCHEDULER_IDINDICATOR) setIDINDICATOR(NewValue);
	else
    if (Idx == Scheduler.SCHEDULER_STARTDATE) setSTARTDATE(NewValue);
	else
    if (Idx == Scheduler.SCHEDULER_NEXSCHEXEDAT) setNEXSCHEXEDAT(NewValue);
	else
    if (Idx == Scheduler.SCHEDULER_FREQUENCE) setFREQUENCE(NewValue);
	else
    if (Idx == Scheduler.SCHEDULER_UMFREQUENCE) setUMFREQUENCE(NewValue);
	else
    if (Idx == Scheduler.SCHEDULER_ATTIVO) setATTIVO(NewValue);
	else
    super.SetPropByIndex(Idx, NewValue);

  }			  

  @Override
  public Object	GetOtherPropByIndex(int Idx) {
    return super.GetOtherPropByIndex(Idx);
  }			

  @Override
  public void SetOtherPropByIndex(int Idx, Object NewValue) {
  	super.SetOtherPropByIndex(Idx, NewValue);
  }			

  @Override
  public IDCollection	GetCollByIndex(int Idx) {
  	return super.GetCollByIndex(Idx);
  }			

  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
  }

  @Override
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {

    String[] SqlText = new String[6];

    // The array is freshly allocated, so every entry is null here and this branch hands the work
    // to the base implementation.
    if (SqlText[0] == null)	{
		super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
		return;
    }
    StringBuffer	SQL = new StringBuffer();
    // The non-null pieces are concatenated in order. After piece 2, OnSQLQuery may return an extra
    // condition, which is joined with " where " if piece 2 is empty or " and " otherwise.
    for (int i = 0; i < 6; ++i) {
		if (SqlText[i] == null) continue;
		SQL.append(SqlText[i]);
		if (i == 2) {
	     IDVariant AddWC = new IDVariant();
	     DummyDoc.OnSQLQuery(
		 new IDVariant(SQL.toString())
		 ,new IDVariant(2L)
		 ,AddWC);
	     if (AddWC.stringValue().length() > 0) {
			if (SqlText[i].length() == 0) SQL.append(" where ");
				else SQL.append(" and ");
			SQL.append(AddWC);
	     }
		}
    }

    SQLStmt.set(new IDVariant(SQL.toString()));

  }

  public void InternalValidate(int Reason, IDVariant bError) {
    MDOInit.InternalValidate(this, Reason, bError);
  }

  public String GetDBExpr(int PropIdx) {

    // Returns an empty string for every property index.
    return "";

  }

  // Factory methods
  
  public static Scheduler CreateScheduler() {
    // Each shorter overload passes null for the missing arguments down to the three-argument
    // factory.
    return CreateScheduler(null, null);
  }
  
  public static Scheduler CreateScheduler(Object mainfrm, Object imdb) {
    return CreateScheduler(mainfrm, imdb, null);
  }
  
  public static Scheduler CreateScheduler(Object mainfrm, Object imdb, Object mainfrmCF) {
    Scheduler newobj = null;

    // With no custom class name the document is constructed directly; a null mainfrm gives an
    // unbound document.
    if (ClassName == null) newobj = new Scheduler((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
	else {

	  // mainfrmCF is used only when mainfrm is null. If both are null, nothing is created and null
	  // is returned.
	  if (mainfrm == null) mainfrm = mainfrmCF;
	  if (mainfrm != null) {
        // Check for custom implementation
        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
        // A name without a dot is created by the application itself. With a dot, for example
        // "Comp.MySched", "Comp" selects the component and "MySched" is created inside it.
        if (ClassName.lastIndexOf('.') == -1) {
            newobj = (Scheduler)app.CreateDocument(ClassName);
        }
        else {
            String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.')) ;
            WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);

            if (cmp != null) {
                newobj = (Scheduler)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));	
            }
	        else {
                // When the component is missing, the message and the class name are recorded on
                // the application's message object, and newobj stays null.
                app.getDTTObj().AddMsg(1, "", 191, "CreateScheduler", "Can't find component " + CompNameSpace + " while handling Scheduler class factory");
                app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
            }
        }
	  }

    }

    return newobj;
  }

  static synchronized  public void SetClassName(String cn) {
    ClassName = cn;
  }
  
  /**
   * Changes the shared static metadata, so the new concept is seen by every Scheduler. The lock is
   * on the single property object being changed.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {

    DOMDObj	MD = Scheduler.GetDOMD_Scheduler()	;
	DOMDProp	MPR = MD.GetProp(PropIdx.intValue())	;
    synchronized (MPR) {
				MPR.Concept = Concept.stringValue();
    }

  }

  public WebForm Show(int OpenAs) {

    DOMDObj MD = GetMD()	;

    // FormName comes from the metadata, and OnShow may replace it. An empty name means no form is
    // opened and null is returned.
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0)	
		return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);

    return null;

  }

  public static boolean IsMyInstance(Object obj) {
    return obj instanceof Scheduler;
  }

  public static String GetClassName(boolean FullName)	{
    // The short form drops the package and its dot. For example, "ValleRio.Scheduler" becomes
    // "Scheduler".
    return (FullName)
		   ? Scheduler.class.getName()
		   : (Glb.ClassWithPackage(Scheduler.class))
		   ? Scheduler.class.getName().substring(Scheduler.class.getPackage().getName().length() + 1)
		   : Scheduler.class.getName();
  }


  /*
   * Call to Doc Helpers
   */
  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {

	  // Dereferences MainFrm directly, so the document must be bound before the query events reach
	  // it.
	  if (MainFrm.DocHelper != null) {
		  MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	  }

  }

  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {

	  // Same requirement as above: MainFrm must be set before property definitions are requested.
	  if (MainFrm.DocHelper != null) {
		  MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
	  }

  }  

  // scheduler.create (Indicator)	  
  public static Scheduler create (Indicator indicator, MyWebEntryPoint MainFrm, IMDBObj IMDB) {


	new StringBuffer();		// Transaction Identifier
	int			TransCount = 0;			// Transaction counter
	int			ReturnStatus = 0;	// Return Status
	try 	{ 

		TransCount = 0; 
		Scheduler		S = null; 

		// INSTANTIATE Scheduler
		S = new Scheduler(MainFrm, IMDB);
		// The indicator key is set after Init, so it is applied on top of whatever Init put in
		// place.
		S.Init();	

		// APPLY Default
		S.setIDINDICATOR(indicator.getIDINDICATOR());
		// Any exception during construction or Init is passed to MainFrm.ErrObj, and the method
		// then returns null.
		return S;
	} 
	catch (  Exception _e  )   { 
		MainFrm.ErrObj.ProcError(
			"Scheduler"
			,"create"
			,_e);
	} // try ends
	return null;

  }  
   
  // scheduler.valueShouldBeCreated () as boolean	  
  public boolean valueShouldBeCreated ()  {


	new StringBuffer();		// Transaction Identifier
	int			TransCount = 0;			// Transaction counter
	int			ReturnStatus = 0;	// Return Status
	try 	{ 

		TransCount = 0; 

		IDVariant		v_NOW = null; 
		// Rebuilds today's date from year, month and day only, dropping the time of day so only
		// calendar days are compared.
		v_NOW = IDL.ToDate(IDL.Year(IDL.Now()), IDL.Month(IDL.Now()), IDL.Day(IDL.Now()));
		IDVariant		v_NEXTDATE = null; 
		// The next execution date is reduced the same way. If it is today or earlier the result is
		// true; if it is tomorrow the result is false.
		v_NEXTDATE = IDL.ToDate(IDL.Year(getNEXSCHEXEDAT()), IDL.Month(getNEXSCHEXEDAT()), IDL.Day(getNEXSCHEXEDAT()));

		return (v_NOW.compareTo((v_NEXTDATE), true) >= 0);

	} 
	catch (  Exception _e  )   { 
		// Exceptions, for example during the date conversion, are reported through ErrObj, and the
		// method answers false.
		MainFrm.ErrObj.ProcError(
			"Scheduler"
			,"valueShouldBeCreated"
			,_e);
	} // try ends
	return false;

  }  
   

}
