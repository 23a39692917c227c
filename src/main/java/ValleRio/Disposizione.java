/*
 * Disposizione is a persistent document for one task row of the EVA_ATTIVITA table that belongs to
 * an Evento. It declares its property slots and a shared, lazily built metadata descriptor, loads
 * itself and two child collections through generated SQL, and holds the rules for creating,
 * validating, closing, reopening, duplicating and reordering tasks. Property values sit in the
 * aVars array created by SetMainFrm and are addressed by the DISPOSIZIONE_* indexes, which
 * GetDOMD_Disposizione, SetPropByIndex, GetMasterQuery and GetDBExpr must all use alike. The
 * lifecycle hooks OnInit, AfterLoad, OnEndTrans, OnValidate, BeforeSave and AfterSave keep two
 * time forms in step: ORAPREVISTA/ORARIOFINE as fractions of a day with ORE in hours, and
 * ORAINIZIO/ORAFINE as time values. Closing goes through closeDisposizione, which branches on
 * EVENTOTYPE, and a workflow close that reaches a stop flow leaves the flow and user in fields so
 * that AfterSave can close the parent Evento after this row is saved.
 */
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
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDLinkedDoc;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IWebEntryPoint;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;
import com.progamma.IDArray;
import NESToolbox.DevTools;
import java.util.ListIterator;
import NESToolbox.DH;

//----------------------------------------------------------------------------
// Disposizione document class
//----------------------------------------------------------------------------

public class Disposizione extends IDDocument implements IMultiSourceResponsible
{
	/**********************************************************************************/
	/*************************           PROPERTIES        ****************************/
	/**********************************************************************************/

    // ------> PROPERTIES <------
    // entry point dell'applicazione
	// Variables --------------------------------------------------------------
 private MyWebEntryPoint MainFrm;

	/**
	 * This is handed on to every document made by CreateDocument.
	 */
    // database object documentale
 private IMDBObj IMDB;

  /**
   * When set through SetClassName, CreateDisposizione builds instances by this name through the
   * application or one of its components instead of calling the constructor. A name with a dot is
   * split at its last dot into a component namespace and a document class name.
   */
  private static String ClassName = null;

/**
 * Stays null until the first SetMainFrm bind, and is replaced on every rebind.
 */
	// Multi Source Manager conoscenza del Form
public  MultiSourceResponsible MULTSOURRESP = null;

  // IDs sTATIC DEFINITIONS

	// IDPROP : 1
   public static int DISPOSIZIONE_IDATTIVITA = 1; 
    // Property indexes (see document descriptor)
	// IDPROP : 2
   public static int DISPOSIZIONE_IDEVENTO = 2; 
    /**
     * These indexes, together with DISPOSIZIONE_IDEVENTO above, must equal the slot passed to
     * SetProp for the same property. SetLinkedProp pairs each one with the linked document's key.
     * For example, DISPOSIZIONE_IDSTEP is 34 and IDSTEP is registered with SetProp(34, MDP). If a
     * property is renumbered and its constant is not updated, its foreign key links to the wrong
     * field.
     */
	// IDPROP : 3
   public static int DISPOSIZIONE_IDTIPOATTIVI = 3; 
	// IDPROP : 4
   public static int DISPOSIZIONE_NRORIGA = 4; 
	// IDPROP : 5
   public static int DISPOSIZIONE_DESCRATTIVIT = 5; 
	// IDPROP : 6
   public static int DISPOSIZIONE_DATAPREVISTA = 6; 
	// IDPROP : 7
   public static int DISPOSIZIONE_DATAEFFETTIV = 7; 
	// IDPROP : 8
   public static int DISPOSIZIONE_ESITO = 8; 
	// IDPROP : 9
   public static int DISPOSIZIONE_IDRESPATTIVI = 9; 
	// IDPROP : 10
   public static int DISPOSIZIONE_IDUTENRESEVE = 10; 
	// IDPROP : 11
   public static int DISPOSIZIONE_NOTECHIUSURA = 11; 
	// IDPROP : 12
   public static int DISPOSIZIONE_IDUTENTCHIUS = 12; 
	// IDPROP : 13
   public static int DISPOSIZIONE_ORARDANOTUSE = 13; 
	// IDPROP : 14
   public static int DISPOSIZIONE_ORARANOTUSED = 14; 
	// IDPROP : 15
   public static int DISPOSIZIONE_IDUTENTEINS = 15; 
	// IDPROP : 16
   public static int DISPOSIZIONE_DATAINS = 16; 
	// IDPROP : 17
   public static int DISPOSIZIONE_IDUTENULTMOD = 17; 
	// IDPROP : 18
   public static int DISPOSIZIONE_DATAULTIMMOD = 18; 
	// IDPROP : 19
   public static int DISPOSIZIONE_ORAPREVISTA = 19; 
	// IDPROP : 20
   public static int DISPOSIZIONE_ORARIOFINE = 20; 
	// IDPROP : 21
   public static int DISPOSIZIONE_ORE = 21; 
	// IDPROP : 22
   public static int DISPOSIZIONE_NOTIFICA = 22; 
	// IDPROP : 23
   public static int DISPOSIZIONE_STATOCKL = 23; 
	// IDPROP : 24
   public static int DISPOSIZIONE_ISFUNCTION = 24; 
	// IDPROP : 25
   public static int DISPOSIZIONE_NOTIFYRESPON = 25; 
	// IDPROP : 26
   public static int DISPOSIZIONE_NOTIFYEXECUT = 26; 
	// IDPROP : 27
   public static int DISPOSIZIONE_NOTIFYOTHERS = 27; 
	// IDPROP : 28
   public static int DISPOSIZIONE_NOTIFYINADVA = 28; 
	// IDPROP : 29
   public static int DISPOSIZIONE_NOTIADVADAYS = 29; 
	// IDPROP : 30
   public static int DISPOSIZIONE_NOTIFYONEXEC = 30; 
	// IDPROP : 31
   public static int DISPOSIZIONE_NOTIFYONCLOS = 31; 
	// IDPROP : 32
   public static int DISPOSIZIONE_NOTIFYDELAYS = 32; 
	// IDPROP : 33
   public static int DISPOSIZIONE_NOTIDELADAYS = 33; 
	// IDPROP : 34
   public static int DISPOSIZIONE_IDSTEP = 34; 
	// IDPROP : 35
   public static int DISPOSIZIONE_DELAYDAYS = 35; 
	// IDPROP : 36
   public static int DISPOSIZIONE_BINDINATTIVO = 36; 
	// IDPROP : 37
   public static int DISPOSIZIONE_BINDINGDATE = 37; 
	// IDPROP : 38
   public static int DISPOSIZIONE_NOTIFINSUSER = 38; 
	// IDPROP : 39
   public static int DISPOSIZIONE_NOTIDELACONT = 39; 
	// IDPROP : 40
   public static int DISPOSIZIONE_NOTDELCONDAY = 40; 
	// IDPROP : 41
   public static int DISPOSIZIONE_IDRESULT = 41; 
	// IDPROP : 42
   public static int DISPOSIZIONE_NOTIFPERREFE = 42; 
	// IDPROP : 43
   public static int DISPOSIZIONE_NOTICLIFREFE = 43; 
	// IDPROP : 44
   public static int DISPOSIZIONE_EVENTOTYPE = 44; 
	// IDPROP : 45
   public static int DISPOSIZIONE_ORAINIZIO = 45; 
	// IDPROP : 46
   public static int DISPOSIZIONE_ORAFINE = 46; 
	// IDPROP : 47
   public static int DISPOSIZIONE_ESIDFODEINUI = 47; 
	// IDPROP : 48
   public static int DISPOSIZIONE_INSERTIOINFO = 48; 
	// IDPROP : 49
   public static int DISPOSIZIONE_UPDATIONINFO = 49; 
	// IDPROP : 50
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
   * Added to MAX_VARS when SetMainFrm creates aVars, so the property array is created with 50
   * elements here. BASE_COLLS plays the same offset role for the collection indexes in
   * GetCollByIndex.
   */
  public static int BASE_VARS = 0;

	/******************************
	 * DOCUMENT COLLECTIONS
	 */
  public static int BASE_COLLS = 0;

//----------------------------------------------------------------------------
// Methods for get/setting each Property
//----------------------------------------------------------------------------
	// Other attributes of the document
	/**
	 * Must be set before hasChecklistAtLeastOneRowWithoutResult is called.
	 */
    // checklist associate al task
 public Checklist CHECKLIST = null;
	/**
	 * This field and the next are private and are reached only through the other-property indexes
	 * 2 and 3.
	 */
    // flusso con il quale e' avvenuta la chiusura del task del flusso indicato
 private WkfFlow FLOITETHCLEV = null;

	/**
	 * Set by closeNormaleDisposizione to the closing user.
	 */
    // utente con il quale e' avvenuta la chiusura del task
 private Utente UTEWHOCLLADI = null;
 
	/**********************************************************************************/
	/************************    AGGREGATED COLLECTIONS     ***************************/
	/**********************************************************************************/
  public IDCollection NTFRECIPIENT =  new IDCollection();
	/**
	 * Both collections are created with the document, so they are non-null unless
	 * SetOtherPropByIndex replaces them.
	 */
    // collezione di flussi che portano al percorso successivo
  public IDCollection NEXTFLOWS =  new IDCollection();

	

  /**
   * Every getter in this block reads the slot named by its DISPOSIZIONE_* constant through
   * GetPropDirect, and every setter writes it through ChangePropDirect. IDATTIVITA is the primary
   * key: OnInit fills it from a sequence and get uses it to load a row.
   */
  public IDVariant getIDATTIVITA()
  {

    return GetPropDirect(DISPOSIZIONE_IDATTIVITA);

  }

