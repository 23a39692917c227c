/*
 * Describes asset types as a ModuleType subclass with three properties: the key ID_TIPI_INFRSTR,
 * ID_TIPO_CESPITE and ID_FUNZIONE. Callers set the key with setIDTIPIINFRST and read
 * ID_TIPO_CESPITE with getIDTIPOCESPIT; the metadata maps these to CES_TIPI_CESPITE, adds a
 * primary-key query on the key column and inherits ModuleType's metadata. GetClassName yields the
 * class name with or without its package.
 */
package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IOTConnector;
import com.progamma.is.Glb;

/**
 * An asset type (CES_TIPI_CESPITE), the module type of the assets: its key ID_TIPI_INFRSTR, the SCM
 * type it belongs to (ID_TIPO_CESPITE) and its function.
 */
public class TipoCespite extends ModuleType {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Slot indices 1 to 3; each must equal the Index of the property set at the same position in
     * GetDOMD_TipoCespite, and MAX_VARS must cover the largest.
     */
    public static int TIPOCESPITE_IDTIPIINFRST = 1;
    public static int TIPOCESPITE_IDTIPOCESPIT = 2;
    public static int TIPOCESPITE_IDFUNZIONE = 3;

    public static int MAX_VARS = 3;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public void setIDTIPIINFRST(IDVariant NewValue) {
        ChangePropDirect(TIPOCESPITE_IDTIPIINFRST, NewValue, false);
    }

    public IDVariant getIDTIPOCESPIT() {
        return GetPropDirect(TIPOCESPITE_IDTIPOCESPIT);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public TipoCespite() {
        super();
    }

    public TipoCespite(MyWebEntryPoint w, IMDBObj imdb) {
        // Without a session the document is left unbound and has no value slots until SetMainFrm
        // runs.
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
        // A held IMDB of DBSize 10 gives way to one of 11 but not to one of 9, unless no session
        // is bound yet.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                // Only the first session is stored; later calls update the IMDB alone.
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            if (aVars == null) {
                // Three slots, one per declared property.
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

    private static DOMDObj MDOTipoCespite = null;

    public static synchronized DOMDObj GetDOMD_TipoCespite() {
        if (MDOTipoCespite != null) {
            return MDOTipoCespite;
        }
        DOMDObj MD = new DOMDObj();
        MDOTipoCespite = MD;
        MD.ObjTag = "TipoCespite";
        MD.ObjGUID = "C017D82C-4979-5E81-8F2D-40C4D6E5EF87";
        MD.UIName = "Tipo Cespite";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        try {
            // Failure to find the ModuleType metadata is swallowed, leaving BaseMD unset while the
            // rest is built.
            MD.BaseMD = MyMDOInit.GetMetaData("ModuleType");
        } catch (Exception e) {
        }
        MD.DBCode = "CES_TIPI_CESPITE";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "CES_TIPI_CESPITE_$F";
        MD.DBType = 256;
        // The key column here is ID_TIPI_INFRSTR, not ID_TIPO_CESPITE; the placeholder matches the
        // key property's Name IDTIPIINFRSTR rather than its ObjTag.
        MD.AddQuery("CA76E51A-EA33-5CD5-B46E-2CCA107880B9", "CESTIPICESPITE_PK", "select 1 from CES_TIPI_CESPITE where ID_TIPI_INFRSTR=~~IDTIPIINFRSTR~~", "~~!IDTIPIINFRSTR~~=~~IDTIPIINFRSTR~~", 1);
        MD.SetNumProp(3);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = TIPOCESPITE_IDTIPIINFRST;
        MDP.ObjTag = "IDTIPIINFRST";
        MDP.Name = "IDTIPIINFRSTR";
        MDP.UIName = "ID TIPI INFRSTR";
        MDP.GUID = "4FC089F1-4866-53E0-9960-E94CF6F4EBF2";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_TIPI_INFRSTR";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MD.SetProp(2, MDP);
        MDP.Index = TIPOCESPITE_IDTIPOCESPIT;
        MDP.ObjTag = "IDTIPOCESPIT";
        MDP.Name = "IDTIPOCESPITE";
        MDP.UIName = "ID TIPO CESPITE";
        MDP.GUID = "9E3CF112-1349-51DE-B919-1062ED18753F";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Not marked as key, so only ID_TIPI_INFRSTR identifies a row.
        MDP.DBCode = "ID_TIPO_CESPITE";

        MDP = new DOMDProp();
        MD.SetProp(3, MDP);
        MDP.Index = TIPOCESPITE_IDFUNZIONE;
        MDP.ObjTag = "IDFUNZIONE";
        MDP.Name = "IDFUNZIONE";
        MDP.UIName = "ID FUNZIONE";
        MDP.GUID = "0A5A66CC-CD49-5E67-988E-130F5A095DAC";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_FUNZIONE";

        MD.SetNumColl(0);
        return MDOTipoCespite;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_TipoCespite();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * "ValleRio.TipoCespite" with FullName; otherwise the name without its package when
     * Glb.ClassWithPackage says the class has one.
     */
    public static String GetClassName(boolean FullName) {
        // With FullName false and a package present: getName is "ValleRio.TipoCespite", the
        // package name has length 8, so substring(9) gives "TipoCespite"; when ClassWithPackage is
        // false the full name is returned unchanged.
        return FullName ? TipoCespite.class.getName()
                : (Glb.ClassWithPackage(TipoCespite.class) ? TipoCespite.class.getName().substring(TipoCespite.class.getPackage().getName().length() + 1) : TipoCespite.class.getName());
    }
}
