/*
 * Supplies an empty descriptor for the document-group class, with no properties, other properties,
 * collections or table code. It is built once in a synchronized static getter and returned as the
 * same object on every later call.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * Metadata of a group of module documents (DOC_ALTRI_FILE.ID_DOC_COMM_GROUP). Named only by the
 * registries.
 */
public class DOCCOMMGROUP extends IDDocument {

    public DOCCOMMGROUP() {
        super();
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    private static DOMDObj MDODOCCOMMGROUP = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_DOCCOMMGROUP() {
        // The null check makes the build happen once, and synchronization keeps two first callers
        // from building two descriptors.
        if (MDODOCCOMMGROUP != null) {
            return MDODOCCOMMGROUP;
        }
        MDODOCCOMMGROUP = new DOMDObj();
        MDODOCCOMMGROUP.ObjTag = "DOCCOMMGROUP";
        MDODOCCOMMGROUP.ObjGUID = "9499B43A-989A-5DB9-AC03-FF390AA274B2";
        MDODOCCOMMGROUP.UIName = "DOC COMM GROUP";
        MDODOCCOMMGROUP.Services = 0;
        MDODOCCOMMGROUP.BaseProps = 0;
        MDODOCCOMMGROUP.BaseOtherProps = 0;
        MDODOCCOMMGROUP.BaseColls = 0;
        MDODOCCOMMGROUP.SetNumProp(0);
        MDODOCCOMMGROUP.SetNumOtherProp(0);

        MDODOCCOMMGROUP.SetNumColl(0);
        return MDODOCCOMMGROUP;
    }
}
