/*
 * Declares a document type with empty metadata. GetDOMD_PRGINTERFFASI builds the PRGINTERFFASI
 * descriptor on first request and returns the cached one afterwards. It declares no properties, no
 * collections and no DBCode. ImdbInit is a no-op.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * An interface of a project phase. Only the registries (MyMDOInit, MyImdbInit) name this class.
 */
public class PRGINTERFFASI extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public PRGINTERFFASI() {
        super();
    }

    private static DOMDObj MDOPRGINTERFFASI = null;

    public static synchronized DOMDObj GetDOMD_PRGINTERFFASI() {
        if (MDOPRGINTERFFASI != null) {
            return MDOPRGINTERFFASI;
        }
        DOMDObj MD = new DOMDObj();
        // The field is assigned before being filled. The synchronized method keeps other callers
        // from reading it mid-build.
        MDOPRGINTERFFASI = MD;
        MD.ObjTag = "PRGINTERFFASI";
        MD.ObjGUID = "64C51C18-19DD-5751-9AD7-ADECC29A5B92";
        MD.UIName = "PRG INTERF FASI";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDOPRGINTERFFASI;
    }
}
