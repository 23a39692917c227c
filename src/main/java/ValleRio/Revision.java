/*
 * Maps one DOC_REVISIONI row onto an IDDocument whose property slots are addressed by the
 * REVISION_* indexes. The table layout is described once in GetDOMD_Revision and handed to the
 * framework through GetMD. Binding through SetMainFrm, which the two-argument constructor does,
 * allocates the slot array aVars and runs MyMDOInit.Initialize; the no-argument constructor leaves
 * that to a later SetMainFrm call. get loads a stored row by key, createRevision builds an unsaved
 * one from a file on disk plus DOC_PARAMETRI and document-type defaults, and
 * IsRevDistributedToLoggedInDipendente queries the distribution tables for this revision. Failures
 * are reported through the entry point's ErrObj or DTTObj and come back as null or false.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Business document for one DOC_REVISIONI row: a revision of a Documento, with its file
 * (DOC_FILES), an optional alternative and tags file, its location, note and the dates of
 * approval, validity and conservation. Documento keeps its revisions in REVISIONS (linked by
 * IDDOCUMENTO); the approved one with the highest NRO_REVISIONE is its last revision.
 */
public class Revision extends IDDocument {

    /**
     * Session entry point, set by the first SetMainFrm call and kept after it; it supplies the
     * database connection, the logged user and the error and message objects.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * In-memory database passed in at binding; SetMainFrm replaces it only with one whose DBSize
     * is larger.
     */
    private IMDBObj IMDB;

    /**
     * Property indexes, 1-based, equal to the Index of each property in GetDOMD_Revision.
     */
    public static int REVISION_IDREVISIONE = 1;
    public static int REVISION_IDDOCUMENTO = 2;
    public static int REVISION_NROREVISIONE = 3;
    public static int REVISION_NOTE = 4;
    public static int REVISION_DATAAPPROVAZ = 5;
    public static int REVISION_DATAVALIDITA = 6;
    public static int REVISION_DATACONSERVA = 7;
    public static int REVISION_IDDOCFILE = 8;
    public static int REVISION_ESTENSIOFILE = 9;
    public static int REVISION_IDFILEALT = 10;
    public static int REVISION_ESTENFILEALT = 11;
    public static int REVISION_IDUTENFILALT = 12;
    public static int REVISION_IDDOCTAGS = 13;
    public static int REVISION_IDUBICAZIONE = 14;
    public static int REVISION_IDREDATTORE = 15;
    public static int REVISION_IDVERIFICAT = 16;
    public static int REVISION_IDAPPROVATO = 17;
    public static int REVISION_IDUTENTEESTR = 18;
    public static int REVISION_IDUTENULTMOD = 19;

    /**
     * Size of the slot array allocated in SetMainFrm (MAX_VARS + BASE_VARS = 19), the same count
     * as SetNumProp(19) in the metadata.
     */
    public static int MAX_VARS = 19;
    /**
     * Zero offsets: no inherited properties or collections, matching BaseProps and BaseColls set
     * to 0 in GetDOMD_Revision.
     */
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public IDVariant getIDREVISIONE() {
        return GetPropDirect(REVISION_IDREVISIONE);
    }

    /**
     * Every setter of this class passes false as the last argument of ChangePropDirect.
     */
    public void setIDREVISIONE(IDVariant NewValue) {
        ChangePropDirect(REVISION_IDREVISIONE, NewValue, false);
    }

    public void setIDDOCUMENTO(IDVariant NewValue) {
        ChangePropDirect(REVISION_IDDOCUMENTO, NewValue, false);
    }

    public IDVariant getNROREVISIONE() {
        return GetPropDirect(REVISION_NROREVISIONE);
    }

    public void setNROREVISIONE(IDVariant NewValue) {
        ChangePropDirect(REVISION_NROREVISIONE, NewValue, false);
    }

    public IDVariant getNOTE() {
        return GetPropDirect(REVISION_NOTE);
    }

    public void setNOTE(IDVariant NewValue) {
        ChangePropDirect(REVISION_NOTE, NewValue, false);
    }

    public IDVariant getDATAAPPROVAZ() {
        return GetPropDirect(REVISION_DATAAPPROVAZ);
    }

