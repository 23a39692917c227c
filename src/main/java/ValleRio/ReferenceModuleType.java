/*
 * Declares a document type with no properties, collections or table; its metadata, built on first
 * request under the class lock and then shared, holds only a tag, an identifier and a display
 * name.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * A module type as seen by a reference type; named by the document registries only.
 */
public class ReferenceModuleType extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public ReferenceModuleType() {
        super();
    }

    private static DOMDObj MDOReferenceModuleType = null;

    public static synchronized DOMDObj GetDOMD_ReferenceModuleType() {
        if (MDOReferenceModuleType != null) {
            return MDOReferenceModuleType;
        }
        DOMDObj MD = new DOMDObj();
        // Stored before it is filled in; the class lock keeps other callers waiting until it is
        // complete.
        MDOReferenceModuleType = MD;
        MD.ObjTag = "ReferenceModuleType";
        MD.ObjGUID = "9B56D03E-ABB3-52A5-9623-51E75CF3E36D";
        MD.UIName = "Reference Module Type";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDOReferenceModuleType;
    }

}
