/*
 * Provides metadata for a document with no properties, no collections and no table. Nothing in
 * this class runs hooks or saves data. The synchronized static getter builds the DOMDObj on first
 * use and returns the cached object afterwards.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * Runs the after-save hooks of an event; named by the document registries only.
 */
public class EventoAfterSaveSilentHookFirerer extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public EventoAfterSaveSilentHookFirerer() {
        super();
    }

    private static DOMDObj MDOEventoAfterSaveSilentHookFirerer = null;

    public static synchronized DOMDObj GetDOMD_EventoAfterSaveSilentHookFirerer() {
        if (MDOEventoAfterSaveSilentHookFirerer != null) {
            return MDOEventoAfterSaveSilentHookFirerer;
        }
        // The cache field is assigned before the fields are filled. This is harmless because every
        // reader goes through this synchronized method.
        DOMDObj MD = new DOMDObj();
        MDOEventoAfterSaveSilentHookFirerer = MD;
        MD.ObjTag = "EventoAfterSaveSilentHookFirerer";
        MD.ObjGUID = "31B8492F-E18F-535F-B757-F1FDAE104784";
        MD.UIName = "Evento After Save Silent Hook Firerer";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDOEventoAfterSaveSilentHookFirerer;
    }

}
