/*
 * Defines a document object for a cost-type row of table EVA_TIPI_COSTO, holding eleven indexed
 * properties that are read and written through GetPropDirect and ChangePropDirect on the
 * IDDocument base. Property metadata is built once into a shared static DOMDObj by
 * GetDOMD_TipiCosto and handed out through GetMD. SetMainFrm must bind the entry point and IMDB
 * object before the document is used, because the property array, the helper accessors and the
 * database connection all depend on the stored MainFrm. Instances come from the constructors, from
 * the CreateTipiCosto factory, or from get, which loads one row by its key and returns null when
 * the load fails.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.HashMap;
import java.util.LinkedList;

public class TipiCosto extends IDDocument {

    /**
     * Set on the first SetMainFrm call that passes an entry point and never replaced afterwards;
     * while null, the accessors return null and RefreshUI does nothing.
     */
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;
    /**
     * Null selects the direct constructor in CreateTipiCosto; once set through SetClassName, every
     * later factory call goes through the application or a component instead.
     */
    private static String ClassName = null;

    /**
     * Property slots are numbered from 1; each constant equals the position passed to SetProp in
     * GetDOMD_TipiCosto and the branch chosen in SetPropByIndex, so all three must change
     * together.
     */
    public static int TIPICOSTO_IDTIPOCOSTO = 1;
    public static int TIPICOSTO_DESCTIPOCOST = 2;
    public static int TIPICOSTO_GESTORE = 3;
    public static int TIPICOSTO_COSTOUNITARI = 4;
    public static int TIPICOSTO_ATTIVO = 5;
    public static int TIPICOSTO_SEQUENZA = 6;
    public static int TIPICOSTO_CODUM = 7;
    public static int TIPICOSTO_ARTICOLO = 8;
    public static int TIPICOSTO_IDTEMPLATE = 9;
    public static int TIPICOSTO_TEMPLATE = 10;
    public static int TIPICOSTO_IDPARETEMREM = 11;

    /**
     * MAX_VARS + BASE_VARS gives the size of the property array allocated in SetMainFrm: 11 + 0 =
     * 11 slots.
     */
    public static int MAX_VARS = 11;
    public static int BASE_VARS = 0;

    public static int BASE_COLLS = 0;

    public IDVariant getIDTIPOCOSTO() {
        return GetPropDirect(TIPICOSTO_IDTIPOCOSTO);
    }

    public void setIDTIPOCOSTO(IDVariant NewValue) {
        ChangePropDirect(TIPICOSTO_IDTIPOCOSTO, NewValue, false);
    }

    public IDVariant getDESCTIPOCOST() {
        return GetPropDirect(TIPICOSTO_DESCTIPOCOST);
    }

    public void setDESCTIPOCOST(IDVariant NewValue) {
        ChangePropDirect(TIPICOSTO_DESCTIPOCOST, NewValue, false);
    }

    public IDVariant getGESTORE() {
        return GetPropDirect(TIPICOSTO_GESTORE);
    }

    public void setGESTORE(IDVariant NewValue) {
        ChangePropDirect(TIPICOSTO_GESTORE, NewValue, false);
    }

    public IDVariant getCOSTOUNITARI() {
        return GetPropDirect(TIPICOSTO_COSTOUNITARI);
    }

    public void setCOSTOUNITARI(IDVariant NewValue) {
        ChangePropDirect(TIPICOSTO_COSTOUNITARI, NewValue, false);
    }

    public IDVariant getATTIVO() {
        return GetPropDirect(TIPICOSTO_ATTIVO);
    }

    public void setATTIVO(IDVariant NewValue) {
        ChangePropDirect(TIPICOSTO_ATTIVO, NewValue, false);
    }

    public IDVariant getSEQUENZA() {
        return GetPropDirect(TIPICOSTO_SEQUENZA);
    }

    public void setSEQUENZA(IDVariant NewValue) {
        ChangePropDirect(TIPICOSTO_SEQUENZA, NewValue, false);
    }

    public IDVariant getCODUM() {
        return GetPropDirect(TIPICOSTO_CODUM);
    }

    public void setCODUM(IDVariant NewValue) {
        ChangePropDirect(TIPICOSTO_CODUM, NewValue, false);
    }

    public IDVariant getARTICOLO() {
        return GetPropDirect(TIPICOSTO_ARTICOLO);
    }

    public void setARTICOLO(IDVariant NewValue) {
        ChangePropDirect(TIPICOSTO_ARTICOLO, NewValue, false);
    }

    public IDVariant getIDTEMPLATE() {
        return GetPropDirect(TIPICOSTO_IDTEMPLATE);
    }

    public void setIDTEMPLATE(IDVariant NewValue) {
        ChangePropDirect(TIPICOSTO_IDTEMPLATE, NewValue, false);
    }

    public IDVariant getTEMPLATE() {
        return GetPropDirect(TIPICOSTO_TEMPLATE);
    }

    public void setTEMPLATE(IDVariant NewValue) {
        ChangePropDirect(TIPICOSTO_TEMPLATE, NewValue, false);
    }

    public IDVariant getIDPARETEMREM() {
        return GetPropDirect(TIPICOSTO_IDPARETEMREM);
    }

    public void setIDPARETEMREM(IDVariant NewValue) {
        ChangePropDirect(TIPICOSTO_IDPARETEMREM, NewValue, false);
    }


    public static void ImdbInit(IMDBObj IMDB) {
    }

    /**
     * Leaves MainFrm unset; SetMainFrm must be called before any accessor that reads through
     * MainFrm.
     */
    public TipiCosto() {
        super();
    }

    /**
     * With a null entry point nothing is bound, and the imdb argument is ignored as well.
     */
    public TipiCosto(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Rebinding happens only when a non-null imdb arrives and either none is stored yet or the new
     * one reports a larger DBSize; for example, a stored DBSize of 10 is replaced by one of 12 but
     * kept when the new one reports 8.
     */
    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {

        /* Still not initialized or IMDB changed ? */
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));

        if ((MainFrm == null) || (IMDBChanged)) {
            if (MainFrm == null) {
                // A later call with a different entry point keeps the first one, because this
                // assignment only runs while MainFrm is still null.
                MainFrm = (MyWebEntryPoint) mainfrm; /* Done once */
            }
            IMDB = (IMDBObj) imdb;

            /* Initialize Collections */
            if (aVars == null) {
                // The array is allocated only on the first binding, so rebinding to a larger IMDB
                // object keeps the property values already held.
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }

            DOMDObj MD = GetMD();
            // Each collection receives the same entry point and imdb as the document, and this
            // runs before the base class call below.
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }

            /* Set references with other objects */
            super.SetMainFrm(mainfrm, imdb);
        }
    }

    public Object GetMainFrm() {
        return MainFrm;
    }

    /**
     * The doc helper, modified list and schema cache are all shared from the entry point, so
     * documents bound to the same MainFrm see the same objects.
     */
    public IDDocHelper GetDocHelper() {
        if (MainFrm != null) {
            return MainFrm.DocHelper;
        } else {
            return null;
        }
    }

    public Object GetIMDB() {
        return IMDB;
    }

    public void RefreshUI() {
        if (MainFrm != null) {
            MainFrm.set_RefreshUI(true);
        }
    }

    public LinkedList GetModifiedList() {
        if (MainFrm != null) {
            return MainFrm.DOModifiedList;
        } else {
            return null;
        }
    }

    public HashMap GetSchemaCache() {
        if (MainFrm != null) {
            return MainFrm.SchemaCache;
        } else {
            return null;
        }
    }

    /**
     * Open true asks the entry point's database object for DBO(), false for GetDB(); any
     * exception, including one from an unbound MainFrm, falls back to the base class connection.
     */
    @Override
    public IDConnection GetDBObj(boolean Open) {
        try {
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    /**
     * Builds the metadata lazily into the static field declared further down; the synchronized
     * modifier makes concurrent first callers produce a single shared instance.
     */
    public static synchronized DOMDObj GetDOMD_TipiCosto() {
        if (MDOTipiCosto != null) {
            return MDOTipiCosto;
        }

        MDOTipiCosto = new DOMDObj();

        /* =================================================================== */
        /* General information */
        MDOTipiCosto.ObjTag = "TipiCosto";
        MDOTipiCosto.ObjGUID = "F0DC3556-9CAF-4E01-879C-E7353A198206";
        MDOTipiCosto.UIName = "Tipi Costo";
        MDOTipiCosto.Services = 0;
        MDOTipiCosto.BaseProps = 0;
        MDOTipiCosto.BaseOtherProps = 0;
        MDOTipiCosto.BaseColls = 0;

        /* =================================================================== */
        /* Database information */
        MDOTipiCosto.DBCode = "EVA_TIPI_COSTO";
        MDOTipiCosto.DBSchema = "QassenzeUnitTests..";
        MDOTipiCosto.SequenceCode = "EVA_TIPI_COSTO_$F";
        MDOTipiCosto.DBType = 256;
        // Both queries use the ~~IDTIPOCOSTO~~ placeholder, which matches the ObjTag of property
        // 1; the second one looks for EVA_COSTI rows that carry the same ID_TIPO_COSTO.
        MDOTipiCosto.AddQuery("5C3B8ACB-E423-48B9-BAE6-43E5CDECE753", "EVATIPICOSTO_PK",
                "select 1 from EVA_TIPI_COSTO where ID_TIPO_COSTO=~~IDTIPOCOSTO~~",
                "~~!IDTIPOCOSTO~~=~~IDTIPOCOSTO~~", 1);
        MDOTipiCosto.AddQuery("206DE489-87A4-4E87-925D-D0247AE9EEA2", "EventiCosti_FK_EVA_COSTI01",
                "select 1 from EVA_COSTI where ID_TIPO_COSTO=~~IDTIPOCOSTO~~",
                "Eventi Costo§~~!IDTIPOCOSTO~~=~~IDTIPOCOSTO~~", 4);

        /* =================================================================== */
        /* Properties information */
        MDOTipiCosto.SetNumProp(11);
        MDOTipiCosto.SetNumOtherProp(0);

        /*
         * =================================================================== ID
         * TIPO COSTO
         */
        DOMDProp MDP = new DOMDProp();
        // The slot given to SetProp and MDP.Index are kept equal to the matching TIPICOSTO_
        // constant; PK true marks ID_TIPO_COSTO as the key that get and LoadFromDB depend on.
        MDOTipiCosto.SetProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "IDTIPOCOSTO";
        MDP.Name = "IDTIPOCOSTO";
        MDP.UIName = "ID TIPO COSTO";
        MDP.GUID = "8AB0F393-A16E-48CE-8279-7089CB86A691";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_TIPO_COSTO";
        MDP.PK = true;
        MDP.Nullable = false;

        /*
         * =================================================================== DESCRTIPOCOSTO
         */
        MDP = new DOMDProp();
        MDOTipiCosto.SetProp(2, MDP);
        MDP.Index = 2;
        // ObjTag here differs from Name; the index constant and the getter and setter take their
        // names from the ObjTag.
        MDP.ObjTag = "DESCTIPOCOST";
        MDP.Name = "DESCRTIPOCOSTO";
        MDP.UIName = "DESCR TIPO COSTO";
        MDP.GUID = "857A0CAE-04D0-4045-B0BE-A0E34EAEAD44";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_TIPO_COSTO";
        MDP.Nullable = false;

        /*
         * =================================================================== GESTORE
         */
        MDP = new DOMDProp();
        MDOTipiCosto.SetProp(3, MDP);
        MDP.Index = 3;
        MDP.ObjTag = "GESTORE";
        MDP.Name = "GESTORE";
        MDP.UIName = "GEST ORE";
        MDP.GUID = "ED20FB2E-1545-46DE-A983-E1605E3D19EA";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "GEST_ORE";
        MDP.Nullable = false;

        /*
         * =================================================================== COSTOUNITARIO
         */
        MDP = new DOMDProp();
        MDOTipiCosto.SetProp(4, MDP);
        MDP.Index = 4;
        MDP.ObjTag = "COSTOUNITARI";
        MDP.Name = "COSTOUNITARIO";
        MDP.UIName = "COSTO UNITARIO";
        MDP.GUID = "54B6CA43-72DA-454E-89C4-5FA344F4373C";
        MDP.Visible = true;
        MDP.DataType = 3;
        MDP.MaxLength = 19;
        MDP.vScale = 4;
        MDP.DBCode = "COSTO_UNITARIO";
        MDP.Nullable = false;

        /*
         * =================================================================== ATTIVO
         */
        MDP = new DOMDProp();
        MDOTipiCosto.SetProp(5, MDP);
        MDP.Index = 5;
        MDP.ObjTag = "ATTIVO";
        MDP.Name = "ATTIVO";
        MDP.UIName = "ATTIVO";
        MDP.GUID = "2E0D2210-6287-4176-924A-4AE110832F59";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "ATTIVO";
        MDP.Nullable = false;
        // ATTIVO, SEQUENZA and ARTICOLO are the properties flagged HasDefault, and InitDefaults
        // assigns exactly these three.
        MDP.HasDefault = true;

        /*
         * =================================================================== SEQUENZA
         */
        MDP = new DOMDProp();
        MDOTipiCosto.SetProp(6, MDP);
        MDP.Index = 6;
        MDP.ObjTag = "SEQUENZA";
        MDP.Name = "SEQUENZA";
        MDP.UIName = "SEQUENZA";
        MDP.GUID = "9DBF5C72-662E-4149-AD39-134D3812ED2F";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "SEQUENZA";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        /*
         * =================================================================== COD UM
         */
        MDP = new DOMDProp();
        MDOTipiCosto.SetProp(7, MDP);
        MDP.Index = 7;
        MDP.ObjTag = "CODUM";
        MDP.Name = "CODUM";
        MDP.UIName = "COD UM";
        MDP.GUID = "2ED0718A-9CD1-4B3C-B871-8D4948E4E5D0";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 3;
        MDP.vScale = 0;
        MDP.DBCode = "COD_UM";

        /*
         * =================================================================== ARTICOLO
         */
        MDP = new DOMDProp();
        MDOTipiCosto.SetProp(8, MDP);
        MDP.Index = 8;
        MDP.ObjTag = "ARTICOLO";
        MDP.Name = "ARTICOLO";
        MDP.UIName = "ARTICOLO";
        MDP.GUID = "64D212E6-6E1E-4B01-A5D4-8892708369C1";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "ARTICOLO";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        /*
         * =================================================================== ID TEMPLATE
         */
        MDP = new DOMDProp();
        MDOTipiCosto.SetProp(9, MDP);
        MDP.Index = 9;
        MDP.ObjTag = "IDTEMPLATE";
        MDP.Name = "IDTEMPLATE";
        MDP.UIName = "ID TEMPLATE";
        MDP.GUID = "78DBFC6F-D3A6-4B1D-A199-E7DF65D90FA0";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_TEMPLATE";

        /*
         * =================================================================== TEMPLATE
         */
        MDP = new DOMDProp();
        MDOTipiCosto.SetProp(10, MDP);
        MDP.Index = 10;
        MDP.ObjTag = "TEMPLATE";
        MDP.Name = "TEMPLATE";
        MDP.UIName = "TEMPLATE";
        MDP.GUID = "0E79EF8D-5250-40FD-9D3C-96084C693585";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 25;
        MDP.vScale = 0;
        MDP.DBCode = "TEMPLATE";

        /*
         * =================================================================== IDPARENTTEMPLATEREMOTE
         */
        MDP = new DOMDProp();
        MDOTipiCosto.SetProp(11, MDP);
        MDP.Index = 11;
        MDP.ObjTag = "IDPARETEMREM";
        MDP.Name = "IDPARENTTEMPLATEREMOTE";
        MDP.UIName = "ID PARENT TEMPLATE REMOTE";
        MDP.GUID = "A1BF46B8-3F21-475C-924C-FBC5755FF85C";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";

        // No collections are declared, which matches BASE_COLLS and the pass-through
        // GetCollByIndex.
        MDOTipiCosto.SetNumColl(0);
        return MDOTipiCosto;
    }

    @Override
    public DOMDObj GetMD() {
        // The shared static metadata is passed to IOTConnector.InitMetadata with the current entry
        // point on every call, so any change made there applies to all instances.
        DOMDObj md = GetDOMD_TipiCosto();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Looks metadata up by class name through MyMDOInit; failures are printed to standard error
     * and reported as null.
     */
    public DOMDObj GetMD(String ClassName) {
        try {
            return MyMDOInit.GetMetaData(ClassName);
        } catch (Exception e) {
            System.err.println("[TipiCosto.GetMD] Exception while computing MetaData: " + e);
            return null;
        }
    }

    /**
     * Tries MyMDOInit first and falls back to the entry point; the result is bound to this
     * document's MainFrm and IMDB, and any exception is printed and turns into a null result.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            IDDocument d;
            d = MyMDOInit.CreateDocument(ClassName);

            if (d == null) {
                if (MainFrm != null) {
                    d = MainFrm.CreateDocument(ClassName);
                }
            }

            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[TipiCosto.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * Sets ATTIVO to "Y", SEQUENZA to 1 and ARTICOLO to "Y" before the base defaults run.
     */
    @Override
    public void InitDefaults() {
        setATTIVO(new IDVariant("Y"));
        setSEQUENZA(new IDVariant(1L));
        setARTICOLO(new IDVariant("Y"));
        super.InitDefaults();

    }

    @Override
    public void Init() throws Exception {
        // Defaults are set first so that MDOInit.Init already sees them in place.
        InitDefaults();
        MDOInit.Init(this);
    }

    /**
     * Dispatches on the slot number, for example Idx 4 calls setCOSTOUNITARI; any number outside 1
     * to 11, such as 0 or 12, goes to the base class.
     */
    @Override
    public void SetPropByIndex(int Idx, IDVariant NewValue) {
        if (Idx == TIPICOSTO_IDTIPOCOSTO) {
            setIDTIPOCOSTO(NewValue);
        } else if (Idx == TIPICOSTO_DESCTIPOCOST) {
            setDESCTIPOCOST(NewValue);
        } else if (Idx == TIPICOSTO_GESTORE) {
            setGESTORE(NewValue);
        } else if (Idx == TIPICOSTO_COSTOUNITARI) {
            setCOSTOUNITARI(NewValue);
        } else if (Idx == TIPICOSTO_ATTIVO) {
            setATTIVO(NewValue);
        } else if (Idx == TIPICOSTO_SEQUENZA) {
            setSEQUENZA(NewValue);
        } else if (Idx == TIPICOSTO_CODUM) {
            setCODUM(NewValue);
        } else if (Idx == TIPICOSTO_ARTICOLO) {
            setARTICOLO(NewValue);
        } else if (Idx == TIPICOSTO_IDTEMPLATE) {
            setIDTEMPLATE(NewValue);
        } else if (Idx == TIPICOSTO_TEMPLATE) {
            setTEMPLATE(NewValue);
        } else if (Idx == TIPICOSTO_IDPARETEMREM) {
            setIDPARETEMREM(NewValue);
        } else {
            super.SetPropByIndex(Idx, NewValue);
        }

    }

    /**
     * With no other properties and no collections, this method and the two that follow only
     * delegate to the base class.
     */
    @Override
    public Object GetOtherPropByIndex(int Idx) {
        return super.GetOtherPropByIndex(Idx);

    }

    @Override
    public void SetOtherPropByIndex(int Idx, Object NewValue) {
        super.SetOtherPropByIndex(Idx, NewValue);

    }

    @Override
    public IDCollection GetCollByIndex(int Idx) {
        return super.GetCollByIndex(Idx);

    }

    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
    }

    @Override
    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
        String[] SqlText = new String[6];
        if (SqlText[0] == null) {
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
            return;
        }

        /* Build SQL query */
        StringBuffer SQL = new StringBuffer();
        for (int i = 0; i < 6; i++) {
            if (SqlText[i] != null) {
                SQL.append(SqlText[i]);

                /* Query Mode needs additional filters */
                if (i == 2) {
                    IDVariant AddWC = new IDVariant();
                    DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
                    if (AddWC.stringValue().length() > 0) {
                        if (SqlText[i].length() == 0) {
                            SQL.append(" where ");
                        } else {
                            SQL.append(" and ");
                        }
                        SQL.append(AddWC);
                    }
                }
            }
        }
        SQLStmt.set(new IDVariant(SQL.toString()));
        return;
    }

    /* Data validation */
    public void InternalValidate(int Reason, IDVariant bError) {

        // A null description passes this check; only a non-null value equal to the empty string
        // sets bError and attaches the constraint text to that property.
        if (!IDL.IsNull(getDESCTIPOCOST())
                && getDESCTIPOCOST().compareTo(new IDVariant(""), true) == 0) {
            bError.set(IDVariant.TRUE);
            SetPropError(TIPICOSTO_DESCTIPOCOST, "([DESCR_TIPO_COSTO]<>'')");
        }

        // Runs the shared validation after the local check, whatever that check found.
        MDOInit.InternalValidate(this, Reason, bError);

    }
    
    public String GetDBExpr(int PropIdx) {
        return "";
    }
    
    public static TipiCosto CreateTipiCosto() {
        return CreateTipiCosto(null, null);
    }

    public static TipiCosto CreateTipiCosto(Object mainfrm, Object imdb) {
        return CreateTipiCosto(mainfrm, imdb, null);
    }

    /**
     * Without a set ClassName the document is built directly; otherwise mainfrmCF stands in when
     * mainfrm is null, and with neither present the result is null.
     */
    public static TipiCosto CreateTipiCosto(Object mainfrm, Object imdb, Object mainfrmCF) {
        TipiCosto newobj = null;
        if (ClassName == null) {

            /* Default factory */
            newobj = new TipiCosto((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
        } else {
            /*
             * Secondary factory - Let application to decide; this is an advanced feature
             * required for composing components with same class name
             */
            if (mainfrm == null) {
                mainfrm = mainfrmCF;
            }
            if (mainfrm != null) {
                IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
                // A name without a dot goes to the application; for a dotted name such as
                // Comp.TipiCosto, the text before the last dot, Comp, picks the component and
                // TipiCosto is created in it.
                if (ClassName.lastIndexOf('.') == -1) {
                    newobj = (TipiCosto) app.CreateDocument(ClassName);
                } else {
                    String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null) {
                        newobj = (TipiCosto) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                    } else {
                        // When the component is missing, a message naming it and the class name is
                        // logged on the application's DTT object, and null is returned.
                        app.getDTTObj().AddMsg(1, "", 191, "CreateTipiCosto", "Can't find component " + CompNameSpace + " while handling TipiCosto class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }
            }
        }
        return newobj;
    }

    /**
     * Changes the factory path for every later CreateTipiCosto call in the process.
     */
    public static synchronized void SetClassName(String cn) {
        ClassName = cn;
    }
    private static DOMDObj MDOTipiCosto = null;

    /**
     * Writes into the shared static metadata, so the concept applies to all instances; the lock
     * covers only the one property object being changed.
     */
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
        DOMDObj MD = TipiCosto.GetDOMD_TipiCosto();
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        synchronized (MPR) {
            MPR.Concept = Concept.stringValue();
        }
    }

    /**
     * OnShow may change the form name taken from the metadata; an empty name means no form is
     * opened and null is returned.
     */
    public WebForm Show(int OpenAs) {
        DOMDObj MD = GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);

        OnShow(ClassName);
        if (ClassName.stringValue().length() > 0) {
            return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(),
                    ClassName.stringValue(), OpenAs, this);
        } else {
            return null;
        }
    }

    public static boolean IsMyInstance(Object obj) {
        return (obj instanceof TipiCosto);
    }

    /**
     * FullName true gives "ValleRio.TipiCosto". Otherwise, when Glb.ClassWithPackage is true, the
     * "ValleRio." prefix is cut off, giving "TipiCosto".
     */
    public static String GetClassName(boolean FullName) {
        return FullName ? TipiCosto.class.getName() : (
                (Glb.ClassWithPackage(TipiCosto.class)) ? (TipiCosto.class.getName().substring(TipiCosto.class.getPackage().getName().length() + 1)) : TipiCosto.class.getName());
    }

    /**
     * Forwards to the entry point's doc helper when one is set; without a helper nothing happens.
     */
    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
        if (MainFrm.DocHelper != null) {
            MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
        }
    }

    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
        if (MainFrm.DocHelper != null) {
            MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
        }
    }
    
    /**
     * Builds a document bound to the given entry point and IMDB object, sets only the key and
     * loads the rest of the row from the database.
     */
    public static TipiCosto get(IDVariant idTipoCosto, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        StringBuffer SQL = new StringBuffer();

        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;

            TipiCosto v_TC = null;
            v_TC = new TipiCosto(MainFrm, IMDB);
            v_TC.setIDTIPOCOSTO(new IDVariant(idTipoCosto));
            try {
                // A failed load discards the document and adds a "not on DB" message to
                // MainFrm.DTTObj, so the caller receives null instead of a half-filled object.
                v_TC.LoadFromDB();
            } catch (Exception ex) {
                v_TC = null;
                MainFrm.DTTObj.Add(new IDVariant("Tipo Costo not on DB.").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
            }

            return v_TC; 
        } catch (Exception e) {
            // Any other failure is reported through MainFrm.ErrObj under the class and method
            // name, and null is returned.
            MainFrm.ErrObj.ProcError(TipiCosto.class.getSimpleName(), "get", e);
            return null;
        }
    }
    
}
