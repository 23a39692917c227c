/*
 * Maps one row of the PER_TIPI_ANAGR table onto a document with eleven properties: a numeric key,
 * a description and nine flags that hold Y or N. Metadata built once by GetDOMD_TipoPersonale
 * gives each property its column, type and index. The index constants and the typed accessors
 * address the same slots through GetPropDirect and ChangePropDirect. An instance must be attached
 * to a main frame and an in-memory database through SetMainFrm, directly or via the two-argument
 * constructor, before it can reach the database or create related documents. OnInit fills a new
 * row's key and flag defaults, AfterSave links a newly inserted row to matching CdataSection rows,
 * and the static get and getIdsOfTipiPersonaleUserCanSee methods load rows by key or by user
 * privilege.
 */
package ValleRio;

import NESToolbox.DevTools;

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
import java.util.ListIterator;

public class TipoPersonale extends ModuleType  {
  // The MainFrame variable is used to access methods supplied by the Application
  private MyWebEntryPoint MainFrm;
  // The IMDB variable references the current in memory database (it can be a static IMDB or a private copy).
  private IMDBObj IMDB;
  /**
   * Name of a replacement class for the class factory; while it is null, CreateTipoPersonale
   * constructs this class directly. It is shared by all instances and set through SetClassName.
   */
  private static String ClassName=null;

  // constants
  public static int TIPOPERSONAL_IDTIPOANAGR = 1;
  public static int TIPOPERSONAL_DESCTIPOANAG = 2;
  public static int TIPOPERSONAL_STATOATTIVO = 3;
  public static int TIPOPERSONAL_MATRICOLA = 4;
  public static int TIPOPERSONAL_SHOWCUSTOMDA = 5;
  public static int TIPOPERSONAL_SHOWREFERENC = 6;
  public static int TIPOPERSONAL_SHOWCAREER = 7;
  public static int TIPOPERSONAL_SHOWPROMEMOR = 8;
  public static int TIPOPERSONAL_SHOWDOCUMENT = 9;
  public static int TIPOPERSONAL_SHOWINRUBRIC = 10;
  public static int TIPOPERSONAL_SHOWSCOPE = 11;
  /**
   * Size of the aVars slot array allocated in SetMainFrm, equal to the highest property index;
   * BASE_VARS and BASE_COLLS add no inherited slots or collections.
   */
  public static int MAX_VARS=11;
  public static int BASE_VARS=0;
  public static int BASE_COLLS=0;

  // cached metadata, built lazily by GetDOMD_TipoPersonale
  private static DOMDObj MDOTipoPersonale;

  // Public property get
  // IDTIPOANAGR
  public IDVariant getIDTIPOANAGR () {
    // Each getter and setter reads or writes the slot whose index constant matches the property
    // number in the metadata, so the typed accessors and SetPropByIndex go through the same
    // storage.
    return GetPropDirect(TIPOPERSONAL_IDTIPOANAGR);
  }

  // Public property Set
  // IDTIPOANAGR
  public void setIDTIPOANAGR (IDVariant NewValue) {
    ChangePropDirect(TIPOPERSONAL_IDTIPOANAGR, NewValue, false);
  }

  // DESCTIPOANAG
  public IDVariant getDESCTIPOANAG () {
    return GetPropDirect(TIPOPERSONAL_DESCTIPOANAG);
  }

  // Public property Set
  // DESCTIPOANAG
  public void setDESCTIPOANAG (IDVariant NewValue) {
    ChangePropDirect(TIPOPERSONAL_DESCTIPOANAG, NewValue, false);
  }

  // STATOATTIVO
  public IDVariant getSTATOATTIVO () {
    return GetPropDirect(TIPOPERSONAL_STATOATTIVO);
  }

  // Public property Set
  // STATOATTIVO
  public void setSTATOATTIVO (IDVariant NewValue) {
    ChangePropDirect(TIPOPERSONAL_STATOATTIVO, NewValue, false);
  }

  // MATRICOLA
  public IDVariant getMATRICOLA () {
    return GetPropDirect(TIPOPERSONAL_MATRICOLA);
  }

  // Public property Set
  // MATRICOLA
  public void setMATRICOLA (IDVariant NewValue) {
    ChangePropDirect(TIPOPERSONAL_MATRICOLA, NewValue, false);
  }

  // SHOWCUSTOMDA
  public IDVariant getSHOWCUSTOMDA () {
    return GetPropDirect(TIPOPERSONAL_SHOWCUSTOMDA);
  }

  // Public property Set
  // SHOWCUSTOMDA
  public void setSHOWCUSTOMDA (IDVariant NewValue) {
    ChangePropDirect(TIPOPERSONAL_SHOWCUSTOMDA, NewValue, false);
  }

  // SHOWREFERENC
  public IDVariant getSHOWREFERENC () {
    return GetPropDirect(TIPOPERSONAL_SHOWREFERENC);
  }

  // Public property Set
  // SHOWREFERENC
  public void setSHOWREFERENC (IDVariant NewValue) {
    ChangePropDirect(TIPOPERSONAL_SHOWREFERENC, NewValue, false);
  }

