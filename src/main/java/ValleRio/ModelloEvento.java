/*
 * Maps an EVA_TEMPL_TESTATA row onto a MainModule document whose metadata extends MainModule's.
 * One base property, eighteen base other properties and twelve base collections come first, so
 * every own index here is shifted past them. SetMainFrm binds frame and imdb and allocates the
 * slots once, and GetDOMD_ModelloEvento builds the shared metadata on first use. Templates are
 * loaded through MainModule.retrieve (getFromDB), then loadAllCollections pulls what an event
 * needs. The workflow is read through a Diagram that GetDiagram builds once per instance;
 * getFirstStep, getStatusOfFirstFlow and migrateDiagramFromXml all rely on it.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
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
import com.progamma.is.Glb;
import java.util.ListIterator;

/**
 * An event template (EVA_TEMPL_TESTATA), the module of kordApp 15 that Evento.create builds an
 * event from: class, ambito, tipologia, responsible, texts, fixed cost and workflow type, with its
 * template disposizioni, costs, reference-type settings, custom-data sections and workflow. Its 30
 * properties, 11 other properties and 9 collections are the base that Diagram extends.
 */
public class ModelloEvento extends MainModule {

    /**
     * Bound by SetMainFrm. Every catch block reports through MainFrm.ErrObj, and most methods
     * reach the database through MainFrm, so they need a bound instance.
     */
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Property slots 2 to 31. Slot 1 is MainModule's single base property (BaseProps 1), so each
     * own constant is its SetProp position plus one; for example IDTEMPLEVENT at position 1 is
     * slot 2.
     */
    public static int MODELLEVENTO_IDTEMPLEVENT = 2;
    public static int MODELLEVENTO_DESCRTEMPLAT = 3;
    public static int MODELLEVENTO_IDCLASSE = 4;
    public static int MODELLEVENTO_IDAMBITO = 5;
    public static int MODELLEVENTO_IDTIPOLOGIA = 6;
    public static int MODELLEVENTO_IDUTENTERESP = 7;
    public static int MODELLEVENTO_ISFUNCTION = 8;
    public static int MODELLEVENTO_DESCRTITOLO = 9;
    public static int MODELLEVENTO_DESCREVENTO = 10;
    public static int MODELLEVENTO_DESCREVENTXT = 11;
    public static int MODELLEVENTO_DESCEVENHTML = 12;
    public static int MODELLEVENTO_INSTRUCTIONS = 13;
    public static int MODELLEVENTO_INSTRUCTHTML = 14;
    public static int MODELLEVENTO_COSTOFISSO = 15;
    public static int MODELLEVENTO_WORKFLOWTYPE = 16;
    public static int MODELLEVENTO_SUPPPUBLINFO = 17;
    public static int MODELLEVENTO_ATTIVO = 18;
    public static int MODELLEVENTO_CUSTEXPDIXML = 19;
    public static int MODELLEVENTO_PREVIONCALEN = 20;
    public static int MODELLEVENTO_PROFID = 21;
    public static int MODELLEVENTO_IDUTENTEINS = 22;
    public static int MODELLEVENTO_DATAINS = 23;
    public static int MODELLEVENTO_IDUTENULTMOD = 24;
    public static int MODELLEVENTO_DATAULTIMMOD = 25;
    public static int MODELLEVENTO_IDTEMPLATE = 26;
    public static int MODELLEVENTO_TEMPLATE = 27;
    public static int MODELLEVENTO_IDPARETEMREM = 28;
    public static int MODELLEVENTO_DESCRCLASSE = 29;
    public static int MODELLEVENTO_DESCRAMBITO = 30;
    public static int MODELLEVENTO_DESCRTIPOLOG = 31;

    /**
     * Collection numbers 13 to 21, after MainModule's twelve (BASE_COLLS 12). GetCollByIndex maps
     * 1 + 12 to DISPOSMODELL up to 9 + 12 to MULSTETEMDIS, and each DOMDColl carries the same
     * Index.
     */
    public static int MODELLEVENTO_DISPOSMODELL = 13;
    public static int MODELLEVENTO_COSTI = 14;
    public static int MODELLEVENTO_MODEEVENRIFE = 15;
    public static int MODELLEVENTO_MODEEVECDSEC = 16;
    public static int MODELLEVENTO_EVARESUTYPES = 17;
    public static int MODELLEVENTO_WKFSTEPS = 18;
    public static int MODELLEVENTO_WKFFLOW = 19;
    public static int MODELLEVENTO_WKFRESULTS = 20;
    public static int MODELLEVENTO_MULSTETEMDIS = 21;

    /**
     * aVars gets 30 + 1 = 31 slots in SetMainFrm, covering the base slot and the thirty own ones.
     */
    public static int MAX_VARS = 30;
    public static int BASE_VARS = 1;
    public static int BASE_COLLS = 12;

    /**
     * Children of the template, created empty with the document. SetOtherPropByIndex can replace
     * each of them (other-property indices 19 to 27), and loadAllCollections fills four of them.
     */
    public IDCollection DISPOSMODELL = new IDCollection();
    public IDCollection COSTI = new IDCollection();
    public IDCollection MODEEVENRIFE = new IDCollection();
    public IDCollection MODEEVECDSEC = new IDCollection();
    public IDCollection EVARESUTYPES = new IDCollection();
    public IDCollection WKFSTEPS = new IDCollection();
    public IDCollection WKFFLOW = new IDCollection();
    public IDCollection WKFRESULTS = new IDCollection();
    public IDCollection MULSTETEMDIS = new IDCollection();
    /**
     * DIAGRAM stays null until GetDiagram builds it or SetOtherPropByIndex(28) sets it.
     * CLASSEEVENTO is reached only through Get/SetOtherPropByIndex with index 29.
     */
    private Diagram DIAGRAM = null;
    private ClasseEvento CLASSEEVENTO = null;

    public IDVariant getIDTEMPLEVENT() {
        return GetPropDirect(MODELLEVENTO_IDTEMPLEVENT);
    }

    public void setIDTEMPLEVENT(IDVariant NewValue) {
        ChangePropDirect(MODELLEVENTO_IDTEMPLEVENT, NewValue, false);
    }

    public IDVariant getDESCRTEMPLAT() {
        return GetPropDirect(MODELLEVENTO_DESCRTEMPLAT);
    }

    public IDVariant getIDCLASSE() {
        return GetPropDirect(MODELLEVENTO_IDCLASSE);
    }

    public void setIDCLASSE(IDVariant NewValue) {
        ChangePropDirect(MODELLEVENTO_IDCLASSE, NewValue, false);
    }

    public IDVariant getIDAMBITO() {
        return GetPropDirect(MODELLEVENTO_IDAMBITO);
    }

    public IDVariant getIDTIPOLOGIA() {
        return GetPropDirect(MODELLEVENTO_IDTIPOLOGIA);
    }

    public IDVariant getIDUTENTERESP() {
        return GetPropDirect(MODELLEVENTO_IDUTENTERESP);
    }

    public IDVariant getISFUNCTION() {
        return GetPropDirect(MODELLEVENTO_ISFUNCTION);
    }

    public IDVariant getDESCRTITOLO() {
        return GetPropDirect(MODELLEVENTO_DESCRTITOLO);
    }

    public IDVariant getDESCREVENTO() {
        return GetPropDirect(MODELLEVENTO_DESCREVENTO);
    }

    public IDVariant getDESCEVENHTML() {
        return GetPropDirect(MODELLEVENTO_DESCEVENHTML);
    }

    public IDVariant getINSTRUCTIONS() {
        return GetPropDirect(MODELLEVENTO_INSTRUCTIONS);
    }

    public IDVariant getCOSTOFISSO() {
        return GetPropDirect(MODELLEVENTO_COSTOFISSO);
    }

    public IDVariant getWORKFLOWTYPE() {
        return GetPropDirect(MODELLEVENTO_WORKFLOWTYPE);
    }

    public IDVariant getSUPPPUBLINFO() {
        return GetPropDirect(MODELLEVENTO_SUPPPUBLINFO);
    }

