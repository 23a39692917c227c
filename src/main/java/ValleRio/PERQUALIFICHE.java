/*
 * Declares a document type whose metadata is empty. GetDOMD_PERQUALIFICHE builds one DOMDObj
 * tagged PERQUALIFICHE and caches it for the class. It has no properties, no other properties and
 * no collections, and it sets no DBCode. ImdbInit does nothing.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * A qualification of the employees. Only the registries (MyMDOInit, MyImdbInit) name this class.
 */
public class PERQUALIFICHE extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public PERQUALIFICHE() {
        super();
    }

    private static DOMDObj MDOPERQUALIFICHE = null;

    public static synchronized DOMDObj GetDOMD_PERQUALIFICHE() {
        if (MDOPERQUALIFICHE != null) {
            return MDOPERQUALIFICHE;
        }
        DOMDObj MD = new DOMDObj();
        // The cache field is set before the fields are filled. The method is synchronized, so any
        // other caller waits until the object is complete.
        MDOPERQUALIFICHE = MD;
        MD.ObjTag = "PERQUALIFICHE";
        MD.ObjGUID = "6CEED19E-5DE9-50C4-BBC8-E827BD9FD3CF";
        MD.UIName = "PER QUALIFICHE";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDOPERQUALIFICHE;
    }
}
