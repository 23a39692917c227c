/*
 * Declares a document with no properties and no collections. Its metadata is built on the first
 * call to GetDOMD_QappRuntimeBehavior and then cached in a static field shared by all instances.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * Runtime behaviour settings of a Qapp; named by the document registries only.
 */
public class QappRuntimeBehavior extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public QappRuntimeBehavior() {
        super();
    }

    private static DOMDObj MDOQappRuntimeBehavior = null;

    /**
     * Synchronized, so concurrent first calls build a single object.
     */
    public static synchronized DOMDObj GetDOMD_QappRuntimeBehavior() {
        if (MDOQappRuntimeBehavior != null) {
            return MDOQappRuntimeBehavior;
        }
        DOMDObj MD = new DOMDObj();
        MDOQappRuntimeBehavior = MD;
        MD.ObjTag = "QappRuntimeBehavior";
        MD.ObjGUID = "14225FB4-91AF-54F4-B76E-AFD52B277A35";
        MD.UIName = "Qapp Runtime Behavior";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        // No properties and no collections are declared.
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDOQappRuntimeBehavior;
    }

}
