/*
 * Tests of the indicators area that start a session, seed it with base() or stored(), and drive
 * indicators through creation, loading, saving, deletion, value generation from Qualibus queries
 * or manual requests, and scheduling. Results are checked both on the in-memory documents and by
 * reading rows back with TestSession.value or count. When a save or delete fails, why() builds the
 * assertion message from document errors, property errors, session errors and low-level trace.
 * Most tests also require the session error list to stay empty, or check trace text through
 * TestSession.traced.
 */
package ValleRio;

import com.progamma.IDVariant;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Jobs of the indicators area, each from a started session on its own database. */
class IndicatorJobsTest
{
    /** Unit NR; staff 10 (F, the responsible), 11 and 12 (M) active, 13 (F) not active. */
    private static MyWebEntryPoint base()
    {
        // Each test calls this, so every test starts from a new session and nothing it writes
        // reaches other tests.
        MyWebEntryPoint s = TestSession.start();
        // Staff 13 has STATO '2' while 10, 11 and 12 have '1'; the query tests depend on this
        // split. Unit NR is the only unit seeded.
        TestSession.sql(s,
            "insert into ART_UM (COD_UM) values ('NR')",
            "insert into PER_ANAGRAFICA (ID_DIPENDENTE, ID_TIPO_ANAGR, STATO, SESSO, COGNOME, NOME, PROF_ID) values (10, 1, '1', 'F', 'Rossi', 'Maria', 0), (11, 1, '1', 'M', 'Verdi', 'Luca', 0), (12, 1, '1', 'M', 'Neri', 'Ugo', 0), (13, 1, '2', 'F', 'Bianchi', 'Ada', 0)");
        return s;
    }

    private static IDVariant v(String t) { return new IDVariant(t); }

    private static IDVariant date(int y, int m, int d)
    {
        // Builds the date through IDL.ToDate so reading ranges use the same date variant type as
        // the library.
        return com.progamma.IDL.ToDate(new IDVariant(y), new IDVariant(m), new IDVariant(d));
    }

    /** What went wrong: the document's errors, the session's errors and its important trace. */
    private static String why(MyWebEntryPoint s, com.progamma.doc.IDDocument d)
    {
        // Starts with the document-level errors, then adds per-property errors.
        StringBuilder b = new StringBuilder(d.GetDocErrors());
        // Only property indexes 0 to 19 are scanned, and empty entries are skipped, so a clean
        // property adds nothing.
        for (int i = 0; i < 20; i++)
            if (!d.GetPropError(i).isEmpty())
                b.append(" [").append(i).append("] ").append(d.GetPropError(i));
        b.append(" ERR ").append(s.ErrObj.Errors());
        // Only trace messages with Level below 3 are kept, so routine trace does not flood the
        // failure message.
        for (com.progamma.is.DTTObj.Msg m : s.DTTObj.Messages())
            if (m.Level < 3)
                b.append(" DTT ").append(m.Text);
        return b.toString();
    }

    private static Indicator create(MyWebEntryPoint s, String type, boolean range)
    {
        // Staff 10 is loaded to act as the responsible for every indicator this helper creates.
        Personale p = Personale.getFromDB(new IDVariant(10L), v("normalZeroLevels"), s, s.IMDB);
        // Every indicator made here gets unit NR, description Donne and code IND1. Only the
        // provider type and the range flag change between tests.
        return Indicator.create(v(type), v("NR"), p, new IDVariant(range), v("Donne"), new IDVariant(false), v("IND1"), s, s.IMDB);
    }

    @Test
    void createAndSaveQualibusIndicator()
    {
        MyWebEntryPoint s = base();
        Indicator ind = create(s, "Q", false);
        // The setter returns 0 when it succeeds.
        assertEquals(0, ind.setQualibusDataProviderQuery(v("ST_FEMALE_COUNT")));
        // An empty string means the save passed. The lambda calls why() only when the assertion
        // fails.
        assertEquals("", ind.saveIndicator(new IDVariant(false)).stringValue(), () -> why(s, ind));
        assertEquals(List.of(), s.ErrObj.Errors());
        // The id assigned at creation is used to look up the rows the save wrote.
        String id = ind.getIDINDICATOR().stringValue();
        assertEquals("Donne", TestSession.value(s, "select DESCRIPTION from IND_INDICATORS where ID_INDICATOR = " + id).stringValue());
        // The join checks both provider rows: the generic row linked to the indicator, and the
        // Qualibus row keyed by the same provider id.
        assertEquals("ST_FEMALE_COUNT", TestSession.value(s, "select Q.QUERY from IND_QUALIBUS_DATA_PROVIDERS Q join IND_INDICATOR_DATA_PROVIDERS P on P.ID_INDICATOR_DATA_PROVIDER = Q.ID_INDICATOR_DATA_PROVIDER where P.ID_INDICATOR = " + id).stringValue());
    }

