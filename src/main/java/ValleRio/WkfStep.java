/*
 * Holds one workflow step as a framework document: 35 indexed properties backed by the WKF_STEPS
 * table, plus object-valued slots for a checklist, an error map, a responsible helper and four
 * child collections. A static metadata object, built once, maps each property index to its column,
 * domain and links. The generic index accessors, the SQL builder and the validation hooks all rely
 * on those same indices. SetMainFrm must bind a main frame and in-memory database before use,
 * since most methods dereference MainFrm. Lifecycle hooks keep two pairs in step: the float
 * columns ORARIOINIZIO/ORARIOFINE with the STARTTIME/ENDTIME time values, and
 * IDDIPENDENTE/ISFUNCTION with the single key WKREIDFODEIU used by the responsible helper.
 */
package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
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

/**
 * Overrides the base document's index-based hooks and adds step logic: diagram labels, executor
 * resolution, result and disposizione removal, and the responsible-key handlers at the end.
 */
public class WkfStep extends IDDocument  implements IMultiSourceResponsible{
  /**
   * Bound by SetMainFrm and never replaced once set; a document built with the no-argument
   * constructor must be bound before most methods run.
   */
  private MyWebEntryPoint MainFrm;
  /**
   * SetMainFrm replaces this only when a non-null handle with a larger DBSize is offered.
   */
  private IMDBObj IMDB;
  /**
   * Optional replacement class name read by CreateWkfStep; null means plain WkfStep instances are
   * built.
   */
  private static String ClassName = null;
  /**
   * Property indices 1 to 35 are shared by the getters, the setters, SetPropByIndex and the
   * metadata. WKFRESULTS, NTFRECIPIENT, DISPOSIZIONI and MULSTETEMDIS reuse the values 1 to 4
   * because they number collections, matching GetCollByIndex and SetColl, not properties.
   */
  public static int WKFSTEP_IDSTEP = 1,WKFSTEP_IDTEMPLEVENT = 2,WKFSTEP_IDEVENTO = 3,WKFSTEP_STEPDESCRIPT = 4,WKFSTEP_IDTIPOATTIVI = 5,WKFSTEP_IDDIPENDENTE = 6,WKFSTEP_NOTIFYRESPON = 7,WKFSTEP_NOTIFYEXECUT = 8,WKFSTEP_NOTIFYOTHERS = 9,WKFSTEP_NOTIFYINADVA = 10,WKFSTEP_NOTIADVADAYS = 11,WKFSTEP_NOTIFYONEXEC = 12,WKFSTEP_NOTIFYONCLOS = 13,WKFSTEP_NOTIFYDELAYS = 14,WKFSTEP_NOTIDELADAYS = 15,WKFSTEP_ISFUNCTION = 16,WKFSTEP_BLOCKTYPE = 17,WKFSTEP_ORARIOINIZIO = 18,WKFSTEP_ORARIOFINE = 19,WKFSTEP_NOTIFICA = 20,WKFSTEP_NOTIFINSUSER = 21,WKFSTEP_NOTIDELACONT = 22,WKFSTEP_NOTDELCONDAY = 23,WKFSTEP_EXECUTORTYPE = 24,WKFSTEP_MULTIPLE = 25,WKFSTEP_NOTIFPERREFE = 26,WKFSTEP_NOTICLIFREFE = 27,WKFSTEP_WIDTH = 28,WKFSTEP_HEIGHT = 29,WKFSTEP_X = 30,WKFSTEP_Y = 31,WKFSTEP_STARTTIME = 32,WKFSTEP_ENDTIME = 33,WKFSTEP_WKFRESULTS = 1,WKFSTEP_NTFRECIPIENT = 2,WKFSTEP_DISPOSIZIONI = 3,WKFSTEP_JUSTCREATED = 34,WKFSTEP_WKREIDFODEIU = 35,WKFSTEP_MULSTETEMDIS = 4;
  
  /**
   * Each getter and setter pair passes its index constant to GetPropDirect or ChangePropDirect.
   * When a property is added, the constant, the metadata index and the SetPropByIndex branch must
   * stay in agreement.
   */
  public IDVariant getIDSTEP() { return GetPropDirect(WKFSTEP_IDSTEP);}
  public void setIDSTEP(IDVariant NewValue ) { ChangePropDirect(WKFSTEP_IDSTEP,NewValue,false);}
  public IDVariant getIDTEMPLEVENT() { return GetPropDirect(WKFSTEP_IDTEMPLEVENT);}
  public void setIDTEMPLEVENT(IDVariant NewValue ) { ChangePropDirect(WKFSTEP_IDTEMPLEVENT,NewValue,false);}
  public IDVariant getIDEVENTO() { return GetPropDirect(WKFSTEP_IDEVENTO);}
  public void setIDEVENTO(IDVariant NewValue ) { ChangePropDirect(WKFSTEP_IDEVENTO,NewValue,false);}
  public IDVariant getSTEPDESCRIPT() { return GetPropDirect(WKFSTEP_STEPDESCRIPT);}
  public void setSTEPDESCRIPT(IDVariant NewValue ) { ChangePropDirect(WKFSTEP_STEPDESCRIPT,NewValue,false);}
  public IDVariant getIDTIPOATTIVI() { return GetPropDirect(WKFSTEP_IDTIPOATTIVI);}
  public void setIDTIPOATTIVI(IDVariant NewValue ) { ChangePropDirect(WKFSTEP_IDTIPOATTIVI,NewValue,false);}
  public IDVariant getIDDIPENDENTE() { return GetPropDirect(WKFSTEP_IDDIPENDENTE);}
  public void setIDDIPENDENTE(IDVariant NewValue ) { ChangePropDirect(WKFSTEP_IDDIPENDENTE,NewValue,false);}
  public IDVariant getNOTIFYRESPON() { return GetPropDirect(WKFSTEP_NOTIFYRESPON);}
  public void setNOTIFYRESPON(IDVariant NewValue ) { ChangePropDirect(WKFSTEP_NOTIFYRESPON,NewValue,false);}
  public IDVariant getNOTIFYEXECUT() { return GetPropDirect(WKFSTEP_NOTIFYEXECUT);}
  public void setNOTIFYEXECUT(IDVariant NewValue ) { ChangePropDirect(WKFSTEP_NOTIFYEXECUT,NewValue,false);}
  public IDVariant getNOTIFYOTHERS() { return GetPropDirect(WKFSTEP_NOTIFYOTHERS);}
  public void setNOTIFYOTHERS(IDVariant NewValue ) { ChangePropDirect(WKFSTEP_NOTIFYOTHERS,NewValue,false);}
  public IDVariant getNOTIFYINADVA() { return GetPropDirect(WKFSTEP_NOTIFYINADVA);}
  public void setNOTIFYINADVA(IDVariant NewValue ) { ChangePropDirect(WKFSTEP_NOTIFYINADVA,NewValue,false);}
  public IDVariant getNOTIADVADAYS() { return GetPropDirect(WKFSTEP_NOTIADVADAYS);}
  public void setNOTIADVADAYS(IDVariant NewValue ) { ChangePropDirect(WKFSTEP_NOTIADVADAYS,NewValue,false);}
  public IDVariant getNOTIFYONEXEC() { return GetPropDirect(WKFSTEP_NOTIFYONEXEC);}
  public void setNOTIFYONEXEC(IDVariant NewValue ) { ChangePropDirect(WKFSTEP_NOTIFYONEXEC,NewValue,false);}
  public IDVariant getNOTIFYONCLOS() { return GetPropDirect(WKFSTEP_NOTIFYONCLOS);}
  public void setNOTIFYONCLOS(IDVariant NewValue ) { ChangePropDirect(WKFSTEP_NOTIFYONCLOS,NewValue,false);}
  public IDVariant getNOTIFYDELAYS() { return GetPropDirect(WKFSTEP_NOTIFYDELAYS);}
  public void setNOTIFYDELAYS(IDVariant NewValue ) { ChangePropDirect(WKFSTEP_NOTIFYDELAYS,NewValue,false);}
  public IDVariant getNOTIDELADAYS() { return GetPropDirect(WKFSTEP_NOTIDELADAYS);}
  public void setNOTIDELADAYS(IDVariant NewValue ) { ChangePropDirect(WKFSTEP_NOTIDELADAYS,NewValue,false);}
  public IDVariant getISFUNCTION() { return GetPropDirect(WKFSTEP_ISFUNCTION);}
  public void setISFUNCTION(IDVariant NewValue ) { ChangePropDirect(WKFSTEP_ISFUNCTION,NewValue,false);}
  public IDVariant getBLOCKTYPE() { return GetPropDirect(WKFSTEP_BLOCKTYPE);}
  public void setBLOCKTYPE(IDVariant NewValue ) { ChangePropDirect(WKFSTEP_BLOCKTYPE,NewValue,false);}
  public IDVariant getORARIOINIZIO() { return GetPropDirect(WKFSTEP_ORARIOINIZIO);}
  public void setORARIOINIZIO(IDVariant NewValue ) { ChangePropDirect(WKFSTEP_ORARIOINIZIO,NewValue,false);}
  public IDVariant getORARIOFINE() { return GetPropDirect(WKFSTEP_ORARIOFINE);}
  public void setORARIOFINE(IDVariant NewValue ) { ChangePropDirect(WKFSTEP_ORARIOFINE,NewValue,false);}
  public IDVariant getNOTIFICA() { return GetPropDirect(WKFSTEP_NOTIFICA);}
  public void setNOTIFICA(IDVariant NewValue ) { ChangePropDirect(WKFSTEP_NOTIFICA,NewValue,false);}
  public IDVariant getNOTIFINSUSER() { return GetPropDirect(WKFSTEP_NOTIFINSUSER);}
  public void setNOTIFINSUSER(IDVariant NewValue ) { ChangePropDirect(WKFSTEP_NOTIFINSUSER,NewValue,false);}
  public IDVariant getNOTIDELACONT() { return GetPropDirect(WKFSTEP_NOTIDELACONT);}
  public void setNOTIDELACONT(IDVariant NewValue ) { ChangePropDirect(WKFSTEP_NOTIDELACONT,NewValue,false);}
  public IDVariant getNOTDELCONDAY() { return GetPropDirect(WKFSTEP_NOTDELCONDAY);}
  public void setNOTDELCONDAY(IDVariant NewValue ) { ChangePropDirect(WKFSTEP_NOTDELCONDAY,NewValue,false);}
  public IDVariant getEXECUTORTYPE() { return GetPropDirect(WKFSTEP_EXECUTORTYPE);}
  public void setEXECUTORTYPE(IDVariant NewValue ) { ChangePropDirect(WKFSTEP_EXECUTORTYPE,NewValue,false);}
  public IDVariant getMULTIPLE() { return GetPropDirect(WKFSTEP_MULTIPLE);}
  public void setMULTIPLE(IDVariant NewValue ) { ChangePropDirect(WKFSTEP_MULTIPLE,NewValue,false);}
  public IDVariant getNOTIFPERREFE() { return GetPropDirect(WKFSTEP_NOTIFPERREFE);}
  public void setNOTIFPERREFE(IDVariant NewValue ) { ChangePropDirect(WKFSTEP_NOTIFPERREFE,NewValue,false);}
  public IDVariant getNOTICLIFREFE() { return GetPropDirect(WKFSTEP_NOTICLIFREFE);}
  public void setNOTICLIFREFE(IDVariant NewValue ) { ChangePropDirect(WKFSTEP_NOTICLIFREFE,NewValue,false);}
  public IDVariant getWIDTH() { return GetPropDirect(WKFSTEP_WIDTH);}
  public void setWIDTH(IDVariant NewValue ) { ChangePropDirect(WKFSTEP_WIDTH,NewValue,false);}
  public IDVariant getHEIGHT() { return GetPropDirect(WKFSTEP_HEIGHT);}
  public void setHEIGHT(IDVariant NewValue ) { ChangePropDirect(WKFSTEP_HEIGHT,NewValue,false);}
  public IDVariant getX() { return GetPropDirect(WKFSTEP_X);}
  public void setX(IDVariant NewValue ) { ChangePropDirect(WKFSTEP_X,NewValue,false);}
  public IDVariant getY() { return GetPropDirect(WKFSTEP_Y);}
  public void setY(IDVariant NewValue ) { ChangePropDirect(WKFSTEP_Y,NewValue,false);}
  public IDVariant getSTARTTIME() { return GetPropDirect(WKFSTEP_STARTTIME);}
  public void setSTARTTIME(IDVariant NewValue ) { ChangePropDirect(WKFSTEP_STARTTIME,NewValue,false);}
  public IDVariant getENDTIME() { return GetPropDirect(WKFSTEP_ENDTIME);}
  public void setENDTIME(IDVariant NewValue ) { ChangePropDirect(WKFSTEP_ENDTIME,NewValue,false);}
  public IDVariant getJUSTCREATED() { return GetPropDirect(WKFSTEP_JUSTCREATED);}
  public void setJUSTCREATED(IDVariant NewValue ) { ChangePropDirect(WKFSTEP_JUSTCREATED,NewValue,false);}
  public IDVariant getWKREIDFODEIU() { return GetPropDirect(WKFSTEP_WKREIDFODEIU);}
  public void setWKREIDFODEIU(IDVariant NewValue ) { ChangePropDirect(WKFSTEP_WKREIDFODEIU,NewValue,false);}
  public static void ImdbInit(IMDBObj IMDB) { ;}

/**
 * MAX_VARS equals the 35 properties declared by SetNumProp and sizes aVars in SetMainFrm. The base
 * offsets are zero, as are BaseProps and BaseColls in the metadata.
 */
public static int MAX_VARS = 35 ,BASE_VARS = 0,BASE_COLLS = 0;

