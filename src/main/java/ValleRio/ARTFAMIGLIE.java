/*
 * Builds once, under the class lock, an empty metadata object tagged ARTFAMIGLIE with no
 * properties, collections or table, and returns that same object on every later call.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * An article family. Only the registries (MyMDOInit, MyImdbInit) name this class.
 */
public class ARTFAMIGLIE extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public ARTFAMIGLIE() {
        super();
    }

    private static DOMDObj MDOARTFAMIGLIE = null;

    public static synchronized DOMDObj GetDOMD_ARTFAMIGLIE() {
        if (MDOARTFAMIGLIE != null) {
            return MDOARTFAMIGLIE;
        }
        // Stored in the static field before it is filled; since only this synchronized method
        // reads the field, no other caller sees it unfinished.
        DOMDObj MD = new DOMDObj();
        MDOARTFAMIGLIE = MD;
        MD.ObjTag = "ARTFAMIGLIE";
        MD.ObjGUID = "AE876187-EF45-5738-9C20-1E5930E8CD04";
        MD.UIName = "ART FAMIGLIE";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDOARTFAMIGLIE;
    }
}