  // SHOWCAREER
  public IDVariant getSHOWCAREER () {
    return GetPropDirect(TIPOPERSONAL_SHOWCAREER);
  }

  // Public property Set
  // SHOWCAREER
  public void setSHOWCAREER (IDVariant NewValue) {
    ChangePropDirect(TIPOPERSONAL_SHOWCAREER, NewValue, false);
  }

  // SHOWPROMEMOR
  public IDVariant getSHOWPROMEMOR () {
    return GetPropDirect(TIPOPERSONAL_SHOWPROMEMOR);
  }

  // Public property Set
  // SHOWPROMEMOR
  public void setSHOWPROMEMOR (IDVariant NewValue) {
    ChangePropDirect(TIPOPERSONAL_SHOWPROMEMOR, NewValue, false);
  }

  // SHOWDOCUMENT
  public IDVariant getSHOWDOCUMENT () {
    return GetPropDirect(TIPOPERSONAL_SHOWDOCUMENT);
  }

  // Public property Set
  // SHOWDOCUMENT
  public void setSHOWDOCUMENT (IDVariant NewValue) {
    ChangePropDirect(TIPOPERSONAL_SHOWDOCUMENT, NewValue, false);
  }

  // SHOWINRUBRIC
  public IDVariant getSHOWINRUBRIC () {
    return GetPropDirect(TIPOPERSONAL_SHOWINRUBRIC);
  }

  // Public property Set
  // SHOWINRUBRIC
  public void setSHOWINRUBRIC (IDVariant NewValue) {
    ChangePropDirect(TIPOPERSONAL_SHOWINRUBRIC, NewValue, false);
  }

  // SHOWSCOPE
  public IDVariant getSHOWSCOPE () {
    return GetPropDirect(TIPOPERSONAL_SHOWSCOPE);
  }

  // Public property Set
  // SHOWSCOPE
  public void setSHOWSCOPE (IDVariant NewValue) {
    ChangePropDirect(TIPOPERSONAL_SHOWSCOPE, NewValue, false);
  }

  public static void ImdbInit(IMDBObj IMDB) {
    // add code to initialise IMDB here
  }

  // Class constructor
  public TipoPersonale() {
  }
  // Constructor with parameter.
  // Sets MainFrame pointer; mainfrm and imdb are references to MyWebEntryPoint and IMDBObj respectively
  public TipoPersonale(MyWebEntryPoint w, IMDBObj imdb) {
    // A null main frame leaves the object unattached; this class allocates its property slots only
    // inside SetMainFrm, so such an object needs a later SetMainFrm call before its properties are
    // used.
    if (w!=null)
      SetMainFrm(w, imdb);
  }

  // Set the MainFrm and IMDB pointers. The IMDB is replaced when a larger one is supplied.
  public void SetMainFrm(Object mainfrm, Object imdb) {
    // True when a database is supplied and either none is held yet or the new one reports a larger
    // DBSize; for example a held size of 10 is kept when 10 is offered again and replaced when 20
    // is offered.
    boolean IMDBChanged=(imdb!=null && (IMDB==null || ((IMDBObj) imdb).DBSize()>IMDB.DBSize()));
    // MainFrm is assigned only once, so later calls can swap the database but never the main
    // frame.
    if (MainFrm==null || IMDBChanged) {
      if (MainFrm==null)
        MainFrm=(MyWebEntryPoint) mainfrm;
      // This block also runs on a first attachment, where a null imdb is stored as null.
      IMDB=(IMDBObj) imdb;
      // Slots and their initialisation through MyMDOInit happen only with the first allocation, so
      // repeat calls keep existing property values.
      if (aVars==null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }  
      DOMDObj MD = this.GetMD();
      // Collection indexes run from 1 to GetNumColl; each collection is given the current main
      // frame and database so documents it loads share them.
      for (int i=1;i<=MD.GetNumColl();i++) {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(this.MainFrm);
        c.set_imdb(imdb);
      }
      // The base class is attached last, after the slots and collections are ready.
      super.SetMainFrm(mainfrm,imdb);
    }
  }
  
  
  public Object GetMainFrm() {
    return MainFrm;
  }
  
  /**
   * This accessor and the ones below it that read from MainFrm return null while no main frame is
   * attached, so callers must allow for an unattached document.
   */
  public IDDocHelper GetDocHelper() {
        return MainFrm!=null?MainFrm.DocHelper:null;
    }
    
    public Object GetIMDB() {
        return IMDB;
    }
        
    public void RefreshUI() {
        if (MainFrm!=null)
                MainFrm.set_RefreshUI(true);
    }
    
    public LinkedList GetModifiedList() {
        return MainFrm!=null?MainFrm.DOModifiedList:null;
    }
  
    public HashMap GetSchemaCache() {
      return MainFrm!=null?MainFrm.SchemaCache:null;
    }
    
    /**
     * Open selects between DBO() and GetDB() on the main frame's QualibusDBObject; any exception,
     * including one from a missing main frame, falls back to the base class connection.
     */
    public IDConnection GetDBObj(boolean Open) {
    try {
            return Open? MainFrm.QualibusDBObject.DBO():MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
    }
  }

  

