/*
 * Represents one row of the MSQ_FUNZIONI table as a document object with thirteen indexed
 * properties, which the typed getters and setters read and write by their index constants. Column
 * names, the key, the foreign key to ProfCustomers and the reference-check queries all live in one
 * lazily built static metadata object that every instance shares. An instance does little until
 * SetMainFrm binds it to a web entry point and an in-memory database: that first bind allocates
 * the value array, and the helpers before it return null or fall back to the base class. The
 * static factory either calls the constructor directly or, once SetClassName has given a
 * replacement class name, asks the application or a named component to build the document.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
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

public class FunzioneModuleType extends ModuleType {
  /**
   * Assigned only while still null, so the first bind fixes the entry point and later SetMainFrm
   * calls never replace it.
   */
  private MyWebEntryPoint MainFrm;
  /**
   * Unlike MainFrm, this can be replaced later, whenever SetMainFrm receives a database whose
   * DBSize is larger than the current one's.
   */
  private IMDBObj IMDB;

  /**
   * Class-factory override shared by the whole class. While it is null, CreateFunzioneModuleType
   * uses the plain constructor; otherwise the name is resolved through the application or a
   * component.
   */
  private static String ClassName=null;

  /**
   * The indexes 1 to 13 here must match SetNumProp(13), MAX_VARS and the SetProp slots in the
   * metadata. These fields are not final, so reassigning one would change which slot a getter or
   * setter touches.
   */
  public static int FUNZMODUTYPE_IDFUNZIONE = 1;
  public static int FUNZMODUTYPE_CODFUNZIONE = 2;
  public static int FUNZMODUTYPE_DESCRFUNZION = 3;
  public static int FUNZMODUTYPE_COLORE = 4;
  public static int FUNZMODUTYPE_FORMA = 5;
  public static int FUNZMODUTYPE_TEAM = 6;
  public static int FUNZMODUTYPE_VISUALMEMBRI = 7;
  public static int FUNZMODUTYPE_NOTE = 8;
  public static int FUNZMODUTYPE_ATTIVA = 9;
  public static int FUNZMODUTYPE_PROFID = 10;
  public static int FUNZMODUTYPE_IDTEMPLATE = 11;
  public static int FUNZMODUTYPE_TEMPLATE = 12;
  public static int FUNZMODUTYPE_IDPARETEMREM = 13;


  /**
   * Sizes the value array together with BASE_VARS: 13 + 0 gives 13 slots, allocated on the first
   * SetMainFrm.
   */
  public static int MAX_VARS =13;

  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public IDVariant getIDFUNZIONE() { 
    return GetPropDirect(FUNZMODUTYPE_IDFUNZIONE); 
  }
  
  public void setIDFUNZIONE(IDVariant NewValue) { 
    ChangePropDirect(FUNZMODUTYPE_IDFUNZIONE, NewValue, false); 
  }
   
  public IDVariant getCODFUNZIONE() { 
    return GetPropDirect(FUNZMODUTYPE_CODFUNZIONE); 
  }
  
  public void setCODFUNZIONE(IDVariant NewValue) { 
    ChangePropDirect(FUNZMODUTYPE_CODFUNZIONE, NewValue, false); 
  }
   
  public IDVariant getDESCRFUNZION() { 
    return GetPropDirect(FUNZMODUTYPE_DESCRFUNZION); 
  }
  
  public void setDESCRFUNZION(IDVariant NewValue) { 
    ChangePropDirect(FUNZMODUTYPE_DESCRFUNZION, NewValue, false); 
  }
   
  public IDVariant getCOLORE() { 
    return GetPropDirect(FUNZMODUTYPE_COLORE); 
  }
  
  public void setCOLORE(IDVariant NewValue) { 
    ChangePropDirect(FUNZMODUTYPE_COLORE, NewValue, false); 
  }
   
  public IDVariant getFORMA() { 
    return GetPropDirect(FUNZMODUTYPE_FORMA); 
  }
  
  public void setFORMA(IDVariant NewValue) { 
    ChangePropDirect(FUNZMODUTYPE_FORMA, NewValue, false); 
  }
   
  public IDVariant getTEAM() { 
    return GetPropDirect(FUNZMODUTYPE_TEAM); 
  }
  
  public void setTEAM(IDVariant NewValue) { 
    ChangePropDirect(FUNZMODUTYPE_TEAM, NewValue, false); 
  }
   
  public IDVariant getVISUALMEMBRI() { 
    return GetPropDirect(FUNZMODUTYPE_VISUALMEMBRI); 
  }
  
  public void setVISUALMEMBRI(IDVariant NewValue) { 
    ChangePropDirect(FUNZMODUTYPE_VISUALMEMBRI, NewValue, false); 
  }
   
  public IDVariant getNOTE() { 
    return GetPropDirect(FUNZMODUTYPE_NOTE); 
  }
  
  public void setNOTE(IDVariant NewValue) { 
    ChangePropDirect(FUNZMODUTYPE_NOTE, NewValue, false); 
  }
   
  public IDVariant getATTIVA() { 
    return GetPropDirect(FUNZMODUTYPE_ATTIVA); 
  }
  
  public void setATTIVA(IDVariant NewValue) { 
    ChangePropDirect(FUNZMODUTYPE_ATTIVA, NewValue, false); 
  }
   
  public IDVariant getPROFID() { 
    return GetPropDirect(FUNZMODUTYPE_PROFID); 
  }
  
  public void setPROFID(IDVariant NewValue) { 
    ChangePropDirect(FUNZMODUTYPE_PROFID, NewValue, false); 
  }
   
  public IDVariant getIDTEMPLATE() { 
    return GetPropDirect(FUNZMODUTYPE_IDTEMPLATE); 
  }
  
  public void setIDTEMPLATE(IDVariant NewValue) { 
    ChangePropDirect(FUNZMODUTYPE_IDTEMPLATE, NewValue, false); 
  }
   
  public IDVariant getTEMPLATE() { 
    return GetPropDirect(FUNZMODUTYPE_TEMPLATE); 
  }
  
  public void setTEMPLATE(IDVariant NewValue) { 
    ChangePropDirect(FUNZMODUTYPE_TEMPLATE, NewValue, false); 
  }
   
  public IDVariant getIDPARETEMREM() { 
    return GetPropDirect(FUNZMODUTYPE_IDPARETEMREM); 
  }
  
  public void setIDPARETEMREM(IDVariant NewValue) { 
    ChangePropDirect(FUNZMODUTYPE_IDPARETEMREM, NewValue, false); 
  }
  
  


