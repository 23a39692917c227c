/*
 * Describes customer/supplier types as a ModuleType subclass mapped on GCF_TIPI_CONTO, and offers
 * two lookups. get creates a session-bound instance, sets its key and loads it from the database.
 * getMostUsedTipoCliFor runs an aggregate query ranking the types by how many GCF_ANAGRAFICA
 * accounts refer to each, picks the id at the requested rank and passes it to get. Failures end in
 * null, reported either as a trace message or through the session's error object.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IOTConnector;
import com.progamma.is.Glb;

/**
 * A customer/supplier type (GCF_TIPI_CONTO), the module type of Clifor: its key ID_TIPI_CLIFOR, its
 * description and ID_TIPO_CONTO.
 */
public class TipoClifor extends ModuleType {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Slot indices 1 to 3, matching the Index of each property in GetDOMD_TipoClifor; IDTIPICLIFOR
     * is the key used by get.
     */
    public static int TIPOCLIFOR_IDTIPICLIFOR = 1;
    public static int TIPOCLIFOR_DESCTIPOCONT = 2;
    public static int TIPOCLIFOR_IDTIPOCONTO = 3;

    public static int MAX_VARS = 3;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public IDVariant getIDTIPICLIFOR() {
        return GetPropDirect(TIPOCLIFOR_IDTIPICLIFOR);
    }

    public void setIDTIPICLIFOR(IDVariant NewValue) {
        ChangePropDirect(TIPOCLIFOR_IDTIPICLIFOR, NewValue, false);
    }

