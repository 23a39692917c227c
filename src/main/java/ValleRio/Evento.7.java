package ValleRio;
import NESToolbox.SH;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import java.util.ListIterator;

/**
 * The Evento module keeps the cached disposizioni and costi of one evento, and the rules for
 * renumbering, closing and reopening it.
 */
public class Evento extends MainModule implements IMainModule {
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * The cached EventiCosto of this evento.
     * The cache is loaded by the loadEventoCosti method
     */
    public IDCollection EVENTICOSTI = new IDCollection();

    /**
     * The cached disposizioni of this evento.
     * The cache is loaded on demand by LoadCollectionDirect
     */
    public IDCollection DISPOSIZIONI = new IDCollection();

    /**
     * insert a new disposizione of type tipoDisposizione at the position (NroRiga) of anchor,
     * shifting anchor and the following disposizioni down by one.
     */
    public Disposizione insertDisposizioneBefore(Disposizione anchor, TipoDisposizione tipoDisposizione) {
        StringBuffer SQL = new StringBuffer();
        int transCount = 0;
        int returnStatus;

        try {
            transCount = 0;

            if (anchor == null) {
                return null;
            }

            // An anchor whose IDATTIVITA is zero or below is rejected without a message. The
            // rejections below add one to DTTObj.
            if (anchor.getIDATTIVITA().compareTo(new IDVariant(0L), true) <= 0) {
                return null;
            }

            if (anchor.getIDEVENTO().compareTo(getIDEVENTO(), true) != 0) {
                MainFrm.DTTObj.Add(new IDVariant("anchor does not belong to this evento").stringValue(),
                        new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
                return null;
            }

            // Inserting is allowed only when isNormaleType() is true.
            if (!isNormaleType()) {
                MainFrm.DTTObj.Add(new IDVariant("insertDisposizioneBefore called on non-Normal evento").stringValue(),
                        new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
                return null;
            }

            if (DISPOSIZIONI.Loaded() == false) {
                LoadCollectionDirect(DISPOSIZIONI);
            }

            IDVariant targetNroRiga = null;

            // NroRiga is read before the shifting loop, so the new row takes the position the
            // anchor had. The anchor itself matches >= and moves down. For example, an anchor at 3
            // with rows 3, 4, 5 gives 4, 5, 6, and the new row goes at 3.
            targetNroRiga = anchor.getNRORIGA();

            // alle disposizioni esistenti con nroRiga >= anchor.getNRORIGA() aggiungere 1

            ListIterator<Disposizione> iterator = null;
            Disposizione currentDisposizione = null;

            iterator = DISPOSIZIONI.GetLoopCollection().listIterator();
            while (iterator.hasNext()) {
                currentDisposizione = iterator.next();
                if (currentDisposizione.getNRORIGA().compareTo(targetNroRiga, true) >= 0) {
                    currentDisposizione.setNRORIGA(IDL.Add(currentDisposizione.getNRORIGA(), new IDVariant(1L)));
                }
            }

            // creare la nuova disposizione nella riga di anchor, con il tipo e la descrizione di tipoDisposizione

            Disposizione insertedDisposizione = null;

            insertedDisposizione = Disposizione.create(this, MainFrm, IMDB);
            insertedDisposizione.setNRORIGA(new IDVariant(targetNroRiga));
            insertedDisposizione.setIDTIPOATTIVI(tipoDisposizione.getIDTIPOATTIVI());
            insertedDisposizione.setDESCRATTIVIT(tipoDisposizione.getDESCRDEFAULT());

            DISPOSIZIONI.Add(insertedDisposizione);

            // Add puts the new row in the collection. The sort then brings it into NroRiga order
            // with the renumbered rows.
            sortDisposizioniByNroRiga();

            return insertedDisposizione;
        } catch (Exception ex) {
            MainFrm.ErrObj.ProcError("Evento", "insertDisposizioneBefore",
                    ex);
            return null;
        }
    }

    /**
     * This method is used to:
     *  (1) delete disposizioneToBeRemoved
     *  (2) update the NroRiga value relative to the disposizioneToBeRemoved (on disposizioni of the evento with a NroRiga value greater
     *          than the nroRiga value of disposizioneToBeRemoved)
     *
     * @param disposizioneToBeRemoved the disposizione to be removed (from this evento)
     */
    public int removeDisposizione(Disposizione disposizioneToBeRemoved) {
        StringBuffer SQL = new StringBuffer();
        int transCount = 0;
        int returnStatus;

        try {
            transCount = 0;

            // Null, or an IDATTIVITA of zero or below, returns 0 without a message, the same value
            // as a successful removal.
            if (disposizioneToBeRemoved == null) {
                return 0;
            }

            if (disposizioneToBeRemoved.getIDATTIVITA().compareTo(new IDVariant(0L), true) <= 0) {
                return 0;
            }

            if (disposizioneToBeRemoved.getIDEVENTO().compareTo(getIDEVENTO(), true) != 0) {
                MainFrm.DTTObj.Add(new IDVariant("disposizioneToBeRemoved does not belong to this evento").stringValue(),
                        new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
                return 0;
            }

            if (DISPOSIZIONI.Loaded() == false) {
                LoadCollectionDirect(DISPOSIZIONI);
            }

            IDVariant removedNroRiga = null;

            removedNroRiga = disposizioneToBeRemoved.getNRORIGA();

            // The flag is set before the renumbering loop, so the !Deleted() test there skips the
            // removed row and its NroRiga stays as it was. The row is only flagged and stays in
            // the collection. The code uses -1 as its true value throughout.
            disposizioneToBeRemoved.set_Deleted(new IDVariant(-1L).booleanValue());

            // alle disposizioni esistenti con nroRiga > removedNroRiga sottrarre 1

            ListIterator<Disposizione> iterator = null;
            Disposizione currentDisposizione = null;

            iterator = DISPOSIZIONI.GetLoopCollection().listIterator();
            while (iterator.hasNext()) {
                currentDisposizione = iterator.next();
                // Rows already flagged as deleted are not renumbered. For example, with rows 1 to
                // 4 and row 2 removed, rows 3 and 4 become 2 and 3.
                if (!currentDisposizione.Deleted()
                        && (currentDisposizione.getNRORIGA().compareTo(removedNroRiga, true) > 0)) {
                    currentDisposizione.setNRORIGA(IDL.Sub(currentDisposizione.getNRORIGA(), new IDVariant(1L)));
                }
            }

            sortDisposizioniByNroRiga();

            // 0 is returned both after a removal and after rejected input. Only an exception gives
            // -1.
            return 0;
        } catch (Exception ex) {
            MainFrm.ErrObj.ProcError("Evento", "removeDisposizione",
                    ex);
            return -1;
        }
    }

    /**
     * sort the loaded DISPOSIZIONI collection by NroRiga
     */
    public int sortDisposizioniByNroRiga() {
        StringBuffer SQL = new StringBuffer();
        int transCount = 0;
        int returnStatus;

        try {
            transCount = 0;

            // When the collection is not loaded, nothing is sorted and 0 is returned.
            if (DISPOSIZIONI.Loaded() == false) {
                return 0;
            }

            IDVariant nroRigaIndex = null;

            nroRigaIndex = new IDVariant(Disposizione.DISPOSIZIONE_NRORIGA);

            // Earlier sort keys are cleared so that NroRiga is the only key.
            DISPOSIZIONI.ClearSort();
            DISPOSIZIONI.SortBy(nroRigaIndex.intValue());
            DISPOSIZIONI.EnableSort();

            return 0;
        } catch (Exception ex) {
            MainFrm.ErrObj.ProcError("Evento", "sortDisposizioniByNroRiga", ex);
            return -1;
        }
    }

    /** This method populates the EventiCosto collection from the DB
     * @param forceReloadFromDB if true, EVENTICOSTI is first marked as not loaded
     * @return (int)
     */
    public int loadEventoCosti(IDVariant forceReloadFromDB) {
        StringBuffer SQL = new StringBuffer();
        int transCount = 0;
        int returnStatus;

        try {
            transCount = 0;

            // EVENTICOSTI is emptied on every call. forceReloadFromDB only decides whether the
            // loaded flag is also reset.
            EVENTICOSTI.Clear();

            // A null forceReloadFromDB throws here, and the method returns -1.
            if (forceReloadFromDB.booleanValue()) {
                EVENTICOSTI.set_Loaded(new IDVariant(0L).booleanValue());
            }

            IDCollection eventoCosti = new IDCollection();

            eventoCosti.Clear();
            eventoCosti.ClearSort();

            EventiCosto eventiCosto = new EventiCosto(MainFrm, IMDB);

            String whereClause = "(ID_EVENTO = " + IDL.CSql(getIDEVENTO(), 1, MainFrm.QualibusDBObject.DBO()) + ")";

            // Rows are loaded into a separate collection first and then added to the cache.
            eventiCosto.LoadCollectionBE(eventoCosti, false, 0, whereClause);

            EVENTICOSTI.AddAll(eventoCosti, new IDVariant(0L).booleanValue());

            return 0;
        } catch (Exception ex) {
            MainFrm.ErrObj.ProcError("Evento", "loadEventoCosti", ex);
            return -1;
        }
    }

    /**
     * reopen the evento if it is closed and the user has permission to do so
     * @param user the user trying to reopen the evento
     * @return (boolean)
     */
    public boolean reOpen(Utente user) {
        StringBuffer SQL = new StringBuffer();
        int transCount = 0;
        int returnStatus;

        try {
            transCount = 0;

            IDVariant hasBeenReopened = new IDVariant(0, 1);

            // pre-condition: this evento is closed
            // pre-condition: user can reopen this evento
            if (isClosed()) {
                IDVariant canReopen = null;

                canReopen = new IDVariant(canUserCloseOrReopenEvento(user));

                if (canReopen.booleanValue()) {
                    // reopen:

                    setIDGRAVITA(new IDVariant());
                    setDATACHIUSURA(new IDVariant());
                    setIDUTENTCHIUS(new IDVariant());
                    // If that computation fails, it returns an empty IDVariant, and that is what
                    // gets set as the stato.
                    setIDSTATOEVENT(getStatoEventoBasedOnDisposizioni());
                    hasBeenReopened = new IDVariant(-1L);
                } else {
                    hasBeenReopened = new IDVariant(0L);
                }
            }

            return hasBeenReopened.booleanValue();
        } catch (Exception ex) {
            MainFrm.ErrObj.ProcError("Evento", "reOpen", ex);
            return false;
        }
    }

    /**
     * return the stato of the evento derived from its disposizioni:
     * 1 if there is no disposizione, 3 if at least one is open, 8 otherwise
     */
    public IDVariant getStatoEventoBasedOnDisposizioni() {
        StringBuffer SQL = new StringBuffer();
        int transCount = 0;
        int returnStatus;

        try {
            transCount = 0;

            if (DISPOSIZIONI.Loaded() == false) {
                LoadCollectionDirect(DISPOSIZIONI);
            }

            // all disposizioni closed

            IDVariant allDisposizioniClosed = null;

            // An exception inside allDisposizioniAreClosed gives false here, and so stato 3.
            allDisposizioniClosed = new IDVariant(allDisposizioniAreClosed());

            // at least one disposizione

            IDVariant atLeastOneDisposizione = null;

            atLeastOneDisposizione = new IDVariant(new IDVariant(DISPOSIZIONI.Count()).compareTo(new IDVariant(0L), true) > 0);

            // This check must stay before the all-closed test. allDisposizioniAreClosed returns
            // true for an empty collection, so without it an evento with no disposizioni would get
            // stato 8 instead of 1.
            if (!atLeastOneDisposizione.booleanValue()) {
                return new IDVariant(1L);
            }

            if (!allDisposizioniClosed.booleanValue()) {
                return new IDVariant(3L);
            }

            if (allDisposizioniClosed.booleanValue()
                    && atLeastOneDisposizione.booleanValue()) {
                return new IDVariant(8L);
            }

            return new IDVariant(8L);
        } catch (Exception ex) {
            MainFrm.ErrObj.ProcError("Evento", "getStatoEventoBasedOnDisposizioni", ex);
            return new IDVariant();
        }
    }

    /**
     * return true if no disposizione of this evento is open
     */
    public boolean allDisposizioniAreClosed() {
        StringBuffer SQL = new StringBuffer();
        int transCount = 0;
        int returnStatus;

        try {
            transCount = 0;

            if (DISPOSIZIONI.Loaded() == false) {
                LoadCollectionDirect(DISPOSIZIONI);
            }

            // An empty collection leaves this false, so the method returns true. The loop stops at
            // the first open disposizione.
            IDVariant anyDisposizioneOpen = new IDVariant(0, 1);

            ListIterator<Disposizione> iterator = null;
            Disposizione currentDisposizione = null;

            iterator = DISPOSIZIONI.GetLoopCollection().listIterator();
            while (iterator.hasNext()) {
                currentDisposizione = iterator.next();

                if (!currentDisposizione.isClosed()) {
                    anyDisposizioneOpen = new IDVariant(-1L);
                    break;
                }
            }

            return !anyDisposizioneOpen.booleanValue();
        } catch (Exception ex) {
            MainFrm.ErrObj.ProcError("Evento", "allDisposizioniAreClosed", ex);
            // On an exception the method returns false, the same as when a disposizione is open.
            return false;
        }
    }

    /** return the first (should be the only) disposizione in the DISPOSIZIONI collection whose
     * ID_ATTIVITA is equal to idAttivita, null otherwise.
     *
     * @param idAttivita
     */
    public Disposizione getMatchingDisposizione(IDVariant idAttivita) {
        StringBuffer SQL = new StringBuffer();
        int transCount = 0;
        int returnStatus;

        try {
            transCount = 0;

            Disposizione matchingDisposizione = null;

            ListIterator<Disposizione> iterator = null;
            Disposizione currentDisposizione = null;

            // This method does not load DISPOSIZIONI. It searches only what is already in the
            // collection, so callers must load it first.
            iterator = DISPOSIZIONI.GetLoopCollection().listIterator();
            while (iterator.hasNext()) {
                currentDisposizione = iterator.next();
                // Only the first match is returned. Later rows with the same IDATTIVITA are
                // ignored.
                if (currentDisposizione.getIDATTIVITA().equals(idAttivita, true)) {
                    matchingDisposizione = currentDisposizione;
                    break;
                }
            }

            return matchingDisposizione;
        } catch (Exception ex) {
            MainFrm.ErrObj.ProcError("Evento", "getMatchingDisposizione", ex);
            return null;
        }
    }

    /**
     * return the IDVariant("") if the Evento is closable by the user.
     * return the error message to be sent to the user otherwise.
     *
     * @param closingUser the User attempting to close the Evento
     */
    public IDVariant checkIfEventoIsClosable(Utente closingUser) {
        StringBuffer SQL = new StringBuffer();
        int transCount = 0;
        int returnStatus;

        try {
            transCount = 0;

            // Each failing check below overwrites closureError, so only the last one that fails is
            // reported. The priority is: already closed, then open disposizioni, then no esito,
            // then missing privileges.
            IDVariant closureError = new IDVariant(0, 5);

            if (DISPOSIZIONI.Loaded() == false) {
                LoadCollectionDirect(DISPOSIZIONI);
            }

            // pre-condition: the user must have the following rights:
            //     1.   Immissione AND Delete, with a tipologia requiring neither attivita nor costo
            //     OR
            //     2.   Chiusura
            //     OR
            //     3.     the user is the responsabile of the Evento
            //     OR
            //     4.   the signed in user must have Personalization Privilege 1 (Pers1)

            if (!canUserCloseOrReopenEvento(closingUser)){
                closureError = new IDVariant("L'utente non possiede i privilegi necessari per chiudere l'evento.");
            }

            // pre-condition: at least one esito must be assigned to the Evento class.
            IDVariant esitiCount = new IDVariant(0, 1);

            SQL = new StringBuffer();
            SQL.append("select ");
            SQL.append("  COUNT(*) as COUNT1 ");
            SQL.append("from ");
            SQL.append("  EVA_GRAVITA_CLASSI A ");
            // Every EVA_GRAVITA_CLASSI row for the classe is counted, whatever its ATTIVO value.
            SQL.append("where (A.ID_CLASSE = " + IDL.CSql(getIDCLASSE(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");

            IDCachedRowSet rowSet = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);

            if (!rowSet.EOF()) {
                rowSet.MoveNext();
            }

            if (!rowSet.EOF()) {
                esitiCount = rowSet.Get("COUNT1", 1);
            }

            rowSet.Close();

            if (esitiCount.compareTo(new IDVariant(0L), true) <= 0) {
                closureError = new IDVariant("Non è possibile chiudere l'evento: Nessun Esito è stato assegnato alla classe.");
            }

            // pre-condition: every Disposizione must be closed

            IDVariant allDisposizioniClosed = null;

            allDisposizioniClosed = new IDVariant(-1L);

            ListIterator<Disposizione> iterator = null;
            Disposizione currentDisposizione = null;

            iterator = DISPOSIZIONI.GetLoopCollection().listIterator();
            while (iterator.hasNext()) {
                currentDisposizione = iterator.next();

                if (!currentDisposizione.isClosed()) {
                    allDisposizioniClosed = new IDVariant(0L);
                    break;
                }
            }

            if (!allDisposizioniClosed.booleanValue()) {
                closureError = new IDVariant("Non è possibile chiudere l'evento: Sono presenti disposizioni ancora aperte.");
            }

            // pre-condition: the evento is not already closed:

            if (isClosed()) {
                closureError = new IDVariant("Non è possibile chiudere l'evento: l'evento è già chiuso.");
            }

            return closureError;
        } catch (Exception ex) {
            MainFrm.ErrObj.ProcError("Evento", "checkIfEventoIsClosable", ex);
            // On an exception the result is an empty IDVariant, not a message.
            return new IDVariant();
        }
    }

    /** retrieves the Esiti available for the evento-closure for this Evento (based on the classe-evento)
     *
     */
    public IDCollection getAvailableEsitiForEventiClosure() {
        StringBuffer SQL = new StringBuffer();
        int transCount = 0;
        int returnStatus;

        try {
            transCount = 0;

            IDCollection availableEsiti = new IDCollection();

            availableEsiti.Clear();
            availableEsiti.ClearSort();

            SQL = new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.ID_CLASSE as IDCLASSE, ");
            SQL.append("  A.ID_GRAVITA as IDGRAVITA, ");
            SQL.append("  A.ATTIVO as ATTIVO, ");
            SQL.append("  A.ID_EVA_GRAVITA_CLASSI as IDEVEESICLLI, ");
            SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as IDPARETEMREM ");
            SQL.append("from ");
            SQL.append("  EVA_GRAVITA_CLASSI A ");
            SQL.append("where (A.ID_CLASSE = " + IDL.CSql(getIDCLASSE(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
            SQL.append("and   (A.ATTIVO = 'Y') ");

            IDCachedRowSet rs = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);

            if (!rs.EOF()) {
                rs.MoveNext();
            }

            EventiEsitoClasseLinks eventiEsitoClasseLinks = new EventiEsitoClasseLinks(MainFrm, IMDB);

            eventiEsitoClasseLinks.LoadCollectionRS(availableEsiti, rs, 0);

            return availableEsiti;
        } catch (Exception ex) {
            MainFrm.ErrObj.ProcError("Evento", "getAvailableEsitiForEventiClosure", ex);
            // On error this returns null, so callers must check for null as well as for an empty
            // collection.
            return null;
        }
    }

    /**
     * return true if the Evento can be closed (or reopened) by user
     * @param user
     * @return boolean
     */
    public boolean canUserCloseOrReopenEvento(Utente user) {
        StringBuffer SQL = new StringBuffer();
        int transCount = 0;
        int returnStatus;

        try {
            transCount = 0;

            ClasseEvento classeEvento = null;

            classeEvento = ClasseEvento.get(getIDCLASSE(), MainFrm, IMDB);

            TipologiaEvento tipologiaEvento = null;

            tipologiaEvento = TipologiaEvento.GetTipologia(getIDTIPOLOGIA(), MainFrm, IMDB);

            IDVariant userHasImmissioneRole = null;

            userHasImmissioneRole = new IDVariant(user.hasSpecificRoleOnEventoClasse(classeEvento, new IDVariant("Immissione")));

            IDVariant userHasDeleteRole = null;

            userHasDeleteRole = new IDVariant(user.hasSpecificRoleOnEventoClasse(classeEvento, new IDVariant("Delete")));

            IDVariant userHasChiusuraRole = null;

            userHasChiusuraRole = new IDVariant(user.hasSpecificRoleOnEventoClasse(classeEvento, new IDVariant("Chiusura")));

            IDVariant isLoggedUserResponsabile = null;

            // The responsabile path compares the user's IDUTENTE with this evento's IDUTENTERESP.
            isLoggedUserResponsabile = new IDVariant(user.getIDUTENTE().equals(getIDUTENTERESP(), true));

            IDVariant userHasPersonalPrivilege = null;

            userHasPersonalPrivilege = new IDVariant(user.hasSpecificPrivilege(new IDVariant(14L), new IDVariant("Pers1")));

            IDVariant tipologiaAllowsClosure = null;

            // Both flags must equal "N". Any other value, null included, rules out the
            // Immissione-and-Delete path.
            tipologiaAllowsClosure = new IDVariant((tipologiaEvento.getATTIVIOBBLIG().equals(new IDVariant("N"), true)) &&
                    (tipologiaEvento.getCOSTOOBBLIGA().equals(new IDVariant("N"), true)));

            IDVariant userCanCloseOrReopen = null;

            // Any one of the four paths is enough, but every role lookup above runs regardless.
            // reOpen and checkIfEventoIsClosable share this rule, so changing it affects both
            // closing and reopening.
            userCanCloseOrReopen = new IDVariant(
                    (userHasImmissioneRole.booleanValue() && userHasDeleteRole.booleanValue() && tipologiaAllowsClosure.booleanValue())
                            || userHasChiusuraRole.booleanValue()
                            || isLoggedUserResponsabile.booleanValue()
                            || userHasPersonalPrivilege.booleanValue());

            return userCanCloseOrReopen.booleanValue();
        } catch (Exception ex) {
            // Any exception denies access by returning false.
            MainFrm.ErrObj.ProcError("Evento", "canUserCloseOrReopenEvento", ex);
            return false;
        }
    }

    /**
     * return the Type of the Custom Data Field whose ID is IDCDFld;
     * if the field cannot be loaded the initial value is returned.
     */
    private IDVariant GetCustomDataType(IDVariant IDCDFld) {
        StringBuffer SQL = new StringBuffer();
        int transCount = 0;
        int returnStatus;

        try {
            transCount = 0;

            IDVariant cdType = new IDVariant(0, 1);

            MainModuleDatoPersonalizzatoInfo cfi = null;

            cfi = new MainModuleDatoPersonalizzatoInfo(MainFrm, IMDB);

            cfi.setIDCDATAFLD(new IDVariant(IDCDFld));

            // A failed load is swallowed here, so cdType keeps its initial value and no error is
            // reported. The outer catch covers only the steps before this block.
            try {
                cfi.LoadFromDB(new IDVariant(0L).intValue());
                cdType = cfi.getTYPE();
            } catch (Exception ignored) {
            }

            return cdType;
        } catch (Exception ex) {
            MainFrm.ErrObj.ProcError("Evento", "GetCustomDataType", ex);
            return new IDVariant();
        }
    }

    /**
     * return the first disposizione of this Workflow evento without DATAEFFETTIV, null otherwise
     */
    public Disposizione getNonClosedWorkflowDisposizione() {
        StringBuffer SQL = new StringBuffer();
        int transCount = 0;
        int returnStatus;

        try {
            transCount = 0;

            // Only WORKFLOWTYPE "C" is accepted. Any other value adds a message and returns null.
            if (getWORKFLOWTYPE().compareTo(new IDVariant("C"), true) != 0) {
                MainFrm.DTTObj.Add(new IDVariant("this method is meant for a Workflow Evento").stringValue(),
                        new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
                return null;
            }

            if (DISPOSIZIONI.Loaded() == false) {
                LoadCollectionDirect(DISPOSIZIONI);
            }

            Disposizione nonClosedDisposizione = null;

            ListIterator<Disposizione> iterator = null;
            Disposizione currentDisposizione = null;

            iterator = DISPOSIZIONI.GetLoopCollection().listIterator();
            while (iterator.hasNext()) {
                currentDisposizione = iterator.next();

                // Here "not closed" means DATAEFFETTIV is null, not isClosed(). The first such row
                // in collection order is returned.
                if (IDL.IsNull(currentDisposizione.getDATAEFFETTIV())) {
                    nonClosedDisposizione = currentDisposizione;
                    break;
                }
            }

            return nonClosedDisposizione;
        } catch (Exception ex) {
            MainFrm.ErrObj.ProcError("Evento", "getNonClosedWorkflowDisposizione", ex);
            return null;
        }
    }

    /**
     * return true if every mandatory reference type has at least one riferimento in this evento;
     * the names of the missing ones are appended to listOfNotFoundMandatoryRef.
     */
    private boolean eachMandatoryRiferimentiHasValue(IDVariant listOfNotFoundMandatoryRef) {
        StringBuffer SQL = new StringBuffer();
        int transCount = 0;
        int returnStatus;

        try {
            transCount = 0;

            IDCollection mandatoryRefTypes = null;

            mandatoryRefTypes = getMandatoryRefTypes();

            IDVariant allMandatoryRefFound = null;

            allMandatoryRefFound = new IDVariant(-1L);

            ListIterator<ReferenceType> iterator = null;
            ReferenceType currentRefType = null;

            // Every mandatory type is checked without stopping at the first one missing, so all
            // missing names are collected. An empty list of mandatory types returns true.
            iterator = mandatoryRefTypes.GetLoopCollection().listIterator();
            while (iterator.hasNext()) {
                currentRefType = iterator.next();

                IDCollection references = null;

                // This calls MainModule's GetRiferimenti directly, even if Evento overrides it.
                references = super.GetRiferimenti(currentRefType);

                if (new IDVariant(references.Count()).equals(new IDVariant(0L), true)) {
                    allMandatoryRefFound = new IDVariant(0L);
                    // The caller's IDVariant is updated in place through set(), so the caller must
                    // pass a non-null variable and read the names from it afterwards. Each missing
                    // type also adds a message.
                    listOfNotFoundMandatoryRef.set(SH.Concat(listOfNotFoundMandatoryRef, currentRefType.getNAME(),
                            new IDVariant(", "), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB));
                    MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("A riferimento for the mandatory reference type (|1) not found in evento (|2)."),
                            currentRefType.getNAME(), getIDEVENTO()).stringValue(), new IDVariant(999L).intValue(),
                            new IDVariant(2L).intValue());
                }
            }

            return allMandatoryRefFound.booleanValue();
        } catch (Exception ex) {
            MainFrm.ErrObj.ProcError("Evento", "eachMandatoryRiferimentiHasValue", ex);
            return false;
        }
    }

    /**
     * compute and set the evento NRO
     */
    private int computeNROEvento() {
        StringBuffer SQL = new StringBuffer();
        int transCount = 0;
        int returnStatus;

        try {
            transCount = 0;

            ClasseEvento classeEvento = null;

            classeEvento = getClasseEvento();

            // create the Evento Number
            IDVariant eventoYear = null;
            
            // The number depends on the classe, ambito, tipologia and the year of DATAEVENTO, so
            // these must be set before this method runs.
            eventoYear = IDL.Year(getDATAEVENTO());

            setNROEVENTO(classeEvento.CreateNRO(new IDVariant("updateCounter"), getIDAMBITO(), getIDTIPOLOGIA(), eventoYear));

            return 0;
        } catch (Exception ex) {
            MainFrm.ErrObj.ProcError("Evento", "computeNROEvento",
                    ex);
            return -1;
        }
    }

}
