/*
 * Builds and caches the framework metadata of a Permesso document that has no properties, queries
 * or collections, so every count it sets is zero and all callers share the one object.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * Metadata of a permission. Named only by the registries.
 */
public class Permesso extends IDDocument {

    public Permesso() {
        super();
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    private static DOMDObj MDOPermesso = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_Permesso() {
        if (MDOPermesso != null) {
            return MDOPermesso;
        }
        // The cache field is filled before its settings are written; the method is synchronized,
        // so other threads wait for the finished object, and only a reentrant call could see it
        // half built.
        MDOPermesso = new DOMDObj();
        MDOPermesso.ObjTag = "Permesso";
        MDOPermesso.ObjGUID = "B9037A6C-1AD7-5226-807E-416BE0E50D38";
        MDOPermesso.UIName = "Permesso";
        MDOPermesso.Services = 0;
        MDOPermesso.BaseProps = 0;
        MDOPermesso.BaseOtherProps = 0;
        MDOPermesso.BaseColls = 0;
        MDOPermesso.SetNumProp(0);
        MDOPermesso.SetNumOtherProp(0);

        MDOPermesso.SetNumColl(0);
        return MDOPermesso;
    }
}
