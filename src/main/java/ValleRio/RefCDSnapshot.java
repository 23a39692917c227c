/*
 * Stores a snapshot of a reference's custom data: a REFCDATA_HIST_LIST row with the reference key,
 * time, user and a model flag, plus the collection REFCDHISTVAL of typed history value documents.
 * The static create builds and initializes a snapshot; setValue is then called once per custom
 * datum, choosing a history class from the field's DATATYPE and adding the new value to
 * REFCDHISTVAL. On load, AfterLoad refills REFCDHISTVAL by querying each of the seven history
 * tables for the snapshot's key. Metadata is built once by a synchronized static getter and
 * shared. SetMainFrm binds the entry point and in-memory database, and every value document
 * created here reuses them.
 */
package ValleRio;

import com.progamma.IDArray;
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

/**
 * History snapshot of the custom data of a reference (a REFCDATA_HIST_LIST row) with its values,
 * REFCDHISTVAL (RefCDHistoryValue), saved with it.
 */
public class RefCDSnapshot extends DatoPersonalizzatoSnapshot {

    /**
     * Set once by SetMainFrm; create, setValue and AfterLoad pass it to each value document and
     * report errors through it.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Last in-memory database bound; replaced only by a non-null one of larger DBSize.
     */
    private IMDBObj IMDB;

    // Property indexes, 1-based; they match the Index of each property in the metadata.
    public static int REFCDSNAPSHO_IDREFCHISLIS = 1;
    /**
     * Key of the reference the snapshot was taken of, filled by create from
     * riferimento.getIDRIFERIMENT().
     */
    public static int REFCDSNAPSHO_IDEVAREFEREN = 2;
    /**
     * Set from IDL.Now() in create and stored in column DATA_REVISIONE.
     */
    public static int REFCDSNAPSHO_TIMESTAMP = 3;
    /**
     * Left unset by create when utente is null.
     */
    public static int REFCDSNAPSHO_IDUTENTE = 4;
    /**
     * "N" from InitDefaults, turned into "Y" by create when the reference's parent is a
     * ModelloEvento.
     */
    public static int REFCDSNAPSHO_ISMODELLO = 5;
    // Collection indexes.
    public static int REFCDSNAPSHO_REFCDHISTVAL = 1;

    /**
     * Sizes aVars as 5 + 0 = 5, one slot per property.
     */
    public static int MAX_VARS = 5;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    /**
     * Created with the object, so it is never null; GetCollByIndex returns it for index 1, so
     * SetMainFrm binds it and setValue and AfterLoad fill it.
     */
    public IDCollection REFCDHISTVAL = new IDCollection();

    public void setIDEVAREFEREN(IDVariant NewValue) {
        ChangePropDirect(REFCDSNAPSHO_IDEVAREFEREN, NewValue, false);
    }

    public void setTIMESTAMP(IDVariant NewValue) {
        ChangePropDirect(REFCDSNAPSHO_TIMESTAMP, NewValue, false);
    }

    public void setIDUTENTE(IDVariant NewValue) {
        ChangePropDirect(REFCDSNAPSHO_IDUTENTE, NewValue, false);
    }

