/*
 * Models an employee record stored in PER_ANAGRAFICA as a MainModule document with 43 indexed
 * properties and four child collections, described by a static metadata object that is built once.
 * Getters and setters reach values through GetPropDirect and ChangePropDirect by index, and
 * SetPropByIndex, GetOtherPropByIndex and GetCollByIndex turn framework indices back into those
 * properties and collections. SetMainFrm, called by the two-argument constructor when a frame is
 * given, allocates the value array, applies defaults and passes the frame and in-memory database
 * to every collection. Lifecycle hooks keep the derived FULLNAME and REPARTO fields current,
 * validate both e-mails and cascade deletion to the MSQPERSFUNZI members. Static helpers look
 * employees up by user, by id or by free text.
 */
package ValleRio;

import NESToolbox.EmailTools;
import NESToolbox.SH;

import com.progamma.Collection;
import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDLinkedDoc;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.ListIterator;

import sun.jdbc.rowset.RowSetMetaDataImpl;

public class Personale extends MainModule implements IMainModule
{
    /**
     * Main frame that supplies database access through QualibusDBObject, error reporting through
     * ErrObj, the doc helper, the modified list and the schema cache. Most methods below
     * dereference it directly, so it has to be set through SetMainFrm before they are called.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * In-memory database that is handed to the collections and to every document this class
     * creates. SetMainFrm replaces it only when a larger one is offered.
     */
    private IMDBObj IMDB;

    /**
     * Class-factory override read by CreatePersonale. Null means plain construction, a simple name
     * is created by the application, and a dotted name is created by the component that owns its
     * namespace. It is written only through SetClassName.
     */
    private static String ClassName  =null;
    

    
    //Properties
    public static int PERSONALE_IDDIPENDENTE    =2;
    public static int PERSONALE_IDTIPOANAGR     =3;
    public static int PERSONALE_NROMATRICOLA    =4;
    public static int PERSONALE_STATO           =5;
    public static int PERSONALE_COGNOME         =6;
    public static int PERSONALE_NOME            =7;
    public static int PERSONALE_INDIRIZZO       =8;
    public static int PERSONALE_CAP             =9;
    public static int PERSONALE_COMUNE          =10;
    public static int PERSONALE_CODPROVINCIA    =11;
    public static int PERSONALE_TELEFONO        =12;
    public static int PERSONALE_CELLULARE       =13;
    public static int PERSONALE_EMAIL           =14;
    public static int PERSONALE_IDUTENTE        =15;
    public static int PERSONALE_DATANASCITA     =16;
    public static int PERSONALE_LUOGONASCITA    =17;
    public static int PERSONALE_SESSO           =18;
    public static int PERSONALE_STATOCIVILE     =19;
    public static int PERSONALE_SERVIZMILITA    =20;
    public static int PERSONALE_CODICEFISCAL    =21;
    public static int PERSONALE_TITOLOSTUDIO    =22;
    public static int PERSONALE_IDTIPORAPPOR    =23;
    public static int PERSONALE_PARTTIME        =24;
    public static int PERSONALE_DATAASSUNZIO    =25;
    public static int PERSONALE_DATACESSAZIO    =26;
    public static int PERSONALE_DATASCADPROV    =27;
    public static int PERSONALE_NOTE            =28;
    public static int PERSONALE_FOTO            =29;
    public static int PERSONALE_COSTOORARIO     =30;
    public static int PERSONALE_ADDEBIORARIO    =31;
    public static int PERSONALE_EXTCODE         =32;
    public static int PERSONALE_CODSTATO        =33;
    public static int PERSONALE_CODSTATONASC    =34;
    public static int PERSONALE_CODPROVINASC    =35;
    public static int PERSONALE_PROFID          =36;
    public static int PERSONALE_EMAILSECONDA    =37;
    public static int PERSONALE_IDTITODISTUD    =38;
    public static int PERSONALE_TELEFONOAZ      =39;
    public static int PERSONALE_CELLULAREAZ     =40;
    public static int PERSONALE_NOTETXT         =41;
    public static int PERSONALE_NOTEHTML        =42;
    public static int PERSONALE_FULLNAME        =43;
    public static int PERSONALE_REPARTO         =44;
    
    //OtherProps
    public static int PERSONALE_PERCARRIERE     =1;
    /**
     * The collection constants run from 1 to 4 and are offset in two ways. As other-props they
     * become BaseOtherProps (18) plus n, which gives 19 to 22, the literals tested in
     * Get/SetOtherPropByIndex. As collections they become BASE_COLLS (12) plus n, which gives 13
     * to 16, the values tested in GetCollByIndex.
     */
    public static int PERSONALE_PERCARATTERI    =2;
    public static int PERSONALE_PERDOCUMENT1    =3;
    public static int PERSONALE_MSQPERSFUNZI    =4;
    
    /**
     * MAX_VARS counts the 43 properties with indices 2 to 44, and SetMainFrm allocates MAX_VARS +
     * BASE_VARS = 44 variant slots. A property's metadata slot is its index minus BaseProps, so
     * IDDIPENDENTE (2) goes to slot 1 and REPARTO (44) to slot 43.
     */
    public static int MAX_VARS = 43;
    public static int BASE_VARS =1;
    /**
     * Must equal the BaseColls value written into the metadata (12), because both the DOMDColl
     * indices and GetCollByIndex add it to the collection constants.
     */
    public static int BASE_COLLS =12;
        
    //Getters and Setters
        public IDVariant    getIDDIPENDENTE (){return GetPropDirect(PERSONALE_IDDIPENDENTE);}
		/**
		 * Every setter passes false as the third argument of ChangePropDirect, and SetPropByIndex
		 * routes index-based writes through these same setters, so both ways of writing behave
		 * identically.
		 */
		public void         setIDDIPENDENTE (IDVariant NewValue){ ChangePropDirect(PERSONALE_IDDIPENDENTE, NewValue,false);} 
        public IDVariant    getIDTIPOANAGR  (){return GetPropDirect(PERSONALE_IDTIPOANAGR );}
		public void         setIDTIPOANAGR  (IDVariant NewValue){ ChangePropDirect(PERSONALE_IDTIPOANAGR , NewValue,false);} 
        public IDVariant    getNROMATRICOLA (){return GetPropDirect(PERSONALE_NROMATRICOLA);}
		public void         setNROMATRICOLA (IDVariant NewValue){ ChangePropDirect(PERSONALE_NROMATRICOLA, NewValue,false);} 
        public IDVariant    getSTATO        (){return GetPropDirect(PERSONALE_STATO       );}
		public void         setSTATO        (IDVariant NewValue){ ChangePropDirect(PERSONALE_STATO       , NewValue,false);} 
        public IDVariant    getCOGNOME      (){return GetPropDirect(PERSONALE_COGNOME     );}
		public void         setCOGNOME      (IDVariant NewValue){ ChangePropDirect(PERSONALE_COGNOME     , NewValue,false);} 
        public IDVariant    getNOME         (){return GetPropDirect(PERSONALE_NOME        );}
		public void         setNOME         (IDVariant NewValue){ ChangePropDirect(PERSONALE_NOME        , NewValue,false);} 
        public IDVariant    getINDIRIZZO    (){return GetPropDirect(PERSONALE_INDIRIZZO   );}
		public void         setINDIRIZZO    (IDVariant NewValue){ ChangePropDirect(PERSONALE_INDIRIZZO   , NewValue,false);} 
        public IDVariant    getCAP          (){return GetPropDirect(PERSONALE_CAP         );}
		public void         setCAP          (IDVariant NewValue){ ChangePropDirect(PERSONALE_CAP         , NewValue,false);} 
        public IDVariant    getCOMUNE       (){return GetPropDirect(PERSONALE_COMUNE      );}
		public void         setCOMUNE       (IDVariant NewValue){ ChangePropDirect(PERSONALE_COMUNE      , NewValue,false);} 
        public IDVariant    getCODPROVINCIA  (){return GetPropDirect(PERSONALE_CODPROVINCIA);}
		public void         setCODPROVINCIA (IDVariant NewValue){ ChangePropDirect(PERSONALE_CODPROVINCIA, NewValue,false);} 
        public IDVariant    getTELEFONO     (){return GetPropDirect(PERSONALE_TELEFONO    );}
		public void         setTELEFONO     (IDVariant NewValue){ ChangePropDirect(PERSONALE_TELEFONO    , NewValue,false);} 
        public IDVariant    getCELLULARE    (){return GetPropDirect(PERSONALE_CELLULARE   );}
		public void         setCELLULARE    (IDVariant NewValue){ ChangePropDirect(PERSONALE_CELLULARE   , NewValue,false);} 
        public IDVariant    getEMAIL        (){return GetPropDirect(PERSONALE_EMAIL       );}
		public void         setEMAIL        (IDVariant NewValue){ ChangePropDirect(PERSONALE_EMAIL       , NewValue,false);} 
        public IDVariant    getIDUTENTE     (){return GetPropDirect(PERSONALE_IDUTENTE    );}
		public void         setIDUTENTE     (IDVariant NewValue){ ChangePropDirect(PERSONALE_IDUTENTE    , NewValue,false);} 
        public IDVariant    getDATANASCITA  (){return GetPropDirect(PERSONALE_DATANASCITA );}
		public void         setDATANASCITA  (IDVariant NewValue){ ChangePropDirect(PERSONALE_DATANASCITA , NewValue,false);} 
        public IDVariant    getLUOGONASCITA (){return GetPropDirect(PERSONALE_LUOGONASCITA);}
		public void         setLUOGONASCITA (IDVariant NewValue){ ChangePropDirect(PERSONALE_LUOGONASCITA, NewValue,false);} 
        public IDVariant    getSESSO        (){return GetPropDirect(PERSONALE_SESSO       );}
		public void         setSESSO        (IDVariant NewValue){ ChangePropDirect(PERSONALE_SESSO       , NewValue,false);} 
        public IDVariant    getSTATOCIVILE  (){return GetPropDirect(PERSONALE_STATOCIVILE );}
		public void         setSTATOCIVILE  (IDVariant NewValue){ ChangePropDirect(PERSONALE_STATOCIVILE , NewValue,false);} 
        public IDVariant    getSERVIZMILITA (){return GetPropDirect(PERSONALE_SERVIZMILITA);}
		public void         setSERVIZMILITA (IDVariant NewValue){ ChangePropDirect(PERSONALE_SERVIZMILITA, NewValue,false);} 
        public IDVariant    getCODICEFISCAL (){return GetPropDirect(PERSONALE_CODICEFISCAL);}
		public void         setCODICEFISCAL (IDVariant NewValue){ ChangePropDirect(PERSONALE_CODICEFISCAL, NewValue,false);} 
        public IDVariant    getTITOLOSTUDIO (){return GetPropDirect(PERSONALE_TITOLOSTUDIO);}
		public void         setTITOLOSTUDIO (IDVariant NewValue){ ChangePropDirect(PERSONALE_TITOLOSTUDIO, NewValue,false);} 
        public IDVariant    getIDTIPORAPPOR (){return GetPropDirect(PERSONALE_IDTIPORAPPOR);}
		public void         setIDTIPORAPPOR (IDVariant NewValue){ ChangePropDirect(PERSONALE_IDTIPORAPPOR, NewValue,false);} 
        public IDVariant    getPARTTIME     (){return GetPropDirect(PERSONALE_PARTTIME    );}
		public void         setPARTTIME     (IDVariant NewValue){ ChangePropDirect(PERSONALE_PARTTIME    , NewValue,false);} 
        public IDVariant    getDATAASSUNZIO (){return GetPropDirect(PERSONALE_DATAASSUNZIO);}
		public void         setDATAASSUNZIO (IDVariant NewValue){ ChangePropDirect(PERSONALE_DATAASSUNZIO, NewValue,false);} 
        public IDVariant    getDATACESSAZIO (){return GetPropDirect(PERSONALE_DATACESSAZIO);}
		public void         setDATACESSAZIO (IDVariant NewValue){ ChangePropDirect(PERSONALE_DATACESSAZIO, NewValue,false);} 
        public IDVariant    getDATASCADPROV (){return GetPropDirect(PERSONALE_DATASCADPROV);}
		public void         setDATASCADPROV (IDVariant NewValue){ ChangePropDirect(PERSONALE_DATASCADPROV, NewValue,false);} 
        public IDVariant    getNOTE         (){return GetPropDirect(PERSONALE_NOTE        );}
		public void         setNOTE         (IDVariant NewValue){ ChangePropDirect(PERSONALE_NOTE        , NewValue,false);} 
        public IDVariant    getFOTO         (){return GetPropDirect(PERSONALE_FOTO        );}
		public void         setFOTO         (IDVariant NewValue){ ChangePropDirect(PERSONALE_FOTO        , NewValue,false);} 
        public IDVariant    getCOSTOORARIO  (){return GetPropDirect(PERSONALE_COSTOORARIO );}
		public void         setCOSTOORARIO  (IDVariant NewValue){ ChangePropDirect(PERSONALE_COSTOORARIO , NewValue,false);} 
        public IDVariant    getADDEBIORARIO (){return GetPropDirect(PERSONALE_ADDEBIORARIO);}
		public void         setADDEBIORARIO (IDVariant NewValue){ ChangePropDirect(PERSONALE_ADDEBIORARIO, NewValue,false);} 
        public IDVariant    getEXTCODE      (){return GetPropDirect(PERSONALE_EXTCODE     );}
		public void         setEXTCODE      (IDVariant NewValue){ ChangePropDirect(PERSONALE_EXTCODE     , NewValue,false);} 
        public IDVariant    getCODSTATO     (){return GetPropDirect(PERSONALE_CODSTATO    );}
		public void         setCODSTATO     (IDVariant NewValue){ ChangePropDirect(PERSONALE_CODSTATO    , NewValue,false);} 
        public IDVariant    getCODSTATONASC (){return GetPropDirect(PERSONALE_CODSTATONASC);}
		public void         setCODSTATONASC (IDVariant NewValue){ ChangePropDirect(PERSONALE_CODSTATONASC, NewValue,false);} 
        public IDVariant    getCODPROVINASC (){return GetPropDirect(PERSONALE_CODPROVINASC);}
		public void         setCODPROVINASC (IDVariant NewValue){ ChangePropDirect(PERSONALE_CODPROVINASC, NewValue,false);} 
        public IDVariant    getPROFID       (){return GetPropDirect(PERSONALE_PROFID      );}
		public void         setPROFID       (IDVariant NewValue){ ChangePropDirect(PERSONALE_PROFID      , NewValue,false);} 
        public IDVariant    getEMAILSECONDA (){return GetPropDirect(PERSONALE_EMAILSECONDA);}
		public void         setEMAILSECONDA (IDVariant NewValue){ ChangePropDirect(PERSONALE_EMAILSECONDA, NewValue,false);} 
        public IDVariant    getIDTITODISTUD (){return GetPropDirect(PERSONALE_IDTITODISTUD);}
		public void         setIDTITODISTUD (IDVariant NewValue){ ChangePropDirect(PERSONALE_IDTITODISTUD, NewValue,false);} 
        public IDVariant    getTELEFONOAZ   (){return GetPropDirect(PERSONALE_TELEFONOAZ  );}
		public void         setTELEFONOAZ   (IDVariant NewValue){ ChangePropDirect(PERSONALE_TELEFONOAZ  , NewValue,false);} 
        public IDVariant    getCELLULAREAZ  (){return GetPropDirect(PERSONALE_CELLULAREAZ );}
		public void         setCELLULAREAZ  (IDVariant NewValue){ ChangePropDirect(PERSONALE_CELLULAREAZ , NewValue,false);} 
        public IDVariant    getNOTETXT      (){return GetPropDirect(PERSONALE_NOTETXT     );}
		public void         setNOTETXT      (IDVariant NewValue){ ChangePropDirect(PERSONALE_NOTETXT     , NewValue,false);} 
        public IDVariant    getNOTEHTML     (){return GetPropDirect(PERSONALE_NOTEHTML    );}
		public void         setNOTEHTML     (IDVariant NewValue){ ChangePropDirect(PERSONALE_NOTEHTML    , NewValue,false);} 
        public IDVariant    getFULLNAME     (){return GetPropDirect(PERSONALE_FULLNAME    );}
		public void         setFULLNAME     (IDVariant NewValue){ ChangePropDirect(PERSONALE_FULLNAME    , NewValue,false);} 
        public IDVariant    getREPARTO      (){return GetPropDirect(PERSONALE_REPARTO     );}
		public void         setREPARTO      (IDVariant NewValue){ ChangePropDirect(PERSONALE_REPARTO     , NewValue,false);} 
    
