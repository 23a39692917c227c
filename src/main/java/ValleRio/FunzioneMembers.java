/*
 * Represents one row of MSQ_PERS_FUNZIONI, which links an employee, a function and a customer
 * profile through a three-column composite key and carries a yes/no priority flag. Static metadata
 * built once by GetDOMD_FunzioneMembers drives loading, validation and the database mapping, and
 * GetMasterQuery supplies the select that fills properties 1 to 4. After a load or a create,
 * computeAdditionalProperties looks up the related Personale record to fill the display name and
 * the user id. OnValidate then uses that user id to reject a priority member without one. The
 * document reaches its database connection, helper and error reporting through the frame passed to
 * SetMainFrm, so most methods expect that frame to be set first.
 */
package ValleRio;

import com.progamma.IDArray;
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

public class FunzioneMembers extends IDDocument {

    /**
     * Application frame that supplies the connection, doc helper, error object and schema cache;
     * SetMainFrm assigns it only on the first call that finds it null.
     */
    private MyWebEntryPoint MainFrm;

    /**
     * In-memory database object; SetMainFrm replaces it only when a non-null one with a larger
     * DBSize arrives.
     */
    private IMDBObj IMDB;

    /**
     * Class name used by the CreateFunzioneMembers factory; while it is null the factory builds
     * this class directly.
     */
    private static String ClassName = null;

    /**
     * Property indexes 1 to 5 match the SetProp positions in the metadata and the order used by
     * SetPropByIndex and GetMasterQuery.
     */
    public static int FUNZIOMEMBER_IDDIPENDENTE = 1;

    public static int FUNZIOMEMBER_IDFUNZIONE = 2;

    public static int FUNZIOMEMBER_PROFID = 3;

    public static int FUNZIOMEMBER_PRIORIMEMBER = 4;

    public static int FUNZIOMEMBER_DIPEFULLNAME = 5;

    /**
     * Size of the property value array allocated in SetMainFrm, together with BASE_VARS.
     */
    public static int MAX_VARS = 5;

    public static int BASE_VARS = 0;

    public static int BASE_COLLS = 0;

    /**
     * Cached related Personale record, filled lazily by computeAdditionalProperties and exposed as
     * other property 1.
     */
    private Personale PERSONALE = null;

    /**
     * User id of the related employee, copied from PERSONALE and checked by OnValidate; exposed as
     * other property 2.
     */
    private IDVariant DIPENIDUTENT = new IDVariant(0, 1);

    public IDVariant getIDDIPENDENTE() {
        return GetPropDirect(FUNZIOMEMBER_IDDIPENDENTE);
    }

    public void setIDDIPENDENTE(IDVariant NewValue) {
        ChangePropDirect(FUNZIOMEMBER_IDDIPENDENTE, NewValue, false);
    }

    public IDVariant getIDFUNZIONE() {
        return GetPropDirect(FUNZIOMEMBER_IDFUNZIONE);
    }

    public void setIDFUNZIONE(IDVariant NewValue) {
        ChangePropDirect(FUNZIOMEMBER_IDFUNZIONE, NewValue, false);
    }

    public IDVariant getPROFID() {
        return GetPropDirect(FUNZIOMEMBER_PROFID);
    }

    public void setPROFID(IDVariant NewValue) {
        ChangePropDirect(FUNZIOMEMBER_PROFID, NewValue, false);
    }

    public IDVariant getPRIORIMEMBER() {
        return GetPropDirect(FUNZIOMEMBER_PRIORIMEMBER);
    }

    public void setPRIORIMEMBER(IDVariant NewValue) {
        ChangePropDirect(FUNZIOMEMBER_PRIORIMEMBER, NewValue, false);
    }

    public IDVariant getDIPEFULLNAME() {
        return GetPropDirect(FUNZIOMEMBER_DIPEFULLNAME);
    }

