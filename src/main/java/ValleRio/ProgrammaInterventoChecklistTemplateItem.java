/*
 * Represents one row of the EVA_TEMPL_DOMANDE_EVENTO table as a framework document of thirteen
 * index-addressed properties. The master query keeps only rows whose ID_PROG_OPERAZIONE is set.
 * Metadata describing columns, keys and linked documents is built once and shared by all
 * instances. An instance must be bound with SetMainFrm before it allocates property storage or
 * reaches the database; Init then applies defaults. createInstance fills a new row from a
 * ProgrammaIntervento owner, BeforeSave turns the -1 placeholder key into a sequence value on
 * insert, and OnValidate rejects an empty question description.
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
 * Checklist row document whose property values live in the inherited aVars array, indexed by the
 * PROINTCHTEIT_ constants below.
 */
public class ProgrammaInterventoChecklistTemplateItem
  extends ChecklistItem
{
  /**
   * Application frame; set once, by the first SetMainFrm call that runs its body, and never
   * replaced afterwards.
   */
  private MyWebEntryPoint MainFrm;
  /**
   * In-memory database the row is bound to; SetMainFrm can swap it for a larger one later.
   */
  private IMDBObj IMDB;
  /**
   * Class-factory override: while null, the factory calls the constructor directly; otherwise it
   * asks the application or a component to create a document by this name.
   */
  private static String ClassName = null;
  /**
   * Property indexes 1 to 13; the same numbers are used by the metadata SetProp calls,
   * SetPropByIndex, GetDBExpr and the ColAssignment order in GetMasterQuery, so all of them must
   * change together.
   */
  public static int PROINTCHTEIT_IDDOMANDA = 1;
  public static int PROINTCHTEIT_IDTEMPLEVENT = 2;
  public static int PROINTCHTEIT_IDTEMPLATTIV = 3;
  public static int PROINTCHTEIT_NRORIGA = 4;
  public static int PROINTCHTEIT_RIFERIMENTI = 5;
  public static int PROINTCHTEIT_DESCRDOMANDA = 6;
  public static int PROINTCHTEIT_IDPARETEMREM = 7;
  public static int PROINTCHTEIT_IDCESPITE = 8;
  public static int PROINTCHTEIT_IDPROGOPERAZ = 9;
  public static int PROINTCHTEIT_IDSTEP = 10;
  public static int PROINTCHTEIT_MANDATORY = 11;
  public static int PROINTCHTEIT_IDCDATAFLD = 12;
  public static int PROINTCHTEIT_NOTE = 13;
  
  /**
   * Each getter reads its slot by index through GetPropDirect, and each setter writes it through
   * ChangePropDirect with the same index.
   */
  public IDVariant getIDDOMANDA()
  {
    return GetPropDirect(PROINTCHTEIT_IDDOMANDA);
  }
  
  public void setIDDOMANDA(IDVariant NewValue)
  {
    ChangePropDirect(PROINTCHTEIT_IDDOMANDA, NewValue, false);
  }
  
  public IDVariant getIDTEMPLEVENT()
  {
    return GetPropDirect(PROINTCHTEIT_IDTEMPLEVENT);
  }
  
  public void setIDTEMPLEVENT(IDVariant NewValue)
  {
    ChangePropDirect(PROINTCHTEIT_IDTEMPLEVENT, NewValue, false);
  }
  
  public IDVariant getIDTEMPLATTIV()
  {
    return GetPropDirect(PROINTCHTEIT_IDTEMPLATTIV);
  }
  
  public void setIDTEMPLATTIV(IDVariant NewValue)
  {
    ChangePropDirect(PROINTCHTEIT_IDTEMPLATTIV, NewValue, false);
  }
  
  public IDVariant getNRORIGA()
  {
    return GetPropDirect(PROINTCHTEIT_NRORIGA);
  }
  
  public void setNRORIGA(IDVariant NewValue)
  {
    ChangePropDirect(PROINTCHTEIT_NRORIGA, NewValue, false);
  }
  
  public IDVariant getRIFERIMENTI()
  {
    return GetPropDirect(PROINTCHTEIT_RIFERIMENTI);
  }
  
  public void setRIFERIMENTI(IDVariant NewValue)
  {
    ChangePropDirect(PROINTCHTEIT_RIFERIMENTI, NewValue, false);
  }
  
  public IDVariant getDESCRDOMANDA()
  {
    return GetPropDirect(PROINTCHTEIT_DESCRDOMANDA);
  }
  
  public void setDESCRDOMANDA(IDVariant NewValue)
  {
    ChangePropDirect(PROINTCHTEIT_DESCRDOMANDA, NewValue, false);
  }
  
  public IDVariant getIDPARETEMREM()
  {
    return GetPropDirect(PROINTCHTEIT_IDPARETEMREM);
  }
  
  public void setIDPARETEMREM(IDVariant NewValue)
  {
    ChangePropDirect(PROINTCHTEIT_IDPARETEMREM, NewValue, false);
  }
  
  public IDVariant getIDCESPITE()
  {
    return GetPropDirect(PROINTCHTEIT_IDCESPITE);
  }
  
  public void setIDCESPITE(IDVariant NewValue)
  {
    ChangePropDirect(PROINTCHTEIT_IDCESPITE, NewValue, false);
  }
  
  public IDVariant getIDPROGOPERAZ()
  {
    return GetPropDirect(PROINTCHTEIT_IDPROGOPERAZ);
  }
  
  public void setIDPROGOPERAZ(IDVariant NewValue)
  {
    ChangePropDirect(PROINTCHTEIT_IDPROGOPERAZ, NewValue, false);
  }
  
  public IDVariant getIDSTEP()
  {
    return GetPropDirect(PROINTCHTEIT_IDSTEP);
  }
  
  public void setIDSTEP(IDVariant NewValue)
  {
    ChangePropDirect(PROINTCHTEIT_IDSTEP, NewValue, false);
  }
  
  public IDVariant getMANDATORY()
  {
    return GetPropDirect(PROINTCHTEIT_MANDATORY);
  }
  
  public void setMANDATORY(IDVariant NewValue)
  {
    ChangePropDirect(PROINTCHTEIT_MANDATORY, NewValue, false);
  }
  
  public IDVariant getIDCDATAFLD()
  {
    return GetPropDirect(PROINTCHTEIT_IDCDATAFLD);
  }
  
  public void setIDCDATAFLD(IDVariant NewValue)
  {
    ChangePropDirect(PROINTCHTEIT_IDCDATAFLD, NewValue, false);
  }
  
  public IDVariant getNOTE()
  {
    return GetPropDirect(PROINTCHTEIT_NOTE);
  }
  
  public void setNOTE(IDVariant NewValue)
  {
    ChangePropDirect(PROINTCHTEIT_NOTE, NewValue, false);
  }
  
  /**
   * Does nothing for this class.
   */
  public static void ImdbInit(IMDBObj IMDB) {}
  
  /**
   * SetMainFrm sizes aVars as MAX_VARS + BASE_VARS, which is 13 + 0 = 13 slots.
   */
  public static int MAX_VARS = 13;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;
  /**
   * Shared metadata cache, filled on the first call to
   * GetDOMD_ProgrammaInterventoChecklistTemplateItem.
   */
  private static DOMDObj MDOProgrammaInterventoChecklistTemplateItem;
  
  /**
   * Leaves MainFrm, IMDB and aVars untouched; this class allocates aVars only inside SetMainFrm.
   */
  public ProgrammaInterventoChecklistTemplateItem() {}
  
  /**
   * With a null frame nothing is bound, so the object behaves as if built by the no-argument
   * constructor.
   */
  public ProgrammaInterventoChecklistTemplateItem(MyWebEntryPoint mainfrm, IMDBObj imdb)
  {
    if (mainfrm != null) {
      SetMainFrm(mainfrm, imdb);
    }
  }
  
  /**
   * The body runs when no frame is bound yet, or when a non-null imdb reports a larger DBSize than
   * the current one. For example, with the current size at 10, a new imdb of size 12 is taken and
   * one of size 8 is ignored. A call with a null frame and a null imdb on a fresh object still
   * runs the body and leaves IMDB null.
   */
  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    boolean IMDBChanged = (imdb != null) && ((this.IMDB == null) || (((IMDBObj)imdb).DBSize() > this.IMDB.DBSize()));
    if ((this.MainFrm == null) || (IMDBChanged))
    {
      // Only the first binding sets the frame; later rebinds replace just the IMDB.
      if (this.MainFrm == null) {
        this.MainFrm = ((MyWebEntryPoint)mainfrm);
      }
      this.IMDB = ((IMDBObj)imdb);
      // Storage and MyMDOInit.Initialize happen once, so a rebind keeps the current property
      // values.
      if (this.aVars == null)
      {
        this.aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      DOMDObj MD = GetMD();
      // Pushes the frame and imdb into each collection; the metadata declares zero collections, so
      // this loop has no iterations here.
      for (int i = 1; i <= MD.GetNumColl(); i++)
      {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(this.MainFrm);
        c.set_imdb(imdb);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }
  
  public Object GetMainFrm()
  {
    return this.MainFrm;
  }
  
  /**
   * Returns null while no frame is bound; GetModifiedList and GetSchemaCache below follow the same
   * rule.
   */
  public IDDocHelper GetDocHelper()
  {
    if (this.MainFrm != null) {
      return this.MainFrm.DocHelper;
    }
    return null;
  }
  
  public Object GetIMDB()
  {
    return this.IMDB;
  }
  
  public void RefreshUI()
  {
    if (this.MainFrm != null) {
      this.MainFrm.set_RefreshUI(true);
    }
  }
  
  public LinkedList GetModifiedList()
  {
    if (this.MainFrm != null) {
      return this.MainFrm.DOModifiedList;
    }
    return null;
  }
  
  public HashMap GetSchemaCache()
  {
    if (this.MainFrm != null) {
      return this.MainFrm.SchemaCache;
    }
    return null;
  }
  
  /**
   * Open true asks the frame's database object for DBO(), and false asks it for GetDB(). Any
   * exception, including one from an unbound frame, falls through to the ChecklistItem connection.
   */
  public IDConnection GetDBObj(boolean Open)
  {
    try
    {
      return Open ? this.MainFrm.QualibusDBObject.DBO() : this.MainFrm.QualibusDBObject.GetDB();
    }
    catch (Exception e) {}
    return super.GetDBObj(Open);
  }
  
  /**
   * Synchronized, so concurrent first callers build the metadata once; every later call returns
   * the cached object unchanged.
   */
  public static synchronized DOMDObj GetDOMD_ProgrammaInterventoChecklistTemplateItem()
  {
    if (MDOProgrammaInterventoChecklistTemplateItem != null) {
      return MDOProgrammaInterventoChecklistTemplateItem;
    }
    // Sets the tag, identifiers and base counts. The inherited metadata comes from
    // "ChecklistItem", and a failure there is swallowed, which leaves BaseMD unset.
    MDOProgrammaInterventoChecklistTemplateItem = new DOMDObj();MDOProgrammaInterventoChecklistTemplateItem.ObjTag = "ProgrammaInterventoChecklistTemplateItem";MDOProgrammaInterventoChecklistTemplateItem.ObjGUID = "DF9465F5-FF7E-46C1-B026-9B8B270F4392";MDOProgrammaInterventoChecklistTemplateItem.UIName = "Programma Intervento Checklist Template Item";MDOProgrammaInterventoChecklistTemplateItem.Services = 0;MDOProgrammaInterventoChecklistTemplateItem.BaseProps = 0;MDOProgrammaInterventoChecklistTemplateItem.BaseOtherProps = 0;MDOProgrammaInterventoChecklistTemplateItem.BaseColls = 0;try
    {
      MDOProgrammaInterventoChecklistTemplateItem.BaseMD = MyMDOInit.GetMetaData("ChecklistItem");
    }
    catch (Exception e) {}
    // Sets the table, schema and sequence code, then registers one primary-key probe and six
    // foreign-key probes. Each probe is a "select 1" statement whose ~~NAME~~ placeholders use
    // property Names such as IDPROGOPERAZIONE, not ObjTags, so renaming a property's Name breaks
    // its probe. After that it defines all 13 properties: the key ID_DOMANDA, six foreign keys
    // with linked documents, and MANDATORY as a one-character value with a default. It declares no
    // other properties and no collections.
    MDOProgrammaInterventoChecklistTemplateItem.DBCode = "EVA_TEMPL_DOMANDE_EVENTO";MDOProgrammaInterventoChecklistTemplateItem.DBSchema = "QassenzeUnitTests..";MDOProgrammaInterventoChecklistTemplateItem.SequenceCode = "EVA_TEMPL_DOMANDE_EVENTO_$F";MDOProgrammaInterventoChecklistTemplateItem.DBType = 256;MDOProgrammaInterventoChecklistTemplateItem.AddQuery("7A2B7936-36A8-43D9-9C18-176EFEBF6710","ModelloEventoChecklistsRows_PK","select 1 from EVA_TEMPL_DOMANDE_EVENTO where ID_DOMANDA=~~IDDOMANDA~~","~~!IDDOMANDA~~=~~IDDOMANDA~~",1);MDOProgrammaInterventoChecklistTemplateItem.AddQuery("1ABF2FF9-207C-4D4E-8FA1-FDE6E4FD055E","ModelloEventoChecklistsRows_FK_EVA_TEMPL_DOMANDE_EVENTO_CDATA_FIELDS","select 1 from CDATA_FIELDS where ID_CDATA_FLD=~~IDCDATAFLD~~","Main Module Cdata Field Info§~~!IDCDATAFLD~~=~~IDCDATAFLD~~",3);MDOProgrammaInterventoChecklistTemplateItem.AddQuery("9A518AF2-E15D-4344-8880-9EC0C4EE0221","ModelloEventoChecklistsRows_FK_EVA_TEMPL_DOMANDE_EVENTO_CES_ANAGRAFICA","select 1 from CES_ANAGRAFICA where ID_CESPITE=~~IDCESPITE~~","Cespite§~~!IDCESPITE~~=~~IDCESPITE~~",3);MDOProgrammaInterventoChecklistTemplateItem.AddQuery("0183A4E8-9DBC-4D8F-B414-9CB53A27E5AB","ModelloEventoChecklistsRows_FK_EVA_TEMPL_DOMANDE_EVENTO_MAN_PRG_OPERAZIONI","select 1 from MAN_PRG_OPERAZIONI where ID_PROG_OPERAZIONE=~~IDPROGOPERAZIONE~~","Programmaintervento§~~!IDPROGOPERAZIONE~~=~~IDPROGOPERAZIONE~~",3);MDOProgrammaInterventoChecklistTemplateItem.AddQuery("1764BA09-5D3E-4881-8657-572BFA91DF85","ModelloEventoChecklistsRows_FK_EVA_TEMPL_DOMANDE_EVENTO_WKF_STEPS","select 1 from WKF_STEPS where ID_STEP=~~IDSTEP~~","Wkf Step§~~!IDSTEP~~=~~IDSTEP~~",3);MDOProgrammaInterventoChecklistTemplateItem.AddQuery("8D5E7084-F323-45BB-B701-FCB030C23DDE","ModelloEventoChecklistsRows_FK_EVA_TEMPL_DOMANDE_EVENTO01","select 1 from EVA_TEMPL_TESTATA where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~","Modello Evento§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~",3);MDOProgrammaInterventoChecklistTemplateItem.AddQuery("F935A51C-1AC0-4830-AEEB-3B8759B9E718","ModelloEventoChecklistsRows_FK_EVA_TEMPL_DOMANDE_EVENTO02","select 1 from EVA_TEMPL_ATTIVITA where ID_TEMPL_ATTIVITA=~~IDTEMPLATTIVITA~~","Modello Evento Disposizione§~~!IDTEMPLATTIVITA~~=~~IDTEMPLATTIVITA~~",3);MDOProgrammaInterventoChecklistTemplateItem.SetNumProp(13);MDOProgrammaInterventoChecklistTemplateItem.SetNumOtherProp(0);DOMDProp MDP = new DOMDProp();MDOProgrammaInterventoChecklistTemplateItem.SetProp(1, MDP);MDP.Index = 1;MDP.ObjTag = "IDDOMANDA";MDP.Name = "IDDOMANDA";MDP.UIName = "ID DOMANDA";MDP.GUID = "FDCD5359-DAE1-4C89-8BFA-043E0B4ECD28";MDP.Visible = true;MDP.DataType = 1;MDP.MaxLength = 10;MDP.vScale = 0;MDP.DBCode = "ID_DOMANDA";MDP.PK = true;MDP.Nullable = false;MDP = new DOMDProp();MDOProgrammaInterventoChecklistTemplateItem.SetProp(2, MDP);MDP.Index = 2;MDP.ObjTag = "IDTEMPLEVENT";MDP.Name = "IDTEMPLATEEVENTO";MDP.UIName = "ID TEMPLATE EVENTO";MDP.GUID = "2B0984F2-71DD-42B0-807D-15F4092104FC";MDP.Visible = true;MDP.DataType = 1;MDP.MaxLength = 10;MDP.vScale = 0;DOMDLinkedDoc DOC = new DOMDLinkedDoc("ModelloEvento", 1);MDP.LinkedDoc = DOC;DOC.SetName("FK_EVA_TEMPL_DOMANDE_EVENTO01");DOC.SetLinkedProp(0, ModelloEvento.MODELLEVENTO_IDTEMPLEVENT, PROINTCHTEIT_IDTEMPLEVENT);MDP.DBCode = "ID_TEMPLATE_EVENTO";MDP.FK = true;MDP = new DOMDProp();MDOProgrammaInterventoChecklistTemplateItem.SetProp(3, MDP);MDP.Index = 3;MDP.ObjTag = "IDTEMPLATTIV";MDP.Name = "IDTEMPLATTIVITA";MDP.UIName = "ID TEMPL ATTIVITA";MDP.GUID = "2BE72775-32C5-4791-BC24-260355237292";MDP.Visible = true;MDP.DataType = 1;MDP.MaxLength = 10;MDP.vScale = 0;DOC = new DOMDLinkedDoc("ModelloEventoDisposizione", 1);MDP.LinkedDoc = DOC;DOC.SetName("FK_EVA_TEMPL_DOMANDE_EVENTO02");DOC.SetLinkedProp(0, ModelloEventoDisposizione.MODEEVENDISP_IDTEMPLATTIV, PROINTCHTEIT_IDTEMPLATTIV);MDP.DBCode = "ID_TEMPL_ATTIVITA";MDP.FK = true;MDP = new DOMDProp();MDOProgrammaInterventoChecklistTemplateItem.SetProp(4, MDP);MDP.Index = 4;MDP.ObjTag = "NRORIGA";MDP.Name = "NRORIGA";MDP.UIName = "NRO RIGA";MDP.GUID = "26820A3C-3D83-40AD-BC22-73525520CBE7";MDP.Visible = true;MDP.DataType = 1;MDP.MaxLength = 10;MDP.vScale = 0;MDP.DBCode = "NRO_RIGA";MDP.Nullable = false;MDP = new DOMDProp();MDOProgrammaInterventoChecklistTemplateItem.SetProp(5, MDP);MDP.Index = 5;MDP.ObjTag = "RIFERIMENTI";MDP.Name = "RIFERIMENTI";MDP.UIName = "RIFERIMENTI";MDP.GUID = "8C9EBB46-A150-4A00-84B5-D6FCB8B95C76";MDP.Visible = true;MDP.DataType = 5;MDP.MaxLength = 256;MDP.vScale = 0;MDP.DBCode = "RIFERIMENTI";MDP = new DOMDProp();MDOProgrammaInterventoChecklistTemplateItem.SetProp(6, MDP);MDP.Index = 6;MDP.ObjTag = "DESCRDOMANDA";MDP.Name = "DESCRDOMANDA";MDP.UIName = "DESCR DOMANDA";MDP.GUID = "67462C80-DAFC-4F47-A5B3-D52EADCD2596";MDP.Visible = true;MDP.DataType = 9;MDP.MaxLength = 1073741823;MDP.vScale = 0;MDP.DBCode = "DESCR_DOMANDA";MDP.Nullable = false;MDP = new DOMDProp();MDOProgrammaInterventoChecklistTemplateItem.SetProp(7, MDP);MDP.Index = 7;MDP.ObjTag = "IDPARETEMREM";MDP.Name = "IDPARENTTEMPLATEREMOTE";MDP.UIName = "ID PARENT TEMPLATE REMOTE";MDP.GUID = "F30B91DF-B010-4F03-B43E-4FF01CED99B2";MDP.Visible = true;MDP.DataType = 1;MDP.MaxLength = 10;MDP.vScale = 0;MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";MDP = new DOMDProp();MDOProgrammaInterventoChecklistTemplateItem.SetProp(8, MDP);MDP.Index = 8;MDP.ObjTag = "IDCESPITE";MDP.Name = "IDCESPITE";MDP.UIName = "ID CESPITE";MDP.GUID = "33FDB539-CA81-40B2-8D86-34F61EE4105E";MDP.Visible = true;MDP.DataType = 1;MDP.MaxLength = 10;MDP.vScale = 0;DOC = new DOMDLinkedDoc("AltreAnagrafiche", 1);MDP.LinkedDoc = DOC;DOC.SetName("FK_EVA_TEMPL_DOMANDE_EVENTO_CES_ANAGRAFICA");DOC.SetLinkedProp(0, AltreAnagrafiche.ALTREANAGRAF_ID, PROINTCHTEIT_IDCESPITE);MDP.DBCode = "ID_CESPITE";MDP.FK = true;MDP = new DOMDProp();MDOProgrammaInterventoChecklistTemplateItem.SetProp(9, MDP);MDP.Index = 9;MDP.ObjTag = "IDPROGOPERAZ";MDP.Name = "IDPROGOPERAZIONE";MDP.UIName = "ID PROG OPERAZIONE";MDP.GUID = "0B3B6050-DB48-424C-85B1-3F4291927C6B";MDP.Visible = true;MDP.DataType = 1;MDP.MaxLength = 10;MDP.vScale = 0;DOC = new DOMDLinkedDoc("ProgrammaIntervento", 1);MDP.LinkedDoc = DOC;DOC.SetName("FK_EVA_TEMPL_DOMANDE_EVENTO_MAN_PRG_OPERAZIONI");DOC.SetLinkedProp(0, ProgrammaIntervento.PROGRAINTERV_IDPROGOPERAZ, PROINTCHTEIT_IDPROGOPERAZ);MDP.DBCode = "ID_PROG_OPERAZIONE";MDP.FK = true;MDP = new DOMDProp();MDOProgrammaInterventoChecklistTemplateItem.SetProp(10, MDP);MDP.Index = 10;MDP.ObjTag = "IDSTEP";MDP.Name = "IDSTEP";MDP.UIName = "ID STEP";MDP.GUID = "22A88800-FFDF-47C5-99BB-53A4C0D1B65F";MDP.Visible = true;MDP.DataType = 1;MDP.MaxLength = 10;MDP.vScale = 0;DOC = new DOMDLinkedDoc("WkfStep", 1);MDP.LinkedDoc = DOC;DOC.SetName("FK_EVA_TEMPL_DOMANDE_EVENTO_WKF_STEPS");DOC.SetLinkedProp(0, WkfStep.WKFSTEP_IDSTEP, PROINTCHTEIT_IDSTEP);MDP.DBCode = "ID_STEP";MDP.FK = true;MDP = new DOMDProp();MDOProgrammaInterventoChecklistTemplateItem.SetProp(11, MDP);MDP.Index = 11;MDP.ObjTag = "MANDATORY";MDP.Name = "MANDATORY";MDP.UIName = "MANDATORY";MDP.GUID = "5204FBF1-DB4C-4A9C-836A-C848BD487B0A";MDP.Visible = true;MDP.Concept = "FLAGYNDEFANO";MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";MDP.DataType = 5;MDP.MaxLength = 1;MDP.vScale = 0;MDP.DBCode = "MANDATORY";MDP.Nullable = false;MDP.HasDefault = true;MDP = new DOMDProp();MDOProgrammaInterventoChecklistTemplateItem.SetProp(12, MDP);MDP.Index = 12;MDP.ObjTag = "IDCDATAFLD";MDP.Name = "IDCDATAFLD";MDP.UIName = "ID CDATA FLD";MDP.GUID = "D9B7B326-6712-4D4E-8889-E544FA8665E2";MDP.Visible = true;MDP.DataType = 1;MDP.MaxLength = 10;MDP.vScale = 0;DOC = new DOMDLinkedDoc("MainModuleDatoPersonalizzatoInfo", 1);MDP.LinkedDoc = DOC;DOC.SetName("FK_EVA_TEMPL_DOMANDE_EVENTO_CDATA_FIELDS");DOC.SetLinkedProp(0, MainModuleDatoPersonalizzatoInfo.MAIMODDAPEIN_IDCDATAFLD, PROINTCHTEIT_IDCDATAFLD);MDP.DBCode = "ID_CDATA_FLD";MDP.FK = true;MDP = new DOMDProp();MDOProgrammaInterventoChecklistTemplateItem.SetProp(13, MDP);MDP.Index = 13;MDP.ObjTag = "NOTE";MDP.Name = "NOTE";MDP.UIName = "NOTE";MDP.GUID = "190897EE-2748-4ACD-B4D0-31AD1C1340C1";MDP.Visible = true;MDP.DataType = 9;MDP.MaxLength = 1073741823;MDP.vScale = 0;MDP.DBCode = "NOTE";MDOProgrammaInterventoChecklistTemplateItem.SetNumColl(0);return MDOProgrammaInterventoChecklistTemplateItem;
  }
  
  /**
   * Calls IOTConnector.InitMetadata with the current frame on every call, even though the metadata
   * object itself is cached.
   */
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_ProgrammaInterventoChecklistTemplateItem();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
  
  /**
   * Resolves metadata for another class by name; it logs the failure to stderr and returns null
   * when the lookup throws.
   */
  public DOMDObj GetMD(String ClassName)
  {
    try
    {
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch (Exception e)
    {
      System.err.println("[ProgrammaInterventoChecklistTemplateItem.GetMD] Exception while computing MetaData: " + e);
    }
    return null;
  }
  
  /**
   * Tries MyMDOInit first and falls back to the frame's factory only when that returns null and a
   * frame is bound. The new document is bound to this row's frame and imdb. Exceptions are logged
   * and turn into a null result.
   */
  public IDDocument CreateDocument(String ClassName)
  {
    try
    {
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if ((d == null) && (this.MainFrm != null)) {
        d = this.MainFrm.CreateDocument(ClassName);
      }
      d.SetMainFrm(this.MainFrm, this.IMDB);
      return d;
    }
    catch (Exception e)
    {
      System.err.println("[ProgrammaInterventoChecklistTemplateItem.CreateDocument] Exception while creating document: " + e);
    }
    return null;
  }
  
  /**
   * MANDATORY defaults to "N" before the ChecklistItem defaults are applied.
   */
  public void InitDefaults()
  {
    setMANDATORY(new IDVariant("N"));
    super.InitDefaults();
  }
  
  /**
   * Defaults are applied first, so MDOInit.Init runs on a row that already carries them.
   */
  public void Init()
    throws Exception
  {
    InitDefaults();
    MDOInit.Init(this);
  }
  
  /**
   * Maps an index to its typed setter; indexes outside 1 to 13 go to ChecklistItem.
   */
  public void SetPropByIndex(int Idx, IDVariant NewValue)
  {
    if (Idx == PROINTCHTEIT_IDDOMANDA) {
      setIDDOMANDA(NewValue);
    } else if (Idx == PROINTCHTEIT_IDTEMPLEVENT) {
      setIDTEMPLEVENT(NewValue);
    } else if (Idx == PROINTCHTEIT_IDTEMPLATTIV) {
      setIDTEMPLATTIV(NewValue);
    } else if (Idx == PROINTCHTEIT_NRORIGA) {
      setNRORIGA(NewValue);
    } else if (Idx == PROINTCHTEIT_RIFERIMENTI) {
      setRIFERIMENTI(NewValue);
    } else if (Idx == PROINTCHTEIT_DESCRDOMANDA) {
      setDESCRDOMANDA(NewValue);
    } else if (Idx == PROINTCHTEIT_IDPARETEMREM) {
      setIDPARETEMREM(NewValue);
    } else if (Idx == PROINTCHTEIT_IDCESPITE) {
      setIDCESPITE(NewValue);
    } else if (Idx == PROINTCHTEIT_IDPROGOPERAZ) {
      setIDPROGOPERAZ(NewValue);
    } else if (Idx == PROINTCHTEIT_IDSTEP) {
      setIDSTEP(NewValue);
    } else if (Idx == PROINTCHTEIT_MANDATORY) {
      setMANDATORY(NewValue);
    } else if (Idx == PROINTCHTEIT_IDCDATAFLD) {
      setIDCDATAFLD(NewValue);
    } else if (Idx == PROINTCHTEIT_NOTE) {
      setNOTE(NewValue);
    } else {
      super.SetPropByIndex(Idx, NewValue);
    }
  }
  
  /**
   * This class declares no other properties and no collections, so these three accessors only pass
   * through to ChecklistItem.
   */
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
  
  /**
   * Fills SqlText with six parts: select, from and where, then three empty parts. The select list
   * order matches the ColAssignment order, so result column n lands in property ColAssignment[n].
   */
  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
  {
    StringBuffer SQL = new StringBuffer();
    SQL.append("select ");
    SQL.append("  A.ID_DOMANDA as IDDOMOEVCHRR, ");
    SQL.append("  A.ID_TEMPLATE_EVENTO as IDTEEVMOECRR, ");
    SQL.append("  A.ID_TEMPL_ATTIVITA as IDTEATMOECRR, ");
    SQL.append("  A.NRO_RIGA as NRRIMOEVCHRR, ");
    SQL.append("  A.RIFERIMENTI as RIMOEVCHRORE, ");
    SQL.append("  A.DESCR_DOMANDA as DEDOMOEVCHRR, ");
    SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as IDPATERMECRR, ");
    SQL.append("  A.ID_CESPITE as IDCEMOEVCHRR, ");
    SQL.append("  A.ID_PROG_OPERAZIONE as IDPROPMOECRR, ");
    SQL.append("  A.ID_STEP as IDSTMOEVCHRR, ");
    SQL.append("  A.MANDATORY as MAMOEVCHRORE, ");
    SQL.append("  A.ID_CDATA_FLD as IDCDFLMOECRR, ");
    SQL.append("  A.NOTE as NOMOEVCHRORE ");
    SqlText[0] = SQL.toString();
    SQL = new StringBuffer();
    SQL.append("from ");
    SQL.append("  EVA_TEMPL_DOMANDE_EVENTO A ");
    SqlText[1] = SQL.toString();
    SQL = new StringBuffer();
    // Restricts the master query to template questions attached to an operation.
    SQL.append("where (NOT ((A.ID_PROG_OPERAZIONE IS NULL))) ");
    SqlText[2] = SQL.toString();
    SQL = new StringBuffer();
    SqlText[3] = SQL.toString();
    SQL = new StringBuffer();
    SqlText[4] = SQL.toString();
    SQL = new StringBuffer();
    SqlText[5] = SQL.toString();
    
    // The alias "A" matches the "A." prefix that GetDBExpr returns.
    MasterTableAlias.set(new IDVariant("A"));
    ColAssignment.add(new Integer(PROINTCHTEIT_IDDOMANDA));
    ColAssignment.add(new Integer(PROINTCHTEIT_IDTEMPLEVENT));
    ColAssignment.add(new Integer(PROINTCHTEIT_IDTEMPLATTIV));
    ColAssignment.add(new Integer(PROINTCHTEIT_NRORIGA));
    ColAssignment.add(new Integer(PROINTCHTEIT_RIFERIMENTI));
    ColAssignment.add(new Integer(PROINTCHTEIT_DESCRDOMANDA));
    ColAssignment.add(new Integer(PROINTCHTEIT_IDPARETEMREM));
    ColAssignment.add(new Integer(PROINTCHTEIT_IDCESPITE));
    ColAssignment.add(new Integer(PROINTCHTEIT_IDPROGOPERAZ));
    ColAssignment.add(new Integer(PROINTCHTEIT_IDSTEP));
    ColAssignment.add(new Integer(PROINTCHTEIT_MANDATORY));
    ColAssignment.add(new Integer(PROINTCHTEIT_IDCDATAFLD));
    ColAssignment.add(new Integer(PROINTCHTEIT_NOTE));
  }
  
  /**
   * Builds a value-source statement from up to six SQL parts. When the select part is null, the
   * whole task is handed to ChecklistItem.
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
    for (int i = 0; i < 6; i++) {
      if (SqlText[i] != null)
      {
        SQL.append(SqlText[i]);
        // After the where part (index 2), DummyDoc.OnSQLQuery can return an extra condition. It is
        // joined with " where " if the where part was empty, or with " and " otherwise. For
        // example, a where part of "where X=1 " plus a condition "Y=2" gives "where X=1  and Y=2".
        if (i == 2)
        {
          IDVariant AddWC = new IDVariant();
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
          if (AddWC.stringValue().length() > 0)
          {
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
  
  /**
   * Validation is done by MDOInit using this object's metadata.
   */
  public void InternalValidate(int Reason, IDVariant bError)
  {
    MDOInit.InternalValidate(this, Reason, bError);
  }
  
  /**
   * Returns the qualified column for a property index, or an empty string for any index outside 1
   * to 13.
   */
  public String GetDBExpr(int PropIdx)
  {
    if (PropIdx == PROINTCHTEIT_IDDOMANDA) {
      return "A.ID_DOMANDA";
    }
    if (PropIdx == PROINTCHTEIT_IDTEMPLEVENT) {
      return "A.ID_TEMPLATE_EVENTO";
    }
    if (PropIdx == PROINTCHTEIT_IDTEMPLATTIV) {
      return "A.ID_TEMPL_ATTIVITA";
    }
    if (PropIdx == PROINTCHTEIT_NRORIGA) {
      return "A.NRO_RIGA";
    }
    if (PropIdx == PROINTCHTEIT_RIFERIMENTI) {
      return "A.RIFERIMENTI";
    }
    if (PropIdx == PROINTCHTEIT_DESCRDOMANDA) {
      return "A.DESCR_DOMANDA";
    }
    if (PropIdx == PROINTCHTEIT_IDPARETEMREM) {
      return "A.ID_PARENT_TEMPLATE_REMOTE";
    }
    if (PropIdx == PROINTCHTEIT_IDCESPITE) {
      return "A.ID_CESPITE";
    }
    if (PropIdx == PROINTCHTEIT_IDPROGOPERAZ) {
      return "A.ID_PROG_OPERAZIONE";
    }
    if (PropIdx == PROINTCHTEIT_IDSTEP) {
      return "A.ID_STEP";
    }
    if (PropIdx == PROINTCHTEIT_MANDATORY) {
      return "A.MANDATORY";
    }
    if (PropIdx == PROINTCHTEIT_IDCDATAFLD) {
      return "A.ID_CDATA_FLD";
    }
    if (PropIdx == PROINTCHTEIT_NOTE) {
      return "A.NOTE";
    }
    return "";
  }
  
  /**
   * Both shorter overloads forward with null arguments to the three-argument factory.
   */
  public static ProgrammaInterventoChecklistTemplateItem CreateProgrammaInterventoChecklistTemplateItem()
  {
    return CreateProgrammaInterventoChecklistTemplateItem(null, null);
  }
  
  public static ProgrammaInterventoChecklistTemplateItem CreateProgrammaInterventoChecklistTemplateItem(Object mainfrm, Object imdb)
  {
    return CreateProgrammaInterventoChecklistTemplateItem(mainfrm, imdb, null);
  }
  
  /**
   * When ClassName is set, mainfrmCF stands in for a null frame. If both are null, the result is
   * null. A name without a dot is created by the application. A dotted name is split at its last
   * dot, so "Comp.Doc" asks component "Comp" for document "Doc".
   */
  public static ProgrammaInterventoChecklistTemplateItem CreateProgrammaInterventoChecklistTemplateItem(Object mainfrm, Object imdb, Object mainfrmCF)
  {
    ProgrammaInterventoChecklistTemplateItem newobj = null;
    if (ClassName == null)
    {
      newobj = new ProgrammaInterventoChecklistTemplateItem((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    }
    else
    {
      if (mainfrm == null) {
        mainfrm = mainfrmCF;
      }
      if (mainfrm != null)
      {
        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
        if (ClassName.lastIndexOf('.') == -1)
        {
          newobj = (ProgrammaInterventoChecklistTemplateItem)app.CreateDocument(ClassName);
        }
        else
        {
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null) {
            newobj = (ProgrammaInterventoChecklistTemplateItem)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
          } else {
            // A missing component is reported through the application's message object, together
            // with the class name, and the factory returns null.
            app.getDTTObj().AddMsg(1, "", 191, "CreateProgrammaInterventoChecklistTemplateItem", "Can't find component " + CompNameSpace + " while handling ProgrammaInterventoChecklistTemplateItem class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      }
    }
    return newobj;
  }
  
  /**
   * Synchronized with the metadata builder's lock, since both are static synchronized on this
   * class.
   */
  public static synchronized void SetClassName(String cn)
  {
    ClassName = cn;
  }
  
  /**
   * Changes the Concept on the shared metadata, so the change affects every instance; the write is
   * locked on the property object.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
  {
    DOMDObj MD = GetDOMD_ProgrammaInterventoChecklistTemplateItem();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized (MPR)
    {
      MPR.Concept = Concept.stringValue();
    }
  }
  
  /**
   * OnShow may replace the form name taken from the metadata. An empty name means no form, and the
   * method returns null.
   */
  public WebForm Show(int OpenAs)
  {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0) {
      return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
    }
    return null;
  }
  
  public static boolean IsMyInstance(Object obj)
  {
    return obj instanceof ProgrammaInterventoChecklistTemplateItem;
  }
  
  public static String GetClassName(boolean FullName)
  {
    // With FullName false and a packaged class, the package prefix and its dot are dropped, e.g.
    // "ValleRio.ProgrammaInterventoChecklistTemplateItem" becomes
    // "ProgrammaInterventoChecklistTemplateItem".
    return FullName ? ProgrammaInterventoChecklistTemplateItem.class.getName() : Glb.ClassWithPackage(ProgrammaInterventoChecklistTemplateItem.class) ? ProgrammaInterventoChecklistTemplateItem.class.getName().substring(ProgrammaInterventoChecklistTemplateItem.class.getPackage().getName().length() + 1) : ProgrammaInterventoChecklistTemplateItem.class.getName();
  }
  
  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
  {
    super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
  }
  
  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
  {
    super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
  }
  
  /**
   * Returns the NRORIGA property index (4) wrapped in an IDVariant. If an error occurs, it is
   * reported to the frame and an empty IDVariant is returned.
   */
  public IDVariant IndexOfNroRiga()
  {
    StringBuffer StringAppHandle = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      IDVariant v_INDEOFNRORIG = null;
      
      v_INDEOFNRORIG = new IDVariant(PROINTCHTEIT_NRORIGA);
      
      return v_INDEOFNRORIG;
    }
    catch (Exception _e)
    {
      this.MainFrm.ErrObj.ProcError("ProgrammaInterventoChecklistTemplateItem", "IndexOfNroRiga", _e);
    }
    return new IDVariant();
  }
  
  /**
   * Builds a bound, initialised row for an owner operation. Init runs before the owner's asset and
   * operation ids are copied in, so the defaults cannot overwrite them.
   */
  public static ProgrammaInterventoChecklistTemplateItem createInstance(ProgrammaIntervento owner, IDVariant itemCollectionCount, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    StringBuffer StringAppHandle = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      ProgrammaInterventoChecklistTemplateItem v_PICTI = null;
      
      v_PICTI = new ProgrammaInterventoChecklistTemplateItem(MainFrm, IMDB);
      v_PICTI.Init();
      v_PICTI.setIDCESPITE(owner.getIDCESPITE());
      v_PICTI.setIDPROGOPERAZ(owner.getIDPROGOPERAZ());
      // The row number is one past the current item count; for example, a count of 5 gives NRORIGA
      // 6.
      v_PICTI.setNRORIGA(IDL.Add(itemCollectionCount, new IDVariant(1L)));
      
      return v_PICTI;
    }
    catch (Exception _e)
    {
      // On failure the error is reported to the frame and null is returned.
      MainFrm.ErrObj.ProcError("ProgrammaInterventoChecklistTemplateItem", "createInstance", _e);
    }
    return null;
  }
  
  /**
   * Only a newly inserted row whose key is still the -1 placeholder from OnInit gets its key from
   * the EVAN_ID_DOMANDA_EVENTO_TEMP sequence. Rows that already have a real key keep it.
   */
  public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase)
  {
    StringBuffer StringAppHandle = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      if ((Inserted()) && (getIDDOMANDA().equals(new IDVariant(-1L), true))) {
        setIDDOMANDA(Sequence.getNextSequence(new IDVariant("EVAN_ID_DOMANDA_EVENTO_TEMP"), new IDVariant(-1L), this.MainFrm, this.IMDB));
      }
    }
    catch (Exception _e)
    {
      // Unlike the other handlers here, failures are rethrown with a "BeforeSave - " prefix
      // instead of being reported to the frame.
      throw new RuntimeException("BeforeSave - " + _e.getMessage(), _e);
    }
  }
  
  /**
   * Marks the key with the -1 placeholder that BeforeSave looks for, and sets MANDATORY to "N".
   */
  public void OnInit()
  {
    StringBuffer StringAppHandle = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      
      setIDDOMANDA(new IDVariant(-1L));
      setMANDATORY(new IDVariant("N"));
    }
    catch (Exception _e)
    {
      this.MainFrm.ErrObj.ProcError("ProgrammaInterventoChecklistTemplateItem", "OnInit", _e);
    }
  }
  
  /**
   * Rows marked deleted are not checked. An empty description sets an error on DESCRDOMANDA and
   * flags the UI as modified so the error can be shown.
   */
  public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip)
  {
    StringBuffer StringAppHandle = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      if ((!Deleted()) && (getDESCRDOMANDA().equals(new IDVariant(""), true)))
      {
        SetPropError(new IDVariant(PROINTCHTEIT_DESCRDOMANDA).intValue(), new IDVariant("La Descrizione non può essere vuota").stringValue());
        SetUIModified();
      }
    }
    catch (Exception _e)
    {
      this.MainFrm.ErrObj.ProcError("ProgrammaInterventoChecklistTemplateItem", "OnValidate", _e);
    }
  }
}
