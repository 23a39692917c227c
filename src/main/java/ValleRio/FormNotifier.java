/*
 * Declares a document with no properties, collections, table or queries; its only behavior is a
 * shared, lazily built metadata descriptor.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * Notifies forms of changes; named by the document registries only.
 */
public class FormNotifier extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public FormNotifier() {
        super();
    }

    private static DOMDObj MDOFormNotifier = null;

    public static synchronized DOMDObj GetDOMD_FormNotifier() {
        if (MDOFormNotifier != null) {
            return MDOFormNotifier;
        }
        // The descriptor is stored in the static field before it is filled. The method is
        // synchronized, so other callers wait until it is complete.
        DOMDObj MD = new DOMDObj();
        MDOFormNotifier = MD;
        MD.ObjTag = "FormNotifier";
        MD.ObjGUID = "9334F28B-63D6-5BD4-99B3-796BF265AB2C";
        MD.UIName = "Form Notifier";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDOFormNotifier;
    }

}
