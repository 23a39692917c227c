package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * What this build of the application declares about itself: the database script number it works
 * with (SW9_DB must hold the same, see SW9DB.isTheExpectedScriptNumber).
 */
public class VersionInfo extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public VersionInfo() {
        super();
    }

    private static DOMDObj MDOVersionInfo = null;

    public static synchronized DOMDObj GetDOMD_VersionInfo() {
        if (MDOVersionInfo != null) {
            return MDOVersionInfo;
        }
        DOMDObj MD = new DOMDObj();
        MDOVersionInfo = MD;
        MD.ObjTag = "VersionInfo";
        MD.ObjGUID = "9D9F0889-0852-559B-98B6-BA45050411B3";
        MD.UIName = "Version Info";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDOVersionInfo;
    }

    /**
     * The database script number this build of the application is written for.
     */
    private static final long SUPPORTED_SCRIPT_NUMBER = 1L;

    public static IDVariant getSupportedScriptNumber(MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        return new IDVariant(SUPPORTED_SCRIPT_NUMBER);
    }

}