public static void ImdbInit(IMDBObj IMDB) {
  
}

/**
 * Leaves the object unbound: aVars stays unallocated until SetMainFrm is called with a main frame.
 */
public FunzioneModuleType() {
  
  
  
}

/**
 * A null entry point skips binding, so the caller must call SetMainFrm later before using
 * properties or collections.
 */
public FunzioneModuleType(MyWebEntryPoint w, IMDBObj imdb)  {
  if (w != null) SetMainFrm(w, imdb);
  
  
  
}

/**
 * Binds or re-binds the document. For example, if the current IMDB reports DBSize 5 and the new
 * one reports 8, IMDBChanged is true and the new database is installed even when MainFrm is
 * already set; if the new one also reports 5 and MainFrm is set, nothing happens.
 */
public void SetMainFrm(Object mainfrm, Object imdb) {
  boolean IMDBChanged = (imdb != null) && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
  if (MainFrm == null || IMDBChanged) {
    if (MainFrm == null)
      MainFrm = (MyWebEntryPoint) mainfrm;
    IMDB = (IMDBObj) imdb;
    // The value array and the metadata initialisation happen only on the first pass, so a re-bind
    // keeps the property values already stored.
    if (aVars == null) {
      aVars = new IDVariant[MAX_VARS+BASE_VARS];
      MyMDOInit.Initialize(this);
    }
    DOMDObj MD = GetMD();
    // Pushes the frame and database down to every collection the metadata declares; the metadata
    // built below declares zero, so this loop only matters if a base or subclass adds collections.
    for (int i = 1; i <= MD.GetNumColl(); i++) {
      IDCollection c = GetCollByIndex(i);
      c.set_MainFrm(MainFrm);
      c.set_imdb(imdb);
    }
    // The base class binds last, after this class's fields and collections are set.
    super.SetMainFrm(mainfrm, imdb);                                  // Call SetMainfrm
  }
}

public Object GetMainFrm() {
  return MainFrm;
}

/**
 * Returns null while the document is unbound, as GetModifiedList and GetSchemaCache below also do.
 */
public IDDocHelper GetDocHelper() {
  if (MainFrm != null)
    return MainFrm.DocHelper;
  else
    return null;
}


public Object GetIMDB() {
  return IMDB;
}

/**
 * Does nothing while unbound; otherwise it only raises the frame's refresh flag.
 */
public void RefreshUI() {
  if (MainFrm != null)
    MainFrm.set_RefreshUI(true); 
}

public LinkedList GetModifiedList() {
  if (MainFrm != null)
    return MainFrm.DOModifiedList;
  else
    return null;
}

public HashMap GetSchemaCache() {
  if (MainFrm != null)
    return MainFrm.SchemaCache;
  else
    return null;
}

/**
 * Open picks between DBO() and GetDB() on the frame's database object. Any exception, including
 * the one thrown when MainFrm is still null, falls back to the base-class connection.
 */
public IDConnection GetDBObj(boolean Open) {
  try {
  return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
  } catch(Exception e) {
    return super.GetDBObj(Open);
  }
}


/**
 * Built once on first request and shared by every instance, so changes to it, such as those made
 * by SetPropertyConcept, affect all documents of this class.
 */
