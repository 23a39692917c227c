package ValleRio;

import NESToolbox.DevTools;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import java.util.ListIterator;

import sun.jdbc.rowset.RowSetMetaDataImpl;

public class Utente extends IDDocument implements IMainModule {

	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	public static int UTENTE_USERNAME = 2;

	private IDVariant SQSECRSCHABE = new IDVariant(0, 1);
	private OpzioniGeneraliUtente OPZIGENEUTEN = null;
	
	public static IDCachedRowSet getOnSmartLookupRecordset(IDDocument callerDocument, IDVariant queryString, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		StringBuffer SQL = new StringBuffer();
		
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			
			IDCachedRowSet computedRecord = null;
			computedRecord = new IDCachedRowSet();
			
			IDVariant runCommonCode = new IDVariant(0, 1);

			// The result depends on the caller's type. Events, people and event models build their
			// own lists, and any other caller falls through to the plain list of active users
			// below.
			if (Evento.IsMyInstance(callerDocument)) {
				Evento evento = null;
				evento = (Evento) callerDocument;
				IDVariant idAmbito = null;
				idAmbito = evento.getIDAMBITO();
				TabParametri tabParametri = null;
				tabParametri = TabParametri.getInstance(MainFrm, IMDB);
				IDVariant considerScopeVisibility = null;
				// Scope-based visibility is on only when the parameter is exactly "Y"; any other
				// value counts as off.
				considerScopeVisibility = new IDVariant(tabParametri.getENASCOBAUSVI().equals(new IDVariant("Y"), true));
				// An event with a responsible function (id above 0) lists that function's members,
				// unless scope visibility is on. Otherwise the list comes from the event's scope.
				if (
						evento.getIDFUNZIRESPO().compareTo(new IDVariant(0L), true) > 0 &&
						!considerScopeVisibility.booleanValue()
				) {
					/******** inizio funzioni visibilita  ********/
					IDCachedRowSet functionMembers = new IDCachedRowSet();
					
					SQL = new StringBuffer();
					SQL.append("select ");
					SQL.append("  A.ID_UTENTE as IDUTENTE, ");
					SQL.append("  A.DESCR_UTENTE as DESCRUTENTE ");
					SQL.append("from ");
					SQL.append("  V_UTENTI_DIPENDENTI A, ");
					SQL.append("  MSQ_FUNZIONI B, ");
					SQL.append("  MSQ_PERS_FUNZIONI C ");
					SQL.append("where B.ID_FUNZIONE = C.ID_FUNZIONE ");
					SQL.append("and   (A.ATTIVO = 'Y') ");
					SQL.append("and   (B.ID_FUNZIONE = " + IDL.CSql(evento.getIDFUNZIRESPO(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
					SQL.append("and   (C.ID_DIPENDENTE = A.ID_DIPENDENTE) ");
					// The pattern is built with + concatenation inside SQL, so "ros" becomes LIKE
					// '%ros%'. An empty string matches every non-null description.
					SQL.append("and   (A.DESCR_UTENTE LIKE '%' + " + IDL.CSql(queryString, 0, MainFrm.QualibusDBObject.DBO()) + " + '%') ");
					SQL.append("order by ");
					SQL.append("  A.DESCR_UTENTE ");
					
					functionMembers = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
					// The cursor is advanced once before the rows are used, and only when the set
					// is not empty.
					if (!functionMembers.EOF()) {
						functionMembers.MoveNext();
					}
					
					computedRecord.CopyFrom(functionMembers);
					/******** fine funzioni visibilita  ********/
				} else {
				
					/******** inizio ambiti ********/
					computedRecord = getActiveUtentiVisibleOnAmbitoAsRecordset(idAmbito, considerScopeVisibility, new IDVariant(""), MainFrm, IMDB);
					/******** fine ambiti ********/

				}
			} else if (Personale.IsMyInstance(callerDocument)) {
				Personale callerPerson = null;
				callerPerson = (Personale) callerDocument;
				IDCachedRowSet lookupRecord = null;
				lookupRecord = callerPerson.getSmartLookupRecordsetForUtente(queryString);
				computedRecord.CopyFrom(lookupRecord);
			} else if (ModelloEvento.IsMyInstance(callerDocument)) {
				ModelloEvento modelloEvento = null;
				modelloEvento = (ModelloEvento) callerDocument;
				IDCachedRowSet result = null;
				result = modelloEvento.getSmartLookupForResponsabile(queryString); 
				computedRecord.CopyFrom(result);
			} else {	
				// -1 is the true value for IDVariant flags in this class; runCommonCode starts
				// false.
				runCommonCode = new IDVariant(-1L);
			}
			
			if (runCommonCode.booleanValue()) {
				IDCachedRowSet allActiveUsers = new IDCachedRowSet();
				
				SQL = new StringBuffer();
				SQL.append("select ");
				SQL.append("  A.ID_UTENTE as IDUTENTE, ");
				SQL.append("  A.DESCR_UTENTE as DESCRUTENTE ");
				SQL.append("from ");
				SQL.append("  V_UTENTI_DIPENDENTI A ");
				SQL.append("where (A.ATTIVO = 'Y') ");
				SQL.append("and   (A.DESCR_UTENTE LIKE '%' + " + IDL.CSql(queryString, 0, MainFrm.QualibusDBObject.DBO()) + " + '%') ");
				SQL.append("order by ");
				SQL.append("  A.DESCR_UTENTE ");

				allActiveUsers = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
				if (!allActiveUsers.EOF()) {
					allActiveUsers.MoveNext();
				}
				computedRecord.CopyFrom(allActiveUsers);
			}

			return computedRecord;
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("Utente", "getOnSmartLookupRecordset", e);
			return null;
		}
	}

	public boolean canSeeAmbito(IDVariant idAmbito) {
		StringBuffer SQL = new StringBuffer();
		
		int TransCount = 0;
		int ReturnStatus = 0;

		try {
			TransCount = 0;
			IDVariant count = new IDVariant(0, 1);
			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  COUNT(*) as COUNT1 ");
			SQL.append("from ");
			SQL.append("  EVA_RUOLI_AMBITO A ");
			SQL.append("where (A.ID_UTENTE = " + IDL.CSql(getIDUTENTE(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
			SQL.append("and   (A.ID_AMBITO = " + IDL.CSql(idAmbito, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
			SQL.append("and   (A.VISUALIZZA = 'Y') ");
		
			IDCachedRowSet queryResult = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			// Advances once before reading. When no row comes back, the count stays 0 and the
			// answer is false.
			if (!queryResult.EOF()) {
				queryResult.MoveNext();
			}
			
			if (!queryResult.EOF()) {
				count = queryResult.Get("COUNT1", 1);
			}
			queryResult.Close();
			
			// True only if at least one role row for this user and scope has VISUALIZZA = 'Y';
			// false on any error.
			return count.compareTo(new IDVariant(0L), true) > 0;
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("Utente", "canSeeAmbito", e);
		}
		
		return false;
	}

	public static IDCollection getActiveUtentiVisibleOnAmbitoAsCollection(IDVariant idAmbitoEvento, IDVariant considerScopeBasedVisibility, IDVariant querystring, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		StringBuffer SQL = new StringBuffer();
		
		int TransCount = 0;
		int ReturnStatus = 0;

		try {
			TransCount = 0;
			IDCollection result = null;
			result = new IDCollection ();
			if (!considerScopeBasedVisibility.booleanValue()) {
				SQL = new StringBuffer();
				SQL.append("select ");
				SQL.append("  A.ID_UTENTE as IDUTENTE ");
				SQL.append("from ");
				SQL.append("  NGT_UTENTI A ");
				SQL.append("where (A.ATTIVO = 'Y') ");
				SQL.append("and   (A.DESCR_UTENTE LIKE '%' + " + IDL.CSql(querystring, 0, MainFrm.QualibusDBObject.DBO()) + " + '%') ");
				SQL.append("order by ");
				SQL.append("  A.DESCR_UTENTE ");
				IDCachedRowSet rowSet = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
				if (!rowSet.EOF()) {
					rowSet.MoveNext();
				}
				
				while (!rowSet.EOF()) {
					Utente utente = null;
					// Ids for which Utente.get returns null are left out, so the collection can be
					// shorter than the query result.
					utente = Utente.get(rowSet.Get("IDUTENTE"), MainFrm, IMDB);
					if (utente != null) {
						result.Add(utente);
					}
					rowSet.MoveNext();
				}
				rowSet.Close();
			} else {
				SQL = new StringBuffer();
				SQL.append("select ");
				SQL.append("  A.ID_UTENTE as IDUTENTE ");
				SQL.append("from ");
				SQL.append("  NGT_UTENTI A, ");
				SQL.append("  EVA_RUOLI_AMBITO B ");
				SQL.append("where A.ID_UTENTE = B.ID_UTENTE ");
				SQL.append("and   (A.ATTIVO = 'Y') ");
				SQL.append("and   (A.DESCR_UTENTE LIKE '%' + " + IDL.CSql(querystring, 0, MainFrm.QualibusDBObject.DBO()) + " + '%') ");
				SQL.append("and   (B.VISUALIZZA = 'Y') ");
				SQL.append("and   (B.ID_AMBITO = " + IDL.CSql(idAmbitoEvento, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
				SQL.append("order by ");
				SQL.append("  A.DESCR_UTENTE ");
				IDCachedRowSet rowSet = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
				if (!rowSet.EOF()) {
					rowSet.MoveNext();
				}
				
				while (!rowSet.EOF()) {
					Utente utente = null;
					utente = Utente.get(rowSet.Get("IDUTENTE"), MainFrm, IMDB);
					if (utente != null) {
						result.Add(utente);
					}
					rowSet.MoveNext();
				}
				rowSet.Close();
			}
			
			return result;			
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("Utente", "getActiveUtentiVisibleOnAmbitoAsCollection", e);
			return null;
		}
	}

	/**
	 * The built rowset uses the same column names as the SQL lookups, IDUTENTE and DESCRUTENTE.
	 * Callers can then read either source the same way.
	 */
	public static IDCachedRowSet getActiveUtentiVisibleOnAmbitoAsRecordset(IDVariant idAmbitoEvento, IDVariant considerScopeBasedVisibility, IDVariant querystring, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		StringBuffer SQL = new StringBuffer();
		
		int TransCount = 0;
		int ReturnStatus = 0;

		try {
			TransCount = 0;
			IDCollection utenti = null;
			utenti = getActiveUtentiVisibleOnAmbitoAsCollection(idAmbitoEvento, considerScopeBasedVisibility, querystring, MainFrm, IMDB);
			IDCachedRowSet result = null;
			result = new IDCachedRowSet ();

			RowSetMetaDataImpl metaData = null;
			metaData = new RowSetMetaDataImpl ();
			
			metaData.setColumnCount(new IDVariant(2L).intValue());
			
			metaData.setColumnName(new IDVariant(1L).intValue(), new IDVariant("IDUTENTE").stringValue());
			metaData.setColumnLabel(new IDVariant(1L).intValue(), new IDVariant("IDUTENTE").stringValue());
			metaData.setColumnName(new IDVariant(2L).intValue(), new IDVariant("DESCRUTENTE").stringValue());
			metaData.setColumnLabel(new IDVariant(2L).intValue(), new IDVariant("DESCRUTENTE").stringValue());
			
			// The type codes match those used for these columns elsewhere in this class: 1 for the
			// id, 5 for the description.
			metaData.setColumnType(new IDVariant(1L).intValue(), IDL.DT2Type(new IDVariant(1L).intValue()));
			metaData.setColumnType(new IDVariant(2L).intValue(), IDL.DT2Type(new IDVariant(5L).intValue()));
			result.setMetaData(metaData);

			ListIterator iterator = utenti.GetLoopCollection().listIterator();
			
			while (iterator.hasNext()) {
				Utente utente = (Utente) iterator.next();
				// The id is written as a string, so rows are added in the collection's order,
				// which is the description order of the query.
				Tools.addRowToRecordset(result, IDL.ToString(utente.getIDUTENTE()), utente.getDESCRUTENTE(), MainFrm, IMDB);
			}
			return result;
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("Utente", "getActiveUtentiVisibleOnAmbitoAsRecordset", e);
			return null;
		}
	}

	@Override
	public IDVariant getMainID() {
		StringBuffer SQL = new StringBuffer();
		
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			return getIDUTENTE();
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("Utente", "getMainID", e);
		}
		return new IDVariant ();
	}

	@Override
	public IDVariant getTypeID() {
		StringBuffer SQL = new StringBuffer();
		
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			return getTIPOUTENTE();
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("Utente", "getTypeID", e);
		}
		return new IDVariant ();
	}

	@Override
	public IDVariant getKordApp() {
		StringBuffer SQL = new StringBuffer();
		
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			return new IDVariant(101L);
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("Utente", "getKordApp", e);
		}
		return new IDVariant ();
	}

	@Override
	public IDVariant getDescription() {
		StringBuffer SQL = new StringBuffer();
		
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			return getDESCRUTENTE();
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("Utente", "getDescription", e);
		}
		return new IDVariant ();
	}
	
	public void OnInit() {
		StringBuffer SQL = new StringBuffer();
		
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			IDVariant nextId = null;
			// The id is taken from the sequence as soon as the document is initialised, before any
			// save.
			nextId = Sequence.getNextSequence(new IDVariant("NGTN_UTENTI"), new IDVariant(-1L), MainFrm, IMDB);
			
			setIDUTENTE(new IDVariant(nextId));
			// New users start active and able to log in, with the other flags off. The
			// password-change date is set to now.
			setPROFID(new IDVariant(0L));
			setCANLOGIN(new IDVariant("Y"));
			setTEMPLATES(new IDVariant("N"));
			setCANLOGINTAGA(new IDVariant("N"));
			setLIGHTLOGIN(new IDVariant("N"));
			setSHAREDABSOLU(new IDVariant("N"));
			setATTIVO(new IDVariant("Y"));
			setPASSCHANDATE(IDL.Now());
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("Utente", "OnInit", e);
		}
	}

	public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip) {
		StringBuffer SQL = new StringBuffer();
		
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			IDVariant skipValidation = null;
			// The SkipValidation tag bypasses every check below.
			skipValidation = GetTag(new IDVariant("SkipValidation"));

			if (skipValidation.booleanValue()) {
				return;
			}
			
			// Deleted documents are not validated.
			if (new IDVariant(Deleted()).equals(new IDVariant(0L), true)) {
				IDVariant otherUsersWithSameName = new IDVariant(0, 1);
				SQL = new StringBuffer();
				SQL.append("select ");
				SQL.append("  COUNT(*) as COUNT1 ");
				SQL.append("from ");
				SQL.append("  NGT_UTENTI A ");
				// The user's own id is excluded, so saving an existing user again does not clash
				// with itself.
				SQL.append("where (A.ID_UTENTE <> " + IDL.CSql(getIDUTENTE(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
				SQL.append("and   (A.COD_UTENTE = " + IDL.CSql(getUSERNAME(), 0, MainFrm.QualibusDBObject.DBO()) + ") ");
				IDCachedRowSet queryResult = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
				if (!queryResult.EOF()) {
					queryResult.MoveNext();
				}
				
				if (!queryResult.EOF()) {
					otherUsersWithSameName = queryResult.Get("COUNT1", 1);
				}
				
				queryResult.Close();
				if (
						otherUsersWithSameName.compareTo(new IDVariant(0L), true)
						> 0
						) {
					Error.set(new IDVariant(-1L));
					// UTENTE_USERNAME is the property index the error is attached to. Both checks
					// can flag it in the same pass.
					SetPropError(new IDVariant(UTENTE_USERNAME).intValue(), new IDVariant("Il nome utente deve essere univoco.").stringValue());
				}
				IDVariant usernameValid = null;
				usernameValid = new IDVariant(UsernameIsValid());
				if (!usernameValid.booleanValue()) {
					Error.set(new IDVariant(-1L));
					SetPropError(new IDVariant(UTENTE_USERNAME).intValue(), new IDVariant("Il nome utente non può contenere spazi, iniziare per numero o contenere caratteri non consentiti").stringValue());
				}
			}
			
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("Utente", "OnValidate", e);
		}
	}
	
	public void OnGetLKE(IDCachedRowSet RecordSet, IDVariant Level, IDVariant NullValue, IDVariant Skip, IDVariant Cancel, IDDocument CallerDocument) {
		StringBuffer SQL = new StringBuffer();
		
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			// Any level above 0 is cancelled; only the top level is served.
			if (
					Level.compareTo(new IDVariant(0L), true)
					>
					0
					) {
				Cancel.set(new IDVariant(-1L));
			}
			Skip.set(new IDVariant(-1L));
			
			IDVariant queryString = null;
			// A null description becomes an empty filter, and "*" also means no filter, so both
			// list every match.
			queryString = IDL.NullValue(getDESCRUTENTE(), new IDVariant(""));
			
			if (queryString.equals(new IDVariant("*"), true)) {
				queryString = new IDVariant("");
			}
			
			IDCachedRowSet computedRecordSet = null;
			computedRecordSet = getOnSmartLookupRecordset(CallerDocument, queryString, MainFrm, IMDB);
			
			// NullValue is true exactly when the lookup found no rows.
			NullValue.set(new IDVariant(new IDVariant(computedRecordSet.RecordCount()).equals(new IDVariant(0L), true)));
			
			RecordSet.CopyFrom(computedRecordSet);
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("Utente", "OnGetSmartLookup", e);
		}
	}
	
	public void BeforeLookup(IDVariant Skip, IDVariant Cancel) {
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			// Only an inserted document reloads its description. When no row matches the id, the
			// description stays at its initial value.
			if (!Inserted()) {
				return;
			}
			Skip.set(new IDVariant(-1L));
			IDVariant descr = new IDVariant(0, 5);
			
			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  A.DESCR_UTENTE as DESCRUTENTE ");
			SQL.append("from ");
			SQL.append("  NGT_UTENTI A ");
			SQL.append("where (A.ID_UTENTE = " + IDL.CSql(getIDUTENTE(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
			IDCachedRowSet queryResult = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			if (!queryResult.EOF()) {
				queryResult.MoveNext();
			}
			if (!queryResult.EOF()) {
				descr = queryResult.Get("DESCRUTENTE", 5);
			}
			queryResult.Close();
			
			setDESCRUTENTE(new IDVariant(descr));
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("Utente", "BeforeLookup", e);
		}
	}

	public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections) {
		StringBuffer SQL = new StringBuffer();
		
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			updateAdditionalProperties();
			// SetOriginal comes after updateAdditionalProperties, so the values set there count as
			// the loaded state.
			SetOriginal();
		} catch (Exception e) {
			MainFrm.ErrObj.ProcError("Utente", "AfterLoad", e);
		}
	}
	
	public void AfterSave(IDVariant Cancel) {
		StringBuffer SQL = new StringBuffer();
		
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			
			if (!Deleted()) {
				if (sqlServerUserCreationIsNeeded()) {
					performSqlServerUserCreation();
					// SQSECRSCHABE starts false and is read right after
					// performSqlServerUserCreation, so the save is cancelled with a document error
					// unless that call leaves it true.
					if (!SQSECRSCHABE.booleanValue()) {
						DevTools.ToBeReviewed(new IDVariant("we set a document error to inform the panel that a message must be displayed anyway"
								+ " the document will stay in error mode"),
								MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
						AddDocError(new IDVariant("Errore fatale nella creazione utente, impossibile salvare, contattare un amministratore").stringValue());
						Cancel.set(new IDVariant(-1L));
					}
				}
				// Runs on every save that is not a delete, both inserts and updates.
				BackgroundWorker.executeCommand(new IDVariant("createMissingPrivilegi"), MainFrm, IMDB);
			}
			// Options and calendar filters are created only for a newly inserted user, after the
			// user row is saved.
			if(Inserted()) {
				this.initializeOpzioniGeneraliUtente();
				OPZIGENEUTEN.SaveToDB();
				CalendarFilters calendarFilters = null; 
				calendarFilters = CalendarFilters.create(this, MainFrm, IMDB);
				calendarFilters.SaveToDB();
			}
		} catch (Exception e) {
			// Failures here are rethrown rather than passed to ProcError, so an error in any
			// follow-up step propagates to the save caller.
			throw new RuntimeException("AfterSave - "+e.getMessage(), e);
		}
	}

	public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase) {
		StringBuffer SQL = new StringBuffer();
		
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			// On delete, the general options and calendar filters are removed in BeforeSave,
			// before the user row itself goes. The options are loaded first if this document has
			// not cached them yet.
			if(this.Deleted()) {
				if (OPZIGENEUTEN == null) {
					this.loadOpzioniGenerali();
				}
				OPZIGENEUTEN.set_Deleted(new IDVariant(-1L).booleanValue());
				OPZIGENEUTEN.SaveToDB();
				this.deleteAllCalendarFilters();
			}
		} catch (Exception e) {
			throw new RuntimeException("BeforeSave - "+e.getMessage(), e);
		}
	}

}
