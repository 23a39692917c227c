package ValleRio;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import java.util.ListIterator;

public class Disposizione extends IDDocument implements IMultiSourceResponsible//
{
    // entry point dell'applicazione
    private MyWebEntryPoint MainFrm; //
    // database object documentale
    private IMDBObj IMDB; //

    // checklist associate al task
    public Checklist CHECKLIST = null;
    // flusso con il quale e' avvenuta la chiusura del task del flusso indicato
    private WkfFlow FLOITETHCLEV = null;
    // utente con il quale e' avvenuta la chiusura del task
    private Utente UTEWHOCLLADI = null;
    // collezione di flussi che portano al percorso successivo
    public IDCollection NEXTFLOWS = new IDCollection();

    /*
     * chiudi la disposizione
     */
    private boolean CloseWorkflowDisposizione( //
            Utente utenteChiusura, //
            IDVariant chosenResult, //
            IDVariant executionMode, // "normalMode" salva su database
            IDCollection nextDraftedDisposizioni)// disposizioni da creare
    {
        StringBuffer SQL = new StringBuffer();
        IDVariant ERRDESC = null;
        int TransCount = 0;
        int ReturnStatus = 0;

        try {

            TransCount = 0;
            // Only workflow dispositions, whose EVENTOTYPE is "C", can be closed here. Any other
            // type logs a message and returns the 0 value, which maps to false as in the catch
            // branch.
            if ((getEVENTOTYPE().compareTo(new IDVariant("C"), true) != 0)) {
                // la disposizione non appartiene a un evento workflow
                ERRDESC = new IDVariant(
                        "trying to close a disposizione in a non workflow evento with 'closeWorkflwoDisposizione'");
                MainFrm.DTTObj.Add(ERRDESC.stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
                return new IDVariant(0L).booleanValue();
            }

            WkfFlow flowToNextStep = null;
            flowToNextStep = new WkfFlow(MainFrm, IMDB);
            WkfResult chosenWkfResult = null;
            chosenWkfResult = new WkfResult(MainFrm, IMDB);
            /*
             * il flusso verso il passo successivo dipende dal risultato scelto
             * dall'utente oppure dall'unico flusso disponibile
             */

            if (chosenResult.compareTo(new IDVariant(0L), true) > 0) {
                chosenWkfResult.setIDRESULT(new IDVariant(chosenResult));
                chosenWkfResult.LoadFromDB(new IDVariant(0L).intValue());

                flowToNextStep.setIDSTEP(new IDVariant(this.getIDSTEP()));
                flowToNextStep.setIDRESULT(new IDVariant(chosenResult));
                flowToNextStep.LoadFromDB();

            } else {
                // NEXTFLOWS is loaded once and reused on later calls.
                if (!NEXTFLOWS.Loaded()) {
                    LoadCollectionDirect(NEXTFLOWS);

                }
                if (new IDVariant(NEXTFLOWS.Count()).equals(new IDVariant(1L), true)) {
                    NEXTFLOWS.MoveFirst();
                    flowToNextStep = (WkfFlow) NEXTFLOWS.GetAt();
                }
            } /* fine else */

            // siamo fermi

            if (flowToNextStep.getISSTOP().equals(new IDVariant("Y"), true)) {
                // A null or non-positive chosen result is recorded as result 0 on a stop flow.
                if ((chosenResult.equals(new IDVariant(), true))
                        || (chosenResult.compareTo(new IDVariant(0L), true) <= 0)) {
                    chosenWkfResult.setIDRESULT(new IDVariant(0L));
                }
                // Keeps the flow and the user with which the task was closed.
                FLOITETHCLEV = flowToNextStep;
                UTEWHOCLLADI = utenteChiusura;
                //
                setWorkflowDisposizioneAsClosed(this.getNOTECHIUSURA(), utenteChiusura, chosenWkfResult);
                // Only "normalMode" writes to the database. Any other mode leaves the changes in
                // memory only.
                if (executionMode.equals(new IDVariant("normalMode"), true)) {
                    SaveToDB();
                }

                return new IDVariant(-1L).booleanValue();
            }

            /*
             * Disposizione non in Stop
             */
            setWorkflowDisposizioneAsClosed(this.getNOTECHIUSURA(), utenteChiusura, chosenWkfResult);

            // prendo l'evento
            Evento evento = null;
            evento = getParentEvento(new IDVariant(0L));

            /*
             * crea le nuove disposizioni dai draft, numerando le righe dopo
             * quelle esistenti
             */
            IDVariant counter = null; //
            counter = new IDVariant(1L);

            IDVariant existingCount = null;
            // The count is taken once, before any draft is turned into a disposition, so new rows
            // follow the existing ones. For example, 3 existing rows and 2 drafts give NRORIGA 4
            // and 5. An empty draft collection creates nothing, but this disposition is still
            // closed and saved.
            existingCount = new IDVariant(evento.DISPOSIZIONI.Count());

            Disposizione newDisposizione = null;
            for (Object loopItem : nextDraftedDisposizioni.GetLoopCollection()) {
                WkfDisposizioneDraft draft = null;
                draft = (WkfDisposizioneDraft) loopItem;

                newDisposizione = null;
                newDisposizione = evento.createFromWKFDisposizioneDraft(draft, this);

                newDisposizione.setNRORIGA(IDL.Add(existingCount, counter));

                if (executionMode.equals(new IDVariant("normalMode"), true)) {
                    newDisposizione.SaveToDB();
                }

                counter = IDL.Add(counter, new IDVariant(1L));
            }
            // This disposition is saved after the new ones it generated.
            if (executionMode.equals(new IDVariant("normalMode"), true)) {
                SaveToDB();
            }

            return new IDVariant(-1L).booleanValue();

        } catch (Exception theErr) {
            MainFrm.ErrObj.ProcError("Disposizione", "CloseWorkflowDisposizione", theErr);
            return false;
        }
    }

    /*
     * createClosureContext: prepara il contesto di chiusura in base al
     * risultato scelto
     */
    public DisposizioneClosureContext createClosureContext(IDVariant idSelectedResult, Evento targetEvento) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {

            TransCount = 0;

            DisposizioneClosureContext setUpContext = null;
            setUpContext = new DisposizioneClosureContext(MainFrm, IMDB);//

            WkfFlow flowToClose = null;
            flowToClose = new WkfFlow(MainFrm, IMDB);
            flowToClose.setIDRESULT(new IDVariant(idSelectedResult));
            flowToClose.LoadFromDB();
            setUpContext.FLOWTONEXSTE = flowToClose;

            if (flowToClose.getISSTOP().equals(new IDVariant("Y"), true)) {
                /*
                 * sono fermo: il next step e' lo stop.
                 */
                if (flowToClose.getCLOSRESUTYPE().equals(new IDVariant(0L), true)) {
                    // nessun esito
                    setUpContext.setWOKNEXSTEKIN(new IDVariant("Next Step Is Stop without esito"));
                } else {
                    // con esito serve anche la gravita'
                    if (flowToClose.getCLOSRESUTYPE().equals(new IDVariant(1L), true)
                            && !IDL.IsNull(flowToClose.getIDGRAVITA())) {
                        setUpContext.setWOKNEXSTEKIN(new IDVariant("Next Step Is Stop with esito"));
                    }
                }

            } /* is stop */ else {
                /*
                 * Disposizione non in Stop: single o multiple tasks in base al
                 * next step
                 */

                WkfStep nextStep = null;
                nextStep = new WkfStep(MainFrm, IMDB);
                nextStep.setIDSTEP(flowToClose.getIDNEXTSTEP()); //
                nextStep.LoadFromDB(); //
                setUpContext.NEXTSTEP = nextStep;
                /*
                 * vedo il next step. multiplo o no?
                 */
                if (nextStep.isMultiple()) {
                    setUpContext.setWOKNEXSTEKIN(new IDVariant("Next Step With Multiple Disposizioni"));
                    // The multiple case replaces WKFDISPODRAF with a new collection. The single
                    // case adds one draft to the existing collection.
                    setUpContext.WKFDISPODRAF = DisposizioneClosureContext.createCollectionForMultiple( //
                            targetEvento, nextStep, flowToClose, this.getDATAPREVISTA(), MainFrm, IMDB);
                } else {
                    setUpContext.setWOKNEXSTEKIN(new IDVariant("Next Step With SIngle Disposizione"));

                    WkfDisposizioneDraft settaDisposAvariable = null;
                    settaDisposAvariable = DisposizioneClosureContext.createSingleDisposizione(//
                            targetEvento, //
                            nextStep, flowToClose, //
                            this.getDATAPREVISTA(), //
                            MainFrm, IMDB //
                    );
                    // aggiungo il draft
                    setUpContext.WKFDISPODRAF.Add(settaDisposAvariable);
                }
            } /* is not stop */
            return setUpContext;

        } catch (Exception theErr) {
            MainFrm.ErrObj.ProcError("Disposizione", "createClosureContext", theErr);
            return null;
        }
    }

