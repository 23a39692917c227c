/*
 * Carries only metadata for PER_CARATTERIZZAZIONI, with one column, ID_DIPENDENTE, cached after
 * the first GetDOMD_PERCARATTERIZZAZIONI call. No binding, value slots or accessors are defined
 * here, so all of that falls to IDDocument.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;

/**
 * A characterization of an employee (PER_CARATTERIZZAZIONI), child PERCARATTERI of Personale.
 */
public class PERCARATTERIZZAZIONI extends IDDocument {

    public static int PERCARATTERI_IDDIPENDENTE = 1;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public PERCARATTERIZZAZIONI() {
        super();
    }

    private static DOMDObj MDOPERCARATTERIZZAZIONI = null;

    public static synchronized DOMDObj GetDOMD_PERCARATTERIZZAZIONI() {
        if (MDOPERCARATTERIZZAZIONI != null) {
            return MDOPERCARATTERIZZAZIONI;
        }
        DOMDObj MD = new DOMDObj();
        // The static field is set before the property is filled in, but the synchronized method
        // keeps other threads out until the build is done.
        MDOPERCARATTERIZZAZIONI = MD;
        MD.ObjTag = "PERCARATTERIZZAZIONI";
        MD.ObjGUID = "D4DF2E68-92AB-555D-B4E3-22D64B1F670D";
        MD.UIName = "PER CARATTERIZZAZIONI";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.DBCode = "PER_CARATTERIZZAZIONI";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "PER_CARATTERIZZAZIONI_$F";
        MD.DBType = 256;
        MD.SetNumProp(1);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = PERCARATTERI_IDDIPENDENTE;
        MDP.ObjTag = "IDDIPENDENTE";
        MDP.Name = "IDDIPENDENTE";
        MDP.UIName = "ID DIPENDENTE";
        MDP.GUID = "5F612C07-E600-56EB-BE4D-0E6826C5ECB8";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Neither PK nor Nullable is set, so this metadata declares no key for the table.
        MDP.DBCode = "ID_DIPENDENTE";

        MD.SetNumColl(0);
        return MDOPERCARATTERIZZAZIONI;
    }
}
