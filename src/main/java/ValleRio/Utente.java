/*
 * Holds one user record of the NGT_UTENTI table as a framework document, plus the in-memory
 * helpers and the user-level rules for login, passwords, privileges, visibility, calendar export
 * and SQL Server login setup. GetDOMD_Utente builds one shared metadata object that describes 24
 * properties, 6 other properties, 1 collection and the lookup queries. The typed getters and
 * setters and the ByIndex dispatchers read and write those indexed slots through the base
 * IDDocument. SetMainFrm must run before most methods, because nearly all of them reach the
 * database, the error handler and the trace log through MainFrm and IMDB. The save hooks chain the
 * persistence work. BeforeSave removes dependent options and calendar filters when a user is
 * deleted. AfterSave may run login scripts and records the outcome in SQSECRSCHABE, and it creates
 * options and a calendar filter for new users.
 */
package ValleRio;
import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDLinkedDoc;
import com.progamma.doc.DOMDProp;
import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;
import java.util.LinkedList;
import java.util.ListIterator;
import NESToolbox.DevTools;
import NESToolbox.SH;
import sun.jdbc.rowset.RowSetMetaDataImpl;

/**
 * Extends IDDocument, whose property array aVars and change tracking back every typed accessor
 * below, and implements IMainModule. Most public methods follow one pattern: they catch any
 * exception, pass it to MainFrm.ErrObj.ProcError with the class and method name, and return a
 * neutral value (null, false, -1 or an empty IDVariant). Callers must therefore check the returned
 * value, because these methods do not throw. The save hooks AfterSave and BeforeSave are the
 * exceptions: they rethrow.
 */
public class Utente extends IDDocument implements IMainModule{
  // Local reference to mainform object
	  private MyWebEntryPoint MainFrm;
  // Local reference to main database object
	  private IMDBObj IMDB;
  // Class used by the class factory; null means this class
	  private static String ClassName=null;
  //Definition of Property indexes
	  public static int UTENTE_IDUTENTE=1;
	  /**
	   * Property indexes run from 1 to 24. They must match the positions passed to MDO.SetProp in
	   * GetDOMD_Utente. The accessors and SetPropByIndex use them as slots, so renumbering one
	   * constant without changing the metadata makes a getter read another property's value.
	   */
	  public static int UTENTE_USERNAME=2;
	  public static int UTENTE_DESCRUTENTE=3;
	  public static int UTENTE_TIPOUTENTE=4;
	  public static int UTENTE_DESIGNREPORT=5;
	  public static int UTENTE_IDREPARTO=6;
	  public static int UTENTE_ATTIVO=7;
	  public static int UTENTE_SHAREDABSOLU=8;
	  public static int UTENTE_PROFID=9;
	  public static int UTENTE_CANLOGIN=10;
	  public static int UTENTE_ISPROFADMIN=11;
	  public static int UTENTE_EMAILNOTIFIC=12;
	  public static int UTENTE_TEMPLATES=13;
	  public static int UTENTE_CANLOGINTAGA=14;
	  public static int UTENTE_LIGHTLOGIN=15;
	  public static int UTENTE_FORCCHANPASS=16;
	  public static int UTENTE_PASSCHANDATE=17;
	  public static int UTENTE_ISNESUTENTE=18;
	  /**
	   * Indexes 19 to 24 have no DBCode in the metadata, so they are never read from or written to
	   * a column. Three hold the current, new and confirmation passwords typed into the
	   * change-password form. SELECTED is a selection flag. The last two hold the e-mail addresses
	   * that updateAdditionalProperties copies from the linked employee.
	   */
	  public static int UTENTE_PASSWORD=19;
	  public static int UTENTE_NEWPASSWORD=20;
	  public static int UTENTE_CONFINEWPASS=21;
	  public static int UTENTE_SELECTED=22;
	  public static int UTENTE_INDIRIZEMAIL=23;
	  public static int UTENTE_EMAILSECONDA=24;
	  /**
	   * This is a collection index, not a property index. It equals UTENTE_IDUTENTE by value but
	   * lives in a separate numbering. GetCollByIndex maps 1 + BASE_COLLS to CALENDFILTER.
	   */
	  public static int UTENTE_CALENDFILTER=1;
	  /**
	   * SetMainFrm sizes aVars with MAX_VARS + BASE_VARS, which is 24 + 0 = 24 slots, one for each
	   * property declared by SetNumProp(24). A new property needs this count, its index constant
	   * and the metadata count raised together.
	   */
	  public static int MAX_VARS=24;
	  public static int BASE_VARS=0;
	  /**
	   * Offset added to collection indexes in GetCollByIndex. At 0, collection 1 is CALENDFILTER.
	   */
	  public static int BASE_COLLS=0;
  //Starting of section for Other Properties (Not in DB)
  // Memory objects
	  public Privilegio PRIFORCURQAP = null;
    /**
     * Dipendente collegato a questo utente, se gia' caricato
     */
	  public Personale PERSONALE = null;
	  /**
	   * Outcome flag of the last SQL Server login setup. performSqlServerUserCreation sets it to
	   * -1 on success or on the logging-only test path, and to 0 when a script fails. AfterSave
	   * tests it right after that call. haveSqlServerCreationScriptsBeenExecuted returns it and
	   * resets it to 0, so a second read reports false.
	   */
	  private IDVariant SQSECRSCHABE = new IDVariant(0,1);
	  /**
	   * Created empty in SetMainFrm. loadSMTPSettings later either loads it by this user's ID or
	   * initialises it.
	   */
	  public NGTUSERSMTP SMTPSETTING = null;
	  /**
	   * Transient child collection of calendar filter rows keyed by IDUTENTE.
	   * deleteAllCalendarFilters loads it on demand before marking every row deleted.
	   */
	  public IDCollection CALENDFILTER = new IDCollection();
	  /**
	   * Stays null until initializeOpzioniGeneraliUtente or loadOpzioniGenerali assigns it.
	   * getOpzioniGenerali can therefore return null. BeforeSave loads it first when a deleted
	   * user still has it unset.
	   */
	  private OpzioniGeneraliUtente  OPZIGENEUTEN = null;

