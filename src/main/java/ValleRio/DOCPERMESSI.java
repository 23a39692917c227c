/*
 * Describes the folder-permission table to the document framework through one cached descriptor.
 * It holds the DOC_PERMESSI table and schema, a sequence code and three columns. The getter is
 * synchronized and builds the descriptor only on its first call, so all callers share one object.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;

/**
 * Metadata of a DOC_PERMESSI row: a user's permissions on a folder (L = 'Y': read). Named only by
 * the registries.
 */
public class DOCPERMESSI extends IDDocument {

    public DOCPERMESSI() {
        super();
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    private static DOMDObj MDODOCPERMESSI = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_DOCPERMESSI() {
        if (MDODOCPERMESSI != null) {
            return MDODOCPERMESSI;
        }
        MDODOCPERMESSI = new DOMDObj();
        MDODOCPERMESSI.ObjTag = "DOCPERMESSI";
        MDODOCPERMESSI.ObjGUID = "49BE7C8F-BF8B-58A0-841D-EB45F4795AA7";
        MDODOCPERMESSI.UIName = "DOC PERMESSI";
        MDODOCPERMESSI.Services = 0;
        MDODOCPERMESSI.BaseProps = 0;
        MDODOCPERMESSI.BaseOtherProps = 0;
        MDODOCPERMESSI.BaseColls = 0;
        MDODOCPERMESSI.DBCode = "DOC_PERMESSI";
        MDODOCPERMESSI.DBSchema = "QassenzeUnitTests..";
        MDODOCPERMESSI.SequenceCode = "DOC_PERMESSI_$F";
        MDODOCPERMESSI.DBType = 256;
        // The count of 3 must equal the SetProp slots below, and each Index repeats its slot
        // number.
        MDODOCPERMESSI.SetNumProp(3);
        MDODOCPERMESSI.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDODOCPERMESSI.SetProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "IDCARTELLA";
        MDP.Name = "IDCARTELLA";
        MDP.UIName = "ID CARTELLA";
        MDP.GUID = "A4A4B001-6331-5A6F-87CC-531F9DD9F1F2";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CARTELLA";
        // ID_CARTELLA and ID_UTENTE are both PK and not nullable, so a row is identified by the
        // folder and user pair: one row per user per folder.
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDODOCPERMESSI.SetProp(2, MDP);
        MDP.Index = 2;
        MDP.ObjTag = "IDUTENTE";
        MDP.Name = "IDUTENTE";
        MDP.UIName = "ID UTENTE";
        MDP.GUID = "493AC686-C33F-5DF8-BC33-EEAA9F35503F";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_UTENTE";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDODOCPERMESSI.SetProp(3, MDP);
        MDP.Index = 3;
        // L holds a single character (MaxLength 1), is not part of the key and has no Nullable
        // setting here.
        MDP.ObjTag = "L";
        MDP.Name = "L";
        MDP.UIName = "L";
        MDP.GUID = "349A90B3-68C4-5345-A193-0DE27AE0143E";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "L";

        MDODOCPERMESSI.SetNumColl(0);
        return MDODOCPERMESSI;
    }
}
