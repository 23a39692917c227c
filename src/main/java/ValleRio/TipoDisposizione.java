/*
 * Models one row of the EVA_TIPI_ATTIVITA table as a framework document with eleven properties,
 * which are read and written through numbered slots. A static, lazily built metadata object maps
 * each slot to its column, key and default flags, and lists the queries used for key and reference
 * checks. An instance must get its entry point and in-memory database through SetMainFrm before it
 * can reach the database, the error handler or the helper hooks. The lookup path runs from
 * OnGetLKE, which finds the class id from the calling document, to createSmartlookupRecordset and
 * then into the caller's record set. The static factories also use the shared metadata and the
 * configurable ClassName.
 */
package ValleRio;

import NESToolbox.DevTools;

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
 * The first constructor leaves MainFrm null, so members that dereference it (AfterSQLQuery,
 * OnGetNamedPropertyDefinition, the query helpers) must not run until SetMainFrm has been called.
 */
public class TipoDisposizione extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private com.progamma.IMDBObj IMDB;
  /**
   * When null, CreateTipoDisposizione builds this class directly; otherwise the factory resolves
   * the named class through the application or a component.
   */
  private static String ClassName = null;
  /**
   * Property slots run from 1 to 11, and each value is also the position passed to MD.SetProp in
   * GetDOMD_TipoDisposizione. Any slot added later needs a matching accessor, a SetPropByIndex
   * branch and a larger MAX_VARS.
   */
  public static int TIPODISPOSIZ_IDTIPOATTIVI = 1;
  public static int TIPODISPOSIZ_IDORIGINE = 2;
  public static int TIPODISPOSIZ_IDCLASSE = 3;
  public static int TIPODISPOSIZ_DESCTIPOATTI = 4;
  public static int TIPODISPOSIZ_ATTIVO = 5;
  public static int TIPODISPOSIZ_SEQUENZA = 6;
  public static int TIPODISPOSIZ_DESCRDEFAULT = 7;
  public static int TIPODISPOSIZ_IDTEMPLATE = 8;
  public static int TIPODISPOSIZ_TEMPLATE = 9;
  public static int TIPODISPOSIZ_IDPARETEMREM = 10;
  public static int TIPODISPOSIZ_CHKLCOMPMAND = 11;
  /**
   * Sizes the aVars value array together with BASE_VARS: 11 + 0 gives room for the eleven slots.
   */
  public static int MAX_VARS = 11;  
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;
  /**
   * Shared by every instance and built only once by GetDOMD_TipoDisposizione, so any change made
   * to it (see SetPropertyConcept) reaches all documents.
   */
  private static DOMDObj MDOTipoDisposizione;
  /**
   * Each getter and setter passes its slot constant to GetPropDirect or ChangePropDirect, with
   * false as the final argument for every property.
   */
  public IDVariant getIDTIPOATTIVI() {
    return GetPropDirect(TIPODISPOSIZ_IDTIPOATTIVI);
  }
  public void setIDTIPOATTIVI(IDVariant NewValue) {
       ChangePropDirect(TIPODISPOSIZ_IDTIPOATTIVI, NewValue, false);
  }
  public IDVariant getIDORIGINE() {
    return GetPropDirect(TIPODISPOSIZ_IDORIGINE);
  }
  public void setIDORIGINE(IDVariant NewValue) {
       ChangePropDirect(TIPODISPOSIZ_IDORIGINE, NewValue, false);
  }
  public IDVariant getIDCLASSE() {
    return GetPropDirect(TIPODISPOSIZ_IDCLASSE);
  }
  public void setIDCLASSE(IDVariant NewValue) {
       ChangePropDirect(TIPODISPOSIZ_IDCLASSE, NewValue, false);
  }
  public IDVariant getDESCTIPOATTI() {
    return GetPropDirect(TIPODISPOSIZ_DESCTIPOATTI);
  }
  public void setDESCTIPOATTI(IDVariant NewValue) {
       ChangePropDirect(TIPODISPOSIZ_DESCTIPOATTI, NewValue, false);
  }
  public IDVariant getATTIVO() {
    return GetPropDirect(TIPODISPOSIZ_ATTIVO);
  }
  public void setATTIVO(IDVariant NewValue) {
       ChangePropDirect(TIPODISPOSIZ_ATTIVO, NewValue, false);
  }
  public IDVariant getSEQUENZA() {
    return GetPropDirect(TIPODISPOSIZ_SEQUENZA);
  }
  public void setSEQUENZA(IDVariant NewValue) {
       ChangePropDirect(TIPODISPOSIZ_SEQUENZA, NewValue, false);
  }
  public IDVariant getDESCRDEFAULT() {
    return GetPropDirect(TIPODISPOSIZ_DESCRDEFAULT);
  }
  public void setDESCRDEFAULT(IDVariant NewValue) {
       ChangePropDirect(TIPODISPOSIZ_DESCRDEFAULT, NewValue, false);
  }
  public IDVariant getIDTEMPLATE() {
    return GetPropDirect(TIPODISPOSIZ_IDTEMPLATE);
  }
  public void setIDTEMPLATE(IDVariant NewValue) {
       ChangePropDirect(TIPODISPOSIZ_IDTEMPLATE, NewValue, false);
  }
  public IDVariant getTEMPLATE() {
    return GetPropDirect(TIPODISPOSIZ_TEMPLATE);
  }
  public void setTEMPLATE(IDVariant NewValue) {
       ChangePropDirect(TIPODISPOSIZ_TEMPLATE, NewValue, false);
  }
  public IDVariant getIDPARETEMREM() {
    return GetPropDirect(TIPODISPOSIZ_IDPARETEMREM);
  }
  public void setIDPARETEMREM(IDVariant NewValue) {
       ChangePropDirect(TIPODISPOSIZ_IDPARETEMREM, NewValue, false);
  }
  public IDVariant getCHKLCOMPMAND() {
    return GetPropDirect(TIPODISPOSIZ_CHKLCOMPMAND);
  }
  public void setCHKLCOMPMAND(IDVariant NewValue) {
       ChangePropDirect(TIPODISPOSIZ_CHKLCOMPMAND, NewValue, false);
  }
  public static void ImdbInit(com.progamma.IMDBObj IMDB) {}
  public TipoDisposizione() {
  }
  /**
   * A null entry point skips SetMainFrm, which leaves aVars unallocated until a later SetMainFrm
   * call.
   */
  public TipoDisposizione(MyWebEntryPoint w, com.progamma.IMDBObj imdb) {
    if (w != null)
      SetMainFrm(w, imdb);
  }
  /**
   * Sets MainFrm only the first time. IMDB is replaced only when the new database object is
   * non-null and the current one is absent or smaller by DBSize. For example, with a current
   * DBSize of 10, a new one of 12 is taken and a new one of 8 is ignored, so the whole block is
   * skipped.
   */
  public void SetMainFrm(Object mainfrm, Object imdb) {
    boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint)mainfrm;
      IMDB = (IMDBObj)imdb;
      // The value array and MyMDOInit.Initialize run only once per instance, so repeated
      // SetMainFrm calls keep the property values already set.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS+BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      int i;
      DOMDObj MD = GetMD();
      // Collections are numbered from 1. The metadata declares zero collections, so this loop has
      // no body to run unless GetMD reports more.
      for (i = 1; i <= MD.GetNumColl(); i++) {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }
      // The base class is informed last, after local fields and collections already hold the new
      // frame and database.
      super.SetMainFrm(mainfrm, imdb);
    }
  }
  public Object GetMainFrm() {
    return MainFrm;
  }
  public com.progamma.doc.IDDocHelper GetDocHelper() {
    if (MainFrm != null)
      return MainFrm.DocHelper;
  else
    return null;
  }
  public Object GetIMDB() {
    return IMDB;
  }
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
   * Returns the opened connection when Open is true, otherwise the database object itself. Any
   * exception, including a null MainFrm, falls back to the base class lookup.
   */
  public IDConnection GetDBObj(boolean Open) {
    try {
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    }
    catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }
  /**
   * Synchronized so that concurrent first calls build the shared metadata only once; later calls
   * return the cached object.
   */
  public synchronized static DOMDObj GetDOMD_TipoDisposizione() {
    if (MDOTipoDisposizione != null)
      return MDOTipoDisposizione;
    MDOTipoDisposizione = new DOMDObj();
    DOMDObj MD = MDOTipoDisposizione;
    DOMDProp MDP;
    DOMDLinkedDoc DOC;
    MD.ObjTag = "TipoDisposizione";
    MD.ObjGUID = "81FAC906-A89F-4785-AC3D-8A8C7BE2F548";
    MD.UIName = "Tipo Disposizione";
    MD.Services = 0;
    MD.BaseProps = 0;
    MD.BaseOtherProps = 0;
    MD.BaseColls = 0;
    MD.DBCode = "EVA_TIPI_ATTIVITA";
    MD.DBSchema = "QassenzeUnitTests..";
    MD.SequenceCode = "EVA_TIPI_ATTIVITA_$F";
    MD.DBType = 256;
    // The ~~...~~ tokens in these checks use the property Name values (IDTIPOATTIVITA, IDCLASSE,
    // IDORIGINE) and not the ObjTag values, so renaming a property's Name must keep them in step.
    MD.AddQuery("5408FF7F-CBBF-41F7-BDC6-B984141721C3", "TipiDisposizioni_PK", "select 1 from EVA_TIPI_ATTIVITA where ID_TIPO_ATTIVITA=~~IDTIPOATTIVITA~~", "~~!IDTIPOATTIVITA~~=~~IDTIPOATTIVITA~~", 1);
    MD.AddQuery("AF91E74C-4EB6-4871-BA87-282E31EC1F6A", "TipiDisposizioni_FK_EVA_TIPI_ATTIVITA01", "select 1 from EVA_CLASSI_EVENTO where ID_CLASSE=~~IDCLASSE~~", "Evaclassievento\u00a7~~!IDCLASSE~~=~~IDCLASSE~~", 3);
    MD.AddQuery("D8A47A01-701D-48D0-95A5-3085F97BCF6D", "TipiDisposizioni_FK_EVA_TIPI_ATTIVITA02", "select 1 from EVA_ORIGINI_ATTIVITA where ID_ORIGINE=~~IDORIGINE~~", "EVA ORIGINI ATTIVITA\u00a7~~!IDORIGINE~~=~~IDORIGINE~~", 3);
    MD.AddQuery("00191628-A35B-4B1D-857E-53EBC7543E77", "Disposizioni_FKEVAATTIVITA01", "select 1 from EVA_ATTIVITA where ID_TIPO_ATTIVITA=~~IDTIPOATTIVITA~~", "Disposizione\u00a7~~!IDTIPOATTIVITA~~=~~IDTIPOATTIVITA~~", 4);
    MD.AddQuery("4F9E3B92-A76F-46FF-BE73-6A9DB4E7BAAB", "ModelloEventoDisposizioni_FK_EVA_TEMPL_ATTIVITA02", "select 1 from EVA_TEMPL_ATTIVITA where ID_TIPO_ATTIVITA=~~IDTIPOATTIVITA~~", "Modello Evento Disposizione\u00a7~~!IDTIPOATTIVITA~~=~~IDTIPOATTIVITA~~", 4);
    // The property count must match the eleven SetProp calls below and MAX_VARS.
    MD.SetNumProp(11);
    MD.SetNumOtherProp(0);
    MDP = new DOMDProp();
    MD.SetProp(1, MDP);
    MDP.Index = TIPODISPOSIZ_IDTIPOATTIVI;
    MDP.ObjTag = "IDTIPOATTIVI";
    MDP.Name = "IDTIPOATTIVITA";
    MDP.UIName = "ID TIPO ATTIVITA";
    MDP.GUID = "7080FC32-7C40-4EFD-AFFC-051CB74C6A5B";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_TIPO_ATTIVITA";
    MDP.PK = true;
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MD.SetProp(2, MDP);
    MDP.Index = TIPODISPOSIZ_IDORIGINE;
    MDP.ObjTag = "IDORIGINE";
    MDP.Name = "IDORIGINE";
    MDP.UIName = "ID ORIGINE";
    MDP.GUID = "754A6A99-1A12-4266-B107-15F22135DCD1";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_ORIGINE";
    MDP.FK = true;
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MD.SetProp(3, MDP);
    MDP.Index = TIPODISPOSIZ_IDCLASSE;
    MDP.ObjTag = "IDCLASSE";
    MDP.Name = "IDCLASSE";
    MDP.UIName = "ID CLASSE";
    MDP.GUID = "0D6708AB-A611-4E08-BCF0-D2E0591E416C";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    // Links IDCLASSE to the ClasseEvento document, pairing ClasseEvento.CLASSEEVENTO_IDCLASSE with
    // this document's IDCLASSE slot at link position 0.
    DOC = new DOMDLinkedDoc("ClasseEvento", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_EVA_TIPI_ATTIVITA01");
    DOC.SetLinkedProp(0, ClasseEvento.CLASSEEVENTO_IDCLASSE, TIPODISPOSIZ_IDCLASSE);
    MDP.DBCode = "ID_CLASSE";
    MDP.FK = true;
    MDP = new DOMDProp();
    MD.SetProp(4, MDP);
    MDP.Index = TIPODISPOSIZ_DESCTIPOATTI;
    MDP.ObjTag = "DESCTIPOATTI";
    MDP.Name = "DESCRTIPOATTIVITA";
    MDP.UIName = "DESCR TIPO ATTIVITA";
    MDP.GUID = "552E7F12-2469-45B7-B1AC-4F7FBC5FFBC8";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 80;
    MDP.vScale = 0;
    MDP.DBCode = "DESCR_TIPO_ATTIVITA";
    // DescribeRow is set only on the description property, so it is the one column flagged to
    // describe a row.
    MDP.DescribeRow = true;
    MDP = new DOMDProp();
    MD.SetProp(5, MDP);
    MDP.Index = TIPODISPOSIZ_ATTIVO;
    MDP.ObjTag = "ATTIVO";
    MDP.Name = "ATTIVO";
    MDP.UIName = "ATTIVO";
    MDP.GUID = "EF5BAB85-170D-49EA-868D-D5C3F12040C0";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "ATTIVO";
    MDP.Nullable = false;
    // HasDefault is set on ATTIVO, SEQUENZA and CHKLCOMPMAND, the three properties to which
    // InitDefaults assigns values.
    MDP.HasDefault = true;
    MDP = new DOMDProp();
    MD.SetProp(6, MDP);
    MDP.Index = TIPODISPOSIZ_SEQUENZA;
    MDP.ObjTag = "SEQUENZA";
    MDP.Name = "SEQUENZA";
    MDP.UIName = "SEQUENZA";
    MDP.GUID = "2CE1D8EE-1C61-4091-965F-A8CD59E5256B";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "SEQUENZA";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    MDP = new DOMDProp();
    MD.SetProp(7, MDP);
    MDP.Index = TIPODISPOSIZ_DESCRDEFAULT;
    MDP.ObjTag = "DESCRDEFAULT";
    MDP.Name = "DESCRDEFAULT";
    MDP.UIName = "DESCR DEFAULT";
    MDP.GUID = "9EC54B69-3877-4E7C-981D-35A2B612BFCF";
    MDP.Visible = true;
    MDP.DataType = 9;
    MDP.MaxLength = 1073741823;
    MDP.vScale = 0;
    MDP.DBCode = "DESCR_DEFAULT";
    MDP = new DOMDProp();
    MD.SetProp(8, MDP);
    MDP.Index = TIPODISPOSIZ_IDTEMPLATE;
    MDP.ObjTag = "IDTEMPLATE";
    MDP.Name = "IDTEMPLATE";
    MDP.UIName = "ID TEMPLATE";
    MDP.GUID = "35C4BBDA-DAFA-4964-ACED-1D66DFFCD5DA";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_TEMPLATE";
    MDP = new DOMDProp();
    MD.SetProp(9, MDP);
    MDP.Index = TIPODISPOSIZ_TEMPLATE;
    MDP.ObjTag = "TEMPLATE";
    MDP.Name = "TEMPLATE";
    MDP.UIName = "TEMPLATE";
    MDP.GUID = "E394C0F1-2E2E-4691-9D15-5515469778F2";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 25;
    MDP.vScale = 0;
    MDP.DBCode = "TEMPLATE";
    MDP = new DOMDProp();
    MD.SetProp(10, MDP);
    MDP.Index = TIPODISPOSIZ_IDPARETEMREM;
    MDP.ObjTag = "IDPARETEMREM";
    MDP.Name = "IDPARENTTEMPLATEREMOTE";
    MDP.UIName = "ID PARENT TEMPLATE REMOTE";
    MDP.GUID = "12FCB1F2-9A88-4A6B-9591-550403D65DEF";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";
    MDP = new DOMDProp();
    MD.SetProp(11, MDP);
    MDP.Index = TIPODISPOSIZ_CHKLCOMPMAND;
    MDP.ObjTag = "CHKLCOMPMAND";
    MDP.Name = "CHKLISTCOMPMANDATORY";
    MDP.UIName = "CHKLIST COMP MANDATORY";
    MDP.GUID = "AF2C565B-5E80-449F-AACD-F1E69DA8EB42";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "CHKLIST_COMP_MANDATORY";
    MDP.HasDefault = true;
    // No collections are declared, which is why GetCollByIndex and SetMainFrm have nothing of
    // their own to handle.
    MD.SetNumColl(0);
    return MDOTipoDisposizione;
  }
  /**
   * Each call passes the shared metadata to IOTConnector.InitMetadata together with this
   * instance's frame before returning it.
   */
  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_TipoDisposizione();
    com.progamma.doc.IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
  /**
   * Returns null after printing the error when the class name cannot be resolved, so callers must
   * check for null.
   */
  public DOMDObj GetMD(String ClassName) {
    try {
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch (Exception e) {
      System.err.println("[TipoDisposizione.GetMD] Exception while computing MetaData: " + e);
      return null;
    }
  }
  /**
   * Tries the local MDO initializer first and then the entry point. If both yield null, or MainFrm
   * is null, the SetMainFrm call throws and the method prints the error and returns null.
   */
  public IDDocument CreateDocument(String ClassName) {
    try {
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if (d == null && MainFrm != null)
        d = MainFrm.CreateDocument(ClassName);
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    }
    catch (Exception e) {
      System.err.println("[TipoDisposizione.CreateDocument] Exception while creating document: " + e);
      return null;
    }
  }
  /**
   * Sets the three HasDefault properties: ATTIVO to "Y", SEQUENZA to 1 and CHKLCOMPMAND to "N". It
   * then lets the base class add its own defaults.
   */
  public void InitDefaults() {
    setATTIVO(new IDVariant("Y"));
    setSEQUENZA(new IDVariant(1l));
    setCHKLCOMPMAND(new IDVariant("N"));
    super.InitDefaults();
  }
  /**
   * Defaults are applied before MDOInit.Init, so anything that Init sets afterwards can override
   * them.
   */
  public void Init() throws Exception {
    InitDefaults();
    MDOInit.Init(this);
  }
  /**
   * Routes an index to its typed setter; any index outside 1 to 11 goes to the base class.
   */
  public void SetPropByIndex(int Idx, IDVariant NewValue) {
    if (Idx == TIPODISPOSIZ_IDTIPOATTIVI)
      setIDTIPOATTIVI(NewValue);
    else if (Idx == TIPODISPOSIZ_IDORIGINE)
      setIDORIGINE(NewValue);
    else if (Idx == TIPODISPOSIZ_IDCLASSE)
      setIDCLASSE(NewValue);
    else if (Idx == TIPODISPOSIZ_DESCTIPOATTI)
      setDESCTIPOATTI(NewValue);
    else if (Idx == TIPODISPOSIZ_ATTIVO)
      setATTIVO(NewValue);
    else if (Idx == TIPODISPOSIZ_SEQUENZA)
      setSEQUENZA(NewValue);
    else if (Idx == TIPODISPOSIZ_DESCRDEFAULT)
      setDESCRDEFAULT(NewValue);
    else if (Idx == TIPODISPOSIZ_IDTEMPLATE)
      setIDTEMPLATE(NewValue);
    else if (Idx == TIPODISPOSIZ_TEMPLATE)
      setTEMPLATE(NewValue);
    else if (Idx == TIPODISPOSIZ_IDPARETEMREM)
      setIDPARETEMREM(NewValue);
    else if (Idx == TIPODISPOSIZ_CHKLCOMPMAND)
      setCHKLCOMPMAND(NewValue);
    else super.SetPropByIndex(Idx, NewValue);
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
  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {}
  /**
   * The locally allocated SqlText array starts with all entries null, so the first check sends the
   * request to the base implementation.
   */
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
    String[] SqlText = new String[6];
    if (SqlText[0] == null) {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;
    }
    StringBuffer SQL = new StringBuffer();
    IDVariant AddWC;
    for (int i = 0; i < 6; i++)
      if (SqlText[i] != null) {
        SQL.append(SqlText[i]);
        if (i == 2) {
          AddWC = new IDVariant();
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2l), AddWC);
          if (AddWC.stringValue().length() > 0) {
            if (SqlText[i].length() == 0)
              SQL.append(" where ");
            else
              SQL.append(" and ");
            SQL.append(AddWC);
          }
        }
      }
    SQLStmt.set(new IDVariant(SQL.toString()));
  }
  /**
   * Flags an error only for a non-null description that compares equal to "". A null description
   * passes this check, and an empty one sets bError and records the column rule. The framework
   * validation then runs in both cases.
   */
  public void InternalValidate(int Reason, IDVariant bError) {
    if (!IDL.IsNull(getDESCTIPOATTI()))
    {
      {
        if (getDESCTIPOATTI().compareTo(new IDVariant(""), true) == 0)
        {
          bError.set(IDVariant.TRUE);
          SetPropError(TIPODISPOSIZ_DESCTIPOATTI, "([DESCR_TIPO_ATTIVITA]<>'')");
        }
      }
    }
    MDOInit.InternalValidate(this, Reason, bError);
  }
  /**
   * Returns an empty expression for every property index.
   */
  public String GetDBExpr(int PropIdx) {
    return "";
  }
  public static TipoDisposizione CreateTipoDisposizione() {
    return CreateTipoDisposizione(null, null);
  }
  public static TipoDisposizione CreateTipoDisposizione(Object mainfrm, Object imdb) {
    return CreateTipoDisposizione(mainfrm, imdb, null);
  }
  /**
   * With a null ClassName this builds the class directly. Otherwise it takes mainfrm, or mainfrmCF
   * when mainfrm is null, and gets the application from it. A name with a dot is split at the last
   * dot, so "Comp.Tipo" looks up component "Comp" and creates "Tipo". If the component is missing,
   * a message is logged and null is returned. Null is also returned when no frame is available.
   */
  public static TipoDisposizione CreateTipoDisposizione(Object mainfrm, Object imdb, Object mainfrmCF) {
    TipoDisposizione newobj = null;
    if (ClassName == null)
      newobj = new TipoDisposizione((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    else {
      if (mainfrm == null)
        mainfrm = mainfrmCF;
      if (mainfrm != null) {
        com.progamma.IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
        if (ClassName.lastIndexOf('.') == -1)
          newobj = (TipoDisposizione)app.CreateDocument(ClassName);
        else {
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null)
            newobj = (TipoDisposizione)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
          else {
            app.getDTTObj().AddMsg(1, "", 191, "CreateTipoDisposizione", "Can't find component " + CompNameSpace + " while handling TipoDisposizione class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      }
    }
    return newobj;
  }
  /**
   * Synchronized so that a change of class name is set under the class lock.
   */
  public synchronized static void SetClassName(String cn) {
    ClassName = cn;
  }
  /**
   * Writes into the shared metadata, so the concept applies to every instance. It locks only the
   * single property entry being changed. PropIdx must be a slot from 1 to 11.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
    DOMDObj MD = GetDOMD_TipoDisposizione();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized (MPR) {
      MPR.Concept = Concept.stringValue();
    }
  }
  /**
   * OnShow may change the form name taken from the metadata. An empty result opens no form and
   * returns null.
   */
  public com.progamma.is.WebForm Show(int OpenAs) {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0)
      return com.progamma.is.WebForm.NewInstance((com.progamma.is.WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
    else
      return null;
  }
  public static boolean IsMyInstance(Object obj) {
    return obj instanceof TipoDisposizione;
  }
  /**
   * The short name strips the package and its dot, e.g. "ValleRio.TipoDisposizione" gives
   * "TipoDisposizione".
   */
  public static String GetClassName(boolean FullName) {
    return FullName ? TipoDisposizione.class.getName() :
      (Glb.ClassWithPackage(TipoDisposizione.class) ?
       TipoDisposizione.class.getName().substring(TipoDisposizione.class.getPackage().getName().length()+1) : TipoDisposizione.class.getName());
  }
  /**
   * Forwards to the frame's helper when there is one; MainFrm itself must already be set.
   */
  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, com.progamma.IDCachedRowSet RecordSet, IDVariant Error) {
    if (MainFrm.DocHelper != null)
      MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
  }
  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
    if (MainFrm.DocHelper != null)
      MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
  }
  /**
   * Builds a new document through Init, so it carries the defaults, and then copies the class id
   * from the given class and sets the description. It does not save anything. Any exception is
   * reported through ErrObj, and the method returns null.
   */
  public static TipoDisposizione create(ClasseEvento classe, IDVariant description, MyWebEntryPoint MainFrm, com.progamma.IMDBObj IMDB) {
    StringBuffer SQL = new StringBuffer();
    final String CurrentDocumentName = "TipoDisposizione";
    final String CurrentMethodName = "create";
    int TransCount = 0;
    int ReturnStatus = 0;
    try {      
      TipoDisposizione v_TD = null;
      v_TD = new TipoDisposizione(MainFrm,IMDB);
      v_TD.Init();
      v_TD.setIDCLASSE(classe.getIDCLASSE());
      v_TD.setDESCTIPOATTI(new IDVariant(description));
      return v_TD;
    }
    catch(Exception _e)
    {
      MainFrm.ErrObj.ProcError(CurrentDocumentName,CurrentMethodName,_e);
      return null;
    }
  }
  /**
   * The origin, the query string and the class id are each formatted with IDL.CSql for the open
   * connection. The query string is wrapped in '%' on both sides, so an empty string matches every
   * active description. Rows come back ordered by SEQUENZA and then by description.
   */
  public com.progamma.IDCachedRowSet createSmartlookupRecordset(IDVariant queryString, IDVariant idClasse) {
    StringBuffer SQL = new StringBuffer();
    final String CurrentDocumentName = "TipoDisposizione";
    final String CurrentMethodName = "createSmartlookupRecordset";
    int TransCount = 0;
    int ReturnStatus = 0;
    try {      
      IDVariant v_IDORIGINE = null;
      v_IDORIGINE = getOrigine(MainFrm,IMDB);
      com.progamma.IDCachedRowSet v_RS = new com.progamma.IDCachedRowSet();
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_TIPO_ATTIVITA as IDTIPOATTIVI, ");
      SQL.append("  A.DESCR_TIPO_ATTIVITA as DESCTIPOATTI, ");
      SQL.append("  A.SEQUENZA as SEQUENZA ");
      SQL.append("from ");
      SQL.append("  EVA_TIPI_ATTIVITA A ");
      SQL.append("where (A.ID_ORIGINE = " + IDL.CSql(v_IDORIGINE, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (A.ATTIVO = 'Y') ");
      SQL.append("and   (A.DESCR_TIPO_ATTIVITA LIKE '%' + " + IDL.CSql(queryString, 0, MainFrm.QualibusDBObject.DBO()) + " + '%') ");
      SQL.append("and   (A.ID_CLASSE = " + IDL.CSql(idClasse, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("order by ");
      SQL.append("  A.SEQUENZA, ");
      SQL.append("  A.DESCR_TIPO_ATTIVITA ");
      v_RS = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      // Advances the cursor once when the set is not already at EOF, the same step OnGetLKE takes
      // before reading QV.
      if (! v_RS.EOF()) v_RS.MoveNext();
      return v_RS;
    }
    catch(Exception _e)
    {
      MainFrm.ErrObj.ProcError(CurrentDocumentName,CurrentMethodName,_e);
      return null;
    }
  }
  /**
   * A class id of 0 or less logs a message and returns the empty collection. Otherwise it loads
   * the active rows of that class for the current origin. Exceptions are reported and the method
   * returns null.
   */
  public static IDCollection listActiveForClasse(IDVariant idClasse, MyWebEntryPoint MainFrm, com.progamma.IMDBObj IMDB) {
    StringBuffer SQL = new StringBuffer();
    final String CurrentDocumentName = "TipoDisposizione";
    final String CurrentMethodName = "listActiveForClasse";
    int TransCount = 0;
    int ReturnStatus = 0;
    try {      
      IDCollection v_TIPODISPOSIZ = new IDCollection();
      if (idClasse.compareTo( new IDVariant(0l), true) <= 0) {
        MainFrm.DTTObj.Add(new IDVariant("listActiveForClasse called with invalid IdClasse").stringValue(), new IDVariant(999l).intValue(), new IDVariant(2l).intValue());
        return v_TIPODISPOSIZ;
      }
      IDVariant v_IDORIGINE = null;
      v_IDORIGINE = getOrigine(MainFrm,IMDB);
      v_TIPODISPOSIZ.Clear();
      v_TIPODISPOSIZ.ClearSort();
      TipoDisposizione _doc = new TipoDisposizione(MainFrm,IMDB);
      String _sql = "(ID_CLASSE = " + IDL.CSql(idClasse, 1, MainFrm.QualibusDBObject.DBO()) + ") and (ATTIVO = 'Y') and (ID_ORIGINE = " + IDL.CSql(v_IDORIGINE, 1, MainFrm.QualibusDBObject.DBO()) + ")";
      // The sort keys are set before loading, SEQUENZA first and then description, which matches
      // the order used by the smart lookup query.
      v_TIPODISPOSIZ.SortBy(TIPODISPOSIZ_SEQUENZA);
      v_TIPODISPOSIZ.SortBy(TIPODISPOSIZ_DESCTIPOATTI);
      // The filter string goes in as the where condition for loading the collection.
      _doc.LoadCollectionBE(v_TIPODISPOSIZ, false, 0, _sql);
      return v_TIPODISPOSIZ;
    }
    catch(Exception _e)
    {
      MainFrm.ErrObj.ProcError(CurrentDocumentName,CurrentMethodName,_e);
      return null;
    }
  }
  /**
   * Always returns 1, so every lookup is filtered on ID_ORIGINE = 1, the same origin OnInit
   * assigns.
   */
  private static IDVariant getOrigine(MyWebEntryPoint MainFrm, com.progamma.IMDBObj IMDB) {
    StringBuffer SQL = new StringBuffer();
    final String CurrentDocumentName = "TipoDisposizione";
    final String CurrentMethodName = "getOrigine";
    int TransCount = 0;
    int ReturnStatus = 0;
    try {      
      return new IDVariant(1l);
    }
    catch(Exception _e)
    {
      MainFrm.ErrObj.ProcError(CurrentDocumentName,CurrentMethodName,_e);
      return new IDVariant();
    }
  }
  /**
   * Takes a new id from the "EVAN_ID_TABELLA" sequence and sets the origin to 1. It also sets
   * ATTIVO and SEQUENZA to the same values that InitDefaults uses. Any failure is reported through
   * ErrObj and is not rethrown.
   */
  public void OnInit() {
    StringBuffer SQL = new StringBuffer();
    final String CurrentDocumentName = "TipoDisposizione";
    final String CurrentMethodName = "OnInit";
    int TransCount = 0;
    int ReturnStatus = 0;
    try {      
      setIDTIPOATTIVI(Sequence.getNextSequence(new IDVariant("EVAN_ID_TABELLA"), new IDVariant(-1l),MainFrm,IMDB));
      DevTools.ToBeReviewed(new IDVariant("i saw in qualibus c/s, there we are initialising IDORIGINE with 1 even if it is FK with EVA_ORIGINI_ATTIVITA, this must be check and adpat"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
      setIDORIGINE(new IDVariant(1l));
      setATTIVO(new IDVariant("Y"));
      setSEQUENZA(new IDVariant(1l));
    }
    catch(Exception _e)
    {
      MainFrm.ErrObj.ProcError(CurrentDocumentName,CurrentMethodName,_e);
    }
  }
  /**
   * Feeds the lookup: the typed description becomes the query string, and the class id comes from
   * whichever document opened the lookup.
   */
  public void OnGetLKE(com.progamma.IDCachedRowSet RecordSet, IDVariant Level, IDVariant NullValue, IDVariant Skip, IDVariant Cancel, IDDocument CallerDocument) {
    StringBuffer SQL = new StringBuffer();
    final String CurrentDocumentName = "TipoDisposizione";
    final String CurrentMethodName = "OnGetSmartLookup";
    int TransCount = 0;
    int ReturnStatus = 0;
    try {      
      IDVariant v_QUERYSTRING = null;
      v_QUERYSTRING = IDL.NullValue(getDESCTIPOATTI(), new IDVariant(""));
      // A null description becomes "" first, and "*" is also turned into "", so both list every
      // active type of the class.
      if (v_QUERYSTRING.equals(new IDVariant("*"), true)) v_QUERYSTRING = new IDVariant("");
      IDVariant v_IDCLASSE = null;
      // Stays an empty value when the caller is null or of another type, or when a Disposizione's
      // parent is not an Evento; it is still passed to the query.
      v_IDCLASSE = new IDVariant();
      // In qualche maniera ottengo l'ID classe evento acquisita nel resto dell'evento
        if (CallerDocument != null) {
          // Allora l'ID classe evento lo tolgo dall'evento cui questa disposizione è agganciata
          if (Disposizione.IsMyInstance(CallerDocument)) {
            Disposizione D = null;
            D = (Disposizione)CallerDocument;
            if ((D.Parent() != null) && (Evento.IsMyInstance(D.Parent()))) {
              // Allora recupero l'evento di riferimento
              Evento E = null;
              E = (Evento)D.Parent();
              v_IDCLASSE = E.getIDCLASSE();
            }
          }
          else if (WkfStep.IsMyInstance(CallerDocument)) {
            // Allora ottengo l'ID classe vedi templatetestata
            WkfStep v_WS = null;
            v_WS = (WkfStep)CallerDocument;
            // Keeps this initial value when the template header query returns no row.
            IDVariant v_VIDCLAMODEVE = new IDVariant(0, 1);
            SQL = new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.ID_CLASSE as IDCLASMODEVE ");
            SQL.append("from ");
            SQL.append("  EVA_TEMPL_TESTATA A ");
            SQL.append("where (A.ID_TEMPLATE_EVENTO = " + IDL.CSql(v_WS.getIDTEMPLEVENT(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
            com.progamma.IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            if (!QV.EOF()) QV.MoveNext();
            if (!QV.EOF()) v_VIDCLAMODEVE = QV.Get("IDCLASMODEVE", 1);
            QV.Close();
            // Copied into a new variant before use as the class filter.
            v_IDCLASSE = new IDVariant(v_VIDCLAMODEVE);
          }
        }
        com.progamma.IDCachedRowSet v_RS = null;
        v_RS = createSmartlookupRecordset(v_QUERYSTRING, v_IDCLASSE);
        // Copies the rows into the caller's record set; a null v_RS from a failed query makes this
        // throw, and the catch reports it.
        RecordSet.CopyFrom(v_RS);
    }
    catch(Exception _e)
    {
      MainFrm.ErrObj.ProcError(CurrentDocumentName,CurrentMethodName,_e);
    }
  }
}
