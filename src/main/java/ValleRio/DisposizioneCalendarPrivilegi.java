/*
 * Maps rows of the NGT_DISPOSIZIONI_PRIVILEGI table to a document on top of the IDDocument base.
 * Each row is keyed by a user and another user and carries two yes/no flags and a department
 * description. A single static metadata object, built lazily and shared by every instance,
 * declares the five properties, their columns and a primary-key query, and GetMD hands it to the
 * base class. SetMainFrm must run before most instance work, because it allocates the property
 * array, runs MyMDOInit.Initialize and stores the frame that the connection, helper and hook
 * methods read. After a load, AfterLoad looks up the other user and their department and copies
 * the department description into REPARTO, while a static factory builds either this class or a
 * replacement named through SetClassName.
 */
package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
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

/**
 * Persistance class for DisposizioneCalendarPrivilegi.
 */
public class DisposizioneCalendarPrivilegi extends IDDocument
{
   // Here we store the main frame
   private MyWebEntryPoint MainFrm;
   
   // Here we cache a pointer to iMDB
   private IMDBObj         IMDB;


   /**
    *  Here's the place where we provide a way to indicate a more specific
    * class name, i.e. a different class for this DOM class instance. 
    */
   private static String   ClassName = null;
   
   // Constants for property list 
   public static int DISPCALEPRIV_IDUTENTE = 1;
   /**
    * Property indexes run 1 to 5 in the same order the metadata declares them with SetProp, and
    * SetPropByIndex dispatches on these values.
    */
   public static int DISPCALEPRIV_IDALTROUTENT = 2;
   public static int DISPCALEPRIV_VISUALIZZA = 3;
   public static int DISPCALEPRIV_CHIUDE = 4;
   public static int DISPCALEPRIV_REPARTO = 5;

   // Constants for MaxVars and similar
   public static       int MAX_VARS = 5;
   /**
    * MAX_VARS matches the five properties; with BASE_VARS at 0, SetMainFrm sizes aVars to exactly
    * 5 slots.
    */
   public static       int BASE_VARS = 0;
   public static       int BASE_COLLS = 0;

   /**
    * MetaDataObject (MD)
    */
   private static DOMDObj MDODisposizioneCalendarPrivilegi = null;

    /*
     * Access to properties
     */

	public IDVariant getIDUTENTE() { return GetPropDirect(DISPCALEPRIV_IDUTENTE); }
	public void setIDUTENTE( IDVariant NewValue) { ChangePropDirect( DISPCALEPRIV_IDUTENTE, NewValue, false); }
	public IDVariant getIDALTROUTENT() { return GetPropDirect(DISPCALEPRIV_IDALTROUTENT); }
	public void setIDALTROUTENT( IDVariant NewValue) { ChangePropDirect( DISPCALEPRIV_IDALTROUTENT, NewValue, false); }
	public IDVariant getVISUALIZZA() { return GetPropDirect(DISPCALEPRIV_VISUALIZZA); }
	public void setVISUALIZZA( IDVariant NewValue) { ChangePropDirect( DISPCALEPRIV_VISUALIZZA, NewValue, false); }
	public IDVariant getCHIUDE() { return GetPropDirect(DISPCALEPRIV_CHIUDE); }
	public void setCHIUDE( IDVariant NewValue) { ChangePropDirect( DISPCALEPRIV_CHIUDE, NewValue, false); }
	public IDVariant getREPARTO() { return GetPropDirect(DISPCALEPRIV_REPARTO); }
	public void setREPARTO( IDVariant NewValue) { ChangePropDirect( DISPCALEPRIV_REPARTO, NewValue, false); }


   /**
    * Metadata initialization hook for the iMDB object; nothing to do here.
    */
   public static void ImdbInit(IMDBObj IMDB) {
   }


   /**
    * Object Constructor.
    */
   public DisposizioneCalendarPrivilegi() {
   }
   
