/*
 * Represents one row of the CDATA_WKF_RESULT table, which links a workflow result to a custom data
 * field, as an IDDocument whose five values sit in slots indexed by the public constants. A shared
 * DOMDObj is built once on first use and describes the table, columns, key and foreign-key check
 * queries; every instance reads it through GetMD. SetMainFrm binds the entry point and IMDB, and
 * the database, helper, cache, UI refresh and error paths all go through that entry point, so it
 * must be bound first. New instances come from the constructors, from the CreateCdataWkfResultLink
 * factory, which can redirect to another registered class name, or from create, which copies
 * values from a display object after Init.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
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

/**
 * Document for one CDATA_WKF_RESULT row. Its property values live in the base class's aVars array,
 * which SetMainFrm allocates.
 */
public class CdataWkfResultLink extends IDDocument
{

    /**
     * Entry point that supplies the DB object, doc helper, modified list, schema cache and error
     * object. It is set once and never replaced by later SetMainFrm calls.
     */
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    private static String ClassName = null;
    /**
     * The property indexes 1 to 5 match the SetProp indexes in the metadata and the slots used by
     * GetPropDirect and ChangePropDirect.
     */
    public static int CDAWKFRESLIN_IDRESULTCD =  1;
    public static int CDAWKFRESLIN_IDRESULT =  2;
    public static int CDAWKFRESLIN_IDCDATAFLD =  3;
    public static int CDAWKFRESLIN_OBBLIGATORIO =  4;
    public static int CDAWKFRESLIN_ISREADONLY =  5;

    /**
     * Size of aVars: MAX_VARS plus BASE_VARS gives 5 slots, one for each property.
     */
    public static int MAX_VARS = 5;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    /**
     * Shared metadata for all instances. It is created lazily by GetDOMD_CdataWkfResultLink, and
     * SetPropertyConcept changes it in place.
     */
    private static DOMDObj MDOCdataWkfResultLink ;

    public IDVariant getIDRESULTCD()
    {
        return GetPropDirect(CDAWKFRESLIN_IDRESULTCD);
    }

    public void setIDRESULTCD(IDVariant NewValue)
    {
        ChangePropDirect(CDAWKFRESLIN_IDRESULTCD, NewValue, false);
}
    public IDVariant getIDRESULT()
    {
        return GetPropDirect(CDAWKFRESLIN_IDRESULT);
    }

    public void setIDRESULT(IDVariant NewValue)
    {
        ChangePropDirect(CDAWKFRESLIN_IDRESULT, NewValue, false);
}
    public IDVariant getIDCDATAFLD()
    {
        return GetPropDirect(CDAWKFRESLIN_IDCDATAFLD);
    }

    public void setIDCDATAFLD(IDVariant NewValue)
    {
        ChangePropDirect(CDAWKFRESLIN_IDCDATAFLD, NewValue, false);
}
    public IDVariant getOBBLIGATORIO()
    {
        return GetPropDirect(CDAWKFRESLIN_OBBLIGATORIO);
    }

    public void setOBBLIGATORIO(IDVariant NewValue)
    {
        ChangePropDirect(CDAWKFRESLIN_OBBLIGATORIO, NewValue, false);
}
    public IDVariant getISREADONLY()
    {
        return GetPropDirect(CDAWKFRESLIN_ISREADONLY);
    }

    public void setISREADONLY(IDVariant NewValue)
    {
        ChangePropDirect(CDAWKFRESLIN_ISREADONLY, NewValue, false);
}

    static public void ImdbInit(IMDBObj imdb)
    {}


    public CdataWkfResultLink()
    {
    }

    /**
     * Binding happens only when a frame is given. The no-argument constructor and a null frame
     * leave the document unbound.
     */
    public CdataWkfResultLink(MyWebEntryPoint w, IMDBObj imdb )
    {
        if(w != null)
            SetMainFrm(w, imdb );
    }

