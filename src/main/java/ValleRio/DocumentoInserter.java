/*
 * Holds the inputs for creating a Documento: folder id, document type id, code, description,
 * approval flag, file path, insertion type and a file name taken from the path. The static
 * factories create and prepareDocumentoInserterCollection fill an instance. They take the default
 * document type from DOCPARAMETRI when none is given, the default code from the type's prefix, and
 * the description from the file name when none is given. OnValidate checks the filled values.
 * generateDocument then copies them into a new Documento and can attach a first Revision. Scalar
 * values live in the base class variant array at the DOCUMEINSERT_ indexes, and SetMainFrm must
 * run before that array or the related DOCTIPIDOCUM and CARTELLA objects exist.
 */
package ValleRio;

import NESToolbox.DevTools;
import NESToolbox.FH;
import NESToolbox.SH;

import com.progamma.IDArray;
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

/**
 * Document with eight scalar properties and two related-object properties (DOCTIPIDOCUM,
 * CARTELLA), and no collections.
 */
public class DocumentoInserter extends IDDocument {
  /**
   * Set only once, by the first SetMainFrm call with a null frame field; later calls never replace
   * it.
   */
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * When null, CreateDocumentoInserter calls the constructor directly; when set through
   * SetClassName, creation goes through the application's document factory under this name.
   */
  private static String ClassName = null;
  /**
   * Property indexes are 1-based and must equal the indexes passed to SetProp in
   * GetDOMD_DocumentoInserter and the branches of SetPropByIndex.
   */
  public static int DOCUMEINSERT_IDCARTELLA = 1;
  public static int DOCUMEINSERT_IDTIPODOCUME = 2;
  public static int DOCUMEINSERT_CODDOCUMENTO = 3;
  public static int DOCUMEINSERT_DESCRDOCUMEN = 4;
  public static int DOCUMEINSERT_APPROVE = 5;
  public static int DOCUMEINSERT_FILEPATH = 6;
  public static int DOCUMEINSERT_INSERTIOTYPE = 7;
  public static int DOCUMEINSERT_FILENAME = 8;  // calculated from the file path (only the file name with extension)
  /**
   * The variant array is sized MAX_VARS + BASE_VARS (8 + 0), one slot per scalar property.
   */
  public static int MAX_VARS = 8;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;
  
  /**
   * Related type and folder objects, exposed as other properties 1 and 2 through
   * GetOtherPropByIndex and SetOtherPropByIndex.
   */
  public DOCTIPIDOCUMENTO DOCTIPIDOCUM = null;
  public Cartella CARTELLA = null;

