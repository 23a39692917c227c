package ValleRio;

import NESToolbox.DevTools;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import java.util.ListIterator;

public class Evento extends MainModule implements IMainModule {
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    public IDCollection DISPOSIZIONI = new IDCollection();

    public ModelloEvento MODELLEVENTO = null;
    private int loadModelloEvento() {
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        try {
            TransCount=0;
            // The modello is looked up by IDTEMPLEVENT at the "normalZeroLevels" level. The method
            // returns 0 on success and -1 after reporting an error.
            MODELLEVENTO = ModelloEvento.getFromDB(this.getIDTEMPLEVENT(), new IDVariant("normalZeroLevels"), MainFrm, IMDB);
            return 0;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Evento", "loadModelloEvento", e);
            return -1;
        }
    }

    public Riferimento createDefaultReference(IDVariant IDReferenceType,IDMap rDataInfoMap) {
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        try {
            TransCount=0;
            // A value of 0 means no template reference was found, and it is the condition tested
            // below.
            IDVariant templateRefIdForAll=new IDVariant(0,1);
            Riferimento templateRef=null;
            templateRef=new Riferimento(MainFrm,IMDB);
            Riferimento defaultRef=null;
            defaultRef=new Riferimento(MainFrm,IMDB);

            DevTools.RefactoringOpportunity(new IDVariant("Retrieve the template references. This should be done into the evento creation procedure, not here. Move the code below inside a procedure in the evento creation method. Now i put the code here to make it work for the q2023"),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);

            IDCollection templateRefs = new IDCollection();
            templateRefs.Clear();
            templateRefs.ClearSort();
            Riferimento refLoader = new Riferimento(MainFrm,IMDB);
            String filterSql = "(IS_MODELLO = 'Y') and (ID_EVENTO = " + IDL.CSql(this.getIDTEMPLEVENT(),1,MainFrm.QualibusDBObject.DBO()) + ")" +
                    " and (ID_EVA_REFERENCE_TYPES = " + IDL.CSql(IDReferenceType,1,MainFrm.QualibusDBObject.DBO()) + ")";

            refLoader.LoadCollectionBE(templateRefs,false, 0,filterSql);

            // Only the first template reference of this type is used. With none,
            // templateRefIdForAll stays 0 and the copy block below is skipped.
            if (new IDVariant(templateRefs.Count()).compareTo(new IDVariant(0L),true)>0) {
                templateRefs.MoveFirst();
                DevTools.RefactoringOpportunity(new IDVariant("Probably there could be cases of more references defined in the modello with the same type, with also custom Data. Actually, as it was said in the DM of 25/09/2023, we support only a mandatory reference for every manadatory referece types defined in Modello Evento"),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
                templateRef=(Riferimento) templateRefs.GetAt();
                templateRefIdForAll=templateRef.getIDFORALL();
            }

            // These two fields are set whether or not a template was found. Without a template,
            // the result carries only the event and the reference type.
            defaultRef.setIDEVENTO(new IDVariant(this.getIDEVENTO()));
            defaultRef.setIDTIPORIFERI(new IDVariant(IDReferenceType));


            if (templateRefIdForAll.compareTo(new IDVariant(0L),true)>0) {
                defaultRef.setIDFORALL(new IDVariant(templateRefIdForAll));
                DevTools.RefactoringOpportunity(new IDVariant("As it was designed to force the inde UI to work in our case, we are setting the tag 'descr' to modify the field DESTINATION of the Riferimenti's panel. For the use that we are doing of References, we can create a new class Reference UI that extends the Riferimenti class to have the fields that we want to show in the UI"),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);

                //Set the Destination/Address through the descr tag
                IDVariant kordApp = new IDVariant(0,1);
                SQL = new StringBuffer();
                SQL.append("select ");
                SQL.append("  A.KORD_APP as SOUKORTIPRIF ");
                SQL.append("from ");
                SQL.append("  EVA_REFERENCE_TYPES A ");
                SQL.append("where (A.ID_EVA_REFERENCE_TYPES = " + IDL.CSql(IDReferenceType,1,MainFrm.QualibusDBObject.DBO()) + ") ");
                IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                if (QV.EOF() == false) {
                    // Only the first row is read. If the reference type has no row, kordApp stays
                    // 0 and is still passed to MainModule.retrieve.
                    QV.MoveNext();
                }
                if (QV.EOF() == false) {
                    kordApp = QV.Get("SOUKORTIPRIF",1);
                }
                QV.Close();

                //Populating its own description
                MainModule module = null;
                // The description of the module found by the template's IDFORALL becomes the
                // reference's "descr" tag. The module object itself is kept in the "module" tag.
                module = MainModule.retrieve(kordApp,templateRefIdForAll,new IDVariant("normalZeroLevels"),MainFrm,IMDB);

                defaultRef.SetTag(new IDVariant("descr"),module.getDescription());
                defaultRef.SetObjTag(new IDVariant("module"),module);

                // copies the custom data of the template reference into the default reference
                templateRef.loadRDatiPersonalizzati();

                IDArray rDataKeys = null;
                // The keys come from rDataInfoMap, not from the template. Every non-empty key is
                // assigned on the new reference.
                rDataKeys = rDataInfoMap.GetKeys();
                IDVariant keysLength = null;
                keysLength = new IDVariant(rDataKeys.Size());

                for (IDVariant keyIndex = new IDVariant(0,1); keyIndex.compareTo(keysLength, true) < 0 ; keyIndex = IDL.Add(keyIndex,new IDVariant(1L)) ) {
                    IDVariant propertyCode = null;
                    propertyCode = rDataKeys.get_Value(keyIndex);
                    // Empty property codes are skipped, because they name no property to set.
                    if (propertyCode.compareTo(new IDVariant(""),true)!=0) {
                        RiferimentoDatoPersonalizzatoInfo storedRDataInfo = null;
                        storedRDataInfo = (RiferimentoDatoPersonalizzatoInfo) rDataInfoMap.get_Object(propertyCode);
                        IDVariant customValue = null;
                        customValue = templateRef.getRDatoPersonalizzato(storedRDataInfo);
                        IDVariant propertyIndex = null;
                        // The property is looked up by its code on the new reference, and the
                        // template's value is written at that index.
                        propertyIndex = new IDVariant(defaultRef.GetPropertyIndex(propertyCode.stringValue(), true, true, true, true));
                        defaultRef.SetPropByIndex(propertyIndex.intValue(), customValue);
                    }
                }
            }

            return defaultRef;
        } catch (Exception e) {
            this.MainFrm.ErrObj.ProcError("Evento", "createDefaultReference", e);
            // On any error the failure is reported and null is returned, so callers must check for
            // it.
            return null;
        }
    }


    /**
     * Returns the already existing Evento with the imported number loaded from the data,
     * otherwise creates a new Evento and populates it from the data.
     */
    public static QualibusDocument prepareEventoForQsyncro(IDMap data,
                                                           IDCollection metadata,
                                                           QualibusDocument emptyObject,
                                                           IDVariant dateFormat,
                                                           MyWebEntryPoint MainFrm,
                                                           IMDBObj IMDB) {
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;

        try {
            TransCount=0;
            // Captions missing from the metadata leave these defaults: 0 for ids, empty for the
            // date and number, and 0 for the costs.
            IDVariant idUtente = new IDVariant(0,1);
            IDVariant idDipendenteAvvio = new IDVariant(0,1);
            IDVariant idDipDefEsecutore = new IDVariant(0,1);
            IDVariant idModelloEvent = new IDVariant(0,1);
            IDVariant dataInizio = new IDVariant(0,3);
            IDVariant idAmbito = new IDVariant(0,1);
            IDVariant idTipologia = null;
            idTipologia = new IDVariant(0L);
            IDVariant costoFisso = new IDVariant(0,4);
            IDVariant costoTotale = new IDVariant(0,4);
            IDVariant nroEvento = new IDVariant(0,5);
            ListIterator iterator_metadato = metadata.GetLoopCollection().listIterator();
            ImportMetadato metadato = null;
            while (iterator_metadato.hasNext()) {
                metadato = (ImportMetadato) iterator_metadato.next();
                // The switch runs once per metadato, so break leaves only the switch and the loop
                // moves to the next caption. Unknown captions are ignored, and if a caption
                // repeats, the last value wins.
                switch (1) {
                    default:
                        // picks the values used to create the evento by the metadata caption
                        if (metadato.getCAPTION().equals(new IDVariant("id_utente"))==true) {
                            idUtente = IDL.ToInteger(data.get_Value(metadato.getCAPTION()));
                        } else if (metadato.getCAPTION().equals(new IDVariant("id_dipendente_avvio"))==true) {
                            idDipendenteAvvio = IDL.ToInteger(data.get_Value(metadato.getCAPTION()));
                        } else if (metadato.getCAPTION().equals(new IDVariant("id_dipendente_default_esecutore_disposizione"))==true) {
                            idDipDefEsecutore = IDL.ToInteger(data.get_Value(metadato.getCAPTION()));
                        } else if (metadato.getCAPTION().equals(new IDVariant("id_modello_evento"))==true) {
                            idModelloEvent = IDL.ToInteger(data.get_Value(metadato.getCAPTION()));
                        } else if (metadato.getCAPTION().equals(new IDVariant("data_inizio_evento"))==true) {
                            dataInizio = data.get_Value(metadato.getCAPTION());
                        } else if (metadato.getCAPTION().equals(new IDVariant("id_ambito"))==true) {
                            idAmbito = IDL.ToInteger(data.get_Value(metadato.getCAPTION()));
                        } else if (metadato.getCAPTION().equals(new IDVariant("id_tipologia_evento"))==true) {
                            idTipologia = IDL.ToInteger(data.get_Value(metadato.getCAPTION()));
                        } else if (metadato.getCAPTION().equals(new IDVariant("costo_fisso"))==true) {
                            // Costs are stored as IDVariant type 4, the same type as the
                            // costoFisso and costoTotale defaults.
                            costoFisso = new IDVariant((IDL.ToFloat(data.get_Value(metadato.getCAPTION()))),4);
                        } else if (metadato.getCAPTION().equals(new IDVariant("costo_totale"))==true) {
                            costoTotale = new IDVariant((IDL.ToFloat(data.get_Value(metadato.getCAPTION()))),4);
                        } else if (metadato.getCAPTION().equals(new IDVariant("nro_evento"))==true) {
                            nroEvento = IDL.ToString(data.get_Value(metadato.getCAPTION()));
                        }
                        break;
                }
            }
            // here we check if the action is its update or its creation
            IDVariant idEvento = new IDVariant(0,1);
            SQL=new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.ID_EVENTO as IDEVENTO ");
            SQL.append("from ");
            SQL.append("  EVA_TESTATA_EVENTO A ");
            SQL.append("where (A.NRO_EVENTO = " + IDL.CSql(nroEvento,0,MainFrm.QualibusDBObject.DBO()) + ") ");
            IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            if (QV.EOF() == false) {
                // If several events share the number, only the first row counts. With no row,
                // idEvento stays 0 and a new event is created.
                QV.MoveNext();
            }
            if (QV.EOF() == false) {
                idEvento = QV.Get("IDEVENTO",1);
            }
            QV.Close();
            // For an existing event, only the passed emptyObject is filled from the map and
            // returned. The stored event itself is not written here, and the caller's object is
            // modified.
            if (idEvento.compareTo(new IDVariant(0L),true)>0) {
                //the evento already exists. Haven't to be created so only send the data
                QualibusDocument qd = null;
                qd = emptyObject;
                qd.loadFromMap(data,dateFormat);
                return qd;
            } else {
                Evento newEvento = null;
                //first of all create the event
                newEvento = Evento.create(idUtente,idDipendenteAvvio,idDipDefEsecutore,idModelloEvent,dataInizio,idAmbito,idTipologia,new IDVariant(0L),MainFrm,IMDB);
                //then populate costo fisso and costo totale
                newEvento.setCOSTOFISSO(new IDVariant(costoFisso));
                newEvento.setCOSTOTOTALE(new IDVariant(costoTotale));
                newEvento.setNROEVENTO(new IDVariant(nroEvento));

                //then populate disposizioni dipendente esecutore
                ListIterator iterator_ListIterator = newEvento.DISPOSIZIONI.GetLoopCollection().listIterator();
                Disposizione disposizione = null;
                while (iterator_ListIterator.hasNext()) {
                    disposizione = (Disposizione) iterator_ListIterator.next();
                    // The value comes straight from the map, not through the metadata, and it
                    // overwrites the executor of every disposizione created with the event.
                    disposizione.setIDRESPATTIVI(IDL.ToInteger(data.get_Value(new IDVariant("id_dipendente_default_esecutore_disposizione"))));
                }

                // then loads the datiPersonalizzati
                newEvento.loadDatiPers();

                // then finally populates the datiPersonalizzati
                ListIterator iterator_ListIterator_37 = newEvento.DATIPERSONAL.GetLoopCollection().listIterator();
                MainModuleDatoPersonalizzato datoPers = null;
                while (iterator_ListIterator_37.hasNext()) {
                    datoPers = (MainModuleDatoPersonalizzato) iterator_ListIterator_37.next();
                    // the custom data are read from the map by their lowercase caption with underscores
                    IDVariant computedCapt = null;

                    MainModuleDatoPersonalizzatoInfo cdatFieldInfo = null;
                    cdatFieldInfo = (MainModuleDatoPersonalizzatoInfo) datoPers.getCustomDataInfo();
                    // For example, a caption of " Codice Cliente " becomes "codice_cliente".
                    // Custom data with no matching key keep the values set by loadDatiPers.
                    computedCapt=IDL.Replace(IDL.Trim(IDL.Lower(cdatFieldInfo.getCAPTION()),true,true),new IDVariant(" "),new IDVariant("_"));
                    if (data.ContainsKey(computedCapt) == true) {
                        IDVariant dpValue = null;
                        dpValue = data.get_Value(computedCapt);
                        newEvento.setDatoPersonalizzato(dpValue,cdatFieldInfo);
                    }
                }

                IDVariant shouldBeClosed = null;
                // Only stato 9 closes the event. Closing runs last, after costs, number,
                // disposizioni and custom data are set. The Utente passed carries only the id
                // taken from the map.
                shouldBeClosed = new IDVariant(IDL.ToInteger(data.get_Value(new IDVariant("stato"))).equals(new IDVariant(9L),true));
                if (shouldBeClosed.booleanValue()==true) {
                    WkfFlow wkfFlow = null;
                    wkfFlow = new WkfFlow(MainFrm,IMDB);
                    wkfFlow.setIDGRAVITA(new IDVariant(322L));
                    Utente U = null;
                    U = new Utente(MainFrm,IMDB);
                    U.setIDUTENTE(IDL.ToInteger(data.get_Value(new IDVariant("id_utente"))));
                    newEvento.close(U,wkfFlow);
                }

                return newEvento;
            }
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Evento", "prepareEventoForQsyncro", e);
            return null;
        }
    }

    /**
     * Ritorna true se nella classe dell'evento è definito che il tab delle disposizioni va mostrato,
     * il token non nasconde le disposizioni, l'utente non è anonimo e l'evento è di tipo workflow "C"
     */
    public boolean canShowDisposizioniTabInECFW(UrlToken urlToken) {
        StringBuffer sql = new StringBuffer();
        int transCount = 0;
        int returnStatus = 0;

        try {
            transCount = 0;

            IDVariant isAnonymousUser = null;
            isAnonymousUser = new IDVariant(MainFrm.LOGGEDUSER.isAnonymous());

            IDVariant hideDisposiz = null;
            hideDisposiz = new IDVariant(0L);

            // A null token leaves hideDisposiz at 0, so the token never hides the tab in that
            // case.
            if (urlToken != null) {
                hideDisposiz = urlToken.getNASCONDISPOS();
            }

            ClasseEvento classeEvento = null;
            classeEvento = this.getClasseEvento();

            IDVariant showDisposInClasse = null;
            showDisposInClasse = new IDVariant(classeEvento.getSHOWDISPOSIZ().equals(new IDVariant("Y"), true));

            IDVariant isWorkflowEvent = null;
            isWorkflowEvent = new IDVariant(this.getWORKFLOWTYPE().equals(new IDVariant("C"), true));

            IDVariant showDisposTab = null;
            // All four conditions must hold. Any one failing, or any exception, yields false.
            showDisposTab = new IDVariant(showDisposInClasse.booleanValue() && !hideDisposiz.booleanValue() && !isAnonymousUser.booleanValue() && isWorkflowEvent.booleanValue());
            return showDisposTab.booleanValue();
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Evento", "canShowDisposizioniTabInECFW", e);
            return false;
        }
    }

    /**
     * Computes whether the widgets of the responsabile are visible and read only,
     * and stores the result in RESPWIDGVISI and RESPWIDGREAD.
     * With a responsible function, the widgets depend on the session being anonymous and on
     * the function having exactly one active member; otherwise the responsabile can be changed
     * only by a user with the specific privilege or when the modello has no responsible user.
     **/
    public int computeResponsabileWidgetProperties() {
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        try {
            TransCount=0;
            IDVariant responsabileVisible=new IDVariant(0,1);
            IDVariant responsabileReadOn=new IDVariant(0,1);
            // The message is only added and execution continues, and the LOGGEDUSER read below
            // still happens.
            if (this.MainFrm.MainFrm.LOGGEDUSER==null) {
                MainFrm.DTTObj.Add((new IDVariant("It is not possible to call computeReponsabileWIdgetProperties if the loggerUser is null")).stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());
            }
            IDVariant anonymousSession=null;
            anonymousSession=new IDVariant(Utente.isAnonymousUtenteLoggedIn(MainFrm,IMDB));
            IDVariant isPersonalEvent=null;
            isPersonalEvent=new IDVariant(MainFrm.LOGGEDUSER.hasSpecificPrivilege(new IDVariant(14L),new IDVariant("Pers1")));
            IDVariant utenteReferenceInModel=null;
            // MODELLEVENTO is read directly rather than through getModelloEvento, so it must
            // already be loaded before this method is called.
            utenteReferenceInModel=new IDVariant(((this.MODELLEVENTO.getIDUTENTERESP().compareTo(new IDVariant(0L),true)>0) && this.MODELLEVENTO.getISFUNCTION().equals(new IDVariant("N"),true)));
            IDVariant responsabileOfFunction=null;
            responsabileOfFunction=new IDVariant(this.getIDFUNZIRESPO().compareTo(new IDVariant(0L),true)>0);
            // With a responsible function, the widget is visible and editable by default. An
            // anonymous session hides it when the function has exactly one active member. A
            // logged-in session makes it read-only in that case.
            if (responsabileOfFunction.booleanValue()==true) {
                Funzione F = null;
                F = Funzione.getFromDB(this.getIDFUNZIRESPO(), new IDVariant("quickLoad"),MainFrm,IMDB);
                IDVariant functionHasOneMember=null;
                functionHasOneMember=new IDVariant(F.getActiveMemmbersCount().equals(new IDVariant(1L),true));
                responsabileVisible=new IDVariant(-1L);
                responsabileReadOn=new IDVariant(0L);
                if (anonymousSession.booleanValue()==true) {
                    if (functionHasOneMember.booleanValue()==true) {
                        responsabileVisible=new IDVariant(0L);
                        responsabileReadOn=new IDVariant(0L);
                    }
                } else {
                    if (functionHasOneMember.booleanValue()==true) {
                        responsabileVisible=new IDVariant(-1L);
                        responsabileReadOn=new IDVariant(-1L);
                    }
                }
            } else {
                // Without a function, an anonymous session hides the widget. Otherwise it is
                // visible and read-only, unless the user has the specific privilege or the modello
                // names no responsible user.
                responsabileVisible=new IDVariant(-1L);
                responsabileReadOn=new IDVariant(0L);
                if (anonymousSession.booleanValue()==true) {
                    MainFrm.DTTObj.Add((new IDVariant("This case is even not possible because anonyous cannot be set in URLToken if the modello has no responsible")).stringValue(),new IDVariant(999L).intValue(),new IDVariant(3L).intValue());
                    responsabileVisible=new IDVariant(0L);
                } else {
                    IDVariant allowChangeResp=null;
                    allowChangeResp=new IDVariant((isPersonalEvent.booleanValue()==true || utenteReferenceInModel.booleanValue()==false));
                    responsabileVisible=new IDVariant(-1L);
                    responsabileReadOn=new IDVariant(allowChangeResp.booleanValue()==false);
                }
            }
            // Values follow the IDVariant boolean convention, where -1 means true and 0 means
            // false.
            this.setRESPWIDGVISI(new IDVariant(responsabileVisible));
            this.setRESPWIDGREAD(new IDVariant(responsabileReadOn));
            return 0;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Evento","computeResponsabileWidgetProperties",e);
            return -1;
        }
    }

    // Private methods tester
    public IDVariant privateMethodsTester(IDVariant method,IDArray parametersArray) {
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        try {
            TransCount=0;
            IDVariant result = new IDVariant(0,5);
            switch (1) {
                default:
                    // Only "populateMsgBody" is dispatched. Any other name adds a message and
                    // returns the initial empty string value.
                    if (method.equals(new IDVariant("populateMsgBody"))) {
                        result = PopulateMsgBody();
                        break;
                    }
                    MainFrm.DTTObj.Add((IDL.FormatMessage(new IDVariant("method |1 not supported"),method)).stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());
                    break;
            }
            return result;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Evento","privateMethodsTester",e);
            return new IDVariant();
        }
    }

    public ModelloEvento getModelloEvento() {
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        try {
            TransCount=0;
            // The modello is loaded lazily on first access. If loading throws, the field stays
            // null and null is returned here. The error has already been reported by
            // loadModelloEvento.
            if (this.MODELLEVENTO==null) {
                loadModelloEvento();
            }
            return this.MODELLEVENTO;
        } catch (Exception e) {
            this.MainFrm.ErrObj.ProcError("Evento","getModelloEvento",e);
            return null;
        }
    }
}