   /**
    * With a null frame nothing is set up here: aVars stays unallocated until SetMainFrm is called
    * later, for example by CreateDocument.
    */
   public DisposizioneCalendarPrivilegi(MyWebEntryPoint w, IMDBObj imdb) {
      super();
      // Set MainFrm
      if (w != null) {
         SetMainFrm(w, imdb);
      }
   }


   // Runs only on first setup or when a larger iMDB is passed.
   public void SetMainFrm(Object mainfrm, Object imdb) {
      // The iMDB counts as changed only when a non-null one arrives and there is none yet or its
      // DBSize is larger; for example, a current size of 3 and a new size of 5 reapplies setup,
      // while a new size of 2 is ignored once a frame is set.
      boolean IMDBChanged = ( imdb != null && ( IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize() ) );
      if ( MainFrm == null || IMDBChanged ) {
         // The frame is kept from the first call; later calls with a bigger iMDB replace only IMDB
         // and propagate it again.
         if ( MainFrm == null ) {
            MainFrm = (MyWebEntryPoint) mainfrm;
         }
         IMDB = (IMDBObj) imdb;

         // Allocation and default initialization happen only once, so repeated calls do not wipe
         // values already held in aVars.
         if ( aVars == null ) {
            // Create aVars
            aVars = new IDVariant[ MAX_VARS + BASE_VARS ];
            // aVars will be added default values by MyMDOInit
            MyMDOInit.Initialize( this);
         }

         // Set pointers for collections
         DOMDObj MD = GetMD();
         // Collection indexes are 1-based; this class declares SetNumColl(0), so the loop body
         // does not run for it.
         for ( int i = 1; i <= MD.GetNumColl(); i++ ) {
             IDCollection c = GetCollByIndex( i);
             c.set_MainFrm( MainFrm);
             c.set_imdb( imdb);
         }
         // The base class receives the same frame and iMDB after the local fields are updated.
         super.SetMainFrm( mainfrm, imdb);
      }
   } // eof SetMainFrm


   public Object GetMainFrm() {
      return MainFrm;
   }


   /**
    * GetDocHelper, GetModifiedList and GetSchemaCache all read shared objects off the frame and
    * return null when no frame has been set.
    */
   public IDDocHelper GetDocHelper() {
      if (MainFrm != null)
         return MainFrm.DocHelper;
      else
         return null;
   }

   public Object GetIMDB() {
      return IMDB;
   }


   /**
    * Only raises the frame's refresh flag; with no frame the call does nothing.
    */
   public void RefreshUI() {
      if (MainFrm != null) {
         MainFrm.set_RefreshUI( true);
      }
   }


   public LinkedList GetModifiedList() {
      if (MainFrm != null)
         return MainFrm.DOModifiedList;
      else
         return null;
   }


   public HashMap GetSchemaCache() {
      if (MainFrm != null)
         return MainFrm.SchemaCache;
      else
         return null;
   }


   /**
    * Open selects between DBO() and GetDB() on the frame's database object; any exception,
    * including the NullPointerException from a missing frame, falls back to the base class
    * connection.
    */
   public IDConnection GetDBObj(boolean Open) {
      try {
         return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
      } catch ( Exception e ) {
         // Fall back to the base connection
         return super.GetDBObj( Open);
      }
   }



