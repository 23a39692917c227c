package ValleRio;

import NESToolbox.DevTools;

import com.progamma.IDArray;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import java.util.ListIterator;

/**
 * Document that owns custom data fields and their snapshot history. Its save hooks cascade deletes
 * and write history, and it also validates references, reminders and custom data.
 */
public class MainModule extends QualibusDocument implements IMainModule, IDatoPersonalizzatoOwner {
	
	private MyWebEntryPoint MainFrm;
	
	private IMDBObj IMDB;
	
	private IDVariant CDATAISMODIF = new IDVariant(0, 1);
		// flags the need to record a new CdataSnapshot on the DB
		
	public IDCollection CDATASNAPSHO = new IDCollection();
		// set of history entries related to custom data field values

	public IDCollection DATIPERSONAL = new IDCollection();
		// collection of custom data fields (MainModuleDatoPersonalizzato)
	
	
	public IDCollection RIFERIMENTI = new IDCollection();
	public IDCollection MODULEDOCUME = new IDCollection();
	public DocSpreadsheet DOCSPREADSHE = null;
	public IDCollection PROMEMORIA = new IDCollection();
	
	private IDCollection QAPPCOMMANDS = new IDCollection();
		// stores QappCommand entries related to the current module

	private MainModuleCdataRenderingHelper MAIMODCDREHE = null;
		// reference to a rendering helper for custom data fields
	
	public IDCollection DOCCOLLEGAT1 = new IDCollection();

