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

/**
 * Document with two properties, FROMRANGE and TORANGE. Its metadata is built once and shared by
 * every instance.
 */
public class GetValueInformation extends IDDocument {

  // class members to support factories

  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  private static String ClassName;

  /**
   * Property indexes are 1-based. They must match the slot passed to MD.SetProp and MDP.Index in
   * GetDOMD_GetValueInformation.
   */
  public static int GETVALUEINFO_FROMRANGE=1;
  public static int GETVALUEINFO_TORANGE=2;

  /**
   * MAX_VARS equals the number of properties, so aVars has one slot per property.
   */
  public static int MAX_VARS=2;
  public static int BASE_VARS=0;
  public static int BASE_COLLS=0;

  public IDVariant getFROMRANGE() {
    return GetPropDirect(GETVALUEINFO_FROMRANGE); 
  }
  public void setFROMRANGE(IDVariant NewValue) {
    ChangePropDirect(GETVALUEINFO_FROMRANGE, NewValue, false);
  }
   
  public IDVariant getTORANGE() {
    return GetPropDirect(GETVALUEINFO_TORANGE); 
  }
  public void setTORANGE(IDVariant NewValue) {
    ChangePropDirect(GETVALUEINFO_TORANGE, NewValue, false);
  }
   
  
  public static void ImdbInit( IMDBObj imdb ) {}



  public GetValueInformation() {    
  }

  public GetValueInformation(MyWebEntryPoint w, IMDBObj imdb) {
    if (w != null) {
      SetMainFrm(w, imdb); // otherwise we're being init via IMDB.
    }
  } 
  
