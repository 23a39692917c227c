package ValleRio;
import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;

import java.util.HashMap;
import java.util.LinkedList;

//----------------------------------------------------------------------------
// Disposizione document class
//----------------------------------------------------------------------------

public class Disposizione extends IDDocument implements IMultiSourceResponsible
{
 private MyWebEntryPoint MainFrm;

 /**
  * Replaced only by a non-null, larger database once set; see SetMainFrm.
  */
 private IMDBObj IMDB;

  private static String ClassName = null;

/**
 * Stays null until the first SetMainFrm bind, and is replaced on every rebind.
 */
public  MultiSourceResponsible MULTSOURRESP = null;

  // IDs sTATIC DEFINITIONS

   public static int DISPOSIZIONE_IDATTIVITA = 1; 
   public static int DISPOSIZIONE_IDEVENTO = 2; 
   public static int DISPOSIZIONE_IDTIPOATTIVI = 3; 
   public static int DISPOSIZIONE_NRORIGA = 4; 
   public static int DISPOSIZIONE_DESCRATTIVIT = 5; 
   public static int DISPOSIZIONE_DATAPREVISTA = 6; 
   public static int DISPOSIZIONE_DATAEFFETTIV = 7; 
   public static int DISPOSIZIONE_ESITO = 8; 
   public static int DISPOSIZIONE_IDRESPATTIVI = 9; 
   public static int DISPOSIZIONE_IDUTENRESEVE = 10; 
   public static int DISPOSIZIONE_NOTECHIUSURA = 11; 
   public static int DISPOSIZIONE_IDUTENTCHIUS = 12; 
   public static int DISPOSIZIONE_ORARDANOTUSE = 13; 
   public static int DISPOSIZIONE_ORARANOTUSED = 14; 
   public static int DISPOSIZIONE_IDUTENTEINS = 15; 
   public static int DISPOSIZIONE_DATAINS = 16; 
   public static int DISPOSIZIONE_IDUTENULTMOD = 17; 
   public static int DISPOSIZIONE_DATAULTIMMOD = 18; 
   public static int DISPOSIZIONE_ORAPREVISTA = 19; 
   public static int DISPOSIZIONE_ORARIOFINE = 20; 
   public static int DISPOSIZIONE_ORE = 21; 
   public static int DISPOSIZIONE_NOTIFICA = 22; 
   public static int DISPOSIZIONE_STATOCKL = 23; 
   public static int DISPOSIZIONE_ISFUNCTION = 24; 
   public static int DISPOSIZIONE_NOTIFYRESPON = 25; 
   public static int DISPOSIZIONE_NOTIFYEXECUT = 26; 
   public static int DISPOSIZIONE_NOTIFYOTHERS = 27; 
   public static int DISPOSIZIONE_NOTIFYINADVA = 28; 
   public static int DISPOSIZIONE_NOTIADVADAYS = 29; 
   public static int DISPOSIZIONE_NOTIFYONEXEC = 30; 
   public static int DISPOSIZIONE_NOTIFYONCLOS = 31; 
   public static int DISPOSIZIONE_NOTIFYDELAYS = 32; 
   public static int DISPOSIZIONE_NOTIDELADAYS = 33; 
   public static int DISPOSIZIONE_IDSTEP = 34; 
   public static int DISPOSIZIONE_DELAYDAYS = 35; 
   public static int DISPOSIZIONE_BINDINATTIVO = 36; 
   public static int DISPOSIZIONE_BINDINGDATE = 37; 
   public static int DISPOSIZIONE_NOTIFINSUSER = 38; 
   public static int DISPOSIZIONE_NOTIDELACONT = 39; 
   public static int DISPOSIZIONE_NOTDELCONDAY = 40; 
   public static int DISPOSIZIONE_IDRESULT = 41; 
   public static int DISPOSIZIONE_NOTIFPERREFE = 42; 
   public static int DISPOSIZIONE_NOTICLIFREFE = 43; 
   public static int DISPOSIZIONE_EVENTOTYPE = 44; 
   public static int DISPOSIZIONE_ORAINIZIO = 45; 
   public static int DISPOSIZIONE_ORAFINE = 46; 
   public static int DISPOSIZIONE_ESIDFODEINUI = 47; 
   public static int DISPOSIZIONE_INSERTIOINFO = 48; 
   public static int DISPOSIZIONE_UPDATIONINFO = 49; 
   public static int DISPOSIZIONE_ESITOFORUI = 50; 




