package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDLinkedDoc;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Value of a boolean custom-data field of a reference (a REFDATA_BOOLEAN_VALUES row).
 */
public class RefdataBooleanValue extends RefdataValue {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    // Property indexes, 1-based; they match the Index of each property in the metadata.
    public static int REFDATBOOVAL_IDEVAREFEREN = 1;
    public static int REFDATBOOVAL_IDEVAREFCDAT = 2;
    public static int REFDATBOOVAL_VALUE = 3;

    public static int MAX_VARS = 3;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public void setIDEVAREFEREN(IDVariant NewValue) {
        ChangePropDirect(REFDATBOOVAL_IDEVAREFEREN, NewValue, false);
    }

    public void setIDEVAREFCDAT(IDVariant NewValue) {
        ChangePropDirect(REFDATBOOVAL_IDEVAREFCDAT, NewValue, false);
    }

    public IDVariant getVALUE() {
        return GetPropDirect(REFDATBOOVAL_VALUE);
    }

    public void setVALUE(IDVariant NewValue) {
        ChangePropDirect(REFDATBOOVAL_VALUE, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public RefdataBooleanValue() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public RefdataBooleanValue(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Binds the entry point (once) and the in-memory database (again only when a larger one is
     * passed), allocates the property values on the first call and binds the collections.
     */
    public void SetMainFrm(Object mainfrm, Object imdb) {
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || (IMDBChanged)) {
            if (MainFrm == null) {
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

    public Object GetMainFrm() {
        return MainFrm;
    }

    public Object GetIMDB() {
        return IMDB;
    }

    /**
     * Any failure, a missing entry point included, falls back to the base connection lookup.
     */
    public IDConnection GetDBObj(boolean Open) {
        try {
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDORefdataBooleanValue = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_RefdataBooleanValue() {
        if (MDORefdataBooleanValue != null) {
            return MDORefdataBooleanValue;
        }
        MDORefdataBooleanValue = new DOMDObj();
        MDORefdataBooleanValue.ObjTag = "RefdataBooleanValue";
        MDORefdataBooleanValue.ObjGUID = "D0486F05-5D0A-5AF4-BDD4-36E9ADD911E1";
        MDORefdataBooleanValue.UIName = "REFDATA BOOLEAN VALUES";
        MDORefdataBooleanValue.Services = 0;
        MDORefdataBooleanValue.BaseProps = 0;
        MDORefdataBooleanValue.BaseOtherProps = 0;
        MDORefdataBooleanValue.BaseColls = 0;
        try {
            MDORefdataBooleanValue.BaseMD = MyMDOInit.GetMetaData("RefdataValue");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDORefdataBooleanValue.DBCode = "REFDATA_BOOLEAN_VALUES";
        MDORefdataBooleanValue.DBSchema = "QassenzeUnitTests..";
        MDORefdataBooleanValue.SequenceCode = "REFDATA_BOOLEAN_VALUES_$F";
        MDORefdataBooleanValue.DBType = 256;
        MDORefdataBooleanValue.AddQuery("ABE901D2-9074-51E9-BF24-422047520AF9", "REFDATABOOLEANVALUES_PK",
                "select 1 from REFDATA_BOOLEAN_VALUES where ID_EVA_REFERENCES=~~IDEVAREFERENCES~~ and ID_EVA_REF_CDATA=~~IDEVAREFCDATA~~",
                "~~!IDEVAREFERENCES~~=~~IDEVAREFERENCES~~, ~~!IDEVAREFCDATA~~=~~IDEVAREFCDATA~~", 1);
        MDORefdataBooleanValue.AddQuery("D4C0B311-81B3-5E17-9346-422BBE3EB27A", "REFDATABOOLEANVALUES_FK_REFDATA_BOOLEAN_VALUES_ID_EVA_REFERENCES",
                "select 1 from EVA_REFERENCES where ID_EVA_REFERENCES=~~IDEVAREFERENCES~~",
                "Riferimento\u00a7~~!IDEVAREFERENCES~~=~~IDEVAREFERENCES~~", 3);
        MDORefdataBooleanValue.AddQuery("06706ED8-AFE3-41FE-BC67-D6E9217057DB", "ValoriDatipersRiferimentiBOOLEAN_FK_REFDATA_BOOLEAN_VALUES_ID_EVA_REF_CDATA",
                "select 1 from EVA_REFERENCE_CDATA where ID_EVA_REF_CDATA=~~IDEVAREFCDATA~~",
                "Riferimento Dato Personalizzato Info\u00a7~~!IDEVAREFCDATA~~=~~IDEVAREFCDATA~~", 3);
        MDORefdataBooleanValue.SetNumProp(3);
        MDORefdataBooleanValue.SetNumOtherProp(0);
        DOMDProp MDP;
        DOMDLinkedDoc DOC;

        MDP = new DOMDProp();
        MDORefdataBooleanValue.SetProp(1, MDP);
        MDP.Index = REFDATBOOVAL_IDEVAREFEREN;
        MDP.ObjTag = "IDEVAREFEREN";
        MDP.Name = "IDEVAREFERENCES";
        MDP.UIName = "ID EVA REFERENCES";
        MDP.GUID = "7CB0BC7C-7AA0-5C87-A09F-2AB96C4605EA";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("Riferimento", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_REFDATA_BOOLEAN_VALUES_ID_EVA_REFERENCES");
        DOC.SetLinkedProp(0, Riferimento.RIFERIMENTO_IDRIFERIMENT, REFDATBOOVAL_IDEVAREFEREN);
        MDP.DBCode = "ID_EVA_REFERENCES";
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDORefdataBooleanValue.SetProp(2, MDP);
        MDP.Index = REFDATBOOVAL_IDEVAREFCDAT;
        MDP.ObjTag = "IDEVAREFCDAT";
        MDP.Name = "IDEVAREFCDATA";
        MDP.UIName = "ID EVA REF CDATA";
        MDP.GUID = "32DD45FE-04DE-5691-904B-AE66DD9233D4";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("RiferimentoDatoPersonalizzatoInfo", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_REFDATA_BOOLEAN_VALUES_ID_EVA_REF_CDATA");
        DOC.SetLinkedProp(0, RiferimentoDatoPersonalizzatoInfo.RIFDATPERINF_ID, REFDATBOOVAL_IDEVAREFCDAT);
        MDP.DBCode = "ID_EVA_REF_CDATA";
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDORefdataBooleanValue.SetProp(3, MDP);
        MDP.Index = REFDATBOOVAL_VALUE;
        MDP.ObjTag = "VALUE";
        MDP.Name = "VALUE";
        MDP.UIName = "VALUE";
        MDP.GUID = "452CEC64-D33B-5C41-8851-C7784EE0AF65";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "VALUE";

        MDORefdataBooleanValue.SetNumColl(0);
        return MDORefdataBooleanValue;
    }

    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_RefdataBooleanValue();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Made through the registry first, then through the entry point; null after logging when
     * neither gives a document.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[RefdataBooleanValue.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * Sets VALUE from the value text of the custom data. Returns 0, or -1 after reporting the error.
     */
    public int setValue(IDVariant value) {
        try {
            // Stored as Y or N. The custom data value of a boolean reads -1 (true) or 0 (false);
            // empty input clears the value.
            if (IDL.Trim(value, true, true).equals(new IDVariant(""), true)) {
                setVALUE(new IDVariant());
            } else {
                setVALUE(value.booleanValue() ? new IDVariant("Y") : new IDVariant("N"));
            }
            return 0;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("RefdataBooleanValue", "setValue", _e);
            return -1;
        }
    }

    /**
     * VALUE is stored as Y or N; the value reads -1 for Y and 0 for N, the form of a boolean in
     * the custom data values, and empty when nothing is stored.
     */
    public IDVariant getValue() {
        try {
            if (IDL.IsNull(getVALUE()) || getVALUE().equals(new IDVariant(""), true)) {
                return new IDVariant("");
            }
            return IDL.ToString(new IDVariant(getVALUE().equals(new IDVariant("Y"), true)));
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("RefdataBooleanValue", "getValue", _e);
            return new IDVariant();
        }
    }
}
