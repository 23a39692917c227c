/*
 * Maps one row of table EVA_TEMPL_DOMANDE_EVENTO to a ChecklistItem document with thirteen indexed
 * properties, and builds the shared metadata that ties each property index to a column, key flags,
 * linked parent documents and existence-check queries. SetMainFrm binds an instance to a main
 * frame and an in-memory database, and most service getters read from that frame, returning null
 * when none is bound. GetMasterQuery and GetDBExpr give the SQL text and column order used to load
 * rows into the indexed slots. In the shown lifecycle, createInstance builds and initializes an
 * item, OnInit stores the id placeholder -1, BeforeSave swaps that placeholder for a sequence
 * value on inserted rows, and OnValidate rejects an empty description.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDLinkedDoc;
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

/**
 * Adds no collections and no extra properties of its own beyond the thirteen column properties;
 * collection and other-property lookups fall through to ChecklistItem.
 */
public class ModelloEventoDisposizioneChecklistTemplateItem extends ChecklistItem {
    /**
     * Set only on the first binding in SetMainFrm and never replaced afterwards, even when a later
     * call passes a different frame.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Replaced by SetMainFrm whenever a non-null database is passed that is larger than the
     * current one, so it only moves to bigger databases.
     */
    private IMDBObj IMDB;
    /**
     * When null the factory builds this class directly; otherwise it names the class to build
     * instead, optionally prefixed by a component namespace before the last dot.
     */
    private static String ClassName = null;
    /**
     * Property indexes 1 to 13; the same numbers drive the metadata slots, SetPropByIndex,
     * GetDBExpr and the ColAssignment order in GetMasterQuery, so any renumbering must change all
     * four together.
     */
    public static int MOEVDICHTEIT_IDDOMANDA = 1;
    public static int MOEVDICHTEIT_IDTEMPLEVENT = 2;
    public static int MOEVDICHTEIT_IDTEMPLATTIV = 3;
    public static int MOEVDICHTEIT_NRORIGA = 4;
    public static int MOEVDICHTEIT_RIFERIMENTI = 5;
    public static int MOEVDICHTEIT_DESCRDOMANDA = 6;
    public static int MOEVDICHTEIT_IDPARETEMREM = 7;
    public static int MOEVDICHTEIT_IDCESPITE = 8;
    public static int MOEVDICHTEIT_IDPROGOPERAZ = 9;
    public static int MOEVDICHTEIT_IDSTEP = 10;
    public static int MOEVDICHTEIT_MANDATORY = 11;
    public static int MOEVDICHTEIT_IDCDATAFLD = 12;
    public static int MOEVDICHTEIT_NOTE = 13;

    /**
     * MAX_VARS equals the highest index and sizes both aVars and the metadata property count; with
     * BASE_VARS and BASE_COLLS at zero no extra slots or collections are reserved.
     */
    public static int MAX_VARS = 13;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    /**
     * Each getter reads its slot through GetPropDirect using the matching index constant.
     */
    public IDVariant getIDDOMANDA() {
        return this.GetPropDirect(MOEVDICHTEIT_IDDOMANDA);
    }

    /**
     * Each setter writes through ChangePropDirect with false as the third argument; SetPropByIndex
     * dispatches to these setters, so per-index changes go through the same path.
     */
    public void setIDDOMANDA(IDVariant NewValue) {
        this.ChangePropDirect(MOEVDICHTEIT_IDDOMANDA, NewValue, false);
    }

    public IDVariant getIDTEMPLEVENT() {
        return this.GetPropDirect(MOEVDICHTEIT_IDTEMPLEVENT);
    }

    public void setIDTEMPLEVENT(IDVariant NewValue) {
        this.ChangePropDirect(MOEVDICHTEIT_IDTEMPLEVENT, NewValue, false);
    }

    public IDVariant getIDTEMPLATTIV() {
        return this.GetPropDirect(MOEVDICHTEIT_IDTEMPLATTIV);
    }

    public void setIDTEMPLATTIV(IDVariant NewValue) {
        this.ChangePropDirect(MOEVDICHTEIT_IDTEMPLATTIV, NewValue, false);
    }

    public IDVariant getNRORIGA() {
        return this.GetPropDirect(MOEVDICHTEIT_NRORIGA);
    }

    public void setNRORIGA(IDVariant NewValue) {
        this.ChangePropDirect(MOEVDICHTEIT_NRORIGA, NewValue, false);
    }

    public IDVariant getRIFERIMENTI() {
        return this.GetPropDirect(MOEVDICHTEIT_RIFERIMENTI);
    }

    public void setRIFERIMENTI(IDVariant NewValue) {
        this.ChangePropDirect(MOEVDICHTEIT_RIFERIMENTI, NewValue, false);
    }

    public IDVariant getDESCRDOMANDA() {
        return this.GetPropDirect(MOEVDICHTEIT_DESCRDOMANDA);
    }

    public void setDESCRDOMANDA(IDVariant NewValue) {
        this.ChangePropDirect(MOEVDICHTEIT_DESCRDOMANDA, NewValue, false);
    }

    public IDVariant getIDPARETEMREM() {
        return this.GetPropDirect(MOEVDICHTEIT_IDPARETEMREM);
    }

    public void setIDPARETEMREM(IDVariant NewValue) {
        this.ChangePropDirect(MOEVDICHTEIT_IDPARETEMREM, NewValue, false);
    }

    public IDVariant getIDCESPITE() {
        return this.GetPropDirect(MOEVDICHTEIT_IDCESPITE);
    }

    public void setIDCESPITE(IDVariant NewValue) {
        this.ChangePropDirect(MOEVDICHTEIT_IDCESPITE, NewValue, false);
    }

    public IDVariant getIDPROGOPERAZ() {
        return this.GetPropDirect(MOEVDICHTEIT_IDPROGOPERAZ);
    }

    public void setIDPROGOPERAZ(IDVariant NewValue) {
        this.ChangePropDirect(MOEVDICHTEIT_IDPROGOPERAZ, NewValue, false);
    }

