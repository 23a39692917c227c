package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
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
import java.util.ListIterator;

public class IdCollectionTools extends IDDocument{
    private MyWebEntryPoint MainFrm; //Main Application Object
    private IMDBObj IMDB;

    
    private static String ClassName=null; //Document/Collection - Class name
    public static int MAX_VARS=0;
    public static int BASE_VARS=0;
    public static int BASE_COLLS=0;
    private static DOMDObj MDOIdCollectionTools; //Class meta data object
   
    
    public static void ImdbInit(IMDBObj IMDB) {
    }    
    
    //Constructor-Does nothing
    public IdCollectionTools(){
    }
    public IdCollectionTools(MyWebEntryPoint w, IMDBObj imdb){
        //if mainfrm is not null, set it (otherwise it will be set by SetMainFrm)
        if (w!=null)
            this.SetMainFrm(w,imdb);
    }
    //Set Application object for current doc and all contained collections
    public void SetMainFrm(Object mainfrm, Object imdb){
        //Save current IMDB only if it contains more tables than previous one
        boolean IMDBChanged=(imdb!=null) && (this.IMDB==null || ((IMDBObj)imdb).DBSize()>this.IMDB.DBSize());
        // Runs on the first call or when a larger IMDB arrives; MainFrm itself is never replaced
        // once set.
        if (this.MainFrm==null || IMDBChanged){
            //Save current app object only if it is the first time for doc
            if (this.MainFrm==null)
                this.MainFrm=(MyWebEntryPoint)mainfrm;
            
            //Init newly saved IMDB
            this.IMDB=(IMDBObj)imdb;
            
            //Vars Array is used by Get/Set Prop By Index/Name. If it is null
            //then it has to be built dynamically by computing metadata
            if (this.aVars==null){
                // Sized from the static MAX_VARS and BASE_VARS as they stand at this first setup.
                this.aVars=new IDVariant[MAX_VARS+BASE_VARS];
                MyMDOInit.Initialize(this);
            }
                            
            //Set Application Object of Collections
            DOMDObj MD=this.GetMD();
            // Collections are indexed from 1 up to GetNumColl inclusive.
            for(int i=1;i<=MD.GetNumColl();i++){
                IDCollection c=this.GetCollByIndex(i);
                c.set_MainFrm(this.MainFrm);
                c.set_imdb(imdb);
            }
                
            //Let the base class complete the setup
            super.SetMainFrm(mainfrm, imdb);
        }
    }
    public Object GetMainFrm(){
        return this.MainFrm;
    }
    public IDDocHelper GetDocHelper(){
        if (this.MainFrm!=null)
            return this.MainFrm.DocHelper;
        return null;
    }
    public Object GetIMDB(){
        return this.IMDB;
    }
    public void RefreshUI(){
        //Signal refresh UI must be done
        if (this.MainFrm!=null)
            this.MainFrm.set_RefreshUI(true);
    }
    public LinkedList GetModifiedList(){
        if (this.MainFrm!=null){
            return MainFrm.DOModifiedList;
        }
        return null;
    }
    public java.util.HashMap GetSchemaCache(){
        if (this.MainFrm!=null){
            return MainFrm.SchemaCache;
        }
        return null;
    }
    public IDConnection GetDBObj(boolean Open){
        return super.GetDBObj(Open);
    }
    