    /**
     * imposta la disposizione multipla come chiusa
     * 
     * @param notes note di chiusura
     * @param utente utente che chiude
     * @return int 0, -1 in caso di errore
     */
    private int SetMultipleDisposizioneAsClosed(IDVariant notes, //
            Utente utente//
    ) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;

            setNOTECHIUSURA(new IDVariant(notes));//
            setDATAEFFETTIV(IDL.Now());//
            setESITO(new IDVariant("Y"));//
            setIDUTENTCHIUS(utente.getIDUTENTE());
            computeEsitoForUi();

            return 0;//

        } catch (Exception theErr) {
            MainFrm.ErrObj.ProcError("Disposizione", "SetMultipleDisposizioneAsClosed", theErr);
            return -1;
        }
    }

    /**
     * chiudi la disposizione multipla
     * 
     * @param utente
     * @param executionMode
     *            - "normalMode" salva su database
     * @return boolean
     */
    public boolean closeMultipleDisposizione( //
            Utente utente, //
            IDVariant executionMode//
    ) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;

            if ((getEVENTOTYPE().compareTo(new IDVariant("C"), true) != 0)) {
                MainFrm.DTTObj.Add(new IDVariant("closeMultipleDisposizione called on a non-Workflow disposizione")
                        .stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
                return new IDVariant(0L).booleanValue();
            }

            try {
                // The returned -1 is not checked, so SaveToDB still runs after a failure reported
                // inside SetMultipleDisposizioneAsClosed.
                SetMultipleDisposizioneAsClosed(this.getNOTECHIUSURA(), utente);
                if (executionMode.equals(new IDVariant("normalMode"), true)) {
                    SaveToDB();
                }

            } catch (Exception theErr1) {
                MainFrm.DTTObj.Add(new IDVariant("Error while saving disposizione").stringValue(),
                        new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
                return new IDVariant(0L).booleanValue();
            }

        return new IDVariant(-1L).booleanValue();

        } catch (Exception theErr) {
            MainFrm.ErrObj.ProcError("Disposizione", "closeMultipleDisposizione", theErr);
            return false;
        }
    }

    /**
     * indica se e' rimasta aperta una sola disposizione multipla dello step
     * 
     * @param targetEvento
     * @return boolean
     */
    public boolean isLastOpenMultipleDisposizione(Evento targetEvento) //
    //
    {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;

            /*
             * prepara l'output
             */
            IDVariant isOnlyOneMultipleDisposizioneOpened = null;
            isOnlyOneMultipleDisposizioneOpened = new IDVariant(0, 1);
            /*
             * conta le multiple aperte dello step
             */
            allMultipleDisposizioniClosed(targetEvento, isOnlyOneMultipleDisposizioneOpened);
            //
            return isOnlyOneMultipleDisposizioneOpened.booleanValue();

        } catch (Exception theErr) {
            MainFrm.ErrObj.ProcError("Disposizione", "isLastOpenMultipleDisposizione", theErr);
            return false;
        }
    }

    /**
     * indica se la disposizione e' chiusa (data effettiva valorizzata)
     * 
     * @return boolean
     */
    public boolean isClosed()//
    {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {

            TransCount = 0;

            IDVariant isOpen = null;
            isOpen = new IDVariant(IDL.IsNull(getDATAEFFETTIV()));

            return !isOpen.booleanValue();

        } catch (Exception theErr) {
            MainFrm.ErrObj.ProcError("Disposizione", "isClosed", theErr);
            return false;
        }
    }

    /*
     * classe css dell'esito di una disposizione chiusa
     */
    public IDVariant getEsitoCssClassForClosedDisposizione() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;

            if (!getESITO().equals(new IDVariant(), true) && (getESITO().equals(new IDVariant(""), true))) {

            }
            //
            if (getESITO().equals(new IDVariant("Y"), true)) {
                return new IDVariant("addPositiveIcon");
            } else {
                if (getESITO().equals(new IDVariant("N"), true)) {
                    return new IDVariant("addNegativeIcon");
                } else {
                    return new IDVariant("");
                }
            }
        } catch (Exception theErr) {
            MainFrm.ErrObj.ProcError("Disposizione", "getEsitoCssClassForClosedDisposizione", theErr);
            return new IDVariant();
        }
    }

    /*
     * prepara l'evento type locale della disposizione cercandolo dall'evento in
     * essere
     * 
     * @return int
     */
    public int loadEventoType()//
    {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;

            //
            Evento targetEvento = null;
            targetEvento = this.getParentEvento(new IDVariant(-1L));

            this.setEVENTOTYPE(targetEvento.getWORKFLOWTYPE());
            return 0;

        } catch (Exception theErr) {
            MainFrm.ErrObj.ProcError("Disposizione", "loadEventoType", theErr);
            return -1;
        }
    }

    /**
     * riapri il task azzerando i campi di chiusura
     * 
     * @return int 0, -1 in caso di errore
     */
    public int reOpen()//
    {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;

            this.setNOTECHIUSURA(new IDVariant(""));
            this.setDATAEFFETTIV(new IDVariant());
            this.setESITO(new IDVariant());
            this.setIDUTENTCHIUS(new IDVariant());
            this.setIDRESULT(new IDVariant());
            this.setESITOFORUI(new IDVariant());

            return 0;
        } catch (Exception theErr) {
            MainFrm.ErrObj.ProcError("Disposizione", "reOpen", theErr);
            return -1;
        }
    }

    /*
     * icona testuale della checklist, dopo averne aggiornato lo stato
     */
    public IDVariant GetChecklistTextIconForIcon()
    //
    {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;

            this.updateStatoCKL();

            IDVariant icon = null;

            icon = new IDVariant("{{icon-fa-list}}");
            return icon;

        } catch (Exception theErr) {
            MainFrm.ErrObj.ProcError("Disposizione", "GetChecklistTextIconForIcon", theErr);
            return new IDVariant();
        }
    }

    /*
     * classe css dell'icona della checklist in base allo stato
     */
    public IDVariant GetChecklistCssClassForIcon() //
    //
    {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;

            this.updateStatoCKL();//

            IDVariant cssClass = null;
            cssClass = new IDVariant("chkl-iconDefault");
            MainFrm.DTTObj.Add(
                    IDL.FormatMessage(new IDVariant("STATOCKL: |1"), this.getSTATOCKL()).stringValue(),
                    new IDVariant(999L).intValue(),
                    new IDVariant(2L).intValue());

            // do/while(false) lets break skip the remaining checks once a match is found.
            do //
            {
                if ((this.getSTATOCKL().equals(new IDVariant("A")))) {
                    cssClass = new IDVariant("chkl-iconOpen");
                    break;
                }
                if ((this.getSTATOCKL().equals(new IDVariant("C")))) {
                    cssClass = new IDVariant("chkl-iconClosed");
                    break;
                }
                if ((this.getSTATOCKL().equals(new IDVariant("1")))) {
                    cssClass = new IDVariant("chkl-iconHalfOpen");
                }

            } while (false);
            //
            return cssClass;

        } catch (Exception theErr) {
            MainFrm.ErrObj.ProcError("Disposizione", "GetChecklistCssClassForIcon", theErr);
            return new IDVariant();
        }
    }

    /*
     * in base a com'e' riempita la checklist aggiorna il field STATOCKL:
     * non esistente, aperto, mezzo aperto, chiuso
     * 
     * @return int 0, -1 in caso di errore
     */
    public int updateStatoCKL() //
    {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            if ((this.CHECKLIST != null && this.CHECKLIST.CHEINSITECOL != null
                    && !//
                    (new IDVariant(this.CHECKLIST.CHEINSITECOL.Count()).equals(new IDVariant(0L), true))//
            )) //
            {
                // caso Esiste la checklist e l'istanza della stessa

                do //
                {
                    if ((this.CHECKLIST.getChecklistCompletionStatus().equals(new IDVariant("Not Exist")))) {
                        this.setSTATOCKL(new IDVariant("N"));
                        break;
                    }
                    if ((this.CHECKLIST.getChecklistCompletionStatus().equals(new IDVariant("Open")))) {
                        this.setSTATOCKL(new IDVariant("A"));
                        break;
                    }
                    if ((this.CHECKLIST.getChecklistCompletionStatus().equals(new IDVariant("Half")))) {
                        this.setSTATOCKL(new IDVariant("1"));
                        break;
                    }

                    if ((this.CHECKLIST.getChecklistCompletionStatus().equals(new IDVariant("Complete")))) {
                        this.setSTATOCKL(new IDVariant("C"));
                    }

                } while (false);

            } else //
            { //
                this.setSTATOCKL(new IDVariant("N"));
            } //
              //

            return 0;

        } catch (Exception theErr) {
            MainFrm.ErrObj.ProcError("Disposizione", "updateStatoCKL", theErr);
            return -1;

        }

    }

    /**
     * prepara l'oggetto checklist tipo lazy loading
     * 
     * @return Checklist
     */
    public Checklist getChecklist()//
    {

        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;

            if (CHECKLIST == null) {
                CHECKLIST = Checklist.factory(
                        new IDVariant(5L), //
                        this,
                        new IDVariant(0L),
                        MainFrm,
                        IMDB);
            }

            return CHECKLIST;

        } catch (Exception theErr) {
            MainFrm.ErrObj.ProcError("Disposizione", "getChecklist", theErr);
            return null;
        }
    }

    /*
     * copy notification setting from step
     * 
     * @param WkfStep step
     */
    public int copyNotificationSettingsFromStep(WkfStep step) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;

            this.setNOTIFICA(step.getNOTIFICA());
            this.setNOTIFYRESPON(step.getNOTIFYRESPON());
            this.setNOTIFYEXECUT(step.getNOTIFYEXECUT());
            this.setNOTIFYOTHERS(step.getNOTIFYOTHERS());
            this.setNOTIFINSUSER(step.getNOTIFINSUSER());
            this.setNOTIFPERREFE(step.getNOTIFPERREFE());
            this.setNOTIFYONEXEC(step.getNOTIFYONEXEC());
            this.setNOTIFYONCLOS(step.getNOTIFYONCLOS());
            this.setNOTIFYINADVA(step.getNOTIFYINADVA());
            this.setNOTIADVADAYS(step.getNOTIADVADAYS());
            this.setNOTIFYDELAYS(step.getNOTIFYDELAYS());
            this.setNOTIDELADAYS(step.getNOTIDELADAYS());
            this.setNOTIDELACONT(step.getNOTIDELACONT());
            this.setNOTDELCONDAY(step.getNOTDELCONDAY());
            this.setNOTICLIFREFE(step.getNOTICLIFREFE());
            return 0;

        } catch (Exception theErr) {
            MainFrm.ErrObj.ProcError("Disposizione", "copyNotificationSettingsFromStep", theErr);
            return -1;
        }
    }

    /*
     * cerca se tutte le disposizioni dello stesso step sono chiuse
     * 
     * @param Evento parentEvento
     * 
     * @param IDVariant isOnlyOneMultipleDisposizioneOpened impostato a vero
     * se resta aperta una sola disposizione dello step
     * 
     * @return boolean
     */
    public boolean allMultipleDisposizioniClosed(Evento parentEvento, //
            IDVariant isOnlyOneMultipleDisposizioneOpened) {
        Disposizione szDispoDiRiga = null;
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            isOnlyOneMultipleDisposizioneOpened.set(new IDVariant(0L));
            // senza evento non ci sono altre disposizioni da controllare
            if (parentEvento == null)//
            {
                return new IDVariant(-1L).booleanValue();
            }
            // The dispositions are loaded on demand, so the count covers all rows of the evento.
            if (!parentEvento.DISPOSIZIONI.Loaded()) {
                parentEvento.LoadCollectionDirect(parentEvento.DISPOSIZIONI);
            }

            IDVariant totalMultiple = null;
            totalMultiple = new IDVariant(0, 1);
            IDVariant closedCount = null;
            closedCount = new IDVariant(0, 1);

            ListIterator iterator = parentEvento.DISPOSIZIONI.GetLoopCollection().listIterator();
            while (iterator.hasNext()) {

                szDispoDiRiga = (Disposizione) iterator.next();
                //
                if (szDispoDiRiga.Deleted()) {
                    /*
                     * non computare la disposi se e' cancellata
                     */
                } else {
                    if (szDispoDiRiga.getIDSTEP().compareTo(this.getIDSTEP(), true) == 0) {
                        totalMultiple = IDL.Add(totalMultiple, new IDVariant(1L));
                        // conta quelle con data effettiva, cioe' chiuse
                        if (szDispoDiRiga.getDATAEFFETTIV().compareTo(new IDVariant(), true) != 0) {
                            closedCount = IDL.Add(closedCount, new IDVariant(1L));
                        }
                    }
                }

            }
            isOnlyOneMultipleDisposizioneOpened
                    .set(new IDVariant(IDL.Sub(totalMultiple, closedCount).equals(new IDVariant(1L), true)));

            //
            return totalMultiple.equals(closedCount, true);

        } catch (Exception theErr) {
            MainFrm.ErrObj.ProcError("Disposizione", "allMultipleDisposizioniClosed", theErr);
            return false;

        }

    }

    /*
     * e' multipla ? data una disposizione tipo wkf cerca lo step e scopri se e'
     * multipla
     * 
     * @return boolean
     */
    public boolean isMultipleDisposizione() //
    {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            //
            IDVariant isMultiple = new IDVariant(0, 1);
            if (this.getIDSTEP().compareTo(new IDVariant(0L), true) > 0) {
                IDVariant multipleValue = new IDVariant(0, 5);
                SQL = new StringBuffer();
                SQL.append("select ");
                SQL.append("  A.MULTIPLE as MULTIWKFSTEP ");
                SQL.append("from ");
                SQL.append("  WKF_STEPS A ");
                SQL.append("where (A.ID_STEP = " + IDL.CSql(this.getIDSTEP(), 1, MainFrm.QualibusDBObject.DBO())
                        + ") ");

                IDCachedRowSet rowSet = null;
                rowSet = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                // The row set must be moved to its first record before Get can read it.
                if (!rowSet.EOF()) {
                    /* posiziona sul primo record */
                    rowSet.MoveNext();
                }
                if (!rowSet.EOF()) {
                    multipleValue = rowSet.Get("MULTIWKFSTEP", 5);
                }
                // The row set is closed whether or not a row was found.
                rowSet.Close();

                isMultiple = new IDVariant(multipleValue.equals(new IDVariant("Y"), true));
            }
            return isMultiple.booleanValue();

        } catch (Exception theErr) {
            MainFrm.ErrObj.ProcError("Disposizione", "isMultipleDisposizione", theErr);
            return false;
        }
    }
}
