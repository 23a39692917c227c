/*
 * Maps one event's public-status row to a framework document. It has four property slots,
 * addressed by the EVENPUBLINFO_ constants. Its table, key, foreign keys and check queries are
 * described by a metadata object that is built once and shared by all instances. SetMainFrm binds
 * an instance to the web entry point and IMDB and allocates the slots on first binding; GetDBObj
 * then takes its connection from that entry point. getByEvento finds the event's row key with a
 * direct query, sets it on a new bound instance and lets LoadFromDB fill the rest.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDLinkedDoc;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * One dbo.EVA_PUBLIC_INFO row: the public status and notes of an event. Evento creates it after
 * inserting an event whose template supports public info; a workflow step updates it
 * (Disposizione.updateEventoPublicInfo). Its key is an identity column.
 */
public class EventoPublicInfo extends IDDocument {

    /**
     * Holds the entry point from the first binding; it supplies the connection used by GetDBObj
     * and the message and error objects used by getByEvento.
     */
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Property indexes are 1-based, each equal to the position passed to SetProp in
     * GetDOMD_EventoPublicInfo; the setters and the linked-document mappings address slots through
     * them.
     */
    public static int EVENPUBLINFO_IDEVENPUBINF = 1;
    public static int EVENPUBLINFO_IDEVENTO = 2;
    public static int EVENPUBLINFO_IDEVENPUBSTA = 3;
    public static int EVENPUBLINFO_NOTES = 4;

    /**
     * MAX_VARS plus BASE_VARS sizes aVars in SetMainFrm, giving 4 + 0 = 4 slots, since there are
     * no inherited properties.
     */
    public static int MAX_VARS = 4;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public void setIDEVENPUBINF(IDVariant NewValue) {
        // Writes through ChangePropDirect. getByEvento uses this setter to place the key before
        // LoadFromDB reads the remaining columns.
        ChangePropDirect(EVENPUBLINFO_IDEVENPUBINF, NewValue, false);
    }

    public void setIDEVENTO(IDVariant NewValue) {
        ChangePropDirect(EVENPUBLINFO_IDEVENTO, NewValue, false);
    }

    public void setIDEVENPUBSTA(IDVariant NewValue) {
        ChangePropDirect(EVENPUBLINFO_IDEVENPUBSTA, NewValue, false);
    }

