/*
 * Maps one row of REFDATA_MEMO_VALUES to a document. The row has two key properties, which also
 * point at a reference and at a custom-data definition, and a VALUE property that setValue stores
 * as given. SetMainFrm binds the entry point and the in-memory database, allocates the property
 * array and runs MyMDOInit.Initialize once; setValue's error path and CreateDocument read what it
 * stores. Metadata is built lazily into one static object, and every GetMD call passes it through
 * IOTConnector.InitMetadata. GetDBObj and CreateDocument use the bound entry point to reach the
 * database and other documents.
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
 * Value of a memo custom-data field of a reference (a REFDATA_MEMO_VALUES row).
 */
public class RefdataMemoValue extends RefdataValue {

    /**
     * Set only by SetMainFrm while it is still null, so the first entry point bound stays;
     * GetDBObj, CreateDocument and setValue's error path rely on it.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Replaced in SetMainFrm when a non-null database with a larger DBSize arrives; CreateDocument
     * passes it to each new document.
     */
    private IMDBObj IMDB;

    // Property indexes, 1-based; they match the Index of each property in the metadata.
    public static int REFDATMEMVAL_IDEVAREFEREN = 1;
    public static int REFDATMEMVAL_IDEVAREFCDAT = 2;
    public static int REFDATMEMVAL_VALUE = 3;

    /**
     * aVars holds MAX_VARS + BASE_VARS = 3 + 0 = 3 values, one per property in the metadata; keep
     * this in step with SetNumProp.
     */
    public static int MAX_VARS = 3;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public void setIDEVAREFEREN(IDVariant NewValue) {
        ChangePropDirect(REFDATMEMVAL_IDEVAREFEREN, NewValue, false);
    }

    public void setIDEVAREFCDAT(IDVariant NewValue) {
        ChangePropDirect(REFDATMEMVAL_IDEVAREFCDAT, NewValue, false);
    }

