/*
 * Represents one distribution list as a framework document, stored as a header row of
 * DOC_LISTE_DISTRIB_TESTATA with five scalar properties and three child collections drawn from
 * DOC_LISTE_DISTRIB_RIGHE. The metadata describing properties, collections and check queries is
 * built once into a shared static object and reused by every instance. SetMainFrm must run before
 * any database work, because most methods reach the connection, error object and helpers through
 * the main frame. GetValueSource builds the SQL that fills the employee-row and contact-row
 * collections, and AfterLoad loads both of them. OnInit draws a new key from a sequence, and
 * BeforeSave cascades a header deletion onto every loaded child row.
 */
package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDColl;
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

public class ListaDiDistribuzione extends IDDocument {
  /**
   * Assigned only by the first SetMainFrm call that sees it null and never replaced afterwards.
   * GetValueSource, getRigheLista, AfterSQLQuery and the error handlers dereference it without a
   * check, so it must be set before they run.
   */
  private MyWebEntryPoint  MainFrm;
  /**
   * Replaced whenever SetMainFrm receives a non-null object that reports a larger DBSize than the
   * current one.
   */
  private IMDBObj            IMDB;
                                         

  /**
   * While null, the factory methods construct this class directly. Once set through SetClassName,
   * creation is delegated by name to the application or to one of its components.
   */
  private static String ClassName = null;


/**
 * Property indices 1 to 5 match the SetProp slots in the metadata and the branches of
 * SetPropByIndex.
 */
public static int LISTADIDISTR_IDLISTADISTR = 1;
public static int LISTADIDISTR_DESCLISTDIST = 2;
public static int LISTADIDISTR_IDTEMPLATE = 3;
public static int LISTADIDISTR_TEMPLATE = 4;
public static int LISTADIDISTR_IDPARETEMREM = 5;
/**
 * Collection indices 1 to 3 match the SetColl slots, GetCollByIndex and GetOtherPropByIndex.
 */
public static int LISTADIDISTR_RIGHE = 1;
public static int LISTADIDISTR_RIGLISDISPER = 2;
public static int LISTADIDISTR_RIGLISDISCON = 3;
/**
 * Sizes the aVars array that SetMainFrm allocates: MAX_VARS + BASE_VARS = 5 + 0 = 5 slots.
 */
public static int MAX_VARS = 5;
/**
 * Both offsets are zero, so property and collection indices are used as they are.
 */
public static int BASE_VARS = 0;
public static int BASE_COLLS = 0;

  /**
   * Private collection that holds no fixed row type. Only getRigheLista fills it, mixing employee
   * rows and contact rows in one list.
   */
  private IDCollection RIGHE = new IDCollection();
  /**
   * Filled by GetValueSource with list rows whose ID_DIPENDENTE is not null.
   */
  public IDCollection RIGLISDISPER = new IDCollection();
  /**
   * Filled by GetValueSource with list rows whose ID_CONTATTO is not null.
   */
  public IDCollection RIGLISDISCON = new IDCollection();

  /**
   * Each getter and setter pair reads or writes one property slot, selected by its index constant.
   */
  public IDVariant getIDLISTADISTR() { return GetPropDirect(LISTADIDISTR_IDLISTADISTR); }
  public void setIDLISTADISTR(IDVariant NewValue) { ChangePropDirect(LISTADIDISTR_IDLISTADISTR, NewValue, false); }
  public IDVariant getDESCLISTDIST() { return GetPropDirect(LISTADIDISTR_DESCLISTDIST); }
  public void setDESCLISTDIST(IDVariant NewValue) { ChangePropDirect(LISTADIDISTR_DESCLISTDIST, NewValue, false); }
  public IDVariant getIDTEMPLATE() { return GetPropDirect(LISTADIDISTR_IDTEMPLATE); }
  public void setIDTEMPLATE(IDVariant NewValue) { ChangePropDirect(LISTADIDISTR_IDTEMPLATE, NewValue, false); }
  public IDVariant getTEMPLATE() { return GetPropDirect(LISTADIDISTR_TEMPLATE); }
  public void setTEMPLATE(IDVariant NewValue) { ChangePropDirect(LISTADIDISTR_TEMPLATE, NewValue, false); }
  public IDVariant getIDPARETEMREM() { return GetPropDirect(LISTADIDISTR_IDPARETEMREM); }
  public void setIDPARETEMREM(IDVariant NewValue) { ChangePropDirect(LISTADIDISTR_IDPARETEMREM, NewValue, false); }
  

  public static void ImdbInit(IMDBObj IMDB) {
  }
  public ListaDiDistribuzione() {
  }

  /**
   * A null w leaves the document unwired. This class allocates aVars and runs MyMDOInit.Initialize
   * only inside SetMainFrm.
   */
  public ListaDiDistribuzione(MyWebEntryPoint w, IMDBObj imdb) {
    if (w != null) {
      SetMainFrm(w, imdb);
    }
  }