    public IDVariant getIDSTEP() {
        return this.GetPropDirect(MOEVDICHTEIT_IDSTEP);
    }

    public void setIDSTEP(IDVariant NewValue) {
        this.ChangePropDirect(MOEVDICHTEIT_IDSTEP, NewValue, false);
    }

    public IDVariant getMANDATORY() {
        return this.GetPropDirect(MOEVDICHTEIT_MANDATORY);
    }

    public void setMANDATORY(IDVariant NewValue) {
        this.ChangePropDirect(MOEVDICHTEIT_MANDATORY, NewValue, false);
    }

    public IDVariant getIDCDATAFLD() {
        return this.GetPropDirect(MOEVDICHTEIT_IDCDATAFLD);
    }

    public void setIDCDATAFLD(IDVariant NewValue) {
        this.ChangePropDirect(MOEVDICHTEIT_IDCDATAFLD, NewValue, false);
    }

    public IDVariant getNOTE() {
        return this.GetPropDirect(MOEVDICHTEIT_NOTE);
    }

    public void setNOTE(IDVariant NewValue) {
        this.ChangePropDirect(MOEVDICHTEIT_NOTE, NewValue, false);
    }

    /**
     * Registers nothing for this class in the in-memory database.
     */
    public static void ImdbInit(IMDBObj IMDB) {
    }


    /**
     * Leaves the instance unbound; SetMainFrm must run before frame-based services return anything
     * but null.
     */
    public ModelloEventoDisposizioneChecklistTemplateItem() {
        super();
    }

    /**
     * Binding is skipped when the frame is null, so a null frame yields an unbound instance and
     * imdb is then ignored.
     */
    public ModelloEventoDisposizioneChecklistTemplateItem(MyWebEntryPoint w, IMDBObj imdb) {
        super();
        if (w != null)
            SetMainFrm(w, imdb);
    }

