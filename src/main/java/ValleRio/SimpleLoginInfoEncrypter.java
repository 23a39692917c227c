/*
 * Declares a document type with no properties, no table and no collections.
 * GetDOMD_SimpleLoginInfoEncrypter fills its metadata once under the class lock and returns the
 * cached object afterwards; the class holds no other members.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * Login information helper; named by the document registries only.
 */
public class SimpleLoginInfoEncrypter extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public SimpleLoginInfoEncrypter() {
        super();
    }

    private static DOMDObj MDOSimpleLoginInfoEncrypter = null;

    public static synchronized DOMDObj GetDOMD_SimpleLoginInfoEncrypter() {
        if (MDOSimpleLoginInfoEncrypter != null) {
            return MDOSimpleLoginInfoEncrypter;
        }
        DOMDObj MD = new DOMDObj();
        // Stored in the cache before being filled; the synchronized method keeps other callers of
        // it from seeing the partial object.
        MDOSimpleLoginInfoEncrypter = MD;
        MD.ObjTag = "SimpleLoginInfoEncrypter";
        MD.ObjGUID = "D7357790-66EF-5FF7-88BF-AA1504330F21";
        MD.UIName = "Simple Login Info Encrypter";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDOSimpleLoginInfoEncrypter;
    }

}
