/*
 * Exercises the custom-data rendering helper against a session seeded by SQL. session() supplies
 * the rows, customer() loads customer 55 with its custom data, and helper() or rendered() obtain a
 * helper from RenderingHelper.factory. Assertions read the helper's VALUE and HEADER properties,
 * the panel's column properties and the owner's DatoPersonalizzato items, so the seeded field IDs
 * 100, 101 and 102 recur in item(), info() and every expected JSON string. rendered() sets the
 * order most tests rely on: render, then SetOriginal, then edit and EndTrans. Most tests also
 * assert that ErrObj ends with no errors.
 */
package ValleRio;

import com.progamma.IDVariant;
import com.progamma.is.IDPanel;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Custom-data renderer jobs (a module's custom data on a panel: the helper, its fields,
 * the JSON of the page widget, edits back to the module, validation), from a session started as
 * the host starts it.
 */
class RenderingHelperJobsTest
{
    /**
     * Customer 55 (type 1) with section 10: field 100 "Dipendenti" (integer, mandatory, 42), field
     * 101 "Fornitore" (link to a customer, 56) and field 102 "Note" (text, no mask, empty).
     */
    static MyWebEntryPoint session()
    {
        // Field 100 keeps 42 in the integer values table and field 101 keeps customer ID 56 in the
        // module values table. Field 102 has no value row, so it loads empty. CDATA_MODULE_TYPE
        // links section 10 to account type 1, the type both customers carry.
        MyWebEntryPoint s = TestSession.start();
        TestSession.sql(s,
                "insert into GCF_TIPI_CONTO (ID_TIPI_CLIFOR, DESCR_TIPO_CONTO) values (1, 'Clienti')",
                "insert into GCF_ANAGRAFICA (ID_CONTO, ID_TIPO_CONTO, STATO_CONTO, RAGIONE_SOCIALE, PROF_ID) values (55, 1, 'A', 'Rossi Srl', 0)",
                "insert into GCF_ANAGRAFICA (ID_CONTO, ID_TIPO_CONTO, STATO_CONTO, RAGIONE_SOCIALE, PROF_ID) values (56, 1, 'A', 'Bianchi Spa', 0)",
                "insert into CDATA_SECTIONS (ID_CDATA_SEC, CDATA_SECTION_NAME, SEQUENZA, ATTIVO, KORD_APP, IS_COMMON) values (10, 'Dati', 1, 'Y', 5, 'Y')",
                "insert into CDATA_MODULE_TYPE (ID_CDATA_SEC, ID_TIPO) values (10, 1)",
                "insert into CDATA_FIELDS (ID_CDATA_FLD, ID_CDATA_SEC, CDATA_NAME, CDATA_TYPE, SEQUENZA, OBBLIGATORIO) values (100, 10, 'Dipendenti', 1, 1, 'Y')",
                "insert into CDATA_FIELDS (ID_CDATA_FLD, ID_CDATA_SEC, CDATA_NAME, CDATA_TYPE, SEQUENZA) values (101, 10, 'Fornitore', 9, 2)",
                "insert into CDATA_FIELDS (ID_CDATA_FLD, ID_CDATA_SEC, CDATA_NAME, CDATA_TYPE, SEQUENZA) values (102, 10, 'Note', 5, 3)",
                "insert into CDATA_INTEGER_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, VALUE) values (100, 55, 42)",
                "insert into CDATA_MODULE_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, VALUE) values (101, 55, 56)");
        return s;
    }

    /** Customer 55 with its custom data loaded, as its form has it. */
    static MainModule customer(MyWebEntryPoint s)
    {
        // Module kind 5 is the same value that section 10 carries in KORD_APP. item() and info()
        // walk the DatoPersonalizzato collection after loadDatiPers has run on this record.
        MainModule c = MainModule.retrieve(new IDVariant(5L), new IDVariant(55L), new IDVariant("normalZeroLevels"), s, s.IMDB);
        c.loadDatiPers();
        return c;
    }

    /**
     * The layout name is passed through with fixed 10, 10 and 1500 arguments. The tests expect
     * "Form Layout", "WkfResult Layout" and "List Layout" to give distinct helper classes and any
     * other name to give null, so callers must be ready for a null result.
     */
    static RenderingHelper helper(MyWebEntryPoint s, String layout, MainModule owner, IDPanel panel)
    {
        return RenderingHelper.factory(new IDVariant(layout), owner, panel, new IDVariant(10L), new IDVariant(10L), new IDVariant(1500L), s, s.IMDB);
    }

