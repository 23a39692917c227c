/*
 * Defines a document class that binds to a main frame and an in-memory database, lazily builds
 * static metadata shared by every instance, and creates new documents either directly or through
 * the application when a class name is registered. It also carries createInteger, which builds an
 * IntDataType on the caller's frame and database and sets its integer value. Binding runs through
 * SetMainFrm: the first call, or a call with a larger database, allocates the variables, refreshes
 * the collections and then informs the base class.
 */
package ValleRio;

public class BaseDataType extends com.progamma.doc.IDDocument
{
   /**
    * Set only while still null, so the first frame given to SetMainFrm stays for the life of the
    * document.
    */
   private MyWebEntryPoint MainFrm                         ;
   /**
    * Replaced when a non-null database reports a larger DBSize than the current one, or when none
    * is held yet.
    */
   private com.progamma.IMDBObj IMDB                           ;

    /**
     * Null means the factory uses the constructor; a set name sends creation to the application or
     * to the component named by the part before the last dot.
     */
    private static String ClassName = null;               
    /**
     * MAX_VARS plus BASE_VARS sizes aVars; both are zero here, so the array has length 0.
     */
    public static int MAX_VARS = 0;                       
    public static int BASE_VARS = 0;                      
    public static int BASE_COLLS = 0;                     
    /**
     * Built on the first metadata request and reused afterwards by every instance.
     */
    private static com.progamma.doc.DOMDObj MDOBaseDataType;
    