    public IDVariant getIDTIPOCONTO() {
        return GetPropDirect(TIPOCLIFOR_IDTIPOCONTO);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public TipoClifor() {
        super();
    }

    public TipoClifor(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Binds the document to its session and in-memory database; the value slots are allocated
     * once, and a larger IMDB replaces a smaller one.
     */
    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // A held IMDB of DBSize 10 is replaced by one of 14 and kept against one of 6, unless no
        // session is bound yet.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                // Only the first session is stored; later calls update the IMDB alone.
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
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

    private static DOMDObj MDOTipoClifor = null;

    public static synchronized DOMDObj GetDOMD_TipoClifor() {
        if (MDOTipoClifor != null) {
            return MDOTipoClifor;
        }
        DOMDObj MD = new DOMDObj();
        MDOTipoClifor = MD;
        MD.ObjTag = "TipoClifor";
        MD.ObjGUID = "3EB2BFA1-8E6E-5135-B600-AA74F5859084";
        MD.UIName = "Tipo Clifor";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        try {
            // A failing lookup of the ModuleType metadata is swallowed, leaving BaseMD unset.
            MD.BaseMD = MyMDOInit.GetMetaData("ModuleType");
        } catch (Exception e) {
        }
        MD.DBCode = "GCF_TIPI_CONTO";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "GCF_TIPI_CONTO_$F";
        MD.DBType = 256;
        // The placeholder is filled from the key property; the select yields a row only if a type
        // with that key exists.
        MD.AddQuery("7FE6EF14-1AB2-5054-8308-56CEB7C916EF", "GCFTIPICONTO_PK", "select 1 from GCF_TIPI_CONTO where ID_TIPI_CLIFOR=~~IDTIPICLIFOR~~", "~~!IDTIPICLIFOR~~=~~IDTIPICLIFOR~~", 1);
        MD.SetNumProp(3);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = TIPOCLIFOR_IDTIPICLIFOR;
        MDP.ObjTag = "IDTIPICLIFOR";
        MDP.Name = "IDTIPICLIFOR";
        MDP.UIName = "ID TIPI CLIFOR";
        MDP.GUID = "44A619AD-E9C6-5FDC-86B1-E9D3AA31C5AC";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_TIPI_CLIFOR";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MD.SetProp(2, MDP);
        MDP.Index = TIPOCLIFOR_DESCTIPOCONT;
        MDP.ObjTag = "DESCTIPOCONT";
        MDP.Name = "DESCRTIPOCONTO";
        MDP.UIName = "DESCR TIPO CONTO";
        MDP.GUID = "D3BDC2B6-2EC5-55F8-9B79-535F817B2639";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_TIPO_CONTO";

        MDP = new DOMDProp();
        MD.SetProp(3, MDP);
        MDP.Index = TIPOCLIFOR_IDTIPOCONTO;
        MDP.ObjTag = "IDTIPOCONTO";
        MDP.Name = "IDTIPOCONTO";
        MDP.UIName = "ID TIPO CONTO";
        MDP.GUID = "AA9B8EAE-7244-5B9A-B3A4-0DA13D93D77D";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_TIPO_CONTO";

        MD.SetNumColl(0);
        return MDOTipoClifor;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_TipoClifor();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * "ValleRio.TipoClifor" with FullName; otherwise the name without its package when
     * Glb.ClassWithPackage says the class has one.
     */
    public static String GetClassName(boolean FullName) {
        return FullName ? TipoClifor.class.getName()
                : (Glb.ClassWithPackage(TipoClifor.class) ? TipoClifor.class.getName().substring(TipoClifor.class.getPackage().getName().length() + 1) : TipoClifor.class.getName());
    }

    /**
     * The customer/supplier type of that id, or null (with a trace message) when there is none.
     */
    public static TipoClifor get(IDVariant idTipoCliFor, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            // With a non-null MainFrm the constructor binds the document and allocates its value
            // slots before the key is written.
            TipoClifor v_TC = new TipoClifor(MainFrm, IMDB);
            v_TC.setIDTIPICLIFOR(new IDVariant(idTipoCliFor));
            try {
                // Any exception from LoadFromDB is caught here: the result becomes null and a
                // trace message is written with the id in place of |1.
                v_TC.LoadFromDB();
            } catch (Exception ex) {
                v_TC = null;
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Tipo Clifor |1 not on DB."), idTipoCliFor).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
            }
            return v_TC;
        } catch (Exception e) {
            // Errors outside the load itself are reported through the session's error object and
            // give null.
            MainFrm.ErrObj.ProcError("TipoClifor", "get", e);
            return null;
        }
    }

    /**
     * The type in that place (1 the first) when the types are ranked by the number of accounts
     * (GCF_ANAGRAFICA) of each, most used first, ties by id; null when there are fewer types.
     */
    public static TipoClifor getMostUsedTipoCliFor(IDVariant position, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            IDVariant v_IDTIPO = new IDVariant();
            // The left join keeps types with no accounts, counted as 0. Example: type 3 with 5
            // accounts, type 1 with 5 and type 2 with none rank as 1, 3, 2, so position 2 yields
            // type 3.
            IDCachedRowSet rs = MainFrm.QualibusDBObject.DBO().OpenRS(
                    "select B.ID_TIPI_CLIFOR as IDTIPICLIFOR, count(A.ID_CONTO) as USAGES "
                    + "from GCF_TIPI_CONTO B left join GCF_ANAGRAFICA A on A.ID_TIPO_CONTO = B.ID_TIPI_CLIFOR "
                    + "group by B.ID_TIPI_CLIFOR "
                    + "order by count(A.ID_CONTO) desc, B.ID_TIPI_CLIFOR");
            int v_ROW = 0;
            if (!rs.EOF()) {
                rs.MoveNext();
            }
            while (!rs.EOF()) {
                v_ROW++;
                // The row counter starts at 1; a position of 0, a negative one or one past the
                // last row never matches, so v_IDTIPO stays null and the method returns null.
                if (v_ROW == position.intValue()) {
                    v_IDTIPO = rs.Get("IDTIPICLIFOR");
                    break;
                }
                rs.MoveNext();
            }
            rs.Close();
            if (IDL.IsNull(v_IDTIPO)) {
                return null;
            }
            // The chosen id goes through get, so a type that cannot be loaded also yields null,
            // with get's trace message.
            return get(v_IDTIPO, MainFrm, IMDB);
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("TipoClifor", "getMostUsedTipoCliFor", e);
            return null;
        }
    }
}
