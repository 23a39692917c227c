/*
 * Declares a document type that has no properties, no table and no collections.
 * GetDOMD_RuntimeMenuitem builds its metadata once under the class lock and returns the cached
 * object to every later caller.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * A menu item built at run time; named by the document registries only.
 */
public class RuntimeMenuitem extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public RuntimeMenuitem() {
        super();
    }

    private static DOMDObj MDORuntimeMenuitem = null;

    public static synchronized DOMDObj GetDOMD_RuntimeMenuitem() {
        if (MDORuntimeMenuitem != null) {
            return MDORuntimeMenuitem;
        }
        DOMDObj MD = new DOMDObj();
        // The cache is set before its fields are filled, but the method is synchronized, so no
        // other caller of it gets the object half-built.
        MDORuntimeMenuitem = MD;
        MD.ObjTag = "RuntimeMenuitem";
        MD.ObjGUID = "F77C5AE3-C144-5B27-8147-0013A0716012";
        MD.UIName = "Runtime Menuitem";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDORuntimeMenuitem;
    }

}
