/*
 * Maps TAB_STATI with a single key column, COD_STATO, in metadata built once under the class lock
 * and then cached. A key-existence query is registered so that a country code can be checked
 * against the table.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;

/**
 * A country (TAB_STATI).
 */
public class Stati extends IDDocument {

    /**
     * Slot number of the code property; it is passed to SetProp as the property's Index.
     */
    public static int STATI_CODSTATO = 1;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public Stati() {
        super();
    }

    private static DOMDObj MDOStati = null;

    public static synchronized DOMDObj GetDOMD_Stati() {
        if (MDOStati != null) {
            return MDOStati;
        }
        DOMDObj MD = new DOMDObj();
        MDOStati = MD;
        MD.ObjTag = "Stati";
        MD.ObjGUID = "29FDA443-4F46-5F27-9881-4C0C4EF9B9E1";
        MD.UIName = "Stati";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.DBCode = "TAB_STATI";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "TAB_STATI_$F";
        MD.DBType = 256;
        // The query is named TABSTATI_PK; ~~CODSTATO~~ is filled from the CODSTATO property.
        MD.AddQuery("BB9AE842-2B53-5930-AC13-D5C8B8B812CC", "TABSTATI_PK", "select 1 from TAB_STATI where COD_STATO=~~CODSTATO~~", "~~!CODSTATO~~=~~CODSTATO~~", 1);
        MD.SetNumProp(1);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = STATI_CODSTATO;
        MDP.ObjTag = "CODSTATO";
        MDP.Name = "CODSTATO";
        MDP.UIName = "COD STATO";
        MDP.GUID = "12F6DAE1-9180-5880-BEE8-91F9F97BF91F";
        MDP.Visible = true;
        MDP.DataType = 5;
        // Codes are text of at most three characters, and as the primary key they cannot be null.
        MDP.MaxLength = 3;
        MDP.vScale = 0;
        MDP.DBCode = "COD_STATO";
        MDP.PK = true;
        MDP.Nullable = false;

        MD.SetNumColl(0);
        return MDOStati;
    }
}
