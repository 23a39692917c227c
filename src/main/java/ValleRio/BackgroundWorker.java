/*
 * Defines a document class that binds itself to a main frame and an in-memory database, and that
 * passes commands to one named background session. executeCommand starts that session and posts
 * the command text to it. onSessionMessageHandler runs in each session that receives the message
 * and acts only in the session whose name matches getServerSessionName, where it hands
 * "createMissingPrivilegi" to Privilegio. The document's metadata is built once and kept in a
 * static field, so all instances share it. The static ClassName chooses between building the
 * document directly and asking the application or a component to create it.
 */
package ValleRio;

public class BackgroundWorker extends com.progamma.doc.IDDocument
{
   /**
    * Assigned only while it is still null, so after the first binding later SetMainFrm calls never
    * replace it.
    */
   private MyWebEntryPoint MainFrm                         ;
   /**
    * Replaced whenever SetMainFrm sees a non-null database that is reported as larger, or when
    * none is set yet.
    */
   private com.progamma.IMDBObj IMDB                           ;

    /**
     * While null, the factory calls the constructor directly; once set through SetClassName, the
     * factory asks the application, or the component in this name's namespace, for a document of
     * that name.
     */
    private static String ClassName = null;               
    /**
     * MAX_VARS plus BASE_VARS gives the length of aVars; with both at zero the array is created
     * empty.
     */
    public static int MAX_VARS = 0;                       
    public static int BASE_VARS = 0;                      
    public static int BASE_COLLS = 0;                     
    /**
     * Filled on the first GetDOMD_BackgroundWorker call and then returned to every caller, so all
     * instances share one metadata object.
     */
    private static com.progamma.doc.DOMDObj MDOBackgroundWorker;
    