        //Collections
		public IDCollection PERCARRIERE  		= new IDCollection(); 
		/**
		 * The four child collections are created together with the object. SetMainFrm later gives
		 * each one this object's frame and database, and SetOtherPropByIndex can replace a
		 * collection with another instance.
		 */
		public IDCollection PERCARATTERI  		= new IDCollection(); 
		public IDCollection PERDOCUMENT1  		= new IDCollection(); 
		public IDCollection MSQPERSFUNZI  		= new IDCollection(); 
		
		
   public static void ImdbInit (IMDBObj IMDB){}
   
   public Personale() {}

   /**
    * When the frame is null nothing is initialised here, so the value array stays unallocated
    * until SetMainFrm is called with a frame. Every static helper in this class builds its
    * instances through this constructor, passing its caller's frame.
    */
   public Personale (MyWebEntryPoint w,IMDBObj imdb)
   {
      if (w !=null)
         SetMainFrm (w,imdb);
   }
   
   public void SetMainFrm (Object mainfrm,Object imdb)
   {
      boolean IMDBChanged;
      // A new database is adopted when none is held yet or when the offered one reports a larger
      // DBSize. For example, with a current size of 10, an offer of 12 counts as a change and an
      // offer of 8 does not. A null offer never counts as a change.
      IMDBChanged = (imdb != null) && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
      
      // The block runs on the first call and afterwards only when the database changes. MainFrm is
      // assigned only while it is still null, so later calls can switch the database but never the
      // frame.
      if (MainFrm == null || IMDBChanged)
      {
          if (MainFrm == null )
            MainFrm = (MyWebEntryPoint)mainfrm;                
         
          IMDB = (IMDBObj)imdb;
          
         //If we don't have vars, instantiate them and set them to the defaults
         if (aVars == null)      
         {
            // Values are allocated and defaults applied only once per object, so a repeated
            // SetMainFrm for a bigger database keeps every property value already set.
            aVars = new IDVariant[MAX_VARS+ BASE_VARS];	
            MyMDOInit.Initialize(this);
         }
         
         DOMDObj MD = GetMD();

         IDCollection c;
         // Each index from 1 up to the metadata's collection count is resolved by GetCollByIndex,
         // which answers 13 to 16 with this class's collections and passes any other index to the
         // superclass. Every collection reached this way receives the same frame and database as
         // its owner.
         for (int i = 1; i <= MD.GetNumColl(); i++)
         {
            c = GetCollByIndex(i);
            c.set_MainFrm (MainFrm);
            c.set_imdb    (imdb);
         }
         // The superclass is informed last, after the values and the collections are ready.
         super.SetMainFrm(mainfrm,imdb);
      }
      
   }

   public Object GetMainFrm()
   {
      return MainFrm;
   }

   public IDDocHelper GetDocHelper() 
   { 
       // Returns null while no frame is set. GetModifiedList and GetSchemaCache below follow the
       // same rule for their frame fields.
       if (MainFrm == null)
            return null;
       else
         return MainFrm.DocHelper; 
   }   
   
   public Object GetIMDB()
   {
      return IMDB;
   }

   public void RefreshUI() 
   { 
      if ( MainFrm != null)
       MainFrm.set_RefreshUI(true );
   }

   public LinkedList GetModifiedList() 
   { 
      if ( MainFrm != null)
         return MainFrm.DOModifiedList;
      else
         return null;
   }
      
   public HashMap GetSchemaCache() 
   { 
      if ( MainFrm != null)
         return MainFrm.SchemaCache;
      else
         return null;
   }
   
   public IDConnection GetDBObj(boolean Open)
   {
      IDConnection db;
      
      try
      {
        // Open picks DBO() when true and GetDB() when false on the frame's QualibusDBObject. Any
        // exception, including the NullPointerException raised while MainFrm is null, falls back
        // to the superclass connection.
        if (Open == true)
            db =  MainFrm.QualibusDBObject.DBO();
        else
           db = MainFrm.QualibusDBObject.GetDB();
      }
      catch(Exception e)
      {
         db = super.GetDBObj(Open);
      }
      
      return db;
   }
	

