/*
 * Wraps one EVA_AMBITI_EVENTO row with four properties and offers two static entry points:
 * GetAmbito loads one ambito by key, and getVisibleAmbitiRecordset lists the ambiti a user may see
 * for a class. SetMainFrm binds an instance to a session, allocating the value slots on the first
 * binding and then passing the session on to any collections and to the base class. The shared
 * metadata is built once and carries, besides the columns, a key-existence query and three queries
 * that find rows of other tables still pointing at an ambito. Init runs InitDefaults, which makes
 * a new ambito active, before MDOInit.Init.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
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
 * One EVA_AMBITI_EVENTO row: an event scope (ambito). Users see the ambiti of a class through
 * their EVA_RUOLI_AMBITO roles (getVisibleAmbitiRecordset); its colour colours events of classes
 * with option "A".
 */
public class AmbitoEvento extends IDDocument {

    /**
     * Null until SetMainFrm binds the instance; the static methods use their own MainFrm parameter
     * instead.
     */
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    public static int AMBITOEVENTO_IDAMBITO = 1;
    public static int AMBITOEVENTO_DESCRAMBITO = 2;
    public static int AMBITOEVENTO_COLORE = 3;
    public static int AMBITOEVENTO_ATTIVO = 4;

    /**
     * 4 + 0 value slots, one for each property at indexes 1 to 4.
     */
    public static int MAX_VARS = 4;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    /**
     * GetAmbito uses it to place the key before LoadFromDB.
     */
    public void setIDAMBITO(IDVariant NewValue) {
        ChangePropDirect(AMBITOEVENTO_IDAMBITO, NewValue, false);
    }

    public IDVariant getDESCRAMBITO() {
        return GetPropDirect(AMBITOEVENTO_DESCRAMBITO);
    }

