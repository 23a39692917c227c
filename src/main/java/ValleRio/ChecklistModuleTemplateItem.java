/*
 * Represents one checklist template item stored in table VIS_CKLIST as a document object with five
 * indexed properties, and binds each instance to a main web frame and an in-memory database. A
 * single static metadata object, built lazily and shared by every instance, maps property indexes
 * 1 to 5 to columns, keys, a foreign-key link to ChecklistModuleTemplate and validation queries.
 * The getters, setters, SetPropByIndex, GetDBExpr and GetMasterQuery all address properties by
 * those same indexes. Instances come from the constructors, the static factory (which may redirect
 * to another class set through SetClassName) or createInstance, and must be bound through
 * SetMainFrm before any method that reads the main frame, connection or helper objects. Several
 * overrides simply forward to ChecklistItem.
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

public class ChecklistModuleTemplateItem extends ChecklistItem {

    /**
     * Main frame this document is bound to; set at most once by SetMainFrm and null until then,
     * which makes the frame-based getters below return null.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * In-memory database of the binding; SetMainFrm replaces it whenever a non-null database
     * larger than the current one is passed.
     */
    private IMDBObj IMDB; // Local In-Memory DB

    /**
     * When non-null, the factory builds the document named here instead of this class; changed
     * only through SetClassName and shared by all callers.
     */
    private static String ClassName = null; // Set by "Dynamic Factory"
    /**
     * Property indexes; each must equal the index given to SetProp in the metadata builder,
     * because getters, setters, SetPropByIndex, GetDBExpr and the ColAssignment list all rely on
     * that match.
     */
    public static int CHEMODTEMITE_IDCKLIST = 1;
    public static int CHEMODTEMITE_IDTIPOCKLIST = 2;
    public static int CHEMODTEMITE_RIFNORMA = 3;
    public static int CHEMODTEMITE_DESCRDOMANDA = 4;
    public static int CHEMODTEMITE_SEQUENZA = 5;
    /**
     * Size of the aVars storage allocated in SetMainFrm; it must cover the highest property index,
     * so adding a property means raising this, SetNumProp and adding a new index constant
     * together.
     */
    public static int MAX_VARS = 5;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public IDVariant getIDCKLIST() {
        return this.GetPropDirect(ChecklistModuleTemplateItem.CHEMODTEMITE_IDCKLIST);
    }

    public void setIDCKLIST(IDVariant NewValue) {
        ChangePropDirect(ChecklistModuleTemplateItem.CHEMODTEMITE_IDCKLIST, NewValue, false);
    }

    public IDVariant getIDTIPOCKLIST() {
        return this.GetPropDirect(ChecklistModuleTemplateItem.CHEMODTEMITE_IDTIPOCKLIST);
    }

    public void setIDTIPOCKLIST(IDVariant NewValue) {
        ChangePropDirect(ChecklistModuleTemplateItem.CHEMODTEMITE_IDTIPOCKLIST, NewValue, false);
    }

    public IDVariant getRIFNORMA() {
        return this.GetPropDirect(ChecklistModuleTemplateItem.CHEMODTEMITE_RIFNORMA);
    }

    public void setRIFNORMA(IDVariant NewValue) {
        ChangePropDirect(ChecklistModuleTemplateItem.CHEMODTEMITE_RIFNORMA, NewValue, false);
    }

    public IDVariant getDESCRDOMANDA() {
        return this.GetPropDirect(ChecklistModuleTemplateItem.CHEMODTEMITE_DESCRDOMANDA);
    }

    public void setDESCRDOMANDA(IDVariant NewValue) {
        ChangePropDirect(ChecklistModuleTemplateItem.CHEMODTEMITE_DESCRDOMANDA, NewValue, false);
    }

    public IDVariant getSEQUENZA() {
        return this.GetPropDirect(ChecklistModuleTemplateItem.CHEMODTEMITE_SEQUENZA);
    }

    public void setSEQUENZA(IDVariant NewValue) {
        ChangePropDirect(ChecklistModuleTemplateItem.CHEMODTEMITE_SEQUENZA, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {}

    /**
     * Leaves the document unbound: aVars stays null and metadata initialization is deferred until
     * SetMainFrm is called.
     */
    public ChecklistModuleTemplateItem() {
        super();
        return;
    }

    /**
     * Constructor
     */
    public ChecklistModuleTemplateItem(MyWebEntryPoint w, IMDBObj imdb) {
        // Binding happens only for a non-null frame; with null the instance behaves like the
        // no-argument constructor.
        super();
        if (w != null) {
            ChecklistModuleTemplateItem.this.SetMainFrm(w, imdb);
        }
        return;
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // The database counts as changed only when the new one is non-null and either none is held
        // yet or it reports a larger DBSize; for example, held size 3 and new size 5 rebinds,
        // while new size 2 or a null database does not.
        boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
        // Once a frame is held and the database is not changed, the whole call does nothing,
        // including the superclass call.
        if (MainFrm == null || IMDBChanged) {
            // The frame is assigned only the first time, so later calls can swap the database but
            // keep the original frame.
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint)mainfrm;
            }
            IMDB = (IMDBObj)imdb;
            // Storage and metadata initialization run once, on the first binding, and must precede
            // the collection loop that reads the metadata.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];

                // Initialize MDO
                MyMDOInit.Initialize(this);
            }

            // Set MainFrm on all collections
            DOMDObj MD = GetMD();
            // Collections are numbered from 1; the metadata built below declares zero collections,
            // so for it the loop body does not run.
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = ChecklistModuleTemplateItem.this.GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The superclass is bound last, after this class has its own frame, database and
            // storage in place.
            super.SetMainFrm(mainfrm, imdb);
        }
        return;
    }

    @Override
    public Object GetMainFrm() {
        return MainFrm;
    }

    /**
     * Returns null while the document is unbound; the same holds for the modified list and schema
     * cache getters.
     */
    public IDDocHelper GetDocHelper() {
        if (MainFrm != null) {
            return MainFrm.DocHelper;
        }
        return null;
    }

    public Object GetIMDB() {
        return IMDB;
    }

    public void RefreshUI() {
        if (MainFrm != null) {
            // Only raises the frame's refresh flag; on an unbound document nothing happens.
            MainFrm.set_RefreshUI(true);
        }
        return;
    }

    public LinkedList GetModifiedList() {
        if (MainFrm != null) {
            return MainFrm.DOModifiedList;
        }
        return null;
    }

    public HashMap GetSchemaCache() {
        if (MainFrm != null) {
            return MainFrm.SchemaCache;
        }
        return null;
    }

    @Override
    public IDConnection GetDBObj(boolean Open) {
        try {
            // Any exception here, including one from an unbound frame or a missing database
            // object, falls back to the superclass connection.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    /**
     * ChecklistModuleTemplateItem MDO variable declaration
     */
    private static DOMDObj MDOChecklistModuleTemplateItem;

    /**
     * Creates Meta Data Objet if not already created
     * Always returns the same object, once created
     *
     * @return MetaData object
     */
    synchronized public static DOMDObj GetDOMD_ChecklistModuleTemplateItem() {
        if (MDOChecklistModuleTemplateItem != null) {
            return MDOChecklistModuleTemplateItem;
        }

        MDOChecklistModuleTemplateItem = new DOMDObj();
        MDOChecklistModuleTemplateItem.ObjTag = "ChecklistModuleTemplateItem";
        MDOChecklistModuleTemplateItem.ObjGUID = "635C950B-A904-41B7-8616-0D5DF0174AB8";
        MDOChecklistModuleTemplateItem.UIName = "Checklist Module Template Item";
        MDOChecklistModuleTemplateItem.Services = 0;
        MDOChecklistModuleTemplateItem.BaseProps = 0;
        MDOChecklistModuleTemplateItem.BaseOtherProps = 0;
        MDOChecklistModuleTemplateItem.BaseColls = 0;
        try {
            // If the base ChecklistItem metadata cannot be loaded the exception is swallowed and
            // BaseMD is left unset, so building continues.
            MDOChecklistModuleTemplateItem.BaseMD = MyMDOInit.GetMetaData("ChecklistItem");
        } catch (Exception e) {}

        MDOChecklistModuleTemplateItem.DBCode = "VIS_CKLIST";
        MDOChecklistModuleTemplateItem.DBSchema = "QassenzeUnitTests..";
        MDOChecklistModuleTemplateItem.SequenceCode = "VIS_CKLIST_$F";
        MDOChecklistModuleTemplateItem.DBType = 256;

        // Each query carries tokens named after properties, such as IDCKLIST and IDTIPOCKLIST,
        // which are filled from the document's values when the query runs.
        MDOChecklistModuleTemplateItem.AddQuery("A7DEA07F-F074-4411-9295-6345026EC185", "ChecklistCommonTemplatesItems_PK", "select 1 from VIS_CKLIST where ID_CKLIST=~~IDCKLIST~~", "~~!IDCKLIST~~=~~IDCKLIST~~", 1);
        MDOChecklistModuleTemplateItem.AddQuery("EAD802EC-EC08-4892-BD44-1B676B570BB0", "ChecklistCommonTemplatesItems_FK_VIS_CKLIST01", "select 1 from VIS_TIPI_CKLIST where ID_TIPO_CKLIST=~~IDTIPOCKLIST~~", "Checklist Common Template" + (char)0xA7 + "~~!IDTIPOCKLIST~~=~~IDTIPOCKLIST~~", 3);

        // The count must match the five SetProp calls below and the index constants.
        MDOChecklistModuleTemplateItem.SetNumProp(5);
        MDOChecklistModuleTemplateItem.SetNumOtherProp(0);

        DOMDProp MDP = new DOMDProp();
        MDOChecklistModuleTemplateItem.SetProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "IDCKLIST";
        MDP.Name = "IDCKLIST";
        MDP.UIName = "ID CKLIST";
        MDP.GUID = "0016285C-54D4-4E83-A060-52C7BA4F30A5";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CKLIST";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOChecklistModuleTemplateItem.SetProp(2, MDP);
        MDP.Index = 2;
        MDP.ObjTag = "IDTIPOCKLIST";
        MDP.Name = "IDTIPOCKLIST";
        MDP.UIName = "ID TIPO CKLIST";
        MDP.GUID = "500D9652-8C85-4856-B690-B6F1F274DC22";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;

        // Links this item's IDTIPOCKLIST to the IDTIPOCKLIST property of ChecklistModuleTemplate,
        // the same pair the foreign-key query above checks.
        DOMDLinkedDoc DOC = new DOMDLinkedDoc("ChecklistModuleTemplate", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_VIS_CKLIST01");
        DOC.SetLinkedProp(0, ChecklistModuleTemplate.CHECMODUTEMP_IDTIPOCKLIST, CHEMODTEMITE_IDTIPOCKLIST);
        MDP.DBCode = "ID_TIPO_CKLIST";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOChecklistModuleTemplateItem.SetProp(3, MDP);
        MDP.Index = 3;
        MDP.ObjTag = "RIFNORMA";
        MDP.Name = "RIFNORMA";
        MDP.UIName = "RIF NORMA";
        MDP.GUID = "4509B8C8-D6E1-42A1-B5BD-ACD0278E19D0";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 256;
        MDP.vScale = 0;
        MDP.DBCode = "RIF_NORMA";

        MDP = new DOMDProp();
        MDOChecklistModuleTemplateItem.SetProp(4, MDP);
        MDP.Index = 4;
        MDP.ObjTag = "DESCRDOMANDA";
        MDP.Name = "DESCRDOMANDA";
        MDP.UIName = "DESCR DOMANDA";
        MDP.GUID = "19637603-8597-4DCF-B738-3E06F6235B2D";
        MDP.Visible = true;
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_DOMANDA";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOChecklistModuleTemplateItem.SetProp(5, MDP);
        MDP.Index = 5;
        MDP.ObjTag = "SEQUENZA";
        MDP.Name = "SEQUENZA";
        MDP.UIName = "SEQUENZA";
        MDP.GUID = "9F2663CB-50EF-486D-963E-5678985A24BD";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "SEQUENZA";
        MDP.Nullable = false;

        MDOChecklistModuleTemplateItem.SetNumColl(0);

        return MDOChecklistModuleTemplateItem;
    }


    @Override
    public DOMDObj GetMD() {
        // Each call also runs IOTConnector.InitMetadata against the current main frame, which is
        // null on an unbound document.
        Object md = GetDOMD_ChecklistModuleTemplateItem();
        IOTConnector.InitMetadata(GetMainFrm(), (DOMDObj)md);
        return (DOMDObj)md;
    }

    @Override
    public DOMDObj GetMD(String ClassName) {
        try {
            // Looks up metadata of any class by name; failures are printed to standard error and
            // turned into a null result.
            return MyMDOInit.GetMetaData(ClassName);
        } catch (java.lang.Exception e) {
            System.err.println("[ChecklistModuleTemplateItem.GetMD] Exception while computing MetaData: " + e);
        }
        return null;
    }

    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            // Falls back to the main frame's factory when the general one returns null; the
            // created document is then bound to this document's frame and database.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null) {
                if (MainFrm != null) {
                    d = MainFrm.CreateDocument(ClassName);
                }
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (java.lang.Exception e) {
            System.err.println("[ChecklistModuleTemplateItem.CreateDocument] Exception while creating document: " + e);
        }
        return null;
    }

    @Override
    public void InitDefaults() {
        super.InitDefaults();
    }

    @Override
    public void Init() throws Exception {
        // Defaults are applied before the general initializer, so the initializer sees property
        // values already defaulted.
        InitDefaults();
        // Call general MDO initializer
        MDOInit.Init(this);
        return;
    }

    @Override
    public void SetPropByIndex(int Idx, IDVariant NewValue) {
        // Indexes 1 to 5 go to this class's setters; any other index is passed to the superclass.
        if (Idx == CHEMODTEMITE_IDCKLIST) {
            setIDCKLIST(NewValue);
        } else if (Idx == CHEMODTEMITE_IDTIPOCKLIST) {
            setIDTIPOCKLIST(NewValue);
        } else if (Idx == CHEMODTEMITE_RIFNORMA) {
            setRIFNORMA(NewValue);
        } else if (Idx == CHEMODTEMITE_DESCRDOMANDA) {
            setDESCRDOMANDA(NewValue);
        } else if (Idx == CHEMODTEMITE_SEQUENZA) {
            setSEQUENZA(NewValue);
        } else {
            super.SetPropByIndex(Idx, NewValue);
        }
        return;
    }

    /**
     * No extra properties or collections are declared here, so these accessors only forward to the
     * superclass.
     */
    @Override
    public Object GetOtherPropByIndex(int Idx) {
        return super.GetOtherPropByIndex(Idx);
    }

    @Override
    public void SetOtherPropByIndex(int Idx, Object NewValue) {
        super.SetOtherPropByIndex(Idx, NewValue);
    }

    @Override
    public IDCollection GetCollByIndex(int Idx) {
        return super.GetCollByIndex(Idx);
    }

    @Override
    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
        // Fills six clauses: slot 0 is the select list, slot 1 the from clause and slots 2 to 5
        // stay empty; the caller's array must hold at least six entries.
        StringBuffer SQL = new StringBuffer();

        SQL.append("select ");
        // Each column gets an alias; the nth selected column is assigned to the property index
        // stored nth in ColAssignment below, so their order must stay the same.
        SQL.append("  A.ID_CKLIST as IDCKCHCOTEIR, ");
        SQL.append("  A.ID_TIPO_CKLIST as IDTICKCHCTIR, ");
        SQL.append("  A.RIF_NORMA as RINOCHCOTEIR, ");
        SQL.append("  A.DESCR_DOMANDA as DEDOCHCOTEIR, ");
        SQL.append("  A.SEQUENZA as SECHCOTEITRE ");
        SqlText[0] = SQL.toString();

        SQL = new StringBuffer();
        SQL.append("from ");
        SQL.append("  VIS_CKLIST A ");
        SqlText[1] = SQL.toString();

        SQL = new StringBuffer();
        SqlText[2] = SQL.toString();

        SQL = new StringBuffer();
        SqlText[3] = SQL.toString();

        SQL = new StringBuffer();
        SqlText[4] = SQL.toString();

        SQL = new StringBuffer();
        SqlText[5] = SQL.toString();

        // Alias A must match the table alias in the from clause and the prefixes returned by
        // GetDBExpr.
        MasterTableAlias.set(new IDVariant("A"));
        ColAssignment.add(new Integer(CHEMODTEMITE_IDCKLIST));
        ColAssignment.add(new Integer(CHEMODTEMITE_IDTIPOCKLIST));
        ColAssignment.add(new Integer(CHEMODTEMITE_RIFNORMA));
        ColAssignment.add(new Integer(CHEMODTEMITE_DESCRDOMANDA));
        ColAssignment.add(new Integer(CHEMODTEMITE_SEQUENZA));

        return;
    }

    @Override
    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
        String[] SqlText = new String[6];
        if (SqlText[0] == null) {
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
            return;
        }

        StringBuffer SQL = new StringBuffer();
        for (int i = 0; i < 6; i++) {
            if (SqlText[i] != null) {
                SQL.append(SqlText[i]);
                if (i == 2) {
                    // Call OnSQLQuery method to check if additional conditions need to be
                    // added to the SQL WHERE subclause
                    IDVariant AddWC = new IDVariant();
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
        return;
    }

    @Override
    public void InternalValidate(int Reason, IDVariant bError) {
        // Validation is delegated entirely to the general initializer, which can use the metadata
        // queries for key and foreign-key checks.
        MDOInit.InternalValidate(this, Reason, bError);
        return;
    }

    @Override
    public String GetDBExpr(int PropIdx) {
        // Maps a property index to its column prefixed with alias A; unknown indexes yield an
        // empty string rather than calling the superclass.
        if (PropIdx == CHEMODTEMITE_IDCKLIST) {
            return "A.ID_CKLIST";
        } else if (PropIdx == CHEMODTEMITE_IDTIPOCKLIST) {
            return "A.ID_TIPO_CKLIST";
        } else if (PropIdx == CHEMODTEMITE_RIFNORMA) {
            return "A.RIF_NORMA";
        } else if (PropIdx == CHEMODTEMITE_DESCRDOMANDA) {
            return "A.DESCR_DOMANDA";
        } else if (PropIdx == CHEMODTEMITE_SEQUENZA) {
            return "A.SEQUENZA";
        } else {
            return "";
        }
    }

    // DYNAMIC FACTORY METHOD

    public static ChecklistModuleTemplateItem CreateChecklistModuleTemplateItem() {
        // Both shorter overloads end in the three-argument version with missing arguments set to
        // null.
        return CreateChecklistModuleTemplateItem(null, null);
    }

    public static ChecklistModuleTemplateItem CreateChecklistModuleTemplateItem(Object mainfrm, Object imdb) {
        return CreateChecklistModuleTemplateItem(mainfrm, imdb, null);
    }

    public static ChecklistModuleTemplateItem CreateChecklistModuleTemplateItem(Object mainfrm, Object imdb, Object mainfrmCF) {
        ChecklistModuleTemplateItem newobj = null;
        // Without a redirect the class is constructed directly, and the frame argument must then
        // be a MyWebEntryPoint or null.
        if (ClassName == null) {
            newobj = new ChecklistModuleTemplateItem((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
        } else {
            // The frame argument falls back to mainfrmCF; if both are null no object is created
            // and null is returned.
            if (mainfrm == null) {
                mainfrm = mainfrmCF;
            }
            if (mainfrm != null) {
                IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
                // A dotted name is split at its last dot, so "Pkg.Comp.MyItem" is looked up as
                // document "MyItem" in component namespace "Pkg.Comp".
                if (ClassName.lastIndexOf('.') == -1) {
                    newobj = (ChecklistModuleTemplateItem)app.CreateDocument(ClassName);
                } else { // Component NameSpace redirection
                    String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null) {
                        newobj = (ChecklistModuleTemplateItem)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                    } else {
                        // A missing component is logged with the class name as a parameter, and
                        // null is returned.
                        app.getDTTObj().AddMsg(1, "", 191, "CreateChecklistModuleTemplateItem", "Can't find component " + CompNameSpace + " while handling ChecklistModuleTemplateItem class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }
            }
        }
        return newobj;
    }

    synchronized public static void SetClassName(String cn) {
        // Affects every later factory call in the process, since the field is static.
        ClassName = cn;
        return;
    }

    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
        // Writes to the shared static metadata, so the concept changes for all instances; PropIdx
        // should be one of the indexes 1 to 5.
        DOMDObj MD = GetDOMD_ChecklistModuleTemplateItem();
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        synchronized (MPR) {
            MPR.Concept = Concept.stringValue();
        }
        return;
    }

    public WebForm Show(int OpenAs) {
        DOMDObj MD = GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);
        // OnShow may replace the form name from the metadata; an empty name afterwards means no
        // form is opened and null is returned.
        OnShow(ClassName);
        if (ClassName.stringValue().length() > 0) {
            return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
        } else {
            return null;
        }
    }

    public static boolean IsMyInstance(Object obj) {
        return (obj instanceof ChecklistModuleTemplateItem);
    }

    public static String GetClassName(boolean FullName) {
        if (FullName) {
            return ChecklistModuleTemplateItem.class.getName();
        } else if (Glb.ClassWithPackage(ChecklistModuleTemplateItem.class)) {
            // This strips the package name and its dot, so "ValleRio.ChecklistModuleTemplateItem"
            // becomes "ChecklistModuleTemplateItem".
            return ChecklistModuleTemplateItem.class.getName().substring(ChecklistModuleTemplateItem.class.getPackage().getName().length() + 1);
        } else {
            // Without package-qualified names the full class name is returned unchanged.
            return ChecklistModuleTemplateItem.class.getName();
        }
    }

    @Override
    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
        super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
    }

    @Override
    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
        super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
    }

    public static ChecklistModuleTemplateItem createInstance(IDVariant idTipoChecklist, IDVariant itemCollectionCount, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        StringBuffer QuerySQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        ChecklistModuleTemplateItem v_CCTI;
        try {
            TransCount = 0;
            v_CCTI = null;
            // Init runs before the values are set, so defaults cannot overwrite them.
            v_CCTI = new ChecklistModuleTemplateItem(MainFrm, IMDB);
            v_CCTI.Init();
            v_CCTI.setIDTIPOCKLIST(new IDVariant(idTipoChecklist));
            // SEQUENZA is the item count plus one, so with three items already present the new
            // item gets 4.
            v_CCTI.setSEQUENZA(IDL.Add(itemCollectionCount, new IDVariant(1L)));
            return v_CCTI;
        } catch (Exception e) {
            // Errors are reported through the frame's error object and null is returned, so
            // MainFrm must not be null here.
            MainFrm.ErrObj.ProcError("ChecklistModuleTemplateItem", "createInstance", e);
        }
        return null;
    }

    /**
     * The row number of a template question is SEQUENZA (index 5), as createInstance numbers it.
     */
    public IDVariant IndexOfNroRiga() {
        // Returns the index constant 5 wrapped in a variant, not the current SEQUENZA value;
        // callers read the value through that index.
        return new IDVariant(CHEMODTEMITE_SEQUENZA);
    }
}
