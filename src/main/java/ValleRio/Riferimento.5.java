package ValleRio;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;

/**
 * Document for one riferimento. RDATIPERSONA holds its custom data values, REFCDSNAPSHO a lazily
 * loaded snapshot collection, and RDATAIMAPPIN maps value field names "VALUE1".."VALUEn" to the
 * custom data info bound to each field.
 */
public class Riferimento extends IDDocument implements IDatoPersonalizzatoOwner {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;	
  /**
   * Filled lazily by getDestinationDescription, which calls computeDestination only while this is
   * still null.
   */
  private MainModule DESTINATION = null;
  public IDCollection RDATIPERSONA = new IDCollection();
  /**
   * Set to -1 by setRDatoPersonalizzato once a set value leaves its custom data reporting Updated.
   * Nothing here resets it.
   */
  private IDVariant REFECDISMODI = new IDVariant(0,1);
    
  private IDCollection REFCDSNAPSHO = new IDCollection();
  public com.progamma.IDMap RDATAIMAPPIN = new IDMap();

  /*
  Use: Sets value of a custom data for a reference(riferimento) and 
       also updates custom data in observers if their type is calculated
       type or dependent on other fields.

  Input: rdi (RiferimentoDatoPersonalizzatoInfo for the custom data)
         value (value to set)

  Output: 0 on success, -1 on error
  */
  public int setRDatoPersonalizzato(RiferimentoDatoPersonalizzatoInfo rdi, IDVariant value)
  {
    StringBuffer __ELOGInfo__ = new StringBuffer(); int _transactionCount=0;  int finditerationsremoved = 0;

    try{
      do{ //this is now just a single condition with no loop, return in the middle is still possible
        _transactionCount = 0; 

      	// Loads the collection before searching, so a riferimento whose custom data was never read
      	// can still be matched.
      	loadRDatiPersonalizzati();

      	DatoPersonalizzato foundDatoPersonalizzato = null;				
      	// Linear search by ID. The first match wins, and any later entry with the same ID is never
      	// set.
      	java.util.ListIterator iterator = this.RDATIPERSONA.GetLoopCollection().listIterator();
        while(iterator.hasNext()){
          DatoPersonalizzato datoPersonalizzato = (DatoPersonalizzato) iterator.next();

      		RiferimentoDatoPersonalizzatoInfo refInfo = null;
      		refInfo = (RiferimentoDatoPersonalizzatoInfo) datoPersonalizzato.getCustomDataInfo();

          if (refInfo.getID().equals(rdi.getID(), true))
          {
            foundDatoPersonalizzato = datoPersonalizzato;
            break;
          }
        }

        IDVariant valueToInsert = null;
      	valueToInsert = new IDVariant(value); 

        if (foundDatoPersonalizzato != null)
        {
          IDVariant debugInfo = null;
    			debugInfo = IDL.FormatMessage(new IDVariant("Ref Cdata Setting value \"|1\" in Customdata \"|2\" (ID:|3)"), value, rdi.getNOME(), rdi.getID());

    			MainFrm.DTTObj.Add(debugInfo.stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());

          foundDatoPersonalizzato.setValueAsString(valueToInsert);

          // Only a value that actually marks the custom data as Updated flags the riferimento.
          // Setting an identical value leaves both flags untouched.
          if (foundDatoPersonalizzato.Updated())
          {
            REFECDISMODI = new IDVariant(-1L);
            this.set_Updated(  new IDVariant(-1L).booleanValue());
          }
        }
        else
        {
    			MainFrm.DTTObj.Add(new IDVariant("Ref Custom Data NOT found in DatoPersonalizzato collection in Riferimenti, setting is not performed").stringValue(),
    				new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
        }
    

        // Observers are recomputed after the new value is stored, so they read the updated value.
        // Observer types other than 16 and 4 are left as they are.
        if (foundDatoPersonalizzato != null)
        {
      		IDCollection observers = null;
      		observers = foundDatoPersonalizzato.getObservers();

      	  java.util.ListIterator observersIterator = observers.GetLoopCollection().listIterator();
          while(observersIterator.hasNext()){	
            DatoPersonalizzato observer = (DatoPersonalizzato) observersIterator.next();

      			DatoPersonalizzatoInfo observerInfo = null;
      			observerInfo = observer.getCustomDataInfo();

      			if (observerInfo.getCustomDataType().equals(new IDVariant(16L), true))
      			{
              observer.computeCalcFloat();
      			}
      			else if (observerInfo.getCustomDataType().equals(new IDVariant(4L), true))
      			{
              observer.computeDependsOnElements();
      			}
          }
        }
      	// Returns 0 even when no custom data matched. Only the log entry above tells that case
      	// apart.
      	return 0; //Success
      }while(finditerationsremoved == 1); // do not iterate ever
    }catch(Exception ELOGExc){
      MainFrm.ErrObj.ProcError("Riferimento", "setRDatoPersonalizzato", ELOGExc);
      return -1;
    }
  }

  /*
  Use: Loads snapshot collection RefCdSnapShot if forcedReload parameter is
       true or if it's not loaded yet.

  Input: forcedReload

  Output: 0 on success, -1 on error
  */
  public int loadRefCdSnapshotCollection(IDVariant forcedReload)
  {
    StringBuffer __ELOGInfo__ = new StringBuffer(); int _transactionCount=0;  int finditerationsremoved = 0;

    try{
      do{ //this is now just a single condition with no loop, return in the middle is still possible
        _transactionCount = 0; 

      	// Loaded must be reset along with Clear. Otherwise the check below would see a loaded but
      	// empty collection and never reload it.
      	if(forcedReload.booleanValue()) 
      	{
        	REFCDSNAPSHO.Clear();
        	REFCDSNAPSHO.set_Loaded( new IDVariant(0L).booleanValue());
      	}

      	if(!REFCDSNAPSHO.Loaded()) 
      	{
      		LoadCollectionDirect(REFCDSNAPSHO);
      	}

      	return 0; //Success
      }while(finditerationsremoved == 1); // do not iterate ever
    }catch(Exception ELOGExc){
      MainFrm.ErrObj.ProcError("Riferimento", "loadRefCdSnapshotCollection", ELOGExc);
      return -1;
    }
  }


  /**
   * Always returns a ReferenceType with IDTIPORIFERI set, even when its load fails. That failure
   * is only logged, so the caller cannot tell a loaded type from an empty one.
   */
  public ReferenceType getReferenceType()
  {
    StringBuffer __ELOGInfo__ = new StringBuffer(); int _transactionCount=0;  int finditerationsremoved = 0;

    try{
      do{ //this is now just a single condition with no loop, return in the middle is still possible
        _transactionCount = 0; 
    
    		ReferenceType referenceType = null;
    		referenceType = new ReferenceType(MainFrm,IMDB);
    		referenceType.setIDTIPORIFERI(new IDVariant( this.getIDTIPORIFERI()));

    		try
    		{
    			referenceType.LoadFromDB(); 
    		}
    		catch(java.lang.Exception ERL)
    		{
    			MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("cannot load Reference type for this Riferimento ID: |1"), this.getIDRIFERIMENT()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
    		}

    		return referenceType;
      }while(finditerationsremoved == 1); // do not iterate ever
    }catch(Exception ELOGExc){
      MainFrm.ErrObj.ProcError("Riferimento", "getReferenceType", ELOGExc);
      return null;
    }
  }



  /**
   * The kind comes from getDESTINKORDAP of the reference type. When IDTIPORIFERI is null or not
   * above 0, or the kind is not listed, the result is the empty MainModule built below. Where a
   * load is wrapped in its own try, a failure returns null instead.
   */
  public MainModule getSource(){
    StringBuffer __ELOGInfo__ = new StringBuffer(); int _transactionCount=0;  int finditerationsremoved = 0;

    try{
      do{ //this is now just a single condition with no loop, return in the middle is still possible
        _transactionCount = 0; 

    		//before any you need the rif type
  	    ReferenceType referenceType = null;
      	referenceType = new ReferenceType(MainFrm,IMDB);

        /*one module source*/ 
    		MainModule source = null;
    		source = new MainModule(MainFrm,IMDB);

  			// NullValue turns a null IDTIPORIFERI into 0, so a missing type skips the lookup
  			// rather than throwing.
  			if (IDL.NullValue( this.getIDTIPORIFERI(), new IDVariant(0L)).compareTo(new IDVariant(0L),true) > 0)
  			{
        	referenceType.setIDTIPORIFERI(new IDVariant(this.getIDTIPORIFERI()));

          try
      	  {
      			referenceType.LoadFromDB(); 

      			IDVariant destinationKind = null;
      			destinationKind = referenceType.getDESTINKORDAP(); 

      			switch(destinationKind.intValue())
      			{
      			  case 46:
        				Privati privati = null;
        				privati = new Privati(MainFrm,IMDB);

          			privati.setIDCITTADINI(new IDVariant( this.getIDEVENTO()));
                
                try{privati.LoadFromDB( new IDVariant(0L).intValue() );}catch(Exception _doNothingExc){ privati = null; } // a failed load yields no source
          			
                source = privati;
          			break;
      			  case 7:
        				Personale personale = null;
        				personale = new Personale(MainFrm,IMDB);

        				personale.setIDDIPENDENTE(new IDVariant( this.getIDEVENTO()));

                try{personale.LoadFromDB( new IDVariant(0L).intValue() );}catch(Exception _doNothingExc){ personale = null; } // a failed load yields no source

          			source = personale;
          			break;

      			  case 22:
        				AltreAnagrafiche altreAnagrafiche = null;
        				altreAnagrafiche = new AltreAnagrafiche(MainFrm,IMDB);

        				// This kind is keyed by IDFORALL. Every other kind here is keyed by
        				// IDEVENTO.
        				altreAnagrafiche.setID(new IDVariant( this.getIDFORALL()));

                try{altreAnagrafiche.LoadFromDB( new IDVariant(0L).intValue() );}catch(Exception _doNothingExc){ altreAnagrafiche = null; } // a failed load yields no source

          			source = altreAnagrafiche;
          			break;

      			  case 5:
        				Clifor clifor = null;
        				clifor = new Clifor(MainFrm,IMDB);
          			clifor.setIDCONTO(new IDVariant( this.getIDEVENTO()));

                try{clifor.LoadFromDB( new IDVariant(0L).intValue() );}catch(Exception _doNothingExc){ clifor = null; } // a failed load yields no source

          			source = clifor;
          			break;

      			  case 6:
        				Funzione funzione = null;
        				funzione = new Funzione(MainFrm,IMDB);

        				funzione.setIDFUNZIONE(new IDVariant( this.getIDEVENTO()));

                try{funzione.LoadFromDB( new IDVariant(0L).intValue() );}catch(Exception _doNothingExc){ funzione = null; } // a failed load yields no source

          			source = funzione;
          			break;

      			  case 4:
        				Articolo articolo = null;
        				articolo = new Articolo(MainFrm,IMDB);
          			articolo.setIDARTICOLO(new IDVariant( this.getIDEVENTO()));

                try{articolo.LoadFromDB( new IDVariant(0L).intValue() );}catch(Exception _doNothingExc){ articolo = null; } // a failed load yields no source

          			source = articolo;
          			break;

      			  case 14:
        				Evento evento = null;
        				evento = new Evento(MainFrm,IMDB);
          			evento.setIDEVENTO(new IDVariant( this.getIDEVENTO()));

                try{evento.LoadFromDB( new IDVariant(0L).intValue() );}catch(Exception _doNothingExc){ evento = null; } // a failed load yields no source

          			source = evento;
          			break;

      			  case 38:
        				Progetto progetto = null;
        				progetto = new Progetto(MainFrm,IMDB);
          			progetto.setIDPROGETTO(new IDVariant( this.getIDEVENTO()));

      	    		// This load is not wrapped in its own try. A failure here, or in
      	    		// referenceType.LoadFromDB, lands in the empty catch below. source then keeps
      	    		// the empty MainModule, because the assignment comes after the load.
      	    		progetto.LoadFromDB( new IDVariant(0L).intValue() );
          			source = progetto;
          			break;
      			}
  			    }
  				    catch(java.lang.Exception ERL)
    				{
    				}
  			}

      	return source;
      }while(finditerationsremoved == 1); // do not iterate ever
    }catch(Exception ELOGExc){
      MainFrm.ErrObj.ProcError("Riferimento", "getSource", ELOGExc);
      return null;
    }
  }

	/**
	 * Returns true only when every mandatory custom data has a non-empty value, and true when none
	 * are mandatory. The loop does not stop at the first miss, so every missing field is logged.
	 * Any exception, including a null list, yields false.
	 */
	private boolean eachMandatoryReferenceCustomDataHasValue()
	{
    StringBuffer __ELOGInfo__ = new StringBuffer(); int _transactionCount=0;  int finditerationsremoved = 0;

    try{
      do{ //this is now just a single condition with no loop, return in the middle is still possible
        _transactionCount = 0; 

    		IDCollection mandatoryRefCds = null;
    		mandatoryRefCds = this.getReferenceMandatoryCDataInfo();

    		IDVariant mandatoryValueFound = null;
    		mandatoryValueFound =/*YES*/ new IDVariant(-1L);

        java.util.ListIterator iterator = mandatoryRefCds.GetLoopCollection().listIterator();
        while(iterator.hasNext()){ 
    			RiferimentoDatoPersonalizzatoInfo mandatoryRefCd = (RiferimentoDatoPersonalizzatoInfo) iterator.next();

    			IDVariant refCdValue = null;
    			refCdValue = this.getRDatoPersonalizzato(mandatoryRefCd);

    			// An empty string counts as no value.
    			if (refCdValue.equals(new IDVariant(""), true))
    			{
    				mandatoryValueFound = new IDVariant(0L)/*NO*/;

    				MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("The value for refcdata field (|1) not found in riferimento (|2)."), mandatoryRefCd.getNOME(), mandatoryRefCd.getID()).stringValue(),
    					new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
    			}

        }
    		return mandatoryValueFound.booleanValue();
      }while(finditerationsremoved == 1); // do not iterate ever
    }catch(Exception ELOGExc){
      MainFrm.ErrObj.ProcError("Riferimento", "eachMandatoryReferenceCustomDataHasValue", ELOGExc);
      return false;
	}
	}
	/**
	 * Collects the reference type's custom data infos whose OBBLIGATORIO is "Y". Returns an empty
	 * collection when the reference type cannot be found.
	 */
	public IDCollection getReferenceMandatoryCDataInfo()
	{
    StringBuffer __ELOGInfo__ = new StringBuffer(); int _transactionCount=0;  int finditerationsremoved = 0;

    try{
      do{ //this is now just a single condition with no loop, return in the middle is still possible
        _transactionCount = 0; 

    		IDCollection mandatoryRefCds = null;
    		mandatoryRefCds = new IDCollection();

    		ReferenceType referenceType = null;
        referenceType = ReferenceType.get(this.getIDTIPORIFERI(), MainFrm, IMDB);

    		if (referenceType != null)
    		{
    			referenceType.loadRefCdataInfo();

          java.util.ListIterator iterator = referenceType.DATIPERIFERI.GetLoopCollection().listIterator();
          while(iterator.hasNext()){
    				RiferimentoDatoPersonalizzatoInfo refInfo = (RiferimentoDatoPersonalizzatoInfo) iterator.next();

    				if (refInfo.getOBBLIGATORIO().equals(new IDVariant("Y"), true))
    				{
    					mandatoryRefCds.Add(refInfo);
    				}
          }
    		}

    		return mandatoryRefCds;
      }while(finditerationsremoved == 1); // do not iterate ever
    }catch(Exception ELOGExc){
      MainFrm.ErrObj.ProcError("Riferimento", "getReferenceMandatoryCDataInfo", ELOGExc);
      return null;
    }
	}

