/*
 * Provides a document class with empty metadata, plus static helpers that store a logged-in user
 * id and a pending command as settings through MainFrm.SaveSetting, all in one settings section.
 * The user id is stored as Base64 of a fixed prefix followed by the id. It is read back through
 * safelyReadCookies and DecodeUserIdFromCookie, which turns it into an id only when the decoded
 * text contains that prefix. A pending command is saved as four settings (command, login token
 * value, kordapp, mainid), read back into an IDMap, and cleared by overwriting each one with an
 * empty string. Each settings helper reports exceptions through MainFrm.ErrObj and returns a
 * fallback value instead of throwing.
 */
package ValleRio;

import NESToolbox.SH;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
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

public class CookieHelper extends com.progamma.doc.IDDocument {

  /**
   * Set only on the first SetMainFrm call that gets past its guard; later calls can replace IMDB
   * but never this.
   */
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * When non-null, CreateCookieHelper builds instances through the application's class factory
   * instead of this constructor.
   */
  private static String ClassName = null;
  public static int MAX_VARS = 0;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;
  /**
   * Shared metadata for all instances, built lazily by GetDOMD_CookieHelper.
   */
  private static DOMDObj MDOCookieHelper;
  
  public static void ImdbInit(IMDBObj IMDB){
  }
  
  public CookieHelper() {
  }
  
  /**
   * A null entry point leaves the document unbound until SetMainFrm is called later.
   */
  public CookieHelper(MyWebEntryPoint w, IMDBObj imdb) {
    if (w != null){
      SetMainFrm(w, imdb);
    }
  }

  public void SetMainFrm(Object mainfrm, Object imdb) {
    // A new database object counts as a change only when none is held yet or its DBSize is larger
    // than the current one, so a smaller one passed later is ignored once MainFrm is set.
    boolean IMDBChanged = ( imdb!=null && ( IMDB==null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize() ) );
    if (MainFrm == null || IMDBChanged) {
      if (MainFrm == null) {
        MainFrm = (MyWebEntryPoint) mainfrm;
      }
      IMDB = (IMDBObj) imdb;
      //
      // Setup array of entities variables 
      //
      if (aVars == null) {
      	aVars = new IDVariant[MAX_VARS + BASE_VARS];
      	MyMDOInit.Initialize(this);
      } 
      DOMDObj MD = GetMD();
      // Collection indexes are 1-based, up to GetNumColl of the metadata returned by GetMD.
      for (int i = 1; i <= MD.GetNumColl(); i++) {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }
      // Runs after the local fields and collections are set, so the base class sees the same
      // MainFrm and imdb.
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
    return null;
  }
  
  public HashMap GetSchemaCache() {
    if (MainFrm != null) {
      return MainFrm.SchemaCache;
    }
    return null;
  }
  
  public IDConnection GetDBObj(boolean Open) {
    return super.GetDBObj(Open);
  }

  //
  // Builds the class metadata once and caches it
  //
  public synchronized static DOMDObj GetDOMD_CookieHelper() {
    // The method is synchronized, so concurrent first calls build and publish a single instance.
    // Every later call returns that same object.
    if (MDOCookieHelper != null) {
      return MDOCookieHelper;
    }

    MDOCookieHelper = new DOMDObj();

    MDOCookieHelper.ObjTag = "CookieHelper";
    MDOCookieHelper.ObjGUID = "73197544-A7DB-4E53-8984-041B2186B4C8";
    MDOCookieHelper.UIName = "Cookie Helper";
    MDOCookieHelper.Services = 0;
    MDOCookieHelper.BaseProps = 0;
    MDOCookieHelper.BaseOtherProps = 0;
    MDOCookieHelper.BaseColls = 0;
    
    // The class declares no properties, other properties or collections, so the loop in SetMainFrm
    // finds its count from this metadata.
    MDOCookieHelper.SetNumProp(0);
    MDOCookieHelper.SetNumOtherProp(0);
    MDOCookieHelper.SetNumColl(0);
    return MDOCookieHelper;
  }  

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_CookieHelper();
    // this is a fixup since the meta data could be cached
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
  
  public DOMDObj GetMD(String ClassName) {
    try {
      // Returns null after logging to standard error if the lookup throws.
      return MyMDOInit.GetMetaData(ClassName);
    } catch (Exception e) {
      System.err.println("[CookieHelper.GetMD] Exception while computing MetaData: " + e);
    }
    return null;
  }

  public IDDocument CreateDocument(String ClassName) {
    try {
      // The local initializer is tried first; the entry point is asked only when it returns null
      // and MainFrm is set. Any exception is logged to standard error, and the method then returns
      // null.
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if (d == null && MainFrm != null){
        d = MainFrm.CreateDocument(ClassName);
      }
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    } catch (Exception e) {
      System.err.println("[CookieHelper.CreateDocument] Exception while creating document: " + e);
    }
    return null;
  }

  public void InitDefaults() {
    super.InitDefaults();
  }

  public void Init()
  throws Exception{
    // Defaults are set before MDOInit.Init runs on this document.
    InitDefaults();
    com.progamma.doc.MDOInit.Init(this);
  }

  public void SetPropByIndex(int Idx, IDVariant NewValue) {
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
  }
  
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
    // The six slots follow the split used by the loop below: after slot 2 the OnSQLQuery hook may
    // add a condition. The condition is joined with " where " if slot 2 is empty, otherwise with "
    // and ".
    String[] SqlText = new String[6];
    if ( SqlText[0]==null ) {
      // Every slot is null right after allocation, so the base class implementation builds the
      // statement.
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
    }
    else {
      StringBuffer SQL = new StringBuffer();
      for ( int i=0; i<6; i++ ) {
        if (SqlText[i]==null) continue;
        SQL.append(SqlText[i]);
        if ( i==2 ) {
          IDVariant AddWC = new IDVariant();
          DummyDoc.OnSQLQuery( new IDVariant(SQL.toString()), new IDVariant(2L), AddWC );
          if (AddWC.stringValue().length()>0){
            if ( SqlText[i].length()==0 ) SQL.append(" where "); else SQL.append(" and ");
            SQL.append(AddWC);
          }
        }
      }
      SQLStmt.set( new IDVariant(SQL.toString()));
    }
  }
  
