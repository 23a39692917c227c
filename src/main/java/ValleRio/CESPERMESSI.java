/*
 * Maps a user's permission row on an asset and answers permission checks against it.
 * userHasSpecificPriviledge builds a CESPERMESSI bound to the session, sets both key parts from
 * the asset and the user, loads the row and reads the flag column the caller names. SetMainFrm
 * must run first, as the two-argument constructor does when given an entry point, because it
 * allocates the four value slots the setters write into. The metadata is built once and cached,
 * and maps property ID to column ID_CESPITE.
 */
package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * A user's permissions on an asset (CES_PERMESSI, child CESPERMESSI1 of AltreAnagrafiche): one row per
 * asset (ID, column ID_CESPITE) and user, with the flags V and O ('Y'/'N').
 */
public class CESPERMESSI extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Indexes, 1-based, equal to the Index of each property in GetDOMD_CESPERMESSI. V and O have
     * no setters; the permission check reads them by name.
     */
    public static int CESPERMESSI_ID = 1;
    public static int CESPERMESSI_IDUTENTE = 2;
    public static int CESPERMESSI_V = 3;
    public static int CESPERMESSI_O = 4;

    /**
     * Must equal SetNumProp(4): SetMainFrm allocates MAX_VARS + BASE_VARS = 4 slots.
     */
    public static int MAX_VARS = 4;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public void setID(IDVariant NewValue) {
        ChangePropDirect(CESPERMESSI_ID, NewValue, false);
    }

    public void setIDUTENTE(IDVariant NewValue) {
        ChangePropDirect(CESPERMESSI_IDUTENTE, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public CESPERMESSI() {
        super();
    }

    /**
     * A null entry point leaves the document unbound, with no value array, until SetMainFrm runs.
     */
    public CESPERMESSI(MyWebEntryPoint w, IMDBObj imdb) {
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
        // For example, a held imdb of DBSize 3 is replaced by one of 7 but not by one of 2.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // Allocated and initialised only once; a later rebind keeps the same array.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // The metadata declares no collections, so this loop binds nothing.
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

    private static DOMDObj MDOCESPERMESSI = null;

    public static synchronized DOMDObj GetDOMD_CESPERMESSI() {
        if (MDOCESPERMESSI != null) {
            return MDOCESPERMESSI;
        }
        // The cache field is set before the properties are filled. All of this runs under the
        // class lock, so other callers wait rather than read a half-built object.
        DOMDObj MD = new DOMDObj();
        MDOCESPERMESSI = MD;
        MD.ObjTag = "CESPERMESSI";
        MD.ObjGUID = "8F510C2B-D2F5-5059-B43F-091A5308D468";
        MD.UIName = "CES PERMESSI";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.DBCode = "CES_PERMESSI";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "CES_PERMESSI_$F";
        MD.DBType = 256;
        // The primary-key check fills ~~ID~~ into ID_CESPITE and ~~IDUTENTE~~ into ID_UTENTE,
        // matching the two key properties declared below.
        MD.AddQuery("AE170C60-CF82-5692-9F24-9FEDD6247B74", "CESPERMESSI_PK", "select 1 from CES_PERMESSI where ID_CESPITE=~~ID~~ and ID_UTENTE=~~IDUTENTE~~", "~~!ID~~=~~ID~~ and ~~!IDUTENTE~~=~~IDUTENTE~~", 1);
        MD.SetNumProp(4);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = CESPERMESSI_ID;
        MDP.ObjTag = "ID";
        MDP.Name = "ID";
        MDP.UIName = "ID";
        MDP.GUID = "9D753712-EC7F-5FE9-A82F-19EAF9B1B2FF";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Named ID in the document but stored in column ID_CESPITE; userHasSpecificPriviledge
        // fills it with the asset's ID.
        MDP.DBCode = "ID_CESPITE";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MD.SetProp(2, MDP);
        MDP.Index = CESPERMESSI_IDUTENTE;
        MDP.ObjTag = "IDUTENTE";
        MDP.Name = "IDUTENTE";
        MDP.UIName = "ID UTENTE";
        MDP.GUID = "29B4BF3A-8FA9-5446-B9D3-24BA9F068256";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_UTENTE";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MD.SetProp(3, MDP);
        MDP.Index = CESPERMESSI_V;
        MDP.ObjTag = "V";
        MDP.Name = "V";
        MDP.UIName = "V";
        MDP.GUID = "CF9D3119-6137-5990-885A-1D9F1A497F34";
        MDP.Visible = true;
        // V and O each hold one character, which the permission check compares with "Y".
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "V";

        MDP = new DOMDProp();
        MD.SetProp(4, MDP);
        MDP.Index = CESPERMESSI_O;
        MDP.ObjTag = "O";
        MDP.Name = "O";
        MDP.UIName = "O";
        MDP.GUID = "036CF755-5BF9-5F8A-BE67-CBC2ADE90DB1";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "O";

        MD.SetNumColl(0);
        return MDOCESPERMESSI;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_CESPERMESSI();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * True when the user's permission row on the asset (CES_PERMESSI) has 'Y' in the column that
     * privilege names (e.g. "V", "O"); false when there is no such row or column.
     */
    public static boolean userHasSpecificPriviledge(AltreAnagrafiche altraAnagrafica, Utente utente, IDVariant privilege, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            // A fresh document per call, keyed by the asset's ID and the user's IDUTENTE.
            CESPERMESSI v_CP = new CESPERMESSI(MainFrm, IMDB);
            v_CP.setID(new IDVariant(altraAnagrafica.getID()));
            v_CP.setIDUTENTE(new IDVariant(utente.getIDUTENTE()));
            try {
                // If loading throws, the method returns false at once, without reporting to the
                // error handler.
                v_CP.LoadFromDB(0);
            } catch (Exception ex) {
                return false;
            }
            // privilege.stringValue() selects the column by name. For example, "V" with V = 'Y'
            // gives true, and V = 'N' gives false.
            return v_CP.GetNamedPropertyValue(privilege.stringValue()).equals(new IDVariant("Y"), true);
        } catch (Exception e) {
            // Other failures are reported through the session's error handler and also yield
            // false.
            MainFrm.ErrObj.ProcError("CESPERMESSI", "userHasSpecificPriviledge", e);
            return false;
        }
    }
}
