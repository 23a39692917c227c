/*
 * Describes a file attached to a module record, with its content held in a DocFile row referenced
 * by IDDOCFILE. create is the only factory. It looks up the key column for the module with
 * mainIdProperty and stores the file through DocFile.createFromFile. It then fills an unsaved
 * ModuleDocument that the caller must persist. getFilePath reverses this, loading the DocFile and
 * writing a named temporary copy. BeforeLoadCollection fills a MainModule's collection by querying
 * DOC_ALTRI_FILE on the column chosen by mainIdProperty. The metadata is built once and shared,
 * while each instance keeps its own entry point and IMDB, set through SetMainFrm.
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

/**
 * Business document for one DOC_ALTRI_FILE row: a file attached to a module record (event,
 * project, article, customer or supplier, employee, asset, private person, intervention or
 * function, by the column of that module), stored in DOC_FILES. MainModule keeps them in
 * MODULEDOCUME.
 */
public class ModuleDocument extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Property indexes, 1-based, equal to the Index of each property in GetDOMD_ModuleDocument.
     */
    public static int MODULEDOCUME_IDFILE = 1;
    public static int MODULEDOCUME_IDORIGINE = 2;
    /**
     * IDEVENTO, IDCONTO, IDDIPENDENTE, IDARTICOLO, IDCESPITE, IDPROGETTO, IDCITTADINI, IDTESTATAOP
     * and IDFUNZIONE are the nine key columns mainIdProperty can return; create fills only one of
     * them.
     */
    public static int MODULEDOCUME_IDEVENTO = 3;
    public static int MODULEDOCUME_IDCONTO = 4;
    public static int MODULEDOCUME_IDDIPENDENTE = 5;
    public static int MODULEDOCUME_ESTENSIOFILE = 6;
    public static int MODULEDOCUME_IDUTENTCREAT = 7;
    public static int MODULEDOCUME_DATACREAZION = 8;
    public static int MODULEDOCUME_DESCRIZIONE = 9;
    public static int MODULEDOCUME_IDUTENTEESTR = 10;
    public static int MODULEDOCUME_COMPUTERNAME = 11;
    public static int MODULEDOCUME_DATAESTRAZIO = 12;
    public static int MODULEDOCUME_IDUTENULTMOD = 13;
    public static int MODULEDOCUME_DATAULTIMMOD = 14;
    public static int MODULEDOCUME_IDARTICOLO = 15;
    public static int MODULEDOCUME_IDCESPITE = 16;
    public static int MODULEDOCUME_IDPROGETTO = 17;
    public static int MODULEDOCUME_RAGGRUPPA = 18;
    public static int MODULEDOCUME_IDCITTADINI = 19;
    public static int MODULEDOCUME_IDTESTATAOP = 20;
    public static int MODULEDOCUME_IDFUNZIONE = 21;
    /**
     * Refers to the DocFile row holding the content; getFilePath loads the file through this value
     * and refuses when it is null.
     */
    public static int MODULEDOCUME_IDDOCFILE = 22;
    public static int MODULEDOCUME_TAGAPPSYNC = 23;
    public static int MODULEDOCUME_CHECKEDOUTFI = 24;
    public static int MODULEDOCUME_IDDOCCOMMGRO = 25;

    /**
     * Sizes aVars and must equal the 25 properties declared by SetNumProp.
     */
    public static int MAX_VARS = 25;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public IDVariant getIDFILE() {
        return GetPropDirect(MODULEDOCUME_IDFILE);
    }

    public IDVariant getESTENSIOFILE() {
        return GetPropDirect(MODULEDOCUME_ESTENSIOFILE);
    }

    public void setESTENSIOFILE(IDVariant NewValue) {
        ChangePropDirect(MODULEDOCUME_ESTENSIOFILE, NewValue, false);
    }

    public void setIDUTENTCREAT(IDVariant NewValue) {
        ChangePropDirect(MODULEDOCUME_IDUTENTCREAT, NewValue, false);
    }

    public void setDATACREAZION(IDVariant NewValue) {
        ChangePropDirect(MODULEDOCUME_DATACREAZION, NewValue, false);
    }

    public IDVariant getDESCRIZIONE() {
        return GetPropDirect(MODULEDOCUME_DESCRIZIONE);
    }

    public void setDESCRIZIONE(IDVariant NewValue) {
        ChangePropDirect(MODULEDOCUME_DESCRIZIONE, NewValue, false);
    }

    public IDVariant getIDDOCFILE() {
        return GetPropDirect(MODULEDOCUME_IDDOCFILE);
    }

    public void setIDDOCFILE(IDVariant NewValue) {
        ChangePropDirect(MODULEDOCUME_IDDOCFILE, NewValue, false);
    }

    public IDVariant getIDDOCCOMMGRO() {
        return GetPropDirect(MODULEDOCUME_IDDOCCOMMGRO);
    }

    public void setIDDOCCOMMGRO(IDVariant NewValue) {
        ChangePropDirect(MODULEDOCUME_IDDOCCOMMGRO, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public ModuleDocument() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm runs.
     */
    public ModuleDocument(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * The entry point is kept from the first call; a larger imdb replaces the one held.
     */
    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // For example, with a held IMDB of DBSize 10, a new one of size 12 replaces it and one of
        // size 8 is ignored.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // Allocated only on the first binding, so a rebind does not reset property values
            // already set.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // Unlike some documents this one has no collections to rebind, so only the base class
            // is told.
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
     * The session's connection; without a session the base class's.
     */
    @Override
    public IDConnection GetDBObj(boolean Open) {
        try {
            // An unbound MainFrm throws a NullPointerException here, which the catch turns into
            // the base class connection.
            return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    /**
     * Holds the cached metadata; it is assigned before the properties are filled in, but the
     * synchronized getter keeps other callers out until it is complete.
     */
    private static DOMDObj MDOModuleDocument = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_ModuleDocument() {
        if (MDOModuleDocument != null) {
            return MDOModuleDocument;
        }
        MDOModuleDocument = new DOMDObj();
        MDOModuleDocument.ObjTag = "ModuleDocument";
        MDOModuleDocument.ObjGUID = "26673562-2A13-56E7-A5AF-1DF7A3DBF55A";
        MDOModuleDocument.UIName = "Module Document";
        MDOModuleDocument.Services = 0;
        MDOModuleDocument.BaseProps = 0;
        MDOModuleDocument.BaseOtherProps = 0;
        MDOModuleDocument.BaseColls = 0;
        MDOModuleDocument.DBCode = "DOC_ALTRI_FILE";
        MDOModuleDocument.DBSchema = "QassenzeUnitTests..";
        MDOModuleDocument.SequenceCode = "DOC_ALTRI_FILE_$F";
        MDOModuleDocument.DBType = 256;
        // The count must equal MAX_VARS and the number of SetProp calls that follow.
        MDOModuleDocument.SetNumProp(25);
        MDOModuleDocument.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(1, MDP);
        MDP.Index = MODULEDOCUME_IDFILE;
        MDP.ObjTag = "IDFILE";
        MDP.Name = "IDFILE";
        MDP.UIName = "ID FILE";
        MDP.GUID = "AC89DC0A-ED90-549D-8611-DA85897EA97C";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_FILE";
        MDP.PK = true;
        // The key comes from a counter, so create never assigns IDFILE; getFilePath uses it as the
        // fallback file name.
        MDP.Counter = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(2, MDP);
        MDP.Index = MODULEDOCUME_IDORIGINE;
        MDP.ObjTag = "IDORIGINE";
        MDP.Name = "IDORIGINE";
        MDP.UIName = "ID ORIGINE";
        MDP.GUID = "2F3D00DD-A3EA-5C74-BAFC-6EB7037750DB";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_ORIGINE";

        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(3, MDP);
        MDP.Index = MODULEDOCUME_IDEVENTO;
        MDP.ObjTag = "IDEVENTO";
        MDP.Name = "IDEVENTO";
        MDP.UIName = "ID EVENTO";
        MDP.GUID = "BAC04507-7597-559E-9117-9B319DC3F35B";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_EVENTO";

        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(4, MDP);
        MDP.Index = MODULEDOCUME_IDCONTO;
        MDP.ObjTag = "IDCONTO";
        MDP.Name = "IDCONTO";
        MDP.UIName = "ID CONTO";
        MDP.GUID = "54B76CF1-DCA1-5290-B2CD-1D279C0AD059";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CONTO";

        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(5, MDP);
        MDP.Index = MODULEDOCUME_IDDIPENDENTE;
        MDP.ObjTag = "IDDIPENDENTE";
        MDP.Name = "IDDIPENDENTE";
        MDP.UIName = "ID DIPENDENTE";
        MDP.GUID = "23F3AD3B-3077-5F63-B3E7-8633C3AFD013";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DIPENDENTE";

        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(6, MDP);
        MDP.Index = MODULEDOCUME_ESTENSIOFILE;
        MDP.ObjTag = "ESTENSIOFILE";
        MDP.Name = "ESTENSIONEFILE";
        MDP.UIName = "ESTENSIONE FILE";
        MDP.GUID = "83FE3CE9-D112-5D89-BCE4-D74F6683FAD9";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ESTENSIONE_FILE";

        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(7, MDP);
        MDP.Index = MODULEDOCUME_IDUTENTCREAT;
        MDP.ObjTag = "IDUTENTCREAT";
        MDP.Name = "IDCREATORE";
        MDP.UIName = "ID CREATORE";
        MDP.GUID = "187E779E-56EA-59A6-9C00-1CBD6FFF57AE";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CREATORE";

        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(8, MDP);
        MDP.Index = MODULEDOCUME_DATACREAZION;
        MDP.ObjTag = "DATACREAZION";
        MDP.Name = "DATACREAZIONE";
        MDP.UIName = "DATA CREAZIONE";
        MDP.GUID = "8D380E2F-F863-5224-9476-C2F1D193DD82";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_CREAZIONE";

        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(9, MDP);
        MDP.Index = MODULEDOCUME_DESCRIZIONE;
        MDP.ObjTag = "DESCRIZIONE";
        MDP.Name = "DESCRIZIONE";
        MDP.UIName = "DESCRIZIONE";
        MDP.GUID = "5755049A-0D14-546C-9917-BFD8C0ABE772";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 255;
        MDP.vScale = 0;
        MDP.DBCode = "DESCRIZIONE";

        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(10, MDP);
        MDP.Index = MODULEDOCUME_IDUTENTEESTR;
        MDP.ObjTag = "IDUTENTEESTR";
        MDP.Name = "IDUTENTEESTR";
        MDP.UIName = "ID UTENTE ESTR";
        MDP.GUID = "2A06540C-C99E-5C1C-B9CB-4657959A8382";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_UTENTE_ESTR";

        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(11, MDP);
        MDP.Index = MODULEDOCUME_COMPUTERNAME;
        MDP.ObjTag = "COMPUTERNAME";
        MDP.Name = "COMPUTERNAME";
        MDP.UIName = "COMPUTER NAME";
        MDP.GUID = "F724444E-C3DB-5C72-9429-4495E2E36044";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP.DBCode = "COMPUTER_NAME";

        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(12, MDP);
        MDP.Index = MODULEDOCUME_DATAESTRAZIO;
        MDP.ObjTag = "DATAESTRAZIO";
        MDP.Name = "DATAESTRAZIONE";
        MDP.UIName = "DATA ESTRAZIONE";
        MDP.GUID = "7984DEDC-C8E7-5440-80C3-12E94C1242AB";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_ESTRAZIONE";

        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(13, MDP);
        MDP.Index = MODULEDOCUME_IDUTENULTMOD;
        MDP.ObjTag = "IDUTENULTMOD";
        MDP.Name = "IDUTENTEULTMOD";
        MDP.UIName = "ID UTENTE ULT MOD";
        MDP.GUID = "B2BAFB13-8A49-5DB0-BE7D-8E0EDAD03032";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_UTENTE_ULT_MOD";

        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(14, MDP);
        MDP.Index = MODULEDOCUME_DATAULTIMMOD;
        MDP.ObjTag = "DATAULTIMMOD";
        MDP.Name = "DATAULTIMAMOD";
        MDP.UIName = "DATA ULTIMA MOD";
        MDP.GUID = "0D38A6D8-99E1-570E-B037-8F5C4C9BEA9A";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_ULTIMA_MOD";

        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(15, MDP);
        MDP.Index = MODULEDOCUME_IDARTICOLO;
        MDP.ObjTag = "IDARTICOLO";
        MDP.Name = "IDARTICOLO";
        MDP.UIName = "ID ARTICOLO";
        MDP.GUID = "E5E3FC0A-1615-5CA4-A61B-D56F496C0A72";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_ARTICOLO";

        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(16, MDP);
        MDP.Index = MODULEDOCUME_IDCESPITE;
        MDP.ObjTag = "IDCESPITE";
        MDP.Name = "IDCESPITE";
        MDP.UIName = "ID CESPITE";
        MDP.GUID = "C3B63714-73EF-5E29-8A9A-62E9898C18C0";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CESPITE";

        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(17, MDP);
        MDP.Index = MODULEDOCUME_IDPROGETTO;
        MDP.ObjTag = "IDPROGETTO";
        MDP.Name = "IDPROGETTO";
        MDP.UIName = "ID PROGETTO";
        MDP.GUID = "E117ADB1-8481-5AEF-A20A-DFE9FC47671D";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_PROGETTO";

        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(18, MDP);
        MDP.Index = MODULEDOCUME_RAGGRUPPA;
        MDP.ObjTag = "RAGGRUPPA";
        MDP.Name = "RAGGRUPPA";
        MDP.UIName = "RAGGRUPPA";
        MDP.GUID = "94FA53F1-4EE8-58A4-93D1-46C7B7E68B05";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP.DBCode = "RAGGRUPPA";

        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(19, MDP);
        MDP.Index = MODULEDOCUME_IDCITTADINI;
        MDP.ObjTag = "IDCITTADINI";
        MDP.Name = "IDCITTADINI";
        MDP.UIName = "ID CITTADINI";
        MDP.GUID = "8BD142F5-A12F-50B2-9B65-3D5FA3B718F2";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CITTADINI";

        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(20, MDP);
        MDP.Index = MODULEDOCUME_IDTESTATAOP;
        MDP.ObjTag = "IDTESTATAOP";
        MDP.Name = "IDTESTATAOP";
        MDP.UIName = "ID TESTATA OP";
        MDP.GUID = "39769E99-B760-5411-ACB1-B4DE55D85EE2";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_TESTATA_OP";

        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(21, MDP);
        MDP.Index = MODULEDOCUME_IDFUNZIONE;
        MDP.ObjTag = "IDFUNZIONE";
        MDP.Name = "IDFUNZIONE";
        MDP.UIName = "ID FUNZIONE";
        MDP.GUID = "9F1E63BE-6EE1-5BDE-B9DB-E8BA164AF29B";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_FUNZIONE";

        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(22, MDP);
        MDP.Index = MODULEDOCUME_IDDOCFILE;
        MDP.ObjTag = "IDDOCFILE";
        MDP.Name = "IDDOCFILE";
        MDP.UIName = "ID DOC FILE";
        MDP.GUID = "F49D0C68-EAED-5A3B-B919-267F9CD68A90";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DOC_FILE";

        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(23, MDP);
        MDP.Index = MODULEDOCUME_TAGAPPSYNC;
        MDP.ObjTag = "TAGAPPSYNC";
        MDP.Name = "TAGAPPSYNC";
        MDP.UIName = "TAGAPPSYNC";
        MDP.GUID = "7AF1D033-FD3B-5E9A-A52F-08AD6B83D018";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP.DBCode = "TAGAPPSYNC";

        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(24, MDP);
        MDP.Index = MODULEDOCUME_CHECKEDOUTFI;
        MDP.ObjTag = "CHECKEDOUTFI";
        MDP.Name = "CHECKEDOUTFILE";
        MDP.UIName = "CHECKEDOUTFILE";
        MDP.GUID = "E55737E6-054E-58C9-950A-A4FAAE6DFCFB";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 255;
        MDP.vScale = 0;
        MDP.DBCode = "CHECKEDOUTFILE";

        MDP = new DOMDProp();
        MDOModuleDocument.SetProp(25, MDP);
        MDP.Index = MODULEDOCUME_IDDOCCOMMGRO;
        MDP.ObjTag = "IDDOCCOMMGRO";
        MDP.Name = "IDDOCCOMMGROUP";
        MDP.UIName = "ID DOC COMM GROUP";
        MDP.GUID = "A206F36F-95C8-5302-A23D-259FAC3AF41D";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DOC_COMM_GROUP";

        // With no collections declared, SetMainFrm has nothing to propagate.
        MDOModuleDocument.SetNumColl(0);
        return MDOModuleDocument;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_ModuleDocument();
        // The shared metadata is passed through IOTConnector.InitMetadata with this instance's
        // entry point on every call.
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * A new document of the named class, bound to this one's session; null when none can be made.
     */
    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            // MyMDOInit is tried first and the entry point only when that yields null; any
            // exception, including binding a document that couldn't be made, is logged and gives
            // null.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[ModuleDocument.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * The property holding the module record's key for each kordApp (the columns of
     * MainModule.loadDocumentiComunicazioniOBSOLETE); 0 for a module without documents.
     */
    private static int mainIdProperty(IDVariant kordApp) {
        // For example, a kordApp of 14 returns MODULEDOCUME_IDEVENTO (3), and a kordApp of 38
        // returns MODULEDOCUME_IDPROGETTO (17); any unlisted value returns 0.
        switch (kordApp.intValue()) {
            case 14:
                return MODULEDOCUME_IDEVENTO;
            case 38:
                return MODULEDOCUME_IDPROGETTO;
            case 4:
                return MODULEDOCUME_IDARTICOLO;
            case 5:
                return MODULEDOCUME_IDCONTO;
            case 7:
                return MODULEDOCUME_IDDIPENDENTE;
            case 22:
                return MODULEDOCUME_IDCESPITE;
            case 46:
                return MODULEDOCUME_IDCITTADINI;
            case 23:
                return MODULEDOCUME_IDTESTATAOP;
            case 6:
                return MODULEDOCUME_IDFUNZIONE;
            default:
                return 0;
        }
    }

    /**
     * A new module document (not saved) of the record mainId of module kordApp: the file at
     * filePath is stored in DOC_FILES (and deleted unless keepOriginalFile is true), with its
     * extension, the description, the creating user, now as creation date and the group
     * idDocCommGroup (none when 0). Returns null for a module without documents or when the file
     * can't be stored.
     */
    public static ModuleDocument create(IDVariant filePath, IDVariant mainId, IDVariant kordApp, IDVariant description, Utente creatorUser, IDVariant idDocCommGroup, IDVariant keepOriginalFile, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            // The module is checked before the file is stored, so an unsupported kordApp stores
            // nothing in DOC_FILES.
            int v_MAINIDPROP = mainIdProperty(kordApp);
            if (v_MAINIDPROP == 0) {
                // The message is queued on DTTObj with the kordApp in place of |1.
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Module documents not handled for kordApp |1"), kordApp).stringValue(), 999, 1);
                return null;
            }
            // Stores the file content first; when this fails there is no DocFile key to point at,
            // so no document is built.
            DocFile v_DF = DocFile.createFromFile(filePath, keepOriginalFile, MainFrm, IMDB);
            if (v_DF == null) {
                return null;
            }

            ModuleDocument v_MD = new ModuleDocument(MainFrm, IMDB);
            // Init runs before any property is set, so the defaults cannot overwrite the values
            // below.
            v_MD.Init();
            // The value is written into the column picked for the module; with a kordApp of 38,
            // mainId goes into IDPROGETTO.
            v_MD.SetPropByIndex(v_MAINIDPROP, new IDVariant(mainId));
            v_MD.setIDDOCFILE(v_DF.getIDDOCFILE());
            // The extension is taken from the original path, so getFilePath can later write the
            // copy with the same type.
            v_MD.setESTENSIOFILE(DocFile.extensionOf(filePath));
            v_MD.setDESCRIZIONE(new IDVariant(description));
            v_MD.setIDUTENTCREAT(creatorUser.getIDUTENTE());
            // The creation date is the current time when the document is built, not when it is
            // saved.
            v_MD.setDATACREAZION(IDL.Now());
            // Only a group id above 0 is set; 0 or a negative value leaves IDDOCCOMMGRO unset.
            if (idDocCommGroup.compareTo(new IDVariant(0L), true) > 0) {
                v_MD.setIDDOCCOMMGRO(new IDVariant(idDocCommGroup));
            }
            return v_MD;
        } catch (Exception e) {
            // Any failure, including a null creatorUser or argument, is reported through ErrObj
            // and returns null.
            MainFrm.ErrObj.ProcError("ModuleDocument", "create", e);
            return null;
        }
    }

    /**
     * Writes the stored file to a temporary file named after the description and returns its path,
     * also sending it to the browser when downloadFile is true; "" when it can't be extracted.
     */
    public IDVariant getFilePath(IDVariant downloadFile) {
        try {
            // The DocFile is bound to the same session and keyed by this document's IDDOCFILE
            // before it is loaded.
            DocFile v_DF = new DocFile(MainFrm, IMDB);
            v_DF.setIDDOCFILE(getIDDOCFILE());
            try {
                // A null link is turned into an exception so that it takes the same path as a
                // failed load: one message and an empty result.
                if (IDL.IsNull(getIDDOCFILE())) {
                    throw new IllegalArgumentException("no file");
                }
                v_DF.LoadFromDB();
            } catch (Exception ex) {
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("File |1 of module document |2 not on DB."), getIDDOCFILE(), getIDFILE()).stringValue(), 999, 1);
                return new IDVariant("");
            }

            // Characters not allowed in file names are removed from the description before it is
            // used as the base name.
            IDVariant v_BASENAME = Tools.RemoveBadFileNameChars(getDESCRIZIONE(), MainFrm, IMDB);
            // A blank or null base name falls back to the file key; for example, a description of
            // "  " with IDFILE 42 gives "42".
            if (IDL.IsNull(v_BASENAME) || v_BASENAME.stringValue().trim().length() == 0) {
                v_BASENAME = IDL.ToString(getIDFILE());
            }
            // v_ERROR starts at 0 and is used as an out-parameter; any nonzero value after the
            // call means no path was produced.
            IDVariant v_ERROR = new IDVariant(0L);
            IDVariant v_PATH = v_DF.GetPathOfDownloadableDOCFILE(getESTENSIOFILE(), v_BASENAME, v_ERROR);
            if (!v_ERROR.equals(new IDVariant(0L), true)) {
                return new IDVariant("");
            }
            // The download is only started once a valid path exists, and the path is returned
            // whether or not it was sent.
            if (downloadFile.booleanValue()) {
                MainFrm.OPENDOCUMANA.downloadFile(v_PATH);
            }
            return v_PATH;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("ModuleDocument", "getFilePath", e);
            return new IDVariant("");
        }
    }

    /**
     * A module's collection of module documents (MainModule.MODULEDOCUME) holds the DOC_ALTRI_FILE
     * rows of that record only: they are read here, by the key column of the module, in place of
     * the collection's own query (which has no filter).
     */
    @Override
    public void BeforeLoadCollection(IDDocument Parent, IDCollection Collection, IDVariant Skip) {
        try {
            // Only a MainModule parent is handled here; for any other parent the collection is
            // left to the framework's own loading.
            if (!MainModule.IsMyInstance(Parent)) {
                return;
            }
            MainModule v_MAINMODULE = (MainModule) Parent;
            Skip.set(new IDVariant(-1L));
            // The collection is emptied first so rows from an earlier load aren't kept beside the
            // new ones.
            Collection.Clear();
            // A module whose kordApp has no key column gets no query and ends up with an empty
            // collection.
            int v_MAINIDPROP = mainIdProperty(v_MAINMODULE.getKordApp());
            if (v_MAINIDPROP != 0) {
                // The column comes from the property's DBCode, so IDEVENTO gives "where ID_EVENTO
                // = ?", bound to the module's getMainID.
                String v_COLUMN = GetMD().GetProp(v_MAINIDPROP).DBCode;
                IDCachedRowSet RS = MainFrm.QualibusDBObject.DBO().OpenRS(
                        "select * from DOC_ALTRI_FILE where " + v_COLUMN + " = ?", v_MAINMODULE.getMainID());
                if (!RS.EOF()) {
                    RS.MoveNext();
                }
                LoadCollectionRS(Collection, RS, 0);
                // The row set is closed only after LoadCollectionRS has copied its rows into the
                // collection.
                RS.Close();
            }
            // This runs even when no column matched, so the collection counts as loaded and its
            // current contents are recorded through SetOriginal.
            Collection.set_Loaded(true);
            Collection.SetOriginal();
        } catch (Exception e) {
            // A failure after the Clear leaves the collection empty and not marked loaded; the
            // error goes to ErrObj.
            MainFrm.ErrObj.ProcError("ModuleDocument", "BeforeLoadCollection", e);
        }
    }
}
