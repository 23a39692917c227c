/*
 * Declares a document type with no properties, other properties or collections; GetDOMD_Provincia
 * builds its metadata on the first call and returns that cached instance afterwards.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * A province. Only the registries (MyMDOInit, MyImdbInit) name this class.
 */
public class Provincia extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public Provincia() {
        super();
    }

    private static DOMDObj MDOProvincia = null;

    public static synchronized DOMDObj GetDOMD_Provincia() {
        if (MDOProvincia != null) {
            return MDOProvincia;
        }
        DOMDObj MD = new DOMDObj();
        // Stored before it is filled; the synchronized method keeps other threads out until it is
        // complete.
        MDOProvincia = MD;
        MD.ObjTag = "Provincia";
        MD.ObjGUID = "C1BD5F57-56B9-5CCA-832F-7FF9590444F5";
        MD.UIName = "Provincia";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDOProvincia;
    }
}