  /**
   * Copies values from fields VALUE1..VALUEn of source, where n is RDATAIMAPPIN.Size(). For
   * example, a map of 3 entries reads VALUE1, VALUE2 and VALUE3, so keys are expected to run
   * contiguously from 1. Entries that are null, or whose IDTIPORIFERI is not above 0, are skipped.
   */
  public int computeRuntimeCustomData(Riferimento source)
  {
    StringBuffer __ELOGInfo__ = new StringBuffer(); int _transactionCount=0;  int finditerationsremoved = 0;

    try{
      do{ //this is now just a single condition with no loop, return in the middle is still possible
        _transactionCount = 0; 

		IDVariant i = new IDVariant(0,1);
			for( i = new IDVariant(1L); i.compareTo(new IDVariant( RDATAIMAPPIN.Size()),true) <= 0; i = IDL.Add(i, new IDVariant(1L)))
			{
				IDVariant propertyCode = null;
				propertyCode = IDL.FormatMessage(new IDVariant("VALUE|1"), i);

				RiferimentoDatoPersonalizzatoInfo refInfo = null;
				refInfo = (RiferimentoDatoPersonalizzatoInfo) RDATAIMAPPIN.get_Object(propertyCode);

				if (refInfo != null && refInfo.getIDTIPORIFERI().compareTo(new IDVariant(0L),true) > 0)
				{
          IDVariant currentValueIndex = null;
          currentValueIndex = new IDVariant( source.GetPropertyIndex(propertyCode.stringValue(), new IDVariant(-1L).booleanValue(), new IDVariant(-1L).booleanValue(), new IDVariant(-1L).booleanValue(), new IDVariant(-1L).booleanValue()));

          IDVariant currentValue = null;
          currentValue = source.GetPropByIndex(currentValueIndex.intValue());

          // Each value goes through setRDatoPersonalizzato, so it also flags the riferimento as
          // updated and recomputes observers. The status it returns is not checked.
          this.setRDatoPersonalizzato(refInfo, currentValue);
				}
			}

			return 0; //Success
      }while(finditerationsremoved == 1); // do not iterate ever
    }catch(Exception ELOGExc){
      MainFrm.ErrObj.ProcError("Riferimento", "computeRuntimeCustomData", ELOGExc);
      return -1;
    }
  }

