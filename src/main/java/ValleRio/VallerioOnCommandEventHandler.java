/*
 * Handles one command that arrives with URL parameters. create() binds a new instance to the main
 * frame and in-memory database, runs Init, copies the URL parameters into private fields and sets
 * the COMMAND property. processCommand then picks a handler by the command text (login with token,
 * database update, async command, settings editing, exit or version report), and afterwards may
 * log in from the AUTH parameter. Besides the handlers, the class declares the document metadata:
 * one public property and ten private properties that are read and written by index. The handlers
 * dereference MainFrm, including in their catch blocks, so it must be set before any of them runs.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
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

public class VallerioOnCommandEventHandler extends IDDocument
{
   /**
    * Main frame set by the first SetMainFrm call and kept after that; every handler, accessor and
    * error report goes through it.
    */
   private MyWebEntryPoint MainFrm;
   /**
    * In-memory database object; SetMainFrm replaces it only with one whose DBSize is larger.
    */
   private IMDBObj IMDB;
   /**
    * Class name used by the static factory; while it is null the factory builds this class
    * directly, otherwise it asks the application or a component to create a document by this name.
    */
   private static String ClassName = null;
   /**
    * Index of the COMMAND property; it must equal MDP.Index set for that property in the metadata,
    * and it is the only index SetPropByIndex handles here.
    */
   public static int QAPONCOMEVHA_COMMAND = 1;
   /**
    * MAX_VARS + BASE_VARS sizes aVars in SetMainFrm: 1 + 0 gives one slot, the one read by
    * GetPropDirect for COMMAND.
    */
   public static int MAX_VARS = 1;
   public static int BASE_VARS = 0;
   public static int BASE_COLLS = 0;

   /**
    * Metadata shared by all instances, built on the first GetDOMD_VallerioOnCommandEventHandler
    * call and reused afterwards.
    */
   private static DOMDObj MDOVallerioOnCommandEventHandler=null;
   public static void ImdbInit(IMDBObj IMDB) {
   }

   public VallerioOnCommandEventHandler() {}
      
   /**
    * Binds to the frame only when w is non-null; with a null frame the object stays unbound and
    * GetMainFrm, GetDocHelper and the other accessors return null.
    */
   public VallerioOnCommandEventHandler(MyWebEntryPoint w, IMDBObj imdb)
   {
      super();
      if (w!=null) SetMainFrm(w, imdb);
   }
   
   /**
    * Binds the document, its collections and the superclass to a main frame and in-memory
    * database. Later calls have no effect unless they bring a larger database.
    */
   public void SetMainFrm(Object mainfrm, Object imdb)
   {
      // Decides whether a later call may rebind the database. For example, with a current DBSize
      // of 3, a new imdb of size 5 rebinds and one of size 2 is ignored; a null imdb never counts
      // as a change.
      boolean IMDBChanged =
         imdb!=null && (IMDB==null || ((IMDBObj)imdb).DBSize()>IMDB.DBSize());
      if (MainFrm==null || IMDBChanged)
      {
         // Only the first frame is kept; a later call that gets in because of a larger database
         // replaces IMDB but not MainFrm.
         if (MainFrm==null)
            MainFrm = (MyWebEntryPoint)mainfrm;
         IMDB = (IMDBObj)imdb;
         
         // The variable array is allocated and initialized only once, so a rebind keeps the
         // current property values.
         if (aVars==null)
         {  // this code deals with a single object per form
            aVars = new IDVariant[MAX_VARS + BASE_VARS];
            MyMDOInit.Initialize(this);
         }
         DOMDObj MD;
         MD = GetMD();
         // Collections are numbered from 1 to GetNumColl(); each one gets the same frame and
         // database as the document.
         for (int i = 1; i<=MD.GetNumColl(); i++)
         {
            IDCollection c = GetCollByIndex(i);
            c.set_MainFrm(MainFrm);
            c.set_imdb(imdb);
         }            
         // The superclass is bound last, after the fields and collections above already hold the
         // new frame and database.
         super.SetMainFrm(mainfrm, imdb);
      }
   }
   public Object GetMainFrm() {return MainFrm;}
   /**
    * Each frame accessor below returns null while the document is unbound, so callers must handle
    * that case.
    */
   public IDDocHelper GetDocHelper()
   {
      if (MainFrm!=null) return MainFrm.DocHelper;
      else return null;
   }
   public Object GetIMDB(){return IMDB;}
   public void RefreshUI()
   {
      if (MainFrm!=null) MainFrm.set_RefreshUI(true);
   }
   public LinkedList GetModifiedList()
   {
      if (MainFrm!=null) return MainFrm.DOModifiedList;
      else return null;
   }
   public HashMap GetSchemaCache()
   {
      if (MainFrm!=null) return MainFrm.SchemaCache;
      else return null;
   }

   public IDConnection GetDBObj(boolean Open)
   {
      return super.GetDBObj(Open);
   }
   /**
    * Builds the metadata once, under the class lock, so two threads can't build it at the same
    * time; later calls return the cached object.
    */
   public static synchronized DOMDObj GetDOMD_VallerioOnCommandEventHandler()
   {
      if (MDOVallerioOnCommandEventHandler!=null) return MDOVallerioOnCommandEventHandler;
      MDOVallerioOnCommandEventHandler = new DOMDObj();
      MDOVallerioOnCommandEventHandler.ObjTag = "VallerioOnCommandEventHandler";
      MDOVallerioOnCommandEventHandler.ObjGUID = "F275D217-2B41-476D-877B-66AF4002FB0F";
      MDOVallerioOnCommandEventHandler.UIName =  "Vallerio On Command Event Handler";
      MDOVallerioOnCommandEventHandler.Services = 0;
      MDOVallerioOnCommandEventHandler.BaseProps = 0;
      MDOVallerioOnCommandEventHandler.BaseOtherProps = 0;
      MDOVallerioOnCommandEventHandler.BaseColls = 0;
      // These counts must match the indices used below: one main property at index 1 and other
      // properties at indices 1 to 10, the same indices handled in GetOtherPropByIndex and
      // SetOtherPropByIndex.
      MDOVallerioOnCommandEventHandler.SetNumProp(1);
      MDOVallerioOnCommandEventHandler.SetNumOtherProp(10);
      
      // COMMAND, the single public property: a string of at most 50 characters, read and written
      // through QAPONCOMEVHA_COMMAND.
      DOMDProp MDP =new DOMDProp();
      MDOVallerioOnCommandEventHandler.SetProp(1, MDP);
      MDP.Index = 1;
      MDP.ObjTag = "COMMAND";
      MDP.Name = "Command";
      MDP.UIName =  "Command";
      MDP.GUID = "EB7D55D1-925F-4D51-AD15-B8FAF6828556";
      MDP.DataType = 5; // STRING
      MDP.MaxLength = 50;
      MDP.vScale = 0;
      {
         // Each block below adds one private other-property in the URL parameter group; its index
         // and data type must agree with the matching field and switch case further down.
         MDP =new DOMDProp();
         MDOVallerioOnCommandEventHandler.SetOtherProp(1, MDP);
         MDP.Index = 1;
         MDP.ObjTag = "REMOTSOURCID";
         MDP.Name = "RemoteSourceID";
         MDP.UIName =  "Remote Source ID";
         MDP.GUID = "10BA5808-9732-46AB-8ADE-BCA96EAB5F81";
         MDP.Group = "Url Parameters Properties";
         MDP.DataType = 5; // STRING
         MDP.MaxLength = 100;
         MDP.vScale = 0;
         MDP.Private = true;
      }
      {
         // RemoteCommand holds the QAPP_CMD URL value; processLoginCommand checks whether it is
         // empty to choose its login mode.
         MDP =new DOMDProp();
         MDOVallerioOnCommandEventHandler.SetOtherProp(2, MDP);
         MDP.Index = 2;
         MDP.ObjTag = "REMOTECOMMAN";
         MDP.Name = "RemoteCommand";
         MDP.UIName =  "Remote Command";
         MDP.GUID = "CDC5AE81-710B-4A8C-970F-264DF176AC63";
         MDP.Group = "Url Parameters Properties";
         MDP.DataType = 5; // STRING
         MDP.MaxLength = 100;
         MDP.vScale = 0;
         MDP.Private = true;
      }
      {
         MDP =new DOMDProp();
         MDOVallerioOnCommandEventHandler.SetOtherProp(3, MDP);
         MDP.Index = 3;
         MDP.ObjTag = "TOKEN";
         MDP.Name = "Token";
         MDP.UIName =  "Token";
         MDP.GUID = "ED695E0E-0C6E-43F2-B8EE-08EB3EDC8C1E";
         MDP.Group = "Url Parameters Properties";
         MDP.DataType = 5; // STRING
         MDP.MaxLength = 50;
         MDP.vScale = 0;
         MDP.Private = true;
      }
      {
         MDP =new DOMDProp();
         MDOVallerioOnCommandEventHandler.SetOtherProp(4, MDP);
         MDP.Index = 4;
         MDP.ObjTag = "BACKURL";
         MDP.Name = "BackUrl";
         MDP.UIName =  "Back Url";
         MDP.GUID = "BB964F9E-295E-4FFD-99CA-1B70072538C4";
         MDP.Group = "Url Parameters Properties";
         MDP.DataType = 5; // STRING
         MDP.MaxLength = 50;
         MDP.vScale = 0;
         MDP.Private = true;
      }
      {
         MDP =new DOMDProp();
         MDOVallerioOnCommandEventHandler.SetOtherProp(5, MDP);
         MDP.Index = 5;
         MDP.ObjTag = "COMMANDNAME";
         MDP.Name = "CommandName";
         MDP.UIName =  "Command Name";
         MDP.GUID = "B39A4659-B635-40FC-9BAC-B608A041D9F8";
         MDP.Group = "Url Parameters Properties";
         MDP.DataType = 5; // STRING
         MDP.MaxLength = 100;
         MDP.vScale = 0;
         MDP.Private = true;
      }
      {
         // LoggedUserID is the first integer property; ReadUrlParameters converts its URL value to
         // an integer before storing it.
         MDP =new DOMDProp();
         MDOVallerioOnCommandEventHandler.SetOtherProp(6, MDP);
         MDP.Index = 6;
         MDP.ObjTag = "LOGGEDUSERID";
         MDP.Name = "LoggedUserID";
         MDP.UIName =  "Logged User ID";
         MDP.GUID = "9A933CE6-390C-4F6A-B43F-65040DBA4BEB";
         MDP.Group = "Url Parameters Properties";
         MDP.DataType = 1; // INTEGER
         MDP.MaxLength = 9;
         MDP.vScale = 0;
         MDP.Private = true;
      }
      {
         MDP =new DOMDProp();
         MDOVallerioOnCommandEventHandler.SetOtherProp(7, MDP);
         MDP.Index = 7;
         MDP.ObjTag = "JSONOBJECT";
         MDP.Name = "JsonObject";
         MDP.UIName =  "Json Object";
         MDP.GUID = "1F144F6E-3C67-4DEE-9175-39D2F2797551";
         MDP.Group = "Url Parameters Properties";
         MDP.DataType = 5; // STRING
         MDP.MaxLength = 100;
         MDP.vScale = 0;
         MDP.Private = true;
      }
      {
         MDP =new DOMDProp();
         MDOVallerioOnCommandEventHandler.SetOtherProp(8, MDP);
         MDP.Index = 8;
         MDP.ObjTag = "PROVIDPASSWO";
         MDP.Name = "ProvidedPassword";
         MDP.UIName =  "Provided Password";
         MDP.GUID = "21728234-DDF1-40B0-892E-429E6757319A";
         MDP.Group = "Url Parameters Properties";
         MDP.DataType = 5; // STRING
         MDP.MaxLength = 100;
         MDP.vScale = 0;
         MDP.Private = true;
      }
      {
         MDP =new DOMDProp();
         MDOVallerioOnCommandEventHandler.SetOtherProp(9, MDP);
         MDP.Index = 9;
         MDP.ObjTag = "AUTHINFO";
         MDP.Name = "AuthInfo";
         MDP.UIName =  "Auth Info";
         MDP.GUID = "D8873E50-8CE2-4E2B-B7C8-6B576ECA41E3";
         MDP.Group = "Url Parameters Properties";
         MDP.DataType = 5; // STRING
         MDP.MaxLength = 100;
         MDP.vScale = 0;
         MDP.Private = true;
      }
      {
         MDP =new DOMDProp();
         MDOVallerioOnCommandEventHandler.SetOtherProp(10, MDP);
         MDP.Index = 10;
         MDP.ObjTag = "KORDAPP";
         MDP.Name = "Kordapp";
         MDP.UIName =  "Kordapp";
         MDP.GUID = "094D450D-ADDF-49A2-9213-3B8D90A7DE17";
         // Domain is a quoted, comma-separated list that alternates a display label and its value
         // string, giving the allowed values of this integer property.
         MDP.Domain = "\"Clienti e Fornitori\",\"5\",\"Personale\",\"7\",\"Messaggi\",\"10\",\"Rubrica\",\"9\",\"Documenti\",\"12\",\"Tabelle Documenti\",\"13\",\"Eventi\",\"14\",\"Modelli Eventi\",\"15\",\"Tabelle Eventi\",\"16\",\"Altre Anagrafiche\",\"22\",\"Interventi\",\"23\",\"Tabelle Altre Anagrafiche\",\"66\",\"Checklist\",\"28\",\"Progetti\",\"38\",\"Tabelle Progetti\",\"39\",\"Privati\",\"46\",\"Tabelle Personale\",\"62\",\"Tabelle ClientiFornitori\",\"63\",\"Funzioni\",\"6\",\"Tabelle Funzioni\",\"64\",\"Articoli\",\"4\",\"Tabelle Articoli\",\"65\",\"Tabelle Privati\",\"67\",\"Link\",\"68\",\"Cruscotti\",\"69\",\"Applications Manager\",\"1\",\"Tabelle Generali\",\"3\",\"Calendar\",\"43\",\"Organigrammi\",\"8\",\"Utenti\",\"101\",\"Registrazione Progetti\",\"40\",\"Indicatori\",\"110\"";
         MDP.Group = "Url Parameters Properties";
         MDP.DataType = 1; // INTEGER
         MDP.MaxLength = 9;
         MDP.vScale = 0;
         MDP.Private = true;
      }
      
      // No collections are declared, so the collection loop in SetMainFrm runs only over whatever
      // GetNumColl reports after InitMetadata.
      MDOVallerioOnCommandEventHandler.SetNumColl(0);
      
      return MDOVallerioOnCommandEventHandler;
   }
   /**
    * Returns the shared static metadata after passing it to IOTConnector.InitMetadata with the
    * current frame, which happens again on every call.
    */
   public DOMDObj GetMD()
   {
      DOMDObj md = GetDOMD_VallerioOnCommandEventHandler();
      
      IOTConnector.InitMetadata(GetMainFrm(), md);
      return md;
   }
   /**
    * Looks up metadata by class name through MyMDOInit; a failure is printed to standard error and
    * null is returned.
    */
   public DOMDObj GetMD(String ClassName)
   {
      try
      {
         return MyMDOInit.GetMetaData(ClassName);
      }
      catch (Exception e)
      {
         System.err.println("[VallerioOnCommandEventHandler.GetMD] Exception while computing MetaData: " + e);
         return null;
      }
   }
   /**
    * Tries MyMDOInit first and falls back to the main frame's factory, then binds the new document
    * to this document's frame and database; exceptions are printed and give null.
    */
   public IDDocument CreateDocument(String ClassName)
   {
      try
      {
         IDDocument d = MyMDOInit.CreateDocument(ClassName);
         if (d==null && MainFrm!=null) d = MainFrm.CreateDocument(ClassName);
         d.SetMainFrm(MainFrm, IMDB);
         return d;
      }
      catch (Exception e)
      {
         System.err.println("[VallerioOnCommandEventHandler.CreateDocument] Exception while creating document: " + e);
         return null;
      }
   }
   public void InitDefaults()
   {
      super.InitDefaults();
   }
   /**
    * Defaults are set before MDOInit.Init runs; create() calls this right after the constructor
    * and before the URL parameters are read.
    */
   public void Init()
      throws Exception
   {
      InitDefaults();
      MDOInit.Init(this);
   }

   public IDVariant getCOMMAND()
   {  return 
   
       GetPropDirect(QAPONCOMEVHA_COMMAND);
   
   }
   /**
    * Writes the COMMAND slot; processCommand and processForceupdateCommand later compare its text.
    */
   public void setCOMMAND(IDVariant NewValue)
   {
           ChangePropDirect(QAPONCOMEVHA_COMMAND, NewValue, false);
   }

   /**
    * Only index 1 (COMMAND) is routed to the typed setter; any other index goes to the superclass.
    */
   public void SetPropByIndex(int Idx, IDVariant NewValue)
   {

               if (Idx==QAPONCOMEVHA_COMMAND) setCOMMAND(NewValue);
       else super.SetPropByIndex(Idx, NewValue);
   }
    
   /**
    * Backing fields for the ten private properties. The type codes 5 and 1 match DataType STRING
    * and INTEGER in the metadata, and ReadUrlParameters or SetOtherPropByIndex replace them.
    */
   private IDVariant REMOTSOURCID= new IDVariant(0,5); // STRING
   private IDVariant REMOTECOMMAN= new IDVariant(0,5); // STRING
   private IDVariant TOKEN= new IDVariant(0,5); // STRING
   private IDVariant BACKURL= new IDVariant(0,5); // STRING
   private IDVariant COMMANDNAME= new IDVariant(0,5); // STRING
   private IDVariant LOGGEDUSERID= new IDVariant(0,1); // INTEGER
   private IDVariant JSONOBJECT= new IDVariant(0,5); // STRING
   private IDVariant PROVIDPASSWO= new IDVariant(0,5); // STRING
   private IDVariant AUTHINFO= new IDVariant(0,5); // STRING
   private IDVariant KORDAPP= new IDVariant(0,1); // INTEGER
   
   /**
    * Returns the field object itself, so a caller that changes the returned IDVariant changes the
    * document's value; indices outside 1 to 10 go to the superclass.
    */
   public Object GetOtherPropByIndex(int Idx)
   {
	   switch (Idx){
	   case 1: return REMOTSOURCID;
	   case 2: return REMOTECOMMAN;
	   case 3: return TOKEN;
	   case 4: return BACKURL;
	   case 5: return COMMANDNAME;
	   case 6: return LOGGEDUSERID;
	   case 7: return JSONOBJECT;
	   case 8: return PROVIDPASSWO;
	   case 9: return AUTHINFO;
	   case 10: return KORDAPP;
       default: return super.GetOtherPropByIndex(Idx);
	   }
   }
   
   /**
    * Stores a new IDVariant built from NewValue, so the caller's object is not shared. NewValue
    * must be an IDVariant for indices 1 to 10 or the cast throws. The superclass setter is called
    * for every index after the switch.
    */
   public void SetOtherPropByIndex(int Idx, Object NewValue)
   {
       switch(Idx){
	   case 1: REMOTSOURCID = new IDVariant((IDVariant) NewValue); break;
	   case 2: REMOTECOMMAN = new IDVariant((IDVariant) NewValue); break;
	   case 3: TOKEN = new IDVariant((IDVariant) NewValue); break;
	   case 4: BACKURL = new IDVariant((IDVariant) NewValue); break;
	   case 5: COMMANDNAME = new IDVariant((IDVariant) NewValue); break;
	   case 6: LOGGEDUSERID = new IDVariant((IDVariant) NewValue); break;
	   case 7: JSONOBJECT = new IDVariant((IDVariant) NewValue); break;
	   case 8: PROVIDPASSWO = new IDVariant((IDVariant) NewValue); break;
	   case 9: AUTHINFO = new IDVariant((IDVariant) NewValue); break;
	   case 10: KORDAPP = new IDVariant((IDVariant) NewValue); break;
	   default: break;
       }
       super.SetOtherPropByIndex(Idx,NewValue);
   }
   
   
    
   public IDCollection GetCollByIndex(int Idx)
   {
      return super.GetCollByIndex(Idx);
   }
   public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
   {
   }
   /**
    * Builds the SQL text for a value source from up to six clause pieces, or leaves the work to
    * the superclass when the first piece is null.
    */
   public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
   {
      String[] SqlText = new String[6];
      if (SqlText[0]==null)
      {
         super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
         return;
      };
      StringBuffer SQL = new StringBuffer();
      for (int i=0; i < 6; i++)
      {
         if (SqlText[i]!=null)
         {
            SQL.append(SqlText[i]);
            if (i==2)
            {  /* where clause */
               IDVariant AddWC = new IDVariant();
               // Type 2 asks the dummy document for an extra where condition; it is joined with "
               // where " when piece 2 is empty and with " and " otherwise.
               DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
               if (AddWC.stringValue().length()>0)
               {
                  if (SqlText[i].length()==0) SQL.append(" where ");
                  else SQL.append(" and ");
                  SQL.append(AddWC);
               }
            }
         }
      }
      SQLStmt.set(new IDVariant(SQL.toString()));
   }
   /**
    * Validation is left entirely to MDOInit for the given reason code; the error flag comes back
    * through bError.
    */
   public void InternalValidate(int Reason, IDVariant bError)
   {
      MDOInit.InternalValidate(this, Reason, bError);
   }
   /**
    * Every property index gets an empty expression here.
    */
   public String GetDBExpr (int PropIdx)
   {
      return "";
   }
    
   /**
    * Factory without frame or database; with ClassName set, this path finds no frame and returns
    * null.
    */
   public static VallerioOnCommandEventHandler CreateVallerioOnCommandEventHandler()
   {
      return CreateVallerioOnCommandEventHandler(null,(Object)null);
   }
   public static VallerioOnCommandEventHandler CreateVallerioOnCommandEventHandler(Object mainfrm, Object imdb)
   {
      return CreateVallerioOnCommandEventHandler(mainfrm,imdb,null);
   }
   public static VallerioOnCommandEventHandler CreateVallerioOnCommandEventHandler(Object mainfrm, Object imdb, Object mainfrmCF)
   {
      VallerioOnCommandEventHandler newobj = null;
      // With no class name set, the instance is built directly and bound to the given frame when
      // it is non-null.
      if (ClassName == null)
      {
         newobj = new VallerioOnCommandEventHandler((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
      } else
      {
           
         // mainfrmCF is used only when mainfrm is null; if both are null, no object is created and
         // null is returned.
         if (mainfrm==null) mainfrm = mainfrmCF;
         if (mainfrm!=null)
         {
            mainfrm = ((IWebEntryPoint)mainfrm).GetApplication();
            // A name without a dot is created by the application. With dots, the text before the
            // last dot names the component and the rest the class: "Comp.Sub.Handler" gives
            // namespace "Comp.Sub" and class "Handler". A missing component adds a message and a
            // ClassName parameter to the frame's DTTObj and returns null.
            if (ClassName.lastIndexOf('.') == -1)
               newobj =(VallerioOnCommandEventHandler)((IWebEntryPoint)mainfrm).CreateDocument(ClassName);
            else
            {
               String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
               WebEntryPoint cmp = ((IWebEntryPoint)mainfrm).GetCompFromNameSpace(CompNameSpace);
               if (cmp!=null)
               {
                  newobj=(VallerioOnCommandEventHandler) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
               }
               else
               {
                  ((IWebEntryPoint)mainfrm).getDTTObj().AddMsg(1, "", 191, "CreateVallerioOnCommandEventHandler", "Can't find component " + CompNameSpace + " while handling VallerioOnCommandEventHandler class factory");
                  ((IWebEntryPoint)mainfrm).getDTTObj().AddParameter("", "", "ClassName", ClassName);
               }
            }
         }
      }
      return newobj;
   }
   /**
    * Changes the class used by every later factory call in the process; it is synchronized so the
    * write is seen by other threads.
    */
   public synchronized static void SetClassName(String cn)
   {
      ClassName = cn;
   }

   /**
    * Sets the concept text on a main property of the shared metadata, locking that property object
    * while writing. Only index 1 is declared as a main property here.
    */
   public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
   {
      DOMDObj MD = GetDOMD_VallerioOnCommandEventHandler();
      DOMDProp MPR = MD.GetProp(PropIdx.intValue());
      synchronized (MPR)
      {
            MPR.Concept = Concept.stringValue();
      }
   }
   /**
    * OnShow may change the form name taken from the metadata; an empty name gives no form and null
    * is returned.
    */
   public WebForm Show(int OpenAs)
   {
      DOMDObj MD = GetMD();
      IDVariant ClassName = new IDVariant(MD.FormName);
      OnShow(ClassName);
      if (ClassName.stringValue().length()>0)
           return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
      else return null;
   }
   public static boolean IsMyInstance(Object obj)
   {
      return obj instanceof VallerioOnCommandEventHandler;
   }
   /**
    * With FullName true this gives "ValleRio.VallerioOnCommandEventHandler". With false, and when
    * Glb.ClassWithPackage reports a package, the package name and its dot are cut off, leaving
    * "VallerioOnCommandEventHandler".
    */
   public static String GetClassName(boolean FullName)
   {
      return FullName
           ? VallerioOnCommandEventHandler.class.getName()
           : (Glb.ClassWithPackage(VallerioOnCommandEventHandler.class)
                   ? VallerioOnCommandEventHandler.class.getName().substring(VallerioOnCommandEventHandler.class.getPackage().getName().length()+1)
                      : VallerioOnCommandEventHandler.class.getName()
                   );
   }
   /**
    * Forwards to the frame's DocHelper when there is one; MainFrm itself must be non-null here.
    */
   public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
   {
      if (MainFrm.DocHelper!=null)
         MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
   }
   public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
   {
          if (MainFrm.DocHelper!=null)
         MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
   }
   /**
    * Logs in with the TKN token. The database script number is checked first, then the token and
    * the execute privilege; on success it records the command data, opens or reuses the session
    * and runs the custom post-login code. Each outcome, including an invalid token, returns 0;
    * only an exception returns -1.
    */
   public int processLoginCommand()
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount,  ReturnStatus;
      try
      {
         TransCount = 0;
         
         // The CloseMobileLogin app message is sent before any check, so it goes out even when the
         // login later fails.
         MainFrm.SendAppMessage(new IDVariant("CloseMobileLogin"), null);
         
         IDVariant v_REMCOMCOINUR = null; 
         // True when QAPP_CMD was supplied: for example "OPEN" has length 4 > 0, while an empty
         // value gives false.
         v_REMCOMCOINUR = new IDVariant(IDL.Length(REMOTECOMMAN).compareTo(new IDVariant(0L),true)>0); 
         
         IDVariant v_ISVALIDTOKEN = new IDVariant(0,1); 
         Utente v_AUTHENTIUSER = null; 
         // The valid-token flag is an output parameter filled by the call, next to the returned
         // user.
         v_AUTHENTIUSER = LoginToken.authenticateUserWithToken( TOKEN, v_REMCOMCOINUR, v_ISVALIDTOKEN, MainFrm, IMDB);
         
         IDVariant v_NONMATDBERME = new IDVariant(0,5); 
         IDVariant v_SUPPORDBVERS = null; 
         // The supported script number is compared with the database; on a mismatch v_NONMATDBERME
         // receives the text that is written as the login message.
         v_SUPPORDBVERS = VersionInfo.getSupportedScriptNumber( MainFrm, IMDB);
         
         IDVariant v_DBVERSIOISOK = null; 
         v_DBVERSIOISOK = new IDVariant(SW9DB.isTheExpectedScriptNumber( v_SUPPORDBVERS, v_NONMATDBERME, MainFrm, IMDB));
         
         // A database mismatch stops the login before the token result is used, even when the
         // token is valid.
         if (!(v_DBVERSIOISOK.booleanValue()))
         {
            MainFrm.QAPPCOMMHAND.writeLoginMessage( v_NONMATDBERME);
            //Now exit module.
            return 0;
         }
         
         // Login goes ahead only when a user came back and the token was flagged valid; either
         // failing leads to the invalid-token branch.
         if ((v_AUTHENTIUSER!=null) && v_ISVALIDTOKEN.booleanValue())
         {
            MainFrm.MainFrm.LOGGEDUSER = v_AUTHENTIUSER;
            MainFrm.LOGGEDUSER.loadPrivilegeForCurrentQapp( new IDVariant(0L));
            
            IDVariant v_EXECUTALWAYS = null; 
            // 0 means the execute-privilege check below applies; only the command parameters found
            // for QAPP_CMD can change it.
            v_EXECUTALWAYS = new IDVariant(0L);
            if (v_REMCOMCOINUR.booleanValue())
            {
               MainFrm.QAPPCOMMHAND.setValleRioSessionInitiatorType( new IDVariant("login with QAPP_CMD and Token"));
               
               QappCommandParameters v_QCP = null; 
               // When no parameters exist for the command name, v_QCP is null and the privilege
               // check stays in force.
               v_QCP = QappCommand.getQappCommandParametersGivenCommandName( REMOTECOMMAN, MainFrm, IMDB);
               if (v_QCP!=null)
               {
                  v_EXECUTALWAYS = v_QCP.getEXECUTALWAYS();
               }
            }
            else
            {
               MainFrm.QAPPCOMMHAND.setValleRioSessionInitiatorType( new IDVariant("login with token no command"));
               
            }
            
            // Without the execute-always flag, a user lacking the execute privilege gets a login
            // message and the method returns before any session state is changed.
            if (!(v_EXECUTALWAYS.booleanValue()))
            {
               IDVariant v_USERCANEXECU = null; 
               v_USERCANEXECU = new IDVariant(MainFrm.LOGGEDUSER.canExecuteCurrentQapp());
               if (!(v_USERCANEXECU.booleanValue()))
               {
                  MainFrm.QAPPCOMMHAND.writeLoginMessage( new IDVariant("L'utente non ha il privielgio Esegui."));
                  
                  //Now exit module.
                  return 0;
               }
            }
            
            // NOTE: From here on, the user can execute the application
            
            //Store command data.
            MainFrm.COMMANDDATA.Clear();
            // The command and MAIN_ID are stored in COMMANDDATA after Clear, so no values from an
            // earlier command remain.
            MainFrm.COMMANDDATA.set_Value(new IDVariant("Command"), REMOTECOMMAN);
            MainFrm.COMMANDDATA.set_Value(new IDVariant("MainId"), REMOTSOURCID);
            
            // A non-empty UserRole marks a session that already has a user: its forms are closed
            // and QAPP_CMD, when present, is forwarded at once. A new session instead stores the
            // back URL, sets role 1 and is marked as started by the LOGIN command.
            if (!(MainFrm.UserRole().compareTo(new IDVariant(), true)==0))
            {  /* the user is already in */
               MainFrm.closeAllForms( new IDVariant(0L));
               if (!(REMOTECOMMAN.compareTo(new IDVariant(), true)==0))
               {
                  QappCommandHandler.ForwardCommand( REMOTECOMMAN, REMOTSOURCID, new IDVariant(""), new IDVariant("E"), MainFrm, IMDB);
               }
            }
            else
            {
               storeBackUrl();
               
               MainFrm.set_UserRole( new IDVariant(1L));
               
               //register into session that the APP started from URL with LOGIN command
               MainFrm.setSessionAsStartedFRomLOGINURLCommand( new IDVariant(-1L));
            }
            
            IDVariant v_DATAVALID = new IDVariant(0,1); 
            IDVariant v_ERRORMESSAGE = new IDVariant(0,5); 
            IDVariant v_CUSPOSLOCOEX = null; 
            // The hook reports whether custom code ran and fills v_DATAVALID and v_ERRORMESSAGE as
            // outputs.
            v_CUSPOSLOCOEX = new IDVariant(MainFrm.QAPPCOMMHAND.handleCustomPostLoginCodeIfNeeded( v_DATAVALID, v_ERRORMESSAGE));
            
            if (v_CUSPOSLOCOEX.booleanValue())
            {
               // Only a hook that ran, gave a non-empty message and flagged the data invalid leads
               // to the exit; a valid result or an empty message continues.
               if ((v_ERRORMESSAGE.compareTo(new IDVariant(""), true)!=0) && (!(v_DATAVALID.booleanValue())))
               {
                  //store in session the custom login error message to be used at next login
                  MainFrm.setLoginMessageForNextSession( v_ERRORMESSAGE);
                  
                  Tools.performExit( new IDVariant("???"), MainFrm, IMDB);
               }
            }
            
            // The cookie receives the id of the user who has just logged in.
            CookieHelper.SaveLastLoggedUsrIdCookie( MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE(), MainFrm, IMDB);
         }
         else
         {
            // An invalid token only leaves a trace entry and a login message asking for a manual
            // login; no session state is changed.
            MainFrm.DTTObj.Add(new IDVariant("Token non valido").stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
            
            MainFrm.QAPPCOMMHAND.writeLoginMessage( new IDVariant("Token di accesso non valido, effettuare il login manualmente"));
         }
         
         return 0;
      }
      catch (Exception _e)
      {
         MainFrm.ErrObj.ProcError("VallerioOnCommandEventHandler", "processLoginCommand", _e);
         return -1;
      }
   }
    
   /**
    * Runs the WAKEUP or FORCEUPDATE command: resets the command handler, processes the database in
    * a mode taken from COMMAND and writes a login message describing the outcome.
    */
   public int processForceupdateCommand()
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount,  ReturnStatus;
      try
      {
         TransCount = 0;
         
         IDVariant v_SUCCESS = null; 
         // -1 means success; it becomes 0 as soon as ProcessDatabase leaves any error text.
         v_SUCCESS = new IDVariant(-1L);
         
         IDVariant v_FORCUPDAMODE = null; 
         // Only FORCEUPDATE selects "FORCE"; WAKEUP keeps "NONE", and the login message later
         // depends on this choice.
         v_FORCUPDAMODE = new IDVariant("NONE");
         if (getCOMMAND().equals(new IDVariant("FORCEUPDATE"), true))
         {
           v_FORCUPDAMODE = new IDVariant("FORCE");
         }
         
         IDVariant v_PRODATERRMES = null; 
         v_PRODATERRMES = new IDVariant();
         
         MainFrm.QAPPCOMMHAND.initializeAll();
         
         IDVariant v_QAINFOTHFITI = null; 
         // The first-time flag is read after initializeAll and before ProcessDatabase runs.
         v_QAINFOTHFITI = new IDVariant(MainFrm.QAPPCOMMHAND.getQappInsertedForTheFirstTime());
         
         MainFrm.QAPPCOMMHAND.ProcessDatabase( v_FORCUPDAMODE);
         
         v_PRODATERRMES = MainFrm.QAPPCOMMHAND.getProcessDatabaseErrorMessages();
         if (v_PRODATERRMES.compareTo(new IDVariant(""), true)!=0)
         {
           v_SUCCESS = new IDVariant(0L);
         }
         
         // Styles are reset, keeping existing ones, only when the data was already in the database
         // before this run.
         if (!(v_QAINFOTHFITI.booleanValue()))
         {
           MainFrm.QAPPWEB.resetQAppDataStyles( new IDVariant("doNotResetExistingStyles"));
         }
         
         handleLoginMessageForWakeUpCommand( v_QAINFOTHFITI, v_SUCCESS, v_FORCUPDAMODE, v_PRODATERRMES);
         return 0;
      }
      catch (Exception _e)
      {
         MainFrm.ErrObj.ProcError("VallerioOnCommandEventHandler", "processForceupdateCommand", _e);
         return -1;
      }
   }
    
   /**
    * Runs a named command for the user in loggedUserId, with runtime parameters parsed from the
    * jsonObject URL value. The command is initialized and then executed in that order; a failure
    * anywhere returns -1.
    */
   public int processExecuteAsyncCommand()
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount,  ReturnStatus;
      try
      {
         TransCount = 0;
         
         IDVariant v_COMMANDNAME = null; 
         v_COMMANDNAME = new IDVariant(COMMANDNAME);
         
         IDVariant v_LOGGEDUSERID = null; 
         v_LOGGEDUSERID = new IDVariant(LOGGEDUSERID);
         // The logged user is replaced by the user with the given id before the command is built,
         // so the command runs as that user.
         MainFrm.MainFrm.LOGGEDUSER = Utente.get( v_LOGGEDUSERID, MainFrm, IMDB);
         
         MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("LoggedUser for Async Command is: |1"), MainFrm.MainFrm.LOGGEDUSER.getUSERNAME()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
         
         IDVariant v_QARUTIPAASJS = null; 
         v_QARUTIPAASJS = new IDVariant(JSONOBJECT);
         
         QappCommandRuntimeParameters v_QCRP = null; 
         v_QCRP = QappCommandRuntimeParameters.createFromJson( v_QARUTIPAASJS, MainFrm, IMDB);
         
         QappCommand v_QC = null; 
         v_QC = MainFrm.QAPPCOMMHAND.CommandFactory( v_COMMANDNAME, v_QCRP, new IDVariant(""));
         v_QC.performInit();
         v_QC.performExecution();
         return 0;
      }
      catch (Exception _e)
      {
         MainFrm.ErrObj.ProcError("VallerioOnCommandEventHandler", "processExecuteAsyncCommand", _e);
         return -1;
      }
   }
    
   /**
    * Opens the settings form when the password check allows it; the other outcomes only send a
    * login message. The result is 0 unless an exception occurs.
    */
   public int processEditSettingsCommand()
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount,  ReturnStatus;
      try
      {
         TransCount = 0;
         
         IDVariant v_STATUS = null; 
         v_STATUS = computePasswordStatus();
         
         // Status 0 is a wrong password, 1 is allowed and 2 is a missing PASSWORD parameter; any
         // other value does nothing.
         switch (v_STATUS.intValue()) {
           case 0:
           {
             setLoginMessageWithAppMessage( new IDVariant("the provided password for the EDITSETTTINGS is not correct"));
             break;
           }
           case 1:
           {
             // Role 1 is set and the logged user id is stored as a tag on the command handler
             // before the settings form is opened.
             MainFrm.set_UserRole( new IDVariant(1L));
             
             //store the logged user id on MainFrm.QAPPCOMMHAND
             MainFrm.QAPPCOMMHAND.SetTag( new IDVariant("loggedIdUtente"), MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE());
             
             ((EditSettingsForm) MainFrm.GetForm(MyGlb.FRM_EDITSETTFORM, 1)).openFor( MainFrm.MainFrm.QAPPCOMMHAND);
             
             break;
           }
           case 2:
           {
             setLoginMessageWithAppMessage( new IDVariant("EDITSETTINGS command must be called with the PASSWORD parameter: the access to the settings file is password proteced"));
             break;
           }
           default:
             break;
         }
         return 0;
      }
      catch (Exception _e)
      {
         MainFrm.ErrObj.ProcError("VallerioOnCommandEventHandler", "processEditSettingsCommand", _e);
         return -1;
      }
   }
    
   /**
    * Returns 1 when the settings have no password or the PASSWORD value matches it, 0 when it
    * doesn't match, and 2 when a password is required but none was given; an exception gives an
    * empty IDVariant.
    */
   private IDVariant computePasswordStatus()
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount,  ReturnStatus;
      try
      {
         TransCount = 0;
         
         IDVariant v_PASSWOSTATUS = new IDVariant(0,1);
         
         IDVariant v_PASHASBEEPAS = null; 
         v_PASHASBEEPAS = new IDVariant(PROVIDPASSWO.compareTo(new IDVariant(), true)!=0);
         
         IDVariant v_EXPECTPASSWO = null; 
         v_EXPECTPASSWO = MainFrm.QAPPCOMMHAND.getSettingsPassword();
         // An empty expected password lets anyone in, whatever PASSWORD holds, so the supplied
         // value is never checked in that case.
         if (v_EXPECTPASSWO.equals(new IDVariant(""), true))
         {
            v_PASSWOSTATUS = new IDVariant(1L);
         }
         else
         {
            // For example, with a non-empty expected password, a missing PASSWORD gives 2, a
            // matching one 1 and any other 0.
            if (v_PASHASBEEPAS.booleanValue())
            {
               IDVariant v_PASSWISCORRE = null; 
               v_PASSWISCORRE = new IDVariant(MainFrm.QAPPCOMMHAND.isPasswordCorrect( PROVIDPASSWO));
               if (v_PASSWISCORRE.booleanValue())
               {
                 v_PASSWOSTATUS = new IDVariant(1L);
               }
               else
               {
                 v_PASSWOSTATUS = new IDVariant(0L);
               }
            }
            else
            {
               v_PASSWOSTATUS = new IDVariant(2L);
            }
         }
         
         return v_PASSWOSTATUS;
      }
      catch (Exception _e)
      {
         MainFrm.ErrObj.ProcError("VallerioOnCommandEventHandler", "computePasswordStatus", _e);
         return new IDVariant();
      }
   }
    
   /**
    * Logs in from the AUTH URL value. An empty value does nothing. A valid value either sets the
    * user and session or, when the cookie names a different user, saves the command as pending and
    * exits; an invalid value stores a message for the next session and exits.
    */
   public int processAuthParameter()
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount,  ReturnStatus;
      try
      {
         TransCount = 0;
         
         if (AUTHINFO.equals(new IDVariant(""), true))
         {
            return 0;
         }
         
         IDVariant v_VALIDTOKEN = new IDVariant(0,1);
         Utente U = null;
         // The 0 argument means no remote command goes with this token; the valid flag is filled
         // as an output.
         U = LoginToken.authenticateUserWithToken( AUTHINFO, new IDVariant(0L), v_VALIDTOKEN, MainFrm, IMDB);
         if (v_VALIDTOKEN.booleanValue())
         {  /* the token is valid */
            IDVariant v_COOKIEUSERID = null; 
            v_COOKIEUSERID = CookieHelper.ReadLastLoggedUserIdFromCookie( MainFrm, IMDB);
            
            IDVariant v_USERSWITNEED = null; 
            // A switch is needed only for a positive cookie id that differs from the token's user:
            // cookie 12 with token user 7 switches, while cookie 0 or 7 does not.
            v_USERSWITNEED = new IDVariant(v_COOKIEUSERID.compareTo(new IDVariant(0L), true)>0 && !(v_COOKIEUSERID.compareTo(U.getIDUTENTE(), true)==0));
            if (v_USERSWITNEED.booleanValue())
            {
               MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("user switch needed: cookie=|1 token=|2"), v_COOKIEUSERID, U.getIDUTENTE()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
               
               // The pending command keeps COMMAND, the token's user, KORDAPP and MAIN_ID as an
               // integer, so they are kept for after the exit.
               CookieHelper.savePendingCommand( getCOMMAND(), U, KORDAPP, IDL.ToInteger( REMOTSOURCID), MainFrm, IMDB);
               Tools.performExit( new IDVariant("???"), MainFrm, IMDB);
            }
            else
            {
               // Set LoggedUser
               MainFrm.MainFrm.LOGGEDUSER = U;
               
               // Set user role and LOGGINFROQMO
               MainFrm.set_UserRole( new IDVariant(1L));
               // -1 marks the login flag LOGGINFROQMO on the main frame as set, next to role 1,
               // before the cookie is saved for this user.
               MainFrm.MainFrm.LOGGINFROQMO = new IDVariant(-1L);
               CookieHelper.SaveLastLoggedUsrIdCookie( U.getIDUTENTE(), MainFrm, IMDB);
            }
         }
         else
         {
            //Invalid token parameter!
            MainFrm.DTTObj.Add(new IDVariant("Impossible to login with AUTH URL parameter").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
            // The message is stored for the next session and then the exit is performed.
            MainFrm.setLoginMessageForNextSession( new IDVariant("Informazioni di autenticazione contenute nel parametro AUTH non valide"));
            Tools.performExit( new IDVariant("???"), MainFrm, IMDB);
         }
         return 0;
      }
      catch (Exception _e)
      {
         MainFrm.ErrObj.ProcError("VallerioOnCommandEventHandler", "processAuthParameter", _e);
         return -1;
      }
   }
    
   /**
    * Sends the text to the application as a SET_LOGIN_MESSAGE app message, in a map under the
    * LOGIN_MESSAGE key.
    */
   private int setLoginMessageWithAppMessage(IDVariant message)
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount,  ReturnStatus;
      try
      {
         TransCount = 0;
         
         IDMap v_IDM = null; 
         v_IDM = new IDMap();
         v_IDM.set_Value(new IDVariant("LOGIN_MESSAGE"), message);
         MainFrm.SendAppMessage(new IDVariant("SET_LOGIN_MESSAGE"), v_IDM);
         return 0;
      }
      catch (Exception _e)
      {
         MainFrm.ErrObj.ProcError("VallerioOnCommandEventHandler", "setLoginMessageWithAppMessage", _e);
         return -1;
      }
   }
    
   /**
    * Builds the login message after a database update from the outcome flags, the Qapp web name
    * and the company description read from TAB_PARAMETRI_1.
    */
   private int handleLoginMessageForWakeUpCommand(IDVariant dataInsertedForTheFirstTime, IDVariant success, IDVariant forceUpdateMode, IDVariant errorMessage)
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount,  ReturnStatus;
      try
      {
         TransCount = 0;
         
         IDVariant v_LOGINMESSAGE = new IDVariant(0,5);
         
         IDVariant v_QAPPWEBNAME = new IDVariant(MainFrm.QAPPWEB.getNAME());
         
         IDVariant v_LICENSEDCOMP = new IDVariant(0,5);
         // The company text stays an empty string when the query reaches EOF before a value is
         // read.
         IDCachedRowSet QV = null;
         SQL = new StringBuffer();
         SQL.append("select ");
         SQL.append("  A.DESCR_DITTA_1 as DESDIT1TAPA1 ");
         SQL.append("from ");
         SQL.append("  TAB_PARAMETRI_1 A ");
         QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
         if (!(QV.EOF()))
         {
            // MoveNext is called once before the value is read, and the column is read only if the
            // rowset is not at EOF afterwards.
            QV.MoveNext();
         }
         if (!(QV.EOF()))
         {
            v_LICENSEDCOMP = QV.Get("DESDIT1TAPA1", 5);
         }
         // The rowset is closed once the value has been read, before the message is built.
         QV.Close();
         // For example, a value "North Shop" becomes "'North Shop'", and "Shop" stays as it is.
         if (IDL.Find( v_LICENSEDCOMP, new IDVariant(" ")).compareTo(new IDVariant(0L), true)>0)
         {  // wrap the company name in single quotes when it contains a space
            v_LICENSEDCOMP = IDL.Add( IDL.Add(new IDVariant("'"), v_LICENSEDCOMP), new IDVariant("'"));
         }
         
         // A failure message takes precedence. Otherwise first-time data is reported next, then a
         // forced overwrite (mode not "NONE", shown as doForce for "FORCE"), and last a plain
         // overwrite.
         if (!(success.booleanValue()))
         {
            v_LOGINMESSAGE = IDL.FormatMessage(new IDVariant("C'è stato un errore inserendo i dati Qapp |1 nel database |2; dettagli: |3"), v_QAPPWEBNAME, v_LICENSEDCOMP, errorMessage);
         }
         else
         {
            if (dataInsertedForTheFirstTime.booleanValue())
            {
               v_LOGINMESSAGE = IDL.FormatMessage(new IDVariant("I dati della Qapp |1 sono stati scritti per la prima volta sul database |2"), v_QAPPWEBNAME, v_LICENSEDCOMP);
            }
            else
            {
               if (forceUpdateMode.compareTo(new IDVariant("NONE"), true)!=0)
               {
                  v_LOGINMESSAGE = IDL.FormatMessage(new IDVariant("I dati della Qapp |1 sono stati sovrascritti con ForceUpdate (in modalità '|2') su Qapp e Comandi sul database |3"), v_QAPPWEBNAME, forceUpdateMode.equals(new IDVariant("FORCE")) ? new IDVariant("doForce") : forceUpdateMode.equals(new IDVariant("NONE")) ? new IDVariant("doNotForce") : new IDVariant(), v_LICENSEDCOMP);
               }
               else
               {
                  v_LOGINMESSAGE = IDL.FormatMessage(new IDVariant("I dati della Qapp |1 sono stati sovrascritti senza ForceUpdate sul database |2"), v_QAPPWEBNAME, v_LICENSEDCOMP);
               }
            }
         }
         
         MainFrm.QAPPCOMMHAND.writeLoginMessage( v_LOGINMESSAGE);
         return 0;
      }
      catch (Exception _e)
      {
         MainFrm.ErrObj.ProcError("VallerioOnCommandEventHandler", "handleLoginMessageForWakeUpCommand", _e);
         return -1;
      }
   }
    
   /**
    * Stores BACK_URL as the caller URL on the command handler only when it is non-empty; an empty
    * value leaves the previous caller URL in place.
    */
   private int storeBackUrl()
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount,  ReturnStatus;
      try
      {
         TransCount = 0;
         
         if (IDL.Length(BACKURL).compareTo(new IDVariant(0L),true)>0)
         {
           MainFrm.MainFrm.QAPPCOMMHAND.setCALLERURL( new IDVariant(BACKURL));
         }
         return 0;
      }
      catch (Exception _e)
      {
         MainFrm.ErrObj.ProcError("VallerioOnCommandEventHandler", "storeBackUrl", _e);
         return -1;
      }
   }
    
   /**
    * Copies the known URL keys into the private fields; a key may be missing from the map.
    * LOGGEDUSERID and KORDAPP are converted to integers, and the other fields keep the map's
    * values as returned.
    */
   public int ReadUrlParameters(IDMap readUrlParameters)
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount,  ReturnStatus;
      try
      {
         TransCount = 0;
         
         TOKEN = readUrlParameters.get_Value(new IDVariant("TKN"));
         REMOTECOMMAN = readUrlParameters.get_Value(new IDVariant("QAPP_CMD"));
         REMOTSOURCID = readUrlParameters.get_Value(new IDVariant("MAIN_ID"));
         BACKURL = readUrlParameters.get_Value(new IDVariant("BACK_URL"));
         COMMANDNAME = readUrlParameters.get_Value(new IDVariant("commandName"));
         // Converted to an integer here so processExecuteAsyncCommand can pass it straight to
         // Utente.get.
         LOGGEDUSERID = IDL.ToInteger(readUrlParameters.get_Value(new IDVariant("loggedUserId")));
         JSONOBJECT = readUrlParameters.get_Value(new IDVariant("jsonObject"));
         PROVIDPASSWO = readUrlParameters.get_Value(new IDVariant("PASSWORD"));
         AUTHINFO = readUrlParameters.get_Value(new IDVariant("AUTH"));
         KORDAPP = IDL.ToInteger(readUrlParameters.get_Value(new IDVariant("KORDAPP")));
         return 0;
      }
      catch (Exception _e)
      {
         MainFrm.ErrObj.ProcError("VallerioOnCommandEventHandler", "ReadUrlParameters", _e);
         return -1;
      }
   }
    
   /**
    * Runs the handler that matches COMMAND, ignoring its return value, and then checks whether the
    * AUTH parameter must be processed. Returns 0 unless this method itself throws.
    */
   public int processCommand()
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount,  ReturnStatus;
      try
      {
         TransCount = 0;
         
         // The checks are tried in this order: LOGIN, WAKEUP or FORCEUPDATE, executeAsync,
         // EDITSETTINGS, EXIT, QAPPVERSION; any other text only adds a trace entry, and the AUTH
         // check below still runs.
         if (getCOMMAND().equals(new IDVariant("LOGIN"), true))
         {
             processLoginCommand();
         }
         else
         {
            if (getCOMMAND().equals(new IDVariant("WAKEUP"), true) || getCOMMAND().equals(new IDVariant("FORCEUPDATE"), true))
            {
                processForceupdateCommand();
            }
            else
            {
               if (getCOMMAND().equals(new IDVariant("executeAsync"), true))
               {
                   processExecuteAsyncCommand();
               }
               else
               {
                  if (getCOMMAND().equals(new IDVariant("EDITSETTINGS"), true))
                  {
                      processEditSettingsCommand();
                  }
                  else
                  {
                     if (getCOMMAND().equals(new IDVariant("EXIT"), true))
                     {
                         Tools.performExit( new IDVariant("???"), MainFrm, IMDB);
                     }
                     else
                     {
                        // The version is reported to the user through the login-message app
                        // message, not returned.
                        if (getCOMMAND().equals(new IDVariant("QAPPVERSION"), true))
                        {
                           IDVariant v_QAPPVERSION = null; 
                           v_QAPPVERSION = MainFrm.getQappVersion();
                           
                           setLoginMessageWithAppMessage( IDL.FormatMessage(new IDVariant("QappVersion: |1"), v_QAPPVERSION));
                        }
                        else
                        {
                           IDVariant v_MESSAGE = null; 
                           v_MESSAGE = IDL.FormatMessage(new IDVariant("Command '|1' not supported by ValleRio"), getCOMMAND());
                           
                           MainFrm.DTTObj.Add(v_MESSAGE.stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
                        }
                     }
                  }
               }
            }
         }
         
         IDVariant v_CALLFROMQMOB = null; 
         // A non-empty REDIRECT_URL parameter counts as the calledFromQmobile case for the AUTH
         // check below.
         v_CALLFROMQMOB = new IDVariant(MainFrm.GetUrlParam(new IDVariant("REDIRECT_URL")).compareTo(new IDVariant(""), true)!=0);
         
         IDVariant v_PROAUTURLPAR = null; 
         // For example, an OPEN_MODULE command with a non-empty AUTH value, which has no handler
         // in the chain above, is still processed by processAuthParameter here.
         v_PROAUTURLPAR = new IDVariant(shouldProcessAuthParameter( v_CALLFROMQMOB));
         if (v_PROAUTURLPAR.booleanValue())
         {
           processAuthParameter();
         }
         return 0;
      }
      catch (Exception _e)
      {
         MainFrm.ErrObj.ProcError("VallerioOnCommandEventHandler", "processCommand", _e);
         return -1;
      }
   }
    
   /**
    * Creates and fills a handler: the constructor binds the frame, Init sets defaults, the URL
    * parameters are read, and COMMAND is set last from a copy of command. Any exception is
    * reported and null is returned.
    */
   public static VallerioOnCommandEventHandler create(IDVariant command, IDMap urlParametersMap, MyWebEntryPoint MainFrm, IMDBObj IMDB)
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount,  ReturnStatus;
      try
      {
         TransCount = 0;
         
         VallerioOnCommandEventHandler v_QOCEH = null; 
         v_QOCEH = new VallerioOnCommandEventHandler( MainFrm, IMDB);
         v_QOCEH.Init();
         v_QOCEH.ReadUrlParameters( urlParametersMap);
         v_QOCEH.setCOMMAND( new IDVariant(command));
         return v_QOCEH;
      }
      catch (Exception _e)
      {
         MainFrm.ErrObj.ProcError("VallerioOnCommandEventHandler", "create", _e);
         return null;
      }
   }
   /**
    * True for OPEN_MODULE with a non-empty AUTH value, or whenever calledFromQmobile is true, even
    * with an empty AUTH value; processAuthParameter then returns early when AUTH is empty.
    */
   public boolean shouldProcessAuthParameter(IDVariant calledFromQmobile)
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount,  ReturnStatus;
      try
      {
         TransCount = 0;
         
         IDVariant v_OPEMODHASAUT = null; 
         v_OPEMODHASAUT = new IDVariant(getCOMMAND().equals(new IDVariant("OPEN_MODULE"), true) && AUTHINFO.compareTo(new IDVariant(""), true)!=0);
         return v_OPEMODHASAUT.booleanValue() || calledFromQmobile.booleanValue();
      }
      catch (Exception _e)
      {
         MainFrm.ErrObj.ProcError("VallerioOnCommandEventHandler", "shouldProcessAuthParameter", _e);
         return false;
      }
   }
    /**
     * Replaces AUTHINFO with a copy of token, so later changes to the caller's variant don't reach
     * the field; processAuthParameter reads this value.
     */
    public int setAuthInfo(IDVariant token)
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount,  ReturnStatus;
      try
      {
         TransCount = 0;
         
         AUTHINFO = new IDVariant(token);
         return 0;
      }
      catch (Exception _e)
      {
         MainFrm.ErrObj.ProcError("VallerioOnCommandEventHandler", "setAuthInfo", _e);
         return -1;
      }
   }
   
}
