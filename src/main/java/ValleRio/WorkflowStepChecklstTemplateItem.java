/*
 * Maps one checklist question row of the EVA_TEMPL_DOMANDE_EVENTO table onto a document of
 * thirteen indexed properties, and builds its column, key and foreign-link metadata once in a
 * shared static object. An instance is attached to the application through SetMainFrm, which
 * allocates the property array and passes the main frame and in-memory database to the base class;
 * most accessors here read services from that frame and return null while it is unset. Loading
 * relies on GetMasterQuery and GetDBExpr, which agree on the table alias A and on the
 * property-index order of the selected columns, and only rows with a step id are selected. New
 * items come from createInstance, which numbers the row one past a count passed by the caller.
 * OnInit gives the key a -1 placeholder that BeforeSave replaces with a sequence value on insert,
 * and OnValidate rejects an empty description.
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

public class WorkflowStepChecklstTemplateItem extends ChecklistItem 
{
/**
 * Main application frame, stored by the first SetMainFrm call that receives one and not replaced
 * afterwards; it supplies the doc helper, modified list, schema cache, database object and error
 * reporter used below.
 */
private MyWebEntryPoint MainFrm;
/**
 * In-memory database handle; SetMainFrm replaces it whenever a non-null one with a larger DBSize
 * arrives.
 */
private IMDBObj IMDB;
/**
 * Class name used by the factory methods; while it is null they construct this class directly,
 * otherwise they ask the application or a component to build a document by this name.
 */
private static String ClassName =null;
/**
 * Property indexes 1 to 13; each matches the Index given to the same property in the metadata
 * built below, the SetPropByIndex and GetDBExpr dispatch, and the column order pushed into
 * ColAssignment.
 */
public static int WORSTECHTEIT_IDDOMANDA=1;
public static int WORSTECHTEIT_IDTEMPLEVENT=2;
public static int WORSTECHTEIT_IDTEMPLATTIV=3;
public static int WORSTECHTEIT_NRORIGA=4;
public static int WORSTECHTEIT_RIFERIMENTI=5;
public static int WORSTECHTEIT_DESCRDOMANDA=6;
public static int WORSTECHTEIT_IDPARETEMREM=7;
public static int WORSTECHTEIT_IDCESPITE=8;
public static int WORSTECHTEIT_IDPROGOPERAZ=9;
public static int WORSTECHTEIT_IDSTEP=10;
public static int WORSTECHTEIT_MANDATORY=11;
public static int WORSTECHTEIT_IDCDATAFLD=12;
public static int WORSTECHTEIT_NOTE=13;
/**
 * Sizes the property array allocated in SetMainFrm as MAX_VARS plus BASE_VARS, here 13 + 0 = 13.
 */
public static int  MAX_VARS=13;
public  static  int  BASE_VARS=0;
public  static  int  BASE_COLLS=0;
/**
 * Each get/set pair below reads or writes its own WORSTECHTEIT_ slot through GetPropDirect and
 * ChangePropDirect; every setter passes false as the third argument.
 */
public IDVariant getIDDOMANDA() {  //** ID DOMANDA **//
    return  GetPropDirect(WORSTECHTEIT_IDDOMANDA);
  }
 public	void  setIDDOMANDA(IDVariant NewValue) {   //** ID DOMANDA **//
    ChangePropDirect(WORSTECHTEIT_IDDOMANDA, NewValue, false);
  }
public IDVariant getIDTEMPLEVENT() {  //** ID TEMPLATE EVENTO **//
    return  GetPropDirect(WORSTECHTEIT_IDTEMPLEVENT);
  }
 public	void  setIDTEMPLEVENT(IDVariant NewValue) {   //** ID TEMPLATE EVENTO **//
    ChangePropDirect(WORSTECHTEIT_IDTEMPLEVENT, NewValue, false);
  }
public IDVariant getIDTEMPLATTIV() {  //** ID TEMPL ATTIVITA **//
    return  GetPropDirect(WORSTECHTEIT_IDTEMPLATTIV);
  }
 public	void  setIDTEMPLATTIV(IDVariant NewValue) {   //** ID TEMPL ATTIVITA **//
    ChangePropDirect(WORSTECHTEIT_IDTEMPLATTIV, NewValue, false);
  }
public IDVariant getNRORIGA() {  //** NRO RIGA **//
    return  GetPropDirect(WORSTECHTEIT_NRORIGA);
  }
 public	void  setNRORIGA(IDVariant NewValue) {   //** NRO RIGA **//
    ChangePropDirect(WORSTECHTEIT_NRORIGA, NewValue, false);
  }
public IDVariant getRIFERIMENTI() {  //** RIFERIMENTI **//
    return  GetPropDirect(WORSTECHTEIT_RIFERIMENTI);
  }
 public	void  setRIFERIMENTI(IDVariant NewValue) {   //** RIFERIMENTI **//
    ChangePropDirect(WORSTECHTEIT_RIFERIMENTI, NewValue, false);
  }
public IDVariant getDESCRDOMANDA() {  //** DESCR DOMANDA **//
    return  GetPropDirect(WORSTECHTEIT_DESCRDOMANDA);
  }
 public	void  setDESCRDOMANDA(IDVariant NewValue) {   //** DESCR DOMANDA **//
    ChangePropDirect(WORSTECHTEIT_DESCRDOMANDA, NewValue, false);
  }
public IDVariant getIDPARETEMREM() {  //** ID PARENT TEMPLATE REMOTE **//
    return  GetPropDirect(WORSTECHTEIT_IDPARETEMREM);
  }
 public	void  setIDPARETEMREM(IDVariant NewValue) {   //** ID PARENT TEMPLATE REMOTE **//
    ChangePropDirect(WORSTECHTEIT_IDPARETEMREM, NewValue, false);
  }