    public void SetMainFrm(Object mainfrm, Object imdb)
    {
        // Rebinding is needed when a non-null imdb arrives and either none is held or the new one
        // reports a larger DBSize. For example, a held DBSize of 3 and an incoming DBSize of 5
        // triggers a rebind, while an equal size does not.
        boolean IMDBChanged = ( imdb != null &&
                (IMDB == null ||
                ((IMDBObj)imdb).DBSize() > IMDB.DBSize()) );

        if( MainFrm == null || IMDBChanged )
        {
            // Only the first non-null frame is kept. A later call that rebinds for a new IMDB
            // keeps the existing MainFrm and ignores the frame passed in.
            if (MainFrm == null)
                MainFrm = (MyWebEntryPoint)mainfrm;

            IMDB = (IMDBObj)imdb;
            // The value slots are allocated and initialized just once, so rebinding to a new IMDB
            // keeps the current property values.
            if(aVars == null)
            {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // Each collection the metadata declares gets the same frame and imdb before the base
            // class is bound.
            for(int i = 1; i <= MD.GetNumColl(); i++)
            {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            super.SetMainFrm(mainfrm, imdb);
        }
    }

    public Object GetMainFrm()
    {
        return MainFrm;
    }


    public IDDocHelper GetDocHelper()
    {
        if(MainFrm != null)
            return MainFrm.DocHelper;
        return null;
    }

    public Object GetIMDB()
    {
        return IMDB;
    }

    public void RefreshUI()
    {
        if(MainFrm != null)
            MainFrm.set_RefreshUI(true);
    }

    public LinkedList GetModifiedList()
    {
        if(MainFrm != null) return MainFrm.DOModifiedList;
        return null;
    }

    public HashMap GetSchemaCache()
    {
        if(MainFrm != null) return MainFrm.SchemaCache;
        return null;
    }

    /**
     * Open chooses DBO() over GetDB(). Any exception, including a null MainFrm, falls back to the
     * base class connection.
     */
    public IDConnection GetDBObj(boolean Open)
    {
        try
        {
            return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        }
        catch(Exception e)
        {
            return super.GetDBObj(Open);
        }
    }

    /**
     * Synchronized so that concurrent first calls build the shared metadata only once. Every later
     * call returns the cached object at once.
     */
    public static synchronized DOMDObj GetDOMD_CdataWkfResultLink()
    {
        if(MDOCdataWkfResultLink != null) return MDOCdataWkfResultLink;
        {
        MDOCdataWkfResultLink = new DOMDObj();
        MDOCdataWkfResultLink.ObjTag = "CdataWkfResultLink";
        MDOCdataWkfResultLink.ObjGUID = "378F3882-EDCD-49E9-BA35-81AFB53B43BC";
        MDOCdataWkfResultLink.UIName = "Cdata Wkf Result Link";
        MDOCdataWkfResultLink.Services = 0;
        MDOCdataWkfResultLink.BaseProps = 0;
        MDOCdataWkfResultLink.BaseOtherProps = 0;
        MDOCdataWkfResultLink.BaseColls = 0;
        MDOCdataWkfResultLink.DBCode = "CDATA_WKF_RESULT";
        MDOCdataWkfResultLink.DBSchema = "QassenzeUnitTests..";
        MDOCdataWkfResultLink.SequenceCode = "CDATA_WKF_RESULT_ID_RESULT_CD";
        MDOCdataWkfResultLink.DBType = 256;
        // Check queries for the primary key and the two foreign keys. The ~~NAME~~ markers in the
        // SQL name properties of this document.
        MDOCdataWkfResultLink.AddQuery("A9F77265-1D9B-476D-95E0-268F7FED95E6",
                                              "CDATAWKFRESULT_PK",
                                              "select 1 from CDATA_WKF_RESULT where ID_RESULT_CD=~~IDRESULTCD~~",
                                              "~~!IDRESULTCD~~=~~IDRESULTCD~~",
                                              1);
        MDOCdataWkfResultLink.AddQuery("F5E59A81-979D-4699-8A90-DB209AAEC545",
                                              "CDATAWKFRESULT_FK_CDATA_WKF_RESULT_CDATA_FIELDS",
                                              "select 1 from CDATA_FIELDS where ID_CDATA_FLD=~~IDCDATAFLD~~",
                                              "Main Module Cdata Field Info\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~",
                                              3);
        MDOCdataWkfResultLink.AddQuery("897E225C-62B0-4299-9A7A-0D5CC493D9DD",
                                              "CDATAWKFRESULT_FK_CDATA_WKF_RESULT_WKF_RESULTS",
                                              "select 1 from WKF_RESULTS where ID_RESULT=~~IDRESULT~~",
                                              "Wkf Result\u00a7~~!IDRESULT~~=~~IDRESULT~~",
                                              3);

        MDOCdataWkfResultLink.SetNumProp(5);
        MDOCdataWkfResultLink.SetNumOtherProp(0);
        // Property 1 is the primary key, filled from a counter. SequenceCode above names the
        // sequence it draws from.
        DOMDProp MDP = new DOMDProp();
        MDOCdataWkfResultLink.SetProp(1,MDP);
        MDP.Index = 1;
        MDP.ObjTag = "IDRESULTCD";
        MDP.Name = "IDRESULTCD";
        MDP.UIName = "ID RESULT CD";
        MDP.GUID = "456A33CC-BB58-4678-B704-52EF485B4CAE";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_RESULT_CD";
        MDP.PK = true;
        MDP.Nullable = false;
        MDP.Counter = true;

        MDP = new DOMDProp();
        MDOCdataWkfResultLink.SetProp(2,MDP);
        MDP.Index = 2;
        MDP.ObjTag = "IDRESULT";
        MDP.Name = "IDRESULT";
        MDP.UIName = "ID RESULT";
        MDP.GUID = "E3A49F4D-9D2B-40FF-8A2F-1B126E7F5D0B";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Links IDRESULT to the WkfResult document: that document's WKFRESULT_IDRESULT property
        // maps onto this document's IDRESULT.
        DOMDLinkedDoc DOC = new DOMDLinkedDoc( "WkfResult", 1);
                MDP.LinkedDoc = DOC;
                DOC.SetName( "FK_CDATA_WKF_RESULT_WKF_RESULTS");
                DOC.SetLinkedProp( 0, WkfResult.WKFRESULT_IDRESULT, CDAWKFRESLIN_IDRESULT );
        MDP.DBCode = "ID_RESULT";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCdataWkfResultLink.SetProp(3,MDP);
        MDP.Index = 3;
        MDP.ObjTag = "IDCDATAFLD";
        MDP.Name = "IDCDATAFLD";
        MDP.UIName = "ID CDATA FLD";
        MDP.GUID = "1A2BE0DC-F59B-42FC-8D5D-91246B9034B1";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Links IDCDATAFLD to MainModuleDatoPersonalizzatoInfo through its MAIMODDAPEIN_IDCDATAFLD
        // property.
        DOC = new DOMDLinkedDoc( "MainModuleDatoPersonalizzatoInfo", 1);
                MDP.LinkedDoc = DOC;
                DOC.SetName( "FK_CDATA_WKF_RESULT_CDATA_FIELDS");
                DOC.SetLinkedProp( 0, MainModuleDatoPersonalizzatoInfo.MAIMODDAPEIN_IDCDATAFLD, CDAWKFRESLIN_IDCDATAFLD );
        MDP.DBCode = "ID_CDATA_FLD";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCdataWkfResultLink.SetProp(4,MDP);
        MDP.Index = 4;
        MDP.ObjTag = "OBBLIGATORIO";
        MDP.Name = "OBBLIGATORIO";
        MDP.UIName = "OBBLIGATORIO";
        MDP.GUID = "1763D430-3421-4939-90A0-CB8D150F5847";
        MDP.Visible = true;
        MDP.Concept = "FLAGYNDEFANO";
        MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 5;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "OBBLIGATORIO";
        MDP.Nullable = false;
        // HasDefault matches InitDefaults and OnInit, which both store "N" for this flag. The same
        // holds for ISREADONLY below.
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOCdataWkfResultLink.SetProp(5,MDP);
        MDP.Index = 5;
        MDP.ObjTag = "ISREADONLY";
        MDP.Name = "ISREADONLY";
        MDP.UIName = "ISREADONLY";
        MDP.GUID = "CFBCAC8E-D8A7-4507-B209-5F7E21213E7D";
        MDP.Visible = true;
        MDP.Concept = "FLAGYNDEFANO";
        MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 5;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "ISREADONLY";
        MDP.Nullable = false;
        MDP.HasDefault = true;

            MDOCdataWkfResultLink.SetNumColl( 0);
        }
        return MDOCdataWkfResultLink;
    }

    /**
     * The shared metadata is passed to IOTConnector.InitMetadata with the current frame on every
     * call before it is returned.
     */
    public DOMDObj GetMD()
    {
        DOMDObj md = GetDOMD_CdataWkfResultLink();
        IOTConnector.InitMetadata( GetMainFrm(), md );
        return md;
    }

    /**
     * Looks up metadata by class name through MyMDOInit. Any exception is printed to stderr and
     * gives null.
     */
    public DOMDObj GetMD(String ClassName)
    {
        DOMDObj md = null;
        try
        {
	      	md = MyMDOInit.GetMetaData(ClassName);
            return md;
        }
        catch (Exception e)
        {
            System.err.println("[CdataWkfResultLink.GetMD] Exception while computing MetaData: "+e);
            return null;
        }
    }

    /**
     * MyMDOInit is tried first and the frame's factory second, and the result is bound to this
     * document's frame and IMDB. If neither yields a document, the SetMainFrm call throws, and the
     * catch prints the error and returns null.
     */
    public IDDocument CreateDocument(String ClassName)
    {
        IDDocument d = null;
        try
        {
            d = MyMDOInit.CreateDocument(ClassName);

            if(d == null)
            {
                if(MainFrm != null)
                    d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);

            return d;
        }
        catch (Exception e)
        {
            System.err.println("[CdataWkfResultLink.CreateDocument] Exception while creating document: "+e);
            return null;
        }
    }

    /**
     * The flags are set to "N" before the base defaults run.
     */
    public void InitDefaults()
    {
        setOBBLIGATORIO(new IDVariant("N"));
        setISREADONLY(new IDVariant("N"));
        super.InitDefaults();
    }

    /**
     * Defaults come first, then MDOInit.Init runs on the prepared document.
     */
    public void Init() throws java.lang.Exception
    {
        InitDefaults();
        MDOInit.Init(this);
    }

    /**
     * Indexes 1 to 5 go through the typed setters, so they behave like direct setter calls. Any
     * other index is left to the base class.
     */
    public void SetPropByIndex(int Idx, IDVariant NewValue)
    {
        if (Idx == CDAWKFRESLIN_IDRESULTCD)
        {
            this.setIDRESULTCD( NewValue);
        }
        else if (Idx == CDAWKFRESLIN_IDRESULT)
        {
            this.setIDRESULT( NewValue);
        }
        else if (Idx == CDAWKFRESLIN_IDCDATAFLD)
        {
            this.setIDCDATAFLD( NewValue);
        }
        else if (Idx == CDAWKFRESLIN_OBBLIGATORIO)
        {
            this.setOBBLIGATORIO( NewValue);
        }
        else if (Idx == CDAWKFRESLIN_ISREADONLY)
        {
            this.setISREADONLY( NewValue);
        }
        else super.SetPropByIndex(Idx, NewValue);
    }

    public Object GetOtherPropByIndex(int Idx)
    {
        return super.GetOtherPropByIndex(Idx);
    }

    public void SetOtherPropByIndex(int Idx, Object NewValue)
    {
        super.SetOtherPropByIndex(Idx, NewValue);
    }

    public IDCollection GetCollByIndex(int Idx)
    {
        return super.GetCollByIndex(Idx);
    }

    public void GetMasterQuery(String SqlText[], IDVariant MasterTableAlias, LinkedList ColAssignment )
    {
    }

    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc )
    {
        String SqlText[] = new String[6];
        if(SqlText[0] == null)
        {
            super.GetValueSource( SQLStmt, ColAssignment, Coll, DummyDoc );
            return;
        }
        StringBuffer SQL = new StringBuffer();
        for(int i=0;i<6; i++)
            if(SqlText[i] != null)
            {
                SQL.append( SqlText[i] );
                // after the where part, let the document add its own conditions
                if(i == 2)
                {
                    IDVariant AddWC = new IDVariant();
                    DummyDoc.OnSQLQuery( new IDVariant(SQL.toString()), new IDVariant( 2L ), AddWC );
                    if(AddWC.stringValue().length() > 0)
                    {
                        if(SqlText[i].length() == 0)
                            SQL.append( " where " );
                        else
                            SQL.append( " and " );
                        SQL.append( AddWC );
                    }
                }
            }

        SQLStmt.set( new IDVariant(SQL.toString() ));
    }

    public void InternalValidate( int Reason, IDVariant bError )
    {
        MDOInit.InternalValidate(this, Reason, bError);
    }

    public String GetDBExpr(int PropIdx)
    {
        return "";
    }

    public static CdataWkfResultLink CreateCdataWkfResultLink()
    {
        return CreateCdataWkfResultLink(null,null);
    }

    /**
     * The mainfrmCF argument defaults to null.
     */
    public static CdataWkfResultLink CreateCdataWkfResultLink(Object mainfrm, Object imdb)
    {
        return CreateCdataWkfResultLink( mainfrm, imdb, null);
    }

    public static CdataWkfResultLink CreateCdataWkfResultLink(Object mainfrm, Object imdb, Object mainfrmCF)
    {
        CdataWkfResultLink newobj = null;
        // With no redirect name registered, a plain instance is built, bound only if mainfrm is
        // non-null.
        if(ClassName == null)
        {
            newobj = new CdataWkfResultLink((MyWebEntryPoint)mainfrm, (IMDBObj)imdb );
        }
        else
        {
            // When the redirected path has neither mainfrm nor mainfrmCF, nothing is created and
            // null is returned.
            if(mainfrm == null)
                mainfrm = mainfrmCF;
            if(mainfrm != null)
            {
                IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
                // A name without a dot is created by the application itself. For "Comp.MyLink",
                // the namespace "Comp" picks the component, which then creates "MyLink". The
                // created object must be this class or a subclass, or the cast throws
                // ClassCastException.
                if(ClassName.lastIndexOf('.') == -1)
                    newobj = (CdataWkfResultLink)app.CreateDocument(ClassName);
                else
                {
                    String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if(cmp != null)
                        newobj = (CdataWkfResultLink)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
                    else
                    {
                        // An unknown component is reported through the application's DTT object
                        // along with the class name, and null is returned.
                        app.getDTTObj().AddMsg( 1, "", 191, "CreateCdataWkfResultLink",
                                                "Can't find component "+CompNameSpace+" while handling CdataWkfResultLink class factory");
                        app.getDTTObj().AddParameter( "", "", "ClassName",ClassName);
                    }
                }
            }
        }
        return newobj;
    }

    /**
     * The name set here redirects every later CreateCdataWkfResultLink call. Passing null restores
     * direct construction.
     */
    public synchronized static void SetClassName(String cn)
    {
        ClassName = cn;
    }

    /**
     * This changes the shared metadata, so the new concept applies to every instance of this
     * class. PropIdx is expected to be one of the indexes 1 to 5.
     */
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
    {
        DOMDObj MD = GetDOMD_CdataWkfResultLink();
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        synchronized(MPR)
        {
            MPR.Concept = Concept.stringValue();
        }
    }

    public WebForm Show(int OpenAs)
    {
        DOMDObj MD = GetMD();
        // OnShow may replace the form name. If the name ends up empty, no form is opened and null
        // is returned.
        IDVariant ClassName = new IDVariant(MD.FormName);
        OnShow(ClassName);
        if(ClassName.stringValue().length() > 0)
            return(com.progamma.is.WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(),OpenAs, this));
        return null;
    }

