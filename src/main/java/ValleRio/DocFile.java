package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Business document for one DOC_FILES row: the content of a stored file and its size in bytes.
 * Revisions, module documents, spreadsheets and e-mail attachments point at it by ID_DOC_FILE.
 */
public class DocFile extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Property indexes, 1-based, equal to the Index of each property in GetDOMD_DocFile.
     */
    public static int DOCFILE_IDDOCFILE = 1;
    public static int DOCFILE_DOCFILE = 2;
    public static int DOCFILE_FILESIZE = 3;

    public static int MAX_VARS = 3;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public IDVariant getIDDOCFILE() {
        return GetPropDirect(DOCFILE_IDDOCFILE);
    }

    public void setIDDOCFILE(IDVariant NewValue) {
        ChangePropDirect(DOCFILE_IDDOCFILE, NewValue, false);
    }

    public IDVariant getDOCFILE() {
        return GetPropDirect(DOCFILE_DOCFILE);
    }

    public void setDOCFILE(IDVariant NewValue) {
        ChangePropDirect(DOCFILE_DOCFILE, NewValue, false);
    }

    public void setFILESIZE(IDVariant NewValue) {
        ChangePropDirect(DOCFILE_FILESIZE, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public DocFile() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm runs.
     */
    public DocFile(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * The entry point is kept from the first call; a larger imdb replaces the one held.
     */
    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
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
            return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDODocFile = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_DocFile() {
        if (MDODocFile != null) {
            return MDODocFile;
        }
        MDODocFile = new DOMDObj();
        MDODocFile.ObjTag = "DocFile";
        MDODocFile.ObjGUID = "9F18AE08-7759-5F27-A5F9-107B4BDB8F19";
        MDODocFile.UIName = "Doc File";
        MDODocFile.Services = 0;
        MDODocFile.BaseProps = 0;
        MDODocFile.BaseOtherProps = 0;
        MDODocFile.BaseColls = 0;
        MDODocFile.DBCode = "DOC_FILES";
        MDODocFile.DBSchema = "QassenzeUnitTests..";
        MDODocFile.SequenceCode = "DOC_FILES_$F";
        MDODocFile.DBType = 256;
        MDODocFile.SetNumProp(3);
        MDODocFile.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDODocFile.SetProp(1, MDP);
        MDP.Index = DOCFILE_IDDOCFILE;
        MDP.ObjTag = "IDDOCFILE";
        MDP.Name = "IDDOCFILE";
        MDP.UIName = "ID DOC FILE";
        MDP.GUID = "A577E803-E5C3-57BF-BB60-2BB9C3D2201D";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DOC_FILE";
        MDP.PK = true;
        MDP.Counter = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDODocFile.SetProp(2, MDP);
        MDP.Index = DOCFILE_DOCFILE;
        MDP.ObjTag = "DOCFILE";
        MDP.Name = "DOCFILE";
        MDP.UIName = "DOC FILE";
        MDP.GUID = "8B792F9F-C24E-5EFE-A7EB-AFD3C3B3E944";
        MDP.Visible = true;
        MDP.DataType = 10;
        MDP.MaxLength = 9999;
        MDP.vScale = 0;
        MDP.DBCode = "DOC_FILE";

        MDP = new DOMDProp();
        MDODocFile.SetProp(3, MDP);
        MDP.Index = DOCFILE_FILESIZE;
        MDP.ObjTag = "FILESIZE";
        MDP.Name = "FILESIZE";
        MDP.UIName = "FILE SIZE";
        MDP.GUID = "24EF239D-15E6-5BD0-A684-F9988C35A299";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "FILE_SIZE";

        MDODocFile.SetNumColl(0);
        return MDODocFile;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_DocFile();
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
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[DocFile.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * A new DOC_FILES row holding the content of the file at filePath, saved at once so that its
     * key can be given to the documents that refer to it. The source file is deleted afterwards
     * unless keepOriginalFile is true. Returns null (after ProcError) when the file can't be read
     * or the row can't be saved.
     */
    public static DocFile createFromFile(IDVariant filePath, IDVariant keepOriginalFile, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            Path v_SOURCE = Paths.get(filePath.stringValue());
            byte[] v_CONTENT = Files.readAllBytes(v_SOURCE);

            DocFile v_DF = new DocFile(MainFrm, IMDB);
            v_DF.Init();
            v_DF.setDOCFILE(new IDVariant(v_CONTENT));
            v_DF.setFILESIZE(new IDVariant(v_CONTENT.length));
            if (!v_DF.SaveToDB()) {
                throw new IllegalStateException("the file " + filePath.stringValue() + " could not be stored: " + v_DF.GetDocErrors());
            }

            if (!keepOriginalFile.booleanValue()) {
                Files.deleteIfExists(v_SOURCE);
            }
            return v_DF;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("DocFile", "createFromFile", e);
            return null;
        }
    }

    /**
     * Writes the content to a file named fileBaseName plus fileExtension (".pdf" or "pdf") in a new
     * temporary folder and returns its full path. downloadError is set to 0 on success, to 2 when
     * there is no content (and "" is returned), to -1 when the file can't be written.
     */
    public IDVariant GetPathOfDownloadableDOCFILE(IDVariant fileExtension, IDVariant fileBaseName, IDVariant downloadError) {
        try {
            downloadError.set(new IDVariant(0L));
            IDVariant v_CONTENT = getDOCFILE();
            if (IDL.IsNull(v_CONTENT)) {
                downloadError.set(new IDVariant(2L));
                return new IDVariant("");
            }

            String v_EXTENSION = fileExtension.stringValue().trim();
            if (v_EXTENSION.length() > 0 && !v_EXTENSION.startsWith(".")) {
                v_EXTENSION = "." + v_EXTENSION;
            }
            Path v_FOLDER = Files.createTempDirectory("docfile");
            Path v_FILE = v_FOLDER.resolve(fileBaseName.stringValue() + v_EXTENSION);
            Files.write(v_FILE, v_CONTENT.bytesValue());
            v_FILE.toFile().deleteOnExit();
            v_FOLDER.toFile().deleteOnExit();
            return new IDVariant(v_FILE.toString());
        } catch (Exception e) {
            downloadError.set(new IDVariant(-1L));
            MainFrm.ErrObj.ProcError("DocFile", "GetPathOfDownloadableDOCFILE", e);
            return new IDVariant("");
        }
    }

    /**
     * The extension of the file named by filePath with its dot ("report.pdf" gives ".pdf"), or ""
     * when it has none.
     */
    static IDVariant extensionOf(IDVariant filePath) {
        String v_NAME = Paths.get(filePath.stringValue()).getFileName().toString();
        int v_DOT = v_NAME.lastIndexOf('.');
        return new IDVariant(v_DOT < 0 ? "" : v_NAME.substring(v_DOT));
    }
}
