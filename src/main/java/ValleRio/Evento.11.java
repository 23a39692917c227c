package ValleRio;

import NESToolbox.DevTools;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import java.util.ListIterator;

/**
 * Each method here reports a failure through MainFrm.ErrObj and returns -1, null or an empty
 * IDVariant instead of throwing, so callers must check the returned value.
 */
public class Evento extends MainModule implements IMainModule
{

	private MyWebEntryPoint MainFrm = null;
	private IMDBObj IMDB = null;


	private EventoCreationInput EVENCREAINPU = null;
	public ModelloEvento MODELLEVENTO = null;
	public Messaggio MESSAGRESPON = null;
	public Messaggio MESSAGGICC = null;




	private int CreateChecklistFromModelloStep(Disposizione Disp, WkfStep ModelloStep)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0; 
		int ReturnStatus = 0;

		try
		{

	    TransCount = 0;

			// This overwrites ModelloStep.CHECKLTEMPLA with a freshly built template checklist
			// before its items are copied.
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
				// Each copied item belongs to the disposizione's activity; row number, references,
				// notes and the mandatory flag come from the template item.
				v_EDCI.setIDATTIVITA(Disp.getIDATTIVITA());
				v_EDCI.setNRORIGA(C2_CHECKLIITEMS.getNRORIGA());
				v_EDCI.setRIFERIMENTI(C2_CHECKLIITEMS.getRIFERIMENTI());
				v_EDCI.setNOTE(C2_CHECKLIITEMS.getNOTE());
				v_EDCI.setMANDATORY(C2_CHECKLIITEMS.getMANDATORY());
				v_CHECEVENDISP.CHEINSITECOL.Add(v_EDCI);
			}

			// This replaces any checklist the disposizione already had.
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
			// Recipients copied from the model come first, then responsible (R), inserting user
			// (I) and executor (E). No duplicate check is made here, so one person can appear more
			// than once.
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
				// Unlike R and I, the executor uses the disposizione's own responsible id and
				// ISFUNCTION flag.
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
			v_ME = new ModelloEvento(MainFrm, IMDB);
			v_ME.setIDTEMPLEVENT(new IDVariant(getIDTEMPLEVENT()));
			// A failed load is not fatal. A diagnostic entry is added and the search goes on with
			// whatever the model holds.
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
		  SQL.append("(ATTIVO = 'Y') and (KORD_APP = 7)");
		  _doc.LoadCollectionBE(v_COLLRIFPERSO1, false, 0, SQL.toString());
		  // If the model's references are not loaded yet, they are loaded directly so the matching
		  // below has data.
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
				  // A reference is kept when its type is among the active reference types filtered
				  // by KORD_APP. It is added once for every matching type entry.
				  if (v_IDRETYPCURRI.equals(v_IDCURREFTYPE, true))
					{
					  v_COLRIFPERMOD.Add(C5_RIFERIMENTI);
					}
				}
			}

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
			U.setIDUTENTE(EVENCREAINPU.getIDUSER());
			U.LoadFromDB();
			MODELLEVENTO.loadDocSpreadsheet();

					DocSpreadsheet v_DS = null;
					v_DS = MODELLEVENTO.DOCSPREADSHE;
					// A model without a spreadsheet leaves the event's spreadsheet untouched.
					if (v_DS != null)
					{
						DocFile v_DF = null;
						v_DF = v_DS.DOCFILE;
						IDVariant v_DOWNLOAERROR = new IDVariant(0, 1);
						IDVariant v_XSLXFILE = null;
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

	    // The model's value always wins. The creation input is used only when the model's value is
	    // empty and the input is greater than 0; otherwise the field keeps its current value.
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

	    // An empty string or zero length both count as a missing title, and the template
	    // description takes its place.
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

	    // Both builders log their own failures. A failure in one does not stop the other, and
	    // their return codes are not checked here.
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
			IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
	  	// The rowset starts before its first row, so one MoveNext is needed before Get. Only the
	  	// first row is read; with no row the flag stays unset and no message for the responsible
	  	// is built.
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
				// Destinations and link take the message id read after Init, so Init must run
				// first.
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

	    // The CC message is always built, even when the query finds no recipients.
	    MESSAGGICC = new Messaggio(MainFrm, IMDB);
			MESSAGGICC.Init();
			MESSAGGICC.setOGGETTO(PopulateMsgSubject(new IDVariant("CC")));
			MESSAGGICC.setTESTO(PopulateMsgBody());
			MESSAGGICC.setIDUTENTE(EVENCREAINPU.getIDUSER());
			// Only the CC message sets DATAMESSAGGI here.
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
			SQL.append("where (A.ID_UTENTE = B.ID_UTENTE) ");
			SQL.append("and   (A.ID_UTENTE = C.ID_UTENTE) ");
			// The responsible user is always left out of the CC list, even when no separate
			// responsible message is created.
			SQL.append("and   (A.ID_UTENTE <> " + IDL.CSql(getIDUTENTERESP(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
			SQL.append("and   (B.ID_CLASSE = D.ID_CLASSE) ");
			SQL.append("and   (C.ID_AMBITO = D.ID_AMBITO) ");
			SQL.append("and   (A.ATTIVO = 'Y') ");
			SQL.append("and   (B.MESSAGGIO = 'Y') ");
			SQL.append("and   (B.ID_CLASSE = " + IDL.CSql(getIDCLASSE(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
			SQL.append("and   (C.ID_AMBITO = "+IDL.CSql(getIDAMBITO(),1, MainFrm.QualibusDBObject.DBO())+") ");
			IDCachedRowSet C2 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			// Move onto the first row before the loop; an empty result adds no CC recipient.
			if (C2.EOF()==false)
			C2.MoveNext();
			while(C2.EOF()==false)
			{
				MSGDESTINATARI v_MSGDESTINATA = null;
				v_MSGDESTINATA = new MSGDESTINATARI(MainFrm, IMDB);
				v_MSGDESTINATA.Init();
				v_MSGDESTINATA.setIDMESSAGGIO(new IDVariant(IdMsg));
				v_MSGDESTINATA.setIDUTENTE(new IDVariant(C2.Get("MSGIDUTENTE")));
				// Only "N" turns mail off (status 0); any other value, including an unset one,
				// gives status 1.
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
			v_MSGLINK.setKORDAPP(new IDVariant(14L));
			// The link ties the message to this event through KORDAPP 14 and the event id.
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
			v_INDEIDTIPREF = new IDVariant(Riferimento.RIFERIMENTO_IDRIFERIMENT);
			// Sorting is switched on for the loop and cleared at line 556, so the shared
			// RIFERIMENTI collection does not keep this order afterwards.
			RIFERIMENTI.SortBy(v_INDEIDTIPREF.intValue());
			RIFERIMENTI.EnableSort();
			IDVariant v_OLDIDREFTYPE = new IDVariant(0, 1);
			ListIterator L2 = RIFERIMENTI.GetLoopCollection().listIterator();
			while(L2.hasNext())
			{
				Riferimento C2_RIFERIMENTI = (Riferimento) L2.next();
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
			// The "Riferimenti:" heading is added only when references exist. With none, the text
			// is returned as it was initialised.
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



	} // end class Evento
