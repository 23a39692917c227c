package ValleRio;
import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;

import java.util.HashMap;
import java.util.LinkedList;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDLinkedDoc;
import com.progamma.doc.DOMDProp;
import com.progamma.IDL;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import NESToolbox.Misc;
import NESToolbox.SH;
import com.progamma.IDCachedRowSet;
import com.progamma.IDMap;
import com.progamma.IWebEntryPoint;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;
import java.util.ListIterator;
import NESToolbox.DevTools;
import com.progamma.IDArray;

/**
 * Implements IMainModule, so the overrides getCaption, isLocked, isClosed, getMainID, getTypeID,
 * getKordApp and getDescription are what other modules see of an evento. getKordApp fixes the
 * module code at 14, the same literal this class passes when it builds document links, message
 * links, notification recipients, the promemoria query and the privilege checks, so these must
 * change together if the code ever changes.
 */
public class Evento extends MainModule implements IMainModule
{

	/**
	 * Web entry point, assigned by the first SetMainFrm call and not replaced by later ones.
	 * Almost every method reaches the database connection, the error reporter ErrObj and the trace
	 * DTTObj through it, so an instance built by the no-argument constructor must receive
	 * SetMainFrm before its business methods are called.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * In-memory database object handed to every child document created here; SetMainFrm replaces
	 * it when a later call supplies a non-null one with a larger DBSize, or when none was set
	 * before.
	 */
	private IMDBObj IMDB;
	/**
	 * Optional class name for the CreateEvento factory. While it is null the factory constructs a
	 * plain Evento; once SetClassName sets it, the factory asks the application, or a component
	 * chosen by the name's prefix, to create that document and casts the result to Evento.
	 */
	private static String ClassName=null;

	/**
	 * Evento's own property indices begin at 2, one past BaseProps = 1 declared in GetDOMD_Evento,
	 * and run to 49 for ICON. Getters, setters, SetPropByIndex, the metadata and import code all
	 * use these constants rather than literal numbers.
	 */
	public static int EVENTO_IDEVENTO = 2;
    // Elenco property
    public static int EVENTO_NROEVENTO  = 3;  //Comment="Numero evento"
	/**
	 * Each constant equals the Index of the matching property below: IDCLASSE is SetProp(3) with
	 * Index 4, so EVENTO_IDCLASSE is 4. The constant is passed as this record's side of a
	 * SetLinkedProp pair. If a property's Index changes, its constant must
	 * change with it, or the link pairs the wrong field.
	 */
    public static int EVENTO_IDCLASSE  = 4;  //Comment="Id classe evento"
    public static int EVENTO_IDAMBITO  = 5;  //Comment="ID ambito evento"
    public static int EVENTO_IDTIPOLOGIA  = 6;  //Comment="Id tipologia evento"
    public static int EVENTO_IDSTATOEVENT  = 7;  //Comment="Id stato evento"
    public static int EVENTO_IDDIPAVVIO  = 8;  //Comment="Dipendente che ha avviato l'evento"
    public static int EVENTO_IDUTENTEINS  = 9;  //Comment="Id dell'utente che ha inserito l'evento"
    public static int EVENTO_IDUTENTERESP  = 10;  //Comment="ID dell'utente responsabile dell'evento"
	/**
	 * Closing user index; setEventoAsClosed sets it together with DATACHIUSURA (12), IDGRAVITA
	 * (18) and stato 9, and reOpen clears all three again before recomputing the stato.
	 */
	public static int EVENTO_IDUTENTCHIUS = 11;
	public static int EVENTO_DATACHIUSURA = 12;
    public static int EVENTO_DATAEVENTO  = 13;  //Comment="Data evento"
	public static int EVENTO_DESCREVENTO = 14;
    public static int EVENTO_COSTOFISSO  = 15;  //Comment="Rappresenta il costo fisso" 
    public static int EVENTO_COSTOTOTALE  = 16;  //Comment="Rappresenta il costo totale"
    public static int EVENTO_IDTEMPLEVENT  = 17;  //Comment="ID del template dell'evento"
	public static int EVENTO_IDGRAVITA = 18;
	public static int EVENTO_DATACREAZION = 19;
	public static int EVENTO_PROFID = 20;
    public static int EVENTO_DESCRTITOLO  = 21;  //Comment="Titolo dell'evento"
	public static int EVENTO_INSTRUCTIONS = 22;
	public static int EVENTO_PREVIONCALEN = 23;
	public static int EVENTO_WORKFLOWTYPE = 24;
	/**
	 * Indices 25 to 38 belong to properties whose metadata Description is "DEPRECATED"; they still
	 * have getters, setters, SetPropByIndex cases, database columns and, for several, linked
	 * documents and existence queries.
	 */
	public static int EVENTO_DEPRECRIFERI = 25;
	public static int EVENTO_DEPRIDCONCL1 = 26;
	public static int EVENTO_DEPRIDCONFO1 = 27;
	public static int EVENTO_DEPRECATEDID = 28;
	public static int EVENTO_DEPREIDDIPEN = 29;
	public static int EVENTO_DEPREIDARTIC = 30;
	public static int EVENTO_DEPREQTAARTI = 31;
	public static int EVENTO_DEPREIDPROGE = 32;
	public static int EVENTO_DEPREIDCITTA = 33;
	public static int EVENTO_DEPRECALOTTO = 34;
	public static int EVENTO_DEPREIDFUNZI = 35;
	public static int EVENTO_DEPRIDCONCLI = 36;
	public static int EVENTO_DEPRIDCONFOR = 37;
	public static int EVENTO_DEPRCROSCOMP = 38;
    public static int EVENTO_DESCREVENTXT  = 39;  //Comment="Testo della descrizione dell'evento"
	public static int EVENTO_DESCEVENHTML = 40;
    public static int EVENTO_DESCRIZIOTXT  = 41;  //Comment="Testo della descrizione come testo semplice"
	/**
	 * These three number the collections 1 to 3 in the order GetDOMD_Evento registers them with
	 * SetColl; they are not property indices, which is why EVENTO_DISPOSIZIONI has the same value
	 * 2 as EVENTO_IDEVENTO without either being used for the other.
	 */
	public static int EVENTO_EVENTICOSTI = 1;
	public static int EVENTO_DISPOSIZIONI = 2;
	public static int EVENTO_PROMEMORIA1 = 3;
	/**
	 * Indices 42 to 45 hold the descriptions of class, responsible user, ambito and tipologia.
	 * InitializeDefaultValuesforNewEvento fills them from lookups during creation, PopulateMsgBody
	 * and PopulateMsgSubject print them, and their metadata sets no DBCode.
	 */
	public static int EVENTO_DESCRCLASSE = 42;
	public static int EVENTO_UTENDESCRESP = 43;
	public static int EVENTO_DESCRAMBITO = 44;
	public static int EVENTO_DESCRTIPOLOG = 45;
	/**
	 * Function acting as responsible; when it is greater than 0,
	 * computeResponsabileWidgetProperties takes its function branch. Creation fills it from the
	 * template's IDUTENTERESP whenever the template is flagged ISFUNCTION "Y".
	 */
	public static int EVENTO_IDFUNZIRESPO = 46;
	/**
	 * Outputs of computeResponsabileWidgetProperties: each holds -1 for true or 0 for false, the
	 * convention this class uses for every boolean it stores in an IDVariant.
	 */
	public static int EVENTO_RESPWIDGVISI = 47;
	public static int EVENTO_RESPWIDGREAD = 48;
	public static int EVENTO_ICON =49;

	/**
	 * SetMainFrm sizes the property array as MAX_VARS + BASE_VARS = 49 slots; MAX_VARS matches
	 * SetNumProp(48), and BASE_COLLS matches MD.BaseColls = 12, so GetCollByIndex finds the three
	 * collections at 13, 14 and 15.
	 */
	public static int MAX_VARS = 48;
	public static int BASE_VARS = 1;
	public static int BASE_COLLS = 12;

    /**
     * The cached EventiCosto of this evento.
     * The cache is loaded by the loadEventoCosti method
     */
	/* LISTA DELLE COLLECTION CONTENUTE */
  public IDCollection EVENTICOSTI = new IDCollection(); //EventiCosto
    /**
     * The cached disposizioni of this evento.
     * The cache is loaded on demand by LoadCollectionDirect
     */
  public IDCollection DISPOSIZIONI = new IDCollection(); //Disposizione
	/**
	 * Reminders of this evento. Unlike the other two collections its metadata declares no PK or FK
	 * columns; its rows come from the query GetValueSource builds over DIS_PROMEMORIA, filtered on
	 * ID_ITEM equal to this evento's ID and KORD_APP 14. AfterLoad loads it and BeforeSave flags
	 * its rows deleted with the evento.
	 */
	public IDCollection PROMEMORIA1 = new IDCollection();



	/**
	 * Creation inputs. SetMainFrm attaches an empty one on every initialising pass, and OnInit
	 * replaces it with the object create stored under the "eci" tag.
	 * CreateDisposizioneFromModello, CreateCosts, CreateWorkflowDisposizioneFromStep,
	 * createDocSperadsheetFromModello, prepareAmbitoAndTipologia and the message builders read the
	 * user, executors, ambito and tipologia from it, so they only make sense during creation.
	 */
	private EventoCreationInput EVENCREAINPU = null;
	/**
	 * Template the evento is built from. initializeModelloEventoObject sets it during creation and
	 * getModelloEvento loads it lazily afterwards. createPublicInfo,
	 * createDocCollegatiFromModello, CreateCosts and computeResponsabileWidgetProperties read it
	 * without a null check, so it must be set before they run.
	 */
	public ModelloEvento MODELLEVENTO = null;
	/**
	 * Messages built in BeforeSave phase 1 on insert by CreateMessages and saved in AfterSave.
	 * MESSAGRESPON stays null unless the tipologia's MESSAGGIO flag is "Y", while
	 * CreateMessageForCC always assigns MESSAGGICC.
	 */
	public Messaggio MESSAGRESPON = null;
	public Messaggio MESSAGGICC = null;
	/**
	 * Cache for getClasseEvento. Only a null value triggers a load, so once filled it keeps the
	 * class read at that time even if IDCLASSE changes afterwards.
	 */
	private ClasseEvento CLASSEEVENTO = null;
	/**
	 * Public-info row created and saved by createPublicInfo after an insert; getEventoPublicInfo
	 * prefers this in-memory object to a database lookup, and BeforeSave deletes it together with
	 * the evento.
	 */
	private EventoPublicInfo EVENPUBLINFO = null;
	
	/**
	 * Metadata shared by every Evento instance, built once by the synchronized GetDOMD_Evento and
	 * returned as the same object afterwards.
	 */
	private static DOMDObj MDOEvento;

	/**
	 * Each getter and setter pair below reads or writes one slot through GetPropDirect and
	 * ChangePropDirect with the matching EVENTO_ constant; SetPropByIndex routes index-based
	 * writes to these same setters, so a new property needs a constant, a pair and a
	 * SetPropByIndex case.
	 */
	public IDVariant getIDEVENTO()
	{
		return GetPropDirect(EVENTO_IDEVENTO);
	}

