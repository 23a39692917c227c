/*
 * Maps a row of MSG_MESSAGGI to a document with six properties and two child collections, the
 * recipients and the links. SetMainFrm binds frame and imdb once and pushes them into both
 * collections, which GetCollByIndex hands out by number. The metadata links the sender to Utente
 * and declares existence checks on the message, its user and the child tables. InitDefaults marks
 * a new message as no discussion. GetDBObj prefers the application's QualibusDBObject connection
 * and falls back to the superclass.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDLinkedDoc;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;

/**
 * One MSG_MESSAGGI row: an internal message (or a discussion, IS_DISCUSSION = 'Y') with its
 * recipients (MSGDESTINATA) and the items it is linked to (MSGLINK1). Evento writes one to the
 * responsible and one to the CC users when an event is inserted; Init gives it the next id.
 */
public class Messaggio extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Slots 1 to 6 of the properties, equal to the Index each DOMDProp gets. The setters and the
     * getter below write and read through them.
     */
    public static int MESSAGGIO_IDMESSAGGIO = 1;
    public static int MESSAGGIO_OGGETTO = 2;
    public static int MESSAGGIO_TESTO = 3;
    public static int MESSAGGIO_IDUTENTE = 4;
    public static int MESSAGGIO_DATAMESSAGGI = 5;
    public static int MESSAGGIO_ISDISCUSSION = 6;

    /**
     * Collection numbers: GetCollByIndex turns 1 into MSGDESTINATA and 2 into MSGLINK1 (offset
     * BASE_COLLS, 0 here). The DOMDColl entries carry the same Index.
     */
    public static int MESSAGGIO_MSGDESTINATA = 1;
    public static int MESSAGGIO_MSGLINK1 = 2;

    /**
     * aVars gets 6 + 0 slots, one per own property; no property comes from a base class.
     */
    public static int MAX_VARS = 6;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    /**
     * Both collections exist from construction on. SetMainFrm binds them to the frame and imdb
     * through GetCollByIndex.
     */
    public IDCollection MSGDESTINATA = new IDCollection();
    public IDCollection MSGLINK1 = new IDCollection();

    public IDVariant getIDMESSAGGIO() {
        return GetPropDirect(MESSAGGIO_IDMESSAGGIO);
    }

    public void setIDMESSAGGIO(IDVariant NewValue) {
        ChangePropDirect(MESSAGGIO_IDMESSAGGIO, NewValue, false);
    }

    public void setOGGETTO(IDVariant NewValue) {
        ChangePropDirect(MESSAGGIO_OGGETTO, NewValue, false);
    }

    public void setTESTO(IDVariant NewValue) {
        ChangePropDirect(MESSAGGIO_TESTO, NewValue, false);
    }

    public void setIDUTENTE(IDVariant NewValue) {
        ChangePropDirect(MESSAGGIO_IDUTENTE, NewValue, false);
    }

    public void setDATAMESSAGGI(IDVariant NewValue) {
        ChangePropDirect(MESSAGGIO_DATAMESSAGGI, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public Messaggio() {
        super();
    }

    public Messaggio(MyWebEntryPoint w, IMDBObj imdb) {
        super();
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Same binding rule as Memo: the first call, or a non-null imdb larger by DBSize than the
        // held one. Here the loop reaches both collections, since the metadata declares two.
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
        // Open picks DBO() or GetDB() on the application's QualibusDBObject. Any exception, for
        // example an unbound frame, falls back to the superclass connection.
        try {
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOMessaggio = null;

    /**
     * Built on the first call and cached for every message under the class lock.
     */
    public static synchronized DOMDObj GetDOMD_Messaggio() {
        if (MDOMessaggio != null) {
            return MDOMessaggio;
        }
        MDOMessaggio = new DOMDObj();
        MDOMessaggio.ObjTag = "Messaggio";
        MDOMessaggio.ObjGUID = "1161D2A1-E960-50AD-9E3C-8BAC7AE3264B";
        MDOMessaggio.UIName = "Messaggio";
        MDOMessaggio.Services = 0;
        MDOMessaggio.BaseProps = 0;
        MDOMessaggio.BaseOtherProps = 0;
        MDOMessaggio.BaseColls = 0;
        MDOMessaggio.DBCode = "MSG_MESSAGGI";
        MDOMessaggio.DBSchema = "QassenzeUnitTests..";
        MDOMessaggio.SequenceCode = "MSG_MESSAGGI_$F";
        MDOMessaggio.DBType = 256;
        // Four checks: the message row by key, the user in NGT_UTENTI it points at, then
        // recipients in MSG_DESTINATARI and links in MSG_LINK that point at this message.
        MDOMessaggio.AddQuery("5F82AD1B-F983-5335-AE17-38EA67E6FB07", "MSGMESSAGGI_PK", "select 1 from MSG_MESSAGGI where ID_MESSAGGIO=~~IDMESSAGGIO~~", "~~!IDMESSAGGIO~~=~~IDMESSAGGIO~~", 1);
        MDOMessaggio.AddQuery("79DD2BE6-7680-548C-AEC9-663B9EC00681", "MSGMESSAGGI_FK_MSG_MESSAGGI01", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTE~~", "Utente§~~!IDUTENTE~~=~~IDUTENTE~~", 3);
        MDOMessaggio.AddQuery("95EDFC32-C99D-51B0-A649-9D4D02D78828", "MSGDESTINATARI_FK_MSG_DESTINATARI02", "select 1 from MSG_DESTINATARI where ID_MESSAGGIO=~~IDMESSAGGIO~~", "MSG DESTINATARI§~~!IDMESSAGGIO~~=~~IDMESSAGGIO~~", 4);
        MDOMessaggio.AddQuery("4E11573C-8AC7-581F-B7E0-35F798CDE59C", "MSGLINK_FK_MSG_LINK_MSG_MESSAGGI", "select 1 from MSG_LINK where ID_MESSAGIO=~~IDMESSAGGIO~~", "MSG LINK§~~!IDMESSAGGIO~~=~~IDMESSAGGIO~~", 4);
        MDOMessaggio.SetNumProp(6);
        MDOMessaggio.SetNumOtherProp(2);

        DOMDProp MDP = null;
        DOMDLinkedDoc DOC = null;
        MDP = new DOMDProp();
        MDOMessaggio.SetProp(1, MDP);
        MDP.Index = MESSAGGIO_IDMESSAGGIO;
        MDP.ObjTag = "IDMESSAGGIO";
        MDP.Name = "IDMESSAGGIO";
        MDP.UIName = "ID MESSAGGIO";
        MDP.GUID = "AA763C5A-C352-5AF0-922F-9382F2740EEC";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_MESSAGGIO";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOMessaggio.SetProp(2, MDP);
        MDP.Index = MESSAGGIO_OGGETTO;
        MDP.ObjTag = "OGGETTO";
        MDP.Name = "OGGETTO";
        MDP.UIName = "Oggetto";
        MDP.GUID = "8E9A63C6-7A3E-5189-A6FB-1B2971708CB0";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 255;
        MDP.vScale = 0;
        MDP.DBCode = "OGGETTO";
        MDP.DescribeRow = true;

        MDP = new DOMDProp();
        MDOMessaggio.SetProp(3, MDP);
        MDP.Index = MESSAGGIO_TESTO;
        MDP.ObjTag = "TESTO";
        MDP.Name = "TESTO";
        MDP.UIName = "Testo";
        MDP.GUID = "4718A5D8-7889-5A28-A002-28B0341A2982";
        MDP.Visible = true;
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "TESTO";

        MDP = new DOMDProp();
        MDOMessaggio.SetProp(4, MDP);
        MDP.Index = MESSAGGIO_IDUTENTE;
        MDP.ObjTag = "IDUTENTE";
        MDP.Name = "IDUTENTE";
        MDP.UIName = "ID UTENTE";
        MDP.GUID = "D131CEED-32C9-5A56-A9EA-E8032FF6A909";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // IDUTENTE is tied to Utente through the foreign key FK_MSG_MESSAGGI01. Link slot 0 pairs
        // Utente's IDUTENTE with this document's IDUTENTE.
        DOC = new DOMDLinkedDoc("Utente", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_MSG_MESSAGGI01");
        DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, MESSAGGIO_IDUTENTE);
        MDP.DBCode = "ID_UTENTE";
        MDP.FK = true;

        MDP = new DOMDProp();
        MDOMessaggio.SetProp(5, MDP);
        MDP.Index = MESSAGGIO_DATAMESSAGGI;
        MDP.ObjTag = "DATAMESSAGGI";
        // ObjTag and Name differ here (DATAMESSAGGI and DATAMESSAGGIO). The constant and the
        // setter follow the ObjTag.
        MDP.Name = "DATAMESSAGGIO";
        MDP.UIName = "Data Messaggio";
        MDP.GUID = "C1B27F70-50EF-52AD-A59D-D7ED2F5CE1E8";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_MESSAGGIO";

        MDP = new DOMDProp();
        MDOMessaggio.SetProp(6, MDP);
        MDP.Index = MESSAGGIO_ISDISCUSSION;
        MDP.ObjTag = "ISDISCUSSION";
        MDP.Name = "ISDISCUSSION";
        MDP.UIName = "Is Discussion";
        MDP.GUID = "3D184214-E640-557C-BCF8-DCF8A88AE735";
        MDP.Visible = true;
        // Allowed values come as label/value pairs: Sì is stored as Y and No as N. InitDefaults
        // supplies N.
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "IS_DISCUSSION";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        // Other properties 1 and 2 describe the two collections. Their Index values match the
        // numbers GetCollByIndex serves.
        MDP = new DOMDProp();
        MDOMessaggio.SetOtherProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "MSGDESTINATA";
        MDP.Name = "MsgDestinatari";
        MDP.UIName = "MsgDestinatari";
        MDP.GUID = "9B5CB981-E159-5616-92D8-24C3145C0DF8";
        MDP.DataType = 13;
        MDP.DataTypeName = "IDCollection";
        MDP.ChildrenName = "MSGDESTINATARI";
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOMessaggio.SetOtherProp(2, MDP);
        MDP.Index = 2;
        MDP.ObjTag = "MSGLINK1";
        MDP.Name = "MsgLink";
        MDP.UIName = "MsgLink";
        MDP.GUID = "49A0F28D-03F4-5A0B-A4CD-2976A7A0A7A3";
        MDP.DataType = 13;
        MDP.DataTypeName = "IDCollection";
        MDP.ChildrenName = "MSGLINK";
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDOMessaggio.SetNumColl(2);
        DOMDColl MDC = null;
        // Both collections join on the message id: PKColl names this document's property and
        // FKColl the child's. The link collection pairs IDMESSAGGIO with a child property named
        // IDMESSAGIO, the spelling the MSG_LINK column ID_MESSAGIO also has.
        MDC = new DOMDColl();
        MDOMessaggio.SetColl(1, MDC);
        MDC.Index = MESSAGGIO_MSGDESTINATA;
        MDC.Name = "MsgDestinatari";
        MDC.ChildrenName = "MSGDESTINATARI";
        MDC.Visible = true;
        MDC.PKColl.add("IDMESSAGGIO");
        MDC.FKColl.add("IDMESSAGGIO");
        MDC = new DOMDColl();
        MDOMessaggio.SetColl(2, MDC);
        MDC.Index = MESSAGGIO_MSGLINK1;
        MDC.Name = "MsgLink";
        MDC.ChildrenName = "MSGLINK";
        MDC.Visible = true;
        MDC.PKColl.add("IDMESSAGGIO");
        MDC.FKColl.add("IDMESSAGIO");
        return MDOMessaggio;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_Messaggio();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    @Override
    public IDDocument CreateDocument(String ClassName) {
        // Looks the class up in MyMDOInit, then in the frame, and binds the result to this
        // message's frame and imdb. A failure at any step is printed to standard error and null is
        // returned.
        try {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if ((d == null) && (MainFrm != null)) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[Messaggio.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    @Override
    public void InitDefaults() {
        // Matches the HasDefault flag of ISDISCUSSION: a new message is not a discussion until it
        // is set to Y.
        ChangePropDirect(MESSAGGIO_ISDISCUSSION, new IDVariant("N"), false);
        super.InitDefaults();
    }

    @Override
    public void Init() throws Exception {
        // Defaults are in place before MDOInit.Init runs.
        InitDefaults();
        MDOInit.Init(this);
    }

    @Override
    public IDCollection GetCollByIndex(int Idx) {
        // Numbers are offset by BASE_COLLS (0): 1 gives the recipients, 2 gives the links, and any
        // other number goes to the superclass.
        if (Idx == 1 + BASE_COLLS) {
            return MSGDESTINATA;
        }
        if (Idx == 2 + BASE_COLLS) {
            return MSGLINK1;
        }
        return super.GetCollByIndex(Idx);
    }

    /**
     * A new message takes its id from sequence MSGN_ID_MESSAGGIO, so that recipients and links can be
     * built with it before the save.
     */
    public void OnInit() {
        try {
            // The -1 is passed with the sequence name to Sequence.getNextSequence as is. On
            // failure the error is reported and IDMESSAGGIO keeps whatever value it had.
            setIDMESSAGGIO(Sequence.getNextSequence(new IDVariant("MSGN_ID_MESSAGGIO"), new IDVariant(-1L), MainFrm, IMDB));
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("Messaggio", "OnInit", e);
        }
    }
}
