package ValleRio;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;
import java.util.ListIterator;

/**
 * MainModule document: factory and show entry points, handling of personalised
 * custom data (DatoPersonalizzato) and the permission-based selection of
 * custom data sections.
 */
public class MainModule extends QualibusDocument implements IMainModule, IDatoPersonalizzatoOwner
 {
    private MyWebEntryPoint MainFrm; // WebEntryPoint enclosing this document
    private IMDBObj IMDB;            // reference to the internal MDB handler

    // If set, the factory creates this class instead of MainModule
    private static String ClassName = null;

    // Creates a new MainModule, or an instance of the class set by SetClassName
    public static MainModule CreateMainModule(Object mainfrm, Object imdb, Object mainfrmCF)
    {
        MainModule newobj = null;
        if (ClassName == null)
        {
            newobj = new MainModule((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
        }
        else
        {
            // The fallback to mainfrmCF only applies on this branch. With no ClassName set,
            // mainfrm is cast and passed as is, even when null.
            if (mainfrm == null)
                mainfrm = mainfrmCF;
            if (mainfrm != null)
            {
                IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
                // A name without a dot is created by the application itself. Otherwise the text
                // before the last dot is the component namespace and the rest is the class name,
                // so "a.b.C" asks component "a.b" for document "C".
                if (ClassName.lastIndexOf('.') == -1)
                  // No namespace specified, retrieve the class from the application
                  newobj = (MainModule)(app.CreateDocument(ClassName));
                else
                {
                  // Since the MainModule class is defined in a component, let the component to create the MainModule class
                  String compNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                  WebEntryPoint cmp =app.GetCompFromNameSpace(compNameSpace);
                  if (cmp != null)
                    newobj = (MainModule)(cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1)));
                    else
                    {
                      // If the component is missing, the failure is only logged and the factory
                      // returns null.
                      app.getDTTObj().AddMsg(1, "", 191, "CreateMainModule", "Can't find component "+compNameSpace+" while handling MainModule class factory");
                      app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }
            }
        }
        // Null is returned when ClassName is set but both frames are null, or when the component
        // is not found.
        return newobj;
    }
    
    /********************************************/
    /* Methods available in change class case ***/
    // Sets the class created by CreateMainModule; null restores MainModule itself
    public static synchronized void SetClassName(String cn)
    {
        ClassName = cn;
    }
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
    {
        DOMDObj MD=GetDOMD_MainModule();
        DOMDProp MPR=MD.GetProp(PropIdx.intValue());
        // The property definition comes from a static accessor and is shared by all instances.
        // Locking it keeps concurrent Concept writes serialized.
        synchronized(MPR)
        {
            MPR.Concept = Concept.stringValue();
        }
    }
    /********************************************/
    /* End of Methods available in change class case ***/

    @Override
    public WebForm Show(int OpenAs)
    {
        DOMDObj MD = GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);
        // OnShow may replace the form name. An empty name means no form is opened and Show returns
        // null.
        OnShow(ClassName); // Allow the form to show to be changed
        if (ClassName.stringValue().length() > 0)
            return WebForm.NewInstance((WebEntryPoint)(GetMainFrm()), (IMDBObj)(GetIMDB()), ClassName.stringValue(), OpenAs, this);
        return null;
    }

    // IS method for handling templates and type checks
    public static boolean IsMyInstance(Object obj)
    {
      // True for subclasses too, including the class chosen through SetClassName.
      return (obj instanceof MainModule);
    }
    // IS method to get the class name
    public static String GetClassName(boolean FullName)
    {
      if (FullName)
        return MainModule.class.getName();
      else
      {
        // The short name drops the package and its dot. For "ValleRio.MainModule" that is
        // substring(8 + 1), which gives "MainModule".
        return Glb.ClassWithPackage(MainModule.class)?MainModule.class.getName().substring(MainModule.class.getPackage().getName().length()+1):MainModule.class.getName();
      }
    }

    @Override
    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
    {
        super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
    }

    @Override
    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
    {
        super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
    }

    private IDVariant CDATAISMODIF = new IDVariant(0, 1);
    public IDCollection DATIPERSONAL = new IDCollection();

    public int loadDatiPers()
    {
      StringBuffer SQL= new StringBuffer();

      int transCount = 0;
      int returnStatus = 0;

      try
      {
        transCount = 0;

        // Once DATIPERSONAL is loaded it is never reloaded here, so repeated calls are cheap and
        // keep any pending edits.
        if (DATIPERSONAL.Loaded())
        {
          return 0;
        }
        DatoPersonalizzato.initializeCollection(this, MainFrm, IMDB);
        // SetOriginal is skipped for an inserted document. Only an existing document takes the
        // just-loaded items as its original state.
        if (!Inserted())
          DATIPERSONAL.SetOriginal();
      }
      catch (Exception e)
      {
        MainFrm.ErrObj.ProcError("MainModule", "loadDatiPers", e);
        returnStatus = -1;
      }
      return (returnStatus);
    }
    public int setDatoPersonalizzato(IDVariant inputValue, MainModuleDatoPersonalizzatoInfo inDataFieldInfo)
    {
      StringBuffer SQL= new StringBuffer();

      int transCount = 0;
      int returnStatus = 0;

      try
      {
        transCount = 0;

        // step 1 - load datipersonal collection
        loadDatiPers();

        // step 2 - cycle among DATIPERSONAL, searching for the required field
        {
          ListIterator datiPersIterator;
          DatoPersonalizzato foundDatoPers;
          DatoPersonalizzato currentDatoPers;
          MainModuleDatoPersonalizzatoInfo currentDataFieldInfo;
          
          foundDatoPers = null;
          datiPersIterator = DATIPERSONAL.GetLoopCollection().listIterator();
          while (datiPersIterator.hasNext())
          {
            currentDatoPers = (DatoPersonalizzato)datiPersIterator.next();
            currentDataFieldInfo = null;
            currentDataFieldInfo =  (MainModuleDatoPersonalizzatoInfo)currentDatoPers.getCustomDataInfo();
            // Matching is by IDCDATAFLD and the first match wins. Unlike the getter, there is no
            // null check on getCustomDataInfo here.
            if (currentDataFieldInfo.getIDCDATAFLD().equals(inDataFieldInfo.getIDCDATAFLD(), true))
            {
              foundDatoPers = currentDatoPers;
              break;
            }
          }
        
          IDVariant valueToInsert = null;
          // The stored value is a new IDVariant built from inputValue, while the debug message
          // shows inputValue itself.
          valueToInsert = new IDVariant(inputValue);

          // step 3 - update value of DatoPersonalizzato
          if (foundDatoPers != null)
          {
            IDVariant debugInfo = null;
            debugInfo = IDL.FormatMessage(new IDVariant("Setting value \"|1\" in Custom Data \"|2\" (ID: |3)"), inputValue, inDataFieldInfo.getCAPTION(), inDataFieldInfo.getIDCDATAFLD());
            MainFrm.DTTObj.Add(debugInfo.stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
            foundDatoPers.setValueAsString(valueToInsert);
            if (foundDatoPers.Updated())
            {
              // -1 is this code base's true value, as booleanValue() shows. The flags are raised
              // only when the item reports Updated(), so a write that leaves it unchanged does not
              // mark the document as updated.
              CDATAISMODIF = new IDVariant(-1L);                           // marks the custom data as modified
                 set_Updated(new IDVariant(-1L).booleanValue());        // mark this document as updated to reflect the changes in the Custom Data
            }
          }
          else
            MainFrm.DTTObj.Add(new IDVariant("Custom Data NOT found in DatoPersonalizzato collection in mainModule, setting is not performed").stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());

          // step 4 - recompute the observers of the modified DatoPersonalizzato
          // (only custom data types 16 and 4 need it)
          if (foundDatoPers != null)
          {
            IDCollection observers;
            ListIterator observersIterator;
            DatoPersonalizzato currentObserver;
            DatoPersonalizzatoInfo observerFieldInfo;
            
            observers = null;
            // Observers are recomputed whenever the field is found, even if the value did not
            // change. Only custom data types 16 and 4 do any work; other types are passed over.
            observers = foundDatoPers.getObservers();

            observersIterator = observers.GetLoopCollection().listIterator();
            while (observersIterator.hasNext())
            {
              currentObserver = (DatoPersonalizzato)observersIterator.next();
              observerFieldInfo = null;
              observerFieldInfo = currentObserver.getCustomDataInfo();
              if (observerFieldInfo.getCustomDataType().equals(new IDVariant(16L), true))
              {
                currentObserver.computeCalcFloat();
              }
              else if (observerFieldInfo.getCustomDataType().equals(new IDVariant(4L), true))
              {
                // recompute the dependent elements
                currentObserver.computeDependsOnElements();
              }
            }
          }
        }
      }
      catch (Exception e)
      {
        MainFrm.ErrObj.ProcError("MainModule", "setDatoPersonalizzato", e);
        returnStatus = -1;
      }
      return (returnStatus);
    }
    public IDVariant getDatoPersonalizzatoValueAsString(MainModuleDatoPersonalizzatoInfo cDataFieldInfo)
    {
      StringBuffer SQL= new StringBuffer();

      int transCount = 0;
      int returnStatus = 0;

      try
      {
        transCount = 0;

        /// step 1 - cycle among DATIPERSONAL, searching for the required field
        DatoPersonalizzato foundDatoPers;
        {
          ListIterator datiPersIterator;
          DatoPersonalizzato currentDatoPers;
          MainModuleDatoPersonalizzatoInfo currentDataFieldInfo;
          
          foundDatoPers = null;
          // This only searches what DATIPERSONAL already holds; unlike setDatoPersonalizzato it
          // does not call loadDatiPers.
          datiPersIterator = DATIPERSONAL.GetLoopCollection().listIterator();
          while (datiPersIterator.hasNext())
          {
            currentDatoPers = (DatoPersonalizzato)datiPersIterator.next();
            currentDataFieldInfo = null;
            currentDataFieldInfo =  (MainModuleDatoPersonalizzatoInfo)currentDatoPers.getCustomDataInfo();
            // Items without field info are skipped instead of failing the lookup.
            if (currentDataFieldInfo != null)
            {
              if (currentDataFieldInfo.getIDCDATAFLD().equals(cDataFieldInfo.getIDCDATAFLD(), true))
              {
                foundDatoPers = currentDatoPers;
                break;
              }
            }
          }
        }
        
        // step 2 - retrieve value of DatoPersonalizzato
        IDVariant returnValue = null;
        // When the field is not found, this IDVariant(0, 5) default is returned. An exception
        // instead returns a plain new IDVariant().
        returnValue = new IDVariant(0, 5);
        if (foundDatoPers != null)
        {
          returnValue = foundDatoPers.getValueAsString();
          MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("DatoPersonalizzato \'|1\' found,  retrieved value: \'|2\'"), cDataFieldInfo.getCAPTION(), returnValue).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
        }
        else
        {
          MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("DatoPersonalizzato \'|1\' not found, impossible to retrieve the value"), cDataFieldInfo.getCAPTION()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
        }

        // step 3 - return DatoPersonalizzato value (as String)
        return returnValue;
      }
      catch (Exception e)
      {
        MainFrm.ErrObj.ProcError("MainModule", "getDatoPersonalizzatoValueAsString", e);
        return (new IDVariant());
      }
    }
    public IDCollection GetAvailableCustomDataSections(Utente utente)
    {
        StringBuffer SQL= new StringBuffer();

        int transCount = 0;
        int returnStatus = 0;

        try
        {
            transCount = 0;

                // step 1 - declare dependencies for this function
            IDCollection availableSections;
            IDCollection allAvailableSections;
            Utente involvedUtente;
            IDVariant returnAllSections;
            
            availableSections = null;
            availableSections = new IDCollection();

            // step 2 - retrieve involved user
            involvedUtente = null;
            // A null user means the logged user, which may itself be null.
            involvedUtente = retrieveInvolvedUtente(utente);

            // step 3 - retrieve all available sections (by kordapp)
            allAvailableSections = null;
            allAvailableSections = retrieveAvailableCDSections();

            // step 4 - retrieve if user has the CdataPrivilege privilege
            returnAllSections = null;
            returnAllSections = new IDVariant(shouldReturnAllCustomDataSections(involvedUtente));

            // step 5 - if returnAllSections is true, then return allAvailableSection, otherwiser perform the permessi based selection
            if (returnAllSections.booleanValue())
            {
                availableSections = allAvailableSections;
            }
            else
            {
                // Reached only for a user with a positive IDUTENTE who lacks the privilege.
                availableSections = getSectionsBasedOnPermessi(involvedUtente, allAvailableSections);
            }
            ListIterator sectionsIterator;
            CdataSection currentSection;
            sectionsIterator = availableSections.GetLoopCollection().listIterator();
            while (sectionsIterator.hasNext())
            {
                currentSection = (CdataSection)sectionsIterator.next();
                // Field info is loaded for every returned section, including those marked to skip
                // rendering.
                currentSection.LoadCollectionDirect(currentSection.CDATFIELINFO);
            }
            return availableSections;
        }
        catch (Exception e)
        {
            MainFrm.ErrObj.ProcError("MainModule", "GetAvailableCustomDataSections", e);
        // Null on failure. Callers that iterate the result, such as getMandatoryCustomCdataFields,
        // then throw and end in their own catch.
        return (null);
        }
    }
    public CdataSnapshot createSnapshot()
    {
      StringBuffer SQL= new StringBuffer();

      int transCount = 0;
      int returnStatus = 0;

      try
      {
        transCount = 0;

        CdataSnapshot snapshot;
        snapshot = null;
        snapshot = new CdataSnapshot(MainFrm, IMDB);
        // Init runs before the setters so that their values are not overwritten by it.
        snapshot.Init();
        IDVariant kordApp;
        kordApp = null;
        kordApp = getKordApp(); 
        snapshot.setIDMODULRECID(getMainID());
        snapshot.setTIMESTAMP(IDL.Now());
        snapshot.setKORDAPP(new IDVariant(kordApp));
        // IDUTENTE is set only when a user is logged in; otherwise it is left as Init set it.
        if (MainFrm.MainFrm.LOGGEDUSER != null)
          snapshot.setIDUTENTE(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE());
        IDVariant parentIsModel;
        parentIsModel = null;
        parentIsModel = new IDVariant(ModelloEvento.IsMyInstance(this));
        // ISMODELLO is "Y" when this document is a ModelloEvento instance, and "N" otherwise.
        snapshot.setISMODELLO((parentIsModel.booleanValue()) ? new IDVariant("Y") : (IDVariant)(new IDVariant("N")));
        return snapshot;
        
      }
      catch (Exception e)
      {
        MainFrm.ErrObj.ProcError("MainModule", "createSnapshot", e);
        // Null on failure, so callers must check before saving the snapshot.
        return (null);
      }
    }
    private Utente retrieveInvolvedUtente(Utente utente)
    {
        StringBuffer SQL= new StringBuffer();

        int transCount = 0;
        int returnStatus = 0;

        try
        {
            transCount = 0;

            Utente involvedUtente;
            involvedUtente=null;
            if (utente == null)
            {
                // get the logged user
                involvedUtente = MainFrm.MainFrm.LOGGEDUSER;
            }
            else
                involvedUtente = utente;
            return involvedUtente;
        }
        catch (Exception e)
        {
            MainFrm.ErrObj.ProcError("MainModule", "retrieveInvolvedUtente", e);
        return (null);
        }
    }
    private boolean shouldReturnAllCustomDataSections(Utente involvedUtente)
    {
        StringBuffer SQL= new StringBuffer();

        int transCount = 0;
        int returnStatus = 0;

        try
        {
            transCount = 0;

            IDVariant returnAllSections;
            returnAllSections=new IDVariant(0L);
            if (involvedUtente != null)
            {
                // check if the user has sufficient permission to return all the sections
                if (involvedUtente.getIDUTENTE().compareTo(new IDVariant(0L), true) > 0)
                {
                    IDVariant kordApp;
                    kordApp = null;
                    kordApp = getKordApp();
                    // kord app 15 is checked against the privileges of kord app 14
                    if (kordApp.equals(new IDVariant(15L), true))
                    {
                        kordApp = new IDVariant(14L);
                    }
                    // The privilege checked is "DatiP" for the effective kordApp. Without it, the
                    // caller falls back to per-section permission records.
                    returnAllSections = new IDVariant(involvedUtente.hasSpecificPrivilege(kordApp, new IDVariant("DatiP")));
                }
                else
                    returnAllSections =  new IDVariant(-1L);
            }
            else
                returnAllSections = new IDVariant(-1L);
            return returnAllSections.booleanValue();
        }
        catch (Exception e)
        {
            MainFrm.ErrObj.ProcError("MainModule", "shouldReturnAllCustomDataSections", e);
        // An exception means no full access, so the caller applies the permission-based filter.
        return (false);
        }
    }
    private IDCollection getSectionsBasedOnPermessi(Utente involvedUtenete, IDCollection availableCDSections)
    {
        StringBuffer SQL= new StringBuffer();

        int transCount = 0;
        int returnStatus = 0;

        try
        {
            transCount = 0;

            // step 1 - declare dependencies for this function
            IDCollection sectionsBasedOnPermessi;
            IDCollection userSectionsCase;
            CdataSection currentSection;
            CDATASECTIONSPERMESSI currentUserSection;
            CDATASECTIONSPERMESSI doc;
            IDVariant userHasSection;

            sectionsBasedOnPermessi = null;
            sectionsBasedOnPermessi = new IDCollection();

            MainFrm.DTTObj.Add(new IDVariant("User has no CdataPrivilege, individual permessi in sections will be considered").stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());

            // retrieve user sections
            userSectionsCase = new IDCollection();
            userSectionsCase.Clear();
            userSectionsCase.ClearSort();
            doc = new CDATASECTIONSPERMESSI(MainFrm, IMDB);
            String sql=
                "(ID_UTENTE = " + IDL.CSql(involvedUtenete.getIDUTENTE(), 1, MainFrm.QualibusDBObject.DBO()) + ")";
            doc.LoadCollectionBE(userSectionsCase, false, 0, sql);

            // step 4 - cycle among availableSections, searching for the sections which are present in the user permessi
            ListIterator sectionsIterator;
            ListIterator userSectionsIterator;
            
            sectionsIterator = availableCDSections.GetLoopCollection().listIterator();
            while (sectionsIterator.hasNext())
            {
                currentSection = (CdataSection)sectionsIterator.next();

                // search the section in the user-defined ones
                userHasSection = new IDVariant(0, 1);
                userSectionsIterator = userSectionsCase.GetLoopCollection().listIterator();
                while (userSectionsIterator.hasNext())
                {
                    currentUserSection = (CDATASECTIONSPERMESSI)userSectionsIterator.next();
                    if (currentSection.getIDCDATASEC().equals(currentUserSection.getIDCDATASEC(), true))
                    {
                        sectionsBasedOnPermessi.Add(currentSection);
                        userHasSection = new IDVariant(-1L);
                        break;
                    }
                }
                // Sections with no permission record are marked to skip rendering but still added.
                // The result always holds every input section, so callers must check the mark
                // rather than rely on membership.
                if (!userHasSection.booleanValue())
                {
                    // section not present, mark it as "skip rendering" and add it to sectionsBasedOnPermessi
                    currentSection.markAsSkipRendering();
                    sectionsBasedOnPermessi.Add(currentSection);
                }
            }
            return sectionsBasedOnPermessi;
        }
        catch (Exception e)
        {
            MainFrm.ErrObj.ProcError("MainModule", "getSectionsBasedOnPermessi", e);
            return (null);
        }
    }
    public boolean isCustomDataHistoryEnabled()
    {
        StringBuffer SQL= new StringBuffer();

        int transCount = 0;
        int returnStatus = 0;

        try
        {
            transCount = 0;

            // retrieve current kordApp
            IDVariant currentKordApp;
            currentKordApp = null;
            currentKordApp = getKordApp();

            // read the custom data history option of the current kordApp
            IDVariant historyOption;
            IDCachedRowSet rowSet;
            
            historyOption = new IDVariant(0, 5);
            SQL = new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.CDATA_HIST as CDAHISREVOPT ");
            SQL.append("from ");
            SQL.append("  CDATA_REVISIONI_OPTIONS A ");
            SQL.append("where (A.KORD_APP = " + IDL.CSql(currentKordApp, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
            rowSet=MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            // Only the first row of the result is read; further rows for the same KORD_APP are
            // ignored.
            if (!rowSet.EOF())
                rowSet.MoveNext();
            if (!rowSet.EOF())
                historyOption = rowSet.Get("CDAHISREVOPT",5);
            rowSet.Close();

            IDVariant cdataEnabled;
            cdataEnabled = null;
            cdataEnabled = new IDVariant(historyOption);
            // History is enabled only when CDATA_HIST equals "Y". A missing row or any other value
            // gives false.
            return cdataEnabled.equals(new IDVariant("Y"), true);
        }
        catch (Exception e)
        {
            MainFrm.ErrObj.ProcError("MainModule", "isCustomDataHistoryEnabled", e);
        return (false);
        }
    }
    public IDVariant getDatoPersonalizzatoDescription(MainModuleDatoPersonalizzatoInfo cDataFieldInfo)
    {
        StringBuffer SQL= new StringBuffer();

        int transCount = 0;
        int returnStatus = 0;

        try
        {
            transCount = 0;

            // step 1 - cycle among DATIPERSONAL, searching for the required field
            MainModuleDatoPersonalizzato foundDatoPers;
            {
                ListIterator datiPersIterator;
                DatoPersonalizzato currentDatoPers;
                MainModuleDatoPersonalizzatoInfo currentDataFieldInfo;

                foundDatoPers = null;
                // Same lookup as getDatoPersonalizzatoValueAsString, with no null check on the
                // field info and no logging. The value returned is getValueAsString of the match.
                datiPersIterator = DATIPERSONAL.GetLoopCollection().listIterator();
                while (datiPersIterator.hasNext())
                {
                    currentDatoPers = (DatoPersonalizzato)datiPersIterator.next();
                    currentDataFieldInfo = null;
                    currentDataFieldInfo =  (MainModuleDatoPersonalizzatoInfo)currentDatoPers.getCustomDataInfo();
                    if (currentDataFieldInfo.getIDCDATAFLD().equals(cDataFieldInfo.getIDCDATAFLD(), true))
                    {
                        // The cast assumes every item of DATIPERSONAL is a
                        // MainModuleDatoPersonalizzato; any other type throws and ends in the
                        // catch below.
                        foundDatoPers = (MainModuleDatoPersonalizzato)currentDatoPers;
                        break;
                    }
                }
            }

            // step 2 - retrieve value of DatoPersonalizzato
            IDVariant returnValue;
            returnValue = new IDVariant(0, 5);
            if (foundDatoPers != null)
                returnValue = foundDatoPers.getValueAsString();

            // step 3 - return the value
            return returnValue;
        }
        catch (Exception e)
        {
            MainFrm.ErrObj.ProcError("MainModule", "getDatoPersonalizzatoDescription", e);
        return (new IDVariant());
        }
    }
    public IDCollection getMandatoryCustomCdataFields()
    {
        StringBuffer SQL= new StringBuffer();

        int transCount = 0;
        int returnStatus = 0;

        try
        {
            transCount = 0;

            IDCollection mandatoryFields;
            mandatoryFields = null;
            mandatoryFields = new IDCollection();

            // step 1 - retrieve all available cdata sections
            IDCollection availableSections;
            availableSections = null;
            // Passing null uses the logged user. Sections marked to skip rendering are still
            // present, so their mandatory fields are collected as well.
            availableSections = GetAvailableCustomDataSections(null);

            // cycle on all sections
            ListIterator sectionsIterator;
            
            sectionsIterator = availableSections.GetLoopCollection().listIterator();
            while (sectionsIterator.hasNext())
            {
                CdataSection currentSection;
                currentSection = (CdataSection)sectionsIterator.next();
                // GetAvailableCustomDataSections already loads every CDATFIELINFO, so this load
                // runs only if that load left the collection unloaded.
                if (!currentSection.CDATFIELINFO.Loaded())
                {
                    currentSection.LoadCollectionDirect(currentSection.CDATFIELINFO);
                }
                
                // cycle on all fields of current section
                ListIterator fieldsIterator;
                MainModuleDatoPersonalizzatoInfo currentFieldInfo;
                fieldsIterator = currentSection.CDATFIELINFO.GetLoopCollection().listIterator();
                while (fieldsIterator.hasNext())
                {
                    currentFieldInfo = (MainModuleDatoPersonalizzatoInfo)fieldsIterator.next();
                    // A field counts as mandatory only when MANDATORY equals "Y".
                    if (currentFieldInfo.getMANDATORY().equals(new IDVariant("Y"), true))
                    {
                        mandatoryFields.Add(currentFieldInfo);
                    }
                }
            }

            // step 3 - return all mandatory cdata fields
            return mandatoryFields;
        }
        catch (Exception e)
        {
            MainFrm.ErrObj.ProcError("MainModule", "getMandatoryCustomCdataFields", e);
            return (null);
        }
    }
}