    /** The customer's panel rendered; the host then ends that request, so what was rendered is the baseline. */
    static RenderingHelper rendered(MyWebEntryPoint s, MainModule c)
    {
        // prepareAndRender returns 0 on success. SetOriginal afterwards marks the rendered
        // properties as the baseline, so a later EndTrans is expected to act only on edits made
        // after this call.
        RenderingHelper rh = helper(s, "Form Layout", c, new IDPanel());
        assertEquals(0, rh.prepareAndRender(new IDVariant(0L), new IDVariant(), new IDVariant()));
        rh.SetOriginal();
        return rh;
    }

    /**
     * Scans the owner's loop collection linearly, matching on field ID. It returns null when no
     * item has that ID, so info() on an unknown field throws NullPointerException.
     */
    static DatoPersonalizzato item(MainModule c, int field)
    {
        for (Object o : c.GetDatoPersonalizzatoCollection().GetLoopCollection())
            if (((DatoPersonalizzato) o).getCustomDataInfo().getFieldID().intValue() == field)
                return (DatoPersonalizzato) o;
        return null;
    }

    static MainModuleDatoPersonalizzatoInfo info(MainModule c, int field)
    {
        return (MainModuleDatoPersonalizzatoInfo) item(c, field).getCustomDataInfo();
    }

    // ------------------------------------------------------------------ a renderer for a panel

