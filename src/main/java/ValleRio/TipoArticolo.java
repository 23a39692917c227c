/*
 * Describes article types as a ModuleType subclass whose metadata maps one key property,
 * ID_TIPO_ARTICOLO, and takes ModuleType's metadata as its base. The key is written with
 * setIDTIPOARTICO, and the metadata also registers a primary-key query that selects from the table
 * by that key. SetMainFrm binds session and IMDB by the same rules as the other documents here,
 * and GetMD hands the shared metadata to IOTConnector before returning it.
 */
package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IOTConnector;

/**
 * An article type (ART_TIPI_ARTICOLO), the module type of the articles.
 */
public class TipoArticolo extends ModuleType {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Slot index of the key; it must match the Index set on property 1 in GetDOMD_TipoArticolo.
     */
    public static int TIPOARTICOLO_IDTIPOARTICO = 1;

    public static int MAX_VARS = 1;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public void setIDTIPOARTICO(IDVariant NewValue) {
        ChangePropDirect(TIPOARTICOLO_IDTIPOARTICO, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public TipoArticolo() {
        super();
    }

    public TipoArticolo(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Binds the document to its session and in-memory database; the value slots are allocated
     * once, and a larger IMDB replaces a smaller one.
     */
    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // A held IMDB of DBSize 10 is replaced by one of 15 but kept against one of 7, unless no
        // session is set yet.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                // Once set, the session is kept; later calls can only swap the IMDB.
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            if (aVars == null) {
                // One slot, for the key property.
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            super.SetMainFrm(mainfrm, imdb);
        }
    }

    @Override
    public Object GetMainFrm() {
        return MainFrm;
    }

    @Override
    public Object GetIMDB() {
        return IMDB;
    }

    private static DOMDObj MDOTipoArticolo = null;

    public static synchronized DOMDObj GetDOMD_TipoArticolo() {
        if (MDOTipoArticolo != null) {
            return MDOTipoArticolo;
        }
        DOMDObj MD = new DOMDObj();
        MDOTipoArticolo = MD;
        MD.ObjTag = "TipoArticolo";
        MD.ObjGUID = "186088D7-265C-5B6F-9613-1587C4C68C80";
        MD.UIName = "Tipo Articolo";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        try {
            // A failing lookup is swallowed: BaseMD stays unset and the rest of the metadata is
            // still built.
            MD.BaseMD = MyMDOInit.GetMetaData("ModuleType");
        } catch (Exception e) {
        }
        MD.DBCode = "ART_TIPI_ARTICOLO";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "ART_TIPI_ARTICOLO_$F";
        MD.DBType = 256;
        // ~~IDTIPOARTICOLO~~ is filled from the key property; the select returns a row only when a
        // type with that key exists.
        MD.AddQuery("4126B8E7-4FCD-5334-B332-5C2C086E1716", "ARTTIPIARTICOLO_PK", "select 1 from ART_TIPI_ARTICOLO where ID_TIPO_ARTICOLO=~~IDTIPOARTICOLO~~", "~~!IDTIPOARTICOLO~~=~~IDTIPOARTICOLO~~", 1);
        MD.SetNumProp(1);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = TIPOARTICOLO_IDTIPOARTICO;
        MDP.ObjTag = "IDTIPOARTICO";
        MDP.Name = "IDTIPOARTICOLO";
        MDP.UIName = "ID TIPO ARTICOLO";
        MDP.GUID = "FF8B0F91-F439-5F74-A116-FBD631BC7DF3";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_TIPO_ARTICOLO";
        // The key is marked as the non-nullable primary key, matching the column the query above
        // tests.
        MDP.PK = true;
        MDP.Nullable = false;

        MD.SetNumColl(0);
        return MDOTipoArticolo;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_TipoArticolo();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }
}
