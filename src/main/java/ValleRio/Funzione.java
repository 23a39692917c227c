/*
 * Maps one MSQ_FUNZIONI row onto a framework document. GetDOMD_Funzione builds the metadata once
 * per class: four columns, the member collection and three existence queries on ID_FUNZIONE. GetMD
 * then hands that metadata to IOTConnector for the current session. SetMainFrm must bind the entry
 * point and in-memory database first, because the member count and the error reports of the
 * business methods go through MainFrm. Members are loaded into MSQPERSFUNZI on first need and
 * scanned by containsPersonale, while the active count comes from a direct SQL join.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.is.Glb;
import java.util.ListIterator;

/**
 * One MSQ_FUNZIONI row as a module (kordApp 6): an organisational function whose members
 * (MSQ_PERS_FUNZIONI, FunzioneMembers) can be responsible for events and disposizioni.
 */
public class Funzione extends MainModule {

    /**
     * Entry point held from the first SetMainFrm call onward; later calls never replace it.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * In-memory database bound with the document; it is replaced whenever SetMainFrm receives one
     * with a larger DBSize.
     */
    private IMDBObj IMDB;

    /**
     * Property indexes start at 2 because the metadata reserves BaseProps = 1 slot for the base
     * class, so the four columns take indexes 2 to 5.
     */
    public static int FUNZIONE_IDFUNZIONE = 2;
    public static int FUNZIONE_CODFUNZIONE = 3;
    public static int FUNZIONE_DESCRFUNZION = 4;
    public static int FUNZIONE_ATTIVA = 5;

    /**
     * Collection index 13 is BASE_COLLS 12 plus 1; GetCollByIndex and the DOMDColl Index both rely
     * on this value.
     */
    public static int FUNZIONE_MSQPERSFUNZI = 13;

    /**
     * MAX_VARS plus BASE_VARS sizes the value array allocated in SetMainFrm: 4 + 1 = 5 slots.
     * BASE_VARS and BASE_COLLS mirror BaseProps and BaseColls in the metadata.
     */
    public static int MAX_VARS = 4;
    public static int BASE_VARS = 1;
    public static int BASE_COLLS = 12;

    /**
     * Member rows of type FunzioneMembers, empty until loadFunzioneMsqPersFunzioniColl fills it;
     * the framework reaches it through GetCollByIndex(13).
     */
    public IDCollection MSQPERSFUNZI = new IDCollection();

    public IDVariant getIDFUNZIONE() {
        return GetPropDirect(FUNZIONE_IDFUNZIONE);
    }

    public void setIDFUNZIONE(IDVariant NewValue) {
        ChangePropDirect(FUNZIONE_IDFUNZIONE, NewValue, false);
    }

    public IDVariant getCODFUNZIONE() {
        return GetPropDirect(FUNZIONE_CODFUNZIONE);
    }

    public IDVariant getDESCRFUNZION() {
        return GetPropDirect(FUNZIONE_DESCRFUNZION);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public Funzione() {
        super();
    }

    public Funzione(MyWebEntryPoint w, IMDBObj imdb) {
        super();
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // A new database counts only when it is non-null and either none is held or it is larger:
        // a held DBSize of 10 is replaced by 12 but kept when 8 arrives.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        // On the very first call the block runs even with a null or smaller database, so IMDB is
        // then taken exactly as passed.
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // The value array is allocated and initialised once, so rebinding to a larger database
            // keeps the values already set.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // Every collection gets the same entry point and database as the document, so its rows
            // load through the same session.
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            super.SetMainFrm(mainfrm, imdb);
        }
    }

    @Override
    public Object GetMainFrm() {
        return MainFrm;
    }

    @Override
    public Object GetIMDB() {
        return IMDB;
    }

    @Override
    public IDConnection GetDBObj(boolean Open) {
        return super.GetDBObj(Open);
    }

    private static DOMDObj MDOFunzione = null;