  public void InternalValidate(int Reason, IDVariant bError){
    MDOInit.InternalValidate(this, Reason, bError);
  }
  
  public java.lang.String GetDBExpr(int PropIdx){
    String DBExpr = "";
     
    switch (PropIdx){
      default: {
        break;
      }
    }
    return DBExpr;
  } 

public static CookieHelper CreateCookieHelper() {
  return CreateCookieHelper(null, null);
}

public static CookieHelper CreateCookieHelper(Object mainfrm, Object imdb) {
  return CreateCookieHelper(mainfrm,imdb,null); 
}  
  
/**
 * mainfrmCF is used only when mainfrm is null and a class name is set. If both are null, the
 * result is null.
 */
public static CookieHelper CreateCookieHelper(Object mainfrm, Object imdb, 
                                                                                 Object mainfrmCF) {
  CookieHelper newobj = null;
  if (ClassName==null) {
    newobj = new CookieHelper((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
  } else {
    if (mainfrm == null) {
      mainfrm = mainfrmCF;
    }
    if (mainfrm != null) {
      IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
      // A name with no dot is created by the application itself. For a dotted name such as
      // "Comp.Sub.MyDoc", the namespace "Comp.Sub" selects the component, and "MyDoc" is created
      // there.
      if (ClassName.lastIndexOf('.')==-1) {
        newobj = (CookieHelper) app.CreateDocument(ClassName);
      } else {
        String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
        WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
        if (cmp!=null){
          newobj = (CookieHelper) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
        } else {
          // A missing component is logged on the application's message object, and null is
          // returned.
          app.getDTTObj().AddMsg(1, "", 191, "CreateCookieHelper", "Can't find component "+CompNameSpace+" while handling CookieHelper class factory");
          app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
        }
      }
    }
  }
  return newobj;
}

public synchronized static void SetClassName(String cn) {
  // class name used by the class factory to create derived documents
  ClassName = cn;
}

  /**
   * Writes the concept on the shared metadata, so it affects every instance. Locking the property
   * object keeps concurrent writers apart.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept){
     DOMDObj MD = GetDOMD_CookieHelper();
     DOMDProp MPR = MD.GetProp(PropIdx.intValue());
     synchronized(MPR){
       MPR.Concept = Concept.stringValue();
     }
  }
  
public WebForm Show(int OpenAs) {
  DOMDObj MD = GetMD(); 
  // OnShow may change this form name; an empty result means no form is opened and null is
  // returned.
  IDVariant ClassName = new IDVariant(MD.FormName);
  OnShow(ClassName);
  if (ClassName.stringValue().length()>0){
    return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
  }
  else return null;
}

public static boolean IsMyInstance(Object obj) {
  return obj instanceof CookieHelper;
}

public static String GetClassName(boolean FullName) {
   // With FullName true this gives "ValleRio.CookieHelper". Otherwise, when Glb.ClassWithPackage
   // is true, it strips the package and the dot to give "CookieHelper"; when false it again
   // returns the full name.
   return FullName ? CookieHelper.class.getName() : Glb.ClassWithPackage(CookieHelper.class) ? CookieHelper.class.getName().substring(CookieHelper.class.getPackage().getName().length()+1) : CookieHelper.class.getName();
}

public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error){
  // Both hooks forward to the shared DocHelper only when the entry point has one.
  if (MainFrm.DocHelper!=null) {
    MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
  }
}

public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
  if (MainFrm.DocHelper!=null) {
    MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
  }
}

  public static IDVariant encodeUserIdForCookie(IDVariant idUtente,
                                                MyWebEntryPoint MainFrm,
                                                IMDBObj IMDB) {
    StringBuffer DBMsgbuf = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {

      TransCount = 0;
      // The id is converted to text, placed after the fixed prefix, and the joined string is
      // Base64-encoded. An id of 42 thus encodes the text prefix followed by "42".
      return new IDVariant(IDL.Base64Encode(IDL.Add(new IDVariant("QUALIBUS_UID:"), IDL.ToString(idUtente)).stringValue()));

    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("CookieHelper", "encodeUserIdForCookie", _e);
      return new IDVariant();
    }
  }

  public static IDVariant DecodeUserIdFromCookie(IDVariant encoded,
                                                 MyWebEntryPoint MainFrm,
                                                 IMDBObj IMDB) {
    StringBuffer DBMsgbuf = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {

      TransCount = 0;
      // This default value is returned when the input is empty or the decoded text lacks the
      // prefix.
      IDVariant v_RESULT = new IDVariant(0, 1);
      if (encoded.compareTo(new IDVariant(""), true) != 0) {
        IDVariant v_DECOCDED = null;
        v_DECOCDED = new IDVariant(IDL.Base64Decode(encoded.stringValue()));
        // Decoded text without the prefix leaves the default result in place.
        if (IDL.Find(v_DECOCDED, new IDVariant("QUALIBUS_UID:")).compareTo(new IDVariant(0L), true) > 0) {
          IDVariant v_DECODIDUTENT = null;
          // Every occurrence of the prefix is removed before the remainder is converted with
          // ToInteger: a decoded prefix followed by "42" yields 42.
          v_DECODIDUTENT = IDL.ToInteger(IDL.Replace(v_DECOCDED, new IDVariant("QUALIBUS_UID:"), new IDVariant("")));
          v_RESULT = new IDVariant(v_DECODIDUTENT);
        }
      }
      return v_RESULT;

    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("CookieHelper", "DecodeUserIdFromCookie", _e);
      return new IDVariant();
    }
  }

  public static int SaveLastLoggedUsrIdCookie(IDVariant idUtente,
                                              MyWebEntryPoint MainFrm,
                                              IMDBObj IMDB) {
    StringBuffer DBMsgbuf = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {

      TransCount = 0;
      // The stored value is exactly what encodeUserIdForCookie returns, including the empty
      // variant it gives on failure. Returns 0 on success, -1 after an error is reported.
      MainFrm.SaveSetting(new IDVariant("qualibus"), new IDVariant("lastloggeduserid"), encodeUserIdForCookie(idUtente, MainFrm, IMDB));
      return 0;

    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("CookieHelper", "SaveLastLoggedUsrIdCookie", _e);
      return -1;
    }
  }

  public static IDVariant ReadLastLoggedUserIdFromCookie(MyWebEntryPoint MainFrm,
                                                          IMDBObj IMDB) {
    StringBuffer DBMsgbuf = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {

      TransCount = 0;
      IDVariant v_RETRIECOOKIE = null;
      // The raw setting is passed through safelyReadCookies before decoding, so decoding sees the
      // value that helper returns.
      v_RETRIECOOKIE = safelyReadCookies(new IDVariant("qualibus"), new IDVariant("lastloggeduserid"), MainFrm, IMDB);
      IDVariant v_ENCODED = null;
      v_ENCODED = new IDVariant(v_RETRIECOOKIE);
      return DecodeUserIdFromCookie(v_ENCODED, MainFrm, IMDB);

    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("CookieHelper", "ReadLastLoggedUserIdFromCookie", _e);
      return new IDVariant();
    }
  }

  public static int savePendingCommand(IDVariant command,
                                        Utente utente,
                                        IDVariant kordapp,
                                        IDVariant mainId,
                                        MyWebEntryPoint MainFrm,
                                        IMDBObj IMDB) {
    StringBuffer DBMsgbuf = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {

      TransCount = 0;
      
      //Ogni tipo di errore/exception fa scattare le catch
      MainFrm.SaveSetting(new IDVariant("qualibus"), new IDVariant("pendingcmd_command"), command);
      LoginToken v_LT = null;
      v_LT = LoginToken.create(utente, MainFrm, IMDB);
      // The token is saved to the database before its value is written to settings, so the stored
      // value refers to a persisted token.
      v_LT.SaveToDB();
      MainFrm.SaveSetting(new IDVariant("qualibus"), new IDVariant("pendingcmd_token"), v_LT.getVALUE());
      // kordapp and mainId are stored as text, so readers get strings back, not their original
      // types.
      MainFrm.SaveSetting(new IDVariant("qualibus"), new IDVariant("pendingcmd_kordapp"), IDL.ToString(kordapp));
      MainFrm.SaveSetting(new IDVariant("qualibus"), new IDVariant("pendingcmd_mainid"), IDL.ToString(mainId));
      return 0;

    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("CookieHelper", "savePendingCommand", _e);
      return -1;
    }
  }

  public static IDMap readPendingCommand(MyWebEntryPoint MainFrm,
                                          IMDBObj IMDB) {
    StringBuffer DBMsgbuf = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {

      TransCount = 0;
      IDMap v_RESULT = null;
      IDVariant v_RETRIECOOKIE = null;
      v_RETRIECOOKIE = safelyReadCookies(new IDVariant("qualibus"), new IDVariant("pendingcmd_command"), MainFrm, IMDB);
      IDVariant v_COMMAND = null;
      v_COMMAND = new IDVariant(v_RETRIECOOKIE);
      // An empty command means nothing is pending, and the method returns null rather than an
      // empty map.
      if (v_COMMAND.compareTo(new IDVariant(""), true) != 0) {
        v_RESULT = new IDMap();
        // The map keys are "command", "token", "kordapp" and "mainid", and each value comes
        // through safelyReadCookies.
        v_RESULT.set_Value(new IDVariant("command"), v_COMMAND);
        v_RESULT.set_Value(new IDVariant("token"), safelyReadCookies(new IDVariant("qualibus"), new IDVariant("pendingcmd_token"), MainFrm, IMDB));
        v_RESULT.set_Value(new IDVariant("kordapp"), safelyReadCookies(new IDVariant("qualibus"), new IDVariant("pendingcmd_kordapp"), MainFrm, IMDB));
        v_RESULT.set_Value(new IDVariant("mainid"), safelyReadCookies(new IDVariant("qualibus"), new IDVariant("pendingcmd_mainid"), MainFrm, IMDB));
      }
      return v_RESULT;

    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("CookieHelper", "readPendingCommand", _e);
      return null;
    }
  }

  public static int clearPendingCommand(MyWebEntryPoint MainFrm,
                                        IMDBObj IMDB) {
    StringBuffer DBMsgbuf = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {

      TransCount = 0;
      // The command is cleared along with the other three settings; readPendingCommand treats an
      // empty command as no pending command.
      MainFrm.SaveSetting(new IDVariant("qualibus"), new IDVariant("pendingcmd_command"), new IDVariant(""));
      MainFrm.SaveSetting(new IDVariant("qualibus"), new IDVariant("pendingcmd_token"), new IDVariant(""));
      MainFrm.SaveSetting(new IDVariant("qualibus"), new IDVariant("pendingcmd_kordapp"), new IDVariant(""));
      MainFrm.SaveSetting(new IDVariant("qualibus"), new IDVariant("pendingcmd_mainid"), new IDVariant(""));
      return 0;

    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("CookieHelper", "clearPendingCommand", _e);
      return -1;
    }
  }

  public static int clearLastLoggedUsrIdCookie(MyWebEntryPoint MainFrm,
                                          IMDBObj IMDB) {
    StringBuffer DBMsgbuf = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {

      TransCount = 0;
      // Overwrites the stored id with an empty string. DecodeUserIdFromCookie returns its default
      // result for an empty input.
      MainFrm.SaveSetting(new IDVariant("qualibus"), new IDVariant("lastloggeduserid"), new IDVariant(""));
      return 0;

    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("CookieHelper", "clearLastLoggedUsrIdCookie", _e);
      return -1;
    }
  }

  public static IDVariant safelyReadCookies(IDVariant section,
                                            IDVariant key,
                                            MyWebEntryPoint MainFrm,
                                            IMDBObj IMDB) {
    StringBuffer DBMsgbuf = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {

      TransCount = 0;
      IDVariant v_RETRIEVVALUE = null;
      // Each settings read in this class goes through here, so the post-processing below applies
      // to the user id and all four pending-command values.
      v_RETRIEVVALUE = MainFrm.GetSetting(section, key);
      IDVariant v_FIRSTVALUE = null;
      // The raw value is passed to SH.leftUpToDelimiter with a comma delimiter and a count of 1.
      // The call uses the entry point and database object held by NESToolboxObject, not this
      // method's parameters.
      v_FIRSTVALUE = SH.leftUpToDelimiter(v_RETRIEVVALUE, new IDVariant(","), new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
      return v_FIRSTVALUE;

    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("CookieHelper", "safelyReadCookies", _e);
      // On failure the error is reported and an empty variant is returned, which callers treat the
      // same as an unset setting.
      return new IDVariant();
    }
  }

}