  /**
   * Filled by create through Checklist.factory; copyAllPropertiesFromStep shares it by reference
   * with the source step.
   */
  public Checklist CHECKLTEMPLA = null ;
  /**
   * Collections 1 to 3. GetValueSource supplies load queries only for the first two; DISPOSIZIONI
   * falls through to the base class.
   */
  public IDCollection WKFRESULTS = new IDCollection() ,NTFRECIPIENT = new IDCollection() ,DISPOSIZIONI = new IDCollection() ;
  /**
   * Map from property index to error text. OnValidate turns each entry into a property error, and
   * create resets it to an empty map.
   */
  public IDMap ERRORS = new IDMap() ;
  /**
   * Replaced by AfterLoadMultiSourceResponsibleCreation on init and after every load.
   */
  public MultiSourceResponsible MULTSOURRESP = null ;
  /**
   * Collection 4; like DISPOSIZIONI, its metadata links its children to this step through IDSTEP.
   */
  public IDCollection MULSTETEMDIS = new IDCollection() ;

  /**
   * Metadata cache shared by all instances and built once by GetDOMD_WkfStep.
   */
  private static DOMDObj MDOWkfStep;

  /**
   * Leaves the document unbound; SetMainFrm, which allocates property storage here, must follow.
   */
  public WkfStep(){}
  /**
   * With a null main frame no binding happens at all, so imdb is ignored too.
   */
  public WkfStep(MyWebEntryPoint w,IMDBObj imdb){if(w != null) SetMainFrm(w,imdb);}