   //Collections IDs
     // [1] NTFRECIPIENT
    public static int DISPOSIZIONE_NTFRECIPIENT = 1;
    // [2] NEXTFLOWS
    public static int DISPOSIZIONE_NEXTFLOWS = 2;

//----------------------------------------------------------------------------
// Max number of Property Items
//----------------------------------------------------------------------------

  public static int MAX_VARS = 50;
  /**
   * BASE_VARS and BASE_COLLS are zero, so aVars gets exactly MAX_VARS = 50 slots. 50 is also the
   * highest property ID, DISPOSIZIONE_ESITOFORUI.
   */
  public static int BASE_VARS = 0;

  public static int BASE_COLLS = 0;

//----------------------------------------------------------------------------
// Methods for get/setting each Property
//----------------------------------------------------------------------------
 public Checklist CHECKLIST = null;
 private WkfFlow FLOITETHCLEV = null;

 private Utente UTEWHOCLLADI = null;
 
  /**
   * Both collections are created with the instance, before any entry point is bound.
   */
  public IDCollection NTFRECIPIENT =  new IDCollection();
  public IDCollection NEXTFLOWS =  new IDCollection();

	

  /**
   * Each getter and setter pair works on the property named by its DISPOSIZIONE_ constant. A new
   * property needs a new constant, and MAX_VARS currently equals the highest one.
   */
  public IDVariant getIDATTIVITA()
  {

    return GetPropDirect(DISPOSIZIONE_IDATTIVITA);

  }

