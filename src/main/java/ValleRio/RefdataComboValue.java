/*
 * Maps one REFDATA_COMBO_VALUES row, keyed by a reference id and a custom-data id, to a document
 * whose third property, VALUE, holds the combo value. SetMainFrm binds the entry point and the
 * in-memory database and sizes the value array; after that, the setters write property slots by
 * index, and setValue stores the custom-data text. Metadata is built once in a synchronized static
 * getter and passed to the connector on each GetMD call. Connections and child documents come
 * through the bound entry point, with the base class or the registry as fallback.
 */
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
 * Value of a combo custom-data field of a reference (a REFDATA_COMBO_VALUES row).
 */
public class RefdataComboValue extends RefdataValue {

    /**
     * Set by the first SetMainFrm call that reaches the binding branch and never replaced;
     * setValue's error reporting and GetDBObj both go through it.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Replaced whenever SetMainFrm receives a larger in-memory database; handed on to documents
     * made by CreateDocument.
     */
    private IMDBObj IMDB;

    // Property indexes, 1-based; they match the Index of each property in the metadata.
    public static int REFDATCOMVAL_IDEVAREFEREN = 1;
    public static int REFDATCOMVAL_IDEVAREFCDAT = 2;
    public static int REFDATCOMVAL_VALUE = 3;

    /**
     * The value array gets MAX_VARS + BASE_VARS = 3 + 0 = 3 slots, one per property.
     */
    public static int MAX_VARS = 3;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public void setIDEVAREFEREN(IDVariant NewValue) {
        ChangePropDirect(REFDATCOMVAL_IDEVAREFEREN, NewValue, false);
    }

    public void setIDEVAREFCDAT(IDVariant NewValue) {
        ChangePropDirect(REFDATCOMVAL_IDEVAREFCDAT, NewValue, false);
    }

