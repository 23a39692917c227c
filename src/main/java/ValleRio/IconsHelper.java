/*
 * Gives an empty document type a metadata object with zero properties, other properties and
 * collections and no table, built on first request and then reused from a static field.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * Icon helper; named by the document registries only.
 */
public class IconsHelper extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public IconsHelper() {
        super();
    }

    private static DOMDObj MDOIconsHelper = null;

    /**
     * The lock makes concurrent first callers share a single build.
     */
    public static synchronized DOMDObj GetDOMD_IconsHelper() {
        if (MDOIconsHelper != null) {
            return MDOIconsHelper;
        }
        DOMDObj MD = new DOMDObj();
        MDOIconsHelper = MD;
        MD.ObjTag = "IconsHelper";
        MD.ObjGUID = "BA7CE9EC-2768-5B5F-812F-D08C4ED29F2D";
        MD.UIName = "Icons Helper";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDOIconsHelper;
    }

}