   /**
    * The class lock matters because the field is assigned before its properties are filled, so
    * concurrent callers wait instead of seeing a half-built object; after the first call the same
    * instance is returned to everyone.
    */
   public static synchronized DOMDObj GetDOMD_DisposizioneCalendarPrivilegi() {

      if ( MDODisposizioneCalendarPrivilegi != null ) {
         return MDODisposizioneCalendarPrivilegi;
      }
      
      MDODisposizioneCalendarPrivilegi = new DOMDObj();

      DOMDObj MDO = MDODisposizioneCalendarPrivilegi;
      MDO.ObjTag = "DisposizioneCalendarPrivilegi";
      MDO.ObjGUID = "09C954AD-184A-4775-B826-9BAAE5BF022A";
      MDO.UIName = "Disposizione Calendar Privilegi";
      MDO.Services = 0;
      MDO.BaseProps = 0;
      MDO.BaseOtherProps = 0;
      MDO.BaseColls = 0;

         MDO.DBCode = "NGT_DISPOSIZIONI_PRIVILEGI";
         MDO.DBSchema = "QassenzeUnitTests..";
         MDO.SequenceCode = "NGT_DISPOSIZIONI_PRIVILEGI_$F";
         MDO.DBType = 256;

         // Named after the primary key, this query selects on both ID columns, the two properties
         // marked PK below; its tokens use the property Name values, such as IDALTROUTENTE rather
         // than the ObjTag IDALTROUTENT.
         MDO.AddQuery("AEFAF90D-D8B1-4CCE-871D-5F5A598960F0", "NGTDISPOSIZIONIPRIVILEGI_PK", "select 1 from NGT_DISPOSIZIONI_PRIVILEGI where ID_UTENTE=~~IDUTENTE~~ and ID_ALTRO_UTENTE=~~IDALTROUTENTE~~", "~~!IDUTENTE~~=~~IDUTENTE~~, ~~!IDALTROUTENTE~~=~~IDALTROUTENTE~~", 1 );

      // Prepare the structure
      MDO.SetNumProp( 5);
      MDO.SetNumOtherProp( 0);

      // Each property gets its own DOMDProp; SetProp stores the reference first and the fields are
      // filled afterwards on that same object.
      DOMDProp MDP = new DOMDProp();

      // Start property definition
      MDO.SetProp( 1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "IDUTENTE";
        MDP.Name = "IDUTENTE";
        MDP.UIName = "ID UTENTE";
        MDP.GUID = "B9614A29-209A-49BA-B077-749233962FD4";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_UTENTE";
        MDP.PK = true;
        MDP.Nullable = false;

      // Start property definition
      MDP = new DOMDProp();
      MDO.SetProp( 2, MDP);
        MDP.Index = 2;
        MDP.ObjTag = "IDALTROUTENT";
        MDP.Name = "IDALTROUTENTE";
        MDP.UIName = "ID ALTRO UTENTE";
        MDP.GUID = "C42A85D4-9700-426E-8CE8-9549EC9B5A0E";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_ALTRO_UTENTE";
        MDP.PK = true;
        MDP.Nullable = false;

      // Start property definition
      MDP = new DOMDProp();
      MDO.SetProp( 3, MDP);
        MDP.Index = 3;
        MDP.ObjTag = "VISUALIZZA";
        MDP.Name = "VISUALIZZA";
        MDP.UIName = "VISUALIZZA";
        MDP.GUID = "83DB73F8-339D-4A5E-B1CC-5727F5C86917";
        MDP.Visible = true;
        MDP.Concept = "YESNODOMAIN";
        // The domain lists pairs of a display label and a one-character code, which is why
        // MaxLength is 1.
        MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 5;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "VISUALIZZA";
        MDP.Nullable = false;

      // Start property definition
      MDP = new DOMDProp();
      MDO.SetProp( 4, MDP);
        MDP.Index = 4;
        MDP.ObjTag = "CHIUDE";
        MDP.Name = "CHIUDE";
        MDP.UIName = "CHIUDE";
        MDP.GUID = "88BFBF3E-9A9F-4E70-BF0B-3A0EAD154A28";
        MDP.Visible = true;
        MDP.Concept = "YESNODOMAIN";
        MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 5;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "CHIUDE";
        MDP.Nullable = false;

      // Start property definition
      MDP = new DOMDProp();
      MDO.SetProp( 5, MDP);
        MDP.Index = 5;
        // REPARTO has no DBCode, so unlike the other four properties it is not tied to a column
        // here; AfterLoad fills it from the other user's department.
        MDP.ObjTag = "REPARTO";
        MDP.Name = "Reparto";
        MDP.UIName = "Reparto";
        MDP.GUID = "77B4454C-3410-49FB-BC60-6FEA1F21B2CC";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;

      // Prepare the structure
      MDO.SetNumColl( 0);

      return MDODisposizioneCalendarPrivilegi;
   } // eof GetDOMD_;


   /**
    * Every call returns the shared static metadata after passing it to IOTConnector.InitMetadata
    * with the current frame.
    */
   public DOMDObj GetMD() {
      // Read the base MetaData
      DOMDObj MD = GetDOMD_DisposizioneCalendarPrivilegi();

      // Partial embedded framework support
      IOTConnector.InitMetadata( GetMainFrm(), MD);

      return MD;
   }


   /**
    * GetMD (iMDB consistent)
    */
   public DOMDObj GetMD( String ClassName) {
      // Any failure in MyMDOInit is printed to standard error and turned into a null result rather
      // than thrown.
      try {
         return MyMDOInit.GetMetaData( ClassName);
      } catch ( Exception e ) {
         System.err.println( "[DisposizioneCalendarPrivilegi.GetMD] Exception while computing MetaData: " + e);
         return null;
      }
   }


   public IDDocument CreateDocument (String ClassName) {
      try {
         // The document comes from MyMDOInit first and from the frame only as a fallback; if both
         // yield null, the SetMainFrm call throws, and the catch block prints the error and
         // returns null.
         IDDocument d = MyMDOInit.CreateDocument( ClassName);
         // Not able to get a class, try from framework
         if ( d == null ) {
            if ( MainFrm != null ) {
               d = MainFrm.CreateDocument( ClassName);
            }
         }
         // The new document shares this document's frame and iMDB.
         d.SetMainFrm( MainFrm, IMDB);
         return d;
      } catch ( Exception e ) {
         System.err.println( "[DisposizioneCalendarPrivilegi.CreateDocument] Exception while creating document: " + e);
         return null;
      }
   }


   public void InitDefaults () {
      super.InitDefaults ();
   }


   /**
    * Runs InitDefaults first and MDOInit.Init second, so MDOInit.Init always starts from a
    * document with the base defaults applied.
    */
   public void Init() throws Exception
   {
      InitDefaults();
      MDOInit.Init( this);
   }


   /**
    * Indexes 1 to 5 go to the typed setters, for example Idx 3 calls setVISUALIZZA; any other
    * index, including 0 or 6, is passed to the base class.
    */
   public void SetPropByIndex(int Idx, IDVariant NewValue) {
      if ( Idx == DISPCALEPRIV_IDUTENTE ) {
         setIDUTENTE( NewValue);
      } else if ( Idx == DISPCALEPRIV_IDALTROUTENT ) {
         setIDALTROUTENT( NewValue);
      } else if ( Idx == DISPCALEPRIV_VISUALIZZA ) {
         setVISUALIZZA( NewValue);
      } else if ( Idx == DISPCALEPRIV_CHIUDE ) {
         setCHIUDE( NewValue);
      } else if ( Idx == DISPCALEPRIV_REPARTO ) {
         setREPARTO( NewValue);
      } else {
         super.SetPropByIndex(Idx, NewValue);
      }
   }


   public Object GetOtherPropByIndex (int Idx) {
      return super.GetOtherPropByIndex (Idx);
   }


   public void SetOtherPropByIndex (int Idx, Object NewValue) {
      super.SetOtherPropByIndex (Idx, NewValue);
   }


   public IDCollection GetCollByIndex (int Idx) {
      return super.GetCollByIndex (Idx);
   }


   public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
   }