    //Class's Metadata singleton object
    public synchronized static DOMDObj GetDOMD_IdCollectionTools(){
        if (MDOIdCollectionTools!=null)
            return MDOIdCollectionTools;
        
        //Instantiate Metadata object. From this moment on all other threads
        //get the object instead of recreating it.
        MDOIdCollectionTools=new DOMDObj();
        
        //Metadata header information
        MDOIdCollectionTools.ObjTag="IdCollectionTools";
        MDOIdCollectionTools.ObjGUID="78249DF4-D5B7-40A7-B5A3-A6B02E86FA45";
        MDOIdCollectionTools.UIName="Id Collection Tools";
        
        
        MDOIdCollectionTools.Services=0;
        MDOIdCollectionTools.BaseProps=0;
        MDOIdCollectionTools.BaseOtherProps=0;
        MDOIdCollectionTools.BaseColls=0;
        
        //Building Step 1: Array containing property metadata objects
        MDOIdCollectionTools.SetNumProp(0);
                
        //Building Step 2: Array containing object property metadata objects
        MDOIdCollectionTools.SetNumOtherProp(0);
            
        //Building Step 4: Array containing collection metadata objects
        MDOIdCollectionTools.SetNumColl(0);
        
        //Metadata objects is ready to use!
        return MDOIdCollectionTools;
    }
    //Document metadata object
    public DOMDObj GetMD(){
        DOMDObj md = GetDOMD_IdCollectionTools();
        // InitMetadata runs on every GetMD call, with a MainFrm that may still be null.
        IOTConnector.InitMetadata(this.GetMainFrm(), md);
        return md;
    }
    public DOMDObj GetMD(String ClassName){
        try{
            return MyMDOInit.GetMetaData(ClassName);
        }
        catch(Exception e){
            System.err.println("[IdCollectionTools.GetMD] Exception while computing MetaData: " + e);
            return null;
        }
    }
    
