/*
 * Represents one checklist row of a project phase as a document stored in table PRG_RIESAMI, built
 * on ChecklistItem. Its eight properties live in an indexed value array, and a shared metadata
 * object built once maps each index to its column, key role, linked document and existence-check
 * queries, while GetMasterQuery and GetDBExpr give the matching SQL text. An instance has to be
 * wired to an entry point and in-memory database, through the constructor or SetMainFrm, before
 * that array exists. createInstance copies phase and project from a PRGFASI owner and numbers the
 * row, OnInit stores -1 as the row identifier, and BeforeSave replaces that -1 with a sequence
 * value when the row is inserted. A static class name can send creation through the application's
 * document factory instead of this constructor.
 */
package ValleRio;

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

import java.util.LinkedList;

public class ProgettoFaseChecklistItem extends ChecklistItem {

  /**
   * Entry point the document works with; SetMainFrm assigns it only while it is still null, so
   * later calls never replace it.
   */
  private MyWebEntryPoint MainFrm = null;
  /**
   * In-memory database handle; unlike MainFrm it is replaced whenever SetMainFrm receives a larger
   * one.
   */
  private com.progamma.IMDBObj IMDB = null;
  
  /**
   * Class-factory name shared by every instance; while it is null CreateProgettoFaseChecklistItem
   * builds this class directly, otherwise it asks the application or a component to create a
   * document of that name.
   */
  private static String ClassName = null;
  
  
  //////////////////////////////////////////////////////////////////////////////
  // --- COSTANTI PROPRIETA'
  //////////////////////////////////////////////////////////////////////////////
  static public int 
       PROFASCHEITE_IDRIGARIESAM = 1
     ,PROFASCHEITE_IDPROGETTO = 2
     ,PROFASCHEITE_IDFASE = 3
     ,PROFASCHEITE_NRORIGA = 4
     ,PROFASCHEITE_RIFERIMENTI = 5
     ,PROFASCHEITE_DESCRDOMANDA = 6
     ,PROFASCHEITE_IDTIPOESITO = 7
     ,PROFASCHEITE_NOTE = 8;
  /**
   * MAX_VARS plus BASE_VARS gives the 8 value slots SetMainFrm allocates, one for each property
   * index 1 to 8 above.
   */
  static public int MAX_VARS = 8
             ,BASE_VARS = 0
             ,BASE_COLLS = 0;
  
  
  //////////////////////////////////////////////////////////////////////////////
  // PROPERTIES
  //////////////////////////////////////////////////////////////////////////////
  public IDVariant getIDRIGARIESAM() { return GetPropDirect( PROFASCHEITE_IDRIGARIESAM ) ; }
  /**
   * Each getter and setter pair reads or writes the value slot at its index constant, so the
   * constants must stay aligned with the metadata indices, the master query columns and GetDBExpr.
   */
  public void setIDRIGARIESAM( com.progamma.IDVariant NewValue ) { ChangePropDirect( PROFASCHEITE_IDRIGARIESAM,  NewValue, false ); }
  public IDVariant getIDPROGETTO() { return GetPropDirect( PROFASCHEITE_IDPROGETTO ) ; }
  public void setIDPROGETTO( com.progamma.IDVariant NewValue ) { ChangePropDirect( PROFASCHEITE_IDPROGETTO,  NewValue, false ); }
  public IDVariant getIDFASE() { return GetPropDirect( PROFASCHEITE_IDFASE ) ; }
  public void setIDFASE( com.progamma.IDVariant NewValue ) { ChangePropDirect( PROFASCHEITE_IDFASE,  NewValue, false ); }
  public IDVariant getNRORIGA() { return GetPropDirect( PROFASCHEITE_NRORIGA ) ; }
  public void setNRORIGA( com.progamma.IDVariant NewValue ) { ChangePropDirect( PROFASCHEITE_NRORIGA,  NewValue, false ); }
  public IDVariant getRIFERIMENTI() { return GetPropDirect( PROFASCHEITE_RIFERIMENTI ) ; }
  public void setRIFERIMENTI( com.progamma.IDVariant NewValue ) { ChangePropDirect( PROFASCHEITE_RIFERIMENTI,  NewValue, false ); }
  public IDVariant getDESCRDOMANDA() { return GetPropDirect( PROFASCHEITE_DESCRDOMANDA ) ; }
  public void setDESCRDOMANDA( com.progamma.IDVariant NewValue ) { ChangePropDirect( PROFASCHEITE_DESCRDOMANDA,  NewValue, false ); }
  public IDVariant getIDTIPOESITO() { return GetPropDirect( PROFASCHEITE_IDTIPOESITO ) ; }
  public void setIDTIPOESITO( com.progamma.IDVariant NewValue ) { ChangePropDirect( PROFASCHEITE_IDTIPOESITO,  NewValue, false ); }
  public IDVariant getNOTE() { return GetPropDirect( PROFASCHEITE_NOTE ) ; }
  public void setNOTE( com.progamma.IDVariant NewValue ) { ChangePropDirect( PROFASCHEITE_NOTE,  NewValue, false ); }
  
