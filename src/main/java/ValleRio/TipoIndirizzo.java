/*
 * Declares address kinds as a document with no properties, no collections and no table; its only
 * behaviour is building that empty metadata once and sharing it.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * A kind of address of the customers/suppliers. Only the registries (MyMDOInit, MyImdbInit) name this class.
 */
public class TipoIndirizzo extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public TipoIndirizzo() {
        super();
    }

    private static DOMDObj MDOTipoIndirizzo = null;

    /**
     * Created on the first call under the class lock; every later call returns the same object.
     */
    public static synchronized DOMDObj GetDOMD_TipoIndirizzo() {
        if (MDOTipoIndirizzo != null) {
            return MDOTipoIndirizzo;
        }
        DOMDObj MD = new DOMDObj();
        MDOTipoIndirizzo = MD;
        MD.ObjTag = "TipoIndirizzo";
        MD.ObjGUID = "12D368B3-77D1-5680-B5DE-4EBAAF9D511A";
        MD.UIName = "Tipo Indirizzo";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDOTipoIndirizzo;
    }
}
