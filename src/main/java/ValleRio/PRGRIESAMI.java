/*
 * Describes the PRG_RIESAMI table to the document framework. GetDOMD_PRGRIESAMI builds the
 * metadata once: three properties (the key ID_RIGA_RIESAME and the required project and phase ids)
 * plus a key lookup query. The class holds no instance state, and ImdbInit does nothing.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;

/**
 * A review row of a project phase (PRG_RIESAMI); the checklist code works on it through
 * ProgettoFaseChecklistItem.
 */
public class PRGRIESAMI extends IDDocument {

    /**
     * 1-based indexes; each equals the SetProp position and the Index of its property.
     */
    public static int PRGRIESAMI_IDRIGARIESAM = 1;
    public static int PRGRIESAMI_IDPROGETTO = 2;
    public static int PRGRIESAMI_IDFASE = 3;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public PRGRIESAMI() {
        super();
    }

    private static DOMDObj MDOPRGRIESAMI = null;

    public static synchronized DOMDObj GetDOMD_PRGRIESAMI() {
        if (MDOPRGRIESAMI != null) {
            return MDOPRGRIESAMI;
        }
        DOMDObj MD = new DOMDObj();
        // The field is set before the properties are filled. Callers wait on the synchronized
        // method, so none of them sees a partial object through it.
        MDOPRGRIESAMI = MD;
        MD.ObjTag = "PRGRIESAMI";
        MD.ObjGUID = "F848FA0A-C113-52B1-9330-EF6CA2AA5780";
        MD.UIName = "PRG RIESAMI";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.DBCode = "PRG_RIESAMI";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "PRG_RIESAMI_$F";
        MD.DBType = 256;
        // Existence check by ID_RIGA_RIESAME. The placeholder IDRIGARIESAME is the property Name,
        // which is longer than its ObjTag IDRIGARIESAM.
        MD.AddQuery("D2FAAC60-3368-5AC8-ABEF-6CF530F8D248", "PRGRIESAMI_PK", "select 1 from PRG_RIESAMI where ID_RIGA_RIESAME=~~IDRIGARIESAME~~", "~~!IDRIGARIESAME~~=~~IDRIGARIESAME~~", 1);
        MD.SetNumProp(3);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = PRGRIESAMI_IDRIGARIESAM;
        MDP.ObjTag = "IDRIGARIESAM";
        MDP.Name = "IDRIGARIESAME";
        MDP.UIName = "ID RIGA RIESAME";
        MDP.GUID = "A58331BF-7CBF-5004-B7F2-2FA924BDA06C";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_RIGA_RIESAME";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MD.SetProp(2, MDP);
        MDP.Index = PRGRIESAMI_IDPROGETTO;
        MDP.ObjTag = "IDPROGETTO";
        MDP.Name = "IDPROGETTO";
        MDP.UIName = "ID PROGETTO";
        MDP.GUID = "BF1457A9-7744-5DA9-810E-0227CFD680F5";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_PROGETTO";
        // Project and phase are set non-nullable without PK, so the key is ID_RIGA_RIESAME alone.
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MD.SetProp(3, MDP);
        MDP.Index = PRGRIESAMI_IDFASE;
        MDP.ObjTag = "IDFASE";
        MDP.Name = "IDFASE";
        MDP.UIName = "ID FASE";
        MDP.GUID = "B59467DE-51BC-54F3-BBDD-BF66C283F339";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_FASE";
        MDP.Nullable = false;

        MD.SetNumColl(0);
        return MDOPRGRIESAMI;
    }
}
