package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * Plain stand-in for the controller of the online editor, a host that can't be had. Named only by
 * the registries.
 */
public class OnlyOfficeEditorController extends IDDocument {

    public OnlyOfficeEditorController() {
        super();
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    private static DOMDObj MDOOnlyOfficeEditorController = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_OnlyOfficeEditorController() {
        if (MDOOnlyOfficeEditorController != null) {
            return MDOOnlyOfficeEditorController;
        }
        MDOOnlyOfficeEditorController = new DOMDObj();
        MDOOnlyOfficeEditorController.ObjTag = "OnlyOfficeEditorController";
        MDOOnlyOfficeEditorController.ObjGUID = "91FFEAD5-7EA4-5B7E-9330-10705686C8FD";
        MDOOnlyOfficeEditorController.UIName = "Only Office Editor Controller";
        MDOOnlyOfficeEditorController.Services = 0;
        MDOOnlyOfficeEditorController.BaseProps = 0;
        MDOOnlyOfficeEditorController.BaseOtherProps = 0;
        MDOOnlyOfficeEditorController.BaseColls = 0;
        MDOOnlyOfficeEditorController.SetNumProp(0);
        MDOOnlyOfficeEditorController.SetNumOtherProp(0);

        MDOOnlyOfficeEditorController.SetNumColl(0);
        return MDOOnlyOfficeEditorController;
    }
}
