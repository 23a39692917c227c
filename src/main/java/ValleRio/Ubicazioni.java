/*
 * Declares the metadata for CES_TAB_UBICAZIONI with a single integer key, ID_UBICAZIONE, plus a
 * helper that gives the class name with or without its package. The class binds no entry point and
 * holds no value array of its own; its work is the synchronized static builder, which makes the
 * metadata once and caches it.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.is.Glb;

/**
 * A location of the assets (CES_TAB_UBICAZIONI).
 */
public class Ubicazioni extends IDDocument {

    /**
     * Index 1 is the only property and matches MDP.Index in the builder.
     */
    public static int UBICAZIONI_IDUBICAZIONE = 1;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public Ubicazioni() {
        super();
    }

    private static DOMDObj MDOUbicazioni = null;

    public static synchronized DOMDObj GetDOMD_Ubicazioni() {
        if (MDOUbicazioni != null) {
            return MDOUbicazioni;
        }
        DOMDObj MD = new DOMDObj();
        // The cache field is set before the fields below are filled in.
        MDOUbicazioni = MD;
        MD.ObjTag = "Ubicazioni";
        MD.ObjGUID = "74622ACF-28EA-5A1D-AA8C-1B8F9983BEF0";
        MD.UIName = "Ubicazioni";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.DBCode = "CES_TAB_UBICAZIONI";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "CES_TAB_UBICAZIONI_$F";
        MD.DBType = 256;
        // The ~~IDUBICAZIONE~~ markers name the property by Name, which here equals its ObjTag.
        MD.AddQuery("56E1575B-47E6-5F3D-B9BF-A52F229EE5B5", "CESTABUBICAZIONI_PK", "select 1 from CES_TAB_UBICAZIONI where ID_UBICAZIONE=~~IDUBICAZIONE~~", "~~!IDUBICAZIONE~~=~~IDUBICAZIONE~~", 1);
        MD.SetNumProp(1);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = UBICAZIONI_IDUBICAZIONE;
        MDP.ObjTag = "IDUBICAZIONE";
        MDP.Name = "IDUBICAZIONE";
        MDP.UIName = "ID UBICAZIONE";
        MDP.GUID = "3B6D5879-4E94-5323-8760-CD9FFEBDCBDF";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_UBICAZIONE";
        // The key is the primary key and cannot be null.
        MDP.PK = true;
        MDP.Nullable = false;

        MD.SetNumColl(0);
        return MDOUbicazioni;
    }

    /**
     * "ValleRio.Ubicazioni" with FullName; otherwise the name without its package when
     * Glb.ClassWithPackage says the class has one.
     */
    public static String GetClassName(boolean FullName) {
        // "ValleRio" has 8 characters, so the substring starts at 9 and gives "Ubicazioni"; when
        // ClassWithPackage is false, the full name comes back unchanged.
        return FullName ? Ubicazioni.class.getName()
                : (Glb.ClassWithPackage(Ubicazioni.class) ? Ubicazioni.class.getName().substring(Ubicazioni.class.getPackage().getName().length() + 1) : Ubicazioni.class.getName());
    }
}