    public static void ImdbInit(com.progamma.IMDBObj IMDB)
    {
    }
    
    
   public BackgroundWorker()
   {
   }
   
   
    /**
     * With a null frame the document stays unbound and no initialisation runs until SetMainFrm is
     * called.
     */
    public BackgroundWorker(MyWebEntryPoint w, com.progamma.IMDBObj imdb) 
    {
        if (w != null) 
        {
            SetMainFrm(w, imdb);
        }
    }

   
   @Override
   public void SetMainFrm(Object mainfrm, Object imdb)
   {
        // For example, with a current database of DBSize 10, a new one of size 12 sets this to
        // true and a new one of size 10 leaves it false; a null imdb always gives false.
        boolean IMDBChanged = (imdb != null && (IMDB == null || ((com.progamma.IMDBObj)imdb).DBSize() > IMDB.DBSize()));
   
        // The block runs on the first binding, or when a larger database comes in; otherwise the
        // call does nothing at all.
        if ((MainFrm == null) || IMDBChanged)
        {
            if (MainFrm == null)
            {
                MainFrm = (MyWebEntryPoint)mainfrm; 
            }
            IMDB = (com.progamma.IMDBObj)imdb; 
                  
            // aVars and MyMDOInit.Initialize run together and only once, so rebinding to a new
            // database keeps the values already stored.
            if (aVars == null) 
            {
                aVars = new com.progamma.IDVariant[MAX_VARS+BASE_VARS];
                MyMDOInit.Initialize(this);
            }
     
            // let's update collections mainframes _and_ imdb...
            com.progamma.doc.DOMDObj MD = GetMD(); 
            // Collections are numbered from 1, so the loop runs through GetNumColl inclusive,
            // giving each collection the same frame and database as the document.
            for (int i = 1; i <= MD.GetNumColl(); i++) 
            {
                com.progamma.doc.IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            
            // The base class is told last, after the collections have been pointed at the new
            // frame and database.
            super.SetMainFrm(mainfrm, imdb);
        }
    }

    public Object GetMainFrm() { return MainFrm; }

    /**
     * Returns null while the document is unbound; GetModifiedList and GetSchemaCache below follow
     * the same rule.
     */
    public com.progamma.doc.IDDocHelper GetDocHelper()
    {
        if (MainFrm != null)
            return MainFrm.DocHelper; 
        
        return null; 
    }
    
    public Object GetIMDB() { return IMDB; }

    public void RefreshUI()
    {
        if (MainFrm != null)
            MainFrm.set_RefreshUI(true);
    }
    
    public java.util.LinkedList GetModifiedList() 
    {
        if (MainFrm != null)
            return MainFrm.DOModifiedList;
        
        return null; 
    }
    
    public java.util.HashMap GetSchemaCache() 
    {
        if (MainFrm != null)
            return MainFrm.SchemaCache;
        
        return null; 
    }
            
    @Override
    public com.progamma.IDConnection GetDBObj(boolean Open)
    {
        return super.GetDBObj(Open); 
    }
    
   
   /**
    * Synchronized so that threads making the first call together still build a single metadata
    * object.
    */
   public static synchronized com.progamma.doc.DOMDObj GetDOMD_BackgroundWorker() 
   {
       if (MDOBackgroundWorker != null) return MDOBackgroundWorker; 
       
       MDOBackgroundWorker = new com.progamma.doc.DOMDObj();
       MDOBackgroundWorker.ObjTag = "BackgroundWorker";
       MDOBackgroundWorker.ObjGUID = "417756D8-E4EB-4CD9-9514-D39D29D1B5EC";
       MDOBackgroundWorker.UIName = "Background Worker";
       MDOBackgroundWorker.Services = 0;
       MDOBackgroundWorker.BaseProps = 0;
       MDOBackgroundWorker.BaseOtherProps = 0;
       MDOBackgroundWorker.BaseColls = 0; 
       // This class declares zero properties, zero other properties and zero collections.
       MDOBackgroundWorker.SetNumProp(0);
       MDOBackgroundWorker.SetNumOtherProp(0);
       MDOBackgroundWorker.SetNumColl(0);
        
      return MDOBackgroundWorker;
   }
   
   /**
    * Every call hands the shared metadata to InitMetadata together with the current main frame,
    * which is null if the document is unbound.
    */
   @Override
   public com.progamma.doc.DOMDObj GetMD()
   {
       com.progamma.doc.DOMDObj md = GetDOMD_BackgroundWorker();
       com.progamma.doc.IOTConnector.InitMetadata(GetMainFrm(),md); 
       return md; 
   }
   
   
    /**
     * Looks up the metadata of the named class; any exception is printed to standard error and
     * turned into null.
     */
    public com.progamma.doc.DOMDObj GetMD(String ClassName)
    {
        try
        {
            return MyMDOInit.GetMetaData(ClassName);
        }
        catch (Exception e)
        {
            System.err.println("[BackgroundWorker.GetMD] Exception while computing MetaData: " + e); 
            return null; 
        }
    }
    

    /**
     * MyMDOInit is tried first and the main frame second. The new document is bound to this one's
     * frame and database. If neither source gives a document, the SetMainFrm call throws, and the
     * catch prints the error and returns null.
     */
    public com.progamma.doc.IDDocument CreateDocument(String ClassName)
    {
        try
        {
            com.progamma.doc.IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if ((d == null) && (MainFrm != null))
            {
                d = MainFrm.CreateDocument(ClassName); 
            }
            
            d.SetMainFrm(MainFrm, IMDB);
            
            return d; 
        }
        catch (Exception e)
        {
            System.err.println("[BackgroundWorker.CreateDocument] Exception while creating document: " + e); 
            return null; 
        }
    }
    
    
    
   
   @Override
   public void InitDefaults()
   {
        super.InitDefaults(); 
   } 
    
   /**
    * Defaults are set before MDOInit.Init runs, so the initialisation starts from default values.
    */
   @Override
   public void Init() throws Exception
   {
        InitDefaults();
        com.progamma.doc.MDOInit.Init(this);
   }
   
    @Override
    public void SetPropByIndex(int Idx, com.progamma.IDVariant NewValue) 
    {
        super.SetPropByIndex(Idx, NewValue); 
    }

    @Override
    public Object GetOtherPropByIndex(int Idx) 
    {
        return super.GetOtherPropByIndex(Idx); 
    }

    @Override
    public void SetOtherPropByIndex(int Idx, Object NewValue)
    {
        super.SetOtherPropByIndex(Idx, NewValue);
    }

   @Override
   public com.progamma.doc.IDCollection GetCollByIndex(int Idx) 
   {
       return super.GetCollByIndex(Idx); 
   }
   
    public void GetMasterQuery(String[] SqlText, com.progamma.IDVariant MasterTableAlias, java.util.LinkedList ColAssignment)
    {
    }

    @Override
    public void GetValueSource(com.progamma.IDVariant SQLStmt, java.util.LinkedList ColAssignment, com.progamma.doc.IDCollection Coll, com.progamma.doc.IDDocument DummyDoc)
    {
        com.progamma.IDVariant AddWC;
        String[] SqlText = new String[6]; 

        if (SqlText[0] == null)
        {
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc); 
        }
        else
        {
            StringBuffer sqlss = new StringBuffer();
            
            for (int i = 0; i < 6; i++)
            {
                if (SqlText[i] != null)
                {
                    sqlss.append(SqlText[i]); 
                    if (i == 2) 
                    {
                        AddWC = new com.progamma.IDVariant();
                        DummyDoc.OnSQLQuery(new com.progamma.IDVariant(sqlss.toString()),new com.progamma.IDVariant(2L), AddWC);
                        if (AddWC.stringValue().length() > 0)
                        {
                            if (SqlText[i].length() == 0)
                                sqlss.append(" where "); 
                            else
                                sqlss.append(" and ");
                                
                            sqlss.append(AddWC);
                        }
                    }
                }
            }
            
            SQLStmt.set(new com.progamma.IDVariant(sqlss.toString()));
         }
    }
    