	  /**
	   * Each getter and setter pair reads or writes one indexed slot through GetPropDirect and
	   * ChangePropDirect. Every setter passes the same false flag, so they all behave alike, and
	   * SetPropByIndex routes through them. Setters store the IDVariant they receive, so several
	   * callers wrap values in new IDVariant(...) to pass a separate object.
	   */
	  public IDVariant getIDUTENTE(){ return GetPropDirect(UTENTE_IDUTENTE); }
	  public void setIDUTENTE(IDVariant NewValue){ ChangePropDirect(UTENTE_IDUTENTE,NewValue,false); }
	  public IDVariant getUSERNAME(){ return GetPropDirect(UTENTE_USERNAME); }
	  public void setUSERNAME(IDVariant NewValue){ ChangePropDirect(UTENTE_USERNAME,NewValue,false); }
	  public IDVariant getDESCRUTENTE(){ return GetPropDirect(UTENTE_DESCRUTENTE); }
	  public void setDESCRUTENTE(IDVariant NewValue){ ChangePropDirect(UTENTE_DESCRUTENTE,NewValue,false); }
	  public IDVariant getTIPOUTENTE(){ return GetPropDirect(UTENTE_TIPOUTENTE); }
	  public void setTIPOUTENTE(IDVariant NewValue){ ChangePropDirect(UTENTE_TIPOUTENTE,NewValue,false); }
	  public IDVariant getDESIGNREPORT(){ return GetPropDirect(UTENTE_DESIGNREPORT); }
	  public void setDESIGNREPORT(IDVariant NewValue){ ChangePropDirect(UTENTE_DESIGNREPORT,NewValue,false); }
	  public IDVariant getIDREPARTO(){ return GetPropDirect(UTENTE_IDREPARTO); }
	  public void setIDREPARTO(IDVariant NewValue){ ChangePropDirect(UTENTE_IDREPARTO,NewValue,false); }
	  public IDVariant getATTIVO(){ return GetPropDirect(UTENTE_ATTIVO); }
	  public void setATTIVO(IDVariant NewValue){ ChangePropDirect(UTENTE_ATTIVO,NewValue,false); }
	  public IDVariant getSHAREDABSOLU(){ return GetPropDirect(UTENTE_SHAREDABSOLU); }
	  public void setSHAREDABSOLU(IDVariant NewValue){ ChangePropDirect(UTENTE_SHAREDABSOLU,NewValue,false); }
	  public IDVariant getPROFID(){ return GetPropDirect(UTENTE_PROFID); }
	  public void setPROFID(IDVariant NewValue){ ChangePropDirect(UTENTE_PROFID,NewValue,false); }
	  public IDVariant getCANLOGIN(){ return GetPropDirect(UTENTE_CANLOGIN); }
	  public void setCANLOGIN(IDVariant NewValue){ ChangePropDirect(UTENTE_CANLOGIN,NewValue,false); }
	  public IDVariant getISPROFADMIN(){ return GetPropDirect(UTENTE_ISPROFADMIN); }
	  public void setISPROFADMIN(IDVariant NewValue){ ChangePropDirect(UTENTE_ISPROFADMIN,NewValue,false); }
	  public IDVariant getEMAILNOTIFIC(){ return GetPropDirect(UTENTE_EMAILNOTIFIC); }
	  public void setEMAILNOTIFIC(IDVariant NewValue){ ChangePropDirect(UTENTE_EMAILNOTIFIC,NewValue,false); }
	  public IDVariant getTEMPLATES(){ return GetPropDirect(UTENTE_TEMPLATES); }
	  public void setTEMPLATES(IDVariant NewValue){ ChangePropDirect(UTENTE_TEMPLATES,NewValue,false); }
	  public IDVariant getCANLOGINTAGA(){ return GetPropDirect(UTENTE_CANLOGINTAGA); }
	  public void setCANLOGINTAGA(IDVariant NewValue){ ChangePropDirect(UTENTE_CANLOGINTAGA,NewValue,false); }
	  public IDVariant getLIGHTLOGIN(){ return GetPropDirect(UTENTE_LIGHTLOGIN); }
	  public void setLIGHTLOGIN(IDVariant NewValue){ ChangePropDirect(UTENTE_LIGHTLOGIN,NewValue,false); }
	  public IDVariant getFORCCHANPASS(){ return GetPropDirect(UTENTE_FORCCHANPASS); }
	  public void setFORCCHANPASS(IDVariant NewValue){ ChangePropDirect(UTENTE_FORCCHANPASS,NewValue,false); }
	  public IDVariant getPASSCHANDATE(){ return GetPropDirect(UTENTE_PASSCHANDATE); }
	  public void setPASSCHANDATE(IDVariant NewValue){ ChangePropDirect(UTENTE_PASSCHANDATE,NewValue,false); }
	  public IDVariant getISNESUTENTE(){ return GetPropDirect(UTENTE_ISNESUTENTE); }
	  public void setISNESUTENTE(IDVariant NewValue){ ChangePropDirect(UTENTE_ISNESUTENTE,NewValue,false); }
	  /**
	   * The password getters return in-memory values only. isPasswordCorrect reads PASSWORD.
	   * SetNewPasswordInDatabase reads all three password values, and the second and third must be
	   * equal for it to proceed.
	   */
	  public IDVariant getPASSWORD(){ return GetPropDirect(UTENTE_PASSWORD); }
	  public void setPASSWORD(IDVariant NewValue){ ChangePropDirect(UTENTE_PASSWORD,NewValue,false); }
	  public IDVariant getNEWPASSWORD(){ return GetPropDirect(UTENTE_NEWPASSWORD); }
	  public void setNEWPASSWORD(IDVariant NewValue){ ChangePropDirect(UTENTE_NEWPASSWORD,NewValue,false); }
	  public IDVariant getCONFINEWPASS(){ return GetPropDirect(UTENTE_CONFINEWPASS); }
	  public void setCONFINEWPASS(IDVariant NewValue){ ChangePropDirect(UTENTE_CONFINEWPASS,NewValue,false); }
	  public IDVariant getSELECTED(){ return GetPropDirect(UTENTE_SELECTED); }
	  public void setSELECTED(IDVariant NewValue){ ChangePropDirect(UTENTE_SELECTED,NewValue,false); }
	  public IDVariant getINDIRIZEMAIL(){ return GetPropDirect(UTENTE_INDIRIZEMAIL); }
	  public void setINDIRIZEMAIL(IDVariant NewValue){ ChangePropDirect(UTENTE_INDIRIZEMAIL,NewValue,false); }
	  public IDVariant getEMAILSECONDA(){ return GetPropDirect(UTENTE_EMAILSECONDA); }
	  public void setEMAILSECONDA(IDVariant NewValue){ ChangePropDirect(UTENTE_EMAILSECONDA,NewValue,false); }
	  @SuppressWarnings("unused")	public static void ImdbInit(IMDBObj IMDB
	      ){ } 
	  /**
	   * Does not call SetMainFrm, so MainFrm, IMDB and the helper documents stay unset until
	   * SetMainFrm is called. Most methods here dereference MainFrm and would fail before that.
	   */
	  public Utente(){}
	  /**
	   * A null main form skips setup entirely, which leaves the object as bare as the no-argument
	   * constructor does. The static factories pass their MainFrm straight through, so their
	   * callers must supply one.
	   */
	  public Utente(MyWebEntryPoint w, IMDBObj imdb) {
	    if (w != null)
	      SetMainFrm(w, imdb);
	  }
	  @SuppressWarnings({ "unused", "null" })
	@Override
	  public void SetMainFrm(Object mainfrm, Object imdb) {
	    // IMDBChanged is true only when a database object is passed and either none is held yet or
	    // the new one reports a larger DBSize. For example, a held size of 3 with a new size of 5
	    // reruns setup, while a new size of 3 or 2 does not.
	    boolean IMDBChanged = (imdb != null) &&
	        ( (IMDB == null) || (((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
	    // Setup runs on the first call, while MainFrm is still null, or when IMDBChanged. Later
	    // calls with an equal or smaller database do nothing, so loaded helper data survives them.
	    if ( (MainFrm == null) || IMDBChanged) {
	      // MainFrm is assigned once. A later call that passes a different main form keeps the
	      // first one, and only IMDB is replaced.
	      if (MainFrm == null) {
	        MainFrm = (MyWebEntryPoint) mainfrm;
	      }

	      IMDB = (IMDBObj) imdb;

	      // aVars is allocated, and MyMDOInit.Initialize runs, only while the array is null. A
	      // rerun caused by a larger database therefore keeps the property values already set.
	      if (aVars == null) {
	        aVars = new IDVariant[MAX_VARS + BASE_VARS];
	        MyMDOInit.Initialize(this);

	      }
	      // The three helper documents are rebuilt on every setup run. Any privilege, employee or
	      // SMTP data loaded into the earlier instances is discarded, and so is the already-loaded
	      // state that loadPrivilegeForCurrentQapp checks.
	      PRIFORCURQAP=new Privilegio(MainFrm, IMDB);
	      PERSONALE = new Personale(MainFrm, IMDB);
	      SMTPSETTING = new NGTUSERSMTP(MainFrm, IMDB);
	      DOMDObj MD = GetMD();
	      // Walks the collections declared in the metadata (one here, CALENDFILTER) and hands each
	      // one the main form and the raw imdb argument, so that child documents loaded later
	      // share them.
	      for (int i = 1; i <= MD.GetNumColl(); i++) {
	        com.progamma.doc.IDCollection c = GetCollByIndex(i);
	        c.set_MainFrm(MainFrm);
	        c.set_imdb(imdb);
	      }
	      // The helpers receive the same main form and database through SetMainFrm after
	      // construction. Their own SetMainFrm applies the same once-only guard, so these calls
	      // matter when a helper was built with a null main form.
	      PRIFORCURQAP.SetMainFrm(MainFrm, IMDB);
	      PERSONALE.SetMainFrm(MainFrm, IMDB);
	      SMTPSETTING.SetMainFrm(MainFrm, IMDB);
	      // The base class is told last, after this subclass has finished its own fields and
	      // collections.
	      super.SetMainFrm(mainfrm, imdb);

	    }
	  }
	  public Object GetMainFrm(){ return MainFrm; }
	    /**
	     * GetDocHelper, GetModifiedList and GetSchemaCache each return null while no main form is
	     * set, instead of failing. Callers must handle that null.
	     */
	    public IDDocHelper GetDocHelper() {
	        if (MainFrm != null){
	          return MainFrm.DocHelper;
	        }
	        else return null;
	      }
	      public Object GetIMDB() {
	        return IMDB;
	      }
	      /**
	       * Refresh the UserInterface
	       */
	      public void RefreshUI() {
	        if (MainFrm != null)
	    	  MainFrm.set_RefreshUI(true);
	      }
	      public java.util.LinkedList GetModifiedList() {
	          if (MainFrm != null){
	              return MainFrm.DOModifiedList;
	          }else{
	        	  return null;
	          }
	      }
	      public java.util.HashMap GetSchemaCache() {
	          if (MainFrm != null){
	              return MainFrm.SchemaCache;
	          }else{
	        	  return null;
	          }
	      }
	      /**
	       * Passing true asks the main form's database object for DBO(); passing false asks for
	       * GetDB(). Any exception, including one from MainFrm still being null, falls back to the
	       * base implementation, so a connection is still attempted.
	       */
	      @Override
	      public IDConnection GetDBObj(boolean Open) {
	          try{
	            if (Open)
	              return MainFrm.QualibusDBObject.DBO();
	            else
	              return MainFrm.QualibusDBObject.GetDB();

	          }catch(Exception e){

	            return super.GetDBObj(Open);
	          }
	        }
	/**
	 * Lazily built metadata shared by every Utente instance. SetPropertyConcept changes it in
	 * place, so a change there affects all users in the process.
	 */
	private static DOMDObj MDOUtente;
	


  /**
   * Builds the shared metadata on the first call and returns the same object afterwards. The
   * method is synchronized, and the field is assigned before it is filled, so no reader can see it
   * half built as long as every reader goes through this method.
   */
  public static synchronized DOMDObj GetDOMD_Utente() {
   if (MDOUtente != null)
     return MDOUtente;
    MDOUtente = new DOMDObj();
    DOMDObj MDO = MDOUtente;
    MDO.ObjTag = "Utente";
    MDO.ObjGUID = "265278EB-0CAF-406B-AA8B-F8286943F485";
    MDO.UIName = "Utente";
    MDO.Services = 0;
    MDO.BaseProps = 0;
    MDO.BaseOtherProps = 0;
    MDO.BaseColls = 0;
    // Show opens this form name unless OnShow replaces it.
    MDO.FormName = "ChangePasswordForm";      
    // Table name and sequence code that the framework uses for persistence.
    MDO.DBCode = "NGT_UTENTI";
    MDO.DBSchema = "QassenzeUnitTests..";
    MDO.SequenceCode = "NGT_UTENTI_$F";
    MDO.DBType = 256;
      // Each query takes a GUID, a name, SQL with ~~PROP~~ placeholders for this document's
      // values, a condition string, and a group number. Here group 1 is the primary-key existence
      // check, 2 the username uniqueness check, 3 the department reference, and 4 each table that
      // stores this user's ID.
      MDO.AddQuery("A11F85BA-038D-4F08-8E19-4775D0E1D7D5","Utenti_PK",
        "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTE~~",
        "~~!IDUTENTE~~=~~IDUTENTE~~",1);
      // The query excludes the row with the same ID_UTENTE, so re-saving an existing user does not
      // count that user as a duplicate of itself. OnValidate runs the same test with its own SQL.
      MDO.AddQuery("47C8AEDE-497A-4380-9550-0FBE73C6A64A","Utenti_UIDXNGTUTENTI01",
        "select 1 from NGT_UTENTI where COD_UTENTE=~~Username~~ and not (ID_UTENTE=~~IDUTENTE~~)",
        "~~!Username~~=~~Username~~",2);
      // The text before the section sign (U+00A7) in the third argument names the referenced
      // document, Reparto, matching the linked-document link set up on the IDREPARTO property.
      MDO.AddQuery("61F915D9-9B6B-4D6C-B8C8-C16BF4D9D6ED","Utenti_FK_NGT_UTENTI01",
        "select 1 from NGT_REPARTI where ID_REPARTO=~~IDREPARTO~~",
        "Reparto\u00A7~~!IDREPARTO~~=~~IDREPARTO~~",3);
      // From here on, each group-4 query selects from a table whose column holds this user's ID,
      // and the name before the section sign identifies the referencing document. isDeletable
      // counts references with its own separate list of tables and columns, so the two lists are
      // maintained by hand and a new referencing column needs adding to both.
      MDO.AddQuery("0149D1E5-143C-4811-AD7D-9E60AD72188F","CDATAHISTLIST_FK_CDATA_HIST_LIST_NGT_UTENTI",
        "select 1 from CDATA_HIST_LIST where ID_UTENTE=~~IDUTENTE~~",
        "CD Hist List\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("38A02759-F0FD-4FC3-82CE-B1FDF3BF0A83","CDATASECTIONSPERMESSI_FK_CDATA_SECTIONS_PERMESSI02",
        "select 1 from CDATA_SECTIONS_PERMESSI where ID_UTENTE=~~IDUTENTE~~",
        "CDATA SECTIONS PERMESSI\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("AC109907-4A10-4DD3-8547-712A64787AE0","AltreAnagrafiche_FK_CES_ANAGRAFICA_ID_REFERENTE",
        "select 1 from CES_ANAGRAFICA where ID_REFERENTE=~~IDUTENTE~~",
        "Cespite\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("EAE8D983-1770-45C9-AAF5-2F6623923A94","CESPERMESSI_FK_CES_PERMESSI02",
        "select 1 from CES_PERMESSI where ID_UTENTE=~~IDUTENTE~~",
        "CES PERMESSI\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("3AAF0679-3ECA-4F5B-8E22-919EF4265602","CRUPERMESSI_FK_CRU_PERMESSI_02",
        "select 1 from CRU_PERMESSI where ID_UTENTE=~~IDUTENTE~~",
        "CRU PERMESSI\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("9ACAF2FE-8648-4082-8EEA-549F03BADA89","CalendarFilters_FK_DIS_OPTIONS01",
        "select 1 from DIS_OPTIONS where ID_UTENTE=~~IDUTENTE~~",
        "Calendar Filter\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("5E20B41B-5AC9-43D5-A0FA-B160381156D0","Promemoria_FK_DIS_PROMEMORIA06",
        "select 1 from DIS_PROMEMORIA where ID_UTENTE_INS=~~IDUTENTE~~",
        "Promemoria\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("FF81F34C-5703-4D31-85BE-C61FA101C33D","Promemoria_FK_DIS_PROMEMORIA07",
        "select 1 from DIS_PROMEMORIA where ID_UTENTE_ULT_MOD=~~IDUTENTE~~",
        "Promemoria\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("3D79A751-5574-4DD2-8CF1-188F440A3669","Promemoria_FK_DIS_PROMEMORIA08",
        "select 1 from DIS_PROMEMORIA where ID_UTENTE_CHIUSURA=~~IDUTENTE~~",
        "Promemoria\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("35C0A703-7A1C-4C95-8417-56E782B5B0F9","ModuleDocuments_FK_DOC_ALTRI_FILE05",
        "select 1 from DOC_ALTRI_FILE where ID_CREATORE=~~IDUTENTE~~",
        "Module Document\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("A3A9E216-617C-4BA1-85B3-4079EBD618DD","ModuleDocuments_FK_DOC_ALTRI_FILE06",
        "select 1 from DOC_ALTRI_FILE where ID_UTENTE_ESTR=~~IDUTENTE~~",
        "Module Document\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("AA83DAE7-4138-41FC-9DD1-1817978E3FF7","ModuleDocuments_FK_DOC_ALTRI_FILE07",
        "select 1 from DOC_ALTRI_FILE where ID_UTENTE_ULT_MOD=~~IDUTENTE~~",
        "Module Document\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("3E37B7D8-909A-4151-A0B6-C77E89AE5DE4","Distributions_FK_DOC_DISTRIBUZIONE01",
        "select 1 from DOC_DISTRIBUZIONE where ID_DISTRIBUTORE=~~IDUTENTE~~",
        "Distribution\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("D52CB15F-F4C2-4C02-8F24-848A07B34FBC","Documenti_FK_DOC_DOCUMENTI03",
        "select 1 from DOC_DOCUMENTI where ID_UTENTE_INS=~~IDUTENTE~~",
        "Documento\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("58A193CF-7917-46EA-A7E6-62F4A99EE3A2","Documenti_FK_DOC_DOCUMENTI04",
        "select 1 from DOC_DOCUMENTI where ID_UTENTE_OBS=~~IDUTENTE~~",
        "Documento\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("BA743381-1BBF-4514-A3E6-988288E3DA7E","DOCEXTERNAL_FK_DOC_EXTERNAL_NGT_UTENTI",
        "select 1 from DOC_EXTERNAL where ID_CREATORE=~~IDUTENTE~~",
        "DOC EXTERNAL\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("82748520-0470-413D-9E21-DD67D8624D15","DOCEXTERNAL_FK_DOC_EXTERNAL_NGT_UTENTI1",
        "select 1 from DOC_EXTERNAL where ID_UTENTE_ULT_MOD=~~IDUTENTE~~",
        "DOC EXTERNAL\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("D393659B-42A3-4D9E-A22E-B7AF066E5F83","DOCPERMESSI_FK_DOC_PERMESSI02",
        "select 1 from DOC_PERMESSI where ID_UTENTE=~~IDUTENTE~~",
        "DOC PERMESSI\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("4A28EE71-C128-4942-A83E-74D7A439875E","Revisions_FK_DOC_REVISIONI03",
        "select 1 from DOC_REVISIONI where ID_REDATTORE=~~IDUTENTE~~",
        "Revisione\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("423A0029-142D-4026-BDB3-3BD97BBEE0C8","Revisions_FK_DOC_REVISIONI04",
        "select 1 from DOC_REVISIONI where ID_VERIFICATORE=~~IDUTENTE~~",
        "Revisione\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("A130C5DA-698E-4229-AA46-78BF361C16F8","Revisions_FK_DOC_REVISIONI05",
        "select 1 from DOC_REVISIONI where ID_APPROVATORE=~~IDUTENTE~~",
        "Revisione\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("C91AD078-8DB2-41B6-A165-F1F37E19055E","Revisions_FK_DOC_REVISIONI06",
        "select 1 from DOC_REVISIONI where ID_UTENTE_ESTR=~~IDUTENTE~~",
        "Revisione\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("878FD5F3-B2E9-4521-8114-C323598C808F","Revisions_FK_DOC_REVISIONI07",
        "select 1 from DOC_REVISIONI where ID_UTENTE_ULT_MOD=~~IDUTENTE~~",
        "Revisione\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("93855220-BFC2-4A3F-935F-5E36FBA00719","Revisions_FK_DOC_REVISIONI08",
        "select 1 from DOC_REVISIONI where ID_UTENTE_FILE_ALT=~~IDUTENTE~~",
        "Revisione\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("6689FF72-DE3C-4B4E-BA28-FF5DD20C6032","DOCSPREADSHEETS_FK_DOC_SPREADSHEETS_NGT_UTENTI",
        "select 1 from DOC_SPREADSHEETS where ID_CREATORE=~~IDUTENTE~~",
        "DOC SPREADSHEETS\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("E1E83EDE-99E2-4EB5-9263-20C7960493AD","DOCSPREADSHEETS_FK_DOC_SPREADSHEETS_NGT_UTENTI1",
        "select 1 from DOC_SPREADSHEETS where ID_UTENTE_ULT_MOD=~~IDUTENTE~~",
        "DOC SPREADSHEETS\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("C7316B1E-5058-4AE6-8845-4AA044291B7C","DOCVERIFICHE_FK_DOC_VERIFICHE02",
        "select 1 from DOC_VERIFICHE where ID_VERIFICATORE=~~IDUTENTE~~",
        "DOC VERIFICHE\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("43368D15-7B13-438E-8231-80C41C39EDBB","Disposizioni_FK_EVA_ATT_UT_INS",
        "select 1 from EVA_ATTIVITA where ID_UTENTE_INS=~~IDUTENTE~~",
        "Disposizione\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("287564B2-3B2E-4175-BEEE-462FCE58EF75","Disposizioni_FK_EVA_ATT_UT_MOD",
        "select 1 from EVA_ATTIVITA where ID_UTENTE_ULT_MOD=~~IDUTENTE~~",
        "Disposizione\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("D9DBE8F8-B514-401E-ABFD-CA56B6DBCB97","Disposizioni_FK_EVA_ATTIVITA05",
        "select 1 from EVA_ATTIVITA where ID_RESP_EVENTO=~~IDUTENTE~~",
        "Disposizione\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("ACDE9EAB-4F11-4CB1-8380-D220D38BC666","Disposizioni_FK_EVA_ATTIVITA06",
        "select 1 from EVA_ATTIVITA where ID_UTENTE_CHIUSURA=~~IDUTENTE~~",
        "Disposizione\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("BC8037C5-44AF-48B6-B383-4657E4FF7A23","EventiCosti_FK_EVA_COSTI_NGT_UTENTI_INS",
        "select 1 from EVA_COSTI where ID_UTENTE_INS=~~IDUTENTE~~",
        "Eventi Costo\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("23EFCA69-11F8-459D-9EA0-5A468733DDD2","EventiCosti_FK_EVA_COSTI_NGT_UTENTI_ULT_MOD",
        "select 1 from EVA_COSTI where ID_UTENTE_ULT_MOD=~~IDUTENTE~~",
        "Eventi Costo\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("89118460-A5D3-4A83-84D9-78B6F9111CD1","EVARIGHEEVENTO_FK_EVA_RIGHE_EVENTO_ID_UTENTE_INS",
        "select 1 from EVA_RIGHE_EVENTO where ID_UTENTE_INS=~~IDUTENTE~~",
        "EVA RIGHE EVENTO\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("BCEB0C1C-3D1D-4763-B759-6CFCF2071205","EVARIGHEEVENTO_FK_EVA_RIGHE_EVENTO_ID_UTENTE_ULT_MOD",
        "select 1 from EVA_RIGHE_EVENTO where ID_UTENTE_ULT_MOD=~~IDUTENTE~~",
        "EVA RIGHE EVENTO\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("5121FB6C-B9A3-4474-A622-B937AF78C258","EventoAmbitoRoles_FK_EVA_RUOLI_AMBITO_NGT_UTENTI",
        "select 1 from EVA_RUOLI_AMBITO where ID_UTENTE=~~IDUTENTE~~",
        "Evento Ambito Role\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("23C62063-B4FD-49E4-BC5E-FDB8A2B1BE78","EventoClasseRoles_FK_EVA_RUOLI_EVENTO01",
        "select 1 from EVA_RUOLI_EVENTO where ID_UTENTE=~~IDUTENTE~~",
        "Evento Classe Role\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("07AA7FA1-D636-4155-9F35-7FC4A7A66CAA","Eventi_FK_EVA_TESTATA_EVENTO04",
        "select 1 from EVA_TESTATA_EVENTO where ID_UTENTE_INS=~~IDUTENTE~~",
        "Evento\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("CCE96FAA-D22A-42A7-A648-433AFC89980E","Eventi_FK_EVA_TESTATA_EVENTO05",
        "select 1 from EVA_TESTATA_EVENTO where ID_UTENTE_RESP=~~IDUTENTE~~",
        "Evento\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("87E9EE2A-8AAC-41D5-99E9-E4C14C9AB50F","Eventi_FK_EVA_TESTATA_EVENTO06",
        "select 1 from EVA_TESTATA_EVENTO where ID_UTENTE_CHIUS=~~IDUTENTE~~",
        "Evento\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("10962554-0CF0-4705-BCD5-3E7B875B6B66","EVATIPOLOGIEEVENTO_FK_EVA_TIPOLOGIE_EVENTO03",
        "select 1 from EVA_TIPOLOGIE_EVENTO where ID_RESPONSABILE=~~IDUTENTE~~",
        "EVA TIPOLOGIE EVENTO\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("DE68DE88-AB07-4203-AFFB-B99A16B2B724","TipoCliforRoles_FK_GCF_RUOLI_NGT_UTENTI",
        "select 1 from GCF_TIPI_RUOLI where ID_UTENTE=~~IDUTENTE~~",
        "Tipo Clifor Role\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("C19F1728-794C-4C94-9738-49E948D4D5B9","MANCOSTI_FK_MAN_COSTI_NGT_UTENTI_INS",
        "select 1 from MAN_COSTI where ID_UTENTE_INS=~~IDUTENTE~~",
        "MAN COSTI\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("D33D5497-D8AB-45B7-9D05-FA20F4EF9AA2","MANCOSTI_FK_MAN_COSTI_NGT_UTENTI_ULT_MOD",
        "select 1 from MAN_COSTI where ID_UTENTE_ULT_MOD=~~IDUTENTE~~",
        "MAN COSTI\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("5B93F6E3-A98B-4B6C-A76E-CD87FD0141B0","ProgrammiIntervento_FK_MAN_PRG_OPERAZIONI_NGT_UTENTI_ID_UTENTE_INS",
        "select 1 from MAN_PRG_OPERAZIONI where ID_UTENTE_INS=~~IDUTENTE~~",
        "Programmaintervento\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("83062B6A-DA50-45AF-A5E9-7462F33A02ED","ProgrammiIntervento_FK_MAN_PRG_OPERAZIONI_NGT_UTENTI_ID_UTENTE_ULT_MOD",
        "select 1 from MAN_PRG_OPERAZIONI where ID_UTENTE_ULT_MOD=~~IDUTENTE~~",
        "Programmaintervento\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("B85F6E3B-AE03-4A6D-A59E-6B3F79531393","ProgrammiIntervento_FK_MAN_PRG_OPERAZIONI03",
        "select 1 from MAN_PRG_OPERAZIONI where ID_RESPONSABILE=~~IDUTENTE~~",
        "Programmaintervento\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("AE7369B8-59E2-4189-991A-21B3D31BDF5C","Interventi_FK_MAN_TESTATA_OPERAZIONI_ID_UT_RESP",
        "select 1 from MAN_TESTATA_OPERAZIONI where ID_UTENTE_RESPONSABILE=~~IDUTENTE~~",
        "Intervento\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("9FA95968-66C5-4A5F-85A9-81D7B3C9392E","Interventi_FK_MAN_TESTATA_OPERAZIONI08",
        "select 1 from MAN_TESTATA_OPERAZIONI where ID_UTENTE_CHIUSURA=~~IDUTENTE~~",
        "Intervento\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("B59CE9EB-72E9-40CE-8CBE-0DE51E87E7CD","Interventi_FK_NG_UTENTI_UTENTE_INS",
        "select 1 from MAN_TESTATA_OPERAZIONI where ID_UTENTE_INS=~~IDUTENTE~~",
        "Intervento\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("ABED5F41-A4CA-4B38-A1A2-4A687116FF9F","MANUMREGISTRAZIONI_FK_MAN_UM_REGISTRAZIONI_NGT_UTENTI_ID_UTENTE_INS",
        "select 1 from MAN_UM_REGISTRAZIONI where ID_UTENTE_INS=~~IDUTENTE~~",
        "MAN UM REGISTRAZIONI\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("E8EB7E8C-F410-4FD7-9AB9-7B8BF401887A","MANUMREGISTRAZIONI_FK_MAN_UM_REGISTRAZIONI_NGT_UTENTI_ID_UTENTE_ULT_MOD",
        "select 1 from MAN_UM_REGISTRAZIONI where ID_UTENTE_ULT_MOD=~~IDUTENTE~~",
        "MAN UM REGISTRAZIONI\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("B3C07A50-BA62-4487-999A-CF136794E57B","RisorseMemo_FK_MEMO_RESPONSIBLE_NGT_UTENTI",
        "select 1 from MEM_RESOURCES where ID_UTENTE=~~IDUTENTE~~",
        "Risorsa Memo\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("D3144AFA-62A3-4D63-BC78-3F90AFD92C0D","MSGDESTINATARI_FK_MSG_DESTINATARI01",
        "select 1 from MSG_DESTINATARI where ID_UTENTE=~~IDUTENTE~~",
        "MSG DESTINATARI\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("925384F4-9A93-4CDA-80C5-51D378969D67","MSGDISCNOTIFICATION_FKMSGDISCNOTIFICATIONNGTUTENTI1",
        "select 1 from MSG_DISC_NOTIFICATION where ID_UTENTE=~~IDUTENTE~~",
        "MSG DISC NOTIFICATION\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("F523BCFF-4F26-49EC-8C68-51A8E4A988E9","MSGDISCUSSION_FK_MSG_DISCUSSION_NGT_UTENTI",
        "select 1 from MSG_DISCUSSION where ID_UTENTE=~~IDUTENTE~~",
        "MSG DISCUSSION\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("6356210C-141B-4C35-A618-2A4779014185","MSGMESSAGGI_FK_MSG_MESSAGGI01",
        "select 1 from MSG_MESSAGGI where ID_UTENTE=~~IDUTENTE~~",
        "MSG MESSAGGI\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("3CD5052C-F2DA-4BE8-AD10-D7DC51EC05EC","MSGPOLLDATA_FK_MSG_POLL_DATA_NGT_UTENTI",
        "select 1 from MSG_POLL_DATA where ID_UTENTE=~~IDUTENTE~~",
        "MSG POLL DATA\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("9BC54242-18B8-46FC-9A7B-353486B6EDB2","NGTAPILOGS_FK_NGT_API_LOGS_NGT_UTENTI",
        "select 1 from dbo.NGT_API_LOGS where ID_UTENTE=~~IDUTENTE~~",
        "Api Log\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("FD4BE173-C6CC-4F6A-8861-20225B61F014","NGTFAVOURITEFILTER_FK_NGT_FAVOURITE_FILTER_NGT_UTENTI",
        "select 1 from NGT_FAVOURITE_FILTER where ID_UTENTE=~~IDUTENTE~~",
        "NGT FAVOURITE FILTER\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("ACD5174F-0789-4152-98C6-8A1694D3D425","NGTFILTER_FK_NGT_FILTER_NGT_UTENTI",
        "select 1 from NGT_FILTER where ID_UTENTE=~~IDUTENTE~~",
        "NGT FILTER\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("785A1E8B-8693-49B1-9231-29AB40AAB817","NGTGRIDSETTING_FK_NGT_GRIDSETTING_NGT_UTENTI",
        "select 1 from NGT_GRIDSETTING where ID_UTENTE=~~IDUTENTE~~",
        "NGT GRIDSETTING\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("A1E5BCF8-EE29-44EC-920E-6CAF084BDF8C","NGTLINKS_FK_NGT_LINKS_NGT_UTENTI",
        "select 1 from NGT_LINKS where ID_UTENTE=~~IDUTENTE~~",
        "NGT LINKS\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("95EDB5A9-F3E2-4DD4-A280-4E56F2E1BBAF","NGTLOCKS_FK_NGT_LOCKS_NGT_UTENTI",
        "select 1 from dbo.NGT_LOCKS where ID_UTENTE=~~IDUTENTE~~",
        "NGT LOCKS\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("DA65AD53-6B1E-40CE-9F3A-30318819D453","NGTTOKENS_FK_NGT_TOKENS_NGT_UTENTI",
        "select 1 from NGT_TOKENS where ID_UTENTE=~~IDUTENTE~~",
        "NGT TOKENS\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("F6DB59A0-A8A1-47E7-8430-8AD2AEC98ECB","NGTUSERSMTP_FK_NGT_USER_SMTP_NGT_UTENTI",
        "select 1 from NGT_USER_SMTP where ID_UTENTE=~~IDUTENTE~~",
        "NGT USER SMTP\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("FD53E7E5-49C5-4952-B8FB-AE7CCC89F25A","NTFMSGFAILURES_FK_NTF_MSG_FAILURES_NGT_UTENTI",
        "select 1 from NTF_MSG_FAILURES where ID_DEST_UTENTE=~~IDUTENTE~~",
        "NTF MSG FAILURES\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("C36333F5-8C57-48C6-A28A-6E1E40F43A8B","Personale_FK_PER_ANAGRAFICA03",
        "select 1 from PER_ANAGRAFICA where ID_UTENTE=~~IDUTENTE~~",
        "Employee\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("A853759F-89F4-43A1-997A-88235D1D6285","TipoPersonaleRoles_FK_PER_RUOLI_NGT_UTENTI",
        "select 1 from PER_TIPI_RUOLI where ID_UTENTE=~~IDUTENTE~~",
        "Tipo Personale Role\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("E150F422-179D-4124-8131-588F8B47B004","Attivit\u00E0_FK_PRG_ATT_UT_MOD",
        "select 1 from PRG_ATTIVITA where ID_UTENTE_ULT_MOD=~~IDUTENTE~~",
        "Attivit\u00E0\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("410E9221-0A4D-4B1E-8C03-49FB1B44BBFE","Attivit\u00E0_FK_PRG_ATTIVITA05",
        "select 1 from PRG_ATTIVITA where ID_UTENTE_INS=~~IDUTENTE~~",
        "Attivit\u00E0\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("64BEC3AC-67D3-4A03-AA1B-2D0A3C8B7C8F","PRGCOSTI_FK_PRG_COST_UT_MOD",
        "select 1 from PRG_COSTI where ID_UTENTE_ULT_MOD=~~IDUTENTE~~",
        "PRG COSTI\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("7D23C757-728B-4C90-B71B-B330774A313B","PRGCOSTI_FK_PRG_COSTI05",
        "select 1 from PRG_COSTI where ID_UTENTE_INS=~~IDUTENTE~~",
        "PRG COSTI\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("78F1ABFC-857E-4257-A344-AA0A533F8017","Progetti_FK_PRG_PROGETTI03",
        "select 1 from PRG_PROGETTI where ID_RESPONSABILE=~~IDUTENTE~~",
        "Progetto\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("ED082F15-5B8B-4821-8941-0D13EFDE4A7C","PRGRICAVI_FK_PRG_RIC_UT_MOD",
        "select 1 from PRG_RICAVI where ID_UTENTE_ULT_MOD=~~IDUTENTE~~",
        "PRG RICAVI\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("BF96A50F-4220-4D4E-ACBA-F92A05A7B6EB","PRGRICAVI_FK_PRG_RICAVI05",
        "select 1 from PRG_RICAVI where ID_UTENTE_INS=~~IDUTENTE~~",
        "PRG RICAVI\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("7ECA4788-0340-4394-B48F-6F0B7A75471B","PROSHAREDEXTERNAL_FK__PROF_SHARED_EXTERNAL_NGT_UTENTI",
        "select 1 from PRO_SHARED_EXTERNAL where ID_UTENTE=~~IDUTENTE~~",
        "PRO SHARED EXTERNAL\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("E70A268F-1B19-4893-98C8-44E74AD96CC0","QRYFILTRI_FK_QRY_FILTRI_02",
        "select 1 from QRY_FILTRI where ID_UTENTE=~~IDUTENTE~~",
        "QRY FILTRI\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("D4F18C0E-32A5-4FA9-B7E5-761C519BB757","QRYPERMESSI_FK_QRY_PERMESSI_02",
        "select 1 from QRY_PERMESSI where ID_UTENTE=~~IDUTENTE~~",
        "QRY PERMESSI\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("9E49EF4D-2B39-44D4-A162-41CC51C349DD","SSIINDICATORI_FK_SSI_INDICATORI02",
        "select 1 from SSI_INDICATORI where ID_RESP_RILIEVO=~~IDUTENTE~~",
        "SSI INDICATORI\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("2302F0CD-E5A2-425D-B705-749CAF44BFD9","SSIREGISTRAZIONI_FK_SSI_REGISTRAZIONI02",
        "select 1 from SSI_REGISTRAZIONI where ID_UTENTE_INS=~~IDUTENTE~~",
        "SSI REGISTRAZIONI\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("495788DD-2BBE-47E5-8BFA-990EE78091E9","SSITRAGUARDI_FK_SSI_TRAGUARDI03",
        "select 1 from SSI_TRAGUARDI where ID_VALUTATORE=~~IDUTENTE~~",
        "SSI TRAGUARDI\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("564C1DBC-8DC1-4B6C-8E3B-F0F172022A0E","SSITRAGUARDI_ID_UTENTE_INS_NGT_UTENTI",
        "select 1 from SSI_TRAGUARDI where ID_UTENTE_INS=~~IDUTENTE~~",
        "SSI TRAGUARDI\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("E479C2B7-3338-426C-87A0-F66CD69EBA2B","SSITRAGUARDI_ID_UTENTE_ULT_MOD_NGT_UTENTI",
        "select 1 from SSI_TRAGUARDI where ID_UTENTE_ULT_MOD=~~IDUTENTE~~",
        "SSI TRAGUARDI\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("140CF10A-437B-4FFB-98F1-146DA5C79E75","TABPARAMETRI1_FK_TAB_PARAMETRI_ID_UTENTE_BACHECA",
        "select 1 from TAB_PARAMETRI_1 where ID_UTENTE_BACHECA=~~IDUTENTE~~",
        "TAB PARAMETRI 1\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("FF2E9F3C-C60F-4B8E-B97E-7B70C2E341F1","TABPARAMETRI1_FK_TAB_PARAMETRI_ID_UTENTE_ANONYMOUS",
        "select 1 from TAB_PARAMETRI_1 where ID_UTENTE_ANONYMOUS=~~IDUTENTE~~",
        "TAB PARAMETRI 1\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("5D7CC756-AE0E-4D3B-AF29-9C5B2AFD0DAA","VFOTESTATAVAL_FK_VFO_TESTATA_VAL04",
        "select 1 from VFO_TESTATA_VAL where ID_UTENTE_INS=~~IDUTENTE~~",
        "VFO TESTATA VAL\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("248310F4-BC66-46B8-B2FA-062B3840A0D6","VFOTESTATAVAL_FK_VFO_TESTATA_VAL05",
        "select 1 from VFO_TESTATA_VAL where ID_UTENTE_CHIUSURA=~~IDUTENTE~~",
        "VFO TESTATA VAL\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("DB2FD639-326E-4EDA-BF7C-44ED14D5D9EF","VFOTIPOLOGIE_FK_VFO_TIPOLOGIE02",
        "select 1 from VFO_TIPOLOGIE where ID_RESPONSABILE=~~IDUTENTE~~",
        "VFO TIPOLOGIE\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("706A17A0-A5B6-484E-AFA2-7A8EEB4061B8","SW9DATALOG_FK_SW9_DATA_LOG_NGT_UTENTI",
        "select 1 from dbo.SW9_DATA_LOG where ID_UTENTE=~~IDUTENTE~~",
        "SW9 DATA LOG\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("2E593626-0618-4262-9523-28080527CE09","CRURECIPIENTS_FK_CRU_RECIPIENTS_NGT_QAPPS_COMMANDS",
        "select 1 from dbo.CRU_RECIPIENTS where ID_USER_TO_SHOW_DATA=~~IDUTENTE~~",
        "CRU RECIPIENTS\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
      MDO.AddQuery("D3C0E3FC-BCFE-43F6-A209-C9AC862688AF","REFCDATAHISTLIST_FK_REFCDATA_HIST_LIST_NGT_UTENTI",
        "select 1 from dbo.REFCDATA_HIST_LIST where ID_UTENTE=~~IDUTENTE~~",
        "REFCDATA HIST LIST\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",4);
    // These two counts must equal the highest property index (24) and the highest other-property
    // index (6). GetOtherPropByIndex and SetOtherPropByIndex hand-code the same six cases.
    MDO.SetNumProp(24);
    MDO.SetNumOtherProp(6);
    // IDUTENTE is the primary key (PK true), mapped to ID_UTENTE and not nullable. OnInit fills it
    // for new records with the next value from a sequence.
    DOMDProp MDP =    new DOMDProp();
    MDO.SetProp(1, MDP);
    MDP.Index = 1;
    MDP.ObjTag = "IDUTENTE";
    MDP.Name = "IDUTENTE";
    MDP.UIName = "Id Utente";
    MDP.GUID = "108A6F9A-27B0-40F4-9B7B-70278CA5FAD5";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_UTENTE";
    MDP.PK = true;
    MDP.Nullable = false;
    // The MDP variable is reused. Each SetProp call stores a fresh DOMDProp at its index, and the
    // assignments that follow fill that new object, so a block must start with its SetProp call.
    MDO.SetProp(2, MDP = new DOMDProp());
    MDP.Index = 2;
    MDP.ObjTag = "USERNAME";
    MDP.Name = "Username";
    MDP.UIName = "Username";
    MDP.GUID = "D126FD6A-1F87-4CFB-832A-0E60EB310015";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 60;
    MDP.vScale = 0;
    MDP.DBCode = "COD_UTENTE";
    MDP.Nullable = false;
    MDO.SetProp(3, MDP = new DOMDProp());
    MDP.Index = 3;
    MDP.ObjTag = "DESCRUTENTE";
    MDP.Name = "DESCRUTENTE";
    MDP.UIName = "Descrizione";
    MDP.GUID = "EC7A80F3-4745-48C5-AEA0-EAD76D60F998";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 80;
    MDP.vScale = 0;
    MDP.DBCode = "DESCR_UTENTE";
    MDP.Nullable = false;
    // Marks the description as the property that describes the row. getDescription and the lookup
    // code also use DESCRUTENTE as the user's display text.
    MDP.DescribeRow= true;
    MDO.SetProp(4, MDP = new DOMDProp());
    MDP.Index = 4;
    MDP.ObjTag = "TIPOUTENTE";
    MDP.Name = "TIPOUTENTE";
    MDP.UIName = "TIPO UTENTE";
    MDP.GUID = "4F69FE05-9E7A-4242-BC95-DB313D21EC31";
    MDP.Visible = true;
    // Domain strings alternate label and stored value: Normal user is 0, Super user is 1,
    // Administrator is 2. isAdministrator tests for 2, and getTypeID returns this value.
    MDP.Domain = "\"Normal user\",\"0\",\"Super user\",\"1\",\"Administrator\",\"2\"";
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "TIPO_UTENTE";
    MDP.Nullable = false;
    MDO.SetProp(5, MDP = new DOMDProp());
    MDP.Index = 5;
    MDP.ObjTag = "DESIGNREPORT";
    MDP.Name = "DESIGNREPORT";
    MDP.UIName = "DESIGN REPORT";
    MDP.GUID = "DADD9C83-7F37-4849-8D4E-71D9ACF09BAC";
    MDP.Visible = true;
    // The Y/N domain recurs on most flag properties. Code compares these flags to "Y"; any other
    // stored value, including N, reads as not set.
    MDP.Domain = "\"S\u00EC\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "DESIGN_REPORT";
    MDO.SetProp(6, MDP = new DOMDProp());
    MDP.Index = 6;
    MDP.ObjTag = "IDREPARTO";
    MDP.Name = "IDREPARTO";
    MDP.UIName = "ID REPARTO";
    MDP.GUID = "8C82CF66-F20A-469B-9187-5852AC5F8D3C";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    // IDREPARTO is a foreign key to Reparto through link FK_NGT_UTENTI01, pairing
    // Reparto.REPARTO_IDREPARTO with this document's IDREPARTO slot. getReparto loads the linked
    // department by this value.
    DOMDLinkedDoc DOC = new DOMDLinkedDoc("Reparto",1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_NGT_UTENTI01");
    DOC.SetLinkedProp(0, Reparto.REPARTO_IDREPARTO, UTENTE_IDREPARTO);
    MDP.DBCode = "ID_REPARTO";
    MDP.FK = true;
    MDP.Nullable = false;
    MDO.SetProp(7, MDP = new DOMDProp());
    MDP.Index = 7;
    MDP.ObjTag = "ATTIVO";
    MDP.Name = "ATTIVO";
    MDP.UIName = "ATTIVO";
    MDP.GUID = "707CE2A6-9024-478F-9B5C-BBCBFAB40237";
    MDP.Visible = true;
    MDP.Domain = "\"S\u00EC\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "ATTIVO";
    MDP.Nullable = false;
    // HasDefault properties get their starting values in InitDefaults. Each of the eleven flagged
    // properties has a matching setter call there.
    MDP.HasDefault = true;
    MDO.SetProp(8, MDP = new DOMDProp());
    MDP.Index = 8;
    MDP.ObjTag = "SHAREDABSOLU";
    MDP.Name = "SHAREDABSOLUTE";
    MDP.UIName = "SHARED ABSOLUTE";
    MDP.GUID = "01B961A3-4A67-4561-83EB-B8D362BEDDCD";
    MDP.Visible = true;
    MDP.Domain = "\"S\u00EC\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "SHARED_ABSOLUTE";
    MDO.SetProp(9, MDP = new DOMDProp());
    MDP.Index = 9;
    MDP.ObjTag = "PROFID";
    MDP.Name = "PROFID";
    MDP.UIName = "PROF ID";
    MDP.GUID = "F16BC2FC-AB64-4AB0-8231-2FA1AAEBC5D9";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "PROF_ID";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    MDO.SetProp(10, MDP = new DOMDProp());
    MDP.Index = 10;
    MDP.ObjTag = "CANLOGIN";
    MDP.Name = "CANLOGIN";
    MDP.UIName = "CAN LOGIN";
    MDP.GUID = "52FA247D-6F57-48E8-8927-94B787E2AF65";
    MDP.Visible = true;
    MDP.Domain = "\"S\u00EC\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 5;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "CAN_LOGIN";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    MDO.SetProp(11, MDP = new DOMDProp());
    MDP.Index = 11;
    MDP.ObjTag = "ISPROFADMIN";
    MDP.Name = "ISPROFADMIN";
    MDP.UIName = "IS PROF ADMIN";
    MDP.GUID = "D7B2966F-61D7-4D2B-A1EC-8CB394CECE68";
    MDP.Visible = true;
    MDP.Domain = "\"S\u00EC\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "IS_PROF_ADMIN";
    MDP.HasDefault = true;
    MDO.SetProp(12, MDP = new DOMDProp());
    MDP.Index = 12;
    MDP.ObjTag = "EMAILNOTIFIC";
    MDP.Name = "EMAILNOTIFICATIONS";
    MDP.UIName = "EMAIL NOTIFICATIONS";
    MDP.GUID = "0D485159-AD56-4666-BAF5-BC07C2093438";
    MDP.Visible = true;
    // Three delivery choices, stored as N, Y and W according to their labels. InitDefaults starts
    // new users at N.
    MDP.Domain = "\"Non inviare\",\"N\",\"Invia con allegato\",\"Y\",\"Invia senza allegato\",\"W\"";
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "EMAIL_NOTIFICATIONS";
    MDP.HasDefault = true;
    MDO.SetProp(13, MDP = new DOMDProp());
    MDP.Index = 13;
    MDP.ObjTag = "TEMPLATES";
    MDP.Name = "TEMPLATES";
    MDP.UIName = "TEMPLATES";
    MDP.GUID = "6AC6EF32-49D7-49E8-B185-8EE885FE9C4C";
    MDP.Visible = true;
    MDP.Domain = "\"S\u00EC\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "TEMPLATES";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    MDO.SetProp(14, MDP = new DOMDProp());
    MDP.Index = 14;
    MDP.ObjTag = "CANLOGINTAGA";
    MDP.Name = "CANLOGINTAGAPP";
    MDP.UIName = "CAN LOGIN TAGAPP";
    MDP.GUID = "81612224-4C32-470B-96F3-963F650F9669";
    MDP.Visible = true;
    MDP.Domain = "\"S\u00EC\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "CAN_LOGIN_TAGAPP";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    MDO.SetProp(15, MDP = new DOMDProp());
    MDP.Index = 15;
    MDP.ObjTag = "LIGHTLOGIN";
    MDP.Name = "LIGHTLOGIN";
    MDP.UIName = "LIGHT LOGIN";
    MDP.GUID = "60C53801-AEE0-400C-8819-18390C04B3C6";
    MDP.Visible = true;
    MDP.Domain = "\"S\u00EC\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "LIGHT_LOGIN";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    MDO.SetProp(16, MDP = new DOMDProp());
    MDP.Index = 16;
    MDP.ObjTag = "FORCCHANPASS";
    MDP.Name = "FORCECHANGEPASSWORD";
    MDP.UIName = "FORCE CHANGE PASSWORD";
    MDP.GUID = "E8F21194-671E-4D10-A392-62901354BDF1";
    MDP.Visible = true;
    MDP.Domain = "\"S\u00EC\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "FORCE_CHANGE_PASSWORD";
    MDP.HasDefault = true;
    MDO.SetProp(17, MDP = new DOMDProp());
    MDP.Index = 17;
    MDP.ObjTag = "PASSCHANDATE";
    MDP.Name = "PASSWORDCHANGEDATETIME";
    MDP.UIName = "PASSWORD CHANGE DATETIME";
    MDP.GUID = "0DD55955-6784-418C-AF48-32C82B601312";
    MDP.Visible = true;
    MDP.DataType = 8;
    MDP.MaxLength = 14;
    MDP.vScale = 0;
    MDP.DBCode = "PASSWORD_CHANGE_DATETIME";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    MDO.SetProp(18, MDP = new DOMDProp());
    MDP.Index = 18;
    MDP.ObjTag = "ISNESUTENTE";
    MDP.Name = "ISNESUTENTE";
    MDP.UIName = "IS NES UTENTE";
    MDP.GUID = "41C70ACF-0E85-4187-A513-EFD068F478C5";
    MDP.Visible = true;
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "IS_NES_UTENTE";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    // Other properties are numbered 1 to 6, separately from database properties. They are
    // registered between property blocks, but each call names its own index, so the order of the
    // blocks does not change the result.
    MDO.SetOtherProp(1, MDP = new DOMDProp());
    MDP.Index = 1;
    MDP.ObjTag = "PRIFORCURQAP";
    MDP.Name = "PrivilegeForCurrentQapp";
    MDP.UIName = "Privilege For Current Qapp";
    MDP.GUID = "EAA60976-DEB0-44BD-BCF9-BF6E04344856";
    MDP.DataType = 13;
    MDP.DataTypeName = "Privilegio";
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    // Properties 19 to 22 set no Visible flag, unlike most of the earlier ones, and none of 19 to
    // 24 has a DBCode.
    MDO.SetProp(19, MDP = new DOMDProp());
    MDP.Index = 19;
    MDP.ObjTag = "PASSWORD";
    MDP.Name = "Password";
    MDP.UIName = "password attuale";
    MDP.GUID = "26EB44AB-C9F7-4CDF-9C93-CC1D310773FA";
    MDP.DataType = 5;
    MDP.MaxLength = 50;
    MDP.vScale = 0;
    MDO.SetProp(20, MDP = new DOMDProp());
    MDP.Index = 20;
    MDP.ObjTag = "NEWPASSWORD";
    MDP.Name = "NewPassword";
    MDP.UIName = "Nuova password";
    MDP.GUID = "CD41664A-3A13-48DB-9475-F2B0CC21BC69";
    MDP.DataType = 5;
    MDP.MaxLength = 50;
    MDP.vScale = 0;
    MDO.SetProp(21, MDP = new DOMDProp());
    MDP.Index = 21;
    MDP.ObjTag = "CONFINEWPASS";
    MDP.Name = "ConfirmNewPassword";
    MDP.UIName = "Conferma nuova password";
    MDP.GUID = "DC9F28C7-5A77-4DE4-88AD-FB75DB58BDA0";
    MDP.DataType = 5;
    MDP.MaxLength = 50;
    MDP.vScale = 0;
    MDO.SetProp(22, MDP = new DOMDProp());
    MDP.Index = 22;
    MDP.ObjTag = "SELECTED";
    MDP.Name = "Selected";
    MDP.UIName = "Selected";
    MDP.GUID = "C646DB94-079B-4AE7-BE0A-47961F9DBAC5";
    MDP.Visible = true;
    // The domain stores true as -1 and false as 0. Flags across this class follow the same rule,
    // which is why results are built with new IDVariant(-1L) for true.
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
    MDP.DataType = 11;
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDO.SetProp(23, MDP = new DOMDProp());
    MDP.Index = 23;
    MDP.ObjTag = "INDIRIZEMAIL";
    MDP.Name = "IndirizzoEmail";
    MDP.UIName = "Indirizzo Email";
    MDP.GUID = "344FF78D-E787-4297-8E29-5F4CE166D58E";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 100;
    MDP.vScale = 0;
    MDO.SetProp(24, MDP = new DOMDProp());
    MDP.Index = 24;
    MDP.ObjTag = "EMAILSECONDA";
    MDP.Name = "EmailSecondaria";
    MDP.UIName = "Email Secondaria";
    MDP.GUID = "79002DBD-8724-4854-A237-BE77604DB30B";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 100;
    MDP.vScale = 0;
    MDO.SetOtherProp(2, MDP = new DOMDProp());
    MDP.Index = 2;
    MDP.ObjTag = "PERSONALE";
    MDP.Name = "Personale";
    MDP.UIName = "Personale";
    MDP.GUID = "3AF9ED86-CD8C-4F73-80CC-687C0B241C58";
    MDP.DataType = 13;
    MDP.DataTypeName = "Personale";
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDO.SetOtherProp(3, MDP = new DOMDProp());
    // SQSECRSCHABE is marked Private here, and its field is private too. Code outside the class
    // reads it through haveSqlServerCreationScriptsBeenExecuted.
    MDP.Index = 3;
    MDP.ObjTag = "SQSECRSCHABE";
    MDP.Name = "SqlServerCreationScriptsHaveBeenExecuted";
    MDP.UIName = "Sql Server Creation Scripts Have Been Executed";
    MDP.GUID = "E92A8C39-6A76-4456-8426-3685363956ED";
    MDP.DataType = 11;
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDP.Private = true;
    MDO.SetOtherProp(4, MDP = new DOMDProp());
    MDP.Index = 4;
    MDP.ObjTag = "SMTPSETTING";
    MDP.Name = "Smtpsetting";
    MDP.UIName = "Smtpsetting";
    MDP.GUID = "B32BA9D4-D6B8-49A0-87EA-B04A219A116A";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "NGTUSERSMTP";
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDO.SetOtherProp(5, MDP = new DOMDProp());
    MDP.Index = 5;
    MDP.ObjTag = "CALENDFILTER";
    MDP.Name = "CalendarFilters";
    MDP.UIName = "Calendar Filters";
    MDP.GUID = "1CBB6034-372B-4CBC-9828-BD5F2147AEEE";
    // The collection property is Transient, and ChildrenName ties it to the CalendarFilters
    // collection declared at the end of this method.
    MDP.Transient = true;
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "CalendarFilters";
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDO.SetOtherProp(6, MDP = new DOMDProp());
    MDP.Index = 6;
    MDP.ObjTag = "OPZIGENEUTEN";
    MDP.Name = "OpzioniGeneraliUtente";
    MDP.UIName = "Opzioni Generali Utente";
    MDP.GUID = "71B9E9A4-28E5-418F-9431-FDE06C83B16C";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "OpzioniGeneraliUtente";
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDP.Private = true;
    // One collection of CalendarFilters rows. IDUTENTE appears in both PKColl and FKColl, which
    // ties each child row to this user's ID.
    MDO.SetNumColl(1);
    DOMDColl MDC = new DOMDColl();
    MDO.SetColl(1, MDC);
    MDC.Index = 1;
    MDC.Name = "CalendarFilters";
    MDC.ChildrenName = "CalendarFilters";
    MDC.Transient = true;
    MDC.Visible = true;
    MDC.PKColl.add("IDUTENTE");
    MDC.FKColl.add("IDUTENTE");
    return MDOUtente;
  }


  /**
   * Returns the shared metadata, but calls IOTConnector.InitMetadata with this instance's main
   * form on every call first. Code that needs that preparation should call GetMD rather than
   * GetDOMD_Utente.
   */
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_Utente();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  /**
   * Looks up metadata for another class name through MyMDOInit. Failures are printed to standard
   * error and give null, not an exception.
   */
  public DOMDObj GetMD(String ClassName)
  {
    try
    {
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch (Exception e)
    {
      System.err.println("[Utente.GetMD] Exception while computing MetaData: " + e);
    }
    return null;
  }

  /**
   * Tries MyMDOInit first and then the main form. The result is bound to this document's main form
   * and database. If neither source yields a document, the SetMainFrm call throws, and the method
   * prints the error and returns null.
   */
  public IDDocument CreateDocument(String ClassName)
  {
    try
    {
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if (d == null && MainFrm != null)
      	d = MainFrm.CreateDocument(ClassName);
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    }
    catch (Exception e)
    {
      System.err.println("[Utente.CreateDocument] Exception while creating document: " + e);
    }
    return null;
  }

  /**
   * Sets a value for each of the eleven properties flagged HasDefault, then lets the base class
   * apply its own defaults. OnInit assigns different values to CANLOGIN and TEMPLATES, so anyone
   * changing a default here should check OnInit as well.
   */
  public void InitDefaults()
  {
    setATTIVO(new IDVariant("Y"));
    setPROFID(new IDVariant(0L));
    setCANLOGIN(new IDVariant("N"));
    setISPROFADMIN(new IDVariant("N"));
    setEMAILNOTIFIC(new IDVariant("N"));
    setTEMPLATES(new IDVariant("Y"));
    setCANLOGINTAGA(new IDVariant("N"));
    setLIGHTLOGIN(new IDVariant("N"));
    // New users start with FORCCHANPASS set to Y, so shouldPasswordBeChanged returns true for
    // non-LDAP users until SetNewPasswordInDatabase clears the flag.
    setFORCCHANPASS(new IDVariant("Y"));
    setPASSCHANDATE(new IDVariant("1999/12/31 02:00:00", 3));
    setISNESUTENTE(new IDVariant("N"));
    super.InitDefaults();
  }

  /**
   * Defaults are applied before MDOInit.Init, so anything that Init sets overrides them. create()
   * calls this before filling in the username, description, type and department.
   */
  public void Init() throws Exception
  {
    InitDefaults();
    MDOInit.Init(this);
  }

  /**
   * Routes each known index to its typed setter, so that writes by index and direct setter calls
   * behave the same. An unknown index goes to the base class.
   */
  public void SetPropByIndex(int Idx, IDVariant NewValue)
  {
    if (Idx == UTENTE_IDUTENTE) setIDUTENTE(NewValue);
    else if (Idx == UTENTE_USERNAME) setUSERNAME(NewValue);
    else if (Idx == UTENTE_DESCRUTENTE) setDESCRUTENTE(NewValue);
    else if (Idx == UTENTE_TIPOUTENTE) setTIPOUTENTE(NewValue);
    else if (Idx == UTENTE_DESIGNREPORT) setDESIGNREPORT(NewValue);
    else if (Idx == UTENTE_IDREPARTO) setIDREPARTO(NewValue);
    else if (Idx == UTENTE_ATTIVO) setATTIVO(NewValue);
    else if (Idx == UTENTE_SHAREDABSOLU) setSHAREDABSOLU(NewValue);
    else if (Idx == UTENTE_PROFID) setPROFID(NewValue);
    else if (Idx == UTENTE_CANLOGIN) setCANLOGIN(NewValue);
    else if (Idx == UTENTE_ISPROFADMIN) setISPROFADMIN(NewValue);
    else if (Idx == UTENTE_EMAILNOTIFIC) setEMAILNOTIFIC(NewValue);
    else if (Idx == UTENTE_TEMPLATES) setTEMPLATES(NewValue);
    else if (Idx == UTENTE_CANLOGINTAGA) setCANLOGINTAGA(NewValue);
    else if (Idx == UTENTE_LIGHTLOGIN) setLIGHTLOGIN(NewValue);
    else if (Idx == UTENTE_FORCCHANPASS) setFORCCHANPASS(NewValue);
    else if (Idx == UTENTE_PASSCHANDATE) setPASSCHANDATE(NewValue);
    else if (Idx == UTENTE_ISNESUTENTE) setISNESUTENTE(NewValue);
    else if (Idx == UTENTE_PASSWORD) setPASSWORD(NewValue);
    else if (Idx == UTENTE_NEWPASSWORD) setNEWPASSWORD(NewValue);
    else if (Idx == UTENTE_CONFINEWPASS) setCONFINEWPASS(NewValue);
    else if (Idx == UTENTE_SELECTED) setSELECTED(NewValue);
    else if (Idx == UTENTE_INDIRIZEMAIL) setINDIRIZEMAIL(NewValue);
    else if (Idx == UTENTE_EMAILSECONDA) setEMAILSECONDA(NewValue);
    else super.SetPropByIndex(Idx, NewValue);
  }

  /**
   * Returns the live objects, not copies. A caller that changes the returned privilege, employee
   * or collection changes this user's state.
   */
  public Object GetOtherPropByIndex(int Idx)
  {
    switch (Idx)
    {
      case 1: return PRIFORCURQAP;
      case 2: return PERSONALE;
      case 3: return SQSECRSCHABE;
      case 4: return SMTPSETTING;
      case 5: return CALENDFILTER;
      case 6: return OPZIGENEUTEN;
      default: return super.GetOtherPropByIndex(Idx);
    }
  }

  /**
   * Index 3 stores a copy of the incoming IDVariant; the other cases store the reference they are
   * given. The base class is called for every index, known or not. Passing an object of the wrong
   * type throws ClassCastException from the cast.
   */
  public void SetOtherPropByIndex(int Idx, Object NewValue)
  {
    switch (Idx)
    {
      case 1: PRIFORCURQAP = (Privilegio)NewValue; break;
      case 2: PERSONALE = (Personale)NewValue; break;
      case 3: SQSECRSCHABE = new IDVariant((IDVariant)NewValue); break;
      case 4: SMTPSETTING = (NGTUSERSMTP)NewValue; break;
      case 5: CALENDFILTER = (IDCollection)NewValue; break;
      case 6: OPZIGENEUTEN = (OpzioniGeneraliUtente)NewValue; break;
    }
    super.SetOtherPropByIndex(Idx, NewValue);
  }

  /**
   * Index 1 + BASE_COLLS returns CALENDFILTER; other indexes go to the base class. SetMainFrm
   * walks collections through this method.
   */
  public IDCollection GetCollByIndex(int Idx)
  {
    if (Idx == 1 + BASE_COLLS)
    	return CALENDFILTER;
    return super.GetCollByIndex(Idx);
  }

  public void GetMasterQuery(String SqlText[], IDVariant MasterTableAlias, LinkedList ColAssignment)
  {
  }

  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
  {
    String sqlText[] = new String[6];
    int i;

    if (sqlText[0] == null)
    {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;
    }
    StringBuffer sql = new StringBuffer();
    for (i = 0; i < 6; i++)
    {
      if (sqlText[i] != null)
      {
        sql.append(sqlText[i]);
        if (i == 2)
        {
          IDVariant addWhere = new IDVariant();
          DummyDoc.OnSQLQuery(new IDVariant(sql.toString()), new IDVariant(2L), addWhere);
          if (addWhere.stringValue().length() > 0)
          {
            if (sqlText[i].length() == 0)
            	sql.append(" where ");
            else
            	sql.append(" and ");
            sql.append(addWhere);
          }
        }
      }
    }
    SQLStmt.set(new IDVariant(sql.toString()));
  }

  /**
   * Delegates to MDOInit.InternalValidate, which receives the reason code and the error
   * out-parameter.
   */
  public void InternalValidate(int Reason, IDVariant bError)
  {
    MDOInit.InternalValidate(this, Reason, bError);
  }

  public String GetDBExpr(int PropIdx)
  {
    return "";
  }

  /**
   * Factory entry point. The overloads pass null for the arguments they do not take.
   */
  public static Utente CreateUtente()
  {
    return CreateUtente(null, null);
  }

  public static Utente CreateUtente(Object MainFrm, Object IMDB)
  {
    return CreateUtente(MainFrm, IMDB, null);
  }

  public static Utente CreateUtente(Object MainFrm, Object IMDB, Object OldMainFrm)
  {
    Utente newobj = null;
    // With no class name registered through SetClassName, a plain Utente is built directly.
    // Otherwise the registered subclass is created through the application or one of its
    // components.
    if (ClassName == null)
      newobj = new Utente((MyWebEntryPoint) MainFrm, (IMDBObj) IMDB);
    else
    {
      // OldMainFrm is used only when no main form is given. If neither is present, no object is
      // created and the method returns null.
      if (MainFrm == null)
        MainFrm = OldMainFrm;
      if (MainFrm != null)
      {
        IWebEntryPoint app = ((IWebEntryPoint) MainFrm).GetApplication();

        // A name without a dot is created by the application itself. A dotted name is split at its
        // last dot: for example, "Comp.MyUser" looks up component "Comp" and asks it for "MyUser".
        if (ClassName.lastIndexOf('.') == -1)
          newobj = (Utente) app.CreateDocument(ClassName);
        else
        {
          String compNameSpace = ClassName.substring(0,
              ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(compNameSpace);
          if (cmp != null)
            newobj = (Utente) cmp.CreateDocument(ClassName.
              substring(ClassName.lastIndexOf('.') + 1));
          else
          {
            // A missing component is recorded through the application's DTT object with the class
            // name as a parameter, and null is returned.
            app.getDTTObj().AddMsg(1, "", 191, "CreateUtente",
                "Can't find component " + compNameSpace +
                " while handling Utente class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      }
    }
    return newobj;
  }

  /**
   * Static and synchronized, so it affects every later CreateUtente call in the process.
   */
  public synchronized static void SetClassName(String cn)
  {
    ClassName = cn;
  }

  /**
   * Changes a property of the shared metadata in place. The lock is on that DOMDProp object, so
   * concurrent callers setting the same property are serialised.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
  {
    DOMDObj MD = GetDOMD_Utente();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized (MPR)
    {
      MPR.Concept = Concept.stringValue();
    }
  }

  /**
   * OnShow can replace or clear the form name. An empty name means no form is opened, and the
   * method returns null.
   */
  public WebForm Show(int OpenAs)
  {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0)
    	return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
    return null;
  }

  public static boolean IsMyInstance(Object obj)
  {
    return obj instanceof Utente;
  }

  public static String GetClassName(boolean FullName)
  {
    // With FullName false and a package present, the package prefix and its dot are cut, so
    // "ValleRio.Utente" becomes "Utente".
    return (FullName) ?
        Utente.class.getName() :
          ((Glb.ClassWithPackage(Utente.class)) ?
            Utente.class.getName().substring(Utente.class.getPackage().getName().length() + 1) :
              Utente.class.getName());
  }

  /**
   * Forwards the query result to the main form's DocHelper when one is present. MainFrm must
   * already be set.
   */
  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
  {
    if (MainFrm.DocHelper != null)
    	MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
  }

  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
  {
    if (MainFrm.DocHelper != null)
      MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
  }

  /**
   * Merges the user's calendar items from five document types, from the promemoria of the linked
   * employee, and from every plugin that answers the getCalendar command. All items go into one
   * collection, which generateIcsContent then reads by the property names STARTDATE, STARTTIME,
   * DURATION and DESCRIPTION.
   */
  public IDCollection GetCalendar(IDVariant startDate, IDVariant endDate)
  {
	IDCollection result; // Return value.
	IDCollection memos;
	ListIterator iter;
	Memo memo;
	IDCollection disposizioni;
	ListIterator iter2;
	Disposizione disposizione;
	IDCollection attivita;
	ListIterator iter3;
	Attivitue0 attivitue;
	IDCollection interventi;
	ListIterator iter4;
	Intervento intervento;
	IDCollection programmi;
	ListIterator iter5;
	ProgrammaIntervento programma;
	IDCollection promemoria;
	Personale linkedPersonale;
	ListIterator iter6;
	Promemoria promemoriaItem;
	IDArray plugins;
	IDArray calendarParams;
	IDVariant index;
	PluginInterface pluginInterface;
	IDArray pluginResult;
	IDCollection pluginCollection;
	ListIterator iter7;
	IDDocument pluginDoc;

	StringBuffer where_017 = new StringBuffer();
	int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      TransCount = 0;

      result = null;
      // A new collection is built on each call. Items are appended source by source, so the order
      // is memos, disposizioni, attivita, interventi, programmi, promemoria, then plugins.
      result = new IDCollection();

      memos = null;
      // Each source is queried with this user and the same start and end dates, and every returned
      // document is appended with identical Add arguments.
      memos = Memo.GetUserMemo(this, startDate, endDate, MainFrm, IMDB);
      for (iter = memos.GetLoopCollection().listIterator(); iter.hasNext(); )
      {
        memo = (Memo)iter.next();
        result.Add(memo, null, true, false);
      }

      disposizioni = null;
      disposizioni = Disposizione.getUserDisposizioni(this, startDate, endDate, MainFrm, IMDB);
      for (iter2 = disposizioni.GetLoopCollection().listIterator(); iter2.hasNext(); )
      {
        disposizione = (Disposizione)iter2.next();
        result.Add(disposizione, null, true, false);
      }

      attivita = null;
      attivita = Attivitue0.getUserAttività(this, startDate, endDate, MainFrm, IMDB);
      for (iter3 = attivita.GetLoopCollection().listIterator(); iter3.hasNext(); )
      {
        attivitue = (Attivitue0)iter3.next();
        result.Add(attivitue, null, true, false);
      }

      interventi = null;
      interventi = Intervento.getUserInterventi(this, startDate, endDate, MainFrm, IMDB);
      for (iter4 = interventi.GetLoopCollection().listIterator(); iter4.hasNext(); )
      {
        intervento = (Intervento)iter4.next();
        result.Add(intervento, null, true, false);
      }

      programmi = null;
      programmi = ProgrammaIntervento.getUserProgrammaIntervento(this, startDate, endDate, MainFrm, IMDB);
      for (iter5 = programmi.GetLoopCollection().listIterator(); iter5.hasNext(); )
      {
        programma = (ProgrammaIntervento)iter5.next();
        result.Add(programma, null, true, false);
      }

      promemoria = null;
      promemoria = new IDCollection();
      linkedPersonale = null;
      // Promemoria are tied to an employee, not to the user. When getLinkedPersonale finds none,
      // this source adds nothing.
      linkedPersonale = getLinkedPersonale();
      if (linkedPersonale != null)
      {
        promemoria = Promemoria.GetEmployeePromemoria(linkedPersonale, startDate, endDate, MainFrm, IMDB);
        for (iter6 = promemoria.GetLoopCollection().listIterator(); iter6.hasNext(); )
        {
          promemoriaItem = (Promemoria)iter6.next();
          result.Add(promemoriaItem, null, true, false);
        }
      }

      // Add the calendar items supplied by the plugins
      plugins = null;
      // Plugin names come from the main form's plugin interface. An empty list skips the loop.
      plugins = MainFrm.PLUGININTERF.GetPluginsNames();
      calendarParams = null;
      calendarParams = new IDArray();
      // Plugins receive the arguments in this order: this user, the start date, the end date. A
      // plugin's getCalendar handler must read them in that order.
      calendarParams.add_Object(this);
      calendarParams.add_Value(startDate);
      calendarParams.add_Value(endDate);
      // The index starts at IDVariant(0,1) and grows by 1 until it reaches plugins.Size(). Each
      // name is resolved to an interface, and names that resolve to null are skipped.
      for (index = new IDVariant(0, 1); index.compareTo(new IDVariant(plugins.Size()), true) < 0; index = IDL.Add(index, new IDVariant(1L)))
      {
        pluginInterface = null;
        pluginInterface = MainFrm.PLUGININTERF.GetPluginInterface(plugins.get_Value(index));
        if (pluginInterface != null)
        {
          pluginResult = null;
          pluginResult = pluginInterface.SendCommand(new IDVariant("getCalendar"), MainFrm.MainFrm.PLUGININTERF, calendarParams, plugins.get_Value(index));
          // Only a non-null, non-empty reply is used. Its first element must be an IDCollection of
          // IDDocuments; anything else throws, which sends the whole call to the error handler.
          if (pluginResult != null && (new IDVariant(pluginResult.Size())).compareTo(new IDVariant(0L), true) > 0)
          {
            pluginCollection = null;
            pluginCollection = (IDCollection)pluginResult.get_Object(new IDVariant(0L));
            for (iter7 = pluginCollection.GetLoopCollection().listIterator(); iter7.hasNext(); )
            {
              pluginDoc = (IDDocument)iter7.next();
              result.Add(pluginDoc, null, true, false);
            }
          }
        }
      }

      // Generating result collection
      result.set_Loaded((new IDVariant(-1L)).booleanValue());
      // The result is marked loaded before return. If any source throws, the error is reported and
      // null is returned, so no partial calendar is handed back.
      return result;
    }
    catch (Exception e)
    {
      // Leaving code of get function: GetCalendar
      MainFrm.ErrObj.ProcError("Utente", "GetCalendar", e);
    }
    return null;
  }

    
    /**
     * Genera il contenuto di un file ICS (Integrated Calendar Standard)
     * includendo tutti gli eventi all'interno del range specificato
     * @param[in] startDate Data di inizio
     * @param[in] endDate di Fine
     * @param[in] utente Utente di cui generare il calendario
     * @return Valore di ritorno
     */
    public static IDVariant generateIcsContent(IDVariant startDate, 
                                               IDVariant endDate,
                                               Utente utente,
                                               MyWebEntryPoint MainFrm, 
                                               IMDBObj IMDB){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0; 
        
        try{   
            
            TransCount = 0;
            
            IDVariant v_USER= null;
            // The calendar name in the header is the user's username. The header also carries a
            // fixed VTIMEZONE block for Europe/Rome that every event refers to.
            v_USER = utente.getUSERNAME();
            IDVariant v_HEADER= null;
            // Lines are separated with a bare \n in the header and throughout the generated
            // content.
            v_HEADER = IDL.Add(IDL.Add(new IDVariant("BEGIN:VCALENDAR\nVERSION:2.0\nPRODID:-//Example Vendor/Qualibus\nX-WR-CALNAME:"), v_USER), new IDVariant("\nX-PUBLISHED-TTL:PT1M\nREFRESH-INTERVAL;VALUE=DURATION:P1M\nCALSCALE:GREGORIAN\nBEGIN:VTIMEZONE\nTZID:Europe/Rome\nBEGIN:STANDARD\nDTSTART:16011005T030000\nRRULE:FREQ=YEARLY;BYDAY=-1SU;BYMONTH=10\nTZOFFSETFROM:+0200\nTZOFFSETTO:+0100\nEND:STANDARD\nBEGIN:DAYLIGHT\nDTSTART:16010305T020000\nRRULE:FREQ=YEARLY;BYDAY=-1SU;BYMONTH=3\nTZOFFSETFROM:+0100\nTZOFFSETTO:+0200\nEND:DAYLIGHT\nEND:VTIMEZONE\n"));
            IDVariant v_FOOTER= null;
            v_FOOTER = new IDVariant("END:VCALENDAR\n");
            IDCollection v_RES= null;
            // A null calendar from GetCalendar makes the next call throw. That exception reaches
            // the handler below, and the method returns an empty IDVariant.
            v_RES = utente.GetCalendar(startDate, endDate);
            // Accumulates the VEVENT blocks one after another, in the order GetCalendar returned
            // the items.
            IDVariant v_EVENTICALEND= new IDVariant(0,5);
            ListIterator iterator = v_RES.GetLoopCollection().listIterator();
            while( iterator.hasNext() )
            {
                IDDocument result = (IDDocument)iterator.next();
                IDVariant v_DTSTAMP= null;
                // DTSTAMP is taken from the current time in UTC, once per event, written as
                // eight date digits, a literal T, six time digits and a trailing Z.
                java.text.SimpleDateFormat v_UTCFORMAT = new java.text.SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
                v_UTCFORMAT.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
                v_DTSTAMP = new IDVariant(v_UTCFORMAT.format(new java.util.Date()));
                IDVariant v_UID= null;
                // The UID comes from the document's DNA string: double quotes become underscores
                // and commas become @. For example, a"b,c becomes a_b@c.
                v_UID = result.GetDNA();
                v_UID = IDL.Replace(v_UID, new IDVariant("\""), new IDVariant("_"));
                v_UID = IDL.Replace(v_UID, new IDVariant(","), new IDVariant("@"));
                IDVariant v_STRSTARTDATE= null;
                v_STRSTARTDATE = IDL.ToString(result.GetNamedPropertyValue(new IDVariant("STARTDATE").stringValue()));
                // The start date and time are read by property name, turned to strings and
                // reformatted with the IDL patterns "yyyymmdd" and "hhnnss", then joined with a T
                // to form DTSTART.
                v_STRSTARTDATE = IDL.Format(v_STRSTARTDATE, new IDVariant("yyyymmdd"), MainFrm);
                IDVariant v_STRSTARTTIME= null;
                v_STRSTARTTIME = IDL.ToString(result.GetNamedPropertyValue(new IDVariant("STARTTIME").stringValue()));
                v_STRSTARTTIME = IDL.Format(v_STRSTARTTIME, new IDVariant("hhnnss"), MainFrm);
                IDVariant v_DTSTART= null;
                v_DTSTART = IDL.Add(IDL.Add(v_STRSTARTDATE, new IDVariant("T")), v_STRSTARTTIME);
                IDVariant v_STRENDDATE= null;
                // The end date is a copy of the start date string. Only the end time is computed.
                v_STRENDDATE = new IDVariant(v_STRSTARTDATE);
                IDVariant v_ENDTIME= null;
                // DateAdd with "n" adds the DURATION value as minutes to STARTTIME. For example, a
                // start of 09:30 with a duration of 90 gives an end time of 11:00, so DTEND is the
                // start date, T, then 110000.
                v_ENDTIME = IDL.DateAdd(new IDVariant("n"), result.GetNamedPropertyValue(new IDVariant("DURATION").stringValue()), result.GetNamedPropertyValue(new IDVariant("STARTTIME").stringValue()));
                IDVariant v_STRENDTIME= null;
                v_STRENDTIME = IDL.ToString(v_ENDTIME);
                v_STRENDTIME = IDL.Format(v_STRENDTIME, new IDVariant("hhnnss"), MainFrm);
                IDVariant v_DTEND= null;
                v_DTEND = IDL.Add(IDL.Add(v_STRENDDATE, new IDVariant("T")), v_STRENDTIME);
                IDVariant v_SUMMARY= null;
                // The SUMMARY line comes from the DESCRIPTION property and is written as is.
                v_SUMMARY = result.GetNamedPropertyValue(new IDVariant("DESCRIPTION").stringValue());
                IDVariant v_CRLF= new IDVariant(0,5);
                IDVariant v_EVENTO= null;
                // Each event carries the UTC DTSTAMP, the UID, DTSTART and DTEND in the
                // Europe/Rome zone, and the summary, wrapped in BEGIN:VEVENT and END:VEVENT.
                v_EVENTO = IDL.Add(IDL.Add(IDL.Add(IDL.Add(IDL.Add(IDL.Add(IDL.Add(IDL.Add(IDL.Add(IDL.Add(new IDVariant("BEGIN:VEVENT\nDTSTAMP:"), v_DTSTAMP), new IDVariant("\nUID:")), v_UID), new IDVariant("\nDTSTART;TZID=Europe/Rome:")), v_DTSTART), new IDVariant("\nDTEND;TZID=Europe/Rome:")), v_DTEND), new IDVariant("\nSUMMARY:")), v_SUMMARY), new IDVariant("\nEND:VEVENT\n"));
                v_EVENTICALEND = IDL.Add(v_EVENTICALEND, v_EVENTO);
            };
            IDVariant v_CALENDCOMPLE= null;
            // The final text is the header, then all events, then the END:VCALENDAR footer. If
            // there are no events, the header is followed directly by the footer.
            v_CALENDCOMPLE = IDL.Add(IDL.Add(v_HEADER, v_EVENTICALEND), v_FOOTER);            
    
            return v_CALENDCOMPLE;
        } catch (Exception e) {        MainFrm.ErrObj.ProcError("Utente", "generateIcsContent", e);
        }
        // Returned only after an exception. The caller gets an empty IDVariant instead of a
        // calendar.
        return new IDVariant();
    }

    /**
     * Questa funzione crea una nuova istanza di utente oppure NULL se non riesce.
     * @param[in] reparto Il reparto
     * @param[in] code Il codice utente
     * @param[in] descr La descrizione
     * @param[in] tipo Il tipo
     */
    public static Utente create(Reparto reparto, IDVariant code, IDVariant descr, IDVariant tipo, MyWebEntryPoint MainFrm, IMDBObj IMDB){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0; 
        
        try{ 
            TransCount = 0;
            
            Utente v_UTENTE= null;
            // The new user is bound to the given main form and database, and Init applies the
            // defaults before the caller's values are set.
            v_UTENTE = new Utente(MainFrm, IMDB);
            // Init runs before the setters, so the username, description, type and department
            // given here override any defaults.
            v_UTENTE.Init();
            v_UTENTE.setUSERNAME((new IDVariant(code)));
            v_UTENTE.setDESCRUTENTE(new IDVariant(descr));
            v_UTENTE.setTIPOUTENTE(new IDVariant(tipo));
            // The department ID is read from the Reparto object. A null reparto throws, and the
            // method reports the error and returns null. The user is not saved here.
            v_UTENTE.setIDREPARTO(reparto.getIDREPARTO());
    
            return v_UTENTE;    
        } catch (Exception e) {        MainFrm.ErrObj.ProcError("Utente", "create", e);
        }
        
        return null;
    }
    
    /**
     * Ottiene utente dato l'Id Utente
     * @param[in] IdUtente Id utente
     * @return Utente
     */
    public static Utente get(IDVariant IdUtente, MyWebEntryPoint MainFrm, IMDBObj IMDB){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0; 
        
        try{
            TransCount = 0;
                    
            Utente v_UTENTE= null;
            // Only the key is set before loading, so LoadFromDB has just IDUTENTE to find the row.
            v_UTENTE = new Utente(MainFrm, IMDB);
    
            v_UTENTE.setIDUTENTE((new IDVariant(IdUtente)));
            
            try
            {
                // A failed load yields null rather than a half-filled object. Callers cannot tell
                // a missing user from a load error.
                v_UTENTE.LoadFromDB(); 
            } catch (Exception exception) { 
                
                v_UTENTE = null;
            }
    
            return v_UTENTE;    
        } catch (Exception e) {        MainFrm.ErrObj.ProcError("Utente", "get", e);
        }
    
        return null;
    }
    
    /**
     * Ottiene il dipendente collegato a questo utente.
     * @return Il personale
     */
    public Personale getLinkedPersonale(){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0; 
        
        try{     
            TransCount = 0;
            
            Personale v_RETRIEPERSON= null;
            v_RETRIEPERSON = null;
    
            // The cached PERSONALE is reused only when its IDDIPENDENTE is above 0. SetMainFrm
            // creates it empty, so the first call usually runs the lookup below.
            if((PERSONALE != null) &&
                (PERSONALE.getIDDIPENDENTE().compareTo(new IDVariant(0L), true) > 0))
            {   
                v_RETRIEPERSON = PERSONALE;
    
            }else{
                // The result of this lookup is not stored in PERSONALE. updateAdditionalProperties
                // stores it, so repeated calls here repeat the query until then.
                v_RETRIEPERSON = Personale.getPersonaleLinkedToUtente(this, MainFrm, IMDB);
    
            }
            return v_RETRIEPERSON;    
        } catch (Exception e) {        MainFrm.ErrObj.ProcError("Utente", "getLinkedPersonale", e);
        }
        
        return null;
    }
    
    /**
     * Lookup function that finds the Utente ID whose code or description matches the given one,
     * ignoring case and spaces.
     * @param[in] description descrizione dell'utente
     * @return ID utente
     */
    public IDVariant IDfromDescription(IDVariant description){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0; 
        
        try{
            TransCount = 0;
                    
            IDVariant v_CLEANDESCRIP= null;
            // The input is upper-cased and every space removed, and the SQL applies REPLACE and
            // UPPER to both columns. For example, "Ufficio Tecnico" matches a stored code or
            // description of "UFFICIOTECNICO" or "ufficio tecnico".
            v_CLEANDESCRIP = IDL.Replace(IDL.Upper(description), new IDVariant(" "), new IDVariant(""));
    
            // MaxRows is set to 1 on the main form's shared database object before the query, to
            // limit how many rows are fetched.
            MainFrm.QualibusDBObject.DB.MaxRows = new IDVariant(1L).intValue();
            IDVariant v_MATCHINGID= (new IDVariant(0, 1));
            SQL= new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.ID_UTENTE as IDUTENTE ");
            SQL.append("from ");
            SQL.append("  NGT_UTENTI A ");
            // A match on either the username code or the description counts. If several rows
            // match, the first row read is taken.
            SQL.append("where ((REPLACE(UPPER(A.COD_UTENTE), ' ', '') = ").append(IDL.CSql(v_CLEANDESCRIP,0, MainFrm.QualibusDBObject.DBO())).append(") OR (REPLACE(UPPER(A.DESCR_UTENTE), ' ', '') = ").append(IDL.CSql(v_CLEANDESCRIP,0, MainFrm.QualibusDBObject.DBO())).append(")) ");
            IDCachedRowSet QV= MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            // The cursor is advanced once before reading the first row.
            if(!(QV.EOF())) QV.MoveNext();
            if(!(QV.EOF()))
            {
                v_MATCHINGID = (QV.Get("IDUTENTE",1));
            }
            QV.Close();				    
            return v_MATCHINGID; 
        } catch (Exception e) {        MainFrm.ErrObj.ProcError("Utente", "IDfromDescription", e);
        }
        
        // Returned only after an exception. When no row matches, v_MATCHINGID keeps its initial
        // value and is returned from the try block instead.
        return new IDVariant();
    }
    
    /**
     * Ritorna vero se questo e' l'utente anonimo.
     * @return Booleano
     */
    public boolean isAnonymous(){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0; 
        
        try{    
            TransCount = 0;
            
            TabParametri v_TP= null;
            v_TP = TabParametri.getInstance(MainFrm, IMDB);
            
            IDVariant v_USEISTHEANON= null;
            // Compares this user's ID with the anonymous user ID stored in TabParametri. The check
            // is made on IDs only; the user is not loaded.
            v_USEISTHEANON = new IDVariant(v_TP.getIDUTENTANONY().equals(getIDUTENTE(), true));
    
            return v_USEISTHEANON.booleanValue();    
        } catch (Exception e) {        MainFrm.ErrObj.ProcError("Utente", "isAnonymous", e);
        }
        
        return false;
    }
    
    /**
     * Helper function that sets the "skip onValidate" tag on a Document.
     * @return 0 unless there is an error in which case -1.
     */
    public int skipValidation(){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0; 
        
        try{     
            TransCount = 0;
            
            // Sets the SkipValidation tag to -1 (true). OnValidate returns early while the tag is
            // set, and SetNewPasswordInDatabase relies on this before its save.
            SetTag(new IDVariant("SkipValidation"), (new IDVariant(-1L)));
            return  0;    
        } catch (Exception e) {        MainFrm.ErrObj.ProcError("Utente", "skipValidation", e);
        }
        
        return -1;
    }
    
    /**
     * Torna vero se l'utente puo creare ua evento a partire dal modello specificato.
     * @param[in] modello Il modello
     * @return Vero o falso
     */
    public boolean canCreateEventoFromModello(ModelloEvento modello){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0; 
        
        try{     
            TransCount = 0;
            
            IDVariant v_USECANCREEVE= (new IDVariant(0, 1));
            // A model counts as found only when its template ID is above 0. A null model, or one
            // with ID 0, returns false without querying the event class.
            if(modello != null &&	modello.getIDTEMPLEVENT().compareTo(new IDVariant(0L), true) > 0)
            {   //Found model
                IDVariant v_IDCLASSE= null;
                v_IDCLASSE = modello.getIDCLASSE();
                ClasseEvento v_CLASSEEVENTO= null;
                v_CLASSEEVENTO = ClasseEvento.get(v_IDCLASSE, MainFrm, IMDB);
                // The decision belongs to the event class loaded from the model's IDCLASSE. This
                // method only adapts its boolean result.
                v_USECANCREEVE = new IDVariant(v_CLASSEEVENTO.canUserCreateEvento(this));
    
            }
            return v_USECANCREEVE.booleanValue();    
        } catch (Exception e) {        MainFrm.ErrObj.ProcError("Utente", "canCreateEventoFromModello", e);
        }
        
        return false;
    }
    
    /**
     * Static function to retrieve an instance of the anonymous Utente.
     */
    public static Utente retrieveAnonymousUser(MyWebEntryPoint MainFrm, IMDBObj IMDB){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0; 
        
        try{    
            TransCount = 0;
            
            TabParametri v_TP= null;
            v_TP = TabParametri.getInstance(MainFrm, IMDB);
            
            Utente U= null;
            U = null;
            
            // Loads the user whose ID TabParametri stores as anonymous. If that load fails, get
            // returns null and so does this method.
            U = Utente.get(v_TP.getIDUTENTANONY(), MainFrm, IMDB);
    
            return U;    
        } catch (Exception e) {        MainFrm.ErrObj.ProcError("Utente", "retrieveAnonymousUser", e);
        }
        
        return null;
    }
    
    /**
     * Questo metodo e' un controllo centrale per stabilire se l'utente attualmenten loggato e' l'utente anonimo.
     */
    public static boolean isAnonymousUtenteLoggedIn(MyWebEntryPoint MainFrm, IMDBObj IMDB){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0; 
        
        try{  
            TransCount = 0;
            
            IDVariant v_ANOUSEISLOIN= null;
            v_ANOUSEISLOIN =new IDVariant(0L);
    
            Utente U= null;
            // A null anonymous user leaves the answer at 0, which is false.
            U = retrieveAnonymousUser(MainFrm, IMDB);
    
            if(U != null)
            {
                // The logged-in user is read from MainFrm.MainFrm.LOGGEDUSER, and only the IDs are
                // compared.
                v_ANOUSEISLOIN = new IDVariant(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE().equals(U.getIDUTENTE(), true));
    
            }
             return v_ANOUSEISLOIN.booleanValue();    
        } catch (Exception e) {        MainFrm.ErrObj.ProcError("Utente", "isAnonymousUtenteLoggedIn", e);
        }
        
        return false;
    }
    
    /**
     * Ottiene la descrizione del reparto di appartenenza
     * @return La descrizione del reparto di questo utente
     */
    public IDVariant getDescrReparto(){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0; 
        
        try{     
            TransCount = 0;
            
            IDVariant v_REPARTODESCR= (new IDVariant(0, 5));
            Reparto v_REPARTO= null;
            // getReparto returns null when the department cannot be loaded. The following getter
            // then throws, and the method returns an empty IDVariant through the error handler.
            v_REPARTO = getReparto();
            v_REPARTODESCR = v_REPARTO.getDESCRREPARTO();
    
            return v_REPARTODESCR;    
        } catch (Exception e) {        MainFrm.ErrObj.ProcError("Utente", "getDescrReparto", e);
        }
        
        return new IDVariant();
    }
    
    /**
     * Ottiene l'oggetto reparto di appartenenza
     * @return L'oggetto reparto di questo utente
     */
    public Reparto getReparto(){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0; 
        
        try{     
            TransCount = 0;
            
            Reparto v_REPARTO= null;
            //create instance of right class.
            v_REPARTO = new Reparto(MainFrm, IMDB);
            // The department key is copied from this user before loading, so the Reparto object
            // does not share the user's IDVariant.
            v_REPARTO.setIDREPARTO(new IDVariant(getIDREPARTO()));
            try
            {
                v_REPARTO.LoadFromDB(); 
            } catch (Exception exception) { 
                
                // A load failure yields null and a trace message carrying the department ID that
                // was looked up.
                v_REPARTO = null;
                 // error in retrieving data.
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Unable to load reporto for ID: |1"), getIDREPARTO()).stringValue(),
                                    new IDVariant(999L).intValue(), 
                                    new IDVariant(2L).intValue());
            }
    
            return v_REPARTO;    
        } catch (Exception e) {        MainFrm.ErrObj.ProcError("Utente", "getReparto", e);
        }
        
        return null;
    }
    
    /**
     * Ottiene se un utente puo vedere l'evento dato il suo id classe evento
     * @param[in] IdClasse l'idClasse 
     * @return Vero o falso
     */
    public boolean canSeeSCMEvento(IDVariant IdClasse){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0; 
        
        try{     
            TransCount = 0;
            
            ClasseEvento v_CE= null;
            //Get classeEvento
            v_CE = ClasseEvento.get(IdClasse, MainFrm, IMDB);
            
            IDVariant v_USHAANROONCL= null;
            // Visibility comes from any role on the event class, or from the Pers1 privilege on
            // kordapp 14.
            v_USHAANROONCL = new IDVariant(hasAnyOneRoleOnEventoClasse(v_CE));
    
            IDVariant v_USEISPERINEV= null;
            // The privilege checks load a Privilegio record on each call, so every check queries
            // the database.
            v_USEISPERINEV = new IDVariant(hasSpecificPrivilege(new IDVariant(14L), new IDVariant("Pers1")));
    
            IDVariant v_USERHASVISIB= null;
            // Visibility holds if either source grants it.
            v_USERHASVISIB = new IDVariant(v_USHAANROONCL.booleanValue() || v_USEISPERINEV.booleanValue());
    
            
            IDVariant v_USEHASEXEPRI= null;
            v_USEHASEXEPRI = new IDVariant(hasSpecificPrivilege(new IDVariant(14L), new IDVariant("Execute")));
    
            IDVariant v_USISNORETOOP= null;
            // True when the Restrict_open role is absent. A failed role load counts as no
            // restriction here.
            v_USISNORETOOP = new IDVariant(new IDVariant(hasSpecificRoleOnEventoClasse(v_CE, new IDVariant("Restrict_open"))).equals(new IDVariant(0L), true));
    
            IDVariant v_USECANSEESCM= null;
            // All three must hold. For example, a user with Execute and Pers1 on kordapp 14 but
            // with Restrict_open on the class gets false.
            v_USECANSEESCM = new IDVariant(v_USEHASEXEPRI.booleanValue() && v_USISNORETOOP.booleanValue() && v_USERHASVISIB.booleanValue());
    
            return v_USECANSEESCM.booleanValue();    
        } catch (Exception e) {        MainFrm.ErrObj.ProcError("Utente", "canSeeSCMEvento", e);
        }
        
        return false;
    }
    
    /**
     * Ottiene se l'utente ha un specifico ruolo nel evento dato la sua classe.Ruoli possibili sono:<br>
* Immissione, Analisi, Delete, Costi, Chiusura, Messagio, Visibilita, Restrict_open, Documenti.
     * @param[in] classeEvento La classe evento da verificare
     * @param[in] classeRole Il ruolo dell'utente
     * @return Vero o falso
     */
    public boolean hasSpecificRoleOnEventoClasse(ClasseEvento classeEvento, IDVariant classeRole){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0; 
        
        try{    
            TransCount = 0;
            
            // Starts from its initial value, which is what the method returns for an unknown role
            // name or a failed load.
            IDVariant v_USEHASSPEROL= new IDVariant(0, 1);
            EventoClasseRole v_EVENTOROLES= null;
            
            //create instance of right class.
            v_EVENTOROLES = new EventoClasseRole(MainFrm, IMDB);
    
            //set needed key values.
            v_EVENTOROLES.setIDUTENTE(new IDVariant(getIDUTENTE()));
            v_EVENTOROLES.setIDCLASSE(classeEvento.getIDCLASSE());
            try
            {
                v_EVENTOROLES.LoadFromDB(); 
                    // The do/while(false) block works as a switch: the first matching role name
                    // reads its flag and breaks out. Names must match exactly as written,
                    // including "Messagio". "Delete" reads the DISPOSIZIONI flag.
                    do
                    {
                        if(classeRole.equals(new IDVariant("Immissione")))
                        {
                            v_USEHASSPEROL= new IDVariant(v_EVENTOROLES.getIMMISSIONE().equals(new IDVariant("Y"), true));
                            break;
                        }
                        
    
                        if(classeRole.equals(new IDVariant("Analisi")))
                        {
                            v_USEHASSPEROL= new IDVariant(v_EVENTOROLES.getANALISI().equals(new IDVariant("Y"), true));
                            break;
                        }
                        
    
                        if(classeRole.equals(new IDVariant("Delete")))
                        {
                            v_USEHASSPEROL= new IDVariant(v_EVENTOROLES.getDISPOSIZIONI().equals(new IDVariant("Y"), true));
                            break;
                        }
                        
    
                        if(classeRole.equals(new IDVariant("Costi")))
                        {
                            v_USEHASSPEROL= new IDVariant(v_EVENTOROLES.getCOSTI().equals(new IDVariant("Y"), true));
                            break;
                        }
                        
    
                        if(classeRole.equals(new IDVariant("Chiusura")))
                        {
                            v_USEHASSPEROL= new IDVariant(v_EVENTOROLES.getCHIUSURA().equals(new IDVariant("Y"), true));
                            break;
                        }
                        
    
                        if(classeRole.equals(new IDVariant("Messagio")))
                        {
                            v_USEHASSPEROL= new IDVariant(v_EVENTOROLES.getMESSAGGIO().equals(new IDVariant("Y"), true));
                            break;
                        }
                        
    
                        if(classeRole.equals(new IDVariant("Visibilita")))
                        {
                            v_USEHASSPEROL= new IDVariant(v_EVENTOROLES.getVISIBILITA().equals(new IDVariant("Y"), true));
                            break;
                        }
                        
    
                        if(classeRole.equals(new IDVariant("Documenti")))
                        {
                            v_USEHASSPEROL= new IDVariant(v_EVENTOROLES.getDOCUMENTI().equals(new IDVariant("Y"), true));
                            break;
                        }
                        
    
                        if(classeRole.equals(new IDVariant("Restrict_open")))
                        {
                            v_USEHASSPEROL= new IDVariant(v_EVENTOROLES.getRESTRICTOPEN().equals(new IDVariant("Y"), true));
                            break;
                        }
                    }
                    while(false);
            } catch (Exception exception) { 
                
                // A missing role record for this user and class produces a trace message naming
                // both, and the result keeps its initial value.
                v_EVENTOROLES = null;
                 // error in retrieving data.
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("The evento roles for user: |1, classe: |2"), getDESCRUTENTE(), classeEvento.getDESCRCLASSE()).stringValue(),
                                    new IDVariant(999L).intValue(), 
                                    new IDVariant(2L).intValue());
            }
    
            return v_USEHASSPEROL.booleanValue();    
        } catch (Exception e) {        MainFrm.ErrObj.ProcError("Utente", "hasSpecificRoleOnEventoClasse", e);
        }
        
        return false;
    }
    
    /**
     * Ottiene se l'utente ha un sostanziale ruolo nel evento dato la sua classe.
     * @param[in] classeEvento La classe dell'evento da verificare
     * @return Vero o falso
     */
    public boolean hasAnyOneRoleOnEventoClasse(ClasseEvento classeEvento){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0; 
        
        try{    
            TransCount = 0;
            
            IDVariant v_USEHASANYROL= new IDVariant(0, 1);
            EventoClasseRole v_EVENTOROLES= null;
            
            //create instance of right class.
            v_EVENTOROLES = new EventoClasseRole(MainFrm, IMDB);
    
            //set needed key values.
            v_EVENTOROLES.setIDUTENTE(new IDVariant(getIDUTENTE()));
            v_EVENTOROLES.setIDCLASSE(classeEvento.getIDCLASSE());
            try
            {
                v_EVENTOROLES.LoadFromDB(); 
                // True if any of the eight listed flags is Y. RESTRICTOPEN is not among them, so a
                // user whose only role is Restrict_open gets false.
                v_USEHASANYROL= new IDVariant(v_EVENTOROLES.getIMMISSIONE().equals(new IDVariant("Y"), true) || 
                                                v_EVENTOROLES.getANALISI().equals(new IDVariant("Y"), true) ||
                                                v_EVENTOROLES.getDISPOSIZIONI().equals(new IDVariant("Y"), true) ||
                                                v_EVENTOROLES.getCOSTI().equals(new IDVariant("Y"), true) ||
                                                v_EVENTOROLES.getCHIUSURA().equals(new IDVariant("Y"), true) ||
                                                v_EVENTOROLES.getMESSAGGIO().equals(new IDVariant("Y"), true) ||
                                                v_EVENTOROLES.getVISIBILITA().equals(new IDVariant("Y"), true) ||
                                                v_EVENTOROLES.getDOCUMENTI().equals(new IDVariant("Y"), true));
            } catch (Exception exception) { 
                
                // A failed load is traced like the one in hasSpecificRoleOnEventoClasse, and the
                // result keeps its initial value.
                v_EVENTOROLES = null;
                 // error in retrieving data.
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("The evento roles for user: |1, classe: |2"), getDESCRUTENTE(), classeEvento.getDESCRCLASSE()).stringValue(),
                                    new IDVariant(999L).intValue(), 
                                    new IDVariant(2L).intValue());
            }
    
            return v_USEHASANYROL.booleanValue();    
        } catch (Exception e) {        MainFrm.ErrObj.ProcError("Utente", "hasAnyOneRoleOnEventoClasse", e);
        }
        
        return false;
    }


  /**
   * Decides visibility by item type: 14 for an Evento, 22 for an AltreAnagrafiche record, 38 for a
   * Progetto. Any other kordapp value is treated as viewable. Each branch loads the item by
   * mainID; an item that is missing or not loaded leaves the result at its initial value.
   */
  public boolean canViewItem(IDVariant kordapp, IDVariant mainID) {
    StringBuffer Qry = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      IDVariant v_CANOPEMODITE = new IDVariant(0, 1);

      // The switch works on the integer form of kordapp.
      switch(kordapp.intValue()) {
        case 14:  {
          Evento E = null;
          E = Evento.getFromDB(mainID, new IDVariant("normalZeroLevels"), MainFrm, IMDB);

          // The Evento is loaded with the "normalZeroLevels" mode, and its checks run only when
          // the load succeeded.
          if((!(E == null)) && E.Loaded()) {
            IDVariant v_THARDILITOUS = null;
            v_THARDILITOUS = new IDVariant(Disposizione.thereAreDisposizioniLinkedToUser(E, this, MainFrm, IMDB));

            IDVariant v_USEHASCLVIRO = null;
            v_USEHASCLVIRO = new IDVariant(EventoClasseRole.userHasClassVisibilityRoles(E, this, MainFrm, IMDB));

            IDVariant v_USEHASAMBROL = null;
            v_USEHASAMBROL = new IDVariant(EventoAmbitoRole.userhasAmbitoVisibilityRole(E, this, MainFrm, IMDB));

            IDVariant v_USEISRESOFEV = null;
            v_USEISRESOFEV = new IDVariant(E.getIDUTENTERESP().equals(getIDUTENTE(), true));

            IDVariant v_EVEISINSBYUS = null;
            v_EVEISINSBYUS = new IDVariant(E.getIDUTENTEINS().equals(getIDUTENTE(), true));

            // Granted when the user is the event's responsible person, inserted the event, or has
            // disposizioni linked to it, or when the user has both class visibility and ambito
            // visibility. One of the last two alone is not enough.
            v_CANOPEMODITE = new IDVariant(((v_USEISRESOFEV.booleanValue() || v_EVEISINSBYUS.booleanValue()) || v_THARDILITOUS.booleanValue()) || (v_USEHASCLVIRO.booleanValue() && v_USEHASAMBROL.booleanValue()));
          }
        }
        break;
        case 22:  {
          AltreAnagrafiche v_AA = null;
          v_AA = AltreAnagrafiche.getFromDB(mainID, new IDVariant("normalZeroLevels"), MainFrm, IMDB);

          if((!(v_AA == null)) && v_AA.Loaded()) {
            IDVariant v_USEHASOPEPRI = null;
            // The CES permission check asks for the "O" privilege on this record for this user.
            v_USEHASOPEPRI = new IDVariant(CESPERMESSI.userHasSpecificPriviledge(v_AA, this, new IDVariant("O"), MainFrm, IMDB));

            IDVariant v_USERISREFERE = null;
            v_USERISREFERE = new IDVariant(v_AA.getIDUTENTREFER().equals(getIDUTENTE(), true));
            // First result: the O privilege or being the record's referente.
            v_CANOPEMODITE = new IDVariant(v_USEHASOPEPRI.booleanValue() || v_USERISREFERE.booleanValue());

            Personale v_PERSONALE = null;
            v_PERSONALE = getLinkedPersonale();

            // When a linked employee is found and loaded, the result is recomputed with a third
            // way in, so the employee can only add access, never remove it.
            if((!(v_PERSONALE == null)) && v_PERSONALE.Loaded()) {
              IDVariant v_LINKEMPISRES = null;
              v_LINKEMPISRES = new IDVariant(v_PERSONALE.getIDDIPENDENTE().equals(v_AA.getIDRESPONSABI(), true));

              // Adds access when the linked employee's IDDIPENDENTE equals the record's
              // responsible ID.
              v_CANOPEMODITE = new IDVariant((v_USEHASOPEPRI.booleanValue() || v_USERISREFERE.booleanValue()) || v_LINKEMPISRES.booleanValue());
            }
          }
        }
        break;
        case 38:  {
          Progetto P = null;
          P = Progetto.getFromDB(mainID, new IDVariant("normalZeroLevels"), MainFrm, IMDB);

          if((!(P == null)) && P.Loaded()) {
            IDVariant v_USERISINTERF = null;
            v_USERISINTERF = new IDVariant(PRGINTERFACCE.userIsInterfaceInProject(P, this, MainFrm, IMDB));

            IDVariant v_USERISRESPOS = null;
            v_USERISRESPOS = new IDVariant(P.getIDUTENTRESPO().equals(getIDUTENTE(), true));

            // Granted when the user is an interface in the project or is its responsible person.
            v_CANOPEMODITE = new IDVariant(v_USERISINTERF.booleanValue() || v_USERISRESPOS.booleanValue());
          }
        }
        break;
        default: 
          // -1 is true, so unlisted item types are visible to everyone.
          v_CANOPEMODITE = new IDVariant(-1L);
        break;
      }

      return v_CANOPEMODITE.booleanValue();

    } catch(Exception ex) {
      MainFrm.ErrObj.ProcError("Utente", "canViewItem", ex);

      // An exception denies visibility.
      return false;
    }

  }

  /**
   * Opening requires viewing first. For an Evento (14), the Restrict_open role on its class then
   * forbids opening. For other visible items the result stays true.
   */
  public boolean canOpenItem(IDVariant kordapp, IDVariant mainID) {
    StringBuffer Qry = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      IDVariant v_CANOPEMODITE = null;
      // Starts at -1 (true), so any visible item type without its own rule can be opened.
      v_CANOPEMODITE = new IDVariant(-1L);

      IDVariant v_CANVMODUITEM = null;
      v_CANVMODUITEM = new IDVariant(canViewItem(kordapp, mainID));

      // canViewItem already loaded the item, but the Evento is loaded again here to read its
      // class.
      if(v_CANVMODUITEM.booleanValue()) {
        switch(kordapp.intValue()) {
          case 14:  {
            Evento E = null;
            E = Evento.getFromDB(mainID, new IDVariant("normalZeroLevels"), MainFrm, IMDB);

            ClasseEvento v_CE = null;
            // The event class comes from the loaded Evento. A missing event throws here, and the
            // method returns false through the error handler.
            v_CE = ClasseEvento.get(E.getIDCLASSE(), MainFrm, IMDB);

            IDVariant v_RESTOPEONCLA = null;
            v_RESTOPEONCLA = new IDVariant(hasSpecificRoleOnEventoClasse(v_CE, new IDVariant("Restrict_open")));

            // Inverts the role test: having Restrict_open means the item cannot be opened.
            v_CANOPEMODITE = new IDVariant(!v_RESTOPEONCLA.booleanValue());
          }
          break;
          default: 
        }
      } else {
        // Not visible means not openable. The false view result is copied as the answer.
        v_CANOPEMODITE = new IDVariant(v_CANVMODUITEM);
      }

      return v_CANOPEMODITE.booleanValue();

    } catch(Exception ex) {
      MainFrm.ErrObj.ProcError("Utente", "canOpenItem", ex);

      return false;
    }

  }

  /**
   * Stores the linked employee in PERSONALE, which later getLinkedPersonale calls reuse, and
   * copies its primary and secondary e-mail into the in-memory properties 23 and 24. Without a
   * linked employee both fields keep their current values. AfterLoad calls this.
   */
  public int updateAdditionalProperties() {
    StringBuffer Qry = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      // The lookup result replaces the cached PERSONALE, even with null.
      PERSONALE = getLinkedPersonale();

      if(!(PERSONALE == null)) {
        setINDIRIZEMAIL(PERSONALE.getEMAIL());
        setEMAILSECONDA(PERSONALE.getEMAILSECONDA());
      }

      return 0;

    } catch(Exception ex) {
      MainFrm.ErrObj.ProcError("Utente", "updateAdditionalProperties", ex);

      return -1;
    }

  }

  /**
   * Checks a username by attempting a load with only USERNAME set on a fresh user. Success means
   * the user exists; any load exception, for any cause, is read as absence.
   */
  public static boolean userExists(IDVariant userName, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    StringBuffer Qry = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      IDVariant v_USEREXISTS = new IDVariant(0, 1);

      Utente v_USER = null;
      v_USER = new Utente(MainFrm, IMDB);

      v_USER.setUSERNAME(new IDVariant(userName));

      try {
        // Success sets -1, which is true.
        v_USER.LoadFromDB();

        v_USEREXISTS = new IDVariant(-1L);
      } catch(Exception ex) {
        // 0 is false.
        v_USEREXISTS = new IDVariant(0L);
      }

      return v_USEREXISTS.booleanValue();

    } catch(Exception ex) {
      MainFrm.ErrObj.ProcError("Utente", "userExists", ex);

      return false;
    }

  }

  /**
   * Returns true when the username differs from its original value, compared case-sensitively
   * through compareTo. For example, changing "user1" to "user2" returns true, and re-saving
   * "user1" returns false. AfterSave uses this to decide whether to rebuild the SQL Server login.
   */
  public boolean sqlServerUserCreationIsNeeded() {
    StringBuffer Qry = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      IDVariant v_USERPROPINDE = null;
      v_USERPROPINDE = new IDVariant(UTENTE_USERNAME);

      IDVariant v_ORIGINUSERNA = null;
      v_ORIGINUSERNA = GetPropOrigValue(v_USERPROPINDE.intValue());

      IDVariant v_CURRENUSERNA = null;
      v_CURRENUSERNA = GetPropByIndex(v_USERPROPINDE.intValue());

      IDVariant v_USEUSEHABEMO = null;
      // compareTo is not zero exactly when the two values differ.
      v_USEUSEHABEMO = new IDVariant(v_ORIGINUSERNA.compareTo(v_CURRENUSERNA, true) != 0);

      return v_USEUSEHABEMO.booleanValue();

    } catch(Exception ex) {
      MainFrm.ErrObj.ProcError("Utente", "sqlServerUserCreationIsNeeded", ex);

      return false;
    }

  }

