/*
 * Describes the PRG_TIPI_FASE table with metadata built once by GetDOMD_PRGTIPIFASE. There is one
 * property, IDTIPOCKLIST on column ID_TIPO_CKLIST, flagged neither PK nor non-nullable, and no key
 * lookup query. ImdbInit is empty.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;

/**
 * A project phase type (PRG_TIPI_FASE), with the checklist type of its phases.
 */
public class PRGTIPIFASE extends IDDocument {

    /**
     * It matches SetNumProp(1) and SetProp(1, ...) below, so changing the property count means
     * keeping all three in step.
     */
    public static int PRGTIPIFASE_IDTIPOCKLIST = 1;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public PRGTIPIFASE() {
        super();
    }

    private static DOMDObj MDOPRGTIPIFASE = null;

    public static synchronized DOMDObj GetDOMD_PRGTIPIFASE() {
        if (MDOPRGTIPIFASE != null) {
            return MDOPRGTIPIFASE;
        }
        DOMDObj MD = new DOMDObj();
        // The descriptor is cached before its fields are set. The synchronized method hides that
        // from other callers.
        MDOPRGTIPIFASE = MD;
        MD.ObjTag = "PRGTIPIFASE";
        MD.ObjGUID = "68DBF87F-4449-5AD2-8165-8D5BF479E9F4";
        MD.UIName = "PRG TIPI FASE";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.DBCode = "PRG_TIPI_FASE";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "PRG_TIPI_FASE_$F";
        MD.DBType = 256;
        MD.SetNumProp(1);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = PRGTIPIFASE_IDTIPOCKLIST;
        MDP.ObjTag = "IDTIPOCKLIST";
        MDP.Name = "IDTIPOCKLIST";
        MDP.UIName = "ID TIPO CKLIST";
        MDP.GUID = "47DC43C5-0F20-54A7-B851-C1058628DA23";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_TIPO_CKLIST";

        MD.SetNumColl(0);
        return MDOPRGTIPIFASE;
    }
}
