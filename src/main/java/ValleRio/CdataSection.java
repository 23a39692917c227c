/*
 * Maps a CDATA_SECTIONS row to a document with eleven properties and one child collection of field
 * rows, matched on the section id. SetMainFrm binds the entry point and in-memory database and
 * allocates the value slots once. It then hands both to the child collection through
 * GetCollByIndex, which must keep returning CDATFIELINFO for index 1. get builds a bound instance,
 * sets its id and loads it, turning a load failure into a trace message and a null result. A
 * separate in-memory flag, set by markAsSkipRendering and read by shouldSkipRendering, is not one
 * of the metadata properties.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.is.Glb;

/**
 * Custom-data section of a module (a CDATA_SECTIONS row) with its fields, CDATFIELINFO
 * (CDATA_FIELDS rows, loaded through MainModuleDatoPersonalizzatoInfo.BeforeLoadCollection).
 */
public class CdataSection extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    // Property indexes, 1-based; they match the Index of each property in the metadata.
    public static int CDATASECTION_IDCDATASEC = 1;
    public static int CDATASECTION_NAME = 2;
    public static int CDATASECTION_DESCRIPTION = 3;
    public static int CDATASECTION_SEQUENCE = 4;
    public static int CDATASECTION_ACTIVE = 5;
    public static int CDATASECTION_KORDAPP = 6;
    public static int CDATASECTION_ISCOMMON = 7;
    public static int CDATASECTION_DEPREIDTEMPL = 8;
    public static int CDATASECTION_DEPRECTEMPLA = 9;
    public static int CDATASECTION_DEPIDPARTERE = 10;
    public static int CDATASECTION_HIDDEN = 11;
    // Collection indexes.
    public static int CDATASECTION_CDATFIELINFO = 1;

    /**
     * Eleven slots, one per property; adding a property means raising this, the SetNumProp count
     * and the SetProp entries together.
     */
    public static int MAX_VARS = 11;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    /**
     * Created with the object, so GetCollByIndex(1) never returns null; SetMainFrm binds it to the
     * same session and database as the section.
     */
    public IDCollection CDATFIELINFO = new IDCollection();

    // Set by markAsSkipRendering: the section is loaded but not shown.
    private IDVariant SKIPRENDERIN = new IDVariant(0, 1);

    public IDVariant getIDCDATASEC() {
        return GetPropDirect(CDATASECTION_IDCDATASEC);
    }

    /**
     * The id is the only property with a setter; get uses it to place the key before loading.
     */
    public void setIDCDATASEC(IDVariant NewValue) {
        ChangePropDirect(CDATASECTION_IDCDATASEC, NewValue, false);
    }

    /**
     * Getters exist only for the id, name, description, sequence and KORDAPP. The flags and the
     * template columns are reached only by index through GetPropDirect.
     */
    public IDVariant getNAME() {
        return GetPropDirect(CDATASECTION_NAME);
    }

    public IDVariant getDESCRIPTION() {
        return GetPropDirect(CDATASECTION_DESCRIPTION);
    }

    public IDVariant getSEQUENCE() {
        return GetPropDirect(CDATASECTION_SEQUENCE);
    }

    public IDVariant getKORDAPP() {
        return GetPropDirect(CDATASECTION_KORDAPP);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public CdataSection() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public CdataSection(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Binds the entry point (once) and the in-memory database (again only when a larger one is
     * passed), allocates the property values on the first call and binds the collections.
     */
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // A null imdb never counts as a change; a non-null one does when none is held or its
        // DBSize is larger than the held one's.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || (IMDBChanged)) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // The metadata declares one collection, so the loop binds CDATFIELINFO, reached
            // through GetCollByIndex(1), to the section's entry point and database.
            DOMDObj MD = GetMD();
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class is called last, after the child collection has been bound.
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
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOCdataSection = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_CdataSection() {
        if (MDOCdataSection != null) {
            return MDOCdataSection;
        }
        MDOCdataSection = new DOMDObj();
        MDOCdataSection.ObjTag = "CdataSection";
        MDOCdataSection.ObjGUID = "20639F2D-E236-5ED0-834C-725FAF841104";
        MDOCdataSection.UIName = "Cdata Section";
        MDOCdataSection.Services = 0;
        MDOCdataSection.BaseProps = 0;
        MDOCdataSection.BaseOtherProps = 0;
        MDOCdataSection.BaseColls = 0;
        MDOCdataSection.DBCode = "CDATA_SECTIONS";
        MDOCdataSection.DBSchema = "QassenzeUnitTests..";
        MDOCdataSection.SequenceCode = "CDATA_SECTIONS_$F";
        MDOCdataSection.DBType = 256;
        // A single query is registered, selecting CDATA_SECTIONS by ID_CDATA_SEC through the
        // ~~IDCDATASEC~~ placeholder.
        MDOCdataSection.AddQuery("2C771D00-F51C-520E-82FA-52BD8DE14CCF", "CdataSection_PK",
                "select 1 from CDATA_SECTIONS where ID_CDATA_SEC=~~IDCDATASEC~~",
                "~~!IDCDATASEC~~=~~IDCDATASEC~~", 1);
        // Must equal MAX_VARS, 11, and the highest SetProp slot below.
        MDOCdataSection.SetNumProp(11);
        MDOCdataSection.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDOCdataSection.SetProp(1, MDP);
        MDP.Index = CDATASECTION_IDCDATASEC;
        MDP.ObjTag = "IDCDATASEC";
        MDP.Name = "IDCDATASEC";
        MDP.UIName = "ID CDATA SEC";
        MDP.GUID = "47B8BD22-D6E2-5120-8DD3-5D5F3BE2E9F3";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CDATA_SEC";
        // ID_CDATA_SEC is the only property flagged PK, and the only one flagged Nullable false.
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCdataSection.SetProp(2, MDP);
        MDP.Index = CDATASECTION_NAME;
        MDP.ObjTag = "NAME";
        // The three names differ for this property: ObjTag NAME, Name CDATASECTIONNAME and column
        // CDATA_SECTION_NAME.
        MDP.Name = "CDATASECTIONNAME";
        MDP.UIName = "Nome";
        MDP.GUID = "44709C2B-0A55-5176-8339-3B3FE6A3F103";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 128;
        MDP.vScale = 0;
        MDP.DBCode = "CDATA_SECTION_NAME";

        MDP = new DOMDProp();
        MDOCdataSection.SetProp(3, MDP);
        MDP.Index = CDATASECTION_DESCRIPTION;
        MDP.ObjTag = "DESCRIPTION";
        MDP.Name = "CDATASECTIONDESCRIPTION";
        MDP.UIName = "Descrizione";
        MDP.GUID = "5E7F2D90-11CD-5C4E-9844-47C824C498B9";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 255;
        MDP.vScale = 0;
        MDP.DBCode = "CDATA_SECTION_DESCRIPTION";

        MDP = new DOMDProp();
        MDOCdataSection.SetProp(4, MDP);
        MDP.Index = CDATASECTION_SEQUENCE;
        MDP.ObjTag = "SEQUENCE";
        MDP.Name = "SEQUENZA";
        MDP.UIName = "Sequenza";
        MDP.GUID = "BAE2171B-724E-5C86-8120-1C93705821AD";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "SEQUENZA";

        MDP = new DOMDProp();
        MDOCdataSection.SetProp(5, MDP);
        MDP.Index = CDATASECTION_ACTIVE;
        MDP.ObjTag = "ACTIVE";
        MDP.Name = "ATTIVO";
        MDP.UIName = "Attivo";
        MDP.GUID = "7A267BF3-3191-533F-B42C-E8AFACBE8315";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "ATTIVO";

        MDP = new DOMDProp();
        MDOCdataSection.SetProp(6, MDP);
        MDP.Index = CDATASECTION_KORDAPP;
        MDP.ObjTag = "KORDAPP";
        MDP.Name = "KORDAPP";
        MDP.UIName = "Kord App";
        MDP.GUID = "900AD433-F62A-56B5-969A-B2806A043369";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "KORD_APP";

        MDP = new DOMDProp();
        MDOCdataSection.SetProp(7, MDP);
        MDP.Index = CDATASECTION_ISCOMMON;
        MDP.ObjTag = "ISCOMMON";
        MDP.Name = "ISCOMMON";
        MDP.UIName = "Is Common";
        MDP.GUID = "6E0AB9FA-9E79-5DDD-B7BF-AA477E98F9DA";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "IS_COMMON";

        MDP = new DOMDProp();
        MDOCdataSection.SetProp(8, MDP);
        MDP.Index = CDATASECTION_DEPREIDTEMPL;
        MDP.ObjTag = "DEPREIDTEMPL";
        MDP.Name = "DEPRECATEDIDTEMPLATE";
        MDP.UIName = "Deprecated ID Template";
        MDP.GUID = "340A1244-167A-5F12-B1E2-69D525BE9F0C";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Properties 8 to 10 map columns ID_TEMPLATE, TEMPLATE and ID_PARENT_TEMPLATE_REMOTE,
        // whose names differ from the property names.
        MDP.DBCode = "ID_TEMPLATE";

        MDP = new DOMDProp();
        MDOCdataSection.SetProp(9, MDP);
        MDP.Index = CDATASECTION_DEPRECTEMPLA;
        MDP.ObjTag = "DEPRECTEMPLA";
        MDP.Name = "DEPRECATEDTEMPLATE";
        MDP.UIName = "Deprecated Template";
        MDP.GUID = "EB6DF4BE-E962-5529-A624-E0BE2E035AC6";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 25;
        MDP.vScale = 0;
        MDP.DBCode = "TEMPLATE";

        MDP = new DOMDProp();
        MDOCdataSection.SetProp(10, MDP);
        MDP.Index = CDATASECTION_DEPIDPARTERE;
        MDP.ObjTag = "DEPIDPARTERE";
        MDP.Name = "DEPRECATEDIDPARENTTEMPLATEREMOTE";
        MDP.UIName = "Deprecated ID Parent Template Remote";
        MDP.GUID = "9936A91E-2CE9-53D7-92BB-D044412E4608";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";

        MDP = new DOMDProp();
        MDOCdataSection.SetProp(11, MDP);
        MDP.Index = CDATASECTION_HIDDEN;
        MDP.ObjTag = "HIDDEN";
        MDP.Name = "HIDDEN";
        MDP.UIName = "Hidden";
        MDP.GUID = "2C382A55-F358-572C-88AD-E38540378938";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "HIDDEN";

        // One collection is declared, and its Index must stay equal to CDATASECTION_CDATFIELINFO,
        // which GetCollByIndex tests.
        MDOCdataSection.SetNumColl(1);
        DOMDColl MDC;
        MDC = new DOMDColl();
        MDOCdataSection.SetColl(1, MDC);
        MDC.Index = CDATASECTION_CDATFIELINFO;
        MDC.Name = "CdataFieldInfo";
        MDC.ChildrenName = "MainModuleDatoPersonalizzatoInfo";
        MDC.Visible = true;
        // PKColl and FKColl both hold IDCDATASEC, so each child row is tied to this section
        // through the id property of the same name on both sides.
        MDC.PKColl.add("IDCDATASEC");
        MDC.FKColl.add("IDCDATASEC");
        return MDOCdataSection;
    }

    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_CdataSection();
        // The metadata is shared, so InitMetadata runs on the same object for every instance.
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
            // When neither source gives a document, d is null, this call throws, and the catch
            // logs it and returns null.
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[CdataSection.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    public IDCollection GetCollByIndex(int Idx) {
        // Index 1 gives the field collection; every other index is answered by the base class.
        if (Idx == CDATASECTION_CDATFIELINFO) {
            return CDATFIELINFO;
        }
        return super.GetCollByIndex(Idx);
    }

    public static boolean IsMyInstance(Object obj) {
        // instanceof is also true for subclasses and false for null.
        return (obj instanceof CdataSection);
    }

    /**
     * FullName true gives "ValleRio.CdataSection"; otherwise the package is cut off when
     * Glb.ClassWithPackage says so.
     */
    public static String GetClassName(boolean FullName) {
        // Worked case: "ValleRio" has 8 characters, so substring(9) turns "ValleRio.CdataSection"
        // into "CdataSection".
        return FullName ? CdataSection.class.getName() : ((Glb.ClassWithPackage(CdataSection.class))
                ? CdataSection.class.getName().substring(CdataSection.class.getPackage().getName().length() + 1)
                : CdataSection.class.getName());
    }

    /**
     * Marks this section as not to be shown (its fields stay loaded); set for sections the user
     * has no permission on.
     */
    public int markAsSkipRendering() {
        try {
            // Stores -1 as a long in the flag. The return value 0 means it was set, and -1 means
            // an error was reported.
            SKIPRENDERIN = new IDVariant(-1L);
            return 0;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("CdataSection", "markAsSkipRendering", _e);
            return -1;
        }
    }

    public boolean shouldSkipRendering() {
        try {
            // Reads the flag through booleanValue; on failure the error is reported and false is
            // returned.
            return SKIPRENDERIN.booleanValue();
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("CdataSection", "shouldSkipRendering", _e);
            return false;
        }
    }

    /**
     * Loads one section by its id, without its fields. Returns null, with a trace message, when
     * there is no such section, or after reporting any other error.
     */
    public static CdataSection get(IDVariant idCdataSection, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            CdataSection v_CS = null;
            v_CS = new CdataSection(MainFrm, IMDB);
            // The key must be in place before LoadFromDB(0) runs.
            v_CS.setIDCDATASEC(new IDVariant(idCdataSection));
            try {
                v_CS.LoadFromDB(0);
            } catch (Exception e3) {
                // A failed load discards the object; the message is added with the plain ints 999
                // and 1, to which the IDVariant wrappers reduce.
                v_CS = null;
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Unable to load cdata section with ID: |1"), idCdataSection).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
            }
            return v_CS;
        } catch (Exception _e) {
            // Errors outside the load, such as one from the constructor or from setting the id, go
            // to ErrObj instead of the trace.
            MainFrm.ErrObj.ProcError("CdataSection", "get", _e);
            return null;
        }
    }
}
