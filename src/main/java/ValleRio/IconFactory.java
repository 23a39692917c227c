/*
 * Declares an empty document type whose metadata, created once on first request and cached
 * statically, has no properties, collections or database table; the class adds no behaviour beyond
 * its constructor.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * Icon factory; named by the document registries only.
 */
public class IconFactory extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public IconFactory() {
        super();
    }

    private static DOMDObj MDOIconFactory = null;

    /**
     * Synchronized, so concurrent first calls still build one shared object.
     */
    public static synchronized DOMDObj GetDOMD_IconFactory() {
        if (MDOIconFactory != null) {
            return MDOIconFactory;
        }
        DOMDObj MD = new DOMDObj();
        MDOIconFactory = MD;
        MD.ObjTag = "IconFactory";
        MD.ObjGUID = "72076C9B-EF40-5701-8724-A52A8C71E55F";
        MD.UIName = "Icon Factory";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDOIconFactory;
    }

}
