/*
 * Maps one row of REFDATA_INTEGER_VALUES to a document. The row has two key properties, which also
 * point at a reference and at a custom-data definition, and a VALUE property that setValue fills
 * from text. SetMainFrm binds the entry point and the in-memory database, allocates the property
 * array and runs MyMDOInit.Initialize once; setValue's error path and CreateDocument read what it
 * stores. Metadata is built lazily into one static object, and every GetMD call passes it through
 * IOTConnector.InitMetadata. GetDBObj and CreateDocument reach the database and other documents
 * through the bound entry point.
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
 * Value of a integer custom-data field of a reference (a REFDATA_INTEGER_VALUES row).
 */
public class RefdataIntegerValue extends RefdataValue {

    /**
     * Set only by SetMainFrm while it is still null, so the first entry point bound is kept for
     * good; GetDBObj, CreateDocument and the error path of setValue depend on it.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Replaced in SetMainFrm when a non-null database with a larger DBSize is passed;
     * CreateDocument gives it to each document it makes.
     */
    private IMDBObj IMDB;

    // Property indexes, 1-based; they match the Index of each property in the metadata.
    public static int REFDATINTVAL_IDEVAREFEREN = 1;
    public static int REFDATINTVAL_IDEVAREFCDAT = 2;
    public static int REFDATINTVAL_VALUE = 3;

    /**
     * aVars is sized MAX_VARS + BASE_VARS, here 3 + 0 = 3, one slot per property in the metadata;
     * adding a property means raising this together with SetNumProp.
     */
    public static int MAX_VARS = 3;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public void setIDEVAREFEREN(IDVariant NewValue) {
        ChangePropDirect(REFDATINTVAL_IDEVAREFEREN, NewValue, false);
    }

    public void setIDEVAREFCDAT(IDVariant NewValue) {
        ChangePropDirect(REFDATINTVAL_IDEVAREFCDAT, NewValue, false);
    }

