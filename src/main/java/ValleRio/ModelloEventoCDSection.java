/*
 * Represents one row of EVA_TEMPL_CDATA_SECTIONS, which links an event template (ModelloEvento) to
 * a custom-data section (CdataSection) and carries a visibility flag. The other two properties,
 * sequence and section name, have no column code and are copied from the CdataSection record.
 * Metadata is built once in a static, synchronized builder and shared by every instance.
 * SetMainFrm wires in the application frame and in-memory database; the frame supplies the
 * database, the error handler and the trace object used by the lifecycle hooks and helpers. OnInit
 * defaults the flag to N. OnEndTrans reverts a change to N when fields of the section are used in
 * workflow results of a template whose workflow type is C.
 */
package ValleRio;

import NESToolbox.X;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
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
import java.util.ListIterator;

public class ModelloEventoCDSection
  extends IDDocument
{
  /**
   * Application frame supplying DocHelper, the database object, ErrObj, DTTObj, the modified list
   * and the schema cache. SetMainFrm assigns it only while it is still null, so the first frame
   * given is kept.
   */
  private MyWebEntryPoint MainFrm;
  /**
   * In-memory database for this document; SetMainFrm replaces it only with a non-null one of
   * larger DBSize.
   */
  private IMDBObj IMDB;
  /**
   * When non-null, the static factory creates the document through the application or a component
   * under this name instead of calling the constructor directly; set through SetClassName.
   */
  private static String ClassName = null;
  /**
   * Property indexes 1 to 6 are shared by the getters, the setters, SetPropByIndex and the
   * metadata's SetProp calls; the value array has length MAX_VARS + BASE_VARS = 6.
   */
  public static int MODEEVECDSEC_IDEVATEMCDSE = 1;
  public static int MODEEVECDSEC_IDTEMPLEVENT = 2;
  public static int MODEEVECDSEC_IDCDATASEC = 3;
  public static int MODEEVECDSEC_VISIBLE = 4;
  public static int MODEEVECDSEC_SEQUENCE = 5;
  public static int MODEEVECDSEC_SECTIONNAME = 6;
  public static int MAX_VARS = 6;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;
  /**
   * Cached parent template, exposed as other-property 1. It is set by create and setModelloEvento,
   * and loaded on demand in OnEndTrans.
   * getStepsWhereSectionFieldIsSelectedInWorkflowResultCustomData returns an empty array while it
   * is null.
   */
  private ModelloEvento MODELLEVENTO = null;
  /**
   * Built on the first call to GetDOMD_ModelloEventoCDSection and then shared by all instances;
   * SetPropertyConcept mutates it in place.
   */
  private static DOMDObj MDOModelloEventoCDSection;
  
  /**
   * Each getter and setter pair reads or writes one property slot by its index constant;
   * SetPropByIndex dispatches to the same setters.
   */
  public IDVariant getIDEVATEMCDSE()
  {
    return GetPropDirect(MODEEVECDSEC_IDEVATEMCDSE);
  }
  
  public void setIDEVATEMCDSE(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVECDSEC_IDEVATEMCDSE, NewValue, false);
  }
  
  public IDVariant getIDTEMPLEVENT()
  {
    return GetPropDirect(MODEEVECDSEC_IDTEMPLEVENT);
  }
  
  public void setIDTEMPLEVENT(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVECDSEC_IDTEMPLEVENT, NewValue, false);
  }
  
  public IDVariant getIDCDATASEC()
  {
    return GetPropDirect(MODEEVECDSEC_IDCDATASEC);
  }
  
  public void setIDCDATASEC(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVECDSEC_IDCDATASEC, NewValue, false);
  }
  
  public IDVariant getVISIBLE()
  {
    return GetPropDirect(MODEEVECDSEC_VISIBLE);
  }
  
  public void setVISIBLE(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVECDSEC_VISIBLE, NewValue, false);
  }
  
  public IDVariant getSEQUENCE()
  {
    return GetPropDirect(MODEEVECDSEC_SEQUENCE);
  }
  
  public void setSEQUENCE(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVECDSEC_SEQUENCE, NewValue, false);
  }
  
  public IDVariant getSECTIONNAME()
  {
    return GetPropDirect(MODEEVECDSEC_SECTIONNAME);
  }
  
  public void setSECTIONNAME(IDVariant NewValue)
  {
    ChangePropDirect(MODEEVECDSEC_SECTIONNAME, NewValue, false);
  }
  
  public static void ImdbInit(IMDBObj IMDB) {}
  
  /**
   * Leaves MainFrm and IMDB null; OnInit, OnEndTrans, AfterSQLQuery and the helper methods
   * dereference MainFrm, so SetMainFrm has to be called first.
   */
  public ModelloEventoCDSection() {}
  
  /**
   * With a null frame, SetMainFrm is skipped and the imdb argument is ignored.
   */
  public ModelloEventoCDSection(MyWebEntryPoint w, IMDBObj imdb)
  {
    if (w != null) {
      SetMainFrm(w, imdb);
    }
  }
  
  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    // Example: a stored database with DBSize 3 is replaced by one of size 5, but a size-2 database
    // or a null one leaves it unchanged. When none is stored yet, any non-null one counts as a
    // change.
    boolean IMDBChanged = (imdb != null) && ((this.IMDB == null) || (((IMDBObj)imdb).DBSize() > this.IMDB.DBSize()));
    // When the frame is already set and the database did not change, the whole call does nothing,
    // including the base-class call.
    if ((this.MainFrm == null) || (IMDBChanged)) {
      if (this.MainFrm == null) {
        this.MainFrm = ((MyWebEntryPoint)mainfrm);
      }
      this.IMDB = ((IMDBObj)imdb);
      // The value array and MyMDOInit.Initialize run only the first time, so later calls keep the
      // existing property values.
      if (this.aVars == null)
      {
        this.aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      DOMDObj MD = GetMD();
      // Collections are numbered from 1 and each one receives the same frame and database as the
      // document.
      for (int i = 1; i <= MD.GetNumColl(); i++)
      {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(this.MainFrm);
        c.set_imdb(imdb);
      }
      // The base class is called last so that it sees the fields assigned above.
      super.SetMainFrm(mainfrm, imdb);
    }
  }
  
  public Object GetMainFrm()
  {
    return this.MainFrm;
  }
  
  /**
   * GetDocHelper, GetModifiedList and GetSchemaCache return null while no frame is set.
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
   * Open true asks the frame's database object for DBO(), and false asks for GetDB(). Any
   * exception, for example when MainFrm is null, falls back to the base-class connection.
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
   * Lazy, synchronized initialization: the first caller builds the metadata, and concurrent first
   * calls cannot build it twice.
   */
  public static synchronized DOMDObj GetDOMD_ModelloEventoCDSection()
  {
    if (MDOModelloEventoCDSection != null) {
      return MDOModelloEventoCDSection;
    }
    MDOModelloEventoCDSection = new DOMDObj();
    MDOModelloEventoCDSection.ObjTag = "ModelloEventoCDSection";
    MDOModelloEventoCDSection.ObjGUID = "DA4DB87F-7421-44A8-BCF2-E866535FEBEC";
    MDOModelloEventoCDSection.UIName = "Modello Evento CD Section";
    MDOModelloEventoCDSection.Services = 0;
    MDOModelloEventoCDSection.BaseProps = 0;
    MDOModelloEventoCDSection.BaseOtherProps = 0;
    MDOModelloEventoCDSection.BaseColls = 0;
    
    // The counter primary key takes its values from the named sequence.
    MDOModelloEventoCDSection.DBCode = "EVA_TEMPL_CDATA_SECTIONS";
    MDOModelloEventoCDSection.DBSchema = "QassenzeUnitTests..";
    MDOModelloEventoCDSection.SequenceCode = "EVA_TEMPL_CDATA_SECTIONS_ID_EVA_TEMPL_CDATA_SECTION";
    MDOModelloEventoCDSection.DBType = 256;
    
    // Three checks run against the tables. One tests the primary key, and the other two test that
    // the referenced CDATA_SECTIONS and EVA_TEMPL_TESTATA rows exist. Each ~~NAME~~ placeholder
    // uses a property's Name, so renaming a property breaks its query.
    MDOModelloEventoCDSection.AddQuery("1E16CA1E-1CB8-463A-989F-8D5812558403", "ModelloEventoSezioniDatiPersonalizzati_PK", "select 1 from EVA_TEMPL_CDATA_SECTIONS where ID_EVA_TEMPL_CDATA_SECTION=~~IDEVATEMPLCDATASECTION~~", "~~!IDEVATEMPLCDATASECTION~~=~~IDEVATEMPLCDATASECTION~~", 1);
    MDOModelloEventoCDSection.AddQuery("4FDAA20A-6ED8-4E9B-AB47-328B64D73F41", "ModelloEventoSezioniDatiPersonalizzati_FK_EVA_TEMPL_CDATA_SECTIONS_CDATA_SECTIONS", "select 1 from CDATA_SECTIONS where ID_CDATA_SEC=~~IDCDATASEC~~", "Cdata Section§~~!IDCDATASEC~~=~~IDCDATASEC~~", 3);
    MDOModelloEventoCDSection.AddQuery("657183EB-8B17-4C21-B365-220B8FF3BECF", "ModelloEventoSezioniDatiPersonalizzati_FK_EVA_TEMPL_CDATA_SECTIONS_EVA_TEMPL_TESTATA", "select 1 from EVA_TEMPL_TESTATA where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "Modello Evento§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 3);
    
    // Six column properties plus one other-property, which holds the parent ModelloEvento object.
    MDOModelloEventoCDSection.SetNumProp(6);
    MDOModelloEventoCDSection.SetNumOtherProp(1);
    
    // The primary key is a non-null counter; its Name IDEVATEMPLCDATASECTION is the placeholder
    // used in the primary-key query.
    DOMDProp MDP = new DOMDProp();MDOModelloEventoCDSection.SetProp(MODEEVECDSEC_IDEVATEMCDSE, MDP);
    MDP.Index = MODEEVECDSEC_IDEVATEMCDSE;
    MDP.ObjTag = "IDEVATEMCDSE";
    MDP.Name = "IDEVATEMPLCDATASECTION";
    MDP.UIName = "ID EVA TEMPL CDATA SECTION";
    MDP.GUID = "E73C96E9-CE82-4792-ACB8-7E9D15385E14";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;MDP.vScale = 0;
    MDP.DBCode = "ID_EVA_TEMPL_CDATA_SECTION";
    MDP.PK = true;
    MDP.Nullable = false;
    MDP.Counter = true;
    
    MDP = new DOMDProp();MDOModelloEventoCDSection.SetProp(MODEEVECDSEC_IDTEMPLEVENT, MDP);
    MDP.Index = MODEEVECDSEC_IDTEMPLEVENT;
    MDP.ObjTag = "IDTEMPLEVENT";
    MDP.Name = "IDTEMPLATEEVENTO";
    MDP.UIName = "ID TEMPLATE EVENTO";
    MDP.GUID = "830BE9A7-FE61-4844-8D20-C0A50CD85F17";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;MDP.vScale = 0;
    // Foreign-key link to ModelloEvento, which pairs that document's IDTEMPLEVENT with this
    // property.
    DOMDLinkedDoc DOC = new DOMDLinkedDoc("ModelloEvento", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_EVA_TEMPL_CDATA_SECTIONS_EVA_TEMPL_TESTATA");
    DOC.SetLinkedProp(0, ModelloEvento.MODELLEVENTO_IDTEMPLEVENT, MODEEVECDSEC_IDTEMPLEVENT);
    MDP.DBCode = "ID_TEMPLATE_EVENTO";
    MDP.FK = true;
    MDP.Nullable = false;
    
    
    MDP = new DOMDProp();MDOModelloEventoCDSection.SetProp(MODEEVECDSEC_IDCDATASEC, MDP);
    MDP.Index = MODEEVECDSEC_IDCDATASEC;
    MDP.ObjTag = "IDCDATASEC";
    MDP.Name = "IDCDATASEC";
    MDP.UIName = "ID CDATA SEC";
    MDP.GUID = "348407B8-5267-47D0-82D4-12DEB2982B47";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;MDP.vScale = 0;
    // Foreign-key link to CdataSection on IDCDATASEC, set up the same way as the template link.
    DOC = new DOMDLinkedDoc("CdataSection", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_EVA_TEMPL_CDATA_SECTIONS_CDATA_SECTIONS");
    DOC.SetLinkedProp(0, CdataSection.CDATASECTION_IDCDATASEC, MODEEVECDSEC_IDCDATASEC);
    MDP.DBCode = "ID_CDATA_SEC";
    MDP.FK = true;
    MDP.Nullable = false;
    
    
    MDP = new DOMDProp();MDOModelloEventoCDSection.SetProp(MODEEVECDSEC_VISIBLE, MDP);
    MDP.Index = MODEEVECDSEC_VISIBLE;
    MDP.ObjTag = "VISIBLE";
    MDP.Name = "VISIBLE";
    MDP.UIName = "VISIBLE";
    MDP.GUID = "AFEAC3A7-2D0B-4957-A1C6-0049F8A0A477";
    MDP.Visible = true;
    // The domain lists the pairs Sì/Y and No/N; OnInit and OnEndTrans use the codes Y and N
    // directly.
    MDP.Concept = "YESNODOMAIN";
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 5;
    MDP.MaxLength = 1;MDP.vScale = 0;
    MDP.DBCode = "VISIBLE";
    MDP.Nullable = false;
    
    
    // Unlike the four properties above, SEQUENCE and SECTIONNAME set no DBCode or Nullable flag;
    // create and loadAddtionalProperties fill them from the CdataSection.
    MDP = new DOMDProp();MDOModelloEventoCDSection.SetProp(MODEEVECDSEC_SEQUENCE, MDP);
    MDP.Index = MODEEVECDSEC_SEQUENCE;
    MDP.ObjTag = "SEQUENCE";
    MDP.Name = "Sequence";
    MDP.UIName = "Sequence";
    MDP.GUID = "1F30CE4A-4BBE-4FEB-9974-7E98A3D13FBC";
    
    MDP.DataType = 1;
    MDP.MaxLength = 9;MDP.vScale = 0;
    
    
    MDP = new DOMDProp();MDOModelloEventoCDSection.SetProp(MODEEVECDSEC_SECTIONNAME, MDP);
    MDP.Index = MODEEVECDSEC_SECTIONNAME;
    MDP.ObjTag = "SECTIONNAME";
    MDP.Name = "Sectionname";
    MDP.UIName = "Sectionname";
    MDP.GUID = "AA0B527A-84DF-4580-80D6-244AED793807";
    
    MDP.DataType = 5;
    MDP.MaxLength = 200;MDP.vScale = 0;
    
    
    // Other-property 1 is private and typed as ModelloEvento, matching case 1 in
    // GetOtherPropByIndex and SetOtherPropByIndex.
    MDP = new DOMDProp();MDOModelloEventoCDSection.SetOtherProp(1, MDP);
    MDP.Index = 1;
    MDP.ObjTag = "MODELLEVENTO";
    MDP.Name = "ModelloEvento";
    MDP.UIName = "Modello Evento";
    MDP.GUID = "040B9726-F12F-4477-97C9-D10C0E7BEE3B";
    MDP.DataType = 13;
    MDP.DataTypeName = "ModelloEvento";
    MDP.MaxLength = 10;MDP.vScale = 0;
    MDP.Private = true;
    
    MDOModelloEventoCDSection.SetNumColl(0);
    
    return MDOModelloEventoCDSection;
  }
  
  /**
   * Returns the shared metadata after IOTConnector.InitMetadata has run on it with the current
   * frame; this happens on every call.
   */
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_ModelloEventoCDSection();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
  
  /**
   * Looks up metadata by class name; on failure it prints to standard error and returns null.
   */
  public DOMDObj GetMD(String ClassName)
  {
    try
    {
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch (Exception e)
    {
      System.err.println("[ModelloEventoCDSection.GetMD] Exception while computing MetaData: " + e); }
    return null;
  }
  
  /**
   * Tries MyMDOInit first and falls back to the frame's factory. The new document gets this
   * document's frame and database. Any exception during creation is printed and null is returned.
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
      System.err.println("[ModelloEventoCDSection.CreateDocument] Exception while creating document: " + e); }
    return null;
  }
  
  public void InitDefaults()
  {
    super.InitDefaults();
  }
  
  /**
   * Defaults are applied before MDOInit.Init; create calls this when no existing row could be
   * loaded.
   */
  public void Init()
    throws Exception
  {
    InitDefaults();
    MDOInit.Init(this);
  }
  
  /**
   * Indexes other than 1 to 6 are passed to the base class.
   */
  public void SetPropByIndex(int Idx, IDVariant NewValue)
  {
    if (Idx == MODEEVECDSEC_IDEVATEMCDSE) {
      setIDEVATEMCDSE(NewValue);
    } else if (Idx == MODEEVECDSEC_IDTEMPLEVENT) {
      setIDTEMPLEVENT(NewValue);
    } else if (Idx == MODEEVECDSEC_IDCDATASEC) {
      setIDCDATASEC(NewValue);
    } else if (Idx == MODEEVECDSEC_VISIBLE) {
      setVISIBLE(NewValue);
    } else if (Idx == MODEEVECDSEC_SEQUENCE) {
      setSEQUENCE(NewValue);
    } else if (Idx == MODEEVECDSEC_SECTIONNAME) {
      setSECTIONNAME(NewValue);
    } else {
      super.SetPropByIndex(Idx, NewValue);
    }
  }
  
  public Object GetOtherPropByIndex(int Idx)
  {
    switch (Idx)
    {
    case 1: 
      return this.MODELLEVENTO;
    }
    return super.GetOtherPropByIndex(Idx);
  }
  
  /**
   * Index 1 is cached locally, and every index, 1 included, is also forwarded to the base class.
   */
  public void SetOtherPropByIndex(int Idx, Object NewValue)
  {
    switch (Idx)
    {
    case 1: 
      this.MODELLEVENTO = ((ModelloEvento)NewValue);
      break;
    }
    super.SetOtherPropByIndex(Idx, NewValue);
  }
  
  public IDCollection GetCollByIndex(int Idx)
  {
    return super.GetCollByIndex(Idx);
  }
  
  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {}
  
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
  
  public void InternalValidate(int Reason, IDVariant bError)
  {
    MDOInit.InternalValidate(this, Reason, bError);
  }
  
  /**
   * Returns an empty expression for every property index.
   */
  public String GetDBExpr(int PropIdx)
  {
    return "";
  }
  
  /**
   * Both shorter overloads end in the three-argument factory, with null for the missing arguments.
   */
  public static ModelloEventoCDSection CreateModelloEventoCDSection()
  {
    return CreateModelloEventoCDSection(null, null);
  }
  
  public static ModelloEventoCDSection CreateModelloEventoCDSection(Object mainfrm, Object imdb)
  {
    return CreateModelloEventoCDSection(mainfrm, imdb, null);
  }
  
  public static ModelloEventoCDSection CreateModelloEventoCDSection(Object mainfrm, Object imdb, Object mainfrmCF)
  {
    ModelloEventoCDSection newobj = null;
    // Without a registered class name, the document is built directly with the given frame and
    // database.
    if (ClassName == null)
    {
      newobj = new ModelloEventoCDSection((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    }
    else
    {
      // mainfrmCF is used only when mainfrm is null. If both are null while a class name is set,
      // the factory returns null.
      if (mainfrm == null) {
        mainfrm = mainfrmCF;
      }
      if (mainfrm != null)
      {
        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
        // A name with no dot is created by the application. Otherwise the text before the last dot
        // is the component namespace and the rest is the class name: "Comp.Sub.MyDoc" gives
        // namespace "Comp.Sub" and class "MyDoc".
        if (ClassName.lastIndexOf('.') == -1)
        {
          newobj = (ModelloEventoCDSection)app.CreateDocument(ClassName);
        }
        else
        {
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null) {
            newobj = (ModelloEventoCDSection)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
          } else {
            // When the component is missing, a message naming the namespace is logged with
            // ClassName as a parameter, and null is returned.
            app.getDTTObj().AddMsg(1, "", 191, "CreateModelloEventoCDSection", new StringBuilder().append("Can't find component ").append(CompNameSpace).append(" while handling ModelloEventoCDSection class factory").toString());app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      }
    }
    return newobj;
  }
  
  /**
   * Affects every later call of the static factory, in all threads.
   */
  public static synchronized void SetClassName(String cn)
  {
    ClassName = cn;
  }
  
  /**
   * Changes the concept on the shared metadata, so it applies to all instances; the lock is taken
   * on the single property definition.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
  {
    DOMDObj MD = GetDOMD_ModelloEventoCDSection();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized (MPR)
    {
      MPR.Concept = Concept.stringValue();
    }
  }
  
  /**
   * OnShow may replace the form name taken from the metadata. An empty name gives null; otherwise
   * a WebForm is opened on this document.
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
    return obj instanceof ModelloEventoCDSection;
  }
  
  public static String GetClassName(boolean FullName)
  {
    // With FullName false, the package prefix is stripped when there is one.
    // "ValleRio.ModelloEventoCDSection" becomes "ModelloEventoCDSection".
    return FullName ? ModelloEventoCDSection.class.getName() : Glb.ClassWithPackage(ModelloEventoCDSection.class) ? ModelloEventoCDSection.class.getName().substring(ModelloEventoCDSection.class.getPackage().getName().length() + 1) : ModelloEventoCDSection.class.getName();
  }
  
  /**
   * Requires MainFrm to be set; the call is forwarded only when the frame has a DocHelper.
   */
  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
  {
    if (this.MainFrm.DocHelper != null) {
      this.MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
    }
  }
  
  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
  {
    if (this.MainFrm.DocHelper != null) {
      this.MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
    }
  }
  
  /**
   * New rows start hidden (VISIBLE = N); any exception is reported through the frame's ErrObj.
   */
  public void OnInit()
  {
    StringBuffer ErrMessage = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      setVISIBLE(new IDVariant("N"));
    } catch (Exception _e) {
      this.MainFrm.ErrObj.ProcError("ModelloEventoCDSection", "OnInit", _e);
    }
  }
  
  /**
   * Runs at the end of a transaction. The parent template is loaded from IDTEMPLEVENT when it is
   * not cached yet, and the check below applies only to templates whose WORKFLOWTYPE compares
   * equal to C.
   */
  public void OnEndTrans()
  {
    StringBuffer ErrMessage = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      if (this.MODELLEVENTO == null) {
        this.MODELLEVENTO = ModelloEvento.getFromDB(getIDTEMPLEVENT(), new IDVariant("normalZeroLevels"), this.MainFrm, this.IMDB);
      }
      if (this.MODELLEVENTO.getWORKFLOWTYPE().compareTo(new IDVariant("C"), true) != 0) {
        return; 
      }
      // A section used by workflow steps cannot be hidden: restore visibility and tell the user
      if ((WasModified(new IDVariant(MODEEVECDSEC_VISIBLE).intValue())) && 
        (getVISIBLE().equals(new IDVariant("N"), true)))
      {
        // Example: when fields of the section are used by results of steps "Approval" and
        // "Review", both names are collected, the flag is set back to Y, and the message lists
        // both steps after the fixed error text.
        IDArray v_STEPWITHERRO = null;v_STEPWITHERRO = getStepsWhereSectionFieldIsSelectedInWorkflowResultCustomData(getIDCDATASEC());
        IDVariant v_COMPERROMESS = null;v_COMPERROMESS = buildValidationMessageOnVisibilityChanges(v_STEPWITHERRO, new IDVariant("<strong><span style=\"color:red\">Non puoi rimuovere la visibilità a sezioni utilizzate nel Workflow. </span></strong><br>"), new IDVariant("Step workflow: "));
        if (new IDVariant(v_STEPWITHERRO.Size()).compareTo(new IDVariant(0L), true) > 0)
        {
          setVISIBLE(new IDVariant("Y"));
          X.MessageBox(v_COMPERROMESS, new IDVariant("Errore"), new IDVariant(""), this.MainFrm.NESToolboxObject.MainFrm, this.MainFrm.NESToolboxObject.IMDB);
        }
      }
    }
    catch (Exception _e)
    {
      // Errors are reported under the name OnEndTransaction, not OnEndTrans.
      this.MainFrm.ErrObj.ProcError("ModelloEventoCDSection", "OnEndTransaction", _e);
    }
  }
  
  /**
   * Builds a document with the section and template ids, copies the sequence and name from the
   * section, and attaches the parent. LoadFromDB is attempted with these values but no primary
   * key. On success a trace says an existing object is returned; if it throws, Init runs and the
   * trace says the object is in inserted status. Null is returned only when an outer exception is
   * reported.
   */
  public static ModelloEventoCDSection create(CdataSection cdataSection, ModelloEvento modelloEvento, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    StringBuffer ErrMessage = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      
      ModelloEventoCDSection v_MESDP = null;v_MESDP = new ModelloEventoCDSection(MainFrm, IMDB);
      v_MESDP.setIDCDATASEC(cdataSection.getIDCDATASEC());
      v_MESDP.setIDTEMPLEVENT(modelloEvento.getIDTEMPLEVENT());
      v_MESDP.setSEQUENCE(cdataSection.getSEQUENCE());
      v_MESDP.setSECTIONNAME(cdataSection.getNAME());
      v_MESDP.setModelloEvento(modelloEvento);
      try
      {
        v_MESDP.LoadFromDB();
        MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("ModelloEventoSezioneDatiPersonalizzati object already existing for cdata section |1 and Modello Evento |2. Returning an existing object."), cdataSection.getIDCDATASEC(), modelloEvento.getIDTEMPLEVENT()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
      }
      catch (Exception e3)
      {
        v_MESDP.Init();
        MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("ModelloEventoSezioneDatiPersonalizzati object not existing for cdata section |1 and Modello Evento |2. Returning an object in inserted status."), cdataSection.getIDCDATASEC(), modelloEvento.getIDTEMPLEVENT()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
      }
      return v_MESDP;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("ModelloEventoCDSection", "create", _e); }
    return null;
  }
  

  /**
   * Loads by primary key and then fills the sequence and name from the section. When loading
   * fails, a trace line is added and the object is still returned; null comes only from an
   * exception outside that inner block.
   */
  public static ModelloEventoCDSection get(IDVariant ID, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    StringBuffer ErrMessage = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      
      ModelloEventoCDSection v_MECDS = null;v_MECDS = new ModelloEventoCDSection(MainFrm, IMDB);
      v_MECDS.setIDEVATEMCDSE(new IDVariant(ID));
      try
      {
        v_MECDS.LoadFromDB(new IDVariant(0L).intValue());
        v_MECDS.loadAddtionalProperties();
      }
      catch (Exception e3)
      {
        MainFrm.DTTObj.Add(new IDVariant("Cannot load ModelloEventoCDSection").stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
      }
      return v_MECDS;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("ModelloEventoCDSection", "get", _e); }
    return null;
  }
  

  /**
   * Runs only when IDCDATASEC is greater than 0, and a null CdataSection leaves both values
   * unchanged. Returns 0 normally and -1 after a reported exception.
   */
  public int loadAddtionalProperties()
  {
    StringBuffer ErrMessage = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      if (getIDCDATASEC().compareTo(new IDVariant(0L), true) > 0)
      {
        CdataSection v_CS = null;v_CS = CdataSection.get(getIDCDATASEC(), this.MainFrm, this.IMDB);
        if (v_CS != null)
        {
          setSEQUENCE(v_CS.getSEQUENCE());
          setSECTIONNAME(v_CS.getNAME());
        }
      }
      return 0;
    }
    catch (Exception _e)
    {
      this.MainFrm.ErrObj.ProcError("ModelloEventoCDSection", "loadAddtionalProperties", _e); }
    return -1;
  }
  

  /**
   * Only the cached parent changes; IDTEMPLEVENT is not updated to match it.
   */
  public int setModelloEvento(ModelloEvento modelloEvento)
  {
    StringBuffer ErrMessage = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      this.MODELLEVENTO = modelloEvento;
      return 0;
    }
    catch (Exception _e)
    {
      this.MainFrm.ErrObj.ProcError("ModelloEventoCDSection", "setModelloEvento", _e); }
    return -1;
  }
  

  /**
   * Both ids have to be greater than 0; otherwise a trace line is added and null is returned. The
   * query returns distinct descriptions of BLOCKTYPE 'A' steps in this template, where the
   * template has a result linked to a field of this section. Steps and results are joined only
   * through the template id. Ids are embedded through IDL.CSql, and empty descriptions are
   * skipped.
   */
  public IDArray getWFKStepsWhereCdataSectionsAreUsedInWorkflow()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      if ((getIDTEMPLEVENT().compareTo(new IDVariant(0L), true) <= 0) || (getIDCDATASEC().compareTo(new IDVariant(0L), true) <= 0))
      {
        this.MainFrm.DTTObj.Add(new IDVariant("IdModelloEvento or idCdataSection missing").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
        return null;
      }
      IDArray v_WFKSTENAMARR = null;v_WFKSTENAMARR = new IDArray();
      IDCachedRowSet v_RS = new IDCachedRowSet();
      SQL = new StringBuffer();
      SQL.append("select distinct ");
      SQL.append("  B.STEP_DESCRIPTION as STEP_DESCRIPTION ");
      SQL.append("from ");
      SQL.append("  EVA_TEMPL_TESTATA A, ");
      SQL.append("  WKF_STEPS B, ");
      SQL.append("  WKF_RESULTS C, ");
      SQL.append("  CDATA_WKF_RESULT D, ");
      SQL.append("  CDATA_FIELDS E ");
      SQL.append("where A.ID_TEMPLATE_EVENTO = B.ID_TEMPLATE_EVENTO ");
      SQL.append("and   A.ID_TEMPLATE_EVENTO = C.ID_TEMPLATE_EVENTO ");
      SQL.append("and   C.ID_RESULT = D.ID_RESULT ");
      SQL.append("and   E.ID_CDATA_FLD = D.ID_CDATA_FLD ");
      SQL.append("and   (B.BLOCKTYPE = 'A') ");
      SQL.append("and   (A.ID_TEMPLATE_EVENTO = " + IDL.CSql(getIDTEMPLEVENT(), 1, this.MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (E.ID_CDATA_SEC = " + IDL.CSql(getIDCDATASEC(), 1, this.MainFrm.QualibusDBObject.DBO()) + ") ");
      v_RS = this.MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      if (!v_RS.EOF()) {
        v_RS.MoveNext();
      }
      v_RS.MoveFirst();
      while (!v_RS.EOF())
      {
        IDVariant v_WFKSTEPNAME = null;v_WFKSTEPNAME = v_RS.Get(new IDVariant(1L).intValue());
        if (IDL.Length(v_WFKSTEPNAME).compareTo(new IDVariant(0L), true) > 0) {
          v_WFKSTENAMARR.add_Value(v_WFKSTEPNAME);
        }
        v_RS.MoveNext();
      }
      return v_WFKSTENAMARR;
    }
    catch (Exception _e)
    {
      this.MainFrm.ErrObj.ProcError("ModelloEventoCDSection", "getWFKStepsWhereCdataSectionsAreUsedInWorkflow", _e); }
    return null;
  }
  

  /**
   * Appends "<br>- " plus each entry, starting at index 0, and then fills "|1|2|3" with the two
   * message parts and that list. Example: ["A","B"] gives the first part, then the second part,
   * then "<br>- A<br>- B". An empty array gives just the two parts.
   */
  public IDVariant buildValidationMessageOnVisibilityChanges(IDArray wkfStepsArray, IDVariant firstMessagePart, IDVariant secondMessagePart)
  {
    StringBuffer ErrMessage = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      IDVariant v_ERRORSTRING = new IDVariant(0, 5);
      IDVariant I = new IDVariant(0, 1);
      for (;
          I.compareTo(new IDVariant(wkfStepsArray.Size()), true) < 0; I = 
        IDL.Add(I, new IDVariant(1L))) { v_ERRORSTRING = IDL.Add(IDL.Add(v_ERRORSTRING, new IDVariant("<br>- ")), wkfStepsArray.get_Value(I));
      }
      IDVariant v_COMPERROMESS = null;v_COMPERROMESS = IDL.FormatMessage(new IDVariant("|1|2|3"), firstMessagePart, secondMessagePart, v_ERRORSTRING);
      return v_COMPERROMESS; }
    catch (Exception _e) {
      this.MainFrm.ErrObj.ProcError("ModelloEventoCDSection", "buildValidationMessageOnVisibilityChanges", _e);
    }return new IDVariant();
  }
  

  /**
   * Collects the ids greater than 0 of the section's fields as map keys; the value -1 serves only
   * as a marker. It then walks steps, results and custom-data links in the parent's diagram, and
   * every link to one of those fields adds a trace line.
   */
  public IDArray getStepsWhereSectionFieldIsSelectedInWorkflowResultCustomData(IDVariant idSection)
  {
    StringBuffer ErrMessage = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      IDArray v_STEPWITHERRO = null;v_STEPWITHERRO = new IDArray();
      if (this.MODELLEVENTO != null)
      {
        IDMap v_FIELIDSINSEC = null;v_FIELIDSINSEC = new IDMap();
        
        CdataSection v_CS0 = null;v_CS0 = CdataSection.get(idSection, this.MainFrm, this.IMDB);
        if (v_CS0 != null)
        {
          v_CS0.LoadCollectionDirect(v_CS0.CDATFIELINFO);
          ListIterator L4 = v_CS0.CDATFIELINFO.GetLoopCollection().listIterator();while (L4.hasNext())
          {
            MainModuleDatoPersonalizzatoInfo C4_CDATFIELINFO = (MainModuleDatoPersonalizzatoInfo)L4.next();
            if ((C4_CDATFIELINFO != null) && (C4_CDATFIELINFO.getIDCDATAFLD().compareTo(new IDVariant(0L), true) > 0)) {
              v_FIELIDSINSEC.set_Value(C4_CDATFIELINFO.getIDCDATAFLD(), new IDVariant(-1L));
            }
            
          }
        }
        
        Diagram D = null;D = this.MODELLEVENTO.GetDiagram();
        IDCollection v_STEPS1 = null;v_STEPS1 = D.GetSteps();
        ListIterator L6 = v_STEPS1.GetLoopCollection().listIterator();while (L6.hasNext())
        {
          WkfStep C6_STEPS = (WkfStep)L6.next();
          ListIterator L7 = C6_STEPS.WKFRESULTS.GetLoopCollection().listIterator();while (L7.hasNext())
          {
            WkfResult C7_WKFRESULTS = (WkfResult)L7.next();
            ListIterator L8 = C7_WKFRESULTS.CDAWKFRESLIN.GetLoopCollection().listIterator();while (L8.hasNext())
            {
              CdataWkfResultLink C8_CDAWKFRESLIN = (CdataWkfResultLink)L8.next();
              if (v_FIELIDSINSEC.ContainsKey(C8_CDAWKFRESLIN.getIDCDATAFLD()))
              {
                this.MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("section |1 in uso"), C8_CDAWKFRESLIN.getIDCDATAFLD()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
                IDVariant v_STEPNAME = null;v_STEPNAME = C6_STEPS.getSTEPDESCRIPT();
                // A step name is added only if it is not already present. After adding it, break
                // leaves only the link loop, so the next result of the same step is still scanned
                // and can match again without adding a duplicate.
                IDVariant v_INDEX = null;v_INDEX = v_STEPWITHERRO.FindValue(v_STEPNAME, new IDVariant(0L).booleanValue());
                if (v_INDEX.compareTo(new IDVariant(0L), true) < 0)
                {
                  v_STEPWITHERRO.add_Value(v_STEPNAME);
                  break;
                }
              } } } }
        }
      return v_STEPWITHERRO;
    }
    catch (Exception _e)
    {
      this.MainFrm.ErrObj.ProcError("ModelloEventoCDSection", "getStepsWhereSectionFieldIsSelectedInWorkflowResultCustomData", _e); }
    return null;
  }
}
