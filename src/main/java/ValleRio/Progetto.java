/*
 * Describes and binds a project document. A static builder makes the shared PRG_PROGETTI metadata:
 * six own properties stacked on the one property counted as inherited from MainModule. Instances
 * read and write values by index through GetPropDirect and ChangePropDirect. SetMainFrm must run,
 * through the two-argument constructor or directly, before values are used, because it allocates
 * the value slots and stores the session that getDescription and the error paths use. getMainID,
 * getTypeID, getKordApp and getDescription give MainModule the project's id, type, module number
 * 38 and display text, and getFromDB loads a project back through MainModule.retrieve.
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
 * A project (PRG_PROGETTI), main module of kordApp 38: code, description, type, customer account and
 * the responsible user.
 */
public class Progetto extends MainModule {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Own indexes start at 2 because MD.BaseProps is 1 and BASE_VARS reserves one slot before
     * them. MAX_VARS + BASE_VARS therefore gives 7 slots.
     */
    public static int PROGETTO_IDPROGETTO = 2;
    public static int PROGETTO_CODPROGETTO = 3;
    public static int PROGETTO_DESCRPROGETT = 4;
    public static int PROGETTO_IDTIPOPROGET = 5;
    public static int PROGETTO_IDCONTO = 6;
    public static int PROGETTO_IDUTENTRESPO = 7;

    public static int MAX_VARS = 6;
    public static int BASE_VARS = 1;
    public static int BASE_COLLS = 12;

    public void setIDPROGETTO(IDVariant NewValue) {
        ChangePropDirect(PROGETTO_IDPROGETTO, NewValue, false);
    }

