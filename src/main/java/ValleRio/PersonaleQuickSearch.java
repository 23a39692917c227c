/*
 * Maps each row of the PER_ANAGRAFICA table onto five employee properties (id, matricola, stato,
 * cognome, nome) so the base quick-search class can query, validate and describe them. The
 * metadata object is built once, cached in a static field, and reused by every instance. GetMD
 * hands that cached object to IOTConnector.InitMetadata on each call. Property values sit in the
 * inherited aVars array, which SetMainFrm allocates on first attachment; the typed getters and
 * setters use the same index constants as the metadata Index fields. GetMasterQuery, GetDBExpr and
 * SetPropByIndex all follow the same index-to-column mapping, with alias A. The static factories
 * either construct directly or, once SetClassName has been called, ask the application or a
 * component to create the document by name.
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

/**
 * Every override below that does not recognise an index or call passes it unchanged to
 * ClassForQuickSearch.
 */
public class PersonaleQuickSearch
extends ClassForQuickSearch
{
  /**
   * Set only while still null, so the first non-null main frame passed to SetMainFrm stays for the
   * object's whole life.
   */
  private  MyWebEntryPoint
           MainFrm;
  /**
   * Unlike MainFrm, this reference is replaced whenever SetMainFrm receives an in-memory database
   * with a larger DBSize than the one held.
   */
  private  IMDBObj
           IMDB;
           
           
  /**
   * While null, the CreatePersonaleQuickSearch factories call the constructor directly; once
   * SetClassName stores a name, they create the document by that name instead.
   */
  private static String
          ClassName = null;


  // Constants for property identifiers
  public static int
          PERSQUICSEAR_IDDIPENDENTE  = 3
  , PERSQUICSEAR_NROMATRICOLA  = 4
  , PERSQUICSEAR_STATO         = 5
  , PERSQUICSEAR_COGNOME       = 6
  , PERSQUICSEAR_NOME          = 7
  ;

   // Sizes for the initial allocation of the property values
  public static int
          MAX_VARS   =  5
  ,       BASE_VARS  =  2
  ,       BASE_COLLS =  0
  ;
  

  /**
   * Each getter reads the aVars slot whose index equals the Index given to that property in
   * GetDOMD_PersonaleQuickSearch, for example 3 for IDDIPENDENTE.
   */
  public  IDVariant getIDDIPENDENTE()
  {
    return GetPropDirect(PERSQUICSEAR_IDDIPENDENTE);
  }
  /**
   * Each setter writes through ChangePropDirect under the same index; SetPropByIndex routes
   * indexes 3 to 7 to these setters.
   */
  public  void setIDDIPENDENTE(IDVariant NewValue)
  {
    ChangePropDirect(PERSQUICSEAR_IDDIPENDENTE, NewValue, false);
  }

  public  IDVariant getNROMATRICOLA()
  {
    return GetPropDirect(PERSQUICSEAR_NROMATRICOLA);
  }
  public  void setNROMATRICOLA(IDVariant NewValue)
  {
    ChangePropDirect(PERSQUICSEAR_NROMATRICOLA, NewValue, false);
  }

  public  IDVariant getSTATO()
  {
    return GetPropDirect(PERSQUICSEAR_STATO);
  }
  public  void setSTATO(IDVariant NewValue)
  {
    ChangePropDirect(PERSQUICSEAR_STATO, NewValue, false);
  }

  public  IDVariant getCOGNOME()
  {
    return GetPropDirect(PERSQUICSEAR_COGNOME);
  }
  public  void setCOGNOME(IDVariant NewValue)
  {
    ChangePropDirect(PERSQUICSEAR_COGNOME, NewValue, false);
  }

  public  IDVariant getNOME()
  {
    return GetPropDirect(PERSQUICSEAR_NOME);
  }
  public  void setNOME(IDVariant NewValue)
  {
    ChangePropDirect(PERSQUICSEAR_NOME, NewValue, false);
  }


  public static void ImdbInit(IMDBObj IMDB)
  {
  }
  
  
  /**
   * Nothing is attached here, and aVars is allocated only inside SetMainFrm.
   */
  public PersonaleQuickSearch()
  {
  }
  

  /**
   * A null w skips SetMainFrm entirely, so imdb is ignored as well in that case.
   */
  public PersonaleQuickSearch(MyWebEntryPoint w, IMDBObj imdb)
  {
    if (w != null)
      SetMainFrm(w, imdb);
  }


  @Override
  public void SetMainFrm(Object mainfrm, Object imdb)
  {
  // True only for a non-null imdb when none is held yet or the new one is larger. For example, a
  // held DBSize of 10 and a new DBSize of 12 give true, while a new DBSize of 8 gives false and
  // keeps the old one.
  boolean
          IMDBChanged =
          imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());


    // Runs only on first attachment or on a larger IMDB. Repeated calls with the same objects
    // return at once and do not re-propagate to collections or the base class.
    if (MainFrm == null || IMDBChanged)
    {
      // Guards against swapping the main frame when only the IMDB changed.
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;

      // On first attachment imdb is taken as given, even when it is null.
      IMDB = (IMDBObj) imdb;


        // Allocated once with MAX_VARS + BASE_VARS = 5 + 2 = 7 slots, so the slots cover the two
        // base properties and indexes 3 to 7 of this class. MyMDOInit.Initialize runs only right
        // after that first allocation.
        if (aVars == null)
        {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];

          MyMDOInit.Initialize(this);
        }


      DOMDObj  MD = GetMD();
      int
              i;
      IDCollection
              c;
      

      // Collections are numbered from 1. Each one gets the same main frame and imdb, so nested
      // documents share this object's context.
      for (i=1; i<=MD.GetNumColl(); i++)
      {
        c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }
      
      // The base class is updated last, after this class's own fields and collections already hold
      // the new values.
      super.SetMainFrm(mainfrm, imdb);
    }
  }


  @Override
  public Object GetMainFrm()
  {
    return MainFrm;
  }

  /**
   * Returns null until a main frame is attached; GetModifiedList and GetSchemaCache follow the
   * same rule.
   */
  @Override
  public IDDocHelper GetDocHelper()
  {
    if (MainFrm != null)
      return MainFrm.DocHelper;
    else
    return null;
  }

  @Override
  public Object GetIMDB()
  {
    return IMDB;
  }

  @Override
  public void RefreshUI()
  {
    if (MainFrm != null)
      MainFrm.set_RefreshUI(true);
  }

  @Override
  public LinkedList GetModifiedList()
  {
    if (MainFrm != null)
      return MainFrm.DOModifiedList;
    else
    return null;
  }

  @Override
  public HashMap GetSchemaCache()
  {
    if (MainFrm != null)
      return MainFrm.SchemaCache;
    else
    return null;
  }

  /**
   * Open true asks QualibusDBObject for DBO(), false for GetDB(). Any exception, including the one
   * thrown when MainFrm is still null, falls back to the base class connection.
   */
  @Override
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




  
  // Metadata private storage
  private static DOMDObj
          MDOPersonaleQuickSearch;


  /**
   * Builds the metadata on the first call and returns the cached object afterwards. Being
   * synchronized, concurrent first callers wait and then share one instance, so changes such as
   * SetPropertyConcept reach every document.
   */
  public static synchronized DOMDObj GetDOMD_PersonaleQuickSearch()
  {
  DOMDProp
          MDP;

    if (MDOPersonaleQuickSearch != null)
      return MDOPersonaleQuickSearch;

    MDOPersonaleQuickSearch = new DOMDObj();
    MDOPersonaleQuickSearch.ObjTag = "PersonaleQuickSearch";
    MDOPersonaleQuickSearch.ObjGUID = "3EFB5135-52AC-4820-86DC-710667369088";
    MDOPersonaleQuickSearch.UIName = "Personale Quick Search";
    MDOPersonaleQuickSearch.Services = 0;
    // BaseProps of 2 agrees with BASE_VARS, and this class's five properties take the indexes 3 to
    // 7 above them.
    MDOPersonaleQuickSearch.BaseProps = 2;
    MDOPersonaleQuickSearch.BaseOtherProps = 0;
    MDOPersonaleQuickSearch.BaseColls = 0;

    // A failure to load the base metadata is swallowed and leaves BaseMD null.
    try
    {
      MDOPersonaleQuickSearch.BaseMD = MyMDOInit.GetMetaData("ClassForQuickSearch");
    }
    catch (Exception e)
    {
    }

    MDOPersonaleQuickSearch.DBCode = "PER_ANAGRAFICA";
    MDOPersonaleQuickSearch.DBSchema = "QassenzeUnitTests..";
    MDOPersonaleQuickSearch.SequenceCode = "PER_ANAGRAFICA_$F";
    MDOPersonaleQuickSearch.DBType = 256;

    // Every query text uses the ~~IDDIPENDENTE~~ placeholder for the current employee id. This
    // first one is registered with type 1 and probes this table's own key. The others use type 4,
    // and each one probes a single column of another table, with a label placed before the §
    // separator.
    MDOPersonaleQuickSearch.AddQuery(
        "DD9B696C-91EB-422E-8AE5-BCCF8E396D7E",
        "Personale_PK",
        "select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~IDDIPENDENTE~~",
        "~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",
        1);

    MDOPersonaleQuickSearch.AddQuery(
        "2D683F60-99A6-4B51-954A-3AAE864DCC55",
        "AltreAnagrafiche_FK_CES_ANAGRAFICA07",
        "select 1 from CES_ANAGRAFICA where ID_RESPONSABILE=~~IDDIPENDENTE~~",
        "Cespite§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",
        4);

    MDOPersonaleQuickSearch.AddQuery(
        "1C96DC8A-5835-4327-813D-42D48239FF31",
        "CESUTILIZZATORI_FK_CES_UTILIZZATORI02",
        "select 1 from CES_UTILIZZATORI where ID_DIPENDENTE=~~IDDIPENDENTE~~",
        "CES UTILIZZATORI§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",
        4);

    MDOPersonaleQuickSearch.AddQuery(
        "9CFDF6D1-C302-443C-9085-3979964A583F",
        "ModuleDocuments_FK_DOC_ALTRI_FILE03",
        "select 1 from DOC_ALTRI_FILE where ID_DIPENDENTE=~~IDDIPENDENTE~~",
        "Module Document§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",
        4);

    MDOPersonaleQuickSearch.AddQuery(
        "BA48F911-BD08-42FF-AFA7-735BA8B171DB",
        "DOCLISTEDISTRIBRIGHE_FK_DOC_LISTE_DISTRIB_RIGHE03",
        "select 1 from DOC_LISTE_DISTRIB_RIGHE where ID_DIPENDENTE=~~IDDIPENDENTE~~",
        "DOC LISTE DISTRIB RIGHE§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",
        4);

    MDOPersonaleQuickSearch.AddQuery(
        "160904A9-F308-47FE-AA93-BD67BC96AFE8",
        "DistribuzioneRecipients_FK_DOC_LISTE_DISTRIBUZIONE03",
        "select 1 from DOC_LISTE_DISTRIBUZIONE where ID_DIPENDENTE=~~IDDIPENDENTE~~",
        "Distribuzione Recipient§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",
        4);

    MDOPersonaleQuickSearch.AddQuery(
        "C07C5CD4-4916-4C39-8386-539C7DA68AB5",
        "EventiCosti_FK_EVA_COSTI_PER_ANAGRAFICA",
        "select 1 from EVA_COSTI where ID_DIPENDENTE=~~IDDIPENDENTE~~",
        "Eventi Costo§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",
        4);

    // EVA_TESTATA_EVENTO is registered twice, once on ID_DIP_AVVIO and once on ID_DIPENDENTE, so
    // each column is probed separately; MAN_TESTATA_OPERAZIONI below follows the same pattern.
    MDOPersonaleQuickSearch.AddQuery(
        "8B29F9BB-395B-4DE7-A8EC-A0B7BA7BBAF8",
        "Eventi_FK_EVA_TESTATA_EVENTO03",
        "select 1 from EVA_TESTATA_EVENTO where ID_DIP_AVVIO=~~IDDIPENDENTE~~",
        "Evento§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",
        4);

    MDOPersonaleQuickSearch.AddQuery(
        "AD68B90A-2AB2-48AF-8CD7-B90AFB111483",
        "Eventi_FK_EVA_TESTATA_EVENTO10",
        "select 1 from EVA_TESTATA_EVENTO where ID_DIPENDENTE=~~IDDIPENDENTE~~",
        "Evento§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",
        4);

    MDOPersonaleQuickSearch.AddQuery(
        "F36B295F-56AA-469A-A46E-E320E7C0D366",
        "INDICATORS_FKPersonale",
        "select 1 from IND_INDICATORS where ID_RESPONSABILE=~~IDDIPENDENTE~~",
        "Indicator§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",
        4);

    MDOPersonaleQuickSearch.AddQuery(
        "8503FE14-4FB0-47D6-82F9-3CCDF267E30C",
        "MANCOSTI_FK_MAN_COSTI_PER_ANAGRAFICA",
        "select 1 from MAN_COSTI where ID_DIPENDENTE=~~IDDIPENDENTE~~",
        "MAN COSTI§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",
        4);

    MDOPersonaleQuickSearch.AddQuery(
        "49FB37F9-D434-41C2-A00F-522769AC29E6",
        "Interventi_FK_MAN_TESTATA_OPERAZIONI04",
        "select 1 from MAN_TESTATA_OPERAZIONI where ID_RESPONSABILE=~~IDDIPENDENTE~~",
        "Intervento§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",
        4);

    MDOPersonaleQuickSearch.AddQuery(
        "538B904E-C36B-477D-B378-809FDED03A51",
        "Interventi_FK_PER_ANAG_DIP_RICHIEDENTE",
        "select 1 from MAN_TESTATA_OPERAZIONI where ID_DIP_RICHIEDENTE=~~IDDIPENDENTE~~",
        "Intervento§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",
        4);

    MDOPersonaleQuickSearch.AddQuery(
        "8DD59576-65C0-4F30-A994-048E9A1A25EB",
        "FunzioneMembers_FK_MSQ_PERS_FUNZIONI02",
        "select 1 from MSQ_PERS_FUNZIONI where ID_DIPENDENTE=~~IDDIPENDENTE~~",
        "Funzione Member§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",
        4);

    MDOPersonaleQuickSearch.AddQuery(
        "C35691F4-CAC5-4631-B6D7-0BF4403135AE",
        "PERCARATTERIZZAZIONI_FK_PER_CARATTERIZZAZIONI_ID_DIPENDENTE",
        "select 1 from PER_CARATTERIZZAZIONI where ID_DIPENDENTE=~~IDDIPENDENTE~~",
        "PER CARATTERIZZAZIONI§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",
        4);

    MDOPersonaleQuickSearch.AddQuery(
        "DD08AD11-9FD2-48C8-B183-4B2B8E55A560",
        "PERCARRIERE_FK_PER_CARRIERE01",
        "select 1 from PER_CARRIERE where ID_DIPENDENTE=~~IDDIPENDENTE~~",
        "Carriera§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",
        4);

    MDOPersonaleQuickSearch.AddQuery(
        "F06B4899-9DFF-480D-AE42-20053C947039",
        "PERDOCUMENTI_FK_PER_DOCUMENTI_ID_DIPENDENTE",
        "select 1 from PER_DOCUMENTI where ID_DIPENDENTE=~~IDDIPENDENTE~~",
        "PER DOCUMENTI§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",
        4);

    MDOPersonaleQuickSearch.AddQuery(
        "E21E03C8-0D8F-480B-BE1F-90A6199A2D0E",
        "Attività_FK_PRG_ATTIVITA03",
        "select 1 from PRG_ATTIVITA where ID_DIPENDENTE=~~IDDIPENDENTE~~",
        "Attività§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",
        4);

    MDOPersonaleQuickSearch.AddQuery(
        "50BFF83B-3E78-4A09-A838-6632719EFDCB",
        "PRGCOSTI_FK_PRG_COSTI06",
        "select 1 from PRG_COSTI where ID_DIPENDENTE=~~IDDIPENDENTE~~",
        "PRG COSTI§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",
        4);

    MDOPersonaleQuickSearch.AddQuery(
        "3D90309C-7FA0-4410-9A9E-07A013B12E3B",
        "PRGFASI_FK_PRG_FASI04",
        "select 1 from PRG_FASI where ID_RESPONSABILE=~~IDDIPENDENTE~~",
        "PRG FASI§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",
        4);

    MDOPersonaleQuickSearch.AddQuery(
        "A6B6A87D-6C6F-428E-AACD-5B7FE2DF6A77",
        "PRGINTERFACCE_FK_PRG_INTERFACCE04",
        "select 1 from PRG_INTERFACCE where ID_DIPENDENTE=~~IDDIPENDENTE~~",
        "PRG INTERFACCE§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",
        4);

    MDOPersonaleQuickSearch.AddQuery(
        "B0798FD3-8E9A-4486-BF12-1789F292C0FC",
        "PRGRICAVI_FK_PRG_RICAVI06",
        "select 1 from PRG_RICAVI where ID_DIPENDENTE=~~IDDIPENDENTE~~",
        "PRG RICAVI§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",
        4);

    MDOPersonaleQuickSearch.AddQuery(
        "20349402-C268-4CC3-9527-BC191E8C1BE7",
        "TABPARAMETRI1_FK_TAB_PARAMETRI_1_PER_ANAGRAFICA",
        "select 1 from TAB_PARAMETRI_1 where DEFALUT_PRIORITY_MEMBER=~~IDDIPENDENTE~~",
        "TAB PARAMETRI 1§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",
        4);

    // This table name carries the dbo. schema prefix, unlike the other query texts.
    MDOPersonaleQuickSearch.AddQuery(
        "3F9B26A1-6C78-4E31-837B-1300C1BAF2AC",
        "MultipleStepTemplateDisposizioni_FK_EVA_TEMPL_STEP_ATTIVITA_PER_ANAGRAFICA",
        "select 1 from dbo.EVA_TEMPL_STEP_ATTIVITA where ID_EXECUTOR_DIPENDENTE=~~IDDIPENDENTE~~",
        "Multiple Step Template Disposizione§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",
        4);

    // Property positions 1 to 5 passed to SetProp differ from the Index values 3 to 7; the
    // property at position p has Index p + 2.
    MDOPersonaleQuickSearch.SetNumProp(5);
    MDOPersonaleQuickSearch.SetNumOtherProp(0);
    
    
    MDP = new DOMDProp();
    MDOPersonaleQuickSearch.SetProp(1, MDP);
    MDP.Index = 3;
    MDP.ObjTag = "IDDIPENDENTE";
    MDP.Name = "IDDIPENDENTE";
    MDP.UIName = "ID DIPENDENTE";
    MDP.GUID = "FF698514-B9A3-427D-BD6B-6AA9DDA1E85D";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_DIPENDENTE";
    // IDDIPENDENTE is the only property flagged as primary key and non-nullable.
    MDP.PK = true;
    MDP.Nullable = false;


    MDP = new DOMDProp();
    MDOPersonaleQuickSearch.SetProp(2, MDP);
    MDP.Index = 4;
    MDP.ObjTag = "NROMATRICOLA";
    MDP.Name = "NROMATRICOLA";
    MDP.UIName = "NRO MATRICOLA";
    MDP.GUID = "4DF35391-2C06-4674-98BA-2A084CB121AF";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 20;
    MDP.vScale = 0;
    MDP.DBCode = "NRO_MATRICOLA";


    MDP = new DOMDProp();
    MDOPersonaleQuickSearch.SetProp(3, MDP);
    MDP.Index = 5;
    MDP.ObjTag = "STATO";
    MDP.Name = "STATO";
    MDP.UIName = "STATO";
    MDP.GUID = "980D7326-9128-42C2-B402-1149173EAC41";
    MDP.Visible = true;
    // The single-character STATO column takes its allowed values from this quoted list, which
    // alternates labels with the codes "1", "2" and "3".
    MDP.Domain = "\"Attivo\",\"1\",\"Licenziato / chiuso\",\"2\",\"Potenziale\",\"3\"";
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "STATO";


    MDP = new DOMDProp();
    MDOPersonaleQuickSearch.SetProp(4, MDP);
    MDP.Index = 6;
    MDP.ObjTag = "COGNOME";
    MDP.Name = "COGNOME";
    MDP.UIName = "COGNOME";
    MDP.GUID = "564032F0-3531-48E9-8504-5C005D1795DD";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 50;
    MDP.vScale = 0;
    MDP.DBCode = "COGNOME";
    // COGNOME and NOME are the two properties flagged DescribeRow, and they are the same two that
    // computeDescription joins.
    MDP.DescribeRow = true;


    MDP = new DOMDProp();
    MDOPersonaleQuickSearch.SetProp(5, MDP);
    MDP.Index = 7;
    MDP.ObjTag = "NOME";
    MDP.Name = "NOME";
    MDP.UIName = "NOME";
    MDP.GUID = "FD00EE60-6F38-4833-9E54-C90DCB9F8C65";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 50;
    MDP.vScale = 0;
    MDP.DBCode = "NOME";
    MDP.DescribeRow = true;

    // Fill in the collection metadata
    MDOPersonaleQuickSearch.SetNumColl(0);


    return MDOPersonaleQuickSearch;
  }

  @Override
  public DOMDObj GetMD()
  {
  DOMDObj
          md;
    
    // The cached metadata is passed to InitMetadata with the current main frame on every call, not
    // only when it is first built.
    md = GetDOMD_PersonaleQuickSearch();
    IOTConnector.InitMetadata(GetMainFrm(), md);

    return md;
  }

  @Override
  public DOMDObj GetMD(String ClassName)
  {
    try
    {
      // Any lookup failure is logged to standard error and turned into a null result.
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch (Exception e)
    {
      System.err.println("[PersonaleQuickSearch.GetMD] Exception while computing MetaData: "+e);
      return null;
    }
  }

  @Override
  public IDDocument CreateDocument(String ClassName)
  {
  IDDocument
          d;

    try
    {
      // Try to create the document with my own version of MyMDOInit
      d = MyMDOInit.CreateDocument(ClassName);
      // Uses the main frame's factory only when MyMDOInit returns null. If both give null, the
      // SetMainFrm call that follows throws, and the catch block turns that into a logged null
      // return.
      if (d == null && MainFrm != null)
        d = MainFrm.CreateDocument(ClassName);
      // Set the MainForm
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    }
    catch (Exception e)
    {
      System.err.println("[PersonaleQuickSearch.CreateDocument] Exception while creating document: "+e);
      return null;
    }
  }

  @Override
  public void InitDefaults()
  {
    super.InitDefaults();
  }

  @Override
  public void Init()
  throws Exception
  {
    // Defaults are applied before MDOInit.Init, so the initialiser runs on an object whose
    // defaults are already set.
    InitDefaults();
    MDOInit.Init(this);
  }

  /**
   * Sets the value of a Normal property by its index.
   */
  @Override
  public void SetPropByIndex(int Idx, IDVariant NewValue)
  {
    // Indexes 3 to 7 go to the typed setters; any other index, such as a base property, is passed
    // on to the base class.
    if (Idx == PERSQUICSEAR_IDDIPENDENTE)
    {
      setIDDIPENDENTE(NewValue);
    }
    else if (Idx == PERSQUICSEAR_NROMATRICOLA)
    {
      setNROMATRICOLA(NewValue);
    }
    else if (Idx == PERSQUICSEAR_STATO)
    {
      setSTATO(NewValue);
    }
    else if (Idx == PERSQUICSEAR_COGNOME)
    {
      setCOGNOME(NewValue);
    }
    else if (Idx == PERSQUICSEAR_NOME)
    {
      setNOME(NewValue);
    }
    else // Not one of ours: let the base class handle it
    {
      super.SetPropByIndex(Idx, NewValue);
    }
  }








  @Override
  public Object GetOtherPropByIndex(int Idx)
  {
    return super.GetOtherPropByIndex(Idx);
  }

  @Override
  public void SetOtherPropByIndex(int Idx, Object NewValue)
  {
    super.SetOtherPropByIndex(Idx, NewValue);
  }

  @Override
  public IDCollection GetCollByIndex(int Idx)
  {
    return super.GetCollByIndex(Idx);
  }


  @Override
  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
  {
  StringBuffer
          SQL;

    // SqlText[0] receives the select list and SqlText[1] the from clause, while slots 2 to 5 are
    // set to empty strings. The caller's array therefore needs at least six elements.
    SQL = new StringBuffer();
    SQL.append("select ");
    SQL.append("  A.ID_DIPENDENTE as IDDIPEEMPREC, ");
    SQL.append("  A.NRO_MATRICOLA as NROMATEMPREC, ");
    SQL.append("  A.STATO as STATEMPLRECO, ");
    SQL.append("  A.COGNOME as COGNEMPLRECO, ");
    SQL.append("  A.NOME as NOMEEMPLRECO ");
    SqlText[0] = SQL.toString();

    SQL = new StringBuffer();
    SQL.append("from ");
    SQL.append("  PER_ANAGRAFICA A ");
    SqlText[1] = SQL.toString();

    SQL = new StringBuffer();
    SqlText[2] = SQL.toString();

    SQL = new StringBuffer();
    SqlText[3] = SQL.toString();

    SQL = new StringBuffer();
    SqlText[4] = SQL.toString();

    SQL = new StringBuffer();
    SqlText[5] = SQL.toString();

    // Alias A matches the prefix that GetDBExpr returns. The column indexes are added in
    // select-list order, so the first result column feeds index 3 and the fifth feeds index 7.
    MasterTableAlias.set(new IDVariant("A"));
    ColAssignment.add(new Integer(PERSQUICSEAR_IDDIPENDENTE));
    ColAssignment.add(new Integer(PERSQUICSEAR_NROMATRICOLA));
    ColAssignment.add(new Integer(PERSQUICSEAR_STATO));
    ColAssignment.add(new Integer(PERSQUICSEAR_COGNOME));
    ColAssignment.add(new Integer(PERSQUICSEAR_NOME));
  }


  /**
   * Ask to the class using this object as DummyDoc the SQL which asked for
   * a new value to be internally generated.
   */
  @Override
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
  {
  String[]
          SqlText = new String[6];
  StringBuffer
          SQL;
  IDVariant
          AddWC;
  int
          i;

    if (SqlText[0] == null)
    {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;
    }

    SQL = new StringBuffer();
    for (i=0; i<6; i++)
    {
      if (SqlText[i] != null)
      {
        SQL.append(SqlText[i]);
        if (i == 2)
        {
          AddWC = new IDVariant();
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2l), AddWC);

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

  /**
   * 
   * Common concept validation.
   */
  @Override
  public void InternalValidate(int Reason, IDVariant bError)
  {
    // Validation is handed to MDOInit together with this document, the reason code and the error
    // flag.
    MDOInit.InternalValidate(this, Reason, bError);
  }

  /**
   * 
   * Returns the database expression of a property.
   */
  @Override
  public String GetDBExpr(int PropIdx)
  {
    // Returns the column qualified with alias A, for example "A.STATO" for index 5. Any unknown
    // index yields an empty string rather than a call to the base class.
    if (PropIdx == PERSQUICSEAR_IDDIPENDENTE)
    {
      return "A.ID_DIPENDENTE";
    }
    else if (PropIdx == PERSQUICSEAR_NROMATRICOLA)
    {
      return "A.NRO_MATRICOLA";
    }
    else if (PropIdx == PERSQUICSEAR_STATO)
    {
      return "A.STATO";
    }
    else if (PropIdx == PERSQUICSEAR_COGNOME)
    {
      return "A.COGNOME";
    }
    else if (PropIdx == PERSQUICSEAR_NOME)
    {
      return "A.NOME";
    }
    else
    {
      return "";
    }
  }


  /**
   * Both shorter overloads end in the three-argument factory, passing null for the missing
   * arguments.
   */
  public static PersonaleQuickSearch CreatePersonaleQuickSearch()
  {
    return CreatePersonaleQuickSearch(null, null);
  }

  public static PersonaleQuickSearch CreatePersonaleQuickSearch(Object mainfrm, Object imdb)
  {
    return CreatePersonaleQuickSearch(mainfrm, imdb, null);
  }

  public static PersonaleQuickSearch CreatePersonaleQuickSearch(Object mainfrm, Object imdb, Object mainfrmCF)
  {
  PersonaleQuickSearch
          newobj;
  IWebEntryPoint
          app;
  
    newobj = null;
    
    // Without a configured name, mainfrm and imdb are cast directly. An argument of another type
    // raises ClassCastException, and a null mainfrm produces an object that is not attached.
    if (ClassName == null)
    {
      newobj = new PersonaleQuickSearch((MyWebEntryPoint ) mainfrm, (IMDBObj) imdb);                                       
    }
    else
    {
      // mainfrmCF is consulted only on the named path, and only when mainfrm is null.
      if (mainfrm == null)
        mainfrm = mainfrmCF;
        
      // If both frames are null, no object is created and the method returns null.
      if (mainfrm != null)
      {      
        app = ((IWebEntryPoint ) mainfrm).GetApplication();
                                         
        // The object that the application creates by name is cast to this class, so the configured
        // class has to be this class or a subclass of it.
        if ((ClassName.lastIndexOf('.') == -1))  // A single name is provided, as the class lives in the main component
                                         
          newobj = (PersonaleQuickSearch) app.CreateDocument(ClassName);
                                         
        else
        {
        String
                CompNameSpace;
        WebEntryPoint
                cmp; 
                
          // Splits at the last dot. For example, "Mod.Sub.Cls" gives the namespace "Mod.Sub" and
          // the class name "Cls".
          CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          cmp = app.GetCompFromNameSpace(CompNameSpace);
            
          if (cmp != null)
            newobj = (PersonaleQuickSearch) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
          else
          {
            // When no component matches the namespace, an error message and the ClassName
            // parameter are recorded, and null is returned.
            app.getDTTObj().AddMsg(
                    1,
                    "",
                    191,
                    "CreatePersonaleQuickSearch",
                    "Can't find component "+CompNameSpace+" while handling "+
                    "PersonaleQuickSearch class factory");

            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      }
    } 

    return newobj;
  }
  
  public static synchronized void SetClassName(String cn)
  {
    ClassName = cn;
  }

  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
  {
  DOMDProp
          MPR;
  DOMDObj
          MD;

    MD = GetDOMD_PersonaleQuickSearch();
    // The property's metadata is looked up in the shared cached object, so the concept applies to
    // every instance of the class.
    MPR = MD.GetProp(PropIdx.intValue());
    // Locks the single property's metadata while its Concept string is replaced.
    synchronized (MPR)
    {
      MPR.Concept = Concept.stringValue();
    }
  }


  @Override
  public WebForm Show(int OpenAs)
  {
  DOMDObj
          MD;
  IDVariant
          ClassName;
          
    // The form name comes from the metadata. OnShow may rewrite it, and an empty result means no
    // form is opened and null is returned.
    MD = GetMD();
    ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0)
    {
      return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
    }
    else
    {
      return null;
    }
  }


  public static boolean IsMyInstance(Object obj)
  {
    return (obj instanceof PersonaleQuickSearch);            
  }




  public static String GetClassName(boolean FullName)
  {
    // FullName gives "ValleRio.PersonaleQuickSearch". Otherwise, when Glb.ClassWithPackage reports
    // true, the package and its dot are stripped, giving "PersonaleQuickSearch".
    return (FullName ? PersonaleQuickSearch.class.getName() :
            (Glb.ClassWithPackage(PersonaleQuickSearch.class) ? PersonaleQuickSearch.class.getName().substring(
            PersonaleQuickSearch.class.getPackage().getName().length()+1) : PersonaleQuickSearch.class.getName()));
  }
  
  
  @Override
  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
  {
    super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
  }


  @Override
  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
  {
    super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
  }





  @Override
  public int computeDescription()
  {
    StringBuffer DMLString = new StringBuffer();
    int result;

    // The result stays 0 on success. It becomes -1 only after ErrObj has reported the exception.
    result = 0;
    try
    {
      result = 0;

      // The description is "surname name"
      setDESCRIPTION(IDL.FormatMessage(new IDVariant("|1 |2"), getCOGNOME(), getNOME()));

      
      return result;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("PersonaleQuickSearch", "computeDescription", _e);
      result = -1;
      return result;
    }
  }

}
