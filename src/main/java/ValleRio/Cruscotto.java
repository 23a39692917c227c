/*
 * Declares a document type with no properties, collections or database table; its metadata, built
 * on the first GetDOMD_Cruscotto call and reused after that, carries only the tag, GUID and UI
 * name.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * Dashboard; named by the document registries only.
 */
public class Cruscotto extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public Cruscotto() {
        super();
    }

    private static DOMDObj MDOCruscotto = null;

    public static synchronized DOMDObj GetDOMD_Cruscotto() {
        if (MDOCruscotto != null) {
            return MDOCruscotto;
        }
        // The cache is set before its fields are filled; because the method is synchronized, other
        // threads wait until it is complete.
        DOMDObj MD = new DOMDObj();
        MDOCruscotto = MD;
        MD.ObjTag = "Cruscotto";
        MD.ObjGUID = "49A6B418-081F-59D5-9445-5AF4B04BCB90";
        MD.UIName = "Cruscotto";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDOCruscotto;
    }

}
