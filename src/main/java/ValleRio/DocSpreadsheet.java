/*
 * Maps one DOC_SPREADSHEETS row, keyed by IDITEM and KORDAPP together, to a framework document
 * whose six properties are read and written by index through GetPropDirect and ChangePropDirect.
 * SetMainFrm binds the session, and the property array is allocated only when a session is first
 * bound, so the bound constructor or SetMainFrm has to run before any property is used. GetMD
 * returns the shared metadata from GetDOMD_DocSpreadsheet, and GetDBObj sends database work to the
 * session's connection. After each load, AfterLoad uses IDDOCFILE to load the linked DocFile into
 * DOCFILE, then calls SetOriginal.
 */
package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Business document for one DOC_SPREADSHEETS row: the spreadsheet (an xlsx file in DOC_FILES) of
 * one module record (ID_ITEM of kordApp KORD_APP), with who made and last changed it. Its file is
 * in DOCFILE once loaded. MainModule keeps it in DOCSPREADSHE.
 */
public class DocSpreadsheet extends IDDocument {

    /**
     * The session entry point, set once by SetMainFrm and used for the connection, the message
     * list DTTObj and error reporting through ErrObj.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * The in-memory database passed to SetMainFrm; a later one replaces it only when its DBSize is
     * larger.
     */
    private IMDBObj IMDB;

    /**
     * Property indexes, 1-based, equal to the Index of each property in GetDOMD_DocSpreadsheet.
     */
    public static int DOCSPREADSHE_IDITEM = 1;
    /**
     * Both IDITEM and KORDAPP are marked PK in the metadata, so the key is made of the two
     * together.
     */
    public static int DOCSPREADSHE_KORDAPP = 2;
    public static int DOCSPREADSHE_IDDOCFILE = 3;
    public static int DOCSPREADSHE_DATACREAZION = 4;
    public static int DOCSPREADSHE_IDUTENTCREAT = 5;
    public static int DOCSPREADSHE_IDUTENULTMOD = 6;

    /**
     * SetMainFrm sizes the property array as MAX_VARS plus BASE_VARS, so MAX_VARS has to cover the
     * highest index above; adding a property needs a new index, a larger MAX_VARS and a matching
     * SetProp in GetDOMD_DocSpreadsheet.
     */
    public static int MAX_VARS = 6;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    /** The spreadsheet's file, loaded with it (null when it has none). */
    public DocFile DOCFILE = null;

    public IDVariant getIDITEM() {
        return GetPropDirect(DOCSPREADSHE_IDITEM);
    }

    public void setIDITEM(IDVariant NewValue) {
        ChangePropDirect(DOCSPREADSHE_IDITEM, NewValue, false);
    }

    public IDVariant getKORDAPP() {
        return GetPropDirect(DOCSPREADSHE_KORDAPP);
    }

    public void setKORDAPP(IDVariant NewValue) {
        ChangePropDirect(DOCSPREADSHE_KORDAPP, NewValue, false);
    }

    public IDVariant getIDDOCFILE() {
        return GetPropDirect(DOCSPREADSHE_IDDOCFILE);
    }

    public void setIDDOCFILE(IDVariant NewValue) {
        ChangePropDirect(DOCSPREADSHE_IDDOCFILE, NewValue, false);
    }

    public void setDATACREAZION(IDVariant NewValue) {
        ChangePropDirect(DOCSPREADSHE_DATACREAZION, NewValue, false);
    }

    public void setIDUTENTCREAT(IDVariant NewValue) {
        ChangePropDirect(DOCSPREADSHE_IDUTENTCREAT, NewValue, false);
    }

