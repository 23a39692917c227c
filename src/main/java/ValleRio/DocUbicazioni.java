package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Business document for one DOC_UBICAZIONI row: a location where documents are kept. Document
 * types and revisions refer to it, DOC_PARAMETRI names the default one.
 */
public class DocUbicazioni extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Property indexes, 1-based, equal to the Index of each property in GetDOMD_DocUbicazioni.
     */
    public static int DOCUBICAZION_IDUBICAZIONE = 1;
    public static int DOCUBICAZION_DESCRUBICAZI = 2;

    public static int MAX_VARS = 2;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public IDVariant getIDUBICAZIONE() {
        return GetPropDirect(DOCUBICAZION_IDUBICAZIONE);
    }

    public void setIDUBICAZIONE(IDVariant NewValue) {
        ChangePropDirect(DOCUBICAZION_IDUBICAZIONE, NewValue, false);
    }

    public IDVariant getDESCRUBICAZI() {
        return GetPropDirect(DOCUBICAZION_DESCRUBICAZI);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public DocUbicazioni() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm runs.
     */
    public DocUbicazioni(MyWebEntryPoint w, IMDBObj imdb) {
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

    private static DOMDObj MDODocUbicazioni = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_DocUbicazioni() {
        if (MDODocUbicazioni != null) {
            return MDODocUbicazioni;
        }
        MDODocUbicazioni = new DOMDObj();
        MDODocUbicazioni.ObjTag = "DocUbicazioni";
        MDODocUbicazioni.ObjGUID = "A37169A2-9010-52B0-87EA-BDAE91351E8B";
        MDODocUbicazioni.UIName = "DOC UBICAZIONI";
        MDODocUbicazioni.Services = 0;
        MDODocUbicazioni.BaseProps = 0;
        MDODocUbicazioni.BaseOtherProps = 0;
        MDODocUbicazioni.BaseColls = 0;
        MDODocUbicazioni.DBCode = "DOC_UBICAZIONI";
        MDODocUbicazioni.DBSchema = "QassenzeUnitTests..";
        MDODocUbicazioni.SequenceCode = "DOC_UBICAZIONI_$F";
        MDODocUbicazioni.DBType = 256;
        MDODocUbicazioni.SetNumProp(2);
        MDODocUbicazioni.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDODocUbicazioni.SetProp(1, MDP);
        MDP.Index = DOCUBICAZION_IDUBICAZIONE;
        MDP.ObjTag = "IDUBICAZIONE";
        MDP.Name = "IDUBICAZIONE";
        MDP.UIName = "ID UBICAZIONE";
        MDP.GUID = "D2A0386C-DAB8-56FF-94F5-8F1FFCFCDEB0";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_UBICAZIONE";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDODocUbicazioni.SetProp(2, MDP);
        MDP.Index = DOCUBICAZION_DESCRUBICAZI;
        MDP.ObjTag = "DESCRUBICAZI";
        MDP.Name = "DESCRUBICAZIONE";
        MDP.UIName = "DESCR UBICAZIONE";
        MDP.GUID = "62B364B5-F7E5-5181-BB69-04914412014A";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_UBICAZIONE";
        MDP.Nullable = false;

        MDODocUbicazioni.SetNumColl(0);
        return MDODocUbicazioni;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_DocUbicazioni();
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
            System.err.println("[DocUbicazioni.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * Loads one location by its key. Returns null, with a message in DTTObj, when no row has it.
     */
    public static DocUbicazioni get(IDVariant idUbicazione, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            DocUbicazioni v_DU = new DocUbicazioni(MainFrm, IMDB);
            v_DU.setIDUBICAZIONE(new IDVariant(idUbicazione));
            try {
                // A missing key finds nothing (a load by example with no key would take any row).
                if (IDL.IsNull(idUbicazione)) {
                    throw new IllegalArgumentException("no key");
                }
                v_DU.LoadFromDB();
            } catch (Exception ex) {
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Ubicazione |1 not on DB."), idUbicazione).stringValue(), 999, 1);
                return null;
            }
            return v_DU;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("DocUbicazioni", "get", e);
            return null;
        }
    }
}
