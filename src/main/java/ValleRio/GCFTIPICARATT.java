/*
 * Registers an empty document type. Its metadata is built on first request and cached in a static
 * field for every later caller, and it declares no properties, other properties, collections or
 * database table.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * A kind of characterization of the customers/suppliers. Only the registries (MyMDOInit, MyImdbInit) name this class.
 */
public class GCFTIPICARATT extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public GCFTIPICARATT() {
        super();
    }

    private static DOMDObj MDOGCFTIPICARATT = null;

    public static synchronized DOMDObj GetDOMD_GCFTIPICARATT() {
        // Later calls return the cached object without rebuilding.
        if (MDOGCFTIPICARATT != null) {
            return MDOGCFTIPICARATT;
        }
        DOMDObj MD = new DOMDObj();
        MDOGCFTIPICARATT = MD;
        MD.ObjTag = "GCFTIPICARATT";
        MD.ObjGUID = "ECCCDD9B-8F69-53C3-8EAF-E4616114A794";
        MD.UIName = "GCF TIPI CARATT";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDOGCFTIPICARATT;
    }
}
