/*
 * Declares a document type whose metadata holds nothing. GetDOMD_PRGTIPIREQUISITI makes the
 * PRGTIPIREQUISITI descriptor once and keeps it in a static field. It declares zero properties and
 * collections and names no table. ImdbInit is empty.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * A kind of project requirement. Only the registries (MyMDOInit, MyImdbInit) name this class.
 */
public class PRGTIPIREQUISITI extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public PRGTIPIREQUISITI() {
        super();
    }

    private static DOMDObj MDOPRGTIPIREQUISITI = null;

    public static synchronized DOMDObj GetDOMD_PRGTIPIREQUISITI() {
        if (MDOPRGTIPIREQUISITI != null) {
            return MDOPRGTIPIREQUISITI;
        }
        DOMDObj MD = new DOMDObj();
        // The object is stored before it is filled. Because the method is synchronized, no other
        // caller of it sees a half-built descriptor.
        MDOPRGTIPIREQUISITI = MD;
        MD.ObjTag = "PRGTIPIREQUISITI";
        MD.ObjGUID = "BDE8E38B-59FE-5148-A014-AC32B9E38E94";
        MD.UIName = "PRG TIPI REQUISITI";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDOPRGTIPIREQUISITI;
    }
}
