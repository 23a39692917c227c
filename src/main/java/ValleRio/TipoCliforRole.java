/*
 * Maps rows of the GCF_TIPI_RUOLI table to a document with four indexed properties, each read and
 * written by its index constant. A shared metadata object is built lazily and handed to the
 * framework through GetMD. It describes the table, its counter key, the two foreign keys to the
 * TipoClifor and Utente documents, and the checking queries. SetMainFrm binds the entry point and
 * database, and on its first effective call it allocates the value array and runs
 * MyMDOInit.Initialize. The static factories switch to application-driven creation once
 * SetClassName has been given a name. getTipiCliForUserCanSee loads the rows a given user may see.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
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

public class TipoCliforRole extends com.progamma.doc.IDDocument
{

    /**
     * Entry point bound on the first effective SetMainFrm call and kept afterwards; it supplies
     * the doc helper, modified list, schema cache, database object and error object used below.
     */
    private     MyWebEntryPoint            MainFrm        ;
    /**
     * In-memory database object; replaced whenever SetMainFrm receives one that reports a larger
     * DBSize.
     */
    private     IMDBObj    IMDB        ;
    /**
     * When set through SetClassName, the three-argument factory creates the named class through
     * the application instead of calling the constructor; null means plain construction.
     */
    private static String    ClassName        ;

    /**
     * Property indexes start at 1 and match the positions given to MD.SetProp in
     * GetDOMD_TipoCliforRole, so changing one means changing both.
     */
    public static int TIPOCLIFROLE_IDCLIFORROLE= 1;
    public static int TIPOCLIFROLE_IDTIPICLIFOR= 2;
    public static int TIPOCLIFROLE_IDUTENTE= 3;
    public static int TIPOCLIFROLE_VISUALIZZA= 4;
    public static int MAX_VARS            = TipoCliforRole.TIPOCLIFROLE_VISUALIZZA;
    public static int BASE_VARS           = 0;
    public static int BASE_COLLS          = 0;

    /**
     * Metadata shared by every instance, built once by GetDOMD_TipoCliforRole and reused
     * afterwards.
     */
    private static DOMDObj    MDOTipoCliforRole;

    //=============================================
    public IDVariant getIDCLIFORROLE()
    {
        // Values are stored by index, so adding a property means a new constant, an accessor pair,
        // a SetProp block in the metadata and a branch in SetPropByIndex.
        return GetPropDirect(TIPOCLIFROLE_IDCLIFORROLE);
    }
    public void setIDCLIFORROLE(IDVariant NewValue)
    {
        ChangePropDirect(TIPOCLIFROLE_IDCLIFORROLE, NewValue, false);
    }
    public IDVariant getIDTIPICLIFOR()
    {
        return GetPropDirect(TIPOCLIFROLE_IDTIPICLIFOR);
    }
    public void setIDTIPICLIFOR(IDVariant NewValue)
    {
        ChangePropDirect(TIPOCLIFROLE_IDTIPICLIFOR, NewValue, false);
    }
    public IDVariant getIDUTENTE()
    {
        return GetPropDirect(TIPOCLIFROLE_IDUTENTE);
    }
    public void setIDUTENTE(IDVariant NewValue)
    {
        ChangePropDirect(TIPOCLIFROLE_IDUTENTE, NewValue, false);
    }
    public IDVariant getVISUALIZZA()
    {
        return GetPropDirect(TIPOCLIFROLE_VISUALIZZA);
    }
    public void setVISUALIZZA(IDVariant NewValue)
    {
        ChangePropDirect(TIPOCLIFROLE_VISUALIZZA, NewValue, false);
    }

    //=============================================
    public static void ImdbInit (IMDBObj IMDB)
    {
    }

    //=============================================
    public  TipoCliforRole ()
    {
    }

    //=============================================
    public  TipoCliforRole (MyWebEntryPoint w, IMDBObj imdb)
    {
        // Without an entry point nothing is bound, so the value array stays unallocated until a
        // later SetMainFrm call.
        if (w != null)
            this.SetMainFrm (w, imdb);
    }

    //==============================================
    public void SetMainFrm(Object  mainfrm, Object  imdb)
    {
        // A new database object is taken only when there was none or the new one reports a larger
        // DBSize; with sizes 3 then 5 it is swapped, with 5 then 3 the current one stays.
        boolean  IMDBChanged  = (imdb != null && (IMDB == null || ((IMDBObj )imdb).DBSize() > IMDB.DBSize()));

        // Rebinding happens on the first call or when the database changes; otherwise the call
        // does nothing, not even the base SetMainFrm.
        if ((MainFrm == null || IMDBChanged))
        {
            // The entry point is never replaced once set, even when a different one arrives
            // together with a larger database.
            if (MainFrm == null)
                MainFrm  =  (MyWebEntryPoint )mainfrm;
            IMDB        =  (IMDBObj)imdb;

            // Values are allocated and initialized only once, so a later rebind keeps the current
            // property values.
            if (this.aVars == null)
            {
                aVars = new IDVariant [MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize (this);
            }
            //-------------------------------------------------------
            //  Connect Collections to MainFrm

            DOMDObj MD = GetMD();
            // Collection indexes are 1-based; this document declares none through SetNumColl(0),
            // so the loop body does not run for it.
            for (int i = 1;  i <= MD.GetNumColl(); i++)
            {
                IDCollection c  =  GetCollByIndex (i);
                c.set_MainFrm (MainFrm);
                c.set_imdb (imdb);
            }
            //-------------------------------------------------------

            super.SetMainFrm (mainfrm, imdb);
        }
    }

    //=============================================
    public Object GetMainFrm()
    {
        return MainFrm;
    }


    //=============================================
    public IDDocHelper GetDocHelper()
    {
        // Returns null instead of failing when no entry point is bound; the modified list and
        // schema cache getters below follow the same pattern.
        if (this.MainFrm != null)
            return  this.MainFrm.DocHelper;
        else
            return null;
    }

    //=============================================
    public Object GetIMDB()
    {
        return IMDB;
    }

    //==============================================
    public void RefreshUI()
    {
        if (this.MainFrm != null)
            this.MainFrm.set_RefreshUI (true);
    }

    //===============================================
    public LinkedList GetModifiedList()
    {
        if (this.MainFrm != null)
            return  this.MainFrm.DOModifiedList;
        else
            return null;
    }

    //===============================================
    public HashMap GetSchemaCache()
    {
        if (this.MainFrm != null)
            return  this.MainFrm.SchemaCache;
        else
            return null;
    }

    //=============================================
    public IDConnection GetDBObj (boolean Open)
    {
        // A null MainFrm or any exception from the entry point's database object falls into the
        // catch, and the base class connection is returned instead.
        try
        {
            if (Open == true)
                return  this.MainFrm.QualibusDBObject.DBO();
            else
                return  this.MainFrm.QualibusDBObject.GetDB();
        }
        catch (Exception e)
        {
            return super.GetDBObj (Open);
        }
    }

    //***********************************************
    public synchronized static DOMDObj GetDOMD_TipoCliforRole()
    {
        // Fast path after the first build; the method is synchronized, so only one thread creates
        // and fills the shared object, and readers entering here never see it half filled.
        if (MDOTipoCliforRole != null)
            return MDOTipoCliforRole;

        DOMDObj MD = null;
        // Create meta data instance
        MDOTipoCliforRole = new DOMDObj();
        MD = MDOTipoCliforRole;

        DOMDProp    MDP;
        DOMDLinkedDoc DOC ;

        MD.ObjTag   = "TipoCliforRole"   ;
        MD.ObjGUID  = "503689ED-A966-45AA-A7BF-6D79FC5104FF"  ;
        MD.UIName   = "Tipo Clifor Role"   ;
        MD.Services = 0 ;
        MD.BaseProps= 0;
        MD.BaseOtherProps   = 0;
        MD.BaseColls        = 0     ;
        //------------------------------
        MD.DBCode   = "GCF_TIPI_RUOLI";
        MD.DBSchema   = "QassenzeUnitTests..";
        // Named sequence for the table, paired with the counter flag set on ID_CLIFOR_ROLE below.
        MD.SequenceCode = "GCF_TIPI_RUOLI_ID_CLIFOR_ROLE";
        MD.DBType   = 256;
        //------------------------------
        MD.AddQuery    ("34410945-271C-4430-B72E-4B4150334319", "TipoCliforRoles_PK",
                             "select 1 from GCF_TIPI_RUOLI where ID_CLIFOR_ROLE=~~IDCLIFORROLE~~",
                             "~~!IDCLIFORROLE~~=~~IDCLIFORROLE~~",
                              1);
        //------------------------------
        MD.AddQuery    ("DE68DE88-AB07-4203-AFFB-B99A16B2B724", "TipoCliforRoles_FK_GCF_RUOLI_NGT_UTENTI",
                             "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTE~~",
                             "Utente\u00A7~~!IDUTENTE~~=~~IDUTENTE~~",
                              3);
        //------------------------------
        MD.AddQuery    ("17A69C98-28EC-4B57-B6D1-ACD8F4519732", "TipoCliforRoles_FK_GCF_TIPI_RUOLI_GCF_TIPI_CONTO",
                             "select 1 from GCF_TIPI_CONTO where ID_TIPI_CLIFOR=~~IDTIPICLIFOR~~",
                             "GCF TIPI CONTO\u00A7~~!IDTIPICLIFOR~~=~~IDTIPICLIFOR~~",
                              3);
        //------------------------------
        MD.SetNumProp    (4);
        // There are no extra non-indexed properties, so GetOtherPropByIndex and
        // SetOtherPropByIndex only defer to the base class.
        MD.SetNumOtherProp  (0);

        // Property 1 is the primary key column ID_CLIFOR_ROLE, not nullable and flagged as a
        // counter.
        MDP = new DOMDProp();
        MD.SetProp      (1, MDP);
        MDP.Index       = 1      ;
        MDP.ObjTag      = "IDCLIFORROLE"     ;
        MDP.Name        = "IDCLIFORROLE"       ;
        MDP.UIName      = "ID CLIFOR ROLE"     ;
        MDP.GUID        = "2F593C6E-2734-48E3-8017-526D684E8908"       ;
        MDP.Visible     = true    ;
        MDP.DataType    = 1   ;
        MDP.MaxLength   = 10  ;
        MDP.vScale      = 0     ;
        //------------------------------
        MDP.DBCode      = "ID_CLIFOR_ROLE";
        MDP.PK          = true;
        MDP.Nullable    = false;
        //------------------------------
        MDP.Counter     = true;

        MDP = new DOMDProp();
        MD.SetProp      (2, MDP);
        MDP.Index       = 2      ;
        MDP.ObjTag      = "IDTIPICLIFOR"     ;
        MDP.Name        = "IDTIPICLIFOR"       ;
        MDP.UIName      = "ID TIPI CLIFOR"     ;
        MDP.GUID        = "21E7D8F5-F8E9-4DA2-8BF8-297CEAAD3862"       ;
        MDP.Visible     = true    ;
        MDP.DataType    = 1   ;
        MDP.MaxLength   = 10  ;
        MDP.vScale      = 0     ;
        //------------------------------
        DOC = new DOMDLinkedDoc("TipoClifor",1);
        //------------------------------
        MDP.LinkedDoc   = DOC;
        DOC.SetName("FK_GCF_TIPI_RUOLI_GCF_TIPI_CONTO");
        DOC.SetLinkedProp(0, TipoClifor.TIPOCLIFOR_IDTIPICLIFOR, TIPOCLIFROLE_IDTIPICLIFOR);
        //------------------------------
        MDP.DBCode      = "ID_TIPI_CLIFOR";
        MDP.FK          = true;
        MDP.Nullable    = false;

        MDP = new DOMDProp();
        MD.SetProp      (3, MDP);
        MDP.Index       = 3      ;
        MDP.ObjTag      = "IDUTENTE"     ;
        MDP.Name        = "IDUTENTE"       ;
        MDP.UIName      = "Id Utente"     ;
        MDP.GUID        = "BDB92DB7-248B-49C5-8B4E-41FD62608FE3"       ;
        MDP.Visible     = true    ;
        MDP.DataType    = 1   ;
        MDP.MaxLength   = 10  ;
        MDP.vScale      = 0     ;
        //------------------------------
        DOC = new DOMDLinkedDoc("Utente",1);
        //------------------------------
        MDP.LinkedDoc   = DOC;
        DOC.SetName("FK_GCF_RUOLI_NGT_UTENTI");
        DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, TIPOCLIFROLE_IDUTENTE);
        //------------------------------
        MDP.DBCode      = "ID_UTENTE";
        MDP.FK          = true;
        MDP.Nullable    = false;

        MDP = new DOMDProp();
        MD.SetProp      (4, MDP);
        MDP.Index       = 4      ;
        MDP.ObjTag      = "VISUALIZZA"     ;
        MDP.Name        = "VISUALIZZA"       ;
        MDP.UIName      = "VISUALIZZA"     ;
        MDP.GUID        = "3782D435-0149-456B-8773-22AFDE68A525"       ;
        MDP.Visible     = true    ;
        // Single-character column flagged as having a default; InitDefaults sets it to "N", and
        // getTipiCliForUserCanSee selects only rows holding 'Y'.
        MDP.DataType    = 12   ;
        MDP.MaxLength   = 1  ;
        MDP.vScale      = 0     ;
        //------------------------------
        MDP.DBCode      = "VISUALIZZA";
        MDP.Nullable    = false;
        MDP.HasDefault  = true;


        MD.SetNumColl(0);

        return MD;
    }

    //===============================================
    public DOMDObj GetMD ()
    {
        // Each call passes the shared metadata to IOTConnector.InitMetadata together with the
        // current entry point, which may still be null.
        DOMDObj md  =  GetDOMD_TipoCliforRole();
        IOTConnector.InitMetadata (GetMainFrm(), md);
        return md;
    }

    //=============================================
    public  DOMDObj GetMD (String ClassName)
    {
        try
        {
            // Any exception is printed to standard error and turned into a null result.
            return MyMDOInit.GetMetaData (ClassName);
        }
        catch (Exception e)
        {
            System.err.println("[TipoCliforRole.GetMD] Exception while computing MetaData: " + e);
        }
        return null;
    }

    //=============================================
    public IDDocument CreateDocument (String ClassName)
    {
        try
        {
            // The local initializer is tried first and the entry point only when it returns null;
            // the new document is then bound to this document's entry point and database. When
            // neither yields a document, the exception is caught and null is returned.
            IDDocument d  =  MyMDOInit.CreateDocument (ClassName);
            if (d == null && this.MainFrm != null)
                d  =  MainFrm.CreateDocument (ClassName);
            d.SetMainFrm (MainFrm, IMDB);
            return d;
        }
        catch (Exception e)
        {
            System.err.println("[TipoCliforRole.CreateDocument] Exception while creating document: " + e);
        }
        return null;
    }

    //=============================================
    public void InitDefaults()
    {
    	// Default for VISUALIZZA is "N", so a new row is not returned by getTipiCliForUserCanSee
    	// until it is set to "Y".
    	setVISUALIZZA( new IDVariant  ( "N" ));

        super.InitDefaults();
    }

    //***********************************************
    public void Init() throws Exception
    {
        // Defaults are set before MDOInit.Init runs on the document.
        InitDefaults();
        
        MDOInit.Init (this);
    }

    //=============================================
    public void SetPropByIndex (int Idx, IDVariant NewValue)
    {
        //---------------------------------
        //  FAST SET
		if ( Idx == TIPOCLIFROLE_IDCLIFORROLE )
            setIDCLIFORROLE( NewValue); 
		else 
		if ( Idx == TIPOCLIFROLE_IDTIPICLIFOR )
            setIDTIPICLIFOR( NewValue); 
		else 
		if ( Idx == TIPOCLIFROLE_IDUTENTE )
            setIDUTENTE( NewValue); 
		else 
		if ( Idx == TIPOCLIFROLE_VISUALIZZA )
            setVISUALIZZA( NewValue); 
		else 
				super.SetPropByIndex(Idx, NewValue);
    }

    //=============================================
    public Object GetOtherPropByIndex (int Idx)
    {

        return super.GetOtherPropByIndex(Idx);
    }
    //=============================================
    public void SetOtherPropByIndex   (int Idx, Object NewValue)
    {

        super.SetOtherPropByIndex(Idx, NewValue);
    }
    //=============================================
    public IDCollection GetCollByIndex (int Idx)
    {
        return super.GetCollByIndex (Idx);
    }

    //***********************************************
    //  Hook for a document-specific SQL statement
    //  instead of the generic one; empty here.
    //***********************************************
    public void GetMasterQuery (String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
    {
    }

    //***********************************************
    //  Falls back to the generic value source while
    //  no custom query text is present.
    //***********************************************
    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
    {
        String[] SqlText = new String[6];
        int i;
        if (SqlText[0] == null)
        {
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
            return;
        }
        StringBuffer SQL = new StringBuffer();
        for (i = 0;i<6;i++)
            if (SqlText[i]!=null)
            {
                SQL.append(SqlText[i]);
                if (i==2)
                {
                    IDVariant AddWC = new IDVariant();
                    DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
                    if (AddWC.stringValue().length()>0)
                    {
                        if (SqlText[i].length() == 0)
                            SQL.append(" where ");
                        else
                            SQL.append(" and ");
                        SQL.append(AddWC);
                    }
                }
            }
        SQLStmt.set(new IDVariant(SQL.toString()));
        return;
    }

    //***********************************************
    public void InternalValidate(int Reason, IDVariant bError)
    {
        // Validation is delegated to MDOInit for every reason code.
        MDOInit.InternalValidate(this, Reason, bError);
    }


    //***********************************************
    public String GetDBExpr(int PropIdx)
    {
        // Returns an empty expression for every property index.
        return "";
    }

    //=============================================
    public static  TipoCliforRole CreateTipoCliforRole()
    {
        return TipoCliforRole.CreateTipoCliforRole (null, null);
    }
    //=============================================
    public static  TipoCliforRole CreateTipoCliforRole  (Object mainfrm, Object imdb)
    {
        return TipoCliforRole.CreateTipoCliforRole (mainfrm, imdb, null );
    }
    //=============================================
    public static  TipoCliforRole CreateTipoCliforRole  (Object mainfrm, Object imdb, Object mainfrmCF)
    {
        TipoCliforRole newobj = null;
        // Without a registered class name, plain construction is used and mainfrmCF is ignored.
        if (ClassName == null)
        {
            newobj = new TipoCliforRole ((MyWebEntryPoint )mainfrm, (IMDBObj)imdb);
            return newobj;
        }

        // The alternate entry point is used only when the first one is null.
        if (mainfrm == null)
            mainfrm  =  mainfrmCF;
        // With neither entry point the method returns null, even though a class name is set.
        if (mainfrm != null)
        {
            IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
            // -----------------------------------------------------------------------
            if (ClassName.lastIndexOf('.') == -1)
                newobj = (TipoCliforRole)app.CreateDocument (ClassName);
            else
            {
                // Try to find component name and NameSpace
                String  CompNameSpace =  ClassName.substring(0, ClassName.lastIndexOf('.'));
                com.progamma.is.WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                // If no component owns the namespace, an error with the class name as parameter is
                // recorded and null is returned.
                if (cmp != null)
                    newobj = (TipoCliforRole)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
                else
                {
                    // Add error to error manager
                    app.getDTTObj().AddMsg (1, "", 191, "CreateTipoCliforRole", "Can't find component " + CompNameSpace + " while handling TipoCliforRole class factory");
                    app.getDTTObj().AddParameter ("", "", "ClassName", ClassName);
                }
            }
        }

        return newobj;
    }

    //=============================================
    synchronized public static void SetClassName (String cn)
    {
        ClassName = cn;
        return;
    }
    //=============================================
    public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept)
    {
        DOMDObj MD  =  GetDOMD_TipoCliforRole();
        // PropIdx is 1-based, like the index constants above.
        DOMDProp MPR  =  MD.GetProp(PropIdx.intValue());
        // Locks the single property definition, since the metadata object is shared by every
        // instance.
        synchronized (MPR)
        {
            MPR.Concept = Concept.stringValue();
        }
    }



    //=============================================
    public WebForm Show(int OpenAs)
    {
        // Get Default WebForm for Document
        DOMDObj MD      = this.GetMD();
        // FormName from the metadata is the default; OnShow may replace it through this variant
        // before the form is created.
        IDVariant ClassName = new IDVariant(MD.FormName);
        // permetto la gestione dell'event OnShow
        // per definire dinamicamente la form.
        this.OnShow(ClassName);
        // An empty name gives null instead of a form.
        if (ClassName.stringValue().length()>0)
        	return WebForm.NewInstance((WebEntryPoint)this.GetMainFrm(), (IMDBObj)this.GetIMDB(), ClassName.stringValue(), OpenAs, (IDDocument)this);
        else
        	return null;
    }

    //=============================================
    public static boolean IsMyInstance(Object obj)
    {
        if (obj instanceof TipoCliforRole)
            return true;
        else
            return false;
    }

    //=============================================
    public static String GetClassName(boolean FullName)
    {
        // With FullName false and a packaged class, the package and its dot are removed, e.g.
        // "ValleRio.TipoCliforRole" becomes "TipoCliforRole".
        if (FullName)
            return TipoCliforRole.class.getName();
        else if (Glb.ClassWithPackage(TipoCliforRole.class))
            return TipoCliforRole.class.getName().substring(TipoCliforRole.class.getPackage().getName().length() + 1);
        else
            return TipoCliforRole.class.getName();
    }
    //=============================================
    public void AfterSQLQuery (IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
    {
        // Dereferences MainFrm, so a bound entry point is required; the call passes on only when a
        // doc helper is present, and the named-property hook below works the same way.
        if (this.MainFrm.DocHelper != null)
            this.MainFrm.DocHelper.AfterSQLQuery (this, SQLQuery, Type, RecordSet, Error);
    }
    //***********************************************
    public  void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
    {
        if (this.MainFrm.DocHelper != null)
            this.MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
    }

	
    /**
     * Loads into a new collection the rows whose VISUALIZZA is 'Y' and whose ID_UTENTE equals the
     * given user's id, using a temporary document only to run the query.
     */
    public static IDCollection getTipiCliForUserCanSee(Utente utente,MyWebEntryPoint MainFrm,IMDBObj IMDB)
    {

        StringBuffer sqlBuffer= new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

            try
            {
                TransCount = 0;

                // Selezione e caricamento Tipi clifor visibili all'utente
                IDCollection v_TIPOCLIFORUS=new IDCollection();
                v_TIPOCLIFORUS.Clear();

                v_TIPOCLIFORUS.ClearSort();

                // Oggetto per eseguire le query di DB
                TipoCliforRole _doc=new TipoCliforRole(MainFrm,IMDB);

                // The user id goes through IDL.CSql for the open database object before being
                // placed in the filter text.
                String _sql="(VISUALIZZA = 'Y') and (ID_UTENTE = "+ IDL.CSql(utente.getIDUTENTE(),1,MainFrm.QualibusDBObject.DBO())+")";

                // Esecuzione query di select
                _doc.LoadCollectionBE(v_TIPOCLIFORUS, false, 0,_sql);
                
                return v_TIPOCLIFORUS;
            }
            catch (Exception _e)
            {
                // Any failure is reported to the entry point's error object, and the caller gets
                // null rather than an empty collection.
                MainFrm.ErrObj.ProcError("TipoCliforRole", "getTipiCliForUserCanSee", _e);
                return null;
            }
			}
}
