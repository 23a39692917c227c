package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import java.util.LinkedList;

/**
 * Document bound to rows of EVA_ATTIVITA. Its properties are addressed by the integer indexes
 * below, which SetPropByIndex and GetMasterQuery both rely on.
 */
public class Disposizione extends IDDocument implements IMultiSourceResponsible {

	/**********************************************************************************/
	/*************************           PROPERTIES        ****************************/
	/**********************************************************************************/

    // ------> PROPERTIES <------
	private MyWebEntryPoint MainFrm;
	/**
	 * This is handed on to every document made by CreateDocument.
	 */
	private IMDBObj IMDB;

	// IDPROP : 1
	public static int DISPOSIZIONE_IDATTIVITA = 1;
	
	// IDPROP : 2
	public static int DISPOSIZIONE_IDEVENTO = 2;
	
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
	

	// Other attributes of the document
	public Checklist CHECKLIST = null;
	/**
	 * This field and the next are private and are reached only through the other-property indexes
	 * 2 and 3.
	 */
	private WkfFlow FLOITETHCLEV = null;
	private Utente UTEWHOCLLADI = null;
	public MultiSourceResponsible MULTSOURRESP = null;


	/**********************************************************************************/
	/************************    AGGREGATED COLLECTIONS     ***************************/
	/**********************************************************************************/
	public IDCollection NTFRECIPIENT = new IDCollection();
	/**
	 * Both collections are created with the document, so they are non-null unless
	 * SetOtherPropByIndex replaces them.
	 */
	public IDCollection NEXTFLOWS = new IDCollection();

	/**********************************************************************************/
	/*****************************          METADATA          *************************/
	/**********************************************************************************/

	// Gets the metadata of the object, as a DOMDObj object
	public DOMDObj GetMD()
    {
    	DOMDObj md = GetDOMD_Disposizione();
		// The metadata is edited in place before it is returned, so callers see the adjusted
		// version.
		IOTConnector.InitMetadata(GetMainFrm(), md);	// Executes Metadata editing
    	return md;
    }

	public DOMDObj GetMD(String ClassName)
	{
		try
		{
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
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			// The main form is only a fallback, tried when MyMDOInit yields nothing and a main
			// form is set. If both give null, the next line throws, and the catch returns null.
			if (d == null && MainFrm != null) d = MainFrm.CreateDocument(ClassName);
			// The new document gets the same main form and IMDB as this one.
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
		// Time fields start at 0.0 and day counts at 0L. Flags start at "N", so every notification
		// option is off on a new document.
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
		
		// The class defaults are set before the base class runs its own default loading.
		super.InitDefaults();
	}

    // Initializes the object
    public void Init() throws Exception
    {
    	// Defaults are loaded first, so MDOInit.Init works on a document whose fields already hold
    	// them.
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
		// Values are compared one by one, so every index constant must stay distinct. Indexes 1 to
		// 50 are handled here, and any other index is passed to the base class.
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
			super.SetPropByIndex(Idx, NewValue);
		}
	}

	/**
	 * These indexes 1 to 6 form a separate numbering from the property indexes, even though the
	 * values overlap.
	 */
	public Object GetOtherPropByIndex(int Idx)
	{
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
		// Any index outside 1 to 6 is answered by the base class.
		default:
			return super.GetOtherPropByIndex(Idx);
		}
	}

	public void SetOtherPropByIndex(int Idx, Object NewValue)
	{
		switch(Idx)
		{
		// A value of the wrong type throws ClassCastException. Null passes the cast and clears the
		// field.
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
			// Replacing either collection here also changes what GetCollByIndex returns
			// afterwards.
			NTFRECIPIENT = (IDCollection)NewValue;
			break;
		case 6:
			NEXTFLOWS = (IDCollection)NewValue;
			break;
		default:
			break;
		}

		// The base class is called for every index, including 1 to 6, after the local field has
		// been assigned.
		super.SetOtherPropByIndex(Idx, NewValue);
	}


	/******************************
	 * DOCUMENT COLLECTIONS
	 */
	public static int BASE_COLLS = 0;

	// Aggregated collections accessors by index
	public IDCollection GetCollByIndex(int Idx)
	{
		// Indexes are offset by BASE_COLLS. With the offset at 0, index 1 returns NTFRECIPIENT and
		// index 2 returns NEXTFLOWS.
		if (Idx == 1 + BASE_COLLS) return NTFRECIPIENT;
		else if (Idx == 2 + BASE_COLLS) return NEXTFLOWS;
		else return super.GetCollByIndex(Idx);
	}


	/**********************************************************************************/
	/******************************     MASTER QUERY     ******************************/
	/**********************************************************************************/

	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
	{
		StringBuffer SQL;

		SQL = new StringBuffer();
		// Properties 44 to 50 (EVENTOTYPE through ESITOFORUI) have no column here, so loading
		// through this query never fills them.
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
		// The caller must pass an array of at least six slots. Slot 0 is the select list and slot
		// 1 the from clause; slots 2 to 5 are always set to empty strings.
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


		// This must match the alias given to EVA_ATTIVITA in the from clause.
		MasterTableAlias.set(new IDVariant("A"));

		// Each entry maps the select column at the same position to a property index, so this list
		// must keep the exact order and count of the columns in SqlText[0], 43 in all. Inserting a
		// column in one place only shifts every later value into the wrong property.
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

}