  /**
   * All setters of this class pass false as the third argument of ChangePropDirect; the lifecycle
   * hooks below rely on WasModified to see which of these slots changed.
   */
  public void setIDATTIVITA(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_IDATTIVITA, NewValue, false);

  }

  /**
   * IDEVENTO links the task to its Evento; getParentEvento loads the Evento by this value when the
   * task has no Evento parent, and the NTFRECIPIENT query filters on it as MAIN_ID.
   */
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

  /**
   * ESITO holds Y or N for normal events (see its Domain); the workflow close always writes Y and
   * keeps the real outcome in IDRESULT.
   */
  public IDVariant getESITO()
  {

    return GetPropDirect(DISPOSIZIONE_ESITO);

  }

  public void setESITO(IDVariant NewValue)
  {

    ChangePropDirect(DISPOSIZIONE_ESITO, NewValue, false);

  }

  /**
   * IDRESPATTIVI is the executor: an employee ID when ISFUNCTION is N, a function ID when
   * ISFUNCTION is Y. userIsDisposizioneExecutor and thereAreDisposizioniLinkedToUser read it both
   * ways.
   */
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

  /**
   * ORAPREVISTA and ORARIOFINE are stored as fractions of a day; for 9:00,
   * updateOraPrevistaEOrarioFine gives (9*60+0)/1440 = 0.375.
   */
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

  /**
   * ORE is the duration in hours; computeOrarioFineBasingOnDurata derives ORARIOFINE from it and
   * computeDurataBasingOnOrarioFineAndInizio derives it back from the time values.
   */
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

  /**
   * IDSTEP groups the tasks of one workflow step: the multiple-step checks, the row moves and the
   * NEXTFLOWS query all filter on it.
   */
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

  /**
   * EVENTOTYPE is not stored in the table; loadEventoType and create copy it from the Evento's
   * WORKFLOWTYPE, and the close, validation and result-text logic branch on N or C.
   */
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

  /**
   * ESIDFODEINUI holds the multi-source key that combines ISFUNCTION and IDRESPATTIVI; the two
   * handlers at the end of the class convert between the key and those two fields in both
   * directions.
   */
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



	/**
	 * Empty hook; no in-memory database setup is done for this class.
	 */
	public static void ImdbInit(IMDBObj IMDB)
   {
      
   }

  /**
   * Leaves MainFrm, IMDB, aVars and MULTSOURRESP unset; property storage only exists after
   * SetMainFrm, so this form is for factories that bind later.
   */
  public Disposizione()
  {
    
    // Must call initialize with form reference
    

  }

  /**
   * The usual way to build a bound instance; create, get and the workflow helpers all use it.
   */
  public Disposizione(MyWebEntryPoint w, IMDBObj imdb)
  {
    super();

    // A null entry point skips binding entirely, giving the same unbound state as the no-argument
    // constructor.
    if ( w != null) SetMainFrm(w, imdb);

  }
  // Binds the entry point and the in-memory DB; re-binds when a larger IMDB is supplied
  @Override
  public void SetMainFrm(Object mainfrm, Object imdb)
  {
	  // A rebind is triggered only by a non-null IMDB when none is bound yet or when the new one
	  // reports a larger DBSize. For example, with a bound size of 10, an offered size of 12
	  // rebinds and an offered size of 8 is ignored.
	  boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
	    
    // The body runs on the first bind or on such an IMDB change. Any other call does nothing, even
    // if it passes a different entry point.
    if ( MainFrm == null || IMDBChanged)
    { 
      // The entry point is taken only on the first bind; later rebinds keep that MainFrm and
      // replace only IMDB.
      if (MainFrm == null) this.MainFrm = (MyWebEntryPoint) mainfrm; 
      this.IMDB = (IMDBObj)imdb;
      
      // aVars is created and MyMDOInit.Initialize is run only once, so a rebind keeps the property
      // values already held.
      if ( aVars == null)
      {
        aVars = new IDVariant[MAX_VARS+BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      
      
    // The manager is built before the collection loop and again on every qualifying rebind.
    // AfterLoad and OnInit later replace it through AfterLoadMultiSourceResponsibleCreation.
    MULTSOURRESP = new MultiSourceResponsible(MainFrm,IMDB);
 
      
     // GetMD passes MainFrm to IOTConnector.InitMetadata, so MainFrm must already be assigned at
     // this point, which the lines above ensure.
     DOMDObj MD = GetMD();
     // Each collection counted by the metadata, slots 1 and 2 here, gets the entry point and the
     // raw imdb argument, so the documents later loaded into NTFRECIPIENT and NEXTFLOWS share this
     // document's context.
     for (int i =1; i <= MD.GetNumColl(); i++)
     {
    	 IDCollection c = GetCollByIndex(i);
    	 c.set_MainFrm(MainFrm); 
    	 c.set_imdb(imdb);
     }
      
      
	 // The manager is given the bound pair again after the collections are wired.
	 MULTSOURRESP.SetMainFrm(MainFrm,IMDB); 
      
      // The base class binding comes last, after this class's fields, storage and collections are
      // in place.
      super.SetMainFrm(mainfrm,imdb);
      

    }
  }

  /**
   * Returns the bound entry point, or null before SetMainFrm; Show and GetMD pass this value on.
   */
  public Object GetMainFrm()
  {
    return this.MainFrm;
  }

  /**
   * GetDocHelper, GetModifiedList and GetSchemaCache all return null while the document is
   * unbound, so callers must test the result.
   */
  public IDDocHelper GetDocHelper()
  {
    if (MainFrm != null)
      return
          MainFrm.DocHelper;
    else
      return null;
  }
  
  /**
   * Returns the bound in-memory database, or null before SetMainFrm; Show casts it to IMDBObj.
   */
  public Object GetIMDB()
  {
    return this.IMDB;
  }

  /**
   * Does nothing while unbound; otherwise it asks the entry point to refresh the UI.
   */
  public void RefreshUI()
  {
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

  /**
   * The application's QualibusDBObject is tried first: Open true asks for DBO(), false for
   * GetDB().
   */
  @Override
  public IDConnection GetDBObj(boolean Open)
  {
    // Any exception here, including one from an unbound MainFrm, is swallowed, and the base class
    // connection is returned instead.
    try
    {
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
  

    /**
     * The descriptor of the Disposizione class, 
     * initialised upon first use.
     */
private static DOMDObj MDODisposizione;  

  



    
    /**
     * Obtain the descriptor of the Disposizione class, building and caching it
     * with its queries, properties, other properties and collections on first use.
     * @return the descriptor
     */
    public static synchronized DOMDObj GetDOMD_Disposizione()
    {
        // The descriptor is built once per class and shared by every instance, so changes made to
        // it later, such as SetPropertyConcept, affect all documents of this type.
        if (MDODisposizione != null)
            return MDODisposizione;        
        // The static field is assigned before the descriptor is filled in; because the method is
        // synchronized, other callers wait until the build has finished.
        MDODisposizione = new DOMDObj();
        MDODisposizione.ObjTag = "Disposizione";
        MDODisposizione.ObjGUID = "F547969D-6D71-4C02-9F27-0AACD849B646";
        MDODisposizione.UIName = "Disposizione";
        MDODisposizione.Services = 0;
        MDODisposizione.BaseProps = 0;
        MDODisposizione.BaseOtherProps = 0;
        MDODisposizione.BaseColls = 0;
        MDODisposizione.DBCode = "EVA_ATTIVITA";
        MDODisposizione.DBSchema = "QassenzeUnitTests..";
        MDODisposizione.SequenceCode = "EVA_ATTIVITA_$F";
        MDODisposizione.DBType = 256;
        // Queries
        MDODisposizione.AddQuery("2863F033-5875-4E83-9672-4C55589F0F91", "Disposizioni_PK", "select 1 from EVA_ATTIVITA where ID_ATTIVITA=~~IDATTIVITA~~", "~~!IDATTIVITA~~=~~IDATTIVITA~~", 1);
        // Each foreign-key query checks existence with select 1 on the linked table. Its tokens
        // use the property Name rather than the ObjTag, for example ~~IDUTENTEULTMOD~~ for
        // property 17 whose ObjTag is IDUTENULTMOD. The last argument is 1 for the primary-key
        // query and 3 for every foreign-key query.
        MDODisposizione.AddQuery("43368D15-7B13-438E-8231-80C41C39EDBB", "Disposizioni_FK_EVA_ATT_UT_INS", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEINS~~", "Utente\u00a7~~!IDUTENTEINS~~=~~IDUTENTEINS~~", 3);
        MDODisposizione.AddQuery("287564B2-3B2E-4175-BEEE-462FCE58EF75", "Disposizioni_FK_EVA_ATT_UT_MOD", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEULTMOD~~", "Utente\u00a7~~!IDUTENTEULTMOD~~=~~IDUTENTEULTMOD~~", 3);
        MDODisposizione.AddQuery("6B579430-D306-43E8-95D1-B2C085CBC54F", "Disposizioni_FK_EVA_ATTIVITA_WKF_STEPS", "select 1 from WKF_STEPS where ID_STEP=~~IDSTEP~~", "Wkf Step\u00a7~~!IDSTEP~~=~~IDSTEP~~", 3);
        MDODisposizione.AddQuery("00191628-A35B-4B1D-857E-53EBC7543E77", "Disposizioni_FKEVAATTIVITA01", "select 1 from EVA_TIPI_ATTIVITA where ID_TIPO_ATTIVITA=~~IDTIPOATTIVITA~~", "Tipo Disposizione\u00a7~~!IDTIPOATTIVITA~~=~~IDTIPOATTIVITA~~", 3);
        MDODisposizione.AddQuery("C333DDD5-40E8-47BA-A35E-25D22C9289A8", "Disposizioni_FK_EVA_ATTIVITA03", "select 1 from EVA_TESTATA_EVENTO where ID_EVENTO=~~IDEVENTO~~", "Evento\u00a7~~!IDEVENTO~~=~~IDEVENTO~~", 3);
        MDODisposizione.AddQuery("D9DBE8F8-B514-401E-ABFD-CA56B6DBCB97", "Disposizioni_FK_EVA_ATTIVITA05", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTERESPEVENTO~~", "Utente\u00a7~~!IDUTENTERESPEVENTO~~=~~IDUTENTERESPEVENTO~~", 3);
        MDODisposizione.AddQuery("ACDE9EAB-4F11-4CB1-8380-D220D38BC666", "Disposizioni_FK_EVA_ATTIVITA06", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTECHIUSURA~~", "Utente\u00a7~~!IDUTENTECHIUSURA~~=~~IDUTENTECHIUSURA~~", 3);
        MDODisposizione.AddQuery("464E7A69-0C46-4191-AFF6-084008C051EC", "Disposizioni_FK_EVA_ATTIVITA_WKF_RESULTS", "select 1 from WKF_RESULTS where ID_RESULT=~~IDRESULT~~", "Wkf Result\u00a7~~!IDRESULT~~=~~IDRESULT~~", 3);
        // Props
        MDODisposizione.SetNumProp(50);
        // Six other properties: CHECKLIST, FLOITETHCLEV, UTEWHOCLLADI, MULTSOURRESP and the two
        // collections. Their slots 1 to 6 must match the cases in GetOtherPropByIndex and
        // SetOtherPropByIndex.
        MDODisposizione.SetNumOtherProp(6);
        DOMDProp MDP = new DOMDProp();
        // SetProp registers the object before its fields are filled; the same DOMDProp is then
        // changed in place, so the registered descriptor sees every assignment below. The same
        // pattern repeats for each property.
        MDODisposizione.SetProp(1, MDP);        
        MDP.Index = 1;
        MDP.ObjTag = "IDATTIVITA";
        MDP.Name = "IDATTIVITA";
        MDP.UIName = "ID ATTIVITA";
        MDP.GUID = "DAE7B6B8-2CA3-4522-88FD-735F841846A6";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_ATTIVITA";
        // IDATTIVITA is the only property flagged PK, matching the Disposizioni_PK query and the
        // sequence value OnInit assigns.
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(2, MDP);        
        MDP.Index = 2;
        MDP.ObjTag = "IDEVENTO";
        MDP.Name = "IDEVENTO";
        MDP.UIName = "Evento";
        MDP.GUID = "93C476CA-0319-4970-9800-42D5A2D6D655";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // A new DOMDLinkedDoc is created for each foreign key and named after its constraint; the
        // DOC variable is reused for the next one after it has been attached to MDP.LinkedDoc.
        DOMDLinkedDoc DOC = new DOMDLinkedDoc("CollegamentoEvento", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_ATTIVITA03");
        DOC.SetLinkedProp(0, CollegamentoEvento.COLLEGEVENTO_IDEVENTO, DISPOSIZIONE_IDEVENTO);
        MDP.DBCode = "ID_EVENTO";
        MDP.FK = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(3, MDP);        
        MDP.Index = 3;
        MDP.ObjTag = "IDTIPOATTIVI";
        MDP.Name = "IDTIPOATTIVITA";
        MDP.UIName = "Tipo";
        MDP.GUID = "F3F58A66-C515-4471-A4CF-A6E51824741D";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("TipoDisposizione", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FKEVAATTIVITA01");
        DOC.SetLinkedProp(0, TipoDisposizione.TIPODISPOSIZ_IDTIPOATTIVI, DISPOSIZIONE_IDTIPOATTIVI);
        MDP.DBCode = "ID_TIPO_ATTIVITA";
        MDP.FK = true;
        // Nullable false here marks a column the row needs; IDEVENTO above leaves it at its
        // default.
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(4, MDP);        
        MDP.Index = 4;
        MDP.ObjTag = "NRORIGA";
        MDP.Name = "NRORIGA";
        MDP.UIName = "Nro Riga";
        MDP.GUID = "2F2B1D57-3C86-4D1E-93BB-60C2FA93462C";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "NRO_RIGA";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(5, MDP);        
        MDP.Index = 5;
        MDP.ObjTag = "DESCRATTIVIT";
        MDP.Name = "DESCRATTIVITA";
        MDP.UIName = "Descrizione Attivit\u00e0";
        MDP.GUID = "26D16F9E-988D-4381-8D94-38A83F628B93";
        MDP.Visible = true;
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_ATTIVITA";
        MDP.Nullable = false;
        // DESCRATTIVIT is the only property marked DescribeRow, and DESCRIPTION in
        // OnGetNamedPropertyValue also uses it as the readable part of the task.
        MDP.DescribeRow = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(6, MDP);        
        MDP.Index = 6;
        MDP.ObjTag = "DATAPREVISTA";
        MDP.Name = "DATAPREVISTA";
        MDP.UIName = "Data Prevista";
        MDP.GUID = "B6DB9245-8ADF-4A0B-9ED7-8DF0DA16137E";
        MDP.Visible = true;
        MDP.DataType = 6;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_PREVISTA";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(7, MDP);        
        MDP.Index = 7;
        MDP.ObjTag = "DATAEFFETTIV";
        MDP.Name = "DATAEFFETTIVA";
        MDP.UIName = "Data Effettiva";
        MDP.GUID = "B6CD7832-38CD-4637-A169-D7BCD245CB1A";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_EFFETTIVA";

        MDP = new DOMDProp();
        MDODisposizione.SetProp(8, MDP);        
        MDP.Index = 8;
        MDP.ObjTag = "ESITO";
        MDP.Name = "ESITO";
        MDP.UIName = "Esito";
        MDP.GUID = "3542331C-2333-4809-9A1F-4AAA830D5E49";
        MDP.Visible = true;
        // Domain lists the display label and the stored code in pairs: Positivo stores Y and
        // Negativo stores N, the codes that computeEsitoForUi and
        // getEsitoCssClassForClosedDisposizione test.
        MDP.Domain = "\"Positivo\",\"Y\",\"Negativo\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "ESITO";

        MDP = new DOMDProp();
        MDODisposizione.SetProp(9, MDP);        
        MDP.Index = 9;
        MDP.ObjTag = "IDRESPATTIVI";
        MDP.Name = "IDRESPATTIVITA";
        MDP.UIName = "Esecutore";
        MDP.GUID = "40C987B7-83ED-4413-B430-D04284E10E25";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_RESP_ATTIVITA";

        MDP = new DOMDProp();
        MDODisposizione.SetProp(10, MDP);        
        MDP.Index = 10;
        MDP.ObjTag = "IDUTENRESEVE";
        MDP.Name = "IDUTENTERESPEVENTO";
        MDP.UIName = "ID UTENTE RESP EVENTO";
        MDP.GUID = "0F59AFFF-8C27-4C21-A7AB-D31829518211";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("Utente", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_ATTIVITA05");
        DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, DISPOSIZIONE_IDUTENRESEVE);
        MDP.DBCode = "ID_RESP_EVENTO";
        MDP.FK = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(11, MDP);        
        MDP.Index = 11;
        MDP.ObjTag = "NOTECHIUSURA";
        MDP.Name = "NOTECHIUSURA";
        MDP.UIName = "Note di Chiusura";
        MDP.GUID = "77A9C506-C13C-42AA-9E26-8A37823CF952";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 3000;
        MDP.vScale = 0;
        MDP.DBCode = "NOTE_CHIUSURA";

        MDP = new DOMDProp();
        MDODisposizione.SetProp(12, MDP);        
        MDP.Index = 12;
        MDP.ObjTag = "IDUTENTCHIUS";
        MDP.Name = "IDUTENTECHIUSURA";
        MDP.UIName = "Utente Chiusura Attivit\u00e0";
        MDP.GUID = "05D838B2-EBBC-46AE-BB50-6E995AC88F93";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("Utente", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_ATTIVITA06");
        DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, DISPOSIZIONE_IDUTENTCHIUS);
        MDP.DBCode = "ID_UTENTE_CHIUSURA";
        MDP.FK = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(13, MDP);        
        MDP.Index = 13;
        MDP.ObjTag = "ORARDANOTUSE";
        MDP.Name = "ORARIODANOTUSED";
        MDP.UIName = "ORARIO DA NOT USED";
        MDP.GUID = "86630517-845F-4340-BC03-2C320C793E29";
        MDP.Visible = true;
        MDP.DataType = 2;
        MDP.MaxLength = 15;
        MDP.vScale = 0;
        MDP.DBCode = "ORARIO_DA";
        MDP.Nullable = false;
        // Every property flagged HasDefault in this descriptor has a matching assignment in
        // InitDefaults, such as 0.0 for ORARIO_DA; a new defaulted property needs an entry there
        // too.
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(14, MDP);        
        MDP.Index = 14;
        MDP.ObjTag = "ORARANOTUSED";
        MDP.Name = "ORARIOANOTUSED";
        MDP.UIName = "ORARIO A NOT USED";
        MDP.GUID = "51724FD7-50F4-49AB-A9BB-97EDC92EF908";
        MDP.Visible = true;
        MDP.DataType = 2;
        MDP.MaxLength = 15;
        MDP.vScale = 0;
        MDP.DBCode = "ORARIO_A";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(15, MDP);        
        MDP.Index = 15;
        MDP.ObjTag = "IDUTENTEINS";
        MDP.Name = "IDUTENTEINS";
        MDP.UIName = "Utente Inserimento";
        MDP.GUID = "19ED99DF-B8BF-47F8-95B9-D00CA8988127";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("Utente", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_ATT_UT_INS");
        DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, DISPOSIZIONE_IDUTENTEINS);
        MDP.DBCode = "ID_UTENTE_INS";
        MDP.FK = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(16, MDP);        
        MDP.Index = 16;
        MDP.ObjTag = "DATAINS";
        MDP.Name = "DATAINS";
        MDP.UIName = "Data Inserimento";
        MDP.GUID = "DDE769AE-5F56-41D2-A269-CF5E9CD627D2";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_INS";

        MDP = new DOMDProp();
        MDODisposizione.SetProp(17, MDP);        
        MDP.Index = 17;
        MDP.ObjTag = "IDUTENULTMOD";
        MDP.Name = "IDUTENTEULTMOD";
        MDP.UIName = "Utente Ultima Modifica";
        MDP.GUID = "8F488E0A-3447-4326-9503-F15544C8B1A1";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("Utente", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_ATT_UT_MOD");
        DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, DISPOSIZIONE_IDUTENULTMOD);
        MDP.DBCode = "ID_UTENTE_ULT_MOD";
        MDP.FK = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(18, MDP);        
        MDP.Index = 18;
        MDP.ObjTag = "DATAULTIMMOD";
        MDP.Name = "DATAULTIMAMOD";
        MDP.UIName = "Data Ultima Modifica";
        MDP.GUID = "1BBF439E-2299-430A-BE72-BDA288AEB381";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_ULTIMA_MOD";

        MDP = new DOMDProp();
        MDODisposizione.SetProp(19, MDP);        
        MDP.Index = 19;
        MDP.ObjTag = "ORAPREVISTA";
        MDP.Name = "ORAPREVISTA";
        MDP.UIName = "Ora Prevista";
        MDP.GUID = "3DAA0E98-89FD-4B02-91B7-41F75F1F193F";
        MDP.Visible = true;
        MDP.DataType = 2;
        MDP.MaxLength = 15;
        MDP.vScale = 0;
        MDP.DBCode = "ORA_PREVISTA";

        MDP = new DOMDProp();
        MDODisposizione.SetProp(20, MDP);        
        MDP.Index = 20;
        MDP.ObjTag = "ORARIOFINE";
        MDP.Name = "ORARIOFINE";
        MDP.UIName = "Ora Fine";
        MDP.GUID = "CF42D7E3-FFC0-43B4-9277-164E26076ABE";
        MDP.Visible = true;
        MDP.DataType = 2;
        MDP.MaxLength = 15;
        MDP.vScale = 0;
        MDP.DBCode = "ORARIO_FINE";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(21, MDP);        
        MDP.Index = 21;
        MDP.ObjTag = "ORE";
        MDP.Name = "ORE";
        MDP.UIName = "Ore";
        MDP.GUID = "AE8BD335-2F64-4454-A008-1D9C492ECBDA";
        MDP.Visible = true;
        MDP.DataType = 3;
        MDP.MaxLength = 5;
        // ORE keeps two decimals, enough for the quarter and half hours that the duration
        // arithmetic produces, for example 1.5 for 90 minutes.
        MDP.vScale = 2;
        MDP.DBCode = "ORE";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(22, MDP);        
        MDP.Index = 22;
        MDP.ObjTag = "NOTIFICA";
        MDP.Name = "NOTIFICA";
        MDP.UIName = "Notifica ai Rif. Personale";
        MDP.GUID = "C9A106B2-AF15-4468-B9E1-865A89822E40";
        MDP.Visible = true;
        // The same pair of labels with stored codes Y and N is reused for most notification flags
        // below; code compares them with Y or N.
        MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "NOTIFICA";
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(23, MDP);        
        MDP.Index = 23;
        MDP.ObjTag = "STATOCKL";
        MDP.Name = "STATOCKL";
        MDP.UIName = "STATO CKL";
        MDP.GUID = "88A5A075-7B7E-4948-851D-8C313DFF8CD8";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "STATO_CKL";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(24, MDP);        
        MDP.Index = 24;
        MDP.ObjTag = "ISFUNCTION";
        MDP.Name = "ISFUNCTION";
        MDP.UIName = "IS FUNCTION";
        MDP.GUID = "C7806AEF-43F9-47CB-A99F-BEBFF9D4158C";
        MDP.Visible = true;
        MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "IS_FUNCTION";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(25, MDP);        
        MDP.Index = 25;
        MDP.ObjTag = "NOTIFYRESPON";
        MDP.Name = "NOTIFYRESPONSIBLE";
        MDP.UIName = "NOTIFY RESPONSIBLE";
        MDP.GUID = "E43BAFF1-014D-470F-97C4-BB37C7A1ED16";
        MDP.Visible = true;
        MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "NOTIFY_RESPONSIBLE";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(26, MDP);        
        MDP.Index = 26;
        MDP.ObjTag = "NOTIFYEXECUT";
        MDP.Name = "NOTIFYEXECUTOR";
        MDP.UIName = "NOTIFY EXECUTOR";
        MDP.GUID = "DFB6C01C-4913-4451-B049-039128BC6133";
        MDP.Visible = true;
        MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "NOTIFY_EXECUTOR";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(27, MDP);        
        MDP.Index = 27;
        MDP.ObjTag = "NOTIFYOTHERS";
        MDP.Name = "NOTIFYOTHERS";
        MDP.UIName = "NOTIFY OTHERS";
        MDP.GUID = "A5247D49-DD87-442B-B150-A0E0D2A26B4E";
        MDP.Visible = true;
        MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 5;
        MDP.MaxLength = 200;
        MDP.vScale = 0;
        MDP.DBCode = "NOTIFY_OTHERS";

        MDP = new DOMDProp();
        MDODisposizione.SetProp(28, MDP);        
        MDP.Index = 28;
        MDP.ObjTag = "NOTIFYINADVA";
        MDP.Name = "NOTIFYINADVANCE";
        MDP.UIName = "NOTIFY INADVANCE";
        MDP.GUID = "F01BF8A1-D19D-4941-94A9-1158BA26F1CA";
        MDP.Visible = true;
        MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "NOTIFY_INADVANCE";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(29, MDP);        
        MDP.Index = 29;
        MDP.ObjTag = "NOTIADVADAYS";
        MDP.Name = "NOTIFYADVANCEDAYS";
        MDP.UIName = "NOTIFY ADVANCE DAYS";
        MDP.GUID = "51E2224A-6F77-434B-8DEB-93634581CA17";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "NOTIFY_ADVANCE_DAYS";
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(30, MDP);        
        MDP.Index = 30;
        MDP.ObjTag = "NOTIFYONEXEC";
        MDP.Name = "NOTIFYONEXECUTION";
        MDP.UIName = "NOTIFY ONEXECUTION";
        MDP.GUID = "D4F4C9BB-0835-444E-BA92-913C42593BAB";
        MDP.Visible = true;
        MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "NOTIFY_ONEXECUTION";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(31, MDP);        
        MDP.Index = 31;
        MDP.ObjTag = "NOTIFYONCLOS";
        MDP.Name = "NOTIFYONCLOSE";
        MDP.UIName = "NOTIFY ONCLOSE";
        MDP.GUID = "AC51199E-3729-474A-AF60-9173CF383ED7";
        MDP.Visible = true;
        MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "NOTIFY_ONCLOSE";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(32, MDP);        
        MDP.Index = 32;
        MDP.ObjTag = "NOTIFYDELAYS";
        MDP.Name = "NOTIFYDELAYS";
        MDP.UIName = "NOTIFY DELAYS";
        MDP.GUID = "C9DA7E18-D5E7-4AF6-85CC-DA9D260C3C62";
        MDP.Visible = true;
        MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "NOTIFY_DELAYS";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(33, MDP);        
        MDP.Index = 33;
        MDP.ObjTag = "NOTIDELADAYS";
        MDP.Name = "NOTIFYDELAYSDAYS";
        MDP.UIName = "NOTIFY DELAYS DAYS";
        MDP.GUID = "3FD35979-5996-4835-AB3B-29DE09E010F9";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "NOTIFY_DELAYS_DAYS";
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(34, MDP);        
        MDP.Index = 34;
        MDP.ObjTag = "IDSTEP";
        MDP.Name = "IDSTEP";
        MDP.UIName = "Step";
        MDP.GUID = "8B715809-EAC9-4C4C-9122-B43660863521";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("WkfStep", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_ATTIVITA_WKF_STEPS");
        DOC.SetLinkedProp(0, WkfStep.WKFSTEP_IDSTEP, DISPOSIZIONE_IDSTEP);
        MDP.DBCode = "ID_STEP";
        MDP.FK = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(35, MDP);        
        MDP.Index = 35;
        MDP.ObjTag = "DELAYDAYS";
        MDP.Name = "DELAYDAYS";
        MDP.UIName = "DELAY DAYS";
        MDP.GUID = "85C16727-83BE-49A8-9873-F1DB9186DD80";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "DELAY_DAYS";
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(36, MDP);        
        MDP.Index = 36;
        MDP.ObjTag = "BINDINATTIVO";
        MDP.Name = "BINDINGATTIVO";
        MDP.UIName = "BINDING ATTIVO";
        MDP.GUID = "4BF24291-CB3C-4B48-87FF-319356CBCC78";
        MDP.Visible = true;
        MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "BINDING_ATTIVO";

        MDP = new DOMDProp();
        MDODisposizione.SetProp(37, MDP);        
        MDP.Index = 37;
        MDP.ObjTag = "BINDINGDATE";
        MDP.Name = "BINDINGDATE";
        MDP.UIName = "BINDING DATE";
        MDP.GUID = "4FBB6863-64A8-4F65-91AA-F32776D7D8BA";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "BINDING_DATE";

        MDP = new DOMDProp();
        MDODisposizione.SetProp(38, MDP);        
        MDP.Index = 38;
        MDP.ObjTag = "NOTIFINSUSER";
        MDP.Name = "NOTIFYINSUSER";
        MDP.UIName = "NOTIFY INS USER";
        MDP.GUID = "B2E8132E-D29D-481A-8C46-398A1DA4E264";
        MDP.Visible = true;
        MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "NOTIFY_INS_USER";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(39, MDP);        
        MDP.Index = 39;
        MDP.ObjTag = "NOTIDELACONT";
        MDP.Name = "NOTIFYDELAYSCONTINUE";
        MDP.UIName = "NOTIFY DELAYS CONTINUE";
        MDP.GUID = "94216EE7-49D3-4718-B047-DF3F0CE7C827";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "NOTIFY_DELAYS_CONTINUE";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(40, MDP);        
        MDP.Index = 40;
        MDP.ObjTag = "NOTDELCONDAY";
        MDP.Name = "NOTIFYDELAYSCONTINUEDAYS";
        MDP.UIName = "NOTIFY DELAYS CONTINUE DAYS";
        MDP.GUID = "F1147C44-3B4C-49EF-9F59-2F1C5DEEEBDF";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "NOTIFY_DELAYS_CONTINUE_DAYS";
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(41, MDP);        
        MDP.Index = 41;
        MDP.ObjTag = "IDRESULT";
        MDP.Name = "IDRESULT";
        MDP.UIName = "ID RESULT";
        MDP.GUID = "9B0E128F-FF9A-4B8D-B1A8-5C79165E3E84";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("WkfResult", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_ATTIVITA_WKF_RESULTS");
        DOC.SetLinkedProp(0, WkfResult.WKFRESULT_IDRESULT, DISPOSIZIONE_IDRESULT);
        MDP.DBCode = "ID_RESULT";
        MDP.FK = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(42, MDP);        
        MDP.Index = 42;
        MDP.ObjTag = "NOTIFPERREFE";
        MDP.Name = "NOTIFYPERREFERENCE";
        MDP.UIName = "NOTIFY PER REFERENCE";
        MDP.GUID = "DF8BB3AD-C708-44E3-8D42-863FC50D4B3B";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "NOTIFY_PER_REFERENCE";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(43, MDP);        
        MDP.Index = 43;
        MDP.ObjTag = "NOTICLIFREFE";
        MDP.Name = "NOTIFYCLIFORREFERENCE";
        MDP.UIName = "NOTIFY CLIFOR REFERENCE";
        MDP.GUID = "DE1080F6-28C9-4C43-83A4-F85F17D097D7";
        MDP.Visible = true;
        MDP.Concept = "FLAGYNDEFANO";
        MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 5;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "NOTIFY_CLIFOR_REFERENCE";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        // Other properties hold object references rather than column values; they have no DBCode,
        // and GetMasterQuery and GetDBExpr do not cover them.
        MDODisposizione.SetOtherProp(1, MDP);        
        MDP.Index = 1;
        MDP.ObjTag = "CHECKLIST";
        MDP.Name = "Checklist";
        MDP.UIName = "Checklist";
        MDP.GUID = "23D1C8B9-9278-47AD-BB94-02CFC61E8A07";
        MDP.Group = "Properties";
        MDP.DataType = 13;
        MDP.DataTypeName = "Checklist";
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        
        MDP = new DOMDProp();
        MDODisposizione.SetOtherProp(2, MDP);        
        MDP.Index = 2;
        MDP.ObjTag = "FLOITETHCLEV";
        MDP.Name = "FlowItemThatClosesEvento";
        MDP.UIName = "Flow Item That Closes Evento";
        MDP.GUID = "0B17232A-57F5-4C61-BC98-0961950EEB49";
        MDP.Group = "Properties";
        MDP.DataType = 13;
        MDP.DataTypeName = "WkfFlow";
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // FLOITETHCLEV and UTEWHOCLLADI are marked Private; CloseWorkflowDisposizione writes them
        // and AfterSave consumes and clears them.
        MDP.Private = true;

        MDP = new DOMDProp();
        MDODisposizione.SetOtherProp(3, MDP);        
        MDP.Index = 3;
        MDP.ObjTag = "UTEWHOCLLADI";
        MDP.Name = "UtenteWhoClosedLastDisposizione";
        MDP.UIName = "Utente Who Closed Last Disposizione";
        MDP.GUID = "2CB299FC-FE9A-4319-844C-6BBD5E21AD71";
        MDP.Group = "Properties";
        MDP.DataType = 13;
        MDP.DataTypeName = "Utente";
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.Private = true;

        MDP = new DOMDProp();
        // Properties 44 to 50 have no DBCode and are filled by code: EVENTOTYPE by loadEventoType
        // and create, ORAINIZIO/ORAFINE by computeOraInizio and computeOraFine, ESIDFODEINUI by
        // the multi-source handler, the two info strings by computeInfoProperties and ESITOFORUI
        // by computeEsitoForUi.
        MDODisposizione.SetProp(44, MDP);        
        MDP.Index = 44;
        MDP.ObjTag = "EVENTOTYPE";
        MDP.Name = "EventoType";
        MDP.UIName = "Evento Type";
        MDP.GUID = "957B115F-1EA3-4D46-BF87-D0A44DF3C4D1";
        // EVENTOTYPE stores N for normal events and C for workflow events; closeDisposizione sends
        // everything other than N down the workflow path.
        MDP.Domain = "\"Normale\",\"N\",\"Workflow\",\"C\"";
        MDP.Group = "Properties";
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(45, MDP);        
        MDP.Index = 45;
        MDP.ObjTag = "ORAINIZIO";
        MDP.Name = "OraInizio";
        MDP.UIName = "Ora Inizio";
        MDP.GUID = "5D3F325C-E7DE-4315-99A0-1EB0CAE49603";
        MDP.Visible = true;
        MDP.Group = "Time";
        // ORAINIZIO and ORAFINE use a time type, unlike ORAPREVISTA and ORARIOFINE, which hold day
        // fractions; BeforeSave converts the former into the latter.
        MDP.DataType = 7;
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(46, MDP);        
        MDP.Index = 46;
        MDP.ObjTag = "ORAFINE";
        MDP.Name = "OraFine";
        MDP.UIName = "Ora Fine";
        MDP.GUID = "4B1D0344-2E26-407E-ADBA-C7971773F004";
        MDP.Visible = true;
        MDP.Group = "Time";
        MDP.DataType = 7;
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(47, MDP);        
        MDP.Index = 47;
        MDP.ObjTag = "ESIDFODEINUI";
        MDP.Name = "EsecutoreIDForDecodingInUI";
        MDP.UIName = "Esecutore ID For Decoding In UI";
        MDP.GUID = "94BC5962-AF78-4F61-AD95-CC5415A3E334";
        MDP.Group = "Properties";
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        
        MDP = new DOMDProp();
        MDODisposizione.SetOtherProp(4, MDP);        
        MDP.Index = 4;
        MDP.ObjTag = "MULTSOURRESP";
        MDP.Name = "MultiSourceResponsible";
        MDP.UIName = "Multi Source Responsible";
        MDP.GUID = "CD02E71B-6B4E-499A-BE5F-97C28DE7D09A";
        MDP.Group = "Properties";
        MDP.DataType = 13;
        MDP.DataTypeName = "MultiSourceResponsible";
        MDP.MaxLength = 10;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDODisposizione.SetProp(48, MDP);        
        MDP.Index = 48;
        MDP.ObjTag = "INSERTIOINFO";
        MDP.Name = "InsertionInfo";
        MDP.UIName = "Inserito da";
        MDP.GUID = "C3CA41BB-1FA7-405C-B406-DB1A6764BD7F";
        MDP.Visible = true;
        MDP.Group = "Properties";
        MDP.DataType = 5;
        MDP.MaxLength = 200;
        MDP.vScale = 0;
        
        MDP = new DOMDProp();
        MDODisposizione.SetProp(49, MDP);        
        MDP.Index = 49;
        MDP.ObjTag = "UPDATIONINFO";
        MDP.Name = "UpdationInfo";
        MDP.UIName = "Ultima modifica";
        MDP.GUID = "C9ACD9A4-B0AA-40A4-94A6-0279CDDA6A66";
        MDP.Visible = true;
        MDP.Group = "Properties";
        MDP.DataType = 5;
        MDP.MaxLength = 200;
        MDP.vScale = 0;
        
        MDP = new DOMDProp();
        MDODisposizione.SetProp(50, MDP);        
        MDP.Index = 50;
        MDP.ObjTag = "ESITOFORUI";
        MDP.Name = "EsitoForUI";
        MDP.UIName = "Esito";
        MDP.GUID = "4EAE5FD4-3129-48C2-8555-2F189962B116";
        MDP.Visible = true;
        MDP.Group = "Properties";
        MDP.DataType = 5;
        MDP.MaxLength = 128;
        MDP.vScale = 0;
        
        MDP = new DOMDProp();
        MDODisposizione.SetOtherProp(5, MDP);        
        MDP.Index = 5;
        MDP.ObjTag = "NTFRECIPIENT";
        MDP.Name = "NTFRECIPIENTS";
        MDP.UIName = "NTF RECIPIENTS";
        MDP.GUID = "CECEDDD4-2907-484F-861C-4891704D7E46";
        MDP.Visible = true;
        MDP.Group = "Collections";
        MDP.DataType = 13;
        MDP.DataTypeName = "IDCollection";
        MDP.ChildrenName = "Ntfrecipient";
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        
        MDP = new DOMDProp();
        MDODisposizione.SetOtherProp(6, MDP);        
        MDP.Index = 6;
        MDP.ObjTag = "NEXTFLOWS";
        MDP.Name = "NextFlows";
        MDP.UIName = "Next Flows";
        MDP.GUID = "626B505C-548E-4AA1-A84B-E2388730F826";
        // NEXTFLOWS is marked Transient both here and on its collection entry below;
        // CloseWorkflowDisposizione loads it on demand with LoadCollectionDirect.
        MDP.Transient = true;
        MDP.Visible = true;
        MDP.Group = "Collections";
        MDP.DataType = 13;
        MDP.DataTypeName = "IDCollection";
        MDP.ChildrenName = "WkfFlow";
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        
        // Collection slots 1 and 2 must match GetCollByIndex and the DISPOSIZIONE_NTFRECIPIENT and
        // DISPOSIZIONE_NEXTFLOWS constants.
        MDODisposizione.SetNumColl(2);        
        DOMDColl MDC = new DOMDColl();
        MDODisposizione.SetColl(1, MDC);        
        MDC.Index = 1;
        MDC.Name = "NTFRECIPIENTS";
        MDC.ChildrenName = "Ntfrecipient";
        MDC.Visible = true;
        MDC = new DOMDColl();
        MDODisposizione.SetColl(2, MDC);        
        MDC.Index = 2;
        MDC.Name = "NextFlows";
        MDC.ChildrenName = "WkfFlow";
        MDC.Transient = true;
        MDC.Visible = true;

        return MDODisposizione;
    }


	/**********************************************************************************/
	/*****************************          METADATA          *************************/
	/**********************************************************************************/

	// Gets the metadata of the object, as a DOMDObj object
	public DOMDObj GetMD()
    {
    	// Every call runs IOTConnector.InitMetadata on the shared descriptor with the current
    	// entry point before returning it.
    	DOMDObj md = GetDOMD_Disposizione();
		IOTConnector.InitMetadata(GetMainFrm(), md);	// Executes Metadata editing
    	return md;
    }

	public DOMDObj GetMD(String ClassName)
	{
		try
		{
			// Looks up another class's descriptor through MyMDOInit; a failure is printed to
			// standard error and gives null.
			DOMDObj md = MyMDOInit.GetMetaData(ClassName);
			return md;
		}
		catch(Exception e)
		{
    		System.err.println("[Disposizione.GetMD] Exception while computing MetaData: "+e);
    		return null;
		}
	}


	/**********************************************************************************/
	/********************************     BUILDING     ********************************/
	/**********************************************************************************/

	// Creates a new document (through main form methods)
	public IDDocument CreateDocument(String ClassName)
	{
		try
		{
			// MyMDOInit is tried first and the entry point's own factory is the fallback when it
			// returns null.
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d == null && MainFrm != null) d = MainFrm.CreateDocument(ClassName);
			// The new document is bound to this document's MainFrm and IMDB; if both factories
			// gave null this line throws, and the catch below returns null.
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		}
		catch(Exception e)
		{
    		System.err.println("[Disposizione.CreateDocument] Exception while creating document: "+e);
    		return null;
		}
	}

	// Executes document defaults loading
	public void InitDefaults()
	{
		// ORARIO_DA, ORARIO_A and ORARIO_FINE start at 0.0, the flags at N and the day counts at
		// 0; OnInit later replaces ORARIOFINE with the 10:00 fraction.
		setORARDANOTUSE(new IDVariant(0.0));
		setORARANOTUSED(new IDVariant(0.0));
		setORARIOFINE(new IDVariant(0.0));
		setNOTIFICA(new IDVariant("N"));
		setISFUNCTION(new IDVariant("N"));
		setNOTIFYRESPON(new IDVariant("N"));
		setNOTIFYEXECUT(new IDVariant("N"));
		setNOTIFYINADVA(new IDVariant("N"));
		setNOTIADVADAYS(new IDVariant(0L));
		setNOTIFYONEXEC(new IDVariant("N"));
		setNOTIFYONCLOS(new IDVariant("N"));
		setNOTIFYDELAYS(new IDVariant("N"));
		setNOTIDELADAYS(new IDVariant(0L));
		setDELAYDAYS(new IDVariant(0L));
		setNOTIFINSUSER(new IDVariant("N"));
		setNOTIDELACONT(new IDVariant("N"));
		setNOTDELCONDAY(new IDVariant(0L));
		setNOTIFPERREFE(new IDVariant("N"));
		setNOTICLIFREFE(new IDVariant("N"));
		
		// The base class defaults run after this class's assignments.
		super.InitDefaults();
	}

    // Initializes the object
    public void Init() throws Exception
    {
    	// Defaults are applied before MDOInit.Init; create relies on Init having run before it
    	// sets IDEVENTO, DATAPREVISTA and EVENTOTYPE.
    	InitDefaults();
    	MDOInit.Init(this);
    }

    
	/**********************************************************************************/
	/****************************        ACCESS INTERFACE        **********************/
	/**********************************************************************************/

	/******************************
	 * DOCUMENT PROPERTIES
	 */

    // Sets a prop of the object, identified by an index
	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		// A chain of comparisons is used because the index constants are non-final statics and
		// cannot label switch cases. Indexes outside 1 to 50 fall through to the base class.
		if (Idx == DISPOSIZIONE_IDATTIVITA) setIDATTIVITA(NewValue);
		else if (Idx == DISPOSIZIONE_IDEVENTO) setIDEVENTO(NewValue);
		else if (Idx == DISPOSIZIONE_IDTIPOATTIVI) setIDTIPOATTIVI(NewValue);
		else if (Idx == DISPOSIZIONE_NRORIGA) setNRORIGA(NewValue);
		else if (Idx == DISPOSIZIONE_DESCRATTIVIT) setDESCRATTIVIT(NewValue);
		else if (Idx == DISPOSIZIONE_DATAPREVISTA) setDATAPREVISTA(NewValue);
		else if (Idx == DISPOSIZIONE_DATAEFFETTIV) setDATAEFFETTIV(NewValue);
		else if (Idx == DISPOSIZIONE_ESITO) setESITO(NewValue);
		else if (Idx == DISPOSIZIONE_IDRESPATTIVI) setIDRESPATTIVI(NewValue);
		else if (Idx == DISPOSIZIONE_IDUTENRESEVE) setIDUTENRESEVE(NewValue);
		else if (Idx == DISPOSIZIONE_NOTECHIUSURA) setNOTECHIUSURA(NewValue);
		else if (Idx == DISPOSIZIONE_IDUTENTCHIUS) setIDUTENTCHIUS(NewValue);
		else if (Idx == DISPOSIZIONE_ORARDANOTUSE) setORARDANOTUSE(NewValue);
		else if (Idx == DISPOSIZIONE_ORARANOTUSED) setORARANOTUSED(NewValue);
		else if (Idx == DISPOSIZIONE_IDUTENTEINS) setIDUTENTEINS(NewValue);
		else if (Idx == DISPOSIZIONE_DATAINS) setDATAINS(NewValue);
		else if (Idx == DISPOSIZIONE_IDUTENULTMOD) setIDUTENULTMOD(NewValue);
		else if (Idx == DISPOSIZIONE_DATAULTIMMOD) setDATAULTIMMOD(NewValue);
		else if (Idx == DISPOSIZIONE_ORAPREVISTA) setORAPREVISTA(NewValue);
		else if (Idx == DISPOSIZIONE_ORARIOFINE) setORARIOFINE(NewValue);
		else if (Idx == DISPOSIZIONE_ORE) setORE(NewValue);
		else if (Idx == DISPOSIZIONE_NOTIFICA) setNOTIFICA(NewValue);
		else if (Idx == DISPOSIZIONE_STATOCKL) setSTATOCKL(NewValue);
		else if (Idx == DISPOSIZIONE_ISFUNCTION) setISFUNCTION(NewValue);
		else if (Idx == DISPOSIZIONE_NOTIFYRESPON) setNOTIFYRESPON(NewValue);
		else if (Idx == DISPOSIZIONE_NOTIFYEXECUT) setNOTIFYEXECUT(NewValue);
		else if (Idx == DISPOSIZIONE_NOTIFYOTHERS) setNOTIFYOTHERS(NewValue);
		else if (Idx == DISPOSIZIONE_NOTIFYINADVA) setNOTIFYINADVA(NewValue);
		else if (Idx == DISPOSIZIONE_NOTIADVADAYS) setNOTIADVADAYS(NewValue);
		else if (Idx == DISPOSIZIONE_NOTIFYONEXEC) setNOTIFYONEXEC(NewValue);
		else if (Idx == DISPOSIZIONE_NOTIFYONCLOS) setNOTIFYONCLOS(NewValue);
		else if (Idx == DISPOSIZIONE_NOTIFYDELAYS) setNOTIFYDELAYS(NewValue);
		else if (Idx == DISPOSIZIONE_NOTIDELADAYS) setNOTIDELADAYS(NewValue);
		else if (Idx == DISPOSIZIONE_IDSTEP) setIDSTEP(NewValue);
		else if (Idx == DISPOSIZIONE_DELAYDAYS) setDELAYDAYS(NewValue);
		else if (Idx == DISPOSIZIONE_BINDINATTIVO) setBINDINATTIVO(NewValue);
		else if (Idx == DISPOSIZIONE_BINDINGDATE) setBINDINGDATE(NewValue);
		else if (Idx == DISPOSIZIONE_NOTIFINSUSER) setNOTIFINSUSER(NewValue);
		else if (Idx == DISPOSIZIONE_NOTIDELACONT) setNOTIDELACONT(NewValue);
		else if (Idx == DISPOSIZIONE_NOTDELCONDAY) setNOTDELCONDAY(NewValue);
		else if (Idx == DISPOSIZIONE_IDRESULT) setIDRESULT(NewValue);
		else if (Idx == DISPOSIZIONE_NOTIFPERREFE) setNOTIFPERREFE(NewValue);
		else if (Idx == DISPOSIZIONE_NOTICLIFREFE) setNOTICLIFREFE(NewValue);
		else if (Idx == DISPOSIZIONE_EVENTOTYPE) setEVENTOTYPE(NewValue);
		else if (Idx == DISPOSIZIONE_ORAINIZIO) setORAINIZIO(NewValue);
		else if (Idx == DISPOSIZIONE_ORAFINE) setORAFINE(NewValue);
		else if (Idx == DISPOSIZIONE_ESIDFODEINUI) setESIDFODEINUI(NewValue);
		else if (Idx == DISPOSIZIONE_INSERTIOINFO) setINSERTIOINFO(NewValue);
		else if (Idx == DISPOSIZIONE_UPDATIONINFO) setUPDATIONINFO(NewValue);
		else if (Idx == DISPOSIZIONE_ESITOFORUI) setESITOFORUI(NewValue);
		else
		{
			// Reached for any index this class does not declare.
			super.SetPropByIndex(Idx, NewValue);
		}
	}

	public Object GetOtherPropByIndex(int Idx)
	{
		// Indexes 1 to 6 match the SetOtherProp slots in the descriptor; anything else is left to
		// the base class.
		switch(Idx)
		{
		case 1:
			return CHECKLIST;
		case 2:
			return FLOITETHCLEV;
		case 3:
			return UTEWHOCLLADI;
		case 4:
			return MULTSOURRESP;
		case 5:
			return NTFRECIPIENT;
		case 6:
			return NEXTFLOWS;
		default:
			return super.GetOtherPropByIndex(Idx);
		}
	}

	public void SetOtherPropByIndex(int Idx, Object NewValue)
	{
		// Each case casts without a check, so a value of the wrong type for its slot throws
		// ClassCastException before the base class is told.
		switch(Idx)
		{
		case 1:
			CHECKLIST = (Checklist)NewValue;
			break;
		case 2:
			FLOITETHCLEV = (WkfFlow)NewValue;
			break;
		case 3:
			UTEWHOCLLADI = (Utente)NewValue;
			break;
		case 4:
			MULTSOURRESP = (MultiSourceResponsible)NewValue;
			break;
		case 5:
			NTFRECIPIENT = (IDCollection)NewValue;
			break;
		case 6:
			NEXTFLOWS = (IDCollection)NewValue;
			break;
		default:
			break;
		}

		// The base class is told for every index, after the local field has been set; for unknown
		// indexes only this call happens.
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	// Aggregated collections accessors by index
	public IDCollection GetCollByIndex(int Idx)
	{
		// Adding BASE_COLLS (0) keeps slots 1 and 2 in line with the descriptor's SetColl calls.
		if (Idx == 1 + BASE_COLLS) return NTFRECIPIENT;
		else if (Idx == 2 + BASE_COLLS) return NEXTFLOWS;
		else return super.GetCollByIndex(Idx);
	}


	/**********************************************************************************/
	/******************************     MASTER QUERY     ******************************/
	/**********************************************************************************/

	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
	{
		// Fills six SQL parts: 0 the select list, 1 the from clause, 2 to 5 empty. Columns reach
		// properties by position through ColAssignment, so the 43 indexes added below must follow
		// the select order exactly; properties 44 to 50 are not selected.
		StringBuffer SQL;

		SQL = new StringBuffer();
		SQL.append("select ");
		SQL.append("  A.ID_ATTIVITA as IDATTIDISREC, ");
		SQL.append("  A.ID_EVENTO as IDEVENDISREC, ");
		SQL.append("  A.ID_TIPO_ATTIVITA as IDTIPATTDIRE, ");
		SQL.append("  A.NRO_RIGA as NRORIGDISREC, ");
		SQL.append("  A.DESCR_ATTIVITA as DESATTDISREC, ");
		SQL.append("  A.DATA_PREVISTA as DATPREDISREC, ");
		SQL.append("  A.DATA_EFFETTIVA as DATEFFDISREC, ");
		SQL.append("  A.ESITO as ESITDISPRECO, ");
		SQL.append("  A.ID_RESP_ATTIVITA as IDRESATTDIRE, ");
		SQL.append("  A.ID_RESP_EVENTO as IDUTREEVDIRE, ");
		SQL.append("  A.NOTE_CHIUSURA as NOTCHIDISREC, ");
		SQL.append("  A.ID_UTENTE_CHIUSURA as IDUTECHIDIRE, ");
		SQL.append("  A.ORARIO_DA as ORARDADISREC, ");
		SQL.append("  A.ORARIO_A as ORARADISPREC, ");
		SQL.append("  A.ID_UTENTE_INS as IDUTEINSDIRE, ");
		SQL.append("  A.DATA_INS as DATINSDISREC, ");
		SQL.append("  A.ID_UTENTE_ULT_MOD as IDUTULMODIRE, ");
		SQL.append("  A.DATA_ULTIMA_MOD as DATULTMODIRE, ");
		SQL.append("  A.ORA_PREVISTA as ORAPREDISREC, ");
		SQL.append("  A.ORARIO_FINE as ORAFINDISREC, ");
		SQL.append("  A.ORE as OREDISPORECO, ");
		SQL.append("  A.NOTIFICA as NOTIDISPRECO, ");
		SQL.append("  A.STATO_CKL as STACKLDISREC, ");
		SQL.append("  A.IS_FUNCTION as ISFUNCDISREC, ");
		SQL.append("  A.NOTIFY_RESPONSIBLE as NOTRESDISREC, ");
		SQL.append("  A.NOTIFY_EXECUTOR as NOTEXEDISREC, ");
		SQL.append("  A.NOTIFY_OTHERS as NOTOTHDISREC, ");
		SQL.append("  A.NOTIFY_INADVANCE as NOTINADISREC, ");
		SQL.append("  A.NOTIFY_ADVANCE_DAYS as NOTADVDADIRE, ");
		SQL.append("  A.NOTIFY_ONEXECUTION as NOTONEDISREC, ");
		SQL.append("  A.NOTIFY_ONCLOSE as NOTONCDISREC, ");
		SQL.append("  A.NOTIFY_DELAYS as NOTDELDISREC, ");
		SQL.append("  A.NOTIFY_DELAYS_DAYS as NOTDELDADIRE, ");
		SQL.append("  A.ID_STEP as IDSTEPDISREC, ");
		SQL.append("  A.DELAY_DAYS as DELDAYDISREC, ");
		SQL.append("  A.BINDING_ATTIVO as BINATTDISREC, ");
		SQL.append("  A.BINDING_DATE as BINDATDISREC, ");
		SQL.append("  A.NOTIFY_INS_USER as NOTINSUSDIRE, ");
		SQL.append("  A.NOTIFY_DELAYS_CONTINUE as NOTDELCODIRE, ");
		SQL.append("  A.NOTIFY_DELAYS_CONTINUE_DAYS as NODECODADIRE, ");
		SQL.append("  A.ID_RESULT as IDRESUDISREC, ");
		SQL.append("  A.NOTIFY_PER_REFERENCE as NOTPERREDIRE, ");
		SQL.append("  A.NOTIFY_CLIFOR_REFERENCE as NOTCLIREDIRE ");
		SqlText[0] = SQL.toString();

		SQL = new StringBuffer();
		SQL.append("from ");
		SQL.append("  EVA_ATTIVITA A ");
		SqlText[1] = SQL.toString();

		SQL = new StringBuffer();
		SqlText[2] = SQL.toString();

		SQL = new StringBuffer();
		SqlText[3] = SQL.toString();

		SQL = new StringBuffer();
		SqlText[4] = SQL.toString();

		SQL = new StringBuffer();
		SqlText[5] = SQL.toString();


		// The alias A matches the prefix that GetDBExpr puts on every column.
		MasterTableAlias.set(new IDVariant("A"));

		// One index per selected column, in select order; moving a column in the select list
		// without moving its index here loads values into the wrong property.
		ColAssignment.add(new Integer(DISPOSIZIONE_IDATTIVITA));
		ColAssignment.add(new Integer(DISPOSIZIONE_IDEVENTO));
		ColAssignment.add(new Integer(DISPOSIZIONE_IDTIPOATTIVI));
		ColAssignment.add(new Integer(DISPOSIZIONE_NRORIGA));
		ColAssignment.add(new Integer(DISPOSIZIONE_DESCRATTIVIT));
		ColAssignment.add(new Integer(DISPOSIZIONE_DATAPREVISTA));
		ColAssignment.add(new Integer(DISPOSIZIONE_DATAEFFETTIV));
		ColAssignment.add(new Integer(DISPOSIZIONE_ESITO));
		ColAssignment.add(new Integer(DISPOSIZIONE_IDRESPATTIVI));
		ColAssignment.add(new Integer(DISPOSIZIONE_IDUTENRESEVE));
		ColAssignment.add(new Integer(DISPOSIZIONE_NOTECHIUSURA));
		ColAssignment.add(new Integer(DISPOSIZIONE_IDUTENTCHIUS));
		ColAssignment.add(new Integer(DISPOSIZIONE_ORARDANOTUSE));
		ColAssignment.add(new Integer(DISPOSIZIONE_ORARANOTUSED));
		ColAssignment.add(new Integer(DISPOSIZIONE_IDUTENTEINS));
		ColAssignment.add(new Integer(DISPOSIZIONE_DATAINS));
		ColAssignment.add(new Integer(DISPOSIZIONE_IDUTENULTMOD));
		ColAssignment.add(new Integer(DISPOSIZIONE_DATAULTIMMOD));
		ColAssignment.add(new Integer(DISPOSIZIONE_ORAPREVISTA));
		ColAssignment.add(new Integer(DISPOSIZIONE_ORARIOFINE));
		ColAssignment.add(new Integer(DISPOSIZIONE_ORE));
		ColAssignment.add(new Integer(DISPOSIZIONE_NOTIFICA));
		ColAssignment.add(new Integer(DISPOSIZIONE_STATOCKL));
		ColAssignment.add(new Integer(DISPOSIZIONE_ISFUNCTION));
		ColAssignment.add(new Integer(DISPOSIZIONE_NOTIFYRESPON));
		ColAssignment.add(new Integer(DISPOSIZIONE_NOTIFYEXECUT));
		ColAssignment.add(new Integer(DISPOSIZIONE_NOTIFYOTHERS));
		ColAssignment.add(new Integer(DISPOSIZIONE_NOTIFYINADVA));
		ColAssignment.add(new Integer(DISPOSIZIONE_NOTIADVADAYS));
		ColAssignment.add(new Integer(DISPOSIZIONE_NOTIFYONEXEC));
		ColAssignment.add(new Integer(DISPOSIZIONE_NOTIFYONCLOS));
		ColAssignment.add(new Integer(DISPOSIZIONE_NOTIFYDELAYS));
		ColAssignment.add(new Integer(DISPOSIZIONE_NOTIDELADAYS));
		ColAssignment.add(new Integer(DISPOSIZIONE_IDSTEP));
		ColAssignment.add(new Integer(DISPOSIZIONE_DELAYDAYS));
		ColAssignment.add(new Integer(DISPOSIZIONE_BINDINATTIVO));
		ColAssignment.add(new Integer(DISPOSIZIONE_BINDINGDATE));
		ColAssignment.add(new Integer(DISPOSIZIONE_NOTIFINSUSER));
		ColAssignment.add(new Integer(DISPOSIZIONE_NOTIDELACONT));
		ColAssignment.add(new Integer(DISPOSIZIONE_NOTDELCONDAY));
		ColAssignment.add(new Integer(DISPOSIZIONE_IDRESULT));
		ColAssignment.add(new Integer(DISPOSIZIONE_NOTIFPERREFE));
		ColAssignment.add(new Integer(DISPOSIZIONE_NOTICLIFREFE));
 
	}


	/**
	 * Builds the load query for one of this document's collections, chosen by reference:
	 * NTFRECIPIENT rows come from NTF_RECIPIENTS and NEXTFLOWS rows from WKF_FLOW. Any other
	 * collection leaves SqlText[0] null and is handed to the base class.
	 */
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
		String SqlText[] = new String[6];

		if (Coll == NTFRECIPIENT) {
			StringBuffer SQL = new StringBuffer();

			SQL.append("select ");
			SQL.append("  A.ID_RECIPIENT as IDRECIPNTFRE, ");
			SQL.append("  A.KORD_APP as KORDAPPNTFRE, ");
			SQL.append("  A.MAIN_ID as MAINIDNTFREC, ");
			SQL.append("  A.DETAIL_ID as DETAIIDNTFRE, ");
			SQL.append("  A.RECIPIENT_TYPE as RECITYPENTFR, ");
			SQL.append("  A.RECPIENT_VALUE as RECPVALUNTFR, ");
			SQL.append("  A.EMAIL as EMAILNTFRECI, ");
			SQL.append("  A.NOTES as NOTESNTFRECI, ");
			SQL.append("  A.IS_FUNCTION as ISFUNCTNTFRE, ");
			SQL.append("  A.SUB_RECPIENT_VALUE as SUBRECVALNTF ");
			SqlText[0] = SQL.toString();

			SQL = new StringBuffer();
			SQL.append("from ");
			SQL.append("  NTF_RECIPIENTS A ");
			SqlText[1] = SQL.toString();

			SQL = new StringBuffer();
			// Recipients are matched on the fixed KORD_APP value 14 (the value this class also
			// passes to hasSpecificPrivilegeForKordApp), then on DETAIL_ID for this task and
			// MAIN_ID for its Evento.
			SQL.append("where (A.KORD_APP = 14) ");
			// Values pass through IDL.CSql with the live connection rather than being concatenated
			// raw; MainFrm must therefore be bound.
			SQL.append("and   (A.DETAIL_ID = " + IDL.CSql(getIDATTIVITA(), 0x01, MainFrm.QualibusDBObject.DBO()) + ") ");
			SQL.append("and   (A.MAIN_ID = " + IDL.CSql(getIDEVENTO(), 0x01, MainFrm.QualibusDBObject.DBO()) + ") ");
			SqlText[2] = SQL.toString();

			SQL = new StringBuffer();
			SqlText[3] = SQL.toString();

			SQL = new StringBuffer();
			SqlText[4] = SQL.toString();

			SQL = new StringBuffer();
			SqlText[5] = SQL.toString();

			// Ten indexes for the ten selected columns, in the same order.
			ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_IDRECIPIENT));
			ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_KORDAPP));
			ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_MAINID));
			ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_DETAILID));
			ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_RECIPIENTYPE));
			ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_RECPIENVALUE));
			ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_EMAIL));
			ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_NOTES));
			ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_ISFUNCTION));
			ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_SUBRECPIVALU));
		}

		if (Coll == NEXTFLOWS) {
			StringBuffer SQL = new StringBuffer();

			SQL.append("select ");
			SQL.append("  A.ID_FLOW as IDFLOWWKFFLO, ");
			SQL.append("  A.ID_TEMPLATE_EVENTO as IDTEMEVEWKFL, ");
			SQL.append("  A.ID_EVENTO as IDEVENWKFFLO, ");
			SQL.append("  A.ID_STEP as IDSTEPWKFFLO, ");
			SQL.append("  A.ID_RESULT as IDRESUWKFFLO, ");
			SQL.append("  A.ID_NEXT_STEP as IDNEXSTEWKFL, ");
			SQL.append("  A.DELAY_DAYS as DELDAYWKFFLO, ");
			SQL.append("  A.ID_GRAVITA as IDGRAVWKFFLO, ");
			SQL.append("  A.SEQUENCE as SEQUEWKFFLOW, ");
			SQL.append("  A.IS_START as ISSTARWKFFLO, ");
			SQL.append("  A.IS_STOP as ISSTOPWKFFLO, ");
			SQL.append("  A.IS_DATE_EDITABLE as ISDATEDIWKFL, ");
			SQL.append("  A.DATE_CALCULATION_TYPE as DATCALTYWKFL, ");
			SQL.append("  A.CLOSURE_RESULT_TYPE as CLORESTYWKFL, ");
			SQL.append("  A.ID_EVA_PUBLIC_STATUS as IDEVPUSTWKFL, ");
			SQL.append("  A.PUBLIC_STATUS_SELECTION_TYPE as PUSTSETYWKFL ");
			SqlText[0] = SQL.toString();

			SQL = new StringBuffer();
			SQL.append("from ");
			SQL.append("  WKF_FLOW A ");
			SqlText[1] = SQL.toString();

			SQL = new StringBuffer();
			// Next flows are found by the current step only; the workflow close then picks the
			// single row or uses the chosen result.
			SQL.append("where (A.ID_STEP = " + IDL.CSql(getIDSTEP(), 0x01, MainFrm.QualibusDBObject.DBO()) + ") ");
			SqlText[2] = SQL.toString();

			SQL = new StringBuffer();
			SqlText[3] = SQL.toString();

			SQL = new StringBuffer();
			SqlText[4] = SQL.toString();

			SQL = new StringBuffer();
			SqlText[5] = SQL.toString();

			// Sixteen indexes for the sixteen selected columns, in the same order.
			ColAssignment.add(new Integer(WkfFlow.WKFFLOW_IDFLOW));
			ColAssignment.add(new Integer(WkfFlow.WKFFLOW_IDTEMPLEVENT));
			ColAssignment.add(new Integer(WkfFlow.WKFFLOW_IDEVENTO));
			ColAssignment.add(new Integer(WkfFlow.WKFFLOW_IDSTEP));
			ColAssignment.add(new Integer(WkfFlow.WKFFLOW_IDRESULT));
			ColAssignment.add(new Integer(WkfFlow.WKFFLOW_IDNEXTSTEP));
			ColAssignment.add(new Integer(WkfFlow.WKFFLOW_DELAYDAYS));
			ColAssignment.add(new Integer(WkfFlow.WKFFLOW_IDGRAVITA));
			ColAssignment.add(new Integer(WkfFlow.WKFFLOW_SEQUENCE));
			ColAssignment.add(new Integer(WkfFlow.WKFFLOW_ISSTART));
			ColAssignment.add(new Integer(WkfFlow.WKFFLOW_ISSTOP));
			ColAssignment.add(new Integer(WkfFlow.WKFFLOW_ISDATEEDITAB));
			ColAssignment.add(new Integer(WkfFlow.WKFFLOW_DATECALCTYPE));
			ColAssignment.add(new Integer(WkfFlow.WKFFLOW_CLOSRESUTYPE));
			ColAssignment.add(new Integer(WkfFlow.WKFFLOW_IDEVENPUBSTA));
			ColAssignment.add(new Integer(WkfFlow.WKFFLOW_PUBSTASELTYP));
		}

		// SqlText[0] is still null only when Coll is neither of the two collections.
		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
		} else {
			StringBuffer SQL = new StringBuffer();

			// The parts are joined in order and null parts are skipped; both branches above fill
			// all six, using empty strings for the unused ones.
			for (int i = 0; (i < 6); i++) {
				if (SqlText[i] != null) {
					SQL.append(SqlText[i]);

					// After part 2, the where part, DummyDoc.OnSQLQuery receives the text so far
					// with type 2 and can return extra conditions.
					if (i==2) { // This is the 'where' statement
						IDVariant AddWC = new IDVariant();
						DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
						// Extra conditions are joined with where when part 2 is empty and with and
						// otherwise; both branches above fill part 2, so and is used.
						if (AddWC.stringValue().length()>0) {
							if (SqlText[i].length()==0)
								SQL.append(" where "); 
							else
								SQL.append(" and "); 
							SQL.append(AddWC);
						}
					}
				}
			}

			// The assembled statement is handed back through SQLStmt, not returned.
			SQLStmt.set(new IDVariant(SQL.toString()));
		}
	}

   public void InternalValidate(int Reason, IDVariant Result) {
		// Validation is delegated to MDOInit; OnValidate below holds this class's own checks.
		MDOInit.InternalValidate(this, Reason, Result);
	}

	/**
	 * Gives the alias-qualified column for a property; properties 44 to 50 and unknown indexes
	 * give an empty string.
	 */
	public String GetDBExpr(int PropIdx) {
		if (PropIdx == DISPOSIZIONE_IDATTIVITA) return "A.ID_ATTIVITA";
		if (PropIdx == DISPOSIZIONE_IDEVENTO) return "A.ID_EVENTO";
		if (PropIdx == DISPOSIZIONE_IDTIPOATTIVI) return "A.ID_TIPO_ATTIVITA";
		if (PropIdx == DISPOSIZIONE_NRORIGA) return "A.NRO_RIGA";
		if (PropIdx == DISPOSIZIONE_DESCRATTIVIT) return "A.DESCR_ATTIVITA";
		if (PropIdx == DISPOSIZIONE_DATAPREVISTA) return "A.DATA_PREVISTA";
		if (PropIdx == DISPOSIZIONE_DATAEFFETTIV) return "A.DATA_EFFETTIVA";
		if (PropIdx == DISPOSIZIONE_ESITO) return "A.ESITO";
		if (PropIdx == DISPOSIZIONE_IDRESPATTIVI) return "A.ID_RESP_ATTIVITA";
		if (PropIdx == DISPOSIZIONE_IDUTENRESEVE) return "A.ID_RESP_EVENTO";
		if (PropIdx == DISPOSIZIONE_NOTECHIUSURA) return "A.NOTE_CHIUSURA";
		if (PropIdx == DISPOSIZIONE_IDUTENTCHIUS) return "A.ID_UTENTE_CHIUSURA";
		if (PropIdx == DISPOSIZIONE_ORARDANOTUSE) return "A.ORARIO_DA";
		if (PropIdx == DISPOSIZIONE_ORARANOTUSED) return "A.ORARIO_A";
		if (PropIdx == DISPOSIZIONE_IDUTENTEINS) return "A.ID_UTENTE_INS";
		if (PropIdx == DISPOSIZIONE_DATAINS) return "A.DATA_INS";
		if (PropIdx == DISPOSIZIONE_IDUTENULTMOD) return "A.ID_UTENTE_ULT_MOD";
		if (PropIdx == DISPOSIZIONE_DATAULTIMMOD) return "A.DATA_ULTIMA_MOD";
		if (PropIdx == DISPOSIZIONE_ORAPREVISTA) return "A.ORA_PREVISTA";
		if (PropIdx == DISPOSIZIONE_ORARIOFINE) return "A.ORARIO_FINE";
		if (PropIdx == DISPOSIZIONE_ORE) return "A.ORE";
		if (PropIdx == DISPOSIZIONE_NOTIFICA) return "A.NOTIFICA";
		if (PropIdx == DISPOSIZIONE_STATOCKL) return "A.STATO_CKL";
		if (PropIdx == DISPOSIZIONE_ISFUNCTION) return "A.IS_FUNCTION";
		if (PropIdx == DISPOSIZIONE_NOTIFYRESPON) return "A.NOTIFY_RESPONSIBLE";
		if (PropIdx == DISPOSIZIONE_NOTIFYEXECUT) return "A.NOTIFY_EXECUTOR";
		if (PropIdx == DISPOSIZIONE_NOTIFYOTHERS) return "A.NOTIFY_OTHERS";
		if (PropIdx == DISPOSIZIONE_NOTIFYINADVA) return "A.NOTIFY_INADVANCE";
		if (PropIdx == DISPOSIZIONE_NOTIADVADAYS) return "A.NOTIFY_ADVANCE_DAYS";
		if (PropIdx == DISPOSIZIONE_NOTIFYONEXEC) return "A.NOTIFY_ONEXECUTION";
		if (PropIdx == DISPOSIZIONE_NOTIFYONCLOS) return "A.NOTIFY_ONCLOSE";
		if (PropIdx == DISPOSIZIONE_NOTIFYDELAYS) return "A.NOTIFY_DELAYS";
		if (PropIdx == DISPOSIZIONE_NOTIDELADAYS) return "A.NOTIFY_DELAYS_DAYS";
		if (PropIdx == DISPOSIZIONE_IDSTEP) return "A.ID_STEP";
		if (PropIdx == DISPOSIZIONE_DELAYDAYS) return "A.DELAY_DAYS";
		if (PropIdx == DISPOSIZIONE_BINDINATTIVO) return "A.BINDING_ATTIVO";
		if (PropIdx == DISPOSIZIONE_BINDINGDATE) return "A.BINDING_DATE";
		if (PropIdx == DISPOSIZIONE_NOTIFINSUSER) return "A.NOTIFY_INS_USER";
		if (PropIdx == DISPOSIZIONE_NOTIDELACONT) return "A.NOTIFY_DELAYS_CONTINUE";
		if (PropIdx == DISPOSIZIONE_NOTDELCONDAY) return "A.NOTIFY_DELAYS_CONTINUE_DAYS";
		if (PropIdx == DISPOSIZIONE_IDRESULT) return "A.ID_RESULT";
		if (PropIdx == DISPOSIZIONE_NOTIFPERREFE) return "A.NOTIFY_PER_REFERENCE";
		if (PropIdx == DISPOSIZIONE_NOTICLIFREFE) return "A.NOTIFY_CLIFOR_REFERENCE";

		return "";
	}

    /**
     * With no ClassName this builds an unbound instance; with a ClassName set and no entry point
     * it returns null.
     */
    public static Disposizione CreateDisposizione() {
        return CreateDisposizione(null, null);
    }

    public static Disposizione CreateDisposizione(Object mainfrm, Object imdb) {
        return CreateDisposizione(mainfrm, imdb, null);
    }

    public static Disposizione CreateDisposizione(Object mainfrm, Object imdb, Object mainfrmCF) {
        Disposizione newobj = null;

        // The constructor is used only when no ClassName is registered.
        if (ClassName == null) {
            newobj = new Disposizione((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
        } else {
            // mainfrmCF is a fallback used only when mainfrm is null.
            if (mainfrm == null) mainfrm = mainfrmCF;
            if (mainfrm != null) {
                IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
                // A name without a dot is created by the application itself. For "Pkg.Sub.MyDoc"
                // the namespace is "Pkg.Sub" and "MyDoc" is created by that component.
                if (ClassName.lastIndexOf('.') == -1) 
                    newobj = (Disposizione)app.CreateDocument(ClassName);
                else {
                    String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp!=null) {
                        // The created document is cast to Disposizione, so the registered class
                        // must be Disposizione or a subclass.
                        newobj = (Disposizione)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
                    }
                    else {
                        // A missing component is reported through the debug object together with
                        // the class name, and null is returned.
                        app.getDTTObj().AddMsg(1, "", 191, "CreateDisposizione","Can't find component " + CompNameSpace + " while handling Disposizione class factory");
                        app.getDTTObj().AddParameter("","", "ClassName", ClassName);
                    }
                }
            }   
        }

        return newobj;
    }
    
    public static synchronized void SetClassName(String cn) {
        // Affects every later call to CreateDisposizione in the process.
        ClassName = cn;
    }


	/**
	 * Writes to the shared descriptor, so the Concept applies to every instance; PropIdx uses the
	 * same numbering as SetProp, 1 to 50.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		DOMDObj MD;
		DOMDProp MPR;

		MD = GetDOMD_Disposizione();
		MPR = MD.GetProp(PropIdx.intValue());
		// The write is synchronized on the property object.
		synchronized(MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}

	/**
	 * OnShow can replace the form name taken from the metadata; an empty name means no form, and
	 * null is returned.
	 */
	public WebForm Show(int OpenAs) {
		DOMDObj MD;
      	IDVariant ClassName = new IDVariant();
      
      MD = GetMD();
      ClassName.set(new IDVariant(MD.FormName));
      OnShow(ClassName);
      if (ClassName.stringValue().length()>0)
         return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs, this); 
      else
         return null;
   }

   public static boolean IsMyInstance(Object obj){
		// True for subclasses as well.
		return obj instanceof Disposizione;
	} 

  
     /**
      * With FullName false and packaged class names enabled, the package prefix and its dot are
      * cut off, so "ValleRio.Disposizione" becomes "Disposizione".
      */
     public static String GetClassName(boolean FullName){
		return FullName ? Disposizione.class.getName(): 
             Glb.ClassWithPackage(Disposizione.class)? Disposizione.class.getName().substring(Disposizione.class.getPackage().getName().length()+1): Disposizione.class.getName();
                           }

	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
		// Forwards to DocHelper when there is one; MainFrm must be bound before this hook runs, as
		// for OnGetNamedPropertyDefinition below.
		if (MainFrm.DocHelper!=null)
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	}

	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
		if (MainFrm.DocHelper!=null)
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
	}

	/**
	 * Sets up a new row. Any exception is reported through ErrObj and the remaining assignments
	 * are skipped.
	 */
	public void OnInit() {
		new StringBuffer();
		int TransCount, ReturnStatus;

		TransCount=ReturnStatus=0;

      try {
         TransCount=0;
         // The key comes from the EVAN_ID_ATTIVITA sequence.
         setIDATTIVITA(Sequence.getNextSequence(new IDVariant("EVAN_ID_ATTIVITA"), new IDVariant(-1L), MainFrm, IMDB));
         // Both time forms start at 9:00 to 10:00, for example ORAPREVISTA 9:00 as a day fraction,
         // with ORE 1 to match.
         setORAPREVISTA(Tools.TimeToFloat(IDL.ToTime(new IDVariant(9L), new IDVariant(0L), new IDVariant(0L)), MainFrm, IMDB));
         setORARIOFINE(Tools.TimeToFloat(IDL.ToTime(new IDVariant(10L), new IDVariant(0L), new IDVariant(0L)), MainFrm, IMDB));
         setORE(new IDVariant(1,4));
         setORAINIZIO(IDL.ToTime(new IDVariant(9L), new IDVariant(0L), new IDVariant(0L)));
         setORAFINE(IDL.ToTime(new IDVariant(10L), new IDVariant(0L), new IDVariant(0L)));
         // The first row of an Evento; duplicateDisposizione and the workflow paths overwrite it
         // with a computed row number.
         setNRORIGA(new IDVariant(1L));
         setDATAINS(IDL.Now());
         setDATAULTIMMOD(IDL.Now());
         // Insert and update users both come from the logged-in user reached through
         // MainFrm.MainFrm.LOGGEDUSER.
         setIDUTENTEINS(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE());
         setIDUTENULTMOD(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE());
         setSTATOCKL(new IDVariant("N"));
         // No executor is set yet, so the creation handler takes its else branch and leaves
         // ESIDFODEINUI empty.
         AfterLoadMultiSourceResponsibleCreation();
      }
      catch(Exception _e) {
         MainFrm.ErrObj.ProcError("Disposizione", "OnInit", _e);
      }
   }


   /**
    * Answers named properties for a calendar-style view: STARTDATE, STARTTIME, ENDTIME, STATUS,
    * DURATION, DESCRIPTION, COLOR, ICON and POPUPACTIONS. Names are compared case-insensitively,
    * and an unknown name leaves PropertyValue untouched. Errors are reported through ErrObj.
    */
   public void OnGetNamedPropertyValue(IDVariant PropertyName, com.progamma.IDVariant PropertyValue)
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
          TransCount = 0;
          if (PropertyName.equals(new IDVariant("STARTDATE"), true))
          {
            // Only the date part of DATAPREVISTA is returned.
            PropertyValue.set(IDL.GetDate(this.getDATAPREVISTA()));
          }
          if (PropertyName.equals(new IDVariant("STARTTIME"), true))
          {
            IDVariant v_MINUTESFROMM = new IDVariant(0,1);

            // The day fraction becomes minutes since midnight, which are then passed as the minute
            // argument of ToTime with hour 0; 0.375 gives 540 minutes, ToTime(0, 540, 0).
            v_MINUTESFROMM = Tools.FloatTimeToMinutes(this.getORAPREVISTA(), MainFrm, IMDB);
            PropertyValue.set(IDL.ToTime(new IDVariant(0L), v_MINUTESFROMM, new IDVariant(0L)));
          }
          if (PropertyName.equals(new IDVariant("ENDTIME"), true))
          {
            IDVariant v_MINUTESFROMM = new IDVariant(0,1);

            v_MINUTESFROMM = Tools.FloatTimeToMinutes(this.getORARIOFINE(), MainFrm, IMDB);
            PropertyValue.set(IDL.ToTime(new IDVariant(0L), v_MINUTESFROMM, new IDVariant(0L)));
          }
          if (PropertyName.equals(new IDVariant("STATUS"), true))
          {
             // The same test as isClosed: a null DATAEFFETTIV means open (O), anything else closed
             // (C).
             if (IDL.IsNull(this.getDATAEFFETTIV()))
             {
               PropertyValue.set(new IDVariant("O"));
             }
             else
             {
               PropertyValue.set(new IDVariant("C"));
             }
          }
          if (PropertyName.equals(new IDVariant("DURATION"), true))
          {
            // The difference of the two day fractions, in minutes; 10:00 minus 9:00 is about
            // 0.0417 of a day, 60 minutes.
            PropertyValue.set(Tools.FloatTimeToMinutes(IDL.Sub(this.getORARIOFINE(), this.getORAPREVISTA()), MainFrm, IMDB));
          }
          if (PropertyName.equals(new IDVariant("DESCRIPTION"), true))
          {
            IDVariant v_VNROEVENEVEN = new IDVariant(0,5);

            SQL = new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.NRO_EVENTO as NROEVENTO ");
            SQL.append("from ");
            SQL.append("  EVA_TESTATA_EVENTO A ");
            SQL.append("where (A.ID_EVENTO = "+IDL.CSql(this.getIDEVENTO(), 1, MainFrm.QualibusDBObject.DBO())+") ");
            IDCachedRowSet QV;
            QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            // Each query here moves once to reach the first row, and the second EOF check covers
            // an empty result; the same pattern recurs in every query below.
            if (!QV.EOF()) { QV.MoveNext(); }
            if (!QV.EOF())
            {
              // With no matching Evento, the number keeps its initial value and the text becomes
              // that value, " - " and the description.
              v_VNROEVENEVEN = QV.Get("NROEVENTO", 5);
            }
            QV.Close();
            PropertyValue.set(IDL.Add(IDL.Add(v_VNROEVENEVEN, new IDVariant(" - ")), this.getDESCRATTIVIT()));
          }
          if (PropertyName.equals(new IDVariant("COLOR"), true))
          {
             // il colore calcolato viene memorizzato nel tag della proprieta'
             if (GetTag(PropertyName).compareTo(new IDVariant(""), true) != 0)
             {
               PropertyValue.set(GetTag(PropertyName));
               return;
             }
             else
             {
               IDVariant v_COLORECLASSE = new IDVariant(0,1);
               IDVariant v_OPZIONCOLORE = new IDVariant(0,5);
               SQL = new StringBuffer();
               SQL.append("select ");
               SQL.append("  A.COLORE as COLOREEVACLA, ");
               SQL.append("  A.OPZIONI_COLORE as OPZICOLOEVAC ");
               SQL.append("from ");
               SQL.append("  EVA_CLASSI_EVENTO A, ");
               SQL.append("  EVA_TESTATA_EVENTO B ");
               SQL.append("where A.ID_CLASSE = B.ID_CLASSE ");
               SQL.append("and   (B.ID_EVENTO = "+IDL.CSql(this.getIDEVENTO(), 1, MainFrm.QualibusDBObject.DBO())+") ");
               IDCachedRowSet QV;
               QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
               if (!QV.EOF()) { QV.MoveNext(); }
               if (!QV.EOF())
               {
                 v_COLORECLASSE = QV.Get("COLOREEVACLA", 1);
                 v_OPZIONCOLORE = QV.Get("OPZICOLOEVAC", 5);
               }
               QV.Close();
               // Option C takes the colour of the event class. Option A takes the colour of the
               // event's ambito.
               if (v_OPZIONCOLORE.equals(new IDVariant("C"), true))
               {
                 PropertyValue.set(Tools.DxcolorToInde(v_COLORECLASSE,MainFrm,IMDB));
               }
               else
               {
                 // Options other than C and A set no value here, yet the tag below is still
                 // written with whatever PropertyValue holds.
                 if (v_OPZIONCOLORE.equals(new IDVariant("A"), true))
                 {
                   IDVariant v_COLOREAMBITO = new IDVariant(0,1);
                   SQL = new StringBuffer();
                   SQL.append("select ");
                   SQL.append("  A.COLORE as COLEVAAMBEVE ");
                   SQL.append("from ");
                   SQL.append("  EVA_AMBITI_EVENTO A, ");
                   SQL.append("  EVA_TESTATA_EVENTO B ");
                   SQL.append("where A.ID_AMBITO = B.ID_AMBITO ");
                   SQL.append("and   (B.ID_EVENTO = "+IDL.CSql(this.getIDEVENTO(), 1, MainFrm.QualibusDBObject.DBO())+") ");
                   QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                   if (!QV.EOF()) { QV.MoveNext(); }
                   if (!QV.EOF())
                   {
                     v_COLOREAMBITO = QV.Get("COLEVAAMBEVE", 1);
                   }
                   QV.Close();
                   PropertyValue.set(Tools.DxcolorToInde(v_COLOREAMBITO,MainFrm,IMDB));
                 }
               }
               // The result is stored so that later requests take the branch above.
               SetTag(PropertyName, PropertyValue);
             }
          }
          if (PropertyName.equals(new IDVariant("ICON"), true))
          {
             // STATUS is read through the public named-property call, which comes back into this
             // method; closed gives 350, open 300.
             if (this.GetNamedPropertyValue(new IDVariant("STATUS").stringValue()).equals(new IDVariant("C"), true))
             {
               PropertyValue.set(new IDVariant(350L));
             }
             else
             {
               if (this.GetNamedPropertyValue(new IDVariant("STATUS").stringValue()).equals(new IDVariant("O"), true))
               {
                 PropertyValue.set(new IDVariant(300L));
               }
             }
          }
          if (PropertyName.equals(new IDVariant("POPUPACTIONS"), true))
          {
             // Each entry has three semicolon-separated fields and entries are joined by |; the
             // CLOSE entry is added only while STATUS is O.
             IDVariant v_COMMANDS = null;
             v_COMMANDS = new IDVariant("Apri evento;OPEN;minfo.gif");
             if (this.GetNamedPropertyValue(new IDVariant("STATUS").stringValue()).equals(new IDVariant("O"), true))
             {
               v_COMMANDS = Tools.Concatenate(v_COMMANDS, new IDVariant("Chiudi disposizione;CLOSE;myes.gif"), new IDVariant("|"),MainFrm,IMDB);
             }
             PropertyValue.set(new IDVariant(v_COMMANDS));
          }
      }
      catch(Exception ex)
      {
         MainFrm.ErrObj.ProcError("Disposizione","OnGetNamedPropertyValue",ex);
      }
   }

   /**
    * Carries out the parent close that CloseWorkflowDisposizione prepared when it reached a stop
    * flow. It runs only when both fields are set, which happens only on that path.
    */
   public void AfterSave(IDVariant Cancel)
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
      
      try 
      {
         TransCount = 0;
         if (FLOITETHCLEV != null && UTEWHOCLLADI != null)
         {
            Evento E = null;
            
            E = getParentEvento(new IDVariant(0L));
            // getParentEvento gets 0, so an Evento loaded here includes personal data and
            // RIFERIMENTI; a null result makes this line throw.
            E.close(UTEWHOCLLADI, FLOITETHCLEV);
            // Both fields are cleared before E.SaveToDB, so even if that save fails, a later save
            // of this task will not close the Evento again.
            FLOITETHCLEV = null;
            UTEWHOCLLADI = null;
            E.SaveToDB();
         }
      }
      catch (Exception ex) 
      {
         // Unlike most methods here, failures are rethrown as a RuntimeException, which stops the
         // save flow instead of only being reported.
         throw new RuntimeException("AfterSave - " + ex.getMessage(), ex);
      }
   }

   /**
    * Failures set Error to -1; some also attach a message to a property through SetPropError.
    */
   public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip)
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
         TransCount = 0;
         IDVariant v_VALDISSTATIM = null;
         IDVariant v_VALDISENDTIM = null;
         IDVariant v_VALIDISPDATE = null;
         IDVariant v_VALIDISPEXEC = null;
         IDVariant v_VALIDDURATIO = null;
         IDVariant v_STTIISLOTHET = new IDVariant(0,1);

          // Deleted rows skip every check.
          if (this.Deleted())
                  return;
         // The schedule checks run only for Reason 0 or 13 and only while the task is open, that
         // is DATAEFFETTIV is null or its text form is empty.
         if ((Reason.equals(new IDVariant(0L), true) || Reason.equals(new IDVariant(13L), true)) && (IDL.IsNull(this.getDATAEFFETTIV()) || IDL.ToString(this.getDATAEFFETTIV()).equals(new IDVariant(""), true)))
         {
            // Each flag is true unless the value is null and its text form is empty.
            v_VALDISSTATIM = new IDVariant((!IDL.IsNull(this.getORAPREVISTA()) || IDL.ToString(this.getORAPREVISTA()).compareTo(new IDVariant(""), true) != 0));
            v_VALDISENDTIM = new IDVariant((!IDL.IsNull(this.getORARIOFINE()) || IDL.ToString(this.getORARIOFINE()).compareTo(new IDVariant(""), true) != 0));
            v_VALIDISPDATE = new IDVariant((!IDL.IsNull(this.getDATAPREVISTA()) || IDL.ToString(this.getDATAPREVISTA()).compareTo(new IDVariant(""), true) != 0));
            v_VALIDISPEXEC = new IDVariant((!IDL.IsNull(this.getIDRESPATTIVI()) || IDL.ToString(this.getIDRESPATTIVI()).compareTo(new IDVariant(""), true) != 0));
            // ORE must be strictly positive; ORE 0 fails.
            v_VALIDDURATIO = new IDVariant((this.getORE().compareTo(new IDVariant(0L), true) > 0));
            // The start-before-end flag is recomputed only when both times pass; 0.375 against
            // 0.4167 gives true, and equal times give false.
            if (v_VALDISSTATIM.booleanValue() && v_VALDISENDTIM.booleanValue())
            {
               v_STTIISLOTHET = new IDVariant((this.getORAPREVISTA().compareTo(this.getORARIOFINE(), true) < 0));
            }
            if (!v_VALIDISPEXEC.booleanValue())
            {
               // Only a missing executor gets a field message; the other schedule failures set
               // Error without one.
               SetPropError(new IDVariant(DISPOSIZIONE_IDRESPATTIVI).intValue(),new IDVariant("L'esecutore della disposizione non \u00e8 definito.").stringValue());
               Error.set(new IDVariant(-1L));
            }
            if (!v_VALDISSTATIM.booleanValue() || !v_VALDISENDTIM.booleanValue() || !v_VALIDISPDATE.booleanValue() || !v_VALIDISPEXEC.booleanValue() || !v_STTIISLOTHET.booleanValue() || !v_VALIDDURATIO.booleanValue())
            {
               Error.set(new IDVariant(-1L));
            }
         }
         // The normal-event checks run for every Reason and for closed tasks too.
         if (this.getEVENTOTYPE().equals(new IDVariant("N"), true))
         {
            // A closed normal task must have an ESITO.
            if (IDL.IsNull(this.getESITO()) && !IDL.IsNull(this.getDATAEFFETTIV()))
            {
               SetPropError(new IDVariant(DISPOSIZIONE_ESITO).intValue(),new IDVariant("Specificare l'esito della disposizione.").stringValue());
               Error.set(new IDVariant(-1L));
            }
            // ora inizio e ora fine entrambe a zero: orari non impostati
            if (this.getORAINIZIO().equals(new IDVariant("1899/12/30 00:00:00", 3), true) && this.getORAFINE().equals(new IDVariant("1899/12/30 00:00:00", 3), true))
            {
               SetPropError(new IDVariant(DISPOSIZIONE_ORAINIZIO).intValue(),new IDVariant("Impostare l'ora di inizio.").stringValue());
               SetPropError(new IDVariant(DISPOSIZIONE_ORAFINE).intValue(),new IDVariant("Impostare l'ora di fine.").stringValue());
               Error.set(new IDVariant(-1L));
            }
            // Start after end is flagged on ORAFINE only; equal times pass this check, for example
            // 9:00 to 9:00.
            if (this.getORAINIZIO().compareTo(this.getORAFINE(), true) > 0)
            {
               SetPropError(new IDVariant(DISPOSIZIONE_ORAFINE).intValue(),new IDVariant("L'ora di fine deve essere maggiore dell'ora di inizio.").stringValue());
               Error.set(new IDVariant(-1L));
            }
         }
         // The UI is marked modified after the checks, whether or not they failed.
         SetUIModified();
      }
      catch(Exception ex)
      {
         MainFrm.ErrObj.ProcError("Disposizione","OnValidate",ex);
      }
   }

   /**
    * Fills the derived properties after a row is read.
    */
   public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections)
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
         TransCount = 0;
         // EVENTOTYPE is loaded first because computeEsitoForUi branches on it.
         loadEventoType();
         computeInfoProperties();
         // ORARIOFINE is recomputed from ORAPREVISTA plus ORE before computeOraFine turns it into
         // ORAFINE, so a stored ORARIO_FINE that disagrees with ORE is replaced; for example 0.375
         // plus 1.5/24 gives 0.4375, 10:30.
         computeOrarioFineBasingOnDurata();
         computeOraInizio();
         computeOraFine();
         computeEsitoForUi();
         if (CHECKLIST == null)
         {
           // A checklist is created only when none exists yet, with the same arguments
           // getChecklist uses.
           CHECKLIST = Checklist.factory(new IDVariant(5L), this, new IDVariant(0L),MainFrm,IMDB);
         }
         AfterLoadMultiSourceResponsibleCreation();

         // SetOriginal runs last, so the baseline it records already holds the derived values
         // computed above.
         this.SetOriginal();
      }
      catch(Exception ex)
      {
         MainFrm.ErrObj.ProcError("Disposizione","AfterLoad",ex);
      }
   }

   /**
    * Reacts to edits made in one UI transaction. Steps run in this order: a changed executor key
    * is decoded, a function flag changed alone clears the executor, changed times update the day
    * fractions, a changed ORE recomputes the end, and changed times recompute ORE. For example,
    * with start 9:00, an end moved to 11:30 gives ORARIOFINE 690/1440 and ORE 2.5.
    */
   public void OnEndTrans()
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
          TransCount = 0;
          if (WasModified(new IDVariant(DISPOSIZIONE_ESIDFODEINUI).intValue()))
          {
             // The executor key changed, so the responsible properties are updated through the
             // manager's MULSOURESINT reference; this needs MULTSOURRESP to be set.
             MULTSOURRESP.MULSOURESINT.UpdateResponsiblePropertiesEndTransactionHandler();
          }
          // Changing the function flag by itself (not through the executor picked above) clears
          // the executor, which must then be chosen again.
          if (WasModified(new IDVariant(DISPOSIZIONE_ISFUNCTION).intValue()) && !WasModified(new IDVariant(DISPOSIZIONE_ESIDFODEINUI).intValue()))
          {
             setIDRESPATTIVI(new IDVariant());
          }
          // Times are converted into day fractions only when ORE was not also edited; with ORE
          // edited, the next branch derives the end from ORE.
          if ((WasModified(new IDVariant(DISPOSIZIONE_ORAFINE).intValue()) || WasModified(new IDVariant(DISPOSIZIONE_ORAINIZIO).intValue())) && !WasModified(new IDVariant(DISPOSIZIONE_ORE).intValue()))
          {
             this.updateOraPrevistaEOrarioFine();
          }
          // With start 9:00 and ORE set to 2, ORARIOFINE becomes 0.375 + 2/24 = 0.4583 and ORAFINE
          // becomes 11:00.
          if (WasModified(new IDVariant(DISPOSIZIONE_ORE).intValue()))
          {
             this.computeOrarioFineBasingOnDurata();
             this.computeOraFine();
          }
          // This runs after the ORE branch, so when ORE and a time were both edited, ORE is
          // recomputed from the times.
          if (WasModified(new IDVariant(DISPOSIZIONE_ORAFINE).intValue()) || WasModified(new IDVariant(DISPOSIZIONE_ORAINIZIO).intValue()))
          {
             this.computeDurataBasingOnOrarioFineAndInizio();
          }
      }
      catch(Exception ex)
      {
         MainFrm.ErrObj.ProcError("Disposizione","OnEndTransaction",ex);
      }
   }

   /**
    * Errors abort the save with a RuntimeException, as in AfterSave.
    */
   public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase)
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
         TransCount = 0;
          // Only phase 0 does work.
          if (Phase.equals(new IDVariant(0L), true))
          {
             // The time values are the source at save time; the day fractions are rebuilt from
             // them, so ORAINIZIO/ORAFINE must be current before saving.
             this.setORAPREVISTA(Tools.TimeToFloat(this.getORAINIZIO(),MainFrm,IMDB));
             this.setORARIOFINE(Tools.TimeToFloat(this.getORAFINE(),MainFrm,IMDB));
             // The update stamp and user are refreshed before the info strings, so UPDATIONINFO
             // shows the new values.
             this.setDATAULTIMMOD(IDL.Now());
             this.setIDUTENULTMOD(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE());
             this.computeInfoProperties();
             this.computeEsitoForUi();
          }
      }
      catch (Exception ex) 
      {
         throw new RuntimeException("BeforeSave - " + ex.getMessage(), ex);
      }
   }

   // Inizio metodi di business
   public static Disposizione create(Evento evento, MyWebEntryPoint MainFrm, IMDBObj IMDB)
   {
      // Builds a new unsaved task for an Evento; it is neither saved nor added to the Evento's
      // collection here.
      StringBuffer SQL = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
         TransCount = 0;

         // A null Evento or an IDEVENTO that is not positive, for example 0, adds a message and
         // returns null.
         if (evento == null || evento.getIDEVENTO().compareTo(new IDVariant(0L), true) <= 0)
         {
            MainFrm.DTTObj.Add(new IDVariant("evento missing").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
            return null;
         }
         else
         {
            Disposizione D = null;
            D = new Disposizione(MainFrm, IMDB);
            // Init runs before the Evento fields are set, so defaults never overwrite them.
            D.Init();
            D.setIDEVENTO(evento.getIDEVENTO());
            D.setDATAPREVISTA(IDL.Today());
            // EVENTOTYPE is copied from the Evento's WORKFLOWTYPE, N or C.
            D.setEVENTOTYPE(evento.getWORKFLOWTYPE());
            // The info strings are filled right away, because the row is not loaded and AfterLoad
            // will not compute them.
            D.computeInfoProperties();

            return D;
         }
      }
      catch (Exception ex) 
      {
         MainFrm.ErrObj.ProcError("Disposizione","create",ex);
         return null;
      }
   }

   /**
    * Returns tasks whose executor is the employee linked to the user (ID_RESP_ATTIVITA equal to
    * PER_ANAGRAFICA.ID_DIPENDENTE) and whose DATA_PREVISTA lies in the inclusive range. Errors are
    * reported and give null.
    */
   public static IDCollection getUserDisposizioni(Utente Utente1, IDVariant StartDate, IDVariant EndDate, MyWebEntryPoint MainFrm, IMDBObj IMDB)
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
          TransCount = 0;

          // A fresh, empty, unsorted collection to receive the rows.
          IDCollection vCol = new IDCollection();
          vCol.Clear();
          vCol.ClearSort();

          // Disposizioni nel periodo indicato di cui l'utente e' l'esecutore
          SQL = new StringBuffer();
          SQL.append("select ");
          SQL.append("  A.ID_ATTIVITA as IDATTIVITA, ");
          SQL.append("  A.ID_EVENTO as IDEVENTO, ");
          SQL.append("  A.ID_TIPO_ATTIVITA as IDTIPOATTIVI, ");
          SQL.append("  A.NRO_RIGA as NRORIGA, ");
          SQL.append("  A.DESCR_ATTIVITA as DESCRATTIVIT, ");
          SQL.append("  A.DATA_PREVISTA as DATAPREVISTA, ");
          SQL.append("  A.DATA_EFFETTIVA as DATAEFFETTIV, ");
          SQL.append("  A.ESITO as ESITO, ");
          SQL.append("  A.ID_RESP_ATTIVITA as IDRESPATTIVI, ");
          SQL.append("  A.ID_RESP_EVENTO as IDUTENRESEVE, ");
          SQL.append("  A.NOTE_CHIUSURA as NOTECHIUSURA, ");
          SQL.append("  A.ID_UTENTE_CHIUSURA as IDUTENTCHIUS, ");
          SQL.append("  A.ORARIO_DA as ORARDANOTUSE, ");
          SQL.append("  A.ORARIO_A as ORARANOTUSED, ");
          SQL.append("  A.ID_UTENTE_INS as IDUTENTEINS, ");
          SQL.append("  A.DATA_INS as DATAINS, ");
          SQL.append("  A.ID_UTENTE_ULT_MOD as IDUTENULTMOD, ");
          SQL.append("  A.DATA_ULTIMA_MOD as DATAULTIMMOD, ");
          SQL.append("  A.ORA_PREVISTA as ORAPREVISTA, ");
          SQL.append("  A.ORARIO_FINE as ORARIOFINE, ");
          SQL.append("  A.ORE as ORE, ");
          SQL.append("  A.NOTIFICA as NOTIFICA, ");
          SQL.append("  A.STATO_CKL as STATOCKL, ");
          SQL.append("  A.IS_FUNCTION as ISFUNCTION, ");
          SQL.append("  A.NOTIFY_RESPONSIBLE as NOTIFYRESPON, ");
          SQL.append("  A.NOTIFY_EXECUTOR as NOTIFYEXECUT, ");
          SQL.append("  A.NOTIFY_OTHERS as NOTIFYOTHERS, ");
          SQL.append("  A.NOTIFY_INADVANCE as NOTIFYINADVA, ");
          SQL.append("  A.NOTIFY_ADVANCE_DAYS as NOTIADVADAYS, ");
          SQL.append("  A.NOTIFY_ONEXECUTION as NOTIFYONEXEC, ");
          SQL.append("  A.NOTIFY_ONCLOSE as NOTIFYONCLOS, ");
          SQL.append("  A.NOTIFY_DELAYS as NOTIFYDELAYS, ");
          SQL.append("  A.NOTIFY_DELAYS_DAYS as NOTIDELADAYS, ");
          SQL.append("  A.ID_STEP as IDSTEP, ");
          SQL.append("  A.DELAY_DAYS as DELAYDAYS, ");
          SQL.append("  A.BINDING_ATTIVO as BINDINATTIVO, ");
          SQL.append("  A.BINDING_DATE as BINDINGDATE, ");
          SQL.append("  A.NOTIFY_INS_USER as NOTIFINSUSER, ");
          SQL.append("  A.NOTIFY_DELAYS_CONTINUE as NOTIDELACONT, ");
          SQL.append("  A.NOTIFY_DELAYS_CONTINUE_DAYS as NOTDELCONDAY, ");
          SQL.append("  A.ID_RESULT as IDRESULT, ");
          SQL.append("  A.NOTIFY_PER_REFERENCE as NOTIFPERREFE, ");
          SQL.append("  A.NOTIFY_CLIFOR_REFERENCE as NOTICLIFREFE ");
          SQL.append("from ");
          SQL.append("  EVA_ATTIVITA A, ");
          SQL.append("  PER_ANAGRAFICA B ");
          // Both bounds are inclusive and both pass through CSql, so the tasks dated on StartDate
          // and on EndDate are returned.
          SQL.append("where (A.DATA_PREVISTA >= "+IDL.CSql(StartDate, 3, MainFrm.QualibusDBObject.DBO())+" AND A.DATA_PREVISTA <= "+IDL.CSql(EndDate, 3, MainFrm.QualibusDBObject.DBO())+") ");
          SQL.append("and   (B.ID_UTENTE = "+IDL.CSql(Utente1.getIDUTENTE(), 1, MainFrm.QualibusDBObject.DBO())+") ");
          SQL.append("and   (B.ID_DIPENDENTE = A.ID_RESP_ATTIVITA) ");
          IDCachedRowSet rs = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
          // The row set is placed on its first row before LoadCollectionRS reads it.
          if (!rs.EOF()) { rs.MoveNext(); }

          // A bound instance used only to call LoadCollectionRS.
          Disposizione doc = new Disposizione(MainFrm, IMDB);
          doc.LoadCollectionRS(vCol, rs, 0);

          return vCol;
      }
      catch (Exception ex)
      {
         MainFrm.ErrObj.ProcError("Disposizione", "getUserDisposizioni", ex);
         return null;
      }
   }


	/**
	 * Schedules the task and returns 0, or -1 after reporting an error. With DurationInMinutes 0,
	 * the end is Time plus ORE hours. Otherwise the end is Time plus the duration and ORE is
	 * rebuilt: for 9:00 and 90 minutes, 0.4375 minus 0.375 = 0.0625, times 24 = 1.5. ORAINIZIO and
	 * ORAFINE are left as they are.
	 */
	public int SetExecutionDateTime(IDVariant Date, IDVariant Time, IDVariant DurationInMinutes){
		// HEADER _______________________________________________
		StringBuffer ProcINTRANSACTIONS=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try {
			// FUNCTION IMPLEMENTATION ___________________________________

			// date will be setted
			setDATAPREVISTA(new IDVariant(Date));
			
			// time will be converted into orarioPrevisto
			setORAPREVISTA(Tools.TimeToFloat(Time, MainFrm, IMDB));
						
			// compute ore
			// if the function is invoked with 0, then no length is taken into account.
			// In that case, we keep the current ore as length
			
			if(DurationInMinutes.equals(new IDVariant(0L), true))
			{
				// LENGTH NOT TAKEN INTO ACCOUNT ________________________________________
				// orario fine is computed from the current ore
				setORARIOFINE(Tools.TimeToFloat(IDL.DateAdd(new IDVariant("n"),IDL.Mul(this.getORE(),new IDVariant(60L)),Time), MainFrm, IMDB));
			}
			else
			{
				// LENGTH TAKEN INTO ACCOUNT ________________________________________
				// compute orario fine
				setORARIOFINE(Tools.TimeToFloat(IDL.DateAdd(new IDVariant("n"),DurationInMinutes,Time), MainFrm, IMDB));
				// compute ore
				setORE(new IDVariant(IDL.Mul(IDL.Sub(getORARIOFINE(), getORAPREVISTA()), new IDVariant(24.0)),4));
			}

			// SUCCESSFUL ___________________________________________

			return 0;

		} catch( Exception _e) {
			// Failures are reported through ErrObj and give -1; callers check the return code, not
			// an exception.
			MainFrm.ErrObj.ProcError("Disposizione", "SetExecutionDateTime", _e);
			return -1;
		}
	}

	
	/**
	 * Uses the Evento this disposizione belongs to, otherwise loads one by IDEVENTO. Load failures
	 * are reported and yield null. A true loadLightVersion
	 * skips personal data and RIFERIMENTI.
	 */
	private Evento getParentEvento(IDVariant loadLightVersion){
		// HEADER _______________________________________________
		StringBuffer ProcINTRANSACTIONS=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try {
			// FUNCTION IMPLEMENTATION ___________________________________

			// get parent evento
			Evento v_PARENTEVENTO = null;
			// Parent() is used only when it is an Evento.
			if((Parent() != null) && (Evento.IsMyInstance(Parent()))){
				v_PARENTEVENTO = (Evento)Parent();
			}
			
			// if parent evento has null I create a new one
			if(v_PARENTEVENTO == null){
				// Without an Evento parent, each call builds and loads a new Evento by IDEVENTO.
				v_PARENTEVENTO = new Evento(MainFrm, IMDB);
				v_PARENTEVENTO.setIDEVENTO(new IDVariant(getIDEVENTO()));
				try{
					v_PARENTEVENTO.LoadFromDB(0);
					
					// The light version, used by loadEventoType with -1 (true in this class),
					// skips personal data and RIFERIMENTI.
					if (!(loadLightVersion.booleanValue())){
						v_PARENTEVENTO.loadDatiPers();
						v_PARENTEVENTO.LoadCollectionDirect(v_PARENTEVENTO.RIFERIMENTI);
					}
				}
				catch(Exception e){
					MainFrm.ErrObj.ProcError("Disposizione", "getParentEvento", e);
					return null;
				}
			}
			
			// SUCCESSFUL ___________________________________________

			return v_PARENTEVENTO;
		}
		catch( Exception _e) {
			MainFrm.ErrObj.ProcError("Disposizione", "getParentEvento", _e);
			return null;
		}
					
	}
	
	/**
	 * True only when the linked TipoDisposizione requires checklist completion (CHKLCOMPMAND is Y)
	 * and some checklist item has a null IDEVARESUTYP. CHECKLIST must already be set. Any
	 * exception gives false.
	 */
	public boolean hasChecklistAtLeastOneRowWithoutResult(){
		// HEADER _______________________________________________
		StringBuffer ProcINTRANSACTIONS=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try {
			// FUNCTION IMPLEMENTATION _____________________________________________________________________________________________________

			// we get the tipoAtt described by the disposizione
			TipoDisposizione v_TD = null;
			// The linked document is requested by the property index in text form, here the index
			// of IDTIPOATTIVI.
			v_TD = (TipoDisposizione)this.GetLinkedDocument(false,new IDVariant(DISPOSIZIONE_IDTIPOATTIVI).stringValue());
			
			// only when tipoAtt has compilation obligatory we look for checklist rows without result
			if((v_TD.getCHKLCOMPMAND().equals(new IDVariant("Y"), true))){
				// loop on checklist rows
				IDVariant v_ATLEONROWIRE = new IDVariant(0, 1);
				IDCollection v_COLL1 = null;
				v_COLL1 = CHECKLIST.CHEINSITECOL;
				
				ListIterator L3 = v_COLL1.GetLoopCollection().listIterator();

				// The loop stops at the first item without a result.
				while(L3.hasNext()){
					EventoDisposizioneChecklistItem C3_COLL = (EventoDisposizioneChecklistItem)L3.next();
					if(IDL.IsNull(C3_COLL.getIDEVARESUTYP())){
						// a row without result has been found
						v_ATLEONROWIRE = new IDVariant(-1L);
						break;
					}
				}
				
				// SUCCESSFUL ___________________________________________

				return v_ATLEONROWIRE.booleanValue();
			}
			else{
				return false;
			}
				
			}
		catch( Exception _e) {
			MainFrm.ErrObj.ProcError("Disposizione", "hasChecklistAtLeastOneRowWithoutResult", _e);
			return false;
		}
	}
	
	/**
	 * Builds the task that follows this one in the workflow for the given result. Returns null for
	 * a null or non-positive executor, for a missing flow or step, and when the next step's
	 * BLOCKTYPE is not A.
	 */
	public Disposizione createNext(WkfResult result, Utente executor, Utente manualStepExecutor){
		// HEADER _______________________________________________
		StringBuffer ProcINTRANSACTIONS=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try {
			// FUNCTION IMPLEMENTATION ___________________________________

			if(executor == null){
				// error!
				return null;
			}
			else{
				if(executor.getIDUTENTE().compareTo(new IDVariant(0L), true) <= 0){
					return null;
				}
			}
			
			// evento
			Evento E = null;
			// The full Evento is needed for its template ID and for
			// CreateWorkflowDisposizioneFromStep.
			E = getParentEvento(new IDVariant(0L));
	
			// I use the result given to find flow criteria and next flow step
			WkfFlow v_CHOSENFLOW = null;
			v_CHOSENFLOW = new WkfFlow(MainFrm, IMDB);
			// The flow is keyed by the current step, the chosen result and the Evento's template.
			v_CHOSENFLOW.setIDSTEP(new IDVariant(getIDSTEP()));
			v_CHOSENFLOW.setIDRESULT(result.getIDRESULT());
			v_CHOSENFLOW.setIDTEMPLEVENT(E.getIDTEMPLEVENT());

			try{
				v_CHOSENFLOW.LoadFromDB(0);
				// we get next step
				WkfStep v_NEXTSTEP = null;
				v_NEXTSTEP = new WkfStep(MainFrm, IMDB);
				v_NEXTSTEP.setIDSTEP(v_CHOSENFLOW.getIDNEXTSTEP());
				v_NEXTSTEP.setIDTEMPLEVENT(E.getIDTEMPLEVENT());
				
				v_NEXTSTEP.LoadFromDB(0);

				// Only a next step of block type A produces a task.
				if(!(v_NEXTSTEP.getBLOCKTYPE().equals(new IDVariant("A"), true))){
					// Activity is not present and nothing is done
					return null;
				}

				// a new disposizio is created starting from previous one. What's changed is step and executor
				Disposizione v_DISPO = null;
				v_DISPO = E.CreateWorkflowDisposizioneFromStep(executor, v_NEXTSTEP, v_CHOSENFLOW, manualStepExecutor);
				// riga order in disposizioni collection
				// we increase riga order
				v_DISPO.setNRORIGA(IDL.Add(this.getNRORIGA(), new IDVariant(1L)));
				
				v_DISPO.setIDUTENTEINS(executor.getIDUTENTE());
				
				// adding the disposizione to the evento collection is left to the caller
				v_DISPO.setIDUTENULTMOD(executor.getIDUTENTE());// by default he is the last user that made a change
				
				// SUCCESSFUL ___________________________________________
				return v_DISPO;
			}
			catch(Exception e){
				return null;  // no flow or step found: workflow path is ended, next disposizione should not be present.
			}

		}
		catch( Exception _e) {
			MainFrm.ErrObj.ProcError("Disposizione", "createNext", _e);
			return null;
		}
	}
	
	/**
	 * Loads a task by its key. A load failure adds a message but the document is still returned
	 * with only IDATTIVITA set, so a null result only comes from an unexpected exception.
	 */
	public static Disposizione get(IDVariant idAttivita, MyWebEntryPoint MainFrm, IMDBObj IMDB){
		// HEADER _______________________________________________
		StringBuffer ProcINTRANSACTIONS=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try {
			// FUNCTION IMPLEMENTATION ___________________________________

			Disposizione D = null;
			D = new Disposizione(MainFrm, IMDB);
			D.setIDATTIVITA(new IDVariant(idAttivita));
			try {
				D.LoadFromDB();
			}
			catch(Exception e3) {
				MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Impossible to retrieve disposizione with ID: |1"), idAttivita).stringValue(), 999, 2);
			}
						
			// SUCCESSFUL ___________________________________________

			return D;
		}
		catch( Exception _e) {
			MainFrm.ErrObj.ProcError("Disposizione", "get", _e);
			return null;
		}
	}
	
	/**
	 * Converts the ORAPREVISTA day fraction into the ORAINIZIO time value.
	 */
	public int computeOraInizio(){
		// HEADER _______________________________________________
		StringBuffer ProcINTRANSACTIONS=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try {
			// FUNCTION IMPLEMENTATION ___________________________________

			setORAINIZIO(Tools.FloatToTime(getORAPREVISTA(),MainFrm,IMDB));
									
			// SUCCESSFUL ___________________________________________

			return 0;

		} catch( Exception _e) {
			MainFrm.ErrObj.ProcError("Disposizione", "computeOraInizio", _e);
			return -1;
		}
	}
	
	/**
	 * Converts the ORARIOFINE day fraction into the ORAFINE time value.
	 */
	public int computeOraFine(){
		// HEADER _______________________________________________
		StringBuffer ProcINTRANSACTIONS=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try {
			// FUNCTION IMPLEMENTATION ___________________________________

			setORAFINE(Tools.FloatToTime(getORARIOFINE(), MainFrm, IMDB));
									
			// SUCCESSFUL ___________________________________________

			return 0;

		} catch( Exception _e) {
			MainFrm.ErrObj.ProcError("Disposizione", "computeOraFine", _e);
			return -1;
		}
	}
	
	/**
	 * Sets ORARIOFINE to ORAPREVISTA plus ORE as a fraction of a day: 0.375 plus 1.5/24 = 0.4375,
	 * which is 10:30. The sum is not wrapped, so a long ORE can pass 1.0.
	 */
	public int computeOrarioFineBasingOnDurata(){
		// HEADER _______________________________________________
		StringBuffer ProcINTRANSACTIONS=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try {
			// FUNCTION IMPLEMENTATION ___________________________________

				// ore are converted into a fraction of a day
				IDVariant v_ORETOBESUM = null;
				v_ORETOBESUM = IDL.Div(IDL.ToFloat(this.getORE()), new IDVariant(24L));
				// we have to sum and save
				this.setORARIOFINE(IDL.Add(this.getORAPREVISTA(), v_ORETOBESUM));
									
			// SUCCESSFUL ___________________________________________

			return 0;

		} catch( Exception _e) {
			MainFrm.ErrObj.ProcError("Disposizione", "computeOrarioFineBasingOnDurata", _e);
			return -1;
		}
	}
	
	/**
	 * Sets ORE from the hour and minute parts of ORAINIZIO and ORAFINE; when either is null
	 * nothing changes. From 9:45 to 11:15 the hour difference is 2 and the minute difference is
	 * -30, giving 2 - 0.5 = 1.5. From 10:30 to 9:00 it gives -1.5, stored as 1.5.
	 */
	public int computeDurataBasingOnOrarioFineAndInizio(){
		// HEADER _______________________________________________
		StringBuffer ProcINTRANSACTIONS=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try {
			// FUNCTION IMPLEMENTATION ___________________________________

			if(IDL.IsNull(this.getORAFINE()) || IDL.IsNull(this.getORAINIZIO())){
				//nothing to do!
			}
			else{
					// HOURS ________________________________________________________
					// get hours
					IDVariant v_HOURINIZIO = null;
					v_HOURINIZIO = IDL.Hour(getORAINIZIO());

					IDVariant v_HOURFINE = null;
					v_HOURFINE = IDL.Hour(getORAFINE());

					IDVariant v_HDIFFERENCE = null;
					v_HDIFFERENCE = IDL.Sub(v_HOURFINE,v_HOURINIZIO);
					
					
					// MINUTES ________________________________________________________
					IDVariant v_MININIZIO = null;
					v_MININIZIO = IDL.Minute(getORAINIZIO());
					
					IDVariant v_MINFINE = null;
					v_MINFINE = IDL.Minute(getORAFINE());

					IDVariant v_MDIFFERENCE = null;
					v_MDIFFERENCE = IDL.Sub(v_MINFINE,v_MININIZIO);
		
					// set ore: hours and minutes differences are summed before taking the absolute value
					this.setORE(new IDVariant(IDL.ToFloat(IDL.Abs(IDL.Add(IDL.ToFloat(v_HDIFFERENCE), IDL.Div(IDL.ToFloat(v_MDIFFERENCE), new IDVariant(60L))))),4));
			}

			// SUCCESSFUL ___________________________________________

			return 0;

		} catch( Exception _e) {
			MainFrm.ErrObj.ProcError("Disposizione", "computeDurataBasingOnOrarioFineAndInizio", _e);
			return -1;
		}
	}

	/**
	 * Converts ORAINIZIO and ORAFINE into day fractions with (hours*60+minutes)/1440; 9:30 gives
	 * 570/1440, about 0.3958. Seconds are ignored.
	 */
	public int updateOraPrevistaEOrarioFine(){
		// HEADER _______________________________________________
		StringBuffer ProcINTRANSACTIONS=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try {
			// FUNCTION IMPLEMENTATION ___________________________________
						
			// hours from orario iniziale
			IDVariant v_HOURSINIZIO = null;
			v_HOURSINIZIO = IDL.Hour(this.getORAINIZIO());
			// minutes from orario iniziale
			IDVariant v_MININIZIO = null;
			v_MININIZIO = new IDVariant(IDL.Minute(this.getORAINIZIO()), 2);
			// now we translate into a fraction of a day
			this.setORAPREVISTA(IDL.Div(IDL.Add(IDL.Mul(v_HOURSINIZIO, new IDVariant(60L)), v_MININIZIO), new IDVariant(1440L)));

			// hours from orario finale
			IDVariant v_HOURSFINE = null;
			v_HOURSFINE = IDL.Hour(this.getORAFINE());
			// minutes from orario finale
			IDVariant v_MINFINE = null;
			v_MINFINE = new IDVariant(IDL.Minute(this.getORAFINE()), 2);
			// now we translate into a fraction of a day
			this.setORARIOFINE(IDL.Div(IDL.Add(IDL.Mul(v_HOURSFINE, new IDVariant(60L)), v_MINFINE), new IDVariant(1440L)));
			
			// SUCCESSFUL ___________________________________________
			return 0;

		} catch( Exception _e) {
			MainFrm.ErrObj.ProcError("Disposizione", "updateOraPrevistaEOrarioFine", _e);
			return -1;
		}
	}

	/**
	 * Sets ORE to the signed difference in hours between the two time values, with no absolute
	 * value: 9:00 to 10:30 gives 10.5 - 9 = 1.5, and the reverse gives -1.5.
	 */
	public int updateOre(){
		// HEADER _______________________________________________
		StringBuffer ProcINTRANSACTIONS=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try {
			// FUNCTION IMPLEMENTATION ___________________________________
						
			// hours from orario iniziale
			IDVariant v_HOURSINIZIO = null;
			v_HOURSINIZIO = IDL.Hour(this.getORAINIZIO());
			// minutes from orario iniziale
			IDVariant v_MININIZIO = null;
			v_MININIZIO = new IDVariant(IDL.Minute(this.getORAINIZIO()),2);
			// hours plus minutes
			IDVariant v_HOURSTOTINIZ = null;
			v_HOURSTOTINIZ = IDL.Add(v_HOURSINIZIO, IDL.Div(v_MININIZIO, new IDVariant(60L)));

			// hours from orario finale
			IDVariant v_HOURSFINE = null;
			v_HOURSFINE = IDL.Hour(this.getORAFINE());
			// minutes from orario finale
			IDVariant v_MINFINE = null;
			v_MINFINE = new IDVariant(IDL.Minute(this.getORAFINE()), 2);
			// hours plus minutes
			IDVariant v_HOURSTOTFINE = null;
			v_HOURSTOTFINE = IDL.Add(v_HOURSFINE, IDL.Div(v_MINFINE, new IDVariant(60L)));
			
			// now we can save
			this.setORE(new IDVariant(IDL.Sub(v_HOURSTOTFINE, v_HOURSTOTINIZ),4));
			
			// SUCCESSFUL ___________________________________________
			return 0;

		} catch( Exception _e) {
			MainFrm.ErrObj.ProcError("Disposizione", "updateOre", _e);
			return -1;
		}
	}
		
	/**
	 * False when the user has no linked Personale. Otherwise it walks the Evento's DISPOSIZIONI as
	 * they are loaded and stops at the first task whose executor is that employee, or a function
	 * that contains them.
	 */
	public static boolean thereAreDisposizioniLinkedToUser(Evento evento, Utente user, MyWebEntryPoint MainFrm, IMDBObj IMDB){
		// HEADER _______________________________________________
		StringBuffer ProcINTRANSACTIONS=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try {
			// FUNCTION IMPLEMENTATION ___________________________________
			
			Personale P = null;
			P = user.getLinkedPersonale();

			
			// P is not null if user has a personale linked
			IDVariant v_PERISLINWIDI = new IDVariant(0, 1);
			if(!(P == null)){
				ListIterator L3 = evento.DISPOSIZIONI.GetLoopCollection().listIterator();

				while(L3.hasNext()){
					Disposizione C3_DISPOSIZIONI = (Disposizione)L3.next();
					if(C3_DISPOSIZIONI.getISFUNCTION().equals(new IDVariant("Y"), true)){
						Funzione F = null;
						// A null function makes the next call throw, which the outer catch turns
						// into false.
						F = Funzione.getFromDB(C3_DISPOSIZIONI.getIDRESPATTIVI(), new IDVariant("normalZeroLevels"),MainFrm,IMDB);
						// whether the personale belongs to the function
						IDVariant v_PERSBELTOFUN = null;
						v_PERSBELTOFUN = new IDVariant(F.containsPersonale(P));
						v_PERISLINWIDI = new IDVariant(v_PERSBELTOFUN);

					}
					else{
						// For tasks assigned to a person, the executor ID is compared with the
						// employee ID.
						v_PERISLINWIDI = new IDVariant(C3_DISPOSIZIONI.getIDRESPATTIVI().equals(P.getIDDIPENDENTE(), true));
					}
					// stop at the first linked disposizione
					if(v_PERISLINWIDI.booleanValue()){
						break;
					}
				}
			}
			
			// SUCCESSFUL ___________________________________________
			return v_PERISLINWIDI.booleanValue();
		}
		catch( Exception _e) {
			MainFrm.ErrObj.ProcError("Disposizione", "thereAreDisposizioniLinkedToUser", _e);
			return false;
		}
	}
	
	
	
	public boolean executorDropDownShouldBeLocked(){
		// HEADER _______________________________________________
		StringBuffer ProcINTRANSACTIONS=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try {
			// FUNCTION IMPLEMENTATION ___________________________________
			// the executor is locked on the first step of a workflow evento
			// when that step has executor type I or R
			IDVariant v_FISTEXTIIBOR = new IDVariant(0, 1);

			// I get parent evento
			Evento E = null;
			// Without a parent, only a message is added and the lock depends only on the closed
			// state.
			if(this.Parent() != null){
				E = (Evento)this.Parent();
			}
			else{
				MainFrm.DTTObj.Add(new IDVariant("parent not found, impossible to cast").stringValue(), 999, 1);
			}
			
			if(E != null){
				// I use workflow step
				DevTools.ToBeReviewed(new IDVariant("disposizione class uses a lot modello evento and steps here, not so nice but effective..."), MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);

				// checking evento if it has the first step with executor of type I or R
				ModelloEvento v_ME = null;
				v_ME = E.getModelloEvento();
				// Only models with WORKFLOWTYPE C are checked for the first step.
				if(v_ME.getWORKFLOWTYPE().equals(new IDVariant("C"), true)){// we check if it is really a workflow type				
					WkfStep v_FIRSMODESTEP = null;
					v_FIRSMODESTEP = v_ME.getFirstStep();
					if(this.getIDSTEP().equals(v_FIRSMODESTEP.getIDSTEP(),true)){
						v_FISTEXTIIBOR = new IDVariant((v_FIRSMODESTEP.getEXECUTORTYPE().equals(new IDVariant("I"), true))||(v_FIRSMODESTEP.getEXECUTORTYPE().equals(new IDVariant("R"), true)));
					}
				}
			}
			
			// we lock only when disposizione is not closed and it is on such a first step
			IDVariant v_DRODOWSHBELO = null;
			// A closed task is never locked.
			v_DRODOWSHBELO = new IDVariant((!(this.isClosed())&&(v_FISTEXTIIBOR.booleanValue())));
			
			return v_DRODOWSHBELO.booleanValue();
			
		} catch( Exception _e) {
			MainFrm.ErrObj.ProcError("Disposizione", "executorDropDownShouldBeLocked", _e);
			return false;
		}
	}
	
	/**
	 * Writes the outcome text shown in the UI. For closed normal tasks, Y and N become Positivo
	 * and Negativo. For closed workflow tasks the text is Attuata - Multiplo for a multiple step
	 * with no result, otherwise the result description. An open task only logs a message, and the
	 * initial value is still written, which clears ESITOFORUI.
	 */
	public int computeEsitoForUi(){
		// HEADER _______________________________________________
		StringBuffer ProcINTRANSACTIONS=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try {
			// FUNCTION IMPLEMENTATION ___________________________________

			IDVariant v_COMPUTEESITO = new IDVariant(0, 5);
			if(this.isClosed()){
				
				if(this.getEVENTOTYPE().equals(new IDVariant("N"), true)){
					// evento is normal: we interpret esito as yes/no
					v_COMPUTEESITO = this.getESITO().equals(new IDVariant("Y")) ? new IDVariant("Positivo") :
								 this.getESITO().equals(new IDVariant("N")) ?  new IDVariant("Negativo") : new IDVariant();
				}
				else if(this.getEVENTOTYPE().equals(new IDVariant("C"), true)){

					// Checked before the result lookup, so a multiple task closed without a result
					// never queries WkfResult.
					if ((this.isMultipleDisposizione()) && 
						(this.getIDRESULT().equals(new IDVariant(), true))){
						v_COMPUTEESITO = new IDVariant("Attuata - Multiplo");
					}
					else if(this.getIDRESULT().compareTo(new IDVariant(0L), true) > 0){
						// evento is workflow: interpretation is available basing on result id.
						WkfResult v_WR = null;
						v_WR = WkfResult.get(this.getIDRESULT(), MainFrm, IMDB);
						v_COMPUTEESITO = v_WR.getRESULTDESCRI();
					}
					else{
						v_COMPUTEESITO = new IDVariant("");
					}
				}
			}
			else{
				MainFrm.DTTObj.Add(new IDVariant("not computing esitoForUi for a non closed disposizione").stringValue(), 999, 3);
			}
			
			this.setESITOFORUI(new IDVariant(v_COMPUTEESITO));
			
			// SUCCESSFUL ___________________________________________
			return 0;

		} catch( Exception _e) {
			MainFrm.ErrObj.ProcError("Disposizione", "computeEsitoForUi", _e);
			return -1;
		}
	}
	
	/**
	 * Loads EVENTOTYPE when it is empty, then closes only if Validate passes. N goes to the normal
	 * close; every other type goes to the workflow close, which rejects anything but C. A failed
	 * Validate returns false.
	 */
	public boolean closeDisposizione(Utente utenteChiusura, IDVariant executionMode, IDVariant chosenResultId, IDCollection multiStepSelectedDisposizioniCollection) {

		// HEADER _______________________________________________
		StringBuffer ProcINTRANSACTIONS=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try {
			// FUNCTION IMPLEMENTATION ___________________________________

			// load the evento type
			if(this.getEVENTOTYPE().equals(new IDVariant(""), true)){
				loadEventoType();
			}
			
			IDVariant v_RESULT = new IDVariant(0, 1);

			// When Validate fails no close is tried and the result stays false.
			if(this.Validate()){
				
				if(this.getEVENTOTYPE().equals(new IDVariant("N"),  true)){
					v_RESULT = new IDVariant(closeNormaleDisposizione(utenteChiusura, executionMode)); 
				}
				else{
					v_RESULT = new IDVariant(CloseWorkflowDisposizione(utenteChiusura, chosenResultId, executionMode, multiStepSelectedDisposizioniCollection));
				}				
			}

			// SUCCESSFUL ___________________________________________
			return v_RESULT.booleanValue();

		} catch( Exception _e) {
			MainFrm.ErrObj.ProcError("Disposizione", "closeDisposizione", _e);
			return false;
		}
	}
	
	/**
	 * Closes a task of a normal Evento; ESITO must already hold a value. On this path FLOITETHCLEV
	 * stays null, so AfterSave does not close the Evento.
	 */
	private boolean closeNormaleDisposizione(Utente utenteChiusura, IDVariant executionMode){
		// HEADER _______________________________________________
		StringBuffer ProcINTRANSACTIONS=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try {
			// FUNCTION IMPLEMENTATION ___________________________________

			if(this.getEVENTOTYPE().compareTo(new IDVariant("N"),  true) != 0){
				MainFrm.DTTObj.Add(new IDVariant("trying to close a disposizione in a non Lineare evento with 'closeLineareDisposizione'").stringValue(), 999, 1);
				return false;
			}			
			
			// saving the record as closed
			try {
				// we keep the closing user
				UTEWHOCLLADI = utenteChiusura;

				// esito null ==> error!
				if(IDL.IsNull(this.getESITO())){
					// Without ESITO the close is refused; the closing user assigned just above is
					// kept.
					return false;
				}
				
				// The current ORAINIZIO and ORAFINE become the stored day fractions.
				SetNormaleDisposizioneAsClosed(getNOTECHIUSURA(), utenteChiusura, getESITO(), getORAINIZIO(), getORAFINE());
				
				// Only normalMode saves; other modes leave saving to the caller.
				if(executionMode.equals(new IDVariant("normalMode"), true)){
					this.SaveToDB();
				}
				// return result
				return true;
			} catch(Exception e9) {
						
				MainFrm.DTTObj.Add(new IDVariant("Errore durante il salvataggio della disposizione.").stringValue(), 999, 1);
				return false;
			}

		} catch( Exception _e) {
			MainFrm.ErrObj.ProcError("Disposizione", "closeNormaleDisposizione", _e);
			return false;
		}
	}

	
	/**
	 * Writes the closing fields of a normal task; the times become day fractions through
	 * TimeToFloat.
	 */
	private int SetNormaleDisposizioneAsClosed(IDVariant notes, Utente utenteChiusura, IDVariant esitoChiusura, IDVariant orarioStart, IDVariant orarioEnd) {
		// HEADER _______________________________________________
		StringBuffer ProcINTRANSACTIONS=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try {
			// FUNCTION IMPLEMENTATION ___________________________________

			setNOTECHIUSURA(new IDVariant(notes));
			// Setting DATAEFFETTIV is what isClosed and STATUS test.
			setDATAEFFETTIV(IDL.Now());
			
			setORAPREVISTA(Tools.TimeToFloat(orarioStart, MainFrm, IMDB));
			setORARIOFINE(Tools.TimeToFloat(orarioEnd, MainFrm, IMDB));
			setESITO(new IDVariant(esitoChiusura));
			setIDUTENTCHIUS(utenteChiusura.getIDUTENTE());
			
			// SUCCESSFUL ___________________________________________
			return 0;

		} catch( Exception _e) {
			MainFrm.ErrObj.ProcError("Disposizione", "SetNormaleDisposizioneAsClosed", _e);
			return -1;
		}
	}
	
	/**
	 * Writes the closing fields of a workflow task; IDRESULT comes from wkfResult, which may carry
	 * 0 when a stop is reached without a chosen result.
	 */
	private int setWorkflowDisposizioneAsClosed(IDVariant notes, Utente utenteChiusura, WkfResult wkfResult){
		// HEADER _______________________________________________
		StringBuffer ProcINTRANSACTIONS=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try {
			// FUNCTION IMPLEMENTATION ___________________________________

			setNOTECHIUSURA(new IDVariant(notes));
			setDATAEFFETTIV(IDL.Now());
			// QUANDO è WORKFLOW
			// -> ESITO OVVIAMENTE è SI.
			setESITO(new IDVariant("Y"));
			setIDUTENTCHIUS(utenteChiusura.getIDUTENTE());
			
			// we set the result
			setIDRESULT(wkfResult.getIDRESULT());
			
			// SUCCESSFUL ___________________________________________
			return 0;

		} catch( Exception _e) {
			MainFrm.ErrObj.ProcError("Disposizione", "setWorkflowDisposizioneAsClosed", _e);
			return -1;
		}
	}


    /*
     * chiudi la disposizione
     */
    private boolean CloseWorkflowDisposizione( //
            Utente utenteChiusura, //
            IDVariant chosenResult, //
            IDVariant executionMode, // "normalMode" salva su database
            IDCollection nextDraftedDisposizioni)// disposizioni da creare
    {
        // Chooses the outgoing flow: by the chosen result when it is positive, otherwise the
        // single row of NEXTFLOWS. A stop flow closes this task and stores the flow and the user
        // for AfterSave. Any other flow closes the task and creates one new task per draft. Both
        // success paths return true.
        StringBuffer SQL = new StringBuffer();
        IDVariant ERRDESC = null;
        int TransCount = 0;
        int ReturnStatus = 0;

        try {

            TransCount = 0;
            // Only workflow (C) tasks are accepted; others add a message and return false.
            if ((getEVENTOTYPE().compareTo(new IDVariant("C"), true) != 0)) {
                // la disposizione non appartiene a un evento workflow
                ERRDESC = new IDVariant(
                        "trying to close a disposizione in a non workflow evento with 'closeWorkflwoDisposizione'");
                MainFrm.DTTObj.Add(ERRDESC.stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
                return new IDVariant(0L).booleanValue();
            }

            WkfFlow flowToNextStep = null;
            flowToNextStep = new WkfFlow(MainFrm, IMDB);
            WkfResult chosenWkfResult = null;
            chosenWkfResult = new WkfResult(MainFrm, IMDB);
            /*
             * il flusso verso il passo successivo dipende dal risultato scelto
             * dall'utente oppure dall'unico flusso disponibile
             */

            if (chosenResult.compareTo(new IDVariant(0L), true) > 0) {
                chosenWkfResult.setIDRESULT(new IDVariant(chosenResult));
                chosenWkfResult.LoadFromDB(new IDVariant(0L).intValue());

                flowToNextStep.setIDSTEP(new IDVariant(this.getIDSTEP()));
                flowToNextStep.setIDRESULT(new IDVariant(chosenResult));
                // The flow is keyed by this task's step and the chosen result.
                flowToNextStep.LoadFromDB();

            } else {
                // With no chosen result, NEXTFLOWS is loaded on demand; when it holds zero or
                // several rows, flowToNextStep stays the empty WkfFlow created above.
                if (!NEXTFLOWS.Loaded()) {
                    LoadCollectionDirect(NEXTFLOWS);

                }
                if (new IDVariant(NEXTFLOWS.Count()).equals(new IDVariant(1L), true)) {
                    NEXTFLOWS.MoveFirst();
                    flowToNextStep = (WkfFlow) NEXTFLOWS.GetAt();
                }
            } /* fine else */

            // siamo fermi

            if (flowToNextStep.getISSTOP().equals(new IDVariant("Y"), true)) {
                // A null or non-positive result is stored as result 0.
                if ((chosenResult.equals(new IDVariant(), true))
                        || (chosenResult.compareTo(new IDVariant(0L), true) <= 0)) {
                    chosenWkfResult.setIDRESULT(new IDVariant(0L));
                }
                // These two fields are the signal AfterSave uses to close the parent Evento after
                // this task is saved.
                FLOITETHCLEV = flowToNextStep;
                UTEWHOCLLADI = utenteChiusura;
                //
                setWorkflowDisposizioneAsClosed(this.getNOTECHIUSURA(), utenteChiusura, chosenWkfResult);
                if (executionMode.equals(new IDVariant("normalMode"), true)) {
                    SaveToDB();
                }

                return new IDVariant(-1L).booleanValue();
            }

            /*
             * Disposizione non in Stop
             */
            setWorkflowDisposizioneAsClosed(this.getNOTECHIUSURA(), utenteChiusura, chosenWkfResult);

            // prendo l'evento
            Evento evento = null;
            // The full Evento is needed to count its DISPOSIZIONI and to build tasks from drafts.
            evento = getParentEvento(new IDVariant(0L));

            /*
             * crea le nuove disposizioni dai draft, numerando le righe dopo
             * quelle esistenti
             */
            IDVariant counter = null; //
            counter = new IDVariant(1L);

            IDVariant existingCount = null;
            // New rows are numbered after the current count: with 3 tasks and 2 drafts they get
            // rows 4 and 5.
            existingCount = new IDVariant(evento.DISPOSIZIONI.Count());

            Disposizione newDisposizione = null;
            // In normalMode each new task is saved on its own, before this task.
            for (Object loopItem : nextDraftedDisposizioni.GetLoopCollection()) {
                WkfDisposizioneDraft draft = null;
                draft = (WkfDisposizioneDraft) loopItem;

                newDisposizione = null;
                newDisposizione = evento.createFromWKFDisposizioneDraft(draft, this);

                newDisposizione.setNRORIGA(IDL.Add(existingCount, counter));

                if (executionMode.equals(new IDVariant("normalMode"), true)) {
                    newDisposizione.SaveToDB();
                }

                counter = IDL.Add(counter, new IDVariant(1L));
            }
            // This task is saved last, after the tasks it produced.
            if (executionMode.equals(new IDVariant("normalMode"), true)) {
                SaveToDB();
            }

            return new IDVariant(-1L).booleanValue();

        } catch (Exception theErr) {
            MainFrm.ErrObj.ProcError("Disposizione", "CloseWorkflowDisposizione", theErr);
            return false;
        }
    }

    /*
     * createClosureContext: prepara il contesto di chiusura in base al
     * risultato scelto
     */
    public DisposizioneClosureContext createClosureContext(IDVariant idSelectedResult, Evento targetEvento) {
        // Prepares what the UI needs to close with a chosen result. The flow is loaded by IDRESULT
        // alone, without a step filter. The context records the flow and a kind: a stop without an
        // outcome when CLOSRESUTYPE is 0, a stop with an outcome when it is 1 and IDGRAVITA is
        // set, otherwise one or several drafts for the next step. Errors give null.
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {

            TransCount = 0;

            DisposizioneClosureContext setUpContext = null;
            setUpContext = new DisposizioneClosureContext(MainFrm, IMDB);//

            WkfFlow flowToClose = null;
            flowToClose = new WkfFlow(MainFrm, IMDB);
            flowToClose.setIDRESULT(new IDVariant(idSelectedResult));
            flowToClose.LoadFromDB();
            setUpContext.FLOWTONEXSTE = flowToClose;

            // A stop whose CLOSRESUTYPE is 1 without IDGRAVITA, or any other value, leaves the
            // kind unset.
            if (flowToClose.getISSTOP().equals(new IDVariant("Y"), true)) {
                /*
                 * sono fermo: il next step e' lo stop.
                 */
                if (flowToClose.getCLOSRESUTYPE().equals(new IDVariant(0L), true)) {
                    // nessun esito
                    setUpContext.setWOKNEXSTEKIN(new IDVariant("Next Step Is Stop without esito"));
                } else {
                    // con esito serve anche la gravita'
                    if (flowToClose.getCLOSRESUTYPE().equals(new IDVariant(1L), true)
                            && !IDL.IsNull(flowToClose.getIDGRAVITA())) {
                        setUpContext.setWOKNEXSTEKIN(new IDVariant("Next Step Is Stop with esito"));
                    }
                }

            } /* is stop */ else {
                /*
                 * Disposizione non in Stop: single o multiple tasks in base al
                 * next step
                 */

                WkfStep nextStep = null;
                nextStep = new WkfStep(MainFrm, IMDB);
                nextStep.setIDSTEP(flowToClose.getIDNEXTSTEP()); //
                nextStep.LoadFromDB(); //
                setUpContext.NEXTSTEP = nextStep;
                /*
                 * vedo il next step. multiplo o no?
                 */
                if (nextStep.isMultiple()) {
                    // Multiple steps get a collection of drafts built for the target Evento, dated
                    // from this task's DATAPREVISTA.
                    setUpContext.setWOKNEXSTEKIN(new IDVariant("Next Step With Multiple Disposizioni"));
                    setUpContext.WKFDISPODRAF = DisposizioneClosureContext.createCollectionForMultiple( //
                            targetEvento, nextStep, flowToClose, this.getDATAPREVISTA(), MainFrm, IMDB);
                } else {
                    // Single steps get one draft, added to the context's draft collection.
                    setUpContext.setWOKNEXSTEKIN(new IDVariant("Next Step With SIngle Disposizione"));

                    WkfDisposizioneDraft settaDisposAvariable = null;
                    settaDisposAvariable = DisposizioneClosureContext.createSingleDisposizione(//
                            targetEvento, //
                            nextStep, flowToClose, //
                            this.getDATAPREVISTA(), //
                            MainFrm, IMDB //
                    );
                    // aggiungo il draft
                    setUpContext.WKFDISPODRAF.Add(settaDisposAvariable);
                }
            } /* is not stop */
            return setUpContext;

        } catch (Exception theErr) {
            MainFrm.ErrObj.ProcError("Disposizione", "createClosureContext", theErr);
            return null;
        }
    }

    /**
     * imposta la disposizione multipla come chiusa
     * 
     * @param notes note di chiusura
     * @param utente utente che chiude
     * @return int 0, -1 in caso di errore
     */
    private int SetMultipleDisposizioneAsClosed(IDVariant notes, //
            Utente utente//
    ) {
        // Closes one task of a multiple step: the outcome is always Y, and computeEsitoForUi runs
        // after DATAEFFETTIV is set, so it takes the closed branch.
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;

            setNOTECHIUSURA(new IDVariant(notes));//
            setDATAEFFETTIV(IDL.Now());//
            setESITO(new IDVariant("Y"));//
            setIDUTENTCHIUS(utente.getIDUTENTE());
            computeEsitoForUi();

            return 0;//

        } catch (Exception theErr) {
            MainFrm.ErrObj.ProcError("Disposizione", "SetMultipleDisposizioneAsClosed", theErr);
            return -1;
        }
    }

    /**
     * chiudi la disposizione multipla
     * 
     * @param utente
     * @param executionMode
     *            - "normalMode" salva su database
     * @return boolean
     */
    public boolean closeMultipleDisposizione( //
            Utente utente, //
            IDVariant executionMode//
    ) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;

            // Only workflow tasks; unlike CloseWorkflowDisposizione, this creates no next tasks
            // and leaves nothing for AfterSave.
            if ((getEVENTOTYPE().compareTo(new IDVariant("C"), true) != 0)) {
                MainFrm.DTTObj.Add(new IDVariant("closeMultipleDisposizione called on a non-Workflow disposizione")
                        .stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
                return new IDVariant(0L).booleanValue();
            }

            try {
                SetMultipleDisposizioneAsClosed(this.getNOTECHIUSURA(), utente);
                if (executionMode.equals(new IDVariant("normalMode"), true)) {
                    SaveToDB();
                }

            } catch (Exception theErr1) {
                // A failure while closing or saving adds a message and returns false.
                MainFrm.DTTObj.Add(new IDVariant("Error while saving disposizione").stringValue(),
                        new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
                return new IDVariant(0L).booleanValue();
            }

        return new IDVariant(-1L).booleanValue();

        } catch (Exception theErr) {
            MainFrm.ErrObj.ProcError("Disposizione", "closeMultipleDisposizione", theErr);
            return false;
        }
    }

    /**
     * indica se e' rimasta aperta una sola disposizione multipla dello step
     * 
     * @param targetEvento
     * @return boolean
     */
    public boolean isLastOpenMultipleDisposizione(Evento targetEvento) //
    //
    {
        // True when exactly one task on this step is still open; the boolean result of
        // allMultipleDisposizioniClosed is not used, only its output flag.
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;

            /*
             * prepara l'output
             */
            IDVariant isOnlyOneMultipleDisposizioneOpened = null;
            isOnlyOneMultipleDisposizioneOpened = new IDVariant(0, 1);
            /*
             * conta le multiple aperte dello step
             */
            allMultipleDisposizioniClosed(targetEvento, isOnlyOneMultipleDisposizioneOpened);
            //
            return isOnlyOneMultipleDisposizioneOpened.booleanValue();

        } catch (Exception theErr) {
            MainFrm.ErrObj.ProcError("Disposizione", "isLastOpenMultipleDisposizione", theErr);
            return false;
        }
    }

    /**
     * indica se la disposizione e' chiusa (data effettiva valorizzata)
     * 
     * @return boolean
     */
    public boolean isClosed()//
    {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {

            TransCount = 0;

            IDVariant isOpen = null;
            // A null DATAEFFETTIV means open; any value means closed.
            isOpen = new IDVariant(IDL.IsNull(getDATAEFFETTIV()));

            return !isOpen.booleanValue();

        } catch (Exception theErr) {
            MainFrm.ErrObj.ProcError("Disposizione", "isClosed", theErr);
            return false;
        }
    }

    /*
     * classe css dell'esito di una disposizione chiusa
     */
    public IDVariant getEsitoCssClassForClosedDisposizione() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;

            if (!getESITO().equals(new IDVariant(), true) && (getESITO().equals(new IDVariant(""), true))) {

            }
            //
            if (getESITO().equals(new IDVariant("Y"), true)) {
                return new IDVariant("addPositiveIcon");
            } else {
                if (getESITO().equals(new IDVariant("N"), true)) {
                    return new IDVariant("addNegativeIcon");
                } else {
                    return new IDVariant("");
                }
            }
        } catch (Exception theErr) {
            MainFrm.ErrObj.ProcError("Disposizione", "getEsitoCssClassForClosedDisposizione", theErr);
            return new IDVariant();
        }
    }

    /*
     * prepara l'evento type locale della disposizione cercandolo dall'evento in
     * essere
     * 
     * @return int
     */
    public int loadEventoType()//
    {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;

            //
            Evento targetEvento = null;
            // -1 asks getParentEvento for the light version; a null Evento makes the next line
            // throw, which is reported and gives -1.
            targetEvento = this.getParentEvento(new IDVariant(-1L));

            this.setEVENTOTYPE(targetEvento.getWORKFLOWTYPE());
            return 0;

        } catch (Exception theErr) {
            MainFrm.ErrObj.ProcError("Disposizione", "loadEventoType", theErr);
            return -1;
        }
    }

    /**
     * riapri il task azzerando i campi di chiusura
     * 
     * @return int 0, -1 in caso di errore
     */
    public int reOpen()//
    {
        // Clears every closing field: NOTECHIUSURA becomes empty text and the others become null.
        // Nothing is saved here.
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;

            this.setNOTECHIUSURA(new IDVariant(""));
            this.setDATAEFFETTIV(new IDVariant());
            this.setESITO(new IDVariant());
            this.setIDUTENTCHIUS(new IDVariant());
            this.setIDRESULT(new IDVariant());
            this.setESITOFORUI(new IDVariant());

            return 0;
        } catch (Exception theErr) {
            MainFrm.ErrObj.ProcError("Disposizione", "reOpen", theErr);
            return -1;
        }
    }

    /*
     * icona testuale della checklist, dopo averne aggiornato lo stato
     */
    public IDVariant GetChecklistTextIconForIcon()
    //
    {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;

            // STATOCKL is refreshed as a side effect; the icon text never changes.
            this.updateStatoCKL();

            IDVariant icon = null;

            icon = new IDVariant("{{icon-fa-list}}");
            return icon;

        } catch (Exception theErr) {
            MainFrm.ErrObj.ProcError("Disposizione", "GetChecklistTextIconForIcon", theErr);
            return new IDVariant();
        }
    }

    /*
     * classe css dell'icona della checklist in base allo stato
     */
    public IDVariant GetChecklistCssClassForIcon() //
    //
    {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;

            // STATOCKL is refreshed before it is read, so the class matches the current checklist.
            this.updateStatoCKL();//

            IDVariant cssClass = null;
            cssClass = new IDVariant("chkl-iconDefault");
            MainFrm.DTTObj.Add(
                    IDL.FormatMessage(new IDVariant("STATOCKL: |1"), this.getSTATOCKL()).stringValue(),
                    new IDVariant(999L).intValue(),
                    new IDVariant(2L).intValue());

            // A breakable block: A, C and 1 map to their classes, and any other state, for example
            // N, keeps the default.
            do //
            {
                if ((this.getSTATOCKL().equals(new IDVariant("A")))) {
                    cssClass = new IDVariant("chkl-iconOpen");
                    break;
                }
                if ((this.getSTATOCKL().equals(new IDVariant("C")))) {
                    cssClass = new IDVariant("chkl-iconClosed");
                    break;
                }
                if ((this.getSTATOCKL().equals(new IDVariant("1")))) {
                    cssClass = new IDVariant("chkl-iconHalfOpen");
                }

            } while (false);
            //
            return cssClass;

        } catch (Exception theErr) {
            MainFrm.ErrObj.ProcError("Disposizione", "GetChecklistCssClassForIcon", theErr);
            return new IDVariant();
        }
    }

    /*
     * in base a com'e' riempita la checklist aggiorna il field STATOCKL:
     * non esistente, aperto, mezzo aperto, chiuso
     * 
     * @return int 0, -1 in caso di errore
     */
    public int updateStatoCKL() //
    {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            // With a checklist holding items: Not Exist gives N, Open gives A, Half gives 1 and
            // Complete gives C, while any other status leaves STATOCKL unchanged. Without a
            // checklist or items the state is N.
            if ((this.CHECKLIST != null && this.CHECKLIST.CHEINSITECOL != null
                    && !//
                    (new IDVariant(this.CHECKLIST.CHEINSITECOL.Count()).equals(new IDVariant(0L), true))//
            )) //
            {
                // caso Esiste la checklist e l'istanza della stessa

                do //
                {
                    if ((this.CHECKLIST.getChecklistCompletionStatus().equals(new IDVariant("Not Exist")))) {
                        this.setSTATOCKL(new IDVariant("N"));
                        break;
                    }
                    if ((this.CHECKLIST.getChecklistCompletionStatus().equals(new IDVariant("Open")))) {
                        this.setSTATOCKL(new IDVariant("A"));
                        break;
                    }
                    if ((this.CHECKLIST.getChecklistCompletionStatus().equals(new IDVariant("Half")))) {
                        this.setSTATOCKL(new IDVariant("1"));
                        break;
                    }

                    if ((this.CHECKLIST.getChecklistCompletionStatus().equals(new IDVariant("Complete")))) {
                        this.setSTATOCKL(new IDVariant("C"));
                    }

                } while (false);

            } else //
            { //
                this.setSTATOCKL(new IDVariant("N"));
            } //
              //

            return 0;

        } catch (Exception theErr) {
            MainFrm.ErrObj.ProcError("Disposizione", "updateStatoCKL", theErr);
            return -1;

        }

    }

    /**
     * prepara l'oggetto checklist tipo lazy loading
     * 
     * @return Checklist
     */
    public Checklist getChecklist()//
    {

        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;

            // The checklist is created on first use and kept in CHECKLIST.
            if (CHECKLIST == null) {
                CHECKLIST = Checklist.factory(
                        new IDVariant(5L), //
                        this,
                        new IDVariant(0L),
                        MainFrm,
                        IMDB);
            }

            return CHECKLIST;

        } catch (Exception theErr) {
            MainFrm.ErrObj.ProcError("Disposizione", "getChecklist", theErr);
            return null;
        }
    }

    /*
     * copy notification setting from step
     * 
     * @param WkfStep step
     */
    public int copyNotificationSettingsFromStep(WkfStep step) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;

            // Copies the fifteen notification settings from the step in one pass; scheduling and
            // executor fields are not touched.
            this.setNOTIFICA(step.getNOTIFICA());
            this.setNOTIFYRESPON(step.getNOTIFYRESPON());
            this.setNOTIFYEXECUT(step.getNOTIFYEXECUT());
            this.setNOTIFYOTHERS(step.getNOTIFYOTHERS());
            this.setNOTIFINSUSER(step.getNOTIFINSUSER());
            this.setNOTIFPERREFE(step.getNOTIFPERREFE());
            this.setNOTIFYONEXEC(step.getNOTIFYONEXEC());
            this.setNOTIFYONCLOS(step.getNOTIFYONCLOS());
            this.setNOTIFYINADVA(step.getNOTIFYINADVA());
            this.setNOTIADVADAYS(step.getNOTIADVADAYS());
            this.setNOTIFYDELAYS(step.getNOTIFYDELAYS());
            this.setNOTIDELADAYS(step.getNOTIDELADAYS());
            this.setNOTIDELACONT(step.getNOTIDELACONT());
            this.setNOTDELCONDAY(step.getNOTDELCONDAY());
            this.setNOTICLIFREFE(step.getNOTICLIFREFE());
            return 0;

        } catch (Exception theErr) {
            MainFrm.ErrObj.ProcError("Disposizione", "copyNotificationSettingsFromStep", theErr);
            return -1;
        }
    }

    /*
     * cerca se tutte le disposizioni dello stesso step sono chiuse
     * 
     * @param Evento parentEvento
     * 
     * @param IDVariant isOnlyOneMultipleDisposizioneOpened impostato a vero
     * se resta aperta una sola disposizione dello step
     * 
     * @return boolean
     */
    public boolean allMultipleDisposizioniClosed(Evento parentEvento, //
            IDVariant isOnlyOneMultipleDisposizioneOpened) {
        // Counts the non-deleted tasks of the Evento on this task's step, this one included, and
        // how many have DATAEFFETTIV. Returns true when all are closed and sets the flag when
        // exactly one is open. With 4 tasks and 3 closed: false, flag true. With no Evento: true,
        // flag false.
        Disposizione szDispoDiRiga = null;
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            // The flag is reset first, so every return path, including an exception, leaves it at
            // a known value.
            isOnlyOneMultipleDisposizioneOpened.set(new IDVariant(0L));
            // senza evento non ci sono altre disposizioni da controllare
            if (parentEvento == null)//
            {
                return new IDVariant(-1L).booleanValue();
            }
            // DISPOSIZIONI is loaded on demand before counting.
            if (!parentEvento.DISPOSIZIONI.Loaded()) {
                parentEvento.LoadCollectionDirect(parentEvento.DISPOSIZIONI);
            }

            IDVariant totalMultiple = null;
            totalMultiple = new IDVariant(0, 1);
            IDVariant closedCount = null;
            closedCount = new IDVariant(0, 1);

            ListIterator iterator = parentEvento.DISPOSIZIONI.GetLoopCollection().listIterator();
            while (iterator.hasNext()) {

                szDispoDiRiga = (Disposizione) iterator.next();
                //
                if (szDispoDiRiga.Deleted()) {
                    /*
                     * non computare la disposi se e' cancellata
                     */
                } else {
                    if (szDispoDiRiga.getIDSTEP().compareTo(this.getIDSTEP(), true) == 0) {
                        totalMultiple = IDL.Add(totalMultiple, new IDVariant(1L));
                        // conta quelle con data effettiva, cioe' chiuse
                        if (szDispoDiRiga.getDATAEFFETTIV().compareTo(new IDVariant(), true) != 0) {
                            closedCount = IDL.Add(closedCount, new IDVariant(1L));
                        }
                    }
                }

            }
            isOnlyOneMultipleDisposizioneOpened
                    .set(new IDVariant(IDL.Sub(totalMultiple, closedCount).equals(new IDVariant(1L), true)));

            //
            return totalMultiple.equals(closedCount, true);

        } catch (Exception theErr) {
            MainFrm.ErrObj.ProcError("Disposizione", "allMultipleDisposizioniClosed", theErr);
            return false;

        }

    }

    /*
     * e' multipla ? data una disposizione tipo wkf cerca lo step e scopri se e'
     * multipla
     * 
     * @return boolean
     */
    public boolean isMultipleDisposizione() //
    {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            //
            IDVariant isMultiple = new IDVariant(0, 1);
            // Each call queries WKF_STEPS.MULTIPLE for the current step; no step, or one that is
            // not positive, gives false without a query.
            if (this.getIDSTEP().compareTo(new IDVariant(0L), true) > 0) {
                IDVariant multipleValue = new IDVariant(0, 5);
                SQL = new StringBuffer();
                SQL.append("select ");
                SQL.append("  A.MULTIPLE as MULTIWKFSTEP ");
                SQL.append("from ");
                SQL.append("  WKF_STEPS A ");
                SQL.append("where (A.ID_STEP = " + IDL.CSql(this.getIDSTEP(), 1, MainFrm.QualibusDBObject.DBO())
                        + ") ");

                IDCachedRowSet rowSet = null;
                rowSet = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                if (!rowSet.EOF()) {
                    /* posiziona sul primo record */
                    rowSet.MoveNext();
                }
                if (!rowSet.EOF()) {
                    multipleValue = rowSet.Get("MULTIWKFSTEP", 5);
                }
                rowSet.Close();

                isMultiple = new IDVariant(multipleValue.equals(new IDVariant("Y"), true));
            }
            return isMultiple.booleanValue();

        } catch (Exception theErr) {
            MainFrm.ErrObj.ProcError("Disposizione", "isMultipleDisposizione", theErr);
            return false;
        }
    }


    /**
     * Reads the first WKF_FLOW row for the result, joined to its public status, and the first
     * EVA_PUBLIC_INFO row of this Evento, and combines them into a draft. A missing row leaves its
     * fields at their initial values. Errors give null.
     */
    public WkfPublicInfoDraft populateStepPublicInfoDraft(IDVariant idResult) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            IDVariant v_STATUSELECTI = new IDVariant(0, 1);
            IDVariant v_VIDPUSTINWKF = new IDVariant(0, 1);
            IDVariant v_VIDFLOW = new IDVariant(0, 1);
            IDVariant v_VPUBLICSTATO = new IDVariant(0, 5);

            SQL = new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.ID_FLOW as IDFLOWWKFFLO, ");
            SQL.append("  A.PUBLIC_STATUS_SELECTION_TYPE as PUSTSETYWKFL, ");
            SQL.append("  A.ID_EVA_PUBLIC_STATUS as IDEVPUSTWKFL, ");
            SQL.append("  B.STATUS_DESCRIPTION as DESEVEPUBSTA ");
            SQL.append("from ");
            SQL.append("(WKF_FLOW A  left join  dbo.EVA_PUBLIC_STATUSES B on B.ID_EVA_PUBLIC_STATUS = A.ID_EVA_PUBLIC_STATUS) ");
            SQL.append("where (A.ID_RESULT = " + IDL.CSql(idResult, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
            IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            if (!QV.EOF()) {
                QV.MoveNext();
            }

            if (!QV.EOF()) {
                v_VIDFLOW = QV.Get("IDFLOWWKFFLO", 1);
                v_STATUSELECTI = QV.Get("PUSTSETYWKFL", 1);
                v_VIDPUSTINWKF = QV.Get("IDEVPUSTWKFL", 1);
                v_VPUBLICSTATO = QV.Get("DESEVEPUBSTA", 5);
            }
            QV.Close();

            IDVariant v_VIDEVEPUBINF = new IDVariant(0, 1);
            IDVariant v_VNOTES = new IDVariant(0, 5);
            IDVariant v_VIDPUBSTINEV = new IDVariant(0, 1);

            SQL = new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.ID_EVA_PUBLIC_INFO as IDEVENPUBINF, ");
            SQL.append("  A.NOTES as NOTEVEPUBINF, ");
            SQL.append("  A.ID_EVA_PUBLIC_STATUS as IDEVEPUBSTIN ");
            SQL.append("from ");
            SQL.append("  dbo.EVA_PUBLIC_INFO A ");
            SQL.append("where (A.ID_EVENTO = " + IDL.CSql(getIDEVENTO(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
            QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            if (!QV.EOF()) {
                QV.MoveNext();
            }

            if (!QV.EOF()) {
                v_VIDEVEPUBINF = QV.Get("IDEVENPUBINF", 1);
                v_VNOTES = QV.Get("NOTEVEPUBINF", 5);
                v_VIDPUBSTINEV = QV.Get("IDEVEPUBSTIN", 1);
            }
            QV.Close();

            WkfPublicInfoDraft v_SPID = null;
            v_SPID = new WkfPublicInfoDraft(MainFrm, IMDB);
            v_SPID.setIDEVENPUBINF(new IDVariant(v_VIDEVEPUBINF));  //EVA_PUBLIC_INFO.ID_EVA_PUBLIC_INFO
            v_SPID.setPUBSTASELTYP(new IDVariant(v_STATUSELECTI));  //WKF_FLOW.PUBLIC_STATUS_SELECTION_TYPE
            v_SPID.setIDPUBSTAINEV(new IDVariant(v_VIDPUBSTINEV));  //EVA_PUBLIC_INFO.ID_EVA_PUBLIC_STATUS
            v_SPID.setIDPUBSTAINFL(new IDVariant(v_VIDPUSTINWKF));  //WKF_FLOW.ID_EVA_PUBLIC_STATUS
            v_SPID.setNOTES(new IDVariant(v_VNOTES));               //EVA_PUBLIC_INFO.NOTES
            v_SPID.setIDEVENTO(new IDVariant(getIDEVENTO()));       //Field di DISPOSIZIONI
            v_SPID.setIDFLOW(new IDVariant(v_VIDFLOW));             //WKF_FLOW.ID_FLOW
            v_SPID.setSTATDESINFLO(new IDVariant(v_VPUBLICSTATO));  //Join con EVA_PUBLIC_STATUSES ->STATUS_DESCRIPTION
            return v_SPID;

        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Disposizione", "populateStepPublicInfoDraft", e);
            return null;
        }
    }

    /**
     * Loads the Evento's public info by key, replaces its status with the flow's status and its
     * notes with the draft's notes, and saves only in normalMode.
     */
    public EventoPublicInfo updateEventoPublicInfo(WkfPublicInfoDraft draftedPublicInfo, IDVariant executionMode) {
        StringBuffer sSQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            EventoPublicInfo v_EPI = null;
            v_EPI = new EventoPublicInfo(MainFrm, IMDB);
            v_EPI.setIDEVENPUBINF(draftedPublicInfo.getIDEVENPUBINF());
            v_EPI.setIDEVENTO(draftedPublicInfo.getIDEVENTO());
            v_EPI.LoadFromDB();
            v_EPI.setIDEVENPUBSTA(draftedPublicInfo.getIDPUBSTAINFL());
            v_EPI.setNOTES(draftedPublicInfo.getNOTES());
            if (executionMode.equals(new IDVariant("normalMode"), true)) {
                v_EPI.SaveToDB();
            }
            return v_EPI;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Disposizione", "updateEventoPublicInfo", e);
            return null;
        }
    }

    /**
     * Formats the user's description and the date joined by a space; an unknown user keeps the
     * initial description, so only the date is filled in.
     */
    private IDVariant computeSpecificInfo(IDVariant idUtente, IDVariant dateTime) {
        StringBuffer sSQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            IDVariant v_RESULT = new IDVariant(0, 5);

            Utente U = null;
            U = Utente.get(idUtente, MainFrm, IMDB);   //Richiamo di Static Frame
            IDVariant v_DESCRUTENTE = new IDVariant(0, 5);

            if (U != null) {
                v_DESCRUTENTE = U.getDESCRUTENTE();
            }
            v_RESULT = IDL.FormatMessage(new IDVariant("|1 |2"), v_DESCRUTENTE, dateTime);
            return v_RESULT;

        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Disposizione", "computeSpecificInfo", e);
            return new IDVariant();
        }
    }

    public int computeInfoProperties() {
        StringBuffer sSQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // INSERTIOINFO and UPDATIONINFO are built from the insert and last-update user and
            // time pairs.
            setINSERTIOINFO(this.computeSpecificInfo(getIDUTENTEINS(), getDATAINS()));
            setUPDATIONINFO(this.computeSpecificInfo(getIDUTENULTMOD(), getDATAULTIMMOD()));
            return 0;

        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Disposizione", "computeInfoProperties", e);
            return -1;
        }
    }

    /**
     * Decides whether the task may be deleted. A locked Evento gives false and a normal Evento
     * gives true. In a workflow Evento, a multiple task gives false when exactly one task on its
     * step is open and true otherwise; a task that is not multiple gives false. Any other type
     * adds a message and gives false.
     */
    public boolean canBeRemoved(Evento evento) {
        StringBuffer sSQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;

            if (evento.isLocked()) {
                //l'Evento è locked... nessun'attività posso eliminarla
                return new IDVariant(0L).booleanValue();
            } else if (evento.isNormaleType()) {
                //evento 'Normale', TUTTE le Disposizioni possono essere eliminate (anche le chiuse)
                return new IDVariant(-1L).booleanValue();
            } else if (evento.isWorkflowType()) {
                //evento di Workflow
                IDVariant v_ONONOFDLNCFM = new IDVariant(0, 1);
                if (this.isMultipleDisposizione()) {
                    IDVariant v_ALLMULDISCLO = null;
                    // With 3 tasks on the step and 2 closed, one is open, so the flag is set and
                    // removal is refused.
                    v_ALLMULDISCLO = new IDVariant(this.allMultipleDisposizioniClosed(evento, v_ONONOFDLNCFM));
                    if (v_ONONOFDLNCFM.booleanValue()) {
                        //c'è un problema... non posso procedere
                        return new IDVariant(0L).booleanValue();
                    } else {//ok, inutile tutto il lavoro precedente...la magia è tutta qua nell'ultimo boolean
                        return new IDVariant(-1L).booleanValue();
                    }
                } else {
                    //evento di Workflow... ma non Multiplo... non può essere eliminata
                    return new IDVariant(0L).booleanValue();
                }
            } else {
                //un tipo di evento mai previsto
                MainFrm.DTTObj.Add(new IDVariant("Unexpected").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
                return new IDVariant(0L).booleanValue();
            }
        
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Disposizione", "canBeRemoved", e);
            return false;
        }
    }

    /**
     * Builds an unsaved copy for the given Evento; it is not added to the Evento's collection
     * here.
     */
    public Disposizione duplicateDisposizione(Utente currentUser, Evento parentEvento, IDVariant dataPrevistaForduplicate, IDVariant shouldDuplicateNote) {
        StringBuffer sSQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            if (currentUser == null) {
                currentUser = MainFrm.MainFrm.LOGGEDUSER;
            }

            IDVariant v_ROW = null;
            // The row comes from the Evento; a result of 0 becomes row 1.
            v_ROW = parentEvento.GetNextNroRigaForDisposizione();
            if (v_ROW.equals(new IDVariant(0L), true)) {
                v_ROW = new IDVariant(1L);
            }

            Disposizione v_DUPLICDISPOS = null;
            // create gives the copy a fresh key and the defaults, and fills EVENTOTYPE and the
            // info strings from the Evento.
            v_DUPLICDISPOS = Disposizione.create(parentEvento, MainFrm, IMDB);

            this.duplicateMainData(v_DUPLICDISPOS, v_ROW, dataPrevistaForduplicate);
            this.duplicateChecklistItems(v_DUPLICDISPOS, shouldDuplicateNote);

            // The copy's checklist state is A when any item was copied, else N.
            if ((v_DUPLICDISPOS.CHECKLIST != null) && (new IDVariant(v_DUPLICDISPOS.CHECKLIST.CHEINSITECOL.Count()).compareTo(new IDVariant(0L), true) > 0)) {
                v_DUPLICDISPOS.setSTATOCKL(new IDVariant("A"));
            } else {
                v_DUPLICDISPOS.setSTATOCKL(new IDVariant("N"));
            }

            return v_DUPLICDISPOS;

        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Disposizione", "duplicateDisposizione", e);
            return null;
        }
    }

    /**
     * Copies the step, description, type, executor, scheduling and notification settings to the
     * target. The row number and DATAPREVISTA come from the arguments, and the closing fields are
     * cleared, so the copy starts open.
     */
    private int duplicateMainData(Disposizione targetDisposzione, IDVariant nroRiga, IDVariant dataPrevistaForDuplicate) {
        StringBuffer sSQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;

            targetDisposzione.setIDSTEP(new IDVariant(this.getIDSTEP()));
            targetDisposzione.setDESCRATTIVIT(new IDVariant(this.getDESCRATTIVIT()));
            targetDisposzione.setIDTIPOATTIVI(new IDVariant(this.getIDTIPOATTIVI()));
            targetDisposzione.setNOTIFICA(new IDVariant(this.getNOTIFICA()));
            targetDisposzione.setNOTIFYRESPON(new IDVariant(this.getNOTIFYRESPON()));
            targetDisposzione.setNOTIFYEXECUT(new IDVariant(this.getNOTIFYEXECUT()));
            targetDisposzione.setNOTIFYOTHERS(new IDVariant(this.getNOTIFYOTHERS()));
            targetDisposzione.setNOTIFYINADVA(new IDVariant(this.getNOTIFYINADVA()));
            targetDisposzione.setNOTIADVADAYS(new IDVariant(this.getNOTIADVADAYS()));
            targetDisposzione.setNOTIFYONEXEC(new IDVariant(this.getNOTIFYONEXEC()));
            targetDisposzione.setNOTIFYONCLOS(new IDVariant(this.getNOTIFYONCLOS()));
            targetDisposzione.setNOTIFYDELAYS(new IDVariant(this.getNOTIFYDELAYS()));
            targetDisposzione.setNOTIDELADAYS(new IDVariant(this.getNOTIDELADAYS()));
            targetDisposzione.setDELAYDAYS(new IDVariant(this.getDELAYDAYS()));
            targetDisposzione.setNOTIFINSUSER(new IDVariant(this.getNOTIFINSUSER()));
            targetDisposzione.setNOTIDELACONT(new IDVariant(this.getNOTIDELACONT()));
            targetDisposzione.setNOTDELCONDAY(new IDVariant(this.getNOTDELCONDAY()));
            targetDisposzione.setNOTICLIFREFE(new IDVariant(this.getNOTICLIFREFE()));
            targetDisposzione.setORAINIZIO(new IDVariant(this.getORAINIZIO()));
            targetDisposzione.setORAFINE(new IDVariant(this.getORAFINE()));
            targetDisposzione.setORAPREVISTA(new IDVariant(this.getORAPREVISTA()));
            targetDisposzione.setORARIOFINE(new IDVariant(this.getORARIOFINE()));
            targetDisposzione.setORE(new IDVariant(this.getORE()));
            targetDisposzione.setESIDFODEINUI(new IDVariant(this.getESIDFODEINUI()));
            targetDisposzione.setIDRESPATTIVI(new IDVariant(this.getIDRESPATTIVI()));
            targetDisposzione.setISFUNCTION(new IDVariant(this.getISFUNCTION()));
            targetDisposzione.setNRORIGA(new IDVariant(nroRiga));
            targetDisposzione.setDATAPREVISTA(new IDVariant(dataPrevistaForDuplicate));
            targetDisposzione.setDATAEFFETTIV(new IDVariant());
            targetDisposzione.setNOTECHIUSURA(new IDVariant());
            targetDisposzione.setESITO(new IDVariant());
            targetDisposzione.setIDUTENTCHIUS(new IDVariant());
            return 0;

        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Disposizione", "duplicateMainData", e);
            return -1;
        }
    }

    /**
     * Gives the copy a new checklist, replacing any it had, and copies each item with the copy's
     * IDATTIVITA and IDEVENTO. NOTE is copied only when shouldDuplicateNote is true; results are
     * not copied, so items start without one.
     */
    private int duplicateChecklistItems(Disposizione duplicatedDisp, IDVariant shouldDuplicateNote) {
        StringBuffer sSQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;

            //Creo una istanza della checklist
            duplicatedDisp.CHECKLIST = Checklist.factory(new IDVariant(5L), duplicatedDisp, new IDVariant(0L), MainFrm, IMDB);

            if ((this.CHECKLIST != null) && (this.CHECKLIST.CHEINSITECOL != null)) {

                IDCollection v_CHECKLIITEMS98 = null;
                v_CHECKLIITEMS98 = this.CHECKLIST.CHEINSITECOL;
                ListIterator L4 = v_CHECKLIITEMS98.GetLoopCollection().listIterator();
                while (L4.hasNext()) {
                    EventoDisposizioneChecklistItem C4_CHECKLIITEMS97 = (EventoDisposizioneChecklistItem) L4.next();
                    EventoDisposizioneChecklistItem v_NEWDISP = null;
                    v_NEWDISP = new EventoDisposizioneChecklistItem(MainFrm, IMDB);
                    v_NEWDISP.Init();
                    v_NEWDISP.setIDATTIVITA(duplicatedDisp.getIDATTIVITA());
                    v_NEWDISP.setNRORIGA(C4_CHECKLIITEMS97.getNRORIGA());
                    v_NEWDISP.setRIFERIMENTI(C4_CHECKLIITEMS97.getRIFERIMENTI());
                    v_NEWDISP.setDESCRDOMANDA(C4_CHECKLIITEMS97.getDESCRDOMANDA());
                    if (shouldDuplicateNote.booleanValue()) {
                        v_NEWDISP.setNOTE(C4_CHECKLIITEMS97.getNOTE());
                    }
                    v_NEWDISP.setMANDATORY(C4_CHECKLIITEMS97.getMANDATORY());
                    v_NEWDISP.setIDEVENTO(duplicatedDisp.getIDEVENTO());
                    duplicatedDisp.CHECKLIST.CHEINSITECOL.Add(v_NEWDISP);
                }
            }
            return 0;

        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Disposizione", "duplicateChecklistItems", e);
            return -1;
        }
    }

    /**
     * Computes which commands the user may see. A locked Evento, or a user without the Update
     * privilege, sets only the checklist flag. Workflow and normal Eventos get their own
     * computation, and the checklist flag is added afterwards. Errors give null.
     */
    public DisposizioneCommandVisibility computeCommandVisibility(Evento evento, Utente loggedUser) {
        StringBuffer sSQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;

            DisposizioneCommandVisibility v_DCV = null;
            v_DCV = new DisposizioneCommandVisibility(MainFrm, IMDB);
            IDVariant v_CANSEECHECKL = null;
            v_CANSEECHECKL = new IDVariant(this.userCanSeeChecklist(loggedUser, evento));

            /* Se l'evento è locked allora abilito esclusivamente il comando di visualizzazione della checklist
             * Se l'utente NON possiede il diritto specifico di Update abilito SOLO il comando di
             * visualizzazione della checklist
             */
            if (evento.isLocked()) {
                //E' locked...
                v_DCV.setSHOWCHECKLIS(new IDVariant(v_CANSEECHECKL));
                // In this branch and the next, the visibility object is returned without Init.
                return v_DCV;
            } else if (!loggedUser.hasSpecificPrivilegeForKordApp(new IDVariant(14L), new IDVariant("Update"))) {
                //Non puo' fare nulla...
                v_DCV.setSHOWCHECKLIS(new IDVariant(v_CANSEECHECKL));
                return v_DCV;
            } else if (evento.isWorkflowType()) {
                v_DCV = this.computeCommandVisibilityForWorkflow(evento, loggedUser);
            } else if (evento.isNormaleType()) {
                v_DCV = this.computeCommandVisibilityForNormal(evento, loggedUser);
            }
            v_DCV.setSHOWCHECKLIS(new IDVariant(v_CANSEECHECKL));
            return v_DCV;

        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Disposizione", "computeCommandVisibility", e);
            return null;
        }
    }

    /**
     * For open tasks, closing depends on canBeClosedByUser; for closed ones, reopening depends on
     * userCanReOpen. Insert and duplicate are always on, removal only while open, and moves follow
     * the row position.
     */
    private DisposizioneCommandVisibility computeCommandVisibilityForNormal(Evento evento, Utente loggedUser) {
        StringBuffer sSQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;

            DisposizioneCommandVisibility v_DCV = null;
            v_DCV = new DisposizioneCommandVisibility(MainFrm, IMDB);
            v_DCV.Init();  //Inizializza l'oggetto

            IDVariant v_ISOPENED = null;
            v_ISOPENED = new IDVariant(!this.isClosed());

            if (v_ISOPENED.booleanValue()) {
                //L'utente può chiudere una disposizione se NON è già chiusa
                v_DCV.setCLOSEDISPOSI(new IDVariant(this.canBeClosedByUser(loggedUser, evento)));
            } else {
                //L'utente può riaprire una disposizione chiusa
                v_DCV.setREOPENDISPOS(new IDVariant(this.userCanReOpen(loggedUser, evento)));
            }

            //L'utente può inserire una disposizione
            v_DCV.setINSERTDISPOS(new IDVariant(-1L));
            //L'utente può duplicare la disposizione
            v_DCV.setDUPLICDISPOS(new IDVariant(-1L));
            //L'utente può eliminare una disposizione
            v_DCV.setREMOVEDISPOS(new IDVariant(v_ISOPENED));

            v_DCV.setMOVEUP(new IDVariant(this.canMoveUp(evento)));
            v_DCV.setMOVEDOWN(new IDVariant(this.canMoveDown(evento)));

            return v_DCV;

        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Disposizione", "computeCommandVisibilityForNormal", e);
            return null;
        }
    }

    /**
     * Multiple tasks: closing and duplicating as a multiple stay on until all tasks on the step
     * are closed. Single tasks close through canBeClosedByUser. Closed tasks offer rollback to
     * Pers1 holders and to the Evento's responsible user. Single workflow tasks get no duplicate,
     * remove or move commands.
     */
    private DisposizioneCommandVisibility computeCommandVisibilityForWorkflow(Evento evento, Utente loggedUser) {
        StringBuffer sSQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;

            DisposizioneCommandVisibility v_DCV = null;
            v_DCV = new DisposizioneCommandVisibility(MainFrm, IMDB);
            v_DCV.Init();  //Inizializza l'oggetto

            IDVariant v_ISMULTIPLE = null;
            v_ISMULTIPLE = new IDVariant(this.isMultipleDisposizione());

            IDVariant v_ISOPENED = null;
            v_ISOPENED = new IDVariant(!this.isClosed());

            IDVariant v_ONONOFDILEFM = new IDVariant(0, 1);
            IDVariant v_ALLMULDISCLO = new IDVariant(0, 1);

            if (v_ISMULTIPLE.booleanValue()) {
                v_ALLMULDISCLO = new IDVariant(this.allMultipleDisposizioniClosed(evento, v_ONONOFDILEFM));
            }

            if (v_ISOPENED.booleanValue()) {
                if (v_ISMULTIPLE.booleanValue()) {
                    //L'utente può chiudere la disposizione multipla solo se non sono già tutte chiuse
                    v_DCV.setCLOSMULTDISP(new IDVariant(!v_ALLMULDISCLO.booleanValue()));
                } else {
                    //L'utente può chiudere una disposizione se NON è già chiusa
                    v_DCV.setCLOSEDISPOSI(new IDVariant(this.canBeClosedByUser(loggedUser, evento)));
                }
            } else {
                //Verificare la possibilità di effettuare l'operazione di RollBack
                IDVariant v_ISADMINEVENT = null;
                v_ISADMINEVENT = new IDVariant(loggedUser.hasSpecificPrivilegeForKordApp(new IDVariant(14L), new IDVariant("Pers1")));

                IDVariant v_ISRESPEVENTO = null;
                v_ISRESPEVENTO = new IDVariant(evento.getIDUTENTERESP().equals(loggedUser.getIDUTENTE(), true));

                if ((v_ISADMINEVENT.booleanValue()) || (v_ISRESPEVENTO.booleanValue())) {
                    v_DCV.setROLLBACK(new IDVariant(-1L));
                }
            }

            if (v_ISMULTIPLE.booleanValue()) {
                v_DCV.setDUPLMULTDISP(new IDVariant(!v_ALLMULDISCLO.booleanValue()));

                //L'utente può eliminare una disposizione solo se è aperta e il flag di allMultipleDisposizioniClosed non è impostato
                v_DCV.setREMOVEDISPOS(new IDVariant((v_ISOPENED.booleanValue()) && (!v_ONONOFDILEFM.booleanValue())));

                v_DCV.setMOVEUP(new IDVariant(this.canMoveUp(evento)));
                v_DCV.setMOVEDOWN(new IDVariant(this.canMoveDown(evento)));
            }
            return v_DCV;

        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Disposizione", "computeCommandVisibilityForWorkflow", e);
            return null;
        }
    }

    /**
     * The first matching rule grants access, in this order: Pers1 privilege, Evento responsible
     * user, task executor, Pers2 privilege; otherwise false.
     */
    public boolean userCanSeeChecklist(Utente utente, Evento parentEvento) {
        StringBuffer sSQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;

            if (utente.hasSpecificPrivilegeForKordApp(new IDVariant(14L), new IDVariant("Pers1"))) {
                //L'utente e' amministratore...quindi PUO' vederla
                return new IDVariant(-1L).booleanValue();
            } else if (parentEvento.getIDUTENTERESP().equals(utente.getIDUTENTE(), true)) {
                //utente (non amministratore) e' responsabile dell'evento... quindi PUO' vederla
                return new IDVariant(-1L).booleanValue();
            } else if (this.userIsDisposizioneExecutor(utente)) {
                //Utente (ne amministratore, ne responsabile dell'evento...) 
                //e' responsabile di questa disposizione
                return new IDVariant(-1L).booleanValue();
            } else if (utente.hasSpecificPrivilegeForKordApp(new IDVariant(14L), new IDVariant("Pers2"))) {
                //L'utente NON e' ne amministratore, ne responsabile dell'evento, 
                //ne tantomeno esecutore della disposizione.
                //Ok, sarebe impossibilitato a vedere la checklist....
                //Ma il suo ruolo prevede, comunque, che debba vedere tutto quindi......
                return new IDVariant(-1L).booleanValue();
            } else {
                return new IDVariant(0L).booleanValue();
            }

        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Disposizione", "userCanSeeChecklist", e);
            return false;
        }
    }

		

	// Methods ----------------------------------------------------------------
	public boolean canMoveUp(Evento parentEvento)
	{
		// @@ Funzione volta a stabilire se e' possibile spostare una disposizione verso l'alto
		
		
		int TransCount = 0;
		int ReturnStatus = 0;
		
		// Normal Eventos: any row above 1 can move up, for example row 2 but not row 1. Multiple
		// workflow tasks: false when all tasks on the step are closed, otherwise true unless the
		// task has the lowest row on its step. A null or locked Evento, and every other case,
		// gives false.
		try 
		{		
			TransCount = 0;	
			
			// Verifico i casi normali
			if (parentEvento == null) 
				return (new IDVariant(0)/*False*/.booleanValue());
			
			// Caso di evento bloccato
			if(parentEvento.isLocked())
			{
				return (new IDVariant(0)/*False*/.booleanValue());
			}
			
			// Caso di tipologia di evento "normale"
			if(parentEvento.isNormaleType()) 
			{
				// The comparison is on NRORIGA itself, not on the position in the collection.
				return(getNRORIGA().compareTo(new IDVariant(1), true /* CaseInsensitive */) > 0 ); 
			}
			
			// Caso di tipologia di evento "workflow" e disposizione multipla
			if(parentEvento.isWorkflowType() && this.isMultipleDisposizione() )
			{
				// Determino se esiste una disposizione multipla gia' aperta
				IDVariant v_ONONMUDIISOP = new IDVariant(0, 1);
				if(this.allMultipleDisposizioniClosed(parentEvento, v_ONONMUDIISOP))
				{
					return (new IDVariant(0)/*False*/.booleanValue());
				}
				else
				{
					// Determino la sua posizione
					IDVariant v_ISFIMUINNOCS = new IDVariant(0, 1);
					IDVariant v_ISLAMUINNOCS = new IDVariant(0, 1);
					this.findPositionInMultiple(parentEvento, v_ISFIMUINNOCS, v_ISLAMUINNOCS);
					
					return (!v_ISFIMUINNOCS.booleanValue());
				}
			}
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError( "Disposizione", "canMoveUp", _e );				
			return false;		
		}
		
		return (new IDVariant(0)/*False*/.booleanValue());
	}

	public boolean canMoveDown(Evento parentEvento)
	{
		// @@ Funzione volta a stabilire se e' possibile spostare una disposizione verso il basso


		int TransCount = 0;
		int ReturnStatus = 0;
		
		// Normal Eventos: the row must be below the count of DISPOSIZIONI, so with 3 tasks, row 3
		// cannot move down. Multiple workflow tasks follow the same rules as canMoveUp but use the
		// highest row on the step.
		try 
		{		
			TransCount = 0;	
			
			// Verifico i casi normali
			if (parentEvento == null) 
				return ( new IDVariant(0)/*False*/.booleanValue());
			
			// Caso di evento bloccato
			if(parentEvento.isLocked())
			{
				return (new IDVariant(0)/*False*/.booleanValue());
			}
			
			// Caso di tipologia di evento "normale"
			if(parentEvento.isNormaleType()) 
			{
				// Carico se necessario le Disposizioni
				if (!parentEvento.DISPOSIZIONI.Loaded())
					parentEvento.LoadCollectionDirect(parentEvento.DISPOSIZIONI);
				
				// DISPOSIZIONI is loaded on demand before Count is taken.
				return(getNRORIGA().compareTo(new IDVariant(parentEvento.DISPOSIZIONI.Count()), true /* CaseInsensitive */) < 0 ); 
			}
			
			// Caso di tipologia di evento "workflow" e disposizione multipla
			if(parentEvento.isWorkflowType() && this.isMultipleDisposizione() )
			{
				// Determino se esiste una disposizione multipla gia' aperta
				IDVariant v_ONONMUDIISOP = new IDVariant(0, 1);
				if(this.allMultipleDisposizioniClosed(parentEvento, v_ONONMUDIISOP))
				{
					return (new IDVariant(0)/*False*/.booleanValue());
				}
				else
				{
					// Determino la sua posizione
					IDVariant v_ISFIMUINNOCS = new IDVariant(0, 1);
					IDVariant v_ISLAMUINNOCS = new IDVariant(0, 1);
					this.findPositionInMultiple(parentEvento, v_ISFIMUINNOCS, v_ISLAMUINNOCS);
					
					return (!v_ISLAMUINNOCS.booleanValue());
				}
			}
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError( "Disposizione", "canMoveDown", _e );				
			return false;		
		}

		return (new IDVariant(0)/*False*/.booleanValue());
	}

	/**
	 * Sets isFirst and isLast for a multiple task by finding the lowest and highest NRORIGA among
	 * the Evento's tasks on the same step. With rows 4, 5 and 6, row 4 is first and row 6 is last,
	 * and a single task is both. Non-multiple tasks and a null Evento leave both false.
	 */
	public int findPositionInMultiple(Evento parentEvento, IDVariant isFirst, IDVariant isLast)
	{
		// @@ Funzione volta a stabilire se la disposizione e' il primo o l'ultimo elemento di una disposizione multipla


		int TransCount = 0;
		int ReturnStatus = 0;
		
		try 
		{		
			TransCount = 0;	
			
			// Inizializzo
			isFirst.set(new IDVariant( 0 ));
			isLast.set(new IDVariant( 0 ));
			
			// Verifico i casi normali
			if (parentEvento == null) return 0;
			
			// Se non e' di tipo disposizione multipla non e' di mia competenza
			if(!this.isMultipleDisposizione()) return 0;
			
			// Carico se necessario le Disposizioni
			if (!parentEvento.DISPOSIZIONI.Loaded())
				parentEvento.LoadCollectionDirect(parentEvento.DISPOSIZIONI);
			
			// Ricerco il primo e l'ultimo elemento del multiplo
			IDVariant v_MINNRORIGA = null;
			// -1 means no row seen yet: the first matching task always sets both bounds.
			v_MINNRORIGA = new IDVariant( -1 );
			IDVariant v_MAXNRORIGA = null;
			v_MAXNRORIGA = new IDVariant( -1 );
			
			for (ListIterator L7 = parentEvento.DISPOSIZIONI.GetLoopCollection().listIterator(); L7.hasNext();)
			{
				Disposizione C7_DISPOSIZIONI = (Disposizione) L7.next();
				if( C7_DISPOSIZIONI.getIDSTEP().equals( this.getIDSTEP(), true /* CaseInsensitive */ ) ) 
				{
					if(v_MINNRORIGA.compareTo( new IDVariant( 0 ), true /* CaseInsensitive */ ) < 0  ||
					   C7_DISPOSIZIONI.getNRORIGA().compareTo(v_MINNRORIGA, true /* CaseInsensitive */ ) < 0) 
						v_MINNRORIGA =  C7_DISPOSIZIONI.getNRORIGA();
					   
					if(v_MAXNRORIGA.compareTo( new IDVariant( 0 ), true /* CaseInsensitive */ ) < 0  ||
					   C7_DISPOSIZIONI.getNRORIGA().compareTo(v_MAXNRORIGA, true /* CaseInsensitive */ ) > 0) 
						v_MAXNRORIGA =  C7_DISPOSIZIONI.getNRORIGA();
				}
			}
			
			// Without any task on the step, both flags stay false.
			if(v_MINNRORIGA.compareTo( new IDVariant( 0 ), true /* CaseInsensitive */ ) >= 0)
			{
				isFirst.set(new IDVariant( this.getNRORIGA().equals(v_MINNRORIGA, true /* CaseInsensitive */) ));
				isLast.set(new IDVariant( this.getNRORIGA().equals(v_MAXNRORIGA, true /* CaseInsensitive */) ));
			}

			return 0;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError( "Disposizione", "findPositionInMultiple", _e );				
			return -1;		
		}
	}
			
	/**
	 * Swaps row numbers with the task one row above, which in workflow Eventos must be on the same
	 * step, then re-sorts the Evento's tasks. Row 3 with a neighbour on row 2 gives 2 and 3. With
	 * no such neighbour nothing changes.
	 */
	public int moveUp(Evento parentEvento)
	{
		// @@ Procedura di spostamento di una disposizione verso l'alto


		int TransCount = 0;
		int ReturnStatus = 0;
		
		try 
		{		
			TransCount = 0;	

			if (parentEvento == null) return 0;
			
			// Carico se necessario le Disposizioni
			if (!parentEvento.DISPOSIZIONI.Loaded())
				parentEvento.LoadCollectionDirect(parentEvento.DISPOSIZIONI);
			
			IDVariant v_SCOPEBYSTEP = null;
			v_SCOPEBYSTEP = new IDVariant(parentEvento.isWorkflowType());
			
			Disposizione v_PREVIOUS = null;
			for (ListIterator L5 = parentEvento.DISPOSIZIONI.GetLoopCollection().listIterator(); L5.hasNext();)
			{
				Disposizione C5_DISPOSIZIONI = (Disposizione) L5.next();
				if( C5_DISPOSIZIONI.getNRORIGA().equals( IDL.Sub(this.getNRORIGA(), new IDVariant(1)), true /* CaseInsensitive */ ) ) 
				{
					// In normal Eventos any task on the row above qualifies; in workflow Eventos
					// only one on the same step.
					if(!v_SCOPEBYSTEP.booleanValue() || C5_DISPOSIZIONI.getIDSTEP().equals( this.getIDSTEP(), true /* CaseInsensitive */ )) 
					{
						v_PREVIOUS = C5_DISPOSIZIONI;
						break;
					}
				}
			}
			
			if(v_PREVIOUS == null) return 0;
			
			this.setNRORIGA( IDL.Sub(this.getNRORIGA(), new IDVariant(1)) );
			v_PREVIOUS.setNRORIGA( IDL.Add(v_PREVIOUS.getNRORIGA(), new IDVariant(1)) );
					
			// The Evento's collection is re-sorted so its order follows the new row numbers.
			parentEvento.sortDisposizioniByNroRiga ();
			
			return 0;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError( "Disposizione", "moveUp", _e );				
			return -1;		
		}
	}

	/**
	 * Mirrors moveUp with the task one row below: row 3 with a neighbour on row 4 gives 4 and 3.
	 */
	public int moveDown(Evento parentEvento)
	{
		// @@ Procedura di spostamento di una disposizione verso il basso

		int TransCount = 0;
		int ReturnStatus = 0;
		
		try 
		{		
			TransCount = 0;	

			if (parentEvento == null) return 0;
			
			// Carico se necessario le Disposizioni
			if (!parentEvento.DISPOSIZIONI.Loaded())
				parentEvento.LoadCollectionDirect(parentEvento.DISPOSIZIONI);
			
			IDVariant v_SCOPEBYSTEP = null;
			v_SCOPEBYSTEP = new IDVariant(parentEvento.isWorkflowType());
			
			Disposizione v_NEXT = null;
			for (ListIterator L5 = parentEvento.DISPOSIZIONI.GetLoopCollection().listIterator(); L5.hasNext();)
			{
				Disposizione C5_DISPOSIZIONI = (Disposizione) L5.next();
				if( C5_DISPOSIZIONI.getNRORIGA().equals( IDL.Add(this.getNRORIGA(), new IDVariant(1)), true /* CaseInsensitive */ ) ) 
				{
					if(!v_SCOPEBYSTEP.booleanValue() || C5_DISPOSIZIONI.getIDSTEP().equals( this.getIDSTEP(), true /* CaseInsensitive */ )) {
						v_NEXT = C5_DISPOSIZIONI;
						break;
					}
				}
			}
			
			if(v_NEXT == null) return 0;
			
			this.setNRORIGA( IDL.Add(this.getNRORIGA(), new IDVariant(1)) );
			v_NEXT.setNRORIGA( IDL.Sub(v_NEXT.getNRORIGA(), new IDVariant(1)) );
					
			parentEvento.sortDisposizioniByNroRiga ();
			
			return 0;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError( "Disposizione", "moveDown", _e );				
			return -1;		
		}
	}

	/**
	 * True when the user's employee is the task's person executor (ISFUNCTION N), or belongs to
	 * the executor function (ISFUNCTION Y) once its personnel is loaded. Without a linked
	 * employee, the person test compares against the initial value and the function test is
	 * skipped.
	 */
	private boolean userIsDisposizioneExecutor(Utente utente)
	{
		// @@ Procedura volta a stabilire se un utente e' esecutore di una disposizione
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try 
		{
			TransCount = 0;
			
			// CASO PERSONALE:USATO DIRETTAMENTE O INDIRETTAMENTE (TRAMITE UNA FUNZIONE)
			IDVariant v_LOGGINIDPERS = new IDVariant(0, 1);
			
			
			// Ricavo il dipendente collegato all'utente connesso
			Personale v_LOGGEINPERSO = null;
			v_LOGGEINPERSO = utente.getLinkedPersonale();
			
			// Ricavo il suo codice
			if( v_LOGGEINPERSO != null) v_LOGGINIDPERS = v_LOGGEINPERSO.getIDDIPENDENTE();
			
			
			// SCENARIO 1: DISPOSIZIONE A PERSONA
			if(this.getISFUNCTION().equals( new IDVariant("N"), true /* CaseInsensitive */ ) &&
			   this.getIDRESPATTIVI().equals( v_LOGGINIDPERS, true /* CaseInsensitive */)) 
			{
				return new IDVariant( -1 ).booleanValue();
			}

			// SCENARIO 2: DISPOSIZIONE A UNA FUNZIONE
			if(this.getISFUNCTION().equals( new IDVariant("Y"),  true /* CaseInsensitive */) && v_LOGGEINPERSO != null) 
			{
				// Ricavo la funzione
				Funzione v_EXECUTFUNCTI = null;
				// The function is loaded by the IDRESPATTIVI value, which is a function ID when
				// ISFUNCTION is Y.
				v_EXECUTFUNCTI = Funzione.getFromDB(this.getIDRESPATTIVI(), new IDVariant("normalZeroLevels"), MainFrm, IMDB);
				
				if(v_EXECUTFUNCTI != null) 
				{
					// Carico eventuali personali di pertinenza della funzione
					v_EXECUTFUNCTI.loadFunzioneMsqPersFunzioniColl();
					
					// Verifico se il personale dell'utente e' tra quelli coinvolti nella funzione
					if(v_EXECUTFUNCTI.containsPersonale(v_LOGGEINPERSO))
					{
						return new IDVariant( -1 ).booleanValue();
					}
				}
			}		
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError( "Disposizione", "userIsDisposizioneExecutor", _e );				
			return false;
		}

		return new IDVariant( 0 ).booleanValue();
	}
	
	/**
	 * An open, single task with a date, executor and description can be closed by a Pers1 holder,
	 * the Evento's responsible user or its executor. Each missing condition returns false first;
	 * multiple tasks are closed through closeMultipleDisposizione instead.
	 */
	public boolean canBeClosedByUser(Utente utente, Evento parentEvento) 
	{
		// @@ Procedura volta a stabilire se una disposizione puo' essere chiusa da un utente
				
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try 
		{
			TransCount = 0;
			
			// Caso in cui risulta gia' chiusa
			if(this.isClosed()) return new IDVariant(0).booleanValue(); // False
			
			// Caso di disposizione multipla
			if(this.isMultipleDisposizione()) return new IDVariant(0).booleanValue(); // False
			
			// Caso in cui non ha una data prevista
			if(this.getDATAPREVISTA().equals( new IDVariant(), true /* CaseInsensitive */ )) return new IDVariant(0).booleanValue(); // False
			
			// Caso in cui non ha definito un responsabile delle attivita'
			if(this.getIDRESPATTIVI().compareTo( new IDVariant( 0 ), true /* CaseInsensitive */ ) <= 0) return new IDVariant(0).booleanValue(); // False
			
			// Caso in cui non ha una descizione
			if(this.getDESCRATTIVIT().equals( new IDVariant(), true /* CaseInsensitive */ )) return new IDVariant(0).booleanValue(); // False
			
			// CASO DI UN UTENTE CON PRIVILEGIO DI AMMINISTRATORE DELL'EVENTO
			IDVariant v_ISADMINEVENT = null;
			v_ISADMINEVENT = new IDVariant(utente.hasSpecificPrivilegeForKordApp( new IDVariant( 14 ), new IDVariant("Pers1")));
			
			// Caso di utente che e' ancora responsabile dell'evento
			IDVariant v_ISRESPEVENTO = null;
			v_ISRESPEVENTO = new IDVariant(parentEvento.getIDUTENTERESP().equals( utente.getIDUTENTE(), true /* CaseInsensitive */ ));

			// CASO DI UTENTE ESECUTORE DELLA DISPOSIZIONE 
			if(v_ISADMINEVENT.booleanValue() || v_ISRESPEVENTO.booleanValue() || this.userIsDisposizioneExecutor(utente)) return new IDVariant(-1).booleanValue(); // True
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError( "Disposizione", "canBeClosedByUser", _e );				
			return false;
		}
			
		return new IDVariant(0).booleanValue(); // False
	}

	/**
	 * True for a Pers1 holder or the Evento's responsible user, and only while the Evento is not
	 * locked.
	 */
	public boolean userCanReOpen(Utente utente, Evento parentEvento) 
	{
		// @@ Procedura volta a stabilire se un utente puo' riaprire una disposizione


		int TransCount = 0;
		int ReturnStatus = 0;
		
		try 
		{		
			TransCount = 0;	
						
			// CASO 1: L'utente ha privilegio di amministratore dell'evento che la contiene
			// CASO 2: L'utente e' il responsabile dell'evento che la contiene
			// In entrambi i casi l'evento non deve essere bloccato
			if (	 (utente.hasSpecificPrivilegeForKordApp(new IDVariant( 14 ) /* APP_KORDA_EVENT*/, new IDVariant( "Pers1" ) /* ADM_LEVEL*/) ||
					  parentEvento.getIDUTENTERESP().equals( utente.getIDUTENTE(), true /* CaseInsensitive */ ) ) && !parentEvento.isLocked()) 
				return new IDVariant(-1).booleanValue(); // True
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError( "Disposizione", "userCanReOpen", _e );				
			return false;
		}
			
		return new IDVariant(0).booleanValue(); // False
	}
	
	/**
	 * Moves this task to the target's row and shifts the rows in between by one, limited to the
	 * same step in workflow Eventos. From row 2 to row 4, rows 3 and 4 become 2 and 3 and this
	 * becomes 4; from row 4 to row 2, rows 2 and 3 become 3 and 4 and this becomes 2. Invalid
	 * targets, the same task or the same row change nothing.
	 */
	public int moveTo(Evento parentEvento, Disposizione target)
	{
		// @@ Funzione volta a spostare una disposizione alla posizione target (in realta' ci troviamo nel caso DROP, quindi disposizione Corrente DROP in poszione Target)

		int TransCount = 0;
		int ReturnStatus = 0;
		
		try 
		{		
			TransCount = 0;	
			
			// Verifico l'evento
			if (parentEvento == null) return 0;
			
			// verifico il target
			if (target == null || target.getIDATTIVITA().compareTo( new IDVariant( 0 ), true /* CaseInsensitive */ ) <= 0) return 0;
			
			// Verifico che la dispoiszione target faccia parte dell'evento
			if (target.getIDEVENTO().compareTo( this.getIDEVENTO(), true /* CaseInsensitive */ ) != 0) return 0;
			
			// Verifico che la disposizione corrente sia la target stessa (evdentemente e' un drop posizionato sulla stessa disposizione)
			if (target == this) return 0;
			
			// Per gli eventi di tipo workflow lo spostamento e' limitato allo stesso step
			IDVariant v_SCOPEBYSTEP = null;
			v_SCOPEBYSTEP = new IDVariant(parentEvento.isWorkflowType());
			// Workflow moves across steps are refused.
			if(v_SCOPEBYSTEP.booleanValue() && target.getIDSTEP().compareTo( this.getIDSTEP(), true /* CaseInsensitive */ ) != 0) return 0;
			
			// Carico se necessario le Disposizioni
			if (!parentEvento.DISPOSIZIONI.Loaded())
				parentEvento.LoadCollectionDirect(parentEvento.DISPOSIZIONI);
			
			// Definisco la numerazione di riga corrente
			IDVariant v_CURRENRORIGA = null;
			v_CURRENRORIGA = new IDVariant( this.getNRORIGA() );

			// Definisco la numerazione di riga del target
			IDVariant v_TARGENRORIGA = null;
			v_TARGENRORIGA = target.getNRORIGA();
			
			// Verifico se devo fare qualcosa
			if(v_CURRENRORIGA.equals(v_TARGENRORIGA, true /* CaseInsensitive */)) return 0;
			
			// Determino la modalità di spostamento
			IDVariant v_MOVINGFORWAR = null;
			v_MOVINGFORWAR = new IDVariant(v_TARGENRORIGA.compareTo( v_CURRENRORIGA, true /* CaseInsensitive */ ) > 0);

			// Ciclo sulle disposizioni dell'evento alla ricerca delle disposizioni interessate allo spostamento
			for (ListIterator L15 = parentEvento.DISPOSIZIONI.GetLoopCollection().listIterator(); L15.hasNext();)
			{
				Disposizione C15_DISPOSIZIONI = (Disposizione) L15.next();
				// This task and, in workflow Eventos, tasks of other steps are skipped while
				// shifting.
				if(C15_DISPOSIZIONI.getIDATTIVITA().equals( this.getIDATTIVITA(), true /* CaseInsensitive */ ) || 
				   (v_SCOPEBYSTEP.booleanValue() && C15_DISPOSIZIONI.getIDSTEP().compareTo(this.getIDSTEP(), true /* CaseInsensitive */ ) != 0)) continue;
				   
				if(v_MOVINGFORWAR.booleanValue()) 
				{
					if(C15_DISPOSIZIONI.getNRORIGA().compareTo( v_CURRENRORIGA, true /* CaseInsensitive */ ) > 0  &&
					   C15_DISPOSIZIONI.getNRORIGA().compareTo( v_TARGENRORIGA, true /* CaseInsensitive */ ) <= 0) 
						C15_DISPOSIZIONI.setNRORIGA(IDL.Sub(C15_DISPOSIZIONI.getNRORIGA(), new IDVariant(1)));
				} 
				else
				{
					if(C15_DISPOSIZIONI.getNRORIGA().compareTo( v_TARGENRORIGA, true /* CaseInsensitive */ ) >= 0  &&
					   C15_DISPOSIZIONI.getNRORIGA().compareTo( v_CURRENRORIGA, true /* CaseInsensitive */ ) < 0) 
						C15_DISPOSIZIONI.setNRORIGA(IDL.Add(C15_DISPOSIZIONI.getNRORIGA(), new IDVariant(1))); 
				}
			}
			
			// Ora possiamo modificare la riga della disposizione corrente
			this.setNRORIGA(new IDVariant(v_TARGENRORIGA));
			
			// Riordino l'albero delle disposizioni dell'evento
			parentEvento.sortDisposizioniByNroRiga ();
			
			// Returns 0 both after a move and when nothing was done; only exceptions give -1.
			return 0;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError( "Disposizione", "moveTo", _e );				
			return -1;		
		}
	}

	public boolean canDropOn(Evento parentEvento)
	{
		// @@ Funzione che stabilisce se una disposizione puo' essere droppata su di un Target
		
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try 
		{		
			TransCount = 0;	

			// A task can be dropped on a target when it can move in at least one direction; the
			// target itself is not checked here.
			if (this.canMoveUp(parentEvento) || this.canMoveDown(parentEvento)) return true;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError( "Disposizione", "canDropOn", _e );				
			return false;		
		}

		return false;
	}

	public boolean canDrag(Evento parentEvento)
	{
		// @@ Funzione che stabilisce se una disposizione puo' essere trascinata
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try 
		{		
			TransCount = 0;	
			
			// Uses the same rule as canDropOn.
			if (this.canMoveUp(parentEvento) || this.canMoveDown(parentEvento)) return true;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError( "Disposizione", "canDrag", _e );				
			return false;		
		}

		return false;
	}

	public IDVariant computeDataPrevistaForEventoDuplication(IDVariant sourceEventoDate, IDVariant targetEventoDate) 
	{
		// @@ Funzione di calcolo della data prevista per la duplica dell'evento

		int TransCount = 0;
		int ReturnStatus = 0;
		
		try 
		{		
			TransCount = 0;

			// Giorni tra la data dell'evento sorgente e la data prevista, mai negativi
			IDVariant v_DAYSDIFFEREN = null;
			// Days from the source Evento date to this task's date, raised to 0 when negative. A
			// task 3 days after the source date lands 3 days after the target date; a task before
			// the source date lands on the target date itself.
			v_DAYSDIFFEREN = DH.differenceInDays(sourceEventoDate, this.getDATAPREVISTA(), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
			if(v_DAYSDIFFEREN.compareTo( new IDVariant(0), true ) < 0) v_DAYSDIFFEREN = new IDVariant(0);

			return IDL.DateAdd( new IDVariant( "d" ), v_DAYSDIFFEREN, targetEventoDate);			
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError( "Disposizione", "computeDataPrevistaForEventoDuplication", _e );				
			return new IDVariant();		
		}
	}
	
	@Override
	public int UpdateResponsiblePropertiesEndTransactionHandler()
	{
		// @@ Procedura invocata dopo la funzione di upgrade delle propieta' del responsabile di un multisorce responsible


		int TransCount = 0;
		int ReturnStatus = 0;
		
		try 
		{		
			TransCount = 0;
			
			// Needs MULTSOURRESP; when it is null the access throws and the method returns -1.
			if(this.MULTSOURRESP.MULSOURESINT != null)
			{
				// Definiamo il valore della chiave di memorizzazione
				if(this.getESIDFODEINUI().compareTo( new IDVariant(), true /* CaseInsensitive */ ) != 0 && this.getESIDFODEINUI().compareTo( new IDVariant(""), true /* CaseInsensitive */ ) != 0)
				{
					// Definiamo le variabinli
					IDVariant v_ISFUNCTVALUE = null;
					v_ISFUNCTVALUE = new IDVariant();
					IDVariant v_IDRESPOVALUE = null;
					v_IDRESPOVALUE = new IDVariant();
					
					// Definiamo la tipologia e il codice del responsabile
					MultiSourceResponsible.decodeKey(this.getESIDFODEINUI(), v_ISFUNCTVALUE, v_IDRESPOVALUE, MainFrm, IMDB);
					this.setISFUNCTION(new IDVariant(v_ISFUNCTVALUE));
					this.setIDRESPATTIVI(new IDVariant(v_IDRESPOVALUE));
				} // Caso in cui abbia un contenuto
				else
				{	
					// Valore di DESTINAZIONE: la disposizione resta senza un responsabile
					this.setISFUNCTION(new IDVariant( "N" ));
					this.setIDRESPATTIVI(new IDVariant());
				} // Caso dove non ha contenuto
			}
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError( "Disposizione", "UpdateResponsiblePropertiesEndTransactionHandler", _e );				
			return -1;		
		}

		return 0;
	}
	
	@Override
	public int MultiSourceResponsibleCreationHandler() 
	{
		// @@ Procedura per la corretta creazione del manager per la gestione del multisource responsible
		
		
		int ReturnStatus = 0;
		int TransCount = 0;
		
		try 
		{		
			TransCount = 0;
			
			if(this.MULTSOURRESP != null)
			{
				// Definiamo il valore della chiave di memorizzazione
				if(this.getIDRESPATTIVI().compareTo( new IDVariant( 0 ), true /* CaseInsensitive */ ) > 0)
				{
					// Istanziamo il valore della chiave di memorizzazione
					IDVariant v_COMPUTEID = null;
					// The key is built from ISFUNCTION, the executor ID and "P" when the executor
					// ID is positive; it is stored in ESIDFODEINUI and as the manager's ID,
					// keeping the two equal.
					v_COMPUTEID = this.MULTSOURRESP.prepareDecodingKey(this.getISFUNCTION(), this.getIDRESPATTIVI(), new IDVariant("P"));
					this.setESIDFODEINUI(new IDVariant(v_COMPUTEID));
					this.MULTSOURRESP.setID(new IDVariant(v_COMPUTEID));
				} // Caso in cui abbia un contenuto
				else
				{	
					// Valore di destinazione
					this.setESIDFODEINUI(new IDVariant( "" ));
					this.MULTSOURRESP.setID(new IDVariant( "" ));	
				} // Caso dove non ha contenuto
			}
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError( "Disposizione", "MultiSourceResponsibleCreationHandler", _e );				
			return -1;		
		}

		return 0;
	}
	
	@Override
	public int AfterLoadMultiSourceResponsibleCreation() 
	{
		// @@ Procedura di caricamento di un multi source responsible da un form

		
		int ReturnStatus = 0;
		int TransCount = 0;
		
		try 
		{		
			TransCount = 0;

			// A new manager replaces the one SetMainFrm built, with "funzioneOrDipendente" as its
			// mode.
			this.MULTSOURRESP = MultiSourceResponsible.create(this, new IDVariant("funzioneOrDipendente"), this.MainFrm, this.IMDB);
			// create ran the handler while MULTSOURRESP still held the previous object
			this.MultiSourceResponsibleCreationHandler();
		}
		catch (Exception _e)
		{
			this.MainFrm.ErrObj.ProcError( "Disposizione", "AfterLoadMultiSourceResponsibleCreation", _e );				
			return -1;		
		}

		return 0;
	}	
}