    public IDVariant getIDUTENTRESPO() {
        return GetPropDirect(PROGETTO_IDUTENTRESPO);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public Progetto() {
        super();
    }

    public Progetto(MyWebEntryPoint w, IMDBObj imdb) {
        // With a null session the document stays unbound, and this class allocates no value slots
        // until SetMainFrm is called.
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
        // Example: a document bound to an IMDB of size 4 rebinds on a call with size 6, while a
        // call with size 4 or 3 changes nothing. A null imdb never counts as a change.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            // The session is taken only on the first binding; later calls may swap the IMDB but
            // keep the first MainFrm.
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // Each collection the metadata declares is pointed at the same session and IMDB as the
            // document.
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class is bound last, after this class's slots and collections are ready.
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

    private static DOMDObj MDOProgetto = null;

    public static synchronized DOMDObj GetDOMD_Progetto() {
        if (MDOProgetto != null) {
            return MDOProgetto;
        }
        // The cache field is set before the properties are filled; the lock keeps other threads
        // from using it half built.
        DOMDObj MD = new DOMDObj();
        MDOProgetto = MD;
        MD.ObjTag = "Progetto";
        MD.ObjGUID = "0302F4CD-EAE3-5C7F-9BD3-8092295B496F";
        MD.UIName = "Progetto";
        MD.Services = 0;
        MD.BaseProps = 1;
        MD.BaseOtherProps = 18;
        MD.BaseColls = 12;
        try {
            // If the MainModule metadata can't be had, the exception is swallowed and BaseMD stays
            // as the new DOMDObj left it.
            MD.BaseMD = MyMDOInit.GetMetaData("MainModule");
        } catch (Exception e) {
        }
        MD.DBCode = "PRG_PROGETTI";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "PRG_PROGETTI_$F";
        MD.DBType = 256;
        // Registers PRGPROGETTI_PK, which selects 1 from PRG_PROGETTI for the key put in place of
        // ~~IDPROGETTO~~.
        MD.AddQuery("8EA771AE-092E-5DB9-A1C1-7A419E5B78CD", "PRGPROGETTI_PK", "select 1 from PRG_PROGETTI where ID_PROGETTO=~~IDPROGETTO~~", "~~!IDPROGETTO~~=~~IDPROGETTO~~", 1);
        // Only the six own properties are listed: metadata slots 1 to 6 carry property indexes 2
        // to 7.
        MD.SetNumProp(6);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = PROGETTO_IDPROGETTO;
        MDP.ObjTag = "IDPROGETTO";
        MDP.Name = "IDPROGETTO";
        MDP.UIName = "ID PROGETTO";
        MDP.GUID = "D18B92CB-2038-56DB-BA11-4E784144D4A2";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_PROGETTO";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MD.SetProp(2, MDP);
        MDP.Index = PROGETTO_CODPROGETTO;
        MDP.ObjTag = "CODPROGETTO";
        MDP.Name = "CODPROGETTO";
        MDP.UIName = "COD PROGETTO";
        MDP.GUID = "A7559780-2277-589A-80F1-55B33C4B6228";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP.DBCode = "COD_PROGETTO";

        MDP = new DOMDProp();
        MD.SetProp(3, MDP);
        MDP.Index = PROGETTO_DESCRPROGETT;
        MDP.ObjTag = "DESCRPROGETT";
        MDP.Name = "DESCRPROGETTO";
        MDP.UIName = "DESCR PROGETTO";
        MDP.GUID = "EC439661-24A9-545A-9DF7-D03CDFBB7BBF";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 250;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_PROGETTO";

        MDP = new DOMDProp();
        MD.SetProp(4, MDP);
        MDP.Index = PROGETTO_IDTIPOPROGET;
        MDP.ObjTag = "IDTIPOPROGET";
        MDP.Name = "IDTIPOPROGETTO";
        MDP.UIName = "ID TIPO PROGETTO";
        MDP.GUID = "3855080E-10EE-502D-BE21-753A69077848";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_TIPO_PROGETTO";

        MDP = new DOMDProp();
        MD.SetProp(5, MDP);
        MDP.Index = PROGETTO_IDCONTO;
        MDP.ObjTag = "IDCONTO";
        MDP.Name = "IDCONTO";
        MDP.UIName = "ID CONTO";
        MDP.GUID = "67ADE76C-710F-5CFD-B1A1-BE693B185B5D";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CONTO";

        MDP = new DOMDProp();
        MD.SetProp(6, MDP);
        MDP.Index = PROGETTO_IDUTENTRESPO;
        MDP.ObjTag = "IDUTENTRESPO";
        // Name and DBCode differ here: the property is IDUTENTERESPONSABILE but the column is
        // ID_RESPONSABILE.
        MDP.Name = "IDUTENTERESPONSABILE";
        MDP.UIName = "ID UTENTE RESPONSABILE";
        MDP.GUID = "CE895171-3814-5B73-8865-1F3073CD0C70";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_RESPONSABILE";

        MD.SetNumColl(0);
        return MDOProgetto;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_Progetto();
        // Each call passes the shared metadata, with this document's session, to
        // IOTConnector.InitMetadata before returning it.
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * "ValleRio.Progetto" with FullName; otherwise the name without its package when
     * Glb.ClassWithPackage says the class has one.
     */
    public static String GetClassName(boolean FullName) {
        // Example: with FullName false and a package, "ValleRio" is 8 characters long, so
        // substring(9) of "ValleRio.Progetto" gives "Progetto".
        return FullName ? Progetto.class.getName()
                : (Glb.ClassWithPackage(Progetto.class) ? Progetto.class.getName().substring(Progetto.class.getPackage().getName().length() + 1) : Progetto.class.getName());
    }

    /**
     * The key of the Progetto, the module's main id.
     */
    @Override
    public IDVariant getMainID() {
        return GetPropDirect(PROGETTO_IDPROGETTO);
    }

    @Override
    public IDVariant getTypeID() {
        return GetPropDirect(PROGETTO_IDTIPOPROGET);
    }

    @Override
    public IDVariant getKordApp() {
        // Must stay equal to the 38 that getFromDB passes to MainModule.retrieve.
        return new IDVariant(38L);
    }

    @Override
    public IDVariant getDescription() {
        try {
            // Tools.Concatenate joins the code and the description with " - ". On any exception
            // the error is reported through MainFrm and an empty IDVariant is returned.
            return Tools.Concatenate(GetPropDirect(PROGETTO_CODPROGETTO), GetPropDirect(PROGETTO_DESCRPROGETT), new IDVariant(" - "), MainFrm, IMDB);
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Progetto", "getDescription", e);
            return new IDVariant();
        }
    }

    /**
     * The Progetto of that id loaded as loadingMode says ("quickLoad", "normalZeroLevels", else all
     * levels), through MainModule.retrieve with kordApp 38; null when it can't be loaded.
     */
    public static Progetto getFromDB(IDVariant mainId, IDVariant loadingMode, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            // A result of another class fails the cast and ends in the catch, like any other load
            // error.
            return (Progetto) MainModule.retrieve(new IDVariant(38L), mainId, loadingMode, MainFrm, IMDB);
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Progetto", "getFromDB", e);
            return null;
        }
    }
}
