/*
 * Holds one GCF_CONTATTI row: its id, the account id IDCONTO and the surname, name and e-mail
 * text. get binds a new contact to the caller's entry point, loads it by id and returns null when
 * the load fails. getFullDescription looks the account up through MainModule.retrieve and formats
 * the contact as one line. The metadata is built once and shared, and it also registers a
 * key-existence query on ID_CONTATTO. GetDBObj and CreateDocument are not overridden here, so the
 * IDDocument versions apply.
 */
package ValleRio;

import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.is.Glb;

/**
 * A contact person of a customer/supplier account (GCF_CONTATTI): surname, name and e-mail. Clifor
 * loads them as its CONTACTS.
 */
public class Contatto extends IDDocument {

    /**
     * Set by the first SetMainFrm call; getFullDescription passes it to MainModule.retrieve and
     * reports errors through it.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Replaced when SetMainFrm gets a larger database by DBSize.
     */
    private IMDBObj IMDB;

    /**
     * 1-based property indexes with no base-class part; MAX_VARS 5 plus BASE_VARS 0 gives one slot
     * for each.
     */
    public static int CONTATTO_IDCONTATTO = 1;
    public static int CONTATTO_IDCONTO = 2;
    public static int CONTATTO_COGNOME = 3;
    public static int CONTATTO_NOME = 4;
    public static int CONTATTO_EMAIL = 5;

    public static int MAX_VARS = 5;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public IDVariant getIDCONTATTO() {
        return GetPropDirect(CONTATTO_IDCONTATTO);
    }

    public void setIDCONTATTO(IDVariant NewValue) {
        ChangePropDirect(CONTATTO_IDCONTATTO, NewValue, false);
    }

    /**
     * The account whose description getFullDescription shows.
     */
    public IDVariant getIDCONTO() {
        return GetPropDirect(CONTATTO_IDCONTO);
    }

    public IDVariant getCOGNOME() {
        return GetPropDirect(CONTATTO_COGNOME);
    }

    public IDVariant getNOME() {
        return GetPropDirect(CONTATTO_NOME);
    }

