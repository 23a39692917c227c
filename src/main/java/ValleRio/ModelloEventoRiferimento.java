/*
 * Describes how a template treats one reference type, as a row keyed jointly by template and
 * reference type, with a mandatory row count and a calendar preview flag. The shared metadata is
 * built once in GetDOMD_ModelloEventoRiferimento and reached through GetMD. SetMainFrm binds each
 * instance to a session entry point and an IMDB. GetDBObj then uses that binding, and
 * CreateDocument passes it on to any document it makes. Init applies the defaults of 0 rows and
 * "N" before the framework initialisation.
 */
package ValleRio;

import com.progamma.IDConnection;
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
 * One EVA_TEMPL_REFERENCE_TYPES row: how a template treats a reference type - how many rows are
 * mandatory and whether it is shown on the calendar preview. ModelloEvento.MODEEVENRIFE holds
 * them; Evento reads them for its mandatory reference types and its PREVIEW_ON_CALENDAR flag.
 */
public class ModelloEventoRiferimento extends IDDocument {

    /**
     * Kept from the first SetMainFrm call that sets it; GetDBObj and CreateDocument both depend on
     * it.
     */
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Property indexes are 1-based and must match the Index given to each property in
     * GetDOMD_ModelloEventoRiferimento.
     */
    public static int MODEEVENRIFE_IDTEMPLEVENT = 1;
    public static int MODEEVENRIFE_IDTIPORIFERI = 2;
    public static int MODEEVENRIFE_MANDATORROWS = 3;
    public static int MODEEVENRIFE_PREVIONCALEN = 4;

    /**
     * Sizes aVars, one slot per property, so it must equal the 4 set by SetNumProp.
     */
    public static int MAX_VARS = 4;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public IDVariant getIDTIPORIFERI() {
        return GetPropDirect(MODEEVENRIFE_IDTIPORIFERI);
    }

    public IDVariant getMANDATORROWS() {
        return GetPropDirect(MODEEVENRIFE_MANDATORROWS);
    }