  /**
   * Returns the field as it is, without loading it. Call loadRefCdSnapshotCollection first to get
   * content.
   */
  public IDCollection getRefCDSnapShotCollection()
  {
    StringBuffer __ELOGInfo__ = new StringBuffer(); int _transactionCount=0;  int finditerationsremoved = 0;

    try{
      do{ //this is now just a single condition with no loop, return in the middle is still possible
        _transactionCount = 0; 
	
	      return REFCDSNAPSHO;
	  }while(finditerationsremoved == 1); // do not iterate ever
    }catch(Exception ELOGExc){
      MainFrm.ErrObj.ProcError("Riferimento", "getRefCDSnapShotCollection", ELOGExc);
      return null;
    }
  }

  /**
   * Returns an empty string when no destination can be computed.
   */
  public IDVariant getDestinationDescription()
  {
    StringBuffer __ELOGInfo__ = new StringBuffer(); int _transactionCount=0;  int finditerationsremoved = 0;

    try{
      do{ //this is now just a single condition with no loop, return in the middle is still possible
        _transactionCount = 0;	  
	IDVariant destinationDescription = null;
	destinationDescription = new IDVariant("");

	if (DESTINATION == null)
	{
		computeDestination(); 
	}

	if (DESTINATION != null)
	{
		destinationDescription = DESTINATION.getDescription(); 
	}

	return destinationDescription;
      }while(finditerationsremoved == 1); // do not iterate ever
    }catch(Exception ELOGExc){
      MainFrm.ErrObj.ProcError("Riferimento", "getDestinationDescription", ELOGExc);
      return new IDVariant();
    }
  }

