/*
 * Document class for a checklist attached to one PRGFASI record; it extends Checklist and keeps
 * the main frame and in-memory database it is bound to. Static metadata is built once and cached,
 * and it adds one extra property, PRGFASI, at index 4. A document is bound through SetMainFrm,
 * which sizes the variable array, rebuilds PRGFASI and passes the binding to its collections and
 * to the super class. The create factory makes and initializes an instance around a given PRGFASI,
 * and load then fills CHEINSITECOL with the checklist items that match its project and phase ids.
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

public class ProgettoFaseChecklist extends Checklist 
{

    /**
     * Set only once, on the first SetMainFrm call; later calls keep the first value even when a
     * different frame is passed.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Replaced whenever SetMainFrm sees a larger in-memory database, so it can differ from the one
     * passed at construction.
     */
    private IMDBObj IMDB;

    /**
     * Class factory name; when null, CreateProgettoFaseChecklist constructs this class directly
     * instead of asking the application or a component.
     */
    private static String ClassName = null;


    // Static Constants
    public static int MAX_VARS = 0;
    /**
     * aVars gets MAX_VARS + BASE_VARS slots, so 0 + 3 = 3 entries.
     */
    public static int BASE_VARS = 3;
    public static int BASE_COLLS = 1;


    public PRGFASI PRGFASI = null;


    // Metadata cache
    private static DOMDObj MDOProgettoFaseChecklist = null;

    public static void ImdbInit(final IMDBObj IMDB) {}

    public ProgettoFaseChecklist() {}

    /**
     * A null frame leaves the document unbound, so PRGFASI stays null until SetMainFrm is called.
     */
    public ProgettoFaseChecklist(MyWebEntryPoint w, IMDBObj imdb)
    {
        if (w != null)
            SetMainFrm(w, imdb);
    }


    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // A rebind counts only for a non-null database that is the first one or reports a larger
        // DBSize; a second call with an equal-sized database does nothing.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));

        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null)
                MainFrm = (MyWebEntryPoint) mainfrm;
            this.IMDB = (IMDBObj) imdb;

            // aVars must exist before MyMDOInit.Initialize fills the document, so both happen only
            // on the first binding.
            if (aVars == null) { // first time
                aVars = new IDVariant[MAX_VARS + BASE_VARS];

                MyMDOInit.Initialize(this);
            }

            // PRGFASI is recreated on every effective rebind, which discards any value held
            // before.
            PRGFASI = new PRGFASI(MainFrm, IMDB);

            // Subdoc support
            final DOMDObj MD = GetMD();
            IDCollection c;

            // Collections are indexed from 1 up to the metadata count.
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                c = GetCollByIndex(i);

                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }

            PRGFASI.SetMainFrm(MainFrm, IMDB);

            // The super class is bound last, after this class's own state and sub-objects are set.
            super.SetMainFrm(mainfrm, imdb);
        }
    }

    @Override
    public Object GetMainFrm() {
        return MainFrm;
    }

    @Override
    public IDDocHelper GetDocHelper() {
        if (MainFrm != null)
            return MainFrm.DocHelper;

        return null;
    }

    @Override
    public Object GetIMDB() {
        return IMDB;
    }

    @Override
    public void RefreshUI() {
        if (MainFrm != null)
            MainFrm.set_RefreshUI(true);
    }

    @Override
    public LinkedList GetModifiedList() {
        if (MainFrm != null)
            return MainFrm.DOModifiedList;
        else
            return null;
    }
    @Override
    public HashMap GetSchemaCache() {
        if (MainFrm != null)
            return MainFrm.SchemaCache;
        else
            return null;
    }
    @Override
    public IDConnection GetDBObj(boolean Open) {
        return super.GetDBObj(Open);
    }

    /**
     * Synchronized so concurrent first calls build and cache a single metadata object.
     */
    synchronized public static DOMDObj GetDOMD_ProgettoFaseChecklist() {
        if (MDOProgettoFaseChecklist != null)
            return MDOProgettoFaseChecklist;

        MDOProgettoFaseChecklist = new DOMDObj();

        MDOProgettoFaseChecklist.ObjTag = "ProgettoFaseChecklist";
        MDOProgettoFaseChecklist.ObjGUID = "4FA1BD96-8FE8-4CB2-8ECC-2A5045D544CF";
        MDOProgettoFaseChecklist.UIName = "Progetto Fase Checklist";
        MDOProgettoFaseChecklist.Services = 0;
        MDOProgettoFaseChecklist.BaseProps = 3;
        MDOProgettoFaseChecklist.BaseOtherProps = 3;
        MDOProgettoFaseChecklist.BaseColls = 1;

        try {
            // If the Checklist base metadata cannot be loaded, the exception is swallowed and
            // BaseMD stays unset.
            MDOProgettoFaseChecklist.BaseMD = MyMDOInit.GetMetaData("Checklist");
        }
        catch (Exception e)
        { }

        MDOProgettoFaseChecklist.SetNumProp(0);

        // Other Props
        MDOProgettoFaseChecklist.SetNumOtherProp(1);


        DOMDProp MDP = new DOMDProp();
        MDOProgettoFaseChecklist.SetOtherProp(1, MDP);
        // Index 4 is the first slot after the 3 base other properties, and it matches the case 4
        // used by GetOtherPropByIndex and SetOtherPropByIndex.
        MDP.Index = 4;
        MDP.ObjTag = "PRGFASI";
        MDP.Name = "PRGFASI";
        MDP.UIName = "PRG FASI";
        MDP.GUID = "7ADD9594-C6D2-4405-8B38-B96F839AA197";
        MDP.Visible = true;
        MDP.DataType = 13;
        MDP.DataTypeName = "PRGFASI";
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        MDP.Nullable = false;


        MDOProgettoFaseChecklist.SetNumColl(0);


        return MDOProgettoFaseChecklist;
    }   

    @Override
    public DOMDObj GetMD() {
        // The cached metadata is passed to IOTConnector.InitMetadata with the current main frame
        // on each call, not only when it is first built.
        DOMDObj md = GetDOMD_ProgettoFaseChecklist();

        // IOTConnector forced Initialization
        IOTConnector.InitMetadata(GetMainFrm(), md);

        return md;
    }
    @Override
    public DOMDObj GetMD(String ClassName) {
        try {
            return MyMDOInit.GetMetaData(ClassName);
        }
        catch (Exception e) {
            System.err.println("[ProgettoFaseChecklist.GetMD] Exception while computing MetaData: " + e);
            return null;
        }
    }
    @Override
    public IDDocument CreateDocument (String ClassName) {
        IDDocument d = null;
        try {
            d = MyMDOInit.CreateDocument(ClassName);
            // MyMDOInit is tried first and the main frame only as a fallback; if both give null,
            // the SetMainFrm call throws, which is caught and yields null.
            if ((d == null) && (MainFrm != null)) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        }
        catch (Exception e) {
            System.err.println("[ProgettoFaseChecklist.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    @Override
    public void InitDefaults() {
        super.InitDefaults();
    }
    @Override
    public void Init() throws Exception {
        // Defaults are applied before MDOInit.Init runs on the document.
        InitDefaults();
        MDOInit.Init(this);
    }

    @Override
    public void SetPropByIndex(int Idx,IDVariant NewValue) {
        super.SetPropByIndex(Idx, NewValue);
    }
    @Override
    public Object GetOtherPropByIndex(int Idx) {
        switch (Idx) {
            case 4:
                return PRGFASI;
            default:
                return super.GetOtherPropByIndex(Idx);
        }
    }
    @Override
    public void SetOtherPropByIndex(int Idx, Object NewValue) {
        switch(Idx) {
            case 4:
                // The value is kept locally for index 4 and still handed to the super class for
                // every index.
                PRGFASI = (PRGFASI) NewValue;
                break;
        }

        super.SetOtherPropByIndex(Idx, NewValue);
    }
    @Override
    public IDCollection GetCollByIndex (int Idx)
    {
        return super.GetCollByIndex( Idx);
    }

    @Override
    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {

        super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
    }

    @Override
    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
        // No own query text: falls back to the super class
        String SqlText[] = new String[6];

        // SqlText is freshly allocated, so its first entry is null and the super class builds the
        // statement.
        if (SqlText[0] == null) {
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
            return;
        }

        final StringBuffer SQL = new StringBuffer();

        // Start composing the new Query
        for (int i = 0; i < 6; i++) {
            if (SqlText[i] != null) {
                SQL.append(SqlText[i]);

                // Add Where Clause?
                if (i == 2) {
                    final IDVariant AddWC = new IDVariant();

                    // Only after the third segment (index 2) is OnSQLQuery asked for extra
                    // conditions, with the text built so far and type 2.
                    DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);

                    if (AddWC.stringValue().length() > 0) {
                        // An empty third segment gets " where " before the extra condition; a
                        // non-empty one gets " and ".
                        if (SqlText[i].length() == 0)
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

    @Override
    public void InternalValidate(int Reason, IDVariant bError) {
        MDOInit.InternalValidate(this, Reason, bError);
        return;
    }

    @Override
    public String GetDBExpr(int PropIdx) {
        // Default mapping
        return super.GetDBExpr(PropIdx);
    }

    public static ProgettoFaseChecklist CreateProgettoFaseChecklist() {
        return CreateProgettoFaseChecklist(null, null);
    }

    public static ProgettoFaseChecklist CreateProgettoFaseChecklist(Object mainfrm, Object imdb) {
        return CreateProgettoFaseChecklist(mainfrm, imdb, null);
    }

    public static ProgettoFaseChecklist CreateProgettoFaseChecklist(Object mainfrm, Object imdb, Object mainfrmCF) {
        ProgettoFaseChecklist newobj = null;

        // ClassFactory must be defined?
        if (ClassName == null) {
            // Normal
            newobj = new ProgettoFaseChecklist((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
        } else {
            // The third argument is used only when no main frame is given; with neither, the
            // result is null.
            if (mainfrm == null)
                mainfrm = mainfrmCF; // Last resort

            if (mainfrm != null) {
                // Passthru implementation
                IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
                String CompNameSpace;
                WebEntryPoint cmp;

                // A name without a dot is created by the application; otherwise it is split at the
                // last dot, so "A.B.Doc" asks component "A.B" for document "Doc".
                if (ClassName.lastIndexOf('.') == -1) {
                    // Invoke Application
                    newobj = (ProgettoFaseChecklist) app.CreateDocument(ClassName);
                } else {
                    // Invoke Component
                    CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    cmp = app.GetCompFromNameSpace(CompNameSpace);

                    if (cmp != null)
                        newobj = (ProgettoFaseChecklist) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                    else {
                        // When the component is missing, the message and class name are recorded
                        // and null is returned.
                        app.getDTTObj().AddMsg(1, "", 191, "CreateProgettoFaseChecklist",
                                "Can't find component " + CompNameSpace + " while handling ProgettoFaseChecklist class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }
            }
        }

        return newobj;
    }

    static synchronized public void SetClassName(String cn) {
        ClassName = cn;
    }

    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
    {
        final DOMDObj MD = GetDOMD_ProgettoFaseChecklist();
        final DOMDProp MPR = MD.GetProp(PropIdx.intValue());

        // Writes lock the shared metadata property, because the metadata object is static and seen
        // by every instance.
        synchronized(MPR) {
            MPR.Concept = Concept.stringValue();
        }
    }

    @Override
    public WebForm Show(int OpenAs) {
        final DOMDObj MD = GetMD();
        final IDVariant ClassName = new IDVariant(MD.FormName);

        OnShow(ClassName);

        // The name is read after OnShow, so a form name OnShow writes into the variant is the one
        // opened; an empty name opens nothing and returns null.
        if (ClassName.stringValue().length() > 0)
            return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
        else
            return null;
    }

    public static boolean IsMyInstance(Object obj) {
        return obj instanceof ProgettoFaseChecklist;
    }

    public static String GetClassName(boolean FullName) {
        // The short name strips the package name plus its dot, for example
        // "ValleRio.ProgettoFaseChecklist" becomes "ProgettoFaseChecklist".
        return FullName
                ? ProgettoFaseChecklist.class.getName()
                : !Glb.ClassWithPackage(ProgettoFaseChecklist.class)
                ? ProgettoFaseChecklist.class.getName()
                : ProgettoFaseChecklist.class.getName().substring(ProgettoFaseChecklist.class.getPackage().getName().length()+1);
    }

    @Override
    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
        super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
    }

    @Override
    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
        super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
    } 

    public static ProgettoFaseChecklist create (final PRGFASI progettoFase, MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        final int ReturnStatus = 0;
        try 
        {
            TransCount = 0;
            ProgettoFaseChecklist v_PFC = null;

            // The constructor binds the frame, and that binding creates a fresh PRGFASI that is
            // replaced below by the caller's object.
            v_PFC = new ProgettoFaseChecklist(MainFrm, IMDB);

            v_PFC.Init();

            // Assigned after Init, so the caller's PRGFASI is the one kept.
            v_PFC.PRGFASI = progettoFase;

            return v_PFC;
        }
        catch ( java.lang.Exception e_ ) 
        {
            // Any failure is reported through the frame's error object, and the caller receives
            // null.
            MainFrm.ErrObj.ProcError( "ProgettoFaseChecklist", "create", e_);
            return  null;
        } 
    } //create

    @Override
    public int load()
    {
        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        final int ReturnStatus = 0;
        try 
        {
            //Parameters checks
            if (PRGFASI.getIDFASE().compareTo(new IDVariant(0L),true) <= 0) {
                MainFrm.DTTObj.Add((new IDVariant("Invalid progetto fase passed")).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
                return -1;
            }
            TransCount = 0;

            final IDCollection v_PROGETTOFASE = new IDCollection();
            v_PROGETTOFASE.Clear();
            v_PROGETTOFASE.ClearSort();

            final ProgettoFaseChecklistItem _doc = new ProgettoFaseChecklistItem(MainFrm, IMDB);
            // The filter matches both ID_PROGETTO and ID_FASE, each value formatted by IDL.CSql
            // for the frame's database, so only rows of this exact project and phase are loaded.
            final String _sql = "(A.ID_PROGETTO = " + IDL.CSql(PRGFASI.getIDPROGETTO(), 1, MainFrm.QualibusDBObject.DBO()) + ") and (A.ID_FASE = " + IDL.CSql(PRGFASI.getIDFASE(), 1, MainFrm.QualibusDBObject.DBO()) + ")";
            _doc.LoadCollectionBE(v_PROGETTOFASE, false, 0, _sql);
            // Loaded items are added to CHEINSITECOL, which already holds any items from earlier
            // loads.
            CHEINSITECOL.AddAll(v_PROGETTOFASE, (new IDVariant(-1L)).booleanValue());
            return 0;
        }
        catch ( java.lang.Exception e_ ) 
        {
            //on error
            MainFrm.ErrObj.ProcError( "ProgettoFaseChecklist", "load", e_);
            return -1;
        } 

    }
}
