/*
 * Binds a GCF_DOCUMENTI row to the framework. A cached static metadata object describes four
 * columns keyed on ID_CONTO plus ID_DOCUMENTO, and each instance stores values by those indexes
 * through GetPropDirect and ChangePropDirect. SetMainFrm must run before use, through the
 * two-argument constructor or directly, because the connection, metadata initialisation and
 * child-document creation all go through the bound entry point and database. The document has no
 * collections, so binding is not passed on to children.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.is.Glb;

/**
 * Business document for one GCF_DOCUMENTI row: document ID_DOCUMENTO linked to a customer or
 * supplier (ID_CONTO, kordApp 5), optionally pinned to a revision (ID_REVISIONE), with a note.
 * DocCollegato owns one per link and reaches its columns by name.
 */
public class GCFDOCUMENTI extends IDDocument {

    /**
     * Kept from the first binding; GetDBObj and CreateDocument reach the session through it.
     */
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Property indexes, 1-based, equal to the Index of each property in GetDOMD_GCFDOCUMENTI.
     */
    public static int GCFDOCUMENTI_IDCONTO = 1;
    public static int GCFDOCUMENTI_IDDOCUMENTO = 2;
    public static int GCFDOCUMENTI_IDREVISIONE = 3;
    public static int GCFDOCUMENTI_NOTE = 4;

    /**
     * Four value slots, one per property, with no base slots since BaseProps is 0.
     */
    public static int MAX_VARS = 4;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public void setIDCONTO(IDVariant NewValue) {
        ChangePropDirect(GCFDOCUMENTI_IDCONTO, NewValue, false);
    }

    public IDVariant getIDDOCUMENTO() {
        return GetPropDirect(GCFDOCUMENTI_IDDOCUMENTO);
    }

    public void setIDDOCUMENTO(IDVariant NewValue) {
        ChangePropDirect(GCFDOCUMENTI_IDDOCUMENTO, NewValue, false);
    }

    public void setIDREVISIONE(IDVariant NewValue) {
        ChangePropDirect(GCFDOCUMENTI_IDREVISIONE, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public GCFDOCUMENTI() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm runs.
     */
    public GCFDOCUMENTI(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * The entry point is kept from the first call; a larger imdb replaces the one held.
     */
    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Rebinding happens only for a non-null database that is the first one or has a larger
        // DBSize: 12 replaces 10, but 8 does not.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            // On the first call the database is taken as passed, even when null.
            IMDB = (IMDBObj) imdb;
            // Slots are allocated and initialised once, so later rebinding keeps stored values.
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
            // Open true asks for DBO(), false for GetDB(); any exception, including one from an
            // unbound MainFrm, drops to the base implementation.
            return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOGCFDOCUMENTI = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_GCFDOCUMENTI() {
        if (MDOGCFDOCUMENTI != null) {
            return MDOGCFDOCUMENTI;
        }
        // The cache field is set first and filled in place; the method's lock holds other threads
        // until the return.
        MDOGCFDOCUMENTI = new DOMDObj();
        MDOGCFDOCUMENTI.ObjTag = "GCFDOCUMENTI";
        MDOGCFDOCUMENTI.ObjGUID = "338C4EEB-5B00-5052-9AF0-705BDCF6D582";
        MDOGCFDOCUMENTI.UIName = "GCF DOCUMENTI";
        MDOGCFDOCUMENTI.Services = 0;
        MDOGCFDOCUMENTI.BaseProps = 0;
        MDOGCFDOCUMENTI.BaseOtherProps = 0;
        MDOGCFDOCUMENTI.BaseColls = 0;
        MDOGCFDOCUMENTI.DBCode = "GCF_DOCUMENTI";
        MDOGCFDOCUMENTI.DBSchema = "QassenzeUnitTests..";
        MDOGCFDOCUMENTI.SequenceCode = "GCF_DOCUMENTI_$F";
        MDOGCFDOCUMENTI.DBType = 256;
        MDOGCFDOCUMENTI.SetNumProp(4);
        MDOGCFDOCUMENTI.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDOGCFDOCUMENTI.SetProp(1, MDP);
        MDP.Index = GCFDOCUMENTI_IDCONTO;
        MDP.ObjTag = "IDCONTO";
        MDP.Name = "IDCONTO";
        MDP.UIName = "ID CONTO";
        MDP.GUID = "7E988153-0473-5507-9B34-EB0B263CCF49";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CONTO";
        // ID_CONTO and ID_DOCUMENTO together form the key, so a row is identified by the pair of
        // account and document IDs.
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOGCFDOCUMENTI.SetProp(2, MDP);
        MDP.Index = GCFDOCUMENTI_IDDOCUMENTO;
        MDP.ObjTag = "IDDOCUMENTO";
        MDP.Name = "IDDOCUMENTO";
        MDP.UIName = "ID DOCUMENTO";
        MDP.GUID = "91684585-AF6F-5D4A-A137-88D5FA3BEE6F";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DOCUMENTO";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOGCFDOCUMENTI.SetProp(3, MDP);
        MDP.Index = GCFDOCUMENTI_IDREVISIONE;
        MDP.ObjTag = "IDREVISIONE";
        MDP.Name = "IDREVISIONE";
        MDP.UIName = "ID REVISIONE";
        MDP.GUID = "2F40BCFB-EE98-5C41-8FF1-55905CBF7FA7";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Unlike the two key columns, ID_REVISIONE and NOTE set no Nullable flag.
        MDP.DBCode = "ID_REVISIONE";

        MDP = new DOMDProp();
        MDOGCFDOCUMENTI.SetProp(4, MDP);
        MDP.Index = GCFDOCUMENTI_NOTE;
        MDP.ObjTag = "NOTE";
        MDP.Name = "NOTE";
        MDP.UIName = "NOTE";
        MDP.GUID = "28ACCD6C-3C26-507B-AC6A-C09D5CF11B3E";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 255;
        MDP.vScale = 0;
        MDP.DBCode = "NOTE";

        MDOGCFDOCUMENTI.SetNumColl(0);
        return MDOGCFDOCUMENTI;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_GCFDOCUMENTI();
        // The cached metadata is re-initialised for the bound session on each call.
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
            // The registry is tried first; the session's factory is used only when that yields
            // null and a session is bound.
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            // The new document gets this one's session and database; any exception here or above
            // ends in the null return.
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[GCFDOCUMENTI.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * FullName true gives "ValleRio.GCFDOCUMENTI"; otherwise, when Glb.ClassWithPackage is true, "GCFDOCUMENTI".
     */
    public static String GetClassName(boolean FullName) {
        // "ValleRio" has 8 characters, so the substring starts at 9; with ClassWithPackage false
        // the full name is kept.
        return FullName ? GCFDOCUMENTI.class.getName() : (
                (Glb.ClassWithPackage(GCFDOCUMENTI.class)) ? (GCFDOCUMENTI.class.getName().substring(GCFDOCUMENTI.class.getPackage().getName().length() + 1)) : GCFDOCUMENTI.class.getName());
    }
}
