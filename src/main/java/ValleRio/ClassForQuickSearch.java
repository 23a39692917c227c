/*
 * Defines a document with two properties, MainId and Description, whose values are held in the
 * aVars array and read and written by the CLAFORQUISEA_ index constants. Its metadata is built
 * once into a shared static DOMDObj. SetMainFrm binds the main frame and in-memory database,
 * allocates aVars and runs MyMDOInit; the helper getters return null until a main frame is bound.
 * The static CreateClassForQuickSearch factories either call the constructor directly or, once
 * SetClassName has stored a name, ask the application or a named component to create the document.
 * After each load, computeDescription adds a message through the main frame's DTTObj.
 */
package ValleRio;

import com.progamma.IDArray;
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

public class ClassForQuickSearch extends IDDocument
{

  /**
   * Assigned only once, on the first SetMainFrm call that takes effect; later calls leave it
   * unchanged.
   */
  private MyWebEntryPoint MainFrm = null;
  /**
   * Replaced whenever SetMainFrm receives a database whose DBSize is larger than the current
   * one's.
   */
  private IMDBObj IMDB = null;
  /**
   * When null, the factories call the constructor directly; when set by SetClassName, they create
   * the document by this name instead.
   */
  private static String ClassName = null;

  /**
   * Property indexes start at 1 and match the Index values given to the two DOMDProp entries in
   * GetDOMD_ClassForQuickSearch.
   */
  public static int CLAFORQUISEA_MAINID = 1;
  public static int CLAFORQUISEA_DESCRIPTION = 2;
  /**
   * Equals the number of properties, so aVars gets exactly one slot for each property index.
   */
  public static int MAX_VARS = 2;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  /**
   * Shared by all instances and built lazily, so SetPropertyConcept changes affect every document
   * of this class.
   */
  private static DOMDObj MDOClassForQuickSearch = null;

  public com.progamma.IDVariant getMAINID()
  {
    return GetPropDirect(CLAFORQUISEA_MAINID);
  }

  public void setMAINID(com.progamma.IDVariant NewValue)
  {
    ChangePropDirect(CLAFORQUISEA_MAINID, NewValue, false);
  }

  public com.progamma.IDVariant getDESCRIPTION()
  {
    return GetPropDirect(CLAFORQUISEA_DESCRIPTION);
  }

  public void setDESCRIPTION(com.progamma.IDVariant NewValue)
  {
    ChangePropDirect(CLAFORQUISEA_DESCRIPTION, NewValue, false);
  }

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public ClassForQuickSearch()
  {

  }

  /**
   * With a null main frame nothing is bound and aVars stays unallocated until SetMainFrm is
   * called.
   */
  public ClassForQuickSearch(MyWebEntryPoint w, IMDBObj imdb)
  {
    if (w != null)
      SetMainFrm(w, imdb);

  }

  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    // A later database replaces the current one only if it is larger, e.g. current DBSize 3 and
    // new DBSize 5 rebinds, while 5 then 3 leaves the first in place.
    boolean IMDBChanged = (imdb != null) && (
        (IMDB == null) ||
        (((IMDBObj)imdb).DBSize() > IMDB.DBSize()));