public IDVariant getIDCESPITE() {  //** ID CESPITE **//
    return  GetPropDirect(WORSTECHTEIT_IDCESPITE);
  }
 public	void  setIDCESPITE(IDVariant NewValue) {   //** ID CESPITE **//
    ChangePropDirect(WORSTECHTEIT_IDCESPITE, NewValue, false);
  }
public IDVariant getIDPROGOPERAZ() {  //** ID PROG OPERAZIONE **//
    return  GetPropDirect(WORSTECHTEIT_IDPROGOPERAZ);
  }
 public	void  setIDPROGOPERAZ(IDVariant NewValue) {   //** ID PROG OPERAZIONE **//
    ChangePropDirect(WORSTECHTEIT_IDPROGOPERAZ, NewValue, false);
  }
public IDVariant getIDSTEP() {  //** ID STEP **//
    return  GetPropDirect(WORSTECHTEIT_IDSTEP);
  }
 public	void  setIDSTEP(IDVariant NewValue) {   //** ID STEP **//
    ChangePropDirect(WORSTECHTEIT_IDSTEP, NewValue, false);
  }
public IDVariant getMANDATORY() {  //** MANDATORY **//
    return  GetPropDirect(WORSTECHTEIT_MANDATORY);
  }
 public	void  setMANDATORY(IDVariant NewValue) {   //** MANDATORY **//
    ChangePropDirect(WORSTECHTEIT_MANDATORY, NewValue, false);
  }
public IDVariant getIDCDATAFLD() {  //** ID CDATA FLD **//
    return  GetPropDirect(WORSTECHTEIT_IDCDATAFLD);
  }
 public	void  setIDCDATAFLD(IDVariant NewValue) {   //** ID CDATA FLD **//
    ChangePropDirect(WORSTECHTEIT_IDCDATAFLD, NewValue, false);
  }
public IDVariant getNOTE() {  //** NOTE **//
    return  GetPropDirect(WORSTECHTEIT_NOTE);
  }
 public	void  setNOTE(IDVariant NewValue) {   //** NOTE **//
    ChangePropDirect(WORSTECHTEIT_NOTE, NewValue, false);
  }
public static void ImdbInit(IMDBObj IMDB)
	{
	
	}
  /**
   * Leaves the item detached: MainFrm and IMDB stay null, and this class allocates the property
   * array only inside SetMainFrm.
   */
  public WorkflowStepChecklstTemplateItem() {
  }
  /**
   * A null frame skips SetMainFrm altogether, so a supplied imdb is not stored either.
   */
  public WorkflowStepChecklstTemplateItem(MyWebEntryPoint w,IMDBObj imdb) {
      if(w!=null)
          SetMainFrm(w,imdb);
  }
   /**
    * The body runs when no frame is held yet, or when imdb is non-null and either no IMDB is held
    * or the new one has a larger DBSize. Example: a first call with DBSize 5 stores both; a later
    * call with DBSize 3 changes nothing; one with DBSize 8 swaps IMDB but keeps the first frame.
    */
   public void SetMainFrm(Object mainfrm,Object imdb) {
    boolean IMDBChanged=(imdb!=null&&(IMDB==null||((IMDBObj)imdb).DBSize()>IMDB.DBSize()));
    if ((MainFrm==null||IMDBChanged)) {
      if (MainFrm==null)
        MainFrm=(MyWebEntryPoint)mainfrm;
      IMDB=(IMDBObj)imdb;
      // The array and MyMDOInit.Initialize run only on the first pass, so a later database swap
      // keeps the current property values.
      if (aVars==null) {
        aVars=new IDVariant[MAX_VARS+BASE_VARS]; 
        MyMDOInit.Initialize(this);
      }
      DOMDObj MD=GetMD();
    // Collections are numbered from 1, so the loop runs up to GetNumColl inclusive and pushes the
    // frame and the new imdb into each one.
    for (int i=1; i<=MD.GetNumColl(); i++) {
      IDCollection c=GetCollByIndex(i);
      c.set_MainFrm(MainFrm);
      c.set_imdb(imdb);    
    }
      // The base class is told last, after this class's own fields and collections are set.
      super.SetMainFrm(mainfrm,imdb);
    }
  }
 public Object GetMainFrm() {
    return(MainFrm);
  }
 /**
  * Like the accessors around it, this returns null until a frame has been attached.
  */
 public IDDocHelper GetDocHelper() {
    if(MainFrm!=null)
        return(MainFrm.DocHelper);
    else
        return(null);
  }
 public Object GetIMDB() {
    return(IMDB);
  }

 /**
  * Only raises a refresh flag on the frame; with no frame it does nothing.
  */
 public void RefreshUI() {
    if (MainFrm!=null) MainFrm.set_RefreshUI(true);
  }
  /**
   * Returns the frame's shared modified-document list, or null while detached.
   */
  public LinkedList GetModifiedList() {
	  return((MainFrm!=null)?MainFrm.DOModifiedList:null);
  }
public HashMap GetSchemaCache() 
    { return((MainFrm!=null)?MainFrm.SchemaCache:null); }
/**
 * Uses DBO() when Open is true and GetDB() otherwise on the application's database object; any
 * exception there, including the one raised while MainFrm is unset, is swallowed and the inherited
 * lookup is used instead.
 */
