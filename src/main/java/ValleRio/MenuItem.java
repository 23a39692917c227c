/*
 * Metadata-only document for a menu item: no properties, collections or table, and no overrides
 * beyond the constructor.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * An item of the menu; named by the document registries only.
 */
public class MenuItem extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public MenuItem() {
        super();
    }

    private static DOMDObj MDOMenuItem = null;

    /**
     * Built on the first call and cached, so later calls return the same instance. Because the
     * method is synchronized, two first callers cannot build two copies.
     */
    public static synchronized DOMDObj GetDOMD_MenuItem() {
        if (MDOMenuItem != null) {
            return MDOMenuItem;
        }
        DOMDObj MD = new DOMDObj();
        MDOMenuItem = MD;
        MD.ObjTag = "MenuItem";
        MD.ObjGUID = "B5128815-3CEA-5161-A538-E64FB18110DB";
        MD.UIName = "Menu Item";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDOMenuItem;
    }

}
