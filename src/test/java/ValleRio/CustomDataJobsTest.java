/*
 * Tests the custom data attached to a Clifor record. The areas covered are: the rendering helper
 * that lays fields into an IDPanel and marks errors, the CMBValueParser option strings, field
 * definitions and their checks on save, integer-list intersection, section availability and
 * loading, storing each value type, and calculated and dependent fields. The session, field,
 * record and field-info helpers all forward to MainModuleJobsTest. The usual order is: define
 * fields with field(), get the record with clifor(), call loadDatiPers(), then either Create a
 * MainModuleCdataRenderingHelper and call prepareAndRender, or set values with
 * setDatoPersonalizzato and read them back. Values are stored under module record 123, and field
 * definitions go into section 10 'Dati tecnici'.
 */
package ValleRio;

import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import com.progamma.is.IDPanel;
import org.junit.jupiter.api.Test;

import java.time.Duration;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Jobs of the custom data: the custom-data panel, option strings, field definitions and
 * integer lists, then the rules and branches these jobs rest on, from a session started as the host
 * starts it (record and section set up by MainModuleJobsTest.session()).
 */
class CustomDataJobsTest
{
    static MyWebEntryPoint session()
    {
        return MainModuleJobsTest.session();
    }

    /**
     * The extra argument is forwarded unchanged to MainModuleJobsTest.field. Tests pass null or
     * further column settings, such as a CMB_VALUE or a minimum and maximum.
     */
    static void field(MyWebEntryPoint s, int id, int type, String caption, String extra)
    {
        MainModuleJobsTest.field(s, id, type, caption, extra);
    }

    static Clifor clifor(MyWebEntryPoint s)
    {
        return MainModuleJobsTest.clifor(s);
    }

    /**
     * Loads the definition of field id, which is what setDatoPersonalizzato and the value getters
     * take to pick a field.
     */
    static MainModuleDatoPersonalizzatoInfo info(MyWebEntryPoint s, int id)
    {
        return MainModuleJobsTest.info(s, id);
    }

    // ------------------------------------------------------------------ custom-data panel

