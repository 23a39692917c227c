/*
 * Holds the state of one lookup popup and carries the chosen record back to the form that opened
 * it. The static create method prepares runtime search filters and fills a new helper from its
 * arguments. displayLookup then picks a lookup form by the KORDAPP code, and for two codes by the
 * sub-module class name, and stores the helper on that form under the object tag "lookupHelper".
 * The static form-event handlers read that tag back: row changes record one id and description,
 * selection changes update MULTISELEMAP when multiselection is on, and a confirmed unload calls
 * sendResult, which sends "setLookupResults" to CALLERFORM. The remaining members are framework
 * plumbing: metadata built once and shared, and property access by index.
 */
package ValleRio;

import NESToolbox.PanelTools;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.MDOInit;
import com.progamma.is.IDPanel;
import com.progamma.is.WebForm;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * Plain properties 1 to 5 are read and written through GetPropDirect and ChangePropDirect. The
 * other properties 1 to 5 are ordinary fields, reached through GetOtherPropByIndex and
 * SetOtherPropByIndex.
 */
public class LookupHelper extends com.progamma.doc.IDDocument
{
  private MyWebEntryPoint MainFrm;
  private com.progamma.IMDBObj IMDB;
  /**
   * Class name used by CreateLookupHelper, set through SetClassName. While it is null the factory
   * builds a plain LookupHelper; otherwise the application or a component creates the named
   * document.
   */
  private static String ClassName = null;

  /**
   * Each index constant equals the Index given to its DOMDProp in GetDOMD_LookupHelper, and
   * SetPropByIndex dispatches on these values.
   */
  public static int LOOKUPHELPER_KORDAPP = 1;

  public IDVariant getKORDAPP() { return GetPropDirect(LOOKUPHELPER_KORDAPP); }

  public void setKORDAPP(IDVariant newValue) { ChangePropDirect(LOOKUPHELPER_KORDAPP, newValue, false); }

  public static int LOOKUPHELPER_FIELDCODE = 2;

  public IDVariant getFIELDCODE() { return GetPropDirect(LOOKUPHELPER_FIELDCODE); }

  public void setFIELDCODE(IDVariant newValue) { ChangePropDirect(LOOKUPHELPER_FIELDCODE, newValue, false); }

  public static int LOOKUPHELPER_SUPPORMULTIS = 3;

  public IDVariant getSUPPORMULTIS() { return GetPropDirect(LOOKUPHELPER_SUPPORMULTIS); }

  public void setSUPPORMULTIS(IDVariant newValue) { ChangePropDirect(LOOKUPHELPER_SUPPORMULTIS, newValue, false); }

  public static int LOOKUPHELPER_SUBMODCLANAM = 4;

  public IDVariant getSUBMODCLANAM() { return GetPropDirect(LOOKUPHELPER_SUBMODCLANAM); }

  public void setSUBMODCLANAM(IDVariant newValue) { ChangePropDirect(LOOKUPHELPER_SUBMODCLANAM, newValue, false); }

  public static int LOOKUPHELPER_MAIDTOLISUSE = 5;

  public IDVariant getMAIDTOLISUSE() { return GetPropDirect(LOOKUPHELPER_MAIDTOLISUSE); }

  public void setMAIDTOLISUSE(IDVariant newValue) { ChangePropDirect(LOOKUPHELPER_MAIDTOLISUSE, newValue, false); }

  public static void ImdbInit(com.progamma.IMDBObj IMDB)
  {
  }

  /**
   * MAX_VARS plus BASE_VARS sets the length of the aVars array that SetMainFrm allocates for the
   * five plain properties.
   */
  public static int MAX_VARS = 5, BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public LookupHelper()
  {
  }

  public LookupHelper(MyWebEntryPoint w, com.progamma.IMDBObj imdb)
  {
    // With a null entry point nothing is set up here, and SetMainFrm has to be called later to do
    // the setup.
    if (w != null)
      SetMainFrm (w, imdb);
  }

