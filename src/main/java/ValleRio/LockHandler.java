/*
 * Carries only a metadata descriptor with no properties, other properties or collections.
 * GetDOMD_LockHandler builds it on first use and returns the same cached object afterwards.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * Record lock handling; named by the document registries only.
 */
public class LockHandler extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public LockHandler() {
        super();
    }

    private static DOMDObj MDOLockHandler = null;

    public static synchronized DOMDObj GetDOMD_LockHandler() {
        if (MDOLockHandler != null) {
            return MDOLockHandler;
        }
        DOMDObj MD = new DOMDObj();
        // The object is cached before it is filled; synchronization keeps other callers out until
        // it is complete.
        MDOLockHandler = MD;
        MD.ObjTag = "LockHandler";
        MD.ObjGUID = "7E5E76A0-2A5C-575A-80DE-164D9E4683C9";
        MD.UIName = "Lock Handler";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDOLockHandler;
    }

}
