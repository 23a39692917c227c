/*
 * Defines a document type with five properties (KIND, RESOLIDUTENT, IDFUNZIONE, ACTIMEMBCOUN,
 * PRIOFILTAPPL) and no collections, described by static metadata that is built once on first
 * request and shared by all instances. SetMainFrm attaches an instance to its main frame and
 * in-memory database, allocates the value array and runs initialization the first time, and passes
 * both references on to its collections. Helper lookups such as GetDocHelper, GetModifiedList and
 * GetSchemaCache read through that main frame and return null until it is set. The static factory
 * either calls the constructor directly or, once SetClassName has given a name, asks the
 * application or a named component to create the document.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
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

public class ModelloeventoResponsabileResolution extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * When non-null, makes the static factory create instances through the application by this name
   * instead of calling the constructor; it is set only through SetClassName.
   */
  private static String ClassName = null;
  /**
   * Property indices start at 1 and equal the Index values set in the metadata, so index 1 is KIND
   * and index 5 is PRIOFILTAPPL.
   */
  public static int MODERESPRESO_KIND = 1;
  public static int MODERESPRESO_RESOLIDUTENT = 2;
  public static int MODERESPRESO_IDFUNZIONE = 3;
  public static int MODERESPRESO_ACTIMEMBCOUN = 4;
  public static int MODERESPRESO_PRIOFILTAPPL = 5;
  /**
   * MAX_VARS plus BASE_VARS sizes the value array allocated in SetMainFrm: 5 + 0 gives five slots,
   * one per property.
   */
  public static int MAX_VARS = 5 ;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;
  /**
   * Each getter and setter pair reads and writes one indexed slot through GetPropDirect and
   * ChangePropDirect, using the same constant for both.
   */
  public IDVariant getKIND() {
    return GetPropDirect(MODERESPRESO_KIND);
  }
  public void setKIND(IDVariant NewValue) {
    ChangePropDirect(MODERESPRESO_KIND, NewValue, false);
  }
  public IDVariant getRESOLIDUTENT() {
    return GetPropDirect(MODERESPRESO_RESOLIDUTENT);
  }
  public void setRESOLIDUTENT(IDVariant NewValue) {
    ChangePropDirect(MODERESPRESO_RESOLIDUTENT, NewValue, false);
  }
  public IDVariant getIDFUNZIONE() {
    return GetPropDirect(MODERESPRESO_IDFUNZIONE);
  }
  public void setIDFUNZIONE(IDVariant NewValue) {
    ChangePropDirect(MODERESPRESO_IDFUNZIONE, NewValue, false);
  }
  public IDVariant getACTIMEMBCOUN() {
    return GetPropDirect(MODERESPRESO_ACTIMEMBCOUN);
  }
  public void setACTIMEMBCOUN(IDVariant NewValue) {
    ChangePropDirect(MODERESPRESO_ACTIMEMBCOUN, NewValue, false);
  }
  public IDVariant getPRIOFILTAPPL() {
    return GetPropDirect(MODERESPRESO_PRIOFILTAPPL);
  }
  public void setPRIOFILTAPPL(IDVariant NewValue) {
    ChangePropDirect(MODERESPRESO_PRIOFILTAPPL, NewValue, false);
  }
  public static void ImdbInit(IMDBObj IMDB) {
  }
  public ModelloeventoResponsabileResolution() {
  }
  /**
   * Without a main frame the instance stays detached: no value array is allocated and no
   * initialization runs until SetMainFrm is called.
   */
  public ModelloeventoResponsabileResolution(MyWebEntryPoint w, IMDBObj imdb) {
    if (w != null)
      SetMainFrm(w, imdb);
  }
  public void SetMainFrm(Object mainfrm, Object imdb) {
    // A database counts as changed only when one is given and either none is held yet or the new
    // one reports a larger DBSize; for example, a held size of 10 is replaced by a size of 12 but
    // not by a size of 8.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
    if (MainFrm == null || IMDBChanged) {
      // The main frame is kept from the first successful call; later calls can only swap the
      // database, although the base class still receives the mainfrm argument passed in.
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // The null array guards allocation and initialization, so they happen once per instance and
      // a later database swap keeps the current values.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS+BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      DOMDObj MD = GetMD();
      // Collections are indexed from 1; the metadata built in this class sets their count to zero.
      for (int i = 1; i <= MD.GetNumColl(); i++) {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }
  public Object GetMainFrm() {
    return MainFrm;
  }
  public IDDocHelper GetDocHelper() {
    if (MainFrm != null)
      return MainFrm.DocHelper;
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
    return null;
  }
  public HashMap GetSchemaCache() {
    if (MainFrm != null)
      return MainFrm.SchemaCache;
    return null;
  }
  public IDConnection GetDBObj(boolean Open) {
    return super.GetDBObj(Open);
  }
  private static DOMDObj MDOModelloeventoResponsabileResolution;
  /**
   * Builds the metadata lazily on the first call and returns the same object afterwards;
   * synchronization makes concurrent first calls share a single instance.
   */
  public static synchronized DOMDObj GetDOMD_ModelloeventoResponsabileResolution() {
    if (MDOModelloeventoResponsabileResolution != null)
      return MDOModelloeventoResponsabileResolution;

    MDOModelloeventoResponsabileResolution = new DOMDObj();
    MDOModelloeventoResponsabileResolution.ObjTag = "ModelloeventoResponsabileResolution"; 
    MDOModelloeventoResponsabileResolution.ObjGUID = "5B8F3E73-FC5D-4B78-9871-274C4309ED70"; 
    MDOModelloeventoResponsabileResolution.UIName = "Modelloevento Responsabile Resolution"; 
    MDOModelloeventoResponsabileResolution.Services = 0;
    MDOModelloeventoResponsabileResolution.BaseProps = 0;
    MDOModelloeventoResponsabileResolution.BaseOtherProps = 0;
    MDOModelloeventoResponsabileResolution.BaseColls = 0;

    // SetProp fills slots 1 to 5, and these indices must match the MODERESPRESO constants used by
    // the getters, setters and SetPropByIndex.
    MDOModelloeventoResponsabileResolution.SetNumProp(5);
    MDOModelloeventoResponsabileResolution.SetNumOtherProp(0);

    DOMDProp MDP = new DOMDProp();
    MDOModelloeventoResponsabileResolution.SetProp(1, MDP);
    MDP.Index                   =  1;
    MDP.ObjTag                  =  "KIND";
    MDP.Name                    =  "Kind";
    MDP.UIName                  =  "Kind";
    MDP.GUID                    =  "A2CF7FC1-1E2D-4548-BD90-82E485B5337E";
    // The domain is a comma-separated list of quoted labels in which each label appears twice in a
    // row.
    MDP.Domain                  =  "\"Utente Is Valid\",\"Utente Is Valid\",\"Utente Is Inactive\",\"Utente Is Inactive\",\"Utente Is Not Linked with Personale\",\"Utente Is Not Linked with Personale\",\"Utente Has No Ambito Visibility \",\"Utente Has No Ambito Visibility \",\"Funzione No Active Member\",\"Funzione No Active Member\",\"FunzioneHas One Member\",\"FunzioneHas One Member\",\"Funzione Has Many Members\",\"Funzione Has Many Members\",\"Override scope based user On Funzione\",\"Override scope based user On Funzione\",\"Reponsible Not Defined \",\"Reponsible Not Defined \"";
    MDP.DataType                =  5;
    MDP.MaxLength               =  50;
    MDP.vScale                  =  0;

    MDP = new DOMDProp();
    MDOModelloeventoResponsabileResolution.SetProp(2, MDP);
    MDP.Index                   =  2;
    MDP.ObjTag                  =  "RESOLIDUTENT";
    MDP.Name                    =  "ResolvedIdUtente";
    MDP.UIName                  =  "Resolved Id Utente";
    MDP.GUID                    =  "3016FE88-D572-4C73-9460-29554634AD30";
    MDP.DataType                =  1;
    MDP.MaxLength               =  9;
    MDP.vScale                  =  0;

    MDP = new DOMDProp();
    MDOModelloeventoResponsabileResolution.SetProp(3, MDP);
    MDP.Index                   =  3;
    MDP.ObjTag                  =  "IDFUNZIONE";
    MDP.Name                    =  "IdFunzione";
    MDP.UIName                  =  "Id Funzione";
    MDP.GUID                    =  "0BC865B1-68E0-4220-B9D2-F07DCA230C8D";
    MDP.DataType                =  1;
    MDP.MaxLength               =  9;
    MDP.vScale                  =  0;

    MDP = new DOMDProp();
    MDOModelloeventoResponsabileResolution.SetProp(4, MDP);
    MDP.Index                   =  4;
    MDP.ObjTag                  =  "ACTIMEMBCOUN";
    MDP.Name                    =  "ActiveMembersCount";
    MDP.UIName                  =  "Active Members Count";
    MDP.GUID                    =  "BAE4DA19-3FEC-47D6-9214-CBE4DC06892E";
    MDP.DataType                =  1;
    MDP.MaxLength               =  9;
    MDP.vScale                  =  0;

    MDP = new DOMDProp();
    MDOModelloeventoResponsabileResolution.SetProp(5, MDP);
    MDP.Index                   =  5;
    MDP.ObjTag                  =  "PRIOFILTAPPL";
    MDP.Name                    =  "PriorityFilterApplied";
    MDP.UIName                  =  "Priority Filter Applied";
    MDP.GUID                    =  "ED3913E3-8F79-42EB-B700-B8BD31EF111C";
    MDP.DataType                =  11;
    MDP.MaxLength               =  9;
    MDP.vScale                  =  0;

    MDOModelloeventoResponsabileResolution.SetNumColl(0);

    return MDOModelloeventoResponsabileResolution;
  }
  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_ModelloeventoResponsabileResolution();
    // Each call passes the shared metadata and this instance's main frame to
    // IOTConnector.InitMetadata before returning it.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
  public DOMDObj GetMD(String ClassName) {
    try {
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch (Exception e) {
      // Failures are only printed to standard error, and the caller gets null.
      System.err.println("[ModelloeventoResponsabileResolution.GetMD] Exception while computing MetaData: " + e);
    }
    return null;
  }
  public IDDocument CreateDocument(String ClassName) {
    try {
      // Fall back to the main frame when MyMDOInit does not know the class
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if (d == null && MainFrm != null)
        d = MainFrm.CreateDocument(ClassName);
      // Attaches the new document to this document's main frame and database; if neither source
      // produced a document, this call on null throws and the catch below returns null.
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    }
    catch (Exception e) {
      System.err.println("[ModelloeventoResponsabileResolution.CreateDocument] Exception while creating document: " + e);
      return null;
    }
  }
  public void InitDefaults() {
    super.InitDefaults();
  }
  public void Init() throws Exception  {
    InitDefaults();
    MDOInit.Init(this);
  }
  public void SetPropByIndex(int Idx, IDVariant NewValue) {
    // Indices outside 1 to 5 fall through to the base class.
    if (Idx == MODERESPRESO_KIND)
      setKIND(NewValue);
    else if (Idx == MODERESPRESO_RESOLIDUTENT)
      setRESOLIDUTENT(NewValue);
    else if (Idx == MODERESPRESO_IDFUNZIONE)
      setIDFUNZIONE(NewValue);
    else if (Idx == MODERESPRESO_ACTIMEMBCOUN)
      setACTIMEMBCOUN(NewValue);
    else if (Idx == MODERESPRESO_PRIOFILTAPPL)
      setPRIOFILTAPPL(NewValue);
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
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
    String [] SqlText = new String[6];
    if (SqlText[0] == null) {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;
    }
    StringBuffer SQL = new StringBuffer();
    for (int i=0;i<6;i++) {
      if (SqlText[i] != null) {
        SQL.append(SqlText[i]);
        if (i == 2) {
          IDVariant AddWC = new IDVariant();
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
          if (AddWC.stringValue().length() > 0) {
            if (SqlText[i].length() == 0)
              SQL.append(" where ");
            else SQL.append(" and ");
            SQL.append(AddWC);
          }
        }
      }
    }
    SQLStmt.set(new IDVariant(SQL.toString()));
  }
  public void InternalValidate(int Reason, IDVariant bError) {
    MDOInit.InternalValidate(this, Reason, bError);
  }
  public String GetDBExpr(int PropIdx) {
   return "";
  }
  public static ModelloeventoResponsabileResolution CreateModelloeventoResponsabileResolution() {
    return CreateModelloeventoResponsabileResolution(null, null);
  }
  public static ModelloeventoResponsabileResolution CreateModelloeventoResponsabileResolution(Object mainfrm, Object imdb) {
    return CreateModelloeventoResponsabileResolution(mainfrm, imdb, null);
  }
  public static ModelloeventoResponsabileResolution CreateModelloeventoResponsabileResolution(Object mainfrm, Object imdb, Object mainfrmCF) {
    ModelloeventoResponsabileResolution newobj = null;
    // With no class name set, the constructor is called directly and mainfrmCF is ignored.
    if (ClassName == null)
      newobj = new ModelloeventoResponsabileResolution((MyWebEntryPoint)mainfrm, (IMDBObj) imdb);
    else {
      // mainfrmCF is used only when mainfrm is null; if both are null, no object is created and
      // null is returned.
      if (mainfrm == null)
        mainfrm = mainfrmCF;
      if (mainfrm != null) {
        IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
        // A name without a dot is created by the application itself.
        if (ClassName.lastIndexOf('.') == -1)
          newobj = (ModelloeventoResponsabileResolution) app.CreateDocument(ClassName);
        else {
          // In case of component using specific class name (f.i. "MyComponentName.MyDocName")
          // get component from name space and call the component specific CreateDocument method
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null)
            newobj = (ModelloeventoResponsabileResolution) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
          else {
              // When the component cannot be found, a message and the class name are logged, and
              // null is returned.
              app.getDTTObj().AddMsg(1, "", 191, "CreateModelloeventoResponsabileResolution", "Can't find component " + CompNameSpace + " while handling ModelloeventoResponsabileResolution class factory");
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
   * Changes the Concept of a property in the shared static metadata, so every instance sees the
   * change; PropIdx is a 1-based property index.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
    DOMDObj MD = GetDOMD_ModelloeventoResponsabileResolution();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized (MPR) {
      MPR.Concept = Concept.stringValue();
    }
  }
/**
* Show document
* @param OpenAs open mode passed to the form
* @return WebForm object, or null when no form name is set
*/
    public WebForm Show(int OpenAs) {
    DOMDObj MD = GetMD();
    // OnShow receives the form name in a variant and can change it before the empty check below.
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0)
      return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
    else
      return null;
  }
  public static boolean IsMyInstance(Object obj) {
    return obj instanceof ModelloeventoResponsabileResolution;
  }
  /**
   * The short name drops the package and the dot after it. For example,
   * "ValleRio.ModelloeventoResponsabileResolution" becomes "ModelloeventoResponsabileResolution".
   * This happens only when Glb.ClassWithPackage reports a package.
   */
  public static String GetClassName(boolean FullName) {
    // With FullName true the qualified name is returned as is.
    return FullName ? ModelloeventoResponsabileResolution.class.getName() :
                      !Glb.ClassWithPackage(ModelloeventoResponsabileResolution.class) ? ModelloeventoResponsabileResolution.class.getName() 
                        : ModelloeventoResponsabileResolution.class.getName().substring(ModelloeventoResponsabileResolution.class.getPackage().getName().length()+1);
  }
  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet  RecordSet, IDVariant  Error) {
    // Forwards to the main frame's document helper when one is set; otherwise the event is
    // ignored.
    if (MainFrm.DocHelper != null)
      MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
  }
  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
    if (MainFrm.DocHelper != null)
      MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
  }
}
