/*
 * Represents one row of table CDATA_DATE_VALUES: a date value stored for a custom field
 * (IDCDATAFLD) of a module record (IDMODULRECID). Each property lives in an indexed slot that the
 * typed getters and setters read and write. The static metadata built by
 * GetDOMD_MainModuleCDDateValue describes those slots, their columns and their checking queries,
 * and is shared by all instances. SetMainFrm must run before the slots are used, because it
 * allocates the value array and links the object to the main frame and in-memory database.
 * getValue and setValue convert between the stored date and user-facing text, and
 * GetConcreteInstance locates the stored row for a field and record pair.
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

public class MainModuleCDDateValue extends MainModuleCDValue
{
   /**
    * Set only while still null, so later SetMainFrm calls keep the first frame even when they pass
    * a different one.
    */
   private MyWebEntryPoint MainFrm;
   /**
    * Replaced whenever SetMainFrm receives a larger in-memory database, measured by DBSize.
    */
   private IMDBObj IMDB;
   /**
    * When non-null, the CreateMainModuleCDDateValue factory builds the object through the
    * application or a component instead of calling the constructor; SetClassName assigns it.
    */
   private static String ClassName = null;
   /**
    * Slot indexes 1 to 5 are shared by the accessors, SetPropByIndex and the MD.SetProp calls in
    * the metadata builder, so each number must match its SetProp position.
    */
   public static int MAIMODCDDAVA_IDCDATADATE = 1;
   public static int MAIMODCDDAVA_IDCDATAFLD = 2;
   public static int MAIMODCDDAVA_IDMODULRECID = 3;
   public static int MAIMODCDDAVA_VALUE = 4;
   public static int MAIMODCDDAVA_ISMODELLO = 5;
   /**
    * Together with BASE_VARS this sizes the value array in SetMainFrm, so it must be at least the
    * highest property index.
    */
   public static int MAX_VARS = 5;
   public static int BASE_VARS = 0;
   public static int BASE_COLLS = 0;

   /**
    * Each getter and setter pair reads or writes its slot by index through GetPropDirect and
    * ChangePropDirect, and every setter here passes false as the third argument.
    */
   public IDVariant getIDCDATADATE()
   {
      return GetPropDirect(MAIMODCDDAVA_IDCDATADATE);
   }
   public void setIDCDATADATE(IDVariant NewValue)
   {
      ChangePropDirect(MAIMODCDDAVA_IDCDATADATE,NewValue,false);
   }
   public IDVariant getIDCDATAFLD()
   {
      return GetPropDirect(MAIMODCDDAVA_IDCDATAFLD);
   }
   public void setIDCDATAFLD(IDVariant NewValue)
   {
      ChangePropDirect(MAIMODCDDAVA_IDCDATAFLD,NewValue,false);
   }
   public IDVariant getIDMODULRECID()
   {
      return GetPropDirect(MAIMODCDDAVA_IDMODULRECID);
   }
   public void setIDMODULRECID(IDVariant NewValue)
   {
      ChangePropDirect(MAIMODCDDAVA_IDMODULRECID,NewValue,false);
   }
   public IDVariant getVALUE()
   {
      return GetPropDirect(MAIMODCDDAVA_VALUE);
   }
   public void setVALUE(IDVariant NewValue)
   {
      ChangePropDirect(MAIMODCDDAVA_VALUE,NewValue,false);
   }
   public IDVariant getISMODELLO()
   {
      return GetPropDirect(MAIMODCDDAVA_ISMODELLO);
   }
   public void setISMODELLO(IDVariant NewValue)
   {
      ChangePropDirect(MAIMODCDDAVA_ISMODELLO,NewValue,false);
   }

   public static void ImdbInit(IMDBObj IMDB)
   {
   }

   public MainModuleCDDateValue()
   {
      super();
   }

   /**
    * With a null frame nothing is wired, and SetMainFrm must be called before any slot is read or
    * written.
    */
   public MainModuleCDDateValue(MyWebEntryPoint w, IMDBObj imdb)
   {
      super();
      if (w != null)
         SetMainFrm(w,imdb);
   }

   public void SetMainFrm(Object mainfrm, Object imdb)
   {
      boolean IMDBChanged = false;
      // The database counts as changed only when the new one is non-null and either none is held
      // yet or the new one is larger; for example, with a held DBSize of 10, a new size of 12
      // triggers rewiring while 8 does not.
      IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
      if (MainFrm == null || IMDBChanged)
      {
         if (MainFrm == null)
            MainFrm = (MyWebEntryPoint) mainfrm;
         IMDB = (IMDBObj) imdb;
         // The array and the MyMDOInit.Initialize call happen only once, on the first wiring, so
         // repeated calls do not reset property values.
         if (aVars == null)
         {
            aVars = new IDVariant[MAX_VARS + BASE_VARS];
            MyMDOInit.Initialize(this);
         }
         IDCollection c;
         DOMDObj MD;
         MD = GetMD();
         // Collection indexes start at 1; this class's metadata declares zero collections with
         // SetNumColl(0).
         for (int i = 1; i <= MD.GetNumColl(); i++)
         {
            c = GetCollByIndex(i);
            c.set_MainFrm(MainFrm);
            c.set_imdb(imdb);
         }
         // Runs after this class has stored its own frame and database, so the base class sees an
         // already-wired object.
         super.SetMainFrm(mainfrm,imdb);
      }
   }

   public Object GetMainFrm()
   {
      return(MainFrm);
   }

   public IDDocHelper GetDocHelper()
   {
      if (MainFrm != null)
         return(MainFrm.DocHelper);
      else
         return(null);
   }

   public Object GetIMDB()
   {
      return(IMDB);
   }

   public void RefreshUI()
   {
      if (MainFrm != null)
         MainFrm.set_RefreshUI(true);
   }

   public LinkedList GetModifiedList()
   {
      if (MainFrm != null)
         return(MainFrm.DOModifiedList);
      else
         return(null);
   }

   public HashMap GetSchemaCache()
   {
      if (MainFrm != null)
         return(MainFrm.SchemaCache);
      else
         return(null);
   }

   public IDConnection GetDBObj(boolean Open)
   {
      try
      {
         // Open chooses between DBO() and GetDB(); any exception, including one caused by MainFrm
         // being null, falls back to the base class connection.
         return(Open?MainFrm.QualibusDBObject.DBO():MainFrm.QualibusDBObject.GetDB());
      }
      catch (Exception e)
      {
         return super.GetDBObj(Open);
      }
   }

   /**
    * Lazily built metadata shared by every instance; once set it is never rebuilt.
    */
   private static DOMDObj MDOMainModuleCDDateValue;

   /**
    * Synchronized, so concurrent first callers build the metadata only once; later calls return
    * the cached object.
    */
   public static synchronized DOMDObj GetDOMD_MainModuleCDDateValue()
   {
      DOMDObj MD;
      DOMDProp MDP;
      DOMDLinkedDoc DOC;
      if (MDOMainModuleCDDateValue != null)
         return(MDOMainModuleCDDateValue);
      MDOMainModuleCDDateValue = new DOMDObj();
      MD = MDOMainModuleCDDateValue;
      MD.ObjTag = "MainModuleCDDateValue";
      MD.ObjGUID = "9EACCDF8-081E-4F54-A781-91CF5A632258";
      MD.UIName = "Main Module CD Date Value";
      MD.Services = 0;
      MD.BaseProps = 0;
      MD.BaseOtherProps = 0;
      MD.BaseColls = 0;
      // If the base metadata lookup throws, BaseMD is left unassigned and the build continues.
      try
      {
         MD.BaseMD = MyMDOInit.GetMetaData("MainModuleCDValue");
      }
      catch (Exception e)
      {
      }
      MD.DBCode = "CDATA_DATE_VALUES";
      MD.DBSchema = "QassenzeUnitTests..";
      MD.SequenceCode = "CDATA_DATE_VALUES_ID_CDATA_DATE";
      MD.DBType = 256;
      // Registers two checking queries whose ~~NAME~~ placeholders name properties by tag: a
      // primary-key lookup on CDATA_DATE_VALUES and a foreign-key lookup on CDATA_FIELDS, passed
      // with 1 and 3 as their last arguments.
      MD.AddQuery("8567A696-206E-4B48-8656-3E1FCFB7B1D2","CDATADATEVALUES_PK","select 1 from CDATA_DATE_VALUES where ID_CDATA_DATE=~~IDCDATADATE~~",
         "~~!IDCDATADATE~~=~~IDCDATADATE~~",1);
      MD.AddQuery("D23F91D8-33ED-41B2-8498-2408E7890AD2","CDATADATEVALUES_FK_CDATA_DATE_VALUES_ID_CDATA_FLD","select 1 from CDATA_FIELDS where ID_CDATA_FLD=~~IDCDATAFLD~~",
         "Main Module Cdata Field Info\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~",3);
      // The five declared properties match MAX_VARS and the index constants.
      MD.SetNumProp(5);
      MD.SetNumOtherProp(0);
      MDP = new DOMDProp();
      MD.SetProp(1,MDP);
      MDP.Index = 1;
      MDP.ObjTag = "IDCDATADATE";
      MDP.Name = "IDCDATADATE";
      MDP.UIName = "ID CDATA DATE";
      MDP.GUID = "C2DC63FB-0ED9-46F2-B72A-624BC27FDA86";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      MDP.DBCode = "ID_CDATA_DATE";
      // The key column is also a counter, and SequenceCode above names its sequence.
      MDP.PK = true;
      MDP.Nullable = false;
      MDP.Counter = true;
      MDP = new DOMDProp();
      MD.SetProp(2,MDP);
      MDP.Index = 2;
      MDP.ObjTag = "IDCDATAFLD";
      MDP.Name = "IDCDATAFLD";
      MDP.UIName = "ID CDATA FLD";
      MDP.GUID = "12F31CCD-F090-43F0-8040-FAF6F239652C";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      // Links IDCDATAFLD to the IDCDATAFLD property of MainModuleDatoPersonalizzatoInfo under the
      // FK_CDATA_DATE_VALUES_ID_CDATA_FLD constraint name.
      DOC = new DOMDLinkedDoc("MainModuleDatoPersonalizzatoInfo",1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_CDATA_DATE_VALUES_ID_CDATA_FLD");
      DOC.SetLinkedProp(0,MainModuleDatoPersonalizzatoInfo.MAIMODDAPEIN_IDCDATAFLD,MAIMODCDDAVA_IDCDATAFLD);
      MDP.DBCode = "ID_CDATA_FLD";
      MDP.FK = true;
      MDP.Nullable = false;
      MDP = new DOMDProp();
      MD.SetProp(3,MDP);
      MDP.Index = 3;
      MDP.ObjTag = "IDMODULRECID";
      MDP.Name = "IDMODULERECID";
      MDP.UIName = "ID MODULE REC ID";
      MDP.GUID = "EE602FDA-1FA2-4206-87CD-1F8F44583210";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      MDP.DBCode = "ID_MODULE_REC_ID";
      MDP.Nullable = false;
      MDP = new DOMDProp();
      MD.SetProp(4,MDP);
      MDP.Index = 4;
      MDP.ObjTag = "VALUE";
      MDP.Name = "VALUE";
      MDP.UIName = "VALUE";
      MDP.GUID = "51CC6F20-0510-4A6A-8E9B-26778853BE36";
      MDP.Visible = true;
      MDP.DataType = 6;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      MDP.DBCode = "VALUE";
      MDP = new DOMDProp();
      MD.SetProp(5,MDP);
      MDP.Index = 5;
      MDP.ObjTag = "ISMODELLO";
      MDP.Name = "ISMODELLO";
      MDP.UIName = "ISMODELLO";
      MDP.GUID = "74AC77F8-4ACA-4992-8004-730ADA66BE9D";
      MDP.Visible = true;
      MDP.DataType = 12;
      MDP.MaxLength = 1;
      MDP.vScale = 0;
      MDP.DBCode = "ISMODELLO";
      MDP.Nullable = false;
      // The default for ISMODELLO is the "N" set by InitDefaults and OnInit.
      MDP.HasDefault = true;
      MD.SetNumColl(0);
      return(MD);
   }

   /**
    * Returns the shared cached metadata after IOTConnector.InitMetadata prepares it for the
    * current frame, which may be null when the object is unwired.
    */
   public DOMDObj GetMD()
   {
      DOMDObj md;
      md = GetDOMD_MainModuleCDDateValue();
      IOTConnector.InitMetadata(GetMainFrm(), md);
      return(md);
   }

   /**
    * On failure the error goes to standard error and null is returned, so callers must handle
    * null.
    */
   public DOMDObj GetMD(String ClassName)
   {
      try
      {
         return(MyMDOInit.GetMetaData(ClassName));
      }
      catch (Exception e)
      {
         System.err.println("[MainModuleCDDateValue.GetMD] Exception while computing MetaData: " + e);
         return(null);
      }
   }

   /**
    * Tries MyMDOInit first and the main frame second, then links the new document to this object's
    * frame and database; any exception gives null.
    */
   public IDDocument CreateDocument(String ClassName)
   {
      IDDocument d = null;
      try
      {
         d = MyMDOInit.CreateDocument(ClassName);
         if (d == null && MainFrm != null)
            d = MainFrm.CreateDocument(ClassName);
         d.SetMainFrm(MainFrm,IMDB);
         return(d);
      }
      catch (Exception e)
      {
         System.err.println("[MainModuleCDDateValue.CreateDocument] Exception while creating document: " + e);
         return(null);
      }
   }

   /**
    * Sets this class's default before the base defaults run.
    */
   public void InitDefaults()
   {
      this.setISMODELLO(new IDVariant("N"));
      super.InitDefaults();
   }

   /**
    * Defaults are applied before MDOInit.Init, so initialization sees ISMODELLO already set to
    * "N".
    */
   public void Init() throws Exception
   {
      InitDefaults();
      MDOInit.Init(this);
   }

   /**
    * Indexes not matched here, such as those of inherited properties, pass to the base class.
    */
   public void SetPropByIndex(int Idx, IDVariant NewValue)
   {
      if (Idx == MAIMODCDDAVA_IDCDATADATE)
         setIDCDATADATE(NewValue);
      else
         if (Idx == MAIMODCDDAVA_IDCDATAFLD)
         setIDCDATAFLD(NewValue);
      else
         if (Idx == MAIMODCDDAVA_IDMODULRECID)
         setIDMODULRECID(NewValue);
      else
         if (Idx == MAIMODCDDAVA_VALUE)
         setVALUE(NewValue);
      else
         if (Idx == MAIMODCDDAVA_ISMODELLO)
         setISMODELLO(NewValue);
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

   public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
   {
   }

   public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
   {
      int i;
      String[] SqlText = new String[6];
      StringBuffer SQL;
      if (SqlText[0] == null)
      {
         super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      }
      else
      {
         SQL = new StringBuffer();
         for (i = 0;i < 6;i++)
         {
            if (SqlText[i] != null)
            {
               SQL.append(SqlText[i]);
               // After the third fragment is appended, OnSQLQuery may return an extra condition,
               // joined with " where " when that fragment is empty and " and " otherwise.
               if (i == 2)
               {
                  IDVariant AddWC = new IDVariant();
                  DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
                  if (AddWC.stringValue().length() > 0)
                  {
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
   }

   public void InternalValidate(int Reason, IDVariant bError)
   {
      MDOInit.InternalValidate(this,Reason,bError);
   }

   public String GetDBExpr(int PropIdx)
   {
      return("");
   }

   static public MainModuleCDDateValue CreateMainModuleCDDateValue()
   {
      return(CreateMainModuleCDDateValue(null,null));
   }

   static public MainModuleCDDateValue CreateMainModuleCDDateValue(Object mainfrm, Object imdb)
   {
      return(CreateMainModuleCDDateValue(mainfrm,imdb,null));
   }

   /**
    * Example: a ClassName of "Comp.Doc" resolves component "Comp" and asks it for document "Doc",
    * while a name without a dot goes straight to the application. A missing component logs a
    * message and gives null, as does a null mainfrm and mainfrmCF.
    */
   static public MainModuleCDDateValue CreateMainModuleCDDateValue(Object mainfrm, Object imdb, Object mainfrmCF)
   {
      IWebEntryPoint app;
      MainModuleCDDateValue newobj = null;
      if (ClassName == null)
         newobj = new MainModuleCDDateValue((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
      else
      {
         if (mainfrm == null)
            mainfrm = mainfrmCF;
         if (mainfrm != null)
         {
            app = ((IWebEntryPoint)mainfrm).GetApplication();
            if (ClassName.lastIndexOf('.') == -1)
               newobj = (MainModuleCDDateValue)(app.CreateDocument(ClassName));
            else
            {
               String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
               WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
               if(cmp != null)
               {
                  newobj = (MainModuleCDDateValue)(cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1)));
               }
               else
               {
                  app.getDTTObj().AddMsg(1, "", 191, "CreateMainModuleCDDateValue", "Can't find component "+ CompNameSpace + " while handling MainModuleCDDateValue class factory");
                  app.getDTTObj().AddParameter("","","ClassName",ClassName);
               }
            }
         }
      }
      return(newobj);
   }

   /**
    * Changes the factory behaviour for every later CreateMainModuleCDDateValue call in the
    * process.
    */
   synchronized static public void SetClassName(String cn)
   {
      ClassName = cn;
   }

   /**
    * Writes into the shared static metadata, so the new Concept applies to every instance of this
    * class.
    */
   static public void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
   {
      DOMDObj MD;
      DOMDProp MPR;
      MD = GetDOMD_MainModuleCDDateValue();
      MPR = MD.GetProp(PropIdx.intValue());
      synchronized(MPR){ MPR.Concept = Concept.stringValue(); }
   }

   /**
    * OnShow receives the metadata form name and may replace it; an empty result opens nothing and
    * returns null.
    */
   public WebForm Show(int OpenAs)
   {
      DOMDObj MD = null;
      IDVariant ClassName = null;
      MD = GetMD();
      ClassName = new IDVariant(MD.FormName);
      OnShow(ClassName);
      if (ClassName.stringValue().length() > 0)
         return(WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this));
      else
         return(null );
   }

   static public boolean IsMyInstance(Object obj)
   {
      return obj instanceof MainModuleCDDateValue;
   }

   static public String GetClassName(boolean FullName)
   {
      // The short name drops the package and its dot, so "ValleRio.MainModuleCDDateValue" becomes
      // "MainModuleCDDateValue", but only when Glb.ClassWithPackage reports a package.
      return FullName ? MainModuleCDDateValue.class.getName() : Glb.ClassWithPackage(MainModuleCDDateValue.class) ? MainModuleCDDateValue.class.getName().substring(MainModuleCDDateValue.class.getPackage().getName().length() + 1) : MainModuleCDDateValue.class.getName();
   }

  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
  {
    super.AfterSQLQuery(SQLQuery,Type,RecordSet,Error);
  }

  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
  {
    super.OnGetNamedPropertyDefinition(PropertyName,PropertyDefinition);
  }

  /**
   * Repeats the "N" default for ISMODELLO; an exception is reported through MainFrm.ErrObj instead
   * of being thrown.
   */
  public void OnInit()
  {
    StringBuffer ___SqlStr;
    int TransCount;
    int ReturnStatus;
    ___SqlStr = new StringBuffer();
    TransCount = 0;
    ReturnStatus = 0;
    try
    {
      TransCount = 0;
      this.setISMODELLO(new IDVariant("N"));
    }
    catch(Exception _e)
    {
      TransCount = 0;
      MainFrm.ErrObj.ProcError("MainModuleCDDateValue", "OnInit", _e);
    }
     ___SqlStr = null;
  }

  /**
   * Formats the stored VALUE using the date format from UIParameters for this frame and database;
   * on any exception the error is reported and an empty IDVariant is returned.
   */
  public IDVariant getValue()
  {
    StringBuffer ___SqlStr;
    int TransCount;
    int ReturnStatus;
    ___SqlStr = new StringBuffer();
    TransCount = 0;
    ReturnStatus = 0;
    try
    {
      TransCount = 0;
      IDVariant v_DATEFORMSTRI = null;
      v_DATEFORMSTRI = UIParameters.getDateFormat(MainFrm,IMDB);
      IDVariant v_FORMATTEDATE = null;
      v_FORMATTEDATE = IDL.Format(this.getVALUE(),v_DATEFORMSTRI,MainFrm);
      return v_FORMATTEDATE;
    }
    catch(Exception _e)
    {
      TransCount = 0;
      MainFrm.ErrObj.ProcError("MainModuleCDDateValue", "getValue", _e);
       return new IDVariant();
    }
  }

  /**
   * Builds a probe object carrying only the field ID and the record ID, and lets
   * tryRetrievingInstance find the stored row; on any exception it reports the error and returns
   * null.
   */
  public static MainModuleCDValue GetConcreteInstance(IDVariant mainID, MainModuleDatoPersonalizzatoInfo cDataFieldInfo, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    StringBuffer ___SqlStr;
    int TransCount;
    int ReturnStatus;
    ___SqlStr = new StringBuffer();
    TransCount = 0;
    ReturnStatus = 0;
    try
    {
      TransCount = 0;
      MainModuleCDDateValue v_CDDV = null;
      v_CDDV = new MainModuleCDDateValue(MainFrm,IMDB);
      v_CDDV.setIDCDATAFLD(cDataFieldInfo.getIDCDATAFLD());
      v_CDDV.setIDMODULRECID(new IDVariant(mainID));
      return ( (MainModuleCDValue) v_CDDV ).tryRetrievingInstance();
    }
    catch(Exception _e)
    {
      TransCount = 0;
      MainFrm.ErrObj.ProcError("MainModuleCDDateValue", "GetConcreteInstance", _e);
       return null;
    }
  }

  /**
   * Returns 0 on success and -1 after reporting an error; an empty string or an empty variant
   * clears VALUE.
   */
  public int setValue(IDVariant value)
  {
    StringBuffer ___SqlStr;
    int TransCount;
    int ReturnStatus;
    ___SqlStr = new StringBuffer();
    TransCount = 0;
    ReturnStatus = 0;
    try
    {
      TransCount = 0;
      if (!value.equals(new IDVariant(""),true) && !value.equals(new IDVariant(),true))
      {
        IDVariant v_FORMATTED = null;
        // Formatted day-first whatever the user date format, so that the positional split below
        // lines up.
        v_FORMATTED = IDL.Format(value,new IDVariant("dd/mm/yyyy"),MainFrm);
        IDVariant v_DD = null;
        // In the ten-character day-first text, the first two characters are the day, the last
        // seven begin with the two month digits, and the last four are the year.
        v_DD = IDL.ToInteger(IDL.Left(v_FORMATTED,new IDVariant(2L)));
        IDVariant v_MM = null;
        v_MM = IDL.ToInteger(IDL.Left(IDL.Right(v_FORMATTED,new IDVariant(7L)),new IDVariant(2L)));
        IDVariant v_YYYY = null;
        v_YYYY = IDL.ToInteger(IDL.Right(v_FORMATTED,new IDVariant(4L)));
        // The value is rebuilt from year, month and day, so only the date part of the input is
        // kept.
        this.setVALUE(IDL.ToDate(v_YYYY,v_MM,v_DD));
      }
      else
      {
        this.setVALUE(new IDVariant());
      }
      return 0;
    }
    catch(Exception _e)
    {
      TransCount = 0;
      MainFrm.ErrObj.ProcError("MainModuleCDDateValue", "setValue", _e);
       return -1;
    }
  }

}
