/*
 * Maps one row of REFDATA_FLOAT_VALUES to a document. The row has two key properties, which also
 * point at a reference and at a custom-data definition, and a VALUE property that setValue fills
 * from text. SetMainFrm binds the entry point and the in-memory database, allocates the property
 * array and runs MyMDOInit.Initialize once; setValue's error path and CreateDocument read what it
 * stores. Metadata is built lazily into one static object, and every GetMD call passes that object
 * through IOTConnector.InitMetadata. GetDBObj and CreateDocument reach the database and other
 * documents through the bound entry point.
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
 * Value of a float custom-data field of a reference (a REFDATA_FLOAT_VALUES row).
 */
public class RefdataFloatValue extends RefdataValue {

    /**
     * Set only by SetMainFrm, and only while it is still null, so the first entry point bound
     * stays for the life of the object; GetDBObj, CreateDocument and the error path of setValue
     * read it.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Replaced in SetMainFrm when a non-null database with a larger DBSize arrives; CreateDocument
     * hands it on to each document it makes.
     */
    private IMDBObj IMDB;

    // Property indexes, 1-based; they match the Index of each property in the metadata.
    public static int REFDATFLOVAL_IDEVAREFEREN = 1;
    public static int REFDATFLOVAL_IDEVAREFCDAT = 2;
    public static int REFDATFLOVAL_VALUE = 3;

    /**
     * The length of aVars is MAX_VARS + BASE_VARS, here 3 + 0 = 3, one slot per property declared
     * in the metadata; it has to follow SetNumProp if a property is added.
     */
    public static int MAX_VARS = 3;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public void setIDEVAREFEREN(IDVariant NewValue) {
        ChangePropDirect(REFDATFLOVAL_IDEVAREFEREN, NewValue, false);
    }

    public void setIDEVAREFCDAT(IDVariant NewValue) {
        ChangePropDirect(REFDATFLOVAL_IDEVAREFCDAT, NewValue, false);
    }

