/*
 * Describes the PER_TIPI_RAPPORTO table to the document framework. GetDOMD_PERTIPIRAPPORTO builds
 * metadata once, with one property (the key column ID_TIPO_RAPPORTO) and a key lookup query.
 * GetClassName reports the class name with or without its package. The class holds no instance
 * state, and ImdbInit does nothing.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.is.Glb;

/**
 * A kind of employment relationship (PER_TIPI_RAPPORTO).
 */
public class PERTIPIRAPPORTO extends IDDocument {

    /**
     * This is the 1-based index of the only property. It must equal the slot passed to SetProp and
     * the property's Index.
     */
    public static int PERTIPIRAPPO_IDTIPORAPPOR = 1;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public PERTIPIRAPPORTO() {
        super();
    }

    private static DOMDObj MDOPERTIPIRAPPORTO = null;

    public static synchronized DOMDObj GetDOMD_PERTIPIRAPPORTO() {
        if (MDOPERTIPIRAPPORTO != null) {
            return MDOPERTIPIRAPPORTO;
        }
        DOMDObj MD = new DOMDObj();
        MDOPERTIPIRAPPORTO = MD;
        MD.ObjTag = "PERTIPIRAPPORTO";
        MD.ObjGUID = "D255F7B4-EEBA-536A-A7DD-35846051B7E7";
        MD.UIName = "PER TIPI RAPPORTO";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.DBCode = "PER_TIPI_RAPPORTO";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "PER_TIPI_RAPPORTO_$F";
        MD.DBType = 256;
        // Key existence check. Its placeholders carry the property Name IDTIPORAPPORTO, not the
        // ObjTag IDTIPORAPPOR.
        MD.AddQuery("3FFE740A-2830-5D6C-84EC-5E958C837B39", "PERTIPIRAPPORTO_PK", "select 1 from PER_TIPI_RAPPORTO where ID_TIPO_RAPPORTO=~~IDTIPORAPPORTO~~", "~~!IDTIPORAPPORTO~~=~~IDTIPORAPPORTO~~", 1);
        MD.SetNumProp(1);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = PERTIPIRAPPO_IDTIPORAPPOR;
        MDP.ObjTag = "IDTIPORAPPOR";
        MDP.Name = "IDTIPORAPPORTO";
        MDP.UIName = "ID TIPO RAPPORTO";
        MDP.GUID = "6E1B49E5-77CF-5B7B-BD5D-858366AF1AA1";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_TIPO_RAPPORTO";
        // This is the only key column, and it is set non-nullable.
        MDP.PK = true;
        MDP.Nullable = false;

        MD.SetNumColl(0);
        return MDOPERTIPIRAPPORTO;
    }

    /**
     * "ValleRio.PERTIPIRAPPORTO" with FullName; otherwise the name without its package when
     * Glb.ClassWithPackage says the class has one.
     */
    public static String GetClassName(boolean FullName) {
        // Example: the package name ValleRio has 8 characters, so substring(9) of
        // "ValleRio.PERTIPIRAPPORTO" drops the package and the dot and leaves "PERTIPIRAPPORTO".
        return FullName ? PERTIPIRAPPORTO.class.getName()
                : (Glb.ClassWithPackage(PERTIPIRAPPORTO.class) ? PERTIPIRAPPORTO.class.getName().substring(PERTIPIRAPPORTO.class.getPackage().getName().length() + 1) : PERTIPIRAPPORTO.class.getName());
    }
}
