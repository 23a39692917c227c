package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * Plain stand-in for the opener of documents in the online editor, a host that can't be had. Named
 * only by the registries.
 */
public class OnlyOfficeDocumentOpener extends IDDocument {

    public OnlyOfficeDocumentOpener() {
        super();
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    private static DOMDObj MDOOnlyOfficeDocumentOpener = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_OnlyOfficeDocumentOpener() {
        if (MDOOnlyOfficeDocumentOpener != null) {
            return MDOOnlyOfficeDocumentOpener;
        }
        MDOOnlyOfficeDocumentOpener = new DOMDObj();
        MDOOnlyOfficeDocumentOpener.ObjTag = "OnlyOfficeDocumentOpener";
        MDOOnlyOfficeDocumentOpener.ObjGUID = "4C101138-0FE9-56C8-829F-2A620F398EE8";
        MDOOnlyOfficeDocumentOpener.UIName = "Only Office Document Opener";
        MDOOnlyOfficeDocumentOpener.Services = 0;
        MDOOnlyOfficeDocumentOpener.BaseProps = 0;
        MDOOnlyOfficeDocumentOpener.BaseOtherProps = 0;
        MDOOnlyOfficeDocumentOpener.BaseColls = 0;
        MDOOnlyOfficeDocumentOpener.SetNumProp(0);
        MDOOnlyOfficeDocumentOpener.SetNumOtherProp(0);

        MDOOnlyOfficeDocumentOpener.SetNumColl(0);
        return MDOOnlyOfficeDocumentOpener;
    }
}
