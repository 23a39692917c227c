/*
 * Represents one ART_ANAGRAFICA row as a MainModule, adding seven properties after the one
 * property and twelve collections the base metadata declares. It gives MainModule the values it
 * asks for: the main and type ids from its own columns, kordApp 4, and a text made from code and
 * description. SetMainFrm must bind a session before getDescription or GetMD can use the entry
 * point; it allocates the value slots once and passes the binding on to collections and to the
 * base. getFromDB loads an instance through MainModule.retrieve and casts the result.
 */
package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IOTConnector;
import com.progamma.is.Glb;

/**
 * An article (ART_ANAGRAFICA), main module of kordApp 4: code, description, type, producer,
 * sales unit of measure and purchase price.
 */
public class Articolo extends MainModule {

    /**
     * Null until SetMainFrm binds the instance; getDescription needs it for Tools.Concatenate and
     * for error reporting.
     */
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * The indexes start at 2 because index 1 belongs to the single property inherited through
     * MainModule (BaseProps = 1).
     */
    public static int ARTICOLO_IDARTICOLO = 2;
    public static int ARTICOLO_CODARTICOLO = 3;
    public static int ARTICOLO_DESCRARTICOL = 4;
    public static int ARTICOLO_IDTIPOARTICO = 5;
    public static int ARTICOLO_IDPRODUTTORE = 6;
    public static int ARTICOLO_CODUMVENDITA = 7;
    public static int ARTICOLO_PZZOACQUISTO = 8;

    /**
     * 7 + 1 = 8 value slots: this class's seven properties plus the base one.
     */
    public static int MAX_VARS = 7;
    public static int BASE_VARS = 1;
    /**
     * Equals the BaseColls value set in the metadata below.
     */
    public static int BASE_COLLS = 12;

    public void setIDARTICOLO(IDVariant NewValue) {
        ChangePropDirect(ARTICOLO_IDARTICOLO, NewValue, false);
    }

    public IDVariant getCODARTICOLO() {
        return GetPropDirect(ARTICOLO_CODARTICOLO);
    }

    public IDVariant getDESCRARTICOL() {
        return GetPropDirect(ARTICOLO_DESCRARTICOL);
    }

    public IDVariant getCODUMVENDITA() {
        return GetPropDirect(ARTICOLO_CODUMVENDITA);
    }

