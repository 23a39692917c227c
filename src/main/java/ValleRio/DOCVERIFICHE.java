/*
 * Describes the verification table to the document framework through one cached descriptor. It
 * holds the DOC_VERIFICHE table, schema and sequence code and a single ID_VERIFICATORE column. The
 * descriptor is built on the first call to the synchronized getter and shared afterwards.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;

/**
 * Metadata of a DOC_VERIFICHE row (a verification of a revision by ID_VERIFICATORE). Named only by
 * the registries.
 */
public class DOCVERIFICHE extends IDDocument {

    public DOCVERIFICHE() {
        super();
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    private static DOMDObj MDODOCVERIFICHE = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_DOCVERIFICHE() {
        if (MDODOCVERIFICHE != null) {
            return MDODOCVERIFICHE;
        }
        MDODOCVERIFICHE = new DOMDObj();
        MDODOCVERIFICHE.ObjTag = "DOCVERIFICHE";
        MDODOCVERIFICHE.ObjGUID = "30BAD4BD-560B-54B6-B13D-3F798AB48B86";
        MDODOCVERIFICHE.UIName = "DOC VERIFICHE";
        MDODOCVERIFICHE.Services = 0;
        MDODOCVERIFICHE.BaseProps = 0;
        MDODOCVERIFICHE.BaseOtherProps = 0;
        MDODOCVERIFICHE.BaseColls = 0;
        MDODOCVERIFICHE.DBCode = "DOC_VERIFICHE";
        MDODOCVERIFICHE.DBSchema = "QassenzeUnitTests..";
        MDODOCVERIFICHE.SequenceCode = "DOC_VERIFICHE_$F";
        MDODOCVERIFICHE.DBType = 256;
        // One property, matching the single SetProp call whose slot and Index are both 1.
        MDODOCVERIFICHE.SetNumProp(1);
        MDODOCVERIFICHE.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDODOCVERIFICHE.SetProp(1, MDP);
        MDP.Index = 1;
        // ObjTag IDVERIFICAT is a shortened form of the Name and DBCode. The property sets no PK
        // flag, so this descriptor declares no key.
        MDP.ObjTag = "IDVERIFICAT";
        MDP.Name = "IDVERIFICATORE";
        MDP.UIName = "ID VERIFICATORE";
        MDP.GUID = "8733AAC8-83BA-5C38-B6C7-1A72A437643E";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_VERIFICATORE";

        MDODOCVERIFICHE.SetNumColl(0);
        return MDODOCVERIFICHE;
    }
}