  public void SetMainFrm (Object mainfrm, Object imdb)
  {
    // The IMDB counts as changed when a new one is given and either none is held yet or the new
    // one reports a larger DBSize. For example, with a held size of 10, a new size of 12 triggers
    // re-initialization, while a new size of 8 or 10 is ignored.
    boolean IMDBChanged = (imdb != null) && (IMDB == null || ((com.progamma.IMDBObj)imdb).DBSize() > IMDB.DBSize());
    // init di tutto il documento la prima volta o quando l'IMDB cambia
    if (MainFrm == null || IMDBChanged)
    {
      // The entry point is taken only on the first call, so later calls that bring a larger IMDB
      // keep the original MainFrm.
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint)mainfrm;
      IMDB = (com.progamma.IMDBObj)imdb;
      // aVars is allocated and MyMDOInit.Initialize runs once per instance, even when the IMDB is
      // replaced later.
      if (aVars == null)
      {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      DOMDObj MD = GetMD();
      // Collections are indexed from 1 up to GetNumColl, and each one receives the same entry
      // point and IMDB as the document.
      for (int i = 1; i <= MD.GetNumColl(); i++)
      {
        com.progamma.doc.IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }
      // The base class is updated only inside this branch, so a repeated call with the same or a
      // smaller IMDB changes nothing.
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public Object GetMainFrm()
  {
    return MainFrm;
  }

  /**
   * Like GetModifiedList and GetSchemaCache, this accessor returns a shared object of the entry
   * point, or null until SetMainFrm has supplied one.
   */
  public com.progamma.doc.IDDocHelper GetDocHelper()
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
  
  public com.progamma.IDConnection GetDBObj(boolean Open)
  {
    return super.GetDBObj(Open);
  }
  
  private static com.progamma.doc.DOMDObj MDOLookupHelper;

  /**
   * Builds the class metadata on the first call and keeps it in a static field; later calls return
   * that same object, so all instances share it. The method is synchronized so that concurrent
   * first calls cannot build two copies.
   */
  public synchronized static com.progamma.doc.DOMDObj GetDOMD_LookupHelper()
  {
    if (MDOLookupHelper != null)
      return MDOLookupHelper;

    MDOLookupHelper = new com.progamma.doc.DOMDObj();
    MDOLookupHelper.ObjTag = "LookupHelper";
    MDOLookupHelper.ObjGUID = "29AB050E-4411-40EB-A498-2B661DFC25B6";
    MDOLookupHelper.UIName = "Lookup Helper";
    MDOLookupHelper.Services = 0;
    MDOLookupHelper.BaseProps = 0;
    MDOLookupHelper.BaseOtherProps = 0;
    MDOLookupHelper.BaseColls = 0;

    com.progamma.doc.DOMDProp MDP;

    // There are five plain properties (KORDAPP, FIELDCODE, SUPPORMULTIS, SUBMODCLANAM,
    // MAIDTOLISUSE) and five other properties (CALLERFORM, SELECTEDID, SELECTDESCRI, RELACONFOBJE,
    // MULTISELEMAP). The two kinds are filled interleaved below, but every Index matches the slot
    // it is stored in.
    MDOLookupHelper.SetNumProp(5);
    MDOLookupHelper.SetNumOtherProp(5);

    MDP = new com.progamma.doc.DOMDProp();
    MDOLookupHelper.SetProp(1, MDP);
    MDP.Index = 1; MDP.ObjTag = "KORDAPP"; MDP.Name = "Kordapp"; MDP.UIName = "Kordapp"; MDP.GUID = "0845D9AC-EA0B-4B56-AE33-FA300F773635";
    // The domain is a list of pairs: a quoted label followed by the quoted integer value that
    // KORDAPP holds for it.
    MDP.Domain = "\"Clienti e Fornitori\",\"5\",\"Personale\",\"7\",\"Messaggi\",\"10\",\"Rubrica\",\"9\",\"Documenti\",\"12\",\"Tabelle Documenti\",\"13\",\"Eventi\",\"14\",\"Modelli Eventi\",\"15\",\"Tabelle Eventi\",\"16\",\"Altre Anagrafiche\",\"22\",\"Interventi\",\"23\",\"Tabelle Altre Anagrafiche\",\"66\",\"Checklist\",\"28\",\"Progetti\",\"38\",\"Tabelle Progetti\",\"39\",\"Privati\",\"46\",\"Tabelle Personale\",\"62\",\"Tabelle ClientiFornitori\",\"63\",\"Funzioni\",\"6\",\"Tabelle Funzioni\",\"64\",\"Articoli\",\"4\",\"Tabelle Articoli\",\"65\",\"Tabelle Privati\",\"67\",\"Link\",\"68\",\"Cruscotti\",\"69\",\"Applications Manager\",\"1\",\"Tabelle Generali\",\"3\",\"Calendar\",\"43\",\"Organigrammi\",\"8\",\"Utenti\",\"101\",\"Registrazione Progetti\",\"40\",\"Indicatori\",\"110\"";
    MDP.DataType = 1; MDP.MaxLength = 9; MDP.vScale = 0; 
    
    MDP = new com.progamma.doc.DOMDProp();
    MDOLookupHelper.SetOtherProp(1, MDP);
    MDP.Index = 1; MDP.ObjTag = "CALLERFORM"; MDP.Name = "CallerForm"; MDP.UIName = "Caller Form"; MDP.GUID = "E132C918-0417-45E4-9E8B-923589986040";
    MDP.DataType = 13; MDP.DataTypeName = "WebForm"; MDP.MaxLength = 10; MDP.vScale = 0; 
    
    MDP = new com.progamma.doc.DOMDProp();
    MDOLookupHelper.SetOtherProp(2, MDP);
    MDP.Index = 2; MDP.ObjTag = "SELECTEDID"; MDP.Name = "SelectedId"; MDP.UIName = "Selected Id"; MDP.GUID = "587D0F24-7B11-4C9E-883B-13403D795FC6";
    // SELECTEDID is marked Private and is filled by setResults, as is SELECTDESCRI below.
    MDP.DataType = 1; MDP.MaxLength = 9; MDP.vScale = 0; MDP.Private = true;

    MDP = new com.progamma.doc.DOMDProp();
    MDOLookupHelper.SetOtherProp(3, MDP);
    MDP.Index = 3; MDP.ObjTag = "SELECTDESCRI"; MDP.Name = "SelectedDescription"; MDP.UIName = "Selected Description";  MDP.GUID = "101746F5-1C22-4468-8959-B17B0852EB00";
    MDP.DataType = 5; MDP.MaxLength = 9; MDP.vScale = 0; MDP.Private = true;
    
    MDP = new com.progamma.doc.DOMDProp();
    MDOLookupHelper.SetOtherProp(4, MDP);
    MDP.Index = 4; MDP.ObjTag = "RELACONFOBJE"; MDP.Name = "RelatedConfigurationObject"; MDP.UIName = "Related Configuration Object"; MDP.GUID = "69422693-94E4-4402-AA15-3247290536F4";
    MDP.DataType = 13; MDP.DataTypeName = "IDDocument"; MDP.MaxLength = 10; MDP.vScale = 0; 
    
    MDP = new com.progamma.doc.DOMDProp();
    MDOLookupHelper.SetProp(2, MDP);
    MDP.Index = 2; MDP.ObjTag = "FIELDCODE"; MDP.Name = "FieldCode"; MDP.UIName = "Field Code"; MDP.GUID = "BB1FDA1F-7302-439B-A38A-3DC69B6C683A";
    MDP.DataType = 5; MDP.MaxLength = 50; MDP.vScale = 0; 
  
    MDP = new com.progamma.doc.DOMDProp();
    MDOLookupHelper.SetProp(3, MDP);
    MDP.Index = 3; MDP.ObjTag = "SUPPORMULTIS"; MDP.Name = "SupportMultiselection"; MDP.UIName = "Support Multiselection"; MDP.GUID = "44D95E21-12A8-49C6-9201-1F0AAD9282C4";
    MDP.DataType = 11; MDP.MaxLength = 9; MDP.vScale = 0; 

    MDP = new com.progamma.doc.DOMDProp();
    MDOLookupHelper.SetOtherProp(5, MDP);
    MDP.Index = 5; MDP.ObjTag = "MULTISELEMAP"; MDP.Name = "MultiselectionMap"; MDP.UIName = "Multiselection Map"; MDP.Description = "map that stores the selected Ids "; MDP.GUID = "8041A930-89D9-430E-A3F3-447C3EFB69D9";
    MDP.DataType = 13; MDP.DataTypeName = "IDMap"; MDP.MaxLength = 10; MDP.vScale = 0; MDP.Private = true;
  
    MDP = new com.progamma.doc.DOMDProp();
    MDOLookupHelper.SetProp(4, MDP);
    MDP.Index = 4; MDP.ObjTag = "SUBMODCLANAM"; MDP.Name = "SubModuleClassName"; MDP.UIName = "Sub Module Class Name"; MDP.Description = "This property is utilized to show a lookup of non main module\neg. Contatto"; MDP.GUID = "8C8E531B-4954-405F-A0F1-C5148220E4F2";
    MDP.DataType = 5; MDP.MaxLength = 9; MDP.vScale = 0; 
    
    MDP = new com.progamma.doc.DOMDProp();
    MDOLookupHelper.SetProp(5, MDP);
    MDP.Index = 5; MDP.ObjTag = "MAIDTOLISUSE"; MDP.Name = "MainIdToLimitSubmoduleSearch"; MDP.UIName = "Main Id To Limit Submodule Search"; MDP.Description = "To be used in future: Search results will be limited by mainid, for eg. contatto will be shown of one Clifor only"; MDP.GUID = "2ECEE9D5-9063-4E46-AB44-D3B3784D70F8";
    MDP.DataType = 1; MDP.MaxLength = 9; MDP.vScale = 0;
    
    MDOLookupHelper.SetNumColl(0);
    
    return MDOLookupHelper;
  }
  
  /**
   * Every call returns the shared metadata after InitMetadata has been applied to it for this
   * helper's entry point.
   */
  public com.progamma.doc.DOMDObj GetMD()
  {
    com.progamma.doc.DOMDObj md = GetDOMD_LookupHelper();
    com.progamma.doc.IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
  
  /**
   * Any exception is printed to standard error and turned into a null result.
   */
  public com.progamma.doc.DOMDObj GetMD(String ClassName)
  {
    try
    {
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch (Exception e)
    {
      System.err.println("[LookupHelper.GetMD] Exception while computing MetaData: " + e);
      return null;
    }
  }

  /**
   * The local MDOInit factory is tried first, with the entry point as fallback. The new document
   * is bound to this helper's entry point and IMDB, and an exception is printed and yields null.
   */
  public com.progamma.doc.IDDocument CreateDocument(String ClassName)
  {
    try
    {
      com.progamma.doc.IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if (d == null && MainFrm != null)
        d = MainFrm.CreateDocument(ClassName);
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    }
    catch (Exception e)
    {
      System.err.println("[LookupHelper.CreateDocument] Exception while creating document: " + e);
      return null;
    }
  }

  public void InitDefaults()
  {
    super.InitDefaults();
  }

  /**
   * InitDefaults runs before MDOInit.Init, so the initialization starts from the default values.
   */
  public void Init() throws Exception
  {
    InitDefaults();
    com.progamma.doc.MDOInit.Init(this);
  }
  
  /**
   * Indexes 1 to 5 go to the typed setters, and any other index is passed to the base class.
   */
  public void SetPropByIndex( int Idx, IDVariant NewValue )
  {
    if( Idx == LOOKUPHELPER_KORDAPP )
      setKORDAPP(NewValue);
    else if (Idx == LOOKUPHELPER_FIELDCODE)
      setFIELDCODE(NewValue);
    else if (Idx == LOOKUPHELPER_SUPPORMULTIS)
      setSUPPORMULTIS(NewValue);
    else if (Idx == LOOKUPHELPER_SUBMODCLANAM)
      setSUBMODCLANAM(NewValue);
    else if (Idx == LOOKUPHELPER_MAIDTOLISUSE)
      setMAIDTOLISUSE(NewValue);
    else
      super.SetPropByIndex( Idx, NewValue );
  }

	/**
	 * Form that opened the lookup. sendResult sends it the setLookupResults message and sets its
	 * testInfo tag.
	 */
	public WebForm CALLERFORM = null;
  /**
   * The data type codes 1 and 5 passed to these constructors match the DataType values declared
   * for SELECTEDID and SELECTDESCRI in the metadata.
   */
  private IDVariant SELECTEDID = new IDVariant(0, 1);
  private IDVariant SELECTDESCRI = new IDVariant(0, 5);
  public IDDocument RELACONFOBJE = null;
  /**
   * updateMultiSelection adds ids as keys with the value -1, and getMultiselectionAsSearchResult
   * reads only the keys.
   */
  private IDMap MULTISELEMAP = new IDMap();

  public Object GetOtherPropByIndex(int Idx)
  {
    switch (Idx)
    {
      case 1: return CALLERFORM;
      case 2: return SELECTEDID;
      case 3: return SELECTDESCRI;
      case 4: return RELACONFOBJE;
      case 5: return MULTISELEMAP;

      default:
        return super.GetOtherPropByIndex(Idx);
    }
  }

  /**
   * Ids and descriptions are wrapped in new IDVariant objects, while the form, document and map
   * are stored as given. Every index, known or not, is also forwarded to the base class.
   */
  public void SetOtherPropByIndex(int Idx, Object NewValue)
  {
    switch (Idx)
    {
      case 1: CALLERFORM = (WebForm)NewValue; break;
      case 2: SELECTEDID = new IDVariant((IDVariant)NewValue); break;
      case 3: SELECTDESCRI = new IDVariant((IDVariant)NewValue); break;
      case 4: RELACONFOBJE = (IDDocument)NewValue; break;
      case 5: MULTISELEMAP = (IDMap)NewValue; break;

      default:
        break;
    }
    super.SetOtherPropByIndex(Idx, NewValue);
  }

  /**
   * This document declares no collections of its own, so every index falls through to the base
   * class.
   */
  public com.progamma.doc.IDCollection GetCollByIndex(int Idx)
  {
    switch (Idx)
    {

      default:
        return super.GetCollByIndex(Idx);
    }
  }

  public void GetMasterQuery( String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment )
  {
  }

  public void GetValueSource( IDVariant SQLStmt, LinkedList ColAssignment, com.progamma.doc.IDCollection Coll, com.progamma.doc.IDDocument DummyDoc)
  {
    String[] SqlText = new String[6];
    if( SqlText[0] == null )
    {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;
    }

    StringBuffer SQL = new StringBuffer();
    for (int i = 0; i < 6; i++)
    {
      if( SqlText[i] != null )
      {
        SQL.append(SqlText[i]);
        if (i == 2)
        {
          IDVariant AddWC = new IDVariant();
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
          if( AddWC.stringValue().length() > 0)
          {
            if( SqlText[i].length() == 0) SQL.append(" where "); else SQL.append(" and ");
            SQL.append(AddWC);
          }
        }
      }
    }
    SQLStmt.set(new IDVariant(SQL.toString()));
    return;
  }
  
  public void InternalValidate(int Reason, IDVariant bError)
  {
    MDOInit.InternalValidate(this, Reason, bError);
  }
  
  /**
   * No property maps to a database expression; every index yields an empty string.
   */
  public String GetDBExpr(int PropIdx)
  {
    return "";
  }
  
  public static LookupHelper CreateLookupHelper()
  {
    return CreateLookupHelper( null, null );
  }
  
  public static LookupHelper CreateLookupHelper( Object mainfrm, Object imdb )
  {
    return CreateLookupHelper( mainfrm, imdb, null );
  }
  
  /**
   * With no ClassName set, a plain LookupHelper is built on mainfrm. Otherwise the named class is
   * created through the application, or through the component named by the text before the last
   * dot: "Comp.Helper" asks component "Comp" for document "Helper". mainfrmCF is used when mainfrm
   * is null, and only on this named-class path.
   */
  public static LookupHelper CreateLookupHelper( Object mainfrm, Object imdb, Object mainfrmCF )
  {
    LookupHelper newobj = null;
    if( ClassName == null )
      newobj = new LookupHelper( (MyWebEntryPoint) mainfrm, (com.progamma.IMDBObj)imdb );
    else
    {
      if( mainfrm == null )
        mainfrm = mainfrmCF;
      // When neither entry point is available, newobj stays null and the factory returns null.
      if( mainfrm != null )
      {
        com.progamma.IWebEntryPoint app = ((com.progamma.IWebEntryPoint)mainfrm).GetApplication();
        if( ClassName.lastIndexOf('.') == -1 )
          newobj = (LookupHelper)app.CreateDocument( ClassName );
        else
        {
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          com.progamma.is.WebEntryPoint cmp = app.GetCompFromNameSpace( CompNameSpace );
          if( cmp != null )
            newobj = (LookupHelper) cmp.CreateDocument( ClassName.substring(ClassName.lastIndexOf('.') + 1) );
          else
          {
            // A missing component adds a message with code 191 and the class name to the
            // application's DTTObj, and the factory returns null.
            app.getDTTObj().AddMsg( 1, "", 191, "CreateLookupHelper", "Can't find component " + CompNameSpace + " while handling LookupHelper class factory" );
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      }
    }
    return newobj;
  }
  
  public synchronized static void SetClassName( String cn )
  {
    ClassName = cn;
  }
  
  /**
   * Changes the Concept of a property on the shared static metadata, so the change reaches every
   * LookupHelper; the lock is taken on that single property object.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
  {
    com.progamma.doc.DOMDObj MD = GetDOMD_LookupHelper();
    com.progamma.doc.DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized(MPR)
    {
      MPR.Concept = Concept.stringValue();
    }
  }
  
  /**
   * OnShow may change the form name held in ClassName. An empty name opens no form and returns
   * null; otherwise a new form is opened with this document attached.
   */
  public WebForm Show(int OpenAs)
  {
    com.progamma.doc.DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0)
      return WebForm.NewInstance((com.progamma.is.WebEntryPoint)GetMainFrm(), (com.progamma.IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
    else
      return null;
  }
    
  public static boolean IsMyInstance( Object obj )
  {
      return obj instanceof LookupHelper;
  }
  
  public static String GetClassName(boolean FullName)
  {
    // The short form drops the package and its dot, so "ValleRio.LookupHelper" becomes
    // "LookupHelper". Callers here pass false and get this short form.
    return FullName ? LookupHelper.class.getName() : com.progamma.is.Glb.ClassWithPackage(LookupHelper.class)
                   ? LookupHelper.class.getName().substring(LookupHelper.class.getPackage().getName().length() + 1)
                   : LookupHelper.class.getName();    
  }
  

	/**
	 * Forwarded to the entry point's DocHelper, when one exists, together with this document.
	 */
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
		if (MainFrm.DocHelper!=null)
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	}

	/**
	 * Forwarded to the entry point's DocHelper in the same way as AfterSQLQuery.
	 */
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
		if (MainFrm.DocHelper!=null)
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
	}

/**
 * Builds a helper for one lookup. The runtime search filters are prepared in mode "consultazione"
 * before the helper itself exists. Any exception is reported to ErrObj and the method returns
 * null.
 */
static public LookupHelper create(WebForm callerForm , IDVariant kordApp , IDVariant supportMultiSelection , IDDocument relatedConfigurationObject , IDVariant fieldCode , Utente var_utente , IDVariant subId , IDArray recordsToBeExcluded , IDVariant subModuleClassName , IDVariant var_mainIdToLimitSubModuleSearch , MyWebEntryPoint MainFrm , IMDBObj IMDB )
{

StringBuffer Command = new StringBuffer();
    int TransCount = 0, ReturnStatus = 0;
    try {

TransCount = 0;

ReferenceType var_REFERENCTYPE = null;

if ((relatedConfigurationObject!=null))
{
// The type check compares TypeName with the short class name of ReferenceType, since
// GetClassName(false) drops the package.
if ((new IDVariant(relatedConfigurationObject.TypeName())).equals((new IDVariant(ReferenceType.GetClassName(new IDVariant(0L).booleanValue()))), true))
{
var_REFERENCTYPE = (ReferenceType)(relatedConfigurationObject);
// For a ReferenceType, its SOURCEKORDAP replaces the kordApp argument, both for the filters and
// for the helper's KORDAPP.
kordApp = var_REFERENCTYPE.getSOURCEKORDAP();
}
else
{
// Any other type adds a message with code 999 and leaves the reference type null for the filters,
// yet the object is still stored in RELACONFOBJE below.
MainFrm.DTTObj.Add((new IDVariant("only ReferenceType is a supported relatedConfigurationObject")).stringValue(), (new IDVariant(999L)).intValue(), (new IDVariant(1L)).intValue());
} //*if
} //*if ((relatedConfigurationObject!=null))

SearchFilterIMDBInteractions.initializePanelSearchQueriesRuntimeFilters((new IDVariant("consultazione")), var_utente, kordApp, var_REFERENCTYPE, recordsToBeExcluded, supportMultiSelection, subId, var_mainIdToLimitSubModuleSearch, MainFrm, IMDB);

LookupHelper var_LOOKUPHELPER = null;

var_LOOKUPHELPER = new LookupHelper(MainFrm, IMDB);

// Each value is wrapped in a new IDVariant before it is stored, while the form and the
// configuration object are kept as given.
var_LOOKUPHELPER.setKORDAPP((new IDVariant(kordApp)));
var_LOOKUPHELPER.CALLERFORM = callerForm;
var_LOOKUPHELPER.setSUPPORMULTIS((new IDVariant(supportMultiSelection)));
var_LOOKUPHELPER.RELACONFOBJE = relatedConfigurationObject;
var_LOOKUPHELPER.setSUBMODCLANAM((new IDVariant(subModuleClassName)));
var_LOOKUPHELPER.setMAIDTOLISUSE((new IDVariant(var_mainIdToLimitSubModuleSearch)));

// An empty fieldCode leaves FIELDCODE unset, so it keeps the value it had after construction.
if (fieldCode.compareTo((new IDVariant("")), true) != 0)
{
var_LOOKUPHELPER.setFIELDCODE((new IDVariant(fieldCode)));
} //*if

return var_LOOKUPHELPER;
} //* try

catch (Exception _e)
{
MainFrm.ErrObj.ProcError("LookupHelper", "create", _e);
return null;
}
}


/**
 * Stores this helper on the lookup form chosen by KORDAPP, under the tag "lookupHelper" that the
 * static handlers read back. A code not listed in the switch tags no form, but multiselection is
 * still reset. Returns 0 on success, or -1 after ErrObj has handled an exception.
 */
public int displayLookup()
{

StringBuffer Command = new StringBuffer();
    int TransCount = 0, ReturnStatus = 0;
    try {

TransCount = 0;
switch (getKORDAPP().intValue())
{
case 4:
{
MainFrm.GetForm(MyGlb.FRM_ARTICOLOOKUP, 1).SetObjTag(new IDVariant("lookupHelper"), this);
break;}
case 22:
{
// For code 22, a SUBMODCLANAM equal to the short name of Intervento selects the Intervento lookup;
// any other value, including empty, selects the general form.
if (getSUBMODCLANAM().equals((new IDVariant(Intervento.GetClassName(new IDVariant(0L).booleanValue()))), true))
{
MainFrm.GetForm(MyGlb.FRM_INTERVLOOKUP, 1).SetObjTag(new IDVariant("lookupHelper"), this);
}
else
{
MainFrm.GetForm(MyGlb.FRM_ALTRANAGLOOK, 1).SetObjTag(new IDVariant("lookupHelper"), this);
} //*if
break;}
case 5:
{
// For code 5, the Contatto class name selects the contact lookup in the same way.
if (getSUBMODCLANAM().equals((new IDVariant(Contatto.GetClassName(new IDVariant(0L).booleanValue()))), true))
{
MainFrm.GetForm(MyGlb.FRM_CONTATLOOKUP, 1).SetObjTag(new IDVariant("lookupHelper"), this);
}
else
{
MainFrm.GetForm(MyGlb.FRM_CLIEFORNLOOK, 1).SetObjTag(new IDVariant("lookupHelper"), this);
} //*if
break;}
case 38:
{
MainFrm.GetForm(MyGlb.FRM_PROGETLOOKUP, 1).SetObjTag(new IDVariant("lookupHelper"), this);
break;}
case 12:
{
MainFrm.GetForm(MyGlb.FRM_DOCUMELOOKUP, 1).SetObjTag(new IDVariant("lookupHelper"), this);
break;}
case 7:
{
MainFrm.GetForm(MyGlb.FRM_PERSONLOOKUP, 1).SetObjTag(new IDVariant("lookupHelper"), this);
break;}
case 14:
{
MainFrm.GetForm(MyGlb.FRM_EVENTILOOKUP, 1).SetObjTag(new IDVariant("lookupHelper"), this);
break;}
case 46:
{
MainFrm.GetForm(MyGlb.FRM_PRIVATLOOKUP, 1).SetObjTag(new IDVariant("lookupHelper"), this);
break;}
case 6:
{
MainFrm.GetForm(MyGlb.FRM_FUNZIOLOOKUP, 1).SetObjTag(new IDVariant("lookupHelper"), this);
break;}
}/*switch(getKORDAPP().intValue())*/

// Clearing MULTISELEMAP here makes each display start with no ids selected.
if (getSUPPORMULTIS().booleanValue())
{
initializeMultiSelection();
} //*if (getSUPPORMULTIS().booleanValue())

return 0;
} //* try

catch (Exception _e)
{
MainFrm.ErrObj.ProcError("LookupHelper", "displayLookup", _e);
return -1 ;
}
}


/**
 * Sends the result to CALLERFORM as "setLookupResults" and stores a summary text on it under the
 * testInfo tag. With multiselection the ids go as a SearchResult with an empty id and description.
 * Otherwise the record for SELECTEDID is loaded as a Contatto, an Intervento or a MainModule of
 * KORDAPP, depending on SUBMODCLANAM. Returns 0, or -1 after ErrObj has handled an exception.
 */
public int sendResult()
{

StringBuffer Command = new StringBuffer();
    int TransCount = 0, ReturnStatus = 0;
    try {
TransCount = 0;
IDVariant var_TESTINFO = null;

var_TESTINFO = new IDVariant();


if (getSUPPORMULTIS().booleanValue())
{
SearchResult var_SR = null;

var_SR = getMultiselectionAsSearchResult();

IDVariant var_SUBMODUISCON = null;

// This is the same Contatto test as in single selection, so a multiselect result from contacts is
// also marked "contatti"; any other result gets an empty marker.
var_SUBMODUISCON = new IDVariant(getSUBMODCLANAM().equals((new IDVariant(Contatto.GetClassName(new IDVariant(0L).booleanValue()))), true));
CALLERFORM.SendMessage(new IDVariant("setLookupResults"), this, var_SR, new IDVariant(), new IDVariant(), getFIELDCODE(), (var_SUBMODUISCON.booleanValue() ? new IDVariant("contatti") : new IDVariant("")));
IDCollection var_COLL = null;

var_COLL = var_SR.getDataTypeCollection();
// The placeholders |1, |2 and |3 take the next arguments in order. For example, three selected ids
// give "MSG: setLookupResults - SEARCHRESULTSCOUNT: 3 - MULTISEL: " followed by the flag.
var_TESTINFO = IDL.FormatMessage(new IDVariant("MSG: |1 - SEARCHRESULTSCOUNT: |2 - MULTISEL: |3"), new IDVariant("setLookupResults"), new IDVariant(var_COLL.Count()), getSUPPORMULTIS());
}
else
{
if (getSUBMODCLANAM().equals((new IDVariant(Contatto.GetClassName(new IDVariant(0L).booleanValue()))), true))
{
Contatto C = null;

C = Contatto.get(SELECTEDID, MainFrm, IMDB);
// The Contatto branch passes "contatti" as an extra last argument, which the Intervento and
// main-module calls leave out.
CALLERFORM.SendMessage(new IDVariant("setLookupResults"), this, C, IDL.ToString(SELECTEDID), SELECTDESCRI, getFIELDCODE(), new IDVariant("contatti"));
IDVariant var_TESTINFOP1 = null;

var_TESTINFOP1 = IDL.FormatMessage(new IDVariant("MSG: |1 - ID: |2 - DESCR: |3 - FIELDCODE: |4 - MULTISEL: |5"), new IDVariant("setLookupResults"), SELECTEDID, SELECTDESCRI, getFIELDCODE(), getSUPPORMULTIS());
IDVariant var_TESTINFOPART = null;

var_TESTINFOPART = IDL.FormatMessage(new IDVariant("subModuleIsContatto: |1"), new IDVariant(-1L));
var_TESTINFO = IDL.Add(IDL.Add(var_TESTINFOP1, new IDVariant(" - ")), var_TESTINFOPART);
}
else if (getSUBMODCLANAM().equals((new IDVariant(Intervento.GetClassName(new IDVariant(0L).booleanValue()))), true))
{
Intervento I = null;

// Intervento and MainModule records are loaded with the "quickLoad" option.
I = Intervento.getFromDB(SELECTEDID, new IDVariant("quickLoad"), MainFrm, IMDB);
CALLERFORM.SendMessage(new IDVariant("setLookupResults"), this, I, IDL.ToString(SELECTEDID), SELECTDESCRI, getFIELDCODE());
IDVariant var_TESTINFOP1 = null;

var_TESTINFOP1 = IDL.FormatMessage(new IDVariant("MSG: |1 - ID: |2 - DESCR: |3 - FIELDCODE: |4 - MULTISEL: |5"), new IDVariant("setLookupResults"), SELECTEDID, SELECTDESCRI, getFIELDCODE(), getSUPPORMULTIS());
IDVariant var_TESTINFOPART = null;

var_TESTINFOPART = IDL.FormatMessage(new IDVariant("subModuleIsIntervento: |1"), new IDVariant(-1L));
var_TESTINFO = IDL.Add(IDL.Add(var_TESTINFOP1, new IDVariant(" - ")), var_TESTINFOPART);
}
else // main module: the retrieved MainModule is sent with id and description
{
MainModule var_MM = null;

var_MM = MainModule.retrieve(getKORDAPP(), SELECTEDID, new IDVariant("quickLoad"), MainFrm, IMDB);
CALLERFORM.SendMessage(new IDVariant("setLookupResults"), this, var_MM, IDL.ToString(SELECTEDID), SELECTDESCRI, getFIELDCODE());
IDVariant var_TESTINFOPART = null;

var_TESTINFOPART = IDL.FormatMessage(new IDVariant("MSG: |1 - ID: |2 - DESCR: |3 - FIELDCODE: |4 - MULTISEL: |5"), new IDVariant("setLookupResults"), SELECTEDID, SELECTDESCRI, getFIELDCODE(), getSUPPORMULTIS());
IDVariant var_MAINMODUDESC = null;

// A null MainModule leaves an empty description in the test info instead of failing.
var_MAINMODUDESC = (var_MM!=null?var_MM.getDescription():new IDVariant(""));
IDVariant var_TESTINFOPAR2 = null;

var_TESTINFOPAR2 = IDL.FormatMessage(new IDVariant("MAINMODULEDESCR: |1"), var_MAINMODUDESC);
var_TESTINFO = IDL.Add(IDL.Add(var_TESTINFOPART, new IDVariant(" - ")), var_TESTINFOPAR2);
} //*if
} //*if (getSUPPORMULTIS().booleanValue())

// The tag is set on every successful path; it stays an empty IDVariant only if no branch assigned
// it.
CALLERFORM.SetTag(new IDVariant("testInfo"), var_TESTINFO);

return 0;
}

catch (Exception _e) /* catch */
{
MainFrm.ErrObj.ProcError("LookupHelper", "sendResult", _e);
return  -1;
}
}


/**
 * Called on each row change, so the last row visited before the unload becomes the
 * single-selection result.
 */
public int setResults(IDVariant id , IDVariant description)
{

StringBuffer Command = new StringBuffer();
    int TransCount = 0, ReturnStatus = 0;
    try {
TransCount = 0;

SELECTEDID = new IDVariant(id);

SELECTDESCRI = new IDVariant(description);

return 0;
}

catch (Exception _e) /* catch */
{
MainFrm.ErrObj.ProcError("LookupHelper", "setResults", _e);
return  -1;
}
}


private int initializeMultiSelection()
{

StringBuffer Command = new StringBuffer();
    int TransCount = 0, ReturnStatus = 0;
    try {
TransCount = 0;

// Runs from displayLookup whenever multiselection is on, so ids left over from an earlier display
// are dropped.
MULTISELEMAP.Clear();

return 0;
}

catch (Exception _e) /* catch */
{
MainFrm.ErrObj.ProcError("LookupHelper", "initializeMultiSelection", _e);
return  -1;
}
}


/**
 * A true status adds the id as a key with the value -1, and a false status removes it. Returns 0,
 * or -1 after ErrObj has handled an exception.
 */
public int updateMultiSelection(IDVariant idValue , IDVariant selectedStatus)
{

StringBuffer Command = new StringBuffer();
    int TransCount = 0, ReturnStatus = 0;
    try {
TransCount = 0;

if (selectedStatus.booleanValue())
{
MULTISELEMAP.set_Value(idValue, new IDVariant(-1L));
}
else
{
MULTISELEMAP.Remove(idValue);
} //*if (selectedStatus.booleanValue())

return 0;
}

catch (Exception _e) /* catch */
{
MainFrm.ErrObj.ProcError("LookupHelper", "updateMultiSelection", _e);
return  -1;
}
}


/**
 * Builds a SearchResult from the map keys in the order GetKeys returns them. When no id is ticked
 * but a row id above 0 was recorded, that single id is used instead: no keys and SELECTEDID 42
 * give a result holding 42, while no keys and SELECTEDID 0 give an empty result.
 */
public SearchResult getMultiselectionAsSearchResult()
{

StringBuffer Command = new StringBuffer();
    int TransCount = 0, ReturnStatus = 0;
    try {
TransCount = 0;
SearchResult var_SR = null;

var_SR = new SearchResult(MainFrm, IMDB);

IDArray var_SELECIDSARRA = null;

var_SELECIDSARRA = MULTISELEMAP.GetKeys();

// The index is an IDVariant running from 0 to Size-1, compared and incremented through the IDL
// helpers.
for(IDVariant I = new IDVariant(0,1); I.compareTo(new IDVariant(var_SELECIDSARRA.Size()),true)<0; I = IDL.Add(I, new IDVariant(1L)))
{
IDVariant var_CURRENINTEGE = null;

var_CURRENINTEGE = var_SELECIDSARRA.get_Value(I);
var_SR.addInteger(var_CURRENINTEGE);
} //*for

if ((new IDVariant(var_SELECIDSARRA.Size())).equals((new IDVariant(0L)), true) && SELECTEDID.compareTo((new IDVariant(0L)),true)>0)
{
var_SR.addInteger(SELECTEDID);
} //*if
return var_SR;
}

catch (Exception _e) /* catch */
{
MainFrm.ErrObj.ProcError("LookupHelper", "getMultiselectionAsSearchResult", _e);
return  null;
}
}


/**
 * Handles selection-change events on a lookup form.
 */
static public int handleOnChangeSelection(WebForm idForm , IDVariant Selected , IDVariant Final , IDVariant selectedId , MyWebEntryPoint MainFrm, IMDBObj IMDB)
{

StringBuffer Command = new StringBuffer();
    int TransCount = 0, ReturnStatus = 0;
    try {
TransCount = 0;
if (Final.booleanValue())
{
 // A final selection event changes nothing; only intermediate events reach the map.
 return 0;
} //*if (Final.booleanValue())

LookupHelper var_LH = null;

// A form that displayLookup did not tag has no helper, and the event is ignored.
var_LH = ((LookupHelper)idForm.GetObjTag(new IDVariant("lookupHelper")));

if (var_LH==null)
{
return 0;
} //*if

// A single-selection helper ignores ticks; it relies on handleOnChangeRow instead.
if (var_LH.getSUPPORMULTIS().booleanValue())
{
var_LH.updateMultiSelection(selectedId, Selected);
} //*if
return 0;
}

catch (Exception _e) /* catch */
{
MainFrm.ErrObj.ProcError("LookupHelper", "handleOnChangeSelection", _e);
return  -1;
}
}


/**
 * Only a confirmed unload sends the results; a cancelled unload, or a form without a helper,
 * returns 0 without doing anything.
 */
static public int handleUnloadEvent(WebForm idForm , IDVariant Confirm , MyWebEntryPoint MainFrm, IMDBObj IMDB)
{

StringBuffer Command = new StringBuffer();
    int TransCount = 0, ReturnStatus = 0;
    try {
TransCount = 0;
if (!Confirm.booleanValue())
{
 return 0;
} //*if (!Confirm.booleanValue())

LookupHelper var_LH = null;

var_LH = ((LookupHelper)idForm.GetObjTag(new IDVariant("lookupHelper")));
if (var_LH!=null)
{
var_LH.sendResult();
} //*if

return 0;
}

catch (Exception _e) /* catch */
{
MainFrm.ErrObj.ProcError("LookupHelper", "handleUnloadEvent", _e);
return  -1;
}
}


/**
 * Enables multiselection on the panel when the IMDB field FLD_RUNTIMEFILTE_SHMUSERUTIFI of table
 * TBL_RUNTIMEFILTE, row 0, equals -1. The panel call uses the NESToolbox object's own entry point
 * and IMDB, not the ones passed in.
 */
static public int initializeMultiSelectionInLoadEvent(IDPanel idPanel , MyWebEntryPoint MainFrm, IMDBObj IMDB)
{

StringBuffer Command = new StringBuffer();
    int TransCount = 0, ReturnStatus = 0;
    try {
TransCount = 0;
if (IMDB.Value(IMDBDef1.TBL_RUNTIMEFILTE, IMDBDef1.FLD_RUNTIMEFILTE_SHMUSERUTIFI, 0).equals(new IDVariant(-1L), true))
{
PanelTools.EnableMultiselection(idPanel, new IDVariant(-1L), new IDVariant(0L),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
} //*if

return 0;
}

catch (Exception _e) /* catch */
{
MainFrm.ErrObj.ProcError("LookupHelper", "initializeMultiSelectionInLoadEvent", _e);
return  -1;
}
}


/**
 * Records the current row on the helper attached to the form as the tentative single selection,
 * which sendResult reads when the form unloads.
 */
static public int handleOnChangeRow(WebForm idForm , IDVariant selectedId , IDVariant selectedDescription , MyWebEntryPoint MainFrm, IMDBObj IMDB)
{

StringBuffer Command = new StringBuffer();
    int TransCount = 0, ReturnStatus = 0;
    try {
TransCount = 0;
LookupHelper var_LH = null;

var_LH = ((LookupHelper)idForm.GetObjTag(new IDVariant("lookupHelper")));
if (var_LH!=null)
{
var_LH.setResults(selectedId, selectedDescription);
} //*if

return 0;
}

catch (Exception _e) /* catch */
{
MainFrm.ErrObj.ProcError("LookupHelper", "handleOnChangeRow", _e);
return  -1;
}
}

}
