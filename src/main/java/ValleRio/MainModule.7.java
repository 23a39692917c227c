package ValleRio;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;

public class MainModule extends QualibusDocument implements IMainModule, IDatoPersonalizzatoOwner
{
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

	// imposta il flag "quickLoad" e carica dal DB con il numero di livelli indicato
	// in caso di errore segnala il problema, svuota il documento e torna false
	public boolean quickLoad(IDVariant numberOfLevels)
	{
		StringBuffer ReturnKeysSb = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			// The flag is set before LoadFromDB, so code that runs during the load can see it
			// through quickLoadRequested. The value -1 is the true value that quickLoadRequested
			// compares against.
			SetTag(new IDVariant("quickLoad"), new IDVariant(-1L));
			IDVariant v_SUCCESLOADED = null;
			// Starts as false (0) and becomes true (-1) only if LoadFromDB returns without
			// throwing.
			v_SUCCESLOADED = new IDVariant(0L);
			try
			{
				LoadFromDB(numberOfLevels.intValue());
				v_SUCCESLOADED = new IDVariant(-1L);
			}
			catch (Exception e)
			{
				IDVariant v_MAINID = null;
				v_MAINID = getMainID();
				IDVariant v_KORDAPP = null;
				v_KORDAPP = getKordApp();
				IDVariant v_ERRORMESSAGE = null;
				// The kordApp-to-name chain here is repeated in createProperlyTypedObject and
				// handleGetFromDB, so a new kordApp must be added to all three. An unmatched
				// kordApp gives an empty name in the message.
				v_ERRORMESSAGE = IDL.FormatMessage(new IDVariant("Error while loading from db |1 with Id |2"),v_KORDAPP.equals(new IDVariant(5L)) ? new IDVariant("Clienti e Fornitori") : v_KORDAPP.equals(new IDVariant(7L)) ? new IDVariant("Personale") : v_KORDAPP.equals(new IDVariant(10L)) ? new IDVariant("Messaggi") : v_KORDAPP.equals(new IDVariant(9L)) ? new IDVariant("Rubrica") : v_KORDAPP.equals(new IDVariant(12L)) ? new IDVariant("Documenti") : v_KORDAPP.equals(new IDVariant(13L)) ? new IDVariant("Tabelle Documenti") : v_KORDAPP.equals(new IDVariant(14L)) ? new IDVariant("Eventi") : v_KORDAPP.equals(new IDVariant(15L)) ? new IDVariant("Modelli Eventi") : v_KORDAPP.equals(new IDVariant(16L)) ? new IDVariant("Tabelle Eventi") : v_KORDAPP.equals(new IDVariant(22L)) ? new IDVariant("Altre Anagrafiche") : v_KORDAPP.equals(new IDVariant(23L)) ? new IDVariant("Interventi") : v_KORDAPP.equals(new IDVariant(66L)) ? new IDVariant("Tabelle Altre Anagrafiche") : v_KORDAPP.equals(new IDVariant(28L)) ? new IDVariant("Checklist") : v_KORDAPP.equals(new IDVariant(38L)) ? new IDVariant("Progetti") : v_KORDAPP.equals(new IDVariant(39L)) ? new IDVariant("Tabelle Progetti") : v_KORDAPP.equals(new IDVariant(46L)) ? new IDVariant("Privati") : v_KORDAPP.equals(new IDVariant(62L)) ? new IDVariant("Tabelle Personale") : v_KORDAPP.equals(new IDVariant(63L)) ? new IDVariant("Tabelle ClientiFornitori") : v_KORDAPP.equals(new IDVariant(6L)) ? new IDVariant("Funzioni") : v_KORDAPP.equals(new IDVariant(64L)) ? new IDVariant("Tabelle Funzioni") : v_KORDAPP.equals(new IDVariant(4L)) ? new IDVariant("Articoli") : v_KORDAPP.equals(new IDVariant(65L)) ? new IDVariant("Tabelle Articoli") : v_KORDAPP.equals(new IDVariant(67L)) ? new IDVariant("Tabelle Privati") : v_KORDAPP.equals(new IDVariant(68L)) ? new IDVariant("Link") : v_KORDAPP.equals(new IDVariant(69L)) ? new IDVariant("Cruscotti") : v_KORDAPP.equals(new IDVariant(1L)) ? new IDVariant("Applications Manager") : v_KORDAPP.equals(new IDVariant(3L)) ? new IDVariant("Tabelle Generali") : v_KORDAPP.equals(new IDVariant(43L)) ? new IDVariant("Calendar") : v_KORDAPP.equals(new IDVariant(8L)) ? new IDVariant("Organigrammi") : v_KORDAPP.equals(new IDVariant(101L)) ? new IDVariant("Utenti") : v_KORDAPP.equals(new IDVariant(40L)) ? new IDVariant("Registrazione Progetti") : v_KORDAPP.equals(new IDVariant(110L)) ? new IDVariant("Indicatori") : new IDVariant(),v_MAINID);
				MainFrm.DTTObj.Add(v_ERRORMESSAGE.stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
				// Empties the document after a failed load, so no partial data stays on the
				// object.
				Clear();
				v_SUCCESLOADED = new IDVariant(0L);
			}
			return v_SUCCESLOADED.booleanValue();
		}
		catch (Exception ex)
		{
			// Also catches errors raised while building the message or clearing, so the caller
			// always gets false rather than an exception.
			MainFrm.ErrObj.ProcError("MainModule", "quickLoad", ex);
			return false;
		}
	}

