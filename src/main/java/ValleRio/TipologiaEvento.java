/*
 * Maps one row of EVA_TIPOLOGIE_EVENTO through six properties: an integer key, a description,
 * three Y/N flags, and a foreign key to Utente. The metadata is built once and declares three
 * queries: one checks the key, one the referenced user in NGT_UTENTI, and one the
 * EVA_TESTATA_EVENTO rows that use the tipologia. Init first writes "N" into the three flags
 * through InitDefaults and then runs MDOInit.Init. GetTipologia is the static way in: it builds a
 * bound instance, sets the key and loads the row. Database access goes through the entry point's
 * QualibusDBObject, with the base class as fallback.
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
 * One EVA_TIPOLOGIE_EVENTO row: an event type (tipologia). Its flags say whether disposizioni and
 * costs are mandatory (closure rule) and whether the responsible gets a message on insert.
 */
public class TipologiaEvento extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Indexes 1 to 6 match both the SetProp position and MDP.Index of each property in the
     * builder, and MAX_VARS 6 sizes aVars to hold them.
     */
    public static int TIPOLOEVENTO_IDTIPOLOGIA = 1;
    public static int TIPOLOEVENTO_DESCRTIPOLOG = 2;
    public static int TIPOLOEVENTO_ATTIVIOBBLIG = 3;
    public static int TIPOLOEVENTO_COSTOOBBLIGA = 4;
    public static int TIPOLOEVENTO_MESSAGGIO = 5;
    public static int TIPOLOEVENTO_IDRESPONSABI = 6;

    public static int MAX_VARS = 6;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    /**
     * The key is the only property with a setter; MESSAGGIO and IDRESPONSABI have no accessor
     * here.
     */
    public void setIDTIPOLOGIA(IDVariant NewValue) {
        ChangePropDirect(TIPOLOEVENTO_IDTIPOLOGIA, NewValue, false);
    }

    /**
     * Returns the raw slot value with no conversion.
     */
    public IDVariant getDESCRTIPOLOG() {
        return GetPropDirect(TIPOLOEVENTO_DESCRTIPOLOG);
    }

    public IDVariant getATTIVIOBBLIG() {
        return GetPropDirect(TIPOLOEVENTO_ATTIVIOBBLIG);
    }

    public IDVariant getCOSTOOBBLIGA() {
        return GetPropDirect(TIPOLOEVENTO_COSTOOBBLIGA);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public TipologiaEvento() {
        super();
    }

    public TipologiaEvento(MyWebEntryPoint w, IMDBObj imdb) {
        super();
        // A null entry point leaves the instance unbound until SetMainFrm is called.
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Example: with an IMDB of DBSize 4 held, a new one of DBSize 4 gives false because the
        // test is strictly greater, so nothing is rebound.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                // Runs once per instance, because aVars is non-null after the first bind.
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
            // Open true asks DBO() and false asks GetDB(). Any exception, including the
            // NullPointerException from an unbound MainFrm, falls back to the base class
            // connection.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOTipologiaEvento = null;

    public static synchronized DOMDObj GetDOMD_TipologiaEvento() {
        if (MDOTipologiaEvento != null) {
            return MDOTipologiaEvento;
        }
        MDOTipologiaEvento = new DOMDObj();
        MDOTipologiaEvento.ObjTag = "TipologiaEvento";
        MDOTipologiaEvento.ObjGUID = "775301AD-457B-57BD-B043-AD8C747BDA9B";
        MDOTipologiaEvento.UIName = "EVA TIPOLOGIE EVENTO";
        MDOTipologiaEvento.Services = 0;
        MDOTipologiaEvento.BaseProps = 0;
        MDOTipologiaEvento.BaseOtherProps = 0;
        MDOTipologiaEvento.BaseColls = 0;
        MDOTipologiaEvento.DBCode = "EVA_TIPOLOGIE_EVENTO";
        MDOTipologiaEvento.DBSchema = "QassenzeUnitTests..";
        MDOTipologiaEvento.SequenceCode = "EVA_TIPOLOGIE_EVENTO_$F";
        MDOTipologiaEvento.DBType = 256;
        MDOTipologiaEvento.AddQuery("47C36422-5A87-5023-95A5-99DAE9DBA434", "EVATIPOLOGIEEVENTO_PK", "select 1 from EVA_TIPOLOGIE_EVENTO where ID_TIPOLOGIA=~~IDTIPOLOGIA~~", "~~!IDTIPOLOGIA~~=~~IDTIPOLOGIA~~", 1);
        // The condition string starts with the linked class Utente and a § before the column
        // check, and the query looks up IDRESPONSABILE in NGT_UTENTI.
        MDOTipologiaEvento.AddQuery("C8F01D3E-CC11-566B-BBF3-B2A3C3FC0595", "EVATIPOLOGIEEVENTO_FK_EVA_TIPOLOGIE_EVENTO03", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDRESPONSABILE~~", "Utente§~~!IDRESPONSABILE~~=~~IDRESPONSABILE~~", 3);
        // Looks for EVA_TESTATA_EVENTO rows that use this tipologia; its condition is tagged with
        // the class Evento.
        MDOTipologiaEvento.AddQuery("5338FC4A-E8CE-59A1-B318-0E7B74E85F9E", "Eventi_FK_EVA_TESTATA_EVENTO12", "select 1 from EVA_TESTATA_EVENTO where ID_TIPOLOGIA=~~IDTIPOLOGIA~~", "Evento§~~!IDTIPOLOGIA~~=~~IDTIPOLOGIA~~", 4);
        MDOTipologiaEvento.SetNumProp(6);
        MDOTipologiaEvento.SetNumOtherProp(0);

        DOMDProp MDP = null;
        DOMDLinkedDoc DOC = null;
        MDP = new DOMDProp();
        MDOTipologiaEvento.SetProp(1, MDP);
        MDP.Index = TIPOLOEVENTO_IDTIPOLOGIA;
        MDP.ObjTag = "IDTIPOLOGIA";
        MDP.Name = "IDTIPOLOGIA";
        MDP.UIName = "ID TIPOLOGIA";
        MDP.GUID = "15180FDF-9926-5F4F-A67E-BADB220AA958";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_TIPOLOGIA";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOTipologiaEvento.SetProp(2, MDP);
        MDP.Index = TIPOLOEVENTO_DESCRTIPOLOG;
        MDP.ObjTag = "DESCRTIPOLOG";
        MDP.Name = "DESCRTIPOLOGIA";
        MDP.UIName = "Tipologia";
        MDP.GUID = "66BD744A-E567-51CC-93AC-450E32960780";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_TIPOLOGIA";
        MDP.Nullable = false;
        // The description is the property marked DescribeRow.
        MDP.DescribeRow = true;

        MDP = new DOMDProp();
        MDOTipologiaEvento.SetProp(3, MDP);
        MDP.Index = TIPOLOEVENTO_ATTIVIOBBLIG;
        MDP.ObjTag = "ATTIVIOBBLIG";
        MDP.Name = "ATTIVITAOBBLIGATORIA";
        MDP.UIName = "ATTIVITA OBBLIGATORIA";
        MDP.GUID = "A06A5973-E692-58AC-BA83-4C550CFFF457";
        MDP.Visible = true;
        // The stored values are Y and N: InitDefaults writes N, and MaxLength 1 fits either.
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "ATTIVITA_OBBLIGATORIA";
        MDP.Nullable = false;
        // HasDefault matches the "N" that InitDefaults writes into this flag and the next two.
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOTipologiaEvento.SetProp(4, MDP);
        MDP.Index = TIPOLOEVENTO_COSTOOBBLIGA;
        MDP.ObjTag = "COSTOOBBLIGA";
        MDP.Name = "COSTOOBBLIGATORIO";
        MDP.UIName = "COSTO OBBLIGATORIO";
        MDP.GUID = "597869C1-5E2C-5E4F-AFE7-7DC10A7957AD";
        MDP.Visible = true;
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "COSTO_OBBLIGATORIO";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOTipologiaEvento.SetProp(5, MDP);
        MDP.Index = TIPOLOEVENTO_MESSAGGIO;
        MDP.ObjTag = "MESSAGGIO";
        MDP.Name = "MESSAGGIO";
        MDP.UIName = "MESSAGGIO";
        MDP.GUID = "54E197AF-EAF7-5BF9-A37F-E9CC789F7F4A";
        MDP.Visible = true;
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "MESSAGGIO";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOTipologiaEvento.SetProp(6, MDP);
        MDP.Index = TIPOLOEVENTO_IDRESPONSABI;
        MDP.ObjTag = "IDRESPONSABI";
        MDP.Name = "IDRESPONSABILE";
        MDP.UIName = "ID RESPONSABILE";
        MDP.GUID = "0B927BB4-6BA6-55B4-8751-A590BB64C3DE";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("Utente", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TIPOLOGIE_EVENTO03");
        // Position 0 of the link pairs Utente's key UTENTE_IDUTENTE with this document's
        // IDRESPONSABI.
        DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, TIPOLOEVENTO_IDRESPONSABI);
        MDP.DBCode = "ID_RESPONSABILE";
        // Marked FK but not set Nullable = false, unlike the other five properties.
        MDP.FK = true;

        MDOTipologiaEvento.SetNumColl(0);
        return MDOTipologiaEvento;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_TipologiaEvento();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            // The registry is tried first; the entry point is asked only when the registry gives
            // null and MainFrm is set. If both give null, the SetMainFrm call below throws, and
            // the catch prints a message and returns null.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if ((d == null) && (MainFrm != null)) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[TipologiaEvento.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    @Override
    public void InitDefaults() {
        // The flags are written before super.InitDefaults, so the base class runs after them.
        ChangePropDirect(TIPOLOEVENTO_ATTIVIOBBLIG, new IDVariant("N"), false);
        ChangePropDirect(TIPOLOEVENTO_COSTOOBBLIGA, new IDVariant("N"), false);
        ChangePropDirect(TIPOLOEVENTO_MESSAGGIO, new IDVariant("N"), false);
        super.InitDefaults();
    }

    @Override
    public void Init() throws Exception {
        // Defaults come first, so MDOInit.Init sees the flags already at "N".
        InitDefaults();
        MDOInit.Init(this);
    }

    /**
     * Loads a tipologia by key, or returns null (with a trace message) when it is not on the database.
     */
    public static TipologiaEvento GetTipologia(IDVariant idTipologia, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            // A null MainFrm leaves the instance unbound, and the lines below then rely on the
            // base class.
            TipologiaEvento v_TE = new TipologiaEvento(MainFrm, IMDB);
            v_TE.setIDTIPOLOGIA(new IDVariant(idTipologia));
            try {
                // Any load failure counts as "not on DB": a trace entry is added and null is
                // returned.
                v_TE.LoadFromDB();
            } catch (Exception ex) {
                // FormatMessage puts idTipologia in place of |1 in the text.
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Tipologia evento |1 not on DB."), idTipologia).stringValue(), 999, 1);
                return null;
            }
            return v_TE;
        } catch (Exception e) {
            // Other failures, such as setting the key, go to ErrObj and also give null.
            MainFrm.ErrObj.ProcError("TipologiaEvento", "GetTipologia", e);
            return null;
        }
    }
}
