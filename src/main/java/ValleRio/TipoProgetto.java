/*
 * Describes a project-type document that extends ModuleType and maps the PRG_TIPI_PROGETTO table
 * through a single integer key, ID_TIPO_PROGETTO. The static builder makes the metadata once,
 * caches it for every instance, and links it to the ModuleType metadata as its base. GetMD hands
 * that metadata out after IOTConnector.InitMetadata has seen the current entry point. SetMainFrm
 * binds an instance to its entry point and in-memory database, then passes both to each collection
 * and to ModuleType.
 */
package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IOTConnector;

/**
 * A project type (PRG_TIPI_PROGETTO), the module type of the projects.
 */
public class TipoProgetto extends ModuleType {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    public static int TIPOPROGETTO_IDTIPOPROGET = 1;

    /**
     * MAX_VARS plus BASE_VARS is the length of the aVars array allocated in SetMainFrm, which is
     * one slot here.
     */
    public static int MAX_VARS = 1;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public void setIDTIPOPROGET(IDVariant NewValue) {
        // Writes the key straight into its slot; this class has no getter for it.
        ChangePropDirect(TIPOPROGETTO_IDTIPOPROGET, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public TipoProgetto() {
        super();
    }

    public TipoProgetto(MyWebEntryPoint w, IMDBObj imdb) {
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
        // With an IMDB of DBSize 10 already held, a new one of DBSize 8 gives false and one of
        // DBSize 12 gives true; a null imdb gives false.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            // The entry point is taken on the first bind only, so later calls keep it even if they
            // pass another one.
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // Allocation and MyMDOInit.Initialize happen once, so values already set survive a
            // rebind to a larger IMDB.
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

    private static DOMDObj MDOTipoProgetto = null;

    public static synchronized DOMDObj GetDOMD_TipoProgetto() {
        if (MDOTipoProgetto != null) {
            return MDOTipoProgetto;
        }
        DOMDObj MD = new DOMDObj();
        MDOTipoProgetto = MD;
        MD.ObjTag = "TipoProgetto";
        MD.ObjGUID = "AB7C5E8E-1DFB-5869-9BA6-BBAACDBB781E";
        MD.UIName = "Tipo Progetto";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        try {
            // Any exception while fetching the ModuleType metadata is swallowed, and the build
            // goes on with BaseMD left unassigned.
            MD.BaseMD = MyMDOInit.GetMetaData("ModuleType");
        } catch (Exception e) {
        }
        MD.DBCode = "PRG_TIPI_PROGETTO";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "PRG_TIPI_PROGETTO_$F";
        MD.DBType = 256;
        // The ~~IDTIPOPROGETTO~~ markers use the property Name set below, not its ObjTag
        // IDTIPOPROGET.
        MD.AddQuery("08214574-03B8-58E7-A9CB-D362BBE9FA32", "PRGTIPIPROGETTO_PK", "select 1 from PRG_TIPI_PROGETTO where ID_TIPO_PROGETTO=~~IDTIPOPROGETTO~~", "~~!IDTIPOPROGETTO~~=~~IDTIPOPROGETTO~~", 1);
        MD.SetNumProp(1);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = TIPOPROGETTO_IDTIPOPROGET;
        MDP.ObjTag = "IDTIPOPROGET";
        MDP.Name = "IDTIPOPROGETTO";
        MDP.UIName = "ID TIPO PROGETTO";
        MDP.GUID = "FFED92D7-8DED-57C6-874D-9DA1EEF11765";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_TIPO_PROGETTO";
        MDP.PK = true;
        MDP.Nullable = false;

        MD.SetNumColl(0);
        return MDOTipoProgetto;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_TipoProgetto();
        // InitMetadata runs on every call with the entry point currently bound, which is null
        // before SetMainFrm.
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }
}