    public IDVariant getPREVIONCALEN() {
        return GetPropDirect(MODEEVENRIFE_PREVIONCALEN);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public ModelloEventoRiferimento() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public ModelloEventoRiferimento(MyWebEntryPoint w, IMDBObj imdb) {
        super();
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Rebinds only when nothing is bound yet or a larger IMDB arrives; other calls do nothing.
     */
    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // For example, with a held IMDB of DBSize 10, a new one of size 12 replaces it and one of
        // size 8 is ignored; a null imdb never counts as a change.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            // The entry point is never replaced once set, even when the IMDB changes.
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // aVars is allocated and filled by MyMDOInit only on the first binding, so a later
            // rebind keeps the property values.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // Passes the binding to every child collection; the metadata declares none, so the
            // loop does not run here.
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class is only told about the binding after the local fields and aVars are
            // ready.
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
            // Open picks DBO() over GetDB(); any exception, including a NullPointerException on an
            // unbound MainFrm, falls back to the base class connection.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    /**
     * Holds the single metadata instance that every document of this class shares.
     */
    private static DOMDObj MDOModelloEventoRiferimento = null;

    /**
     * Synchronized, so that two first callers cannot both build it; later calls return the cached
     * object unchanged.
     */
    public static synchronized DOMDObj GetDOMD_ModelloEventoRiferimento() {
        if (MDOModelloEventoRiferimento != null) {
            return MDOModelloEventoRiferimento;
        }
        MDOModelloEventoRiferimento = new DOMDObj();
        MDOModelloEventoRiferimento.ObjTag = "ModelloEventoRiferimento";
        MDOModelloEventoRiferimento.ObjGUID = "3291AE4C-EDBC-5F6E-9325-3A60FFF9863C";
        MDOModelloEventoRiferimento.UIName = "Modello Evento Riferimento";
        MDOModelloEventoRiferimento.Services = 0;
        MDOModelloEventoRiferimento.BaseProps = 0;
        MDOModelloEventoRiferimento.BaseOtherProps = 0;
        MDOModelloEventoRiferimento.BaseColls = 0;
        MDOModelloEventoRiferimento.DBCode = "EVA_TEMPL_REFERENCE_TYPES";
        MDOModelloEventoRiferimento.DBSchema = "QassenzeUnitTests..";
        MDOModelloEventoRiferimento.SequenceCode = "EVA_TEMPL_REFERENCE_TYPES_$F";
        MDOModelloEventoRiferimento.DBType = 256;
        // This query checks for an existing row with the same template and reference type, which
        // makes the pair a unique key.
        MDOModelloEventoRiferimento.AddQuery("A525B20E-58D1-579A-9D43-F278AD241176", "ModelloEventoRiferimenti_PK", "select 1 from EVA_TEMPL_REFERENCE_TYPES where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~ and ID_EVA_REFERENCE_TYPES=~~IDTIPORIFERIMENTO~~", "~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~ and ~~!IDTIPORIFERIMENTO~~=~~IDTIPORIFERIMENTO~~", 1);
        // These two queries check that the referenced template and reference type rows exist.
        MDOModelloEventoRiferimento.AddQuery("E67411BC-D772-5C98-8E98-40166E7859BC", "ModelloEventoRiferimenti_FK_EVA_TEMPL_REFERENCE_TYPES_EVA_TEMPL_TESTATA", "select 1 from EVA_TEMPL_TESTATA where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~", "Modello Evento§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~", 3);
        MDOModelloEventoRiferimento.AddQuery("B42B8C73-D87A-53FA-AC3F-AB637992E852", "ModelloEventoRiferimenti_FK_EVA_TEMPL_REFERENCE_TYPES_EVA_REFERENCE_TYPES", "select 1 from EVA_REFERENCE_TYPES where ID_EVA_REFERENCE_TYPES=~~IDTIPORIFERIMENTO~~", "Tipo Riferimento§~~!IDTIPORIFERIMENTO~~=~~IDTIPORIFERIMENTO~~", 3);
        // Must match the four SetProp calls below and MAX_VARS.
        MDOModelloEventoRiferimento.SetNumProp(4);
        MDOModelloEventoRiferimento.SetNumOtherProp(0);

        DOMDProp MDP = null;
        DOMDLinkedDoc DOC = null;
        MDP = new DOMDProp();
        MDOModelloEventoRiferimento.SetProp(1, MDP);
        MDP.Index = MODEEVENRIFE_IDTEMPLEVENT;
        MDP.ObjTag = "IDTEMPLEVENT";
        MDP.Name = "IDTEMPLATEEVENTO";
        MDP.UIName = "Modello Evento";
        MDP.GUID = "CB8EC3F8-30FB-5862-8236-D2A45756D69C";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("ModelloEvento", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TEMPL_REFERENCE_TYPES_EVA_TEMPL_TESTATA");
        // Ties ModelloEvento's template key to this row's template key, as the foreign key named
        // above.
        DOC.SetLinkedProp(0, ModelloEvento.MODELLEVENTO_IDTEMPLEVENT, MODEEVENRIFE_IDTEMPLEVENT);
        MDP.DBCode = "ID_TEMPLATE_EVENTO";
        // Both key properties are PK, FK and not nullable, so a row needs both a template and a
        // reference type.
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOModelloEventoRiferimento.SetProp(2, MDP);
        MDP.Index = MODEEVENRIFE_IDTIPORIFERI;
        MDP.ObjTag = "IDTIPORIFERI";
        MDP.Name = "IDTIPORIFERIMENTO";
        MDP.UIName = "Tipo Riferimento";
        MDP.GUID = "93D0CFF1-E603-54C6-9A6A-60377C84FDAC";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        DOC = new DOMDLinkedDoc("ReferenceType", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_EVA_TEMPL_REFERENCE_TYPES_EVA_REFERENCE_TYPES");
        DOC.SetLinkedProp(0, ReferenceType.REFERENCTYPE_IDTIPORIFERI, MODEEVENRIFE_IDTIPORIFERI);
        MDP.DBCode = "ID_EVA_REFERENCE_TYPES";
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOModelloEventoRiferimento.SetProp(3, MDP);
        MDP.Index = MODEEVENRIFE_MANDATORROWS;
        MDP.ObjTag = "MANDATORROWS";
        MDP.Name = "MANDATORYROWS";
        MDP.UIName = "Mandatory Rows";
        MDP.GUID = "8209495C-C3F9-5009-B30D-A0180C1ADD20";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "MANDATORY_ROWS";
        MDP.Nullable = false;
        // HasDefault matches the value InitDefaults writes, 0 for this property and "N" for the
        // preview flag.
        MDP.HasDefault = true;

        MDP = new DOMDProp();
        MDOModelloEventoRiferimento.SetProp(4, MDP);
        MDP.Index = MODEEVENRIFE_PREVIONCALEN;
        MDP.ObjTag = "PREVIONCALEN";
        MDP.Name = "PREVIEWONCALENDAR";
        MDP.UIName = "Preview On Calendar";
        MDP.GUID = "9563CC85-7476-5CE7-B4D0-6FE28F3C3654";
        MDP.Visible = true;
        // The allowed values are listed in this domain string; InitDefaults writes "N", one of
        // them.
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "PREVIEW_ON_CALENDAR";
        MDP.Nullable = false;
        MDP.HasDefault = true;

        // No child collections are declared, so SetMainFrm's collection loop finds none.
        MDOModelloEventoRiferimento.SetNumColl(0);
        return MDOModelloEventoRiferimento;
    }

    @Override
    public DOMDObj GetMD() {
        // The shared metadata is passed through IOTConnector.InitMetadata with this instance's
        // entry point on every call.
        DOMDObj md = GetDOMD_ModelloEventoRiferimento();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            // MyMDOInit is tried first and the entry point second, and the new document gets this
            // one's binding; any exception is logged and null is returned.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if ((d == null) && (MainFrm != null)) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[ModelloEventoRiferimento.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    @Override
    public void InitDefaults() {
        // These writes go straight to the property slots before the base defaults run.
        ChangePropDirect(MODEEVENRIFE_MANDATORROWS, new IDVariant(0L), false);
        ChangePropDirect(MODEEVENRIFE_PREVIONCALEN, new IDVariant("N"), false);
        super.InitDefaults();
    }

    @Override
    public void Init() throws Exception {
        // Defaults are applied before MDOInit.Init, so the framework initialisation sees them.
        InitDefaults();
        MDOInit.Init(this);
    }
}