    public IDVariant getPZZOACQUISTO() {
        return GetPropDirect(ARTICOLO_PZZOACQUISTO);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public Articolo() {
        super();
    }

    /**
     * Unlike the no-argument constructor, this one binds at once unless w is null.
     */
    public Articolo(MyWebEntryPoint w, IMDBObj imdb) {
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
        // Equal sizes count as no change: held 20 and given 20 gives false, so such a call binds
        // only an instance that has no entry point yet.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // Collections are visited from 1 to GetNumColl, and each gets the entry point and the
            // raw imdb argument.
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base MainModule is bound last, after this class's fields and collections.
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

    private static DOMDObj MDOArticolo = null;

    public static synchronized DOMDObj GetDOMD_Articolo() {
        if (MDOArticolo != null) {
            return MDOArticolo;
        }
        // Stored in the static field before filling; only this synchronized method reads it, so no
        // caller sees it unfinished.
        DOMDObj MD = new DOMDObj();
        MDOArticolo = MD;
        MD.ObjTag = "Articolo";
        MD.ObjGUID = "9A3EF7E3-CA23-5834-B0A1-E5AAFDFC3701";
        MD.UIName = "Articolo";
        MD.Services = 0;
        MD.BaseProps = 1;
        MD.BaseOtherProps = 18;
        MD.BaseColls = 12;
        // If the MainModule metadata cannot be fetched, the exception is dropped, BaseMD stays
        // unset and the rest of the object is still built.
        try {
            MD.BaseMD = MyMDOInit.GetMetaData("MainModule");
        } catch (Exception e) {
        }
        MD.DBCode = "ART_ANAGRAFICA";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "ART_ANAGRAFICA_$F";
        MD.DBType = 256;
        // Key-existence query on ART_ANAGRAFICA, where ~~IDARTICOLO~~ stands for the article's id.
        MD.AddQuery("F5112A66-3A32-5739-8450-C71E34019F7A", "ARTANAGRAFICA_PK", "select 1 from ART_ANAGRAFICA where ID_ARTICOLO=~~IDARTICOLO~~", "~~!IDARTICOLO~~=~~IDARTICOLO~~", 1);
        MD.SetNumProp(7);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        // SetProp positions run from 1 to 7 while each Index is one higher, from 2 to 8, so
        // position and index are not interchangeable.
        MD.SetProp(1, MDP);
        MDP.Index = ARTICOLO_IDARTICOLO;
        MDP.ObjTag = "IDARTICOLO";
        MDP.Name = "IDARTICOLO";
        MDP.UIName = "ID ARTICOLO";
        MDP.GUID = "B808EC7E-4433-502B-8A5D-5721E5A4F9ED";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_ARTICOLO";
        // IDARTICOLO is the only key column and the only one marked non-nullable.
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MD.SetProp(2, MDP);
        MDP.Index = ARTICOLO_CODARTICOLO;
        MDP.ObjTag = "CODARTICOLO";
        MDP.Name = "CODARTICOLO";
        MDP.UIName = "COD ARTICOLO";
        MDP.GUID = "E085B8AF-CC79-563B-A29B-54AE2BE55246";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP.DBCode = "COD_ARTICOLO";

        MDP = new DOMDProp();
        MD.SetProp(3, MDP);
        MDP.Index = ARTICOLO_DESCRARTICOL;
        MDP.ObjTag = "DESCRARTICOL";
        // Name is DESCRARTICOLO, while ObjTag and the index constant use DESCRARTICOL.
        MDP.Name = "DESCRARTICOLO";
        MDP.UIName = "DESCR ARTICOLO";
        MDP.GUID = "8750117E-EAE5-51DC-90F3-9B217AFB1F6A";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 250;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_ARTICOLO";

        MDP = new DOMDProp();
        MD.SetProp(4, MDP);
        MDP.Index = ARTICOLO_IDTIPOARTICO;
        MDP.ObjTag = "IDTIPOARTICO";
        MDP.Name = "IDTIPOARTICOLO";
        MDP.UIName = "ID TIPO ARTICOLO";
        MDP.GUID = "CB4588FF-E58E-5C23-A075-76ED509A69DF";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_TIPO_ARTICOLO";

        MDP = new DOMDProp();
        MD.SetProp(5, MDP);
        MDP.Index = ARTICOLO_IDPRODUTTORE;
        MDP.ObjTag = "IDPRODUTTORE";
        MDP.Name = "IDPRODUTTORE";
        MDP.UIName = "ID PRODUTTORE";
        MDP.GUID = "FE164860-3867-5808-ACD6-F3B3F7D4BDC7";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_PRODUTTORE";

        MDP = new DOMDProp();
        MD.SetProp(6, MDP);
        MDP.Index = ARTICOLO_CODUMVENDITA;
        MDP.ObjTag = "CODUMVENDITA";
        MDP.Name = "CODUMVENDITA";
        MDP.UIName = "COD UM VENDITA";
        MDP.GUID = "6A4B3424-8551-56AC-9948-59F8839D1283";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 3;
        MDP.vScale = 0;
        MDP.DBCode = "COD_UM_VENDITA";

        MDP = new DOMDProp();
        MD.SetProp(7, MDP);
        MDP.Index = ARTICOLO_PZZOACQUISTO;
        MDP.ObjTag = "PZZOACQUISTO";
        MDP.Name = "PZZOACQUISTO";
        MDP.UIName = "PZZO ACQUISTO";
        MDP.GUID = "42784FD3-4333-50E6-A6B0-CFDEEF78C258";
        MDP.Visible = true;
        MDP.DataType = 3;
        MDP.MaxLength = 19;
        MDP.vScale = 4;
        MDP.DBCode = "PZZO_ACQUISTO";

        MD.SetNumColl(0);
        return MDOArticolo;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_Articolo();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * "ValleRio.Articolo" with FullName; otherwise the name without its package when
     * Glb.ClassWithPackage says the class has one.
     */
    public static String GetClassName(boolean FullName) {
        return FullName ? Articolo.class.getName()
                : (Glb.ClassWithPackage(Articolo.class) ? Articolo.class.getName().substring(Articolo.class.getPackage().getName().length() + 1) : Articolo.class.getName());
    }

    /**
     * The key of the Articolo, the module's main id.
     */
    @Override
    public IDVariant getMainID() {
        return GetPropDirect(ARTICOLO_IDARTICOLO);
    }

    @Override
    public IDVariant getTypeID() {
        // The type comes from IDTIPOARTICO, the ID_TIPO_ARTICOLO column.
        return GetPropDirect(ARTICOLO_IDTIPOARTICO);
    }

    @Override
    public IDVariant getKordApp() {
        // A new IDVariant holding 4 is made on each call; it matches the kordApp that getFromDB
        // passes to retrieve.
        return new IDVariant(4L);
    }

    @Override
    public IDVariant getDescription() {
        try {
            // Code first, description second and " - " as separator, joined by Tools.Concatenate;
            // on any exception the error is reported and an empty IDVariant is returned.
            return Tools.Concatenate(getCODARTICOLO(), getDESCRARTICOL(), new IDVariant(" - "), MainFrm, IMDB);
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Articolo", "getDescription", e);
            return new IDVariant();
        }
    }

    /**
     * The Articolo of that id loaded as loadingMode says ("quickLoad", "normalZeroLevels", else all
     * levels), through MainModule.retrieve with kordApp 4; null when it can't be loaded.
     */
    public static Articolo getFromDB(IDVariant mainId, IDVariant loadingMode, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            // The cast throws if retrieve returns another type; that, like any failure inside
            // retrieve, ends in ProcError and a null result.
            return (Articolo) MainModule.retrieve(new IDVariant(4L), mainId, loadingMode, MainFrm, IMDB);
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Articolo", "getFromDB", e);
            return null;
        }
    }
}
