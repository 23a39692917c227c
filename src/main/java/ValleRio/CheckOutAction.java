/*
 * Holds the metadata of a document that declares no properties, other properties or collections,
 * built on the first request.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * Metadata of the document action "check out". Named only by the registries.
 */
public class CheckOutAction extends IDDocument {

    public CheckOutAction() {
        super();
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    private static DOMDObj MDOCheckOutAction = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_CheckOutAction() {
        // After the first build the cached object is returned; the method is synchronized, so
        // concurrent first callers build it only once.
        if (MDOCheckOutAction != null) {
            return MDOCheckOutAction;
        }
        MDOCheckOutAction = new DOMDObj();
        MDOCheckOutAction.ObjTag = "CheckOutAction";
        MDOCheckOutAction.ObjGUID = "50CA2A7B-70FB-597E-9E4D-C8615EAE238D";
        MDOCheckOutAction.UIName = "Check Out Action";
        // Every count is zero, and no table, key or query is set, so the action has no stored data
        // of its own.
        MDOCheckOutAction.Services = 0;
        MDOCheckOutAction.BaseProps = 0;
        MDOCheckOutAction.BaseOtherProps = 0;
        MDOCheckOutAction.BaseColls = 0;
        MDOCheckOutAction.SetNumProp(0);
        MDOCheckOutAction.SetNumOtherProp(0);

        MDOCheckOutAction.SetNumColl(0);
        return MDOCheckOutAction;
    }
}
