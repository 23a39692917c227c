/*
 * Declares a document type whose descriptor is empty. GetDOMD_PRGREQUISITI creates it once, tagged
 * PRGREQUISITI, and caches it statically. It declares zero properties and zero collections and
 * sets no table code. ImdbInit does nothing.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * A requirement of a project. Only the registries (MyMDOInit, MyImdbInit) name this class.
 */
public class PRGREQUISITI extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public PRGREQUISITI() {
        super();
    }

    private static DOMDObj MDOPRGREQUISITI = null;

    public static synchronized DOMDObj GetDOMD_PRGREQUISITI() {
        if (MDOPRGREQUISITI != null) {
            return MDOPRGREQUISITI;
        }
        DOMDObj MD = new DOMDObj();
        // The descriptor is cached before its fields are set. Because the method is synchronized,
        // other callers see it only when complete.
        MDOPRGREQUISITI = MD;
        MD.ObjTag = "PRGREQUISITI";
        MD.ObjGUID = "0CA77454-0C1B-5FAB-8CFA-05A9939275B5";
        MD.UIName = "PRG REQUISITI";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDOPRGREQUISITI;
    }
}
