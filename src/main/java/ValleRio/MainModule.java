package ValleRio;
import com.progamma.IDConnection;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;

import java.util.HashMap;
import java.util.LinkedList;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IWebEntryPoint;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;
import java.util.ListIterator;
import NESToolbox.DevTools;
import NESToolbox.SH;
import com.progamma.IDArray;

/**
 * MainModule.java
 * <p>
 * <p>Persisted MainModule class
 *
 */
public  class MainModule extends QualibusDocument implements IMainModule, IDatoPersonalizzatoOwner
{
    /**
     * Set only while it is still null, so a later SetMainFrm call with another frame keeps the
     * first one; every error handler in this class reports through MainFrm.ErrObj.
     */
    private MyWebEntryPoint MainFrm; // WebEntryPoint enclosing this document
    /**
     * Replaced by SetMainFrm whenever a non-null IMDB with a larger DBSize arrives, and passed to
     * every document, collection and helper created in this class.
     */
    private IMDBObj IMDB;            // reference to the internal MDB handler
    // If set, the factory creates this class instead of MainModule
	private static String ClassName = null;
    // index of collections and variables in the collection array
	public static int MAINMODULE_CDATASNAPSHO = 1;
	/**
	 * Collection ordinals 1 to 11 in SetColl order; the collection index used by GetCollByIndex
	 * and by the loop in SetMainFrm is the ordinal plus BASE_COLLS, so PROMEMORIA, ordinal 5, is
	 * collection index 6.
	 */
	public static int MAINMODULE_DATIPERSONAL = 2;
	public static int MAINMODULE_RIFERIMENTI = 3;
	public static int MAINMODULE_MODULEDOCUME = 4;
	public static int MAINMODULE_PROMEMORIA = 5;
	public static int MAINMODULE_QAPPCOMMANDS = 6;
	/**
	 * Not a collection ordinal but the index of the single main property, matching SetProp(1) in
	 * the metadata and the only index SetPropByIndex handles here; it shares the value 1 with
	 * MAINMODULE_CDATASNAPSHO.
	 */
	public static int MAINMODULE_ERRORDETAILS = 1;
	public static int MAINMODULE_COLLEGRIFERI = 7;
	public static int MAINMODULE_COLLQAPPDAT1 = 8;
	public static int MAINMODULE_COLLCUSTDATA = 9;
	public static int MAINMODULE_COLLEGDISCUS = 10;
	public static int MAINMODULE_DOCCOLLEGAT1 = 11;
	/**
	 * aVars is sized BASE_VARS + MAX_VARS, one slot, when SetMainFrm performs the full
	 * initialization.
	 */
	public static int MAX_VARS = 1; // number of variables
	public static int BASE_VARS = 0; // start index in the collection
	/**
	 * Offset added to collection ordinals; with 1 the collections of this class occupy indices 2
	 * to 12, and index 1 is left to the base class.
	 */
	public static int BASE_COLLS = 1;
	/**
	 * Starts as an empty boolean variant. setDatoPersonalizzato sets it to -1 when a field reports
	 * itself updated, SaveCustomDataHistory resets it to 0 before writing a snapshot, and
	 * SetOtherPropByIndex with index 2 replaces it with a copy.
	 */
	private IDVariant CDATAISMODIF = new IDVariant(0, 1);
		// flags the need to record a new CdataSnapshot on the DB
    public IDCollection CDATASNAPSHO = new IDCollection(); /*CdataSnapshot*/
		// set of history entries related to custom data field values
	///////////////////////////////////////////////////
	// Public datamembers
	///////////////////////////////////////////////////
    public IDCollection DATIPERSONAL = new IDCollection(); /*DatoPersonalizzato*/
		// collection of custom data fields (MainModuleDatoPersonalizzato)
    public IDCollection RIFERIMENTI = new IDCollection(); /*Riferimento*/
    /**
     * Filled by addDocComunicazioniFromFile, copyModuleDocumentsCollectionFromSource and
     * loadDocumentiComunicazioniOBSOLETE; when the framework loads it, GetValueSource supplies the
     * select on DOC_ALTRI_FILE, and BeforeSave deletes its rows when the module is deleted.
     */
    public IDCollection MODULEDOCUME = new IDCollection(); /*ModuleDocument*/
	/**
	 * Stays null until loadDocSpreadsheet finds a row or updateDocSpreadsheetFromFile builds one;
	 * AfterSave saves it only when it is non-null and updated, and copyMainModuleDataFromSource
	 * makes two modules share the same object.
	 */
	public DocSpreadsheet DOCSPREADSHE = null;
	/**
	 * Reminders owned by the module: GetValueSource reads them from DIS_PROMEMORIA, OnValidate
	 * validates each one and copyPromemoriaCollectionFromSource clones them into another module.
	 */
	public IDCollection PROMEMORIA = new IDCollection();
	/**
	 * Reachable from outside only through getQappCommands; loadQappCommands clears and refills it,
	 * and AfterSave loads it when it is not marked loaded.
	 */
	private IDCollection QAPPCOMMANDS = new IDCollection();
		// stores QappCommand entries related to the current module
    // contains the last retrieved references collegamenti;
	public IDCollection COLLEGRIFERI = new IDCollection();
	/**
	 * Replaced by loadCollegamentiQappData with the loaded qapp data links of this item.
	 */
    // contains the last retrieved qapp data collegamenti;
	public IDCollection COLLQAPPDAT1 = new IDCollection();
    // contains the last retrieved customdata collegamenti;
	public IDCollection COLLCUSTDATA = new IDCollection();
	/**
	 * Assigned a new collection by loadCollegamentiDiscussions rather than refilled, so code
	 * holding the previous reference does not see newly loaded messages.
	 */
	public IDCollection COLLEGDISCUS = new IDCollection();
	/**
	 * The IDMap fields are other properties 14 to 16 with no SetColl entry, so the collection loop
	 * in SetMainFrm never reaches them.
	 */
    // used to speed up references collegamenti retrieve;
	public IDMap COLLRIFETYPE = new IDMap();
    // used to speed up custom data collegamenti retrieve;
	public IDMap COLCUSDATKOR = new IDMap();
	/**
	 * Keyed by application ID with the value -1 for each qapp data link loaded;
	 * loadCollegamentiQappData adds keys but does not remove those from earlier loads.
	 */
	public IDMap COLLQAPPDATA = new IDMap();
	/**
	 * Private reference set through SetRenderingHelper; copyDatiPersCollectionFromSource gives the
	 * destination the same helper object as the source.
	 */
	private MainModuleCdataRenderingHelper MAIMODCDREHE = null;
		// reference to a rendering helper for custom data fields
	public IDCollection DOCCOLLEGAT1 = new IDCollection();
	
	/**
	 * Reads the ERRORDETAILS main property straight from the property storage by its index, 1.
	 */
	public IDVariant getERRORDETAILS() { // read accessor
		return GetPropDirect(MAINMODULE_ERRORDETAILS);
	}
	
	
	/**
	 * Writes through ChangePropDirect with the same index getERRORDETAILS reads; SetPropByIndex
	 * routes index 1 here.
	 */
	public void setERRORDETAILS(IDVariant NewValue) { // read/write accessor
		ChangePropDirect(MAINMODULE_ERRORDETAILS,NewValue,false);
	}
	
	
	public static void ImdbInit(IMDBObj IMDB) { // persisted class initialization...
	}
	
	/**
	 * Leaves MainFrm and IMDB null; SetMainFrm must be called before any method that logs, queries
	 * or creates documents, since those all read MainFrm.
	 */
	public MainModule() { // default constructor
		super();		
	}
	
	/**
	 * With a null frame the object is built without references and without the aVars setup
	 * SetMainFrm performs; CreateMainModule(null, null) produces such an object when no class name
	 * is set.
	 */
	public MainModule(MyWebEntryPoint w,IMDBObj imdb) {
        super();
        if (w != null)
        	SetMainFrm(w,imdb);
	}

	
	/**
     * Sets the IMDBObj and MainFrm references all at once. 
     */
    @Override
    public void SetMainFrm(Object mainfrm,Object imdb) {
    	// True only for a non-null imdb that is either the first one or larger by DBSize than the
    	// one held. Example: held DBSize 10 and new DBSize 12 give true; a new DBSize of 8 gives
    	// false and the held IMDB stays.
    	boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
    	// A later call does work only when the frame is still unset or IMDBChanged holds, so
    	// repeated calls with the same references return at once.
    	if (MainFrm == null || IMDBChanged)
        {
    		// On a call made only because IMDB grew, the frame already held is kept even when
    		// mainfrm differs.
    		if (MainFrm == null)
    			MainFrm = (MyWebEntryPoint) mainfrm; // do not set if not null
            // Assigned even when imdb is null, which happens when this block runs only because
            // MainFrm was null.
            IMDB = (IMDBObj)imdb;
            // Initialize runs once per life of aVars; later calls that only swap the IMDB skip it.
            if (aVars == null) // perform full initialization only if it was dropped
            {
            	aVars = new IDVariant[BASE_VARS + MAX_VARS];
            	MyMDOInit.Initialize(this);
            }
            // The collections get the frame and IMDB only after aVars exists. The loop runs from 1
            // to GetNumColl() inclusive, which is 12 with this metadata.
            DOMDObj MD = GetMD();
        	// Index 1 is served by the base class through GetCollByIndex, while this class's
        	// collections answer for indices 2 to 12.
        	for (int i=1; i <= MD.GetNumColl(); i++)
            {
            	IDCollection c = GetCollByIndex(i);
            	// Each collection receives the frame now in the field, which after the first call
            	// is the first frame ever passed in.
            	c.set_MainFrm(MainFrm);
            	c.set_imdb(imdb);
            }
            // The base class is informed last, after this class's collections already carry the
            // new references.
            super.SetMainFrm(mainfrm,imdb);
        }
    }
	
	/**
     * Gets the MainFrm referenced by the object
     *  
     */
    @Override
    public Object GetMainFrm() {
        return MainFrm;
    }
    
    
    @Override
    public IDDocHelper GetDocHelper() {
    	// Returns null instead of failing when no frame is attached.
    	if (MainFrm != null)
    		return MainFrm.DocHelper;
    	else
    		return null;    			
    }
    
	/**
     * Gets the IMDBObj referenced by the object
     *  
     */
    @Override
    public Object GetIMDB()
    {
    		return IMDB;
    }
    
    
   /**
    * Notifies the main module if UI is to be refreshed.
    * 
    */
   @Override
   public void RefreshUI()
   {
    	// Does nothing when no frame is attached.
    	if (MainFrm != null)
    		MainFrm.set_RefreshUI(true);
   }
    
   @Override
   public LinkedList GetModifiedList()
   {
	   // Both the modified list and the schema cache below live on the frame, so a document
	   // without a frame has neither.
	   if ( MainFrm != null)
		   return MainFrm.DOModifiedList;
	   else
		   return null;
    
   }
   
   @Override
   public HashMap GetSchemaCache()
   {
   	
   	 if ( MainFrm != null)
		   return MainFrm.SchemaCache;
	   else
		   return null;
   		   
   }
   
   /**
    * Open Connection
    * 
    * @param Open -> True to open the connection
    * @return the IDConnection object
    */
   @Override
   public IDConnection GetDBObj(boolean Open)
   {
   	return super.GetDBObj(Open);
   }
   
   /**
    * Retrieves the DOMDObj describing persisted object
    *
    */
   public static synchronized DOMDObj GetDOMD_MainModule()
   {
   		// Built once per class loader and then shared by every instance; the method is
   		// synchronized, so concurrent first calls cannot build two objects or obtain one that is
   		// still being filled.
   		if ( MDOMainModule != null)
   			return MDOMainModule;
   		
   		MDOMainModule = new DOMDObj();
   		
   		MDOMainModule.ObjTag = "MainModule";
   		MDOMainModule.ObjGUID = "3D32CE1B-9702-4651-96F4-6A8DF18BE9CE";
   		MDOMainModule.UIName = "Main Module";
   		MDOMainModule.Services = 0;
   		MDOMainModule.BaseProps = 0;
        // Other properties and collections both start after index 1, which is why each DOMDProp
        // below gets an Index equal to its slot plus one, and each DOMDColl likewise.
        MDOMainModule.BaseOtherProps = 1;
        MDOMainModule.BaseColls = 1;
        try
	     {
        	// If the base metadata cannot be obtained, the exception is swallowed, BaseMD stays
        	// unset and building continues.
        	MDOMainModule.BaseMD = MyMDOInit.GetMetaData("QualibusDocument"); 
	     }
	     catch(Exception e) {}
        // One main property and seventeen other properties; the slots below fill them, with the
        // main property set in between.
        MDOMainModule.SetNumProp(1); // main variables
        MDOMainModule.SetNumOtherProp(17); // other variables
        
   		DOMDProp MDP = new DOMDProp(); 
   		// Other slot 1 gets Index 2, the value GetOtherPropByIndex and SetOtherPropByIndex use for
   		// CDATAISMODIF.
   		MDOMainModule.SetOtherProp(1,MDP);
        MDP.Index = 2;
	    MDP.ObjTag = "CDATAISMODIF";
	    MDP.Name = "CdataIsModified";
	    MDP.UIName = "Cdata Is Modified";
	    MDP.GUID = "376CBE4C-D73E-4989-8B52-B3379E4CA336";
	    MDP.DataType = 11;
	    MDP.MaxLength = 9;
	    MDP.vScale = 0;
	    // Marked Private, like QAPPCOMMANDS and the rendering helper below, matching the private
	    // Java fields.
	    MDP.Private = true;
	        
   		MDP = new DOMDProp(); 
   		MDOMainModule.SetOtherProp(2,MDP);
        MDP.Index = 3;
	    MDP.ObjTag = "CDATASNAPSHO";
	    MDP.Name = "CdataSnapshot";
	    MDP.UIName = "Cdata Snapshot";
	    MDP.GUID = "92B9DCD9-2E90-44C3-82D0-C9183355FCAF";
	    // Each collection marked Transient in this metadata has a loader in this class
	    // (loadCdataSnapshot, loadDatiPers, loadQappCommands, the loadCollegamenti methods,
	    // loadDocCollegati), while the three without the flag, Riferimenti, ModuleDocuments and
	    // Promemoria, are the ones GetValueSource builds a query for.
	    MDP.Transient = true;
	    MDP.Visible = true;
	    MDP.DataType = 13;
	    MDP.DataTypeName = "IDCollection";
	    MDP.ChildrenName = "CdataSnapshot";
	    MDP.MaxLength = 9;
	    MDP.vScale = 0;
	        
   		MDP = new DOMDProp(); 
   		MDOMainModule.SetOtherProp(3,MDP);
        MDP.Index = 4;
	    MDP.ObjTag = "DATIPERSONAL";
	    MDP.Name = "DatiPersonalizzati";
	    MDP.UIName = "Dati Personalizzati";
	    MDP.GUID = "06C011DA-9ACC-4737-9A94-63F10B68CF10";
	    MDP.Transient = true;
	    MDP.Visible = true;
	    MDP.DataType = 13;
	    MDP.DataTypeName = "IDCollection";
	    MDP.ChildrenName = "DatoPersonalizzato";
	    MDP.MaxLength = 9;
	    MDP.vScale = 0;
	        
   		MDP = new DOMDProp(); 
   		MDOMainModule.SetOtherProp(4,MDP);
        MDP.Index = 5;
	    MDP.ObjTag = "RIFERIMENTI";
	    MDP.Name = "Riferimenti";
	    MDP.UIName = "Riferimenti";
	    MDP.GUID = "058841CD-3907-4A7E-9230-1B784D03004D";
	    MDP.Visible = true;
	    MDP.DataType = 13;
	    MDP.DataTypeName = "IDCollection";
	    MDP.ChildrenName = "Riferimento";
	    MDP.MaxLength = 9;
	    MDP.vScale = 0;
	        
   		MDP = new DOMDProp(); 
   		MDOMainModule.SetOtherProp(5,MDP);
        MDP.Index = 6;
	    MDP.ObjTag = "MODULEDOCUME";
	    MDP.Name = "ModuleDocuments";
	    MDP.UIName = "Module Documents";
	    MDP.Description = "transient collection that must be loaded at runtime with loadDocumentiComunicazioni";
	    MDP.GUID = "9AE048AB-AB42-4DFD-80D3-E5C9C0BDEA75";
	    MDP.Visible = true;
	    MDP.DataType = 13;
	    MDP.DataTypeName = "IDCollection";
	    MDP.ChildrenName = "ModuleDocument";
	    MDP.MaxLength = 9;
	    MDP.vScale = 0;
	        
   		MDP = new DOMDProp(); 
   		MDOMainModule.SetOtherProp(6,MDP);
        MDP.Index = 7;
	    // A single document property, not a collection: it has no SetColl entry and GetCollByIndex
	    // never returns it.
	    MDP.ObjTag = "DOCSPREADSHE";
	    MDP.Name = "DocSpreadsheet";
	    MDP.UIName = "Doc Spreadsheet";
	    MDP.GUID = "FBCB7C4F-D942-4DAA-B448-5ED6966655B7";
	    MDP.Visible = true;
	    MDP.DataType = 13;
	    MDP.DataTypeName = "DocSpreadsheet";
	    MDP.MaxLength = 9;
	    MDP.vScale = 0;
	        
   		MDP = new DOMDProp(); 
   		MDOMainModule.SetOtherProp(7,MDP);
        MDP.Index = 8;
	    MDP.ObjTag = "PROMEMORIA";
	    MDP.Name = "Promemoria";
	    MDP.UIName = "Promemoria";
	    MDP.GUID = "CC83E0F4-B70E-456C-BBD6-179343F7AB92";
	    MDP.Visible = true;
	    MDP.DataType = 13;
	    MDP.DataTypeName = "IDCollection";
	    MDP.ChildrenName = "Promemoria";
	    MDP.MaxLength = 9;
	    MDP.vScale = 0;
	        
   		MDP = new DOMDProp(); 
   		MDOMainModule.SetOtherProp(8,MDP);
        MDP.Index = 9;
	    MDP.ObjTag = "QAPPCOMMANDS";
	    MDP.Name = "QappCommands";
	    MDP.UIName = "Qapp Commands";
	    MDP.GUID = "5DD4FAEC-599A-41AE-B6D4-D293AAA86B40";
	    MDP.Transient = true;
	    MDP.DataType = 13;
	    MDP.DataTypeName = "IDCollection";
	    MDP.ChildrenName = "QappCommand";
	    MDP.MaxLength = 10;
	    MDP.vScale = 0;
	    MDP.Private = true;
	        
   		MDP = new DOMDProp(); 
   		// The lone main property is set among the other-property slots; SetProp and SetOtherProp
   		// fill separate tables, so its position in this method does not matter.
   		MDOMainModule.SetProp(1,MDP);
        MDP.Index = 1;
	    MDP.ObjTag = "ERRORDETAILS";
	    MDP.Name = "ErrorDetails";
	    MDP.UIName = "Info";
	    MDP.GUID = "961B2A5A-7848-4A69-A1C0-C150DE65F28E";
	    MDP.Visible = true;
	    MDP.DataType = 1;
	    MDP.MaxLength = 9;
	    MDP.vScale = 0;
	        
   		MDP = new DOMDProp(); 
   		MDOMainModule.SetOtherProp(9,MDP);
        MDP.Index = 10;
	    MDP.ObjTag = "COLLEGRIFERI";
	    MDP.Name = "CollegamentoRiferimento";
	    MDP.UIName = "Collegamento Riferimento";
	    MDP.GUID = "554597EB-D626-4A92-AD4F-4C4EDF90A3EF";
	    MDP.Transient = true;
	    MDP.Visible = true;
	    // The four link collections and the three IDMap lookups share the group name Collegamenti.
	    MDP.Group = "Collegamenti";
	    MDP.DataType = 13;
	    MDP.DataTypeName = "IDCollection";
	    MDP.ChildrenName = "CollegamentoMainModule";
	    MDP.MaxLength = 9;
	    MDP.vScale = 0;
	        
   		MDP = new DOMDProp(); 
   		MDOMainModule.SetOtherProp(10,MDP);
        MDP.Index = 11;
	    MDP.ObjTag = "COLLQAPPDAT1";
	    MDP.Name = "CollegamentoQappData";
	    MDP.UIName = "Collegamento Qapp Data";
	    MDP.GUID = "AF3AA827-0B05-4E29-AEFD-4B2A3D4DB300";
	    MDP.Transient = true;
	    MDP.Visible = true;
	    MDP.Group = "Collegamenti";
	    MDP.DataType = 13;
	    MDP.DataTypeName = "IDCollection";
	    MDP.ChildrenName = "CollegamentoQappdata";
	    MDP.MaxLength = 9;
	    MDP.vScale = 0;
	        
   		MDP = new DOMDProp(); 
   		MDOMainModule.SetOtherProp(11,MDP);
        MDP.Index = 12;
	    MDP.ObjTag = "COLLCUSTDATA";
	    MDP.Name = "CollegamentoCustomData";
	    MDP.UIName = "Collegamento Custom Data";
	    MDP.GUID = "166BA664-C777-4E2B-BC49-822E4829AF4A";
	    MDP.Transient = true;
	    MDP.Visible = true;
	    MDP.Group = "Collegamenti";
	    MDP.DataType = 13;
	    MDP.DataTypeName = "IDCollection";
	    MDP.ChildrenName = "CollegamentoMainModule";
	    MDP.MaxLength = 9;
	    MDP.vScale = 0;
	        
   		MDP = new DOMDProp(); 
   		MDOMainModule.SetOtherProp(12,MDP);
        MDP.Index = 13;
	    MDP.ObjTag = "COLLEGDISCUS";
	    MDP.Name = "CollegamentoDiscussion";
	    MDP.UIName = "Collegamento Discussion";
	    MDP.GUID = "0920D193-BE52-4C12-B459-3CCC2167D030";
	    MDP.Transient = true;
	    MDP.Visible = true;
	    MDP.Group = "Collegamenti";
	    MDP.DataType = 13;
	    MDP.DataTypeName = "IDCollection";
	    MDP.ChildrenName = "Messaggio";
	    MDP.MaxLength = 9;
	    MDP.vScale = 0;
	        
   		// Slots 13 to 15 describe the IDMap fields with Index 14 to 16; GetOtherPropByIndex and
   		// SetOtherPropByIndex handle them like any other property.
   		MDP = new DOMDProp(); 
   		MDOMainModule.SetOtherProp(13,MDP);
        MDP.Index = 14;
	    MDP.ObjTag = "COLLRIFETYPE";
	    MDP.Name = "CollegamentiRiferimentoTypes";
	    MDP.UIName = "Collegamenti Riferimento Types";
	    MDP.GUID = "C9F74BBE-6472-49E3-9878-C07BFC0EF80E";
	    MDP.Group = "Collegamenti";
	    MDP.DataType = 13;
	    MDP.DataTypeName = "IDMap";
	    MDP.MaxLength = 10;
	    MDP.vScale = 0;
	        
   		MDP = new DOMDProp(); 
   		MDOMainModule.SetOtherProp(14,MDP);
        MDP.Index = 15;
	    MDP.ObjTag = "COLCUSDATKOR";
	    MDP.Name = "CollegamentiCustomDataKords";
	    MDP.UIName = "Collegamenti Custom Data Kords";
	    MDP.GUID = "F668725E-58DC-41B2-BA98-F6A150DD0967";
	    MDP.Group = "Collegamenti";
	    MDP.DataType = 13;
	    MDP.DataTypeName = "IDMap";
	    MDP.MaxLength = 10;
	    MDP.vScale = 0;
	        
   		MDP = new DOMDProp(); 
   		MDOMainModule.SetOtherProp(15,MDP);
        MDP.Index = 16;
	    MDP.ObjTag = "COLLQAPPDATA";
	    MDP.Name = "CollegamentiQappData";
	    MDP.UIName = "Collegamenti Qapp Data";
	    MDP.GUID = "3EC9B41F-0070-49F5-A6CF-B949B31FD355";
	    MDP.Group = "Collegamenti";
	    MDP.DataType = 13;
	    MDP.DataTypeName = "IDMap";
	    MDP.MaxLength = 10;
	    MDP.vScale = 0;
	        
   		// Other slot 16, Index 17, describes the private rendering helper held in MAIMODCDREHE.
   		MDP = new DOMDProp(); 
   		MDOMainModule.SetOtherProp(16,MDP);
        MDP.Index = 17;
	    MDP.ObjTag = "MAIMODCDREHE";
	    MDP.Name = "MainModuleCdataRenderingHelper";
	    MDP.UIName = "Main Module Cdata Rendering Helper";
	    MDP.GUID = "54A0DAE1-6C15-4B3A-B8D8-08CF47A53BA1";
	    MDP.DataType = 13;
	    MDP.DataTypeName = "MainModuleCdataRenderingHelper";
	    MDP.MaxLength = 9;
	    MDP.vScale = 0;
	    MDP.Private = true;
	        
   		MDP = new DOMDProp(); 
   		MDOMainModule.SetOtherProp(17,MDP);
        MDP.Index = 18;
	    MDP.ObjTag = "DOCCOLLEGAT1";
	    MDP.Name = "DocCollegati";
	    MDP.UIName = "Doc Collegati";
	    MDP.GUID = "915C310E-440E-489D-8D67-D892C8D8130E";
	    MDP.Transient = true;
	    MDP.DataType = 13;
	    MDP.DataTypeName = "IDCollection";
	    MDP.ChildrenName = "DocCollegato";
	    MDP.MaxLength = 10;
	    MDP.vScale = 0;
	        
		// Eleven collection slots with Index 2 to 12, the same range GetCollByIndex covers from 1
		// + BASE_COLLS to 11 + BASE_COLLS.
		MDOMainModule.SetNumColl(11);
		DOMDColl MDC = new DOMDColl(); 
		MDOMainModule.SetColl(1,MDC);
        // Collection indices are numbered separately from other-property indices: CdataSnapshot is
        // collection 2 but other property 3, and DocCollegati is collection 12 but other property
        // 18.
        MDC.Index = 2;
	    MDC.Name = "CdataSnapshot";
	    MDC.ChildrenName = "CdataSnapshot";
	    MDC.Transient = true;
	    MDC.Visible = true;
        MDC = new DOMDColl(); 
        MDOMainModule.SetColl(2,MDC);
        MDC.Index = 3;
	    MDC.Name = "DatiPersonalizzati";
	    MDC.ChildrenName = "DatoPersonalizzato";
	    MDC.Transient = true;
	    MDC.Visible = true;
        MDC = new DOMDColl(); 
        MDOMainModule.SetColl(3,MDC);
        MDC.Index = 4;
	    MDC.Name = "Riferimenti";
	    MDC.ChildrenName = "Riferimento";
	    MDC.Visible = true;
        MDC = new DOMDColl(); 
        MDOMainModule.SetColl(4,MDC);
        MDC.Index = 5;
	    MDC.Name = "ModuleDocuments";
	    MDC.ChildrenName = "ModuleDocument";
	    MDC.Visible = true;
        MDC = new DOMDColl(); 
        MDOMainModule.SetColl(5,MDC);
        MDC.Index = 6;
	    MDC.Name = "Promemoria";
	    MDC.ChildrenName = "Promemoria";
	    MDC.Visible = true;
        MDC = new DOMDColl(); 
        // QappCommands and DocCollegati are the two collection slots without the Visible flag.
        MDOMainModule.SetColl(6,MDC);
        MDC.Index = 7;
	    MDC.Name = "QappCommands";
	    MDC.ChildrenName = "QappCommand";
	    MDC.Transient = true;
        MDC = new DOMDColl(); 
        MDOMainModule.SetColl(7,MDC);
        MDC.Index = 8;
	    MDC.Name = "CollegamentoRiferimento";
	    MDC.ChildrenName = "CollegamentoMainModule";
	    MDC.Transient = true;
	    MDC.Visible = true;
        MDC = new DOMDColl(); 
        MDOMainModule.SetColl(8,MDC);
        MDC.Index = 9;
	    MDC.Name = "CollegamentoQappData";
	    MDC.ChildrenName = "CollegamentoQappdata";
	    MDC.Transient = true;
	    MDC.Visible = true;
        MDC = new DOMDColl(); 
        MDOMainModule.SetColl(9,MDC);
        MDC.Index = 10;
	    MDC.Name = "CollegamentoCustomData";
	    MDC.ChildrenName = "CollegamentoMainModule";
	    MDC.Transient = true;
	    MDC.Visible = true;
        MDC = new DOMDColl(); 
        MDOMainModule.SetColl(10,MDC);
        MDC.Index = 11;
	    MDC.Name = "CollegamentoDiscussion";
	    MDC.ChildrenName = "Messaggio";
	    MDC.Transient = true;
	    MDC.Visible = true;
        MDC = new DOMDColl(); 
        MDOMainModule.SetColl(11,MDC);
        MDC.Index = 12;
	    MDC.Name = "DocCollegati";
	    MDC.ChildrenName = "DocCollegato";
	    MDC.Transient = true;
		return MDOMainModule;   		
   }
   
   
    private static DOMDObj MDOMainModule;
   
    
/**
	 * Retrieves the DOMDObj describing the type of this particular
	 * data object
	 * 
	 * @return an instance of DOMDObj containing the metadata that describes this
	 * data object.
	 */
	@Override
	public DOMDObj GetMD()
	{
		// Returns the shared static metadata after IOTConnector.InitMetadata has been applied with
		// the current frame, on every call.
		DOMDObj md = GetDOMD_MainModule();
		IOTConnector.InitMetadata(GetMainFrm(), md);
	    return md; 		
	}
	