    public static void ImdbInit(com.progamma.IMDBObj IMDB)
    {
    }
    
    
   public BaseDataType()
   {
   }
   
   
    /**
     * A null frame skips binding entirely; SetMainFrm can be called later.
     */
    public BaseDataType(MyWebEntryPoint w, com.progamma.IMDBObj imdb) 
    {
        if (w != null) 
        {
            SetMainFrm(w, imdb);
        }
    }

   
   @Override
   public void SetMainFrm(Object mainfrm, Object imdb)
   {
        // A null imdb never counts as a change. For example, going from DBSize 5 to 8 counts,
        // while going from 8 to 5 does not.
        boolean IMDBChanged = (imdb != null && (IMDB == null || ((com.progamma.IMDBObj)imdb).DBSize() > IMDB.DBSize()));
   
        // Later calls with the same or a smaller database do nothing, and the frame is not
        // replaced once it is set.
        if ((MainFrm == null) || IMDBChanged)
        {
            if (MainFrm == null)
            {
                MainFrm = (MyWebEntryPoint)mainfrm; 
            }
            IMDB = (com.progamma.IMDBObj)imdb; 
                  
            // aVars is created once together with MyMDOInit.Initialize, so rebinding to a larger
            // database keeps the stored values.
            if (aVars == null) 
            {
                aVars = new com.progamma.IDVariant[MAX_VARS+BASE_VARS];
                MyMDOInit.Initialize(this);
            }
     
            // let's update collections mainframes _and_ imdb...
            com.progamma.doc.DOMDObj MD = GetMD(); 
            // Collection indexes start at 1 and run through GetNumColl inclusive; each collection
            // is rebound before the base class is told.
            for (int i = 1; i <= MD.GetNumColl(); i++) 
            {
                com.progamma.doc.IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            
            super.SetMainFrm(mainfrm, imdb);
        }
    }

    public Object GetMainFrm() { return MainFrm; }

    /**
     * Gives null while unbound, as do GetModifiedList and GetSchemaCache.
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
    * Synchronized lazy build: the first caller creates and fills the object, and later callers get
    * the same instance.
    */
   public static synchronized com.progamma.doc.DOMDObj GetDOMD_BaseDataType() 
   {
       if (MDOBaseDataType != null) return MDOBaseDataType; 
       
       MDOBaseDataType = new com.progamma.doc.DOMDObj();
       MDOBaseDataType.ObjTag = "BaseDataType";
       MDOBaseDataType.ObjGUID = "88AD83EF-0C39-40A5-97D6-69210D04161B";
       MDOBaseDataType.UIName = "Base Data Type";
       MDOBaseDataType.Services = 0;
       MDOBaseDataType.BaseProps = 0;
       MDOBaseDataType.BaseOtherProps = 0;
       MDOBaseDataType.BaseColls = 0; 
       // Zero properties, zero other properties and zero collections are declared.
       MDOBaseDataType.SetNumProp(0);
       MDOBaseDataType.SetNumOtherProp(0);
       MDOBaseDataType.SetNumColl(0);
        
      return MDOBaseDataType;
   }
   
   /**
    * The shared metadata is passed through InitMetadata with the current frame on every call, even
    * when that frame is null.
    */
   @Override
   public com.progamma.doc.DOMDObj GetMD()
   {
       com.progamma.doc.DOMDObj md = GetDOMD_BaseDataType();
       com.progamma.doc.IOTConnector.InitMetadata(GetMainFrm(),md); 
       return md; 
   }
   
   
    /**
     * Errors while looking up another class's metadata are printed to standard error and give
     * null.
     */
    public com.progamma.doc.DOMDObj GetMD(String ClassName)
    {
        try
        {
            return MyMDOInit.GetMetaData(ClassName);
        }
        catch (Exception e)
        {
            System.err.println("[BaseDataType.GetMD] Exception while computing MetaData: " + e); 
            return null; 
        }
    }
    

    /**
     * MyMDOInit is asked first and the main frame only if that yields null. The result is bound to
     * this document's frame and database. A null result makes SetMainFrm throw, which is caught
     * and turns into null.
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
            System.err.println("[BaseDataType.CreateDocument] Exception while creating document: " + e); 
            return null; 
        }
    }
    
    
    
   
   @Override
   public void InitDefaults()
   {
        super.InitDefaults(); 
   } 
    
   /**
    * InitDefaults must run before MDOInit.Init so that initialisation sees the default values.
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
    

   public static BaseDataType CreateBaseDataType()
   {
        return CreateBaseDataType(null, null); 
   }
      
    public static BaseDataType CreateBaseDataType(Object mainfrm, Object imdb)
    {
        return CreateBaseDataType(mainfrm, imdb, null); 
    }
    
   /**
    * mainfrmCF stands in when mainfrm is null; with both null and a class name set, null is
    * returned. For "Comp.MyType", component "Comp" is asked for "MyType". An unknown component
    * adds message 191 with the ClassName parameter and leaves the result null. The cast throws if
    * the created document is not a BaseDataType.
    */
   public static BaseDataType CreateBaseDataType(Object mainfrm, Object imdb, Object mainfrmCF)
   {
        BaseDataType newobj = null; 
       
        if (ClassName == null)
        {
            newobj = new BaseDataType((MyWebEntryPoint)mainfrm, (com.progamma.IMDBObj)imdb);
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
                    newobj = (BaseDataType)app.CreateDocument(ClassName);
                }
                else
                {
                    String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    com.progamma.is.WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null)
                    {
                        newobj = (BaseDataType)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                    }
                    else
                    {
                        app.getDTTObj().AddMsg(1, "", 191, "CreateBaseDataType", "Can't find component " + CompNameSpace + " while handling BaseDataType class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }
            }
        }
        
        return newobj;
    }
    
    /**
     * The name is static, so setting it changes how every later factory call creates objects.
     */
    public static synchronized void SetClassName(String cn)
    {
        ClassName = cn; 
    }
    
    
  
   /**
    * The concept is written into the shared metadata under a lock on that property, so every
    * instance sees the change.
    */
   public static void SetPropertyConcept(com.progamma.IDVariant PropIdx, com.progamma.IDVariant Concept)
   {
       com.progamma.doc.DOMDObj MD = GetDOMD_BaseDataType();
       com.progamma.doc.DOMDProp MPR = MD.GetProp(PropIdx.intValue()); 
       
       synchronized(MPR) 
       {
           MPR.Concept = Concept.stringValue();
       }
   }
   
  
   
    /**
     * OnShow can change the form name taken from the metadata; if it ends up empty, no form is
     * opened and null is returned.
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
        return (obj instanceof BaseDataType); 
   }
    
    public static String GetClassName(boolean FullName)
    {
        // Without the full name, the package and its dot are removed when ClassWithPackage is
        // true. For example, "ValleRio.BaseDataType" becomes "BaseDataType".
        return (FullName ? BaseDataType.class.getName() : (com.progamma.is.Glb.ClassWithPackage(BaseDataType.class) ? BaseDataType.class.getName().substring(BaseDataType.class.getPackage().getName().length() + 1) : BaseDataType.class.getName()));
    }
    
   /**
    * Calls the DocHelper only when the frame has one; OnGetNamedPropertyDefinition does the same.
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
    * Returns an IntDataType bound to the given frame and database that holds a copy of intValue
    * built as a new IDVariant. If creation or setting throws, the error is reported through ErrObj
    * and null is returned, so callers must allow for null.
    */
   public static IntDataType createInteger(com.progamma.IDVariant intValue , MyWebEntryPoint MainFrm, com.progamma.IMDBObj IMDB)
   {
       StringBuffer st = new StringBuffer();
       int TransCount = 0;
       int ReturnStatus = 0;
       try
       {
           TransCount=0;

           IntDataType v_IDTC = null;
           // The constructor binds the new object at once, because a non-null frame makes it call
           // SetMainFrm.
           v_IDTC = new IntDataType(MainFrm,IMDB);
           v_IDTC.setINTEGERVALUE(new com.progamma.IDVariant(intValue));

           return(v_IDTC);
       }
       catch(Exception _e)
       {
           MainFrm.ErrObj.ProcError("BaseDataType", "createInteger", _e);
           return(null);
       }
   }
   


};
