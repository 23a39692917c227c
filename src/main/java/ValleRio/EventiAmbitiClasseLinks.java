/*
 * Describes the EVA_AMBITO_CLASSI table to the framework as a document with two properties,
 * IDAMBITO and IDCLASSE. Together they form the key, and each links to another document
 * (AmbitoEvento, ClasseEvento). The class has only a no-argument constructor, so a caller binds it
 * through SetMainFrm. That call allocates the value slots and runs MyMDOInit.Initialize once.
 * GetMD hands out the shared metadata from GetDOMD_EventiAmbitiClasseLinks after passing it
 * through IOTConnector.InitMetadata with the bound entry point.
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
 * One EVA_AMBITO_CLASSI row: an ambito allowed for an event class. Only the registries name this
 * class; the table is read by Evento (CC recipients of a new event) and
 * AmbitoEvento.getVisibleAmbitiRecordset.
 */
public class EventiAmbitiClasseLinks extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * 1-based property indexes, equal to the Index given to each property in
     * GetDOMD_EventiAmbitiClasseLinks and used in the SetLinkedProp calls there.
     */
    public static int EVEAMBCLALIN_IDAMBITO = 1;
    public static int EVEAMBCLALIN_IDCLASSE = 2;

    public static int MAX_VARS = 2;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public EventiAmbitiClasseLinks() {
        super();
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Rebinding happens on the first call, or when a non-null imdb reports a larger DBSize
        // than the one held. With size 3 held, an imdb of size 5 replaces it, while one of size 2
        // or a null imdb is ignored. A non-null MainFrm is never replaced.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // The slot array is sized MAX_VARS + BASE_VARS (2 + 0 = 2) and created once, so
            // MyMDOInit.Initialize runs only on the first binding, not when a larger imdb arrives
            // later.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // Collections are numbered from 1 to GetNumColl. GetDOMD_EventiAmbitiClasseLinks sets
            // that number to 0.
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

    private static DOMDObj MDOEventiAmbitiClasseLinks = null;

    public static synchronized DOMDObj GetDOMD_EventiAmbitiClasseLinks() {
        if (MDOEventiAmbitiClasseLinks != null) {
            return MDOEventiAmbitiClasseLinks;
        }
        MDOEventiAmbitiClasseLinks = new DOMDObj();
        MDOEventiAmbitiClasseLinks.ObjTag = "EventiAmbitiClasseLinks";
        MDOEventiAmbitiClasseLinks.ObjGUID = "ED8ACAE3-0104-5677-89DA-307B493A8FC6";
        MDOEventiAmbitiClasseLinks.UIName = "Eventi Ambiti Classe Links";
        MDOEventiAmbitiClasseLinks.Services = 0;
        MDOEventiAmbitiClasseLinks.BaseProps = 0;
        MDOEventiAmbitiClasseLinks.BaseOtherProps = 0;
        MDOEventiAmbitiClasseLinks.BaseColls = 0;
        MDOEventiAmbitiClasseLinks.DBCode = "EVA_AMBITO_CLASSI";
        MDOEventiAmbitiClasseLinks.DBSchema = "QassenzeUnitTests..";
        MDOEventiAmbitiClasseLinks.SequenceCode = "EVA_AMBITO_CLASSI_$F";
        MDOEventiAmbitiClasseLinks.DBType = 256;
        MDOEventiAmbitiClasseLinks.SetNumProp(2);
        MDOEventiAmbitiClasseLinks.SetNumOtherProp(0);

        DOMDProp MDP = null;
        DOMDLinkedDoc DOC = null;
        // Both properties are marked PK and FK, so a row is identified by the pair (ID_AMBITO,
        // ID_CLASSE). The same ambito can appear with several classes, but each pair only once.
        MDP = new DOMDProp();
        MDOEventiAmbitiClasseLinks.SetProp(1, MDP);
        MDP.Index = EVEAMBCLALIN_IDAMBITO;
        MDP.ObjTag = "IDAMBITO";
        MDP.Name = "IDAMBITO";
        MDP.UIName = "ID AMBITO";
        MDP.GUID = "60A4329A-06DF-5DC5-8761-6A0250752D2E";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("AmbitoEvento", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_AMBITO_CLASSI_EVA_AMBITI_EVENTO");
        // Maps AmbitoEvento's IDAMBITO property onto this document's IDAMBITO, which is how the
        // FK_EVA_AMBITO_CLASSI_EVA_AMBITI_EVENTO link is resolved.
        DOC.SetLinkedProp(0, AmbitoEvento.AMBITOEVENTO_IDAMBITO, EVEAMBCLALIN_IDAMBITO);
        MDP.DBCode = "ID_AMBITO";
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOEventiAmbitiClasseLinks.SetProp(2, MDP);
        MDP.Index = EVEAMBCLALIN_IDCLASSE;
        MDP.ObjTag = "IDCLASSE";
        MDP.Name = "IDCLASSE";
        MDP.UIName = "ID CLASSE";
        MDP.GUID = "01639288-A246-5213-AB6F-B759A0F37903";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("ClasseEvento", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_AMBITO_CLASSI_EVA_CLASSI_EVENTO");
        DOC.SetLinkedProp(0, ClasseEvento.CLASSEEVENTO_IDCLASSE, EVEAMBCLALIN_IDCLASSE);
        MDP.DBCode = "ID_CLASSE";
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;

        MDOEventiAmbitiClasseLinks.SetNumColl(0);
        return MDOEventiAmbitiClasseLinks;
    }

    @Override
    public DOMDObj GetMD() {
        // Each call passes the one shared metadata object to InitMetadata with this instance's
        // entry point, which is still null before SetMainFrm has run.
        DOMDObj md = GetDOMD_EventiAmbitiClasseLinks();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }
}
