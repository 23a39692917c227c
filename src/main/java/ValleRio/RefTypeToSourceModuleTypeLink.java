/*
 * Gives a document with no properties, no other properties and no collections. Its metadata is
 * built once on first request and then returned from a static cache; no table, schema or sequence
 * is set on it.
 */
package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * Link of a reference type to a module type at its source; named by the registries only.
 */
public class RefTypeToSourceModuleTypeLink extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public RefTypeToSourceModuleTypeLink() {
        super();
    }

    private static DOMDObj MDORefTypeToSourceModuleTypeLink = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_RefTypeToSourceModuleTypeLink() {
        // The synchronized getter makes concurrent first callers share one built object instead of
        // each building their own.
        if (MDORefTypeToSourceModuleTypeLink != null) {
            return MDORefTypeToSourceModuleTypeLink;
        }
        MDORefTypeToSourceModuleTypeLink = new DOMDObj();
        MDORefTypeToSourceModuleTypeLink.ObjTag = "RefTypeToSourceModuleTypeLink";
        MDORefTypeToSourceModuleTypeLink.ObjGUID = "9758E0F3-B57C-5946-9F69-7EB5B5037C32";
        MDORefTypeToSourceModuleTypeLink.UIName = "Ref Type To Source Module Type Link";
        MDORefTypeToSourceModuleTypeLink.Services = 0;
        MDORefTypeToSourceModuleTypeLink.BaseProps = 0;
        MDORefTypeToSourceModuleTypeLink.BaseOtherProps = 0;
        MDORefTypeToSourceModuleTypeLink.BaseColls = 0;
        // Zero properties, so the metadata has no SetProp calls and instances have no value slots
        // described.
        MDORefTypeToSourceModuleTypeLink.SetNumProp(0);
        MDORefTypeToSourceModuleTypeLink.SetNumOtherProp(0);

        MDORefTypeToSourceModuleTypeLink.SetNumColl(0);
        return MDORefTypeToSourceModuleTypeLink;
    }
}
