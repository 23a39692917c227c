/*
 * Maps one EVA_DOCUMENTI row to a framework document with four properties. The first two, event
 * and document ids, form the key. The other two are the revision and the note. Binding flows
 * through SetMainFrm, which the two-argument constructor calls when given an entry point. Later,
 * GetDBObj and CreateDocument both reach the session through the held MainFrm, falling back to the
 * base class or returning null when that fails. GetMD wraps the lazily built shared metadata with
 * IOTConnector.InitMetadata on every call.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.is.Glb;

/**
 * Business document for one EVA_DOCUMENTI row: document ID_DOCUMENTO linked to an event
 * (ID_EVENTO, kordApp 14), optionally pinned to a revision (ID_REVISIONE), with a note.
 * DocCollegato owns one per link and reaches its columns by name.
 */
public class EventiDocCollegato extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Property indexes, 1-based, equal to the Index of each property in GetDOMD_EventiDocCollegato.
     */
    public static int EVENTIDOCCOL_IDEVENTO = 1;
    public static int EVENTIDOCCOL_IDDOCUMENTO = 2;
    public static int EVENTIDOCCOL_IDREVISIONE = 3;
    public static int EVENTIDOCCOL_NOTE = 4;

    public static int MAX_VARS = 4;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public EventiDocCollegato() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm runs.
     */
    public EventiDocCollegato(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * The entry point is kept from the first call; a larger imdb replaces the one held.
     */
    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // With an IMDB of DBSize 4 held, a call passing size 6 rebinds and stores the new imdb,
        // while size 4 or a null imdb leaves everything as is.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // The array of MAX_VARS + BASE_VARS = 4 slots is created only once.
            // MyMDOInit.Initialize therefore runs on the first binding only, before the base class
            // is told about the entry point.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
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

    /**
     * The session's connection; without a session the base class's.
     */
    @Override
    public IDConnection GetDBObj(boolean Open) {
        // Open true asks the session object for DBO(), false for GetDB(). A missing session, for
        // example MainFrm null, throws inside the try, and the base class's connection is returned
        // instead.
        try {
            return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOEventiDocCollegato = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_EventiDocCollegato() {
        // The synchronized lazy build means every instance shares one DOMDObj, so changing it
        // affects all documents of this class.
        if (MDOEventiDocCollegato != null) {
            return MDOEventiDocCollegato;
        }
        MDOEventiDocCollegato = new DOMDObj();
        MDOEventiDocCollegato.ObjTag = "EventiDocCollegato";
        MDOEventiDocCollegato.ObjGUID = "1F464741-6F43-5916-B15C-4D7742FB0105";
        MDOEventiDocCollegato.UIName = "Eventi Doc Collegato";
        MDOEventiDocCollegato.Services = 0;
        MDOEventiDocCollegato.BaseProps = 0;
        MDOEventiDocCollegato.BaseOtherProps = 0;
        MDOEventiDocCollegato.BaseColls = 0;
        MDOEventiDocCollegato.DBCode = "EVA_DOCUMENTI";
        MDOEventiDocCollegato.DBSchema = "QassenzeUnitTests..";
        MDOEventiDocCollegato.SequenceCode = "EVA_DOCUMENTI_$F";
        MDOEventiDocCollegato.DBType = 256;
        MDOEventiDocCollegato.SetNumProp(4);
        MDOEventiDocCollegato.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDOEventiDocCollegato.SetProp(1, MDP);
        MDP.Index = EVENTIDOCCOL_IDEVENTO;
        MDP.ObjTag = "IDEVENTO";
        MDP.Name = "IDEVENTO";
        MDP.UIName = "ID EVENTO";
        MDP.GUID = "8407487A-CE91-5D30-9222-80F731E61996";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_EVENTO";
        // ID_EVENTO and ID_DOCUMENTO are both PK and non-nullable, so a document can be linked to
        // many events and an event to many documents, each pair once.
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOEventiDocCollegato.SetProp(2, MDP);
        MDP.Index = EVENTIDOCCOL_IDDOCUMENTO;
        MDP.ObjTag = "IDDOCUMENTO";
        MDP.Name = "IDDOCUMENTO";
        MDP.UIName = "ID DOCUMENTO";
        MDP.GUID = "60CC49D6-9220-58F6-B47B-51EC5F863188";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DOCUMENTO";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOEventiDocCollegato.SetProp(3, MDP);
        MDP.Index = EVENTIDOCCOL_IDREVISIONE;
        MDP.ObjTag = "IDREVISIONE";
        MDP.Name = "IDREVISIONE";
        MDP.UIName = "ID REVISIONE";
        MDP.GUID = "D97A42D3-0D6E-5818-994D-A4482CEBCDF9";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Unlike the two key columns, ID_REVISIONE is not marked PK or non-nullable, so the
        // revision is not part of the row's identity.
        MDP.DBCode = "ID_REVISIONE";

        MDP = new DOMDProp();
        MDOEventiDocCollegato.SetProp(4, MDP);
        MDP.Index = EVENTIDOCCOL_NOTE;
        MDP.ObjTag = "NOTE";
        MDP.Name = "NOTE";
        MDP.UIName = "NOTE";
        MDP.GUID = "0F0A9700-2012-514F-91D3-7B705B1BBBC3";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 255;
        MDP.vScale = 0;
        MDP.DBCode = "NOTE";

        MDOEventiDocCollegato.SetNumColl(0);
        return MDOEventiDocCollegato;
    }

    @Override
    public DOMDObj GetMD() {
        // The metadata is fetched from the static cache and initialised against the current entry
        // point each time it is asked for.
        DOMDObj md = GetDOMD_EventiDocCollegato();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * A new document of the named class, bound to this one's session; null when none can be made.
     */
    @Override
    public IDDocument CreateDocument(String ClassName) {
        // MyMDOInit's registry is tried first, then the entry point. If both give null,
        // d.SetMainFrm throws, the exception is caught, a message goes to standard error and null
        // is returned. A created document is always bound to this one's MainFrm and IMDB.
        try {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[EventiDocCollegato.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * FullName true gives "ValleRio.EventiDocCollegato"; otherwise, when Glb.ClassWithPackage is true, "EventiDocCollegato".
     */
    public static String GetClassName(boolean FullName) {
        // With package "ValleRio" of length 8, substring(9) of "ValleRio.EventiDocCollegato" gives
        // "EventiDocCollegato". When FullName is false and ClassWithPackage is false, the full
        // name is returned anyway.
        return FullName ? EventiDocCollegato.class.getName() : (
                (Glb.ClassWithPackage(EventiDocCollegato.class)) ? (EventiDocCollegato.class.getName().substring(EventiDocCollegato.class.getPackage().getName().length() + 1)) : EventiDocCollegato.class.getName());
    }
}
