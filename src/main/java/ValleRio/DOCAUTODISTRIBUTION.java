/*
 * Describes the automatic-distribution table to the document framework through a single static
 * descriptor. The descriptor holds the DOC_AUTO_DISTRIBUTION table, its schema and sequence code,
 * and one ID_LISTA_DISTRIB column with MaxLength 10. No instance state is kept, and every caller
 * of the getter receives the same cached object.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;

/**
 * Metadata of a DOC_AUTO_DISTRIBUTION row (an automatic distribution to a distribution list).
 * Named only by the registries.
 */
public class DOCAUTODISTRIBUTION extends IDDocument {

    public DOCAUTODISTRIBUTION() {
        super();
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    private static DOMDObj MDODOCAUTODISTRIBUTION = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_DOCAUTODISTRIBUTION() {
        if (MDODOCAUTODISTRIBUTION != null) {
            return MDODOCAUTODISTRIBUTION;
        }
        MDODOCAUTODISTRIBUTION = new DOMDObj();
        MDODOCAUTODISTRIBUTION.ObjTag = "DOCAUTODISTRIBUTION";
        MDODOCAUTODISTRIBUTION.ObjGUID = "BE7E1E04-7C51-567C-B232-7CF4D374C97C";
        MDODOCAUTODISTRIBUTION.UIName = "DOC AUTO DISTRIBUTION";
        MDODOCAUTODISTRIBUTION.Services = 0;
        MDODOCAUTODISTRIBUTION.BaseProps = 0;
        MDODOCAUTODISTRIBUTION.BaseOtherProps = 0;
        MDODOCAUTODISTRIBUTION.BaseColls = 0;
        MDODOCAUTODISTRIBUTION.DBCode = "DOC_AUTO_DISTRIBUTION";
        MDODOCAUTODISTRIBUTION.DBSchema = "QassenzeUnitTests..";
        MDODOCAUTODISTRIBUTION.SequenceCode = "DOC_AUTO_DISTRIBUTION_$F";
        MDODOCAUTODISTRIBUTION.DBType = 256;
        // The count of 1 must match the single SetProp call below, whose slot and Index are both
        // 1.
        MDODOCAUTODISTRIBUTION.SetNumProp(1);
        MDODOCAUTODISTRIBUTION.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDODOCAUTODISTRIBUTION.SetProp(1, MDP);
        MDP.Index = 1;
        // ObjTag is the shortened IDLISTADISTR, while Name and DBCode carry the full form. No PK
        // flag is set on this property, so the descriptor declares no key.
        MDP.ObjTag = "IDLISTADISTR";
        MDP.Name = "IDLISTADISTRIB";
        MDP.UIName = "ID LISTA DISTRIB";
        MDP.GUID = "FA9EACF4-C90D-52B2-8445-121E6A527C04";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_LISTA_DISTRIB";

        MDODOCAUTODISTRIBUTION.SetNumColl(0);
        return MDODOCAUTODISTRIBUTION;
    }
}