  //end
  // begin of meta data related methods

  public static synchronized DOMDObj GetDOMD_TipoPersonale() {
    // Built once and cached in a static field, so every instance shares one metadata object; the
    // synchronized method keeps two threads from building it twice.
    if (MDOTipoPersonale!=null)
      return MDOTipoPersonale;

    MDOTipoPersonale=new DOMDObj();
    MDOTipoPersonale.ObjTag="TipoPersonale";
    MDOTipoPersonale.ObjGUID="509DA10C-EB58-4AC9-8198-4FA574CD5EE4";
    MDOTipoPersonale.UIName="Tipo Personale";
    MDOTipoPersonale.Services=0;
    MDOTipoPersonale.BaseProps=0;
    MDOTipoPersonale.BaseOtherProps=0;
    MDOTipoPersonale.BaseColls=0;
    try {
      // A failure to fetch the ModuleType base metadata is swallowed, leaving BaseMD unset rather
      // than aborting metadata construction.
      MDOTipoPersonale.BaseMD=MyMDOInit.GetMetaData("ModuleType");
    } catch (Exception E) {};
    MDOTipoPersonale.DBCode="PER_TIPI_ANAGR";
    MDOTipoPersonale.DBSchema="QassenzeUnitTests..";
    MDOTipoPersonale.SequenceCode="PER_TIPI_ANAGR_$F";
    MDOTipoPersonale.DBType=256;
    // Each query selects 1 from a table filtered by the ~~IDTIPOANAGR~~ placeholder; this first
    // one checks the key table itself, and the other three check tables that refer to this key and
    // pass 4 instead of 1 as their final argument.
    MDOTipoPersonale.AddQuery("BF4AA779-E566-444C-A842-D5C05E6489B1","PERTIPIANAGR_PK","select 1 from PER_TIPI_ANAGR where ID_TIPO_ANAGR=~~IDTIPOANAGR~~","~~!IDTIPOANAGR~~=~~IDTIPOANAGR~~",1);
    MDOTipoPersonale.AddQuery("D3E449BC-56B2-41D8-B1A2-FFE046A72C8D","Personale_FK_PER_ANAGRAFICA02","select 1 from PER_ANAGRAFICA where ID_TIPO_ANAGR=~~IDTIPOANAGR~~","Employee§~~!IDTIPOANAGR~~=~~IDTIPOANAGR~~",4);
    MDOTipoPersonale.AddQuery("F2F4F27B-D3D3-44FA-AC7E-18E564078526","TipoPersonaleRoles_FK_PER_TIPI_RUOLI_PER_TIPI_ANAGR","select 1 from PER_TIPI_RUOLI where ID_TIPO_ANAGR=~~IDTIPOANAGR~~","Tipo Personale Role§~~!IDTIPOANAGR~~=~~IDTIPOANAGR~~",4);
    MDOTipoPersonale.AddQuery("7FF66348-0656-4AE6-B3F3-384D5C7A3B70","TABPARAMETRI1_FK_TAB_PARAMETRI_101","select 1 from TAB_PARAMETRI_1 where ID_TIPO_ANAGR_DIP_DEF=~~IDTIPOANAGR~~","TAB PARAMETRI 1§~~!IDTIPOANAGR~~=~~IDTIPOANAGR~~",4);
    // Must equal MAX_VARS and the highest index registered below.
    MDOTipoPersonale.SetNumProp(11);
    MDOTipoPersonale.SetNumOtherProp(0);

    DOMDProp MDP=new DOMDProp();
    // Each DOMDProp is registered by index before its fields are filled; Index repeats the SetProp
    // number, ObjTag matches the TIPOPERSONAL_ constant name, and DBCode gives the table column.
    MDOTipoPersonale.SetProp(1,MDP);
    MDP.Index=1;
    MDP.ObjTag="IDTIPOANAGR";
    MDP.Name="IDTIPOANAGR";
    MDP.UIName="ID TIPO ANAGR";
    MDP.GUID="4651FD08-CFA6-49D0-B0EB-67F6DD50A614";
    MDP.Visible=true;
    MDP.DataType=1;
    MDP.MaxLength=10;
    MDP.vScale=0;
    MDP.DBCode="ID_TIPO_ANAGR";
    // The only key property; it is the value substituted into the queries above and the one get
    // sets before loading.
    MDP.PK=true;
    MDP.Nullable=false;

    MDP=new DOMDProp();
    MDOTipoPersonale.SetProp(2,MDP);
    MDP.Index=2;
    MDP.ObjTag="DESCTIPOANAG";
    MDP.Name="DESCRTIPOANAGR";
    MDP.UIName="DESCR TIPO ANAGR";
    MDP.GUID="D56BB6F0-46E9-4692-9AE6-A5FAADA6BF3E";
    MDP.Visible=true;
    MDP.DataType=5;
    MDP.MaxLength=50;
    MDP.vScale=0;
    MDP.DBCode="DESCR_TIPO_ANAGR";
    MDP.Nullable=false;
    MDP.DescribeRow=true;

    MDP=new DOMDProp();
    MDOTipoPersonale.SetProp(3,MDP);
    MDP.Index=3;
    MDP.ObjTag="STATOATTIVO";
    MDP.Name="STATOATTIVO";
    MDP.UIName="STATO ATTIVO";
    MDP.GUID="832E1A80-4776-4CFD-880D-96E2ACC5162F";
    MDP.Visible=true;
    MDP.Concept="YESNODOMAIN";
    // The flags share this domain, whose stored values are the single letters Y and N, matching
    // MaxLength 1; the same block repeats for indexes 4 to 11.
    MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType=5;
    MDP.MaxLength=1;
    MDP.vScale=0;
    MDP.DBCode="STATO_ATTIVO";
    MDP.Nullable=false;

    MDP=new DOMDProp();
    MDOTipoPersonale.SetProp(4,MDP);
    MDP.Index=4;
    MDP.ObjTag="MATRICOLA";
    MDP.Name="MATRICOLA";
    MDP.UIName="MATRICOLA";
    MDP.GUID="74A6852D-85C4-441F-8D98-C39762C4C3C6";
    MDP.Visible=true;
    MDP.Concept="YESNODOMAIN";
    MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType=5;
    MDP.MaxLength=1;
    MDP.vScale=0;
    MDP.DBCode="MATRICOLA";
    MDP.Nullable=false;

    MDP=new DOMDProp();
    MDOTipoPersonale.SetProp(5,MDP);
    MDP.Index=5;
    MDP.ObjTag="SHOWCUSTOMDA";
    MDP.Name="SHOWCUSTOMDATA";
    MDP.UIName="SHOW CUSTOMDATA";
    MDP.GUID="5AE3358D-592D-4B72-814E-364A204ADA09";
    MDP.Visible=true;
    MDP.Concept="YESNODOMAIN";
    MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType=5;
    MDP.MaxLength=1;
    MDP.vScale=0;
    MDP.DBCode="SHOW_CUSTOMDATA";
    MDP.Nullable=false;

    MDP=new DOMDProp();
    MDOTipoPersonale.SetProp(6,MDP);
    MDP.Index=6;
    MDP.ObjTag="SHOWREFERENC";
    MDP.Name="SHOWREFERENCES";
    MDP.UIName="SHOW REFERENCES";
    MDP.GUID="14B4E4BD-DD01-450E-A753-848FBD9D0CD4";
    MDP.Visible=true;
    MDP.Concept="YESNODOMAIN";
    MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType=5;
    MDP.MaxLength=1;
    MDP.vScale=0;
    MDP.DBCode="SHOW_REFERENCES";
    MDP.Nullable=false;

    MDP=new DOMDProp();
    MDOTipoPersonale.SetProp(7,MDP);
    MDP.Index=7;
    MDP.ObjTag="SHOWCAREER";
    MDP.Name="SHOWCAREER";
    MDP.UIName="SHOW CAREER";
    MDP.GUID="1EF9B607-B047-4053-9908-EC081CE40133";
    MDP.Visible=true;
    MDP.Concept="YESNODOMAIN";
    MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType=5;
    MDP.MaxLength=1;
    MDP.vScale=0;
    MDP.DBCode="SHOW_CAREER";
    MDP.Nullable=false;

    MDP=new DOMDProp();
    MDOTipoPersonale.SetProp(8,MDP);
    MDP.Index=8;
    MDP.ObjTag="SHOWPROMEMOR";
    MDP.Name="SHOWPROMEMORIA";
    MDP.UIName="SHOW PROMEMORIA";
    MDP.GUID="CB2C4B8B-952C-4758-9699-1BD878B92453";
    MDP.Visible=true;
    MDP.Concept="YESNODOMAIN";
    MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType=5;
    MDP.MaxLength=1;
    MDP.vScale=0;
    MDP.DBCode="SHOW_PROMEMORIA";
    MDP.Nullable=false;

    MDP=new DOMDProp();
    MDOTipoPersonale.SetProp(9,MDP);
    MDP.Index=9;
    MDP.ObjTag="SHOWDOCUMENT";
    MDP.Name="SHOWDOCUMENTS";
    MDP.UIName="SHOW DOCUMENTS";
    MDP.GUID="3AF82313-979C-4646-850E-6D854C6C91C2";
    MDP.Visible=true;
    MDP.Concept="YESNODOMAIN";
    MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType=5;
    MDP.MaxLength=1;
    MDP.vScale=0;
    MDP.DBCode="SHOW_DOCUMENTS";
    MDP.Nullable=false;

    MDP=new DOMDProp();
    MDOTipoPersonale.SetProp(10,MDP);
    MDP.Index=10;
    MDP.ObjTag="SHOWINRUBRIC";
    MDP.Name="SHOWINRUBRICA";
    MDP.UIName="SHOW IN RUBRICA";
    MDP.GUID="41F6AF29-645E-4005-95B1-C208715F42F9";
    MDP.Visible=true;
    MDP.Concept="YESNODOMAIN";
    MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType=5;
    MDP.MaxLength=1;
    MDP.vScale=0;
    MDP.DBCode="SHOW_IN_RUBRICA";
    MDP.Nullable=false;

    MDP=new DOMDProp();
    MDOTipoPersonale.SetProp(11,MDP);
    MDP.Index=11;
    MDP.ObjTag="SHOWSCOPE";
    MDP.Name="SHOWSCOPE";
    MDP.UIName="SHOW SCOPE";
    MDP.GUID="4D31DB71-E5E7-4907-8ACD-53F1B02F3B83";
    MDP.Visible=true;
    MDP.Concept="YESNODOMAIN";
    MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType=5;
    MDP.MaxLength=1;
    MDP.vScale=0;
    MDP.DBCode="SHOW_SCOPE";
    MDP.Nullable=false;

    // No child collections are declared for this class.
    MDOTipoPersonale.SetNumColl(0);
    return MDOTipoPersonale;
  }
  /**
  * Returns the class metadata, initialised for the current main frame
  */
  public DOMDObj GetMD() {
    // The cached shared metadata is re-initialised against this instance's main frame on every
    // call, so whatever InitMetadata sets applies to the one object all instances use.
    DOMDObj md=GetDOMD_TipoPersonale();
    IOTConnector.InitMetadata(this.GetMainFrm(),md);
    return md;
  }