    public void setISMODELLO(IDVariant NewValue) {
        ChangePropDirect(REFCDSNAPSHO_ISMODELLO, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public RefCDSnapshot() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public RefCDSnapshot(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Binds the entry point (once) and the in-memory database (again only when a larger one is
     * passed), allocates the property values on the first call and binds the collections.
     */
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Example: with a database of DBSize 10 bound, passing one of DBSize 8 leaves everything
        // unchanged once MainFrm is set.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || (IMDBChanged)) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            // When entered only because MainFrm was null, IMDB takes imdb even when it is null.
            IMDB = (IMDBObj) imdb;
            // Allocated only once, so values set before a later rebind are kept.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // The metadata declares one collection, so this binds REFCDHISTVAL, reached through
            // GetCollByIndex(1), to the entry point and database.
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            super.SetMainFrm(mainfrm, imdb);
        }
    }

    public Object GetMainFrm() {
        return MainFrm;
    }

    public Object GetIMDB() {
        return IMDB;
    }

    /**
     * Any failure, a missing entry point included, falls back to the base connection lookup.
     */
    public IDConnection GetDBObj(boolean Open) {
        try {
            // A null MainFrm throws NullPointerException here, and the catch falls back to the
            // base lookup.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDORefCDSnapshot = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_RefCDSnapshot() {
        // The class lock makes the first caller build the whole object; later callers get that
        // same instance.
        if (MDORefCDSnapshot != null) {
            return MDORefCDSnapshot;
        }
        MDORefCDSnapshot = new DOMDObj();
        MDORefCDSnapshot.ObjTag = "RefCDSnapshot";
        MDORefCDSnapshot.ObjGUID = "FBE5BC27-1F6F-5D3D-9B57-D058B110DA3C";
        MDORefCDSnapshot.UIName = "REFCDATA HIST LIST";
        MDORefCDSnapshot.Services = 0;
        MDORefCDSnapshot.BaseProps = 0;
        MDORefCDSnapshot.BaseOtherProps = 0;
        MDORefCDSnapshot.BaseColls = 0;
        try {
            // If the registry lookup throws, BaseMD stays unset and the rest is still built.
            MDORefCDSnapshot.BaseMD = MyMDOInit.GetMetaData("DatoPersonalizzatoSnapshot");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDORefCDSnapshot.DBCode = "REFCDATA_HIST_LIST";
        MDORefCDSnapshot.DBSchema = "QassenzeUnitTests..";
        MDORefCDSnapshot.SequenceCode = "REFCDATA_HIST_LIST_ID_REFCDATA_HIST_LIST";
        MDORefCDSnapshot.DBType = 256;
        MDORefCDSnapshot.AddQuery("84AF53F8-A2F8-5BA2-9700-4B578C6336FD", "REFCDATAHISTLIST_PK",
                "select 1 from REFCDATA_HIST_LIST where ID_REFCDATA_HIST_LIST=~~IDREFCDATAHISTLIST~~",
                "~~!IDREFCDATAHISTLIST~~=~~IDREFCDATAHISTLIST~~", 1);
        // Foreign-key checks against EVA_REFERENCES and NGT_UTENTI, each using a placeholder
        // holding a property Name and ending with argument 3.
        MDORefCDSnapshot.AddQuery("59E8E2CF-C50D-4D13-8F9E-3A27A77080FB", "REFCDATAHISTLIST_FK_REFCDATA_HIST_LIST_EVA_REFERENCES",
                "select 1 from EVA_REFERENCES where ID_EVA_REFERENCES=~~IDEVAREFERENCES~~",
                "Riferimento\u00a7~~!IDEVAREFERENCES~~=~~IDEVAREFERENCES~~", 3);
        MDORefCDSnapshot.AddQuery("D3C0E3FC-BCFE-43F6-A209-C9AC862688AF", "REFCDATAHISTLIST_FK_REFCDATA_HIST_LIST_NGT_UTENTI",
                "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTE~~",
                "Utente\u00a7~~!IDUTENTE~~=~~IDUTENTE~~", 3);
        // Five properties, matching MAX_VARS; each SetProp position equals the Index constant.
        MDORefCDSnapshot.SetNumProp(5);
        MDORefCDSnapshot.SetNumOtherProp(0);
        DOMDProp MDP;
        DOMDLinkedDoc DOC;

        MDP = new DOMDProp();
        MDORefCDSnapshot.SetProp(1, MDP);
        MDP.Index = REFCDSNAPSHO_IDREFCHISLIS;
        MDP.ObjTag = "IDREFCHISLIS";
        MDP.Name = "IDREFCDATAHISTLIST";
        MDP.UIName = "ID REFCDATA HIST LIST";
        MDP.GUID = "E9FD34EA-EDE8-53A7-A08F-F5C6DC964272";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_REFCDATA_HIST_LIST";
        MDP.PK = true;
        MDP.Nullable = false;
        MDP.Counter = true;

        MDP = new DOMDProp();
        MDORefCDSnapshot.SetProp(2, MDP);
        MDP.Index = REFCDSNAPSHO_IDEVAREFEREN;
        MDP.ObjTag = "IDEVAREFEREN";
        MDP.Name = "IDEVAREFERENCES";
        MDP.UIName = "ID EVA REFERENCES";
        MDP.GUID = "CF0C4491-F429-5F2A-A7A2-3145344B4920";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("Riferimento", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_REFCDATA_HIST_LIST_EVA_REFERENCES");
        // Pairs Riferimento's key with property 2.
        DOC.SetLinkedProp(0, Riferimento.RIFERIMENTO_IDRIFERIMENT, REFCDSNAPSHO_IDEVAREFEREN);
        MDP.DBCode = "ID_EVA_REFERENCES";
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDORefCDSnapshot.SetProp(3, MDP);
        MDP.Index = REFCDSNAPSHO_TIMESTAMP;
        MDP.ObjTag = "TIMESTAMP";
        MDP.Name = "Timestamp";
        MDP.UIName = "Timestamp";
        MDP.GUID = "CA4EDE59-E0D1-5722-8842-6F950CEA9CF3";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        // The property named Timestamp maps to column DATA_REVISIONE.
        MDP.DBCode = "DATA_REVISIONE";

        MDP = new DOMDProp();
        MDORefCDSnapshot.SetProp(4, MDP);
        MDP.Index = REFCDSNAPSHO_IDUTENTE;
        MDP.ObjTag = "IDUTENTE";
        MDP.Name = "IDUTENTE";
        MDP.UIName = "Id Utente";
        MDP.GUID = "FA71EBD5-F1DB-5BBB-8917-F485BD594CC9";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("Utente", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_REFCDATA_HIST_LIST_NGT_UTENTI");
        DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, REFCDSNAPSHO_IDUTENTE);
        MDP.DBCode = "ID_UTENTE";
        // Unlike the other keys, this one gets no Nullable=false, which matches create leaving it
        // unset for a null utente.
        MDP.FK = true;

        MDP = new DOMDProp();
        MDORefCDSnapshot.SetProp(5, MDP);
        MDP.Index = REFCDSNAPSHO_ISMODELLO;
        MDP.ObjTag = "ISMODELLO";
        MDP.Name = "ISMODELLO";
        MDP.UIName = "ISMODELLO";
        MDP.GUID = "8C4D082E-948C-5B3D-A852-2130C84DA38F";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "ISMODELLO";
        MDP.Nullable = false;
        // HasDefault goes with InitDefaults, which sets "N".
        MDP.HasDefault = true;

        // One collection, whose Index equals REFCDSNAPSHO_REFCDHISTVAL so that GetCollByIndex
        // returns REFCDHISTVAL for it.
        MDORefCDSnapshot.SetNumColl(1);
        DOMDColl MDC;
        MDC = new DOMDColl();
        MDORefCDSnapshot.SetColl(1, MDC);
        MDC.Index = REFCDSNAPSHO_REFCDHISTVAL;
        MDC.Name = "RefCDHistoryValue";
        MDC.ChildrenName = "RefCDHistoryValue";
        // The collection is marked Transient, and AfterLoad fills it with its own queries.
        MDC.Transient = true;
        MDC.Visible = true;
        // Parent and children are matched on IDREFCHISLIS: the snapshot's key, and in
        // RefCDHistoryTextValue the foreign key at index 2.
        MDC.PKColl.add("IDREFCHISLIS");
        MDC.FKColl.add("IDREFCHISLIS");
        return MDORefCDSnapshot;
    }

    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_RefCDSnapshot();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Made through the registry first, then through the entry point; null after logging when
     * neither gives a document.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[RefCDSnapshot.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    public void InitDefaults() {
        // ISMODELLO is set to "N" before the base class defaults run.
        setISMODELLO(new IDVariant("N"));
        super.InitDefaults();
    }

    public void Init() throws Exception {
        // Defaults first, then MDOInit.Init; create calls this before setting any property, so the
        // values it sets overwrite the defaults.
        InitDefaults();
        MDOInit.Init(this);
    }

    public IDCollection GetCollByIndex(int Idx) {
        // Index 1 is the only local collection; any other index goes to the base class.
        if (Idx == REFCDSNAPSHO_REFCDHISTVAL) {
            return REFCDHISTVAL;
        }
        return super.GetCollByIndex(Idx);
    }

    /**
     * A new snapshot of the custom data of riferimento, taken now by utente (IDUTENTE left unset
     * when utente is null); ISMODELLO "Y" when the reference belongs to a ModelloEvento, as
     * Riferimento.CreateRefCDsnapshot does. Null after reporting an error.
     */
    public static RefCDSnapshot create(Riferimento riferimento, Utente utente, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            RefCDSnapshot v_RCS = null;
            // The constructor binds MainFrm and IMDB only when MainFrm is non-null.
            v_RCS = new RefCDSnapshot(MainFrm, IMDB);
            v_RCS.Init();
            // A null riferimento throws here, and the method returns null after the error report.
            v_RCS.setIDEVAREFEREN(new IDVariant(riferimento.getIDRIFERIMENT()));
            v_RCS.setTIMESTAMP(IDL.Now());
            if (utente != null) {
                v_RCS.setIDUTENTE(utente.getIDUTENTE());
            }
            IDVariant v_ISMODEVEPAIN = null;
            // True when riferimento.Parent() is a ModelloEvento; for example, a reference inside
            // an event model gets "Y", which overwrites the "N" set by Init.
            v_ISMODEVEPAIN = new IDVariant(ModelloEvento.IsMyInstance(riferimento.Parent()));
            v_RCS.setISMODELLO(v_ISMODEVEPAIN.booleanValue() ? new IDVariant("Y") : new IDVariant("N"));
            return v_RCS;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("RefCDSnapshot", "create", _e);
            return null;
        }
    }

    /**
     * Adds to REFCDHISTVAL the current value of datoPers, in the history class of its field's
     * type; the snapshot's key goes into it when the snapshot is saved. Nothing is added for an
     * unsupported type (trace message). Returns 0, or -1 after reporting the error.
     */
    public int setValue(DatoPersonalizzato datoPers) {
        try {
            RiferimentoDatoPersonalizzatoInfo v_RDI = null;
            // The info is cast to the reference-specific kind; any other kind throws
            // ClassCastException, and the catch returns -1.
            v_RDI = (RiferimentoDatoPersonalizzatoInfo) datoPers.getCustomDataInfo();
            IDVariant v_VALUE = null;
            // Every branch passes this same string form to the chosen history class's setValue.
            v_VALUE = datoPers.getValueAsString();
            RefCDHistoryValue v_RCHV = null;
            // DATATYPE 1 picks RefCDHistoryIntegerValue, 2 and 16 RefCDHistoryFloatValue, 3
            // Boolean, 4 Combo, 5 Text, 6 Memo and 7 Date; for example, 5 builds a
            // RefCDHistoryTextValue holding the info's ID and the value text.
            switch (v_RDI.getDATATYPE().intValue()) {
                case 1:
                {
                    RefCDHistoryIntegerValue v_RCHXV = null;
                    v_RCHXV = new RefCDHistoryIntegerValue(MainFrm, IMDB);
                    // Each branch keeps the same order: construct with this snapshot's MainFrm and
                    // IMDB, call Init, set the info key, then set the value.
                    v_RCHXV.Init();
                    v_RCHXV.setIDEVAREFCDAT(new IDVariant(v_RDI.getID()));
                    v_RCHXV.setValue(v_VALUE);
                    v_RCHV = v_RCHXV;
                    break;
                }
                case 2:
                case 16:
                {
                    RefCDHistoryFloatValue v_RCHXV = null;
                    v_RCHXV = new RefCDHistoryFloatValue(MainFrm, IMDB);
                    v_RCHXV.Init();
                    v_RCHXV.setIDEVAREFCDAT(new IDVariant(v_RDI.getID()));
                    v_RCHXV.setValue(v_VALUE);
                    v_RCHV = v_RCHXV;
                    break;
                }
                case 3:
                {
                    RefCDHistoryBooleanValue v_RCHXV = null;
                    v_RCHXV = new RefCDHistoryBooleanValue(MainFrm, IMDB);
                    v_RCHXV.Init();
                    v_RCHXV.setIDEVAREFCDAT(new IDVariant(v_RDI.getID()));
                    v_RCHXV.setValue(v_VALUE);
                    v_RCHV = v_RCHXV;
                    break;
                }
                case 4:
                {
                    RefCDHistoryComboValue v_RCHXV = null;
                    v_RCHXV = new RefCDHistoryComboValue(MainFrm, IMDB);
                    v_RCHXV.Init();
                    v_RCHXV.setIDEVAREFCDAT(new IDVariant(v_RDI.getID()));
                    v_RCHXV.setValue(v_VALUE);
                    v_RCHV = v_RCHXV;
                    break;
                }
                case 5:
                {
                    RefCDHistoryTextValue v_RCHXV = null;
                    v_RCHXV = new RefCDHistoryTextValue(MainFrm, IMDB);
                    v_RCHXV.Init();
                    v_RCHXV.setIDEVAREFCDAT(new IDVariant(v_RDI.getID()));
                    v_RCHXV.setValue(v_VALUE);
                    v_RCHV = v_RCHXV;
                    break;
                }
                case 6:
                {
                    RefCDHistoryMemoValue v_RCHXV = null;
                    v_RCHXV = new RefCDHistoryMemoValue(MainFrm, IMDB);
                    v_RCHXV.Init();
                    v_RCHXV.setIDEVAREFCDAT(new IDVariant(v_RDI.getID()));
                    v_RCHXV.setValue(v_VALUE);
                    v_RCHV = v_RCHXV;
                    break;
                }
                case 7:
                {
                    RefCDHistoryDateValue v_RCHXV = null;
                    v_RCHXV = new RefCDHistoryDateValue(MainFrm, IMDB);
                    v_RCHXV.Init();
                    v_RCHXV.setIDEVAREFCDAT(new IDVariant(v_RDI.getID()));
                    v_RCHXV.setValue(v_VALUE);
                    v_RCHV = v_RCHXV;
                    break;
                }
                default:
                {
                    // Writes a trace entry with 999 and 1 as its other arguments; v_RCHV stays
                    // null, so nothing is added and the method still returns 0.
                    MainFrm.DTTObj.Add(new IDVariant("Reference Cdata type not supported").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
                    break;
                }
            }
            if (v_RCHV != null) {
                // Only a built value is added; its snapshot key is not set at this point.
                REFCDHISTVAL.Add(v_RCHV);
            }
            return 0;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("RefCDSnapshot", "setValue", _e);
            return -1;
        }
    }

    /**
     * A snapshot read from the database gets its values in REFCDHISTVAL, from the history table of
     * each type (Riferimento.DeleteOwnedDatoPersonalizzatoData deletes them with the snapshot).
     */
    public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections) {
        try {
            // Clearing first keeps a repeated load from adding the same rows again.
            REFCDHISTVAL.Clear();
            // One instance per history class, used only to get each table name from its metadata
            // and to load that table's rows.
            IDDocument[] v_KINDS = { new RefCDHistoryBooleanValue(MainFrm, IMDB), new RefCDHistoryComboValue(MainFrm, IMDB),
                    new RefCDHistoryDateValue(MainFrm, IMDB), new RefCDHistoryFloatValue(MainFrm, IMDB), new RefCDHistoryIntegerValue(MainFrm, IMDB),
                    new RefCDHistoryMemoValue(MainFrm, IMDB), new RefCDHistoryTextValue(MainFrm, IMDB) };
            for (IDDocument v_KIND : v_KINDS) {
                // For the text class with snapshot key 42, this runs select * from
                // REFCDATA_HIST_TEXT_VALUES where ID_REFCDATA_HIST_LIST = ? with 42 bound.
                IDCachedRowSet v_RS = MainFrm.QualibusDBObject.DBO().OpenRS("select * from " + v_KIND.GetMD().DBCode + " where ID_REFCDATA_HIST_LIST = ?",
                        GetPropDirect(REFCDSNAPSHO_IDREFCHISLIS));
                // Loads this kind's rows into REFCDHISTVAL; kinds are loaded in the array's order,
                // so earlier kinds' rows come first.
                v_KIND.LoadCollectionRS(REFCDHISTVAL, v_RS, 0);
            }
        } catch (Exception _e) {
            // Errors are reported but not rethrown, so after a failing table REFCDHISTVAL holds
            // only the rows of the kinds loaded before it.
            MainFrm.ErrObj.ProcError("RefCDSnapshot", "AfterLoad", _e);
        }
    }
}