    @Test
    void factoryMakesTheHelperOfEachLayoutBoundToOwnerAndPanel()
    {
        MyWebEntryPoint s = session();
        MainModule c = customer(s);
        IDPanel panel = new IDPanel();
        RenderingHelper form = helper(s, "Form Layout", c, panel);
        // Besides choosing the class, factory binds the helper both ways. The owner returns it
        // from GetRenderingHelper and the panel returns it from pDocument.
        assertInstanceOf(MainModuleCdataRenderingHelper.class, form);
        assertSame(c, form.getOwner());
        assertSame(form, c.GetRenderingHelper());
        assertSame(form, panel.pDocument());

        assertInstanceOf(WkfresultCdataRenderingHelper.class, helper(s, "WkfResult Layout", c, new IDPanel()));
        // The list layout yields a RiferimentoRenderingHelper flagged as list host.
        RenderingHelper list = helper(s, "List Layout", c, new IDPanel());
        assertInstanceOf(RiferimentoRenderingHelper.class, list);
        assertTrue(list.getISLISTHOST().booleanValue());
        // An unknown layout name yields null. The empty Errors list checked next shows that no
        // error was recorded for it.
        assertNull(helper(s, "Grid", c, new IDPanel()));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ a field on the panel

    @Test
    void fieldShownWithCaptionAndWidgetValueThenRefreshedFromTheOwner()
    {
        MyWebEntryPoint s = session();
        MainModule c = customer(s);
        IDPanel panel = new IDPanel();
        RenderingHelper rh = helper(s, "Form Layout", c, panel);

        // Binds row 1 to field 100 with the text "42". getFieldPanelIndex then maps row 1 to the
        // panel column whose header and active flag are checked.
        assertEquals(0, rh.updateRenderingHelperProperty(info(c, 100), new IDVariant(1L), new IDVariant("42")));
        int column = rh.getFieldPanelIndex(new IDVariant(1L)).intValue();
        // The expected caption is the field name followed by " *", which matches field 100's
        // OBBLIGATORIO = 'Y'. The expected JSON value is the number 42, not a string, for this
        // type 1 field.
        assertEquals("Dipendenti *", panel.Properties(2, column).get("Header"));
        assertEquals(true, panel.Properties(2, column).get("Active"));
        assertEquals("{\"type\":\"spinedit\",\"value\":42,\"enabled\":true}", rh.getVALUE1().stringValue());

        ((Clifor) c).setDatoPersonalizzato(new IDVariant("7"), info(c, 100));
        // After the owner's value is changed to "7", initializePropertiesFromMapping re-reads the
        // mapped field from the owner. VALUE1 then holds the spinedit value 7.
        assertEquals(0, rh.initializePropertiesFromMapping());
        assertEquals("{\"type\":\"spinedit\",\"value\":7,\"enabled\":true}", rh.getVALUE1().stringValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ value as widget JSON and back

    @Test
    void valueBecomesWidgetJsonAndComesBackAsText()
    {
        MyWebEntryPoint s = session();
        // Field 103 (type 4) is inserted before customer() runs, so the loaded customer has it.
        // Its CMB_VALUE holds a bracketed options block followed by label@value pairs separated by
        // semicolons.
        TestSession.sql(s, "insert into CDATA_FIELDS (ID_CDATA_FLD, ID_CDATA_SEC, CDATA_NAME, CDATA_TYPE, SEQUENZA, CMB_VALUE) values (103, 10, 'Colori', 4, 4, '[type=checkgroup,columns=2]Rosso@1;Verde@2;Blu@3')");
        MainModule c = customer(s);
        RenderingHelper rh = helper(s, "Form Layout", c, new IDPanel());

        // Round trip: the JSON built for a value has to extract back to the same text when given
        // the field type (1) and combo style (empty here).
        IDVariant json = rh.prepareMultiTypeFieldCompatibleJsonString(info(c, 100), new IDVariant("42"), new IDVariant(""));
        assertEquals("{\"type\":\"spinedit\",\"value\":42,\"enabled\":true}", json.stringValue());
        assertEquals("42", RenderingHelper.extractActualValueAsStringFromMultiTypeFieldJsonValue(new IDVariant(1L), new IDVariant(""), json, s, s.IMDB).stringValue());

        MainModuleDatoPersonalizzatoInfo colori = info(c, 103);
        // The selected values "1;3" become the JSON array ["1","3"], while options lists the
        // labels. Extraction needs the field's combo style to turn the array back into "1;3". Only
        // the prefix is compared, so keys after value are not checked.
        json = rh.prepareMultiTypeFieldCompatibleJsonString(colori, new IDVariant("1;3"), new IDVariant(""));
        assertTrue(json.stringValue().startsWith("{\"type\":\"checkgroup\",\"options\":[\"Rosso\",\"Verde\",\"Blu\"],\"columns\":2,\"value\":[\"1\",\"3\"]"), json.stringValue());
        assertEquals("1;3", RenderingHelper.extractActualValueAsStringFromMultiTypeFieldJsonValue(new IDVariant(4L), colori.getCOMBOSTYLE(), json, s, s.IMDB).stringValue());

        // a text field without a mask is a plain text widget
        json = rh.prepareMultiTypeFieldCompatibleJsonString(info(c, 102), new IDVariant("ciao"), new IDVariant(""));
        // Only the type and value keys are fixed by this prefix check.
        assertTrue(json.stringValue().startsWith("{\"type\":\"text\",\"value\":\"ciao\","), json.stringValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ edited field back to its owner

    @Test
    void editedFieldIsWrittenToTheOwnerAtTheEndOfTheTransaction()
    {
        MyWebEntryPoint s = session();
        MainModule c = customer(s);
        RenderingHelper rh = rendered(s, c);

        // Writing VALUE1 as spinedit JSON and ending the transaction puts the extracted "7" into
        // field 100 of the owner, and the owner reports itself updated.
        rh.setVALUE1(new IDVariant("{\"type\":\"spinedit\",\"value\":7,\"enabled\":true}"));
        rh.EndTrans();
        assertEquals("7", item(c, 100).getValueAsString().stringValue());
        assertTrue(c.Updated());

        // After a fresh baseline only VALUE3 is changed. Field 100 still reading "7" shows that
        // this EndTrans leaves VALUE1's field alone.
        rh.SetOriginal();
        rh.setVALUE3(new IDVariant(""));
        rh.EndTrans();
        assertEquals("7", item(c, 100).getValueAsString().stringValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ validation and limit warning

    @Test
    void mandatoryFieldLeftEmptyFailsValidationAndTheWarningNamesTheLimit()
    {
        MyWebEntryPoint s = session();
        MainModule c = customer(s);
        RenderingHelper rh = rendered(s, c);
        // With 42 stored for mandatory field 100, the rendered data validates.
        assertTrue(rh.ValidateRenderedDatiPers());

        ((Clifor) c).setDatoPersonalizzato(new IDVariant(""), info(c, 100));
        assertFalse(rh.ValidateRenderedDatiPers());
        assertEquals("Dati personalizzati obbligatori non definiti", rh.GetPropError(RenderingHelper.RENDERHELPER_VALUE1));
        // The warning text is checked only for its limit of 250, wrapped in bold markup.
        assertTrue(rh.composeFieldLimitExceedWarningMessage().stringValue().contains("il numero massimo consentito (<b>250</b>)"));

        // A bare helper, with no owner or panel, is expected to validate.
        assertTrue(new MainModuleCdataRenderingHelper(s, s.IMDB).ValidateRenderedDatiPers());
    }

    // ------------------------------------------------------------------ record of a module-type field

    @Test
    void moduleTypeFieldGivesTheRecordItPointsTo()
    {
        MyWebEntryPoint s = session();
        RenderingHelper rh = rendered(s, customer(s));

        // Row 2 holds field 101, whose module-type value 56 resolves to the customer record
        // Bianchi Spa. Row 9 has no field in this seed and gives null.
        MainModule m = rh.tryRetrieveMainModuleSetInModuleTypeRenderingHelperProperty(new IDVariant(2L));
        assertInstanceOf(Clifor.class, m);
        assertEquals(56, m.getMainID().intValue());
        assertEquals("Bianchi Spa", m.getDescription().stringValue());
        assertNull(rh.tryRetrieveMainModuleSetInModuleTypeRenderingHelperProperty(new IDVariant(9L)));
    }

    // ------------------------------------------------------------------ fields beyond the 100th

    @Test
    void fieldsBeyondTheHundredthAreValidatedAndEditedInTheirOwnProperty()
    {
        MyWebEntryPoint s = TestSession.start();
        TestSession.sql(s,
                "insert into GCF_ANAGRAFICA (ID_CONTO, ID_TIPO_CONTO, STATO_CONTO, RAGIONE_SOCIALE, PROF_ID) values (55, 1, 'A', 'Rossi Srl', 0)",
                "insert into CDATA_SECTIONS (ID_CDATA_SEC, CDATA_SECTION_NAME, SEQUENZA, ATTIVO, KORD_APP, IS_COMMON) values (10, 'Dati', 1, 'Y', 5, 'Y')",
                "insert into CDATA_MODULE_TYPE (ID_CDATA_SEC, ID_TIPO) values (10, 1)");
        // Builds 103 integer fields F1 to F103 with IDs 1000 + i and sequence i, and only F101 is
        // mandatory. For example, i = 101 gives ID 1101, sequence 101 and OBBLIGATORIO 'Y'.
        for (int i = 1; i <= 103; i++)
            TestSession.sql(s, "insert into CDATA_FIELDS (ID_CDATA_FLD, ID_CDATA_SEC, CDATA_NAME, CDATA_TYPE, SEQUENZA, OBBLIGATORIO) values ("
                    + (1000 + i) + ", 10, 'F" + i + "', 1, " + i + ", '" + (i == 101 ? "Y" : "N") + "')");
        MainModule c = customer(s);
        RenderingHelper rh = rendered(s, c);

        // No values are stored, so mandatory F101 is empty and validation fails. The error lands
        // on VALUE101, and HEADER1 carries none.
        assertFalse(rh.ValidateRenderedDatiPers());
        assertEquals("Dati personalizzati obbligatori non definiti", rh.GetPropError(RenderingHelper.RENDERHELPER_VALUE101));
        assertEquals("", rh.GetPropError(RenderingHelper.RENDERHELPER_HEADER1));

        // The edit through VALUE101 reaches field 1101 (1000 + 101). Field 1103 has no stored
        // value and reads as an empty string.
        rh.setVALUE101(new IDVariant("{\"type\":\"spinedit\",\"value\":9,\"enabled\":true}"));
        rh.EndTrans();
        assertEquals("9", item(c, 1101).getValueAsString().stringValue());
        assertEquals("", item(c, 1103).getValueAsString().stringValue());
    }

    @Test
    void moduleTypeFieldBeyondTheHundredthGivesTheRecordItPointsTo()
    {
        MyWebEntryPoint s = TestSession.start();
        TestSession.sql(s,
                "insert into GCF_ANAGRAFICA (ID_CONTO, ID_TIPO_CONTO, STATO_CONTO, RAGIONE_SOCIALE, PROF_ID) values (55, 1, 'A', 'Rossi Srl', 0)",
                "insert into GCF_ANAGRAFICA (ID_CONTO, ID_TIPO_CONTO, STATO_CONTO, RAGIONE_SOCIALE, PROF_ID) values (56, 1, 'A', 'Bianchi Spa', 0)",
                "insert into CDATA_SECTIONS (ID_CDATA_SEC, CDATA_SECTION_NAME, SEQUENZA, ATTIVO, KORD_APP, IS_COMMON) values (10, 'Dati', 1, 'Y', 5, 'Y')",
                "insert into CDATA_MODULE_TYPE (ID_CDATA_SEC, ID_TIPO) values (10, 1)");
        // Only field 1101 (row 101) is type 9, the link type field 101 uses in session(), and it
        // stores 56 for customer 55. Row 101 is therefore expected to resolve to Bianchi Spa, as
        // row 2 does above.
        for (int i = 1; i <= 101; i++)
            TestSession.sql(s, "insert into CDATA_FIELDS (ID_CDATA_FLD, ID_CDATA_SEC, CDATA_NAME, CDATA_TYPE, SEQUENZA) values ("
                    + (1000 + i) + ", 10, 'F" + i + "', " + (i == 101 ? 9 : 1) + ", " + i + ")");
        TestSession.sql(s, "insert into CDATA_MODULE_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, VALUE) values (1101, 55, 56)");
        RenderingHelper rh = rendered(s, customer(s));

        MainModule m = rh.tryRetrieveMainModuleSetInModuleTypeRenderingHelperProperty(new IDVariant(101L));
        assertNotNull(m);
        assertEquals("Bianchi Spa", m.getDescription().stringValue());
    }
}