    @Test
    void panelGetsOneGroupPerSectionAndOneFieldPerActiveField()
    {
        MyWebEntryPoint s = session();
        // Field 100 is type 1 with the range 0 to 10. Field 101 (type 5) is made mandatory below.
        // Field 102 is inactive. A stored 42 for field 100 on record 123 gives the panel a value
        // to show.
        field(s, 100, 1, "Peso", "MIN_VALUE, MAX_VALUE=0, 10");
        field(s, 101, 5, "Note", null);
        TestSession.sql(s, "update CDATA_FIELDS set OBBLIGATORIO = 'Y' where ID_CDATA_FLD = 101",
                "insert into CDATA_FIELDS (ID_CDATA_FLD, ID_CDATA_SEC, CDATA_NAME, CDATA_TYPE, ATTIVO) values (102, 10, 'Spento', 1, 'N')",
                "insert into CDATA_INTEGER_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, VALUE) values (100, 123, 42)");
        Clifor c = clifor(s);
        // The custom data is loaded before Create, so the helper finds the values already on the
        // record.
        c.loadDatiPers();
        IDPanel panel = new IDPanel();
        MainModuleCdataRenderingHelper h = MainModuleCdataRenderingHelper.Create(c, panel, new IDVariant(10L), new IDVariant(10L), new IDVariant(1000L), s, s.IMDB);
        // Create registers the helper on the record, which is how later checks such as
        // ShowErrorsInCustomDataPanel reach it through the Clifor.
        assertSame(h, c.GetRenderingHelper());
        // prepareAndRender returns 0 when the panel has been built.
        assertEquals(0, h.prepareAndRender(new IDVariant(0L), new IDVariant(""), new IDVariant(0L)));
        // The group header is the section name in upper case; the section is 'Dati tecnici', as
        // the save error in fieldConfigurationIsCheckedOnSave shows.
        assertEquals("DATI TECNICI", panel.bGroups(0).Header);
        assertTrue(panel.bGroups(0).Collapsible);
        // Properties(2, n) gives the n-th placed field. The mandatory field gets " *" after its
        // caption, and the inactive field takes no slot.
        assertEquals("Peso", panel.Properties(2, 0).get("Header"));
        assertEquals("Note *", panel.Properties(2, 1).get("Header"));
        assertTrue(panel.Properties(2, 2).isEmpty(), "inactive field not placed");
        // CDATAMAPPING ties the helper's VALUE1 property to the first field, and that property
        // carries the stored 42.
        assertNotNull(h.CDATAMAPPING.get_Object(new IDVariant("VALUE1")));
        assertTrue(h.GetPropDirect(RenderingHelper.RENDERHELPER_VALUE1).stringValue().contains("42"), h.GetPropDirect(RenderingHelper.RENDERHELPER_VALUE1).stringValue());
        assertEquals(List.of(), s.ErrObj.Errors());

        // The call returns 0 even though the mandatory Note is empty. The error goes onto VALUE2,
        // the helper property of the second field, and the style goes onto that field's panel
        // slot.
        assertEquals(0, UICustomDataCentralizedTools.ShowErrorsInCustomDataPanel(panel, c, s, s.IMDB));
        assertEquals("Dati personalizzati obbligatori non definiti", h.GetPropError(RenderingHelper.RENDERHELPER_VALUE2));
        assertEquals(MyGlb.VIS_CUSDATNORSTA, panel.Properties(2, 1).get("VisualStyle"));

        // 11 lies outside Peso's range 0 to 10, so Validate fails and VALUE1 gets a message
        // quoting the range.
        c.setDatoPersonalizzato(new IDVariant("11"), info(s, 100));
        c.setDatoPersonalizzato(new IDVariant("testo"), info(s, 101));
        assertFalse(c.Validate());
        assertEquals("Valore fuori dai limiti consentiti. Range (0 - 10)", h.GetPropError(RenderingHelper.RENDERHELPER_VALUE1));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void fieldLimitAndMissingPanelDocument()
    {
        MyWebEntryPoint s = session();
        field(s, 100, 1, "Uno", null);
        field(s, 101, 1, "Due", null);
        Clifor c = clifor(s);
        c.loadDatiPers();
        IDPanel panel = new IDPanel();
        MainModuleCdataRenderingHelper h = MainModuleCdataRenderingHelper.Create(c, panel, new IDVariant(10L), new IDVariant(10L), new IDVariant(1000L), s, s.IMDB);
        // With OVSUFICOFOUT at 1, only one field is placed, and FIELIMEXWHRE records that the
        // limit was hit.
        h.setOVSUFICOFOUT(new IDVariant(1L));
        assertEquals(0, h.prepareAndRender(new IDVariant(0L), new IDVariant(""), new IDVariant(0L)));
        assertTrue(h.getFIELIMEXWHRE().booleanValue());
        assertEquals("Uno", panel.Properties(2, 0).get("Header"));
        assertTrue(panel.Properties(2, 1).isEmpty());

        // A fresh IDPanel has no document. The call still returns 0 and writes a trace message
        // instead of an error, so the session's error list stays empty.
        assertEquals(0, UICustomDataCentralizedTools.ShowErrorsInCustomDataPanel(new IDPanel(), c, s, s.IMDB));
        assertTrue(TestSession.traced(s, "ShowErrorsInCustomDataPanel: customDataIdPanel.document is null \u2014 subform likely not LOADed"));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void panelMarksOnlyTheFieldsThatFailValidation()
    {
        MyWebEntryPoint s = session();
        field(s, 100, 1, "Peso", "MIN_VALUE, MAX_VALUE=0, 10");
        field(s, 101, 5, "Note", null);
        TestSession.sql(s, "update CDATA_FIELDS set OBBLIGATORIO = 'Y' where ID_CDATA_FLD = 101",
                "insert into CDATA_INTEGER_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, VALUE) values (100, 123, 5)");
        Clifor c = clifor(s);
        c.loadDatiPers();
        IDPanel panel = new IDPanel();
        MainModuleCdataRenderingHelper h = MainModuleCdataRenderingHelper.Create(c, panel, new IDVariant(10L), new IDVariant(10L), new IDVariant(1000L), s, s.IMDB);
        assertEquals(0, h.prepareAndRender(new IDVariant(0L), new IDVariant(""), new IDVariant(0L)));

        assertEquals(0, UICustomDataCentralizedTools.ShowErrorsInCustomDataPanel(panel, c, s, s.IMDB));
        assertEquals("", h.GetPropError(RenderingHelper.RENDERHELPER_VALUE1));
        // The field that passes gets no error, no visual style and no trace line naming it.
        assertNull(panel.Properties(2, 0).get("VisualStyle"), "field without error not marked");
        assertFalse(TestSession.traced(s, "in field Peso"));
        assertEquals(MyGlb.VIS_CUSDATNORSTA, panel.Properties(2, 1).get("VisualStyle"));
        assertTrue(TestSession.traced(s, "in field Note"));

        c.setDatoPersonalizzato(new IDVariant("testo"), info(s, 101));
        // Counts the trace messages so far, so that the second check can show that it added none
        // once Note is filled.
        int traces = s.DTTObj.Messages().size();
        assertEquals(0, UICustomDataCentralizedTools.ShowErrorsInCustomDataPanel(panel, c, s, s.IMDB));
        assertEquals("", h.GetPropError(RenderingHelper.RENDERHELPER_VALUE2));
        assertEquals(traces, s.DTTObj.Messages().size(), "no field marked when none fails");
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ option strings

    static CMBValueParser parsed(MyWebEntryPoint s, String cmb, long type, boolean expected)
    {
        // doParse returns whether the string parsed cleanly. The assertion compares that result
        // with the expected value and names the string on failure.
        CMBValueParser p = CMBValueParser.create(new IDVariant(cmb), new IDVariant(type), s, s.IMDB);
        assertEquals(expected, p.doParse(), cmb);
        return p;
    }

    @Test
    void comboOptionsAndElements()
    {
        MyWebEntryPoint s = session();
        // Elements can be written either as "Name@value" or as "(Name,value)". The type name is
        // stored in lower case.
        CMBValueParser p = parsed(s, "[Type=RadioGroup,columns=3,dependson=100]Red@1;Green@2;(Blue,3)", 4, true);
        assertEquals("radiogroup", p.getCOMBOSTYLE().stringValue());
        assertEquals(3, p.getNUMBEOFCOLUM().intValue());
        assertEquals(100, p.getDEPEONFIELID().intValue());
        assertEquals(3, p.ELEMENTS.Size());
        // ELEMENTS is keyed by position (0, 1, 2), and each entry maps the element's name to its
        // value; ELEMENTINDEX maps each position to the name.
        assertEquals(2, ((com.progamma.IDMap) p.ELEMENTS.get_Object(new IDVariant(1L))).get_Value(new IDVariant("Green")).intValue());
        assertEquals(3, ((com.progamma.IDMap) p.ELEMENTS.get_Object(new IDVariant(2L))).get_Value(new IDVariant("Blue")).intValue());
        assertEquals("Red", p.ELEMENTINDEX.get_Value(new IDVariant(0L)).stringValue());

        // A non-numeric columns value falls back to 2 and writes a trace message, and the parse
        // still counts as successful.
        p = parsed(s, "[type=checkgroup,columns=x]a@1", 4, true);
        assertEquals(2, p.getNUMBEOFCOLUM().intValue());
        assertTrue(TestSession.traced(s, "Unexpected value for columns, setting it to 2"));
        // A string without a bracketed block makes doParse return false. The elements are still
        // read, and the style and columns take their defaults of combobox and 2.
        p = parsed(s, "Si@1;No@0", 4, false);
        assertEquals("combobox", p.getCOMBOSTYLE().stringValue());
        assertEquals(2, p.getNUMBEOFCOLUM().intValue());
        assertEquals(2, p.ELEMENTS.Size());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void textMemoAndFloatOptions()
    {
        MyWebEntryPoint s = session();
        // For type 5 the string is the mask, then whether literals are saved ("1"), then the
        // placeholder character. Without the last two parts, literals are not saved and the
        // placeholder is "_".
        CMBValueParser p = parsed(s, "AA-99;1;*", 5, true);
        assertEquals("AA-99", p.getTEXTFIELMASK().stringValue());
        assertTrue(p.getMASKSAVELITE().booleanValue());
        assertEquals("*", p.getMASKPLACCHAR().stringValue());
        p = parsed(s, "AA-99", 5, true);
        assertFalse(p.getMASKSAVELITE().booleanValue());
        assertEquals("_", p.getMASKPLACCHAR().stringValue());

        // For type 6 the string gives the number of visible lines, and a non-number falls back to
        // 3 with a trace message.
        assertEquals(5, parsed(s, "5", 6, true).getNUOFVILIINME().intValue());
        assertEquals(3, parsed(s, "abc", 6, true).getNUOFVILIINME().intValue());
        assertTrue(TestSession.traced(s, "Invalid value(number) defined in CMBVALUE"));

        // For type 2, the NullAsZero block is followed by the precision 3. The mask has 12 integer
        // digits and 3 decimal places, "############.###".
        p = parsed(s, "[NullAsZero=true];3", 2, true);
        assertTrue(p.getNULLASZERO().booleanValue());
        assertEquals(3, p.getDECIMAPRECIS().intValue());
        assertEquals("############.###", p.getFLOAFIELMASK().stringValue());
        // For the type 16 formula "[100]*2;7", NullAsZero stays false and the precision reads as
        // 2.
        p = parsed(s, "[100]*2;7", 16, true);
        assertFalse(p.getNULLASZERO().booleanValue());
        assertEquals(2, p.getDECIMAPRECIS().intValue());
        assertFalse(parsed(s, "x", 1, false).getNULLASZERO().booleanValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void fieldInfoTakesTheParsedOptions()
    {
        MyWebEntryPoint s = session();
        field(s, 104, 4, "Colore", "CMB_VALUE='[type=radiogroup,columns=3]Red@1;Green@2'");
        MainModuleDatoPersonalizzatoInfo i = info(s, 104);
        // parseCmbValue returns 0 and copies the parsed style, columns and elements onto the field
        // definition itself.
        assertEquals(0, i.parseCmbValue());
        assertEquals("radiogroup", i.getCOMBOSTYLE().stringValue());
        assertEquals(3, i.getNUMBEOFCOLUM().intValue());
        assertEquals(2, i.ELEMENTINDEX.Size());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ field definitions

    @Test
    void newFieldIsSavedWithItsDefaultsAndASequenceId()
    {
        MyWebEntryPoint s = session();
        CdataSection sec = CdataSection.get(new IDVariant(10L), s, s.IMDB);
        // The third argument sets OBBLIGATORIO. Save fills in ATTIVO Y and SEQUENZA 1, and takes
        // the ID from a sequence, so the second field saved gets the next ID.
        MainModuleDatoPersonalizzatoInfo f = MainModuleDatoPersonalizzatoInfo.create(sec, new IDVariant(5L), new IDVariant("Note"), new IDVariant("N"), s, s.IMDB);
        MainModuleDatoPersonalizzatoInfo g = MainModuleDatoPersonalizzatoInfo.create(sec, new IDVariant(1L), new IDVariant("Peso"), new IDVariant("Y"), s, s.IMDB);
        assertTrue(f.SaveToDB(), MainModuleJobsTest.errors(f));
        assertTrue(g.SaveToDB(), MainModuleJobsTest.errors(g));
        assertEquals(f.getIDCDATAFLD().intValue() + 1, g.getIDCDATAFLD().intValue());
        assertEquals("Note|5|Y|N|1|10", TestSession.value(s, "select CONCAT(CDATA_NAME, '|', CDATA_TYPE, '|', ATTIVO, '|', OBBLIGATORIO, '|', SEQUENZA, '|', ID_CDATA_SEC) from CDATA_FIELDS where ID_CDATA_FLD = " + f.getIDCDATAFLD().intValue()).stringValue());
        assertEquals("Y", TestSession.value(s, "select OBBLIGATORIO from CDATA_FIELDS where ID_CDATA_FLD = " + g.getIDCDATAFLD().intValue()).stringValue());

        // Duplicate appends " (copia)" to the caption, takes the next sequence ID and keeps the
        // mandatory flag.
        MainModuleDatoPersonalizzatoInfo copy = (MainModuleDatoPersonalizzatoInfo) g.Duplicate(0);
        assertEquals("Peso (copia)", copy.getCAPTION().stringValue());
        assertEquals(g.getIDCDATAFLD().intValue() + 1, copy.getIDCDATAFLD().intValue());
        assertEquals("Y", copy.getMANDATORY().stringValue());

        assertEquals("Note", MainModuleDatoPersonalizzatoInfo.get(f.getIDCDATAFLD(), s, s.IMDB).getCAPTION().stringValue());
        // An unknown ID still returns an object, not null, along with a trace message.
        MainModuleDatoPersonalizzatoInfo none = MainModuleDatoPersonalizzatoInfo.get(new IDVariant(999L), s, s.IMDB);
        assertNotNull(none);
        assertTrue(TestSession.traced(s, "Unable to load cdata Field information for ID: 999"));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void fieldConfigurationIsCheckedOnSave()
    {
        MyWebEntryPoint s = session();
        CdataSection sec = CdataSection.get(new IDVariant(10L), s, s.IMDB);
        MainModuleDatoPersonalizzatoInfo combo = MainModuleDatoPersonalizzatoInfo.create(sec, new IDVariant(4L), new IDVariant("Colore"), new IDVariant("N"), s, s.IMDB);
        combo.setCMBVALUE(new IDVariant("[type=radiogroup]"));
        // A combo whose block has no elements after it is refused. The error names the caption and
        // the section and is attached to CMBVALUE.
        assertFalse(combo.SaveToDB());
        assertEquals("Configurazione errata del dato personalizzato combo Colore (Dati tecnici)", combo.GetPropError(MainModuleDatoPersonalizzatoInfo.MAIMODDAPEIN_CMBVALUE));
        combo.setCMBVALUE(new IDVariant("[type=radiogroup,columns=2]Si@1;No@2"));
        assertTrue(combo.SaveToDB(), MainModuleJobsTest.errors(combo));

        MainModuleDatoPersonalizzatoInfo calc = MainModuleDatoPersonalizzatoInfo.create(sec, new IDVariant(16L), new IDVariant("Doppio"), new IDVariant("N"), s, s.IMDB);
        // A formula with an unclosed bracket is refused, while the same formula with the bracket
        // closed is accepted.
        calc.setCMBVALUE(new IDVariant("[100*2;2"));
        assertFalse(calc.SaveToDB());
        assertFalse(calc.GetPropError(MainModuleDatoPersonalizzatoInfo.MAIMODDAPEIN_CMBVALUE).isEmpty());
        calc.setCMBVALUE(new IDVariant("[100]*2;2"));
        assertTrue(calc.SaveToDB(), MainModuleJobsTest.errors(calc));
        // Only the two accepted saves wrote rows.
        assertEquals(2, TestSession.value(s, "select count(*) from CDATA_FIELDS").intValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void comboWithAnOpenBlockOrANamelessElementIsRefused()
    {
        MyWebEntryPoint s = session();
        MainModuleDatoPersonalizzatoInfo combo = MainModuleDatoPersonalizzatoInfo.create(CdataSection.get(new IDVariant(10L), s, s.IMDB), new IDVariant(4L), new IDVariant("Colore"), new IDVariant("N"), s, s.IMDB);
        // Each string is refused: the first leaves its block open, the second has an element with
        // no name before '@'.
        for (String v : new String[] {"[type=radiogroup", "[type=checkgroup]@1;B@2"})
        {
            combo.setCMBVALUE(new IDVariant(v));
            assertFalse(combo.SaveToDB(), v);
        }
    }

    // ------------------------------------------------------------------ integer lists

    static IDCollection ints(MyWebEntryPoint s, long... values)
    {
        // Builds a collection of integer BaseDataType items in the given order, keeping
        // duplicates.
        IDCollection c = new IDCollection();
        for (long v : values)
            c.Add(BaseDataType.createInteger(new IDVariant(v), s, s.IMDB));
        return c;
    }

    @Test
    void intersectionKeepsTheSecondListsItems()
    {
        MyWebEntryPoint s = session();
        IDCollection second = ints(s, 2, 3, 2);
        // The result keeps items of the second list whose value also occurs in the first. With
        // first (1, 2, 2) and second (2, 3, 2), both 2s of the second list are kept, at positions
        // 0 and 2, and the 3 is dropped.
        IDCollection both = IntDataType.intersectCollections(ints(s, 1, 2, 2), second, s, s.IMDB);
        assertEquals(2, both.Count());
        // The kept items are the very objects taken from the second list.
        assertSame(second.GetLoopCollection().get(0), both.GetLoopCollection().get(0));
        assertSame(second.GetLoopCollection().get(2), both.GetLoopCollection().get(1));
        assertEquals(0, IntDataType.intersectCollections(ints(s, 1), ints(s, 4), s, s.IMDB).Count());
        assertEquals(List.of(), s.ErrObj.Errors());

        IDCollection wrong = new IDCollection();
        wrong.Add(new MapElement(s, s.IMDB));
        // An item that is not an integer makes the call return null and log exactly one session
        // error.
        assertNull(IntDataType.intersectCollections(wrong, second, s, s.IMDB));
        assertEquals(1, s.ErrObj.Errors().size());
    }

    // ------------------------------------------------------------------ rules: sections and loading

    @Test
    void sectionsFollowTypeActivityAndUserPermission()
    {
        MyWebEntryPoint s = session();
        // Section 11 is tied to type 2, the record's type, and is not common. Section 12 is tied
        // to type 3, and section 13 is inactive. Field 111 is a type 16 formula reading field 110.
        TestSession.sql(s,
                "insert into CDATA_SECTIONS (ID_CDATA_SEC, CDATA_SECTION_NAME, SEQUENZA, ATTIVO, KORD_APP, IS_COMMON) values (11, 'Del tipo', 2, 'Y', 5, 'N')",
                "insert into CDATA_MODULE_TYPE (ID_CDATA_SEC, ID_TIPO) values (11, 2)",
                "insert into CDATA_SECTIONS (ID_CDATA_SEC, CDATA_SECTION_NAME, SEQUENZA, ATTIVO, KORD_APP, IS_COMMON) values (12, 'Altro tipo', 3, 'Y', 5, 'N')",
                "insert into CDATA_MODULE_TYPE (ID_CDATA_SEC, ID_TIPO) values (12, 3)",
                "insert into CDATA_SECTIONS (ID_CDATA_SEC, CDATA_SECTION_NAME, SEQUENZA, ATTIVO, KORD_APP, IS_COMMON) values (13, 'Spenta', 4, 'N', 5, 'Y')",
                "insert into CDATA_MODULE_TYPE (ID_CDATA_SEC, ID_TIPO) values (13, 2)",
                "insert into CDATA_FIELDS (ID_CDATA_FLD, ID_CDATA_SEC, CDATA_NAME, CDATA_TYPE) values (110, 11, 'Lotto', 1)",
                "insert into CDATA_FIELDS (ID_CDATA_FLD, ID_CDATA_SEC, CDATA_NAME, CDATA_TYPE, CMB_VALUE) values (111, 11, 'Calcolo', 16, '[110]*2;2')",
                "insert into CDATA_FIELDS (ID_CDATA_FLD, ID_CDATA_SEC, CDATA_NAME, CDATA_TYPE) values (120, 12, 'No', 1)",
                "insert into CDATA_FIELDS (ID_CDATA_FLD, ID_CDATA_SEC, CDATA_NAME, CDATA_TYPE) values (130, 13, 'No', 1)");
        field(s, 100, 1, "Peso", null);
        Clifor c = clifor(s);
        IDCollection sections = c.GetAvailableCustomDataSections(null);
        // Only sections 10 and 11 are offered. The 3 uninitialised fields are Peso, Lotto and
        // Calcolo, while section 12's field 120 is left out.
        assertEquals(2, sections.Count());
        assertEquals(3, c.GetNonInitializedDatoPersonalizzatoCollection().Count());

        // a user without the DatiP privilege: a section without a permission row is kept but
        // not rendered, and of its fields only the calculated ones are loaded
        TestSession.sql(s, "insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE, DESCR_UTENTE, TIPO_UTENTE, ID_REPARTO) values (1, 'mario', 'Mario', 1, 1)",
                "insert into NGT_PRIVILEGI (ID_UTENTE, ID_APPLICAZIONE, PRIV_EXECUTE) select 1, ID_APPLICAZIONE, 'Y' from NGT_APPLICAZIONI where KORD_ID = 5",
                "insert into CDATA_SECTIONS_PERMESSI (ID_CDATA_SEC, ID_UTENTE) values (10, 1)");
        // The permission row covers only section 10, so user 1 can see section 11 but not render
        // it.
        TestSession.login(s, 1);
        sections = clifor(s).GetAvailableCustomDataSections(null);
        assertEquals(2, sections.Count());
        assertFalse(((CdataSection) sections.GetLoopCollection().get(0)).shouldSkipRendering());
        CdataSection hidden = (CdataSection) sections.GetLoopCollection().get(1);
        assertTrue(hidden.shouldSkipRendering());
        // Of section 11's two fields, only the calculated one (111) is loaded for this user.
        assertEquals(1, hidden.CDATFIELINFO.Count());
        Clifor d = clifor(s);
        assertEquals(0, d.loadDatiPers());
        // After the load the record holds Peso and Calcolo.
        assertEquals(2, d.DATIPERSONAL.Count());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void loadingKeepsPendingEditsSkipsInactiveFieldsAndDropsEmptyStoredValues()
    {
        MyWebEntryPoint s = session();
        field(s, 100, 1, "Peso", null);
        field(s, 101, 5, "Note", null);
        // Field 102 is inactive and is skipped. The stored empty text for field 101 is deleted
        // from the table during the load, with a trace message.
        TestSession.sql(s, "insert into CDATA_FIELDS (ID_CDATA_FLD, ID_CDATA_SEC, CDATA_NAME, CDATA_TYPE, ATTIVO) values (102, 10, 'Vecchio', 1, 'N')",
                "insert into CDATA_TEXT_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, VALUE) values (101, 123, '')");
        Clifor c = clifor(s);
        assertEquals(0, c.loadDatiPers());
        assertEquals(2, c.DATIPERSONAL.Count());
        assertEquals(0, TestSession.value(s, "select count(*) from CDATA_TEXT_VALUES").intValue());
        assertTrue(TestSession.traced(s, "a NULL value found in DB so we delete this non legit value"));

        // The value 5 is set before 9 is written to the table, and the reload keeps the unsaved 5.
        c.setDatoPersonalizzato(new IDVariant("5"), info(s, 100));
        TestSession.sql(s, "insert into CDATA_INTEGER_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, VALUE) values (100, 123, 9)");
        assertEquals(0, c.loadDatiPers());
        assertEquals("5", c.getDatoPersonalizzatoValueAsString(info(s, 100)).stringValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void unknownFieldTypeIsReported()
    {
        MyWebEntryPoint s = session();
        field(s, 100, 99, "Strano", null);
        clifor(s).loadDatiPers();
        assertTrue(TestSession.traced(s, "Main module Cdata type not supported"));
    }

    // ------------------------------------------------------------------ rules: setting values

    @Test
    void settingAnUnknownFieldOrAnEmptyNewValueChangesNothing()
    {
        MyWebEntryPoint s = session();
        field(s, 100, 1, "Peso", null);
        // Section 20 belongs to KORD_APP 7, not to this record's module, so field 200 is never in
        // the record's collection.
        TestSession.sql(s, "insert into CDATA_SECTIONS (ID_CDATA_SEC, CDATA_SECTION_NAME, SEQUENZA, ATTIVO, KORD_APP, IS_COMMON) values (20, 'Personale', 1, 'Y', 7, 'Y')",
                "insert into CDATA_FIELDS (ID_CDATA_FLD, ID_CDATA_SEC, CDATA_NAME, CDATA_TYPE) values (200, 20, 'Altrove', 1)");
        Clifor c = clifor(s);
        assertEquals(0, c.setDatoPersonalizzato(new IDVariant("1"), info(s, 200)));
        assertTrue(TestSession.traced(s, "Custom Data NOT found in DatoPersonalizzato collection in mainModule, setting is not performed"));
        assertEquals("", c.getDatoPersonalizzatoValueAsString(info(s, 200)).stringValue());
        assertTrue(TestSession.traced(s, "DatoPersonalizzato 'Altrove' not found, impossible to retrieve the value"));
        // Setting an empty value on a field that has none leaves the record unchanged. The later
        // save then writes no integer row.
        assertEquals(0, c.setDatoPersonalizzato(new IDVariant(""), info(s, 100)));
        assertFalse(c.Updated());
        c.setTELEFONO(new IDVariant("1"));
        assertTrue(c.SaveToDB(), MainModuleJobsTest.errors(c));
        assertEquals(0, TestSession.value(s, "select count(*) from CDATA_INTEGER_VALUES").intValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void eachValueTypeIsStoredInItsTableAndReadBack()
    {
        MyWebEntryPoint s = session();
        TestSession.sql(s, "insert into GCF_ANAGRAFICA (ID_CONTO, ID_TIPO_CONTO, STATO_CONTO, PROF_ID, RAGIONE_SOCIALE) values (124, 2, 'A', 1, 'Bianchi Spa')");
        // The type codes used here are 2 float, 3 boolean, 4 combo, 6 memo, 7 date and 9 a link to
        // another account, here account 124.
        field(s, 101, 2, "Float", null);
        field(s, 102, 3, "Bool", null);
        field(s, 103, 4, "Combo", "CMB_VALUE='[type=combobox]Alto@1;Basso@2'");
        field(s, 104, 6, "Memo", null);
        field(s, 105, 7, "Data", null);
        field(s, 106, 9, "Cliente", null);
        Clifor c = clifor(s);
        String[][] values = { {"101", "2.5"}, {"102", "-1"}, {"103", "Basso"}, {"104", "riga 1\nriga 2"}, {"106", "124"} };
        for (String[] v : values)
            c.setDatoPersonalizzato(new IDVariant(v[1]), info(s, Integer.parseInt(v[0])));
        c.setDatoPersonalizzato(new IDVariant("31/01/2024"), info(s, 105));
        assertTrue(c.SaveToDB(), MainModuleJobsTest.errors(c));
        assertEquals(2.5, TestSession.value(s, "select VALUE from CDATA_FLOAT_VALUES where ID_MODULE_REC_ID = 123").doubleValue());
        // The boolean given as "-1" is stored as 'Y', and the combo stores the element name
        // "Basso".
        assertEquals("Y", TestSession.value(s, "select VALUE from CDATA_BOOLEAN_VALUES where ID_MODULE_REC_ID = 123").stringValue());
        assertEquals("Basso", TestSession.value(s, "select VALUE from CDATA_COMBO_VALUES where ID_MODULE_REC_ID = 123").stringValue());
        assertEquals("riga 1\nriga 2", TestSession.value(s, "select VALUE from CDATA_MEMO_VALUES where ID_MODULE_REC_ID = 123").stringValue());
        assertEquals("2024-01-31", TestSession.value(s, "select CONVERT(varchar, CAST(VALUE as date)) from CDATA_DATE_VALUES where ID_MODULE_REC_ID = 123").stringValue());
        assertEquals(124, TestSession.value(s, "select VALUE from CDATA_MODULE_VALUES where ID_CDATA_FLD = 106").intValue());

        Clifor d = clifor(s);
        d.loadDatiPers();
        for (String[] v : values)
            assertEquals(v[1], d.getDatoPersonalizzatoValueAsString(info(s, Integer.parseInt(v[0]))).stringValue().replace("2,5", "2.5"), v[0]);
        // The date is compared between the saved record and the reloaded one, so the check does
        // not depend on how the date is formatted.
        assertEquals(c.getDatoPersonalizzatoValueAsString(info(s, 105)).stringValue(), d.getDatoPersonalizzatoValueAsString(info(s, 105)).stringValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void calculatedFieldsAndDependentCombosFollowTheirSources()
    {
        MyWebEntryPoint s = session();
        field(s, 100, 1, "Peso", null);
        field(s, 101, 16, "Doppio", "CMB_VALUE='[100]*2;2'");
        field(s, 102, 16, "Doppio0", "CMB_VALUE='[NullAsZero=true][100]*2;2'");
        field(s, 103, 4, "Livello", "CMB_VALUE='[type=combobox]Alto@10;Basso@1'");
        field(s, 104, 16, "Punti", "CMB_VALUE='[103]*3+[999];0'");
        field(s, 105, 4, "Paese", "CMB_VALUE='[type=combobox]Italia@1;Francia@2'");
        field(s, 106, 4, "Citta", "CMB_VALUE='[type=combobox,dependson=105]Roma@0;Milano@0;Parigi@1'");
        Clifor c = clifor(s);
        c.setDatoPersonalizzato(new IDVariant("4"), info(s, 100));
        // Doppio is Peso times 2, so 4 gives 8.
        assertEquals(8.0, Double.parseDouble(c.getDatoPersonalizzatoValueAsString(info(s, 101)).stringValue().replace(',', '.')));
        c.setDatoPersonalizzato(new IDVariant(""), info(s, 100));
        // With Peso empty, Doppio is empty too, while the NullAsZero variant gives 0.
        assertEquals("", c.getDatoPersonalizzatoValueAsString(info(s, 101)).stringValue());
        assertEquals(0.0, Double.parseDouble(c.getDatoPersonalizzatoValueAsString(info(s, 102)).stringValue().replace(',', '.')));
        c.setDatoPersonalizzato(new IDVariant("Alto"), info(s, 103));
        // [103] takes the value of the chosen element, so Alto gives 10. [999] names no field and
        // counts as 0, as the last test shows. So 10*3+0 gives 30.
        assertEquals(30.0, Double.parseDouble(c.getDatoPersonalizzatoValueAsString(info(s, 104)).stringValue().replace(',', '.')));

        // In this data, Citta keeps the elements whose value equals the position of the chosen
        // country. Francia is at position 1 and keeps Parigi@1; Italia is at position 0 and keeps
        // Roma@0 and Milano@0.
        c.setDatoPersonalizzato(new IDVariant("Francia"), info(s, 105));
        DatoPersonalizzato citta = c.getMatchingDatoPersonalizzato(info(s, 106));
        assertEquals(1, citta.getCustomDataInfo().ELEMENTS.Size());
        assertTrue(((com.progamma.IDMap) citta.getCustomDataInfo().ELEMENTS.get_Object(new IDVariant(0L))).ContainsKey(new IDVariant("Parigi")));
        c.setDatoPersonalizzato(new IDVariant("Italia"), info(s, 105));
        assertEquals(2, citta.getCustomDataInfo().ELEMENTS.Size());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ rules: the panel

    @Test
    void moduleLinkFieldShowsTheLinkedRecordAndMandatoryOnlyRendering()
    {
        MyWebEntryPoint s = session();
        TestSession.sql(s, "insert into GCF_ANAGRAFICA (ID_CONTO, ID_TIPO_CONTO, STATO_CONTO, PROF_ID, RAGIONE_SOCIALE) values (124, 2, 'A', 1, 'Bianchi Spa')",
                "insert into CDATA_SECTIONS (ID_CDATA_SEC, CDATA_SECTION_NAME, SEQUENZA, ATTIVO, KORD_APP, IS_COMMON) values (11, 'Facoltativi', 2, 'Y', 5, 'Y')",
                "insert into CDATA_MODULE_TYPE (ID_CDATA_SEC, ID_TIPO) values (11, 2)",
                "insert into CDATA_FIELDS (ID_CDATA_FLD, ID_CDATA_SEC, CDATA_NAME, CDATA_TYPE) values (110, 11, 'Facoltativo', 5)");
        field(s, 106, 9, "Cliente", null);
        TestSession.sql(s, "update CDATA_FIELDS set OBBLIGATORIO = 'Y' where ID_CDATA_FLD = 106");
        Clifor c = clifor(s);
        c.loadDatiPers();
        IDPanel panel = new IDPanel();
        MainModuleCdataRenderingHelper h = MainModuleCdataRenderingHelper.Create(c, panel, new IDVariant(10L), new IDVariant(10L), new IDVariant(1000L), s, s.IMDB);
        // A module-link field shows the linked account's RAGIONE_SOCIALE for the stored ID 124.
        assertEquals("Bianchi Spa", h.computePropertyValueForModuleType(info(s, 106), new IDVariant("124")).stringValue());
        assertEquals(1, c.getMandatoryCustomdataSections().Count());
        // With -1 as the first argument, where other tests pass 0, only section 10 is rendered; it
        // is the one mandatory section, holding the mandatory field 106.
        assertEquals(0, h.prepareAndRender(new IDVariant(-1L), new IDVariant(""), new IDVariant(0L)));
        assertEquals("Cliente *", panel.Properties(2, 0).get("Header"));
        assertTrue(panel.Properties(2, 1).isEmpty(), "the optional section is not rendered");
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void noFurtherSectionIsAddedOnceTheFieldLimitIsReached()
    {
        MyWebEntryPoint s = session();
        field(s, 100, 1, "Uno", null);
        field(s, 101, 1, "Due", null);
        TestSession.sql(s, "insert into CDATA_SECTIONS (ID_CDATA_SEC, CDATA_SECTION_NAME, SEQUENZA, ATTIVO, KORD_APP, IS_COMMON) values (11, 'Altri', 2, 'Y', 5, 'Y')",
                "insert into CDATA_MODULE_TYPE (ID_CDATA_SEC, ID_TIPO) values (11, 2)",
                "insert into CDATA_FIELDS (ID_CDATA_FLD, ID_CDATA_SEC, CDATA_NAME, CDATA_TYPE, SEQUENZA, ATTIVO) values (110, 11, 'Tre', 1, 1, 'Y')");
        Clifor c = clifor(s);
        c.loadDatiPers();
        IDPanel panel = new IDPanel();
        MainModuleCdataRenderingHelper h = MainModuleCdataRenderingHelper.Create(c, panel, new IDVariant(10L), new IDVariant(10L), new IDVariant(1000L), s, s.IMDB);
        // The limit is reached within section 10, so section 11 gets no group at all and asking
        // for group 1 throws.
        h.setOVSUFICOFOUT(new IDVariant(1L));
        assertEquals(0, h.prepareAndRender(new IDVariant(0L), new IDVariant(""), new IDVariant(0L)));
        assertTrue(h.getFIELIMEXWHRE().booleanValue());
        assertEquals("DATI TECNICI", panel.bGroups(0).Header);
        assertThrows(IndexOutOfBoundsException.class, () -> panel.bGroups(1), "no group for the section left out");
    }

    @Test
    void contactFieldShowsTheContactWhoseAccountIsGoneAndNothingForAContactThatIsGone()
    {
        MyWebEntryPoint s = session();
        TestSession.sql(s, "insert into GCF_CONTATTI (ID_CONTATTO, ID_CONTO, COGNOME, NOME) values (9, 999, 'Verdi', 'Anna')");
        field(s, 107, 10, "Referente", null);
        MainModuleCdataRenderingHelper h = MainModuleCdataRenderingHelper.Create(clifor(s), new IDPanel(), new IDVariant(10L), new IDVariant(10L), new IDVariant(1000L), s, s.IMDB);
        // The parentheses after the contact's name stay empty because account 999 has no row; an
        // ID with no contact row gives "".
        assertEquals("Verdi Anna ()", h.computePropertyValueForModuleType(info(s, 107), new IDVariant("9")).stringValue());
        assertEquals("", h.computePropertyValueForModuleType(info(s, 107), new IDVariant("8")).stringValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void formulaWithAnUnclosedBracketIsLeftAsItIs()
    {
        MyWebEntryPoint s = session();
        IDVariant formula = new IDVariant("[100]*2+[10");
        // The calls run under a five-second preemptive timeout, so a replacement loop that never
        // ends on the trailing "[10" fails the test instead of hanging it. Both classes replace
        // [100] with 0 and leave the unclosed part as written.
        assertTimeoutPreemptively(Duration.ofSeconds(5), () -> {
            assertEquals("0*2+[10", new MainModuleDatoPersonalizzato(s, s.IMDB).handleNotReplacedCustomData(formula).stringValue());
            assertEquals("0*2+[10", new RdatoPersonalizzato(s, s.IMDB).handleNotReplacedCustomData(formula).stringValue());
        });
    }
}