    public void setVALUE(IDVariant NewValue) {
        ChangePropDirect(REFDATCOMVAL_VALUE, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public RefdataComboValue() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public RefdataComboValue(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Binds the entry point (once) and the in-memory database (again only when a larger one is
     * passed), allocates the property values on the first call and binds the collections.
     */
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Example: with a bound database of size 5, passing one of size 8 makes this true. Passing
        // size 5 again, a smaller one or null leaves it false, and if an entry point is already
        // bound the whole call then does nothing.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || (IMDBChanged)) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // Allocated and initialized only on the first binding, so later rebinds keep property
            // values already set.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // Collections are numbered from 1; the metadata as built below declares zero, so for
            // it the loop body does not run.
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
            // Open true takes DBO() from the entry point's database object; false takes GetDB().
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDORefdataComboValue = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_RefdataComboValue() {
        if (MDORefdataComboValue != null) {
            return MDORefdataComboValue;
        }
        MDORefdataComboValue = new DOMDObj();
        MDORefdataComboValue.ObjTag = "RefdataComboValue";
        MDORefdataComboValue.ObjGUID = "97116D0D-150B-5CF2-9849-0F3226B02FC9";
        MDORefdataComboValue.UIName = "REFDATA COMBO VALUES";
        MDORefdataComboValue.Services = 0;
        MDORefdataComboValue.BaseProps = 0;
        MDORefdataComboValue.BaseOtherProps = 0;
        MDORefdataComboValue.BaseColls = 0;
        try {
            MDORefdataComboValue.BaseMD = MyMDOInit.GetMetaData("RefdataValue");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDORefdataComboValue.DBCode = "REFDATA_COMBO_VALUES";
        MDORefdataComboValue.DBSchema = "QassenzeUnitTests..";
        MDORefdataComboValue.SequenceCode = "REFDATA_COMBO_VALUES_$F";
        MDORefdataComboValue.DBType = 256;
        // The ~~NAME~~ placeholders use each property's Name (IDEVAREFERENCES, IDEVAREFCDATA), not
        // its ObjTag; this check finds the row by both key columns.
        MDORefdataComboValue.AddQuery("0FF21985-6571-5ED4-95AD-116840807AA8", "REFDATACOMBOVALUES_PK",
                "select 1 from REFDATA_COMBO_VALUES where ID_EVA_REFERENCES=~~IDEVAREFERENCES~~ and ID_EVA_REF_CDATA=~~IDEVAREFCDATA~~",
                "~~!IDEVAREFERENCES~~=~~IDEVAREFERENCES~~, ~~!IDEVAREFCDATA~~=~~IDEVAREFCDATA~~", 1);
        // Checks that the referenced EVA_REFERENCES row exists; the message text starts with the
        // linked document name before the section sign.
        MDORefdataComboValue.AddQuery("21B4B070-2E38-53EE-AE00-D46FE62C5044", "REFDATACOMBOVALUES_FK_REFDATA_COMBO_VALUES_ID_EVA_REFERENCES",
                "select 1 from EVA_REFERENCES where ID_EVA_REFERENCES=~~IDEVAREFERENCES~~",
                "Riferimento\u00a7~~!IDEVAREFERENCES~~=~~IDEVAREFERENCES~~", 3);
        MDORefdataComboValue.AddQuery("AFB3DF02-3881-4ACF-B9DE-00ADAA05D117", "ValoriDatipersRiferimentiCOMBO_FK_REFDATA_COMBO_VALUES_ID_EVA_REF_CDATA",
                "select 1 from EVA_REFERENCE_CDATA where ID_EVA_REF_CDATA=~~IDEVAREFCDATA~~",
                "Riferimento Dato Personalizzato Info\u00a7~~!IDEVAREFCDATA~~=~~IDEVAREFCDATA~~", 3);
        // Three properties, matching MAX_VARS and the SetProp slots 1 to 3 below.
        MDORefdataComboValue.SetNumProp(3);
        MDORefdataComboValue.SetNumOtherProp(0);
        DOMDProp MDP;
        DOMDLinkedDoc DOC;

        MDP = new DOMDProp();
        MDORefdataComboValue.SetProp(1, MDP);
        MDP.Index = REFDATCOMVAL_IDEVAREFEREN;
        MDP.ObjTag = "IDEVAREFEREN";
        MDP.Name = "IDEVAREFERENCES";
        MDP.UIName = "ID EVA REFERENCES";
        MDP.GUID = "856905F7-9294-5DC2-9E04-C807995D9D2D";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("Riferimento", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_REFDATA_COMBO_VALUES_ID_EVA_REFERENCES");
        DOC.SetLinkedProp(0, Riferimento.RIFERIMENTO_IDRIFERIMENT, REFDATCOMVAL_IDEVAREFEREN);
        MDP.DBCode = "ID_EVA_REFERENCES";
        // With IDEVAREFCDATA this forms the composite primary key, so in the metadata a reference
        // has one combo value per custom-data field.
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDORefdataComboValue.SetProp(2, MDP);
        MDP.Index = REFDATCOMVAL_IDEVAREFCDAT;
        MDP.ObjTag = "IDEVAREFCDAT";
        MDP.Name = "IDEVAREFCDATA";
        MDP.UIName = "ID EVA REF CDATA";
        MDP.GUID = "A50BB326-97DD-5A07-B7B3-CB8A0D0E6271";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("RiferimentoDatoPersonalizzatoInfo", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_REFDATA_COMBO_VALUES_ID_EVA_REF_CDATA");
        DOC.SetLinkedProp(0, RiferimentoDatoPersonalizzatoInfo.RIFDATPERINF_ID, REFDATCOMVAL_IDEVAREFCDAT);
        MDP.DBCode = "ID_EVA_REF_CDATA";
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDORefdataComboValue.SetProp(3, MDP);
        // Unlike the two key properties above, VALUE is neither key nor foreign key and sets no
        // Nullable flag.
        MDP.Index = REFDATCOMVAL_VALUE;
        MDP.ObjTag = "VALUE";
        MDP.Name = "VALUE";
        MDP.UIName = "VALUE";
        MDP.GUID = "2E1390B3-32E0-58A3-9DEC-A8C1A2AE138E";
        MDP.Visible = true;
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "VALUE";

        MDORefdataComboValue.SetNumColl(0);
        return MDORefdataComboValue;
    }

    /**
     * Returns the shared metadata after passing it to the connector, together with the current
     * entry point (null before binding), on every call.
     */
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_RefdataComboValue();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Made through the registry first, then through the entry point; null after logging when
     * neither gives a document.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            // The entry point is tried only when the registry yields null and an entry point is
            // bound; if both fail, d stays null and the next call throws into the catch.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[RefdataComboValue.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * Sets VALUE from the value text of the custom data. Returns 0, or -1 after reporting the error.
     */
    public int setValue(IDVariant value) {
        try {
            // Stored as given, with no trimming or conversion, so empty input is kept rather than
            // cleared.
            setVALUE(new IDVariant(value));
            return 0;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("RefdataComboValue", "setValue", _e);
            return -1;
        }
    }
}
