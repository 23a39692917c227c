/*
 * Defines the business document for one account row of table GCF_ANAGRAFICA, built on MainModule.
 * A lazily built metadata object, shared by every instance, maps 32 scalar properties (indices 2
 * to 33) and four child collections (linked documents, characterizations, addresses, contacts) to
 * columns, key and foreign-key probes and UI names. An instance has no value array until
 * SetMainFrm binds it to a web entry point and in-memory DB, and most business methods reach the
 * database through MainFrm.QualibusDBObject. The business routines link documents, look accounts
 * up by description, load child collections, validate name and e-mail, and supply import and
 * text-replacement mappings.
 */
package ValleRio;

import NESToolbox.DevTools;
import NESToolbox.EmailTools;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDColl;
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
 * Each instance holds one account: scalar values live in the inherited aVars array addressed by
 * the CLIFOR_ property constants, while the four IDCollection fields hold child rows. Most
 * business methods catch their own exceptions, report them through MainFrm.ErrObj.ProcError and
 * then return -1, false, null or an empty IDVariant rather than throwing; BeforeSave is the
 * exception and rethrows, and GetMD and CreateDocument print to standard error instead.
 */
public class Clifor extends MainModule implements IMainModule {

    /**
     * The entry point taken by the first SetMainFrm call that finds this field null; later calls
     * never replace it, even when they rebind to a new in-memory DB.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * In-memory DB handed in by SetMainFrm; it is replaced whenever none was held before or the
     * incoming one reports a larger DBSize.
     */
    private IMDBObj IMDB;
    /**
     * Static class-factory override read by CreateClifor and written by SetClassName; null means
     * new instances are built directly with the constructor, and a value affects every later
     * factory call in the process.
     */
    private static String ClassName = null;
    /**
     * Property indices used by the getters, setters, SetPropByIndex and the metadata. They run
     * from 2 to 33, one above each metadata property slot: slot 1 carries Index 2 (IDCONTO) and
     * slot 32 carries Index 33 (NOTEHTML).
     */
    public static int CLIFOR_IDCONTO = 2;
    public static int CLIFOR_CODCONTO = 3;
    public static int CLIFOR_IDTIPOCONTO = 4;
    public static int CLIFOR_STATOCONTO = 5;
    public static int CLIFOR_DATACHIUSURA = 6;
    public static int CLIFOR_RAGIONSOCIAL = 7;
    public static int CLIFOR_INDIRIZZO = 8;
    public static int CLIFOR_CAP = 9;
    public static int CLIFOR_COMUNE = 10;
    public static int CLIFOR_TELEFONO = 11;
    public static int CLIFOR_FAX = 12;
    public static int CLIFOR_TELEX = 13;
    public static int CLIFOR_CELLULARE = 14;
    public static int CLIFOR_EMAIL = 15;
    public static int CLIFOR_INTERNET = 16;
    public static int CLIFOR_NOTE = 17;
    public static int CLIFOR_TIPOPERSONA = 18;
    public static int CLIFOR_PARTITAIVA = 19;
    public static int CLIFOR_CODICEFISCAL = 20;
    public static int CLIFOR_CODPROVINCIA = 21;
    public static int CLIFOR_CODSTATO = 22;
    public static int CLIFOR_CONTATPRINCI = 23;
    public static int CLIFOR_FOTO = 24;
    public static int CLIFOR_PROFID = 25;
    public static int CLIFOR_PARENTPROFID = 26;
    public static int CLIFOR_ISMAINCOMPAN = 27;
    public static int CLIFOR_PROFDISPLOGO = 28;
    public static int CLIFOR_PROFPRINLOGO = 29;
    public static int CLIFOR_PROPRILOGEXT = 30;
    public static int CLIFOR_EXTCODE = 31;
    public static int CLIFOR_NOTETXT = 32;
    public static int CLIFOR_NOTEHTML = 33;
    /**
     * Positions 1 to 4 of the child collections, in the order they are set into the metadata. They
     * share numbers with property indices but index a separate list; GetCollByIndex adds
     * BASE_COLLS to the position, giving 13 to 16.
     */
    public static int CLIFOR_GCFDOCUMENT1 = 1;
    public static int CLIFOR_GCFCARATTERI = 2;
    public static int CLIFOR_ADDRESSES = 3;
    public static int CLIFOR_CONTACTS = 4;
    /**
     * MAX_VARS counts the 32 scalar properties; with BASE_VARS the value array gets 33 entries.
     * BASE_COLLS equals the BaseColls value of 12 written into the metadata, and offsets this
     * class's collections past the base ones.
     */
    public static int MAX_VARS = 32;
    public static int BASE_VARS = 1;
    public static int BASE_COLLS = 12;
    // Collections
    public IDCollection GCFDOCUMENT1 = new IDCollection();
    public IDCollection GCFCARATTERI = new IDCollection();
    public IDCollection ADDRESSES = new IDCollection();
    public IDCollection CONTACTS = new IDCollection();
    /**
     * Metadata cache shared by all instances; GetDOMD_Clifor fills it once under the class lock
     * and returns it from then on.
     */
    private static DOMDObj MDOClifor = null;

    /**
     * Every accessor pair below follows this pattern: the getter reads the slot of its CLIFOR_
     * index through GetPropDirect, and the setter writes it through ChangePropDirect with false as
     * third argument. SetPropByIndex routes index-based writes to these setters.
     */
    public IDVariant getIDCONTO() {
        return GetPropDirect(CLIFOR_IDCONTO);
    }

    public void setIDCONTO(IDVariant NewValue) {
        ChangePropDirect(CLIFOR_IDCONTO, NewValue, false);
    }

    public IDVariant getCODCONTO() {
        return GetPropDirect(CLIFOR_CODCONTO);
    }

    public void setCODCONTO(IDVariant NewValue) {
        ChangePropDirect(CLIFOR_CODCONTO, NewValue, false);
    }

    public IDVariant getIDTIPOCONTO() {
        return GetPropDirect(CLIFOR_IDTIPOCONTO);
    }

    public void setIDTIPOCONTO(IDVariant NewValue) {
        ChangePropDirect(CLIFOR_IDTIPOCONTO, NewValue, false);
    }

    public IDVariant getSTATOCONTO() {
        return GetPropDirect(CLIFOR_STATOCONTO);
    }

    public void setSTATOCONTO(IDVariant NewValue) {
        ChangePropDirect(CLIFOR_STATOCONTO, NewValue, false);
    }

    public IDVariant getDATACHIUSURA() {
        return GetPropDirect(CLIFOR_DATACHIUSURA);
    }

    public void setDATACHIUSURA(IDVariant NewValue) {
        ChangePropDirect(CLIFOR_DATACHIUSURA, NewValue, false);
    }

    public IDVariant getRAGIONSOCIAL() {
        return GetPropDirect(CLIFOR_RAGIONSOCIAL);
    }

    public void setRAGIONSOCIAL(IDVariant NewValue) {
        ChangePropDirect(CLIFOR_RAGIONSOCIAL, NewValue, false);
    }

    public IDVariant getINDIRIZZO() {
        return GetPropDirect(CLIFOR_INDIRIZZO);
    }

    public void setINDIRIZZO(IDVariant NewValue) {
        ChangePropDirect(CLIFOR_INDIRIZZO, NewValue, false);
    }

    public IDVariant getCAP() {
        return GetPropDirect(CLIFOR_CAP);
    }

    public void setCAP(IDVariant NewValue) {
        ChangePropDirect(CLIFOR_CAP, NewValue, false);
    }

    public IDVariant getCOMUNE() {
        return GetPropDirect(CLIFOR_COMUNE);
    }

    public void setCOMUNE(IDVariant NewValue) {
        ChangePropDirect(CLIFOR_COMUNE, NewValue, false);
    }

    public IDVariant getTELEFONO() {
        return GetPropDirect(CLIFOR_TELEFONO);
    }

    public void setTELEFONO(IDVariant NewValue) {
        ChangePropDirect(CLIFOR_TELEFONO, NewValue, false);
    }

    public IDVariant getFAX() {
        return GetPropDirect(CLIFOR_FAX);
    }

    public void setFAX(IDVariant NewValue) {
        ChangePropDirect(CLIFOR_FAX, NewValue, false);
    }

    public IDVariant getTELEX() {
        return GetPropDirect(CLIFOR_TELEX);
    }

    public void setTELEX(IDVariant NewValue) {
        ChangePropDirect(CLIFOR_TELEX, NewValue, false);
    }

    public IDVariant getCELLULARE() {
        return GetPropDirect(CLIFOR_CELLULARE);
    }

    public void setCELLULARE(IDVariant NewValue) {
        ChangePropDirect(CLIFOR_CELLULARE, NewValue, false);
    }

    public IDVariant getEMAIL() {
        return GetPropDirect(CLIFOR_EMAIL);
    }

    public void setEMAIL(IDVariant NewValue) {
        ChangePropDirect(CLIFOR_EMAIL, NewValue, false);
    }

    public IDVariant getINTERNET() {
        return GetPropDirect(CLIFOR_INTERNET);
    }

    public void setINTERNET(IDVariant NewValue) {
        ChangePropDirect(CLIFOR_INTERNET, NewValue, false);
    }

    public IDVariant getNOTE() {
        return GetPropDirect(CLIFOR_NOTE);
    }

    public void setNOTE(IDVariant NewValue) {
        ChangePropDirect(CLIFOR_NOTE, NewValue, false);
    }

    public IDVariant getTIPOPERSONA() {
        return GetPropDirect(CLIFOR_TIPOPERSONA);
    }

    public void setTIPOPERSONA(IDVariant NewValue) {
        ChangePropDirect(CLIFOR_TIPOPERSONA, NewValue, false);
    }

    public IDVariant getPARTITAIVA() {
        return GetPropDirect(CLIFOR_PARTITAIVA);
    }

    public void setPARTITAIVA(IDVariant NewValue) {
        ChangePropDirect(CLIFOR_PARTITAIVA, NewValue, false);
    }

    public IDVariant getCODICEFISCAL() {
        return GetPropDirect(CLIFOR_CODICEFISCAL);
    }

    public void setCODICEFISCAL(IDVariant NewValue) {
        ChangePropDirect(CLIFOR_CODICEFISCAL, NewValue, false);
    }

    public IDVariant getCODPROVINCIA() {
        return GetPropDirect(CLIFOR_CODPROVINCIA);
    }

    public void setCODPROVINCIA(IDVariant NewValue) {
        ChangePropDirect(CLIFOR_CODPROVINCIA, NewValue, false);
    }

    public IDVariant getCODSTATO() {
        return GetPropDirect(CLIFOR_CODSTATO);
    }

    public void setCODSTATO(IDVariant NewValue) {
        ChangePropDirect(CLIFOR_CODSTATO, NewValue, false);
    }

    public IDVariant getCONTATPRINCI() {
        return GetPropDirect(CLIFOR_CONTATPRINCI);
    }

    public void setCONTATPRINCI(IDVariant NewValue) {
        ChangePropDirect(CLIFOR_CONTATPRINCI, NewValue, false);
    }

    public IDVariant getFOTO() {
        return GetPropDirect(CLIFOR_FOTO);
    }

    public void setFOTO(IDVariant NewValue) {
        ChangePropDirect(CLIFOR_FOTO, NewValue, false);
    }

    public IDVariant getPROFID() {
        return GetPropDirect(CLIFOR_PROFID);
    }

    public void setPROFID(IDVariant NewValue) {
        ChangePropDirect(CLIFOR_PROFID, NewValue, false);
    }

    public IDVariant getPARENTPROFID() {
        return GetPropDirect(CLIFOR_PARENTPROFID);
    }

    public void setPARENTPROFID(IDVariant NewValue) {
        ChangePropDirect(CLIFOR_PARENTPROFID, NewValue, false);
    }

    public IDVariant getISMAINCOMPAN() {
        return GetPropDirect(CLIFOR_ISMAINCOMPAN);
    }

    public void setISMAINCOMPAN(IDVariant NewValue) {
        ChangePropDirect(CLIFOR_ISMAINCOMPAN, NewValue, false);
    }

    public IDVariant getPROFDISPLOGO() {
        return GetPropDirect(CLIFOR_PROFDISPLOGO);
    }

    public void setPROFDISPLOGO(IDVariant NewValue) {
        ChangePropDirect(CLIFOR_PROFDISPLOGO, NewValue, false);
    }

    public IDVariant getPROFPRINLOGO() {
        return GetPropDirect(CLIFOR_PROFPRINLOGO);
    }

    public void setPROFPRINLOGO(IDVariant NewValue) {
        ChangePropDirect(CLIFOR_PROFPRINLOGO, NewValue, false);
    }

    public IDVariant getPROPRILOGEXT() {
        return GetPropDirect(CLIFOR_PROPRILOGEXT);
    }

    public void setPROPRILOGEXT(IDVariant NewValue) {
        ChangePropDirect(CLIFOR_PROPRILOGEXT, NewValue, false);
    }

