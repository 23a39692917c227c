package ValleRio;

import NESToolbox.DevTools;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import java.util.ListIterator;

/**
 * An event built from a template: costs, workflow dispositions with their notification recipients
 * and statuses, and custom data. Helpers report failures through ErrObj.ProcError and return -1 or
 * null instead of throwing.
 */
public class Evento extends MainModule implements IMainModule {
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;
    public IDCollection EVENTICOSTI = new IDCollection();
    public IDCollection DISPOSIZIONI = new IDCollection();
    /**
     * Stays null until set. CreateCosts and the "M" executor fallback read it.
     */
    private EventoCreationInput EVENCREAINPU = null;
    public ModelloEvento MODELLEVENTO = null;

    /**
     * Copies every recipient of the template disposition, then adds one recipient for each flag
     * set to "Y": the user from getIDUTENTERESP ("R"), the user from getIDUTENTEINS ("I"), the
     * disposition's executor ("E") and each referenced employee ("F"). Template recipients always
     * come first. Returns 0, or -1 after reporting an error.
     */
    private int CreateNTFFromModelloDisposizioni(Disposizione Disp, ModelloEventoDisposizione ModelloDisposizioni) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            Ntfrecipient v_NTF = null;
            v_NTF = null;
            ListIterator L2 = ModelloDisposizioni.NTFRECIPIENT.GetLoopCollection().listIterator();
            while (L2.hasNext()) {
                Ntfrecipient C2_NTFRECIPIENT = (Ntfrecipient) L2.next();
                v_NTF = CreateSingleNTFfromModelloNTF(Disp, C2_NTFRECIPIENT);
                Disp.NTFRECIPIENT.Add(v_NTF);
            }
            if (Disp.getNOTIFYRESPON().equals(new IDVariant("Y"), true)) {
                Personale P;
                P = null;
                P = Personale.GetPersonale(getIDUTENTERESP(), MainFrm, IMDB);
                v_NTF = CreateSingleNTF(Disp, new IDVariant("R"), P.getIDDIPENDENTE(), new IDVariant("N"));
                Disp.NTFRECIPIENT.Add(v_NTF);
            }
            if (Disp.getNOTIFINSUSER().equals(new IDVariant("Y"), true)) {
                Personale P;
                P = null;
                P = Personale.GetPersonale(getIDUTENTEINS(), MainFrm, IMDB);
                v_NTF = CreateSingleNTF(Disp, new IDVariant("I"), P.getIDDIPENDENTE(), new IDVariant("N"));
                Disp.NTFRECIPIENT.Add(v_NTF);
            }
            if (Disp.getNOTIFYEXECUT().equals(new IDVariant("Y"), true)) {
                v_NTF = CreateSingleNTF(Disp, new IDVariant("E"), Disp.getIDRESPATTIVI(), new IDVariant("N"));
                Disp.NTFRECIPIENT.Add(v_NTF);
            }
            if (Disp.getNOTIFPERREFE().equals(new IDVariant("Y"), true)) {
                IDCollection v_COLLRIFPERSO = null;
                v_COLLRIFPERSO = new IDCollection();
                v_COLLRIFPERSO = findRiferimentiPersonaleFromModelloEvento();
                ListIterator L7 = v_COLLRIFPERSO.GetLoopCollection().listIterator();
                while (L7.hasNext()) {
                    Riferimento C7_COLLRIFPERSO = (Riferimento) L7.next();
                    Personale v_PERS = null;
                    v_PERS = (Personale) C7_COLLRIFPERSO.GetDestination();
                    IDVariant v_IDPERSONARIF = null;
                    v_IDPERSONARIF = v_PERS.getIDDIPENDENTE();
                    v_NTF = CreateSingleNTF(Disp, new IDVariant("F"), v_IDPERSONARIF, new IDVariant("N"));
                    Disp.NTFRECIPIENT.Add(v_NTF);
                }
            }
            return 0;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Evento", "CreateNTFFromModelloDisposizioni", _e);
            return -1;
        }
    }

    /**
     * Copies type, value, email, notes and function flag from the template recipient. The id comes
     * from sequence NTFN_ID_RECIPIENT, the main id is this event and the detail id is the
     * disposition's activity. The fixed values match CreateSingleNTF, so keep the two in step.
     */
    private Ntfrecipient CreateSingleNTFfromModelloNTF(Disposizione Disp, Ntfrecipient ModelloNTFRecpient) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            Ntfrecipient v_NTF = null;
            v_NTF = new Ntfrecipient(MainFrm, IMDB);
            v_NTF.Init();
            v_NTF.setIDRECIPIENT(Sequence.getNextSequence(new IDVariant("NTFN_ID_RECIPIENT"), new IDVariant(-1L), MainFrm, IMDB));
            v_NTF.setKORDAPP(new IDVariant(14L));
            v_NTF.setMAINID(new IDVariant(getIDEVENTO()));
            v_NTF.setDETAILID(Disp.getIDATTIVITA());
            v_NTF.setRECIPIENTYPE(ModelloNTFRecpient.getRECIPIENTYPE());
            v_NTF.setRECPIENVALUE(ModelloNTFRecpient.getRECPIENVALUE());
            v_NTF.setEMAIL(ModelloNTFRecpient.getEMAIL());
            v_NTF.setNOTES(ModelloNTFRecpient.getNOTES());
            v_NTF.setISFUNCTION(ModelloNTFRecpient.getISFUNCTION());
            // Runs after setIDRECIPIENT because every status row copies the recipient id. Moving
            // it earlier would tie the statuses to an unset id.
            CreateNTFStatus(Disp, v_NTF);
            return v_NTF;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Evento", "CreateSingleNTFfromModelloNTF", _e);
            return null;
        }
    }

    /**
     * Sets the same fixed fields as CreateSingleNTFfromModelloNTF, but leaves email and notes
     * unset and stores the value as a string.
     */
    private Ntfrecipient CreateSingleNTF(Disposizione Disp, IDVariant RecpType, IDVariant RecpValue, IDVariant IsFunction) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            
                DevTools.RefactoringOpportunity(new IDVariant("this method should be a public method of NTFRecipient class, the disposizione class that binds this method to evento shld be solved with an interface "
                                          + "and this metthod should have INotifiable in he first aprametre instead of Disposizione, same for CreateNTFStatus below"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);

            Ntfrecipient v_NTFRECIPIENT = null;
            v_NTFRECIPIENT = new Ntfrecipient(MainFrm, IMDB);
            v_NTFRECIPIENT.Init();
            v_NTFRECIPIENT.setIDRECIPIENT(Sequence.getNextSequence(new IDVariant("NTFN_ID_RECIPIENT"), new IDVariant(-1L), MainFrm, IMDB));
            v_NTFRECIPIENT.setKORDAPP(new IDVariant(14L));
            v_NTFRECIPIENT.setMAINID(new IDVariant(getIDEVENTO()));
            v_NTFRECIPIENT.setDETAILID(Disp.getIDATTIVITA());
            v_NTFRECIPIENT.setRECIPIENTYPE(new IDVariant(RecpType));
            v_NTFRECIPIENT.setRECPIENVALUE(IDL.ToString(RecpValue));
            v_NTFRECIPIENT.setISFUNCTION(new IDVariant(IsFunction));
            CreateNTFStatus(Disp, v_NTFRECIPIENT);
            return v_NTFRECIPIENT;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Evento", "CreateSingleNTF", _e);
            return null;
        }
    }

    /**
     * Adds one status row for each notify flag set to "Y" on the disposition, up to five. With no
     * flag set the recipient gets none.
     */
    private int CreateNTFStatus(Disposizione disposizione, Ntfrecipient NTFRecipient) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            Ntfstatus v_NTFSTATUS = null;
            v_NTFSTATUS = null;
            if (disposizione.getNOTIFYINADVA().equals(new IDVariant("Y"), true)) {
                v_NTFSTATUS = CreateSingleNTFStatus(NTFRecipient.getIDRECIPIENT(), new IDVariant("P"));
                NTFRecipient.NTFSTATUS.Add(v_NTFSTATUS);
            }
            if (disposizione.getNOTIFYONEXEC().equals(new IDVariant("Y"), true)) {
                v_NTFSTATUS = CreateSingleNTFStatus(NTFRecipient.getIDRECIPIENT(), new IDVariant("E"));
                NTFRecipient.NTFSTATUS.Add(v_NTFSTATUS);
            }
            if (disposizione.getNOTIFYONCLOS().equals(new IDVariant("Y"), true)) {
                v_NTFSTATUS = CreateSingleNTFStatus(NTFRecipient.getIDRECIPIENT(), new IDVariant("C"));
                NTFRecipient.NTFSTATUS.Add(v_NTFSTATUS);
            }
            if (disposizione.getNOTIFYDELAYS().equals(new IDVariant("Y"), true)) {
                v_NTFSTATUS = CreateSingleNTFStatus(NTFRecipient.getIDRECIPIENT(), new IDVariant("D"));
                NTFRecipient.NTFSTATUS.Add(v_NTFSTATUS);
            }
            if (disposizione.getNOTIDELACONT().equals(new IDVariant("Y"), true)) {
                v_NTFSTATUS = CreateSingleNTFStatus(NTFRecipient.getIDRECIPIENT(), new IDVariant("R"));
                NTFRecipient.NTFSTATUS.Add(v_NTFSTATUS);
            }
            return 0;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Evento", "CreateNTFStatus", _e);
            return -1;
        }
    }

    /**
     * Adds one cost per template cost, copying type, hours, price and note, and stamps the
     * creation input's user as both inserter and last editor. Needs MODELLEVENTO and EVENCREAINPU
     * set. EVENTICOSTI is appended to, not cleared, so a second call duplicates the costs.
     */
    private int CreateCosts() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            ListIterator L2 = MODELLEVENTO.COSTI.GetLoopCollection().listIterator();
            while (L2.hasNext()) {
                EventiCosto C2_COSTI = (EventiCosto) L2.next();
                EventiCosto v_EC = null;
                v_EC = new EventiCosto(MainFrm, IMDB);
                v_EC.Init();
                v_EC.setIDEVENTO(new IDVariant(getIDEVENTO()));
                v_EC.setIDTIPOCOSTO(C2_COSTI.getIDTIPOCOSTO());
                v_EC.setORE(C2_COSTI.getORE());
                v_EC.setPREZZO(C2_COSTI.getPREZZO());
                v_EC.setNOTE(C2_COSTI.getNOTE());
                v_EC.setIDUTENTEINS(EVENCREAINPU.getIDUSER());
                v_EC.setIDUTENULTMOD(EVENCREAINPU.getIDUSER());
                v_EC.setDATAINS(IDL.Now());
                v_EC.setDATAULTIMMOD(IDL.Now());
                EVENTICOSTI.Add(v_EC);
            }
            return 0;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Evento", "CreateCosts", _e);
            return -1;
        }
    }

    /**
     * Copies template custom data values onto this event. Without a template it does nothing and
     * returns 0.
     */
    private int CreateCustomData() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            if (MODELLEVENTO != null) {
                // Both sets are loaded first, since copying reads the template's list and writes
                // into this event's.
                MODELLEVENTO.loadDatiPers();
                loadDatiPers();
                if (new IDVariant(MODELLEVENTO.DATIPERSONAL.Count()).compareTo(new IDVariant(0L), true) != 0) {
                    IDCollection v_DATPERMODEVE5 = null;
                    v_DATPERMODEVE5 = MODELLEVENTO.DATIPERSONAL;
                    ListIterator L4 = v_DATPERMODEVE5.GetLoopCollection().listIterator();
                    while (L4.hasNext()) {
                        MainModuleDatoPersonalizzato C4_DATPERMODEVE4 = (MainModuleDatoPersonalizzato) L4.next();
                        IDVariant v_VALUE = null;
                        v_VALUE = C4_DATPERMODEVE4.getValueAsString();
                        // Null and empty values are skipped, because NullValue maps null to ""
                        // before the comparison.
                        if (IDL.NullValue(v_VALUE, new IDVariant("")).compareTo(new IDVariant(""), true) != 0) {
                            MainModuleDatoPersonalizzatoInfo v_CDATFIELINFO = null;
                            v_CDATFIELINFO = (MainModuleDatoPersonalizzatoInfo) C4_DATPERMODEVE4.getCustomDataInfo();
                            setDatoPersonalizzato(v_VALUE, v_CDATFIELINFO);
                        }
                    }
                }
            }
            return 0;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Evento", "CreateCustomData", _e);
            return -1;
        }
    }

    /**
     * Every new status starts at 4. The row is returned for the caller to add.
     */
    private Ntfstatus CreateSingleNTFStatus(IDVariant IdRecipient, IDVariant NotifcationType) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            Ntfstatus N = null;
            N = new Ntfstatus(MainFrm, IMDB);
            N.Init();
            N.setIDRECIPIENT(new IDVariant(IdRecipient));
            N.setNOTIFICATYPE(new IDVariant(NotifcationType));
            N.setSTATUS(new IDVariant(4L));
            return N;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Evento", "CreateSingleNTFStatus", _e);
            return null;
        }    
    }

    /**
     * Replaces MODELLEVENTO with the template for the given id and loads its collections.
     */
    private int initializeModelloEventoObject(IDVariant idModelloEvento) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            ModelloEvento v_ME = null;
            v_ME = new ModelloEvento(MainFrm, IMDB);
            v_ME.setIDTEMPLEVENT(new IDVariant(idModelloEvento));
            try {
                v_ME.LoadFromDB(0);
                v_ME.loadAllCollections();
            } catch (Exception e3) {
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Unable to load modello evento |1"), idModelloEvento).stringValue(), 999, 1);
            }
            MODELLEVENTO = v_ME;
            return 0;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Evento", "initializeModelloEventoObject", _e);
            return -1;
        }
    }

    /**
     * The result starts empty and becomes -1 at the first reference flagged "Y". An empty
     * collection, or one with no flag set, leaves it as it started.
     */
    private boolean UpdateOnPreviewSelected() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            IDVariant v_RESULT = new IDVariant(0,1);
            ListIterator L2 = MODELLEVENTO.MODEEVENRIFE.GetLoopCollection().listIterator();
            while (L2.hasNext()) {
                ModelloEventoRiferimento C2_MODEEVENRIFE = (ModelloEventoRiferimento) L2.next();
                // one reference shown in the calendar preview is enough
                if (C2_MODEEVENRIFE.getPREVIONCALEN().equals(new IDVariant("Y"), true)) {
                    v_RESULT = new IDVariant(-1L);
                    break;
                }
            }
            return v_RESULT.booleanValue();
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Evento", "UpdateOnPreviewSelected", _e);
            return false;
        }
    }

    /**
     * Creates the single opening disposition of the template's workflow and appends it to
     * DISPOSIZIONI. No manual executor is passed, so an "M" step without a fixed employee depends
     * on the creation input's default executor.
     */
    private int CreateWKFDisposizione(Utente creationUser) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            IDCollection v_MODEEVENFLOW713 = null;
            v_MODEEVENFLOW713 = MODELLEVENTO.getWkfFlows();
            IDCollection v_MODEEVENSTEP713 = null;
            v_MODEEVENSTEP713 = MODELLEVENTO.getWkfSteps();
            ListIterator L2 = v_MODEEVENFLOW713.GetLoopCollection().listIterator();
            while (L2.hasNext()) {
                WkfFlow C2_MODEEVENFLOW712 = (WkfFlow) L2.next();
                if (C2_MODEEVENFLOW712.getISSTART().equals(new IDVariant("Y"), true)) {
                    ListIterator L4 = v_MODEEVENSTEP713.GetLoopCollection().listIterator();
                    while (L4.hasNext()) {
                        WkfStep C4_MODEEVENSTEP712 = (WkfStep) L4.next();
                        if (C4_MODEEVENSTEP712.getIDSTEP().equals(C2_MODEEVENFLOW712.getIDNEXTSTEP(), true)) {
                            Disposizione v_DISP = null;
                            v_DISP = new Disposizione(MainFrm, IMDB);
                            v_DISP = CreateWorkflowDisposizioneFromStep(creationUser, C4_MODEEVENSTEP712, C2_MODEEVENFLOW712, null);
                            DISPOSIZIONI.Add(v_DISP);
                            break;
                        }
                    }
                    // Only the first flow marked as start is used. The loop stops here even when
                    // no step matches its next step, and then DISPOSIZIONI is left unchanged.
                    break;
                }
            }
            return 0;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Evento", "CreateWKFDisposizione", _e);
            return -1;
        }
    }

    public Disposizione CreateWorkflowDisposizioneFromStep(Utente creationUser, WkfStep ModelloStep, WkfFlow Flow, Utente manualStepExecutor) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            Disposizione v_DISP = null;
            v_DISP = new Disposizione(MainFrm, IMDB);
            v_DISP.Init();
            v_DISP.setIDEVENTO(new IDVariant(getIDEVENTO()));
            v_DISP.setIDTIPOATTIVI(ModelloStep.getIDTIPOATTIVI());
            v_DISP.setDESCRATTIVIT(ModelloStep.getSTEPDESCRIPT());
            v_DISP.setIDSTEP(ModelloStep.getIDSTEP());
            // The planned date is the event date plus the flow's delay in days, so a delay of 3
            // puts it three days after the event.
            v_DISP.setDATAPREVISTA(IDL.DateAdd(new IDVariant("d"), Flow.getDELAYDAYS(), getDATAEVENTO()));
            // The switch on a constant always runs its single case. It exists only so each
            // executor branch can end with break and skip the later type checks. A step whose type
            // is none of "M", "I" or "R" leaves IDRESPATTIVI unset.
            switch (1) {
                case 1:
                    // For "M" the employee fixed on the step wins. Failing that, the manual
                    // executor is used if its user id is above zero, then the creation input's
                    // default executor if it is set and above zero. With none of these the method
                    // returns null and no disposition is built.
                    if (ModelloStep.getEXECUTORTYPE().equals(new IDVariant("M"))) {
                        if (IDL.IsNull(ModelloStep.getIDDIPENDENTE())) {
                            if (manualStepExecutor != null && manualStepExecutor.getIDUTENTE().compareTo(new IDVariant(0L), true) > 0) {
                                v_DISP.setIDRESPATTIVI(manualStepExecutor.getIDUTENTE());
                            } else {
                                if (EVENCREAINPU.getDEFIDEXEOFDI().booleanValue() && EVENCREAINPU.getDEFIDEXEOFDI().compareTo(new IDVariant(0L), true) > 0) {
                                    v_DISP.setIDRESPATTIVI(EVENCREAINPU.getDEFIDEXEOFDI());
                                } else {
                                    return null;
                                }
                            }
                        } else {
                            v_DISP.setIDRESPATTIVI(ModelloStep.getIDDIPENDENTE());
                        }
                        break;
                    }
                    if (ModelloStep.getEXECUTORTYPE().equals(new IDVariant("I"))) {

                        // For "I" the executor is the starting employee from the creation input.
                        // If that input is missing or its id is not above zero, a message is shown
                        // and null is returned.
                        if (EVENCREAINPU != null && EVENCREAINPU.getIDDIPENAVVIO().compareTo(new IDVariant(0L), true) > 0) {
                            v_DISP.setIDRESPATTIVI(EVENCREAINPU.getIDDIPENAVVIO());
                        } else {
                            MainFrm.DTTObj.Add(
                                new IDVariant("MISSING CODE TO MANAGE THE 'I' OPTION").stringValue(), 
                                999, 2);
                            return null;
                        }
                        break;
                    }
                    // For "R" the executor is the PER_ANAGRAFICA employee linked to the user from
                    // getIDUTENTERESP. If no row is found, the initial empty value is still
                    // stored.
                    if (ModelloStep.getEXECUTORTYPE().equals(new IDVariant("R"))) {

                        IDVariant v_IDDIPLINTORE = new IDVariant(0,1);
                        SQL = new StringBuffer();
                        SQL.append("select ");
                        SQL.append("  A.ID_DIPENDENTE as IDDIPENEMPLO ");
                        SQL.append("from ");
                        SQL.append("  PER_ANAGRAFICA A ");
                        SQL.append("where (A.ID_UTENTE = " + IDL.CSql(getIDUTENTERESP(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                        IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                        if (!QV.EOF()) {
                            QV.MoveNext();
                        }
                        if (!QV.EOF()) {
                            v_IDDIPLINTORE = QV.Get("IDDIPENEMPLO", 1);
                        }
                        QV.Close();
                        v_DISP.setIDRESPATTIVI(new IDVariant(v_IDDIPLINTORE));
                    }
            }
            v_DISP.setISFUNCTION(ModelloStep.getISFUNCTION());
            v_DISP.setORARANOTUSED(new IDVariant(0, 2));
            v_DISP.setORARDANOTUSE(new IDVariant(0, 2));
            v_DISP.setIDUTENTEINS(creationUser.getIDUTENTE());
            v_DISP.setDATAINS(IDL.Now());
            v_DISP.setIDUTENULTMOD(creationUser.getIDUTENTE());
            v_DISP.setDATAULTIMMOD(IDL.Now());
            v_DISP.setORAPREVISTA(ModelloStep.getORARIOINIZIO());
            v_DISP.setORARIOFINE(ModelloStep.getORARIOFINE());
            // Hours are the end time minus the start time, multiplied by 24. With times held as
            // fractions of a day, 0.375 to 0.5 gives 0.125 × 24 = 3 hours.
            v_DISP.setORE(new IDVariant(IDL.Mul(IDL.Sub(ModelloStep.getORARIOFINE(), ModelloStep.getORARIOINIZIO()), new IDVariant(24L)), 4));
            v_DISP.computeOraInizio();
            v_DISP.computeOraFine();
            v_DISP.updateOre();
            v_DISP.copyNotificationSettingsFromStep(ModelloStep);
            CreateChecklistFromModelloStep(v_DISP, ModelloStep);
            // The checklist state depends on the items CreateChecklistFromModelloStep just added,
            // so that call has to stay above this test. Any item gives "A", none gives "N".
            if (new IDVariant(v_DISP.CHECKLIST.CHEINSITECOL.Count()).compareTo(new IDVariant(0L), true) > 0) {
                v_DISP.setSTATOCKL(new IDVariant("A"));
            } else {
                v_DISP.setSTATOCKL(new IDVariant("N"));
            }
            // Kept after copyNotificationSettingsFromStep so the notification flags copied from
            // the step are in place when recipients are built.
            CreateNTFfromModelloStep(v_DISP, ModelloStep);

            return v_DISP;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Evento", "CreateWorkflowDisposizioneFromStep", _e);
            return null;
        }
    }

}