    if ( (MainFrm == null) || IMDBChanged)
    {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;

      IMDB = (IMDBObj) imdb;

      // Allocation and MyMDOInit.Initialize happen only on the first effective call, so values set
      // before a rebinding are kept.
      if (aVars == null)
      {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }

      DOMDObj MD = GetMD();
      // Collections are numbered from 1, and each is pointed at the same main frame and database
      // as the document.
      for (int i = 1; i <= MD.GetNumColl(); i++)
      {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }
      // The base class is updated last, after the local fields and collections already hold the
      // new references.
      super.SetMainFrm(mainfrm, imdb);
    }

  }

  public Object GetMainFrm()
  {
    return MainFrm;
  }

  public IDDocHelper GetDocHelper()
  {
    if (MainFrm != null)
      return MainFrm.DocHelper;
    return null;
  }

  public Object GetIMDB()
  {
    return IMDB;
  }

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

  public IDConnection GetDBObj(boolean Open)
  {
    return super.GetDBObj(Open);
  }

  /**
   * Synchronized so that concurrent first calls build the shared metadata only once; later calls
   * return the cached object.
   */
  public synchronized static DOMDObj GetDOMD_ClassForQuickSearch()
  {
    if (MDOClassForQuickSearch != null)
      return MDOClassForQuickSearch;

    MDOClassForQuickSearch = new DOMDObj();
    MDOClassForQuickSearch.ObjTag = "ClassForQuickSearch";
    MDOClassForQuickSearch.ObjGUID = "AA250D7F-1481-40CA-BDBC-D3183BF47526";
    MDOClassForQuickSearch.UIName = "Class For Quick Search";
    MDOClassForQuickSearch.Services = 0;
    MDOClassForQuickSearch.BaseProps = 0;
    MDOClassForQuickSearch.BaseOtherProps = 0;
    MDOClassForQuickSearch.BaseColls = 0;
    // The property count must match the two SetProp calls below and MAX_VARS.
    MDOClassForQuickSearch.SetNumProp(2);
    MDOClassForQuickSearch.SetNumOtherProp(0);

    DOMDProp MDP = new DOMDProp();
    MDOClassForQuickSearch.SetProp(1, MDP);
    MDP.Index = 1;
    MDP.ObjTag = "MAINID";
    MDP.Name = "MainId";
    MDP.UIName = "Main Id";
    MDP.GUID = "6BAA7A23-E094-4556-98DC-3184379D01AF";
    MDP.DataType = 1;
    // Description below allows 200 characters; MainId allows 9.
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOClassForQuickSearch.SetProp(2, MDP);
    MDP.Index = 2;
    MDP.ObjTag = "DESCRIPTION";
    MDP.Name = "Description";
    MDP.UIName = "Description";
    MDP.GUID = "60308A50-2578-4360-828C-C1E7BE0A2D61";
    MDP.DataType = 5;
    MDP.MaxLength = 200;
    MDP.vScale = 0;

    MDOClassForQuickSearch.SetNumColl(0);

    return MDOClassForQuickSearch;
  }

  public DOMDObj GetMD()
  {
    // Every call passes the shared metadata through IOTConnector.InitMetadata with the current
    // main frame.
    DOMDObj md = GetDOMD_ClassForQuickSearch();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
  public DOMDObj GetMD(String ClassName)
  {
    try
    {
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch (Exception e)
    {
      System.err.
          println("[ClassForQuickSearch.GetMD] Exception while computing MetaData: " +
                  e);
      return null;
    }
  }

  public IDDocument CreateDocument(String ClassName)
  {
    try
    {
    	IDDocument d = MyMDOInit.CreateDocument(ClassName);
    	// The main frame is asked only when MyMDOInit yields no document; the result is then bound
    	// to this document's frame and database.
    	if (d == null && MainFrm != null)
    		d = MainFrm.CreateDocument(ClassName);
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    }
    catch (Exception e)
    {
      System.err.
          println("[ClassForQuickSearch.CreateDocument] Exception while creating document: " +
                  e);
      return null;
    }
  }

  public void InitDefaults()
  {
    super.InitDefaults();
  }

 public void Init() throws Exception
  {
    // Defaults are set before MDOInit.Init runs on the document.
    InitDefaults();
    MDOInit.Init(this);
  }

  public void SetPropByIndex(int Idx, IDVariant NewValue)
  {
    // Indexes 1 and 2 go through the typed setters; any other index is handled by the base class.
    if (Idx == CLAFORQUISEA_MAINID)
      setMAINID(NewValue);
    else
    if (Idx == CLAFORQUISEA_DESCRIPTION)
      setDESCRIPTION(NewValue);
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

  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias,
                             LinkedList ColAssignment)
  {
  }

  public void GetValueSource(
        IDVariant SQLStmt,
        LinkedList ColAssignment,
        IDCollection Coll,
        IDDocument DummyDoc)
    {
        com.progamma.IDVariant AddWC;
        String [] SqlText;

        SqlText = new String [6];

        /* Check if optimized */
        if (SqlText[0] == null)
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
        else
        {
            StringBuffer SQL = new StringBuffer();
            for (int i = 0; i < 6; i++)
                if (SqlText[i] != null)
                {
                    SQL.append(SqlText[i]);
                    if (i == 2)
                    {
                        AddWC = new IDVariant();
                        DummyDoc.OnSQLQuery (new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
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
            SQLStmt.set(new IDVariant(SQL.toString()));
        }
    }

  public void InternalValidate(int Reason, com.progamma.IDVariant bError)
  {
    MDOInit.InternalValidate(this, Reason, bError);
  }

  public String GetDBExpr(int PropIdx)
  {
    return "";
  }

  public static ClassForQuickSearch CreateClassForQuickSearch()
  {
    return CreateClassForQuickSearch(null, null);
  }

  public static ClassForQuickSearch CreateClassForQuickSearch(Object
      mainfrm, Object imdb)
  {
    return CreateClassForQuickSearch(mainfrm, imdb, null);
  }

  /**
   * mainfrmCF is used only in the named-class branch and only when mainfrm is null; with both null
   * that branch returns null.
   */
  public static ClassForQuickSearch CreateClassForQuickSearch(Object
      mainfrm, Object imdb, Object mainfrmCF)
  {
    ClassForQuickSearch newobj = null;

    if (ClassName == null)
      newobj = new ClassForQuickSearch ( (MyWebEntryPoint) mainfrm,
                             (IMDBObj)imdb);
    else
    {
      IWebEntryPoint app;

      if (mainfrm == null)
        mainfrm = mainfrmCF;

      if (mainfrm != null)
      {
        app = ( (IWebEntryPoint) mainfrm).GetApplication();
      	// A name without a dot is created by the application itself; a dotted name is split at its
      	// last dot, e.g. "Comp.Sub.Item" looks up component "Comp.Sub" and creates "Item" there.
      	if (ClassName.lastIndexOf('.') == -1)
          newobj = (ClassForQuickSearch)app.CreateDocument(ClassName);
        else
        {
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null)
            newobj = (ClassForQuickSearch)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
          else
          {
            // When the component is missing, the message and the class name are recorded on the
            // application's DTTObj and null is returned.
            app.getDTTObj().AddMsg(1, "", 191, "CreateClassForQuickSearch", "Can\'t find component " + CompNameSpace + " while handling ClassForQuickSearch class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      }
    }

    return newobj;
  }

  public synchronized static void SetClassName(String cn)
  {
    ClassName = cn;
  }

  /**
   * Changes the property definition in the shared metadata, so the new Concept applies to every
   * instance; the property object is locked while it is written.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
  {
    DOMDObj MD = GetDOMD_ClassForQuickSearch();

    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized (MPR)
    {
      MPR.Concept = Concept.stringValue();
    }

  }

  public WebForm Show(int OpenAs)
  {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    // OnShow may change the form name; if the name is empty afterwards, no form is opened and null
    // is returned.
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0)
      return WebForm.NewInstance( (WebEntryPoint) GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(),
                              OpenAs, this);
    else
      return null;
  }

  public static boolean IsMyInstance(Object obj)
  {
    return (obj instanceof ClassForQuickSearch);
  }

  public static String GetClassName(boolean FullName)
  {
    // The short name drops the package and its dot, e.g. "ValleRio.ClassForQuickSearch" becomes
    // "ClassForQuickSearch".
    return FullName ? ClassForQuickSearch.class.getName() :
        (Glb.ClassWithPackage(ClassForQuickSearch.class) ?
         ClassForQuickSearch.class.getName().substring(ClassForQuickSearch.class.
        getPackage().getName().length() + 1) : ClassForQuickSearch.class.getName());
  }

  public void AfterSQLQuery(com.progamma.IDVariant SQLQuery, com.progamma.IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
  {
    if (MainFrm.DocHelper != null)
      MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
  }

  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
  {
    if (MainFrm.DocHelper != null)
      MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
  }


  /**
   * Returns 0 after the message is added, or -1 when an exception is caught and passed to
   * ErrObj.ProcError.
   */
  public int computeDescription()
  {
     StringBuffer LocalBuffer = new StringBuffer();
     int ReturnStatus, TransCount;
     ReturnStatus = 0;
    TransCount = 0;
    try
    {
      TransCount = 0;
MainFrm.DTTObj.Add((new StringBuffer(String.valueOf(String.valueOf(new com.progamma.IDVariant("ABSTRACT").stringValue())))).toString(),(new com.progamma.IDVariant(999L)).intValue(),(new com.progamma.IDVariant(1L)).intValue());
 return ReturnStatus;
}
     catch (Exception _e)
     {
       MainFrm.ErrObj.ProcError("ClassForQuickSearch", "computeDescription", _e);
     }
     return -1;
   }

  public void AfterLoad(com.progamma.IDVariant AlreadyLoaded, com.progamma.IDArray LoadedCollections)
   {
     StringBuffer LocalBuffer = new StringBuffer();
     int ReturnStatus, TransCount;
     ReturnStatus = 0;
     TransCount = 0;
     try
     {
TransCount = 0;
// Runs after every load, whatever the value of AlreadyLoaded.
computeDescription();
}
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("ClassForQuickSearch", "AfterLoad", _e);
    }
  }
}
