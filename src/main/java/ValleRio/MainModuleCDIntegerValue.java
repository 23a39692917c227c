/*
 * Defines the persisted record that holds one integer value for a custom data field on one module
 * record, stored in the CDATA_INTEGER_VALUES table. A shared metadata object is built once on
 * first use. It describes the five properties, their columns, the primary-key and foreign-key
 * check queries, and the link to MainModuleDatoPersonalizzatoInfo. The index constants and the
 * getters and setters address the same numbered slots. SetMainFrm binds an instance to an
 * application entry point and in-memory database; until then, the helper, modified-list and
 * schema-cache accessors return null, and GetDBObj falls back to the base class.
 * GetConcreteInstance builds an instance keyed by field and module record, and setValue turns text
 * input into the stored integer.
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

/**
 * Provides concrete storage for integer values that belong to custom data
 * fields, which are described by MainModuleDatoPersonalizzatoInfo.
 */
public class MainModuleCDIntegerValue extends MainModuleCDValue {

    /**
     * Application entry point; it is assigned only on the first SetMainFrm call that runs, and
     * later calls leave it unchanged.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * In-memory database bound to this instance; SetMainFrm replaces it when a larger one is
     * passed.
     */
    private IMDBObj IMDB;
    /**
     * When null, the class factory constructs this class directly; otherwise it holds the document
     * class name, optionally prefixed by a component namespace, that the factory asks the
     * application to create.
     */
    private static String ClassName = null;
    // Constant definitions for Property indexes
    public static int MAIMODCDINVA_IDCDATAINTEG = 1; //[1]IDCDATAINTEG
    /**
     * Each index below must equal the Index given to the matching property in
     * GetDOMD_MainModuleCDIntegerValue, because SetPropByIndex and the getters and setters address
     * metadata slots by these numbers.
     */
    public static int MAIMODCDINVA_IDCDATAFLD = 2; //[2]IDCDATAFLD
    public static int MAIMODCDINVA_IDMODULRECID = 3; //[3]IDMODULRECID
    public static int MAIMODCDINVA_VALUE = 4; //[4]VALUE
    public static int MAIMODCDINVA_ISMODELLO = 5; //[5]ISMODELLO
    /**
     * Together with BASE_VARS, sizes the aVars slot array allocated in SetMainFrm, so it must
     * cover the highest property index, currently 5.
     */
    public static int MAX_VARS = 5;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;
    // Property-Access methods (Getter/Setter)
    public IDVariant getIDCDATAINTEG() {
        return GetPropDirect(MAIMODCDINVA_IDCDATAINTEG);
    }

    public void setIDCDATAINTEG(IDVariant NewValue) {
        ChangePropDirect(MAIMODCDINVA_IDCDATAINTEG, NewValue, false);
    }

    public IDVariant getIDCDATAFLD() {
        return GetPropDirect(MAIMODCDINVA_IDCDATAFLD);
    }

    public void setIDCDATAFLD(IDVariant NewValue) {
        ChangePropDirect(MAIMODCDINVA_IDCDATAFLD, NewValue, false);
    }

    public IDVariant getIDMODULRECID() {
        return GetPropDirect(MAIMODCDINVA_IDMODULRECID);
    }

    public void setIDMODULRECID(IDVariant NewValue) {
        ChangePropDirect(MAIMODCDINVA_IDMODULRECID, NewValue, false);
    }

    public IDVariant getVALUE() {
        return GetPropDirect(MAIMODCDINVA_VALUE);
    }

    /**
     * Stores the variant as given; callers that start from text should use setValue, which
     * converts blank input to an empty variant and other input to an integer.
     */
    public void setVALUE(IDVariant NewValue) {
        ChangePropDirect(MAIMODCDINVA_VALUE, NewValue, false);
    }

    public IDVariant getISMODELLO() {
        return GetPropDirect(MAIMODCDINVA_ISMODELLO);
    }

    public void setISMODELLO(IDVariant NewValue) {
        ChangePropDirect(MAIMODCDINVA_ISMODELLO, NewValue, false);
    }

    public static void ImdbInit(IMDBObj imdb) {
    }

    // Constructors/Finalizers
    public MainModuleCDIntegerValue() {
    }