	public void setIDEVENTO(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_IDEVENTO,NewValue,false);
	}

	public IDVariant getNROEVENTO()
	{
		return GetPropDirect(EVENTO_NROEVENTO);
	}

	public void setNROEVENTO(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_NROEVENTO,NewValue,false);
	}

	public IDVariant getIDCLASSE()
	{
		return GetPropDirect(EVENTO_IDCLASSE);
	}

	public void setIDCLASSE(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_IDCLASSE,NewValue,false);
	}

	public IDVariant getIDAMBITO()
	{
		return GetPropDirect(EVENTO_IDAMBITO);
	}

	public void setIDAMBITO(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_IDAMBITO,NewValue,false);
	}

	public IDVariant getIDTIPOLOGIA()
	{
		return GetPropDirect(EVENTO_IDTIPOLOGIA);
	}

	public void setIDTIPOLOGIA(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_IDTIPOLOGIA,NewValue,false);
	}

	public IDVariant getIDSTATOEVENT()
	{
		return GetPropDirect(EVENTO_IDSTATOEVENT);
	}

	public void setIDSTATOEVENT(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_IDSTATOEVENT,NewValue,false);
	}

	public IDVariant getIDDIPAVVIO()
	{
		return GetPropDirect(EVENTO_IDDIPAVVIO);
	}

	public void setIDDIPAVVIO(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_IDDIPAVVIO,NewValue,false);
	}

	public IDVariant getIDUTENTEINS()
	{
		return GetPropDirect(EVENTO_IDUTENTEINS);
	}

	public void setIDUTENTEINS(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_IDUTENTEINS,NewValue,false);
	}

	public IDVariant getIDUTENTERESP()
	{
		return GetPropDirect(EVENTO_IDUTENTERESP);
	}

	public void setIDUTENTERESP(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_IDUTENTERESP,NewValue,false);
	}

	public IDVariant getIDUTENTCHIUS()
	{
		return GetPropDirect(EVENTO_IDUTENTCHIUS);
	}

	public void setIDUTENTCHIUS(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_IDUTENTCHIUS,NewValue,false);
	}

	public IDVariant getDATACHIUSURA()
	{
		return GetPropDirect(EVENTO_DATACHIUSURA);
	}

	public void setDATACHIUSURA(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_DATACHIUSURA,NewValue,false);
	}

	public IDVariant getDATAEVENTO()
	{
		return GetPropDirect(EVENTO_DATAEVENTO);
	}

	public void setDATAEVENTO(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_DATAEVENTO,NewValue,false);
	}

	public IDVariant getDESCREVENTO()
	{
		return GetPropDirect(EVENTO_DESCREVENTO);
	}

	public void setDESCREVENTO(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_DESCREVENTO,NewValue,false);
	}

	public IDVariant getCOSTOFISSO()
	{
		return GetPropDirect(EVENTO_COSTOFISSO);
	}

	public void setCOSTOFISSO(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_COSTOFISSO,NewValue,false);
	}

	public IDVariant getCOSTOTOTALE()
	{
		return GetPropDirect(EVENTO_COSTOTOTALE);
	}

	public void setCOSTOTOTALE(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_COSTOTOTALE,NewValue,false);
	}

	public IDVariant getIDTEMPLEVENT()
	{
		return GetPropDirect(EVENTO_IDTEMPLEVENT);
	}

	public void setIDTEMPLEVENT(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_IDTEMPLEVENT,NewValue,false);
	}

	public IDVariant getIDGRAVITA()
	{
		return GetPropDirect(EVENTO_IDGRAVITA);
	}

	public void setIDGRAVITA(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_IDGRAVITA,NewValue,false);
	}

	public IDVariant getDATACREAZION()
	{
		return GetPropDirect(EVENTO_DATACREAZION);
	}

	public void setDATACREAZION(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_DATACREAZION,NewValue,false);
	}

	public IDVariant getPROFID()
	{
		return GetPropDirect(EVENTO_PROFID);
	}

	public void setPROFID(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_PROFID,NewValue,false);
	}

	public IDVariant getDESCRTITOLO()
	{
		return GetPropDirect(EVENTO_DESCRTITOLO);
	}

	public void setDESCRTITOLO(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_DESCRTITOLO,NewValue,false);
	}

	public IDVariant getINSTRUCTIONS()
	{
		return GetPropDirect(EVENTO_INSTRUCTIONS);
	}

	public void setINSTRUCTIONS(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_INSTRUCTIONS,NewValue,false);
	}

	public IDVariant getPREVIONCALEN()
	{
		return GetPropDirect(EVENTO_PREVIONCALEN);
	}

	public void setPREVIONCALEN(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_PREVIONCALEN,NewValue,false);
	}

	public IDVariant getWORKFLOWTYPE()
	{
		return GetPropDirect(EVENTO_WORKFLOWTYPE);
	}

	public void setWORKFLOWTYPE(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_WORKFLOWTYPE,NewValue,false);
	}

	public IDVariant getDEPRECRIFERI()
	{
		return GetPropDirect(EVENTO_DEPRECRIFERI);
	}

	public void setDEPRECRIFERI(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_DEPRECRIFERI,NewValue,false);
	}

	public IDVariant getDEPRIDCONCL1()
	{
		return GetPropDirect(EVENTO_DEPRIDCONCL1);
	}

	public void setDEPRIDCONCL1(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_DEPRIDCONCL1,NewValue,false);
	}

	public IDVariant getDEPRIDCONFO1()
	{
		return GetPropDirect(EVENTO_DEPRIDCONFO1);
	}

	public void setDEPRIDCONFO1(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_DEPRIDCONFO1,NewValue,false);
	}

	public IDVariant getDEPRECATEDID()
	{
		return GetPropDirect(EVENTO_DEPRECATEDID);
	}

	public void setDEPRECATEDID(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_DEPRECATEDID,NewValue,false);
	}

	public IDVariant getDEPREIDDIPEN()
	{
		return GetPropDirect(EVENTO_DEPREIDDIPEN);
	}

	public void setDEPREIDDIPEN(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_DEPREIDDIPEN,NewValue,false);
	}

	public IDVariant getDEPREIDARTIC()
	{
		return GetPropDirect(EVENTO_DEPREIDARTIC);
	}

	public void setDEPREIDARTIC(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_DEPREIDARTIC,NewValue,false);
	}

	public IDVariant getDEPREQTAARTI()
	{
		return GetPropDirect(EVENTO_DEPREQTAARTI);
	}

	public void setDEPREQTAARTI(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_DEPREQTAARTI,NewValue,false);
	}

	public IDVariant getDEPREIDPROGE()
	{
		return GetPropDirect(EVENTO_DEPREIDPROGE);
	}

	public void setDEPREIDPROGE(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_DEPREIDPROGE,NewValue,false);
	}

	public IDVariant getDEPREIDCITTA()
	{
		return GetPropDirect(EVENTO_DEPREIDCITTA);
	}

	public void setDEPREIDCITTA(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_DEPREIDCITTA,NewValue,false);
	}

	public IDVariant getDEPRECALOTTO()
	{
		return GetPropDirect(EVENTO_DEPRECALOTTO);
	}

	public void setDEPRECALOTTO(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_DEPRECALOTTO,NewValue,false);
	}

	public IDVariant getDEPREIDFUNZI()
	{
		return GetPropDirect(EVENTO_DEPREIDFUNZI);
	}

	public void setDEPREIDFUNZI(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_DEPREIDFUNZI,NewValue,false);
	}

	public IDVariant getDEPRIDCONCLI()
	{
		return GetPropDirect(EVENTO_DEPRIDCONCLI);
	}

	public void setDEPRIDCONCLI(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_DEPRIDCONCLI,NewValue,false);
	}

	public IDVariant getDEPRIDCONFOR()
	{
		return GetPropDirect(EVENTO_DEPRIDCONFOR);
	}

	public void setDEPRIDCONFOR(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_DEPRIDCONFOR,NewValue,false);
	}

	public IDVariant getDEPRCROSCOMP()
	{
		return GetPropDirect(EVENTO_DEPRCROSCOMP);
	}

	public void setDEPRCROSCOMP(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_DEPRCROSCOMP,NewValue,false);
	}

	public IDVariant getDESCREVENTXT()
	{
		return GetPropDirect(EVENTO_DESCREVENTXT);
	}

	public void setDESCREVENTXT(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_DESCREVENTXT,NewValue,false);
	}

	public IDVariant getDESCEVENHTML()
	{
		return GetPropDirect(EVENTO_DESCEVENHTML);
	}

	public void setDESCEVENHTML(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_DESCEVENHTML,NewValue,false);
	}

	public IDVariant getDESCRIZIOTXT()
	{
		return GetPropDirect(EVENTO_DESCRIZIOTXT);
	}

	public void setDESCRIZIOTXT(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_DESCRIZIOTXT,NewValue,false);
	}

	public IDVariant getDESCRCLASSE()
	{
		return GetPropDirect(EVENTO_DESCRCLASSE);
	}

	public void setDESCRCLASSE(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_DESCRCLASSE,NewValue,false);
	}

	public IDVariant getUTENDESCRESP()
	{
		return GetPropDirect(EVENTO_UTENDESCRESP);
	}

	public void setUTENDESCRESP(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_UTENDESCRESP,NewValue,false);
	}

	public IDVariant getDESCRAMBITO()
	{
		return GetPropDirect(EVENTO_DESCRAMBITO);
	}

	public void setDESCRAMBITO(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_DESCRAMBITO,NewValue,false);
	}

	public IDVariant getDESCRTIPOLOG()
	{
		return GetPropDirect(EVENTO_DESCRTIPOLOG);
	}

	public void setDESCRTIPOLOG(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_DESCRTIPOLOG,NewValue,false);
	}

	public IDVariant getIDFUNZIRESPO()
	{
		return GetPropDirect(EVENTO_IDFUNZIRESPO);
	}

	public void setIDFUNZIRESPO(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_IDFUNZIRESPO,NewValue,false);
	}

	public IDVariant getRESPWIDGVISI()
	{
		return GetPropDirect(EVENTO_RESPWIDGVISI);
	}

	public void setRESPWIDGVISI(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_RESPWIDGVISI,NewValue,false);
	}

	public IDVariant getRESPWIDGREAD()
	{
		return GetPropDirect(EVENTO_RESPWIDGREAD);
	}

	public void setRESPWIDGREAD(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_RESPWIDGREAD,NewValue,false);
	}

	public IDVariant getICON()
	{
		return GetPropDirect(EVENTO_ICON);
	}

	public void setICON(IDVariant NewValue)
	{
		ChangePropDirect(EVENTO_ICON,NewValue,false);
	}
	/**
	 * Has an empty body; instances receive their in-memory database through SetMainFrm.
	 */
	public static void ImdbInit(IMDBObj IMDB) {
		
	}

	/**
	 * Leaves MainFrm, IMDB and the property array unset; an object built this way needs SetMainFrm
	 * before any property is read or written.
	 */
	public Evento()
	{
	
	}

	/**
	 * A null entry point initialises nothing, giving the same state as the no-argument
	 * constructor; create, CreateEvento and the other creation paths pass the caller's frame here.
	 */
	public Evento(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w!=null) {
			SetMainFrm(w, imdb);
		}
	}

	public void SetMainFrm(Object mainfrm, Object imdb) {
		// Re-initialise also when a larger in-memory database is supplied
		boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
		// The block runs on the first call and again only when the supplied database is larger:
		// with a current DBSize of 10, a new one of 20 re-initialises, while 20 followed by 10
		// leaves everything as it is. A null imdb never counts as a change.
		if(MainFrm==null || IMDBChanged) {
			// MainFrm is kept from the first call; later passes only swap IMDB.
			if(MainFrm==null)
				MainFrm=(MyWebEntryPoint)mainfrm;
			IMDB=(IMDBObj)imdb;
			// The property array is allocated and MyMDOInit.Initialize run only while aVars is
			// null, so a second pass keeps the property values already set.
			if (aVars==null) {
				aVars = new IDVariant[MAX_VARS+BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			// A fresh EventoCreationInput is attached on every pass; OnInit later replaces it with
			// the one carried by the "eci" tag.
			EVENCREAINPU = new EventoCreationInput(MainFrm, IMDB);
			DOMDObj MD = GetMD();
			// Every collection receives the same frame and database as this evento before the base
			// module is initialised.
			for(int i=1; i<=MD.GetNumColl(); i++) {
				IDCollection c = this.GetCollByIndex(i);
				c.set_MainFrm(this.MainFrm);
				c.set_imdb(imdb);
				
			}
			EVENCREAINPU.SetMainFrm(MainFrm, IMDB);
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	public Object GetMainFrm() {
		return MainFrm;
	}
	
	public IDDocHelper GetDocHelper() {
		if(MainFrm!=null) return MainFrm.DocHelper;
		return null;
	}
	
	public Object GetIMDB() {
		return IMDB;
	}

	public void RefreshUI() {
		if (MainFrm!=null) {
			MainFrm.set_RefreshUI(true);
		}
	}
	
	public LinkedList GetModifiedList() {
		if (MainFrm!=null) {
			return MainFrm.DOModifiedList;
		}
		return null;
	}

	@SuppressWarnings("rawtypes")
	public HashMap GetSchemaCache() {
		if (MainFrm!=null) {
			return MainFrm.SchemaCache;			
		}		
		return null;
	}

	
	@Override
	public IDConnection GetDBObj(boolean bOpen) {
		try {
			// bOpen true asks QualibusDBObject for DBO(), false for GetDB(); any exception here,
			// for instance with MainFrm still unset, falls back to the base class's connection.
			return (bOpen)?MainFrm.QualibusDBObject.DBO():MainFrm.QualibusDBObject.GetDB();
		}catch(Exception e){
			return super.GetDBObj(bOpen);
		}
	}



// Field index constants of Evento and the routine that builds its metadata description:
// queries, properties, linked documents and collections.
    public static synchronized DOMDObj GetDOMD_Evento()
    {
        // Built once and cached in MDOEvento; the method is synchronized on the class, so two
        // first callers cannot build it twice, and every later call returns the cached object.
        if (MDOEvento != null)
            return MDOEvento;
        //
        MDOEvento = new com.progamma.doc.DOMDObj();
        DOMDObj MD = MDOEvento;
        DOMDProp MDP = null;
        DOMDColl MDC = null;
        DOMDLinkedDoc DOC = null;

        MD.ObjTag = "Evento";
        MD.ObjGUID = "1CE2D225-A20A-4F17-819B-F332F0B70D0F";
        MD.UIName = "Evento";
        MD.Services = 0;
        MD.BaseProps = 1;
        // Base offsets: the base module owns 1 property, 18 other properties and 12 collections,
        // so Evento's other properties start at Index 19 and its collections at Index 13.
        MD.BaseOtherProps = 18;
        MD.BaseColls = 12;
        try {
            // Base metadata comes from MainModule; if that lookup throws, BaseMD stays unset and
            // the build continues with Evento's own part.
            MD.BaseMD = ValleRio.MyMDOInit.GetMetaData("MainModule");
        }catch (Exception ex) {
        }
        MD.DBCode = "EVA_TESTATA_EVENTO";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "EVA_TESTATA_EVENTO_$F";
        MD.DBType = 256;

        // The first query checks the primary key; those with last argument 3 check that a
        // referenced row exists in its own table, and those with 4 find rows in other tables that
        // point to this evento through ID_EVENTO. The ~~ markers name properties by their Name,
        // not their ObjTag, for example IDUTENTECHIUS and IDSTATOEVENTO, and the text after the
        // section sign is the referenced table's label.
        MD.AddQuery("57F0515D-FCF7-47B2-80B9-FA8377877563","Eventi_PK","select 1 from EVA_TESTATA_EVENTO where ID_EVENTO=~~IDEVENTO~~","~~!IDEVENTO~~=~~IDEVENTO~~",1);
        MD.AddQuery("C71BF7F3-83CA-42BE-9638-4ABEC816B679","Eventi_CIT_ANAGRAFICA_ID_CITTADINI","select 1 from CIT_ANAGRAFICA where ID_CITTADINI=~~DEPRECATEDIDCITTADINI~~","CIT ANAGRAFICA§~~!DEPRECATEDIDCITTADINI~~=~~DEPRECATEDIDCITTADINI~~",3);
        MD.AddQuery("43A67C8E-1268-4C99-9F4E-637EFF83D6BA","Eventi_FK_EVA_TESTATA_EVENTO_ID_FUNZIONE","select 1 from MSQ_FUNZIONI where ID_FUNZIONE=~~DEPRECATEDIDFUNZIONE~~","Funzione§~~!DEPRECATEDIDFUNZIONE~~=~~DEPRECATEDIDFUNZIONE~~",3);
        MD.AddQuery("CAE435B5-BFE5-43DE-AFDE-E0AE02792661","Eventi_FK_EVA_TESTATA_EVENTO_PROF_ID","select 1 from PRO_CUSTOMERS where PROF_ID=~~PROFID~~","PRO CUSTOMERS§~~!PROFID~~=~~PROFID~~",3);
        MD.AddQuery("7B997D0F-4026-4F99-AFBE-A1FC17B77D95","Eventi_FK_EVA_TESTATA_EVENTO01","select 1 from EVA_CLASSI_EVENTO where ID_CLASSE=~~IDCLASSE~~","Evaclassievento§~~!IDCLASSE~~=~~IDCLASSE~~",3);
        MD.AddQuery("65469BE3-B8C2-4EE8-9DC7-1A853D7E1F0E","Eventi_FK_EVA_TESTATA_EVENTO02","select 1 from EVA_AMBITI_EVENTO where ID_AMBITO=~~IDAMBITO~~","EVA AMBITI EVENTO§~~!IDAMBITO~~=~~IDAMBITO~~",3);
        MD.AddQuery("8B29F9BB-395B-4DE7-A8EC-A0B7BA7BBAF8","Eventi_FK_EVA_TESTATA_EVENTO03","select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~IDDIPAVVIO~~","Employee§~~!IDDIPAVVIO~~=~~IDDIPAVVIO~~",3);
        MD.AddQuery("07AA7FA1-D636-4155-9F35-7FC4A7A66CAA","Eventi_FK_EVA_TESTATA_EVENTO04","select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEINS~~","Utente§~~!IDUTENTEINS~~=~~IDUTENTEINS~~",3);
        MD.AddQuery("CCE96FAA-D22A-42A7-A648-433AFC89980E","Eventi_FK_EVA_TESTATA_EVENTO05","select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTERESP~~","Utente§~~!IDUTENTERESP~~=~~IDUTENTERESP~~",3);
        MD.AddQuery("87E9EE2A-8AAC-41D5-99E9-E4C14C9AB50F","Eventi_FK_EVA_TESTATA_EVENTO06","select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTECHIUS~~","Utente§~~!IDUTENTECHIUS~~=~~IDUTENTECHIUS~~",3);
        MD.AddQuery("579D73BA-DB44-412E-91DC-038E95611555","Eventi_FK_EVA_TESTATA_EVENTO07","select 1 from GCF_ANAGRAFICA where ID_CONTO=~~DEPRECATEDIDCONTOCLIENTE~~","GCF ANAGRAFICA§~~!DEPRECATEDIDCONTOCLIENTE~~=~~DEPRECATEDIDCONTOCLIENTE~~",3);
        MD.AddQuery("DC01C4EA-1B2F-4940-8897-07BBB74DD2B1","Eventi_FK_EVA_TESTATA_EVENTO08","select 1 from GCF_ANAGRAFICA where ID_CONTO=~~DEPRECATEDIDCONTOFORNITORE~~","GCF ANAGRAFICA§~~!DEPRECATEDIDCONTOFORNITORE~~=~~DEPRECATEDIDCONTOFORNITORE~~",3);
        MD.AddQuery("F938400A-3B49-4E1D-94BA-8797CEE03B0E","Eventi_FK_EVA_TESTATA_EVENTO09","select 1 from EVA_STATI_EVENTO where ID_STATO_EVENTO=~~IDSTATOEVENTO~~","EVA STATI EVENTO§~~!IDSTATOEVENTO~~=~~IDSTATOEVENTO~~",3);
        MD.AddQuery("AD68B90A-2AB2-48AF-8CD7-B90AFB111483","Eventi_FK_EVA_TESTATA_EVENTO10","select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~DEPRECATEDIDDIPENDENTE~~","Employee§~~!DEPRECATEDIDDIPENDENTE~~=~~DEPRECATEDIDDIPENDENTE~~",3);
        MD.AddQuery("2C97DD8B-62BD-4FF0-A3D8-C45470DF3FA6","Eventi_FK_EVA_TESTATA_EVENTO11","select 1 from CES_ANAGRAFICA where ID_CESPITE=~~DEPRECATEDID~~","Cespite§~~!DEPRECATEDID~~=~~DEPRECATEDID~~",3);
        MD.AddQuery("EEAFA2B8-A7E2-4255-B2D1-AC1EF1D84308","Eventi_FK_EVA_TESTATA_EVENTO12","select 1 from EVA_TIPOLOGIE_EVENTO where ID_TIPOLOGIA=~~IDTIPOLOGIA~~","EVA TIPOLOGIE EVENTO§~~!IDTIPOLOGIA~~=~~IDTIPOLOGIA~~",3);
        MD.AddQuery("A4030CF0-5335-4F82-95CA-0B0C3084945E","Eventi_FK_EVA_TESTATA_EVENTO13","select 1 from PRG_PROGETTI where ID_PROGETTO=~~DEPRECATEDIDPROGETTO~~","Progetto§~~!DEPRECATEDIDPROGETTO~~=~~DEPRECATEDIDPROGETTO~~",3);
        MD.AddQuery("4B928153-8C25-411D-A439-F94DB144D60D","Eventi_FK_EVA_TESTATA_EVENTO14","select 1 from ART_ANAGRAFICA where ID_ARTICOLO=~~DEPRECATEDIDARTICOLO~~","ART ANAGRAFICA§~~!DEPRECATEDIDARTICOLO~~=~~DEPRECATEDIDARTICOLO~~",3);
        MD.AddQuery("AFBC8355-941B-4808-A34B-568A068BCB8A","Eventi_FK_EVA_TESTATA_EVENTO15","select 1 from EVA_GRAVITA_EVENTO where ID_GRAVITA=~~IDGRAVITA~~","Evento Esito§~~!IDGRAVITA~~=~~IDGRAVITA~~",3);
        MD.AddQuery("B263B6C2-C649-4406-8AB8-022F9E2EA1BC","Eventi_FK_EVA_TESTATA_EVENTO17","select 1 from GCF_CONTATTI where ID_CONTATTO=~~DEPRECATEDIDCONTATTOCLIENTE~~","GCF CONTATTI§~~!DEPRECATEDIDCONTATTOCLIENTE~~=~~DEPRECATEDIDCONTATTOCLIENTE~~",3);
        MD.AddQuery("7B14E1F6-3D8D-4F6C-B0C0-6F5AF24EC946","Eventi_FK_EVA_TESTATA_EVENTO18","select 1 from GCF_CONTATTI where ID_CONTATTO=~~DEPRECATEDIDCONTATTOFORNITORE~~","GCF CONTATTI§~~!DEPRECATEDIDCONTATTOFORNITORE~~=~~DEPRECATEDIDCONTATTOFORNITORE~~",3);
        MD.AddQuery("184A3606-9FD1-4013-91CD-DAB29D0ADE59","Eventi_FK_ID_TEMPLATE_EVENTO","select 1 from EVA_TEMPL_TESTATA where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~","Modello Evento§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~",3);
        // From here on each query looks for rows in a dependent table (documents, activities,
        // costs, linked documents, questions, public info, rows, workflow flows and steps) whose
        // ID_EVENTO equals this evento's.
        MD.AddQuery("0215208B-7DA1-4D6D-9FF6-B73C83DA1036","ModuleDocuments_FK_DOC_ALTRI_FILE02","select 1 from DOC_ALTRI_FILE where ID_EVENTO=~~IDEVENTO~~","Module Document§~~!IDEVENTO~~=~~IDEVENTO~~",4);
        MD.AddQuery("C333DDD5-40E8-47BA-A35E-25D22C9289A8","Disposizioni_FK_EVA_ATTIVITA03","select 1 from EVA_ATTIVITA where ID_EVENTO=~~IDEVENTO~~","Disposizione§~~!IDEVENTO~~=~~IDEVENTO~~",4);
        MD.AddQuery("73EE4C3A-16E3-470E-9E5A-8E3F9301319B","EventiCosti_FK_EVA_COSTI02","select 1 from EVA_COSTI where ID_EVENTO=~~IDEVENTO~~","Eventi Costo§~~!IDEVENTO~~=~~IDEVENTO~~",4);
        MD.AddQuery("A64A2C5E-E00C-4475-9EA0-22AC7E9D615E","EventiDocCollegati_FK_EVA_DOCUMENTI_ID_EVENTO","select 1 from EVA_DOCUMENTI where ID_EVENTO=~~IDEVENTO~~","Eventi Doc Collegato§~~!IDEVENTO~~=~~IDEVENTO~~",4);
        MD.AddQuery("BFDF4DBA-1F91-4C6B-988B-71C9CABCE667","EventoDomande_FK_EVA_DOMANDE_EVENTO01","select 1 from EVA_DOMANDE_EVENTO where ID_EVENTO=~~IDEVENTO~~","Evento Domando§~~!IDEVENTO~~=~~IDEVENTO~~",4);
        MD.AddQuery("E04954F4-B05A-4B2C-9608-9B93B1B3B5A4","EventoPublicInfo_FK_EVA_PUBLIC_INFO_EVA_TESTATA_EVENTO","select 1 from dbo.EVA_PUBLIC_INFO where ID_EVENTO=~~IDEVENTO~~","Evento Public Info§~~!IDEVENTO~~=~~IDEVENTO~~",4);
        MD.AddQuery("F9ABE8DC-F971-42C4-927B-7F6E35F094DE","EVARIGHEEVENTO_FK_EVA_RIGHE_EVENTO02","select 1 from EVA_RIGHE_EVENTO where ID_EVENTO=~~IDEVENTO~~","EVA RIGHE EVENTO§~~!IDEVENTO~~=~~IDEVENTO~~",4);
        MD.AddQuery("74657A39-A1DB-469C-86AB-9382B445C3B6","WKFFLOW_FK_WKF_FLOW_EVA_TESTATA_EVENTO","select 1 from WKF_FLOW where ID_EVENTO=~~IDEVENTO~~","Wkf Flow§~~!IDEVENTO~~=~~IDEVENTO~~",4);
        MD.AddQuery("A76D9D9E-04EA-4DF8-9ABC-2EEBFDFDC594","WKFSTEPS_FK_WKF_STEPS_EVA_TESTATA_EVENTO","select 1 from WKF_STEPS where ID_EVENTO=~~IDEVENTO~~","Wkf Step§~~!IDEVENTO~~=~~IDEVENTO~~",4);

        // 48 properties and 9 other properties follow. Every SetOtherProp slot n carries Index n +
        // 18, so other property 1 is Index 19 and other property 9 is Index 27, the labels
        // GetOtherPropByIndex switches on.
        MD.SetNumProp(48);
        MD.SetNumOtherProp(9);

        MDP = new DOMDProp();
        MD.SetProp(1,MDP);
        // Primary key column ID_EVENTO; InitializeDefaultValuesforNewEvento fills it from the
        // EVAN_ID_EVENTO sequence before any child row is created, since children copy it.
        MDP.Index = 2;
        MDP.ObjTag = "IDEVENTO";
        MDP.Name = "IDEVENTO";
        MDP.UIName = "Evento";
        MDP.GUID = "5F899055-5BB8-4F66-A4A8-CB7C3B94D8CE";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_EVENTO";
         MDP.PK = true;
         MDP.Nullable = false;

        MDP = new DOMDProp();
        MD.SetProp(2,MDP);
        MDP.Index = 3;
        MDP.ObjTag = "NROEVENTO";
        MDP.Name = "NROEVENTO";
        MDP.UIName = "Rif.";
        MDP.GUID = "ECE64880-0462-4F5C-A74A-FD87AA235D22";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 32;
        MDP.vScale = 0;
        MDP.DBCode = "NRO_EVENTO";
         // NROEVENTO is the only property marked DescribeRow; BeforeSave phase 1 assigns it
         // through computeNROEvento when an inserted evento has none.
         MDP.DescribeRow = true;

        MDP = new DOMDProp();
        MD.SetProp(3,MDP);
        MDP.Index = 4;
        MDP.ObjTag = "IDCLASSE";
        MDP.Name = "IDCLASSE";
        MDP.UIName = "Classe";
        MDP.GUID = "B167B3BA-E80F-480E-A82B-9C253F2069C8";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Linked document: SetLinkedProp pairs ClasseEvento's key index with this evento's
        // IDCLASSE index at position 0. Every link in this method registers exactly one such pair,
        // always with this evento's EVENTO_ constant as the last argument.
        DOC = new DOMDLinkedDoc("ClasseEvento",1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TESTATA_EVENTO01");
        DOC.SetLinkedProp(0,ClasseEvento.CLASSEEVENTO_IDCLASSE,EVENTO_IDCLASSE);
        MDP.DBCode = "ID_CLASSE";
         MDP.FK = true;
         MDP.Nullable = false;

        MDP = new DOMDProp();
        MD.SetProp(4,MDP);
        MDP.Index = 5;
        MDP.ObjTag = "IDAMBITO";
        MDP.Name = "IDAMBITO";
        MDP.UIName = "Ambito";
        MDP.GUID = "392BE3E2-2CE3-4F9A-BE30-8618B03DEEB1";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("AmbitoEvento",1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TESTATA_EVENTO02");
        DOC.SetLinkedProp(0,AmbitoEvento.AMBITOEVENTO_IDAMBITO,EVENTO_IDAMBITO);
        MDP.DBCode = "ID_AMBITO";
         MDP.FK = true;
         MDP.Nullable = false;

        MDP = new DOMDProp();
        MD.SetProp(5,MDP);
        MDP.Index = 6;
        MDP.ObjTag = "IDTIPOLOGIA";
        MDP.Name = "IDTIPOLOGIA";
        MDP.UIName = "Tipologia";
        MDP.GUID = "B4E4DEB0-36F9-4334-A63D-269FA34E7549";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("TipologiaEvento",1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TESTATA_EVENTO12");
        DOC.SetLinkedProp(0,TipologiaEvento.TIPOLOEVENTO_IDTIPOLOGIA,EVENTO_IDTIPOLOGIA);
        MDP.DBCode = "ID_TIPOLOGIA";
         MDP.FK = true;
         MDP.Nullable = false;

        MDP = new DOMDProp();
        MD.SetProp(6,MDP);
        MDP.Index = 7;
        MDP.ObjTag = "IDSTATOEVENT";
        MDP.Name = "IDSTATOEVENTO";
        MDP.UIName = "Stato Evento";
        MDP.GUID = "CE1127AE-DCCA-47FF-8344-E8F1FF2F1E97";
        MDP.Visible = true;
        // The Domain pairs labels with stored values. This class writes 1 on creation and in
        // computeStato when there are no disposizioni, 3 when one is open, 8 when all are closed,
        // and 9 in setEventoAsClosed; isLocked and isClosed both test for 9.
        MDP.Domain = "\"Immesso\",\"1\",\"In analisi\",\"2\",\"In attuazione\",\"3\",\"Attuato\",\"8\",\"Chiuso\",\"9\"";
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_STATO_EVENTO";
         // Marked FK without a LinkedDoc, unlike the other FK properties; the EVA_STATI_EVENTO
         // existence check is the Eventi_FK_EVA_TESTATA_EVENTO09 query registered above.
         MDP.FK = true;
         MDP.Nullable = false;

        MDP = new DOMDProp();
        MD.SetProp(7,MDP);
        MDP.Index = 8;
        MDP.ObjTag = "IDDIPAVVIO";
        MDP.Name = "IDDIPAVVIO";
        MDP.UIName = "Dipendente Avvio Evento";
        MDP.GUID = "861C3106-5357-45F1-8F5A-61CC9D667747";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("CollegamentoPersonale",1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TESTATA_EVENTO03");
        DOC.SetLinkedProp(0,CollegamentoPersonale.COLLEGPERSON_IDDIPENDENTE,EVENTO_IDDIPAVVIO);
        MDP.DBCode = "ID_DIP_AVVIO";
         MDP.FK = true;

        MDP = new DOMDProp();
        MD.SetProp(8,MDP);
        MDP.Index = 9;
        MDP.ObjTag = "IDUTENTEINS";
        MDP.Name = "IDUTENTEINS";
        MDP.UIName = "Utente Inserimento Evento";
        MDP.GUID = "CD1E4CBF-B00A-4A57-ADA4-941DC291B613";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("Utente",1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TESTATA_EVENTO04");
        DOC.SetLinkedProp(0,Utente.UTENTE_IDUTENTE,EVENTO_IDUTENTEINS);
        MDP.DBCode = "ID_UTENTE_INS";
         MDP.FK = true;

        MDP = new DOMDProp();
        MD.SetProp(9,MDP);
        MDP.Index = 10;
        MDP.ObjTag = "IDUTENTERESP";
        MDP.Name = "IDUTENTERESP";
        MDP.UIName = "Responsabile";
        MDP.GUID = "3EC66BC3-B5B0-4BF4-A6BC-530D861B5A04";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("Utente",1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TESTATA_EVENTO05");
        DOC.SetLinkedProp(0,Utente.UTENTE_IDUTENTE,EVENTO_IDUTENTERESP);
        MDP.DBCode = "ID_UTENTE_RESP";
         MDP.FK = true;

        MDP = new DOMDProp();
        MD.SetProp(10,MDP);
        MDP.Index = 11;
        MDP.ObjTag = "IDUTENTCHIUS";
        MDP.Name = "IDUTENTECHIUS";
        MDP.UIName = "Utente Chiusura";
        MDP.GUID = "0F49131C-66DC-402A-B195-D99CCA9E540E";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("Utente",1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TESTATA_EVENTO06");
        DOC.SetLinkedProp(0,Utente.UTENTE_IDUTENTE,EVENTO_IDUTENTCHIUS);
        MDP.DBCode = "ID_UTENTE_CHIUS";
         MDP.FK = true;

        MDP = new DOMDProp();
        MD.SetProp(11,MDP);
        MDP.Index = 12;
        MDP.ObjTag = "DATACHIUSURA";
        MDP.Name = "DATACHIUSURA";
        MDP.UIName = "Data Chiusura";
        MDP.GUID = "A47D968E-BE85-48B9-87EE-274A20F8A8D3";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_CHIUSURA";

        MDP = new DOMDProp();
        MD.SetProp(12,MDP);
        MDP.Index = 13;
        MDP.ObjTag = "DATAEVENTO";
        MDP.Name = "DATAEVENTO";
        MDP.UIName = "Data Evento";
        MDP.GUID = "6936332B-9741-4BFF-A067-C1536AA1AAF0";
        MDP.Visible = true;
        MDP.DataType = 6;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_EVENTO";

        MDP = new DOMDProp();
        MD.SetProp(13,MDP);
        MDP.Index = 14;
        MDP.ObjTag = "DESCREVENTO";
        MDP.Name = "DESCREVENTO";
        MDP.UIName = "Descrizione";
        MDP.GUID = "0D7F1B47-4410-41B0-BB3A-5BFD0036DC09";
        MDP.Visible = true;
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_EVENTO";

        MDP = new DOMDProp();
        MD.SetProp(14,MDP);
        MDP.Index = 15;
        MDP.ObjTag = "COSTOFISSO";
        MDP.Name = "COSTOFISSO";
        MDP.UIName = "Costo Fisso";
        MDP.GUID = "636ADAAC-5725-4829-B73B-14A3CA36B3AD";
        MDP.Visible = true;
        MDP.DataType = 3;
        MDP.MaxLength = 19;
        MDP.vScale = 4;
        MDP.DBCode = "COSTO_FISSO";
         // Both costs are not nullable and have defaults; InitDefaults sets them to 0, and OnInit
         // sets COSTOTOTALE to 0 again with type 4.
         MDP.Nullable = false;
         MDP.HasDefault = true;

        MDP = new DOMDProp();
        MD.SetProp(15,MDP);
        MDP.Index = 16;
        MDP.ObjTag = "COSTOTOTALE";
        MDP.Name = "COSTOTOTALE";
        MDP.UIName = "Costo Totale";
        MDP.GUID = "59367529-4062-4988-AF1F-D83017B43ED5";
        MDP.Visible = true;
        MDP.DataType = 3;
        MDP.MaxLength = 19;
        MDP.vScale = 4;
        MDP.DBCode = "COSTO_TOTALE";
         MDP.Nullable = false;
         MDP.HasDefault = true;

        MDP = new DOMDProp();
        MD.SetProp(16,MDP);
        MDP.Index = 17;
        MDP.ObjTag = "IDTEMPLEVENT";
        MDP.Name = "IDTEMPLATEEVENTO";
        MDP.UIName = "Modello evento";
        MDP.GUID = "09815A99-99E6-496A-8B44-31695848459D";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Template link; the value is copied from MODELLEVENTO during creation and read back by
        // loadModelloEvento, createDefaultReference, findRiferimentiPersonaleFromModelloEvento and
        // retrieveAvailableCDSections.
        DOC = new DOMDLinkedDoc("ModelloEvento",1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_ID_TEMPLATE_EVENTO");
        DOC.SetLinkedProp(0,ModelloEvento.MODELLEVENTO_IDTEMPLEVENT,EVENTO_IDTEMPLEVENT);
        MDP.DBCode = "ID_TEMPLATE_EVENTO";
         MDP.FK = true;

        MDP = new DOMDProp();
        MD.SetProp(17,MDP);
        MDP.Index = 18;
        MDP.ObjTag = "IDGRAVITA";
        MDP.Name = "IDGRAVITA";
        MDP.UIName = "Esito";
        MDP.GUID = "D8D4E1DC-362A-4EB2-939B-CF5157C770FD";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("EventoEsiti",1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TESTATA_EVENTO15");
        DOC.SetLinkedProp(0,EventoEsiti.EVENTOESITI_IDGRAVITA,EVENTO_IDGRAVITA);
        MDP.DBCode = "ID_GRAVITA";
         MDP.FK = true;

        MDP = new DOMDProp();
        MD.SetProp(18,MDP);
        MDP.Index = 19;
        MDP.ObjTag = "DATACREAZION";
        MDP.Name = "DATACREAZIONE";
        MDP.UIName = "Data Creazione";
        MDP.GUID = "30B405F8-2B23-4760-880F-27C08C4DA9F8";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_CREAZIONE";

        MDP = new DOMDProp();
        MD.SetProp(19,MDP);
        MDP.Index = 20;
        MDP.ObjTag = "PROFID";
        MDP.Name = "PROFID";
        MDP.UIName = "PROF ID";
        MDP.GUID = "46BF222D-4266-49BD-94E0-02BD1C006612";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("ProfCustomers",1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TESTATA_EVENTO_PROF_ID");
        DOC.SetLinkedProp(0,ProfCustomers.PROFCUSTOMER_PROFID,EVENTO_PROFID);
        MDP.DBCode = "PROF_ID";
         MDP.FK = true;

        MDP = new DOMDProp();
        MD.SetProp(20,MDP);
        MDP.Index = 21;
        MDP.ObjTag = "DESCRTITOLO";
        MDP.Name = "DESCRTITOLO";
        MDP.UIName = "Titolo";
        MDP.GUID = "F54ACDE5-2F4C-4DBC-BB61-A24EA15F55CE";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 512;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_TITOLO";

        MDP = new DOMDProp();
        MD.SetProp(21,MDP);
        MDP.Index = 22;
        MDP.ObjTag = "INSTRUCTIONS";
        MDP.Name = "INSTRUCTIONS";
        MDP.UIName = "INSTRUCTIONS";
        MDP.GUID = "97B5BAC8-61C5-4217-83F6-9BD89D14F524";
        MDP.Visible = true;
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "INSTRUCTIONS";

        MDP = new DOMDProp();
        MD.SetProp(22,MDP);
        MDP.Index = 23;
        MDP.ObjTag = "PREVIONCALEN";
        MDP.Name = "PREVIEWONCALENDAR";
        MDP.UIName = "PREVIEW ON CALENDAR";
        MDP.GUID = "825296F7-0C5A-425C-AE70-A2F5A8191FB6";
        MDP.Visible = true;
        // One-character flag; InitDefaults starts it at "N" and creation sets "Y" when any
        // template reference is shown in the calendar preview.
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "PREVIEW_ON_CALENDAR";
         MDP.HasDefault = true;

        MDP = new DOMDProp();
        MD.SetProp(23,MDP);
        MDP.Index = 24;
        MDP.ObjTag = "WORKFLOWTYPE";
        MDP.Name = "WORKFLOWTYPE";
        MDP.UIName = "Comportamento";
        MDP.GUID = "E02FB820-4616-44C9-9F8E-A0839B82BAD2";
        MDP.Visible = true;
        // Only "N" (Normale) and "C" (Workflow) are listed; throughout the class a Normale evento
        // gets ordered disposizioni numbered by NRORIGA and a workflow evento gets one
        // disposizione per active step.
        MDP.Domain = "\"Normale\",\"N\",\"Workflow\",\"C\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "WORKFLOW_TYPE";
         MDP.HasDefault = true;

        MDP = new DOMDProp();
        MD.SetProp(24,MDP);
        MDP.Index = 25;
        MDP.ObjTag = "DEPRECRIFERI";
        MDP.Name = "DEPRECATEDRIFERIMENTI";
        MDP.UIName = "DEPRECATED RIFERIMENTI";
        // From here to CROSS_COMPANY every property carries Description "DEPRECATED" while keeping
        // its column, and several keep their linked documents and existence queries.
        MDP.Description = "DEPRECATED";
        MDP.GUID = "69158F93-9CCA-4B77-A695-8D266693B92C";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 255;
        MDP.vScale = 0;
        MDP.DBCode = "RIFERIMENTI";

        MDP = new DOMDProp();
        MD.SetProp(25,MDP);
        MDP.Index = 26;
        MDP.ObjTag = "DEPRIDCONCL1";
        MDP.Name = "DEPRECATEDIDCONTOCLIENTE";
        MDP.UIName = "DEPRECATED ID CONTO CLIENTE";
        MDP.Description = "DEPRECATED";
        MDP.GUID = "BC69F384-C2E1-4242-883C-F9D17BC51D8B";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("Clifor",1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TESTATA_EVENTO07");
        DOC.SetLinkedProp(0,Clifor.CLIFOR_IDCONTO,EVENTO_DEPRIDCONCL1);
        MDP.DBCode = "ID_CONTO_CLIENTE";
         MDP.FK = true;

        MDP = new DOMDProp();
        MD.SetProp(26,MDP);
        MDP.Index = 27;
        MDP.ObjTag = "DEPRIDCONFO1";
        MDP.Name = "DEPRECATEDIDCONTOFORNITORE";
        MDP.UIName = "DEPRECATED ID CONTO FORNITORE";
        MDP.Description = "DEPRECATED";
        MDP.GUID = "31A5196F-FABB-4AB9-8A2E-7BD2D869D424";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("Clifor",1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TESTATA_EVENTO08");
        DOC.SetLinkedProp(0,Clifor.CLIFOR_IDCONTO,EVENTO_DEPRIDCONFO1);
        MDP.DBCode = "ID_CONTO_FORNITORE";
         MDP.FK = true;

        MDP = new DOMDProp();
        MD.SetProp(27,MDP);
        MDP.Index = 28;
        MDP.ObjTag = "DEPRECATEDID";
        MDP.Name = "DEPRECATEDID";
        MDP.UIName = "DEPRECATED ID";
        MDP.Description = "DEPRECATED";
        MDP.GUID = "94DF2EEF-DC6B-4B6A-8084-ECFF6C2A34CC";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("AltreAnagrafiche",1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TESTATA_EVENTO11");
        // Linked to AltreAnagrafiche but stored in column ID_CESPITE, which the query
        // Eventi_FK_EVA_TESTATA_EVENTO11 checks against CES_ANAGRAFICA.
        DOC.SetLinkedProp(0,AltreAnagrafiche.ALTREANAGRAF_ID,EVENTO_DEPRECATEDID);
        
        MDP.DBCode = "ID_CESPITE";
         MDP.FK = true;

        MDP = new DOMDProp();
        MD.SetProp(28,MDP);
        MDP.Index = 29;
        MDP.ObjTag = "DEPREIDDIPEN";
        MDP.Name = "DEPRECATEDIDDIPENDENTE";
        MDP.UIName = "DEPRECATED ID DIPENDENTE";
        MDP.Description = "DEPRECATED";
        MDP.GUID = "5206AA76-1511-4C31-8E86-62BCD733A85A";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("CollegamentoPersonale",1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TESTATA_EVENTO10");
        DOC.SetLinkedProp(0,CollegamentoPersonale.COLLEGPERSON_IDDIPENDENTE,EVENTO_DEPREIDDIPEN);
        MDP.DBCode = "ID_DIPENDENTE";
         MDP.FK = true;

        MDP = new DOMDProp();
        MD.SetProp(29,MDP);
        MDP.Index = 30;
        MDP.ObjTag = "DEPREIDARTIC";
        MDP.Name = "DEPRECATEDIDARTICOLO";
        MDP.UIName = "DEPRECATED ID ARTICOLO";
        MDP.Description = "DEPRECATED";
        MDP.GUID = "7BB9ADAE-4064-46E0-A547-CFAE2E9C7ADE";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("Articolo",1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TESTATA_EVENTO14");
        DOC.SetLinkedProp(0,Articolo.ARTICOLO_IDARTICOLO,EVENTO_DEPREIDARTIC);
        MDP.DBCode = "ID_ARTICOLO";
         MDP.FK = true;

        MDP = new DOMDProp();
        MD.SetProp(30,MDP);
        MDP.Index = 31;
        MDP.ObjTag = "DEPREQTAARTI";
        MDP.Name = "DEPRECATEDQTAARTICOLO";
        MDP.UIName = "DEPRECATED QTA ARTICOLO";
        MDP.Description = "DEPRECATED";
        MDP.GUID = "65287AD9-60BA-41F1-A0BC-697849AA61B7";
        MDP.Visible = true;
        MDP.DataType = 3;
        MDP.MaxLength = 19;
        MDP.vScale = 4;
        MDP.DBCode = "QTA_ARTICOLO";

        MDP = new DOMDProp();
        MD.SetProp(31,MDP);
        MDP.Index = 32;
        MDP.ObjTag = "DEPREIDPROGE";
        MDP.Name = "DEPRECATEDIDPROGETTO";
        MDP.UIName = "DEPRECATED ID PROGETTO";
        MDP.Description = "DEPRECATED";
        MDP.GUID = "99B37591-9E54-47B3-956B-641320082AF8";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("CollegamentoProgetto",1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TESTATA_EVENTO13");
        DOC.SetLinkedProp(0,CollegamentoProgetto.COLLEGPROGET_IDPROGETTO,EVENTO_DEPREIDPROGE);
        MDP.DBCode = "ID_PROGETTO";
         MDP.FK = true;

        MDP = new DOMDProp();
        MD.SetProp(32,MDP);
        MDP.Index = 33;
        MDP.ObjTag = "DEPREIDCITTA";
        MDP.Name = "DEPRECATEDIDCITTADINI";
        MDP.UIName = "DEPRECATED ID CITTADINI";
        MDP.Description = "DEPRECATED";
        MDP.GUID = "71F452C1-E136-4D97-9648-14CCE1C49D8B";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("CollegamentoPrivati",1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("CIT_ANAGRAFICA_ID_CITTADINI");
        DOC.SetLinkedProp(0,CollegamentoPrivati.COLLEGPRIVAT_IDCITTADINI,EVENTO_DEPREIDCITTA);
        MDP.DBCode = "ID_CITTADINI";
         MDP.FK = true;

        MDP = new DOMDProp();
        MD.SetProp(33,MDP);
        MDP.Index = 34;
        MDP.ObjTag = "DEPRECALOTTO";
        MDP.Name = "DEPRECATEDLOTTO";
        MDP.UIName = "DEPRECATED LOTTO";
        MDP.Description = "DEPRECATED";
        MDP.GUID = "795FCC2A-E339-4AB5-B3AD-FF93BAF754EC";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP.DBCode = "LOTTO";

        MDP = new DOMDProp();
        MD.SetProp(34,MDP);
        MDP.Index = 35;
        MDP.ObjTag = "DEPREIDFUNZI";
        MDP.Name = "DEPRECATEDIDFUNZIONE";
        MDP.UIName = "DEPRECATED ID FUNZIONE";
        MDP.Description = "DEPRECATED";
        MDP.GUID = "CC779FA1-A218-4640-9314-E89760A0F1A9";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("CollegamentoFunzione",1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TESTATA_EVENTO_ID_FUNZIONE");
        DOC.SetLinkedProp(0,CollegamentoFunzione.COLLEGFUNZIO_IDFUNZIONE,EVENTO_DEPREIDFUNZI);
        MDP.DBCode = "ID_FUNZIONE";
         MDP.FK = true;

        MDP = new DOMDProp();
        MD.SetProp(35,MDP);
        MDP.Index = 36;
        MDP.ObjTag = "DEPRIDCONCLI";
        MDP.Name = "DEPRECATEDIDCONTATTOCLIENTE";
        MDP.UIName = "DEPRECATED ID CONTATTO CLIENTE";
        MDP.Description = "DEPRECATED";
        MDP.GUID = "D80A2642-96D6-42E0-82D6-2C1BD5D63BBE";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("Contatto",1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TESTATA_EVENTO17");
        DOC.SetLinkedProp(0,Contatto.CONTATTO_IDCONTATTO,EVENTO_DEPRIDCONCLI);
        MDP.DBCode = "ID_CONTATTO_CLIENTE";
         MDP.FK = true;

        MDP = new DOMDProp();
        MD.SetProp(36,MDP);
        MDP.Index = 37;
        MDP.ObjTag = "DEPRIDCONFOR";
        MDP.Name = "DEPRECATEDIDCONTATTOFORNITORE";
        MDP.UIName = "DEPRECATED ID CONTATTO FORNITORE";
        MDP.Description = "DEPRECATED";
        MDP.GUID = "5244C941-51E9-4269-B18C-B573F3E5645D";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("Contatto",1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TESTATA_EVENTO18");
        DOC.SetLinkedProp(0,Contatto.CONTATTO_IDCONTATTO,EVENTO_DEPRIDCONFOR);
        MDP.DBCode = "ID_CONTATTO_FORNITORE";
         MDP.FK = true;

        MDP = new DOMDProp();
        MD.SetProp(37,MDP);
        MDP.Index = 38;
        MDP.ObjTag = "DEPRCROSCOMP";
        MDP.Name = "DEPRECATEDCROSSCOMPANY";
        MDP.UIName = "DEPRECATED CROSS COMPANY";
        MDP.Description = "DEPRECATED";
        MDP.GUID = "005B3E9C-00B1-4864-B996-0E4A26C5DAEC";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "CROSS_COMPANY";
         MDP.HasDefault = true;

        MDP = new DOMDProp();
        MD.SetProp(38,MDP);
        MDP.Index = 39;
        MDP.ObjTag = "DESCREVENTXT";
        MDP.Name = "DESCREVENTOTXT";
        MDP.UIName = "DESCR EVENTO TXT";
        MDP.GUID = "1E9ABEBB-8C71-4A06-B859-9DB874247047";
        MDP.Visible = true;
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_EVENTO_TXT";

        MDP = new DOMDProp();
        MD.SetProp(39,MDP);
        MDP.Index = 40;
        MDP.ObjTag = "DESCEVENHTML";
        MDP.Name = "DescrEventoHTML";
        MDP.UIName = "Descrizione evento";
        MDP.GUID = "5906E32A-E30D-48CA-A21D-4D48FBD10A8A";
        MDP.Visible = true;
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_EVENTO_HTML";

        MDP = new DOMDProp();
        MD.SetProp(40,MDP);
        MDP.Index = 41;
        MDP.ObjTag = "DESCRIZIOTXT";
        MDP.Name = "DescrizioneTXT";
        MDP.UIName = "Descrizione TXT";
        // No DBCode is set here or on the properties after it, unlike the first thirty-nine;
        // getDescrizioneTXT fills this one by converting the RTF in DESCREVENTO when it is empty.
        MDP.Description = "Contains Plain text description to be shown instead of RTF one";
        MDP.GUID = "22820DF5-06B4-4F34-B92D-9D0DF69DCBDC";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 5000;
        MDP.vScale = 0;

        // Other properties hold objects rather than scalar values: three collections and six
        // single documents, whose Index values 19 to 27 are the case labels in GetOtherPropByIndex
        // and SetOtherPropByIndex.
        MDP = new DOMDProp();
        MD.SetOtherProp(1,MDP);
        MDP.Index = 19;
        MDP.ObjTag = "EVENTICOSTI";
        MDP.Name = "EventiCosti";
        MDP.UIName = "Eventi Costi";
        MDP.GUID = "304EF30F-50FA-42CF-B5A5-31822075D184";
        MDP.Visible = true;
        MDP.DataType = 13;
        MDP.DataTypeName = "IDCollection";
        MDP.ChildrenName = "EventiCosto";
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MD.SetOtherProp(2,MDP);
        MDP.Index = 20;
        MDP.ObjTag = "DISPOSIZIONI";
        MDP.Name = "Disposizioni";
        MDP.UIName = "Disposizioni";
        MDP.GUID = "46B42315-1086-46C3-8C3E-20D1E10D633B";
        MDP.Visible = true;
        MDP.DataType = 13;
        MDP.DataTypeName = "IDCollection";
        MDP.ChildrenName = "Disposizione";
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MD.SetOtherProp(3,MDP);
        MDP.Index = 21;
        MDP.ObjTag = "PROMEMORIA1";
        MDP.Name = "Promemoria";
        MDP.UIName = "Promemoria";
        MDP.GUID = "7D3517EA-1B1C-481C-944E-68AEE671642F";
        MDP.Visible = true;
        MDP.DataType = 13;
        MDP.DataTypeName = "IDCollection";
        MDP.ChildrenName = "Promemoria";
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MD.SetOtherProp(4,MDP);
        MDP.Index = 22;
        MDP.ObjTag = "EVENCREAINPU";
        MDP.Name = "EventoCreationInput";
        MDP.UIName = "Evento Creation Input";
        MDP.GUID = "5953FFD7-A1E5-4D9E-9157-8FE301061ACA";
        MDP.Visible = true;
        MDP.Group = "Input Parameters";
        MDP.DataType = 13;
        MDP.DataTypeName = "EventoCreationInput";
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        // Marked Private, as are ClasseEvento and EventoPublicInfo further down; all three are
        // filled by code in this class rather than by the user.
        MDP.Private = true;

        MDP = new DOMDProp();
        MD.SetOtherProp(5,MDP);
        MDP.Index = 23;
        MDP.ObjTag = "MODELLEVENTO";
        MDP.Name = "ModelloEvento";
        MDP.UIName = "Modello Evento";
        MDP.GUID = "D9E44885-04F1-40B9-8056-51B636FAFD9B";
        MDP.Visible = true;
        MDP.Group = "Input Parameters";
        MDP.DataType = 13;
        MDP.DataTypeName = "ModelloEvento";
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MD.SetOtherProp(6,MDP);
        MDP.Index = 24;
        MDP.ObjTag = "MESSAGRESPON";
        MDP.Name = "MessaggiResponsible";
        MDP.UIName = "Messaggi Responsible";
        MDP.GUID = "66D869AE-3215-4D19-A621-259F1FD217BD";
        MDP.Visible = true;
        MDP.DataType = 13;
        MDP.DataTypeName = "Messaggio";
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MD.SetOtherProp(7,MDP);
        MDP.Index = 25;
        MDP.ObjTag = "MESSAGGICC";
        MDP.Name = "MessaggiCC";
        MDP.UIName = "Messaggi CC";
        MDP.GUID = "47F1F0EA-A76B-4A3B-BF5E-E79C5C67C316";
        MDP.Visible = true;
        MDP.DataType = 13;
        MDP.DataTypeName = "Messaggio";
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        // Properties 41 to 48 are registered between other properties 7, 8 and 9, yet each still
        // keeps Index equal to its SetProp slot plus one.
        MDP = new DOMDProp();
        MD.SetProp(41,MDP);
        MDP.Index = 42;
        MDP.ObjTag = "DESCRCLASSE";
        MDP.Name = "DESCRCLASSE";
        MDP.UIName = "Class Description";
        MDP.GUID = "735B1961-E7AC-43D2-9102-5AA08EA3F1E0";
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MD.SetProp(42,MDP);
        MDP.Index = 43;
        MDP.ObjTag = "UTENDESCRESP";
        MDP.Name = "UTENTEDESCRRESP";
        MDP.UIName = "Resp User Description";
        MDP.GUID = "A982CD1D-A61D-4800-BA39-C60ED4E83729";
        MDP.DataType = 5;
        MDP.MaxLength = 80;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MD.SetProp(43,MDP);
        MDP.Index = 44;
        MDP.ObjTag = "DESCRAMBITO";
        MDP.Name = "DESCRAMBITO";
        MDP.UIName = "Ambito Description";
        MDP.GUID = "3356B548-B78E-4758-AD0A-8CCFBC5B1658";
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MD.SetProp(44,MDP);
        MDP.Index = 45;
        MDP.ObjTag = "DESCRTIPOLOG";
        MDP.Name = "DESCRTIPOLOGIA";
        MDP.UIName = "Tipologia Description";
        MDP.GUID = "164EDC86-B5D0-4119-B7FD-07650E4E3EB8";
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MD.SetOtherProp(8,MDP);
        MDP.Index = 26;
        MDP.ObjTag = "CLASSEEVENTO";
        MDP.Name = "ClasseEvento";
        MDP.UIName = "Classe Evento";
        MDP.Description = "not \"new' computed in getClasseEvento and used to store the retreieved value so it is computed only once";
        MDP.GUID = "4AB8E820-591F-4402-B145-6A85C09A46AB";
        MDP.Visible = true;
        MDP.DataType = 13;
        MDP.DataTypeName = "ClasseEvento";
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        MDP.Private = true;

        MDP = new DOMDProp();
        MD.SetProp(45,MDP);
        MDP.Index = 46;
        MDP.ObjTag = "IDFUNZIRESPO";
        MDP.Name = "IdFunzioneResponsible";
        MDP.UIName = "Id Funzione Responsible";
        MDP.GUID = "E514A3CF-65C7-4D14-AB03-266F1B003D98";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MD.SetProp(46,MDP);
        MDP.Index = 47;
        MDP.ObjTag = "RESPWIDGVISI";
        MDP.Name = "ResponsibleWidgetVisible";
        MDP.UIName = "Responsible Widget Visible";
        MDP.GUID = "45446ED2-E261-4240-85DB-E3020ACA7DEA";
        MDP.Group = "UI Related";
        MDP.DataType = 11;
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MD.SetProp(47,MDP);
        MDP.Index = 48;
        MDP.ObjTag = "RESPWIDGREAD";
        MDP.Name = "ResponsibleWidgetReadonly";
        MDP.UIName = "Responsible Widget Readonly";
        MDP.GUID = "347990D7-7978-4B2F-94DD-6AED7BAE39F7";
        MDP.Group = "UI Related";
        MDP.DataType = 11;
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MD.SetOtherProp(9,MDP);
        MDP.Index = 27;
        MDP.ObjTag = "EVENPUBLINFO";
        MDP.Name = "EventoPublicInfo";
        MDP.UIName = "Evento Public Info";
        MDP.GUID = "519D0B46-6547-4BC5-AD71-D7B0D9E94C25";
        MDP.Visible = true;
        MDP.DataType = 13;
        MDP.DataTypeName = "EventoPublicInfo";
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        MDP.Private = true;

        MDP = new DOMDProp();
        MD.SetProp(48,MDP);
        MDP.Index = 49;
        MDP.ObjTag = "ICON";
        MDP.Name = "Icon";
        MDP.UIName = "Icon";
        MDP.GUID = "6A54361A-B954-45A7-A559-4AF6E75568B1";
        MDP.DataType = 5;
        MDP.MaxLength = 255;
        MDP.vScale = 0;

        // Three collections at Index 13 to 15, that is BASE_COLLS + 1 to 3 as GetCollByIndex
        // expects. EventiCosti and Disposizioni join on IDEVENTO; Promemoria declares no key
        // columns and is filled by GetValueSource.
        MD.SetNumColl(3);
        MDC = new DOMDColl();
        MD.SetColl(1,MDC);
        MDC.Index = 13;
        MDC.Name = "EventiCosti";
        MDC.ChildrenName = "EventiCosto";
        MDC.Visible = true;
        MDC.PKColl.add("IDEVENTO");
        MDC.FKColl.add("IDEVENTO");

        MDC = new DOMDColl();
        MD.SetColl(2,MDC);
        MDC.Index = 14;
        MDC.Name = "Disposizioni";
        MDC.ChildrenName = "Disposizione";
        MDC.Visible = true;
        MDC.PKColl.add("IDEVENTO");
        MDC.FKColl.add("IDEVENTO");

        MDC = new DOMDColl();
        MD.SetColl(3,MDC);
        MDC.Index = 15;
        MDC.Name = "Promemoria";
        MDC.ChildrenName = "Promemoria";
        MDC.Visible = true;

        return MDOEvento;
    }


  public DOMDObj GetMD  () {

    DOMDObj md = GetDOMD_Evento();
    // IOTConnector.InitMetadata runs on every call with this instance's frame, while the metadata
    // object itself is the shared singleton.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;

  }

  public DOMDObj GetMD  (String ClassName) {
    try {
      // Any lookup failure is printed to standard error and yields null, so callers must be ready
      // for a null description.
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch (Exception e) {
      System.err.println(
          "[Evento.GetMD] Exception while computing MetaData: " + e);
      return null;
    }
  }

  public IDDocument CreateDocument (String ClassName) {
    try {
      //devo creare una classe di qualunque tipo documento che sia contenuto in questo modulo e inizializzarlo.
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      // When this module does not know the class, the frame's own factory is asked next.
      if (d == null && MainFrm != null) {
        //tento di vedere se esiste nei documenti del frm
        d = MainFrm.CreateDocument(ClassName);
      }
      // If neither factory produced a document, d is null here, the call throws, and the catch
      // prints the error and returns null.
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    }
    catch (Exception e) {
      System.err.println(
          "[Evento.CreateDocument] Exception while creating document: " + e);
      return null;
    }

  }

  public void InitDefaults  () {

      // Default Values

    setCOSTOFISSO(new IDVariant(0L));

    // These five are exactly the properties marked HasDefault in the metadata: both costs start at
    // 0 and the three one-character flags at "N", which for WORKFLOWTYPE means Normale. The base
    // module's defaults are applied after them.
    setCOSTOTOTALE(new IDVariant(0L));

    setPREVIONCALEN(new IDVariant("N"));

    setWORKFLOWTYPE(new IDVariant("N"));

    setDEPRCROSCOMP(new IDVariant("N"));

    super.InitDefaults();

  }

  public void Init  () throws Exception {

    // Defaults first, then MDOInit.Init; create stores the "eci" tag before calling Init because
    // OnInit reads it.
    InitDefaults();
    MDOInit.Init(this);

  }

  public void SetPropByIndex  (int Idx, IDVariant NewValue) {

    // Compares Idx with each EVENTO_ constant in turn and calls the matching setter; any index no
    // constant matches, including the base module's own, goes to super.
    if (Idx == EVENTO_IDEVENTO) {
      setIDEVENTO(NewValue);
    }
    else
      if (Idx == EVENTO_NROEVENTO) {
        setNROEVENTO(NewValue);
      }
      else
        if (Idx == EVENTO_IDCLASSE) {
          setIDCLASSE(NewValue);
        }
        else
          if (Idx == EVENTO_IDAMBITO) {
            setIDAMBITO(NewValue);
          }
          else
            if (Idx == EVENTO_IDTIPOLOGIA) {
              setIDTIPOLOGIA(NewValue);
            }
            else
              if (Idx == EVENTO_IDSTATOEVENT) {
                setIDSTATOEVENT(NewValue);
              }
              else
                if (Idx == EVENTO_IDDIPAVVIO) {
                  setIDDIPAVVIO(NewValue);
                }
                else
                  if (Idx == EVENTO_IDUTENTEINS) {
                    setIDUTENTEINS(NewValue);
                  }
                  else
                    if (Idx == EVENTO_IDUTENTERESP) {
                      setIDUTENTERESP(NewValue);
                    }
                    else
                      if (Idx == EVENTO_IDUTENTCHIUS) {
                        setIDUTENTCHIUS(NewValue);
                      }
                      else
                        if (Idx == EVENTO_DATACHIUSURA) {
                          setDATACHIUSURA(NewValue);
                        }
                        else
                          if (Idx == EVENTO_DATAEVENTO) {
                            setDATAEVENTO(NewValue);
                          }
                          else
                            if (Idx == EVENTO_DESCREVENTO) {
                              setDESCREVENTO(NewValue);
                            }
                            else
                              if (Idx == EVENTO_COSTOFISSO) {
                                setCOSTOFISSO(NewValue);
                              }
                              else
                                if (Idx == EVENTO_COSTOTOTALE) {
                                  setCOSTOTOTALE(NewValue);
                                }
                                else
                                  if (Idx == EVENTO_IDTEMPLEVENT) {
                                    setIDTEMPLEVENT(NewValue);
                                  }
                                  else
                                    if (Idx == EVENTO_IDGRAVITA) {
                                      setIDGRAVITA(NewValue);
                                    }
                                    else
                                      if (Idx == EVENTO_DATACREAZION) {
                                        setDATACREAZION(NewValue);
                                      }
                                      else
                                        if (Idx == EVENTO_PROFID) {
                                          setPROFID(NewValue);
                                        }
                                        else
                                          if (Idx == EVENTO_DESCRTITOLO) {
                                            setDESCRTITOLO(NewValue);
                                          }
                                          else
                                            if (Idx == EVENTO_INSTRUCTIONS) {
                                              setINSTRUCTIONS(NewValue);
                                            }
                                            else
                                              if (Idx == EVENTO_PREVIONCALEN) {
                                                setPREVIONCALEN(NewValue);
                                              }
                                              else
                                                if (Idx ==
                                                    EVENTO_WORKFLOWTYPE) {
                                                  setWORKFLOWTYPE(NewValue);
                                                }
                                                else
                                                  if (Idx ==
                                                      EVENTO_DEPRECRIFERI) {
                                                    setDEPRECRIFERI(NewValue);
                                                  }
                                                  else
                                                    if (Idx ==
                                                        EVENTO_DEPRIDCONCL1) {
                                                      setDEPRIDCONCL1(NewValue);
                                                    }
                                                    else
                                                      if (Idx ==
                                                          EVENTO_DEPRIDCONFO1) {
                                                        setDEPRIDCONFO1(
                                                            NewValue);
                                                      }
                                                      else
                                                        if (Idx ==
                                                            EVENTO_DEPRECATEDID) {
                                                          setDEPRECATEDID(
                                                              NewValue);
                                                        }
                                                        else
                                                          if (Idx ==
                                                              EVENTO_DEPREIDDIPEN) {
                                                            setDEPREIDDIPEN(
                                                                NewValue);
                                                          }
                                                          else
                                                            if (Idx ==
                                                                EVENTO_DEPREIDARTIC) {
                                                              setDEPREIDARTIC(
                                                                  NewValue);
                                                            }
                                                            else
                                                              if (Idx ==
                                                                  EVENTO_DEPREQTAARTI) {
                                                                setDEPREQTAARTI(
                                                                    NewValue);
                                                              }
                                                              else
                                                                if (Idx ==
                                                                    EVENTO_DEPREIDPROGE) {
                                                                  setDEPREIDPROGE(
                                                                      NewValue);
                                                                }
                                                                else
                                                                  if (Idx ==
                                                                      EVENTO_DEPREIDCITTA) {
                                                                    setDEPREIDCITTA(
                                                                        NewValue);
                                                                  }
                                                                  else
                                                                    if (Idx ==
                                                                        EVENTO_DEPRECALOTTO) {
                                                                      setDEPRECALOTTO(
                                                                          NewValue);
                                                                    }
                                                                    else
                                                                      if (Idx ==
                                                                          EVENTO_DEPREIDFUNZI) {
                                                                        setDEPREIDFUNZI(
                                                                            NewValue);
                                                                      }
                                                                      else
                                                                        if (Idx ==
                                                                            EVENTO_DEPRIDCONCLI) {
                                                                          setDEPRIDCONCLI(
                                                                              NewValue);
                                                                        }
                                                                        else
                                                                          if (Idx ==
                                                                              EVENTO_DEPRIDCONFOR) {
                                                                            setDEPRIDCONFOR(
                                                                                NewValue);
                                                                          }
                                                                          else
                                                                            if (Idx ==
                                                                                EVENTO_DEPRCROSCOMP) {
                                                                              setDEPRCROSCOMP(
                                                                                  NewValue);
                                                                            }
                                                                            else
                                                                              if (Idx ==
                                                                                  EVENTO_DESCREVENTXT) {
                                                                                setDESCREVENTXT(
                                                                                    NewValue);
                                                                              }
                                                                              else
                                                                                if (Idx ==
                                                                                    EVENTO_DESCEVENHTML) {
                                                                                  setDESCEVENHTML(
                                                                                      NewValue);
                                                                                }
                                                                                else
                                                                                  if (Idx ==
                                                                                      EVENTO_DESCRIZIOTXT) {
                                                                                    setDESCRIZIOTXT(
                                                                                        NewValue);
                                                                                  }
                                                                                  else
                                                                                    if (Idx ==
                                                                                        EVENTO_DESCRCLASSE) {
                                                                                      setDESCRCLASSE(
                                                                                          NewValue);
                                                                                    }
                                                                                    else
                                                                                      if (Idx ==
                                                                                          EVENTO_UTENDESCRESP) {
                                                                                        setUTENDESCRESP(
                                                                                            NewValue);
                                                                                      }
                                                                                      else
                                                                                        if (Idx ==
                                                                                            EVENTO_DESCRAMBITO) {
                                                                                          setDESCRAMBITO(
                                                                                              NewValue);
                                                                                        }
                                                                                        else
                                                                                          if (Idx ==
                                                                                              EVENTO_DESCRTIPOLOG) {
                                                                                            setDESCRTIPOLOG(
                                                                                                NewValue);
                                                                                          }
                                                                                          else
                                                                                            if (Idx ==
                                                                                                EVENTO_IDFUNZIRESPO) {
                                                                                              setIDFUNZIRESPO(
                                                                                                  NewValue);
                                                                                            }
                                                                                            else
                                                                                              if (Idx ==
                                                                                                  EVENTO_RESPWIDGVISI) {
                                                                                                setRESPWIDGVISI(
                                                                                                    NewValue);
                                                                                              }
                                                                                              else
                                                                                                if (Idx ==
                                                                                                    EVENTO_RESPWIDGREAD) {
                                                                                                  setRESPWIDGREAD(
                                                                                                      NewValue);
                                                                                                }
                                                                                                else
                                                                                                  if (Idx ==
                                                                                                      EVENTO_ICON) {
                                                                                                    setICON(NewValue);
                                                                                                  }
                                                                                                  else
                                                                                                    super.
                                                                                                        SetPropByIndex(
                                                                                                            Idx,
                                                                                                            NewValue);

  }

  public Object GetOtherPropByIndex  (int Idx) {

    // Other-property indices 19 to 27 return this class's object fields; anything else is answered
    // by the base module.
    switch (Idx) {
      case 19 :
        return  EVENTICOSTI;
      case 20 :
        return  DISPOSIZIONI;
      case 21 :
        return  PROMEMORIA1;
      case 22 :
        return  EVENCREAINPU;
      case 23 :
        return  MODELLEVENTO;
      case 24 :
        return  MESSAGRESPON;
      case 25 :
        return  MESSAGGICC;
      case 26 :
        return  CLASSEEVENTO;
      case 27 :
        return  EVENPUBLINFO;
      default :
        return super.GetOtherPropByIndex(Idx);
    }

  }

  public void SetOtherPropByIndex  (int Idx, Object NewValue) {

    // NewValue is cast to the field's type, so a value of another type throws ClassCastException.
    // After the switch the value always goes to super as well, including for the nine indices
    // handled here.
    switch (Idx) {
      case 19:
        EVENTICOSTI = (IDCollection) NewValue;
        break;
      case 20:
        DISPOSIZIONI = (IDCollection) NewValue;
        break;
      case 21:
        PROMEMORIA1 = (IDCollection) NewValue;
        break;
      case 22:
        EVENCREAINPU = (EventoCreationInput) NewValue;
        break;
      case 23:
        MODELLEVENTO = (ModelloEvento) NewValue;
        break;
      case 24:
        MESSAGRESPON = (Messaggio) NewValue;
        break;
      case 25:
        MESSAGGICC = (Messaggio) NewValue;
        break;
      case 26:
        CLASSEEVENTO = (ClasseEvento) NewValue;
        break;
      case 27:
        EVENPUBLINFO = (EventoPublicInfo) NewValue;
        break;
    }

    super.SetOtherPropByIndex(Idx, NewValue);
  }

  public IDCollection GetCollByIndex (int Idx) {

    // Collection indices are offset by BASE_COLLS = 12: 13 is EVENTICOSTI, 14 DISPOSIZIONI and 15
    // PROMEMORIA1; lower indices belong to the base module.
    if (Idx == (1 + BASE_COLLS)) {
      return EVENTICOSTI;
    }
    else
      if (Idx == (2 + BASE_COLLS)) {
        return DISPOSIZIONI;
      }
      else
        if (Idx == (3 + BASE_COLLS)) {
          return PROMEMORIA1;
        }
        else
          return super.GetCollByIndex(Idx);

  }

  /**
   * Adds no master query; SqlText and ColAssignment are left as passed.
   */
  public void GetMasterQuery   (String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {

  }

  public void GetValueSource  (IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {

    int i;
    // Six query parts: 0 select list, 1 from clause, 2 where clause, 3 to 5 empty here; they are
    // joined in that order below.
    String[] SqlText = new String[6];

    // Only PROMEMORIA1 gets a query built here; for any other collection SqlText[0] stays null and
    // the base class answers.
    if (Coll == PROMEMORIA1) {

      StringBuffer SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_PROMEMORIA as IDPROMEMORIA, ");
      SQL.append("  A.OLD_ID as OLDIDPROMEMO, ");
      SQL.append("  A.KORD_APP as KORDAPPPROME, ");
      SQL.append("  A.ID_TIPO_PROMEMORIA as IDTIPOPROMEM, ");
      SQL.append("  A.ID_STATO_PROMEMORIA as IDSTATOPROME, ");
      SQL.append("  A.PROMEMORIA_GRUPPO as PROMEMGRUPPO, ");
      SQL.append("  A.ID_ITEM as IDITEMPROMEM, ");
      SQL.append("  A.RISERVATO as RISERVPROMEM, ");
      SQL.append("  A.ID_UTENTE_INS as IDUTENINSPRO, ");
      SQL.append("  A.DATA_INS as DATAINSPROME, ");
      SQL.append("  A.ID_UTENTE_ULT_MOD as IDUTEULTMOPR, ");
      SQL.append("  A.DATA_ULTIMA_MOD as DATULTMODPRO, ");
      SQL.append("  A.ASF_PR_ID_INTERF as PRGIDINTEPRO, ");
      SQL.append("  A.ASF_PR_ID_FASE as PRGIDFASEPRO, ");
      SQL.append("  A.ASF_CF_ID_CONTATTO as CLIFIDCONPRO, ");
      SQL.append("  A.ASF_PV_ID_AMBITO as ASFPVIDAMBPR, ");
      SQL.append("  A.ASF_PV_ID_ARTICOLO as ASFPVIDARTPR, ");
      SQL.append("  A.ASF_PV_LUOGO_EVENTO as ASFPVLUOEVPR, ");
      SQL.append("  A.ASF_PV_DESCR_RISULTATO as ASFPVDESRIPR, ");
      SQL.append("  A.DESCR_PROMEMORIA as DESCRPROMEMO, ");
      SQL.append("  A.DATA_INIZIO_PROMEMORIA as DATAINIZPROM, ");
      SQL.append("  A.ORARIO_INIZIO as ORARINIZPROM, ");
      SQL.append("  A.DATA_FINE_PROMEMORIA as DATAFINEPROM, ");
      SQL.append("  A.ORARIO_FINE as ORARFINEPROM, ");
      SQL.append("  A.ID_ESECUTORE as IDESECUPROME, ");
      SQL.append("  A.ID_UTENTE_CHIUSURA as IDUTENCHIPRO, ");
      SQL.append("  A.DATA_CHIUSURA as DATACHIUPROM, ");
      SQL.append("  A.NOTE_CHIUSURA as NOTECHIUPROM, ");
      SQL.append("  A.ESITO as ESITOPROMEMO, ");
      SQL.append("  A.EVENTTYPE_DISP as EVENDISPPROM, ");
      SQL.append("  A.OPTIONS_DISP as OPTIDISPPROM, ");
      SQL.append("  A.LABEL_COLOR as LABECOLOPROM, ");
      SQL.append("  A.STATE as STATEPROMEMO, ");
      SQL.append("  A.RESOURCE_ID as RESOUIDPROME, ");
      SQL.append("  A.ACTUAL_FINISH as ACTUFINIPROM, ");
      SQL.append("  A.ACTUAL_START as ACTUSTARPROM, ");
      SQL.append("  A.LOCATION as LOCATIPROMEM, ");
      SQL.append("  A.MESSAGE as MESSAGPROMEM, ");
      SQL.append("  A.PARENT_ID as PARENIDPROME, ");
      SQL.append("  A.RECCURENCE_INDEX as RECCINDEPROM, ");
      SQL.append("  A.RECCURENCE_INFO as RECCINFOPROM, ");
      SQL.append("  A.REMINDER_DATE as REMIDATEPROM, ");
      SQL.append("  A.REMINDER_MINS_BEFORE_START as REMMINBESTPR, ");
      SQL.append("  A.PROF_ID as PROFIDPROMEM ");
      SqlText[0] = SQL.toString();
      SQL = new StringBuffer();
      SQL.append("from ");
      SQL.append("  DIS_PROMEMORIA A ");
      SqlText[1] = SQL.toString();
      SQL = new StringBuffer();
      // Filters DIS_PROMEMORIA on this evento's ID, rendered by IDL.CSql, with KORD_APP fixed at
      // 14, the value getKordApp returns.
      SQL.append(
          "where (A.ID_ITEM = " +
          IDL.CSql(
          getIDEVENTO(),
          1,
          MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (A.KORD_APP = 14) ");
      SqlText[2] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[3] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[4] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[5] = SQL.toString();

      // ColAssignment names the target Promemoria property for each select column in the same
      // order, 44 entries on each side; a column added, removed or moved in the select list needs
      // the same change here or values land in the wrong properties.
      ColAssignment.add(
          new Integer(Promemoria.PROMEMORIA_IDPROMEMORIA));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_OLDID));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_KORDAPP));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDTIPOPROMEM));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDSTATOPROME));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PROMEMGRUPPO));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDITEM));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_RISERVATO));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDUTENTEINS));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DATAINS));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDUTENULTMOD));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DATAULTIMMOD));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PRGIDINTERFA));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PRGIDFASE));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_CLIFOIDCONTA));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ASFPVIDAMBIT));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ASFPVIDARTIC));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ASFPVLUOGEVE));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ASFPVDESCRIS));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DESCRIPTION));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DATAINIZPROM));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ORARIOINIZIO));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DATAFINEPROM));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ORARIOFINE));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDESECUTORE));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDUTENTCHIUS));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DATACHIUSURA));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_NOTECHIUSURA));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ESITO));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_EVENTTYPDISP));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_OPTIONSDISP));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_LABELCOLOR));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_STATE));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_RESOURCEID));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ACTUALFINISH));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ACTUALSTART));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_LOCATION));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_MESSAGE));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PARENTID));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_RECCUREINDEX));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_RECCURENINFO));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_REMINDERDATE));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_REMMINBEFSTA));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PROFID));

    }

    // Non-Promemoria collections return here with the base query.
    if (SqlText[0] == null) {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;
    }

    StringBuffer SQL = new StringBuffer();
    // Parts are appended in order; after the where part (i == 2) the text so far goes to
    // DummyDoc.OnSQLQuery, and any condition X it returns is appended with " where " when the
    // where part was empty or " and " otherwise, so the Promemoria query ends with "(A.KORD_APP =
    // 14)  and X".
    for (i = 0; i < 6; i++) {
      if (SqlText[i] != null) {

        SQL.append(SqlText[i]);

        if (i == 2) {
          // Passo l'sql fin qui (2) a OnSQLQuery per le condizioni aggiuntive
          IDVariant AddWC = new IDVariant();
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),
                              new IDVariant(2L), AddWC);
          if (AddWC.stringValue().length() > 0) {
            if (SqlText[i].length() == 0) {
              SQL.append(" where ");
            }
            else {
              SQL.append(" and ");
            }
            SQL.append(AddWC);
          }
        } // if i

      }
    }

    SQLStmt.set(new IDVariant(SQL.toString()));

  }


    @Override
    public void InternalValidate(int Reason,IDVariant bError){
        // Validation at framework level is delegated to MDOInit; the business checks run in
        // OnValidate.
        MDOInit.InternalValidate(this, Reason,bError);
    }

    @Override
    public String GetDBExpr(int PropIdx) {
        // Returns an empty expression for every property index.
        return "";
    }

    public static Evento CreateEvento(){
      return CreateEvento(null,null);
    }

    public static Evento CreateEvento(Object mainfrm, Object imdb){
      return CreateEvento(mainfrm, imdb,null);
    }
    public static Evento CreateEvento(Object mainfrm, Object imdb, Object mainfrmCF){
      Evento newobj=null;

      // Without a registered class name the factory builds Evento directly on the given frame.
      if (ClassName==null)
        newobj=new Evento((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
      else{
        // mainfrmCF is used only when mainfrm is null; with both null nothing is created and null
        // is returned.
        if (mainfrm==null) mainfrm=mainfrmCF;

        if (mainfrm!=null){
          IWebEntryPoint app=((IWebEntryPoint)mainfrm).GetApplication();

          // A name without a dot is created by the application. With a dot, the part before the
          // last dot selects a component and the part after it is the class: "Comp.Sub.MyEvento"
          // gives namespace "Comp.Sub" and class "MyEvento". A missing component is logged with
          // the name and null returned.
          if (ClassName.lastIndexOf('.')==-1)
            newobj=(Evento)app.CreateDocument(ClassName);
          else{
            String CompNameSpace=ClassName.substring(0,ClassName.lastIndexOf('.'));
            WebEntryPoint cmp=app.GetCompFromNameSpace(CompNameSpace);

            if(cmp!=null){
              newobj=(Evento)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
            }else{
              app.getDTTObj().AddMsg(1,"",191,"CreateEvento","Can't find component "+CompNameSpace+" while handling Evento class factory");
              app.getDTTObj().AddParameter("","","ClassName",ClassName);
            }
          }
        }
      }

      return newobj;
    }

    public static synchronized void SetClassName(String cn){
      ClassName=cn;
    }

    public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept){
      DOMDObj MD=GetDOMD_Evento();
      // The Concept is written on the shared metadata, so it applies to every Evento instance; the
      // write is synchronized on that property object.
      DOMDProp MPR=MD.GetProp(PropIdx.intValue());
      synchronized(MPR) {
          MPR.Concept=Concept.stringValue();
      }
    }

    @Override
    public WebForm Show(int OpenAs){
      DOMDObj MD=GetMD();
      IDVariant ClassName=new IDVariant(MD.FormName);
      // OnShow may change the form name held in the variant; an empty result opens no form and
      // returns null.
      OnShow(ClassName);
      if (ClassName.stringValue().length()>0){
        return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
      }else return null;
    }

    public static boolean IsMyInstance(Object obj){
      return (obj instanceof Evento);
    }

    public static String GetClassName(boolean FullName){
      // With FullName false and Glb.ClassWithPackage true, the package prefix and its dot are cut
      // off. For example, "ValleRio.Evento" has a package length of 8, so the substring starts at
      // 9 and gives "Evento".
      return (FullName? Evento.class.getName() :
             (Glb.ClassWithPackage(Evento.class) ? Evento.class.getName().substring(Evento.class.getPackage().getName().length()+1) :
                         (Evento.class.getName())));
    }

    @Override
    public void AfterSQLQuery(IDVariant SQLQuery,IDVariant Type,IDCachedRowSet RecordSet,IDVariant Error){
      super.AfterSQLQuery(SQLQuery,Type,RecordSet,Error);

    }

    @Override
    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition){
      super.OnGetNamedPropertyDefinition(PropertyName,PropertyDefinition);
    }

