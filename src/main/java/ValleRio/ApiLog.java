/*
 * Builds once, under the class lock, the metadata for the API log table with one property,
 * IDUTENTE mapped to ID_UTENTE, and no key column or collections. Every caller then gets that same
 * object.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;

/**
 * A row of the API call log (dbo.NGT_API_LOGS); named by the document registries only. The code
 * names its user column, which Utente's delete check reads.
 */
public class ApiLog extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public ApiLog() {
        super();
    }

    private static DOMDObj MDOApiLog = null;

    public static synchronized DOMDObj GetDOMD_ApiLog() {
        if (MDOApiLog != null) {
            return MDOApiLog;
        }
        // Stored in the static field before it is filled; since only this synchronized method
        // reads the field, no other caller sees it unfinished.
        DOMDObj MD = new DOMDObj();
        MDOApiLog = MD;
        MD.ObjTag = "ApiLog";
        MD.ObjGUID = "9369B0E1-03BF-50AB-A3BE-D5DFF8E9CCBE";
        MD.UIName = "Api Log";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.DBCode = "dbo.NGT_API_LOGS";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "NGT_API_LOGS_$F";
        MD.DBType = 256;
        MD.SetNumProp(1);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        // The index is the literal 1 rather than a named constant, and it matches the SetProp
        // position.
        MDP.Index = 1;
        MDP.ObjTag = "IDUTENTE";
        MDP.Name = "IDUTENTE";
        MDP.UIName = "ID UTENTE";
        MDP.GUID = "CF6A1A35-7390-565D-80CA-7D8ABE20D72F";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_UTENTE";

        MD.SetNumColl(0);
        return MDOApiLog;
    }

}