  public DOMDObj GetMD(String ClassName) {
        try {
            // Errors are printed to standard error and reported as null, so callers must check the
            // result.
            return MyMDOInit.GetMetaData(ClassName);
        } catch (Exception E){
            System.err.println("[TipoPersonale.GetMD] Exception while computing MetaData: "+E);
            return null;
        }
    }

  public IDDocument CreateDocument(String ClassName) {
    try {
            // The local registry is tried first and the main frame's factory second; if both yield
            // null, the SetMainFrm call below throws and the catch returns null.
            IDDocument d=MyMDOInit.CreateDocument(ClassName);
            if (d==null && MainFrm!=null)
          d= MainFrm.CreateDocument(ClassName);
            // The new document is attached to this document's main frame and database so the two
            // share them.
            d.SetMainFrm(this.MainFrm, this.IMDB);
            return d;
        } catch (Exception E){
            System.err.println("[TipoPersonale.CreateDocument] Exception while creating document: "+E);
            return null;
        }
    }

  public void InitDefaults() {
    super.InitDefaults();

  }

  public void Init() throws Exception {
    // Defaults are set before MDOInit.Init runs, so the framework initialisation sees them.
    InitDefaults();
    com.progamma.doc.MDOInit.Init(this);
  }


  public void SetPropByIndex(int Idx, com.progamma.IDVariant NewValue) {

    // Indexes 1 to 11 go to the typed setters; any other index goes to the base class.
    if (Idx==TIPOPERSONAL_IDTIPOANAGR)
      setIDTIPOANAGR(NewValue);
    else if (Idx==TIPOPERSONAL_DESCTIPOANAG)
      setDESCTIPOANAG(NewValue);
    else if (Idx==TIPOPERSONAL_STATOATTIVO)
      setSTATOATTIVO(NewValue);
    else if (Idx==TIPOPERSONAL_MATRICOLA)
      setMATRICOLA(NewValue);
    else if (Idx==TIPOPERSONAL_SHOWCUSTOMDA)
      setSHOWCUSTOMDA(NewValue);
    else if (Idx==TIPOPERSONAL_SHOWREFERENC)
      setSHOWREFERENC(NewValue);
    else if (Idx==TIPOPERSONAL_SHOWCAREER)
      setSHOWCAREER(NewValue);
    else if (Idx==TIPOPERSONAL_SHOWPROMEMOR)
      setSHOWPROMEMOR(NewValue);
    else if (Idx==TIPOPERSONAL_SHOWDOCUMENT)
      setSHOWDOCUMENT(NewValue);
    else if (Idx==TIPOPERSONAL_SHOWINRUBRIC)
      setSHOWINRUBRIC(NewValue);
    else if (Idx==TIPOPERSONAL_SHOWSCOPE)
      setSHOWSCOPE(NewValue);
    else
      super.SetPropByIndex(Idx, NewValue);

  }