public IDConnection GetDBObj(boolean Open) {
    try{
        return ((Open)?MainFrm.QualibusDBObject.DBO():MainFrm.QualibusDBObject.GetDB());
    } catch(Exception E){}
    return(super.GetDBObj(Open));
}
  /**
   * Shared metadata for every instance, built on first request and kept for the life of the class.
   */
  private static  DOMDObj  MDOWorkflowStepChecklstTemplateItem;
  /**
   * Synchronized so that concurrent first calls build the metadata only once; every later call
   * returns the same object, so edits to it, as in SetPropertyConcept, are seen by all instances.
   */
  public static synchronized DOMDObj GetDOMD_WorkflowStepChecklstTemplateItem() {
   if (MDOWorkflowStepChecklstTemplateItem!=null) return MDOWorkflowStepChecklstTemplateItem;
MDOWorkflowStepChecklstTemplateItem=new DOMDObj();
MDOWorkflowStepChecklstTemplateItem.ObjTag="WorkflowStepChecklstTemplateItem";
MDOWorkflowStepChecklstTemplateItem.ObjGUID="B913F063-4C80-47EA-8AFE-4E8E4C55B45E";
MDOWorkflowStepChecklstTemplateItem.UIName="Workflow Step Checklst Template Item";
MDOWorkflowStepChecklstTemplateItem.Services=0;
MDOWorkflowStepChecklstTemplateItem.BaseProps=0;
MDOWorkflowStepChecklstTemplateItem.BaseOtherProps=0;
MDOWorkflowStepChecklstTemplateItem.BaseColls=BASE_COLLS;
// Inherited metadata comes from the ChecklistItem definition; if that lookup throws, BaseMD is
// left unset and building continues.
try {
	MDOWorkflowStepChecklstTemplateItem.BaseMD=MyMDOInit.GetMetaData("ChecklistItem");
} catch (Exception ex0) { }
MDOWorkflowStepChecklstTemplateItem.DBCode="EVA_TEMPL_DOMANDE_EVENTO";
MDOWorkflowStepChecklstTemplateItem.DBSchema="QassenzeUnitTests..";
MDOWorkflowStepChecklstTemplateItem.SequenceCode="EVA_TEMPL_DOMANDE_EVENTO_$F";
MDOWorkflowStepChecklstTemplateItem.DBType=256;
// Each query is a select-1 existence probe carrying a GUID and a name: the first checks the
// primary key, the others check that each foreign-linked row exists. Their ~~ placeholders use the
// property Name, not its ObjTag, for instance ~~IDTEMPLATEEVENTO~~ for property 2, whose ObjTag is
// IDTEMPLEVENT.
MDOWorkflowStepChecklstTemplateItem.AddQuery("7A2B7936-36A8-43D9-9C18-176EFEBF6710","ModelloEventoChecklistsRows_PK","select 1 from EVA_TEMPL_DOMANDE_EVENTO where ID_DOMANDA=~~IDDOMANDA~~","~~!IDDOMANDA~~=~~IDDOMANDA~~",1);
MDOWorkflowStepChecklstTemplateItem.AddQuery("1ABF2FF9-207C-4D4E-8FA1-FDE6E4FD055E","ModelloEventoChecklistsRows_FK_EVA_TEMPL_DOMANDE_EVENTO_CDATA_FIELDS","select 1 from CDATA_FIELDS where ID_CDATA_FLD=~~IDCDATAFLD~~","Main Module Cdata Field Info§~~!IDCDATAFLD~~=~~IDCDATAFLD~~",3);
MDOWorkflowStepChecklstTemplateItem.AddQuery("9A518AF2-E15D-4344-8880-9EC0C4EE0221","ModelloEventoChecklistsRows_FK_EVA_TEMPL_DOMANDE_EVENTO_CES_ANAGRAFICA","select 1 from CES_ANAGRAFICA where ID_CESPITE=~~IDCESPITE~~","Cespite§~~!IDCESPITE~~=~~IDCESPITE~~",3);
MDOWorkflowStepChecklstTemplateItem.AddQuery("0183A4E8-9DBC-4D8F-B414-9CB53A27E5AB","ModelloEventoChecklistsRows_FK_EVA_TEMPL_DOMANDE_EVENTO_MAN_PRG_OPERAZIONI","select 1 from MAN_PRG_OPERAZIONI where ID_PROG_OPERAZIONE=~~IDPROGOPERAZIONE~~","Programmaintervento§~~!IDPROGOPERAZIONE~~=~~IDPROGOPERAZIONE~~",3);
MDOWorkflowStepChecklstTemplateItem.AddQuery("1764BA09-5D3E-4881-8657-572BFA91DF85","ModelloEventoChecklistsRows_FK_EVA_TEMPL_DOMANDE_EVENTO_WKF_STEPS","select 1 from WKF_STEPS where ID_STEP=~~IDSTEP~~","Wkf Step§~~!IDSTEP~~=~~IDSTEP~~",3);
MDOWorkflowStepChecklstTemplateItem.AddQuery("8D5E7084-F323-45BB-B701-FCB030C23DDE","ModelloEventoChecklistsRows_FK_EVA_TEMPL_DOMANDE_EVENTO01","select 1 from EVA_TEMPL_TESTATA where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~","Modello Evento§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~",3);
MDOWorkflowStepChecklstTemplateItem.AddQuery("F935A51C-1AC0-4830-AEEB-3B8759B9E718","ModelloEventoChecklistsRows_FK_EVA_TEMPL_DOMANDE_EVENTO02","select 1 from EVA_TEMPL_ATTIVITA where ID_TEMPL_ATTIVITA=~~IDTEMPLATTIVITA~~","Modello Evento Disposizione§~~!IDTEMPLATTIVITA~~=~~IDTEMPLATTIVITA~~",3);
 // Declares 13 properties and no other properties, the same count as MAX_VARS, so every index from
 // 1 to 13 must be filled by a SetProp call below.
 MDOWorkflowStepChecklstTemplateItem.SetNumProp(13);
 MDOWorkflowStepChecklstTemplateItem.SetNumOtherProp(0);
 DOMDProp MDP;
 DOMDLinkedDoc DOC;
// Index[1]
MDP=new DOMDProp();
// The only primary-key property, and non-nullable; its value starts as -1 from OnInit and is
// replaced from a sequence in BeforeSave.
MDOWorkflowStepChecklstTemplateItem.SetProp(1,MDP);
MDP.Index=1;
MDP.ObjTag="IDDOMANDA";
MDP.Name="IDDOMANDA";
MDP.UIName="ID DOMANDA";
MDP.GUID="CFCBEA26-316C-49EC-ADC6-B790CD40F7EA";
MDP.Visible=true;
MDP.DataType=1;
MDP.MaxLength=10;
MDP.vScale=0;
MDP.DBCode="ID_DOMANDA";
MDP.PK=true;
MDP.Nullable=false;
// Index[2]
MDP=new DOMDProp();
MDOWorkflowStepChecklstTemplateItem.SetProp(2,MDP);
MDP.Index=2;
MDP.ObjTag="IDTEMPLEVENT";
MDP.Name="IDTEMPLATEEVENTO";
MDP.UIName="ID TEMPLATE EVENTO";
MDP.GUID="F7072E66-E7AE-49FE-9C15-AB5AEA8247E3";
MDP.Visible=true;
MDP.DataType=1;
MDP.MaxLength=10;
MDP.vScale=0;
// Links this property to the ModelloEvento document; the link name matches the suffix of the
// foreign-key query added above, and SetLinkedProp pairs that document's IDTEMPLEVENT index with
// this item's property at position 0.
DOC=new DOMDLinkedDoc("ModelloEvento",1);
MDP.LinkedDoc=DOC;
DOC.SetName("FK_EVA_TEMPL_DOMANDE_EVENTO01");
DOC.SetLinkedProp(0,ModelloEvento.MODELLEVENTO_IDTEMPLEVENT,WORSTECHTEIT_IDTEMPLEVENT);
MDP.DBCode="ID_TEMPLATE_EVENTO";
MDP.FK=true;
// Index[3]
MDP=new DOMDProp();
MDOWorkflowStepChecklstTemplateItem.SetProp(3,MDP);
MDP.Index=3;
MDP.ObjTag="IDTEMPLATTIV";
MDP.Name="IDTEMPLATTIVITA";
MDP.UIName="ID TEMPL ATTIVITA";
MDP.GUID="9BF0E3BF-3378-4C84-97C0-5852C926E856";
MDP.Visible=true;
MDP.DataType=1;
MDP.MaxLength=10;
MDP.vScale=0;
// Same linking pattern as property 2, aimed at ModelloEventoDisposizione; the foreign keys at
// indexes 8, 9, 10 and 12 repeat it for their own documents.
DOC=new DOMDLinkedDoc("ModelloEventoDisposizione",1);
MDP.LinkedDoc=DOC;
DOC.SetName("FK_EVA_TEMPL_DOMANDE_EVENTO02");
DOC.SetLinkedProp(0,ModelloEventoDisposizione.MODEEVENDISP_IDTEMPLATTIV,WORSTECHTEIT_IDTEMPLATTIV);
MDP.DBCode="ID_TEMPL_ATTIVITA";
MDP.FK=true;
// Index[4]
MDP=new DOMDProp();
MDOWorkflowStepChecklstTemplateItem.SetProp(4,MDP);
MDP.Index=4;
MDP.ObjTag="NRORIGA";
MDP.Name="NRORIGA";
MDP.UIName="NRO RIGA";
MDP.GUID="5EF3D042-D563-40A9-92D2-8590B699344D";
MDP.Visible=true;
MDP.DataType=1;
MDP.MaxLength=10;
MDP.vScale=0;
MDP.DBCode="NRO_RIGA";
// Declared non-nullable; createInstance fills it with the caller's count plus one.
MDP.Nullable=false;
// Index[5]
MDP=new DOMDProp();
MDOWorkflowStepChecklstTemplateItem.SetProp(5,MDP);
MDP.Index=5;
MDP.ObjTag="RIFERIMENTI";
MDP.Name="RIFERIMENTI";
MDP.UIName="RIFERIMENTI";
MDP.GUID="C9218C6B-FBF7-4AAE-8911-B29A0E591A86";
MDP.Visible=true;
MDP.DataType=5;
MDP.MaxLength=256;
MDP.vScale=0;
MDP.DBCode="RIFERIMENTI";
// Index[6]
MDP=new DOMDProp();
MDOWorkflowStepChecklstTemplateItem.SetProp(6,MDP);
MDP.Index=6;
MDP.ObjTag="DESCRDOMANDA";
MDP.Name="DESCRDOMANDA";
MDP.UIName="DESCR DOMANDA";
MDP.GUID="97B99A8F-D5FF-40BB-A4C9-59361FB2D8C1";
MDP.Visible=true;
MDP.DataType=9;
MDP.MaxLength=1073741823;
MDP.vScale=0;
MDP.DBCode="DESCR_DOMANDA";
// The description is non-nullable here, and OnValidate also rejects an empty string for it.
MDP.Nullable=false;
// Index[7]
MDP=new DOMDProp();
MDOWorkflowStepChecklstTemplateItem.SetProp(7,MDP);
MDP.Index=7;
MDP.ObjTag="IDPARETEMREM";
MDP.Name="IDPARENTTEMPLATEREMOTE";
MDP.UIName="ID PARENT TEMPLATE REMOTE";
MDP.GUID="7C430A1D-1D82-4331-B7CE-81244FBC1020";
MDP.Visible=true;
MDP.DataType=1;
MDP.MaxLength=10;
MDP.vScale=0;
MDP.DBCode="ID_PARENT_TEMPLATE_REMOTE";
// Index[8]
MDP=new DOMDProp();
MDOWorkflowStepChecklstTemplateItem.SetProp(8,MDP);
MDP.Index=8;
MDP.ObjTag="IDCESPITE";
MDP.Name="IDCESPITE";
MDP.UIName="ID CESPITE";
MDP.GUID="17F121AA-75F5-4FFD-96A9-4A12FB459298";
MDP.Visible=true;
MDP.DataType=1;
MDP.MaxLength=10;
MDP.vScale=0;
DOC=new DOMDLinkedDoc("AltreAnagrafiche",1);
MDP.LinkedDoc=DOC;
DOC.SetName("FK_EVA_TEMPL_DOMANDE_EVENTO_CES_ANAGRAFICA");
DOC.SetLinkedProp(0,AltreAnagrafiche.ALTREANAGRAF_ID,WORSTECHTEIT_IDCESPITE);
MDP.DBCode="ID_CESPITE";
MDP.FK=true;
// Index[9]
MDP=new DOMDProp();
MDOWorkflowStepChecklstTemplateItem.SetProp(9,MDP);
MDP.Index=9;
MDP.ObjTag="IDPROGOPERAZ";
MDP.Name="IDPROGOPERAZIONE";
MDP.UIName="ID PROG OPERAZIONE";
MDP.GUID="561063DB-D2FE-466B-9C61-6504EB7CBC10";
MDP.Visible=true;
MDP.DataType=1;
MDP.MaxLength=10;
MDP.vScale=0;
DOC=new DOMDLinkedDoc("ProgrammaIntervento",1);
MDP.LinkedDoc=DOC;
DOC.SetName("FK_EVA_TEMPL_DOMANDE_EVENTO_MAN_PRG_OPERAZIONI");
DOC.SetLinkedProp(0,ProgrammaIntervento.PROGRAINTERV_IDPROGOPERAZ,WORSTECHTEIT_IDPROGOPERAZ);
MDP.DBCode="ID_PROG_OPERAZIONE";
MDP.FK=true;
// Index[10]
MDP=new DOMDProp();
MDOWorkflowStepChecklstTemplateItem.SetProp(10,MDP);
MDP.Index=10;
MDP.ObjTag="IDSTEP";
MDP.Name="IDSTEP";
MDP.UIName="ID STEP";
MDP.GUID="1E1C5069-F2F3-49D1-8926-683D39701AEF";
MDP.Visible=true;
MDP.DataType=1;
MDP.MaxLength=10;
MDP.vScale=0;
DOC=new DOMDLinkedDoc("WkfStep",1);
MDP.LinkedDoc=DOC;
DOC.SetName("FK_EVA_TEMPL_DOMANDE_EVENTO_WKF_STEPS");
DOC.SetLinkedProp(0,WkfStep.WKFSTEP_IDSTEP,WORSTECHTEIT_IDSTEP);
MDP.DBCode="ID_STEP";
MDP.FK=true;
// Index[11]
MDP=new DOMDProp();
MDOWorkflowStepChecklstTemplateItem.SetProp(11,MDP);
MDP.Index=11;
MDP.ObjTag="MANDATORY";
MDP.Name="MANDATORY";
MDP.UIName="MANDATORY";
MDP.GUID="2A929D82-00AC-4DCC-BB20-04910D88048C";
MDP.Visible=true;
// Flag property with a concept and a fixed domain; HasDefault matches the "N" that InitDefaults
// and OnInit both assign.
MDP.Concept="FLAGYNDEFANO";
MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
MDP.DataType=5;
MDP.MaxLength=1;
MDP.vScale=0;
MDP.DBCode="MANDATORY";
MDP.Nullable=false;
MDP.HasDefault=true;
// Index[12]
MDP=new DOMDProp();
MDOWorkflowStepChecklstTemplateItem.SetProp(12,MDP);
MDP.Index=12;
MDP.ObjTag="IDCDATAFLD";
MDP.Name="IDCDATAFLD";
MDP.UIName="ID CDATA FLD";
MDP.GUID="D732BAA3-9E83-462F-8F3E-B5E3A69F1BD7";
MDP.Visible=true;
MDP.DataType=1;
MDP.MaxLength=10;
MDP.vScale=0;
DOC=new DOMDLinkedDoc("MainModuleDatoPersonalizzatoInfo",1);
MDP.LinkedDoc=DOC;
DOC.SetName("FK_EVA_TEMPL_DOMANDE_EVENTO_CDATA_FIELDS");
DOC.SetLinkedProp(0,MainModuleDatoPersonalizzatoInfo.MAIMODDAPEIN_IDCDATAFLD,WORSTECHTEIT_IDCDATAFLD);
MDP.DBCode="ID_CDATA_FLD";
MDP.FK=true;
// Index[13]
MDP=new DOMDProp();
MDOWorkflowStepChecklstTemplateItem.SetProp(13,MDP);
MDP.Index=13;
MDP.ObjTag="NOTE";
MDP.Name="NOTE";
MDP.UIName="NOTE";
MDP.GUID="45CFA42E-964A-4620-84CC-2A6A8251F721";
MDP.Visible=true;
MDP.DataType=9;
MDP.MaxLength=1073741823;
MDP.vScale=0;
MDP.DBCode="NOTE";
 // No collections are declared; this is the count SetMainFrm's collection loop reads through
 // GetMD.
 MDOWorkflowStepChecklstTemplateItem.SetNumColl(0);
    return(MDOWorkflowStepChecklstTemplateItem);
   }

