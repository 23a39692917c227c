/*
 * Works out which record ids one Utente may see in each application area, and answers whether a
 * single event is visible. It is a document class whose only object property is UTENTE. An
 * instance is built through create or CreateUtenteVisibility, and SetMainFrm binds the entry point
 * and in-memory database that every query runs against through MainFrm.QualibusDBObject.
 * getIdsUserCanSee sends a numeric area code to one private result method, which reads privileges
 * from UTENTE, builds SQL with values quoted by IDL.CSql and fills an IDCollection of integer ids.
 * isIdEventoVisible chains the boolean role checks below it, running later queries only when
 * earlier checks fail, and each query method reports exceptions through MainFrm.ErrObj and returns
 * null or false instead of throwing.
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

public class UtenteVisibility extends IDDocument
{
  /**
   * Set only by the first SetMainFrm call that finds it null, and kept after that. Every query,
   * error report and trace message goes through it, so the result and check methods need it bound
   * before they run.
   */
  private MyWebEntryPoint MainFrm;
  /**
   * In-memory database handed to UTENTE and to each integer created for result collections;
   * SetMainFrm replaces it only when the new one reports a larger DBSize.
   */
  private IMDBObj IMDB;

  /**
   * While null, CreateUtenteVisibility constructs this class directly; SetClassName makes the
   * factory build the named class through the application or a component instead.
   */
  private static String ClassName =null;
  /**
   * All three are zero here, so the aVars array that SetMainFrm allocates has length MAX_VARS +
   * BASE_VARS, which is zero.
   */
  public static int MAX_VARS=0,BASE_VARS=0,BASE_COLLS=0;
  
  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  /**
   * The user whose visibility is computed. Every result and check method reads its id, privileges
   * or linked Personale, so it must be non-null before any of them runs.
   */
  public Utente UTENTE =null;

  public UtenteVisibility()
  {

  }

  /**
   * With a null entry point nothing is bound and UTENTE stays null, so SetMainFrm must be called
   * before any query method is used.
   */
  public UtenteVisibility(MyWebEntryPoint w, IMDBObj imdb)
  {
    if (w != null)
      SetMainFrm(w, imdb);
  }

  /**
   * Binds when nothing is bound yet, or when imdb is non-null and either no database is held or
   * the new one has a larger DBSize. For example, with a database of size 10 already bound, a call
   * with size 12 rebinds, while size 10 or a null imdb changes nothing.
   */
  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
    if (MainFrm == null || IMDBChanged)
    {
      // The entry point is taken only on the first binding; later rebindings change the database
      // and rebuild UTENTE, but keep the original MainFrm.
      if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
      IMDB = (IMDBObj)imdb;

      // aVars being null marks an instance that was never bound, so the variant array and
      // MyMDOInit.Initialize run once per instance.
      if (aVars == null)
      {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }

      // A fresh Utente replaces any earlier one on every rebinding, so a user set through create
      // or SetOtherPropByIndex is lost if a larger database is bound later.
      UTENTE = new Utente(MainFrm, IMDB);

      DOMDObj MD = GetMD();
      // Collections are indexed from 1 up to the metadata count, and each is pointed at the same
      // entry point and database as this document.
      for (int i = 1; i <= MD.GetNumColl(); i++)
      {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm((Object)MainFrm);
        c.set_imdb(imdb);
      }
      // The new Utente is bound to the chosen entry point and database before the base class
      // completes its own binding.
      UTENTE.SetMainFrm(MainFrm, IMDB);
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public Object GetMainFrm()
  {
    return MainFrm;
  }

  /**
   * Null while unbound; AfterSQLQuery and OnGetNamedPropertyDefinition read MainFrm.DocHelper
   * directly instead of calling this.
   */
  public IDDocHelper GetDocHelper()
  {
    if (MainFrm != null)
      return MainFrm.DocHelper;
    else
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

  /**
   * The modified-documents list is owned by the entry point, not by this document; null while
   * unbound.
   */
  public LinkedList GetModifiedList()
  {
    if (MainFrm != null)
      return MainFrm.DOModifiedList;
    else
      return null;
  }

  public HashMap GetSchemaCache()
  {
    if (MainFrm != null)
      return MainFrm.SchemaCache;
    else
      return null;
  }

  public IDConnection GetDBObj(boolean Open)
  {
   return super.GetDBObj(Open);
  }

  static private DOMDObj MDOUtenteVisibility;

  /**
   * Builds the metadata on first use and caches it in a static field. The method is synchronized
   * so that concurrent first calls build it once, and every instance then shares the same object.
   */
  public static synchronized DOMDObj GetDOMD_UtenteVisibility()
  {
    if (MDOUtenteVisibility != null)
      return MDOUtenteVisibility;
    MDOUtenteVisibility = new DOMDObj();
    MDOUtenteVisibility.ObjTag = "UtenteVisibility";
    MDOUtenteVisibility.ObjGUID = "F7EC952A-02F5-40C4-9010-E4F020229A20";
    MDOUtenteVisibility.UIName = "Utente Visibility";

    MDOUtenteVisibility.Services = 0;
    MDOUtenteVisibility.BaseProps = 0;
    MDOUtenteVisibility.BaseOtherProps = 0;
    MDOUtenteVisibility.BaseColls = 0;

    // No plain properties and no collections; the single other-property, index 1, is the one
    // GetOtherPropByIndex and SetOtherPropByIndex map to UTENTE.
    MDOUtenteVisibility.SetNumProp(0);
    MDOUtenteVisibility.SetNumOtherProp(1);
    DOMDProp MDP = new DOMDProp();
    MDOUtenteVisibility.SetOtherProp(1, MDP);
    MDP.Index = 1;
    MDP.ObjTag = "UTENTE";
    MDP.Name = "Utente";
    MDP.UIName = "Utente";
    MDP.GUID = "C99745CF-CCE0-496C-A811-4BDBA1E0D2AA";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "Utente";
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDOUtenteVisibility.SetNumColl(0);
    return MDOUtenteVisibility;
  }

  /**
   * Each call passes the shared cached metadata to IOTConnector.InitMetadata with the current
   * entry point before returning it.
   */
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_UtenteVisibility();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  /**
   * Looks up metadata by class name; any exception is printed to standard error and turned into a
   * null result.
   */
  public DOMDObj GetMD(String ClassName)
  {
    try
    {
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch (Exception e)
    {
      System.err.println("[UtenteVisibility.GetMD] Exception while computing MetaData: " + e);
      return null;
    }
  }

  /**
   * MyMDOInit is tried first, and the entry point only when that returns null and an entry point
   * is bound. If neither produces a document, calling SetMainFrm on it throws, and the catch turns
   * that into a logged null. A created document is bound to this instance's entry point and
   * database.
   */
  public IDDocument CreateDocument(String ClassName)
  {
    try
    {
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if (d == null && MainFrm != null)
        d = MainFrm.CreateDocument(ClassName);
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    }
    catch (Exception e)
    {
      System.err.println("[UtenteVisibility.CreateDocument] Exception while creating document: " + e);
      return null;
    }
  }

  public void InitDefaults()
  {
    super.InitDefaults();
  }

  /**
   * Defaults are set first, then MDOInit.Init runs on this instance with them in place.
   */
  public void Init() throws Exception
  {
    InitDefaults();
    MDOInit.Init(this);
  }

  /**
   * The metadata declares no plain properties, so every index is handled by the base class.
   */
  public void SetPropByIndex(int Idx, IDVariant NewValue)
  {
   switch (Idx)
    {
      default:
        super.SetPropByIndex(Idx, NewValue);
        break;
    }
  }

  public Object GetOtherPropByIndex(int Idx)
  {
    switch (Idx)
    {
      case 1: return (Object)UTENTE;
      default: return super.GetOtherPropByIndex(Idx);
    }
  }

  /**
   * Index 1 replaces UTENTE and needs a Utente value, or the cast throws. The base class is called
   * for every index, including 1.
   */
  public void SetOtherPropByIndex(int Idx, Object NewValue)
  {
    switch (Idx)
    {
      case 1:
        UTENTE = (Utente)NewValue;
        break;
    }
    super.SetOtherPropByIndex(Idx, NewValue);
  }

  public IDCollection GetCollByIndex(int Idx)
  {
    return super.GetCollByIndex(Idx);
  }

  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
  {
  }

  /**
   * The SqlText pieces are joined in order. Right after piece 2 is appended, DummyDoc.OnSQLQuery
   * may return an extra condition, joined with where when that piece is empty and with and
   * otherwise. For example, an empty piece 2 and a returned condition X give " where X". When the
   * first piece is null, the base class builds the statement instead.
   */
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
  {
    String[] SqlText = new String[6];

    if (SqlText[0] == null)
    {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;
    }
    StringBuffer SQL = new StringBuffer();
    for (int i = 0; i < 6; i++)
    {
      if (SqlText[i] != null)
      {
        SQL.append(SqlText[i]);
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

  public void InternalValidate(int Reason, IDVariant bError)
  {
    MDOInit.InternalValidate(this, Reason, bError);
  }

  /**
   * No property maps to a database expression, so every index gets an empty string.
   */
  public String GetDBExpr(int PropIdx)
  {
    return "";
  }

  public static UtenteVisibility CreateUtenteVisibility()
  {
    return CreateUtenteVisibility(null,null);
  }

  public static UtenteVisibility CreateUtenteVisibility(Object mainfrm, Object imdb)
  {
    return CreateUtenteVisibility(mainfrm,imdb,null);
  }

  /**
   * With no class name set, it constructs this class directly from mainfrm and imdb. Otherwise it
   * needs an entry point, taken from mainfrm or else mainfrmCF, and returns null with neither. A
   * name without a dot is created by the application. With dots, the part before the last dot
   * names a component and the rest names the class, so "Comp.Sub.Doc" asks component "Comp.Sub"
   * for "Doc". A missing component adds a trace message and returns null.
   */
  public static UtenteVisibility CreateUtenteVisibility(Object mainfrm, Object imdb, Object mainfrmCF)
  {
    UtenteVisibility newobj = null;
    if(ClassName == null)
      newobj = new UtenteVisibility((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    else 
    {
      if(mainfrm == null) mainfrm = mainfrmCF;
      if(mainfrm != null) {
        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
        if(ClassName.lastIndexOf('.') == -1) {
          newobj = (UtenteVisibility)app.CreateDocument(ClassName);
        }
        else 
        {
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if(cmp != null) {
            newobj = (UtenteVisibility)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
          }
          else
          {
            // The message and the class name parameter go to the application's trace object;
            // newobj stays null and is returned.
            app.getDTTObj().AddMsg(1,"",191,"CreateUtenteVisibility","Can't find component " + CompNameSpace + " while handling UtenteVisibility class factory");
            app.getDTTObj().AddParameter("","","ClassName", ClassName);
          }
        }
      }
    } 
    return newobj;
  }

  public static synchronized void SetClassName(String cn)
  {
    ClassName=cn;
  }

  /**
   * Writes to the shared cached metadata, so the new concept applies to every instance. Locking on
   * the property object orders writers that lock the same property.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
  {
    DOMDObj MD = GetDOMD_UtenteVisibility();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized (MPR)
    {
      MPR.Concept = Concept.stringValue();
    }
  }

  /**
   * OnShow may rewrite the form name held in the variant; an empty name afterwards means no form
   * is opened and null is returned.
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

  public static boolean IsMyInstance(Object obj)
  {
    return obj instanceof UtenteVisibility;
  }

  public static String GetClassName(boolean FullName)
  {
    // The short name drops the package and its dot, e.g. "ValleRio.UtenteVisibility" becomes
    // "UtenteVisibility". This applies only when Glb.ClassWithPackage reports a package.
    return FullName ? UtenteVisibility.class.getName() : Glb.ClassWithPackage(UtenteVisibility.class) ? UtenteVisibility.class.getName().substring(UtenteVisibility.class.getPackage().getName().length() + 1) : UtenteVisibility.class.getName();
  }

  /**
   * Forwards the query result to the entry point's helper when one is set. MainFrm must already be
   * bound when this runs.
   */
  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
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
   * Builds a bound instance, then overwrites the Utente that SetMainFrm created with the caller's
   * object. An exception is reported through MainFrm.ErrObj and yields null.
   */
  public static UtenteVisibility create(Utente utente, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      // @ declarations
      TransCount = 0;
      UtenteVisibility v_UV = null;
      // in file declarations
      v_UV = new UtenteVisibility(MainFrm,IMDB);
      v_UV.UTENTE = utente;
      // standard macro: return v_UV
      return v_UV;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("UtenteVisibility","create",_e);
      return null;
    }
  }

  /**
   * Chooses the result method by the area code in kordApp. subId is used only for codes 14, 15 and
   * 22, and getResultsType only for 15. An unknown code returns an empty collection, and a failure
   * inside the chosen method returns null. For code 4 an empty collection stands for all records,
   * so callers must read results by area.
   */
  public IDCollection getIdsUserCanSee(IDVariant kordApp, IDVariant subId, IDVariant getResultsType)
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      // @ declarations
      TransCount = 0;
      IDCollection v_RESULTS = null;
      // in file declarations
      switch (kordApp.intValue())
      {
        case 12 : //Kord_DocumentoRevisione
        {
          v_RESULTS = getResultsForDocumento();
        } break;
        case 14 : //Kord_Evento
        {
          v_RESULTS = getResultsForEvento(subId);
        } break;
        case 15 : //Kord_TemplateEvento
        {
          v_RESULTS = getResultsForModelloEvento(subId,getResultsType);
        } break;
        case 38 : //Kord_Progetto
        {
          v_RESULTS = getResultsForProgetto();
        } break;
        case 4 : //Kord_Articolo
        {
          v_RESULTS = getResultsForArticolo();
        } break;
        case 5 : //Kord_AnagraficaClifor
        {
          v_RESULTS = getResultsForClifor();
        } break;
        case 6 : //Kord_Funzione
        {
          v_RESULTS = getResultsForFunzione();
        } break;
        case 7 : //Kord_Dipendente
        {
          v_RESULTS = getResultsForPersonale();
        } break;
        case 22 : //Kord_Cespite
        {
          // subId is passed on as the cespite type selector described on
          // getResultsForAltreAnagrafiche.
          v_RESULTS = getResultsForAltreAnagrafiche(subId);
        } break;
        case 46 : //Kord_Cittadino
        {
          v_RESULTS = getResultsForPrivato();
        } break;
        case 110 : //Indicatore
        {
          v_RESULTS = getResultForIndicatori();
        } break;
        default :
        {
          v_RESULTS = new IDCollection();
        } break;
      }
      // standard macro: return v_RESULTS
      return v_RESULTS;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("UtenteVisibility","getIdsUserCanSee",_e);
      return null;
    }
  }

  /**
   * With singleClassModeId 1 or 2 every type below 3 also qualifies; any other value matches only
   * that exact type. For example, 2 admits types 0 to 2, and 5 admits type 5 only. A user with no
   * linked Personale is never the responsabile, as in userIsDisposizioniExecutor.
   */
  private IDCollection getResultsForAltreAnagrafiche(IDVariant singleClassModeId)
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      // @ declarations
      TransCount = 0;
      IDCollection v_ALLVISIIDCES = null;
      IDVariant v_USISPEINALAN = null;
      Personale v_PERSONALE = null;
      IDCachedRowSet C7 = null;
      // in file declarations
      v_ALLVISIIDCES = new IDCollection();
      // Pers1 on area 22 lets the user see every cespite of the admitted types. The flag is turned
      // into SQL text by IDL.CSql and compared with -1 in the query.
      v_USISPEINALAN = new IDVariant(UTENTE.hasSpecificPrivilegeForKordApp(new IDVariant(22L),new IDVariant("Pers1")));
      v_PERSONALE = UTENTE.getLinkedPersonale();
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_CESPITE as IDCESPITE ");
      SQL.append("from ");
      SQL.append("  CES_ANAGRAFICA A, ");
      SQL.append("  CES_TIPI_CESPITE B ");
      // Each cespite is joined to its type row through ID_TIPO_CESPITE = ID_TIPI_INFRSTR, so a
      // cespite whose type has no such row is never returned.
      SQL.append("where (A.ID_TIPO_CESPITE = B.ID_TIPI_INFRSTR) ");
      SQL.append("and   ((B.ID_TIPO_CESPITE < 3 AND " + IDL.CSql(singleClassModeId,1,MainFrm.QualibusDBObject.DBO()) + " IN (1,2)) OR (B.ID_TIPO_CESPITE = " + IDL.CSql(singleClassModeId,1,MainFrm.QualibusDBObject.DBO()) + ")) ");
      // Besides the type filter, a cespite is visible when the user has Pers1, is its referente,
      // is its responsabile through the linked Personale, or holds a CES_PERMESSI row for it with
      // both V and O set to 'Y'.
      SQL.append("and   ((" + IDL.CSql(v_USISPEINALAN,1,MainFrm.QualibusDBObject.DBO()) + " = -1) OR (A.ID_REFERENTE = " + IDL.CSql(UTENTE.getIDUTENTE(),1,MainFrm.QualibusDBObject.DBO()) + ") OR (A.ID_RESPONSABILE = " + IDL.CSql(v_PERSONALE != null ? v_PERSONALE.getIDDIPENDENTE() : new IDVariant(),1,MainFrm.QualibusDBObject.DBO()) + ") OR (EXISTS(");
      SQL.append("( ");
      SQL.append("select top 1 ");
      SQL.append("  C.ID_CESPITE ");
      SQL.append("from ");
      SQL.append("  CES_PERMESSI C ");
      SQL.append("where (C.ID_CESPITE = A.ID_CESPITE) ");
      SQL.append("and   (C.ID_UTENTE = " + IDL.CSql(UTENTE.getIDUTENTE(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (C.V = 'Y' AND C.O = 'Y') ");
      SQL.append(")))) ");
      C7 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      if(!C7.EOF()) {
        C7.MoveNext();
      }
      while(!C7.EOF())
      {
        // Each id is wrapped by BaseDataType.createInteger, bound to the same entry point and
        // database, before being added.
        v_ALLVISIIDCES.Add(BaseDataType.createInteger(C7.Get("IDCESPITE"), MainFrm, IMDB));
        // standard macro: C7.MoveNext
        C7.MoveNext();
      }
      C7.Close();
      // standard macro: return v_ALLVISIIDCES
      return v_ALLVISIIDCES;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("UtenteVisibility","getResultsForAltreAnagrafiche",_e);
      return null;
    }
  }

  private IDCollection getResultsForArticolo()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      // @ declarations
      TransCount = 0;
      IDCollection v_ALLVISIIDART = null;
      IDVariant v_USEHASAREXPR = null;
      // in file declarations
      v_ALLVISIIDART = new IDCollection();
      // Only the Execute privilege on area 4 is checked, and no query runs in either branch.
      v_USEHASAREXPR = new IDVariant(UTENTE.hasSpecificPrivilegeForKordApp(new IDVariant(4L),new IDVariant("Execute")));
      if(!v_USEHASAREXPR.booleanValue())
      {
        // a single 0 id means the user can see no articolo; an empty collection means all of them
        v_ALLVISIIDART.Add(BaseDataType.createInteger(new IDVariant(0L), MainFrm, IMDB));
      }
      else
      {
        // Both messages go only to the trace object. The collection stays empty, which callers
        // read as all articoli.
        MainFrm.DTTObj.Add(new IDVariant("we do not need to add anything to the collection because we assume empty collection = ALL to avoid to return a long list of all articoli").stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
        MainFrm.DTTObj.Add(new IDVariant("in the method initializePanelSearchQueriesRuntimeFilters we use \"-1\" approach to handle \"see all\"").stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
      }
      // standard macro: return v_ALLVISIIDART
      return v_ALLVISIIDART;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("UtenteVisibility","getResultsForArticolo",_e);
      return null;
    }
  }

  private IDCollection getResultsForClifor()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      // @ declarations
      TransCount = 0;
      IDCollection v_ALLVISIIDCON = null;
      IDVariant v_USEHASPEINCL = null;
      IDCachedRowSet C2 = null;
      // in file declarations
      v_ALLVISIIDCON = new IDCollection();
      // Pers1 on area 5 keeps every conto whose type row exists in GCF_TIPI_CONTO.
      v_USEHASPEINCL = new IDVariant(UTENTE.hasSpecificPrivilegeForKordApp(new IDVariant(5L),new IDVariant("Pers1")));
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_CONTO as IDCONTO ");
      SQL.append("from ");
      SQL.append("  GCF_ANAGRAFICA A, ");
      SQL.append("  GCF_TIPI_CONTO C ");
      SQL.append("where C.ID_TIPI_CLIFOR = A.ID_TIPO_CONTO ");
      // Without Pers1, a conto is kept only when GCF_TIPI_RUOLI gives this user VISUALIZZA = 'Y'
      // on that conto's type.
      SQL.append("and   ((" + IDL.CSql(v_USEHASPEINCL,1,MainFrm.QualibusDBObject.DBO()) + " = -1) OR (EXISTS(");
      SQL.append("( ");
      SQL.append("select top 1 ");
      SQL.append("  B.ID_CLIFOR_ROLE ");
      SQL.append("from ");
      SQL.append("  GCF_TIPI_RUOLI B ");
      SQL.append("where (B.ID_TIPI_CLIFOR = C.ID_TIPI_CLIFOR) ");
      SQL.append("and   (B.ID_UTENTE = " + IDL.CSql(UTENTE.getIDUTENTE(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (B.VISUALIZZA = 'Y') ");
      SQL.append(")))) ");
      C2 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      if(!C2.EOF()) {
        C2.MoveNext();
      }
      while(!C2.EOF())
      {
        v_ALLVISIIDCON.Add(BaseDataType.createInteger(C2.Get("IDCONTO"), MainFrm, IMDB));
        // standard macro: C2.MoveNext
        C2.MoveNext();
      }
      C2.Close();
      // standard macro: return v_ALLVISIIDCON
      return v_ALLVISIIDCON;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("UtenteVisibility","getResultsForClifor",_e);
      return null;
    }
  }

  private IDCollection getResultsForDocumento()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      // @ declarations
      TransCount = 0;
      IDCollection v_ALLVISIIDDOC = null;
      IDVariant v_USEISPERINDO = null;
      IDCachedRowSet C2 = null;
      // in file declarations
      v_ALLVISIIDDOC = new IDCollection();
      v_USEISPERINDO = new IDVariant(UTENTE.hasSpecificPrivilegeForKordApp(new IDVariant(12L),new IDVariant("Pers1")));
      SQL = new StringBuffer();
      // distinct is needed because joining revisions per document and permission rows per folder
      // can yield several rows for one document.
      SQL.append("select distinct ");
      SQL.append("  A.ID_DOCUMENTO as IDDOCUMENTO ");
      SQL.append("from ");
      SQL.append("  DOC_DOCUMENTI A, ");
      SQL.append("  DOC_CARTELLE B, ");
      SQL.append("  DOC_REVISIONI C, ");
      SQL.append("  DOC_PERMESSI D ");
      SQL.append("where B.ID_CARTELLA = A.ID_CARTELLA ");
      SQL.append("and   A.ID_DOCUMENTO = C.ID_DOCUMENTO ");
      SQL.append("and   B.ID_CARTELLA = D.ID_CARTELLA ");
      // Only documents with at least one revision that is approved and not yet conserved qualify.
      SQL.append("and   ((C.DATA_CONSERVAZIONE IS NULL)) ");
      SQL.append("and   (NOT ((C.DATA_APPROVAZIONE IS NULL))) ");
      // Pers1 on area 12 lifts the per-user test, but the folder join with DOC_PERMESSI still
      // applies, so a folder with no permission rows hides its documents even then. Without Pers1,
      // the user needs a permission row on the folder with L = 'Y'.
      SQL.append("and   ((" + IDL.CSql(v_USEISPERINDO,1,MainFrm.QualibusDBObject.DBO()) + " = -1) OR (D.ID_UTENTE = " + IDL.CSql(UTENTE.getIDUTENTE(),1,MainFrm.QualibusDBObject.DBO()) + " AND D.L = 'Y')) ");
      C2 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      if(!C2.EOF()) {
        C2.MoveNext();
      }
      while(!C2.EOF())
      {
        v_ALLVISIIDDOC.Add(BaseDataType.createInteger(C2.Get("IDDOCUMENTO"), MainFrm, IMDB));
        // standard macro: C2.MoveNext
        C2.MoveNext();
      }
      C2.Close();
      // standard macro: return v_ALLVISIIDDOC
      return v_ALLVISIIDDOC;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("UtenteVisibility","getResultsForDocumento",_e);
      return null;
    }
  }

  private IDCollection getResultsForEvento(IDVariant singleClassModeId)
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      // @ declarations
      TransCount = 0;
      IDCollection v_ALLVISIIDEVE = null;
      IDVariant v_SINGCLASMODE = null;
      IDVariant v_USEHASPEINEV = null;
      IDCachedRowSet C3 = null;
      // in file declarations
      v_ALLVISIIDEVE = new IDCollection();
      v_SINGCLASMODE = new IDVariant(0,1);
      // Any non-zero id sets the flag to -1. The where clause keeps rows of that class when the
      // flag is -1 and all rows when it is 0, so 7 keeps only class 7 events, and a negative id
      // also filters by that id.
      if(singleClassModeId.compareTo(new IDVariant(0L), true) != 0)
      {
        v_SINGCLASMODE = new IDVariant(-1L);
      }
      v_USEHASPEINEV = new IDVariant(UTENTE.hasSpecificPrivilegeForKordApp(new IDVariant(14L),new IDVariant("Pers1")));
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_EVENTO as IDEVENTO ");
      SQL.append("from ");
      SQL.append("  EVA_TESTATA_EVENTO A ");
      SQL.append("where ((A.ID_CLASSE = " + IDL.CSql(singleClassModeId,1,MainFrm.QualibusDBObject.DBO()) + " AND " + IDL.CSql(v_SINGCLASMODE,1,MainFrm.QualibusDBObject.DBO()) + " = -1) OR (" + IDL.CSql(v_SINGCLASMODE,1,MainFrm.QualibusDBObject.DBO()) + " = 0)) ");
      // An event is returned only if the user has a VISUALIZZA role on its ambito, the same first
      // test isIdEventoVisible makes.
      SQL.append("and   (EXISTS(");
      SQL.append("( ");
      SQL.append("select top 1 ");
      SQL.append("  A.ID_AMBITO ");
      SQL.append("from ");
      SQL.append("  EVA_RUOLI_AMBITO B ");
      SQL.append("where (B.ID_AMBITO = A.ID_AMBITO) ");
      SQL.append("and   (B.ID_UTENTE = " + IDL.CSql(UTENTE.getIDUTENTE(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (B.VISUALIZZA = 'Y') ");
      SQL.append("))) ");
      // After the ambito test, any one of these suffices: Pers1 on area 14; having inserted the
      // event; being its responsible; being the Personale responsible for a non-function attività;
      // belonging, through MSQ_PERS_FUNZIONI, to the function responsible for a function attività;
      // or holding an EVA_RUOLI_EVENTO row with VISIBILITA on the event's class.
      SQL.append("and   ((" + IDL.CSql(v_USEHASPEINEV,1,MainFrm.QualibusDBObject.DBO()) + " = -1) OR (A.ID_UTENTE_INS = " + IDL.CSql(UTENTE.getIDUTENTE(),1,MainFrm.QualibusDBObject.DBO()) + ") OR (A.ID_UTENTE_RESP = " + IDL.CSql(UTENTE.getIDUTENTE(),1,MainFrm.QualibusDBObject.DBO()) + ") OR EXISTS(");
      SQL.append("( ");
      SQL.append("select top 1 ");
      SQL.append("  C.ID_ATTIVITA ");
      SQL.append("from ");
      SQL.append("  EVA_ATTIVITA C, ");
      SQL.append("  PER_ANAGRAFICA D ");
      SQL.append("where (C.IS_FUNCTION = 'N') ");
      SQL.append("and   (C.ID_EVENTO = A.ID_EVENTO) ");
      SQL.append("and   (C.ID_RESP_ATTIVITA = D.ID_DIPENDENTE) ");
      SQL.append("and   (D.ID_UTENTE = " + IDL.CSql(UTENTE.getIDUTENTE(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append(")) OR EXISTS(");
      SQL.append("( ");
      SQL.append("select top 1 ");
      SQL.append("  E.ID_ATTIVITA ");
      SQL.append("from ");
      SQL.append("  EVA_ATTIVITA E, ");
      SQL.append("  MSQ_FUNZIONI F, ");
      SQL.append("  MSQ_PERS_FUNZIONI G, ");
      SQL.append("  PER_ANAGRAFICA H ");
      SQL.append("where F.ID_FUNZIONE = G.ID_FUNZIONE ");
      SQL.append("and   H.ID_DIPENDENTE = G.ID_DIPENDENTE ");
      SQL.append("and   (E.IS_FUNCTION = 'Y') ");
      SQL.append("and   (E.ID_EVENTO = A.ID_EVENTO) ");
      SQL.append("and   (E.ID_RESP_ATTIVITA = F.ID_FUNZIONE) ");
      SQL.append("and   (G.ID_DIPENDENTE = H.ID_DIPENDENTE) ");
      SQL.append("and   (H.ID_UTENTE = " + IDL.CSql(UTENTE.getIDUTENTE(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append(")) OR EXISTS(");
      SQL.append("( ");
      SQL.append("select top 1 ");
      SQL.append("  I.ID_CLASSE ");
      SQL.append("from ");
      SQL.append("  EVA_RUOLI_EVENTO I ");
      SQL.append("where (I.VISIBILITA = 'Y') ");
      SQL.append("and   (I.ID_UTENTE = " + IDL.CSql(UTENTE.getIDUTENTE(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (I.ID_CLASSE = A.ID_CLASSE) ");
      SQL.append("))) ");
      C3 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      if(!C3.EOF()) {
        C3.MoveNext();
      }
      while(!C3.EOF())
      {
        v_ALLVISIIDEVE.Add(BaseDataType.createInteger(C3.Get("IDEVENTO"), MainFrm, IMDB));
        // standard macro: C3.MoveNext
        C3.MoveNext();
      }
      C3.Close();
      // standard macro: return v_ALLVISIIDEVE
      return v_ALLVISIIDEVE;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("UtenteVisibility","getResultsForEvento",_e);
      return null;
    }
  }

  /**
   * Applies the rules of getResultsForEvento to one event whose fields the caller already has, so
   * only the role and executor checks query the database. Pers1 comes from the userIsPers1InEvento
   * argument instead of being looked up here.
   */
  public boolean isIdEventoVisible(IDVariant idEvento, IDVariant idUtenteInsertedBy, IDVariant idUtenteResponsible, IDVariant idClasse, IDVariant idAmbito, IDVariant userIsPers1InEvento)
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      // @ declarations
      TransCount = 0;
      boolean v_retb = false;
      IDVariant v_ISVISIBLE = null;
      IDVariant v_INSEBYUSEMAT = null;
      IDVariant v_RESPUSERMATC = null;
      IDVariant v_USERISDIEXEC = null;
      IDVariant v_USHAROTOSETC = null;
      IDVariant v_USHAROTOSETA = null;
      // in file declarations
      v_ISVISIBLE = new IDVariant(0,1);
      // Matching the caller-supplied inserter and responsible ids against the user id needs no
      // query.
      v_INSEBYUSEMAT = new IDVariant(idUtenteInsertedBy.equals(UTENTE.getIDUTENTE(), true));
      v_RESPUSERMATC = new IDVariant(idUtenteResponsible.equals(UTENTE.getIDUTENTE(), true));
      v_USERISDIEXEC = new IDVariant(0,1);
      v_USHAROTOSETC = new IDVariant(0,1);
      v_USHAROTOSETA = new IDVariant(0,1);
      // The ambito role gates everything: without it the result is false, whatever the other
      // arguments say.
      v_USHAROTOSETA = new IDVariant(userHasRoleToSeeTheAmbito(idAmbito));
      if(v_USHAROTOSETA.booleanValue())
      {
        // Checks run cheapest first. For example, an inserting user who has an ambito role is
        // accepted after one query, with no executor or class lookup.
        if(userIsPers1InEvento.booleanValue())
        {
          // user has the Pers1 privilege in this event, accept event to be shown
          v_ISVISIBLE = new IDVariant(-1L);
        }
        else if(v_INSEBYUSEMAT.booleanValue() || v_RESPUSERMATC.booleanValue()) 
        {
          // user who inserted this event or user who is responsible for this event, accept event for current user
          v_ISVISIBLE = new IDVariant(-1L);
        }
        else
        {
          // Reached only when the user is neither Pers1, inserter nor responsible. Each further
          // check runs at least one query, and the class check runs only if the executor check
          // fails.
          v_USERISDIEXEC = new IDVariant(userIsDisposizioniExecutor(idEvento));
          if(v_USERISDIEXEC.booleanValue())
          {
            v_ISVISIBLE = new IDVariant(-1L);
          }
          else
          {
            v_USHAROTOSETC = new IDVariant(userHasRoleToSeeTheClass(idClasse));
            if(v_USHAROTOSETC.booleanValue())
            {
              v_ISVISIBLE = new IDVariant(-1L);
            }
          }
        }
      }
      v_retb = v_ISVISIBLE.booleanValue();
      // standard macro: return v_retb
      return v_retb;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("UtenteVisibility","isIdEventoVisible",_e);
      return false;
    }
  }

  /**
   * True when the linked Personale is responsible for a non-function attività of the event, or,
   * failing that, when userIsInFunctionDefinedAsDisposizioniExecutor finds a function route. With
   * no linked Personale, both steps give false.
   */
  public boolean userIsDisposizioniExecutor(IDVariant idEvento)
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      // @ declarations
      TransCount = 0;
      boolean v_retb = false;
      IDVariant v_USERISDISEXE = null;
      Personale P = null;
      IDVariant v_PERSFOUASEXE = null;
      IDVariant v_VIDATTIVDISP = null;
      IDCachedRowSet QV = null;
      // in file declarations
      v_USERISDISEXE = new IDVariant(0,1);
      P = UTENTE.getLinkedPersonale();
      if(P != null)
      {
        v_PERSFOUASEXE = new IDVariant(0,1);
        v_VIDATTIVDISP = new IDVariant(0,1);
        SQL = new StringBuffer();
        SQL.append("select ");
        SQL.append("  A.ID_ATTIVITA as IDATTIVDISPO ");
        SQL.append("from ");
        SQL.append("  EVA_ATTIVITA A ");
        SQL.append("where (A.IS_FUNCTION = 'N') ");
        SQL.append("and   (A.ID_EVENTO = " + IDL.CSql(idEvento,1,MainFrm.QualibusDBObject.DBO()) + ") ");
        SQL.append("and   (A.ID_RESP_ATTIVITA = " + IDL.CSql(P.getIDDIPENDENTE(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
        QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
        if(!QV.EOF()) {
          QV.MoveNext();
        }
        // Only whether the row set holds any row decides the answer; zero rows gives false.
        v_PERSFOUASEXE = (QV.RecordCount() != 0) ? IDVariant.TRUE : IDVariant.FALSE;
        if(!QV.EOF())
        {
          v_VIDATTIVDISP = QV.Get("IDATTIVDISPO", 1);
        }
        QV.Close();
        v_USERISDISEXE = new IDVariant(v_PERSFOUASEXE);
      }
      if(!v_USERISDISEXE.booleanValue())
      {
        // Runs only when the direct responsibility query found nothing or no Personale is linked.
        v_USERISDISEXE = new IDVariant(userIsInFunctionDefinedAsDisposizioniExecutor(idEvento));
      }
      v_retb = v_USERISDISEXE.booleanValue();
      // standard macro: return v_retb
      return v_retb;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("UtenteVisibility","userIsDisposizioniExecutor",_e);
      return false;
    }
  }

  /**
   * Looks for a function attività of the event whose responsible function lists the user's
   * Personale in MSQ_PERS_FUNZIONI. It returns false without querying when no Personale is linked.
   */
  public boolean userIsInFunctionDefinedAsDisposizioniExecutor(IDVariant idEvento)
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      // @ declarations
      TransCount = 0;
      boolean v_retb = false;
      IDVariant v_USERISDISEXE = null;
      Personale P = null;
      IDVariant v_PEINFUFOASEX = null;
      IDVariant v_VIDATTIVDISP = null;
      IDCachedRowSet QV = null;
      // in file declarations
      v_USERISDISEXE = new IDVariant(0,1);
      P = UTENTE.getLinkedPersonale();
      if(P != null)
      {
        v_PEINFUFOASEX = new IDVariant(0,1);
        v_VIDATTIVDISP = new IDVariant(0,1);
        SQL = new StringBuffer();
        SQL.append("select ");
        SQL.append("  A.ID_ATTIVITA as IDATTIVDISPO ");
        SQL.append("from ");
        SQL.append("  EVA_ATTIVITA A, ");
        SQL.append("  MSQ_FUNZIONI B, ");
        SQL.append("  MSQ_PERS_FUNZIONI C ");
        SQL.append("where B.ID_FUNZIONE = C.ID_FUNZIONE ");
        SQL.append("and   (A.IS_FUNCTION = 'Y') ");
        SQL.append("and   (A.ID_RESP_ATTIVITA = B.ID_FUNZIONE) ");
        SQL.append("and   (A.ID_EVENTO = " + IDL.CSql(idEvento,1,MainFrm.QualibusDBObject.DBO()) + ") ");
        SQL.append("and   (C.ID_DIPENDENTE = " + IDL.CSql(P.getIDDIPENDENTE(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
        QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);

        if(!QV.EOF()) {
          QV.MoveNext();
        }
        // Any matching row makes the answer true, whatever the number of functions or attività
        // involved.
        v_PEINFUFOASEX = (QV.RecordCount() != 0) ? IDVariant.TRUE : IDVariant.FALSE;
        if(!QV.EOF()) 
        {
          v_VIDATTIVDISP = QV.Get("IDATTIVDISPO", 1);
        }
        QV.Close();
        v_USERISDISEXE = new IDVariant(v_PEINFUFOASEX);
      }
      v_retb = v_USERISDISEXE.booleanValue();
      // standard macro: return v_retb
      return v_retb;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("UtenteVisibility","userIsInFunctionDefinedAsDisposizioniExecutor",_e);
      return false;
    }
  }

  /**
   * True when EVA_RUOLI_EVENTO holds at least one row for this class and user with VISIBILITA =
   * 'Y'; a class with no such row gives false.
   */
  public boolean userHasRoleToSeeTheClass(IDVariant idClasse)
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      // @ declarations
      TransCount = 0;
      boolean v_retb = false;
      IDVariant v_USEHASCLAVIS = null;
      IDVariant v_VIDCLAEVCLRO = null;
      IDCachedRowSet QV = null;
      // in file declarations
      v_USEHASCLAVIS = new IDVariant(0,1);
      v_VIDCLAEVCLRO = new IDVariant(0,1);
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_CLASSE as IDCLAEVECLRO ");
      SQL.append("from ");
      SQL.append("  EVA_RUOLI_EVENTO A ");
      SQL.append("where (A.ID_CLASSE = " + IDL.CSql(idClasse,1,MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (A.ID_UTENTE = " + IDL.CSql(UTENTE.getIDUTENTE(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (A.VISIBILITA = 'Y') ");
      QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);

      if(!QV.EOF()) {
        QV.MoveNext();
      }
      v_USEHASCLAVIS = (QV.RecordCount() != 0) ? IDVariant.TRUE : IDVariant.FALSE;
      if(!QV.EOF()) 
      {
        v_VIDCLAEVCLRO = QV.Get("IDCLAEVECLRO", 1);
      }
      QV.Close();
      v_retb = v_USEHASCLAVIS.booleanValue();
      // standard macro: return v_retb
      return v_retb;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("UtenteVisibility","userHasRoleToSeeTheClass",_e);
      return false;
    }
  }

  /**
   * True when EVA_RUOLI_AMBITO holds at least one row for this ambito and user with VISUALIZZA =
   * 'Y'. isIdEventoVisible uses it as the first gate.
   */
  public boolean userHasRoleToSeeTheAmbito(IDVariant idAmbito)
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      // @ declarations
      TransCount = 0;
      boolean v_retb = false;
      IDVariant v_USERHASAMBIT = null;
      IDVariant v_VIDAMBEVAMRO = null;
      IDCachedRowSet QV = null;
      // in file declarations
      v_USERHASAMBIT = new IDVariant(0,1);
      v_VIDAMBEVAMRO = new IDVariant(0,1);
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_AMBITO as IDAMBEVEAMRO ");
      SQL.append("from ");
      SQL.append("  EVA_RUOLI_AMBITO A ");

      SQL.append("where (A.ID_AMBITO = " + IDL.CSql(idAmbito,1,MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (A.ID_UTENTE = " + IDL.CSql(UTENTE.getIDUTENTE(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (A.VISUALIZZA = 'Y') ");
      QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);

      if(!QV.EOF()) {
        QV.MoveNext();
      }
      v_USERHASAMBIT = (QV.RecordCount() != 0) ? IDVariant.TRUE : IDVariant.FALSE;
      if(!QV.EOF()) 
      {
        v_VIDAMBEVAMRO = QV.Get("IDAMBEVEAMRO", 1);
      }
      QV.Close();
      v_retb = v_USERHASAMBIT.booleanValue();
      // standard macro: return v_retb
      return v_retb;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("UtenteVisibility","userHasRoleToSeeTheAmbito",_e);
      return false;
    }
  }

  private IDCollection getResultsForFunzione()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      // @ declarations
      TransCount = 0;
      IDCollection v_ALLVISIIDFUN = null;
      IDVariant v_USEHASFUEXPR = null;
      IDCachedRowSet C3 = null;
      // in file declarations
      v_ALLVISIIDFUN = new IDCollection();
      // Execute on area 6 returns every funzione id with no per-user filter; without it no query
      // runs and the collection is empty.
      v_USEHASFUEXPR = new IDVariant(UTENTE.hasSpecificPrivilegeForKordApp(new IDVariant(6L),new IDVariant("Execute")));
      if(v_USEHASFUEXPR.booleanValue())
      {
        SQL = new StringBuffer();
        SQL.append("select ");
        SQL.append("  A.ID_FUNZIONE as IDFUNZIONE ");
        SQL.append("from ");
        SQL.append("  MSQ_FUNZIONI A ");
        C3 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
        if(!C3.EOF()) {
          C3.MoveNext();
        }
        while(!C3.EOF())
        {
          v_ALLVISIIDFUN.Add(BaseDataType.createInteger(C3.Get("IDFUNZIONE"), MainFrm, IMDB));
          // standard macro: C3.MoveNext
          C3.MoveNext();
        }
        C3.Close();
      }
      // standard macro: return v_ALLVISIIDFUN
      return v_ALLVISIIDFUN;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("UtenteVisibility","getResultsForFunzione",_e);
      return null;
    }
  }

  private IDCollection getResultsForModelloEvento(IDVariant singleClassModeId, IDVariant type)
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      // @ declarations
      TransCount = 0;
      IDCollection v_ALLVISIDMOEV = null;
      IDVariant v_SINGCLASMODE = null;
      IDVariant v_USHAEXPRONME = null;
      IDVariant v_USEHASPEONEV = null;
      IDCachedRowSet C3 = null;
      IDCachedRowSet C6 = null;
      // in file declarations
      v_ALLVISIDMOEV = new IDCollection();
      v_SINGCLASMODE = new IDVariant(0,1);
      // Unlike getResultsForEvento, only a positive id turns class filtering on: 7 filters by
      // class 7, while 0 or a negative id admits every class.
      if(singleClassModeId.compareTo(new IDVariant(0L), true) > 0)
      {
        v_SINGCLASMODE = new IDVariant(-1L);
      }
      // Execute on area 15 is required in the where clause, so without it no template is returned.
      // Pers1 on area 14 replaces the need for an IMMISSIONE role on the template's class.
      v_USHAEXPRONME = new IDVariant(UTENTE.hasSpecificPrivilegeForKordApp(new IDVariant(15L),new IDVariant("Execute")));
      v_USEHASPEONEV = new IDVariant(UTENTE.hasSpecificPrivilegeForKordApp(new IDVariant(14L),new IDVariant("Pers1")));
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_TEMPLATE_EVENTO as IDMODELVISIB ");
      SQL.append("from ");
      SQL.append("  EVA_TEMPL_TESTATA A ");
      SQL.append("where (((A.ID_CLASSE = " + IDL.CSql(singleClassModeId,1,MainFrm.QualibusDBObject.DBO()) + ") AND (" + IDL.CSql(v_SINGCLASMODE,1,MainFrm.QualibusDBObject.DBO()) + " = -1)) OR (" + IDL.CSql(v_SINGCLASMODE,1,MainFrm.QualibusDBObject.DBO()) + " = 0)) ");
      SQL.append("and   (" + IDL.CSql(v_USHAEXPRONME,1,MainFrm.QualibusDBObject.DBO()) + " = -1) ");
      SQL.append("and   (((EXISTS(");
      SQL.append("( ");
      SQL.append("select top 1 ");
      SQL.append("  B.ID_AMBITO ");
      SQL.append("from ");
      SQL.append("  EVA_RUOLI_AMBITO B ");
      SQL.append("where (B.ID_AMBITO = A.ID_AMBITO) ");
      SQL.append("and   (B.VISUALIZZA = 'Y') ");
      SQL.append("and   (B.ID_UTENTE = " + IDL.CSql(UTENTE.getIDUTENTE(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
      // A template with no ambito, null or 0, passes the ambito test; otherwise the user needs a
      // VISUALIZZA role on that ambito.
      SQL.append(")) OR ISNULL(A.ID_AMBITO, 0) = 0) AND ((EXISTS(");
      SQL.append("( ");
      SQL.append("select top 1 ");
      SQL.append("  C.ID_CLASSE ");
      SQL.append("from ");
      SQL.append("  EVA_RUOLI_EVENTO C ");
      SQL.append("where (C.ID_CLASSE = A.ID_CLASSE) ");
      SQL.append("and   (C.IMMISSIONE = 'Y') ");
      SQL.append("and   (C.ID_UTENTE = " + IDL.CSql(UTENTE.getIDUTENTE(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
      // Whatever the roles, the template's class must also exist in EVA_CLASSI_EVENTO with ATTIVA
      // = 'Y'.
      SQL.append(")) OR (" + IDL.CSql(v_USEHASPEONEV,1,MainFrm.QualibusDBObject.DBO()) + " = -1)) AND EXISTS(");
      SQL.append("( ");
      SQL.append("select top 1 ");
      SQL.append("  D.ID_CLASSE ");
      SQL.append("from ");
      SQL.append("  EVA_CLASSI_EVENTO D ");
      SQL.append("where (D.ID_CLASSE = A.ID_CLASSE) ");
      SQL.append("and   (D.ATTIVA = 'Y') ");
      SQL.append("))))) ");
      C3 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      if(!C3.EOF()) {
        C3.MoveNext();
      }
      while(!C3.EOF())
      {
        if ( true ) { // case 1
          // The type string is tested once per row. "special" re-reads the row's template and
          // keeps it only if the template is ATTIVO and its ambito is active or absent;
          // "consultazione" keeps every row as found.
          if(type.equals(new IDVariant("special")))
          {
            SQL = new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.ID_TEMPLATE_EVENTO as IDMODEEVEFIL ");
            SQL.append("from ");
            SQL.append("  EVA_TEMPL_TESTATA A ");
            SQL.append("where (A.ID_TEMPLATE_EVENTO = " + IDL.CSql(C3.Get("IDMODELVISIB"),1,MainFrm.QualibusDBObject.DBO()) + ") ");
            SQL.append("and   (A.ATTIVO = 'Y') ");
            SQL.append("and   ((EXISTS(");
            SQL.append("( ");
            SQL.append("select top 1 ");
            SQL.append("  B.ID_AMBITO ");
            SQL.append("from ");
            SQL.append("  EVA_AMBITI_EVENTO B ");
            SQL.append("where (B.ID_AMBITO = A.ID_AMBITO) ");
            SQL.append("and   (B.ATTIVO = 'Y') ");
            SQL.append(")) OR ISNULL(A.ID_AMBITO, 0) = 0)) ");
            // C6 is opened and closed within each outer row, so the special type runs one extra
            // query per template returned by C3.
            C6 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);

            if(!C6.EOF()) {
              C6.MoveNext();
            }
            while(!C6.EOF())
            {
              v_ALLVISIDMOEV.Add(BaseDataType.createInteger(C6.Get("IDMODEEVEFIL"), MainFrm, IMDB));
              // standard macro: C6.MoveNext
              C6.MoveNext();
            }
            C6.Close();
          }
          else if(type.equals(new IDVariant("consultazione")))
          {
            v_ALLVISIDMOEV.Add(BaseDataType.createInteger(C3.Get("IDMODELVISIB"), MainFrm, IMDB));
          }
          else
          {
            // Any other type adds nothing and writes one trace message per outer row, so the
            // result is empty.
            MainFrm.DTTObj.Add(new IDVariant("Case not handled").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
          }
        } // case 1 -- end
        // standard macro: C3.MoveNext
        C3.MoveNext();
      }
      C3.Close();
      // standard macro: return v_ALLVISIDMOEV
      return v_ALLVISIDMOEV;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("UtenteVisibility","getResultsForModelloEvento",_e);
      return null;
    }
  }

  private IDCollection getResultsForPersonale()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      // @ declarations
      TransCount = 0;
      IDCollection v_ALLVISIIDDIP = null;
      IDCollection v_TIPDIPUSCASE1 = null;
      IDVariant v_USEISPERINPE = null;
      IDCachedRowSet C7 = null;
      // in file declarations
      v_ALLVISIIDDIP = new IDCollection();
      v_TIPDIPUSCASE1 = new IDCollection();
      // Pers1 on area 7 returns every dipendente. Otherwise a dipendente is kept only when
      // PER_TIPI_RUOLI gives this user VISUALIZZA = 'Y' on that dipendente's tipo anagrafica.
      v_USEISPERINPE = new IDVariant(UTENTE.hasSpecificPrivilegeForKordApp(new IDVariant(7L),new IDVariant("Pers1")));
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_DIPENDENTE as IDDIPENDENTE ");
      SQL.append("from ");
      SQL.append("  PER_ANAGRAFICA A ");
      SQL.append("where ((" + IDL.CSql(v_USEISPERINPE,1,MainFrm.QualibusDBObject.DBO()) + " = -1) OR EXISTS(");
      SQL.append("( ");
      SQL.append("select top 1 ");
      SQL.append("  B.ID_TIPO_ANAGR ");
      SQL.append("from ");
      SQL.append("  PER_TIPI_RUOLI B ");
      SQL.append("where (B.ID_TIPO_ANAGR = A.ID_TIPO_ANAGR) ");
      SQL.append("and   (B.ID_UTENTE = " + IDL.CSql(UTENTE.getIDUTENTE(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (B.VISUALIZZA = 'Y') ");
      SQL.append("))) ");
      C7 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      if(!C7.EOF()) {
        C7.MoveNext();
      }
      while(!C7.EOF())
      {
        v_ALLVISIIDDIP.Add(BaseDataType.createInteger(C7.Get("IDDIPENDENTE"), MainFrm, IMDB));
        // standard macro: C7.MoveNext
        C7.MoveNext();
      }
      C7.Close();
      // standard macro: return v_ALLVISIIDDIP
      return v_ALLVISIIDDIP;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("UtenteVisibility","getResultsForPersonale",_e);
      return null;
    }
  }

  private IDCollection getResultsForPrivato()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      // @ declarations
      TransCount = 0;
      IDCollection v_ALLVISIIDPRI = null;
      IDVariant v_USEHASPREXPR = null;
      IDCachedRowSet C3 = null;
      // in file declarations
      v_ALLVISIIDPRI = new IDCollection();
      // Execute on area 46 returns every cittadini id unfiltered; without it no query runs and the
      // collection is empty.
      v_USEHASPREXPR = new IDVariant(UTENTE.hasSpecificPrivilegeForKordApp(new IDVariant(46L),new IDVariant("Execute")));
      if(v_USEHASPREXPR.booleanValue())
      {
        SQL = new StringBuffer();
        SQL.append("select ");
        SQL.append("  A.ID_CITTADINI as IDCITTCITANA ");
        SQL.append("from ");
        SQL.append("  CIT_ANAGRAFICA A ");
        C3 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
        if(!C3.EOF()) {
          C3.MoveNext();
        }
        while(!C3.EOF())
        {
          v_ALLVISIIDPRI.Add(BaseDataType.createInteger(C3.Get("IDCITTCITANA"), MainFrm, IMDB));
          // standard macro: C3.MoveNext
          C3.MoveNext();
        }
        C3.Close();
      }
      // standard macro: return v_ALLVISIIDPRI
      return v_ALLVISIIDPRI;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("UtenteVisibility","getResultsForPrivato",_e);
      return null;
    }
  }

  private IDCollection getResultsForProgetto()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      // @ declarations
      TransCount = 0;
      IDCollection v_ALLVISIIDPRO = null;
      IDVariant v_USEISPERI1 = null;
      IDVariant v_USEISPERINPR = null;
      IDVariant v_CANVIEWALL = null;
      IDCachedRowSet C9 = null;
      // in file declarations
      v_ALLVISIIDPRO = new IDCollection();
      v_USEISPERI1 = new IDVariant(UTENTE.hasSpecificPrivilegeForKordApp(new IDVariant(38L),new IDVariant("Pers1")));
      v_USEISPERINPR = new IDVariant(UTENTE.hasSpecificPrivilegeForKordApp(new IDVariant(38L),new IDVariant("Pers2")));
      // Either Pers1 or Pers2 on area 38 lets the user see every progetto; the combined flag
      // enters the SQL as one value compared with -1.
      v_CANVIEWALL = new IDVariant(v_USEISPERI1.booleanValue() || v_USEISPERINPR.booleanValue());
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_PROGETTO as IDPROGETTO ");
      SQL.append("from ");
      SQL.append("  PRG_PROGETTI A ");
      // Otherwise a progetto is kept when its ID_RESPONSABILE equals the user id itself, not a
      // Personale id, or when V_PRG_INTERFACCE lists the user for it.
      SQL.append("where ((" + IDL.CSql(v_CANVIEWALL,1,MainFrm.QualibusDBObject.DBO()) + " = -1 OR A.ID_RESPONSABILE = " + IDL.CSql(UTENTE.getIDUTENTE(),1,MainFrm.QualibusDBObject.DBO()) + " OR EXISTS(");
      SQL.append("( ");
      SQL.append("select top 1 ");
      SQL.append("  B.ID_PROGETTO ");
      SQL.append("from ");
      SQL.append("  V_PRG_INTERFACCE B ");
      SQL.append("where (B.ID_PROGETTO = A.ID_PROGETTO) ");
      SQL.append("and   (B.ID_UTENTE = " + IDL.CSql(UTENTE.getIDUTENTE(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append(")))) ");
      C9 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      if(!C9.EOF()) {
        C9.MoveNext();
      }
      while(!C9.EOF())
      {
        v_ALLVISIIDPRO.Add(BaseDataType.createInteger(C9.Get("IDPROGETTO"), MainFrm, IMDB));
        // standard macro: C9.MoveNext
        C9.MoveNext();
      }
      C9.Close();
      // standard macro: return v_ALLVISIIDPRO
      return v_ALLVISIIDPRO;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("UtenteVisibility","getResultsForProgetto",_e);
      return null;
    }
  }

  /**
   * Returns every indicator id with no privilege or user check, so every user gets the same list.
   */
  private IDCollection getResultForIndicatori()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      // @ declarations
      TransCount = 0;
      IDCollection v_ALLVISIIDIND = null;
      IDCachedRowSet C2 = null;
      // in file declarations
      v_ALLVISIIDIND = new IDCollection();
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_INDICATOR as IDINDICATOR ");
      SQL.append("from ");
      SQL.append("  IND_INDICATORS A ");
      C2 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      if(!C2.EOF()) {
        C2.MoveNext();
      }
      while(!C2.EOF())
      {
        v_ALLVISIIDIND.Add(BaseDataType.createInteger(C2.Get("IDINDICATOR"), MainFrm, IMDB));
        // standard macro: C2.MoveNext
        C2.MoveNext();
      }
      C2.Close();
      // standard macro: return v_ALLVISIIDIND
      return v_ALLVISIIDIND;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("UtenteVisibility","getResultForIndicatori",_e);
      return null;
    }
  }
}
