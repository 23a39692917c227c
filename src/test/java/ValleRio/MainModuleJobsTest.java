/*
 * Exercises the shared module-record behaviour through Clifor, the customer record of module code
 * 5, on a session from TestSession. session() seeds customer 123 of type 2 and a common
 * custom-data section 10 tied to that type. The helpers add fields to that section (field),
 * approved documents (documento) and a logged-in user with privileges (user), and clifor() reloads
 * record 123 through MainModule.retrieve. Tests load, change and save the record, then check both
 * the returned values and the database rows for custom data, validation, history, links,
 * references, replacements, files, spreadsheets, linked documents, copies, commands, visible ids,
 * JSON and images.
 */
package ValleRio;

import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Jobs of the module records: a record loaded by module code and id, its type, its
 * custom data read, set, validated and saved, from a session started as the host starts it.
 */
class MainModuleJobsTest
{
    /** A started session with customer 123 (type 2) and one common section 10 of module 5. */
    static MyWebEntryPoint session()
    {
        // Section 10 is common, active and belongs to module 5. The CDATA_MODULE_TYPE row ties it
        // to type 2, the customer's type.
        MyWebEntryPoint s = TestSession.start();
        TestSession.sql(s,
                "insert into PRO_CUSTOMERS (PROF_ID) values (1)",
                "insert into GCF_STATI_CONTO (STATO_CONTO) values ('A')",
                "insert into GCF_TIPI_CONTO (ID_TIPI_CLIFOR, DESCR_TIPO_CONTO) values (2, 'Clienti')",
                "insert into GCF_ANAGRAFICA (ID_CONTO, ID_TIPO_CONTO, STATO_CONTO, PROF_ID, RAGIONE_SOCIALE) values (123, 2, 'A', 1, 'Rossi Srl')",
                "insert into CDATA_SECTIONS (ID_CDATA_SEC, CDATA_SECTION_NAME, CDATA_SECTION_DESCRIPTION, SEQUENZA, ATTIVO, KORD_APP, IS_COMMON) values (10, 'Dati tecnici', 'Dati tecnici', 1, 'Y', 5, 'Y')",
                "insert into CDATA_MODULE_TYPE (ID_CDATA_SEC, ID_TIPO) values (10, 2)");
        return s;
    }

    /** A field of section 10. */
    static void field(MyWebEntryPoint s, int id, int type, String caption, String extra)
    {
        // Inserts one active, non-mandatory field of section 10 whose SEQUENZA equals its id.
        // extra has the form COLUMNS=VALUES: the part before the first '=' joins the column list
        // and the rest joins the values. "MIN_VALUE, MAX_VALUE=0, 10" adds two columns with 0 and
        // 10, and split with limit 2 keeps any later '=' inside the values.
        TestSession.sql(s, "insert into CDATA_FIELDS (ID_CDATA_FLD, ID_CDATA_SEC, CDATA_NAME, CDATA_TYPE, SEQUENZA, ATTIVO, OBBLIGATORIO"
                + (extra == null ? "" : ", " + extra.split("=")[0]) + ") values (" + id + ", 10, '" + caption + "', " + type + ", " + id + ", 'Y', 'N'"
                + (extra == null ? "" : ", " + extra.split("=", 2)[1]) + ")");
    }

    /** A document's errors (its own and its properties'), for a failed save's message. */
    static String errors(com.progamma.doc.IDDocument doc)
    {
        // Starts from the document-level errors and appends each non-empty property error as "
        // [index] message", so a failed save's assert message shows which property refused it.
        StringBuilder b = new StringBuilder(doc.GetDocErrors());
        for (int i = 1; i <= 80; i++)
            if (!doc.GetPropError(i).isEmpty())
                b.append(" [").append(i).append("] ").append(doc.GetPropError(i));
        return b.toString();
    }

    /** Document 'id' with an approved revision kept in location 1. */
    static void documento(MyWebEntryPoint s, int id, String descr)
    {
        // Location 1 and folder 1 are inserted only while the location table is empty; later calls
        // add just the document and its revision 1.
        if (TestSession.value(s, "select count(*) from DOC_UBICAZIONI").intValue() == 0)
            TestSession.sql(s, "insert into DOC_UBICAZIONI (ID_UBICAZIONE, DESCR_UBICAZIONE) values (1, 'Archivio')",
                    "insert into DOC_CARTELLE (ID_CARTELLA, DESCR_CARTELLA) values (1, 'Qualità')");
        TestSession.sql(s, "insert into DOC_DOCUMENTI (ID_DOCUMENTO, ID_CARTELLA, ID_TIPO_DOCUMENTO, STATO, DESCR_DOCUMENTO) values (" + id + ", 1, 1, 'A', '" + descr + "')",
                "insert into DOC_REVISIONI (ID_DOCUMENTO, NRO_REVISIONE, DATA_APPROVAZIONE, ESTENSIONE_FILE, ID_UBICAZIONE) values (" + id + ", 1, '2024-01-01', 'pdf', 1)");
    }

    static Clifor clifor(MyWebEntryPoint s)
    {
        // Loads record 123 of module 5 afresh on each call, in mode normalZeroLevels, so tests can
        // call it again to see what a save left in the database.
        return (Clifor) MainModule.retrieve(new IDVariant(5L), new IDVariant(123L), new IDVariant("normalZeroLevels"), s, s.IMDB);
    }

    static MainModuleDatoPersonalizzatoInfo info(MyWebEntryPoint s, int id)
    {
        return MainModuleDatoPersonalizzatoInfo.get(new IDVariant(id), s, s.IMDB);
    }

    // ------------------------------------------------------------------ load by module code and id

