/*
 * Builds once, under the class lock, an empty metadata object tagged AfterSaveHook with no
 * properties, collections or table, and returns that same object on every later call.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * Hook run after a save; named by the document registries only.
 */
public class AfterSaveHook extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public AfterSaveHook() {
        super();
    }

    private static DOMDObj MDOAfterSaveHook = null;

    public static synchronized DOMDObj GetDOMD_AfterSaveHook() {
        if (MDOAfterSaveHook != null) {
            return MDOAfterSaveHook;
        }
        // Stored in the static field before it is filled; since only this synchronized method
        // reads the field, no other caller sees it unfinished.
        DOMDObj MD = new DOMDObj();
        MDOAfterSaveHook = MD;
        MD.ObjTag = "AfterSaveHook";
        MD.ObjGUID = "20825379-1BEB-56B0-B1F7-8C8F66639739";
        MD.UIName = "After Save Hook";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDOAfterSaveHook;
    }

}
