/*
 * Models one NGT_PRIVILEGI row as a framework document with sixteen properties: two key ids, for
 * user and application, and fourteen one-character flags. A lazily built, shared metadata object
 * maps each property to its column and adds a primary-key query and two foreign-key queries toward
 * NGT_UTENTI and NGT_APPLICAZIONI. SetMainFrm binds the session and IMDB and allocates the values;
 * Init then writes N into every flag before the framework's own initialisation. The static
 * createMissingPrivilegesAndGetResultsCollection uses that path to build a row for each user and
 * application pair that lacks one, and in normalMode it also saves them.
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

/**
 * What a user may do in one application (NGT_PRIVILEGI, one row per user and application): each
 * privilege is a Y/N flag (Read, Execute, Insert, Update, Delete, Print, Export, Email, Pers1..5,
 * DatiP), N unless granted.
 */
public class Privilegio extends IDDocument {

    /**
     * Session and in-memory database, filled by SetMainFrm and read back by the GetMainFrm,
     * GetIMDB and GetDBObj overrides and by CreateDocument.
     */
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Indices 1 and 2 hold the two key parts; 3 to 16 are the flags, in the same order as the
     * metadata positions and the writes in InitDefaults.
     */
    public static int PRIVILEGIO_IDUTENTE = 1;
    public static int PRIVILEGIO_IDAPPLICAZIO = 2;
    public static int PRIVILEGIO_PRIVREAD = 3;
    public static int PRIVILEGIO_PRIVEXECUTE = 4;
    public static int PRIVILEGIO_PRIVINSERT = 5;
    public static int PRIVILEGIO_PRIVUPDATE = 6;
    public static int PRIVILEGIO_PRIVDELETE = 7;
    public static int PRIVILEGIO_PRIVPRINT = 8;
    public static int PRIVILEGIO_PRIVEXPORT = 9;
    public static int PRIVILEGIO_PRIVEMAIL = 10;
    public static int PRIVILEGIO_PRIVPERS1 = 11;
    public static int PRIVILEGIO_PRIVPERS2 = 12;
    public static int PRIVILEGIO_PRIVPERS3 = 13;
    public static int PRIVILEGIO_PRIVPERS4 = 14;
    public static int PRIVILEGIO_PRIVPERS5 = 15;
    public static int PRIVILEGIO_PRIVDATIP = 16;

    /**
     * With no base slots the value array has 16 + 0 = 16 entries, one per property.
     */
    public static int MAX_VARS = 16;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public IDVariant getIDUTENTE() {
        return GetPropDirect(PRIVILEGIO_IDUTENTE);
    }

    /**
     * Only the two key parts have setters here; in this class the flags are written only by
     * InitDefaults.
     */
    public void setIDUTENTE(IDVariant NewValue) {
        ChangePropDirect(PRIVILEGIO_IDUTENTE, NewValue, false);
    }

    public IDVariant getIDAPPLICAZIO() {
        return GetPropDirect(PRIVILEGIO_IDAPPLICAZIO);
    }

    public void setIDAPPLICAZIO(IDVariant NewValue) {
        ChangePropDirect(PRIVILEGIO_IDAPPLICAZIO, NewValue, false);
    }

    /**
     * Each flag getter returns the raw one-character value, with no conversion to a boolean.
     */
    public IDVariant getPRIVREAD() {
        return GetPropDirect(PRIVILEGIO_PRIVREAD);
    }

    public IDVariant getPRIVEXECUTE() {
        return GetPropDirect(PRIVILEGIO_PRIVEXECUTE);
    }

    public IDVariant getPRIVINSERT() {
        return GetPropDirect(PRIVILEGIO_PRIVINSERT);
    }

    public IDVariant getPRIVUPDATE() {
        return GetPropDirect(PRIVILEGIO_PRIVUPDATE);
    }

    public IDVariant getPRIVDELETE() {
        return GetPropDirect(PRIVILEGIO_PRIVDELETE);
    }

    public IDVariant getPRIVPRINT() {
        return GetPropDirect(PRIVILEGIO_PRIVPRINT);
    }

    public IDVariant getPRIVEXPORT() {
        return GetPropDirect(PRIVILEGIO_PRIVEXPORT);
    }