/**
 * On every call, returns the shared metadata after IOTConnector.InitMetadata has been applied with
 * the current frame.
 */
public DOMDObj GetMD() {
   DOMDObj md=GetDOMD_WorkflowStepChecklstTemplateItem();
   IOTConnector.InitMetadata(GetMainFrm(), md);
   return md;
}
  /**
   * Looks up the metadata of any named class; on failure it prints to standard error and returns
   * null rather than throwing.
   */
  public DOMDObj GetMD(String ClassName) 
  {
      try
      {
          return(MyMDOInit.GetMetaData(ClassName));
      }
      catch (Exception e)
      {
          System.err.println("[WorkflowStepChecklstTemplateItem.GetMD] Exception while computing MetaData: "+e);
          return(null);
      }
  }
  /**
   * Tries MyMDOInit first and the frame's own factory second, then attaches the result to this
   * item's frame and database; any exception along the way is printed and null is returned.
   */
  public IDDocument CreateDocument(String ClassName) {
      try
      {
          IDDocument d=MyMDOInit.CreateDocument(ClassName);
          if (d==null&&MainFrm!=null) d=MainFrm.CreateDocument(ClassName);
          d.SetMainFrm(MainFrm,IMDB);
          return(d);
      }
      catch (Exception e)
      {
          System.err.println("[WorkflowStepChecklstTemplateItem.CreateDocument] Exception while creating document: "+e);
          return(null);
      }
  }
  /**
   * Sets MANDATORY to "N" before the base class applies its own defaults.
   */
  public void InitDefaults() 
  {
      setMANDATORY(new IDVariant("N"));
      super.InitDefaults();
  }
  /**
   * Defaults are applied first, so MDOInit.Init works on an item that already has them.
   */
  public void Init() throws Exception 
  {
      InitDefaults();
      MDOInit.Init(this);
 }
 /**
  * Dispatches by property index to the matching setter; an index outside 1 to 13, for example 14,
  * goes to the base class.
  */
 public void SetPropByIndex(int Idx,IDVariant NewValue) {
	   if(Idx==WORSTECHTEIT_IDDOMANDA) setIDDOMANDA(NewValue); else
   if(Idx==WORSTECHTEIT_IDTEMPLEVENT) setIDTEMPLEVENT(NewValue); else
   if(Idx==WORSTECHTEIT_IDTEMPLATTIV) setIDTEMPLATTIV(NewValue); else
   if(Idx==WORSTECHTEIT_NRORIGA) setNRORIGA(NewValue); else
   if(Idx==WORSTECHTEIT_RIFERIMENTI) setRIFERIMENTI(NewValue); else
   if(Idx==WORSTECHTEIT_DESCRDOMANDA) setDESCRDOMANDA(NewValue); else
   if(Idx==WORSTECHTEIT_IDPARETEMREM) setIDPARETEMREM(NewValue); else
   if(Idx==WORSTECHTEIT_IDCESPITE) setIDCESPITE(NewValue); else
   if(Idx==WORSTECHTEIT_IDPROGOPERAZ) setIDPROGOPERAZ(NewValue); else
   if(Idx==WORSTECHTEIT_IDSTEP) setIDSTEP(NewValue); else
   if(Idx==WORSTECHTEIT_MANDATORY) setMANDATORY(NewValue); else
   if(Idx==WORSTECHTEIT_IDCDATAFLD) setIDCDATAFLD(NewValue); else
   if(Idx==WORSTECHTEIT_NOTE) setNOTE(NewValue); else
     super.SetPropByIndex(Idx,NewValue);
 }
