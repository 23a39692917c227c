/*
 * Describes the distribution-recipient table through one descriptor, built on the first call to a
 * synchronized getter and then shared. It holds the DOC_LISTE_DISTRIBUZIONE table, its schema and
 * sequence code, and four ID columns with MaxLength 10.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;

/**
 * Metadata of a DOC_LISTE_DISTRIBUZIONE row: a recipient (employee or account) of a distribution,
 * reached through a distribution list (ID_LISTA). Named only by the registries.
 */
public class DistribuzioneRecipients extends IDDocument {

    public DistribuzioneRecipients() {
        super();
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    private static DOMDObj MDODistribuzioneRecipients = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_DistribuzioneRecipients() {
        // The null check returns the cached object, so the properties are built only once for the
        // class.
        if (MDODistribuzioneRecipients != null) {
            return MDODistribuzioneRecipients;
        }
        MDODistribuzioneRecipients = new DOMDObj();
        MDODistribuzioneRecipients.ObjTag = "DistribuzioneRecipients";
        MDODistribuzioneRecipients.ObjGUID = "777495E9-6352-5F6D-9F97-6D4C34D9F848";
        MDODistribuzioneRecipients.UIName = "Distribuzione Recipient";
        MDODistribuzioneRecipients.Services = 0;
        MDODistribuzioneRecipients.BaseProps = 0;
        MDODistribuzioneRecipients.BaseOtherProps = 0;
        MDODistribuzioneRecipients.BaseColls = 0;
        MDODistribuzioneRecipients.DBCode = "DOC_LISTE_DISTRIBUZIONE";
        MDODistribuzioneRecipients.DBSchema = "QassenzeUnitTests..";
        MDODistribuzioneRecipients.SequenceCode = "DOC_LISTE_DISTRIBUZIONE_$F";
        MDODistribuzioneRecipients.DBType = 256;
        // SetNumProp(4) must equal the four SetProp slots below, whose Index values repeat the
        // slot numbers 1 to 4.
        MDODistribuzioneRecipients.SetNumProp(4);
        MDODistribuzioneRecipients.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDODistribuzioneRecipients.SetProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "IDDISTRIBUZI";
        MDP.Name = "IDDISTRIBUZIONE";
        MDP.UIName = "ID DISTRIBUZIONE";
        MDP.GUID = "FE6A4763-8E51-55AD-8CE0-A930BDDCB717";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Unlike in the Distribution descriptor, ID_DISTRIBUZIONE is not flagged PK here. None of
        // the four properties sets PK, FK, Nullable or a LinkedDoc.
        MDP.DBCode = "ID_DISTRIBUZIONE";

        MDP = new DOMDProp();
        MDODistribuzioneRecipients.SetProp(2, MDP);
        MDP.Index = 2;
        MDP.ObjTag = "IDLISTA";
        MDP.Name = "IDLISTA";
        MDP.UIName = "ID LISTA";
        MDP.GUID = "5E25E5A9-0FDC-5C7F-AECF-23EAEDFA7DD5";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // ID_LISTA is a plain column, and no LinkedDoc ties it to another document.
        MDP.DBCode = "ID_LISTA";

        MDP = new DOMDProp();
        MDODistribuzioneRecipients.SetProp(3, MDP);
        MDP.Index = 3;
        MDP.ObjTag = "IDDIPENDENTE";
        MDP.Name = "IDDIPENDENTE";
        MDP.UIName = "ID DIPENDENTE";
        MDP.GUID = "DC79EC11-E45A-5E51-8A0E-9AC6A27B2941";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // ID_DIPENDENTE and ID_CONTO are separate columns, and the descriptor sets no rule on
        // which of them is filled.
        MDP.DBCode = "ID_DIPENDENTE";

        MDP = new DOMDProp();
        MDODistribuzioneRecipients.SetProp(4, MDP);
        MDP.Index = 4;
        MDP.ObjTag = "IDCONTO";
        MDP.Name = "IDCONTO";
        MDP.UIName = "ID CONTO";
        MDP.GUID = "509D9FB6-51FF-59A7-96E5-3B796069035B";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CONTO";

        // Zero collections, so nothing beyond the four columns is described.
        MDODistribuzioneRecipients.SetNumColl(0);
        return MDODistribuzioneRecipients;
    }
}
