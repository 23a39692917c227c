/*
 * Describes the MAN_TIPI_OPERAZIONI table to the document framework through metadata that is built
 * on first request and then shared; it declares one numeric column, ID_DOCUMENTO_SPREADSHEET, at
 * property index MANTIPIOPERA_IDDOCUSPREAD.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;

/**
 * A maintenance operation type (MAN_TIPI_OPERAZIONI), with its spreadsheet document.
 */
public class MANTIPIOPERAZIONI extends IDDocument {

    /**
     * Property index 1; the metadata below uses it both as the property's Index and in the same
     * slot given to SetProp.
     */
    public static int MANTIPIOPERA_IDDOCUSPREAD = 1;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public MANTIPIOPERAZIONI() {
        super();
    }

    private static DOMDObj MDOMANTIPIOPERAZIONI = null;

    /**
     * Synchronized, so concurrent first callers cannot build two copies; every later call returns
     * the same object.
     */
    public static synchronized DOMDObj GetDOMD_MANTIPIOPERAZIONI() {
        if (MDOMANTIPIOPERAZIONI != null) {
            return MDOMANTIPIOPERAZIONI;
        }
        DOMDObj MD = new DOMDObj();
        // Stored in the shared field before it is filled in; the lock held by this method keeps
        // other callers waiting until the return.
        MDOMANTIPIOPERAZIONI = MD;
        MD.ObjTag = "MANTIPIOPERAZIONI";
        MD.ObjGUID = "326617D8-0643-51BE-A2C1-28D61D090DD3";
        MD.UIName = "MAN TIPI OPERAZIONI";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.DBCode = "MAN_TIPI_OPERAZIONI";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "MAN_TIPI_OPERAZIONI_$F";
        MD.DBType = 256;
        MD.SetNumProp(1);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = MANTIPIOPERA_IDDOCUSPREAD;
        MDP.ObjTag = "IDDOCUSPREAD";
        MDP.Name = "IDDOCUMENTOSPREADSHEET";
        MDP.UIName = "ID DOCUMENTO SPREADSHEET";
        MDP.GUID = "804F3B3C-206C-540B-B322-4421BD8E09E1";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DOCUMENTO_SPREADSHEET";

        MD.SetNumColl(0);
        return MDOMANTIPIOPERAZIONI;
    }
}