    //Immediate Collections Factory
    public IDDocument CreateDocument(String ClassName){
        // When neither factory knows the class, the call on d below throws, and the catch logs it
        // and returns null.
        try{
            //Check for local document
            IDDocument d= MyMDOInit.CreateDocument(ClassName);
            
            //Check for main class document
            if (d==null && this.MainFrm!=null) d=this.MainFrm.CreateDocument(ClassName);
            
            //Initialize document MainFrm property
            d.SetMainFrm(this.MainFrm, this.IMDB);
            
            return d;
        }
        catch(Exception e){
            System.err.println("[IdCollectionTools.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }
    
    //####################### Classname properties #######################
    public void InitDefaults(){
                
        super.InitDefaults();
    }
    
    public void Init() throws Exception{
        this.InitDefaults();
        MDOInit.Init(this);
    }
    public void SetPropByIndex(int Idx, IDVariant NewValue){
        super.SetPropByIndex(Idx,NewValue);
    }
    public Object GetOtherPropByIndex(int Idx){
        return super.GetOtherPropByIndex(Idx);
    }
    public void SetOtherPropByIndex(int Idx,Object NewValue){
        super.SetOtherPropByIndex(Idx,NewValue);
    }
    public IDCollection GetCollByIndex(int Idx){
        return super.GetCollByIndex(Idx);
    }
    
    // Document SQL management
    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment){
        // Allow generation of master query from within modules
    }
    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc){
        // Query parts (none defined for this class)
        String[] SqlText=new String[6];

        // Build the query string from the parts, if any
        if (SqlText[0]==null){ // use default implementation elsewhere
            super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
        }
        else{ // Use indicated query to pick data
            StringBuffer SQL=new StringBuffer();
            for(int i=0;i<6;i++){
                if (SqlText[i]!=null){
                    SQL.append(SqlText[i]);
                    if (i==2){
                        // Allow the where condition to be amended by the dummy collection object
                        IDVariant AddWC = new IDVariant();
                        DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L), AddWC);
                        if (AddWC.stringValue().length()>0){
                            if (SqlText[i].length()==0)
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
    }
    public void InternalValidate(int Reason, IDVariant bError){
        MDOInit.InternalValidate(this,Reason,bError);
    }
    public String GetDBExpr(int PropIdx){
        return "";
    }
    //Static factory
    public static IdCollectionTools CreateIdCollectionTools(){
        return CreateIdCollectionTools(null, null);
    }
    public static IdCollectionTools CreateIdCollectionTools(Object mainfrm, Object imdb){
        return CreateIdCollectionTools(mainfrm, imdb, null);
    }
    /**
     * With no ClassName set, the document is built directly. Otherwise mainfrmCF stands in for a
     * null mainfrm, and when both are null the result is null.
     */
    public static IdCollectionTools CreateIdCollectionTools(Object mainfrm, Object imdb, Object mainfrmCF){
        IdCollectionTools newobj = null;
        if (ClassName==null)
            newobj=new IdCollectionTools((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
        else{
            if (mainfrm==null) mainfrm = mainfrmCF;
            if (mainfrm!=null){
                IWebEntryPoint app=((IWebEntryPoint)mainfrm).GetApplication();
                //Unqualified class name: create it through the application
                if (ClassName.lastIndexOf('.')==-1)
                    newobj=(IdCollectionTools)app.CreateDocument(ClassName);
                else{
                    //Qualified class name: create it through the owning component
                    String CompNameSpace=ClassName.substring(0,ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp!=null)
                        newobj=(IdCollectionTools)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
                    else{
                        // A missing component is only logged; the caller gets null and must check
                        // for it.
                        app.getDTTObj().AddMsg(1, "", 191, "CreateIdCollectionTools", "Can't find component " + CompNameSpace + " while handling IdCollectionTools class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }
            }
        }
        return newobj;
    }
    
    //Set Class Name. If set, new objects will be created through the application's document factory.
    public synchronized static void SetClassName(String cn){
        ClassName=cn;
    }
    
    
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept){
        // Change property concept at run-time
            DOMDObj MD=GetDOMD_IdCollectionTools();
            DOMDProp MPR=MD.GetProp(PropIdx.intValue());
            // The property metadata is shared by all instances, so the write is done under its own
            // lock.
            synchronized(MPR){MPR.Concept = Concept.stringValue();}
    }
    public WebForm Show(int OpenAs){
        DOMDObj MD=GetMD();
        IDVariant ClassName=new IDVariant(MD.FormName);
        OnShow(ClassName);
        // OnShow may change the form name; an empty name means no form is opened and null is
        // returned.
        if (ClassName.stringValue().length()>0)
            return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
        else
            return null;
    }
    
    // Custom services
    public static boolean IsMyInstance(Object obj){
        return obj instanceof IdCollectionTools;
    }

    /**
     * For example, the full name is "ValleRio.IdCollectionTools"; the short form drops the package
     * and its dot, giving "IdCollectionTools", only when Glb.ClassWithPackage reports a package.
     */
    public static String GetClassName(boolean FullName){
        return (FullName?IdCollectionTools.class.getName():
                (Glb.ClassWithPackage(IdCollectionTools.class)?
                        IdCollectionTools.class.getName().substring(IdCollectionTools.class.getPackage().getName().length()+1):
                        IdCollectionTools.class.getName()));
    }
    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error){
        // MainFrm is dereferenced without a null check, so the document must already have its main
        // frame.
        if (MainFrm.DocHelper!=null)
            MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
    }
    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition){
        // Same precondition as AfterSQLQuery: MainFrm must be set.
        if (MainFrm.DocHelper!=null)
            MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
    }

  /**
   * Marks every document of the collection deleted and saves, so the rows go in one SaveToDB call.
   * Returns 0 on success, or -1 after any exception is reported through MainFrm.ErrObj, which
   * therefore must not be null.
   */
  public static int deleteCollectionFromDb(IDDocument owner, IDCollection collection, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
      StringBuffer conDetails= new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
      try {
          TransCount = 0;
          // Load first so the loop below has the stored documents to mark.
          if( collection.Loaded() == false ) {
              owner.LoadCollectionDirect(collection);
          }
          ListIterator iterator;
          IDDocument doc;
          iterator = collection.GetLoopCollection().listIterator();
          while(iterator.hasNext()) {
              doc=(IDDocument)iterator.next();
              // Only flags the document; nothing is written until SaveToDB below.
              doc.set_Deleted(new IDVariant(-1L).booleanValue());
          }
          collection.SaveToDB();
      } catch (Exception e) {
          MainFrm.ErrObj.ProcError("IdCollectionTools","deleteCollectionFromDb",e);
          ReturnStatus = -1;
          return ReturnStatus;
      }
      ReturnStatus = 0;
      return ReturnStatus;
  }   

}
