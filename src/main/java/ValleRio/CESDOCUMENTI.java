/*
 * Maps one CES_DOCUMENTI row, keyed jointly by asset and document, as a framework document with
 * four properties. SetMainFrm must bind it to a session before the setters and getter are used,
 * because it allocates the value array they index. The metadata from GetDOMD_CESDOCUMENTI is built
 * once, cached, and initialised against the entry point on each GetMD call. GetDBObj and
 * CreateDocument send database access and new documents through the same session, and GetClassName
 * gives the class name with or without its package.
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
 * Business document for one CES_DOCUMENTI row: document ID_DOCUMENTO linked to an asset
 * (ID_CESPITE, kordApp 22), optionally pinned to a revision (ID_REVISIONE), with a note.
 * DocCollegato owns one per link and reaches its columns by name.
 */
public class CESDOCUMENTI extends IDDocument {

    /**
     * Set by the first SetMainFrm that receives it and never replaced afterwards; GetDBObj and
     * CreateDocument both read it.
     */
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Property indexes, 1-based, equal to the Index of each property in GetDOMD_CESDOCUMENTI.
     */
    public static int CESDOCUMENTI_IDCESPITE = 1;
    public static int CESDOCUMENTI_IDDOCUMENTO = 2;
    public static int CESDOCUMENTI_IDREVISIONE = 3;
    public static int CESDOCUMENTI_NOTE = 4;

    /**
     * Must equal SetNumProp(4): SetMainFrm allocates MAX_VARS + BASE_VARS = 4 value slots.
     */
    public static int MAX_VARS = 4;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    /**
     * The setters and the getter work by index through the framework, so they need the value array
     * from SetMainFrm.
     */
    public void setIDCESPITE(IDVariant NewValue) {
        ChangePropDirect(CESDOCUMENTI_IDCESPITE, NewValue, false);
    }

    public IDVariant getIDDOCUMENTO() {
        return GetPropDirect(CESDOCUMENTI_IDDOCUMENTO);
    }

    public void setIDDOCUMENTO(IDVariant NewValue) {
        ChangePropDirect(CESDOCUMENTI_IDDOCUMENTO, NewValue, false);
    }

    public void setIDREVISIONE(IDVariant NewValue) {
        ChangePropDirect(CESDOCUMENTI_IDREVISIONE, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public CESDOCUMENTI() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm runs.
     */
    public CESDOCUMENTI(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * The entry point is kept from the first call; a larger imdb replaces the one held.
     */
    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // For example, when holding an imdb of DBSize 8, passing one of 12 rebinds, while passing
        // one of 4 changes nothing once MainFrm is set.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            // Stored unconditionally inside the block, so the first call keeps even a null imdb.
            IMDB = (IMDBObj) imdb;
            if (aVars == null) {
                // Allocated and filled by MyMDOInit.Initialize only on the first pass; later
                // rebinds skip this step.
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // No collection loop runs here; the metadata declares no collections.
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

    private static DOMDObj MDOCESDOCUMENTI = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_CESDOCUMENTI() {
        // The first call builds the metadata, and later calls return the cached object under the
        // class lock.
        if (MDOCESDOCUMENTI != null) {
            return MDOCESDOCUMENTI;
        }
        MDOCESDOCUMENTI = new DOMDObj();
        MDOCESDOCUMENTI.ObjTag = "CESDOCUMENTI";
        MDOCESDOCUMENTI.ObjGUID = "5D778C3C-01A9-5CEE-AC31-6D0FCBA923C3";
        MDOCESDOCUMENTI.UIName = "CES DOCUMENTI";
        MDOCESDOCUMENTI.Services = 0;
        MDOCESDOCUMENTI.BaseProps = 0;
        MDOCESDOCUMENTI.BaseOtherProps = 0;
        MDOCESDOCUMENTI.BaseColls = 0;
        MDOCESDOCUMENTI.DBCode = "CES_DOCUMENTI";
        MDOCESDOCUMENTI.DBSchema = "QassenzeUnitTests..";
        MDOCESDOCUMENTI.SequenceCode = "CES_DOCUMENTI_$F";
        MDOCESDOCUMENTI.DBType = 256;
        MDOCESDOCUMENTI.SetNumProp(4);
        MDOCESDOCUMENTI.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDOCESDOCUMENTI.SetProp(1, MDP);
        MDP.Index = CESDOCUMENTI_IDCESPITE;
        MDP.ObjTag = "IDCESPITE";
        MDP.Name = "IDCESPITE";
        MDP.UIName = "ID CESPITE";
        MDP.GUID = "3AB14E8F-A6C9-5E3F-BF73-65728AD2BEF5";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CESPITE";
        // ID_CESPITE and ID_DOCUMENTO are both marked PK, so a row is identified by the pair, and
        // one document can appear once for each asset.
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCESDOCUMENTI.SetProp(2, MDP);
        MDP.Index = CESDOCUMENTI_IDDOCUMENTO;
        MDP.ObjTag = "IDDOCUMENTO";
        MDP.Name = "IDDOCUMENTO";
        MDP.UIName = "ID DOCUMENTO";
        MDP.GUID = "CCAE77CC-5ADD-53FB-82CB-B65345A8D206";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DOCUMENTO";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCESDOCUMENTI.SetProp(3, MDP);
        MDP.Index = CESDOCUMENTI_IDREVISIONE;
        MDP.ObjTag = "IDREVISIONE";
        MDP.Name = "IDREVISIONE";
        MDP.UIName = "ID REVISIONE";
        MDP.GUID = "C41BA085-2BA5-5444-A865-6F9E5B28BA3B";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // ID_REVISIONE is not part of the key.
        MDP.DBCode = "ID_REVISIONE";

        MDP = new DOMDProp();
        MDOCESDOCUMENTI.SetProp(4, MDP);
        MDP.Index = CESDOCUMENTI_NOTE;
        MDP.ObjTag = "NOTE";
        MDP.Name = "NOTE";
        MDP.UIName = "NOTE";
        MDP.GUID = "FBCB18AE-6B61-556C-A867-7090AB4E4632";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 255;
        MDP.vScale = 0;
        MDP.DBCode = "NOTE";

        // No child collections are declared.
        MDOCESDOCUMENTI.SetNumColl(0);
        return MDOCESDOCUMENTI;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_CESDOCUMENTI();
        // Initialised against the current entry point, which is null before SetMainFrm has run.
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * A new document of the named class, bound to this one's session; null when none can be made.
     */
    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            // The registry is tried first; the entry point is asked only when it is bound and the
            // registry returned null.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[CESDOCUMENTI.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * FullName true gives "ValleRio.CESDOCUMENTI"; otherwise, when Glb.ClassWithPackage is true, "CESDOCUMENTI".
     */
    public static String GetClassName(boolean FullName) {
        // When ClassWithPackage is false, the full name is returned as well. For example,
        // getName() is "ValleRio.CESDOCUMENTI" and the package name has 8 characters; adding 1
        // skips the dot, so substring(9) leaves "CESDOCUMENTI".
        return FullName ? CESDOCUMENTI.class.getName() : (
                (Glb.ClassWithPackage(CESDOCUMENTI.class)) ? (CESDOCUMENTI.class.getName().substring(CESDOCUMENTI.class.getPackage().getName().length() + 1)) : CESDOCUMENTI.class.getName());
    }
}
