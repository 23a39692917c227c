/*
 * Maps EVA_GRAVITA_CLASSI rows to a framework document with five properties: a surrogate key, the
 * class and gravita foreign keys, an ATTIVO flag and a parent template id. SetMainFrm binds the
 * session once, with a larger imdb replacing the held one. GetDBObj, CreateDocument and GetMD then
 * work through that binding. Init runs InitDefaults, which sets ATTIVO to "Y", before handing the
 * document to MDOInit.Init. The metadata also carries three queries that check the key and both
 * referenced rows.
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
import com.progamma.doc.MDOInit;

/**
 * One EVA_GRAVITA_CLASSI row: an outcome (gravita) offered for closing the events of a class.
 * Evento.getAvailableEsitiForEventiClosure loads the active rows of the event's class into a
 * collection.
 */
public class EventiEsitoClasseLinks extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * 1-based property indexes, matching the Index set on each property in
     * GetDOMD_EventiEsitoClasseLinks and the SetLinkedProp calls there.
     */
    public static int EVEESICLALIN_IDEVEESICLLI = 1;
    public static int EVEESICLALIN_IDCLASSE = 2;
    public static int EVEESICLALIN_IDGRAVITA = 3;
    public static int EVEESICLALIN_ATTIVO = 4;
    public static int EVEESICLALIN_IDPARETEMREM = 5;

    public static int MAX_VARS = 5;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public EventiEsitoClasseLinks() {
        super();
    }

    /**
     * A null entry point leaves the document unbound. SetMainFrm must then be called before the
     * value slots exist.
     */
    public EventiEsitoClasseLinks(MyWebEntryPoint w, IMDBObj imdb) {
        super();
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Example: an IMDB of DBSize 2 held and a new imdb of DBSize 3 triggers rebinding. The
        // entry point stays the one from the first non-null call.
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
            // Collections are visited from 1 to GetNumColl and given the same entry point and
            // imdb. The metadata built here sets that count to 0.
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
            // The ternary picks DBO() when Open is true and GetDB() otherwise. Any exception,
            // including a null MainFrm, falls back to the base class's connection.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOEventiEsitoClasseLinks = null;

    public static synchronized DOMDObj GetDOMD_EventiEsitoClasseLinks() {
        if (MDOEventiEsitoClasseLinks != null) {
            return MDOEventiEsitoClasseLinks;
        }
        MDOEventiEsitoClasseLinks = new DOMDObj();
        MDOEventiEsitoClasseLinks.ObjTag = "EventiEsitoClasseLinks";
        MDOEventiEsitoClasseLinks.ObjGUID = "7DC030E9-99BB-52DE-AF0C-C3026635B953";
        MDOEventiEsitoClasseLinks.UIName = "Eventi Esito Classe Links";
        MDOEventiEsitoClasseLinks.Services = 0;
        MDOEventiEsitoClasseLinks.BaseProps = 0;
        MDOEventiEsitoClasseLinks.BaseOtherProps = 0;
        MDOEventiEsitoClasseLinks.BaseColls = 0;
        MDOEventiEsitoClasseLinks.DBCode = "EVA_GRAVITA_CLASSI";
        MDOEventiEsitoClasseLinks.DBSchema = "QassenzeUnitTests..";
        MDOEventiEsitoClasseLinks.SequenceCode = "EVA_GRAVITA_CLASSI_$F";
        MDOEventiEsitoClasseLinks.DBType = 256;
        // Each query's text carries ~~NAME~~ placeholders. The first checks the primary key. Its
        // placeholder IDEVAGRAVITACLASSI matches the property's Name, not its ObjTag IDEVEESICLLI.
        MDOEventiEsitoClasseLinks.AddQuery("4807A39D-1B0A-5060-926C-A6A533555583", "EVAGRAVITACLASSI_PK", "select 1 from EVA_GRAVITA_CLASSI where ID_EVA_GRAVITA_CLASSI=~~IDEVAGRAVITACLASSI~~", "~~!IDEVAGRAVITACLASSI~~=~~IDEVAGRAVITACLASSI~~", 1);
        // These two selects look for the referenced row in EVA_CLASSI_EVENTO by ID_CLASSE and in
        // EVA_GRAVITA_EVENTO by ID_GRAVITA, matching the FK_EVA_GRAVITA_CLASSI01 and 02 links
        // declared on the properties.
        MDOEventiEsitoClasseLinks.AddQuery("C79F110D-24FA-5C0C-A30F-DB6EE1A6E845", "EVAGRAVITACLASSI_FK_EVA_GRAVITA_CLASSI01", "select 1 from EVA_CLASSI_EVENTO where ID_CLASSE=~~IDCLASSE~~", "Evaclassievento§~~!IDCLASSE~~=~~IDCLASSE~~", 3);
        MDOEventiEsitoClasseLinks.AddQuery("4825E3B0-35F3-5228-B991-AEC63798B97B", "EVAGRAVITACLASSI_FK_EVA_GRAVITA_CLASSI02", "select 1 from EVA_GRAVITA_EVENTO where ID_GRAVITA=~~IDGRAVITA~~", "Evento Esito§~~!IDGRAVITA~~=~~IDGRAVITA~~", 3);
        MDOEventiEsitoClasseLinks.SetNumProp(5);
        MDOEventiEsitoClasseLinks.SetNumOtherProp(0);

        DOMDProp MDP = null;
        DOMDLinkedDoc DOC = null;
        MDP = new DOMDProp();
        MDOEventiEsitoClasseLinks.SetProp(1, MDP);
        MDP.Index = EVEESICLALIN_IDEVEESICLLI;
        MDP.ObjTag = "IDEVEESICLLI";
        // Only this surrogate column is PK, so the same class and gravita pair may appear in more
        // than one row.
        MDP.Name = "IDEVAGRAVITACLASSI";
        MDP.UIName = "ID EVA GRAVITA CLASSI";
        MDP.GUID = "564F3ACA-D905-5F6A-8FBA-6F210C4278A1";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_EVA_GRAVITA_CLASSI";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOEventiEsitoClasseLinks.SetProp(2, MDP);
        MDP.Index = EVEESICLALIN_IDCLASSE;
        MDP.ObjTag = "IDCLASSE";
        MDP.Name = "IDCLASSE";
        MDP.UIName = "ID CLASSE";
        MDP.GUID = "5E379185-FC45-53EA-ABCB-40E2841000E4";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("ClasseEvento", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_GRAVITA_CLASSI01");
        DOC.SetLinkedProp(0, ClasseEvento.CLASSEEVENTO_IDCLASSE, EVEESICLALIN_IDCLASSE);
        MDP.DBCode = "ID_CLASSE";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOEventiEsitoClasseLinks.SetProp(3, MDP);
        MDP.Index = EVEESICLALIN_IDGRAVITA;
        MDP.ObjTag = "IDGRAVITA";
        MDP.Name = "IDGRAVITA";
        MDP.UIName = "ID GRAVITA";
        MDP.GUID = "8999BF59-AF9E-5DC4-B798-7874A2835B4B";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("EventoEsiti", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_GRAVITA_CLASSI02");
        DOC.SetLinkedProp(0, EventoEsiti.EVENTOESITI_IDGRAVITA, EVEESICLALIN_IDGRAVITA);
        MDP.DBCode = "ID_GRAVITA";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOEventiEsitoClasseLinks.SetProp(4, MDP);
        MDP.Index = EVEESICLALIN_ATTIVO;
        MDP.ObjTag = "ATTIVO";
        MDP.Name = "ATTIVO";
        MDP.UIName = "ATTIVO";
        MDP.GUID = "86ADFE70-6893-5EEF-A792-E8699F88286A";
        MDP.Visible = true;
        // ATTIVO is limited to the listed domain values and has a default. InitDefaults supplies
        // "Y", one of those values.
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "ATTIVO";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOEventiEsitoClasseLinks.SetProp(5, MDP);
        MDP.Index = EVEESICLALIN_IDPARETEMREM;
        MDP.ObjTag = "IDPARETEMREM";
        MDP.Name = "IDPARENTTEMPLATEREMOTE";
        MDP.UIName = "ID PARENT TEMPLATE REMOTE";
        MDP.GUID = "BAA269D0-1381-58E0-9E80-EFE9097F6A44";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";

        MDOEventiEsitoClasseLinks.SetNumColl(0);
        return MDOEventiEsitoClasseLinks;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_EventiEsitoClasseLinks();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            // The class registry is tried before the entry point. If neither yields a document,
            // the SetMainFrm call on null throws, and the catch logs it and returns null.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if ((d == null) && (MainFrm != null)) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[EventiEsitoClasseLinks.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    @Override
    public void InitDefaults() {
        // ATTIVO is set to "Y" directly before the base class's defaults are applied.
        ChangePropDirect(EVEESICLALIN_ATTIVO, new IDVariant("Y"), false);
        super.InitDefaults();
    }

    @Override
    public void Init() throws Exception {
        // Defaults come first, so MDOInit.Init already sees ATTIVO set to "Y".
        InitDefaults();
        MDOInit.Init(this);
    }
}
