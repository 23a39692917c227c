/*
 * Maps one row of table EVA_RESULTS_TYPE onto a document with nine indexed variant properties.
 * Column, key and link metadata is built once into a shared static object and then bound to the
 * current frame on each GetMD call. The two-argument constructor with a non-null frame calls
 * SetMainFrm, which allocates property storage and binds the frame and in-memory database. Most
 * frame-dependent helpers (DB connection, doc helper, modified list, schema cache) delegate to
 * that frame. A static get loads one row by ID, and the smart-lookup handler lists result types
 * for the event class reached from the calling checklist item.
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

public class EVARESULTSTYPE extends IDDocument {

  /**
   * Set only on the first binding; later SetMainFrm calls keep the first frame and may only
   * replace IMDB.
   */
  private MyWebEntryPoint MainFrm;
  /**
   * Replaced whenever SetMainFrm receives a non-null database reporting a larger DBSize than the
   * current one.
   */
  private IMDBObj IMDB;
  /**
   * When null, CreateEVARESULTSTYPE constructs this class directly; when set through SetClassName,
   * the factory resolves this name through the application or a component instead.
   */
  private static String ClassName = null;

// ------------
//  VARIABLES
// ------------
  public static int EVARESULTYPE_IDEVARESUTYP=1;
  public static int EVARESULTYPE_DESEVARESTYP=2;
  public static int EVARESULTYPE_SEQUENZA=3;
  public static int EVARESULTYPE_MANDATONOTES=4;
  public static int EVARESULTYPE_IDTEMPLEVENT=5;
  public static int EVARESULTYPE_IDTIPORIFERI=6;
  public static int EVARESULTYPE_IDTEMPLATE=7;
  public static int EVARESULTYPE_TEMPLATE=8;
  public static int EVARESULTYPE_IDPARETEMREM=9;
  /**
   * aVars is allocated with MAX_VARS+BASE_VARS slots, here 9+0 = 9, so adding a property means
   * raising MAX_VARS together with SetNumProp and a new SetProp block.
   */
  public static int MAX_VARS        = 9;
  /**
   * Zero offsets: no inherited properties or collections come before this document's own.
   */
  public static int BASE_VARS       = 0;
  public static int BASE_COLLS      = 0;

// ------------
//  METADATA
// ------------
  private static DOMDObj MDOEVARESULTSTYPE;

