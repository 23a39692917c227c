/*
 * Represents one distribution-list row whose recipient is an external contact: it extends the base
 * row with a Contatto document and a derived account-type description. SetMainFrm must run before
 * Init or any loading, because it allocates the value array, creates CONTATTO and wires frame and
 * database objects into it and into the base class. After a load, or when built through create,
 * loadAdditionalProperties sets the contact id on CONTATTO, loads it, and fills the recipient
 * description, company, email and account-type fields from it and from GCF_ANAGRAFICA queries.
 * Metadata is built once per class and shared by every instance.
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

public class RigaListaDistribuzioneContatto extends RigaListaDistribuzione
{
    /**
     * Set only on the first SetMainFrm call that runs its body; later calls keep this frame even
     * when they replace IMDB.
     */
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;
    /**
     * When set through SetClassName, the static factory builds the row by that name instead of
     * calling the constructor directly.
     */
    private static String ClassName = null;
    
    // Public properties
    public static int RIGLISDISCON_TIPOCONTDESC = 15;
    
    /**
     * MAX_VARS plus BASE_VARS gives the size of aVars: 1 + 14 = 15, which leaves room for
     * RIGLISDISCON_TIPOCONTDESC (15) on top of the 14 base properties.
     */
    public static int MAX_VARS = 1;
    public static int BASE_VARS = 14;
    public static int BASE_COLLS = 0;
    
    /**
     * The contact this row points to; exposed as other-property 1 and read by every derived-field
     * getter, each of which falls back to an empty value when it is null.
     */
    private Contatto CONTATTO = null;
    
    public IDVariant getTIPOCONTDESC() { return GetPropDirect(RIGLISDISCON_TIPOCONTDESC); }
    public void setTIPOCONTDESC(IDVariant NewValue) { ChangePropDirect(RIGLISDISCON_TIPOCONTDESC, NewValue, false); }
    
    public static void ImdbInit(IMDBObj IMDB)
    {
        
    }
    
    static private DOMDObj MDORigaListaDistribuzioneContatto;
    
    
    public RigaListaDistribuzioneContatto() { }
    
    /**
     * With a null frame nothing is wired, so CONTATTO stays null until SetMainFrm is called.
     */
    public RigaListaDistribuzioneContatto(MyWebEntryPoint w, IMDBObj imdb)
    {
        if (w != null)
        {
            SetMainFrm(w, imdb);
        }
    }
    
    public void SetMainFrm(Object mainfrm, Object imdb)
    {
        // The body runs the first time, or when a non-null database object arrives that is larger
        // than the current one: with a current DBSize of 10, a new one of 12 rewires, while one of
        // 8 is ignored once MainFrm is set.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || (IMDBChanged))
        {
            if (MainFrm == null)
                MainFrm = (MyWebEntryPoint) mainfrm;
            IMDB = (IMDBObj) imdb;
            // The value array is allocated and initialised only once, so rewiring keeps existing
            // property values.
            if (aVars == null)
            {
                aVars = new IDVariant[RigaListaDistribuzioneContatto.MAX_VARS + RigaListaDistribuzioneContatto.BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            {
                // A new Contatto replaces any earlier one each time this block runs, so a contact
                // loaded before a rewire is dropped.
                CONTATTO = new Contatto(MainFrm, IMDB);
            }
            DOMDObj MD = GetMD();
            for (int __i = 1; __i <= MD.GetNumColl(); ++__i)
            {
                IDCollection c = GetCollByIndex(__i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            {
                CONTATTO.SetMainFrm(MainFrm, IMDB);
            }
            // The base class is wired last, after this class's own members already point at the
            // new frame and database object.
            super.SetMainFrm(mainfrm, imdb);
        }
    }
    
    public Object GetMainFrm()
    {
        return MainFrm;
    }
    
    public IDDocHelper GetDocHelper()
    {
        if (MainFrm != null)
            return MainFrm.DocHelper;
        else
            return (IDDocHelper) null;
    }
    
    public Object GetIMDB()
    {
        return IMDB;
    }
    
    public void RefreshUI()
    {
        if (MainFrm != null)
            MainFrm.set_RefreshUI(true);
    }
    
    public LinkedList GetModifiedList()
    {
        if (MainFrm != null)
            return MainFrm.DOModifiedList;
        else
            return (LinkedList) null;
    }
    
    public HashMap GetSchemaCache()
    {
        if (MainFrm != null)
            return MainFrm.SchemaCache;
        else
            return (HashMap) null;
    }
    
    /**
     * Every accessor that goes through MainFrm returns null until SetMainFrm has been called.
     */
    public IDConnection GetDBObj(boolean Open)
    {
        return super.GetDBObj(Open);
    }
    
    /**
     * Builds the shared metadata lazily under the class lock; once built, later calls return the
     * same object, so changes made through SetPropertyConcept are seen by all instances.
     */
    static public synchronized DOMDObj GetDOMD_RigaListaDistribuzioneContatto()
    {
        if (MDORigaListaDistribuzioneContatto != null) // Already built
            return MDORigaListaDistribuzioneContatto;
        
        MDORigaListaDistribuzioneContatto = new DOMDObj();
        MDORigaListaDistribuzioneContatto.ObjTag = "RigaListaDistribuzioneContatto";
        MDORigaListaDistribuzioneContatto.ObjGUID = "E8464C23-94C1-4A1E-9B67-819CA8EC44B5";
        MDORigaListaDistribuzioneContatto.UIName = "Riga Lista Distribuzione Contatto";
        MDORigaListaDistribuzioneContatto.Services = 0;
        // BaseProps 14 matches BASE_VARS, so the single own property below is numbered 14 + 1 =
        // 15, the value of RIGLISDISCON_TIPOCONTDESC.
        MDORigaListaDistribuzioneContatto.BaseProps = 14;
        MDORigaListaDistribuzioneContatto.BaseOtherProps = 0;
        MDORigaListaDistribuzioneContatto.BaseColls = 0;
        try
        {
            // If the base metadata cannot be found, the exception is swallowed and BaseMD stays
            // unset.
            MDORigaListaDistribuzioneContatto.BaseMD = MyMDOInit.GetMetaData("RigaListaDistribuzione");
        }
        catch(Exception e)
        {
        }
        MDORigaListaDistribuzioneContatto.SetNumProp(1);
        
        // Other-property 1 is the CONTATTO document, matching case 1 in GetOtherPropByIndex and
        // SetOtherPropByIndex.
        MDORigaListaDistribuzioneContatto.SetNumOtherProp(1);
        DOMDProp MDP = new DOMDProp();
        MDORigaListaDistribuzioneContatto.SetOtherProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "CONTATTO";
        MDP.Name = "Contatto";
        MDP.UIName = "Contatto";
        MDP.GUID = "17109576-C557-453F-9B8A-1DD05DD2EC97";
        MDP.DataType = 13;
        MDP.DataTypeName = "Contatto";
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.Private = true;
        MDP = new DOMDProp(); MDORigaListaDistribuzioneContatto.SetProp(1, MDP);
        MDP.Index = 15;
        MDP.ObjTag = "TIPOCONTDESC";
        MDP.Name = "TipoContoDescription";
        MDP.UIName = "Tipo conto";
        MDP.GUID = "27A07005-DF24-42A6-9956-A3C309933108";
        MDP.DataType = 5;
        MDP.MaxLength = 200;
        MDP.vScale = 0;
        
        MDORigaListaDistribuzioneContatto.SetNumColl(0);
        return MDORigaListaDistribuzioneContatto;
    }
    
    /**
     * IOTConnector.InitMetadata is applied to the shared metadata on every call, using the current
     * frame.
     */
    public DOMDObj GetMD()
    {
        DOMDObj md = RigaListaDistribuzioneContatto.GetDOMD_RigaListaDistribuzioneContatto();
        
        IOTConnector.InitMetadata(GetMainFrm(), md);
        
        return md;
    }
    
    public DOMDObj GetMD(String ClassName)
    {
        try
        {
            return MyMDOInit.GetMetaData(ClassName);
        }
        catch(Exception e)
        {
            System.err.println("[RigaListaDistribuzioneContatto.GetMD] Exception while computing MetaData: " + e);
            return (DOMDObj) null;
        }
    }
    
    public IDDocument CreateDocument(String ClassName)
    {
        try
        {
            // The local initialiser is tried first and the frame only as a fallback; if both give
            // null, the SetMainFrm call throws, the exception is printed and null is returned.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if ((d == null) && (MainFrm != null))
                d = MainFrm.CreateDocument(ClassName);
            
            d.SetMainFrm(MainFrm, IMDB);
            
            return d;
        }
        catch(Exception e)
        {
            System.err.println("[RigaListaDistribuzioneContatto.CreateDocument] Exception while creating document: " + e);
            return (IDDocument) null;
        }
    }
    
    public void InitDefaults()
    {
        super.InitDefaults();
    }
    
    // Sets default values and runs the initialization; SetMainFrm() should be called before Init()
    public void Init() throws Exception
    {
        InitDefaults();
        MDOInit.Init(this);
    }
    
    /**
     * Only index 15 is handled here; all other indexes belong to the base row.
     */
    public void SetPropByIndex(int Idx, IDVariant NewValue)
    {
        if (Idx == RigaListaDistribuzioneContatto.RIGLISDISCON_TIPOCONTDESC)
            setTIPOCONTDESC(NewValue);
        
        else
            super.SetPropByIndex(Idx, NewValue);
    }
    
    public Object GetOtherPropByIndex(int Idx)
    {
        switch(Idx)
        {
            case 1:
                return CONTATTO;
                
            default:
                return super.GetOtherPropByIndex(Idx);
        }
    }
    
    /**
     * Index 1 is stored locally and, like every other index, also forwarded to the base class.
     */
    public void SetOtherPropByIndex(int Idx, Object NewValue)
    {
        switch(Idx)
        {
            case 1:
                CONTATTO = (Contatto) NewValue;
                break;
                
            default:
        }
        super.SetOtherPropByIndex(Idx, NewValue);
    }
    
    public IDCollection GetCollByIndex(int Idx)
    {
        return super.GetCollByIndex(Idx);
    }
    
    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
    {
        super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
    }
    
    // Builds the value source query, adding the where clause supplied by OnSQLQuery
    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
    {
        String[] SqlText = new String[6];
        
        if (SqlText[0] == null) {
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
            return;
        }
        
        StringBuffer SQL = new StringBuffer();
        for (int __i = 0; __i < 6; ++__i)
        {
            if (SqlText[__i] != null)
            {
                SQL.append(SqlText[__i]);
                if (__i == 2)
                {
                    IDVariant AddWC = new IDVariant();
                    DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
                    if (AddWC.stringValue().length() > 0)
                    {
                        if (SqlText[__i].length() == 0)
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
    
    public void InternalValidate(int Reason, IDVariant bError)
    {
        MDOInit.InternalValidate(this, Reason, bError);
    }
    
    public String GetDBExpr(int PropIdx)
    {
        return super.GetDBExpr(PropIdx);
    }
    
    static public RigaListaDistribuzioneContatto CreateRigaListaDistribuzioneContatto()
    {
        return CreateRigaListaDistribuzioneContatto( (Object) null, (Object) null);
    }
    
    static public RigaListaDistribuzioneContatto CreateRigaListaDistribuzioneContatto(Object mainfrm, Object imdb)
    {
        return CreateRigaListaDistribuzioneContatto(mainfrm, imdb, (Object) null);
    }
    
    /**
     * With no ClassName set, the constructor is used directly; otherwise mainfrmCF stands in for a
     * null mainfrm, and if both are null the result is null.
     */
    static public RigaListaDistribuzioneContatto CreateRigaListaDistribuzioneContatto(Object mainfrm, Object imdb, Object mainfrmCF)
    {
        RigaListaDistribuzioneContatto newobj = null;
        
        if (RigaListaDistribuzioneContatto.ClassName == null)
            newobj = new RigaListaDistribuzioneContatto((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
        else
        {
            if (mainfrm == null)
                mainfrm = mainfrmCF;
            if (mainfrm != null)
            {
                IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
                // A name without a dot is created by the application itself; for a name like
                // "Comp.Row", "Comp" selects the component and "Row" is created there.
                if (ClassName.lastIndexOf('.') == -1)
                    newobj = (RigaListaDistribuzioneContatto) app.CreateDocument(RigaListaDistribuzioneContatto.ClassName);
                else
                {
                    String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null)
                        newobj = (RigaListaDistribuzioneContatto) 
                        cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                    else
                    {
                        // When the component is missing, the problem is recorded on the
                        // application's DTT object with the class name as a parameter, and null is
                        // returned.
                        app.getDTTObj().AddMsg(1, "", 191, "CreateRigaListaDistribuzioneContatto",
                        "Can't find component " + CompNameSpace + " while handling RigaListaDistribuzioneContatto class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }
            }
        }
        return newobj;
    }
    
    static public synchronized void SetClassName(String cn)
    {
        RigaListaDistribuzioneContatto.ClassName = cn;
    }
    
    /**
     * Changes the shared metadata, so the concept applies to every instance; the lock on the
     * property entry keeps concurrent callers from writing it at the same time.
     */
    static public void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
    {
        DOMDObj MD = RigaListaDistribuzioneContatto.GetDOMD_RigaListaDistribuzioneContatto();
        
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        synchronized (MPR)
        {
            MPR.Concept = Concept.stringValue();
        }
    }
    
    /**
     * OnShow may replace the form name taken from metadata; an empty name means no form is opened
     * and null is returned.
     */
    public WebForm Show(int OpenAs)
    {
        DOMDObj MD = GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);
        OnShow(ClassName);
        if (ClassName.stringValue().length() > 0)
            return 
            WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, (Object) this);
        else
            return (WebForm) null;
    }
    
    static public boolean IsMyInstance(Object obj)
    {
        return (obj instanceof RigaListaDistribuzioneContatto);
    }
    
    static public String GetClassName(boolean FullName)
    {
        // The short name strips the package prefix: "ValleRio.RigaListaDistribuzioneContatto"
        // becomes "RigaListaDistribuzioneContatto".
        return FullName ? RigaListaDistribuzioneContatto.class.getName() : (Glb.ClassWithPackage(RigaListaDistribuzioneContatto.class) ? RigaListaDistribuzioneContatto.class.getName().substring(RigaListaDistribuzioneContatto.class.getPackage().getName().length() + 1) : RigaListaDistribuzioneContatto.class.getName());
    }
    
    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
    {
        super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
    }
    
    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
    {
        super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
    }
    
    /**
     * Runs after the row is read, so the contact and derived fields are refreshed from the
     * database before SetOriginal.
     */
    public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections)
    {
    	StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        
        try
        {
            
            TransCount = 0;
            
            // Failures are handled inside loadAdditionalProperties, which returns -1; that code is
            // not checked here, so SetOriginal still runs.
            this.loadAdditionalProperties();
            
            
            
            SetOriginal();
            
        }
        catch(Exception _e)
        {
            // Uses MainFrm to report, so a row without a frame throws again from this handler.
            MainFrm.ErrObj.ProcError("RigaListaDistribuzioneContatto","AfterLoad",_e);
        }
        
        
    }
    
    public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip)
    {
    	StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        
        try
        {
            
            TransCount = 0;
            
            // Deleted rows skip the check, so a row can be removed even when it has no address.
            if (! Deleted() )
            {
                // NullValue maps a null EMAIL to an empty string, so both null and empty fail the
                // check.
                if ( IDL.NullValue(super.getEMAIL(), new IDVariant("")).equals(new IDVariant(""), true) )
                {
                    // The error is attached to the base class's EMAIL property, and Error = -1
                    // marks the row as invalid.
                    SetPropError(new IDVariant(RigaListaDistribuzione.RIGALISTDIST_EMAIL).intValue(), new IDVariant("Per ogni soggetto esterno va impostato un indirizzo email").stringValue() );
                    Error.set( new IDVariant(-1L) );
                    SetUIModified();
                }
            }
            
        }
        catch(Exception _e){
            MainFrm.ErrObj.ProcError("RigaListaDistribuzioneContatto","OnValidate",_e);
        }
        
        
    }
    
    public IDVariant getRecipientDescription() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        
        try
        {
            TransCount = 0;
            
            IDVariant v_DESCRIPTION = new IDVariant(0, 5);
            // Fills the "|1 |2" pattern with getNOME and getCOGNOME, in that order; with no
            // contact the result stays the default IDVariant(0, 5).
            if ( !( CONTATTO == null) ) v_DESCRIPTION = IDL.FormatMessage(new IDVariant("|1 |2"),
                    CONTATTO.getNOME(), CONTATTO.getCOGNOME());
            
            
            return v_DESCRIPTION;
        }
        catch(Exception _e){
            MainFrm.ErrObj.ProcError("RigaListaDistribuzioneContatto","getRecipientDescription",_e);
            return new IDVariant();
        }
        
        
    }
    
    public IDVariant getRecipientCompanyDescription() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        
        try
        {
            TransCount = 0;
            
            IDVariant v_RAGIONSOCIAL = new IDVariant(0, 5);
            // The query runs only when a contact exists, yet it filters by this row's IDCONTO
            // rather than by a field of the contact.
            if ( !( CONTATTO == null) )
            {
                SQL = new StringBuffer();
                SQL.append("select ");
                SQL.append("  A.RAGIONE_SOCIALE as RAGSOCGCFANA ");
                SQL.append("from ");
                SQL.append("  GCF_ANAGRAFICA A ");
                // IDL.CSql turns IDCONTO into an SQL literal for the application's database
                // connection before it is concatenated into the text.
                SQL.append("where (A.ID_CONTO = " + IDL.CSql( super.getIDCONTO(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                
                if ( ! QV.EOF() ) QV.MoveNext();
                if ( ! QV.EOF() ) v_RAGIONSOCIAL = QV.Get("RAGSOCGCFANA", 5);
                
                // The rowset is closed on the normal path; if an earlier step throws, the catch
                // reports the error and returns an empty IDVariant.
                QV.Close();
                
            }
            return v_RAGIONSOCIAL;
        }
        catch(Exception _e){
            MainFrm.ErrObj.ProcError("RigaListaDistribuzioneContatto","getRecipientCompanyDescription",_e);
            return new IDVariant();
        }
        
        
    }
    
    public IDVariant getEmailAddress() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        
        try
        {
            TransCount = 0;
            
            IDVariant v_CONTATTEMAIL = null;
            v_CONTATTEMAIL = new IDVariant();
            
            if ( !( CONTATTO == null) )
            {
                // Reads the address from the loaded contact, so it is only meaningful after
                // CONTATTO.LoadFromDB has run.
                v_CONTATTEMAIL = CONTATTO.getEMAIL();
            }
            
            return v_CONTATTEMAIL;
        }
        catch(Exception _e){
            MainFrm.ErrObj.ProcError("RigaListaDistribuzioneContatto","getEmailAddress",_e);
            return new IDVariant();
        }
        
        
    }
    
    /**
     * Builds a new external-contact row for a list: Init runs before the setters, so the defaults
     * it sets cannot overwrite them. On any failure it reports through MainFrm and returns null,
     * so a null MainFrm cannot be handled here.
     */
    public static RigaListaDistribuzioneContatto create(IDVariant idListaDistrib, IDVariant idContatto, IDVariant idConto, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        
        try
        {
            TransCount = 0;
            
            RigaListaDistribuzioneContatto v_RLD = null;
            v_RLD = new RigaListaDistribuzioneContatto(MainFrm, IMDB);
            v_RLD.Init();
            v_RLD.setIDLISTADISTR(new IDVariant(idListaDistrib));
            
            // Every row made here starts with 0 copies and distribution type "E".
            v_RLD.setNROCOPIE(new IDVariant(0L));
            
            v_RLD.setTIPODISTRIBU(new IDVariant("E"));
            
            v_RLD.setIDCONTATTO(new IDVariant(idContatto));
            v_RLD.setIDCONTO(new IDVariant(idConto));
            // The return code is not checked; a failed load still yields the row, with its derived
            // fields unset.
            v_RLD.loadAdditionalProperties();
            return v_RLD;
        }
        catch(Exception _e){
            MainFrm.ErrObj.ProcError("RigaListaDistribuzioneContatto","create",_e);
            return null;
        }
        
        
    }
    
    /**
     * Returns 0 on success and -1 when anything fails, including a null CONTATTO before
     * SetMainFrm; the error is reported rather than thrown.
     */
    public int loadAdditionalProperties() 
    {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        
        try
        {
            TransCount = 0;
            
            // The contact id is copied from the base row before LoadFromDB is called.
            CONTATTO.setIDCONTATTO( new IDVariant( super.getIDCONTATTO() ) );
            
            // A failure while loading the contact or filling the derived fields is passed to the
            // outer handler, which reports it and returns -1.
            try
            {
                CONTATTO.LoadFromDB(new IDVariant(0L).intValue());

                // These setters must follow the load, since the description and email are read
                // from the freshly loaded contact; the company and account type come from queries
                // on this row's IDCONTO.
                this.setRECIPIDESCRI(this.getRecipientDescription());
                this.setCOMPANDESCRI(this.getRecipientCompanyDescription());
                this.setEMAIL(this.getEmailAddress());
                this.setTIPOCONTDESC(this.getTipoContoDescription());                
            }
            catch (Exception e)
            {
                throw e;
            }
            
            return 0;
        }
        catch(Exception _e){
            MainFrm.ErrObj.ProcError("RigaListaDistribuzioneContatto","loadAdditionalProperties",_e);
            return -1;
        }
        
    }
    
    /**
     * Looks up the account-type description by joining GCF_ANAGRAFICA to GCF_TIPI_CONTO on
     * ID_TIPO_CONTO = ID_TIPI_CLIFOR for this row's IDCONTO; returns the default IDVariant(0, 5)
     * when there is no contact, and an empty IDVariant after a reported error.
     */
    public IDVariant getTipoContoDescription()
    {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        
        try
        {
            TransCount = 0;
            
            IDVariant v_TIPOCONTDESC = new IDVariant(0, 5);
            if ( !( CONTATTO == null) )
            {
                SQL = new StringBuffer();
                SQL.append("select ");
                SQL.append("  B.DESCR_TIPO_CONTO as DETICOGCTICO ");
                SQL.append("from ");
                SQL.append("  GCF_ANAGRAFICA A, ");
                SQL.append("  GCF_TIPI_CONTO B ");
                SQL.append("where B.ID_TIPI_CLIFOR = A.ID_TIPO_CONTO ");
                SQL.append("and   (A.ID_CONTO = " + IDL.CSql( super.getIDCONTO(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                
                IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                if ( ! QV.EOF() ) QV.MoveNext();
                // When no row is found, the default value is kept, so TIPOCONTDESC is set to that
                // empty-typed value.
                if ( ! QV.EOF() ) v_TIPOCONTDESC = QV.Get("DETICOGCTICO", 5);
                QV.Close();
                
            }
            
            return v_TIPOCONTDESC;
        }
        catch(Exception _e){
            MainFrm.ErrObj.ProcError("RigaListaDistribuzioneContatto","getTipoContoDescription",_e);
            return new IDVariant();
        }
        
        
    }
    
}