	// true se il flag "quickLoad" è impostato
	public boolean quickLoadRequested()
	{
		StringBuffer ReturnKeysSb = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			IDVariant v_ISQUICLOAREQ = null;
			// True only when the tag equals -1. A tag that was never set gives false.
			v_ISQUICLOAREQ = new IDVariant(GetTag(new IDVariant("quickLoad")).equals(new IDVariant(-1L), true));
			return v_ISQUICLOAREQ.booleanValue();
		}
		catch (Exception ex)
		{
			MainFrm.ErrObj.ProcError("MainModule", "quickLoadRequested", ex);
			return false;
		}
	}

	// NB: torna null se kordApp non è valido o non è gestito
	public static MainModule createProperlyTypedObject(IDVariant kordApp, IDVariant mainId, IDVariant executionMode, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer ReturnKeysSb = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			MainModule v_RETRMAINMODU = null;
			// Zero and negative kordApp skip the switch and go to the else branch, which reports
			// the problem and returns null.
			if (kordApp.compareTo(new IDVariant(0L), true) > 0)
			{
				// Only the kordApp values with a case below produce an object. Values that have a
				// name in the message chain but no case, such as 9 or 10, still end in default and
				// return null.
				switch (kordApp.intValue())
				{
				    case 7:
				    	{
				    		Personale P = null;
				    		P = new Personale(MainFrm, IMDB);
				    		// Each subtype takes mainId in its own key field. The switch must set
				    		// the key that the subtype's LoadFromDB reads.
				    		P.setIDDIPENDENTE(new IDVariant(mainId));
				    		v_RETRMAINMODU = P;
				    		break;
				    	}
				    case 5:
				    	{
				    		Clifor C = null;
				    		C = new Clifor(MainFrm, IMDB);
				    		C.setIDCONTO(new IDVariant(mainId));
				    		v_RETRMAINMODU = C;
				    		break;
				    	}
				    case 8:
				    	{
				    		Orgchart O = null;
				    		O = new Orgchart(MainFrm, IMDB);
				    		O.setIDORGANIGRAM(new IDVariant(mainId));
				    		v_RETRMAINMODU = O;
				    		break;
				    	}
				    case 22:
				    	{
				    		AltreAnagrafiche v_AA = null;
				    		v_AA = new AltreAnagrafiche(MainFrm, IMDB);
				    		v_AA.setID(new IDVariant(mainId));
				    		v_RETRMAINMODU = v_AA;
				    		break;
				    	}
				    case 6:
				    	{
				    		Funzione F = null;
				    		F = new Funzione(MainFrm, IMDB);
				    		F.setIDFUNZIONE(new IDVariant(mainId));
				    		v_RETRMAINMODU = F;
				    		break;
				    	}
				    case 38:
				    	{
				    		Progetto P = null;
				    		P = new Progetto(MainFrm, IMDB);
				    		P.setIDPROGETTO(new IDVariant(mainId));
				    		v_RETRMAINMODU = P;
				    		break;
				    	}
				    case 12:
				    	{
				    		Documento v_DD = null;
				    		v_DD = new Documento(MainFrm, IMDB);
				    		v_DD.setIDDOCUMENTO(new IDVariant(mainId));
				    		v_RETRMAINMODU = v_DD;
				    		break;
				    	}
				    case 4:
				    	{
				    		Articolo A = null;
				    		A = new Articolo(MainFrm, IMDB);
				    		A.setIDARTICOLO(new IDVariant(mainId));
				    		v_RETRMAINMODU = A;
				    		break;
				    	}
				    case 23:
				    	{
				    		Intervento I = null;
				    		I = new Intervento(MainFrm, IMDB);
				    		I.setIDTESTATAOP(new IDVariant(mainId));
				    		v_RETRMAINMODU = I;
				    		break;
				    	}
				    case 46:
				    	{
				    		Privati P = null;
				    		P = new Privati(MainFrm, IMDB);
				    		P.setIDCITTADINI(new IDVariant(mainId));
				    		v_RETRMAINMODU = P;
				    		break;
				    	}
				    case 14:
				    	{
				    		Evento E = null;
				    		E = new Evento(MainFrm, IMDB);
				    		E.setIDEVENTO(new IDVariant(mainId));
				    		v_RETRMAINMODU = E;
				    		break;
				    	}
				    case 15:
				    	{
				    		ModelloEvento v_ME = null;
				    		v_ME = new ModelloEvento(MainFrm, IMDB);
				    		v_ME.setIDTEMPLEVENT(new IDVariant(mainId));
				    		v_RETRMAINMODU = v_ME;
				    		break;
				    	}
				    default:
				    	{
				    		MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Not handled for kordapp |1"),kordApp.equals(new IDVariant(5L)) ? new IDVariant("Clienti e Fornitori") : kordApp.equals(new IDVariant(7L)) ? new IDVariant("Personale") : kordApp.equals(new IDVariant(10L)) ? new IDVariant("Messaggi") : kordApp.equals(new IDVariant(9L)) ? new IDVariant("Rubrica") : kordApp.equals(new IDVariant(12L)) ? new IDVariant("Documenti") : kordApp.equals(new IDVariant(13L)) ? new IDVariant("Tabelle Documenti") : kordApp.equals(new IDVariant(14L)) ? new IDVariant("Eventi") : kordApp.equals(new IDVariant(15L)) ? new IDVariant("Modelli Eventi") : kordApp.equals(new IDVariant(16L)) ? new IDVariant("Tabelle Eventi") : kordApp.equals(new IDVariant(22L)) ? new IDVariant("Altre Anagrafiche") : kordApp.equals(new IDVariant(23L)) ? new IDVariant("Interventi") : kordApp.equals(new IDVariant(66L)) ? new IDVariant("Tabelle Altre Anagrafiche") : kordApp.equals(new IDVariant(28L)) ? new IDVariant("Checklist") : kordApp.equals(new IDVariant(38L)) ? new IDVariant("Progetti") : kordApp.equals(new IDVariant(39L)) ? new IDVariant("Tabelle Progetti") : kordApp.equals(new IDVariant(46L)) ? new IDVariant("Privati") : kordApp.equals(new IDVariant(62L)) ? new IDVariant("Tabelle Personale") : kordApp.equals(new IDVariant(63L)) ? new IDVariant("Tabelle ClientiFornitori") : kordApp.equals(new IDVariant(6L)) ? new IDVariant("Funzioni") : kordApp.equals(new IDVariant(64L)) ? new IDVariant("Tabelle Funzioni") : kordApp.equals(new IDVariant(4L)) ? new IDVariant("Articoli") : kordApp.equals(new IDVariant(65L)) ? new IDVariant("Tabelle Articoli") : kordApp.equals(new IDVariant(67L)) ? new IDVariant("Tabelle Privati") : kordApp.equals(new IDVariant(68L)) ? new IDVariant("Link") : kordApp.equals(new IDVariant(69L)) ? new IDVariant("Cruscotti") : kordApp.equals(new IDVariant(1L)) ? new IDVariant("Applications Manager") : kordApp.equals(new IDVariant(3L)) ? new IDVariant("Tabelle Generali") : kordApp.equals(new IDVariant(43L)) ? new IDVariant("Calendar") : kordApp.equals(new IDVariant(8L)) ? new IDVariant("Organigrammi") : kordApp.equals(new IDVariant(101L)) ? new IDVariant("Utenti") : kordApp.equals(new IDVariant(40L)) ? new IDVariant("Registrazione Progetti") : kordApp.equals(new IDVariant(110L)) ? new IDVariant("Indicatori") : new IDVariant()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
				    		break;
				    	}
				}

			}
			else
			{
				// The message level depends on executionMode: 1 for "normalMode", 3 for any other
				// mode. retrieve checks kordApp > 0 first, so calls from retrieve never reach this
				// branch.
				MainFrm.DTTObj.Add((new IDVariant("NULL kordapp passed")).stringValue(), new IDVariant(999L).intValue(), (executionMode.equals(new IDVariant("normalMode"), true) ? new IDVariant(1L) : new IDVariant(3L)).intValue());
			}
			return v_RETRMAINMODU;
		}
		catch (Exception ex)
		{
			MainFrm.ErrObj.ProcError("MainModule", "createProperlyTypedObject", ex);
			return null;
		}
	}

	// carica dal DB secondo la modalità: "quickLoad", "normalZeroLevels" (0 livelli) o tutti i livelli
	private boolean handleGetFromDB(IDVariant loadingMode)
	{
		StringBuffer ReturnKeysSb = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			// Keeps this initial value when LoadFromDB throws in the non-quick branch. Both
			// success paths overwrite it.
			IDVariant v_SUCCESRETRIE = new IDVariant(0, 1);
			if (loadingMode.equals(new IDVariant("quickLoad"), true))
			{
				// quickLoad reports and clears its own failure, so this branch adds no message of
				// its own.
				v_SUCCESRETRIE = new IDVariant(quickLoad(new IDVariant(0L)));
			}
			else
			{
				try
				{
					IDVariant v_NUMBEOFLEVEL = null;
					// Any loadingMode other than "normalZeroLevels" (an unknown string included)
					// loads 999 levels, which serves as "all levels".
					v_NUMBEOFLEVEL = loadingMode.equals(new IDVariant("normalZeroLevels"), true) ? new IDVariant(0L) : new IDVariant(999L);
					LoadFromDB(v_NUMBEOFLEVEL.intValue());
					v_SUCCESRETRIE = new IDVariant(-1L);
				}
				catch (Exception e)
				{
					// Unlike quickLoad, this path does not call Clear(). retrieve drops the object
					// anyway when the result is false.
					MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("handleGetFromDB: cannot load |1 of MainId |2"),getKordApp().equals(new IDVariant(5L)) ? new IDVariant("Clienti e Fornitori") : getKordApp().equals(new IDVariant(7L)) ? new IDVariant("Personale") : getKordApp().equals(new IDVariant(10L)) ? new IDVariant("Messaggi") : getKordApp().equals(new IDVariant(9L)) ? new IDVariant("Rubrica") : getKordApp().equals(new IDVariant(12L)) ? new IDVariant("Documenti") : getKordApp().equals(new IDVariant(13L)) ? new IDVariant("Tabelle Documenti") : getKordApp().equals(new IDVariant(14L)) ? new IDVariant("Eventi") : getKordApp().equals(new IDVariant(15L)) ? new IDVariant("Modelli Eventi") : getKordApp().equals(new IDVariant(16L)) ? new IDVariant("Tabelle Eventi") : getKordApp().equals(new IDVariant(22L)) ? new IDVariant("Altre Anagrafiche") : getKordApp().equals(new IDVariant(23L)) ? new IDVariant("Interventi") : getKordApp().equals(new IDVariant(66L)) ? new IDVariant("Tabelle Altre Anagrafiche") : getKordApp().equals(new IDVariant(28L)) ? new IDVariant("Checklist") : getKordApp().equals(new IDVariant(38L)) ? new IDVariant("Progetti") : getKordApp().equals(new IDVariant(39L)) ? new IDVariant("Tabelle Progetti") : getKordApp().equals(new IDVariant(46L)) ? new IDVariant("Privati") : getKordApp().equals(new IDVariant(62L)) ? new IDVariant("Tabelle Personale") : getKordApp().equals(new IDVariant(63L)) ? new IDVariant("Tabelle ClientiFornitori") : getKordApp().equals(new IDVariant(6L)) ? new IDVariant("Funzioni") : getKordApp().equals(new IDVariant(64L)) ? new IDVariant("Tabelle Funzioni") : getKordApp().equals(new IDVariant(4L)) ? new IDVariant("Articoli") : getKordApp().equals(new IDVariant(65L)) ? new IDVariant("Tabelle Articoli") : getKordApp().equals(new IDVariant(67L)) ? new IDVariant("Tabelle Privati") : getKordApp().equals(new IDVariant(68L)) ? new IDVariant("Link") : getKordApp().equals(new IDVariant(69L)) ? new IDVariant("Cruscotti") : getKordApp().equals(new IDVariant(1L)) ? new IDVariant("Applications Manager") : getKordApp().equals(new IDVariant(3L)) ? new IDVariant("Tabelle Generali") : getKordApp().equals(new IDVariant(43L)) ? new IDVariant("Calendar") : getKordApp().equals(new IDVariant(8L)) ? new IDVariant("Organigrammi") : getKordApp().equals(new IDVariant(101L)) ? new IDVariant("Utenti") : getKordApp().equals(new IDVariant(40L)) ? new IDVariant("Registrazione Progetti") : getKordApp().equals(new IDVariant(110L)) ? new IDVariant("Indicatori") : new IDVariant(),getMainID()).stringValue(), new IDVariant(999L).intValue(), Tools.getAlternativeForDttErrorInUnitTests(new IDVariant(2L), MainFrm, IMDB).intValue());
				}
			}
			return v_SUCCESRETRIE.booleanValue();
		}
		catch (Exception ex)
		{
			MainFrm.ErrObj.ProcError("MainModule", "handleGetFromDB", ex);
			return false;
		}
	}

	// crea l'oggetto del tipo giusto e lo carica; torna null se i parametri non sono validi o il caricamento fallisce
	public static MainModule retrieve(IDVariant kordApp, IDVariant mainId, IDVariant loadingMode, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer ReturnKeysSb = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			IDVariant v_VALINTPARPAS = null;
			// Both values must be strictly greater than 0. This is the only place mainId is
			// checked, because createProperlyTypedObject checks kordApp alone.
			v_VALINTPARPAS = new IDVariant(kordApp.compareTo(new IDVariant(0L), true) > 0 && mainId.compareTo(new IDVariant(0L), true) > 0);
			MainModule v_MM = null;
			v_MM = null;
			if (v_VALINTPARPAS.booleanValue())
			{
				// Always "normalMode", so any error level raised inside follows the normal-mode
				// choice.
				v_MM = createProperlyTypedObject(kordApp, mainId, new IDVariant("normalMode"),MainFrm, IMDB);
				IDVariant v_SUCCESS = null;
				v_SUCCESS = new IDVariant(0L);
				// A null from createProperlyTypedObject (an unhandled kordApp) leaves success
				// false, and the result stays null.
				if (v_MM != null)
				{
					v_SUCCESS = new IDVariant(v_MM.handleGetFromDB(loadingMode));
				}
				if (!v_SUCCESS.booleanValue())
				{
					// A module whose load failed is discarded, so callers get either a loaded
					// object or null.
					v_MM = null;
				}
			}
			else
			{
				// Shows the raw kordApp and mainId as passed, since either one may be the invalid
				// value.
				MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Invalid parameters passed: kordapp \"|1\", mainId \"|2\""),kordApp, mainId).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
			}
			return v_MM;
		}
		catch (Exception ex)
		{
			MainFrm.ErrObj.ProcError("MainModule", "retrieve", ex);
			return null;
		}
	}

}
