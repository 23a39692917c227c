/*
 * Represents one workflow result row of WKF_RESULTS as a framework document: five scalar
 * properties are read and written by index through the inherited property store, and one child
 * collection holds the CDATA_WKF_RESULT links. Its metadata is built once into a static DOMDObj
 * and shared by every instance. SetMainFrm wires the document and its collections to the
 * application and allocates the property array, so the constructor that takes a MyWebEntryPoint
 * does this at once. New results come from create, existing ones from get, and each path ends by
 * loading the links and deriving HASCDATA from their count. OnGetLKE and getRecordset supply a
 * lookup list of a step's unassigned results to a calling WkfFlow.
 */
package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDColl;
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
import java.util.ListIterator;

import sun.jdbc.rowset.RowSetMetaDataImpl;

public class WkfResult extends IDDocument
 {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  private static String ClassName = null;
/**
 * Indexes of the scalar properties, matching the SetProp numbers in the metadata; HASCDATA is 5
 * although it is declared last.
 */
public static int WKFRESULT_IDRESULT = 1;
public static int WKFRESULT_RESULTDESCRI = 2;
public static int WKFRESULT_IDSTEP = 3;
public static int WKFRESULT_IDTEMPLEVENT = 4;
/**
 * Index in the separate "other property" numbering used by GetOtherPropByIndex, so it shares the
 * value 1 with IDRESULT without clashing.
 */
public static int WKFRESULT_CDAWKFRESLIN = 1;
public static int WKFRESULT_HASCDATA = 5;
  /**
   * SetMainFrm sizes aVars as MAX_VARS + BASE_VARS, here 5 + 0 = 5 slots.
   */
  public static int MAX_VARS = 5;
  public static int BASE_VARS = 0;
  /**
   * GetCollByIndex maps BASE_COLLS + 1, here 1, to CDAWKFRESLIN.
   */
  public static int BASE_COLLS = 0;

 /**
  * Each accessor goes straight to the property slot named by its index constant.
  */
 public IDVariant getIDRESULT() { return GetPropDirect(WKFRESULT_IDRESULT); }
 public void setIDRESULT(IDVariant NewValue) { ChangePropDirect(WKFRESULT_IDRESULT, NewValue, false); }
 public IDVariant getRESULTDESCRI() { return GetPropDirect(WKFRESULT_RESULTDESCRI); }
 public void setRESULTDESCRI(IDVariant NewValue) { ChangePropDirect(WKFRESULT_RESULTDESCRI, NewValue, false); }
 public IDVariant getIDSTEP() { return GetPropDirect(WKFRESULT_IDSTEP); }
 public void setIDSTEP(IDVariant NewValue) { ChangePropDirect(WKFRESULT_IDSTEP, NewValue, false); }
 public IDVariant getIDTEMPLEVENT() { return GetPropDirect(WKFRESULT_IDTEMPLEVENT); }
 public void setIDTEMPLEVENT(IDVariant NewValue) { ChangePropDirect(WKFRESULT_IDTEMPLEVENT, NewValue, false); }
 public IDVariant getHASCDATA() { return GetPropDirect(WKFRESULT_HASCDATA); }
 public void setHASCDATA(IDVariant NewValue) { ChangePropDirect(WKFRESULT_HASCDATA, NewValue, false); }
 /**
  * Starts empty; LoadCdataWkfResult replaces the whole collection rather than filling this one.
  */
 public IDCollection CDAWKFRESLIN = new IDCollection();
 /**
  * Other property 2; SetOtherPropByIndex casts the incoming value to WkfResult.
  */
 public WkfResult WKFRESULT = null;
  public static void ImdbInit(IMDBObj IMDB)
   {
   }

  public WkfResult() { }
  /**
   * With a null entry point SetMainFrm is skipped, so aVars stays unallocated until a later
   * SetMainFrm call.
   */
  public WkfResult(MyWebEntryPoint w, IMDBObj imdb)
   {
    if (w != null)
     SetMainFrm(w,imdb);
   }

// ------------------------------------------------- management of links --------------------------------------------------------
  public void SetMainFrm(Object mainfrm, Object imdb)
   {
    // True only for a non-null incoming IMDB that is either the first one or larger; with a held
    // DBSize of 3, an incoming 5 gives true and an incoming 3 gives false.
    boolean IMDBChanged = imdb != null && (IMDB == null ||
                                           ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
    if (MainFrm == null || IMDBChanged)
     {
      // The first entry point is kept; later calls can only swap the IMDB.
      if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
      IMDB = (IMDBObj)imdb;
      // The property array and the MyMDOInit initialisation happen once, on the first wiring.
      if (aVars == null)
       {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
       }
      DOMDObj MD = GetMD();
      // Pushes the same entry point and IMDB into every collection, here only CDAWKFRESLIN, before
      // the base class gets them.
      for (int i = 1; i <= MD.GetNumColl(); i++)
       {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
       }
      super.SetMainFrm(mainfrm, imdb);
     }
   }

  public Object GetMainFrm() { return MainFrm; }
  /**
   * Returns null until an entry point is attached.
   */
  public IDDocHelper GetDocHelper()
   {
    if (MainFrm != null)
     return MainFrm.DocHelper;
    return null;
   }
 public Object GetIMDB() { return IMDB; }
// ------------------------------------------------- end of management of links -------------------------------------------------

// --------------------------------------------- default implementations for events ---------------------------------------------
 public void RefreshUI()
  {
   if (MainFrm != null)
     MainFrm.set_RefreshUI(true);
  }

 public LinkedList GetModifiedList()
  {
   if (MainFrm != null)
    return MainFrm.DOModifiedList;
   return null;
  }

 public HashMap GetSchemaCache()
  {
   if (MainFrm != null)
    return MainFrm.SchemaCache;
   return null;
  }

 /**
  * Open selects DBO() over GetDB(); any exception, a missing entry point included, falls back to
  * the base class connection.
  */
 public IDConnection GetDBObj(boolean Open)
  {
   try
    {
     return (Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB());
    }
   catch (Exception e) { return super.GetDBObj(Open); }
  }
// ------------------------------------------- end of default implementations for events ----------------------------------------


// ---------------------------------------------------------------------------------------------------------------------------
// MetaData DOMDObj
// ---------------------------------------------------------------------------------------------------------------------------
 private static DOMDObj MDOWkfResult;
 /**
  * Builds the shared metadata on the first call and returns the cached object afterwards;
  * synchronized so that concurrent first calls build it only once.
  */
 public static synchronized DOMDObj GetDOMD_WkfResult()
  {
   if (MDOWkfResult != null) return MDOWkfResult;
   MDOWkfResult = new DOMDObj();
   MDOWkfResult.ObjTag = "WkfResult";
   MDOWkfResult.ObjGUID = "C3A7625A-BAC5-401C-9CA3-B1BE47E0E66A";
   MDOWkfResult.UIName = "Wkf Result";
   MDOWkfResult.Services = 0;
   MDOWkfResult.BaseProps = 0;
   MDOWkfResult.BaseOtherProps = 0;
   MDOWkfResult.BaseColls = 0;
   MDOWkfResult.DBCode = "WKF_RESULTS";
   MDOWkfResult.DBSchema = "QassenzeUnitTests..";
   MDOWkfResult.SequenceCode = "WKF_RESULTS_$F";
   MDOWkfResult.DBType = 256;
   MDOWkfResult.AddQuery("51B25AEF-E5CD-4B8C-A359-483F7426032B","WKFRESULTS_PK","select 1 from WKF_RESULTS where ID_RESULT=~~IDRESULT~~", "~~!IDRESULT~~=~~IDRESULT~~", 1);
   MDOWkfResult.AddQuery("67CD205A-A0BD-43A9-9947-76D270591CC0","WKFRESULTS_FK_WKF_RESULTS_EVA_TEMPL_TESTATA","select 1 from EVA_TEMPL_TESTATA where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "Modello Evento§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 3);
   MDOWkfResult.AddQuery("897E225C-62B0-4299-9A7A-0D5CC493D9DD","CDATAWKFRESULT_FK_CDATA_WKF_RESULT_WKF_RESULTS","select 1 from CDATA_WKF_RESULT where ID_RESULT=~~IDRESULT~~", "Cdata Wkf Result Link§~~!IDRESULT~~=~~IDRESULT~~", 4);
   MDOWkfResult.AddQuery("464E7A69-0C46-4191-AFF6-084008C051EC","Disposizioni_FK_EVA_ATTIVITA_WKF_RESULTS","select 1 from EVA_ATTIVITA where ID_RESULT=~~IDRESULT~~", "Disposizione§~~!IDRESULT~~=~~IDRESULT~~", 4);
   // Five scalar properties and two other properties; they are filled out of order below, with
   // scalar 5 set between other properties 1 and 2.
   MDOWkfResult.SetNumProp(5); MDOWkfResult.SetNumOtherProp(2);

   DOMDProp MDP = new DOMDProp(); MDOWkfResult.SetProp(1, MDP);
   MDP.Index = 1;
   MDP.ObjTag = "IDRESULT";
   MDP.Name = "IDRESULT";
   MDP.UIName = "ID RESULT";
   MDP.GUID = "CB924DE7-7147-48C6-89E8-F2B7516E27F7";
   MDP.Visible = true;
   MDP.DataType = 1;
   MDP.MaxLength = 10;
   MDP.vScale = 0;
   MDP.DBCode = "ID_RESULT";
   // The primary key; OnInit fills it from a sequence and get uses it to load.
   MDP.PK = true;
   MDP.Nullable = false;

   MDP = new DOMDProp(); MDOWkfResult.SetProp(2, MDP);
   MDP.Index = 2;
   MDP.ObjTag = "RESULTDESCRI";
   MDP.Name = "RESULTDESCRIPTION";
   MDP.UIName = "Descrizione Esito";
   MDP.GUID = "F10A295F-C6C1-473A-8F61-7BEF6A95158C";
   MDP.Visible = true;
   MDP.DataType = 5;
   MDP.MaxLength = 200;
   MDP.vScale = 0;
   MDP.DBCode = "RESULT_DESCRIPTION";
   // Marks the description as the column that describes a row.
   MDP.DescribeRow = true;

   MDP = new DOMDProp(); MDOWkfResult.SetProp(3, MDP);
   MDP.Index = 3;
   MDP.ObjTag = "IDSTEP";
   MDP.Name = "IDSTEP";
   MDP.UIName = "ID STEP";
   MDP.GUID = "5EAFBBF4-E0D2-4586-AC19-B79AAE3420CB";
   MDP.Visible = true;
   MDP.DataType = 1;
   MDP.MaxLength = 10;
   MDP.vScale = 0;
   MDP.DBCode = "ID_STEP";
   MDP.Nullable = false;

   MDP = new DOMDProp(); MDOWkfResult.SetProp(4, MDP);
   MDP.Index = 4;
   MDP.ObjTag = "IDTEMPLEVENT";
   MDP.Name = "IDTEMPLATEEVENTO";
   MDP.UIName = "ID TEMPLATE EVENTO";
   MDP.GUID = "5B523A45-8F52-4A4A-BC5F-D52A151EA451";
   MDP.Visible = true;
   MDP.DataType = 1;
   MDP.MaxLength = 10;
   MDP.vScale = 0;
   // Links IDTEMPLEVENT to a ModelloEvento document by pairing that document's
   // MODELLEVENTO_IDTEMPLEVENT with this class's index, at link slot 0.
   DOMDLinkedDoc DOC = new DOMDLinkedDoc("ModelloEvento", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_WKF_RESULTS_EVA_TEMPL_TESTATA");
    DOC.SetLinkedProp(0, ModelloEvento.MODELLEVENTO_IDTEMPLEVENT, WKFRESULT_IDTEMPLEVENT);
   MDP.DBCode = "ID_TEMPLATE_EVENTO";
   MDP.FK = true;
   MDP.Nullable = false;

   MDP = new DOMDProp(); MDOWkfResult.SetOtherProp(1, MDP);
   MDP.Index = 1;
   MDP.ObjTag = "CDAWKFRESLIN";
   MDP.Name = "CdataWkfResultLinks";
   MDP.UIName = "Cdata Wkf Result Links";
   MDP.GUID = "51E94C74-CC2A-4CDA-A32E-48397F6386A7";
   MDP.Visible = true;
   MDP.DataType = 13;
   MDP.DataTypeName = "IDCollection";
   MDP.ChildrenName = "CdataWkfResultLink";
   MDP.MaxLength = 9;
   MDP.vScale = 0;
   MDP = new DOMDProp(); MDOWkfResult.SetProp(5, MDP);
   MDP.Index = 5;
   MDP.ObjTag = "HASCDATA";
   MDP.Name = "HasCdata";
   MDP.UIName = "dati personalizzati";
   MDP.GUID = "0D9798B1-1194-4CCB-B55F-8488C5C09650";
   MDP.Visible = true;
   // Value pairs true/-1 and false/0, the two values computeAdditionalProperties writes.
   MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
   MDP.DataType = 11;
   MDP.MaxLength = 9;
   MDP.vScale = 0;
   MDP = new DOMDProp(); MDOWkfResult.SetOtherProp(2, MDP);
   MDP.Index = 2;
   MDP.ObjTag = "WKFRESULT";
   MDP.Name = "WKFResult";
   MDP.UIName = "WKF Result";
   MDP.GUID = "4F13C1AD-A9DC-4DFF-BEE8-187239DAC3A8";
   MDP.DataType = 13;
   MDP.DataTypeName = "WkfResult";
   MDP.MaxLength = 10;
   MDP.vScale = 0;
   // The single collection, joined to the parent by IDRESULT on both the key and the foreign-key
   // side.
   MDOWkfResult.SetNumColl(1);

   DOMDColl MDC = new DOMDColl();
    MDOWkfResult.SetColl(1, MDC);
    MDC.Index = 1;
    MDC.Name = "CdataWkfResultLinks";
    MDC.ChildrenName = "CdataWkfResultLink";
    MDC.Visible = true;

    MDC.PKColl.add("IDRESULT");
    MDC.FKColl.add("IDRESULT");

   return MDOWkfResult;
  }

 /**
  * Runs IOTConnector.InitMetadata against the current entry point on every call, while the
  * metadata object itself stays shared.
  */
 public DOMDObj GetMD()
  {
   DOMDObj md = GetDOMD_WkfResult();
   IOTConnector.InitMetadata(GetMainFrm(), md);
   return md;
  }

 /**
  * Logs and returns null when MyMDOInit cannot supply metadata for the class name.
  */
 public DOMDObj GetMD(String ClassName)
  {
   try
    { return MyMDOInit.GetMetaData(ClassName); }
   catch (Exception e)
    {
     System.err.println("[WkfResult.GetMD] Exception while computing MetaData: " +e);
     return null;
    }
  }

 /**
  * Tries MyMDOInit first and then the application; if both give null, calling SetMainFrm throws,
  * and the catch logs it and returns null.
  */
 public IDDocument CreateDocument(String ClassName)
  {
   try
    {
     IDDocument d = MyMDOInit.CreateDocument(ClassName);
     if (d == null)
      {
       if (MainFrm != null) // fall back to the application to create the document
        d = MainFrm.CreateDocument(ClassName);
      }
     d.SetMainFrm(MainFrm, IMDB);
     return d;
    }
   catch (Exception e)
    {
     System.err.println("[WkfResult.CreateDocument] Exception while creating document: " +e);
     return null;
    }
  }

 public void InitDefaults()
  {
   super.InitDefaults();
  }

 /**
  * Defaults are set before MDOInit.Init runs.
  */
 public void Init() throws Exception
  {
   InitDefaults();
   MDOInit.Init(this);
  }

 /**
  * Indexes outside 1..5 go to the base class.
  */
 public void SetPropByIndex(int Idx, IDVariant NewValue)
  {
   if (Idx == WKFRESULT_IDRESULT)
    setIDRESULT(NewValue);
   else if (Idx == WKFRESULT_RESULTDESCRI)
    setRESULTDESCRI(NewValue);
   else if (Idx == WKFRESULT_IDSTEP)
    setIDSTEP(NewValue);
   else if (Idx == WKFRESULT_IDTEMPLEVENT)
    setIDTEMPLEVENT(NewValue);
   else if (Idx == WKFRESULT_HASCDATA)
    setHASCDATA(NewValue);
   else
    super.SetPropByIndex(Idx, NewValue);
  }

 public Object GetOtherPropByIndex(int Idx)
  {
   switch (Idx)
    {
     case 1: return CDAWKFRESLIN;
     case 2: return WKFRESULT;
    }
   return super.GetOtherPropByIndex(Idx);
  }

 /**
  * The field is assigned and the base class is then called for every index, known or not; a value
  * of the wrong type throws ClassCastException.
  */
 public void SetOtherPropByIndex(int Idx, Object NewValue)
  {
   switch (Idx)
    {
     case 1: CDAWKFRESLIN = (IDCollection)NewValue; break;
     case 2: WKFRESULT = (WkfResult)NewValue; break;
    }
   super.SetOtherPropByIndex(Idx, NewValue);
  }

 public IDCollection GetCollByIndex(int Idx)
  {
   if (Idx == BASE_COLLS + 1)
    return CDAWKFRESLIN;
   return super.GetCollByIndex(Idx);
  }

 /**
  * No master query is added for this document.
  */
 public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
  {
  }

 public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
  {
   String[] SqlText = new String[6];
   // Every slot of the freshly created array is null at this point, so this branch runs and the
   // base class builds the statement.
   if (SqlText[0] == null)
    {
     super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
     return;
    }
   StringBuffer SQL = new StringBuffer();
   for (int i = 0; i < 6; i++)
    if (SqlText[i] != null)
     {
      SQL.append(SqlText[i]);
      if (i == 2)
       {
        IDVariant AddWC = new IDVariant();
        DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
        if (AddWC.stringValue().length() > 0)
         {
          if (SqlText[i].length() == 0) SQL.append(" where ");
          else SQL.append(" and ");
          SQL.append(AddWC);
         }
       }
     }
   SQLStmt.set(new IDVariant(SQL.toString()));
  }

 /**
  * Validation is left entirely to MDOInit.
  */
 public void InternalValidate(int Reason, IDVariant bError)
  {
         MDOInit.InternalValidate(this, Reason, bError);
  }

 /**
  * Returns an empty expression for every property index.
  */
 public String GetDBExpr(int PropIdx)
  {
   return "";
  }

         public static WkfResult CreateWkfResult() { return CreateWkfResult(null, null); }
         public static WkfResult CreateWkfResult(Object mainfrm, Object imdb) { return CreateWkfResult(mainfrm, imdb, null); }
         /**
          * With no ClassName set, a plain WkfResult is created; otherwise the application or a
          * component builds the registered class, and the result is null if no entry point is
          * available.
          */
         public static WkfResult CreateWkfResult(Object mainfrm, Object imdb, Object mainfrmCF)
          {
           WkfResult newobj = null;
           if (ClassName == null)
            newobj = new WkfResult((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
           else
            {
             // mainfrmCF is used only when no entry point is given.
             if (mainfrm == null) mainfrm = mainfrmCF;
             if (mainfrm != null)
              {
               IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
               // A dotted name is split at its last dot, so "Comp.Sub.WkfX" looks up component
               // "Comp.Sub" and asks it for "WkfX".
               if (ClassName.lastIndexOf('.') == -1)
                newobj = (WkfResult)app.CreateDocument(ClassName);
               else
                {
                 String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                 WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                 if (cmp != null)
                  newobj = (WkfResult)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                 else
                  {
                   // An unknown component is reported to the application's message object, and
                   // null is returned.
                   app.getDTTObj().AddMsg(1, "", 191, "CreateWkfResult", "Can't find component " + CompNameSpace +
                                                                        " while handling WkfResult class factory");
                   app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                  }
                }
              }
            }
           return newobj;
          }
         /**
          * Redirects every later CreateWkfResult call to the named class.
          */
         public static synchronized void SetClassName(String cn)
          {
           ClassName = cn;
          }

         /**
          * Writes the concept onto the shared metadata, so the change affects all instances; each
          * property object is locked while it is written.
          */
         public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
          {
           DOMDObj MD = GetDOMD_WkfResult();
           DOMDProp MPR = MD.GetProp(PropIdx.intValue());
           synchronized (MPR)
            {
             MPR.Concept = Concept.stringValue();
            }
          }
        /**
         * OnShow may replace the form name taken from the metadata; an empty name means no form is
         * opened and null is returned.
         */
        public WebForm Show(int OpenAs)
         {
          DOMDObj MD = GetMD();
          IDVariant ClassName = new IDVariant(MD.FormName);
          OnShow(ClassName);
          if (ClassName.stringValue().length() > 0)
           return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
          return null;
         }
        public static boolean IsMyInstance(Object obj) { return obj instanceof WkfResult; }
 /**
  * With FullName false, "ValleRio.WkfResult" becomes "WkfResult"; a class without a package keeps
  * its full name.
  */
 public static String GetClassName(boolean FullName)
  {
   return (FullName ? WkfResult.class.getName() : (Glb.ClassWithPackage(WkfResult.class) ? WkfResult.class.getName().substring(WkfResult.class.getPackage().getName().length() + 1) : WkfResult.class.getName()));
  }
/**
 * Forwards to the application's DocHelper only when one exists.
 */
public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
 {
  if (MainFrm.DocHelper != null) MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
 }

public void OnGetNamedPropertyDefinition(IDVariant PropertyName, com.progamma.doc.DOMDProp PropertyDefinition)
 {
  if (MainFrm.DocHelper != null) MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
 }

/**
 * Gives a new document its ID from the WKFN_ID_RESULT sequence; if this fails, the error is
 * reported and IDRESULT keeps its prior value.
 */
public void OnInit()
 {
  StringBuffer Statement = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try
   {
    // OnInit Logic Begin
     TransCount = 0;
     setIDRESULT(Sequence.getNextSequence(new IDVariant("WKFN_ID_RESULT"), new IDVariant(-1L), MainFrm, IMDB));
    // OnInit Logic End

   } // end Try
  catch (Exception _e) { MainFrm.ErrObj.ProcError("WkfResult", "OnInit", _e); }
 }

/**
 * Fills a lookup list only for a WkfFlow caller, using the flow's parent Diagram; Skip and Cancel
 * are set to -1 up front in both cases.
 */
public void OnGetLKE(IDCachedRowSet RecordSet, IDVariant Level, IDVariant NullValue, IDVariant Skip, IDVariant Cancel, IDDocument CallerDocument)
 {
  StringBuffer Statement = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try
   {

    TransCount = 0;
    Skip.set(new IDVariant(-1L)); Cancel.set(new IDVariant(-1L)); 

// Errors here, such as a parent that is not a Diagram, are reported under the name
// OnGetSmartLookup.
if ( WkfFlow.IsMyInstance(CallerDocument) ) 
{
 
    WkfFlow v_WF = null; v_WF = (WkfFlow) CallerDocument; 
 
    Diagram D = null; D = (Diagram) v_WF.Parent(); 

    IDCachedRowSet v_RESULTRECORD = null; v_RESULTRECORD = getRecordset (v_WF , D); 
    RecordSet.CopyFrom(v_RESULTRECORD); 

} else { Cancel.set(new IDVariant(-1L)); }


   } // end Try
  catch (Exception _e) { MainFrm.ErrObj.ProcError("WkfResult", "OnGetSmartLookup", _e); }
 }


/**
 * Recomputes the links and HASCDATA after a load, then calls SetOriginal so that it sees those
 * values.
 */
public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections)
 {
  StringBuffer Statement = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try
   {

    TransCount = 0;
    computeAdditionalProperties(); 

    SetOriginal(); 

   } // end Try
  catch (Exception _e) { MainFrm.ErrObj.ProcError("WkfResult", "AfterLoad", _e); }
 }


/**
 * A description equal to the empty string flags Error and attaches a property message;
 * SetUIModified runs whether or not validation failed.
 */
public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip)
 {
  StringBuffer Statement = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try
   {

    TransCount = 0;
if ( getRESULTDESCRI().equals(new IDVariant(""), true) ) 
{
 
    Error.set(new IDVariant(-1L));
    SetPropError(new IDVariant(WKFRESULT_RESULTDESCRI).intValue(), new IDVariant("La descrizione dell'esito non può essere vuota.").stringValue());
 
    
}


    SetUIModified(); 

   } // end Try
  catch (Exception _e) { MainFrm.ErrObj.ProcError("WkfResult", "OnValidate", _e); }
 }


/**
 * Unlike the other handlers, this one rethrows errors as RuntimeException, so a failure propagates
 * to the save.
 */
public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase)
 {
  StringBuffer Statement = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try
   {

    TransCount = 0;
// In phase 0 of saving a deleted result, every link row is marked deleted as well, so the children
// go with the parent.
if ( Phase.equals(new IDVariant(0L), true) && Deleted() ) 
{
 
  
    for (ListIterator L4 = (CDAWKFRESLIN.GetLoopCollection()).listIterator(); L4.hasNext(); )
     {
      CdataWkfResultLink C4_CDAWKFRESLIN = (CdataWkfResultLink)L4.next();
      C4_CDAWKFRESLIN.set_Deleted(new IDVariant(-1L).booleanValue()); 
     } // for (ListIterator L4 = (CDAWKFRESLIN.GetLoopCollection()).listIterator(); L4.hasNext(); )
 
    
}


   } // end Try
  catch (Exception _e) { throw new RuntimeException("BeforeSave - " + _e.getMessage(), _e); }
 }


/**
 * Builds an unsaved result for a step: Init runs first, then the template event and step IDs are
 * copied and the description is wrapped in a new variant. It returns null on any error.
 */
public static WkfResult create(WkfStep step, IDVariant description, MyWebEntryPoint MainFrm, IMDBObj IMDB)
 {
  StringBuffer Statement = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try
   {

    TransCount = 0;

    WkfResult v_RESULT = null; v_RESULT = new WkfResult (MainFrm, IMDB); 
    v_RESULT.Init(); 
    v_RESULT.setIDTEMPLEVENT(step.getIDTEMPLEVENT()); 
    v_RESULT.setIDSTEP(step.getIDSTEP()); 
    v_RESULT.setRESULTDESCRI(new IDVariant(description)); 

    // A new result's links load only if IDRESULT is already above 0.
    v_RESULT.computeAdditionalProperties(); 
    return v_RESULT; 

   } // end Try
  catch (Exception _e) { MainFrm.ErrObj.ProcError("WkfResult", "create", _e); return null; }
 }


/**
 * Returns 0 on success and -1 after reporting an error. HASCDATA is reset to 0 and becomes -1 only
 * when at least one link is loaded; three links give -1 and none give 0.
 */
public int computeAdditionalProperties()
 {
  StringBuffer Statement = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try
   {

    TransCount = 0;

if ( getIDRESULT().compareTo(new IDVariant(0L), true) > 0 ) 
{
 
    LoadCdataWkfResult (getIDRESULT()); 

    
}


    setHASCDATA(new IDVariant(0L)); 
if ( CDAWKFRESLIN != null && new IDVariant(CDAWKFRESLIN.Count()).compareTo(new IDVariant(0L), true) > 0 ) 
{
 
    setHASCDATA(new IDVariant(-1L)); 

    
}


    return 0; 

   } // end Try
  catch (Exception _e) { MainFrm.ErrObj.ProcError("WkfResult", "computeAdditionalProperties", _e); return -1; }
 }


/**
 * A null or zero ID yields an empty collection without a query. Otherwise all CDATA_WKF_RESULT
 * rows for the ID are read, with columns aliased to the link document's property names, and loaded
 * into a new collection that replaces CDAWKFRESLIN. It returns 0, or -1 after an error.
 */
public int LoadCdataWkfResult(IDVariant idresult)
 {
  StringBuffer Statement = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try
   {

    TransCount = 0;

if ( IDL.IsNull(idresult) || idresult.equals(new IDVariant(0L), true) ) 
{
 
    CDAWKFRESLIN = new IDCollection(); 

    return 0; 

    
}


    IDCollection v_CDATA = new IDCollection(); v_CDATA.Clear (); 
    v_CDATA.ClearSort (); 

    Statement = new StringBuffer();
    Statement.append("select "); 
    Statement.append("  A.ID_RESULT_CD" + " as " + "IDRESULTCD" + ", "); 
    Statement.append("  A.ID_RESULT" + " as " + "IDRESULT" + ", "); 
    Statement.append("  A.ID_CDATA_FLD" + " as " + "IDCDATAFLD" + ", "); 
    Statement.append("  A.OBBLIGATORIO" + " as " + "OBBLIGATORIO" + ", "); 
    Statement.append("  A.ISREADONLY" + " as " + "ISREADONLY" + " "); 
    Statement.append("from "); 
    Statement.append("  CDATA_WKF_RESULT" + " A "); 
    Statement.append("where (A." + "ID_RESULT" + " = " + IDL.CSql(idresult, 1, MainFrm.QualibusDBObject.DBO()) + ") "); 

    IDCachedRowSet _rs = MainFrm.QualibusDBObject.DBO().OpenRS(Statement);
    if (!_rs.EOF()) _rs.MoveNext();
    // A throwaway link document serves as the template that turns recordset rows into collection
    // items.
    CdataWkfResultLink _doc = new CdataWkfResultLink (MainFrm, IMDB); _doc.LoadCollectionRS(v_CDATA,_rs,0);
    CDAWKFRESLIN = v_CDATA; 

    return 0; 

   } // end Try
  catch (Exception _e) { MainFrm.ErrObj.ProcError("WkfResult", "LoadCdataWkfResult", _e); return -1; }
 }


/**
 * Loads a result by ID; if LoadFromDB throws, it returns null and records a "not found" message
 * with code 999 instead of propagating.
 */
public static WkfResult get(IDVariant idWkfResult, MyWebEntryPoint MainFrm, IMDBObj IMDB)
 {
  StringBuffer Statement = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try
   {

    TransCount = 0;

    WkfResult v_RESULT = null; v_RESULT = new WkfResult (MainFrm, IMDB); 
    v_RESULT.setIDRESULT(new IDVariant(idWkfResult)); 

    try
     { v_RESULT.LoadFromDB(); }
    catch (Exception e3)
     {
      v_RESULT = (WkfResult) null; 
      MainFrm.DTTObj.Add(new IDVariant("WkfResult not found in db").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
     }

    return v_RESULT; 

   } // end Try
  catch (Exception _e) { MainFrm.ErrObj.ProcError("WkfResult", "get", _e); return null; }
 }


/**
 * Builds the lookup rows for a flow: a two-column IDRESULT/RESULTDESCRI recordset listing results
 * of the flow's step that the Diagram reports as not yet assigned. It returns null only after an
 * error.
 */
public IDCachedRowSet getRecordset(WkfFlow flow, Diagram parentDiagram)
 {
  StringBuffer Statement = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try
   {

    TransCount = 0;

    IDCachedRowSet v_RESULTRECORD = null; v_RESULTRECORD = new IDCachedRowSet(); 


// A flow whose IDFLOW is not above 0 gets a message and an empty recordset with no metadata.
if ( flow.getIDFLOW().compareTo(new IDVariant(0L), true) > 0 ) 
{
 
    WkfStep v_WS = null; v_WS = parentDiagram.getStepFromDiagram(flow.getIDSTEP()); 

    IDCollection v_NOTASSREOFST = null; v_NOTASSREOFST = parentDiagram.getNonAssignedResultsOfStep(v_WS, null); 


    RowSetMetaDataImpl v_RMD = null; v_RMD = new RowSetMetaDataImpl(); 
    v_RMD.setColumnCount(new IDVariant(2L).intValue()); 
    v_RMD.setColumnName(new IDVariant(1L).intValue(), new IDVariant("IDRESULT").stringValue()); 
    v_RMD.setColumnLabel(new IDVariant(1L).intValue(), new IDVariant("IDRESULT").stringValue()); 
    v_RMD.setColumnName(new IDVariant(2L).intValue(), new IDVariant("RESULTDESCRI").stringValue()); 
    v_RMD.setColumnLabel(new IDVariant(2L).intValue(), new IDVariant("RESULTDESCRI").stringValue()); 


    // Both columns take data type 5, the description's type, so the ID is written as text through
    // IDL.ToString below.
    v_RMD.setColumnType(new IDVariant(1L).intValue(), IDL.DT2Type(new IDVariant(5L).intValue())); 
    v_RMD.setColumnType(new IDVariant(2L).intValue(), IDL.DT2Type(new IDVariant(5L).intValue())); 


    v_RESULTRECORD.setMetaData(v_RMD); 



    for (ListIterator L3 = (v_NOTASSREOFST.GetLoopCollection()).listIterator(); L3.hasNext(); )
     {
      WkfResult C3_COLL = (WkfResult)L3.next();
      Tools.addRowToRecordset(v_RESULTRECORD, IDL.ToString(C3_COLL.getIDRESULT()), C3_COLL.getRESULTDESCRI(), MainFrm, IMDB); 
     } // for (ListIterator L3 = (v_NOTASSREOFST.GetLoopCollection()).listIterator(); L3.hasNext(); )
    
}
 else
{
 
    MainFrm.DTTObj.Add(new IDVariant("Flow si null.").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
 
    
}


    return v_RESULTRECORD; 

   } // end Try
  catch (Exception _e) { MainFrm.ErrObj.ProcError("WkfResult", "getRecordset", _e); return null; }
 }


}
