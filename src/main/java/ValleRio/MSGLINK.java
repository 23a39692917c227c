/*
 * Maps one MSG_LINK row, which ties a message id to a pair of KORDAPP and IDITEM, onto the
 * document framework. The key is all three columns, so one message can link to many items and one
 * item to many messages. GetDOMD_MSGLINK builds the shared metadata once; GetMD passes it to the
 * connector with the bound entry point. SetMainFrm allocates the value array and binds the entry
 * point and in-memory database that GetDBObj and CreateDocument rely on.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDLinkedDoc;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * One MSG_LINK row: ties a message to a module item (KORD_APP, ID_ITEM). Child of
 * Messaggio.MSGLINK1; MainModule finds the discussions of an item through it.
 */
public class MSGLINK extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * The message id is spelled IDMESSAGIO in the property and ID_MESSAGIO in the column; these
     * names must match the query placeholders and DBCode below as written.
     */
    public static int MSGLINK_IDMESSAGIO = 1;
    public static int MSGLINK_KORDAPP = 2;
    public static int MSGLINK_IDITEM = 3;

    /**
     * Size of the value array allocated in SetMainFrm: 3 + 0, one slot per property.
     */
    public static int MAX_VARS = 3;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public void setIDMESSAGIO(IDVariant NewValue) {
        ChangePropDirect(MSGLINK_IDMESSAGIO, NewValue, false);
    }

    public void setKORDAPP(IDVariant NewValue) {
        ChangePropDirect(MSGLINK_KORDAPP, NewValue, false);
    }

    public void setIDITEM(IDVariant NewValue) {
        ChangePropDirect(MSGLINK_IDITEM, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public MSGLINK() {
        super();
    }

    public MSGLINK(MyWebEntryPoint w, IMDBObj imdb) {
        super();
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // A rebind happens only when imdb is non-null and is either the first database or a larger
        // one. For example, with a bound DBSize of 20, a call with 25 swaps IMDB, while a call
        // with 15 changes nothing.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            // The entry point is captured once and never replaced by later calls.
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // Allocated only when missing, so a later rebind keeps the property values already
            // held.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // GetMD runs after MainFrm is set, so the connector gets this document's entry point.
            // With zero collections declared, the loop body never executes here.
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

    @Override
    public IDConnection GetDBObj(boolean Open) {
        try {
            // Open selects DBO() over GetDB(). An exception, including one from a null MainFrm,
            // sends the call to the base class instead.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOMSGLINK = null;

    /**
     * Built once under the class lock; every instance shares the returned object.
     */
    public static synchronized DOMDObj GetDOMD_MSGLINK() {
        if (MDOMSGLINK != null) {
            return MDOMSGLINK;
        }
        MDOMSGLINK = new DOMDObj();
        MDOMSGLINK.ObjTag = "MSGLINK";
        MDOMSGLINK.ObjGUID = "1F74956D-E210-58BA-86DB-27E056EC93F7";
        MDOMSGLINK.UIName = "MSG LINK";
        MDOMSGLINK.Services = 0;
        MDOMSGLINK.BaseProps = 0;
        MDOMSGLINK.BaseOtherProps = 0;
        MDOMSGLINK.BaseColls = 0;
        MDOMSGLINK.DBCode = "MSG_LINK";
        MDOMSGLINK.DBSchema = "QassenzeUnitTests..";
        MDOMSGLINK.SequenceCode = "MSG_LINK_$F";
        MDOMSGLINK.DBType = 256;
        // All three placeholders must be filled for the key check, matching the three PK flags
        // below.
        MDOMSGLINK.AddQuery("92A21202-4E55-5382-B602-8B09148F3715", "MSGLINK_PK", "select 1 from MSG_LINK where ID_MESSAGIO=~~IDMESSAGIO~~ and KORD_APP=~~KORDAPP~~ and ID_ITEM=~~IDITEM~~", "~~!IDMESSAGIO~~=~~IDMESSAGIO~~ and ~~!KORDAPP~~=~~KORDAPP~~ and ~~!IDITEM~~=~~IDITEM~~", 1);
        // Only the message id has a foreign-key query; it maps this row's IDMESAGIO to
        // ID_MESSAGGIO in MSG_MESSAGGI.
        MDOMSGLINK.AddQuery("D31BCF6A-8473-5EE6-808B-CEE920437D7F", "MSGLINK_FK_MSG_LINK_MSG_MESSAGGI", "select 1 from MSG_MESSAGGI where ID_MESSAGGIO=~~IDMESSAGIO~~", "Messaggio§~~!IDMESSAGIO~~=~~IDMESSAGIO~~", 3);
        MDOMSGLINK.SetNumProp(3);
        MDOMSGLINK.SetNumOtherProp(0);

        DOMDProp MDP = null;
        DOMDLinkedDoc DOC = null;
        MDP = new DOMDProp();
        MDOMSGLINK.SetProp(1, MDP);
        MDP.Index = MSGLINK_IDMESSAGIO;
        MDP.ObjTag = "IDMESSAGIO";
        MDP.Name = "IDMESSAGIO";
        MDP.UIName = "ID MESSAGIO";
        MDP.GUID = "EF6D98D2-70F7-5E38-AD17-6022F2FE4782";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // The link goes from Messaggio.MESSAGGIO_IDMESSAGGIO to this row's IDMESAGIO under the
        // constraint name FK_MSG_LINK_MSG_MESSAGGI.
        DOC = new DOMDLinkedDoc("Messaggio", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_MSG_LINK_MSG_MESSAGGI");
        DOC.SetLinkedProp(0, Messaggio.MESSAGGIO_IDMESSAGGIO, MSGLINK_IDMESSAGIO);
        MDP.DBCode = "ID_MESSAGIO";
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOMSGLINK.SetProp(2, MDP);
        MDP.Index = MSGLINK_KORDAPP;
        MDP.ObjTag = "KORDAPP";
        MDP.Name = "KORDAPP";
        MDP.UIName = "KORD APP";
        MDP.GUID = "3B49DD97-D48D-554D-BCA7-60F7EB051312";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // KORDAPP and IDITEM are part of the key but have no linked document, so nothing ties them
        // to another table in this metadata.
        MDP.DBCode = "KORD_APP";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOMSGLINK.SetProp(3, MDP);
        MDP.Index = MSGLINK_IDITEM;
        MDP.ObjTag = "IDITEM";
        MDP.Name = "IDITEM";
        MDP.UIName = "ID ITEM";
        MDP.GUID = "1CCC1957-8C44-56E9-940A-0C4FC313AC84";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_ITEM";
        MDP.PK = true;
        MDP.Nullable = false;

        MDOMSGLINK.SetNumColl(0);
        return MDOMSGLINK;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_MSGLINK();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            // Registry first, then the entry point; the result is bound to this document's entry
            // point and database. When both yield null, binding it throws, which is logged, and
            // null is returned.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if ((d == null) && (MainFrm != null)) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[MSGLINK.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }
}
