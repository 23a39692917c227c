/*
 * Declares a document with no properties and no collections. Its metadata is built on the first
 * call to GetDOMD_QappVersion and then cached statically for all instances.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * Version information of a Qapp; named by the document registries only.
 */
public class QappVersion extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public QappVersion() {
        super();
    }

    private static DOMDObj MDOQappVersion = null;

    /**
     * Synchronized, so concurrent first calls build a single object.
     */
    public static synchronized DOMDObj GetDOMD_QappVersion() {
        if (MDOQappVersion != null) {
            return MDOQappVersion;
        }
        DOMDObj MD = new DOMDObj();
        MDOQappVersion = MD;
        MD.ObjTag = "QappVersion";
        MD.ObjGUID = "73D57590-DA6F-5050-8DED-134F6EF2550F";
        MD.UIName = "Qapp Version";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        // Zero properties and zero collections.
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDOQappVersion;
    }

}
