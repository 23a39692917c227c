package ValleRio;

import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import java.util.ListIterator;

public class Evento extends MainModule implements IMainModule
{
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  public IDCollection EVENTICOSTI = new IDCollection(); //EventiCosto
  public IDCollection DISPOSIZIONI = new IDCollection(); //Disposizione
  
  public ModelloEvento MODELLEVENTO = null;
  
  
  public int setEventoAsClosed(Utente utenteChiusura, IDVariant IdGravita)
  {
    StringBuffer DmDebugString = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0; //No Error
    try
    {
      TransCount = 0; //No Error
      // IdGravita must be greater than 0. Otherwise only a trace message is added, nothing is set,
      // and 0 is still returned.
      if ( IdGravita.compareTo(new IDVariant(0L), true) > 0 ) 
      {
        setIDUTENTCHIUS(utenteChiusura.getIDUTENTE());
        IDVariant v_TODAWITNOTIM=null;
        v_TODAWITNOTIM = IDL.Today();
        setDATACHIUSURA(new IDVariant( v_TODAWITNOTIM));
        setIDGRAVITA( new IDVariant( IdGravita));
        // Status 9 is what isLocked and isClosed test for, so after this call the event counts as
        // closed. Nothing is saved here.
        setIDSTATOEVENT( new IDVariant(9L));
      }

      else  
        MainFrm.DTTObj.Add( new IDVariant("Id Gravita (so esito) is not selected.").stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Evento", "setEventoAsClosed", _e);
      ReturnStatus = -1;
    }
    return ReturnStatus;
  }
  
  public int handleOnEndTransactionForIdUtenteResp()
  {//OnEndTransactionForIDUTENTERESP
    StringBuffer DmDebugString = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0; //No Error
    try
    {
      TransCount = 0; //No Error
      ModelloEvento v_ME=null;
      v_ME = getModelloEvento();
      // Only workflow type "C" continues. Every other type gets the trace message below, while "C"
      // with a first step whose executor type is not "R" does nothing at all.
      if (true == v_ME.getWORKFLOWTYPE().equals(new IDVariant("C"), true) )
      {
        WkfStep v_FIRSTSTEP=null;
        v_FIRSTSTEP = v_ME.getFirstStep();
        if (true == v_FIRSTSTEP.getEXECUTORTYPE().equals(new IDVariant("R"), true) )
        {
          // Assumes DISPOSIZIONI has a first entry and that the responsible user has linked
          // Personale. A failure in these steps is logged and returns -1.
          DISPOSIZIONI.MoveFirst();
          Disposizione D=null;
          D = (Disposizione)DISPOSIZIONI.GetAt();
          Utente U=null;
          U = Utente.get( getIDUTENTERESP(), MainFrm, IMDB);
          Personale P=null;
          P = Personale.getPersonaleLinkedToUtente(U, MainFrm, IMDB);
          D.setIDRESPATTIVI( P.getIDDIPENDENTE()) ;
        } 
      }
      else
        MainFrm.DTTObj.Add( new IDVariant("Nothing to do for normale.").stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Evento", "handleOnEndTransactionForIdUtenteResp", _e);
      ReturnStatus = -1;
    }
    return ReturnStatus;
  }
  
  public boolean isNormaleType() //as Boolean
  {
    StringBuffer DmDebugString = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0; //No Error
    try
    {
      TransCount = 0; //No Error
      if (true == getWORKFLOWTYPE().equals(new IDVariant("N"), true))
      {
        return new IDVariant(-1L).booleanValue();
      }
      return new IDVariant(0L).booleanValue();
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Evento", "isNormaleType", _e);
      return false;
    }
  }
  
  public boolean isWorkflowType() //as Boolean
  {
    StringBuffer DmDebugString = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0; //No Error
    try
    {
      TransCount = 0; //No Error
      if (true == getWORKFLOWTYPE().equals(new IDVariant("C"), true) )
      {
        return new IDVariant(-1L).booleanValue();
      }
      return new IDVariant(0L).booleanValue();
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Evento", "isWorkflowType", _e);
      return false;
    }
  }
  
  public int rollbackToSelectedDisposizione( Disposizione selectedDisposizione, IDVariant mode)
  {
    StringBuffer DmDebugString = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0; //No Error
    try
    {
      TransCount = 0; //No Error
      // A null selection is only traced and still returns 0, not -1.
      if (null == selectedDisposizione)
      {
        MainFrm.DTTObj.Add(new IDVariant("Selected disposizione is null.").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
        return 0;
      }

      // The collection is loaded on demand so the rollback sees every stored row, not just an
      // empty, unloaded collection.
      if (false == DISPOSIZIONI.Loaded())
      {
        LoadCollectionDirect( DISPOSIZIONI );
      }

      Disposizione D=null;
      D = new Disposizione( MainFrm , IMDB);
      DISPOSIZIONI.ClearSort();
      // SortBy receives NRORIGA of a new, unsaved Disposizione multiplied by -1. The loop below
      // walks DISPOSIZIONI in the order this sort sets up.
      DISPOSIZIONI.SortBy( IDL.Mul( D.getNRORIGA(), new IDVariant(-1L)).intValue());
      DISPOSIZIONI.EnableSort();

      IDVariant v_NRORIGADISPO=null;
      v_NRORIGADISPO = selectedDisposizione.getNRORIGA();
      
      ListIterator L5=null;
      L5 = DISPOSIZIONI.GetLoopCollection().listIterator();
      
      while(L5.hasNext())
      {
        Disposizione C5_DISPOSIZIONI = (Disposizione)L5.next();
        
        IDVariant v_SHOULBESAVED = new IDVariant( 0,1);
        // Every row numbered after the selected one is flagged deleted. The selected row and
        // earlier rows are kept.
        if (true == C5_DISPOSIZIONI.getNRORIGA().compareTo(v_NRORIGADISPO, true) > 0    )
        {
          C5_DISPOSIZIONI.set_Deleted(new IDVariant(-1L).booleanValue());
          v_SHOULBESAVED = new IDVariant(-1L);
        }

        // Rows with the same IDATTIVITA as the selected row are reopened. This includes the
        // selected row itself, and may also hit a row already flagged deleted above.
        if (true == C5_DISPOSIZIONI.getIDATTIVITA().equals(selectedDisposizione.getIDATTIVITA(), true)     )
        {
          C5_DISPOSIZIONI.reOpen();
          v_SHOULBESAVED = new IDVariant(-1L);
        }

        // Changes reach the database only when mode is "normalMode". In any other mode the
        // deletions and reopenings stay only in the in-memory collection.
        v_SHOULBESAVED = new IDVariant( (v_SHOULBESAVED.booleanValue() && mode.equals(new IDVariant("normalMode"), true)));

        if (true == v_SHOULBESAVED.booleanValue())
        {
          C5_DISPOSIZIONI.SaveToDB();
        }

      }
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Evento", "rollbackToSelectedDisposizione", _e);
      ReturnStatus=-1;
    }
    
    
    return ReturnStatus;
  }

  public Disposizione createFromWKFDisposizioneDraft(WkfDisposizioneDraft nd, Disposizione SourceDisposizione)
  {//createFromWKFDisposizioneDraft
    StringBuffer DmDebugString = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0; //No Error
    try
    {
      TransCount = 0; //No Error
      WkfStep v_NEXTSTEP=null;
      v_NEXTSTEP = new WkfStep(MainFrm, IMDB);
      v_NEXTSTEP.setIDSTEP(nd.getIDSTEP());
      v_NEXTSTEP.LoadFromDB();

      Disposizione D=null;
      D = new Disposizione(MainFrm, IMDB);          
      D.Init();        
      D.setIDEVENTO(SourceDisposizione.getIDEVENTO());
      D.setIDTIPOATTIVI(nd.getIDTIPOATTIVI());
      D.setIDSTEP(nd.getIDSTEP());
      D.setDATAPREVISTA(nd.getEXECUTIODATE());
      D.setORAPREVISTA(nd.getSTARTTIME());
      D.setORARIOFINE(nd.getENDTIME());
      // Hours come from the time difference times 24, kept with 4 as the second IDVariant
      // argument. For example, if times are fractions of a day, 0.375 to 0.4791667 gives 0.1041667
      // * 24 = 2.5.
      D.setORE(new IDVariant(IDL.Mul(IDL.Sub(nd.getENDTIME(), nd.getSTARTTIME()),new IDVariant(24L)),4));
      D.setDESCRATTIVIT(IDL.Add(IDL.Add(v_NEXTSTEP.getSTEPDESCRIPT(), Tools.getNewLineChar(MainFrm, IMDB)), nd.getDESCRIPTION()));
      D.setISFUNCTION(nd.getISFUNCTION());
      D.setIDRESPATTIVI(nd.getIDEXECUDIPEN());
      D.setIDUTENTEINS(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE());
      D.setIDUTENULTMOD(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE());
      D.setDATAINS(IDL.Now());
      D.setDATAULTIMMOD(IDL.Now());
      // These run after every field above is set, so they work from the draft's date and times.
      D.computeOraInizio();
      D.computeOraFine();
      D.updateOre();
      D.copyNotificationSettingsFromStep( v_NEXTSTEP);

      //create checklist
      CreateChecklistFromModelloStep( D, v_NEXTSTEP);
      // STATOCKL is "A" when the checklist has at least one item, otherwise "N".
      if (true == (new IDVariant(D.CHECKLIST.CHEINSITECOL.Count())).compareTo(new IDVariant(0L), true) > 0 )  
        D.setSTATOCKL(new IDVariant("A"));
      else
        D.setSTATOCKL(new IDVariant("N"));

      //create NTF
      CreateNTFfromModelloStep( D, v_NEXTSTEP);        
      // The new row is only added to DISPOSIZIONI here. Saving is left to the caller.
      DISPOSIZIONI.Add(D);        
      return D;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Evento", "createFromWKFDisposizioneDraft", _e);
      return null;
    }
  }
  //End createFromWKFDisposizioneDraft 
  
  public IDVariant GetNextNroRigaForDisposizione()
  {
    StringBuffer DmDebugString = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0; //No Error
    try
    {
      TransCount = 0; //No Error
      IDVariant v_MAXNRRIGA=null;
      v_MAXNRRIGA = new IDVariant(0,1);
      if (DISPOSIZIONI != null) 
      {
        if (true ==  (new IDVariant(DISPOSIZIONI.Count())).compareTo(new IDVariant(0L), true) > 0)  
        {
          ListIterator L3=null;
          L3 = DISPOSIZIONI.GetLoopCollection().listIterator();
          
          while(L3.hasNext())
          {
            Disposizione C3_DISPOSIZIONI = (Disposizione)L3.next();
            if (true == C3_DISPOSIZIONI.getNRORIGA().compareTo(v_MAXNRRIGA, true)> 0  )  
              v_MAXNRRIGA = C3_DISPOSIZIONI.getNRORIGA();
          }          
        }

      }

      // Result is the highest NRORIGA plus 1; for example, rows 1, 2 and 5 give 6. On an error an
      // empty IDVariant is returned instead.
      return IDL.Add( v_MAXNRRIGA, new IDVariant(1L));
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Evento", "GetNextNroRigaForDisposizione", _e);
      return new IDVariant();
    }
  }
  
  public int createDocCollegatiFromModello()
  {
    StringBuffer DmDebugString = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0; //No Error
    try
    {
      TransCount = 0; //No Error        
      ListIterator L2=null;
      // MODELLEVENTO must be set before this call. Each linked document of the model gets a new
      // DocCollegato for this event.
      L2 = MODELLEVENTO.DOCCOLLEGAT1.GetLoopCollection().listIterator();        
      while(L2.hasNext())
      {
        DocCollegato C2_DOCCOLLEGAT1 = (DocCollegato)L2.next();          
        DocCollegato v_DC1=null;
        v_DC1 = DocCollegato.create(new IDVariant(14L), getIDEVENTO(), C2_DOCCOLLEGAT1.getIDDOCUMENTO(), C2_DOCCOLLEGAT1.getIDREVISIONE(), C2_DOCCOLLEGAT1.getNOTE(), MainFrm, IMDB);
        DOCCOLLEGAT1.Add(v_DC1);
      }
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Evento", "createDocCollegatiFromModello", _e);
      return -1;
    }
    return 0;
  }
  
  public Disposizione GetDisposizioneWithNroRiga(IDVariant nroRiga)
  {
    StringBuffer DmDebugString = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0; //No Error
    try
    {
      TransCount = 0; //No Error
      
      // Non-positive row numbers never match. The first row with an equal NRORIGA wins.
      if ( nroRiga.compareTo(new IDVariant(0L), true) <= 0 ) return null;
      if (true== (new IDVariant(DISPOSIZIONI.Count())).equals(new IDVariant(0L), true)) return null;
      ListIterator L6=null;
      L6 = DISPOSIZIONI.GetLoopCollection().listIterator();
      while(L6.hasNext())
      {
        Disposizione C6_DISPOSIZIONI = (Disposizione)L6.next();
        if ( C6_DISPOSIZIONI.getNRORIGA().equals(nroRiga, true) == true )
          return C6_DISPOSIZIONI;
      }
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Evento", "GetDisposizioneWithNroRiga", _e);
      return null;
    }        
    return null;
  }
  
  @Override
  public IDVariant getCaption(IDVariant additionalDescription) //Implements IMainModule.getCaption
  {
    StringBuffer DmDebugString = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0; //No Error
    try
    {
      TransCount = 0; //No Error
      IDVariant v_CAPTION=null;
      v_CAPTION = new IDVariant(0,5);
      // A non-empty description gives "Eventi {{icon-fa-chevron-right}} X
      // {{icon-fa-chevron-right}}" for X. An empty one gives "Eventi {{icon-fa-chevron-right}}".
      if (true == additionalDescription.compareTo( new IDVariant(""), true)    != 0 )
        v_CAPTION = IDL.Add( IDL.Add( IDL.Add( IDL.Add( IDL.Add( new IDVariant("Eventi "), new IDVariant("{{icon-fa-chevron-right}}")), new IDVariant(" ")), additionalDescription), new IDVariant(" ")), new IDVariant("{{icon-fa-chevron-right}}"));
      else
        v_CAPTION = IDL.Add( new IDVariant("Eventi "), new IDVariant("{{icon-fa-chevron-right}}"));
      return v_CAPTION;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Evento", "getCaption", _e);
      return new IDVariant();
    }
  }
  
  @Override
  public boolean isLocked() //Implements IMainModule.isLocked
  {
    StringBuffer DmDebugString = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0; //No Error
    try
    {
      TransCount = 0; //No Error
      // Same status-9 test as isClosed.
      return (true == getIDSTATOEVENT().equals(new IDVariant(9L), true));
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Evento", "isLocked", _e);
      return false;
    }
  }
  
  @Override
  public boolean isClosed() //Implements IMainModule.isClosed
  {
    StringBuffer DmDebugString = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0; //No Error
    try
    {
      TransCount = 0; //No Error
      return (true == getIDSTATOEVENT().equals(new IDVariant(9L), true));
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Evento", "isClosed", _e);
      return false;
    }
  }
  
  public boolean supportsSingleClassMode()
  {
    StringBuffer DmDebugString = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0; //No Error
    try
    {
      TransCount = 0; //No Error
      ClasseEvento v_CE=null;
      v_CE = getClasseEvento();
      IDVariant v_SUPSINCLAMOD=null;
      v_SUPSINCLAMOD = new IDVariant(0,1);
      // With no ClasseEvento the result stays false. It is true only when INDEPEMODULE equals "Y".
      if (v_CE != null) 
        v_SUPSINCLAMOD = new IDVariant(v_CE.getINDEPEMODULE().equals(new IDVariant("Y"), true));
      return v_SUPSINCLAMOD.booleanValue();
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Evento", "supportsSingleClassMode", _e);
      return false;
    }
  }
  
  public boolean canAddDisposizioneFromPanel(Utente user)
  {//canAddDisposizioneFromPanel
    StringBuffer DmDebugString = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0; //No Error
    try
    {
      TransCount = 0; //No Error
      // Order of checks: a closed event is refused before the privilege lookup, and only then is
      // the workflow type considered.
      if (isLocked())
        return new IDVariant(0L).booleanValue();
      if (true != user.hasSpecificPrivilegeForKordApp( new IDVariant(14L), new IDVariant("Update")))
        return new IDVariant(0L).booleanValue();

      return isNormaleType();
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Evento", "canAddDisposizioneFromPanel", _e);
      return false;
    }
  }
  
  public static Evento duplicateEvento(Evento sourceEvento, IDVariant dataEvento, IDVariant shouldDuplicateReferences, IDVariant shouldDuplicateCdata, IDVariant shouldDuplicateChecklistNotes, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    StringBuffer DmDebugString = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0; //No Error
    try
    {
      TransCount = 0; //No Error
      Evento v_DUPLICEVENTO=null;
      v_DUPLICEVENTO = Evento.create(sourceEvento.getIDUTENTERESP(), sourceEvento.getIDDIPAVVIO(), sourceEvento.getIDDIPAVVIO(), sourceEvento.getIDTEMPLEVENT(), dataEvento, sourceEvento.getIDAMBITO(), sourceEvento.getIDTIPOLOGIA(), sourceEvento.getIDUTENTERESP(), MainFrm, IMDB);
      
      // The title keeps the source title and appends " (copia dell'Evento N)", where N is the
      // source NROEVENTO.
      v_DUPLICEVENTO.setDESCRTITOLO(IDL.Add( sourceEvento.getDESCRTITOLO(), IDL.FormatMessage( new IDVariant(" (copia dell'Evento |1)"), sourceEvento.getNROEVENTO())));
      v_DUPLICEVENTO.setDESCREVENTO(sourceEvento.getDESCREVENTO());
      v_DUPLICEVENTO.setCOSTOFISSO(sourceEvento.getCOSTOFISSO());
      v_DUPLICEVENTO.setCOSTOTOTALE(sourceEvento.getCOSTOTOTALE());
      v_DUPLICEVENTO.setIDDIPAVVIO(sourceEvento.getIDDIPAVVIO());
      v_DUPLICEVENTO.setIDUTENTEINS(sourceEvento.getIDUTENTEINS());
      v_DUPLICEVENTO.setIDUTENTERESP(sourceEvento.getIDUTENTERESP());
      // Collections are copied after the target is created with dataEvento. This lets the copied
      // rows shift their dates against the new event date.
      v_DUPLICEVENTO.copyMainModuleDataFromSource( sourceEvento, shouldDuplicateCdata, shouldDuplicateReferences);
      v_DUPLICEVENTO.copyAdditionalCollectionsFromSource( sourceEvento, shouldDuplicateChecklistNotes);
      return v_DUPLICEVENTO;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Evento", "duplicateEvento", _e);
      return null;
    }
  }
  
  public int copyAdditionalCollectionsFromSource(Evento sourceEvento, IDVariant shouldDuplicateChecklistNotes)
  {
    StringBuffer DmDebugString = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0; //No Error
    try
    {
      TransCount = 0; //No Error
      // Both target collections are emptied first, so repeated calls do not stack copies.
      EVENTICOSTI.Clear();
      DISPOSIZIONI.Clear();
      
      // Source collections are loaded on demand so an unloaded source still yields its rows.
      if (false == sourceEvento.EVENTICOSTI.Loaded())
      {
        sourceEvento.LoadCollectionDirect(sourceEvento.EVENTICOSTI);
      }

      ListIterator L3=null;
      L3 = sourceEvento.EVENTICOSTI.GetLoopCollection().listIterator();
      
      while(L3.hasNext())
      {
        EventiCosto C3_EVENTICOSTI = (EventiCosto)L3.next();
        EventiCosto v_EC=null;
        // Only ORE, PREZZO, IMPORTO, NOTE and IDTIPOCOSTO are carried over. Each cost row is
        // created fresh for this event.
        v_EC = EventiCosto.create( this, null, MainFrm, IMDB);
        v_EC.setORE(C3_EVENTICOSTI.getORE());
        v_EC.setPREZZO(C3_EVENTICOSTI.getPREZZO());
        v_EC.setIMPORTO(C3_EVENTICOSTI.getIMPORTO());
        v_EC.setNOTE(C3_EVENTICOSTI.getNOTE());
        v_EC.setIDTIPOCOSTO(C3_EVENTICOSTI.getIDTIPOCOSTO());
        EVENTICOSTI.Add(v_EC);
      }

      if (false == sourceEvento.DISPOSIZIONI.Loaded())
      {
        sourceEvento.LoadCollectionDirect(sourceEvento.DISPOSIZIONI);
      }

      IDVariant v_SOUREVENDATE=null;
      v_SOUREVENDATE = sourceEvento.getDATAEVENTO();
      IDVariant v_TARGEVENDATE=null;
      // A separate IDVariant holds the target date, so the date passed below is not the same
      // object as the event field.
      v_TARGEVENDATE = new IDVariant(getDATAEVENTO());

      // The workflow test reads this event's type, not the source's.
      if (true == isWorkflowType())
      {
        // For workflow events only the first source disposizione is duplicated. This assumes the
        // source has at least one; otherwise the error is logged and -1 is returned.
        sourceEvento.DISPOSIZIONI.MoveFirst();
        Disposizione v_SOURFIRSDISP=null;
        v_SOURFIRSDISP = (Disposizione)sourceEvento.DISPOSIZIONI.GetAt();
        IDVariant v_FIRDISDATPRE=null;
        v_FIRDISDATPRE = v_SOURFIRSDISP.computeDataPrevistaForEventoDuplication( v_SOUREVENDATE, v_TARGEVENDATE);
        Disposizione v_DUPLICATDISP=null;
        v_DUPLICATDISP = v_SOURFIRSDISP.duplicateDisposizione( MainFrm.MainFrm.LOGGEDUSER, this, v_FIRDISDATPRE, shouldDuplicateChecklistNotes);
        DISPOSIZIONI.Add(v_DUPLICATDISP);
      }

      else
      {
        ListIterator L7=null;
        // For other events every source disposizione is duplicated, each with its planned date
        // moved from the source event date to the target one.
        L7 = sourceEvento.DISPOSIZIONI.GetLoopCollection().listIterator();
        
        while(L7.hasNext())
        {
          Disposizione C7_DISPOSIZIONI = (Disposizione)L7.next();
          IDVariant v_DISPDATAPREV=null;
          v_DISPDATAPREV = C7_DISPOSIZIONI.computeDataPrevistaForEventoDuplication( v_SOUREVENDATE, v_TARGEVENDATE);
          Disposizione v_NEWDISP=null;
          v_NEWDISP = C7_DISPOSIZIONI.duplicateDisposizione( MainFrm.MainFrm.LOGGEDUSER, this, v_DISPDATAPREV, shouldDuplicateChecklistNotes);
          DISPOSIZIONI.Add( v_NEWDISP);
        }
      }
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("Evento", "copyAdditionalCollectionsFromSource", _e);
      return -1;
    }
    return 0;
  }
}