public Object GetOtherPropByIndex(int Idx) {
    return(super.GetOtherPropByIndex(Idx));
}
public void SetOtherPropByIndex(int Idx,Object NewValue) {
    super.SetOtherPropByIndex(Idx,NewValue);
}
public IDCollection GetCollByIndex(int Idx) {
    return(super.GetCollByIndex(Idx));
}
 /**
  * Fills six SQL parts in order: select, from, where and three empty trailing parts, so SqlText
  * must have at least six slots. The selected columns use the alias A that is set into
  * MasterTableAlias, and ColAssignment receives the property indexes in the same order, so the
  * n-th column lands in the n-th listed property.
  */
 public void GetMasterQuery(String SqlText[],IDVariant MasterTableAlias,LinkedList ColAssignment) {
  StringBuffer SQL=new StringBuffer();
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
SqlText[0]=SQL.toString();
SQL=new StringBuffer();
SQL.append("from ");
SQL.append("  EVA_TEMPL_DOMANDE_EVENTO A ");
SqlText[1]=SQL.toString();
SQL=new StringBuffer();
// Rows with a null ID_STEP are excluded, so only checklist rows carrying a step id are loaded.
SQL.append("where (NOT ((A.ID_STEP IS NULL))) ");
SqlText[2]=SQL.toString();
SQL=new StringBuffer();
SqlText[3]=SQL.toString();
SQL=new StringBuffer();
SqlText[4]=SQL.toString();
SQL=new StringBuffer();
SqlText[5]=SQL.toString();
MasterTableAlias.set(new IDVariant("A"));
// This order must follow the select list above column for column; adding a column in only one
// place would shift every later value into the wrong property.
ColAssignment.add(new Integer(WORSTECHTEIT_IDDOMANDA));
ColAssignment.add(new Integer(WORSTECHTEIT_IDTEMPLEVENT));
ColAssignment.add(new Integer(WORSTECHTEIT_IDTEMPLATTIV));
ColAssignment.add(new Integer(WORSTECHTEIT_NRORIGA));
ColAssignment.add(new Integer(WORSTECHTEIT_RIFERIMENTI));
ColAssignment.add(new Integer(WORSTECHTEIT_DESCRDOMANDA));
ColAssignment.add(new Integer(WORSTECHTEIT_IDPARETEMREM));
ColAssignment.add(new Integer(WORSTECHTEIT_IDCESPITE));
ColAssignment.add(new Integer(WORSTECHTEIT_IDPROGOPERAZ));
ColAssignment.add(new Integer(WORSTECHTEIT_IDSTEP));
ColAssignment.add(new Integer(WORSTECHTEIT_MANDATORY));
ColAssignment.add(new Integer(WORSTECHTEIT_IDCDATAFLD));
ColAssignment.add(new Integer(WORSTECHTEIT_NOTE));
 }
 public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment,IDCollection Coll,IDDocument DummyDoc) {
  String SqlText[]=new String[6];
  if(SqlText[0]==null) {
   super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
   return;
  }
  StringBuffer SQL=new StringBuffer();
  for (int i=0; i<6; i++) {
   if(SqlText[i]!=null) { 
     SQL.append(SqlText[i]);
    if(i==2) { 
    IDVariant AddWC=new IDVariant();
    DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
    if(AddWC.stringValue().length()>0) {
      if(SqlText[i].length()==0) 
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
  * Validation is delegated to MDOInit, which receives the reason and the error flag unchanged.
  */
 public void InternalValidate(int Reason,IDVariant bError) {
MDOInit.InternalValidate(this,Reason,bError);
 }
/**
 * Returns the column behind a property index, qualified with the master query's alias A; unknown
 * indexes give an empty string and are not passed to the base class.
 */
public String GetDBExpr(int PropIdx) {
  if(PropIdx==WORSTECHTEIT_IDDOMANDA) return("A.ID_DOMANDA");  else
  if(PropIdx==WORSTECHTEIT_IDTEMPLEVENT) return("A.ID_TEMPLATE_EVENTO");  else
  if(PropIdx==WORSTECHTEIT_IDTEMPLATTIV) return("A.ID_TEMPL_ATTIVITA");  else
  if(PropIdx==WORSTECHTEIT_NRORIGA) return("A.NRO_RIGA");  else
  if(PropIdx==WORSTECHTEIT_RIFERIMENTI) return("A.RIFERIMENTI");  else
  if(PropIdx==WORSTECHTEIT_DESCRDOMANDA) return("A.DESCR_DOMANDA");  else
  if(PropIdx==WORSTECHTEIT_IDPARETEMREM) return("A.ID_PARENT_TEMPLATE_REMOTE");  else
  if(PropIdx==WORSTECHTEIT_IDCESPITE) return("A.ID_CESPITE");  else
  if(PropIdx==WORSTECHTEIT_IDPROGOPERAZ) return("A.ID_PROG_OPERAZIONE");  else
  if(PropIdx==WORSTECHTEIT_IDSTEP) return("A.ID_STEP");  else
  if(PropIdx==WORSTECHTEIT_MANDATORY) return("A.MANDATORY");  else
  if(PropIdx==WORSTECHTEIT_IDCDATAFLD) return("A.ID_CDATA_FLD");  else
  if(PropIdx==WORSTECHTEIT_NOTE) return("A.NOTE");  else
    return("");
}
/**
 * The shorter overloads pass nulls down to the three-argument factory.
 */
public static WorkflowStepChecklstTemplateItem CreateWorkflowStepChecklstTemplateItem() {
 return(CreateWorkflowStepChecklstTemplateItem(null,null));
}
public static WorkflowStepChecklstTemplateItem CreateWorkflowStepChecklstTemplateItem(Object mainfrm,Object imdb) {
 return(CreateWorkflowStepChecklstTemplateItem(mainfrm,imdb,null));
}
public static WorkflowStepChecklstTemplateItem CreateWorkflowStepChecklstTemplateItem(Object mainfrm,Object imdb,Object mainfrmCF) {
    WorkflowStepChecklstTemplateItem newobj=null;
    // Without a registered class name, the item is built directly and is attached only when
    // mainfrm is non-null.
    if(ClassName==null)
        newobj=new WorkflowStepChecklstTemplateItem((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
    else {
        // mainfrmCF serves only as a fallback frame; if both are null, no document is created and
        // null is returned.
        if(mainfrm==null) {
            mainfrm=mainfrmCF;
        }
        if(mainfrm!=null) {
            IWebEntryPoint app=((IWebEntryPoint)mainfrm).GetApplication();
            WebEntryPoint cmp;
            // A name without a dot is built by the application itself.
            if(ClassName.lastIndexOf('.')==-1) {
                newobj=(WorkflowStepChecklstTemplateItem)app.CreateDocument(ClassName);
            } else {
                // A dotted name is split at its last dot: for "Comp.Sub.Item" the component
                // namespace is "Comp.Sub" and the document name is "Item".
                String CompNameSpace=ClassName.substring(0,ClassName.lastIndexOf('.'));
                cmp=app.GetCompFromNameSpace(CompNameSpace);
                if(cmp!=null) {
                    newobj=(WorkflowStepChecklstTemplateItem)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
                } else {
                        // When no component matches, a message with the namespace and the class
                        // name is recorded on the application's DTT object and null is returned.
                        app.getDTTObj().AddMsg(1,"",191,"CreateWorkflowStepChecklstTemplateItem","Can't find component "+CompNameSpace+" while handling WorkflowStepChecklstTemplateItem class factory");
                        app.getDTTObj().AddParameter( "",  "", "ClassName", ClassName);
                }
            }
        }
    }
    return(newobj);
}
/**
 * Synchronized setter for the factory's class name; it affects every later call of the factory
 * methods.
 */
public static synchronized void SetClassName(String cn) {
    ClassName=cn;
}
   /**
    * Changes the concept of one property, chosen by its 1-based index, in the shared metadata, so
    * the change applies to every instance; the lock covers only that property's metadata object.
    */
   public static  void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept) {
    DOMDObj MD=GetDOMD_WorkflowStepChecklstTemplateItem();
    DOMDProp MPR=MD.GetProp(PropIdx.intValue());
    synchronized(MPR) {
      MPR.Concept=Concept.stringValue();
    }
  }
/**
 * Asks OnShow for the form name, starting from the metadata's FormName, and opens that form on
 * this item; an empty name yields no form and a null result.
 */
@Override
public WebForm Show(int OpenAs) {
        DOMDObj MD=GetMD();
        IDVariant ClassName=new IDVariant(MD.FormName);
        OnShow(ClassName);
        if(ClassName.stringValue().length()>0){
            return(WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this));
        }else{
            return(null);
        }
}
/**
 * True for this class and for any subclass, since the check uses instanceof.
 */
public static boolean IsMyInstance(Object obj) {
    return(obj instanceof WorkflowStepChecklstTemplateItem);
}
/**
 * When the short name is asked for and the class has a package, the "ValleRio." prefix is cut off,
 * giving "WorkflowStepChecklstTemplateItem".
 */
public static String GetClassName(boolean FullName) { 
    // With FullName true the qualified name is returned; the short form skips the package name and
    // its dot, so for package ValleRio the substring starts at 8 + 1 = 9.
    return((FullName)?WorkflowStepChecklstTemplateItem.class.getName():
                            ((Glb.ClassWithPackage(WorkflowStepChecklstTemplateItem.class))?WorkflowStepChecklstTemplateItem.class.getName().substring(WorkflowStepChecklstTemplateItem.class.getPackage().getName().length()+1):WorkflowStepChecklstTemplateItem.class.getName())); 
 }
public void AfterSQLQuery ( IDVariant  SQLQuery ,IDVariant  Type,IDCachedRowSet  RecordSet ,IDVariant  Error) {
	super.AfterSQLQuery(SQLQuery,Type,RecordSet,Error);
	
}
 public void OnGetNamedPropertyDefinition(IDVariant PropertyName,DOMDProp PropertyDefinition) {
super.OnGetNamedPropertyDefinition(PropertyName,PropertyDefinition);
}
/**
 * Returns the NRORIGA index, 4, wrapped in a variant; on any exception the frame's error object
 * records it and an empty variant comes back.
 */
public IDVariant IndexOfNroRiga() {
    StringBuffer    LogStCpr = new StringBuffer(); 
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
    TransCount = 0;
    IDVariant IDVAR_INDEOFNRORIG = null;

    IDVAR_INDEOFNRORIG = new IDVariant(WORSTECHTEIT_NRORIGA);
    return IDVAR_INDEOFNRORIG;
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("WorkflowStepChecklstTemplateItem", "IndexOfNroRiga", _e);
    return(new IDVariant());
    }
  }

/**
 * Builds a new attached item and runs Init so its defaults are in place. It then copies the step
 * and template event ids from the owner and sets the row number one past the given count.
 * Exceptions are reported through the MainFrm parameter's error object and give null.
 */
public static WorkflowStepChecklstTemplateItem createInstance
	(WkfStep owner, IDVariant itemCollectionCount, MyWebEntryPoint MainFrm, IMDBObj IMDB) 
{
    StringBuffer    LogStCpr = new StringBuffer(); 
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
    TransCount = 0;
    WorkflowStepChecklstTemplateItem IDVAR_WSCTI = null;

    IDVAR_WSCTI = new WorkflowStepChecklstTemplateItem(MainFrm, IMDB);
    
    IDVAR_WSCTI.Init();
    
    IDVAR_WSCTI.setIDSTEP(owner.getIDSTEP());
    IDVAR_WSCTI.setIDTEMPLEVENT(owner.getIDTEMPLEVENT());
    // IDL.Add computes the row number: a count of 3 yields 4.
    IDVAR_WSCTI.setNRORIGA(IDL.Add(itemCollectionCount, new IDVariant(1L)));

    return IDVAR_WSCTI;
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("WorkflowStepChecklstTemplateItem", "createInstance", _e);
    return(null);
    }
  }
/**
 * Runs before the row is written; unlike the other handlers here, it wraps an exception in a
 * RuntimeException whose message starts with "BeforeSave - ", so the failure propagates to the
 * caller.
 */
public void BeforeSave ( IDVariant  Skip ,IDVariant  Cancel,IDVariant  Phase) 
{
    StringBuffer    LogStCpr = new StringBuffer(); 
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
    TransCount = 0;
    
    // Only rows marked inserted that still hold the -1 placeholder from OnInit get a key drawn
    // from the named sequence; rows with any other key, or not marked inserted, keep theirs.
    if (Inserted())
    	if (getIDDOMANDA().equals(new IDVariant(-1L), true))
    		setIDDOMANDA(Sequence.getNextSequence(new IDVariant("EVAN_ID_DOMANDA_EVENTO_TEMP"), new IDVariant(-1L), MainFrm, IMDB));
    }
    catch(Exception _e)
    {
	throw new RuntimeException("BeforeSave - "+_e.getMessage(),_e);
	}
}
/**
 * Gives the non-nullable key the -1 placeholder that BeforeSave looks for, and sets MANDATORY to
 * "N".
 */
public void OnInit() 
{
    StringBuffer    LogStCpr = new StringBuffer(); 
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
        TransCount = 0;
        setIDDOMANDA(new IDVariant(-1L));
        setMANDATORY(new IDVariant("N"));
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("WorkflowStepChecklstTemplateItem", "OnInit", _e);
    }
}
/**
 * Skips rows marked deleted; for any other row, an empty description puts an error on property 6
 * and marks the UI as modified.
 */
public void OnValidate ( IDVariant  Reason ,IDVariant  Error,IDVariant  Skip) 
{
    StringBuffer    LogStCpr = new StringBuffer(); 
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
    TransCount = 0;
                
	if (!Deleted())
		if (getDESCRDOMANDA().equals(new IDVariant(""), true))
			{
			// The variant wrapping only converts values: the index ends up as 6 and the message as
			// its plain string.
			SetPropError(new IDVariant(WORSTECHTEIT_DESCRDOMANDA).intValue(), new IDVariant("La Descrizione non può essere vuota").stringValue());
			SetUIModified();
			}
    }
    catch(Exception _e)
    {
	MainFrm.ErrObj.ProcError("WorkflowStepChecklstTemplateItem", "OnValidate", _e);
	}
}
}
