/*
 * Carries just the metadata of a menu-manager document, built once. It declares zero properties
 * and zero collections and maps no table.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * Menu handling; named by the document registries only.
 */
public class MenuManager extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public MenuManager() {
        super();
    }

    private static DOMDObj MDOMenuManager = null;

    /**
     * Synchronized lazy build. MD is stored in MDOMenuManager before its fields are set, and the
     * lock held through the whole method keeps other threads from reading it earlier.
     */
    public static synchronized DOMDObj GetDOMD_MenuManager() {
        if (MDOMenuManager != null) {
            return MDOMenuManager;
        }
        DOMDObj MD = new DOMDObj();
        MDOMenuManager = MD;
        MD.ObjTag = "MenuManager";
        MD.ObjGUID = "B7142CC5-CDAF-5826-8D37-5ADD5438F89C";
        MD.UIName = "Menu Manager";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDOMenuManager;
    }

}