   public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
      String[] SqlText = new String[ 6];

      // No master query for this class: the base implementation is used
      if ( SqlText[0] == null ) {
         super.GetValueSource( SQLStmt, ColAssignment, Coll, DummyDoc);
         return;
      }

      StringBuffer SQL = new StringBuffer();
      for ( int i = 0; i < 6; i++ ) {
         if ( SqlText[i] != null ) {
            SQL.append( SqlText[i]);
            if ( i == 2 ) { // WC
               // Notify DummyDoc to allows to add stuff to where clause
               IDVariant AddWC = new IDVariant();
               DummyDoc.OnSQLQuery( new IDVariant( SQL.toString()), new IDVariant( 2L), AddWC);
               if ( AddWC.stringValue().length() > 0 ) {
                  if ( SqlText[i].length()==0 ) {
                     SQL.append( " where ");
                  } else {
                     SQL.append( " and ");
                  }
                  SQL.append( AddWC);
               }
            }
         }
      }
      SQLStmt.set( new IDVariant( SQL.toString()));
   } // eof GetValueSource


   public void InternalValidate(int Reason, IDVariant bError) {
      // Validation is delegated entirely to MDOInit, which gets this document, the Reason code and
      // the bError flag it may set.
      MDOInit.InternalValidate( this, Reason, bError);
   }


   public String GetDBExpr(int PropIdx) {
      return "";
   }


   /**
    * The no-argument form passes null frames, so it builds a plain instance when no class name is
    * set and returns null otherwise.
    */
   public static DisposizioneCalendarPrivilegi CreateDisposizioneCalendarPrivilegi( ){
      return CreateDisposizioneCalendarPrivilegi( null, null);
   }
   
   
   public static DisposizioneCalendarPrivilegi CreateDisposizioneCalendarPrivilegi( Object mainfrm, Object imdb) {
      return CreateDisposizioneCalendarPrivilegi( mainfrm, imdb, null);
   }
   
   
   public static DisposizioneCalendarPrivilegi CreateDisposizioneCalendarPrivilegi( Object mainfrm, Object imdb, Object mainfrmCF) {
      DisposizioneCalendarPrivilegi newobj = null;
      // No custom class name is defined
      if ( ClassName == null ) {
         // Use this class
         newobj = new DisposizioneCalendarPrivilegi( (MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
      } else {
         // mainfrmCF is used only when mainfrm is null; with neither, newobj stays null and null
         // is returned.
         if ( mainfrm == null ) {
            mainfrm = mainfrmCF;
         }
         // If there's a mainfrm, we are in a dynamic environment, we can
         // search for the class name
         if ( mainfrm != null ) {
            IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
            // A name without a dot is created by the application itself; with a dot, the part
            // before the last dot names the component and the rest the class, so "A.B.C" looks up
            // component "A.B" and creates "C".
            if ( ClassName.lastIndexOf('.') == -1 ) {
               // The cast throws ClassCastException if the created document is not a
               // DisposizioneCalendarPrivilegi or a subclass of it.
               newobj = (DisposizioneCalendarPrivilegi) app.CreateDocument( ClassName);
            } else {
               String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
               WebEntryPoint cmp = app.GetCompFromNameSpace( CompNameSpace);
               // When the component is missing, a message and the class name are recorded on the
               // application's message object and null is returned.
               if ( cmp != null ) {
                  newobj = (DisposizioneCalendarPrivilegi) cmp.CreateDocument( ClassName.substring(ClassName.lastIndexOf('.')+1));
               } else {
                  // Component not found
                  app.getDTTObj().AddMsg( 1, "", 191, "CreateDisposizioneCalendarPrivilegi", "Can't find component " + CompNameSpace + " while handling DisposizioneCalendarPrivilegi class factory");
                  app.getDTTObj().AddParameter( "", "", "ClassName", ClassName);
               }
            }
         }
      }
      return newobj;
   }


   /**
    * Set the class name to be used
    */
   public static synchronized void SetClassName( String cn) {
      // Because the field is static, the name affects every later factory call for this class, not
      // just one document.
      ClassName = cn;
   }


    /**
    * SetPropertyConcept
    */
   public static void SetPropertyConcept( IDVariant PropIdx, IDVariant Concept) {
      // The change is made on the shared static metadata, so it applies to every instance; PropIdx
      // is read as an int, for example 3 selects VISUALIZZA.
      DOMDObj MD = GetDOMD_DisposizioneCalendarPrivilegi();
      DOMDProp MPR = MD.GetProp( PropIdx.intValue());
      synchronized ( MPR ) {
         MPR.Concept = Concept.stringValue();
      }
   }


   /**
    * Used to interact with Show() VB command.
    * @return null if no form name is set, else a
    * WebForm <b>not shown</b> instance.
    */
   public WebForm Show( int OpenAs) {
      // OnShow receives the metadata form name in an IDVariant and can replace it; an empty name
      // after the call means no form is created and null is returned.
      DOMDObj MD = GetMD();
      IDVariant ClassName = new IDVariant( MD.FormName);
      OnShow( ClassName); // Run OnShow
      if ( ClassName.stringValue().length() > 0 ) {
         return WebForm.NewInstance( (WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
      }
      return null;
   } // eof Show


   public static boolean IsMyInstance( Object obj) {
      return obj instanceof DisposizioneCalendarPrivilegi;
   }


   public static String GetClassName( boolean FullName) {
      // The short form strips the package and its dot. For example,
      // "ValleRio.DisposizioneCalendarPrivilegi" becomes "DisposizioneCalendarPrivilegi".
      return FullName ? DisposizioneCalendarPrivilegi.class.getName() : Glb.ClassWithPackage( DisposizioneCalendarPrivilegi.class) ? DisposizioneCalendarPrivilegi.class.getName().substring( DisposizioneCalendarPrivilegi.class.getPackage().getName().length()+1) : DisposizioneCalendarPrivilegi.class.getName();
   }




   /****************************************************************************************/
   /* qdb extensions => BEGIN */
   
   public void AfterSQLQuery( IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
       // MainFrm is dereferenced without a null check, so this hook and the next need a frame set
       // by SetMainFrm; the work is forwarded to the DocHelper only when one exists.
       if ( MainFrm.DocHelper != null ) {
          MainFrm.DocHelper.AfterSQLQuery( this, SQLQuery, Type, RecordSet, Error);
       }
    }

   public void OnGetNamedPropertyDefinition( IDVariant PropertyName, DOMDProp PropertyDefinition) {
      if ( MainFrm.DocHelper != null ) {
         MainFrm.DocHelper.OnGetNamedPropertyDefinition( this, PropertyName, PropertyDefinition);
      }
   }
   
   /* qdb extensions => END */
   /****************************************************************************************/



    // Fills the department description of the other user after loading
    public void AfterLoad( IDVariant AlreadyLoaded,  IDArray LoadedCollections){
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try{
            TransCount = 0;
            // The lookup is skipped when the other user ID is null or not positive, for example 0
            // or -3, leaving REPARTO unchanged.
            if ( IDL.IsNull( getIDALTROUTENT()) || getIDALTROUTENT().compareTo( new IDVariant( 0L), true) <= 0 ) {
               return;
            }
            
            Utente U = null;
            // The other user's record gives the department ID, and that department's description
            // is copied into REPARTO.
            U = Utente.get( getIDALTROUTENT(), MainFrm, IMDB);
            Reparto R = null;
            R = Reparto.get( U.getIDREPARTO(), MainFrm, IMDB);
            setREPARTO( R.getDESCRREPARTO());
         }
        catch (Exception e) {
            // Any exception, such as one thrown by a failed lookup, is reported through the
            // frame's error object instead of propagating to the caller.
            MainFrm.ErrObj.ProcError( "DisposizioneCalendarPrivilegi", "AfterLoad", e);
        }
    } // eof AfterLoad


}
