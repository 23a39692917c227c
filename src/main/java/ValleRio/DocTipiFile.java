/*
 * Supplies only the metadata for DOC_TIPI_FILE rows: one integer property, ID_TIPO_DOCUMENTO,
 * built once and shared. No accessors, session binding or overrides are declared here, so reads
 * and writes depend on the base document alone.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;

/**
 * Metadata of a DOC_TIPI_FILE row (a file type allowed for a document type). Named only by the
 * registries.
 */
public class DocTipiFile extends IDDocument {

    public DocTipiFile() {
        super();
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    private static DOMDObj MDODocTipiFile = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_DocTipiFile() {
        // Built on the first call and shared afterwards; synchronized so that only one thread
        // builds it.
        if (MDODocTipiFile != null) {
            return MDODocTipiFile;
        }
        MDODocTipiFile = new DOMDObj();
        MDODocTipiFile.ObjTag = "DocTipiFile";
        MDODocTipiFile.ObjGUID = "E098E202-962A-50AD-8978-2AFE9CD1731F";
        MDODocTipiFile.UIName = "Doc Tipi File";
        MDODocTipiFile.Services = 0;
        MDODocTipiFile.BaseProps = 0;
        MDODocTipiFile.BaseOtherProps = 0;
        MDODocTipiFile.BaseColls = 0;
        MDODocTipiFile.DBCode = "DOC_TIPI_FILE";
        MDODocTipiFile.DBSchema = "QassenzeUnitTests..";
        MDODocTipiFile.SequenceCode = "DOC_TIPI_FILE_$F";
        MDODocTipiFile.DBType = 256;
        MDODocTipiFile.SetNumProp(1);
        MDODocTipiFile.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDODocTipiFile.SetProp(1, MDP);
        // The index is written as the literal 1 because no index constant is declared; it must
        // match the SetProp slot and the count set by SetNumProp(1).
        MDP.Index = 1;
        MDP.ObjTag = "IDTIPODOCUME";
        MDP.Name = "IDTIPODOCUMENTO";
        MDP.UIName = "ID TIPO DOCUMENTO";
        MDP.GUID = "99DAE259-40ED-5A1E-84F3-502709380D83";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_TIPO_DOCUMENTO";

        MDODocTipiFile.SetNumColl(0);
        return MDODocTipiFile;
    }
}