    public IDVariant getPRIVEMAIL() {
        return GetPropDirect(PRIVILEGIO_PRIVEMAIL);
    }

    public IDVariant getPRIVPERS1() {
        return GetPropDirect(PRIVILEGIO_PRIVPERS1);
    }

    public IDVariant getPRIVPERS2() {
        return GetPropDirect(PRIVILEGIO_PRIVPERS2);
    }

    public IDVariant getPRIVPERS3() {
        return GetPropDirect(PRIVILEGIO_PRIVPERS3);
    }

    public IDVariant getPRIVPERS4() {
        return GetPropDirect(PRIVILEGIO_PRIVPERS4);
    }

    public IDVariant getPRIVPERS5() {
        return GetPropDirect(PRIVILEGIO_PRIVPERS5);
    }

    public IDVariant getPRIVDATIP() {
        return GetPropDirect(PRIVILEGIO_PRIVDATIP);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public Privilegio() {
        super();
    }

    /**
     * A null session leaves the document unbound until SetMainFrm is called.
     */
    public Privilegio(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Binds the document to its session and in-memory database; the value slots are allocated
     * once, and a larger IMDB replaces a smaller one.
     */
    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Same trace as the other documents: a first call binds session W and an IMDB of size 10;
        // a size-5 IMDB later is ignored; a size-20 one replaces it while W stays.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // The array is made only once, so rebinding keeps any values already set.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // Each collection the metadata counts gets the document's session and IMDB.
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

    /**
     * The session's database; without a session the base class answers.
     */
    @Override
    public IDConnection GetDBObj(boolean Open) {
        try {
            // Open picks DBO(), the same call the static method below uses to run its query, over
            // GetDB(); any exception, as with no session, falls back to the base class.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOPrivilegio = null;

    /**
     * The static field is set before the settings are filled; synchronization makes other threads
     * wait, and only a reentrant call could see a partial object.
     */
    public static synchronized DOMDObj GetDOMD_Privilegio() {
        if (MDOPrivilegio != null) {
            return MDOPrivilegio;
        }
        DOMDObj MD = new DOMDObj();
        MDOPrivilegio = MD;
        MD.ObjTag = "Privilegio";
        MD.ObjGUID = "025F9C97-5944-5041-8058-4157D2032079";
        MD.UIName = "Privilegio";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.DBCode = "NGT_PRIVILEGI";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "NGT_PRIVILEGI_$F";
        MD.DBType = 256;
        // Primary-key query over both key columns; its markers use IDAPPLICAZIONE, the property's
        // Name, not the shorter ObjTag IDAPPLICAZIO.
        MD.AddQuery("EB298A11-49C9-565C-9A5A-073703822905", "NGTPRIVILEGI_PK", "select 1 from NGT_PRIVILEGI where ID_UTENTE=~~IDUTENTE~~ and ID_APPLICAZIONE=~~IDAPPLICAZIONE~~", "~~!IDUTENTE~~=~~IDUTENTE~~ and ~~!IDAPPLICAZIONE~~=~~IDAPPLICAZIONE~~", 1);
        // The two foreign-key queries check that the referenced NGT_UTENTI and NGT_APPLICAZIONI
        // rows exist, each by the same key marker as the primary-key query.
        MD.AddQuery("13232980-1C8A-558A-95F5-0C2716696CFE", "Privilegi_FK_NGT_PRIVILEGI01", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTE~~", "Utenti\u00A7~~!IDUTENTE~~=~~IDUTENTE~~", 3);
        MD.AddQuery("F2666964-2CFC-5E96-840D-50B6B8B6F07D", "Privilegi_FK_NGT_PRIVILEGI02", "select 1 from NGT_APPLICAZIONI where ID_APPLICAZIONE=~~IDAPPLICAZIONE~~", "Applicazioni\u00A7~~!IDAPPLICAZIONE~~=~~IDAPPLICAZIONE~~", 3);
        MD.SetNumProp(16);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        // The two key properties come first and are both PK and not nullable, so a row is
        // identified only by the pair.
        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = PRIVILEGIO_IDUTENTE;
        MDP.ObjTag = "IDUTENTE";
        MDP.Name = "IDUTENTE";
        MDP.UIName = "ID UTENTE";
        MDP.GUID = "5EDC198D-A777-5A4A-B4F3-D211DBDEC865";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_UTENTE";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MD.SetProp(2, MDP);
        MDP.Index = PRIVILEGIO_IDAPPLICAZIO;
        MDP.ObjTag = "IDAPPLICAZIO";
        MDP.Name = "IDAPPLICAZIONE";
        MDP.UIName = "ID APPLICAZIONE";
        MDP.GUID = "CA72F2E7-4479-5D8D-A99E-51066E801187";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_APPLICAZIONE";
        MDP.PK = true;
        MDP.Nullable = false;

        // Each flag has MaxLength 1, so of the domain's values only the one-letter Y and N fit the
        // column; HasDefault is set on every flag, and InitDefaults writes N into each of them.
        MDP = new DOMDProp();
        MD.SetProp(3, MDP);
        MDP.Index = PRIVILEGIO_PRIVREAD;
        MDP.ObjTag = "PRIVREAD";
        MDP.Name = "PRIVREAD";
        MDP.UIName = "Privilegio Read";
        MDP.GUID = "4FECD03B-CB3D-5EA1-8E6F-894DF38E000C";
        MDP.Visible = true;
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 5;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "PRIV_READ";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MD.SetProp(4, MDP);
        MDP.Index = PRIVILEGIO_PRIVEXECUTE;
        MDP.ObjTag = "PRIVEXECUTE";
        MDP.Name = "PRIVEXECUTE";
        MDP.UIName = "Privilegio Execute";
        MDP.GUID = "35B6A35B-5F5E-509D-AE23-5A0E00CC34BA";
        MDP.Visible = true;
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 5;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "PRIV_EXECUTE";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MD.SetProp(5, MDP);
        MDP.Index = PRIVILEGIO_PRIVINSERT;
        MDP.ObjTag = "PRIVINSERT";
        MDP.Name = "PRIVINSERT";
        MDP.UIName = "Privilegio Insert";
        MDP.GUID = "5347FCD7-7068-5EFD-96D6-A37DB6DA76F3";
        MDP.Visible = true;
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 5;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "PRIV_INSERT";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MD.SetProp(6, MDP);
        MDP.Index = PRIVILEGIO_PRIVUPDATE;
        MDP.ObjTag = "PRIVUPDATE";
        MDP.Name = "PRIVUPDATE";
        MDP.UIName = "Privilegio Update";
        MDP.GUID = "1A4E6955-FEC1-5D5A-A845-0E1EEE77F8C5";
        MDP.Visible = true;
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 5;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "PRIV_UPDATE";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MD.SetProp(7, MDP);
        MDP.Index = PRIVILEGIO_PRIVDELETE;
        MDP.ObjTag = "PRIVDELETE";
        MDP.Name = "PRIVDELETE";
        MDP.UIName = "Privilegio Delete";
        MDP.GUID = "E34E9999-E88F-5417-B2C1-053DE30AE85A";
        MDP.Visible = true;
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 5;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "PRIV_DELETE";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MD.SetProp(8, MDP);
        MDP.Index = PRIVILEGIO_PRIVPRINT;
        MDP.ObjTag = "PRIVPRINT";
        MDP.Name = "PRIVPRINT";
        MDP.UIName = "Privilegio Print";
        MDP.GUID = "500FD5D4-1047-596C-932A-430706D51F4C";
        MDP.Visible = true;
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 5;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "PRIV_PRINT";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MD.SetProp(9, MDP);
        MDP.Index = PRIVILEGIO_PRIVEXPORT;
        MDP.ObjTag = "PRIVEXPORT";
        MDP.Name = "PRIVEXPORT";
        MDP.UIName = "Privilegio Export";
        MDP.GUID = "2BD45EDD-698D-58C5-AD9B-5C6659E79F96";
        MDP.Visible = true;
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 5;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "PRIV_EXPORT";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MD.SetProp(10, MDP);
        MDP.Index = PRIVILEGIO_PRIVEMAIL;
        MDP.ObjTag = "PRIVEMAIL";
        MDP.Name = "PRIVEMAIL";
        MDP.UIName = "Privilegio Email";
        MDP.GUID = "337A6F37-D6BC-5D27-B57D-6E5CD289570A";
        MDP.Visible = true;
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 5;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "PRIV_EMAIL";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MD.SetProp(11, MDP);
        MDP.Index = PRIVILEGIO_PRIVPERS1;
        MDP.ObjTag = "PRIVPERS1";
        MDP.Name = "PRIVPERS1";
        MDP.UIName = "Privilegio Pers1";
        MDP.GUID = "BCF4F80B-C025-57AF-8A96-1F724ECA7C2D";
        MDP.Visible = true;
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 5;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "PRIV_PERS1";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MD.SetProp(12, MDP);
        MDP.Index = PRIVILEGIO_PRIVPERS2;
        MDP.ObjTag = "PRIVPERS2";
        MDP.Name = "PRIVPERS2";
        MDP.UIName = "Privilegio Pers2";
        MDP.GUID = "B6FE1B72-90C5-559A-A8FF-EFA20DB16C4B";
        MDP.Visible = true;
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 5;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "PRIV_PERS2";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MD.SetProp(13, MDP);
        MDP.Index = PRIVILEGIO_PRIVPERS3;
        MDP.ObjTag = "PRIVPERS3";
        MDP.Name = "PRIVPERS3";
        MDP.UIName = "Privilegio Pers3";
        MDP.GUID = "4165CD15-C741-5680-9750-4F2D8D61C716";
        MDP.Visible = true;
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 5;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "PRIV_PERS3";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MD.SetProp(14, MDP);
        MDP.Index = PRIVILEGIO_PRIVPERS4;
        MDP.ObjTag = "PRIVPERS4";
        MDP.Name = "PRIVPERS4";
        MDP.UIName = "Privilegio Pers4";
        MDP.GUID = "40893F09-31D5-5FB0-938E-668F7B04B950";
        MDP.Visible = true;
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 5;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "PRIV_PERS4";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MD.SetProp(15, MDP);
        MDP.Index = PRIVILEGIO_PRIVPERS5;
        MDP.ObjTag = "PRIVPERS5";
        MDP.Name = "PRIVPERS5";
        MDP.UIName = "Privilegio Pers5";
        MDP.GUID = "8FA55A70-C667-56AA-95F5-AF7C81F2F990";
        MDP.Visible = true;
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 5;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "PRIV_PERS5";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MD.SetProp(16, MDP);
        MDP.Index = PRIVILEGIO_PRIVDATIP;
        MDP.ObjTag = "PRIVDATIP";
        MDP.Name = "PRIVDATIP";
        MDP.UIName = "Privilegio DatiP";
        MDP.GUID = "45C8CE24-4859-50D3-9055-7305A45C53F8";
        MDP.Visible = true;
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 5;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "PRIV_DATIP";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        // No collections are declared, so SetMainFrm's binding loop has nothing to walk.
        MD.SetNumColl(0);
        return MDOPrivilegio;
    }

    @Override
    public DOMDObj GetMD() {
        // The shared metadata goes through IOTConnector.InitMetadata with this document's session
        // on every call.
        DOMDObj md = GetDOMD_Privilegio();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Makes a document by class name (the registry first, then the session) bound to this
     * document's session; null if neither knows the name.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            // The registry is asked first; only a null result with a bound session falls through
            // to MainFrm.CreateDocument. If both give null, the SetMainFrm call on null throws,
            // and the catch logs it to standard error and returns null.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[Privilegio.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    @Override
    public void InitDefaults() {
        // Every one of the fourteen flags starts as N; the keys are left for the caller to set.
        ChangePropDirect(PRIVILEGIO_PRIVREAD, new IDVariant("N"), false);
        ChangePropDirect(PRIVILEGIO_PRIVEXECUTE, new IDVariant("N"), false);
        ChangePropDirect(PRIVILEGIO_PRIVINSERT, new IDVariant("N"), false);
        ChangePropDirect(PRIVILEGIO_PRIVUPDATE, new IDVariant("N"), false);
        ChangePropDirect(PRIVILEGIO_PRIVDELETE, new IDVariant("N"), false);
        ChangePropDirect(PRIVILEGIO_PRIVPRINT, new IDVariant("N"), false);
        ChangePropDirect(PRIVILEGIO_PRIVEXPORT, new IDVariant("N"), false);
        ChangePropDirect(PRIVILEGIO_PRIVEMAIL, new IDVariant("N"), false);
        ChangePropDirect(PRIVILEGIO_PRIVPERS1, new IDVariant("N"), false);
        ChangePropDirect(PRIVILEGIO_PRIVPERS2, new IDVariant("N"), false);
        ChangePropDirect(PRIVILEGIO_PRIVPERS3, new IDVariant("N"), false);
        ChangePropDirect(PRIVILEGIO_PRIVPERS4, new IDVariant("N"), false);
        ChangePropDirect(PRIVILEGIO_PRIVPERS5, new IDVariant("N"), false);
        ChangePropDirect(PRIVILEGIO_PRIVDATIP, new IDVariant("N"), false);
        // The base defaults run after these writes.
        super.InitDefaults();
    }

    @Override
    public void Init() throws Exception {
        // Defaults come before MDOInit.Init, so the framework's initialisation already sees every
        // flag at N.
        InitDefaults();
        MDOInit.Init(this);
    }

    /**
     * Finds every pair of user and application that has no privilege row yet and makes one for it,
     * every privilege N. In "normalMode" the new rows are saved; in any other mode they are only
     * made. Returns the new privileges (null on error, reported through ErrObj).
     */
    public static IDCollection createMissingPrivilegesAndGetResultsCollection(IDVariant executionMode, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        // Declared outside the try so the catch can close a rowset that a failure left open.
        IDCachedRowSet QV = null;
        try {
            IDCollection v_RESULTS = new IDCollection();
            // Only an executionMode equal to "normalMode" turns on saving; any other value just
            // builds the rows.
            IDVariant v_SAVE = new IDVariant(executionMode.equals(new IDVariant("normalMode"), true));
            StringBuffer SQL = new StringBuffer();
            SQL.append("select ");
            SQL.append("  U.ID_UTENTE as IDUTENTE, ");
            SQL.append("  A.ID_APPLICAZIONE as IDAPPLICAZIO ");
            SQL.append("from ");
            SQL.append("  NGT_UTENTI U, ");
            SQL.append("  NGT_APPLICAZIONI A ");
            // Every user is paired with every application, and pairs that already have a privilege
            // row are dropped: with 2 users, 3 applications and rows for user 1 on applications 1
            // and 2, 6 pairs become 4, ordered (1,3), (2,1), (2,2), (2,3).
            SQL.append("where not exists (select 1 from NGT_PRIVILEGI P where P.ID_UTENTE = U.ID_UTENTE and P.ID_APPLICAZIONE = A.ID_APPLICAZIONE) ");
            SQL.append("order by ");
            SQL.append("  U.ID_UTENTE, A.ID_APPLICAZIONE ");
            QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            // The rowset is advanced before the first EOF check and again at the end of each pass,
            // so each row is read once.
            QV.MoveNext();
            while (!QV.EOF()) {
                // Each document is bound to the caller's session, then Init sets every flag to N
                // before the keys from the current row are written.
                Privilegio v_P = new Privilegio(MainFrm, IMDB);
                v_P.Init();
                v_P.setIDUTENTE(QV.Get("IDUTENTE", 1));
                v_P.setIDAPPLICAZIO(QV.Get("IDAPPLICAZIO", 1));
                // A failing save stops the loop; rows saved earlier are not undone by this method,
                // and the caller gets null.
                if (v_SAVE.booleanValue()) {
                    v_P.SaveToDB();
                }
                // Rows are collected whether or not they were saved, so the count reported and
                // returned is the same in both modes.
                v_RESULTS.Add(v_P);
                QV.MoveNext();
            }
            // Clearing QV after closing it keeps the catch from closing it again.
            QV.Close();
            QV = null;
            // The message replaces |1 with the row count and |2 with the mode, for example
            // "missing privileges: 4 (mode normalMode)".
            MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("missing privileges: |1 (mode |2)"), new IDVariant(v_RESULTS.Count()), executionMode).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
            return v_RESULTS;
        } catch (Exception e) {
            if (QV != null) {
                try {
                    // An error while closing is swallowed, so the original error is the one
                    // reported.
                    QV.Close();
                } catch (Exception e2) {
                }
            }
            // Reported with the class and method name; the null return is all the caller sees of
            // the failure.
            MainFrm.ErrObj.ProcError("Privilegio", "createMissingPrivilegesAndGetResultsCollection", e);
            return null;
        }
    }

}
