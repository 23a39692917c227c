/*
 * Carries eight values as plain document properties: seven ids and a start date. No DBCode, schema
 * or queries are set, so the values live only in memory. Each value has a getter and a setter
 * keyed by a 1-based index constant. SetMainFrm, or the constructor that takes a frame, must run
 * before the values are used, since it allocates the value array and initializes the document
 * through the registry. One metadata object is built on first use and shared by every instance.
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
 * Parameters of Evento.create, handed to the new event through its object tag "eci" and read by
 * Evento.OnInit and the creation steps. It maps no table.
 */
public class EventoCreationInput extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Indexes 1 to 8 match the SetProp positions in the metadata, and MAX_VARS equals their count.
     */
    public static int EVENCREAINPU_IDUSER = 1;
    public static int EVENCREAINPU_IDDIPENAVVIO = 2;
    public static int EVENCREAINPU_DEFIDEXEOFDI = 3;
    public static int EVENCREAINPU_IDMODELEVENT = 4;
    public static int EVENCREAINPU_IDAMBITO = 5;
    public static int EVENCREAINPU_IDTIPOLOGIA = 6;
    public static int EVENCREAINPU_IDUTENTRESPO = 7;
    public static int EVENCREAINPU_STARTDATE = 8;

    public static int MAX_VARS = 8;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public IDVariant getIDUSER() {
        return GetPropDirect(EVENCREAINPU_IDUSER);
    }

    /**
     * Each setter writes directly to its slot; nothing here checks the id or ties it to another
     * document.
     */
    public void setIDUSER(IDVariant NewValue) {
        ChangePropDirect(EVENCREAINPU_IDUSER, NewValue, false);
    }

    public IDVariant getIDDIPENAVVIO() {
        return GetPropDirect(EVENCREAINPU_IDDIPENAVVIO);
    }

    public void setIDDIPENAVVIO(IDVariant NewValue) {
        ChangePropDirect(EVENCREAINPU_IDDIPENAVVIO, NewValue, false);
    }

    public IDVariant getDEFIDEXEOFDI() {
        return GetPropDirect(EVENCREAINPU_DEFIDEXEOFDI);
    }

    public void setDEFIDEXEOFDI(IDVariant NewValue) {
        ChangePropDirect(EVENCREAINPU_DEFIDEXEOFDI, NewValue, false);
    }

    public IDVariant getIDMODELEVENT() {
        return GetPropDirect(EVENCREAINPU_IDMODELEVENT);
    }

    public void setIDMODELEVENT(IDVariant NewValue) {
        ChangePropDirect(EVENCREAINPU_IDMODELEVENT, NewValue, false);
    }

    public IDVariant getIDAMBITO() {
        return GetPropDirect(EVENCREAINPU_IDAMBITO);
    }

    public void setIDAMBITO(IDVariant NewValue) {
        ChangePropDirect(EVENCREAINPU_IDAMBITO, NewValue, false);
    }

    public IDVariant getIDTIPOLOGIA() {
        return GetPropDirect(EVENCREAINPU_IDTIPOLOGIA);
    }

    public void setIDTIPOLOGIA(IDVariant NewValue) {
        ChangePropDirect(EVENCREAINPU_IDTIPOLOGIA, NewValue, false);
    }

    public IDVariant getIDUTENTRESPO() {
        return GetPropDirect(EVENCREAINPU_IDUTENTRESPO);
    }

    public void setIDUTENTRESPO(IDVariant NewValue) {
        ChangePropDirect(EVENCREAINPU_IDUTENTRESPO, NewValue, false);
    }

    public IDVariant getSTARTDATE() {
        return GetPropDirect(EVENCREAINPU_STARTDATE);
    }

    public void setSTARTDATE(IDVariant NewValue) {
        ChangePropDirect(EVENCREAINPU_STARTDATE, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public EventoCreationInput() {
        super();
    }

    /**
     * With a null frame nothing is bound, so SetMainFrm must be called before the getters and
     * setters are used.
     */
    public EventoCreationInput(MyWebEntryPoint w, IMDBObj imdb) {
        super();
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Rebinding happens only for a non-null database that is either the first one or larger by
        // DBSize. For example, a held size of 4 is replaced by 6 but kept against 4.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            // The database reference is replaced on each rebind, while the main frame stays the
            // first one given.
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
        try {
            // Open selects DBO(), otherwise GetDB(). Any exception, including a null main frame,
            // falls back to the base class connection.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOEventoCreationInput = null;

    /**
     * The metadata is built on the first call and then returned from the static cache;
     * synchronized so that concurrent first calls build only one copy.
     */
    public static synchronized DOMDObj GetDOMD_EventoCreationInput() {
        if (MDOEventoCreationInput != null) {
            return MDOEventoCreationInput;
        }
        MDOEventoCreationInput = new DOMDObj();
        MDOEventoCreationInput.ObjTag = "EventoCreationInput";
        MDOEventoCreationInput.ObjGUID = "6CD0950A-FB40-52BD-8334-7C93AFFDD567";
        MDOEventoCreationInput.UIName = "Evento Creation Input";
        MDOEventoCreationInput.Services = 0;
        MDOEventoCreationInput.BaseProps = 0;
        MDOEventoCreationInput.BaseOtherProps = 0;
        MDOEventoCreationInput.BaseColls = 0;
        // SetNumProp(8) must match the eight SetProp calls below. Since no property gets a DBCode,
        // none maps to a column.
        MDOEventoCreationInput.SetNumProp(8);
        MDOEventoCreationInput.SetNumOtherProp(0);

        DOMDProp MDP = null;
        MDP = new DOMDProp();
        MDOEventoCreationInput.SetProp(1, MDP);
        MDP.Index = EVENCREAINPU_IDUSER;
        MDP.ObjTag = "IDUSER";
        MDP.Name = "IDUSER";
        MDP.UIName = "Id User";
        MDP.GUID = "E625C752-D480-5D79-971B-F958AE409F1F";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOEventoCreationInput.SetProp(2, MDP);
        MDP.Index = EVENCREAINPU_IDDIPENAVVIO;
        MDP.ObjTag = "IDDIPENAVVIO";
        // ObjTag holds the short form that matches the constant, while Name holds the longer
        // spelling. The same split applies to DEFIDEXEOFDI, IDMODELEVENT and IDUTENTRESPO, so
        // lookups by tag and by name use different strings.
        MDP.Name = "IDDIPENDENTEAVVIO";
        MDP.UIName = "Id Dipendente Avvio";
        MDP.GUID = "8DD1111D-0B0E-54AA-8FE5-911C5E3CED37";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOEventoCreationInput.SetProp(3, MDP);
        MDP.Index = EVENCREAINPU_DEFIDEXEOFDI;
        MDP.ObjTag = "DEFIDEXEOFDI";
        MDP.Name = "DEFAULTIDEXECUTOROFDISPOSIZIONE";
        MDP.UIName = "Default Id Executor Of Disposizione";
        MDP.GUID = "B7E7EE91-3E4C-5251-B9EA-36DFE4309A7D";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOEventoCreationInput.SetProp(4, MDP);
        MDP.Index = EVENCREAINPU_IDMODELEVENT;
        MDP.ObjTag = "IDMODELEVENT";
        MDP.Name = "IDMODELLOEVENTO";
        MDP.UIName = "Id Modello Evento";
        MDP.GUID = "B02D2D3A-F9ED-509E-AEE3-C96EE37128AC";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOEventoCreationInput.SetProp(5, MDP);
        MDP.Index = EVENCREAINPU_IDAMBITO;
        MDP.ObjTag = "IDAMBITO";
        MDP.Name = "IDAMBITO";
        MDP.UIName = "Id Ambito";
        MDP.GUID = "1A937E8A-E874-57B1-8E49-9492E96E7E96";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOEventoCreationInput.SetProp(6, MDP);
        MDP.Index = EVENCREAINPU_IDTIPOLOGIA;
        MDP.ObjTag = "IDTIPOLOGIA";
        MDP.Name = "IDTIPOLOGIA";
        MDP.UIName = "Id Tipologia";
        MDP.GUID = "28458DC4-B73F-5D63-A2C0-6D83B0CC2A34";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOEventoCreationInput.SetProp(7, MDP);
        MDP.Index = EVENCREAINPU_IDUTENTRESPO;
        MDP.ObjTag = "IDUTENTRESPO";
        MDP.Name = "IDUTENTERESPONSABILE";
        MDP.UIName = "Id Utente Responsabile";
        MDP.GUID = "93BE1C57-4624-587E-86A6-9B34254559AF";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDOEventoCreationInput.SetProp(8, MDP);
        MDP.Index = EVENCREAINPU_STARTDATE;
        MDP.ObjTag = "STARTDATE";
        MDP.Name = "STARTDATE";
        MDP.UIName = "Start Date";
        MDP.GUID = "B0423D11-ABE4-52E4-A4C3-26A3D8DAB103";
        MDP.Visible = true;
        // This is the only property whose DataType differs from the ids above.
        MDP.DataType = 6;
        MDP.MaxLength = 10;
        MDP.vScale = 0;

        MDOEventoCreationInput.SetNumColl(0);
        return MDOEventoCreationInput;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_EventoCreationInput();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            // The registry is tried first, and the main frame only when the registry returns null.
            // The new document shares this one's frame and database. If both sources return null,
            // SetMainFrm throws, and the catch prints the error and returns null.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if ((d == null) && (MainFrm != null)) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[EventoCreationInput.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }
}
