package ValleRio;

import NESToolbox.DevTools;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import java.util.ListIterator;

/**
 * A disposizione of an Evento. Planned start and end are kept twice: as times in ORAINIZIO and
 * ORAFINE, and as fractions of a day in ORAPREVISTA and ORARIOFINE. ORE is the duration in hours.
 * The methods below convert between these forms, and closing differs by evento type.
 */
public class Disposizione extends IDDocument implements IMultiSourceResponsible{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	public static int DISPOSIZIONE_IDTIPOATTIVI = 3;

	/**
	 * Must be set before hasChecklistAtLeastOneRowWithoutResult is called.
	 */
	public Checklist CHECKLIST = null;
	/**
	 * Set by closeNormaleDisposizione to the closing user.
	 */
	private Utente UTEWHOCLLADI = null;

	/**
	 * Sets the planned date, start and end. A DurationInMinutes of zero keeps ORE and sets the end
	 * to Time plus ORE*60 minutes, so ORE 2 at 9:00 ends at 11:00. Any other value sets the end to
	 * Time plus that many minutes and recomputes ORE as (ORARIOFINE - ORAPREVISTA) * 24, so 90
	 * minutes from 9:00 gives (0.4375 - 0.375) * 24 = 1.5. Returns 0, or -1 after ProcError.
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
			MainFrm.ErrObj.ProcError("Disposizione", "SetExecutionDateTime", _e);
			return -1;
		}
	}

	
	/**
	 * Uses the Evento this disposizione belongs to, otherwise loads one by IDEVENTO. Load failures
	 * are swallowed, so the result may be an Evento holding only IDEVENTO. A true loadLightVersion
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
			if((Parent() != null) && (Evento.IsMyInstance(Parent()))){
				v_PARENTEVENTO = (Evento)Parent();
			}
			
			// if parent evento has null I create a new one
			if(v_PARENTEVENTO == null){
				v_PARENTEVENTO = new Evento(MainFrm, IMDB);
				v_PARENTEVENTO.setIDEVENTO(new IDVariant(getIDEVENTO()));
				try{
					v_PARENTEVENTO.LoadFromDB(0);
					
					if (!(loadLightVersion.booleanValue())){
						v_PARENTEVENTO.loadDatiPers();
						v_PARENTEVENTO.LoadCollectionDirect(v_PARENTEVENTO.RIFERIMENTI);
					}
				}
				catch(Exception e){}// we don't care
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
	 * True only when the linked TipoDisposizione requires checklist compilation (CHKLCOMPMAND "Y")
	 * and some CHEINSITECOL row has a null IDEVARESUTYP. A null CHECKLIST or linked document lands
	 * in the catch and yields false.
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
			// DISPOSIZIONE_IDTIPOATTIVI is passed as a string key to GetLinkedDocument.
			v_TD = (TipoDisposizione)this.GetLinkedDocument(false,new IDVariant(DISPOSIZIONE_IDTIPOATTIVI).stringValue());
			
			// only when tipoAtt has compilation obligatory we look for checklist rows without result
			if((v_TD.getCHKLCOMPMAND().equals(new IDVariant("Y"), true))){
				// loop on checklist rows
				IDVariant v_ATLEONROWIRE = new IDVariant(0, 1);
				IDCollection v_COLL1 = null;
				v_COLL1 = CHECKLIST.CHEINSITECOL;
				
				ListIterator L3 = v_COLL1.GetLoopCollection().listIterator();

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
	 * Builds the disposizione for the step that follows this one under the given result, without
	 * adding it to the evento collection. Returns null for a null executor, an IDUTENTE not above
	 * 0, or a next step whose BLOCKTYPE is not "A".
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
			E = getParentEvento(new IDVariant(0L));
	
			// I use the result given to find flow criteria and next flow step
			WkfFlow v_CHOSENFLOW = null;
			v_CHOSENFLOW = new WkfFlow(MainFrm, IMDB);
			// The flow is found by current step, chosen result and the evento's template, so all
			// three must match one flow row.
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

				if(!(v_NEXTSTEP.getBLOCKTYPE().equals(new IDVariant("A"), true))){
					// Activity is not present and nothing is done
					return null;
				}

				// a new disposizio is created starting from previous one. What's changed is step and executor
				Disposizione v_DISPO = null;
				// The new disposizione comes from the next step and then gets this one's NRORIGA
				// plus one, so 4 becomes 5.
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
				// Any exception from the flow or step lookup, or from creating the disposizione,
				// ends here as null without being reported.
				return null;  // no flow or step found: workflow path is ended, next disposizione should not be present.
			}

		}
		catch( Exception _e) {
			MainFrm.ErrObj.ProcError("Disposizione", "createNext", _e);
			return null;
		}
	}
	
	/**
	 * A failed load only adds a DTT message, so the caller gets an object holding just IDATTIVITA
	 * instead of null.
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
	 * Turns the ORAPREVISTA day fraction back into a time, the reverse of
	 * updateOraPrevistaEOrarioFine.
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
	 * Turns the ORARIOFINE day fraction back into a time, the reverse of
	 * updateOraPrevistaEOrarioFine.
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
	
	public int computeOrarioFineBasingOnDurata(){
		// HEADER _______________________________________________
		StringBuffer ProcINTRANSACTIONS=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try {
			// FUNCTION IMPLEMENTATION ___________________________________

				// ore are converted into a fraction of a day
				IDVariant v_ORETOBESUM = null;
				// ORE is in hours and ORAPREVISTA is a day fraction, hence the division by 24.
				// ORAPREVISTA 0.375 (9:00) plus ORE 1.5 (0.0625) gives ORARIOFINE 0.4375 (10:30).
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
					// The minutes difference can be negative, so it is added to the hours
					// difference before Abs: 9:45 to 11:15 gives 2 + (-30/60) = 1.5. Abs keeps an
					// end earlier than the start positive, so 11:00 to 9:00 gives 2.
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
	 * Rebuilds both day fractions from ORAINIZIO and ORAFINE, the reverse of computeOraInizio and
	 * computeOraFine.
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
			// (hours*60 + minutes) / 1440 minutes in a day gives the day fraction, so 9:30 becomes
			// 570/1440, about 0.396. ORARIOFINE below uses the same scale.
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
			// ORE is end minus start with no Abs, so 11:00 to 9:00 gives -2, while 9:45 to 11:15
			// gives 11.25 - 9.75 = 1.5.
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
	 * True when some disposizione of the evento names the user's personale. This happens directly,
	 * when IDRESPATTIVI equals IDDIPENDENTE, or, for ISFUNCTION "Y", through membership in the
	 * Funzione whose id is IDRESPATTIVI. A user without personale, or an empty collection, gives
	 * false.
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
						// One Funzione read for each function disposizione visited.
						F = Funzione.getFromDB(C3_DISPOSIZIONI.getIDRESPATTIVI(), new IDVariant("normalZeroLevels"),MainFrm,IMDB);
						// whether the personale belongs to the function
						IDVariant v_PERSBELTOFUN = null;
						v_PERSBELTOFUN = new IDVariant(F.containsPersonale(P));
						v_PERISLINWIDI = new IDVariant(v_PERSBELTOFUN);

					}
					else{
						v_PERISLINWIDI = new IDVariant(C3_DISPOSIZIONI.getIDRESPATTIVI().equals(P.getIDDIPENDENTE(), true));
					}
					// stop at the first linked disposizione
					if(v_PERISLINWIDI.booleanValue()){
						// Each row overwrites the flag, so breaking here is what keeps a match as
						// the result.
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
			if(this.Parent() != null){
				// The cast is unchecked. A parent of another type throws, and the method returns
				// false after ProcError.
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
			v_DRODOWSHBELO = new IDVariant((!(this.isClosed())&&(v_FISTEXTIIBOR.booleanValue())));
			
			return v_DRODOWSHBELO.booleanValue();
			
		} catch( Exception _e) {
			MainFrm.ErrObj.ProcError("Disposizione", "executorDropDownShouldBeLocked", _e);
			return false;
		}
	}
	
	/**
	 * ESITOFORUI is always overwritten, with an empty value for an open disposizione or an evento
	 * type other than N and C. For N, ESITO Y or N becomes Positivo or Negativo, anything else
	 * empty. For C, a multiple disposizione without result shows "Attuata - Multiplo", a positive
	 * IDRESULT shows the WkfResult description, and anything else gives "".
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
	 * The evento type is loaded when empty, since the branch depends on it. Returns false without
	 * closing when Validate fails. Type N closes as normal; any other type, unrecognized ones
	 * included, takes the workflow path.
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
					// UTEWHOCLLADI is already set here, so it keeps the closing user even when the
					// close is refused for a null ESITO.
					return false;
				}
				
				// A -1 from this call does not stop the save or the true result.
				SetNormaleDisposizioneAsClosed(getNOTECHIUSURA(), utenteChiusura, getESITO(), getORAINIZIO(), getORAFINE());
				
				// Only "normalMode" writes to the database. Other modes leave the closed fields in
				// memory and still return true.
				if(executionMode.equals(new IDVariant("normalMode"), true)){
					this.SaveToDB();
				}
				// return result
				return true;
			} catch(Exception e9) {
						
				// Fields set by SetNormaleDisposizioneAsClosed stay changed in memory when the
				// save fails.
				MainFrm.DTTObj.Add(new IDVariant("Errore durante il salvataggio della disposizione.").stringValue(), 999, 1);
				return false;
			}

		} catch( Exception _e) {
			MainFrm.ErrObj.ProcError("Disposizione", "closeNormaleDisposizione", _e);
			return false;
		}
	}

	
	/**
	 * DATAEFFETTIV is the closing moment, not the planned date. Start and end are stored again as
	 * day fractions in ORAPREVISTA and ORARIOFINE.
	 */
	private int SetNormaleDisposizioneAsClosed(IDVariant notes, Utente utenteChiusura, IDVariant esitoChiusura, IDVariant orarioStart, IDVariant orarioEnd) {
		// HEADER _______________________________________________
		StringBuffer ProcINTRANSACTIONS=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try {
			// FUNCTION IMPLEMENTATION ___________________________________

			setNOTECHIUSURA(new IDVariant(notes));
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
	 * Workflow closes always get ESITO "Y"; the outcome is carried by IDRESULT taken from
	 * wkfResult.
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
	
    
}
