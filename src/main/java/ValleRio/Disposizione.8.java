package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import java.util.ListIterator;

public class Disposizione extends IDDocument implements IMultiSourceResponsible {
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;
    public Checklist CHECKLIST = null;

    public WkfPublicInfoDraft populateStepPublicInfoDraft(IDVariant idResult) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            IDVariant v_STATUSELECTI = new IDVariant(0, 1);
            IDVariant v_VIDPUSTINWKF = new IDVariant(0, 1);
            IDVariant v_VIDFLOW = new IDVariant(0, 1);
            IDVariant v_VPUBLICSTATO = new IDVariant(0, 5);

            SQL = new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.ID_FLOW as IDFLOWWKFFLO, ");
            SQL.append("  A.PUBLIC_STATUS_SELECTION_TYPE as PUSTSETYWKFL, ");
            SQL.append("  A.ID_EVA_PUBLIC_STATUS as IDEVPUSTWKFL, ");
            SQL.append("  B.STATUS_DESCRIPTION as DESEVEPUBSTA ");
            SQL.append("from ");
            SQL.append("(WKF_FLOW A  left join  dbo.EVA_PUBLIC_STATUSES B on B.ID_EVA_PUBLIC_STATUS = A.ID_EVA_PUBLIC_STATUS) ");
            // The left join keeps flow rows that have no public status. For those rows
            // DESEVEPUBSTA comes back empty while the flow fields are still filled.
            SQL.append("where (A.ID_RESULT = " + IDL.CSql(idResult, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
            IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            // Only one row is used: the values are read only if the set is still not at EOF after
            // a single MoveNext. When the query returns nothing, the zero or empty defaults
            // declared above are kept.
            if (!QV.EOF()) {
                QV.MoveNext();
            }

            if (!QV.EOF()) {
                v_VIDFLOW = QV.Get("IDFLOWWKFFLO", 1);
                v_STATUSELECTI = QV.Get("PUSTSETYWKFL", 1);
                v_VIDPUSTINWKF = QV.Get("IDEVPUSTWKFL", 1);
                v_VPUBLICSTATO = QV.Get("DESEVEPUBSTA", 5);
            }
            QV.Close();

            IDVariant v_VIDEVEPUBINF = new IDVariant(0, 1);
            IDVariant v_VNOTES = new IDVariant(0, 5);
            IDVariant v_VIDPUBSTINEV = new IDVariant(0, 1);

            SQL = new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.ID_EVA_PUBLIC_INFO as IDEVENPUBINF, ");
            SQL.append("  A.NOTES as NOTEVEPUBINF, ");
            SQL.append("  A.ID_EVA_PUBLIC_STATUS as IDEVEPUBSTIN ");
            SQL.append("from ");
            SQL.append("  dbo.EVA_PUBLIC_INFO A ");
            SQL.append("where (A.ID_EVENTO = " + IDL.CSql(getIDEVENTO(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
            QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            // Same single-row read as for WKF_FLOW. If the event has no EVA_PUBLIC_INFO row, the
            // draft carries the empty defaults for id, notes and status.
            if (!QV.EOF()) {
                QV.MoveNext();
            }

            if (!QV.EOF()) {
                v_VIDEVEPUBINF = QV.Get("IDEVENPUBINF", 1);
                v_VNOTES = QV.Get("NOTEVEPUBINF", 5);
                v_VIDPUBSTINEV = QV.Get("IDEVEPUBSTIN", 1);
            }
            QV.Close();

            // The draft holds both public statuses side by side: the one stored on the event
            // (IDPUBSTAINEV) and the one configured on the flow (IDPUBSTAINFL).
            WkfPublicInfoDraft v_SPID = null;
            v_SPID = new WkfPublicInfoDraft(MainFrm, IMDB);
            v_SPID.setIDEVENPUBINF(new IDVariant(v_VIDEVEPUBINF));  //EVA_PUBLIC_INFO.ID_EVA_PUBLIC_INFO
            v_SPID.setPUBSTASELTYP(new IDVariant(v_STATUSELECTI));  //WKF_FLOW.PUBLIC_STATUS_SELECTION_TYPE
            v_SPID.setIDPUBSTAINEV(new IDVariant(v_VIDPUBSTINEV));  //EVA_PUBLIC_INFO.ID_EVA_PUBLIC_STATUS
            v_SPID.setIDPUBSTAINFL(new IDVariant(v_VIDPUSTINWKF));  //WKF_FLOW.ID_EVA_PUBLIC_STATUS
            v_SPID.setNOTES(new IDVariant(v_VNOTES));               //EVA_PUBLIC_INFO.NOTES
            v_SPID.setIDEVENTO(new IDVariant(getIDEVENTO()));       //Field di DISPOSIZIONI
            v_SPID.setIDFLOW(new IDVariant(v_VIDFLOW));             //WKF_FLOW.ID_FLOW
            v_SPID.setSTATDESINFLO(new IDVariant(v_VPUBLICSTATO));  //Join con EVA_PUBLIC_STATUSES ->STATUS_DESCRIPTION
            return v_SPID;

        } catch (Exception e) {
            // Any failure is reported through ErrObj and null is returned, so callers must handle
            // a null draft.
            MainFrm.ErrObj.ProcError("Disposizione", "populateStepPublicInfoDraft", e);
            return null;
        }
    }

    public EventoPublicInfo updateEventoPublicInfo(WkfPublicInfoDraft draftedPublicInfo, IDVariant executionMode) {
        StringBuffer sSQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            EventoPublicInfo v_EPI = null;
            v_EPI = new EventoPublicInfo(MainFrm, IMDB);
            v_EPI.setIDEVENPUBINF(draftedPublicInfo.getIDEVENPUBINF());
            v_EPI.setIDEVENTO(draftedPublicInfo.getIDEVENTO());
            // The keys must be set before LoadFromDB so the existing row is loaded. The setters
            // after it then overwrite the loaded status and notes.
            v_EPI.LoadFromDB();
            // The event takes the flow's status (IDPUBSTAINFL), not the status it already had
            // (IDPUBSTAINEV).
            v_EPI.setIDEVENPUBSTA(draftedPublicInfo.getIDPUBSTAINFL());
            v_EPI.setNOTES(draftedPublicInfo.getNOTES());
            // Only "normalMode" writes to the database. Any other mode returns the updated object
            // without saving it.
            if (executionMode.equals(new IDVariant("normalMode"), true)) {
                v_EPI.SaveToDB();
            }
            return v_EPI;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Disposizione", "updateEventoPublicInfo", e);
            return null;
        }
    }

    private IDVariant computeSpecificInfo(IDVariant idUtente, IDVariant dateTime) {
        StringBuffer sSQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            IDVariant v_RESULT = new IDVariant(0, 5);

            Utente U = null;
            // If no user is found, the description stays empty and the result still contains the
            // date-time.
            U = Utente.get(idUtente, MainFrm, IMDB);   //Richiamo di Static Frame
            IDVariant v_DESCRUTENTE = new IDVariant(0, 5);

            if (U != null) {
                v_DESCRUTENTE = U.getDESCRUTENTE();
            }
            // The result is the user description followed by a space and the date-time.
            v_RESULT = IDL.FormatMessage(new IDVariant("|1 |2"), v_DESCRUTENTE, dateTime);
            return v_RESULT;

        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Disposizione", "computeSpecificInfo", e);
            // On error an empty IDVariant is returned instead of null.
            return new IDVariant();
        }
    }

    public int computeInfoProperties() {
        StringBuffer sSQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // Insertion info uses the inserting user and date. Update info uses the last-modifying
            // user and date.
            setINSERTIOINFO(this.computeSpecificInfo(getIDUTENTEINS(), getDATAINS()));
            setUPDATIONINFO(this.computeSpecificInfo(getIDUTENULTMOD(), getDATAULTIMMOD()));
            return 0;

        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Disposizione", "computeInfoProperties", e);
            return -1;
        }
    }