    public static boolean IsMyInstance(Object obj)
    {
        return (obj instanceof CdataWkfResultLink);
    }

    /**
     * The short name drops the package and its dot, e.g. "ValleRio.CdataWkfResultLink" loses the
     * first 9 characters and becomes "CdataWkfResultLink".
     */
    public static String GetClassName(boolean FullName)
    {
        // The full name is returned when FullName is true or when Glb.ClassWithPackage reports
        // false.
        return FullName ? CdataWkfResultLink.class.getName() :
                            Glb.ClassWithPackage(CdataWkfResultLink.class) ?
                                CdataWkfResultLink.class.getName().substring(CdataWkfResultLink.class.getPackage().getName().length()+1) :
                                CdataWkfResultLink.class.getName();
    }

    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
    {
        // This reads MainFrm directly, so the document must already be bound. A null helper makes
        // the call do nothing.
        if(MainFrm.DocHelper != null)
            MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
    }

    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
    {
        // Like AfterSQLQuery, this needs a bound MainFrm and delegates only when a helper exists.
        if(MainFrm.DocHelper != null)
            MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
    }

    public void OnInit()
    {
        StringBuffer Params = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try
        {
            TransCount = 0;
            // The key is cleared to an empty value, and both flags are reset to "N". Any exception
            // is passed to the frame's error object.
            this.setIDRESULTCD(new IDVariant());
            this.setOBBLIGATORIO(new IDVariant("N"));
            this.setISREADONLY(new IDVariant("N"));
        }
        catch(Exception e)
        {
            MainFrm.ErrObj.ProcError( "CdataWkfResultLink", "OnInit", e );
        }
    }