  public Object GetOtherPropByIndex(int Idx) {

    return super.GetOtherPropByIndex(Idx);
  }


  public void SetOtherPropByIndex(int Idx, Object NewValue) {

    super.SetOtherPropByIndex(Idx, NewValue);
  }

  public IDCollection GetCollByIndex(int Idx) {

    return super.GetCollByIndex(Idx);
  }


  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
    // add code for MasterQuery based collection(s) here with the standard boilerplate code
  }

  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {

    String[] SqlText = new String[6];

    // SqlText is not filled in here, so its first element stays null and the statement is built by
    // the base class.
    if (SqlText[0]==null) {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;
    }

    StringBuffer SQL = new StringBuffer();

      for(int i=0;i<6;i++) {
        if (SqlText[i]!=null) {
          SQL.append(SqlText[i]);
          if (i==2) { // "where" section
            IDVariant AddWC=new IDVariant();
            // give the document a chance to add more stuff to the where clause
            DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
            if (AddWC.stringValue().length()>0) { // if something was added, then append
              if (SqlText[i].length()==0)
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

  public void InternalValidate(int Reason, IDVariant bError) {
    // add validation code here (and set the bError variable accordingly)

     if (!IDL.IsNull(this.getDESCTIPOANAG())) {
      // Only a non-null description is checked: an empty string sets the error flag and records
      // the column rule against the description property, while a null value passes this check.
      if (this.getDESCTIPOANAG().compareTo(new IDVariant(""), true)==0) {
      bError.set(IDVariant.TRUE);
            SetPropError(TIPOPERSONAL_DESCTIPOANAG,"([DESCR_TIPO_ANAGR]<>'')");
      }
    }

    // Framework validation runs after the local check whatever its outcome.
    MDOInit.InternalValidate(this, Reason, bError);
  }



  public String GetDBExpr(int PropIdx) {

    // No property has a database expression here; every index yields an empty string.
    String _ret="";
    return _ret;
  }

  //------ EGObject: factory method ------//

  // single instance object method
  public static TipoPersonale CreateTipoPersonale() {
    // With no main frame and no class name, the direct path builds an unattached object through
    // the constructor's null check.
    return CreateTipoPersonale(null, null);
  }
  //------------------------------


  //------ EGObject: factory method ------//

  // single instance object method
  public static TipoPersonale CreateTipoPersonale(Object mainfrm, Object imdb) {
    return CreateTipoPersonale(mainfrm, imdb, null);
  }
  //------------------------------


    //------ EGObject: factory method ------//

  // single instance object method
  public static TipoPersonale CreateTipoPersonale(Object mainfrm, Object imdb, Object mainfrmCF) {
    TipoPersonale newobj=null;

    // Without a registered class name the object is built directly from the given arguments.
    if (ClassName==null) {
      newobj=new TipoPersonale((MyWebEntryPoint) mainfrm, (IMDBObj)imdb);
    }
    else {
      // use class factory
      if (mainfrm==null)
        mainfrm=mainfrmCF;

      if (mainfrm!=null) {
              IWebEntryPoint app=((IWebEntryPoint)mainfrm).GetApplication();

        // A name without a dot is created by the application; a dotted name splits at the last
        // dot, so for example 'A.B.C' resolves component 'A.B' and creates 'C' from it.
        if (ClassName.lastIndexOf('.')==-1) {
          newobj=(TipoPersonale)app.CreateDocument(ClassName);
        } else {
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          com.progamma.is.WebEntryPoint cmp=app.GetCompFromNameSpace(CompNameSpace);
          if (cmp!=null)
            newobj=(TipoPersonale)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
          else {
            // An unknown component is logged together with the class name, and null is returned.
            app.getDTTObj().AddMsg(1, "", 191, "CreateTipoPersonale","Can't find component "+CompNameSpace+" while handling TipoPersonale class factory");
            app.getDTTObj().AddParameter("","","ClassName",ClassName);
          }
        }
      }
    }
    return newobj;
  }
  //------------------------------

  public static synchronized void SetClassName(String cn) {
    // Affects every later call of CreateTipoPersonale, whichever instance or thread makes it.
    ClassName=cn;
  }


  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
    // Changes the shared cached metadata, so the new concept applies to every TipoPersonale;
    // PropIdx uses the same 1-based numbers as the constants, and locking is per property.
    DOMDObj MD = GetDOMD_TipoPersonale();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
      synchronized(MPR){
        MPR.Concept = Concept.stringValue();
      }
  }


  public WebForm Show(int OpenAs) {
    DOMDObj MD = GetMD();
    // OnShow receives the form name from the metadata and can change it; an empty name after the
    // event means no form is opened and null is returned.
    IDVariant ClassName = new IDVariant(MD.FormName);

    this.OnShow(ClassName);

    if (ClassName.stringValue().length()>0)
      return WebForm.NewInstance((WebEntryPoint)this.GetMainFrm(), (IMDBObj)this.GetIMDB(), ClassName.stringValue(), OpenAs, this);
    else
      return null;
  }



  public static boolean IsMyInstance(Object obj) {
    // True for this class and for any subclass of it.
    return (obj instanceof TipoPersonale);
  }

  public static String GetClassName(boolean FullName) {
    // For "ValleRio.TipoPersonale", the package "ValleRio" is 8 characters, so substring(9) gives
    // "TipoPersonale". The short form is used only when Glb.ClassWithPackage is true.
    return FullName?TipoPersonale.class.getName():(Glb.ClassWithPackage(TipoPersonale.class)?TipoPersonale.class.getName().substring(TipoPersonale.class.getPackage().getName().length()+1):TipoPersonale.class.getName());
  }


  /**
  Document event, fired after a SQL query is executed against the underlying database.
  @param SQLQuery the SQL query
  @param Type the query type
  @param RecordSet result set
  @param Error error flag
  */
  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error){

        super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);

  }

  /**
  Document's event used to customize the PropertyDefinition object of a named property
  @param PropertyName the name of the property to customize
  @param PropertyDefinition the property definition object to customize
  */
  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition){

        super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);

  }

  public void OnInit() {
	StringBuffer atmpMSG=new StringBuffer();
	int TransCount = 0;
	int ReturnStatus = 0;

	try {
	TransCount=0;
	// The key comes from the sequence named PERN_ID_TABELLE, so each new row gets its key before
	// any user input; the description is left unset for the caller to fill.
	this.setIDTIPOANAGR(Sequence.getNextSequence(new IDVariant("PERN_ID_TABELLE"), new IDVariant(-1L), MainFrm, IMDB));
    // All flags start as Y except MATRICOLA and SHOWSCOPE, which start as N.
    this.setSTATOATTIVO(new IDVariant("Y"));
    this.setMATRICOLA(new IDVariant("N"));
    this.setSHOWCUSTOMDA(new IDVariant("Y"));
    this.setSHOWREFERENC(new IDVariant("Y"));
    this.setSHOWCAREER(new IDVariant("Y"));
    this.setSHOWPROMEMOR(new IDVariant("Y"));
    this.setSHOWDOCUMENT(new IDVariant("Y"));
    this.setSHOWINRUBRIC(new IDVariant("Y"));
    this.setSHOWSCOPE(new IDVariant("N"));
	
	} catch(Exception e) {
			// Errors are reported through the main frame's error object and not rethrown, so a
			// failed sequence call leaves the row without a key; reporting itself needs MainFrm to
			// be set.
			MainFrm.ErrObj.ProcError("TipoPersonale", "OnInit", e);
		}
	}