    public IDVariant getEXTCODE() {
        return GetPropDirect(CLIFOR_EXTCODE);
    }

    public void setEXTCODE(IDVariant NewValue) {
        ChangePropDirect(CLIFOR_EXTCODE, NewValue, false);
    }

    public IDVariant getNOTETXT() {
        return GetPropDirect(CLIFOR_NOTETXT);
    }

    public void setNOTETXT(IDVariant NewValue) {
        ChangePropDirect(CLIFOR_NOTETXT, NewValue, false);
    }

    public IDVariant getNOTEHTML() {
        return GetPropDirect(CLIFOR_NOTEHTML);
    }

    public void setNOTEHTML(IDVariant NewValue) {
        ChangePropDirect(CLIFOR_NOTEHTML, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
        // No in-memory DB initialization needed
    }

    public Clifor() {
    // Intentionally left blank...
    }

    /**
     * Binds only when a form is given; with a null form no SetMainFrm runs here, so the allocation
     * of aVars done there waits for a later explicit SetMainFrm call.
     */
    public Clifor(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Rebinding happens only when no form is held yet or the IMDB is missing or larger. Example:
     * bound to an IMDB with DBSize 10, a call with size 12 stores it and pushes it into every
     * collection, while a call with size 8 changes nothing. The form stays the first one received.
     */
    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        boolean IMDBChanged;
        IDCollection c;

        IMDBChanged = false;
        if (imdb != null) {
            // A null imdb leaves IMDBChanged false, so such a call acts only when no form is bound
            // yet.
            IMDBChanged = ((this.IMDB == null)
                    || (((IMDBObj) imdb).DBSize() > this.IMDB.DBSize()));
        }

        if ((MainFrm == null) || (IMDBChanged)) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            // Assigned even when imdb is null on a first binding, so after a form-only call the
            // field can remain null.
            this.IMDB = (IMDBObj) imdb;
            // Create aVars only after THE FORM and IMDB are set
            if (aVars == null) {
                // The value array is sized MAX_VARS + BASE_VARS = 33 and created once;
                // MyMDOInit.Initialize runs only with that first allocation, never on a later
                // rebind.
                aVars = new IDVariant[(MAX_VARS + BASE_VARS)];
                MyMDOInit.Initialize(this);
            }

            // Each collection index from 1 to the metadata's collection count receives the current
            // form and IMDB, so the collections follow this document when it rebinds to a larger
            // IMDB.
            final DOMDObj MD = GetMD();
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }

            // The superclass binding runs last, after this class's fields and collections have
            // been updated.
            super.SetMainFrm(mainfrm, imdb);
        }
    }

    @Override
    public Object GetMainFrm() {
        return MainFrm;
    }

    @Override
    public IDDocHelper GetDocHelper() {
        // Without a bound form there is no helper and null is returned.
        if (MainFrm != null) {
            return MainFrm.DocHelper;
        } else {
            return null;
        }
    }

    @Override
    public Object GetIMDB() {
        return IMDB;
    }

    /**
     * Only raises the form's refresh flag; with no form bound the call has no effect.
     */
    @Override
    public void RefreshUI() {
        if (MainFrm != null) {
            MainFrm.set_RefreshUI(true);
        }
    }

    /**
     * Returns the form's DOModifiedList, or null when no form is bound, so callers must allow for
     * null.
     */
    @Override
    public LinkedList GetModifiedList() {
        if (MainFrm != null) {
            return MainFrm.DOModifiedList;
        } else {
            return null;
        }
    }

    /**
     * Returns the form's SchemaCache map, or null when no form is bound.
     */
    @Override
    public HashMap GetSchemaCache() {
        if (MainFrm != null) {
            return MainFrm.SchemaCache;
        } else {
            return null;
        }
    }

    /**
     * Open true asks the form's connection holder for DBO(), false for GetDB(). Any exception,
     * including the NullPointerException thrown when no form is bound, falls back to the
     * superclass connection.
     */
    @Override
    public IDConnection GetDBObj(boolean Open) {
        try {
            return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    /**
     * Builds the metadata on the first call and returns the same object afterwards; synchronized
     * so two concurrent first calls cannot build two copies. Because the object is shared, any
     * change made to it, as SetPropertyConcept does, is seen by every Clifor.
     */
    public static synchronized DOMDObj GetDOMD_Clifor() {
        DOMDProp MDP;
        DOMDLinkedDoc DOC;
        DOMDColl MDC;
        if (MDOClifor != null) {
            return MDOClifor;
        }

        MDOClifor = new DOMDObj();
        MDOClifor.ObjTag = "Clifor";
        MDOClifor.ObjGUID = "CA97BAB3-E07B-49B4-9B77-0901E128B471";
        MDOClifor.UIName = "Clifor";
        MDOClifor.Services = 0;
        // These bases offset local slot numbers: scalar slot 1 gets Index 2 (BaseProps 1 + 1),
        // other-property slot 1 gets Index 19 (BaseOtherProps 18 + 1) and collection slot 1 gets
        // Index 13 (BaseColls 12 + 1), as the blocks below set explicitly.
        MDOClifor.BaseProps = 1;
        MDOClifor.BaseOtherProps = 18;
        MDOClifor.BaseColls = 12;
        // What
        try {
            // A failure to obtain the base metadata is swallowed: BaseMD stays unset and the rest
            // of the build goes on.
            MDOClifor.BaseMD = MyMDOInit.GetMetaData("MainModule");
        } catch (Exception e) {
        }

        // Where
        MDOClifor.DBCode = "GCF_ANAGRAFICA";
        MDOClifor.DBSchema = "QassenzeUnitTests..";
        MDOClifor.SequenceCode = "GCF_ANAGRAFICA_$F";
        // Type
        MDOClifor.DBType = 256;
        // Queries
        MDOClifor.AddQuery(
                "141FDE73-36DF-4791-A464-FD6F359FBAF4",
                "ClientiFornitori_PK",
                "select 1 from GCF_ANAGRAFICA where ID_CONTO=~~IDCONTO~~",
                "~~!IDCONTO~~=~~IDCONTO~~",
                1);
        // Each query pairs an SQL probe with a condition string whose ~~NAME~~ placeholders name
        // property tags of this document. The last argument is 1 for the probe on this row's own
        // key, 3 for probes of tables that this row's foreign-key columns point to, and 4 for
        // probes of tables that carry this row's ID_CONTO.
        MDOClifor.AddQuery(
                "C4720A84-2426-4FE2-9130-D6BCECB44B16",
                "ClientiFornitori_FK_GCF_ANAGRAFICA_ID_TIPO_CONTO",
                "select 1 from GCF_TIPI_CONTO where ID_TIPI_CLIFOR=~~IDTIPOCONTO~~",
                "GCF TIPI CONTO§~~!IDTIPOCONTO~~=~~IDTIPOCONTO~~",
                3);
        // PARENTPROFID and PROFID both probe PRO_CUSTOMERS.PROF_ID, matching the two links to
        // ProfCustomers declared among the properties below.
        MDOClifor.AddQuery(
                "B636A48C-7677-4581-866E-2C260F293641",
                "ClientiFornitori_FK_GCF_ANAGRAFICA_PARENT_PROF_ID",
                "select 1 from PRO_CUSTOMERS where PROF_ID=~~PARENTPROFID~~",
                "PRO CUSTOMERS§~~!PARENTPROFID~~=~~PARENTPROFID~~",
                3);
        MDOClifor.AddQuery(
                "6BBA5EAA-CE5E-4AFA-AFB3-60E9EA344275",
                "ClientiFornitori_FK_GCF_ANAGRAFICA_PROF_ID",
                "select 1 from PRO_CUSTOMERS where PROF_ID=~~PROFID~~",
                "PRO CUSTOMERS§~~!PROFID~~=~~PROFID~~",
                3);
        MDOClifor.AddQuery(
                "76317BBE-004A-4E5C-A836-F98433CCBB08",
                "ClientiFornitori_FK_GCF_ANAGRAFICA03",
                "select 1 from TAB_STATI where COD_STATO=~~CODSTATO~~",
                "TAB STATI§~~!CODSTATO~~=~~CODSTATO~~",
                3);
        MDOClifor.AddQuery(
                "FCD0F1B0-22A9-4357-9A70-923A9F3FE222",
                "ClientiFornitori_FK_GCF_ANAGRAFICA04",
                "select 1 from GCF_STATI_CONTO where STATO_CONTO=~~STATOCONTO~~",
                "GCF STATI CONTO§~~!STATOCONTO~~=~~STATOCONTO~~",
                3);
        // From here on every query checks a table whose column holds this account's ID_CONTO;
        // CES_ANAGRAFICA and EVA_TESTATA_EVENTO are each probed twice through two different
        // columns.
        MDOClifor.AddQuery(
                "471F6736-FAF0-4F3F-A738-F4A083DEEF91",
                "Articoli_FK_ART_ANAGRAFICA_ID_PRODUTTORE",
                "select 1 from ART_ANAGRAFICA where ID_PRODUTTORE=~~IDCONTO~~",
                "ART ANAGRAFICA§~~!IDCONTO~~=~~IDCONTO~~",
                4);
        MDOClifor.AddQuery(
                "6E5481EB-82C0-4D6E-A0C0-4A669266255A",
                "ARTCORRISPONDENZE_FK_ART_CORRISPONDENZE_ID_CONTO",
                "select 1 from ART_CORRISPONDENZE where ID_CONTO=~~IDCONTO~~",
                "ART CORRISPONDENZE§~~!IDCONTO~~=~~IDCONTO~~",
                4);
        MDOClifor.AddQuery(
                "27EA6E33-9770-4C26-A5AE-090FEC8B91D7",
                "AltreAnagrafiche_FK_CES_ANAGRAFICA03",
                "select 1 from CES_ANAGRAFICA where ID_CONTO_FORNITORE=~~IDCONTO~~",
                "Cespite§~~!IDCONTO~~=~~IDCONTO~~",
                4);
        MDOClifor.AddQuery(
                "D6F2432C-F425-4386-9438-8D2B6D69CBAE",
                "AltreAnagrafiche_FK_CES_ANAGRAFICA04",
                "select 1 from CES_ANAGRAFICA where ID_CONTO_PROPRIETA=~~IDCONTO~~",
                "Cespite§~~!IDCONTO~~=~~IDCONTO~~",
                4);
        MDOClifor.AddQuery(
                "52AE1570-1A1B-48B4-B1BF-9A9BE4051BF7",
                "ModuleDocuments_FK_DOC_ALTRI_FILE01",
                "select 1 from DOC_ALTRI_FILE where ID_CONTO=~~IDCONTO~~",
                "Module Document§~~!IDCONTO~~=~~IDCONTO~~",
                4);
        MDOClifor.AddQuery(
                "E86B9EB5-D505-47E1-8434-AE56A5833B68",
                "DOCLISTEDISTRIBRIGHE_FK_DOC_LISTE_DISTRIB_RIGHE02",
                "select 1 from DOC_LISTE_DISTRIB_RIGHE where ID_CONTO=~~IDCONTO~~",
                "DOC LISTE DISTRIB RIGHE§~~!IDCONTO~~=~~IDCONTO~~",
                4);
        MDOClifor.AddQuery(
                "9F126C28-A433-4311-BFFF-F2A1BDE67098",
                "DistribuzioneRecipients_FK_DOC_LISTE_DISTRIBUZIONE02",
                "select 1 from DOC_LISTE_DISTRIBUZIONE where ID_CONTO=~~IDCONTO~~",
                "Distribuzione Recipient§~~!IDCONTO~~=~~IDCONTO~~",
                4);
        MDOClifor.AddQuery(
                "579D73BA-DB44-412E-91DC-038E95611555",
                "Eventi_FK_EVA_TESTATA_EVENTO07",
                "select 1 from EVA_TESTATA_EVENTO where ID_CONTO_CLIENTE=~~IDCONTO~~",
                "Evento§~~!IDCONTO~~=~~IDCONTO~~",
                4);
        MDOClifor.AddQuery(
                "DC01C4EA-1B2F-4940-8897-07BBB74DD2B1",
                "Eventi_FK_EVA_TESTATA_EVENTO08",
                "select 1 from EVA_TESTATA_EVENTO where ID_CONTO_FORNITORE=~~IDCONTO~~",
                "Evento§~~!IDCONTO~~=~~IDCONTO~~",
                4);
        MDOClifor.AddQuery(
                "6EAD19D6-899B-4D4A-8D8C-3A59F64A3DDC",
                "IndirizziCliFor_FK_GCF_ANAGRAFICA_INDIRIZZI02",
                "select 1 from GCF_ANAGRAFICA_INDIRIZZI where ID_CONTO=~~IDCONTO~~",
                "GCF ANAGRAFICA INDIRIZZI§~~!IDCONTO~~=~~IDCONTO~~",
                4);
        MDOClifor.AddQuery(
                "5A58C6C0-359A-460F-BF19-7393403968F0",
                "GCFCARATTERIZZAZIONI_FK_GCF_CARATTERIZZAZIONI02",
                "select 1 from GCF_CARATTERIZZAZIONI where ID_CONTO=~~IDCONTO~~",
                "GCF CARATTERIZZAZIONI§~~!IDCONTO~~=~~IDCONTO~~",
                4);
        MDOClifor.AddQuery(
                "E76563B1-B2C5-410C-898A-EF7AD3004CD3",
                "GCFCONTATTI_FK_GCF_CONTATTI01",
                "select 1 from GCF_CONTATTI where ID_CONTO=~~IDCONTO~~",
                "GCF CONTATTI§~~!IDCONTO~~=~~IDCONTO~~",
                4);
        MDOClifor.AddQuery(
                "CC3F67CB-A782-4404-87E0-2AD8F09EFD6B",
                "GCFDOCUMENTI_FK_GCF_DOCUMENTI_ID_CONTO",
                "select 1 from GCF_DOCUMENTI where ID_CONTO=~~IDCONTO~~",
                "GCF DOCUMENTI§~~!IDCONTO~~=~~IDCONTO~~",
                4);
        MDOClifor.AddQuery(
                "DE3A6041-AD64-44C2-9161-91AF54EFD0BD",
                "ProgrammiIntervento_FK_MAN_PRG_OPERAZIONI05",
                "select 1 from MAN_PRG_OPERAZIONI where ID_CONTO_FORNITORE=~~IDCONTO~~",
                "Programmaintervento§~~!IDCONTO~~=~~IDCONTO~~",
                4);
        MDOClifor.AddQuery(
                "7FD89FCB-11EC-4F32-BF2F-B21003D37EA8",
                "Interventi_FK_MAN_TESTATA_OPERAZIONI05",
                "select 1 from MAN_TESTATA_OPERAZIONI where ID_CONTO_FORNITORE=~~IDCONTO~~",
                "Intervento§~~!IDCONTO~~=~~IDCONTO~~",
                4);
        MDOClifor.AddQuery(
                "448E5517-DDD3-4CFC-913D-E1D5068B9F9C",
                "PRGINTERFACCE_FK_PRG_INTERFACCE05",
                "select 1 from PRG_INTERFACCE where ID_CONTO=~~IDCONTO~~",
                "PRG INTERFACCE§~~!IDCONTO~~=~~IDCONTO~~",
                4);
        MDOClifor.AddQuery(
                "B53B6A11-85B8-4C43-8DE7-16535E3D6331",
                "Progetti_FK_PRG_PROGETTI04",
                "select 1 from PRG_PROGETTI where ID_CONTO=~~IDCONTO~~",
                "Progetto§~~!IDCONTO~~=~~IDCONTO~~",
                4);
        MDOClifor.AddQuery(
                "F313BFEB-CC2A-4253-BCC3-5FBB4EAC7F6C",
                "VFOCONTICATMERCE_FK_VFO_CONTI_CAT_MERCE01",
                "select 1 from VFO_CONTI_CAT_MERCE where ID_CONTO=~~IDCONTO~~",
                "VFO CONTI CAT MERCE§~~!IDCONTO~~=~~IDCONTO~~",
                4);
        MDOClifor.AddQuery(
                "15693B07-7C88-4BC0-9414-867AFDE20F0B",
                "VFOTESTATAVAL_FK_VFO_TESTATA_VAL01",
                "select 1 from VFO_TESTATA_VAL where ID_CONTO=~~IDCONTO~~",
                "VFO TESTATA VAL§~~!IDCONTO~~=~~IDCONTO~~",
                4);
        // Properties
        MDOClifor.SetNumProp(32);
        // 32 scalar properties and 4 other properties; throughout the scalar blocks, SetProp slot
        // n receives Index n + 1.
        MDOClifor.SetNumOtherProp(4);
        // IDCONTO
        MDP = new DOMDProp();
        // Slot 1, IDCONTO: the only property flagged PK, and it is marked not nullable; OnInit
        // fills it from a sequence.
        MDOClifor.SetProp(1, MDP);
        MDP.Index = 2;
        MDP.ObjTag = "IDCONTO";
        MDP.Name = "IDCONTO";
        MDP.UIName = "ID CONTO";
        MDP.GUID = "839A8AA8-1070-4C51-8F91-7B1025D6B5F6";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CONTO";
        MDP.PK = true;
        MDP.Nullable = false;
        // CODCONTO
        MDP = new DOMDProp();
        MDOClifor.SetProp(2, MDP);
        MDP.Index = 3;
        MDP.ObjTag = "CODCONTO";
        MDP.Name = "CODCONTO";
        MDP.UIName = "Codice";
        MDP.GUID = "F3E47A0A-06BA-4A3D-BBD0-C76DDDB6B6A9";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 16;
        MDP.vScale = 0;
        MDP.DBCode = "COD_CONTO";
        // CODCONTO is the only property flagged DescribeRow.
        MDP.DescribeRow = true;
        // IDTIPOCONTO
        MDP = new DOMDProp();
        MDOClifor.SetProp(3, MDP);
        MDP.Index = 4;
        MDP.ObjTag = "IDTIPOCONTO";
        MDP.Name = "IDTIPOCONTO";
        MDP.UIName = "Tipo";
        MDP.GUID = "620034F2-73AD-452A-9EFB-549C10CB80DC";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // The linked document ties TipoClifor's IDTIPICLIFOR to this document's IDTIPOCONTO, under
        // the same FK name as the second query above.
        DOC = new DOMDLinkedDoc("TipoClifor", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_GCF_ANAGRAFICA_ID_TIPO_CONTO");
        DOC.SetLinkedProp(0, TipoClifor.TIPOCLIFOR_IDTIPICLIFOR, CLIFOR_IDTIPOCONTO);
        MDP.DBCode = "ID_TIPO_CONTO";
        MDP.FK = true;
        MDP.Nullable = false;
        // STATOCONTO
        MDP = new DOMDProp();
        MDOClifor.SetProp(4, MDP);
        MDP.Index = 5;
        MDP.ObjTag = "STATOCONTO";
        MDP.Name = "STATOCONTO";
        MDP.UIName = "Stato";
        MDP.GUID = "27416919-ED57-4D64-9713-F2D4ED899E0C";
        MDP.Visible = true;
        // Domain lists label and stored code in pairs, offering only A, C or P; isClosed tests for
        // "C", OnInit defaults to "A", and the import mapping pairs the same three codes with the
        // same labels.
        MDP.Domain
                = "\"Attivo\",\"A\",\"Chiuso\",\"C\",\"Potenziale\",\"P\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "STATO_CONTO";
        // STATOCONTO is flagged FK without a linked document; its reference is checked through the
        // GCF_STATI_CONTO query above.
        MDP.FK = true;
        MDP.Nullable = false;
        // DATACHIUSURA
        MDP = new DOMDProp();
        MDOClifor.SetProp(5, MDP);
        MDP.Index = 6;
        MDP.ObjTag = "DATACHIUSURA";
        MDP.Name = "DATACHIUSURA";
        MDP.UIName = "DATA CHIUSURA";
        MDP.GUID = "B1024143-718A-41A9-88B2-8BBC695B0EB2";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "DATA_CHIUSURA";
        // RAGIONSOCIAL
        MDP = new DOMDProp();
        MDOClifor.SetProp(6, MDP);
        MDP.Index = 7;
        MDP.ObjTag = "RAGIONSOCIAL";
        // ObjTag keeps the short tag that matches the constant while Name holds the full word; the
        // same split occurs for CODICEFISCAL, CONTATPRINCI, ISMAINCOMPAN, PROFDISPLOGO,
        // PROFPRINLOGO and PROPRILOGEXT.
        MDP.Name = "RAGIONESOCIALE";
        MDP.UIName = "Ragione Sociale";
        MDP.GUID = "25723E27-C469-4FF4-96F2-7AF0E44D4E46";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 256;
        MDP.vScale = 0;
        MDP.DBCode = "RAGIONE_SOCIALE";
        // INDIRIZZO
        MDP = new DOMDProp();
        MDOClifor.SetProp(7, MDP);
        MDP.Index = 8;
        MDP.ObjTag = "INDIRIZZO";
        MDP.Name = "INDIRIZZO";
        MDP.UIName = "Indirizzo";
        MDP.GUID = "7E5D7D0D-8232-4A59-B1E2-F1AD3AA1671E";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 128;
        MDP.vScale = 0;
        MDP.DBCode = "INDIRIZZO";
        // CAP
        MDP = new DOMDProp();
        MDOClifor.SetProp(8, MDP);
        MDP.Index = 9;
        MDP.ObjTag = "CAP";
        MDP.Name = "CAP";
        MDP.UIName = "Cap";
        MDP.GUID = "6B1B351D-B8F3-4FE3-941C-1C8F6719E909";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 8;
        MDP.vScale = 0;
        MDP.DBCode = "CAP";
        // COMUNE
        MDP = new DOMDProp();
        MDOClifor.SetProp(9, MDP);
        MDP.Index = 10;
        MDP.ObjTag = "COMUNE";
        MDP.Name = "COMUNE";
        MDP.UIName = "Comune";
        MDP.GUID = "896202A5-DB2C-4705-AFED-FB8314C2F165";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 40;
        MDP.vScale = 0;
        MDP.DBCode = "COMUNE";
        // TELEFONO
        MDP = new DOMDProp();
        MDOClifor.SetProp(10, MDP);
        MDP.Index = 11;
        MDP.ObjTag = "TELEFONO";
        MDP.Name = "TELEFONO";
        MDP.UIName = "Telefono";
        MDP.GUID = "EF511EEE-A811-4AF0-83D0-0E626AAF4CD3";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 30;
        MDP.vScale = 0;
        MDP.DBCode = "TELEFONO";
        // FAX
        MDP = new DOMDProp();
        MDOClifor.SetProp(11, MDP);
        MDP.Index = 12;
        MDP.ObjTag = "FAX";
        MDP.Name = "FAX";
        MDP.UIName = "Fax";
        MDP.GUID = "36427F0D-AE34-439B-BFA4-007639FD8565";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 30;
        MDP.vScale = 0;
        MDP.DBCode = "FAX";
        // TELEX
        MDP = new DOMDProp();
        MDOClifor.SetProp(12, MDP);
        MDP.Index = 13;
        MDP.ObjTag = "TELEX";
        MDP.Name = "TELEX";
        MDP.UIName = "TELEX";
        MDP.GUID = "4BC963BB-2672-4A09-8342-9EFC2BE917B0";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 30;
        MDP.vScale = 0;
        MDP.DBCode = "TELEX";
        // CELLULARE
        MDP = new DOMDProp();
        MDOClifor.SetProp(13, MDP);
        MDP.Index = 14;
        MDP.ObjTag = "CELLULARE";
        MDP.Name = "CELLULARE";
        MDP.UIName = "Cellulare";
        MDP.GUID = "39BC4C6F-6A7B-492A-8CB9-08F33B3D738A";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 30;
        MDP.vScale = 0;
        MDP.DBCode = "CELLULARE";
        // EMAIL
        MDP = new DOMDProp();
        MDOClifor.SetProp(14, MDP);
        MDP.Index = 15;
        MDP.ObjTag = "EMAIL";
        MDP.Name = "EMAIL";
        MDP.UIName = "E-mail";
        MDP.GUID = "87311642-B792-4CFC-925D-3B4DB8B7FC11";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 120;
        MDP.vScale = 0;
        // EMAIL is stored in column E_MAIL, the same key GetModuleSpecificTextReplacements uses
        // for it.
        MDP.DBCode = "E_MAIL";
        // INTERNET
        MDP = new DOMDProp();
        MDOClifor.SetProp(15, MDP);
        MDP.Index = 16;
        MDP.ObjTag = "INTERNET";
        MDP.Name = "INTERNET";
        MDP.UIName = "Sito Internet";
        MDP.GUID = "D94FD74C-FE0B-4FCE-AB43-E3939E402D9E";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 200;
        MDP.vScale = 0;
        MDP.DBCode = "INTERNET";
        // NOTE
        MDP = new DOMDProp();
        MDOClifor.SetProp(16, MDP);
        MDP.Index = 17;
        MDP.ObjTag = "NOTE";
        MDP.Name = "NOTE";
        MDP.UIName = "NOTE";
        MDP.GUID = "3CC12E5F-5989-4E87-B60D-79CB63A260B6";
        MDP.Visible = true;
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "NOTE";
        // TIPOPERSONA
        MDP = new DOMDProp();
        MDOClifor.SetProp(17, MDP);
        MDP.Index = 18;
        MDP.ObjTag = "TIPOPERSONA";
        MDP.Name = "TIPOPERSONA";
        MDP.UIName = "Tipo Persona";
        MDP.GUID = "4D333DCF-CA92-4416-B10A-B0A7898E188F";
        MDP.Visible = true;
        // Domain allows only F or G; OnInit defaults the value to "G".
        MDP.Domain = "\"Fisica\",\"F\",\"Giuridica\",\"G\"";
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "TIPO_PERSONA";
        // PARTITAIVA
        MDP = new DOMDProp();
        MDOClifor.SetProp(18, MDP);
        MDP.Index = 19;
        MDP.ObjTag = "PARTITAIVA";
        MDP.Name = "PARTITAIVA";
        MDP.UIName = "Partita Iva";
        MDP.GUID = "E6BAB56A-84EF-4EA1-8FB5-4AF63085F071";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 32;
        MDP.vScale = 0;
        MDP.DBCode = "PARTITA_IVA";
        // CODICEFISCAL
        MDP = new DOMDProp();
        MDOClifor.SetProp(19, MDP);
        MDP.Index = 20;
        MDP.ObjTag = "CODICEFISCAL";
        MDP.Name = "CODICEFISCALE";
        MDP.UIName = "Codice Fiscale";
        MDP.GUID = "89765D2A-8F95-448F-8F25-3A3CEAEF0567";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 32;
        MDP.vScale = 0;
        MDP.DBCode = "CODICE_FISCALE";
        // CODPROVINCIA
        MDP = new DOMDProp();
        MDOClifor.SetProp(20, MDP);
        MDP.Index = 21;
        MDP.ObjTag = "CODPROVINCIA";
        MDP.Name = "CODPROVINCIA";
        MDP.UIName = "Provincia";
        MDP.GUID = "6F1E1225-3B8B-4E44-A5F8-3E919DBF6800";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 2;
        MDP.vScale = 0;
        MDP.DBCode = "COD_PROVINCIA";
        // CODSTATO
        MDP = new DOMDProp();
        MDOClifor.SetProp(21, MDP);
        MDP.Index = 22;
        MDP.ObjTag = "CODSTATO";
        MDP.Name = "CODSTATO";
        MDP.UIName = "Stato";
        MDP.GUID = "A2477B83-CD57-456C-AB2F-645D05CF1CB1";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 3;
        MDP.vScale = 0;
        // CODSTATO links to Stati by COD_STATO and, unlike IDTIPOCONTO and PROFID, is not marked
        // Nullable = false.
        DOC = new DOMDLinkedDoc("Stati", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_GCF_ANAGRAFICA03");
        DOC.SetLinkedProp(0, Stati.STATI_CODSTATO, CLIFOR_CODSTATO);
        MDP.DBCode = "COD_STATO";
        MDP.FK = true;
        // CONTATPRINCI
        MDP = new DOMDProp();
        MDOClifor.SetProp(22, MDP);
        MDP.Index = 23;
        MDP.ObjTag = "CONTATPRINCI";
        MDP.Name = "CONTATTOPRINCIPALE";
        MDP.UIName = "CONTATTO PRINCIPALE";
        MDP.GUID = "F2C861E3-E500-4C5E-B076-A5A56C553E61";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 255;
        MDP.vScale = 0;
        MDP.DBCode = "CONTATTO_PRINCIPALE";
        // FOTO
        MDP = new DOMDProp();
        MDOClifor.SetProp(23, MDP);
        MDP.Index = 24;
        MDP.ObjTag = "FOTO";
        MDP.Name = "FOTO";
        MDP.UIName = "FOTO";
        MDP.GUID = "178FE5F6-41F8-44C2-906C-2A12A4CCCDEE";
        MDP.Visible = true;
        MDP.DataType = 10;
        // FOTO and the two logo properties take Integer.MAX_VALUE as maximum length; FOTO's index
        // 24 is what PROTECTEDgetMainImagePropertyIndex returns.
        MDP.MaxLength = Integer.MAX_VALUE;
        MDP.vScale = 0;
        MDP.DBCode = "FOTO";
        // PROFID
        MDP = new DOMDProp();
        MDOClifor.SetProp(24, MDP);
        MDP.Index = 25;
        MDP.ObjTag = "PROFID";
        MDP.Name = "PROFID";
        MDP.UIName = "PROF ID";
        MDP.GUID = "89A6BF31-806D-42EE-9F41-6AAFA11BA4A5";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // PROFID links to ProfCustomers and is marked not nullable; create and OnInit both put 0
        // into it.
        DOC = new DOMDLinkedDoc("ProfCustomers", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_GCF_ANAGRAFICA_PROF_ID");
        DOC.SetLinkedProp(0, ProfCustomers.PROFCUSTOMER_PROFID, CLIFOR_PROFID);
        MDP.DBCode = "PROF_ID";
        MDP.FK = true;
        MDP.Nullable = false;
        // PARENTPROFID
        MDP = new DOMDProp();
        MDOClifor.SetProp(25, MDP);
        MDP.Index = 26;
        MDP.ObjTag = "PARENTPROFID";
        MDP.Name = "PARENTPROFID";
        MDP.UIName = "PARENT PROF ID";
        MDP.GUID = "D595906F-CE2E-40A2-928F-677A513736DD";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Same target document as PROFID under a different FK name; this one is not marked
        // Nullable = false, and OnInit also sets it to 0.
        DOC = new DOMDLinkedDoc("ProfCustomers", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_GCF_ANAGRAFICA_PARENT_PROF_ID");
        DOC.SetLinkedProp(0, ProfCustomers.PROFCUSTOMER_PROFID, CLIFOR_PARENTPROFID);
        MDP.DBCode = "PARENT_PROF_ID";
        MDP.FK = true;
        // ISMAINCOMPAN
        MDP = new DOMDProp();
        MDOClifor.SetProp(26, MDP);
        MDP.Index = 27;
        MDP.ObjTag = "ISMAINCOMPAN";
        MDP.Name = "ISMAINCOMPANY";
        MDP.UIName = "IS MAIN COMPANY";
        MDP.GUID = "5A7209E7-C6D0-4922-BEF3-E88522DC6321";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "IS_MAIN_COMPANY";
        // ISMAINCOMPAN is the only property flagged HasDefault; InitDefaults and OnInit both put
        // "N" into it.
        MDP.HasDefault = true;
        // PROFDISPLOGO
        MDP = new DOMDProp();
        MDOClifor.SetProp(27, MDP);
        MDP.Index = 28;
        MDP.ObjTag = "PROFDISPLOGO";
        MDP.Name = "PROFDISPLAYLOGO";
        MDP.UIName = "PROF DISPLAY LOGO";
        MDP.GUID = "C462E513-6D82-4C4A-82FF-52B2AE374993";
        MDP.Visible = true;
        MDP.DataType = 10;
        MDP.MaxLength = Integer.MAX_VALUE;
        MDP.vScale = 0;
        MDP.DBCode = "PROF_DISPLAY_LOGO";
        // PROFPRINLOGO
        MDP = new DOMDProp();
        MDOClifor.SetProp(28, MDP);
        MDP.Index = 29;
        MDP.ObjTag = "PROFPRINLOGO";
        MDP.Name = "PROFPRINTLOGO";
        MDP.UIName = "PROF PRINT LOGO";
        MDP.GUID = "1C05597F-154D-4822-8770-77F107014AFE";
        MDP.Visible = true;
        MDP.DataType = 10;
        MDP.MaxLength = Integer.MAX_VALUE;
        MDP.vScale = 0;
        MDP.DBCode = "PROF_PRINT_LOGO";
        // PROPRILOGEXT
        MDP = new DOMDProp();
        MDOClifor.SetProp(29, MDP);
        MDP.Index = 30;
        MDP.ObjTag = "PROPRILOGEXT";
        MDP.Name = "PROFPRINTLOGOEXT";
        MDP.UIName = "PROF PRINT LOGO EXT";
        MDP.GUID = "07D53D65-EC0D-4794-87D3-AD4B4AC711FC";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 4;
        MDP.vScale = 0;
        MDP.DBCode = "PROF_PRINT_LOGO_EXT";
        // EXTCODE
        MDP = new DOMDProp();
        MDOClifor.SetProp(30, MDP);
        MDP.Index = 31;
        MDP.ObjTag = "EXTCODE";
        MDP.Name = "EXTCODE";
        MDP.UIName = "EXT CODE";
        MDP.GUID = "8D11542B-C9ED-43C2-8594-41053BB48DF6";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP.DBCode = "EXT_CODE";
        // NOTETXT
        MDP = new DOMDProp();
        MDOClifor.SetProp(31, MDP);
        // NOTETXT's index 32 is returned by setMainTxtFieldPropertyIndex, and NOTEHTML's index 33
        // below by setMainHtmlFieldPropertyIndex.
        MDP.Index = 32;
        MDP.ObjTag = "NOTETXT";
        MDP.Name = "NOTETXT";
        MDP.UIName = "NOTE TXT";
        MDP.GUID = "AE16941D-F2E9-4B3C-9940-A02062711BA5";
        MDP.Visible = true;
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "NOTE_TXT";
        // NOTEHTML
        MDP = new DOMDProp();
        MDOClifor.SetProp(32, MDP);
        MDP.Index = 33;
        MDP.ObjTag = "NOTEHTML";
        MDP.Name = "NOTEHTML";
        MDP.UIName = "NOTE HTML";
        MDP.GUID = "59D06564-845F-4D67-88B9-0F3A6E1F3F92";
        MDP.Visible = true;
        MDP.DataType = 9;
        MDP.MaxLength = 1073741823;
        MDP.vScale = 0;
        MDP.DBCode = "NOTE_HTML";
        // Other Properties
        // GCFDOCUMENT1
        MDP = new DOMDProp();
        // Other-property slot 1 gets Index 19 (BaseOtherProps 18 + 1); GetOtherPropByIndex and
        // SetOtherPropByIndex switch on these values 19 to 22.
        MDOClifor.SetOtherProp(1, MDP);
        MDP.Index = 19;
        MDP.ObjTag = "GCFDOCUMENT1";
        MDP.Name = "GCFDOCUMENTI";
        MDP.UIName = "GCF DOCUMENTI";
        MDP.GUID = "90014D35-88E5-420B-A822-E62E75A2510C";
        MDP.Visible = true;
        MDP.DataType = 13;
        MDP.DataTypeName = "IDCollection";
        MDP.ChildrenName = "GCFDOCUMENTI";
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        // GCFCARATTERI
        MDP = new DOMDProp();
        MDOClifor.SetOtherProp(2, MDP);
        MDP.Index = 20;
        MDP.ObjTag = "GCFCARATTERI";
        MDP.Name = "GCFCARATTERIZZAZIONI";
        MDP.UIName = "GCF CARATTERIZZAZIONI";
        MDP.GUID = "BA5CFEE6-B427-4F87-B8CC-0B458B5DBAEB";
        MDP.Visible = true;
        MDP.DataType = 13;
        MDP.DataTypeName = "IDCollection";
        MDP.ChildrenName = "GCFCARATTERIZZAZIONI";
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        // ADDRESSES
        MDP = new DOMDProp();
        MDOClifor.SetOtherProp(3, MDP);
        MDP.Index = 21;
        MDP.ObjTag = "ADDRESSES";
        MDP.Name = "Addresses";
        MDP.UIName = "Addresses";
        MDP.GUID = "2DC248F4-CFF0-48A2-B100-347E17D0C467";
        MDP.Visible = true;
        MDP.DataType = 13;
        MDP.DataTypeName = "IDCollection";
        // ChildrenName names the child document kept in the collection: IndirizzoClifor here,
        // Contatto for contacts below.
        MDP.ChildrenName = "IndirizzoClifor";
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        // CONTACTS
        MDP = new DOMDProp();
        MDOClifor.SetOtherProp(4, MDP);
        MDP.Index = 22;
        MDP.ObjTag = "CONTACTS";
        MDP.Name = "Contacts";
        MDP.UIName = "Contacts";
        MDP.GUID = "98B2CB0B-0886-42DA-8601-D06C4667132A";
        MDP.Visible = true;
        MDP.DataType = 13;
        MDP.DataTypeName = "IDCollection";
        MDP.ChildrenName = "Contatto";
        MDP.MaxLength = 9;
        MDP.vScale = 0;
        // Collections
        MDOClifor.SetNumColl(4);
        // GCFDOCUMENTI
        MDC = new DOMDColl();
        // Collection slot 1 gets Index 13 (BaseColls 12 + 1), the value GetCollByIndex maps to
        // GCFDOCUMENT1; every collection joins to this parent through IDCONTO, listed as both key
        // and foreign-key column.
        MDOClifor.SetColl(1, MDC);
        MDC.Index = 13;
        MDC.Name = "GCFDOCUMENTI";
        MDC.ChildrenName = "GCFDOCUMENTI";
        MDC.Visible = true;
        MDC.PKColl.add("IDCONTO");
        MDC.FKColl.add("IDCONTO");
        // GCFCARATTERIZZAZIONI
        MDC = new DOMDColl();
        MDOClifor.SetColl(2, MDC);
        MDC.Index = 14;
        MDC.Name = "GCFCARATTERIZZAZIONI";
        MDC.ChildrenName = "GCFCARATTERIZZAZIONI";
        MDC.Visible = true;
        MDC.PKColl.add("IDCONTO");
        MDC.FKColl.add("IDCONTO");
        // ADDRESSES
        MDC = new DOMDColl();
        MDOClifor.SetColl(3, MDC);
        MDC.Index = 15;
        MDC.Name = "Addresses";
        MDC.ChildrenName = "IndirizzoClifor";
        MDC.Visible = true;
        MDC.PKColl.add("IDCONTO");
        MDC.FKColl.add("IDCONTO");
        // CONTACTS
        MDC = new DOMDColl();
        MDOClifor.SetColl(4, MDC);
        MDC.Index = 16;
        MDC.Name = "Contacts";
        MDC.ChildrenName = "Contatto";
        MDC.Visible = true;
        MDC.PKColl.add("IDCONTO");
        MDC.FKColl.add("IDCONTO");

        return MDOClifor;
    }

    /**
     * Every call reuses the shared metadata and reapplies IOTConnector.InitMetadata with this
     * instance's form, which is null when no form is bound.
     */
    @Override
    public DOMDObj GetMD() {
        final DOMDObj MD = GetDOMD_Clifor();
        IOTConnector.InitMetadata(GetMainFrm(), MD);
        return MD;
    }

    /**
     * Looks up another class's metadata through MyMDOInit; an exception is printed to standard
     * error and null is returned, so callers must check for null.
     */
    @Override
    public DOMDObj GetMD(String ClassName) {
        try {
            return MyMDOInit.GetMetaData(ClassName);

        } catch (Exception e) {
            System.err.println("[Clifor.GetMD] Exception while computing MetaData: " + e);
            return null;
        }
    }

    /**
     * MyMDOInit is tried first and the form second; the result is bound to this document's form
     * and IMDB. When both give null the bind throws, the message goes to standard error and null
     * is returned.
     */
    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[Clifor.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * ISMAINCOMPAN gets "N" before the superclass defaults run.
     */
    @Override
    public void InitDefaults() {
        // Reset default values
        setISMAINCOMPAN(new IDVariant("N"));

        super.InitDefaults();
    }

    /**
     * Defaults are set before MDOInit.Init runs, so they are already in place during that step.
     */
    @Override
    public void Init() throws Exception {
        // Defaults
        InitDefaults();
        MDOInit.Init(this);
    }

    // Properties
    @Override
    public void SetPropByIndex(int Idx, IDVariant NewValue) {
        // Indices 2 to 33 go to the matching setter, for example 15 to setEMAIL; any other index
        // is passed to the superclass.
        if (Idx == CLIFOR_IDCONTO) {
            setIDCONTO(NewValue);
        } else if (Idx == CLIFOR_CODCONTO) {
            setCODCONTO(NewValue);
        } else if (Idx == CLIFOR_IDTIPOCONTO) {
            setIDTIPOCONTO(NewValue);
        } else if (Idx == CLIFOR_STATOCONTO) {
            setSTATOCONTO(NewValue);
        } else if (Idx == CLIFOR_DATACHIUSURA) {
            setDATACHIUSURA(NewValue);
        } else if (Idx == CLIFOR_RAGIONSOCIAL) {
            setRAGIONSOCIAL(NewValue);
        } else if (Idx == CLIFOR_INDIRIZZO) {
            setINDIRIZZO(NewValue);
        } else if (Idx == CLIFOR_CAP) {
            setCAP(NewValue);
        } else if (Idx == CLIFOR_COMUNE) {
            setCOMUNE(NewValue);
        } else if (Idx == CLIFOR_TELEFONO) {
            setTELEFONO(NewValue);
        } else if (Idx == CLIFOR_FAX) {
            setFAX(NewValue);
        } else if (Idx == CLIFOR_TELEX) {
            setTELEX(NewValue);
        } else if (Idx == CLIFOR_CELLULARE) {
            setCELLULARE(NewValue);
        } else if (Idx == CLIFOR_EMAIL) {
            setEMAIL(NewValue);
        } else if (Idx == CLIFOR_INTERNET) {
            setINTERNET(NewValue);
        } else if (Idx == CLIFOR_NOTE) {
            setNOTE(NewValue);
        } else if (Idx == CLIFOR_TIPOPERSONA) {
            setTIPOPERSONA(NewValue);
        } else if (Idx == CLIFOR_PARTITAIVA) {
            setPARTITAIVA(NewValue);
        } else if (Idx == CLIFOR_CODICEFISCAL) {
            setCODICEFISCAL(NewValue);
        } else if (Idx == CLIFOR_CODPROVINCIA) {
            setCODPROVINCIA(NewValue);
        } else if (Idx == CLIFOR_CODSTATO) {
            setCODSTATO(NewValue);
        } else if (Idx == CLIFOR_CONTATPRINCI) {
            setCONTATPRINCI(NewValue);
        } else if (Idx == CLIFOR_FOTO) {
            setFOTO(NewValue);
        } else if (Idx == CLIFOR_PROFID) {
            setPROFID(NewValue);
        } else if (Idx == CLIFOR_PARENTPROFID) {
            setPARENTPROFID(NewValue);
        } else if (Idx == CLIFOR_ISMAINCOMPAN) {
            setISMAINCOMPAN(NewValue);
        } else if (Idx == CLIFOR_PROFDISPLOGO) {
            setPROFDISPLOGO(NewValue);
        } else if (Idx == CLIFOR_PROFPRINLOGO) {
            setPROFPRINLOGO(NewValue);
        } else if (Idx == CLIFOR_PROPRILOGEXT) {
            setPROPRILOGEXT(NewValue);
        } else if (Idx == CLIFOR_EXTCODE) {
            setEXTCODE(NewValue);
        } else if (Idx == CLIFOR_NOTETXT) {
            setNOTETXT(NewValue);
        } else if (Idx == CLIFOR_NOTEHTML) {
            setNOTEHTML(NewValue);
        } else {
            super.SetPropByIndex(Idx, NewValue);
        }
    }

    // Other properties are addressed by their metadata index (19..22)
    @Override
    public Object GetOtherPropByIndex(int Idx) {
        // Any value outside 19 to 22 is answered by the superclass, so the base class's other
        // properties stay reachable.
        switch (Idx) {
            case 19:
                return GCFDOCUMENT1;
            case 20:
                return GCFCARATTERI;
            case 21:
                return ADDRESSES;
            case 22:
                return CONTACTS;
            default:
                return super.GetOtherPropByIndex(Idx);
        }
    }

    @Override
    public void SetOtherPropByIndex(int Idx, Object NewValue) {
        // The cast means a value that is not an IDCollection raises ClassCastException before
        // anything is stored; the superclass setter runs after the switch for every index, 19 to
        // 22 included.
        switch (Idx) {
            case 19:
                GCFDOCUMENT1 = (IDCollection) NewValue;
                break;
            case 20:
                GCFCARATTERI = (IDCollection) NewValue;
                break;
            case 21:
                ADDRESSES = (IDCollection) NewValue;
                break;
            case 22:
                CONTACTS = (IDCollection) NewValue;
                break;
            default:
                break;
        }
        super.SetOtherPropByIndex(Idx, NewValue);
    }

    @Override
    public IDCollection GetCollByIndex(int Idx) {
        // Example: Idx 15 equals 3 + BASE_COLLS and returns ADDRESSES; indices 1 to 12, and any
        // above 16, go to the superclass.
        if (Idx == 1 + BASE_COLLS) { // GCFDocumenti
            return GCFDOCUMENT1;
        } else if (Idx == 2 + BASE_COLLS) { // GCFCaratterizzazioni
            return GCFCARATTERI;
        } else if (Idx == 3 + BASE_COLLS) { // Addresses
            return ADDRESSES;
        } else if (Idx == 4 + BASE_COLLS) { // Contacts
            return CONTACTS;
        } else {
            return super.GetCollByIndex(Idx);
        }
    }

    @Override
    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
    }

    @Override
    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {

        String[] SqlText = new String[6];
        if (SqlText[0] == null) {
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);  // Standard SQL Mode-BE
            return;
        }
        final StringBuffer SQL = new StringBuffer();

        // Apply query changes
        for (int i = 0; i < 6; i++) {
            if (SqlText[i] != null) {
                SQL.append(SqlText[i]);
                if (i == 2) {
                    IDVariant AddWC = new IDVariant();
                    DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
                    if (AddWC.stringValue().length() > 0) {
                        // Append query body
                        if ((SqlText[i].length()) == 0) {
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
    }

    @Override
    public void InternalValidate(int Reason, IDVariant bError) {
        // Delegates to MDOInit, passing this document together with the caller's reason code and
        // error holder.
        MDOInit.InternalValidate(this, Reason, bError);
    }

    @Override
    public String GetDBExpr(int PropIdx) {
        // Returns an empty expression for every property index.
        return "";
    }

    /**
     * The short overloads funnel into the three-argument factory, filling the missing arguments
     * with null.
     */
    public static Clifor CreateClifor() {
        return CreateClifor(null, null);
    }

    public static Clifor CreateClifor(Object mainfrm, Object imdb) {
        return CreateClifor(mainfrm, imdb, null);
    }

    /**
     * With no ClassName set, the document is built directly. Otherwise the application's factory
     * is used, mainfrmCF standing in for a null mainfrm; if both are null, null is returned. A
     * dotted name is split at its last dot, so "Mod.Sub.Doc" asks component "Mod.Sub" for "Doc",
     * and a missing component is logged through getDTTObj with null as result.
     */
    public static Clifor CreateClifor(Object mainfrm, Object imdb, Object mainfrmCF) {
        Clifor newobj = null;
        if (ClassName == null) {
            newobj = new Clifor((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
        } else {
            if (mainfrm == null) {
                mainfrm = mainfrmCF;
            }
            if (mainfrm != null) {
                final IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
                if (ClassName.lastIndexOf('.') == -1) {
                    // The cast assumes the class named in ClassName extends Clifor; any other
                    // class raises ClassCastException here.
                    newobj = (Clifor) app.CreateDocument(ClassName);
                } else {
                    final String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    final WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null) {
                        newobj = (Clifor) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                    } else {
                        app.getDTTObj().AddMsg(1, "", 191, "CreateClifor", "Can't find component " + CompNameSpace + " while handling Clifor class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }
            }
        }
        return newobj;
    }

    /**
     * Synchronized so the static name is swapped under the class lock; the new name applies to
     * every later CreateClifor call in the process.
     */
    public static synchronized void SetClassName(String cn) {
        ClassName = cn;
    }

    /**
     * Writes into the shared metadata property while holding that property's own lock, so the new
     * concept is visible to all instances, not just one.
     */
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
        final DOMDObj MD = GetDOMD_Clifor();
        final DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        synchronized (MPR) {
            MPR.Concept = Concept.stringValue();
        }
    }

    // Show the form named in the metadata, possibly changed by OnShow
    @Override
    public WebForm Show(int OpenAs) {
        final DOMDObj MD = GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);
        OnShow(ClassName);
        // An empty name left after OnShow means no form is opened and null is returned; otherwise
        // a new WebForm is created for this document with its form, IMDB and the OpenAs mode.
        if (ClassName.stringValue().length() > 0) {
            return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
        }
        return null;
    }

    public static boolean IsMyInstance(Object obj) {
        return obj instanceof Clifor;
    }

    public static String GetClassName(boolean FullName) { // returns the class name fully qualified if FullName is true
        // With FullName false and Glb.ClassWithPackage true, "ValleRio.Clifor" loses the
        // 8-character package plus the dot, and "Clifor" is returned.
        return FullName ? Clifor.class.getName() : (Glb.ClassWithPackage(Clifor.class) ? Clifor.class.getName().substring(Clifor.class.getPackage().getName().length() + 1) : Clifor.class.getName());
    }

    @Override
    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
        super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
    }

    @Override
    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
        super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
    }

    /**
     * Builds a GCFDOCUMENTI row tying this account to the given document and appends it to
     * GCFDOCUMENT1; it returns 0, or -1 after ProcError. The child is initialised before its keys
     * are assigned, the same order create uses.
     */
    @Override
    public int AddDocCollegati(final Documento Document, final IDVariant IdRevision) {

        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {

            TransCount = 0;

            GCFDOCUMENTI v_GD = null;

            v_GD = new GCFDOCUMENTI(MainFrm, IMDB);
            v_GD.Init();

            v_GD.setIDCONTO(new IDVariant(this.getIDCONTO()));
            v_GD.setIDDOCUMENTO(Document.getIDDOCUMENTO());
            v_GD.setIDREVISIONE(new IDVariant());
            // The revision is first cleared and filled only when IdRevision differs from 0:
            // IdRevision 0 leaves it empty, IdRevision 7 stores 7.
            if (IdRevision.compareTo(new IDVariant(0L), true) != 0) {
                v_GD.setIDREVISIONE(new IDVariant(IdRevision));
            }

            this.GCFDOCUMENT1.Add(v_GD);

            return ReturnStatus;
        } catch (final Exception _e) {
            this.MainFrm.ErrObj.ProcError("Clifor", "AddDocCollegati", _e);
            ReturnStatus = -1;
        }
        return ReturnStatus;
    }

    //
    //Check whether a given document is already connected to the customer
    //
    @Override
    public boolean DocumentLinkAlreadyExists(final Documento document) {

        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {

            TransCount = 0;

            // Variables
            IDVariant v_SAMDOCLIALEX = new IDVariant(0, 1);

            // Business Code
            loadCliforDocumentiCollegati(new IDVariant(0L), new IDVariant(0L));

            // The collection is loaded beforehand without a forced reload and with children level
            // 0. The loop stops at the first entry whose IDDOCUMENTO equals the document's,
            // setting the flag to -1.
            for (Object C2_GCFDOCUMENT1_OBJECT : this.GCFDOCUMENT1.GetLoopCollection()) {
                GCFDOCUMENTI C2_GCFDOCUMENT1 = (GCFDOCUMENTI) C2_GCFDOCUMENT1_OBJECT;

                if (C2_GCFDOCUMENT1.getIDDOCUMENTO().equals(document.getIDDOCUMENTO(), true)) {
                    v_SAMDOCLIALEX = new IDVariant(-1L);
                    break;
                }
            }

            // Returns the flag's boolean value; an exception is logged and gives false.
            return v_SAMDOCLIALEX.booleanValue();
        } catch (final Exception _e) {
            this.MainFrm.ErrObj.ProcError("Clifor", "DocumentLinkAlreadyExists", _e);
            ReturnStatus = -1;
        }
        return false;
    }

    /**
     * Builds and initialises a new account in memory; IDCONTO is not assigned here. It returns
     * null after ProcError when anything throws.
     */
    public static Clifor create(final TipoClifor tipoCliFor, final IDVariant statoCliFor, final IDVariant ragioneSociale, final MyWebEntryPoint MainFrm, final IMDBObj IMDB) {

        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {

            TransCount = 0;

            Clifor C = null;
            C = new Clifor(MainFrm, IMDB);
            C.Init();

            // Only a non-empty state overrides what Init set, so passing "" keeps the initialised
            // state; likewise a null tipoCliFor leaves IDTIPOCONTO untouched.
            if (statoCliFor.compareTo(new IDVariant(""), true) != 0) {
                C.setSTATOCONTO(new IDVariant(statoCliFor));
            }

            // PROFID is always set to 0, matching the non-nullable flag on that property.
            C.setPROFID(new IDVariant(0L));

            if (tipoCliFor != null) {
                C.setIDTIPOCONTO(tipoCliFor.getIDTIPICLIFOR());
            }
            C.setRAGIONSOCIAL(new IDVariant(ragioneSociale));

            return C;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Clifor", "create", _e);
            ReturnStatus = -1;
        }
        return null;
    }

    /**
     * Looks up the ID of a Clifor matching the given description.
     */
    @Override
    public IDVariant IDfromDescription(final IDVariant description) {

        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {

            TransCount = 0;

            IDVariant v_CLEANDESCRIP = null;

            // The description is uppercased and stripped of every space, e.g. "it 012 345" becomes
            // "IT012345". That form is then compared with the uppercased RAGIONE_SOCIALE (stripped of
            // its spaces too), PARTITA_IVA and COD_CONTO columns.
            v_CLEANDESCRIP = IDL.Replace(
                    IDL.Upper(description),
                    new IDVariant(" "),
                    new IDVariant(""));
            MainFrm.QualibusDBObject.DB.MaxRows = new IDVariant(1L).intValue();

            IDVariant v_MATCHINGID = new IDVariant(0, 1);

            SQL.append("select ");
            SQL.append("  A.ID_CONTO as IDCONTGCFANA ");
            SQL.append("from ");
            SQL.append("  GCF_ANAGRAFICA A ");
            // The same cleaned value is compared three times, but spaces are stripped only from
            // RAGIONE_SOCIALE. A stored PARTITA_IVA of "IT 123" therefore does not match input "it
            // 123", which becomes "IT123", while a RAGIONE_SOCIALE of "Acme Spa" matches "acme
            // spa".
            SQL.append("where ((REPLACE(UPPER(A.RAGIONE_SOCIALE), ' ', '') = " + IDL.CSql(v_CLEANDESCRIP, 0, MainFrm.QualibusDBObject.DBO()) + ") OR (UPPER(A.PARTITA_IVA) = " + IDL.CSql(v_CLEANDESCRIP, 0, MainFrm.QualibusDBObject.DBO()) + ") OR UPPER(A.COD_CONTO) = " + IDL.CSql(v_CLEANDESCRIP, 0, MainFrm.QualibusDBObject.DBO()) + ") ");

            final IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            // As in every query of this class, MoveNext is called once before the first Get is
            // read.
            if (!QV.EOF()) {
                QV.MoveNext();
            }
            if (!QV.EOF()) {
                v_MATCHINGID = QV.Get("IDCONTGCFANA", 1);
            }
            QV.Close();

            // With no matching row the initial IDVariant(0, 1) is returned; an exception returns
            // an empty IDVariant after ProcError.
            return v_MATCHINGID;
        } catch (final Exception _e) {
            MainFrm.ErrObj.ProcError("Clifor", "IDfromDescription", _e);
            return new IDVariant();
        }
    }

    /**
     * Registers 20 import keys, each mapped to a property index; it returns 0, or -1 after
     * ProcError. The third argument is -1 for tipo, codice, stato_anagrafica, ragione_sociale,
     * partita_iva and tipo_persona, and 0 for the other keys.
     */
    @Override
    public int computeStandardImportMetadata() {
        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {

            TransCount = 0;

            // The type entry carries TipoClifor's class name, requested with FullName set to
            // IDVariant(0L)'s boolean value, so the short form applies when Glb.ClassWithPackage
            // holds.
            super.addImportMetadato(
                    new IDVariant("tipo"),
                    new IDVariant(CLIFOR_IDTIPOCONTO), new IDVariant(-1L),
                    null,
                    new IDVariant(
                            TipoClifor.GetClassName(new IDVariant(0L).booleanValue())),
                    null);

            super.addImportMetadato(
                    new IDVariant("codice"),
                    new IDVariant(CLIFOR_CODCONTO), new IDVariant(-1L), null, new IDVariant(""), null);

            // The map pairs the codes A, C and P with the same labels as STATOCONTO's Domain;
            // tipo_persona below does the same for F and G.
            super.addImportMetadato(
                    new IDVariant("stato_anagrafica"),
                    new IDVariant(CLIFOR_STATOCONTO), new IDVariant(-1L),
                    null,
                    new IDVariant(""),
                    IDMap.FromEnum(
                            new IDVariant[]{new IDVariant("A"),
                                new IDVariant("C"),
                                new IDVariant("P")},
                            new IDVariant[]{new IDVariant("Attivo"),
                                new IDVariant("Chiuso"),
                                new IDVariant("Potenziale")}));

            super.addImportMetadato(
                    new IDVariant("data_chiusura"),
                    new IDVariant(CLIFOR_DATACHIUSURA), new IDVariant(0L),
                    null,
                    new IDVariant(""),
                    null);

            super.addImportMetadato(
                    new IDVariant("ragione_sociale"),
                    new IDVariant(CLIFOR_RAGIONSOCIAL), new IDVariant(-1L),
                    null,
                    new IDVariant(""),
                    null);

            super.addImportMetadato(
                    new IDVariant("codice_fiscale"),
                    new IDVariant(CLIFOR_CODICEFISCAL), new IDVariant(0L),
                    null,
                    new IDVariant(""),
                    null);

            super.addImportMetadato(
                    new IDVariant("partita_iva"),
                    new IDVariant(CLIFOR_PARTITAIVA), new IDVariant(-1L),
                    null,
                    new IDVariant(""),
                    null);

            super.addImportMetadato(
                    new IDVariant("indirizzo"),
                    new IDVariant(CLIFOR_INDIRIZZO), new IDVariant(0L),
                    null,
                    new IDVariant(""),
                    null);

            super.addImportMetadato(
                    new IDVariant("cap"),
                    new IDVariant(CLIFOR_CAP), new IDVariant(0L),
                    null,
                    new IDVariant(""),
                    null);

            super.addImportMetadato(
                    new IDVariant("comune"),
                    new IDVariant(CLIFOR_COMUNE), new IDVariant(0L),
                    null,
                    new IDVariant(""),
                    null);

            super.addImportMetadato(
                    new IDVariant("cod_provincia"),
                    new IDVariant(CLIFOR_CODPROVINCIA), new IDVariant(0L),
                    null,
                    new IDVariant(""),
                    null);

            // Import keys do not always follow property names: cod_nazione maps to CODSTATO and
            // sito_internet to INTERNET. IDCONTO, TELEX, FOTO and every property from PROFID on
            // get no import key.
            super.addImportMetadato(
                    new IDVariant("cod_nazione"),
                    new IDVariant(CLIFOR_CODSTATO), new IDVariant(0L),
                    null,
                    new IDVariant(""),
                    null);

            super.addImportMetadato(
                    new IDVariant("telefono"),
                    new IDVariant(CLIFOR_TELEFONO), new IDVariant(0L),
                    null,
                    new IDVariant(""),
                    null);

            super.addImportMetadato(
                    new IDVariant("fax"),
                    new IDVariant(CLIFOR_FAX), new IDVariant(0L),
                    null,
                    new IDVariant(""),
                    null);

            super.addImportMetadato(
                    new IDVariant("email"),
                    new IDVariant(CLIFOR_EMAIL), new IDVariant(0L),
                    null,
                    new IDVariant(""),
                    null);

            super.addImportMetadato(
                    new IDVariant("cellulare"),
                    new IDVariant(CLIFOR_CELLULARE), new IDVariant(0L),
                    null,
                    new IDVariant(""),
                    null);

            super.addImportMetadato(
                    new IDVariant("sito_internet"),
                    new IDVariant(CLIFOR_INTERNET), new IDVariant(0L),
                    null,
                    new IDVariant(""),
                    null);

            super.addImportMetadato(
                    new IDVariant("note"),
                    new IDVariant(CLIFOR_NOTE), new IDVariant(0L),
                    null,
                    new IDVariant(""),
                    null);

            super.addImportMetadato(
                    new IDVariant("contatto_principale"),
                    new IDVariant(CLIFOR_CONTATPRINCI), new IDVariant(0L),
                    null,
                    new IDVariant(""),
                    null);

            super.addImportMetadato(
                    new IDVariant("tipo_persona"),
                    new IDVariant(CLIFOR_TIPOPERSONA), new IDVariant(-1L),
                    null,
                    new IDVariant(""),
                    IDMap.FromEnum(
                            new IDVariant[]{new IDVariant("F"),
                                new IDVariant("G")},
                            new IDVariant[]{new IDVariant("Fisica"),
                                new IDVariant("Giuridica")}));

            return ReturnStatus;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Clifor", "computeStandardImportMetadata", _e);
            ReturnStatus = -1;
        }
        return ReturnStatus;
    }

    /**
     * Reads FOTO for this IDCONTO with its own query and stores it; with no matching row FOTO
     * receives the initial IDVariant(0, 5). It returns 0, or -1 after ProcError.
     */
    public int loadImageNOTUSED() {

        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {

            TransCount = 0;

            // Variables
            IDVariant v_FOTVFOTOGCFA = new IDVariant(0, 5);

            // Business Code
            SQL.append("select ");
            SQL.append("  A.FOTO as FOTOGCFANAGR ");
            SQL.append("from ");
            SQL.append("  GCF_ANAGRAFICA A ");
            SQL.append("where (A.ID_CONTO = " + IDL.CSql(getIDCONTO(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");

            final IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            if (!QV.EOF()) {
                QV.MoveNext();
            }
            if (!QV.EOF()) {
                v_FOTVFOTOGCFA = QV.Get("FOTOGCFANAGR", 5);
            }
            QV.Close();
            this.setFOTO(new IDVariant(v_FOTVFOTOGCFA));

            return ReturnStatus;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Clifor", "loadImageNOTUSED", _e);
            ReturnStatus = -1;
        }
        return ReturnStatus;
    }

    /**
     * Text replacements specific to this module, one per field.
     */
    @Override
    public IDCollection GetModuleSpecificTextReplacements() {
        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {

            TransCount = 0;

            IDCollection v_COLL = null;

            v_COLL = new IDCollection();

            // Keys are the database column names; ID, type and closing date go through
            // IDL.ToString, while the other values go in as held. Twenty-two entries are built,
            // leaving out TIPO_PERSONA, FOTO, the profile and logo columns, IS_MAIN_COMPANY,
            // EXT_CODE and NOTE_HTML; on failure null is returned.
            v_COLL.Add(MapElement.create(new IDVariant("ID_CONTO"), IDL.ToString(this.getIDCONTO()), MainFrm, IMDB));
            v_COLL.Add(MapElement.create(new IDVariant("COD_CONTO"), getCODCONTO(), MainFrm, IMDB));
            v_COLL.Add(MapElement.create(new IDVariant("ID_TIPO_CONTO"), IDL.ToString(this.getIDTIPOCONTO()), MainFrm, IMDB));
            v_COLL.Add(MapElement.create(new IDVariant("STATO_CONTO"), getSTATOCONTO(), MainFrm, IMDB));
            v_COLL.Add(MapElement.create(new IDVariant("DATA_CHIUSURA"), IDL.ToString(this.getDATACHIUSURA()), MainFrm, IMDB));
            v_COLL.Add(MapElement.create(new IDVariant("RAGIONE_SOCIALE"), getRAGIONSOCIAL(), MainFrm, IMDB));
            v_COLL.Add(MapElement.create(new IDVariant("INDIRIZZO"), getINDIRIZZO(), MainFrm, IMDB));
            v_COLL.Add(MapElement.create(new IDVariant("CAP"), getCAP(), MainFrm, IMDB));
            v_COLL.Add(MapElement.create(new IDVariant("COMUNE"), getCOMUNE(), MainFrm, IMDB));
            v_COLL.Add(MapElement.create(new IDVariant("TELEFONO"), getTELEFONO(), MainFrm, IMDB));
            v_COLL.Add(MapElement.create(new IDVariant("FAX"), getFAX(), MainFrm, IMDB));
            v_COLL.Add(MapElement.create(new IDVariant("TELEX"), getTELEX(), MainFrm, IMDB));
            v_COLL.Add(MapElement.create(new IDVariant("CELLULARE"), getCELLULARE(), MainFrm, IMDB));
            v_COLL.Add(MapElement.create(new IDVariant("E_MAIL"), getEMAIL(), MainFrm, IMDB));
            v_COLL.Add(MapElement.create(new IDVariant("INTERNET"), getINTERNET(), MainFrm, IMDB));
            v_COLL.Add(MapElement.create(new IDVariant("NOTE"), getNOTE(), MainFrm, IMDB));
            v_COLL.Add(MapElement.create(new IDVariant("PARTITA_IVA"), getPARTITAIVA(), MainFrm, IMDB));
            v_COLL.Add(MapElement.create(new IDVariant("CODICE_FISCALE"), getCODICEFISCAL(), MainFrm, IMDB));
            v_COLL.Add(MapElement.create(new IDVariant("COD_PROVINCIA"), getCODPROVINCIA(), MainFrm, IMDB));
            v_COLL.Add(MapElement.create(new IDVariant("COD_STATO"), getCODSTATO(), MainFrm, IMDB));
            v_COLL.Add(MapElement.create(new IDVariant("CONTATTO_PRINCIPALE"), getCONTATPRINCI(), MainFrm, IMDB));
            v_COLL.Add(MapElement.create(new IDVariant("NOTE_TXT"), getNOTETXT(), MainFrm, IMDB));

            return v_COLL;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Clifor", "GetModuleSpecificTextReplacements", _e);
        }
        return null;
    }

    //get the property index specifying the image to be actually displayed in screen
    @Override
    public IDVariant PROTECTEDgetMainImagePropertyIndex() {
        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {

            TransCount = 0;

            // The main image is FOTO at index 24; the second-image method below returns an empty
            // IDVariant.
            return new IDVariant(CLIFOR_FOTO);
        } catch (final Exception _e) {
            this.MainFrm.ErrObj.ProcError("Clifor", "PROTECTEDgetMainImagePropertyIndex", _e);
        }
        return new IDVariant();
    }

    @Override
    public IDVariant PROTECTEDgetSecondImagePropertyIndex() {
        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {

            TransCount = 0;

            return new IDVariant();
        } catch (final Exception _e) {
            this.MainFrm.ErrObj.ProcError("Clifor", "PROTECTEDgetSecondImagePropertyIndex", _e);
        }
        return new IDVariant();
    }

    @Override
    public int handleSubModuleCollegamentiCustomData() {

        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {

            TransCount = 0;

            // Contacts are loaded into a local collection filtered on this account's ID_CONTO, so
            // CONTACTS itself is left as it is.
            IDCollection v_COLLCONTATTI = new IDCollection();
            v_COLLCONTATTI.Clear();
            v_COLLCONTATTI.ClearSort();
            {
                Contatto _doc = new Contatto(this.MainFrm, this.IMDB);
                String _sql = "(GCF_CONTATTI.ID_CONTO = " + IDL.CSql(this.getIDCONTO(), 1, MainFrm.QualibusDBObject.DBO()) + ")";
                _doc.LoadCollectionBE(v_COLLCONTATTI, false, 0, _sql);
            }

            for (Object C2_COLLCONTATTI_OBJECT : v_COLLCONTATTI.GetLoopCollection()) {
                Contatto C2_COLLCONTATTI = (Contatto) C2_COLLCONTATTI_OBJECT;

                IDVariant v_IDCONTATTO = null;

                v_IDCONTATTO = C2_COLLCONTATTI.getIDCONTATTO();

                IDVariant v_LOOKUPCDTYPE = null;

                v_LOOKUPCDTYPE = new IDVariant(10L);

                // For each contact, the query finds custom-data values equal to its IDCONTATTO in
                // fields whose CDATA_TYPE is 10, keeping only rows whose field and section are
                // both marked 'Y' in ATTIVO.
                SQL = new StringBuffer();
                SQL.append("select ");
                SQL.append("  A.ID_MODULE_REC_ID as MODULEID, ");
                SQL.append("  C.KORD_APP as KORD ");
                SQL.append("from ");
                SQL.append("  CDATA_MODULE_VALUES A, ");
                SQL.append("  CDATA_FIELDS B, ");
                SQL.append("  CDATA_SECTIONS C ");
                SQL.append("where B.ID_CDATA_FLD = A.ID_CDATA_FLD ");
                SQL.append("and   C.ID_CDATA_SEC = B.ID_CDATA_SEC ");
                SQL.append("and   (A.VALUE = " + IDL.CSql(v_IDCONTATTO, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                SQL.append("and   (B.CDATA_TYPE = " + IDL.CSql(v_LOOKUPCDTYPE, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                SQL.append("and   (B.ATTIVO = 'Y') ");
                SQL.append("and   (C.ATTIVO = 'Y') ");

                final IDCachedRowSet C3 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                if (!C3.EOF()) {
                    C3.MoveNext();
                }

                while (!C3.EOF()) {
                    // Each row adds a link through the superclass with KORD_APP as first and third
                    // argument, the module record ID as second, and the tag "cdata"; the method
                    // returns 0, or -1 after ProcError.
                    super.addCollegamentoMainModule(C3.Get("KORD"), C3.Get("MODULEID"), C3.Get("KORD"), new IDVariant("cdata"), new IDVariant(-1L));
                    C3.MoveNext();
                }
                C3.Close();
            }

            return ReturnStatus;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Clifor", "handleSubModuleCollegamentiCustomData", _e);
            ReturnStatus = -1;
        }
        return ReturnStatus;
    }

    @Override
    public boolean isLocked() {

        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {

            TransCount = 0;

            // Reports every account as not locked: the result is IDVariant(0L)'s boolean value.
            return new IDVariant(0L).booleanValue();
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Clifor", "isLocked", _e);
            ReturnStatus = -1;
        }
        return false;
    }

    @Override
    public boolean isClosed() {

        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {

            TransCount = 0;

            // Closed means STATOCONTO equals "C"; "A" and "P" both count as open, and an exception
            // gives false.
            return getSTATOCONTO().equals(new IDVariant("C"), true);
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Clifor", "isClosed", _e);
            ReturnStatus = -1;
        }
        return false;
    }

    public static Clifor createExampleForQBE(final MyWebEntryPoint MainFrm, final IMDBObj IMDB) {

        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {

            TransCount = 0;

            // Variables
            IDVariant v_CLICODVALUE = new IDVariant(0, 1);

            // Business Code
            Clifor C = null;
            // The example is built without Init, so none of InitDefaults' values are applied in
            // this method.
            C = new Clifor(MainFrm, IMDB);

            C.setSTATOCONTO(new IDVariant("A"));

            TipoClifor v_TC = null;

            v_TC = TipoClifor.getMostUsedTipoCliFor(new IDVariant(1L), MainFrm, IMDB);
            // When no type is returned this dereference throws, and the method logs the error and
            // returns null.
            C.setIDTIPOCONTO(v_TC.getIDTIPICLIFOR());
            return C;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Clifor", "createExampleForQBE", _e);
            ReturnStatus = -1;
        }
        return null;
    }

    public boolean isValidEmail() {
        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {

            TransCount = 0;

            // Variables
            IDVariant v_ISVALIDEMAIL = null;

            // Business Code
            v_ISVALIDEMAIL = new IDVariant(EmailTools.CheckEmailIsValid(IDL.Trim(this.getEMAIL(), true, true), this.MainFrm.NESToolboxObject.MainFrm, this.MainFrm.NESToolboxObject.IMDB));
            return v_ISVALIDEMAIL.booleanValue();
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Clifor", "isValidEmail", _e);
            ReturnStatus = -1;
        }
        return false;
    }

    public int loadCliforContacts() {
        int TransCount = 0;
        int ReturnStatus = 0;
        try {

            TransCount = 0;

            // A fresh collection filtered on GCF_CONTATTI.ID_CONTO replaces CONTACTS outright, so
            // a reference to the former collection object no longer reaches this document's
            // contacts. The method returns 0, or -1 after ProcError.
            IDCollection v_CONTACTS = new IDCollection();
            v_CONTACTS.Clear();
            v_CONTACTS.ClearSort();
            {
                Contatto _doc = new Contatto(this.MainFrm, this.IMDB);
                String _sql = "(GCF_CONTATTI.ID_CONTO = " + IDL.CSql(this.getIDCONTO(), 1, MainFrm.QualibusDBObject.DBO()) + ")";
                _doc.LoadCollectionBE(v_CONTACTS, false, 0, _sql);
            }
            this.CONTACTS = v_CONTACTS;

            DevTools.ToBeReviewed(new IDVariant("this method is strange, in principle the code above is equivalent to the commented line below, as working on this code again try and replace"), this.MainFrm.NESToolboxObject.MainFrm, this.MainFrm.NESToolboxObject.IMDB);

            return ReturnStatus;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Clifor", "loadCliforContacts", _e);
            ReturnStatus = -1;
        }
        return ReturnStatus;
    }

    public int loadCliforAddresses(final IDVariant forceReloadFromDb, final IDVariant childrenLevel) {

        int TransCount = 0;
        int ReturnStatus = 0;
        try {

            TransCount = 0;

            // A true forceReloadFromDb clears the loaded flag first, so LoadCollectionDirect
            // treats the collection as not loaded; childrenLevel is passed on as an int. The two
            // methods below do the same for linked documents and characterizations.
            if (forceReloadFromDb.booleanValue()) {
                this.ADDRESSES.set_Loaded(new IDVariant(0L).booleanValue());
            }
            this.LoadCollectionDirect(this.ADDRESSES, childrenLevel.intValue());

            return ReturnStatus;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Clifor", "loadCliforAddresses", _e);
            ReturnStatus = -1;
        }
        return ReturnStatus;
    }

    public int loadCliforDocumentiCollegati(final IDVariant forceReloadFromDb, final IDVariant childrenLevel) {

        int TransCount = 0;
        int ReturnStatus = 0;
        try {

            TransCount = 0;

            // DocumentLinkAlreadyExists calls this with 0 and 0, so that path never clears the
            // loaded flag.
            if (forceReloadFromDb.booleanValue()) {
                this.GCFDOCUMENT1.set_Loaded(new IDVariant(0L).booleanValue());
            }
            this.LoadCollectionDirect(this.GCFDOCUMENT1, childrenLevel.intValue());

            return ReturnStatus;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Clifor", "loadCliforDocumentiCollegati", _e);
            ReturnStatus = -1;
        }
        return ReturnStatus;
    }

    public int loadCliforCaratterizzazioni(final IDVariant forceReloadFromDB, final IDVariant childrenLevel) {

        int TransCount = 0;
        int ReturnStatus = 0;
        try {

            TransCount = 0;

            if (forceReloadFromDB.booleanValue()) {
                this.GCFCARATTERI.set_Loaded(new IDVariant(0L).booleanValue());
            }
            this.LoadCollectionDirect(this.GCFCARATTERI, childrenLevel.intValue());

            return ReturnStatus;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Clifor", "loadCliforCaratterizzazioni", _e);
            ReturnStatus = -1;
        }
        return ReturnStatus;
    }

    /**
     * @deprecated clifor.getCollectionWithoutBlobs has been written and unit tested but no one uses it
     */
    public static IDCollection getCollectionWithoutBlobs(final IDVariant searchCondition, final MyWebEntryPoint MainFrm, final IMDBObj IMDB) {

        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {

            TransCount = 0;

            DevTools.DEPRECATE(new IDVariant("clifor.getCollectionWithoutBlobs has been written and unit tested but no one uses it, may be some qapp so we deprecate"), new IDVariant(""), new IDVariant("delete the method in vallerio and delete its tests"), new IDVariant("26.0"), IDL.ToDate(new IDVariant(2026L), new IDVariant(6L), new IDVariant(1L)), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
            // Variables
            IDCollection v_LOADEDCLIFOR = null;

            v_LOADEDCLIFOR = new IDCollection();

            IDVariant v_SEACONINWHCL = null;

            // The condition is wrapped in percent signs for LIKE, null counting as empty: "ros"
            // gives "%ros%" and null gives "%%".
            v_SEACONINWHCL = IDL.Add(IDL.Add(new IDVariant("%"), IDL.NullValue(searchCondition, new IDVariant(""))), new IDVariant("%"));

            // Only an empty condition sets MaxRows to 20; the where clause's first test is then
            // true for every row.
            if (searchCondition.equals(new IDVariant(""), true)) {
                MainFrm.QualibusDBObject.DB.MaxRows = new IDVariant(20L).intValue();
            }

            SQL.append("select ");
            SQL.append("  A.ID_CONTO as IDCONTGCFANA, ");
            SQL.append("  A.RAGIONE_SOCIALE as RAGSOCGCFANA, ");
            SQL.append("  A.COD_CONTO as CODCONGCFANA, ");
            SQL.append("  A.STATO_CONTO as STACONGCFANA, ");
            SQL.append("  A.ID_TIPO_CONTO as IDTIPCONGCAN, ");
            SQL.append("  A.INDIRIZZO as INDIRGCFANAG, ");
            SQL.append("  A.CAP as CAP, ");
            SQL.append("  A.COMUNE as COMUNGCFANAG, ");
            SQL.append("  A.TELEFONO as TELEFGCFANAG, ");
            SQL.append("  A.CELLULARE as CELLUGCFANAG, ");
            SQL.append("  A.E_MAIL as EMAILGCFANAG, ");
            SQL.append("  A.INTERNET as INTERGCFANAG, ");
            SQL.append("  A.PARTITA_IVA as PARIVAGCFANA, ");
            SQL.append("  A.CODICE_FISCALE as CODFISGCFANA, ");
            SQL.append("  A.COD_PROVINCIA as CODPROGCFANA, ");
            SQL.append("  A.COD_STATO as CODSTAGCFANA, ");
            SQL.append("  A.CONTATTO_PRINCIPALE as CONPRIGCFANA ");
            SQL.append("from ");
            SQL.append("  GCF_ANAGRAFICA A ");
            // A non-empty condition matches rows whose COMUNE or RAGIONE_SOCIALE contains it
            // through LIKE; results are ordered by RAGIONE_SOCIALE.
            SQL.append("where (" + IDL.CSql(searchCondition, 0, MainFrm.QualibusDBObject.DBO()) + " = '' OR (" + IDL.CSql(searchCondition, 0, MainFrm.QualibusDBObject.DBO()) + " = '' OR A.COMUNE LIKE " + IDL.CSql(v_SEACONINWHCL, 0, MainFrm.QualibusDBObject.DBO()) + " OR A.RAGIONE_SOCIALE LIKE " + IDL.CSql(v_SEACONINWHCL, 0, MainFrm.QualibusDBObject.DBO()) + ")) ");
            SQL.append("order by ");
            SQL.append("  A.RAGIONE_SOCIALE ");

            final IDCachedRowSet C3 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            if (!C3.EOF()) {
                C3.MoveNext();
            }

            // Each row becomes a Clifor carrying the 17 selected columns, with FOTO, the logos and
            // the note columns left out; SetOriginal is called once all values are assigned.
            // Errors return null after ProcError.
            while (!C3.EOF()) {
                Clifor C = null;
                C = new Clifor(MainFrm, IMDB);

                C.setIDCONTO(new IDVariant(C3.Get("IDCONTGCFANA")));
                C.setRAGIONSOCIAL(new IDVariant(C3.Get("RAGSOCGCFANA")));
                C.setCODCONTO(new IDVariant(C3.Get("CODCONGCFANA")));
                C.setSTATOCONTO(new IDVariant(C3.Get("STACONGCFANA")));
                C.setIDTIPOCONTO(new IDVariant(C3.Get("IDTIPCONGCAN")));
                C.setINDIRIZZO(new IDVariant(C3.Get("INDIRGCFANAG")));
                C.setCAP(new IDVariant(C3.Get("CAP")));
                C.setCOMUNE(new IDVariant(C3.Get("COMUNGCFANAG")));
                C.setTELEFONO(new IDVariant(C3.Get("TELEFGCFANAG")));
                C.setCELLULARE(new IDVariant(C3.Get("CELLUGCFANAG")));
                C.setEMAIL(new IDVariant(C3.Get("EMAILGCFANAG")));
                C.setINTERNET(new IDVariant(C3.Get("INTERGCFANAG")));
                C.setPARTITAIVA(new IDVariant(C3.Get("PARIVAGCFANA")));
                C.setCODICEFISCAL(new IDVariant(C3.Get("CODFISGCFANA")));
                C.setCODPROVINCIA(new IDVariant(C3.Get("CODPROGCFANA")));
                C.setCODSTATO(new IDVariant(C3.Get("CODSTAGCFANA")));
                C.setCONTATPRINCI(new IDVariant(C3.Get("CONPRIGCFANA")));
                C.SetOriginal();

                v_LOADEDCLIFOR.Add(C);
                C3.MoveNext();
            }
            C3.Close();

            return v_LOADEDCLIFOR;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Clifor", "getCollectionWithoutBlobs", _e);
        }
        return null;
    }
    // module specific "look and feel" implementation

    @Override
    public IDVariant getCaption(final IDVariant additionalDescription) {
        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {

            TransCount = 0;

            // The caption is fixed text followed by the {{icon-fa-chevron-right}} token, the same
            // for every call.
            return IDL.Add(new IDVariant("Clienti e Fornitori "), new IDVariant("{{icon-fa-chevron-right}}"));
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("Clifor", "getCaption", _e);
        }
        return new IDVariant();
    }

    @Override
    public IDVariant setMainTxtFieldPropertyIndex() {
        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {

            TransCount = 0;

            return new IDVariant(CLIFOR_NOTETXT);
        } catch (final Exception _e) {
            this.MainFrm.ErrObj.ProcError("Clifor", "setMainTxtFieldPropertyIndex", _e);
        }
        return new IDVariant();
    }

    @Override
    public IDVariant setMainHtmlFieldPropertyIndex() {
        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {

            TransCount = 0;

            return new IDVariant(CLIFOR_NOTEHTML);
        } catch (final Exception _e) {
            this.MainFrm.ErrObj.ProcError("Clifor", "setMainHtmlFieldPropertyIndex", _e);
        }
        return new IDVariant();
    }

    @Override
    public IDVariant getMainID() {
        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {

            TransCount = 0;

            // The main ID is IDCONTO, the primary-key property.
            return getIDCONTO();
        } catch (final Exception _e) {
            this.MainFrm.ErrObj.ProcError("Clifor", "getMainID", _e);
        }
        return new IDVariant();
    }

    @Override
    public IDVariant getTypeID() {
        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {

            TransCount = 0;

            // The type ID is IDTIPOCONTO, the property linked to TipoClifor.
            return getIDTIPOCONTO();
        } catch (final Exception _e) {
            this.MainFrm.ErrObj.ProcError("Clifor", "getTypeID", _e);
        }
        return new IDVariant();
    }

    @Override
    public IDVariant getKordApp() {
        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {

            TransCount = 0;

            // 5 is the same code getFromDB passes to MainModule.retrieve.
            return new IDVariant(5L);
        } catch (final Exception _e) {
            this.MainFrm.ErrObj.ProcError("Clifor", "getKordApp", _e);
        }
        return new IDVariant();
    }

    @Override
    public IDVariant getDescription() {
        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {

            TransCount = 0;

            // The description is RAGIONSOCIAL, the value OnValidate requires to be non-empty.
            return getRAGIONSOCIAL();
        } catch (final Exception _e) {
            this.MainFrm.ErrObj.ProcError("Clifor", "getDescription", _e);
        }
        return new IDVariant();
    }

    public void OnInit() {

        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {

            TransCount = 0;

            IDVariant v_NEXTID = null;

            // The ID is drawn first from the sequence GCFN_ID_CONTO; the defaults follow: PROFID
            // and PARENTPROFID 0, ISMAINCOMPAN "N", TIPOPERSONA "G" and STATOCONTO "A". An
            // exception goes to ProcError and leaves the later fields unset.
            v_NEXTID = Sequence.getNextSequence(new IDVariant("GCFN_ID_CONTO"), new IDVariant(-1L), MainFrm, IMDB);

            this.setIDCONTO(new IDVariant(v_NEXTID));

            this.setPROFID(new IDVariant(0L));

            this.setPARENTPROFID(new IDVariant(0L));

            this.setISMAINCOMPAN(new IDVariant("N"));

            this.setTIPOPERSONA(new IDVariant("G"));

            this.setSTATOCONTO(new IDVariant("A"));

        } catch (final Exception _e) {
            this.MainFrm.ErrObj.ProcError("Clifor", "OnInit", _e);
        }
    }

    @Override
    public void AfterLoad(final IDVariant AlreadyLoaded, final IDArray LoadedCollections) {

        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {

            TransCount = 0;

            super.AfterLoad(AlreadyLoaded, LoadedCollections);
            IDVariant v_ISQUICLOAREQ = null;
            v_ISQUICLOAREQ = new IDVariant(super.quickLoadRequested());
            if (!v_ISQUICLOAREQ.booleanValue()) {
                return;
            }
            return;

        } catch (final Exception _e) {
            this.MainFrm.ErrObj.ProcError("Clifor", "AfterLoad", _e);
        }
    }

    @Override
    public void OnValidate(final IDVariant Reason, final IDVariant Error, final IDVariant Skip) {
        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {

            TransCount = 0;

            // Superclass rules run first; each failure below sets Error to -1 and attaches its own
            // message to the property, so both problems can be reported in one pass.
            super.OnValidate(Reason, Error, Skip);
            if (getRAGIONSOCIAL().equals(new IDVariant(""), true)) {
                Error.set(new IDVariant(-1L));
                SetPropError(new IDVariant(CLIFOR_RAGIONSOCIAL).intValue(), new IDVariant("Il valore non pu\u00f2 essere vuoto").stringValue());
            }

            // The e-mail check runs only when EMAIL differs from an empty IDVariant; a rejected
            // address is inserted at the |1 marker of the message.
            if (getEMAIL().compareTo(new IDVariant(), true) != 0) {
                IDVariant v_ISVALIDEMAIL = null;
                v_ISVALIDEMAIL = new IDVariant(isValidEmail());
                if (!v_ISVALIDEMAIL.booleanValue()) {
                    Error.set(new IDVariant(-1L));
                    SetPropError(new IDVariant(CLIFOR_EMAIL).intValue(), IDL.FormatMessage(new IDVariant("Email non valida <b>|1</b>"), getEMAIL()).stringValue());
                }
            }

        } catch (final Exception _e) {
            this.MainFrm.ErrObj.ProcError("Clifor", "OnValidate", _e);
        }
    }

    @Override
    public void BeforeSave(final IDVariant Skip, final IDVariant Cancel, final IDVariant Phase) {
        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {

            TransCount = 0;

            super.BeforeSave(Skip, Cancel, Phase);

            // On delete, remove the contacts from the DB as well
            if (Phase.equals(new IDVariant(0L), true) && this.Deleted()) {
                IdCollectionTools.deleteCollectionFromDb(this, this.CONTACTS, this.MainFrm, this.IMDB);
            }

        } catch (final Exception _e) {
            // Failures are rethrown as RuntimeException with the cause attached, so they reach the
            // caller of the save instead of being logged through ProcError.
            throw new RuntimeException("BeforeSave - " + _e.getMessage(), _e);
        }
    }

    public static Clifor getFromDB(final IDVariant mainId, final IDVariant loadingMode, final MyWebEntryPoint MainFrm, final IMDBObj IMDB) {

        final StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {

            TransCount = 0;

            Clifor C = null;

            // MainModule.retrieve is asked for type code 5 with the caller's ID and loading mode;
            // the cast assumes a Clifor comes back, and any failure returns null after ProcError.
            C = (Clifor) MainModule.retrieve(new IDVariant(5L), mainId, loadingMode, MainFrm, IMDB);

            return C;
        } catch (final Exception _e) {
            MainFrm.ErrObj.ProcError("Clifor", "getFromDB", _e);
        }
        return null;
    }
}