  /**
   * Runs its body only on the first binding or when a bigger database is offered. For example, a
   * first call with an IMDB of DBSize 10 binds everything and a repeat with size 10 does nothing.
   * A later call with size 12 swaps IMDB and rebinds the collections but keeps the first main
   * frame.
   */
  public void SetMainFrm(Object mainfrm,Object imdb) {
    // True only for a non-null imdb that is either the first one or has a larger DBSize than the
    // current one.
    boolean IMDBChanged = (imdb!=null)&&(IMDB==null||((IMDBObj)imdb).DBSize()>IMDB.DBSize());
    if(MainFrm==null||IMDBChanged) {
      if(MainFrm==null) MainFrm = (MyWebEntryPoint)mainfrm;
      IMDB = (com.progamma.IMDBObj)imdb;
      // Storage is allocated and metadata initialisation runs only once, so a later rebind keeps
      // the current property values.
      if(aVars==null) {
        aVars = new IDVariant[MAX_VARS+BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      // Every collection counted in the metadata gets the same main frame and database, so
      // children added later can reach them. GetCollByIndex must return a non-null collection for
      // each index from 1 to GetNumColl().
      DOMDObj MD = GetMD();
      for(int i = 1; i <= MD.GetNumColl(); i++) {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }
      super.SetMainFrm(mainfrm,imdb);
    }
  }

  public Object GetMainFrm(){return MainFrm;}
  /**
   * These accessors expose state owned by the main frame and return null while the document is
   * unbound.
   */
  public IDDocHelper GetDocHelper(){if(MainFrm!=null)return MainFrm.DocHelper;else return null;}
  public Object GetIMDB(){return IMDB;}
  public void RefreshUI(){if(MainFrm!=null)MainFrm.set_RefreshUI(true);}
  public LinkedList GetModifiedList(){if(MainFrm!=null)return MainFrm.DOModifiedList;else return null;}
  public HashMap GetSchemaCache(){if(MainFrm!=null)return MainFrm.SchemaCache;else return null;}

  /**
   * Open picks the main frame's DBO connection over GetDB. Any exception, including one from a
   * null MainFrm, falls back to the base class connection.
   */
  public IDConnection GetDBObj(boolean Open) {
    try{return Open?MainFrm.QualibusDBObject.DBO():MainFrm.QualibusDBObject.GetDB();}
    catch(Exception e){return super.GetDBObj(Open);}
  }

  /**
   * Builds the metadata on the first call and returns the same object afterwards; synchronized, so
   * concurrent first calls cannot build two copies. Its property, other-property and collection
   * indices must match the constants and the switch statements below.
   */
  public static synchronized DOMDObj GetDOMD_WkfStep() {
    if(MDOWkfStep!=null) return MDOWkfStep;
    MDOWkfStep = new DOMDObj();
    MDOWkfStep.ObjTag = "WkfStep";
    MDOWkfStep.ObjGUID = "35FDA87E-3BCA-4047-860F-016FC8AF84B7";
    MDOWkfStep.UIName = "Wkf Step";
    MDOWkfStep.Services=0;
    MDOWkfStep.BaseProps=0;
    MDOWkfStep.BaseOtherProps=0;
    MDOWkfStep.BaseColls=0;
    MDOWkfStep.DBCode = "WKF_STEPS";
    MDOWkfStep.DBSchema = "QassenzeUnitTests..";
    MDOWkfStep.SequenceCode = "WKF_STEPS_$F";
    MDOWkfStep.DBType = 256;
    // Each query uses ~~NAME~~ placeholders for property values. The first tests the step's own
    // key, the next two test the parent rows named by IDTEMPLATEEVENTO and IDEVENTO, and the last
    // three look for child rows that refer to this ID_STEP.
    MDOWkfStep.AddQuery("530D9D5D-8CC7-4360-A509-8017CA32652A","WKFSTEPS_PK","select 1 from WKF_STEPS where ID_STEP=~~IDSTEP~~","~~!IDSTEP~~=~~IDSTEP~~",1);
    MDOWkfStep.AddQuery("ED823877-CAB9-4BF9-BF04-6F393960BEC7","WKFSTEPS_FK_WKF_STEPS_EVA_TEMPL_TESTATA","select 1 from EVA_TEMPL_TESTATA where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~","Modello Evento§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~",3);
    MDOWkfStep.AddQuery("A76D9D9E-04EA-4DF8-9ABC-2EEBFDFDC594","WKFSTEPS_FK_WKF_STEPS_EVA_TESTATA_EVENTO","select 1 from EVA_TESTATA_EVENTO where ID_EVENTO=~~IDEVENTO~~","Evento§~~!IDEVENTO~~=~~IDEVENTO~~",3);
    MDOWkfStep.AddQuery("6B579430-D306-43E8-95D1-B2C085CBC54F","Disposizioni_FK_EVA_ATTIVITA_WKF_STEPS","select 1 from EVA_ATTIVITA where ID_STEP=~~IDSTEP~~","Disposizione§~~!IDSTEP~~=~~IDSTEP~~",4);
    MDOWkfStep.AddQuery("1764BA09-5D3E-4881-8657-572BFA91DF85","ModelloEventoChecklistsRows_FK_EVA_TEMPL_DOMANDE_EVENTO_WKF_STEPS","select 1 from EVA_TEMPL_DOMANDE_EVENTO where ID_STEP=~~IDSTEP~~","Modello Evento Checklist Row§~~!IDSTEP~~=~~IDSTEP~~",4);
    MDOWkfStep.AddQuery("6EBD926D-70EB-4AB4-AA85-5C6CE1FDC238","MultipleStepTemplateDisposizioni_FK_EVA_TEMPL_STEP_ATTIVITA_WKF_STEPS","select 1 from dbo.EVA_TEMPL_STEP_ATTIVITA where ID_STEP=~~IDSTEP~~","Multiple Step Template Disposizione§~~!IDSTEP~~=~~IDSTEP~~",4);
    // Declares 35 column-style properties and 7 object-valued other properties; the counts must
    // match MAX_VARS and the GetOtherPropByIndex switch.
    MDOWkfStep.SetNumProp(35);
    MDOWkfStep.SetNumOtherProp(7);
    // One DOMDProp per property, registered by index; MDP is reused as the cursor for each new
    // definition.
    DOMDProp MDP = new DOMDProp();
    MDOWkfStep.SetProp(1,MDP);
    MDP.Index=1;
    MDP.ObjTag = "IDSTEP";
    MDP.Name = "IDSTEP";
    MDP.UIName = "ID STEP";
    MDP.GUID = "06044996-653C-4BE6-8893-F971B558DE79";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale=0;
    MDP.DBCode = "ID_STEP";
    // IDSTEP is the primary key: OnInit fills it from a sequence, and get sets it before
    // LoadFromDB.
    MDP.PK = true;
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDOWkfStep.SetProp(2,MDP);
    MDP.Index=2;
    MDP.ObjTag = "IDTEMPLEVENT";
    MDP.Name = "IDTEMPLATEEVENTO";
    MDP.UIName = "Modello Evento";
    MDP.GUID = "DE7EEF77-0623-411E-8E5D-13588C71F1B4";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale=0;
    // IDTEMPLEVENT is a foreign key to ModelloEvento; SetLinkedProp pairs that document's key
    // index with this property's index.
    DOMDLinkedDoc DOC = new DOMDLinkedDoc("ModelloEvento",1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_WKF_STEPS_EVA_TEMPL_TESTATA");
    DOC.SetLinkedProp(0,ModelloEvento.MODELLEVENTO_IDTEMPLEVENT,WKFSTEP_IDTEMPLEVENT);
    MDP.DBCode = "ID_TEMPLATE_EVENTO";
    MDP.FK = true;
    MDP = new DOMDProp();
    MDOWkfStep.SetProp(3,MDP);
    MDP.Index=3;
    MDP.ObjTag = "IDEVENTO";
    MDP.Name = "IDEVENTO";
    MDP.UIName = "Evento";
    MDP.GUID = "C3FE9E00-CA79-481A-B2ED-D12D0AB19197";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale=0;
    // IDEVENTO links to CollegamentoEvento in the same way, through its IDEVENTO index.
    DOC = new DOMDLinkedDoc("CollegamentoEvento",1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_WKF_STEPS_EVA_TESTATA_EVENTO");
    DOC.SetLinkedProp(0,CollegamentoEvento.COLLEGEVENTO_IDEVENTO,WKFSTEP_IDEVENTO);
    MDP.DBCode = "ID_EVENTO";
    MDP.FK = true;
    MDP = new DOMDProp();
    MDOWkfStep.SetProp(4,MDP);
    MDP.Index=4;
    MDP.ObjTag = "STEPDESCRIPT";
    MDP.Name = "STEPDESCRIPTION";
    MDP.UIName = "Descrizione";
    MDP.GUID = "D2340B8D-BEF4-4F0D-BEAF-ECB0B502ABAE";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 200;
    MDP.vScale=0;
    MDP.DBCode = "STEP_DESCRIPTION";
    // STEPDESCRIPT is flagged as the value describing the row, and generateStepJSONTitle returns
    // it as the diagram title.
    MDP.DescribeRow = true;
    MDP = new DOMDProp();
    MDOWkfStep.SetProp(5,MDP);
    MDP.Index=5;
    MDP.ObjTag = "IDTIPOATTIVI";
    MDP.Name = "IDTIPOATTIVITA";
    MDP.UIName = "Tipo di Attività";
    MDP.GUID = "A37BD56F-482A-4C1F-8F94-0B0C006C8726";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale=0;
    MDP.DBCode = "ID_TIPO_ATTIVITA";
    MDP = new DOMDProp();
    MDOWkfStep.SetProp(6,MDP);
    MDP.Index=6;
    MDP.ObjTag = "IDDIPENDENTE";
    MDP.Name = "IDDIPENDENTE";
    MDP.UIName = "Esecutore";
    MDP.GUID = "F1392442-E856-4E02-A70A-9845B372A285";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale=0;
    MDP.DBCode = "ID_DIPENDENTE";
    MDP = new DOMDProp();
    MDOWkfStep.SetProp(7,MDP);
    MDP.Index=7;
    MDP.ObjTag = "NOTIFYRESPON";
    MDP.Name = "NOTIFYRESPONSIBLE";
    MDP.UIName = "NOTIFY RESPONSIBLE";
    MDP.GUID = "0F558410-B5F8-452D-8D4C-8A1EA8A0C99B";
    MDP.Visible = true;
    // Yes/no flags like this one list a display label followed by a stored code, so only "Y" or
    // "N" is stored. Most are non-nullable, and OnInit sets every one of them to "N".
    MDP.Concept = "YESNODOMAIN";
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 5;
    MDP.MaxLength = 1;
    MDP.vScale=0;
    MDP.DBCode = "NOTIFY_RESPONSIBLE";
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDOWkfStep.SetProp(8,MDP);
    MDP.Index=8;
    MDP.ObjTag = "NOTIFYEXECUT";
    MDP.Name = "NOTIFYEXECUTOR";
    MDP.UIName = "NOTIFY EXECUTOR";
    MDP.GUID = "4E32CBB6-1BF3-4E6E-BEEE-D40CB2FF9741";
    MDP.Visible = true;
    MDP.Concept = "YESNODOMAIN";
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 5;
    MDP.MaxLength = 1;
    MDP.vScale=0;
    MDP.DBCode = "NOTIFY_EXECUTOR";
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDOWkfStep.SetProp(9,MDP);
    MDP.Index=9;
    MDP.ObjTag = "NOTIFYOTHERS";
    MDP.Name = "NOTIFYOTHERS";
    MDP.UIName = "NOTIFY OTHERS";
    MDP.GUID = "003490D6-4B0F-43B2-8384-184B534EC8F7";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 200;
    MDP.vScale=0;
    MDP.DBCode = "NOTIFY_OTHERS";
    // HasDefault marks exactly the seven properties that InitDefaults fills; this 200-character
    // text gets "N".
    MDP.HasDefault = true;
    MDP = new DOMDProp();
    MDOWkfStep.SetProp(10,MDP);
    MDP.Index=10;
    MDP.ObjTag = "NOTIFYINADVA";
    MDP.Name = "NOTIFYINADVANCE";
    MDP.UIName = "NOTIFY INADVANCE";
    MDP.GUID = "EBF2F7CC-F4D7-4575-9370-B1DDF885FEB7";
    MDP.Visible = true;
    MDP.Concept = "YESNODOMAIN";
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 5;
    MDP.MaxLength = 1;
    MDP.vScale=0;
    MDP.DBCode = "NOTIFY_INADVANCE";
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDOWkfStep.SetProp(11,MDP);
    MDP.Index=11;
    MDP.ObjTag = "NOTIADVADAYS";
    MDP.Name = "NOTIFYADVANCEDAYS";
    MDP.UIName = "NOTIFY ADVANCE DAYS";
    MDP.GUID = "0FA17AF3-B9F4-4869-BD9C-150AC9008E07";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale=0;
    MDP.DBCode = "NOTIFY_ADVANCE_DAYS";
    // Day counts with defaults start at 0 through InitDefaults.
    MDP.HasDefault = true;
    MDP = new DOMDProp();
    MDOWkfStep.SetProp(12,MDP);
    MDP.Index=12;
    MDP.ObjTag = "NOTIFYONEXEC";
    MDP.Name = "NOTIFYONEXECUTION";
    MDP.UIName = "NOTIFY ONEXECUTION";
    MDP.GUID = "EE991F86-96DE-482C-ACBC-242729452450";
    MDP.Visible = true;
    MDP.Concept = "YESNODOMAIN";
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 5;
    MDP.MaxLength = 1;
    MDP.vScale=0;
    MDP.DBCode = "NOTIFY_ONEXECUTION";
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDOWkfStep.SetProp(13,MDP);
    MDP.Index=13;
    MDP.ObjTag = "NOTIFYONCLOS";
    MDP.Name = "NOTIFYONCLOSE";
    MDP.UIName = "NOTIFY ONCLOSE";
    MDP.GUID = "108F7A25-B6BE-481F-B729-0221025F6890";
    MDP.Visible = true;
    MDP.Concept = "YESNODOMAIN";
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 5;
    MDP.MaxLength = 1;
    MDP.vScale=0;
    MDP.DBCode = "NOTIFY_ONCLOSE";
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDOWkfStep.SetProp(14,MDP);
    MDP.Index=14;
    MDP.ObjTag = "NOTIFYDELAYS";
    MDP.Name = "NOTIFYDELAYS";
    MDP.UIName = "NOTIFY DELAYS";
    MDP.GUID = "49AE8F72-9EDC-4D9A-A511-633CC22E0BB5";
    MDP.Visible = true;
    MDP.Concept = "YESNODOMAIN";
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 5;
    MDP.MaxLength = 1;
    MDP.vScale=0;
    MDP.DBCode = "NOTIFY_DELAYS";
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDOWkfStep.SetProp(15,MDP);
    MDP.Index=15;
    MDP.ObjTag = "NOTIDELADAYS";
    MDP.Name = "NOTIFYDELAYSDAYS";
    MDP.UIName = "NOTIFY DELAYS DAYS";
    MDP.GUID = "945B5C77-B99F-4DC7-A632-11B94D17CD10";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale=0;
    MDP.DBCode = "NOTIFY_DELAYS_DAYS";
    MDP.HasDefault = true;
    MDP = new DOMDProp();
    MDOWkfStep.SetProp(16,MDP);
    MDP.Index=16;
    MDP.ObjTag = "ISFUNCTION";
    MDP.Name = "ISFUNCTION";
    MDP.UIName = "IS FUNCTION";
    MDP.GUID = "77342DCF-7CBC-4270-9B96-6CF65BA155F4";
    MDP.Visible = true;
    MDP.Concept = "YESNODOMAIN";
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 5;
    MDP.MaxLength = 1;
    MDP.vScale=0;
    MDP.DBCode = "IS_FUNCTION";
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDOWkfStep.SetProp(17,MDP);
    MDP.Index=17;
    MDP.ObjTag = "BLOCKTYPE";
    MDP.Name = "BLOCKTYPE";
    MDP.UIName = "BLOCKTYPE";
    MDP.GUID = "9A5F096B-530D-474E-A2C2-E4E1B44B0F97";
    MDP.Visible = true;
    // Block codes: "A" is a plain step and the InitDefaults value; isStartStep tests for "S" and
    // isStopStep for "E".
    MDP.Domain = "\"Step\",\"A\",\"Start\",\"S\",\"Stop\",\"E\"";
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale=0;
    MDP.DBCode = "BLOCKTYPE";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    MDP = new DOMDProp();
    MDOWkfStep.SetProp(18,MDP);
    MDP.Index=18;
    MDP.ObjTag = "ORARIOINIZIO";
    MDP.Name = "ORARIOINIZIO";
    MDP.UIName = "Ora Inizio";
    MDP.GUID = "9B10EFFB-C2A5-466B-B38A-4FDE51D14DDF";
    MDP.Visible = true;
    // ORARIOINIZIO and ORARIOFINE are the stored numeric columns. storeTimePropertiesAsFloat and
    // AfterLoad convert between them and STARTTIME/ENDTIME.
    MDP.DataType = 2;
    MDP.MaxLength = 15;
    MDP.vScale=0;
    MDP.DBCode = "ORARIO_INIZIO";
    MDP = new DOMDProp();
    MDOWkfStep.SetProp(19,MDP);
    MDP.Index=19;
    MDP.ObjTag = "ORARIOFINE";
    MDP.Name = "ORARIOFINE";
    MDP.UIName = "Ora Fine";
    MDP.GUID = "EFB062FE-225C-4BC5-BADD-92F49A5072F1";
    MDP.Visible = true;
    MDP.DataType = 2;
    MDP.MaxLength = 15;
    MDP.vScale=0;
    MDP.DBCode = "ORARIO_FINE";
    MDP = new DOMDProp();
    MDOWkfStep.SetProp(20,MDP);
    MDP.Index=20;
    MDP.ObjTag = "NOTIFICA";
    MDP.Name = "NOTIFICA";
    MDP.UIName = "NOTIFICA";
    MDP.GUID = "23A50D7C-10D1-4D60-8D48-B16E76E14237";
    MDP.Visible = true;
    // NOTIFICA uses a different concept and, unlike the other flags, is not marked non-nullable.
    MDP.Concept = "YESNODOMANUL";
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 5;
    MDP.MaxLength = 1;
    MDP.vScale=0;
    MDP.DBCode = "NOTIFICA";
    MDP = new DOMDProp();
    MDOWkfStep.SetProp(21,MDP);
    MDP.Index=21;
    MDP.ObjTag = "NOTIFINSUSER";
    MDP.Name = "NOTIFYINSUSER";
    MDP.UIName = "NOTIFY INS USER";
    MDP.GUID = "50005D8F-5E02-497E-8BD9-3FFF876511E2";
    MDP.Visible = true;
    MDP.Concept = "YESNODOMAIN";
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 5;
    MDP.MaxLength = 1;
    MDP.vScale=0;
    MDP.DBCode = "NOTIFY_INS_USER";
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDOWkfStep.SetProp(22,MDP);
    MDP.Index=22;
    MDP.ObjTag = "NOTIDELACONT";
    MDP.Name = "NOTIFYDELAYSCONTINUE";
    MDP.UIName = "NOTIFY DELAYS CONTINUE";
    MDP.GUID = "E30F798E-038A-44C7-B197-B92AE2765A99";
    MDP.Visible = true;
    MDP.Concept = "YESNODOMAIN";
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 5;
    MDP.MaxLength = 1;
    MDP.vScale=0;
    MDP.DBCode = "NOTIFY_DELAYS_CONTINUE";
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDOWkfStep.SetProp(23,MDP);
    MDP.Index=23;
    MDP.ObjTag = "NOTDELCONDAY";
    MDP.Name = "NOTIFYDELAYSCONTINUEDAYS";
    MDP.UIName = "NOTIFY DELAYS CONTINUE DAYS";
    MDP.GUID = "68F6ACE0-F851-4F41-BA97-D654B9BB973C";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale=0;
    MDP.DBCode = "NOTIFY_DELAYS_CONTINUE_DAYS";
    MDP.HasDefault = true;
    MDP = new DOMDProp();
    MDOWkfStep.SetProp(24,MDP);
    MDP.Index=24;
    MDP.ObjTag = "EXECUTORTYPE";
    MDP.Name = "EXECUTORTYPE";
    MDP.UIName = "Tipo di Esecutore";
    MDP.GUID = "51DD4677-8665-4563-8F91-4F91E1981554";
    MDP.Visible = true;
    // The executor codes M, I, R and P drive generateStepJSONDescription, resolveExecutorId and
    // the clearing in OnEndTrans; M is the default.
    MDP.Domain = "\"Manuale\",\"M\",\"Inserito da\",\"I\",\"Responsabile\",\"R\",\"Rif. Personale\",\"P\"";
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale=0;
    MDP.DBCode = "EXECUTOR_TYPE";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    MDP = new DOMDProp();
    MDOWkfStep.SetProp(25,MDP);
    MDP.Index=25;
    MDP.ObjTag = "MULTIPLE";
    MDP.Name = "MULTIPLE";
    MDP.UIName = "MULTIPLE";
    MDP.GUID = "70FE6992-C8DD-45CD-A7D4-A03A3FEC4567";
    MDP.Visible = true;
    MDP.Concept = "YESNODOMAIN";
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 5;
    MDP.MaxLength = 1;
    MDP.vScale=0;
    MDP.DBCode = "MULTIPLE";
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDOWkfStep.SetProp(26,MDP);
    MDP.Index=26;
    MDP.ObjTag = "NOTIFPERREFE";
    MDP.Name = "NOTIFYPERREFERENCE";
    MDP.UIName = "NOTIFY PER REFERENCE";
    MDP.GUID = "2360CD20-15AA-4C11-91D0-487E82BDA205";
    MDP.Visible = true;
    MDP.Concept = "YESNODOMAIN";
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 5;
    MDP.MaxLength = 1;
    MDP.vScale=0;
    MDP.DBCode = "NOTIFY_PER_REFERENCE";
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDOWkfStep.SetProp(27,MDP);
    MDP.Index=27;
    MDP.ObjTag = "NOTICLIFREFE";
    MDP.Name = "NOTIFYCLIFORREFERENCE";
    MDP.UIName = "NOTIFY CLIFOR REFERENCE";
    MDP.GUID = "C9175163-09D0-4968-9890-9A61A311526A";
    MDP.Visible = true;
    // Uses its own concept but still defaults to "N" through InitDefaults.
    MDP.Concept = "FLAGYNDEFANO";
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 5;
    MDP.MaxLength = 1;
    MDP.vScale=0;
    MDP.DBCode = "NOTIFY_CLIFOR_REFERENCE";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    MDP = new DOMDProp();
    MDOWkfStep.SetProp(28,MDP);
    MDP.Index=28;
    MDP.ObjTag = "WIDTH";
    MDP.Name = "WIDTH";
    MDP.UIName = "Width";
    // The four layout values are not marked Visible, and copyAllPropertiesFromStep does not copy
    // them.
    MDP.Description = "Step with in the diagram";
    MDP.GUID = "ED46CDF3-7CDE-4A40-B3B2-7CE889CE35A2";
    MDP.DataType = 2;
    MDP.MaxLength = 9;
    MDP.vScale=0;
    MDP.DBCode = "WIDTH";
    MDP = new DOMDProp();
    MDOWkfStep.SetProp(29,MDP);
    MDP.Index=29;
    MDP.ObjTag = "HEIGHT";
    MDP.Name = "HEIGHT";
    MDP.UIName = "Height";
    MDP.Description = "Step height in the diagram";
    MDP.GUID = "63CD1872-69DB-4D96-A42D-DD302FCB6114";
    MDP.DataType = 2;
    MDP.MaxLength = 9;
    MDP.vScale=0;
    MDP.DBCode = "HEIGHT";
    MDP = new DOMDProp();
    MDOWkfStep.SetProp(30,MDP);
    MDP.Index=30;
    MDP.ObjTag = "X";
    MDP.Name = "X";
    MDP.UIName = "X";
    MDP.Description = "Step position x in the Diagram";
    MDP.GUID = "E5F37117-B70E-4113-AF80-478CE3D9C474";
    MDP.DataType = 2;
    MDP.MaxLength = 9;
    MDP.vScale=0;
    MDP.DBCode = "X";
    MDP = new DOMDProp();
    MDOWkfStep.SetProp(31,MDP);
    MDP.Index=31;
    MDP.ObjTag = "Y";
    MDP.Name = "Y";
    MDP.UIName = "Y";
    MDP.Description = "Step position Y in the Diagram";
    MDP.GUID = "10118DE8-387C-4FB0-AA30-B95F58128BAF";
    MDP.DataType = 2;
    MDP.MaxLength = 9;
    MDP.vScale=0;
    MDP.DBCode = "Y";
    MDP = new DOMDProp();
    MDOWkfStep.SetProp(32,MDP);
    MDP.Index=32;
    // STARTTIME and ENDTIME have no DBCode, so they are not read or written as columns; their
    // values reach the table through the float columns.
    MDP.ObjTag = "STARTTIME";
    MDP.Name = "StartTime";
    MDP.UIName = "Start Time";
    MDP.GUID = "87D517D5-9AC9-4B13-9A34-5A9FE9F30EE8";
    MDP.DataType = 7;
    MDP.MaxLength = 8;
    MDP.vScale=0;
    MDP = new DOMDProp();
    MDOWkfStep.SetProp(33,MDP);
    MDP.Index=33;
    MDP.ObjTag = "ENDTIME";
    MDP.Name = "EndTime";
    MDP.UIName = "End Time";
    MDP.GUID = "ADAAA632-C7B1-4EE9-9451-372D271CF0BC";
    MDP.DataType = 7;
    MDP.MaxLength = 8;
    MDP.vScale=0;
    MDP = new DOMDProp();
    // Other properties hold objects rather than column values; GetOtherPropByIndex and
    // SetOtherPropByIndex reach them by these indices.
    MDOWkfStep.SetOtherProp(1,MDP);
    MDP.Index=1;
    MDP.ObjTag = "CHECKLTEMPLA";
    MDP.Name = "ChecklistTemplate";
    MDP.UIName = "Checklist Template";
    MDP.GUID = "F7EE4400-1BA8-4855-86B0-B4033FFB3270";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "Checklist";
    MDP.MaxLength = 10;
    MDP.vScale=0;
    MDP = new DOMDProp();
    MDOWkfStep.SetOtherProp(2,MDP);
    MDP.Index=2;
    MDP.ObjTag = "WKFRESULTS";
    MDP.Name = "WKFRESULTS";
    MDP.UIName = "WKF RESULTS";
    MDP.GUID = "032D473E-2545-4BE2-AAE8-3BAC9C62915F";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "WkfResult";
    MDP.MaxLength = 9;
    MDP.vScale=0;
    MDP = new DOMDProp();
    MDOWkfStep.SetOtherProp(3,MDP);
    MDP.Index=3;
    MDP.ObjTag = "NTFRECIPIENT";
    MDP.Name = "NTFRECIPIENTS";
    MDP.UIName = "NTF RECIPIENTS";
    MDP.GUID = "504A6682-12EB-4E40-BE42-9BF7D5DD1A86";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "Ntfrecipient";
    MDP.MaxLength = 9;
    MDP.vScale=0;
    MDP = new DOMDProp();
    MDOWkfStep.SetOtherProp(4,MDP);
    MDP.Index=4;
    MDP.ObjTag = "DISPOSIZIONI";
    MDP.Name = "Disposizioni";
    MDP.UIName = "Disposizioni";
    MDP.GUID = "76E1454B-ADC2-447B-8E17-A42068B509E6";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "MultipleStepTemplateDisposizione";
    MDP.MaxLength = 9;
    MDP.vScale=0;
    MDP = new DOMDProp();
    MDOWkfStep.SetOtherProp(5,MDP);
    MDP.Index=5;
    MDP.ObjTag = "ERRORS";
    MDP.Name = "Errors";
    MDP.UIName = "Errors";
    MDP.GUID = "E5FA736B-A5EA-452E-AD0F-8CFE29D1CEEE";
    MDP.DataType = 13;
    MDP.DataTypeName = "IDMap";
    MDP.MaxLength = 10;
    MDP.vScale=0;
    MDP = new DOMDProp();
    // Indices 34 and 35 are registered after the other properties but still placed by index.
    // Neither has a DBCode, so both exist only in memory.
    MDOWkfStep.SetProp(34,MDP);
    MDP.Index=34;
    MDP.ObjTag = "JUSTCREATED";
    MDP.Name = "JustCreated";
    MDP.UIName = "Just Created";
    MDP.GUID = "F3A4F998-BD7C-4B10-AD7C-EA2D8ADA7D66";
    MDP.DataType = 11;
    MDP.MaxLength = 9;
    MDP.vScale=0;
    MDP = new DOMDProp();
    MDOWkfStep.SetProp(35,MDP);
    MDP.Index=35;
    MDP.ObjTag = "WKREIDFODEIU";
    // Holds the key that MultiSourceResponsibleCreationHandler builds from ISFUNCTION and
    // IDDIPENDENTE; UpdateResponsiblePropertiesEndTransactionHandler decodes it back.
    MDP.Name = "WkfstepResponsibleIDForDecodingInUI";
    MDP.UIName = "Responsabile";
    MDP.GUID = "52F845D2-ABCA-4314-9B4D-653C398434BE";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 50;
    MDP.vScale=0;
    MDP = new DOMDProp();
    MDOWkfStep.SetOtherProp(6,MDP);
    MDP.Index=6;
    MDP.ObjTag = "MULTSOURRESP";
    MDP.Name = "MultiSourceResponsible";
    MDP.UIName = "Multi Source Responsible";
    MDP.GUID = "7558EFA8-4AED-4B49-9B13-013E03153A65";
    MDP.DataType = 13;
    MDP.DataTypeName = "MultiSourceResponsible";
    MDP.MaxLength = 10;
    MDP.vScale=0;
    MDP = new DOMDProp();
    MDOWkfStep.SetOtherProp(7,MDP);
    MDP.Index=7;
    MDP.ObjTag = "MULSTETEMDIS";
    MDP.Name = "MultipleStepTemplateDisposizioni";
    MDP.UIName = "Multiple Step Template Disposizioni";
    MDP.GUID = "800DA44F-D0ED-43C6-AFCE-3342799F2C40";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "MultipleStepTemplateDisposizione";
    MDP.MaxLength = 9;
    MDP.vScale=0;
    // Declares four collections; entries 3 and 4 share a child type, and both match children to
    // this step by IDSTEP.
    MDOWkfStep.SetNumColl(4);
    DOMDColl MDC = new DOMDColl();
    MDOWkfStep.SetColl(1,MDC);
    MDC.Index=1;
    MDC.Name = "WKFRESULTS";
    MDC.ChildrenName = "WkfResult";
    MDC.Visible = true;
    MDC = new DOMDColl();
    MDOWkfStep.SetColl(2,MDC);
    MDC.Index=2;
    MDC.Name = "NTFRECIPIENTS";
    MDC.ChildrenName = "Ntfrecipient";
    MDC.Visible = true;
    MDC = new DOMDColl();
    MDOWkfStep.SetColl(3,MDC);
    MDC.Index=3;
    MDC.Name = "Disposizioni";
    MDC.ChildrenName = "MultipleStepTemplateDisposizione";
    MDC.Visible = true;
    MDC.PKColl.add("IDSTEP");
    MDC.FKColl.add("IDSTEP");
    MDC = new DOMDColl();
    MDOWkfStep.SetColl(4,MDC);
    MDC.Index=4;
    MDC.Name = "MultipleStepTemplateDisposizioni";
    MDC.ChildrenName = "MultipleStepTemplateDisposizione";
    MDC.Visible = true;
    MDC.PKColl.add("IDSTEP");
    MDC.FKColl.add("IDSTEP");
    return MDOWkfStep;
  }

  /**
   * Returns the shared metadata after IOTConnector initialises it for the current main frame,
   * which happens on every call.
   */
  public DOMDObj GetMD(){
    DOMDObj md = GetDOMD_WkfStep();
    IOTConnector.InitMetadata(GetMainFrm(),md);
    return md;
  }

  /**
   * Looks up metadata for another class by name; errors are printed and reported as null.
   */
  public DOMDObj GetMD(String ClassName) {
    try{return MyMDOInit.GetMetaData(ClassName);}
    catch(Exception e) {
      System.err.println("[WkfStep.GetMD] Exception while computing MetaData: " + e);
      return null;
    }
  }

  /**
   * Tries the local initialiser first, then the main frame, and binds the result to this
   * document's main frame and database. If neither yields a document, the bind throws, the error
   * is printed and null is returned.
   */
  public IDDocument CreateDocument(String ClassName) {
    try {
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if(d==null&&MainFrm!=null) d = MainFrm.CreateDocument(ClassName);
      d.SetMainFrm(MainFrm,IMDB);
      return d;
    }
    catch(Exception e) {
      System.err.println("[WkfStep.CreateDocument] Exception while creating document: " + e);
      return null;
    }
  }

  /**
   * Sets exactly the seven HasDefault properties before the base class applies its own defaults.
   */
  public void InitDefaults(){
    setNOTIFYOTHERS(new IDVariant("N"));
    setNOTIADVADAYS(new IDVariant(0L));
    setNOTIDELADAYS(new IDVariant(0L));
    setBLOCKTYPE(new IDVariant("A"));
    setNOTDELCONDAY(new IDVariant(0L));
    setEXECUTORTYPE(new IDVariant("M"));
    setNOTICLIFREFE(new IDVariant("N"));
    super.InitDefaults();
  }

  /**
   * Defaults are applied before MDOInit.Init; create relies on both having run before it
   * overwrites selected fields.
   */
  public void Init()throws Exception{
    InitDefaults();
    MDOInit.Init(this);
  }

  /**
   * Routes a generic index to the matching typed setter; indices outside 1 to 35 go to the base
   * class.
   */
  public void SetPropByIndex(int Idx,IDVariant NewValue){
    if(Idx==WKFSTEP_IDSTEP)setIDSTEP(NewValue);
    else if(Idx==WKFSTEP_IDTEMPLEVENT)setIDTEMPLEVENT(NewValue);
    else if(Idx==WKFSTEP_IDEVENTO)setIDEVENTO(NewValue);
    else if(Idx==WKFSTEP_STEPDESCRIPT)setSTEPDESCRIPT(NewValue);
    else if(Idx==WKFSTEP_IDTIPOATTIVI)setIDTIPOATTIVI(NewValue);
    else if(Idx==WKFSTEP_IDDIPENDENTE)setIDDIPENDENTE(NewValue);
    else if(Idx==WKFSTEP_NOTIFYRESPON)setNOTIFYRESPON(NewValue);
    else if(Idx==WKFSTEP_NOTIFYEXECUT)setNOTIFYEXECUT(NewValue);
    else if(Idx==WKFSTEP_NOTIFYOTHERS)setNOTIFYOTHERS(NewValue);
    else if(Idx==WKFSTEP_NOTIFYINADVA)setNOTIFYINADVA(NewValue);
    else if(Idx==WKFSTEP_NOTIADVADAYS)setNOTIADVADAYS(NewValue);
    else if(Idx==WKFSTEP_NOTIFYONEXEC)setNOTIFYONEXEC(NewValue);
    else if(Idx==WKFSTEP_NOTIFYONCLOS)setNOTIFYONCLOS(NewValue);
    else if(Idx==WKFSTEP_NOTIFYDELAYS)setNOTIFYDELAYS(NewValue);
    else if(Idx==WKFSTEP_NOTIDELADAYS)setNOTIDELADAYS(NewValue);
    else if(Idx==WKFSTEP_ISFUNCTION)setISFUNCTION(NewValue);
    else if(Idx==WKFSTEP_BLOCKTYPE)setBLOCKTYPE(NewValue);
    else if(Idx==WKFSTEP_ORARIOINIZIO)setORARIOINIZIO(NewValue);
    else if(Idx==WKFSTEP_ORARIOFINE)setORARIOFINE(NewValue);
    else if(Idx==WKFSTEP_NOTIFICA)setNOTIFICA(NewValue);
    else if(Idx==WKFSTEP_NOTIFINSUSER)setNOTIFINSUSER(NewValue);
    else if(Idx==WKFSTEP_NOTIDELACONT)setNOTIDELACONT(NewValue);
    else if(Idx==WKFSTEP_NOTDELCONDAY)setNOTDELCONDAY(NewValue);
    else if(Idx==WKFSTEP_EXECUTORTYPE)setEXECUTORTYPE(NewValue);
    else if(Idx==WKFSTEP_MULTIPLE)setMULTIPLE(NewValue);
    else if(Idx==WKFSTEP_NOTIFPERREFE)setNOTIFPERREFE(NewValue);
    else if(Idx==WKFSTEP_NOTICLIFREFE)setNOTICLIFREFE(NewValue);
    else if(Idx==WKFSTEP_WIDTH)setWIDTH(NewValue);
    else if(Idx==WKFSTEP_HEIGHT)setHEIGHT(NewValue);
    else if(Idx==WKFSTEP_X)setX(NewValue);
    else if(Idx==WKFSTEP_Y)setY(NewValue);
    else if(Idx==WKFSTEP_STARTTIME)setSTARTTIME(NewValue);
    else if(Idx==WKFSTEP_ENDTIME)setENDTIME(NewValue);
    else if(Idx==WKFSTEP_JUSTCREATED)setJUSTCREATED(NewValue);
    else if(Idx==WKFSTEP_WKREIDFODEIU)setWKREIDFODEIU(NewValue);
    else super.SetPropByIndex(Idx,NewValue);
  }

  /**
   * Follows the SetOtherProp order in the metadata: 1 is the checklist, 2 to 4 are collections, 5
   * is the error map, 6 is the responsible helper and 7 is the fourth collection.
   */
  public Object GetOtherPropByIndex(int Idx){
    switch(Idx){
      case 1:return CHECKLTEMPLA;
      case 2:return WKFRESULTS;
      case 3:return NTFRECIPIENT;
      case 4:return DISPOSIZIONI;
      case 5:return ERRORS;
      case 6:return MULTSOURRESP;
      case 7:return MULSTETEMDIS;
    }
    return super.GetOtherPropByIndex(Idx);
  }

  /**
   * Casts by slot, so a value of the wrong type throws ClassCastException. Unlike the getter, this
   * notifies the base class for every index, handled ones included.
   */
  public void SetOtherPropByIndex(int Idx,Object NewValue){
    switch(Idx){
      case 1:
        CHECKLTEMPLA = (Checklist)NewValue;
        break;
      case 2:
        WKFRESULTS = (IDCollection)NewValue;
        break;
      case 3:
        NTFRECIPIENT = (IDCollection)NewValue;
        break;
      case 4:
        DISPOSIZIONI = (IDCollection)NewValue;
        break;
      case 5:
        ERRORS = (IDMap)NewValue;
        break;
      case 6:
        MULTSOURRESP = (MultiSourceResponsible)NewValue;
        break;
      case 7:
        MULSTETEMDIS = (IDCollection)NewValue;
        break;
    }
    super.SetOtherPropByIndex(Idx,NewValue);
  }

  /**
   * Collection indices 1 to 4 are offset by BASE_COLLS, which is 0, so index 1 is WKFRESULTS;
   * SetMainFrm walks these to bind each collection.
   */
  public IDCollection GetCollByIndex(int Idx) {
    if(Idx==1+BASE_COLLS) return WKFRESULTS;
    if(Idx==2+BASE_COLLS) return NTFRECIPIENT;
    if(Idx==3+BASE_COLLS) return DISPOSIZIONI;
    if(Idx==4+BASE_COLLS) return MULSTETEMDIS;
    return super.GetCollByIndex(Idx);
  }

  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias,java.util.LinkedList ColAssignment) {
    // Do nothing
  }

  /**
   * Builds a child collection's load query in six slots: select, from, where and three empty tail
   * parts. ColAssignment gets the child property indices in the same order as the selected
   * columns, so the two lists must stay aligned.
   */
  public void GetValueSource(IDVariant SQLStmt,java.util.LinkedList ColAssignment,IDCollection Coll,IDDocument DummyDoc) {
    String[] SqlText = new String[6];
    if(Coll==WKFRESULTS){
      StringBuffer SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_RESULT as IDRESUWKFRES, ");
      SQL.append("  A.RESULT_DESCRIPTION as RESDESWKFRES, ");
      SQL.append("  A.ID_STEP as IDSTEPWKFRES, ");
      SQL.append("  A.ID_TEMPLATE_EVENTO as IDTEMEVEWKRE ");
      SqlText[0] = SQL.toString();
      SQL = new StringBuffer();
      SQL.append("from ");
      SQL.append("  WKF_RESULTS A ");
      SqlText[1] = SQL.toString();
      SQL = new StringBuffer();
      // Results belong to the step through ID_STEP; IDL.CSql formats the key for the open
      // connection.
      SQL.append("where (A.ID_STEP = " + IDL.CSql(getIDSTEP(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
      SqlText[2] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[3] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[4] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[5] = SQL.toString();
      ColAssignment.add(new Integer(WkfResult.WKFRESULT_IDRESULT));
      ColAssignment.add(new Integer(WkfResult.WKFRESULT_RESULTDESCRI));
      ColAssignment.add(new Integer(WkfResult.WKFRESULT_IDSTEP));
      ColAssignment.add(new Integer(WkfResult.WKFRESULT_IDTEMPLEVENT));
    }
    
    // Recipients match a fixed KORD_APP value, with MAIN_ID as the template event and DETAIL_ID as
    // this step, so both keys must be set before loading.
    if(Coll==NTFRECIPIENT){
      StringBuffer SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_RECIPIENT as IDRECIPNTFRE, ");
      SQL.append("  A.KORD_APP as KORDAPPNTFRE, ");
      SQL.append("  A.MAIN_ID as MAINIDNTFREC, ");
      SQL.append("  A.DETAIL_ID as DETAIIDNTFRE, ");
      SQL.append("  A.RECIPIENT_TYPE as RECITYPENTFR, ");
      SQL.append("  A.RECPIENT_VALUE as RECPVALUNTFR, ");
      SQL.append("  A.EMAIL as EMAIL, ");
      SQL.append("  A.NOTES as NOTES, ");
      SQL.append("  A.IS_FUNCTION as ISFUNCTNTFRE, ");
      SQL.append("  A.SUB_RECPIENT_VALUE as SUBRECVALNTF ");
      SqlText[0] = SQL.toString();
      SQL = new StringBuffer();
      SQL.append("from ");
      SQL.append("  NTF_RECIPIENTS A ");
      SqlText[1] = SQL.toString();
      SQL = new StringBuffer();
      SQL.append("where (A.KORD_APP = 15) ");
      SQL.append("and   (A.MAIN_ID = " + IDL.CSql(getIDTEMPLEVENT(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (A.DETAIL_ID = " + IDL.CSql(getIDSTEP(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
      SqlText[2] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[3] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[4] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[5] = SQL.toString();
      ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_IDRECIPIENT));
      ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_KORDAPP));
      ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_MAINID));
      ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_DETAILID));
      ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_RECIPIENTYPE));
      ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_RECPIENVALUE));
      ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_EMAIL));
      ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_NOTES));
      ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_ISFUNCTION));
      ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_SUBRECPIVALU));
    }
    
    // Only WKFRESULTS and NTFRECIPIENT fill slot 0, so DISPOSIZIONI and MULSTETEMDIS fall through
    // to the base class.
    if(SqlText[0]==null) { super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc); return; }
    StringBuffer SQL = new StringBuffer();
    for(int i = 0; i < 6; i++) {
      if(SqlText[i] != null) {
        SQL.append(SqlText[i]);
        // After the where slot, DummyDoc may add a condition through OnSQLQuery. It is joined with
        // "and" when a where part exists, otherwise with "where". For example, a where part of
        // (A.ID_STEP = 42) plus an extra condition X ends as "where (A.ID_STEP = 42)  and X".
        if(i==2) {
          IDVariant AddWC = new IDVariant();
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
          if(AddWC.stringValue().length()>0) {
            if(SqlText[i].length()==0)
              SQL.append(" where "); else SQL.append(" and ");
            SQL.append(AddWC);
          }
        }
      }
    }
    SQLStmt.set(new IDVariant(SQL.toString()));
  }

  public void InternalValidate(int Reason,IDVariant bError){
    MDOInit.InternalValidate(this,Reason,bError);
  }

  /**
   * No property maps to a computed database expression; every index yields an empty string.
   */
  public String GetDBExpr(int PropIdx){
    return "";
  }


  /**
   * Both shorter overloads end in the three-argument factory, with null for the missing values.
   */
  public static WkfStep CreateWkfStep(){ return CreateWkfStep(null,null); }
  public static WkfStep CreateWkfStep(Object mainfrm,Object imdb){ return CreateWkfStep(mainfrm,imdb,null); }

  /**
   * With no ClassName the step is constructed directly. Otherwise a document of the named class is
   * created through the application or a component, and it must be a WkfStep for the cast to
   * succeed. Returns null when no main frame is available or the component is missing.
   */
  public static WkfStep CreateWkfStep(Object mainfrm,Object imdb,Object mainfrmCF) {
    // Use alternate class if one was provided through SetClassName

    WkfStep newobj = null;
    if (ClassName == null)
      newobj = new WkfStep((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
    else {
      // mainfrmCF serves as the fallback main frame, and only on the named-class path.
      if (mainfrm == null) mainfrm = mainfrmCF;
      if (mainfrm!=null)
      {
        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
        if(ClassName.lastIndexOf('.')==-1)
          // No namespace: CreateDocument is invoked on the application
          newobj = (WkfStep) app.CreateDocument(ClassName);
        else {
          // Splits at the last dot: for "Pkg.Sub.MyStep" the component namespace is "Pkg.Sub" and
          // the document name passed to it is "MyStep".
          String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
          // CreateDocument is invoked on the component named by the namespace
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if(cmp!=null) newobj = (WkfStep) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
          else {
            // A missing component is logged with the class name as a parameter, and newobj stays
            // null.
            app.getDTTObj().AddMsg(1,"", 191, "CreateWkfStep", "Can't find component " + CompNameSpace + " while handling WkfStep class factory");
            app.getDTTObj().AddParameter("","","ClassName",ClassName);
          }
        }
      }
    }
    return newobj;
  }

  /**
   * Changes the class that every later CreateWkfStep call produces; null restores plain WkfStep.
   */
  public static synchronized void SetClassName(String cn) { ClassName = cn;}

  /**
   * Edits the shared static metadata, so the new concept applies to every WkfStep. PropIdx uses
   * the same 1-based indices as SetProp.
   */
  public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept){
    DOMDObj MD = WkfStep.GetDOMD_WkfStep();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized(MPR) {MPR.Concept = Concept.stringValue();}
  }

  /**
   * OnShow may change the form name taken from the metadata; an empty name opens no form and
   * returns null.
   */
  public WebForm Show(int OpenAs){
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    if(ClassName.stringValue().length()>0)
      return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(com.progamma.IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
    else
      return null;
  }

  /**
   * Also true for subclasses, including those produced through SetClassName.
   */
  public static boolean IsMyInstance(Object obj) { return (obj instanceof WkfStep) ;}
  /**
   * Example: with FullName false and Glb.ClassWithPackage true, this returns "WkfStep"; otherwise
   * it returns "ValleRio.WkfStep".
   */
  public static String GetClassName(boolean FullName) { return FullName ? WkfStep.class.getName() : Glb.ClassWithPackage(WkfStep.class) ? WkfStep.class.getName().substring(WkfStep.class.getPackage().getName().length()+1) : WkfStep.class.getName();}

  /**
   * Forwarded to the main frame's DocHelper when one exists; MainFrm itself must be bound.
   */
  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error){
    if(MainFrm.DocHelper!=null)MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery,Type, RecordSet,Error); 
    
  }

  /**
   * Same forwarding rule as AfterSQLQuery.
   */
  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, com.progamma.doc.DOMDProp PropertyDefinition){
    if(MainFrm.DocHelper!=null) MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName,PropertyDefinition);
    
  }