    public IDVariant getCOLORE() {
        return GetPropDirect(AMBITOEVENTO_COLORE);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public AmbitoEvento() {
        super();
    }

    /**
     * A null entry point leaves the instance unbound until SetMainFrm is called.
     */
    public AmbitoEvento(MyWebEntryPoint w, IMDBObj imdb) {
        super();
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // True when a database is given and either none is held or the new one's DBSize is larger;
        // for example, held 10 and given 12 gives true, while held 10 and given 10 gives false.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // Allocation and MyMDOInit.Initialize happen only on the first binding, so a rebinding
            // keeps property values already set.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // Every collection of the metadata gets the same entry point and raw imdb; the
            // metadata built here sets its collection count to 0.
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
            // Any exception while reaching the session's connection, including one from an unbound
            // MainFrm, falls back to the base class's connection.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOAmbitoEvento = null;

    public static synchronized DOMDObj GetDOMD_AmbitoEvento() {
        if (MDOAmbitoEvento != null) {
            return MDOAmbitoEvento;
        }
        // Assigned before filling, but read only inside this synchronized method, so no caller
        // gets it while it is half-built.
        MDOAmbitoEvento = new DOMDObj();
        MDOAmbitoEvento.ObjTag = "AmbitoEvento";
        MDOAmbitoEvento.ObjGUID = "61BEA925-365D-5B2D-A48C-AF67E6A10D60";
        MDOAmbitoEvento.UIName = "EVA AMBITI EVENTO";
        MDOAmbitoEvento.Services = 0;
        MDOAmbitoEvento.BaseProps = 0;
        MDOAmbitoEvento.BaseOtherProps = 0;
        MDOAmbitoEvento.BaseColls = 0;
        MDOAmbitoEvento.DBCode = "EVA_AMBITI_EVENTO";
        MDOAmbitoEvento.DBSchema = "QassenzeUnitTests..";
        MDOAmbitoEvento.SequenceCode = "EVA_AMBITI_EVENTO_$F";
        MDOAmbitoEvento.DBType = 256;
        // The ~~IDAMBITO~~ markers stand for the ambito's key; this query checks that the key
        // exists in the ambito table itself.
        MDOAmbitoEvento.AddQuery("7FA20397-2FE9-5B28-8DA1-792587107C3F", "EVAAMBITIEVENTO_PK", "select 1 from EVA_AMBITI_EVENTO where ID_AMBITO=~~IDAMBITO~~", "~~!IDAMBITO~~=~~IDAMBITO~~", 1);
        // This query and the next two select rows of EVA_TESTATA_EVENTO, EVA_RUOLI_AMBITO and
        // EVA_AMBITO_CLASSI that still reference the ambito; each message text starts with the
        // name of the referencing entity.
        MDOAmbitoEvento.AddQuery("DC45FF2B-E09F-5BF4-8AAD-EC1F33E20752", "Eventi_FK_EVA_TESTATA_EVENTO02", "select 1 from EVA_TESTATA_EVENTO where ID_AMBITO=~~IDAMBITO~~", "Evento§~~!IDAMBITO~~=~~IDAMBITO~~", 4);
        MDOAmbitoEvento.AddQuery("875E91EB-DD9C-5AF9-8039-89BB465EEADF", "EventoAmbitoRoles_FK_EVA_RUOLI_AMBITO_EVA_AMBITI_EVENTO", "select 1 from EVA_RUOLI_AMBITO where ID_AMBITO=~~IDAMBITO~~", "Evento Ambito Role§~~!IDAMBITO~~=~~IDAMBITO~~", 4);
        MDOAmbitoEvento.AddQuery("22D1B239-B3CE-51D1-B320-5410ED0880B7", "EventiAmbitiClasseLinks_FK_EVA_AMBITO_CLASSI_EVA_AMBITI_EVENTO", "select 1 from EVA_AMBITO_CLASSI where ID_AMBITO=~~IDAMBITO~~", "Eventi Ambiti Classe Links§~~!IDAMBITO~~=~~IDAMBITO~~", 4);
        MDOAmbitoEvento.SetNumProp(4);
        MDOAmbitoEvento.SetNumOtherProp(0);

        DOMDProp MDP = null;
        MDP = new DOMDProp();
        MDOAmbitoEvento.SetProp(1, MDP);
        MDP.Index = AMBITOEVENTO_IDAMBITO;
        MDP.ObjTag = "IDAMBITO";
        MDP.Name = "IDAMBITO";
        MDP.UIName = "ID AMBITO";
        MDP.GUID = "6A96C3D6-D686-5006-A6B5-2868A2EA5D05";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_AMBITO";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOAmbitoEvento.SetProp(2, MDP);
        MDP.Index = AMBITOEVENTO_DESCRAMBITO;
        MDP.ObjTag = "DESCRAMBITO";
        MDP.Name = "DESCRAMBITO";
        MDP.UIName = "Ambito";
        MDP.GUID = "7BC2BE40-1B2F-5934-A488-65E67FFE48EA";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_AMBITO";
        MDP.Nullable = false;
        // DESCRAMBITO is the property marked to describe a row, and it is also the column
        // getVisibleAmbitiRecordset filters and sorts by.
        MDP.DescribeRow = true;

        MDP = new DOMDProp();
        MDOAmbitoEvento.SetProp(3, MDP);
        MDP.Index = AMBITOEVENTO_COLORE;
        MDP.ObjTag = "COLORE";
        MDP.Name = "COLORE";
        MDP.UIName = "COLORE";
        MDP.GUID = "193910DD-65B8-5DA7-9838-48052BCD5D86";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "COLORE";

        MDP = new DOMDProp();
        MDOAmbitoEvento.SetProp(4, MDP);
        MDP.Index = AMBITOEVENTO_ATTIVO;
        MDP.ObjTag = "ATTIVO";
        MDP.Name = "ATTIVO";
        MDP.UIName = "ATTIVO";
        MDP.GUID = "D389DC0D-D921-5218-AD6D-77E7C6C86A27";
        MDP.Visible = true;
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "ATTIVO";
        MDP.Nullable = false;
        // ATTIVO is the only column with HasDefault set, and InitDefaults supplies that default as
        // "Y".
        MDP.HasDefault = true;

        MDOAmbitoEvento.SetNumColl(0);
        return MDOAmbitoEvento;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_AmbitoEvento();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            // The registry is tried first, and the entry point only when a session is bound; a
            // null from both makes d.SetMainFrm throw, and the catch prints the exception and
            // returns null.
            if ((d == null) && (MainFrm != null)) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[AmbitoEvento.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    @Override
    public void InitDefaults() {
        // Set before the base defaults run, so a new ambito starts active and passes the A.ATTIVO
        // = 'Y' filter in getVisibleAmbitiRecordset.
        ChangePropDirect(AMBITOEVENTO_ATTIVO, new IDVariant("Y"), false);
        super.InitDefaults();
    }

    @Override
    public void Init() throws Exception {
        // Defaults come first and MDOInit.Init second, and both run on every Init call.
        InitDefaults();
        MDOInit.Init(this);
    }

    public static String GetClassName(boolean FullName) {
        // "AmbitoEvento" is cut from index 9, just past "ValleRio" and its dot.
        return FullName ? AmbitoEvento.class.getName() : ((Glb.ClassWithPackage(AmbitoEvento.class)) ? (AmbitoEvento.class.getName().substring(AmbitoEvento.class.getPackage().getName().length() + 1)) : AmbitoEvento.class.getName());
    }

    /**
     * Loads an ambito by key, or returns null (with a trace message) when it is not on the database.
     */
    public static AmbitoEvento GetAmbito(IDVariant idAmbito, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            // The ambito is bound to the caller's session before its key is set; a null MainFrm
            // leaves it unbound.
            AmbitoEvento v_AE = new AmbitoEvento(MainFrm, IMDB);
            v_AE.setIDAMBITO(new IDVariant(idAmbito));
            try {
                // A failed load is kept apart from other errors: it only adds a trace entry
                // through DTTObj, while any other exception goes to ErrObj.
                v_AE.LoadFromDB();
            } catch (Exception ex) {
                // FormatMessage puts idAmbito in place of |1, so key 7 gives "Ambito evento 7 not
                // on DB.".
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Ambito evento |1 not on DB."), idAmbito).stringValue(), 999, 1);
                return null;
            }
            return v_AE;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("AmbitoEvento", "GetAmbito", e);
            return null;
        }
    }

    /**
     * Active ambiti of the class (EVA_AMBITO_CLASSI) that the user sees (EVA_RUOLI_AMBITO with
     * VISUALIZZA = 'Y') and whose description contains queryString, by description. Columns IDAMBITO
     * and DESCRAMBITO; the cursor is on the first row.
     */
    public static IDCachedRowSet getVisibleAmbitiRecordset(IDVariant idClasse, IDVariant idUtente, IDVariant queryString, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            // The three bind parameters are, in order, the class id, the user id and the like
            // pattern; a null queryString becomes "", which gives %% and keeps every description,
            // and "ven" gives %ven%.
            IDCachedRowSet rs = MainFrm.QualibusDBObject.DBO().OpenRS(
                    "select A.ID_AMBITO as IDAMBITO, A.DESCR_AMBITO as DESCRAMBITO "
                    + "from EVA_AMBITI_EVENTO A, EVA_AMBITO_CLASSI B, EVA_RUOLI_AMBITO C "
                    + "where B.ID_AMBITO = A.ID_AMBITO and C.ID_AMBITO = A.ID_AMBITO "
                    + "and B.ID_CLASSE = ? and C.ID_UTENTE = ? and C.VISUALIZZA = 'Y' and A.ATTIVO = 'Y' "
                    + "and A.DESCR_AMBITO like ? "
                    + "order by A.DESCR_AMBITO",
                    new IDVariant(idClasse), new IDVariant(idUtente),
                    new IDVariant("%" + IDL.NullValue(queryString, new IDVariant("")).stringValue() + "%"));
            // MoveNext runs only when there are rows, so an empty result comes back with EOF true;
            // null is returned only after an exception has been reported.
            if (!rs.EOF()) {
                rs.MoveNext();
            }
            return rs;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("AmbitoEvento", "getVisibleAmbitiRecordset", e);
            return null;
        }
    }
}