public IDVariant getDescrizioneTXT(){
    StringBuffer LocalErrObjPrivateExceptStr = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;

          // Returns DESCRIZIOTXT when it holds any text; otherwise converts DESCREVENTO from RTF
          // with SH.RtfToText, stores the result in DESCRIZIOTXT and returns it.
          // InitializeDefaultValuesforNewEvento calls this to fill DESCREVENTXT from the template
          // description.
          try {

           TransCount=0;

           /*----------------------------------
             |If DESCRIZIOTXT
             ---------------------------------*/
           if(getDESCRIZIOTXT().compareTo(new IDVariant(""), true)!=0)  {

             /*----------------------------------
               |Return DESCRIZIOTXT
               ---------------------------------*/
             return getDESCRIZIOTXT();
           }

           //E SE DESCRIZIONET == ""
           //ALLORA CONVERTO L'RTF in TESTO
           /*----------------------------------
             |Declare v_DESCRIZIONET
             ---------------------------------*/
           IDVariant v_DESCRIZIONET=null;

           /*----------------------------------
             |Let v_DESCRIZIONET=SH.RtfToText(DESCREVENTO,MainFrm.NESToolboxObject,MainFrm.NESToolboxObject)
             ---------------------------------*/
           v_DESCRIZIONET= SH.RtfToText(getDESCREVENTO(),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);

           /*----------------------------------
             |Set DESCRIZIOTXT=v_DESCRIZIONET
             ---------------------------------*/
           SetPropOrigValue(EVENTO_DESCRIZIOTXT, v_DESCRIZIONET);
           // SetPropOrigValue above records the converted text as the original value before it
           // becomes the current one, and set_Updated(false) then clears the updated flag;
           // together they present the filled text as if it had been loaded, not as a change.
           setDESCRIZIOTXT(new IDVariant(v_DESCRIZIONET));
           set_Updated( (new IDVariant(0L)).booleanValue());

           /*----------------------------------
             |Return DESCRIZIOTXT
             ---------------------------------*/
           return getDESCRIZIOTXT();

          } catch (Exception _e) {
           // As in every method of this kind, an exception is reported through
           // MainFrm.ErrObj.ProcError and the method falls through to a neutral return value
           // (empty variant, null, false or -1) instead of throwing.
           MainFrm.ErrObj.ProcError("Evento","getDescrizioneTXT",_e);
          }

          return (new IDVariant());
    }

@Override
public int AddDocCollegati(Documento Document,IDVariant IdRevision){
    StringBuffer LocalErrObjPrivateExceptStr = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;

          // Builds a DocCollegato with the module code 14, this evento's ID, the document's ID and
          // note and the given revision, and adds it to the inherited DOCCOLLEGAT1 collection;
          // nothing is saved here. Returns 0, or -1 after an exception.
          try {

           TransCount=0;

           //COSTRUISCO IL DOC COLLEGATO E LO AGGIUNGO
           // AI DOCUMENTI COLLEGATI
           /*----------------------------------
             |Declare v_DC
             ---------------------------------*/
           DocCollegato v_DC=null;

           /*----------------------------------
             |Set v_DC=DocCollegato.create(14,IDEVENTO,DOCUMENTO.IDDOCUMENTO,IdRevision,DOCUMENTO.NOTE,MainFrm,IMDB)
             ---------------------------------*/
           v_DC= DocCollegato.create(new IDVariant(14L),getIDEVENTO(),
Document.getIDDOCUMENTO(),IdRevision,Document.getNOTE(),MainFrm,
                 IMDB);

           //AGGIUNGO IL DOCUMENTO CORRENTE
           //AI DOCUMENTI COLLEGATI
           /*----------------------------------
             |Add v_DC to DOCCOLLEGAT1
             ---------------------------------*/
           DOCCOLLEGAT1.Add(v_DC);

           return 0;

          } catch (Exception _e) {
           MainFrm.ErrObj.ProcError("Evento","AddDocCollegati",_e);
          }

          return -1;
    }

@Override
public boolean DocumentLinkAlreadyExists(Documento document){
    StringBuffer LocalErrObjPrivateExceptStr = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;

          // Scans DOCCOLLEGAT1 in its current order and stops at the first link with the same
          // IDDOCUMENTO. The revision is not compared, so any revision of an already linked
          // document counts as existing; an empty collection gives false.
          try {

           TransCount=0;

           //CHECK DI ESISTENZA DEL LINK
           /*----------------------------------
             |Declare v_SAMDOCLIALEX
             ---------------------------------*/
           IDVariant v_SAMDOCLIALEX=new IDVariant(0, 1);

           /*----------------------------------
             |For EACH iLINK In DOCCOLLEGAT1
             ---------------------------------*/
           ListIterator iterator=DOCCOLLEGAT1.GetLoopCollection().listIterator();
           while (iterator.hasNext()){
             DocCollegato iLINK =(DocCollegato)iterator.next();

             /*----------------------------------
               |If iLINK.IDDOCUMENTO=document.IDDOCUMENTO
               ---------------------------------*/
             if (iLINK.getIDDOCUMENTO().equals(document.getIDDOCUMENTO(),true)){
               v_SAMDOCLIALEX=new IDVariant(-1L);
               break;
             }
           }

           //UN DOCUMENTO COLLEGATO CON L'EVENTO GIA' ESISTE
           return v_SAMDOCLIALEX.booleanValue();

          } catch (Exception _e) {
           MainFrm.ErrObj.ProcError("Evento","DocumentLinkAlreadyExists",_e);
          }

          return false;
    }

public WkfStep getCurrentWorkflowStep(){
    StringBuffer LocalErrObjPrivateExceptStr = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;

          // Only workflow eventi ("C") have a current step: for any other type an exception is
          // raised, caught below, reported and null returned. A closed evento (stato 9) also gives
          // null. Otherwise the IDSTEP of the first disposizione without DATAEFFETTIV is loaded
          // into a WkfStep; with no such disposizione the result is null.
          try {

           TransCount=0;

          /*----------------------------------
             |If not WORKFLOWTYPE="C" then
             ---------------------------------*/
          if (getWORKFLOWTYPE().compareTo(new IDVariant("C"), true)!=0)  {
            //QUESTO EVENTO NON E' UN WORKFLOW, TORNO
            //UN ERRORE

            IDVariant v_ERRORDETAIL=null;
            /*----------------------------------
              |Let v_ERRORDETAIL=FormatMessage("ID_EVENTO: |1",IDEVENTO)
              ---------------------------------*/
            v_ERRORDETAIL=IDL.FormatMessage(new IDVariant("ID_EVENTO: |1"),getIDEVENTO());

            /*----------------------------------
              |Raise Error "You cannot get the Step on a non Workflow evento - "+v_ERRORDETAIL
              ---------------------------------*/
            if (new IDVariant(-1L).booleanValue())
              throw new Exception(new IDVariant(0L).stringValue()+ " - " +IDL.Add(new IDVariant("You cannot get the Step on a non Workflow evento - "),v_ERRORDETAIL));
            return null;
          }

          /*----------------------------------
             |If IsLocked() Then
             ---------------------------------*/
          if (isLocked() )  {
            //EVENTO CHIUSO, TORNO  NOTHING
            return null;
          }

          /*----------------------------------
            |Declare v_NONCLOSEDISP
            ---------------------------------*/
          Disposizione v_NONCLOSEDISP=null;

          /*----------------------------------
            |Let v_NONCLOSEDISP=getNonClosedWorkflowDisposizione()
            ---------------------------------*/
          v_NONCLOSEDISP= getNonClosedWorkflowDisposizione();

          /*----------------------------------
            |Let v_WS=New WkfStep
            ---------------------------------*/
          WkfStep v_WS=null;
          v_WS=new WkfStep(MainFrm,IMDB);

          /*----------------------------------
            |If v_NONCLOSEDISP<>Nothing Then
            ---------------------------------*/
          if (v_NONCLOSEDISP!=null)  {

            /*----------------------------------
              |Declare v_IDSTEP
              ---------------------------------*/
            IDVariant v_IDSTEP=null;

            /*----------------------------------
              |Let v_IDSTEP=v_NONCLOSEDISP.IDSTEP
              ---------------------------------*/
            v_IDSTEP=v_NONCLOSEDISP.getIDSTEP();

            /*----------------------------------
              |Let v_WS.IDSTEP=v_IDSTEP
              ---------------------------------*/
            v_WS.setIDSTEP(new IDVariant(v_IDSTEP));

            // A failed step load is swallowed and turned into null, so a caller sees the same
            // result as for a workflow with no open disposizione.
            try {

             /*----------------------------------
               |Call v_WS.LoadFromDB()
               ---------------------------------*/
             v_WS.LoadFromDB();

            } catch (Exception e) {
             /*----------------------------------
               |Let v_WS=Nothing
               ---------------------------------*/
             v_WS=null;
            }
          }else{

            /*----------------------------------
              |Let v_WS=Nothing
              ---------------------------------*/
            v_WS=null;
          }
          /*----------------------------------
            |Return v_WS
            ---------------------------------*/
          return v_WS;

          } catch (Exception _e) {
           MainFrm.ErrObj.ProcError("Evento","getCurrentWorkflowStep",_e);
          }

          return null;
    }

public int close(Utente utenteChiusura,WkfFlow closureFlow){
    StringBuffer LocalErrObjPrivateExceptStr = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;

          // Closes with the gravità of closureFlow through setEventoAsClosed and returns 0
          // whenever that call completes, including when it leaves the evento open because the
          // flow's IDGRAVITA is not greater than 0. The change stays in memory until the evento is
          // saved.
          try {

           TransCount=0;

           /*----------------------------------
             |Call setEventoAsClosed(utenteChiusura,closureFlow.IDGRAVITA)
             ---------------------------------*/
           setEventoAsClosed(utenteChiusura,closureFlow.getIDGRAVITA());

           return 0;

          } catch (Exception _e) {
           MainFrm.ErrObj.ProcError("Evento","close",_e);
          }

          return -1;
    }

public Disposizione getNextDisposizione(){
    StringBuffer LocalErrObjPrivateExceptStr = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;

          // Loads DISPOSIZIONI on first use. For a Normale evento the collection is re-sorted by
          // NRORIGA, a sort that stays on the collection, and the first row with an empty ESITO is
          // returned: rows 1 and 2 with esito and row 3 without give row 3. A workflow evento
          // returns the first disposizione without DATAEFFETTIV. Null when nothing matches.
          try {

           TransCount=0;

          //SE NON ESISTE LA PROSSIMA DISPOSIZIONE
          //TORNO NOTHING
          /*----------------------------------
            |Declare v_NEXTDISPOSIZ
            ---------------------------------*/
          Disposizione v_NEXTDISPOSIZ=null;

          /*----------------------------------
            |If not DISPOSIZIONI.Loaded() then
            ---------------------------------*/
          if (!DISPOSIZIONI.Loaded())  {
            //CARICO LE DISPOSIZIONI
            /*----------------------------------
              |Call LoadCollectionDirect(DISPOSIZIONI)
              ---------------------------------*/
            LoadCollectionDirect(DISPOSIZIONI);
          }

          //NON USO QUESTO PER I WKF "C"
          /*----------------------------------
            |If not WORKFLOWTYPE.Equals(new IDVariant("C"), true) then
            ---------------------------------*/
          if (!getWORKFLOWTYPE().equals(new IDVariant("C"), true) )  {
            //ORDINO LE DISPOSIZIONI PER NRORIGA
            // QUINDI TORNO LA PRIMA DISPOSIZIONE SENZA ESITO
            DISPOSIZIONI.ClearSort();
            DISPOSIZIONI.SortBy(Disposizione.DISPOSIZIONE_NRORIGA);
            DISPOSIZIONI.EnableSort();

            /*----------------------------------
              |For EACH i IN DISPOSIZIONI
              ---------------------------------*/
            ListIterator iterator=DISPOSIZIONI.GetLoopCollection().listIterator();
            while (iterator.hasNext()){
              Disposizione i =(Disposizione)iterator.next();

              /*----------------------------------
                |IF IsEmpty(i.ESITO) Then
                ---------------------------------*/
              if (i.getESITO().equals(new IDVariant(), true) )  {
                v_NEXTDISPOSIZ=i;
                break;
              }
            }
          }else{

            //TORNO LA DISPOSIZIONE APERTA PER QUESTO EVENTO
            //SE ESISTE
            v_NEXTDISPOSIZ= getNonClosedWorkflowDisposizione();
          }

          /*----------------------------------
            |Return v_NEXTDISPOSIZ
            ---------------------------------*/
          return v_NEXTDISPOSIZ;

          } catch (Exception _e) {
           MainFrm.ErrObj.ProcError("Evento","getNextDisposizione",_e);
          }

          return null;
    }

