/*
 * Declares only the metadata of a menu-folder document: no properties, no collections, no table,
 * and no binding methods of its own.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * A folder of the menu; named by the document registries only.
 */
public class MenuFolder extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public MenuFolder() {
        super();
    }

    private static DOMDObj MDOMenuFolder = null;

    /**
     * The static field is set to the new object before it is filled. The null test and the filling
     * run under the same class lock, so other threads wait until it is complete.
     */
    public static synchronized DOMDObj GetDOMD_MenuFolder() {
        if (MDOMenuFolder != null) {
            return MDOMenuFolder;
        }
        DOMDObj MD = new DOMDObj();
        MDOMenuFolder = MD;
        MD.ObjTag = "MenuFolder";
        MD.ObjGUID = "04034E31-FE84-55ED-8D06-3E17837D4E32";
        MD.UIName = "Menu Folder";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDOMenuFolder;
    }

}