    public boolean canBeRemoved(Evento evento) {
        StringBuffer sSQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;

            // The lock check comes first, so a locked event refuses removal whatever its type.
            if (evento.isLocked()) {
                //l'Evento è locked... nessun'attività posso eliminarla
                return new IDVariant(0L).booleanValue();
            } else if (evento.isNormaleType()) {
                //evento 'Normale', TUTTE le Disposizioni possono essere eliminate (anche le chiuse)
                return new IDVariant(-1L).booleanValue();
            } else if (evento.isWorkflowType()) {
                //evento di Workflow
                IDVariant v_ONONOFDLNCFM = new IDVariant(0, 1);
                if (this.isMultipleDisposizione()) {
                    IDVariant v_ALLMULDISCLO = null;
                    // The call fills v_ONONOFDLNCFM. When that flag is true, removal is refused,
                    // whatever the call returns.
                    v_ALLMULDISCLO = new IDVariant(this.allMultipleDisposizioniClosed(evento, v_ONONOFDLNCFM));
                    if (v_ONONOFDLNCFM.booleanValue()) {
                        //c'è un problema... non posso procedere
                        return new IDVariant(0L).booleanValue();
                    } else {//ok, inutile tutto il lavoro precedente...la magia è tutta qua nell'ultimo boolean
                        return new IDVariant(-1L).booleanValue();
                    }
                } else {
                    //evento di Workflow... ma non Multiplo... non può essere eliminata
                    return new IDVariant(0L).booleanValue();
                }
            } else {
                //un tipo di evento mai previsto
                MainFrm.DTTObj.Add(new IDVariant("Unexpected").stringValue(), new IDVariant((long) 999).intValue(), new IDVariant((long) 1).intValue());
                return new IDVariant(0L).booleanValue();
            }
        
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Disposizione", "canBeRemoved", e);
            // Errors also refuse removal.
            return false;
        }
    }

    public Disposizione duplicateDisposizione(Utente currentUser, Evento parentEvento, IDVariant dataPrevistaForduplicate, IDVariant shouldDuplicateNote) {
        StringBuffer sSQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            if (currentUser == null) {
                currentUser = MainFrm.MainFrm.LOGGEDUSER;
            }

            IDVariant v_ROW = null;
            v_ROW = parentEvento.GetNextNroRigaForDisposizione();
            // A next row number of 0 is treated as 1, so the duplicate never gets row 0.
            if (v_ROW.equals(new IDVariant(0L), true)) {
                v_ROW = new IDVariant(1L);
            }

            Disposizione v_DUPLICDISPOS = null;
            v_DUPLICDISPOS = Disposizione.create(parentEvento, MainFrm, IMDB);

            // Main data is copied before the checklist. The checklist step replaces the
            // duplicate's CHECKLIST, and the state check below reads it.
            this.duplicateMainData(v_DUPLICDISPOS, v_ROW, dataPrevistaForduplicate);
            // Both helpers return -1 on failure after reporting it. The value is not checked here,
            // so a partial duplicate can still be returned.
            this.duplicateChecklistItems(v_DUPLICDISPOS, shouldDuplicateNote);

            // STATOCKL is "A" when at least one checklist item was copied. It is "N" when none
            // were, including when the source has no checklist.
            if ((v_DUPLICDISPOS.CHECKLIST != null) && (new IDVariant(v_DUPLICDISPOS.CHECKLIST.CHEINSITECOL.Count()).compareTo(new IDVariant(0L), true) > 0)) {
                v_DUPLICDISPOS.setSTATOCKL(new IDVariant("A"));
            } else {
                v_DUPLICDISPOS.setSTATOCKL(new IDVariant("N"));
            }

            return v_DUPLICDISPOS;

        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Disposizione", "duplicateDisposizione", e);
            return null;
        }
    }

    /**
     * Copies the configuration fields from this disposition. The row number and the planned date
     * come from the caller.
     */
    private int duplicateMainData(Disposizione targetDisposzione, IDVariant nroRiga, IDVariant dataPrevistaForDuplicate) {
        StringBuffer sSQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;

            targetDisposzione.setIDSTEP(new IDVariant(this.getIDSTEP()));
            targetDisposzione.setDESCRATTIVIT(new IDVariant(this.getDESCRATTIVIT()));
            targetDisposzione.setIDTIPOATTIVI(new IDVariant(this.getIDTIPOATTIVI()));
            targetDisposzione.setNOTIFICA(new IDVariant(this.getNOTIFICA()));
            targetDisposzione.setNOTIFYRESPON(new IDVariant(this.getNOTIFYRESPON()));
            targetDisposzione.setNOTIFYEXECUT(new IDVariant(this.getNOTIFYEXECUT()));
            targetDisposzione.setNOTIFYOTHERS(new IDVariant(this.getNOTIFYOTHERS()));
            targetDisposzione.setNOTIFYINADVA(new IDVariant(this.getNOTIFYINADVA()));
            targetDisposzione.setNOTIADVADAYS(new IDVariant(this.getNOTIADVADAYS()));
            targetDisposzione.setNOTIFYONEXEC(new IDVariant(this.getNOTIFYONEXEC()));
            targetDisposzione.setNOTIFYONCLOS(new IDVariant(this.getNOTIFYONCLOS()));
            targetDisposzione.setNOTIFYDELAYS(new IDVariant(this.getNOTIFYDELAYS()));
            targetDisposzione.setNOTIDELADAYS(new IDVariant(this.getNOTIDELADAYS()));
            targetDisposzione.setDELAYDAYS(new IDVariant(this.getDELAYDAYS()));
            targetDisposzione.setNOTIFINSUSER(new IDVariant(this.getNOTIFINSUSER()));
            targetDisposzione.setNOTIDELACONT(new IDVariant(this.getNOTIDELACONT()));
            targetDisposzione.setNOTDELCONDAY(new IDVariant(this.getNOTDELCONDAY()));
            targetDisposzione.setNOTICLIFREFE(new IDVariant(this.getNOTICLIFREFE()));
            targetDisposzione.setORAINIZIO(new IDVariant(this.getORAINIZIO()));
            targetDisposzione.setORAFINE(new IDVariant(this.getORAFINE()));
            targetDisposzione.setORAPREVISTA(new IDVariant(this.getORAPREVISTA()));
            targetDisposzione.setORARIOFINE(new IDVariant(this.getORARIOFINE()));
            targetDisposzione.setORE(new IDVariant(this.getORE()));
            targetDisposzione.setESIDFODEINUI(new IDVariant(this.getESIDFODEINUI()));
            targetDisposzione.setIDRESPATTIVI(new IDVariant(this.getIDRESPATTIVI()));
            targetDisposzione.setISFUNCTION(new IDVariant(this.getISFUNCTION()));
            targetDisposzione.setNRORIGA(new IDVariant(nroRiga));
            targetDisposzione.setDATAPREVISTA(new IDVariant(dataPrevistaForDuplicate));
            // Execution date, closing notes, outcome and closing user are cleared, so the copy
            // carries none of the source's closing data.
            targetDisposzione.setDATAEFFETTIV(new IDVariant());
            targetDisposzione.setNOTECHIUSURA(new IDVariant());
            targetDisposzione.setESITO(new IDVariant());
            targetDisposzione.setIDUTENTCHIUS(new IDVariant());
            return 0;

        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Disposizione", "duplicateMainData", e);
            return -1;
        }
    }

    private int duplicateChecklistItems(Disposizione duplicatedDisp, IDVariant shouldDuplicateNote) {
        StringBuffer sSQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;

            //Creo una istanza della checklist
            duplicatedDisp.CHECKLIST = Checklist.factory(new IDVariant(5L), duplicatedDisp, new IDVariant(0L), MainFrm, IMDB);

            // With no source checklist or no item collection, the new checklist stays empty.
            if ((this.CHECKLIST != null) && (this.CHECKLIST.CHEINSITECOL != null)) {

                IDCollection v_CHECKLIITEMS98 = null;
                v_CHECKLIITEMS98 = this.CHECKLIST.CHEINSITECOL;
                ListIterator L4 = v_CHECKLIITEMS98.GetLoopCollection().listIterator();
                while (L4.hasNext()) {
                    EventoDisposizioneChecklistItem C4_CHECKLIITEMS97 = (EventoDisposizioneChecklistItem) L4.next();
                    EventoDisposizioneChecklistItem v_NEWDISP = null;
                    v_NEWDISP = new EventoDisposizioneChecklistItem(MainFrm, IMDB);
                    v_NEWDISP.Init();
                    // Each item is linked to the duplicate's activity, not the source's.
                    v_NEWDISP.setIDATTIVITA(duplicatedDisp.getIDATTIVITA());
                    // The source row number is kept, so item order is preserved.
                    v_NEWDISP.setNRORIGA(C4_CHECKLIITEMS97.getNRORIGA());
                    v_NEWDISP.setRIFERIMENTI(C4_CHECKLIITEMS97.getRIFERIMENTI());
                    v_NEWDISP.setDESCRDOMANDA(C4_CHECKLIITEMS97.getDESCRDOMANDA());
                    // Notes are copied only when requested. Otherwise the note stays as Init left
                    // it.
                    if (shouldDuplicateNote.booleanValue()) {
                        v_NEWDISP.setNOTE(C4_CHECKLIITEMS97.getNOTE());
                    }
                    v_NEWDISP.setMANDATORY(C4_CHECKLIITEMS97.getMANDATORY());
                    duplicatedDisp.CHECKLIST.CHEINSITECOL.Add(v_NEWDISP);
                }
            }
            return 0;

        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Disposizione", "duplicateChecklistItems", e);
            return -1;
        }
    }

    public DisposizioneCommandVisibility computeCommandVisibility(Evento evento, Utente loggedUser) {
        StringBuffer sSQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;

            DisposizioneCommandVisibility v_DCV = null;
            v_DCV = new DisposizioneCommandVisibility(MainFrm, IMDB);
            IDVariant v_CANSEECHECKL = null;
            // Checklist visibility is computed once and applied on every return path.
            v_CANSEECHECKL = new IDVariant(this.userCanSeeChecklist(loggedUser, evento));

            /* Se l'evento è locked allora abilito esclusivamente il comando di visualizzazione della checklist
             * Se l'utente NON possiede il diritto specifico di Update abilito SOLO il comando di
             * visualizzazione della checklist
             */
            if (evento.isLocked()) {
                //E' locked...
                v_DCV.setSHOWCHECKLIS(new IDVariant(v_CANSEECHECKL));
                return v_DCV;
            } else if (!loggedUser.hasSpecificPrivilegeForKordApp(new IDVariant(14L), new IDVariant("Update"))) {
                //Non puo' fare nulla...
                v_DCV.setSHOWCHECKLIS(new IDVariant(v_CANSEECHECKL));
                return v_DCV;
            } else if (evento.isWorkflowType()) {
                // If neither type matches, v_DCV stays the fresh object and only the
                // show-checklist flag is set. If a helper returns null, the setter below throws
                // and the catch returns null.
                v_DCV = this.computeCommandVisibilityForWorkflow(evento, loggedUser);
            } else if (evento.isNormaleType()) {
                v_DCV = this.computeCommandVisibilityForNormal(evento, loggedUser);
            }
            v_DCV.setSHOWCHECKLIS(new IDVariant(v_CANSEECHECKL));
            return v_DCV;

        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Disposizione", "computeCommandVisibility", e);
            return null;
        }
    }

    private DisposizioneCommandVisibility computeCommandVisibilityForNormal(Evento evento, Utente loggedUser) {
        StringBuffer sSQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;

            DisposizioneCommandVisibility v_DCV = null;
            v_DCV = new DisposizioneCommandVisibility(MainFrm, IMDB);
            v_DCV.Init();  //Inizializza l'oggetto

            IDVariant v_ISOPENED = null;
            // In the normal flow, close is offered only while open, reopen only once closed, and
            // removal only while open. Insert and duplicate are always offered.
            v_ISOPENED = new IDVariant(!this.isClosed());

            if (v_ISOPENED.booleanValue()) {
                //L'utente può chiudere una disposizione se NON è già chiusa
                v_DCV.setCLOSEDISPOSI(new IDVariant(this.canBeClosedByUser(loggedUser, evento)));
            } else {
                //L'utente può riaprire una disposizione chiusa
                v_DCV.setREOPENDISPOS(new IDVariant(this.userCanReOpen(loggedUser, evento)));
            }

            //L'utente può inserire una disposizione
            v_DCV.setINSERTDISPOS(new IDVariant(-1L));
            //L'utente può duplicare la disposizione
            v_DCV.setDUPLICDISPOS(new IDVariant(-1L));
            //L'utente può eliminare una disposizione
            v_DCV.setREMOVEDISPOS(new IDVariant(v_ISOPENED));

            v_DCV.setMOVEUP(new IDVariant(this.canMoveUp(evento)));
            v_DCV.setMOVEDOWN(new IDVariant(this.canMoveDown(evento)));

            return v_DCV;

        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Disposizione", "computeCommandVisibilityForNormal", e);
            return null;
        }
    }

    private DisposizioneCommandVisibility computeCommandVisibilityForWorkflow(Evento evento, Utente loggedUser) {
        StringBuffer sSQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;

            DisposizioneCommandVisibility v_DCV = null;
            v_DCV = new DisposizioneCommandVisibility(MainFrm, IMDB);
            v_DCV.Init();  //Inizializza l'oggetto

            IDVariant v_ISMULTIPLE = null;
            v_ISMULTIPLE = new IDVariant(this.isMultipleDisposizione());

            IDVariant v_ISOPENED = null;
            v_ISOPENED = new IDVariant(!this.isClosed());

            IDVariant v_ONONOFDILEFM = new IDVariant(0, 1);
            IDVariant v_ALLMULDISCLO = new IDVariant(0, 1);

            // The closed-state flag and v_ONONOFDILEFM are filled only for multiple dispositions.
            // Otherwise they keep their zero defaults.
            if (v_ISMULTIPLE.booleanValue()) {
                v_ALLMULDISCLO = new IDVariant(this.allMultipleDisposizioniClosed(evento, v_ONONOFDILEFM));
            }

            if (v_ISOPENED.booleanValue()) {
                // An open multiple disposition can be closed only while not all of its siblings
                // are closed.
                if (v_ISMULTIPLE.booleanValue()) {
                    //L'utente può chiudere la disposizione multipla solo se non sono già tutte chiuse
                    v_DCV.setCLOSMULTDISP(new IDVariant(!v_ALLMULDISCLO.booleanValue()));
                } else {
                    //L'utente può chiudere una disposizione se NON è già chiusa
                    v_DCV.setCLOSEDISPOSI(new IDVariant(this.canBeClosedByUser(loggedUser, evento)));
                }
            } else {
                //Verificare la possibilità di effettuare l'operazione di RollBack
                IDVariant v_ISADMINEVENT = null;
                // Rollback is offered only on a closed disposition, and only to a Pers1 holder or
                // the event's responsible user.
                v_ISADMINEVENT = new IDVariant(loggedUser.hasSpecificPrivilegeForKordApp(new IDVariant(14L), new IDVariant("Pers1")));

                IDVariant v_ISRESPEVENTO = null;
                v_ISRESPEVENTO = new IDVariant(evento.getIDUTENTERESP().equals(loggedUser.getIDUTENTE(), true));

                if ((v_ISADMINEVENT.booleanValue()) || (v_ISRESPEVENTO.booleanValue())) {
                    v_DCV.setROLLBACK(new IDVariant(-1L));
                }
            }

            // For a non-multiple workflow disposition, duplicate, remove and move commands are
            // left as Init set them.
            if (v_ISMULTIPLE.booleanValue()) {
                v_DCV.setDUPLMULTDISP(new IDVariant(!v_ALLMULDISCLO.booleanValue()));

                //L'utente può eliminare una disposizione solo se è aperta e il flag di allMultipleDisposizioniClosed non è impostato
                v_DCV.setREMOVEDISPOS(new IDVariant((v_ISOPENED.booleanValue()) && (!v_ONONOFDILEFM.booleanValue())));

                v_DCV.setMOVEUP(new IDVariant(this.canMoveUp(evento)));
                v_DCV.setMOVEDOWN(new IDVariant(this.canMoveDown(evento)));
            }
            return v_DCV;

        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Disposizione", "computeCommandVisibilityForWorkflow", e);
            return null;
        }
    }

    public boolean userCanSeeChecklist(Utente utente, Evento parentEvento) {
        StringBuffer sSQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;

            // The checks run in order and the first match grants access: Pers1 privilege, event
            // responsible, disposition executor, then Pers2 privilege. Anyone else is refused.
            if (utente.hasSpecificPrivilegeForKordApp(new IDVariant(14L), new IDVariant("Pers1"))) {
                //L'utente e' amministratore...quindi PUO' vederla
                return new IDVariant(-1L).booleanValue();
            } else if (parentEvento.getIDUTENTERESP().equals(utente.getIDUTENTE(), true)) {
                //utente (non amministratore) e' responsabile dell'evento... quindi PUO' vederla
                return new IDVariant(-1L).booleanValue();
            } else if (this.userIsDisposizioneExecutor(utente)) {
                //Utente (ne amministratore, ne responsabile dell'evento...) 
                //e' responsabile di questa disposizione
                return new IDVariant(-1L).booleanValue();
            } else if (utente.hasSpecificPrivilegeForKordApp(new IDVariant(14L), new IDVariant("Pers2"))) {
                //L'utente NON e' ne amministratore, ne responsabile dell'evento, 
                //ne tantomeno esecutore della disposizione.
                //Ok, sarebe impossibilitato a vedere la checklist....
                //Ma il suo ruolo prevede, comunque, che debba vedere tutto quindi......
                return new IDVariant(-1L).booleanValue();
            } else {
                return new IDVariant(0L).booleanValue();
            }

        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Disposizione", "userCanSeeChecklist", e);
            // Errors refuse access.
            return false;
        }
    }
}