   /**
    * The metadata is built once per class and shared by all instances. The synchronized getter
    * makes the first build happen on a single thread, and every later call returns the cached
    * object.
    */
   private static DOMDObj MDOPersonale = null;
   public static synchronized  DOMDObj GetDOMD_Personale()
   {
	   if (MDOPersonale!=null) return MDOPersonale;
	   MDOPersonale = new DOMDObj();
	   MDOPersonale.ObjTag = "Personale";
	   MDOPersonale.ObjGUID = "9F4C6683-5418-4E31-AC31-D0EA1D0E77F6";
	   MDOPersonale.UIName = "Personale";
	   MDOPersonale.Services = 0;
	   // BaseProps 1, BaseOtherProps 18 and BaseColls 12 are the offsets that all the index
	   // arithmetic in this class relies on. Changing one means changing the matching constants
	   // and the literals in Get/SetOtherPropByIndex.
	   MDOPersonale.BaseProps = 1;
	   MDOPersonale.BaseOtherProps = 18;
	   MDOPersonale.BaseColls = 12;
	   try
	   {
	      // A failure to fetch the MainModule metadata is ignored. BaseMD is then left unset,
	      // while the rest of the description is still built.
	      MDOPersonale.BaseMD = MyMDOInit.GetMetaData("MainModule");
	   }
	   catch (Exception e)
	   {
	   }
	   
	   
	   MDOPersonale.DBCode = "PER_ANAGRAFICA";
	   MDOPersonale.DBSchema = "QassenzeUnitTests..";
	   MDOPersonale.SequenceCode = "PER_ANAGRAFICA_$F";
	   MDOPersonale.DBType = 256;
	
	   // Each query selects 1 to test whether related rows exist. The last argument is 1 for the
	   // primary-key check, 3 for the tables that this row's foreign keys point to, and 4 for
	   // tables whose rows point back at this employee. Placeholders between double tildes use the
	   // property Name (for example IDTITOLODISTUDIO and IDTIPORAPPORTO), not the shorter ObjTag.
	   // The text before the § sign names the related object.
	   MDOPersonale.AddQuery("DD9B696C-91EB-422E-8AE5-BCCF8E396D7E","Personale_PK","select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~IDDIPENDENTE~~","~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",1);
	   MDOPersonale.AddQuery("F71A638E-064F-44D4-8843-DE3939D1D0C5","Personale_FK_PER_ANAGRAFICA_PROF_ID","select 1 from PRO_CUSTOMERS where PROF_ID=~~PROFID~~","PRO CUSTOMERS§~~!PROFID~~=~~PROFID~~",3);
	   MDOPersonale.AddQuery("5B18D6C2-71BC-4097-A12E-D000BEC14E0D","Personale_FK_PER_ANAGRAFICA_TAB_TITOLI_DI_STUDIO","select 1 from TAB_TITOLI_DI_STUDIO where ID_TITOLO_DI_STUDIO=~~IDTITOLODISTUDIO~~","TAB TITOLI DI STUDIO§~~!IDTITOLODISTUDIO~~=~~IDTITOLODISTUDIO~~",3);
	   MDOPersonale.AddQuery("DF00350A-C2AF-4090-A5A7-E855DB055483","Personale_FK_PER_ANAGRAFICA01","select 1 from PER_TIPI_RAPPORTO where ID_TIPO_RAPPORTO=~~IDTIPORAPPORTO~~","PER TIPI RAPPORTO§~~!IDTIPORAPPORTO~~=~~IDTIPORAPPORTO~~",3);
	   MDOPersonale.AddQuery("D3E449BC-56B2-41D8-B1A2-FFE046A72C8D","Personale_FK_PER_ANAGRAFICA02","select 1 from PER_TIPI_ANAGR where ID_TIPO_ANAGR=~~IDTIPOANAGR~~","PER TIPI ANAGR§~~!IDTIPOANAGR~~=~~IDTIPOANAGR~~",3);
	   MDOPersonale.AddQuery("C36333F5-8C57-48C6-A28A-6E1E40F43A8B","Personale_FK_PER_ANAGRAFICA03","select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTE~~","Utente§~~!IDUTENTE~~=~~IDUTENTE~~",3);
	   // From here on every query checks a back-reference. CES_ANAGRAFICA, IND_INDICATORS,
	   // MAN_TESTATA_OPERAZIONI and PRG_FASI match the employee through ID_RESPONSABILE,
	   // EVA_TESTATA_EVENTO through both ID_DIP_AVVIO and ID_DIPENDENTE, and TAB_PARAMETRI_1
	   // through DEFALUT_PRIORITY_MEMBER.
	   MDOPersonale.AddQuery("2D683F60-99A6-4B51-954A-3AAE864DCC55","AltreAnagrafiche_FK_CES_ANAGRAFICA07","select 1 from CES_ANAGRAFICA where ID_RESPONSABILE=~~IDDIPENDENTE~~","Cespite§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",4);
	   MDOPersonale.AddQuery("1C96DC8A-5835-4327-813D-42D48239FF31","CESUTILIZZATORI_FK_CES_UTILIZZATORI02","select 1 from CES_UTILIZZATORI where ID_DIPENDENTE=~~IDDIPENDENTE~~","CES UTILIZZATORI§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",4);
	   MDOPersonale.AddQuery("9CFDF6D1-C302-443C-9085-3979964A583F","ModuleDocuments_FK_DOC_ALTRI_FILE03","select 1 from DOC_ALTRI_FILE where ID_DIPENDENTE=~~IDDIPENDENTE~~","Module Document§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",4);
	   MDOPersonale.AddQuery("BA48F911-BD08-42FF-AFA7-735BA8B171DB","DOCLISTEDISTRIBRIGHE_FK_DOC_LISTE_DISTRIB_RIGHE03","select 1 from DOC_LISTE_DISTRIB_RIGHE where ID_DIPENDENTE=~~IDDIPENDENTE~~","DOC LISTE DISTRIB RIGHE§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",4);
	   MDOPersonale.AddQuery("160904A9-F308-47FE-AA93-BD67BC96AFE8","DistribuzioneRecipients_FK_DOC_LISTE_DISTRIBUZIONE03","select 1 from DOC_LISTE_DISTRIBUZIONE where ID_DIPENDENTE=~~IDDIPENDENTE~~","Distribuzione Recipient§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",4);
	   MDOPersonale.AddQuery("C07C5CD4-4916-4C39-8386-539C7DA68AB5","EventiCosti_FK_EVA_COSTI_PER_ANAGRAFICA","select 1 from EVA_COSTI where ID_DIPENDENTE=~~IDDIPENDENTE~~","Eventi Costo§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",4);
	   MDOPersonale.AddQuery("8B29F9BB-395B-4DE7-A8EC-A0B7BA7BBAF8","Eventi_FK_EVA_TESTATA_EVENTO03","select 1 from EVA_TESTATA_EVENTO where ID_DIP_AVVIO=~~IDDIPENDENTE~~","Evento§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",4);
	   MDOPersonale.AddQuery("AD68B90A-2AB2-48AF-8CD7-B90AFB111483","Eventi_FK_EVA_TESTATA_EVENTO10","select 1 from EVA_TESTATA_EVENTO where ID_DIPENDENTE=~~IDDIPENDENTE~~","Evento§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",4);
	   MDOPersonale.AddQuery("F36B295F-56AA-469A-A46E-E320E7C0D366","INDICATORS_FKPersonale","select 1 from IND_INDICATORS where ID_RESPONSABILE=~~IDDIPENDENTE~~","Indicator§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",4);
	   MDOPersonale.AddQuery("8503FE14-4FB0-47D6-82F9-3CCDF267E30C","MANCOSTI_FK_MAN_COSTI_PER_ANAGRAFICA","select 1 from MAN_COSTI where ID_DIPENDENTE=~~IDDIPENDENTE~~","MAN COSTI§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",4);
	   MDOPersonale.AddQuery("49FB37F9-D434-41C2-A00F-522769AC29E6","Interventi_FK_MAN_TESTATA_OPERAZIONI04","select 1 from MAN_TESTATA_OPERAZIONI where ID_RESPONSABILE=~~IDDIPENDENTE~~","Intervento§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",4);
	   MDOPersonale.AddQuery("538B904E-C36B-477D-B378-809FDED03A51","Interventi_FK_PER_ANAG_DIP_RICHIEDENTE","select 1 from MAN_TESTATA_OPERAZIONI where ID_DIP_RICHIEDENTE=~~IDDIPENDENTE~~","Intervento§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",4);
	   MDOPersonale.AddQuery("8DD59576-65C0-4F30-A994-048E9A1A25EB","FunzioneMembers_FK_MSQ_PERS_FUNZIONI02","select 1 from MSQ_PERS_FUNZIONI where ID_DIPENDENTE=~~IDDIPENDENTE~~","Funzione Member§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",4);
	   MDOPersonale.AddQuery("C35691F4-CAC5-4631-B6D7-0BF4403135AE","PERCARATTERIZZAZIONI_FK_PER_CARATTERIZZAZIONI_ID_DIPENDENTE","select 1 from PER_CARATTERIZZAZIONI where ID_DIPENDENTE=~~IDDIPENDENTE~~","PER CARATTERIZZAZIONI§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",4);
	   MDOPersonale.AddQuery("DD08AD11-9FD2-48C8-B183-4B2B8E55A560","PERCARRIERE_FK_PER_CARRIERE01","select 1 from PER_CARRIERE where ID_DIPENDENTE=~~IDDIPENDENTE~~","Carriera§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",4);
	   MDOPersonale.AddQuery("F06B4899-9DFF-480D-AE42-20053C947039","PERDOCUMENTI_FK_PER_DOCUMENTI_ID_DIPENDENTE","select 1 from PER_DOCUMENTI where ID_DIPENDENTE=~~IDDIPENDENTE~~","PER DOCUMENTI§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",4);
	   MDOPersonale.AddQuery("E21E03C8-0D8F-480B-BE1F-90A6199A2D0E","Attività_FK_PRG_ATTIVITA03","select 1 from PRG_ATTIVITA where ID_DIPENDENTE=~~IDDIPENDENTE~~","Attività§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",4);
	   MDOPersonale.AddQuery("50BFF83B-3E78-4A09-A838-6632719EFDCB","PRGCOSTI_FK_PRG_COSTI06","select 1 from PRG_COSTI where ID_DIPENDENTE=~~IDDIPENDENTE~~","PRG COSTI§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",4);
	   MDOPersonale.AddQuery("3D90309C-7FA0-4410-9A9E-07A013B12E3B","PRGFASI_FK_PRG_FASI04","select 1 from PRG_FASI where ID_RESPONSABILE=~~IDDIPENDENTE~~","PRG FASI§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",4);
	   MDOPersonale.AddQuery("A6B6A87D-6C6F-428E-AACD-5B7FE2DF6A77","PRGINTERFACCE_FK_PRG_INTERFACCE04","select 1 from PRG_INTERFACCE where ID_DIPENDENTE=~~IDDIPENDENTE~~","PRG INTERFACCE§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",4);
	   MDOPersonale.AddQuery("B0798FD3-8E9A-4486-BF12-1789F292C0FC","PRGRICAVI_FK_PRG_RICAVI06","select 1 from PRG_RICAVI where ID_DIPENDENTE=~~IDDIPENDENTE~~","PRG RICAVI§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",4);
	   MDOPersonale.AddQuery("20349402-C268-4CC3-9527-BC191E8C1BE7","TABPARAMETRI1_FK_TAB_PARAMETRI_1_PER_ANAGRAFICA","select 1 from TAB_PARAMETRI_1 where DEFALUT_PRIORITY_MEMBER=~~IDDIPENDENTE~~","TAB PARAMETRI 1§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",4);
	   MDOPersonale.AddQuery("3F9B26A1-6C78-4E31-837B-1300C1BAF2AC","MultipleStepTemplateDisposizioni_FK_EVA_TEMPL_STEP_ATTIVITA_PER_ANAGRAFICA","select 1 from dbo.EVA_TEMPL_STEP_ATTIVITA where ID_EXECUTOR_DIPENDENTE=~~IDDIPENDENTE~~","Multiple Step Template Disposizione§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",4);
	
	
	   // The property table holds MAX_VARS entries and the other-prop table holds four, one per
	   // child collection. Both counts must grow whenever a new constant is added.
	   MDOPersonale.SetNumProp( MAX_VARS);
	   MDOPersonale.SetNumOtherProp(4);
	     
	   DOMDProp MDP;
	   DOMDLinkedDoc DOC;
	    
	   MDP = new DOMDProp();
	   // The slot is the index minus BaseProps, so IDDIPENDENTE (2) fills slot 1, and every
	   // property below is placed by the same formula. This is the only primary-key property and
	   // it is non-nullable; OnInit fills it from a sequence.
	   MDOPersonale.SetProp(PERSONALE_IDDIPENDENTE - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_IDDIPENDENTE;
	   MDP.ObjTag = "IDDIPENDENTE";
	   MDP.Name  ="IDDIPENDENTE";
	   MDP.UIName  ="ID DIPENDENTE";
	   MDP.GUID  ="CFCA305C-97F8-44AB-91D0-16273D31B3AB";
	   MDP.Visible  =true;
	   MDP.DataType  =1;
	   MDP.MaxLength  =10;
	   MDP.vScale  =0;
	   MDP.DBCode  ="ID_DIPENDENTE";
	   MDP.PK = true;
	    MDP.Nullable = false;
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_IDTIPOANAGR - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_IDTIPOANAGR;
	   MDP.ObjTag = "IDTIPOANAGR";
	   MDP.Name  ="IDTIPOANAGR";
	   MDP.UIName  ="TIpo";
	   MDP.GUID  ="0792F7E6-79CF-449C-9CA3-7DC43C85631E";
	   MDP.Visible  =true;
	   MDP.DataType  =1;
	   MDP.MaxLength  =10;
	   MDP.vScale  =0;
	      // Ties this foreign key to TipoPersonale. SetLinkedProp pairs the parent's key index
	      // with PERSONALE_IDTIPOANAGR at link position 0, and the link name matches the
	      // FK_PER_ANAGRAFICA02 existence query above.
	      DOC = new DOMDLinkedDoc("TipoPersonale",1);
	      MDP.LinkedDoc = DOC;
	          DOC.SetName("FK_PER_ANAGRAFICA02");
	          DOC.SetLinkedProp(0,TipoPersonale.TIPOPERSONAL_IDTIPOANAGR ,PERSONALE_IDTIPOANAGR  );
	   MDP.DBCode  ="ID_TIPO_ANAGR";
	   MDP.FK = true;
	    // Non-nullable; OnInit starts every new employee with type 1.
	    MDP.Nullable = false;
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_NROMATRICOLA - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_NROMATRICOLA;
	   MDP.ObjTag = "NROMATRICOLA";
	   MDP.Name  ="NROMATRICOLA";
	   MDP.UIName  ="Numero Matricola";
	   MDP.GUID  ="6CF6C425-4483-4F1D-BE39-9E422D81D644";
	   MDP.Visible  =true;
	   MDP.DataType  =5;
	   MDP.MaxLength  =20;
	   MDP.vScale  =0;
	   MDP.DBCode  ="NRO_MATRICOLA";
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_STATO - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_STATO;
	   MDP.ObjTag = "STATO";
	   MDP.Name  ="STATO";
	   MDP.UIName  ="Stato";
	   MDP.GUID  ="364E4C52-6368-4144-B064-0D512A9A5040";
	   MDP.Visible  =true;
	   // The domain lists label/value pairs: Attivo is stored as 1, Licenziato / chiuso as 2 and
	   // Potenziale as 3. OnInit writes 1, and isClosed tests for 2.
	   MDP.Domain  ="\"Attivo\",\"1\",\"Licenziato / chiuso\",\"2\",\"Potenziale\",\"3\"";
	   MDP.DataType  =12;
	   MDP.MaxLength  =1;
	   MDP.vScale  =0;
	   MDP.DBCode  ="STATO";
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_COGNOME - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_COGNOME;
	   MDP.ObjTag = "COGNOME";
	   MDP.Name  ="COGNOME";
	   MDP.UIName  ="Cognome";
	   MDP.GUID  ="0CEBB6F9-D018-4979-A707-BBA31CE5E6A0";
	   MDP.Visible  =true;
	   MDP.DataType  =5;
	   MDP.MaxLength  =50;
	   MDP.vScale  =0;
	   MDP.DBCode  ="COGNOME";
	    // COGNOME and NOME are the only two properties flagged DescribeRow, and both feed FULLNAME
	    // through computeFullName.
	    MDP.DescribeRow = true;
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_NOME - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_NOME;
	   MDP.ObjTag = "NOME";
	   MDP.Name  ="NOME";
	   MDP.UIName  ="Nome";
	   MDP.GUID  ="A4F6524C-7C3E-4EEB-86AD-F2F60DE49BA6";
	   MDP.Visible  =true;
	   MDP.DataType  =5;
	   MDP.MaxLength  =50;
	   MDP.vScale  =0;
	   MDP.DBCode  ="NOME";
	    MDP.DescribeRow = true;
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_INDIRIZZO - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_INDIRIZZO;
	   MDP.ObjTag = "INDIRIZZO";
	   MDP.Name  ="INDIRIZZO";
	   MDP.UIName  ="Indirizzo";
	   MDP.GUID  ="68BB0F18-178A-4F66-983B-23B4B8E57EF2";
	   MDP.Visible  =true;
	   MDP.DataType  =5;
	   MDP.MaxLength  =128;
	   MDP.vScale  =0;
	   MDP.DBCode  ="INDIRIZZO";
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_CAP - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_CAP;
	   MDP.ObjTag = "CAP";
	   MDP.Name  ="CAP";
	   MDP.UIName  ="Cap";
	   MDP.GUID  ="7B1EBF58-1361-4976-A0B7-CC8096C06857";
	   MDP.Visible  =true;
	   MDP.DataType  =5;
	   MDP.MaxLength  =8;
	   MDP.vScale  =0;
	   MDP.DBCode  ="CAP";
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_COMUNE - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_COMUNE;
	   MDP.ObjTag = "COMUNE";
	   MDP.Name  ="COMUNE";
	   MDP.UIName  ="Comune";
	   MDP.GUID  ="24282C47-AFC5-462A-8554-5BAD962B1543";
	   MDP.Visible  =true;
	   MDP.DataType  =5;
	   MDP.MaxLength  =50;
	   MDP.vScale  =0;
	   MDP.DBCode  ="COMUNE";
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_CODPROVINCIA - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_CODPROVINCIA;
	   MDP.ObjTag = "CODPROVINCIA";
	   MDP.Name  ="CODPROVINCIA";
	   MDP.UIName  ="Provincia";
	   MDP.GUID  ="EC33EABE-E4FB-4AEB-9666-226096486866";
	   MDP.Visible  =true;
	   MDP.DataType  =5;
	   MDP.MaxLength  =2;
	   MDP.vScale  =0;
	   MDP.DBCode  ="COD_PROVINCIA";
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_TELEFONO - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_TELEFONO;
	   MDP.ObjTag = "TELEFONO";
	   MDP.Name  ="TELEFONO";
	   MDP.UIName  ="Telefono";
	   MDP.GUID  ="B023F638-3BEE-42B0-9D4D-326F29A4C276";
	   MDP.Visible  =true;
	   MDP.DataType  =5;
	   MDP.MaxLength  =30;
	   MDP.vScale  =0;
	   MDP.DBCode  ="TELEFONO";
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_CELLULARE - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_CELLULARE;
	   MDP.ObjTag = "CELLULARE";
	   MDP.Name  ="CELLULARE";
	   MDP.UIName  ="Cellulare";
	   MDP.GUID  ="76A9EF81-E748-42C1-9A15-B96BA41FB520";
	   MDP.Visible  =true;
	   MDP.DataType  =5;
	   MDP.MaxLength  =30;
	   MDP.vScale  =0;
	   MDP.DBCode  ="CELLULARE";
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_EMAIL - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_EMAIL;
	   MDP.ObjTag = "EMAIL";
	   MDP.Name  ="EMAIL";
	   // This is the company address. OnValidate checks its format, and the import map binds it to
	   // email_aziendale, while the import column email goes to EMAILSECONDA.
	   MDP.UIName  ="E-mail Aziendale";
	   MDP.GUID  ="BD5AB9E1-E5A3-438E-8727-91AAF63DF2B2";
	   MDP.Visible  =true;
	   MDP.DataType  =5;
	   MDP.MaxLength  =120;
	   MDP.vScale  =0;
	   MDP.DBCode  ="E_MAIL";
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_IDUTENTE - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_IDUTENTE;
	   MDP.ObjTag = "IDUTENTE";
	   MDP.Name  ="IDUTENTE";
	   MDP.UIName  ="Utente";
	   MDP.GUID  ="719C6AF3-4C55-42F9-A9B2-235F945A471A";
	   MDP.Visible  =true;
	   MDP.DataType  =1;
	   MDP.MaxLength  =10;
	   MDP.vScale  =0;
	      // Links to Utente through FK_PER_ANAGRAFICA03, and this property is not marked
	      // non-nullable. computeReparto, getPersonaleLinkedToUtente, GetIDEmployee and the user
	      // smart lookup all key on ID_UTENTE.
	      DOC = new DOMDLinkedDoc("Utente",1);
	      MDP.LinkedDoc = DOC;
	          DOC.SetName("FK_PER_ANAGRAFICA03");
	          DOC.SetLinkedProp(0,Utente.UTENTE_IDUTENTE ,PERSONALE_IDUTENTE  );
	   MDP.DBCode  ="ID_UTENTE";
	   MDP.FK = true;
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_DATANASCITA - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_DATANASCITA;
	   MDP.ObjTag = "DATANASCITA";
	   MDP.Name  ="DATANASCITA";
	   MDP.UIName  ="Data di Nascita";
	   MDP.GUID  ="125F184C-063E-4643-898B-E6BCB261667A";
	   MDP.Visible  =true;
	   MDP.DataType  =8;
	   MDP.MaxLength  =14;
	   MDP.vScale  =0;
	   MDP.DBCode  ="DATA_NASCITA";
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_LUOGONASCITA - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_LUOGONASCITA;
	   MDP.ObjTag = "LUOGONASCITA";
	   MDP.Name  ="LUOGONASCITA";
	   MDP.UIName  ="Luogo di Nascita";
	   MDP.GUID  ="4A7358E7-8AFD-4312-94A0-47070D8443DB";
	   MDP.Visible  =true;
	   MDP.DataType  =5;
	   MDP.MaxLength  =50;
	   MDP.vScale  =0;
	   MDP.DBCode  ="LUOGO_NASCITA";
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_SESSO - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_SESSO;
	   MDP.ObjTag = "SESSO";
	   MDP.Name  ="SESSO";
	   MDP.UIName  ="Sesso";
	   MDP.GUID  ="F2501031-F6A0-46CA-94D9-98DE27AB868B";
	   MDP.Visible  =true;
	   // Stored as F or M, with Donna and Maschio as the labels shown.
	   MDP.Domain  ="\"Donna\",\"F\",\"Maschio\",\"M\"";
	   MDP.DataType  =12;
	   MDP.MaxLength  =1;
	   MDP.vScale  =0;
	   MDP.DBCode  ="SESSO";
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_STATOCIVILE - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_STATOCIVILE;
	   MDP.ObjTag = "STATOCIVILE";
	   MDP.Name  ="STATOCIVILE";
	   MDP.UIName  ="Stato Civile";
	   MDP.GUID  ="7A4D5032-DF6E-47D1-A8BB-A90E58FB7369";
	   MDP.Visible  =true;
	   // Six states stored as the single characters 1 to 6, which fits MaxLength 1.
	   MDP.Domain  ="\"Celibe/Nubile\",\"1\",\"Coniugato/a\",\"2\",\"Vedovo/a\",\"3\",\"Separato/a legalmente\",\"4\",\"Divorziato/a\",\"5\",\"Deceduto(a\",\"6\"";
	   MDP.DataType  =12;
	   MDP.MaxLength  =1;
	   MDP.vScale  =0;
	   MDP.DBCode  ="STATO_CIVILE";
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_SERVIZMILITA - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_SERVIZMILITA;
	   MDP.ObjTag = "SERVIZMILITA";
	   MDP.Name  ="SERVIZIOMILITARE";
	   MDP.UIName  ="SERVIZIO MILITARE";
	   MDP.GUID  ="6F5EF137-63CB-4958-A954-35039E94F309";
	   MDP.Visible  =true;
	   MDP.DataType  =12;
	   MDP.MaxLength  =1;
	   MDP.vScale  =0;
	   MDP.DBCode  ="SERVIZIO_MILITARE";
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_CODICEFISCAL - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_CODICEFISCAL;
	   MDP.ObjTag = "CODICEFISCAL";
	   MDP.Name  ="CODICEFISCALE";
	   MDP.UIName  ="Codice Fiscale";
	   MDP.GUID  ="AD7D13D2-F6DE-402D-8CE2-4B09F193ECB8";
	   MDP.Visible  =true;
	   MDP.DataType  =5;
	   MDP.MaxLength  =32;
	   MDP.vScale  =0;
	   MDP.DBCode  ="CODICE_FISCALE";
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_TITOLOSTUDIO - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_TITOLOSTUDIO;
	   MDP.ObjTag = "TITOLOSTUDIO";
	   MDP.Name  ="TITOLOSTUDIO";
	   MDP.UIName  ="TITOLO STUDIO";
	   MDP.GUID  ="798C3746-D4DD-4280-93B5-3363D4853899";
	   MDP.Visible  =true;
	   MDP.DataType  =12;
	   MDP.MaxLength  =1;
	   MDP.vScale  =0;
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_IDTIPORAPPOR - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_IDTIPORAPPOR;
	   MDP.ObjTag = "IDTIPORAPPOR";
	   MDP.Name  ="IDTIPORAPPORTO";
	   MDP.UIName  ="Tipo di Rapporto";
	   MDP.GUID  ="EBE0EA09-5D62-4EE5-86E3-AE39BEA7278B";
	   MDP.Visible  =true;
	   MDP.DataType  =1;
	   MDP.MaxLength  =10;
	   MDP.vScale  =0;
	      // Links to PERTIPIRAPPORTO under the name FK_PER_ANAGRAFICA01, which matches the
	      // existence query of the same suffix.
	      DOC = new DOMDLinkedDoc("PERTIPIRAPPORTO",1);
	      MDP.LinkedDoc = DOC;
	          DOC.SetName("FK_PER_ANAGRAFICA01");
	          DOC.SetLinkedProp(0,PERTIPIRAPPORTO.PERTIPIRAPPO_IDTIPORAPPOR ,PERSONALE_IDTIPORAPPOR  );
	   MDP.DBCode  ="ID_TIPO_RAPPORTO";
	   MDP.FK = true;
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_PARTTIME - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_PARTTIME;
	   MDP.ObjTag = "PARTTIME";
	   MDP.Name  ="PARTTIME";
	   MDP.UIName  ="PART TIME";
	   MDP.GUID  ="4596B743-39EA-439F-BBE2-F53237F2D36E";
	   MDP.Visible  =true;
	   // Stored as Y or N. HasDefault pairs with InitDefaults writing Y, while OnInit writes N, so
	   // the value left on a new object depends on which of the two runs last.
	   MDP.Domain  ="\"Sì\",\"Y\",\"No\",\"N\"";
	   MDP.DataType  =5;
	   MDP.MaxLength  =1;
	   MDP.vScale  =0;
	   MDP.DBCode  ="PART_TIME";
	    MDP.HasDefault = true;
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_DATAASSUNZIO - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_DATAASSUNZIO;
	   MDP.ObjTag = "DATAASSUNZIO";
	   MDP.Name  ="DATAASSUNZIONE";
	   MDP.UIName  ="Data di Assunzione";
	   MDP.GUID  ="48D09547-BE36-41B8-A1A5-22A4E0506A74";
	   MDP.Visible  =true;
	   MDP.DataType  =8;
	   MDP.MaxLength  =14;
	   MDP.vScale  =0;
	   MDP.DBCode  ="DATA_ASSUNZIONE";
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_DATACESSAZIO - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_DATACESSAZIO;
	   MDP.ObjTag = "DATACESSAZIO";
	   MDP.Name  ="DATACESSAZIONE";
	   MDP.UIName  ="Data di Cessazione Rapporto";
	   MDP.GUID  ="566FD757-F313-41C3-A105-77D425CBA924";
	   MDP.Visible  =true;
	   MDP.DataType  =8;
	   MDP.MaxLength  =14;
	   MDP.vScale  =0;
	   MDP.DBCode  ="DATA_CESSAZIONE";
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_DATASCADPROV - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_DATASCADPROV;
	   MDP.ObjTag = "DATASCADPROV";
	   MDP.Name  ="DATASCADENZAPROVA";
	   MDP.UIName  ="Data di Scadenza Prova";
	   MDP.GUID  ="D026E7EC-7ABB-4DFA-86A2-6D5F817A37C0";
	   MDP.Visible  =true;
	   MDP.DataType  =8;
	   MDP.MaxLength  =14;
	   MDP.vScale  =0;
	   MDP.DBCode  ="DATA_SCADENZA_PROVA";
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_NOTE - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_NOTE;
	   MDP.ObjTag = "NOTE";
	   MDP.Name  ="NOTE";
	   MDP.UIName  ="NOTE";
	   MDP.GUID  ="F23934C1-8651-490B-AF7B-129F48D95C22";
	   MDP.Visible  =true;
	   MDP.DataType  =9;
	   // NOTE, NOTETXT and NOTEHTML share this type and length. setMainTxtFieldPropertyIndex and
	   // setMainHtmlFieldPropertyIndex point the superclass at NOTETXT and NOTEHTML.
	   MDP.MaxLength  =1073741823;
	   MDP.vScale  =0;
	   MDP.DBCode  ="NOTE";
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_FOTO - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_FOTO;
	   MDP.ObjTag = "FOTO";
	   MDP.Name  ="FOTO";
	   MDP.UIName  ="FOTO";
	   MDP.GUID  ="9CEF064A-1666-48A5-A40F-5ADF9C9F143A";
	   MDP.Visible  =true;
	   // PROTECTEDgetMainImagePropertyIndex returns this property's index, 29, as the main image.
	   MDP.DataType  =10;
	   MDP.MaxLength  =9999;
	   MDP.vScale  =0;
	   MDP.DBCode  ="FOTO";
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_COSTOORARIO - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_COSTOORARIO;
	   MDP.ObjTag = "COSTOORARIO";
	   MDP.Name  ="COSTOORARIO";
	   MDP.UIName  ="COSTO ORARIO";
	   MDP.GUID  ="C04A1ABE-A485-4BFE-A14F-D4119FF3494A";
	   MDP.Visible  =true;
	   MDP.DataType  =3;
	   MDP.MaxLength  =19;
	   // Scale 4 matches the 0.0 with scale 4 that OnInit writes. The column is non-nullable with
	   // a default, which InitDefaults supplies as 0; ADDEBIORARIO below follows the same rules.
	   MDP.vScale  =4;
	   MDP.DBCode  ="COSTO_ORARIO";
	    MDP.Nullable = false;
	    MDP.HasDefault = true;
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_ADDEBIORARIO - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_ADDEBIORARIO;
	   MDP.ObjTag = "ADDEBIORARIO";
	   MDP.Name  ="ADDEBITOORARIO";
	   MDP.UIName  ="ADDEBITO ORARIO";
	   MDP.GUID  ="3B5DB20E-DD40-42FD-A076-7E6381619ABA";
	   MDP.Visible  =true;
	   MDP.DataType  =3;
	   MDP.MaxLength  =19;
	   MDP.vScale  =4;
	   MDP.DBCode  ="ADDEBITO_ORARIO";
	    MDP.Nullable = false;
	    MDP.HasDefault = true;
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_EXTCODE - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_EXTCODE;
	   MDP.ObjTag = "EXTCODE";
	   MDP.Name  ="EXTCODE";
	   MDP.UIName  ="EXT CODE";
	   MDP.GUID  ="E178710A-F476-4BA1-A676-F9BC88A5AAE5";
	   MDP.Visible  =true;
	   MDP.DataType  =5;
	   MDP.MaxLength  =50;
	   MDP.vScale  =0;
	   MDP.DBCode  ="EXT_CODE";
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_CODSTATO - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_CODSTATO;
	   MDP.ObjTag = "CODSTATO";
	   MDP.Name  ="CODSTATO";
	   MDP.UIName  ="Stato";
	   MDP.GUID  ="5B4EA123-86E9-426F-9D97-8FCA793A980A";
	   MDP.Visible  =true;
	   MDP.DataType  =5;
	   MDP.MaxLength  =3;
	   MDP.vScale  =0;
	   MDP.DBCode  ="COD_STATO";
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_CODSTATONASC - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_CODSTATONASC;
	   MDP.ObjTag = "CODSTATONASC";
	   MDP.Name  ="CODSTATONASCITA";
	   MDP.UIName  ="Stato di Nascita";
	   MDP.GUID  ="2A7D1DE1-0126-46FC-88A5-7F88D147FF67";
	   MDP.Visible  =true;
	   MDP.DataType  =5;
	   MDP.MaxLength  =3;
	   MDP.vScale  =0;
	   MDP.DBCode  ="COD_STATO_NASCITA";
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_CODPROVINASC - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_CODPROVINASC;
	   MDP.ObjTag = "CODPROVINASC";
	   MDP.Name  ="CODPROVINCIANASCITA";
	   MDP.UIName  ="Provincia di Nascita";
	   MDP.GUID  ="2202D401-66B8-4FDD-BCE8-1C5FE1A4A1B6";
	   MDP.Visible  =true;
	   MDP.DataType  =5;
	   MDP.MaxLength  =2;
	   MDP.vScale  =0;
	   MDP.DBCode  ="COD_PROVINCIA_NASCITA";
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_PROFID - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_PROFID;
	   MDP.ObjTag = "PROFID";
	   MDP.Name  ="PROFID";
	   MDP.UIName  ="PROF ID";
	   MDP.GUID  ="34AC12D8-4F34-4918-834C-E8FE12AA0264";
	   MDP.Visible  =true;
	   MDP.DataType  =1;
	   MDP.MaxLength  =10;
	   MDP.vScale  =0;
	      // Links to ProfCustomers under FK_PER_ANAGRAFICA_PROF_ID. It is non-nullable, so OnInit
	      // sets it to 0.
	      DOC = new DOMDLinkedDoc("ProfCustomers",1);
	      MDP.LinkedDoc = DOC;
	          DOC.SetName("FK_PER_ANAGRAFICA_PROF_ID");
	          DOC.SetLinkedProp(0,ProfCustomers.PROFCUSTOMER_PROFID ,PERSONALE_PROFID  );
	   MDP.DBCode  ="PROF_ID";
	   MDP.FK = true;
	    MDP.Nullable = false;
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_EMAILSECONDA - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_EMAILSECONDA;
	   MDP.ObjTag = "EMAILSECONDA";
	   MDP.Name  ="EMAILSECONDARIA";
	   MDP.UIName  ="E-mail Personale";
	   MDP.GUID  ="36C23F84-DF8B-48CF-A778-4F648476A325";
	   MDP.Visible  =true;
	   MDP.DataType  =5;
	   MDP.MaxLength  =120;
	   MDP.vScale  =0;
	   MDP.DBCode  ="EMAIL_SECONDARIA";
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_IDTITODISTUD - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_IDTITODISTUD;
	   MDP.ObjTag = "IDTITODISTUD";
	   MDP.Name  ="IDTITOLODISTUDIO";
	   MDP.UIName  ="Titolo di Studio";
	   MDP.GUID  ="249E85C5-AB97-4F0A-AFF6-00D97C295EB4";
	   MDP.Visible  =true;
	   MDP.DataType  =1;
	   MDP.MaxLength  =10;
	   MDP.vScale  =0;
	   // Marked FK but given no LinkedDoc. Its only tie to TAB_TITOLI_DI_STUDIO is the existence
	   // query, which uses the Name IDTITOLODISTUDIO.
	   MDP.DBCode  ="ID_TITOLO_DI_STUDIO";
	   MDP.FK = true;
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_TELEFONOAZ - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_TELEFONOAZ;
	   MDP.ObjTag = "TELEFONOAZ";
	   MDP.Name  ="TELEFONOAZ";
	   MDP.UIName  ="Telefono Aziendale";
	   MDP.GUID  ="DDEFCF5A-E776-4301-80E5-96EB1407126D";
	   MDP.Visible  =true;
	   MDP.DataType  =5;
	   MDP.MaxLength  =30;
	   MDP.vScale  =0;
	   MDP.DBCode  ="TELEFONO_AZ";
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_CELLULAREAZ - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_CELLULAREAZ;
	   MDP.ObjTag = "CELLULAREAZ";
	   MDP.Name  ="CELLULAREAZ";
	   MDP.UIName  ="Cellulare Aziendale";
	   MDP.GUID  ="12866C5D-9095-4B85-8B97-F5CE71CAA95E";
	   MDP.Visible  =true;
	   MDP.DataType  =5;
	   MDP.MaxLength  =30;
	   MDP.vScale  =0;
	   MDP.DBCode  ="CELLULARE_AZ";
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_NOTETXT - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_NOTETXT;
	   MDP.ObjTag = "NOTETXT";
	   MDP.Name  ="NOTETXT";
	   MDP.UIName  ="NOTE TXT";
	   MDP.GUID  ="92848578-178F-4029-8A53-735E91F239F2";
	   MDP.Visible  =true;
	   MDP.DataType  =9;
	   MDP.MaxLength  =1073741823;
	   MDP.vScale  =0;
	   MDP.DBCode  ="NOTE_TXT";
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_NOTEHTML - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_NOTEHTML;
	   MDP.ObjTag = "NOTEHTML";
	   MDP.Name  ="NOTEHTML";
	   MDP.UIName  ="NOTE HTML";
	   MDP.GUID  ="98E71E32-D9DE-4AD2-8EE5-4D461DAE1329";
	   MDP.Visible  =true;
	   MDP.DataType  =9;
	   MDP.MaxLength  =1073741823;
	   MDP.vScale  =0;
	   MDP.DBCode  ="NOTE_HTML";
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_FULLNAME - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_FULLNAME;
	   MDP.ObjTag = "FULLNAME";
	   MDP.Name  ="FullName";
	   MDP.UIName  ="Full Name";
	   // Has no DBCode and no Visible flag. computeFullName builds the value as the description
	   // states: COGNOME Rossi and NOME Mario give "Rossi Mario".
	   MDP.Description  ="Full Name (Cognome+ \" \" + Nome)";
	   MDP.GUID  ="DDEAEA01-4C8A-44CB-B59D-C9B4A9D1B686";
	   MDP.DataType  =5;
	   MDP.MaxLength  =100;
	   MDP.vScale  =0;
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetProp(PERSONALE_REPARTO - MDOPersonale.BaseProps, MDP);
	   MDP.Index = PERSONALE_REPARTO;
	   MDP.ObjTag = "REPARTO";
	   MDP.Name  ="Reparto";
	   MDP.UIName  ="Reparto";
	   // Also has no DBCode; computeReparto fills it with the department description of the linked
	   // user.
	   MDP.GUID  ="1AEFDEC2-932F-4F10-904F-A240B8803A50";
	   MDP.DataType  =5;
	   MDP.MaxLength  =50;
	   MDP.vScale  =0;

	
	
	   //OtherProps
	   MDP = new DOMDProp();
	   MDOPersonale.SetOtherProp(PERSONALE_PERCARRIERE, MDP);
	   // Other-props are stored under their plain constant (1 to 4), but their Index adds
	   // BaseOtherProps, so PERCARRIERE becomes 18 + 1 = 19, the literal tested in
	   // GetOtherPropByIndex.
	   MDP.Index = MDOPersonale.BaseOtherProps + PERSONALE_PERCARRIERE;
	   MDP.ObjTag = "PERCARRIERE";
	   MDP.Name = "PERCARRIERE";
	   MDP.UIName = "PER CARRIERE";
	   MDP.GUID = "B9A62769-D60A-403E-95BA-D44CDE42326C";
	   MDP.Visible = true;
	   MDP.Group = "Collections";
	   MDP.DataType = 13;
	   MDP.DataTypeName = "IDCollection";
	   MDP.ChildrenName = "Carriera";
	   MDP.MaxLength = 9;
	   MDP.vScale = 0;
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetOtherProp(PERSONALE_PERCARATTERI, MDP);
	   MDP.Index = MDOPersonale.BaseOtherProps + PERSONALE_PERCARATTERI;
	   MDP.ObjTag = "PERCARATTERI";
	   MDP.Name = "PERCARATTERIZZAZIONI";
	   MDP.UIName = "PER CARATTERIZZAZIONI";
	   MDP.GUID = "2AF7D20A-8DB2-46CD-BD73-A591896B5140";
	   MDP.Visible = true;
	   MDP.Group = "Collections";
	   MDP.DataType = 13;
	   MDP.DataTypeName = "IDCollection";
	   MDP.ChildrenName = "PERCARATTERIZZAZIONI";
	   MDP.MaxLength = 9;
	   MDP.vScale = 0;
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetOtherProp(PERSONALE_PERDOCUMENT1, MDP);
	   MDP.Index = MDOPersonale.BaseOtherProps + PERSONALE_PERDOCUMENT1;
	   MDP.ObjTag = "PERDOCUMENT1";
	   MDP.Name = "PERDOCUMENTI";
	   MDP.UIName = "PER DOCUMENTI";
	   MDP.GUID = "876F4653-D3BA-44B1-91D8-F355A71667E7";
	   MDP.Visible = true;
	   MDP.Group = "Collections";
	   MDP.DataType = 13;
	   MDP.DataTypeName = "IDCollection";
	   MDP.ChildrenName = "PERDOCUMENTI";
	   MDP.MaxLength = 9;
	   MDP.vScale = 0;
	
	   MDP = new DOMDProp();
	   MDOPersonale.SetOtherProp(PERSONALE_MSQPERSFUNZI, MDP);
	   MDP.Index = MDOPersonale.BaseOtherProps + PERSONALE_MSQPERSFUNZI;
	   MDP.ObjTag = "MSQPERSFUNZI";
	   MDP.Name = "MSQPERSFUNZIONI";
	   MDP.UIName = "MSQ PERS FUNZIONI";
	   MDP.GUID = "8019CE60-1549-4322-983D-68206FC52A68";
	   MDP.Visible = true;
	   MDP.Group = "Collections";
	   MDP.DataType = 13;
	   MDP.DataTypeName = "IDCollection";
	   // ChildrenName matches the class the loops cast to. BeforeSave and OnDeleting treat
	   // MSQPERSFUNZI items as FunzioneMembers, and DocumentLinkAlreadyExists treats PERDOCUMENT1
	   // items as PERDOCUMENTI.
	   MDP.ChildrenName = "FunzioneMembers";
	   MDP.MaxLength = 9;
	   MDP.vScale = 0;
	
	  //Collezioni
	   MDOPersonale.SetNumColl(4);
	   
	   DOMDColl MDC;
	   
	   MDC = new DOMDColl();
	   MDOPersonale.SetColl(PERSONALE_PERCARRIERE, MDC);
	   // The collection Index is BASE_COLLS + n, giving 13 for PERCARRIERE up to 16 for
	   // MSQPERSFUNZI, the values GetCollByIndex resolves.
	   MDC.Index = BASE_COLLS+PERSONALE_PERCARRIERE;
	   MDC.Name = "PERCARRIERE";
	   MDC.ChildrenName = "Carriera";
	   MDC.Visible = true;
	   // Every collection lists IDDIPENDENTE as both its key and its foreign-key column, so child
	   // rows join to their parent through the employee id.
	   MDC.PKColl.add("IDDIPENDENTE");
	   MDC.FKColl.add("IDDIPENDENTE");
	                
	   MDC = new DOMDColl();
	   MDOPersonale.SetColl(PERSONALE_PERCARATTERI, MDC);
	   MDC.Index = BASE_COLLS+PERSONALE_PERCARATTERI;
	   MDC.Name = "PERCARATTERIZZAZIONI";
	   MDC.ChildrenName = "PERCARATTERIZZAZIONI";
	   MDC.Visible = true;
	   MDC.PKColl.add("IDDIPENDENTE");
	   MDC.FKColl.add("IDDIPENDENTE");
	                
	   MDC = new DOMDColl();
	   MDOPersonale.SetColl(PERSONALE_PERDOCUMENT1, MDC);
	   MDC.Index = BASE_COLLS+PERSONALE_PERDOCUMENT1;
	   MDC.Name = "PERDOCUMENTI";
	   MDC.ChildrenName = "PERDOCUMENTI";
	   MDC.Visible = true;
	   MDC.PKColl.add("IDDIPENDENTE");
	   MDC.FKColl.add("IDDIPENDENTE");
	                
	   MDC = new DOMDColl();
	   MDOPersonale.SetColl(PERSONALE_MSQPERSFUNZI, MDC);
	   MDC.Index = BASE_COLLS+PERSONALE_MSQPERSFUNZI;
	   MDC.Name = "MSQPERSFUNZIONI";
	   MDC.ChildrenName = "FunzioneMembers";
	   MDC.Visible = true;
	   MDC.PKColl.add("IDDIPENDENTE");
	   MDC.FKColl.add("IDDIPENDENTE");
	                
	   return MDOPersonale;
   }

    @Override
   public DOMDObj GetMD()
   {
       DOMDObj md;
       
       md = GetDOMD_Personale();  
       // The shared metadata is passed to IOTConnector.InitMetadata with this object's frame on
       // every call, not only on the first.
       IOTConnector.InitMetadata(this.GetMainFrm(), md);
       
       return md;
       
   }
   public DOMDObj GetMD (String ClassName)
   {
      try   
      {
         // A failure is printed to standard error and returned as null, so callers have to check
         // the result.
         return  MyMDOInit.GetMetaData(ClassName);  
      }
      catch (Exception e)
      {
         System.err.println("[Personale.GetMD] Exception while computing MetaData: " + e);
         return null;
      }
   
   }  

   public IDDocument CreateDocument(String ClassName)
   {
      try
      {
       // The local class registry is tried first, then the frame. If both give null, d.SetMainFrm
       // throws, the catch prints the error and null is returned. A document that is created
       // always receives this object's frame and database.
       IDDocument d = MyMDOInit.CreateDocument(ClassName);
       
       if(d == null && MainFrm != null)
         d = MainFrm.CreateDocument(ClassName);
       
       d.SetMainFrm(MainFrm, IMDB);
       
       return d;
      }
      catch (Exception e)
      {
         System.err.println("[Personale.CreateDocument] Exception while creating document: " + e);
         return null;
      }
   }

    @Override
   public void InitDefaults()
   {        
      // These are the three properties flagged HasDefault in the metadata. The superclass defaults
      // are applied after them.
      setPARTTIME    (new IDVariant("Y"));    
      setCOSTOORARIO    (new IDVariant(0L));    
      setADDEBIORARIO    (new IDVariant(0L));    
         
      super.InitDefaults();
   }
    
    

   
   public void Init() throws Exception
   {
      // Defaults are set first and the framework initialisation runs second, so MDOInit.Init sees
      // PARTTIME, COSTOORARIO and ADDEBIORARIO already filled.
      InitDefaults();
           
      MDOInit.Init(this);       
   }
     
    //SetPropByIndex
    //The case to execute is determined by an index
    @Override  public void SetPropByIndex(int Idx, IDVariant NewValue)
    { 
                // Each index maps to its named setter, so a write by index takes the same path as
                // a direct setter call. Any index outside 2 to 44 goes to the superclass.
                if (Idx == PERSONALE_IDDIPENDENTE )
                    setIDDIPENDENTE(NewValue); 
                else if (Idx == PERSONALE_IDTIPOANAGR ) 
                    setIDTIPOANAGR(NewValue); 
                else if (Idx == PERSONALE_NROMATRICOLA) 
                    setNROMATRICOLA(NewValue); 
                else if (Idx == PERSONALE_STATO       ) 
                    setSTATO(NewValue); 
                else if (Idx == PERSONALE_COGNOME     ) 
                    setCOGNOME(NewValue); 
                else if (Idx == PERSONALE_NOME        ) 
                    setNOME(NewValue); 
                else if (Idx == PERSONALE_INDIRIZZO   ) 
                    setINDIRIZZO(NewValue); 
                else if (Idx == PERSONALE_CAP         ) 
                    setCAP(NewValue); 
                else if (Idx == PERSONALE_COMUNE      ) 
                    setCOMUNE(NewValue); 
                else if (Idx == PERSONALE_CODPROVINCIA) 
                    setCODPROVINCIA(NewValue); 
                else if (Idx == PERSONALE_TELEFONO    ) 
                    setTELEFONO(NewValue); 
                else if (Idx == PERSONALE_CELLULARE   ) 
                    setCELLULARE(NewValue); 
                else if (Idx == PERSONALE_EMAIL       ) 
                    setEMAIL(NewValue); 
                else if (Idx == PERSONALE_IDUTENTE    ) 
                    setIDUTENTE(NewValue); 
                else if (Idx == PERSONALE_DATANASCITA ) 
                    setDATANASCITA(NewValue); 
                else if (Idx == PERSONALE_LUOGONASCITA) 
                    setLUOGONASCITA(NewValue); 
                else if (Idx == PERSONALE_SESSO       ) 
                    setSESSO(NewValue); 
                else if (Idx == PERSONALE_STATOCIVILE ) 
                    setSTATOCIVILE(NewValue); 
                else if (Idx == PERSONALE_SERVIZMILITA) 
                    setSERVIZMILITA(NewValue); 
                else if (Idx == PERSONALE_CODICEFISCAL) 
                    setCODICEFISCAL(NewValue); 
                else if (Idx == PERSONALE_TITOLOSTUDIO) 
                    setTITOLOSTUDIO(NewValue); 
                else if (Idx == PERSONALE_IDTIPORAPPOR) 
                    setIDTIPORAPPOR(NewValue); 
                else if (Idx == PERSONALE_PARTTIME    ) 
                    setPARTTIME(NewValue); 
                else if (Idx == PERSONALE_DATAASSUNZIO) 
                    setDATAASSUNZIO(NewValue); 
                else if (Idx == PERSONALE_DATACESSAZIO) 
                    setDATACESSAZIO(NewValue); 
                else if (Idx == PERSONALE_DATASCADPROV) 
                    setDATASCADPROV(NewValue); 
                else if (Idx == PERSONALE_NOTE        ) 
                    setNOTE(NewValue); 
                else if (Idx == PERSONALE_FOTO        ) 
                    setFOTO(NewValue); 
                else if (Idx == PERSONALE_COSTOORARIO ) 
                    setCOSTOORARIO(NewValue); 
                else if (Idx == PERSONALE_ADDEBIORARIO) 
                    setADDEBIORARIO(NewValue); 
                else if (Idx == PERSONALE_EXTCODE     ) 
                    setEXTCODE(NewValue); 
                else if (Idx == PERSONALE_CODSTATO    ) 
                    setCODSTATO(NewValue); 
                else if (Idx == PERSONALE_CODSTATONASC) 
                    setCODSTATONASC(NewValue); 
                else if (Idx == PERSONALE_CODPROVINASC) 
                    setCODPROVINASC(NewValue); 
                else if (Idx == PERSONALE_PROFID      ) 
                    setPROFID(NewValue); 
                else if (Idx == PERSONALE_EMAILSECONDA) 
                    setEMAILSECONDA(NewValue); 
                else if (Idx == PERSONALE_IDTITODISTUD) 
                    setIDTITODISTUD(NewValue); 
                else if (Idx == PERSONALE_TELEFONOAZ  ) 
                    setTELEFONOAZ(NewValue); 
                else if (Idx == PERSONALE_CELLULAREAZ ) 
                    setCELLULAREAZ(NewValue); 
                else if (Idx == PERSONALE_NOTETXT     ) 
                    setNOTETXT(NewValue); 
                else if (Idx == PERSONALE_NOTEHTML    ) 
                    setNOTEHTML(NewValue); 
                else if (Idx == PERSONALE_FULLNAME    ) 
                    setFULLNAME(NewValue); 
                else if (Idx == PERSONALE_REPARTO) 
                    setREPARTO(NewValue); 
               
				else
                   super.SetPropByIndex(Idx, NewValue);          
   }
   
       @Override  public Object GetOtherPropByIndex (int Idx)  
    {
              
                // The literals 19 to 22 equal BaseOtherProps (18) plus the constants 1 to 4, and
                // they must change together with the metadata.
                if ((Idx == 19))
                   return PERCARRIERE;
                else if ((Idx == 20))
                   return PERCARATTERI;
                else if ((Idx == 21))
                   return PERDOCUMENT1;
                else if ((Idx == 22))
                   return MSQPERSFUNZI;
            else
                   return super.GetOtherPropByIndex(Idx);          
   
    }
    
   @Override   public void SetOtherPropByIndex (int Idx, Object NewValue)  
    {    
                // A matching index replaces the collection field. The superclass is then called
                // for every index, whether it matched or not.
                if ((Idx == 19))
                   PERCARRIERE =(IDCollection)NewValue;
                else if ((Idx == 20))
                   PERCARATTERI =(IDCollection)NewValue;
                else if ((Idx == 21))
                   PERDOCUMENT1 =(IDCollection)NewValue;
                else if ((Idx == 22))
                   MSQPERSFUNZI =(IDCollection)NewValue;
				
				super.SetOtherPropByIndex(Idx,NewValue); 
   }        
    
   @Override   public IDCollection GetCollByIndex (int Idx)  
    {       
                              
                // BASE_COLLS + constant gives 13 for PERCARRIERE up to 16 for MSQPERSFUNZI.
                if (Idx == BASE_COLLS + PERSONALE_PERCARRIERE)
                   return PERCARRIERE;
                else if (Idx == BASE_COLLS + PERSONALE_PERCARATTERI)
                   return PERCARATTERI;
                else if (Idx == BASE_COLLS + PERSONALE_PERDOCUMENT1)
                   return PERDOCUMENT1;
                else if (Idx == BASE_COLLS + PERSONALE_MSQPERSFUNZI)
                   return MSQPERSFUNZI;
            else
                   return super.GetCollByIndex(Idx);          
   
    }
    
    @Override
    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias,LinkedList ColAssignment)
    {
        
   }

