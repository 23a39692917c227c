/*
 * Declares priority levels as a document with no properties, no collections and no table; its only
 * behaviour is building that empty metadata once and sharing it.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * A priority level. Only the registries (MyMDOInit, MyImdbInit) name this class.
 */
public class TipoPriorita extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public TipoPriorita() {
        super();
    }

    private static DOMDObj MDOTipoPriorita = null;

    /**
     * Created on the first call under the class lock; every later call returns the same object.
     */
    public static synchronized DOMDObj GetDOMD_TipoPriorita() {
        if (MDOTipoPriorita != null) {
            return MDOTipoPriorita;
        }
        DOMDObj MD = new DOMDObj();
        MDOTipoPriorita = MD;
        MD.ObjTag = "TipoPriorita";
        MD.ObjGUID = "3CBC00E3-F229-5C76-9B6B-4E148EDB9C14";
        MD.UIName = "Tipo Priorita";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDOTipoPriorita;
    }
}