/**
 * Builds a new unsaved step for a diagram. Init applies defaults, then the template event,
 * description, block type and executor type come from the arguments. Returns null after reporting
 * any exception.
 */
public static WkfStep create (Diagram diagram , IDVariant description , IDVariant blockType , IDVariant executorType , IDVariant IdTipoAttivita , MyWebEntryPoint MainFrm , IMDBObj IMDB ) {
    StringBuffer _t = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
      try
      {

        TransCount=0;
        WkfStep v_STEP= null ;
        v_STEP = new WkfStep(MainFrm , IMDB) ;
        v_STEP.Init();
        v_STEP.setIDTEMPLEVENT(diagram.MODELLEVENTO.getIDTEMPLEVENT());
        v_STEP.setSTEPDESCRIPT(new IDVariant(description)) ;
        v_STEP.setBLOCKTYPE(new IDVariant(blockType)) ;
        v_STEP.setEXECUTORTYPE(new IDVariant(executorType)) ;
        // An activity type of 0 means none: IdTipoAttivita 0 leaves IDTIPOATTIVI as Init left it,
        // while 7 stores 7.
        if ( IdTipoAttivita .compareTo ( new IDVariant(0L) ,  true)!=0) 
        {
            v_STEP.setIDTIPOATTIVI(new IDVariant(IdTipoAttivita)) ;
        }
        
        // Checklist.factory receives the new step. ERRORS starts empty, so OnValidate reports
        // nothing until entries are added.
        v_STEP.CHECKLTEMPLA = Checklist.factory(new IDVariant(3L)  , v_STEP, new IDVariant(0L),  MainFrm , IMDB) ;
        v_STEP.ERRORS = new IDMap() ;
        return(v_STEP);
        // Exception Handler
      }
      catch(java.lang.Exception _e)
      {
       // Errors go to the main frame's error object; the caller sees only the null result.
       MainFrm.ErrObj.ProcError("WkfStep", "create", _e); 
       return(null);
      }


  }



