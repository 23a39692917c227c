package ValleRio;

import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * Plain stand-in for the appliance's backend agent that QvmOptionsManager talks to (proxy, tunnel,
 * updates, status, connections): the agent can't be had here, so a command gets no reply (an empty
 * text, which QvmOptionsManager reads as an unknown state).
 */
public class QvmBackendManager extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public QvmBackendManager() {
        super();
    }

    private static DOMDObj MDOQvmBackendManager = null;

    public static synchronized DOMDObj GetDOMD_QvmBackendManager() {
        if (MDOQvmBackendManager != null) {
            return MDOQvmBackendManager;
        }
        DOMDObj MD = new DOMDObj();
        MDOQvmBackendManager = MD;
        MD.ObjTag = "QvmBackendManager";
        MD.ObjGUID = "3DE5B6D5-C041-5328-ABD1-30A5CF776B05";
        MD.UIName = "Qvm Backend Manager";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDOQvmBackendManager;
    }

    public static IDVariant executeCommand(IDVariant command, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("appliance backend not available, command '|1' not sent"), command).stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
        return new IDVariant("");
    }

}
