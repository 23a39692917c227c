package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import java.util.ListIterator;

public class Evento extends MainModule implements IMainModule
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	
	/**
	 * Property indexes used with SetPropError, WasModified and GetPropOrigValue.
	 */
	public static int EVENTO_IDEVENTO 		= 	2;
	
	public static int EVENTO_IDAMBITO 		= 5;
	public static int EVENTO_IDTIPOLOGIA 	= 6;
	public static int EVENTO_IDUTENTERESP 	= 10;
	public static int EVENTO_DESCRTITOLO 	= 21;
	public static int EVENTO_DESCRIZIOTXT 	= 41;

	
	
	/* LISTA DELLE COLLECTION CONTENUTE */
	
	public IDCollection 		EVENTICOSTI	 			= new IDCollection();
	public IDCollection 		DISPOSIZIONI	 		= new IDCollection();
	public IDCollection 		PROMEMORIA1				= new IDCollection();
	
	
	
	private EventoCreationInput EVENCREAINPU = null;


	
	public ModelloEvento MODELLEVENTO =  null;

	public Messaggio MESSAGRESPON =  null;
	public Messaggio MESSAGGICC =  null;
	
	private EventoPublicInfo EVENPUBLINFO = null;

	
	
	
	/**
	 * Sets the event state from its disposizioni: none gives 1, at least one not closed gives 3,
	 * all closed gives 8. A locked event keeps its state. Returns -1 after logging on error.
	 */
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
				
			// An empty collection is tested first because the loop leaves the open flag false,
			// which would otherwise give state 8 to an event with no disposizioni.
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


	/**
	 * Decreases the class counter only when this event's NROEVENTO equals the number CreateNRO
	 * gives in computeOnly mode for the event's ambito, tipologia and DATAEVENTO year. A deleted
	 * event with any other number leaves the counter unchanged.
	 */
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
			  // Starts true so that an empty collection validates. Stops at the first disposizione
			  // that fails.
			  v_ALLDISAREVAL=new IDVariant( new IDVariant ( -1L));

			Disposizione C2_DISPOSIZIONI = null;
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


	/**
	 * Returns the instance created in this object if there is one, otherwise reads it by event.
	 * Returns null on error, which callers must check.
	 */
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
			  v_EPI = EventoPublicInfo.getByEvento(this,MainFrm,IMDB);
			}

		    return v_EPI;
		 
	      }
	     catch(Exception _e) {
	    	 MainFrm.ErrObj.ProcError("Evento", "getEventoPublicInfo", _e);return null;}
		
	}


	/**
	 * Runs from AfterSave on insert, so getIDEVENTO already holds the saved key. The new instance
	 * is kept in EVENPUBLINFO so that getEventoPublicInfo reuses it instead of reading the
	 * database.
	 */
	private int createPublicInfo()	 {
		StringBuffer IDLCodeRef = new StringBuffer();
	     int TransCount = 0;
	     int ReturnStatus = 0;
	     try
	     {
		      TransCount=0;
	
		      //  non crea evento public info quando non supportato
			  if (MODELLEVENTO.getSUPPPUBLINFO().equals(new IDVariant("N"), true)) return 0;    		
			
			//  uso l' oggetto associato al modello per la logica
			
			EventoPublicStato v_EPS = null;
	    	v_EPS = MODELLEVENTO.getStatusOfFirstFlow();
	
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

      // Set before the skip check, so instances created with skipInitCode also start with a zero
      // total.
      setCOSTOTOTALE(new IDVariant(0 , 4));

	    EVENCREAINPU = (EventoCreationInput)GetObjTag(new IDVariant("eci"));

	    IDVariant v_SKIPINITCODE = null;
		  // Any non-empty skipInitCode tag skips initialisation.
		  v_SKIPINITCODE=new IDVariant( GetTag(new IDVariant("skipInitCode")).compareTo(new IDVariant(), true) != 0);
		if (v_SKIPINITCODE.booleanValue()) return;
		     
	    // Without the eci tag the object is cleared rather than built from a model.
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
			  // A quick load stops here, so no child collections are loaded.
			  v_ISQUICLOAREQ=new IDVariant( super.quickLoadRequested());
			if (v_ISQUICLOAREQ.booleanValue()) return; 
	      

		// Each collection is loaded only if it is not already, so a repeated AfterLoad does not
		// reload it.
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

					super.AfterSave(Cancel);
			
			    // The return codes of createPublicInfo and ensureCounterIsUpdated are ignored,
			    // because both log their own errors.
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
	    	  // Unlike the other handlers, failures here are rethrown so that they reach the save
	    	  // instead of only being logged.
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
				      
				      // In phase 0 a deletion is cascaded by flagging each child collection. The
				      // public info is deleted and written at once, not left to the event's own
				      // save.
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
				    	  
					     // Runs in phase 0 on every save, deletions included, after the children
					     // have been marked.
					     computeStato();
				      }	//if(0)

				      if (Phase.equals(new IDVariant(1L), true) && Inserted()) {
				    		  // An existing number, even one set by hand, is kept. Only an empty
				    		  // or null NROEVENTO is generated.
				    		  if( getNROEVENTO().equals(new IDVariant(""), true) || IDL.IsNull(getNROEVENTO()) )
				    		  {
				    			  computeNROEvento();
				    		  }

				    	  		// Messages are built in phase 1 and written in AfterSave once the
				    	  		// insert has happened.
				    	  		CreateMessages();	      
				      }
				      return;
				   }
				   catch(Exception _e) {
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
				// Either tag set to -1 skips everything, including the base validation.
				if (v_EVSVCALWO.equals(new IDVariant(-1L), true) || GetTag(new IDVariant("skipValidation")).equals(new IDVariant(-1L), true)) {
					Skip.set(new IDVariant(-1L));
					MainFrm.DTTObj.Add( new IDVariant ( "skipEventoValidation used: evento OnValidate will not be executed").stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
					return;
				}
				super.OnValidate(Reason, Error, Skip);

				// Base validation still runs for deleted events, but the event checks below are
				// skipped.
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

			// Mandatory references are checked only for reason 0 or 10, and disposizioni only for
			// reason 0 or 13. Both flags start true, so a check that is not run counts as passed.
			if (Reason.equals(new IDVariant( 0L), true) || Reason.equals(new IDVariant( 10L), true) ) 
		    {
				  v_MANREFHASVAL  = new IDVariant(eachMandatoryRiferimentiHasValue( v_LIOFNOFOMARE));
			}
			if (!v_MANREFHASVAL.booleanValue()) 
			      {
					// The message for missing references is attached to the IDEVENTO property,
					// with the names collected in v_LIOFNOFOMARE.
					SetPropError(new IDVariant( Evento.EVENTO_IDEVENTO).intValue(), IDL.Add( new IDVariant ( "Alcuni dei riferimenti obbligatori non definiti: "),v_LIOFNOFOMARE).stringValue());
			      }
			
			
			if (Reason.equals(new IDVariant( 0L), true) || Reason.equals(new IDVariant( 13L), true) ) 
			    {
				    v_VALIDDISPOSI=new IDVariant( validateEachDispoizioni( Reason));
				    }   
		      		      
			if (!v_MANREFHASVAL.booleanValue() || !v_VALIDDISPOSI.booleanValue())
			{
				      Error.set(new IDVariant(-1L));
			} 
			
			// These required-field checks run for every reason.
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
		      
		      // The responsible-user handler runs only for inserted events whose IDUTENTERESP was
		      // modified.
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

		      // The model is read first, then defaults are set, then data is derived from the
		      // model, and the title is checked last.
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
	

}
