/*
 * Holds no data and no database binding: the metadata built lazily in
 * GetDOMD_OnlineEditorOpenAction sets no table, schema or sequence and declares zero properties,
 * other properties and collections, so the class carries only its tag, GUID and display name.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * Metadata of the document action "open in the online editor". Named only by the registries.
 */
public class OnlineEditorOpenAction extends IDDocument {

    public OnlineEditorOpenAction() {
        super();
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    /**
     * Null until the first call; the getter fills it under its lock and returns the same object
     * afterwards.
     */
    private static DOMDObj MDOOnlineEditorOpenAction = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_OnlineEditorOpenAction() {
        if (MDOOnlineEditorOpenAction != null) {
            return MDOOnlineEditorOpenAction;
        }
        MDOOnlineEditorOpenAction = new DOMDObj();
        MDOOnlineEditorOpenAction.ObjTag = "OnlineEditorOpenAction";
        MDOOnlineEditorOpenAction.ObjGUID = "3BB955A3-93E2-5543-BE37-0938F8ED3BE4";
        MDOOnlineEditorOpenAction.UIName = "Online Editor Open Action";
        MDOOnlineEditorOpenAction.Services = 0;
        MDOOnlineEditorOpenAction.BaseProps = 0;
        MDOOnlineEditorOpenAction.BaseOtherProps = 0;
        MDOOnlineEditorOpenAction.BaseColls = 0;
        MDOOnlineEditorOpenAction.SetNumProp(0);
        MDOOnlineEditorOpenAction.SetNumOtherProp(0);

        MDOOnlineEditorOpenAction.SetNumColl(0);
        return MDOOnlineEditorOpenAction;
    }
}
