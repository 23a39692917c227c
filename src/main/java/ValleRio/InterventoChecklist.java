/*
 * Ties a Checklist document to one Intervento and loads that intervento's checklist items.
 * Metadata is built once into a shared static DOMDObj. It extends the Checklist base metadata with
 * one other-property, INTERVENTO at index 4, which GetOtherPropByIndex and SetOtherPropByIndex
 * read and write. SetMainFrm wires the entry point and in-memory database into the document, its
 * collections and the INTERVENTO object, then hands on to the base class. The factory methods and
 * create build instances; load then reads InterventoChecklistItem rows matching the intervento's
 * ID_TESTATA_OP into CHEINSITECOL, so INTERVENTO must be set before load runs.
 */
package ValleRio;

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

public class InterventoChecklist extends Checklist {
    /**
     * Entry point, set only on the first SetMainFrm call that finds it null; later calls keep it
     * even when they replace IMDB.
     */
    private MyWebEntryPoint                              MainFrm=null;
    /**
     * In-memory database; SetMainFrm replaces it only with one reporting a larger DBSize.
     */
    private IMDBObj                                      IMDB=null;

    /**
     * When null, the factory constructs this class directly; otherwise it names the class,
     * optionally namespace-qualified, that the application or a component creates.
     */
    private static String ClassName = null;

    /**
     * MAX_VARS plus BASE_VARS sizes aVars in SetMainFrm; with these values the array holds 3
     * entries.
     */
    public static int MAX_VARS = 0;
    public static int BASE_VARS = 3;
    public static int BASE_COLLS = 1;

    private static DOMDObj    MDOInterventoChecklist = null; // L'oggetto DOMD
    /**
     * Parent intervento, also exposed as other-property index 4; load reads its ID and needs it
     * non-null.
     */
    public Intervento INTERVENTO = null;
 
 
    public static void ImdbInit(IMDBObj IMDB){
    }
    public InterventoChecklist() { 
        super();        
    }
 
    /**
     * Wiring happens only when an entry point is passed; otherwise the document stays unattached
     * until SetMainFrm is called.
     */
    public  InterventoChecklist(MyWebEntryPoint  w, IMDBObj imdb) {
        super();
        if (w!=null) this.SetMainFrm(w,imdb);
    }    
        
