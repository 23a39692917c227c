package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Business document for one DOC_CARTELLE row: a folder of the document archive, inside its parent
 * folder (ID_CARTELLA_PADRE). Its full path is the one dbo.sf_CreaPathCartella gives, as
 * Documento's PERCORSO_COMPLETO shows it.
 */
public class Cartella extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Property indexes, 1-based, equal to the Index of each property in GetDOMD_Cartella.
     */
    public static int CARTELLA_IDCARTELLA = 1;
    public static int CARTELLA_DESCRCARTELL = 2;
    public static int CARTELLA_IDCARTEPADRE = 3;

    public static int MAX_VARS = 3;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public IDVariant getIDCARTELLA() {
        return GetPropDirect(CARTELLA_IDCARTELLA);
    }

    public void setIDCARTELLA(IDVariant NewValue) {
        ChangePropDirect(CARTELLA_IDCARTELLA, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public Cartella() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm runs.
     */
    public Cartella(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * The entry point is kept from the first call; a larger imdb replaces the one held.
     */
    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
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

    /**
     * The session's connection; without a session the base class's.
     */
    @Override
    public IDConnection GetDBObj(boolean Open) {
        try {
            return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOCartella = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_Cartella() {
        if (MDOCartella != null) {
            return MDOCartella;
        }
        MDOCartella = new DOMDObj();
        MDOCartella.ObjTag = "Cartella";
        MDOCartella.ObjGUID = "F8B461ED-3763-5C97-A269-644774BDC131";
        MDOCartella.UIName = "Cartella";
        MDOCartella.Services = 0;
        MDOCartella.BaseProps = 0;
        MDOCartella.BaseOtherProps = 0;
        MDOCartella.BaseColls = 0;
        MDOCartella.DBCode = "DOC_CARTELLE";
        MDOCartella.DBSchema = "QassenzeUnitTests..";
        MDOCartella.SequenceCode = "DOC_CARTELLE_$F";
        MDOCartella.DBType = 256;
        MDOCartella.SetNumProp(3);
        MDOCartella.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDOCartella.SetProp(1, MDP);
        MDP.Index = CARTELLA_IDCARTELLA;
        MDP.ObjTag = "IDCARTELLA";
        MDP.Name = "IDCARTELLA";
        MDP.UIName = "ID CARTELLA";
        MDP.GUID = "2B15C727-C2FA-5B38-B802-7A46E23AAD3A";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CARTELLA";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCartella.SetProp(2, MDP);
        MDP.Index = CARTELLA_DESCRCARTELL;
        MDP.ObjTag = "DESCRCARTELL";
        MDP.Name = "DESCRCARTELLA";
        MDP.UIName = "DESCR CARTELLA";
        MDP.GUID = "5FF17D39-8A7D-58CB-840E-DB929B1C687F";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 100;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_CARTELLA";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCartella.SetProp(3, MDP);
        MDP.Index = CARTELLA_IDCARTEPADRE;
        MDP.ObjTag = "IDCARTEPADRE";
        MDP.Name = "IDCARTELLAPADRE";
        MDP.UIName = "ID CARTELLA PADRE";
        MDP.GUID = "CC26FAA2-76A1-5093-9C42-1C18AF014D9D";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CARTELLA_PADRE";

        MDOCartella.SetNumColl(0);
        return MDOCartella;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_Cartella();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * A new document of the named class, bound to this one's session; null when none can be made.
     */
    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[Cartella.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * Loads one folder by its key. Returns null, with a message in DTTObj, when no row has it.
     */
    public static Cartella get(IDVariant idCartella, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            Cartella v_CARTELLA = new Cartella(MainFrm, IMDB);
            v_CARTELLA.setIDCARTELLA(new IDVariant(idCartella));
            try {
                // A missing key finds nothing (a load by example with no key would take any row).
                if (IDL.IsNull(idCartella)) {
                    throw new IllegalArgumentException("no key");
                }
                v_CARTELLA.LoadFromDB();
            } catch (Exception ex) {
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Cartella |1 not on DB."), idCartella).stringValue(), 999, 1);
                return null;
            }
            return v_CARTELLA;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Cartella", "get", e);
            return null;
        }
    }

    /**
     * The folder's full path, from the archive's root, as dbo.sf_CreaPathCartella gives it; "" when
     * the function gives nothing.
     */
    public IDVariant getFullPathDescription() {
        try {
            IDVariant v_PATH = new IDVariant("");
            IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(
                    "select dbo.sf_CreaPathCartella(?) as PercorsoCompleto", getIDCARTELLA());
            if (!QV.EOF()) {
                QV.MoveNext();
            }
            if (!QV.EOF()) {
                v_PATH = IDL.NullValue(QV.Get("PercorsoCompleto", 5), new IDVariant(""));
            }
            QV.Close();
            return v_PATH;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Cartella", "getFullPathDescription", e);
            return new IDVariant();
        }
    }
}
