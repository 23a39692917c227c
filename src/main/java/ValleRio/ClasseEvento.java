/*
 * Models one event-class row of EVA_CLASSI_EVENTO on top of ModuleType, with seven properties
 * whose index constants, metadata entries and defaults must stay in step. GetDOMD_ClasseEvento
 * builds the metadata once, and GetMD hands it out. SetMainFrm binds the entry point and in-memory
 * database and allocates the value slots on first use. The static get loads a class by key.
 * canUserCreateEvento checks that the class is active before asking the Utente about roles and
 * privileges. CreateNRO reads or advances a ContatoreEvento to build event numbers.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;

/**
 * One EVA_CLASSI_EVENTO row: an event class. It is the module type of events and event templates
 * (MainModule.getType, kordApp 14 and 15), gives the colour options, and numbers new events
 * through the class counter (CreateNRO with ContatoreEvento).
 */
public class ClasseEvento extends ModuleType {

    /**
     * The entry point is set only on the first binding; IMDB is replaced only by a larger database
     * (see SetMainFrm).
     */
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Property indexes are 1-based; each one equals the Index given to its property in
     * GetDOMD_ClasseEvento and addresses a slot of aVars.
     */
    public static int CLASSEEVENTO_IDCLASSE = 1;
    public static int CLASSEEVENTO_DESCRCLASSE = 2;
    public static int CLASSEEVENTO_COLORE = 3;
    public static int CLASSEEVENTO_OPZIONCOLORE = 4;
    public static int CLASSEEVENTO_ATTIVA = 5;
    public static int CLASSEEVENTO_INDEPEMODULE = 6;
    public static int CLASSEEVENTO_SHOWDISPOSIZ = 7;

    /**
     * SetMainFrm allocates MAX_VARS + BASE_VARS = 7 value slots, and the metadata declares the
     * same 7 properties, so adding a property means changing both.
     */
    public static int MAX_VARS = 7;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public IDVariant getIDCLASSE() {
        return GetPropDirect(CLASSEEVENTO_IDCLASSE);
    }

    public void setIDCLASSE(IDVariant NewValue) {
        ChangePropDirect(CLASSEEVENTO_IDCLASSE, NewValue, false);
    }

    public IDVariant getDESCRCLASSE() {
        return GetPropDirect(CLASSEEVENTO_DESCRCLASSE);
    }

    public IDVariant getCOLORE() {
        return GetPropDirect(CLASSEEVENTO_COLORE);
    }

    public IDVariant getOPZIONCOLORE() {
        return GetPropDirect(CLASSEEVENTO_OPZIONCOLORE);
    }

    public IDVariant getATTIVA() {
        return GetPropDirect(CLASSEEVENTO_ATTIVA);
    }

    public IDVariant getINDEPEMODULE() {
        return GetPropDirect(CLASSEEVENTO_INDEPEMODULE);
    }

