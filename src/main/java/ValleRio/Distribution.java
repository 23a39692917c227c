/*
 * Describes the distribution table to the document framework through one descriptor, cached in a
 * static field and built on the first call to a synchronized getter. It holds the
 * DOC_DISTRIBUZIONE table, its schema and sequence code, and three ID columns with MaxLength 10.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;

/**
 * Metadata of a DOC_DISTRIBUZIONE row: the distribution of a revision (ID_REVISIONE) by a user
 * (ID_DISTRIBUTORE). Named only by the registries.
 */
public class Distribution extends IDDocument {

    public Distribution() {
        super();
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    private static DOMDObj MDODistribution = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_Distribution() {
        // Later calls return the descriptor built by the first call, without rebuilding it.
        if (MDODistribution != null) {
            return MDODistribution;
        }
        MDODistribution = new DOMDObj();
        MDODistribution.ObjTag = "Distribution";
        MDODistribution.ObjGUID = "F9EC0ACB-6DE4-57DD-9F9A-E3677882AF58";
        MDODistribution.UIName = "Distribution";
        MDODistribution.Services = 0;
        MDODistribution.BaseProps = 0;
        MDODistribution.BaseOtherProps = 0;
        MDODistribution.BaseColls = 0;
        MDODistribution.DBCode = "DOC_DISTRIBUZIONE";
        MDODistribution.DBSchema = "QassenzeUnitTests..";
        MDODistribution.SequenceCode = "DOC_DISTRIBUZIONE_$F";
        MDODistribution.DBType = 256;
        // The count of 3 must equal the SetProp calls below, and each Index repeats its slot.
        MDODistribution.SetNumProp(3);
        MDODistribution.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDODistribution.SetProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "IDDISTRIBUZI";
        MDP.Name = "IDDISTRIBUZIONE";
        MDP.UIName = "ID DISTRIBUZIONE";
        MDP.GUID = "86118964-39E7-5967-A889-2A5AA779D155";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DISTRIBUZIONE";
        // ID_DISTRIBUZIONE is the only PK and the only property marked non-nullable, so each
        // distribution is keyed by it alone.
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDODistribution.SetProp(2, MDP);
        MDP.Index = 2;
        MDP.ObjTag = "IDREVISIONE";
        MDP.Name = "IDREVISIONE";
        MDP.UIName = "ID REVISIONE";
        MDP.GUID = "3D5C4974-F5A8-5FB0-BDD1-5DDED5082CFB";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // ID_REVISIONE has no key flag and no link to another document in this descriptor.
        MDP.DBCode = "ID_REVISIONE";

        MDP = new DOMDProp();
        MDODistribution.SetProp(3, MDP);
        MDP.Index = 3;
        MDP.ObjTag = "IDDISTRIBUTO";
        MDP.Name = "IDDISTRIBUTORE";
        MDP.UIName = "ID DISTRIBUTORE";
        MDP.GUID = "32C2BAC8-728A-5599-8123-B5D3D835D850";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // ID_DISTRIBUTORE, like ID_REVISIONE, is a plain column here, with no FK flag or
        // LinkedDoc.
        MDP.DBCode = "ID_DISTRIBUTORE";

        MDODistribution.SetNumColl(0);
        return MDODistribution;
    }
}
