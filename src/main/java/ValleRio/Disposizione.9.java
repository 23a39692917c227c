package ValleRio;

import NESToolbox.DH;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDDocument;
import java.util.ListIterator;

/**
 * Row ordering, move and drag-and-drop checks, closing and reopening rights, and the link to the
 * multi-source responsible manager for one disposition of an event. Int methods return 0 on
 * success or no-op and -1 after logging an error. Boolean checks return false after an error.
 */
public class Disposizione extends IDDocument implements IMultiSourceResponsible
{
	// Variables --------------------------------------------------------------
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	
	// Multi Source Manager conoscenza del Form
	public MultiSourceResponsible MULTSOURRESP = null;
		

	// Methods ----------------------------------------------------------------
	public boolean canMoveUp(Evento parentEvento)
	{
		// @@ Funzione volta a stabilire se e' possibile spostare una disposizione verso l'alto
		
		
		int TransCount = 0;
		int ReturnStatus = 0;
		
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
				// Rows are numbered from 1, so only row 1 cannot move up.
				return(getNRORIGA().compareTo(new IDVariant(1), true /* CaseInsensitive */) > 0 ); 
			}
			
			// Caso di tipologia di evento "workflow" e disposizione multipla
			if(parentEvento.isWorkflowType() && this.isMultipleDisposizione() )
			{
				// Determino se esiste una disposizione multipla gia' aperta
				IDVariant v_ONONMUDIISOP = new IDVariant(0, 1);
				// Once every multiple disposition of the step is closed, none of them can move.
				if(this.allMultipleDisposizioniClosed(parentEvento, v_ONONMUDIISOP))
				{
					return (new IDVariant(0)/*False*/.booleanValue());
				}
				else
				{
					// Determino la sua posizione
					IDVariant v_ISFIMUINNOCS = new IDVariant(0, 1);
					IDVariant v_ISLAMUINNOCS = new IDVariant(0, 1);
					// In an open multiple, the first row of the step cannot move up.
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
		
		// Reached by any event that is neither normal nor workflow with a multiple disposition, so
		// those never move.
		return (new IDVariant(0)/*False*/.booleanValue());
	}

	public boolean canMoveDown(Evento parentEvento)
	{
		// @@ Funzione volta a stabilire se e' possibile spostare una disposizione verso il basso


		int TransCount = 0;
		int ReturnStatus = 0;
		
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
				
				// This assumes the rows run 1..Count with no gaps. The last row, equal to Count,
				// cannot move down.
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
					
					// In an open multiple, the last row of the step cannot move down.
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
	 * Both flags are cleared before any early return. If the event is null, the disposition is not
	 * multiple or no row shares the step, both stay false.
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
			// -1 marks "nothing found yet". The first matching row replaces it, because any value
			// below 0 is overwritten.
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
			
			// Both flags stay false when no row of the step was found.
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
				// Looks for the row directly above, NRORIGA - 1. This must run before this row's
				// number changes, because the match is computed from it.
				if( C5_DISPOSIZIONI.getNRORIGA().equals( IDL.Sub(this.getNRORIGA(), new IDVariant(1)), true /* CaseInsensitive */ ) ) 
				{
					// For workflow events only a row of the same step can be swapped. Otherwise
					// any adjacent row will do.
					if(!v_SCOPEBYSTEP.booleanValue() || C5_DISPOSIZIONI.getIDSTEP().equals( this.getIDSTEP(), true /* CaseInsensitive */ )) 
					{
						v_PREVIOUS = C5_DISPOSIZIONI;
						break;
					}
				}
			}
			
			// At the top of the list, or of the step, nothing changes.
			if(v_PREVIOUS == null) return 0;
			
			this.setNRORIGA( IDL.Sub(this.getNRORIGA(), new IDVariant(1)) );
			v_PREVIOUS.setNRORIGA( IDL.Add(v_PREVIOUS.getNRORIGA(), new IDVariant(1)) );
					
			// Re-sorting keeps the collection order in line with the swapped numbers. Later loops
			// that walk it rely on that order.
			parentEvento.sortDisposizioniByNroRiga ();
			
			return 0;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError( "Disposizione", "moveUp", _e );				
			return -1;		
		}
	}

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
				// Same search as moveUp, but for the row directly below, NRORIGA + 1.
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
			// The two rows swap numbers, so the numbering stays gapless.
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
			// With no linked staff member, v_LOGGINIDPERS keeps its initial value, and scenario 2
			// is skipped.
			v_LOGGEINPERSO = utente.getLinkedPersonale();
			
			// Ricavo il suo codice
			if( v_LOGGEINPERSO != null) v_LOGGINIDPERS = v_LOGGEINPERSO.getIDDIPENDENTE();
			
			
			// SCENARIO 1: DISPOSIZIONE A PERSONA
			if(this.getISFUNCTION().equals( new IDVariant("N"), true /* CaseInsensitive */ ) &&
			   this.getIDRESPATTIVI().equals( v_LOGGINIDPERS, true /* CaseInsensitive */)) 
			{
				// The file treats an IDVariant of -1 as true and 0 as false.
				return new IDVariant( -1 ).booleanValue();
			}

			// SCENARIO 2: DISPOSIZIONE A UNA FUNZIONE
			if(this.getISFUNCTION().equals( new IDVariant("Y"),  true /* CaseInsensitive */) && v_LOGGEINPERSO != null) 
			{
				// Ricavo la funzione
				Funzione v_EXECUTFUNCTI = null;
				// A staff member counts as executor when the responsible is a function and they
				// belong to that function.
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
			// Privilege 14 / "Pers1" grants event-admin rights.
			v_ISADMINEVENT = new IDVariant(utente.hasSpecificPrivilegeForKordApp( new IDVariant( 14 ), new IDVariant("Pers1")));
			
			// Caso di utente che e' ancora responsabile dell'evento
			IDVariant v_ISRESPEVENTO = null;
			// If parentEvento is null this throws, which is logged, and the method returns false.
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
					  this.getIDUTENRESEVE().equals( utente.getIDUTENTE(), true /* CaseInsensitive */ ) ) && !parentEvento.isLocked()) 
				return new IDVariant(-1).booleanValue(); // True
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError( "Disposizione", "userCanReOpen", _e );				
			return false;
		}
			
		return new IDVariant(0).booleanValue(); // False
	}
	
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
			// In workflow events a drop across steps is ignored.
			if(v_SCOPEBYSTEP.booleanValue() && target.getIDSTEP().compareTo( this.getIDSTEP(), true /* CaseInsensitive */ ) != 0) return 0;
			
			// Carico se necessario le Disposizioni
			if (!parentEvento.DISPOSIZIONI.Loaded())
				parentEvento.LoadCollectionDirect(parentEvento.DISPOSIZIONI);
			
			// Definisco la numerazione di riga corrente
			IDVariant v_CURRENRORIGA = null;
			// Current and target numbers are taken before the loop, because the loop renumbers
			// rows, including the target.
			v_CURRENRORIGA = new IDVariant( this.getNRORIGA() );

			// Definisco la numerazione di riga del target
			IDVariant v_TARGENRORIGA = null;
			v_TARGENRORIGA = target.getNRORIGA();
			
			// Verifico se devo fare qualcosa
			if(v_CURRENRORIGA.equals(v_TARGENRORIGA, true /* CaseInsensitive */)) return 0;
			
			// Determino la modalità di spostamento
			IDVariant v_MOVINGFORWAR = null;
			// Forward means dropping onto a higher row number.
			v_MOVINGFORWAR = new IDVariant(v_TARGENRORIGA.compareTo( v_CURRENRORIGA, true /* CaseInsensitive */ ) > 0);

			// Ciclo sulle disposizioni dell'evento alla ricerca delle disposizioni interessate allo spostamento
			for (ListIterator L15 = parentEvento.DISPOSIZIONI.GetLoopCollection().listIterator(); L15.hasNext();)
			{
				Disposizione C15_DISPOSIZIONI = (Disposizione) L15.next();
				// This row is skipped by IDATTIVITA. In workflow events, rows of other steps keep
				// their numbers.
				if(C15_DISPOSIZIONI.getIDATTIVITA().equals( this.getIDATTIVITA(), true /* CaseInsensitive */ ) || 
				   (v_SCOPEBYSTEP.booleanValue() && C15_DISPOSIZIONI.getIDSTEP().compareTo(this.getIDSTEP(), true /* CaseInsensitive */ ) != 0)) continue;
				   
				if(v_MOVINGFORWAR.booleanValue()) 
				{
					// Moving forward, the rows in (current, target] shift up by one. Example:
					// moving row 2 onto row 5 turns rows 3, 4, 5 into 2, 3, 4, and this row
					// becomes 5.
					if(C15_DISPOSIZIONI.getNRORIGA().compareTo( v_CURRENRORIGA, true /* CaseInsensitive */ ) > 0  &&
					   C15_DISPOSIZIONI.getNRORIGA().compareTo( v_TARGENRORIGA, true /* CaseInsensitive */ ) <= 0) 
						C15_DISPOSIZIONI.setNRORIGA(IDL.Sub(C15_DISPOSIZIONI.getNRORIGA(), new IDVariant(1)));
				} 
				else
				{
					// Moving backward, the rows in [target, current) shift down by one. Example:
					// moving row 5 onto row 2 turns rows 2, 3, 4 into 3, 4, 5, and this row
					// becomes 2.
					if(C15_DISPOSIZIONI.getNRORIGA().compareTo( v_TARGENRORIGA, true /* CaseInsensitive */ ) >= 0  &&
					   C15_DISPOSIZIONI.getNRORIGA().compareTo( v_CURRENRORIGA, true /* CaseInsensitive */ ) < 0) 
						C15_DISPOSIZIONI.setNRORIGA(IDL.Add(C15_DISPOSIZIONI.getNRORIGA(), new IDVariant(1))); 
				}
			}
			
			// Ora possiamo modificare la riga della disposizione corrente
			this.setNRORIGA(new IDVariant(v_TARGENRORIGA));
			
			// Riordino l'albero delle disposizioni dell'evento
			parentEvento.sortDisposizioniByNroRiga ();
			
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

			// Drop rights equal drag rights: the row must be able to move in at least one
			// direction. The drop target itself is not checked here.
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
			// Keeps the offset between the source event date and the planned date. Example:
			// planned 10 days after the source event means the new planned date is the target date
			// + 10.
			v_DAYSDIFFEREN = DH.differenceInDays(sourceEventoDate, this.getDATAPREVISTA(), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
			// A planned date before the source event becomes 0 days, so the copy never lands
			// before the target event date.
			if(v_DAYSDIFFEREN.compareTo( new IDVariant(0), true ) < 0) v_DAYSDIFFEREN = new IDVariant(0);

			return IDL.DateAdd( new IDVariant( "d" ), v_DAYSDIFFEREN, targetEventoDate);			
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError( "Disposizione", "computeDataPrevistaForEventoDuplication", _e );				
			// An empty variant means no planned date could be computed.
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
			
			// This dereferences MULTSOURRESP without a null check. If
			// AfterLoadMultiSourceResponsibleCreation has not run, this throws and the method
			// returns -1.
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
					// "N" with an empty id leaves the disposition with no responsible, and the
					// completeness check in canBeClosedByUser then fails.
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
					// Only a positive responsible id gets a key. Record and manager receive the
					// same key so the UI selection matches the stored responsible.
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

			// Every later handler depends on this manager, so it must exist before they run.
			this.MULTSOURRESP = MultiSourceResponsible.create(this, new IDVariant("funzioneOrDipendente"), this.MainFrm, this.IMDB);
		}
		catch (Exception _e)
		{
			this.MainFrm.ErrObj.ProcError( "Disposizione", "AfterLoadMultiSourceResponsibleCreation", _e );				
			return -1;		
		}

		return 0;
	}	
}
