/*
 * Declares a document type with empty metadata. GetDOMD_PRGTIPIINTERF builds one PRGTIPIINTERF
 * descriptor and caches it for the class. It has no properties, no other properties, no
 * collections and no DBCode. ImdbInit does nothing.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * A kind of project interface. Only the registries (MyMDOInit, MyImdbInit) name this class.
 */
public class PRGTIPIINTERF extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public PRGTIPIINTERF() {
        super();
    }

    private static DOMDObj MDOPRGTIPIINTERF = null;

    public static synchronized DOMDObj GetDOMD_PRGTIPIINTERF() {
        if (MDOPRGTIPIINTERF != null) {
            return MDOPRGTIPIINTERF;
        }
        DOMDObj MD = new DOMDObj();
        // Cached first and filled after. The synchronized method makes any concurrent caller wait
        // for the finished object.
        MDOPRGTIPIINTERF = MD;
        MD.ObjTag = "PRGTIPIINTERF";
        MD.ObjGUID = "3E9E38D4-BD77-5067-AF25-F3AD6A6E0E51";
        MD.UIName = "PRG TIPI INTERF";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDOPRGTIPIINTERF;
    }
}