    public IDVariant getSHOWDISPOSIZ() {
        return GetPropDirect(CLASSEEVENTO_SHOWDISPOSIZ);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public ClasseEvento() {
        super();
    }

    public ClasseEvento(MyWebEntryPoint w, IMDBObj imdb) {
        super();
        // With a null entry point nothing is bound and aVars stays unallocated until SetMainFrm is
        // called.
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // True only for a non-null database when none is bound yet or the new one reports a larger
        // DBSize. For example, once bound to size 10, a call with size 8 changes nothing, while
        // one with size 12 rebinds IMDB and keeps the first MainFrm.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // The slots are allocated and initialised by the registry only once, so a later
            // rebinding keeps the current values.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // Each collection counted by the metadata gets the same entry point and database
            // before the base class is bound.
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
        return super.GetDBObj(Open);
    }

    private static DOMDObj MDOClasseEvento = null;

    /**
     * The metadata is built once under the class lock and shared by every instance; later calls
     * return the cached object.
     */
    public static synchronized DOMDObj GetDOMD_ClasseEvento() {
        if (MDOClasseEvento != null) {
            return MDOClasseEvento;
        }
        MDOClasseEvento = new DOMDObj();
        MDOClasseEvento.ObjTag = "ClasseEvento";
        MDOClasseEvento.ObjGUID = "6252653C-A948-5160-8ECE-73FA8FE2C88D";
        MDOClasseEvento.UIName = "Evaclassievento";
        MDOClasseEvento.Services = 0;
        MDOClasseEvento.BaseProps = 0;
        MDOClasseEvento.BaseOtherProps = 0;
        MDOClasseEvento.BaseColls = 0;
        // If the ModuleType metadata cannot be found, the exception is dropped and BaseMD stays
        // unset.
        try {
            MDOClasseEvento.BaseMD = MyMDOInit.GetMetaData("ModuleType");
        } catch (Exception e) {
        }
        MDOClasseEvento.DBCode = "EVA_CLASSI_EVENTO";
        MDOClasseEvento.DBSchema = "QassenzeUnitTests..";
        MDOClasseEvento.SequenceCode = "EVA_CLASSI_EVENTO_$F";
        MDOClasseEvento.DBType = 256;
        // The first query selects this table by its own key. The others look for rows in dependent
        // tables that reference the class through ID_CLASSE. The ~~IDCLASSE~~ marker names the
        // IDCLASSE property.
        MDOClasseEvento.AddQuery("75D64642-DD93-5BCE-9224-AD3C99E0E0AA", "Evaclassievento_PK", "select 1 from EVA_CLASSI_EVENTO where ID_CLASSE=~~IDCLASSE~~", "~~!IDCLASSE~~=~~IDCLASSE~~", 1);
        MDOClasseEvento.AddQuery("E18E4492-AF6F-54A2-B773-B4E1099486CB", "Eventi_FK_EVA_TESTATA_EVENTO01", "select 1 from EVA_TESTATA_EVENTO where ID_CLASSE=~~IDCLASSE~~", "Evento§~~!IDCLASSE~~=~~IDCLASSE~~", 4);
        MDOClasseEvento.AddQuery("8322219A-1016-5EEE-B0F3-8C552B161609", "ModelliEvento_FK_EVA_TEMPL_TESTATA_EVA_CLASSI_EVENTO", "select 1 from EVA_TEMPL_TESTATA where ID_CLASSE=~~IDCLASSE~~", "Modello Evento§~~!IDCLASSE~~=~~IDCLASSE~~", 4);
        MDOClasseEvento.AddQuery("6A9B2820-B315-5501-A686-5BDA1B3F197F", "TipiDisposizioni_FK_EVA_TIPI_ATTIVITA01", "select 1 from EVA_TIPI_ATTIVITA where ID_CLASSE=~~IDCLASSE~~", "Tipo Disposizione§~~!IDCLASSE~~=~~IDCLASSE~~", 4);
        MDOClasseEvento.AddQuery("BA52EF11-23E5-5281-9CA8-6EAEA5153EB8", "EventoClasseRoles_FK_EVA_RUOLI_EVENTO02", "select 1 from EVA_RUOLI_EVENTO where ID_CLASSE=~~IDCLASSE~~", "Evento Classe Role§~~!IDCLASSE~~=~~IDCLASSE~~", 4);
        MDOClasseEvento.AddQuery("9D8DFAE6-AF81-5D6C-BB9B-93FF4503E028", "EventiEsitoClasseLinks_FK_EVA_GRAVITA_CLASSI01", "select 1 from EVA_GRAVITA_CLASSI where ID_CLASSE=~~IDCLASSE~~", "Eventi Esito Classe Links§~~!IDCLASSE~~=~~IDCLASSE~~", 4);
        MDOClasseEvento.AddQuery("D982D338-2E76-5AD4-BCE1-1D074FC11B87", "EventiAmbitiClasseLinks_FK_EVA_AMBITO_CLASSI_EVA_CLASSI_EVENTO", "select 1 from EVA_AMBITO_CLASSI where ID_CLASSE=~~IDCLASSE~~", "Eventi Ambiti Classe Links§~~!IDCLASSE~~=~~IDCLASSE~~", 4);
        MDOClasseEvento.AddQuery("61A90B01-59E5-5592-B1A2-457D8F40C2D7", "EVARESULTSTYPECLASSI_FK_EVA_RESULTS_TYPE_CLASSI01", "select 1 from EVA_RESULTS_TYPE_CLASSI where ID_CLASSE=~~IDCLASSE~~", "EVA RESULTS TYPE CLASSI§~~!IDCLASSE~~=~~IDCLASSE~~", 4);
        // Must equal MAX_VARS and the number of SetProp calls below, which fill positions 1 to 7
        // in the order of the index constants.
        MDOClasseEvento.SetNumProp(7);
        MDOClasseEvento.SetNumOtherProp(0);

        DOMDProp MDP = null;
        MDP = new DOMDProp();
        MDOClasseEvento.SetProp(1, MDP);
        MDP.Index = CLASSEEVENTO_IDCLASSE;
        MDP.ObjTag = "IDCLASSE";
        MDP.Name = "IDCLASSE";
        MDP.UIName = "ID CLASSE";
        MDP.GUID = "5F7F6266-48D7-5026-9AF1-018450751138";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CLASSE";
        // ID_CLASSE is the only key column; get sets it before loading, and every query above
        // filters on it.
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOClasseEvento.SetProp(2, MDP);
        MDP.Index = CLASSEEVENTO_DESCRCLASSE;
        MDP.ObjTag = "DESCRCLASSE";
        MDP.Name = "DESCRCLASSE";
        MDP.UIName = "Classe";
        MDP.GUID = "5AE1B459-979E-51E1-BA60-0E6228B58D25";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_CLASSE";
        MDP.Nullable = false;
        MDP.DescribeRow = true;

        MDP = new DOMDProp();
        MDOClasseEvento.SetProp(3, MDP);
        MDP.Index = CLASSEEVENTO_COLORE;
        MDP.ObjTag = "COLORE";
        MDP.Name = "COLORE";
        MDP.UIName = "COLORE";
        MDP.GUID = "593F0DC8-E6E5-54A5-8275-C03782ED2735";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "COLORE";

        MDP = new DOMDProp();
        MDOClasseEvento.SetProp(4, MDP);
        MDP.Index = CLASSEEVENTO_OPZIONCOLORE;
        MDP.ObjTag = "OPZIONCOLORE";
        MDP.Name = "OPZIONICOLORE";
        MDP.UIName = "OPZIONI COLORE";
        MDP.GUID = "55186356-C538-537E-8DE3-B601E23A01C2";
        MDP.Visible = true;
        // Domain lists two choices, each a label followed by the one-character value stored
        // (MaxLength 1), here C or A.
        MDP.Domain = "\"Classe\",\"C\",\"Ambito\",\"A\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "OPZIONI_COLORE";

        MDP = new DOMDProp();
        MDOClasseEvento.SetProp(5, MDP);
        MDP.Index = CLASSEEVENTO_ATTIVA;
        MDP.ObjTag = "ATTIVA";
        MDP.Name = "ATTIVA";
        MDP.UIName = "ATTIVA";
        MDP.GUID = "B2423BF5-811E-5386-B281-99602B302402";
        MDP.Visible = true;
        // Stored values are Y or N; canUserCreateEvento compares ATTIVA with Y, and HasDefault
        // matches the Y set in InitDefaults.
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "ATTIVA";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOClasseEvento.SetProp(6, MDP);
        MDP.Index = CLASSEEVENTO_INDEPEMODULE;
        MDP.ObjTag = "INDEPEMODULE";
        MDP.Name = "INDEPENDENTMODULE";
        MDP.UIName = "Independent Module";
        MDP.GUID = "09A3447B-7979-5987-BF3D-765394CA3955";
        MDP.Visible = true;
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "INDEPENDENT_MODULE";
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOClasseEvento.SetProp(7, MDP);
        MDP.Index = CLASSEEVENTO_SHOWDISPOSIZ;
        MDP.ObjTag = "SHOWDISPOSIZ";
        MDP.Name = "SHOWDISPOSIZIONI";
        MDP.UIName = "Show Disposizioni";
        MDP.GUID = "AF0D5E30-F22A-58B4-AAFE-28A0A92FB526";
        MDP.Visible = true;
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "SHOW_DISPOSIZIONI";
        MDP.HasDefault = true;

        MDOClasseEvento.SetNumColl(0);
        return MDOClasseEvento;
    }

    @Override
    public DOMDObj GetMD() {
        // Each call passes the shared metadata through IOTConnector.InitMetadata with the current
        // entry point before returning it.
        DOMDObj md = GetDOMD_ClasseEvento();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            // Tries the registry first, then the entry point; when both give null, the call on d
            // throws and the catch logs it and returns null.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if ((d == null) && (MainFrm != null)) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[ClasseEvento.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    @Override
    public void InitDefaults() {
        // The three properties flagged HasDefault start as ATTIVA Y, INDEPEMODULE N and
        // SHOWDISPOSIZ N, set before the base class adds its defaults.
        ChangePropDirect(CLASSEEVENTO_ATTIVA, new IDVariant("Y"), false);
        ChangePropDirect(CLASSEEVENTO_INDEPEMODULE, new IDVariant("N"), false);
        ChangePropDirect(CLASSEEVENTO_SHOWDISPOSIZ, new IDVariant("N"), false);
        super.InitDefaults();
    }

    @Override
    public void Init() throws Exception {
        // Defaults are set first, then the registry initialisation runs on the document.
        InitDefaults();
        MDOInit.Init(this);
    }

    public static String GetClassName(boolean FullName) {
        // FullName true gives ValleRio.ClasseEvento. Otherwise, when Glb.ClassWithPackage reports
        // a package, the package name and its dot are cut off, giving ClasseEvento.
        return FullName ? ClasseEvento.class.getName() : ((Glb.ClassWithPackage(ClasseEvento.class)) ? (ClasseEvento.class.getName().substring(ClasseEvento.class.getPackage().getName().length() + 1)) : ClasseEvento.class.getName());
    }

    /**
     * Loads a class by key, or returns null (with a trace message) when it is not on the database.
     */
    public static ClasseEvento get(IDVariant idClasse, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            ClasseEvento v_CE = new ClasseEvento(MainFrm, IMDB);
            v_CE.setIDCLASSE(new IDVariant(idClasse));
            try {
                v_CE.LoadFromDB();
            } catch (Exception ex) {
                // A load failure is reported as a trace message with the key substituted for |1.
                // Any other failure goes to the error handler, and both cases return null.
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Classe evento |1 not on DB."), idClasse).stringValue(), 999, 1);
                return null;
            }
            return v_CE;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("ClasseEvento", "get", e);
            return null;
        }
    }

    /**
     * True when the class is active and the user may insert its events: the Immissione role on the
     * class, or privilege Pers1 on the events application (14).
     */
    public boolean canUserCreateEvento(Utente utente) {
        try {
            // An inactive class refuses everyone before any role is checked. The privilege lookup
            // runs only when the class role check fails, and any exception yields false.
            if (!getATTIVA().equals(new IDVariant("Y"), true)) {
                return false;
            }
            return utente.hasSpecificRoleOnEventoClasse(this, new IDVariant("Immissione"))
                    || utente.hasSpecificPrivilege(new IDVariant(14L), new IDVariant("Pers1"));
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("ClasseEvento", "canUserCreateEvento", e);
            return false;
        }
    }

    /**
     * Event number for this class, ambito, tipologia and year, written "counter/year" (e.g. "5/2024").
     * "updateCounter" advances the counter, saves it and returns the new number; "computeOnly" returns
     * the number of the counter as it stands (the last one given), without changing it.
     */
    public IDVariant CreateNRO(IDVariant mode, IDVariant idAmbito, IDVariant idTipologia, IDVariant year) {
        try {
            // ContatoreEvento.retrieve receives this class together with the ambito, tipologia and
            // year that select the counter.
            ContatoreEvento v_CE = ContatoreEvento.retrieve(this, idAmbito, idTipologia, year, MainFrm, IMDB);
            if (mode.equals(new IDVariant("updateCounter"), true)) {
                // A null counter counts as 0, so null becomes 1 and 4 becomes 5. It is saved
                // before the number is formatted, so the returned text matches the stored value.
                v_CE.setCONTATORE(IDL.Add(IDL.NullValue(v_CE.getCONTATORE(), new IDVariant(0L)), new IDVariant(1L)));
                v_CE.SaveToDB();
            } else if (!mode.equals(new IDVariant("computeOnly"), true)) {
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("CreateNRO: mode |1 not supported"), mode).stringValue(), 999, 1);
                return new IDVariant();
            }
            // For example, counter 5 and year 2024 give "5/2024", and computeOnly with a null
            // counter gives "0/2024". Exceptions, such as a failing retrieve or save, return an
            // empty IDVariant.
            return IDL.FormatMessage(new IDVariant("|1/|2"), IDL.ToString(IDL.NullValue(v_CE.getCONTATORE(), new IDVariant(0L))), IDL.ToString(year));
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("ClasseEvento", "CreateNRO", e);
            return new IDVariant();
        }
    }
}