    /** Qualibus indicator 5 (provider 50, ST_MALE_COUNT) with one value (500); manual indicator 6 (provider 60) with one request (600). */
    private static MyWebEntryPoint stored()
    {
        MyWebEntryPoint s = base();
        // Fixed keys let later tests refer to indicator 5 (Qualibus, no range) and indicator 6
        // (manual, HAS_RANGE 'Y') by number.
        TestSession.sql(s,
            "insert into IND_INDICATORS (ID_INDICATOR, CODE, DESCRIPTION, COD_UM, ACTIVE, ID_RESPONSABILE, DATA_PROVIDER_TYPE, HAS_RANGE, CREATION_DATE, SCHEDULED) values (5, 'UOM', 'Uomini', 'NR', 'Y', 10, 'Q', 'N', '2024-01-01', 'N'), (6, 'MAN', 'Manuale', 'NR', 'Y', 10, 'M', 'Y', '2024-01-01', 'N')",
            "insert into IND_INDICATOR_DATA_PROVIDERS (ID_INDICATOR_DATA_PROVIDER, ID_INDICATOR) values (50, 5), (60, 6)",
            "insert into IND_QUALIBUS_DATA_PROVIDERS (ID_INDICATOR_DATA_PROVIDER, QUERY) values (50, 'ST_MALE_COUNT')",
            "insert into IND_MANUAL_DATA_PROVIDERS (ID_INDICATOR_DATA_PROVIDER) values (60)",
            "insert into IND_INDICATOR_VALUES (ID_INDICATOR_VALUE, ID_INDICATOR, VALUE, CREATION_DATE) values (500, 5, 2, '2024-02-01')",
            "insert into IND_MANUAL_REQUESTS (ID_REQUEST, ID_MANUAL_DATA_PROVIDER, DESCRIPTION, COMPLETED, REFERENCE_DATE) values (600, 60, 'Rilevazione del 01/02/2024 da compilare.', 'N', '2024-02-01')");
        return s;
    }

    private static int count(MyWebEntryPoint s, String table)
    {
        // Counts every row of the table, so tests can assert that a whole table is empty.
        return TestSession.value(s, "select count(*) from " + table).intValue();
    }

