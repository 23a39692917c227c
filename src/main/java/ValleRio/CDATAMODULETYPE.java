/*
 * Describes a CDATA_MODULE_TYPE row whose two properties, the custom-data section and the type,
 * together form its primary key. An instance is bound to an entry point and an in-memory database
 * through SetMainFrm before use. The metadata is built once into a static field and passed to
 * IOTConnector on every GetMD call.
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

/**
 * Link of a custom-data section to a module type (a CDATA_MODULE_TYPE row): the section applies
 * to the records of that type.
 */
public class CDATAMODULETYPE extends IDDocument {

    /**
     * Entry point; it is taken from the first SetMainFrm call made while it is still null, then
     * kept, and it serves connections and document creation.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * In-memory database; it is replaced only by a larger one, or while the entry point is unset.
     */
    private IMDBObj IMDB;

    // Property indexes, 1-based; they match the Index of each property in the metadata.
    public static int CDATAMODTYPE_IDCDATASEC = 1;
    public static int CDATAMODTYPE_IDTIPO = 2;

    /**
     * Two property values; together with BASE_VARS it sizes aVars, and it equals the SetNumProp(2)
     * count.
     */
    public static int MAX_VARS = 2;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    /**
     * Sets the section half of the composite key; together with setIDTIPO it identifies the row.
     */
    public void setIDCDATASEC(IDVariant NewValue) {
        ChangePropDirect(CDATAMODTYPE_IDCDATASEC, NewValue, false);
    }

    /**
     * Sets the type half of the key; the type has no linked document, so only the primary key
     * query uses it.
     */
    public void setIDTIPO(IDVariant NewValue) {
        ChangePropDirect(CDATAMODTYPE_IDTIPO, NewValue, false);
    }

    /**
     * No in-memory database setup for this document.
     */
    public static void ImdbInit(IMDBObj IMDB) {
    }

    public CDATAMODULETYPE() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public CDATAMODULETYPE(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Binds the entry point (once) and the in-memory database (again only when a larger one is
     * passed), allocates the property values on the first call and binds the collections.
     */
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // A non-null database rebinds when none is held or its DBSize is greater: with 5 held, a
        // new 7 rebinds and a new 5 does not.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || (IMDBChanged)) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // The values are allocated only once, so a later rebinding keeps them.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // This loop has work to do only when the metadata declares collections.
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base binding runs last, once the values and collections are ready.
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

    /**
     * Cache filled by the first metadata call.
     */
    private static DOMDObj MDOCDATAMODULETYPE = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_CDATAMODULETYPE() {
        if (MDOCDATAMODULETYPE != null) {
            return MDOCDATAMODULETYPE;
        }
        MDOCDATAMODULETYPE = new DOMDObj();
        MDOCDATAMODULETYPE.ObjTag = "CDATAMODULETYPE";
        MDOCDATAMODULETYPE.ObjGUID = "8467B4C5-1011-5D67-9DD7-2D705070CD77";
        MDOCDATAMODULETYPE.UIName = "CDATA MODULE TYPE";
        MDOCDATAMODULETYPE.Services = 0;
        MDOCDATAMODULETYPE.BaseProps = 0;
        MDOCDATAMODULETYPE.BaseOtherProps = 0;
        MDOCDATAMODULETYPE.BaseColls = 0;
        MDOCDATAMODULETYPE.DBCode = "CDATA_MODULE_TYPE";
        MDOCDATAMODULETYPE.DBSchema = "QassenzeUnitTests..";
        MDOCDATAMODULETYPE.SequenceCode = "CDATA_MODULE_TYPE_$F";
        MDOCDATAMODULETYPE.DBType = 256;
        // The primary key check covers both columns, so each section and type pair exists once;
        // the second query checks the section against CDATA_SECTIONS.
        MDOCDATAMODULETYPE.AddQuery("70D3B454-EDA3-5A43-B03C-6DE960435943", "CDATAMODULETYPE_PK",
                "select 1 from CDATA_MODULE_TYPE where ID_CDATA_SEC=~~IDCDATASEC~~ and ID_TIPO=~~IDTIPO~~",
                "~~!IDCDATASEC~~=~~IDCDATASEC~~, ~~!IDTIPO~~=~~IDTIPO~~", 1);
        MDOCDATAMODULETYPE.AddQuery("D39D35E3-08C4-51D0-826A-A358F59C597A", "CDATAMODULETYPE_FK_CDATA_MODULE_TYPE_CDATA_SECTIONS",
                "select 1 from CDATA_SECTIONS where ID_CDATA_SEC=~~IDCDATASEC~~",
                "Cdata Section\u00a7~~!IDCDATASEC~~=~~IDCDATASEC~~", 3);
        MDOCDATAMODULETYPE.SetNumProp(2);
        MDOCDATAMODULETYPE.SetNumOtherProp(0);
        DOMDProp MDP;
        DOMDLinkedDoc DOC;

        MDP = new DOMDProp();
        MDOCDATAMODULETYPE.SetProp(1, MDP);
        MDP.Index = CDATAMODTYPE_IDCDATASEC;
        MDP.ObjTag = "IDCDATASEC";
        MDP.Name = "IDCDATASEC";
        MDP.UIName = "ID CDATA SEC";
        MDP.GUID = "6FD2CB8B-E03C-57A2-8AA6-D9A6A27DD6A4";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // The section id is both a key and a foreign key, linked to CdataSection through its
        // IDCDATASEC.
        DOC = new DOMDLinkedDoc("CdataSection", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_CDATA_MODULE_TYPE_CDATA_SECTIONS");
        DOC.SetLinkedProp(0, CdataSection.CDATASECTION_IDCDATASEC, CDATAMODTYPE_IDCDATASEC);
        MDP.DBCode = "ID_CDATA_SEC";
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCDATAMODULETYPE.SetProp(2, MDP);
        MDP.Index = CDATAMODTYPE_IDTIPO;
        MDP.ObjTag = "IDTIPO";
        MDP.Name = "IDTIPO";
        MDP.UIName = "ID Tipo";
        MDP.GUID = "15085C83-8422-58F4-BBF9-409ED792BE20";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // The type id is a key only, with no linked document and no reference query.
        MDP.DBCode = "ID_TIPO";
        MDP.PK = true;
        MDP.Nullable = false;

        MDOCDATAMODULETYPE.SetNumColl(0);
        return MDOCDATAMODULETYPE;
    }

    public DOMDObj GetMD() {
        // The shared metadata is passed to IOTConnector with this instance's entry point on every
        // call.
        DOMDObj md = GetDOMD_CDATAMODULETYPE();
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
            // The entry point is asked only when the registry returns null and an entry point is
            // bound.
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            // A null result from both sources makes this call throw, and the catch turns that into
            // a logged null.
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[CDATAMODULETYPE.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }
}