	/**
	 * Logs a trace entry and always returns false.
	 */
	public boolean isClosed() {
		StringBuffer LogMsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
			return new IDVariant(0L).booleanValue();
			
		} catch (Exception _e) {
		     MainFrm.ErrObj.ProcError("MainModule", "isClosed", _e);
		     return false;
		}
		
	}
	
	public IDVariant setMainTxtFieldPropertyIndex() {
		
		StringBuffer LogMsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			// -999: no main text field
			TransCount = 0;
			return new IDVariant(-999L);
		} catch (Exception _e) {
		     MainFrm.ErrObj.ProcError("MainModule", "setMainTxtFieldPropertyIndex", _e);
		     return new IDVariant();
		}
	}
	
	public IDVariant setMainHtmlFieldPropertyIndex () {
		
		StringBuffer LogMsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			// -999: no main HTML field
			TransCount = 0;
			return new IDVariant(-999L);
		} catch (Exception _e) {
		     MainFrm.ErrObj.ProcError("MainModule", "setMainHtmlFieldPropertyIndex", _e);
		     return new IDVariant();
		}
		
	}
	/**
	 * Returns 0 on success, or -1 once the error has been reported through ErrObj.
	 */
	public int convertMainHtmlFieldToTxt() {
		
		StringBuffer LogMsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try{
			TransCount = 0;
			
			IDVariant v_MAIHTMFIPRIN = null;
			v_MAIHTMFIPRIN = setMainHtmlFieldPropertyIndex();
			
			IDVariant v_MAITXTFIPRIN = null;
			v_MAITXTFIPRIN = setMainTxtFieldPropertyIndex();
			
			//convert html in txt from fields
			if (v_MAIHTMFIPRIN.compareTo(new IDVariant(-1L), true) > 0 && v_MAITXTFIPRIN.compareTo(new IDVariant(-1L), true) > 0) {
				
				// Reached only when both index methods return values above -1. With the -999
				// defaults in this class the branch is skipped. With indices 3 and 5, the text
				// form of property 3 is written into property 5.
				IDVariant v_NOTEHTMLVALU = null;
				v_NOTEHTMLVALU = GetPropByIndex(v_MAIHTMFIPRIN.intValue());
				
				SetPropByIndex(v_MAITXTFIPRIN.intValue(), Richcontentmanager.HtmlToText(v_NOTEHTMLVALU, MainFrm, IMDB));
				
			}
			return 0;
		} catch (Exception _e) {
		     MainFrm.ErrObj.ProcError("MainModule", "convertMainHtmlFieldToTxt", _e);
		     return -1;
		}
		
	}
	
	@Override
	
	
	public IDVariant getMainID() {
		
		StringBuffer LogMsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			return new IDVariant();
		} catch (Exception _e) {
		     MainFrm.ErrObj.ProcError("MainModule", "getMainID", _e);
		     return new IDVariant();
		}
	}
	
	@Override
	
	
	public IDVariant getKordApp() {
		
		StringBuffer LogMsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			return new IDVariant();
		} catch (Exception _e) {
		     MainFrm.ErrObj.ProcError("MainModule", "getKordApp", _e);
		     return new IDVariant();
		}
		
	}
	
	@Override
	
	
	public IDVariant getTypeID()  {
		
		StringBuffer LogMsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			return new IDVariant();
		} catch (Exception _e) {
		     MainFrm.ErrObj.ProcError("MainModule", "getTypeID", _e);
		     return new IDVariant();
		}
		
	}
	
	@Override
	
	
	public IDVariant getDescription()  {
		
		StringBuffer LogMsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			return new IDVariant();
		} catch (Exception _e) {
		     MainFrm.ErrObj.ProcError("MainModule", "getDescription", _e);
		     return new IDVariant();
		}
		
	}
	
	public void AfterSave(IDVariant Cancel) {
		StringBuffer LogMsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			
			DevTools.ToBeReviewed(new IDVariant("In future we should remove Utente class inheritence from main module and adapt the code."), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
			
			if (getKordApp().equals(new IDVariant(101L), true)) {
				return;
			}
			
			// Deleted documents skip history, spreadsheet and linked-document saving.
			if (Deleted() == true) {
			    return;
			}
			
			// History is written before the spreadsheet and linked documents.
			SaveCustomDataHistory();
			
			// The spreadsheet is saved only when it exists and reports Updated.
			if (DOCSPREADSHE != null && DOCSPREADSHE.Updated() == true) {
				DOCSPREADSHE.SaveToDB();
			}
			
			handleDocCollegatiSaving();
			
			
			if (QAPPCOMMANDS.Loaded() == false) {
				
				loadQappCommands();
			}
			
			DevTools.ToBeReviewed(new IDVariant("the code below is commented to avoid that it fires always, we made PBI for it (1267 on Jira)"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
			
		} catch (Exception e) {
			// Unlike most methods here, failures are rethrown rather than only reported, so they
			// reach the caller of the save.
			throw new RuntimeException("AfterSave - " + e.getMessage(), e);
		}
	}
	



	
	public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase) {
		
		StringBuffer LogMsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			
			DevTools.ToBeReviewed(new IDVariant("In future we should remove Utente class inheritence from main module and adapt the code."), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
						
			// The delete cascade runs only in phase 0, for a deleted document whose KordApp is not
			// 101. It removes references, then custom data with their history, then module
			// documents, then linked documents.
			if (getKordApp().compareTo(new IDVariant(101L), true) != 0 && Deleted() == true && Phase.equals(new IDVariant(0L), true)) {
				//Delete references
			    IdCollectionTools.deleteCollectionFromDb(this, RIFERIMENTI, MainFrm, IMDB); 
			    
			    
			    // Custom data fields and their history
			    DeleteOwnedDatoPersonalizzatoData();
			    
				//Delete associated documents
			    IdCollectionTools.deleteCollectionFromDb(this, MODULEDOCUME, MainFrm, IMDB); 
			    
				// Linked documents are loaded here when not yet loaded, before their delete.
				if (DOCCOLLEGAT1.Loaded() == false) {
					loadDocCollegati();
				}
			    // Delete linked documents
			    IdCollectionTools.deleteCollectionFromDb(this, DOCCOLLEGAT1, MainFrm, IMDB);
			}
			
			
			// Runs in phase 0 whether or not the document is being deleted.
			if (Phase.equals(new IDVariant(0L), true)) {
				
				convertMainHtmlFieldToTxt();
			}
			
		} catch (Exception e) {
			throw new RuntimeException("BeforeSave - " + e.getMessage(), e);
		}
	}
	
	public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip) {
		StringBuffer LogMsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			
			
			
			// A skipValidation tag of -1 sets Skip and bypasses every check below, as does
			// deletion.
			if (GetTag(new IDVariant("skipValidation")).equals(new IDVariant(-1L), true)) {
				Skip.set(new IDVariant(-1L));
				return;
			}
			
			if (Deleted() == true) {
				Skip.set(new IDVariant(-1L));
				return;
			}
			
			// Check all the references
			ListIterator L6 = RIFERIMENTI.GetLoopCollection().listIterator();
			while (L6.hasNext()) {
				Riferimento C6_RIFERIMENTI = (Riferimento) L6.next();
				   
				   if ((! C6_RIFERIMENTI.Validate())) {
				       Error.set(new IDVariant(-1L));
				   }
			}
			
			ListIterator L8 = PROMEMORIA.GetLoopCollection().listIterator();
			while (L8.hasNext()) {
				Promemoria C8_PROMEMORIA = (Promemoria) L8.next();
				   
		    IDVariant v_ISVALIDPROME = null;
		    v_ISVALIDPROME = new IDVariant(C8_PROMEMORIA.Validate());
				   if (v_ISVALIDPROME.booleanValue() == false) {
					   // Only reached when Validate returned false, so Error gets the negation of
					   // that false result.
					   Error.set(new IDVariant(! v_ISVALIDPROME.booleanValue()));
				   }
			}
			
			
			// Custom data may be mandatory: load and validate them
			
			loadDatiPers();
			
			// loadDatiPers runs unconditionally before this loop, so mandatory custom data are
			// checked even when never displayed.
			ListIterator L9 = DATIPERSONAL.GetLoopCollection().listIterator();
			while (L9.hasNext()) {
				DatoPersonalizzato C9_DATIPERSONAL = (DatoPersonalizzato) L9.next();
				   IDVariant v_ERRORMSG = new IDVariant(0, 1);
				if (! C9_DATIPERSONAL.Validate(v_ERRORMSG.intValue())) {
					   Error.set(new IDVariant(-1L));
				}
			}
			
			
		} catch (Exception e) {
			// Validation errors are reported, not rethrown, so a failure here does not abort the
			// caller.
			MainFrm.ErrObj.ProcError("MainModule", "OnValidate", e);
		}
	}

	public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections) {
		
		StringBuffer LogMsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		//AlreadyLoaded, LoadedCollections are not used
		
		try{
			// Hook called after the document is loaded
			TransCount = 0;
		} catch (Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "AfterLoad", _e);
		}
	}
	
	
	@Override
	public IDCollection GetNonInitializedDatoPersonalizzatoCollection() {
		
		StringBuffer LogMsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			IDCollection v_COLL = null;
			v_COLL = new IDCollection();
			
			IDCollection v_AVAILACDSECT = null;
			v_AVAILACDSECT = GetAvailableCustomDataSections(null);
			ListIterator L2 = v_AVAILACDSECT.GetLoopCollection().listIterator();
			while (L2.hasNext()) {
				CdataSection C2_AVAILACDSECT237 = (CdataSection) L2.next();
				   ListIterator L3 = C2_AVAILACDSECT237.CDATFIELINFO.GetLoopCollection().listIterator();
				   while (L3.hasNext()) {
				    MainModuleDatoPersonalizzatoInfo C3_CDATFIELINFO = (MainModuleDatoPersonalizzatoInfo) L3.next();
				    // Fields whose ACTIVE value differs from "Y" get no field object and are left
				    // out of the result.
				    if ((C3_CDATFIELINFO.getACTIVE().compareTo(new IDVariant("Y"), true) != 0)) {
				     continue;
				    }
					// The combo value is parsed before the field object is built from this info.
					C3_CDATFIELINFO.parseCmbValue();
				    DatoPersonalizzato v_DP = null;
					v_DP = DatoPersonalizzato.factory(this, C3_CDATFIELINFO, MainFrm, IMDB); 
				    
				    // Trace entry with section name, field caption, field ID and the document
				    // type.
				    MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("sezione '|1' dato '|2' ID '|3' retrieving for Module:|4"), C2_AVAILACDSECT237.getNAME(), C3_CDATFIELINFO.getCAPTION(), C3_CDATFIELINFO.getIDCDATAFLD(), new IDVariant(TypeName())).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
				    
				    v_COLL.Add(v_DP);
				    // Each new field is marked original right after being added.
				    v_DP.SetOriginal();
				   }
			}
			
			return v_COLL;
		} catch (Exception _e) {
		     MainFrm.ErrObj.ProcError("MainModule", "GetNonInitializedDatoPersonalizzatoCollection", _e);
		     // Returns null on failure, so callers must handle a missing collection.
		     return null;
		}
		
	}
	
	@Override
	public IDCollection GetDatoPersonalizzatoCollection() {
		
		StringBuffer LogMsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			return DATIPERSONAL;
		} catch (Exception _e) {
		     MainFrm.ErrObj.ProcError("MainModule", "GetDatoPersonalizzatoCollection", _e);
		     return null;
		}
	}
	
	@Override
	public int SetDatoPersonalizzatoCollection(IDCollection datopersonalizzatocollection) {
		
		StringBuffer LogMsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			// The collection is cleared, filled, then flagged as loaded. Because of that flag, the
			// Loaded checks before loadDatiPers do not reload over the supplied values.
			DATIPERSONAL.Clear();
			DATIPERSONAL.AddAll(datopersonalizzatocollection, new IDVariant(-1L).booleanValue());
			DATIPERSONAL.set_Loaded(new IDVariant(-1L).booleanValue());
			return 0;
		} catch (Exception _e) {
		     MainFrm.ErrObj.ProcError("MainModule", "SetDatoPersonalizzatoCollection", _e);
		     return -1;
		}
	}
	
	
	@Override
	public int SetCustomData(IDVariant value, IDDocument customDataInfo){
		
		StringBuffer LogMsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			// customDataInfo must be a MainModuleDatoPersonalizzatoInfo, or the cast throws and -1
			// is returned.
			setDatoPersonalizzato(value, (MainModuleDatoPersonalizzatoInfo)customDataInfo);
			return 0;
		} catch (Exception _e) {
		     MainFrm.ErrObj.ProcError("MainModule", "SetCustomData", _e);
		     return -1;
		}
	}
	
	@Override
	public int SetRenderingHelper(IDDocument renderingHelper) {
		
		StringBuffer LogMsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			// renderingHelper must be a MainModuleCdataRenderingHelper, or the cast throws and -1
			// is returned.
			MAIMODCDREHE = (MainModuleCdataRenderingHelper) renderingHelper;
			return 0;
		} catch (Exception _e) {
		     MainFrm.ErrObj.ProcError("MainModule", "SetRenderingHelper", _e);
		     return -1;
		}
	}
	
	@Override
	public IDDocument GetRenderingHelper() {
		
		StringBuffer LogMsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			return MAIMODCDREHE;
		} catch (Exception _e) {
		     MainFrm.ErrObj.ProcError("MainModule", "GetRenderingHelper", _e);
		     return null;
		}
	}
	
	
	
	/* Common methods for CdataSnapshot */
	@Override
	public boolean CustomdataHistoryToBeSaved() {
		//Tells whether a CdataSnapshot storing the custom data values history
		//must be saved
		
		StringBuffer LogMsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			return isCustomDataHistoryEnabled();
		} catch (Exception _e) {
		     MainFrm.ErrObj.ProcError("MainModule", "CustomdataHistoryToBeSaved", _e);
		     return false;
		}
	}
	
	
	@Override
	public int SaveCustomDataHistory() {
		
		StringBuffer LogMsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			IDVariant v_ISCDHISENABL = null;
			v_ISCDHISENABL = new IDVariant(isCustomDataHistoryEnabled());
			
			// A snapshot is written only when custom data were modified and history is enabled.
			// The flag is cleared before the snapshot is built.
			if (CDATAISMODIF.booleanValue() && v_ISCDHISENABL.booleanValue()) {
				//Modified custom data, save them
				CDATAISMODIF = new IDVariant(0L);
				
				CdataSnapshot v_SNAPSHOTDATO = null;
				
				v_SNAPSHOTDATO = (CdataSnapshot) DatoPersonalizzatoSnapshot.factory(this, MainFrm, IMDB);
			
				ListIterator L3 = DATIPERSONAL.GetLoopCollection().listIterator();
				while (L3.hasNext()) {
					//Store each non-empty value in the snapshot
										
					DatoPersonalizzato C3_DATIPERSONAL = (DatoPersonalizzato) L3.next();
					
				    IDVariant v_VALUE = null;
				    v_VALUE = C3_DATIPERSONAL.getValueAsString();
				     // Null values count as empty, so null and empty values are left out of the
				     // snapshot.
				     if (IDL.NullValue(v_VALUE, new IDVariant("")).compareTo(new IDVariant(""), true) != 0) {
				      v_SNAPSHOTDATO.SetValue((MainModuleDatoPersonalizzato) C3_DATIPERSONAL);
				     }
				}
				
				// The snapshot is appended and the history collection saved at once, inside
				// AfterSave.
				CDATASNAPSHO.Add(v_SNAPSHOTDATO);
				CDATASNAPSHO.SaveToDB(new IDVariant(1L).intValue());
			}
			return 0;
		} catch (Exception _e) {
		     MainFrm.ErrObj.ProcError("MainModule", "SaveCustomDataHistory", _e);
		     return -1;
		}
	}
	
	@Override
	public int DeleteOwnedDatoPersonalizzatoData() {
		
		StringBuffer LogMsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			// Stored history is loaded first so that existing snapshots are included in the
			// delete.
			if (CDATASNAPSHO.Loaded() == false) {
				loadCdataSnapshot();
			}
			
		    IdCollectionTools.deleteCollectionFromDb(this, CDATASNAPSHO, MainFrm, IMDB); 
		    //removing custom data fields
			if (DATIPERSONAL.Loaded() == false) {
				loadDatiPers();
			}
		    IdCollectionTools.deleteCollectionFromDb(this, DATIPERSONAL, MainFrm, IMDB);
		    
		    return 0;
		} catch (Exception _e) {
		     MainFrm.ErrObj.ProcError("MainModule", "DeleteOwnedDatoPersonalizzatoData", _e);
		     return -1;
		}
		
	}
	
	
	
}
