/*
 * Maps one MEM_MEMO row to a document of five properties, and reads the memos of a user for a date
 * range. SetMainFrm binds the frame and in-memory database and allocates the property slots once.
 * GetMD hands out the metadata that GetDOMD_Memo builds on first use and caches for all instances.
 * A new memo gets DURATION 0 from InitDefaults, which Init runs before the framework's own
 * initialisation. GetUserMemo does not load documents by key: it fills a collection straight from
 * one SQL query.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;

/**
 * One MEM_MEMO row: a calendar memo, assigned to users through MEM_RESOURCES (RisorsaMemo). Its
 * STARTDATE, STARTTIME, DURATION (minutes) and DESCRIPTION are what Utente.GetCalendar and the ICS
 * export read from every calendar item.
 */
public class Memo extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Slot numbers of the properties. Each equals the Index its DOMDProp gets in GetDOMD_Memo and
     * the slot that ChangePropDirect writes, so the two must change together.
     */
    public static int MEMO_IDMEMO = 1;
    public static int MEMO_DESCRIPTION = 2;
    public static int MEMO_STARTDATE = 3;
    public static int MEMO_STARTTIME = 4;
    public static int MEMO_DURATION = 5;

    /**
     * aVars gets MAX_VARS + BASE_VARS = 5 slots in SetMainFrm: five own properties and none
     * inherited. A new property needs MAX_VARS raised with it.
     */
    public static int MAX_VARS = 5;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public Memo() {
        super();
    }

    public Memo(MyWebEntryPoint w, IMDBObj imdb) {
        super();
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // The body runs on the first call, or when a non-null imdb is larger by DBSize than the
        // one held. Holding size 10, a size-12 imdb replaces it and another size-10 one is
        // ignored. The frame is taken only while none is held, so later calls change just the
        // imdb.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // Slots are created and MyMDOInit.Initialize runs only on the first pass, so a later
            // rebinding keeps the values already in aVars.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // Passes frame and imdb down to every collection the metadata declares before the
            // superclass is told. Memo declares none (SetNumColl(0)), so here the loop has nothing
            // to bind.
            DOMDObj MD = GetMD();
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
        // Open chooses between the connection from DBO() and the one from GetDB(). Any exception,
        // such as a frame that was never set, falls back to the superclass's connection.
        try {
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOMemo = null;

    /**
     * Builds the metadata once and caches it in the static field for every Memo. The method is
     * synchronized and the null test sits inside it, so concurrent first callers wait and all get
     * the same object.
     */
    public static synchronized DOMDObj GetDOMD_Memo() {
        if (MDOMemo != null) {
            return MDOMemo;
        }
        MDOMemo = new DOMDObj();
        MDOMemo.ObjTag = "Memo";
        MDOMemo.ObjGUID = "96247E47-8B61-5AA0-891A-3B6688374342";
        MDOMemo.UIName = "Memo";
        MDOMemo.Services = 0;
        MDOMemo.BaseProps = 0;
        MDOMemo.BaseOtherProps = 0;
        MDOMemo.BaseColls = 0;
        MDOMemo.DBCode = "MEM_MEMO";
        MDOMemo.DBSchema = "QassenzeUnitTests..";
        MDOMemo.SequenceCode = "MEM_MEMO_$F";
        MDOMemo.DBType = 256;
        // Two checks with ~~IDMEMO~~ placeholders: the first looks up the memo row by its key, the
        // second looks for MEM_RESOURCES rows that point at it.
        MDOMemo.AddQuery("5828B64C-ABFB-5B0A-BBD1-08DB528EA048", "MEMMEMO_PK", "select 1 from MEM_MEMO where ID_MEMO=~~IDMEMO~~", "~~!IDMEMO~~=~~IDMEMO~~", 1);
        MDOMemo.AddQuery("7937D474-8AB7-51C2-8A22-33EFF1C85827", "RisorseMemo_FK_MEM_RESOURCES_MEM_MEMO", "select 1 from MEM_RESOURCES where ID_MEMO=~~IDMEMO~~", "Risorsa Memo§~~!IDMEMO~~=~~IDMEMO~~", 4);
        MDOMemo.SetNumProp(5);
        MDOMemo.SetNumOtherProp(0);

        DOMDProp MDP = null;
        MDP = new DOMDProp();
        // Each property's SetProp position equals its Index, because Memo inherits no properties
        // (BaseProps 0). DBCode names the column, for example STARTDATE maps to START_DATE.
        MDOMemo.SetProp(1, MDP);
        MDP.Index = MEMO_IDMEMO;
        MDP.ObjTag = "IDMEMO";
        MDP.Name = "IDMEMO";
        MDP.UIName = "ID MEMO";
        MDP.GUID = "21274B12-94E8-5CBC-9C3D-C39194000CEB";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_MEMO";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOMemo.SetProp(2, MDP);
        MDP.Index = MEMO_DESCRIPTION;
        MDP.ObjTag = "DESCRIPTION";
        MDP.Name = "DESCRIPTION";
        MDP.UIName = "Description";
        MDP.GUID = "3D2AB2A8-D5C0-5E62-8E54-EE13369C6680";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 255;
        MDP.vScale = 0;
        MDP.DBCode = "DESCRIPTION";
        MDP.Nullable = false;
        MDP.DescribeRow = true;

        MDP = new DOMDProp();
        MDOMemo.SetProp(3, MDP);
        MDP.Index = MEMO_STARTDATE;
        MDP.ObjTag = "STARTDATE";
        MDP.Name = "STARTDATE";
        MDP.UIName = "Start Date";
        MDP.GUID = "F80A52F8-B008-52EA-AAF0-17982DAF703B";
        MDP.Visible = true;
        MDP.DataType = 6;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "START_DATE";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOMemo.SetProp(4, MDP);
        MDP.Index = MEMO_STARTTIME;
        MDP.ObjTag = "STARTTIME";
        MDP.Name = "STARTTIME";
        MDP.UIName = "Start Time";
        MDP.GUID = "2FC65C76-B200-5796-8FB2-EE7DD4FEF83B";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "START_TIME";

        MDP = new DOMDProp();
        MDOMemo.SetProp(5, MDP);
        MDP.Index = MEMO_DURATION;
        MDP.ObjTag = "DURATION";
        MDP.Name = "DURATION";
        MDP.UIName = "Duration (minutes)";
        MDP.GUID = "BA5F9BA9-F63A-5542-BF1E-44C223DBB11E";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "DURATION";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDOMemo.SetNumColl(0);
        return MDOMemo;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_Memo();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            // Tries the application registry first and the frame second, then binds the new
            // document to this memo's frame and imdb. Any failure is printed to standard error and
            // gives null.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if ((d == null) && (MainFrm != null)) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[Memo.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    @Override
    public void InitDefaults() {
        // Writes the value that DURATION's HasDefault flag announces, 0 minutes, before the
        // superclass applies its own defaults.
        ChangePropDirect(MEMO_DURATION, new IDVariant(0L), false);
        super.InitDefaults();
    }

    @Override
    public void Init() throws Exception {
        InitDefaults();
        MDOInit.Init(this);
    }

    /**
     * Memos assigned to the user (MEM_RESOURCES) whose start date falls between startDate and endDate,
     * both included, by start date and time.
     */
    public static IDCollection GetUserMemo(Utente utente, IDVariant startDate, IDVariant endDate, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            // The rows go into a fresh collection. When no memo matches it comes back empty; on
            // any error the error is reported and null is returned instead.
            IDCollection v_COLL = new IDCollection();
            v_COLL.Clear();
            v_COLL.ClearSort();
            // The user filter is an exists subquery rather than a join, so a memo listed twice for
            // the same user in MEM_RESOURCES still yields one row. The column aliases repeat each
            // property's ObjTag, so every column lines up with a property of the same name.
            IDCachedRowSet rs = MainFrm.QualibusDBObject.DBO().OpenRS(
                    "select A.ID_MEMO as IDMEMO, A.DESCRIPTION as DESCRIPTION, A.START_DATE as STARTDATE, A.START_TIME as STARTTIME, "
                    + "A.DURATION as DURATION from MEM_MEMO A "
                    + "where A.START_DATE >= ? and A.START_DATE <= ? "
                    + "and exists (select 1 from MEM_RESOURCES B where B.ID_MEMO = A.ID_MEMO and B.ID_UTENTE = ?) "
                    + "order by A.START_DATE, A.START_TIME",
                    new IDVariant(startDate), new IDVariant(endDate), new IDVariant(utente.getIDUTENTE()));
            // Moves once before loading, in the same order
            // ModelloEvento.getSearchedModelliBasedOnRoles uses before its read loop. On an empty
            // result EOF is already true and no move happens.
            if (!rs.EOF()) {
                rs.MoveNext();
            }
            Memo v_DOC = new Memo(MainFrm, IMDB);
            v_DOC.LoadCollectionRS(v_COLL, rs, 0);
            return v_COLL;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Memo", "GetUserMemo", e);
            return null;
        }
    }
}