    public void setVALUE(IDVariant NewValue) {
        ChangePropDirect(REFDATMEMVAL_VALUE, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public RefdataMemoValue() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public RefdataMemoValue(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Binds the entry point (once) and the in-memory database (again only when a larger one is
     * passed), allocates the property values on the first call and binds the collections.
     */
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // True only for a non-null imdb that is the first one or larger than the current one: with
        // IMDB.DBSize() at 10, size 12 is a change and size 10 is not.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        // Once bound, and with no larger database offered, the body is skipped, so Initialize and
        // the base binding do not run again.
        if ((MainFrm == null) || (IMDBChanged)) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            // Also reached on the first binding, where IMDB takes whatever was passed, including
            // null.
            IMDB = (IMDBObj) imdb;
            // The null check keeps existing property values across a rebind to a larger database,
            // and limits Initialize to one run per object.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // Collections are numbered from 1, and GetNumColl is 0 for this type, so the loop body
            // does not run.
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class receives the raw arguments, only on calls that pass the guard.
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
            // Open selects DBO() over GetDB(); a null MainFrm throws here and falls back.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    /**
     * Null until the getter below first fills it; after that every caller shares the same object.
     */
    private static DOMDObj MDORefdataMemoValue = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_RefdataMemoValue() {
        // Because the method is synchronized, concurrent first calls cannot build two metadata
        // objects.
        if (MDORefdataMemoValue != null) {
            return MDORefdataMemoValue;
        }
        MDORefdataMemoValue = new DOMDObj();
        MDORefdataMemoValue.ObjTag = "RefdataMemoValue";
        MDORefdataMemoValue.ObjGUID = "90AA0D10-E9B0-55FE-A4CC-423784F7C433";
        MDORefdataMemoValue.UIName = "REFDATA MEMO VALUES";
        MDORefdataMemoValue.Services = 0;
        MDORefdataMemoValue.BaseProps = 0;
        MDORefdataMemoValue.BaseOtherProps = 0;
        MDORefdataMemoValue.BaseColls = 0;
        try {
            // If the lookup throws, BaseMD keeps its default value and the build goes on.
            MDORefdataMemoValue.BaseMD = MyMDOInit.GetMetaData("RefdataValue");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDORefdataMemoValue.DBCode = "REFDATA_MEMO_VALUES";
        MDORefdataMemoValue.DBSchema = "QassenzeUnitTests..";
        MDORefdataMemoValue.SequenceCode = "REFDATA_MEMO_VALUES_$F";
        MDORefdataMemoValue.DBType = 256;
        // Placeholders between double tildes use the property Names (IDEVAREFERENCES,
        // IDEVAREFCDATA), not the ObjTags; this query checks the two-column primary key.
        MDORefdataMemoValue.AddQuery("7AACA105-806F-5183-948E-6696D5284585", "REFDATAMEMOVALUES_PK",
                "select 1 from REFDATA_MEMO_VALUES where ID_EVA_REFERENCES=~~IDEVAREFERENCES~~ and ID_EVA_REF_CDATA=~~IDEVAREFCDATA~~",
                "~~!IDEVAREFERENCES~~=~~IDEVAREFERENCES~~, ~~!IDEVAREFCDATA~~=~~IDEVAREFCDATA~~", 1);
        // Checks that the referenced EVA_REFERENCES row exists; the label starts with Riferimento,
        // the linked document name of property 1.
        MDORefdataMemoValue.AddQuery("A8AC959C-9C95-5FC8-8D2C-546A3CA4EE06", "REFDATAMEMOVALUES_FK_REFDATA_MEMO_VALUES_ID_EVA_REFERENCES",
                "select 1 from EVA_REFERENCES where ID_EVA_REFERENCES=~~IDEVAREFERENCES~~",
                "Riferimento\u00a7~~!IDEVAREFERENCES~~=~~IDEVAREFERENCES~~", 3);
        MDORefdataMemoValue.AddQuery("7A1D7E15-611F-4468-B5BE-C2CF12705837", "ValoriDatipersRiferimentiMEMO_FK_REFDATA_MEMO_VALUES_ID_EVA_REF_CDATA",
                "select 1 from EVA_REFERENCE_CDATA where ID_EVA_REF_CDATA=~~IDEVAREFCDATA~~",
                "Riferimento Dato Personalizzato Info\u00a7~~!IDEVAREFCDATA~~=~~IDEVAREFCDATA~~", 3);
        // Has to match the three SetProp calls below and MAX_VARS.
        MDORefdataMemoValue.SetNumProp(3);
        MDORefdataMemoValue.SetNumOtherProp(0);
        DOMDProp MDP;
        DOMDLinkedDoc DOC;

        MDP = new DOMDProp();
        MDORefdataMemoValue.SetProp(1, MDP);
        MDP.Index = REFDATMEMVAL_IDEVAREFEREN;
        MDP.ObjTag = "IDEVAREFEREN";
        MDP.Name = "IDEVAREFERENCES";
        MDP.UIName = "ID EVA REFERENCES";
        MDP.GUID = "E19F4DC3-1347-5FFD-A21B-E4D834E827B6";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("Riferimento", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_REFDATA_MEMO_VALUES_ID_EVA_REFERENCES");
        // Pairs the id property of Riferimento with property 1, as link pair 0.
        DOC.SetLinkedProp(0, Riferimento.RIFERIMENTO_IDRIFERIMENT, REFDATMEMVAL_IDEVAREFEREN);
        MDP.DBCode = "ID_EVA_REFERENCES";
        // Both ID properties carry PK, so the row key is the pair tested by the PK query.
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDORefdataMemoValue.SetProp(2, MDP);
        MDP.Index = REFDATMEMVAL_IDEVAREFCDAT;
        MDP.ObjTag = "IDEVAREFCDAT";
        MDP.Name = "IDEVAREFCDATA";
        MDP.UIName = "ID EVA REF CDATA";
        MDP.GUID = "920E4E40-8859-522D-A504-2489296C63E6";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("RiferimentoDatoPersonalizzatoInfo", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_REFDATA_MEMO_VALUES_ID_EVA_REF_CDATA");
        DOC.SetLinkedProp(0, RiferimentoDatoPersonalizzatoInfo.RIFDATPERINF_ID, REFDATMEMVAL_IDEVAREFCDAT);
        MDP.DBCode = "ID_EVA_REF_CDATA";
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDORefdataMemoValue.SetProp(3, MDP);
        MDP.Index = REFDATMEMVAL_VALUE;
        MDP.ObjTag = "VALUE";
        MDP.Name = "VALUE";
        MDP.UIName = "VALUE";
        MDP.GUID = "EF48E9D5-71AD-5528-8F7B-48A9145A2C81";
        MDP.Visible = true;
        // VALUE is declared with DataType 9 and a far larger MaxLength than the ID properties,
        // exactly as in RefdataTextValue.
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "VALUE";

        // With zero collections, the loop in SetMainFrm has nothing to bind.
        MDORefdataMemoValue.SetNumColl(0);
        return MDORefdataMemoValue;
    }

    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_RefdataMemoValue();
        // Runs on every GetMD call, with GetMainFrm's result, which is null before binding.
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Made through the registry first, then through the entry point; null after logging when
     * neither gives a document.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            // Whichever source makes the document, it is then bound to this object's entry point
            // and in-memory database.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[RefdataMemoValue.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * Sets VALUE from the value text of the custom data. Returns 0, or -1 after reporting the error.
     */
    public int setValue(IDVariant value) {
        try {
            // Unlike the float and integer variants, the input is neither trimmed nor converted:
            // whitespace-only text is stored as it is, in a new IDVariant built from value.
            setVALUE(new IDVariant(value));
            return 0;
        } catch (Exception _e) {
            // Errors go to the entry point's error object, and the caller sees only -1.
            MainFrm.ErrObj.ProcError("RefdataMemoValue", "setValue", _e);
            return -1;
        }
    }
}