    public void setVALUE(IDVariant NewValue) {
        ChangePropDirect(REFDATFLOVAL_VALUE, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public RefdataFloatValue() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public RefdataFloatValue(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Binds the entry point (once) and the in-memory database (again only when a larger one is
     * passed), allocates the property values on the first call and binds the collections.
     */
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // True only for a non-null imdb that is either the first one or bigger than the current
        // one: with IMDB.DBSize() at 10, a new database of size 12 counts as a change, and one of
        // size 10 or 8 does not.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        // Once an entry point is bound and no larger database is offered, the whole body is
        // skipped, so a repeated call neither re-runs Initialize nor rebinds the base class.
        if ((MainFrm == null) || (IMDBChanged)) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            // Also reached on the very first binding, where IMDB takes whatever was passed,
            // including null or a smaller database.
            IMDB = (IMDBObj) imdb;
            // The null check keeps the property values already held when the method runs again for
            // a larger database, and limits Initialize to one run per object.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // Collections are numbered from 1, and GetNumColl is 0 for this type, so the loop runs
            // only if the metadata gains collections.
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class receives the raw arguments, and only on the calls that pass the guard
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
            // Open selects DBO() over GetDB(); with a null MainFrm this line throws and control
            // goes to the fallback.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    /**
     * Null until the first call of the getter below, which fills it and then returns the same
     * object to every caller.
     */
    private static DOMDObj MDORefdataFloatValue = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_RefdataFloatValue() {
        // Because the method is synchronized, two first calls at the same moment cannot build two
        // metadata objects.
        if (MDORefdataFloatValue != null) {
            return MDORefdataFloatValue;
        }
        MDORefdataFloatValue = new DOMDObj();
        MDORefdataFloatValue.ObjTag = "RefdataFloatValue";
        MDORefdataFloatValue.ObjGUID = "964FFADD-0FF0-501B-BED9-4216DE47AE9F";
        MDORefdataFloatValue.UIName = "REFDATA FLOAT VALUES";
        MDORefdataFloatValue.Services = 0;
        MDORefdataFloatValue.BaseProps = 0;
        MDORefdataFloatValue.BaseOtherProps = 0;
        MDORefdataFloatValue.BaseColls = 0;
        try {
            // If the lookup throws, BaseMD keeps its default value and the rest of the metadata is
            // still built.
            MDORefdataFloatValue.BaseMD = MyMDOInit.GetMetaData("RefdataValue");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDORefdataFloatValue.DBCode = "REFDATA_FLOAT_VALUES";
        MDORefdataFloatValue.DBSchema = "QassenzeUnitTests..";
        MDORefdataFloatValue.SequenceCode = "REFDATA_FLOAT_VALUES_$F";
        MDORefdataFloatValue.DBType = 256;
        // The placeholders between double tildes use the property Names (IDEVAREFERENCES,
        // IDEVAREFCDATA), not the ObjTags, so renaming a Name means editing these query strings
        // too; this query checks the pair that forms the primary key.
        MDORefdataFloatValue.AddQuery("291F4A64-5596-580C-B923-285A46BC5A61", "REFDATAFLOATVALUES_PK",
                "select 1 from REFDATA_FLOAT_VALUES where ID_EVA_REFERENCES=~~IDEVAREFERENCES~~ and ID_EVA_REF_CDATA=~~IDEVAREFCDATA~~",
                "~~!IDEVAREFERENCES~~=~~IDEVAREFERENCES~~, ~~!IDEVAREFCDATA~~=~~IDEVAREFCDATA~~", 1);
        // Checks that the referenced EVA_REFERENCES row exists; its label starts with Riferimento,
        // the same document name that the linked document of property 1 uses.
        MDORefdataFloatValue.AddQuery("6D366C2E-07B9-5E3D-B816-C750BF68F331", "REFDATAFLOATVALUES_FK_REFDATA_FLOAT_VALUES_ID_EVA_REFERENCES",
                "select 1 from EVA_REFERENCES where ID_EVA_REFERENCES=~~IDEVAREFERENCES~~",
                "Riferimento\u00a7~~!IDEVAREFERENCES~~=~~IDEVAREFERENCES~~", 3);
        MDORefdataFloatValue.AddQuery("79D1BF59-4EA6-448A-96E6-770DAF6DFA9C", "ValoriDatipersRiferimentiFLOAT_FK_REFDATA_FLOAT_VALUES_ID_EVA_REF_CDATA",
                "select 1 from EVA_REFERENCE_CDATA where ID_EVA_REF_CDATA=~~IDEVAREFCDATA~~",
                "Riferimento Dato Personalizzato Info\u00a7~~!IDEVAREFCDATA~~=~~IDEVAREFCDATA~~", 3);
        // Has to match the three SetProp calls below and MAX_VARS; the slots are filled from 1 to
        // 3.
        MDORefdataFloatValue.SetNumProp(3);
        MDORefdataFloatValue.SetNumOtherProp(0);
        DOMDProp MDP;
        DOMDLinkedDoc DOC;

        MDP = new DOMDProp();
        MDORefdataFloatValue.SetProp(1, MDP);
        MDP.Index = REFDATFLOVAL_IDEVAREFEREN;
        MDP.ObjTag = "IDEVAREFEREN";
        MDP.Name = "IDEVAREFERENCES";
        MDP.UIName = "ID EVA REFERENCES";
        MDP.GUID = "B9058955-19BF-5650-948B-03F898FE24F1";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("Riferimento", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_REFDATA_FLOAT_VALUES_ID_EVA_REFERENCES");
        // Pairs the id property of Riferimento with property 1, as link pair 0.
        DOC.SetLinkedProp(0, Riferimento.RIFERIMENTO_IDRIFERIMENT, REFDATFLOVAL_IDEVAREFEREN);
        MDP.DBCode = "ID_EVA_REFERENCES";
        // Both ID properties are flagged PK, so a row is keyed by the pair, the same pair the PK
        // query tests.
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDORefdataFloatValue.SetProp(2, MDP);
        MDP.Index = REFDATFLOVAL_IDEVAREFCDAT;
        MDP.ObjTag = "IDEVAREFCDAT";
        MDP.Name = "IDEVAREFCDATA";
        MDP.UIName = "ID EVA REF CDATA";
        MDP.GUID = "94B40012-7580-5258-BF94-C7C3CEEC6918";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("RiferimentoDatoPersonalizzatoInfo", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_REFDATA_FLOAT_VALUES_ID_EVA_REF_CDATA");
        DOC.SetLinkedProp(0, RiferimentoDatoPersonalizzatoInfo.RIFDATPERINF_ID, REFDATFLOVAL_IDEVAREFCDAT);
        MDP.DBCode = "ID_EVA_REF_CDATA";
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;

        // Unlike the two ID properties, VALUE has no linked document and sets none of the PK, FK
        // or Nullable flags.
        MDP = new DOMDProp();
        MDORefdataFloatValue.SetProp(3, MDP);
        MDP.Index = REFDATFLOVAL_VALUE;
        MDP.ObjTag = "VALUE";
        MDP.Name = "VALUE";
        MDP.UIName = "VALUE";
        MDP.GUID = "5EA5B03C-1914-5925-A9A2-2FA18F698836";
        MDP.Visible = true;
        MDP.DataType = 2;
        MDP.MaxLength = 15;
        MDP.vScale = 0;
        MDP.DBCode = "VALUE";

        // With zero collections, the loop in SetMainFrm has nothing to bind.
        MDORefdataFloatValue.SetNumColl(0);
        return MDORefdataFloatValue;
    }

    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_RefdataFloatValue();
        // Runs on every call, not only when the cached object is first built, and with whatever
        // GetMainFrm returns, which is null before binding.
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
            System.err.println("[RefdataFloatValue.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * Sets VALUE from the value text of the custom data. Returns 0, or -1 after reporting the error.
     */
    public int setValue(IDVariant value) {
        try {
            // Input that is empty after trimming clears the value; anything else is converted
            // with ToFloat.
            if (IDL.Trim(value, true, true).equals(new IDVariant(""), true)) {
                // Stores a no-argument IDVariant instead of a converted number.
                setVALUE(new IDVariant());
            } else {
                setVALUE(IDL.ToFloat(value));
            }
            return 0;
        } catch (Exception _e) {
            // Errors go to the entry point's error object, and the caller sees only -1.
            MainFrm.ErrObj.ProcError("RefdataFloatValue", "setValue", _e);
            return -1;
        }
    }
}
