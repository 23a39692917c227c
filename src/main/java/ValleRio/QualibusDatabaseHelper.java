/*
 * Declares a document with no properties and no collections. Its metadata is built on the first
 * call to GetDOMD_QualibusDatabaseHelper and then cached in a static field shared by every
 * instance.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * Database helper; named by the document registries only.
 */
public class QualibusDatabaseHelper extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public QualibusDatabaseHelper() {
        super();
    }

    private static DOMDObj MDOQualibusDatabaseHelper = null;

    /**
     * Synchronized, so concurrent first calls build a single object.
     */
    public static synchronized DOMDObj GetDOMD_QualibusDatabaseHelper() {
        if (MDOQualibusDatabaseHelper != null) {
            return MDOQualibusDatabaseHelper;
        }
        DOMDObj MD = new DOMDObj();
        MDOQualibusDatabaseHelper = MD;
        MD.ObjTag = "QualibusDatabaseHelper";
        MD.ObjGUID = "8E412122-81E1-572E-8AA0-D4AE65943561";
        MD.UIName = "Qualibus Database Helper";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        // No properties, other properties or collections are declared.
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDOQualibusDatabaseHelper;
    }

}