    public void setVALUE(IDVariant NewValue) {
        ChangePropDirect(REFDATINTVAL_VALUE, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public RefdataIntegerValue() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public RefdataIntegerValue(MyWebEntryPoint w, IMDBObj imdb) {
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
        // IMDB.DBSize() at 20, a database of size 25 counts as a change, and one of size 20 or 15
        // does not.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        // Once an entry point is bound and no larger database is offered, the body is skipped, so
        // repeated calls neither re-run Initialize nor rebind the base class.
        if ((MainFrm == null) || (IMDBChanged)) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            // Also runs on the first binding, where IMDB takes whatever was passed, including null
            // or a smaller database.
            IMDB = (IMDBObj) imdb;
            // The null check keeps the property values already held when the method runs again for
            // a larger database, and limits Initialize to one run per object.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // Collections are numbered from 1, and GetNumColl is 0 here, so the loop runs only if
            // the metadata gains collections.
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class gets the raw arguments, and only on the calls that pass the guard
            // above.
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
            // Open selects DBO() over GetDB(); a null MainFrm throws here and leads to the
            // fallback.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    /**
     * Null until the getter below first runs, which fills it and then returns that same object
     * every time.
     */
    private static DOMDObj MDORefdataIntegerValue = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_RefdataIntegerValue() {
        // The method is synchronized, so concurrent first calls cannot build two metadata objects.
        if (MDORefdataIntegerValue != null) {
            return MDORefdataIntegerValue;
        }
        MDORefdataIntegerValue = new DOMDObj();
        MDORefdataIntegerValue.ObjTag = "RefdataIntegerValue";
        MDORefdataIntegerValue.ObjGUID = "9FC3BFB7-69F2-532E-BE4E-72A310D0E814";
        MDORefdataIntegerValue.UIName = "REFDATA INTEGER VALUES";
        MDORefdataIntegerValue.Services = 0;
        MDORefdataIntegerValue.BaseProps = 0;
        MDORefdataIntegerValue.BaseOtherProps = 0;
        MDORefdataIntegerValue.BaseColls = 0;
        try {
            // If the lookup throws, BaseMD keeps its default value and the rest of the metadata is
            // still built.
            MDORefdataIntegerValue.BaseMD = MyMDOInit.GetMetaData("RefdataValue");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDORefdataIntegerValue.DBCode = "REFDATA_INTEGER_VALUES";
        MDORefdataIntegerValue.DBSchema = "QassenzeUnitTests..";
        MDORefdataIntegerValue.SequenceCode = "REFDATA_INTEGER_VALUES_$F";
        MDORefdataIntegerValue.DBType = 256;
        // The placeholders between double tildes use the property Names (IDEVAREFERENCES,
        // IDEVAREFCDATA), not the ObjTags, so renaming a Name means editing these strings; this
        // query checks the two-column primary key.
        MDORefdataIntegerValue.AddQuery("D0B120E7-62D2-506C-8D0A-BE4BA2341BAF", "REFDATAINTEGERVALUES_PK",
                "select 1 from REFDATA_INTEGER_VALUES where ID_EVA_REFERENCES=~~IDEVAREFERENCES~~ and ID_EVA_REF_CDATA=~~IDEVAREFCDATA~~",
                "~~!IDEVAREFERENCES~~=~~IDEVAREFERENCES~~, ~~!IDEVAREFCDATA~~=~~IDEVAREFCDATA~~", 1);
        // Checks that the referenced EVA_REFERENCES row exists; its label starts with Riferimento,
        // the document name used by the linked document of property 1.
        MDORefdataIntegerValue.AddQuery("1C564535-A4AA-596E-BEEA-CED882B3FB30", "REFDATAINTEGERVALUES_FK_REFDATA_INTEGER_VALUES_ID_EVA_REFERENCES",
                "select 1 from EVA_REFERENCES where ID_EVA_REFERENCES=~~IDEVAREFERENCES~~",
                "Riferimento\u00a7~~!IDEVAREFERENCES~~=~~IDEVAREFERENCES~~", 3);
        MDORefdataIntegerValue.AddQuery("18CFB224-2E5F-4404-B4DB-25C628E4828D", "ValoriDatipersRiferimentiINTEGER_FK_REFDATA_INTEGER_VALUES_ID_EVA_REF_CDATA",
                "select 1 from EVA_REFERENCE_CDATA where ID_EVA_REF_CDATA=~~IDEVAREFCDATA~~",
                "Riferimento Dato Personalizzato Info\u00a7~~!IDEVAREFCDATA~~=~~IDEVAREFCDATA~~", 3);
        // Has to match the three SetProp calls below and MAX_VARS; the slots run from 1 to 3.
        MDORefdataIntegerValue.SetNumProp(3);
        MDORefdataIntegerValue.SetNumOtherProp(0);
        DOMDProp MDP;
        DOMDLinkedDoc DOC;

        MDP = new DOMDProp();
        MDORefdataIntegerValue.SetProp(1, MDP);
        MDP.Index = REFDATINTVAL_IDEVAREFEREN;
        MDP.ObjTag = "IDEVAREFEREN";
        MDP.Name = "IDEVAREFERENCES";
        MDP.UIName = "ID EVA REFERENCES";
        MDP.GUID = "DE0DC318-7910-5475-B7A7-C81FFD683FE4";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("Riferimento", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_REFDATA_INTEGER_VALUES_ID_EVA_REFERENCES");
        // Pairs the id property of Riferimento with property 1, as link pair 0.
        DOC.SetLinkedProp(0, Riferimento.RIFERIMENTO_IDRIFERIMENT, REFDATINTVAL_IDEVAREFEREN);
        MDP.DBCode = "ID_EVA_REFERENCES";
        // Both ID properties carry PK, so the row key is the pair, the same pair the PK query
        // tests.
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDORefdataIntegerValue.SetProp(2, MDP);
        MDP.Index = REFDATINTVAL_IDEVAREFCDAT;
        MDP.ObjTag = "IDEVAREFCDAT";
        MDP.Name = "IDEVAREFCDATA";
        MDP.UIName = "ID EVA REF CDATA";
        MDP.GUID = "CBD2E484-0D45-562E-B02A-CE2D8EC471A8";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("RiferimentoDatoPersonalizzatoInfo", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_REFDATA_INTEGER_VALUES_ID_EVA_REF_CDATA");
        DOC.SetLinkedProp(0, RiferimentoDatoPersonalizzatoInfo.RIFDATPERINF_ID, REFDATINTVAL_IDEVAREFCDAT);
        MDP.DBCode = "ID_EVA_REF_CDATA";
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;

        // VALUE is declared with the same DataType and MaxLength as the two ID properties, but
        // without a linked document or PK, FK and Nullable flags.
        MDP = new DOMDProp();
        MDORefdataIntegerValue.SetProp(3, MDP);
        MDP.Index = REFDATINTVAL_VALUE;
        MDP.ObjTag = "VALUE";
        MDP.Name = "VALUE";
        MDP.UIName = "VALUE";
        MDP.GUID = "D8296739-AEB0-5523-AEDE-811A57F7BA40";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "VALUE";

        // With zero collections, the loop in SetMainFrm has nothing to bind.
        MDORefdataIntegerValue.SetNumColl(0);
        return MDORefdataIntegerValue;
    }

    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_RefdataIntegerValue();
        // Called on every GetMD, not only when the cached object is first built, and with
        // GetMainFrm's result, which is null before binding.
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
            System.err.println("[RefdataIntegerValue.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * Sets VALUE from the value text of the custom data. Returns 0, or -1 after reporting the error.
     */
    public int setValue(IDVariant value) {
        try {
            // Input that is empty after trimming clears the value; anything else is converted
            // with ToInteger.
            if (IDL.Trim(value, true, true).equals(new IDVariant(""), true)) {
                // Stores a no-argument IDVariant instead of a converted number.
                setVALUE(new IDVariant());
            } else {
                setVALUE(IDL.ToInteger(value));
            }
            return 0;
        } catch (Exception _e) {
            // Errors go to the entry point's error object, and the caller sees only -1.
            MainFrm.ErrObj.ProcError("RefdataIntegerValue", "setValue", _e);
            return -1;
        }
    }
}