  public void SetMainFrm( Object mainfrm, Object imdb) {

    DOMDObj MD;
    IDCollection c;

    // Re-initialize only when an IMDB is given and there is none yet, or the new one reports a
    // larger DBSize.
    boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));

    if (MainFrm == null || IMDBChanged) {

      // MainFrm is bound once. Later calls can only replace IMDB.
      if (MainFrm == null) {
        MainFrm=(MyWebEntryPoint)mainfrm;
      }
      IMDB=(IMDBObj)imdb;
      // controllo che aVars sia inizializzato (succede se e' la prima volta o se il documento non e' mai stato acceduto
      if (aVars == null) {
        // The array must exist before MyMDOInit.Initialize fills this document.
        aVars=new IDVariant[MAX_VARS+BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      
      MD = GetMD();
      // Collections are indexed from 1 to GetNumColl inclusive. The metadata declares 0
      // collections, so this loop body does not run.
      for (int i=1; i <= MD.GetNumColl() ; i++) {
        c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }
      // The base class is updated only after the local fields are set.
      super.SetMainFrm(mainfrm, imdb);
    } 


  }

  public Object GetMainFrm() {
    return MainFrm;
  }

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
    else {
      return null;
    }
  }

  public HashMap GetSchemaCache() {    
    if (MainFrm != null) {
      return MainFrm.SchemaCache;      
    }
    else {
      return null;
    }
  }

  public IDConnection GetDBObj(boolean Open) {  
    return super.GetDBObj(Open);   
  }

   // class members start here

  private static DOMDObj MDOGetValueInformation;

  /**
   * Lazily builds the metadata shared by all instances. The lock makes concurrent first calls
   * build it only once.
   */
  public static synchronized DOMDObj GetDOMD_GetValueInformation() {

    if (MDOGetValueInformation != null) {
      return MDOGetValueInformation;
    }

    DOMDObj MD;
    DOMDProp MDP;

    MDOGetValueInformation=new DOMDObj();
    MD=MDOGetValueInformation;

    MD.ObjTag="GetValueInformation";
    MD.ObjGUID="077B606C-079A-4529-AD38-9B017F09F5E7";
    MD.UIName="Get Value Information";
    MD.Services=0;
    MD.BaseProps=0;
    MD.BaseOtherProps=0;
    MD.BaseColls=0;
    // This count must equal the number of SetProp calls below and MAX_VARS.
    MD.SetNumProp(2);
    MD.SetNumOtherProp(0);

    MDP=new DOMDProp();
    MD.SetProp(1, MDP);
    MDP.Index=1;
    MDP.ObjTag="FROMRANGE";
    MDP.Name="FromRange";
    MDP.UIName="From Range";
    MDP.GUID="13DF8018-6C10-482C-AD82-BB546AE90785";
    MDP.DataType=6;
    // Both range properties allow at most 10 characters with scale 0.
    MDP.MaxLength=10;
    MDP.vScale=0;
   
    MDP=new DOMDProp();
    MD.SetProp(2, MDP);
    MDP.Index=2;
    MDP.ObjTag="TORANGE";
    MDP.Name="ToRange";
    MDP.UIName="To Range";
    MDP.GUID="42BC72EC-84AB-46A6-9086-CAB77E6816DA";
    MDP.DataType=6;
    MDP.MaxLength=10;
    MDP.vScale=0;
   
    
    
    MD.SetNumColl(0);
    
    return MDOGetValueInformation;
  }

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_GetValueInformation();
    // The shared metadata is initialized against the caller's main form on every call.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  /**
   * Logs and returns null if the lookup throws.
   */
  public DOMDObj GetMD(String ClassName) {
    try {
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch (Exception e) {
      System.err.println("[GetValueInformation.GetMD] Exception while computing MetaData: " + e);
      return null;
    }
  }

  public IDDocument CreateDocument(String ClassName) {
    try {
      // If neither factory returns a document, d.SetMainFrm throws and the catch returns null.
      IDDocument d = MyMDOInit.CreateDocument(ClassName);

      /* Provo ad agire in maniera strana e poco ortodossa, eseguendo una "createdocument" e 
       * chiamando automaticamente la createdocument del padre se la mia non restituisce nulla.
       * Questo pero' si verifichera' solo sulle document spurie, nelle normali questo non crea 
       * contraddizioni */
      if (d == null && MainFrm != null) {
        d = MainFrm.CreateDocument(ClassName);
      }
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    }
    catch (Exception e) {
      System.err.println("[GetValueInformation.CreateDocument] Exception while creating document: " + e);
      return null;
    }
  }

  public void InitDefaults() {
    super.InitDefaults();    
  }

  public void Init() throws Exception {
    InitDefaults();    
    MDOInit.Init(this);
  }

  /**
   * Indexes other than 1 and 2 fall through to the base class.
   */
  public void SetPropByIndex(int Idx, IDVariant NewValue) { 
    if ( Idx==GETVALUEINFO_FROMRANGE) {
      setFROMRANGE(NewValue);
    }
    else if ( Idx==GETVALUEINFO_TORANGE) {
      setTORANGE(NewValue);
    }
    else {
      super.SetPropByIndex(Idx, NewValue);
    }
  }


  public Object GetOtherPropByIndex(int Idx) {
      return super.GetOtherPropByIndex(Idx);
  }

  public void SetOtherPropByIndex( int Idx, Object NewValue) {
    super.SetOtherPropByIndex(Idx, NewValue);
  }  

  public IDCollection GetCollByIndex( int Idx) {
    return super.GetCollByIndex(Idx);   
  }

// meccanismo di Get Value Source "personalizzato"

  public void GetMasterQuery (String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
  }

  // forma standard di GetValueSource, usata nel caso non ci sia una GetMasterQuery
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {

    String[] SqlText=new String[6];

    if (SqlText[0] == null) {
			/*	Non ho override di GetMasterQuery e la faccio standard */
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;
    }

    StringBuffer SQL=new StringBuffer();
    for (int i=0; i < 6; i++) {
			/*	Compongo la nuova SQL concatenando i vari pezzi 
      		e nel caso in cui sono sul from e lui mi passa 
      		qualcosa in piu utilizzo la variante
      		del select and:
			 */
      if (SqlText[i] != null) {
        SQL.append(SqlText[i]);
        if (i == 2) {	
          IDVariant AddWC=new IDVariant();
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),  new IDVariant(2L), AddWC);	
          if (AddWC.stringValue().length() > 0) {
					/* 
					 * aggiungo select and
					 * abbiamo 2 casi
					 * 1. potrebbe non esserci congiunzione nella SqlText[i] (es vuoi appendere solo:
					 *	"select * from utenti"
					 * 2. potrebbe esserci un'altra condizione e quindi il caso sarebbe:
					 *	select * from utenti WHERE UTENTI.UT_ID=1
					 */
            if (SqlText[i].length() == 0) {
              SQL.append(" where ");
            }
            else {
              SQL.append(" and ");
            }	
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

  public static GetValueInformation CreateGetValueInformation() {
    return CreateGetValueInformation(null, null);
  }

  public static GetValueInformation CreateGetValueInformation(Object mainfrm, Object imdb) {
    return CreateGetValueInformation(mainfrm, imdb, null);
  }        

  /**
   * With no ClassName set, the document is constructed directly. Otherwise creation goes through
   * the application so that a configured subclass is used.
   */
  public static GetValueInformation CreateGetValueInformation(Object mainfrm, Object imdb, Object mainfrmCF) {
        
    GetValueInformation newobj = null;

    if (ClassName == null){
      newobj = new GetValueInformation( (MyWebEntryPoint)mainfrm, (IMDBObj)imdb );
    }
    else {

			/*	
			 *	Se mainfrm e' null, significa che ho chiamato la funzione da Class Factory,
			 *	quindi non avendo a disposizione un mainform "relativo" alla tua creazione, userai il mainform "corrente"
			 */

      if (mainfrm == null) {
        mainfrm = mainfrmCF;
      }
            
      // With no main form from either argument, null is returned.
      if (mainfrm != null) {            

        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
                
        // For a dotted name such as "Comp.Doc", component "Comp" is looked up and asked to create
        // "Doc".
        if (ClassName.lastIndexOf('.') == -1){                
          // creo direttamente il documento
          newobj = (GetValueInformation)app.CreateDocument(ClassName);
        }
        else {
          // cerco il corretto componente e poi chiamo la sua CreateDocument                    
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null) {
            newobj = (GetValueInformation) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
          }
          else {
            // If the component is not found, the failure is logged and null is returned.
            app.getDTTObj().AddMsg(1, "", 191, "CreateGetValueInformation",
                "Can't find component " + CompNameSpace + " while handling GetValueInformation class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }                
      }
    }

    return newobj;
  }

  /**
   * Affects every later CreateGetValueInformation call in the process.
   */
  public static synchronized void SetClassName(String cn) {	    
    ClassName=cn;
  }

  /**
   * Changes the shared static metadata, so all instances see the new concept. PropIdx is 1-based.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {

    DOMDObj MD=GetDOMD_GetValueInformation();
    DOMDProp MPR=MD.GetProp(PropIdx.intValue());
    synchronized (MPR) {
      MPR.Concept=Concept.stringValue();
    }

  }

  public WebForm Show(int OpenAs) {

    DOMDObj MD=GetMD();    
    IDVariant ClassName=new IDVariant(MD.FormName);

    // OnShow may change the form name. An empty name means no form is opened.
    OnShow(ClassName);    

    if (ClassName.stringValue().length() > 0)  {
      return WebForm.NewInstance( (WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);    
    }
    else {
      return null;
    }

  }

  public static boolean IsMyInstance(Object obj) {
    return obj instanceof GetValueInformation;
  }

  public static String GetClassName(boolean FullName) {
    // Strips the package and its dot, for example "ValleRio.GetValueInformation" becomes
    // "GetValueInformation", when Glb.ClassWithPackage says the class has a package.
    return FullName ? GetValueInformation.class.getName() :
    	Glb.ClassWithPackage(GetValueInformation.class) ? GetValueInformation.class.getName().substring(GetValueInformation.class.getPackage().getName().length() + 1) : GetValueInformation.class.getName();
  }

  public void AfterSQLQuery( IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
    // Requires MainFrm to be set, because it is dereferenced without a null check.
    if (MainFrm.DocHelper != null) {
      MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
    }
  }

  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {

    // to allow  method override  intercept all the returned property value thru the DocumentHelper document

    if (MainFrm.DocHelper != null) {
      MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
    }


  }
  
 } // class GetValueInformation