    public void setDIPEFULLNAME(IDVariant NewValue) {
        ChangePropDirect(FUNZIOMEMBER_DIPEFULLNAME, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public FunzioneMembers() {
    }

    public FunzioneMembers(MyWebEntryPoint w, IMDBObj imdb) {
        super();
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Example: with a current IMDB of DBSize 10, a new one of size 12 counts as a change, but
        // one of size 8, or a null one, does not.
        boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
        // The body runs on the first call, while MainFrm is still null, and again only when a
        // larger IMDB arrives; MainFrm itself never changes once set.
        if (MainFrm == null || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // The value array and the MyMDOInit initialisation happen only once per instance, so
            // property values survive a later IMDB swap.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // Registers the main frame on the collections.
            DOMDObj MD = GetMD();
            // The metadata built below declares zero collections, so for this document the loop
            // does not run; it applies if collections are added.
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The superclass is told about the frame only after the local fields and collections
            // are updated.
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

    @Override
    public IDConnection GetDBObj(boolean Open) {
        try {
            return Open ? MainFrm.QualibusDBObject.DBO()
                    : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    /**
     * Metadata shared by every instance, built on first request and then reused.
     */
    private static DOMDObj MDOFunzioneMembers = null;

    /**
     * Synchronized so that concurrent first callers build the metadata only once; later callers
     * get the cached object straight away.
     */
    public static synchronized DOMDObj GetDOMD_FunzioneMembers() {
        if (MDOFunzioneMembers != null) {
            return MDOFunzioneMembers;
        }
        MDOFunzioneMembers = new DOMDObj();
        MDOFunzioneMembers.ObjTag = "FunzioneMembers";
        MDOFunzioneMembers.ObjGUID = "59DD2912-6CCD-4A6E-A534-26F42C1BD41F";
        MDOFunzioneMembers.UIName = "Funzione Members";
        MDOFunzioneMembers.Services = 0;
        MDOFunzioneMembers.BaseProps = 0;
        MDOFunzioneMembers.BaseOtherProps = 0;
        MDOFunzioneMembers.BaseColls = 0;
        MDOFunzioneMembers.DBCode = "MSQ_PERS_FUNZIONI";
        MDOFunzioneMembers.DBSchema = "QassenzeUnitTests..";
        MDOFunzioneMembers.SequenceCode = "MSQ_PERS_FUNZIONI_$F";
        MDOFunzioneMembers.DBType = 256;
        // Existence check on the full composite key; each ~~NAME~~ token names a property whose
        // value is placed into the SQL.
        MDOFunzioneMembers.AddQuery("E421D9F2-F35C-4B39-9FCF-043CD0FC8006", "FunzioneMembers_PK",
                "select 1 from MSQ_PERS_FUNZIONI " + "where ID_DIPENDENTE=~~IDDIPENDENTE~~ and ID_FUNZIONE=~~IDFUNZIONE~~ and PROF_ID=~~PROFID~~",
                "~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~, ~~!IDFUNZIONE~~=~~IDFUNZIONE~~, ~~!PROFID~~=~~PROFID~~", 1);
        // The next three queries check that each foreign key points at an existing row in its
        // parent table.
        MDOFunzioneMembers.AddQuery("1AB42927-B278-4BBC-A1DC-146E0BFF24F3", "FunzioneMembers_FK_MSQ_PERS_FUNZIONI01",
                "select 1 from MSQ_FUNZIONI " + "where ID_FUNZIONE=~~IDFUNZIONE~~",
                "Funzione\u00a7~~!IDFUNZIONE~~=~~IDFUNZIONE~~", 3);
        MDOFunzioneMembers.AddQuery("8DD59576-65C0-4F30-A994-048E9A1A25EB", "FunzioneMembers_FK_MSQ_PERS_FUNZIONI02",
                "select 1 from PER_ANAGRAFICA " + "where ID_DIPENDENTE=~~IDDIPENDENTE~~",
                "Employee\u00a7~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 3);
        MDOFunzioneMembers.AddQuery("BAC46231-B62E-48F2-8761-3DF938F9175F", "FunzioneMembers_FK_MSQ_PERS_FUNZIONUI",
                "select 1 from PRO_CUSTOMERS " + "where PROF_ID=~~PROFID~~",
                "PRO CUSTOMERS\u00a7~~!PROFID~~=~~PROFID~~", 3);
        // Five stored properties plus two private other properties, matching the constants and the
        // two private fields.
        MDOFunzioneMembers.SetNumProp(5);
        MDOFunzioneMembers.SetNumOtherProp(2);
        DOMDProp MDP;
        DOMDLinkedDoc DOC;
        MDP = new DOMDProp();
        MDOFunzioneMembers.SetProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "IDDIPENDENTE";
        MDP.Name = "IDDIPENDENTE";
        MDP.UIName = "ID DIPENDENTE";
        MDP.GUID = "F5B6E2B8-7E3B-4EEB-9BA6-60F8C75643FC";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Each key property is linked to a document holding the matching key, and all three key
        // properties are primary key, foreign key and not nullable.
        DOC = new DOMDLinkedDoc("CollegamentoPersonale", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_MSQ_PERS_FUNZIONI02");
        DOC.SetLinkedProp(0, CollegamentoPersonale.COLLEGPERSON_IDDIPENDENTE, FUNZIOMEMBER_IDDIPENDENTE);
        MDP.DBCode = "ID_DIPENDENTE";
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;
        MDP = new DOMDProp();
        MDOFunzioneMembers.SetProp(2, MDP);
        MDP.Index = 2;
        MDP.ObjTag = "IDFUNZIONE";
        MDP.Name = "IDFUNZIONE";
        MDP.UIName = "ID FUNZIONE";
        MDP.GUID = "8B87FD44-C5EB-42AD-9E4C-65045A1140B7";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("CollegamentoFunzione", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_MSQ_PERS_FUNZIONI01");
        DOC.SetLinkedProp(0, CollegamentoFunzione.COLLEGFUNZIO_IDFUNZIONE, FUNZIOMEMBER_IDFUNZIONE);
        MDP.DBCode = "ID_FUNZIONE";
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;
        MDP = new DOMDProp();
        MDOFunzioneMembers.SetProp(3, MDP);
        MDP.Index = 3;
        MDP.ObjTag = "PROFID";
        MDP.Name = "PROFID";
        MDP.UIName = "PROF ID";
        MDP.GUID = "910C4AAF-52F6-4694-98F4-6EF808181538";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("ProfCustomers", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_MSQ_PERS_FUNZIONUI");
        DOC.SetLinkedProp(0, ProfCustomers.PROFCUSTOMER_PROFID, FUNZIOMEMBER_PROFID);
        MDP.DBCode = "PROF_ID";
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;
        MDP = new DOMDProp();
        MDOFunzioneMembers.SetProp(4, MDP);
        MDP.Index = 4;
        MDP.ObjTag = "PRIORIMEMBER";
        MDP.Name = "PRIORITYMEMBER";
        MDP.UIName = "PRIORITY MEMBER";
        MDP.GUID = "AA85EA34-EEF6-4B0C-A09E-A1C66609BD22";
        MDP.Visible = true;
        // The domain lists display/value pairs, so only Y and N are stored in the one-character
        // PRIORITY_MEMBER column.
        MDP.Concept = "YESNODOMAIN";
        MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 5;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "PRIORITY_MEMBER";
        MDP.Nullable = false;
        MDP = new DOMDProp();
        MDOFunzioneMembers.SetProp(5, MDP);
        MDP.Index = 5;
        MDP.ObjTag = "DIPEFULLNAME";
        MDP.Name = "DipendenteFullName";
        MDP.UIName = "Dipendente Full Name";
        MDP.GUID = "829142FB-2F53-47FD-8C07-968CF73097CB";
        MDP.Visible = true;
        // No DBCode is set, so the full name is not read from or written to the table;
        // computeAdditionalProperties fills it instead.
        MDP.DataType = 5;
        MDP.MaxLength = 1000;
        MDP.vScale = 0;
        //// 2 other properties
        MDP = new DOMDProp();
        MDOFunzioneMembers.SetOtherProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "PERSONALE";
        MDP.Name = "Personale";
        MDP.UIName = "Personale";
        MDP.GUID = "4838D3DE-8078-48F3-9F3F-10F36239931E";
        MDP.DataType = 13;
        MDP.DataTypeName = "Personale";
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        MDP.Private = true;
        MDP = new DOMDProp();
        MDOFunzioneMembers.SetOtherProp(2, MDP);
        MDP.Index = 2;
        MDP.ObjTag = "DIPENIDUTENT";
        MDP.Name = "DipendenteIDUTENTE";
        MDP.UIName = "Dipendente ID UTENTE";
        MDP.GUID = "257235C0-F7DD-466F-B0A1-BE0A46B8DE8D";
        MDP.DataType = 1;
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        MDP.Private = true;
        //// 0 collections
        MDOFunzioneMembers.SetNumColl(0);
        return MDOFunzioneMembers;
    }

    @Override
    public DOMDObj GetMD() {
        // The cached shared metadata is passed to IOTConnector.InitMetadata with this document's
        // frame on every call.
        DOMDObj md = GetDOMD_FunzioneMembers();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Looks up metadata for another class by name; any error is printed to standard error and null
     * is returned.
     */
    public DOMDObj GetMD(String ClassName) {
        try {
            return MyMDOInit.GetMetaData(ClassName);
        } catch (Exception e) {
            System.err.println("[FunzioneMembers.GetMD] Exception while computing MetaData: " + e);
            return null;
        }
    }

    public IDDocument CreateDocument(String ClassName) {
        try {
            IDDocument d;
            // The local MDO initialiser is tried first and the frame is the fallback; the new
            // document gets this document's frame and IMDB.
            d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[FunzioneMembers.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    @Override
    public void InitDefaults() {
        super.InitDefaults();
    }

    @Override
    public void Init() throws Exception {
        // Defaults are set before MDOInit.Init runs, so the initialisation works on a document
        // that already holds default values.
        InitDefaults();
        MDOInit.Init(this);
    }

    @Override
    public void SetPropByIndex(int Idx, IDVariant NewValue) {
        // Indexes 1 to 5 go through the typed setters; any other index goes to the superclass.
        if (Idx == FUNZIOMEMBER_IDDIPENDENTE) {
            setIDDIPENDENTE(NewValue);
        } else if (Idx == FUNZIOMEMBER_IDFUNZIONE) {
            setIDFUNZIONE(NewValue);
        } else if (Idx == FUNZIOMEMBER_PROFID) {
            setPROFID(NewValue);
        } else if (Idx == FUNZIOMEMBER_PRIORIMEMBER) {
            setPRIORIMEMBER(NewValue);
        } else if (Idx == FUNZIOMEMBER_DIPEFULLNAME) {
            setDIPEFULLNAME(NewValue);
        } else {
            super.SetPropByIndex(Idx, NewValue);
        }
    }

    @Override
    public Object GetOtherPropByIndex(int Idx) {
        // Index 1 returns the cached Personale and index 2 the user id, matching the order in
        // which the metadata declares the other properties.
        switch (Idx) {
        case 1:
            return PERSONALE;
        case 2:
            return DIPENIDUTENT;
        default:
            return super.GetOtherPropByIndex(Idx);
        }
    }

    @Override
    public void SetOtherPropByIndex(int Idx, Object NewValue) {
        // A value of the wrong type makes the cast throw ClassCastException; index 2 is stored as
        // a new IDVariant built from the given one.
        switch (Idx) {
        case 1:
            PERSONALE = (Personale) NewValue;
            break;
        case 2:
            DIPENIDUTENT = new IDVariant((IDVariant) NewValue);
            break;
        default:
        break;
        }
        // The superclass is notified for every index, including those not handled by the switch.
        super.SetOtherPropByIndex(Idx, NewValue);
    }

    @Override
    public IDCollection GetCollByIndex(int Idx) {
        return super.GetCollByIndex(Idx);
    }

    /**
     * Return queries to retrieve the document properties
     * 
     * @param SqlText         Array of String, at least, 6 elements, in which the
     *                        method will return to the caller the SQL query
     *                        statements. The parts will be concatenated in the
     *                        order found in the array to build the SQL query to
     *                        retrieve the document properties.
     * @param MasterTableAlias Last table in a join to use as master table.
     * @param ColAssignment   Array of integer assigning, in order, to each
     *                        field returned by the query, the property it is
     *                        associated to. The field value of -1 is reserved
     *                        for joins and other purposes.
     */
    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
        // The column aliases are the names the shared load code reads; their order must match the
        // ColAssignment entries added below.
        StringBuffer SQL = new StringBuffer();
        SQL.append("select ");
        SQL.append("  A.ID_DIPENDENTE as IDDIPFUNMERE, ");
        SQL.append("  A.ID_FUNZIONE as IDFUNZMEMREC, ");
        SQL.append("  A.PROF_ID as PROIDFUNMERE, ");
        SQL.append("  A.PRIORITY_MEMBER as PRIMEMFUMERE ");

        SqlText[0] = SQL.toString();

        SQL = new StringBuffer();
        SQL.append("from ");
        SQL.append("  MSQ_PERS_FUNZIONI A ");
        SqlText[1] = SQL.toString();

        // Slots 2 to 5 are set to empty strings rather than left null, so callers can concatenate
        // all six parts; SqlText must therefore hold at least six elements.
        SQL = new StringBuffer();
        SqlText[2] = SQL.toString();

        SQL = new StringBuffer();
        SqlText[3] = SQL.toString();
        
        SQL = new StringBuffer();
        SqlText[4] = SQL.toString();
        
        SQL = new StringBuffer();
        SqlText[5] = SQL.toString();
        
        // Alias A is the master table, matching the prefix used in GetDBExpr.
        MasterTableAlias.set(new IDVariant("A"));

        // Four entries for four selected columns; DIPEFULLNAME is not selected and is derived
        // after the load.
        ColAssignment.add(new Integer(FUNZIOMEMBER_IDDIPENDENTE));
        ColAssignment.add(new Integer(FUNZIOMEMBER_IDFUNZIONE));
        ColAssignment.add(new Integer(FUNZIOMEMBER_PROFID));
        ColAssignment.add(new Integer(FUNZIOMEMBER_PRIORIMEMBER));
        
        return;
    }
    
    /**
     * Return query to retrieve the document properties
     * 
     * @param SQLStmt full SQL query statement.
     * @param ColAssignment Array of integer assigning, in order, to each field
     *                      returned by the query, the property it is associated
     *                      to. The field value of -1 is reserved for joins and
     *                      other purposes.
     * @param Coll collection requesting the value source, if the value source
     *             is for a document, this parameter is null
     * @param DummyDoc dummy document to trigger events on
     */
    @Override
    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
        String[] SqlText = new String[6];
        if (SqlText[0] == null) {
            // Use standard mechanism based on GetMasterQuery(...)
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
            return;
        }
        StringBuffer SQL = new StringBuffer();
        for (int i = 0; i < SqlText.length; i++) {
            if (SqlText[i] != null) {
                SQL.append(SqlText[i]);
                if (i == 2) {
                    // Let the dummy document add extra where conditions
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
    }

    public void InternalValidate(int Reason, IDVariant bError) {
        MDOInit.InternalValidate(this, Reason, bError);
    }

    /**
     * Get the SQL expression of a property
     * 
     * @param PropIdx Property index
     * @return the expression to use in a SQL SELECT statement, or an empty
     *         string if the property has none
     */
    public String GetDBExpr(int PropIdx) {
        // Only the four table-backed properties have an expression; DIPEFULLNAME and any unknown
        // index give an empty string.
        if (PropIdx == FUNZIOMEMBER_IDDIPENDENTE) {
            return "A.ID_DIPENDENTE";
        } else if (PropIdx == FUNZIOMEMBER_IDFUNZIONE) {
            return "A.ID_FUNZIONE";
        } else if (PropIdx == FUNZIOMEMBER_PROFID) {
            return "A.PROF_ID";
        } else if (PropIdx == FUNZIOMEMBER_PRIORIMEMBER) {
            return "A.PRIORITY_MEMBER";
        }
        return "";
    }

    /**
     * Both shorter overloads pass null for the missing frame arguments, so with no class name set
     * they build a plain document with no frame.
     */
    public static FunzioneMembers CreateFunzioneMembers() {
        return CreateFunzioneMembers(null, null);
    }

    public static FunzioneMembers CreateFunzioneMembers(Object mainfrm, Object imdb) {
        return CreateFunzioneMembers(mainfrm, imdb, null);
    }

    public static FunzioneMembers CreateFunzioneMembers(Object mainfrm, Object imdb, Object mainfrmCF) {
        FunzioneMembers newobj = null;
        // With ClassName unset the document is built here; otherwise creation is delegated to the
        // application or to a component.
        if (ClassName == null) {
            newobj = new FunzioneMembers((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
        } else {
            // Locate WebEntryPoint
            if (mainfrm == null) {
                // mainfrmCF is used only when mainfrm is null; if both are null nothing is created
                // and null is returned.
                mainfrm = mainfrmCF;
            }
            if (mainfrm != null) {
                IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
                // A name without a dot is created by the application itself.
                if (ClassName.lastIndexOf('.') == -1) {
                    // Create in app locator
                    newobj = (FunzioneMembers) app.CreateDocument(ClassName);
                } else {
                    // Extract component name space
                    String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null) {
                        newobj = (FunzioneMembers) cmp
                                .CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                    } else {
                        // When the component is missing, the failure is logged through the
                        // application's DTT object together with the class name, and null is
                        // returned.
                        app.getDTTObj().AddMsg(1, "", 191,
                                "CreateFunzioneMembers",
                                "Can't find component " + CompNameSpace + " while handling FunzioneMembers class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }
            }
        }
        return newobj;
    }

    public synchronized static void SetClassName(String cn) {
        ClassName = cn;
    }

    /**
     * Changes the concept on the shared metadata property, so the change applies to every
     * instance; the lock is held on that property object.
     */
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
        DOMDObj MD = GetDOMD_FunzioneMembers();
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        synchronized (MPR) {
            MPR.Concept = Concept.stringValue();
        }
    }

    /**
     * OnShow may replace the form name held in ClassName; an empty result means no form is opened
     * and null is returned.
     */
    public WebForm Show(int OpenAs) {
        DOMDObj MD = GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);
        OnShow(ClassName);
        if (ClassName.stringValue().length() > 0) {
            return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(),
                    OpenAs, this);
        } else
            return null;
    }

    public static boolean IsMyInstance(Object obj) {
        return obj instanceof FunzioneMembers;
    }

    /**
     * When FullName is true, or Glb.ClassWithPackage returns false, the full class name is
     * returned unchanged.
     */
    public static String GetClassName(boolean FullName) {
        // With the package stripped, "ValleRio.FunzioneMembers" becomes "FunzioneMembers".
        return FullName ? FunzioneMembers.class.getName()
                : Glb.ClassWithPackage(FunzioneMembers.class)
                        ? FunzioneMembers.class.getName().substring(FunzioneMembers.class.getPackage().getName().length()
                                + 1)
                        : FunzioneMembers.class.getName();
    }

    /**
     * Forwards to the frame's doc helper when there is one; MainFrm must already be set, because
     * it is read without a null check.
     */
    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
        if (MainFrm.DocHelper != null) {
            MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
        }
    }

    /**
     * Like AfterSQLQuery, this forwards to the doc helper and needs MainFrm to be set.
     */
    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
        if (MainFrm.DocHelper != null) {
            MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
        }
    }

    /**
     * Builds and initialises a document for the given employee and function and fills the derived
     * fields; PROFID is left as initialisation set it, and any exception is reported through
     * MainFrm.ErrObj with null returned.
     */
    public static FunzioneMembers create(IDVariant idDipendente, IDVariant idFunzione, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        StringBuffer FolderCallStack = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            FunzioneMembers v_FM = null;
    
            v_FM = new FunzioneMembers(MainFrm, IMDB);
            v_FM.Init();
    
            // Both ids are wrapped in new IDVariant objects before being set.
            v_FM.setIDDIPENDENTE(new IDVariant(idDipendente));
    
            v_FM.setIDFUNZIONE(new IDVariant(idFunzione));
    
            // This runs after the employee id is set, so the Personale lookup uses the new id.
            v_FM.computeAdditionalProperties();
    
            return v_FM;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("FunzioneMembers", "create", e);
            return null;
    }

    }

    /**
     * Returns 0 on success and -1 after reporting an exception through MainFrm.ErrObj; an employee
     * id of zero or less leaves the derived fields unchanged.
     */
    public int computeAdditionalProperties() {
        StringBuffer FolderCallStack = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
    
            if (getIDDIPENDENTE().compareTo(new IDVariant(0L), true) > 0) {
    
                // An existing cached Personale is reused unless it is null or holds employee id 0;
                // otherwise it is loaded from the database.
                if (PERSONALE == null || PERSONALE.getIDDIPENDENTE().equals(new IDVariant(0L), true)) {
                    PERSONALE = Personale.getFromDB(getIDDIPENDENTE(), new IDVariant("normalZeroLevels"), MainFrm,
                            IMDB);
                }
                // When no Personale is found, DIPEFULLNAME and DIPENIDUTENT keep their previous
                // values.
                if (PERSONALE != null) {
    
                    setDIPEFULLNAME(PERSONALE.getFULLNAME());
                    DIPENIDUTENT = PERSONALE.getIDUTENTE();
    
                    // The full name is recorded as the original value too, so filling it is not
                    // treated as a user edit.
                    SetPropOrigValue(new IDVariant(FUNZIOMEMBER_DIPEFULLNAME).intValue(), getDIPEFULLNAME());
                }
            }
    
            return 0;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("FunzioneMembers", "computeAdditionalProperties", e);
            return -1;
    }

    }

    /**
     * New rows start with profile 0 and the priority flag N, which is one of the values allowed by
     * the flag's domain.
     */
    public void OnInit() {
        StringBuffer FolderCallStack = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
    
            setPROFID(new IDVariant(0L));
    
            setPRIORIMEMBER(new IDVariant("N"));
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("FunzioneMembers", "OnInit", e);
    }

    }

    public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections) {
        StringBuffer FolderCallStack = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
    
            // The derived fields are computed before SetOriginal, so they become part of the
            // loaded baseline.
            computeAdditionalProperties();
    
            SetOriginal();
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("FunzioneMembers", "AfterLoad", e);
    }

    }

    public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip) {
        StringBuffer FolderCallStack = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
    
            // A row flagged Y fails when the employee's user id is empty or 0; a row flagged N
            // always passes this check.
            if (getPRIORIMEMBER().equals(new IDVariant("Y"), true)
                    && (DIPENIDUTENT.equals(new IDVariant(), true) || DIPENIDUTENT.equals(new IDVariant(0L), true))) {
                IDVariant v_ERRORMESSAGE = null;
    
                // The |1 placeholder is filled with the employee's full name in upper case.
                v_ERRORMESSAGE = IDL.FormatMessage(new IDVariant(
                        "|1 non ha un utente corrispondente, scegli un altro personale o aggiungine uno con utente alla funzione"),
                        IDL.Upper(getDIPEFULLNAME()));
                // The error is attached to the priority property, and Error is set to -1 so that
                // the caller sees the validation as failed.
                SetPropError(new IDVariant(FUNZIOMEMBER_PRIORIMEMBER).intValue(), v_ERRORMESSAGE.stringValue());
    
                Error.set(new IDVariant(-1L));
            }
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("FunzioneMembers", "OnValidate", e);
    }
    }

}