public boolean isMultiple () {
    StringBuffer _t = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
      try
      {

        TransCount=0;
        // Only the stored code "Y" counts as multiple; "N" or an empty value returns false.
        return( getMULTIPLE() .equals ( new IDVariant("Y") ,  true));
        // Exception Handler
      }
      catch(java.lang.Exception _e)
      {
       MainFrm.ErrObj.ProcError("WkfStep", "isMultiple", _e); 
       return(false);
      }


  }



public boolean isStartStep () {
    StringBuffer _t = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
      try
      {

        TransCount=0;
        // Start blocks carry "S"; the default "A" and the stop code "E" both return false here.
        return( getBLOCKTYPE() .equals ( new IDVariant("S") ,  true));
        // Exception Handler
      }
      catch(java.lang.Exception _e)
      {
       MainFrm.ErrObj.ProcError("WkfStep", "isStartStep", _e); 
       return(false);
      }


  }



public boolean isStopStep () {
    StringBuffer _t = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
      try
      {

        TransCount=0;
        return( getBLOCKTYPE() .equals ( new IDVariant("E") ,  true));
        // Exception Handler
      }
      catch(java.lang.Exception _e)
      {
       MainFrm.ErrObj.ProcError("WkfStep", "isStopStep", _e); 
       return(false);
      }


  }