  /**
   * Can be called more than once. Later calls only upgrade the in-memory database and re-propagate
   * it to the collections.
   */
  public void SetMainFrm(Object mainfrm, Object imdb) {
    // Example: with a stored IMDB of DBSize 3, a new one of size 5 counts as a change, while one
    // of size 2 is ignored. A null imdb never counts as a change.
    boolean IMDBChanged = ((imdb != null) && ((IMDB == null) || (((IMDBObj)imdb).DBSize() > IMDB.DBSize())));
    if ((MainFrm == null) || (IMDBChanged)) {
      // Keeps the first main frame, so a second call with a different frame changes only IMDB.
      if (MainFrm == null) {
        this.MainFrm = (MyWebEntryPoint)mainfrm;
      }
      this.IMDB = (IMDBObj)imdb;
      // The variable array and the metadata initialisation happen once per instance, on the first
      // wiring.
      if (aVars == null) {
        aVars = new IDVariant[(MAX_VARS + BASE_VARS)];
        MyMDOInit.Initialize(this);
      }
      DOMDObj MD = GetMD();
      // Pushes the frame and database into each of the three collections so child documents
      // created through them are wired the same way.
      for (int i = 1; i <= MD.GetNumColl(); i += 1) {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }
      // The base class is told last, after this class's own fields and collections are already
      // set.
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public Object GetMainFrm() {
    return MainFrm;
  }

  /**
   * Returns null when the document has no main frame, as the next few accessors also do.
   */
  public IDDocHelper GetDocHelper() {
    if (MainFrm != null) {
      return MainFrm.DocHelper;
    }
    return null;
  }
  public Object GetIMDB() {
    return IMDB;
  }

  public void RefreshUI() {
    if (MainFrm != null) {
      MainFrm.set_RefreshUI(true);
    }
  }

  public LinkedList GetModifiedList() {
    if (MainFrm != null) {
      return MainFrm.DOModifiedList;
    }
    return null;
  }

  public HashMap GetSchemaCache() {
    if (MainFrm != null) {
      return MainFrm.SchemaCache;
    }
    return null;
  }

  /**
   * Open true asks for the opened connection (DBO), false for GetDB. Any exception falls back to
   * the base implementation, which covers a null MainFrm.
   */
  public IDConnection GetDBObj(boolean Open) {
    try {
       return (Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB());
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  /**
   * Builds the shared metadata on the first call and returns the cached object afterwards. Being
   * synchronized means two threads cannot build it at the same time.
   */
  public static synchronized DOMDObj GetDOMD_ListaDiDistribuzione() {
    if (MDOListaDiDistribuzione != null) {
      return MDOListaDiDistribuzione;
    }
    MDOListaDiDistribuzione = new DOMDObj();
    MDOListaDiDistribuzione.ObjTag = "ListaDiDistribuzione";
    MDOListaDiDistribuzione.ObjGUID = "B1C6A546-364A-4242-AD64-DF7C94A44C15";
    MDOListaDiDistribuzione.UIName = "Lista Di Distribuzione";
    MDOListaDiDistribuzione.Services = 0;
    // Zero base offsets agree with BASE_VARS and BASE_COLLS above.
    MDOListaDiDistribuzione.BaseProps =  (0 ) ;
    MDOListaDiDistribuzione.BaseOtherProps =  (0 ) ;
    MDOListaDiDistribuzione.BaseColls =  (0 ) ;
    MDOListaDiDistribuzione.DBCode = "DOC_LISTE_DISTRIB_TESTATA";
    MDOListaDiDistribuzione.DBSchema = "QassenzeUnitTests..";
    MDOListaDiDistribuzione.SequenceCode = "DOC_LISTE_DISTRIB_TESTATA_$F";
    MDOListaDiDistribuzione.DBType = 256;

    // Placeholders ~~IDLISTADISTRIB~~ use property 1's Name, not its ObjTag. The first query
    // checks the header's own key. The other three look for rows in DOC_AUTO_DISTRIBUTION,
    // DOC_LISTE_DISTRIB_RIGHE and DOC_TIPI_DOCUMENTO that carry this list's ID_LISTA_DISTRIB.
    MDOListaDiDistribuzione.AddQuery("CFC722A0-97B8-4E94-8360-434654044562", "DOCLISTEDISTRIBTESTATA_PK", "select 1 from DOC_LISTE_DISTRIB_TESTATA where ID_LISTA_DISTRIB=~~IDLISTADISTRIB~~", "~~!IDLISTADISTRIB~~=~~IDLISTADISTRIB~~", 1);
    MDOListaDiDistribuzione.AddQuery("60DB8E24-9E1E-46A6-81EC-CF656237A580", "DOCAUTODISTRIBUTION_FK_DOC_AUTO_DISTRIBUTION_DOC_LISTE_DISTRIB_TESTATA", "select 1 from DOC_AUTO_DISTRIBUTION where ID_LISTA_DISTRIB=~~IDLISTADISTRIB~~", "DOC AUTO DISTRIBUTION§~~!IDLISTADISTRIB~~=~~IDLISTADISTRIB~~", 4);
    MDOListaDiDistribuzione.AddQuery("0760888F-B2FF-47CB-9676-35E9A26CAC37", "DOCLISTEDISTRIBRIGHE_FK_DOC_LISTE_DISTRIB_RIGHE01", "select 1 from DOC_LISTE_DISTRIB_RIGHE where ID_LISTA_DISTRIB=~~IDLISTADISTRIB~~", "DOC LISTE DISTRIB RIGHE§~~!IDLISTADISTRIB~~=~~IDLISTADISTRIB~~", 4);
    MDOListaDiDistribuzione.AddQuery("80681901-F0F8-4316-A4C9-19592B65B34D", "DOCTIPIDOCUMENTO_FK_DOC_TIPI_DOCUMENTO01", "select 1 from DOC_TIPI_DOCUMENTO where ID_LISTA_DISTRIB=~~IDLISTADISTRIB~~", "DOC TIPI DOCUMENTO§~~!IDLISTADISTRIB~~=~~IDLISTADISTRIB~~", 4);
    // These counts must equal the number of SetProp and SetOtherProp calls below and the highest
    // index constants above.
    MDOListaDiDistribuzione.SetNumProp(5);
    MDOListaDiDistribuzione.SetNumOtherProp(3);
  
    // Property 1 is the only primary key and may not be null.
    DOMDProp MDP = new DOMDProp();
    MDOListaDiDistribuzione.SetProp(1, MDP);
    MDP.Index = 1;
    MDP.ObjTag = "IDLISTADISTR";
    MDP.Name = "IDLISTADISTRIB";
    MDP.UIName = "ID LISTA DISTRIB";
    MDP.GUID = "AE16BFA8-8247-4D65-B359-03670863895A";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_LISTA_DISTRIB";
    MDP.PK = true;
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDOListaDiDistribuzione.SetProp(2, MDP);
    MDP.Index = 2;
    MDP.ObjTag = "DESCLISTDIST";
    MDP.Name = "DESCRLISTADISTRIB";
    MDP.UIName = "DESCR LISTA DISTRIB";
    MDP.GUID = "CD2CA60B-E83F-4766-B15D-B40CB3D1BAC7";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 50;
    MDP.vScale = 0;
    MDP.DBCode = "DESCR_LISTA_DISTRIB";
    MDP.Nullable = false;
    // Marks the description as the property that describes the row.
    MDP.DescribeRow = true;
    MDP = new DOMDProp();
    MDOListaDiDistribuzione.SetProp(3, MDP);
    MDP.Index = 3;
    MDP.ObjTag = "IDTEMPLATE";
    MDP.Name = "IDTEMPLATE";
    MDP.UIName = "ID TEMPLATE";
    MDP.GUID = "F284C56C-5386-49A0-87B9-7C9BF6882CCB";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_TEMPLATE";
    MDP = new DOMDProp();
    MDOListaDiDistribuzione.SetProp(4, MDP);
    MDP.Index = 4;
    MDP.ObjTag = "TEMPLATE";
    MDP.Name = "TEMPLATE";
    MDP.UIName = "TEMPLATE";
    MDP.GUID = "191D770A-05A0-4C32-A380-67627592DDCA";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 25;
    MDP.vScale = 0;
    MDP.DBCode = "TEMPLATE";
    MDP = new DOMDProp();
    MDOListaDiDistribuzione.SetProp(5, MDP);
    MDP.Index = 5;
    MDP.ObjTag = "IDPARETEMREM";
    MDP.Name = "IDPARENTTEMPLATEREMOTE";
    MDP.UIName = "ID PARENT TEMPLATE REMOTE";
    MDP.GUID = "35A30C6C-1509-421D-BB0E-B3B4892D2B8E";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";
    // The other properties describe the three collections. RIGHE is Transient and Private, while
    // the other two are Visible.
    MDP = new DOMDProp();
    MDOListaDiDistribuzione.SetOtherProp(1, MDP);
    MDP.Index = 1;
    MDP.ObjTag = "RIGHE";
    MDP.Name = "Righe";
    MDP.UIName = "Righe";
    MDP.GUID = "4285AD3C-69CD-4B9D-A8C4-3841C5802238";
    MDP.Transient = true;
    MDP.DataType  = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "RigaListaDistribuzione";
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDP.Private = true;
    MDP = new DOMDProp();
    MDOListaDiDistribuzione.SetOtherProp(2, MDP);
    MDP.Index = 2;
    MDP.ObjTag = "RIGLISDISPER";
    MDP.Name = "RigaListaDistribuzionePersonale";
    MDP.UIName = "Riga Lista Distribuzione Personale";
    MDP.GUID = "CB56A12C-920A-4AF5-8220-0AA1FDA11194";
    MDP.Visible = true;
    MDP.DataType  = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "RigaListaDistribuzionePersonale";
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDP = new DOMDProp();
    MDOListaDiDistribuzione.SetOtherProp(3, MDP);
    MDP.Index = 3;
    MDP.ObjTag = "RIGLISDISCON";
    MDP.Name = "RigaListaDistribuzioneContatto";
    MDP.UIName = "Riga Lista Distribuzione Contatto";
    MDP.GUID = "F8128BF3-6650-48F1-B1B4-ABBDB7E707C0";
    MDP.Visible = true;
    MDP.DataType  = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "RigaListaDistribuzioneContatto";
    MDP.MaxLength = 9;
    MDP.vScale = 0;
  
  
    // All three collections list IDLISTADISTR as both PK and FK, so child rows are tied to the
    // header through the list id.
    MDOListaDiDistribuzione.SetNumColl(3);
    DOMDColl MDC = new DOMDColl();
    MDOListaDiDistribuzione.SetColl(1, MDC);
    MDC.Index = 1;
    MDC.Name = "Righe";
    MDC.ChildrenName = "RigaListaDistribuzione";
    MDC.Transient = true;
    MDC.PKColl.add("IDLISTADISTR");
    MDC.FKColl.add("IDLISTADISTR");
    MDC = new DOMDColl();
    MDOListaDiDistribuzione.SetColl(2, MDC);
    MDC.Index = 2;
    MDC.Name = "RigaListaDistribuzionePersonale";
    MDC.ChildrenName = "RigaListaDistribuzionePersonale";
    MDC.Visible = true;
    MDC.PKColl.add("IDLISTADISTR");
    MDC.FKColl.add("IDLISTADISTR");
    MDC = new DOMDColl();
    MDOListaDiDistribuzione.SetColl(3, MDC);
    MDC.Index = 3;
    MDC.Name = "RigaListaDistribuzioneContatto";
    MDC.ChildrenName = "RigaListaDistribuzioneContatto";
    MDC.Visible = true;
    MDC.PKColl.add("IDLISTADISTR");
    MDC.FKColl.add("IDLISTADISTR");
    return MDOListaDiDistribuzione;
  }
  

  /**
   * Each call fetches the shared metadata and passes it with the main frame to
   * IOTConnector.InitMetadata before returning it.
   */
  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_ListaDiDistribuzione();
    IOTConnector.InitMetadata(GetMainFrm(),md);
    return md;
  }

  /**
   * Looks up metadata for another class by name. Any exception is printed to standard error and
   * yields null.
   */
  public DOMDObj GetMD(String ClassName) {
    try {
      return MyMDOInit.GetMetaData(ClassName);
    } catch (Exception e) {
      System.err.println("[ListaDiDistribuzione.GetMD] Exception while computing MetaData: " + e);
      return null;
    }
  }

  /**
   * Tries MyMDOInit first and falls back to the main frame. If both give null, the SetMainFrm call
   * throws, and the catch prints the error and returns null.
   */
  public IDDocument CreateDocument(String ClassName) {
    try {
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if ((d == null) && (MainFrm != null)) {
        d = MainFrm.CreateDocument(ClassName);
      }
      d.SetMainFrm(MainFrm,IMDB);
      return d;
    } catch (Exception e) {
      System.err.println("[ListaDiDistribuzione.CreateDocument] Exception while creating document: " + e);
      return null;
    }
  }

  public void InitDefaults() {
    super.InitDefaults();
  }

  /**
   * Defaults are applied before MDOInit.Init, so the generic initialisation runs on a document
   * whose defaults are already in place.
   */
  public void Init() throws Exception{
    InitDefaults();
    MDOInit.Init(this);
  }
  
  /**
   * Indices outside 1 to 5 are handed to the base class unchanged.
   */
  public void SetPropByIndex(int Idx, IDVariant NewValue) {
    if (Idx == LISTADIDISTR_IDLISTADISTR) {
      setIDLISTADISTR(NewValue);
    } else if (Idx == LISTADIDISTR_DESCLISTDIST) {
      setDESCLISTDIST(NewValue);
    } else if (Idx == LISTADIDISTR_IDTEMPLATE) {
      setIDTEMPLATE(NewValue);
    } else if (Idx == LISTADIDISTR_TEMPLATE) {
      setTEMPLATE(NewValue);
    } else if (Idx == LISTADIDISTR_IDPARETEMREM) {
      setIDPARETEMREM(NewValue);
    } else {
      super.SetPropByIndex(Idx, NewValue);
    }
  }

  /**
   * Indices 1 to 3 return the collection fields; any other index goes to the base class.
   */
  public Object GetOtherPropByIndex(int Idx) {
    switch (Idx) {
    case 1 : { 
      return RIGHE; 
    }
    case 2 : { 
      return RIGLISDISPER; 
    }
    case 3 : { 
      return RIGLISDISCON; 
    }
    }
    return super.GetOtherPropByIndex(Idx);
  }

  /**
   * After storing a collection in the matching field, the base class is always told as well,
   * including for indices 1 to 3.
   */
  public void SetOtherPropByIndex(int Idx, Object NewValue) {
    switch (Idx) {
    case 1 : { 
      RIGHE = (IDCollection)NewValue; 
      break; 
    }
    case 2 : { 
      RIGLISDISPER = (IDCollection)NewValue; 
      break; 
    }
    case 3 : { 
      RIGLISDISCON = (IDCollection)NewValue; 
      break; 
    }
    }
    super.SetOtherPropByIndex(Idx, NewValue);
  }

  /**
   * Fields are matched by index + BASE_COLLS, so with an offset of 0 the indices are 1, 2 and 3.
   */
  public IDCollection GetCollByIndex(int Idx) {
    if (Idx == LISTADIDISTR_RIGHE  + BASE_COLLS) { 
      return RIGHE; 
    }
    if (Idx == LISTADIDISTR_RIGLISDISPER  + BASE_COLLS) { 
      return RIGLISDISPER; 
    }
    if (Idx == LISTADIDISTR_RIGLISDISCON  + BASE_COLLS) { 
      return RIGLISDISCON; 
    }
    return super.GetCollByIndex(Idx);
  }  
  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
  }  
                                                                                                                  
  /**
   * Builds the loading query for a collection as six parts: select, from, where and three empty
   * trailing parts. Only RIGLISDISPER and RIGLISDISCON are recognised, by reference identity; they
   * differ only in the null test of the where part. Any other collection, RIGHE included, leaves
   * part 0 null and falls through to the base class.
   */
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
    String[] SqlText = new String[6] ;
    if (Coll == RIGLISDISPER) {
      {
        StringBuffer SQL = new StringBuffer();
        SQL.append("select ");
        SQL.append("  A.ID_RIGA_LISTA_DISTR as IDRILIDIDLDR, ");
        SQL.append("  A.ID_LISTA_DISTRIB as IDLIDIDOLIDR, ");
        SQL.append("  A.ID_CONTO as IDCODOLIDIR1, ");
        SQL.append("  A.ID_DIPENDENTE as IDDIDOLIDIRI, ");
        SQL.append("  A.TIPO_DISTRIBUZIONE as TIDIDOLIDIRI, ");
        SQL.append("  A.NRO_COPIE as NRCODOLIDIRI, ");
        SQL.append("  A.NOTE as NOTDOCLIDIRI, ");
        SQL.append("  A.ID_TEMPLATE as IDTEDOLIDIRI, ");
        SQL.append("  A.TEMPLATE as TEMDOCLIDIRI, ");
        SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as IDPATEREDLDR, ");
        SQL.append("  A.ID_CONTATTO as IDCODOLIDIRI ");
        SqlText[0] = SQL.toString();
        
        SQL = new StringBuffer();
        SQL.append("from ");
        SQL.append("  DOC_LISTE_DISTRIB_RIGHE A ");
        SqlText[1] = SQL.toString();
        
        SQL = new StringBuffer();
        // IDL.CSql renders the list id as a literal suited to the DBO connection, so the query
        // selects only this header's rows.
        SQL.append("where (A.ID_LISTA_DISTRIB = " + IDL.CSql(getIDLISTADISTR(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
        // Keeps only rows tied to an employee.
        SQL.append("and   (NOT ((A.ID_DIPENDENTE IS NULL))) ");
        SqlText[2] = SQL.toString();
        
        SQL = new StringBuffer();
        SqlText[3] = SQL.toString();
        
        SQL = new StringBuffer();
        SqlText[4] = SQL.toString();
        
        SQL = new StringBuffer();
        SqlText[5] = SQL.toString();
        
        // The order must match the eleven select columns: the k-th column is stored into the k-th
        // property index listed here.
        ColAssignment.add(new Integer( RigaListaDistribuzione.RIGALISTDIST_IDRIGALISDIS));
        ColAssignment.add(new Integer( RigaListaDistribuzione.RIGALISTDIST_IDLISTADISTR));
        ColAssignment.add(new Integer( RigaListaDistribuzione.RIGALISTDIST_IDCONTO));
        ColAssignment.add(new Integer( RigaListaDistribuzione.RIGALISTDIST_IDDIPENDENTE));
        ColAssignment.add(new Integer( RigaListaDistribuzione.RIGALISTDIST_TIPODISTRIBU));
        ColAssignment.add(new Integer( RigaListaDistribuzione.RIGALISTDIST_NROCOPIE));
        ColAssignment.add(new Integer( RigaListaDistribuzione.RIGALISTDIST_NOTE));
        ColAssignment.add(new Integer( RigaListaDistribuzione.RIGALISTDIST_IDTEMPLATE));
        ColAssignment.add(new Integer( RigaListaDistribuzione.RIGALISTDIST_TEMPLATE));
        ColAssignment.add(new Integer( RigaListaDistribuzione.RIGALISTDIST_IDPARETEMREM));
        ColAssignment.add(new Integer( RigaListaDistribuzione.RIGALISTDIST_IDCONTATTO));
        
      }

    }
    // Same query as above except for the filter on ID_CONTATTO.
    if (Coll == RIGLISDISCON) {
      {
        StringBuffer SQL = new StringBuffer();
        SQL.append("select ");
        SQL.append("  A.ID_RIGA_LISTA_DISTR as IDRILIDIDLDR, ");
        SQL.append("  A.ID_LISTA_DISTRIB as IDLIDIDOLIDR, ");
        SQL.append("  A.ID_CONTO as IDCODOLIDIR1, ");
        SQL.append("  A.ID_DIPENDENTE as IDDIDOLIDIRI, ");
        SQL.append("  A.TIPO_DISTRIBUZIONE as TIDIDOLIDIRI, ");
        SQL.append("  A.NRO_COPIE as NRCODOLIDIRI, ");
        SQL.append("  A.NOTE as NOTDOCLIDIRI, ");
        SQL.append("  A.ID_TEMPLATE as IDTEDOLIDIRI, ");
        SQL.append("  A.TEMPLATE as TEMDOCLIDIRI, ");
        SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as IDPATEREDLDR, ");
        SQL.append("  A.ID_CONTATTO as IDCODOLIDIRI ");
        SqlText[0] = SQL.toString();
        
        SQL = new StringBuffer();
        SQL.append("from ");
        SQL.append("  DOC_LISTE_DISTRIB_RIGHE A ");
        SqlText[1] = SQL.toString();
        
        SQL = new StringBuffer();
        SQL.append("where (A.ID_LISTA_DISTRIB = " + IDL.CSql(getIDLISTADISTR(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
        SQL.append("and   (NOT ((A.ID_CONTATTO IS NULL))) ");
        SqlText[2] = SQL.toString();
        
        SQL = new StringBuffer();
        SqlText[3] = SQL.toString();
        
        SQL = new StringBuffer();
        SqlText[4] = SQL.toString();
        
        SQL = new StringBuffer();
        SqlText[5] = SQL.toString();
        
        ColAssignment.add(new Integer( RigaListaDistribuzione.RIGALISTDIST_IDRIGALISDIS));
        ColAssignment.add(new Integer( RigaListaDistribuzione.RIGALISTDIST_IDLISTADISTR));
        ColAssignment.add(new Integer( RigaListaDistribuzione.RIGALISTDIST_IDCONTO));
        ColAssignment.add(new Integer( RigaListaDistribuzione.RIGALISTDIST_IDDIPENDENTE));
        ColAssignment.add(new Integer( RigaListaDistribuzione.RIGALISTDIST_TIPODISTRIBU));
        ColAssignment.add(new Integer( RigaListaDistribuzione.RIGALISTDIST_NROCOPIE));
        ColAssignment.add(new Integer( RigaListaDistribuzione.RIGALISTDIST_NOTE));
        ColAssignment.add(new Integer( RigaListaDistribuzione.RIGALISTDIST_IDTEMPLATE));
        ColAssignment.add(new Integer( RigaListaDistribuzione.RIGALISTDIST_TEMPLATE));
        ColAssignment.add(new Integer( RigaListaDistribuzione.RIGALISTDIST_IDPARETEMREM));
        ColAssignment.add(new Integer( RigaListaDistribuzione.RIGALISTDIST_IDCONTATTO));
        
      }

    }
    // A null first part means neither branch matched.
    if (SqlText[0] == null) {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
    } else {
    StringBuffer SQL = new StringBuffer();
    // Concatenates the non-null parts in order. Right after the where part, DummyDoc.OnSQLQuery is
    // asked, with type 2, for an extra condition. The condition is joined with " where " if the
    // where part is empty, else with " and ". Both branches here have a where part, so " and " is
    // used, giving "... (NOT ((A.ID_CONTATTO IS NULL))) and <extra>".
    for(int i = 0; i < 6; i++)
      if (SqlText[i] != null) {
        SQL.append(SqlText[i]);
        if (i == 2) {
          IDVariant AddWC = new IDVariant();
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
          if (AddWC.stringValue().length() > 0) {
            if (SqlText[i].length() == 0) {
              SQL.append(" where ");
            } else {
              SQL.append(" and ");
            }
            SQL.append(AddWC);
          }
        }
      }
    // The finished statement is returned through SQLStmt, not as a return value.
    SQLStmt.set(new IDVariant(SQL.toString()));
    }
  }


  /**
   * Flags only a description that is present but equal to the empty string, attaching the check
   * text to that property. A null description passes this test. The generic rules then run through
   * MDOInit.InternalValidate on the same bError.
   */
  public void InternalValidate(int Reason, IDVariant bError) {
    {
      if ((! IDL.IsNull(getDESCLISTDIST())) && (getDESCLISTDIST().compareTo(new IDVariant(""),true) == 0)) {
        bError.set(IDVariant.TRUE);
        SetPropError(LISTADIDISTR_DESCLISTDIST, "([DESCR_LISTA_DISTRIB]<>'')");
      }
    }
    MDOInit.InternalValidate(this,Reason,bError);
  }  

  /**
   * Every property index yields an empty expression.
   */
  public String GetDBExpr(int PropIdx) {
    return "";
  } 

  public static ListaDiDistribuzione CreateListaDiDistribuzione() {
    return CreateListaDiDistribuzione(null, null);
  }

  /**
   * Both shorter overloads end here, with null for whichever frames are omitted.
   */
  public static ListaDiDistribuzione CreateListaDiDistribuzione(Object mainfrm, Object imdb) {
    return CreateListaDiDistribuzione(mainfrm, imdb, null);
  }

 
  /**
   * With ClassName set, mainfrmCF stands in for a missing mainfrm. A name without a dot is created
   * by the application. For "Comp.Sub.Lista" the split at the last dot gives namespace "Comp.Sub"
   * and class "Lista", created by that component. An unknown component logs a message and the
   * class name, then returns null. Null is also returned when both frames are null.
   */
  public static ListaDiDistribuzione CreateListaDiDistribuzione(Object mainfrm, Object imdb, Object mainfrmCF) {
    ListaDiDistribuzione newobj = null;
    if (ClassName == null) {
      newobj = new ListaDiDistribuzione((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    } else {
      if (mainfrm == null) {
        mainfrm = mainfrmCF;
      }
      if (mainfrm != null) {
        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
        if (ClassName.lastIndexOf('.') == -1) {
          newobj = (ListaDiDistribuzione)app.CreateDocument(ClassName);
        } else {
          String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null) {
            newobj = (ListaDiDistribuzione)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
          } else {
            app.getDTTObj().AddMsg(1 , "" , 191 , "CreateListaDiDistribuzione" , "Can't find component " + CompNameSpace + " while handling ListaDiDistribuzione class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      }
    }
    return newobj;
  }

  public static synchronized void SetClassName(String cn) {
  	ClassName = cn;
  }

  /**
   * Changes the shared static metadata, so the new Concept is seen by every instance. The lock is
   * held on that property object alone.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
    DOMDObj MD = GetDOMD_ListaDiDistribuzione();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized (MPR) {
      MPR.Concept = Concept.stringValue();
    }
  }

/**
 * OnShow may rewrite the form name taken from the metadata. An empty name after that opens nothing
 * and returns null.
 */
public WebForm Show(int OpenAs) {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0) {
      return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
    } else {
      return null;
    }
  }

  public static boolean IsMyInstance(Object obj) {
    return obj instanceof ListaDiDistribuzione;
  }

  /**
   * When Glb.ClassWithPackage reports false, the full name is returned even for the short form.
   */
  public static String GetClassName(boolean FullName) {
    // The short name drops the package and its dot, turning "ValleRio.ListaDiDistribuzione" into
    // "ListaDiDistribuzione".
    return (FullName ? ListaDiDistribuzione.class.getName() : (Glb.ClassWithPackage(ListaDiDistribuzione.class) ? ListaDiDistribuzione.class.getName().substring(ListaDiDistribuzione.class.getPackage().getName().length() + 1) : ListaDiDistribuzione.class.getName()));
  }

  /**
   * Forwards to the main frame's DocHelper only when one exists, as the next method does too.
   */
  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
    if (MainFrm.DocHelper != null) {
      MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
    }
  }

  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
    if (MainFrm.DocHelper != null) {
      MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
    }
  }

  /**
   * Builds a wired document, sets only the key and loads the rest from the database. If the load
   * fails, a "not found" message with code 999 is added to DTTObj and null is returned. Any other
   * exception goes to ErrObj.ProcError and also ends in null.
   */
  public static ListaDiDistribuzione getFromDB(IDVariant idListaDistrib,MyWebEntryPoint MainFrm,IMDBObj IMDB){
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     TransCount = 0;
     ListaDiDistribuzione v_LDD = null;
     v_LDD  = new ListaDiDistribuzione(MainFrm, IMDB);
     v_LDD.setIDLISTADISTR(new IDVariant( idListaDistrib ));
     try {
       v_LDD.LoadFromDB();
     }
     catch (Exception e3) {
       MainFrm.DTTObj.Add(new IDVariant("Lista di distribuzione not found").stringValue() , new IDVariant(999L).intValue() , new IDVariant(1L).intValue());
       v_LDD = null;
     }
     return v_LDD;
 } 
 catch (Exception _e) {
   MainFrm.ErrObj.ProcError("ListaDiDistribuzione","getFromDB",_e);
 }
 return null;

  }

  /**
   * Rebuilds RIGHE from scratch on each call, from every row of this list. A row becomes an
   * employee row when IDDIPENDENTE compares above 0, otherwise a contact row when IDCONTATTO does;
   * rows where neither test holds are skipped. Each child is reloaded by its own key and its
   * additional properties, so one query plus two loads run per row. Errors are reported and null
   * is returned.
   */
  public IDCollection getRigheLista(){
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      RIGHE.Clear();
      SQL  = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_RIGA_LISTA_DISTR as VID, ");
      SQL.append("  A.ID_DIPENDENTE as IDDIPENDENTE, ");
      SQL.append("  A.ID_CONTATTO as IDCONTATTO ");
      SQL.append("from ");
      SQL.append("  DOC_LISTE_DISTRIB_RIGHE A ");
      SQL.append("where (A.ID_LISTA_DISTRIB = " + IDL.CSql(getIDLISTADISTR(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
      IDCachedRowSet C2 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      if (! C2.EOF()) C2.MoveNext();
      C2_Loop: while (! C2.EOF()) {
        if (C2.Get("IDDIPENDENTE").compareTo(new IDVariant(0L),true) > 0) {
          RigaListaDistribuzionePersonale v_RLDP = null;
          v_RLDP  = new RigaListaDistribuzionePersonale(MainFrm, IMDB);
          v_RLDP.setIDRIGALISDIS(new IDVariant( C2.Get("VID") ));
          v_RLDP.LoadFromDB(new IDVariant(0L).intValue() );
          v_RLDP.loadAdditionalProperties();
          RIGHE.Add(v_RLDP);
        }
        else if (C2.Get("IDCONTATTO").compareTo(new IDVariant(0L),true) > 0) {
          RigaListaDistribuzioneContatto v_RLDC = null;
          v_RLDC  = new RigaListaDistribuzioneContatto(MainFrm, IMDB);
          v_RLDC.setIDRIGALISDIS(new IDVariant( C2.Get("VID") ));
          v_RLDC.LoadFromDB(new IDVariant(0L).intValue() );
          v_RLDC.loadAdditionalProperties();
          RIGHE.Add(v_RLDC);
        }
        C2.MoveNext();
      }
      C2.Close();
      return RIGHE ;
  } 
  catch (Exception _e) {
   MainFrm.ErrObj.ProcError("ListaDiDistribuzione","getRigheLista",_e);
 }
 return null;
  }

  /**
   * Loads each filtered collection only if it is not loaded yet, so repeated calls do no extra
   * queries. Returns 0 on success, -1 after a reported exception.
   */
  public int computeSpecificLists(){
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     TransCount = 0;
     if (!RIGLISDISPER.Loaded()) {
       LoadCollectionDirect(RIGLISDISPER);
     }
     if (!RIGLISDISCON.Loaded()) {
       LoadCollectionDirect(RIGLISDISCON);
     }
     return 0;
 } 
 catch (Exception _e) {
   MainFrm.ErrObj.ProcError("ListaDiDistribuzione","computeSpecificLists",_e);
   ReturnStatus = -1;
 }
 return ReturnStatus;
  }

  /**
   * Returns a new initialised list holding only the description; nothing is written to the
   * database here. Init runs before the description is set, so the default initialisation cannot
   * overwrite it.
   */
  public static ListaDiDistribuzione create(IDVariant description,MyWebEntryPoint MainFrm,IMDBObj IMDB){
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     TransCount = 0;
     ListaDiDistribuzione v_LDD = null;
     v_LDD  = new ListaDiDistribuzione(MainFrm, IMDB);
     v_LDD.Init(); 
     v_LDD.setDESCLISTDIST( new IDVariant( description ));
     return v_LDD;
 } 
 catch (Exception _e) {
   MainFrm.ErrObj.ProcError("ListaDiDistribuzione","create",_e);
 }
 return null;

  }

  /**
   * Needs this document to belong to a parent collection, and applies the cleanup to every list in
   * it, this one included. Results from the per-list calls are not checked, so 0 comes back unless
   * this loop itself throws.
   */
  public int removeInactivePersonaleFromAllListeDistribuzione(){
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
     TransCount = 0;
     IDCollection v_COLL1 = null;
     v_COLL1  = this.ParentCollection();
     ListaDiDistribuzione C2_COLL = null;
     
     C2_COLL_Loop: for(ListIterator L2 = v_COLL1.GetLoopCollection().listIterator(); L2.hasNext();) {
       C2_COLL = (ListaDiDistribuzione)L2.next();
       C2_COLL.removeInactivePersonaleFromAllRighe();
     }
     return ReturnStatus;
 } 
 catch (Exception _e) {
   MainFrm.ErrObj.ProcError("ListaDiDistribuzione","removeInactivePersonaleFromAllListeDistribuzione",_e);
   ReturnStatus = -1;
 }
 return ReturnStatus;

  }

  /**
   * Marks as deleted each loaded employee row whose Personale has STATO other than "1". For
   * example, STATO "0" is marked and "1" is kept. A missing Personale is loaded through
   * loadAdditionalProperties first. Rows are only flagged here, and nothing changes in the
   * database until a save.
   */
  public int removeInactivePersonaleFromAllRighe(){
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      RigaListaDistribuzionePersonale C2_RIGLISDISPER = null;
      
      C2_RIGLISDISPER_Loop : for(ListIterator L2 = RIGLISDISPER.GetLoopCollection().listIterator(); L2.hasNext();) {
        C2_RIGLISDISPER = (RigaListaDistribuzionePersonale)L2.next();
        Personale P = null;
        P = C2_RIGLISDISPER.getPersonale();
        if (P == null) {
          C2_RIGLISDISPER.loadAdditionalProperties();
          P = C2_RIGLISDISPER.getPersonale();
        }
        if (P.getSTATO().compareTo(new IDVariant("1"),true) != 0) {
          C2_RIGLISDISPER.set_Deleted(new IDVariant( -1L ).booleanValue());
        }
      }
      return ReturnStatus;
  } 
  catch (Exception _e) {
   MainFrm.ErrObj.ProcError("ListaDiDistribuzione","removeInactivePersonaleFromAllRighe",_e);
   ReturnStatus = -1;
 }
 return ReturnStatus;
  }

  /**
   * Gives each new list a key drawn from the sequence named TABN_ID_TABELLE_VARIE. Failures are
   * reported, and the key is left unset.
   */
  public void OnInit(){
	    StringBuffer SQL = new StringBuffer();
	    int TransCount = 0;
	    int ReturnStatus = 0;
	    try {
	      TransCount = 0;
	      this.setIDLISTADISTR( Sequence.getNextSequence( new IDVariant("TABN_ID_TABELLE_VARIE") ,new IDVariant(-1L),MainFrm,IMDB) );
	  } 
	  catch (Exception _e) {
	   MainFrm.ErrObj.ProcError("ListaDiDistribuzione","OnInit",_e);
	 }
  }
  /**
   * SetOriginal runs after computeSpecificLists, so it sees both child collections already loaded.
   */
  public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections){
  	    StringBuffer SQL = new StringBuffer();
	    int TransCount = 0;
	    int ReturnStatus = 0;
	    try {
	      TransCount = 0;
	      computeSpecificLists();
	      this.SetOriginal();
	  } 
	  catch (Exception _e) {
	   MainFrm.ErrObj.ProcError("ListaDiDistribuzione","AfterLoad",_e);
	 }
  }
  /**
   * A header marked deleted passes the deletion on to every loaded employee and contact row, so
   * they are handled in the same save. Unlike the other methods, errors here are rethrown as a
   * RuntimeException instead of being reported through ErrObj.
   */
  public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase){
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      if (new IDVariant(( this.Deleted() )).equals(new IDVariant( -1L ),true)) {//------  Lista cancellata !!   Cancello ogni riga------ 
        RigaListaDistribuzionePersonale C3_RIGLISDISPER = null;
        
        C3_RIGLISDISPER_Loop: for(ListIterator L3 = RIGLISDISPER.GetLoopCollection().listIterator(); L3.hasNext();) {
          C3_RIGLISDISPER = (RigaListaDistribuzionePersonale)L3.next();
          C3_RIGLISDISPER.set_Deleted(new IDVariant( -1L ).booleanValue());
        }
        RigaListaDistribuzioneContatto C4_RIGLISDISCON = null;
        
        C4_RIGLISDISCON_Loop : for(ListIterator L4 = RIGLISDISCON.GetLoopCollection().listIterator(); L4.hasNext();) {
          C4_RIGLISDISCON = (RigaListaDistribuzioneContatto)L4.next();
          C4_RIGLISDISCON.set_Deleted(new IDVariant( -1L ).booleanValue());
        }
      }
  } 
  catch (Exception _e) {
	  throw new RuntimeException("BeforeSave - " + _e.getMessage(), _e);
  }
  }

  // ----- METADATA ROUTINES (Members) ------
  private static DOMDObj MDOListaDiDistribuzione;
  // ----- END OF METADATA ROUTINES (Members) ------

} //ListaDiDistribuzione