public IDVariant getDxColor(IDVariant returnDxColor){
    StringBuffer LocalErrObjPrivateExceptStr = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;

          // The colour comes from the linked ClasseEvento: OPZIONCOLORE "C" takes the class
          // COLORE, "A" the linked AmbitoEvento's COLORE, and any other option leaves the initial
          // integer value. With returnDxColor false the value is converted by Misc.dxColorToInde
          // before it is returned; with true it is returned as stored.
          try {

           TransCount=0;

           /*----------------------------------
             |Declare v_COMPUTECOLOR
             ---------------------------------*/
           IDVariant v_COMPUTECOLOR=new IDVariant(0, 1);

           /*----------------------------------
             |Declare v_CE
             ---------------------------------*/
           ClasseEvento v_CE=null;

           /*----------------------------------
             |Set v_CE=GetLinkedDocument(False,ClasseEvento.GetClassName(False))
             ---------------------------------*/
           v_CE=(ClasseEvento)GetLinkedDocument(new IDVariant(0L).booleanValue(),new IDVariant(ClasseEvento.GetClassName(new IDVariant(0L).booleanValue())).stringValue());

          /*----------------------------------
             |Select case v_CE.OPZIONCOLORE
             ---------------------------------*/
          do /*pseudo loop*/  {

           /*----------------------------------
             |case "C"
             ---------------------------------*/
           if (v_CE.getOPZIONCOLORE().equals(new IDVariant("C")) )  {
             /*----------------------------------
               |Let v_COMPUTECOLOR=v_CE.COLORE
               ---------------------------------*/
             v_COMPUTECOLOR=v_CE.getCOLORE();
           }else{
             /*----------------------------------
               |case "A"
               ---------------------------------*/
             if (v_CE.getOPZIONCOLORE().equals(new IDVariant("A")) )  {

               /*----------------------------------
                 |Declare v_AE
                 ---------------------------------*/
               AmbitoEvento v_AE=null;

               /*----------------------------------
                 |Let v_AE=GetLinkedDocument(False,AmbitoEvento.GetClassName(False))
                 ---------------------------------*/
               v_AE=(AmbitoEvento)GetLinkedDocument(new IDVariant(0L).booleanValue(),new IDVariant(AmbitoEvento.GetClassName(new IDVariant(0L).booleanValue())).stringValue());

               /*----------------------------------
                 |Let v_COMPUTECOLOR=v_AE.COLORE
                 ---------------------------------*/
               v_COMPUTECOLOR=v_AE.getCOLORE();
             }
           }

           // The do/while(false) only gives the case selection a block to break out of; it runs
           // exactly once.
           break;} while (false);

          /*----------------------------------
            |If not returnDxColor Then
            ---------------------------------*/
          if (!returnDxColor.booleanValue() )  {
            //CONVERTE IL COLORE DX
            /*----------------------------------
              |Let v_COMPUTECOLOR=Misc.dxColorToInde(v_COMPUTECOLOR,MainFrm.NESToolboxObject,MainFrm.NESToolboxObject)
              ---------------------------------*/
            v_COMPUTECOLOR=Misc.dxColorToInde(v_COMPUTECOLOR,MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
          }

          /*----------------------------------
            |return v_COMPUTECOLOR
            ---------------------------------*/
          return v_COMPUTECOLOR;

          } catch (Exception _e) {
           MainFrm.ErrObj.ProcError("Evento","getDxColor",_e);
          }

          return (new IDVariant());
    }

public ContatoreEvento getContatore(){
    StringBuffer LocalErrObjPrivateExceptStr = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;

          // Finds the ContatoreEvento for this evento's class (via getClasseEvento), ambito,
          // tipologia and the year of DATAEVENTO; ensureCounterIsUpdated steps this counter back
          // when the last numbered evento is deleted.
          try {

           TransCount=0;

           /*----------------------------------
             |Declare v_CE
             ---------------------------------*/
           ClasseEvento v_CE=null;

           /*----------------------------------
             |Let v_CE=CLASSEEVENTO
             ---------------------------------*/
           v_CE=getClasseEvento();

           //ESTRAGGO L'ANNO DALLA DATA
           /*----------------------------------
             |Declare v_EVENTOYEAR
             ---------------------------------*/
           IDVariant v_EVENTOYEAR=null;

           /*----------------------------------
             |Let v_EVENTOYEAR=Year(DATAEVENTO)
             ---------------------------------*/
           v_EVENTOYEAR=IDL.Year(getDATAEVENTO());

           /*----------------------------------
            |COSTRUISCO CON I PARAMETRI RICERCATI
            |Declare v_CONFORCUREVE
            ---------------------------------*/
           ContatoreEvento v_CONFORCUREVE=null;

           /*----------------------------------
             |Set v_CONFORCUREVE=ContatoreEvento.retrieve(v_CE,IDAMBITO,IDTIPOLOGIA,v_EVENTOYEAR,MainFrm,IMDB)
             ---------------------------------*/
           v_CONFORCUREVE=ContatoreEvento.retrieve(v_CE,getIDAMBITO(),getIDTIPOLOGIA(),v_EVENTOYEAR,MainFrm,IMDB);

           /*----------------------------------
             |Return v_CONFORCUREVE
             ---------------------------------*/
           return v_CONFORCUREVE;

          } catch (Exception _e) {
           MainFrm.ErrObj.ProcError("Evento","getContatore",_e);
          }

          return null;
    }

public ClasseEvento getClasseEvento(){
    StringBuffer LocalErrObjPrivateExceptStr = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;

          // Loads the class by IDCLASSE on the first call and returns the same object afterwards.
          // If the load throws, the error is reported and null returned, but CLASSEEVENTO already
          // holds the object created before the load, so the next call returns that object as it
          // is.
          try {

           TransCount=0;

           /*----------------------------------
             |If CLASSEEVENTO Is Nothing
             ---------------------------------*/
           if (CLASSEEVENTO==null  )  {
             /*----------------------------------
               |Let CLASSEEVENTO=New ClasseEvento(MainFrm,IMDB)
               ---------------------------------*/
             CLASSEEVENTO=new ClasseEvento(MainFrm,IMDB);
             /*----------------------------------
               |Let CLASSEEVENTO.IDCLASSE=IDCLASSE
               ---------------------------------*/
             CLASSEEVENTO.setIDCLASSE(new IDVariant(getIDCLASSE()));
             /*----------------------------------
               |Call CLASSEEVENTO.LoadFromDB(0)
               ---------------------------------*/
             CLASSEEVENTO.LoadFromDB(new IDVariant(0L /* False */).intValue());
           }
           /*----------------------------------
             |Return ClasseEvento ,CLASSEEVENTO
             ---------------------------------*/
           return CLASSEEVENTO;

          } catch (Exception _e) {
           MainFrm.ErrObj.ProcError("Evento","getClasseEvento",_e);
          }

          return null;
    }

@Override
public int computeStandardImportMetadata(){
    StringBuffer LocalErrObjPrivateExceptStr = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;

          // Registers the import captions mapped to Evento properties. prepareEventoForQsyncro
          // reads the captions from id_utente to nro_evento by name to build a new evento, and
          // reads "stato" directly, where 9 closes it. The "stato" entry carries a map from the
          // stored values 1, 2, 3, 8, 9 to the labels of the IDSTATOEVENT domain. Two captions
          // target IDDIPAVVIO and two DATAEVENTO; the third argument is -1 for some entries and 0
          // for others and is passed through unchanged.
          try {

           TransCount=0;

           //costruisco sulla base dell'oggetto corrente

           /*----------------------------------
             |Call addImportMetadato(new IDVariant("titolo"),EVENTO_DESCRTITOLO,new IDVariant(-1),Nothing,new IDVariant(""),Nothing)
              ---------------------------------*/
           super.addImportMetadato(new IDVariant("titolo"),new IDVariant(EVENTO_DESCRTITOLO),new IDVariant(-1L),null,new IDVariant(""),
               null);
           /*----------------------------------
             |Call addImportMetadato(new IDVariant("data"),EVENTO_DATAEVENTO,new IDVariant(-1),Nothing,new IDVariant(""),Nothing)
             ---------------------------------*/
           super.addImportMetadato(new IDVariant("data"),new IDVariant(EVENTO_DATAEVENTO),new IDVariant(-1L),null,new IDVariant(""),
               null);
           /*----------------------------------
             |Call addImportMetadato(new IDVariant("stato"),EVENTO_IDSTATOEVENT,new IDVariant(-1),Nothing,new IDVariant(),IDMap.FromEnum(New IDVariant() {1, 2, 3, 8, 9}, New IDVariant() {"Immesso", "In analisi", "In attuazione", "Attuato", "Chiuso"}))
             ---------------------------------*/
           super.addImportMetadato(new IDVariant("stato"),new IDVariant(EVENTO_IDSTATOEVENT),new IDVariant(-1L),null,new IDVariant(),
               IDMap.FromEnum(new IDVariant[]{new IDVariant(1L),new IDVariant(2L),new IDVariant(3L),new IDVariant(8L),new IDVariant(9L)},
                     new IDVariant[]{new IDVariant("Immesso"),new IDVariant("In analisi"),new IDVariant("In attuazione"),
                         new IDVariant("Attuato"),new IDVariant("Chiuso")}));
           /*----------------------------------
             |Call addImportMetadato(new IDVariant("descrizione"),EVENTO_DESCREVENTXT,new IDVariant(-1),Nothing,new IDVariant(""),Nothing)
              ---------------------------------*/
           super.addImportMetadato(new IDVariant("descrizione"),new IDVariant(EVENTO_DESCREVENTXT),new IDVariant(-1L),null,
               new IDVariant(""),null);
           /*----------------------------------
             |Call addImportMetadato(new IDVariant("id_utente"),EVENTO_IDUTENTEINS,new IDVariant(-1),Nothing,new IDVariant(""),Nothing)
              ---------------------------------*/
           super.addImportMetadato(new IDVariant("id_utente"),new IDVariant(EVENTO_IDUTENTEINS),new IDVariant(-1L),null,
               new IDVariant(""),null);
           /*----------------------------------
             |Call addImportMetadato(new IDVariant("id_dipendente_avvio"),EVENTO_IDDIPAVVIO,new IDVariant(-1),Nothing,new IDVariant(""),Nothing)
             ---------------------------------*/
           super.addImportMetadato(new IDVariant("id_dipendente_avvio"),new IDVariant(EVENTO_IDDIPAVVIO),new IDVariant(-1L),null,
               new IDVariant(""),null);
           /*----------------------------------
             |Call addImportMetadato(new IDVariant("id_dipendente_default_esecutore_disposizione"),EVENTO_IDDIPAVVIO,new IDVariant(-1),Nothing,new IDVariant(""),Nothing)
             ---------------------------------*/
           super.addImportMetadato(new IDVariant("id_dipendente_default_esecutore_disposizione"),new IDVariant(EVENTO_IDDIPAVVIO),
               new IDVariant(-1L),null,new IDVariant(""),null);
           /*----------------------------------
             |Call addImportMetadato(new IDVariant("id_utente_responsabile"),EVENTO_IDUTENTERESP,new IDVariant(-1),Nothing,new IDVariant(""),Nothing)
              ---------------------------------*/
           super.addImportMetadato(new IDVariant("id_utente_responsabile"),new IDVariant(EVENTO_IDUTENTERESP),new IDVariant(-1L),
null,
new IDVariant(""),null);
           /*----------------------------------
             |Call addImportMetadato(new IDVariant("id_modello_evento"),EVENTO_IDTEMPLEVENT,new IDVariant(-1),Nothing,new IDVariant(""),Nothing)
              ---------------------------------*/
           super.addImportMetadato(new IDVariant("id_modello_evento"),new IDVariant(EVENTO_IDTEMPLEVENT),new IDVariant(-1L),null,
               new IDVariant(""),null);
           /*----------------------------------
             |Call addImportMetadato(new IDVariant("id_ambito"),EVENTO_IDAMBITO,new IDVariant(0),Nothing,new IDVariant(""),Nothing)
              ---------------------------------*/
           super.addImportMetadato(new IDVariant("id_ambito"),new IDVariant(EVENTO_IDAMBITO),new IDVariant(0L),null,
               new IDVariant(""),null);
           /*----------------------------------
             |Call addImportMetadato(new IDVariant("data_inizio_evento"),EVENTO_DATAEVENTO,new IDVariant(0),Nothing,new IDVariant(""),Nothing)
              ---------------------------------*/
           super.addImportMetadato(new IDVariant("data_inizio_evento"),new IDVariant(EVENTO_DATAEVENTO),new IDVariant(0L),null,
               new IDVariant(""),null);
           /*----------------------------------
             |Call addImportMetadato(new IDVariant("id_tipologia_evento"),EVENTO_IDTIPOLOGIA,new IDVariant(0),Nothing,new IDVariant(""),Nothing)
              ---------------------------------*/
           super.addImportMetadato(new IDVariant("id_tipologia_evento"),new IDVariant(EVENTO_IDTIPOLOGIA),new IDVariant(0L),null,
               new IDVariant(""),null);
           /*----------------------------------
             |Call addImportMetadato(new IDVariant("nro_evento"),EVENTO_NROEVENTO,new IDVariant(0),Nothing,new IDVariant(""),Nothing)
             ---------------------------------*/
           super.addImportMetadato(new IDVariant("nro_evento"),new IDVariant(EVENTO_NROEVENTO),new IDVariant(0L),null,new IDVariant(""),
               null);
           /*----------------------------------
             |Call addImportMetadato(new IDVariant("costo_fisso"),EVENTO_COSTOFISSO,new IDVariant(-1),Nothing,new IDVariant(""),Nothing)
              ---------------------------------*/
           super.addImportMetadato(new IDVariant("costo_fisso"),new IDVariant(EVENTO_COSTOFISSO),new IDVariant(-1L),null,
               new IDVariant(""),null);
           /*----------------------------------
             |Call addImportMetadato(new IDVariant("costo_totale"),EVENTO_COSTOTOTALE,new IDVariant(-1),Nothing,new IDVariant(""),Nothing)
              ---------------------------------*/
           super.addImportMetadato(new IDVariant("costo_totale"),new IDVariant(EVENTO_COSTOTOTALE),new IDVariant(-1L),null,
               new IDVariant(""),null);
           /*----------------------------------
             |Call addImportMetadato(new IDVariant("id_classe_evento"),EVENTO_IDCLASSE,new IDVariant(0),Nothing,new IDVariant(""),Nothing)
              ---------------------------------*/
           super.addImportMetadato(new IDVariant("id_classe_evento"),new IDVariant(EVENTO_IDCLASSE),new IDVariant(0L),null,
               new IDVariant(""),null);
           return 0;

          } catch (Exception _e) {
           MainFrm.ErrObj.ProcError("Evento","computeStandardImportMetadata",_e);
          }

          return -1;
    }

public IDCollection getMandatoryRefTypes(){
    StringBuffer LocalErrObjPrivateExceptStr = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;

          // Collects the ReferenceType of every template reference row whose MANDATORROWS is above
          // 0, loading MODELLEVENTO and its MODEEVENRIFE collection first when needed; types
          // ReferenceType.get does not return are skipped. Rows with MANDATORROWS 0, 2 and 1 yield
          // the second and third types, and a type listed twice in the template appears twice.
          try {

           TransCount=0;

           /*----------------------------------
             |Declare v_MANDREFETYPE
             ---------------------------------*/
           IDCollection v_MANDREFETYPE=null;

           //TIPI RIFERIMENTI OBBLIGATORI
           /*----------------------------------
             |Set v_MANDREFETYPE=new IDCollection()
             ---------------------------------*/
           v_MANDREFETYPE=new IDCollection();

           //CARICO MODELLO EVENTO SE SERVE
           /*----------------------------------
             |If MODELLEVENTO Is Nothing Then
             ---------------------------------*/
           if (MODELLEVENTO==null)  {
             /*----------------------------------
               |Call loadModelloEvento()
             ---------------------------------*/
             loadModelloEvento();
           }

           //CARICO LE REFERENZIATE SE SERVE
           /*----------------------------------
             |If not MODELLEVENTO.MODEEVENRIFE.Loaded() then
             ---------------------------------*/
           if (!MODELLEVENTO.MODEEVENRIFE.Loaded())  {
             /*----------------------------------
               |Call MODELLEVENTO.loadModelloEventoRiferimenti(1)
             ---------------------------------*/
             MODELLEVENTO.loadModelloEventoRiferimenti(new IDVariant(1L));
           }

           /*----------------------------------
             |For EACH iMODEEVENRIF In MODELLEVENTO.MODEEVENRIFE
             ---------------------------------*/
           ListIterator iterator=MODELLEVENTO.MODEEVENRIFE.GetLoopCollection().listIterator();
           while (iterator.hasNext()){
             ModelloEventoRiferimento iMODEEVENRIF =(ModelloEventoRiferimento)iterator.next();

             /*----------------------------------
               |If iMODEEVENRIF.MANDATORROWS>0 Then
               ---------------------------------*/
             if (iMODEEVENRIF.getMANDATORROWS().compareTo(new IDVariant(0L), true)>0 )  {
               /*----------------------------------
                 |Declare v_RT
                 ---------------------------------*/
               ReferenceType v_RT=null;

               /*----------------------------------
                 |Set v_RT=ReferenceType.get(iMODEEVENRIF.IDTIPORIFERI,MainFrm,IMDB)
                 ---------------------------------*/
               v_RT=ReferenceType.get(iMODEEVENRIF.getIDTIPORIFERI(),MainFrm,IMDB);
               /*----------------------------------
                 |If v_RT<>Nothing then
                 ---------------------------------*/
               if (v_RT!=null)  {
                 /*----------------------------------
                   |Call v_MANDREFETYPE.Add(v_RT)
                   ---------------------------------*/
                 v_MANDREFETYPE.Add(v_RT);
               }
             }
           }
           return v_MANDREFETYPE;

          } catch (Exception _e) {
           MainFrm.ErrObj.ProcError("Evento","getMandatoryRefTypes",_e);
          }

          return null;
    }

public static Evento create(IDVariant idUser,IDVariant idDipendenteAvvio,IDVariant idDipendenteOfDefaultDisposizioneExecutor,
IDVariant idModelloEvento,IDVariant startDate,IDVariant idAmbito,
IDVariant idTipologia,IDVariant idUtenteResponsabile,MyWebEntryPoint MainFrm,IMDBObj IMDB){
    StringBuffer LocalErrObjPrivateExceptStr = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;

          // Collects the arguments in an EventoCreationInput, builds an Evento on the caller's
          // frame, stores the input under the "eci" object tag and calls Init; OnInit reads the
          // tag back and, unless "skipInitCode" is tagged, runs prepareInstance. A startDate equal
          // to the sentinel built by IDL.ToDate is replaced by Today(). The evento is returned
          // unsaved, or null after an exception.
          try {

           TransCount=0;

           /*----------------------------------
             |Declare v_ECI
             ---------------------------------*/
           EventoCreationInput v_ECI=null;

           /*----------------------------------
             |Set v_ECI=New EventoCreationInput()
             ---------------------------------*/
           v_ECI=new EventoCreationInput(MainFrm,IMDB);
           /*----------------------------------
             |Set v_ECI.IDUSER=idUser
             ---------------------------------*/
           v_ECI.setIDUSER(new IDVariant(idUser));
           /*----------------------------------
             |Set v_ECI.IDDIPENAVVIO=idDipendenteAvvio
             ---------------------------------*/
           v_ECI.setIDDIPENAVVIO(new IDVariant(idDipendenteAvvio));
           /*----------------------------------
             |Set v_ECI.DEFIDEXEOFDI=idDipendenteOfDefaultDisposizioneExecutor
             ---------------------------------*/
           v_ECI.setDEFIDEXEOFDI(new IDVariant(idDipendenteOfDefaultDisposizioneExecutor));
           /*----------------------------------
             |Set v_ECI.IDMODELEVENT=idModelloEvento
             ---------------------------------*/
           v_ECI.setIDMODELEVENT(new IDVariant(idModelloEvento));
           /*----------------------------------
             |Set v_ECI.IDAMBITO=idAmbito
             ---------------------------------*/
           v_ECI.setIDAMBITO(new IDVariant(idAmbito));
           /*----------------------------------
             |Set v_ECI.IDTIPOLOGIA=idTipologia
             ---------------------------------*/
           v_ECI.setIDTIPOLOGIA(new IDVariant(idTipologia));
           /*----------------------------------
             |Set v_ECI.IDUTENTRESPO=idUtenteResponsabile
             ---------------------------------*/
           v_ECI.setIDUTENTRESPO(new IDVariant(idUtenteResponsabile));

           //se null metto defaul 30/12/1899 poi mettero oggi
           /*----------------------------------
             |If not startDate =ToDate(1899, 12, 30) Then
             ---------------------------------*/
           if (startDate.compareTo(IDL.ToDate(new IDVariant(1899L),new IDVariant(12L),new IDVariant(30L)), true)!=0 )  {
             /*----------------------------------
               |Set v_ECI.STARTDATE=startDate
               ---------------------------------*/
             v_ECI.setSTARTDATE(new IDVariant(startDate));
           }else{
             /*----------------------------------
               |Set v_ECI.STARTDATE=Today()
               ---------------------------------*/
             v_ECI.setSTARTDATE(IDL.Today());
           }
           /*----------------------------------
             |Declare E
             ---------------------------------*/
           Evento E=null;

           /*----------------------------------
             |Set E=New Evento(MainFrm,IMDB)
             ---------------------------------*/
           E=new Evento(MainFrm,IMDB);
           /*----------------------------------
            |INIT
            |Call E.SetObjTag("eci",v_ECI)
            ---------------------------------*/
           E.SetObjTag(new IDVariant("eci"),v_ECI);
           /*----------------------------------
             |Call E.Init()
             ---------------------------------*/
           E.Init();
           /*----------------------------------
             |Return E
             ---------------------------------*/
           return E;

          } catch (Exception _e) {
           MainFrm.ErrObj.ProcError("Evento","create",_e);
          }

          return null;
    }

    private int loadModelloEvento() {
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        try {
            TransCount=0;
            // Loads the template named by IDTEMPLEVENT in "normalZeroLevels" mode and replaces
            // MODELLEVENTO; on an exception MODELLEVENTO keeps its previous value and -1 is
            // returned.
            MODELLEVENTO = ModelloEvento.getFromDB(this.getIDTEMPLEVENT(), new IDVariant("normalZeroLevels"), MainFrm, IMDB);
            return 0;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Evento", "loadModelloEvento", e);
            return -1;
        }
    }

    public Riferimento createDefaultReference(IDVariant IDReferenceType,IDMap rDataInfoMap) {
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        // Builds an unsaved Riferimento of the given type for this evento. If the template evento
        // holds a model reference of that type, the first one found supplies IDFORALL; when that
        // is above 0 the new reference points at the same target, gets its description under the
        // "descr" tag and the target module under "module", and receives the template's custom
        // data for every key of rDataInfoMap. Returns null after an exception.
        try {
            TransCount=0;
            IDVariant templateRefIdForAll=new IDVariant(0,1);
            Riferimento templateRef=null;
            templateRef=new Riferimento(MainFrm,IMDB);
            Riferimento defaultRef=null;
            defaultRef=new Riferimento(MainFrm,IMDB);

            DevTools.RefactoringOpportunity(new IDVariant("Retrieve the template references. This should be done into the evento creation procedure, not here. Move the code below inside a procedure in the evento creation method. Now i put the code here to make it work for the q2023"),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);

            IDCollection templateRefs = new IDCollection();
            templateRefs.Clear();
            templateRefs.ClearSort();
            Riferimento refLoader = new Riferimento(MainFrm,IMDB);
            // Selects model references (IS_MODELLO 'Y') stored with ID_EVENTO equal to the
            // template's ID and with the requested type; both values pass through IDL.CSql.
            String filterSql = "(IS_MODELLO = 'Y') and (ID_EVENTO = " + IDL.CSql(this.getIDTEMPLEVENT(),1,MainFrm.QualibusDBObject.DBO()) + ")" +
                    " and (ID_EVA_REFERENCE_TYPES = " + IDL.CSql(IDReferenceType,1,MainFrm.QualibusDBObject.DBO()) + ")";

            refLoader.LoadCollectionBE(templateRefs,false, 0,filterSql);

            // Only the first row is used even when several references of the same type are defined
            // in the template.
            if (new IDVariant(templateRefs.Count()).compareTo(new IDVariant(0L),true)>0) {
                templateRefs.MoveFirst();
                DevTools.RefactoringOpportunity(new IDVariant("Probably there could be cases of more references defined in the modello with the same type, with also custom Data. Actually, as it was said in the DM of 25/09/2023, we support only a mandatory reference for every manadatory referece types defined in Modello Evento"),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
                templateRef=(Riferimento) templateRefs.GetAt();
                templateRefIdForAll=templateRef.getIDFORALL();
            }

            defaultRef.setIDEVENTO(new IDVariant(this.getIDEVENTO()));
            defaultRef.setIDTIPORIFERI(new IDVariant(IDReferenceType));


            if (templateRefIdForAll.compareTo(new IDVariant(0L),true)>0) {
                defaultRef.setIDFORALL(new IDVariant(templateRefIdForAll));
                DevTools.RefactoringOpportunity(new IDVariant("As it was designed to force the inde UI to work in our case, we are setting the tag 'descr' to modify the field DESTINATION of the Riferimenti's panel. For the use that we are doing of References, we can create a new class Reference UI that extends the Riferimenti class to have the fields that we want to show in the UI"),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);

                //Set the Destination/Address through the descr tag
                IDVariant kordApp = new IDVariant(0,1);
                SQL = new StringBuffer();
                SQL.append("select ");
                SQL.append("  A.KORD_APP as SOUKORTIPRIF ");
                SQL.append("from ");
                SQL.append("  EVA_REFERENCE_TYPES A ");
                SQL.append("where (A.ID_EVA_REFERENCE_TYPES = " + IDL.CSql(IDReferenceType,1,MainFrm.QualibusDBObject.DBO()) + ") ");
                // Reads the reference type's KORD_APP after a single MoveNext, the same read
                // pattern every query in this class follows; with no row, kordApp keeps its
                // initial value.
                IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                if (QV.EOF() == false) {
                    QV.MoveNext();
                }
                if (QV.EOF() == false) {
                    kordApp = QV.Get("SOUKORTIPRIF",1);
                }
                QV.Close();

                //Populating its own description
                MainModule module = null;
                // The target is retrieved by its module code and IDFORALL; its getDescription
                // feeds the "descr" tag, and the module itself is kept as an object tag for later
                // use.
                module = MainModule.retrieve(kordApp,templateRefIdForAll,new IDVariant("normalZeroLevels"),MainFrm,IMDB);

                defaultRef.SetTag(new IDVariant("descr"),module.getDescription());
                defaultRef.SetObjTag(new IDVariant("module"),module);

                // copies the custom data of the template reference into the default reference
                templateRef.loadRDatiPersonalizzati();

                IDArray rDataKeys = null;
                rDataKeys = rDataInfoMap.GetKeys();
                IDVariant keysLength = null;
                keysLength = new IDVariant(rDataKeys.Size());

                // Walks the map keys by position from 0 to Size() - 1. An empty key is skipped;
                // any other key is both the lookup into rDataInfoMap and the property name
                // GetPropertyIndex resolves on the new reference, so the map keys must match that
                // reference's property names.
                for (IDVariant keyIndex = new IDVariant(0,1); keyIndex.compareTo(keysLength, true) < 0 ; keyIndex = IDL.Add(keyIndex,new IDVariant(1L)) ) {
                    IDVariant propertyCode = null;
                    propertyCode = rDataKeys.get_Value(keyIndex);
                    if (propertyCode.compareTo(new IDVariant(""),true)!=0) {
                        RiferimentoDatoPersonalizzatoInfo storedRDataInfo = null;
                        storedRDataInfo = (RiferimentoDatoPersonalizzatoInfo) rDataInfoMap.get_Object(propertyCode);
                        IDVariant customValue = null;
                        customValue = templateRef.getRDatoPersonalizzato(storedRDataInfo);
                        IDVariant propertyIndex = null;
                        propertyIndex = new IDVariant(defaultRef.GetPropertyIndex(propertyCode.stringValue(), true, true, true, true));
                        defaultRef.SetPropByIndex(propertyIndex.intValue(), customValue);
                    }
                }
            }

            return defaultRef;
        } catch (Exception e) {
            this.MainFrm.ErrObj.ProcError("Evento", "createDefaultReference", e);
            return null;
        }
    }


    /**
     * Returns the already existing Evento with the imported number loaded from the data,
     * otherwise creates a new Evento and populates it from the data.
     */
    public static QualibusDocument prepareEventoForQsyncro(IDMap data,
                                                           IDCollection metadata,
                                                           QualibusDocument emptyObject,
                                                           IDVariant dateFormat,
                                                           MyWebEntryPoint MainFrm,
                                                           IMDBObj IMDB) {
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;

        try {
            TransCount=0;
            IDVariant idUtente = new IDVariant(0,1);
            IDVariant idDipendenteAvvio = new IDVariant(0,1);
            IDVariant idDipDefEsecutore = new IDVariant(0,1);
            IDVariant idModelloEvent = new IDVariant(0,1);
            IDVariant dataInizio = new IDVariant(0,3);
            IDVariant idAmbito = new IDVariant(0,1);
            IDVariant idTipologia = null;
            idTipologia = new IDVariant(0L);
            IDVariant costoFisso = new IDVariant(0,4);
            IDVariant costoTotale = new IDVariant(0,4);
            IDVariant nroEvento = new IDVariant(0,5);
            ListIterator iterator_metadato = metadata.GetLoopCollection().listIterator();
            ImportMetadato metadato = null;
            // Each recognised caption copies its value from data with the conversion shown: IDs
            // through IDL.ToInteger, costs through ToFloat at type 4, the number through ToString.
            // Captions not listed are ignored, and a caption absent from metadata leaves its
            // variable at the initial value.
            while (iterator_metadato.hasNext()) {
                metadato = (ImportMetadato) iterator_metadato.next();
                // A switch on a constant with only a default runs once and lets break end the
                // caption checks.
                switch (1) {
                    default:
                        // picks the values used to create the evento by the metadata caption
                        if (metadato.getCAPTION().equals(new IDVariant("id_utente"))==true) {
                            idUtente = IDL.ToInteger(data.get_Value(metadato.getCAPTION()));
                        } else if (metadato.getCAPTION().equals(new IDVariant("id_dipendente_avvio"))==true) {
                            idDipendenteAvvio = IDL.ToInteger(data.get_Value(metadato.getCAPTION()));
                        } else if (metadato.getCAPTION().equals(new IDVariant("id_dipendente_default_esecutore_disposizione"))==true) {
                            idDipDefEsecutore = IDL.ToInteger(data.get_Value(metadato.getCAPTION()));
                        } else if (metadato.getCAPTION().equals(new IDVariant("id_modello_evento"))==true) {
                            idModelloEvent = IDL.ToInteger(data.get_Value(metadato.getCAPTION()));
                        } else if (metadato.getCAPTION().equals(new IDVariant("data_inizio_evento"))==true) {
                            dataInizio = data.get_Value(metadato.getCAPTION());
                        } else if (metadato.getCAPTION().equals(new IDVariant("id_ambito"))==true) {
                            idAmbito = IDL.ToInteger(data.get_Value(metadato.getCAPTION()));
                        } else if (metadato.getCAPTION().equals(new IDVariant("id_tipologia_evento"))==true) {
                            idTipologia = IDL.ToInteger(data.get_Value(metadato.getCAPTION()));
                        } else if (metadato.getCAPTION().equals(new IDVariant("costo_fisso"))==true) {
                            costoFisso = new IDVariant((IDL.ToFloat(data.get_Value(metadato.getCAPTION()))),4);
                        } else if (metadato.getCAPTION().equals(new IDVariant("costo_totale"))==true) {
                            costoTotale = new IDVariant((IDL.ToFloat(data.get_Value(metadato.getCAPTION()))),4);
                        } else if (metadato.getCAPTION().equals(new IDVariant("nro_evento"))==true) {
                            nroEvento = IDL.ToString(data.get_Value(metadato.getCAPTION()));
                        }
                        break;
                }
            }
            // here we check if the action is its update or its creation
            IDVariant idEvento = new IDVariant(0,1);
            SQL=new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.ID_EVENTO as IDEVENTO ");
            SQL.append("from ");
            SQL.append("  EVA_TESTATA_EVENTO A ");
            // Update or insert is decided by NRO_EVENTO: when the first matching row has an ID
            // above 0, emptyObject is filled from the map with the date format and returned, and
            // no evento is created.
            SQL.append("where (A.NRO_EVENTO = " + IDL.CSql(nroEvento,0,MainFrm.QualibusDBObject.DBO()) + ") ");
            IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            if (QV.EOF() == false) {
                QV.MoveNext();
            }
            if (QV.EOF() == false) {
                idEvento = QV.Get("IDEVENTO",1);
            }
            QV.Close();
            if (idEvento.compareTo(new IDVariant(0L),true)>0) {
                //the evento already exists. Haven't to be created so only send the data
                QualibusDocument qd = null;
                qd = emptyObject;
                qd.loadFromMap(data,dateFormat);
                return qd;
            } else {
                Evento newEvento = null;
                //first of all create the event
                newEvento = Evento.create(idUtente,idDipendenteAvvio,idDipDefEsecutore,idModelloEvent,dataInizio,idAmbito,idTipologia,new IDVariant(0L),MainFrm,IMDB);
                //then populate costo fisso and costo totale
                newEvento.setCOSTOFISSO(new IDVariant(costoFisso));
                newEvento.setCOSTOTOTALE(new IDVariant(costoTotale));
                newEvento.setNROEVENTO(new IDVariant(nroEvento));

                //then populate disposizioni dipendente esecutore
                ListIterator iterator_ListIterator = newEvento.DISPOSIZIONI.GetLoopCollection().listIterator();
                Disposizione disposizione = null;
                while (iterator_ListIterator.hasNext()) {
                    disposizione = (Disposizione) iterator_ListIterator.next();
                    // Every disposizione created from the template gets the same executor, read
                    // again from data by its caption rather than through the metadata loop.
                    disposizione.setIDRESPATTIVI(IDL.ToInteger(data.get_Value(new IDVariant("id_dipendente_default_esecutore_disposizione"))));
                }

                // then loads the datiPersonalizzati
                newEvento.loadDatiPers();

                // then finally populates the datiPersonalizzati
                ListIterator iterator_ListIterator_37 = newEvento.DATIPERSONAL.GetLoopCollection().listIterator();
                MainModuleDatoPersonalizzato datoPers = null;
                while (iterator_ListIterator_37.hasNext()) {
                    datoPers = (MainModuleDatoPersonalizzato) iterator_ListIterator_37.next();
                    // the custom data are read from the map by their lowercase caption with underscores
                    IDVariant computedCapt = null;

                    MainModuleDatoPersonalizzatoInfo cdatFieldInfo = null;
                    cdatFieldInfo = (MainModuleDatoPersonalizzatoInfo) datoPers.getCustomDataInfo();
                    // Custom fields are matched by caption lowered, trimmed and with spaces turned
                    // into underscores, so a caption "Data Consegna" is looked up as
                    // "data_consegna"; fields with no matching key keep the value copied from the
                    // template.
                    computedCapt=IDL.Replace(IDL.Trim(IDL.Lower(cdatFieldInfo.getCAPTION()),true,true),new IDVariant(" "),new IDVariant("_"));
                    if (data.ContainsKey(computedCapt) == true) {
                        IDVariant dpValue = null;
                        dpValue = data.get_Value(computedCapt);
                        newEvento.setDatoPersonalizzato(dpValue,cdatFieldInfo);
                    }
                }

                IDVariant shouldBeClosed = null;
                // A "stato" of 9 closes the new evento at once with a fixed IDGRAVITA of 322 and
                // the importing user as closer; that Utente is built from id_utente without
                // loading it from the database.
                shouldBeClosed = new IDVariant(IDL.ToInteger(data.get_Value(new IDVariant("stato"))).equals(new IDVariant(9L),true));
                if (shouldBeClosed.booleanValue()==true) {
                    WkfFlow wkfFlow = null;
                    wkfFlow = new WkfFlow(MainFrm,IMDB);
                    wkfFlow.setIDGRAVITA(new IDVariant(322L));
                    Utente U = null;
                    U = new Utente(MainFrm,IMDB);
                    U.setIDUTENTE(IDL.ToInteger(data.get_Value(new IDVariant("id_utente"))));
                    newEvento.close(U,wkfFlow);
                }

                // The new evento is returned unsaved; the caller saves it.
                return newEvento;
            }
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Evento", "prepareEventoForQsyncro", e);
            return null;
        }
    }

    /**
     * Ritorna true se nella classe dell'evento è definito che il tab delle disposizioni va mostrato,
     * il token non nasconde le disposizioni, l'utente non è anonimo e l'evento è di tipo workflow "C"
     */
    public boolean canShowDisposizioniTabInECFW(UrlToken urlToken) {
        StringBuffer sql = new StringBuffer();
        int transCount = 0;
        int returnStatus = 0;

        try {
            transCount = 0;

            IDVariant isAnonymousUser = null;
            isAnonymousUser = new IDVariant(MainFrm.LOGGEDUSER.isAnonymous());

            IDVariant hideDisposiz = null;
            hideDisposiz = new IDVariant(0L);

            // Without a token nothing is hidden by it; with one, its NASCONDISPOS flag decides.
            if (urlToken != null) {
                hideDisposiz = urlToken.getNASCONDISPOS();
            }

            ClasseEvento classeEvento = null;
            classeEvento = this.getClasseEvento();

            IDVariant showDisposInClasse = null;
            showDisposInClasse = new IDVariant(classeEvento.getSHOWDISPOSIZ().equals(new IDVariant("Y"), true));

            IDVariant isWorkflowEvent = null;
            isWorkflowEvent = new IDVariant(this.getWORKFLOWTYPE().equals(new IDVariant("C"), true));

            IDVariant showDisposTab = null;
            // All four conditions must hold: a workflow evento in a class with SHOWDISPOSIZ "Y"
            // and a signed-in user still gives false when the token sets NASCONDISPOS.
            showDisposTab = new IDVariant(showDisposInClasse.booleanValue() && !hideDisposiz.booleanValue() && !isAnonymousUser.booleanValue() && isWorkflowEvent.booleanValue());
            return showDisposTab.booleanValue();
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Evento", "canShowDisposizioniTabInECFW", e);
            return false;
        }
    }

    /**
     * Computes whether the widgets of the responsabile are visible and read only,
     * and stores the result in RESPWIDGVISI and RESPWIDGREAD.
     * With a responsible function, the widgets depend on the session being anonymous and on
     * the function having exactly one active member; otherwise the responsabile can be changed
     * only by a user with the specific privilege or when the modello has no responsible user.
     **/
    public int computeResponsabileWidgetProperties() {
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        try {
            TransCount=0;
            IDVariant responsabileVisible=new IDVariant(0,1);
            IDVariant responsabileReadOn=new IDVariant(0,1);
            // A null LOGGEDUSER is only traced; execution continues, and a failure in the calls
            // that follow returns -1 without touching the two widget properties.
            if (this.MainFrm.MainFrm.LOGGEDUSER==null) {
                MainFrm.DTTObj.Add((new IDVariant("It is not possible to call computeReponsabileWIdgetProperties if the loggerUser is null")).stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());
            }
            IDVariant anonymousSession=null;
            anonymousSession=new IDVariant(Utente.isAnonymousUtenteLoggedIn(MainFrm,IMDB));
            IDVariant isPersonalEvent=null;
            isPersonalEvent=new IDVariant(MainFrm.LOGGEDUSER.hasSpecificPrivilege(new IDVariant(14L),new IDVariant("Pers1")));
            IDVariant utenteReferenceInModel=null;
            // The template counts as naming a user only when its IDUTENTERESP is above 0 and
            // ISFUNCTION is "N". MODELLEVENTO is read without a null check, so it must be loaded
            // before this method runs.
            utenteReferenceInModel=new IDVariant(((this.MODELLEVENTO.getIDUTENTERESP().compareTo(new IDVariant(0L),true)>0) && this.MODELLEVENTO.getISFUNCTION().equals(new IDVariant("N"),true)));
            IDVariant responsabileOfFunction=null;
            responsabileOfFunction=new IDVariant(this.getIDFUNZIRESPO().compareTo(new IDVariant(0L),true)>0);
            // Function branch: visible and editable by default. A function with exactly one active
            // member hides the widget for anonymous sessions and makes it read-only for signed-in
            // users; with no member or several it stays visible and editable.
            if (responsabileOfFunction.booleanValue()==true) {
                Funzione F = null;
                F = Funzione.getFromDB(this.getIDFUNZIRESPO(), new IDVariant("quickLoad"),MainFrm,IMDB);
                IDVariant functionHasOneMember=null;
                functionHasOneMember=new IDVariant(F.getActiveMemmbersCount().equals(new IDVariant(1L),true));
                responsabileVisible=new IDVariant(-1L);
                responsabileReadOn=new IDVariant(0L);
                if (anonymousSession.booleanValue()==true) {
                    if (functionHasOneMember.booleanValue()==true) {
                        responsabileVisible=new IDVariant(0L);
                        responsabileReadOn=new IDVariant(0L);
                    }
                } else {
                    if (functionHasOneMember.booleanValue()==true) {
                        responsabileVisible=new IDVariant(-1L);
                        responsabileReadOn=new IDVariant(-1L);
                    }
                }
            } else {
                // No function: anonymous sessions hide the widget. Signed-in users see it,
                // read-only unless they hold the Pers1 privilege for 14 or the template names no
                // responsible user; a template naming user 7 and a user without Pers1 give visible
                // and read-only.
                responsabileVisible=new IDVariant(-1L);
                responsabileReadOn=new IDVariant(0L);
                if (anonymousSession.booleanValue()==true) {
                    MainFrm.DTTObj.Add((new IDVariant("This case is even not possible because anonyous cannot be set in URLToken if the modello has no responsible")).stringValue(),new IDVariant(999L).intValue(),new IDVariant(3L).intValue());
                    responsabileVisible=new IDVariant(0L);
                } else {
                    IDVariant allowChangeResp=null;
                    allowChangeResp=new IDVariant((isPersonalEvent.booleanValue()==true || utenteReferenceInModel.booleanValue()==false));
                    responsabileVisible=new IDVariant(-1L);
                    responsabileReadOn=new IDVariant(allowChangeResp.booleanValue()==false);
                }
            }
            // Results are stored as -1 for true and 0 for false.
            this.setRESPWIDGVISI(new IDVariant(responsabileVisible));
            this.setRESPWIDGREAD(new IDVariant(responsabileReadOn));
            return 0;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Evento","computeResponsabileWidgetProperties",e);
            return -1;
        }
    }

    // Private methods tester
    public IDVariant privateMethodsTester(IDVariant method,IDArray parametersArray) {
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        try {
            TransCount=0;
            IDVariant result = new IDVariant(0,5);
            switch (1) {
                default:
                    // Only "populateMsgBody" is dispatched, giving test code a way to call the
                    // private PopulateMsgBody; any other name is traced and the initial string
                    // result returned.
                    if (method.equals(new IDVariant("populateMsgBody"))) {
                        result = PopulateMsgBody();
                        break;
                    }
                    MainFrm.DTTObj.Add((IDL.FormatMessage(new IDVariant("method |1 not supported"),method)).stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());
                    break;
            }
            return result;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Evento","privateMethodsTester",e);
            return new IDVariant();
        }
    }

    public ModelloEvento getModelloEvento() {
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        try {
            TransCount=0;
            // Lazy load: the template is fetched only while MODELLEVENTO is null; a failed load
            // leaves it null and null is returned.
            if (this.MODELLEVENTO==null) {
                loadModelloEvento();
            }
            return this.MODELLEVENTO;
        } catch (Exception e) {
            this.MainFrm.ErrObj.ProcError("Evento","getModelloEvento",e);
            return null;
        }
    }

  
  
  public int setEventoAsClosed(Utente utenteChiusura, IDVariant IdGravita)
  {
    StringBuffer DmDebugString = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0; //No Error
    try
    {
      TransCount = 0; //No Error
      // Closing needs a gravità above 0: the closer, today's date, the gravità and stato 9 are
      // then set in memory, and isLocked and isClosed report true from then on. A gravità of 0 or
      // less only traces a message and still returns 0.
      if ( IdGravita.compareTo(new IDVariant(0L), true) > 0 ) 
      {
        setIDUTENTCHIUS(utenteChiusura.getIDUTENTE());
        IDVariant v_TODAWITNOTIM=null;
        v_TODAWITNOTIM = IDL.Today();
        setDATACHIUSURA(new IDVariant( v_TODAWITNOTIM));
        setIDGRAVITA( new IDVariant( IdGravita));
        setIDSTATOEVENT( new IDVariant(9L));
      }

      else  
        MainFrm.DTTObj.Add( new IDVariant("Id Gravita (so esito) is not selected.").stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Evento", "setEventoAsClosed", _e);
      ReturnStatus = -1;
    }
    return ReturnStatus;
  }
  
  public int handleOnEndTransactionForIdUtenteResp()
  {//OnEndTransactionForIDUTENTERESP
    StringBuffer DmDebugString = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0; //No Error
    try
    {
      TransCount = 0; //No Error
      ModelloEvento v_ME=null;
      v_ME = getModelloEvento();
      // Only when the template is a workflow whose first step has executor type "R" is anything
      // changed: the first disposizione's executor becomes the employee linked to the current
      // IDUTENTERESP. OnEndTrans calls this after an insert that changed IDUTENTERESP; the change
      // stays in memory.
      if (true == v_ME.getWORKFLOWTYPE().equals(new IDVariant("C"), true) )
      {
        WkfStep v_FIRSTSTEP=null;
        v_FIRSTSTEP = v_ME.getFirstStep();
        if (true == v_FIRSTSTEP.getEXECUTORTYPE().equals(new IDVariant("R"), true) )
        {
          // MoveFirst and GetAt take the first row in the collection's current order, so this
          // rests on DISPOSIZIONI holding at least one row.
          DISPOSIZIONI.MoveFirst();
          Disposizione D=null;
          D = (Disposizione)DISPOSIZIONI.GetAt();
          Utente U=null;
          U = Utente.get( getIDUTENTERESP(), MainFrm, IMDB);
          Personale P=null;
          P = Personale.getPersonaleLinkedToUtente(U, MainFrm, IMDB);
          D.setIDRESPATTIVI( P.getIDDIPENDENTE()) ;
        } 
      }
      else
        MainFrm.DTTObj.Add( new IDVariant("Nothing to do for normale.").stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Evento", "handleOnEndTransactionForIdUtenteResp", _e);
      ReturnStatus = -1;
    }
    return ReturnStatus;
  }
  
  public boolean isNormaleType() //as Boolean
  {
    StringBuffer DmDebugString = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0; //No Error
    try
    {
      TransCount = 0; //No Error
      // A WORKFLOWTYPE other than "N" and "C", or a null one, makes both isNormaleType and
      // isWorkflowType return false.
      if (true == getWORKFLOWTYPE().equals(new IDVariant("N"), true))
      {
        return new IDVariant(-1L).booleanValue();
      }
      return new IDVariant(0L).booleanValue();
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Evento", "isNormaleType", _e);
      return false;
    }
  }
  
  public boolean isWorkflowType() //as Boolean
  {
    StringBuffer DmDebugString = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0; //No Error
    try
    {
      TransCount = 0; //No Error
      if (true == getWORKFLOWTYPE().equals(new IDVariant("C"), true) )
      {
        return new IDVariant(-1L).booleanValue();
      }
      return new IDVariant(0L).booleanValue();
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Evento", "isWorkflowType", _e);
      return false;
    }
  }
  
  public int rollbackToSelectedDisposizione( Disposizione selectedDisposizione, IDVariant mode)
  {
    StringBuffer DmDebugString = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0; //No Error
    try
    {
      TransCount = 0; //No Error
      // A null selection is traced and reported as success with 0.
      if (null == selectedDisposizione)
      {
        MainFrm.DTTObj.Add(new IDVariant("Selected disposizione is null.").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
        return 0;
      }

      if (false == DISPOSIZIONI.Loaded())
      {
        LoadCollectionDirect( DISPOSIZIONI );
      }

      Disposizione D=null;
      D = new Disposizione( MainFrm , IMDB);
      DISPOSIZIONI.ClearSort();
      DISPOSIZIONI.SortBy( IDL.Mul( D.getNRORIGA(), new IDVariant(-1L)).intValue());
      DISPOSIZIONI.EnableSort();

      IDVariant v_NRORIGADISPO=null;
      v_NRORIGADISPO = selectedDisposizione.getNRORIGA();
      
      ListIterator L5=null;
      L5 = DISPOSIZIONI.GetLoopCollection().listIterator();
      
      // Each row numbered after the selected one is flagged deleted, and the row with the selected
      // IDATTIVITA is reopened: selecting row 3 of rows 1 to 5 deletes rows 4 and 5 and reopens
      // row 3, leaving rows 1 and 2 untouched.
      while(L5.hasNext())
      {
        Disposizione C5_DISPOSIZIONI = (Disposizione)L5.next();
        
        IDVariant v_SHOULBESAVED = new IDVariant( 0,1);
        if (true == C5_DISPOSIZIONI.getNRORIGA().compareTo(v_NRORIGADISPO, true) > 0    )
        {
          C5_DISPOSIZIONI.set_Deleted(new IDVariant(-1L).booleanValue());
          v_SHOULBESAVED = new IDVariant(-1L);
        }

        if (true == C5_DISPOSIZIONI.getIDATTIVITA().equals(selectedDisposizione.getIDATTIVITA(), true)     )
        {
          C5_DISPOSIZIONI.reOpen();
          v_SHOULBESAVED = new IDVariant(-1L);
        }

        // Changed rows are saved one by one only when mode is "normalMode"; in any other mode the
        // changes stay in memory for the caller to save.
        v_SHOULBESAVED = new IDVariant( (v_SHOULBESAVED.booleanValue() && mode.equals(new IDVariant("normalMode"), true)));

        if (true == v_SHOULBESAVED.booleanValue())
        {
          C5_DISPOSIZIONI.SaveToDB();
        }

      }
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Evento", "rollbackToSelectedDisposizione", _e);
      ReturnStatus=-1;
    }
    
    
    return ReturnStatus;
  }

  public Disposizione createFromWKFDisposizioneDraft(WkfDisposizioneDraft nd, Disposizione SourceDisposizione)
  {//createFromWKFDisposizioneDraft
    StringBuffer DmDebugString = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0; //No Error
    try
    {
      TransCount = 0; //No Error
      WkfStep v_NEXTSTEP=null;
      v_NEXTSTEP = new WkfStep(MainFrm, IMDB);
      v_NEXTSTEP.setIDSTEP(nd.getIDSTEP());
      // The step is loaded first because its description, checklist template, notification
      // settings and recipients all feed the new disposizione.
      v_NEXTSTEP.LoadFromDB();

      Disposizione D=null;
      D = new Disposizione(MainFrm, IMDB);          
      D.Init();        
      // The new row joins the evento of SourceDisposizione; type, step, date, times, function flag
      // and executor come from the draft.
      D.setIDEVENTO(SourceDisposizione.getIDEVENTO());
      D.setIDTIPOATTIVI(nd.getIDTIPOATTIVI());
      D.setIDSTEP(nd.getIDSTEP());
      D.setDATAPREVISTA(nd.getEXECUTIODATE());
      D.setORAPREVISTA(nd.getSTARTTIME());
      D.setORARIOFINE(nd.getENDTIME());
      // ORE is the time difference times 24 kept at scale 4, so a difference of 0.125 gives 3.0;
      // computeOraInizio, computeOraFine and updateOre below then recompute from the
      // disposizione's own values.
      D.setORE(new IDVariant(IDL.Mul(IDL.Sub(nd.getENDTIME(), nd.getSTARTTIME()),new IDVariant(24L)),4));
      // The description is the step description, a line break from Tools.getNewLineChar, then the
      // draft's own text.
      D.setDESCRATTIVIT(IDL.Add(IDL.Add(v_NEXTSTEP.getSTEPDESCRIPT(), Tools.getNewLineChar(MainFrm, IMDB)), nd.getDESCRIPTION()));
      D.setISFUNCTION(nd.getISFUNCTION());
      D.setIDRESPATTIVI(nd.getIDEXECUDIPEN());
      // The signed-in user is recorded as both creator and last editor, with the current time for
      // both.
      D.setIDUTENTEINS(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE());
      D.setIDUTENULTMOD(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE());
      D.setDATAINS(IDL.Now());
      D.setDATAULTIMMOD(IDL.Now());
      D.computeOraInizio();
      D.computeOraFine();
      D.updateOre();
      D.copyNotificationSettingsFromStep( v_NEXTSTEP);

      //create checklist
      CreateChecklistFromModelloStep( D, v_NEXTSTEP);
      // Checklist status "A" when the copied checklist has at least one item, "N" otherwise; the
      // other creation paths apply the same rule.
      if (true == (new IDVariant(D.CHECKLIST.CHEINSITECOL.Count())).compareTo(new IDVariant(0L), true) > 0 )  
        D.setSTATOCKL(new IDVariant("A"));
      else
        D.setSTATOCKL(new IDVariant("N"));

      //create NTF
      CreateNTFfromModelloStep( D, v_NEXTSTEP);        
      // Added to DISPOSIZIONI but not saved; the caller saves the evento or the disposizione.
      DISPOSIZIONI.Add(D);        
      return D;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Evento", "createFromWKFDisposizioneDraft", _e);
      return null;
    }
  }
  //End createFromWKFDisposizioneDraft 
  
  public IDVariant GetNextNroRigaForDisposizione()
  {
    StringBuffer DmDebugString = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0; //No Error
    try
    {
      TransCount = 0; //No Error
      IDVariant v_MAXNRRIGA=null;
      v_MAXNRRIGA = new IDVariant(0,1);
      // Highest NRORIGA plus one over the rows in memory, whether or not the collection is loaded:
      // rows 1, 2 and 5 give 6, and an empty or null collection gives 1. Rows flagged deleted
      // still count.
      if (DISPOSIZIONI != null) 
      {
        if (true ==  (new IDVariant(DISPOSIZIONI.Count())).compareTo(new IDVariant(0L), true) > 0)  
        {
          ListIterator L3=null;
          L3 = DISPOSIZIONI.GetLoopCollection().listIterator();
          
          while(L3.hasNext())
          {
            Disposizione C3_DISPOSIZIONI = (Disposizione)L3.next();
            if (true == C3_DISPOSIZIONI.getNRORIGA().compareTo(v_MAXNRRIGA, true)> 0  )  
              v_MAXNRRIGA = C3_DISPOSIZIONI.getNRORIGA();
          }          
        }

      }

      return IDL.Add( v_MAXNRRIGA, new IDVariant(1L));
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Evento", "GetNextNroRigaForDisposizione", _e);
      return new IDVariant();
    }
  }
  
  public int createDocCollegatiFromModello()
  {
    StringBuffer DmDebugString = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0; //No Error
    try
    {
      TransCount = 0; //No Error        
      ListIterator L2=null;
      // Copies each template document link, with its document, revision and note, into a new link
      // for this evento; nothing is saved, and MODELLEVENTO must already be set.
      L2 = MODELLEVENTO.DOCCOLLEGAT1.GetLoopCollection().listIterator();        
      while(L2.hasNext())
      {
        DocCollegato C2_DOCCOLLEGAT1 = (DocCollegato)L2.next();          
        DocCollegato v_DC1=null;
        v_DC1 = DocCollegato.create(new IDVariant(14L), getIDEVENTO(), C2_DOCCOLLEGAT1.getIDDOCUMENTO(), C2_DOCCOLLEGAT1.getIDREVISIONE(), C2_DOCCOLLEGAT1.getNOTE(), MainFrm, IMDB);
        DOCCOLLEGAT1.Add(v_DC1);
      }
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Evento", "createDocCollegatiFromModello", _e);
      return -1;
    }
    return 0;
  }
  
  public Disposizione GetDisposizioneWithNroRiga(IDVariant nroRiga)
  {
    StringBuffer DmDebugString = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0; //No Error
    try
    {
      TransCount = 0; //No Error
      
      // Row numbers start at 1, so 0 or less returns null at once; the search covers rows in
      // memory, without loading the collection, and returns the first match.
      if ( nroRiga.compareTo(new IDVariant(0L), true) <= 0 ) return null;
      if (true== (new IDVariant(DISPOSIZIONI.Count())).equals(new IDVariant(0L), true)) return null;
      ListIterator L6=null;
      L6 = DISPOSIZIONI.GetLoopCollection().listIterator();
      while(L6.hasNext())
      {
        Disposizione C6_DISPOSIZIONI = (Disposizione)L6.next();
        if ( C6_DISPOSIZIONI.getNRORIGA().equals(nroRiga, true) == true )
          return C6_DISPOSIZIONI;
      }
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Evento", "GetDisposizioneWithNroRiga", _e);
      return null;
    }        
    return null;
  }
  
  @Override
  public IDVariant getCaption(IDVariant additionalDescription) //Implements IMainModule.getCaption
  {
    StringBuffer DmDebugString = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0; //No Error
    try
    {
      TransCount = 0; //No Error
      IDVariant v_CAPTION=null;
      v_CAPTION = new IDVariant(0,5);
      // A non-empty additionalDescription sits between two chevron markers, so "Nuovo" gives
      // "Eventi {{icon-fa-chevron-right}} Nuovo {{icon-fa-chevron-right}}"; otherwise the caption
      // is "Eventi {{icon-fa-chevron-right}}".
      if (true == (additionalDescription.compareTo( new IDVariant(""), true)    != 0 ))
        v_CAPTION = IDL.Add( IDL.Add( IDL.Add( IDL.Add( IDL.Add( new IDVariant("Eventi "), new IDVariant("{{icon-fa-chevron-right}}")), new IDVariant(" ")), additionalDescription), new IDVariant(" ")), new IDVariant("{{icon-fa-chevron-right}}"));
      else
        v_CAPTION = IDL.Add( new IDVariant("Eventi "), new IDVariant("{{icon-fa-chevron-right}}"));
      return v_CAPTION;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Evento", "getCaption", _e);
      return new IDVariant();
    }
  }
  
  @Override
  public boolean isLocked() //Implements IMainModule.isLocked
  {
    StringBuffer DmDebugString = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0; //No Error
    try
    {
      TransCount = 0; //No Error
      // Locked and closed mean the same thing here: stato 9.
      return (true == getIDSTATOEVENT().equals(new IDVariant(9L), true));
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Evento", "isLocked", _e);
      return false;
    }
  }
  
  @Override
  public boolean isClosed() //Implements IMainModule.isClosed
  {
    StringBuffer DmDebugString = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0; //No Error
    try
    {
      TransCount = 0; //No Error
      return (true == getIDSTATOEVENT().equals(new IDVariant(9L), true));
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Evento", "isClosed", _e);
      return false;
    }
  }
  
  public boolean supportsSingleClassMode()
  {
    StringBuffer DmDebugString = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0; //No Error
    try
    {
      TransCount = 0; //No Error
      ClasseEvento v_CE=null;
      v_CE = getClasseEvento();
      IDVariant v_SUPSINCLAMOD=null;
      v_SUPSINCLAMOD = new IDVariant(0,1);
      // A null class gives false; otherwise the class flag INDEPEMODULE must be "Y".
      if (v_CE != null) 
        v_SUPSINCLAMOD = new IDVariant(v_CE.getINDEPEMODULE().equals(new IDVariant("Y"), true));
      return v_SUPSINCLAMOD.booleanValue();
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Evento", "supportsSingleClassMode", _e);
      return false;
    }
  }
  
  public boolean canAddDisposizioneFromPanel(Utente user)
  {//canAddDisposizioneFromPanel
    StringBuffer DmDebugString = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0; //No Error
    try
    {
      TransCount = 0; //No Error
      // Three checks in order: the evento is not closed, the user has the Update privilege for
      // module code 14, and the evento is of Normale type.
      if (isLocked())
        return new IDVariant(0L).booleanValue();
      if (true != user.hasSpecificPrivilegeForKordApp( new IDVariant(14L), new IDVariant("Update")))
        return new IDVariant(0L).booleanValue();

      return isNormaleType();
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Evento", "canAddDisposizioneFromPanel", _e);
      return false;
    }
  }
  
  public static Evento duplicateEvento(Evento sourceEvento, IDVariant dataEvento, IDVariant shouldDuplicateReferences, IDVariant shouldDuplicateCdata, IDVariant shouldDuplicateChecklistNotes, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    StringBuffer DmDebugString = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0; //No Error
    try
    {
      TransCount = 0; //No Error
      Evento v_DUPLICEVENTO=null;
      // The source's responsible user is passed both as the creating user and as responsible, and
      // its IDDIPAVVIO as both starting employee and default executor; creation then runs the
      // template logic with the new date.
      v_DUPLICEVENTO = Evento.create(sourceEvento.getIDUTENTERESP(), sourceEvento.getIDDIPAVVIO(), sourceEvento.getIDDIPAVVIO(), sourceEvento.getIDTEMPLEVENT(), dataEvento, sourceEvento.getIDAMBITO(), sourceEvento.getIDTIPOLOGIA(), sourceEvento.getIDUTENTERESP(), MainFrm, IMDB);
      
      // The title gets " (copia dell'Evento N)" with the source number, so "Audit" from number R-5
      // becomes "Audit (copia dell'Evento R-5)".
      v_DUPLICEVENTO.setDESCRTITOLO(IDL.Add( sourceEvento.getDESCRTITOLO(), IDL.FormatMessage( new IDVariant(" (copia dell'Evento |1)"), sourceEvento.getNROEVENTO())));
      v_DUPLICEVENTO.setDESCREVENTO(sourceEvento.getDESCREVENTO());
      v_DUPLICEVENTO.setCOSTOFISSO(sourceEvento.getCOSTOFISSO());
      v_DUPLICEVENTO.setCOSTOTOTALE(sourceEvento.getCOSTOTOTALE());
      // These overwrite what creation derived from the template and the user, so the copy keeps
      // the source's starting employee, inserting user and responsible.
      v_DUPLICEVENTO.setIDDIPAVVIO(sourceEvento.getIDDIPAVVIO());
      v_DUPLICEVENTO.setIDUTENTEINS(sourceEvento.getIDUTENTEINS());
      v_DUPLICEVENTO.setIDUTENTERESP(sourceEvento.getIDUTENTERESP());
      // Custom data and references are copied according to the two flags; costs and disposizioni
      // are replaced in the next call.
      v_DUPLICEVENTO.copyMainModuleDataFromSource( sourceEvento, shouldDuplicateCdata, shouldDuplicateReferences);
      v_DUPLICEVENTO.copyAdditionalCollectionsFromSource( sourceEvento, shouldDuplicateChecklistNotes);
      return v_DUPLICEVENTO;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Evento", "duplicateEvento", _e);
      return null;
    }
  }
  
  public int copyAdditionalCollectionsFromSource(Evento sourceEvento, IDVariant shouldDuplicateChecklistNotes)
  {
    StringBuffer DmDebugString = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0; //No Error
    try
    {
      TransCount = 0; //No Error
      // Discards the costs and disposizioni built from the template so the copy mirrors the
      // source.
      EVENTICOSTI.Clear();
      DISPOSIZIONI.Clear();
      
      if (false == sourceEvento.EVENTICOSTI.Loaded())
      {
        sourceEvento.LoadCollectionDirect(sourceEvento.EVENTICOSTI);
      }

      ListIterator L3=null;
      L3 = sourceEvento.EVENTICOSTI.GetLoopCollection().listIterator();
      
      while(L3.hasNext())
      {
        EventiCosto C3_EVENTICOSTI = (EventiCosto)L3.next();
        EventiCosto v_EC=null;
        // Each cost is recreated on this evento with the source's hours, price, amount, note and
        // type.
        v_EC = EventiCosto.create( this, null, MainFrm, IMDB);
        v_EC.setORE(C3_EVENTICOSTI.getORE());
        v_EC.setPREZZO(C3_EVENTICOSTI.getPREZZO());
        v_EC.setIMPORTO(C3_EVENTICOSTI.getIMPORTO());
        v_EC.setNOTE(C3_EVENTICOSTI.getNOTE());
        v_EC.setIDTIPOCOSTO(C3_EVENTICOSTI.getIDTIPOCOSTO());
        EVENTICOSTI.Add(v_EC);
      }

      if (false == sourceEvento.DISPOSIZIONI.Loaded())
      {
        sourceEvento.LoadCollectionDirect(sourceEvento.DISPOSIZIONI);
      }

      IDVariant v_SOUREVENDATE=null;
      v_SOUREVENDATE = sourceEvento.getDATAEVENTO();
      IDVariant v_TARGEVENDATE=null;
      v_TARGEVENDATE = new IDVariant(getDATAEVENTO());

      // A workflow copy takes only the source's first disposizione in current order; a Normale
      // copy duplicates each one. Every planned date is recomputed by
      // computeDataPrevistaForEventoDuplication from the source and target evento dates.
      if (true == isWorkflowType())
      {
        sourceEvento.DISPOSIZIONI.MoveFirst();
        Disposizione v_SOURFIRSDISP=null;
        v_SOURFIRSDISP = (Disposizione)sourceEvento.DISPOSIZIONI.GetAt();
        IDVariant v_FIRDISDATPRE=null;
        v_FIRDISDATPRE = v_SOURFIRSDISP.computeDataPrevistaForEventoDuplication( v_SOUREVENDATE, v_TARGEVENDATE);
        Disposizione v_DUPLICATDISP=null;
        v_DUPLICATDISP = v_SOURFIRSDISP.duplicateDisposizione( MainFrm.MainFrm.LOGGEDUSER, this, v_FIRDISDATPRE, shouldDuplicateChecklistNotes);
        DISPOSIZIONI.Add(v_DUPLICATDISP);
      }

      else
      {
        ListIterator L7=null;
        L7 = sourceEvento.DISPOSIZIONI.GetLoopCollection().listIterator();
        
        while(L7.hasNext())
        {
          Disposizione C7_DISPOSIZIONI = (Disposizione)L7.next();
          IDVariant v_DISPDATAPREV=null;
          v_DISPDATAPREV = C7_DISPOSIZIONI.computeDataPrevistaForEventoDuplication( v_SOUREVENDATE, v_TARGEVENDATE);
          Disposizione v_NEWDISP=null;
          v_NEWDISP = C7_DISPOSIZIONI.duplicateDisposizione( MainFrm.MainFrm.LOGGEDUSER, this, v_DISPDATAPREV, shouldDuplicateChecklistNotes);
          DISPOSIZIONI.Add( v_NEWDISP);
        }
      }
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Evento", "copyAdditionalCollectionsFromSource", _e);
      return -1;
    }
    return 0;
  }


    /**
     * insert a new disposizione of type tipoDisposizione at the position (NroRiga) of anchor,
     * shifting anchor and the following disposizioni down by one.
     */
    public Disposizione insertDisposizioneBefore(Disposizione anchor, TipoDisposizione tipoDisposizione) {
        StringBuffer SQL = new StringBuffer();
        int transCount = 0;
        int returnStatus;

        try {
            transCount = 0;

            // Returns null without any change for a null or unsaved anchor (IDATTIVITA 0 or less),
            // an anchor of another evento, or a workflow evento; the last two are traced.
            if (anchor == null) {
                return null;
            }

            if (anchor.getIDATTIVITA().compareTo(new IDVariant(0L), true) <= 0) {
                return null;
            }

            if (anchor.getIDEVENTO().compareTo(getIDEVENTO(), true) != 0) {
                MainFrm.DTTObj.Add(new IDVariant("anchor does not belong to this evento").stringValue(),
                        new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
                return null;
            }

            if (!isNormaleType()) {
                MainFrm.DTTObj.Add(new IDVariant("insertDisposizioneBefore called on non-Normal evento").stringValue(),
                        new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
                return null;
            }

            if (DISPOSIZIONI.Loaded() == false) {
                LoadCollectionDirect(DISPOSIZIONI);
            }

            IDVariant targetNroRiga = null;

            targetNroRiga = anchor.getNRORIGA();

            // alle disposizioni esistenti con nroRiga >= anchor.getNRORIGA() aggiungere 1

            ListIterator<Disposizione> iterator = null;
            Disposizione currentDisposizione = null;

            iterator = DISPOSIZIONI.GetLoopCollection().listIterator();
            // Rows at or after the anchor move down by one: with rows 1 to 4 and the anchor at 2,
            // rows 2, 3 and 4 become 3, 4 and 5, and the new row takes 2.
            while (iterator.hasNext()) {
                currentDisposizione = iterator.next();
                if (currentDisposizione.getNRORIGA().compareTo(targetNroRiga, true) >= 0) {
                    currentDisposizione.setNRORIGA(IDL.Add(currentDisposizione.getNRORIGA(), new IDVariant(1L)));
                }
            }

            // creare la nuova disposizione nella riga di anchor, con il tipo e la descrizione di tipoDisposizione

            Disposizione insertedDisposizione = null;

            // Disposizione.create receives this evento; the type and the type's default
            // description are then set on the new row.
            insertedDisposizione = Disposizione.create(this, MainFrm, IMDB);
            insertedDisposizione.setNRORIGA(new IDVariant(targetNroRiga));
            insertedDisposizione.setIDTIPOATTIVI(tipoDisposizione.getIDTIPOATTIVI());
            insertedDisposizione.setDESCRATTIVIT(tipoDisposizione.getDESCRDEFAULT());

            DISPOSIZIONI.Add(insertedDisposizione);

            // The collection is re-sorted so iteration follows the new numbering.
            sortDisposizioniByNroRiga();

            return insertedDisposizione;
        } catch (Exception ex) {
            MainFrm.ErrObj.ProcError("Evento", "insertDisposizioneBefore",
                    ex);
            return null;
        }
    }

    /**
     * This method is used to:
     *  (1) delete disposizioneToBeRemoved
     *  (2) update the NroRiga value relative to the disposizioneToBeRemoved (on disposizioni of the evento with a NroRiga value greater
     *          than the nroRiga value of disposizioneToBeRemoved)
     *
     * @param disposizioneToBeRemoved the disposizione to be removed (from this evento)
     */
    public int removeDisposizione(Disposizione disposizioneToBeRemoved) {
        StringBuffer SQL = new StringBuffer();
        int transCount = 0;
        int returnStatus;

        try {
            transCount = 0;

            // Null, unsaved or foreign disposizioni return 0 without change; one belonging to
            // another evento is also traced.
            if (disposizioneToBeRemoved == null) {
                return 0;
            }

            if (disposizioneToBeRemoved.getIDATTIVITA().compareTo(new IDVariant(0L), true) <= 0) {
                return 0;
            }

            if (disposizioneToBeRemoved.getIDEVENTO().compareTo(getIDEVENTO(), true) != 0) {
                MainFrm.DTTObj.Add(new IDVariant("disposizioneToBeRemoved does not belong to this evento").stringValue(),
                        new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
                return 0;
            }

            if (DISPOSIZIONI.Loaded() == false) {
                LoadCollectionDirect(DISPOSIZIONI);
            }

            IDVariant removedNroRiga = null;

            removedNroRiga = disposizioneToBeRemoved.getNRORIGA();

            // The row is only flagged deleted and stays in the collection until saved; the loop
            // below skips deleted rows when renumbering.
            disposizioneToBeRemoved.set_Deleted(new IDVariant(-1L).booleanValue());

            // alle disposizioni esistenti con nroRiga > removedNroRiga sottrarre 1

            ListIterator<Disposizione> iterator = null;
            Disposizione currentDisposizione = null;

            iterator = DISPOSIZIONI.GetLoopCollection().listIterator();
            while (iterator.hasNext()) {
                currentDisposizione = iterator.next();
                // With rows 1 to 4 and row 2 removed, rows 3 and 4 become 2 and 3.
                if (!currentDisposizione.Deleted()
                        && (currentDisposizione.getNRORIGA().compareTo(removedNroRiga, true) > 0)) {
                    currentDisposizione.setNRORIGA(IDL.Sub(currentDisposizione.getNRORIGA(), new IDVariant(1L)));
                }
            }

            sortDisposizioniByNroRiga();

            return 0;
        } catch (Exception ex) {
            MainFrm.ErrObj.ProcError("Evento", "removeDisposizione",
                    ex);
            return -1;
        }
    }

    /**
     * sort the loaded DISPOSIZIONI collection by NroRiga
     */
    public int sortDisposizioniByNroRiga() {
        StringBuffer SQL = new StringBuffer();
        int transCount = 0;
        int returnStatus;

        try {
            transCount = 0;

            // An unloaded collection is left unsorted and 0 returned.
            if (DISPOSIZIONI.Loaded() == false) {
                return 0;
            }

            IDVariant nroRigaIndex = null;

            nroRigaIndex = new IDVariant(Disposizione.DISPOSIZIONE_NRORIGA);

            DISPOSIZIONI.ClearSort();
            DISPOSIZIONI.SortBy(nroRigaIndex.intValue());
            DISPOSIZIONI.EnableSort();

            return 0;
        } catch (Exception ex) {
            MainFrm.ErrObj.ProcError("Evento", "sortDisposizioniByNroRiga", ex);
            return -1;
        }
    }

    /** This method populates the EventiCosto collection from the DB
     * @param forceReloadFromDB if true, EVENTICOSTI is first marked as not loaded
     * @return (int)
     */
    public int loadEventoCosti(IDVariant forceReloadFromDB) {
        StringBuffer SQL = new StringBuffer();
        int transCount = 0;
        int returnStatus;

        try {
            transCount = 0;

            // Clears the in-memory costs first, so unsaved rows are dropped; forceReloadFromDB
            // also resets the loaded flag.
            EVENTICOSTI.Clear();

            if (forceReloadFromDB.booleanValue()) {
                EVENTICOSTI.set_Loaded(new IDVariant(0L).booleanValue());
            }

            IDCollection eventoCosti = new IDCollection();

            eventoCosti.Clear();
            eventoCosti.ClearSort();

            EventiCosto eventiCosto = new EventiCosto(MainFrm, IMDB);

            String whereClause = "(ID_EVENTO = " + IDL.CSql(getIDEVENTO(), 1, MainFrm.QualibusDBObject.DBO()) + ")";

            // Rows are read through LoadCollectionBE with a where clause on ID_EVENTO and appended
            // to the cleared EVENTICOSTI.
            eventiCosto.LoadCollectionBE(eventoCosti, false, 0, whereClause);

            EVENTICOSTI.AddAll(eventoCosti, new IDVariant(0L).booleanValue());

            return 0;
        } catch (Exception ex) {
            MainFrm.ErrObj.ProcError("Evento", "loadEventoCosti", ex);
            return -1;
        }
    }

    /**
     * reopen the evento if it is closed and the user has permission to do so
     * @param user the user trying to reopen the evento
     * @return (boolean)
     */
    public boolean reOpen(Utente user) {
        StringBuffer SQL = new StringBuffer();
        int transCount = 0;
        int returnStatus;

        try {
            transCount = 0;

            // Nothing changes for an evento that is not closed, or for a user
            // canUserCloseOrReopenEvento rejects; both return false.
            IDVariant hasBeenReopened = new IDVariant(0, 1);

            // pre-condition: this evento is closed
            // pre-condition: user can reopen this evento
            if (isClosed()) {
                IDVariant canReopen = null;

                canReopen = new IDVariant(canUserCloseOrReopenEvento(user));

                if (canReopen.booleanValue()) {
                    // reopen:

                    setIDGRAVITA(new IDVariant());
                    // The closing data is cleared, reversing setEventoAsClosed, and the stato is
                    // recomputed from the disposizioni rather than restored.
                    setDATACHIUSURA(new IDVariant());
                    setIDUTENTCHIUS(new IDVariant());
                    setIDSTATOEVENT(getStatoEventoBasedOnDisposizioni());
                    hasBeenReopened = new IDVariant(-1L);
                } else {
                    hasBeenReopened = new IDVariant(0L);
                }
            }

            return hasBeenReopened.booleanValue();
        } catch (Exception ex) {
            MainFrm.ErrObj.ProcError("Evento", "reOpen", ex);
            return false;
        }
    }

    /**
     * return the stato of the evento derived from its disposizioni:
     * 1 if there is no disposizione, 3 if at least one is open, 8 otherwise
     */
    public IDVariant getStatoEventoBasedOnDisposizioni() {
        StringBuffer SQL = new StringBuffer();
        int transCount = 0;
        int returnStatus;

        try {
            transCount = 0;

            if (DISPOSIZIONI.Loaded() == false) {
                LoadCollectionDirect(DISPOSIZIONI);
            }

            // all disposizioni closed

            IDVariant allDisposizioniClosed = null;

            allDisposizioniClosed = new IDVariant(allDisposizioniAreClosed());

            // at least one disposizione

            IDVariant atLeastOneDisposizione = null;

            atLeastOneDisposizione = new IDVariant(new IDVariant(DISPOSIZIONI.Count()).compareTo(new IDVariant(0L), true) > 0);

            // Checks run in order so that an empty collection yields 1 before the all-closed test,
            // which is true for an empty collection. An open row gives 3; every remaining path
            // returns 8.
            if (!atLeastOneDisposizione.booleanValue()) {
                return new IDVariant(1L);
            }

            if (!allDisposizioniClosed.booleanValue()) {
                return new IDVariant(3L);
            }

            if (allDisposizioniClosed.booleanValue()
                    && atLeastOneDisposizione.booleanValue()) {
                return new IDVariant(8L);
            }

            return new IDVariant(8L);
        } catch (Exception ex) {
            MainFrm.ErrObj.ProcError("Evento", "getStatoEventoBasedOnDisposizioni", ex);
            return new IDVariant();
        }
    }

    /**
     * return true if no disposizione of this evento is open
     */
    public boolean allDisposizioniAreClosed() {
        StringBuffer SQL = new StringBuffer();
        int transCount = 0;
        int returnStatus;

        try {
            transCount = 0;

            if (DISPOSIZIONI.Loaded() == false) {
                LoadCollectionDirect(DISPOSIZIONI);
            }

            // Starts from "none open" and stops at the first row whose isClosed is false, so an
            // empty collection gives true.
            IDVariant anyDisposizioneOpen = new IDVariant(0, 1);

            ListIterator<Disposizione> iterator = null;
            Disposizione currentDisposizione = null;

            iterator = DISPOSIZIONI.GetLoopCollection().listIterator();
            while (iterator.hasNext()) {
                currentDisposizione = iterator.next();

                if (!currentDisposizione.isClosed()) {
                    anyDisposizioneOpen = new IDVariant(-1L);
                    break;
                }
            }

            return !anyDisposizioneOpen.booleanValue();
        } catch (Exception ex) {
            MainFrm.ErrObj.ProcError("Evento", "allDisposizioniAreClosed", ex);
            return false;
        }
    }

    /** return the first (should be the only) disposizione in the DISPOSIZIONI collection whose
     * ID_ATTIVITA is equal to idAttivita, null otherwise.
     *
     * @param idAttivita
     */
    public Disposizione getMatchingDisposizione(IDVariant idAttivita) {
        StringBuffer SQL = new StringBuffer();
        int transCount = 0;
        int returnStatus;

        try {
            transCount = 0;

            Disposizione matchingDisposizione = null;

            ListIterator<Disposizione> iterator = null;
            Disposizione currentDisposizione = null;

            // Searches the rows in memory without loading the collection first, so an unloaded
            // DISPOSIZIONI gives null.
            iterator = DISPOSIZIONI.GetLoopCollection().listIterator();
            while (iterator.hasNext()) {
                currentDisposizione = iterator.next();
                if (currentDisposizione.getIDATTIVITA().equals(idAttivita, true)) {
                    matchingDisposizione = currentDisposizione;
                    break;
                }
            }

            return matchingDisposizione;
        } catch (Exception ex) {
            MainFrm.ErrObj.ProcError("Evento", "getMatchingDisposizione", ex);
            return null;
        }
    }

    /**
     * return the IDVariant("") if the Evento is closable by the user.
     * return the error message to be sent to the user otherwise.
     *
     * @param closingUser the User attempting to close the Evento
     */
    public IDVariant checkIfEventoIsClosable(Utente closingUser) {
        StringBuffer SQL = new StringBuffer();
        int transCount = 0;
        int returnStatus;

        try {
            transCount = 0;

            // Each failed check overwrites closureError, so only the last failure is reported, in
            // this order: rights, esiti of the class, open disposizioni, already closed. A user
            // without rights on an already closed evento gets the "già chiuso" message; when all
            // checks pass the empty string is returned.
            IDVariant closureError = new IDVariant(0, 5);

            if (DISPOSIZIONI.Loaded() == false) {
                LoadCollectionDirect(DISPOSIZIONI);
            }

            // pre-condition: the user must have the following rights:
            //     1.   Immissione AND Delete, with a tipologia requiring neither attivita nor costo
            //     OR
            //     2.   Chiusura
            //     OR
            //     3.     the user is the responsabile of the Evento
            //     OR
            //     4.   the signed in user must have Personalization Privilege 1 (Pers1)

            if (!canUserCloseOrReopenEvento(closingUser)){
                closureError = new IDVariant("L'utente non possiede i privilegi necessari per chiudere l'evento.");
            }

            // pre-condition: at least one esito must be assigned to the Evento class.
            IDVariant esitiCount = new IDVariant(0, 1);

            SQL = new StringBuffer();
            SQL.append("select ");
            SQL.append("  COUNT(*) as COUNT1 ");
            SQL.append("from ");
            SQL.append("  EVA_GRAVITA_CLASSI A ");
            // Counts the esiti linked to the class; no row, or a count of 0, fails this check.
            SQL.append("where (A.ID_CLASSE = " + IDL.CSql(getIDCLASSE(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");

            IDCachedRowSet rowSet = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);

            if (!rowSet.EOF()) {
                rowSet.MoveNext();
            }

            if (!rowSet.EOF()) {
                esitiCount = rowSet.Get("COUNT1", 1);
            }

            rowSet.Close();

            if (esitiCount.compareTo(new IDVariant(0L), true) <= 0) {
                closureError = new IDVariant("Non è possibile chiudere l'evento: Nessun Esito è stato assegnato alla classe.");
            }

            // pre-condition: every Disposizione must be closed

            IDVariant allDisposizioniClosed = null;

            allDisposizioniClosed = new IDVariant(-1L);

            ListIterator<Disposizione> iterator = null;
            Disposizione currentDisposizione = null;

            // Same test as allDisposizioniAreClosed, run inline over the loaded collection.
            iterator = DISPOSIZIONI.GetLoopCollection().listIterator();
            while (iterator.hasNext()) {
                currentDisposizione = iterator.next();

                if (!currentDisposizione.isClosed()) {
                    allDisposizioniClosed = new IDVariant(0L);
                    break;
                }
            }

            if (!allDisposizioniClosed.booleanValue()) {
                closureError = new IDVariant("Non è possibile chiudere l'evento: Sono presenti disposizioni ancora aperte.");
            }

            // pre-condition: the evento is not already closed:

            if (isClosed()) {
                closureError = new IDVariant("Non è possibile chiudere l'evento: l'evento è già chiuso.");
            }

            return closureError;
        } catch (Exception ex) {
            MainFrm.ErrObj.ProcError("Evento", "checkIfEventoIsClosable", ex);
            return new IDVariant();
        }
    }

    /** retrieves the Esiti available for the evento-closure for this Evento (based on the classe-evento)
     *
     */
    public IDCollection getAvailableEsitiForEventiClosure() {
        StringBuffer SQL = new StringBuffer();
        int transCount = 0;
        int returnStatus;

        try {
            transCount = 0;

            IDCollection availableEsiti = new IDCollection();

            availableEsiti.Clear();
            availableEsiti.ClearSort();

            SQL = new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.ID_CLASSE as IDCLASSE, ");
            SQL.append("  A.ID_GRAVITA as IDGRAVITA, ");
            SQL.append("  A.ATTIVO as ATTIVO, ");
            SQL.append("  A.ID_EVA_GRAVITA_CLASSI as IDEVEESICLLI, ");
            SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as IDPARETEMREM ");
            SQL.append("from ");
            SQL.append("  EVA_GRAVITA_CLASSI A ");
            // Only active (ATTIVO 'Y') links of this evento's class; rows become
            // EventiEsitoClasseLinks objects through LoadCollectionRS after the usual single
            // MoveNext.
            SQL.append("where (A.ID_CLASSE = " + IDL.CSql(getIDCLASSE(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
            SQL.append("and   (A.ATTIVO = 'Y') ");

            IDCachedRowSet rs = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);

            if (!rs.EOF()) {
                rs.MoveNext();
            }

            EventiEsitoClasseLinks eventiEsitoClasseLinks = new EventiEsitoClasseLinks(MainFrm, IMDB);

            eventiEsitoClasseLinks.LoadCollectionRS(availableEsiti, rs, 0);

            return availableEsiti;
        } catch (Exception ex) {
            MainFrm.ErrObj.ProcError("Evento", "getAvailableEsitiForEventiClosure", ex);
            return null;
        }
    }

    /**
     * return true if the Evento can be closed (or reopened) by user
     * @param user
     * @return boolean
     */
    public boolean canUserCloseOrReopenEvento(Utente user) {
        StringBuffer SQL = new StringBuffer();
        int transCount = 0;
        int returnStatus;

        try {
            transCount = 0;

            ClasseEvento classeEvento = null;

            classeEvento = ClasseEvento.get(getIDCLASSE(), MainFrm, IMDB);

            TipologiaEvento tipologiaEvento = null;

            tipologiaEvento = TipologiaEvento.GetTipologia(getIDTIPOLOGIA(), MainFrm, IMDB);

            IDVariant userHasImmissioneRole = null;

            userHasImmissioneRole = new IDVariant(user.hasSpecificRoleOnEventoClasse(classeEvento, new IDVariant("Immissione")));

            IDVariant userHasDeleteRole = null;

            userHasDeleteRole = new IDVariant(user.hasSpecificRoleOnEventoClasse(classeEvento, new IDVariant("Delete")));

            IDVariant userHasChiusuraRole = null;

            userHasChiusuraRole = new IDVariant(user.hasSpecificRoleOnEventoClasse(classeEvento, new IDVariant("Chiusura")));

            IDVariant isLoggedUserResponsabile = null;

            isLoggedUserResponsabile = new IDVariant(user.getIDUTENTE().equals(getIDUTENTERESP(), true));

            IDVariant userHasPersonalPrivilege = null;

            userHasPersonalPrivilege = new IDVariant(user.hasSpecificPrivilege(new IDVariant(14L), new IDVariant("Pers1")));

            IDVariant tipologiaAllowsClosure = null;

            // A tipologia allows closure through entry rights only when it requires neither
            // activities nor costs, both flags being "N".
            tipologiaAllowsClosure = new IDVariant((tipologiaEvento.getATTIVIOBBLIG().equals(new IDVariant("N"), true)) &&
                    (tipologiaEvento.getCOSTOOBBLIGA().equals(new IDVariant("N"), true)));

            IDVariant userCanCloseOrReopen = null;

            // Any one of four grants is enough: Immissione plus Delete roles on the class with
            // such a tipologia, the Chiusura role, being the evento's responsible user, or the
            // Pers1 privilege for 14. A user with only Immissione and Delete on a tipologia that
            // requires costs is refused unless another grant applies.
            userCanCloseOrReopen = new IDVariant(
                    (userHasImmissioneRole.booleanValue() && userHasDeleteRole.booleanValue() && tipologiaAllowsClosure.booleanValue())
                            || userHasChiusuraRole.booleanValue()
                            || isLoggedUserResponsabile.booleanValue()
                            || userHasPersonalPrivilege.booleanValue());

            return userCanCloseOrReopen.booleanValue();
        } catch (Exception ex) {
            MainFrm.ErrObj.ProcError("Evento", "canUserCloseOrReopenEvento", ex);
            return false;
        }
    }

    /**
     * return the Type of the Custom Data Field whose ID is IDCDFld;
     * if the field cannot be loaded the initial value is returned.
     */
    private IDVariant GetCustomDataType(IDVariant IDCDFld) {
        StringBuffer SQL = new StringBuffer();
        int transCount = 0;
        int returnStatus;

        try {
            transCount = 0;

            IDVariant cdType = new IDVariant(0, 1);

            MainModuleDatoPersonalizzatoInfo cfi = null;

            cfi = new MainModuleDatoPersonalizzatoInfo(MainFrm, IMDB);

            cfi.setIDCDATAFLD(new IDVariant(IDCDFld));

            // A field that cannot be loaded is not an error here: the exception is dropped and the
            // initial integer value returned.
            try {
                cfi.LoadFromDB(new IDVariant(0L).intValue());
                cdType = cfi.getTYPE();
            } catch (Exception ignored) {
            }

            return cdType;
        } catch (Exception ex) {
            MainFrm.ErrObj.ProcError("Evento", "GetCustomDataType", ex);
            return new IDVariant();
        }
    }

    /**
     * return the first disposizione of this Workflow evento without DATAEFFETTIV, null otherwise
     */
    public Disposizione getNonClosedWorkflowDisposizione() {
        StringBuffer SQL = new StringBuffer();
        int transCount = 0;
        int returnStatus;

        try {
            transCount = 0;

            // A Normale evento is traced and gets null.
            if (getWORKFLOWTYPE().compareTo(new IDVariant("C"), true) != 0) {
                MainFrm.DTTObj.Add(new IDVariant("this method is meant for a Workflow Evento").stringValue(),
                        new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
                return null;
            }

            if (DISPOSIZIONI.Loaded() == false) {
                LoadCollectionDirect(DISPOSIZIONI);
            }

            Disposizione nonClosedDisposizione = null;

            ListIterator<Disposizione> iterator = null;
            Disposizione currentDisposizione = null;

            iterator = DISPOSIZIONI.GetLoopCollection().listIterator();
            // The first row in current order whose DATAEFFETTIV is null counts as open;
            // getCurrentWorkflowStep and getNextDisposizione both depend on this.
            while (iterator.hasNext()) {
                currentDisposizione = iterator.next();

                if (IDL.IsNull(currentDisposizione.getDATAEFFETTIV())) {
                    nonClosedDisposizione = currentDisposizione;
                    break;
                }
            }

            return nonClosedDisposizione;
        } catch (Exception ex) {
            MainFrm.ErrObj.ProcError("Evento", "getNonClosedWorkflowDisposizione", ex);
            return null;
        }
    }

    /**
     * return true if every mandatory reference type has at least one riferimento in this evento;
     * the names of the missing ones are appended to listOfNotFoundMandatoryRef.
     */
    private boolean eachMandatoryRiferimentiHasValue(IDVariant listOfNotFoundMandatoryRef) {
        StringBuffer SQL = new StringBuffer();
        int transCount = 0;
        int returnStatus;

        try {
            transCount = 0;

            IDCollection mandatoryRefTypes = null;

            mandatoryRefTypes = getMandatoryRefTypes();

            IDVariant allMandatoryRefFound = null;

            allMandatoryRefFound = new IDVariant(-1L);

            ListIterator<ReferenceType> iterator = null;
            ReferenceType currentRefType = null;

            // Each mandatory type without any riferimento on this evento makes the result false,
            // is appended to listOfNotFoundMandatoryRef through SH.Concat with ", " as separator,
            // and is traced; OnValidate puts that list in its error text. No mandatory types at
            // all gives true.
            iterator = mandatoryRefTypes.GetLoopCollection().listIterator();
            while (iterator.hasNext()) {
                currentRefType = iterator.next();

                IDCollection references = null;

                references = super.GetRiferimenti(currentRefType);

                if (new IDVariant(references.Count()).equals(new IDVariant(0L), true)) {
                    allMandatoryRefFound = new IDVariant(0L);
                    listOfNotFoundMandatoryRef.set(SH.Concat(listOfNotFoundMandatoryRef, currentRefType.getNAME(),
                            new IDVariant(", "), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB));
                    MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("A riferimento for the mandatory reference type (|1) not found in evento (|2)."),
                            currentRefType.getNAME(), getIDEVENTO()).stringValue(), new IDVariant(999L).intValue(),
                            new IDVariant(2L).intValue());
                }
            }

            return allMandatoryRefFound.booleanValue();
        } catch (Exception ex) {
            MainFrm.ErrObj.ProcError("Evento", "eachMandatoryRiferimentiHasValue", ex);
            return false;
        }
    }

    /**
     * compute and set the evento NRO
     */
    private int computeNROEvento() {
        StringBuffer SQL = new StringBuffer();
        int transCount = 0;
        int returnStatus;

        try {
            transCount = 0;

            ClasseEvento classeEvento = null;

            classeEvento = getClasseEvento();

            // create the Evento Number
            IDVariant eventoYear = null;
            
            eventoYear = IDL.Year(getDATAEVENTO());

            // Asks the class for a number in "updateCounter" mode for ambito, tipologia and the
            // year of DATAEVENTO; BeforeSave calls this only for inserts without a number.
            setNROEVENTO(classeEvento.CreateNRO(new IDVariant("updateCounter"), getIDAMBITO(), getIDTIPOLOGIA(), eventoYear));

            return 0;
        } catch (Exception ex) {
            MainFrm.ErrObj.ProcError("Evento", "computeNROEvento",
                    ex);
            return -1;
        }
    }


	
	
	
	private int computeStato()
	
	{
		StringBuffer IDLCodeRef = new StringBuffer();
	     int TransCount = 0;
	     int ReturnStatus = 0;
	     try
	     {
		      TransCount=0;

		      //  vedo se le disposizioni sono tutte chiuse per settare lo stato
		      //   se l' evento e' bloccato lo stato non viene modificato
		  	if (isLocked() ) return 0;

		  		  
			IDVariant v_NODISPOSIZIO = null;
			  // Same rule as getStatoEventoBasedOnDisposizioni but written to IDSTATOEVENT and
			  // without loading the collection: no rows give 1, an open row 3, otherwise 8. A
			  // closed evento keeps stato 9 because of the check above.
			  v_NODISPOSIZIO=new IDVariant( new IDVariant(DISPOSIZIONI.Count()).equals( new IDVariant(0L), true));
			IDVariant v_ATLEONDINOCL = null;
			  v_ATLEONDINOCL=new IDVariant( 0 ,1);
						
			Disposizione C4_DISPOSIZIONI = null;
			for (ListIterator L4 = DISPOSIZIONI.GetLoopCollection().listIterator(); L4.hasNext();) {C4_DISPOSIZIONI = (Disposizione)L4.next();
			      
			      if (!C4_DISPOSIZIONI.isClosed())

			      {
				      v_ATLEONDINOCL=new IDVariant( new IDVariant ( -1L));
			          break;
			      }
			}
				
			if (v_NODISPOSIZIO.booleanValue())
			{
			  setIDSTATOEVENT(new IDVariant( new IDVariant ( 1L)));
			  return 0;
			}
			else
			if (v_ATLEONDINOCL.booleanValue()){
			  setIDSTATOEVENT(new IDVariant( new IDVariant ( 3L)));
			}
			else

			{
			  setIDSTATOEVENT(new IDVariant( new IDVariant ( 8L)));
			}

	      }
	     catch(Exception _e) {
	     	MainFrm.ErrObj.ProcError("Evento", "computeStato", _e);
	     	return -1;
	    	}
		  return 0;
		
	}


	private int ensureCounterIsUpdated()
	
	{
		StringBuffer IDLCodeRef = new StringBuffer();
	     int TransCount = 0;
	     int ReturnStatus = 0;
	     try
	     {
		      TransCount=0;
	     	
			    ClasseEvento v_CE = null;
			    v_CE = getClasseEvento();
			    
				IDVariant v_EVENTOYEAR = null;
				  v_EVENTOYEAR=IDL.Year(getDATAEVENTO());
			      
				// Computes a number in "computeOnly" mode with the same inputs as
				// computeNROEvento; when it equals this evento's NROEVENTO the counter is stepped
				// back and saved. AfterSave calls this for deleted eventi.
				IDVariant v_THEORNROEVEN = null;
				  v_THEORNROEVEN=v_CE.CreateNRO( new IDVariant ( "computeOnly"),getIDAMBITO(),getIDTIPOLOGIA(),v_EVENTOYEAR);
									
				IDVariant v_EVISTHLCFTCC = null;
				  v_EVISTHLCFTCC=new IDVariant( new IDVariant(v_THEORNROEVEN.equals(getNROEVENTO(), true)));
				   //  se ero l' ultimo anche il counter lo diminuisco (se sono l' ultimo evento in assoluto della classe)
				if (v_EVISTHLCFTCC.booleanValue())
			      {
				MainFrm.DTTObj.Add( new IDVariant ( "the counter is now decreased since we are deleting the last generated evento").stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
			    
			    
			   	ContatoreEvento v_EC = null;
				 v_EC=getContatore();
			   	v_EC.decrease();
			    v_EC.SaveToDB();
			    }
			    
	      }
	     catch(Exception _e) {
	     	MainFrm.ErrObj.ProcError("Evento", "ensureCounterIsUpdated", _e);
	     	return -1;
	    	}
		  return 0;
		
	}


	
	private boolean validateEachDispoizioni(IDVariant reason)
	
	{
		StringBuffer IDLCodeRef = new StringBuffer();
	     int TransCount = 0;
	     int ReturnStatus = 0;
	     try
	     {
		      TransCount=0;
					
			IDVariant v_ALLDISAREVAL = null;
			  v_ALLDISAREVAL=new IDVariant( new IDVariant ( -1L));

			Disposizione C2_DISPOSIZIONI = null;
			// Validates each disposizione with the same reason and stops at the first failure; an
			// empty collection passes.
			for (ListIterator L2 = DISPOSIZIONI.GetLoopCollection().listIterator(); L2.hasNext();) {C2_DISPOSIZIONI = (Disposizione)L2.next();		      
			  
			      v_ALLDISAREVAL=new IDVariant( C2_DISPOSIZIONI.Validate(reason.intValue()));
				  if (!v_ALLDISAREVAL.booleanValue()) break;
			}

			return v_ALLDISAREVAL.booleanValue();
	      }
	     catch(Exception _e) {
	     	MainFrm.ErrObj.ProcError("Evento", "validateEachDispoizioni", _e);
	     	return false;
	    	}
		
	}


	public	EventoPublicInfo getEventoPublicInfo()

	{
		StringBuffer IDLCodeRef = new StringBuffer();
	     int TransCount = 0;
	     int ReturnStatus = 0;
	     try
	     {
		     TransCount=0;
			
		    EventoPublicInfo v_EPI = null;    

		    // uso instanza in  memoria per le successive modifiche
		    if (EVENPUBLINFO != null)
		    {
		      v_EPI = EVENPUBLINFO;
		    } else {
			  // The looked-up object is returned but not stored in EVENPUBLINFO, so each call
			  // without the cached object queries again.
			  v_EPI = EventoPublicInfo.getByEvento(this,MainFrm,IMDB);
			}

		    return v_EPI;
		 
	      }
	     catch(Exception _e) {
	    	 MainFrm.ErrObj.ProcError("Evento", "getEventoPublicInfo", _e);return null;}
		
	}


	private int createPublicInfo()	 {
		StringBuffer IDLCodeRef = new StringBuffer();
	     int TransCount = 0;
	     int ReturnStatus = 0;
	     try
	     {
		      // Skipped when the template's SUPPPUBLINFO is "N"; otherwise a row with the status
		      // of the template's first flow is created for this evento and saved at once.
		      // AfterSave calls this after an insert, when IDEVENTO is final.
		      TransCount=0;
	
		      //  non crea evento public info quando non supportato
			  if (MODELLEVENTO.getSUPPPUBLINFO().equals(new IDVariant("N"), true)) return 0;    		
			
			//  uso l' oggetto associato al modello per la logica
			
			EventoPublicStato v_EPS = null;
	    	v_EPS = MODELLEVENTO.getStatusOfFirstFlow();
	
	    	// Kept in EVENPUBLINFO so getEventoPublicInfo, and the delete cascade in BeforeSave,
	    	// use this object.
	    	EVENPUBLINFO = new EventoPublicInfo(MainFrm,IMDB);
	    	EVENPUBLINFO.Init();
	    	EVENPUBLINFO.setIDEVENTO(new IDVariant(getIDEVENTO()));
	    	EVENPUBLINFO.setIDEVENPUBSTA(v_EPS.getIDEVENPUBSTA());
	    	EVENPUBLINFO.setNOTES(new IDVariant());
	    	
	    	EVENPUBLINFO.SaveToDB();

	      }
	     catch(Exception _e) {
	     	MainFrm.ErrObj.ProcError("Evento", "createPublicInfo", _e);
	     	return -1;
	    	}
		  return 0;
		
	}




    public void OnInit()

    {
     StringBuffer IDLCodeRef = new StringBuffer();
     int TransCount = 0;
     int ReturnStatus = 0;
     try
     {
      TransCount=0;

      // COSTOTOTALE is reset to 0 before any early return below.
      setCOSTOTOTALE(new IDVariant(0 , 4));

	    EVENCREAINPU = (EventoCreationInput)GetObjTag(new IDVariant("eci"));

	    IDVariant v_SKIPINITCODE = null;
		  // Any value tagged "skipInitCode" ends initialisation here, after the creation input has
		  // been read.
		  v_SKIPINITCODE=new IDVariant( GetTag(new IDVariant("skipInitCode")).compareTo(new IDVariant(), true) != 0);
		if (v_SKIPINITCODE.booleanValue()) return;
		     
	    // Without a creation input the object is cleared and a trace points to Evento.create; with
	    // one, prepareInstance fills the evento from the template for the input's user, template,
	    // starting employee, start date and responsible.
	    if (EVENCREAINPU != null)
	    {
	    	Utente U = null;
	    	U = Utente.get(EVENCREAINPU.getIDUSER(),MainFrm,IMDB);
	      	//  questo legge il ModelloEvento
			prepareInstance(U,EVENCREAINPU.getIDMODELEVENT(),EVENCREAINPU.getIDDIPENAVVIO(),EVENCREAINPU.getSTARTDATE(),EVENCREAINPU.getIDUTENTRESPO());
	    } 
	    else 
	    {
	    	MainFrm.DTTObj.Add( new IDVariant ( "EventoCreationInput not initialized, OnInit seems called directly, use Evento.create instead, init will not be performed").stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
	    	Clear();
	    }	
     }
    catch(Exception _e) {MainFrm.ErrObj.ProcError("Evento", "OnInit", _e);}
    }




	@Override
	public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections)
    {
		 StringBuffer IDLCodeRef = new StringBuffer();
	     int TransCount = 0;
	     int ReturnStatus = 0;
	     try
	     {
	      TransCount=0;

	      super.AfterLoad(AlreadyLoaded, LoadedCollections );
	      
	      IDVariant v_ISQUICLOAREQ = null;
			  v_ISQUICLOAREQ=new IDVariant( super.quickLoadRequested());
			// A quick load stops after the base class, leaving the collections unloaded; otherwise
			// disposizioni, costs (with a forced reload), promemoria and linked documents are
			// loaded when not yet loaded.
			if (v_ISQUICLOAREQ.booleanValue()) return; 
	      

		if (!DISPOSIZIONI.Loaded() ) LoadCollectionDirect(DISPOSIZIONI, new IDVariant(0L).intValue());
		if (!EVENTICOSTI.Loaded() ) loadEventoCosti(new IDVariant(1L));
		if (!PROMEMORIA1.Loaded() ) LoadCollectionDirect(PROMEMORIA1);
		
		
		if (!DOCCOLLEGAT1.Loaded()) super.loadDocCollegati();

	     }
	     catch(Exception _e) {
	     	 MainFrm.ErrObj.ProcError("Evento", "AfterLoad", _e);
	    	}
    }	


    public void OnChangingProperty(IDVariant PropertyIndex, IDVariant Cancel)
    {
	 StringBuffer IDLCodeRef = new StringBuffer();
	 int TransCount = 0;
	 int ReturnStatus = 0;
	
		      try
		       {
			        TransCount=0;
	
	        IDVariant Indice = null;
			  // Only a change of DESCRIZIOTXT does anything here; every other index returns at
			  // once.
			  Indice=new IDVariant(PropertyIndex);
						
			// quando cambia il testo descrittivo rispetto al valore originale aggiorno la descrizione dell' evento
			if (Indice.equals(new IDVariant(EVENTO_DESCRIZIOTXT), true) 	&&
				GetPropOrigValue(new IDVariant( EVENTO_DESCRIZIOTXT).intValue()).compareTo(getDESCRIZIOTXT(), true) != 0  	)


			{
				setDESCREVENTO(new IDVariant( getDESCRIZIOTXT()));

							
			}				

			return;
			}
		      catch(Exception _e) {
		    	  MainFrm.ErrObj.ProcError("Evento", "OnChangingProperty", _e);
	            }


	}							



	@Override
	public	void AfterSave(IDVariant Cancel)
	    {
			StringBuffer IDLCodeRef = new StringBuffer();
			int TransCount = 0;
			int ReturnStatus = 0;
			    
			try
		    {
			      TransCount=0;
			//	salvataggio delle checklist delle disposizioni
			 	if( new IDVariant(DISPOSIZIONI.Count()).compareTo(new IDVariant(0L), true) > 0)
				{
					Disposizione C3_DISPOSIZIONI = null;
					for (ListIterator L3 = DISPOSIZIONI.GetLoopCollection().listIterator(); L3.hasNext();) {C3_DISPOSIZIONI = (Disposizione)L3.next();
							if( C3_DISPOSIZIONI.CHECKLIST != null )
							{
								C3_DISPOSIZIONI.CHECKLIST.SaveToDB();
							}
																
					}
				}

					// Base save handling runs after the checklists and before the insert or delete
					// work.
					super.AfterSave(Cancel);
			
			    // On insert the messages built in BeforeSave are saved (MESSAGGICC without a null
			    // check, since CreateMessageForCC always assigns it on insert) and the public info
			    // is created; on delete the class counter may be stepped back.
			    if(Inserted())
			    {
			      	
			      	if (MESSAGRESPON != null)	MESSAGRESPON.SaveToDB();
			 		MESSAGGICC.SaveToDB();

			      	createPublicInfo();	    
					
			      }
			    else if (Deleted())
			    {
				    ensureCounterIsUpdated();
			    }
			    return;

	      }
	      catch(Exception _e) {
	    	  // Unlike the other methods, a failure here is rethrown as a RuntimeException with
	    	  // the cause attached.
	    	  throw new RuntimeException("AfterSave - " + _e.getMessage(), _e);
	    	}
	}	
	
	   
	@Override
	public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase)
	{
		    	StringBuffer IDLCodeRef = new StringBuffer();
			    int TransCount = 0;
			    int ReturnStatus = 0;
			    
			    try
			     {
				       TransCount=0;

				      super.BeforeSave(Skip, Cancel, Phase );
				      
				      // Phase 0 runs on every save: a deleted evento flags its disposizioni,
				      // promemoria, linked documents and costs as deleted, and deletes and saves
				      // its public info at once; the stato is then recomputed.
				      if (Phase.equals(new IDVariant(0L), true)) {
				    	  if (Deleted()){
				    		  // in cancellazione marco come cancellati anche gli oggetti collegati
				  
				    		  Disposizione C4_DISPOSIZIONI = null;
				    		  for (ListIterator L4 = DISPOSIZIONI.GetLoopCollection().listIterator(); L4.hasNext();) {C4_DISPOSIZIONI = (Disposizione)L4.next();
				    				C4_DISPOSIZIONI.set_Deleted(new IDVariant( new IDVariant(-1L)).booleanValue());
				    	  }
		
				    		  Promemoria C5_PROMEMORIA1 = null;
				    		  for (ListIterator L5 = PROMEMORIA1.GetLoopCollection().listIterator(); L5.hasNext();) {C5_PROMEMORIA1 = (Promemoria)L5.next();
				    				C5_PROMEMORIA1.set_Deleted(new IDVariant( new IDVariant(-1L)).booleanValue());
				    	  }
		
				    		  DocCollegato C6_DOCCOLLEGAT1 = null;
				    		  for (ListIterator L6 = DOCCOLLEGAT1.GetLoopCollection().listIterator(); L6.hasNext();) {C6_DOCCOLLEGAT1 = (DocCollegato)L6.next();
				    				C6_DOCCOLLEGAT1.set_Deleted(new IDVariant( new IDVariant(-1L)).booleanValue());
				    	  }

				    		  EventiCosto C7_EVENTICOSTI = null;
				    		  for (ListIterator L7 = EVENTICOSTI.GetLoopCollection().listIterator(); L7.hasNext();) {C7_EVENTICOSTI = (EventiCosto)L7.next();
				    				C7_EVENTICOSTI.set_Deleted(new IDVariant( new IDVariant(-1L)).booleanValue());
				    	  }

				    		  //  cancella l' evento pubblico associato
				    		EventoPublicInfo v_EPI = null;
				    		  v_EPI=getEventoPublicInfo();
				    		if (v_EPI != null) {
						 			    		
				    		     v_EPI.set_Deleted(new IDVariant( new IDVariant(-1L)).booleanValue());
						 		 v_EPI.SaveToDB();	
				          	}				    
				    	  }		//   if (deleted)	
				    	  
					     computeStato();
				      }	//if(0)

				      // Phase 1 on insert assigns NROEVENTO when it is empty or null and builds
				      // the responsible and CC messages that AfterSave saves.
				      if (Phase.equals(new IDVariant(1L), true) && Inserted()) {
				    		  if( getNROEVENTO().equals(new IDVariant(""), true) || IDL.IsNull(getNROEVENTO()) )
				    		  {
				    			  computeNROEvento();
				    		  }

				    	  		CreateMessages();	      
				      }
				      return;
				   }
				   catch(Exception _e) {
				    	 // As in AfterSave, the error is rethrown instead of reported.
				    	 throw new RuntimeException("BeforeSave - " + _e.getMessage(), _e);
				   }
				   
	}
	
	
	
	@Override
	public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip) 
	{
		
		 StringBuffer IDLCodeRef = new StringBuffer();
	     int TransCount = 0;
	     int ReturnStatus = 0;
	     
	     
	     try
	      {
		      TransCount=0;
		      
				IDVariant v_EVSVCALWO = null;
				v_EVSVCALWO = GetTag(new IDVariant("skipEventoValidation"));
				// Either tag set to -1 skips all evento validation, including the base class's.
				if (v_EVSVCALWO.equals(new IDVariant(-1L), true) || GetTag(new IDVariant("skipValidation")).equals(new IDVariant(-1L), true)) {
					Skip.set(new IDVariant(-1L));
					MainFrm.DTTObj.Add( new IDVariant ( "skipEventoValidation used: evento OnValidate will not be executed").stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
					return;
				}
				super.OnValidate(Reason, Error, Skip);

				// A deleted evento is skipped after the base validation.
				if (Deleted())
				{
					Skip.set(new IDVariant(-1L));
					return;
				}

				if(Reason.equals(new IDVariant(1L), true))
				{
					MainFrm.DTTObj.Add( new IDVariant ( "Validazione veloce ma chi la chiama?").stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
				}
				 
		      
		      // controllo di validazione riferimento obbligatorio
		      IDVariant v_MANREFHASVAL = null;
			  v_MANREFHASVAL=new IDVariant( new IDVariant ( -1L));

		      IDVariant v_VALIDDISPOSI = null;
			  v_VALIDDISPOSI=new IDVariant( new IDVariant ( -1L));
			  
		      IDVariant v_LIOFNOFOMARE = null;
			  v_LIOFNOFOMARE=new IDVariant( 0 ,5);

			// Reason 0 runs both extra checks, 10 only the mandatory references and 13 only the
			// disposizioni; for any other reason both flags stay true.
			if (Reason.equals(new IDVariant( 0L), true) || Reason.equals(new IDVariant( 10L), true) ) 
		    {
				  v_MANREFHASVAL  = new IDVariant(eachMandatoryRiferimentiHasValue( v_LIOFNOFOMARE));
			}
			if (!v_MANREFHASVAL.booleanValue()) 
			      {
					SetPropError(new IDVariant( Evento.EVENTO_IDEVENTO).intValue(), IDL.Add( new IDVariant ( "Alcuni dei riferimenti obbligatori non definiti: "),v_LIOFNOFOMARE).stringValue());
			      }
			
			
			if (Reason.equals(new IDVariant( 0L), true) || Reason.equals(new IDVariant( 13L), true) ) 
			    {
				    v_VALIDDISPOSI=new IDVariant( validateEachDispoizioni( Reason));
				    }   
		      		      
			// Missing mandatory references are reported on IDEVENTO; IDTIPOLOGIA, IDAMBITO, a
			// zero-length DESCRTITOLO and IDUTENTERESP are then checked for every reason.
			if (!v_MANREFHASVAL.booleanValue() || !v_VALIDDISPOSI.booleanValue())
			{
				      Error.set(new IDVariant(-1L));
			} 
			
			if (getIDTIPOLOGIA().equals(new IDVariant(), true) )
			   {
					SetPropError(new IDVariant( Evento.EVENTO_IDTIPOLOGIA).intValue(), new IDVariant( "E' necessario inserire un valore").stringValue() );
					Error.set(new IDVariant(-1L));
			   }
			
			if (getIDAMBITO().equals( new IDVariant(), true) )
			   {
				SetPropError(new IDVariant( Evento.EVENTO_IDAMBITO).intValue(), new IDVariant( "E' necessario inserire un valore").stringValue() );
					Error.set(new IDVariant(-1L));
			   }

			if (IDL.Length(getDESCRTITOLO()).equals(new IDVariant( 0L), true) )
			   {
					SetPropError(new IDVariant( Evento.EVENTO_DESCRTITOLO).intValue(), new IDVariant( "E' necessario inserire un valore").stringValue() );
					Error.set(new IDVariant(-1L));
			   }
			
			
			if (getIDUTENTERESP().equals(new IDVariant(), true) )
			   {
					SetPropError(new IDVariant( Evento.EVENTO_IDUTENTERESP).intValue(), new IDVariant( "Il responsabile deve essere definito.").stringValue() );
					Error.set(new IDVariant(-1L));
			   }

	      }
	     catch(Exception _e) {
	    	 MainFrm.ErrObj.ProcError("Evento", "OnValidate", _e);
	    	}
		
	}

	
	public void OnEndTrans() {

		 StringBuffer IDLCodeRef = new StringBuffer();
	     int TransCount = 0;
	     int ReturnStatus = 0;
	     
	     
	     try
	      {
		      TransCount=0;
		      
		      // Only an inserted evento whose IDUTENTERESP was modified updates the executor of
		      // the first workflow disposizione.
		      if (Inserted() && WasModified(new IDVariant(Evento.EVENTO_IDUTENTERESP).intValue()) )
		      {
		    	  handleOnEndTransactionForIdUtenteResp(); 
		      }
		      
	      }
	      catch(Exception _e) {
	    	 MainFrm.ErrObj.ProcError("Evento", "OnEndTransaction", _e);
	      }
		
	}
	
	
	
	private int prepareInstance(Utente creationUser, IDVariant idModelloEvento, IDVariant idDipendenteAvvio, IDVariant startDate, IDVariant idUtenteResponsabile)
	{
		StringBuffer IDLCodeRef = new StringBuffer();
	     int TransCount = 0;
	     int ReturnStatus = 0;
	     try
	     {
		      TransCount=0;

		      // Order matters: the template is loaded before the defaults copy from it, the
		      // defaults set IDEVENTO, DATAEVENTO and the workflow type that the child creation
		      // reads, and the title fallback runs last because the defaults copy DESCRTITOLO from
		      // the template first. Each step reports its own errors, so one failing step does not
		      // stop the next.
		      initializeModelloEventoObject(idModelloEvento);
		      InitializeDefaultValuesforNewEvento(creationUser.getIDUTENTE(), idDipendenteAvvio, startDate, idUtenteResponsabile);
		      CreateEventoDataFromModello(creationUser);
		      checkAndSetEventoTitoloOnCreation();
		      return 0;
	      }
	     catch(Exception _e) {
	     	MainFrm.ErrObj.ProcError("Evento", "prepareInstance", _e);
	     	return -1;
	    	}
	}

////////////////////////////////////////////////////////////////////////////

	private int InitializeDefaultValuesforNewEvento(IDVariant idUtente, IDVariant idDipendenteAvvio, IDVariant startDate, IDVariant idUtenteResponsabile)
	{
		StringBuffer _e;
		int TransCount;
		int ReturnStatus;

		_e = new StringBuffer();
		TransCount = 0;
		ReturnStatus = 0;

		try
		{

			TransCount = 0;


			// Get the new evento's ID from the sequence
			setIDEVENTO(Sequence.getNextSequence(new IDVariant("EVAN_ID_EVENTO"), new IDVariant(-1L), MainFrm,IMDB));

			// The ID is reserved from the sequence before any child is built, because
			// disposizioni, costs, links and notifications copy it.
			MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("INFO - ID_EVENTO: '|1' reserved for the new evento"), getIDEVENTO()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());

			//----------------------------------------------------------------------
			setIDTEMPLEVENT(MODELLEVENTO.getIDTEMPLEVENT());
			setIDCLASSE(MODELLEVENTO.getIDCLASSE());

			// Ambito and tipologia are resolved before their descriptions are looked up below.
			prepareAmbitoAndTipologia();


			ClasseEvento v_CLASSE =null;

			v_CLASSE = ClasseEvento.get(getIDCLASSE(), MainFrm,IMDB);

			setDESCRCLASSE(v_CLASSE.getDESCRCLASSE());

			AmbitoEvento v_AMBITO=null;
			v_AMBITO = AmbitoEvento.GetAmbito(getIDAMBITO(), MainFrm,IMDB);

			setDESCRAMBITO(v_AMBITO.getDESCRAMBITO());



			TipologiaEvento v_TIPOLOGIA =null;
			v_TIPOLOGIA = TipologiaEvento.GetTipologia(getIDTIPOLOGIA(), MainFrm,IMDB);
			setDESCRTIPOLOG(v_TIPOLOGIA.getDESCRTIPOLOG());

			// The Responsabile can be passed directly to the Event
			if(idUtenteResponsabile.compareTo(new IDVariant(0L),true)>0){
				// An explicit responsible above 0 wins; when the template is a function, its
				// IDUTENTERESP is copied to IDFUNZIRESPO as the function id.
				setIDUTENTERESP(new IDVariant(idUtenteResponsabile));

				if (MODELLEVENTO.getISFUNCTION().equals(new IDVariant("Y"), true))
				{
					setIDFUNZIRESPO(MODELLEVENTO.getIDUTENTERESP());		

				}
			}
			
			else{

				DevTools.ToBeReviewed(new IDVariant("following part is old code, it can be removed if we make sure that always IdUtenteResponsabile is passed"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
				// Fallback: a null or 0 template responsible means the creating user; otherwise
				// the template's value is used.
				if(IDL.IsNull(MODELLEVENTO.getIDUTENTERESP()) ){
					setIDUTENTERESP(new IDVariant(idUtente));
				}
				else if (MODELLEVENTO.getIDUTENTERESP().equals(new IDVariant(0L), true))				{
					setIDUTENTERESP(new IDVariant(idUtente));
				}

				else {

					setIDUTENTERESP(MODELLEVENTO.getIDUTENTERESP());

				}

				if (MODELLEVENTO.getISFUNCTION().equals(new IDVariant("Y"), true))
				{
					// With a function template, the responsible becomes the first member whose
					// linked user is active, but only when the function has exactly one active
					// member; any other count leaves IDUTENTERESP empty, which OnValidate later
					// reports.
					setIDFUNZIRESPO(MODELLEVENTO.getIDUTENTERESP());

					// Get the current active member linked to the function
					Funzione F=null;

					F = Funzione.getFromDB(getIDFUNZIRESPO(), new IDVariant("quickLoad"), MainFrm,IMDB);

					IDVariant v_MEMBERSCOUNT;

					v_MEMBERSCOUNT = F.getActiveMemmbersCount();



					if (v_MEMBERSCOUNT.equals(new IDVariant(1L),true))
					{
						if (!F.MSQPERSFUNZI.Loaded())
						{
							F.LoadCollectionDirect(F.MSQPERSFUNZI);
						}

						IDVariant v_VIDUTENTEMPL;
						v_VIDUTENTEMPL = new IDVariant(0, 1);
						FunzioneMembers C10_MSQPERSFUNZI;
						ListIterator L10 = F.MSQPERSFUNZI.GetLoopCollection().listIterator();

						while(L10.hasNext()){

							C10_MSQPERSFUNZI = (FunzioneMembers) L10.next();


							{
								Personale v_PERSONALE=null;
								v_PERSONALE = Personale.getFromDB(C10_MSQPERSFUNZI.getIDDIPENDENTE(),new IDVariant("quickLoad"), MainFrm,IMDB);



								// Members without a user (IDUTENTE 0 or less), or whose user is
								// inactive, are passed over.
								if (v_PERSONALE.getIDUTENTE().compareTo(new IDVariant(0L),true)>0)
								{
									//Default User should also be active
									Utente v_UTENTE=null;
									v_UTENTE = Utente.get(v_PERSONALE.getIDUTENTE(), MainFrm,IMDB);


									if (!(v_UTENTE == null)
											&& v_UTENTE.getATTIVO().equals(new IDVariant("Y"), true))
									{
										v_VIDUTENTEMPL = v_PERSONALE.getIDUTENTE();
										break;
									}
								}
							}
						}

						setIDUTENTERESP(new IDVariant(v_VIDUTENTEMPL));
					}
					else
					{
						setIDUTENTERESP(new IDVariant());
					}
				}
			}

			Utente v_UTENTERESP=null;

			// UTENDESCRESP is filled only when the responsible user is found.
			v_UTENTERESP = Utente.get(getIDUTENTERESP(), MainFrm,IMDB);

			if (!(v_UTENTERESP == null))
			{
				setUTENDESCRESP(v_UTENTERESP.getDESCRUTENTE());
			}

			// IDDIPAVVIO is set from the argument here and overwritten below with the employee
			// linked to the inserting user, so the later value is kept.
			setIDDIPAVVIO(new IDVariant(idDipendenteAvvio));

			setDESCREVENTO(MODELLEVENTO.getDESCREVENTO());
			setDESCEVENHTML(MODELLEVENTO.getDESCEVENHTML());
			// getDescrizioneTXT runs after DESCREVENTO is copied, so DESCREVENTXT receives
			// DESCRIZIOTXT or the plain-text conversion of the template's RTF description.
			setDESCREVENTXT(getDescrizioneTXT());
			setDESCRTITOLO(MODELLEVENTO.getDESCRTITOLO());
			setCOSTOFISSO(MODELLEVENTO.getCOSTOFISSO());

			setINSTRUCTIONS(MODELLEVENTO.getINSTRUCTIONS());
			setWORKFLOWTYPE(MODELLEVENTO.getWORKFLOWTYPE());

			DevTools.ToBeReviewed(new IDVariant("once prepreInstance will be private the else part will never be executed and therfore he if can be removed"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);

			// A non-empty startDate becomes DATAEVENTO; otherwise today is used.
			if ((startDate.compareTo(new IDVariant(), true) != 0))
			{
				setDATAEVENTO(new IDVariant(startDate));
			}
			else
			{
				setDATAEVENTO(IDL.Today());
			}

			setIDUTENTEINS(new IDVariant(idUtente));
			// Retrieve the Personale behind the user and put it in IDDIPAVVIO
			Personale P;
			P = Personale.GetPersonale(getIDUTENTEINS(), MainFrm,IMDB);

			IDVariant v_IDPERSPROPDA;
			v_IDPERSPROPDA = P.getIDDIPENDENTE();
			setIDDIPAVVIO(new IDVariant(v_IDPERSPROPDA));

			setDATACREAZION(IDL.Now());
			setPROFID(new IDVariant(0L));

			// Update the flag on the basis of the settings
			if (UpdateOnPreviewSelected())
			{
				// "Y" when at least one template reference is shown in the calendar preview, "N"
				// otherwise; the initial stato 1 is set right after.
				setPREVIONCALEN(new IDVariant("Y"));
			}
			else
			{
				setPREVIONCALEN(new IDVariant("N"));
			}

			// Initial status
			setIDSTATOEVENT(new IDVariant(1L));

			return 0;

		}
		catch(Exception ex)
		{

			MainFrm.ErrObj.ProcError("Evento","InitializeDefaultValuesforNewEvento",ex);
			return -1;
		}


	}

	private int CreateEventoDataFromModello(Utente creationUser)
	{
		StringBuffer _e;
		int TransCount;
		int ReturnStatus;

		_e = new StringBuffer();
		TransCount = 0;
		ReturnStatus = 0;

		try
		{

			TransCount = 0;

			// References first, then disposizioni by workflow type, costs, linked documents,
			// custom data and the spreadsheet; the Normale notifications may look up personale
			// references of the template.
			CreateRiferimentiFromModello();
			if (getWORKFLOWTYPE().equals(new IDVariant("C"), true))
			{
				CreateWKFDisposizione(creationUser);
			}
			else
			{
				CreateDisposizioni();
			}

			// DISPOSIZIONI is marked loaded so the methods that call LoadCollectionDirect on an
			// unloaded collection keep these new in-memory rows.
			DISPOSIZIONI.set_Loaded(new IDVariant(-1L).booleanValue());

			CreateCosts();

			createDocCollegatiFromModello();

			CreateCustomData();

			// Spreadsheets from the modello
			createDocSperadsheetFromModello();

			return 0;


		}
		catch(Exception ex)
		{

			MainFrm.ErrObj.ProcError("Evento","CreateEventoDataFromModello",ex);
			return -1;
		}


	}


	private int CreateRiferimentiFromModello()
	{
		StringBuffer _e;
		int TransCount;
		int ReturnStatus;

		_e = new StringBuffer();
		TransCount = 0;
		ReturnStatus = 0;

		try
		{

			TransCount = 0;
			if ((MODELLEVENTO != null))
			{


				// Template references are loaded only when the collection is empty.
				if ((new IDVariant(MODELLEVENTO.RIFERIMENTI.Count())).equals(new IDVariant(0L), true))
				{

					MODELLEVENTO.LoadCollectionDirect(MODELLEVENTO.RIFERIMENTI);
				}

				if ((new IDVariant(MODELLEVENTO.RIFERIMENTI.Count())).compareTo(new IDVariant(0L),true) != 0)
				{

					Riferimento v_NEWRIFERIMEN;
					MainModule v_DESTINATION;

					IDCollection v_RIFEOFMODEVE3;
					v_RIFEOFMODEVE3 = MODELLEVENTO.RIFERIMENTI;
					Riferimento C5_RIFEOFMODEVE2;
					ListIterator L5 = v_RIFEOFMODEVE3.GetLoopCollection().listIterator();

					while(L5.hasNext()){

						C5_RIFEOFMODEVE2 = (Riferimento) L5.next();



						{
							v_DESTINATION = C5_RIFEOFMODEVE2.GetDestination();
							RdatoPersonalizzato C9_RDATIPERSONA;
							// References whose destination cannot be resolved are skipped.
							if (v_DESTINATION == null)
							{

							}
							else
							{
								ReferenceType v_REFTYPE;


								v_REFTYPE = C5_RIFEOFMODEVE2.getReferenceType();

								v_NEWRIFERIMEN = new Riferimento(MainFrm,IMDB);


								// The empty Riferimento created just above is replaced by the one
								// CreateRiferimento returns.
								v_NEWRIFERIMEN = Riferimento.CreateRiferimento(this,v_DESTINATION,v_REFTYPE, MainFrm,IMDB);

								// Clone the custom data

								C5_RIFEOFMODEVE2.loadRDatiPersonalizzati();
								v_NEWRIFERIMEN.loadRDatiPersonalizzati();

								//Clone the DatiPersonalizzati as well
								if ((new IDVariant(C5_RIFEOFMODEVE2.RDATIPERSONA.Count())).compareTo(new IDVariant(0L),true) != 0)
								{
									ListIterator L9 = C5_RIFEOFMODEVE2.RDATIPERSONA.GetLoopCollection().listIterator();

									while(L9.hasNext()){

										C9_RDATIPERSONA = (RdatoPersonalizzato) L9.next();

										IDVariant v_VALUE;
										RiferimentoDatoPersonalizzatoInfo v_RDI;


										v_VALUE = C9_RDATIPERSONA.getValueAsString();
										// Only custom values that are non-empty, after null is
										// read as "", are copied, keyed by the template field's
										// info.
										if (IDL.NullValue(v_VALUE, new IDVariant("")).compareTo(new IDVariant(""), true) != 0)
										{
											v_RDI=null;

											v_RDI = (RiferimentoDatoPersonalizzatoInfo) C9_RDATIPERSONA.getCustomDataInfo();

											//set the value
											v_NEWRIFERIMEN.setRDatoPersonalizzato(v_RDI, v_VALUE);
										}
									}
								}

								if ((v_NEWRIFERIMEN != null))
								{
									RIFERIMENTI.Add(v_NEWRIFERIMEN);
								}
							}
						}
					}
				}
			}
			return 0;


		}
		catch(Exception ex)
		{

			MainFrm.ErrObj.ProcError("Evento","CreateRiferimentiFromModello",ex);
			return -1;
		}


	}




	private int CreateDisposizioni()
	{

		StringBuffer _e;
		int TransCount;
		int ReturnStatus;

		_e = new StringBuffer();
		TransCount = 0;
		ReturnStatus = 0;

		try
		{

			TransCount = 0;

			Disposizione v_DISP = null;
			ModelloEventoDisposizione C2_DISPOSMODELL;

			ListIterator L2 = MODELLEVENTO.DISPOSMODELL.GetLoopCollection().listIterator();


			// One disposizione per template row in the template's order; a failed copy adds null
			// to DISPOSIZIONI.
			while(L2.hasNext()){

				C2_DISPOSMODELL = (ModelloEventoDisposizione) L2.next();


				{
					v_DISP=null;
					v_DISP = new Disposizione(MainFrm,IMDB);

					v_DISP = CreateDisposizioneFromModello(C2_DISPOSMODELL);

					DISPOSIZIONI.Add(v_DISP);
				}
			}
			return 0;


		}
		catch(Exception ex)
		{

			MainFrm.ErrObj.ProcError("Evento","CreateDisposizioni",ex);
			return -1;
		}


	}

	private Disposizione CreateDisposizioneFromModello(ModelloEventoDisposizione ModelloDisposizione)
	{

		StringBuffer _e;
		int TransCount;
		int ReturnStatus;

		_e = new StringBuffer();
		TransCount = 0;
		ReturnStatus = 0;

		try
		{

			TransCount = 0;
			Disposizione v_DISP;

			v_DISP = new Disposizione(MainFrm,IMDB);

			v_DISP.Init();

			v_DISP.setIDEVENTO(new IDVariant(getIDEVENTO()));
			v_DISP.setIDTIPOATTIVI(ModelloDisposizione.getIDTIPOATTIVI());
			// Row number, type and description come straight from the template row.
			v_DISP.setNRORIGA(ModelloDisposizione.getNRORIGA());
			v_DISP.setDESCRATTIVIT(ModelloDisposizione.getDESCRATTIVIT());

			// Planned date depends on the workflow type
			switch(1){
			default:

				// Planned date: a workflow ("C") template uses DATAEVENTO as it is, a Normale
				// ("N") one adds the row's GGDAINSEVENT days, so 5 gives five days after the
				// evento date; any other type leaves it unset and traces.
				if (MODELLEVENTO.getWORKFLOWTYPE().equals(new IDVariant("C")))
				{
					v_DISP.setDATAPREVISTA(new IDVariant(getDATAEVENTO()));
				}
				else if (MODELLEVENTO.getWORKFLOWTYPE().equals(new IDVariant("N")))
				{

					IDVariant v_DATAPREVCALC;

					v_DATAPREVCALC = IDL.DateAdd(new IDVariant("d"), ModelloDisposizione.getGGDAINSEVENT(), getDATAEVENTO());

					v_DISP.setDATAPREVISTA(new IDVariant(v_DATAPREVCALC));
				}
				else
				{
					MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("createDisposizioniFromModello, unsupported behavior: |1"),(MODELLEVENTO.getWORKFLOWTYPE().equals(new IDVariant("N"))?new IDVariant("Normale"): (MODELLEVENTO.getWORKFLOWTYPE().equals(new IDVariant("C"))? new IDVariant("Workflow"):new IDVariant()))).stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());
				}

				// A template row without an executor (null or 0) takes the default executor from
				// the creation input, as a person rather than a function.
				if (IDL.IsNull(ModelloDisposizione.getIDRESPATTIVI())|| ModelloDisposizione.getIDRESPATTIVI().equals(new IDVariant(0L), true))
				{
					v_DISP.setIDRESPATTIVI(EVENCREAINPU.getDEFIDEXEOFDI());

					v_DISP.setISFUNCTION(new IDVariant("N"));
				}
				else
				{
					v_DISP.setIDRESPATTIVI(ModelloDisposizione.getIDRESPATTIVI());
					v_DISP.setISFUNCTION(ModelloDisposizione.getISFUNCTION());
				}


				v_DISP.setORARDANOTUSE(new IDVariant(0,2));
				v_DISP.setORARANOTUSED(new IDVariant(0,2));
				v_DISP.setIDUTENTEINS(EVENCREAINPU.getIDUSER());
				v_DISP.setDATAINS(IDL.Now());
				v_DISP.setIDUTENULTMOD(EVENCREAINPU.getIDUSER());
				v_DISP.setDATAULTIMMOD(IDL.Now());

				v_DISP.setORAPREVISTA(ModelloDisposizione.getORARIOPREVIS());
				v_DISP.setORARIOFINE(ModelloDisposizione.getORARIOFINE());

				// Hours are the template's end minus start times 24 at scale 4, so a difference of
				// 0.25 gives 6.0.
				v_DISP.setORE(new IDVariant( IDL.Mul( IDL.Sub(ModelloDisposizione.getORARIOFINE() ,ModelloDisposizione.getORARIOPREVIS()), new IDVariant(24L)), 4));

				// Notification settings are copied one to one; CreateNTFFromModelloDisposizioni
				// reads several of them back.
				v_DISP.setNOTIFICA(ModelloDisposizione.getNOTIFICA());
				v_DISP.setNOTIFYRESPON(ModelloDisposizione.getNOTIFYRESPON());
				v_DISP.setNOTIFYEXECUT(ModelloDisposizione.getNOTIFYEXECUT());
				v_DISP.setNOTIFYOTHERS(ModelloDisposizione.getNOTIFYOTHERS());
				v_DISP.setNOTIFYINADVA(ModelloDisposizione.getNOTIFYINADVA());

				v_DISP.setNOTIADVADAYS(ModelloDisposizione.getNOTIADVADAYS());
				v_DISP.setNOTIFYONEXEC(ModelloDisposizione.getNOTIFYONEXEC());
				v_DISP.setNOTIFYONCLOS(ModelloDisposizione.getNOTIFYONCLOS());
				v_DISP.setNOTIFYDELAYS(ModelloDisposizione.getNOTIFYDELAYS());

				v_DISP.setNOTIDELADAYS(ModelloDisposizione.getNOTIDELADAYS());
				v_DISP.setDELAYDAYS(ModelloDisposizione.getDELAYDAYS());
				v_DISP.setNOTIFINSUSER(ModelloDisposizione.getNOTIFINSUSER());
				v_DISP.setNOTIDELACONT(ModelloDisposizione.getNOTIDELACONT());
				v_DISP.setNOTDELCONDAY(ModelloDisposizione.getNOTDELCONDAY());

				v_DISP.setNOTIFPERREFE(ModelloDisposizione.getNOTIFPERREFE());

				// The checklist must be attached before CHECKLIST is read for its item count.
				CreateChecklistFromModello(v_DISP, ModelloDisposizione);
				if (new IDVariant(v_DISP.CHECKLIST.CHEINSITECOL.Count()).compareTo(new IDVariant(0L),true) > 0)
				{
					v_DISP.setSTATOCKL(new IDVariant("A"));
				}
				else
				{
					v_DISP.setSTATOCKL(new IDVariant("N"));
				}

				CreateNTFFromModelloDisposizioni(v_DISP, ModelloDisposizione);

				return v_DISP;

			}
		}

		catch(Exception ex)
		{

			MainFrm.ErrObj.ProcError("Evento","CreateDisposizioneFromModello",ex);
			return null;
		}

	}



	private int CreateChecklistFromModello(Disposizione Disp, ModelloEventoDisposizione ModelloDisposizioni)
	{
		StringBuffer _e;
		int TransCount;
		int ReturnStatus;

		_e = new StringBuffer();
		TransCount = 0;
		ReturnStatus = 0;

		try
		{

			// The template's checklist is rebuilt by Checklist.factory with kind 1 and stored back
			// on the template row; the new disposizione's checklist uses kind 5.
			TransCount = 0;

			// Checklist template of the modello
			ModelloDisposizioni.CHECKLTEMPLA = Checklist.factory(new IDVariant(1L),ModelloDisposizioni, new IDVariant(0L), MainFrm,IMDB);

			Checklist v_EVENDISPCHEC = null;
			ModelloEventoDisposizioneChecklistTemplateItem C2_CHECKLIITEMS944;

			// Checklist of the new disposizione
			v_EVENDISPCHEC = Checklist.factory(new IDVariant(5L), Disp, new IDVariant(0L), MainFrm,IMDB);

			IDCollection v_CHECKLIITEMS945;
			v_CHECKLIITEMS945 = ModelloDisposizioni.CHECKLTEMPLA.CHEINSITECOL;
			EventoDisposizioneChecklistItem v_EDCI;

			ListIterator L2 = v_CHECKLIITEMS945.GetLoopCollection().listIterator();

			while(L2.hasNext()){

				C2_CHECKLIITEMS944 = (ModelloEventoDisposizioneChecklistTemplateItem) L2.next();



				{
					v_EDCI = null;

					v_EDCI = new EventoDisposizioneChecklistItem(MainFrm,IMDB);

					v_EDCI.Init();

					// Each template item becomes a new item with this disposizione's IDATTIVITA
					// and IDEVENTO and the template's row number, references, question, note and
					// mandatory flag.
					v_EDCI.setIDATTIVITA(Disp.getIDATTIVITA());
					v_EDCI.setNRORIGA(C2_CHECKLIITEMS944.getNRORIGA());
					v_EDCI.setRIFERIMENTI(C2_CHECKLIITEMS944.getRIFERIMENTI());
					v_EDCI.setDESCRDOMANDA(C2_CHECKLIITEMS944.getDESCRDOMANDA());
					v_EDCI.setNOTE(C2_CHECKLIITEMS944.getNOTE());
					v_EDCI.setIDEVENTO(Disp.getIDEVENTO());
					v_EDCI.setMANDATORY(C2_CHECKLIITEMS944.getMANDATORY());

					v_EVENDISPCHEC.CHEINSITECOL.Add(v_EDCI);
				}
			}

			// The checklist is only attached here; AfterSave saves it with the disposizioni.
			Disp.CHECKLIST = v_EVENDISPCHEC;

			return 0;


		}


		catch(Exception ex)
		{

			MainFrm.ErrObj.ProcError("Evento","CreateChecklistFromModello",ex);
			return -1;
		}


	}


    private int CreateNTFFromModelloDisposizioni(Disposizione Disp, ModelloEventoDisposizione ModelloDisposizioni) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            Ntfrecipient v_NTF = null;
            v_NTF = null;
            // Template recipients are copied first, then one recipient per enabled flag: "R" for
            // the employee linked to the responsible user, "I" for the one linked to the inserting
            // user, "E" for the executor, and "F" for each personale reference of the template,
            // all as non-function ("N").
            ListIterator L2 = ModelloDisposizioni.NTFRECIPIENT.GetLoopCollection().listIterator();
            while (L2.hasNext()) {
                Ntfrecipient C2_NTFRECIPIENT = (Ntfrecipient) L2.next();
                v_NTF = CreateSingleNTFfromModelloNTF(Disp, C2_NTFRECIPIENT);
                Disp.NTFRECIPIENT.Add(v_NTF);
            }
            if (Disp.getNOTIFYRESPON().equals(new IDVariant("Y"), true)) {
                Personale P;
                P = null;
                P = Personale.GetPersonale(getIDUTENTERESP(), MainFrm, IMDB);
                v_NTF = CreateSingleNTF(Disp, new IDVariant("R"), P.getIDDIPENDENTE(), new IDVariant("N"));
                Disp.NTFRECIPIENT.Add(v_NTF);
            }
            if (Disp.getNOTIFINSUSER().equals(new IDVariant("Y"), true)) {
                Personale P;
                P = null;
                P = Personale.GetPersonale(getIDUTENTEINS(), MainFrm, IMDB);
                v_NTF = CreateSingleNTF(Disp, new IDVariant("I"), P.getIDDIPENDENTE(), new IDVariant("N"));
                Disp.NTFRECIPIENT.Add(v_NTF);
            }
            if (Disp.getNOTIFYEXECUT().equals(new IDVariant("Y"), true)) {
                v_NTF = CreateSingleNTF(Disp, new IDVariant("E"), Disp.getIDRESPATTIVI(), new IDVariant("N"));
                Disp.NTFRECIPIENT.Add(v_NTF);
            }
            if (Disp.getNOTIFPERREFE().equals(new IDVariant("Y"), true)) {
                IDCollection v_COLLRIFPERSO = null;
                v_COLLRIFPERSO = new IDCollection();
                v_COLLRIFPERSO = findRiferimentiPersonaleFromModelloEvento();
                ListIterator L7 = v_COLLRIFPERSO.GetLoopCollection().listIterator();
                while (L7.hasNext()) {
                    Riferimento C7_COLLRIFPERSO = (Riferimento) L7.next();
                    Personale v_PERS = null;
                    v_PERS = (Personale) C7_COLLRIFPERSO.GetDestination();
                    IDVariant v_IDPERSONARIF = null;
                    v_IDPERSONARIF = v_PERS.getIDDIPENDENTE();
                    v_NTF = CreateSingleNTF(Disp, new IDVariant("F"), v_IDPERSONARIF, new IDVariant("N"));
                    Disp.NTFRECIPIENT.Add(v_NTF);
                }
            }
            return 0;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Evento", "CreateNTFFromModelloDisposizioni", _e);
            return -1;
        }
    }

    private Ntfrecipient CreateSingleNTFfromModelloNTF(Disposizione Disp, Ntfrecipient ModelloNTFRecpient) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            Ntfrecipient v_NTF = null;
            v_NTF = new Ntfrecipient(MainFrm, IMDB);
            v_NTF.Init();
            // Each recipient takes a fresh ID from the NTFN_ID_RECIPIENT sequence, module code 14,
            // this evento as main id and the disposizione's IDATTIVITA as detail; type, value,
            // email, notes and function flag come from the template recipient.
            v_NTF.setIDRECIPIENT(Sequence.getNextSequence(new IDVariant("NTFN_ID_RECIPIENT"), new IDVariant(-1L), MainFrm, IMDB));
            v_NTF.setKORDAPP(new IDVariant(14L));
            v_NTF.setMAINID(new IDVariant(getIDEVENTO()));
            v_NTF.setDETAILID(Disp.getIDATTIVITA());
            v_NTF.setRECIPIENTYPE(ModelloNTFRecpient.getRECIPIENTYPE());
            v_NTF.setRECPIENVALUE(ModelloNTFRecpient.getRECPIENVALUE());
            v_NTF.setEMAIL(ModelloNTFRecpient.getEMAIL());
            v_NTF.setNOTES(ModelloNTFRecpient.getNOTES());
            v_NTF.setISFUNCTION(ModelloNTFRecpient.getISFUNCTION());
            // Status rows follow the disposizione's own flags, not the template's.
            CreateNTFStatus(Disp, v_NTF);
            return v_NTF;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Evento", "CreateSingleNTFfromModelloNTF", _e);
            return null;
        }
    }

    private Ntfrecipient CreateSingleNTF(Disposizione Disp, IDVariant RecpType, IDVariant RecpValue, IDVariant IsFunction) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            
                DevTools.RefactoringOpportunity(new IDVariant("this method should be a public method of NTFRecipient class, the disposizione class that binds this method to evento shld be solved with an interface "
                                          + "and this metthod should have INotifiable in he first aprametre instead of Disposizione, same for CreateNTFStatus below"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);

            Ntfrecipient v_NTFRECIPIENT = null;
            v_NTFRECIPIENT = new Ntfrecipient(MainFrm, IMDB);
            v_NTFRECIPIENT.Init();
            v_NTFRECIPIENT.setIDRECIPIENT(Sequence.getNextSequence(new IDVariant("NTFN_ID_RECIPIENT"), new IDVariant(-1L), MainFrm, IMDB));
            v_NTFRECIPIENT.setKORDAPP(new IDVariant(14L));
            v_NTFRECIPIENT.setMAINID(new IDVariant(getIDEVENTO()));
            v_NTFRECIPIENT.setDETAILID(Disp.getIDATTIVITA());
            v_NTFRECIPIENT.setRECIPIENTYPE(new IDVariant(RecpType));
            // The recipient value is stored as a string, so employee 42 becomes "42".
            v_NTFRECIPIENT.setRECPIENVALUE(IDL.ToString(RecpValue));
            v_NTFRECIPIENT.setISFUNCTION(new IDVariant(IsFunction));
            CreateNTFStatus(Disp, v_NTFRECIPIENT);
            return v_NTFRECIPIENT;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Evento", "CreateSingleNTF", _e);
            return null;
        }
    }

    private int CreateNTFStatus(Disposizione disposizione, Ntfrecipient NTFRecipient) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            Ntfstatus v_NTFSTATUS = null;
            v_NTFSTATUS = null;
            // One status row per enabled notification flag, typed "P", "E", "C", "D" and "R" in
            // that order; a disposizione with none enabled gets a recipient without statuses.
            if (disposizione.getNOTIFYINADVA().equals(new IDVariant("Y"), true)) {
                v_NTFSTATUS = CreateSingleNTFStatus(NTFRecipient.getIDRECIPIENT(), new IDVariant("P"));
                NTFRecipient.NTFSTATUS.Add(v_NTFSTATUS);
            }
            if (disposizione.getNOTIFYONEXEC().equals(new IDVariant("Y"), true)) {
                v_NTFSTATUS = CreateSingleNTFStatus(NTFRecipient.getIDRECIPIENT(), new IDVariant("E"));
                NTFRecipient.NTFSTATUS.Add(v_NTFSTATUS);
            }
            if (disposizione.getNOTIFYONCLOS().equals(new IDVariant("Y"), true)) {
                v_NTFSTATUS = CreateSingleNTFStatus(NTFRecipient.getIDRECIPIENT(), new IDVariant("C"));
                NTFRecipient.NTFSTATUS.Add(v_NTFSTATUS);
            }
            if (disposizione.getNOTIFYDELAYS().equals(new IDVariant("Y"), true)) {
                v_NTFSTATUS = CreateSingleNTFStatus(NTFRecipient.getIDRECIPIENT(), new IDVariant("D"));
                NTFRecipient.NTFSTATUS.Add(v_NTFSTATUS);
            }
            if (disposizione.getNOTIDELACONT().equals(new IDVariant("Y"), true)) {
                v_NTFSTATUS = CreateSingleNTFStatus(NTFRecipient.getIDRECIPIENT(), new IDVariant("R"));
                NTFRecipient.NTFSTATUS.Add(v_NTFSTATUS);
            }
            return 0;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Evento", "CreateNTFStatus", _e);
            return -1;
        }
    }

    private int CreateCosts() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            // Each template cost becomes a cost of this evento with type, hours, price and note
            // copied, and the creating user and the current time as creator and last editor;
            // amounts are not copied here.
            ListIterator L2 = MODELLEVENTO.COSTI.GetLoopCollection().listIterator();
            while (L2.hasNext()) {
                EventiCosto C2_COSTI = (EventiCosto) L2.next();
                EventiCosto v_EC = null;
                v_EC = new EventiCosto(MainFrm, IMDB);
                v_EC.Init();
                v_EC.setIDEVENTO(new IDVariant(getIDEVENTO()));
                v_EC.setIDTIPOCOSTO(C2_COSTI.getIDTIPOCOSTO());
                v_EC.setORE(C2_COSTI.getORE());
                v_EC.setPREZZO(C2_COSTI.getPREZZO());
                v_EC.setNOTE(C2_COSTI.getNOTE());
                v_EC.setIDUTENTEINS(EVENCREAINPU.getIDUSER());
                v_EC.setIDUTENULTMOD(EVENCREAINPU.getIDUSER());
                v_EC.setDATAINS(IDL.Now());
                v_EC.setDATAULTIMMOD(IDL.Now());
                EVENTICOSTI.Add(v_EC);
            }
            return 0;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Evento", "CreateCosts", _e);
            return -1;
        }
    }

    private int CreateCustomData() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            if (MODELLEVENTO != null) {
                MODELLEVENTO.loadDatiPers();
                loadDatiPers();
                // Both custom-data sets are loaded first, then each non-empty template value is
                // copied through its field info; empty template values leave the evento's field as
                // loaded.
                if (new IDVariant(MODELLEVENTO.DATIPERSONAL.Count()).compareTo(new IDVariant(0L), true) != 0) {
                    IDCollection v_DATPERMODEVE5 = null;
                    v_DATPERMODEVE5 = MODELLEVENTO.DATIPERSONAL;
                    ListIterator L4 = v_DATPERMODEVE5.GetLoopCollection().listIterator();
                    while (L4.hasNext()) {
                        MainModuleDatoPersonalizzato C4_DATPERMODEVE4 = (MainModuleDatoPersonalizzato) L4.next();
                        IDVariant v_VALUE = null;
                        v_VALUE = C4_DATPERMODEVE4.getValueAsString();
                        if (IDL.NullValue(v_VALUE, new IDVariant("")).compareTo(new IDVariant(""), true) != 0) {
                            MainModuleDatoPersonalizzatoInfo v_CDATFIELINFO = null;
                            v_CDATFIELINFO = (MainModuleDatoPersonalizzatoInfo) C4_DATPERMODEVE4.getCustomDataInfo();
                            setDatoPersonalizzato(v_VALUE, v_CDATFIELINFO);
                        }
                    }
                }
            }
            return 0;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Evento", "CreateCustomData", _e);
            return -1;
        }
    }

    private Ntfstatus CreateSingleNTFStatus(IDVariant IdRecipient, IDVariant NotifcationType) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            Ntfstatus N = null;
            N = new Ntfstatus(MainFrm, IMDB);
            N.Init();
            N.setIDRECIPIENT(new IDVariant(IdRecipient));
            N.setNOTIFICATYPE(new IDVariant(NotifcationType));
            // Every new status starts at 4.
            N.setSTATUS(new IDVariant(4L));
            return N;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Evento", "CreateSingleNTFStatus", _e);
            return null;
        }    
    }

    private int initializeModelloEventoObject(IDVariant idModelloEvento) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            ModelloEvento v_ME = null;
            v_ME = new ModelloEvento(MainFrm, IMDB);
            v_ME.setIDTEMPLEVENT(new IDVariant(idModelloEvento));
            try {
                v_ME.LoadFromDB(0);
                v_ME.loadAllCollections();
            } catch (Exception e3) {
                // A load failure is only traced; MODELLEVENTO is still set to the partly filled
                // object, so the later steps read its unset values rather than stop here.
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Unable to load modello evento |1"), idModelloEvento).stringValue(), 999, 1);
            }
            MODELLEVENTO = v_ME;
            return 0;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Evento", "initializeModelloEventoObject", _e);
            return -1;
        }
    }

    private boolean UpdateOnPreviewSelected() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            IDVariant v_RESULT = new IDVariant(0,1);
            // Reads the template's reference rows already in memory; one shown in the calendar
            // preview is enough.
            ListIterator L2 = MODELLEVENTO.MODEEVENRIFE.GetLoopCollection().listIterator();
            while (L2.hasNext()) {
                ModelloEventoRiferimento C2_MODEEVENRIFE = (ModelloEventoRiferimento) L2.next();
                // one reference shown in the calendar preview is enough
                if (C2_MODEEVENRIFE.getPREVIONCALEN().equals(new IDVariant("Y"), true)) {
                    v_RESULT = new IDVariant(-1L);
                    break;
                }
            }
            return v_RESULT.booleanValue();
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Evento", "UpdateOnPreviewSelected", _e);
            return false;
        }
    }

    private int CreateWKFDisposizione(Utente creationUser) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            IDCollection v_MODEEVENFLOW713 = null;
            v_MODEEVENFLOW713 = MODELLEVENTO.getWkfFlows();
            IDCollection v_MODEEVENSTEP713 = null;
            v_MODEEVENSTEP713 = MODELLEVENTO.getWkfSteps();
            ListIterator L2 = v_MODEEVENFLOW713.GetLoopCollection().listIterator();
            while (L2.hasNext()) {
                WkfFlow C2_MODEEVENFLOW712 = (WkfFlow) L2.next();
                // Only the first flow marked ISSTART "Y" is used, with the step whose IDSTEP
                // equals that flow's IDNEXTSTEP; at most one disposizione is created, and none
                // when that step is missing or gets no executor.
                if (C2_MODEEVENFLOW712.getISSTART().equals(new IDVariant("Y"), true)) {
                    ListIterator L4 = v_MODEEVENSTEP713.GetLoopCollection().listIterator();
                    while (L4.hasNext()) {
                        WkfStep C4_MODEEVENSTEP712 = (WkfStep) L4.next();
                        if (C4_MODEEVENSTEP712.getIDSTEP().equals(C2_MODEEVENFLOW712.getIDNEXTSTEP(), true)) {
                            Disposizione v_DISP = null;
                            v_DISP = new Disposizione(MainFrm, IMDB);
                            v_DISP = CreateWorkflowDisposizioneFromStep(creationUser, C4_MODEEVENSTEP712, C2_MODEEVENFLOW712, null);
                            if (v_DISP != null) DISPOSIZIONI.Add(v_DISP);
                            break;
                        }
                    }
                    break;
                }
            }
            return 0;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Evento", "CreateWKFDisposizione", _e);
            return -1;
        }
    }

    public Disposizione CreateWorkflowDisposizioneFromStep(Utente creationUser, WkfStep ModelloStep, WkfFlow Flow, Utente manualStepExecutor) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            Disposizione v_DISP = null;
            v_DISP = new Disposizione(MainFrm, IMDB);
            v_DISP.Init();
            v_DISP.setIDEVENTO(new IDVariant(getIDEVENTO()));
            v_DISP.setIDTIPOATTIVI(ModelloStep.getIDTIPOATTIVI());
            v_DISP.setDESCRATTIVIT(ModelloStep.getSTEPDESCRIPT());
            v_DISP.setIDSTEP(ModelloStep.getIDSTEP());
            // Planned date is DATAEVENTO plus the flow's DELAYDAYS, so 2 gives two days after the
            // evento date.
            v_DISP.setDATAPREVISTA(IDL.DateAdd(new IDVariant("d"), Flow.getDELAYDAYS(), getDATAEVENTO()));
            switch (1) {
                case 1:
                    // Executor type "M": the step's employee; without one, the manual executor's
                    // linked employee; failing that, the creation input's default executor; with
                    // none of these no disposizione is made and null returned.
                    if (ModelloStep.getEXECUTORTYPE().equals(new IDVariant("M"))) {
                        if (IDL.IsNull(ModelloStep.getIDDIPENDENTE())) {
                            if (manualStepExecutor != null && manualStepExecutor.getIDUTENTE().compareTo(new IDVariant(0L), true) > 0) {
                                v_DISP.setIDRESPATTIVI(manualStepExecutor.getLinkedPersonale().getIDDIPENDENTE());
                            } else {
                                if (EVENCREAINPU.getDEFIDEXEOFDI().booleanValue() && EVENCREAINPU.getDEFIDEXEOFDI().compareTo(new IDVariant(0L), true) > 0) {
                                    v_DISP.setIDRESPATTIVI(EVENCREAINPU.getDEFIDEXEOFDI());
                                } else {
                                    return null;
                                }
                            }
                        } else {
                            v_DISP.setIDRESPATTIVI(ModelloStep.getIDDIPENDENTE());
                        }
                        break;
                    }
                    // Executor type "I": the starting employee from the creation input; without
                    // one the call traces and returns null.
                    if (ModelloStep.getEXECUTORTYPE().equals(new IDVariant("I"))) {

                        if (EVENCREAINPU != null && EVENCREAINPU.getIDDIPENAVVIO().compareTo(new IDVariant(0L), true) > 0) {
                            v_DISP.setIDRESPATTIVI(EVENCREAINPU.getIDDIPENAVVIO());
                        } else {
                            MainFrm.DTTObj.Add(
                                new IDVariant("MISSING CODE TO MANAGE THE 'I' OPTION").stringValue(), 
                                999, 2);
                            return null;
                        }
                        break;
                    }
                    // Executor type "R": the employee whose PER_ANAGRAFICA row has ID_UTENTE equal
                    // to IDUTENTERESP; with no such row the initial value is stored. Any other
                    // executor type sets no executor.
                    if (ModelloStep.getEXECUTORTYPE().equals(new IDVariant("R"))) {

                        IDVariant v_IDDIPLINTORE = new IDVariant(0,1);
                        SQL = new StringBuffer();
                        SQL.append("select ");
                        SQL.append("  A.ID_DIPENDENTE as IDDIPENEMPLO ");
                        SQL.append("from ");
                        SQL.append("  PER_ANAGRAFICA A ");
                        SQL.append("where (A.ID_UTENTE = " + IDL.CSql(getIDUTENTERESP(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                        IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                        if (!QV.EOF()) {
                            QV.MoveNext();
                        }
                        if (!QV.EOF()) {
                            v_IDDIPLINTORE = QV.Get("IDDIPENEMPLO", 1);
                        }
                        QV.Close();
                        v_DISP.setIDRESPATTIVI(new IDVariant(v_IDDIPLINTORE));
                    }
            }
            v_DISP.setISFUNCTION(ModelloStep.getISFUNCTION());
            v_DISP.setORARANOTUSED(new IDVariant(0, 2));
            v_DISP.setORARDANOTUSE(new IDVariant(0, 2));
            v_DISP.setIDUTENTEINS(creationUser.getIDUTENTE());
            v_DISP.setDATAINS(IDL.Now());
            v_DISP.setIDUTENULTMOD(creationUser.getIDUTENTE());
            v_DISP.setDATAULTIMMOD(IDL.Now());
            v_DISP.setORAPREVISTA(ModelloStep.getORARIOINIZIO());
            v_DISP.setORARIOFINE(ModelloStep.getORARIOFINE());
            // Hours come from the step's start and end times at scale 4; the three calls below
            // then recompute start, end and hours from the disposizione.
            v_DISP.setORE(new IDVariant(IDL.Mul(IDL.Sub(ModelloStep.getORARIOFINE(), ModelloStep.getORARIOINIZIO()), new IDVariant(24L)), 4));
            v_DISP.computeOraInizio();
            v_DISP.computeOraFine();
            v_DISP.updateOre();
            v_DISP.copyNotificationSettingsFromStep(ModelloStep);
            CreateChecklistFromModelloStep(v_DISP, ModelloStep);
            // Checklist status "A" when the copied checklist has items, "N" otherwise.
            if (new IDVariant(v_DISP.CHECKLIST.CHEINSITECOL.Count()).compareTo(new IDVariant(0L), true) > 0) {
                v_DISP.setSTATOCKL(new IDVariant("A"));
            } else {
                v_DISP.setSTATOCKL(new IDVariant("N"));
            }
            CreateNTFfromModelloStep(v_DISP, ModelloStep);

            return v_DISP;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Evento", "CreateWorkflowDisposizioneFromStep", _e);
            return null;
        }
    }





	private int CreateChecklistFromModelloStep(Disposizione Disp, WkfStep ModelloStep)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0; 
		int ReturnStatus = 0;

		try
		{

	    TransCount = 0;

			// The step's checklist template is rebuilt with factory kind 3 and the disposizione's
			// new checklist with kind 5; every template item is copied into it.
			ModelloStep.CHECKLTEMPLA = Checklist.factory(new IDVariant(3L), ModelloStep, new IDVariant(0L), MainFrm, IMDB);
			Checklist v_CHECEVENDISP = null;
			v_CHECEVENDISP = Checklist.factory(new IDVariant(5L), Disp, new IDVariant(0L), MainFrm, IMDB);
			IDCollection v_CHECKLIITEMS1 = null;
			v_CHECKLIITEMS1 = ModelloStep.CHECKLTEMPLA.CHEINSITECOL;
			ListIterator L2 = v_CHECKLIITEMS1.GetLoopCollection().listIterator();
			while(L2.hasNext())
			{
				WorkflowStepChecklstTemplateItem C2_CHECKLIITEMS = (WorkflowStepChecklstTemplateItem) L2.next();
				EventoDisposizioneChecklistItem v_EDCI = null;
				v_EDCI = new EventoDisposizioneChecklistItem(MainFrm, IMDB);
				v_EDCI.Init();
				// Each copied item belongs to the disposizione's activity and event; row number,
				// references, question, notes and the mandatory flag come from the template item.
				v_EDCI.setIDATTIVITA(Disp.getIDATTIVITA());
				v_EDCI.setNRORIGA(C2_CHECKLIITEMS.getNRORIGA());
				v_EDCI.setRIFERIMENTI(C2_CHECKLIITEMS.getRIFERIMENTI());
				v_EDCI.setDESCRDOMANDA(C2_CHECKLIITEMS.getDESCRDOMANDA());
				v_EDCI.setIDEVENTO(Disp.getIDEVENTO());
				v_EDCI.setNOTE(C2_CHECKLIITEMS.getNOTE());
				v_EDCI.setMANDATORY(C2_CHECKLIITEMS.getMANDATORY());
				v_CHECEVENDISP.CHEINSITECOL.Add(v_EDCI);
			}

			Disp.CHECKLIST = v_CHECEVENDISP;

			ReturnStatus = 0;
			return ReturnStatus;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento", "CreateChecklistFromModelloStep" , _e);
			return -1;
		}
	}


	private int CreateNTFfromModelloStep(Disposizione Disp, WkfStep ModelloStep)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0; 
		int ReturnStatus = 0;

		try
		{

	    TransCount = 0;

			Ntfrecipient v_NTF = null;
			v_NTF = null;
			// Same recipients as CreateNTFFromModelloDisposizioni, except that no personale
			// references ("F") are added and the executor recipient takes the disposizione's
			// ISFUNCTION flag instead of "N".
			ListIterator L2 = ModelloStep.NTFRECIPIENT.GetLoopCollection().listIterator();
			while(L2.hasNext())
			{
				Ntfrecipient C2_NTFRECIPIENT = (Ntfrecipient) L2.next(); 
				v_NTF = CreateSingleNTFfromModelloNTF(Disp, C2_NTFRECIPIENT);
				Disp.NTFRECIPIENT.Add(v_NTF);
			}
			if (Disp.getNOTIFYRESPON().equals(new IDVariant("Y"), true))
			{
				Personale P = null;
				P = Personale.GetPersonale(getIDUTENTERESP(), MainFrm, IMDB);
				v_NTF = CreateSingleNTF(Disp, new IDVariant("R"), P.getIDDIPENDENTE(), new IDVariant("N"));
				Disp.NTFRECIPIENT.Add(v_NTF);
			}
			if (Disp.getNOTIFINSUSER().equals(new IDVariant("Y"), true))
			{
				Personale P = null;
				P = Personale.GetPersonale(getIDUTENTEINS(), MainFrm, IMDB);
				v_NTF = CreateSingleNTF(Disp, new IDVariant("I"), P.getIDDIPENDENTE(), new IDVariant("N"));
				Disp.NTFRECIPIENT.Add(v_NTF);
			}
			if (Disp.getNOTIFYEXECUT().equals(new IDVariant("Y"), true))
			{
				v_NTF = CreateSingleNTF(Disp, new IDVariant("E"), Disp.getIDRESPATTIVI(), Disp.getISFUNCTION());
				Disp.NTFRECIPIENT.Add(v_NTF);
			}

			ReturnStatus = 0;
			return ReturnStatus;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento", "CreateNTFfromModelloStep" , _e);
			return -1;
		}
	}


	private IDCollection findRiferimentiPersonaleFromModelloEvento()
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0; 
		int ReturnStatus = 0;

		try
		{

	    TransCount = 0;

			ModelloEvento v_ME = null;
			// Loads the template afresh from IDTEMPLEVENT rather than using MODELLEVENTO; a failed
			// load is traced and the unloaded object used.
			v_ME = new ModelloEvento(MainFrm, IMDB);
			v_ME.setIDTEMPLEVENT(new IDVariant(getIDTEMPLEVENT()));
			try
		    {
				v_ME.LoadFromDB();
		    }
		    catch (Exception e3)
		    {
		    	MainFrm.DTTObj.Add(new IDVariant("Cannot load Modello evento for the current evento").stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
		    }
			IDCollection v_COLRIFPERMOD = null;
			v_COLRIFPERMOD = new IDCollection();
			IDCollection v_COLLRIFPERSO1 = new IDCollection();
			v_COLLRIFPERSO1.Clear();
			v_COLLRIFPERSO1.ClearSort();
			ReferenceType _doc = new ReferenceType(MainFrm, IMDB);
		  SQL = new StringBuffer();
		  // Active reference types with module code 7 are loaded; a template reference is kept
		  // when its type is among them.
		  SQL.append("(ATTIVO = 'Y') and (KORD_APP = 7)");
		  _doc.LoadCollectionBE(v_COLLRIFPERSO1, false, 0, SQL.toString());
		  // The template's references are loaded only when none are in memory.
		  if (new IDVariant(v_ME.RIFERIMENTI.Count()).equals(new IDVariant(0L), true))
			{
				v_ME.LoadCollectionDirect(v_ME.RIFERIMENTI);
			}
			ListIterator L5 = v_ME.RIFERIMENTI.GetLoopCollection().listIterator();
			while(L5.hasNext())
			{
				Riferimento C5_RIFERIMENTI = (Riferimento) L5.next();
				IDVariant v_IDRETYPCURRI = null;
				v_IDRETYPCURRI = C5_RIFERIMENTI.getIDTIPORIFERI();
				ListIterator L6 = v_COLLRIFPERSO1.GetLoopCollection().listIterator();
				while(L6.hasNext())
				{
					ReferenceType C6_COLLRIFPERSO = (ReferenceType) L6.next();
					IDVariant v_IDCURREFTYPE = null;
					v_IDCURREFTYPE = C6_COLLRIFPERSO.getIDTIPORIFERI();
				  if (v_IDRETYPCURRI.equals(v_IDCURREFTYPE, true))
					{
					  v_COLRIFPERMOD.Add(C5_RIFERIMENTI);
					}
				}
			}

			// Callers cast each kept reference's destination to Personale.
			return v_COLRIFPERMOD;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento", "findRiferimentiPersonaleFromModelloEvento" , _e);
			return null;
		}
	}