  public void setIDATTIVITA(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_IDATTIVITA, NewValue, false);

  }

  public IDVariant getIDEVENTO()
  {

    return GetPropDirect(DISPOSIZIONE_IDEVENTO);

  }

  public void setIDEVENTO(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_IDEVENTO, NewValue, false);

  }

  public IDVariant getIDTIPOATTIVI()
  {

    return GetPropDirect(DISPOSIZIONE_IDTIPOATTIVI);

  }

  public void setIDTIPOATTIVI(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_IDTIPOATTIVI, NewValue, false);

  }

  public IDVariant getNRORIGA()
  {

    return GetPropDirect(DISPOSIZIONE_NRORIGA);

  }

  public void setNRORIGA(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_NRORIGA, NewValue, false);

  }

  public IDVariant getDESCRATTIVIT()
  {

    return GetPropDirect(DISPOSIZIONE_DESCRATTIVIT);

  }

  public void setDESCRATTIVIT(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_DESCRATTIVIT, NewValue, false);

  }

  public IDVariant getDATAPREVISTA()
  {

    return GetPropDirect(DISPOSIZIONE_DATAPREVISTA);

  }

  public void setDATAPREVISTA(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_DATAPREVISTA, NewValue, false);

  }

  public IDVariant getDATAEFFETTIV()
  {

    return GetPropDirect(DISPOSIZIONE_DATAEFFETTIV);

  }

  public void setDATAEFFETTIV(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_DATAEFFETTIV, NewValue, false);

  }

  public IDVariant getESITO()
  {

    return GetPropDirect(DISPOSIZIONE_ESITO);

  }

  public void setESITO(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_ESITO, NewValue, false);

  }

  public IDVariant getIDRESPATTIVI()
  {

    return GetPropDirect(DISPOSIZIONE_IDRESPATTIVI);

  }

  public void setIDRESPATTIVI(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_IDRESPATTIVI, NewValue, false);

  }

  public IDVariant getIDUTENRESEVE()
  {

    return GetPropDirect(DISPOSIZIONE_IDUTENRESEVE);

  }

  public void setIDUTENRESEVE(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_IDUTENRESEVE, NewValue, false);

  }

  public IDVariant getNOTECHIUSURA()
  {

    return GetPropDirect(DISPOSIZIONE_NOTECHIUSURA);

  }

  public void setNOTECHIUSURA(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_NOTECHIUSURA, NewValue, false);

  }

  public IDVariant getIDUTENTCHIUS()
  {

    return GetPropDirect(DISPOSIZIONE_IDUTENTCHIUS);

  }

  public void setIDUTENTCHIUS(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_IDUTENTCHIUS, NewValue, false);

  }

  public IDVariant getORARDANOTUSE()
  {

    return GetPropDirect(DISPOSIZIONE_ORARDANOTUSE);

  }

  public void setORARDANOTUSE(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_ORARDANOTUSE, NewValue, false);

  }

  public IDVariant getORARANOTUSED()
  {

    return GetPropDirect(DISPOSIZIONE_ORARANOTUSED);

  }

  public void setORARANOTUSED(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_ORARANOTUSED, NewValue, false);

  }

  public IDVariant getIDUTENTEINS()
  {

    return GetPropDirect(DISPOSIZIONE_IDUTENTEINS);

  }

  public void setIDUTENTEINS(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_IDUTENTEINS, NewValue, false);

  }

  public IDVariant getDATAINS()
  {

    return GetPropDirect(DISPOSIZIONE_DATAINS);

  }

  public void setDATAINS(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_DATAINS, NewValue, false);

  }

  public IDVariant getIDUTENULTMOD()
  {

    return GetPropDirect(DISPOSIZIONE_IDUTENULTMOD);

  }

  public void setIDUTENULTMOD(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_IDUTENULTMOD, NewValue, false);

  }

  public IDVariant getDATAULTIMMOD()
  {

    return GetPropDirect(DISPOSIZIONE_DATAULTIMMOD);

  }

  public void setDATAULTIMMOD(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_DATAULTIMMOD, NewValue, false);

  }

  public IDVariant getORAPREVISTA()
  {

    return GetPropDirect(DISPOSIZIONE_ORAPREVISTA);

  }

  public void setORAPREVISTA(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_ORAPREVISTA, NewValue, false);

  }

  public IDVariant getORARIOFINE()
  {

    return GetPropDirect(DISPOSIZIONE_ORARIOFINE);

  }

  public void setORARIOFINE(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_ORARIOFINE, NewValue, false);

  }

  public IDVariant getORE()
  {

    return GetPropDirect(DISPOSIZIONE_ORE);

  }

  public void setORE(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_ORE, NewValue, false);

  }

  public IDVariant getNOTIFICA()
  {

    return GetPropDirect(DISPOSIZIONE_NOTIFICA);

  }

  public void setNOTIFICA(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_NOTIFICA, NewValue, false);

  }

  public IDVariant getSTATOCKL()
  {

    return GetPropDirect(DISPOSIZIONE_STATOCKL);

  }

  public void setSTATOCKL(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_STATOCKL, NewValue, false);

  }

  public IDVariant getISFUNCTION()
  {

    return GetPropDirect(DISPOSIZIONE_ISFUNCTION);

  }

  public void setISFUNCTION(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_ISFUNCTION, NewValue, false);

  }

  public IDVariant getNOTIFYRESPON()
  {

    return GetPropDirect(DISPOSIZIONE_NOTIFYRESPON);

  }

  public void setNOTIFYRESPON(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_NOTIFYRESPON, NewValue, false);

  }

  public IDVariant getNOTIFYEXECUT()
  {

    return GetPropDirect(DISPOSIZIONE_NOTIFYEXECUT);

  }

  public void setNOTIFYEXECUT(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_NOTIFYEXECUT, NewValue, false);

  }

  public IDVariant getNOTIFYOTHERS()
  {

    return GetPropDirect(DISPOSIZIONE_NOTIFYOTHERS);

  }

  public void setNOTIFYOTHERS(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_NOTIFYOTHERS, NewValue, false);

  }

  public IDVariant getNOTIFYINADVA()
  {

    return GetPropDirect(DISPOSIZIONE_NOTIFYINADVA);

  }

  public void setNOTIFYINADVA(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_NOTIFYINADVA, NewValue, false);

  }

  public IDVariant getNOTIADVADAYS()
  {

    return GetPropDirect(DISPOSIZIONE_NOTIADVADAYS);

  }

  public void setNOTIADVADAYS(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_NOTIADVADAYS, NewValue, false);

  }

  public IDVariant getNOTIFYONEXEC()
  {

    return GetPropDirect(DISPOSIZIONE_NOTIFYONEXEC);

  }

  public void setNOTIFYONEXEC(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_NOTIFYONEXEC, NewValue, false);

  }

  public IDVariant getNOTIFYONCLOS()
  {

    return GetPropDirect(DISPOSIZIONE_NOTIFYONCLOS);

  }

  public void setNOTIFYONCLOS(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_NOTIFYONCLOS, NewValue, false);

  }

  public IDVariant getNOTIFYDELAYS()
  {

    return GetPropDirect(DISPOSIZIONE_NOTIFYDELAYS);

  }

  public void setNOTIFYDELAYS(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_NOTIFYDELAYS, NewValue, false);

  }

  public IDVariant getNOTIDELADAYS()
  {

    return GetPropDirect(DISPOSIZIONE_NOTIDELADAYS);

  }

  public void setNOTIDELADAYS(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_NOTIDELADAYS, NewValue, false);

  }

  public IDVariant getIDSTEP()
  {

    return GetPropDirect(DISPOSIZIONE_IDSTEP);

  }

  public void setIDSTEP(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_IDSTEP, NewValue, false);

  }

  public IDVariant getDELAYDAYS()
  {

    return GetPropDirect(DISPOSIZIONE_DELAYDAYS);

  }

  public void setDELAYDAYS(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_DELAYDAYS, NewValue, false);

  }

  public IDVariant getBINDINATTIVO()
  {

    return GetPropDirect(DISPOSIZIONE_BINDINATTIVO);

  }

  public void setBINDINATTIVO(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_BINDINATTIVO, NewValue, false);

  }

  public IDVariant getBINDINGDATE()
  {

    return GetPropDirect(DISPOSIZIONE_BINDINGDATE);

  }

  public void setBINDINGDATE(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_BINDINGDATE, NewValue, false);

  }

  public IDVariant getNOTIFINSUSER()
  {

    return GetPropDirect(DISPOSIZIONE_NOTIFINSUSER);

  }

  public void setNOTIFINSUSER(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_NOTIFINSUSER, NewValue, false);

  }

  public IDVariant getNOTIDELACONT()
  {

    return GetPropDirect(DISPOSIZIONE_NOTIDELACONT);

  }

  public void setNOTIDELACONT(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_NOTIDELACONT, NewValue, false);

  }

  public IDVariant getNOTDELCONDAY()
  {

    return GetPropDirect(DISPOSIZIONE_NOTDELCONDAY);

  }

  public void setNOTDELCONDAY(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_NOTDELCONDAY, NewValue, false);

  }

  public IDVariant getIDRESULT()
  {

    return GetPropDirect(DISPOSIZIONE_IDRESULT);

  }

  public void setIDRESULT(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_IDRESULT, NewValue, false);

  }

  public IDVariant getNOTIFPERREFE()
  {

    return GetPropDirect(DISPOSIZIONE_NOTIFPERREFE);

  }

  public void setNOTIFPERREFE(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_NOTIFPERREFE, NewValue, false);

  }

  public IDVariant getNOTICLIFREFE()
  {

    return GetPropDirect(DISPOSIZIONE_NOTICLIFREFE);

  }

  public void setNOTICLIFREFE(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_NOTICLIFREFE, NewValue, false);

  }

  public IDVariant getEVENTOTYPE()
  {

    return GetPropDirect(DISPOSIZIONE_EVENTOTYPE);

  }

  public void setEVENTOTYPE(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_EVENTOTYPE, NewValue, false);

  }

  public IDVariant getORAINIZIO()
  {

    return GetPropDirect(DISPOSIZIONE_ORAINIZIO);

  }

  public void setORAINIZIO(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_ORAINIZIO, NewValue, false);

  }

  public IDVariant getORAFINE()
  {

    return GetPropDirect(DISPOSIZIONE_ORAFINE);

  }

  public void setORAFINE(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_ORAFINE, NewValue, false);

  }

  public IDVariant getESIDFODEINUI()
  {

    return GetPropDirect(DISPOSIZIONE_ESIDFODEINUI);

  }

  public void setESIDFODEINUI(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_ESIDFODEINUI, NewValue, false);

  }

  public IDVariant getINSERTIOINFO()
  {

    return GetPropDirect(DISPOSIZIONE_INSERTIOINFO);

  }

  public void setINSERTIOINFO(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_INSERTIOINFO, NewValue, false);

  }

  public IDVariant getUPDATIONINFO()
  {

    return GetPropDirect(DISPOSIZIONE_UPDATIONINFO);

  }

  public void setUPDATIONINFO(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_UPDATIONINFO, NewValue, false);

  }

  public IDVariant getESITOFORUI()
  {

    return GetPropDirect(DISPOSIZIONE_ESITOFORUI);

  }

  public void setESITOFORUI(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_ESITOFORUI, NewValue, false);

  }



	public static void ImdbInit(IMDBObj IMDB)
   {
      
   }

  public Disposizione()
  {
    
    // Must call initialize with form reference
    

  }

  public Disposizione(MyWebEntryPoint w, IMDBObj imdb)
  {
    super();

    // A null entry point skips binding entirely, so IMDB stays unset even when imdb is given.
    if ( w != null) SetMainFrm(w, imdb);

  }
  // Binds the entry point and the in-memory DB; re-binds when a larger IMDB is supplied
  @Override
  public void SetMainFrm(Object mainfrm, Object imdb)
  {
	  // A null imdb never counts as a change, and a replacement must be strictly larger. With a
	  // bound IMDB of size 10, one of size 12 triggers a rebind, while another of size 10 is
	  // ignored.
	  boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
	    
    // Once bound, a call with an equal or smaller IMDB does nothing at all. That includes the base
    // class call at the end.
    if ( MainFrm == null || IMDBChanged)
    { 
      // MainFrm is taken only on the first bind. Later rebinds keep the first entry point and swap
      // only the IMDB.
      if (MainFrm == null) this.MainFrm = (MyWebEntryPoint) mainfrm; 
      // On a first bind with a null imdb, this stores null. Any later non-null IMDB, of any size,
      // can then trigger a rebind.
      this.IMDB = (IMDBObj)imdb;
      
      // aVars and the metadata init run once per instance, so a rebind keeps the property values
      // already held.
      if ( aVars == null)
      {
        aVars = new IDVariant[MAX_VARS+BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      
      
    // Each rebind builds a fresh MultiSourceResponsible, so whatever the previous one held is
    // dropped.
    MULTSOURRESP = new MultiSourceResponsible(MainFrm,IMDB);
 
      
     DOMDObj MD = GetMD();
     // Collection indexes run from 1 to GetNumColl inclusive. This matches the collection IDs
     // DISPOSIZIONE_NTFRECIPIENT = 1 and DISPOSIZIONE_NEXTFLOWS = 2.
     for (int i =1; i <= MD.GetNumColl(); i++)
     {
    	 IDCollection c = GetCollByIndex(i);
    	 c.set_MainFrm(MainFrm); 
    	 // The raw imdb argument is passed here. It is the same object just stored in IMDB.
    	 c.set_imdb(imdb);
     }
      
      
	 // The constructor above already received this same entry point and IMDB.
	 MULTSOURRESP.SetMainFrm(MainFrm,IMDB); 
      
      // The base class is bound last, after aVars, the collections and MULTSOURRESP are set up.
      super.SetMainFrm(mainfrm,imdb);
      

    }
  }

  /**
   * Null until the first bind with a non-null entry point.
   */
  public Object GetMainFrm()
  {
    return this.MainFrm;
  }

  /**
   * Returns null until an entry point is bound, like GetModifiedList and GetSchemaCache.
   */
  public IDDocHelper GetDocHelper()
  {
    if (MainFrm != null)
      return
          MainFrm.DocHelper;
    else
      return null;
  }
  
  public Object GetIMDB()
  {
    return this.IMDB;
  }

  public void RefreshUI()
  {
    // Does nothing before an entry point is bound.
    if (MainFrm != null) MainFrm.set_RefreshUI(true);
  }

  public LinkedList GetModifiedList()
  {
    if (MainFrm != null)
      return MainFrm.DOModifiedList;
    else
      return null;
  }

  public HashMap GetSchemaCache()
  {
    if (MainFrm != null)
      return MainFrm.SchemaCache;
    else
      return null;
  }

  @Override
  public IDConnection GetDBObj(boolean Open)
  {
    // Any exception is swallowed and falls back to the base class connection. That includes the
    // NullPointerException from an unbound MainFrm.
    try
    {
      // Open selects DBO(); otherwise GetDB() is returned.
      if (Open)
        return MainFrm.QualibusDBObject.DBO();
      else
        return MainFrm.QualibusDBObject.GetDB();
    }
    catch (Exception e)
    {
    }

    return super.GetDBObj(Open);
  }
  

private static DOMDObj MDODisposizione;  

  

}
