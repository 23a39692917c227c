/*
 * Builds once, under the class lock, an empty metadata object tagged ARTMARCHE with no properties,
 * collections or table, and returns that same object on every later call.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * An article brand. Only the registries (MyMDOInit, MyImdbInit) name this class.
 */
public class ARTMARCHE extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public ARTMARCHE() {
        super();
    }

    private static DOMDObj MDOARTMARCHE = null;

    public static synchronized DOMDObj GetDOMD_ARTMARCHE() {
        if (MDOARTMARCHE != null) {
            return MDOARTMARCHE;
        }
        // Stored in the static field before it is filled; since only this synchronized method
        // reads the field, no other caller sees it unfinished.
        DOMDObj MD = new DOMDObj();
        MDOARTMARCHE = MD;
        MD.ObjTag = "ARTMARCHE";
        MD.ObjGUID = "E5614625-3837-5189-91CC-303263816D41";
        MD.UIName = "ART MARCHE";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDOARTMARCHE;
    }
}