    public void setIDUTENULTMOD(IDVariant NewValue) {
        ChangePropDirect(DOCSPREADSHE_IDUTENULTMOD, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public DocSpreadsheet() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm runs.
     */
    public DocSpreadsheet(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * The entry point is kept from the first call; a larger imdb replaces the one held.
     */
    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Example: a held DBSize of 10 and a passed one of 20 count as a change; an equal size or
        // a null imdb does not.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // The array is filled only once, so switching to a larger imdb later keeps the
            // property values already set.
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
            // Open true asks for DBO(), false for GetDB(); any exception, including the one raised
            // when MainFrm was never bound, falls back to the base class.
            return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDODocSpreadsheet = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_DocSpreadsheet() {
        // The first call builds the object and later calls return that same object; synchronized
        // so that two threads never build it at once.
        if (MDODocSpreadsheet != null) {
            return MDODocSpreadsheet;
        }
        MDODocSpreadsheet = new DOMDObj();
        MDODocSpreadsheet.ObjTag = "DocSpreadsheet";
        MDODocSpreadsheet.ObjGUID = "0457018F-8243-557C-8D67-8E13B212F1A5";
        MDODocSpreadsheet.UIName = "DOC SPREADSHEETS";
        MDODocSpreadsheet.Services = 0;
        MDODocSpreadsheet.BaseProps = 0;
        MDODocSpreadsheet.BaseOtherProps = 0;
        MDODocSpreadsheet.BaseColls = 0;
        MDODocSpreadsheet.DBCode = "DOC_SPREADSHEETS";
        MDODocSpreadsheet.DBSchema = "QassenzeUnitTests..";
        MDODocSpreadsheet.SequenceCode = "DOC_SPREADSHEETS_$F";
        MDODocSpreadsheet.DBType = 256;
        // The count must match MAX_VARS and the SetProp slots 1 to 6 below.
        MDODocSpreadsheet.SetNumProp(6);
        MDODocSpreadsheet.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        // Each SetProp slot and MDP.Index must equal the matching index constant, or reads by
        // index reach the wrong column.
        MDODocSpreadsheet.SetProp(1, MDP);
        MDP.Index = DOCSPREADSHE_IDITEM;
        MDP.ObjTag = "IDITEM";
        MDP.Name = "IDITEM";
        MDP.UIName = "ID ITEM";
        MDP.GUID = "80AFFB4C-649D-5A4C-88D8-A720004B6029";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_ITEM";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDODocSpreadsheet.SetProp(2, MDP);
        MDP.Index = DOCSPREADSHE_KORDAPP;
        MDP.ObjTag = "KORDAPP";
        MDP.Name = "KORDAPP";
        MDP.UIName = "KORD APP";
        MDP.GUID = "29E28815-3B31-566E-8730-DD065E5A77FC";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "KORD_APP";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDODocSpreadsheet.SetProp(3, MDP);
        MDP.Index = DOCSPREADSHE_IDDOCFILE;
        MDP.ObjTag = "IDDOCFILE";
        MDP.Name = "IDDOCFILE";
        MDP.UIName = "ID DOC FILE";
        MDP.GUID = "4E674D9F-0346-5598-8A1B-41CC48BB5369";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DOC_FILE";

        MDP = new DOMDProp();
        MDODocSpreadsheet.SetProp(4, MDP);
        MDP.Index = DOCSPREADSHE_DATACREAZION;
        MDP.ObjTag = "DATACREAZION";
        MDP.Name = "DATACREAZIONE";
        MDP.UIName = "DATA CREAZIONE";
        MDP.GUID = "960E1869-7C9B-512E-A736-ABF86775C655";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_CREAZIONE";

        MDP = new DOMDProp();
        MDODocSpreadsheet.SetProp(5, MDP);
        MDP.Index = DOCSPREADSHE_IDUTENTCREAT;
        MDP.ObjTag = "IDUTENTCREAT";
        MDP.Name = "IDCREATORE";
        MDP.UIName = "ID CREATORE";
        MDP.GUID = "46EBA78E-C6C0-508D-A399-3623BEBB1D69";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CREATORE";

        MDP = new DOMDProp();
        MDODocSpreadsheet.SetProp(6, MDP);
        MDP.Index = DOCSPREADSHE_IDUTENULTMOD;
        MDP.ObjTag = "IDUTENULTMOD";
        MDP.Name = "IDUTENTEULTMOD";
        MDP.UIName = "ID UTENTE ULT MOD";
        MDP.GUID = "ECA29E5E-A67B-5936-967B-E945CF9BFABF";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_UTENTE_ULT_MOD";

        MDODocSpreadsheet.SetNumColl(0);
        return MDODocSpreadsheet;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_DocSpreadsheet();
        // InitMetadata is called with this document's entry point on every call, not only when the
        // shared object is first built.
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * A new document of the named class, bound to this one's session; null when none can be made.
     */
    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            // The registry is asked first, then the entry point; when both give null, the
            // SetMainFrm call throws, and the catch turns that into a null result.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[DocSpreadsheet.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * Reads the spreadsheet's file into DOCFILE; a file that can't be read leaves DOCFILE null,
     * with a message in DTTObj.
     */
    @Override
    public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections) {
        try {
            // Cleared first so that a reload with no file, or with an unreadable one, does not
            // keep the DocFile of an earlier load.
            DOCFILE = null;
            if (!IDL.IsNull(getIDDOCFILE())) {
                // The DocFile is bound to this session and given only its key before LoadFromDB.
                DocFile v_DF = new DocFile(MainFrm, IMDB);
                v_DF.setIDDOCFILE(getIDDOCFILE());
                try {
                    v_DF.LoadFromDB();
                    DOCFILE = v_DF;
                } catch (Exception ex) {
                    // The file's key replaces |1 in the message; the spreadsheet itself still
                    // counts as loaded.
                    MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("File |1 of the spreadsheet not on DB."), getIDDOCFILE()).stringValue(), 999, 1);
                }
            }
            // Runs whether or not a file is linked, after DOCFILE has been set.
            SetOriginal();
        } catch (Exception e) {
            // Any other failure is reported through ErrObj, and DOCFILE may stay null.
            MainFrm.ErrObj.ProcError("DocSpreadsheet", "AfterLoad", e);
        }
    }
}