    public void setNOTES(IDVariant NewValue) {
        ChangePropDirect(EVENPUBLINFO_NOTES, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public EventoPublicInfo() {
        super();
    }

    public EventoPublicInfo(MyWebEntryPoint w, IMDBObj imdb) {
        super();
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Rebinding happens only when no entry point is held yet, or when the new IMDB is non-null
        // and either none is held or its DBSize exceeds the held one. For example, a held size of
        // 3 is replaced by 5 but kept against 2, 3 or null.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            // Only the first entry point is stored; a later call with a larger IMDB swaps only the
            // IMDB.
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // The slot array and MyMDOInit.Initialize run only while aVars is null, so a rebind
            // does not reallocate the slots.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // Pushes the binding into each collection; with SetNumColl(0) in the metadata the loop
            // body is not entered.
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
            // Open true asks for DBO() and false for GetDB(). Any exception here, such as from an
            // unbound MainFrm, falls back to the base class connection.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOEventoPublicInfo = null;

    /**
     * The build is synchronized and lazy: the first caller fills the static descriptor, and every
     * later call returns that same object, so any change to it is seen by all instances.
     */
    public static synchronized DOMDObj GetDOMD_EventoPublicInfo() {
        if (MDOEventoPublicInfo != null) {
            return MDOEventoPublicInfo;
        }
        MDOEventoPublicInfo = new DOMDObj();
        MDOEventoPublicInfo.ObjTag = "EventoPublicInfo";
        MDOEventoPublicInfo.ObjGUID = "744CF2B5-2533-541E-94DC-925C286A6B7E";
        MDOEventoPublicInfo.UIName = "Evento Public Info";
        MDOEventoPublicInfo.Services = 0;
        MDOEventoPublicInfo.BaseProps = 0;
        MDOEventoPublicInfo.BaseOtherProps = 0;
        MDOEventoPublicInfo.BaseColls = 0;
        MDOEventoPublicInfo.DBCode = "dbo.EVA_PUBLIC_INFO";
        MDOEventoPublicInfo.DBSchema = "QassenzeUnitTests.";
        MDOEventoPublicInfo.SequenceCode = "EVA_PUBLIC_INFO_$F";
        MDOEventoPublicInfo.DBType = 256;
        // The ~~...~~ placeholders match the property Names set below. The first query checks the
        // key; the other two check that the referenced EVA_TESTATA_EVENTO and EVA_PUBLIC_STATUSES
        // rows exist.
        MDOEventoPublicInfo.AddQuery("68CEA0D0-7BDB-5CA5-831B-A19694AC5F51", "EVAPUBLICINFO_PK", "select 1 from dbo.EVA_PUBLIC_INFO where ID_EVA_PUBLIC_INFO=~~IdEventoPublicInfo~~", "~~!IdEventoPublicInfo~~=~~IdEventoPublicInfo~~", 1);
        MDOEventoPublicInfo.AddQuery("353B618F-3659-5D92-959E-253F9835DB5F", "EventoPublicInfo_FK_EVA_PUBLIC_INFO_EVA_TESTATA_EVENTO", "select 1 from EVA_TESTATA_EVENTO where ID_EVENTO=~~IdEvento~~", "Evento§~~!IdEvento~~=~~IdEvento~~", 3);
        MDOEventoPublicInfo.AddQuery("4D67C920-E61D-595A-9C7C-FFECE6875E20", "EventoPublicInfo_FK_EVA_PUBLIC_INFO_EVA_PUBLIC_STATUSES", "select 1 from dbo.EVA_PUBLIC_STATUSES where ID_EVA_PUBLIC_STATUS=~~IdEventoPublicStato~~", "Evento Public Stato§~~!IdEventoPublicStato~~=~~IdEventoPublicStato~~", 3);
        MDOEventoPublicInfo.SetNumProp(4);
        MDOEventoPublicInfo.SetNumOtherProp(0);

        DOMDProp MDP = null;
        DOMDLinkedDoc DOC = null;
        MDP = new DOMDProp();
        MDOEventoPublicInfo.SetProp(1, MDP);
        // This is the key column, flagged both PK and Counter and not nullable, which matches the
        // identity column that supplies its value.
        MDP.Index = EVENPUBLINFO_IDEVENPUBINF;
        MDP.ObjTag = "IDEVENPUBINF";
        MDP.Name = "IdEventoPublicInfo";
        MDP.UIName = "Id Evento Public Info";
        MDP.GUID = "B2990759-6CD5-5C5F-A052-963262D61701";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_EVA_PUBLIC_INFO";
        MDP.PK = true;
        MDP.Nullable = false;
        MDP.Counter = true;

        MDP = new DOMDProp();
        MDOEventoPublicInfo.SetProp(2, MDP);
        MDP.Index = EVENPUBLINFO_IDEVENTO;
        MDP.ObjTag = "IDEVENTO";
        MDP.Name = "IdEvento";
        MDP.UIName = "Id Evento";
        MDP.GUID = "56ED12C2-B90A-543D-BBE7-B6021089A351";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // The event link goes through CollegamentoEvento: at position 0, its COLLEGEVENTO_IDEVENTO
        // slot maps to this document's IDEVENTO slot.
        DOC = new DOMDLinkedDoc("CollegamentoEvento", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_PUBLIC_INFO_EVA_TESTATA_EVENTO");
        DOC.SetLinkedProp(0, CollegamentoEvento.COLLEGEVENTO_IDEVENTO, EVENPUBLINFO_IDEVENTO);
        MDP.DBCode = "ID_EVENTO";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOEventoPublicInfo.SetProp(3, MDP);
        MDP.Index = EVENPUBLINFO_IDEVENPUBSTA;
        MDP.ObjTag = "IDEVENPUBSTA";
        MDP.Name = "IdEventoPublicStato";
        MDP.UIName = "Id Evento Public Stato";
        MDP.GUID = "8AB8496D-877C-5408-90DA-EA0950364A18";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("EventoPublicStato", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_PUBLIC_INFO_EVA_PUBLIC_STATUSES");
        DOC.SetLinkedProp(0, EventoPublicStato.EVENPUBLSTAT_IDEVENPUBSTA, EVENPUBLINFO_IDEVENPUBSTA);
        // Unlike IDEVENTO, this foreign key sets no Nullable flag here.
        MDP.DBCode = "ID_EVA_PUBLIC_STATUS";
        MDP.FK = true;

        MDP = new DOMDProp();
        MDOEventoPublicInfo.SetProp(4, MDP);
        MDP.Index = EVENPUBLINFO_NOTES;
        MDP.ObjTag = "NOTES";
        MDP.Name = "NOTES";
        MDP.UIName = "Notes";
        MDP.GUID = "22EBE259-651C-5AEA-B153-118E7F63081A";
        MDP.Visible = true;
        MDP.DataType = 9;
        MDP.MaxLength = 4096;
        MDP.vScale = 0;
        MDP.DBCode = "NOTES";

        MDOEventoPublicInfo.SetNumColl(0);
        return MDOEventoPublicInfo;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_EventoPublicInfo();
        // Each call passes the current entry point to IOTConnector.InitMetadata on the shared
        // descriptor before returning it.
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            // MyMDOInit is tried first and the entry point only when that yields null. The result
            // is bound to this document's entry point and IMDB. Any exception, including when
            // neither source made a document, is printed to stderr and gives null.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if ((d == null) && (MainFrm != null)) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[EventoPublicInfo.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * Loads the public info row of the given event (the first one, by key), or returns null when the
     * event has none or the read fails.
     */
    public static EventoPublicInfo getByEvento(Evento evento, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            IDCachedRowSet rs = MainFrm.QualibusDBObject.DBO().OpenRS(
                    "select ID_EVA_PUBLIC_INFO from dbo.EVA_PUBLIC_INFO where ID_EVENTO = ? order by ID_EVA_PUBLIC_INFO",
                    new IDVariant(evento.getIDEVENTO()));
            // The row set is advanced once when not at EOF and then checked again; if it is at EOF
            // by then, it is closed and null is returned.
            if (!rs.EOF()) {
                rs.MoveNext();
            }
            if (rs.EOF()) {
                rs.Close();
                return null;
            }
            // The key is read from column 1 before Close. Then a new bound instance gets only that
            // key, and LoadFromDB reads the other columns by it.
            IDVariant v_ID = rs.Get(1);
            rs.Close();
            EventoPublicInfo v_EPI = new EventoPublicInfo(MainFrm, IMDB);
            v_EPI.setIDEVENPUBINF(v_ID);
            try {
                v_EPI.LoadFromDB();
            } catch (Exception ex) {
                // A load failure becomes a message with code 999 in DTTObj, with the event ID in
                // place of |1, and gives null. Any other exception goes to ErrObj.ProcError and
                // also gives null.
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Evento public info of evento |1 not on DB."), evento.getIDEVENTO()).stringValue(), 999, 1);
                return null;
            }
            return v_EPI;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("EventoPublicInfo", "getByEvento", e);
            return null;
        }
    }
}
