package ValleRio;
import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;

public class Utente extends IDDocument implements IMainModule{
	  private MyWebEntryPoint MainFrm;
	  private IMDBObj IMDB;
	  private static String ClassName=null;
	  public static int UTENTE_IDUTENTE=1;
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
	  public static int UTENTE_PASSWORD=19;
	  public static int UTENTE_NEWPASSWORD=20;
	  public static int UTENTE_CONFINEWPASS=21;
	  public static int UTENTE_SELECTED=22;
	  public static int UTENTE_INDIRIZEMAIL=23;
	  public static int UTENTE_EMAILSECONDA=24;
	  /**
	   * This is a collection index, numbered apart from the property indices. Its sharing the
	   * value 1 with UTENTE_IDUTENTE does not tie the two together.
	   */
	  public static int UTENTE_CALENDFILTER=1;
	  public static int MAX_VARS=24;
	  public static int BASE_VARS=0;
	  public static int BASE_COLLS=0;
	  public Privilegio PRIFORCURQAP = null;
	  public Personale PERSONALE = null;
	  private IDVariant SQSECRSCHABE = new IDVariant(0,1);
	  public NGTUSERSMTP SMTPSETTING = null;
	  public IDCollection CALENDFILTER = new IDCollection();
	  private OpzioniGeneraliUtente  OPZIGENEUTEN = null;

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
	  public Utente(){}
	  /**
	   * With a null frame, nothing is wired and the value array stays unallocated until SetMainFrm
	   * is called.
	   */
	  public Utente(MyWebEntryPoint w, IMDBObj imdb) {
	    if (w != null)
	      SetMainFrm(w, imdb);
	  }
	  @SuppressWarnings({ "unused", "null" })
	@Override
	  public void SetMainFrm(Object mainfrm, Object imdb) {
	    // Rewiring runs only when a non-null store arrives and either none is set yet or the new
	    // one reports a larger DBSize. A store of equal or smaller size is ignored.
	    boolean IMDBChanged = (imdb != null) &&
	        ( (IMDB == null) || (((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
	    // The first call with any main frame always enters this block, even with a null store.
	    // Later calls enter only when the store changes as defined above.
	    if ( (MainFrm == null) || IMDBChanged) {
	      // The main frame is set once and kept. Later calls that pass a different frame still
	      // keep the first one here, though the base class below receives the new argument.
	      if (MainFrm == null) {
	        MainFrm = (MyWebEntryPoint) mainfrm;
	      }

	      IMDB = (IMDBObj) imdb;

	      // The value array is allocated and initialized only once, with MAX_VARS + BASE_VARS = 24
	      // + 0 = 24 slots. Rewiring never resets values already loaded.
	      if (aVars == null) {
	        aVars = new IDVariant[MAX_VARS + BASE_VARS];
	        MyMDOInit.Initialize(this);

	      }
	      // Each time this block runs, the child objects are rebuilt from scratch, so references
	      // held elsewhere to earlier instances stop being updated.
	      PRIFORCURQAP=new Privilegio(MainFrm, IMDB);
	      PERSONALE = new Personale(MainFrm, IMDB);
	      SMTPSETTING = new NGTUSERSMTP(MainFrm, IMDB);
	      DOMDObj MD = GetMD();
	      // Collections are numbered from 1 up to GetNumColl inclusive.
	      for (int i = 1; i <= MD.GetNumColl(); i++) {
	        com.progamma.doc.IDCollection c = GetCollByIndex(i);
	        c.set_MainFrm(MainFrm);
	        c.set_imdb(imdb);
	      }
	      // The children are wired only after the collections, and the base class is told last.
	      PRIFORCURQAP.SetMainFrm(MainFrm, IMDB);
	      PERSONALE.SetMainFrm(MainFrm, IMDB);
	      SMTPSETTING.SetMainFrm(MainFrm, IMDB);
	      super.SetMainFrm(mainfrm, imdb);

	    }
	  }
	  public Object GetMainFrm(){ return MainFrm; }
	    /**
	     * Returns null until a main frame is attached, and so do the modified-list and
	     * schema-cache getters below.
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
	        // With no main frame, the refresh request is silently dropped.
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
	      @Override
	      public IDConnection GetDBObj(boolean Open) {
	          // Any exception in reaching the connection falls back to the base class connection.
	          // This includes a null main frame, a null database wrapper, or a failure in the call
	          // itself.
	          try{
	            if (Open)
	              return MainFrm.QualibusDBObject.DBO();
	            else
	              return MainFrm.QualibusDBObject.GetDB();

	          }catch(Exception e){

	            return super.GetDBObj(Open);
	          }
	        }
	private static DOMDObj MDOUtente;
	}
