/*
 * Holds one EVA_CONTATORI counter row, keyed by class, ambito, tipologia and year, with the
 * counter value itself. retrieve builds a document with the four keys and loads the stored row. If
 * the load fails, it returns a new initialised document whose counter InitDefaults sets to 0.
 * decrease then lowers the value in memory. SetMainFrm allocates the value slots and binds the
 * entry point that GetDBObj, CreateDocument and the error paths use. The metadata is built once
 * and shared, and it declares three of the key columns as links to ClasseEvento, AmbitoEvento and
 * TipologiaEvento.
 */
package ValleRio;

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
import com.progamma.doc.MDOInit;

/**
 * One EVA_CONTATORI row: the last number given to the events of a class, ambito and tipologia in a
 * year. ClasseEvento.CreateNRO advances it, Evento decreases it when its last numbered event is
 * deleted.
 */
public class ContatoreEvento extends IDDocument {

    /**
     * Set by the first SetMainFrm call; retrieve and decrease report errors through its ErrObj.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Replaced when SetMainFrm gets a larger database by DBSize; CreateDocument binds new
     * documents to it.
     */
    private IMDBObj IMDB;

    /**
     * 1-based property indexes with no base-class part, so MAX_VARS 5 plus BASE_VARS 0 gives
     * exactly one slot for each.
     */
    public static int CONTATEVENTO_IDCLASSE = 1;
    public static int CONTATEVENTO_IDAMBITO = 2;
    public static int CONTATEVENTO_IDTIPOLOGIA = 3;
    public static int CONTATEVENTO_ANNO = 4;
    public static int CONTATEVENTO_CONTATORE = 5;

    public static int MAX_VARS = 5;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public void setIDCLASSE(IDVariant NewValue) {
        ChangePropDirect(CONTATEVENTO_IDCLASSE, NewValue, false);
    }

    public void setIDAMBITO(IDVariant NewValue) {
        ChangePropDirect(CONTATEVENTO_IDAMBITO, NewValue, false);
    }

    public void setIDTIPOLOGIA(IDVariant NewValue) {
        ChangePropDirect(CONTATEVENTO_IDTIPOLOGIA, NewValue, false);
    }

    public void setANNO(IDVariant NewValue) {
        ChangePropDirect(CONTATEVENTO_ANNO, NewValue, false);
    }

    /**
     * Read by decrease, where null counts as 0.
     */
    public IDVariant getCONTATORE() {
        return GetPropDirect(CONTATEVENTO_CONTATORE);
    }