	/**
	 * Retrieves the DOMDObj describing the given type
	 * of data object.
	 * 
	 * @param ClassName the name of the given class
	 * @return an instance of DOMDObj containing the metadata that describes this
	 * data object, or null if an error occurs.
	 */
	@Override
	public DOMDObj GetMD(String ClassName)
	{
		// On failure the exception goes to standard error and null is returned, so callers must
		// handle null.
		try
	    {
			return MyMDOInit.GetMetaData(ClassName); 
		 }
	     catch(Exception e)
	     {
	    	 System.err.println("[MainModule.GetMD] Exception while computing MetaData: "+e);
	    	 return null;
	     }   		
	}
	
	/**
	 * Creates a persisted object, which type is identified by ClassName argument.
	 * Falls back to the main frame when the type is not known here, then passes
	 * the MainFrm and IMDB references to the new object.
	 * 
	 * @param ClassName the name of the given class
	 * @return An object reference to the created object or null if an error occurs
	 */ 
	@Override
	public IDDocument CreateDocument(String ClassName)
	{
		try
	    {
			// The metadata factory is asked first; the frame is asked only when that returns null
			// and a frame is attached.
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
	        if ( d == null && MainFrm != null)
	        	d = MainFrm.CreateDocument(ClassName);
	        // If neither source produced a document, this call on null throws and the catch below
	        // prints the exception and returns null.
	        d.SetMainFrm(MainFrm,IMDB);
			return d; 
		 }
	     catch(Exception e)
	     {
	    	 System.err.println("[MainModule.CreateDocument] Exception while creating document: "+e);
	    	 return null;
	     }   		
	}

	
	/**
     * Method InitDefaults
     *
     */
    @Override
    public void InitDefaults()
    {
        super.InitDefaults();
    }
    
    
    /**
     * Method Init
     *
     * @throws Exception
     */
    @Override
    public void Init() throws Exception
    {
        // Defaults are set before MDOInit.Init runs, so that initialization starts from the
        // default values.
        InitDefaults();
        MDOInit.Init(this);
    }

	/*
	 * @see com.progamma.IDObj#SetPropByIndex(int, com.progamma.IDVariant)
	 */
	@Override
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		// Index 1 is the only main property of this class; every other index goes to the base
		// class.
		if ( Idx == MAINMODULE_ERRORDETAILS)
			setERRORDETAILS(NewValue);				
		else
			super.SetPropByIndex(Idx, NewValue);			
	}
	
	/**
	 * Returns the value of a non-main property given its index; indexes not
	 * belonging to this class are passed to the base class.
	 *
	 * @param  Idx  The index of the property whose value will be returned.
	 * @return The value of the property having the given index.
	 */
	@Override
	public Object GetOtherPropByIndex(int Idx)
	{	
		// The case labels equal the DOMDProp Index values in GetDOMD_MainModule. Example: 7
		// returns DOCSPREADSHE, which may be null, and 19 falls through to the base class.
		switch (Idx) 
		{	
			case 2:
				return CDATAISMODIF;
			case 3:
				return CDATASNAPSHO;
			case 4:
				return DATIPERSONAL;
			case 5:
				return RIFERIMENTI;
			case 6:
				return MODULEDOCUME;
			case 7:
				return DOCSPREADSHE;
			case 8:
				return PROMEMORIA;
			case 9:
				return QAPPCOMMANDS;
			case 10:
				return COLLEGRIFERI;
			case 11:
				return COLLQAPPDAT1;
			case 12:
				return COLLCUSTDATA;
			case 13:
				return COLLEGDISCUS;
			case 14:
				return COLLRIFETYPE;
			case 15:
				return COLCUSDATKOR;
			case 16:
				return COLLQAPPDATA;
			case 17:
				return MAIMODCDREHE;
			case 18:
				return DOCCOLLEGAT1;
		}	
		return super.GetOtherPropByIndex(Idx);
	}
	


/**
 * Main module document
 */

    /**
     * Sets property using its index 
     * @param Idx property index
     * @param NewValue New property value
     */
    public void SetOtherPropByIndex(int Idx, Object NewValue) {
      // A value of the wrong type makes the cast throw ClassCastException; index 2 stores a copy
      // of the variant, while every other index stores the reference it is given.
      switch(Idx) {
        case 2: CDATAISMODIF = new IDVariant((IDVariant)NewValue); break;
        case 3: CDATASNAPSHO = (IDCollection)NewValue; break;
        case 4: DATIPERSONAL = (IDCollection)NewValue; break;
        case 5: RIFERIMENTI = (IDCollection)NewValue; break;
        case 6: MODULEDOCUME = (IDCollection)NewValue; break;
        case 7: DOCSPREADSHE = (DocSpreadsheet)NewValue; break;
        case 8: PROMEMORIA = (IDCollection)NewValue; break;
        case 9: QAPPCOMMANDS = (IDCollection)NewValue; break;
        case 10: COLLEGRIFERI = (IDCollection)NewValue; break;
        case 11: COLLQAPPDAT1 = (IDCollection)NewValue; break;
        case 12: COLLCUSTDATA = (IDCollection)NewValue; break;
        case 13: COLLEGDISCUS = (IDCollection)NewValue; break;
        case 14: COLLRIFETYPE = (IDMap)NewValue; break;
        case 15: COLCUSDATKOR = (IDMap)NewValue; break;
        case 16: COLLQAPPDATA = (IDMap)NewValue; break;
        case 17: MAIMODCDREHE = (MainModuleCdataRenderingHelper)NewValue; break;
        case 18: DOCCOLLEGAT1 = (IDCollection)NewValue; break;
      }
      // Called for every index, including those handled above, so the base class sees each
      // assignment as well.
      super.SetOtherPropByIndex(Idx, NewValue);
    }

    /**
     * Returns collection by index
     */
    public IDCollection GetCollByIndex(int Idx) {
      // Each collection index is its ordinal plus BASE_COLLS. Example: index 8 is 7 + 1 and
      // returns COLLEGRIFERI; DOCSPREADSHE and the IDMaps have no index here.
      if (Idx == 1 + BASE_COLLS) return CDATASNAPSHO;
      if (Idx == 2 + BASE_COLLS) return DATIPERSONAL;
      if (Idx == 3 + BASE_COLLS) return RIFERIMENTI;
      if (Idx == 4 + BASE_COLLS) return MODULEDOCUME;
      if (Idx == 5 + BASE_COLLS) return PROMEMORIA;
      if (Idx == 6 + BASE_COLLS) return QAPPCOMMANDS;
      if (Idx == 7 + BASE_COLLS) return COLLEGRIFERI;
      if (Idx == 8 + BASE_COLLS) return COLLQAPPDAT1;
      if (Idx == 9 + BASE_COLLS) return COLLCUSTDATA;
      if (Idx == 10 + BASE_COLLS) return COLLEGDISCUS;
      if (Idx == 11 + BASE_COLLS) return DOCCOLLEGAT1;
      return super.GetCollByIndex(Idx);
    }

    /**
     * Changes SQL select string and column position in the query
     * @param SqlText Strings containing SQL statement parts
     * @param MasterTableAlias Variable containing master table alias
     * @param ColAssignment List [ColIdx(int)...] containing property idx for each column
     */
    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
      super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
    }

    /**
     * Specifies subquery used to read collection detail
     * @param SQLStmt Variable containing entire SQL select statement
     * @param ColAssignment List [ColIdx(int)...] in which you have to add property idx for each column you add
     * @param Coll Collection to read
     * @param DummyDoc Document notified of the query
     */
    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
      // Supplies detail queries only for RIFERIMENTI, MODULEDOCUME and PROMEMORIA; any other
      // collection goes to the base class because SqlText[0] stays null.
      StringBuffer SQL;
      // parts: 0 fields, 1 from, 2 where, 3..5 further clauses
      String[] SqlText = new String[6];
      // Compared by reference, so only the collection object currently held in the field matches;
      // an equal but separate collection falls through to the base class.
      if((Coll == RIFERIMENTI)) {
        SQL = new StringBuffer();
        SQL.append("select ");
        SQL.append("  A.ID_EVA_REFERENCES as IDRIFERIMENT, ");
        SQL.append("  A.ID_EVA_REFERENCE_TYPES as IDTIPORIFERI, ");
        SQL.append("  A.ID_EVENTO as IDEVENTRIFER, ");
        SQL.append("  A.ID_FOR_ALL as IDFORALLRIFE, ");
        SQL.append("  A.ID_CONTATTO as IDCONTARIFER, ");
        SQL.append("  A.IS_MODELLO as ISMODELRIFER ");
        SqlText[0] = SQL.toString();
        SQL = new StringBuffer();
        SQL.append("from ");
        SQL.append("  EVA_REFERENCES A ");
        SqlText[1] = SQL.toString();
        SQL = new StringBuffer();
        SqlText[2] = SQL.toString();
        SQL = new StringBuffer();
        SqlText[3] = SQL.toString();
        SQL = new StringBuffer();
        SqlText[4] = SQL.toString();
        SQL = new StringBuffer();
        SqlText[5] = SQL.toString();
        // The list order must match the select columns one to one: the first property index
        // receives ID_EVA_REFERENCES and the sixth IS_MODELLO.
        ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_IDRIFERIMENT));
        ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_IDTIPORIFERI));
        ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_IDEVENTO));
        ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_IDFORALL));
        ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_IDCONTATTO));
        ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_ISMODELLO));
      }
      if((Coll == MODULEDOCUME)) {
        SQL = new StringBuffer();
        SQL.append("select ");
        SQL.append("  A.ID_FILE as IDFILEMODDOC, ");
        SQL.append("  A.ID_ORIGINE as IDORIGMODDOC, ");
        SQL.append("  A.ID_EVENTO as IDEVENMODDOC, ");
        SQL.append("  A.ID_CONTO as IDCONTMODDOC, ");
        SQL.append("  A.ID_DIPENDENTE as IDDIPEMODDOC, ");
        SQL.append("  A.ESTENSIONE_FILE as ESTFILMODDOC, ");
        SQL.append("  A.ID_CREATORE as IDUTECREMODO, ");
        SQL.append("  A.DATA_CREAZIONE as DATCREMODDOC, ");
        SQL.append("  A.DESCRIZIONE as DESCMODUDOCU, ");
        SQL.append("  A.ID_UTENTE_ESTR as IDUTEESTMODO, ");
        SQL.append("  A.COMPUTER_NAME as COMNAMMODDOC, ");
        SQL.append("  A.DATA_ESTRAZIONE as DATESTMODDOC, ");
        SQL.append("  A.ID_UTENTE_ULT_MOD as IDUTULMOMODO, ");
        SQL.append("  A.DATA_ULTIMA_MOD as DATULTMOMODO, ");
        SQL.append("  A.ID_ARTICOLO as IDARTIMODDOC, ");
        SQL.append("  A.ID_CESPITE as IDCESPMODDOC, ");
        SQL.append("  A.ID_PROGETTO as IDPROGMODDOC, ");
        SQL.append("  A.RAGGRUPPA as RAGGMODUDOCU, ");
        SQL.append("  A.ID_CITTADINI as IDCITTMODDOC, ");
        SQL.append("  A.ID_TESTATA_OP as IDTESOPMODDO, ");
        SQL.append("  A.ID_FUNZIONE as IDFUNZMODDOC, ");
        SQL.append("  A.ID_DOC_FILE as IDDOCFILMODO, ");
        SQL.append("  A.TAGAPPSYNC as TAGAMODUDOCU, ");
        SQL.append("  A.CHECKEDOUTFILE as CHECMODUDOCU, ");
        SQL.append("  A.ID_DOC_COMM_GROUP as IDDOCOGRMODO ");
        SqlText[0] = SQL.toString();
        SQL = new StringBuffer();
        SQL.append("from ");
        SQL.append("  DOC_ALTRI_FILE A ");
        SqlText[1] = SQL.toString();
        SQL = new StringBuffer();
        SqlText[2] = SQL.toString();
        SQL = new StringBuffer();
        SqlText[3] = SQL.toString();
        SQL = new StringBuffer();
        SqlText[4] = SQL.toString();
        SQL = new StringBuffer();
        SqlText[5] = SQL.toString();
        // Twenty-five columns above and twenty-five indices here, in the same order; a new column
        // needs its property index at the same position.
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDFILE));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDORIGINE));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDEVENTO));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDCONTO));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDDIPENDENTE));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_ESTENSIOFILE));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDUTENTCREAT));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_DATACREAZION));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_DESCRIZIONE));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDUTENTEESTR));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_COMPUTERNAME));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_DATAESTRAZIO));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDUTENULTMOD));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_DATAULTIMMOD));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDARTICOLO));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDCESPITE));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDPROGETTO));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_RAGGRUPPA));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDCITTADINI));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDTESTATAOP));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDFUNZIONE));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDDOCFILE));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_TAGAPPSYNC));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_CHECKEDOUTFI));
        ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDDOCCOMMGRO));
      }
      if((Coll == PROMEMORIA)) {
        SQL = new StringBuffer();
        SQL.append("select ");
        SQL.append("  A.ID_PROMEMORIA as IDPROMEMORIA, ");
        SQL.append("  A.KORD_APP as KORDAPPPROME, ");
        SQL.append("  A.ID_TIPO_PROMEMORIA as IDTIPOPROMEM, ");
        SQL.append("  A.ID_STATO_PROMEMORIA as IDSTATOPROME, ");
        SQL.append("  A.PROMEMORIA_GRUPPO as PROMEMGRUPPO, ");
        SQL.append("  A.ID_ITEM as IDITEMPROMEM, ");
        SQL.append("  A.ID_UTENTE_INS as IDUTENINSPRO, ");
        SQL.append("  A.DATA_INS as DATAINSPROME, ");
        SQL.append("  A.ID_UTENTE_ULT_MOD as IDUTEULTMOPR, ");
        SQL.append("  A.DATA_ULTIMA_MOD as DATULTMODPRO, ");
        SQL.append("  A.DESCR_PROMEMORIA as DESCRPROMEMO, ");
        SQL.append("  A.DATA_INIZIO_PROMEMORIA as DATAINIZPROM, ");
        SQL.append("  A.ORARIO_INIZIO as ORARINIZPROM, ");
        SQL.append("  A.DATA_FINE_PROMEMORIA as DATAFINEPROM, ");
        SQL.append("  A.ORARIO_FINE as ORARFINEPROM, ");
        SQL.append("  A.ID_ESECUTORE as IDESECUPROME, ");
        SQL.append("  A.ID_UTENTE_CHIUSURA as IDUTENCHIPRO, ");
        SQL.append("  A.DATA_CHIUSURA as DATACHIUPROM, ");
        SQL.append("  A.NOTE_CHIUSURA as NOTECHIUPROM, ");
        SQL.append("  A.ESITO as ESITOPROMEMO, ");
        SQL.append("  A.EVENTTYPE_DISP as EVENDISPPROM, ");
        SQL.append("  A.OPTIONS_DISP as OPTIDISPPROM, ");
        SQL.append("  A.LABEL_COLOR as LABECOLOPROM, ");
        SQL.append("  A.STATE as STATEPROMEMO, ");
        SQL.append("  A.RESOURCE_ID as RESOUIDPROME, ");
        SQL.append("  A.ACTUAL_FINISH as ACTUFINIPROM, ");
        SQL.append("  A.ACTUAL_START as ACTUSTARPROM, ");
        SQL.append("  A.LOCATION as LOCATIPROMEM, ");
        SQL.append("  A.MESSAGE as MESSAGPROMEM, ");
        SQL.append("  A.PARENT_ID as PARENIDPROME, ");
        SQL.append("  A.RECCURENCE_INDEX as RECCINDEPROM, ");
        SQL.append("  A.RECCURENCE_INFO as RECCINFOPROM, ");
        SQL.append("  A.REMINDER_DATE as REMIDATEPROM, ");
        SQL.append("  A.REMINDER_MINS_BEFORE_START as REMMINBESTPR, ");
        SQL.append("  A.PROF_ID as PROFIDPROMEM, ");
        SQL.append("  A.ASF_PR_ID_INTERF as PRGIDINTEPRO, ");
        SQL.append("  A.ASF_PR_ID_FASE as PRGIDFASEPRO, ");
        SQL.append("  A.ASF_CF_ID_CONTATTO as CLIFIDCONPRO, ");
        SQL.append("  A.ASF_PV_ID_AMBITO as ASFPVIDAMBPR, ");
        SQL.append("  A.ASF_PV_ID_ARTICOLO as ASFPVIDARTPR, ");
        SQL.append("  A.ASF_PV_LUOGO_EVENTO as ASFPVLUOEVPR, ");
        SQL.append("  A.ASF_PV_DESCR_RISULTATO as ASFPVDESRIPR, ");
        SQL.append("  A.RISERVATO as RISERVPROMEM, ");
        SQL.append("  A.OLD_ID as OLDIDPROMEMO ");
        SqlText[0] = SQL.toString();
        SQL = new StringBuffer();
        SQL.append("from ");
        SQL.append("  DIS_PROMEMORIA A ");
        SqlText[1] = SQL.toString();
        SQL = new StringBuffer();
        SqlText[2] = SQL.toString();
        SQL = new StringBuffer();
        SqlText[3] = SQL.toString();
        SQL = new StringBuffer();
        SqlText[4] = SQL.toString();
        SQL = new StringBuffer();
        SqlText[5] = SQL.toString();
        // Forty-four columns and forty-four indices; the pairing is by position, so
        // PROMEMORIA_DESCRIPTION receives DESCR_PROMEMORIA because both come eleventh.
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDPROMEMORIA));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_KORDAPP));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDTIPOPROMEM));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDSTATOPROME));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PROMEMGRUPPO));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDITEM));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDUTENTEINS));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DATAINS));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDUTENULTMOD));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DATAULTIMMOD));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DESCRIPTION));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DATAINIZPROM));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ORARIOINIZIO));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DATAFINEPROM));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ORARIOFINE));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDESECUTORE));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDUTENTCHIUS));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DATACHIUSURA));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_NOTECHIUSURA));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ESITO));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_EVENTTYPDISP));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_OPTIONSDISP));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_LABELCOLOR));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_STATE));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_RESOURCEID));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ACTUALFINISH));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ACTUALSTART));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_LOCATION));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_MESSAGE));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PARENTID));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_RECCUREINDEX));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_RECCURENINFO));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_REMINDERDATE));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_REMMINBEFSTA));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PROFID));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PRGIDINTERFA));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PRGIDFASE));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_CLIFOIDCONTA));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ASFPVIDAMBIT));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ASFPVIDARTIC));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ASFPVLUOGEVE));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ASFPVDESCRIS));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_RISERVATO));
        ColAssignment.add(new Integer(Promemoria.PROMEMORIA_OLDID));
      }

      //Check if subquery was not specified

      if(SqlText[0] == null)
        super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      else {
        // Parts are joined in order 0 to 5 with no separator; each branch ends its text with a
        // space.
        SQL = new StringBuffer();
        for(int i = 0; i < 6; i++)
          if(SqlText[i] != null) {
            SQL.append(SqlText[i]);
            // Right after the where part, the dummy document may add a condition through
            // OnSQLQuery, which receives the statement built so far and the value 2.
            if(i == 2) {
              IDVariant AddWC = new IDVariant();
              DummyDoc.OnSQLQuery(
                new IDVariant(SQL.toString()),
                new IDVariant(2L),
                AddWC
              );
              // An empty where part gets " where " before the added condition, a non-empty one "
              // and ". Example: for RIFERIMENTI with the added condition A.ID_FOR_ALL = 5, the
              // statement ends with EVA_REFERENCES A followed by where A.ID_FOR_ALL = 5.
              if(AddWC.stringValue().length() > 0) {
                if(SqlText[i].length() == 0)
                  SQL.append(" where ");
                else
                  SQL.append(" and ");
                SQL.append(AddWC);
              }
            }
          }
        // The result goes back to the caller through its SQLStmt variant.
        SQLStmt.set(new IDVariant(SQL.toString()));
      }
    }

    /**
     * Validates document. Performs integrity checks on document data
     * @param Reason Information on validation purpose (save/refresh)
     * @param bError Return value - true if not valid
     */
    public void InternalValidate(int Reason, IDVariant bError) {
      // Validation rules come from MDOInit.InternalValidate, which reports through bError.
      MDOInit.InternalValidate(this, Reason, bError);
    }

    /**
     * Returns DB expression associated with a property
     * @param PropIdx Index of property
     */
    public String GetDBExpr(int PropIdx) {
      return super.GetDBExpr(PropIdx);
    }

    /**
     * Creates the document
     */
    public static MainModule CreateMainModule() {
      // Without a frame this yields a MainModule without references when no class name is set, and
      // null when one is set, since the override path needs a frame.
      return CreateMainModule(null, null);
    }

    /**
     * Creates the document
     * @param mainfrm MDI frame
     */
    public static MainModule CreateMainModule(Object mainfrm, Object imdb) {
      return CreateMainModule(mainfrm, imdb, null);
    }