    public void setDATAAPPROVAZ(IDVariant NewValue) {
        ChangePropDirect(REVISION_DATAAPPROVAZ, NewValue, false);
    }

    public IDVariant getDATAVALIDITA() {
        return GetPropDirect(REVISION_DATAVALIDITA);
    }

    public IDVariant getIDDOCFILE() {
        return GetPropDirect(REVISION_IDDOCFILE);
    }

    public void setIDDOCFILE(IDVariant NewValue) {
        ChangePropDirect(REVISION_IDDOCFILE, NewValue, false);
    }

    public IDVariant getESTENSIOFILE() {
        return GetPropDirect(REVISION_ESTENSIOFILE);
    }

    public void setESTENSIOFILE(IDVariant NewValue) {
        ChangePropDirect(REVISION_ESTENSIOFILE, NewValue, false);
    }

    public IDVariant getIDFILEALT() {
        return GetPropDirect(REVISION_IDFILEALT);
    }

    public IDVariant getESTENFILEALT() {
        return GetPropDirect(REVISION_ESTENFILEALT);
    }

    public IDVariant getIDDOCTAGS() {
        return GetPropDirect(REVISION_IDDOCTAGS);
    }

    public IDVariant getIDUBICAZIONE() {
        return GetPropDirect(REVISION_IDUBICAZIONE);
    }

    public void setIDUBICAZIONE(IDVariant NewValue) {
        ChangePropDirect(REVISION_IDUBICAZIONE, NewValue, false);
    }

    public void setIDAPPROVATO(IDVariant NewValue) {
        ChangePropDirect(REVISION_IDAPPROVATO, NewValue, false);
    }

    /**
     * Empty body: this class registers nothing in the IMDBObj.
     */
    public static void ImdbInit(IMDBObj IMDB) {
    }