    public IDVariant getCUSTEXPDIXML() {
        return GetPropDirect(MODELLEVENTO_CUSTEXPDIXML);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public ModelloEvento() {
        super();
    }

    public ModelloEvento(MyWebEntryPoint w, IMDBObj imdb) {
        super();
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Same binding rule as Memo and Messaggio: the first call, or a non-null imdb with larger
        // DBSize than the held one. The slot array and MyMDOInit.Initialize are set up only on the
        // first pass, so property values survive a later rebinding.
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
            // Frame and imdb go to each collection that GetCollByIndex returns for 1 through the
            // metadata's collection count. Then the superclass binds its own state.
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
        // Plain delegation: unlike Memo and Messaggio, no QualibusDBObject connection is tried
        // here, so MainModule's GetDBObj decides.
        return super.GetDBObj(Open);
    }

    private static DOMDObj MDOModelloEvento = null;

    /**
     * Built once under the class lock and shared by every template. GetMD passes it through
     * IOTConnector.InitMetadata each time it is asked for.
     */
    public static synchronized DOMDObj GetDOMD_ModelloEvento() {
        if (MDOModelloEvento != null) {
            return MDOModelloEvento;
        }
        MDOModelloEvento = new DOMDObj();
        MDOModelloEvento.ObjTag = "ModelloEvento";
        MDOModelloEvento.ObjGUID = "493CFC34-EE91-5E62-9062-62DE4AF349D7";
        MDOModelloEvento.UIName = "Modello Evento";
        MDOModelloEvento.Services = 0;
        MDOModelloEvento.BaseProps = 1;
        MDOModelloEvento.BaseOtherProps = 18;
        MDOModelloEvento.BaseColls = 12;
        // BaseMD links this metadata to MainModule's. An exception from the lookup is swallowed,
        // and the build goes on without that link being set.
        try {
            MDOModelloEvento.BaseMD = MyMDOInit.GetMetaData("MainModule");
        } catch (Exception e) {
        }
        MDOModelloEvento.DBCode = "EVA_TEMPL_TESTATA";
        MDOModelloEvento.DBSchema = "QassenzeUnitTests..";
        MDOModelloEvento.SequenceCode = "EVA_TEMPL_TESTATA_$F";
        MDOModelloEvento.DBType = 256;
        // Checks on the template: the first finds the row by key, and the next three find the
        // class, ambito and tipologia it points at. The remaining eleven look for rows in other
        // tables (events, disposizioni, costs, reference types, custom-data sections, workflow and
        // checklist items) that carry this template's id.
        MDOModelloEvento.AddQuery("B7ADF763-43E0-5349-8F1B-03E28EA61D7A", "ModelliEvento_PK", "select 1 from EVA_TEMPL_TESTATA where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 1);
        MDOModelloEvento.AddQuery("88727D4B-8B84-5FE2-B014-3C170A0C0D50", "ModelliEvento_FK_EVA_TEMPL_TESTATA_EVA_CLASSI_EVENTO", "select 1 from EVA_CLASSI_EVENTO where ID_CLASSE=~~IDCLASSE~~", "Evaclassievento§~~!IDCLASSE~~=~~IDCLASSE~~", 3);
        MDOModelloEvento.AddQuery("5A2FD6F4-A57B-5CDD-B1A8-2614CB97513C", "ModelliEvento_FK_EVA_TEMPL_TESTATA_EVA_AMBITI_EVENTO", "select 1 from EVA_AMBITI_EVENTO where ID_AMBITO=~~IDAMBITO~~", "EVA AMBITI EVENTO§~~!IDAMBITO~~=~~IDAMBITO~~", 3);
        MDOModelloEvento.AddQuery("B413AA92-F0A7-59FE-B8F5-150FED260F97", "ModelliEvento_FK_EVA_TEMPL_TESTATA_EVA_TIPOLOGIE_EVENTO", "select 1 from EVA_TIPOLOGIE_EVENTO where ID_TIPOLOGIA=~~IDTIPOLOGIA~~", "EVA TIPOLOGIE EVENTO§~~!IDTIPOLOGIA~~=~~IDTIPOLOGIA~~", 3);
        MDOModelloEvento.AddQuery("F26C0E62-F0DA-5070-9C83-B824F63AE245", "Eventi_FK_ID_TEMPLATE_EVENTO", "select 1 from EVA_TESTATA_EVENTO where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "Evento§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 4);
        MDOModelloEvento.AddQuery("4AF88490-68D8-5ADA-A040-DFE5687B479F", "ModelloEventoDisposizioni_FK_EVA_TEMPL_ATTIVITA", "select 1 from EVA_TEMPL_ATTIVITA where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "Modello Evento Disposizione§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 4);
        MDOModelloEvento.AddQuery("35139E16-5C66-5BD0-AC25-3C218DD4A643", "EventiCosti_FK_EVA_COSTI_ID_TEMPLATE_EVENTO", "select 1 from EVA_COSTI where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "Eventi Costo§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 4);
        MDOModelloEvento.AddQuery("2F950996-4BB4-5462-BB06-BABE87D3F992", "ModelloEventoRiferimenti_FK_EVA_TEMPL_REFERENCE_TYPES_EVA_TEMPL_TESTATA", "select 1 from EVA_TEMPL_REFERENCE_TYPES where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "Modello Evento Riferimento§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 4);
        MDOModelloEvento.AddQuery("C690B58A-9B1E-5440-A66A-79537C2DF6CE", "ModelloEventoSezioniDatiPersonalizzati_FK_EVA_TEMPL_CDATA_SECTIONS_EVA_TEMPL_TESTATA", "select 1 from EVA_TEMPL_CDATA_SECTIONS where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "Modello Evento CD Section§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 4);
        MDOModelloEvento.AddQuery("EB58E725-2E0F-548F-AF05-2AB213D88793", "EVARESULTSTYPE_FK_EVA_RESULTS_TYPE_EVA_TEMPL_TESTATA", "select 1 from EVA_RESULTS_TYPE where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "EVA RESULTS TYPE§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 4);
        MDOModelloEvento.AddQuery("6B8E4291-C9A4-5C24-AA3F-3DEC8780A364", "WKFSTEPS_FK_WKF_STEPS_EVA_TEMPL_TESTATA", "select 1 from WKF_STEPS where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "Wkf Step§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 4);
        MDOModelloEvento.AddQuery("E4BC7F97-F076-572E-B739-B74D04AB4B34", "WKFFLOW_FK_WKF_FLOW_EVA_TEMPL_TESTATA", "select 1 from WKF_FLOW where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "Wkf Flow§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 4);
        MDOModelloEvento.AddQuery("F4155B96-44D0-56D0-8AEC-42229A823B34", "WKFRESULTS_FK_WKF_RESULTS_EVA_TEMPL_TESTATA", "select 1 from WKF_RESULTS where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "Wkf Result§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 4);
        MDOModelloEvento.AddQuery("24F08FB5-B98B-5ED9-A611-20C03368EB85", "MultipleStepTemplateDisposizioni_FK_EVA_TEMPL_STEP_ATTIVITA_EVA_TEMPL_TESTATA", "select 1 from dbo.EVA_TEMPL_STEP_ATTIVITA where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "Multiple Step Template Disposizione§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 4);
        MDOModelloEvento.AddQuery("53D8BF04-9667-5379-9DA1-4A89B1E2B71C", "ModelloEventoChecklistsRows_FK_EVA_TEMPL_DOMANDE_EVENTO01", "select 1 from EVA_TEMPL_DOMANDE_EVENTO where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "Modello Evento Disposizione Checklist Template Item§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 4);
        // The counts exclude the base part: 30 own properties and 11 own other properties.
        MDOModelloEvento.SetNumProp(30);
        MDOModelloEvento.SetNumOtherProp(11);

        DOMDProp MDP = null;
        DOMDLinkedDoc DOC = null;
        MDP = new DOMDProp();
        // SetProp positions run 1 to 30 while Index runs 2 to 31, so position p always holds slot
        // p + 1.
        MDOModelloEvento.SetProp(1, MDP);
        MDP.Index = MODELLEVENTO_IDTEMPLEVENT;
        MDP.ObjTag = "IDTEMPLEVENT";
        MDP.Name = "IDTEMPLATEEVENTO";
        MDP.UIName = "Modello Evento";
        MDP.GUID = "48CFBEF8-6520-53C1-92FC-A7A5340A410E";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_TEMPLATE_EVENTO";
        // IDTEMPLEVENT is the only property flagged PK. Its Name IDTEMPLATEEVENTO is the
        // placeholder the checks above use (~~IDTEMPLATEEVENTO~~), while its ObjTag IDTEMPLEVENT
        // is the name the collections' PKColl and FKColl use.
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOModelloEvento.SetProp(2, MDP);
        MDP.Index = MODELLEVENTO_DESCRTEMPLAT;
        MDP.ObjTag = "DESCRTEMPLAT";
        MDP.Name = "DESCRTEMPLATE";
        MDP.UIName = "Modello";
        MDP.GUID = "32AB893B-B885-51FE-AFC0-5F4B0427AEB6";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 255;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_TEMPLATE";
        MDP.Nullable = false;
        MDP.DescribeRow = true;

        MDP = new DOMDProp();
        MDOModelloEvento.SetProp(3, MDP);
        MDP.Index = MODELLEVENTO_IDCLASSE;
        MDP.ObjTag = "IDCLASSE";
        MDP.Name = "IDCLASSE";
        MDP.UIName = "Classe";
        MDP.GUID = "695CBC9A-F107-504B-B557-03DA7D8A8CCC";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // The class is a foreign key to ClasseEvento: link slot 0 pairs ClasseEvento's IDCLASSE
        // with this IDCLASSE. Ambito, tipologia, PROFID (to ProfCustomers) and the insert and
        // update users (to Utente) below follow the same pattern.
        DOC = new DOMDLinkedDoc("ClasseEvento", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TEMPL_TESTATA_EVA_CLASSI_EVENTO");
        DOC.SetLinkedProp(0, ClasseEvento.CLASSEEVENTO_IDCLASSE, MODELLEVENTO_IDCLASSE);
        MDP.DBCode = "ID_CLASSE";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOModelloEvento.SetProp(4, MDP);
        MDP.Index = MODELLEVENTO_IDAMBITO;
        MDP.ObjTag = "IDAMBITO";
        MDP.Name = "IDAMBITO";
        MDP.UIName = "Ambito";
        MDP.GUID = "D01DFFAC-99D8-544F-9B2B-AA530A0E17C9";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("AmbitoEvento", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TEMPL_TESTATA_EVA_AMBITI_EVENTO");
        DOC.SetLinkedProp(0, AmbitoEvento.AMBITOEVENTO_IDAMBITO, MODELLEVENTO_IDAMBITO);
        MDP.DBCode = "ID_AMBITO";
        MDP.FK = true;

        MDP = new DOMDProp();
        MDOModelloEvento.SetProp(5, MDP);
        MDP.Index = MODELLEVENTO_IDTIPOLOGIA;
        MDP.ObjTag = "IDTIPOLOGIA";
        MDP.Name = "IDTIPOLOGIA";
        MDP.UIName = "Tipologia";
        MDP.GUID = "5FB82010-10DA-5B89-ABF7-5F249EE592B3";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("TipologiaEvento", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TEMPL_TESTATA_EVA_TIPOLOGIE_EVENTO");
        DOC.SetLinkedProp(0, TipologiaEvento.TIPOLOEVENTO_IDTIPOLOGIA, MODELLEVENTO_IDTIPOLOGIA);
        MDP.DBCode = "ID_TIPOLOGIA";
        MDP.FK = true;

        MDP = new DOMDProp();
        MDOModelloEvento.SetProp(6, MDP);
        MDP.Index = MODELLEVENTO_IDUTENTERESP;
        MDP.ObjTag = "IDUTENTERESP";
        MDP.Name = "IDUTENTERESP";
        MDP.UIName = "Responsabile";
        MDP.GUID = "F6D3157D-4AD5-5CBD-A1CB-FC850B434F5A";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // The responsible user is a plain column: unlike IDUTENTEINS and IDUTENULTMOD, it has no
        // linked document and no FK flag.
        MDP.DBCode = "ID_UTENTE_RESP";

        MDP = new DOMDProp();
        MDOModelloEvento.SetProp(7, MDP);
        MDP.Index = MODELLEVENTO_ISFUNCTION;
        MDP.ObjTag = "ISFUNCTION";
        MDP.Name = "ISFUNCTION";
        MDP.UIName = "Is Function";
        MDP.GUID = "E256BD5E-4412-5B41-AEA5-63944FAC69EE";
        MDP.Visible = true;
        // Yes/no properties store Y or N, with Sì and No as their labels. Their defaults are
        // written in InitDefaults.
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "IS_FUNCTION";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOModelloEvento.SetProp(8, MDP);
        MDP.Index = MODELLEVENTO_DESCRTITOLO;
        MDP.ObjTag = "DESCRTITOLO";
        MDP.Name = "DESCRTITOLO";
        MDP.UIName = "Titolo";
        MDP.GUID = "850629E7-ABDE-5B2D-9011-6D9E95341493";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 512;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_TITOLO";

        MDP = new DOMDProp();
        MDOModelloEvento.SetProp(9, MDP);
        MDP.Index = MODELLEVENTO_DESCREVENTO;
        MDP.ObjTag = "DESCREVENTO";
        MDP.Name = "DESCREVENTO";
        MDP.UIName = "Descrizione";
        MDP.GUID = "F7F29F5F-2EE2-566C-8DCC-46DCF8750391";
        MDP.Visible = true;
        // The description, its text and HTML forms and the instructions all share DataType 9 and
        // the same maximum length.
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_EVENTO";

        MDP = new DOMDProp();
        MDOModelloEvento.SetProp(10, MDP);
        MDP.Index = MODELLEVENTO_DESCREVENTXT;
        MDP.ObjTag = "DESCREVENTXT";
        MDP.Name = "DESCREVENTOTXT";
        MDP.UIName = "Descrizione Txt";
        MDP.GUID = "F1ACDC2B-9FCC-582F-AC69-C106E5B9D0CC";
        MDP.Visible = true;
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_EVENTO_TXT";

        MDP = new DOMDProp();
        MDOModelloEvento.SetProp(11, MDP);
        MDP.Index = MODELLEVENTO_DESCEVENHTML;
        MDP.ObjTag = "DESCEVENHTML";
        MDP.Name = "DESCREVENTOHTML";
        MDP.UIName = "Descrizione Html";
        MDP.GUID = "CF55CFF2-C66A-59E8-89AB-7AC8213C6BDB";
        MDP.Visible = true;
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_EVENTO_HTML";

        MDP = new DOMDProp();
        MDOModelloEvento.SetProp(12, MDP);
        MDP.Index = MODELLEVENTO_INSTRUCTIONS;
        MDP.ObjTag = "INSTRUCTIONS";
        MDP.Name = "INSTRUCTIONS";
        MDP.UIName = "Istruzioni";
        MDP.GUID = "CEAF8428-3C50-5DAE-884D-030D548326EE";
        MDP.Visible = true;
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "INSTRUCTIONS";

        MDP = new DOMDProp();
        MDOModelloEvento.SetProp(13, MDP);
        MDP.Index = MODELLEVENTO_INSTRUCTHTML;
        MDP.ObjTag = "INSTRUCTHTML";
        MDP.Name = "INSTRUCTIONSHTML";
        MDP.UIName = "Istruzioni Html";
        MDP.GUID = "FDA8E6CF-029F-5DF0-BCF1-DFD271AA88C6";
        MDP.Visible = true;
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "INSTRUCTIONS_HTML";

        MDP = new DOMDProp();
        MDOModelloEvento.SetProp(14, MDP);
        MDP.Index = MODELLEVENTO_COSTOFISSO;
        MDP.ObjTag = "COSTOFISSO";
        MDP.Name = "COSTOFISSO";
        MDP.UIName = "Costo Fisso";
        MDP.GUID = "67E5EF4A-08A4-57D1-AFE7-EAEEA3482FAD";
        MDP.Visible = true;
        // Fixed cost has scale 4, and the default 0 written in InitDefaults uses the same scale.
        MDP.DataType = 3;
        MDP.MaxLength = 19;
        MDP.vScale = 4;
        MDP.DBCode = "COSTO_FISSO";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOModelloEvento.SetProp(15, MDP);
        MDP.Index = MODELLEVENTO_WORKFLOWTYPE;
        MDP.ObjTag = "WORKFLOWTYPE";
        MDP.Name = "WORKFLOWTYPE";
        MDP.UIName = "Workflow Type";
        MDP.GUID = "B1589396-4E46-56E0-B50D-CFA4743FD5BF";
        MDP.Visible = true;
        // Workflow type is N (Normale) or C (Workflow); InitDefaults starts a new template as N.
        MDP.Domain = "\"Normale\",\"N\",\"Workflow\",\"C\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "WORKFLOW_TYPE";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOModelloEvento.SetProp(16, MDP);
        MDP.Index = MODELLEVENTO_SUPPPUBLINFO;
        MDP.ObjTag = "SUPPPUBLINFO";
        MDP.Name = "SUPPORTPUBLICINFO";
        MDP.UIName = "Support Public Info";
        MDP.GUID = "9DAAFACE-51BC-576E-9ED6-0CD41DFF3B4E";
        MDP.Visible = true;
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "SUPPORT_PUBLIC_INFO";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOModelloEvento.SetProp(17, MDP);
        MDP.Index = MODELLEVENTO_ATTIVO;
        MDP.ObjTag = "ATTIVO";
        MDP.Name = "ATTIVO";
        MDP.UIName = "Attivo";
        MDP.GUID = "B375608B-DA9E-5D37-A887-11B96CCBCBA7";
        MDP.Visible = true;
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "ATTIVO";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOModelloEvento.SetProp(18, MDP);
        MDP.Index = MODELLEVENTO_CUSTEXPDIXML;
        MDP.ObjTag = "CUSTEXPDIXML";
        MDP.Name = "CUSTOMEXPORTEDDIAGRAMXML";
        MDP.UIName = "Custom Exported Diagram Xml";
        MDP.GUID = "8793A462-8CE2-5BA3-9A89-D1B2B486AF46";
        MDP.Visible = true;
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "CUSTOM_EXPORTED_DIAGRAM_XML";

        MDP = new DOMDProp();
        MDOModelloEvento.SetProp(19, MDP);
        MDP.Index = MODELLEVENTO_PREVIONCALEN;
        MDP.ObjTag = "PREVIONCALEN";
        MDP.Name = "PREVIEWONCALENDAR";
        MDP.UIName = "Preview On Calendar";
        MDP.GUID = "4B2BC0BC-5107-5B06-BF16-5BA851A00822";
        MDP.Visible = true;
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "PREVIEW_ON_CALENDAR";
        // Preview on calendar has a default but, unlike ISFUNCTION, SUPPPUBLINFO and ATTIVO, is
        // not marked Nullable = false.
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOModelloEvento.SetProp(20, MDP);
        MDP.Index = MODELLEVENTO_PROFID;
        MDP.ObjTag = "PROFID";
        MDP.Name = "PROFID";
        MDP.UIName = "PROF ID";
        MDP.GUID = "27820A6E-CF4A-5E93-B86F-4C3BA9BEF3F9";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("ProfCustomers", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TEMPL_TESTATA_PROF_ID");
        DOC.SetLinkedProp(0, ProfCustomers.PROFCUSTOMER_PROFID, MODELLEVENTO_PROFID);
        MDP.DBCode = "PROF_ID";
        MDP.FK = true;

        MDP = new DOMDProp();
        MDOModelloEvento.SetProp(21, MDP);
        MDP.Index = MODELLEVENTO_IDUTENTEINS;
        MDP.ObjTag = "IDUTENTEINS";
        MDP.Name = "IDUTENTEINS";
        MDP.UIName = "ID UTENTE INS";
        MDP.GUID = "606BDF15-CBD2-5618-B391-8A86FB6613F3";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("Utente", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TEMPL_TESTATA_ID_UTENTE_INS");
        DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, MODELLEVENTO_IDUTENTEINS);
        MDP.DBCode = "ID_UTENTE_INS";
        MDP.FK = true;

        MDP = new DOMDProp();
        MDOModelloEvento.SetProp(22, MDP);
        MDP.Index = MODELLEVENTO_DATAINS;
        MDP.ObjTag = "DATAINS";
        MDP.Name = "DATAINS";
        MDP.UIName = "DATA INS";
        MDP.GUID = "9FB17463-E95C-5B7F-A200-3DBBA90A4CA6";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_INS";

        MDP = new DOMDProp();
        MDOModelloEvento.SetProp(23, MDP);
        MDP.Index = MODELLEVENTO_IDUTENULTMOD;
        MDP.ObjTag = "IDUTENULTMOD";
        MDP.Name = "IDUTENTEULTMOD";
        MDP.UIName = "ID UTENTE ULT MOD";
        MDP.GUID = "B996673B-7E49-5BAC-89AD-6A42F7C1F428";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("Utente", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TEMPL_TESTATA_ID_UTENTE_ULT_MOD");
        DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, MODELLEVENTO_IDUTENULTMOD);
        MDP.DBCode = "ID_UTENTE_ULT_MOD";
        MDP.FK = true;

        MDP = new DOMDProp();
        MDOModelloEvento.SetProp(24, MDP);
        MDP.Index = MODELLEVENTO_DATAULTIMMOD;
        MDP.ObjTag = "DATAULTIMMOD";
        MDP.Name = "DATAULTIMAMOD";
        MDP.UIName = "DATA ULTIMA MOD";
        MDP.GUID = "8FB392B2-3495-5E09-8647-7DD5BE3B732C";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_ULTIMA_MOD";

        MDP = new DOMDProp();
        MDOModelloEvento.SetProp(25, MDP);
        // IDTEMPLATE, TEMPLATE and IDPARETEMREM are plain columns with no linked document.
        MDP.Index = MODELLEVENTO_IDTEMPLATE;
        MDP.ObjTag = "IDTEMPLATE";
        MDP.Name = "IDTEMPLATE";
        MDP.UIName = "ID TEMPLATE";
        MDP.GUID = "E772C6C7-6A1B-5CB3-8BF4-8BF883CCF8C0";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_TEMPLATE";

        MDP = new DOMDProp();
        MDOModelloEvento.SetProp(26, MDP);
        MDP.Index = MODELLEVENTO_TEMPLATE;
        MDP.ObjTag = "TEMPLATE";
        MDP.Name = "TEMPLATE";
        MDP.UIName = "TEMPLATE";
        MDP.GUID = "8E9BB0B0-91EF-5AC8-855E-7F1ED3EB20A1";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 25;
        MDP.vScale = 0;
        MDP.DBCode = "TEMPLATE";

        MDP = new DOMDProp();
        MDOModelloEvento.SetProp(27, MDP);
        MDP.Index = MODELLEVENTO_IDPARETEMREM;
        MDP.ObjTag = "IDPARETEMREM";
        MDP.Name = "IDPARENTTEMPLATEREMOTE";
        MDP.UIName = "ID PARENT TEMPLATE REMOTE";
        MDP.GUID = "A947DDD3-D58C-55DD-A60B-0B8ED9901EE1";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";

        MDP = new DOMDProp();
        MDOModelloEvento.SetProp(28, MDP);
        // DESCRCLASSE, DESCRAMBITO and DESCRTIPOLOG get no DBCode, so no column of
        // EVA_TEMPL_TESTATA is named for them.
        MDP.Index = MODELLEVENTO_DESCRCLASSE;
        MDP.ObjTag = "DESCRCLASSE";
        MDP.Name = "DESCRCLASSE";
        MDP.UIName = "Classe";
        MDP.GUID = "F2D5B068-1917-56AE-B78D-FE47D9E1B3D9";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOModelloEvento.SetProp(29, MDP);
        MDP.Index = MODELLEVENTO_DESCRAMBITO;
        MDP.ObjTag = "DESCRAMBITO";
        MDP.Name = "DESCRAMBITO";
        MDP.UIName = "Ambito";
        MDP.GUID = "0092EFBD-7C5E-558C-872E-951FFA9E4957";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOModelloEvento.SetProp(30, MDP);
        MDP.Index = MODELLEVENTO_DESCRTIPOLOG;
        MDP.ObjTag = "DESCRTIPOLOG";
        MDP.Name = "DESCRTIPOLOGIA";
        MDP.UIName = "Tipologia";
        MDP.GUID = "844D3EC9-9E09-5279-AABA-25A03CF8524E";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        // Other-property positions 1 to 11 carry Index 19 to 29 (BaseOtherProps 18).
        // Get/SetOtherPropByIndex use these indices; for example position 1, Index 19, is
        // DISPOSMODELL.
        MDOModelloEvento.SetOtherProp(1, MDP);
        MDP.Index = 19;
        MDP.ObjTag = "DISPOSMODELL";
        MDP.Name = "DisposizioniModello";
        MDP.UIName = "DisposizioniModello";
        MDP.GUID = "E2389A98-EE1F-5D9B-804B-53B510B0078F";
        MDP.DataType = 13;
        MDP.DataTypeName = "IDCollection";
        MDP.ChildrenName = "ModelloEventoDisposizione";
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOModelloEvento.SetOtherProp(2, MDP);
        MDP.Index = 20;
        MDP.ObjTag = "COSTI";
        MDP.Name = "Costi";
        MDP.UIName = "Costi";
        MDP.GUID = "28F67EE4-BFF2-5EF8-A125-149E82065FAC";
        MDP.DataType = 13;
        MDP.DataTypeName = "IDCollection";
        MDP.ChildrenName = "EventiCosto";
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOModelloEvento.SetOtherProp(3, MDP);
        MDP.Index = 21;
        MDP.ObjTag = "MODEEVENRIFE";
        MDP.Name = "ModelloEventoRiferimenti";
        MDP.UIName = "ModelloEventoRiferimenti";
        MDP.GUID = "A857FD67-9E70-500A-A2ED-B4EF6C89AE17";
        MDP.DataType = 13;
        MDP.DataTypeName = "IDCollection";
        MDP.ChildrenName = "ModelloEventoRiferimento";
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOModelloEvento.SetOtherProp(4, MDP);
        MDP.Index = 22;
        MDP.ObjTag = "MODEEVECDSEC";
        MDP.Name = "ModelloEventoCDSections";
        MDP.UIName = "ModelloEventoCDSections";
        MDP.GUID = "9A814761-F27D-52CD-8461-8B70C6BB4B25";
        MDP.DataType = 13;
        MDP.DataTypeName = "IDCollection";
        MDP.ChildrenName = "ModelloEventoCDSection";
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOModelloEvento.SetOtherProp(5, MDP);
        MDP.Index = 23;
        MDP.ObjTag = "EVARESUTYPES";
        MDP.Name = "EvaResultsTypes";
        MDP.UIName = "EvaResultsTypes";
        MDP.GUID = "08F30BC7-A4F1-57E0-A83A-362BAD665E18";
        MDP.DataType = 13;
        MDP.DataTypeName = "IDCollection";
        MDP.ChildrenName = "EVARESULTSTYPE";
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOModelloEvento.SetOtherProp(6, MDP);
        MDP.Index = 24;
        MDP.ObjTag = "WKFSTEPS";
        MDP.Name = "WkfSteps";
        MDP.UIName = "WkfSteps";
        MDP.GUID = "764ACDE8-FC69-59F9-81B0-7DADBC0EB1FB";
        MDP.DataType = 13;
        MDP.DataTypeName = "IDCollection";
        MDP.ChildrenName = "WkfStep";
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOModelloEvento.SetOtherProp(7, MDP);
        MDP.Index = 25;
        MDP.ObjTag = "WKFFLOW";
        MDP.Name = "WkfFlow";
        MDP.UIName = "WkfFlow";
        MDP.GUID = "C253CDA6-84D8-535C-9767-3E35C14802A0";
        MDP.DataType = 13;
        MDP.DataTypeName = "IDCollection";
        MDP.ChildrenName = "WkfFlow";
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOModelloEvento.SetOtherProp(8, MDP);
        MDP.Index = 26;
        MDP.ObjTag = "WKFRESULTS";
        MDP.Name = "WkfResults";
        MDP.UIName = "WkfResults";
        MDP.GUID = "CBE1677E-E5C1-5463-A03B-09DFEED6F0C4";
        MDP.DataType = 13;
        MDP.DataTypeName = "IDCollection";
        MDP.ChildrenName = "WkfResult";
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOModelloEvento.SetOtherProp(9, MDP);
        MDP.Index = 27;
        MDP.ObjTag = "MULSTETEMDIS";
        MDP.Name = "MultipleStepTemplateDisposizioni";
        MDP.UIName = "MultipleStepTemplateDisposizioni";
        MDP.GUID = "D7EEBD01-CF36-546F-BD2B-62403DC5BE38";
        MDP.DataType = 13;
        MDP.DataTypeName = "IDCollection";
        MDP.ChildrenName = "MultipleStepTemplateDisposizione";
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        // The diagram and the class are single documents rather than collections, and unlike the
        // nine collections above they are marked Private.
        MDP = new DOMDProp();
        MDOModelloEvento.SetOtherProp(10, MDP);
        MDP.Index = 28;
        MDP.ObjTag = "DIAGRAM";
        MDP.Name = "Diagram";
        MDP.UIName = "Diagram";
        MDP.GUID = "350885A7-3B15-551C-8D29-2B4D12961579";
        MDP.DataType = 13;
        MDP.DataTypeName = "Diagram";
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        MDP.Private = true;

        MDP = new DOMDProp();
        MDOModelloEvento.SetOtherProp(11, MDP);
        MDP.Index = 29;
        MDP.ObjTag = "CLASSEEVENTO";
        MDP.Name = "ClasseEvento";
        MDP.UIName = "ClasseEvento";
        MDP.GUID = "AB14219F-E911-5290-A304-CC16EBC8509F";
        MDP.DataType = 13;
        MDP.DataTypeName = "ClasseEvento";
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        MDP.Private = true;

        // Each collection joins child rows on the template id: IDTEMPLEVENT is both the parent key
        // (PKColl) and the child's foreign key (FKColl).
        MDOModelloEvento.SetNumColl(9);
        DOMDColl MDC = null;
        MDC = new DOMDColl();
        MDOModelloEvento.SetColl(1, MDC);
        MDC.Index = MODELLEVENTO_DISPOSMODELL;
        MDC.Name = "DisposizioniModello";
        MDC.ChildrenName = "ModelloEventoDisposizione";
        MDC.Visible = true;
        MDC.PKColl.add("IDTEMPLEVENT");
        MDC.FKColl.add("IDTEMPLEVENT");
        MDC = new DOMDColl();
        MDOModelloEvento.SetColl(2, MDC);
        MDC.Index = MODELLEVENTO_COSTI;
        MDC.Name = "Costi";
        MDC.ChildrenName = "EventiCosto";
        MDC.Visible = true;
        MDC.PKColl.add("IDTEMPLEVENT");
        MDC.FKColl.add("IDTEMPLEVENT");
        MDC = new DOMDColl();
        MDOModelloEvento.SetColl(3, MDC);
        MDC.Index = MODELLEVENTO_MODEEVENRIFE;
        MDC.Name = "ModelloEventoRiferimenti";
        MDC.ChildrenName = "ModelloEventoRiferimento";
        MDC.Visible = true;
        MDC.PKColl.add("IDTEMPLEVENT");
        MDC.FKColl.add("IDTEMPLEVENT");
        MDC = new DOMDColl();
        MDOModelloEvento.SetColl(4, MDC);
        MDC.Index = MODELLEVENTO_MODEEVECDSEC;
        MDC.Name = "ModelloEventoCDSections";
        MDC.ChildrenName = "ModelloEventoCDSection";
        MDC.Visible = true;
        MDC.PKColl.add("IDTEMPLEVENT");
        MDC.FKColl.add("IDTEMPLEVENT");
        MDC = new DOMDColl();
        MDOModelloEvento.SetColl(5, MDC);
        MDC.Index = MODELLEVENTO_EVARESUTYPES;
        MDC.Name = "EvaResultsTypes";
        MDC.ChildrenName = "EVARESULTSTYPE";
        MDC.Visible = true;
        MDC.PKColl.add("IDTEMPLEVENT");
        MDC.FKColl.add("IDTEMPLEVENT");
        MDC = new DOMDColl();
        MDOModelloEvento.SetColl(6, MDC);
        MDC.Index = MODELLEVENTO_WKFSTEPS;
        MDC.Name = "WkfSteps";
        MDC.ChildrenName = "WkfStep";
        MDC.Visible = true;
        MDC.PKColl.add("IDTEMPLEVENT");
        MDC.FKColl.add("IDTEMPLEVENT");
        MDC = new DOMDColl();
        MDOModelloEvento.SetColl(7, MDC);
        MDC.Index = MODELLEVENTO_WKFFLOW;
        MDC.Name = "WkfFlow";
        MDC.ChildrenName = "WkfFlow";
        MDC.Visible = true;
        MDC.PKColl.add("IDTEMPLEVENT");
        MDC.FKColl.add("IDTEMPLEVENT");
        MDC = new DOMDColl();
        MDOModelloEvento.SetColl(8, MDC);
        MDC.Index = MODELLEVENTO_WKFRESULTS;
        MDC.Name = "WkfResults";
        MDC.ChildrenName = "WkfResult";
        MDC.Visible = true;
        MDC.PKColl.add("IDTEMPLEVENT");
        MDC.FKColl.add("IDTEMPLEVENT");
        MDC = new DOMDColl();
        MDOModelloEvento.SetColl(9, MDC);
        MDC.Index = MODELLEVENTO_MULSTETEMDIS;
        MDC.Name = "MultipleStepTemplateDisposizioni";
        MDC.ChildrenName = "MultipleStepTemplateDisposizione";
        MDC.Visible = true;
        MDC.PKColl.add("IDTEMPLEVENT");
        MDC.FKColl.add("IDTEMPLEVENT");
        return MDOModelloEvento;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_ModelloEvento();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            // Looks the class up in MyMDOInit, then in the frame, and binds the result to this
            // template's frame and imdb. A failure anywhere, including a class neither of them
            // knows, is printed to standard error and yields null.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if ((d == null) && (MainFrm != null)) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[ModelloEvento.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    @Override
    public void InitDefaults() {
        // Defaults for the six properties flagged HasDefault: ISFUNCTION, SUPPPUBLINFO,
        // PREVIONCALEN and WORKFLOWTYPE get N, ATTIVO gets Y, and COSTOFISSO gets 0 at scale 4.
        // MainModule's defaults follow.
        ChangePropDirect(MODELLEVENTO_ISFUNCTION, new IDVariant("N"), false);
        ChangePropDirect(MODELLEVENTO_COSTOFISSO, new IDVariant(0, 4), false);
        ChangePropDirect(MODELLEVENTO_WORKFLOWTYPE, new IDVariant("N"), false);
        ChangePropDirect(MODELLEVENTO_SUPPPUBLINFO, new IDVariant("N"), false);
        ChangePropDirect(MODELLEVENTO_ATTIVO, new IDVariant("Y"), false);
        ChangePropDirect(MODELLEVENTO_PREVIONCALEN, new IDVariant("N"), false);
        super.InitDefaults();
    }

    @Override
    public void Init() throws Exception {
        // Defaults are in place before MDOInit.Init runs on the document.
        InitDefaults();
        MDOInit.Init(this);
    }

    @Override
    public Object GetOtherPropByIndex(int Idx) {
        // Own other properties are 19 to 29. Anything else, including MainModule's 1 to 18, goes
        // to the superclass.
        if (Idx == 19) {
            return DISPOSMODELL;
        }
        if (Idx == 20) {
            return COSTI;
        }
        if (Idx == 21) {
            return MODEEVENRIFE;
        }
        if (Idx == 22) {
            return MODEEVECDSEC;
        }
        if (Idx == 23) {
            return EVARESUTYPES;
        }
        if (Idx == 24) {
            return WKFSTEPS;
        }
        if (Idx == 25) {
            return WKFFLOW;
        }
        if (Idx == 26) {
            return WKFRESULTS;
        }
        if (Idx == 27) {
            return MULSTETEMDIS;
        }
        if (Idx == 28) {
            return DIAGRAM;
        }
        if (Idx == 29) {
            return CLASSEEVENTO;
        }
        return super.GetOtherPropByIndex(Idx);
    }

    @Override
    public void SetOtherPropByIndex(int Idx, Object NewValue) {
        // Each matching index casts and stores the value, so a value of another type throws
        // ClassCastException. The superclass is then called for every index, own ones included.
        if (Idx == 19) {
            DISPOSMODELL = (IDCollection) NewValue;
        }
        if (Idx == 20) {
            COSTI = (IDCollection) NewValue;
        }
        if (Idx == 21) {
            MODEEVENRIFE = (IDCollection) NewValue;
        }
        if (Idx == 22) {
            MODEEVECDSEC = (IDCollection) NewValue;
        }
        if (Idx == 23) {
            EVARESUTYPES = (IDCollection) NewValue;
        }
        if (Idx == 24) {
            WKFSTEPS = (IDCollection) NewValue;
        }
        if (Idx == 25) {
            WKFFLOW = (IDCollection) NewValue;
        }
        if (Idx == 26) {
            WKFRESULTS = (IDCollection) NewValue;
        }
        if (Idx == 27) {
            MULSTETEMDIS = (IDCollection) NewValue;
        }
        if (Idx == 28) {
            DIAGRAM = (Diagram) NewValue;
        }
        if (Idx == 29) {
            CLASSEEVENTO = (ClasseEvento) NewValue;
        }
        super.SetOtherPropByIndex(Idx, NewValue);
    }

    @Override
    public IDCollection GetCollByIndex(int Idx) {
        // Collection numbers are offset by BASE_COLLS: 13 gives DISPOSMODELL and 21 gives
        // MULSTETEMDIS, while 1 to 12 fall to MainModule.
        if (Idx == 1 + BASE_COLLS) {
            return DISPOSMODELL;
        }
        if (Idx == 2 + BASE_COLLS) {
            return COSTI;
        }
        if (Idx == 3 + BASE_COLLS) {
            return MODEEVENRIFE;
        }
        if (Idx == 4 + BASE_COLLS) {
            return MODEEVECDSEC;
        }
        if (Idx == 5 + BASE_COLLS) {
            return EVARESUTYPES;
        }
        if (Idx == 6 + BASE_COLLS) {
            return WKFSTEPS;
        }
        if (Idx == 7 + BASE_COLLS) {
            return WKFFLOW;
        }
        if (Idx == 8 + BASE_COLLS) {
            return WKFRESULTS;
        }
        if (Idx == 9 + BASE_COLLS) {
            return MULSTETEMDIS;
        }
        return super.GetCollByIndex(Idx);
    }

    public static boolean IsMyInstance(Object obj) {
        // instanceof is also true for instances of subclasses.
        return obj instanceof ModelloEvento;
    }

    public static String GetClassName(boolean FullName) {
        // FullName gives the qualified name ValleRio.ModelloEvento. Otherwise, when
        // Glb.ClassWithPackage reports a package, the package name and its dot are cut off:
        // ValleRio has 8 characters, so substring(9) leaves ModelloEvento. If it reports none, the
        // full name is returned.
        return FullName ? ModelloEvento.class.getName() : ((Glb.ClassWithPackage(ModelloEvento.class)) ? (ModelloEvento.class.getName().substring(ModelloEvento.class.getPackage().getName().length() + 1)) : ModelloEvento.class.getName());
    }

    /**
     * MainModule.retrieve with kordApp 15 and the given loading mode; null when the template cannot be loaded.
     */
    public static ModelloEvento getFromDB(IDVariant mainId, IDVariant loadingMode, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            // 15 is the kordApp that getKordApp also returns. A result of another class fails the
            // cast, and any exception is reported and gives null.
            return (ModelloEvento) MainModule.retrieve(new IDVariant(15L), mainId, loadingMode, MainFrm, IMDB);
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("ModelloEvento", "getFromDB", e);
            return null;
        }
    }

    /**
     * Loads what an event is built from: template disposizioni, costs, reference-type settings (one
     * level), custom-data sections and linked documents.
     */
    public int loadAllCollections() {
        try {
            // An error stops the sequence at the failing step and returns -1. The reference
            // settings go through loadModelloEventoRiferimenti, which catches its own errors and
            // returns a -1 that is not checked here, so a failure there is reported and the
            // loading goes on.
            LoadCollectionDirect(DISPOSMODELL);
            LoadCollectionDirect(COSTI);
            loadModelloEventoRiferimenti(new IDVariant(1L));
            LoadCollectionDirect(MODEEVECDSEC);
            loadDocCollegati();
            return 0;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("ModelloEvento", "loadAllCollections", e);
            return -1;
        }
    }

    /**
     * Loads the reference-type settings (MODEEVENRIFE) with the given number of levels.
     */
    public int loadModelloEventoRiferimenti(IDVariant numberOfLevels) {
        try {
            // Returns 0 when loading succeeds, and -1 after an exception has been reported.
            LoadCollectionDirect(MODEEVENRIFE, numberOfLevels.intValue());
            return 0;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("ModelloEvento", "loadModelloEventoRiferimenti", e);
            return -1;
        }
    }

    /**
     * The workflow diagram of the template (steps, flows, results), built once from the database.
     */
    public Diagram GetDiagram() {
        try {
            // Built on the first call only. A null from Diagram.create leaves DIAGRAM null, so the
            // next call tries again; an exception is reported and yields null without caching
            // anything.
            if (DIAGRAM == null) {
                DIAGRAM = Diagram.create(this, MainFrm, IMDB);
            }
            return DIAGRAM;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("ModelloEvento", "GetDiagram", e);
            return null;
        }
    }

    public IDCollection getWkfSteps() {
        try {
            // When GetDiagram yields null, the call on it throws; the exception is reported here
            // and null is returned.
            return GetDiagram().GetSteps();
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("ModelloEvento", "getWkfSteps", e);
            return null;
        }
    }

    public IDCollection getWkfFlows() {
        try {
            // Same path as getWkfSteps, for the flows of the diagram.
            return GetDiagram().GetFlows();
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("ModelloEvento", "getWkfFlows", e);
            return null;
        }
    }

    /**
     * The start flow of the workflow (IS_START = 'Y'), or null.
     */
    private WkfFlow getStartFlow() {
        // No catch here: an exception, including the one caused by a null from getWkfFlows,
        // reaches the catch of getFirstStep or getStatusOfFirstFlow. The first flow in collection
        // order with ISSTART Y wins.
        ListIterator L = getWkfFlows().GetLoopCollection().listIterator();
        while (L.hasNext()) {
            WkfFlow C_FLOW = (WkfFlow) L.next();
            if (C_FLOW.getISSTART().equals(new IDVariant("Y"), true)) {
                return C_FLOW;
            }
        }
        return null;
    }

    /**
     * The step the start flow leads to, or null (with a trace message) when the workflow has none.
     */
    public WkfStep getFirstStep() {
        try {
            // The result is the first step whose IDSTEP equals the start flow's IDNEXTSTEP. The
            // trace message, with the template id passed for |1, is added both when there is no
            // start flow and when no step matches it.
            WkfFlow v_START = getStartFlow();
            if (v_START != null) {
                ListIterator L = getWkfSteps().GetLoopCollection().listIterator();
                while (L.hasNext()) {
                    WkfStep C_STEP = (WkfStep) L.next();
                    if (C_STEP.getIDSTEP().equals(v_START.getIDNEXTSTEP(), true)) {
                        return C_STEP;
                    }
                }
            }
            MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("No first step in the workflow of modello evento |1"), getIDTEMPLEVENT()).stringValue(), 999, 1);
            return null;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("ModelloEvento", "getFirstStep", e);
            return null;
        }
    }

    /**
     * The public status set by the start flow, or null (with a trace message) when there is none.
     */
    public EventoPublicStato getStatusOfFirstFlow() {
        try {
            WkfFlow v_START = getStartFlow();
            // A start flow without IDEVENPUBSTA counts as no status, the same as no start flow at
            // all.
            if (v_START == null || IDL.IsNull(v_START.getIDEVENPUBSTA())) {
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("No public status on the start flow of modello evento |1"), getIDTEMPLEVENT()).stringValue(), 999, 1);
                return null;
            }
            // A fresh EventoPublicStato, keyed by the flow's status id, is filled by LoadFromDB
            // and returned.
            EventoPublicStato v_EPS = new EventoPublicStato(MainFrm, IMDB);
            v_EPS.setIDEVENPUBSTA(new IDVariant(v_START.getIDEVENPUBSTA()));
            v_EPS.LoadFromDB();
            return v_EPS;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("ModelloEvento", "getStatusOfFirstFlow", e);
            return null;
        }
    }

    /**
     * Lookup of the users who may be responsible of events from this template: the active users
     * visible on its ambito (or all active users when scope visibility is off), whose description
     * contains queryString. Columns IDUTENTE and DESCRUTENTE.
     */
    public IDCachedRowSet getSmartLookupForResponsabile(IDVariant queryString) {
        try {
            // Scope is considered only when the TabParametri setting ENASCOBAUSVI equals Y. A null
            // queryString is passed on as an empty string.
            TabParametri v_TP = TabParametri.getInstance(MainFrm, IMDB);
            IDVariant v_CONSIDERSCOPE = new IDVariant(v_TP.getENASCOBAUSVI().equals(new IDVariant("Y"), true));
            return Utente.getActiveUtentiVisibleOnAmbitoAsRecordset(getIDAMBITO(), v_CONSIDERSCOPE, IDL.NullValue(queryString, new IDVariant("")), MainFrm, IMDB);
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("ModelloEvento", "getSmartLookupForResponsabile", e);
            return null;
        }
    }

    /**
     * Active templates of active classes whose description contains searchString and for which the
     * user holds the given role on the class (Immissione, Analisi, Delete, Costi, Chiusura, Messagio,
     * Visibilita, Documenti, Restrict_open; privilege Pers1 on events stands for any role), and whose
     * ambito the user sees (or that have none), by description.
     */
    public static IDCollection getSearchedModelliBasedOnRoles(IDVariant role, Utente utente, IDVariant searchString, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            IDCollection v_RESULT = new IDCollection();
            String v_ROLECOLUMN = null;
            // Role names map to the columns of EVA_RUOLI_EVENTO; for example Costi gives COSTI.
            // The loop keeps the last match, and since the names differ at most one matches. Only
            // these fixed column names enter the SQL text, never the role value itself.
            String[][] v_ROLES = {{"Immissione", "IMMISSIONE"}, {"Analisi", "ANALISI"}, {"Delete", "DISPOSIZIONI"},
                    {"Costi", "COSTI"}, {"Chiusura", "CHIUSURA"}, {"Messagio", "MESSAGGIO"}, {"Visibilita", "VISIBILITA"},
                    {"Documenti", "DOCUMENTI"}, {"Restrict_open", "RESTRICT_OPEN"}};
            for (String[] r : v_ROLES) {
                if (role.equals(new IDVariant(r[0]), true)) {
                    v_ROLECOLUMN = r[1];
                }
            }
            // An unknown role adds a trace message and returns an empty collection, not null.
            if (v_ROLECOLUMN == null) {
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("getSearchedModelliBasedOnRoles: role |1 not supported"), role).stringValue(), 999, 1);
                return v_RESULT;
            }
            // Holders of privilege Pers1 skip the role subquery and see every template the other
            // filters allow.
            boolean v_PERS1 = utente.hasSpecificPrivilege(new IDVariant(14L), new IDVariant("Pers1"));
            // Common filter: an active template of an active class, a description like the
            // pattern, and either no ambito (null or 0) or an EVA_RUOLI_AMBITO row that lets the
            // user view it.
            String v_SQL = "select A.ID_TEMPLATE_EVENTO as IDTEMPLEVENT from EVA_TEMPL_TESTATA A, EVA_CLASSI_EVENTO D "
                    + "where D.ID_CLASSE = A.ID_CLASSE and A.ATTIVO = 'Y' and D.ATTIVA = 'Y' "
                    + "and A.DESCR_TEMPLATE like ? "
                    + "and (ISNULL(A.ID_AMBITO, 0) = 0 or exists (select 1 from EVA_RUOLI_AMBITO B "
                    + "where B.ID_AMBITO = A.ID_AMBITO and B.ID_UTENTE = ? and B.VISUALIZZA = 'Y')) ";
            IDCachedRowSet rs;
            // The search text is wrapped in %: vis becomes %vis%. A null search becomes %%, which
            // matches every non-null description.
            IDVariant v_PATTERN = new IDVariant("%" + IDL.NullValue(searchString, new IDVariant("")).stringValue() + "%");
            // Parameters follow the order of the ? marks: the pattern, then the user id for the
            // ambito test, and in the role branch the user id again for the EVA_RUOLI_EVENTO test.
            if (v_PERS1) {
                rs = MainFrm.QualibusDBObject.DBO().OpenRS(v_SQL + "order by A.DESCR_TEMPLATE",
                        v_PATTERN, new IDVariant(utente.getIDUTENTE()));
            } else {
                // Example for role Costi, user 7 and search vis: the SQL ends with C.COSTI = 'Y'
                // order by A.DESCR_TEMPLATE, and the parameters are %vis%, 7, 7.
                rs = MainFrm.QualibusDBObject.DBO().OpenRS(v_SQL
                        + "and exists (select 1 from EVA_RUOLI_EVENTO C where C.ID_CLASSE = A.ID_CLASSE and C.ID_UTENTE = ? and C."
                        + v_ROLECOLUMN + " = 'Y') order by A.DESCR_TEMPLATE",
                        v_PATTERN, new IDVariant(utente.getIDUTENTE()), new IDVariant(utente.getIDUTENTE()));
            }
            // The first move puts the cursor on the first row when there is one. Each row is then
            // loaded as a full template in mode normalZeroLevels, one retrieve per row, and
            // templates that fail to load are left out.
            if (!rs.EOF()) {
                rs.MoveNext();
            }
            while (!rs.EOF()) {
                ModelloEvento v_ME = ModelloEvento.getFromDB(rs.Get("IDTEMPLEVENT", 1), new IDVariant("normalZeroLevels"), MainFrm, IMDB);
                if (v_ME != null) {
                    v_RESULT.Add(v_ME);
                }
                rs.MoveNext();
            }
            rs.Close();
            return v_RESULT;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("ModelloEvento", "getSearchedModelliBasedOnRoles", e);
            return null;
        }
    }

    /**
     * One-way upgrade of a workflow template whose diagram was kept as XML
     * (CUSTOM_EXPORTED_DIAGRAM_XML): the XML is read with the JDK parser and every element whose
     * id, key or name attribute holds the id of a step of the template gives that step its x, y,
     * width and height attributes (names compared without case); the diagram is then saved. An empty
     * XML has nothing to migrate. True on success, false when the XML cannot be read or saved.
     */
    public boolean migrateDiagramFromXml() {
        try {
            // Empty or blank XML counts as success, so a template without stored XML passes
            // straight through.
            IDVariant v_XML = getCUSTEXPDIXML();
            if (IDL.IsNull(v_XML) || v_XML.stringValue().trim().length() == 0) {
                return true;
            }
            javax.xml.parsers.DocumentBuilderFactory v_DBF = javax.xml.parsers.DocumentBuilderFactory.newInstance();
            // DOCTYPE declarations are refused and entity references are not expanded, so XML
            // carrying a DOCTYPE makes parse throw; that ends in the catch and returns false.
            v_DBF.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            v_DBF.setExpandEntityReferences(false);
            org.w3c.dom.Document v_DOC = v_DBF.newDocumentBuilder().parse(new org.xml.sax.InputSource(new java.io.StringReader(v_XML.stringValue())));
            Diagram v_DIAGRAM = GetDiagram();
            // Every element of the document, in document order, is a candidate. Each gets its own
            // attribute map, with names lower-cased and values trimmed, so X and x share one key
            // and the last of them read wins.
            org.w3c.dom.NodeList v_NODES = v_DOC.getElementsByTagName("*");
            for (int i = 0; i < v_NODES.getLength(); i++) {
                org.w3c.dom.NamedNodeMap v_ATTRS = v_NODES.item(i).getAttributes();
                java.util.Map<String, String> v_VALUES = new java.util.HashMap<>();
                for (int j = 0; j < v_ATTRS.getLength(); j++) {
                    v_VALUES.put(v_ATTRS.item(j).getNodeName().toLowerCase(), v_ATTRS.item(j).getNodeValue().trim());
                }
                WkfStep v_STEP = null;
                // The id comes from id, then key, then name: the first of them that is all digits
                // and equals a step's IDSTEP picks the step. Example: an element with id a, key
                // 42, x 10.5 and y -3 matches step 42 through key, sets x and y, and leaves width
                // and height unchanged. A digit run too long for a long makes parseLong throw, and
                // the whole migration returns false.
                for (String v_KEY : new String[] {"id", "key", "name"}) {
                    String v_ID = v_VALUES.get(v_KEY);
                    if (v_STEP == null && v_ID != null && v_ID.matches("[0-9]+")) {
                        ListIterator L = v_DIAGRAM.GetSteps().GetLoopCollection().listIterator();
                        while (L.hasNext()) {
                            WkfStep C_STEP = (WkfStep) L.next();
                            if (C_STEP.getIDSTEP().equals(new IDVariant(Long.parseLong(v_ID)), true)) {
                                v_STEP = C_STEP;
                            }
                        }
                    }
                }
                // Elements that match no step are skipped without changing anything.
                if (v_STEP == null) {
                    continue;
                }
                // Each geometry value is set only when isNumber accepts it, so a missing or
                // malformed attribute leaves that field of the step unchanged.
                if (isNumber(v_VALUES.get("x"))) {
                    v_STEP.setX(new IDVariant(Double.parseDouble(v_VALUES.get("x"))));
                }
                if (isNumber(v_VALUES.get("y"))) {
                    v_STEP.setY(new IDVariant(Double.parseDouble(v_VALUES.get("y"))));
                }
                if (isNumber(v_VALUES.get("width"))) {
                    v_STEP.setWIDTH(new IDVariant(Double.parseDouble(v_VALUES.get("width"))));
                }
                if (isNumber(v_VALUES.get("height"))) {
                    v_STEP.setHEIGHT(new IDVariant(Double.parseDouble(v_VALUES.get("height"))));
                }
            }
            // Nothing is saved until every element has been processed. Success means
            // SaveDiagramCollectionsToDb returned 0.
            return v_DIAGRAM.SaveDiagramCollectionsToDb() == 0;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("ModelloEvento", "migrateDiagramFromXml", e);
            return false;
        }
    }

    private static boolean isNumber(String s) {
        // Accepts an optional minus, digits, and an optional dot followed by digits. So 10, -3 and
        // 10.5 pass, while +2, .5, 1e3 and 10. do not.
        return s != null && s.matches("-?[0-9]+(\\.[0-9]+)?");
    }

    /**
     * The custom-data sections of a template are those of the events it makes (kordApp 14, common
     * or linked to the template's class): its values (ISMODELLO 'Y') are the defaults of the same
     * fields, which Evento.CreateCustomData copies onto a new event.
     */
    @Override
    public IDCollection retrieveAvailableCDSections() {
        try {
            IDCollection v_SECTIONS = new IDCollection();
            // distinct removes repeats caused by the join with CDATA_MODULE_TYPE: a common section
            // with three module-type rows would otherwise come back three times. Because the join
            // is inner, a section with no CDATA_MODULE_TYPE row is not offered, common or not. The
            // template's IDCLASSE is matched against ID_TIPO.
            IDCachedRowSet rs = MainFrm.QualibusDBObject.DBO().OpenRS("select distinct A.ID_CDATA_SEC as IDCDATASEC, "
                    + "A.CDATA_SECTION_NAME as NAME, A.CDATA_SECTION_DESCRIPTION as DESCRIPTION, A.SEQUENZA as SEQUENCE, "
                    + "A.ATTIVO as ACTIVE, A.KORD_APP as KORDAPP, A.IS_COMMON as ISCOMMON, A.HIDDEN as HIDDEN "
                    + "from CDATA_SECTIONS A, CDATA_MODULE_TYPE B where A.ID_CDATA_SEC = B.ID_CDATA_SEC and A.ATTIVO = 'Y' "
                    + "and A.KORD_APP = ? and (A.IS_COMMON = 'Y' or (B.ID_TIPO = ? and A.IS_COMMON = 'N')) "
                    + "order by A.SEQUENZA, A.CDATA_SECTION_DESCRIPTION", new IDVariant(14L), new IDVariant(getIDCLASSE()));
            // The row set is closed in finally, so it is released whether loading the sections
            // succeeds or throws.
            try {
                if (!rs.EOF()) {
                    rs.MoveNext();
                }
                new CdataSection(MainFrm, IMDB).LoadCollectionRS(v_SECTIONS, rs, 0);
            } finally {
                rs.Close();
            }
            return v_SECTIONS;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("ModelloEvento", "retrieveAvailableCDSections", e);
            return null;
        }
    }

    /**
     * MainModule's view of a template: the main id is IDTEMPLEVENT, the kordApp is the constant 15
     * that getFromDB also passes to retrieve, and the description is DESCRTEMPLAT.
     */
    @Override
    public IDVariant getMainID() {
        try {
            return getIDTEMPLEVENT();
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("ModelloEvento", "getMainID", e);
            return new IDVariant();
        }
    }

    /**
     * The class of the template is its module type (ClasseEvento, MainModule.getType).
     */
    @Override
    public IDVariant getTypeID() {
        try {
            return getIDCLASSE();
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("ModelloEvento", "getTypeID", e);
            return new IDVariant();
        }
    }

    @Override
    public IDVariant getKordApp() {
        try {
            return new IDVariant(15L);
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("ModelloEvento", "getKordApp", e);
            return new IDVariant();
        }
    }

    @Override
    public IDVariant getDescription() {
        try {
            return getDESCRTEMPLAT();
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("ModelloEvento", "getDescription", e);
            return new IDVariant();
        }
    }
}
