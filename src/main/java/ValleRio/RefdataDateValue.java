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
 * Value of a date custom-data field of a reference (a REFDATA_DATE_VALUES row).
 */
public class RefdataDateValue extends RefdataValue {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    // Property indexes, 1-based; they match the Index of each property in the metadata.
    public static int REFDATDATVAL_IDEVAREFEREN = 1;
    public static int REFDATDATVAL_IDEVAREFCDAT = 2;
    public static int REFDATDATVAL_VALUE = 3;

    public static int MAX_VARS = 3;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public void setIDEVAREFEREN(IDVariant NewValue) {
        ChangePropDirect(REFDATDATVAL_IDEVAREFEREN, NewValue, false);
    }

    public void setIDEVAREFCDAT(IDVariant NewValue) {
        ChangePropDirect(REFDATDATVAL_IDEVAREFCDAT, NewValue, false);
    }

    public IDVariant getVALUE() {
        return GetPropDirect(REFDATDATVAL_VALUE);
    }

    public void setVALUE(IDVariant NewValue) {
        ChangePropDirect(REFDATDATVAL_VALUE, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public RefdataDateValue() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public RefdataDateValue(MyWebEntryPoint w, IMDBObj imdb) {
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

    private static DOMDObj MDORefdataDateValue = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_RefdataDateValue() {
        if (MDORefdataDateValue != null) {
            return MDORefdataDateValue;
        }
        MDORefdataDateValue = new DOMDObj();
        MDORefdataDateValue.ObjTag = "RefdataDateValue";
        MDORefdataDateValue.ObjGUID = "1D853B82-D2ED-531E-8044-05A752CB1B32";
        MDORefdataDateValue.UIName = "REFDATA DATE VALUES";
        MDORefdataDateValue.Services = 0;
        MDORefdataDateValue.BaseProps = 0;
        MDORefdataDateValue.BaseOtherProps = 0;
        MDORefdataDateValue.BaseColls = 0;
        try {
            MDORefdataDateValue.BaseMD = MyMDOInit.GetMetaData("RefdataValue");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDORefdataDateValue.DBCode = "REFDATA_DATE_VALUES";
        MDORefdataDateValue.DBSchema = "QassenzeUnitTests..";
        MDORefdataDateValue.SequenceCode = "REFDATA_DATE_VALUES_$F";
        MDORefdataDateValue.DBType = 256;
        MDORefdataDateValue.AddQuery("3A6677DD-326E-5868-97FA-E29C12E7C00B", "REFDATADATEVALUES_PK",
                "select 1 from REFDATA_DATE_VALUES where ID_EVA_REFERENCES=~~IDEVAREFERENCES~~ and ID_EVA_REF_CDATA=~~IDEVAREFCDATA~~",
                "~~!IDEVAREFERENCES~~=~~IDEVAREFERENCES~~, ~~!IDEVAREFCDATA~~=~~IDEVAREFCDATA~~", 1);
        MDORefdataDateValue.AddQuery("301F28FD-B1B7-5081-A0E9-B0E000816C08", "REFDATADATEVALUES_FK_REFDATA_DATE_VALUES_ID_EVA_REFERENCES",
                "select 1 from EVA_REFERENCES where ID_EVA_REFERENCES=~~IDEVAREFERENCES~~",
                "Riferimento\u00a7~~!IDEVAREFERENCES~~=~~IDEVAREFERENCES~~", 3);
        MDORefdataDateValue.AddQuery("81593D02-858C-44ED-8BF6-ED4A870CBFD1", "ValoriDatipersRiferimentiDATE_FK_REFDATA_DATE_VALUES_ID_EVA_REF_CDATA",
                "select 1 from EVA_REFERENCE_CDATA where ID_EVA_REF_CDATA=~~IDEVAREFCDATA~~",
                "Riferimento Dato Personalizzato Info\u00a7~~!IDEVAREFCDATA~~=~~IDEVAREFCDATA~~", 3);
        MDORefdataDateValue.SetNumProp(3);
        MDORefdataDateValue.SetNumOtherProp(0);
        DOMDProp MDP;
        DOMDLinkedDoc DOC;

        MDP = new DOMDProp();
        MDORefdataDateValue.SetProp(1, MDP);
        MDP.Index = REFDATDATVAL_IDEVAREFEREN;
        MDP.ObjTag = "IDEVAREFEREN";
        MDP.Name = "IDEVAREFERENCES";
        MDP.UIName = "ID EVA REFERENCES";
        MDP.GUID = "271C6D97-16F2-5D38-AA4E-6522BA3C3188";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("Riferimento", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_REFDATA_DATE_VALUES_ID_EVA_REFERENCES");
        DOC.SetLinkedProp(0, Riferimento.RIFERIMENTO_IDRIFERIMENT, REFDATDATVAL_IDEVAREFEREN);
        MDP.DBCode = "ID_EVA_REFERENCES";
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDORefdataDateValue.SetProp(2, MDP);
        MDP.Index = REFDATDATVAL_IDEVAREFCDAT;
        MDP.ObjTag = "IDEVAREFCDAT";
        MDP.Name = "IDEVAREFCDATA";
        MDP.UIName = "ID EVA REF CDATA";
        MDP.GUID = "ED007B7D-467A-5E98-8A78-AC342B1D57D1";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("RiferimentoDatoPersonalizzatoInfo", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_REFDATA_DATE_VALUES_ID_EVA_REF_CDATA");
        DOC.SetLinkedProp(0, RiferimentoDatoPersonalizzatoInfo.RIFDATPERINF_ID, REFDATDATVAL_IDEVAREFCDAT);
        MDP.DBCode = "ID_EVA_REF_CDATA";
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDORefdataDateValue.SetProp(3, MDP);
        MDP.Index = REFDATDATVAL_VALUE;
        MDP.ObjTag = "VALUE";
        MDP.Name = "VALUE";
        MDP.UIName = "VALUE";
        MDP.GUID = "06E031AF-AF1D-5D04-9374-06A9B5C6776D";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "VALUE";

        MDORefdataDateValue.SetNumColl(0);
        return MDORefdataDateValue;
    }

    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_RefdataDateValue();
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
            System.err.println("[RefdataDateValue.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * Sets VALUE from the value text of the custom data. Returns 0, or -1 after reporting the error.
     */
    public int setValue(IDVariant value) {
        try {
            // An empty string or a null variant clears the value instead of being parsed as a date.
            if (!value.equals(new IDVariant(""), true) && !value.equals(new IDVariant(), true)) {
                IDVariant v_FORMATTED = null;
                // Formatted day-first whatever the user date format, then
                // read positionally: day from the first two characters, month from the two
                // starting seven from the end, year from the last four.
                v_FORMATTED = IDL.Format(value, new IDVariant("dd/mm/yyyy"), MainFrm);
                IDVariant v_DD = null;
                v_DD = IDL.ToInteger(IDL.Left(v_FORMATTED, new IDVariant(2L)));
                IDVariant v_MM = null;
                v_MM = IDL.ToInteger(IDL.Left(IDL.Right(v_FORMATTED, new IDVariant(7L)), new IDVariant(2L)));
                IDVariant v_YYYY = null;
                v_YYYY = IDL.ToInteger(IDL.Right(v_FORMATTED, new IDVariant(4L)));
                setVALUE(IDL.ToDate(v_YYYY, v_MM, v_DD));
            } else {
                setVALUE(new IDVariant());
            }
            return 0;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("RefdataDateValue", "setValue", _e);
            return -1;
        }
    }

    /**
     * Returns VALUE as text in the user date format, or an empty variant after an error.
     */
    public IDVariant getValue() {
        try {
            IDVariant v_DATEFORMSTRI = null;
            v_DATEFORMSTRI = UIParameters.getDateFormat(MainFrm, IMDB);
            return IDL.Format(getVALUE(), v_DATEFORMSTRI, MainFrm);
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("RefdataDateValue", "getValue", _e);
            return new IDVariant();
        }
    }
}