  public IDVariant getSqlServerDropUserScript() {
    StringBuffer Qry = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      // The TRY/CATCH wrapper makes the script a no-op when the user does not exist, so a
      // first-time creation can run the same drop-first sequence as a rename. bracketedName
      // doubles any closing bracket in the username so that it stays inside the identifier
      // brackets.
      return IDL.FormatMessage(new IDVariant("BEGIN TRY DROP USER [|1] END TRY BEGIN CATCH END CATCH"), bracketedName(getUSERNAME()));

    } catch(Exception ex) {
      MainFrm.ErrObj.ProcError("Utente", "getSqlServerDropUserScript", ex);

      return new IDVariant();
    }

  }

  public IDVariant getSqlServerCreateLoginScript() {
    StringBuffer Qry = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      // isLdapUser (a backslash in the username) selects a Windows login with no password.
      if(isLdapUser()) {
        return IDL.FormatMessage(new IDVariant("CREATE LOGIN [|1] FROM WINDOWS"), bracketedName(getUSERNAME()));
      } else {
        IDVariant v_DBNAME = null;
        v_DBNAME = Tools.getDatabaseName(MainFrm.QualibusDBObject, MainFrm, IMDB);

        // The non-Windows path builds a SQL login whose default database comes from
        // Tools.getDatabaseName, with CHECK_POLICY OFF.
        return IDL.FormatMessage(new IDVariant("CREATE LOGIN [|1] WITH PASSWORD = '|2', DEFAULT_DATABASE = |3, CHECK_POLICY = OFF"), bracketedName(getUSERNAME()), quotedLiteral(getUSERNAME()), v_DBNAME);
      }

    } catch(Exception ex) {
      MainFrm.ErrObj.ProcError("Utente", "getSqlServerCreateLoginScript", ex);

      return new IDVariant();
    }

  }

  /**
   * Rebuilds the SQL Server login and database user for this username. The scripts run in this
   * order: drop user, drop login, create login, create user, grant select on TAB_PARAMETRI_1,
   * grant select on SW9_DB. The user is dropped before its login, and the login is created before
   * CREATE USER ... FOR LOGIN refers to it. The outcome goes to SQSECRSCHABE.
   */
  private int performSqlServerUserCreation() {
    StringBuffer Qry = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      IDVariant v_INUNITTESAPP = null;
      // A main form caption containing "test" in any case, found at a position above 0, selects
      // the logging-only path. For example, a caption such as "Unit Test Runner" only logs the
      // scripts.
      v_INUNITTESAPP = new IDVariant(IDL.Find(IDL.Lower(MainFrm.Caption()), new IDVariant("test")).compareTo(new IDVariant(0L), true) > 0);

      IDVariant v_DROPUSERSCRI = null;
      v_DROPUSERSCRI = getSqlServerDropUserScript();

      IDVariant v_DROPLOGISCRI = null;
      v_DROPLOGISCRI = getSqlServerDropLoginScript();

      IDVariant v_CREALOGISCRI = null;
      v_CREALOGISCRI = getSqlServerCreateLoginScript();

      IDVariant v_CREAUSERSCRI = null;
      v_CREAUSERSCRI = getSqlServerCreateUserScript();

      IDVariant v_GRASELSCTAPA = null;
      v_GRASELSCTAPA = GetSqlServerGrantAccessToTabParametriScript();

      IDVariant v_GRASELSCSWDB = null;
      v_GRASELSCSWDB = GetSqlServerGrantAccessToSW9DBScript();

      // On the test path each script is only written to the trace log, and the run is recorded as
      // successful.
      if(v_INUNITTESAPP.booleanValue()) {
        MainFrm.DTTObj.Add(IDL.Add(new IDVariant("in Unit Test app, executing DROP USER SCRIPT: "), v_DROPUSERSCRI).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
        MainFrm.DTTObj.Add(IDL.Add(new IDVariant("in Unit Test app, executing DROP LOGIN SCRIPT: "), v_DROPLOGISCRI).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
        MainFrm.DTTObj.Add(IDL.Add(new IDVariant("in Unit Test app, executing CREATE LOGIN SCRIPT: "), v_CREALOGISCRI).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
        MainFrm.DTTObj.Add(IDL.Add(new IDVariant("in Unit Test app, executing CREATE USER SCRIPT: "), v_CREAUSERSCRI).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
        MainFrm.DTTObj.Add(IDL.Add(new IDVariant("in Unit Test app, executing GRANT SELECT TP1 SCRIPT: "), v_GRASELSCTAPA).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
        MainFrm.DTTObj.Add(IDL.Add(new IDVariant("in Unit Test app, executing GRANT SELECT SW9 SCRIPT: "), v_GRASELSCSWDB).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
        // -1 marks the scripts as executed, so AfterSave does not report an error.
        SQSECRSCHABE = new IDVariant(-1L);
      } else {
        // Each script is logged and then executed in turn. The first failure skips every later
        // script.
        try {
          MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Executing: |1"), v_DROPUSERSCRI).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
          MainFrm.QualibusDBObject.DBO().Execute(v_DROPUSERSCRI.stringValue());
          MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Executing: |1"), v_DROPLOGISCRI).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
          MainFrm.QualibusDBObject.DBO().Execute(v_DROPLOGISCRI.stringValue());
          MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Executing: |1"), v_CREALOGISCRI).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
          MainFrm.QualibusDBObject.DBO().Execute(v_CREALOGISCRI.stringValue());
          MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Executing: |1"), v_CREAUSERSCRI).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
          MainFrm.QualibusDBObject.DBO().Execute(v_CREAUSERSCRI.stringValue());
          MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Executing: |1"), v_GRASELSCTAPA).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
          MainFrm.QualibusDBObject.DBO().Execute(v_GRASELSCTAPA.stringValue());
          MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Executing: |1"), v_GRASELSCSWDB).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
          MainFrm.QualibusDBObject.DBO().Execute(v_GRASELSCSWDB.stringValue());
          SQSECRSCHABE = new IDVariant(-1L);
        } catch(Exception ex) {
          // Failure sets the flag to 0. AfterSave then adds a document error and cancels, and the
          // exception message is logged.
          SQSECRSCHABE = new IDVariant(0L);
          MainFrm.DTTObj.Add(new IDVariant("Error occured in sql server creation scripts").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
          MainFrm.DTTObj.Add(new IDVariant(ex.getMessage()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
        }
      }

      return 0;

    } catch(Exception ex) {
      MainFrm.ErrObj.ProcError("Utente", "performSqlServerUserCreation", ex);

      return -1;
    }

  }

  /**
   * Read-and-reset accessor: it returns the flag from the last creation run and sets it back to 0,
   * so only the first caller after a run sees true.
   */
  public boolean haveSqlServerCreationScriptsBeenExecuted() {
    StringBuffer Qry = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      IDVariant v_RETURNEVALUE = null;
      v_RETURNEVALUE = new IDVariant(SQSECRSCHABE);

      // Reset after the copy, so the value returned is the one from before the reset.
      SQSECRSCHABE = new IDVariant(0L);

      return v_RETURNEVALUE.booleanValue();

    } catch(Exception ex) {
      MainFrm.ErrObj.ProcError("Utente", "haveSqlServerCreationScriptsBeenExecuted", ex);

      return false;
    }

  }

  public IDVariant getSqlServerCreateUserScript() {

    StringBuffer Qry = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      // The database user takes the same name as its login, so CREATE USER binds the two by name.
      return IDL.FormatMessage(new IDVariant("CREATE USER [|1] FOR LOGIN [|2]"), bracketedName(getUSERNAME()), bracketedName(getUSERNAME()));

    } catch(Exception ex) {
      MainFrm.ErrObj.ProcError("Utente", "getSqlServerCreateUserScript", ex);

      return new IDVariant();
    }

  }

  public IDVariant GetSqlServerGrantAccessToSW9DBScript() {

    StringBuffer Qry = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      // Grants read access on SW9_DB to the user named like the login.
      return IDL.FormatMessage(new IDVariant("GRANT SELECT ON SW9_DB TO [|1]"), bracketedName(getUSERNAME()));

    } catch(Exception ex) {
      MainFrm.ErrObj.ProcError("Utente", "GetSqlServerGrantAccessToSW9DBScript", ex);

      return new IDVariant();
    }

  }

  public IDVariant getSqlServerResetPasswordScript() {

    StringBuffer Qry = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      // Windows logins have no SQL password to reset. An empty script is returned, with a trace
      // message.
      if(isLdapUser()) {
        MainFrm.DTTObj.Add(new IDVariant("User is LDAP/Windows user, password reset cannot be executed").stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());

        return new IDVariant("");
      } else {
        IDVariant v_DBNAME = null;
        v_DBNAME = Tools.getDatabaseName(MainFrm.QualibusDBObject, MainFrm, IMDB);

        // An ALTER LOGIN statement with the same default database and policy settings that
        // creation uses.
        return IDL.FormatMessage(new IDVariant("ALTER LOGIN [|1] WITH PASSWORD = '|2', DEFAULT_DATABASE = |3, CHECK_POLICY = OFF"), bracketedName(getUSERNAME()), quotedLiteral(IDL.Lower(getUSERNAME())), v_DBNAME);
      }

    } catch(Exception ex) {
      MainFrm.ErrObj.ProcError("Utente", "getSqlServerResetPasswordScript", ex);

      return new IDVariant();
    }

  }

  /**
   * Resets the SQL Server password and sets FORCCHANPASS to Y. When avoidModifyingDatabase is
   * true, nothing is executed or saved, but the flag is still set in memory and success is
   * reported.
   */
  public boolean performSqlServerResetUserPassword(IDVariant avoidModifyingDatabase) {
    StringBuffer Qry = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      IDVariant v_PASSCHANSUCC = new IDVariant(0, 1);

      IDVariant v_ALTUSEPASSCR = null;
      v_ALTUSEPASSCR = getSqlServerResetPasswordScript();

      try {
        // For a Windows user the script is an empty string, and it is executed as is.
        if(!avoidModifyingDatabase.booleanValue()) {
          MainFrm.QualibusDBObject.DBO().Execute(v_ALTUSEPASSCR.stringValue());
        }

        // Forces a password change at the next login. This flag is set on both paths.
        setFORCCHANPASS(new IDVariant("Y"));

        // The save happens only after the script ran without error, so the stored flag follows the
        // SQL Server change.
        if(!avoidModifyingDatabase.booleanValue()) {
          SaveToDB(new IDVariant(999L).intValue(), new IDVariant(0L).booleanValue());
        }

        // -1 is reported only if the execution and the save both completed.
        v_PASSCHANSUCC = new IDVariant(-1L);
      } catch(Exception ex) {
        // Any failure in this block returns false after a trace message. The in-memory flag may
        // already have been set to Y.
        MainFrm.DTTObj.Add(new IDVariant("Error occured in sql server alter login password script").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
      }

      return v_PASSCHANSUCC.booleanValue();

    } catch(Exception ex) {
      MainFrm.ErrObj.ProcError("Utente", "performSqlServerResetUserPassword", ex);

      return false;
    }

  }

  public IDVariant getSqlServerDropLoginScript() {
    StringBuffer Qry = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      // Same tolerant TRY/CATCH wrapping as the drop-user script, so a missing login does not stop
      // the sequence.
      return IDL.FormatMessage(new IDVariant("BEGIN TRY DROP LOGIN [|1] END TRY BEGIN CATCH END CATCH"), bracketedName(getUSERNAME()));

    } catch(Exception ex) {
      MainFrm.ErrObj.ProcError("Utente", "getSqlServerDropLoginScript", ex);

      return new IDVariant();
    }

  }

  public boolean isLdapUser() {
    StringBuffer Qry = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      IDVariant v_USERCONTSLAS = null;
      v_USERCONTSLAS = new IDVariant(IDL.Find(getUSERNAME(), new IDVariant("\\")).compareTo(new IDVariant(0L), true) > 0);

      return v_USERCONTSLAS.booleanValue();

    } catch(Exception ex) {
      MainFrm.ErrObj.ProcError("Utente", "isLdapUser", ex);

      return false;
    }

  }

  public int initializeOpzioniGeneraliUtente() {
    StringBuffer Qry = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      // Creates the options object for this user but does not save it. AfterSave saves it right
      // after this call for inserted users.
      OPZIGENEUTEN = OpzioniGeneraliUtente.create(this, MainFrm, IMDB);

      return 0;

    } catch(Exception ex) {
      MainFrm.ErrObj.ProcError("Utente", "initializeOpzioniGeneraliUtente", ex);

      return -1;
    }

  }

  public int loadOpzioniGenerali() {
    StringBuffer Qry = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      // The options row is keyed by this user's ID, copied into a new IDVariant.
      OPZIGENEUTEN = new OpzioniGeneraliUtente(MainFrm, IMDB);

      OPZIGENEUTEN.setIDUTENTE(new IDVariant(getIDUTENTE()));

      try {
        OPZIGENEUTEN.LoadFromDB();
      } catch(Exception ex) {
        MainFrm.DTTObj.Add(new IDVariant("imposssible to load OpzioniGeneraliUtente from DB").stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());

        // A failed load leaves the field null and only writes a trace message. BeforeSave calls
        // SaveToDB on the field right after calling this method.
        OPZIGENEUTEN = null;
      }

      return 0;

    } catch(Exception ex) {
      MainFrm.ErrObj.ProcError("Utente", "loadOpzioniGenerali", ex);

      return -1;
    }

  }

  public IDVariant GetSqlServerGrantAccessToTabParametriScript() {

    StringBuffer Qry = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      // Grants read access on TAB_PARAMETRI_1 to the user named like the login.
      return IDL.FormatMessage(new IDVariant("GRANT SELECT ON TAB_PARAMETRI_1 TO [|1]"), bracketedName(getUSERNAME()));

    } catch(Exception ex) {
      MainFrm.ErrObj.ProcError("Utente", "GetSqlServerGrantAccessToTabParametriScript", ex);

      return new IDVariant();
    }

  }

  /**
   * Escapes a name for use inside square brackets by doubling every closing bracket. For example,
   * a]b becomes a]]b, which the scripts wrap as [a]]b]. A null string becomes empty.
   */
  private static IDVariant bracketedName(IDVariant name) {
    String s = name.stringValue();
    return new IDVariant(s == null ? "" : s.replace("]", "]]"));
  }

  /**
   * Escapes a value for a single-quoted SQL literal by doubling every quote. For example, it's
   * becomes it''s. A null string becomes empty.
   */
  private static IDVariant quotedLiteral(IDVariant value) {
    String s = value.stringValue();
    return new IDVariant(s == null ? "" : s.replace("'", "''"));
  }


    
    public OpzioniGeneraliUtente getOpzioniGenerali(){
        // -------------------------------------------------------------------------------
        // Ritorna l'oggetto degli Opzioni Generali Utente del Utente 
        // -------------------------------------------------------------------------------
        
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        
        try{
            // Returns the field as it stands, null until one of the two options methods has run.
            return this.OPZIGENEUTEN;
        }catch(Exception ex){
            this.MainFrm.ErrObj.ProcError("Utente","getOpzioniGenerali",ex);
            return null;
        }
    };
    

    
    private int deleteAllCalendarFilters(){
        // -------------------------------------------------------------------------------
        // elimina le impostazioni di schedulazione della notifiche calendario
        // -------------------------------------------------------------------------------
            
        StringBuffer SQL=new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        
        try{

            // Start Transactional Code
            CalendarFilters C3_CALENDFILTER=null;
            // The collection is loaded on demand. Filters already in memory are deleted as they
            // stand, without a reload.
            if(!this.CALENDFILTER.Loaded()){
                this.LoadCollectionDirect(this.CALENDFILTER);
            };
            ListIterator L3 = this.CALENDFILTER.GetLoopCollection().listIterator();
            while(L3.hasNext()) {
                C3_CALENDFILTER = (CalendarFilters)L3.next();
                // Each filter is marked deleted and saved immediately, one database call per row.
                // A failure part way through leaves the earlier rows already saved as deleted.
                C3_CALENDFILTER.set_Deleted(new IDVariant(-1L).booleanValue());
                C3_CALENDFILTER.SaveToDB();
            };
            // End Transactional Code
            
            return 0; // OK
        }catch(Exception ex){
            this.MainFrm.ErrObj.ProcError("Utente","deleteAllCalendarFilters",ex);
            return (-1);
        }
    };
    
    

    
    
    
    public int loadSMTPSettings(){
        // -------------------------------------------------------------------------------
        // Carica le impostazioni SMTP dell'utente; se non presenti le inizializza
        // -------------------------------------------------------------------------------
        
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        
        try{
            //Start Transactional Code
                this.SMTPSETTING.setIDUTENTE(new IDVariant(this.getIDUTENTE()));

                // The user ID is set on SMTPSETTING before this try. A failed load is not reported
                // as an error.
                try{
                    this.SMTPSETTING.LoadFromDB();
                }catch(Exception ex2){
                    // No stored SMTP settings means the object is initialised with defaults
                    // instead. Nothing is saved here.
                    this.SMTPSETTING.Init();
                }
            // End Transactional Code
            
            return 0;
            
        }catch(Exception ex){
            this.MainFrm.ErrObj.ProcError("Utente","loadSMTPSettings",ex);
            return -1;
        }
    };
    
    
    

    
    private boolean UsernameIsValid(){
        // -------------------------------------------------------------------------------
        // permette di verificare che il nome utente inserito sia in un formato valido.
        // gli utenti LDAP sono sempre accettati.
        // per gli altri si ammette una stringa fatta da una front part (primo carattere deve essere
        // una lettera, seguita da lettere, cifre o simboli -_ ) e una eventuale seconda parte (stessa 
        // regola di prima). Le due porzioni sono separate da un punto.
        // N.B. Non esegue la SAVE
        // -------------------------------------------------------------------------------
   
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        
        try{
            IDVariant v_RESULT=new IDVariant(0,1);
            IDVariant v_WINDOWSUSER=null;
            // Windows/LDAP usernames skip the pattern check and are always accepted.
            v_WINDOWSUSER=new IDVariant(this.isLdapUser());
            if(!v_WINDOWSUSER.booleanValue()){
                IDVariant v_REGEX=null;
                // The name must be one or two dot-separated parts. Each part starts with a letter
                // and continues with letters, digits, underscore or hyphen. For example, ab.c_d
                // and x-1 pass, while 1ab, a.b.c, a b and .ab fail.
                v_REGEX=new IDVariant("^[a-zA-Z][a-zA-Z0-9_-]*(?:\\.[a-zA-Z][a-zA-Z0-9_-]*)?$");
                IDVariant v_REGEXMATCHES=null;
                v_REGEXMATCHES=new IDVariant(SH.RegExMatches(this.getUSERNAME(),v_REGEX,MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB));
                v_RESULT=new IDVariant(v_REGEXMATCHES);
            }else{
                // -1 is true, so a username containing a backslash is accepted whatever else it
                // contains.
                v_RESULT=new IDVariant(-1L);
            };

            return v_RESULT.booleanValue();
        }catch(Exception ex){
            this.MainFrm.ErrObj.ProcError("Utente","UsernameIsValid",ex);
            return false;
        }
    };
    
    

    
    public boolean isDeletable(){
        // -------------------------------------------------------------------------------
        // Report true se il documento è cancellabile
        // -------------------------------------------------------------------------------
        
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        
        try{
            // Code
            TransCount=0;
            IDVariant v_USERISDELETA=new IDVariant(0,1);
            DevTools.ToBeReviewed(new IDVariant("this huge query approach is effective but quite difficult to read and maintain, hopefully in the future we can have a class based approach, but for now his oes the job"),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
            // conta tutti i riferimenti all'utente nelle altre tabelle; |1 viene sostituito con l'ID utente
            IDVariant v_QUERYSTRING=null;
            // Sums one count(*) per table and column that can hold this user's ID. Zero references
            // means the user may be deleted. MSG_DISC_NOTIFICATION is checked on both ID_UTENTE
            // and ID_UTENTE_SENT.
            v_QUERYSTRING=new IDVariant("select sum(tmp.cts) from( " +
                    "select count(*) cts from NGT_USER_SMTP where ID_UTENTE = |1 " +
                    "union all " +
                    "select count(*) cts from CDATA_HIST_LIST WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from CDATA_SECTIONS_PERMESSI WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from CES_ANAGRAFICA WHERE ID_REFERENTE =|1 " +
                    " union all select count(*) cts from CES_PERMESSI WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from CRU_PERMESSI WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from CRU_RECIPIENTS WHERE ID_USER_TO_SHOW_DATA =|1 " +
                    " union all select count(*) cts from DIS_PROMEMORIA WHERE ID_UTENTE_CHIUSURA =|1" +
                    " union all select count(*) cts from DIS_PROMEMORIA WHERE ID_UTENTE_INS =|1" +
                    " union all select count(*) cts from DIS_PROMEMORIA WHERE ID_UTENTE_ULT_MOD =|1 " +
                    " union all select count(*) cts from DOC_ALTRI_FILE WHERE ID_CREATORE =|1 " +
                    " union all select count(*) cts from DOC_ALTRI_FILE WHERE ID_UTENTE_ESTR =|1 " +
                    " union all select count(*) cts from DOC_ALTRI_FILE WHERE ID_UTENTE_ULT_MOD =|1 " +
                    " union all select count(*) cts from DOC_DISTRIBUZIONE WHERE ID_DISTRIBUTORE =|1 " +
                    " union all select count(*) cts from DOC_DOCUMENTI WHERE ID_UTENTE_INS =|1 " +
                    " union all select count(*) cts from DOC_DOCUMENTI WHERE ID_UTENTE_OBS =|1 " +
                    " union all select count(*) cts from DOC_EXTERNAL WHERE ID_CREATORE =|1 " +
                    " union all select count(*) cts from DOC_EXTERNAL WHERE ID_UTENTE_ULT_MOD =|1 " +
                    " union all select count(*) cts from DOC_PERMESSI WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from DOC_REVISIONI WHERE ID_APPROVATORE =|1 " +
                    " union all select count(*) cts from DOC_REVISIONI WHERE ID_REDATTORE =|1 " +
                    " union all select count(*) cts from DOC_REVISIONI WHERE ID_UTENTE_ESTR =|1 " +
                    " union all select count(*) cts from DOC_REVISIONI WHERE ID_UTENTE_FILE_ALT =|1 " +
                    " union all select count(*) cts from DOC_REVISIONI WHERE ID_UTENTE_ULT_MOD =|1 " +
                    " union all select count(*) cts from DOC_REVISIONI WHERE ID_VERIFICATORE =|1 " +
                    " union all select count(*) cts from DOC_SPREADSHEETS WHERE ID_CREATORE =|1 " +
                    " union all select count(*) cts from DOC_SPREADSHEETS WHERE ID_UTENTE_ULT_MOD =|1 " +
                    " union all select count(*) cts from DOC_VERIFICHE WHERE ID_VERIFICATORE =|1 " +
                    " union all select count(*) cts from EVA_ATTIVITA WHERE ID_RESP_EVENTO =|1 " +
                    " union all select count(*) cts from EVA_ATTIVITA WHERE ID_UTENTE_CHIUSURA =|1 " +
                    " union all select count(*) cts from EVA_ATTIVITA WHERE ID_UTENTE_INS =|1 " +
                    " union all select count(*) cts from EVA_ATTIVITA WHERE ID_UTENTE_ULT_MOD =|1 " +
                    " union all select count(*) cts from EVA_COSTI WHERE ID_UTENTE_INS =|1 " +
                    " union all select count(*) cts from EVA_COSTI WHERE ID_UTENTE_ULT_MOD =|1 " +
                    " union all select count(*) cts from EVA_RIGHE_EVENTO WHERE ID_UTENTE_INS =|1 " +
                    " union all select count(*) cts from EVA_RIGHE_EVENTO WHERE ID_UTENTE_ULT_MOD =|1 " +
                    " union all select count(*) cts from EVA_RUOLI_AMBITO WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from EVA_RUOLI_EVENTO WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from EVA_TESTATA_EVENTO WHERE ID_UTENTE_CHIUS =|1 " +
                    " union all select count(*) cts from EVA_TESTATA_EVENTO WHERE ID_UTENTE_INS =|1 " +
                    " union all select count(*) cts from EVA_TESTATA_EVENTO WHERE ID_UTENTE_RESP =|1 " +
                    " union all select count(*) cts from EVA_TIPOLOGIE_EVENTO WHERE ID_RESPONSABILE =|1 " +
                    " union all select count(*) cts from GCF_TIPI_RUOLI WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from MAN_COSTI WHERE ID_UTENTE_INS =|1 " +
                    " union all select count(*) cts from MAN_COSTI WHERE ID_UTENTE_ULT_MOD =|1 " +
                    " union all select count(*) cts from MAN_PRG_OPERAZIONI WHERE ID_RESPONSABILE =|1 " +
                    " union all select count(*) cts from MAN_PRG_OPERAZIONI WHERE ID_UTENTE_INS =|1 " +
                    " union all select count(*) cts from MAN_PRG_OPERAZIONI WHERE ID_UTENTE_ULT_MOD =|1 " +
                    " union all select count(*) cts from MAN_TESTATA_OPERAZIONI WHERE ID_UTENTE_CHIUSURA =|1 " +
                    " union all select count(*) cts from MAN_TESTATA_OPERAZIONI WHERE ID_UTENTE_INS =|1 " +
                    " union all select count(*) cts from MAN_TESTATA_OPERAZIONI WHERE ID_UTENTE_RESPONSABILE =|1 " +
                    " union all select count(*) cts from MAN_UM_REGISTRAZIONI WHERE ID_UTENTE_INS =|1 " +
                    " union all select count(*) cts from MAN_UM_REGISTRAZIONI WHERE ID_UTENTE_ULT_MOD =|1 " +
                    " union all select count(*) cts from MEM_RESOURCES WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from MSG_DESTINATARI WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from MSG_DISC_NOTIFICATION WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from MSG_DISC_NOTIFICATION WHERE ID_UTENTE_SENT =|1 " +
                    " union all select count(*) cts from MSG_DISCUSSION WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from MSG_MESSAGGI WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from MSG_POLL_DATA WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from NGT_API_LOGS WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from NGT_FAVOURITE_FILTER WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from NGT_FILTER WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from NGT_GRIDSETTING WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from NGT_LINKS WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from NGT_LOCKS WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from NGT_TOKENS WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from NTF_MSG_FAILURES WHERE ID_DEST_UTENTE =|1 " +
                    " union all select count(*) cts from PER_ANAGRAFICA WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from PER_TIPI_RUOLI WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from PRG_ATTIVITA WHERE ID_UTENTE_INS =|1 " +
                    " union all select count(*) cts from PRG_ATTIVITA WHERE ID_UTENTE_ULT_MOD =|1 " +
                    " union all select count(*) cts from PRG_COSTI WHERE ID_UTENTE_INS =|1 " +
                    " union all select count(*) cts from PRG_COSTI WHERE ID_UTENTE_ULT_MOD =|1 " +
                    " union all select count(*) cts from PRG_PROGETTI WHERE ID_RESPONSABILE =|1 " +
                    " union all select count(*) cts from PRG_RICAVI WHERE ID_UTENTE_INS =|1 " +
                    " union all select count(*) cts from PRG_RICAVI WHERE ID_UTENTE_ULT_MOD =|1 " +
                    " union all select count(*) cts from PRO_SHARED_EXTERNAL WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from QRY_FILTRI WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from QRY_PERMESSI WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from REFCDATA_HIST_LIST WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from SSI_INDICATORI WHERE ID_RESP_RILIEVO =|1 " +
                    " union all select count(*) cts from SSI_REGISTRAZIONI WHERE ID_UTENTE_INS =|1 " +
                    " union all select count(*) cts from SSI_TRAGUARDI WHERE ID_UTENTE_INS =|1 " +
                    " union all select count(*) cts from SSI_TRAGUARDI WHERE ID_UTENTE_ULT_MOD =|1 " +
                    " union all select count(*) cts from SSI_TRAGUARDI WHERE ID_VALUTATORE =|1 " +
                    " union all select count(*) cts from SW9_DATA_LOG WHERE ID_UTENTE =|1 " +
                    " union all select count(*) cts from TAB_PARAMETRI_1 WHERE ID_UTENTE_ANONYMOUS =|1 " +
                    " union all select count(*) cts from TAB_PARAMETRI_1 WHERE ID_UTENTE_BACHECA =|1 " +
                    " union all select count(*) cts from VFO_TESTATA_VAL WHERE ID_UTENTE_CHIUSURA =|1 " +
                    " union all select count(*) cts from VFO_TESTATA_VAL WHERE ID_UTENTE_INS =|1 " +
                    " union all select count(*) cts from VFO_TIPOLOGIE WHERE ID_RESPONSABILE =|1" +
                        ")tmp");
            IDVariant v_FORMQUERTEXT=null;
            // FormatMessage replaces every |1 in the query with this user's ID, so all of the
            // counts test the same value.
            v_FORMQUERTEXT=IDL.FormatMessage(v_QUERYSTRING,this.getIDUTENTE());
            IDCachedRowSet R=null;
            try{
                R=MainFrm.QualibusDBObject.DBO().OpenRS(v_FORMQUERTEXT.stringValue());
                R.MoveFirst();
                IDVariant v_COUOFIDUTEFK=null;
                // The single column is the summed count, read from the first row. For example, two
                // reference rows in DOC_DOCUMENTI and one in NGT_TOKENS give 3, so the user is not
                // deletable.
                v_COUOFIDUTEFK=IDL.ToInteger(R.Get(new IDVariant(1L).intValue()));
                v_USERISDELETA=new IDVariant(v_COUOFIDUTEFK.equals(new IDVariant(0L),true));

            }catch(Exception ex2){
                // A failing query makes the user non-deletable rather than deletable.
                v_USERISDELETA=new IDVariant(0L);
            };
            // End Code
            
            return v_USERISDELETA.booleanValue();
        }catch(Exception ex){
            this.MainFrm.ErrObj.ProcError("Utente","isDeletable",ex);
            return false;
        }
    };


    
    public boolean shouldPasswordBeChanged(){
        // -------------------------------------------------------------------------------
        // controlla se l'utente deve forzatamente cambiare la password.
        // N.B. Non esegue la SAVE
        // -------------------------------------------------------------------------------
   
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        
        try{
            // Code
            IDVariant v_ISLDAPUSER=null;
            v_ISLDAPUSER=new IDVariant(this.isLdapUser());
            IDVariant v_FORCCHANPASS=null;
            v_FORCCHANPASS=new IDVariant(this.getFORCCHANPASS().equals(new IDVariant("Y"),true));
    
            // Compute
            IDVariant v_SHOUPASBECHA=null;
            // True only for a non-LDAP user whose FORCCHANPASS is Y. Windows accounts are never
            // asked to change their password here.
            v_SHOUPASBECHA=new IDVariant(((!v_ISLDAPUSER.booleanValue())&&v_FORCCHANPASS.booleanValue()));
            // End Code
            
            return v_SHOUPASBECHA.booleanValue();
        }catch(Exception ex){
            this.MainFrm.ErrObj.ProcError("Utente","shouldPasswordBeChanged",ex);
            return false;
        }
    };
    

    
    public static IDCollection getCollectionOfAllUtentiWithIDUtenteOnly(MyWebEntryPoint MainFrm, IMDBObj IMDB ){
        // -------------------------------------------------------------------------------
        // Ritorna l'elenco degli utenti caricati con la sola chiave (IDUTENTE).
        // -------------------------------------------------------------------------------
        
        StringBuffer SQL=new StringBuffer();
        int TransCount= 0;
        int ReturnStatus=0;
        
        try{

            // Start Transactional Code
            IDCollection v_ALLUTENTI=null;
            v_ALLUTENTI=new IDCollection();

            SQL=new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.ID_UTENTE as IDUTENTE ");
            SQL.append("from ");
            SQL.append("  NGT_UTENTI A ");
            IDCachedRowSet C2=MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            // The cursor is advanced once before reading the first row. Each row yields a Utente
            // with only IDUTENTE set; the other properties are not loaded.
            if(!C2.EOF()) C2.MoveNext();
            while(!C2.EOF()){
                Utente U=null;
                U=new Utente(MainFrm, IMDB);
                // Each ID is copied into a new IDVariant before it is set, so users do not share
                // the rowset's value.
                U.setIDUTENTE(new IDVariant(C2.Get("IDUTENTE")));
                v_ALLUTENTI.Add(U);
                C2.MoveNext();
            };
            C2.Close();
            
            // End Transactional Code    
            return v_ALLUTENTI;
        }catch(Exception ex){
            MainFrm.ErrObj.ProcError("Utente", "getCollectionOfAllUtentiWithIDUtenteOnly", ex);
            return null;
        }
    };
    
    

    public IDCollection getPersonaleUtenteCanSee(IDVariant queryString, IDVariant loadingMode){
        // -------------------------------------------------------------------------------
        // Rende una collection di personale su cui si sono permessi
        // -------------------------------------------------------------------------------
        
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        
        try{
            // Code
            TransCount=0;
            IDVariant v_SEARCHPATTER=null;
            v_SEARCHPATTER=IDL.Add(IDL.Add(new IDVariant("%"),queryString),new IDVariant("%"));
            // Searches are contains-matches: the query string is wrapped as %text%. An empty
            // string gives %%, which matches every name.
            IDVariant v_ISPERSINPERS=null;
            // Permessi Permette di VEDERE gli anagrafici se si presenta il privilegio :
            // Se possiede VEDE
            v_ISPERSINPERS=new IDVariant(this.hasSpecificPrivilege(new IDVariant(7L),new IDVariant("Pers1")));
    
            // Compute
            IDCollection v_VISIBLPERSON=null;
            // The Pers1 privilege on kordapp 7 is read before this collection is built and decides
            // which branch of the SQL filter applies.
            v_VISIBLPERSON=new IDCollection();
    
            // SQL Definition <opzionale>
            SQL=new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.ID_DIPENDENTE as RECIDDIPENDE, ");
            SQL.append("  A.NOME as RECNOME, ");
            SQL.append("  A.COGNOME as RECCOGNOME ");
            SQL.append("from ");
            SQL.append("  PER_ANAGRAFICA A ");
            // A person matches when the pattern appears in either the first or the last name.
            SQL.append("where ((A.NOME LIKE "+IDL.CSql(v_SEARCHPATTER,0,MainFrm.QualibusDBObject.DBO())+") OR (A.COGNOME LIKE "+IDL.CSql(v_SEARCHPATTER,0,MainFrm.QualibusDBObject.DBO())+")) ");
            // Rows with STATO equal to '2' are always left out.
            SQL.append("and   (A.STATO <> '2') ");
            // The privilege flag is written into the SQL and compared with -1, the value used for
            // true. When it is true, every matching person is visible. Otherwise a person is
            // visible only if this user has a PER_TIPI_RUOLI row with VISUALIZZA = 'Y' for that
            // person's ID_TIPO_ANAGR.
            SQL.append("and   ("+IDL.CSql(v_ISPERSINPERS,1,MainFrm.QualibusDBObject.DBO())+" = -1 OR EXISTS(");
            SQL.append("( ");
            SQL.append("select top 1 ");
            SQL.append("  B.ID_TIPO_ANAGR ");
            SQL.append("from ");
            SQL.append("  PER_TIPI_RUOLI B ");
            SQL.append("where (B.ID_UTENTE = "+IDL.CSql(this.getIDUTENTE(),1,MainFrm.QualibusDBObject.DBO())+") ");
            SQL.append("and   (B.VISUALIZZA = 'Y') ");
            SQL.append("and   (B.ID_TIPO_ANAGR = A.ID_TIPO_ANAGR) ");
            SQL.append("))) ");

            IDCachedRowSet C2=MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            if(!C2.EOF()) C2.MoveNext();
            while(!C2.EOF()){
                Personale P=null;
                P=null;
                // In "lookupMode" only the ID and the names are filled in, and the full name is
                // computed, which avoids loading each employee. Any other mode loads each employee
                // in full with one query per row.
                if(loadingMode.equals(new IDVariant("lookupMode"),true)){
                    P=new Personale(MainFrm, IMDB);
                    P.setIDDIPENDENTE(new IDVariant(C2.Get("RECIDDIPENDE")));
                    P.setNOME(new IDVariant(C2.Get("RECNOME")));
                    P.setCOGNOME(new IDVariant(C2.Get("RECCOGNOME")));
                    P.computeFullName();
                }else{
                    P=Personale.getFromDB(C2.Get("RECIDDIPENDE"),new IDVariant("normalZeroLevels"),MainFrm, IMDB);
                };
                v_VISIBLPERSON.Add(P);
                C2.MoveNext();
            };
            C2.Close();
            // End Code
            
            return v_VISIBLPERSON;
        }catch(Exception ex){
            this.MainFrm.ErrObj.ProcError("Utente","getPersonaleUtenteCanSee",ex);
            return null;
        }
    };



    public IDCollection getFunzioniUtenteCanSee(IDVariant queryString){
        // -------------------------------------------------------------------------------
        // Rende una collection di funzioni su cui si sono permessi
        // -------------------------------------------------------------------------------
        
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        
        try{
            // Code
            TransCount=0;
            IDVariant v_SEARCHPATTER=null;
            // Contains-match on the function description or code, limited to functions with ATTIVA
            // = 'Y'. The filter is passed to LoadCollectionBE as raw SQL on MSQ_FUNZIONI.
            v_SEARCHPATTER=IDL.Add(IDL.Add(new IDVariant("%"),queryString),new IDVariant("%"));
            // Compute
            IDCollection v_VISIBLFUNZIO= new IDCollection();
            v_VISIBLFUNZIO.Clear();
            v_VISIBLFUNZIO.ClearSort();
            Funzione f=new Funzione(this.MainFrm, this.IMDB);
            
            // The column names are qualified with MSQ_FUNZIONI, so the filter depends on the table
            // name LoadCollectionBE uses for Funzione.
            String sqlFilter = "((MSQ_FUNZIONI.DESCR_FUNZIONE LIKE "+IDL.CSql(v_SEARCHPATTER, 0, MainFrm.QualibusDBObject.DBO())+") "
                    + "OR (MSQ_FUNZIONI.COD_FUNZIONE LIKE "+IDL.CSql(v_SEARCHPATTER,0,MainFrm.QualibusDBObject.DBO())+")) "
                    + "and (MSQ_FUNZIONI.ATTIVA = 'Y')";
            f.LoadCollectionBE(v_VISIBLFUNZIO, false, 0, sqlFilter);
            
            // End Code
            
            return v_VISIBLFUNZIO;
        }catch(Exception ex){
            this.MainFrm.ErrObj.ProcError("Utente","getFunzioniUtenteCanSee",ex);
            return null;
        }
    };
    


    public IDCollection getUsersUtenteCanSee(IDVariant queryString){
        // -------------------------------------------------------------------------------
        // Rende una collection di altri utenti su cui ci sono permessi
        // -------------------------------------------------------------------------------
        
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        
        try{
            // Code
            TransCount=0;
            IDVariant v_SEARCHPATTER=null;
            v_SEARCHPATTER=IDL.Add(IDL.Add(new IDVariant("%"),queryString),new IDVariant("%"));
            IDCollection v_VISIBLEUESRS=new IDCollection();
            v_VISIBLEUESRS.Clear();
            v_VISIBLEUESRS.ClearSort();
            
            Utente utenteDoc=new Utente(this.MainFrm, this.IMDB);
             
            // The columns are not qualified, so the filter relies on the NGT_UTENTI columns that
            // LoadCollectionBE selects from. Only users with ATTIVO = 'Y' are returned.
            String sqlFilter = "((COD_UTENTE LIKE "+IDL.CSql(v_SEARCHPATTER, 0, MainFrm.QualibusDBObject.DBO())+") "
                    + "OR (DESCR_UTENTE LIKE "+IDL.CSql(v_SEARCHPATTER,0,MainFrm.QualibusDBObject.DBO())+")) "
                    + "and (ATTIVO = 'Y')";
            // A separate Utente instance performs the load, so this user's own state is not
            // touched.
            utenteDoc.LoadCollectionBE(v_VISIBLEUESRS, false, 0, sqlFilter);
            
            // End Code
            
            return v_VISIBLEUESRS;
        }catch(Exception ex){
            this.MainFrm.ErrObj.ProcError("Utente","getUsersUtenteCanSee",ex);
            return null;
        }
    };


  public IDCollection getModelliEventiBySearchString(IDVariant searchString) {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      IDCollection v_RETRMODEEVEN = null;
      // Returns models the user may use with the Immissione role. The matching is done by
      // ModelloEvento.
      v_RETRMODEEVEN = ModelloEvento.getSearchedModelliBasedOnRoles(new IDVariant("Immissione"), this, searchString, MainFrm, IMDB);
      return v_RETRMODEEVEN;
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "getModelliEventiBySearchString", e);
      return null;
    }
  }

  private IDCachedRowSet getVisibleAmbiti(MainModule mainModule, IDVariant searchString) {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      IDCachedRowSet v_VISIAMBASREC = null;
      v_VISIAMBASREC = null;
      // Only Evento and ModelloEvento callers get ambiti. Any other module yields null.
      if (Evento.IsMyInstance(mainModule) || ModelloEvento.IsMyInstance(mainModule)) {
        IDVariant v_QUERYSTRING = null;
        v_QUERYSTRING = IDL.NullValue(searchString, new IDVariant(""));
        // A "*" or null search string becomes empty, which the ambito query treats as no filter.
        if (v_QUERYSTRING.equals(new IDVariant("*"), true)) {
          v_QUERYSTRING = new IDVariant("");
        }
        IDVariant v_IDCLASSE = null;
        // The module's type ID is used as the event class ID for the visibility query.
        v_IDCLASSE = mainModule.getTypeID();
        v_VISIAMBASREC = AmbitoEvento.getVisibleAmbitiRecordset(v_IDCLASSE, this.getIDUTENTE(), v_QUERYSTRING, this.MainFrm, IMDB);
        return v_VISIAMBASREC;
      }
      return v_VISIAMBASREC;
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "getVisibleAmbiti", e);
      return null;
    }
  }

  public IDCachedRowSet getVisibileAmbitiAsRecordset(MainModule mainModule, IDVariant searchString) {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      IDCachedRowSet v_VISIBLEAMBIT = null;
      v_VISIBLEAMBIT = getVisibleAmbiti(mainModule, searchString);
      return v_VISIBLEAMBIT;
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "getVisibileAmbitiAsRecordset", e);
      return null;
    }
  }

  public IDCollection getVisibileAmbitiAsCollection(MainModule mainModule, IDVariant searchString) {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      IDCollection v_VISIAMBICOLL = null;
      v_VISIAMBICOLL = new IDCollection();
      IDCachedRowSet v_VISIBLEAMBIT = null;
      v_VISIBLEAMBIT = getVisibleAmbiti(mainModule, searchString);
      // A null recordset makes MoveFirst throw, so an unsupported module gives null here instead
      // of an empty collection.
      v_VISIBLEAMBIT.MoveFirst();
      while (!v_VISIBLEAMBIT.EOF()) {
        IDVariant v_IDAMBITO = null;
        v_IDAMBITO = IDL.ToInteger(v_VISIBLEAMBIT.Get(new IDVariant("IDAMBITO").stringValue()));
        AmbitoEvento v_AMBITO = null;
        // Each ambito row is loaded as a document, one query per row.
        v_AMBITO = AmbitoEvento.GetAmbito(v_IDAMBITO, this.MainFrm, IMDB);
        v_VISIAMBICOLL.Add(v_AMBITO);
        v_VISIBLEAMBIT.MoveNext();
      }
      return v_VISIAMBICOLL;
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "getVisibileAmbitiAsCollection", e);
      return null;
    }
  }

  public boolean hasPers1OnCurrentQapp() {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      // The six privilege checks on PRIFORCURQAP read whatever loadPrivilegeForCurrentQapp last
      // loaded. Before that load, they read an empty Privilegio.
      return PRIFORCURQAP.getPRIVPERS1().equals(new IDVariant("Y"), true);
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "hasPers1OnCurrentQapp", e);
      return false;
    }
  }

  public boolean hasPers2OnCurrentQapp() {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      return PRIFORCURQAP.getPRIVPERS2().equals(new IDVariant("Y"), true);
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "hasPers2OnCurrentQapp", e);
      return false;
    }
  }

  public boolean hasPers3OnCurrentQapp() {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      return PRIFORCURQAP.getPRIVPERS3().equals(new IDVariant("Y"), true);
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "hasPers3OnCurrentQapp", e);
      return false;
    }
  }

  public boolean hasPers4OnCurrentQapp() {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      return PRIFORCURQAP.getPRIVPERS4().equals(new IDVariant("Y"), true);
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "hasPers4OnCurrentQapp", e);
      return false;
    }
  }

  public boolean hasPers5OnCurrentQapp() {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      return PRIFORCURQAP.getPRIVPERS5().equals(new IDVariant("Y"), true);
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "hasPers5OnCurrentQapp", e);
      return false;
    }
  }

  public boolean hasDatiPersOnCurrentQapp() {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      return PRIFORCURQAP.getPRIVDATIP().equals(new IDVariant("Y"), true);
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "hasDatiPersOnCurrentQapp", e);
      return false;
    }
  }

  public int loadPrivilegeForCurrentQapp(IDVariant qAppNotInserted) {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      // A privilege that is already loaded is kept, so repeated calls in one session query only
      // once. SetMainFrm rebuilds PRIFORCURQAP, which clears that loaded state.
      if (this.PRIFORCURQAP.Loaded()) {
        DevTools.ToBeReviewed(new IDVariant("in fact when starting a ValleRio session with ForwardCommand it is the only case in which we do not load privilege twice because handleCustompostLoginCOdeIfNeeded calls it, while in doLogin or processsLoginCommand we call the method plus handleCustomPostLoginCodeIfNeeeded calls it"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
        this.MainFrm.DTTObj.Add(new IDVariant("no need to reload since method already called").stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
        return 0;
      }
      this.PRIFORCURQAP.setIDUTENTE(new IDVariant(this.getIDUTENTE()));
      IDVariant v_IDAPP = null;
      // The current QApp ID comes from the main form. 0 means the QApp is not yet inserted.
      v_IDAPP = MainFrm.findQAppID();
      this.PRIFORCURQAP.setIDAPPLICAZIO(new IDVariant(v_IDAPP));
      // The out-parameter tells the caller whether the QApp is missing. In that case no load is
      // attempted, and the privilege stays empty.
      qAppNotInserted.set(new IDVariant(v_IDAPP.equals(new IDVariant(0L), true)));
      if (qAppNotInserted.booleanValue()) {
        this.MainFrm.DTTObj.Add(new IDVariant("not loading privilege since QApp not yet inserted").stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
      } else {
        try {
          // A privilege row that cannot be loaded is logged, and the method still returns 0.
          this.PRIFORCURQAP.LoadFromDB(new IDVariant(0L).intValue());
        } catch (Exception e) {
          this.MainFrm.DTTObj.Add(new IDVariant("cannot load privilege").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
        }
      }
      // ReturnStatus is never changed from 0, so every path that reaches here reports success.
      return ReturnStatus;
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "loadPrivilegeForCurrentQapp", e);
      return -1;
    }
  }

  public boolean canExecuteCurrentQapp() {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      // Reads the loaded privilege for the current QApp; nothing is loaded here.
      return this.PRIFORCURQAP.getPRIVEXECUTE().equals(new IDVariant("Y"), true);
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "canExecuteCurrentQapp", e);
      return false;
    }
  }

  public boolean canInsertCurrentQapp() {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      return this.PRIFORCURQAP.getPRIVINSERT().equals(new IDVariant("Y"), true);
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "canInsertCurrentQapp", e);
      return false;
    }
  }

  public boolean hasSpecificPrivilege(IDVariant kordApp, IDVariant privilege) {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      IDVariant v_SPECIFPRIVIL = new IDVariant(0, 1);
      NGTAPPLICAZIONI v_NGTAPPLICAZI = null;
      // kordApp is first mapped to an NGTAPPLICAZIONI row, and the privilege check then uses its
      // application ID. A missing application makes the next call fail, and that call returns
      // false.
      v_NGTAPPLICAZI = NGTAPPLICAZIONI.getFromKordApp(kordApp, this.MainFrm, this.IMDB);
      // hasSpecificPrivilegeForKordApp follows exactly the same path.
      v_SPECIFPRIVIL = new IDVariant(hasSpecificPrivilegeForApplicazione(v_NGTAPPLICAZI, privilege));
      return v_SPECIFPRIVIL.booleanValue();
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "hasSpecificPrivilege", e);
      return false;
    }
  }

  public boolean hasSpecificPrivilegeForApplicazione(NGTAPPLICAZIONI applicazione, IDVariant privilege) {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      IDVariant v_SPECIFPRIVIL = null;
      // Unwraps the application ID. A null applicazione throws, and the method returns false.
      v_SPECIFPRIVIL = new IDVariant(HasSpecificPrivilegeForIDApplicazione(applicazione.getIDAPPLICAZIO(), privilege));
      return v_SPECIFPRIVIL.booleanValue();
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "hasSpecificPrivilegeForApplicazione", e);
      return false;
    }
  }

  public boolean HasSpecificPrivilegeForIDApplicazione(IDVariant idApplicazione, IDVariant privilege) {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      IDVariant v_SPECIFPRIVIL = new IDVariant(0, 1);
      Privilegio P = null;
      // A fresh Privilegio is loaded for each check, independent of PRIFORCURQAP, so checks on
      // other applications do not disturb the cached current-QApp privilege.
      P = new Privilegio(this.MainFrm, this.IMDB);
      P.setIDUTENTE(new IDVariant(this.getIDUTENTE()));
      P.setIDAPPLICAZIO(new IDVariant(idApplicazione));
      try {
        // A privilege record that cannot be loaded means the user does not have that privilege
        P.LoadFromDB();
      } catch (Exception e) {
        this.MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("utente.hasSpecificPrivilege is not able to load a privilege for ID_UTENTE '|1' and ID_APPLICAZIONE '|2'"), P.getIDUTENTE(), P.getIDAPPLICAZIO()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
        // 0 is false: a user without a privilege row has no privilege of any kind for that
        // application.
        return new IDVariant(0L).booleanValue();
      }
      // switch(1) with only a default case is a plain block. The if/else chain selects the column
      // by privilege name, which must match exactly, for example "Pers1" or "DatiP".
      switch(1) {
        default: {
          if (privilege.equals(new IDVariant("Read"))) {
            v_SPECIFPRIVIL = new IDVariant(P.getPRIVREAD().equals(new IDVariant("Y"), true));
          } else if (privilege.equals(new IDVariant("Execute"))) {
            v_SPECIFPRIVIL = new IDVariant(P.getPRIVEXECUTE().equals(new IDVariant("Y"), true));
          } else if (privilege.equals(new IDVariant("Insert"))) {
            v_SPECIFPRIVIL = new IDVariant(P.getPRIVINSERT().equals(new IDVariant("Y"), true));
          } else if (privilege.equals(new IDVariant("Update"))) {
            v_SPECIFPRIVIL = new IDVariant(P.getPRIVUPDATE().equals(new IDVariant("Y"), true));
          } else if (privilege.equals(new IDVariant("Delete"))) {
            v_SPECIFPRIVIL = new IDVariant(P.getPRIVDELETE().equals(new IDVariant("Y"), true));
          } else if (privilege.equals(new IDVariant("Print"))) {
            v_SPECIFPRIVIL = new IDVariant(P.getPRIVPRINT().equals(new IDVariant("Y"), true));
          } else if (privilege.equals(new IDVariant("Export"))) {
            v_SPECIFPRIVIL = new IDVariant(P.getPRIVEXPORT().equals(new IDVariant("Y"), true));
          } else if (privilege.equals(new IDVariant("Email"))) {
            v_SPECIFPRIVIL = new IDVariant(P.getPRIVEMAIL().equals(new IDVariant("Y"), true));
          } else if (privilege.equals(new IDVariant("Pers1"))) {
            v_SPECIFPRIVIL = new IDVariant(P.getPRIVPERS1().equals(new IDVariant("Y"), true));
          } else if (privilege.equals(new IDVariant("Pers2"))) {
            v_SPECIFPRIVIL = new IDVariant(P.getPRIVPERS2().equals(new IDVariant("Y"), true));
          } else if (privilege.equals(new IDVariant("Pers3"))) {
            v_SPECIFPRIVIL = new IDVariant(P.getPRIVPERS3().equals(new IDVariant("Y"), true));
          } else if (privilege.equals(new IDVariant("Pers4"))) {
            v_SPECIFPRIVIL = new IDVariant(P.getPRIVPERS4().equals(new IDVariant("Y"), true));
          } else if (privilege.equals(new IDVariant("Pers5"))) {
            v_SPECIFPRIVIL = new IDVariant(P.getPRIVPERS5().equals(new IDVariant("Y"), true));
          } else if (privilege.equals(new IDVariant("DatiP"))) {
            v_SPECIFPRIVIL = new IDVariant(P.getPRIVDATIP().equals(new IDVariant("Y"), true));
          }
          // An unknown privilege name returns the initial value of v_SPECIFPRIVIL.
          return v_SPECIFPRIVIL.booleanValue();
        }
      }
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "HasSpecificPrivilegeForIDApplicazione", e);
      return false;
    }
  }

  public boolean hasSpecificPrivilegeForKordApp(IDVariant kordApp, IDVariant privilege) {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      NGTAPPLICAZIONI v_NGTAPPLICAZI = null;
      v_NGTAPPLICAZI = NGTAPPLICAZIONI.getFromKordApp(kordApp, MainFrm, IMDB);
      IDVariant v_SPECIFPRIVIL = null;
      v_SPECIFPRIVIL = new IDVariant(hasSpecificPrivilegeForApplicazione(v_NGTAPPLICAZI, privilege));
      return v_SPECIFPRIVIL.booleanValue();
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "hasSpecificPrivilegeForKordApp", e);
      return false;
    }
  }

  public boolean isAdministrator() {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      IDVariant v_USERISADMINI = null;
      // Administrator is stored as 2 in the TIPOUTENTE domain. Super user (1) does not count.
      v_USERISADMINI = new IDVariant(this.getTIPOUTENTE().equals(new IDVariant(2L), true));
      return v_USERISADMINI.booleanValue();
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "isAdministrator", e);
      return false;
    }
  }

  /**
   * isPasswordCorrect checks the password stored in memory (typically after user gets
   * password from interface) through the checkCredentials method.
   *
   * @return true if password is correct, false if it is not or an exception occurred
   */
  public boolean isPasswordCorrect() {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      if (IDL.Length(this.getPASSWORD()).equals(new IDVariant(0L), true)) {
        this.MainFrm.DTTObj.Add(new IDVariant("Impossible to check an empty password, set it before calling isPasswordCorrect").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
      }
      IDVariant v_VALIDPASSWOR = null;
      // Checks the username and the in-memory PASSWORD with the main form's checkCredentials,
      // passing 0 as its third argument. Nothing is read from this document's stored data.
      v_VALIDPASSWOR = new IDVariant(MainFrm.checkCredentials(getUSERNAME(), getPASSWORD(), new IDVariant(0L)));
      return v_VALIDPASSWOR.booleanValue();
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "isPasswordCorrect", e);
      return false;
    }
  }

  public boolean SetNewPasswordInDatabase(IDVariant errorMessage) {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      // The new and confirmation passwords must be equal, compared case-sensitively. On mismatch,
      // only a trace message is written; errorMessage is left unchanged.
      if (this.getNEWPASSWORD().compareTo(this.getCONFINEWPASS(), true) != 0) {
        this.MainFrm.DTTObj.Add(new IDVariant("New Password and Confirm New Password do not match").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
        return new IDVariant(0L).booleanValue();
      }
      IDVariant v_NEWPASISCOEN = null;
      v_NEWPASISCOEN = new IDVariant(newPasswordSatisfiesComplexiyCriteria());
      if (!v_NEWPASISCOEN.booleanValue()) {
        // A complexity failure, unlike a mismatch, is reported to the caller through errorMessage.
        errorMessage.set(new IDVariant("La nuova password non soddisfa i criteri di complessità"));
        return new IDVariant(0L).booleanValue();
      }
      IDVariant v_SUCCESS = null;
      // Success is assumed (-1) and turned to 0 only if the stored procedure throws.
      v_SUCCESS = new IDVariant(-1L);
      IDVariant v_CHANPASSSCRI = null;
      // Single quotes are doubled so the values stay inside their SQL string literals
      v_CHANPASSSCRI = IDL.FormatMessage(new IDVariant("EXEC sp_password '|1', '|2', '|3'"),
          new IDVariant(this.getPASSWORD().stringValue().replace("'", "''")),
          new IDVariant(this.getNEWPASSWORD().stringValue().replace("'", "''")),
          new IDVariant(this.getUSERNAME().stringValue().replace("'", "''")));
      try {
        this.MainFrm.DTTObj.Add(new IDVariant("Executing command: sp_password").stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
        this.MainFrm.QualibusDBObject.DBO().Execute(v_CHANPASSSCRI.stringValue());
      } catch (Exception e) {
        // A failed sp_password call skips the flag update and the save.
        v_SUCCESS = new IDVariant(0L);
      }
      // Password changed in the database: clear the forced change flag and save
      // without running validation
      if (v_SUCCESS.booleanValue()) {
        this.setFORCCHANPASS(new IDVariant("N"));
        this.setPASSCHANDATE(IDL.Now());
        // The SkipValidation tag is set before SaveToDB, so OnValidate returns at once during this
        // save. The new FORCCHANPASS and PASSCHANDATE values are stored without the username
        // checks.
        this.skipValidation();
        this.SaveToDB();
      }
      return v_SUCCESS.booleanValue();
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "SetNewPasswordInDatabase", e);
      return false;
    }
  }

  private boolean newPasswordSatisfiesComplexiyCriteria() {
    StringBuffer SQL = new StringBuffer();;
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;
      IDVariant v_PASSISCOMENO = new IDVariant(0, 1);
      IDVariant v_APPLYPASSWOR = new IDVariant(0, 5);
      IDVariant v_MINIMUMPASSW = new IDVariant(0, 1);
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.LUN_PWD_OBBL as LUNPWOBTAPA1, ");
      SQL.append("  A.LUN_PWD as LUNPWDTABPA1 ");
      SQL.append("from ");
      SQL.append("  TAB_PARAMETRI_1 A ");
      // Reads the complexity switch and the minimum length from TAB_PARAMETRI_1. Only the first
      // row is used.
      IDCachedRowSet QV = this.MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      // The cursor is advanced once before reading. With no row, both settings keep their initial
      // values.
      if (!QV.EOF()) {
        QV.MoveNext();
      }
      if (!QV.EOF()) {
        // The switch is read as a string and the minimum length as a number.
        v_APPLYPASSWOR = QV.Get("LUNPWOBTAPA1", 5);
        v_MINIMUMPASSW = QV.Get("LUNPWDTABPA1", 1);
      }
      QV.Close();
      // Any switch value other than Y, including a missing row, accepts every password.
      if (v_APPLYPASSWOR.equals(new IDVariant("Y"), true)) {
        // RegEx check
        IDVariant v_ONEDIGIT = null;
        // The three patterns require at least one digit, one lowercase ASCII letter and one
        // uppercase ASCII letter somewhere in the new password.
        v_ONEDIGIT = new IDVariant(SH.RegExMatches(this.getNEWPASSWORD(), new IDVariant("(.*\\d.*)"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB));
        IDVariant v_ONELOWECASE = null;
        v_ONELOWECASE = new IDVariant(SH.RegExMatches(this.getNEWPASSWORD(), new IDVariant("(.*[a-z].*)"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB));
        IDVariant v_ONEUPPERCASE = null;
        v_ONEUPPERCASE = new IDVariant(SH.RegExMatches(this.getNEWPASSWORD(), new IDVariant("(.*[A-Z].*)"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB));
        IDVariant v_LENGTHISOK = null;
        // Length must be at least the configured minimum
        v_LENGTHISOK = new IDVariant(IDL.Length(this.getNEWPASSWORD()).compareTo(v_MINIMUMPASSW, true) >= 0);
        // All four tests must pass. For example, with a minimum of 8, Abcdefg1 passes (8
        // characters, upper A, lowercase letters, digit 1), while abcdefg1 fails for lack of an
        // uppercase letter, and Abc1 fails on length.
        if (v_ONEDIGIT.booleanValue() && v_ONELOWECASE.booleanValue() && v_ONEUPPERCASE.booleanValue() && v_LENGTHISOK.booleanValue()) {
          v_PASSISCOMENO = new IDVariant(-1L);
        } else {
          v_PASSISCOMENO = new IDVariant(0L);
        }
      } else {
        // No complexity policy set, password comply
        v_PASSISCOMENO = new IDVariant(-1L);
      }
      return v_PASSISCOMENO.booleanValue();
    } catch (Exception e) {
      this.MainFrm.ErrObj.ProcError("Utente", "newPasswordSatisfiesComplexiyCriteria", e);
      return false;
    }
  }

	
	/**
	 * Chooses the user list for a lookup by the type of the calling document. An Evento gets
	 * function members or ambito-visible users. Personale and ModelloEvento use their own lookups.
	 * Any other caller gets all active users whose description contains the query string. Each
	 * result is copied into a new recordset.
	 */
	public static IDCachedRowSet getOnSmartLookupRecordset(IDDocument callerDocument, IDVariant queryString, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		StringBuffer SQL = new StringBuffer();
		
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			
			IDCachedRowSet computedRecord = null;
			computedRecord = new IDCachedRowSet();
			
			// The common all-users query runs only when none of the three known caller types
			// matched.
			IDVariant runCommonCode = new IDVariant(0, 1);

			if (Evento.IsMyInstance(callerDocument)) {
				Evento evento = null;
				evento = (Evento) callerDocument;
				IDVariant idAmbito = null;
				idAmbito = evento.getIDAMBITO();
				TabParametri tabParametri = null;
				tabParametri = TabParametri.getInstance(MainFrm, IMDB);
				IDVariant considerScopeVisibility = null;
				// The TabParametri flag ENASCOBAUSVI = Y turns on scope-based visibility.
				considerScopeVisibility = new IDVariant(tabParametri.getENASCOBAUSVI().equals(new IDVariant("Y"), true));
				// Function members are used only when the event has a responsible function (ID
				// above 0) and scope visibility is off. Every other case goes to the ambito-based
				// list, called with the flag as is.
				if (
						evento.getIDFUNZIRESPO().compareTo(new IDVariant(0L), true) > 0 &&
						!considerScopeVisibility.booleanValue()
				) {
					/******** inizio funzioni visibilita  ********/
					IDCachedRowSet functionMembers = new IDCachedRowSet();
					
					SQL = new StringBuffer();
					SQL.append("select ");
					SQL.append("  A.ID_UTENTE as IDUTENTE, ");
					SQL.append("  A.DESCR_UTENTE as DESCRUTENTE ");
					SQL.append("from ");
					SQL.append("  V_UTENTI_DIPENDENTI A, ");
					SQL.append("  MSQ_FUNZIONI B, ");
					SQL.append("  MSQ_PERS_FUNZIONI C ");
					SQL.append("where B.ID_FUNZIONE = C.ID_FUNZIONE ");
					SQL.append("and   (A.ATTIVO = 'Y') ");
					// Joins users to the event's responsible function through MSQ_PERS_FUNZIONI on
					// the employee ID, so only users linked to an employee can appear.
					SQL.append("and   (B.ID_FUNZIONE = " + IDL.CSql(evento.getIDFUNZIRESPO(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
					SQL.append("and   (C.ID_DIPENDENTE = A.ID_DIPENDENTE) ");
					// The pattern is assembled in SQL as '%' + value + '%', a SQL Server string
					// concatenation, so it is a contains-match on the description.
					SQL.append("and   (A.DESCR_UTENTE LIKE '%' + " + IDL.CSql(queryString, 0, MainFrm.QualibusDBObject.DBO()) + " + '%') ");
					SQL.append("order by ");
					SQL.append("  A.DESCR_UTENTE ");
					
					// The cursor is advanced once before the rows are copied into the result.
					functionMembers = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
					if (!functionMembers.EOF()) {
						functionMembers.MoveNext();
					}
					
					// CopyFrom places the rows into the recordset that is returned, so the caller
					// never holds the query's own recordset.
					computedRecord.CopyFrom(functionMembers);
					/******** fine funzioni visibilita  ********/
				} else {
				
					/******** inizio ambiti ********/
					computedRecord = getActiveUtentiVisibleOnAmbitoAsRecordset(idAmbito, considerScopeVisibility, queryString, MainFrm, IMDB);
					/******** fine ambiti ********/

				}
			} else if (Personale.IsMyInstance(callerDocument)) {
				Personale callerPerson = null;
				callerPerson = (Personale) callerDocument;
				IDCachedRowSet lookupRecord = null;
				// The Personale caller supplies its own lookup, and its rows are copied without
				// further filtering.
				lookupRecord = callerPerson.getSmartLookupRecordsetForUtente(queryString);
				computedRecord.CopyFrom(lookupRecord);
			} else if (ModelloEvento.IsMyInstance(callerDocument)) {
				ModelloEvento modelloEvento = null;
				modelloEvento = (ModelloEvento) callerDocument;
				IDCachedRowSet result = null;
				result = modelloEvento.getSmartLookupForResponsabile(queryString); 
				computedRecord.CopyFrom(result);
			} else {	
				// -1 is true; this flag triggers the common query below.
				runCommonCode = new IDVariant(-1L);
			}
			
			// Active users from V_UTENTI_DIPENDENTI, filtered by description and ordered by it.
			if (runCommonCode.booleanValue()) {
				IDCachedRowSet allActiveUsers = new IDCachedRowSet();
				
				SQL = new StringBuffer();
				SQL.append("select ");
				SQL.append("  A.ID_UTENTE as IDUTENTE, ");
				SQL.append("  A.DESCR_UTENTE as DESCRUTENTE ");
				SQL.append("from ");
				SQL.append("  V_UTENTI_DIPENDENTI A ");
				SQL.append("where (A.ATTIVO = 'Y') ");
				SQL.append("and   (A.DESCR_UTENTE LIKE '%' + " + IDL.CSql(queryString, 0, MainFrm.QualibusDBObject.DBO()) + " + '%') ");
				SQL.append("order by ");
				SQL.append("  A.DESCR_UTENTE ");

				allActiveUsers = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
				if (!allActiveUsers.EOF()) {
					allActiveUsers.MoveNext();
				}
				computedRecord.CopyFrom(allActiveUsers);
			}

			return computedRecord;
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("Utente", "getOnSmartLookupRecordset", e);
			return null;
		}
	}

	public boolean canSeeAmbito(IDVariant idAmbito) {
		StringBuffer SQL = new StringBuffer();
		
		int TransCount = 0;
		int ReturnStatus = 0;

		try {
			TransCount = 0;
			IDVariant count = new IDVariant(0, 1);
			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  COUNT(*) as COUNT1 ");
			SQL.append("from ");
			SQL.append("  EVA_RUOLI_AMBITO A ");
			// Counts this user's EVA_RUOLI_AMBITO rows for the ambito that have VISUALIZZA = 'Y'.
			SQL.append("where (A.ID_UTENTE = " + IDL.CSql(getIDUTENTE(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
			SQL.append("and   (A.ID_AMBITO = " + IDL.CSql(idAmbito, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
			SQL.append("and   (A.VISUALIZZA = 'Y') ");
		
			IDCachedRowSet queryResult = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			if (!queryResult.EOF()) {
				queryResult.MoveNext();
			}
			
			if (!queryResult.EOF()) {
				count = queryResult.Get("COUNT1", 1);
			}
			queryResult.Close();
			
			// At least one such row grants visibility. A missing result row leaves count at its
			// initial value.
			return count.compareTo(new IDVariant(0L), true) > 0;
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("Utente", "canSeeAmbito", e);
		}
		
		return false;
	}

	public static IDCollection getActiveUtentiVisibleOnAmbitoAsCollection(IDVariant idAmbitoEvento, IDVariant considerScopeBasedVisibility, IDVariant querystring, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		StringBuffer SQL = new StringBuffer();
		
		int TransCount = 0;
		int ReturnStatus = 0;

		try {
			TransCount = 0;
			IDCollection result = null;
			result = new IDCollection ();
			// Without scope visibility, idAmbitoEvento is ignored and every active user whose
			// description matches is returned.
			if (!considerScopeBasedVisibility.booleanValue()) {
				SQL = new StringBuffer();
				SQL.append("select ");
				SQL.append("  A.ID_UTENTE as IDUTENTE ");
				SQL.append("from ");
				SQL.append("  NGT_UTENTI A ");
				SQL.append("where (A.ATTIVO = 'Y') ");
				SQL.append("and   (A.DESCR_UTENTE LIKE '%' + " + IDL.CSql(querystring, 0, MainFrm.QualibusDBObject.DBO()) + " + '%') ");
				SQL.append("order by ");
				SQL.append("  A.DESCR_UTENTE ");
				IDCachedRowSet rowSet = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
				if (!rowSet.EOF()) {
					rowSet.MoveNext();
				}
				
				while (!rowSet.EOF()) {
					Utente utente = null;
					// Each ID is loaded in full with Utente.get, one query per row. Rows that fail
					// to load are skipped.
					utente = Utente.get(rowSet.Get("IDUTENTE"), MainFrm, IMDB);
					if (utente != null) {
						result.Add(utente);
					}
					rowSet.MoveNext();
				}
				rowSet.Close();
			} else {
				// With scope visibility, users need a role row with VISUALIZZA = 'Y' on this
				// ambito.
				SQL = new StringBuffer();
				SQL.append("select ");
				SQL.append("  A.ID_UTENTE as IDUTENTE ");
				SQL.append("from ");
				SQL.append("  NGT_UTENTI A, ");
				SQL.append("  EVA_RUOLI_AMBITO B ");
				SQL.append("where A.ID_UTENTE = B.ID_UTENTE ");
				SQL.append("and   (A.ATTIVO = 'Y') ");
				SQL.append("and   (A.DESCR_UTENTE LIKE '%' + " + IDL.CSql(querystring, 0, MainFrm.QualibusDBObject.DBO()) + " + '%') ");
				SQL.append("and   (B.VISUALIZZA = 'Y') ");
				// The ambito ID is written into the SQL with the same CSql call the other numeric
				// filters in this class use.
				SQL.append("and   (B.ID_AMBITO = " + IDL.CSql(idAmbitoEvento, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
				SQL.append("order by ");
				SQL.append("  A.DESCR_UTENTE ");
				IDCachedRowSet rowSet = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
				if (!rowSet.EOF()) {
					rowSet.MoveNext();
				}
				
				while (!rowSet.EOF()) {
					Utente utente = null;
					utente = Utente.get(rowSet.Get("IDUTENTE"), MainFrm, IMDB);
					if (utente != null) {
						result.Add(utente);
					}
					rowSet.MoveNext();
				}
				rowSet.Close();
			}
			
			return result;			
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("Utente", "getActiveUtentiVisibleOnAmbitoAsCollection", e);
			return null;
		}
	}

	public static IDCachedRowSet getActiveUtentiVisibleOnAmbitoAsRecordset(IDVariant idAmbitoEvento, IDVariant considerScopeBasedVisibility, IDVariant querystring, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		StringBuffer SQL = new StringBuffer();
		
		int TransCount = 0;
		int ReturnStatus = 0;

		try {
			TransCount = 0;
			IDCollection utenti = null;
			utenti = getActiveUtentiVisibleOnAmbitoAsCollection(idAmbitoEvento, considerScopeBasedVisibility, querystring, MainFrm, IMDB);
			IDCachedRowSet result = null;
			result = new IDCachedRowSet ();

			RowSetMetaDataImpl metaData = null;
			metaData = new RowSetMetaDataImpl ();
			
			// Builds a two-column recordset by hand so that the ambito list has the IDUTENTE and
			// DESCRUTENTE shape of the function-member query.
			metaData.setColumnCount(new IDVariant(2L).intValue());
			
			metaData.setColumnName(new IDVariant(1L).intValue(), new IDVariant("IDUTENTE").stringValue());
			metaData.setColumnLabel(new IDVariant(1L).intValue(), new IDVariant("IDUTENTE").stringValue());
			metaData.setColumnName(new IDVariant(2L).intValue(), new IDVariant("DESCRUTENTE").stringValue());
			metaData.setColumnLabel(new IDVariant(2L).intValue(), new IDVariant("DESCRUTENTE").stringValue());
			
			// The column types come from DT2Type with 1 and 5, the same DataType values that the
			// metadata gives IDUTENTE and DESCRUTENTE.
			metaData.setColumnType(new IDVariant(1L).intValue(), IDL.DT2Type(new IDVariant(1L).intValue()));
			metaData.setColumnType(new IDVariant(2L).intValue(), IDL.DT2Type(new IDVariant(5L).intValue()));
			result.setMetaData(metaData);

			ListIterator iterator = utenti.GetLoopCollection().listIterator();
			
			while (iterator.hasNext()) {
				Utente utente = (Utente) iterator.next();
				// The ID is added as a string and the description as it is stored, in the order of
				// the collection.
				Tools.addRowToRecordset(result, IDL.ToString(utente.getIDUTENTE()), utente.getDESCRUTENTE(), MainFrm, IMDB);
			}
			return result;
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("Utente", "getActiveUtentiVisibleOnAmbitoAsRecordset", e);
			return null;
		}
	}

	@Override
	public IDVariant getMainID() {
		StringBuffer SQL = new StringBuffer();
		
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			return getIDUTENTE();
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("Utente", "getMainID", e);
		}
		return new IDVariant ();
	}

	@Override
	public IDVariant getTypeID() {
		StringBuffer SQL = new StringBuffer();
		
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			// The user type (0, 1 or 2 in the domain) serves as the type ID of this module.
			return getTIPOUTENTE();
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("Utente", "getTypeID", e);
		}
		return new IDVariant ();
	}

	@Override
	public IDVariant getKordApp() {
		StringBuffer SQL = new StringBuffer();
		
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			// A fixed kordapp value that identifies this document type to callers that use
			// getKordApp.
			return new IDVariant(101L);
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("Utente", "getKordApp", e);
		}
		return new IDVariant ();
	}

	@Override
	public IDVariant getDescription() {
		StringBuffer SQL = new StringBuffer();
		
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			return getDESCRUTENTE();
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("Utente", "getDescription", e);
		}
		return new IDVariant ();
	}
	
	public void OnInit() {
		StringBuffer SQL = new StringBuffer();
		
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			IDVariant nextId = null;
			// A new user takes its ID from the NGTN_UTENTI sequence, via Sequence.getNextSequence
			// with -1 as its second argument.
			nextId = Sequence.getNextSequence(new IDVariant("NGTN_UTENTI"), new IDVariant(-1L), MainFrm, IMDB);
			
			setIDUTENTE(new IDVariant(nextId));
			setPROFID(new IDVariant(0L));
			// Here CANLOGIN is Y and TEMPLATES is N, the reverse of InitDefaults. The effective
			// values depend on which of the two runs last.
			setCANLOGIN(new IDVariant("Y"));
			setTEMPLATES(new IDVariant("N"));
			setCANLOGINTAGA(new IDVariant("N"));
			setLIGHTLOGIN(new IDVariant("N"));
			setSHAREDABSOLU(new IDVariant("N"));
			setATTIVO(new IDVariant("Y"));
			setPASSCHANDATE(IDL.Now());
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("Utente", "OnInit", e);
		}
	}

	public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip) {
		StringBuffer SQL = new StringBuffer();
		
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			IDVariant skipValidation = null;
			// A set SkipValidation tag, from skipValidation, bypasses all the checks below.
			skipValidation = GetTag(new IDVariant("SkipValidation"));

			if (skipValidation.booleanValue()) {
				return;
			}
			
			// Deleted users are not validated. The checks apply only when Deleted() compares equal
			// to 0.
			if (new IDVariant(Deleted()).equals(new IDVariant(0L), true)) {
				IDVariant otherUsersWithSameName = new IDVariant(0, 1);
				SQL = new StringBuffer();
				SQL.append("select ");
				SQL.append("  COUNT(*) as COUNT1 ");
				SQL.append("from ");
				SQL.append("  NGT_UTENTI A ");
				// Counts other rows with the same username. Excluding this ID keeps the user from
				// counting itself when saved again.
				SQL.append("where (A.ID_UTENTE <> " + IDL.CSql(getIDUTENTE(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
				SQL.append("and   (A.COD_UTENTE = " + IDL.CSql(getUSERNAME(), 0, MainFrm.QualibusDBObject.DBO()) + ") ");
				IDCachedRowSet queryResult = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
				if (!queryResult.EOF()) {
					queryResult.MoveNext();
				}
				
				if (!queryResult.EOF()) {
					otherUsersWithSameName = queryResult.Get("COUNT1", 1);
				}
				
				queryResult.Close();
				if (
						otherUsersWithSameName.compareTo(new IDVariant(0L), true)
						> 0
						) {
					// Both checks can fail together. Each one sets Error to -1 and attaches its
					// message to the USERNAME property, and the second message may replace the
					// first.
					Error.set(new IDVariant(-1L));
					SetPropError(new IDVariant(UTENTE_USERNAME).intValue(), new IDVariant("Il nome utente deve essere univoco.").stringValue());
				}
				IDVariant usernameValid = null;
				// Applies the username pattern; Windows/LDAP usernames always pass.
				usernameValid = new IDVariant(UsernameIsValid());
				if (!usernameValid.booleanValue()) {
					Error.set(new IDVariant(-1L));
					SetPropError(new IDVariant(UTENTE_USERNAME).intValue(), new IDVariant("Il nome utente non può contenere spazi, iniziare per numero o contenere caratteri non consentiti").stringValue());
				}
			}
			
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("Utente", "OnValidate", e);
		}
	}
	
	public void OnGetLKE(IDCachedRowSet RecordSet, IDVariant Level, IDVariant NullValue, IDVariant Skip, IDVariant Cancel, IDDocument CallerDocument) {
		StringBuffer SQL = new StringBuffer();
		
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			// Lookups below level 0 are cancelled, and the smart lookup below still fills the
			// recordset.
			if (
					Level.compareTo(new IDVariant(0L), true)
					>
					0
					) {
				Cancel.set(new IDVariant(-1L));
			}
			// Skip is set to -1 on every call, so the framework's default lookup is replaced by
			// the recordset built here.
			Skip.set(new IDVariant(-1L));
			
			IDVariant queryString = null;
			queryString = IDL.NullValue(getDESCRUTENTE(), new IDVariant(""));
			
			// The description typed by the user is the search text. A "*" or a null becomes empty,
			// which matches all users.
			if (queryString.equals(new IDVariant("*"), true)) {
				queryString = new IDVariant("");
			}
			
			IDCachedRowSet computedRecordSet = null;
			computedRecordSet = getOnSmartLookupRecordset(CallerDocument, queryString, MainFrm, IMDB);
			
			// NullValue is true when no user matches, so the caller can clear the field.
			NullValue.set(new IDVariant(new IDVariant(computedRecordSet.RecordCount()).equals(new IDVariant(0L), true)));
			
			// Rows are copied into the framework's recordset, not returned by reference.
			RecordSet.CopyFrom(computedRecordSet);
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("Utente", "OnGetSmartLookup", e);
		}
	}
	
	public void BeforeLookup(IDVariant Skip, IDVariant Cancel) {
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			// Only when Inserted() reports true is the description read here. Otherwise the method
			// returns without setting Skip.
			if (!Inserted()) {
				return;
			}
			// Skip is set to -1 before the query, so the framework skips its own lookup even if
			// the query fails.
			Skip.set(new IDVariant(-1L));
			IDVariant descr = new IDVariant(0, 5);
			
			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  A.DESCR_UTENTE as DESCRUTENTE ");
			SQL.append("from ");
			SQL.append("  NGT_UTENTI A ");
			SQL.append("where (A.ID_UTENTE = " + IDL.CSql(getIDUTENTE(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
			IDCachedRowSet queryResult = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			if (!queryResult.EOF()) {
				queryResult.MoveNext();
			}
			if (!queryResult.EOF()) {
				// A missing row leaves descr at its initial value, which then replaces
				// DESCRUTENTE.
				descr = queryResult.Get("DESCRUTENTE", 5);
			}
			queryResult.Close();
			
			// The description is copied into a new IDVariant before it is set.
			setDESCRUTENTE(new IDVariant(descr));
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("Utente", "BeforeLookup", e);
		}
	}

	public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections) {
		StringBuffer SQL = new StringBuffer();
		
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			// The linked employee's e-mails are copied in before SetOriginal.
			updateAdditionalProperties();
			// SetOriginal runs after the copy, so the values in place at this point become the
			// originals. sqlServerUserCreationIsNeeded compares the current username against these
			// originals.
			SetOriginal();
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("Utente", "AfterLoad", e);
		}
	}
	
	public void AfterSave(IDVariant Cancel) {
		StringBuffer SQL = new StringBuffer();
		
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			
			// The login setup and the privilege command run only for users that are not being
			// deleted.
			if (!Deleted()) {
				// The login is rebuilt only when the username differs from its original value.
				if (sqlServerUserCreationIsNeeded()) {
					performSqlServerUserCreation();
					// A failed run adds a document error and sets Cancel, which leaves the
					// document in error so the panel shows the message.
					if (!SQSECRSCHABE.booleanValue()) {
						DevTools.ToBeReviewed(new IDVariant("we set a document error to inform the panel that a message must be displayed anyway"
								+ " the document will stay in error mode"),
								MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
						AddDocError(new IDVariant("Errore fatale nella creazione utente, impossibile salvare, contattare un amministratore").stringValue());
						Cancel.set(new IDVariant(-1L));
					}
				}
				// The createMissingPrivilegi command is sent on every non-deleting save, whether
				// or not the login setup ran.
				BackgroundWorker.executeCommand(new IDVariant("createMissingPrivilegi"), MainFrm, IMDB);
			}
			// A newly inserted user gets an options row and a calendar filter, each created and
			// saved here.
			if(Inserted()) {
				this.initializeOpzioniGeneraliUtente();
				OPZIGENEUTEN.SaveToDB();
				CalendarFilters calendarFilters = null; 
				calendarFilters = CalendarFilters.create(this, MainFrm, IMDB);
				calendarFilters.SaveToDB();
			}
		} catch (Exception e) {
			// Unlike the other methods, failures here are rethrown with an "AfterSave - " prefix
			// on the message, so the save fails instead of only being logged.
			throw new RuntimeException("AfterSave - "+e.getMessage(), e);
		}
	}

	public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase) {
		StringBuffer SQL = new StringBuffer();
		
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			// Runs only when the user is being deleted, so the dependent rows go before the user's
			// own row.
			if(this.Deleted()) {
				// Options not yet in memory are loaded first. If that load fails, the field stays
				// null, the next call throws, and the deletion aborts with a RuntimeException.
				if (OPZIGENEUTEN == null) {
					this.loadOpzioniGenerali();
				}
				OPZIGENEUTEN.set_Deleted(new IDVariant(-1L).booleanValue());
				OPZIGENEUTEN.SaveToDB();
				// The calendar filters are deleted after the options row.
				this.deleteAllCalendarFilters();
			}
		} catch (Exception e) {
			// Failures are rethrown with a "BeforeSave - " prefix on the message, which stops the
			// save.
			throw new RuntimeException("BeforeSave - "+e.getMessage(), e);
		}
	}
}