    /**
     * Leaves the document unbound, with aVars not yet allocated.
     */
    public Revision() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm runs.
     */
    public Revision(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * The entry point is kept from the first call; a larger imdb replaces the one held.
     */
    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Example: with an IMDB of DBSize 4 held, an imdb of DBSize 6 counts as a change, while
        // one of DBSize 4 or less does not; a null imdb never counts.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        // Outside the first call or such a change, the call does nothing, and super.SetMainFrm is
        // not reached either.
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                // A later call keeps the entry point stored here even when it passes another one,
                // though the base class receives the one passed.
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // Slots are allocated and initialized once per instance, so rebinding to a larger imdb
            // keeps the property values already set.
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
        // Open selects DBO() over GetDB(); on an unbound instance MainFrm is null, and the
        // resulting NullPointerException routes the call to the base class.
        try {
            return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    /**
     * Shared metadata cache, null until the first GetDOMD_Revision call.
     */
    private static DOMDObj MDORevision = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_Revision() {
        // Later calls return the cached object itself, so every instance and every caller see one
        // DOMDObj.
        if (MDORevision != null) {
            return MDORevision;
        }
        MDORevision = new DOMDObj();
        MDORevision.ObjTag = "Revision";
        MDORevision.ObjGUID = "0DED7159-6701-5F40-8859-9AD2E3708866";
        MDORevision.UIName = "Revisione";
        MDORevision.Services = 0;
        MDORevision.BaseProps = 0;
        MDORevision.BaseOtherProps = 0;
        MDORevision.BaseColls = 0;
        MDORevision.DBCode = "DOC_REVISIONI";
        MDORevision.DBSchema = "QassenzeUnitTests..";
        MDORevision.SequenceCode = "DOC_REVISIONI_$F";
        MDORevision.DBType = 256;
        // Nineteen properties, one per REVISION_* index; each SetProp slot number below equals the
        // Index of the property put in it.
        MDORevision.SetNumProp(19);
        MDORevision.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        // Slot 1 is the key, ID_REVISIONE, with PK and Counter set and not nullable; get sets only
        // this property before LoadFromDB.
        MDORevision.SetProp(1, MDP);
        MDP.Index = REVISION_IDREVISIONE;
        MDP.ObjTag = "IDREVISIONE";
        MDP.Name = "IDREVISIONE";
        MDP.UIName = "ID REVISIONE";
        MDP.GUID = "146468B2-9D08-5DFB-8E32-07E1DA085F06";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_REVISIONE";
        MDP.PK = true;
        MDP.Counter = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDORevision.SetProp(2, MDP);
        MDP.Index = REVISION_IDDOCUMENTO;
        MDP.ObjTag = "IDDOCUMENTO";
        MDP.Name = "IDDOCUMENTO";
        MDP.UIName = "ID DOCUMENTO";
        MDP.GUID = "ED7289BF-0E3F-5907-9A44-EAEE1232B224";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // ID_DOCUMENTO, not nullable, links the revision to its Documento; createRevision copies
        // it from documento.getIDDOCUMENTO().
        MDP.DBCode = "ID_DOCUMENTO";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDORevision.SetProp(3, MDP);
        MDP.Index = REVISION_NROREVISIONE;
        MDP.ObjTag = "NROREVISIONE";
        MDP.Name = "NROREVISIONE";
        MDP.UIName = "NRO REVISIONE";
        MDP.GUID = "88206B19-C5F3-549B-A5CD-32A48427E9A6";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // NRO_REVISIONE, not nullable, comes from createRevision's nroRevisione, where 0 selects
        // the first-revision note.
        MDP.DBCode = "NRO_REVISIONE";
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDORevision.SetProp(4, MDP);
        MDP.Index = REVISION_NOTE;
        MDP.ObjTag = "NOTE";
        MDP.Name = "NOTE";
        MDP.UIName = "NOTE";
        MDP.GUID = "AF6EBA1A-6715-599C-B308-B1722E50DC52";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 255;
        MDP.vScale = 0;
        // NOTE receives the DOC_PARAMETRI text chosen in createRevision, within a MaxLength of
        // 255.
        MDP.DBCode = "NOTE";

        MDP = new DOMDProp();
        MDORevision.SetProp(5, MDP);
        MDP.Index = REVISION_DATAAPPROVAZ;
        MDP.ObjTag = "DATAAPPROVAZ";
        // Name differs from ObjTag here (DATAAPPROVAZIONE against DATAAPPROVAZ), as for several
        // later properties; the accessors and index constants use the ObjTag form.
        MDP.Name = "DATAAPPROVAZIONE";
        MDP.UIName = "DATA APPROVAZIONE";
        MDP.GUID = "3043DE2D-F888-5190-9DF5-9A4C542094C7";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_APPROVAZIONE";

        MDP = new DOMDProp();
        MDORevision.SetProp(6, MDP);
        MDP.Index = REVISION_DATAVALIDITA;
        MDP.ObjTag = "DATAVALIDITA";
        MDP.Name = "DATAVALIDITA";
        MDP.UIName = "DATA VALIDITA";
        MDP.GUID = "431659C8-9D5D-5120-A2EC-4C270B995448";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_VALIDITA";

        MDP = new DOMDProp();
        MDORevision.SetProp(7, MDP);
        MDP.Index = REVISION_DATACONSERVA;
        MDP.ObjTag = "DATACONSERVA";
        MDP.Name = "DATACONSERVAZIONE";
        MDP.UIName = "DATA CONSERVAZIONE";
        MDP.GUID = "6FD86D90-E733-5A79-AEE0-002BBB889D5E";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_CONSERVAZIONE";

        MDP = new DOMDProp();
        MDORevision.SetProp(8, MDP);
        MDP.Index = REVISION_IDDOCFILE;
        MDP.ObjTag = "IDDOCFILE";
        MDP.Name = "IDDOCFILE";
        MDP.UIName = "ID DOC FILE";
        MDP.GUID = "CB1BA6EF-52E0-562B-BD0F-A86C4E499933";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // ID_DOC_FILE points to the DOC_FILES row that createRevision makes through
        // DocFile.createFromFile.
        MDP.DBCode = "ID_DOC_FILE";

        MDP = new DOMDProp();
        MDORevision.SetProp(9, MDP);
        MDP.Index = REVISION_ESTENSIOFILE;
        MDP.ObjTag = "ESTENSIOFILE";
        MDP.Name = "ESTENSIONEFILE";
        MDP.UIName = "ESTENSIONE FILE";
        MDP.GUID = "02FF13C4-D3F0-5699-ACC3-172D165B241A";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // ESTENSIONE_FILE, MaxLength 10, receives DocFile.extensionOf(filePath) with its dot.
        MDP.DBCode = "ESTENSIONE_FILE";

        MDP = new DOMDProp();
        MDORevision.SetProp(10, MDP);
        MDP.Index = REVISION_IDFILEALT;
        MDP.ObjTag = "IDFILEALT";
        MDP.Name = "IDFILEALT";
        MDP.UIName = "ID FILE ALT";
        MDP.GUID = "A8453F7E-2B96-58D3-BD8B-13D34D51061C";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_FILE_ALT";

        MDP = new DOMDProp();
        MDORevision.SetProp(11, MDP);
        MDP.Index = REVISION_ESTENFILEALT;
        MDP.ObjTag = "ESTENFILEALT";
        MDP.Name = "ESTENSIONEFILEALT";
        MDP.UIName = "ESTENSIONE FILE ALT";
        MDP.GUID = "E0F99B58-9D99-5697-A80F-8A01511ABCC4";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ESTENSIONE_FILE_ALT";

        MDP = new DOMDProp();
        MDORevision.SetProp(12, MDP);
        MDP.Index = REVISION_IDUTENFILALT;
        MDP.ObjTag = "IDUTENFILALT";
        MDP.Name = "IDUTENTEFILEALT";
        MDP.UIName = "ID UTENTE FILE ALT";
        MDP.GUID = "923B3081-732D-5CBE-9984-412FAE2EAACA";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_UTENTE_FILE_ALT";

        MDP = new DOMDProp();
        MDORevision.SetProp(13, MDP);
        MDP.Index = REVISION_IDDOCTAGS;
        MDP.ObjTag = "IDDOCTAGS";
        MDP.Name = "IDDOCTAGS";
        MDP.UIName = "ID DOC TAGS";
        MDP.GUID = "44898304-AB36-5072-B059-2F9D44171047";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DOC_TAGS";

        MDP = new DOMDProp();
        MDORevision.SetProp(14, MDP);
        MDP.Index = REVISION_IDUBICAZIONE;
        MDP.ObjTag = "IDUBICAZIONE";
        MDP.Name = "IDUBICAZIONE";
        MDP.UIName = "ID UBICAZIONE";
        MDP.GUID = "106055F2-0717-586A-ACD3-C9C335112D44";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // ID_UBICAZIONE is filled by createRevision from the document type, else the DOC_PARAMETRI
        // default.
        MDP.DBCode = "ID_UBICAZIONE";

        MDP = new DOMDProp();
        MDORevision.SetProp(15, MDP);
        MDP.Index = REVISION_IDREDATTORE;
        MDP.ObjTag = "IDREDATTORE";
        MDP.Name = "IDREDATTORE";
        MDP.UIName = "ID REDATTORE";
        MDP.GUID = "2CB9DEC5-965D-5B89-A837-4B0ADB305C9E";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_REDATTORE";

        MDP = new DOMDProp();
        MDORevision.SetProp(16, MDP);
        MDP.Index = REVISION_IDVERIFICAT;
        MDP.ObjTag = "IDVERIFICAT";
        MDP.Name = "IDVERIFICATORE";
        MDP.UIName = "ID VERIFICATORE";
        MDP.GUID = "2C7AFFE0-5E19-5B51-A8CA-F5C8B423D96E";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_VERIFICATORE";

        MDP = new DOMDProp();
        MDORevision.SetProp(17, MDP);
        MDP.Index = REVISION_IDAPPROVATO;
        MDP.ObjTag = "IDAPPROVATO";
        MDP.Name = "IDAPPROVATORE";
        MDP.UIName = "ID APPROVATORE";
        MDP.GUID = "052A9A27-9CCF-530B-A74E-72B36B597F38";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // ID_APPROVATORE receives the logged user's IDUTENTE when createRevision is called with
        // approve true.
        MDP.DBCode = "ID_APPROVATORE";

        MDP = new DOMDProp();
        MDORevision.SetProp(18, MDP);
        MDP.Index = REVISION_IDUTENTEESTR;
        MDP.ObjTag = "IDUTENTEESTR";
        MDP.Name = "IDUTENTEESTR";
        MDP.UIName = "ID UTENTE ESTR";
        MDP.GUID = "102F82E3-4BB4-537C-8B70-66BC096CF201";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_UTENTE_ESTR";

        MDP = new DOMDProp();
        MDORevision.SetProp(19, MDP);
        MDP.Index = REVISION_IDUTENULTMOD;
        MDP.ObjTag = "IDUTENULTMOD";
        MDP.Name = "IDUTENTEULTMOD";
        MDP.UIName = "ID UTENTE ULT MOD";
        MDP.GUID = "60D636AA-757A-58EF-BD03-A852DD3F1D1B";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_UTENTE_ULT_MOD";

        // No child collections: a revision holds only the scalar properties above.
        MDORevision.SetNumColl(0);
        return MDORevision;
    }

    @Override
    public DOMDObj GetMD() {
        // The shared metadata object is passed to IOTConnector.InitMetadata with this instance's
        // entry point on every call.
        DOMDObj md = GetDOMD_Revision();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * A new document of the named class, bound to this one's session; null when none can be made.
     */
    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            // MyMDOInit is tried first and the entry point only when it returns null; if both give
            // null, d.SetMainFrm throws a NullPointerException that the catch turns into the null
            // result.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            // The new document is bound to this one's entry point and imdb.
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[Revision.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * Loads one revision by its key. Returns null, with a message in DTTObj, when no row has it.
     */
    public static Revision get(IDVariant idRevisione, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            // The two-argument constructor binds the instance, so its slots exist before the key
            // is set.
            Revision v_REVISION = new Revision(MainFrm, IMDB);
            v_REVISION.setIDREVISIONE(new IDVariant(idRevisione));
            try {
                // A missing key finds nothing (a load by example with no key would take any row).
                if (IDL.IsNull(idRevisione)) {
                    throw new IllegalArgumentException("no key");
                }
                // Any exception from LoadFromDB, like the missing-key one above, leads to the same
                // message and a null result.
                v_REVISION.LoadFromDB();
            } catch (Exception ex) {
                // The key is passed to FormatMessage to fill the message, which goes to DTTObj
                // with the arguments 999 and 1; ErrObj is not told about this case.
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Revisione |1 not on DB."), idRevisione).stringValue(), 999, 1);
                return null;
            }
            return v_REVISION;
        } catch (Exception e) {
            // Reached for failures outside the load, such as building the instance; these go to
            // ErrObj rather than DTTObj.
            MainFrm.ErrObj.ProcError("Revision", "get", e);
            return null;
        }
    }

    /**
     * A new revision of documento numbered nroRevisione, not saved: the caller adds it to
     * documento.REVISIONS. Its file is read from filePath into a new DOC_FILES row (the source file
     * is deleted unless keepOriginalFile is true) and its extension is the file's, with the dot.
     * The note is DOC_PARAMETRI's default text for a first revision (number 0) or for a later one
     * (its "<REV>" replaced by the number); the location is the one of the document's type, else
     * DOC_PARAMETRI's default. An approve of true approves it today in the name of the logged user.
     * Returns null when the file can't be stored.
     */
    public static Revision createRevision(IDVariant filePath, IDVariant nroRevisione, Documento documento, IDVariant keepOriginalFile, IDVariant approve, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            // The file is stored first, so a failure there returns null before any revision is
            // built.
            DocFile v_DF = DocFile.createFromFile(filePath, keepOriginalFile, MainFrm, IMDB);
            if (v_DF == null) {
                return null;
            }

            Revision v_REVISION = new Revision(MainFrm, IMDB);
            v_REVISION.Init();
            v_REVISION.setIDDOCUMENTO(new IDVariant(documento.getIDDOCUMENTO()));
            v_REVISION.setNROREVISIONE(new IDVariant(nroRevisione));
            v_REVISION.setIDDOCFILE(v_DF.getIDDOCFILE());
            // Example: a filePath ending in report.pdf gives ".pdf".
            v_REVISION.setESTENSIOFILE(DocFile.extensionOf(filePath));

            DOCPARAMETRI v_PARAMETERS = DOCPARAMETRI.getInstance(MainFrm, IMDB);
            // Without a DOC_PARAMETRI instance the note is left unset.
            if (v_PARAMETERS != null) {
                // compareTo equal to 0 means a first revision. Example: nroRevisione 3 with a
                // later-revision text "Revisione <REV>" gives the note "Revisione 3".
                if (nroRevisione.compareTo(new IDVariant(0L), true) == 0) {
                    v_REVISION.setNOTE(new IDVariant(v_PARAMETERS.getDETERENOFIRE()));
                } else {
                    v_REVISION.setNOTE(IDL.Replace(v_PARAMETERS.getDETERENONERE(), new IDVariant("<REV>"), IDL.ToString(nroRevisione)));
                }
            }

            IDVariant v_IDUBICAZIONE = new IDVariant();
            DOCTIPIDOCUMENTO v_TYPE = DOCTIPIDOCUMENTO.get(documento.getIDTIPODOCUME(), MainFrm, IMDB);
            if (v_TYPE != null) {
                v_IDUBICAZIONE = v_TYPE.getIDUBICAZIONE();
            }
            // The DOC_PARAMETRI default is asked for only while the type gave no location; when
            // neither has one, the empty IDVariant is stored.
            if (IDL.IsNull(v_IDUBICAZIONE)) {
                DocUbicazioni v_DU = DOCPARAMETRI.getDefaultUbicazione(MainFrm, IMDB);
                if (v_DU != null) {
                    v_IDUBICAZIONE = v_DU.getIDUBICAZIONE();
                }
            }
            v_REVISION.setIDUBICAZIONE(new IDVariant(v_IDUBICAZIONE));

            // With approve false, DATAAPPROVAZ and IDAPPROVATO stay unset.
            if (approve.booleanValue()) {
                v_REVISION.setDATAAPPROVAZ(IDL.Today());
                v_REVISION.setIDAPPROVATO(MainFrm.LOGGEDUSER.getIDUTENTE());
            }
            // IDREVISIONE is still unset here; the metadata marks it as a Counter column.
            return v_REVISION;
        } catch (Exception e) {
            // An exception after the file was stored also lands here and returns null.
            MainFrm.ErrObj.ProcError("Revision", "createRevision", e);
            return null;
        }
    }

    /**
     * True when this revision was distributed (DOC_DISTRIBUZIONE) to a distribution list
     * (DOC_LISTE_DISTRIBUZIONE) holding the employee of the logged user (V_UTENTI_DIPENDENTI).
     */
    public boolean IsRevDistributedToLoggedInDipendente() {
        try {
            // Starts at 0, so a query that gives no readable row yields false.
            IDVariant v_COUNT = new IDVariant(0L);
            // The revision key and the logged user's IDUTENTE fill the two ? parameters in that
            // order; the count is over joined rows, so a revision reaching the user through two
            // lists counts 2.
            IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(
                    "select count(*) as NRODISTRIB "
                    + "from DOC_DISTRIBUZIONE E "
                    + "inner join DOC_LISTE_DISTRIBUZIONE G on E.ID_DISTRIBUZIONE = G.ID_DISTRIBUZIONE "
                    + "inner join V_UTENTI_DIPENDENTI H on H.ID_DIPENDENTE = G.ID_DIPENDENTE "
                    + "where E.ID_REVISIONE = ? and H.ID_UTENTE = ?",
                    getIDREVISIONE(), MainFrm.LOGGEDUSER.getIDUTENTE());
            // The cursor is advanced once before reading, and NRODISTRIB is read only if it is
            // still not at EOF after that step.
            if (!QV.EOF()) {
                QV.MoveNext();
            }
            if (!QV.EOF()) {
                v_COUNT = QV.Get("NRODISTRIB", 1);
            }
            // Closed before the comparison on the normal path.
            QV.Close();
            // Example: a count of 2 gives true, a count of 0 gives false.
            return v_COUNT.compareTo(new IDVariant(0L), true) > 0;
        } catch (Exception e) {
            // A query failure is reported to ErrObj and read as not distributed.
            MainFrm.ErrObj.ProcError("Revision", "IsRevDistributedToLoggedInDipendente", e);
            return false;
        }
    }
}