  /**
   * Each accessor reads or writes its slot in the base class variant array through the index
   * constant, so the getter and setter for one property always share the same slot.
   */
  public IDVariant getIDCARTELLA() { return GetPropDirect(DOCUMEINSERT_IDCARTELLA); }
  public void setIDCARTELLA(IDVariant NewValue) { ChangePropDirect(DOCUMEINSERT_IDCARTELLA, NewValue, false); }
  public IDVariant getIDTIPODOCUME() { return GetPropDirect(DOCUMEINSERT_IDTIPODOCUME); }
  public void setIDTIPODOCUME(IDVariant NewValue) { ChangePropDirect(DOCUMEINSERT_IDTIPODOCUME, NewValue, false); }
  public IDVariant getCODDOCUMENTO() { return GetPropDirect(DOCUMEINSERT_CODDOCUMENTO); }
  public void setCODDOCUMENTO(IDVariant NewValue) { ChangePropDirect(DOCUMEINSERT_CODDOCUMENTO, NewValue, false); }
  public IDVariant getDESCRDOCUMEN() { return GetPropDirect(DOCUMEINSERT_DESCRDOCUMEN); }
  public void setDESCRDOCUMEN(IDVariant NewValue) { ChangePropDirect(DOCUMEINSERT_DESCRDOCUMEN, NewValue, false); }
  public IDVariant getAPPROVE() { return GetPropDirect(DOCUMEINSERT_APPROVE); }
  public void setAPPROVE(IDVariant NewValue) { ChangePropDirect(DOCUMEINSERT_APPROVE, NewValue, false); }
  public IDVariant getFILEPATH() { return GetPropDirect(DOCUMEINSERT_FILEPATH); }
  public void setFILEPATH(IDVariant NewValue) { ChangePropDirect(DOCUMEINSERT_FILEPATH, NewValue, false); }
  public IDVariant getINSERTIOTYPE() { return GetPropDirect(DOCUMEINSERT_INSERTIOTYPE); }
  public void setINSERTIOTYPE(IDVariant NewValue) { ChangePropDirect(DOCUMEINSERT_INSERTIOTYPE, NewValue, false); }
  public IDVariant getFILENAME() { return GetPropDirect(DOCUMEINSERT_FILENAME); }
  public void setFILENAME(IDVariant NewValue) { ChangePropDirect(DOCUMEINSERT_FILENAME, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB)
	{
	}

  /**
   * Leaves the document unbound: no variant array and no related objects until SetMainFrm runs.
   */
  public DocumentoInserter() {}

	public DocumentoInserter(MyWebEntryPoint w, IMDBObj imdb) {
		// With a null frame nothing is bound, so the instance stays as the no-argument constructor
		// leaves it.
		if(w!=null) SetMainFrm(w,imdb);
	}

  /**
   * Rebinds only on the first call or when the new memory database reports a larger DBSize than
   * the current one. For example, with a current DBSize of 10, a database of 12 triggers a rebind
   * and one of 8 is ignored.
   */
  public void SetMainFrm(Object mainfrm, Object imdb)	{
    // A null imdb never counts as a change, so the only way a null imdb gets bound is a first call
    // with no frame set yet.
    boolean IMDBChanged = imdb!=null && (IMDB==null || ((IMDBObj) imdb).DBSize()>IMDB.DBSize());
    if(MainFrm==null || IMDBChanged)    {
      if(MainFrm==null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // The array is allocated and initialized only once, so values set before a later rebind are
      // kept.
      if(aVars==null)    {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      // The related objects are rebuilt on every rebind, so any type or folder object assigned
      // earlier, for example by create, is replaced here.
      DOCTIPIDOCUM = new DOCTIPIDOCUMENTO(MainFrm, IMDB);
      CARTELLA = new Cartella(MainFrm, IMDB);
			DOMDObj MD = GetMD();
      // Collection indexes run from 1 to GetNumColl, so each collection gets the same frame and
      // database as this document.
      for(int i=1;i<=MD.GetNumColl();i++)      {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }
      DOCTIPIDOCUM.SetMainFrm(MainFrm, IMDB);
      CARTELLA.SetMainFrm(MainFrm, IMDB);
      // The base class is bound last, after the variant array, related objects and collections are
      // ready.
      super.SetMainFrm(mainfrm, imdb);
    }	
	}

  public Object GetMainFrm()  {
    return MainFrm;
  }

  public IDDocHelper GetDocHelper()  {
		// Returns null while the document is unbound; GetModifiedList and GetSchemaCache below
		// follow the same rule.
		if(MainFrm!=null) return MainFrm.DocHelper;
		return null;
  }

  public Object GetIMDB()  {
    return IMDB;
  }

	public void RefreshUI() {
	  if(MainFrm!=null) MainFrm.set_RefreshUI(true);
	}
  public LinkedList GetModifiedList()  {
		if(MainFrm!=null) return MainFrm.DOModifiedList;
		return null;
  }
	public HashMap GetSchemaCache() {
		if(MainFrm!=null) return MainFrm.SchemaCache;
		return null;
	}

  public IDConnection GetDBObj(boolean Open) {
    return super.GetDBObj(Open);
  }

  // Metadata Handling
  // -----------------
  private static DOMDObj MDODocumentoInserter;

  /**
   * Builds the shared metadata once; synchronized so that concurrent first calls still produce a
   * single object. Every later call returns the cached instance that all DocumentoInserter objects
   * share.
   */
  public synchronized static DOMDObj GetDOMD_DocumentoInserter() {
  if(MDODocumentoInserter!=null) return MDODocumentoInserter;

    ////////////////////////////////////////////////////////////////////////
  //property MetaData construction
  ////////////////////////////////////////////////////////////////////////
  MDODocumentoInserter = new DOMDObj();
  DOMDProp MDP;
	MDODocumentoInserter.ObjTag = "DocumentoInserter";
	MDODocumentoInserter.ObjGUID = "E1F36427-B6C2-4290-99B9-237896A69158";
	MDODocumentoInserter.UIName = "Documento Inserter";
	MDODocumentoInserter.Services = 0;
	MDODocumentoInserter.BaseProps = 0;
	MDODocumentoInserter.BaseOtherProps = 0;
	MDODocumentoInserter.BaseColls = 0;
	// These counts must match MAX_VARS (8) and the two cases handled in GetOtherPropByIndex and
	// SetOtherPropByIndex.
	MDODocumentoInserter.SetNumProp(8);
	MDODocumentoInserter.SetNumOtherProp(2);

  MDP = new DOMDProp();
	// Each SetProp slot number, and the Index field set just after it, equals the matching
	// DOCUMEINSERT_ constant.
	MDODocumentoInserter.SetProp(1, MDP);
	MDP.Index = 1;
	MDP.ObjTag = "IDCARTELLA";
	MDP.Name = "IDCARTELLA";
	MDP.UIName = "Cartella";
	MDP.GUID = "3C037481-5836-4B3A-B8A6-20AC9E8016D7";
	MDP.Visible = true;
	MDP.DataType = 1;
	MDP.MaxLength = 10;
	MDP.vScale = 0;
	// The folder and type ids are marked non-nullable. OnValidate separately rejects a null or
	// zero folder id.
	MDP.Nullable = false;

  MDP = new DOMDProp();
	MDODocumentoInserter.SetProp(2, MDP);
	MDP.Index = 2;
	MDP.ObjTag = "IDTIPODOCUME";
	MDP.Name = "IDTIPODOCUMENTO";
	MDP.UIName = "Tipo documento";
	MDP.GUID = "D545A3E2-4601-4EAB-B0A2-DBF5D27F890A";
	MDP.Visible = true;
	MDP.DataType = 1;
	MDP.MaxLength = 10;
	MDP.vScale = 0;
	MDP.Nullable = false;

  MDP = new DOMDProp();
	MDODocumentoInserter.SetProp(3, MDP);
	MDP.Index = 3;
	MDP.ObjTag = "CODDOCUMENTO";
	MDP.Name = "CODDOCUMENTO";
	MDP.UIName = "Codice";
	MDP.GUID = "57113C2D-DD67-4C2E-A4DF-66C50D3D3C2A";
	MDP.Visible = true;
	MDP.DataType = 5;
	MDP.MaxLength = 80;
	MDP.vScale = 0;
	// The code is the property flagged to describe the row.
	MDP.DescribeRow = true;

  MDP = new DOMDProp();
	MDODocumentoInserter.SetProp(4, MDP);
	MDP.Index = 4;
	MDP.ObjTag = "DESCRDOCUMEN";
	MDP.Name = "DESCRDOCUMENTO";
	MDP.UIName = "Descrizione";
	MDP.GUID = "5DF5B094-99F4-4893-B15A-34C3DEC3E1B3";
	MDP.Visible = true;
	MDP.DataType = 5;
	MDP.MaxLength = 255;
	MDP.vScale = 0;

  MDP = new DOMDProp();
	MDODocumentoInserter.SetProp(5, MDP);
	MDP.Index = 5;
	MDP.ObjTag = "APPROVE";
	MDP.Name = "Approve";
	MDP.UIName = "Approva";
	MDP.GUID = "C45BA729-8A9B-4289-B43A-C6600FE0DD44";
	MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
	MDP.DataType = 11;
	MDP.MaxLength = 9;
	MDP.vScale = 0;

  MDP = new DOMDProp();
	MDODocumentoInserter.SetProp(6, MDP);
	MDP.Index = 6;
	MDP.ObjTag = "FILEPATH";
	MDP.Name = "Filepath";
	MDP.UIName = "Seleziona file";
	MDP.GUID = "9590D7D3-A488-4714-9695-AC6C545EB3E2";
	MDP.Visible = true;
	MDP.DataType = 5;
	MDP.MaxLength = 2000;
	MDP.vScale = 0;

  MDP = new DOMDProp();
	MDODocumentoInserter.SetProp(7, MDP);
	MDP.Index = 7;
	MDP.ObjTag = "INSERTIOTYPE";
	MDP.Name = "InsertionType";
	MDP.UIName = "Insertion Type";
	MDP.GUID = "0603DB8A-4944-437C-821E-8B75E3C272C4";
	// Value and label pairs. The three values are exactly the strings that create,
	// generateDocument and OnValidate compare INSERTIOTYPE against.
	MDP.Domain = "\"WithoutFile\",\"WithoutFile\",\"FromFile\",\"FromFile\",\"FromExistingDocument\",\"FromExistingDocument\"";
	MDP.DataType = 5;
	MDP.MaxLength = 50;
	MDP.vScale = 0;

  MDP = new DOMDProp();
	MDODocumentoInserter.SetProp(8, MDP);
	MDP.Index = 8;
	MDP.ObjTag = "FILENAME";
	MDP.Name = "Filename";
	MDP.UIName = "File name";
	MDP.GUID = "8083A605-193C-41FC-A140-4C2AA464558A";
	MDP.Visible = true;
	MDP.DataType = 5;
	MDP.MaxLength = 255;
	MDP.vScale = 0;

  MDP = new DOMDProp();
	// Related-object properties use their own 1-based index range, separate from the scalar
	// properties.
	MDODocumentoInserter.SetOtherProp(1, MDP);
	MDP.Index = 1;
	MDP.ObjTag = "DOCTIPIDOCUM";
	MDP.Name = "DOCTIPIDOCUMENTO";
	MDP.UIName = "DOC TIPI DOCUMENTO";
	MDP.GUID = "8146C819-52C2-481D-A563-5F5AF3A9C7DD";
	MDP.Visible = true;
	MDP.DataType = 13;
	MDP.DataTypeName = "DOCTIPIDOCUMENTO";
	MDP.MaxLength = 9;
	MDP.vScale = 0;

  MDP = new DOMDProp();
	MDODocumentoInserter.SetOtherProp(2, MDP);
	MDP.Index = 2;
	MDP.ObjTag = "CARTELLA";
	MDP.Name = "Cartella";
	MDP.UIName = "Cartella";
	MDP.GUID = "99E00D4D-BC8A-48B8-8ADD-458E489EBBAD";
	MDP.Visible = true;
	MDP.DataType = 13;
	MDP.DataTypeName = "Cartella";
	MDP.MaxLength = 9;
	MDP.vScale = 0;

  // No collections are declared, which matches BASE_COLLS and the empty collection handling in
  // this class.
  MDODocumentoInserter.SetNumColl(0);
    return MDODocumentoInserter;
  }
  public DOMDObj GetMD()  {
    // IOTConnector.InitMetadata runs on every call, against the shared cached metadata object.
    DOMDObj md = GetDOMD_DocumentoInserter();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
  // Returns the Metadata of a Progamma Object with class ClassName
  public DOMDObj GetMD(String ClassName)  {
    try    {
      // A failure is printed to standard error and reported to the caller as null, never thrown.
      return MyMDOInit.GetMetaData(ClassName);
    } catch (Exception e)  {
      System.err.println("[DocumentoInserter.GetMD] Exception while computing MetaData: " + e);
    }
    return (DOMDObj) null;
  }

  // Creates a Document with Class ClassName
  public IDDocument CreateDocument(String ClassName)  {
    try    {
      // Tries the local metadata factory first and falls back to the frame's factory. If both give
      // null, the SetMainFrm call throws, the exception is caught, and the method returns null.
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if(d==null && MainFrm!=null) d = MainFrm.CreateDocument(ClassName);
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    } catch(Exception e)    {
      System.err.println("[DocumentoInserter.CreateDocument] Exception while creating document: " + e);
    }
    return (IDDocument) null;
  }

  public void InitDefaults() {
    super.InitDefaults();
  }
  public void Init() throws Exception {
    // Defaults are applied before MDOInit.Init runs on this document.
    InitDefaults();
    MDOInit.Init(this);
  }

  //  'Property access

  public void SetPropByIndex(int Idx, IDVariant NewValue)  {
    // Known indexes go to the typed setters; any other index is passed to the base class.
    if(Idx==DOCUMEINSERT_IDCARTELLA)      this.setIDCARTELLA(NewValue);
    else if(Idx==DOCUMEINSERT_IDTIPODOCUME)      this.setIDTIPODOCUME(NewValue);
    else if(Idx==DOCUMEINSERT_CODDOCUMENTO)      this.setCODDOCUMENTO(NewValue);
    else if(Idx==DOCUMEINSERT_DESCRDOCUMEN)      this.setDESCRDOCUMEN(NewValue);
    else if(Idx==DOCUMEINSERT_APPROVE)      this.setAPPROVE(NewValue);
    else if(Idx==DOCUMEINSERT_FILEPATH)      this.setFILEPATH(NewValue);
    else if(Idx==DOCUMEINSERT_INSERTIOTYPE)      this.setINSERTIOTYPE(NewValue);
    else if(Idx==DOCUMEINSERT_FILENAME)      this.setFILENAME(NewValue);
    else      super.SetPropByIndex(Idx, NewValue);
  }

  public Object GetOtherPropByIndex(int Idx) {
    switch(Idx) {
			case 1: return DOCTIPIDOCUM;
			case 2: return CARTELLA;
    }
    // Indexes other than 1 and 2 are answered by the base class.
    return super.GetOtherPropByIndex(Idx);
  }

  public void SetOtherPropByIndex(int Idx, Object NewValue) {
    // The cast throws ClassCastException if the value has the wrong type. The base class is also
    // told about every index, including 1 and 2.
    switch(Idx) {
			case 1:
				DOCTIPIDOCUM = (DOCTIPIDOCUMENTO) NewValue;
				break;
			case 2:
				CARTELLA = (Cartella) NewValue;
				break;
    }
    super.SetOtherPropByIndex(Idx, NewValue);
  }

  public IDCollection GetCollByIndex(int Idx)  {
		return super.GetCollByIndex(Idx);
  }

  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
  }
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
    // The six parts start out null, so the first check passes the request to the base class. The
    // assembly loop below joins only non-null parts.
    String[] SqlText = new String[6];
    if(SqlText[0]==null) {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;
    }
    StringBuffer SQL=new StringBuffer();
    for(int i=0;i<6;i++) {
      if(SqlText[i] == null) continue;
      SQL.append(SqlText[i]);
      // After part 2, OnSQLQuery on the dummy document can supply extra conditions. These are
      // joined with " where " when part 2 is empty, otherwise with " and ".
      if(i==2) {
        IDVariant AddWC=new IDVariant();
        DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
        if(AddWC.stringValue().length()>0) {
          if(SqlText[i].length()==0) SQL.append(" where ");
          else                          SQL.append(" and ");
          SQL.append(AddWC);
        }
      }      
    }
    SQLStmt.set(new IDVariant(SQL.toString()));
  }

  public void InternalValidate(int Reason, IDVariant bError) {
    // Built-in validation is delegated to MDOInit, separately from the custom checks in
    // OnValidate.
    MDOInit.InternalValidate(this, Reason, bError);
  }

  // DBExprFor(property or field initialization):
  public String GetDBExpr(int PropIdx)    {
    // Returns an empty expression for every property index.
    return new String("");
  }

  public static DocumentoInserter CreateDocumentoInserter()  {
    return CreateDocumentoInserter(null, null);
  }
  public static DocumentoInserter CreateDocumentoInserter(Object mainfrm, Object imdb)  {
    return CreateDocumentoInserter(mainfrm, imdb, null);
  }
  /**
   * A dotted ClassName is split at its last dot, so "Comp.Sub.MyInserter" asks component
   * "Comp.Sub" to create "MyInserter". Without a dot, the application creates it. The result is
   * null when both frames are null or when the component is missing; a missing component also
   * records a message and the class name as a parameter.
   */
  public static DocumentoInserter CreateDocumentoInserter(Object mainfrm, Object imdb, Object mainfrmCF)  {
    DocumentoInserter newobj = null;
    if(ClassName==null) newobj = new DocumentoInserter((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
    else {
      // The fallback frame is used only when no main frame was passed.
      if(mainfrm==null) mainfrm=mainfrmCF;
      if(mainfrm!=null)      {
        IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
				if(ClassName.lastIndexOf('.')==-1) newobj = (DocumentoInserter) app.CreateDocument(ClassName);
				else				{
					String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if(cmp!=null)
					  newobj = (DocumentoInserter) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					else {
						app.getDTTObj().AddMsg(1, "", 191, "CreateDocumentoInserter", "Can't find component "+CompNameSpace+" while handling DocumentoInserter class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
      }
    }
    return newobj;
  }
  /**
   * Changes the class used by every later CreateDocumentoInserter call in the process.
   */
  public synchronized static void SetClassName(String cn) { ClassName=cn; }
  
  /**
   * Writes into the shared static metadata, so the new concept applies to every instance. PropIdx
   * is 1-based, like the DOCUMEINSERT_ constants, and the lock is taken on the single property
   * object being changed.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
	  DOMDObj MD = GetDOMD_DocumentoInserter();
	  DOMDProp MPR = MD.GetProp(PropIdx.intValue());
	  synchronized(MPR) {
	    MPR.Concept = Concept.stringValue();
	  }
  }
  
  public WebForm Show(int OpenAs) {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    // OnShow receives the form name from the metadata and may replace it. An empty name after the
    // call means no form is opened and null is returned.
    OnShow(ClassName);
    if(ClassName.stringValue().length()>0)      return WebForm.NewInstance((WebEntryPoint) (MyWebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, (IDDocument) this);    
    return null;
  } 
  public static boolean IsMyInstance(Object obj) { return obj instanceof DocumentoInserter; }
  /**
   * With the short form, "ValleRio.DocumentoInserter" becomes "DocumentoInserter" when
   * Glb.ClassWithPackage reports a package.
   */
  public static String GetClassName(boolean FullName) { return FullName ? DocumentoInserter.class.getName() : (Glb.ClassWithPackage(DocumentoInserter.class) ? DocumentoInserter.class.getName().substring(DocumentoInserter.class.getPackage().getName().length() + 1) : DocumentoInserter.class.getName()); }

	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
	  // Forwards to the frame's document helper when one is set; OnGetNamedPropertyDefinition
	  // below does the same.
	  if (MainFrm.DocHelper != null) MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	}

	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
	  if (MainFrm.DocHelper != null) MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
	}
  
  /**
   * Returns null after reporting through ErrObj.ProcError if anything throws, including the
   * Documento Init call or revision creation.
   */
  public Documento generateDocument(IDVariant createRev){
   /**
   * Builds a Documento from the values of this inserter.
   * createRev indicates if a default revision of the document needs to be created as well
   * (only when the insertion type is not "WithoutFile").
   *
   * return: the Documento object, or null on error.
   */
    StringBuffer __methodname = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
    /* Local variables */
    Documento v_DOCUMENT = null;
    Revision v_DR = null;
    // The new Documento shares this inserter's frame and database, and is initialized before any
    // values are copied into it.
    v_DOCUMENT = new Documento(MainFrm, IMDB);
    v_DOCUMENT.Init();
    v_DOCUMENT.setIDCARTELLA(new IDVariant(this.getIDCARTELLA())); /* * valore ricavato da Cartella in DocumentoInserter */
    v_DOCUMENT.setIDTIPODOCUME(new IDVariant(this.getIDTIPODOCUME()));
    v_DOCUMENT.setCODDOCUMENTO(new IDVariant(this.getCODDOCUMENTO()));
    v_DOCUMENT.setDESCRDOCUMEN(new IDVariant(this.getDESCRDOCUMEN()));
    DevTools.ToBeReviewed(new IDVariant("following part is temporary for POC and just to have a feel of how it will be once we support file too..."), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
    // A revision is added only when both conditions hold. A "FromExistingDocument" insertion with
    // createRev true also gets one, built from FILEPATH, with APPROVE passed along.
    if (this.getINSERTIOTYPE().compareTo(new IDVariant("WithoutFile"), true) != 0 && createRev.booleanValue()) {
      v_DR = Revision.createRevision(this.getFILEPATH(), new IDVariant(0L), v_DOCUMENT, new IDVariant(-1L), this.getAPPROVE(), MainFrm, IMDB);
      v_DOCUMENT.REVISIONS.Add(v_DR);
    }
    return v_DOCUMENT;
    } catch (Exception _e) {
       MainFrm.ErrObj.ProcError("DocumentoInserter", "generateDocument", _e); return null;
    } 
  }
  
  /**
   * Builds, initializes and fills an inserter in a fixed order: folder, insertion type, document
   * type, default code, explicit code and description, file path, then derived properties. Returns
   * null after ProcError on failure.
   */
  public static DocumentoInserter create(Cartella cartella,
                               			IDVariant insertionType,
                               			IDVariant idTipoDocumento,
                               			IDVariant codDocumento,
                               			IDVariant descrDocumento, 
                               			IDVariant filepath,
                               			MyWebEntryPoint MainFrm, IMDBObj IMDB){
    /**
    * Creates a new DocumentoInserter for the given Cartella.
    * insertionType values: "WithoutFile", "FromFile", "FromExistingDocument".
    *
    * return: the new DocumentoInserter object, or null on error.
    */
    StringBuffer __methodname = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
    /* Local variables */
    DocumentoInserter v_DI = null;
    v_DI = new DocumentoInserter(MainFrm, IMDB);
    v_DI.Init();
    // Replaces the folder object that SetMainFrm created with the caller's, and copies its id, so
    // both stay in step.
    v_DI.CARTELLA = cartella;
    v_DI.setIDCARTELLA(cartella.getIDCARTELLA());
    v_DI.setINSERTIOTYPE(new IDVariant(insertionType));
    // A type id of 0 means none was given. The default type then comes from DOCPARAMETRI, and its
    // id is written back so that IDTIPODOCUME and DOCTIPIDOCUM agree.
    if (idTipoDocumento.compareTo(new IDVariant(0L), true) != 0) {
      v_DI.setIDTIPODOCUME(new IDVariant(idTipoDocumento));
      v_DI.DOCTIPIDOCUM = DOCTIPIDOCUMENTO.get(idTipoDocumento, MainFrm, IMDB);
    } else {
      /* * No document type given: use the default one from the parameters */
      v_DI.DOCTIPIDOCUM = DOCPARAMETRI.getDefaultTipoDocumento(MainFrm, IMDB);
      v_DI.setIDTIPODOCUME(v_DI.DOCTIPIDOCUM.getIDTIPODOCUME());
    }
    /* * 
        * Populate codice with default prefix.
        */
    v_DI.populateCodiceWithDefaultValue();
    // An empty codDocumento keeps the prefix-based default; an empty descrDocumento leaves the
    // description as it is.
    if (codDocumento.compareTo(new IDVariant(""), true) != 0) v_DI.setCODDOCUMENTO(new IDVariant(codDocumento)); /* * An explicit code overrides the default prefix */
    if (descrDocumento.compareTo(new IDVariant(""), true) != 0) v_DI.setDESCRDOCUMEN(new IDVariant(descrDocumento));
    v_DI.setFILEPATH(new IDVariant(filepath));
    /* 
        * No description given but a file is: derive it from the file name
        */
    if (v_DI.getDESCRDOCUMEN().equals(new IDVariant(""), true) && v_DI.getFILEPATH().compareTo(new IDVariant(""), true) != 0) v_DI.computeAddtionalProperties();
    return v_DI;
    } catch (Exception _e) {
       MainFrm.ErrObj.ProcError("DocumentoInserter", "create", _e); return null;
    } 
  }
  
  /**
   * Returns 0 on success and -1 after ProcError. When forced, the Loaded flag of the current type
   * object is set to false (the boolean of 0) before the lookup by IDTIPODOCUME.
   */
  public int setTipoDocumento(IDVariant forceTheLoading){
    /**
    * Reloads DOCTIPIDOCUM from IDTIPODOCUME; when forceTheLoading is true
    * the loaded flag is reset first.
    */
    StringBuffer __methodname = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
    if (forceTheLoading.booleanValue())
      if (DOCTIPIDOCUM.Loaded()) DOCTIPIDOCUM.set_Loaded(new IDVariant(0L).booleanValue());
    DOCTIPIDOCUM = DOCTIPIDOCUMENTO.get(this.getIDTIPODOCUME(), MainFrm, IMDB);
      
    return 0;
    } catch (Exception _e) {
       MainFrm.ErrObj.ProcError("DocumentoInserter", "setTipoDocumento", _e); return -1;
    } 
  }
  
  /**
   * Never overwrites a non-empty code. For example, with an empty code and a type prefix of
   * "FAT-", the code becomes "FAT-". With an empty prefix, the code stays empty. Returns 0, or -1
   * after ProcError.
   */
  public int populateCodiceWithDefaultValue(){
    StringBuffer __methodname = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
    // The lookup uses the current IDTIPODOCUME, so DOCTIPIDOCUM is refreshed to match it even when
    // the code is left unchanged.
    DOCTIPIDOCUM = DOCTIPIDOCUMENTO.get(this.getIDTIPODOCUME(), MainFrm, IMDB);
    if (this.getCODDOCUMENTO().equals(new IDVariant(""), true)) {
      /* * 
        * If the document type has a prefix, use it as the default code
        */
      if (DOCTIPIDOCUM.getCODICEPREFIS().compareTo(new IDVariant(""), true) != 0) this.setCODDOCUMENTO(DOCTIPIDOCUM.getCODICEPREFIS());
    }
    return 0;
    } catch (Exception _e) {
       MainFrm.ErrObj.ProcError("DocumentoInserter", "populateCodiceWithDefaultValue", _e); return -1;
    } 
  }
  
  /**
   * An empty array gives an empty collection; a failure anywhere gives null after ProcError.
   */
  public static IDCollection prepareDocumentoInserterCollection(Cartella cartella,
                                                        IDArray filePathsArray,
                                                        MyWebEntryPoint MainFrm, IMDBObj IMDB){
    /**
    * Creates a DocumentoInserter collection with one "FromFile" element
    * for each file path contained in the IDArray.
    */
    StringBuffer __methodname = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
    /* Local variables */
    IDCollection v_DOCUMEINSERT = null;
    DocumentoInserter v_DI = null;
    IDVariant I = null;
    v_DOCUMEINSERT = new IDCollection();
    
    // 1. iterate the received array
    for (I = new IDVariant(0, 1); I.compareTo(new IDVariant(filePathsArray.Size()), true) < 0; I = IDL.Add(I, new IDVariant(1L))) {
      // Each element is a "FromFile" insertion with type 0 and empty code and description. So each
      // one gets the default type, the type's prefix as code, and a description taken from its own
      // file name. The array is read at 0-based index I.
      v_DI = create(cartella, new IDVariant("FromFile"), new IDVariant(0L), new IDVariant(""), new IDVariant(""), filePathsArray.get_Value(I), MainFrm, IMDB);
      v_DOCUMEINSERT.Add(v_DI);
    }
    return v_DOCUMEINSERT;
    } catch (Exception _e) {
       MainFrm.ErrObj.ProcError("DocumentoInserter", "prepareDocumentoInserterCollection", _e); return null;
    } 
  }
  
  /**
   * Overwrites both FILENAME and DESCRDOCUMEN unconditionally; create calls it only when the
   * description is empty. Returns 0, or -1 after ProcError.
   */
  public int computeAddtionalProperties(){
    /**
    * The properties here are computed:
    * - filename
    * - description
    *
    * No check is performed on whether the file exists.
    */
    StringBuffer __methodname = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
    /* Local variables */
    IDVariant v_FILNAMWITEXT = null;
    // FILENAME is the part of FILEPATH to the right of the platform path separator returned by
    // FH.getSeparator.
    this.setFILENAME(SH.rightUpToDelimiter(this.getFILEPATH(), FH.getSeparator(MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB), new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB));
    // The description is the part of FILENAME to the left of ".", so "report.pdf" yields "report".
    v_FILNAMWITEXT = SH.leftUpToDelimiter(this.getFILENAME(), new IDVariant("."), new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
    this.setDESCRDOCUMEN(new IDVariant(v_FILNAMWITEXT));
    return 0;
    } catch (Exception _e) {
       MainFrm.ErrObj.ProcError("DocumentoInserter", "computeAddtionalProperties", _e); return -1;
    } 
  }
  /**
   * Checks run only for Reason 0 and do not stop at the first failure. Each failed rule sets Error
   * to -1 and attaches a message to its property, so several properties can be flagged at once.
   * DOCTIPIDOCUM must already be loaded for the code rules.
   */
  public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip) {
    StringBuffer __methodname = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
    if (Reason.equals(new IDVariant(0L), true)) {
      // A null folder id and an id of 0 are both treated as no folder selected.
      if (IDL.IsNull(this.getIDCARTELLA()) || this.getIDCARTELLA().equals(new IDVariant(0L), true)) {
        Error.set(new IDVariant(-1L));
        this.SetPropError(new IDVariant(DocumentoInserter.DOCUMEINSERT_IDCARTELLA).intValue(), (new IDVariant("la cartella non \u00e8 selezionata, qualcosa non va durante la selezione.")).stringValue());      
      }
      // An empty code is rejected only when the type marks the code as mandatory ("Y"). A
      // non-empty code is checked for duplicates only when the type forbids them ("N").
      if (this.getCODDOCUMENTO().equals(new IDVariant(""), true)) {
        if (this.DOCTIPIDOCUM.getCODICEOBBLIG().equals(new IDVariant("Y"), true)) {
          Error.set(new IDVariant(-1L));
          this.SetPropError(new IDVariant(DocumentoInserter.DOCUMEINSERT_CODDOCUMENTO).intValue(), (new IDVariant("Il codice documento deve essere obbligatoriamente indicato.")).stringValue());      
        }
      } else {
        if (this.DOCTIPIDOCUM.getDUPLICCODICE().equals(new IDVariant("N"), true)) {
          IDVariant v_DOCEXIWISACO = null;
          v_DOCEXIWISACO = new IDVariant(Documento.documentExistsWithCode(this.getCODDOCUMENTO(), MainFrm, IMDB));
          if (v_DOCEXIWISACO.booleanValue()) {
            Error.set(new IDVariant(-1L));
            this.SetPropError(new IDVariant(DocumentoInserter.DOCUMEINSERT_CODDOCUMENTO).intValue(), (IDL.FormatMessage(new IDVariant("Il tipo di documento non consente la duplicazione del codice! (|1)"), this.getCODDOCUMENTO())).stringValue());      
          }
        }
      }
      if (this.getDESCRDOCUMEN().equals(new IDVariant(""), true)) {
        Error.set(new IDVariant(-1L));
        this.SetPropError(new IDVariant(DocumentoInserter.DOCUMEINSERT_DESCRDOCUMEN).intValue(), (new IDVariant("La descrizione del documento deve essere indicata.")).stringValue());      
      }
      // Only "FromFile" requires a path; the other insertion types pass this check with an empty
      // FILEPATH.
      if (this.getINSERTIOTYPE().equals(new IDVariant("FromFile"), true) && this.getFILEPATH().equals(new IDVariant(""), true)) {
        Error.set(new IDVariant(-1L));
        this.SetPropError(new IDVariant(DocumentoInserter.DOCUMEINSERT_FILEPATH).intValue(), (new IDVariant("\u00c8 necessario selezionare un file da inserire.")).stringValue());
      }      
    }
    } catch (Exception _e) {
       MainFrm.ErrObj.ProcError("DocumentoInserter", "OnValidate", _e); 
    }
  }
    public void OnEndTrans(){
      StringBuffer __methodname = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
      try {
        TransCount = 0;
      // When the type id changed during the transaction, the type is reloaded and the code
      // refilled from its prefix. An existing code is kept, because populateCodiceWithDefaultValue
      // fills only an empty one.
      if (this.WasModified(new IDVariant(DOCUMEINSERT_IDTIPODOCUME).intValue())) {
        this.populateCodiceWithDefaultValue();
      }      
      } catch (Exception _e) {
         MainFrm.ErrObj.ProcError("DocumentoInserter", "OnEndTransaction", _e); 
      }
    }
    public void OnInit(){
      StringBuffer __methodname = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
      try {
        TransCount = 0;
      // APPROVE starts at 0 and FILEPATH at an empty string, so the empty-string comparisons in
      // create, generateDocument and OnValidate start from a known value.
      this.setAPPROVE(new IDVariant(0L));
      this.setFILEPATH(new IDVariant(""));
      } catch (Exception _e) {
         MainFrm.ErrObj.ProcError("DocumentoInserter", "OnInit", _e); 
      }
    }
}
