/*
 * Declares a document type with no properties, no table and no collections.
 * GetDOMD_SmartLookupHelper builds the metadata once under the class lock and every later call
 * returns the same cached object.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * Smart lookup helper; named by the document registries only.
 */
public class SmartLookupHelper extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public SmartLookupHelper() {
        super();
    }

    private static DOMDObj MDOSmartLookupHelper = null;

    public static synchronized DOMDObj GetDOMD_SmartLookupHelper() {
        if (MDOSmartLookupHelper != null) {
            return MDOSmartLookupHelper;
        }
        DOMDObj MD = new DOMDObj();
        // Cached before filling; safe for callers of this method only because it is synchronized.
        MDOSmartLookupHelper = MD;
        MD.ObjTag = "SmartLookupHelper";
        MD.ObjGUID = "1FA5CA64-FBB3-5CFC-AC5D-38057FC0929F";
        MD.UIName = "Smart Lookup Helper";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDOSmartLookupHelper;
    }

}