  /**
   * Fills ADDIMODUVALU according to getSOURCEKORDAP of the reference type. Kinds other than 5, 7
   * and 22 leave it unchanged. Any failure inside, including a reference type that is not found,
   * is only logged, and the method still returns 0.
   */
  public int computeAdditionalModuleValue()
  {
    StringBuffer __ELOGInfo__ = new StringBuffer(); int _transactionCount=0;  int finditerationsremoved = 0;

    try{
      do{ //this is now just a single condition with no loop, return in the middle is still possible
        _transactionCount = 0; 

  		try{
        ReferenceType referenceType = null;
        referenceType = ReferenceType.get(this.getIDTIPORIFERI(), MainFrm, IMDB);

    			switch (referenceType.getSOURCEKORDAP().intValue()) 
    			{
    			case 5:
    				Contatto contatto = null;
    				contatto = Contatto.get(this.getIDCONTATTO(), MainFrm, IMDB);
    				this.setADDIMODUVALU(contatto.getFullDescription()); 
    				break;

    			case 7:

    				Personale personale = null;
    				// The personnel record is looked up by IDFORALL. Only its type description is
    				// stored.
    				personale = Personale.getFromDB(this.getIDFORALL(), new IDVariant("quickLoad"), MainFrm, IMDB);

    				TipoPersonale tipoPersonale = null;
    				tipoPersonale = TipoPersonale.get(personale.getIDTIPOANAGR(), MainFrm, IMDB);

    				this.setADDIMODUVALU(tipoPersonale.getDESCTIPOANAG()); 
    				break;
    			case 22:
    				// For this kind IDCONTATTO holds the intervento ID. A value not above 0 leaves
    				// ADDIMODUVALU unchanged.
    				if (this.getIDCONTATTO().compareTo(new IDVariant(0L), true) > 0)
    				{
    					Intervento intervento = null;
    					intervento = Intervento.getFromDB(this.getIDCONTATTO(), new IDVariant("quickLoad"), MainFrm, IMDB);
    					this.setADDIMODUVALU(intervento.getDescription()); 
    				}
    				break;
    			default:
    				break;

    			}

  		}
  		catch (java.lang.Exception ERL) 
  		{
  			MainFrm.DTTObj.Add(new IDVariant("Cannot compute additional module value").stringValue(),
  				new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
  		}
  		

  		return 0; //Success
      }while(finditerationsremoved == 1); // do not iterate ever
    }catch(Exception ELOGExc){
      MainFrm.ErrObj.ProcError("Riferimento", "computeAdditionalModuleValue", ELOGExc);
      return -1;
    }
  }

  /*
  Use: Gets Riferimento by idRiferimento.

  Input: idRiferimento, MyWebEntryPoint, IMDBObj

  Output: Riferimento object if one was found, null otherwise.
  */
  public static Riferimento get(IDVariant idRiferimento, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    StringBuffer __ELOGInfo__ = new StringBuffer(); int _transactionCount=0;  int finditerationsremoved = 0;

    try{
      do{ //this is now just a single condition with no loop, return in the middle is still possible
        _transactionCount = 0; 

		Riferimento riferimento = null;
		riferimento = new Riferimento(MainFrm,IMDB);

		riferimento.setIDRIFERIMENT(new IDVariant( idRiferimento));

		try
		{
			riferimento.LoadFromDB();
		}
		catch (java.lang.Exception ERL) 
		{	
			riferimento = null;

			MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("unable to load from DB riferimento with ID |1"), idRiferimento).stringValue(),
				new IDVariant(999L).intValue(), new IDVariant(1L).intValue());

		}

		return riferimento;
      }while(finditerationsremoved == 1); // do not iterate ever
    }catch(Exception ELOGExc){
      MainFrm.ErrObj.ProcError("Riferimento", "get", ELOGExc);
      return null;
    }
  }

  /**
   * fieldIndex and valueFieldName must name the same column. The value is read by index, while the
   * custom data info is looked up by the field name key, for example "VALUE2".
   */
  public int updateDatoPersonalizzato(IDVariant fieldIndex, IDVariant valueFieldName)
  {
    StringBuffer __ELOGInfo__ = new StringBuffer(); int _transactionCount=0;  int finditerationsremoved = 0;

    try{
      do{ //this is now just a single condition with no loop, return in the middle is still possible
        _transactionCount = 0; 

  		IDVariant value = null;
  		value = this.GetPropByIndex(fieldIndex.intValue());

  		RiferimentoDatoPersonalizzatoInfo refInfo = null;
  		refInfo = (RiferimentoDatoPersonalizzatoInfo) this.RDATAIMAPPIN.get_Object(valueFieldName);

  		this.setRDatoPersonalizzato(refInfo, value);

      RdatoPersonalizzato rdatoPersonalizzato = null;

      // Looked up after the value is set, so the UI is notified only once observers have been
      // recomputed.
      rdatoPersonalizzato = this.findMatchingDatoPersonalizzato(refInfo);
      if (rdatoPersonalizzato != null)
      {
        rdatoPersonalizzato.notifyUiResponsibleAboutUpdatedObsevers();
      }

  		return 0; //Success
      }while(finditerationsremoved == 1); // do not iterate ever
    }catch(Exception ELOGExc){
      MainFrm.ErrObj.ProcError("Riferimento", "updateDatoPersonalizzato", ELOGExc);
      return -1;
    }
  }

  /**
   * Same ID match as setRDatoPersonalizzato, so with duplicate IDs both methods reach the same
   * entry. The result is cast to RdatoPersonalizzato. Returns null, with a log entry, when nothing
   * matches.
   */
  public RdatoPersonalizzato findMatchingDatoPersonalizzato(RiferimentoDatoPersonalizzatoInfo refDataInfo)
  {
    StringBuffer __ELOGInfo__ = new StringBuffer(); int _transactionCount=0;  int finditerationsremoved = 0;

    try{
      do{ //this is now just a single condition with no loop, return in the middle is still possible
        _transactionCount = 0; 
    
      RdatoPersonalizzato matchingRdato = null;

  	java.util.ListIterator iterator = this.RDATIPERSONA.GetLoopCollection().listIterator();
  		while(iterator.hasNext())
  		{
  			DatoPersonalizzato datoPersonalizzato = (DatoPersonalizzato) iterator.next();

  			RiferimentoDatoPersonalizzatoInfo refInfo = null;
  			refInfo = (RiferimentoDatoPersonalizzatoInfo) datoPersonalizzato.getCustomDataInfo();

  			if (refInfo.getID().equals(refDataInfo.getID(), true))
  			{
  				matchingRdato = (RdatoPersonalizzato) datoPersonalizzato;
  				break;
  			}
  		}

      if (matchingRdato == null)
      {
        MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Matching RdatoPersonalizzato not found for RefDataInfo (ID: |1)"),
          refDataInfo.getID()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
      }

  		return matchingRdato;
      }while(finditerationsremoved == 1); // do not iterate ever
    }catch(Exception ELOGExc){
      MainFrm.ErrObj.ProcError("Riferimento", "findMatchingDatoPersonalizzato", ELOGExc);
      return null;
    }
  }

  public IDVariant getIndexOfValueField(RiferimentoDatoPersonalizzatoInfo refdataInfo)
  {
    StringBuffer __ELOGInfo__ = new StringBuffer(); int _transactionCount=0;  int finditerationsremoved = 0;

    try{
      do{ //this is now just a single condition with no loop, return in the middle is still possible
        _transactionCount = 0; 
    
  		// This method returns index (of master collection) of passed reference cdata info by comparing
  		// it to ones relating to value fields.
  		// Returns 0 if nothing found, else column index in master collection.

  		IDVariant fieldIndex = null;
  		fieldIndex = new IDVariant(0, 1);

  		IDVariant i = null; i = new IDVariant(0,1);
  		// Scans VALUE1..VALUEn in order, and the first field whose info has the same ID decides
  		// the index.
  		for( i = new IDVariant(1L); i.compareTo(new IDVariant(this.RDATAIMAPPIN.Size()), true) <= 0; i = IDL.Add(i, new IDVariant(1L)))
  		{
  			IDVariant fieldName = null;
  			fieldName = IDL.FormatMessage(new IDVariant("VALUE|1"), i);

  			RiferimentoDatoPersonalizzatoInfo refInfoInMap = null;
  			refInfoInMap = (RiferimentoDatoPersonalizzatoInfo) this.RDATAIMAPPIN.get_Object(fieldName);

  			if (refInfoInMap.getID().equals(refdataInfo.getID(), true))
  			{
  				// MasterCollIndex is found
  				fieldIndex = new IDVariant(this.GetPropertyIndex( fieldName.stringValue(),
            new IDVariant(-1L).booleanValue(), new IDVariant(-1L).booleanValue(), new IDVariant(-1L).booleanValue(), new IDVariant(-1L).booleanValue()));

          MainFrm.DTTObj.Add( IDL.FormatMessage(new IDVariant("Field ID: |1,Name: |2 found at Index: |3, FieldName=|4"), refdataInfo.getID(), refdataInfo.getNOME(), fieldIndex, fieldName).stringValue(),
  					new IDVariant(67676767L).intValue(), new IDVariant(2L).intValue());	

  				break;
  			}
  		}

  		if (fieldIndex.equals(new IDVariant(0L), true))
  		{
  			MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Index for RefDataInfo Id: |1 not found in RDataInfoMapping"), refdataInfo.getID()).stringValue(),
  				new IDVariant(999L).intValue(), new IDVariant(2L).intValue());	
  		}

  		return fieldIndex;
      }while(finditerationsremoved == 1); // do not iterate ever
    }catch(Exception ELOGExc){
      MainFrm.ErrObj.ProcError("Riferimento", "getIndexOfValueField", ELOGExc);
      return new IDVariant();
    }
  }

}