    /**
     * MainFrm must not be null, because the catch block reports errors through it.
     */
    public static CdataWkfResultLink create(CdataWkfResultDisplayUIClass wkfResultCdataDisplay, MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
        StringBuffer Params = new StringBuffer();
        int TransCount = 0; 
        int ReturnStatus = 0;
        try
        {
            TransCount = 0;

            CdataWkfResultLink v_CWRL = null;
            v_CWRL = new CdataWkfResultLink(MainFrm, IMDB);
            // Init runs first so that its defaults are written before the copied values below
            // replace them.
            v_CWRL.Init();
            v_CWRL.setIDRESULTCD(wkfResultCdataDisplay.getIDRESULTCD());
            v_CWRL.setIDRESULT(wkfResultCdataDisplay.getIDRESULT());
            v_CWRL.setIDCDATAFLD(wkfResultCdataDisplay.getIDCDATAFLD());
            // Boolean flags from the display object become "Y" or "N" codes, so a true MANDATORY
            // value stores "Y" in OBBLIGATORIO.
            v_CWRL.setOBBLIGATORIO(wkfResultCdataDisplay.getMANDATORY().booleanValue() ? new IDVariant("Y") : new IDVariant("N"));
            v_CWRL.setISREADONLY(wkfResultCdataDisplay.getISREADONLY().booleanValue() ? new IDVariant("Y") : new IDVariant("N"));

            return v_CWRL;
        }
        catch( Exception e )
        {
            // Any failure is reported to the error object, and the method then returns null.
            MainFrm.ErrObj.ProcError( "CdataWkfResultLink", "create", e );
        }
        return null;
    }
}