    public MainModuleCDIntegerValue(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            this.SetMainFrm(w, imdb);
        }
    }
// Implementation of: function SetMainFrm
    public void SetMainFrm(Object mainfrm, Object imdb) {

        // True when a non-null database is passed and either none is bound yet or the new one has
        // a larger DBSize; for example, passing a database of size 12 while one of size 8 is bound
        // rebinds it.
        boolean IMDBChanged = (imdb != null) && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
        // A later call with a null or smaller database after MainFrm is set does nothing, so
        // repeated binding is cheap.
        if (MainFrm == null || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // The property slots are allocated and initialised only once, so rebinding to a larger
            // database keeps the current property values.
            if (aVars == null) {
                aVars = new IDVariant[MainModuleCDIntegerValue.MAX_VARS + MainModuleCDIntegerValue.BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // Initialize collections:
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class receives the new binding last, after this level's slots and
            // collections are ready.
            super.SetMainFrm(mainfrm, imdb);
        }
    }

    public Object GetMainFrm() {
        return MainFrm;
    }

    public IDDocHelper GetDocHelper() {
        if (MainFrm != null) {
            return MainFrm.DocHelper;
        } else {
            return null;
        }
    }

    public Object GetIMDB() {
        return IMDB;
    }

    public void RefreshUI() {
        if (MainFrm != null) {
            MainFrm.set_RefreshUI(true);
        }
    }

    public LinkedList GetModifiedList() {
        if (MainFrm != null) {
            return MainFrm.DOModifiedList;
        } else {
            return null;
        }
    }

    public HashMap GetSchemaCache() {
        if (MainFrm != null) {
            return MainFrm.SchemaCache;
        } else {
            return null;
        }
    }

    public IDConnection GetDBObj(boolean Open) {
        try {
            // Open true asks for an opened connection through DBO, false for the connection object
            // through GetDB; any exception, including an unbound MainFrm, falls through to the
            // base class implementation.
            return ((Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB());
        } catch (Exception _e) {
            return super.GetDBObj(Open);
        }
    }
    // Implementation of: function GetDOMD

    private static DOMDObj MDOMainModuleCDIntegerValue;

    /**
     * Builds the metadata once and caches it in a static field; the method is synchronized so
     * concurrent first calls cannot both populate it, and every later call returns the same shared
     * object.
     */
    public synchronized static DOMDObj GetDOMD_MainModuleCDIntegerValue() {
        // BaseObject=MainModuleCDValue
        if (MDOMainModuleCDIntegerValue != null) {
            return MDOMainModuleCDIntegerValue;
        } else {
            MDOMainModuleCDIntegerValue = new DOMDObj();
        }
        MDOMainModuleCDIntegerValue.ObjTag = "MainModuleCDIntegerValue"; // Class Name
        MDOMainModuleCDIntegerValue.ObjGUID = "7C049909-60BB-4510-A7F9-0E4FE07B0F1C";
        MDOMainModuleCDIntegerValue.UIName = "Main Module CD Integer Value";
        MDOMainModuleCDIntegerValue.Services = 0;
        // User-Defined Properties count:
        MDOMainModuleCDIntegerValue.BaseProps = 0; // Count of Base-Object Properties
        // User-Defined Other-Properties (Custom Special Properties) count:
        MDOMainModuleCDIntegerValue.BaseOtherProps = 0; // Special Property Count
        // User-Defined Collections count:
        MDOMainModuleCDIntegerValue.BaseColls = 0; // Base-Object Collection Count

        // include code from the base class definition:
        try {
            // Links to the base class metadata when it can be obtained; a failure is swallowed and
            // leaves BaseMD unset.
            MDOMainModuleCDIntegerValue.BaseMD = MyMDOInit.GetMetaData("MainModuleCDValue");
        } catch (Exception _e) {
            // Base metadata not available: ignored
        }

        // DBCode/type definition
        MDOMainModuleCDIntegerValue.DBCode = "CDATA_INTEGER_VALUES";

        // To do direct DB operations, the following are needed:
        // - DBSchema
        MDOMainModuleCDIntegerValue.DBSchema = "QassenzeUnitTests..";
        // - SequenceCode
        MDOMainModuleCDIntegerValue.SequenceCode = "CDATA_INTEGER_VALUES_ID_CDATA_INTEGER";
        // - Table Type
        MDOMainModuleCDIntegerValue.DBType = 256;

        // Data queries (PK, FK):
        MDOMainModuleCDIntegerValue.AddQuery("B61F2D26-9B4F-45A8-A9A2-6CE15E7714A6", "CDATAINTEGERVALUES_PK", "select 1 from CDATA_INTEGER_VALUES where ID_CDATA_INTEGER=~~IDCDATAINTEGER~~", "~~!IDCDATAINTEGER~~=~~IDCDATAINTEGER~~", 1);
        // The foreign-key check query against CDATA_FIELDS, keyed on the IDCDATAFLD placeholder
        // that matches property 2.
        MDOMainModuleCDIntegerValue.AddQuery("F94476DE-4E1B-4DAB-8A72-1978B9DCA931", "CDATAINTEGERVALUES_FK_CDATA_INTEGER_VALUES_ID_CDATA_FLD", "select 1 from CDATA_FIELDS where ID_CDATA_FLD=~~IDCDATAFLD~~", "Main Module Cdata Field Info\u00a7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 3);
        // Set Number of Properties
        MDOMainModuleCDIntegerValue.SetNumProp(5);

        // Set Number of Other-Properties
        MDOMainModuleCDIntegerValue.SetNumOtherProp(0);

        // Add Properties to Objects:
        DOMDProp MDP;
        // Property [1]: IDCDATAINTEG
        MDP = new DOMDProp();
        MDOMainModuleCDIntegerValue.SetProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "IDCDATAINTEG";
        MDP.Name = "IDCDATAINTEGER";
        MDP.UIName = "ID CDATA INTEGER";
        MDP.GUID = "0109FBC7-0C09-4005-B497-FE95783A45B9";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Database Related Property Info
        MDP.DBCode = "ID_CDATA_INTEGER";
        MDP.PK = true;
        MDP.Nullable = false;
        // Marks the key as a counter column; the class declares
        // CDATA_INTEGER_VALUES_ID_CDATA_INTEGER as its SequenceCode.
        MDP.Counter = true;

        // Property [2]: IDCDATAFLD
        MDP = new DOMDProp();
        MDOMainModuleCDIntegerValue.SetProp(2, MDP);
        MDP.Index = 2;
        MDP.ObjTag = "IDCDATAFLD";
        MDP.Name = "IDCDATAFLD";
        MDP.UIName = "ID CDATA FLD";
        MDP.GUID = "0EA486B7-3BBE-4559-B3A4-A25398FC9A06";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Property Linked Document:
        DOMDLinkedDoc DOC = new DOMDLinkedDoc("MainModuleDatoPersonalizzatoInfo", 1);
        MDP.LinkedDoc = DOC;
        // Name of the link (usually corresponds to the relation name)
        DOC.SetName("FK_CDATA_INTEGER_VALUES_ID_CDATA_FLD");
        // Pairs the IDCDATAFLD property of MainModuleDatoPersonalizzatoInfo with this class's
        // property 2, which is how a custom data value is tied to its field description.
        DOC.SetLinkedProp(0, MainModuleDatoPersonalizzatoInfo.MAIMODDAPEIN_IDCDATAFLD, MAIMODCDINVA_IDCDATAFLD);
        // Database Related Property Info
        MDP.DBCode = "ID_CDATA_FLD";
        MDP.FK = true;
        MDP.Nullable = false;

        // Property [3]: IDMODULRECID
        MDP = new DOMDProp();
        MDOMainModuleCDIntegerValue.SetProp(3, MDP);
        MDP.Index = 3;
        MDP.ObjTag = "IDMODULRECID";
        MDP.Name = "IDMODULERECID";
        MDP.UIName = "ID MODULE REC ID";
        MDP.GUID = "1E9D30EB-91AE-4F57-9990-933FE4684EB9";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Database Related Property Info
        MDP.DBCode = "ID_MODULE_REC_ID";
        MDP.Nullable = false;

        // Property [4]: VALUE
        MDP = new DOMDProp();
        MDOMainModuleCDIntegerValue.SetProp(4, MDP);
        MDP.Index = 4;
        MDP.ObjTag = "VALUE";
        MDP.Name = "VALUE";
        MDP.UIName = "VALUE";
        MDP.GUID = "97FEEE41-71CF-4A6E-9A48-D9393B84110E";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Database Related Property Info
        MDP.DBCode = "VALUE";

        // Property [5]: ISMODELLO
        MDP = new DOMDProp();
        MDOMainModuleCDIntegerValue.SetProp(5, MDP);
        MDP.Index = 5;
        MDP.ObjTag = "ISMODELLO";
        MDP.Name = "ISMODELLO";
        MDP.UIName = "ISMODELLO";
        MDP.GUID = "CA0B21CE-40F5-46FF-A492-3B18F0D11FE9";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        // Database Related Property Info
        MDP.DBCode = "ISMODELLO";
        MDP.Nullable = false;
        // The column has a default; InitDefaults and OnInit both set this flag to N on new
        // objects.
        MDP.HasDefault = true;

        // ----- Collections -----
        MDOMainModuleCDIntegerValue.SetNumColl(0);

        return MDOMainModuleCDIntegerValue;
    }

    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_MainModuleCDIntegerValue();
        // Runs InitMetadata on the shared metadata with this instance's entry point on every call,
        // then returns that shared object.
        IOTConnector.InitMetadata(this.GetMainFrm(), md);
        return md;
    }

    public DOMDObj GetMD(String ClassName) {
        try {
            // Looks up another class's metadata by name; on an exception it prints to standard
            // error and returns null instead of throwing.
            return MyMDOInit.GetMetaData(ClassName);
        } catch (Exception e) {
            System.err.println("[MainModuleCDIntegerValue.GetMD] Exception while computing MetaData: " + e);
            return null;
        }
    }

    public IDDocument CreateDocument(String ClassName) {
        try {
            // Tries the metadata factory first and uses the entry point's factory only when that
            // yields null and an entry point is bound.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null) {
                if (MainFrm != null) {
                    // Fall back to the application's document factory
                    d = MainFrm.CreateDocument(ClassName);
                }
            }
            // The new document shares this instance's entry point and database; if neither factory
            // produced one, this call throws, and the catch returns null.
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[MainModuleCDIntegerValue.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    public void InitDefaults() {
        // The flag default is set before the base class applies its own defaults.
        setISMODELLO(new IDVariant("N"));
        super.InitDefaults();
    }
// Implementation of: sub Init

    public void Init() throws Exception {
        // Defaults are applied before MDOInit.Init runs, so its initialisation starts from them.
        InitDefaults();
        MDOInit.Init(this);
    }
// Implementation of: function SetPropByIndex

    public void SetPropByIndex(int Idx, IDVariant NewValue) {
        // Indices 1 to 5 go to this class's setters; any other index goes to the base class.
        if (Idx == MAIMODCDINVA_IDCDATAINTEG) {
            setIDCDATAINTEG(NewValue);
        } else if (Idx == MAIMODCDINVA_IDCDATAFLD) {
            setIDCDATAFLD(NewValue);
        } else if (Idx == MAIMODCDINVA_IDMODULRECID) {
            setIDMODULRECID(NewValue);
        } else if (Idx == MAIMODCDINVA_VALUE) {
            setVALUE(NewValue);
        } else if (Idx == MAIMODCDINVA_ISMODELLO) {
            setISMODELLO(NewValue);
        } else {
            // Check inherited Properties
            super.SetPropByIndex(Idx, NewValue);
        }
    }

// Implementation of: function GetOtherPropByIndex
    public Object GetOtherPropByIndex(int Idx) {
        return super.GetOtherPropByIndex(Idx);
    }
// Implementation of: function SetOtherPropByIndex

    public void SetOtherPropByIndex(int Idx, Object NewValue) {
        super.SetOtherPropByIndex(Idx, NewValue);
    }
// Implementation of: function "GetCollByIndex"

    public IDCollection GetCollByIndex(int Idx) {
        return super.GetCollByIndex(Idx);
    }
// Implementation of: Sub "GetMasterQuery(String[])

    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
        // Dummy implementation:
    }
// Implementation of: GetValueSource

    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
        String[] SqlText = new String[6];
        // Assume default query generation if MasterQuery is empty
        if (SqlText[0] == null) {
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
            return;
        }

        // Assemble master&events parts for next steps
        StringBuffer SQL = new StringBuffer();
        for (int i = 0; i < 6; i++) {
            if (SqlText[i] != null) {
                SQL.append(SqlText[i]);
                // MasterQuery has 1st condition WHERE (eventual additional ones are connected by AND)
                if (i == 2) {

                    IDVariant AddWC = new IDVariant();
                    // Let the document add further where conditions
                    DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);

                    if (AddWC.stringValue().length() > 0) {
                        if (SqlText[i].length() == 0) {
                            SQL.append(" where ");
                        } else {
                            SQL.append(" and ");
                        }
                        SQL.append(AddWC);
                    }
                }
            }
        }
        SQLStmt.set(new IDVariant(SQL.toString()));

    }

    public void InternalValidate(int Reason, IDVariant bError) {
        MDOInit.InternalValidate(this, Reason, bError);
    }

    /**
     * Returns an empty expression for every property index.
     */
    public String GetDBExpr(int PropIdx) {
        return "";
    }
// --------------------------------------------------
// Method-Based Class Factory functions
// --------------------------------------------------
    static public MainModuleCDIntegerValue CreateMainModuleCDIntegerValue() {
        return CreateMainModuleCDIntegerValue(null, null);
    }

    /**
     * Convenience overload with no fallback entry point for component lookup.
     */
    static public MainModuleCDIntegerValue CreateMainModuleCDIntegerValue(Object mainfrm, Object imdb) {
        return CreateMainModuleCDIntegerValue(mainfrm, imdb, null);
    }

    static public MainModuleCDIntegerValue CreateMainModuleCDIntegerValue(Object mainfrm, Object imdb, Object mainfrmCF) {
        MainModuleCDIntegerValue newobj = null;
        // Without a registered class name, the factory constructs this class directly and binds it
        // only when mainfrm is non-null.
        if (ClassName == null) {
            newobj = new MainModuleCDIntegerValue((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
        } else {
            // mainfrmCF is used only when mainfrm is null; if both are null, the method returns
            // null.
            if (mainfrm == null) {
                mainfrm = mainfrmCF;
            }
            if (mainfrm != null) {
                IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
                // A name without a dot is created by the application itself.
                if (ClassName.lastIndexOf('.') == -1) {
                    newobj = (MainModuleCDIntegerValue) app.CreateDocument(ClassName);
                } else {
                    // The name is split at its last dot; for example, Comp.Sub.MyDoc looks up
                    // component Comp.Sub and asks it to create MyDoc.
                    String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null) {
                        // The created document is cast to this class, so the registered name must
                        // be this class or a subclass, or a ClassCastException is thrown.
                        newobj = (MainModuleCDIntegerValue) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                    } else {
                        // When the component is missing, a message naming the namespace and the
                        // class name is recorded, and null is returned.
                        app.getDTTObj().AddMsg(1, "", 191, "CreateMainModuleCDIntegerValue", "Can't find component " + CompNameSpace + " while handling MainModuleCDIntegerValue class factory");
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

    // Set Specific Concept for a Property:
    static public void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
        // The metadata is shared, so a concept set here applies to this property on every
        // instance; the lock on the property object serialises concurrent writers.
        DOMDObj MD = GetDOMD_MainModuleCDIntegerValue();
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        synchronized (MPR) {
            MPR.Concept = Concept.stringValue();
        }
    }

    public WebForm Show(int OpenAs) {
        DOMDObj MD = GetMD(); // Metadata object
        // The form defaults to the metadata FormName, and OnShow can replace it through the same
        // variant.
        IDVariant ClassName = new IDVariant(MD.FormName); // Default (can be changed)

        OnShow(ClassName); // Let user to change Form/ClassName

        // An empty form name after OnShow means no form is opened, and null is returned.
        if (ClassName.stringValue().length() > 0) {
            return WebForm.NewInstance((WebEntryPoint) (this.GetMainFrm()), (IMDBObj) (this.GetIMDB()), ClassName.stringValue(), OpenAs, this);
        } else {
            return null;
        }
    }

    // Class type evaluation
    static public boolean IsMyInstance(Object obj) {
        // Also true for subclass instances, and false for null.
        return obj instanceof MainModuleCDIntegerValue;
    }

    // Class Name: Single Point of full/short qualifier
    static public String GetClassName(boolean FullName) {
        // The short form strips the package and its dot, e.g. "ValleRio.MainModuleCDIntegerValue"
        // becomes "MainModuleCDIntegerValue", but only when Glb.ClassWithPackage is true.
        return ((FullName) ? MainModuleCDIntegerValue.class.getName() : ((Glb.ClassWithPackage(MainModuleCDIntegerValue.class)) ? MainModuleCDIntegerValue.class.getName().substring(MainModuleCDIntegerValue.class.getPackage().getName().length() + 1) : MainModuleCDIntegerValue.class.getName()));
    }

    // --------------------------------------------------
    // Event-Overrides
    // --------------------------------------------------
    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
        super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
    }

    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
        super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
    }

    //+--------------------------------------------------
    //| Initialize the ISMODELLO flag to 'N'
    //+--------------------------------------------------
    public void OnInit() {
        StringBuffer sProcLabel = new StringBuffer();
        int Trn = 0;
        int iRet = 0;
        try { Trn = 0;
            // Sets the same N default as InitDefaults; errors are passed to the entry point's
            // error object and not rethrown.
            setISMODELLO(new IDVariant("N"));
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("MainModuleCDIntegerValue", "OnInit", _e);
        }

    }

    //+--------------------------------------------------
    //| Retrieve the concrete instance of this object
    //| that belongs to the object identified by 'mainID',
    //| using the field specified by 'cDataFieldInfo'.
    //+--------------------------------------------------
    public static MainModuleCDValue GetConcreteInstance(IDVariant mainID, MainModuleDatoPersonalizzatoInfo cDataFieldInfo, MyWebEntryPoint MainFrm, IMDBObj IMDB) {

        StringBuffer sProcLabel = new StringBuffer();
        int Trn = 0;
        int iRet = 0;
        try { Trn = 0;
            // Local Variables
            MainModuleCDIntegerValue v_CDIV = null;

            // Create the requested instance of MainModuleCDIntegerValue object
            v_CDIV = new MainModuleCDIntegerValue(MainFrm, IMDB);
            // Assign to it the corresponding Id CD_FIELD
            v_CDIV.setIDCDATAFLD(cDataFieldInfo.getIDCDATAFLD());
            // Assign to it the corresponding main module id
            v_CDIV.setIDMODULRECID(new IDVariant(mainID));
            // Retrieve the concrete instance, already existing in database or not
            return v_CDIV.tryRetrievingInstance();

        } catch (Exception _e) {
            // Any exception is reported through the entry point's error object, and null is
            // returned.
            MainFrm.ErrObj.ProcError("MainModuleCDIntegerValue", "GetConcreteInstance", _e);
            return null;
        }
    }

    //+--------------------------------------------------
    //| Set the current value
    //+--------------------------------------------------
    public int setValue(IDVariant value) {
        StringBuffer sProcLabel = new StringBuffer();
        int Trn = 0;
        int iRet = 0;
        try { Trn = 0;
            iRet = 0;
            // Input that is empty after trimming clears the value to an empty variant; for
            // example, a value of only spaces stores no number.
            if (IDL.Trim(value, true, true).equals(new IDVariant(""), true)) {
                setVALUE(new IDVariant());
            } else {
                // Get VALUE from input parameter.
                setVALUE(IDL.ToInteger(value));
            }
            // Call to set value processed successfully
        } catch (Exception _e) {
            // Returns -1 after a failed conversion or assignment, and 0 on success, so callers
            // must check the result instead of catching an exception.
            iRet = -1;
            // Call to set value failed because of an unexpected error:
            // Log it
            MainFrm.ErrObj.ProcError("MainModuleCDIntegerValue", "setValue", _e);
        }
        return iRet;
    }

}