    /**
     * Later calls are cheap no-ops unless the passed database grows, which lets callers rebind
     * repeatedly without rebuilding state.
     */
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Example: current IMDB size 10 and new size 12 gives true; new size 10 gives false; a
        // null imdb always gives false.
        boolean IMDBChanged = (imdb != null && (this.IMDB == null || ((IMDBObj)imdb).DBSize() > this.IMDB.DBSize()));
        // The body runs on the first binding, or later only when a larger database arrives.
        if (this.MainFrm == null || IMDBChanged) {
            // The frame is kept from the first call, so a rebinding for a bigger database keeps
            // the original frame.
            if (this.MainFrm == null)
                this.MainFrm = (MyWebEntryPoint) mainfrm;
            // Runs on each rebinding, replacing the database reference for this document and,
            // below, for its collections.
            this.IMDB = (IMDBObj) imdb;
            // Allocates the thirteen value slots once and lets MyMDOInit fill them, so later
            // rebindings keep the current values.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // As built here the metadata declares zero collections, so the loop body does not run;
            // it would pass the frame and database to each collection if any were declared.
            DOMDObj MD = this.GetMD();
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(this.MainFrm);
                c.set_imdb(imdb);
            }
            // The base class receives the same frame and database so its own bound state stays in
            // step.
            super.SetMainFrm(mainfrm, imdb);
        }
    }

    /**
     * Returns null until SetMainFrm has bound a frame.
     */
    public Object GetMainFrm() {
        return this.MainFrm;
    }

    /**
     * Helper, modified list and schema cache all come from the bound frame and are null when no
     * frame is bound.
     */
    public IDDocHelper GetDocHelper() {
        return ((this.MainFrm != null) ? this.MainFrm.DocHelper : null);
    }

    /**
     * Returns the database from the latest binding, or null when none has been bound.
     */
    public Object GetIMDB() {
        return this.IMDB;
    }


    /**
     * Only sets a refresh flag on the frame; with no frame the call does nothing.
     */
    public void RefreshUI() {
        if (this.MainFrm != null)
            this.MainFrm.set_RefreshUI(true);
    }


    public java.util.LinkedList GetModifiedList() {
        return ((this.MainFrm != null) ? this.MainFrm.DOModifiedList : null);
    }

    public HashMap GetSchemaCache() {
        return ((this.MainFrm != null) ? this.MainFrm.SchemaCache : null);
    }

    /**
     * Open true asks the frame's database object for DBO(), false for GetDB().
     */
    public IDConnection GetDBObj(boolean Open) {
        try {
            // A null MainFrm raises a NullPointerException here, which the catch turns into the
            // base class lookup.
            return ((Open) ? this.MainFrm.QualibusDBObject.DBO() : this.MainFrm.QualibusDBObject.GetDB());
        }
        catch (Exception e) {
            // Any exception, not only a missing frame, falls back to the base class connection.
            return super.GetDBObj(Open);
        }
    }



    /**
     * Shared by every instance of this class; built once by the synchronized getter below.
     */
    private static DOMDObj MDOModelloEventoDisposizioneChecklistTemplateItem;

    /**
     * Synchronized so only one thread builds the metadata; every later call returns the same
     * cached object, so changes to it affect all instances.
     */
    public static synchronized DOMDObj GetDOMD_ModelloEventoDisposizioneChecklistTemplateItem() {
        if (MDOModelloEventoDisposizioneChecklistTemplateItem != null)
            return MDOModelloEventoDisposizioneChecklistTemplateItem;

        // Assigned before being filled in, but other callers wait on the lock until the whole
        // build finishes.
        MDOModelloEventoDisposizioneChecklistTemplateItem = new DOMDObj();
        MDOModelloEventoDisposizioneChecklistTemplateItem.ObjTag = "ModelloEventoDisposizioneChecklistTemplateItem";
        MDOModelloEventoDisposizioneChecklistTemplateItem.ObjGUID = "06F464E7-D362-406D-84A6-45C4AADCB819";
        MDOModelloEventoDisposizioneChecklistTemplateItem.UIName = "Modello Evento Disposizione Checklist Template Item";
        MDOModelloEventoDisposizioneChecklistTemplateItem.Services = 0;
        MDOModelloEventoDisposizioneChecklistTemplateItem.BaseProps = 0;
        MDOModelloEventoDisposizioneChecklistTemplateItem.BaseOtherProps = 0;
        MDOModelloEventoDisposizioneChecklistTemplateItem.BaseColls = 0;
        // Links to the ChecklistItem metadata as the base; any failure is swallowed and BaseMD
        // stays unset.
        try { MDOModelloEventoDisposizioneChecklistTemplateItem.BaseMD = MyMDOInit.GetMetaData("ChecklistItem"); } catch (Exception e) {}
        // Names the table that GetMasterQuery and GetDBExpr read from, along with the sequence
        // name used for new rows.
        MDOModelloEventoDisposizioneChecklistTemplateItem.DBCode = "EVA_TEMPL_DOMANDE_EVENTO";
        MDOModelloEventoDisposizioneChecklistTemplateItem.DBSchema = "QassenzeUnitTests..";
        MDOModelloEventoDisposizioneChecklistTemplateItem.SequenceCode = "EVA_TEMPL_DOMANDE_EVENTO_$F";
        MDOModelloEventoDisposizioneChecklistTemplateItem.DBType = 256;

        // Registers one key-existence query and six linked-table checks; the trailing number is 1
        // for the key query and 3 for each linked-table query.
        MDOModelloEventoDisposizioneChecklistTemplateItem.AddQuery("7A2B7936-36A8-43D9-9C18-176EFEBF6710", "ModelloEventoChecklistsRows_PK", "select 1 from EVA_TEMPL_DOMANDE_EVENTO where ID_DOMANDA=~~IDDOMANDA~~", "~~!IDDOMANDA~~=~~IDDOMANDA~~", 1 );
        // Placeholders use each property's Name (here IDCDATAFLD), not its ObjTag; for example
        // IDTEMPLEVENT appears as ~~IDTEMPLATEEVENTO~~ below, so renaming a property's Name means
        // editing these strings too.
        MDOModelloEventoDisposizioneChecklistTemplateItem.AddQuery("1ABF2FF9-207C-4D4E-8FA1-FDE6E4FD055E", "ModelloEventoChecklistsRows_FK_EVA_TEMPL_DOMANDE_EVENTO_CDATA_FIELDS", "select 1 from CDATA_FIELDS where ID_CDATA_FLD=~~IDCDATAFLD~~", "Main Module Cdata Field Info§~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 3 );
        MDOModelloEventoDisposizioneChecklistTemplateItem.AddQuery("9A518AF2-E15D-4344-8880-9EC0C4EE0221", "ModelloEventoChecklistsRows_FK_EVA_TEMPL_DOMANDE_EVENTO_CES_ANAGRAFICA", "select 1 from CES_ANAGRAFICA where ID_CESPITE=~~IDCESPITE~~", "Cespite§~~!IDCESPITE~~=~~IDCESPITE~~", 3 );
        MDOModelloEventoDisposizioneChecklistTemplateItem.AddQuery("0183A4E8-9DBC-4D8F-B414-9CB53A27E5AB", "ModelloEventoChecklistsRows_FK_EVA_TEMPL_DOMANDE_EVENTO_MAN_PRG_OPERAZIONI", "select 1 from MAN_PRG_OPERAZIONI where ID_PROG_OPERAZIONE=~~IDPROGOPERAZIONE~~", "Programmaintervento§~~!IDPROGOPERAZIONE~~=~~IDPROGOPERAZIONE~~", 3 );
        MDOModelloEventoDisposizioneChecklistTemplateItem.AddQuery("1764BA09-5D3E-4881-8657-572BFA91DF85", "ModelloEventoChecklistsRows_FK_EVA_TEMPL_DOMANDE_EVENTO_WKF_STEPS", "select 1 from WKF_STEPS where ID_STEP=~~IDSTEP~~", "Wkf Step§~~!IDSTEP~~=~~IDSTEP~~", 3 );
        MDOModelloEventoDisposizioneChecklistTemplateItem.AddQuery("8D5E7084-F323-45BB-B701-FCB030C23DDE", "ModelloEventoChecklistsRows_FK_EVA_TEMPL_DOMANDE_EVENTO01", "select 1 from EVA_TEMPL_TESTATA where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "Modello Evento§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 3 );
        MDOModelloEventoDisposizioneChecklistTemplateItem.AddQuery("F935A51C-1AC0-4830-AEEB-3B8759B9E718", "ModelloEventoChecklistsRows_FK_EVA_TEMPL_DOMANDE_EVENTO02", "select 1 from EVA_TEMPL_ATTIVITA where ID_TEMPL_ATTIVITA=~~IDTEMPLATTIVITA~~", "Modello Evento Disposizione§~~!IDTEMPLATTIVITA~~=~~IDTEMPLATTIVITA~~", 3 );

        // Sets the property count before the SetProp calls below so every index from 1 to MAX_VARS
        // has a slot; there are no other properties.
        MDOModelloEventoDisposizioneChecklistTemplateItem.SetNumProp(MAX_VARS);
		MDOModelloEventoDisposizioneChecklistTemplateItem.SetNumOtherProp(0);
		DOMDProp MDP;

		// Each block that follows creates one property, registers it at its index constant, then
		// sets its tag, names, type, length, column and key flags.
		MDP = new DOMDProp();
		MDOModelloEventoDisposizioneChecklistTemplateItem.SetProp(MOEVDICHTEIT_IDDOMANDA, MDP);
		MDP.Index = MOEVDICHTEIT_IDDOMANDA;
		MDP.ObjTag = "IDDOMANDA";
		MDP.Name = "IDDOMANDA";
		MDP.UIName = "ID DOMANDA";
		MDP.GUID = "F0F7AAEC-1093-403D-B565-D478EF564010";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// ID_DOMANDA is the primary key and cannot be null; OnInit fills it with -1 until
		// BeforeSave replaces it.
		MDP.DBCode = "ID_DOMANDA";
		MDP.PK = true;
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOModelloEventoDisposizioneChecklistTemplateItem.SetProp(MOEVDICHTEIT_IDTEMPLEVENT, MDP);
		MDP.Index = MOEVDICHTEIT_IDTEMPLEVENT;
		MDP.ObjTag = "IDTEMPLEVENT";
		MDP.Name = "IDTEMPLATEEVENTO";
		MDP.UIName = "ID TEMPLATE EVENTO";
		MDP.GUID = "F1AC1F69-40BB-4F0F-9F05-9B4CB15A03BE";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// Links this property to the ModelloEvento document through the
		// FK_EVA_TEMPL_DOMANDE_EVENTO01 relation.
		DOMDLinkedDoc DOC = new DOMDLinkedDoc("ModelloEvento", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_TEMPL_DOMANDE_EVENTO01");
		// Pairs, at link position 0, the parent's MODELLEVENTO_IDTEMPLEVENT property with this
		// property's index.
		DOC.SetLinkedProp(0, ModelloEvento.MODELLEVENTO_IDTEMPLEVENT, MOEVDICHTEIT_IDTEMPLEVENT);

		MDP.DBCode = "ID_TEMPLATE_EVENTO";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOModelloEventoDisposizioneChecklistTemplateItem.SetProp(MOEVDICHTEIT_IDTEMPLATTIV, MDP);
		MDP.Index = MOEVDICHTEIT_IDTEMPLATTIV;
		MDP.ObjTag = "IDTEMPLATTIV";
		MDP.Name = "IDTEMPLATTIVITA";
		MDP.UIName = "ID TEMPL ATTIVITA";
		MDP.GUID = "22827408-7BD8-4BD8-B5CA-C5C8F271F1F1";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// Links to ModelloEventoDisposizione, the same owner type createInstance copies
		// IDTEMPLATTIV from.
		DOC = new DOMDLinkedDoc("ModelloEventoDisposizione", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_TEMPL_DOMANDE_EVENTO02");
		DOC.SetLinkedProp(0, ModelloEventoDisposizione.MODEEVENDISP_IDTEMPLATTIV, MOEVDICHTEIT_IDTEMPLATTIV);

		MDP.DBCode = "ID_TEMPL_ATTIVITA";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOModelloEventoDisposizioneChecklistTemplateItem.SetProp(MOEVDICHTEIT_NRORIGA, MDP);
		MDP.Index = MOEVDICHTEIT_NRORIGA;
		MDP.ObjTag = "NRORIGA";
		MDP.Name = "NRORIGA";
		MDP.UIName = "NRO RIGA";
		MDP.GUID = "67EDD58D-E8A4-4067-8B29-0B8308BBDD60";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// Not nullable; createInstance fills it with the owner's item count plus one.
		MDP.DBCode = "NRO_RIGA";
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOModelloEventoDisposizioneChecklistTemplateItem.SetProp(MOEVDICHTEIT_RIFERIMENTI, MDP);
		MDP.Index = MOEVDICHTEIT_RIFERIMENTI;
		MDP.ObjTag = "RIFERIMENTI";
		MDP.Name = "RIFERIMENTI";
		MDP.UIName = "RIFERIMENTI";
		MDP.GUID = "DC7BA9B8-C168-4035-8D97-7E4A04C142E0";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 256;
		MDP.vScale = 0;
		MDP.DBCode = "RIFERIMENTI";

		MDP = new DOMDProp();
		MDOModelloEventoDisposizioneChecklistTemplateItem.SetProp(MOEVDICHTEIT_DESCRDOMANDA, MDP);
		MDP.Index = MOEVDICHTEIT_DESCRDOMANDA;
		MDP.ObjTag = "DESCRDOMANDA";
		MDP.Name = "DESCRDOMANDA";
		MDP.UIName = "DESCR DOMANDA";
		MDP.GUID = "8FE3AA8E-5872-48B2-AE09-743C88FA11A6";
		MDP.Visible = true;
		// Not nullable at the column level, and OnValidate also rejects an empty string.
		MDP.DataType = 9;
		MDP.MaxLength = 1073741823;
		MDP.vScale = 0;
		MDP.DBCode = "DESCR_DOMANDA";
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOModelloEventoDisposizioneChecklistTemplateItem.SetProp(MOEVDICHTEIT_IDPARETEMREM, MDP);
		MDP.Index = MOEVDICHTEIT_IDPARETEMREM;
		MDP.ObjTag = "IDPARETEMREM";
		MDP.Name = "IDPARENTTEMPLATEREMOTE";
		MDP.UIName = "ID PARENT TEMPLATE REMOTE";
		MDP.GUID = "29A47393-B8FF-4D29-9360-82C733094F5A";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";

		MDP = new DOMDProp();
		MDOModelloEventoDisposizioneChecklistTemplateItem.SetProp(MOEVDICHTEIT_IDCESPITE, MDP);
		MDP.Index = MOEVDICHTEIT_IDCESPITE;
		MDP.ObjTag = "IDCESPITE";
		MDP.Name = "IDCESPITE";
		MDP.UIName = "ID CESPITE";
		MDP.GUID = "15734180-45AF-4FE3-90A7-BDA51B77D62F";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// The linked document is AltreAnagrafiche keyed by ALTREANAGRAF_ID, while the matching
		// existence query checks CES_ANAGRAFICA.ID_CESPITE.
		DOC = new DOMDLinkedDoc("AltreAnagrafiche", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_TEMPL_DOMANDE_EVENTO_CES_ANAGRAFICA");
		DOC.SetLinkedProp(0, AltreAnagrafiche.ALTREANAGRAF_ID, MOEVDICHTEIT_IDCESPITE);

		MDP.DBCode = "ID_CESPITE";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOModelloEventoDisposizioneChecklistTemplateItem.SetProp(MOEVDICHTEIT_IDPROGOPERAZ, MDP);
		MDP.Index = MOEVDICHTEIT_IDPROGOPERAZ;
		MDP.ObjTag = "IDPROGOPERAZ";
		MDP.Name = "IDPROGOPERAZIONE";
		MDP.UIName = "ID PROG OPERAZIONE";
		MDP.GUID = "65DCA8FD-2B28-473F-BD83-C62B48B9B025";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// Links to ProgrammaIntervento through PROGRAINTERV_IDPROGOPERAZ, the pair the
		// MAN_PRG_OPERAZIONI query also checks.
		DOC = new DOMDLinkedDoc("ProgrammaIntervento", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_TEMPL_DOMANDE_EVENTO_MAN_PRG_OPERAZIONI");
		DOC.SetLinkedProp(0, ProgrammaIntervento.PROGRAINTERV_IDPROGOPERAZ, MOEVDICHTEIT_IDPROGOPERAZ);

		MDP.DBCode = "ID_PROG_OPERAZIONE";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOModelloEventoDisposizioneChecklistTemplateItem.SetProp(MOEVDICHTEIT_IDSTEP, MDP);
		MDP.Index = MOEVDICHTEIT_IDSTEP;
		MDP.ObjTag = "IDSTEP";
		MDP.Name = "IDSTEP";
		MDP.UIName = "ID STEP";
		MDP.GUID = "310EC3FF-6AE2-4EDC-B973-63AB4515CC3D";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// Links to WkfStep through WKFSTEP_IDSTEP, the same value the WKF_STEPS query checks.
		DOC = new DOMDLinkedDoc("WkfStep", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_TEMPL_DOMANDE_EVENTO_WKF_STEPS");
		DOC.SetLinkedProp(0, WkfStep.WKFSTEP_IDSTEP, MOEVDICHTEIT_IDSTEP);

		MDP.DBCode = "ID_STEP";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOModelloEventoDisposizioneChecklistTemplateItem.SetProp(MOEVDICHTEIT_MANDATORY, MDP);
		MDP.Index = MOEVDICHTEIT_MANDATORY;
		MDP.ObjTag = "MANDATORY";
		MDP.Name = "MANDATORY";
		MDP.UIName = "MANDATORY";
		MDP.GUID = "06EE19F9-C89A-4200-9589-10B29CC0A2DD";
		MDP.Visible = true;
		// Values are restricted by a concept and a domain list of four quoted strings;
		// SetPropertyConcept can later replace the concept on this shared definition.
		MDP.Concept = "FLAGYNDEFANO";
		MDP.Domain = "\"S"+'\u00ec'+"\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 5;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "MANDATORY";
		MDP.Nullable = false;
		// The declared default matches the "N" set by both InitDefaults and OnInit.
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDOModelloEventoDisposizioneChecklistTemplateItem.SetProp(MOEVDICHTEIT_IDCDATAFLD, MDP);
		MDP.Index = MOEVDICHTEIT_IDCDATAFLD;
		MDP.ObjTag = "IDCDATAFLD";
		MDP.Name = "IDCDATAFLD";
		MDP.UIName = "ID CDATA FLD";
		MDP.GUID = "92BC4AF3-66DA-40F8-94D1-079395C795B8";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// Links to MainModuleDatoPersonalizzatoInfo through MAIMODDAPEIN_IDCDATAFLD.
		DOC = new DOMDLinkedDoc("MainModuleDatoPersonalizzatoInfo", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_TEMPL_DOMANDE_EVENTO_CDATA_FIELDS");
		DOC.SetLinkedProp(0, MainModuleDatoPersonalizzatoInfo.MAIMODDAPEIN_IDCDATAFLD, MOEVDICHTEIT_IDCDATAFLD);

		MDP.DBCode = "ID_CDATA_FLD";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOModelloEventoDisposizioneChecklistTemplateItem.SetProp(MOEVDICHTEIT_NOTE, MDP);
		MDP.Index = MOEVDICHTEIT_NOTE;
		MDP.ObjTag = "NOTE";
		MDP.Name = "NOTE";
		MDP.UIName = "NOTE";
		MDP.GUID = "A27C89D3-7588-481A-B010-B8990AEB7BDE";
		MDP.Visible = true;
		MDP.DataType = 9;
		MDP.MaxLength = 1073741823;
		MDP.vScale = 0;
		MDP.DBCode = "NOTE";


        // Declares BASE_COLLS + 0, which is zero collections, matching the empty loop in
        // SetMainFrm.
        MDOModelloEventoDisposizioneChecklistTemplateItem.SetNumColl(BASE_COLLS + 0);
        return MDOModelloEventoDisposizioneChecklistTemplateItem;
    }

    /**
     * Returns the shared metadata after letting IOTConnector adjust it for this instance's frame
     * on every call.
     */
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_ModelloEventoDisposizioneChecklistTemplateItem();
        IOTConnector.InitMetadata(this.GetMainFrm(), md);
        return md;
    }

    /**
     * Looks up metadata for another class by name; on failure it logs to standard error and
     * returns null.
     */
    public DOMDObj GetMD(String ClassName) {
        try {
            return MyMDOInit.GetMetaData(ClassName);
        } catch (Exception e) {
            System.err.println("[ModelloEventoDisposizioneChecklistTemplateItem.GetMD] Exception while computing MetaData: " + e);
            return null;
        }
    }

    /**
     * Tries MyMDOInit first and falls back to the frame only when that returns null.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            // If both sources give null, or the frame is absent, the SetMainFrm call below throws,
            // and the catch logs and returns null.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null)
                if (this.MainFrm != null)
                    d = MainFrm.CreateDocument(ClassName);
            // The new document shares this instance's frame and database.
            d.SetMainFrm(this.MainFrm, this.IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[ModelloEventoDisposizioneChecklistTemplateItem.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }



    /**
     * Sets MANDATORY to "N" before the base class applies its own defaults.
     */
    public void InitDefaults() {
        //*** Inizializzare i Default
        this.setMANDATORY(new IDVariant("N"));

        // Runs after the local default, so any base class assignment to the same property comes
        // last.
        super.InitDefaults();
    }

    /**
     * Defaults are applied first, then MDOInit.Init runs on the instance.
     */
    public void Init() throws Exception {
        this.InitDefaults();
        MDOInit.Init(this);
    }

    
    /**
     * Example: index 11 calls setMANDATORY; an index outside 1 to 13, such as 14, is passed to the
     * base class.
     */
    public void SetPropByIndex(int Idx, IDVariant NewValue) {
        if      (Idx == MOEVDICHTEIT_IDDOMANDA) this.setIDDOMANDA(NewValue);
        else if (Idx == MOEVDICHTEIT_IDTEMPLEVENT) this.setIDTEMPLEVENT(NewValue);
        else if (Idx == MOEVDICHTEIT_IDTEMPLATTIV) this.setIDTEMPLATTIV(NewValue);
        else if (Idx == MOEVDICHTEIT_NRORIGA) this.setNRORIGA(NewValue);
        else if (Idx == MOEVDICHTEIT_RIFERIMENTI) this.setRIFERIMENTI(NewValue);
        else if (Idx == MOEVDICHTEIT_DESCRDOMANDA) this.setDESCRDOMANDA(NewValue);
        else if (Idx == MOEVDICHTEIT_IDPARETEMREM) this.setIDPARETEMREM(NewValue);
        else if (Idx == MOEVDICHTEIT_IDCESPITE) this.setIDCESPITE(NewValue);
        else if (Idx == MOEVDICHTEIT_IDPROGOPERAZ) this.setIDPROGOPERAZ(NewValue);
        else if (Idx == MOEVDICHTEIT_IDSTEP) this.setIDSTEP(NewValue);
        else if (Idx == MOEVDICHTEIT_MANDATORY) this.setMANDATORY(NewValue);
        else if (Idx == MOEVDICHTEIT_IDCDATAFLD) this.setIDCDATAFLD(NewValue);
        else if (Idx == MOEVDICHTEIT_NOTE) this.setNOTE(NewValue);
        else super.SetPropByIndex(Idx, NewValue);
    }

    /**
     * No other properties are declared here, so other-property access goes straight to the base
     * class.
     */
    public Object GetOtherPropByIndex(int Idx) {
        return super.GetOtherPropByIndex(Idx);
    }

    public void SetOtherPropByIndex(int Idx, Object NewValue) {
        super.SetOtherPropByIndex(Idx, NewValue);
    }

    /**
     * This class declares no collections, so the base class resolves every index.
     */
    public IDCollection GetCollByIndex(int Idx) {
        return super.GetCollByIndex(Idx);
    }

    /**
     * Fills SqlText[0..5] as select list, from, where and three empty parts, sets alias "A", and
     * appends the property indexes in select-column order.
     */
    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
        StringBuffer SQL = new StringBuffer();

        SQL.append("select ");
        // The trailing numbers give each column's position, which must match its place in
        // ColAssignment below; the aliases only label result columns.
        SQL.append("  A.ID_DOMANDA as IDDOMOEVCHRR, "); //1
        SQL.append("  A.ID_TEMPLATE_EVENTO as IDTEEVMOECRR, "); //2
        SQL.append("  A.ID_TEMPL_ATTIVITA as IDTEATMOECRR, "); //3
        SQL.append("  A.NRO_RIGA as NRRIMOEVCHRR, "); //4
        SQL.append("  A.RIFERIMENTI as RIMOEVCHRORE, "); //5
        SQL.append("  A.DESCR_DOMANDA as DEDOMOEVCHRR, "); //6
        SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as IDPATERMECRR, "); //7
        SQL.append("  A.ID_CESPITE as IDCEMOEVCHRR, "); //8
        SQL.append("  A.ID_PROG_OPERAZIONE as IDPROPMOECRR, "); //9
        SQL.append("  A.ID_STEP as IDSTMOEVCHRR, "); //10
        SQL.append("  A.MANDATORY as MAMOEVCHRORE, "); //11
        SQL.append("  A.ID_CDATA_FLD as IDCDFLMOECRR, "); //12
        SQL.append("  A.NOTE as NOMOEVCHRORE "); //13


        // The caller's array needs at least six slots, or the writes up to SqlText[5] fail.
        SqlText[0] = SQL.toString();
        SQL = new StringBuffer();

        // The table alias "A" here must match the value set into MasterTableAlias and the prefixes
        // returned by GetDBExpr.
        SQL.append("from ");
        SQL.append("  EVA_TEMPL_DOMANDE_EVENTO A ");
        SqlText[1] = SQL.toString();
        SQL = new StringBuffer();

        // Loads only rows tied to a template activity; rows with a null ID_TEMPL_ATTIVITA are left
        // out.
        SQL.append("where (NOT ((A.ID_TEMPL_ATTIVITA IS NULL))) ");
        SqlText[2] = SQL.toString();
        SQL = new StringBuffer();
        // Slots 3 to 5 get empty strings rather than null.
        SqlText[3] = SQL.toString();
        SQL = new StringBuffer();
        SqlText[4] = SQL.toString();
        SQL = new StringBuffer();
        SqlText[5] = SQL.toString();

        // Column N of the select is loaded into the property whose index is the Nth entry added
        // below, e.g. the first column ID_DOMANDA goes to index 1.
        MasterTableAlias.set(new IDVariant("A"));
        // Thirteen entries, one per select column, in the same order as the select list above.
        ColAssignment.add(new Integer(MOEVDICHTEIT_IDDOMANDA));
        ColAssignment.add(new Integer(MOEVDICHTEIT_IDTEMPLEVENT));
        ColAssignment.add(new Integer(MOEVDICHTEIT_IDTEMPLATTIV));
        ColAssignment.add(new Integer(MOEVDICHTEIT_NRORIGA));
        ColAssignment.add(new Integer(MOEVDICHTEIT_RIFERIMENTI));
        ColAssignment.add(new Integer(MOEVDICHTEIT_DESCRDOMANDA));
        ColAssignment.add(new Integer(MOEVDICHTEIT_IDPARETEMREM));
        ColAssignment.add(new Integer(MOEVDICHTEIT_IDCESPITE));
        ColAssignment.add(new Integer(MOEVDICHTEIT_IDPROGOPERAZ));
        ColAssignment.add(new Integer(MOEVDICHTEIT_IDSTEP));
        ColAssignment.add(new Integer(MOEVDICHTEIT_MANDATORY));
        ColAssignment.add(new Integer(MOEVDICHTEIT_IDCDATAFLD));
        ColAssignment.add(new Integer(MOEVDICHTEIT_NOTE));
    }

    /**
     * Every call ends in the base class implementation with the same arguments.
     */
    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
        // SqlText is never filled here, so the base implementation is used
        String[] SqlText = new String[6];
        if (SqlText[0] == null) {
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
            return;
        }

        StringBuffer SQL = new StringBuffer();
        for (int i = 0; i < 6; i++) {
            if (SqlText[i] != null) {
                SQL.append(SqlText[i]);
                if (i == 2) {
                    IDVariant AddWC = new IDVariant();
                    DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
                    if (AddWC.stringValue().length() > 0) {
                        if (SqlText[i].length() == 0)
                            SQL.append(" where ");
                        else
                            SQL.append(" and ");
                        SQL.append(AddWC);
                    }
                }
            }
        }
        SQLStmt.set(new IDVariant(SQL.toString()));
    }

    /**
     * Validation is done entirely by MDOInit for the given reason.
     */
    public void InternalValidate(int Reason, IDVariant bError) {
        MDOInit.InternalValidate(this, Reason, bError);
    }

    /**
     * Returns the alias-qualified column for a property index, e.g. index 4 gives "A.NRO_RIGA".
     */
    public String GetDBExpr(int PropIdx) {
        if      (PropIdx == MOEVDICHTEIT_IDDOMANDA) return "A.ID_DOMANDA";
        else if (PropIdx == MOEVDICHTEIT_IDTEMPLEVENT) return "A.ID_TEMPLATE_EVENTO";
        else if (PropIdx == MOEVDICHTEIT_IDTEMPLATTIV) return "A.ID_TEMPL_ATTIVITA";
        else if (PropIdx == MOEVDICHTEIT_NRORIGA) return "A.NRO_RIGA";
        else if (PropIdx == MOEVDICHTEIT_RIFERIMENTI) return "A.RIFERIMENTI";
        else if (PropIdx == MOEVDICHTEIT_DESCRDOMANDA) return "A.DESCR_DOMANDA";
        else if (PropIdx == MOEVDICHTEIT_IDPARETEMREM) return "A.ID_PARENT_TEMPLATE_REMOTE";
        else if (PropIdx == MOEVDICHTEIT_IDCESPITE) return "A.ID_CESPITE";
        else if (PropIdx == MOEVDICHTEIT_IDPROGOPERAZ) return "A.ID_PROG_OPERAZIONE";
        else if (PropIdx == MOEVDICHTEIT_IDSTEP) return "A.ID_STEP";
        else if (PropIdx == MOEVDICHTEIT_MANDATORY) return "A.MANDATORY";
        else if (PropIdx == MOEVDICHTEIT_IDCDATAFLD) return "A.ID_CDATA_FLD";
        else if (PropIdx == MOEVDICHTEIT_NOTE) return "A.NOTE";

        // Unknown indexes give an empty string; the base class is not asked.
        return "";
    }

    /**
     * Both shorter overloads end in the three-argument factory with the missing arguments null.
     */
    public static ModelloEventoDisposizioneChecklistTemplateItem CreateModelloEventoDisposizioneChecklistTemplateItem() {
        return CreateModelloEventoDisposizioneChecklistTemplateItem(null, null);
    }

    public static ModelloEventoDisposizioneChecklistTemplateItem CreateModelloEventoDisposizioneChecklistTemplateItem(Object mainfrm, Object imdb) {
        return CreateModelloEventoDisposizioneChecklistTemplateItem(mainfrm, imdb, null);
    }

    /**
     * Example: with ClassName set to "Comp.Doc", the component for namespace "Comp" is found and
     * asked to create "Doc".
     */
    public static ModelloEventoDisposizioneChecklistTemplateItem CreateModelloEventoDisposizioneChecklistTemplateItem(Object mainfrm, Object imdb, Object mainfrmCF) {
        ModelloEventoDisposizioneChecklistTemplateItem newobj = null;
        // The casts fail with ClassCastException if the arguments are not of those types; null
        // arguments pass through and leave the object unbound.
        if (ClassName == null)
            newobj = new ModelloEventoDisposizioneChecklistTemplateItem((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
        else {
            // mainfrmCF is used only when mainfrm is null; if both are null the factory returns
            // null.
            if (mainfrm == null) mainfrm = mainfrmCF;
            if (mainfrm != null) {
                IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
                // A name without a dot is created by the application itself.
                if (ClassName.lastIndexOf('.') == -1) {
                    newobj = (ModelloEventoDisposizioneChecklistTemplateItem) app.CreateDocument(ClassName);
                }
                else {
                    // Everything before the last dot is the component namespace and the part after
                    // it is the document name.
                    String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null) {
                        newobj = (ModelloEventoDisposizioneChecklistTemplateItem) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                    }
                    else {
                        // A missing component is recorded as a message plus the class name as
                        // parameter, and null is returned.
                        app.getDTTObj().AddMsg(1, "", 191, "CreateModelloEventoDisposizioneChecklistTemplateItem", "Can't find component " + CompNameSpace + " while handling ModelloEventoDisposizioneChecklistTemplateItem class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }
            }
        }

        return newobj;
    }

    /**
     * Synchronized setter; affects every later call of the class factory in the process.
     */
    public synchronized static void SetClassName(String cn) {
        ClassName = cn;
    }

    /**
     * Writes to the shared metadata, so the new concept applies to all instances; the lock is on
     * the single property definition.
     */
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
        DOMDObj MD = GetDOMD_ModelloEventoDisposizioneChecklistTemplateItem();
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        synchronized (MPR) {
            MPR.Concept = Concept.stringValue();
        }
    }

    /**
     * Opens the form named in the metadata, which OnShow may change first.
     */
    public WebForm Show(int OpenAs) {
        DOMDObj MD = this.GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);
        // OnShow receives the variant and may replace or clear the form name before it is checked.
        this.OnShow(ClassName);
        // An empty form name after OnShow means no form is opened and null is returned.
        if (ClassName.stringValue().length() > 0)
            return WebForm.NewInstance((WebEntryPoint)this.GetMainFrm(), (IMDBObj)this.GetIMDB(), ClassName.stringValue(), OpenAs, this);
        return null;
    }

    public static boolean IsMyInstance(Object obj) {
        return (obj instanceof ModelloEventoDisposizioneChecklistTemplateItem);
    }

    /**
     * With FullName true this gives "ValleRio.ModelloEventoDisposizioneChecklistTemplateItem".
     * Otherwise, when Glb.ClassWithPackage is true, the package and its dot are cut off, leaving
     * the simple class name.
     */
    public static String GetClassName(boolean FullName) {
        return ((FullName)
                    ? ModelloEventoDisposizioneChecklistTemplateItem.class.getName()
                    : ((Glb.ClassWithPackage(ModelloEventoDisposizioneChecklistTemplateItem.class))
                        ? ModelloEventoDisposizioneChecklistTemplateItem.class.getName().substring(ModelloEventoDisposizioneChecklistTemplateItem.class.getPackage().getName().length() + 1)
                        : ModelloEventoDisposizioneChecklistTemplateItem.class.getName())
                );
    }

    /**
     * Passes query results straight to the base class.
     */
    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
        super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
    }

    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
        super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
    }

    /**
     * Only inserted rows whose id is still the -1 placeholder receive a new id; updated rows and
     * rows with a real id are left unchanged.
     */
    public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase) {
        StringBuffer v_MSG = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // New rows carry -1 as a placeholder id until a sequence value is assigned
            if (this.Inserted() && this.getIDDOMANDA().equals(new IDVariant(-1L), true)) {
                // Takes the next value from sequence EVAN_ID_DOMANDA_EVENTO_TEMP using the bound
                // frame and database.
                this.setIDDOMANDA(Sequence.getNextSequence(new IDVariant("EVAN_ID_DOMANDA_EVENTO_TEMP"), new IDVariant(-1L), this.MainFrm, this.IMDB));
            }
            // Skip, Cancel and Phase are never changed here, so the save goes on as the caller set
            // it.
            return;
        }
        catch (Exception _e) {
            // Any failure is wrapped in a RuntimeException whose message starts with "BeforeSave -
            // ".
            throw new RuntimeException("BeforeSave - " + _e.getMessage(), _e);
        }
    }

    /**
     * Sets the placeholder id that BeforeSave looks for, and MANDATORY to "N" again.
     */
    public void OnInit() {
        StringBuffer v_MSG = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // -1 is the value BeforeSave compares against before asking the sequence for a real
            // id.
            this.setIDDOMANDA(new IDVariant(-1L));
            this.setMANDATORY(new IDVariant("N"));
        }
        catch (Exception _e) {
            this.MainFrm.ErrObj.ProcError("ModelloEventoDisposizioneChecklistTemplateItem", "OnInit", _e);
        }
    }

    /**
     * Rows being deleted are skipped; others with an empty description get a property error.
     */
    public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip) {
        StringBuffer v_MSG = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // Only an empty string triggers the error here.
            if (!this.Deleted() && this.getDESCRDOMANDA().equals(new IDVariant(""), true)) {
                // The error is attached to DESCRDOMANDA and the UI is flagged as modified; the
                // Error and Skip arguments are left unchanged.
                this.SetPropError(new IDVariant(MOEVDICHTEIT_DESCRDOMANDA).intValue(), new IDVariant("La Descrizione non può essere vuota").stringValue());
                this.SetUIModified();
            }
        }
        catch (Exception _e) {
            this.MainFrm.ErrObj.ProcError("ModelloEventoDisposizioneChecklistTemplateItem", "OnValidate", _e);
        }
    }

    

    /**
     * Returns the property index of NRORIGA, not the row number, for callers that address it by
     * index.
     */
    public IDVariant IndexOfNroRiga() {
        StringBuffer v_MSG = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            IDVariant v_INDEOFNRORIG = null;
            // Example: this always yields 4, the value of MOEVDICHTEIT_NRORIGA.
            v_INDEOFNRORIG = new IDVariant(MOEVDICHTEIT_NRORIGA);
            return v_INDEOFNRORIG;
        }
        catch (Exception _e) {
            this.MainFrm.ErrObj.ProcError("ModelloEventoDisposizioneChecklistTemplateItem", "IndexOfNroRiga", _e);
        }
        return new IDVariant();
    }

    /**
     * Builds a bound item, runs Init, copies the owner's template ids and numbers the row after
     * the existing items.
     */
    public static ModelloEventoDisposizioneChecklistTemplateItem createInstance(ModelloEventoDisposizione owner, IDVariant itemCollectionCount, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        ModelloEventoDisposizioneChecklistTemplateItem v_MEDCTI = null;
        StringBuffer v_MSG = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            v_MEDCTI = new ModelloEventoDisposizioneChecklistTemplateItem(MainFrm, IMDB);
            v_MEDCTI.Init();
            // Both ids come from the owner, so the new row belongs to the same template event and
            // activity.
            v_MEDCTI.setIDTEMPLEVENT(owner.getIDTEMPLEVENT());
            v_MEDCTI.setIDTEMPLATTIV(owner.getIDTEMPLATTIV());
            // Example: with itemCollectionCount 3 the new row gets NRORIGA 4.
            v_MEDCTI.setNRORIGA(IDL.Add(itemCollectionCount, new IDVariant(1L)));
            return v_MEDCTI;
        }
        catch (Exception _e) {
            // On any failure the error goes to the frame's error object and null is returned.
            MainFrm.ErrObj.ProcError("ModelloEventoDisposizioneChecklistTemplateItem", "createInstance", _e);
        }
        return null;
    }
}