    public void setCONTATORE(IDVariant NewValue) {
        ChangePropDirect(CONTATEVENTO_CONTATORE, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public ContatoreEvento() {
        super();
    }

    /**
     * With a null entry point the document stays unbound, and its slots stay unallocated until
     * SetMainFrm is called.
     */
    public ContatoreEvento(MyWebEntryPoint w, IMDBObj imdb) {
        super();
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Example: held size 3 with size 5 passed rebinds; size 3 or null passed on a bound
        // document does nothing.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // Allocated and initialised once, so rebinding to a larger database keeps the values
            // already set.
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
            // The base class gets the arguments as passed, not the fields kept here.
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
            // Open true gives DBO(), false gives GetDB(); any exception, a null MainFrm included,
            // falls back to the base-class lookup.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    /**
     * Cache filled by the first call of the method below.
     */
    private static DOMDObj MDOContatoreEvento = null;

    public static synchronized DOMDObj GetDOMD_ContatoreEvento() {
        if (MDOContatoreEvento != null) {
            return MDOContatoreEvento;
        }
        // The cache is set before its fields are filled; because the method is synchronized, other
        // threads wait until it is complete.
        MDOContatoreEvento = new DOMDObj();
        MDOContatoreEvento.ObjTag = "ContatoreEvento";
        MDOContatoreEvento.ObjGUID = "83487534-E9E9-5848-96D5-468A2984CA34";
        MDOContatoreEvento.UIName = "Contatore Evento";
        MDOContatoreEvento.Services = 0;
        MDOContatoreEvento.BaseProps = 0;
        MDOContatoreEvento.BaseOtherProps = 0;
        MDOContatoreEvento.BaseColls = 0;
        MDOContatoreEvento.DBCode = "EVA_CONTATORI";
        MDOContatoreEvento.DBSchema = "QassenzeUnitTests..";
        MDOContatoreEvento.SequenceCode = "EVA_CONTATORI_$F";
        MDOContatoreEvento.DBType = 256;
        MDOContatoreEvento.SetNumProp(5);
        MDOContatoreEvento.SetNumOtherProp(0);

        DOMDProp MDP = null;
        DOMDLinkedDoc DOC = null;
        MDP = new DOMDProp();
        MDOContatoreEvento.SetProp(1, MDP);
        MDP.Index = CONTATEVENTO_IDCLASSE;
        MDP.ObjTag = "IDCLASSE";
        MDP.Name = "IDCLASSE";
        MDP.UIName = "ID CLASSE";
        MDP.GUID = "082B22FA-D0DC-56AB-A3A6-0A0A1B05F1BF";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // SetLinkedProp pairs ClasseEvento's CLASSEEVENTO_IDCLASSE with this IDCLASSE; the next
        // two properties link AmbitoEvento and TipologiaEvento the same way.
        DOC = new DOMDLinkedDoc("ClasseEvento", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_CONTATORI_EVA_CLASSI_EVENTO");
        DOC.SetLinkedProp(0, ClasseEvento.CLASSEEVENTO_IDCLASSE, CONTATEVENTO_IDCLASSE);
        MDP.DBCode = "ID_CLASSE";
        // IDCLASSE, IDAMBITO, IDTIPOLOGIA and ANNO are all flagged PK, so there is one counter per
        // combination: the same class, ambito and tipologia in two years are two rows.
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOContatoreEvento.SetProp(2, MDP);
        MDP.Index = CONTATEVENTO_IDAMBITO;
        MDP.ObjTag = "IDAMBITO";
        MDP.Name = "IDAMBITO";
        MDP.UIName = "ID AMBITO";
        MDP.GUID = "F63AD613-98F5-5630-A63C-E3EF8B4C441C";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("AmbitoEvento", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_CONTATORI_EVA_AMBITI_EVENTO");
        DOC.SetLinkedProp(0, AmbitoEvento.AMBITOEVENTO_IDAMBITO, CONTATEVENTO_IDAMBITO);
        MDP.DBCode = "ID_AMBITO";
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOContatoreEvento.SetProp(3, MDP);
        MDP.Index = CONTATEVENTO_IDTIPOLOGIA;
        MDP.ObjTag = "IDTIPOLOGIA";
        MDP.Name = "IDTIPOLOGIA";
        MDP.UIName = "ID TIPOLOGIA";
        MDP.GUID = "AA46EC99-6EFF-592A-850A-E7D4F607122D";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("TipologiaEvento", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_CONTATORI_EVA_TIPOLOGIE_EVENTO");
        DOC.SetLinkedProp(0, TipologiaEvento.TIPOLOEVENTO_IDTIPOLOGIA, CONTATEVENTO_IDTIPOLOGIA);
        MDP.DBCode = "ID_TIPOLOGIA";
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOContatoreEvento.SetProp(4, MDP);
        MDP.Index = CONTATEVENTO_ANNO;
        MDP.ObjTag = "ANNO";
        MDP.Name = "ANNO";
        MDP.UIName = "ANNO";
        MDP.GUID = "F7F80A77-9A0C-5A34-BB62-C9173252554D";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Part of the key, but unlike the other three key columns it has no linked document.
        MDP.DBCode = "ANNO";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOContatoreEvento.SetProp(5, MDP);
        MDP.Index = CONTATEVENTO_CONTATORE;
        MDP.ObjTag = "CONTATORE";
        MDP.Name = "CONTATORE";
        MDP.UIName = "CONTATORE";
        MDP.GUID = "37B1D311-4013-5C14-A1DB-BA50F580A926";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "CONTATORE";
        MDP.Nullable = false;
        // The default is the 0 written by InitDefaults.
        MDP.HasDefault = true;

        MDOContatoreEvento.SetNumColl(0);
        return MDOContatoreEvento;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_ContatoreEvento();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if ((d == null) && (MainFrm != null)) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[ContatoreEvento.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    @Override
    public void InitDefaults() {
        // The counter starts at 0 before the base class applies its own defaults.
        ChangePropDirect(CONTATEVENTO_CONTATORE, new IDVariant(0L), false);
        super.InitDefaults();
    }

    @Override
    public void Init() throws Exception {
        // Defaults come first, then MDOInit.Init; retrieve calls this only after a failed load.
        InitDefaults();
        MDOInit.Init(this);
    }

    /**
     * The counter of the class, ambito, tipologia and year: the stored row, or a new one at 0 (saved
     * only when the caller saves it).
     */
    public static ContatoreEvento retrieve(ClasseEvento classeEvento, IDVariant idAmbito, IDVariant idTipologia, IDVariant year, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            // The keys are set before LoadFromDB, which finds the row by them.
            ContatoreEvento v_CE = new ContatoreEvento(MainFrm, IMDB);
            v_CE.setIDCLASSE(new IDVariant(classeEvento.getIDCLASSE()));
            v_CE.setIDAMBITO(new IDVariant(idAmbito));
            v_CE.setIDTIPOLOGIA(new IDVariant(idTipologia));
            v_CE.setANNO(new IDVariant(year));
            try {
                v_CE.LoadFromDB();
            } catch (Exception ex) {
                // Any load exception, not only a missing row, leads here; the keys are set again
                // after Init so they are the last values written, and CONTATORE holds the 0 from
                // InitDefaults.
                v_CE = new ContatoreEvento(MainFrm, IMDB);
                v_CE.Init();
                v_CE.setIDCLASSE(new IDVariant(classeEvento.getIDCLASSE()));
                v_CE.setIDAMBITO(new IDVariant(idAmbito));
                v_CE.setIDTIPOLOGIA(new IDVariant(idTipologia));
                v_CE.setANNO(new IDVariant(year));
            }
            return v_CE;
        } catch (Exception e) {
            // A null classeEvento also ends here, and the result is null.
            MainFrm.ErrObj.ProcError("ContatoreEvento", "retrieve", e);
            return null;
        }
    }

    /**
     * Takes one back from the counter (never below 0).
     */
    public int decrease() {
        try {
            // A null counter counts as 0: 3 becomes 2, while 0 or null stays as it is, since only
            // values above 0 are lowered.
            IDVariant v_VALUE = IDL.NullValue(getCONTATORE(), new IDVariant(0L));
            if (v_VALUE.compareTo(new IDVariant(0L), true) > 0) {
                // Only the document changes; nothing here writes it to the database.
                setCONTATORE(IDL.Sub(v_VALUE, new IDVariant(1L)));
            }
            // 0 on success, -1 after the error is reported.
            return 0;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("ContatoreEvento", "decrease", e);
            return -1;
        }
    }
}