    @Override public void  SetMainFrm(Object  mainfrm, Object imdb)   {
                
        // True when a non-null IMDB arrives and either none is held or the new one is larger; e.g.
        // held DBSize 10 and passed 12 gives true, passed 10 gives false.
        boolean IMDBChanged = ((imdb != null) && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        // Rewiring runs on first attachment or on a changed IMDB; otherwise the whole call,
        // including the base class call, does nothing.
        if (MainFrm == null || IMDBChanged) {
            if (MainFrm == null) MainFrm = (MyWebEntryPoint) mainfrm;
            IMDB = (IMDBObj) imdb;
            // The variant array and its MyMDOInit initialisation are created once per instance,
            // even if later calls rewire.
            if (aVars == null) {
                aVars = new IDVariant[InterventoChecklist.MAX_VARS + InterventoChecklist.BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // Every rewiring replaces INTERVENTO with a fresh Intervento, dropping any earlier
            // reference.
            INTERVENTO = new Intervento(MainFrm,IMDB);
            DOMDObj MD = this.GetMD();
            // Collections are indexed from 1 up to the metadata count; GetMD also runs
            // IOTConnector.InitMetadata for the current entry point.
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                //Imposto MainFrm a tutte le collezioni esistenti
                IDCollection c = this.GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }

            // INTERVENTO gets the stored entry point and IMDB before the base class receives the
            // raw arguments.
            INTERVENTO.SetMainFrm(MainFrm,IMDB);
            super.SetMainFrm(mainfrm, imdb);
        }
    }

    @Override public  Object GetMainFrm() { 
        return MainFrm; 
    }

    /**
     * Returns null until an entry point is attached; GetModifiedList and GetSchemaCache follow the
     * same rule.
     */
    @Override public  IDDocHelper GetDocHelper(){
        if (MainFrm!=null) 
            return MainFrm.DocHelper;
        return null;
    }

    @Override public  Object  GetIMDB() { return IMDB; }

    @Override public void  RefreshUI()   {
        if (MainFrm!=null) {
            MainFrm.set_RefreshUI(true);                
        }
    }
    @Override public LinkedList   GetModifiedList(){
        if (MainFrm != null){
            return MainFrm.DOModifiedList;
        }
        return null;
    }
    
    @Override public HashMap GetSchemaCache(){
        if (MainFrm != null){
            return MainFrm.SchemaCache;
        }
        return null;
    }
    
    @Override public IDConnection  GetDBObj(boolean Open) {            
        return super.GetDBObj(Open);
    }
            
    /**
     * Synchronized lazy build: the first caller fills the static metadata, and every later call
     * returns that same object. Changes made to it, as SetPropertyConcept does, are therefore seen
     * by all instances.
     */
    public static synchronized DOMDObj GetDOMD_InterventoChecklist()   {
        if (MDOInterventoChecklist!=null) return MDOInterventoChecklist;
                 
        MDOInterventoChecklist = new DOMDObj();
        MDOInterventoChecklist.ObjTag      = "InterventoChecklist";
        MDOInterventoChecklist.ObjGUID     = "7C52BBA7-6ECA-4051-A0CC-4F3B8FEB2035";
        MDOInterventoChecklist.UIName      = "Intervento Checklist";
        MDOInterventoChecklist.Services    = 0;
        MDOInterventoChecklist.BaseProps   = 3;  // Props contained in Base 
        MDOInterventoChecklist.BaseOtherProps = 3; // Other props contained in Base 
        MDOInterventoChecklist.BaseColls   = 1;   // Colls contained in Base 

        // If fetching the Checklist base metadata throws, the exception is ignored and
        // construction continues without BaseMD.
        try {
            MDOInterventoChecklist.BaseMD      = MyMDOInit.GetMetaData("Checklist");
        } catch(Exception e) {/*error*/}

        // No plain properties of its own and one other-property, whose Index 4 comes after the
        // three other-properties counted in the base.
        MDOInterventoChecklist.SetNumProp(0);
        MDOInterventoChecklist.SetNumOtherProp(1);
         
        DOMDProp MDP = new DOMDProp();
        MDOInterventoChecklist.SetOtherProp(1, MDP);
        MDP.Index       = 4;
        MDP.ObjTag      = "INTERVENTO";
        MDP.Name        = "Intervento";
        MDP.UIName      = "Intervento";
        MDP.GUID        = "CBFB6E95-84EC-422F-B856-EFC3D5222B3A";
        MDP.Visible     = true;
        MDP.DataType    = 13;
        MDP.DataTypeName= "Intervento";
        MDP.MaxLength   = 9;
        MDP.vScale      = 0;
        MDP.Nullable    = false;
        // No collections of its own; BaseColls records the one contained in the base.
        MDOInterventoChecklist.SetNumColl(0);
        return MDOInterventoChecklist;
    }

    /**
     * Each call reapplies IOTConnector.InitMetadata to the shared metadata, using the current
     * entry point.
     */
    @Override public DOMDObj GetMD() {
        DOMDObj md = InterventoChecklist.GetDOMD_InterventoChecklist();
        IOTConnector.InitMetadata(this.GetMainFrm(), md);
        return md;
    }
    
    /**
     * Looks metadata up by class name; on an exception it logs to standard error and returns null.
     */
    @Override public DOMDObj GetMD(String  ClassName) {
        try {
            return MyMDOInit.GetMetaData(ClassName);
        } catch(Exception e){
            System.err.println("[InterventoChecklist.GetMD] Exception while computing MetaData: " + e);
        }
        return null;
    }

    /**
     * Tries the MyMDOInit factory first, then the entry point when one is attached, and attaches
     * the result to this document's entry point and IMDB. Any exception is logged and yields null.
     */
    @Override public IDDocument CreateDocument(String ClassName) {
        try {
            IDDocument d= MyMDOInit.CreateDocument(ClassName);
            if (d==null && MainFrm!=null) d= this.MainFrm.CreateDocument(ClassName);
            d.SetMainFrm(MainFrm, IMDB);
            return d; 
        } catch(Exception e){
            System.err.println("[InterventoChecklist.CreateDocument] Exception while creating document: " + e);
        }
        return null;
    }


     

    @Override public void InitDefaults(){
        super.InitDefaults();
    }

    /**
     * Defaults are applied before MDOInit.Init runs.
     */
    @Override public void Init() throws Exception {
        this.InitDefaults();
        MDOInit.Init(this);
    }
     

    @Override public void SetPropByIndex(int Idx, IDVariant NewValue){
        super.SetPropByIndex(Idx, NewValue);
    }


    /**
     * Index 4 is this class's INTERVENTO; every other index is answered by Checklist.
     */
    @Override public Object GetOtherPropByIndex(int Idx){ 
        switch (Idx){
 
            case 4:          return INTERVENTO;


            default:      return super.GetOtherPropByIndex(Idx);
 

        }
    }

    
    /**
     * Index 4 casts the value to Intervento, which throws ClassCastException for another type.
     * Every index, 4 included, is then also passed to the base class.
     */
    @Override public void     SetOtherPropByIndex(int Idx, Object NewValue){
        switch (Idx){
             
            case 4:          INTERVENTO = (Intervento) NewValue;break;

            default:  break;
             
        }
        super.SetOtherPropByIndex(Idx, NewValue);
    
    }


    @Override public IDCollection GetCollByIndex(int Idx){
        return super.GetCollByIndex(Idx);
    }

    @Override public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment){
        super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
    }
    
    @Override public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc){
        //Builds the SQL statement for the collection; with no custom text the base class does it
        String     SqlText[] = new String[6];
        
        if (SqlText[0]==null) {
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
            return;
        }
        
        //Put together SQL-text
        StringBuffer SQL = new StringBuffer();
        for (int i = 0; i < SqlText.length; i++) {
            if (SqlText[i] == null) continue;
            SQL.append(SqlText[i]);
            //AddWhereClause
            if (i == 2) {   
                IDVariant AddWC = new IDVariant();
                DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
                if (AddWC.stringValue().length() > 0){
                    if (SqlText[i].length() == 0)
                        SQL.append(" where ");
                    else
                        SQL.append(" and ");
                    SQL.append(AddWC);
                } 
            }
        }
        SQLStmt.set(new IDVariant(SQL.toString()));
    }
    
