/*
 * Declares a document type with no properties, collections or database table; its metadata, built
 * on the first GetDOMD_Comune call and reused after that, carries only the tag, GUID and UI name.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * A municipality. Only the registries (MyMDOInit, MyImdbInit) name this class.
 */
public class Comune extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public Comune() {
        super();
    }

    private static DOMDObj MDOComune = null;

    public static synchronized DOMDObj GetDOMD_Comune() {
        if (MDOComune != null) {
            return MDOComune;
        }
        // The cache is set before its fields are filled; because the method is synchronized, other
        // threads wait until it is complete.
        DOMDObj MD = new DOMDObj();
        MDOComune = MD;
        MD.ObjTag = "Comune";
        MD.ObjGUID = "21FBD924-C622-5CB3-A16E-FBD2B0FB9FDC";
        MD.UIName = "Comune";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDOComune;
    }
}
