/*
 * Describes a document over a database view with four columns: the main document, the link
 * direction, the linked document and a note. Metadata is built once with no sequence, no queries
 * and no property marked as key. An instance binds to its entry point and in-memory database
 * through SetMainFrm, which has the same rebind rule as the other documents but no collection
 * loop. Database access and document creation both go through the bound entry point: the first
 * with the base class as fallback, the second returning null on failure.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Read-only document over the view V_DOC_COLLEGATI: the documents linked to a document
 * (ID_MAIN_DOCUMENT) in either direction of DOC_COLLEGATI (LINK_DIRECTION), with the note.
 */
public class VDOCCOLLEGATI extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Property indexes, 1-based, equal to the Index of each property in GetDOMD_VDOCCOLLEGATI.
     */
    public static int VDOCCOLLEGAT_IDMAINDOCUME = 1;
    public static int VDOCCOLLEGAT_LINKDIRECTIO = 2;
    public static int VDOCCOLLEGAT_IDDOCUMENTO = 3;
    public static int VDOCCOLLEGAT_NOTE = 4;

    /**
     * MAX_VARS 4 sizes aVars to the four property indexes above.
     */
    public static int MAX_VARS = 4;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public VDOCCOLLEGATI() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm runs.
     */
    public VDOCCOLLEGATI(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * The entry point is kept from the first call; a larger imdb replaces the one held.
     */
    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Example: with an IMDB of DBSize 5 held, a new one of DBSize 12 gives true and replaces
        // it; a null imdb gives false.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        // Only the first call, or one bringing a larger IMDB, does anything; other calls leave the
        // document as it is.
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // Allocation and MyMDOInit.Initialize run once, so values set earlier survive a
            // rebind.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // There is no collection loop here; the builder declares zero collections.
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
            // Open true asks DBO() and false asks GetDB(). An unbound MainFrm throws a
            // NullPointerException, which sends the call to the base class.
            return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOVDOCCOLLEGATI = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_VDOCCOLLEGATI() {
        if (MDOVDOCCOLLEGATI != null) {
            return MDOVDOCCOLLEGATI;
        }
        // The cache field is filled in directly, so it is visible before the build finishes; the
        // lock is re-entrant, so only the building thread could see it unfinished.
        MDOVDOCCOLLEGATI = new DOMDObj();
        MDOVDOCCOLLEGATI.ObjTag = "VDOCCOLLEGATI";
        MDOVDOCCOLLEGATI.ObjGUID = "33ED6E54-87F9-5E79-8272-3E2EE25E56E3";
        MDOVDOCCOLLEGATI.UIName = "V DOC COLLEGATI";
        MDOVDOCCOLLEGATI.Services = 0;
        MDOVDOCCOLLEGATI.BaseProps = 0;
        MDOVDOCCOLLEGATI.BaseOtherProps = 0;
        MDOVDOCCOLLEGATI.BaseColls = 0;
        // No SequenceCode or AddQuery is set for this view, unlike the table documents.
        MDOVDOCCOLLEGATI.DBCode = "V_DOC_COLLEGATI";
        MDOVDOCCOLLEGATI.DBSchema = "QassenzeUnitTests..";
        MDOVDOCCOLLEGATI.DBType = 256;
        MDOVDOCCOLLEGATI.SetNumProp(4);
        MDOVDOCCOLLEGATI.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDOVDOCCOLLEGATI.SetProp(1, MDP);
        MDP.Index = VDOCCOLLEGAT_IDMAINDOCUME;
        MDP.ObjTag = "IDMAINDOCUME";
        MDP.Name = "IDMAINDOCUMENT";
        MDP.UIName = "ID MAIN DOCUMENT";
        MDP.GUID = "85E7FA5E-3970-5090-87A9-19ABEE91160D";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // None of the four properties sets PK or Nullable.
        MDP.DBCode = "ID_MAIN_DOCUMENT";

        MDP = new DOMDProp();
        MDOVDOCCOLLEGATI.SetProp(2, MDP);
        MDP.Index = VDOCCOLLEGAT_LINKDIRECTIO;
        MDP.ObjTag = "LINKDIRECTIO";
        MDP.Name = "LINKDIRECTION";
        MDP.UIName = "LINK DIRECTION";
        MDP.GUID = "18C15E44-B4BD-51F7-B958-67722DDBEC68";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "LINK_DIRECTION";

        MDP = new DOMDProp();
        MDOVDOCCOLLEGATI.SetProp(3, MDP);
        MDP.Index = VDOCCOLLEGAT_IDDOCUMENTO;
        MDP.ObjTag = "IDDOCUMENTO";
        MDP.Name = "IDDOCUMENTO";
        MDP.UIName = "ID DOCUMENTO";
        MDP.GUID = "DDD5D1C1-FB5A-53FD-8B98-515828360AAF";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DOCUMENTO";

        MDP = new DOMDProp();
        MDOVDOCCOLLEGATI.SetProp(4, MDP);
        MDP.Index = VDOCCOLLEGAT_NOTE;
        MDP.ObjTag = "NOTE";
        MDP.Name = "NOTE";
        MDP.UIName = "NOTE";
        MDP.GUID = "2CAB8817-C26A-51F3-9879-4A0E2FDEC116";
        MDP.Visible = true;
        MDP.DataType = 5;
        // The note holds up to 255 characters; the other three columns are integers of MaxLength
        // 10.
        MDP.MaxLength = 255;
        MDP.vScale = 0;
        MDP.DBCode = "NOTE";

        MDOVDOCCOLLEGATI.SetNumColl(0);
        return MDOVDOCCOLLEGATI;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_VDOCCOLLEGATI();
        // InitMetadata runs on each call with the entry point bound at that moment.
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * A new document of the named class, bound to this one's session; null when none can be made.
     */
    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            // The registry is tried first; the entry point is asked only if the registry gives
            // null and MainFrm is set.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            // If neither gives a document, d is null here, and the exception it throws is caught
            // below.
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            // The failure is printed to standard error and the caller gets null.
            System.err.println("[VDOCCOLLEGATI.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }
}
