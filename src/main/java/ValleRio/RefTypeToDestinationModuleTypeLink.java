/*
 * Describes a document with two properties, both in the primary key of
 * EVA_REFERENCE_DEST_MODULE_TYPES. It builds the metadata once on first request and returns it
 * from a static cache on later calls. The first property is also a foreign key to ReferenceType.
 * The second has no linked document. Beyond the cache, the only state is the two index constants,
 * which the metadata reuses as property indexes.
 */
package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDLinkedDoc;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;

/**
 * Link of a reference type to a module type allowed at its destination (an EVA_REFERENCE_DEST_MODULE_TYPES row);
 * read by ReferenceType.computeReferenceTypesDestinationIdsAsCollectionOfIntDataType.
 */
public class RefTypeToDestinationModuleTypeLink extends IDDocument {

    // Property indexes, 1-based; they match the Index of each property in the metadata.
    public static int REFTYTODEMTL_IDTIPORIFERI = 1;
    /**
     * Must agree with the literal slot in SetProp(2, ...) below, because that call uses the number
     * rather than this constant.
     */
    public static int REFTYTODEMTL_IDTIPO = 2;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public RefTypeToDestinationModuleTypeLink() {
        super();
    }

    /**
     * Null means not yet built; the getter tests it to decide whether to build or to return the
     * cached object.
     */
    private static DOMDObj MDORefTypeToDestinationModuleTypeLink = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_RefTypeToDestinationModuleTypeLink() {
        if (MDORefTypeToDestinationModuleTypeLink != null) {
            return MDORefTypeToDestinationModuleTypeLink;
        }
        MDORefTypeToDestinationModuleTypeLink = new DOMDObj();
        MDORefTypeToDestinationModuleTypeLink.ObjTag = "RefTypeToDestinationModuleTypeLink";
        MDORefTypeToDestinationModuleTypeLink.ObjGUID = "CC3C650F-8126-575E-8CF2-B842696CCF4B";
        MDORefTypeToDestinationModuleTypeLink.UIName = "Ref Type To Destination Module Type Link";
        MDORefTypeToDestinationModuleTypeLink.Services = 0;
        MDORefTypeToDestinationModuleTypeLink.BaseProps = 0;
        MDORefTypeToDestinationModuleTypeLink.BaseOtherProps = 0;
        MDORefTypeToDestinationModuleTypeLink.BaseColls = 0;
        MDORefTypeToDestinationModuleTypeLink.DBCode = "EVA_REFERENCE_DEST_MODULE_TYPES";
        MDORefTypeToDestinationModuleTypeLink.DBSchema = "QassenzeUnitTests..";
        MDORefTypeToDestinationModuleTypeLink.SequenceCode = "EVA_REFERENCE_DEST_MODULE_TYPES_$F";
        MDORefTypeToDestinationModuleTypeLink.DBType = 256;
        // Two properties, filled by the SetProp calls at slots 1 and 2; no other properties and,
        // at the end, no collections.
        MDORefTypeToDestinationModuleTypeLink.SetNumProp(2);
        MDORefTypeToDestinationModuleTypeLink.SetNumOtherProp(0);
        DOMDProp MDP;
        DOMDLinkedDoc DOC;

        MDP = new DOMDProp();
        MDORefTypeToDestinationModuleTypeLink.SetProp(1, MDP);
        MDP.Index = REFTYTODEMTL_IDTIPORIFERI;
        MDP.ObjTag = "IDTIPORIFERI";
        MDP.Name = "IDTipoRiferimento";
        MDP.UIName = "ID Tipo Riferimento";
        MDP.GUID = "CA4F7CB0-1686-51B6-AA60-CF3E33A7F7A7";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // The linked document is ReferenceType, and the pairing two lines down maps
        // ReferenceType's id property onto this document's first property under the constraint
        // name set next.
        DOC = new DOMDLinkedDoc("ReferenceType", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_REFERENCE_DEST_MODULE_TYPES_EVA_REFERENCE_TYPES");
        DOC.SetLinkedProp(0, ReferenceType.REFERENCTYPE_IDTIPORIFERI, REFTYTODEMTL_IDTIPORIFERI);
        MDP.DBCode = "ID_EVA_REFERENCE_TYPES";
        // Both this and IDTIPO are flagged PK, so a row is identified by the pair
        // ID_EVA_REFERENCE_TYPES and ID_TIPO, and neither may be null.
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDORefTypeToDestinationModuleTypeLink.SetProp(2, MDP);
        MDP.Index = REFTYTODEMTL_IDTIPO;
        MDP.ObjTag = "IDTIPO";
        MDP.Name = "IDTIPO";
        MDP.UIName = "ID Tipo";
        MDP.GUID = "3C765C0C-CF2B-5ECF-ABDB-6F0B49B9F31E";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // No linked document is attached here, so in the metadata this key column carries no
        // foreign-key link.
        MDP.DBCode = "ID_TIPO";
        MDP.PK = true;
        MDP.Nullable = false;

        MDORefTypeToDestinationModuleTypeLink.SetNumColl(0);
        return MDORefTypeToDestinationModuleTypeLink;
    }
}