/**
* After a new personale type is inserted, links it to every active common custom data section
*/
public void AfterSave(com.progamma.IDVariant Cancel) {
  StringBuffer atmpMSG=new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try {

    TransCount=0;
  // Only a first insert creates links; saving an existing row does nothing here.
  if (this.Inserted()) {
  IDCollection v_COMMPERSCOLL150=new IDCollection();
  v_COMMPERSCOLL150.Clear();
  v_COMMPERSCOLL150.ClearSort();
  CdataSection _doc=new CdataSection(MainFrm,IMDB);
    // Filter passed to LoadCollectionBE: active, common sections with KORD_APP 7.
    String _sql="(ATTIVO = 'Y') and (KORD_APP = 7) and (IS_COMMON = 'Y')";
  _doc.LoadCollectionBE(v_COMMPERSCOLL150,false,0, _sql);
  ListIterator L3=v_COMMPERSCOLL150.GetLoopCollection().listIterator();
	while (L3.hasNext()) {
	CdataSection C3_COMMPERSCOLL149=(CdataSection)L3.next();
  	CDATAMODULETYPE v_CM;
	v_CM = null;
  	// One link document per loaded section, each initialised and saved separately, pairing the
  	// section's IDCDATASEC with this row's key.
  	v_CM = new CDATAMODULETYPE(MainFrm, IMDB);
  	v_CM.Init();
    v_CM.setIDCDATASEC(C3_COMMPERSCOLL149.getIDCDATASEC());
  v_CM.setIDTIPO(new IDVariant(this.getIDTIPOANAGR()));
  v_CM.SaveToDB();
	}
  }
	} catch(Exception e) {
		// Unlike the other methods here, failures are rethrown as a RuntimeException, so the
		// caller of the save sees them.
		throw new RuntimeException("AfterSave - "+e.getMessage(),e);
	}
	}

