/*
 * Binds a discussion document to its entry point and in-memory database. It describes the
 * MSG_DISCUSSION table with one ID_UTENTE column linked to Utente. SetMainFrm allocates the
 * one-slot value array and fetches metadata through GetMD, which passes it to IOTConnector with
 * the entry point. It then gives the entry point and database to each collection before the base
 * class is bound.
 */
package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDLinkedDoc;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * MSG_DISCUSSION, the discussion table that the user table checks by ID_UTENTE
 * (MSGDISCUSSION_FK_MSG_DISCUSSION_NGT_UTENTI). Only the registries name this class; the
 * discussions linked to a module are read as Messaggio rows with IS_DISCUSSION = 'Y'.
 */
public class Discussion extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    public static int DISCUSSION_IDUTENTE = 1;

    /**
     * One value slot, for DISCUSSION_IDUTENTE, since the aVars length is MAX_VARS + BASE_VARS = 1.
     */
    public static int MAX_VARS = 1;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public Discussion() {
        super();
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // A non-null imdb replaces the one held only when none is held or its DBSize is larger.
        // Once an entry point is held, other calls change nothing.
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
            // MainFrm is already stored at this point, so GetMD gives InitMetadata the new entry
            // point. The loop runs from 1 to GetNumColl, which is 0 for this descriptor, so no
            // collection is touched.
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

    private static DOMDObj MDODiscussion = null;

    public static synchronized DOMDObj GetDOMD_Discussion() {
        if (MDODiscussion != null) {
            return MDODiscussion;
        }
        MDODiscussion = new DOMDObj();
        MDODiscussion.ObjTag = "Discussion";
        MDODiscussion.ObjGUID = "D14F5B56-B14B-5725-85A3-F2596C7CA8FB";
        MDODiscussion.UIName = "Discussion";
        MDODiscussion.Services = 0;
        MDODiscussion.BaseProps = 0;
        MDODiscussion.BaseOtherProps = 0;
        MDODiscussion.BaseColls = 0;
        MDODiscussion.DBCode = "MSG_DISCUSSION";
        MDODiscussion.DBSchema = "QassenzeUnitTests..";
        MDODiscussion.SequenceCode = "MSG_DISCUSSION_$F";
        MDODiscussion.DBType = 256;
        MDODiscussion.SetNumProp(1);
        MDODiscussion.SetNumOtherProp(0);

        DOMDProp MDP = null;
        DOMDLinkedDoc DOC = null;
        MDP = new DOMDProp();
        MDODiscussion.SetProp(1, MDP);
        MDP.Index = DISCUSSION_IDUTENTE;
        MDP.ObjTag = "IDUTENTE";
        MDP.Name = "IDUTENTE";
        MDP.UIName = "ID UTENTE";
        MDP.GUID = "DFE6A61E-BEA2-5A10-97BE-3EA859C9867E";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // The link names Utente, and SetLinkedProp pairs Utente.UTENTE_IDUTENTE with
        // DISCUSSION_IDUTENTE. The property is FK but not PK, so the descriptor declares no key.
        DOC = new DOMDLinkedDoc("Utente", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_MSG_DISCUSSION_NGT_UTENTI");
        DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, DISCUSSION_IDUTENTE);
        MDP.DBCode = "ID_UTENTE";
        MDP.FK = true;

        MDODiscussion.SetNumColl(0);
        return MDODiscussion;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_Discussion();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }
}
