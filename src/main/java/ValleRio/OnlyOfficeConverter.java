package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Converts rich text through the document server's conversion service (in this build the
 * replacement onlyoffice.DocumentServer): the content is sent as a file of type fromExt and the
 * converted file of type toExt comes back. A text result (txt, html) is returned as text, any
 * other (rtf) Base64-encoded, as Tools.HtmlToRtf and Richcontentmanager decode it; successOut is
 * set to -1 on success and 0 on failure.
 */
public class OnlyOfficeConverter extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    public static int MAX_VARS = 0;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public OnlyOfficeConverter() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm runs.
     */
    public OnlyOfficeConverter(MyWebEntryPoint w, IMDBObj imdb) {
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

    private static DOMDObj MDOOnlyOfficeConverter = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_OnlyOfficeConverter() {
        if (MDOOnlyOfficeConverter != null) {
            return MDOOnlyOfficeConverter;
        }
        MDOOnlyOfficeConverter = new DOMDObj();
        MDOOnlyOfficeConverter.ObjTag = "OnlyOfficeConverter";
        MDOOnlyOfficeConverter.ObjGUID = "7BD70F3F-494F-5F64-BD75-493F3CC1BCEC";
        MDOOnlyOfficeConverter.UIName = "Only Office Converter";
        MDOOnlyOfficeConverter.Services = 0;
        MDOOnlyOfficeConverter.BaseProps = 0;
        MDOOnlyOfficeConverter.BaseOtherProps = 0;
        MDOOnlyOfficeConverter.BaseColls = 0;
        MDOOnlyOfficeConverter.SetNumProp(0);
        MDOOnlyOfficeConverter.SetNumOtherProp(0);

        MDOOnlyOfficeConverter.SetNumColl(0);
        return MDOOnlyOfficeConverter;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_OnlyOfficeConverter();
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
            System.err.println("[OnlyOfficeConverter.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /** Result types given back as text; any other comes back Base64-encoded. */
    private static boolean isTextType(String type) {
        return type.equals("txt") || type.equals("html") || type.equals("htm");
    }

    /** The file type named by an extension: lower case, without the dot. */
    private static String fileType(IDVariant extension) {
        String v_TYPE = extension.stringValue().trim().toLowerCase();
        return v_TYPE.startsWith(".") ? v_TYPE.substring(1) : v_TYPE;
    }

    /**
     * Converts content, a document of type fromExt, to type toExt ("rtf", "html", "txt") through
     * the document server. Returns the converted document, as text for txt and html, Base64-encoded
     * otherwise; successOut is -1 on success. On failure successOut is 0, the reason goes to DTTObj
     * and an empty value is returned.
     */
    public static IDVariant ConvertToDocumentType(IDVariant content, IDVariant fromExt, IDVariant toExt, IDVariant successOut, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        successOut.set(new IDVariant(0L));
        String v_FROM = fileType(fromExt);
        String v_TO = fileType(toExt);
        try {
            String v_CONTENT = IDL.IsNull(content) ? "" : content.stringValue();
            byte[] v_RESULT = onlyoffice.DocumentServer.convert(v_CONTENT.getBytes(StandardCharsets.UTF_8), v_FROM, v_TO);
            IDVariant v_CONVERTED = isTextType(v_TO)
                    ? new IDVariant(new String(v_RESULT, StandardCharsets.UTF_8))
                    : new IDVariant(Base64.getEncoder().encodeToString(v_RESULT));
            successOut.set(new IDVariant(-1L));
            return v_CONVERTED;
        } catch (Exception e) {
            MainFrm.DTTObj.Add("OnlyOffice conversion from " + v_FROM + " to " + v_TO + " failed: " + e, 999, 1);
            return new IDVariant();
        }
    }
}
