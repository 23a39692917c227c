/*
 * Represents one PRG_FASI row, keyed by IDFASE, with its project and responsible employee.
 * SetMainFrm binds the instance to a web entry point and an IMDB, and creates the value slots once
 * through MyMDOInit.Initialize. It then gives the same binding to each collection the metadata
 * counts and calls the base class. GetMD returns the shared metadata from GetDOMD_PRGFASI after
 * IOTConnector.InitMetadata. getIDFASE and getIDPROGETTO read their slots directly.
 */
package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * A phase of a project (PRG_FASI): its project and responsible employee. Owner of type 6
 * checklists.
 */
public class PRGFASI extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * 1-based slot indexes, each equal to the SetProp position and Index of its property below.
     */
    public static int PRGFASI_IDFASE = 1;
    public static int PRGFASI_IDPROGETTO = 2;
    public static int PRGFASI_IDRESPONSABI = 3;

    /**
     * One slot per property: aVars gets MAX_VARS + BASE_VARS = 3 entries.
     */
    public static int MAX_VARS = 3;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public IDVariant getIDFASE() {
        return GetPropDirect(PRGFASI_IDFASE);
    }

    public IDVariant getIDPROGETTO() {
        return GetPropDirect(PRGFASI_IDPROGETTO);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public PRGFASI() {
        super();
    }

    public PRGFASI(MyWebEntryPoint w, IMDBObj imdb) {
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
        // A change needs a non-null imdb, and either no IMDB held or a larger DBSize; for example,
        // 20 replaces 10.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            // Unlike the test above, this assignment runs whenever the block runs. So on a first
            // binding the passed imdb is stored as given, null included.
            IMDB = (IMDBObj) imdb;
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // Each collection counted by the metadata gets the same entry point and imdb.
            // GetDOMD_PRGFASI declares 0 collections.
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

    private static DOMDObj MDOPRGFASI = null;

    public static synchronized DOMDObj GetDOMD_PRGFASI() {
        if (MDOPRGFASI != null) {
            return MDOPRGFASI;
        }
        DOMDObj MD = new DOMDObj();
        MDOPRGFASI = MD;
        MD.ObjTag = "PRGFASI";
        MD.ObjGUID = "714F13BF-7E10-5E32-AE27-9C6A233A6DBF";
        MD.UIName = "PRG FASI";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.DBCode = "PRG_FASI";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "PRG_FASI_$F";
        MD.DBType = 256;
        // Key existence check on IDFASE, the only PK property. The placeholder uses the property
        // Name.
        MD.AddQuery("A1FA0298-7412-5460-AD8C-5575DD0226B3", "PRGFASI_PK", "select 1 from PRG_FASI where ID_FASE=~~IDFASE~~", "~~!IDFASE~~=~~IDFASE~~", 1);
        MD.SetNumProp(3);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = PRGFASI_IDFASE;
        MDP.ObjTag = "IDFASE";
        MDP.Name = "IDFASE";
        MDP.UIName = "ID FASE";
        MDP.GUID = "55D53DD2-C287-5597-85F2-BD90FF8C6357";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_FASE";
        MDP.PK = true;
        MDP.Nullable = false;

        // The project and responsible columns set neither PK nor Nullable.
        MDP = new DOMDProp();
        MD.SetProp(2, MDP);
        MDP.Index = PRGFASI_IDPROGETTO;
        MDP.ObjTag = "IDPROGETTO";
        MDP.Name = "IDPROGETTO";
        MDP.UIName = "ID PROGETTO";
        MDP.GUID = "AFABA46B-FE84-5BC3-97E2-FCAA2263ECD7";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_PROGETTO";

        MDP = new DOMDProp();
        MD.SetProp(3, MDP);
        MDP.Index = PRGFASI_IDRESPONSABI;
        MDP.ObjTag = "IDRESPONSABI";
        // The Name IDRESPONSABILE differs from the ObjTag IDRESPONSABI, which is the one matching
        // the index constant.
        MDP.Name = "IDRESPONSABILE";
        MDP.UIName = "ID RESPONSABILE";
        MDP.GUID = "36221B55-8705-5F26-8B01-45D2CCF3B147";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_RESPONSABILE";

        MD.SetNumColl(0);
        return MDOPRGFASI;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_PRGFASI();
        // On every call the shared metadata goes through InitMetadata with the held entry point.
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }
}