private static DOMDObj MDOFunzioneModuleType;

/**
 * Synchronized so that concurrent first calls build the metadata only once; later calls return the
 * cached object without locking work.
 */
public static synchronized DOMDObj GetDOMD_FunzioneModuleType() {
  if (MDOFunzioneModuleType != null) return MDOFunzioneModuleType;
  
  MDOFunzioneModuleType = new DOMDObj();
  MDOFunzioneModuleType.ObjTag = "FunzioneModuleType";
  MDOFunzioneModuleType.ObjGUID = "D09C0D3E-F994-4F48-AF41-3793B7EDCB77";
  MDOFunzioneModuleType.UIName = "Funzione Module Type";
  MDOFunzioneModuleType.Services = 0;
  MDOFunzioneModuleType.BaseProps = 0;
  MDOFunzioneModuleType.BaseOtherProps = 0;
  MDOFunzioneModuleType.BaseColls = 0;
  try {
    // A failure to find the base "ModuleType" metadata is swallowed, leaving BaseMD unset rather
    // than stopping the build.
    MDOFunzioneModuleType.BaseMD = MyMDOInit.GetMetaData("ModuleType");  } catch (Exception e) {}
  MDOFunzioneModuleType.DBCode = "MSQ_FUNZIONI";
  
  MDOFunzioneModuleType.DBSchema = "QassenzeUnitTests" + "..";
  
  MDOFunzioneModuleType.SequenceCode = "MSQ_FUNZIONI_$F";
  MDOFunzioneModuleType.DBType = 0x100;

   // Each query has a GUID, a name, a SQL text with ~~PROP~~ placeholders for property values, a
   // second pattern string and a flag. This first one checks the primary key on this document's
   // own table.
   MDOFunzioneModuleType.AddQuery(
     "384FCAA2-AB1D-40C0-BFE4-0224D7DA2107",
     "Funzioni_PK", 
     "select 1 from MSQ_FUNZIONI where ID_FUNZIONE=~~IDFUNZIONE~~", 
     "~~!IDFUNZIONE~~=~~IDFUNZIONE~~",
     0x1);
   
   
   // The only query using flag 0x3, it looks up PROFID in PRO_CUSTOMERS, which matches the foreign
   // key declared on property 10 below.
   MDOFunzioneModuleType.AddQuery(
     "B8C941A4-AFC2-4F59-AEC1-6AF170FBF244",
     "Funzioni_FK_MSQ_FUNZIONI_PROF_ID", 
     "select 1 from PRO_CUSTOMERS where PROF_ID=~~PROFID~~", 
     "PRO CUSTOMERS§~~!PROFID~~=~~PROFID~~",
     0x3);
   
   
   // This and every query after it pass the same flag and look for rows in another table whose
   // column holds this row's IDFUNZIONE; the text before § in the pattern names the other object.
   MDOFunzioneModuleType.AddQuery(
     "80313098-9781-457B-BC6C-AF031C5EE425",
     "CESTIPICESPITE_FK_CES_TIPI_CESPITE_MSQ_FUNZIONI", 
     "select 1 from CES_TIPI_CESPITE where ID_FUNZIONE=~~IDFUNZIONE~~", 
     "CES TIPI CESPITE§~~!IDFUNZIONE~~=~~IDFUNZIONE~~",
     0x4);
   
   
   MDOFunzioneModuleType.AddQuery(
     "43A67C8E-1268-4C99-9F4E-637EFF83D6BA",
     "Eventi_FK_EVA_TESTATA_EVENTO_ID_FUNZIONE", 
     "select 1 from EVA_TESTATA_EVENTO where ID_FUNZIONE=~~IDFUNZIONE~~", 
     "Evento§~~!IDFUNZIONE~~=~~IDFUNZIONE~~",
     0x4);
   
   
   MDOFunzioneModuleType.AddQuery(
     "D2BE60FD-9D8C-4522-AAC1-0D786205F952",
     "MSQATTRIBUTIFUNZIONI_FK_MSQ_ATTRIBUTI_FUNZIONI01", 
     "select 1 from MSQ_ATTRIBUTI_FUNZIONI where ID_FUNZIONE=~~IDFUNZIONE~~", 
     "MSQ ATTRIBUTI FUNZIONI§~~!IDFUNZIONE~~=~~IDFUNZIONE~~",
     0x4);
   
   
   MDOFunzioneModuleType.AddQuery(
     "1A8C3E33-C01D-4CAD-9868-F52B6FA52072",
     "OrgchartNodes_FK_MSQ_ORG_FUNZIONI01", 
     "select 1 from MSQ_ORG_FUNZIONI where ID_FUNZIONE=~~IDFUNZIONE~~", 
     "Orgchart Node§~~!IDFUNZIONE~~=~~IDFUNZIONE~~",
     0x4);
   
   
   MDOFunzioneModuleType.AddQuery(
     "1AB42927-B278-4BBC-A1DC-146E0BFF24F3",
     "FunzioneMembers_FK_MSQ_PERS_FUNZIONI01", 
     "select 1 from MSQ_PERS_FUNZIONI where ID_FUNZIONE=~~IDFUNZIONE~~", 
     "Funzione Member§~~!IDFUNZIONE~~=~~IDFUNZIONE~~",
     0x4);
   
   
   MDOFunzioneModuleType.AddQuery(
     "24CB93E2-D8EE-4F21-BD81-990F6B7717BA",
     "MSQPROCESSI_FK_MSQ_PROCESSI04", 
     "select 1 from MSQ_PROCESSI where ID_PROCESS_OWNER=~~IDFUNZIONE~~", 
     "MSQ PROCESSI§~~!IDFUNZIONE~~=~~IDFUNZIONE~~",
     0x4);
   
   
   MDOFunzioneModuleType.AddQuery(
     "B23F109D-5711-4610-96F2-671663BDDEB0",
     "MSQPROCESSI_FK_MSQ_PROCESSI04", 
     "select 1 from MSQ_PROCESSI where ID_PROCESS_OWNER=~~IDFUNZIONE~~", 
     "MSQ PROCESSI§~~!IDFUNZIONE~~=~~IDFUNZIONE~~",
     0x4);
   
   
   MDOFunzioneModuleType.AddQuery(
     "C24D40AD-D41E-41DE-8EE4-6516C950E109",
     "MSQPROCESSICLI_FK_MSQ_PROCESSI_CLI03", 
     "select 1 from MSQ_PROCESSI_CLI where ID_FUNZIONE=~~IDFUNZIONE~~", 
     "MSQ PROCESSI CLI§~~!IDFUNZIONE~~=~~IDFUNZIONE~~",
     0x4);
   
   
   MDOFunzioneModuleType.AddQuery(
     "0C2B39BD-EAF7-452B-8F6D-8A3634F295DE",
     "MSQPROCESSIFASI_FK_MSQ_PROCESSI_FASI03", 
     "select 1 from MSQ_PROCESSI_FASI where ID_FUNZIONE=~~IDFUNZIONE~~", 
     "MSQ PROCESSI FASI§~~!IDFUNZIONE~~=~~IDFUNZIONE~~",
     0x4);
   
   
   MDOFunzioneModuleType.AddQuery(
     "91253990-8843-4738-88F5-0EAA395B3250",
     "MSQPROCESSIFOR_FK_MSQ_PROCESSI_FOR03", 
     "select 1 from MSQ_PROCESSI_FOR where ID_FUNZIONE=~~IDFUNZIONE~~", 
     "MSQ PROCESSI FOR§~~!IDFUNZIONE~~=~~IDFUNZIONE~~",
     0x4);
   
   
   MDOFunzioneModuleType.AddQuery(
     "ACFB736C-D89A-4D14-A71A-22A544504AA5",
     "PERCARRIERE_FK_PER_CARRIERE03", 
     "select 1 from PER_CARRIERE where ID_FUNZIONE=~~IDFUNZIONE~~", 
     "Carriera§~~!IDFUNZIONE~~=~~IDFUNZIONE~~",
     0x4);
   
   
   MDOFunzioneModuleType.AddQuery(
     "D3E1400D-50AA-4472-87DF-31E888057394",
     "PRGINTERFACCE_FK_PRG_INTERFACCE03", 
     "select 1 from PRG_INTERFACCE where ID_FUNZIONE=~~IDFUNZIONE~~", 
     "PRG INTERFACCE§~~!IDFUNZIONE~~=~~IDFUNZIONE~~",
     0x4);
   
   
   MDOFunzioneModuleType.AddQuery(
     "E625505F-C13C-4150-92C6-E3D431923270",
     "TABPARAMETRI1_FK_TAB_PARAMETRI_102", 
     "select 1 from TAB_PARAMETRI_1 where ID_FUNZIONE_RSQ=~~IDFUNZIONE~~", 
     "TAB PARAMETRI 1§~~!IDFUNZIONE~~=~~IDFUNZIONE~~",
     0x4);
   
   
   // Declares 13 properties and no extra non-column properties; this count must stay equal to
   // MAX_VARS.
   MDOFunzioneModuleType.SetNumProp(13);
   MDOFunzioneModuleType.SetNumOtherProp(0);
   
  // One DOMDProp is created for each property index and registered with SetProp, then its fields
  // are filled in. The variable MDP is reassigned for each new property.
  DOMDProp MDP = new DOMDProp();
  MDOFunzioneModuleType.SetProp(FUNZMODUTYPE_IDFUNZIONE,MDP); //1
    
  MDP.Index = FUNZMODUTYPE_IDFUNZIONE;
  MDP.ObjTag = "IDFUNZIONE";
  MDP.Name = "IDFUNZIONE";
  MDP.UIName = "ID FUNZIONE";
  MDP.GUID = "AF8034E7-C9E8-4DD0-AC65-973C5466A4D9";
  MDP.Visible = true;
  
  MDP.DataType = 0x1;
  
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  MDP.DBCode = "ID_FUNZIONE";
  // The only primary-key property; the Funzioni_PK query above binds the same placeholder.
  MDP.PK = true;
  MDP.Nullable = false;
  
  
  MDP = new DOMDProp();
  MDOFunzioneModuleType.SetProp(FUNZMODUTYPE_CODFUNZIONE,MDP); //2
    
  MDP.Index = FUNZMODUTYPE_CODFUNZIONE;
  MDP.ObjTag = "CODFUNZIONE";
  MDP.Name = "CODFUNZIONE";
  MDP.UIName = "Codice";
  MDP.GUID = "E4730C79-2647-4014-A7CE-7A60E1677F1A";
  MDP.Visible = true;
  
  MDP.DataType = 0x5;
  
  MDP.MaxLength = 30;
  MDP.vScale = 0;
  MDP.DBCode = "COD_FUNZIONE";
  MDP.Nullable = false;
  
  // Marked as the property that describes the row, so the code is what identifies a record.
  MDP.DescribeRow = true;
  
  
  MDP = new DOMDProp();
  MDOFunzioneModuleType.SetProp(FUNZMODUTYPE_DESCRFUNZION,MDP); //3
    
  MDP.Index = FUNZMODUTYPE_DESCRFUNZION;
  MDP.ObjTag = "DESCRFUNZION";
  MDP.Name = "DESCRFUNZIONE";
  MDP.UIName = "Funzione";
  MDP.GUID = "523FB8CB-6FEC-4703-B276-E26FFE53F982";
  MDP.Visible = true;
  
  MDP.DataType = 0x5;
  
  MDP.MaxLength = 80;
  MDP.vScale = 0;
  MDP.DBCode = "DESCR_FUNZIONE";
  MDP.Nullable = false;
  
  
  
  MDP = new DOMDProp();
  MDOFunzioneModuleType.SetProp(FUNZMODUTYPE_COLORE,MDP); //4
    
  MDP.Index = FUNZMODUTYPE_COLORE;
  MDP.ObjTag = "COLORE";
  MDP.Name = "COLORE";
  MDP.UIName = "COLORE";
  MDP.GUID = "7DF01944-8487-4DBC-8ACA-1FD12AAF3B51";
  MDP.Visible = true;
  
  MDP.DataType = 0x1;
  
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  MDP.DBCode = "COLORE";
  
  
  
  MDP = new DOMDProp();
  MDOFunzioneModuleType.SetProp(FUNZMODUTYPE_FORMA,MDP); //5
    
  MDP.Index = FUNZMODUTYPE_FORMA;
  MDP.ObjTag = "FORMA";
  MDP.Name = "FORMA";
  MDP.UIName = "FORMA";
  MDP.GUID = "B481CF31-9AB4-4BDA-9905-1F5088AC1E44";
  MDP.Visible = true;
  
  // The domain is a flat list of label/value pairs, so "Rettangolo" is stored as 0 and "Rombo" as
  // 3.
  MDP.Domain = new String("\"Rettangolo\",\"0\",\"Rettangolo Arrotondato\",\"1\",\"Ellisse\",\"2\",\"Rombo\",\"3\"");

  MDP.DataType = 0x1;
  
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  MDP.DBCode = "FORMA";
  
  
  
  MDP = new DOMDProp();
  MDOFunzioneModuleType.SetProp(FUNZMODUTYPE_TEAM,MDP); //6
    
  MDP.Index = FUNZMODUTYPE_TEAM;
  MDP.ObjTag = "TEAM";
  MDP.Name = "TEAM";
  MDP.UIName = "TEAM";
  MDP.GUID = "4A27A123-3BA0-47FA-ABAA-FC4BBC683E80";
  MDP.Visible = true;
  
  MDP.Domain = new String("\"Nessuno\",\"0\",\"Line\",\"1\",\"Staff\",\"2\"");

  MDP.DataType = 0x1;
  
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  MDP.DBCode = "TEAM";
  
  // HasDefault pairs with InitDefaults, which stores 0; in this domain 0 is the value for
  // "Nessuno".
  MDP.HasDefault = true;
  
  
  MDP = new DOMDProp();
  MDOFunzioneModuleType.SetProp(FUNZMODUTYPE_VISUALMEMBRI,MDP); //7
    
  MDP.Index = FUNZMODUTYPE_VISUALMEMBRI;
  MDP.ObjTag = "VISUALMEMBRI";
  MDP.Name = "VISUALIZZAMEMBRI";
  MDP.UIName = "VISUALIZZA MEMBRI";
  MDP.GUID = "1B1812DA-5128-4DB8-8BE5-21CC4B79FB78";
  MDP.Visible = true;
  
  // Shares the yes/no domain with ATTIVA, storing Y or N in a one-character, non-nullable column.
  MDP.Concept = "YESNODOMAIN";
  MDP.Domain = new String("\"Sì\",\"Y\",\"No\",\"N\"");

  MDP.DataType = 0x5;
  
  MDP.MaxLength = 1;
  MDP.vScale = 0;
  MDP.DBCode = "VISUALIZZA_MEMBRI";
  MDP.Nullable = false;
  
  
  
  MDP = new DOMDProp();
  MDOFunzioneModuleType.SetProp(FUNZMODUTYPE_NOTE,MDP); //8
    
  MDP.Index = FUNZMODUTYPE_NOTE;
  MDP.ObjTag = "NOTE";
  MDP.Name = "NOTE";
  MDP.UIName = "NOTE";
  MDP.GUID = "5F71C2C7-6147-4D36-A085-9A7367388677";
  MDP.Visible = true;
  
  MDP.DataType = 0x9;
  
  MDP.MaxLength = 1073741823;
  MDP.vScale = 0;
  MDP.DBCode = "NOTE";
  
  
  
  MDP = new DOMDProp();
  MDOFunzioneModuleType.SetProp(FUNZMODUTYPE_ATTIVA,MDP); //9
    
  MDP.Index = FUNZMODUTYPE_ATTIVA;
  MDP.ObjTag = "ATTIVA";
  MDP.Name = "ATTIVA";
  MDP.UIName = "ATTIVA";
  MDP.GUID = "6267F94A-DB66-400D-A80F-F63ED83B1063";
  MDP.Visible = true;
  
  MDP.Concept = "YESNODOMAIN";
  MDP.Domain = new String("\"Sì\",\"Y\",\"No\",\"N\"");

  MDP.DataType = 0x5;
  
  MDP.MaxLength = 1;
  MDP.vScale = 0;
  MDP.DBCode = "ATTIVA";
  MDP.Nullable = false;
  
  
  
  MDP = new DOMDProp();
  MDOFunzioneModuleType.SetProp(FUNZMODUTYPE_PROFID,MDP); //10
    
  MDP.Index = FUNZMODUTYPE_PROFID;
  MDP.ObjTag = "PROFID";
  MDP.Name = "PROFID";
  MDP.UIName = "PROF ID";
  MDP.GUID = "3DFA0618-2FA5-48FD-98CB-92B3F3B6D399";
  MDP.Visible = true;
  
  MDP.DataType = 0x1;
  
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  
    // Links PROFID to the ProfCustomers document through a single column pair at position 0, which
    // maps ProfCustomers.PROFCUSTOMER_PROFID to this object's PROFID.
    DOMDLinkedDoc DOC = new DOMDLinkedDoc(ProfCustomers.class.getSimpleName(), 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_MSQ_FUNZIONI_PROF_ID");
    DOC.SetLinkedProp(0, ProfCustomers.PROFCUSTOMER_PROFID, FUNZMODUTYPE_PROFID);
	
  MDP.DBCode = "PROF_ID";
  MDP.FK = true;
  
  
  
  MDP = new DOMDProp();
  MDOFunzioneModuleType.SetProp(FUNZMODUTYPE_IDTEMPLATE,MDP); //11
    
  MDP.Index = FUNZMODUTYPE_IDTEMPLATE;
  MDP.ObjTag = "IDTEMPLATE";
  MDP.Name = "IDTEMPLATE";
  MDP.UIName = "ID TEMPLATE";
  MDP.GUID = "35597F09-33C6-485C-98D9-8A4DA6CE9789";
  MDP.Visible = true;
  
  MDP.DataType = 0x1;
  
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  MDP.DBCode = "ID_TEMPLATE";
  
  
  MDP = new DOMDProp();
  MDOFunzioneModuleType.SetProp(FUNZMODUTYPE_TEMPLATE,MDP); //12
    
  MDP.Index = FUNZMODUTYPE_TEMPLATE;
  MDP.ObjTag = "TEMPLATE";
  MDP.Name = "TEMPLATE";
  MDP.UIName = "TEMPLATE";
  MDP.GUID = "6DAAE339-E415-4946-8975-0BB678F2CAD1";
  MDP.Visible = true;
  
  MDP.DataType = 0x5;
  
  MDP.MaxLength = 25;
  MDP.vScale = 0;
  MDP.DBCode = "TEMPLATE";
  
  
  MDP = new DOMDProp();
  MDOFunzioneModuleType.SetProp(FUNZMODUTYPE_IDPARETEMREM,MDP); //13
    
  MDP.Index = FUNZMODUTYPE_IDPARETEMREM;
  MDP.ObjTag = "IDPARETEMREM";
  MDP.Name = "IDPARENTTEMPLATEREMOTE";
  MDP.UIName = "ID PARENT TEMPLATE REMOTE";
  MDP.GUID = "3B44CE61-8ECC-4894-B31D-9EE64E8C8DA4";
  MDP.Visible = true;
  
  MDP.DataType = 0x1;
  
  MDP.MaxLength = 10;
  MDP.vScale = 0;
  MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";
  
  
  // With zero collections declared, the collection loop in SetMainFrm has nothing to bind for this
  // class's own metadata.
  MDOFunzioneModuleType.SetNumColl(0);
  
  return MDOFunzioneModuleType; 
}

/**
 * Runs the connector's metadata initialisation on every call and passes the current main frame,
 * which is null before binding.
 */
public DOMDObj GetMD() {
  DOMDObj md = GetDOMD_FunzioneModuleType() ;
  IOTConnector.InitMetadata(GetMainFrm(), md);
  return md;
}

  /**
   * Failures are logged to standard error and reported as null instead of being thrown.
   */
  public DOMDObj GetMD(String ClassName)  {
    try {
      return MyMDOInit.GetMetaData(ClassName);
    } catch(Exception e) {
      System.err.println("[FunzioneModuleType.GetMD] Exception while computing MetaData: "+e);
      return null;
    }
  }

  /**
   * Tries the shared factory first and then the bound frame. If both give null, the call on d
   * throws, the handler logs it and the method returns null.
   */
  public IDDocument CreateDocument(String ClassName)  {
    try {
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if (d == null && MainFrm != null)
        d = MainFrm.CreateDocument(ClassName);
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    } catch(Exception e) {
      
      System.err.println("[FunzioneModuleType.CreateDocument] Exception while creating document: "+e);
      return null;
    }
  }

  /**
   * TEAM is set before the base defaults run, so anything super.InitDefaults writes to the same
   * slot takes precedence.
   */
  public void InitDefaults() {
      setTEAM(new IDVariant(0L));
      
      super.InitDefaults();
      
  }

  /**
   * Defaults must be in place before MDOInit.Init runs, so that it works on a fully defaulted
   * document.
   */
  public void Init() throws Exception {
    InitDefaults();
    MDOInit.Init(this);
  }

  /**
   * An if/else chain is used because the index fields are not final and so cannot be switch
   * labels; any index outside 1 to 13 goes to the base class.
   */
  public void SetPropByIndex(int Idx, IDVariant NewValue) {
    if (Idx == FUNZMODUTYPE_IDFUNZIONE) setIDFUNZIONE(NewValue);
    else if (Idx == FUNZMODUTYPE_CODFUNZIONE) setCODFUNZIONE(NewValue);
    else if (Idx == FUNZMODUTYPE_DESCRFUNZION) setDESCRFUNZION(NewValue);
    else if (Idx == FUNZMODUTYPE_COLORE) setCOLORE(NewValue);
    else if (Idx == FUNZMODUTYPE_FORMA) setFORMA(NewValue);
    else if (Idx == FUNZMODUTYPE_TEAM) setTEAM(NewValue);
    else if (Idx == FUNZMODUTYPE_VISUALMEMBRI) setVISUALMEMBRI(NewValue);
    else if (Idx == FUNZMODUTYPE_NOTE) setNOTE(NewValue);
    else if (Idx == FUNZMODUTYPE_ATTIVA) setATTIVA(NewValue);
    else if (Idx == FUNZMODUTYPE_PROFID) setPROFID(NewValue);
    else if (Idx == FUNZMODUTYPE_IDTEMPLATE) setIDTEMPLATE(NewValue);
    else if (Idx == FUNZMODUTYPE_TEMPLATE) setTEMPLATE(NewValue);
    else if (Idx == FUNZMODUTYPE_IDPARETEMREM) setIDPARETEMREM(NewValue);
    else super.SetPropByIndex(Idx, NewValue);
  }

  public Object GetOtherPropByIndex(int Idx)  {
    
    return super.GetOtherPropByIndex(Idx);
  }

  public void SetOtherPropByIndex(int Idx, Object NewValue) {
    
    super.SetOtherPropByIndex(Idx, NewValue);
  }

  
  
  public IDCollection GetCollByIndex(int Idx) {
    
    return super.GetCollByIndex(Idx);
  }

  
  public void GetMasterQuery(String [] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
    
  }
  
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
    
  String [] SqlText = new String[6];
  if (SqlText[0] == null) {  // Query not defined at design time
    super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
    return;
  }
  int i;

  StringBuffer SQL = new StringBuffer();
  for (i = 0; i < 6; i++) {
    if (SqlText[i] != null) {
      SQL.append(SqlText[i]);
      if (i == 2) {  // Ask for AddWhereClause
        IDVariant AddWC = new IDVariant();
        DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
        if (AddWC.stringValue().length() > 0) {  // Additional condition to where clause
          if (SqlText[i].length() == 0)  // No where clause saved at design time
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
   * Validation is delegated entirely to the metadata-driven MDOInit routine, with the caller's
   * reason and error holder.
   */
  public void InternalValidate(int Reason, IDVariant bError)  {
    MDOInit.InternalValidate(this, Reason, bError);
  }

  public String GetDBExpr(int PropIdx)  {
    String Result = "";
    

    
    
    return Result;
  }

  
  
/**
 * Builds an unbound document through the factory path; with no override name this is the same as
 * the no-frame constructor.
 */
public static FunzioneModuleType CreateFunzioneModuleType()  {
  return CreateFunzioneModuleType(null, null);
}

  public static FunzioneModuleType CreateFunzioneModuleType(Object mainfrm, Object imdb)  {
    return CreateFunzioneModuleType(mainfrm, imdb, null);
  }
  
/**
 * mainfrmCF is used only as a fallback frame when ClassName is set and mainfrm is null. If no
 * frame is found at all, the method returns null.
 */
public static FunzioneModuleType CreateFunzioneModuleType(Object mainfrm, Object imdb, Object  mainfrmCF)  {
  
  FunzioneModuleType newobj = null;
  
  if (ClassName == null) {
    newobj = new FunzioneModuleType((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
  } else {
    
    if (mainfrm == null)
      mainfrm = mainfrmCF; // If mainfrm is null we take the main frame from the Class Factory
    
    
    if (mainfrm != null) {
      
      IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
    
      // With no dot, the whole name is treated as a document class of the application itself.
      if (ClassName.lastIndexOf('.') == -1) { // the classname has no namespace
        
        newobj = (FunzioneModuleType) app.CreateDocument(ClassName);
      } else {
        
        // The name is split at its last dot, so "Comp.Sub.MyFunz" yields namespace "Comp.Sub" and
        // class "MyFunz".
        String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
        WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
        
        if (cmp != null) {
          
          // The cast throws ClassCastException if the component builds a document that is not a
          // FunzioneModuleType or a subclass of it.
          newobj = (FunzioneModuleType) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
        } else {
          // A missing component is recorded in the application's message log together with the
          // requested class name, and the method returns null.
          app.getDTTObj().AddMsg(1, "", 191, "CreateFunzioneModuleType", "Can't find component " + CompNameSpace + " while handling FunzioneModuleType class factory");
          app.getDTTObj().AddParameter("", "", "ClassName", ClassName); 
        }
      }
      
    }
    
  }
  return newobj;
}

  synchronized public static void SetClassName(String cn) {
    ClassName = cn;
  }

  
  /**
   * Changes the concept on the shared static metadata, so the new value applies to every instance.
   * The lock on the property object serialises writers to that one field.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
    DOMDObj MD = GetDOMD_FunzioneModuleType();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized(MPR) {MPR.Concept = Concept.stringValue();}
  }



  /**
   * OnShow may rewrite the form name taken from the metadata; an empty result means no form is
   * opened and null is returned.
   */
  public WebForm Show(int OpenAs) {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0)
      return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
    else
      return null;
  }

  
public static boolean IsMyInstance(Object obj) {
  return obj instanceof FunzioneModuleType;
}



/**
 * With FullName false and a packaged class, the package prefix and its dot are cut, so
 * "ValleRio.FunzioneModuleType" becomes "FunzioneModuleType".
 */
public static String GetClassName(boolean FullName) {
  // With FullName true, or for a class without a package, the full getName() value is returned
  // unchanged.
  return FullName ? FunzioneModuleType.class.getName() : 
    Glb.ClassWithPackage(FunzioneModuleType.class) ? FunzioneModuleType.class.getName().substring(FunzioneModuleType.class.getPackage().getName().length()+1) :
                                              FunzioneModuleType.class.getName();
}

  
  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet,
                            IDVariant Error) {
    super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
  }

  
  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, 
                                           DOMDProp PropertyDefinition) {
    super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
  }

  
  /**
   * Logs a fixed message to the frame's DTT object and returns the boolean form of the value -1,
   * whatever subformType is passed.
   */
  public boolean shouldTabBeVisible(IDVariant subformType) {
     StringBuffer SqlQueries = new StringBuffer();
     int TransCount = 0;
     int ReturnStatus = 0;
     
     try
     {
       TransCount = 0;
       MainFrm.DTTObj.Add((new IDVariant("funzione has no type, so we show all tabs. could be implemented the visibility based on the roles of the user")).stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
       return new IDVariant(-1L).booleanValue();
     }
     catch (Exception __TryCatch1)
     {
       // Errors, including those from an unbound MainFrm, are handed to the frame's error object
       // and the tab is reported as not visible; the handler itself also relies on MainFrm being
       // set.
       MainFrm.ErrObj.ProcError("FunzioneModuleType", "shouldTabBeVisible", __TryCatch1);
       return false;
     }
  }

  

  
}
