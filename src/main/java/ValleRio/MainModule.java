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

/**
 * MainModule.java
 * <p>
 * <p>Persisted MainModule class
 *
 */
public  class MainModule extends QualibusDocument implements IMainModule, IDatoPersonalizzatoOwner
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	private static String ClassName = null;
    // index of collections and variables in the collection array
	public static int MAINMODULE_CDATASNAPSHO = 1;
	public static int MAINMODULE_DATIPERSONAL = 2;
	public static int MAINMODULE_RIFERIMENTI = 3;
	public static int MAINMODULE_MODULEDOCUME = 4;
	public static int MAINMODULE_PROMEMORIA = 5;
	public static int MAINMODULE_QAPPCOMMANDS = 6;
	/**
	 * This is a property index, not a collection slot: it matches SetProp(1) and Index 1 in the
	 * metadata. Sharing the value 1 with MAINMODULE_CDATASNAPSHO is therefore not a clash.
	 */
	public static int MAINMODULE_ERRORDETAILS = 1;
	public static int MAINMODULE_COLLEGRIFERI = 7;
	public static int MAINMODULE_COLLQAPPDAT1 = 8;
	public static int MAINMODULE_COLLCUSTDATA = 9;
	public static int MAINMODULE_COLLEGDISCUS = 10;
	public static int MAINMODULE_DOCCOLLEGAT1 = 11;
	public static int MAX_VARS = 1; // number of variables
	public static int BASE_VARS = 0; // start index in the collection
	public static int BASE_COLLS = 1;
	private IDVariant CDATAISMODIF = new IDVariant(0, 1);
	public IDCollection CDATASNAPSHO = new IDCollection();
	public IDCollection DATIPERSONAL = new IDCollection();
	public IDCollection RIFERIMENTI = new IDCollection();
	public IDCollection MODULEDOCUME = new IDCollection();
	/**
	 * DOCSPREADSHE starts null and has no collection slot, so GetOtherPropByIndex(7) returns null
	 * until it is assigned.
	 */
	public DocSpreadsheet DOCSPREADSHE = null;
	public IDCollection PROMEMORIA = new IDCollection();
	/**
	 * Although private, this collection can still be reached through GetOtherPropByIndex(9).
	 */
	private IDCollection QAPPCOMMANDS = new IDCollection();
	public IDCollection COLLEGRIFERI = new IDCollection();
	public IDCollection COLLQAPPDAT1 = new IDCollection();
	public IDCollection COLLCUSTDATA = new IDCollection();
	public IDCollection COLLEGDISCUS = new IDCollection();
	/**
	 * The IDMap fields are other properties 14 to 16 with no SetColl entry, so the collection loop
	 * in SetMainFrm never reaches them.
	 */
	public IDMap COLLRIFETYPE = new IDMap();
	public IDMap COLCUSDATKOR = new IDMap();
	public IDMap COLLQAPPDATA = new IDMap();
	private MainModuleCdataRenderingHelper MAIMODCDREHE = null;
	public IDCollection DOCCOLLEGAT1 = new IDCollection();
	
	public IDVariant getERRORDETAILS() { // read accessor
		return GetPropDirect(MAINMODULE_ERRORDETAILS);
	}
	
	
	public void setERRORDETAILS(IDVariant NewValue) { // read/write accessor
		ChangePropDirect(MAINMODULE_ERRORDETAILS,NewValue,false);
	}
	
	
	public static void ImdbInit(IMDBObj IMDB) { // persisted class initialization...
	}
	
	public MainModule() { // default constructor
		super();		
	}
	
	public MainModule(MyWebEntryPoint w,IMDBObj imdb) {
        super();
        // Without a frame SetMainFrm is skipped, so aVars and the collections are not set up here,
        // and an IMDB passed alone is ignored.
        if (w != null)
        	SetMainFrm(w,imdb);
	}

	
	/**
     * Sets the IMDBObj and MainFrm references all at once. 
     */
    @Override
    public void SetMainFrm(Object mainfrm,Object imdb) {
    	// The IMDB counts as changed only when a non-null one arrives and either none is held yet
    	// or the new one reports a larger DBSize. An equal or smaller one is ignored, so a later
    	// call cannot replace the database with a smaller one.
    	boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
    	// Once a frame is held, nothing below runs unless the IMDB changed, so repeated calls with
    	// the same references do nothing.
    	if (MainFrm == null || IMDBChanged)
        {
    		if (MainFrm == null)
    			MainFrm = (MyWebEntryPoint) mainfrm; // do not set if not null
            IMDB = (IMDBObj)imdb;
            if (aVars == null) // perform full initialization only if it was dropped
            {
            	// One slot, because BASE_VARS 0 plus MAX_VARS 1 is 1. This matches SetNumProp(1)
            	// in the metadata.
            	aVars = new IDVariant[BASE_VARS + MAX_VARS];
            	MyMDOInit.Initialize(this);
            }
            // The collections get the frame and IMDB only after aVars exists. The loop runs from 1
            // to GetNumColl() inclusive, which is 11 with this metadata.
            DOMDObj MD = GetMD();
        	for (int i=1; i <= MD.GetNumColl(); i++)
            {
            	IDCollection c = GetCollByIndex(i);
            	// This passes the stored MainFrm, not the argument, so a later call with another
            	// frame still hands the first frame to every collection.
            	c.set_MainFrm(MainFrm);
            	c.set_imdb(imdb);
            }
            // The base class is updated last, after this document's collections already hold the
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
    	// This returns null until a frame is attached, and callers must handle that.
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
    	// The refresh request is silently dropped while no frame is attached.
    	if (MainFrm != null)
    		MainFrm.set_RefreshUI(true);
   }
    
   @Override
   public LinkedList GetModifiedList()
   {
	   // This is null before a frame is attached.
	   if ( MainFrm != null)
		   return MainFrm.DOModifiedList;
	   else
		   return null;
    
   }
   
   @Override
   public HashMap GetSchemaCache()
   {
   	
   	 // This is null before a frame is attached.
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
   		// The metadata is built once and shared by every instance. The method is synchronized, so
   		// two threads cannot both build it or read it half-filled through this accessor.
   		if ( MDOMainModule != null)
   			return MDOMainModule;
   		
   		MDOMainModule = new DOMDObj();
   		
   		MDOMainModule.ObjTag = "MainModule";
   		MDOMainModule.ObjGUID = "3D32CE1B-9702-4651-96F4-6A8DF18BE9CE";
   		MDOMainModule.UIName = "Main Module";
   		MDOMainModule.Services = 0;
   		MDOMainModule.BaseProps = 0;
        MDOMainModule.BaseOtherProps = 1;
        MDOMainModule.BaseColls = 1;
        try
	     {
        	// If the base metadata lookup throws, the exception is dropped and BaseMD is left
        	// unset, while building continues.
        	MDOMainModule.BaseMD = MyMDOInit.GetMetaData("QualibusDocument"); 
	     }
	     catch(Exception e) {}
        // These counts must equal the highest slots filled below: 1 for SetProp, 17 for
        // SetOtherProp and, later, 11 for SetColl.
        MDOMainModule.SetNumProp(1); // main variables
        MDOMainModule.SetNumOtherProp(17); // other variables
        
   		DOMDProp MDP = new DOMDProp(); 
   		MDOMainModule.SetOtherProp(1,MDP);
        // Each other-property Index is its slot plus one, because index 1 is taken by
        // ERRORDETAILS. GetOtherPropByIndex switches on these Index values, 2 through 18.
        MDP.Index = 2;
	    MDP.ObjTag = "CDATAISMODIF";
	    MDP.Name = "CdataIsModified";
	    MDP.UIName = "Cdata Is Modified";
	    MDP.GUID = "376CBE4C-D73E-4989-8B52-B3379E4CA336";
	    MDP.DataType = 11;
	    MDP.MaxLength = 9;
	    MDP.vScale = 0;
	    MDP.Private = true;
	        
   		MDP = new DOMDProp(); 
   		MDOMainModule.SetOtherProp(2,MDP);
        MDP.Index = 3;
	    MDP.ObjTag = "CDATASNAPSHO";
	    MDP.Name = "CdataSnapshot";
	    MDP.UIName = "Cdata Snapshot";
	    MDP.GUID = "92B9DCD9-2E90-44C3-82D0-C9183355FCAF";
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
	        
		// Collection slots 1 to 11 follow the order of the MAINMODULE_ collection constants. For
		// example, slot 11, DocCollegati, is MAINMODULE_DOCCOLLEGAT1 = 11.
		MDOMainModule.SetNumColl(11);
		DOMDColl MDC = new DOMDColl(); 
		MDOMainModule.SetColl(1,MDC);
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
		DOMDObj md = GetDOMD_MainModule();
		// Metadata is initialized against the current frame on every call, including while that
		// frame is still null.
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
		try
	    {
			// Any exception becomes a logged message and a null result, so callers must check for
			// null.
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
			// Local class metadata is tried first, and the main frame only when it yields nothing.
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
	        if ( d == null && MainFrm != null)
	        	d = MainFrm.CreateDocument(ClassName);
	        // Every created document receives this document's frame and IMDB. If neither factory
	        // knows the class, d is null and this call throws, and the catch below then returns
	        // null.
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
        // Defaults are applied before MDOInit.Init runs on this object.
        InitDefaults();
        MDOInit.Init(this);
    }

	/*
	 * @see com.progamma.IDObj#SetPropByIndex(int, com.progamma.IDVariant)
	 */
	@Override
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		// Index 1 goes through the setter, which passes false to ChangePropDirect. All other
		// indexes go to the base class.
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
		// Every MDP.Index above needs a case here. An index without a case falls through to the
		// base class, which then answers for this property.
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
	
}
