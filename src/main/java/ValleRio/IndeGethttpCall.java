/*
 * Holds only a metadata descriptor with no properties, other properties or collections.
 * GetDOMD_IndeGethttpCall builds that descriptor on its first call and returns the same cached
 * object on every later call, under the class lock.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * HTTP call helper; named by the document registries only.
 */
public class IndeGethttpCall extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public IndeGethttpCall() {
        super();
    }

    private static DOMDObj MDOIndeGethttpCall = null;

    public static synchronized DOMDObj GetDOMD_IndeGethttpCall() {
        if (MDOIndeGethttpCall != null) {
            return MDOIndeGethttpCall;
        }
        // The descriptor is cached before its fields are filled, but the method is synchronized,
        // so other callers wait until it is complete.
        DOMDObj MD = new DOMDObj();
        MDOIndeGethttpCall = MD;
        MD.ObjTag = "IndeGethttpCall";
        MD.ObjGUID = "5A51833A-6A4F-5C16-932E-DA4D563E53BE";
        MD.UIName = "Inde Get http Call";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDOIndeGethttpCall;
    }

}