    public IDVariant getEMAIL() {
        return GetPropDirect(CONTATTO_EMAIL);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public Contatto() {
        super();
    }

    /**
     * With a null entry point the slots stay unallocated until SetMainFrm runs.
     */
    public Contatto(MyWebEntryPoint w, IMDBObj imdb) {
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
        // Example: held size 3 with size 5 passed rebinds; size 3 or null passed on a bound
        // document does nothing.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // Allocated and initialised once, so a rebind keeps the values already set.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class gets the arguments as passed, not the fields kept here.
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

    private static DOMDObj MDOContatto = null;

    public static synchronized DOMDObj GetDOMD_Contatto() {
        if (MDOContatto != null) {
            return MDOContatto;
        }
        // The cache is set before its fields are filled; because the method is synchronized, other
        // threads wait until it is complete.
        DOMDObj MD = new DOMDObj();
        MDOContatto = MD;
        MD.ObjTag = "Contatto";
        MD.ObjGUID = "7CA7E9C5-AB82-59A2-8C60-1D3F0010231C";
        MD.UIName = "Contatto";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.DBCode = "GCF_CONTATTI";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "GCF_CONTATTI_$F";
        MD.DBType = 256;
        // Registers GCFCONTATTI_PK, which selects 1 from GCF_CONTATTI for the row whose
        // ID_CONTATTO matches the ~~IDCONTATTO~~ marker, an existence check on the key.
        MD.AddQuery("ABD4CB03-4762-56C9-BAAC-3CDBDFD111B3", "GCFCONTATTI_PK", "select 1 from GCF_CONTATTI where ID_CONTATTO=~~IDCONTATTO~~", "~~!IDCONTATTO~~=~~IDCONTATTO~~", 1);
        MD.SetNumProp(5);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = CONTATTO_IDCONTATTO;
        MDP.ObjTag = "IDCONTATTO";
        MDP.Name = "IDCONTATTO";
        MDP.UIName = "ID CONTATTO";
        MDP.GUID = "649AE064-8434-57BB-A288-EAC09C999E25";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CONTATTO";
        // The only key column; IDCONTO has no linked document in this metadata.
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MD.SetProp(2, MDP);
        MDP.Index = CONTATTO_IDCONTO;
        MDP.ObjTag = "IDCONTO";
        MDP.Name = "IDCONTO";
        MDP.UIName = "ID CONTO";
        MDP.GUID = "9E5287E5-D2E2-5114-9684-B9ACC5102F58";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CONTO";

        MDP = new DOMDProp();
        MD.SetProp(3, MDP);
        MDP.Index = CONTATTO_COGNOME;
        MDP.ObjTag = "COGNOME";
        MDP.Name = "COGNOME";
        MDP.UIName = "Cognome";
        MDP.GUID = "7546A363-B5FD-5CDB-87B0-B719DF4CD64D";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP.DBCode = "COGNOME";

        MDP = new DOMDProp();
        MD.SetProp(4, MDP);
        MDP.Index = CONTATTO_NOME;
        MDP.ObjTag = "NOME";
        MDP.Name = "NOME";
        MDP.UIName = "Nome";
        MDP.GUID = "D202859B-A5B6-51B5-908E-4005D81A10F5";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP.DBCode = "NOME";

        MDP = new DOMDProp();
        MD.SetProp(5, MDP);
        MDP.Index = CONTATTO_EMAIL;
        MDP.ObjTag = "EMAIL";
        MDP.Name = "EMAIL";
        MDP.UIName = "Email";
        MDP.GUID = "CDD580D3-CE60-50C6-8480-B17DD96C735C";
        MDP.Visible = true;
        MDP.DataType = 5;
        // E-mail takes up to 120 characters; surname and name take 50.
        MDP.MaxLength = 120;
        MDP.vScale = 0;
        MDP.DBCode = "EMAIL";

        MD.SetNumColl(0);
        return MDOContatto;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_Contatto();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * "ValleRio.Contatto" with FullName; otherwise the name without its package when
     * Glb.ClassWithPackage says the class has one.
     */
    public static String GetClassName(boolean FullName) {
        // Without FullName the package "ValleRio" (8 characters) plus the dot is cut, so
        // substring(9) gives "Contatto".
        return FullName ? Contatto.class.getName()
                : (Glb.ClassWithPackage(Contatto.class) ? Contatto.class.getName().substring(Contatto.class.getPackage().getName().length() + 1) : Contatto.class.getName());
    }

    /**
     * The contact of that id, or null (with a trace message) when there is none.
     */
    public static Contatto get(IDVariant idContatto, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            Contatto v_C = new Contatto(MainFrm, IMDB);
            // Only the key is set; LoadFromDB fills the rest by it.
            v_C.setIDCONTATTO(new IDVariant(idContatto));
            try {
                v_C.LoadFromDB();
            } catch (Exception ex) {
                // Any load exception counts as not found; the message, with |1 replaced by the id,
                // goes to the entry point's DTTObj.
                v_C = null;
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Contatto |1 not on DB."), idContatto).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
            }
            return v_C;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Contatto", "get", e);
            return null;
        }
    }

    /**
     * "Surname Name (account)", the account being the description of the contact's Clifor (empty
     * when it can't be loaded), as the custom data renderers show a contact.
     */
    public IDVariant getFullDescription() {
        try {
            // A null result from retrieve leaves the account part empty, so surname X and name Y
            // give "X Y ()"; with account Z they give "X Y (Z)".
            MainModule v_MM = MainModule.retrieve(new IDVariant(5L), getIDCONTO(), new IDVariant("normalZeroLevels"), MainFrm, IMDB);
            IDVariant v_ACCOUNT = (v_MM != null) ? v_MM.getDescription() : new IDVariant("");
            return IDL.FormatMessage(new IDVariant("|1 |2 (|3)"), getCOGNOME(), getNOME(), v_ACCOUNT);
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Contatto", "getFullDescription", e);
            // An empty variant after the error is reported.
            return new IDVariant();
        }
    }
}
