package ValleRio;
import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * This is a document object for an event, and its scalar values live in an indexed property array.
 * Each getter and setter pair reads or writes one slot through the EVENTO_* index constants. The
 * EVENTICOSTI, DISPOSIZIONI and PROMEMORIA1 collections hold its child rows.
 */
public class Evento extends MainModule implements IMainModule
{

	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	private static String ClassName=null;

	/**
	 * These are property slot indices used with GetPropDirect and ChangePropDirect. Changing a
	 * value moves the accessor to another slot.
	 */
	public static int EVENTO_IDEVENTO = 2;
	public static int EVENTO_NROEVENTO = 3;
	public static int EVENTO_IDCLASSE = 4;
	public static int EVENTO_IDAMBITO = 5;
	public static int EVENTO_IDTIPOLOGIA = 6;
	public static int EVENTO_IDSTATOEVENT = 7;
	public static int EVENTO_IDDIPAVVIO = 8;
	public static int EVENTO_IDUTENTEINS = 9;
	public static int EVENTO_IDUTENTERESP = 10;
	public static int EVENTO_IDUTENTCHIUS = 11;
	public static int EVENTO_DATACHIUSURA = 12;
	public static int EVENTO_DATAEVENTO = 13;
	public static int EVENTO_DESCREVENTO = 14;
	public static int EVENTO_COSTOFISSO = 15;
	public static int EVENTO_COSTOTOTALE = 16;
	public static int EVENTO_IDTEMPLEVENT = 17;
	public static int EVENTO_IDGRAVITA = 18;
	public static int EVENTO_DATACREAZION = 19;
	public static int EVENTO_PROFID = 20;
	public static int EVENTO_DESCRTITOLO = 21;
	public static int EVENTO_INSTRUCTIONS = 22;
	public static int EVENTO_PREVIONCALEN = 23;
	public static int EVENTO_WORKFLOWTYPE = 24;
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
	public static int EVENTO_DESCREVENTXT = 39;
	public static int EVENTO_DESCEVENHTML = 40;
	public static int EVENTO_DESCRIZIOTXT = 41;
	/**
	 * These three indices number collections, not properties. They are a separate sequence
	 * starting at 1, so their overlap with property indices 2 and 3 does not matter.
	 */
	public static int EVENTO_EVENTICOSTI = 1;
	public static int EVENTO_DISPOSIZIONI = 2;
	public static int EVENTO_PROMEMORIA1 = 3;
	public static int EVENTO_DESCRCLASSE = 42;
	public static int EVENTO_UTENDESCRESP = 43;
	public static int EVENTO_DESCRAMBITO = 44;
	public static int EVENTO_DESCRTIPOLOG = 45;
	public static int EVENTO_IDFUNZIRESPO = 46;
	public static int EVENTO_RESPWIDGVISI = 47;
	public static int EVENTO_RESPWIDGREAD = 48;
	public static int EVENTO_ICON =49;

	/**
	 * MAX_VARS and BASE_VARS size the property array allocated in SetMainFrm.
	 */
	public static int MAX_VARS = 48;
	public static int BASE_VARS = 1;
	public static int BASE_COLLS = 12;

	public IDCollection EVENTICOSTI = new IDCollection();
	public IDCollection DISPOSIZIONI = new IDCollection();
	public IDCollection PROMEMORIA1 = new IDCollection();



	private EventoCreationInput EVENCREAINPU = null;
	public ModelloEvento MODELLEVENTO = null;
	public Messaggio MESSAGRESPON = null;
	public Messaggio MESSAGGICC = null;
	private ClasseEvento CLASSEEVENTO = null;
	private EventoPublicInfo EVENPUBLINFO = null;
	
	private static DOMDObj MDOEvento;

	/**
	 * Reads the slot directly by index. Every accessor below follows this same pattern with its
	 * own constant.
	 */
	public IDVariant getIDEVENTO()
	{
		return GetPropDirect(EVENTO_IDEVENTO);
	}

	/**
	 * Every setter below calls ChangePropDirect with the same false flag.
	 */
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
	public static void ImdbInit(IMDBObj IMDB) {
		
	}

	public Evento()
	{
	
	}

	public Evento(MyWebEntryPoint w, IMDBObj imdb)
	{
		// With a null frame nothing is bound and the imdb argument is ignored. A later SetMainFrm
		// call is then needed before the accessors that depend on the frame return anything.
		if (w!=null) {
			SetMainFrm(w, imdb);
		}
	}

	public void SetMainFrm(Object mainfrm, Object imdb) {
		// Re-initialise also when a larger in-memory database is supplied
		boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
		if(MainFrm==null || IMDBChanged) {
			// The main frame is bound only once. On a later re-initialisation triggered by a
			// larger database, the mainfrm argument is ignored and the first frame is kept.
			if(MainFrm==null)
				MainFrm=(MyWebEntryPoint)mainfrm;
			IMDB=(IMDBObj)imdb;
			// The property array and its metadata defaults are set up only once. A
			// re-initialisation replaces the database but keeps every property value already
			// stored.
			if (aVars==null) {
				// The length is MAX_VARS + BASE_VARS, so 48 + 1 = 49 slots, indexed 0 to 48.
				aVars = new IDVariant[MAX_VARS+BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			// The creation input is rebuilt on every re-initialisation so that it is bound to the
			// current frame and database.
			EVENCREAINPU = new EventoCreationInput(MainFrm, IMDB);
			DOMDObj MD = GetMD();
			// Collection indices are 1-based and run up to the metadata's collection count. Each
			// collection is rebound so its rows see the same frame and database as this object.
			for(int i=1; i<=MD.GetNumColl(); i++) {
				IDCollection c = this.GetCollByIndex(i);
				c.set_MainFrm(this.MainFrm);
				c.set_imdb(imdb);
				
			}
			// This is bound only after the collections have been rebound. The base class is
			// notified last, once this object's own state is consistent.
			EVENCREAINPU.SetMainFrm(MainFrm, IMDB);
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	/**
	 * This returns null until SetMainFrm has bound a frame.
	 */
	public Object GetMainFrm() {
		return MainFrm;
	}
	
	/**
	 * This returns null while no main frame is bound.
	 */
	public IDDocHelper GetDocHelper() {
		if(MainFrm!=null) return MainFrm.DocHelper;
		return null;
	}
	
	public Object GetIMDB() {
		return IMDB;
	}

	/**
	 * Without a main frame, the refresh request is silently dropped.
	 */
	public void RefreshUI() {
		if (MainFrm!=null) {
			MainFrm.set_RefreshUI(true);
		}
	}
	
	/**
	 * The list belongs to the main frame and is shared by every object bound to it. It is null
	 * while unbound.
	 */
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
			// A true bOpen asks for DBO(), otherwise GetDB() is used. Any exception falls back to
			// the base class connection, including the NullPointerException raised while no main
			// frame is set.
			return (bOpen)?MainFrm.QualibusDBObject.DBO():MainFrm.QualibusDBObject.GetDB();
		}catch(Exception e){
			return super.GetDBObj(bOpen);
		}
	}

}
