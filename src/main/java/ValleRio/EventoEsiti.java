/*
 * Maps EVA_GRAVITA_EVENTO rows into documents. Each row holds a key id and a required description
 * of up to 50 characters, reached only through the two index constants because no typed accessors
 * exist. The metadata also carries queries against event headers, workflow flows and class links
 * that look for rows using a given ID_GRAVITA. SetMainFrm allocates the two value slots and binds
 * the frame and database. GetMD shares one static metadata object, connection choice falls back to
 * the base class on error, and child documents are created through the registry.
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
 * One EVA_GRAVITA_EVENTO row: an outcome (gravita) that closes an event; Evento and WkfFlow link
 * their ID_GRAVITA to it.
 */
public class EventoEsiti extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    public static int EVENTOESITI_IDGRAVITA = 1;
    public static int EVENTOESITI_DESCRGRAVITA = 2;

    /**
     * Sizes the value array and equals the number of index constants above.
     */
    public static int MAX_VARS = 2;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public EventoEsiti() {
        super();
    }

    public EventoEsiti(MyWebEntryPoint w, IMDBObj imdb) {
        super();
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Rebinding happens only for a non-null database that is either the first one or larger by
        // DBSize. For example, a held size of 3 is replaced by 7 but kept against 3; the main
        // frame is set only once.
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
            // The metadata declares zero collections, so this loop does not run for this class.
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
            // Open selects DBO(), otherwise GetDB(). Any exception, including a null main frame,
            // falls back to the base class connection.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOEventoEsiti = null;

    /**
     * The metadata is built on the first call and then returned from the static cache;
     * synchronized so that concurrent first calls share one instance.
     */
    public static synchronized DOMDObj GetDOMD_EventoEsiti() {
        if (MDOEventoEsiti != null) {
            return MDOEventoEsiti;
        }
        MDOEventoEsiti = new DOMDObj();
        MDOEventoEsiti.ObjTag = "EventoEsiti";
        MDOEventoEsiti.ObjGUID = "AEB455A9-85BA-5DBA-9106-9F3808E4B6D4";
        MDOEventoEsiti.UIName = "Evento Esito";
        MDOEventoEsiti.Services = 0;
        MDOEventoEsiti.BaseProps = 0;
        MDOEventoEsiti.BaseOtherProps = 0;
        MDOEventoEsiti.BaseColls = 0;
        MDOEventoEsiti.DBCode = "EVA_GRAVITA_EVENTO";
        MDOEventoEsiti.DBSchema = "QassenzeUnitTests..";
        MDOEventoEsiti.SequenceCode = "EVA_GRAVITA_EVENTO_$F";
        MDOEventoEsiti.DBType = 256;
        // The first query checks that the key exists. The other three look for rows in
        // EVA_TESTATA_EVENTO, WKF_FLOW and EVA_GRAVITA_CLASSI that reference this ID_GRAVITA.
        MDOEventoEsiti.AddQuery("C7CDFE60-C8A1-547B-B53F-54440D390D9C", "EVAGRAVITAEVENTO_PK", "select 1 from EVA_GRAVITA_EVENTO where ID_GRAVITA=~~IDGRAVITA~~", "~~!IDGRAVITA~~=~~IDGRAVITA~~", 1);
        MDOEventoEsiti.AddQuery("51FBAA8D-7DA0-5F38-B02A-4EE3B64A283E", "Eventi_FK_EVA_TESTATA_EVENTO15", "select 1 from EVA_TESTATA_EVENTO where ID_GRAVITA=~~IDGRAVITA~~", "Evento§~~!IDGRAVITA~~=~~IDGRAVITA~~", 4);
        MDOEventoEsiti.AddQuery("C6901817-036F-50FD-853E-0BBA43508D8B", "WKFFLOW_FK_WKF_FLOW_EVA_GRAVITA_EVENTO", "select 1 from WKF_FLOW where ID_GRAVITA=~~IDGRAVITA~~", "Wkf Flow§~~!IDGRAVITA~~=~~IDGRAVITA~~", 4);
        MDOEventoEsiti.AddQuery("337E7ACA-FB7B-5BED-A13C-CD9951EA642F", "EventiEsitoClasseLinks_FK_EVA_GRAVITA_CLASSI", "select 1 from EVA_GRAVITA_CLASSI where ID_GRAVITA=~~IDGRAVITA~~", "Eventi Esito Classe Links§~~!IDGRAVITA~~=~~IDGRAVITA~~", 4);
        MDOEventoEsiti.SetNumProp(2);
        MDOEventoEsiti.SetNumOtherProp(0);

        DOMDProp MDP = null;
        MDP = new DOMDProp();
        MDOEventoEsiti.SetProp(1, MDP);
        MDP.Index = EVENTOESITI_IDGRAVITA;
        MDP.ObjTag = "IDGRAVITA";
        MDP.Name = "IDGRAVITA";
        MDP.UIName = "ID GRAVITA";
        MDP.GUID = "66B4CB45-1AF9-5A1C-84C8-B662A9045283";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_GRAVITA";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOEventoEsiti.SetProp(2, MDP);
        MDP.Index = EVENTOESITI_DESCRGRAVITA;
        MDP.ObjTag = "DESCRGRAVITA";
        MDP.Name = "DESCRGRAVITA";
        MDP.UIName = "Esito";
        MDP.GUID = "7EE24E06-07B4-5B46-8E68-4D95E08EBFA5";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_GRAVITA";
        MDP.Nullable = false;
        // Marks the description as the property that describes the row.
        MDP.DescribeRow = true;

        MDOEventoEsiti.SetNumColl(0);
        return MDOEventoEsiti;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_EventoEsiti();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            // The registry is tried first, then the main frame, and the result is bound to this
            // document's frame and database. A null result makes SetMainFrm throw, and the catch
            // prints the error and returns null.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if ((d == null) && (MainFrm != null)) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[EventoEsiti.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }
}