    public void InternalValidate(int Reason, com.progamma.IDVariant bError)
    {
        com.progamma.doc.MDOInit.InternalValidate(this, Reason, bError);
    }
    
   
    public String GetDBExpr(int PropIdx) 
    {
        return "";
    }
    

   public static BackgroundWorker CreateBackgroundWorker()
   {
        return CreateBackgroundWorker(null, null); 
   }
      
    public static BackgroundWorker CreateBackgroundWorker(Object mainfrm, Object imdb)
    {
        return CreateBackgroundWorker(mainfrm, imdb, null); 
    }
    
   /**
    * If mainfrm is null, mainfrmCF is used in its place; if both are null and ClassName is set,
    * the result is null. A name with dots is split at the last dot, for example "Comp.Sub.Worker"
    * gives namespace "Comp.Sub" and document "Worker". If that component is not found, message 191
    * with the ClassName parameter is added and null is returned. The casts throw if the created
    * document is not a BackgroundWorker.
    */
   public static BackgroundWorker CreateBackgroundWorker(Object mainfrm, Object imdb, Object mainfrmCF)
   {
        BackgroundWorker newobj = null; 
       
        if (ClassName == null)
        {
            newobj = new BackgroundWorker((MyWebEntryPoint)mainfrm, (com.progamma.IMDBObj)imdb);
        }
        else 
        {
            // handle the factory creation...
            if (mainfrm == null)
                mainfrm = mainfrmCF;
            
            if (mainfrm != null) 
            {
                com.progamma.IWebEntryPoint app = ((com.progamma.IWebEntryPoint)mainfrm).GetApplication();
                    
                if (ClassName.lastIndexOf('.') == -1)
                {
                    newobj = (BackgroundWorker)app.CreateDocument(ClassName);
                }
                else
                {
                    String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    com.progamma.is.WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null)
                    {
                        newobj = (BackgroundWorker)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                    }
                    else
                    {
                        app.getDTTObj().AddMsg(1, "", 191, "CreateBackgroundWorker", "Can't find component " + CompNameSpace + " while handling BackgroundWorker class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }
            }
        }
        
        return newobj;
    }
    
    /**
     * Static and synchronized, so the new name applies to every later factory call in the process.
     */
    public static synchronized void SetClassName(String cn)
    {
        ClassName = cn; 
    }
    
    
  
   /**
    * Changes the concept on the shared metadata, so all instances see it. The lock is on that one
    * property object.
    */
   public static void SetPropertyConcept(com.progamma.IDVariant PropIdx, com.progamma.IDVariant Concept)
   {
       com.progamma.doc.DOMDObj MD = GetDOMD_BackgroundWorker();
       com.progamma.doc.DOMDProp MPR = MD.GetProp(PropIdx.intValue()); 
       
       synchronized(MPR) 
       {
           MPR.Concept = Concept.stringValue();
       }
   }
   
  
   
    /**
     * The form name starts as the metadata FormName and OnShow may change it; an empty name opens
     * nothing and returns null.
     */
    public com.progamma.is.WebForm Show(int OpenAs)
    {
        com.progamma.doc.DOMDObj MD = GetMD(); 
        
        com.progamma.IDVariant ClassName = new com.progamma.IDVariant(MD.FormName);
        
        OnShow(ClassName); 
        
        if (ClassName.stringValue().length() > 0) 
        {
            return com.progamma.is.WebForm.NewInstance((com.progamma.is.WebEntryPoint)GetMainFrm(), (com.progamma.IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this); 
        }
        
        return null; 
    }
    
   public static boolean IsMyInstance(Object obj)
   {
        return (obj instanceof BackgroundWorker); 
   }
    
    public static String GetClassName(boolean FullName)
    {
        // The short name drops the package and its dot, for example "ValleRio.BackgroundWorker"
        // becomes "BackgroundWorker". That happens only when ClassWithPackage reports true.
        return (FullName ? BackgroundWorker.class.getName() : (com.progamma.is.Glb.ClassWithPackage(BackgroundWorker.class) ? BackgroundWorker.class.getName().substring(BackgroundWorker.class.getPackage().getName().length() + 1) : BackgroundWorker.class.getName()));
    }
    
   /**
    * Forwards to the main frame's DocHelper only when one is set; OnGetNamedPropertyDefinition
    * below follows the same pattern.
    */
   public void AfterSQLQuery(com.progamma.IDVariant SQLQuery, com.progamma.IDVariant Type, com.progamma.IDCachedRowSet RecordSet, com.progamma.IDVariant Error)
   {
       if (MainFrm.DocHelper != null) MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error); 
   }

   public void OnGetNamedPropertyDefinition(com.progamma.IDVariant PropertyName, com.progamma.doc.DOMDProp PropertyDefinition)
   {
       if (MainFrm.DocHelper != null) MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition); 
   }
    
    

   /**
    * Returns 0 once the message has been sent. If anything throws, the error goes to the frame's
    * ErrObj and -1 is returned.
    */
   public static int executeCommand(com.progamma.IDVariant command, MyWebEntryPoint MainFrm, com.progamma.IMDBObj IMDB)
   {
       StringBuffer st = new StringBuffer();
       int TransCount = 0;
       int ReturnStatus = 0;
       try
       {
           TransCount=0;

           // make sure the background session exists, then post the command to it
           com.progamma.is.WebEntryPoint.SSManager.StartSession(MainFrm, BackgroundWorker.getServerSessionName(MainFrm,IMDB).stringValue());
           
           // The session name is read again through getServerSessionName so that it matches the
           // name used by StartSession and by the handler's check. The last argument works out to
           // -1.
           MainFrm.SendSessionMessage(BackgroundWorker.getServerSessionName(MainFrm,IMDB).stringValue(),command.stringValue(),new com.progamma.IDVariant(-1L).intValue());
  
           return(0);
       }
       catch(Exception _e)
       {
           MainFrm.ErrObj.ProcError("BackgroundWorker", "executeCommand", _e);
           return(-1);
       }
   }
   
   /**
    * Always returns the same fixed name; sender and handler both call this method, so they agree
    * on which session does the work.
    */
   private static com.progamma.IDVariant getServerSessionName(MyWebEntryPoint MainFrm, com.progamma.IMDBObj IMDB)
   {
       StringBuffer st = new StringBuffer();
       int TransCount = 0;
       int ReturnStatus = 0;
       try
       {
           TransCount=0;
   
           return(new com.progamma.IDVariant("BACKGROUND_WORKER"));
       }
       catch(Exception _e)
       {
           MainFrm.ErrObj.ProcError("BackgroundWorker", "getServerSessionName", _e);
           return(new com.progamma.IDVariant());
       }
   }
   
   /**
    * Returns 0 when the session is not the background one, when the command is handled and when it
    * is unsupported; -1 only after an exception has been reported.
    */
   public static int onSessionMessageHandler(com.progamma.IDVariant message, MyWebEntryPoint MainFrm, com.progamma.IMDBObj IMDB)
   {
       StringBuffer st = new StringBuffer();
       int TransCount = 0;
       int ReturnStatus = 0;
       try
       {
           TransCount=0;

           // only the background session handles commands
           if((!new com.progamma.IDVariant(MainFrm.SessionName).equals(BackgroundWorker.getServerSessionName(MainFrm,IMDB), true)))
           {
               return(0);
           }

           com.progamma.IDVariant v_COMMAND = null;
           v_COMMAND = new com.progamma.IDVariant(message);
     
           // The switch has only a default branch, so the command is chosen by the comparisons
           // inside it.
           switch (new com.progamma.IDVariant("1").intValue()) 
           {
                default:
                   // Only the exact text "createMissingPrivilegi" matches; the break skips the
                   // unsupported-command message.
                   if (v_COMMAND.equals(new com.progamma.IDVariant("createMissingPrivilegi")))
                   {
                      BackgroundWorker.createMissingPrivilegi(MainFrm,IMDB);
                      break;
                   }
                   
                   // Any other text is reported with |1 replaced by the command, for example "foo"
                   // gives "command foo not supported", with codes 999 and 1.
                   MainFrm.DTTObj.Add(com.progamma.IDL.FormatMessage(new com.progamma.IDVariant("command |1 not supported"), v_COMMAND).stringValue(), new com.progamma.IDVariant(999L).intValue(), new com.progamma.IDVariant(1L).intValue());
                   break;
           }
          
           return(0);
       }
       catch(Exception _e)
       {
           MainFrm.ErrObj.ProcError("BackgroundWorker", "onSessionMessageHandler", _e);
           return(-1);
       }
   }
   
   /**
    * Runs the Privilegio routine in "normalMode" and discards the collection it returns; an
    * exception is reported and gives -1.
    */
   private static int createMissingPrivilegi(MyWebEntryPoint MainFrm, com.progamma.IMDBObj IMDB)
   {
       StringBuffer st = new StringBuffer();
       int TransCount = 0;
       int ReturnStatus = 0;
       try
       {
           TransCount=0;

           Privilegio.createMissingPrivilegesAndGetResultsCollection(new com.progamma.IDVariant("normalMode"),MainFrm,IMDB);
  
           return(0);
       }
       catch(Exception _e)
       {
           MainFrm.ErrObj.ProcError("BackgroundWorker", "createMissingPrivilegi", _e);
           return(-1);
       }
   }
   


};