  public static void ImdbInit(com.progamma.IMDBObj IMDB) {
  
  }
  
  
  //////////////////////////////////////////////////////////////////////////////
  // CONSTRUCTOR
  //////////////////////////////////////////////////////////////////////////////
  public ProgettoFaseChecklistItem () {
    super() ;
  }
 
  /**
   * Wiring happens only when an entry point is passed; otherwise the value array and metadata
   * setup wait until SetMainFrm is called.
   */
  public ProgettoFaseChecklistItem (MyWebEntryPoint w, IMDBObj imdb) {
    super();
    
    if (w != null)
      SetMainFrm(w,imdb);
  }
  
  //////////////////////////////////////////////////////////////////////////////
  // SetMainFrm()
  //////////////////////////////////////////////////////////////////////////////
  public void SetMainFrm(Object mainfrm, Object imdb) {
    // A new database counts as changed only when one is given and either none is held yet or it
    // reports a larger DBSize; for example, after wiring one of size 5, a size 7 handle replaces
    // it and a size 3 handle is ignored.
    boolean IMDBChanged = ((imdb != null) && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
    
    // The block runs on first wiring or on a larger database; repeated calls with the same or a
    // smaller handle do nothing, including the base class call.
    if (MainFrm == null || IMDBChanged) {
      
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      // The handle is stored even when null on first wiring, so a later non-null handle still
      // counts as changed.
      IMDB = (IMDBObj) imdb;
      
      // The value array is created once and then filled by MyMDOInit.Initialize; a later rewiring
      // keeps the existing values.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      
      DOMDObj MD = GetMD();
      // Collections are numbered from 1 and get the same entry point and database; the metadata
      // built below declares zero collections.
      for (int i = 1; i <= MD.GetNumColl(); i++){
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }
      
      // The base class is wired after this class, so it sees the final MainFrm and IMDB.
      super.SetMainFrm(mainfrm, imdb);
    }
  }
  
  //////////////////////////////////////////////////////////////////////////////
  // GetMainFrm
  //////////////////////////////////////////////////////////////////////////////
  public Object GetMainFrm() {
    return MainFrm;
  }
  
  //////////////////////////////////////////////////////////////////////////////
  // GetDocHelper
  //////////////////////////////////////////////////////////////////////////////
  public IDDocHelper GetDocHelper() {
    // This accessor and the two list and cache accessors below hand out objects owned by the entry
    // point, so they return null until the document is wired.
    if (MainFrm != null)
      return MainFrm.DocHelper;
    return null;
  }
  
  //////////////////////////////////////////////////////////////////////////////
  // GetIMDB
  //////////////////////////////////////////////////////////////////////////////
  public Object GetIMDB() {
    return IMDB;
  }
  
  //////////////////////////////////////////////////////////////////////////////
  // RefreshUI()
  //////////////////////////////////////////////////////////////////////////////
  public void RefreshUI() {
    // Only sets a refresh flag on the entry point; nothing happens if the document is not wired.
    if (MainFrm != null)
      MainFrm.set_RefreshUI(true);
  }

  //////////////////////////////////////////////////////////////////////////////
  // GetModifiedList()
  //////////////////////////////////////////////////////////////////////////////
  public java.util.LinkedList GetModifiedList() {
    if (MainFrm != null)
      return MainFrm.DOModifiedList;
    return null;
  }
  
  //////////////////////////////////////////////////////////////////////////////
  // GetSchemaCache()
  //////////////////////////////////////////////////////////////////////////////
  public java.util.HashMap GetSchemaCache() {
    if (MainFrm != null)
      return MainFrm.SchemaCache;
    return null;
  }
  
  //////////////////////////////////////////////////////////////////////////////
  // GetDBObj()
  //////////////////////////////////////////////////////////////////////////////
  public com.progamma.IDConnection GetDBObj(boolean Open) {
    try {
      // Open chooses between DBO() and GetDB() on the entry point's database holder; any
      // exception, including one from a missing entry point, falls back to the base class
      // connection.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }
  
  //////////////////////////////////////////////////////////////////////////////
  // GetDOMD()
  //////////////////////////////////////////////////////////////////////////////
  static private DOMDObj MDOProgettoFaseChecklistItem = null;
  /**
   * Builds the metadata on the first call and hands back the same static object afterwards; the
   * method is synchronized, so concurrent first calls create only one object.
   */
  static synchronized public DOMDObj GetDOMD_ProgettoFaseChecklistItem() {
    if (MDOProgettoFaseChecklistItem != null)
      return MDOProgettoFaseChecklistItem;
    
    MDOProgettoFaseChecklistItem = new DOMDObj();
    MDOProgettoFaseChecklistItem.ObjTag = "ProgettoFaseChecklistItem";
    MDOProgettoFaseChecklistItem.ObjGUID = "1FD8B848-D195-4034-87EE-BCDED9C8986D";
    MDOProgettoFaseChecklistItem.UIName = "Progetto Fase Checklist Item";
    MDOProgettoFaseChecklistItem.Services = 0;
    MDOProgettoFaseChecklistItem.BaseProps = 0;
    MDOProgettoFaseChecklistItem.BaseOtherProps = 0;
    MDOProgettoFaseChecklistItem.BaseColls = 0;
    try {
        // Metadata of the ChecklistItem base class is attached as BaseMD when MyMDOInit can supply
        // it.
        MDOProgettoFaseChecklistItem.BaseMD = MyMDOInit.GetMetaData("ChecklistItem");
      } catch (Exception e) {
    }
    MDOProgettoFaseChecklistItem.DBCode = "PRG_RIESAMI";
    MDOProgettoFaseChecklistItem.DBSchema = "QassenzeUnitTests..";
    MDOProgettoFaseChecklistItem.SequenceCode = "PRG_RIESAMI_$F";
    MDOProgettoFaseChecklistItem.DBType = 256;
    // Each query is a SQL text with ~~NAME~~ placeholders naming properties; the first checks that
    // the primary key exists in PRG_RIESAMI, the other three check that the referenced project,
    // phase and outcome type rows exist.
    MDOProgettoFaseChecklistItem.AddQuery("7FE99691-399C-473B-97CA-6802541562CD", "PRGRIESAMI_PK", "select 1 from PRG_RIESAMI where ID_RIGA_RIESAME=~~IDRIGARIESAME~~", "~~!IDRIGARIESAME~~=~~IDRIGARIESAME~~", 1);
    MDOProgettoFaseChecklistItem.AddQuery("11FE7AF2-ACB8-4E08-BC48-3D96AD1438AF", "PRGRIESAMI_FK_PRG_RIESAMI01", "select 1 from PRG_PROGETTI where ID_PROGETTO=~~IDPROGETTO~~", "Progetto\u00a7~~!IDPROGETTO~~=~~IDPROGETTO~~", 3);
    MDOProgettoFaseChecklistItem.AddQuery("2E3ECD2E-7F36-4208-ABDB-729101BC3619", "PRGRIESAMI_FK_PRG_RIESAMI02", "select 1 from PRG_FASI where ID_FASE=~~IDFASE~~", "PRG FASI\u00a7~~!IDFASE~~=~~IDFASE~~", 3);
    MDOProgettoFaseChecklistItem.AddQuery("7E247DC2-59B6-42F1-A39C-6E34193B0CB1", "PRGRIESAMI_FK_PRG_RIESAMI03", "select 1 from PRG_TIPI_ESITO where ID_TIPO_ESITO=~~IDTIPOESITO~~", "PRG TIPI ESITO\u00a7~~!IDTIPOESITO~~=~~IDTIPOESITO~~", 3);
    // Eight properties and no extra properties are declared, matching MAX_VARS and the index
    // constants.
    MDOProgettoFaseChecklistItem.SetNumProp(8);
    MDOProgettoFaseChecklistItem.SetNumOtherProp(0);
    DOMDProp MDP = new DOMDProp();
    // Each property object is registered first and its fields set afterwards; every block sets
    // Index to the slot it is stored at.
    MDOProgettoFaseChecklistItem.SetProp(1, MDP);
    MDP.Index = 1;
    MDP.ObjTag = "IDRIGARIESAM";
    // The property name differs from the tag here, and the ~~IDRIGARIESAME~~ placeholders in the
    // queries refer to this name.
    MDP.Name = "IDRIGARIESAME";
    MDP.UIName = "ID RIGA RIESAME";
    MDP.GUID = "CF738AB3-3073-48DE-A277-326049E8E2C0";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_RIGA_RIESAME";
    // The row identifier is the only primary key column; OnInit and BeforeSave manage its value.
    MDP.PK = true;
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDOProgettoFaseChecklistItem.SetProp(2, MDP);
    MDP.Index = 2;
    MDP.ObjTag = "IDPROGETTO";
    MDP.Name = "IDPROGETTO";
    MDP.UIName = "ID PROGETTO";
    MDP.GUID = "DAE2F547-C9D1-4845-813A-49A42A74A0BA";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    // Links the project property to CollegamentoProgetto, mapping that document's project
    // identifier onto local index 2 at link position 0.
    DOMDLinkedDoc DOC = new DOMDLinkedDoc("CollegamentoProgetto", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_PRG_RIESAMI01");
    DOC.SetLinkedProp(0, CollegamentoProgetto.COLLEGPROGET_IDPROGETTO, PROFASCHEITE_IDPROGETTO);
    MDP.DBCode = "ID_PROGETTO";
    MDP.FK = true;
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDOProgettoFaseChecklistItem.SetProp(3, MDP);
    MDP.Index = 3;
    MDP.ObjTag = "IDFASE";
    MDP.Name = "IDFASE";
    MDP.UIName = "ID FASE";
    MDP.GUID = "3EC0A8DA-85DE-4649-9C71-890BE84B3DCA";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    // Same kind of link for the phase, mapping PRGFASI's phase identifier onto local index 3.
    DOC = new DOMDLinkedDoc("PRGFASI", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_PRG_RIESAMI02");
    DOC.SetLinkedProp(0, PRGFASI.PRGFASI_IDFASE, PROFASCHEITE_IDFASE);
    MDP.DBCode = "ID_FASE";
    MDP.FK = true;
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDOProgettoFaseChecklistItem.SetProp(4, MDP);
    MDP.Index = 4;
    MDP.ObjTag = "NRORIGA";
    MDP.Name = "NRORIGA";
    MDP.UIName = "NRO RIGA";
    MDP.GUID = "8ECCF3CB-3168-4D25-B6D0-7A6888A4AF29";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "NRO_RIGA";
    // Row number, project, phase, identifier and question text are not nullable; references,
    // outcome type and notes leave Nullable unset.
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDOProgettoFaseChecklistItem.SetProp(5, MDP);
    MDP.Index = 5;
    MDP.ObjTag = "RIFERIMENTI";
    MDP.Name = "RIFERIMENTI";
    MDP.UIName = "RIFERIMENTI";
    MDP.GUID = "1D8D3A70-381D-47B3-B6B7-7C2536D1A442";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 256;
    MDP.vScale = 0;
    MDP.DBCode = "RIFERIMENTI";
    MDP = new DOMDProp();
    MDOProgettoFaseChecklistItem.SetProp(6, MDP);
    MDP.Index = 6;
    MDP.ObjTag = "DESCRDOMANDA";
    MDP.Name = "DESCRDOMANDA";
    MDP.UIName = "DESCR DOMANDA";
    MDP.GUID = "F0722B95-CC08-4C50-878C-3742EB1D04D1";
    MDP.Visible = true;
    MDP.DataType = 9;
    MDP.MaxLength = 1073741823;
    MDP.vScale = 0;
    MDP.DBCode = "DESCR_DOMANDA";
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDOProgettoFaseChecklistItem.SetProp(7, MDP);
    MDP.Index = 7;
    MDP.ObjTag = "IDTIPOESITO";
    MDP.Name = "IDTIPOESITO";
    MDP.UIName = "ID TIPO ESITO";
    MDP.GUID = "940D0DFB-EF78-433A-A43F-963C6FB69078";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_TIPO_ESITO";
    // The outcome type is a foreign key but, unlike project and phase, has no linked document;
    // only the existence query above covers it.
    MDP.FK = true;
    MDP = new DOMDProp();
    MDOProgettoFaseChecklistItem.SetProp(8, MDP);
    MDP.Index = 8;
    MDP.ObjTag = "NOTE";
    MDP.Name = "NOTE";
    MDP.UIName = "NOTE";
    MDP.GUID = "B7E6118F-C02F-431C-BB49-BA14C1DC3162";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 3000;
    MDP.vScale = 0;
    MDP.DBCode = "NOTE";
    // No collections are declared, so the collection loop in SetMainFrm has nothing to visit.
    MDOProgettoFaseChecklistItem.SetNumColl(0);
    return MDOProgettoFaseChecklistItem;
  }
  public DOMDObj GetMD() {
    // The shared metadata goes through IOTConnector.InitMetadata with the current entry point on
    // every call.
    DOMDObj md = GetDOMD_ProgettoFaseChecklistItem();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
  
  public DOMDObj GetMD(String ClassName) {
    try {
      // Looks up metadata of any class by name; errors are printed to standard error and turn into
      // null.
      return MyMDOInit.GetMetaData(ClassName);
    } catch (Exception e) {
      System.err.println("[ProgettoFaseChecklistItem.GetMD] Exception while computing MetaData: " + e);
      return null;
    }
  }
  
  public IDDocument CreateDocument(String ClassName) {
    try {
      // MyMDOInit is asked first and the entry point second; the result is wired to this
      // document's entry point and database.
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      
      if (d == null)
        if (MainFrm != null) {
          d = MainFrm.CreateDocument(ClassName);
        }

      d.SetMainFrm(MainFrm, IMDB);
      
      return d;
    } catch (Exception e) {
      // Any exception during creation or wiring is logged and null is returned, so callers must
      // check the result.
      System.err.println("[ProgettoFaseChecklistItem.CreateDocument] Exception while creating document: " + e);
      return null;
    }
  }

  
  //////////////////////////////////////////////////////////////////////////////
  // INIT
  //////////////////////////////////////////////////////////////////////////////
    public void InitDefaults() {
    // --- Chiamo l'init del base
    super.InitDefaults();
  }
  
  /**
   * Defaults go in before MDOInit.Init, so that step starts from the base class defaults.
   */
  public void Init() throws Exception {
    // --- Chiamo l'init dei default
    InitDefaults();
    
    MDOInit.Init(this);
  }
  
  //////////////////////////////////////////////////////////////////////////////
  // SetPropByIndex
  //////////////////////////////////////////////////////////////////////////////
  public void SetPropByIndex(int Idx, IDVariant NewValue) {
    // Indices 1 to 8 go through the typed setters; any other index is left to the base class.
    if (Idx == PROFASCHEITE_IDRIGARIESAM)
      setIDRIGARIESAM(NewValue);
    else
    if (Idx == PROFASCHEITE_IDPROGETTO)
      setIDPROGETTO(NewValue);
    else
    if (Idx == PROFASCHEITE_IDFASE)
      setIDFASE(NewValue);
    else
    if (Idx == PROFASCHEITE_NRORIGA)
      setNRORIGA(NewValue);
    else
    if (Idx == PROFASCHEITE_RIFERIMENTI)
      setRIFERIMENTI(NewValue);
    else
    if (Idx == PROFASCHEITE_DESCRDOMANDA)
      setDESCRDOMANDA(NewValue);
    else
    if (Idx == PROFASCHEITE_IDTIPOESITO)
      setIDTIPOESITO(NewValue);
    else
    if (Idx == PROFASCHEITE_NOTE)
      setNOTE(NewValue);
    else
      super.SetPropByIndex(Idx, NewValue);
  }
  
  //////////////////////////////////////////////////////////////////////////////
  // GetOtherPropByIndex
  //////////////////////////////////////////////////////////////////////////////
  public Object GetOtherPropByIndex(int Idx) {
    return super.GetOtherPropByIndex(Idx);
  }
  
  //////////////////////////////////////////////////////////////////////////////
  // SetOtherPropByIndex
  //////////////////////////////////////////////////////////////////////////////
  public void SetOtherPropByIndex(int Idx, Object NewValue) {
    super.SetOtherPropByIndex(Idx, NewValue);
  }
  
  //////////////////////////////////////////////////////////////////////////////
  // GetCollByIndex
  //////////////////////////////////////////////////////////////////////////////
  public IDCollection GetCollByIndex(int Idx) {
    return super.GetCollByIndex(Idx);
  }
  
  //////////////////////////////////////////////////////////////////////////////
  // Get MasterQuery for obtaining data
  //////////////////////////////////////////////////////////////////////////////
  public void GetMasterQuery(String[] SqlText, com.progamma.IDVariant MasterTableAlias, java.util.LinkedList ColAssignment) {
    StringBuffer SQL = new StringBuffer();

    // --- Select Clause ---
    SQL.append("select ");
    // Each alias names the column read for the property in the trailing comment.
    SQL.append("  A.ID_RIGA_RIESAME as IDRIRIPRRIRE, ");    // IDRIGARIESAM
    SQL.append("  A.ID_PROGETTO as IDPROPRGRIRE, ");    // IDPROGETTO
    SQL.append("  A.ID_FASE as IDFASPRGRIRE, ");    // IDFASE
    SQL.append("  A.NRO_RIGA as NRORIGPRRIRE, ");    // NRORIGA
    SQL.append("  A.RIFERIMENTI as RIFPRGRIEREC, ");    // RIFERIMENTI
    SQL.append("  A.DESCR_DOMANDA as DESDOMPRRIRE, ");    // DESCRDOMANDA
    SQL.append("  A.ID_TIPO_ESITO as IDTIESPRRIRE, ");    // IDTIPOESITO
    SQL.append("  A.NOTE as NOTPRGRIEREC ");    // NOTE
    
    // Slot 0 holds the select list and slot 1 the from clause; slots 2 to 5 stay empty strings, so
    // no where or order by is added here.
    SqlText[0] = SQL.toString();
    
    // --- From Clause ---
    SQL = new StringBuffer();    
    SQL.append("from ");
    SQL.append("  PRG_RIESAMI A ");
    SqlText[1] = SQL.toString();
    
    // --- Where Clause ---
    SQL = new StringBuffer();
    SqlText[2] = SQL.toString();
    
    // --- Order By Clause ---
    SQL = new StringBuffer();
    SqlText[3] = SQL.toString();
    
    // --- Reserved 1 ---
    SQL = new StringBuffer();
    SqlText[4] = SQL.toString();
    
    // --- Reserved 2 ---
    SQL = new StringBuffer();
    SqlText[5] = SQL.toString();
    
    // Alias A is the one used in the select list and in every GetDBExpr result.
    MasterTableAlias.set(new IDVariant("A"));
    
    /* Populate Column Assignment array */
    // --- CollAssignment: Property Index ---
    ColAssignment.add( new Integer(PROFASCHEITE_IDRIGARIESAM) );
    ColAssignment.add( new Integer(PROFASCHEITE_IDPROGETTO) );
    ColAssignment.add( new Integer(PROFASCHEITE_IDFASE) );
    ColAssignment.add( new Integer(PROFASCHEITE_NRORIGA) );
    ColAssignment.add( new Integer(PROFASCHEITE_RIFERIMENTI) );
    ColAssignment.add( new Integer(PROFASCHEITE_DESCRDOMANDA) );
    ColAssignment.add( new Integer(PROFASCHEITE_IDTIPOESITO) );
    ColAssignment.add( new Integer(PROFASCHEITE_NOTE) );
  }
  
  //////////////////////////////////////////////////////////////////////////////
  // Return a SQL that uniquely identifies an object in a collection
  //////////////////////////////////////////////////////////////////////////////
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
    // base object does not do it
    String SqlText[] = new String[6];
    
    if (SqlText[0] == null) {
        super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
        return;
    }
    
    StringBuffer SQL = new StringBuffer();
    
    for (int i = 0; i < 6; i++) {
      if (SqlText[i] != null) {
        SQL.append(SqlText[i]);
        
        // index 2 is the where clause
        if (i == 2) {
          IDVariant AddWC = new IDVariant();
          
          // The SQL built so far and type 2 go to the document's OnSQLQuery; any text it returns
          // is joined with where or and.
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
          if (AddWC.stringValue().length() > 0) {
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
  
  //////////////////////////////////////////////////////////////////////////////
  // InternalValidate
  // ## GEN DO NOT TOUCH THIS COMMENT
  //////////////////////////////////////////////////////////////////////////////
    public void InternalValidate(int Reason, com.progamma.IDVariant bError) {
    // Validation is handed to MDOInit with the reason and the error flag.
    MDOInit.InternalValidate(this, Reason, bError);
  }
  
  //////////////////////////////////////////////////////////////////////////////
  // Return the specific DB Expression for the given property index
  //////////////////////////////////////////////////////////////////////////////
  public String GetDBExpr(int PropIdx) {
    
    // Returns the alias-qualified column of a property for use next to the master query; an
    // unknown index gives an empty string.
    if (PropIdx == PROFASCHEITE_IDRIGARIESAM)
      return "A.ID_RIGA_RIESAME";
    else
    if (PropIdx == PROFASCHEITE_IDPROGETTO)
      return "A.ID_PROGETTO";
    else
    if (PropIdx == PROFASCHEITE_IDFASE)
      return "A.ID_FASE";
    else
    if (PropIdx == PROFASCHEITE_NRORIGA)
      return "A.NRO_RIGA";
    else
    if (PropIdx == PROFASCHEITE_RIFERIMENTI)
      return "A.RIFERIMENTI";
    else
    if (PropIdx == PROFASCHEITE_DESCRDOMANDA)
      return "A.DESCR_DOMANDA";
    else
    if (PropIdx == PROFASCHEITE_IDTIPOESITO)
      return "A.ID_TIPO_ESITO";
    else
    if (PropIdx == PROFASCHEITE_NOTE)
      return "A.NOTE";
    else
      return "";
  }

  //////////////////////////////////////////////////////////////////////////////
  // Static Creator
  //////////////////////////////////////////////////////////////////////////////
  public static ProgettoFaseChecklistItem CreateProgettoFaseChecklistItem() {
    // Both shorter overloads pass null for the missing arguments to the full factory.
    return CreateProgettoFaseChecklistItem(null, null);
  }
  
  public static ProgettoFaseChecklistItem CreateProgettoFaseChecklistItem(Object mainfrm, Object imdb) {
    return CreateProgettoFaseChecklistItem(mainfrm, imdb, null);
  }
  
  public static ProgettoFaseChecklistItem CreateProgettoFaseChecklistItem(Object mainfrm, Object imdb, Object mainfrmCF) {
    ProgettoFaseChecklistItem newobj = null;
    
    // Without a registered class name the factory is a plain constructor call and wires only if
    // mainfrm is not null.
    if (ClassName == null)
      newobj = new ProgettoFaseChecklistItem((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
    else {      
      // mainfrmCF stands in when mainfrm is null; if both are null no document is created and null
      // is returned.
      if (mainfrm == null)
        mainfrm = mainfrmCF;
      
      if (mainfrm != null) {
        
        IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
        
        // A name without a dot goes to the application; otherwise the part before the last dot
        // names a component, so "Comp.Sub.Item" asks component "Comp.Sub" for "Item".
        if (ClassName.lastIndexOf('.') == -1)
          newobj = (ProgettoFaseChecklistItem) app.CreateDocument(ClassName);
        else {
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          
          if (cmp != null)
            newobj = (ProgettoFaseChecklistItem) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
          else {
            // A missing component is logged with the class name as a parameter, and the method
            // returns null.
            app.getDTTObj().AddMsg(1, "", 191, "CreateProgettoFaseChecklistItem", "Can't find component " + CompNameSpace + " while handling ProgettoFaseChecklistItem class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      }
    }
    
    return newobj;
  }
  
  //////////////////////////////////////////////////////////////////////////////
  // Class Factory Property
  //////////////////////////////////////////////////////////////////////////////
  synchronized static public void SetClassName(String cn) {
    // Synchronized so every thread sees the same factory name.
    ClassName = cn;
  }
  
  //////////////////////////////////////////////////////////////////////////////
  // Set the concept of a property/collection
  //////////////////////////////////////////////////////////////////////////////
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
    // The concept is written into the shared metadata, so every instance sees it; PropIdx must be
    // one of the declared indices 1 to 8.
    DOMDObj MD = GetDOMD_ProgettoFaseChecklistItem();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    
    synchronized (MPR) {
      MPR.Concept = Concept.stringValue();
    }
  }
  
  public WebForm Show(int OpenAs) {
    DOMDObj MD = GetMD();
    // The form name is wrapped in a variant so OnShow can replace it; an empty name after OnShow
    // means no form is opened and null is returned.
    IDVariant ClassName = new IDVariant(MD.FormName);
    
    OnShow(ClassName);
    
    if (ClassName.stringValue().length() > 0)
      return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
    else
      return null;
  }
  
 static public boolean IsMyInstance(Object obj) {
    return (obj instanceof ProgettoFaseChecklistItem);
  }
  
  static public String GetClassName(boolean FullName){
    // The short name drops the package and its dot. For example,
    // "ValleRio.ProgettoFaseChecklistItem" gives "ProgettoFaseChecklistItem".
    return (FullName ? ProgettoFaseChecklistItem.class.getName() : (Glb.ClassWithPackage(ProgettoFaseChecklistItem.class) ? ProgettoFaseChecklistItem.class.getName().substring(ProgettoFaseChecklistItem.class.getPackage().getName().length() + 1) : ProgettoFaseChecklistItem.class.getName()));
  }
  
  public void AfterSQLQuery (IDVariant SQLQuery, IDVariant Type, com.progamma.IDCachedRowSet RecordSet, IDVariant Error) {
    super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
}

  public void OnGetNamedPropertyDefinition(com.progamma.IDVariant PropertyName, DOMDProp PropertyDefinition) {
    super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
}
  
  
  
  
  
  /* Factory Method allows to dynamically get a ProgettoFaseChecklistItem row and fill
   * its initial properties in order to perform and save it
   */
  static public ProgettoFaseChecklistItem createInstance(PRGFASI owner, IDVariant itemCollectionCount, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    // Builds and initializes an unsaved row for a phase owner; nothing is written to the database
    // here.
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0; 
    ProgettoFaseChecklistItem v_PFCI = null;
    try {
       
    TransCount = 0;
    // The constructor wires the document before Init, so the value array exists when Init and the
    // setters run.
    v_PFCI = new ProgettoFaseChecklistItem(MainFrm, IMDB);
    v_PFCI.Init(); //initialize the document.
    // --- Prepare new items ---
    v_PFCI.setIDFASE(owner.getIDFASE());
    v_PFCI.setIDPROGETTO(owner.getIDPROGETTO());
    // The row number is the current item count plus one, so an owner with 4 items gets row 5.
    v_PFCI.setNRORIGA(IDL.Add(itemCollectionCount, new IDVariant(1L)));
    
    return v_PFCI;
  
  } catch (Exception _e) {
    // Errors are reported through the entry point's error object and null is returned; this relies
    // on MainFrm being non-null.
    MainFrm.ErrObj.ProcError("ProgettoFaseChecklistItem", "createInstance", _e);
    
    return null;
  }
  }
  
  public void OnInit() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0; 
    try {
       
    // -1 stands in for the row identifier; BeforeSave treats that exact value as the signal to
    // draw a real one.
    TransCount = 0;
    // --- Placeholder identifier until the row is saved ---
    setIDRIGARIESAM(new IDVariant(-1L));
    
  
  } catch (Exception _e) {
    MainFrm.ErrObj.ProcError("ProgettoFaseChecklistItem", "OnInit", _e);
    
    
  }
  }
  
  public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase) {
      StringBuffer SQL = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0; 
      try {

          TransCount = 0;
          // Only inserted rows still holding -1 get a sequence value; an identifier set elsewhere
          // is kept.
          if (this.Inserted()) {
              // new checklist entry: take the row identifier from the sequence
              if (this.getIDRIGARIESAM().equals(new IDVariant(-1L),true)) {
                  // The next value comes from sequence PRGN_ID_RIGA_RIESAME through the entry
                  // point and database of this document.
                  this.setIDRIGARIESAM(Sequence.getNextSequence(new IDVariant("PRGN_ID_RIGA_RIESAME"), new IDVariant(-1L), MainFrm, IMDB));            
              }
          }

      } catch (Exception _e) {
          // Any failure is rethrown unchecked with the original as cause, so the save stops
          // instead of going on without an identifier.
          throw new RuntimeException("BeforeSave - " + _e.getMessage(), _e);
      }
  }
  
  /**
   * Returns index 4, the row-number property, as a variant.
   */
  public IDVariant IndexOfNroRiga() {
      return new IDVariant(PROFASCHEITE_NRORIGA);
  }
  
}