/**
* Tells whether the given subform tab is visible for this module type
*/
public boolean shouldTabBeVisible(com.progamma.IDVariant subformType) {
  StringBuffer atmpMSG=new StringBuffer();
        int TransCount = 0;
    int ReturnStatus = 0;
    try {
  
      TransCount=0;
	    IDVariant v_RESULT;
	    v_RESULT=new IDVariant(0,1);
      // Each request logs the subform name through DTTObj before the decision is made.
      MainFrm.DTTObj.Add(subformType.stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
      // The single-case switch always enters default, and the return inside it ends the method.
      switch (1) {
        default:
          // Six subform names map to flags, a flag equal to Y giving -1 and anything else 0; for
          // example CarrieraSubform with SHOWCAREER 'Y' returns true, and with 'N' returns false.
          if (subformType.equals(new IDVariant("CustomDataSubform")))
            v_RESULT=getSHOWCUSTOMDA().equals(new IDVariant("Y"), true) ? new IDVariant(-1L) : new IDVariant(0L);
          else if (subformType.equals(new IDVariant("RiferimentiSubform")))
            v_RESULT=getSHOWREFERENC().equals(new IDVariant("Y"), true) ? new IDVariant(-1L) : new IDVariant(0L);
          else if (subformType.equals(new IDVariant("PromemoriaSubform")))
            v_RESULT=getSHOWPROMEMOR().equals(new IDVariant("Y"), true) ? new IDVariant(-1L) : new IDVariant(0L);
          else if (subformType.equals(new IDVariant("DocCollegatiSubform")))
            v_RESULT=getSHOWDOCUMENT().equals(new IDVariant("Y"), true) ? new IDVariant(-1L) : new IDVariant(0L);
          else if (subformType.equals(new IDVariant("CarrieraSubform")))
            v_RESULT=getSHOWCAREER().equals(new IDVariant("Y"), true) ? new IDVariant(-1L) : new IDVariant(0L);
          else if (subformType.equals(new IDVariant("AmbitiSubform")))
            v_RESULT=getSHOWSCOPE().equals(new IDVariant("Y"), true) ? new IDVariant(-1L) : new IDVariant(0L);
          else {
            // Unknown names are logged and treated as visible.
            MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("subform '|1' not found, so visibility is set to true"), subformType).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
            v_RESULT=new IDVariant(-1L);
          }
          return v_RESULT.booleanValue();
      }    } catch(Exception e) {
        // After an error is reported, the tab is reported as hidden.
        MainFrm.ErrObj.ProcError("TipoPersonale", "shouldTabBeVisible", e);
      } return false;
    }