    /**
     * Synchronized, so concurrent first calls build the metadata once; later calls return the
     * cached object.
     */
    public static synchronized DOMDObj GetDOMD_Funzione() {
        if (MDOFunzione != null) {
            return MDOFunzione;
        }
        MDOFunzione = new DOMDObj();
        MDOFunzione.ObjTag = "Funzione";
        MDOFunzione.ObjGUID = "0FA4C9BA-4E9C-505B-99DF-2963CBA53B26";
        MDOFunzione.UIName = "Funzione";
        MDOFunzione.Services = 0;
        MDOFunzione.BaseProps = 1;
        MDOFunzione.BaseOtherProps = 18;
        MDOFunzione.BaseColls = 12;
        // A failure to find the MainModule metadata is ignored and leaves BaseMD unset rather than
        // aborting the build.
        try {
            MDOFunzione.BaseMD = MyMDOInit.GetMetaData("MainModule");
        } catch (Exception e) {
        }
        MDOFunzione.DBCode = "MSQ_FUNZIONI";
        MDOFunzione.DBSchema = "QassenzeUnitTests..";
        MDOFunzione.SequenceCode = "MSQ_FUNZIONI_$F";
        MDOFunzione.DBType = 256;
        // Each query is an existence check on a table's ID_FUNZIONE, with ~~IDFUNZIONE~~ in place
        // of this row's key; the second and third look at the member and org-chart tables that
        // reference the function.
        MDOFunzione.AddQuery("ADF825D9-765A-5981-8865-F6A4CFA6A8D3", "Funzioni_PK", "select 1 from MSQ_FUNZIONI where ID_FUNZIONE=~~IDFUNZIONE~~", "~~!IDFUNZIONE~~=~~IDFUNZIONE~~", 1);
        MDOFunzione.AddQuery("466ABF71-6361-5819-A593-FC97EE8672CF", "FunzioneMembers_FK_MSQ_PERS_FUNZIONI01", "select 1 from MSQ_PERS_FUNZIONI where ID_FUNZIONE=~~IDFUNZIONE~~", "Funzione Member§~~!IDFUNZIONE~~=~~IDFUNZIONE~~", 4);
        MDOFunzione.AddQuery("345E640F-675E-5D40-A96C-E48BF0F41E5F", "OrgchartNodes_FK_MSQ_ORG_FUNZIONI01", "select 1 from MSQ_ORG_FUNZIONI where ID_FUNZIONE=~~IDFUNZIONE~~", "Orgchart Node§~~!IDFUNZIONE~~=~~IDFUNZIONE~~", 4);
        // Four own properties and one non-column property, the member collection declared below.
        MDOFunzione.SetNumProp(4);
        MDOFunzione.SetNumOtherProp(1);

        DOMDProp MDP = null;
        MDP = new DOMDProp();
        MDOFunzione.SetProp(1, MDP);
        MDP.Index = FUNZIONE_IDFUNZIONE;
        MDP.ObjTag = "IDFUNZIONE";
        MDP.Name = "IDFUNZIONE";
        MDP.UIName = "ID FUNZIONE";
        MDP.GUID = "AA732D1E-F7BD-5389-986D-BD2E10724B55";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_FUNZIONE";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOFunzione.SetProp(2, MDP);
        MDP.Index = FUNZIONE_CODFUNZIONE;
        MDP.ObjTag = "CODFUNZIONE";
        MDP.Name = "CODFUNZIONE";
        MDP.UIName = "COD FUNZIONE";
        MDP.GUID = "69CE67E5-55F5-5AE6-A3FF-A58EBF9287EF";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 30;
        MDP.vScale = 0;
        MDP.DBCode = "COD_FUNZIONE";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOFunzione.SetProp(3, MDP);
        MDP.Index = FUNZIONE_DESCRFUNZION;
        MDP.ObjTag = "DESCRFUNZION";
        MDP.Name = "DESCRFUNZIONE";
        MDP.UIName = "DESCR FUNZIONE";
        MDP.GUID = "0CFC80C5-854A-57A2-856B-0A7383D42F1D";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 80;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_FUNZIONE";
        MDP.Nullable = false;
        MDP.DescribeRow = true;

        MDP = new DOMDProp();
        MDOFunzione.SetProp(4, MDP);
        MDP.Index = FUNZIONE_ATTIVA;
        MDP.ObjTag = "ATTIVA";
        MDP.Name = "ATTIVA";
        MDP.UIName = "ATTIVA";
        MDP.GUID = "AFCDBD63-676E-5C96-9DFD-F16CE6B8EED1";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "ATTIVA";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOFunzione.SetOtherProp(1, MDP);
        // Other-property index 19 is BaseOtherProps 18 plus 1.
        MDP.Index = 19;
        MDP.ObjTag = "MSQPERSFUNZI";
        MDP.Name = "MsqPersFunzioni";
        MDP.UIName = "MsqPersFunzioni";
        MDP.GUID = "14809F71-19C1-5F0C-9BB3-92B30A4467D8";
        MDP.DataType = 13;
        MDP.DataTypeName = "IDCollection";
        MDP.ChildrenName = "FunzioneMembers";
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDOFunzione.SetNumColl(1);
        DOMDColl MDC = null;
        MDC = new DOMDColl();
        MDOFunzione.SetColl(1, MDC);
        // Must equal 1 + BASE_COLLS, the value GetCollByIndex tests.
        MDC.Index = FUNZIONE_MSQPERSFUNZI;
        MDC.Name = "MsqPersFunzioni";
        MDC.ChildrenName = "FunzioneMembers";
        MDC.Visible = true;
        // Parent and child rows are joined on the same property name, IDFUNZIONE, on both sides.
        MDC.PKColl.add("IDFUNZIONE");
        MDC.FKColl.add("IDFUNZIONE");
        return MDOFunzione;
    }

