/*
 * Describes an empty document to the framework: it has zero properties, zero collections and no
 * table. The constructor and ImdbInit add nothing to the base class. The synchronized static
 * getter builds the DOMDObj lazily and then keeps handing back the same shared instance.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * Metadata of the document action "download". Named only by the registries.
 */
public class DownloadAction extends IDDocument {

    public DownloadAction() {
        super();
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    private static DOMDObj MDODownloadAction = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_DownloadAction() {
        // After the first build this returns at once, so the field values below are set only one
        // time per class load.
        if (MDODownloadAction != null) {
            return MDODownloadAction;
        }
        MDODownloadAction = new DOMDObj();
        MDODownloadAction.ObjTag = "DownloadAction";
        MDODownloadAction.ObjGUID = "01D3E2A8-7CB0-5F09-B4F8-A3BC63D7352F";
        MDODownloadAction.UIName = "Download Action";
        MDODownloadAction.Services = 0;
        MDODownloadAction.BaseProps = 0;
        MDODownloadAction.BaseOtherProps = 0;
        MDODownloadAction.BaseColls = 0;
        MDODownloadAction.SetNumProp(0);
        MDODownloadAction.SetNumOtherProp(0);

        MDODownloadAction.SetNumColl(0);
        return MDODownloadAction;
    }
}