// Properties
  public IDVariant getIDEVARESUTYP() { return GetPropDirect(EVARESULTYPE_IDEVARESUTYP);}
  /**
   * Each setter writes the slot named by its index constant; SetPropByIndex reaches these same
   * setters by number.
   */
  public void setIDEVARESUTYP(IDVariant NewValue) {ChangePropDirect(EVARESULTYPE_IDEVARESUTYP,NewValue,false);}
  public IDVariant getDESEVARESTYP() { return GetPropDirect(EVARESULTYPE_DESEVARESTYP);}
  public void setDESEVARESTYP(IDVariant NewValue) {ChangePropDirect(EVARESULTYPE_DESEVARESTYP,NewValue,false);}
  public IDVariant getSEQUENZA() { return GetPropDirect(EVARESULTYPE_SEQUENZA);}
  public void setSEQUENZA(IDVariant NewValue) {ChangePropDirect(EVARESULTYPE_SEQUENZA,NewValue,false);}
  public IDVariant getMANDATONOTES() { return GetPropDirect(EVARESULTYPE_MANDATONOTES);}
  public void setMANDATONOTES(IDVariant NewValue) {ChangePropDirect(EVARESULTYPE_MANDATONOTES,NewValue,false);}
  public IDVariant getIDTEMPLEVENT() { return GetPropDirect(EVARESULTYPE_IDTEMPLEVENT);}
  public void setIDTEMPLEVENT(IDVariant NewValue) {ChangePropDirect(EVARESULTYPE_IDTEMPLEVENT,NewValue,false);}
  public IDVariant getIDTIPORIFERI() { return GetPropDirect(EVARESULTYPE_IDTIPORIFERI);}
  public void setIDTIPORIFERI(IDVariant NewValue) {ChangePropDirect(EVARESULTYPE_IDTIPORIFERI,NewValue,false);}
  public IDVariant getIDTEMPLATE() { return GetPropDirect(EVARESULTYPE_IDTEMPLATE);}
  public void setIDTEMPLATE(IDVariant NewValue) {ChangePropDirect(EVARESULTYPE_IDTEMPLATE,NewValue,false);}
  public IDVariant getTEMPLATE() { return GetPropDirect(EVARESULTYPE_TEMPLATE);}
  public void setTEMPLATE(IDVariant NewValue) {ChangePropDirect(EVARESULTYPE_TEMPLATE,NewValue,false);}
  public IDVariant getIDPARETEMREM() { return GetPropDirect(EVARESULTYPE_IDPARETEMREM);}
  public void setIDPARETEMREM(IDVariant NewValue) {ChangePropDirect(EVARESULTYPE_IDPARETEMREM,NewValue,false);}

  
  public static void ImdbInit(IMDBObj IMDB) {
  }

  /**
   * Leaves the document unbound; property storage is not allocated until SetMainFrm runs.
   */
  public EVARESULTSTYPE() {
  }

  /**
   * A null frame skips binding entirely, so neither storage nor IMDB is set up.
   */
  public EVARESULTSTYPE (MyWebEntryPoint w, IMDBObj imdb) {
    if (w!=null) SetMainFrm(w, imdb);
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // True for a non-null database when none is held yet or the new one is larger: current size 3
    // and new size 5 rebinds, new size 3 is ignored.
    boolean IMDBChanged=imdb!=null && (IMDB==null || ((IMDBObj)imdb).DBSize()>IMDB.DBSize());

    // The block runs only on first binding or on such a database change, so repeated calls with
    // the same objects do nothing.
    if (MainFrm==null || IMDBChanged) {
      if (MainFrm==null) MainFrm = (MyWebEntryPoint)mainfrm;
      IMDB = (IMDBObj)imdb;

      // Storage and MyMDOInit.Initialize run only once, so a later rebind for a larger database
      // keeps property values already set.
      if (aVars==null) {
        aVars  = new IDVariant[MAX_VARS+BASE_VARS];
        MyMDOInit.Initialize(this);
      }

      // Collections receive the frame and database too; with SetNumColl(0) this loop runs zero
      // times for this class.
      DOMDObj MD = GetMD();
      for(int i=1;i<=MD.GetNumColl();i++) {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }

      // The base class is bound last, after storage and collections are ready.
      super.SetMainFrm(mainfrm, imdb);
    }
  }
  public Object GetMainFrm() {return MainFrm;}
  /**
   * Returns null while no frame is bound; GetModifiedList and GetSchemaCache below follow the same
   * rule.
   */
  public IDDocHelper GetDocHelper() {if (MainFrm!=null) return MainFrm.DocHelper;else return null;}
  public Object GetIMDB() {return IMDB;}
  public void RefreshUI() {if (MainFrm!=null) MainFrm.set_RefreshUI(true);}

  public LinkedList GetModifiedList() {if (MainFrm!=null) return MainFrm.DOModifiedList;else return null;}

  public HashMap GetSchemaCache() {if (MainFrm!=null) return MainFrm.SchemaCache;else return null;}

  /**
   * Open true asks DBO(), false asks GetDB(); any exception, including a null frame, falls back to
   * the base class connection.
   */
  public IDConnection GetDBObj(boolean Open) {
    try {
      return Open?MainFrm.QualibusDBObject.DBO():MainFrm.QualibusDBObject.GetDB();
    } catch(Exception e) {
      return super.GetDBObj(Open);
    }
  }

  /**
   * Synchronized and cached in a static field, so the metadata is built once and shared by every
   * instance; callers block while the first call fills it.
   */
  public static synchronized DOMDObj GetDOMD_EVARESULTSTYPE() {
    if (MDOEVARESULTSTYPE != null) return MDOEVARESULTSTYPE;
    MDOEVARESULTSTYPE = new DOMDObj();
    DOMDProp MDP;

    MDOEVARESULTSTYPE.ObjTag = "EVARESULTSTYPE";
    MDOEVARESULTSTYPE.ObjGUID = "5AE64332-6BEE-47DC-9B30-4C11489E74DD";

    MDOEVARESULTSTYPE.UIName = "EVA RESULTS TYPE";
    MDOEVARESULTSTYPE.Services = 0;

    MDOEVARESULTSTYPE.BaseProps = 0;
    MDOEVARESULTSTYPE.BaseOtherProps = 0;
    MDOEVARESULTSTYPE.BaseColls = 0;

    MDOEVARESULTSTYPE.DBCode = "EVA_RESULTS_TYPE";
    MDOEVARESULTSTYPE.DBSchema = "QassenzeUnitTests..";
    MDOEVARESULTSTYPE.SequenceCode = "EVA_RESULTS_TYPE_$F";
    MDOEVARESULTSTYPE.DBType = 256;

    // Placeholders such as ~~IDEVARESULTSTYPE~~ use the property Name values set below (prop 1
    // Name IDEVARESULTSTYPE, prop 6 IDTipoRiferimento, prop 5 IDTEMPLATEEVENTO), not the ObjTag
    // values.
    MDOEVARESULTSTYPE.AddQuery("79084C07-DEF0-4377-84FC-77027162453B", "EVARESULTSTYPE_PK","select 1 from EVA_RESULTS_TYPE where ID_EVA_RESULTS_TYPE=~~IDEVARESULTSTYPE~~", "~~!IDEVARESULTSTYPE~~=~~IDEVARESULTSTYPE~~", 1);
    MDOEVARESULTSTYPE.AddQuery("652BF274-55B0-42E6-B408-9C765DB1E045", "EVARESULTSTYPE_FK_EVA_RESULTS_TYPE_EVA_REFERENCE_TYPES","select 1 from EVA_REFERENCE_TYPES where ID_EVA_REFERENCE_TYPES=~~IDTipoRiferimento~~", "Tipo Riferimento§~~!IDTipoRiferimento~~=~~IDTipoRiferimento~~", 3);
    MDOEVARESULTSTYPE.AddQuery("FBC7E252-C0C3-4ADA-B650-2AEC7F2E6404", "EVARESULTSTYPE_FK_EVA_RESULTS_TYPE_EVA_TEMPL_TESTATA","select 1 from EVA_TEMPL_TESTATA where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "Modello Evento§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 3);
    // These two queries look in other tables for rows pointing at this row's ID, unlike the two
    // above that check this row's own foreign keys.
    MDOEVARESULTSTYPE.AddQuery("2321C01B-8CB8-436B-BD03-4DE997581B5C", "EventoDomande_FK_EVA_DOMANDE_EVENTO03","select 1 from EVA_DOMANDE_EVENTO where ID_EVA_RESULTS_TYPE=~~IDEVARESULTSTYPE~~", "Evento Domando§~~!IDEVARESULTSTYPE~~=~~IDEVARESULTSTYPE~~", 4);
    MDOEVARESULTSTYPE.AddQuery("899CAF8C-EC9E-49F4-A258-645C3D6FE7CC", "EVARESULTSTYPECLASSI_FK_EVA_RESULTS_TYPE_CLASSI02","select 1 from EVA_RESULTS_TYPE_CLASSI where ID_EVA_RESULTS_TYPE=~~IDEVARESULTSTYPE~~", "EVA RESULTS TYPE CLASSI§~~!IDEVARESULTSTYPE~~=~~IDEVARESULTSTYPE~~", 4);

    // Must agree with MAX_VARS and with the nine SetProp calls that follow.
    MDOEVARESULTSTYPE.SetNumProp(9);

// Other (Run-time) properties
    MDOEVARESULTSTYPE.SetNumOtherProp(0);

// Metadata for IDEVARESUTYP
    MDP = new DOMDProp();
    // Each block registers one property at the slot equal to its index constant and MDP.Index;
    // DBCode names the column it reads and writes.
    MDOEVARESULTSTYPE.SetProp(1, MDP);
    MDP.Index = 1;
    MDP.ObjTag = "IDEVARESUTYP";
    MDP.Name = "IDEVARESULTSTYPE";
    MDP.UIName = "ID EVA RESULTS TYPE";
    MDP.GUID = "514FC83A-F051-4180-BF87-A3956E619A58";
    MDP.Visible = true;

    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_EVA_RESULTS_TYPE";
    // Only property 1 is flagged as primary key, so loading by ID needs only this value set.
    MDP.PK = true;
    MDP.Nullable = false;

// Metadata for DESEVARESTYP
    MDP = new DOMDProp();
    MDOEVARESULTSTYPE.SetProp(2, MDP);
    MDP.Index = 2;
    MDP.ObjTag = "DESEVARESTYP";
    MDP.Name = "DESCREVARESULTSTYPE";
    MDP.UIName = "DESCR EVA RESULTS TYPE";
    MDP.GUID = "E247BFC3-CE5D-404F-A4C1-760B1A2A7EFC";
    MDP.Visible = true;

    MDP.DataType = 5;
    MDP.MaxLength = 50;
    MDP.vScale = 0;
    MDP.DBCode = "DESCR_EVA_RESULTS_TYPE";
    MDP.Nullable = false;
    // Only the description is flagged DescribeRow among the nine properties.
    MDP.DescribeRow = true;

// Metadata for SEQUENZA
    MDP = new DOMDProp();
    MDOEVARESULTSTYPE.SetProp(3, MDP);
    MDP.Index = 3;
    MDP.ObjTag = "SEQUENZA";
    MDP.Name = "SEQUENZA";
    MDP.UIName = "SEQUENZA";
    MDP.GUID = "35F49743-D5F6-49CD-9488-4C74C3804EC4";
    MDP.Visible = true;

    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "SEQUENZA";
    MDP.Nullable = false;
    // HasDefault matches InitDefaults, which sets SEQUENZA to 1.
    MDP.HasDefault = true;

// Metadata for MANDATONOTES
    MDP = new DOMDProp();
    MDOEVARESULTSTYPE.SetProp(4, MDP);
    MDP.Index = 4;
    MDP.ObjTag = "MANDATONOTES";
    MDP.Name = "MandatoryNotes";
    MDP.UIName = "Mandatory Notes";
    MDP.GUID = "1CFB580C-75FA-458F-A57D-7F1CDB8C2580";
    MDP.Visible = true;

    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    // Stored in column OSSERVAZIONI with length 1; hasMandatoryNotes treats the value "Y" as true.
    MDP.DBCode = "OSSERVAZIONI";
    MDP.Nullable = false;

// Metadata for IDTEMPLEVENT
    MDP = new DOMDProp();
    MDOEVARESULTSTYPE.SetProp(5, MDP);
    MDP.Index = 5;
    MDP.ObjTag = "IDTEMPLEVENT";
    MDP.Name = "IDTEMPLATEEVENTO";
    MDP.UIName = "ID TEMPLATE EVENTO";
    MDP.GUID = "CAF1E0E1-1637-485A-AC81-BFBB49C44EFA";
    MDP.Visible = true;

    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;

// Linked document property
    DOMDLinkedDoc DOC = new DOMDLinkedDoc("ModelloEvento", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_EVA_RESULTS_TYPE_EVA_TEMPL_TESTATA");
    DOC.SetLinkedProp(0, ModelloEvento.MODELLEVENTO_IDTEMPLEVENT, EVARESULTYPE_IDTEMPLEVENT);
    MDP.DBCode = "ID_TEMPLATE_EVENTO";
    MDP.FK = true;

// Metadata for IDTIPORIFERI
    MDP = new DOMDProp();
    MDOEVARESULTSTYPE.SetProp(6, MDP);
    MDP.Index = 6;
    MDP.ObjTag = "IDTIPORIFERI";
    MDP.Name = "IDTipoRiferimento";
    MDP.UIName = "ID Tipo Riferimento";
    MDP.GUID = "6175EBE4-8A02-4979-802F-83786B0BCDD7";
    MDP.Visible = true;

    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;

// Linked document property
    DOC = new DOMDLinkedDoc("ReferenceType", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_EVA_RESULTS_TYPE_EVA_REFERENCE_TYPES");
    // Pairs ReferenceType's key property with local property 6; the column name differs from the
    // ObjTag.
    DOC.SetLinkedProp(0, ReferenceType.REFERENCTYPE_IDTIPORIFERI, EVARESULTYPE_IDTIPORIFERI);
    MDP.DBCode = "ID_EVA_REFERENCE_TYPES";
    MDP.FK = true;

// Metadata for IDTEMPLATE
    MDP = new DOMDProp();
    MDOEVARESULTSTYPE.SetProp(7, MDP);
    MDP.Index = 7;
    MDP.ObjTag = "IDTEMPLATE";
    MDP.Name = "IDTEMPLATE";
    MDP.UIName = "ID TEMPLATE";
    MDP.GUID = "01B0DE1D-6F85-464B-ABFB-6A0595C715D4";
    MDP.Visible = true;

    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    // Carries no linked document or FK flag; the smart lookup keeps only rows where this column is
    // null.
    MDP.DBCode = "ID_TEMPLATE";

// Metadata for TEMPLATE
    MDP = new DOMDProp();
    MDOEVARESULTSTYPE.SetProp(8, MDP);
    MDP.Index = 8;
    MDP.ObjTag = "TEMPLATE";
    MDP.Name = "TEMPLATE";
    MDP.UIName = "TEMPLATE";
    MDP.GUID = "1A90E12F-A252-40DB-A515-FD4D79738E6B";
    MDP.Visible = true;

    MDP.DataType = 5;
    MDP.MaxLength = 25;
    MDP.vScale = 0;
    MDP.DBCode = "TEMPLATE";

// Metadata for IDPARETEMREM
    MDP = new DOMDProp();
    MDOEVARESULTSTYPE.SetProp(9, MDP);
    MDP.Index = 9;
    MDP.ObjTag = "IDPARETEMREM";
    MDP.Name = "IDPARENTTEMPLATEREMOTE";
    MDP.UIName = "ID PARENT TEMPLATE REMOTE";
    MDP.GUID = "A80AE871-045D-43E3-9076-047D3403B6BC";
    MDP.Visible = true;

    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";

// COLLECTIONS
    MDOEVARESULTSTYPE.SetNumColl(0);

    return MDOEVARESULTSTYPE;
  }

  /**
   * The cached metadata is passed to IOTConnector.InitMetadata with the current frame on every
   * call, not only on the first.
   */
  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_EVARESULTSTYPE();

    // Completa inizializzazione MD
    IOTConnector.InitMetadata(GetMainFrm(), md);

    return md;
  }

  /**
   * Logs the exception and returns null when MyMDOInit fails to resolve the name.
   */
  public DOMDObj GetMD(String ClassName) {
    try {
      return MyMDOInit.GetMetaData(ClassName);
    } catch(Exception e) {
      System.err.println("[EVARESULTSTYPE.GetMD] Exception while computing MetaData: " + e);
      return null;
    }
  }
  
  /**
   * Tries MyMDOInit first, then the frame; the new document is bound to this document's frame and
   * IMDB, and any exception yields null.
   */
  public IDDocument CreateDocument(String ClassName) {
    try {
      IDDocument d = MyMDOInit.CreateDocument(ClassName);

      if (d==null && MainFrm!=null)
        d = MainFrm.CreateDocument(ClassName);

      d.SetMainFrm(MainFrm, IMDB);
      return d;
    } catch(Exception e) {
      System.err.println("[EVARESULTSTYPE.CreateDocument] Exception while creating document: " + e);
      return null;
    }
  }

  /**
   * SEQUENZA gets 1 before the base class applies its own defaults.
   */
  public void InitDefaults() {
    setSEQUENZA(new IDVariant(1L));

    super.InitDefaults();
  }

  /**
   * Defaults are applied before MDOInit.Init runs.
   */
  public void Init() throws Exception {
    InitDefaults();
    MDOInit.Init(this);
  }

  /**
   * Indices 1 to 9 go to the typed setters; any other index goes to the base class.
   */
  public void SetPropByIndex(int Idx, IDVariant NewValue) {
    if (Idx == EVARESULTYPE_IDEVARESUTYP) this.setIDEVARESUTYP(NewValue);
    else if (Idx == EVARESULTYPE_DESEVARESTYP) this.setDESEVARESTYP(NewValue);
    else if (Idx == EVARESULTYPE_SEQUENZA) this.setSEQUENZA(NewValue);
    else if (Idx == EVARESULTYPE_MANDATONOTES) this.setMANDATONOTES(NewValue);
    else if (Idx == EVARESULTYPE_IDTEMPLEVENT) this.setIDTEMPLEVENT(NewValue);
    else if (Idx == EVARESULTYPE_IDTIPORIFERI) this.setIDTIPORIFERI(NewValue);
    else if (Idx == EVARESULTYPE_IDTEMPLATE) this.setIDTEMPLATE(NewValue);
    else if (Idx == EVARESULTYPE_TEMPLATE) this.setTEMPLATE(NewValue);
    else if (Idx == EVARESULTYPE_IDPARETEMREM) this.setIDPARETEMREM(NewValue);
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

  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
  }

  // return a query to be used to resolve the value of the source (lookup)
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
    // let's composing the query
    String SqlText[] = new String[6];

    if (SqlText[0]==null) {
      super.GetValueSource(SQLStmt,ColAssignment, Coll, DummyDoc);
      return;
    }

    StringBuffer SQL = new StringBuffer();

    for(int i=0;i<6;i++)
      if (SqlText[i]!=null) {
        SQL.append(SqlText[i]);

        // Augmenting the Where clause
        if (i==2) {
          IDVariant AddWC = new IDVariant();
          // OnSQLQuery is given the query so far and type 2 and may return an extra condition in
          // AddWC.
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
          if (AddWC.stringValue().length()>0) {
            // An empty part 2 gets " where " before the extra condition, otherwise " and " joins
            // it to the existing clause.
            if (SqlText[i].length()==0) SQL.append(" where "); else  SQL.append(" and ");
            SQL.append(AddWC);
          }
        }
      }

    SQLStmt.set(new IDVariant(SQL.toString()));
  }

  /**
   * A description that is non-null but compares equal to "" flags an error on property 2; a null
   * description passes this check, and MDOInit then applies further checks.
   */
  public void InternalValidate(int Reason, IDVariant bError) {
    if (!IDL.IsNull(getDESEVARESTYP()) && getDESEVARESTYP().compareTo(new IDVariant(""),true)==0) {
      bError.set(IDVariant.TRUE);
      SetPropError(EVARESULTYPE_DESEVARESTYP, "([DESCR_EVA_RESULTS_TYPE]<>'')");
    }
    MDOInit.InternalValidate(this, Reason, bError);
  }
  /**
   * Returns an empty string for every property index.
   */
  public String GetDBExpr(int PropIdx) {
    return "";
  }

  public static EVARESULTSTYPE CreateEVARESULTSTYPE() { return CreateEVARESULTSTYPE(null,null);}
  public static EVARESULTSTYPE CreateEVARESULTSTYPE(Object mainfrm, Object imdb) { return CreateEVARESULTSTYPE(mainfrm,imdb,null);}
  /**
   * With ClassName set, mainfrmCF stands in for a null mainfrm; if both are null the result is
   * null.
   */
  public static EVARESULTSTYPE CreateEVARESULTSTYPE(Object mainfrm, Object imdb, Object mainfrmCF) {
    EVARESULTSTYPE newobj = null; 
    if (ClassName==null) newobj = new EVARESULTSTYPE((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
    else {
      if (mainfrm==null) mainfrm = mainfrmCF;
        if (mainfrm!=null) {
        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();

        // An undotted name goes to the application; "Pkg.Sub.MyDoc" splits at the last dot into
        // namespace "Pkg.Sub" and document "MyDoc".
        if (ClassName.lastIndexOf('.')==-1)
          newobj = (EVARESULTSTYPE)app.CreateDocument(ClassName);
        else {
          String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp!=null)
            newobj = (EVARESULTSTYPE)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
          else {
            // A missing component is recorded with the class name as parameter, and null is
            // returned.
            app.getDTTObj().AddMsg(1, "", 191, "CreateEVARESULTSTYPE","Can't find component " + CompNameSpace + " while handling EVARESULTSTYPE class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      }
    }
    return newobj;
  }

  /**
   * Synchronized, and affects every later factory call in the process.
   */
  public static synchronized void SetClassName(String cn) {ClassName=cn;}

  /**
   * Changes the shared static metadata, so the concept applies to all instances; the property
   * object is locked while it is written.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
    DOMDObj MD = GetDOMD_EVARESULTSTYPE();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized(MPR) {
      MPR.Concept = Concept.stringValue();
    }
  }

  public WebForm Show(int OpenAs) {
    DOMDObj MD = GetMD();

    IDVariant ClassName = new IDVariant(MD.FormName);

    // OnShow may change the form name; an empty name after it means no form opens and null is
    // returned.
    OnShow(ClassName);

    if (ClassName.stringValue().length()>0)
        return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
    else return null;
  }

  public static boolean IsMyInstance(Object obj) {return obj instanceof EVARESULTSTYPE;}

  public static String GetClassName(boolean FullName) {
    // The short form strips the package when Glb.ClassWithPackage says so, e.g.
    // "ValleRio.EVARESULTSTYPE" becomes "EVARESULTSTYPE".
    return FullName?EVARESULTSTYPE.class.getName():
           Glb.ClassWithPackage(EVARESULTSTYPE.class)?EVARESULTSTYPE.class.getName().substring(EVARESULTSTYPE.class.getPackage().getName().length()+1):
           EVARESULTSTYPE.class.getName();
  }

  /**
   * Dereferences MainFrm, so the document must be bound; without a doc helper the call does
   * nothing.
   */
  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
    if (MainFrm.DocHelper!=null) MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
  }

  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
    if (MainFrm.DocHelper!=null) MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
  }

// ----------------------------
// ON_GET_SMART_LOOKUP
// ----------------------------
  public void OnGetLKE(IDCachedRowSet RecordSet, IDVariant Level, IDVariant NullValue, IDVariant Skip, IDVariant Cancel, IDDocument CallerDocument) 
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      // Preset output values      
      Skip.set(new IDVariant(-1L));
      // Skip and Cancel are preset to -1 before any work is done.
      Cancel.set(new IDVariant(-1L));
//------------------------------

      IDCachedRowSet v_RECORDS = new IDCachedRowSet();
      // v_IDCLASSEVENT Integer
      IDVariant v_IDCLASSEVENT = new IDVariant(0,1);

      // The class id is read only when the caller is a checklist item whose parent is a checklist,
      // whose DISPOSEVENTO is non-null, and whose parent is an Evento; any missing link leaves it
      // at 0.
      if ( CallerDocument instanceof EventoDisposizioneChecklistItem )
      {
         EventoDisposizioneChecklistItem v_CHECLISTITEM = null; // CheckListItem
         v_CHECLISTITEM = ((EventoDisposizioneChecklistItem) CallerDocument);
         if ( v_CHECLISTITEM.Parent() != null && v_CHECLISTITEM.Parent() instanceof EventoDisposizioneChecklist  )
         {
           EventoDisposizioneChecklist v_CHECKLIST = null; // CheckList
           v_CHECKLIST = ((EventoDisposizioneChecklist) v_CHECLISTITEM.Parent());
           Disposizione v_DISPOSIZIONE = null; // Disposizione
           v_DISPOSIZIONE = v_CHECKLIST.DISPOSEVENTO;
           if ( v_DISPOSIZIONE != null && v_DISPOSIZIONE.Parent() instanceof Evento  )
           {
              Evento v_EVENTO = null; // Evento
              v_EVENTO = ((Evento) v_DISPOSIZIONE.Parent());
              if ( v_EVENTO != null )
              {
                 v_IDCLASSEVENT = v_EVENTO.getIDCLASSE();
              }
           }
         }
      }


      // Only a positive class id runs the query; otherwise RecordSet is left as the caller passed
      // it.
      if ( (v_IDCLASSEVENT.compareTo(new IDVariant(0L),true) > 0))
      {
         SQL = new StringBuffer();
         SQL.append("select ");
         SQL.append("  A.ID_EVA_RESULTS_TYPE as IDEVARESUTYP, ");
         SQL.append("  A.DESCR_EVA_RESULTS_TYPE as DESEVARESTYP ");
         SQL.append("from ");
         SQL.append("  EVA_RESULTS_TYPE A, ");
         SQL.append("  EVA_RESULTS_TYPE_CLASSI B ");
         SQL.append("where A.ID_EVA_RESULTS_TYPE = B.ID_EVA_RESULTS_TYPE ");
         // IDL.CSql renders the class id as a literal for the open connection instead of a bound
         // parameter.
         SQL.append("and   (B.ID_CLASSE = " + IDL.CSql(v_IDCLASSEVENT,1,MainFrm.QualibusDBObject.DBO())+ ") ");
         SQL.append("and   ((A.ID_TEMPLATE IS NULL)) ");

         v_RECORDS = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
         if (!v_RECORDS.EOF()){
            v_RECORDS.MoveNext();
         }
         RecordSet.CopyFrom(v_RECORDS);
      }
    }
    catch (Exception _e) {
      // Errors are reported under the name OnGetSmartLookup, not OnGetLKE.
      MainFrm.ErrObj.ProcError("EVARESULTSTYPE", "OnGetSmartLookup", _e);
    }

  }

  /**
   * Builds a bound document, sets only the key and loads the row; a failed load returns null and
   * adds a "not found" message with code 999, and other exceptions go to ErrObj and also give
   * null.
   */
  public static EVARESULTSTYPE get(IDVariant idEvaResultsType, MyWebEntryPoint MainFrm, IMDBObj IMDB){

    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      EVARESULTSTYPE v_ERT = null; // EvaResultType
      v_ERT = new EVARESULTSTYPE(MainFrm,IMDB);
      v_ERT.setIDEVARESUTYP(new IDVariant(idEvaResultsType));

      try {
        v_ERT.LoadFromDB();
      } catch (Exception e3) {
        v_ERT = null;
        MainFrm.DTTObj.Add(new IDVariant("not found").stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());
      }

      return v_ERT;
    }
    catch (Exception _e) {
      MainFrm.ErrObj.ProcError("EVARESULTSTYPE", "get", _e);
      return null;
    }
  }

  /**
   * True only when MANDATONOTES compares equal to "Y"; any exception is reported through ErrObj
   * and gives false.
   */
  public boolean hasMandatoryNotes() {

    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      return getMANDATONOTES().equals(new IDVariant("Y"),true);
    }
    catch (Exception _e) {
      MainFrm.ErrObj.ProcError("EVARESULTSTYPE", "hasMandatoryNotes", _e);
      return false;
    }
  }

}