/**
 * MainModule document: factory and show entry points, handling of personalised
 * custom data (DatoPersonalizzato) and the permission-based selection of
 * custom data sections.
 */

    // Creates a new MainModule, or an instance of the class set by SetClassName
    public static MainModule CreateMainModule(Object mainfrm, Object imdb, Object mainfrmCF)
    {
        MainModule newobj = null;
        // With no override, the plain class is built, and SetMainFrm is applied when mainfrm is
        // not null.
        if (ClassName == null)
        {
            newobj = new MainModule((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
        }
        else
        {
            // mainfrmCF is used only when no frame was given, to locate the application.
            if (mainfrm == null)
                mainfrm = mainfrmCF;
            // With neither frame the method returns null without any message.
            if (mainfrm != null)
            {
                IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
                // A name without a dot is resolved by the application; the result must be a
                // MainModule or the cast throws, and that exception is not caught here.
                if (ClassName.lastIndexOf('.') == -1)
                  // No namespace specified, retrieve the class from the application
                  newobj = (MainModule)(app.CreateDocument(ClassName));
                else
                {
                  // Since the MainModule class is defined in a component, let the component to create the MainModule class
                  String compNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                  // The text before the last dot names the component and the text after it the
                  // class. Example: Comp.Sub.Module gives component namespace Comp.Sub and class
                  // Module.
                  WebEntryPoint cmp =app.GetCompFromNameSpace(compNameSpace);
                  if (cmp != null)
                    newobj = (MainModule)(cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1)));
                    else
                    {
                      // An unknown component is logged with the class name as a parameter, and
                      // null is returned.
                      app.getDTTObj().AddMsg(1, "", 191, "CreateMainModule", "Can't find component "+compNameSpace+" while handling MainModule class factory");
                      app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }
            }
        }
        return newobj;
    }
    
    /********************************************/
    /* Methods available in change class case ***/
    // Sets the class created by CreateMainModule; null restores MainModule itself
    public static synchronized void SetClassName(String cn)
    {
        // Static and shared by every caller in the JVM: once set, all later CreateMainModule calls
        // build the named class until null is set again.
        ClassName = cn;
    }
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
    {
        // Changes the shared metadata, so every instance sees the new concept; only main property
        // index 1 exists in this metadata.
        DOMDObj MD=GetDOMD_MainModule();
        DOMDProp MPR=MD.GetProp(PropIdx.intValue());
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
        // The form name comes from the metadata; OnShow may replace it, and an empty name means no
        // form is opened.
        DOMDObj MD = GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);
        OnShow(ClassName); // Allow the form to show to be changed
        if (ClassName.stringValue().length() > 0)
            return WebForm.NewInstance((WebEntryPoint)(GetMainFrm()), (IMDBObj)(GetIMDB()), ClassName.stringValue(), OpenAs, this);
        return null;
    }

    // IS method for handling templates and type checks
    public static boolean IsMyInstance(Object obj)
    {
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

    /**
     * Returns 0 at once when DATIPERSONAL is already loaded, so repeated calls do not rebuild it;
     * on failure it reports through ErrObj and returns -1.
     */
    public int loadDatiPers()
    {
      StringBuffer SQL= new StringBuffer();

      int transCount = 0;
      int returnStatus = 0;

      try
      {
        transCount = 0;

        if (DATIPERSONAL.Loaded())
        {
          return 0;
        }
        // The setup is delegated to DatoPersonalizzato.initializeCollection with this module as
        // owner and the frame and IMDB held here.
        DatoPersonalizzato.initializeCollection(this, MainFrm, IMDB);
        // For a record that is not newly inserted, the loaded state is recorded with SetOriginal;
        // a newly inserted record skips this.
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
    /**
     * Loads the fields if needed, replaces the value of the field whose IDCDATAFLD matches, flags
     * the document modified and recomputes observers. Returns 0 even when no field matches, -1
     * only on an exception.
     */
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
            // The first field with an equal IDCDATAFLD wins and the search stops.
            if (currentDataFieldInfo.getIDCDATAFLD().equals(inDataFieldInfo.getIDCDATAFLD(), true))
            {
              foundDatoPers = currentDatoPers;
              break;
            }
          }
        
          IDVariant valueToInsert = null;
          // A copy of the input is stored, so later changes to the caller's variant do not reach
          // the field.
          valueToInsert = new IDVariant(inputValue);

          // step 3 - update value of DatoPersonalizzato
          if (foundDatoPers != null)
          {
            IDVariant debugInfo = null;
            debugInfo = IDL.FormatMessage(new IDVariant("Setting value \"|1\" in Custom Data \"|2\" (ID: |3)"), inputValue, inDataFieldInfo.getCAPTION(), inDataFieldInfo.getIDCDATAFLD());
            MainFrm.DTTObj.Add(debugInfo.stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
            foundDatoPers.setValueAsString(valueToInsert);
            // The flags change only when the field reports Updated after the assignment;
            // CDATAISMODIF then makes the next SaveCustomDataHistory write a snapshot.
            if (foundDatoPers.Updated())
            {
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
            // Observers are recomputed whenever the field was found, even when its value did not
            // change; the found field itself is not recomputed, only its observers.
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
    /**
     * Searches DATIPERSONAL as it stands, without calling loadDatiPers, so fields not yet loaded
     * are reported as not found. Returns an empty string variant when nothing matches and a fresh
     * empty variant on an exception.
     */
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
          datiPersIterator = DATIPERSONAL.GetLoopCollection().listIterator();
          while (datiPersIterator.hasNext())
          {
            currentDatoPers = (DatoPersonalizzato)datiPersIterator.next();
            currentDataFieldInfo = null;
            currentDataFieldInfo =  (MainModuleDatoPersonalizzatoInfo)currentDatoPers.getCustomDataInfo();
            // Fields without info are passed over instead of compared.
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
    /**
     * Returns the sections of this module's kordApp and type that apply to the user, each with its
     * field infos loaded; null on an exception.
     */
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
            // A null utente means the logged user of the frame.
            involvedUtente = retrieveInvolvedUtente(utente);

            // step 3 - retrieve all available sections (by kordapp)
            allAvailableSections = null;
            allAvailableSections = retrieveAvailableCDSections();

            // step 4 - retrieve if user has the CdataPrivilege privilege
            returnAllSections = null;
            // Users with the privilege, and the other cases listed in
            // shouldReturnAllCustomDataSections, get every section; the rest get all sections with
            // the ones they lack marked to skip rendering.
            returnAllSections = new IDVariant(shouldReturnAllCustomDataSections(involvedUtente));

            // step 5 - if returnAllSections is true, then return allAvailableSection, otherwiser perform the permessi based selection
            if (returnAllSections.booleanValue())
            {
                availableSections = allAvailableSections;
            }
            else
            {
                availableSections = getSectionsBasedOnPermessi(involvedUtente, allAvailableSections);
            }
            ListIterator sectionsIterator;
            CdataSection currentSection;
            sectionsIterator = availableSections.GetLoopCollection().listIterator();
            while (sectionsIterator.hasNext())
            {
                currentSection = (CdataSection)sectionsIterator.next();
                // LoadCollectionDirect is called on every section's field infos on each call.
                currentSection.LoadCollectionDirect(currentSection.CDATFIELINFO);
            }
            return availableSections;
        }
        catch (Exception e)
        {
            MainFrm.ErrObj.ProcError("MainModule", "GetAvailableCustomDataSections", e);
        return (null);
        }
    }
    /**
     * Builds an unsaved snapshot for this module stamped with the current time; the caller adds
     * and saves it. Returns null on an exception.
     */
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
        snapshot.Init();
        IDVariant kordApp;
        kordApp = null;
        kordApp = getKordApp(); 
        snapshot.setIDMODULRECID(getMainID());
        snapshot.setTIMESTAMP(IDL.Now());
        snapshot.setKORDAPP(new IDVariant(kordApp));
        // Without a logged user the snapshot has no user ID.
        if (MainFrm.MainFrm.LOGGEDUSER != null)
          snapshot.setIDUTENTE(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE());
        IDVariant parentIsModel;
        parentIsModel = null;
        parentIsModel = new IDVariant(ModelloEvento.IsMyInstance(this));
        // Y when this object is a ModelloEvento instance, N otherwise.
        snapshot.setISMODELLO((parentIsModel.booleanValue()) ? new IDVariant("Y") : new IDVariant("N"));
        return snapshot;
        
      }
      catch (Exception e)
      {
        MainFrm.ErrObj.ProcError("MainModule", "createSnapshot", e);
        return (null);
      }
    }
    /**
     * Returns utente itself, or the frame's logged user when utente is null, which may also be
     * null.
     */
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
    /**
     * True when there is no user, when the user ID is not positive, or when the user holds the
     * DatiP privilege on this kordApp; false otherwise and on an exception. Example: user 7 on
     * kordApp 15 is checked against kordApp 14.
     */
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
                    // For a positive user ID, hasSpecificPrivilege decides; zero or negative IDs
                    // take the -1 branch below.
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
        return (false);
        }
    }
    /**
     * Every input section appears in the result in input order: sections listed in the user's
     * CDATASECTIONSPERMESSI rows are added as they are, and the rest are first marked to skip
     * rendering.
     */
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
            // Loads every permission row whose ID_UTENTE equals the user's ID; each available
            // section is then compared against all of them, so the work grows with sections times
            // rows.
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
                    // Sections match on IDCDATASEC, and the first match ends the inner search.
                    if (currentSection.getIDCDATASEC().equals(currentUserSection.getIDCDATASEC(), true))
                    {
                        sectionsBasedOnPermessi.Add(currentSection);
                        userHasSection = new IDVariant(-1L);
                        break;
                    }
                }
                // The marking is made on the section object itself, so it travels with the shared
                // object returned to callers.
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
    /**
     * Reads CDATA_HIST for the current kordApp and is true only when the first row holds Y. No
     * row, a null value or any other text gives false, and so does an exception; each call runs a
     * query.
     */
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
            // The rowset is advanced once before reading, as in every query in this class, and a
            // second EOF test guards the read when there is no row.
            if (!rowSet.EOF())
                rowSet.MoveNext();
            if (!rowSet.EOF())
                historyOption = rowSet.Get("CDAHISREVOPT",5);
            rowSet.Close();

            IDVariant cdataEnabled;
            cdataEnabled = null;
            cdataEnabled = new IDVariant(historyOption);
            return cdataEnabled.equals(new IDVariant("Y"), true);
        }
        catch (Exception e)
        {
            MainFrm.ErrObj.ProcError("MainModule", "isCustomDataHistoryEnabled", e);
        return (false);
        }
    }
    /**
     * Returns the string value of the matching field, like getDatoPersonalizzatoValueAsString but
     * without logging; an empty string variant when nothing matches.
     */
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
                datiPersIterator = DATIPERSONAL.GetLoopCollection().listIterator();
                while (datiPersIterator.hasNext())
                {
                    currentDatoPers = (DatoPersonalizzato)datiPersIterator.next();
                    currentDataFieldInfo = null;
                    currentDataFieldInfo =  (MainModuleDatoPersonalizzatoInfo)currentDatoPers.getCustomDataInfo();
                    if (currentDataFieldInfo.getIDCDATAFLD().equals(cDataFieldInfo.getIDCDATAFLD(), true))
                    {
                        // The match is cast to MainModuleDatoPersonalizzato, so a field of another
                        // DatoPersonalizzato class makes the cast throw and the method return an
                        // empty variant.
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
    /**
     * Collects the field infos marked mandatory from every section GetAvailableCustomDataSections
     * returns for the logged user, including sections marked to skip rendering. Null on an
     * exception.
     */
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
            availableSections = GetAvailableCustomDataSections(null);

            // cycle on all sections
            ListIterator sectionsIterator;
            
            sectionsIterator = availableSections.GetLoopCollection().listIterator();
            while (sectionsIterator.hasNext())
            {
                CdataSection currentSection;
                currentSection = (CdataSection)sectionsIterator.next();
                // Field infos are loaded here only when not yet loaded.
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
                    // Only Y counts as mandatory; null or any other text does not.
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


    /**
     * True when every mandatory field has a non-empty value. Each empty one appends its caption
     * and a comma-and-newline separator to errorDetail; with scanAllData false the scan stops at
     * the first empty field, and it always stops once errorDetail exceeds 100 characters. False on
     * an exception.
     */
    private boolean eachMandatoryCdataFieldHasValue(IDVariant errorDetail, IDVariant scanAllData) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            IDCollection mandatoryCdataFields = null; /*MainModuleDatoPersonalizzatoInfo*/
            mandatoryCdataFields = getMandatoryCustomCdataFields();
            {
                IDVariant mandatoryValueFound = null; /*Boolean*/
                mandatoryValueFound = new IDVariant(-1L);
                // bypassCdataValidation returns false in this class, so the checks run; when it
                // returns true the result stays true and errorDetail is untouched.
                if (!bypassCdataValidation()) {
                    {
                        IDVariant errorDetailTooLong = null; /*Boolean*/
                        errorDetailTooLong = new IDVariant(0, 1/*vtBoolean*/);
                        {
                            ListIterator loopVar0 = mandatoryCdataFields.GetLoopCollection().listIterator();
                            while (loopVar0.hasNext()) {
                                MainModuleDatoPersonalizzatoInfo cDataFieldInfo = (MainModuleDatoPersonalizzatoInfo) loopVar0.next();
                                {
                                    IDVariant cdValue = null; /*Variant*/
                                    cdValue = getDatoPersonalizzatoValueAsString(cDataFieldInfo);
                                    // an empty or null value means the mandatory field has not been filled
                                    if (cdValue.equals(new IDVariant(""), true) || IDL.IsNull(cdValue)) {
                                        mandatoryValueFound = new IDVariant(0L);
                                        MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("The customdata \"|1\" is mandatory, it must have a value."), cDataFieldInfo.getCAPTION()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
                                        errorDetail.set(SH.Concat(errorDetail, cDataFieldInfo.getCAPTION(), IDL.Add(new IDVariant(", "), IDL.CHR(new IDVariant(10L))), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB));
                                        // The length includes any text errorDetail held before
                                        // this call. Example: captions of 30 characters add 33
                                        // each with the separator, so the fourth one brings the
                                        // length to 132 and ends the scan.
                                        errorDetailTooLong = new IDVariant(IDL.Length(errorDetail).compareTo(new IDVariant(100L), true) > 0);
                                        if (!scanAllData.booleanValue() || errorDetailTooLong.booleanValue()) {
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // Truncation runs only when errorDetailTooLong was set, which can happen
                        // on the first empty field if errorDetail was already long.
                        if (errorDetailTooLong.booleanValue()) {
                            {
                                // cut the text after the last delimiter and mark the detail as truncated
                                IDVariant extraText = null; /*String*/
                                extraText = SH.rightUpToDelimiter(errorDetail, new IDVariant(","), new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
                                {
                                    IDVariant trimmedErrorDetail = null; /*String*/
                                    trimmedErrorDetail = IDL.Replace(errorDetail, extraText, new IDVariant(""));
                                    errorDetail.set(IDL.Add(trimmedErrorDetail, new IDVariant(",...")));
                                }
                            }
                        }
                    }
                }
                return mandatoryValueFound.booleanValue();
            }
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "eachMandatoryCdataFieldHasValue", e);
            return false;
        }
    }

    /**
     * Returns the first field in DATIPERSONAL with the same IDCDATAFLD, or null; it does not load
     * the collection.
     */
    public DatoPersonalizzato getMatchingDatoPersonalizzato(MainModuleDatoPersonalizzatoInfo cDataFieldInfo) {
        DatoPersonalizzato getMatchingDatoPersonalizzato = null; /*DatoPersonalizzato*/
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            getMatchingDatoPersonalizzato = null;
            ListIterator loopVar0 = DATIPERSONAL.GetLoopCollection().listIterator();
            while (loopVar0.hasNext()) {
                DatoPersonalizzato datoPersonalizzato = (DatoPersonalizzato) loopVar0.next();
                {
                    MainModuleDatoPersonalizzatoInfo cdataFieldInfo = null; /*MainModuleDatoPersonalizzatoInfo*/
                    cdataFieldInfo = (MainModuleDatoPersonalizzatoInfo) datoPersonalizzato.getCustomDataInfo();
                    if (cdataFieldInfo.getIDCDATAFLD().equals(cDataFieldInfo.getIDCDATAFLD(), true)) {
                        getMatchingDatoPersonalizzato = datoPersonalizzato;
                        return getMatchingDatoPersonalizzato;
                    }
                }
            }
            return getMatchingDatoPersonalizzato;
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "getMatchingDatoPersonalizzato", e);
            return null;
        }
    }

    /**
     * Returns the user's available sections trimmed to their mandatory fields, dropping sections
     * left with none; the trimming is done on the section objects GetAvailableCustomDataSections
     * returns. Null on an exception.
     */
    public IDCollection getMandatoryCustomdataSections() {
        IDCollection getMandatoryCustomdataSections = null; /*CdataSection*/
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            IDCollection sectionsWithMandatoryFields = null; /*CdataSection*/
            sectionsWithMandatoryFields = GetAvailableCustomDataSections(null);
            // now we remove the non-mandatory fields from the fields collection
            // for each listed data section we load the cdata fields, and keep only the mandatory fields
            {
                ListIterator loopVar0 = sectionsWithMandatoryFields.GetLoopCollection().listIterator();
                while (loopVar0.hasNext()) {
                    CdataSection section = (CdataSection) loopVar0.next();
                    {
                        if (!section.CDATFIELINFO.Loaded()) {
                            section.LoadCollectionDirect(section.CDATFIELINFO);
                        }
                        {
                            ListIterator loopVar1 = section.CDATFIELINFO.GetLoopCollection().listIterator();
                            while (loopVar1.hasNext()) {
                                MainModuleDatoPersonalizzatoInfo fieldInfo = (MainModuleDatoPersonalizzatoInfo) loopVar1.next();
                                {
                                    // A field is removed only when MANDATORY is N, so a null or
                                    // other value keeps it, whereas getMandatoryCustomCdataFields
                                    // keeps only Y.
                                    fieldInfo.set_Deleted(fieldInfo.getMANDATORY().equals(new IDVariant("N"), true));
                                }
                            }
                        }
                    }
                    // now the section has the collection of fields with only the mandatory ones in
                    section.CDATFIELINFO.PurgeDeleted();
                }
            }
            // now we scan all sections in order to remove the ones with no mandatory cdata fields in
            {
                ListIterator loopVar1 = sectionsWithMandatoryFields.GetLoopCollection().listIterator();
                while (loopVar1.hasNext()) {
                    CdataSection section = (CdataSection) loopVar1.next();
                    {
                        // Sections whose field list became empty are marked deleted. Example: a
                        // section with fields N, N and Y keeps one field and stays; one with N and
                        // N is dropped.
                        section.set_Deleted(new IDVariant(section.CDATFIELINFO.Count()).equals(new IDVariant(0L), true));
                    }
                }
            }
            // Purging happens after the loop, so marking entries during iteration does not disturb
            // the iterator.
            sectionsWithMandatoryFields.PurgeDeleted();
            getMandatoryCustomdataSections = sectionsWithMandatoryFields;
            return getMandatoryCustomdataSections;
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "getMandatoryCustomdataSections", e);
            return null;
        }
    }

    /**
     * Returns false in this class; eachMandatoryCdataFieldHasValue consults it before checking any
     * value.
     */
    public boolean bypassCdataValidation() {
        boolean bypassCdataValidation = false;
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            bypassCdataValidation = new IDVariant(0L).booleanValue();
            return bypassCdataValidation;
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "bypassCdataValidation", e);
            return false;
        }
    }

    /**
     * Adds this module's history snapshots to CDATASNAPSHO without clearing it first, marks the
     * collection loaded, then asks each snapshot to load its history values; 0 on success, -1 on
     * an exception.
     */
    public int loadCdataSnapshot() {
        int loadCdataSnapshot = 0;
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            {
                IDVariant kordApp = null; /*Int*/
                kordApp = getKordApp();
                {
                    IDVariant mainId = null; /*Variant*/
                    mainId = getMainID();
                    {
                        IDCollection allSnapshots = null; /*CdataSnapshot*/
                        allSnapshots = new IDCollection();
                        allSnapshots.Clear();
                        allSnapshots.ClearSort();
                        {
                            CdataSnapshot snapshot = null; /*CdataSnapshot*/
                            snapshot = new CdataSnapshot(MainFrm, IMDB);
                            // Snapshots are selected by module record ID and kordApp, the same two
                            // values createSnapshot stamps on a new snapshot.
                            SQL.append("(CDATA_HIST_LIST.ID_MODULE_REC_ID = " + IDL.CSql(mainId, 1, MainFrm.QualibusDBObject.DBO()) + ")");
                            SQL.append(" and ");
                            SQL.append("(CDATA_HIST_LIST.KORD_APP = " + IDL.CSql(kordApp, 1, MainFrm.QualibusDBObject.DBO()) + ")");
                            snapshot.LoadCollectionBE(allSnapshots, false, 0, SQL.toString());
                            // A second call adds the rows again, since the collection is not
                            // cleared; DeleteOwnedDatoPersonalizzatoData calls this only when the
                            // collection is not marked loaded.
                            CDATASNAPSHO.AddAll(allSnapshots, new IDVariant(-1L).booleanValue());
                            CDATASNAPSHO.set_Loaded(new IDVariant(-1L).booleanValue());
                        }
                    }
                }
            }
            DevTools.ToBeReviewed(new IDVariant("transient collcetion of history values must be populated, now we populate it only to save history but we lack a way to populate it \"normally"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
            {
                // Every snapshot in the collection, including any added before this call, gets
                // loadHistoryCdata.
                ListIterator loopVar0 = CDATASNAPSHO.GetLoopCollection().listIterator();
                while (loopVar0.hasNext()) {
                    CdataSnapshot cdataSnapshot = (CdataSnapshot) loopVar0.next();
                    cdataSnapshot.loadHistoryCdata();
                }
            }
            return loadCdataSnapshot;
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "loadCdataSnapshot", e);
            return -1;
        }
    }

    public int LoadRiferimentiOBSOLETE() {
        int LoadRiferimentiOBSOLETE = 0;
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // Only records a deprecation notice through DevTools and returns 0; RIFERIMENTI is not
            // touched.
            DevTools.DEPRECATE(new IDVariant("remove"), new IDVariant("this method is used by many qapps and must be removed"), new IDVariant("load riferimenti collection from db instead"), new IDVariant("26.5"), IDL.ToDate(new IDVariant(2026L), new IDVariant(9L), new IDVariant(1L)), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
            return LoadRiferimentiOBSOLETE;
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "LoadRiferimentiOBSOLETE", e);
            return -1;
        }
    }

    /**
     * Filters the RIFERIMENTI already in memory by reference type ID, without loading; the
     * returned collection holds the same Riferimento objects. Null on an exception, including a
     * null referenceType.
     */
    public IDCollection GetRiferimenti(ReferenceType referenceType) {
        IDCollection GetRiferimenti = null; /*Riferimento*/
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            {
                IDCollection selected = null; /*Riferimento*/
                selected = new IDCollection();
                {
                    IDVariant refTypeId = null;
                    refTypeId = referenceType.getIDTIPORIFERI();
                    // MoveFirst resets the collection cursor; the filter itself walks the loop
                    // collection.
                    RIFERIMENTI.MoveFirst();
                    {
                        ListIterator loopVar0 = RIFERIMENTI.GetLoopCollection().listIterator();
                        while (loopVar0.hasNext()) {
                            Riferimento riferimento = (Riferimento) loopVar0.next();
                            if (riferimento.getIDTIPORIFERI().equals(refTypeId, true)) {
                                selected.Add(riferimento, null, true, false);
                            }
                        }
                    }
                    GetRiferimenti = selected;
                    return GetRiferimenti;
                }
            }
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "GetRiferimenti", e);
            return null;
        }
    }

    /**
     * Builds a reference from this module to Destination, appends it to RIFERIMENTI and returns it
     * without writing to the database. Null on an exception.
     */
    public Riferimento AddRiferimento(MainModule Destination, ReferenceType refType) {
        Riferimento AddRiferimento = null; /*Riferimento*/
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            // creates a reference from this module to Destination using refType
            TransCount = 0;
            {
                Riferimento riferimento = null; /*Riferimento*/
                riferimento = Riferimento.CreateRiferimento(this, Destination, refType, MainFrm, IMDB);
                // register the reference in this module's collection
                RIFERIMENTI.Add(riferimento);
                AddRiferimento = riferimento;
                return AddRiferimento;
            }
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "AddRiferimento", e);
            return null;
        }
    }

    /**
     * Same lookup as isCustomDataHistoryEnabled on CDATA_REVISIONI_OPTIONS, reading REFCDATA_HIST
     * instead; true only for Y, false for no row and on an exception.
     */
    public boolean isReferenceCustomDataHistoryEnabled() {
        boolean isReferenceCustomDataHistoryEnabled = false;
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            {
                IDVariant currentKordApp = null; /*Int*/
                currentKordApp = getKordApp();
                {
                    IDVariant refHistoryOption = null; /*String*/
                    refHistoryOption = new IDVariant(0, 5/*vtString*/);
                    SQL = new StringBuffer();
                    SQL.append("select ");
                    SQL.append("  A.REFCDATA_HIST as REFHISCDREOP ");
                    SQL.append("from ");
                    SQL.append("  CDATA_REVISIONI_OPTIONS A ");
                    SQL.append("where (A.KORD_APP = " + IDL.CSql(currentKordApp, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                    {
                        IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                        // qv colnames: REFHISCDREOP
                        if (!QV.EOF()) {
                            QV.MoveNext();
                        }
                        if (!QV.EOF()) {
                            // without an option row the empty default is kept
                            refHistoryOption = QV.Get("REFHISCDREOP", 5/*vtString*/);
                        }
                        QV.Close();
                    }
                    {
                        IDVariant enabled = null; /*Variant*/
                        enabled = new IDVariant(refHistoryOption);
                        isReferenceCustomDataHistoryEnabled = enabled.equals(new IDVariant("Y"), true);
                        return isReferenceCustomDataHistoryEnabled;
                    }
                }
            }
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "isReferenceCustomDataHistoryEnabled", e);
            return false;
        }
    }

    public boolean DocumentLinkAlreadyExists(Documento document) {
        boolean DocumentLinkAlreadyExists = false;
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            DocumentLinkAlreadyExists = new IDVariant(-1L).booleanValue();
            return DocumentLinkAlreadyExists;
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "DocumentLinkAlreadyExists", e);
            return false;
        }
    }

    public int AddDocCollegati(Documento Document, IDVariant IdRevision) {
        int AddDocCollegati = 0;
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        {
            TransCount = 0;
            AddDocCollegati = 0;
            return AddDocCollegati;
        }
    }

    /**
     * For kordApp 12 or 15 a non-zero idRevision is reported with code 1, but the method still
     * goes on; it returns 0 unless an exception occurs.
     */
    public int LinkDocumentOBSOLETE(Documento document, IDVariant idRevision) {
        int LinkDocumentOBSOLETE = 0;
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            {
                IDVariant kordApp = null; /*Int*/
                kordApp = getKordApp();
                if ((kordApp.equals(new IDVariant(12L), true) || kordApp.equals(new IDVariant(15L), true)) && idRevision.compareTo(new IDVariant(0L), true) != 0) {
                    MainFrm.DTTObj.Add(new IDVariant("In Documenti and modelli Eventi locking a revision is not possible, so you cannot pass an IdRevision").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
                }
                // The base DocumentLinkAlreadyExists above returns true for any document, so
                // AddDocCollegati is reached from here only in modules that redefine it.
                if (!DocumentLinkAlreadyExists(document)) {
                    {
                        int ignoredResult = AddDocCollegati(document, idRevision);
                    }
                }
            }
            return LinkDocumentOBSOLETE;
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "LinkDocumentOBSOLETE", e);
            return -1;
        }
    }

    /**
     * Creates a module document from the file, keyed on this module's main ID and kordApp, and
     * appends it to MODULEDOCUME without saving it. Null on an exception.
     */
    public ModuleDocument addDocComunicazioniFromFile(IDVariant filePath, IDVariant description, Utente creatorUser, IDVariant IDDocComGroup, IDVariant keepOriginalFile) {
        ModuleDocument addDocComunicazioniFromFile = null; /*ModuleDocument*/
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            // creates a module document from the file and adds it to the collection
            TransCount = 0;
            {
                ModuleDocument moduleDocument = null; /*ModuleDocument*/
                moduleDocument = ModuleDocument.create(filePath, getMainID(), getKordApp(), description, creatorUser, IDDocComGroup, keepOriginalFile, MainFrm, IMDB);
                MODULEDOCUME.Add(moduleDocument);
                addDocComunicazioniFromFile = moduleDocument;
                return addDocComunicazioniFromFile;
            }
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "addDocComunicazioniFromFile", e);
            return null;
        }
    }

    /**
     * Records a deprecation notice, clears MODULEDOCUME and reloads it with the documents whose ID
     * column for this module's kordApp equals the main ID; 0 on success, -1 on an exception.
     */
    public int loadDocumentiComunicazioniOBSOLETE() {
        int loadDocumentiComunicazioniOBSOLETE = 0;
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            DevTools.DEPRECATE(new IDVariant("remove"), new IDVariant("this method is used by many qapps and must be removed"), new IDVariant("loda module documents collection from db instead"), new IDVariant("25.5"), IDL.ToDate(new IDVariant(2025L), new IDVariant(11L), new IDVariant(1L)), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
            // LOAD DocumentoComunicazioni
            MODULEDOCUME.Clear();
            {
                IDVariant kordApp = null; /*Int*/
                kordApp = getKordApp();
                {
                    IDVariant mainId = null; /*Variant*/
                    mainId = getMainID();
                    {
                        IDCollection kordAppSpecific = null; /*ModuleDocument*/
                        kordAppSpecific = new IDCollection();
                        kordAppSpecific.Clear();
                        kordAppSpecific.ClearSort();
                        {
                            ModuleDocument moduleDocument = null; /*ModuleDocument*/
                            moduleDocument = new ModuleDocument(MainFrm, IMDB);
                            SQL.append("(");
                            // Each OR branch writes kordApp into the SQL as a literal, so the
                            // database keeps only the branch whose constant matches. Example:
                            // kordApp 38 and main ID 120 leave (120 = ID_PROGETTO) as the only
                            // true branch; a kordApp not listed matches no row.
                            SQL.append("((" + IDL.CSql(kordApp, 1, MainFrm.QualibusDBObject.DBO()) + " = 14) AND (" + IDL.CSql(mainId, 1, MainFrm.QualibusDBObject.DBO()) + " = ID_EVENTO))");
                            SQL.append(" OR ");
                            SQL.append("((" + IDL.CSql(kordApp, 1, MainFrm.QualibusDBObject.DBO()) + " = 38) AND " + IDL.CSql(mainId, 1, MainFrm.QualibusDBObject.DBO()) + " = ID_PROGETTO)");
                            SQL.append(" OR ");
                            SQL.append("((" + IDL.CSql(kordApp, 1, MainFrm.QualibusDBObject.DBO()) + " = 4) AND (" + IDL.CSql(mainId, 1, MainFrm.QualibusDBObject.DBO()) + " = ID_ARTICOLO))");
                            SQL.append(" OR ");
                            SQL.append("((" + IDL.CSql(kordApp, 1, MainFrm.QualibusDBObject.DBO()) + " = 5) AND (" + IDL.CSql(mainId, 1, MainFrm.QualibusDBObject.DBO()) + " = ID_CONTO))");
                            SQL.append(" OR ");
                            SQL.append("((" + IDL.CSql(kordApp, 1, MainFrm.QualibusDBObject.DBO()) + " = 7) AND (" + IDL.CSql(mainId, 1, MainFrm.QualibusDBObject.DBO()) + " = ID_DIPENDENTE))");
                            SQL.append(" OR ");
                            SQL.append("((" + IDL.CSql(kordApp, 1, MainFrm.QualibusDBObject.DBO()) + " = 22) AND (" + IDL.CSql(mainId, 1, MainFrm.QualibusDBObject.DBO()) + " = ID_CESPITE))");
                            SQL.append(" OR ");
                            SQL.append("((" + IDL.CSql(kordApp, 1, MainFrm.QualibusDBObject.DBO()) + " = 46) AND (" + IDL.CSql(mainId, 1, MainFrm.QualibusDBObject.DBO()) + " = ID_CITTADINI))");
                            SQL.append(" OR ");
                            SQL.append("((" + IDL.CSql(kordApp, 1, MainFrm.QualibusDBObject.DBO()) + " = 23) AND (" + IDL.CSql(mainId, 1, MainFrm.QualibusDBObject.DBO()) + " = ID_TESTATA_OP))");
                            SQL.append(" OR ");
                            SQL.append("((" + IDL.CSql(kordApp, 1, MainFrm.QualibusDBObject.DBO()) + " = 6) AND (" + IDL.CSql(mainId, 1, MainFrm.QualibusDBObject.DBO()) + " = ID_FUNZIONE))");
                            SQL.append(")");
                            moduleDocument.LoadCollectionBE(kordAppSpecific, false, 0, SQL.toString());
                            MODULEDOCUME.AddAll(kordAppSpecific, new IDVariant(0L).booleanValue());
                        }
                    }
                }
            }
            return loadDocumentiComunicazioniOBSOLETE;
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "loadDocumentiComunicazioniOBSOLETE", e);
            return -1;
        }
    }

    /**
     * Hands the template document and this module to DocumentEngine.create; returns 0 when that
     * does not throw, -1 otherwise.
     */
    public int createModuleDocumentFromModello(Documento modelloDoumento) {
        int createModuleDocumentFromModello = 0;
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // creates a DocumentEngine for the template document and this module
            {
                DocumentEngine documentEngine = null; /*DocumentEngine*/
                documentEngine = DocumentEngine.create(modelloDoumento, this, MainFrm, IMDB);
                return createModuleDocumentFromModello;
            }
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "createModuleDocumentFromModello", e);
            return -1;
        }
    }

    /**
     * Concatenates, in order, the module-specific, custom data and reference text replacements;
     * the module-specific collection is the one the other two are appended to, so it must not be
     * null. Null on an exception.
     */
    public IDCollection getAllTextReplacements() {
        IDCollection getAllTextReplacements = null;
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            {
                IDCollection mapElements = null;
                mapElements = new IDCollection();
                {
                    mapElements = GetModuleSpecificTextReplacements();
                    {
                        IDCollection customMapElements = null;
                        customMapElements = new IDCollection();
                        customMapElements = getCustomDataTextReplacements();
                        mapElements.AddAll(customMapElements, new IDVariant(0L).booleanValue());
                        {
                            IDCollection riferMapElements = null;
                            riferMapElements = new IDCollection();
                            riferMapElements = getRiferimentiTextReplacements();
                            mapElements.AddAll(riferMapElements, new IDVariant(0L).booleanValue());
                            getAllTextReplacements = mapElements;
                            return getAllTextReplacements;
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            MainFrm.ErrObj.ProcError("MainModule", "getAllTextReplacements", e);
            return null;
        }
    }

/***********************************************************************************
 *
 * MAINMODULE
 *
 ***********************************************************************************/
	
	/**************************************************************
	 * getCustomDataTextReplacements
	 * It returns a collection of map elements containing the 
	 * code/value for text replacements for every custom data 
	 * in the module 
	 **************************************************************/
	private IDCollection getCustomDataTextReplacements() 
		{
		// Loads custom data if needed and emits one MapElement per field, keyed by the field
		// caption with the field's string value; equal captions give equal keys. Null on an
		// exception.
		StringBuffer _sql   = new StringBuffer();
		int          h      = 0;
		int          ErrSQL = 0;

		try
			{//try block
			IDCollection v_MAPELEMENTS = null; // MapElement
			v_MAPELEMENTS = new IDCollection();
			

			loadDatiPers();

			// Fields are read in DATIPERSONAL order; each one's info must be a
			// MainModuleDatoPersonalizzatoInfo, or the cast throws and the method returns null.
			ListIterator L2 = DATIPERSONAL.GetLoopCollection().listIterator();
			while(L2.hasNext())
			{//loop

				DatoPersonalizzato C2_DATIPERSONAL = (DatoPersonalizzato)L2.next();			

				MainModuleDatoPersonalizzatoInfo v_CDATFIELINFO = null; // MainModuleDatoPersonalizzatoInfo
				v_CDATFIELINFO = (MainModuleDatoPersonalizzatoInfo)C2_DATIPERSONAL.getCustomDataInfo();

				MapElement v_MAPELEMENT = null; // MapElement
				v_MAPELEMENT = new MapElement(MainFrm, IMDB);
				v_MAPELEMENT.setKEY(v_CDATFIELINFO.getCAPTION() );
				v_MAPELEMENT.setVALUE(C2_DATIPERSONAL.getValueAsString());
	
				// Add to collection
				v_MAPELEMENTS.Add(v_MAPELEMENT);

			}//loop end


			// Return
			return v_MAPELEMENTS;

			}//try block
		catch (Exception _e) 
			{
			MainFrm.ErrObj.ProcError("MainModule", "getCustomDataTextReplacements", _e );
			}
	
		return null;				
		}

	/**************************************************************
	 * getRiferimentiTextReplacements
	 * It returns a collection of map elements containing the 
	 * code/value for text replacements for every custom data 
	 * in the modules linked by reference, once per reference type
	 **************************************************************/
	private IDCollection getRiferimentiTextReplacements() 
		{
		// Reloads RIFERIMENTI, then for the first reference of each reference type loads the
		// referenced module and emits one MapElement per custom data field, keyed by caption plus
		// _DP_ plus that module's initial letter. Null on an exception, including when a
		// referenced module cannot be retrieved.
		StringBuffer _sql   = new StringBuffer();
		int          h      = 0;
		int          ErrSQL = 0;

		try
			{//try block
			IDCollection v_MAPELEMENTS = null; // MapElement

			v_MAPELEMENTS = new IDCollection();

			// Load the references of the module
			LoadCollectionDirect(RIFERIMENTI);

			// Custom data is added once for every different reference type
			IDMap v_REFTYPLOOMAP = null;
			v_REFTYPLOOMAP = new IDMap();

			ListIterator L2 = RIFERIMENTI.GetLoopCollection().listIterator();
			while(L2.hasNext())
			{//loop
				Riferimento C2_RIFERIMENTI = (Riferimento)L2.next();

				// Only the first reference of each type is used; later references of the same type
				// are passed over even if they point to other modules.
				if(!v_REFTYPLOOMAP.ContainsKey(C2_RIFERIMENTI.getIDTIPORIFERI()) )
				{

					v_REFTYPLOOMAP.set_Value(C2_RIFERIMENTI.getIDTIPORIFERI(), C2_RIFERIMENTI.getIDFORALL() );	


					// Retrieve the module to load custom data from
					ReferenceType v_RT = null; // ReferenceType
					v_RT = C2_RIFERIMENTI.getReferenceType();


					MainModule v_MM = null; // MainModule
					// The referenced module is loaded through retrieve with zero levels, using the
					// reference type's source kordApp and the reference's IDFORALL as main ID.
					v_MM = MainModule.retrieve(
									v_RT.getSOURCEKORDAP(), 
									C2_RIFERIMENTI.getIDFORALL(), 
									new IDVariant("normalZeroLevels"), 
									MainFrm,
									IMDB);

					// Load custom data
					v_MM.loadDatiPers();

					IDVariant v_KEYSUFFIX = null; // Variant
					// Example: a referenced module with kordApp 14 gives the suffix _DP_E, so a
					// field captioned Colore becomes the key Colore_DP_E.
					v_KEYSUFFIX =  IDL.Add(new IDVariant("_DP_"), v_MM.getModuleInitialLetter() );



					ListIterator L4 = v_MM.DATIPERSONAL.GetLoopCollection().listIterator();
					while(L4.hasNext() )
					{//direfimenti

						// Fields of the referenced module must be MainModuleDatoPersonalizzato, or
						// the cast throws.
						MainModuleDatoPersonalizzato C4_DATIPERSONAL = (MainModuleDatoPersonalizzato)L4.next();

						MainModuleDatoPersonalizzatoInfo v_CDATFIELINFO = null; // MainModuleDatoPersonalizzatoInfo
						v_CDATFIELINFO = (MainModuleDatoPersonalizzatoInfo)C4_DATIPERSONAL.getCustomDataInfo();

						MapElement v_ME = null; // MapElement

						v_ME = new MapElement(MainFrm, IMDB);
						v_ME.setKEY(IDL.Add(v_CDATFIELINFO.getCAPTION(), v_KEYSUFFIX) );
						v_ME.setVALUE(C4_DATIPERSONAL.getValueAsString() );

						// Add to collection
						v_MAPELEMENTS.Add(v_ME);

					}//riferimenti

				}

			}//loop end

			// Return
			return v_MAPELEMENTS;

			}//try block
		catch (Exception _e) 
			{
			MainFrm.ErrObj.ProcError("MainModule", "getRiferimentiTextReplacements", _e );
			}
	
		return null;				
		}

	/*******************************************************************************************
	 * getModuleInitialLetter
	 *
	 * Returns the initial letter of the module used to fill custom data text replacements
	 * when these custom data are to be added to collection of text replacements
	 *******************************************************************************************/
	private IDVariant getModuleInitialLetter() 
		{
		// Maps the kordApp to one letter: 4 A, 14 E, 7 D, 5 C, 22 I, 6 F, 38 P; any other kordApp
		// returns an empty string variant, and an exception returns a fresh empty variant.
		StringBuffer _sql   = new StringBuffer();
		int          h      = 0;
		int          ErrSQL = 0;

		try
			{//try block
			IDVariant v_INITIALETTER = new IDVariant(0,5);

			IDVariant v_KORDAPP = null; // Variant
			v_KORDAPP = getKordApp();
			switch(v_KORDAPP.intValue() )
			{//cases
			case 4 :
				v_INITIALETTER = new IDVariant("A");
				break;
			case 14:
				v_INITIALETTER = new IDVariant("E");
				break;
			case 7:
				v_INITIALETTER = new IDVariant("D");
				break;
			case 5 :
				v_INITIALETTER = new IDVariant("C");
				break;
			case 22:
				v_INITIALETTER = new IDVariant("I");
				break;
			case 6 :
				v_INITIALETTER = new IDVariant("F");
				break;
			case 38:
				v_INITIALETTER = new IDVariant("P");
				break;
			}//cases end

			return v_INITIALETTER;

			}//try block
		catch (Exception _e) 
			{
			MainFrm.ErrObj.ProcError("MainModule", "getModuleInitialLetter", _e );
			}
	
		return new IDVariant();
		}

	/*******************************************************************************************
	 * GetCollegamenti_IT_DOENST_CONSIDER_PRIVILEGES_AND_NEW_CLASSES
	 *
	 * Returns the distinct source modules of the references to the current item
	 * that have the specified reference type.
	 *******************************************************************************************/
	public IDCollection GetCollegamentiITDOENSTCONSIDERPRIVILEGESANDNEWCLASSES(ReferenceType refTypeFilter) 
		{
		// Loads references whose ID_FOR_ALL is this module's main ID and whose type matches
		// refTypeFilter, then returns their distinct source modules in first-seen order, two
		// sources counting as equal when both main ID and kordApp match. Null on an exception.
		StringBuffer _sql   = new StringBuffer();
		int          h      = 0;
		int          ErrSQL = 0;

		try
			{//try block
			IDVariant v_CURRENTID = null; // Variant
			v_CURRENTID = getMainID();
			
			// Collection of references to here				
			IDCollection v_COLLRIFERIME = null; // Riferimento
			v_COLLRIFERIME = new IDCollection();

			// Collection of refsources
			IDCollection v_COLLSOURCES = null; // MainModule
			v_COLLSOURCES = new IDCollection();

			// Filter for reference types
			IDVariant v_IDREFTYPEFIL = null; // Variant
			v_IDREFTYPEFIL = refTypeFilter.getIDTIPORIFERI();
			
			v_COLLRIFERIME.Clear();

			v_COLLRIFERIME.ClearSort();

			Riferimento _doc = new Riferimento(MainFrm, IMDB);

			_sql.append(
				"(" +
				"ID_FOR_ALL" +
				" = " +
				IDL.CSql(v_CURRENTID,1,MainFrm.QualibusDBObject.DBO()) +
				")" +

				" and (" +
				"ID_EVA_REFERENCE_TYPES" +
				" = " +
				IDL.CSql(v_IDREFTYPEFIL,1,MainFrm.QualibusDBObject.DBO()) +
				")" );

			_doc.LoadCollectionBE(v_COLLRIFERIME,false,0,_sql.toString() );

			ListIterator L2 = v_COLLRIFERIME.GetLoopCollection().listIterator();
			while(L2.hasNext())
			{//loop
				Riferimento C2_COLLRIFERIME = (Riferimento)L2.next();

				MainModule v_MM = null; // MainModule
				v_MM = new MainModule(MainFrm, IMDB);
				v_MM = C2_COLLRIFERIME.getSource();

				// References whose source cannot be resolved are passed over.
				if (v_MM != null) 
				{//do

					IDVariant v_CHECKDISTINC = null; // Variant
					v_CHECKDISTINC = new IDVariant(-1L);

					ListIterator L4 = v_COLLSOURCES.GetLoopCollection().listIterator();
					while(L4.hasNext())
					{//distinct

					MainModule C4_COLLSOURCES = (MainModule)L4.next();

					if(												
							C4_COLLSOURCES.getMainID().equals(
									v_MM.getMainID(),
									true		
							)

							&&		

							C4_COLLSOURCES.getKordApp().equals(
									v_MM.getKordApp(),
									true		
							) 
						)

							{//distinct 4

								// The inner loop keeps scanning after a match; one match is enough
								// to keep the flag at 0.
								v_CHECKDISTINC = new IDVariant(0L);

							}//distinct 4 end

					}//distinct end



					if(v_CHECKDISTINC.booleanValue() )
					{//checkdistinct 

						v_COLLSOURCES.Add(v_MM);

					}//checkdistinct end

				}//do end

			}//loop end

			return v_COLLSOURCES;

			}//try block
		catch (Exception _e)
			{
			MainFrm.ErrObj.ProcError("MainModule", "GetCollegamentiITDOENSTCONSIDERPRIVILEGESANDNEWCLASSES", _e );
			}

		return null;
		}

	/*******************************************************************************************
	* loadCollegamenti
	*
	* Load all links of every type to be shown in the <Links> tab of several modules:
	* references, qapp data, discussions and custom data.
	* Returns the total count of the links.
	*
	* If countOnly = true then the only action is to count items without loading collections
	*******************************************************************************************/

	public IDVariant loadCollegamenti(IDVariant countOnly)  
		{
		// Runs the four loaders in a fixed order and sums their counts. Example: 3 references, 1
		// qapp data row, 0 discussions and 2 custom data links give 6. With countOnly true the
		// loaders only count.
		StringBuffer _sql   = new StringBuffer();
		int          h      = 0;
		int          ErrSQL = 0;

		try
			{//try block
			IDVariant v_COLLRIFECOUN = null; // Variant
			v_COLLRIFECOUN = loadCollegamentiRiferimenti(countOnly );

			IDVariant v_COLQAPDATCOU = null; // Variant
			v_COLQAPDATCOU = loadCollegamentiQappData(countOnly );

			IDVariant v_COLLDISCCOUN = null; // Variant
			v_COLLDISCCOUN = loadCollegamentiDiscussions(countOnly );

			IDVariant v_COLCUSDATCOU = null; // Variant
			v_COLCUSDATCOU = loadCollegamentiCustomData(countOnly );

	
			IDVariant v_TOTALCOUNT = null; // Variant
			v_TOTALCOUNT = IDL.Add(
									IDL.Add(
											IDL.Add(v_COLLRIFECOUN, v_COLQAPDATCOU), 
											v_COLLDISCCOUN), 
									v_COLCUSDATCOU);

			return v_TOTALCOUNT;

			}//try block
		catch (Exception _e)
			{
			MainFrm.ErrObj.ProcError("MainModule", "loadCollegamenti", _e );
			}

		return new IDVariant();
		}

	/*******************************************************************************************
	* loadCollegamentiRiferimenti
	*
	*  Load all references to be shown in the <Links> tab of several modules
	*  To execute the SQL queries to see how many items are to be shown by the grid
	*  Unless countOnly is true, a link is added for every reference found
	*
	*******************************************************************************************/

	public IDVariant loadCollegamentiRiferimenti(IDVariant countOnly) 
		{
		// Counts active references from this record within its kordApp, then, unless countOnly,
		// clears COLLEGRIFERI and adds one link per row through addCollegamentoMainModule. The
		// count is taken before privilege checks, so it can exceed the number of links added.
		StringBuffer _sql   = new StringBuffer();
		int          h      = 0;
		int          ErrSQL = 0;

		try
			{//try block
			IDVariant v_TOTALCOUNT = new IDVariant(0,1);

			IDVariant v_MAINID = null; // Variant
			v_MAINID = getMainID();

			IDVariant v_KORDAPP = null; // Variant
			v_KORDAPP = getKordApp();

			//SQL CALL
			IDVariant v_VCOUIDTIPRIF = new IDVariant(0,1);

			_sql = new StringBuffer();
			_sql.append(" select ");
			_sql.append("   COUNT(A.ID_EVA_REFERENCES) as COUNTIDRIFER");
			_sql.append(" from ");
			_sql.append("   EVA_REFERENCES A, EVA_REFERENCE_TYPES B");
			_sql.append(" where B.ID_EVA_REFERENCE_TYPES = A.ID_EVA_REFERENCE_TYPES");
			// ID_FOR_ALL holds this record's main ID, B.KORD_APP ties the reference type to this
			// module's kordApp, and IS_MODELLO N leaves out references flagged Y, the flag this
			// class sets for ModelloEvento instances.
			_sql.append(" and   (A.IS_MODELLO = 'N' AND A.ID_FOR_ALL = " +IDL.CSql(v_MAINID,1,MainFrm.QualibusDBObject.DBO()) +" AND B.KORD_APP = " +IDL.CSql(v_KORDAPP,1,MainFrm.QualibusDBObject.DBO()) +")");
			_sql.append(" and   (B.ATTIVO = 'Y')");

			IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(_sql);

			if(!QV.EOF() ) QV.MoveNext();

			if(!QV.EOF() ) v_VCOUIDTIPRIF = QV.Get("COUNTIDRIFER",1);

			QV.Close();
			v_TOTALCOUNT = new IDVariant(v_VCOUIDTIPRIF);

			if (! countOnly.booleanValue() )
				{//main
				// COLLEGRIFERI is emptied, but COLLRIFETYPE keeps keys from earlier loads.
				COLLEGRIFERI.Clear();

				//SQL CALL2

				_sql = new StringBuffer();
				_sql.append(" select ");
				_sql.append("   A.ID_EVA_REFERENCE_TYPES as IDTIPORIFERI, ");
				_sql.append("   B.MODULE_KORD_ID as DESTINATKORD,");
				_sql.append("   A.ID_EVENTO as MAINID");
				_sql.append(" from ");
				_sql.append("   EVA_REFERENCES A, EVA_REFERENCE_TYPES B");
				_sql.append(" where B.ID_EVA_REFERENCE_TYPES = A.ID_EVA_REFERENCE_TYPES");
				_sql.append(" and   (A.IS_MODELLO = 'N' AND A.ID_FOR_ALL = " +IDL.CSql(v_MAINID,1,MainFrm.QualibusDBObject.DBO()) +" AND B.KORD_APP = " +IDL.CSql(v_KORDAPP,1,MainFrm.QualibusDBObject.DBO()) +")");
				_sql.append(" and   (B.ATTIVO = 'Y')");

				IDCachedRowSet C3 = MainFrm.QualibusDBObject.DBO().OpenRS(_sql);

				if(!C3.EOF() ) C3.MoveNext();

				while(!C3.EOF() )
					{//addcoll
					// Passes the destination kord from the reference type, the reference's
					// ID_EVENTO as main ID and the type ID as typeID; isContatto is 0 for
					// references.
					addCollegamentoMainModule(
						C3.Get("DESTINATKORD"),
						C3.Get("MAINID"),
						C3.Get("IDTIPORIFERI"),
						new IDVariant("References"),
						new IDVariant(0L));

					C3.MoveNext();

					} //addcoll end

			C3.Close();

			}//main end

			return v_TOTALCOUNT;

			}//try block
		catch (Exception _e)
			{
			MainFrm.ErrObj.ProcError("MainModule", "loadCollegamentiRiferimenti", _e );
			}

		return new IDVariant();
		}


	/*******************************************************************************************
	* loadCollegamentiQappData
	*
	*  Load all custom links to be shown as sets of data in the <Links> tab 
	*  of several modules
	*  To execute the SQL queries to see how many items are to be shown by the grid
	*  Also COLLQAPPDATA and COLLQAPPDAT1 collections are loaded
	*
	* If countOnly is true only count items, does not load collections
	*
	*******************************************************************************************/
	public IDVariant loadCollegamentiQappData(IDVariant countOnly) 
		{
		// Counts active qapp data rows for this main ID and kordApp and, unless countOnly, loads
		// the same rows into a new collection, colors each link, sets its TYPEID to its
		// application ID, marks that ID in COLLQAPPDATA and makes the new collection COLLQAPPDAT1.
		StringBuffer _sql   = new StringBuffer();
		int          h      = 0;
		int          ErrSQL = 0;

		try
			{//try block

			IDVariant v_COUNTTOTAL = new IDVariant(0,1);

			IDVariant v_KORD = null; // Variant
			v_KORD = getKordApp();

			IDVariant v_MAINID = null; // Variant
			v_MAINID = getMainID();

			//Variables for sql function call
			IDVariant v_VCOUNT = new IDVariant(0,1);

			//SQLCALL
			_sql = new StringBuffer();
			_sql.append(" select ");
			_sql.append("   COUNT(A.ID_QAPP_DATA) as COIDQADANGQD");
			_sql.append(" from ");
			_sql.append("   dbo.NGT_QAPPS_DATA A");
			_sql.append(" where (A.ACTIVE = 'Y')");
			// The count filters on ACTIVE, MAIN_ID and KORD_ID. The collection load below uses
			// the same filters.
			_sql.append(" and   (A.MAIN_ID = " +IDL.CSql(v_MAINID,1,MainFrm.QualibusDBObject.DBO()) +")");
			_sql.append(" and   (A.KORD_ID = " +IDL.CSql(v_KORD,1,MainFrm.QualibusDBObject.DBO()) +")");

			IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(_sql);

			if(!QV.EOF() ) QV.MoveNext();

			if(!QV.EOF() ) v_VCOUNT = QV.Get("COIDQADANGQD",1);

			QV.Close();

			v_COUNTTOTAL = new IDVariant(v_VCOUNT);

			// Load collection(s)
			if(! countOnly.booleanValue() )
				{

				IDCollection v_LINKQAPPDATA1851 = null; // CollegamentoQappdata
				v_LINKQAPPDATA1851 = new IDCollection();

				v_LINKQAPPDATA1851.Clear();
				v_LINKQAPPDATA1851.ClearSort();

				CollegamentoQappdata _doc = new CollegamentoQappdata(MainFrm, IMDB);

				_sql = new StringBuffer();
				_sql.append(
					"(" +
					"dbo.NGT_QAPPS_DATA.MAIN_ID" +
					" = " +
					IDL.CSql(v_MAINID,1,MainFrm.QualibusDBObject.DBO()) +
					")" +

					" and (" +
					"dbo.NGT_QAPPS_DATA.KORD_ID" +
					" = " +
					IDL.CSql(v_KORD,1,MainFrm.QualibusDBObject.DBO()) +
					")" +

					" and (" +
					"dbo.NGT_QAPPS_DATA.ACTIVE = 'Y'" +
					")" );

				_doc.LoadCollectionBE(v_LINKQAPPDATA1851,false,0,_sql.toString() );

				ListIterator L3 = v_LINKQAPPDATA1851.GetLoopCollection().listIterator();
				while(L3.hasNext())
					{//Do
					CollegamentoQappdata C3_LINKQAPPDATA1850 = (CollegamentoQappdata)L3.next();

					C3_LINKQAPPDATA1850.computeBackgroundColor();

					// After this, retrieveMainModuleCollegamentiCollection with kind Qappdata
					// filters these links by application ID.
					C3_LINKQAPPDATA1850.setTYPEID(C3_LINKQAPPDATA1850.getIDAPPLICAZIO() );

					// Mark the application as linked
					COLLQAPPDATA.set_Value(C3_LINKQAPPDATA1850.getIDAPPLICAZIO(), new IDVariant(-1L) );

					}//Do end

				// The field is replaced by the new collection, so references to the previous
				// COLLQAPPDAT1 keep the old links.
				COLLQAPPDAT1 = v_LINKQAPPDATA1851;

				}

			return v_COUNTTOTAL;

			}//try block
		catch (Exception _e)
			{
			MainFrm.ErrObj.ProcError("MainModule", "loadCollegamentiQappData", _e );
			}

	return new IDVariant();
	}

	/*******************************************************************************************
	* loadCollegamentiDiscussions
	*
	* Load all linked discussions to be shown in the <Links> tab 
	* of several modules
	* To execute the SQL queries to see how many items are to be shown by the grid
	* Also COLLEGDISCUS collection is loaded 
	*******************************************************************************************/

	public IDVariant loadCollegamentiDiscussions(IDVariant countOnly) 
		{
		// Counts discussion messages linked to this kordApp and item through MSG_LINK and, unless
		// countOnly, loads the same messages into a new collection that replaces COLLEGDISCUS.
		StringBuffer _sql   = new StringBuffer();
		int          h      = 0;
		int          ErrSQL = 0;

		try
			{//try block

			IDVariant v_COUNTTOTAL = new IDVariant(0,1);

			//variables
			IDVariant v_KORD = null; // Variant
			v_KORD = getKordApp();

			IDVariant v_MAINID = null; // Variant
			v_MAINID = getMainID();

			//variables for sql function calls
			IDVariant v_VCOUNT = new IDVariant(0,1);

			//SQL CALL
			_sql = new StringBuffer();
			_sql.append(" select ");
			_sql.append("   COUNT(A.ID_MESSAGGIO) as COUIDMESMSME");
			_sql.append(" from ");
			_sql.append("   MSG_MESSAGGI A");
			_sql.append(" where (A.IS_DISCUSSION = 'Y')");
			_sql.append(" and   (A.ID_MESSAGGIO IN");
			_sql.append(" (");
			_sql.append(" select ");
			_sql.append("   B.ID_MESSAGIO");
			_sql.append(" from ");
			_sql.append("   MSG_LINK B");
			_sql.append(" where (B.KORD_APP = " +IDL.CSql(v_KORD,1,MainFrm.QualibusDBObject.DBO()) +")");
			_sql.append(" and   (B.ID_ITEM = " +IDL.CSql(v_MAINID,1,MainFrm.QualibusDBObject.DBO()) +")");
			_sql.append(" ))");

			IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(_sql);

			if(!QV.EOF() ) QV.MoveNext();

			if(!QV.EOF() ) v_VCOUNT = QV.Get("COUIDMESMSME",1);

			QV.Close();

			v_COUNTTOTAL = new IDVariant(v_VCOUNT);

			if(! countOnly.booleanValue() )
				{//if

				IDCollection v_LINKEDMESSAG = null; // Messaggio
				v_LINKEDMESSAG = new IDCollection();

				v_LINKEDMESSAG.Clear();
				v_LINKEDMESSAG.ClearSort();

				Messaggio _doc = new Messaggio(MainFrm, IMDB);

				_sql = new StringBuffer();
				// Same filter as the count query, written as a where clause for LoadCollectionBE
				// with the sub-select table aliased C.
				_sql.append("(A.IS_DISCUSSION = 'Y') " +
					"and (A.ID_MESSAGGIO IN " +
					"   ( " +
					"   select " +
					"     C.ID_MESSAGIO " +
					"   from " +
					"     MSG_LINK C " +
					"   where (C.KORD_APP = " +
					IDL.CSql(v_KORD,1,MainFrm.QualibusDBObject.DBO()) +
					") " +
					"   and   (C.ID_ITEM = " +
					IDL.CSql(v_MAINID,1,MainFrm.QualibusDBObject.DBO()) +
					") " +
					"   ))");

				_doc.LoadCollectionBE(v_LINKEDMESSAG,false,0,_sql.toString() );

				COLLEGDISCUS = v_LINKEDMESSAG;

				}//if end

			return v_COUNTTOTAL;

			}//try block
		catch (Exception _e)
			{
			MainFrm.ErrObj.ProcError("MainModule", "loadCollegamentiDiscussions", _e );
			}

	return new IDVariant();
		}


    /**
     * Counts custom data values equal to this main ID among active fields, in active sections, of
     * the custom data type translateKordToCdataType gives for this kordApp. Unless countOnly, it
     * clears COLLCUSTDATA, adds one link per row to the module owning the value, and then calls
     * handleSubModuleCollegamentiCustomData.
     */
    public IDVariant loadCollegamentiCustomData(IDVariant countOnly) {

        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {

            TransCount = 0;

            IDVariant v_COUNTTOTAL = new IDVariant(0, 1);
            IDVariant v_MAINID = null;

            v_MAINID = getMainID();
            IDVariant v_KORDID = null;

            v_KORDID = getKordApp();
            IDVariant v_LOOKUPCDTYPE = null;

            v_LOOKUPCDTYPE = MainModuleDatoPersonalizzatoInfo.translateKordToCdataType(v_KORDID, MainFrm, IMDB);
            IDVariant v_VCOUNT = new IDVariant(0, 1);
            IDCachedRowSet QV = null;

            // SQL is final, so it is reset with setLength(0) instead of being reassigned.
            SQL.setLength(0);
            SQL.append("select ");
            SQL.append("  COUNT(A.ID_CDATA_MODULE)" + " as " + "COIDCDMOCDMV" + " ");
            SQL.append("from ");
            SQL.append("  CDATA_MODULE_VALUES A, ");
            SQL.append("  CDATA_FIELDS B, ");
            SQL.append("  CDATA_SECTIONS C ");
            SQL.append("where B.ID_CDATA_FLD = A.ID_CDATA_FLD ");
            SQL.append("and   C.ID_CDATA_SEC = B.ID_CDATA_SEC ");
            // A.VALUE is matched against this module's main ID, so the rows found are custom data
            // values held by other module records whose value equals this record's ID.
            SQL.append("and   (A.VALUE = " + IDL.CSql(v_MAINID, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
            SQL.append("and   (B.ATTIVO = 'Y') ");
            SQL.append("and   (B.CDATA_TYPE = " + IDL.CSql(v_LOOKUPCDTYPE, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
            SQL.append("and   (C.ATTIVO = 'Y') ");

            QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            if (!QV.EOF()) {
                QV.MoveNext();
            }
            if (!QV.EOF()) {
                v_VCOUNT = QV.Get("COIDCDMOCDMV", 1);
            }
            QV.Close();

            v_COUNTTOTAL = new IDVariant(v_VCOUNT);

            if (!countOnly.booleanValue()) {

                COLLCUSTDATA.Clear();
                SQL.setLength(0);

                SQL.append("select ");
                SQL.append("  A.ID_MODULE_REC_ID" + " as " + "MODULEID" + ", ");
                SQL.append("  C.KORD_APP" + " as " + "KORD" + " ");
                SQL.append("from ");
                SQL.append("  CDATA_MODULE_VALUES A, ");
                SQL.append("  CDATA_FIELDS B, ");
                SQL.append("  CDATA_SECTIONS C ");
                SQL.append("where B.ID_CDATA_FLD = A.ID_CDATA_FLD ");
                SQL.append("and   C.ID_CDATA_SEC = B.ID_CDATA_SEC ");
                SQL.append("and   (A.VALUE = " + IDL.CSql(v_MAINID, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                SQL.append("and   (B.CDATA_TYPE = " + IDL.CSql(v_LOOKUPCDTYPE, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                SQL.append("and   (B.ATTIVO = 'Y') ");
                SQL.append("and   (C.ATTIVO = 'Y') ");

                com.progamma.IDCachedRowSet C3 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                if (!C3.EOF()) {
                    C3.MoveNext();
                }
                // Each row yields a link to the module record that owns the value, found through
                // its section's KORD_APP.
                for (; !C3.EOF();) {

                    // KORD is passed both as the privilege kord and as the typeID, so COLCUSDATKOR
                    // ends up keyed by kord.
                    addCollegamentoMainModule(C3.Get("KORD"), C3.Get("MODULEID"), C3.Get("KORD"), new IDVariant("cdata"), new IDVariant(0L));

                    C3.MoveNext();
                }

                C3.Close();

                // retrieve the subtype custom data collegamenti collection;
                handleSubModuleCollegamentiCustomData();

            }

            return v_COUNTTOTAL;
        } catch (Exception _e) {

            MainFrm.ErrObj.ProcError("MainModule", "loadCollegamentiCustomData", _e);
            return new IDVariant();
        }
    }

    /**
     * Returns 0 with no work in this class; loadCollegamentiCustomData calls it after filling
     * COLLCUSTDATA.
     */
    public int handleSubModuleCollegamentiCustomData() {

        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        TransCount = 0;

        return 0;
    }

    /**
     * Creates the link class for kord if the logged user passes its checks and files it under
     * References or cdata; returns 0 also when nothing is created, and -1 on an exception.
     */
    public int addCollegamentoMainModule(IDVariant kord, IDVariant mainId, IDVariant typeID, IDVariant CollegamentoType, IDVariant isContatto) {

        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {

            TransCount = 0;

            IDVariant v_CURUSECANEXE = null;

            // All three checks run on every call, whatever kord follows; the frame's LOGGEDUSER
            // must be set, or the call ends in the catch.
            v_CURUSECANEXE = new IDVariant(MainFrm.LOGGEDUSER.hasSpecificPrivilege(kord, new IDVariant("Execute")));
            IDVariant v_CURUSEHASPER = null;

            v_CURUSEHASPER = new IDVariant(MainFrm.LOGGEDUSER.hasSpecificPrivilege(kord, new IDVariant("Pers1")));
            IDVariant v_CURUSECAVIIT = null;

            v_CURUSECAVIIT = new IDVariant(MainFrm.LOGGEDUSER.canViewItem(kord, mainId));

            CollegamentoMainModule v_CR = null;

            v_CR = null;

            // Example: kord 14 with Execute true, Pers1 false and canViewItem true creates a
            // CollegamentoEvento; with canViewItem false as well, nothing is created. A kord
            // without a case creates nothing.
            switch (kord.intValue()) {

                case 4:

                    if (v_CURUSECANEXE.booleanValue()) {

                        v_CR = CollegamentoArticolo.create(mainId, typeID, MainFrm, IMDB);
                    }

                    break;

                case 5:

                    if (v_CURUSECANEXE.booleanValue()) {

                        v_CR = CollegamentoClifor.create(mainId, typeID, MainFrm, IMDB);
                    }

                    break;

                case 6:

                    if (v_CURUSECANEXE.booleanValue()) {

                        v_CR = CollegamentoFunzione.create(mainId, typeID, MainFrm, IMDB);
                    }

                    break;

                case 7:

                    if (v_CURUSECANEXE.booleanValue()) {

                        v_CR = CollegamentoPersonale.create(mainId, typeID, MainFrm, IMDB);
                    }

                    break;

                case 14:

                    // Kords 14 and 22 need Execute plus either Pers1 or item visibility; the other
                    // cases need Execute alone.
                    if (v_CURUSECANEXE.booleanValue() && (v_CURUSEHASPER.booleanValue() || v_CURUSECAVIIT.booleanValue())) {

                        v_CR = CollegamentoEvento.create(mainId, typeID, MainFrm, IMDB);
                    }

                    break;

                case 22:

                    if (v_CURUSECANEXE.booleanValue() && (v_CURUSEHASPER.booleanValue() || v_CURUSECAVIIT.booleanValue())) {

                        v_CR = CollegamentoAltreAnagrafiche.create(mainId, typeID, MainFrm, IMDB);
                    }

                    break;

                case 23:

                    if (v_CURUSECANEXE.booleanValue()) {

                        v_CR = CollegamentoIntervento.create(mainId, typeID, MainFrm, IMDB);
                    }

                    break;

                case 38:


                    IDVariant v_CURUSEHASPE2 = null;

                    // Only kord 38 also accepts Pers2.
                    v_CURUSEHASPE2 = new IDVariant(MainFrm.LOGGEDUSER.hasSpecificPrivilege(kord, new IDVariant("Pers2")));
                    if (v_CURUSECANEXE.booleanValue() && (v_CURUSEHASPER.booleanValue() || v_CURUSEHASPE2.booleanValue() || v_CURUSECAVIIT.booleanValue())) {

                        v_CR = CollegamentoProgetto.create(mainId, typeID, MainFrm, IMDB);
                    }

                    break;

                case 46:

                    if (v_CURUSECANEXE.booleanValue()) {

                        v_CR = CollegamentoPrivati.create(mainId, typeID, MainFrm, IMDB);
                    }

                    break;
            }

            if (v_CR != null) {

                v_CR.computeBackgroundColor();

                // References and cdata are the only kinds that store the link; any other
                // CollegamentoType leaves the link colored but not added anywhere.
                if (CollegamentoType.equals(new IDVariant("References"), true)) {

                    v_CR.setTYPE(new IDVariant("References"));
                    // Marks typeID as having at least one reference link; entries are never
                    // removed in this class.
                    COLLRIFETYPE.set_Value(typeID, new IDVariant(-1L));
                    COLLEGRIFERI.Add(v_CR);
                }

                if (CollegamentoType.equals(new IDVariant("cdata"), true)) {

                    v_CR.setISCONTATTO(new IDVariant(isContatto));
                    v_CR.setTYPE(new IDVariant("cdata"));
                    COLCUSDATKOR.set_Value(typeID, new IDVariant(-1L));
                    COLLCUSTDATA.Add(v_CR);
                }
            }

            return 0;
        } catch (Exception _e) {

            MainFrm.ErrObj.ProcError("MainModule", "addCollegamentoMainModule", _e);
            return -1;
        }
    }

    /**
     * Returns a new collection with the links of one kind, References, cdata or Qappdata, whose
     * TYPEID equals typeID; an unknown kind or an empty source collection gives an empty result,
     * and an exception gives null.
     */
    public IDCollection retrieveMainModuleCollegamentiCollection(IDVariant typeID, IDVariant collegamentiType) {

        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {

            TransCount = 0;

            com.progamma.doc.IDCollection v_COLLEGAMENTI1 = null;

            com.progamma.doc.IDCollection v_COLLOFSPETYP = null;

            v_COLLOFSPETYP = new IDCollection();


            // A switch on 1 with only a default runs the block once and lets break leave it.
            switch (1) {

                default:

                    // These kind tests use the one-argument equals, unlike the TYPEID test below,
                    // which passes true.
                    if (collegamentiType.equals(new IDVariant("References"))) {

                        v_COLLEGAMENTI1 = COLLEGRIFERI;
                    } else if (collegamentiType.equals(new IDVariant("cdata"))) {

                        v_COLLEGAMENTI1 = COLLCUSTDATA;

                    } else if (collegamentiType.equals(new IDVariant("Qappdata"))) {

                        v_COLLEGAMENTI1 = COLLQAPPDAT1;
                    }

                    if (v_COLLEGAMENTI1 != null && new IDVariant(v_COLLEGAMENTI1.Count()).compareTo(new IDVariant(0L), true) > 0) {

                        // Each element must be a Collegamento for the cast to succeed.
                        for (ListIterator L7 = v_COLLEGAMENTI1.GetLoopCollection().listIterator(); L7.hasNext();) { //START LOOP
                            Collegamento C7_COLLEGAMENTI = (Collegamento) L7.next();

                            if (C7_COLLEGAMENTI.getTYPEID().equals(typeID, true)) {

                                v_COLLOFSPETYP.Add(C7_COLLEGAMENTI);
                            }
                        }
                    }

                    break;
            }

            return v_COLLOFSPETYP;
        } catch (Exception _e) {

            MainFrm.ErrObj.ProcError("MainModule", "retrieveMainModuleCollegamentiCollection", _e);
            return null;
        }
    }

    /**
     * Accepts only paths whose text after the last dot compares equal to xlsx. It then loads or
     * creates the spreadsheet row for this module, records manipulatedBy as last modifier,
     * attaches a new DocFile and holds the result in DOCSPREADSHE for AfterSave to write. -1 on an
     * exception.
     */
    public int updateDocSpreadsheetFromFile(IDVariant fullPath, Utente manipulatedBy) {

        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {

            TransCount = 0;

            IDVariant v_FILEEXTENSIO = null;

            v_FILEEXTENSIO = SH.rightUpToDelimiter(fullPath, new IDVariant("."), new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
            // Example: report.xlsx passes; report.csv yields csv and is rejected with a logged
            // message and the return value 0.
            if (v_FILEEXTENSIO.compareTo(new IDVariant("xlsx"), true) != 0) {

                MainFrm.DTTObj.Add(new IDVariant("only xlsx is supported!").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
                return 0;
            }

            DocSpreadsheet v_DS = null;

            v_DS = new DocSpreadsheet(MainFrm, IMDB);
            v_DS.setIDITEM(getMainID());
            v_DS.setKORDAPP(getKordApp());
            try {

                // A failed load is taken to mean no spreadsheet yet: the object is initialized and
                // given today's date and manipulatedBy as creator.
                v_DS.LoadFromDB();

            } catch (Exception e5) {

                v_DS.Init();
                v_DS.setDATACREAZION(IDL.Today());
                v_DS.setIDUTENTCREAT(manipulatedBy.getIDUTENTE());
            }
            v_DS.setIDUTENULTMOD(manipulatedBy.getIDUTENTE());

            // DOCSPREADSHE is set before the file is attached, so a failure in createFromFile
            // leaves the new spreadsheet in place without its file.
            DOCSPREADSHE = v_DS;

            DocFile v_DF = null;

            v_DF = DocFile.createFromFile(fullPath, new IDVariant(0L), MainFrm, IMDB);

            DOCSPREADSHE.DOCFILE = v_DF;
            // The spreadsheet keeps both the DocFile object and its ID.
            DOCSPREADSHE.setIDDOCFILE(v_DF.getIDDOCFILE());

            return 0;
        } catch (Exception _e) {

            MainFrm.ErrObj.ProcError("MainModule", "updateDocSpreadsheetFromFile", _e);
            return -1;
        }
    }

    /**
     * Looks up the spreadsheet by kordApp and main ID; when the load fails, it logs the module
     * name and sets DOCSPREADSHE to null. Returns 0 in both cases and -1 only on another
     * exception.
     */
    public int loadDocSpreadsheet() {

        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {

            TransCount = 0;
            DocSpreadsheet v_DS = null;

            v_DS = new DocSpreadsheet(MainFrm, IMDB);
            v_DS.setKORDAPP(getKordApp());
            v_DS.setIDITEM(getMainID());

            try {

                v_DS.LoadFromDB();

            } catch (Exception e3) {

                // The chained conditions turn the kordApp into a module label for the message.
                // Example: 38 gives Progetti; a value not listed gives an empty variant.
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Impossible to load DocSpreadsheet for MainId |1 and KordApp |2, " +
                        "either there is no DocSpreadsheet in the DB or more DocSpreadsheet " +
                        "are defined for these MainID and KordApp"), v_DS.getIDITEM(), v_DS.getKORDAPP().equals(new IDVariant(5L)) ? new IDVariant("Clienti e Fornitori") : v_DS.getKORDAPP().equals(new IDVariant(7L)) ? new IDVariant("Personale") : v_DS.getKORDAPP().equals(new IDVariant(10L)) ? new IDVariant("Messaggi") : v_DS.getKORDAPP().equals(new IDVariant(9L)) ? new IDVariant("Rubrica") : v_DS.getKORDAPP().equals(new IDVariant(12L)) ? new IDVariant("Documenti") : v_DS.getKORDAPP().equals(new IDVariant(13L)) ? new IDVariant("Tabelle Documenti") : v_DS.getKORDAPP().equals(new IDVariant(14L)) ? new IDVariant("Eventi") : v_DS.getKORDAPP().equals(new IDVariant(15L)) ? new IDVariant("Modelli Eventi") : v_DS.getKORDAPP().equals(new IDVariant(16L)) ? new IDVariant("Tabelle Eventi") : v_DS.getKORDAPP().equals(new IDVariant(22L)) ? new IDVariant("Altre Anagrafiche") : v_DS.getKORDAPP().equals(new IDVariant(23L)) ? new IDVariant("Interventi") : v_DS.getKORDAPP().equals(new IDVariant(66L)) ? new IDVariant("Tabelle Altre Anagrafiche") : v_DS.getKORDAPP().equals(new IDVariant(28L)) ? new IDVariant("Checklist") : v_DS.getKORDAPP().equals(new IDVariant(38L)) ? new IDVariant("Progetti") : v_DS.getKORDAPP().equals(new IDVariant(39L)) ? new IDVariant("Tabelle Progetti") : v_DS.getKORDAPP().equals(new IDVariant(46L)) ? new IDVariant("Privati") : v_DS.getKORDAPP().equals(new IDVariant(62L)) ? new IDVariant("Tabelle Personale") : v_DS.getKORDAPP().equals(new IDVariant(63L)) ? new IDVariant("Tabelle ClientiFornitori") : v_DS.getKORDAPP().equals(new IDVariant(6L)) ? new IDVariant("Funzioni") : v_DS.getKORDAPP().equals(new IDVariant(64L)) ? new IDVariant("Tabelle Funzioni") : v_DS.getKORDAPP().equals(new IDVariant(4L)) ? new IDVariant("Articoli") : v_DS.getKORDAPP().equals(new IDVariant(65L)) ? new IDVariant("Tabelle Articoli") : v_DS.getKORDAPP().equals(new IDVariant(67L)) ? new IDVariant("Tabelle Privati") : v_DS.getKORDAPP().equals(new IDVariant(68L)) ? new IDVariant("Link") : v_DS.getKORDAPP().equals(new IDVariant(69L)) ? new IDVariant("Cruscotti") : v_DS.getKORDAPP().equals(new IDVariant(1L)) ? new IDVariant("Applications Manager") : v_DS.getKORDAPP().equals(new IDVariant(3L)) ? new IDVariant("Tabelle Generali") : v_DS.getKORDAPP().equals(new IDVariant(43L)) ? new IDVariant("Calendar") : v_DS.getKORDAPP().equals(new IDVariant(8L)) ? new IDVariant("Organigrammi") : v_DS.getKORDAPP().equals(new IDVariant(101L)) ? new IDVariant("Utenti") : v_DS.getKORDAPP().equals(new IDVariant(40L)) ? new IDVariant("Registrazione Progetti") : v_DS.getKORDAPP().equals(new IDVariant(110L)) ? new IDVariant("Indicatori") : new IDVariant()).stringValue(),
                        new IDVariant(999L).intValue(), new IDVariant(3L).intValue());

                // Clearing the local makes the assignment below store null.
                v_DS = null;
            }

            DOCSPREADSHE = v_DS;

            return 0;
        } catch (Exception _e) {

            MainFrm.ErrObj.ProcError("MainModule", "loadDocSpreadsheet", _e);
            return -1;
        }
    }


	// imposta il flag "quickLoad" e carica dal DB con il numero di livelli indicato
	// in caso di errore segnala il problema, svuota il documento e torna false
	public boolean quickLoad(IDVariant numberOfLevels)
	{
		StringBuffer ReturnKeysSb = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			// The tag is set before the load, so it stays set even when the load fails.
			SetTag(new IDVariant("quickLoad"), new IDVariant(-1L));
			IDVariant v_SUCCESLOADED = null;
			v_SUCCESLOADED = new IDVariant(0L);
			try
			{
				// numberOfLevels is passed straight to LoadFromDB; handleGetFromDB passes 0.
				LoadFromDB(numberOfLevels.intValue());
				v_SUCCESLOADED = new IDVariant(-1L);
			}
			catch (Exception e)
			{
				IDVariant v_MAINID = null;
				v_MAINID = getMainID();
				IDVariant v_KORDAPP = null;
				v_KORDAPP = getKordApp();
				IDVariant v_ERRORMESSAGE = null;
				v_ERRORMESSAGE = IDL.FormatMessage(new IDVariant("Error while loading from db |1 with Id |2"),v_KORDAPP.equals(new IDVariant(5L)) ? new IDVariant("Clienti e Fornitori") : v_KORDAPP.equals(new IDVariant(7L)) ? new IDVariant("Personale") : v_KORDAPP.equals(new IDVariant(10L)) ? new IDVariant("Messaggi") : v_KORDAPP.equals(new IDVariant(9L)) ? new IDVariant("Rubrica") : v_KORDAPP.equals(new IDVariant(12L)) ? new IDVariant("Documenti") : v_KORDAPP.equals(new IDVariant(13L)) ? new IDVariant("Tabelle Documenti") : v_KORDAPP.equals(new IDVariant(14L)) ? new IDVariant("Eventi") : v_KORDAPP.equals(new IDVariant(15L)) ? new IDVariant("Modelli Eventi") : v_KORDAPP.equals(new IDVariant(16L)) ? new IDVariant("Tabelle Eventi") : v_KORDAPP.equals(new IDVariant(22L)) ? new IDVariant("Altre Anagrafiche") : v_KORDAPP.equals(new IDVariant(23L)) ? new IDVariant("Interventi") : v_KORDAPP.equals(new IDVariant(66L)) ? new IDVariant("Tabelle Altre Anagrafiche") : v_KORDAPP.equals(new IDVariant(28L)) ? new IDVariant("Checklist") : v_KORDAPP.equals(new IDVariant(38L)) ? new IDVariant("Progetti") : v_KORDAPP.equals(new IDVariant(39L)) ? new IDVariant("Tabelle Progetti") : v_KORDAPP.equals(new IDVariant(46L)) ? new IDVariant("Privati") : v_KORDAPP.equals(new IDVariant(62L)) ? new IDVariant("Tabelle Personale") : v_KORDAPP.equals(new IDVariant(63L)) ? new IDVariant("Tabelle ClientiFornitori") : v_KORDAPP.equals(new IDVariant(6L)) ? new IDVariant("Funzioni") : v_KORDAPP.equals(new IDVariant(64L)) ? new IDVariant("Tabelle Funzioni") : v_KORDAPP.equals(new IDVariant(4L)) ? new IDVariant("Articoli") : v_KORDAPP.equals(new IDVariant(65L)) ? new IDVariant("Tabelle Articoli") : v_KORDAPP.equals(new IDVariant(67L)) ? new IDVariant("Tabelle Privati") : v_KORDAPP.equals(new IDVariant(68L)) ? new IDVariant("Link") : v_KORDAPP.equals(new IDVariant(69L)) ? new IDVariant("Cruscotti") : v_KORDAPP.equals(new IDVariant(1L)) ? new IDVariant("Applications Manager") : v_KORDAPP.equals(new IDVariant(3L)) ? new IDVariant("Tabelle Generali") : v_KORDAPP.equals(new IDVariant(43L)) ? new IDVariant("Calendar") : v_KORDAPP.equals(new IDVariant(8L)) ? new IDVariant("Organigrammi") : v_KORDAPP.equals(new IDVariant(101L)) ? new IDVariant("Utenti") : v_KORDAPP.equals(new IDVariant(40L)) ? new IDVariant("Registrazione Progetti") : v_KORDAPP.equals(new IDVariant(110L)) ? new IDVariant("Indicatori") : new IDVariant(),v_MAINID);
				MainFrm.DTTObj.Add(v_ERRORMESSAGE.stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
				// The document is cleared after the failure is logged, and the method returns
				// false.
				Clear();
				v_SUCCESLOADED = new IDVariant(0L);
			}
			return v_SUCCESLOADED.booleanValue();
		}
		catch (Exception ex)
		{
			MainFrm.ErrObj.ProcError("MainModule", "quickLoad", ex);
			return false;
		}
	}

	// true se il flag "quickLoad" è impostato
	public boolean quickLoadRequested()
	{
		StringBuffer ReturnKeysSb = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			IDVariant v_ISQUICLOAREQ = null;
			// True only when the quickLoad tag holds -1, the value quickLoad writes.
			v_ISQUICLOAREQ = new IDVariant(GetTag(new IDVariant("quickLoad")).equals(new IDVariant(-1L), true));
			return v_ISQUICLOAREQ.booleanValue();
		}
		catch (Exception ex)
		{
			MainFrm.ErrObj.ProcError("MainModule", "quickLoadRequested", ex);
			return false;
		}
	}

	// NB: torna null se kordApp non è valido o non è gestito
	public static MainModule createProperlyTypedObject(IDVariant kordApp, IDVariant mainId, IDVariant executionMode, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer ReturnKeysSb = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			MainModule v_RETRMAINMODU = null;
			// Builds, without loading, the subclass for kordApp with its key set to a copy of
			// mainId. Example: kordApp 38 and mainId 120 give a Progetto with IDPROGETTO 120. A
			// positive kordApp without a case is logged and gives null; a non-positive one is
			// logged with code 1 in normalMode and 3 otherwise.
			if (kordApp.compareTo(new IDVariant(0L), true) > 0)
			{
				switch (kordApp.intValue())
				{
				    case 7:
				    	{
				    		Personale P = null;
				    		P = new Personale(MainFrm, IMDB);
				    		P.setIDDIPENDENTE(new IDVariant(mainId));
				    		v_RETRMAINMODU = P;
				    		break;
				    	}
				    case 5:
				    	{
				    		Clifor C = null;
				    		C = new Clifor(MainFrm, IMDB);
				    		C.setIDCONTO(new IDVariant(mainId));
				    		v_RETRMAINMODU = C;
				    		break;
				    	}
				    case 8:
				    	{
				    		Orgchart O = null;
				    		O = new Orgchart(MainFrm, IMDB);
				    		O.setIDORGANIGRAM(new IDVariant(mainId));
				    		v_RETRMAINMODU = O;
				    		break;
				    	}
				    case 22:
				    	{
				    		AltreAnagrafiche v_AA = null;
				    		v_AA = new AltreAnagrafiche(MainFrm, IMDB);
				    		v_AA.setID(new IDVariant(mainId));
				    		v_RETRMAINMODU = v_AA;
				    		break;
				    	}
				    case 6:
				    	{
				    		Funzione F = null;
				    		F = new Funzione(MainFrm, IMDB);
				    		F.setIDFUNZIONE(new IDVariant(mainId));
				    		v_RETRMAINMODU = F;
				    		break;
				    	}
				    case 38:
				    	{
				    		Progetto P = null;
				    		P = new Progetto(MainFrm, IMDB);
				    		P.setIDPROGETTO(new IDVariant(mainId));
				    		v_RETRMAINMODU = P;
				    		break;
				    	}
				    case 12:
				    	{
				    		Documento v_DD = null;
				    		v_DD = new Documento(MainFrm, IMDB);
				    		v_DD.setIDDOCUMENTO(new IDVariant(mainId));
				    		v_RETRMAINMODU = v_DD;
				    		break;
				    	}
				    case 4:
				    	{
				    		Articolo A = null;
				    		A = new Articolo(MainFrm, IMDB);
				    		A.setIDARTICOLO(new IDVariant(mainId));
				    		v_RETRMAINMODU = A;
				    		break;
				    	}
				    case 23:
				    	{
				    		Intervento I = null;
				    		I = new Intervento(MainFrm, IMDB);
				    		I.setIDTESTATAOP(new IDVariant(mainId));
				    		v_RETRMAINMODU = I;
				    		break;
				    	}
				    case 46:
				    	{
				    		Privati P = null;
				    		P = new Privati(MainFrm, IMDB);
				    		P.setIDCITTADINI(new IDVariant(mainId));
				    		v_RETRMAINMODU = P;
				    		break;
				    	}
				    case 14:
				    	{
				    		Evento E = null;
				    		E = new Evento(MainFrm, IMDB);
				    		E.setIDEVENTO(new IDVariant(mainId));
				    		v_RETRMAINMODU = E;
				    		break;
				    	}
				    case 15:
				    	{
				    		ModelloEvento v_ME = null;
				    		v_ME = new ModelloEvento(MainFrm, IMDB);
				    		v_ME.setIDTEMPLEVENT(new IDVariant(mainId));
				    		v_RETRMAINMODU = v_ME;
				    		break;
				    	}
				    default:
				    	{
				    		MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Not handled for kordapp |1"),kordApp.equals(new IDVariant(5L)) ? new IDVariant("Clienti e Fornitori") : kordApp.equals(new IDVariant(7L)) ? new IDVariant("Personale") : kordApp.equals(new IDVariant(10L)) ? new IDVariant("Messaggi") : kordApp.equals(new IDVariant(9L)) ? new IDVariant("Rubrica") : kordApp.equals(new IDVariant(12L)) ? new IDVariant("Documenti") : kordApp.equals(new IDVariant(13L)) ? new IDVariant("Tabelle Documenti") : kordApp.equals(new IDVariant(14L)) ? new IDVariant("Eventi") : kordApp.equals(new IDVariant(15L)) ? new IDVariant("Modelli Eventi") : kordApp.equals(new IDVariant(16L)) ? new IDVariant("Tabelle Eventi") : kordApp.equals(new IDVariant(22L)) ? new IDVariant("Altre Anagrafiche") : kordApp.equals(new IDVariant(23L)) ? new IDVariant("Interventi") : kordApp.equals(new IDVariant(66L)) ? new IDVariant("Tabelle Altre Anagrafiche") : kordApp.equals(new IDVariant(28L)) ? new IDVariant("Checklist") : kordApp.equals(new IDVariant(38L)) ? new IDVariant("Progetti") : kordApp.equals(new IDVariant(39L)) ? new IDVariant("Tabelle Progetti") : kordApp.equals(new IDVariant(46L)) ? new IDVariant("Privati") : kordApp.equals(new IDVariant(62L)) ? new IDVariant("Tabelle Personale") : kordApp.equals(new IDVariant(63L)) ? new IDVariant("Tabelle ClientiFornitori") : kordApp.equals(new IDVariant(6L)) ? new IDVariant("Funzioni") : kordApp.equals(new IDVariant(64L)) ? new IDVariant("Tabelle Funzioni") : kordApp.equals(new IDVariant(4L)) ? new IDVariant("Articoli") : kordApp.equals(new IDVariant(65L)) ? new IDVariant("Tabelle Articoli") : kordApp.equals(new IDVariant(67L)) ? new IDVariant("Tabelle Privati") : kordApp.equals(new IDVariant(68L)) ? new IDVariant("Link") : kordApp.equals(new IDVariant(69L)) ? new IDVariant("Cruscotti") : kordApp.equals(new IDVariant(1L)) ? new IDVariant("Applications Manager") : kordApp.equals(new IDVariant(3L)) ? new IDVariant("Tabelle Generali") : kordApp.equals(new IDVariant(43L)) ? new IDVariant("Calendar") : kordApp.equals(new IDVariant(8L)) ? new IDVariant("Organigrammi") : kordApp.equals(new IDVariant(101L)) ? new IDVariant("Utenti") : kordApp.equals(new IDVariant(40L)) ? new IDVariant("Registrazione Progetti") : kordApp.equals(new IDVariant(110L)) ? new IDVariant("Indicatori") : new IDVariant()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
				    		break;
				    	}
				}

			}
			else
			{
				MainFrm.DTTObj.Add((new IDVariant("NULL kordapp passed")).stringValue(), new IDVariant(999L).intValue(), (executionMode.equals(new IDVariant("normalMode"), true) ? new IDVariant(1L) : new IDVariant(3L)).intValue());
			}
			return v_RETRMAINMODU;
		}
		catch (Exception ex)
		{
			MainFrm.ErrObj.ProcError("MainModule", "createProperlyTypedObject", ex);
			return null;
		}
	}

	// carica dal DB secondo la modalità: "quickLoad", "normalZeroLevels" (0 livelli) o tutti i livelli
	private boolean handleGetFromDB(IDVariant loadingMode)
	{
		StringBuffer ReturnKeysSb = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			IDVariant v_SUCCESRETRIE = new IDVariant(0, 1);
			// quickLoad mode calls quickLoad with 0 levels, normalZeroLevels loads 0 levels, and
			// any other mode loads 999 levels. Returns true on success; a failed normal load is
			// logged and returns false without clearing the document.
			if (loadingMode.equals(new IDVariant("quickLoad"), true))
			{
				v_SUCCESRETRIE = new IDVariant(quickLoad(new IDVariant(0L)));
			}
			else
			{
				try
				{
					IDVariant v_NUMBEOFLEVEL = null;
					v_NUMBEOFLEVEL = loadingMode.equals(new IDVariant("normalZeroLevels"), true) ? new IDVariant(0L) : new IDVariant(999L);
					LoadFromDB(v_NUMBEOFLEVEL.intValue());
					v_SUCCESRETRIE = new IDVariant(-1L);
				}
				catch (Exception e)
				{
					MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("handleGetFromDB: cannot load |1 of MainId |2"),getKordApp().equals(new IDVariant(5L)) ? new IDVariant("Clienti e Fornitori") : getKordApp().equals(new IDVariant(7L)) ? new IDVariant("Personale") : getKordApp().equals(new IDVariant(10L)) ? new IDVariant("Messaggi") : getKordApp().equals(new IDVariant(9L)) ? new IDVariant("Rubrica") : getKordApp().equals(new IDVariant(12L)) ? new IDVariant("Documenti") : getKordApp().equals(new IDVariant(13L)) ? new IDVariant("Tabelle Documenti") : getKordApp().equals(new IDVariant(14L)) ? new IDVariant("Eventi") : getKordApp().equals(new IDVariant(15L)) ? new IDVariant("Modelli Eventi") : getKordApp().equals(new IDVariant(16L)) ? new IDVariant("Tabelle Eventi") : getKordApp().equals(new IDVariant(22L)) ? new IDVariant("Altre Anagrafiche") : getKordApp().equals(new IDVariant(23L)) ? new IDVariant("Interventi") : getKordApp().equals(new IDVariant(66L)) ? new IDVariant("Tabelle Altre Anagrafiche") : getKordApp().equals(new IDVariant(28L)) ? new IDVariant("Checklist") : getKordApp().equals(new IDVariant(38L)) ? new IDVariant("Progetti") : getKordApp().equals(new IDVariant(39L)) ? new IDVariant("Tabelle Progetti") : getKordApp().equals(new IDVariant(46L)) ? new IDVariant("Privati") : getKordApp().equals(new IDVariant(62L)) ? new IDVariant("Tabelle Personale") : getKordApp().equals(new IDVariant(63L)) ? new IDVariant("Tabelle ClientiFornitori") : getKordApp().equals(new IDVariant(6L)) ? new IDVariant("Funzioni") : getKordApp().equals(new IDVariant(64L)) ? new IDVariant("Tabelle Funzioni") : getKordApp().equals(new IDVariant(4L)) ? new IDVariant("Articoli") : getKordApp().equals(new IDVariant(65L)) ? new IDVariant("Tabelle Articoli") : getKordApp().equals(new IDVariant(67L)) ? new IDVariant("Tabelle Privati") : getKordApp().equals(new IDVariant(68L)) ? new IDVariant("Link") : getKordApp().equals(new IDVariant(69L)) ? new IDVariant("Cruscotti") : getKordApp().equals(new IDVariant(1L)) ? new IDVariant("Applications Manager") : getKordApp().equals(new IDVariant(3L)) ? new IDVariant("Tabelle Generali") : getKordApp().equals(new IDVariant(43L)) ? new IDVariant("Calendar") : getKordApp().equals(new IDVariant(8L)) ? new IDVariant("Organigrammi") : getKordApp().equals(new IDVariant(101L)) ? new IDVariant("Utenti") : getKordApp().equals(new IDVariant(40L)) ? new IDVariant("Registrazione Progetti") : getKordApp().equals(new IDVariant(110L)) ? new IDVariant("Indicatori") : new IDVariant(),getMainID()).stringValue(), new IDVariant(999L).intValue(), Tools.getAlternativeForDttErrorInUnitTests(new IDVariant(2L), MainFrm, IMDB).intValue());
				}
			}
			return v_SUCCESRETRIE.booleanValue();
		}
		catch (Exception ex)
		{
			MainFrm.ErrObj.ProcError("MainModule", "handleGetFromDB", ex);
			return false;
		}
	}

	// crea l'oggetto del tipo giusto e lo carica; torna null se i parametri non sono validi o il caricamento fallisce
	public static MainModule retrieve(IDVariant kordApp, IDVariant mainId, IDVariant loadingMode, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer ReturnKeysSb = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			IDVariant v_VALINTPARPAS = null;
			// Needs kordApp and mainId both positive. Example: retrieve(14, 55, normalZeroLevels)
			// builds an Evento with IDEVENTO 55 and loads it with 0 levels; a failed load or an
			// unsupported kordApp gives null.
			v_VALINTPARPAS = new IDVariant(kordApp.compareTo(new IDVariant(0L), true) > 0 && mainId.compareTo(new IDVariant(0L), true) > 0);
			MainModule v_MM = null;
			v_MM = null;
			if (v_VALINTPARPAS.booleanValue())
			{
				v_MM = createProperlyTypedObject(kordApp, mainId, new IDVariant("normalMode"),MainFrm, IMDB);
				IDVariant v_SUCCESS = null;
				v_SUCCESS = new IDVariant(0L);
				if (v_MM != null)
				{
					v_SUCCESS = new IDVariant(v_MM.handleGetFromDB(loadingMode));
				}
				if (!v_SUCCESS.booleanValue())
				{
					v_MM = null;
				}
			}
			else
			{
				MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Invalid parameters passed: kordapp \"|1\", mainId \"|2\""),kordApp, mainId).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
			}
			return v_MM;
		}
		catch (Exception ex)
		{
			MainFrm.ErrObj.ProcError("MainModule", "retrieve", ex);
			return null;
		}
	}

  /**
   * Questo metodo restituisce il tipo del Modulo 
   * @return 
   */
  public ModuleType getType() {
    try{
      ModuleType v_MT;
      IDVariant v_KORDAPP;
      v_KORDAPP = this.getKordApp();
      IDVariant v_TYPEID;
      v_TYPEID = this.getTypeID();
      // Loads the type document for this module's kordApp from getTypeID; a type that fails to
      // load, or an unsupported kordApp, gives null. Clifor types come from TipoClifor.get, the
      // others from LoadFromDB.
      switch (v_KORDAPP.intValue()) {
        case 5:
        {
          //clifor
          TipoClifor v_TC;
          v_TC = TipoClifor.get(v_TYPEID, MainFrm, IMDB);
          v_MT = v_TC;
          break;
        }
        case 7:
        {
          //personale
          TipoPersonale v_TP;
          v_TP = new TipoPersonale(MainFrm, IMDB);
          v_TP.setIDTIPOANAGR(new IDVariant(v_TYPEID));
          // A load failure is swallowed and the result becomes null.
          try{
            v_TP.LoadFromDB();
          }
          catch(Exception IGNORE){
            v_TP = null;
          }
          v_MT = v_TP;
          break;
        }
        case 46:
        {
          //privati
          PrivatiTipoAnagrafica v_PRIV;
          v_PRIV = new PrivatiTipoAnagrafica(MainFrm, IMDB);
          v_PRIV.setIDTIPOANAGR(new IDVariant(v_TYPEID));
          try{
            v_PRIV.LoadFromDB();
          }
          catch(Exception IGNORE){
            v_PRIV = null;
          }
          v_MT = v_PRIV;
          break;
        }
        case 4:
        {
          //articolo
          TipoArticolo v_TIPOART;
          v_TIPOART = new TipoArticolo(MainFrm, IMDB);
          v_TIPOART.setIDTIPOARTICO(new IDVariant(v_TYPEID));
          try{
            v_TIPOART.LoadFromDB();
          }
          catch(Exception IGNORE){
            v_TIPOART = null;
          }
          v_MT = v_TIPOART;
          break;
        }
        case 14:
        {
          //eventi
          ClasseEvento v_ME;
          v_ME = new ClasseEvento(MainFrm, IMDB);
          v_ME.setIDCLASSE(new IDVariant(v_TYPEID));
          try{
            v_ME.LoadFromDB();
          }
          catch(Exception IGNORE){
            v_ME = null;
          }
          v_MT = v_ME;
          break;
        }
        case 38:
        {
          //progetto
          TipoProgetto v_PROG;
          v_PROG = new TipoProgetto(MainFrm, IMDB);
          v_PROG.setIDTIPOPROGET(new IDVariant(v_TYPEID));
          try{
            v_PROG.LoadFromDB();
          }
          catch(Exception IGNORE){
            v_PROG = null;
          }
          v_MT = v_PROG;
          break;
        }
        case 6:
        {
          //funzione
          FunzioneModuleType F;
          F = new FunzioneModuleType(MainFrm, IMDB);
          F.setIDFUNZIONE(new IDVariant(v_TYPEID));
          try{
            F.LoadFromDB();
          }
          catch(Exception IGNORE){
            F = null;
          }
          v_MT = F;
          break;
        }
        case 22:
        {
          //cespite
          TipoCespite v_TIPOCESPITE;
          v_TIPOCESPITE = new TipoCespite(MainFrm, IMDB);
          v_TIPOCESPITE.setIDTIPIINFRST(new IDVariant(v_TYPEID));
          try{
            v_TIPOCESPITE.LoadFromDB();
          }
          catch(Exception IGNORE){
            v_TIPOCESPITE = null;
          }
          v_MT = v_TIPOCESPITE;
          break;
        }
        // Modelli evento use the same ClasseEvento type document as Eventi.
        case 15:
        {
          //modelli evento
          ClasseEvento v_MME;
          v_MME = new ClasseEvento(MainFrm, IMDB);
          v_MME.setIDCLASSE(new IDVariant(v_TYPEID));
          try{
            v_MME.LoadFromDB();
          }
          catch(Exception IGNORE){
            v_MME = null;
          }
          v_MT = v_MME;
          break;
        }
        default:
        {
          MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("kordapp |1 not supported"),
            (v_KORDAPP.equals(new IDVariant(5L))) ? new IDVariant("Clienti e Fornitori")
             : (v_KORDAPP.equals(new IDVariant(7L))) ? new IDVariant("Personale")
             : (v_KORDAPP.equals(new IDVariant(10L))) ? new IDVariant("Messaggi")
             : (v_KORDAPP.equals(new IDVariant(9L))) ? new IDVariant("Rubrica")
             : (v_KORDAPP.equals(new IDVariant(12L))) ? new IDVariant("Documenti")
             : (v_KORDAPP.equals(new IDVariant(13L))) ? new IDVariant("Tabelle Documenti")
             : (v_KORDAPP.equals(new IDVariant(14L))) ? new IDVariant("Eventi")
             : (v_KORDAPP.equals(new IDVariant(15L))) ? new IDVariant("Modelli Eventi")
             : (v_KORDAPP.equals(new IDVariant(16L))) ? new IDVariant("Tabelle Eventi")
             : (v_KORDAPP.equals(new IDVariant(22L))) ? new IDVariant("Altre Anagrafiche")
             : (v_KORDAPP.equals(new IDVariant(23L))) ? new IDVariant("Interventi")
             : (v_KORDAPP.equals(new IDVariant(66L))) ? new IDVariant("Tabelle Altre Anagrafiche")
             : (v_KORDAPP.equals(new IDVariant(28L))) ? new IDVariant("Checklist")
             : (v_KORDAPP.equals(new IDVariant(38L))) ? new IDVariant("Progetti")
             : (v_KORDAPP.equals(new IDVariant(39L))) ? new IDVariant("Tabelle Progetti")
             : (v_KORDAPP.equals(new IDVariant(46L))) ? new IDVariant("Privati")
             : (v_KORDAPP.equals(new IDVariant(62L))) ? new IDVariant("Tabelle Personale")
             : (v_KORDAPP.equals(new IDVariant(63L))) ? new IDVariant("Tabelle ClientiFornitori")
             : (v_KORDAPP.equals(new IDVariant(6L))) ? new IDVariant("Funzioni")
             : (v_KORDAPP.equals(new IDVariant(64L))) ? new IDVariant("Tabelle Funzioni")
             : (v_KORDAPP.equals(new IDVariant(4L))) ? new IDVariant("Articoli")
             : (v_KORDAPP.equals(new IDVariant(65L))) ? new IDVariant("Tabelle Articoli")
             : (v_KORDAPP.equals(new IDVariant(67L))) ? new IDVariant("Tabelle Privati")
             : (v_KORDAPP.equals(new IDVariant(68L))) ? new IDVariant("Link")
             : (v_KORDAPP.equals(new IDVariant(69L))) ? new IDVariant("Cruscotti")
             : (v_KORDAPP.equals(new IDVariant(1L))) ? new IDVariant("Applications Manager")
             : (v_KORDAPP.equals(new IDVariant(3L))) ? new IDVariant("Tabelle Generali")
             : (v_KORDAPP.equals(new IDVariant(43L))) ? new IDVariant("Calendar")
             : (v_KORDAPP.equals(new IDVariant(8L))) ? new IDVariant("Organigrammi")
             : (v_KORDAPP.equals(new IDVariant(101L))) ? new IDVariant("Utenti")
             : (v_KORDAPP.equals(new IDVariant(40L))) ? new IDVariant("Registrazione Progetti")
             : (v_KORDAPP.equals(new IDVariant(110L))) ? new IDVariant("Indicatori")
             : new IDVariant()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
          v_MT = null;
        }
      }
      return v_MT; 
    }
    catch(Exception e){
      this.MainFrm.ErrObj.ProcError("MainModule", "getType", e);
    }
    return null;
  }

  /**
   * Questo metodo consente di recuperare un oggetto sul database tramite un id e un kordapp
   * @param kordApp
   * @param mainId
   * @param MainFrm
   * @param IMDB
   * @return 
   */
  static public MainModule getFromDBByKordApp(IDVariant kordApp, IDVariant mainId, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    try{
      MainModule v_RETRMAINMODU;
      // Supports only kordApps 5, 7, 6, 15 and 14, delegating to each class's getFromDB with zero
      // levels; other values are logged and give null, while retrieve covers more kordApps.
      switch (kordApp.intValue()) {
        case 5:
        {
          //clifor
          v_RETRMAINMODU = Clifor.getFromDB(mainId, new IDVariant("normalZeroLevels"), MainFrm, IMDB);
          break;
        }
        case 7:
        {
          //personale
          v_RETRMAINMODU = Personale.getFromDB(mainId, new IDVariant("normalZeroLevels"), MainFrm, IMDB);
          break;
        }
        case 6:
        {
          //funzione
          v_RETRMAINMODU = Funzione.getFromDB(mainId, new IDVariant("normalZeroLevels"), MainFrm, IMDB);
          break;
        }
        case 15:
        {
          //modello eventi
          v_RETRMAINMODU = ModelloEvento.getFromDB(mainId, new IDVariant("normalZeroLevels"), MainFrm, IMDB);
          break;
        }
        case 14:
        {
          //eventi
          v_RETRMAINMODU = Evento.getFromDB(mainId, new IDVariant("normalZeroLevels"), MainFrm, IMDB);
          break;
        }
        default:
        {
          MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("MainModule.getFromDBByKordApp: kordApp '|1' not supported"),
            (kordApp.equals(new IDVariant(5L))) ? new IDVariant("Clienti e Fornitori")
             : (kordApp.equals(new IDVariant(7L))) ? new IDVariant("Personale")
             : (kordApp.equals(new IDVariant(10L))) ? new IDVariant("Messaggi")
             : (kordApp.equals(new IDVariant(9L))) ? new IDVariant("Rubrica")
             : (kordApp.equals(new IDVariant(12L))) ? new IDVariant("Documenti")
             : (kordApp.equals(new IDVariant(13L))) ? new IDVariant("Tabelle Documenti")
             : (kordApp.equals(new IDVariant(14L))) ? new IDVariant("Eventi")
             : (kordApp.equals(new IDVariant(15L))) ? new IDVariant("Modelli Eventi")
             : (kordApp.equals(new IDVariant(16L))) ? new IDVariant("Tabelle Eventi")
             : (kordApp.equals(new IDVariant(22L))) ? new IDVariant("Altre Anagrafiche")
             : (kordApp.equals(new IDVariant(23L))) ? new IDVariant("Interventi")
             : (kordApp.equals(new IDVariant(66L))) ? new IDVariant("Tabelle Altre Anagrafiche")
             : (kordApp.equals(new IDVariant(28L))) ? new IDVariant("Checklist")
             : (kordApp.equals(new IDVariant(38L))) ? new IDVariant("Progetti")
             : (kordApp.equals(new IDVariant(39L))) ? new IDVariant("Tabelle Progetti")
             : (kordApp.equals(new IDVariant(46L))) ? new IDVariant("Privati")
             : (kordApp.equals(new IDVariant(62L))) ? new IDVariant("Tabelle Personale")
             : (kordApp.equals(new IDVariant(63L))) ? new IDVariant("Tabelle ClientiFornitori")
             : (kordApp.equals(new IDVariant(6L))) ? new IDVariant("Funzioni")
             : (kordApp.equals(new IDVariant(64L))) ? new IDVariant("Tabelle Funzioni")
             : (kordApp.equals(new IDVariant(4L))) ? new IDVariant("Articoli")
             : (kordApp.equals(new IDVariant(65L))) ? new IDVariant("Tabelle Articoli")
             : (kordApp.equals(new IDVariant(67L))) ? new IDVariant("Tabelle Privati")
             : (kordApp.equals(new IDVariant(68L))) ? new IDVariant("Link")
             : (kordApp.equals(new IDVariant(69L))) ? new IDVariant("Cruscotti")
             : (kordApp.equals(new IDVariant(1L))) ? new IDVariant("Applications Manager")
             : (kordApp.equals(new IDVariant(3L))) ? new IDVariant("Tabelle Generali")
             : (kordApp.equals(new IDVariant(43L))) ? new IDVariant("Calendar")
             : (kordApp.equals(new IDVariant(8L))) ? new IDVariant("Organigrammi")
             : (kordApp.equals(new IDVariant(101L))) ? new IDVariant("Utenti")
             : (kordApp.equals(new IDVariant(40L))) ? new IDVariant("Registrazione Progetti")
             : (kordApp.equals(new IDVariant(110L))) ? new IDVariant("Indicatori")
             : new IDVariant()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
          v_RETRMAINMODU = null;
        }
      }
      return v_RETRMAINMODU;
    }
    catch(Exception e){
      MainFrm.ErrObj.ProcError("MainModule", "getFromDBByKordApp", e);
    }
    return null;
  }

  /**
   * Questo metodo genera un modulo di test
   * @param description
   * @param detail
   * @param parameters
   * @param MainFrm
   * @param IMDB
   * @return 
   */
  public static MainModule createTestObject(IDVariant description, IDVariant detail, IDMap parameters, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    try{
      // abstract: redefined by the concrete modules
      MainFrm.DTTObj.Add(new IDVariant("ABSTRACT ERROR").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
      return null;
    }
    catch(Exception e){
      MainFrm.ErrObj.ProcError("MainModule", "createTestObject", e);
    }
    return null;
  }

  /**
   * Questo metodo consente di generare una struttura json a partire dall'oggetto
   * @return 
   */
  public IDVariant toJson() {
    try{
      IDVariant v_MMTOJSON;
      v_MMTOJSON = new IDVariant(0, 5);
      IDMap v_JSONSTRUCTUR;
      // Builds a JSON object from the main properties only: each key is the UIName in lower case
      // with spaces turned into underscores, each value the property as text. Example:
      // ERRORDETAILS, with UIName Info, becomes key info. Collections and other properties are not
      // exported.
      v_JSONSTRUCTUR = new IDMap();
      DOMDObj v_IDDS;
      v_IDDS = this.GetMD();
      // Indices run from 1 to GetNumProp inclusive; a null DOMDProp is passed over.
      for (IDVariant I = new IDVariant(1L); I.compareTo(new IDVariant(v_IDDS.GetNumProp()), true) <= 0; I = IDL.Add(I,new IDVariant(1L))) {
        DOMDProp v_IDPD;
        v_IDPD = v_IDDS.GetProp(I.intValue());
        if(v_IDPD != null && !this.skipPropertyOnJsonExport(I)){
          IDVariant v_PROPERTYNAME;
          v_PROPERTYNAME = IDL.Lower(new IDVariant(v_IDPD.UIName));
          v_PROPERTYNAME = IDL.Replace(v_PROPERTYNAME, new IDVariant(" "), new IDVariant("_"));
          IDVariant v_VALUE;
          v_VALUE = IDL.ToString(this.GetPropByIndex(I.intValue()));
          v_JSONSTRUCTUR.set_Value(v_PROPERTYNAME,v_VALUE);
        }
      }
      v_MMTOJSON = new IDVariant(IDL.JSON_Stringify(v_JSONSTRUCTUR));
      return v_MMTOJSON; 
    }
    catch(Exception e){
      this.MainFrm.ErrObj.ProcError("MainModule", "toJson", e);
    }
    return new IDVariant();
  }

  /**
   * Questo metodo consente di specificare se procedere all'esportazione di una property alla creazione dell'oggetto json
   * @param propertyIndex
   * @return 
   */
  private boolean skipPropertyOnJsonExport(IDVariant propertyIndex) {
    try{
      IDVariant v_RESULT;
      v_RESULT = new IDVariant(0, 1);
      IDArray v_EXPRINFOCUMO;
      v_EXPRINFOCUMO = this.getPropertyIndexesOfPropertiesExcludedFromJsonExport();
      // Linear search of the excluded-index list, walking positions 0 to Size minus 1.
      for (IDVariant I = new IDVariant(0, 1); I.compareTo(new IDVariant(v_EXPRINFOCUMO.Size()), true) < 0; I = IDL.Add(I,new IDVariant(1L))) {
        IDVariant v_CURRPROPNAME;
        v_CURRPROPNAME = v_EXPRINFOCUMO.get_Value(I);
        if(propertyIndex.equals(v_CURRPROPNAME, true)){
          v_RESULT = new IDVariant(-1L);
          break;
        }
      }
      return v_RESULT.booleanValue(); 
    }
    catch(Exception e){
      this.MainFrm.ErrObj.ProcError("MainModule", "skipPropertyOnJsonExport", e);
    }
    return false;
  }

  /**
   * Questo metodo consente di specificare gli indici di una property da escludere dall'esportazione in formato json
   * @return 
   */
  public IDArray getPropertyIndexesOfPropertiesExcludedFromJsonExport() {
    try{
      IDArray v_EXLUPROPINDE;
      // The list is empty in this class, so toJson exports every main property.
      v_EXLUPROPINDE = new IDArray();
      return v_EXLUPROPINDE; 
    }
    catch(Exception e){
      this.MainFrm.ErrObj.ProcError("MainModule", "getPropertyIndexesOfPropertiesExcludedFromJsonExport", e);
    }
    return null;
  }

  /**
   * Questo metodo consente il recupero di stringhe utili al filtro dei testi dei box testuali
   * @return 
   */
  public IDCollection GetModuleSpecificTextReplacements() {
    try{
      // Logs ABSTRACT error and returns null here; getAllTextReplacements appends its other
      // collections to what this returns.
      MainFrm.DTTObj.Add(new IDVariant("ABSTRACT error").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
      return null; 
    }
    catch(Exception e){
      this.MainFrm.ErrObj.ProcError("MainModule", "GetModuleSpecificTextReplacements", e);
    }
    return null;
  }

  /**
   * Questo metodo consente di restituire l'elenco delle sezioni cdata possibili in relazione al modulo stesso
   * @return 
   */
  public IDCollection retrieveAvailableCDSections() {
    StringBuffer SQL = new StringBuffer();
    try{
      IDVariant v_IDTIPOANAGRA;
      v_IDTIPOANAGRA = this.getTypeID();
      IDVariant v_KORDAPP;
      v_KORDAPP = this.getKordApp();
      DevTools.ToBeReviewed(new IDVariant("Eventi overrides this method, so the eventi part could be removed from here, anyway at the moment of writing this we are note 100% sure and moreover this method is not unit tested so we prefer not to modify it. WE think anyay that the eeventi part of this if should be removed. Mario and Luca, 26/04/2023"), this.MainFrm.NESToolboxObject.MainFrm, this.MainFrm.NESToolboxObject.IMDB);
      IDCollection v_RETRIEVEDCDS;
      v_RETRIEVEDCDS = new IDCollection();
      v_RETRIEVEDCDS.Clear();
      v_RETRIEVEDCDS.ClearSort();
      SQL = new StringBuffer();
      // Selects active sections of this kordApp that are either common or tied through
      // CDATA_MODULE_TYPE to this module's type, ordered by SEQUENZA then description. Because B
      // is joined for every section, a common section appears only if it has at least one
      // CDATA_MODULE_TYPE row; DISTINCT collapses the several rows such a section can have.
      SQL.append("select distinct ");
      SQL.append("  A.ID_CDATA_SEC as IDCDATASEC, ");
      SQL.append("  A.CDATA_SECTION_NAME as NAME, ");
      SQL.append("  A.CDATA_SECTION_DESCRIPTION as DESCRIPTION, ");
      SQL.append("  A.SEQUENZA as SEQUENCE, ");
      SQL.append("  A.ATTIVO as ACTIVE, ");
      SQL.append("  A.KORD_APP as KORDAPP, ");
      SQL.append("  A.IS_COMMON as ISCOMMON, ");
      SQL.append("  A.ID_TEMPLATE as DEPREIDTEMPL, ");
      SQL.append("  A.TEMPLATE as DEPRECTEMPLA, ");
      SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as DEPIDPARTERE, ");
      SQL.append("  A.HIDDEN as HIDDEN ");
      SQL.append("from ");
      SQL.append("  CDATA_SECTIONS A, ");
      SQL.append("  CDATA_MODULE_TYPE B ");
      SQL.append("where A.ID_CDATA_SEC = B.ID_CDATA_SEC ");
      SQL.append("and   (A.ATTIVO = 'Y') ");
      SQL.append("and   (A.KORD_APP = " + IDL.CSql(v_KORDAPP, 1, this.MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   ((A.IS_COMMON = 'Y') OR ((B.ID_TIPO = " + IDL.CSql(v_IDTIPOANAGRA, 1, this.MainFrm.QualibusDBObject.DBO()) + ") AND (A.IS_COMMON = 'N'))) ");
      SQL.append("order by ");
      SQL.append("  A.SEQUENZA, ");
      SQL.append("  A.CDATA_SECTION_DESCRIPTION ");
      IDCachedRowSet rs = this.MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      // The rowset is positioned on the first row before LoadCollectionRS reads from it.
      if (!rs.EOF()) {
        rs.MoveNext();
      }
      CdataSection doc = new CdataSection(MainFrm, IMDB);
      doc.LoadCollectionRS(v_RETRIEVEDCDS, rs, 0);
      return v_RETRIEVEDCDS; 
    }
    catch(Exception e){
      this.MainFrm.ErrObj.ProcError("MainModule", "retrieveAvailableCDSections", e);
    }
    return null;
  }

  /**
   * Questo metodo consente di restituire l'indice della property il cui valore corrisponde all'image principale
   * @return 
   */
  public IDVariant PROTECTEDgetMainImagePropertyIndex() {
    try{
      IDVariant v_RESULT;
      // abstract: redefined by the concrete modules
      MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
      // The empty variant returned here is what ExtractImageFieldFileExtension reports as not
      // found.
      v_RESULT = new IDVariant();
      return v_RESULT; 
    }
    catch(Exception e){
      this.MainFrm.ErrObj.ProcError("MainModule", "PROTECTEDgetMainImagePropertyIndex", e);
    }
    return new IDVariant();
  }

  /**
   * Questo metodo consente di restituire l'indice della property il cui valore corrisponde all'image secondaria
   * @return 
   */
  public IDVariant PROTECTEDgetSecondImagePropertyIndex() {
    try{
      IDVariant v_RESULT;
      // abstract: redefined by the concrete modules
      MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
      // As for the main image, this empty result makes ExtractImageFieldFileExtension log and
      // return an empty variant.
      v_RESULT = new IDVariant();
      return v_RESULT; 
    }
    catch(Exception e){
      this.MainFrm.ErrObj.ProcError("MainModule", "PROTECTEDgetSecondImagePropertyIndex", e);
    }
    return new IDVariant();
  }

 
   /**
    * Takes the table from the metadata DBCode, the key column from the main property marked PK
    * (the last one wins if several are), and the image column from the property at
    * imagePropertyIndex, then asks Tools.extractFileExtension with the main ID as text. Empty
    * variant on an exception.
    */
   private IDVariant extractImageExtensionFromPropertyIndex(IDVariant imagePropertyIndex) {
      StringBuffer _sb = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
 
      try {
         TransCount = 0;
 
         IDVariant v_TABLENAME = new IDVariant(0,5);
         IDVariant v_PRIKEYFIENAM = new IDVariant(0,5);
         IDVariant v_PRIMKEYASSTR = null;
         DOMDObj v_IDDS = null;
         IDVariant v_IMAGFIELNAME = new IDVariant(0,5);
         IDVariant I = new IDVariant(0,1);
         DOMDProp v_IDPD = null;
         IDVariant v_EXTENSION = null;

         v_PRIMKEYASSTR = IDL.ToString(getMainID());
         v_TABLENAME = new IDVariant(
               (v_IDDS = GetMD()).DBCode);
         for(I = new IDVariant(1L); (I.compareTo(new IDVariant((v_IDDS).GetNumProp()), true) <= 0); I = IDL.Add(I, new IDVariant(1L))) {
            v_IDPD = v_IDDS.GetProp(I.intValue());
            if(v_IDPD.PK)
               v_PRIKEYFIENAM = new IDVariant(v_IDPD.DBCode);
            if(I.equals(imagePropertyIndex, true)) {
               // A property whose DataType is not 10 is reported as not a blob field, but its
               // column is still used.
               if(!((new IDVariant(v_IDPD.DataType)).compareTo(new IDVariant(10L), true) == 0)) {
                  MainFrm.DTTObj.
                  Add(IDL.FormatMessage(new IDVariant("property index |1 is not about a blob field"), I).stringValue(), 999, 1);
               }
               v_IMAGFIELNAME = new IDVariant(v_IDPD.DBCode);
            }
         }
         
         v_EXTENSION = Tools.extractFileExtension(MainFrm.QualibusDBObject, v_TABLENAME, v_IMAGFIELNAME, v_PRIKEYFIENAM,
               v_PRIMKEYASSTR, MainFrm, IMDB);
         return v_EXTENSION;
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("MainModule","extractImageExtensionFromPropertyIndex",_e);
      }
      return new IDVariant();
   }
 
   /**
    * mainImage and secondImage choose the property index, and the extension is then read from that
    * property's column; an index equal to an empty variant is logged and gives an empty result.
    */
   public IDVariant ExtractImageFieldFileExtension(IDVariant imageFieldType) {
      StringBuffer _sb = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
 
      try {
         TransCount = 0;
         IDVariant v_REQIMAPROIND = new IDVariant(0,1);
         IDVariant v_RETRIEEXTENS = null;
         switch(1) {
         default:
            if(imageFieldType.equals(new IDVariant("mainImage")))
               v_REQIMAPROIND = PROTECTEDgetMainImagePropertyIndex();
            else if(imageFieldType.equals(new IDVariant("secondImage")))
               v_REQIMAPROIND = PROTECTEDgetSecondImagePropertyIndex();
            if(v_REQIMAPROIND.equals(new IDVariant(), true)) {
               MainFrm.DTTObj.Add(IDL.Add(new IDVariant("propertyIndex not found for "), imageFieldType).stringValue(),
                     999, 2);
               return new IDVariant();
            }
            
            v_RETRIEEXTENS = extractImageExtensionFromPropertyIndex(v_REQIMAPROIND);
            // Returns a copy of the extension variant.
            return v_RETRIEEXTENS = new IDVariant(v_RETRIEEXTENS);
         }
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("MainModule","ExtractImageFieldFileExtension",_e);
      }
      return new IDVariant();
   }
 
   /**
    * Clears QAPPCOMMANDS, loads the commands of this kordApp, drops those applyComandFilters
    * rejects and adds the rest; 0 on success, -1 on an exception.
    */
   public int loadQappCommands() {
      StringBuffer _sb = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
 
      try {
         TransCount = 0;
         QAPPCOMMANDS.Clear();
         IDVariant v_CURREKORDAPP = null;
         IDCollection v_LOADQAPPCOMM1 = new IDCollection();
         QappCommand _doc;
         String _sql;
         
         v_CURREKORDAPP = getKordApp();
         
         v_LOADQAPPCOMM1.Clear();
         v_LOADQAPPCOMM1.ClearSort();
         
         _doc = new QappCommand(MainFrm, IMDB);
         
         _sql = "(KORD_ID = "+IDL.CSql(v_CURREKORDAPP,1,MainFrm.QualibusDBObject.DBO())+")";
         // Commands are selected by KORD_ID equal to this module's kordApp.
         _doc.LoadCollectionBE(v_LOADQAPPCOMM1,false,0,_sql);
         applyComandFilters(v_LOADQAPPCOMM1);
         
         QAPPCOMMANDS.AddAll(v_LOADQAPPCOMM1, new IDVariant(-1L).booleanValue() );
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("MainModule","loadQappCommands",_e);
         return -1;
      }
      return 0;
   }
 
   public IDCollection getQappCommands() {
      StringBuffer _sb = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
 
      try {
         TransCount = 0;
         return QAPPCOMMANDS;
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("MainModule","getQappCommands",_e);
      }
      return null;
   }
 
   /**
    * Filters only for kordApp 14, using the module type ID, and 22, using the main SCM type of the
    * AltreAnagrafiche this object must then be; other kordApps keep every command. Rejected
    * commands are marked deleted and purged after the loop.
    */
   private int applyComandFilters(IDCollection loadedQappCommands) {
      StringBuffer _sb = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
 
      try {
         TransCount = 0;
         IDVariant v_CURREKORDAPP = null;
         IDVariant v_TYPEID = null;
         AltreAnagrafiche v_AA = null;
         IDVariant v_TYPEALLINFIL = null;
         ListIterator L5 = null;
         
         v_CURREKORDAPP = getKordApp();
         v_TYPEID = new IDVariant();
         
         if(v_CURREKORDAPP.equals(new IDVariant(14L), true)) {
            v_TYPEID = getTypeID();
         }
         else if(v_CURREKORDAPP.equals(new IDVariant(22L), true)) { // Altre anagrafiche
            v_AA = null;
            // With kordApp 22 this object must be an AltreAnagrafiche; otherwise the cast throws
            // and the method returns -1.
            v_AA = (AltreAnagrafiche)this;
            
            v_TYPEID = v_AA.getMainSCMType();
         }
         
         if( v_CURREKORDAPP.equals(new IDVariant(14L), true) ||
             v_CURREKORDAPP.equals(new IDVariant(22L), true) ) {
            L5 = loadedQappCommands.GetLoopCollection().listIterator();
            while(L5.hasNext()) {
               QappCommand C5_LOADQAPPCOMM = (QappCommand)(L5.next());
               v_TYPEALLINFIL = null;
               
               v_TYPEALLINFIL = new IDVariant(C5_LOADQAPPCOMM.isValueAllowedInFilter(v_TYPEID));
               if(!v_TYPEALLINFIL.booleanValue()) {
                  C5_LOADQAPPCOMM.set_Deleted(new IDVariant(-1L).booleanValue());
               }
            }
         }
         
         loadedQappCommands.PurgeDeleted();
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("MainModule","applyComandFilters",_e);
         return -1;
      }
      return 0;
   }
 
   /**
    * Asks a UtenteVisibility built for utente for the IDs of this kordApp the user can see; null
    * on an exception.
    */
   public IDCollection getSearchIds(Utente utente,
                                    IDVariant subId,
                                    IDVariant getResultsType) {
      StringBuffer _sb = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
 
      try {
         TransCount = 0;
         UtenteVisibility v_UV = null;
         IDCollection v_VISIBLEIDS = null;
         
         v_UV = UtenteVisibility.create(utente, MainFrm, IMDB) ;
         
         v_VISIBLEIDS = v_UV.getIdsUserCanSee(getKordApp(), subId, getResultsType);
         return v_VISIBLEIDS;
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("MainModule","getSearchIds",_e);
      }
      return null;
   }
 
   /**
    * Logs ABSTRACT and returns an empty collection here.
    */
   public IDCollection search(IDVariant query) {
      StringBuffer _sb = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
 
      try {
         TransCount = 0;
         MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(), 999, 1);
         IDCollection v_RESTHASHBESU = null;
         v_RESTHASHBESU = new IDCollection();
         return v_RESTHASHBESU;
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("MainModule","search",_e);
      }
      return null;
   }
 
   /**
    * Clears DOCCOLLEGAT1, refills it from DocCollegato.loadCollectionForMainModule, marks it
    * loaded and, for a stored record, records the loaded state with SetOriginal; 0 on success, -1
    * on an exception.
    */
   public int loadDocCollegati() {
      StringBuffer _sb = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
 
      try {
         TransCount = 0;
         DOCCOLLEGAT1.Clear();
         
         IDCollection v_COLL = null;
         v_COLL = DocCollegato.loadCollectionForMainModule(this ,
                                                                           MainFrm,
                                                                           IMDB);
         
         DOCCOLLEGAT1.AddAll(v_COLL, new IDVariant(-1L).booleanValue() );
         
         // BeforeSave tests this loaded mark before deciding to load the linked documents.
         DOCCOLLEGAT1.set_Loaded(new IDVariant(-1L).booleanValue());
         if(!Inserted()) {
            DOCCOLLEGAT1.SetOriginal();
         }
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("MainModule","loadDocCollegati",_e);
         return -1;
      }
      return 0;
   }
 
   /**
    * Calls SaveToDB on every linked document, whatever its state; the first exception stops the
    * loop and returns -1. AfterSave calls this after each save.
    */
   public int handleDocCollegatiSaving() {
      StringBuffer _sb = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
 
      try {
         TransCount = 0;
         ListIterator L2 = DOCCOLLEGAT1.GetLoopCollection().listIterator();
         
         // *** Inserisco i record associati di DocCollegat *****
         
         while(L2.hasNext()) {
            DocCollegato C2_DOCCOLLEGAT1 = (DocCollegato)(L2.next());
            C2_DOCCOLLEGAT1.SaveToDB();
         }
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("MainModule","handleDocCollegatiSaving",_e);
         return -1;
      }
      return 0;
   }
 
   /**
    * Empties five owned collections, copies custom data and references only when asked, always
    * copies module documents, linked documents and reminders, then shares the source's
    * DOCSPREADSHE object. Return codes of the copy helpers are not checked; -1 only when this
    * method itself throws.
    */
   public int copyMainModuleDataFromSource(MainModule sourceMainModule ,
                                           IDVariant shouldDuplicateDatiPers,
                                           IDVariant shouldDuplicateRiferimenti) {
      StringBuffer _sb = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
 
      try {
         TransCount = 0;
         // Clearing first makes the copy replace, rather than add to, what this module held.
         DATIPERSONAL.Clear();
         RIFERIMENTI.Clear();
         MODULEDOCUME.Clear();
         DOCCOLLEGAT1.Clear();
         
         PROMEMORIA.Clear();
         
         if(shouldDuplicateDatiPers.booleanValue()) {
            copyDatiPersCollectionFromSource(sourceMainModule);
         }
         
         if(shouldDuplicateRiferimenti.booleanValue()) {
            copyRiferimentiCollectionFromSource(sourceMainModule);
         }
         
         copyModuleDocumentsCollectionFromSource(sourceMainModule);
         
         copyDocCollegatiCollectionFromSource(sourceMainModule);
                  
         // A source with kordApp 15 only adds a note with code 3; the reminder copy runs anyway.
         if(sourceMainModule.getKordApp().equals(new IDVariant(15L), true)) {
            
            MainFrm.DTTObj.Add(new IDVariant("Modelli evento has no promemoria, collection is empty so it is not copied anyway").stringValue(), 999, 3);
         }
         copyPromemoriaCollectionFromSource(sourceMainModule);
         
         DOCSPREADSHE = sourceMainModule.DOCSPREADSHE;
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("MainModule","copyMainModuleDataFromSource",_e);
         return -1;
      }
      return 0;
   }
 
   /**
    * Reloads the source's custom data, loads this module's, shares the source's rendering helper
    * and copies each source value as text into the destination field with the same field ID;
    * destination fields with no counterpart are left alone.
    */
   public int copyDatiPersCollectionFromSource(MainModule sourceMainModule) {
      StringBuffer _sb = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
 
      try {
         TransCount = 0;
         // The source list is cleared before loadDatiPers is called on it.
         sourceMainModule.DATIPERSONAL.Clear();
         sourceMainModule.loadDatiPers();
         loadDatiPers();
         
         SetRenderingHelper(sourceMainModule.GetRenderingHelper());
         
         ListIterator L2 = sourceMainModule.DATIPERSONAL.GetLoopCollection().listIterator();
         while(L2.hasNext()) {
            DatoPersonalizzato C2_DATIPERSONAL = (DatoPersonalizzato)(L2.next());
            ListIterator L3 = DATIPERSONAL.GetLoopCollection().listIterator();
            while(L3.hasNext()) {
               DatoPersonalizzato C3_DATIPERSONAL = (DatoPersonalizzato)(L3.next());
               
               DatoPersonalizzatoInfo v_SOURCEINFO = null;
               
               v_SOURCEINFO = C2_DATIPERSONAL.getCustomDataInfo();
               
               DatoPersonalizzatoInfo v_DESTINFO = null;
                  
               v_DESTINFO = C3_DATIPERSONAL.getCustomDataInfo();
               
               // Fields match on getFieldID; the first destination match takes the value and the
               // inner search stops.
               if(v_SOURCEINFO.getFieldID().equals(v_DESTINFO.getFieldID(), true)) {
                  C3_DATIPERSONAL.setValueAsString(C2_DATIPERSONAL.getValueAsString());
                  break;
               }
            }
         }
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("MainModule","copyDatiPersCollectionFromSource",_e);
         return -1;
      }
      return 0;
   }
 
   /**
    * For each source reference, loaded if needed, creates a new reference of the same type from
    * this module to the source's IDFORALL, copies the contact ID, clones every custom data value
    * of that reference and appends the result to RIFERIMENTI without saving.
    */
   public int copyRiferimentiCollectionFromSource(MainModule sourceMainModule) {
      StringBuffer _sb = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
 
      try {
         TransCount = 0;
         if(!sourceMainModule.RIFERIMENTI.Loaded()) sourceMainModule.LoadCollectionDirect(sourceMainModule.RIFERIMENTI);
         
         ListIterator L3 = sourceMainModule.RIFERIMENTI.GetLoopCollection().listIterator();
         while(L3.hasNext()) {
            Riferimento C3_RIFERIMENTI = (Riferimento)(L3.next());
            
            IDVariant v_ISMODELEVENT = null;
            
            // ISMODELLO follows this module, not the source: Y when this is a ModelloEvento.
            v_ISMODELEVENT = ModelloEvento.IsMyInstance(this) ? new IDVariant("Y") : new IDVariant("N");
            
            Riferimento v_NEWLCREARIFE = null;
            
            v_NEWLCREARIFE = Riferimento.create( C3_RIFERIMENTI.getIDTIPORIFERI(),
                                                              getMainID() ,
                                                              C3_RIFERIMENTI.getIDFORALL(),
                                                              v_ISMODELEVENT,
                                                              MainFrm,
                                                              IMDB);
            
            v_NEWLCREARIFE.setIDCONTATTO(C3_RIFERIMENTI.getIDCONTATTO());
               
            if(!C3_RIFERIMENTI.RDATIPERSONA.Loaded())  C3_RIFERIMENTI.loadRDatiPersonalizzati();
               ListIterator L5 = C3_RIFERIMENTI.RDATIPERSONA.GetLoopCollection().listIterator();
               while(L5.hasNext()) {
                  DatoPersonalizzato C5_RDATIPERSONA = (DatoPersonalizzato)(L5.next());
                           
                  IDVariant v_RDAPERSOUVAL = null;
                     
                  v_RDAPERSOUVAL = C5_RDATIPERSONA.getValueAsString();
                  
                  DatoPersonalizzatoInfo v_DATPERINFSOU = null;
                        
                  v_DATPERINFSOU = C5_RDATIPERSONA.getCustomDataInfo();
                        
                  DatoPersonalizzato v_NEWRDADATPER = null;
                     
                  // Each value goes into a new DatoPersonalizzato the factory builds for the new
                  // reference with the source field's info.
                  v_NEWRDADATPER = DatoPersonalizzato.factory(v_NEWLCREARIFE , v_DATPERINFSOU, MainFrm, IMDB);
                         
                  v_NEWRDADATPER.setValueAsString(v_RDAPERSOUVAL);
                  v_NEWLCREARIFE.RDATIPERSONA.Add(v_NEWRDADATPER);
            }
            
            RIFERIMENTI.Add(v_NEWLCREARIFE);
         } 
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("MainModule","copyRiferimentiCollectionFromSource",_e);
         return -1;
      }
      return 0;
   }
 
   /**
    * Creates a new ModuleDocument for each source document from the source file path, keyed on
    * this module's main ID and kordApp, with the logged user as creator and 0 as keepOriginalFile.
    */
   public int copyModuleDocumentsCollectionFromSource(MainModule sourceMainModule) {
      StringBuffer _sb = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
 
      try {
         TransCount = 0;
         if(!sourceMainModule.MODULEDOCUME.Loaded()) sourceMainModule.LoadCollectionDirect(sourceMainModule.MODULEDOCUME);
         
         ListIterator L3 = sourceMainModule.MODULEDOCUME.GetLoopCollection().listIterator();
         
         while(L3.hasNext()) {
            ModuleDocument C3_MODULEDOCUME = (ModuleDocument)(L3.next());
            
            IDVariant v_SOUMODDOFIPA = null;
            
            v_SOUMODDOFIPA = C3_MODULEDOCUME.getFilePath(new IDVariant(0L));
            
            ModuleDocument v_NEWLCREAFILE = null;
            
            v_NEWLCREAFILE = ModuleDocument.create( 
                                                                    v_SOUMODDOFIPA,
                                                                    getMainID() ,
                                                                    getKordApp() ,
                                                                    C3_MODULEDOCUME.getDESCRIZIONE(),
                                                                    MainFrm.MainFrm.LOGGEDUSER,
                                                                    C3_MODULEDOCUME.getIDDOCCOMMGRO(),
                                                                    new IDVariant(0L),
                                                                    MainFrm,
                                                                    IMDB);
            
            MODULEDOCUME.Add(v_NEWLCREAFILE);
         }
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("MainModule","copyModuleDocumentsCollectionFromSource",_e);
         return -1;
      }
      return 0;
   }
 
   /**
    * New reminders carry this module's kordApp and main ID and the source's type, start time, end
    * time and date; no other field is copied.
    */
   public int copyPromemoriaCollectionFromSource(MainModule sourceMainModule) {
      StringBuffer _sb = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
 
      try {
         TransCount = 0;
         if(!sourceMainModule.PROMEMORIA.Loaded()) 
            sourceMainModule.LoadCollectionDirect(sourceMainModule.PROMEMORIA);
         
         ListIterator L3 = sourceMainModule.PROMEMORIA.GetLoopCollection().listIterator();
         
         while(L3.hasNext()) {
            Promemoria C3_PROMEMORIA = (Promemoria)(L3.next());  
            
            Promemoria v_NEWLCREAPROM = null;
            
            v_NEWLCREAPROM = Promemoria.create(getKordApp(),
                                                                   getMainID(),
                                                                   C3_PROMEMORIA.getIDTIPOPROMEM(),
                                                                   MainFrm ,
                                                                   IMDB);
            v_NEWLCREAPROM.setSTARTTIME(C3_PROMEMORIA.getSTARTTIME());
            v_NEWLCREAPROM.setENDTIME(C3_PROMEMORIA.getENDTIME()); 
            v_NEWLCREAPROM.setPROMEMORDATE(C3_PROMEMORIA.getPROMEMORDATE());
            
            PROMEMORIA.Add(v_NEWLCREAPROM);
         }
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("MainModule","copyPromemoriaCollectionFromSource",_e);
         return -1;
      }
      return 0;
   }
 
   /**
    * The source's DOCCOLLEGAT1 is always reloaded first; each entry becomes a new DocCollegato for
    * this module with the same document ID, revision and note.
    */
   public int copyDocCollegatiCollectionFromSource(MainModule sourceMainModule) {
      StringBuffer _sb = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
 
      try {
         TransCount = 0;
         
         sourceMainModule.loadDocCollegati();
         ListIterator L2 = sourceMainModule.DOCCOLLEGAT1.GetLoopCollection().listIterator();
         while(L2.hasNext()) {
            DocCollegato C2_DOCCOLLEGAT1 = (DocCollegato)(L2.next());
            
            DocCollegato v_NEWDOCCOLLEG = null;
            
            v_NEWDOCCOLLEG = DocCollegato.create(getKordApp(),
                                                      getMainID(),
                                                      C2_DOCCOLLEGAT1.getIDDOCUMENTO(),
                                                      C2_DOCCOLLEGAT1.getIDREVISIONE(),
                                                      C2_DOCCOLLEGAT1.getNOTE(),
                                                      MainFrm,
                                                      IMDB);
            
            DOCCOLLEGAT1.Add(v_NEWDOCCOLLEG);
         }
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("MainModule","copyDocCollegatiCollectionFromSource",_e);
         return -1;
      }
      return 0;
   }
 
   /**
    * Sends the OPEN_DETAIL_FORM application message with this module; 0 unless sending throws.
    */
   public int openDetailForm() {
      StringBuffer _sb = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
 
      try {
         TransCount = 0;
         MainFrm.SendAppMessage(new IDVariant("OPEN_DETAIL_FORM"), this);
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("MainModule","openDetailForm",_e);
         return -1;
      }
      return 0;
   }
 
   /**
    * Logs ABSTRACT and returns false here.
    */
   public boolean isLocked() {
      StringBuffer _sb = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
 
      try {
         TransCount = 0;
         MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(), 999, 1);
         return new IDVariant(0L).booleanValue();
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("MainModule","isLocked",_e);
      }
      return false;
   }
 
   /**
    * Logs ABSTRACT and returns an empty string variant here.
    */
   public IDVariant getCaption(IDVariant additionalDescription) {
      StringBuffer _sb = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
 
      try {
         TransCount = 0;
         MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(), 999, 1);
         return new IDVariant("");
      } catch(Exception _e) {
         MainFrm.ErrObj.ProcError("MainModule","getCaption",_e);
      }
      return new IDVariant();
   }


	/**
	 * Logs ABSTRACT and returns false here.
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
	
	/**
	 * -999 fails the greater-than -1 test in convertMainHtmlFieldToTxt, so no conversion runs with
	 * these values.
	 */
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
	 * Converts the main HTML property to text and writes it to the main text property, only when
	 * both index methods return more than -1. Example: indices 5 and 6 put the text of property 5
	 * into property 6, while the -999 values skip it.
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
	
	/**
	 * Returns a fresh empty variant here; the queries, snapshots and new records in this class use
	 * whatever the runtime object's getMainID returns.
	 */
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
	
	/**
	 * Returns a fresh empty variant here, like getMainID and getTypeID; every kordApp switch in
	 * this class reads this value.
	 */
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
	
	/**
	 * Skipped for kordApp 101 and for deleted documents; otherwise writes the custom data history
	 * snapshot, saves DOCSPREADSHE when updated, saves every linked document and loads the qapp
	 * commands if needed. Any exception is rethrown as a RuntimeException whose message starts
	 * with AfterSave.
	 */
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
			
			// Deleted documents stop here, after the kordApp test.
			if (Deleted() == true) {
			    return;
			}
			
			SaveCustomDataHistory();
			
			// A null DOCSPREADSHE is passed over.
			if (DOCSPREADSHE != null && DOCSPREADSHE.Updated() == true) {
				DOCSPREADSHE.SaveToDB();
			}
			
			handleDocCollegatiSaving();
			
			
			if (QAPPCOMMANDS.Loaded() == false) {
				
				loadQappCommands();
			}
			
			DevTools.ToBeReviewed(new IDVariant("the code below is commented to avoid that it fires always, we made PBI for it (1267 on Jira)"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
			
		} catch (Exception e) {
			throw new RuntimeException("AfterSave - " + e.getMessage(), e);
		}
	}
	



	
	/**
	 * In phase 0 of deleting a module other than kordApp 101, deletes references, custom data with
	 * their history, module documents and linked documents from the database; every phase-0 save
	 * then converts the main HTML field to text. Exceptions are rethrown as RuntimeException.
	 */
	public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase) {
		
		StringBuffer LogMsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			
			DevTools.ToBeReviewed(new IDVariant("In future we should remove Utente class inheritence from main module and adapt the code."), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
						
			if (getKordApp().compareTo(new IDVariant(101L), true) != 0 && Deleted() == true && Phase.equals(new IDVariant(0L), true)) {
				//Delete references
			    IdCollectionTools.deleteCollectionFromDb(this, RIFERIMENTI, MainFrm, IMDB); 
			    
			    
			    // Custom data fields and their history
			    DeleteOwnedDatoPersonalizzatoData();
			    
				//Delete associated documents
			    IdCollectionTools.deleteCollectionFromDb(this, MODULEDOCUME, MainFrm, IMDB); 
			    
				// Linked documents may not be loaded yet, so they are loaded before their delete
				// call.
				if (DOCCOLLEGAT1.Loaded() == false) {
					loadDocCollegati();
				}
			    // Delete linked documents
			    IdCollectionTools.deleteCollectionFromDb(this, DOCCOLLEGAT1, MainFrm, IMDB);
			}
			
			
			// Runs in phase 0 for deletions as well as inserts and updates.
			if (Phase.equals(new IDVariant(0L), true)) {
				
				convertMainHtmlFieldToTxt();
			}
			
		} catch (Exception e) {
			throw new RuntimeException("BeforeSave - " + e.getMessage(), e);
		}
	}
	
	/**
	 * Skips validation when the skipValidation tag holds -1 or the document is deleted. Otherwise
	 * validates every reference, reminder and custom data field, loading custom data first; any
	 * failure sets Error to -1 and nothing resets it, so an earlier error stays set.
	 */
	public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip) {
		StringBuffer LogMsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			
			
			
			// -1 is the same marker value quickLoad uses for its tag.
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
					   // The negation of false stores true, the same result as the other branches.
					   Error.set(new IDVariant(! v_ISVALIDPROME.booleanValue()));
				   }
			}
			
			
			// Custom data may be mandatory: load and validate them
			
			loadDatiPers();
			
			ListIterator L9 = DATIPERSONAL.GetLoopCollection().listIterator();
			while (L9.hasNext()) {
				DatoPersonalizzato C9_DATIPERSONAL = (DatoPersonalizzato) L9.next();
				   IDVariant v_ERRORMSG = new IDVariant(0, 1);
				// Validate receives 0, the int value of the boolean variant created just above.
				if (! C9_DATIPERSONAL.Validate(v_ERRORMSG.intValue())) {
					   Error.set(new IDVariant(-1L));
				}
			}
			
			
		} catch (Exception e) {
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
	
	
	/**
	 * For each section the logged user gets, including those marked to skip rendering, builds a
	 * fresh DatoPersonalizzato for every field info whose ACTIVE is Y, after parseCmbValue, logs
	 * it and records it with SetOriginal. Example: a section with three fields, one inactive, adds
	 * two. Null on an exception.
	 */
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
				    // Any ACTIVE value other than Y skips the field.
				    if ((C3_CDATFIELINFO.getACTIVE().compareTo(new IDVariant("Y"), true) != 0)) {
				     continue;
				    }
					C3_CDATFIELINFO.parseCmbValue();
				    DatoPersonalizzato v_DP = null;
					v_DP = DatoPersonalizzato.factory(this, C3_CDATFIELINFO, MainFrm, IMDB); 
				    
				    MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("sezione '|1' dato '|2' ID '|3' retrieving for Module:|4"), C2_AVAILACDSECT237.getNAME(), C3_CDATFIELINFO.getCAPTION(), C3_CDATFIELINFO.getIDCDATAFLD(), new IDVariant(TypeName())).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
				    
				    v_COLL.Add(v_DP);
				    // SetOriginal is called after the field has joined the collection.
				    v_DP.SetOriginal();
				   }
			}
			
			return v_COLL;
		} catch (Exception _e) {
		     MainFrm.ErrObj.ProcError("MainModule", "GetNonInitializedDatoPersonalizzatoCollection", _e);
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
			// Returns the live collection, not a copy.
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
			// Replaces the contents and marks the collection loaded, so a later loadDatiPers
			// returns at once without rebuilding it.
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
			// The return code of setDatoPersonalizzato is ignored; a customDataInfo of another
			// class makes the cast throw and the method return -1.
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
			// A renderingHelper of another class makes the cast throw, giving -1.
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
			// Answers from the kordApp history option alone; CDATAISMODIF is tested only in
			// SaveCustomDataHistory.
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
			// The history option is queried on every call, before the modified flag is tested.
			v_ISCDHISENABL = new IDVariant(isCustomDataHistoryEnabled());
			
			// Both the modified flag and the option are required; the flag is reset before the
			// snapshot is built, so a failure afterwards leaves it reset.
			if (CDATAISMODIF.booleanValue() && v_ISCDHISENABL.booleanValue()) {
				//Modified custom data, save them
				CDATAISMODIF = new IDVariant(0L);
				
				CdataSnapshot v_SNAPSHOTDATO = null;
				
				// The snapshot comes from DatoPersonalizzatoSnapshot.factory and must be a
				// CdataSnapshot for the cast.
				v_SNAPSHOTDATO = (CdataSnapshot) DatoPersonalizzatoSnapshot.factory(this, MainFrm, IMDB);
			
				ListIterator L3 = DATIPERSONAL.GetLoopCollection().listIterator();
				while (L3.hasNext()) {
					//Store each non-empty value in the snapshot
										
					DatoPersonalizzato C3_DATIPERSONAL = (DatoPersonalizzato) L3.next();
					
				    IDVariant v_VALUE = null;
				    v_VALUE = C3_DATIPERSONAL.getValueAsString();
				     // NullValue turns null into an empty string, so both null and empty values
				     // are left out. Example: values 12, empty and null store only 12.
				     if (IDL.NullValue(v_VALUE, new IDVariant("")).compareTo(new IDVariant(""), true) != 0) {
				      v_SNAPSHOTDATO.SetValue((MainModuleDatoPersonalizzato) C3_DATIPERSONAL);
				     }
				}
				
				// The snapshot joins CDATASNAPSHO, and the whole collection is saved with the
				// argument 1.
				CDATASNAPSHO.Add(v_SNAPSHOTDATO);
				CDATASNAPSHO.SaveToDB(new IDVariant(1L).intValue());
			}
			return 0;
		} catch (Exception _e) {
		     MainFrm.ErrObj.ProcError("MainModule", "SaveCustomDataHistory", _e);
		     return -1;
		}
	}
	
	/**
	 * Loads snapshots and custom data when they are not marked loaded, then deletes both from the
	 * database, snapshots first; 0 on success, -1 on an exception.
	 */
	@Override
	public int DeleteOwnedDatoPersonalizzatoData() {
		
		StringBuffer LogMsg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			// Snapshots are loaded only when the collection is not marked loaded, so entries
			// already present are not added twice.
			if (CDATASNAPSHO.Loaded() == false) {
				loadCdataSnapshot();
			}
			
		    IdCollectionTools.deleteCollectionFromDb(this, CDATASNAPSHO, MainFrm, IMDB); 
		    //removing custom data fields
			if (DATIPERSONAL.Loaded() == false) {
				loadDatiPers();
			}
		    // Custom data rows are deleted after their history snapshots.
		    IdCollectionTools.deleteCollectionFromDb(this, DATIPERSONAL, MainFrm, IMDB);
		    
		    return 0;
		} catch (Exception _e) {
		     MainFrm.ErrObj.ProcError("MainModule", "DeleteOwnedDatoPersonalizzatoData", _e);
		     return -1;
		}
		
	}
}