    @Test
    void retrieveLoadsTheRecordOfTheModule()
    {
        MyWebEntryPoint s = session();
        MainModule m = clifor(s);
        assertInstanceOf(Clifor.class, m);
        assertEquals(123, m.getMainID().intValue());
        assertEquals("Rossi Srl", m.getDescription().stringValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void retrieveRejectsBadParametersAndMissingRows()
    {
        MyWebEntryPoint s = session();
        // Module code 0 is refused with a trace naming both arguments, and code 9 is traced as not
        // handled. A missing id 999 yields null in both normalZeroLevels and quickLoad modes,
        // while normalMode loads the existing 123.
        assertNull(MainModule.retrieve(new IDVariant(0L), new IDVariant(123L), new IDVariant("normalZeroLevels"), s, s.IMDB));
        assertTrue(TestSession.traced(s, "Invalid parameters passed: kordapp \"0\", mainId \"123\""));
        assertNull(MainModule.retrieve(new IDVariant(9L), new IDVariant(123L), new IDVariant("normalZeroLevels"), s, s.IMDB));
        assertTrue(TestSession.traced(s, "Not handled for kordapp Rubrica"));
        assertNull(MainModule.retrieve(new IDVariant(5L), new IDVariant(999L), new IDVariant("normalZeroLevels"), s, s.IMDB));
        assertNull(MainModule.retrieve(new IDVariant(5L), new IDVariant(999L), new IDVariant("quickLoad"), s, s.IMDB));
        assertEquals(123, MainModule.retrieve(new IDVariant(5L), new IDVariant(123L), new IDVariant("normalMode"), s, s.IMDB).getMainID().intValue());
        // The failed load of id 999 is traced with the module's name, yet the error list stays
        // empty.
        assertTrue(TestSession.traced(s, "Error while loading from db Clienti e Fornitori with Id 999"));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void quickLoadAndGetFromDBByKordApp()
    {
        MyWebEntryPoint s = session();
        // Only the key is set. quickLoad with 0 fills the name from the database, and
        // quickLoadRequested then reports true.
        Clifor c = new Clifor(s, s.IMDB);
        c.setIDCONTO(new IDVariant(123L));
        assertTrue(c.quickLoad(new IDVariant(0L)));
        assertTrue(c.quickLoadRequested());
        assertEquals("Rossi Srl", c.getRAGIONSOCIAL().stringValue());
        // getFromDBByKordApp takes the module code and id and returns record 123.
        MainModule m = MainModule.getFromDBByKordApp(new IDVariant(5L), new IDVariant(123L), s, s.IMDB);
        assertEquals(123, m.getMainID().intValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ type

    @Test
    void typeOfTheRecord()
    {
        MyWebEntryPoint s = session();
        // Type 2 resolves to a TipoClifor, whose description is read directly from its property.
        ModuleType t = clifor(s).getType();
        assertInstanceOf(TipoClifor.class, t);
        assertEquals("Clienti", t.GetPropDirect(TipoClifor.TIPOCLIFOR_DESCTIPOCONT).stringValue());
        // Pointing the record at type 9, which has no row, makes getType return null. A Documento
        // gets no type and only a trace.
        TestSession.sql(s, "update GCF_ANAGRAFICA set ID_TIPO_CONTO = 9");
        assertNull(clifor(s).getType());
        Documento d = new Documento(s, s.IMDB);
        assertNull(d.getType());
        assertTrue(TestSession.traced(s, "kordapp Documenti not supported"));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ custom data read

    @Test
    void customDataLoadedAndRead()
    {
        MyWebEntryPoint s = session();
        // Type 1 fields keep their values in CDATA_INTEGER_VALUES and type 5 fields in
        // CDATA_TEXT_VALUES, keyed by field id and record id.
        field(s, 100, 1, "Peso", null);
        field(s, 101, 5, "Note", null);
        TestSession.sql(s, "insert into CDATA_INTEGER_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, VALUE) values (100, 123, 42)",
                "insert into CDATA_TEXT_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, VALUE) values (101, 123, 'ciao')");
        Clifor c = clifor(s);
        // Section 10 is the only section offered for this record of type 2.
        IDCollection sections = c.GetAvailableCustomDataSections(null);
        assertEquals(1, sections.Count());
        // loadDatiPers returns 0 and holds one value per field of the section, 2 here; the integer
        // 42 reads back as the string "42".
        assertEquals(0, c.loadDatiPers());
        assertEquals(2, c.DATIPERSONAL.Count());
        assertEquals("42", c.getDatoPersonalizzatoValueAsString(info(s, 100)).stringValue());
        assertEquals("ciao", c.getDatoPersonalizzatoValueAsString(info(s, 101)).stringValue());
        assertTrue(TestSession.traced(s, "DatoPersonalizzato 'Peso' found,  retrieved value: '42'"));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ set

    @Test
    void setValueRecomputesCalculatedField()
    {
        MyWebEntryPoint s = session();
        field(s, 100, 1, "Peso", null);
        // Field 101 is type 16, with the formula '[100]*2;2' in CMB_VALUE, so its value is
        // computed from field 100.
        field(s, 101, 16, "Doppio", "CMB_VALUE='[100]*2;2'");
        Clifor c = clifor(s);
        // Setting field 100 to "21" returns 0, marks the record updated and recomputes field 101
        // as 21*2 = 42. The comma-to-dot swap lets the parse accept a decimal comma.
        assertEquals(0, c.setDatoPersonalizzato(new IDVariant("21"), info(s, 100)));
        assertTrue(c.Updated());
        assertEquals("21", c.getDatoPersonalizzatoValueAsString(info(s, 100)).stringValue());
        assertEquals(42.0, Double.parseDouble(c.getDatoPersonalizzatoValueAsString(info(s, 101)).stringValue().replace(',', '.')));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ validate

    @Test
    void validateChecksMandatoryAndRange()
    {
        MyWebEntryPoint s = session();
        // Field 100 takes MIN_VALUE 0 and MAX_VALUE 10, and field 101 is then made mandatory.
        field(s, 100, 1, "Peso", "MIN_VALUE, MAX_VALUE=0, 10");
        field(s, 101, 5, "Note", null);
        TestSession.sql(s, "update CDATA_FIELDS set OBBLIGATORIO = 'Y' where ID_CDATA_FLD = 101");
        Clifor c = clifor(s);
        // In order: the empty mandatory note fails, "x" passes, 11 fails the range, and 10 passes,
        // so the upper bound is inclusive. 11 passes again once the skipValidation tag is -1.
        assertFalse(c.Validate(), "mandatory Note empty");
        c.setDatoPersonalizzato(new IDVariant("x"), info(s, 101));
        assertTrue(c.Validate());
        c.setDatoPersonalizzato(new IDVariant("11"), info(s, 100));
        assertFalse(c.Validate(), "11 outside 0..10");
        c.setDatoPersonalizzato(new IDVariant("10"), info(s, 100));
        assertTrue(c.Validate());
        c.setDatoPersonalizzato(new IDVariant("11"), info(s, 100));
        c.SetTag(new IDVariant("skipValidation"), new IDVariant(-1L));
        assertTrue(c.Validate());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void noRangeWhenBothLimitsAreZero()
    {
        MyWebEntryPoint s = session();
        // With MIN_VALUE and MAX_VALUE both 0 no range is checked, so 5000 validates.
        field(s, 100, 1, "Peso", "MIN_VALUE, MAX_VALUE=0, 0");
        Clifor c = clifor(s);
        c.setDatoPersonalizzato(new IDVariant("5000"), info(s, 100));
        assertTrue(c.Validate());
    }

    // ------------------------------------------------------------------ save

    @Test
    void saveWritesUpdatesAndDeletesCustomData()
    {
        MyWebEntryPoint s = session();
        field(s, 100, 1, "Peso", null);
        field(s, 101, 5, "Note", null);
        // Record 123 starts with a text value. Saving with "" on that field deletes its row, while
        // "7" on the integer field inserts one.
        TestSession.sql(s, "insert into CDATA_TEXT_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, VALUE) values (101, 123, 'vecchia')");
        Clifor c = clifor(s);
        c.setDatoPersonalizzato(new IDVariant("7"), info(s, 100));
        c.setDatoPersonalizzato(new IDVariant(""), info(s, 101));
        assertTrue(c.SaveToDB(), errors(c));
        assertEquals(7, TestSession.value(s, "select VALUE from CDATA_INTEGER_VALUES where ID_CDATA_FLD = 100 and ID_MODULE_REC_ID = 123").intValue());
        assertEquals(0, TestSession.value(s, "select count(*) from CDATA_TEXT_VALUES").intValue());

        // A second save with 8 updates the integer row in place, leaving a single row.
        c.setDatoPersonalizzato(new IDVariant("8"), info(s, 100));
        assertTrue(c.SaveToDB(), errors(c));
        assertEquals(8, TestSession.value(s, "select VALUE from CDATA_INTEGER_VALUES where ID_CDATA_FLD = 100").intValue());
        assertEquals(1, TestSession.value(s, "select count(*) from CDATA_INTEGER_VALUES").intValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void deletingTheRecordDeletesItsCustomData()
    {
        MyWebEntryPoint s = session();
        field(s, 100, 1, "Peso", null);
        // Record 124 also has a value on field 100, which shows that deletion removes only the
        // deleted record's own custom data.
        TestSession.sql(s, "insert into CDATA_INTEGER_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, VALUE) values (100, 123, 42)",
                "insert into CDATA_INTEGER_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, VALUE) values (100, 124, 43)");
        Clifor c = clifor(s);
        // Marking the record deleted and saving removes customer 123 and its value row, while
        // record 124's row stays.
        c.set_Deleted(true);
        assertTrue(c.SaveToDB(), errors(c));
        assertEquals(0, TestSession.value(s, "select count(*) from GCF_ANAGRAFICA").intValue());
        assertEquals(124, TestSession.value(s, "select ID_MODULE_REC_ID from CDATA_INTEGER_VALUES").intValue());
        assertEquals(1, TestSession.value(s, "select count(*) from CDATA_INTEGER_VALUES").intValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ history

    @Test
    void savedChangeWritesAHistorySnapshotThatLoadsBack()
    {
        MyWebEntryPoint s = session();
        field(s, 100, 1, "Peso", null);
        field(s, 101, 5, "Note", null);
        // CDATA_HIST Y turns on custom-data history for module 5.
        TestSession.sql(s, "insert into CDATA_REVISIONI_OPTIONS (KORD_APP, CDATA_HIST) values (5, 'Y')");
        Clifor c = clifor(s);
        c.setDatoPersonalizzato(new IDVariant("42"), info(s, 100));
        // The save writes one snapshot header for record 123 that is not a model. The history
        // holds one value in all, the 42 on field 100, because the note field has no value.
        assertTrue(c.SaveToDB(), errors(c));
        assertEquals(1, TestSession.value(s, "select count(*) from CDATA_HIST_LIST where ID_MODULE_REC_ID = 123 and KORD_APP = 5 and ISMODELLO = 'N'").intValue());
        assertEquals(42, TestSession.value(s, "select DATA from CDATA_HIST_INTEGER_VALUES where ID_CDATA_FLD = 100").intValue());
        assertEquals(1, TestSession.value(s, "select count(*) from CDATA_HIST_INTEGER_VALUES").intValue() + TestSession.value(s, "select count(*) from CDATA_HIST_TEXT_VALUES").intValue());

        // Saving a change to a main field alone adds no second snapshot, since no custom data
        // changed.
        c.setTELEFONO(new IDVariant("1"));
        assertTrue(c.SaveToDB(), errors(c));
        assertEquals(1, TestSession.value(s, "select count(*) from CDATA_HIST_LIST").intValue(), "no custom data changed");

        Clifor d = clifor(s);
        // A fresh load reads back the single snapshot with its single value.
        assertEquals(0, d.loadCdataSnapshot());
        assertEquals(1, d.CDATASNAPSHO.Count());
        assertEquals(1, ((CdataSnapshot) d.CDATASNAPSHO.GetLoopCollection().get(0)).CDHISTOVALUE.Count());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void noSnapshotWithoutTheOption()
    {
        MyWebEntryPoint s = session();
        field(s, 100, 1, "Peso", null);
        // With CDATA_HIST N the same save writes no snapshot.
        TestSession.sql(s, "insert into CDATA_REVISIONI_OPTIONS (KORD_APP, CDATA_HIST) values (5, 'N')");
        Clifor c = clifor(s);
        c.setDatoPersonalizzato(new IDVariant("42"), info(s, 100));
        assertTrue(c.SaveToDB(), errors(c));
        assertEquals(0, TestSession.value(s, "select count(*) from CDATA_HIST_LIST").intValue());
    }

    /** User 1 logged in, with Execute, Pers1 and DatiP on the applications of these module codes. */
    static void user(MyWebEntryPoint s, int... kords)
    {
        // User 1 is inserted and logged in on every call. Each module code passed adds Execute,
        // Pers1 and DatiP on that code's applications, so with no codes the user has no privilege
        // rows.
        TestSession.sql(s, "insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE, DESCR_UTENTE, TIPO_UTENTE, ID_REPARTO) values (1, 'mario', 'Mario', 1, 1)");
        for (int k : kords)
            TestSession.sql(s, "insert into NGT_PRIVILEGI (ID_UTENTE, ID_APPLICAZIONE, PRIV_EXECUTE, PRIV_PERS1, PRIV_DATIP) select 1, ID_APPLICAZIONE, 'Y', 'Y', 'Y' from NGT_APPLICAZIONI where KORD_ID = " + k);
        TestSession.login(s, 1);
    }

    // ------------------------------------------------------------------ links tab

    @Test
    void linksTabCountsAndBuildsTheLinks()
    {
        MyWebEntryPoint s = session();
        user(s, 14, 7);
        // References 1 and 2 are live and reference 3 is a model. A qapp row of application 14, a
        // discussion linked to record 123, and a type 9 field of module 7 whose value on record 55
        // is 123 complete the links.
        TestSession.sql(s,
                "insert into EVA_REFERENCE_TYPES (ID_EVA_REFERENCE_TYPES, REF_DESCRIPTION, KORD_APP, MODULE_KORD_ID, ATTIVO) values (7, 'Cliente', 5, 14, 'Y')",
                "insert into EVA_REFERENCES (ID_EVA_REFERENCES, ID_EVA_REFERENCE_TYPES, ID_EVENTO, ID_FOR_ALL, IS_MODELLO) values (1, 7, 900, 123, 'N')",
                "insert into EVA_REFERENCES (ID_EVA_REFERENCES, ID_EVA_REFERENCE_TYPES, ID_EVENTO, ID_FOR_ALL, IS_MODELLO) values (2, 7, 901, 123, 'N')",
                "insert into EVA_REFERENCES (ID_EVA_REFERENCES, ID_EVA_REFERENCE_TYPES, ID_EVENTO, ID_FOR_ALL, IS_MODELLO) values (3, 7, 902, 123, 'Y')",
                "insert into NGT_QAPPS_DATA (MAIN_ID, KORD_ID, ID_APPLICAZIONE, ACTIVE) values (123, 5, 14, 'Y')",
                "insert into MSG_MESSAGGI (ID_MESSAGGIO, OGGETTO, IS_DISCUSSION) values (50, 'Ordine', 'Y')",
                "insert into MSG_LINK (ID_MESSAGIO, KORD_APP, ID_ITEM) values (50, 5, 123)",
                "insert into CDATA_SECTIONS (ID_CDATA_SEC, CDATA_SECTION_NAME, SEQUENZA, ATTIVO, KORD_APP, IS_COMMON) values (20, 'Personale', 1, 'Y', 7, 'Y')",
                "insert into CDATA_FIELDS (ID_CDATA_FLD, ID_CDATA_SEC, CDATA_NAME, CDATA_TYPE) values (200, 20, 'Cliente', 9)",
                "insert into CDATA_MODULE_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, VALUE) values (200, 55, 123)");
        Clifor c = clifor(s);
        // With -1, loadCollegamenti only counts, and no collection is filled. The 5 are 2 live
        // references, 1 qapp row, 1 discussion and 1 custom-data link, with the model reference
        // left out. With 0 the same count comes back and the collections are built.
        assertEquals(5, c.loadCollegamenti(new IDVariant(-1L)).intValue());
        assertEquals(0, c.COLLEGRIFERI.Count());
        assertEquals(5, c.loadCollegamenti(new IDVariant(0L)).intValue());
        // Collections are chosen by module code and kind, and an unknown kind such as Other gives
        // an empty one.
        IDCollection refs = c.retrieveMainModuleCollegamentiCollection(new IDVariant(7L), new IDVariant("References"));
        assertEquals(2, refs.Count());
        assertInstanceOf(CollegamentoEvento.class, refs.GetLoopCollection().get(0));
        assertEquals(1, c.retrieveMainModuleCollegamentiCollection(new IDVariant(7L), new IDVariant("cdata")).Count());
        assertEquals(1, c.retrieveMainModuleCollegamentiCollection(new IDVariant(14L), new IDVariant("Qappdata")).Count());
        assertEquals(1, c.COLLEGDISCUS.Count());
        assertEquals(0, c.retrieveMainModuleCollegamentiCollection(new IDVariant(7L), new IDVariant("Other")).Count());

        // Loading again does not append to the collections: the counts stay 2 and 1.
        c.loadCollegamenti(new IDVariant(0L));
        assertEquals(2, c.retrieveMainModuleCollegamentiCollection(new IDVariant(7L), new IDVariant("References")).Count(), "a second load");
        assertEquals(1, c.retrieveMainModuleCollegamentiCollection(new IDVariant(7L), new IDVariant("cdata")).Count(), "a second load");
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void linksNeedThePrivilegeOfTheLinkedModule()
    {
        MyWebEntryPoint s = session();
        // Only module 7 is granted, while the reference type points at module 14, so the reference
        // is counted but not built.
        user(s, 7);
        TestSession.sql(s,
                "insert into EVA_REFERENCE_TYPES (ID_EVA_REFERENCE_TYPES, REF_DESCRIPTION, KORD_APP, MODULE_KORD_ID, ATTIVO) values (7, 'Cliente', 5, 14, 'Y')",
                "insert into EVA_REFERENCES (ID_EVA_REFERENCES, ID_EVA_REFERENCE_TYPES, ID_EVENTO, ID_FOR_ALL, IS_MODELLO) values (1, 7, 900, 123, 'N')");
        Clifor c = clifor(s);
        assertEquals(1, c.loadCollegamenti(new IDVariant(0L)).intValue());
        assertEquals(0, c.COLLEGRIFERI.Count());
    }

    @Test
    void inactiveQappDataIsNeitherCountedNorLinked()
    {
        MyWebEntryPoint s = session();
        // Of the two qapp rows of application 14, only the active one is counted and built.
        TestSession.sql(s, "insert into NGT_QAPPS_DATA (MAIN_ID, KORD_ID, ID_APPLICAZIONE, ACTIVE) values (123, 5, 14, 'Y'), (123, 5, 14, 'N')");
        Clifor c = clifor(s);
        assertEquals(1, c.loadCollegamentiQappData(new IDVariant(0L)).intValue());
        assertEquals(1, c.COLLQAPPDAT1.Count());
    }

    @Test
    void customDataLinksOfADocument()
    {
        MyWebEntryPoint s = session();
        user(s, 5);
        // Field 300 is type 18 in section 10 of module 5, and its value on record 123 is 77, the
        // document's id.
        TestSession.sql(s,
                "insert into CDATA_FIELDS (ID_CDATA_FLD, ID_CDATA_SEC, CDATA_NAME, CDATA_TYPE) values (300, 10, 'Contratto', 18)",
                "insert into CDATA_MODULE_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, VALUE) values (300, 123, 77)");
        Documento d = new Documento(s, s.IMDB);
        d.setIDDOCUMENTO(new IDVariant(77L));
        // The document finds one custom-data link, filed under module 5.
        assertEquals(1, d.loadCollegamentiCustomData(new IDVariant(0L)).intValue());
        assertEquals(1, d.retrieveMainModuleCollegamentiCollection(new IDVariant(5L), new IDVariant("cdata")).Count());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ references

    @Test
    void addedReferenceIsSavedAndSelectedByType()
    {
        MyWebEntryPoint s = session();
        // Reference types 7 and 8 both point at module 5, so record 124 can be referenced under
        // each of them.
        TestSession.sql(s,
                "insert into GCF_ANAGRAFICA (ID_CONTO, ID_TIPO_CONTO, STATO_CONTO, PROF_ID, RAGIONE_SOCIALE) values (124, 2, 'A', 1, 'Bianchi Spa')",
                "insert into EVA_REFERENCE_TYPES (ID_EVA_REFERENCE_TYPES, REF_DESCRIPTION, KORD_APP, MODULE_KORD_ID, ATTIVO) values (7, 'Fornitore', 5, 5, 'Y')",
                "insert into EVA_REFERENCE_TYPES (ID_EVA_REFERENCE_TYPES, REF_DESCRIPTION, KORD_APP, MODULE_KORD_ID, ATTIVO) values (8, 'Socio', 5, 5, 'Y')");
        Clifor c = clifor(s);
        MainModule other = MainModule.retrieve(new IDVariant(5L), new IDVariant(124L), new IDVariant("normalZeroLevels"), s, s.IMDB);
        ReferenceType t7 = ReferenceType.get(new IDVariant(7L), s, s.IMDB), t8 = ReferenceType.get(new IDVariant(8L), s, s.IMDB);
        // AddRiferimento stores the referenced id in IDFORALL. After the save, both rows hold the
        // owner 123 in ID_EVENTO, the target 124, and IS_MODELLO N.
        Riferimento r = c.AddRiferimento(other, t7);
        assertEquals(124, r.getIDFORALL().intValue());
        c.AddRiferimento(other, t8);
        assertTrue(c.SaveToDB(), errors(c));
        assertEquals(2, TestSession.value(s, "select count(*) from EVA_REFERENCES where ID_EVENTO = 123 and ID_FOR_ALL = 124 and IS_MODELLO = 'N'").intValue());

        Clifor d = clifor(s);
        // The references are loaded explicitly before filtering. GetRiferimenti keeps those of the
        // given type and returns null for a null type, and the session ends with exactly one
        // recorded error.
        d.LoadCollectionDirect(d.RIFERIMENTI);
        assertEquals(2, d.RIFERIMENTI.Count());
        IDCollection only7 = d.GetRiferimenti(t7);
        assertEquals(1, only7.Count());
        assertEquals(7, ((Riferimento) only7.GetLoopCollection().get(0)).getIDTIPORIFERI().intValue());
        assertNull(d.GetRiferimenti(null));
        assertEquals(1, s.ErrObj.Errors().size());
    }

    /** The value of the map element with that key, null when there is none. */
    static String replacement(IDCollection elements, String key)
    {
        // Returns the value of the first element whose key matches exactly.
        for (Object o : elements.GetLoopCollection())
            if (((MapElement) o).getKEY().stringValue().equals(key))
                return ((MapElement) o).getVALUE().stringValue();
        return null;
    }

    static IDVariant tempFile(String suffix, String content) throws java.io.IOException
    {
        // The file is removed when the JVM exits, and its path is passed on as an IDVariant.
        java.nio.file.Path f = java.nio.file.Files.createTempFile("module-file", suffix);
        java.nio.file.Files.writeString(f, content);
        f.toFile().deleteOnExit();
        return new IDVariant(f.toString());
    }

    // ------------------------------------------------------------------ text replacements

    @Test
    void textReplacementsOfTheRecordAndOfItsReferences()
    {
        MyWebEntryPoint s = session();
        field(s, 100, 1, "Peso", null);
        field(s, 101, 5, "Colore", null);
        TestSession.sql(s,
                "insert into GCF_ANAGRAFICA (ID_CONTO, ID_TIPO_CONTO, STATO_CONTO, PROF_ID, RAGIONE_SOCIALE) values (124, 2, 'A', 1, 'Bianchi Spa')",
                "insert into CDATA_INTEGER_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, VALUE) values (100, 123, 5)",
                "insert into CDATA_TEXT_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, VALUE) values (101, 124, 'Rosso')",
                "insert into EVA_REFERENCE_TYPES (ID_EVA_REFERENCE_TYPES, REF_DESCRIPTION, KORD_APP, MODULE_KORD_ID, ATTIVO) values (7, 'Fornitore', 5, 5, 'Y')",
                "insert into EVA_REFERENCES (ID_EVA_REFERENCES, ID_EVA_REFERENCE_TYPES, ID_EVENTO, ID_FOR_ALL, IS_MODELLO) values (1, 7, 123, 124, 'N')");
        // Replacements come from the record's columns and custom fields, under their names, and
        // from referenced records. Colore is empty on 123, while record 124's Colore appears under
        // Colore_DP_C.
        IDCollection all = clifor(s).getAllTextReplacements();
        assertEquals("Rossi Srl", replacement(all, "RAGIONE_SOCIALE"));
        assertEquals("5", replacement(all, "Peso"));
        assertEquals("", replacement(all, "Colore"));
        assertEquals("Rosso", replacement(all, "Colore_DP_C"));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ module documents

    @Test
    void moduleDocumentFromAFileIsSavedWithTheRecordAndLoadsBack() throws Exception
    {
        MyWebEntryPoint s = session();
        user(s);
        Clifor c = clifor(s);
        // The new document joins MODULEDOCUME and is written only by SaveToDB. That writes a
        // DOC_ALTRI_FILE row with ID_CONTO 123 and the extension with its dot, and the file's
        // bytes into DOC_FILES.
        ModuleDocument d = c.addDocComunicazioniFromFile(tempFile(".pdf", "%PDF"), new IDVariant("Contratto"), s.LOGGEDUSER, new IDVariant(0L), new IDVariant(0L));
        assertNotNull(d);
        assertEquals(1, c.MODULEDOCUME.Count());
        assertTrue(c.SaveToDB(), errors(c));
        assertEquals("Contratto", TestSession.value(s, "select DESCRIZIONE from DOC_ALTRI_FILE where ID_CONTO = 123").stringValue());
        assertEquals(".pdf", TestSession.value(s, "select ESTENSIONE_FILE from DOC_ALTRI_FILE").stringValue());
        assertEquals("%PDF", new String(TestSession.value(s, "select F.DOC_FILE from DOC_FILES F, DOC_ALTRI_FILE A where F.ID_DOC_FILE = A.ID_DOC_FILE").bytesValue()));

        // A file row owned through ID_DIPENDENTE with the same number 123 is not loaded for the
        // customer, so the count stays 1.
        TestSession.sql(s, "insert into DOC_ALTRI_FILE (ID_DIPENDENTE, DESCRIZIONE) values (123, 'di un dipendente')");
        Clifor e = clifor(s);
        assertEquals(0, e.loadDocumentiComunicazioniOBSOLETE());
        assertEquals(1, e.MODULEDOCUME.Count());
        assertEquals("Contratto", ((ModuleDocument) e.MODULEDOCUME.GetLoopCollection().get(0)).getDESCRIZIONE().stringValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void moduleDocumentFromATemplateDocument()
    {
        MyWebEntryPoint s = session();
        user(s);
        // Template 40 has revision 1 with file 900, and template 41 has no revision.
        TestSession.sql(s,
                "insert into DOC_DOCUMENTI (ID_DOCUMENTO, ID_CARTELLA, ID_TIPO_DOCUMENTO, STATO, DESCR_DOCUMENTO, MODELLO) values (40, 1, 1, 'A', 'Modulo ordine', 'Y')",
                "insert into DOC_FILES (ID_DOC_FILE, DOC_FILE) values (900, X'414243')",
                "insert into DOC_REVISIONI (ID_DOCUMENTO, NRO_REVISIONE, DATA_APPROVAZIONE, ID_DOC_FILE, ESTENSIONE_FILE) values (40, 1, '2024-01-01', 900, 'docx')",
                "insert into DOC_DOCUMENTI (ID_DOCUMENTO, ID_CARTELLA, ID_TIPO_DOCUMENTO, STATO, DESCR_DOCUMENTO, MODELLO) values (41, 1, 1, 'A', 'Senza revisioni', 'Y')");
        Clifor c = clifor(s);
        Documento template = (Documento) MainModule.retrieve(new IDVariant(12L), new IDVariant(40L), new IDVariant("normalZeroLevels"), s, s.IMDB);
        // A template with a revision gives 0 and a module document named after the template. One
        // without a revision gives -1 and records one error.
        assertEquals(0, c.createModuleDocumentFromModello(template));
        assertEquals(1, c.MODULEDOCUME.Count());
        assertTrue(c.SaveToDB(), errors(c));
        assertEquals("Modulo ordine", TestSession.value(s, "select DESCRIZIONE from DOC_ALTRI_FILE where ID_CONTO = 123").stringValue());
        assertEquals(List.of(), s.ErrObj.Errors());

        Documento none = (Documento) MainModule.retrieve(new IDVariant(12L), new IDVariant(41L), new IDVariant("normalZeroLevels"), s, s.IMDB);
        assertEquals(-1, c.createModuleDocumentFromModello(none));
        assertEquals(1, s.ErrObj.Errors().size());
    }

    // ------------------------------------------------------------------ spreadsheet

    @Test
    void spreadsheetFromAFileIsSavedWithTheRecord() throws Exception
    {
        MyWebEntryPoint s = session();
        user(s, 5);
        Utente u = s.LOGGEDUSER;
        Clifor c = clifor(s);
        // A .csv is refused with a trace but still returns 0 and leaves no spreadsheet. An .xlsx
        // is accepted, and the save writes it for item 123 of module 5 with the logged-in user as
        // creator.
        assertEquals(0, c.updateDocSpreadsheetFromFile(tempFile(".csv", "a;b"), u));
        assertTrue(TestSession.traced(s, "only xlsx is supported!"));
        assertNull(c.DOCSPREADSHE);
        assertEquals(0, c.updateDocSpreadsheetFromFile(tempFile(".xlsx", "PK"), u));
        c.setTELEFONO(new IDVariant("0471 100"));
        assertTrue(c.SaveToDB(), errors(c));
        assertEquals(1, TestSession.value(s, "select ID_CREATORE from DOC_SPREADSHEETS where ID_ITEM = 123 and KORD_APP = 5").intValue());
        assertEquals("PK", new String(TestSession.value(s, "select F.DOC_FILE from DOC_FILES F, DOC_SPREADSHEETS S where F.ID_DOC_FILE = S.ID_DOC_FILE").bytesValue()));

        // A reload finds the same file id. Uploading again and saving replaces the content but
        // keeps a single spreadsheet row.
        Clifor d = clifor(s);
        assertEquals(0, d.loadDocSpreadsheet());
        assertEquals(c.DOCSPREADSHE.getIDDOCFILE().intValue(), d.DOCSPREADSHE.getIDDOCFILE().intValue());
        assertEquals(0, d.updateDocSpreadsheetFromFile(tempFile(".xlsx", "PK2"), u));
        d.setTELEFONO(new IDVariant("0471 200"));
        assertTrue(d.SaveToDB(), errors(d));
        assertEquals(1, TestSession.value(s, "select count(*) from DOC_SPREADSHEETS").intValue());
        assertEquals("PK2", new String(TestSession.value(s, "select F.DOC_FILE from DOC_FILES F, DOC_SPREADSHEETS S where F.ID_DOC_FILE = S.ID_DOC_FILE").bytesValue()));

        // With the row deleted, loading returns 0 and sets DOCSPREADSHE to null.
        TestSession.sql(s, "delete from DOC_SPREADSHEETS");
        assertEquals(0, d.loadDocSpreadsheet());
        assertNull(d.DOCSPREADSHE);
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ linked documents

    @Test
    void linkedDocumentsLoadAndSave()
    {
        MyWebEntryPoint s = session();
        // Documents 40 and 41 are linked, the first with a note; document 42 exists but is not
        // linked yet.
        TestSession.sql(s,
                "insert into GCF_DOCUMENTI (ID_CONTO, ID_DOCUMENTO, NOTE) values (123, 40, 'vedi')",
                "insert into GCF_DOCUMENTI (ID_CONTO, ID_DOCUMENTO) values (123, 41)");
        documento(s, 40, "Procedura");
        documento(s, 41, "Istruzione");
        documento(s, 42, "Modulo");
        Clifor c = clifor(s);
        assertEquals(0, c.loadDocCollegati());
        assertEquals(2, c.DOCCOLLEGAT1.Count());
        assertTrue(c.DOCCOLLEGAT1.Loaded());
        assertEquals("vedi", ((DocCollegato) c.DOCCOLLEGAT1.GetLoopCollection().get(0)).getNOTE().stringValue());
        // DocCollegato.create takes the module code, record id, document id, a zero value and the
        // note. handleDocCollegatiSaving writes the new link, leaving 3 rows.
        c.DOCCOLLEGAT1.Add(DocCollegato.create(new IDVariant(5L), new IDVariant(123L), new IDVariant(42L), new IDVariant(0L), new IDVariant("nuovo"), s, s.IMDB));
        assertEquals(0, c.handleDocCollegatiSaving());
        assertEquals("nuovo", TestSession.value(s, "select NOTE from GCF_DOCUMENTI where ID_CONTO = 123 and ID_DOCUMENTO = 42").stringValue());
        assertEquals(3, TestSession.value(s, "select count(*) from GCF_DOCUMENTI").intValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ duplicate owned data

    @Test
    void copyOfOwnedDataIsSavedForTheNewRecord() throws Exception
    {
        MyWebEntryPoint s = session();
        user(s, 5);
        field(s, 100, 1, "Peso", null);
        // The source has value 42 on field 100, a reference to 125 and a link to document 40. A
        // file is also added, with -1 as its last argument, and saved.
        TestSession.sql(s,
                "insert into CDATA_INTEGER_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, VALUE) values (100, 123, 42)",
                "insert into GCF_ANAGRAFICA (ID_CONTO, ID_TIPO_CONTO, STATO_CONTO, PROF_ID, RAGIONE_SOCIALE) values (125, 2, 'A', 1, 'Verdi')",
                "insert into EVA_REFERENCE_TYPES (ID_EVA_REFERENCE_TYPES, REF_DESCRIPTION, KORD_APP, MODULE_KORD_ID, ATTIVO) values (7, 'Fornitore', 5, 5, 'Y')",
                "insert into EVA_REFERENCES (ID_EVA_REFERENCES, ID_EVA_REFERENCE_TYPES, ID_EVENTO, ID_FOR_ALL, IS_MODELLO) values (500, 7, 123, 125, 'N')",
                "insert into GCF_DOCUMENTI (ID_CONTO, ID_DOCUMENTO, NOTE) values (123, 40, 'vedi')");
        documento(s, 40, "Procedura");
        Clifor source = clifor(s);
        source.addDocComunicazioniFromFile(tempFile(".pdf", "%PDF"), new IDVariant("Contratto"), s.LOGGEDUSER, new IDVariant(0L), new IDVariant(-1L));
        assertTrue(source.SaveToDB(), errors(source));

        // The copy is a new customer, 124, built with Init and setters.
        Clifor copy = new Clifor(s, s.IMDB);
        copy.Init();
        copy.setIDCONTO(new IDVariant(124L));
        copy.setIDTIPOCONTO(new IDVariant(2L));
        copy.setSTATOCONTO(new IDVariant("A"));
        copy.setPROFID(new IDVariant(1L));
        copy.setPARENTPROFID(new IDVariant(1L));
        copy.setRAGIONSOCIAL(new IDVariant("Copia Srl"));
        // The source is a fresh load with its custom data loaded. Copying with both flags -1
        // returns 0, and the copy then reads 42.
        Clifor shown = clifor(s);
        shown.loadDatiPers();
        assertEquals(0, copy.copyMainModuleDataFromSource(shown, new IDVariant(-1L), new IDVariant(-1L)));
        assertEquals("42", copy.getDatoPersonalizzatoValueAsString(info(s, 100)).stringValue());
        // After the save, record 124 owns the copied value, the reference, the file and the
        // document link.
        assertTrue(copy.SaveToDB(), errors(copy));
        assertEquals(42, TestSession.value(s, "select VALUE from CDATA_INTEGER_VALUES where ID_MODULE_REC_ID = 124").intValue());
        assertEquals(125, TestSession.value(s, "select ID_FOR_ALL from EVA_REFERENCES where ID_EVENTO = 124").intValue());
        assertEquals("Contratto", TestSession.value(s, "select DESCRIZIONE from DOC_ALTRI_FILE where ID_CONTO = 124").stringValue());
        assertEquals("vedi", TestSession.value(s, "select NOTE from GCF_DOCUMENTI where ID_CONTO = 124").stringValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void flagsOffLeaveCustomDataAndReferencesOut()
    {
        MyWebEntryPoint s = session();
        field(s, 100, 1, "Peso", null);
        TestSession.sql(s,
                "insert into CDATA_INTEGER_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, VALUE) values (100, 123, 42)",
                "insert into EVA_REFERENCE_TYPES (ID_EVA_REFERENCE_TYPES, REF_DESCRIPTION, KORD_APP, MODULE_KORD_ID, ATTIVO) values (7, 'Fornitore', 5, 5, 'Y')",
                "insert into EVA_REFERENCES (ID_EVA_REFERENCES, ID_EVA_REFERENCE_TYPES, ID_EVENTO, ID_FOR_ALL, IS_MODELLO) values (1, 7, 123, 123, 'N')");
        Clifor copy = new Clifor(s, s.IMDB);
        copy.setIDCONTO(new IDVariant(124L));
        // With both flags 0 the copy gets neither custom data nor references.
        assertEquals(0, copy.copyMainModuleDataFromSource(clifor(s), new IDVariant(0L), new IDVariant(0L)));
        assertEquals(0, copy.DATIPERSONAL.Count());
        assertEquals(0, copy.RIFERIMENTI.Count());
    }

    // ------------------------------------------------------------------ qapp commands

    @Test
    void qappCommandsOfTheModuleFilteredByType()
    {
        MyWebEntryPoint s = session();
        TestSession.sql(s,
                "insert into NGT_QAPPS_COMMANDS (KORD_ID, COMMAND_NAME) values (5, 'stampa')",
                "insert into NGT_QAPPS_COMMANDS (KORD_ID, COMMAND_NAME) values (5, 'invia')",
                "insert into NGT_QAPPS_COMMANDS (KORD_ID, COMMAND_NAME) values (14, 'altro')");
        Clifor c = clifor(s);
        // Commands are read by module code: the two of module 5 come back, and the one of module
        // 14 does not.
        assertEquals(0, c.loadQappCommands());
        assertEquals(2, c.getQappCommands().Count());

        TestSession.sql(s,
                "insert into NGT_QAPPS_COMMANDS (KORD_ID, COMMAND_NAME, TYPE_FILTER) values (14, 'solo tipo 3', '3, 4')",
                "insert into NGT_QAPPS_COMMANDS (KORD_ID, COMMAND_NAME, TYPE_FILTER) values (14, 'solo tipo 9', '9')");
        // An event's type id is its class, 3 here. TYPE_FILTER holds comma-separated type ids, and
        // the event's list ends with 2 commands.
        Evento e = new Evento(s, s.IMDB);
        e.setIDCLASSE(new IDVariant(3L));
        assertEquals(3, e.getTypeID().intValue());
        assertEquals(0, e.loadQappCommands());
        assertEquals(2, e.getQappCommands().Count());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ search ids

    @Test
    void idsTheUserMaySee()
    {
        MyWebEntryPoint s = session();
        // Customer 124 is of type 3, and the user may see only type 2.
        TestSession.sql(s,
                "insert into GCF_TIPI_CONTO (ID_TIPI_CLIFOR, DESCR_TIPO_CONTO) values (3, 'Fornitori')",
                "insert into GCF_ANAGRAFICA (ID_CONTO, ID_TIPO_CONTO, STATO_CONTO, PROF_ID) values (124, 3, 'A', 1)",
                "insert into GCF_TIPI_RUOLI (ID_TIPI_CLIFOR, ID_UTENTE, VISUALIZZA) values (2, 1, 'Y')");
        user(s);
        // With empty extra arguments, getSearchIds returns ids wrapped in IntDataType; here that
        // is only 123.
        IDCollection ids = clifor(s).getSearchIds(s.LOGGEDUSER, new IDVariant(), new IDVariant());
        assertEquals(1, ids.Count());
        assertEquals(123, ((IntDataType) ids.GetLoopCollection().get(0)).getINTEGERVALUE().intValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ json

    @Test
    void jsonHoldsEveryPropertyUpToTheLast()
    {
        MyWebEntryPoint s = session();
        TestSession.sql(s, "update GCF_ANAGRAFICA set NOTE_HTML = '<b>ok</b>' where ID_CONTO = 123");
        // Keys are the lower-case column names, and the HTML text is kept as is.
        String json = clifor(s).toJson().stringValue();
        assertTrue(json.contains("\"ragione_sociale\":\"Rossi Srl\""), json);
        assertTrue(json.contains("\"note_html\":\"<b>ok</b>\""), json);
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ image type

    @Test
    void fileTypeOfTheImageField()
    {
        MyWebEntryPoint s = session();
        TestSession.sql(s, "update GCF_ANAGRAFICA set FOTO = X'89504E470D0A' where ID_CONTO = 123");
        Clifor c = clifor(s);
        // For the bytes stored in FOTO, mainImage reports png. An unknown field name gives an
        // empty string and a trace.
        assertEquals("png", c.ExtractImageFieldFileExtension(new IDVariant("mainImage")).stringValue());
        assertEquals("", c.ExtractImageFieldFileExtension(new IDVariant("secondImage")).stringValue());
        assertTrue(TestSession.traced(s, "propertyIndex not found for secondImage"));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ detail form

    @Test
    void openDetailFormAsksTheSession()
    {
        MyWebEntryPoint s = session();
        Clifor c = clifor(s);
        // openDetailForm returns 0 and leaves an OPEN_DETAIL_FORM app message among the session's
        // replies. Show(0) returns null.
        assertEquals(0, c.openDetailForm());
        assertTrue(s.Replies().stream().anyMatch(r -> r.startsWith("app message OPEN_DETAIL_FORM")), s.Replies().toString());
        assertNull(c.Show(0), "no form named in the metadata");
        assertEquals(List.of(), s.ErrObj.Errors());
    }
}
