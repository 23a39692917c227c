/*
 * Declares the metadata of a single-column document over GCF_CARATTERIZZAZIONI: one ID_CONTO
 * property at index 1, with no collections and no other properties. The metadata is built on first
 * request and cached in a static field shared by all instances.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;

/**
 * A characterization of a customer/supplier account (GCF_CARATTERIZZAZIONI), child GCFCARATTERI of
 * Clifor.
 */
public class GCFCARATTERIZZAZIONI extends IDDocument {

    public static int GCFCARATTERI_IDCONTO = 1;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public GCFCARATTERIZZAZIONI() {
        super();
    }

    private static DOMDObj MDOGCFCARATTERIZZAZIONI = null;

    public static synchronized DOMDObj GetDOMD_GCFCARATTERIZZAZIONI() {
        if (MDOGCFCARATTERIZZAZIONI != null) {
            return MDOGCFCARATTERIZZAZIONI;
        }
        // The cache field is set before the object is filled; the synchronized method keeps other
        // callers out until the build finishes.
        DOMDObj MD = new DOMDObj();
        MDOGCFCARATTERIZZAZIONI = MD;
        MD.ObjTag = "GCFCARATTERIZZAZIONI";
        MD.ObjGUID = "89797316-4AD1-5F18-B701-62F11DAE1F1D";
        MD.UIName = "GCF CARATTERIZZAZIONI";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.DBCode = "GCF_CARATTERIZZAZIONI";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "GCF_CARATTERIZZAZIONI_$F";
        MD.DBType = 256;
        MD.SetNumProp(1);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        // With no base properties, ID_CONTO takes index 1; it is not flagged as a key.
        MDP.Index = GCFCARATTERI_IDCONTO;
        MDP.ObjTag = "IDCONTO";
        MDP.Name = "IDCONTO";
        MDP.UIName = "ID CONTO";
        MDP.GUID = "2036970A-A20F-5B23-8BCE-242119552A1A";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CONTO";

        MD.SetNumColl(0);
        return MDOGCFCARATTERIZZAZIONI;
    }
}
