/*
 * Declares the metadata for ART_UM, keyed by a text code COD_UM of at most three characters. The
 * synchronized static builder makes the metadata once and caches it for every caller; the class
 * itself holds no entry point or values.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;

/**
 * A unit of measure (ART_UM).
 */
public class UnitaDiMisura extends IDDocument {

    /**
     * Index 1 is the only property, matching MDP.Index below.
     */
    public static int UNITADIMISUR_CODUM = 1;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public UnitaDiMisura() {
        super();
    }

    private static DOMDObj MDOUnitaDiMisura = null;

    public static synchronized DOMDObj GetDOMD_UnitaDiMisura() {
        if (MDOUnitaDiMisura != null) {
            return MDOUnitaDiMisura;
        }
        DOMDObj MD = new DOMDObj();
        // The cache field is assigned before the fields are filled in.
        MDOUnitaDiMisura = MD;
        MD.ObjTag = "UnitaDiMisura";
        MD.ObjGUID = "CF51360A-3B99-5982-9B07-E6FE60E5DDF1";
        MD.UIName = "Unita Di Misura";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.DBCode = "ART_UM";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "ART_UM_$F";
        MD.DBType = 256;
        // The key check uses the property Name CODUM inside the ~~ markers.
        MD.AddQuery("E577177B-4267-59FB-8005-E39F19F7CED0", "ARTUM_PK", "select 1 from ART_UM where COD_UM=~~CODUM~~", "~~!CODUM~~=~~CODUM~~", 1);
        MD.SetNumProp(1);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = UNITADIMISUR_CODUM;
        MDP.ObjTag = "CODUM";
        MDP.Name = "CODUM";
        MDP.UIName = "COD UM";
        MDP.GUID = "CD4FDD51-DCFD-5097-9E64-5B89701AB298";
        MDP.Visible = true;
        MDP.DataType = 5;
        // Codes longer than three characters do not fit the declared length.
        MDP.MaxLength = 3;
        MDP.vScale = 0;
        MDP.DBCode = "COD_UM";
        MDP.PK = true;
        MDP.Nullable = false;

        MD.SetNumColl(0);
        return MDOUnitaDiMisura;
    }
}
