/*
 * Describes a CDATA_SECTIONS_PERMESSI row whose two properties, the section and the user, form the
 * primary key, and each of them references another document. A row gives one user one section, and
 * the key allows each pair only once. An instance is bound through SetMainFrm before use. The
 * metadata is built once into a static field and passed to IOTConnector on every GetMD call.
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
 * Permission of a user on a custom-data section (a CDATA_SECTIONS_PERMESSI row).
 */
public class CDATASECTIONSPERMESSI extends IDDocument {

    /**
     * Entry point; it is taken from the first SetMainFrm call made while it is still null, then
     * kept, and it serves connections, document creation and the metadata setup.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * In-memory database; it is replaced only by a larger one, or while the entry point is unset.
     */
    private IMDBObj IMDB;

    // Property indexes, 1-based; they match the Index of each property in the metadata.
    public static int CDATSECPERMI_IDCDATASEC = 1;
    public static int CDATSECPERMI_IDUTENTE = 2;

    /**
     * Two property values; together with BASE_VARS it sizes aVars, and it equals the SetNumProp(2)
     * count.
     */
    public static int MAX_VARS = 2;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    /**
     * Reads the section id from property slot 1.
     */
    public IDVariant getIDCDATASEC() {
        return GetPropDirect(CDATSECPERMI_IDCDATASEC);
    }

    /**
     * No in-memory database setup for this document.
     */
    public static void ImdbInit(IMDBObj IMDB) {
    }

    public CDATASECTIONSPERMESSI() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public CDATASECTIONSPERMESSI(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Binds the entry point (once) and the in-memory database (again only when a larger one is
     * passed), allocates the property values on the first call and binds the collections.
     */
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // A non-null database rebinds when none is held or its DBSize is greater: with 3 held, a
        // new 4 rebinds and a new 3 does not.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || (IMDBChanged)) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // The values are allocated only on the first binding, so a rebinding keeps whatever
            // they already hold.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // This loop visits collections only when the metadata declares some.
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
     * Cache filled by the first metadata call and reused by all later ones.
     */
    private static DOMDObj MDOCDATASECTIONSPERMESSI = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_CDATASECTIONSPERMESSI() {
        if (MDOCDATASECTIONSPERMESSI != null) {
            return MDOCDATASECTIONSPERMESSI;
        }
        MDOCDATASECTIONSPERMESSI = new DOMDObj();
        MDOCDATASECTIONSPERMESSI.ObjTag = "CDATASECTIONSPERMESSI";
        MDOCDATASECTIONSPERMESSI.ObjGUID = "EDAAA22C-8C88-5DB1-BB38-2EEB89D02437";
        MDOCDATASECTIONSPERMESSI.UIName = "CDATA SECTIONS PERMESSI";
        MDOCDATASECTIONSPERMESSI.Services = 0;
        MDOCDATASECTIONSPERMESSI.BaseProps = 0;
        MDOCDATASECTIONSPERMESSI.BaseOtherProps = 0;
        MDOCDATASECTIONSPERMESSI.BaseColls = 0;
        MDOCDATASECTIONSPERMESSI.DBCode = "CDATA_SECTIONS_PERMESSI";
        MDOCDATASECTIONSPERMESSI.DBSchema = "QassenzeUnitTests..";
        MDOCDATASECTIONSPERMESSI.SequenceCode = "CDATA_SECTIONS_PERMESSI_$F";
        MDOCDATASECTIONSPERMESSI.DBType = 256;
        // Three checks: the pair as the primary key, then the section against CDATA_SECTIONS and
        // the user against NGT_UTENTI.
        MDOCDATASECTIONSPERMESSI.AddQuery("43166966-2439-5587-81BE-602F2C89A3CF", "CDATASECTIONSPERMESSI_PK",
                "select 1 from CDATA_SECTIONS_PERMESSI where ID_CDATA_SEC=~~IDCDATASEC~~ and ID_UTENTE=~~IDUTENTE~~",
                "~~!IDCDATASEC~~=~~IDCDATASEC~~, ~~!IDUTENTE~~=~~IDUTENTE~~", 1);
        MDOCDATASECTIONSPERMESSI.AddQuery("4FB8ABB2-3FB9-5C62-B38A-EEB46223BAA2", "CDATASECTIONSPERMESSI_FK_CDATA_SECTIONS_PERMESSI01",
                "select 1 from CDATA_SECTIONS where ID_CDATA_SEC=~~IDCDATASEC~~",
                "Cdata Section\u00a7~~!IDCDATASEC~~=~~IDCDATASEC~~", 3);
        MDOCDATASECTIONSPERMESSI.AddQuery("38A02759-F0FD-4FC3-82CE-B1FDF3BF0A83", "CDATASECTIONSPERMESSI_FK_CDATA_SECTIONS_PERMESSI02",
                "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTE~~",
                "Utente\u00a7~~!IDUTENTE~~=~~IDUTENTE~~", 3);
        MDOCDATASECTIONSPERMESSI.SetNumProp(2);
        MDOCDATASECTIONSPERMESSI.SetNumOtherProp(0);
        DOMDProp MDP;
        DOMDLinkedDoc DOC;

        MDP = new DOMDProp();
        MDOCDATASECTIONSPERMESSI.SetProp(1, MDP);
        MDP.Index = CDATSECPERMI_IDCDATASEC;
        MDP.ObjTag = "IDCDATASEC";
        MDP.Name = "IDCDATASEC";
        MDP.UIName = "ID CDATA SEC";
        MDP.GUID = "3B31A823-C409-5144-9D34-E52BEE943C39";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Section side: linked to CdataSection through its IDCDATASEC, part of the key and not
        // nullable.
        DOC = new DOMDLinkedDoc("CdataSection", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_CDATA_SECTIONS_PERMESSI01");
        DOC.SetLinkedProp(0, CdataSection.CDATASECTION_IDCDATASEC, CDATSECPERMI_IDCDATASEC);
        MDP.DBCode = "ID_CDATA_SEC";
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCDATASECTIONSPERMESSI.SetProp(2, MDP);
        MDP.Index = CDATSECPERMI_IDUTENTE;
        MDP.ObjTag = "IDUTENTE";
        MDP.Name = "IDUTENTE";
        MDP.UIName = "Id Utente";
        MDP.GUID = "BB01D08B-F113-59E0-9323-1FE154A612E0";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // User side: linked to Utente through its IDUTENTE and also part of the key, so one user
        // can hold several sections and one section can have several users.
        DOC = new DOMDLinkedDoc("Utente", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_CDATA_SECTIONS_PERMESSI02");
        DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, CDATSECPERMI_IDUTENTE);
        MDP.DBCode = "ID_UTENTE";
        MDP.PK = true;
        MDP.FK = true;
        MDP.Nullable = false;

        MDOCDATASECTIONSPERMESSI.SetNumColl(0);
        return MDOCDATASECTIONSPERMESSI;
    }

    public DOMDObj GetMD() {
        // The shared metadata is passed to IOTConnector with this instance's entry point on every
        // call.
        DOMDObj md = GetDOMD_CDATASECTIONSPERMESSI();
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
            System.err.println("[CDATASECTIONSPERMESSI.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }
}
