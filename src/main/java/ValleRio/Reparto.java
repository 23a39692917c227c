/*
 * Maps a department row of NGT_REPARTI to a document with two properties, the key ID_REPARTO and
 * the required description DESCR_REPARTO. An instance is bound to an entry point and an in-memory
 * database through SetMainFrm, which also allocates its value array. The get method then sets the
 * key and loads the row, turning any load failure into a trace message and a null result. The
 * metadata is built once, shared by all instances, and also registers a query for users that point
 * at the department.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * One NGT_REPARTI row: a department; every user belongs to one (NGT_UTENTI.ID_REPARTO).
 */
public class Reparto extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Property indexes, 1-based; each matches the Index set for that property in GetDOMD_Reparto
     * and must stay within MAX_VARS.
     */
    public static int REPARTO_IDREPARTO = 1;
    public static int REPARTO_DESCRREPARTO = 2;

    /**
     * Sizes the value array allocated in SetMainFrm: 2 properties plus 0 base values give 2 slots.
     */
    public static int MAX_VARS = 2;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public IDVariant getIDREPARTO() {
        return GetPropDirect(REPARTO_IDREPARTO);
    }

    public void setIDREPARTO(IDVariant NewValue) {
        ChangePropDirect(REPARTO_IDREPARTO, NewValue, false);
    }

    public IDVariant getDESCRREPARTO() {
        return GetPropDirect(REPARTO_DESCRREPARTO);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public Reparto() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public Reparto(MyWebEntryPoint w, IMDBObj imdb) {
        super();
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // True only when a database is passed and either none is held yet or the new one is
        // larger: with one of size 10 held, passing one of size 8 changes nothing.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            // The entry point is kept from the first binding; later calls never replace it.
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // Allocated and initialised only on the first binding, so a later rebinding keeps the
            // values already set.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // Runs no times, as the metadata declares zero collections.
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
        try {
            // Any exception, a null entry point included, falls back to the base connection
            // lookup.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOReparto = null;

    public static synchronized DOMDObj GetDOMD_Reparto() {
        if (MDOReparto != null) {
            return MDOReparto;
        }
        MDOReparto = new DOMDObj();
        MDOReparto.ObjTag = "Reparto";
        MDOReparto.ObjGUID = "AD1542DE-1F29-5DD1-B12A-25F4A7D0FCC7";
        MDOReparto.UIName = "Reparto";
        MDOReparto.Services = 0;
        MDOReparto.BaseProps = 0;
        MDOReparto.BaseOtherProps = 0;
        MDOReparto.BaseColls = 0;
        MDOReparto.DBCode = "NGT_REPARTI";
        MDOReparto.DBSchema = "QassenzeUnitTests..";
        MDOReparto.SequenceCode = "NGT_REPARTI_$F";
        MDOReparto.DBType = 256;
        MDOReparto.AddQuery("5F350F03-DB3D-5544-B47D-58BA8ED99B7A", "NGTREPARTI_PK", "select 1 from NGT_REPARTI where ID_REPARTO=~~IDREPARTO~~", "~~!IDREPARTO~~=~~IDREPARTO~~", 1);
        // Finds NGT_UTENTI rows whose ID_REPARTO points at this department.
        MDOReparto.AddQuery("02D8D8C6-C811-5F13-A77C-DECCF1168132", "Utenti_FK_NGT_UTENTI_NGT_REPARTI", "select 1 from NGT_UTENTI where ID_REPARTO=~~IDREPARTO~~", "Utente§~~!IDREPARTO~~=~~IDREPARTO~~", 4);
        MDOReparto.SetNumProp(2);
        MDOReparto.SetNumOtherProp(0);

        DOMDProp MDP = null;
        MDP = new DOMDProp();
        MDOReparto.SetProp(1, MDP);
        MDP.Index = REPARTO_IDREPARTO;
        MDP.ObjTag = "IDREPARTO";
        MDP.Name = "IDREPARTO";
        MDP.UIName = "ID REPARTO";
        MDP.GUID = "518D5239-C203-5FAD-9D3E-20131392021F";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_REPARTO";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOReparto.SetProp(2, MDP);
        MDP.Index = REPARTO_DESCRREPARTO;
        MDP.ObjTag = "DESCRREPARTO";
        MDP.Name = "DESCRREPARTO";
        MDP.UIName = "Reparto";
        MDP.GUID = "F5C65057-C5E0-5068-B736-63BBBC9AA39C";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_REPARTO";
        MDP.Nullable = false;
        // The description is the only property flagged to describe a row.
        MDP.DescribeRow = true;

        MDOReparto.SetNumColl(0);
        return MDOReparto;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_Reparto();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            // Registry first, entry point second; when both give null, the SetMainFrm call below
            // throws, and the catch prints the message and returns null.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if ((d == null) && (MainFrm != null)) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[Reparto.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * Loads a department by key, or returns null (with a trace message) when it is not on the database.
     */
    public static Reparto get(IDVariant idReparto, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            Reparto v_R = new Reparto(MainFrm, IMDB);
            v_R.setIDREPARTO(new IDVariant(idReparto));
            try {
                // Any load failure, whatever its cause, is reported as the department being
                // absent.
                v_R.LoadFromDB();
            } catch (Exception ex) {
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Reparto |1 not on DB."), idReparto).stringValue(), 999, 1);
                return null;
            }
            return v_R;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Reparto", "get", e);
            return null;
        }
    }
}
