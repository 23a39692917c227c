package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Business document for one NTF_EXTRA_EMAIL_ATTACHMENTS row: a stored file (DOC_FILES) attached to
 * a queued e-mail (NTF_EXTRA_EMAILS). NtfExtraEmail saves it after itself.
 */
public class NtfExtraEmailAttachment extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Property indexes, 1-based, equal to the Index of each property in GetDOMD_NtfExtraEmailAttachment.
     */
    public static int NTFEXTRAEMAI_IDEXTRAEMAIL = 1;
    public static int NTFEXTRAEMAI_IDDOCFILE = 2;

    public static int MAX_VARS = 2;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public void setIDEXTRAEMAIL(IDVariant NewValue) {
        ChangePropDirect(NTFEXTRAEMAI_IDEXTRAEMAIL, NewValue, false);
    }

    public void setIDDOCFILE(IDVariant NewValue) {
        ChangePropDirect(NTFEXTRAEMAI_IDDOCFILE, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public NtfExtraEmailAttachment() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm runs.
     */
    public NtfExtraEmailAttachment(MyWebEntryPoint w, IMDBObj imdb) {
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

    private static DOMDObj MDONtfExtraEmailAttachment = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_NtfExtraEmailAttachment() {
        if (MDONtfExtraEmailAttachment != null) {
            return MDONtfExtraEmailAttachment;
        }
        MDONtfExtraEmailAttachment = new DOMDObj();
        MDONtfExtraEmailAttachment.ObjTag = "NtfExtraEmailAttachment";
        MDONtfExtraEmailAttachment.ObjGUID = "23442106-26D7-543A-9187-119C7F23397E";
        MDONtfExtraEmailAttachment.UIName = "NTF EXTRA EMAIL ATTACHMENTS";
        MDONtfExtraEmailAttachment.Services = 0;
        MDONtfExtraEmailAttachment.BaseProps = 0;
        MDONtfExtraEmailAttachment.BaseOtherProps = 0;
        MDONtfExtraEmailAttachment.BaseColls = 0;
        MDONtfExtraEmailAttachment.DBCode = "NTF_EXTRA_EMAIL_ATTACHMENTS";
        MDONtfExtraEmailAttachment.DBSchema = "QassenzeUnitTests..";
        MDONtfExtraEmailAttachment.SequenceCode = "NTF_EXTRA_EMAIL_ATTACHMENTS_$F";
        MDONtfExtraEmailAttachment.DBType = 256;
        MDONtfExtraEmailAttachment.SetNumProp(2);
        MDONtfExtraEmailAttachment.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDONtfExtraEmailAttachment.SetProp(1, MDP);
        MDP.Index = NTFEXTRAEMAI_IDEXTRAEMAIL;
        MDP.ObjTag = "IDEXTRAEMAIL";
        MDP.Name = "IDEXTRAEMAIL";
        MDP.UIName = "ID EXTRA EMAIL";
        MDP.GUID = "1B327375-7DC5-5F96-9245-AAD5BDD7E55E";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_EXTRA_EMAIL";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDONtfExtraEmailAttachment.SetProp(2, MDP);
        MDP.Index = NTFEXTRAEMAI_IDDOCFILE;
        MDP.ObjTag = "IDDOCFILE";
        MDP.Name = "IDDOCFILE";
        MDP.UIName = "ID DOC FILE";
        MDP.GUID = "B46769B4-F0AB-5CC0-8C40-F9B6200831E9";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DOC_FILE";
        MDP.PK = true;
        MDP.Nullable = false;

        MDONtfExtraEmailAttachment.SetNumColl(0);
        return MDONtfExtraEmailAttachment;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_NtfExtraEmailAttachment();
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
            System.err.println("[NtfExtraEmailAttachment.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * A new attachment row (not saved) of the e-mail email for the stored file docFile; null after
     * ProcError when it can't be made.
     */
    public static NtfExtraEmailAttachment Create(NtfExtraEmail email, DocFile docFile, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            NtfExtraEmailAttachment v_EA = new NtfExtraEmailAttachment(MainFrm, IMDB);
            v_EA.Init();
            v_EA.setIDEXTRAEMAIL(new IDVariant(email.getIDEXTRAEMAIL()));
            v_EA.setIDDOCFILE(new IDVariant(docFile.getIDDOCFILE()));
            return v_EA;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("NtfExtraEmailAttachment", "Create", e);
            return null;
        }
    }
}