    @Override
    public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
    {
        //Get a valid SQL statement
        String [] SqlText;
        SqlText = new String[6];
        if(SqlText[0] == null)
        { 
            super.GetValueSource(SQLStmt,ColAssignment, Coll, DummyDoc); 
            return;
        }
        
        StringBuffer SQL= new StringBuffer();
        
        for (int i = 0; i < SqlText.length; i++)
        {
            if (SqlText[i] != null)
            {
                SQL.append(SqlText[i]);
                        
                    if (i == 2)
                    {
                        // get conditions from the caller
                        IDVariant AddWC = new IDVariant();
                        
                        DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L), AddWC);
                        
                        // if conditions are there add to the query
                        if (AddWC.stringValue().length() > 0)
                     {
                        if (SqlText[i].length() == 0)
                            SQL.append(" where ");
                        else
                            SQL.append(" and ");
                            
                        SQL.append(AddWC);
                     }
                }
            }
        }
                 
        SQLStmt.set(new IDVariant(SQL.toString()));
    }
    	

	   
   public void InternalValidate(int Reason,IDVariant bError)
   {
      MDOInit.InternalValidate(this, Reason, bError);
   }
    
	
 public String   GetDBExpr(int PropIdx)
 {
  
  
  return "";
 }
	   	 
   public static Personale CreatePersonale()
   {
		return CreatePersonale (null,null);
	}

	public static Personale CreatePersonale (Object mainfrm,Object imdb)
   {
		return CreatePersonale (mainfrm, imdb,null);
	}

   public static Personale CreatePersonale (Object mainfrm,Object imdb, Object mainfrmCF)
   {
     Personale newobj=null;
   
	  // Without an override class, the plain constructor is used and the caller's frame is cast to
	  // MyWebEntryPoint. With an override, the frame comes from mainfrm, or from mainfrmCF when
	  // mainfrm is null; with neither, the result stays null.
	  if (ClassName == null )
   	  newobj = new Personale ((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
      else
      {
   	   if (mainfrm == null)
   	   	mainfrm = mainfrmCF;
   	   
         if (mainfrm != null)
         {	
            IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
            
            // A name without a dot is created by the application. For a dotted name such as
            // Comp.Sub.Personale, the part before the last dot, Comp.Sub, selects the component,
            // which then creates Personale.
            if (ClassName.lastIndexOf('.')==-1)
               newobj = (Personale)app.CreateDocument(ClassName);
            else
            {
   	         //If we have a dotted name, we have to retrieve the component's instance
   	   	   String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
   	   	
   	   	   WebEntryPoint cmp =  app.GetCompFromNameSpace(CompNameSpace);
   	   	
   	   	   if (cmp != null)
   	   	   	newobj = (Personale)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
               else
               {
                  // A missing component is logged through the application's message object, with
                  // the class name as a parameter, and null is returned.
                  app.getDTTObj().AddMsg(1, "", 191, "CreatePersonale", "Can't find component " + CompNameSpace + " while handling Personale class factory");
                  app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
               }
            }
	     }
      }
      
      return newobj;
      
	}
   
   /**
    * Changes the class used by every later CreatePersonale call, across all instances.
    */
   public synchronized static void SetClassName(String cn)
   {
 	  ClassName = cn;
   }
	   
   public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept)
	{
	   //To set the concept we use the metadata information
	   DOMDObj MD = GetDOMD_Personale();
	   DOMDProp MPR = MD.GetProp(PropIdx.intValue());
	   // The concept is written into the shared metadata, so it affects every instance. The
	   // property object is locked while the value is written.
	   synchronized(MPR)
	   {
	     MPR.Concept = Concept.stringValue();
	   }
	}

     public WebForm Show(int OpenAs)
   {
         
      DOMDObj MD = GetMD();
      
      IDVariant ClassName = new IDVariant(MD.FormName); 
      // The form name comes from the metadata, but OnShow may rewrite it. An empty name opens no
      // form and returns null.
      OnShow(ClassName);
      
      if (ClassName.stringValue().length() > 0)
      {
           return  WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
      }
      else
         return null;
   }
   
	public static boolean IsMyInstance(Object obj)
   {
		boolean MyInstance = false;
      MyInstance = (obj instanceof Personale);
      return MyInstance;
   }
	   
   /**
    * With FullName false and a packaged class, the package prefix and its dot are removed.
    * "ValleRio.Personale" gives "Personale", since substring starts at 8 + 1 = 9.
    */
   public static String GetClassName(boolean FullName)
{
   return (FullName ? Personale.class.getName() : Glb.ClassWithPackage(Personale.class) ? Personale.class.getName().substring(Personale.class.getPackage().getName().length() + 1) : Personale.class.getName());
}
	   

    @Override
    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type,IDCachedRowSet RecordSet,IDVariant Error)
    {       
        super.AfterSQLQuery(SQLQuery,Type,RecordSet,Error);
    }

	
    @Override
    public void OnGetNamedPropertyDefinition (IDVariant PropertyName,DOMDProp PropertyDefinition)
    {
       super.OnGetNamedPropertyDefinition(PropertyName,PropertyDefinition);
    }
    
		

   
 

  public static  IDVariant GetIDEmployee ( IDVariant IdUtente, MyWebEntryPoint MainFrm, IMDBObj IMDB)
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
                                                                                                      ;
    
    IDVariant v_IDEMPLOYEE=new IDVariant(0,1);;
    
     Personale v_PERSONALE =null;
    
    //check params
     v_PERSONALE=new Personale(MainFrm,IMDB);
    // Only IDUTENTE is set on a fresh employee before LoadFromDB, and the employee id is then read
    // back from the loaded object.
    v_PERSONALE.setIDUTENTE (new IDVariant(IdUtente));
    try
    {
    v_PERSONALE.LoadFromDB();
    
    v_IDEMPLOYEE=v_PERSONALE.getIDDIPENDENTE();;
    }
    catch (Exception e)
    { 
         // A load failure is rethrown with the string form of 0, then " - ", then the message with
         // |1 replaced by the user id. The outer catch reports it through ErrObj and returns an
         // empty variant.
         throw  new Exception(   new IDVariant(0L).stringValue()   + " - "   + IDL.FormatMessage(new IDVariant("Unable to load employee for IdUtente=|1"),IdUtente));
         
    }
    
    return  v_IDEMPLOYEE;
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("Personale","GetIDEmployee",_e);
    
       return   new IDVariant();
      }
      finally
      {
      }
  }

   


 public static  Personale GetPersonale ( IDVariant IdUtente, MyWebEntryPoint MainFrm, IMDBObj IMDB)
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
                                                                                                          
    
     Personale P=null;
    
    P=new Personale(MainFrm,IMDB);
    P.setIDUTENTE (new IDVariant(IdUtente));
    try
    {
    // Any exception from LoadFromDB(0) is discarded and P is returned anyway. Only a failure
    // before the load, such as in the constructor, returns null.
    P.LoadFromDB(new IDVariant(0L).intValue());
    }
    catch (Exception e)
    { 
    }
    
    return  P;
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("Personale","GetPersonale",_e);
    
       return   null;
      }
      finally
      {
      }
  }

   public int   AddDocCollegati ( Documento Document, IDVariant IdRevision)
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
                                                       
    
     PERDOCUMENTI v_PD=null;
    
    v_PD=new PERDOCUMENTI(MainFrm,IMDB);
    v_PD.Init();
    v_PD.setIDDIPENDENTE (new IDVariant(getIDDIPENDENTE()));
    v_PD.setIDDOCUMENTO (Document.getIDDOCUMENTO());
    // IDREVISIONE starts empty and is filled only when IdRevision is not 0: an IdRevision of 0
    // leaves it empty, and 5 stores 5.
    v_PD.setIDREVISIONE (new IDVariant());
    if (IdRevision.compareTo(new IDVariant(0L),true)  != 0) 
    {
    v_PD.setIDREVISIONE (new IDVariant(IdRevision));
    }
    
    // The row is only added to PERDOCUMENT1 here; nothing is saved. The method returns 0 on
    // success and -1 after an error reported through ErrObj, a convention that every int-returning
    // method below shares.
    PERDOCUMENT1.Add(v_PD);
    return  0;
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("Personale","AddDocCollegati",_e);
    
       return   -1;
      }
      finally
      {
      }
  }

   public boolean   DocumentLinkAlreadyExists ( Documento document)
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
                                                                          
    
     IDVariant v_SAMDOCLIALEX=new IDVariant(0,1);;
    
    //yet inserted?
    loadPersonaleDocumentiCollegati (new IDVariant(0L),new IDVariant(0L));
    
    // The collection is loaded with force flag 0 and children level 0 before the scan. The scan
    // stops at the first row with the same IDDOCUMENTO, and the -1 marker then converts to true.
    ListIterator L2 = PERDOCUMENT1.GetLoopCollection().listIterator();
    while  (L2.hasNext()) {
    	PERDOCUMENTI C2_PERDOCUMENT1 = (PERDOCUMENTI) L2.next();
    
    if (C2_PERDOCUMENT1.getIDDOCUMENTO().equals(document.getIDDOCUMENTO(),true) ) 
    {
    v_SAMDOCLIALEX=new IDVariant(-1L);
    break;
    }
      }
    return  v_SAMDOCLIALEX.booleanValue();
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("Personale","DocumentLinkAlreadyExists",_e);
    
       return   false;
      }
      finally
      {
      }
  }

   public static  Personale getPersonaleLinkedToUtente ( Utente utente, MyWebEntryPoint MainFrm, IMDBObj IMDB)
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
                                                           
    
     Personale v_FOUNDPERSONA=null;
    
     IDCollection v_LINKEDPERSON=new IDCollection();;
    //Persona linked
    //AFTER ALL PERSONALE SHOULD HAVE ONLY ONE LINKED CONTACT: USER
    v_LINKEDPERSON.Clear();
    v_LINKEDPERSON.ClearSort();
             Personale _doc =new Personale( MainFrm, IMDB);
            // The filter is a SQL fragment on PER_ANAGRAFICA.ID_UTENTE, with the id formatted for
            // the connection by IDL.CSql.
            String _sql=("(PER_ANAGRAFICA.ID_UTENTE = " + IDL.CSql(utente.getIDUTENTE(),1,MainFrm.QualibusDBObject.DBO()))  + ")";
            _doc.LoadCollectionBE(v_LINKEDPERSON,false, 0, _sql);
    // A result is returned only for exactly one match. Zero rows, or two employees sharing the
    // user, both return null.
    if ((new IDVariant(v_LINKEDPERSON.Count())).equals(new IDVariant(1L),true)    ) 
    {
    v_LINKEDPERSON.MoveFirst();
    
    v_FOUNDPERSONA=(Personale)(v_LINKEDPERSON.GetAt());
    }
    else
    {
    v_FOUNDPERSONA=null;
    }
    
    return  v_FOUNDPERSONA;
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("Personale","getPersonaleLinkedToUtente",_e);
    
       return   null;
      }
      finally
      {
      }
  }

    @Override
   public IDVariant   IDfromDescription ( IDVariant description)
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
                                                               
    
     IDVariant v_CLEANDESCRIP=null;
    
    // Spaces are removed and letters upper-cased, so " Mario Rossi " becomes MARIOROSSI. The query
    // compares that with NOME+COGNOME and COGNOME+NOME treated the same way, and with the
    // upper-cased CODICE_FISCALE.
    v_CLEANDESCRIP=IDL.Replace(IDL.Upper(description),new IDVariant(" "),new IDVariant(""));
    // The row limit of 1 is set on the frame's shared database object before the query runs.
    MainFrm.QualibusDBObject.DB.MaxRows  = (new IDVariant(1L)).intValue(); 
    
    
    // Eagerly assume failure:
    IDVariant v_MATCHINGID=new IDVariant(0,1);;
    SQL = new StringBuffer();
                       SQL.append("select ");
             SQL.append("  A.ID_DIPENDENTE as IDDIPENEMPLO ");
             SQL.append("from ");
             SQL.append("  PER_ANAGRAFICA A ");
             // String concatenation with + and the TOP 1 in getSmartLookupRecordsetForUtente
             // follow the SQL Server dialect, so these statements depend on that database.
             SQL.append("where ((REPLACE(UPPER(A.NOME + A.COGNOME), ' ', '') = " + IDL.CSql(v_CLEANDESCRIP,0,MainFrm.QualibusDBObject.DBO())  + ") OR (REPLACE(UPPER(A.COGNOME + A.NOME), ' ', '') = " + IDL.CSql(v_CLEANDESCRIP,0,MainFrm.QualibusDBObject.DBO())  + ") OR UPPER(A.CODICE_FISCALE) = " + IDL.CSql(v_CLEANDESCRIP,0,MainFrm.QualibusDBObject.DBO())  + ") ");
    IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
    if (!QV.EOF()) QV.MoveNext();
    
    if (! QV.EOF())
    {
         // Only the first matching row is used. When nothing matches, the result stays as it was
         // initialised.
         v_MATCHINGID=QV.Get("IDDIPENEMPLO",1);
    }
    
    QV.Close();
       return   v_MATCHINGID;
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("Personale","IDfromDescription",_e);
    
       return   new IDVariant();
      }
      finally
      {
      }
  }

    @Override
   public int   computeStandardImportMetadata ()
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
                                                           
    
    // Each entry binds an import column name to a property index. The third argument is -1 for
    // tipologia, stato_anagrafica, nome, cognome, codice_fiscale and data_nascita, and 0 for all
    // the others. The fifth argument names the linked class for the two foreign keys,
    // TipoPersonale and PERTIPIRAPPORTO, and the last argument supplies an optional value map.
    super.addImportMetadato(new IDVariant("tipologia"),new IDVariant(PERSONALE_IDTIPOANAGR),new IDVariant(-1L),null,new IDVariant(TipoPersonale.GetClassName(new IDVariant(0L).booleanValue())),null);
    super.addImportMetadato(new IDVariant("matricola"),new IDVariant(PERSONALE_NROMATRICOLA),new IDVariant(0L),null,new IDVariant(""),null);
    // The map pairs the stored codes 1, 2 and 3 with their labels, mirroring the STATO domain.
    super.addImportMetadato(new IDVariant("stato_anagrafica"),new IDVariant(PERSONALE_STATO),new IDVariant(-1L),null,new IDVariant(""),IDMap.FromEnum(new IDVariant[]{  new IDVariant("1"), new IDVariant("2"), new IDVariant("3")},new IDVariant[]{  new IDVariant("Attivo"), new IDVariant("Licenziato/Chiuso"), new IDVariant("Potenziale")}));
    super.addImportMetadato(new IDVariant("tipo_rapporto"),new IDVariant(PERSONALE_IDTIPORAPPOR),new IDVariant(0L),null,new IDVariant(PERTIPIRAPPORTO.GetClassName(new IDVariant(0L).booleanValue())),null);
    super.addImportMetadato(new IDVariant("nome"),new IDVariant(PERSONALE_NOME),new IDVariant(-1L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("cognome"),new IDVariant(PERSONALE_COGNOME),new IDVariant(-1L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("sesso"),new IDVariant(PERSONALE_SESSO),new IDVariant(0L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("codice_fiscale"),new IDVariant(PERSONALE_CODICEFISCAL),new IDVariant(-1L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("data_nascita"),new IDVariant(PERSONALE_DATANASCITA),new IDVariant(-1L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("comune_nascita"),new IDVariant(PERSONALE_LUOGONASCITA),new IDVariant(0L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("cod_provincia_nascita"),new IDVariant(PERSONALE_CODPROVINASC),new IDVariant(0L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("cod_nazione_nascita"),new IDVariant(PERSONALE_CODSTATONASC),new IDVariant(0L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("indirizzo"),new IDVariant(PERSONALE_INDIRIZZO),new IDVariant(0L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("cap"),new IDVariant(PERSONALE_CAP),new IDVariant(0L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("comune"),new IDVariant(PERSONALE_COMUNE),new IDVariant(0L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("cod_provincia"),new IDVariant(PERSONALE_CODPROVINCIA),new IDVariant(0L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("cod_nazione"),new IDVariant(PERSONALE_CODSTATO),new IDVariant(0L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("telefono"),new IDVariant(PERSONALE_TELEFONO),new IDVariant(0L),null,new IDVariant(""),null);
    // The column email feeds EMAILSECONDA (the personal address), while email_aziendale further
    // down feeds EMAIL.
    super.addImportMetadato(new IDVariant("email"),new IDVariant(PERSONALE_EMAILSECONDA),new IDVariant(0L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("cellulare"),new IDVariant(PERSONALE_CELLULARE),new IDVariant(0L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("data_assunzione"),new IDVariant(PERSONALE_DATAASSUNZIO),new IDVariant(0L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("telefono_aziendale"),new IDVariant(PERSONALE_TELEFONOAZ),new IDVariant(0L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("email_aziendale"),new IDVariant(PERSONALE_EMAIL),new IDVariant(0L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("cellulare_aziendale"),new IDVariant(PERSONALE_CELLULAREAZ),new IDVariant(0L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("notetxt"),new IDVariant(PERSONALE_NOTETXT),new IDVariant(0L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("note"),new IDVariant(PERSONALE_NOTE),new IDVariant(0L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("stato_civile"),new IDVariant(PERSONALE_STATOCIVILE),new IDVariant(0L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("data_cessazione"),new IDVariant(PERSONALE_DATACESSAZIO),new IDVariant(0L),null,new IDVariant(""),null);
    super.addImportMetadato(new IDVariant("data_scadenza_prova"),new IDVariant(PERSONALE_DATASCADPROV),new IDVariant(0L),null,new IDVariant(""),null);
    return  0;
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("Personale","computeStandardImportMetadata",_e);
    
       return   -1;
      }
      finally
      {
      }
  }

   public int   computeFullName ()
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
                                                
    
    // COGNOME, then a space, then NOME: Rossi and Mario give "Rossi Mario". This is the text that
    // getDescription and the lookup rowset show.
    setFULLNAME (IDL.Add(IDL.Add(getCOGNOME(),new IDVariant(" ")),getNOME()));
    return  0;
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("Personale","computeFullName",_e);
    
       return   -1;
      }
      finally
      {
      }
  }

   private int   computeReparto ()
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
    
       // Runs only when the user id is greater than 0; otherwise REPARTO keeps its current value.
       if (getIDUTENTE().compareTo(new IDVariant(0L), true)  > 0) 
       {
    ;
    
     IDVariant v_VDESCRREPART=new IDVariant(0,5);;
    SQL = new StringBuffer();
                       SQL.append("select ");
             SQL.append("  B.DESCR_REPARTO as DESCRREPARTO ");
             SQL.append("from ");
             SQL.append("  NGT_UTENTI A, ");
             SQL.append("  NGT_REPARTI B ");
             SQL.append("where B.ID_REPARTO = A.ID_REPARTO ");
             // Joins the user to its department and takes DESCR_REPARTO for this employee's
             // ID_UTENTE.
             SQL.append("and   (A.ID_UTENTE = " + IDL.CSql(getIDUTENTE(),1,MainFrm.QualibusDBObject.DBO())  + ") ");
    IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
    if (!QV.EOF()) QV.MoveNext();
    
    if (! QV.EOF())
    {
         v_VDESCRREPART=QV.Get("DESCRREPARTO",5);
    }
    
    QV.Close();
    // When the join finds no row, REPARTO is set to the variant as initialised, which replaces any
    // earlier value.
    setREPARTO (new IDVariant(v_VDESCRREPART));
          }
    return  0;
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("Personale","computeReparto",_e);
    
       return   -1;
      }
      finally
      {
      }
  }

   public IDVariant   PROTECTEDgetMainImagePropertyIndex ()
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
                                                  
    
     // Index 29 is FOTO.
     return  new IDVariant(PERSONALE_FOTO);
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("Personale","PROTECTEDgetMainImagePropertyIndex",_e);
    
       return   new IDVariant();
      }
      finally
      {
      }
  }

   public IDVariant   PROTECTEDgetSecondImagePropertyIndex ()
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
                                                  
    
    
    
       // No second image property; an empty variant is returned.
       return   new IDVariant();
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("Personale","PROTECTEDgetSecondImagePropertyIndex",_e);
    
       return   new IDVariant();
      }
      finally
      {
      }
  }

    @Override
   public IDCollection   search ( IDVariant query)
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
                                                        
    
     query=IDL.Replace(query,new IDVariant(" "),new IDVariant("|"));
     IDVariant v_FIRSTWORD=null;
    
    v_FIRSTWORD=SH.leftUpToDelimiter(query,new IDVariant("|"),new IDVariant(1L),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
    // The word taken from the query is upper-cased and wrapped in % for LIKE, and the last word
    // below gets the same treatment.
    v_FIRSTWORD=IDL.Upper(IDL.Add(IDL.Add(new IDVariant("%"),v_FIRSTWORD),new IDVariant("%")));
     IDVariant v_LASTWORD=null;
    
    v_LASTWORD=SH.rightUpToDelimiter(query,new IDVariant("|"),new IDVariant(1L),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
    v_LASTWORD=IDL.Upper(IDL.Add(IDL.Add(new IDVariant("%"),v_LASTWORD),new IDVariant("%")));
    
     IDCollection v_FOUNDITEMS=new IDCollection();;
    v_FOUNDITEMS.Clear();
    v_FOUNDITEMS.ClearSort();
             Personale _doc =new Personale( MainFrm, IMDB);
            // With patterns such as %MARIO% and %ROSSI%, a row matches when NOME and COGNOME match
            // them in either order. When the two patterns are equal, a match in NOME or in COGNOME
            // alone is enough. The equality test is written into the SQL as a comparison of two
            // literals.
            String _sql=("((("  + IDL.CSql(v_FIRSTWORD,0,MainFrm.QualibusDBObject.DBO())  + " <> "  + IDL.CSql(v_LASTWORD,0,MainFrm.QualibusDBObject.DBO())  + ") AND (UPPER(PER_ANAGRAFICA.NOME) LIKE "  + IDL.CSql(v_FIRSTWORD,0,MainFrm.QualibusDBObject.DBO())  + " AND UPPER(PER_ANAGRAFICA.COGNOME) LIKE "  + IDL.CSql(v_LASTWORD,0,MainFrm.QualibusDBObject.DBO())  + ")) OR (("  + IDL.CSql(v_FIRSTWORD,0,MainFrm.QualibusDBObject.DBO())  + " <> "  + IDL.CSql(v_LASTWORD,0,MainFrm.QualibusDBObject.DBO())  + ") AND (UPPER(PER_ANAGRAFICA.COGNOME) LIKE "  + IDL.CSql(v_FIRSTWORD,0,MainFrm.QualibusDBObject.DBO())  + " AND UPPER(PER_ANAGRAFICA.NOME) LIKE "  + IDL.CSql(v_LASTWORD,0,MainFrm.QualibusDBObject.DBO())  + ")) OR (("  + IDL.CSql(v_FIRSTWORD,0,MainFrm.QualibusDBObject.DBO())  + " = "  + IDL.CSql(v_LASTWORD,0,MainFrm.QualibusDBObject.DBO())  + ") AND (UPPER(PER_ANAGRAFICA.NOME) LIKE "  + IDL.CSql(v_FIRSTWORD,0,MainFrm.QualibusDBObject.DBO())  + ")) OR (("  + IDL.CSql(v_FIRSTWORD,0,MainFrm.QualibusDBObject.DBO())  + " = "  + IDL.CSql(v_LASTWORD,0,MainFrm.QualibusDBObject.DBO())  + ") AND (UPPER(PER_ANAGRAFICA.COGNOME) LIKE "  + IDL.CSql(v_FIRSTWORD,0,MainFrm.QualibusDBObject.DBO())  + ")))");
            _doc.LoadCollectionBE(v_FOUNDITEMS,false, 0, _sql);
       return   v_FOUNDITEMS;
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("Personale","search",_e);
    
       return   null;
      }
      finally
      {
      }
  }

    @Override
   public boolean   isLocked ()
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
                                                  
    
    
    
       // Never reports a lock: the constant is the boolean form of 0.
       return   new IDVariant(0L).booleanValue();
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("Personale","isLocked",_e);
    
       return   false;
      }
      finally
      {
      }
  }

    @Override
   public boolean   isClosed ()
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
                                                  
    
    
    
       // Closed means STATO 2, the Licenziato / chiuso value of the domain; 1 and 3 count as open.
       return   getSTATO().equals(new IDVariant("2"),true) ;
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("Personale","isClosed",_e);
    
       return   false;
      }
      finally
      {
      }
  }

    @Override
   public IDVariant   setMainTxtFieldPropertyIndex ()
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
                                                  
    
    
    
       // Index 41, NOTETXT, is the main text field.
       return   new IDVariant(PERSONALE_NOTETXT);
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("Personale","setMainTxtFieldPropertyIndex",_e);
    
       return   new IDVariant();
      }
      finally
      {
      }
  }

    @Override
   public IDVariant   setMainHtmlFieldPropertyIndex ()
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
                                                  
    
    
    
       // Index 42, NOTEHTML, is the main HTML field.
       return   new IDVariant(PERSONALE_NOTEHTML);
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("Personale","setMainHtmlFieldPropertyIndex",_e);
    
       return   new IDVariant();
      }
      finally
      {
      }
  }

   public static  Personale create ( IDVariant COGNOME, IDVariant NOME, IDVariant IdTipoAnagrafica, MyWebEntryPoint MainFrm, IMDBObj IMDB)
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
                                                                        
    
     Personale P=null;
    
    P=new Personale(MainFrm,IMDB);
    // Init runs before the given names and type are set, so these values override anything Init
    // assigned. The object is returned unsaved.
    P.Init();
    P.setCOGNOME (new IDVariant(COGNOME));
    P.setNOME (new IDVariant(NOME));
    P.setIDTIPOANAGR (new IDVariant(IdTipoAnagrafica));
    
    return  P;
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("Personale","create",_e);
    
       return   null;
      }
      finally
      {
      }
  }

   public IDCachedRowSet   getSmartLookupRecordsetForUtente ( IDVariant querystring)
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
                                                                    
    
     // The first query finds active users (ATTIVO = 'Y') whose description contains the search
     // text and that are not yet linked to any employee row.
     IDCachedRowSet v_ALLUNASSINGE=new IDCachedRowSet();;
    SQL = new StringBuffer();
                       SQL.append("select ");
             SQL.append("  A.ID_UTENTE as IDUTENTE, ");
             SQL.append("  A.DESCR_UTENTE as DESCRUTENTE ");
             SQL.append("from ");
             SQL.append("  NGT_UTENTI A ");
             SQL.append("where (NOT (A.ID_UTENTE IN ");
             SQL.append("( ");
             SQL.append("select top 1 ");
             SQL.append("  B.ID_UTENTE ");
             SQL.append("from ");
             SQL.append("  PER_ANAGRAFICA B ");
             SQL.append("where (B.ID_UTENTE = A.ID_UTENTE) ");
             SQL.append("))) ");
             SQL.append("and   (A.ATTIVO = 'Y') ");
             // The search text sits between % signs inside the SQL, so "ros" matches any
             // description that contains ros.
             SQL.append("and   (A.DESCR_UTENTE LIKE '%' + " + IDL.CSql(querystring,0,MainFrm.QualibusDBObject.DBO())  + " + '%') ");
    v_ALLUNASSINGE = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
    if (!v_ALLUNASSINGE.EOF()) v_ALLUNASSINGE.MoveNext();
    
     IDVariant v_STOREDIDUTEN=new IDVariant(0,1);
     IDVariant v_STOREDDESCRU=new IDVariant(0,5);
    // The second query finds the user already linked to this employee through V_UTENTI_DIPENDENTI,
    // if its description also contains the search text, so the current link stays selectable.
    SQL = new StringBuffer();
                       SQL.append("select ");
             SQL.append("  A.ID_UTENTE as IDUTEVUTEDIP, ");
             SQL.append("  A.DESCR_UTENTE as DESUTEVUTEDI ");
             SQL.append("from ");
             SQL.append("  V_UTENTI_DIPENDENTI A ");
             SQL.append("where (A.DESCR_UTENTE LIKE '%' + " + IDL.CSql(querystring,0,MainFrm.QualibusDBObject.DBO())  + " + '%') ");
             SQL.append("and   (A.ID_DIPENDENTE = " + IDL.CSql(getIDDIPENDENTE(),1,MainFrm.QualibusDBObject.DBO())  + ") ");
    IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
    if (!QV.EOF()) QV.MoveNext();
    
    if (! QV.EOF())
    {
         v_STOREDIDUTEN=QV.Get("IDUTEVUTEDIP",1);
         v_STOREDDESCRU=QV.Get("DESUTEVUTEDI",5);
    }
    
    QV.Close();
     Collection v_RECPRESECUPE=null;
    
    v_RECPRESECUPE=new Collection();
    // The row is appended only when the second query found the linked user.
    if (v_STOREDIDUTEN.intValue() != 0)
    {
    v_RECPRESECUPE.Add(v_STOREDIDUTEN.intValue());
    v_RECPRESECUPE.Add(v_STOREDDESCRU.stringValue());
    v_ALLUNASSINGE.AddRow(v_RECPRESECUPE.GetNative());
    }
    // Sorting by description ascending happens after the extra row is added, so the linked user
    // appears in order rather than last.
    v_ALLUNASSINGE.SortBy(new IDVariant("DESCRUTENTE ASC"));
    v_ALLUNASSINGE.EnableSort();
    return  v_ALLUNASSINGE;
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("Personale","getSmartLookupRecordsetForUtente",_e);
    
       return   null;
      }
      finally
      {
      }
  }

   public IDVariant   getInitials ()
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
                                                                                 
    
    
    IDVariant v_INITIALS=new IDVariant(0,5);;
    
    
    // Takes the first letter of NOME and then the first letter of COGNOME, skipping any part that
    // is empty or null, so Mario Rossi gives MR. If the assembled value equals the empty string, U
    // is returned instead.
    if (!(getNOME().compareTo(new IDVariant(""),true) == 0 || getNOME().compareTo(new IDVariant(),true) == 0 ) ) 
    {
    v_INITIALS=IDL.Left(getNOME(),new IDVariant(1L));
    }
    
    
    //If not empty add to v_INITIALS the initial part of surname
    if (!(getCOGNOME().compareTo(new IDVariant(""),true) == 0 || getCOGNOME().compareTo(new IDVariant(),true) == 0 ) ) 
    {
    v_INITIALS=IDL.Add(v_INITIALS,IDL.Left(getCOGNOME(),new IDVariant(1L)));
    }
    
    if (v_INITIALS.equals(new IDVariant(""),true)     ) 
    {
    //Empty Initials
    v_INITIALS=new IDVariant("U");
    }
       return   v_INITIALS;
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("Personale","getInitials",_e);
    
       return   new IDVariant();
      }
      finally
      {
      }
  }

   public boolean   isValidEmail ( IDVariant email)
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
                                                          
    
    
     IDVariant v_ISVALIDEMAIL=null;
    
    // Surrounding blanks are trimmed on both sides before EmailTools checks the format, and any
    // exception is treated as invalid.
    v_ISVALIDEMAIL=new IDVariant(EmailTools.CheckEmailIsValid(IDL.Trim(email,true,true),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB));
    return  v_ISVALIDEMAIL.booleanValue();
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("Personale","isValidEmail",_e);
    
       return   false;
      }
      finally
      {
      }
  }

   public IDCachedRowSet   createSmartLookupRecordsetFromFullName ()
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
                                                                 
    
    
     IDVariant v_QUERYSTRING=null;
    
     //Retrieve any employee this user can see
    
    v_QUERYSTRING=getFULLNAME().equals(new IDVariant("*"),true)  ? new IDVariant("")  : getFULLNAME();
    
     IDCollection v_PERSONALCOLL=null;
    
    // FULLNAME doubles as the filter text, and * becomes an empty filter. The rows come from the
    // logged user's getPersonaleUtenteCanSee in lookupMode.
    v_PERSONALCOLL=MainFrm.LOGGEDUSER.getPersonaleUtenteCanSee(v_QUERYSTRING,new IDVariant("lookupMode"));
    
    
     IDCachedRowSet R=null;
    
    
    R= new IDCachedRowSet();
     RowSetMetaDataImpl v_RMD=null;
    
    
    v_RMD = new RowSetMetaDataImpl ();
    // The rowset has two columns, IDDIPENDENTE typed by DT2Type(1) and FULLNAME by DT2Type(5), the
    // same type codes those properties carry in the metadata.
    v_RMD.setColumnCount(new IDVariant(2L).intValue());
    v_RMD.setColumnName(new IDVariant(1L).intValue(),new IDVariant("IDDIPENDENTE").stringValue());
    v_RMD.setColumnLabel(new IDVariant(1L).intValue(),new IDVariant("IDDIPENDENTE").stringValue() );
    v_RMD.setColumnName(new IDVariant(2L).intValue(),new IDVariant("FULLNAME").stringValue());
    v_RMD.setColumnLabel(new IDVariant(2L).intValue(),new IDVariant("FULLNAME").stringValue() );
    v_RMD.setColumnType(new IDVariant(1L).intValue(), IDL.DT2Type(new IDVariant(1L).intValue()));
    v_RMD.setColumnType(new IDVariant(2L).intValue(), IDL.DT2Type(new IDVariant(5L).intValue()));
    
    
    
    //Set MetaData to the RowSet
    R.setMetaData (v_RMD);
    ListIterator L2 = v_PERSONALCOLL.GetLoopCollection().listIterator();
    while  (L2.hasNext()) {
    	Personale C2_PERSONALCOLL = (Personale) L2.next();
    
    // Each visible employee adds one row, with its id turned into text by IDL.ToString.
    Tools.addRowToRecordset( R,IDL.ToString(C2_PERSONALCOLL.getIDDIPENDENTE()),C2_PERSONALCOLL.getFULLNAME(),MainFrm,IMDB);
      }
    
    // Rows are sorted on column 2, the full name.
    R.SortBy(new IDVariant(2L));
    R.EnableSort();
       return   R;
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("Personale","createSmartLookupRecordsetFromFullName",_e);
    
       return   null;
      }
      finally
      {
      }
  }

   public int   loadPersonaleCarriera ( IDVariant forceReloadFromDb, IDVariant childrenLevel)
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
                                                                      
    
    
    // A true force flag clears the Loaded mark before LoadCollectionDirect, and childrenLevel is
    // passed through as an int. The other three load methods follow the same pattern for their own
    // collections.
    if(forceReloadFromDb.booleanValue()) 
    {
    PERCARRIERE.set_Loaded (new IDVariant(0L).booleanValue());
    }
    
    LoadCollectionDirect(PERCARRIERE,childrenLevel.intValue());
    return  0;
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("Personale","loadPersonaleCarriera",_e);
    
       return   -1;
      }
      finally
      {
      }
  }

   public int   loadPersonaleFunzioniRicoperte ( IDVariant forceReloadFromDb, IDVariant childrenLevel)
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
                                                                      
    
    
    if(forceReloadFromDb.booleanValue()) 
    {
    MSQPERSFUNZI.set_Loaded (new IDVariant(0L).booleanValue());
    }
    
    LoadCollectionDirect(MSQPERSFUNZI,childrenLevel.intValue());
    return  0;
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("Personale","loadPersonaleFunzioniRicoperte",_e);
    
       return   -1;
      }
      finally
      {
      }
  }

   public int   loadPersonaleDocumentiCollegati ( IDVariant forceReloadFromDb, IDVariant childrenLevel)
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
                                                                      
    
    
    if(forceReloadFromDb.booleanValue()) 
    {
    PERDOCUMENT1.set_Loaded (new IDVariant(0L).booleanValue());
    }
    
    LoadCollectionDirect(PERDOCUMENT1,childrenLevel.intValue());
    return  0;
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("Personale","loadPersonaleDocumentiCollegati",_e);
    
       return   -1;
      }
      finally
      {
      }
  }

    public 
     int   loadPersonaleCaratterizzazioni ( IDVariant forceReloadFromDb, IDVariant childrenLevel)
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
                                                                      
    
    
    if(forceReloadFromDb.booleanValue()) 
    {
    PERCARATTERI.set_Loaded (new IDVariant(0L).booleanValue());
    }
    
    LoadCollectionDirect(PERCARATTERI,childrenLevel.intValue());
    return  0;
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("Personale","loadPersonaleCaratterizzazioni",_e);
    
       return   -1;
      }
      finally
      {
      }
  }

   public static  Personale GetByIdDipendente ( IDVariant idDipendente, IDVariant lightVersion, MyWebEntryPoint MainFrm, IMDBObj IMDB)
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
                                                                                
    
    
    // An empty or zero id returns null without touching the database, and a load failure also
    // yields null.
    if((idDipendente.equals(new IDVariant(),true)       || idDipendente.equals(new IDVariant(0L),true)     )) return  null;
    
     Personale P=null;
    
    P=new Personale(MainFrm,IMDB);
    try
    {
    P.setIDDIPENDENTE (new IDVariant(idDipendente));
      //quick load requested returns lightest version
    if(lightVersion.booleanValue()) 
    {
    P.LoadFromDB(new IDVariant(0L).intValue());
    }
    else
    {
    P.LoadFromDB();
    }
    }
    catch (Exception e)
    { 
        P = null;   
    }
    
    return  P;
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("Personale","GetByIdDipendente",_e);
    
       return   null;
      }
      finally
      {
      }
  }

    @Override
   public IDVariant   getCaption ( IDVariant additionalDescription)
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
                                                                 
    
       // A fixed caption: the class label followed by an icon token.
       return   IDL.Add(new IDVariant("Personale "),new IDVariant("{{icon-fa-chevron-right}}"));
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("Personale","getCaption",_e);
    
       return   new IDVariant();
      }
      finally
      {
      }
  }

    @Override
   public void   AfterLoad ( IDVariant AlreadyLoaded, IDArray LoadedCollections)
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
                                                             
    
    
     // The superclass runs first. The derived fields are then skipped both for quick loads and for
     // objects already loaded.
     super.AfterLoad(AlreadyLoaded,LoadedCollections);
    
    
     IDVariant v_ISQUICLOAREQ=null;
    
    v_ISQUICLOAREQ=new IDVariant(super.quickLoadRequested());
    if(v_ISQUICLOAREQ.booleanValue()) return;
    
    
    if(AlreadyLoaded.booleanValue()) return;
    
    // REPARTO is computed before FULLNAME, and SetOriginal is called only after both derived
    // values are in place.
    computeReparto();
    computeFullName();
    
    SetOriginal();          
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("Personale","AfterLoad",_e);
    
      }
      finally
      {
      }
  }

   public void OnInit()
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
                                                 
    
    
    // Set auto generated field
    setIDDIPENDENTE (Sequence.getNextSequence(new IDVariant("PERN_ID_DIPENDENTE"),new IDVariant(-1L),MainFrm,IMDB));
    // Type 1 and STATO 1 (Attivo in the domain) are the starting values.
    setIDTIPOANAGR (new IDVariant(1L));
    setSTATO (new IDVariant("1"));
    
    // The placeholder names use the new id: id 57 gives Dipendente57 for both NOME and COGNOME.
    setNOME (IDL.Add(new IDVariant("Dipendente"),IDL.ToString(getIDDIPENDENTE())));
    setCOGNOME (IDL.Add(new IDVariant("Dipendente"),IDL.ToString(getIDDIPENDENTE())));
    
    // PROFID is a non-nullable foreign key, so it starts at 0.
    setPROFID (new IDVariant(0L));
    
    // Scale 4 matches the vScale of both rate columns.
    setCOSTOORARIO (new IDVariant(0.0,4));
    setADDEBIORARIO (new IDVariant(0.0,4));
    
    // Default value
    setPARTTIME (new IDVariant("N"));
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("Personale","OnInit",_e);
    
      }
      finally
      {
      }
  }

    @Override
   public void   BeforeSave ( IDVariant Skip, IDVariant Cancel, IDVariant Phase)
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
                                                                    
    
     // For a deleted employee, every function membership is reloaded (forced, to depth 9999),
     // flagged deleted and saved one by one.
     super.BeforeSave(Skip,Cancel,Phase);
    //If being deleted, mark & save all associated personale funzioni
    if(Deleted()) 
    {
    loadPersonaleFunzioniRicoperte (new IDVariant(1L),new IDVariant(9999L));
    ListIterator L3 = MSQPERSFUNZI.GetLoopCollection().listIterator();
    while  (L3.hasNext()) {
    	FunzioneMembers C3_MSQPERSFUNZI = (FunzioneMembers) L3.next();
    
    C3_MSQPERSFUNZI.set_Deleted (new IDVariant(-1L).booleanValue());
    C3_MSQPERSFUNZI.SaveToDB();
      }
    }
    
    
    	}catch(Exception e){
    		// Unlike the other methods, this one does not report errors through ErrObj. It
    		// rethrows them unchecked with a "BeforeSave - " prefix, so they reach whoever started
    		// the save.
    		throw new RuntimeException("BeforeSave - "+e.getMessage(),e);
    	}
  }

   public void OnDeleting()
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
                                             
    
    
    //If being deleted, mark all associated personale funzioni as deleted
    if(Deleted()) 
    {
    // The same cascade as BeforeSave but without SaveToDB: the members are only flagged as
    // deleted.
    loadPersonaleFunzioniRicoperte (new IDVariant(1L),new IDVariant(9999L));
    ListIterator L3 = MSQPERSFUNZI.GetLoopCollection().listIterator();
    while  (L3.hasNext()) {
    	FunzioneMembers C3_MSQPERSFUNZI = (FunzioneMembers) L3.next();
    
    C3_MSQPERSFUNZI.set_Deleted (new IDVariant(-1L).booleanValue());
      }
    }
    
    
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("Personale","OnDeleting",_e);
    
      }
      finally
      {
      }
  }

   public void OnEndTrans()
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
                                              
    
    
    // Derived fields are refreshed only when their sources changed: a new IDUTENTE recomputes
    // REPARTO, and a new COGNOME or NOME recomputes FULLNAME.
    if(WasModified (new IDVariant(PERSONALE_IDUTENTE).intValue())) 
    {
    computeReparto();
    }
    
    if( WasModified (new IDVariant(PERSONALE_COGNOME).intValue()) || WasModified (new IDVariant(PERSONALE_NOME).intValue())) 
    {
    computeFullName();
    }   
    }
    catch(Exception _e)
    {
    // Errors here are reported under the name OnEndTransaction.
    MainFrm.ErrObj.ProcError("Personale","OnEndTransaction",_e);
    
      }
      finally
      {
      }
  }

   public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip)
{
StringBuffer SQL=new StringBuffer();
try
{
super.OnValidate(Reason, Error, Skip);
if ((getEMAIL().compareTo(new IDVariant(),true) != 0))// Not Empty
	{
	                                                                                                    
	 IDVariant v_ISVALIDEMAIL=null;
	    v_ISVALIDEMAIL=new IDVariant(isValidEmail(getEMAIL()));
	    	    if ( v_ISVALIDEMAIL.booleanValue() == false)
	    {	
	        // A bad address sets Error to -1 and attaches an HTML-formatted message to EMAIL, so
	        // "abc" gives "Formato non valido <b>abc</b>". Validation continues, so both fields
	        // can be flagged in one pass.
	        Error.set(new IDVariant(-1L));
	        SetPropError(new IDVariant(PERSONALE_EMAIL).intValue(),
	                     
	                     (
						IDL.FormatMessage(
										  new IDVariant("Formato non valido <b>|1</b>"),getEMAIL()
										 )
				 ).stringValue()
	
	                     );
	    }
}
// EMAILSECONDA gets the same check and the same message format.
if ((getEMAILSECONDA().compareTo(new IDVariant(),true) != 0))// Not Empty
	{
	                                                                                                          
	 IDVariant v_ISVALIEMASEC=null;
	    v_ISVALIEMASEC=new IDVariant(isValidEmail(getEMAILSECONDA()));
	    	    if ( v_ISVALIEMASEC.booleanValue() == false)
	    {	
	        Error.set(new IDVariant(-1L));
	        SetPropError(new IDVariant(PERSONALE_EMAILSECONDA).intValue(),
	                     
	                     (
						IDL.FormatMessage(
										  new IDVariant("Formato non valido <b>|1</b>"),getEMAILSECONDA()
										 )
				 ).stringValue()
	
	                     );
	    }
}
}
catch(Exception _e)
{
MainFrm.ErrObj.ProcError("Personale","OnValidate",_e);
}
  }

   public void   OnGetLKE ( IDCachedRowSet RecordSet, IDVariant Level, IDVariant NullValue, IDVariant Skip, IDVariant Cancel, IDDocument CallerDocument)
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
                                              
    
    
    // Skip and Cancel are set to -1, and then the rowset built from FULLNAME is copied into the
    // one the framework passed in.
    Skip.set (new IDVariant(-1L));
    Cancel.set (new IDVariant(-1L));
    
     IDCachedRowSet R=null;
    
    R=createSmartLookupRecordsetFromFullName();
    RecordSet.CopyFrom(R);
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("Personale","OnGetSmartLookup",_e);
    
      }
      finally
      {
      }
  }

    @Override
   public IDVariant   getMainID ()
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
                                        
    
       // The main id is IDDIPENDENTE.
       return   getIDDIPENDENTE();
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("Personale","getMainID",_e);
    
       return   new IDVariant();
      }
      finally
      {
      }
  }

    @Override
   public IDVariant   getTypeID ()
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
                                         
    
       // The type id is IDTIPOANAGR.
       return   getIDTIPOANAGR();
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("Personale","getTypeID",_e);
    
       return   new IDVariant();
      }
      finally
      {
      }
  }

    @Override
   public IDVariant   getKordApp ()
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
                                        
    
       // The value 7 is the same code that getFromDB passes to MainModule.retrieve for this class.
       return   new IDVariant(7L);
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("Personale","getKordApp",_e);
    
       return   new IDVariant();
      }
      finally
      {
      }
  }

    @Override
   public IDVariant   getDescription ()
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
                                            
    
    // FULLNAME is computed lazily when it equals the empty string, for example after a quick load
    // in which AfterLoad returned before computing it.
    if(getFULLNAME().equals(new IDVariant(""),true)) computeFullName();
    
       return   getFULLNAME();
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("Personale","getDescription",_e);
    
       return   new IDVariant();
      }
      finally
      {
      }
  }

   public static  Personale getFromDB ( IDVariant mainId, IDVariant loadingMode, MyWebEntryPoint MainFrm, IMDBObj IMDB)
   {
    
    StringBuffer SQL=new StringBuffer();
    
    try
    {
                                                                         
    
     Personale P=null;
    
    // Delegates to MainModule.retrieve with code 7, matching getKordApp, passes loadingMode
    // through and casts the result.
    P=(Personale)MainModule.retrieve(new IDVariant(7L),mainId,loadingMode,MainFrm,IMDB);
    return  P;
    }
    catch(Exception _e)
    {
    MainFrm.ErrObj.ProcError("Personale","getFromDB",_e);
    
       return   null;
      }
      finally
      {
      }
  }


}