    @Test
    void loadAndDeleteIndicator()
    {
        MyWebEntryPoint s = stored();
        Indicator ind = Indicator.getFromDb(new IDVariant(5L), s, s.IMDB);
        assertEquals("Uomini", ind.getDESCRIPTION().stringValue());
        assertEquals(1, ind.INDICAVALUES.Count());
        // Loading the provider also attaches it to the indicator, which assertSame checks.
        // Deletion below needs this attached provider.
        IndicatorDataProvider p = IndicatorDataProvider.getFromDb(ind, s, s.IMDB);
        assertEquals("ST_MALE_COUNT", ((QualibusDataProvider) p).getQUERY().stringValue());
        assertSame(p, ind.INDIDATAPROV);
        assertTrue(ind.deleteIndicatore(), () -> why(s, ind));
        assertEquals(0, TestSession.value(s, "select count(*) from IND_INDICATORS where ID_INDICATOR = 5").intValue());
        // The one remaining provider row is provider 60 of indicator 6. Indicator 5's values and
        // its Qualibus row are gone.
        assertEquals(1, count(s, "IND_INDICATOR_DATA_PROVIDERS"));
        assertEquals(0, count(s, "IND_QUALIBUS_DATA_PROVIDERS"));
        assertEquals(0, count(s, "IND_INDICATOR_VALUES"));

        Indicator manual = Indicator.getFromDb(new IDVariant(6L), s, s.IMDB);
        ManualDataProvider m = (ManualDataProvider) IndicatorDataProvider.getFromDb(manual, s, s.IMDB);
        assertEquals(1, m.getNotCompletedManualRequests().Count());
        assertTrue(manual.deleteIndicatore(), () -> why(s, manual));
        // A sum of zero shows that deleting the manual indicator also removed its provider rows
        // and its open request 600.
        assertEquals(0, count(s, "IND_INDICATORS") + count(s, "IND_INDICATOR_DATA_PROVIDERS") + count(s, "IND_MANUAL_DATA_PROVIDERS") + count(s, "IND_MANUAL_REQUESTS"));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void instantValueFromStaffQuery()
    {
        MyWebEntryPoint s = base();
        Indicator ind = create(s, "Q", false);
        ind.setQualibusDataProviderQuery(v("ST_PERCENTAGE_MALE"));
        // The subform has to be attached before generating, otherwise it cannot receive the
        // lockQueryField message checked next.
        ind.INDDATPROSUB = ind.INDIDATAPROV.getSubform();
        assertEquals(0, ind.generateInstantValue());
        assertEquals(List.of("lockQueryField"), ind.INDDATPROSUB.Messages());
        // Staff 11 and 12 are two of the three active staff, and 2/3 × 100 ≈ 66.67. The test
        // expects the whole part, 66.
        assertEquals(66.0, ((IndicatorValue) ind.INDICAVALUES.GetLoopCollection().get(0)).getVALUE().doubleValue());
        assertEquals("", ind.saveIndicator(new IDVariant(false)).stringValue(), () -> why(s, ind));
        assertEquals(66.0, TestSession.value(s, "select VALUE from IND_INDICATOR_VALUES where ID_INDICATOR = " + ind.getIDINDICATOR().stringValue()).doubleValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void manualRequestThenValue()
    {
        MyWebEntryPoint s = base();
        Indicator ind = create(s, "M", true);
        // For a manual indicator, generating opens a pending manual request instead of adding a
        // value; the request is taken from the open list below.
        assertEquals(0, ind.generateInstantValue());
        ManualDataProvider m = (ManualDataProvider) ind.INDIDATAPROV;
        IndicatorManualRequest r = (IndicatorManualRequest) m.getNotCompletedManualRequests().GetLoopCollection().get(0);
        // The range runs from 1 January to 31 March, so its end is after its start, unlike the
        // backwards case in the range test.
        IndicatorValue val = IndicatorValue.create(ind, new IDVariant(42.0), com.progamma.IDL.Now(), date(2024, 1, 1), date(2024, 3, 31), s, s.IMDB);
        assertEquals(0, ind.addIndicatorValueToCollection(val));
        // The request is closed before the save, and the save persists the closed state: the
        // description ends in " compilata." and COMPLETED becomes 'Y'.
        assertEquals(0, r.closeRequest());
        assertEquals("", ind.saveIndicator(new IDVariant(false)).stringValue(), () -> why(s, ind));
        assertEquals(0, m.getNotCompletedManualRequests().Count());
        String req = TestSession.value(s, "select DESCRIPTION || '|' || COMPLETED from IND_MANUAL_REQUESTS").stringValue();
        assertTrue(req.startsWith("Rilevazione del ") && req.endsWith(" compilata.|Y"), req);
        assertEquals(42.0, TestSession.value(s, "select VALUE from IND_INDICATOR_VALUES").doubleValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void formSupport()
    {
        MyWebEntryPoint s = base();
        Indicator ind = create(s, "Q", false);
        // For this Qualibus indicator without range, field 2 is enabled and field 0 is not. The
        // ranged test shows the opposite case for field 0.
        assertTrue(ind.fieldNeedsToBeEnabled(new IDVariant(2L)));
        assertFalse(ind.fieldNeedsToBeEnabled(new IDVariant(0L)));
        com.progamma.is.WebForm sub = ind.INDIDATAPROV.getSubform();
        assertInstanceOf(QualibusDataProviderForm.class, sub);
        // The subform is registered as the UI form so the type change can post its refresh message
        // to it.
        ind.setUiForm(sub);
        ind.setDATAPROVTYPE(v("M"));
        // The provider is replaced by a ManualDataProvider only when the transaction ends. The old
        // Qualibus subform gets refreshDataProviderSubForm, and the new provider offers a
        // ManualDataProviderForm.
        ind.EndTrans();
        assertInstanceOf(ManualDataProvider.class, ind.INDIDATAPROV);
        assertEquals(List.of("refreshDataProviderSubForm"), sub.Messages());
        assertInstanceOf(ManualDataProviderForm.class, ind.INDIDATAPROV.getSubform());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void schedule()
    {
        MyWebEntryPoint s = base();
        Indicator ind = create(s, "Q", false);
        Scheduler sc = Scheduler.create(ind, s, s.IMDB);
        assertEquals(ind.getIDINDICATOR().intValue(), sc.getIDINDICATOR().intValue());
        // A next execution equal to now counts as due. One day ahead, in the next check, does not.
        sc.setNEXSCHEXEDAT(com.progamma.IDL.Now());
        assertTrue(sc.valueShouldBeCreated());
        sc.setNEXSCHEXEDAT(com.progamma.IDL.DateAdd(new IDVariant("d"), new IDVariant(1L), com.progamma.IDL.Now()));
        assertFalse(sc.valueShouldBeCreated());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    void saveRefusesAnIncompleteIndicatorWithItsMessage()
    {
        MyWebEntryPoint s = base();
        Indicator ind = create(s, "Q", false);
        // The checks run in a fixed order, and each later step fixes the previous fault to reach
        // the next one. The returned message and the property error text differ for the same
        // fault.
        ind.setDESCRIPTION(v(""));
        assertEquals("La descrizione non può essere vuota.", ind.saveIndicator(new IDVariant(false)).stringValue());
        assertEquals("E' necessario impostare una descrizione.", ind.GetPropError(Indicator.INDICATOR_DESCRIPTION));
        ind.setIDRESPONSABI(new IDVariant(0L));
        assertEquals("E' necessario impostare un Responsabile.", ind.saveIndicator(new IDVariant(false)).stringValue());
        ind.setIDRESPONSABI(new IDVariant(10L));
        ind.setDESCRIPTION(v("Donne"));
        ind.setCODUM(v(""));
        assertEquals("E' necessario impostare un'unità di misura.", ind.saveIndicator(new IDVariant(false)).stringValue());
        // The empty id is reached only after description, responsible and unit are valid again.
        ind.setIDINDICATOR(new IDVariant(0L));
        assertEquals("L'ID dell'indicatore è nullo.", ind.saveIndicator(new IDVariant(false)).stringValue());
        // None of the refused saves wrote an indicator or provider row.
        assertEquals(0, count(s, "IND_INDICATORS") + count(s, "IND_INDICATOR_DATA_PROVIDERS"));
    }

    @Test
    void saveReportsAnIndicatorTheDatabaseRefuses()
    {
        MyWebEntryPoint s = stored();
        Indicator ind = Indicator.getFromDb(new IDVariant(5L), s, s.IMDB);
        IndicatorDataProvider.getFromDb(ind, s, s.IMDB);
        // KG is not among the seeded units (only NR), so the database refuses the update and the
        // stored row keeps NR.
        ind.setCODUM(v("KG"));
        assertEquals("Errore nel salvataggio dell'indicatore.", ind.saveIndicator(new IDVariant(false)).stringValue());
        assertEquals("NR", TestSession.value(s, "select COD_UM from IND_INDICATORS where ID_INDICATOR = 5").stringValue());
    }

    @Test
    void loadingRefusesBadIds()
    {
        MyWebEntryPoint s = stored();
        // Both id 0 and a missing id 99 give null; the missing one leaves the traced message.
        assertNull(Indicator.getFromDb(new IDVariant(0L), s, s.IMDB));
        assertNull(Indicator.getFromDb(new IDVariant(99L), s, s.IMDB));
        assertTrue(TestSession.traced(s, "Impossibile caricare l'indicatore dal db."));
        Indicator none = create(s, "Q", false);
        none.setIDINDICATOR(new IDVariant(0L));
        // A provider lookup for an indicator with id 0 gives null and its own trace text.
        assertNull(IndicatorDataProvider.getFromDb(none, s, s.IMDB));
        assertTrue(TestSession.traced(s, "L'id indicatore passato non è valido."));
    }

    @Test
    void onlyKnownQueriesOfQualibusIndicatorsAreSetAndRun()
    {
        MyWebEntryPoint s = base();
        Indicator ind = create(s, "Q", false);
        // An unknown query name is not stored, so QUERY stays empty and generating adds no value.
        ind.setQualibusDataProviderQuery(v("ST_SECRET"));
        assertEquals("", ((QualibusDataProvider) ind.INDIDATAPROV).getQUERY().stringValue());
        assertEquals(0, ind.generateInstantValue());
        assertEquals(0, ind.INDICAVALUES.Count(), "no reading without a query");
        assertTrue(TestSession.traced(s, "Query not supported"));
        ind.setQualibusDataProviderQuery(v("ST_FEMALE_COUNT"));
        ind.generateInstantValue();
        // Only staff 10 counts: staff 13 is also F but is not active.
        assertEquals(1.0, ((IndicatorValue) ind.INDICAVALUES.GetLoopCollection().get(0)).getVALUE().doubleValue());

        Indicator manual = create(s, "M", false);
        // On a manual indicator the call still returns 0, but the provider stays manual.
        assertEquals(0, manual.setQualibusDataProviderQuery(v("ST_FEMALE_COUNT")));
        assertInstanceOf(ManualDataProvider.class, manual.INDIDATAPROV);
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void readingsOfARangedIndicatorAreChecked()
    {
        MyWebEntryPoint s = base();
        Indicator ind = create(s, "M", true);
        Indicator other = create(s, "M", true);
        // A value built for another indicator is refused and traced, so the collection stays
        // empty.
        ind.addIndicatorValueToCollection(IndicatorValue.create(other, new IDVariant(1.0), com.progamma.IDL.Now(), date(2024, 1, 1), date(2024, 2, 1), s, s.IMDB));
        assertEquals(0, ind.INDICAVALUES.Count());
        assertTrue(TestSession.traced(s, "Error: you are trying to add a value that is not from this indicator"));
        // A range whose end is before its start is accepted into the collection; the fault appears
        // only at save, as a property error on RANGETO.
        IndicatorValue backwards = IndicatorValue.create(ind, new IDVariant(42.0), com.progamma.IDL.Now(), date(2024, 3, 31), date(2024, 1, 1), s, s.IMDB);
        ind.addIndicatorValueToCollection(backwards);
        assertNotEquals("", ind.saveIndicator(new IDVariant(false)).stringValue());
        assertEquals("La data di fine rilevazione deve essere maggiore della data di inizio rilevazione.", backwards.GetPropError(IndicatorValue.INDICATVALUE_RANGETO));
        // A value created empty fails Validate on VALUE.
        IndicatorValue empty = IndicatorValue.createEmpty(ind, com.progamma.IDL.Now(), s, s.IMDB);
        assertFalse(empty.Validate());
        assertEquals("E' necessario impostare un valore per la rilevazione.", empty.GetPropError(IndicatorValue.INDICATVALUE_VALUE));
        assertEquals(0, count(s, "IND_INDICATORS") + count(s, "IND_INDICATOR_VALUES"));
        // Field 0 is enabled here and field 1 is not once a value exists. Index 3 is unsupported
        // and only traced.
        assertTrue(ind.fieldNeedsToBeEnabled(new IDVariant(0L)));
        assertFalse(ind.fieldNeedsToBeEnabled(new IDVariant(1L)), "a value is there");
        assertFalse(ind.fieldNeedsToBeEnabled(new IDVariant(3L)));
        assertTrue(TestSession.traced(s, "Type not supported"));
    }

    @Test
    void aScheduledIndicatorIsNotDeleted()
    {
        MyWebEntryPoint s = stored();
        // An active monthly schedule on indicator 5 makes deletion fail.
        TestSession.sql(s, "insert into IND_SCHEDULER (ID_SCHEDULER, ID_INDICATOR, START_DATE, FREQUENCE, UM_FREQUENCE, ATTIVO) values (1, 5, '2024-01-01', 1, 'M', 'Y')");
        Indicator ind = Indicator.getFromDb(new IDVariant(5L), s, s.IMDB);
        IndicatorDataProvider.getFromDb(ind, s, s.IMDB);
        assertFalse(ind.deleteIndicatore());
        // Counts 2, 2 and 1 match the stored() seed, so the refused delete removed nothing.
        assertEquals(List.of(2, 2, 1), List.of(count(s, "IND_INDICATORS"), count(s, "IND_INDICATOR_DATA_PROVIDERS"), count(s, "IND_INDICATOR_VALUES")));
        Scheduler sc = Scheduler.create(ind, s, s.IMDB);
        // A next execution three days in the past is still due.
        sc.setNEXSCHEXEDAT(com.progamma.IDL.DateAdd(v("d"), new IDVariant(-3L), com.progamma.IDL.Now()));
        assertTrue(sc.valueShouldBeCreated(), "a missed day is still due");
    }

    @Test
    void aScheduleIsSavedWithAKeyFromTheDatabase()
    {
        MyWebEntryPoint s = stored();
        Scheduler sc = Scheduler.create(Indicator.getFromDb(new IDVariant(5L), s, s.IMDB), s, s.IMDB);
        sc.setSTARTDATE(date(2024, 1, 1));
        sc.setFREQUENCE(new IDVariant(1L));
        sc.setUMFREQUENCE(v("M"));
        sc.setATTIVO(v("Y"));
        // why() also accepts the scheduler, since it takes any IDDocument.
        assertTrue(sc.SaveToDB(), why(s, sc));
        // The table was empty, so the key read from the database is 1, and the row links to
        // indicator 5.
        assertEquals("1 5", TestSession.value(s, "select ID_SCHEDULER || ' ' || ID_INDICATOR from IND_SCHEDULER").stringValue());
    }
}