/**
 * Appends a result with an empty description, creating WKFRESULTS first if it is null; returns
 * null after reporting a failure.
 */
public WkfResult AddEmptyWkfResult () {
    StringBuffer _t = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
      try
      {

        TransCount=0;
        WkfResult v_WR= null ;
        v_WR = WkfResult.create(this , new IDVariant("") , MainFrm , IMDB) ;
        if ( WKFRESULTS  == null) 
        {
            WKFRESULTS = new IDCollection() ;
        }
        
        WKFRESULTS .Add(v_WR) ;
        return(v_WR);
        // Exception Handler
      }
      catch(java.lang.Exception _e)
      {
       MainFrm.ErrObj.ProcError("WkfStep", "AddEmptyWkfResult", _e); 
       return(null);
      }


  }



/**
 * Marks the first result whose IDRESULT equals idResult as deleted and returns true; the entry
 * stays in the collection with its flag set. When nothing matches, a message is added to errors
 * and false is returned.
 */
public boolean RemoveWkfResult (IDVariant idResult , IDArray errors ) {
    StringBuffer _t = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
      try
      {

        TransCount=0;
        // With a null errors argument a local array is used, so the caller then sees only the
        // false result.
        if ( errors  == null) 
        {
            errors = new IDArray() ;
        }
        
        {
        for(ListIterator it3 = WKFRESULTS .GetLoopCollection().listIterator(); it3.hasNext();)           {
            WkfResult C3_WKFRESULTS;
            C3_WKFRESULTS= ((WkfResult)it3.next());
                if ( C3_WKFRESULTS.getIDRESULT().equals( idResult ,  true)) 
                {
                    // Returning right after the first match leaves any later result with the same
                    // id untouched.
                    C3_WKFRESULTS .set_Deleted(new IDVariant(-1L).booleanValue()) ;
                    return(new IDVariant(-1L).booleanValue());
                }
                
        }
        }
        
        errors .add_Value(new IDVariant("Esito da cancellare non trovato")) ;
        return(new IDVariant(0L).booleanValue());
        // Exception Handler
      }
      catch(java.lang.Exception _e)
      {
       MainFrm.ErrObj.ProcError("WkfStep", "RemoveWkfResult", _e); 
       return(false);
      }


  }



/**
 * Same scheme as RemoveWkfResult, applied to DISPOSIZIONI and matching by IDMULSTETEDI. A null
 * disposizione ends in the exception handler with false.
 */
public boolean RemoveDisposizione (MultipleStepTemplateDisposizione disposizione , IDArray errors ) {
    StringBuffer _t = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
      try
      {

        TransCount=0;
        if ( errors  == null) 
        {
            errors = new IDArray() ;
        }
        
        {
        for(ListIterator it3 = DISPOSIZIONI .GetLoopCollection().listIterator(); it3.hasNext();)           {
            MultipleStepTemplateDisposizione C3_DISPOSIZIONI;
            C3_DISPOSIZIONI= ((MultipleStepTemplateDisposizione)it3.next());
                if ( C3_DISPOSIZIONI.getIDMULSTETEDI().equals( disposizione .getIDMULSTETEDI() ,  true)) 
                {
                    C3_DISPOSIZIONI .set_Deleted(new IDVariant(-1L).booleanValue()) ;
                    return(new IDVariant(-1L).booleanValue());
                }
                
        }
        }
        
        errors .add_Value(new IDVariant("Disposizione da cancellare non trovata")) ;
        return(new IDVariant(0L).booleanValue());
        // Exception Handler
      }
      catch(java.lang.Exception _e)
      {
       MainFrm.ErrObj.ProcError("WkfStep", "RemoveDisposizione", _e); 
       return(false);
      }


  }



/**
 * Validates every result without stopping at the first failure, so each one gets its own check.
 * With three results where only the second fails, all three are validated and false is returned;
 * an empty collection returns true.
 */
public boolean validateResults () {
    StringBuffer _t = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
      try
      {

        TransCount=0;
        IDVariant v_ALLRESAREVAL= null ;
        v_ALLRESAREVAL = new IDVariant(-1L) ;
        {
        for(ListIterator it2 = WKFRESULTS .GetLoopCollection().listIterator(); it2.hasNext();)           {
            WkfResult C2_WKFRESULTS;
            C2_WKFRESULTS= ((WkfResult)it2.next());
                if ( C2_WKFRESULTS.Validate ( )== false) 
                {
                    v_ALLRESAREVAL = new IDVariant(0L) ;
                }
                
        }
        }
        
        return(v_ALLRESAREVAL.booleanValue());
        // Exception Handler
      }
      catch(java.lang.Exception _e)
      {
       MainFrm.ErrObj.ProcError("WkfStep", "validateResults", _e); 
       return(false);
      }


  }



/**
 * Copies the other step's property values into this document, IDSTEP included; layout values,
 * JUSTCREATED and WKREIDFODEIU are not copied. Returns 0, or -1 after reporting an exception.
 */
