/*
 * Declares a document type whose metadata holds nothing. GetDOMD_PERTIPICARATT builds the
 * PERTIPICARATT descriptor once and keeps it in a static field. It declares zero properties and
 * zero collections and names no table. ImdbInit is empty.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * A kind of characterization of the employees. Only the registries (MyMDOInit, MyImdbInit) name this class.
 */
public class PERTIPICARATT extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public PERTIPICARATT() {
        super();
    }

    private static DOMDObj MDOPERTIPICARATT = null;

    public static synchronized DOMDObj GetDOMD_PERTIPICARATT() {
        if (MDOPERTIPICARATT != null) {
            return MDOPERTIPICARATT;
        }
        DOMDObj MD = new DOMDObj();
        // The object is cached first and filled afterwards. Because the method is synchronized, no
        // other caller of it sees a half-built descriptor.
        MDOPERTIPICARATT = MD;
        MD.ObjTag = "PERTIPICARATT";
        MD.ObjGUID = "74B82C0D-CF17-5231-A9F6-594D62B9BA0C";
        MD.UIName = "PER TIPI CARATT";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDOPERTIPICARATT;
    }
}