    /**
     * Validation is delegated entirely to MDOInit.
     */
    @Override public void InternalValidate(int Reason, IDVariant bError){
        MDOInit.InternalValidate(this, Reason, bError);
    }

  
    @Override public String GetDBExpr(int PropIdx){
        return super.GetDBExpr(PropIdx);
    }

    public static InterventoChecklist CreateInterventoChecklist(){
    	return CreateInterventoChecklist(null,null);
    }
    
    public static InterventoChecklist CreateInterventoChecklist(Object mainfrm,Object imdb){    	
    	return  CreateInterventoChecklist(mainfrm,imdb,null);
    }

    
    /**
     * With ClassName set, the application creates the document, or, for a dotted name such as
     * a.b.C, the component registered under a.b creates C. If mainfrm is null, mainfrmCF is used.
     * The result is null when both are null, and also when the component is missing, in which case
     * message 191 is recorded with the class name.
     */
    public static InterventoChecklist CreateInterventoChecklist(Object mainfrm,Object imdb,Object mainfrmCF){
        InterventoChecklist newobj = null;
        if (ClassName == null) 
            newobj= new InterventoChecklist((MyWebEntryPoint) mainfrm,(IMDBObj)imdb);
        else 
        {
            if (mainfrm == null) mainfrm=mainfrmCF;
            if (mainfrm != null) {
                IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
                if (ClassName.lastIndexOf('.') == -1){
                    newobj = (InterventoChecklist) app.CreateDocument(ClassName);
                } else {
                    String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null)
                        newobj = (InterventoChecklist) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
                    else{
                        app.getDTTObj().AddMsg(1, "", 191, "CreateInterventoChecklist", "Can't find component " + CompNameSpace + " while handling InterventoChecklist class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }
            }
        }
        return newobj;
    }
    
    
 
	
    /**
     * Changes the class that every later factory call creates; setting null restores direct
     * construction.
     */
    public static synchronized void  SetClassName (String cn){
        ClassName = cn;
    }

    
    /**
     * Writes the concept into the shared static metadata, so it applies to all instances; the lock
     * is taken on the property object itself.
     */
    public static void  SetPropertyConcept(IDVariant  PropIdx, IDVariant  Concept) {
    DOMDObj                    MD=GetDOMD_InterventoChecklist();
    DOMDProp                   MPR= MD.GetProp(PropIdx.intValue());
    


        synchronized (MPR) { MPR.Concept = Concept.stringValue(); }
     
    }

 

    
    
    /**
     * OnShow may change the form name; when it is empty, no form is opened and null is returned.
     */
    @Override public WebForm  Show(int OpenAs) {
        DOMDObj MD = GetMD();
            IDVariant              ClassName = new IDVariant(MD.FormName);
            OnShow(ClassName);  //All User Events, do not modify ClassName !!!
            if (ClassName.stringValue().length() > 0) {
                return WebForm.NewInstance( ((WebEntryPoint)GetMainFrm()), ((IMDBObj)GetIMDB()), ClassName.stringValue(), OpenAs, (IDDocument) this);
            } 
        return null;
    }



    
    public static boolean IsMyInstance(Object obj)   {
      return (obj instanceof InterventoChecklist);

    }

    public static String GetClassName(boolean FullName) {
        // For example, FullName true gives "ValleRio.InterventoChecklist"; false gives
        // "InterventoChecklist" when Glb reports the class as packaged.
        return FullName ? InterventoChecklist.class.getName() : (Glb.ClassWithPackage(InterventoChecklist.class) ? InterventoChecklist.class.getName().substring(InterventoChecklist.class.getPackage().getName().length() + 1) : InterventoChecklist.class.getName());
    }



    
    //These Events are redefined because they're also redefined in BaseClass, but this code is identical
    @Override public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error){
        super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
    }

    @Override public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition){
        super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
    }

