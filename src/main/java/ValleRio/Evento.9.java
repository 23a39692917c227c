package ValleRio;

import NESToolbox.DevTools;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import java.util.ListIterator;

////////////////////////////////////////////////////////////////////////////
public class Evento extends MainModule implements IMainModule
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	public IDCollection DISPOSIZIONI = new IDCollection();
	private EventoCreationInput EVENCREAINPU = null;
	public ModelloEvento MODELLEVENTO = null;

	/**
	 * Fills the new event's fields from MODELLEVENTO and the arguments. MODELLEVENTO must be set.
	 * Returns 0 on success, or -1 after reporting the error to ErrObj.
	 */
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

			MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("INFO - ID_EVENTO: '|1' reserved for the new evento"), getIDEVENTO()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());

			//----------------------------------------------------------------------
			setIDTEMPLEVENT(MODELLEVENTO.getIDTEMPLEVENT());
			setIDCLASSE(MODELLEVENTO.getIDCLASSE());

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
				setIDUTENTERESP(new IDVariant(idUtenteResponsabile));

				if (MODELLEVENTO.getISFUNCTION().equals(new IDVariant("Y"), true))
				{
					setIDFUNZIRESPO(MODELLEVENTO.getIDUTENTERESP());		

				}
			}
			
			else{

				DevTools.ToBeReviewed(new IDVariant("following part is old code, it can be removed if we make sure that always IdUtenteResponsabile is passed"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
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
					// When the model's responsible is a function, IDUTENTERESP set above is
					// replaced below. It becomes a single active user or is cleared.
					setIDFUNZIRESPO(MODELLEVENTO.getIDUTENTERESP());

					// Get the current active member linked to the function
					Funzione F=null;

					F = Funzione.getFromDB(getIDFUNZIRESPO(), new IDVariant("quickLoad"), MainFrm,IMDB);

					IDVariant v_MEMBERSCOUNT;

					v_MEMBERSCOUNT = F.getActiveMemmbersCount();



					// A user is picked only when the function has exactly one active member. With
					// zero or several members the responsible is cleared.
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



								// The first member with a positive user id whose Utente exists and
								// is active wins. If none qualifies, the initial value is kept.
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

			v_UTENTERESP = Utente.get(getIDUTENTERESP(), MainFrm,IMDB);

			// If the user cannot be found, UTENDESCRESP stays unset.
			if (!(v_UTENTERESP == null))
			{
				setUTENDESCRESP(v_UTENTERESP.getDESCRUTENTE());
			}

			// This value is overwritten below by the dipendente of the creating user, so the
			// idDipendenteAvvio argument does not persist.
			setIDDIPAVVIO(new IDVariant(idDipendenteAvvio));

			setDESCREVENTO(MODELLEVENTO.getDESCREVENTO());
			setDESCEVENHTML(MODELLEVENTO.getDESCEVENHTML());
			setDESCREVENTXT(getDescrizioneTXT());
			setDESCRTITOLO(MODELLEVENTO.getDESCRTITOLO());
			setCOSTOFISSO(MODELLEVENTO.getCOSTOFISSO());

			setINSTRUCTIONS(MODELLEVENTO.getINSTRUCTIONS());
			setWORKFLOWTYPE(MODELLEVENTO.getWORKFLOWTYPE());

			DevTools.ToBeReviewed(new IDVariant("once prepreInstance will be private the else part will never be executed and therfore he if can be removed"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);

			// An empty startDate means the event starts today.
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

	/**
	 * Builds the dependent data of the new event from the model. Returns 0 on success, or -1 after
	 * reporting the error.
	 */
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

			CreateRiferimentiFromModello();
			// Workflow type C builds disposizioni through CreateWKFDisposizione. Any other type
			// copies each model disposizione.
			if (getWORKFLOWTYPE().equals(new IDVariant("C"), true))
			{
				CreateWKFDisposizione(creationUser);
			}
			else
			{
				CreateDisposizioni();
			}

			// DISPOSIZIONI is marked loaded so the list built in memory is treated as complete.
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


	/**
	 * Copies the model's references to this event, skipping any whose destination is null. Returns
	 * 0, or -1 after reporting the error.
	 */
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


				// An empty reference list on the model is loaded from the database first. If it is
				// still empty, nothing is copied.
				if ((new IDVariant(MODELLEVENTO.RIFERIMENTI.Count())).equals(new IDVariant(0L), true))
				{

					LoadCollectionDirect(MODELLEVENTO.RIFERIMENTI);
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
							if (v_DESTINATION == null)
							{

							}
							else
							{
								ReferenceType v_REFTYPE;


								v_REFTYPE = C5_RIFEOFMODEVE2.getReferenceType();

								v_NEWRIFERIMEN = new Riferimento(MainFrm,IMDB);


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
										// Null or empty custom values are not copied.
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




	/**
	 * Adds one disposizione per model disposizione, in the model's order. Returns 0, or -1 after
	 * reporting the error.
	 */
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

	/**
	 * Builds one disposizione from a model disposizione, including its checklist and
	 * notifications. Returns null after reporting an error.
	 */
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

			// The disposizione takes the event's IDEVENTO, so this relies on
			// InitializeDefaultValuesforNewEvento having already reserved it from the sequence.
			v_DISP.setIDEVENTO(new IDVariant(getIDEVENTO()));
			v_DISP.setIDTIPOATTIVI(ModelloDisposizione.getIDTIPOATTIVI());
			v_DISP.setNRORIGA(ModelloDisposizione.getNRORIGA());
			v_DISP.setDESCRATTIVIT(ModelloDisposizione.getDESCRATTIVIT());

			// Planned date depends on the workflow type
			switch(1){
			default:

				if (MODELLEVENTO.getWORKFLOWTYPE().equals(new IDVariant("C")))
				{
					v_DISP.setDATAPREVISTA(new IDVariant(getDATAEVENTO()));
				}
				else if (MODELLEVENTO.getWORKFLOWTYPE().equals(new IDVariant("N")))
				{

					IDVariant v_DATAPREVCALC;

					// The planned date is the event date plus the model's day offset. An event on
					// the 10th with GGDAINSEVENT 3 is planned for the 13th.
					v_DATAPREVCALC = IDL.DateAdd(new IDVariant("d"), ModelloDisposizione.getGGDAINSEVENT(), getDATAEVENTO());

					v_DISP.setDATAPREVISTA(new IDVariant(v_DATAPREVCALC));
				}
				else
				{
					// For a workflow type other than C or N, DATAPREVISTA is left unset and only a
					// diagnostic message is logged.
					MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("createDisposizioniFromModello, unsupported behavior: |1"),(MODELLEVENTO.getWORKFLOWTYPE().equals(new IDVariant("N"))?new IDVariant("Normale"): (MODELLEVENTO.getWORKFLOWTYPE().equals(new IDVariant("C"))? new IDVariant("Workflow"):new IDVariant()))).stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());
				}

				// A missing or zero model responsible falls back to the default executor from
				// EVENCREAINPU, with ISFUNCTION forced to N. EVENCREAINPU must be set before this
				// runs.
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

				// ORARIOFINE minus ORARIOPREVIS is a difference in days, and multiplying by 24
				// turns it into hours. For example, 0.75 - 0.5 = 0.25 days gives ORE 6. An end
				// time before the start time gives a negative ORE.
				v_DISP.setORE(new IDVariant( IDL.Mul( IDL.Sub(ModelloDisposizione.getORARIOFINE() ,ModelloDisposizione.getORARIOPREVIS()), new IDVariant(24L)), 4));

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

				CreateChecklistFromModello(v_DISP, ModelloDisposizione);
				// STATOCKL is A when the copied checklist has at least one item and N when it is
				// empty. It depends on CreateChecklistFromModello having run just before.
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

			// The checklist is attached only after all template items are copied. An empty
			// template gives an empty checklist.
			Disp.CHECKLIST = v_EVENDISPCHEC;

			return 0;


		}


		catch(Exception ex)
		{

			MainFrm.ErrObj.ProcError("Evento","CreateChecklistFromModello",ex);
			return -1;
		}


	}

	

}
