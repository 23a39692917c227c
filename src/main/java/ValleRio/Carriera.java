/*
 * Describes a PER_CARRIERE row with two properties, ID_DIPENDENTE and ID_FUNZIONE, in metadata
 * built once per class under its lock. Unlike most documents here, it overrides neither
 * SetMainFrm, GetMD nor GetDBObj, so binding, metadata lookup and connections are left to
 * IDDocument.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;

/**
 * A career step of an employee in a function (PER_CARRIERE), child PERCARRIERE of Personale.
 */
public class Carriera extends IDDocument {

    /**
     * Both indexes must equal the SetProp slots 1 and 2 used in GetDOMD_Carriera.
     */
    public static int CARRIERA_IDDIPENDENTE = 1;
    public static int CARRIERA_IDFUNZIONE = 2;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public Carriera() {
        super();
    }

    private static DOMDObj MDOCarriera = null;

    public static synchronized DOMDObj GetDOMD_Carriera() {
        if (MDOCarriera != null) {
            return MDOCarriera;
        }
        DOMDObj MD = new DOMDObj();
        // The field is assigned before the properties are filled; the synchronized method keeps
        // other callers from reading it mid-build.
        MDOCarriera = MD;
        MD.ObjTag = "Carriera";
        MD.ObjGUID = "ED5DD1A1-746C-50F0-8713-C3E02D19632A";
        MD.UIName = "Carriera";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.DBCode = "PER_CARRIERE";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "PER_CARRIERE_$F";
        MD.DBType = 256;
        MD.SetNumProp(2);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = CARRIERA_IDDIPENDENTE;
        MDP.ObjTag = "IDDIPENDENTE";
        MDP.Name = "IDDIPENDENTE";
        MDP.UIName = "ID DIPENDENTE";
        MDP.GUID = "16B01D2F-A426-5A13-B597-D005B642BF2B";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Neither property sets PK or Nullable, so this metadata flags no key column although a
        // SequenceCode is given.
        MDP.DBCode = "ID_DIPENDENTE";

        MDP = new DOMDProp();
        MD.SetProp(2, MDP);
        MDP.Index = CARRIERA_IDFUNZIONE;
        MDP.ObjTag = "IDFUNZIONE";
        MDP.Name = "IDFUNZIONE";
        MDP.UIName = "ID FUNZIONE";
        MDP.GUID = "F43F1771-C645-5801-801D-A5CF5C0ECBA7";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_FUNZIONE";

        MD.SetNumColl(0);
        return MDOCarriera;
    }
}