    /**
     * Builds and initialises a checklist, then sets INTERVENTO after Init, replacing any
     * Intervento the constructor's SetMainFrm created. On an exception, the error goes to ErrObj
     * and null is returned.
     */
    public static InterventoChecklist create(Intervento intervento, MyWebEntryPoint MainFrm, IMDBObj IMDB){
        new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            InterventoChecklist v_IC = null;
            v_IC = new InterventoChecklist(MainFrm, IMDB);
            v_IC.Init();
            v_IC.INTERVENTO = intervento;
            return v_IC;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("InterventoChecklist", "create", _e);
            return null;
        }
    }

    @Override public int load(){
        new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // An ID of zero or less adds message 999 and stops the load.
            if (INTERVENTO.getIDTESTATAOP().compareTo(new IDVariant(0L), true) <= 0) {
                MainFrm.DTTObj.Add(new IDVariant("Invalid intervento passed").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
                return -1;
            }
            //Loads the checklist items of the intervento and adds them to the collection
            IDCollection v_INTERVENTOCH = new IDCollection();
            v_INTERVENTOCH.Clear();
            v_INTERVENTOCH.ClearSort();
            InterventoChecklistItem _doc = new InterventoChecklistItem(MainFrm, IMDB);
            // Matches item rows whose ID_TESTATA_OP equals the intervento ID, formatted for SQL by
            // IDL.CSql against the connection's database object.
            String _sql = "(A.ID_TESTATA_OP = " + IDL.CSql(INTERVENTO.getIDTESTATAOP(), 1, MainFrm.QualibusDBObject.DBO()) + ")";
            // LoadCollectionBE fills the temporary collection through this filter, and its items
            // are then handed to CHEINSITECOL through AddAll.
            _doc.LoadCollectionBE(v_INTERVENTOCH, false, 0, _sql);
            CHEINSITECOL.AddAll(v_INTERVENTOCH, new IDVariant(-1L).booleanValue());
            // Returns 0 on success, and -1 for an invalid ID or after an exception has been reported through ErrObj.
            return 0;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("InterventoChecklist", "load", _e);
            return -1;
        }
    }
}
