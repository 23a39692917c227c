/*
 * Declares the metadata for CES_TAB_USO_STRUMENTI with a single integer key, ID_USO_STRUMENTO,
 * plus a helper that gives the class name with or without its package. The synchronized static
 * builder makes the metadata once and caches it for every caller, and the class holds no entry
 * point or values of its own.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.is.Glb;

/**
 * A use of the instruments (CES_TAB_USO_STRUMENTI).
 */
public class UsoStrumento extends IDDocument {

    /**
     * Index 1 is the only property, matching MDP.Index in the builder.
     */
    public static int USOSTRUMENTO_IDUSOSTRUMEN = 1;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public UsoStrumento() {
        super();
    }

    private static DOMDObj MDOUsoStrumento = null;

    public static synchronized DOMDObj GetDOMD_UsoStrumento() {
        if (MDOUsoStrumento != null) {
            return MDOUsoStrumento;
        }
        DOMDObj MD = new DOMDObj();
        // The cache field is set before the fields below are filled in.
        MDOUsoStrumento = MD;
        MD.ObjTag = "UsoStrumento";
        MD.ObjGUID = "9E6CC88F-971F-5222-BA88-928AFFBAB1D6";
        MD.UIName = "Uso Strumento";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.DBCode = "CES_TAB_USO_STRUMENTI";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "CES_TAB_USO_STRUMENTI_$F";
        MD.DBType = 256;
        // The markers use the property Name IDUSOSTRUMENTO, not its shorter ObjTag IDUSOSTRUMEN.
        MD.AddQuery("8D3A501D-DCCE-5FAB-A4D3-0D061766E537", "CESTABUSOSTRUMENTI_PK", "select 1 from CES_TAB_USO_STRUMENTI where ID_USO_STRUMENTO=~~IDUSOSTRUMENTO~~", "~~!IDUSOSTRUMENTO~~=~~IDUSOSTRUMENTO~~", 1);
        MD.SetNumProp(1);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = USOSTRUMENTO_IDUSOSTRUMEN;
        MDP.ObjTag = "IDUSOSTRUMEN";
        MDP.Name = "IDUSOSTRUMENTO";
        MDP.UIName = "ID USO STRUMENTO";
        MDP.GUID = "06FC5E61-C975-5106-8FD0-F041A39AF322";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_USO_STRUMENTO";
        MDP.PK = true;
        // The key is the primary key and cannot be null.
        MDP.Nullable = false;

        MD.SetNumColl(0);
        return MDOUsoStrumento;
    }

    /**
     * "ValleRio.UsoStrumento" with FullName; otherwise the name without its package when
     * Glb.ClassWithPackage says the class has one.
     */
    public static String GetClassName(boolean FullName) {
        // "ValleRio" has 8 characters, so substring(9) gives "UsoStrumento"; when ClassWithPackage
        // is false, the full name is returned unchanged.
        return FullName ? UsoStrumento.class.getName()
                : (Glb.ClassWithPackage(UsoStrumento.class) ? UsoStrumento.class.getName().substring(UsoStrumento.class.getPackage().getName().length() + 1) : UsoStrumento.class.getName());
    }
}
