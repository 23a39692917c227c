/*
 * Maps NGT_APPLICAZIONI rows to documents with three properties: the key ID_APPLICAZIONE, a
 * description and the KORD_ID code. A document is bound to a session through SetMainFrm, which
 * sizes its value slots and attaches the in-memory database. After that, database access goes
 * through the session's QualibusDBObject, and the column layout comes from one metadata object
 * that is built on first use and shared by every instance. getFromKordApp sets only the code
 * before loading from the database, and it turns a failed load into a null result.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * An application known to the installation (NGT_APPLICAZIONI): the modules (each with its kordApp
 * code in KORD_ID) and the Qapps, this one included. Privileges are kept per application.
 */
public class NGTAPPLICAZIONI extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Property indexes are 1-based and match the slots given to MD.SetProp; the description, slot
     * 2, has no constant and is reached only through the metadata.
     */
    public static int NGTAPPLICAZI_IDAPPLICAZIO = 1;
    public static int NGTAPPLICAZI_KORDID = 3;

    /**
     * Three value slots, one per property; BASE_VARS adds none.
     */
    public static int MAX_VARS = 3;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public IDVariant getIDAPPLICAZIO() {
        return GetPropDirect(NGTAPPLICAZI_IDAPPLICAZIO);
    }

    public void setKORDID(IDVariant NewValue) {
        ChangePropDirect(NGTAPPLICAZI_KORDID, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public NGTAPPLICAZIONI() {
        super();
    }

    public NGTAPPLICAZIONI(MyWebEntryPoint w, IMDBObj imdb) {
        // A null session leaves the document unbound, with no value slots, until SetMainFrm is
        // called.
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
        // The document rebinds only to a larger database: with a current DBSize of 10, a new one
        // of 20 gives true, while one of 10 or 8 gives false; a null imdb never counts as a
        // change.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        // Once a session is set and no larger database comes, the call does nothing, so binding
        // again is cheap.
        if ((MainFrm == null) || IMDBChanged) {
            // The first session stays: later calls may swap the database but never the session.
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // Slot allocation and the registry's initialisation run once per document, however
            // often it is rebound.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // Each collection the metadata declares gets the document's session and database; this
            // class declares none, so the loop runs zero times.
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class is told last, after the slots and collections are ready.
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

    /**
     * The session's database; without a session the base class answers.
     */
    @Override
    public IDConnection GetDBObj(boolean Open) {
        try {
            // Open true asks DBO() and false asks GetDB(); with no session bound, reaching MainFrm
            // throws and the catch hands over to the base class.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDONGTAPPLICAZIONI = null;

    public static synchronized DOMDObj GetDOMD_NGTAPPLICAZIONI() {
        if (MDONGTAPPLICAZIONI != null) {
            return MDONGTAPPLICAZIONI;
        }
        DOMDObj MD = new DOMDObj();
        // The cache is set before it is filled, and the synchronized method keeps other callers
        // waiting until it is complete.
        MDONGTAPPLICAZIONI = MD;
        MD.ObjTag = "NGTAPPLICAZIONI";
        MD.ObjGUID = "B4643BA2-A297-5289-A94C-9DA9F041BD78";
        MD.UIName = "NGT APPLICAZIONI";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.DBCode = "NGT_APPLICAZIONI";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "NGT_APPLICAZIONI_ID_APPLICAZIONE";
        MD.DBType = 256;
        // Key query on ID_APPLICAZIONE, with the property's value in the ~~IDAPPLICAZIONE~~
        // placeholder.
        MD.AddQuery("05669E5F-746E-572C-AF9F-B8C775D8E313", "NGTAPPLICAZIONI_PK", "select 1 from NGT_APPLICAZIONI where ID_APPLICAZIONE=~~IDAPPLICAZIONE~~", "~~!IDAPPLICAZIONE~~=~~IDAPPLICAZIONE~~", 1);
        MD.SetNumProp(3);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = NGTAPPLICAZI_IDAPPLICAZIO;
        MDP.ObjTag = "IDAPPLICAZIO";
        MDP.Name = "IDAPPLICAZIONE";
        MDP.UIName = "ID APPLICAZIONE";
        MDP.GUID = "28DA0539-EC5A-5AD5-865E-8BE61E405319";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_APPLICAZIONE";
        MDP.PK = true;
        MDP.Nullable = false;
        // The key is not nullable and is marked as a counter, with SequenceCode above naming its
        // sequence.
        MDP.Counter = true;

        MDP = new DOMDProp();
        MD.SetProp(2, MDP);
        MDP.Index = 2;
        MDP.ObjTag = "DESCRAPPLIC";
        MDP.Name = "DESCRAPPLICAZIONE";
        MDP.UIName = "DESCR APPLICAZIONE";
        MDP.GUID = "1862EA1B-BFBA-5483-B681-28EA29C72CD7";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 100;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_APPLICAZIONE";

        MDP = new DOMDProp();
        MD.SetProp(3, MDP);
        MDP.Index = NGTAPPLICAZI_KORDID;
        MDP.ObjTag = "KORDID";
        MDP.Name = "KORDID";
        MDP.UIName = "KORD ID";
        MDP.GUID = "75AF69F9-A2D2-56A3-957B-102EB21B0721";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "KORD_ID";

        MD.SetNumColl(0);
        return MDONGTAPPLICAZIONI;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_NGTAPPLICAZIONI();
        // Each call lets IOTConnector initialise the shared metadata for this document's session.
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Makes a document by class name (the registry first, then the session) bound to this
     * document's session; null if neither knows the name.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[NGTAPPLICAZIONI.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * The application of the given kordApp code, or null (traced) when no application has it.
     */
    public static NGTAPPLICAZIONI getFromKordApp(IDVariant kordApp, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            NGTAPPLICAZIONI v_APP = new NGTAPPLICAZIONI(MainFrm, IMDB);
            // Only KORD_ID is set before the load; the key stays unset.
            v_APP.setKORDID(new IDVariant(kordApp));
            try {
                v_APP.LoadFromDB();
            } catch (Exception e) {
                // A failed load counts as no match: a trace line with kordApp in place of |1 is
                // added at 999 and 2, and the method returns null.
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("no application found for kordApp |1"), kordApp).stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
                return null;
            }
            return v_APP;
        } catch (Exception e) {
            // Any other failure goes to the session's error handler and also yields null.
            MainFrm.ErrObj.ProcError("NGTAPPLICAZIONI", "getFromKordApp", e);
            return null;
        }
    }

}