private int createDocSperadsheetFromModello()
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0; 
		int ReturnStatus = 0;

		try
		{

	    TransCount = 0;

			Utente U = null;
			U = new Utente(MainFrm, IMDB);
			// The creating user is loaded from the creation input and passed to
			// updateDocSpreadsheetFromFile; a template without a spreadsheet leaves the evento
			// without one.
			U.setIDUTENTE(EVENCREAINPU.getIDUSER());
			U.LoadFromDB();
			MODELLEVENTO.loadDocSpreadsheet();

					DocSpreadsheet v_DS = null;
					v_DS = MODELLEVENTO.DOCSPREADSHE;
					if (v_DS != null)
					{
						DocFile v_DF = null;
						v_DF = v_DS.DOCFILE;
						IDVariant v_DOWNLOAERROR = new IDVariant(0, 1);
						IDVariant v_XSLXFILE = null;
						// The template's spreadsheet file is made available as an "xlsx" path and
						// loaded into this evento's spreadsheet.
						v_XSLXFILE = v_DF.GetPathOfDownloadableDOCFILE(new IDVariant("xlsx"), new IDVariant("modelloSpreadsheet"), v_DOWNLOAERROR);
						super.updateDocSpreadsheetFromFile(v_XSLXFILE, U);
					}
			return 0;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento", "createDocSperadsheetFromModello" , _e);
			return -1;
		}
	}


	private int prepareAmbitoAndTipologia()
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0; 
		int ReturnStatus = 0;

		try
		{

	    TransCount = 0;

	    // A template value always wins; only when it is null is the creation input used, and then
	    // only if above 0. With both missing the field stays unset and OnValidate reports it.
	    if (MODELLEVENTO.getIDAMBITO().equals(new IDVariant(), true))
			{
	    	if (EVENCREAINPU.getIDAMBITO().compareTo(new IDVariant(0L), true)>0)
	    	{
	    		setIDAMBITO(EVENCREAINPU.getIDAMBITO());
	    	}
			}
			else
			{
				setIDAMBITO(MODELLEVENTO.getIDAMBITO());
			}
			if (MODELLEVENTO.getIDTIPOLOGIA().equals(new IDVariant(), true))
			{
				if (EVENCREAINPU.getIDTIPOLOGIA().compareTo(new IDVariant(0L), true)>0)
				{
					setIDTIPOLOGIA(EVENCREAINPU.getIDTIPOLOGIA());
				}
			}
			else
			{
				setIDTIPOLOGIA(MODELLEVENTO.getIDTIPOLOGIA());
			}
			return 0 ;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento", "prepareAmbitoAndTipologia" , _e);
			return -1;
		}
	}


	private int checkAndSetEventoTitoloOnCreation()
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0; 
		int ReturnStatus = 0;

		try
		{

	    TransCount = 0;

	    // A title that is empty or of length 0 falls back to the template's DESCRTEMPLAT.
	    if (getDESCRTITOLO().equals(new IDVariant(""), true) || IDL.Length(getDESCRTITOLO()).equals(new IDVariant(0L), true))
			{
	    	setDESCRTITOLO(MODELLEVENTO.getDESCRTEMPLAT());
			}
			return 0 ;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento", "checkAndSetEventoTitoloOnCreation" , _e);
			return -1;
		}
	}



	private int CreateMessages()
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0; 
		int ReturnStatus = 0;

		try
		{

	    TransCount = 0;

	    // The responsible message is optional and the CC message always built; AfterSave saves
	    // both.
	    CreateMessageForResponsible();
			CreateMessageForCC();

			return 0 ;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento", "CreateMessages" , _e);
			return -1;
		}
	}


	private int CreateMessageForResponsible()
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0; 
		int ReturnStatus = 0;

		try
		{

	    TransCount = 0;

	    IDVariant v_VMESSAGGIO = new IDVariant(0, 5);
			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  A.MESSAGGIO as MESEVATIPEVE ");
			SQL.append("from ");
			SQL.append("  EVA_TIPOLOGIE_EVENTO A ");
			SQL.append("where (A.ID_TIPOLOGIA = "+IDL.CSql(getIDTIPOLOGIA(), 1, MainFrm.QualibusDBObject.DBO())+") ");
			// Reads the MESSAGGIO flag of this evento's tipologia; with no row, or any value other
			// than "Y", no responsible message is made.
			IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
	  	if (QV.EOF() == false)
				QV.MoveNext();
	  	if (QV.EOF() == false)
				v_VMESSAGGIO = QV.Get("MESEVATIPEVE", 5);
			QV.Close();
			if (v_VMESSAGGIO.equals(new IDVariant("Y"), true))
			{

				MESSAGRESPON = new Messaggio(MainFrm, IMDB);
				MESSAGRESPON.Init();
				MESSAGRESPON.setOGGETTO(PopulateMsgSubject(new IDVariant("Responsible")));
				MESSAGRESPON.setTESTO(PopulateMsgBody());
				MESSAGRESPON.setIDUTENTE(EVENCREAINPU.getIDUSER());
				// The recipient and the link are attached to the message in memory, keyed by its
				// IDMESSAGGIO.
				AddMsgDestinationforResponsible(MESSAGRESPON.getIDMESSAGGIO());

				DevTools.RefactoringOpportunity(new IDVariant("we should use messaggio.addLink instead of using MSGLINK class  directly,anyway tryig to call add link here gives an eventoi nsertion error, it should be done with care"),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
				MSGLINK v_MSGLINK = null;
				v_MSGLINK = CreateMessageLink(MESSAGRESPON.getIDMESSAGGIO());
				MESSAGRESPON.MSGLINK1.Add(v_MSGLINK);

			}
			return 0 ;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento", "CreateMessageForResponsible" , _e);
			return -1;
		}
	}


	private int CreateMessageForCC()
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0; 
		int ReturnStatus = 0;

		try
		{

	    TransCount = 0;

	    // Always created, even when the query below finds no recipients.
	    MESSAGGICC = new Messaggio(MainFrm, IMDB);
			MESSAGGICC.Init();
			MESSAGGICC.setOGGETTO(PopulateMsgSubject(new IDVariant("CC")));
			MESSAGGICC.setTESTO(PopulateMsgBody());
			MESSAGGICC.setIDUTENTE(EVENCREAINPU.getIDUSER());
			MESSAGGICC.setDATAMESSAGGI(IDL.Now());

			AddMsgDestinationForCCRecipients(MESSAGGICC.getIDMESSAGGIO());



			DevTools.RefactoringOpportunity(new IDVariant("we should use messaggio.addLink instead of using MSGLINK class  directly, it should anyway be done with care because calling MessaggiCC.AddLing(this) here won't work, there is something more to be reviewed"),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
			MSGLINK v_MSGLINK = null;
			v_MSGLINK = CreateMessageLink(MESSAGGICC.getIDMESSAGGIO());
			MESSAGGICC.MSGLINK1.Add(v_MSGLINK);

			return 0 ;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento", "CreateMessageForCC" , _e);
			return -1;
		}
	}

	private int AddMsgDestinationForCCRecipients(IDVariant IdMsg)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0; 
		int ReturnStatus = 0;

		try
		{

	    TransCount = 0;

			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  A.ID_UTENTE as MSGIDUTENTE, ");
			SQL.append("  A.EMAIL_NOTIFICATIONS as EMAINOTIUTEN ");
			SQL.append("from ");
			SQL.append("  NGT_UTENTI A, ");
			SQL.append("  EVA_RUOLI_EVENTO B, ");
			SQL.append("  EVA_RUOLI_AMBITO C, ");
			SQL.append("  EVA_AMBITO_CLASSI D ");
			// Recipients are active users, other than the responsible, holding a role with
			// MESSAGGIO 'Y' on this class and a role on this ambito, where class and ambito are
			// linked in EVA_AMBITO_CLASSI; one recipient is added per row returned.
			SQL.append("where (A.ID_UTENTE = B.ID_UTENTE) ");
			SQL.append("and   (A.ID_UTENTE = C.ID_UTENTE) ");
			SQL.append("and   (A.ID_UTENTE <> " + IDL.CSql(getIDUTENTERESP(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
			SQL.append("and   (B.ID_CLASSE = D.ID_CLASSE) ");
			SQL.append("and   (C.ID_AMBITO = D.ID_AMBITO) ");
			SQL.append("and   (A.ATTIVO = 'Y') ");
			SQL.append("and   (B.MESSAGGIO = 'Y') ");
			SQL.append("and   (B.ID_CLASSE = " + IDL.CSql(getIDCLASSE(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
			SQL.append("and   (C.ID_AMBITO = "+IDL.CSql(getIDAMBITO(),1, MainFrm.QualibusDBObject.DBO())+") ");
			IDCachedRowSet C2 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			if (C2.EOF()==false)
			C2.MoveNext();
			while(C2.EOF()==false)
			{
				MSGDESTINATARI v_MSGDESTINATA = null;
				v_MSGDESTINATA = new MSGDESTINATARI(MainFrm, IMDB);
				v_MSGDESTINATA.Init();
				v_MSGDESTINATA.setIDMESSAGGIO(new IDVariant(IdMsg));
				v_MSGDESTINATA.setIDUTENTE(new IDVariant(C2.Get("MSGIDUTENTE")));
				// EMAILSTATUS is 0 when the user's EMAIL_NOTIFICATIONS is "N" and 1 for any other
				// value.
				v_MSGDESTINATA.setEMAILSTATUS(C2.Get("EMAINOTIUTEN").equals(new IDVariant("N"), true)?new IDVariant(0L):new IDVariant(1L)); 
 				
				DevTools.RefactoringOpportunity(new IDVariant("EMAILNOTIFICATIONS shuld be a value list Y N W, now it is Y N in db, W is for With attachment, Y is without"),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
				DevTools.RefactoringOpportunity(new IDVariant("EMAILSTATUS should also havea value list. 0 means do not send, 1 send as mail, other values to be checked in qualibus code"),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
				MESSAGGICC.MSGDESTINATA.Add(v_MSGDESTINATA);

				C2.MoveNext();
			}
			C2.Close();
			return 0 ;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento", "AddMsgDestinationForCCRecipients" , _e);
			return -1;
		}
	}



	private MSGLINK CreateMessageLink(IDVariant IdMSg)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0; 
		int ReturnStatus = 0;

		try
		{

	    TransCount = 0;

	    MSGLINK v_MSGLINK = null;
			v_MSGLINK = new MSGLINK(MainFrm, IMDB);
			v_MSGLINK.Init();
			v_MSGLINK.setIDMESSAGIO(new IDVariant(IdMSg)); 
			// Links the message to this evento with module code 14.
			v_MSGLINK.setKORDAPP(new IDVariant(14L));
			v_MSGLINK.setIDITEM(new IDVariant(getIDEVENTO()));
			return v_MSGLINK ;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento", "CreateMessageLink" , _e);
			return null;
		}
	}


	private int AddMsgDestinationforResponsible(IDVariant IdMsg)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0; 
		int ReturnStatus = 0;

		try
		{

	    TransCount = 0;

	    MSGDESTINATARI v_MSGDESTINATA = null;
			v_MSGDESTINATA = new MSGDESTINATARI(MainFrm, IMDB);
			v_MSGDESTINATA.Init();
			v_MSGDESTINATA.setIDMESSAGGIO(new IDVariant(IdMsg));
			// A single recipient: the current IDUTENTERESP.
			v_MSGDESTINATA.setIDUTENTE(new IDVariant(getIDUTENTERESP()));
			MESSAGRESPON.MSGDESTINATA.Add(v_MSGDESTINATA);
			return 0 ;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento", "AddMsgDestinationforResponsible" , _e);
			return -1;
		}
	}



	private IDVariant GetReferenceText()
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0; 
		int ReturnStatus = 0;

		try
		{

	    TransCount = 0;

	    IDVariant v_REFTEXT = new IDVariant(0, 5);
			IDVariant v_CRLF = null;
			v_CRLF = new IDVariant("\n");
			Riferimento v_REFOBJ = null;
			v_REFOBJ = new Riferimento(MainFrm, IMDB);
			IDVariant v_INDEIDTIPREF = null;
			v_INDEIDTIPREF = new IDVariant(Riferimento.RIFERIMENTO_IDTIPORIFERI);
			// Sorting is switched on for the loop and cleared after it, so the shared
			// RIFERIMENTI collection does not keep this order afterwards.
			RIFERIMENTI.SortBy(v_INDEIDTIPREF.intValue());
			RIFERIMENTI.EnableSort();
			IDVariant v_OLDIDREFTYPE = new IDVariant(0, 1);
			ListIterator L2 = RIFERIMENTI.GetLoopCollection().listIterator();
			while(L2.hasNext())
			{
				Riferimento C2_RIFERIMENTI = (Riferimento) L2.next();
				// Groups by type in sorted order: the first reference opens with its REF_NAME and
				// description, a new type starts a new line with its REF_NAME, and the same type
				// appends ", " and the description. Two references A and B of type "Cliente" and
				// one C of "Fornitore" give "Cliente: A, B" and "Fornitore: C" on separate lines.
				if (v_REFTEXT.equals(new IDVariant(""), true))
				{
					v_REFTEXT = IDL.Add(IDL.Add(C2_RIFERIMENTI.GetNamedPropertyValue(new IDVariant("REF_NAME").stringValue()), new IDVariant(": ")), C2_RIFERIMENTI.GetNamedPropertyValue(new IDVariant("DESCRIPTION").stringValue()));
				}
				else if (v_OLDIDREFTYPE.compareTo(C2_RIFERIMENTI.getIDTIPORIFERI(), true) != 0)
				{
					v_REFTEXT = IDL.Add(IDL.Add(IDL.Add(IDL.Add(v_REFTEXT, v_CRLF), C2_RIFERIMENTI.GetNamedPropertyValue(new IDVariant("REF_NAME").stringValue())), new IDVariant(": ")), C2_RIFERIMENTI.GetNamedPropertyValue(new IDVariant("DESCRIPTION").stringValue()));
				}
				else
				{
					v_REFTEXT = IDL.Add(IDL.Add(v_REFTEXT, new IDVariant(", ")), C2_RIFERIMENTI.GetNamedPropertyValue(new IDVariant("DESCRIPTION").stringValue()));
				}
				v_OLDIDREFTYPE = C2_RIFERIMENTI.getIDTIPORIFERI();
			}
			RIFERIMENTI.ClearSort();
			// A non-empty result is prefixed with "Riferimenti:" and a line break; with no
			// references the text stays empty.
			if (new IDVariant(super.RIFERIMENTI.Count()).compareTo(new IDVariant(0L), true) > 0)
			{
				v_REFTEXT = IDL.Add(IDL.Add(new IDVariant("Riferimenti: "), v_CRLF), v_REFTEXT);
			}
			return v_REFTEXT;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("Evento", "GetReferenceText" , _e);
			return new IDVariant();
		}
	}

  private IDVariant PopulateMsgBody()
  {
    StringBuffer _sb = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      IDVariant v_BODYTEXT = new IDVariant(0, 5);
      IDVariant v_CRLF = null;
      v_CRLF = new IDVariant("\n");
      Utente v_USERINSERTIO = null;
      v_USERINSERTIO = Utente.get(getIDUTENTEINS(), this.MainFrm, this.IMDB);
      IDVariant v_DESCUTENINSE = null;
      v_DESCUTENINSE = v_USERINSERTIO.getDESCRUTENTE();
      // When UTENDESCRESP is empty it is filled from the responsible user as a side effect, before
      // the body uses it.
      if (getUTENDESCRESP().equals(new IDVariant(""), true))
      {
        Utente v_USERREPONSIB = null;
        v_USERREPONSIB = Utente.get(getIDUTENTERESP(), this.MainFrm, this.IMDB);
        if (v_USERREPONSIB != null)
          setUTENDESCRESP(v_USERREPONSIB.getDESCRUTENTE());
      }
      // FormatMessage replaces |n with the n-th argument, so here |1 is today's date, |2 a line
      // break and |3 the inserting user's description.
      v_BODYTEXT = IDL.FormatMessage(new IDVariant("Il |1 è stato inserito dall'utente |3 il seguente evento:|2"), IDL.Today(), v_CRLF, v_DESCUTENINSE);
      v_BODYTEXT = IDL.Add(v_BODYTEXT, IDL.FormatMessage(new IDVariant("Evento n.ro |1 del |2 |3"), getIDEVENTO(), getDATAEVENTO(), v_CRLF));
      v_BODYTEXT = IDL.Add(v_BODYTEXT, IDL.FormatMessage(new IDVariant("Rif.: |1 |2"), getNROEVENTO(), v_CRLF));
      v_BODYTEXT = IDL.Add(v_BODYTEXT, IDL.FormatMessage(new IDVariant("Titolo: |1 |2"), getDESCRTITOLO(), v_CRLF));
      v_BODYTEXT = IDL.Add(v_BODYTEXT, IDL.FormatMessage(new IDVariant("Responsabile: |1 |2"), getUTENDESCRESP(), v_CRLF));
      v_BODYTEXT = IDL.Add(v_BODYTEXT, IDL.FormatMessage(new IDVariant("Classe/Ambito: |1/|2|3"), getDESCRCLASSE(), getDESCRAMBITO(), v_CRLF));
      v_BODYTEXT = IDL.Add(v_BODYTEXT, IDL.FormatMessage(new IDVariant("Tipologia: |1|2"), getDESCRTIPOLOG(), v_CRLF));
      v_BODYTEXT = IDL.Add(v_BODYTEXT, IDL.FormatMessage(new IDVariant("Descrizione: |1|2"), getDESCREVENTXT(), v_CRLF));
      // The grouped references text from GetReferenceText closes the body.
      v_BODYTEXT = IDL.Add(v_BODYTEXT, GetReferenceText());
      return v_BODYTEXT;
    }
    catch (Exception _e)
    {
      this.MainFrm.ErrObj.ProcError("Evento", "PopulateMsgBody", _e);
      return new IDVariant();
    }
  }

  private IDVariant PopulateMsgSubject(IDVariant QBMsgType)
  {
    StringBuffer _sb = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      IDVariant v_SUBJECTTEXT = null;
      v_SUBJECTTEXT = new IDVariant(getDESCRCLASSE());
      // The subject detail is the class description, plus " - " and NROEVENTO when the number is
      // set: class "Reclami" with number "R-12" gives "Reclami - R-12", which for "CC" yields
      // "Notifica inserimento evento (Reclami - R-12): per conoscenza". An unknown type leaves the
      // template empty.
      if ((!IDL.IsNull(getNROEVENTO())) && (getNROEVENTO().compareTo(new IDVariant(""), true) != 0))
        v_SUBJECTTEXT = IDL.Add(IDL.Add(getDESCRCLASSE(), new IDVariant(" - ")), getNROEVENTO());
      IDVariant v_MSG = new IDVariant(0, 5);
      if (QBMsgType.equals(new IDVariant("CC"), true))
        v_MSG = new IDVariant("Notifica inserimento evento (|1): per conoscenza");
      else if (QBMsgType.equals(new IDVariant("Deletion"), true))
        v_MSG = new IDVariant("Notifica eliminazione evento (|1)");
      else if (QBMsgType.equals(new IDVariant("Responsible"), true))
        v_MSG = new IDVariant("Notifica inserimento evento (|1): Responsabile gestione");
      v_SUBJECTTEXT = IDL.FormatMessage(v_MSG, v_SUBJECTTEXT);
      return v_SUBJECTTEXT;
    }
    catch (Exception _e)
    {
      this.MainFrm.ErrObj.ProcError("Evento", "PopulateMsgSubject", _e);
      return new IDVariant();
    }
  }

  @Override
  public IDVariant getMainID()
  {
    StringBuffer _sb = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      return getIDEVENTO();
    }
    catch (Exception _e)
    {
      this.MainFrm.ErrObj.ProcError("Evento", "getMainID", _e);
      return new IDVariant();
    }
  }

  @Override
  public IDVariant getTypeID()
  {
    StringBuffer _sb = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      // The class id serves as the type id; retrieveAvailableCDSections filters sections on it.
      return getIDCLASSE();
    }
    catch (Exception _e)
    {
      this.MainFrm.ErrObj.ProcError("Evento", "getTypeID", _e);
      return new IDVariant();
    }
  }

  @Override
  public IDVariant getKordApp()
  {
    StringBuffer _sb = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      return new IDVariant(14L);
    }
    catch (Exception _e)
    {
      this.MainFrm.ErrObj.ProcError("Evento", "getKordApp", _e);
      return new IDVariant();
    }
  }

  @Override
  public IDVariant getDescription()
  {
    StringBuffer _sb = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      IDVariant v_DESCRIPTION = null;
      // NROEVENTO and DESCRTITOLO joined by a space through SH.Concat.
      v_DESCRIPTION = SH.Concat(getNROEVENTO(), getDESCRTITOLO(), new IDVariant(" "), this.MainFrm.NESToolboxObject.MainFrm, this.MainFrm.NESToolboxObject.IMDB);
      return v_DESCRIPTION;
    }
    catch (Exception _e)
    {
      this.MainFrm.ErrObj.ProcError("Evento", "getDescription", _e);
      return new IDVariant();
    }
  }

  @Override
  public IDCollection GetModuleSpecificTextReplacements()
  {
    StringBuffer _sb = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      IDCollection v_COLL = null;
      v_COLL = new IDCollection();
      // Keys are database column names and values the string form of each property; the last key
      // keeps the mixed case of its column name, Descr_Evento_HTML.
      v_COLL.Add(MapElement.create(new IDVariant("ID_EVENTO"), IDL.ToString(getIDEVENTO()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("NRO_EVENTO"), IDL.ToString(getNROEVENTO()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("ID_CLASSE"), IDL.ToString(getIDCLASSE()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("ID_AMBITO"), IDL.ToString(getIDAMBITO()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("ID_TIPOLOGIA"), IDL.ToString(getIDTIPOLOGIA()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("ID_STATO_EVENTO"), IDL.ToString(getIDSTATOEVENT()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("ID_DIP_AVVIO"), IDL.ToString(getIDDIPAVVIO()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("ID_UTENTE_INS"), IDL.ToString(getIDUTENTEINS()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("ID_UTENTE_RESP"), IDL.ToString(getIDUTENTERESP()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("ID_UTENTE_CHIUS"), IDL.ToString(getIDUTENTCHIUS()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("DATA_CHIUSURA"), IDL.ToString(getDATACHIUSURA()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("DATA_EVENTO"), IDL.ToString(getDATAEVENTO()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("DESCR_EVENTO"), IDL.ToString(getDESCREVENTO()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("COSTO_FISSO"), IDL.ToString(getCOSTOFISSO()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("COSTO_TOTALE"), IDL.ToString(getCOSTOTOTALE()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("ID_TEMPLATE_EVENTO"), IDL.ToString(getIDTEMPLEVENT()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("ID_GRAVITA"), IDL.ToString(getIDGRAVITA()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("DATA_CREAZIONE"), IDL.ToString(getDATACREAZION()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("PROF_ID"), IDL.ToString(getPROFID()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("DESCR_TITOLO"), IDL.ToString(getDESCRTITOLO()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("INSTRUCTIONS"), IDL.ToString(getINSTRUCTIONS()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("PREVIEW_ON_CALENDAR"), IDL.ToString(getPREVIONCALEN()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("WORKFLOW_TYPE"), IDL.ToString(getWORKFLOWTYPE()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("DESCR_EVENTO_TXT"), IDL.ToString(getDESCREVENTXT()), this.MainFrm, this.IMDB));
      v_COLL.Add(MapElement.create(new IDVariant("Descr_Evento_HTML"), IDL.ToString(getDESCEVENHTML()), this.MainFrm, this.IMDB));
      return v_COLL;
    }
    catch (Exception _e)
    {
      this.MainFrm.ErrObj.ProcError("Evento", "GetModuleSpecificTextReplacements", _e);
      return null;
    }
  }

  @Override
  public IDCollection retrieveAvailableCDSections()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      IDVariant v_IDTIPOANAGRA = null;
      v_IDTIPOANAGRA = getTypeID();
      IDVariant v_KORDAPP = null;
      v_KORDAPP = getKordApp();
      IDCollection v_RETRIEVEDAVA = new IDCollection();
      v_RETRIEVEDAVA.Clear();
      v_RETRIEVEDAVA.ClearSort();
      SQL = new StringBuffer();
      SQL.append("select distinct ");
      SQL.append("  A.ID_CDATA_SEC as IDCDATASEC, ");
      SQL.append("  A.CDATA_SECTION_NAME as NAME, ");
      SQL.append("  A.CDATA_SECTION_DESCRIPTION as DESCRIPTION, ");
      SQL.append("  A.SEQUENZA as SEQUENCE, ");
      SQL.append("  A.ATTIVO as ACTIVE, ");
      SQL.append("  A.KORD_APP as KORDAPP, ");
      SQL.append("  A.IS_COMMON as ISCOMMON, ");
      SQL.append("  A.ID_TEMPLATE as DEPREIDTEMPL, ");
      SQL.append("  A.TEMPLATE as DEPRECTEMPLA, ");
      SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as DEPIDPARTERE, ");
      SQL.append("  A.HIDDEN as HIDDEN ");
      SQL.append("from ");
      SQL.append("  CDATA_SECTIONS A, ");
      SQL.append("  CDATA_MODULE_TYPE B ");
      // Sections must be active, belong to this module code, be common or tied to this evento's
      // class, and be listed with VISIBLE 'Y' among the template's sections; they come ordered by
      // SEQUENZA, then description.
      SQL.append("where A.ID_CDATA_SEC = B.ID_CDATA_SEC ");
      SQL.append("and   (A.ATTIVO = 'Y') ");
      SQL.append("and   (A.KORD_APP = " + IDL.CSql(v_KORDAPP, 1, this.MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   ((A.IS_COMMON = 'Y') OR ((B.ID_TIPO = " + IDL.CSql(v_IDTIPOANAGRA, 1, this.MainFrm.QualibusDBObject.DBO()) + ") AND (A.IS_COMMON = 'N'))) ");
      SQL.append("and   (A.ID_CDATA_SEC IN ");
      SQL.append("( ");
      SQL.append("select top 1 ");
      SQL.append("  A.ID_CDATA_SEC ");
      SQL.append("from ");
      SQL.append("  EVA_TEMPL_CDATA_SECTIONS C ");
      SQL.append("where (" + IDL.CSql(getIDTEMPLEVENT(), 1, this.MainFrm.QualibusDBObject.DBO()) + " = C.ID_TEMPLATE_EVENTO) ");
      SQL.append("and   (C.VISIBLE = 'Y') ");
      SQL.append("and   (A.ID_CDATA_SEC = C.ID_CDATA_SEC) ");
      SQL.append(")) ");
      SQL.append("order by ");
      SQL.append("  A.SEQUENZA, ");
      SQL.append("  A.CDATA_SECTION_DESCRIPTION ");
      IDCachedRowSet _rs = this.MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      if (!_rs.EOF())
        _rs.MoveNext();
      CdataSection _doc = new CdataSection(this.MainFrm, this.IMDB);
      _doc.LoadCollectionRS(v_RETRIEVEDAVA, _rs, 0);
      return v_RETRIEVEDAVA;
    }
    catch (Exception _e)
    {
      this.MainFrm.ErrObj.ProcError("Evento", "retrieveAvailableCDSections", _e);
      return null;
    }
  }

  @Override
  public IDArray getPropertyIndexesOfPropertiesExcludedFromJsonExport()
  {
    StringBuffer _sb = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      IDArray v_EXLUPROPINDE = null;
      v_EXLUPROPINDE = new IDArray();
      // DESCREVENTO and INSTRUCTIONS are left out of JSON exports.
      v_EXLUPROPINDE.add_Value(new IDVariant(EVENTO_DESCREVENTO));
      v_EXLUPROPINDE.add_Value(new IDVariant(EVENTO_INSTRUCTIONS));
      return v_EXLUPROPINDE;
    }
    catch (Exception _e)
    {
      this.MainFrm.ErrObj.ProcError("Evento", "getPropertyIndexesOfPropertiesExcludedFromJsonExport", _e);
      return null;
    }
  }

  @Override
  public IDVariant PROTECTEDgetMainImagePropertyIndex()
  {
    StringBuffer _sb = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      // No image property: both image index methods return an empty variant.
      return new IDVariant();
    }
    catch (Exception _e)
    {
      this.MainFrm.ErrObj.ProcError("Evento", "PROTECTEDgetMainImagePropertyIndex", _e);
      return new IDVariant();
    }
  }

  @Override
  public IDVariant PROTECTEDgetSecondImagePropertyIndex()
  {
    StringBuffer _sb = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      return new IDVariant();
    }
    catch (Exception _e)
    {
      this.MainFrm.ErrObj.ProcError("Evento", "PROTECTEDgetSecondImagePropertyIndex", _e);
      return new IDVariant();
    }
  }

  @Override
  public IDVariant setMainHtmlFieldPropertyIndex()
  {
    StringBuffer _sb = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      // The module's main HTML and plain-text fields are DESCEVENHTML and DESCREVENTXT.
      return new IDVariant(EVENTO_DESCEVENHTML);
    }
    catch (Exception _e)
    {
      this.MainFrm.ErrObj.ProcError("Evento", "setMainHtmlFieldPropertyIndex", _e);
      return new IDVariant();
    }
  }

  @Override
  public IDVariant setMainTxtFieldPropertyIndex()
  {
    StringBuffer _sb = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      return new IDVariant(EVENTO_DESCREVENTXT);
    }
    catch (Exception _e)
    {
      this.MainFrm.ErrObj.ProcError("Evento", "setMainTxtFieldPropertyIndex", _e);
      return new IDVariant();
    }
  }

  public static Evento getFromDB(IDVariant mainId, IDVariant loadingMode, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    StringBuffer _sb = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      Evento E = null;
      // Loads through the generic MainModule.retrieve with module code 14 and casts the result to
      // Evento, so a document of another type ends in the catch and yields null.
      E = (Evento)MainModule.retrieve(new IDVariant(14L), mainId, loadingMode, MainFrm, IMDB);
      return E;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Evento", "getFromDB", _e);
      return null;
    }
  }
}
