/*
 * Maps a public-status row to a framework document with two slots: the key and the status
 * description. The table, key and check queries live in a shared metadata object built on first
 * use. SetMainFrm binds an instance to the entry point and IMDB and allocates the slots once;
 * GetDBObj then draws connections from that entry point. Only the key has a getter and setter
 * here, and the description is marked as the field that describes a row.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * One dbo.EVA_PUBLIC_STATUSES row: a public status an event can show. WkfFlow links its
 * ID_EVA_PUBLIC_STATUS to it and ModelloEvento.getStatusOfFirstFlow returns the one of the start
 * flow.
 */
public class EventoPublicStato extends IDDocument {

    /**
     * Holds the entry point from the first binding; GetDBObj takes its connection from it.
     */
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * These are 1-based indexes matching the SetProp positions in GetDOMD_EventoPublicStato.
     * EventoPublicInfo links to slot 1 through EVENPUBLSTAT_IDEVENPUBSTA.
     */
    public static int EVENPUBLSTAT_IDEVENPUBSTA = 1;
    public static int EVENPUBLSTAT_STATUSDESCRI = 2;

    public static int MAX_VARS = 2;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public IDVariant getIDEVENPUBSTA() {
        // Reads slot 1 through GetPropDirect.
        return GetPropDirect(EVENPUBLSTAT_IDEVENPUBSTA);
    }

    public void setIDEVENPUBSTA(IDVariant NewValue) {
        ChangePropDirect(EVENPUBLSTAT_IDEVENPUBSTA, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public EventoPublicStato() {
        super();
    }

    public EventoPublicStato(MyWebEntryPoint w, IMDBObj imdb) {
        super();
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // The rebind rule: rebind when unbound, or when the new IMDB's DBSize is larger. For
        // example, held 4 and offered 6 is replaced, while offered 4 is ignored because equal is
        // not larger.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // Allocates 2 + 0 slots only on the first binding, so later rebinds leave them in
            // place.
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
        try {
            // Open picks DBO() over GetDB(); on any exception the base class connection is used.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOEventoPublicStato = null;

    /**
     * Synchronized so that concurrent first callers wait; the static field is filled once, and
     * every later call returns that object.
     */
    public static synchronized DOMDObj GetDOMD_EventoPublicStato() {
        if (MDOEventoPublicStato != null) {
            return MDOEventoPublicStato;
        }
        MDOEventoPublicStato = new DOMDObj();
        MDOEventoPublicStato.ObjTag = "EventoPublicStato";
        MDOEventoPublicStato.ObjGUID = "30C6516E-9920-518A-9584-BD008A013C71";
        MDOEventoPublicStato.UIName = "Evento Public Stato";
        MDOEventoPublicStato.Services = 0;
        MDOEventoPublicStato.BaseProps = 0;
        MDOEventoPublicStato.BaseOtherProps = 0;
        MDOEventoPublicStato.BaseColls = 0;
        MDOEventoPublicStato.DBCode = "dbo.EVA_PUBLIC_STATUSES";
        MDOEventoPublicStato.DBSchema = "QassenzeUnitTests.";
        MDOEventoPublicStato.SequenceCode = "EVA_PUBLIC_STATUSES_$F";
        MDOEventoPublicStato.DBType = 256;
        // Besides the key check, two queries look for WKF_FLOW and EVA_PUBLIC_INFO rows that
        // reference a status, using the IdEventoPublicStato name as placeholder.
        MDOEventoPublicStato.AddQuery("14F547B2-F566-5544-8502-358F90B06DDC", "EVAPUBLICSTATUSES_PK", "select 1 from dbo.EVA_PUBLIC_STATUSES where ID_EVA_PUBLIC_STATUS=~~IdEventoPublicStato~~", "~~!IdEventoPublicStato~~=~~IdEventoPublicStato~~", 1);
        MDOEventoPublicStato.AddQuery("51EA58E1-04EB-5347-98A6-01B52CCBCA53", "WKFFLOW_FK_WKF_FLOW_EVA_PUBLIC_STATUSES", "select 1 from WKF_FLOW where ID_EVA_PUBLIC_STATUS=~~IdEventoPublicStato~~", "Wkf Flow§~~!IdEventoPublicStato~~=~~IdEventoPublicStato~~", 4);
        MDOEventoPublicStato.AddQuery("138AED98-B2AA-5AE8-A2F8-8595CF8BE321", "EventoPublicInfo_FK_EVA_PUBLIC_INFO_EVA_PUBLIC_STATUSES", "select 1 from dbo.EVA_PUBLIC_INFO where ID_EVA_PUBLIC_STATUS=~~IdEventoPublicStato~~", "Evento Public Info§~~!IdEventoPublicStato~~=~~IdEventoPublicStato~~", 4);
        MDOEventoPublicStato.SetNumProp(2);
        MDOEventoPublicStato.SetNumOtherProp(0);

        DOMDProp MDP = null;
        MDP = new DOMDProp();
        MDOEventoPublicStato.SetProp(1, MDP);
        MDP.Index = EVENPUBLSTAT_IDEVENPUBSTA;
        MDP.ObjTag = "IDEVENPUBSTA";
        MDP.Name = "IdEventoPublicStato";
        MDP.UIName = "Id Evento Public Stato";
        MDP.GUID = "0F949623-FDD0-5DCB-A4BF-DF1B8D52AC97";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // This key is not flagged as Counter, unlike the key of EventoPublicInfo.
        MDP.DBCode = "ID_EVA_PUBLIC_STATUS";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOEventoPublicStato.SetProp(2, MDP);
        MDP.Index = EVENPUBLSTAT_STATUSDESCRI;
        MDP.ObjTag = "STATUSDESCRI";
        MDP.Name = "StatusDescription";
        MDP.UIName = "Status Description";
        MDP.GUID = "BD718484-8F16-5A1E-B93E-7983E80FF3A6";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 255;
        MDP.vScale = 0;
        MDP.DBCode = "STATUS_DESCRIPTION";
        MDP.Nullable = false;
        // DescribeRow marks StatusDescription as the row's description; it is required and at most
        // 255 long.
        MDP.DescribeRow = true;

        MDOEventoPublicStato.SetNumColl(0);
        return MDOEventoPublicStato;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_EventoPublicStato();
        // Each call hands the current entry point to IOTConnector.InitMetadata on the shared
        // descriptor.
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            // MyMDOInit is tried first, then the entry point. The result is bound to this
            // document's session, and any exception is printed to stderr and gives null.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if ((d == null) && (MainFrm != null)) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[EventoPublicStato.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }
}