public int copyAllPropertiesFromStep (WkfStep step ) {
    StringBuffer _t = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
      try
      {

        TransCount=0;
        this.setIDSTEP(step.getIDSTEP()) ;
        this.setIDTEMPLEVENT(step.getIDTEMPLEVENT()) ;
        this.setIDEVENTO(step.getIDEVENTO()) ;
        this.setSTEPDESCRIPT(step.getSTEPDESCRIPT()) ;
        this.setIDTIPOATTIVI(step.getIDTIPOATTIVI()) ;
        this.setIDDIPENDENTE(step.getIDDIPENDENTE()) ;
        this.setNOTIFYRESPON(step.getNOTIFYRESPON()) ;
        this.setNOTIFYEXECUT(step.getNOTIFYEXECUT()) ;
        this.setNOTIFYOTHERS(step.getNOTIFYOTHERS()) ;
        this.setNOTIFYINADVA(step.getNOTIFYINADVA()) ;
        this.setNOTIADVADAYS(step.getNOTIADVADAYS()) ;
        this.setNOTIFYONEXEC(step.getNOTIFYONEXEC()) ;
        this.setNOTIFYONCLOS(step.getNOTIFYONCLOS()) ;
        this.setNOTIFYDELAYS(step.getNOTIFYDELAYS()) ;
        this.setNOTIDELADAYS(step.getNOTIDELADAYS()) ;
        this.setISFUNCTION(step.getISFUNCTION()) ;
        this.setBLOCKTYPE(step.getBLOCKTYPE()) ;
        this.setORARIOFINE(step.getORARIOFINE()) ;
        this.setORARIOINIZIO(step.getORARIOINIZIO()) ;
        this.setNOTIFICA(step.getNOTIFICA()) ;
        this.setNOTIFINSUSER(step.getNOTIFINSUSER()) ;
        this.setNOTIDELACONT(step.getNOTIDELACONT()) ;
        this.setNOTDELCONDAY(step.getNOTDELCONDAY()) ;
        this.setEXECUTORTYPE(step.getEXECUTORTYPE()) ;
        this.setMULTIPLE(step.getMULTIPLE()) ;
        this.setNOTIFINSUSER(step.getNOTIFINSUSER()) ;
        this.setNOTIFPERREFE(step.getNOTIFPERREFE()) ;
        this.setNOTICLIFREFE(step.getNOTICLIFREFE()) ;
        this.setSTARTTIME(step.getSTARTTIME()) ;
        this.setENDTIME(step.getENDTIME()) ;
        // Plain assignment: both steps now hold the same Checklist and IDMap objects, so later
        // edits through either one show in both.
        CHECKLTEMPLA = step.CHECKLTEMPLA;
        ERRORS = step.ERRORS;
        
        // Three collections are cleared and refilled from the source; MULSTETEMDIS and
        // MULTSOURRESP keep their current contents.
        NTFRECIPIENT .Clear() ;
        NTFRECIPIENT .AddAll ( step.NTFRECIPIENT ,  new IDVariant(0L) .booleanValue ( )) ;
        WKFRESULTS .Clear() ;
        WKFRESULTS .AddAll ( step.WKFRESULTS ,  new IDVariant(0L) .booleanValue ( )) ;
        DISPOSIZIONI .Clear() ;
        DISPOSIZIONI .AddAll ( step.DISPOSIZIONI ,  new IDVariant(0L) .booleanValue ( )) ;
        return(0);
        // Exception Handler
      }
      catch(java.lang.Exception _e)
      {
       MainFrm.ErrObj.ProcError("WkfStep", "copyAllPropertiesFromStep", _e); 
       return(-1);
      }


  }



/**
 * Builds the executor label for the diagram. Start and stop blocks get an empty string and a
 * message; otherwise the label depends on EXECUTORTYPE. "MULTI" is appended to multiple steps
 * without a separator, so a multiple step with executor R gives "(Responsabile)MULTI".
 */
public IDVariant generateStepJSONDescription () {
    StringBuffer _t = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
      try
      {

        TransCount=0;
        IDVariant v_DIAGSTEPDESC= null ;
        v_DIAGSTEPDESC = new IDVariant(0 , 5 ) ;
        if ( isStartStep ( ) || isStopStep ( )) 
        {
            MainFrm.DTTObj.Add( new IDVariant("Start and Stop doesn't have executor").stringValue(), new IDVariant(999L).intValue() , new IDVariant(2L).intValue()) ;
            return(new IDVariant(""));
        }
        
        // A switch on 0 with only a default runs once and gives the branch a break target.
        switch(0)
        {
            default:
            if ( getEXECUTORTYPE() .equals (  new IDVariant("M") )) 
            {
                // Manual executors need a positive IDDIPENDENTE; otherwise only a message goes to
                // DTTObj and the label stays empty.
                if ( getIDDIPENDENTE() .compareTo( new IDVariant(0L) ,  true)>0) 
                {
                    try 
                    {
                        // With ISFUNCTION "Y" the id names a function, and the label becomes its
                        // code in parentheses, such as "(C)" for code C; a missing function leaves
                        // the label as it was.
                        if ( getISFUNCTION() .equals ( new IDVariant("Y") , true)) 
                        {
                            Funzione F = null ;
                            F = Funzione.getFromDB(this.getIDDIPENDENTE(), new IDVariant("normalZeroLevels"), MainFrm, IMDB);
                            if ( F  != null) 
                            {
                                v_DIAGSTEPDESC = IDL.Add(IDL.Add(IDL.Add(v_DIAGSTEPDESC , new IDVariant("("))  , F .getCODFUNZIONE()),  new IDVariant(")"));
                            }
                            
                        }
                        else
                        {
                            // Otherwise the id is a person. With full name N and user description
                            // U the label is "(N(U))", or "(N)" when the user is missing or has an
                            // empty description.
                            Personale P = null ;
                            P = Personale.GetByIdDipendente(this.getIDDIPENDENTE(), new IDVariant(-1L), MainFrm, IMDB);
                            if ( P != null && P .getIDDIPENDENTE() .compareTo( new IDVariant(0L) ,  true)>0 ) 
                            {
                                IDVariant v_UTENTEQUALIB = new IDVariant(0 , 5 ) ;
                                Utente U = null ;
                                U = Utente.get(P . getIDUTENTE(), MainFrm, IMDB) ;
                                if ( U!=null && IDL.Length(U .getDESCRUTENTE()) .compareTo( new IDVariant(0L) ,  true)>0) 
                                {
                                    v_UTENTEQUALIB = IDL.Add(IDL.Add(new IDVariant("(") , U .getDESCRUTENTE())   , new IDVariant(")"));
                                }
                                
                                v_DIAGSTEPDESC = IDL.Add(IDL.Add(IDL.Add(IDL.Add(v_DIAGSTEPDESC,  new IDVariant("("))   , P . getFULLNAME())   ,v_UTENTEQUALIB),  new IDVariant(")")) ;
                            }
                            
                        }
                        
                     } catch (java.lang.Exception e)
                     {
                      // Any lookup failure adds a message with the id and resets the label to
                      // empty; the MULTI suffix can still follow.
                      MainFrm.DTTObj.Add( IDL.Add( new IDVariant("Personale non valido. ID:"), IDL.ToString(this.getIDDIPENDENTE()) ).stringValue(), new IDVariant(999L).intValue() , new IDVariant(2L).intValue()) ;
                      v_DIAGSTEPDESC = new IDVariant("");
                     }
                    
                }
                else
                {
                    MainFrm.DTTObj.Add(new IDVariant("Dipendente non presente nello step").stringValue(), new IDVariant(999L).intValue() , new IDVariant(2L).intValue()) ;
                }
                
                
            }
            else if ( getEXECUTORTYPE() .equals (  new IDVariant("R") )) 
            {
                v_DIAGSTEPDESC = IDL.Add(v_DIAGSTEPDESC , new IDVariant("(Responsabile)")) ;
            }
            else if ( getEXECUTORTYPE() .equals (  new IDVariant("P") )) 
            {
                v_DIAGSTEPDESC = IDL.Add(v_DIAGSTEPDESC , new IDVariant("(Rif. Personale)")) ;
            }
            else if ( getEXECUTORTYPE() .equals (  new IDVariant("I") )) 
            {
                v_DIAGSTEPDESC = IDL.Add(v_DIAGSTEPDESC , new IDVariant("(Utente inserimento)")) ;
            }
            
            
            if ( isMultiple ( )) 
            {
                v_DIAGSTEPDESC = IDL.Add(v_DIAGSTEPDESC , new IDVariant("MULTI")) ;
            }
            
            
         break;
        }
        
        return(v_DIAGSTEPDESC);
        // Exception Handler
      }
      catch(java.lang.Exception _e)
      {
       MainFrm.ErrObj.ProcError("WkfStep", "generateStepJSONDescription", _e); 
       return(new IDVariant());
      }


  }



/**
 * Returns STEPDESCRIPT as the title; the first assignment is overwritten at once.
 */
public IDVariant generateStepJSONTitle () {
    StringBuffer _t = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
      try
      {

        TransCount=0;
        IDVariant v_TITLE= null ;
        v_TITLE = new IDVariant(0 , 5 ) ;
        v_TITLE = this.getSTEPDESCRIPT() ;
        return(v_TITLE);
        // Exception Handler
      }
      catch(java.lang.Exception _e)
      {
       MainFrm.ErrObj.ProcError("WkfStep", "generateStepJSONTitle", _e); 
       return(new IDVariant());
      }


  }



/**
 * Copies STARTTIME and ENDTIME into the stored numeric columns. BeforeSave always calls it, and
 * OnEndTrans calls it when either time changed. Returns 0, or -1 after reporting an exception.
 */
private int storeTimePropertiesAsFloat () {
    StringBuffer _t = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
      try
      {

        TransCount=0;
        // The DB stores start and end time as floats: convert the time properties
        this.setORARIOINIZIO(Tools.TimeToFloat(this.getSTARTTIME(), MainFrm, IMDB)) ;
        this.setORARIOFINE(Tools.TimeToFloat(this.getENDTIME(), MainFrm, IMDB)) ;
        return(0);
        // Exception Handler
      }
      catch(java.lang.Exception _e)
      {
       MainFrm.ErrObj.ProcError("WkfStep", "storeTimePropertiesAsFloat", _e); 
       return(-1);
      }


  }



public IDVariant resolveExecutorId (IDVariant idExecutorInTemplate , Evento evento ) {
    StringBuffer _t = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
      try
      {

        TransCount=0;
        IDVariant v_IDDIPENEXECU= null ;
        v_IDDIPENEXECU = new IDVariant(idExecutorInTemplate) ;
        switch(0)
        {
            default:
            if ( this.getEXECUTORTYPE() .equals (  new IDVariant("M") )) 
            {
                v_IDDIPENEXECU = new IDVariant(idExecutorInTemplate) ;
            }
            else if ( this.getEXECUTORTYPE() .equals (  new IDVariant("R") )) 
            {
                Personale P = null ;
                // A user with no matching Personale leaves P null; the dereference then sends
                // control to the handler, which returns an empty variant.
                P = Personale.GetPersonale(evento.getIDUTENTERESP(), MainFrm, IMDB);
                v_IDDIPENEXECU = P . getIDDIPENDENTE() ;
            }
            else if ( this.getEXECUTORTYPE() .equals (  new IDVariant("I") )) 
            {
                Personale P = null ;
                P = Personale.GetPersonale(evento.getIDUTENTEINS(), MainFrm, IMDB);
                v_IDDIPENEXECU = P . getIDDIPENDENTE() ;
            }
            
            
         break;
        }
        
        return(v_IDDIPENEXECU);
        // Exception Handler
      }
      catch(java.lang.Exception _e)
      {
       MainFrm.ErrObj.ProcError("WkfStep", "resolveExecutorId", _e); 
       return(new IDVariant());
      }


  }



/**
 * Loads a step by key; a failed load adds a message and yields null instead of a half-filled
 * document.
 */
