/*
 * Declares metadata with no properties, table, queries or collections, built once by the
 * synchronized builder and cached.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * User creation helper; named by the document registries only.
 */
public class UserCreation extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public UserCreation() {
        super();
    }

    private static DOMDObj MDOUserCreation = null;

    public static synchronized DOMDObj GetDOMD_UserCreation() {
        if (MDOUserCreation != null) {
            return MDOUserCreation;
        }
        DOMDObj MD = new DOMDObj();
        // The cache is set first, then filled.
        MDOUserCreation = MD;
        MD.ObjTag = "UserCreation";
        MD.ObjGUID = "6F02C079-5D15-57D6-9D15-4EAADC274559";
        MD.UIName = "User Creation";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        // No collections are declared.
        MD.SetNumColl(0);
        return MDOUserCreation;
    }

}
