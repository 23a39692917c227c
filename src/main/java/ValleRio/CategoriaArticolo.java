/*
 * Declares metadata for a document with no properties, no collections and no table.
 * GetDOMD_CategoriaArticolo builds it once under the class lock, and every later call returns the
 * cached object.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * An article category. Only the registries (MyMDOInit, MyImdbInit) name this class.
 */
public class CategoriaArticolo extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public CategoriaArticolo() {
        super();
    }

    private static DOMDObj MDOCategoriaArticolo = null;

    public static synchronized DOMDObj GetDOMD_CategoriaArticolo() {
        if (MDOCategoriaArticolo != null) {
            return MDOCategoriaArticolo;
        }
        DOMDObj MD = new DOMDObj();
        // The cache field is set before the counts are filled; the class lock stops other callers
        // from seeing it until the build returns.
        MDOCategoriaArticolo = MD;
        MD.ObjTag = "CategoriaArticolo";
        MD.ObjGUID = "79E26DE4-4A25-54C7-82EF-627FB900C16D";
        MD.UIName = "Categoria Articolo";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDOCategoriaArticolo;
    }
}