public static WkfStep get (IDVariant idStep , MyWebEntryPoint MainFrm , IMDBObj IMDB ) {
    StringBuffer _t = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
      try
      {

        TransCount=0;
        WkfStep v_WS= null ;
        v_WS = new WkfStep(MainFrm , IMDB) ;
        v_WS.setIDSTEP(new IDVariant(idStep)) ;
        try
        {
            v_WS.LoadFromDB();
        } catch (java.lang.Exception e)
        {
            MainFrm.DTTObj.Add( new IDVariant("Error: step not existing").stringValue(), new IDVariant(999L).intValue() , new IDVariant(1L).intValue()) ;
            v_WS = null ;
        }
        
        
        return(v_WS);
        // Exception Handler
      }
      catch(java.lang.Exception _e)
      {
       MainFrm.ErrObj.ProcError("WkfStep", "get", _e); 
       return(null);
      }


  }



/**
 * Fills a new step with a fresh IDSTEP from the WKFN_ID_STEP sequence and a 9:00 to 10:00 slot
 * stored both as floats and as times. Every yes/no flag is set to "N" and the executor is manual;
 * the responsible helper is built from these values.
 */
public void OnInit () {
    StringBuffer _t = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
      try
      {

        TransCount=0;
        setIDSTEP(Sequence.getNextSequence(new IDVariant("WKFN_ID_STEP") , new IDVariant(-1L) , MainFrm , IMDB) );
        
        // Both time forms are set, so the document is consistent before any save or
        // end-of-transaction conversion.
        this.setORARIOINIZIO(Tools.TimeToFloat(IDL.ToTime( new IDVariant(9L)  , new IDVariant(0L)  , new IDVariant(0L)   ), MainFrm, IMDB)) ;
        this.setORARIOFINE(Tools.TimeToFloat(IDL.ToTime( new IDVariant(10L)  , new IDVariant(0L)  , new IDVariant(0L)   ), MainFrm, IMDB)) ;
        this.setSTARTTIME(IDL.ToTime( new IDVariant(9L)  , new IDVariant(0L)  , new IDVariant(0L)   )) ;
        this.setENDTIME(IDL.ToTime( new IDVariant(10L)  , new IDVariant(0L)  , new IDVariant(0L)   )) ;
        this.setISFUNCTION(new IDVariant("N")) ;
        this.setNOTIFYRESPON(new IDVariant("N")) ;
        this.setNOTIFYEXECUT(new IDVariant("N")) ;
        this.setNOTIFYINADVA(new IDVariant("N")) ;
        this.setNOTIFYONEXEC(new IDVariant("N")) ;
        this.setNOTIFYONCLOS(new IDVariant("N")) ;
        this.setNOTIFYDELAYS(new IDVariant("N")) ;
        this.setNOTIFINSUSER(new IDVariant("N")) ;
        this.setNOTIFYDELAYS(new IDVariant("N")) ;
        this.setNOTIDELACONT(new IDVariant("N")) ;
        this.setNOTICLIFREFE(new IDVariant("N")) ;
        this.setNOTIFPERREFE(new IDVariant("N")) ;
        this.setNOTIFICA(new IDVariant("N")) ;
        this.setMULTIPLE(new IDVariant("N")) ;
        this.setEXECUTORTYPE(new IDVariant("M")) ;
        // Built last, so the responsible key comes from the IDDIPENDENTE and ISFUNCTION values
        // just set; with no employee the key is empty.
        this.AfterLoadMultiSourceResponsibleCreation();

        // Exception Handler
      }
      catch(java.lang.Exception _e)
      {
       MainFrm.ErrObj.ProcError("WkfStep", "OnInit", _e); 
      }


  }



/**
 * Refreshes the numeric time columns before the row is written. storeTimePropertiesAsFloat reports
 * its own errors; anything else is rethrown as a RuntimeException prefixed with "BeforeSave", so
 * the save sees it.
 */
public void BeforeSave (IDVariant Skip , IDVariant Cancel , IDVariant Phase ) {
    StringBuffer _t = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
      try
      {

        TransCount=0;
        storeTimePropertiesAsFloat();

      }
      catch (Exception _e)
      {
       throw new RuntimeException ("BeforeSave"  + " - " + _e.getMessage(), _e ); 
      }

  }



/**
 * Turns each ERRORS entry into a property error, using the key as a property index and the value
 * as the message. An entry 4 with some text marks STEPDESCRIPT, index 4, and sets Error to -1; an
 * empty map leaves Error untouched.
 */
public void OnValidate (IDVariant Reason , IDVariant Error , IDVariant Skip ) {
    StringBuffer _t = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
      try
      {

        TransCount=0;
        this.SetUIModified();
        IDArray v_KEYS= null ;
        v_KEYS = ERRORS .GetKeys() ;
        for(IDVariant I=new IDVariant(0,1) ; I .compareTo(  new IDVariant(v_KEYS .Size())   ,  true)<0; I=IDL.Add(I, new IDVariant(1L))  ) 
        {
            IDVariant v_KEY= null ;
            v_KEY = v_KEYS.get_Value(I) ;
            IDVariant v_VALUE= null ;
            v_VALUE = ERRORS .get_Value(v_KEY ) ;
            Error .set(new IDVariant(-1L));
            this.SetPropError(v_KEY.intValue() , v_VALUE.stringValue());
            this.SetUIModified();
        }
        
        // Exception Handler
      }
      catch(java.lang.Exception _e)
      {
       MainFrm.ErrObj.ProcError("WkfStep", "OnValidate", _e); 
      }


  }



/**
 * Rebuilds the responsible helper, derives STARTTIME and ENDTIME from the stored floats, then
 * calls SetOriginal, so the derived values become part of the loaded state.
 */
public void AfterLoad (IDVariant AlreadyLoaded , IDArray LoadedCollections ) {
    StringBuffer _t = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
      try
      {

        TransCount=0;
        this.AfterLoadMultiSourceResponsibleCreation() ;
        this.setSTARTTIME(Tools.FloatToTime(this.getORARIOINIZIO(), MainFrm, IMDB)) ;
        this.setENDTIME(Tools.FloatToTime(this.getORARIOFINE(), MainFrm, IMDB)) ;
        this.SetOriginal();
        // Exception Handler
      }
      catch(java.lang.Exception _e)
      {
       MainFrm.ErrObj.ProcError("WkfStep", "AfterLoad", _e); 
      }


  }



/**
 * Runs three checks in order: decode a changed responsible key, convert changed times, then clear
 * executor data when the type is changed away from M. Because clearing comes last, a switch from M
 * to R empties IDDIPENDENTE even if a key was just decoded into it in the same transaction.
 */
public void OnEndTrans () {
    StringBuffer _t = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
      try
      {

        TransCount=0;
        if ( WasModified(  new IDVariant(WKFSTEP_WKREIDFODEIU).intValue())) 
        {
            // Decoding is delegated to the helper's MULSOURESINT object, which must be non-null
            // here.
            MULTSOURRESP .MULSOURESINT .UpdateResponsiblePropertiesEndTransactionHandler();
        }
        
        // A change to either time rewrites both float columns.
        if ( WasModified(  new IDVariant(WKFSTEP_STARTTIME).intValue()) || WasModified(  new IDVariant(WKFSTEP_ENDTIME).intValue())) 
        {
            storeTimePropertiesAsFloat();
        }
        
        if ( WasModified(  new IDVariant(WKFSTEP_EXECUTORTYPE).intValue()) && this.getEXECUTORTYPE() .compareTo( new IDVariant("M") ,  true)!=0) 
        {
            this.setIDDIPENDENTE(new IDVariant()) ;
            this.setISFUNCTION(new IDVariant("N")) ;
            this.setWKREIDFODEIU(new IDVariant()) ;
        }
        
        // Exception Handler
      }
      catch(java.lang.Exception _e)
      {
       MainFrm.ErrObj.ProcError("WkfStep", "OnEndTransaction", _e); 
      }


  }



/**
 * Reverses MultiSourceResponsibleCreationHandler: a non-null, non-empty WKREIDFODEIU is decoded
 * into ISFUNCTION and IDDIPENDENTE. An empty or null key resets them to "N" and no employee.
 * Nothing happens when the helper has no interface object, and a null MULTSOURRESP ends in the
 * handler with -1.
 */
public int UpdateResponsiblePropertiesEndTransactionHandler () {
    StringBuffer _t = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
      try
      {

        TransCount=0;
        if ( this.MULTSOURRESP .MULSOURESINT  != null) 
        {
            // decode id responsabile into properties
            if ( this.getWKREIDFODEIU() .compareTo( new IDVariant() ,  true)!=0 && this.getWKREIDFODEIU() .compareTo( new IDVariant("") ,  true)!=0 ) 
            {
                IDVariant v_ISFUNCTVALUE= null ;
                v_ISFUNCTVALUE = new IDVariant() ;
                IDVariant v_IDRESPOVALUE= null ;
                v_IDRESPOVALUE = new IDVariant() ;
                MultiSourceResponsible.decodeKey(this.getWKREIDFODEIU() ,v_ISFUNCTVALUE,v_IDRESPOVALUE, MainFrm, IMDB) ;
                this.setISFUNCTION(new IDVariant(v_ISFUNCTVALUE)) ;
                this.setIDDIPENDENTE(new IDVariant(v_IDRESPOVALUE)) ;
            }
            else
            {
                this.setISFUNCTION(new IDVariant("N")) ;
                this.setIDDIPENDENTE(new IDVariant()) ;
            }
            
            
        }
        
        return(0);
        // Exception Handler
      }
      catch(java.lang.Exception _e)
      {
       MainFrm.ErrObj.ProcError("WkfStep", "UpdateResponsiblePropertiesEndTransactionHandler", _e); 
       return(-1);
      }


  }



/**
 * Builds the responsible key from the current ISFUNCTION and IDDIPENDENTE and stores it both in
 * WKREIDFODEIU and as the helper's id, so the two agree.
 */
public int MultiSourceResponsibleCreationHandler () {
    StringBuffer _t = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
      try
      {

        TransCount=0;
        if ( MULTSOURRESP  != null) 
        {
            // ci sono i due casi: con un id di responsabile eo senza
            if ( this.getIDDIPENDENTE() .compareTo( new IDVariant(0L) ,  true)>0) 
            {
                IDVariant v_COMPUTEID= null ;
                v_COMPUTEID = this.MULTSOURRESP . prepareDecodingKey ( this.getISFUNCTION()  ,  this.getIDDIPENDENTE()  , new IDVariant("P"));
                this.setWKREIDFODEIU(new IDVariant(v_COMPUTEID)) ;
                this.MULTSOURRESP . setID(new IDVariant(v_COMPUTEID)) ;
            }
            else
            {
                this.setWKREIDFODEIU(new IDVariant("")) ;
                this.MULTSOURRESP . setID(new IDVariant("")) ;
            }
            
        }
        
        return(0)      ;
        // Exception Handler
      }
      catch(java.lang.Exception _e)
      {
       MainFrm.ErrObj.ProcError("WkfStep", "MultiSourceResponsibleCreationHandler", _e); 
       return(-1);
      }


  }



/**
 * Replaces the helper with a new one on each call, then syncs its key through
 * MultiSourceResponsibleCreationHandler. OnInit and AfterLoad use it. Returns 0, or -1 after
 * reporting an exception.
 */
public int AfterLoadMultiSourceResponsibleCreation () {
    StringBuffer _t = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
      try
      {

        TransCount=0;
        MULTSOURRESP = MultiSourceResponsible.create(this , new IDVariant("funzioneOrDipendente") , MainFrm , IMDB) ;
        // create ran the handler while MULTSOURRESP still held the previous object (or none)
        MultiSourceResponsibleCreationHandler();
        return(0)      ;
        // Exception Handler
      }
      catch(java.lang.Exception _e)
      {
       MainFrm.ErrObj.ProcError("WkfStep", "AfterLoadMultiSourceResponsibleCreation", _e); 
       return(-1);
      }


  }


}