/**
 * Collects keys as integer objects built by BaseDataType.createInteger, one per row the user can
 * see; any exception is reported and null is returned instead of a partial list.
 */
public static IDCollection getIdsOfTipiPersonaleUserCanSee(Utente utente, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
  StringBuffer atmpMSG=new StringBuffer();
   	       int TransCount = 0;
           int ReturnStatus = 0;
           try {
             TransCount=0;
  IDCollection v_TIPOPERSOIDS;
	  v_TIPOPERSOIDS = null;
	  v_TIPOPERSOIDS=new IDCollection();
  IDVariant v_USEISPERINPE;
	  v_USEISPERINPE = null;
    // Holders of the Pers1 privilege for KORD_APP 7 see every row; others see only the rows
    // reached through their roles.
    v_USEISPERINPE=new IDVariant(utente.hasSpecificPrivilegeForKordApp(new IDVariant(7L), new IDVariant("Pers1")));
  IDCollection v_TIPUSECANSEE1;
	  v_TIPUSECANSEE1 = null;
	  v_TIPUSECANSEE1=new IDCollection();
  if (v_USEISPERINPE.booleanValue()) {
  IDCollection v_ALLTIPIPERSO=new IDCollection();
  v_ALLTIPIPERSO.Clear();
  v_ALLTIPIPERSO.ClearSort();
  TipoPersonale _doc=new TipoPersonale(MainFrm,IMDB);
   // An empty filter loads every row of the table.
   String _sql="";
  _doc.LoadCollectionBE(v_ALLTIPIPERSO,false,0, _sql);
	v_TIPUSECANSEE1.AddAll(v_ALLTIPIPERSO,new IDVariant(-1L).booleanValue());
}else
 {
DevTools.ToBeReviewed(new IDVariant("PERTIPIRUOLI.getTipiPersonaleUserCanSee taking too much time becase of BeforeLoadCollection event"),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
  IDCollection v_TIPPERROFOUS1;
	  v_TIPPERROFOUS1 = null;
	  // Each role row is turned into a full document by calling get with its key, which loads one
	  // row per role.
	  v_TIPPERROFOUS1=TipoPersonaleRoles.getTipiPersonaleUserCanSee(utente, MainFrm, IMDB);
	ListIterator L5=v_TIPPERROFOUS1.GetLoopCollection().listIterator();
	while (L5.hasNext()) {
	TipoPersonaleRoles C5_TIPPERROFOUS=(TipoPersonaleRoles)L5.next();
  	TipoPersonale v_TP;
	v_TP = null;
	  v_TP=get(C5_TIPPERROFOUS.getIDTIPOANAGR(),MainFrm,IMDB);
	v_TIPUSECANSEE1.Add(v_TP);
	}
}
	ListIterator L6=v_TIPUSECANSEE1.GetLoopCollection().listIterator();
	while (L6.hasNext()) {
	TipoPersonale C6_TIPUSECANSEE=(TipoPersonale)L6.next();
	v_TIPOPERSOIDS.Add(BaseDataType.createInteger(C6_TIPUSECANSEE.getIDTIPOANAGR(),MainFrm,IMDB));
	}
	return v_TIPOPERSOIDS;
	 } catch(Exception e) {
	        MainFrm.ErrObj.ProcError("TipoPersonale", "getIdsOfTipiPersonaleUserCanSee", e);
	 } return null;
	}

/**
 * Builds an attached document, sets its key and loads the matching row.
 */
public static TipoPersonale get(IDVariant idTipoPersonale, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
  StringBuffer atmpMSG=new StringBuffer();
   	       int TransCount = 0;
           int ReturnStatus = 0;
           try {
             TransCount=0;
  TipoPersonale v_TP;
	  v_TP = null;
	  v_TP=new TipoPersonale(MainFrm,IMDB);
    v_TP.setIDTIPOANAGR(new IDVariant(idTipoPersonale));
  {
	  try {
  // A load failure is caught here and logged, so the document is still returned holding only the
  // key; a non-null result therefore does not prove the row was found.
  v_TP.LoadFromDB(new IDVariant(0L).intValue());

	  } catch(Exception e) {
  MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Unable to load TipoPersonale for ID: |1"), idTipoPersonale).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
}
};
	return v_TP;
	 } catch(Exception e) {
	        // Errors outside the inner load block are reported and give null.
	        MainFrm.ErrObj.ProcError("TipoPersonale", "get", e);
	 } return null;
	}

}
