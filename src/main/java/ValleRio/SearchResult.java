/*
 * Holds the results of a search as a single collection of BaseDataType items inside a framework
 * IDDocument. Callers add items with add or addInteger and read them back with
 * getDataTypeCollection. Its metadata, one transient collection called BaseDataTypeClass, is built
 * once in a static DOMDObj shared by all instances. SetMainFrm binds the web entry point and IMDB
 * to the document and to its collection. CreateSearchResult either constructs an instance directly
 * or, once SetClassName has been called, asks the application or a named component to create it.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDColl;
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

public class SearchResult extends IDDocument
{
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;
    /**
     * While null, CreateSearchResult uses the constructor; SetClassName switches the factory to
     * name-based creation.
     */
    private static String ClassName = null;
    /**
     * Matches the index 1 used for BASDATTYPCLA in the metadata and in the property and collection
     * accessors.
     */
    public static int SEARCHRESULT_BASDATTYPCLA = 1;
    /**
     * With both counts at 0, SetMainFrm allocates an aVars array of length 0.
     */
    public static int MAX_VARS = 0;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    //Define Collections
    private IDCollection BASDATTYPCLA = new IDCollection();
    /**
     * Lazily built by GetDOMD_SearchResult and then returned to every caller, so changes to it
     * affect every instance.
     */
    private static DOMDObj MDOSearchResult;

    public static void ImdbInit(IMDBObj IMDB)
    {
    }

    public SearchResult()
    {
    }

    public SearchResult(MyWebEntryPoint w, IMDBObj imdb)
    {
        // With a null frame nothing is bound, and the document stays unusable until SetMainFrm is
        // called.
        if (w != null)
        {
            SetMainFrm(w, imdb);
        }
    }

    public void SetMainFrm(Object mainfrm, Object imdb)
    {
        // A new IMDB counts as a change only if it is non-null and either none is bound yet or its
        // DBSize is larger. For example, with a bound size of 10, a size of 12 rebinds and a size
        // of 8 is ignored.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || (IMDBChanged))
        {
            // The frame is taken only on the first bind, so later calls can replace the IMDB but
            // keep the original MainFrm.
            if (MainFrm == null)
                MainFrm = (MyWebEntryPoint)mainfrm;
            IMDB = (IMDBObj)imdb;
            // aVars and MyMDOInit.Initialize run only once per instance, on the first bind.
            if (aVars == null)
            {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // Collections are numbered from 1 to GetNumColl; here that is just BASDATTYPCLA, which
            // must share the document's frame and IMDB.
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
        if (MainFrm != null)
            return MainFrm.DocHelper;
        else
            return null;
    }

    public Object GetIMDB()
    {
        return IMDB;
    }

    public void RefreshUI()
    {
        if (MainFrm != null)
        {
            MainFrm.set_RefreshUI(true);
        }
    }

    public LinkedList GetModifiedList()
    {
        if (MainFrm != null)
        {
            return MainFrm.DOModifiedList;
        }
        return null;
    }

    public HashMap GetSchemaCache()
    {
        if (MainFrm != null)
        {
            return MainFrm.SchemaCache;
        }
        return null;
    }

    public IDConnection GetDBObj(boolean Open)
    {
        return super.GetDBObj(Open);
    }

    /**
     * The method is synchronized, so concurrent first calls build the metadata only once. It
     * declares no plain properties and one "other" property, the collection, which is also
     * registered as collection 1.
     */
    public static synchronized DOMDObj GetDOMD_SearchResult()
    {
        if (MDOSearchResult != null)
            return MDOSearchResult;
        MDOSearchResult = new DOMDObj();
        MDOSearchResult.ObjTag = "SearchResult";
        MDOSearchResult.ObjGUID = "E5DABBC7-7E21-4DF5-BE25-BFC028C563D5";
        MDOSearchResult.UIName = "Search Result";
        MDOSearchResult.Services = 0;
        MDOSearchResult.BaseProps = 0;
        MDOSearchResult.BaseOtherProps = 0;
        MDOSearchResult.BaseColls = 0;
        MDOSearchResult.SetNumProp(0);
        MDOSearchResult.SetNumOtherProp(1);
        DOMDProp MDP;
        MDP = new DOMDProp();
        MDOSearchResult.SetOtherProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "BASDATTYPCLA";
        MDP.Name = "BaseDataTypeClass";
        MDP.UIName = "Base Data Type Class";
        MDP.GUID = "2D3141E4-4B9C-4615-8888-3ED521680744";
        MDP.Transient = true;
        MDP.Visible = true;
        MDP.DataType = 13; //IDCollection
        MDP.DataTypeName = "IDCollection";
        MDP.ChildrenName = "BaseDataType";
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        MDP.Private = true;
        // Collection index 1 must stay consistent with GetCollByIndex and GetOtherPropByIndex,
        // which return BASDATTYPCLA for that index.
        MDOSearchResult.SetNumColl(1);
        DOMDColl MDC;
        //BASDATTYPCLA
        MDC = new DOMDColl();
        MDOSearchResult.SetColl(1, MDC);
        MDC.Index = 1;
        MDC.Name = "BaseDataTypeClass";
        MDC.ChildrenName = "BaseDataType";

        MDC.Transient = true;
        MDC.Visible = true;

        return MDOSearchResult;
    };

    public DOMDObj GetMD()
    {
        DOMDObj md = GetDOMD_SearchResult();
        // The shared metadata is passed to IOTConnector.InitMetadata with this document's frame on
        // every call.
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
            System.err.println("[SearchResult.GetMD] Exception while computing MetaData: " + e);
            return null;
        }
    }

    /**
     * Tries MyMDOInit first, then the frame. If neither yields a document, the call on d throws,
     * and the catch returns null after printing to stderr.
     */
    public IDDocument CreateDocument(String ClassName)
    {
        try
        {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null)
            {
                if (MainFrm != null)
                {
                    d = MainFrm.CreateDocument(ClassName);
                }
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        }
        catch(Exception e)
        {
            System.err.println("[SearchResult.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    public void InitDefaults()
    {
        super.InitDefaults();
    }

    public void Init()
        throws Exception
    {
        // Defaults are set before MDOInit.Init runs on this document.
        InitDefaults();
        MDOInit.Init(this);
    }

    public void SetPropByIndex(int Idx, IDVariant NewValue)
    {
        super.SetPropByIndex(Idx, NewValue);
    }

    public Object GetOtherPropByIndex(int Idx)
    {
        switch(Idx)
        {
            case 1: //BASDATTYPCLA
                return BASDATTYPCLA; //(IDCollection)
            default:
                return super.GetOtherPropByIndex(Idx);
        } //switch
    }

    public void SetOtherPropByIndex(int Idx, Object NewValue)
    {
        switch(Idx)
        {
            case 1: //BASDATTYPCLA
                // The field is replaced, and the value is still passed to the base class for every
                // index.
                BASDATTYPCLA = (IDCollection)NewValue;
                break;
        } //switch
        super.SetOtherPropByIndex(Idx, NewValue);
    }

    public IDCollection GetCollByIndex(int Idx)
    {
        // BASE_COLLS is 0, so only index 1 maps to this document's own collection and other
        // indices go to the base class.
        if (Idx == 1 + BASE_COLLS)
        {
            return BASDATTYPCLA;
        }
        return super.GetCollByIndex(Idx);
    }

    public void GetMasterQuery(final String[] SqlText, final IDVariant MasterTableAlias, final LinkedList ColAssignment)
    {
    }

    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, final IDCollection Coll, final IDDocument DummyDoc)
    {
        // When the first query part is empty, the base class builds the statement.
        String[] SqlText = new String[6];
        if (SqlText[0] == null)
        {
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
            return;
        }
        StringBuffer SQL = new StringBuffer();
        for(int i = 0; i < 6; i++)
            if (SqlText[i] != null)
            {
                SQL.append(SqlText[i]);
                // After the where part, let the document add its own conditions
                if (i == 2)
                {
                    IDVariant AddWC = new IDVariant();
                    DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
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
        SQLStmt.set(new IDVariant(SQL.toString()));
    }

    public void InternalValidate(int Reason, IDVariant bError)
    {
        MDOInit.InternalValidate(this, Reason, bError);
    }

    public String GetDBExpr(int PropIdx)
    {
        return "";
    }

    public static SearchResult CreateSearchResult()
    {
        return CreateSearchResult(null, null);
    }

    public static SearchResult CreateSearchResult(Object mainfrm, Object imdb)
    {
        return CreateSearchResult(mainfrm, imdb, null);
    }

    /**
     * Returns null when ClassName is set but no frame is available, or when the named component
     * cannot be found.
     */
    public static SearchResult CreateSearchResult(Object mainfrm, Object imdb, Object mainfrmCF)
    {
        SearchResult newobj = null;
        if (ClassName == null)
        {
            newobj = new SearchResult((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
        }
        else
        {
            if (mainfrm == null)
            {
                mainfrm = mainfrmCF;
            }
            if (mainfrm != null)
            {
                IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
                // A name with no dot is created by the application itself. A name such as
                // "Comp.SearchResult" is split at its last dot, so component "Comp" creates
                // "SearchResult".
                if (ClassName.lastIndexOf('.') == -1)
                {
                    newobj = (SearchResult)app.CreateDocument(ClassName);
                }
                else
                {
                    String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null)
                    {
                        newobj = (SearchResult)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                    }
                    else
                    {
                        // The missing component is reported through the application's DTTObj, with
                        // the class name as a parameter, and newobj stays null.
                        app.getDTTObj().AddMsg(1, "", 191, "CreateSearchResult", "Can't find component " + CompNameSpace + " while handling SearchResult class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }
            }
        }
        return newobj;
    }

    public static synchronized void SetClassName(String cn)
    {
        ClassName = cn;
    }

    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
    {
        DOMDObj MD = GetDOMD_SearchResult();
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        // Locks the property because the metadata is shared by all instances.
        synchronized(MPR)
        {
            MPR.Concept = Concept.stringValue();
        }
    }

    public WebForm Show(int OpenAs)
    {
        DOMDObj MD = GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);
        // OnShow may change the form name; an empty name means no form is opened and null is
        // returned.
        OnShow(ClassName);
        if (ClassName.stringValue().length() > 0)
        {
            return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
        }
        else
        {
            return null;
        }
    }

    public static boolean IsMyInstance(Object obj)
    {
        return obj instanceof SearchResult;
    }

    public static String GetClassName(boolean FullName)
    {
        // The short name drops the package and its dot, e.g. "ValleRio.SearchResult" becomes
        // "SearchResult".
        return FullName ? (SearchResult.class.getName()) :
            Glb.ClassWithPackage(SearchResult.class) ? SearchResult.class.getName().substring(SearchResult.class.getPackage().getName().length() + 1) : SearchResult.class.getName();
    }

    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
    {
        // These hooks dereference MainFrm, so they need a bound frame; they do nothing when the
        // frame has no DocHelper.
        if (MainFrm.DocHelper != null)
        {
            MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
        }
    }

    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
    {
        if (MainFrm.DocHelper != null)
        {
            MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
        }
    }

/**
 * Appends the item to BASDATTYPCLA and returns 0, or returns -1 after logging an exception.
 */
public int add( final BaseDataType baseDataType) {



        new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        try
        {

            TransCount=0;
            BASDATTYPCLA.Add(baseDataType);
            return 0;
        }
        catch(Exception e)
        {
            MainFrm.ErrObj.ProcError("SearchResult" ,"add" ,e);
            return -1;
        }
    };

    public int addInteger( final IDVariant intValue)
    {
        new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        try
        {

            TransCount=0;
            IntDataType v_BDTC=null;

            // BaseDataType.createInteger wraps the value in an IntDataType bound to this
            // document's frame and IMDB before it is added.
            v_BDTC=BaseDataType.createInteger(intValue
                    ,MainFrm
                    ,IMDB);

            BASDATTYPCLA.Add(v_BDTC);



            return 0;   
        }
        catch(Exception e)
        {
            MainFrm.ErrObj.ProcError("SearchResult" ,"addInteger" ,e);
            return -1;
        }
    };


    public IDCollection getDataTypeCollection()
    {
        new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        try
        {

            TransCount=0;

            // Returns the field itself, so changes made through the result change this document's
            // collection.
            return BASDATTYPCLA;
        }
        catch(Exception e)
        {
            MainFrm.ErrObj.ProcError("SearchResult" ,"getDataTypeCollection" ,e);
            return null;
        }
    };
}