    @Override
    public DOMDObj GetMD() {
        // The cached metadata is re-initialised for the current session on every call.
        DOMDObj md = GetDOMD_Funzione();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    @Override
    public IDDocument CreateDocument(String ClassName) {
        // The generated registry is asked first and the session second; any failure, including
        // neither source knowing the name, is printed to standard error and answered with null.
        try {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if ((d == null) && (MainFrm != null)) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[Funzione.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    @Override
    public IDCollection GetCollByIndex(int Idx) {
        // Only index 13 maps to the member collection; every other index is resolved by
        // MainModule.
        if (Idx == 1 + BASE_COLLS) {
            return MSQPERSFUNZI;
        }
        return super.GetCollByIndex(Idx);
    }

    public static String GetClassName(boolean FullName) {
        // With FullName false and Glb.ClassWithPackage true, the package prefix is cut: "ValleRio"
        // has 8 characters, so substring(9) turns "ValleRio.Funzione" into "Funzione".
        return FullName ? Funzione.class.getName() : ((Glb.ClassWithPackage(Funzione.class)) ? (Funzione.class.getName().substring(Funzione.class.getPackage().getName().length() + 1)) : Funzione.class.getName());
    }

    /**
     * MainModule.retrieve with kordApp 6 and the given loading mode; null when the function cannot be loaded.
     */
    public static Funzione getFromDB(IDVariant mainId, IDVariant loadingMode, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            // The kordApp code 6 must stay equal to what getKordApp returns. The result is cast,
            // so retrieve must produce a Funzione for that code or the catch answers null.
            return (Funzione) MainModule.retrieve(new IDVariant(6L), mainId, loadingMode, MainFrm, IMDB);
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Funzione", "getFromDB", e);
            return null;
        }
    }

    /**
     * Members of the function whose employee is linked to an active user.
     */
    public IDVariant getActiveMemmbersCount() {
        try {
            // Joins members to employees and employees to users, counting only users with ATTIVO =
            // 'Y'; the function ID is bound to the single placeholder.
            IDCachedRowSet rs = MainFrm.QualibusDBObject.DBO().OpenRS(
                    "select count(*) as COUNT1 from MSQ_PERS_FUNZIONI A, PER_ANAGRAFICA B, NGT_UTENTI C "
                    + "where A.ID_FUNZIONE = ? and B.ID_DIPENDENTE = A.ID_DIPENDENTE "
                    + "and C.ID_UTENTE = B.ID_UTENTE and C.ATTIVO = 'Y'",
                    new IDVariant(getIDFUNZIONE()));
            // Starts at 0 so an empty result set yields a count of zero.
            IDVariant v_COUNT = new IDVariant(0L);
            // The cursor is moved once before reading, and COUNT1 is read only while the set is
            // not at EOF.
            if (!rs.EOF()) {
                rs.MoveNext();
            }
            if (!rs.EOF()) {
                v_COUNT = rs.Get("COUNT1", 1);
            }
            rs.Close();
            return v_COUNT;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Funzione", "getActiveMemmbersCount", e);
            return new IDVariant();
        }
    }

    /**
     * Loads the members (MSQPERSFUNZI) unless they are already loaded.
     */
    public int loadFunzioneMsqPersFunzioniColl() {
        try {
            if (!MSQPERSFUNZI.Loaded()) {
                LoadCollectionDirect(MSQPERSFUNZI);
            }
            // 0 means success and -1 failure; the exception itself goes to the session's error
            // handler.
            return 0;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Funzione", "loadFunzioneMsqPersFunzioniColl", e);
            return -1;
        }
    }

    /**
     * True when the employee is a member of the function.
     */
    public boolean containsPersonale(Personale personale) {
        try {
            loadFunzioneMsqPersFunzioniColl();
            ListIterator L = MSQPERSFUNZI.GetLoopCollection().listIterator();
            // Linear scan that stops at the first member whose IDDIPENDENTE equals the employee's;
            // an empty collection gives false.
            while (L.hasNext()) {
                FunzioneMembers C_MEMBER = (FunzioneMembers) L.next();
                if (C_MEMBER.getIDDIPENDENTE().equals(personale.getIDDIPENDENTE(), true)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            // Any exception, for example from a null argument, is reported and answered with
            // false.
            MainFrm.ErrObj.ProcError("Funzione", "containsPersonale", e);
            return false;
        }
    }

    @Override
    public IDVariant getMainID() {
        try {
            return getIDFUNZIONE();
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Funzione", "getMainID", e);
            return new IDVariant();
        }
    }

    /**
     * The function is its own module type (FunzioneModuleType on the same row).
     */
    @Override
    public IDVariant getTypeID() {
        try {
            return getIDFUNZIONE();
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Funzione", "getTypeID", e);
            return new IDVariant();
        }
    }

    @Override
    public IDVariant getKordApp() {
        try {
            // Constant code 6, the same one getFromDB passes to MainModule.retrieve.
            return new IDVariant(6L);
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Funzione", "getKordApp", e);
            return new IDVariant();
        }
    }

    /**
     * "code - description", as the responsible lookups show a function.
     */
    @Override
    public IDVariant getDescription() {
        try {
            // For code "QA" and description "Quality" the pattern "|1 - |2" gives "QA - Quality".
            return IDL.FormatMessage(new IDVariant("|1 - |2"), getCODFUNZIONE(), getDESCRFUNZION());
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Funzione", "getDescription", e);
            return new IDVariant();
        }
    }
}
