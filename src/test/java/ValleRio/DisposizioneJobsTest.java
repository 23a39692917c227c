/*
 * Exercises the Disposizione job lifecycle against a database that each test fills through
 * TestSession. Every test builds its own session and inserts rows with plain SQL. It then drives
 * Disposizione through create, get, edit, save, close, reopen, duplicate and reorder, and checks
 * both the object's properties and the stored columns. The helpers session, row and closedRow give
 * user 5 with employee 70 and Update rights, event 100, and open or closed rows, and later tests
 * extend them with more SQL. Times are kept as fractions of a day, so numeric checks compare such
 * fractions with a tolerance of 1e-9.
 */
package ValleRio;

import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Jobs on a disposizione: create, load, save, reschedule, calendar values, agenda, close. */
class DisposizioneJobsTest
{
    /** User 5 (employee 70, right Update on the events, kordApp 14), event 100 of type N with number 12, an activity type 3. */
    static MyWebEntryPoint session()
    {
        // Each call starts a fresh session, so no test sees rows inserted by another.
        MyWebEntryPoint s = TestSession.start();
        // The privilege insert gives read and update to user 5 for each application whose KORD_ID
        // is 14, so the number of privilege rows follows how many such applications exist.
        TestSession.sql(s,
            "insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE, DESCR_UTENTE, TIPO_UTENTE, ID_REPARTO) values (5, 'mrossi', 'Mario Rossi', 1, 1)",
            "insert into PER_ANAGRAFICA (ID_DIPENDENTE, ID_TIPO_ANAGR, STATO, COGNOME, NOME, ID_UTENTE, PROF_ID) values (70, 1, '1', 'Bianchi', 'Giacomo', 5, 0)",
            "insert into NGT_PRIVILEGI (ID_UTENTE, ID_APPLICAZIONE, PRIV_READ, PRIV_UPDATE) select 5, ID_APPLICAZIONE, 'Y', 'Y' from NGT_APPLICAZIONI where KORD_ID = 14",
            "insert into EVA_TIPI_ATTIVITA (ID_TIPO_ATTIVITA, ID_ORIGINE, DESCR_TIPO_ATTIVITA) values (3, 1, 'Verifica')",
            "insert into EVA_TESTATA_EVENTO (ID_EVENTO, NRO_EVENTO, ID_CLASSE, ID_AMBITO, ID_TIPOLOGIA, ID_STATO_EVENTO, WORKFLOW_TYPE, DESCR_TITOLO) values (100, '12', 1, 1, 1, 1, 'N', 'Impianto')");
        // Logging in comes after the inserts, so user 5 and its employee row exist when the
        // session takes that identity.
        TestSession.login(s, 5);
        return s;
    }

    /** An open disposizione row of event 100, executor 70, on 2024-05-10 09:00-10:00. */
    static void row(MyWebEntryPoint s, int id, int nroRiga)
    {
        // The planned start 0.375 is 9/24 of a day (09:00) and the end 0.41666... is 10/24
        // (10:00), which matches ORE of 1 hour. IS_FUNCTION 'N' makes employee 70 the executor,
        // which later shows up as the key "P70".
        TestSession.sql(s, "insert into EVA_ATTIVITA (ID_ATTIVITA, ID_EVENTO, ID_TIPO_ATTIVITA, NRO_RIGA, DESCR_ATTIVITA, DATA_PREVISTA, ID_RESP_ATTIVITA, "
            + "ORA_PREVISTA, ORARIO_FINE, ORE, STATO_CKL, IS_FUNCTION) values (" + id + ", 100, 3, " + nroRiga + ", 'Verifica impianto', '2024-05-10', 70, 0.375, 0.41666666666666667, 1, 'N', 'N')");
    }

    /**
     * Loads the event in the "normal" mode. Callers that need the event's rows still call
     * LoadCollectionDirect on it themselves.
     */
    static Evento evento(MyWebEntryPoint s, long id)
    {
        return Evento.getFromDB(new IDVariant(id), new IDVariant("normal"), s, s.IMDB);
    }

    /**
     * A new disposizione takes the event's id and workflow type and defaults to 09:00-10:00 (0.375
     * and 10/24). It records user 5 as inserter and gets a positive id at once, while the final
     * count shows that create writes no row.
     */
    @Test
    void createForEvent()
    {
        MyWebEntryPoint s = session();
        Disposizione d = Disposizione.create(evento(s, 100), s, s.IMDB);
        assertEquals(List.of(), s.ErrObj.Errors());
        assertEquals(100, d.getIDEVENTO().intValue());
        assertEquals("N", d.getEVENTOTYPE().stringValue());
        assertEquals(0.375, d.getORAPREVISTA().doubleValue(), 1e-9);
        assertEquals(10.0 / 24, d.getORARIOFINE().doubleValue(), 1e-9);
        assertEquals(5, d.getIDUTENTEINS().intValue());
        assertTrue(d.getIDATTIVITA().intValue() > 0);
        assertTrue(d.getINSERTIOINFO().stringValue().startsWith("Mario Rossi "), d.getINSERTIOINFO().stringValue());
        assertEquals(0, TestSession.value(s, "select count(*) from EVA_ATTIVITA").intValue());
    }

    /**
     * Without an event, create returns null and only leaves a trace rather than an entry in the
     * error list.
     */
    @Test
    void createWithoutEventTracesAndGivesNull()
    {
        MyWebEntryPoint s = session();
        assertNull(Disposizione.create(null, s, s.IMDB));
        assertTrue(TestSession.traced(s, "evento missing"));
    }

    /**
     * Loading row 123 after setting an actual date and esito 'Y' should give the UI text
     * "Positivo". Start and end hours should be 9 and 10 from the stored fractions, and the
     * executor key "P70" should be built from IS_FUNCTION 'N' and employee 70.
     */
    @Test
    void getLoadsRowAndDerivedValues()
    {
        MyWebEntryPoint s = session();
        row(s, 123, 1);
        TestSession.sql(s, "update EVA_ATTIVITA set DATA_EFFETTIVA = '2024-05-10 11:00:00', ESITO = 'Y' where ID_ATTIVITA = 123");
        Disposizione d = Disposizione.get(new IDVariant(123L), s, s.IMDB);
        assertEquals(List.of(), s.ErrObj.Errors());
        assertEquals("Verifica impianto", d.getDESCRATTIVIT().stringValue());
        assertEquals("N", d.getEVENTOTYPE().stringValue());
        assertEquals("Positivo", d.getESITOFORUI().stringValue());
        assertEquals(9, IDL.Hour(d.getORAINIZIO()).intValue());
        assertEquals(10, IDL.Hour(d.getORAFINE()).intValue());
        assertEquals("P70", d.getESIDFODEINUI().stringValue());
        // The derived UI esito is filled while loading, yet must not count as a change, so a plain
        // load does not mark that property modified.
        assertFalse(d.WasModified(Disposizione.DISPOSIZIONE_ESITOFORUI));
    }

    /**
     * For an id with no row, get still returns an object that keeps the requested id while loaded
     * columns such as the description stay null, and the failure is only traced.
     */
    @Test
    void getUnknownIdTracesAndKeepsOnlyTheId()
    {
        MyWebEntryPoint s = session();
        Disposizione d = Disposizione.get(new IDVariant(123L), s, s.IMDB);
        assertTrue(TestSession.traced(s, "Impossible to retrieve disposizione with ID: 123"));
        assertEquals(123, d.getIDATTIVITA().intValue());
        assertTrue(d.getDESCRATTIVIT().isNull());
    }

    /**
     * The executor key "P70" and the 10:30 end are set on a new disposizione. EndTrans then runs
     * the derivations that turn the key into ID_RESP_ATTIVITA 70 and compute ORE as 10:30 - 09:00
     * = 1.5 hours.
     */
    @Test
    void editAndSave()
    {
        MyWebEntryPoint s = session();
        Disposizione d = Disposizione.create(evento(s, 100), s, s.IMDB);
        d.setDESCRATTIVIT(new IDVariant("Verifica impianto"));
        d.setIDTIPOATTIVI(new IDVariant(3L));
        d.setESIDFODEINUI(new IDVariant("P70"));
        d.setORAFINE(IDL.ToTime(new IDVariant(10L), new IDVariant(30L), new IDVariant(0L)));
        d.EndTrans(); // the panel ends the user's edit
        assertEquals(70, d.getIDRESPATTIVI().intValue());
        assertEquals(1.5, d.getORE().doubleValue(), 1e-9);
        // The executor property's error is passed as the failure message, so a refused save shows
        // its reason.
        assertTrue(d.SaveToDB(), d.GetPropError(Disposizione.DISPOSIZIONE_IDRESPATTIVI));
        assertEquals(List.of(), s.ErrObj.Errors());
        // 0.4375 is 10.5/24, the stored form of 10:30.
        assertEquals(0.4375, TestSession.value(s, "select ORARIO_FINE from EVA_ATTIVITA").doubleValue(), 1e-9);
        assertEquals(70, TestSession.value(s, "select ID_RESP_ATTIVITA from EVA_ATTIVITA").intValue());
        assertEquals(1.5, TestSession.value(s, "select ORE from EVA_ATTIVITA").doubleValue(), 1e-9);
        // Saving stamps the logged-in user 5 as the last modifier.
        assertEquals(5, TestSession.value(s, "select ID_UTENTE_ULT_MOD from EVA_ATTIVITA").intValue());
    }

    /**
     * Without an executor key the save fails with a message on the executor property, and no row
     * is inserted.
     */
    @Test
    void saveWithoutExecutorIsRefused()
    {
        MyWebEntryPoint s = session();
        Disposizione d = Disposizione.create(evento(s, 100), s, s.IMDB);
        d.setDESCRATTIVIT(new IDVariant("Verifica impianto"));
        d.setIDTIPOATTIVI(new IDVariant(3L));
        assertFalse(d.SaveToDB());
        assertEquals("L'esecutore della disposizione non \u00e8 definito.", d.GetPropError(Disposizione.DISPOSIZIONE_IDRESPATTIVI));
        assertEquals(0, TestSession.value(s, "select count(*) from EVA_ATTIVITA").intValue());
    }

    /**
     * Moving row 123 to 2024-06-03 at 09:00 for 90 minutes returns 0. It sets start 9/24 = 0.375,
     * end 10.5/24 = 0.4375 and ORE 90 / 60 = 1.5.
     */
    @Test
    void reschedule()
    {
        MyWebEntryPoint s = session();
        row(s, 123, 1);
        Disposizione d = Disposizione.get(new IDVariant(123L), s, s.IMDB);
        assertEquals(0, d.SetExecutionDateTime(IDL.ToDate(new IDVariant(2024L), new IDVariant(6L), new IDVariant(3L)),
            IDL.ToTime(new IDVariant(9L), new IDVariant(0L), new IDVariant(0L)), new IDVariant(90L)));
        assertEquals(0.375, d.getORAPREVISTA().doubleValue(), 1e-9);
        assertEquals(0.4375, d.getORARIOFINE().doubleValue(), 1e-9);
        assertEquals(1.5, d.getORE().doubleValue(), 1e-9);
        assertEquals(3, IDL.Day(d.getDATAPREVISTA()).intValue());
        // 0 minutes keeps the hours: 14:00 + 1.5 h
        d.SetExecutionDateTime(d.getDATAPREVISTA(), IDL.ToTime(new IDVariant(14L), new IDVariant(0L), new IDVariant(0L)), new IDVariant(0L));
        // 15.5 / 24 is 14:00 plus the 1.5 hours kept from the previous call.
        assertEquals(15.5 / 24, d.getORARIOFINE().doubleValue(), 1e-9);
    }

    /**
     * Calendar values are read by name. The description joins event number 12 and the row text,
     * and an open row has status "O", icon 300 and a duration of 60 minutes. Its popup offers both
     * opening the event and closing the disposizione, with items split by '|' and each item's
     * label, command and image split by ';'.
     */
    @Test
    void calendarValues()
    {
        MyWebEntryPoint s = session();
        row(s, 123, 1);
        Disposizione d = Disposizione.get(new IDVariant(123L), s, s.IMDB);
        assertEquals("12 - Verifica impianto", d.GetNamedPropertyValue("DESCRIPTION").stringValue());
        assertEquals("O", d.GetNamedPropertyValue("STATUS").stringValue());
        assertEquals(300, d.GetNamedPropertyValue("ICON").intValue());
        assertEquals(60, d.GetNamedPropertyValue("DURATION").intValue());
        assertEquals("Apri evento;OPEN;minfo.gif|Chiudi disposizione;CLOSE;myes.gif", d.GetNamedPropertyValue("POPUPACTIONS").stringValue());
        // An unknown property name must leave the caller's variant as it was.
        IDVariant v = new IDVariant("kept");
        d.OnGetNamedPropertyValue(new IDVariant("NOSUCH"), v);
        assertEquals("kept", v.stringValue());
        // With colour option 'C' the colour comes from the event's class row, and the test expects
        // 255 to render as "#FF0000".
        TestSession.sql(s, "insert into EVA_CLASSI_EVENTO (ID_CLASSE, DESCR_CLASSE, COLORE, OPZIONI_COLORE) values (1, 'Qualita', 255, 'C')");
        assertEquals("#FF0000", d.GetNamedPropertyValue("COLOR").stringValue());
        TestSession.sql(s, "update EVA_CLASSI_EVENTO set COLORE = 65280");
        assertEquals("#FF0000", d.GetNamedPropertyValue("COLOR").stringValue()); // kept in the property's tag
        // Setting an actual date turns the row closed: status "C", icon 350, and only the
        // open-event action remains.
        d.setDATAEFFETTIV(IDL.Now());
        assertEquals(List.of("C", 350, "Apri evento;OPEN;minfo.gif"), List.of(d.GetNamedPropertyValue("STATUS").stringValue(),
            d.GetNamedPropertyValue("ICON").intValue(), d.GetNamedPropertyValue("POPUPACTIONS").stringValue()));
    }

    /**
     * With colour option 'A' the colour comes from the event's ambito, not from its class. The
     * event is moved to ambito 3, whose 65280 is expected as "#00FF00", while ambito 1 and the
     * class colour 255 play no part.
     */
    @Test
    void calendarColourOfTheEventsAmbito()
    {
        MyWebEntryPoint s = session();
        row(s, 123, 1);
        TestSession.sql(s, "update EVA_TESTATA_EVENTO set ID_AMBITO = 3",
            "insert into EVA_CLASSI_EVENTO (ID_CLASSE, DESCR_CLASSE, COLORE, OPZIONI_COLORE) values (1, 'Qualita', 255, 'A')",
            "insert into EVA_AMBITI_EVENTO (ID_AMBITO, DESCR_AMBITO, COLORE) values (1, 'Sicurezza', 255)",
            "insert into EVA_AMBITI_EVENTO (ID_AMBITO, DESCR_AMBITO, COLORE) values (3, 'Ambiente', 65280)");
        assertEquals("#00FF00", Disposizione.get(new IDVariant(123L), s, s.IMDB).GetNamedPropertyValue("COLOR").stringValue());
    }

    /**
     * Validation is checked in turn. A start of 11:00 after the 10:00 end fails on ORAFINE, and an
     * actual date without esito fails on ESITO. Esito "N" then passes, and with no actual date,
     * zero hours fail.
     */
    @Test
    void validationRulesOfANormalDisposizione()
    {
        MyWebEntryPoint s = session();
        row(s, 123, 1);
        Disposizione d = Disposizione.get(new IDVariant(123L), s, s.IMDB);
        d.setORAINIZIO(IDL.ToTime(new IDVariant(11L), new IDVariant(0L), new IDVariant(0L)));
        assertFalse(d.Validate());
        assertEquals("L'ora di fine deve essere maggiore dell'ora di inizio.", d.GetPropError(Disposizione.DISPOSIZIONE_ORAFINE));
        d.setORAINIZIO(IDL.ToTime(new IDVariant(9L), new IDVariant(0L), new IDVariant(0L)));
        d.setDATAEFFETTIV(IDL.Now());
        assertFalse(d.Validate());
        assertEquals("Specificare l'esito della disposizione.", d.GetPropError(Disposizione.DISPOSIZIONE_ESITO));
        d.setESITO(new IDVariant("N"));
        assertTrue(d.Validate());
        d.setDATAEFFETTIV(new IDVariant());
        d.setORE(new IDVariant(0L));
        assertFalse(d.Validate()); // no duration
    }

    /**
     * Changing ORE and ending the edit moves the end, not the start: 9/24 + 2.5/24 = 11.5/24, that
     * is 11:30. Both values are stored on save.
     */
    @Test
    void editingTheHoursMovesTheEnd()
    {
        MyWebEntryPoint s = session();
        row(s, 123, 1);
        Disposizione d = Disposizione.get(new IDVariant(123L), s, s.IMDB);
        d.setORE(new IDVariant(2.5));
        d.EndTrans();
        assertEquals(11.5 / 24, d.getORARIOFINE().doubleValue(), 1e-9);
        assertEquals(11, IDL.Hour(d.getORAFINE()).intValue());
        assertEquals(30, IDL.Minute(d.getORAFINE()).intValue());
        assertTrue(d.SaveToDB());
        assertEquals(2.5, TestSession.value(s, "select ORE from EVA_ATTIVITA").doubleValue(), 1e-9);
        assertEquals(11.5 / 24, TestSession.value(s, "select ORARIO_FINE from EVA_ATTIVITA").doubleValue(), 1e-9);
    }

    /**
     * Rows 123 and 124 are planned for 2024-05-10 and row 125 is moved to 2024-05-20. A 10-11 May
     * range for the logged-in user, whose employee 70 executes all three, therefore returns 2.
     */
    @Test
    void userAgenda()
    {
        MyWebEntryPoint s = session();
        row(s, 123, 1);
        row(s, 124, 2);
        row(s, 125, 3);
        TestSession.sql(s, "update EVA_ATTIVITA set DATA_PREVISTA = '2024-05-20' where ID_ATTIVITA = 125");
        IDCollection c = Disposizione.getUserDisposizioni(s.LOGGEDUSER, IDL.ToDate(new IDVariant(2024L), new IDVariant(5L), new IDVariant(10L)),
            IDL.ToDate(new IDVariant(2024L), new IDVariant(5L), new IDVariant(11L)), s, s.IMDB);
        assertEquals(List.of(), s.ErrObj.Errors());
        assertEquals(2, c.Count());
    }

    /**
     * Closing in normal mode with esito "Y" and a note saves the closing user 5, an actual date
     * and the esito in one call.
     */
    @Test
    void closeNormal()
    {
        MyWebEntryPoint s = session();
        row(s, 123, 1);
        Disposizione d = Disposizione.get(new IDVariant(123L), s, s.IMDB);
        d.setESITO(new IDVariant("Y"));
        d.setNOTECHIUSURA(new IDVariant("fatto"));
        assertTrue(d.closeDisposizione(s.LOGGEDUSER, new IDVariant("normalMode"), new IDVariant(), new IDCollection()));
        assertEquals(List.of(), s.ErrObj.Errors());
        assertEquals(5, TestSession.value(s, "select ID_UTENTE_CHIUSURA from EVA_ATTIVITA").intValue());
        assertFalse(TestSession.value(s, "select DATA_EFFETTIVA from EVA_ATTIVITA").isNull());
        assertEquals("Y", TestSession.value(s, "select ESITO from EVA_ATTIVITA").stringValue());
    }

    /**
     * Closing in normal mode without esito returns false and leaves DATA_EFFETTIVA null.
     */
    @Test
    void closeNormalWithoutEsitoSavesNothing()
    {
        MyWebEntryPoint s = session();
        row(s, 123, 1);
        Disposizione d = Disposizione.get(new IDVariant(123L), s, s.IMDB);
        assertFalse(d.closeDisposizione(s.LOGGEDUSER, new IDVariant("normalMode"), new IDVariant(), new IDCollection()));
        assertTrue(TestSession.value(s, "select DATA_EFFETTIVA from EVA_ATTIVITA").isNull());
    }

    /** A closed row 123 (esito Y) of event 100 and an open row 124; user 6 (employee 71) has only Read. */
    static MyWebEntryPoint closedRow()
    {
        MyWebEntryPoint s = session();
        row(s, 123, 1);
        row(s, 124, 2);
        // User 5 becomes responsible of event 100 here, which the reopen tests rely on. User 6
        // sits in department 2 and gets read rights but no PRIV_UPDATE.
        TestSession.sql(s, "update EVA_ATTIVITA set DATA_EFFETTIVA = '2024-05-10 11:00:00', ESITO = 'Y', ID_UTENTE_CHIUSURA = 5, NOTE_CHIUSURA = 'ok' where ID_ATTIVITA = 123",
            "update EVA_TESTATA_EVENTO set ID_UTENTE_RESP = 5 where ID_EVENTO = 100",
            "insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE, DESCR_UTENTE, TIPO_UTENTE, ID_REPARTO) values (6, 'lverdi', 'Luca Verdi', 1, 2)",
            "insert into PER_ANAGRAFICA (ID_DIPENDENTE, ID_TIPO_ANAGR, COGNOME, NOME, ID_UTENTE, PROF_ID) values (71, 1, 'Verdi', 'Luca', 6, 0)",
            "insert into NGT_PRIVILEGI (ID_UTENTE, ID_APPLICAZIONE, PRIV_READ) select 6, ID_APPLICAZIONE, 'Y' from NGT_APPLICAZIONI where KORD_ID = 14");
        return s;
    }

    /**
     * The event's responsible, user 5, may reopen, while user 6 with read rights only may not.
     * Reopening clears actual date, esito and closing user once saved, and the UI esito becomes an
     * empty string.
     */
    @Test
    void reopenByTheEventResponsible()
    {
        MyWebEntryPoint s = closedRow();
        Evento e = evento(s, 100);
        Disposizione d = Disposizione.get(new IDVariant(123L), s, s.IMDB);
        assertTrue(d.userCanReOpen(s.LOGGEDUSER, e));
        assertFalse(d.userCanReOpen(Utente.get(new IDVariant(6L), s, s.IMDB), e));
        assertEquals(0, d.reOpen());
        assertTrue(d.SaveToDB());
        assertTrue(TestSession.value(s, "select DATA_EFFETTIVA from EVA_ATTIVITA where ID_ATTIVITA = 123").isNull());
        assertTrue(TestSession.value(s, "select ESITO from EVA_ATTIVITA where ID_ATTIVITA = 123").isNull());
        assertTrue(TestSession.value(s, "select ID_UTENTE_CHIUSURA from EVA_ATTIVITA where ID_ATTIVITA = 123").isNull());
        assertEquals("", d.getESITOFORUI().stringValue());
    }

    /**
     * Even with PRIV_PERS1 granted to user 5, an event in state 9 refuses reopening.
     */
    @Test
    void reopenOnALockedEventIsRefused()
    {
        MyWebEntryPoint s = closedRow();
        TestSession.sql(s, "update EVA_TESTATA_EVENTO set ID_STATO_EVENTO = 9 where ID_EVENTO = 100",
            "update NGT_PRIVILEGI set PRIV_PERS1 = 'Y' where ID_UTENTE = 5");
        assertFalse(Disposizione.get(new IDVariant(123L), s, s.IMDB).userCanReOpen(s.LOGGEDUSER, evento(s, 100)));
    }

    /**
     * Closed row 123 with three checklist questions is duplicated. With rows 1 and 2 loaded in the
     * event, the copy gets a new id and row number 3, and keeps description and executor. It drops
     * actual date and esito, takes the given planned date and checklist status "A", and copies the
     * three questions to its own id with notes cleared.
     */
    @Test
    void duplicateWithChecklist()
    {
        MyWebEntryPoint s = closedRow();
        for (int i = 1; i <= 3; i++)
            TestSession.sql(s, "insert into EVA_DOMANDE_EVENTO (ID_DOMANDA, ID_EVENTO, ID_ATTIVITA, NRO_RIGA, DESCR_DOMANDA, NOTE, ID_EVA_RESULTS_TYPE) values ("
                + (900 + i) + ", 100, 123, " + i + ", 'Domanda " + i + "', 'nota', 1)");
        Evento e = evento(s, 100);
        // The event's rows are loaded before duplicating, and the copy's row number is checked
        // against them.
        e.LoadCollectionDirect(e.DISPOSIZIONI);
        Disposizione d = Disposizione.get(new IDVariant(123L), s, s.IMDB);
        IDVariant date = IDL.ToDate(new IDVariant(2024L), new IDVariant(7L), new IDVariant(1L));
        Disposizione copy = d.duplicateDisposizione(null, e, date, new IDVariant(0L));
        assertEquals(List.of(), s.ErrObj.Errors());
        assertNotEquals(123, copy.getIDATTIVITA().intValue());
        assertEquals(3, copy.getNRORIGA().intValue());
        assertEquals("Verifica impianto", copy.getDESCRATTIVIT().stringValue());
        assertEquals(70, copy.getIDRESPATTIVI().intValue());
        assertTrue(copy.getDATAEFFETTIV().isNull());
        assertTrue(copy.getESITO().isNull());
        assertEquals(date.stringValue(), copy.getDATAPREVISTA().stringValue());
        assertEquals("A", copy.getSTATOCKL().stringValue());
        assertEquals(3, copy.CHECKLIST.CHEINSITECOL.Count());
        copy.CHECKLIST.CHEINSITECOL.MoveFirst();
        EventoDisposizioneChecklistItem item = (EventoDisposizioneChecklistItem) copy.CHECKLIST.CHEINSITECOL.GetAt();
        assertEquals(copy.getIDATTIVITA().intValue(), item.getIDATTIVITA().intValue());
        assertTrue(item.getNOTE().isNull());
    }

    /**
     * Saving the copy and then its checklist stores the copied question with event 100 as well as
     * the new activity id.
     */
    @Test
    void duplicatedChecklistRowsKeepTheEvent()
    {
        MyWebEntryPoint s = closedRow();
        TestSession.sql(s, "insert into EVA_DOMANDE_EVENTO (ID_DOMANDA, ID_EVENTO, ID_ATTIVITA, NRO_RIGA, DESCR_DOMANDA, ID_EVA_RESULTS_TYPE) values (901, 100, 123, 1, 'Domanda', 1)");
        Evento e = evento(s, 100);
        e.LoadCollectionDirect(e.DISPOSIZIONI);
        Disposizione copy = Disposizione.get(new IDVariant(123L), s, s.IMDB).duplicateDisposizione(null, e, IDL.Today(), new IDVariant(0L));
        assertTrue(copy.SaveToDB() && copy.CHECKLIST.SaveToDB()); // the event's save saves both
        assertEquals(100, TestSession.value(s, "select ID_EVENTO from EVA_DOMANDE_EVENTO where ID_ATTIVITA = " + copy.getIDATTIVITA().intValue()).intValue());
    }

    /**
     * The planned date keeps its offset from the source event date. 2024-05-10 is 9 days after
     * 2024-05-01, so with a new date of 2024-09-01 it becomes 2024-09-10. When the row's date lies
     * before the source date, as with 2024-06-01, the new date itself is returned.
     */
    @Test
    void plannedDateForEventDuplicationKeepsTheOffset()
    {
        MyWebEntryPoint s = session();
        row(s, 123, 1);
        Disposizione d = Disposizione.get(new IDVariant(123L), s, s.IMDB);
        IDVariant v = d.computeDataPrevistaForEventoDuplication(IDL.ToDate(new IDVariant(2024L), new IDVariant(5L), new IDVariant(1L)), IDL.ToDate(new IDVariant(2024L), new IDVariant(9L), new IDVariant(1L)));
        assertEquals(IDL.ToDate(new IDVariant(2024L), new IDVariant(9L), new IDVariant(10L)).stringValue(), v.stringValue());
        v = d.computeDataPrevistaForEventoDuplication(IDL.ToDate(new IDVariant(2024L), new IDVariant(6L), new IDVariant(1L)), IDL.ToDate(new IDVariant(2024L), new IDVariant(9L), new IDVariant(1L)));
        assertEquals(IDL.ToDate(new IDVariant(2024L), new IDVariant(9L), new IDVariant(1L)).stringValue(), v.stringValue());
    }

    /**
     * Five rows numbered 1 to 5 are indexed by their row number, so each can be checked after the
     * moves.
     */
    @Test
    void reorderByButtonsAndDrop()
    {
        MyWebEntryPoint s = session();
        for (int i = 1; i <= 5; i++)
            row(s, 120 + i, i);
        Evento e = evento(s, 100);
        e.LoadCollectionDirect(e.DISPOSIZIONI);
        Disposizione[] r = new Disposizione[6];
        for (Object o : e.DISPOSIZIONI.GetLoopCollection())
            r[((Disposizione) o).getNRORIGA().intValue()] = (Disposizione) o;
        // The first row cannot move up and the last cannot move down.
        assertFalse(r[1].canMoveUp(e));
        assertTrue(r[5].canMoveUp(e));
        assertFalse(r[5].canMoveDown(e));
        assertTrue(r[2].canDrag(e) && r[5].canDropOn(e));
        // Dropping row 2 on row 5 gives it number 5 and shifts rows 3, 4 and 5 up one each, so the
        // numbers read 1, 5, 2, 3, 4.
        assertEquals(0, r[2].moveTo(e, r[5]));
        assertEquals(List.of(1, 5, 2, 3, 4), List.of(r[1].getNRORIGA().intValue(), r[2].getNRORIGA().intValue(), r[3].getNRORIGA().intValue(), r[4].getNRORIGA().intValue(), r[5].getNRORIGA().intValue()));
        // The event's collection follows the new order: its second element is now the row that was
        // numbered 3.
        e.DISPOSIZIONI.MoveFirst();
        e.DISPOSIZIONI.MoveNext();
        assertSame(r[3], e.DISPOSIZIONI.GetAt());
        // moveUp swaps r[2], now number 5, with the row above it, so r[2] becomes 4 and r[5]
        // becomes 5. moveDown then swaps r[1] and r[3].
        assertEquals(0, r[2].moveUp(e));
        assertEquals(4, r[2].getNRORIGA().intValue());
        assertEquals(5, r[5].getNRORIGA().intValue());
        assertEquals(0, r[1].moveDown(e));
        assertEquals(2, r[1].getNRORIGA().intValue());
        assertEquals(1, r[3].getNRORIGA().intValue());
        // drops that change nothing: on itself, no target, a row of another event
        Disposizione other = Disposizione.create(e, s, s.IMDB);
        other.setIDEVENTO(new IDVariant(101L));
        assertEquals(0, r[4].moveTo(e, r[4]));
        assertEquals(0, r[4].moveTo(e, null));
        assertEquals(0, r[4].moveTo(e, other));
        assertEquals(3, r[4].getNRORIGA().intValue());
        // With the event in state 9, no moving or dragging is allowed.
        TestSession.sql(s, "update EVA_TESTATA_EVENTO set ID_STATO_EVENTO = 9");
        Evento locked = evento(s, 100);
        locked.LoadCollectionDirect(locked.DISPOSIZIONI);
        assertFalse(r[4].canMoveUp(locked) || r[4].canMoveDown(locked) || r[4].canDrag(locked));
    }

    /**
     * For open row 124, executed by user 5's employee, the logged-in user sees close, insert,
     * duplicate, remove, checklist and move up. Move down is hidden for the last of the two rows,
     * and reopen is hidden.
     */
    @Test
    void commandsForAnOpenNormalDisposizione()
    {
        MyWebEntryPoint s = closedRow();
        Evento e = evento(s, 100);
        e.LoadCollectionDirect(e.DISPOSIZIONI);
        Disposizione open = Disposizione.get(new IDVariant(124L), s, s.IMDB);
        DisposizioneCommandVisibility v = open.computeCommandVisibility(e, s.LOGGEDUSER);
        assertEquals(List.of(), s.ErrObj.Errors());
        for (int flag : new int[] {DisposizioneCommandVisibility.DISPCOMMVISI_CLOSEDISPOSI, DisposizioneCommandVisibility.DISPCOMMVISI_INSERTDISPOS,
            DisposizioneCommandVisibility.DISPCOMMVISI_DUPLICDISPOS, DisposizioneCommandVisibility.DISPCOMMVISI_REMOVEDISPOS,
            DisposizioneCommandVisibility.DISPCOMMVISI_SHOWCHECKLIS, DisposizioneCommandVisibility.DISPCOMMVISI_MOVEUP})
            assertTrue(v.GetPropDirect(flag).booleanValue(), "flag " + flag);
        assertFalse(v.getMOVEDOWN().booleanValue());
        assertFalse(v.getREOPENDISPOS().booleanValue());
        // The closed row 123 flips this: reopen is shown, while close and remove are hidden.
        DisposizioneCommandVisibility closed = Disposizione.get(new IDVariant(123L), s, s.IMDB).computeCommandVisibility(e, s.LOGGEDUSER);
        assertTrue(closed.getREOPENDISPOS().booleanValue());
        assertFalse(closed.getCLOSEDISPOSI().booleanValue());
        assertFalse(closed.getREMOVEDISPOS().booleanValue());
    }

    /**
     * Row 124 is given to employee 71, so user 6, with read rights only, sees the checklist but
     * none of the editing commands.
     */
    @Test
    void commandsWithoutUpdateRightOnlyShowTheChecklist()
    {
        MyWebEntryPoint s = closedRow();
        TestSession.sql(s, "update EVA_ATTIVITA set ID_RESP_ATTIVITA = 71 where ID_ATTIVITA = 124");
        Evento e = evento(s, 100);
        DisposizioneCommandVisibility v = Disposizione.get(new IDVariant(124L), s, s.IMDB).computeCommandVisibility(e, Utente.get(new IDVariant(6L), s, s.IMDB));
        assertTrue(v.getSHOWCHECKLIS().booleanValue()); // user 6 executes it
        assertFalse(v.getCLOSEDISPOSI().booleanValue());
        assertFalse(v.getINSERTDISPOS().booleanValue());
        assertFalse(v.getREMOVEDISPOS().booleanValue());
    }

    /**
     * User 5 may close row 124, while user 6 may only after becoming its executor. Without a
     * planned date nobody may close it, and row 123, already closed, cannot be closed again.
     */
    @Test
    void closeRightNeedsACompleteDisposizione()
    {
        MyWebEntryPoint s = closedRow();
        Evento e = evento(s, 100);
        Disposizione d = Disposizione.get(new IDVariant(124L), s, s.IMDB);
        Utente other = Utente.get(new IDVariant(6L), s, s.IMDB);
        assertTrue(d.canBeClosedByUser(s.LOGGEDUSER, e));
        assertFalse(d.canBeClosedByUser(other, e));
        d.setIDRESPATTIVI(new IDVariant(71L));
        assertTrue(d.canBeClosedByUser(other, e)); // the executor
        d.setDATAPREVISTA(new IDVariant());
        assertFalse(d.canBeClosedByUser(s.LOGGEDUSER, e));
        assertFalse(Disposizione.get(new IDVariant(123L), s, s.IMDB).canBeClosedByUser(s.LOGGEDUSER, e));
    }

    /**
     * The event is loaded in "normalZeroLevels" mode. User 5 is linked through employee 70, and
     * user 6 only after row 124 goes to function 3, of which employee 71 is a member. User 7 has
     * no employee row and is never linked.
     */
    @Test
    void executorOfAnyDisposizioneOfTheEvent()
    {
        MyWebEntryPoint s = closedRow();
        Evento e = Evento.getFromDB(new IDVariant(100L), new IDVariant("normalZeroLevels"), s, s.IMDB);
        assertTrue(Disposizione.thereAreDisposizioniLinkedToUser(e, s.LOGGEDUSER, s, s.IMDB));
        assertFalse(Disposizione.thereAreDisposizioniLinkedToUser(e, Utente.get(new IDVariant(6L), s, s.IMDB), s, s.IMDB));
        TestSession.sql(s, "insert into MSQ_FUNZIONI (ID_FUNZIONE, COD_FUNZIONE, DESCR_FUNZIONE, ATTIVA, VISUALIZZA_MEMBRI) values (3, 'ACQ', 'Acquisti', 'Y', 'Y')",
            "insert into MSQ_PERS_FUNZIONI (ID_DIPENDENTE, ID_FUNZIONE, PROF_ID, PRIORITY_MEMBER) values (71, 3, 0, 'N')",
            "update EVA_ATTIVITA set IS_FUNCTION = 'Y', ID_RESP_ATTIVITA = 3 where ID_ATTIVITA = 124");
        Evento e2 = Evento.getFromDB(new IDVariant(100L), new IDVariant("normalZeroLevels"), s, s.IMDB);
        assertTrue(Disposizione.thereAreDisposizioniLinkedToUser(e2, Utente.get(new IDVariant(6L), s, s.IMDB), s, s.IMDB));
        TestSession.sql(s, "insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE, DESCR_UTENTE, TIPO_UTENTE, ID_REPARTO) values (7, 'ext', 'Esterno', 1, 1)");
        assertFalse(Disposizione.thereAreDisposizioniLinkedToUser(e2, Utente.get(new IDVariant(7L), s, s.IMDB), s, s.IMDB));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    /**
     * Of two checklist questions only one has a results type, which is expected to give the
     * half-open icon and status "1". With no questions the row shows the default icon and status
     * "N".
     */
    @Test
    void checklistStatusAndIcon()
    {
        MyWebEntryPoint s = session();
        row(s, 123, 1);
        TestSession.sql(s, "insert into EVA_DOMANDE_EVENTO (ID_DOMANDA, ID_EVENTO, ID_ATTIVITA, NRO_RIGA, DESCR_DOMANDA, ID_EVA_RESULTS_TYPE) values (901, 100, 123, 1, 'Pressione', 1)",
            "insert into EVA_DOMANDE_EVENTO (ID_DOMANDA, ID_EVENTO, ID_ATTIVITA, NRO_RIGA, DESCR_DOMANDA) values (902, 100, 123, 2, 'Temperatura')");
        Disposizione d = Disposizione.get(new IDVariant(123L), s, s.IMDB);
        assertEquals("chkl-iconHalfOpen", d.GetChecklistCssClassForIcon().stringValue());
        assertEquals("1", d.getSTATOCKL().stringValue());
        TestSession.sql(s, "delete from EVA_DOMANDE_EVENTO");
        Disposizione empty = Disposizione.get(new IDVariant(123L), s, s.IMDB);
        assertEquals("chkl-iconDefault", empty.GetChecklistCssClassForIcon().stringValue());
        assertEquals("N", empty.getSTATOCKL().stringValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    /**
     * Uses the workflow test session and relies on its step 11 and disposizione 130. The
     * disposizione loads its one notification recipient, then copying the step's notification
     * settings returns 0 and the four notify columns are saved on the row.
     */
    @Test
    void notificationSettingsFromTheStep()
    {
        MyWebEntryPoint s = WorkflowJobsTest.session();
        TestSession.sql(s, "update WKF_STEPS set NOTIFY_RESPONSIBLE = 'Y', NOTIFY_DELAYS = 'Y', NOTIFY_DELAYS_DAYS = 3, NOTIFY_OTHERS = 'a@b.it' where ID_STEP = 11",
            "insert into NTF_RECIPIENTS (ID_RECIPIENT, KORD_APP, MAIN_ID, DETAIL_ID, RECIPIENT_TYPE, RECPIENT_VALUE) values (1, 14, 200, 130, 'U', '5')");
        Disposizione d = Disposizione.get(new IDVariant(130L), s, s.IMDB);
        assertEquals(1, d.NTFRECIPIENT.Count());
        assertEquals(0, d.copyNotificationSettingsFromStep(WkfStep.get(new IDVariant(11L), s, s.IMDB)));
        assertTrue(d.SaveToDB());
        assertEquals("Y", TestSession.value(s, "select NOTIFY_RESPONSIBLE from EVA_ATTIVITA where ID_ATTIVITA = 130").stringValue());
        assertEquals("Y", TestSession.value(s, "select NOTIFY_DELAYS from EVA_ATTIVITA where ID_ATTIVITA = 130").stringValue());
        assertEquals(3, TestSession.value(s, "select NOTIFY_DELAYS_DAYS from EVA_ATTIVITA where ID_ATTIVITA = 130").intValue());
        assertEquals("a@b.it", TestSession.value(s, "select NOTIFY_OTHERS from EVA_ATTIVITA where ID_ATTIVITA = 130").stringValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    /**
     * Loading user 5's privilege over user 6 also fills the other user's department description
     * from NGT_REPARTI.
     */
    @Test
    void calendarPrivilegeShowsTheOtherUsersDepartment()
    {
        MyWebEntryPoint s = closedRow();
        TestSession.sql(s, "insert into NGT_REPARTI (ID_REPARTO, DESCR_REPARTO) values (2, 'Manutenzione')",
            "insert into NGT_DISPOSIZIONI_PRIVILEGI (ID_UTENTE, ID_ALTRO_UTENTE, VISUALIZZA, CHIUDE) values (5, 6, 'Y', 'N')");
        DisposizioneCalendarPrivilegi p = new DisposizioneCalendarPrivilegi(s, s.IMDB);
        p.setIDUTENTE(new IDVariant(5L));
        p.setIDALTROUTENT(new IDVariant(6L));
        p.LoadFromDB();
        assertEquals("Manutenzione", p.getREPARTO().stringValue());
        assertEquals("Y", p.getVISUALIZZA().stringValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    /**
     * The responsible of row 124 is a function-or-employee lookup. Its key "P70" decodes to the
     * employee's surname and name after BeforeLookup.
     */
    @Test
    void responsibleLookupAndKeys()
    {
        MyWebEntryPoint s = closedRow();
        TestSession.sql(s, "insert into MSQ_FUNZIONI (ID_FUNZIONE, COD_FUNZIONE, DESCR_FUNZIONE, ATTIVA, VISUALIZZA_MEMBRI) values (3, 'ACQ', 'Acquisti', 'Y', 'Y')",
            "insert into MSQ_FUNZIONI (ID_FUNZIONE, COD_FUNZIONE, DESCR_FUNZIONE, ATTIVA, VISUALIZZA_MEMBRI) values (4, 'VEN', 'Vendite', 'Y', 'Y')",
            "insert into PER_TIPI_RUOLI (ID_TIPO_ANAGR, ID_UTENTE, VISUALIZZA) values (1, 5, 'Y')");
        Disposizione d = Disposizione.get(new IDVariant(124L), s, s.IMDB);
        MultiSourceResponsible r = d.MULTSOURRESP;
        assertTrue(r instanceof FunctionOrDipendenteResponsible);
        assertEquals("P70", r.getID().stringValue());
        r.BeforeLookup(new IDVariant(0L), new IDVariant(0L));
        assertEquals("Bianchi Giacomo", r.getDESCRIPTION().stringValue());

        // Searching "ac" matches function ACQ and employee 70 by their text, while VEN does not
        // match, so two rows come back with the function first. Column 1 holds the key and column
        // 2 holds "code - description" or "surname name".
        r.setDESCRIPTION(new IDVariant("ac"));
        com.progamma.IDCachedRowSet rs = new com.progamma.IDCachedRowSet();
        IDVariant nullValue = new IDVariant(0L), skip = new IDVariant(0L), cancel = new IDVariant(0L);
        r.OnGetLKE(rs, new IDVariant(0L), nullValue, skip, cancel, d);
        assertEquals(List.of(), s.ErrObj.Errors());
        assertEquals(2, rs.RecordCount());
        rs.MoveFirst();
        assertEquals(List.of("F3", "ACQ - Acquisti"), List.of(rs.Get(1).stringValue(), rs.Get(2).stringValue()));
        rs.MoveNext();
        assertEquals(List.of("P70", "Bianchi Giacomo"), List.of(rs.Get(1).stringValue(), rs.Get(2).stringValue()));

        // Choosing key "F3" and ending the edit sets IS_FUNCTION 'Y' and executor 3. A reload then
        // builds the key "F3" again from the saved columns.
        d.setESIDFODEINUI(new IDVariant("F3"));
        d.EndTrans();
        assertEquals("Y", d.getISFUNCTION().stringValue());
        assertEquals(3, d.getIDRESPATTIVI().intValue());
        assertTrue(d.SaveToDB());
        assertEquals("Y", TestSession.value(s, "select IS_FUNCTION from EVA_ATTIVITA where ID_ATTIVITA = 124").stringValue());
        assertEquals("F3", Disposizione.get(new IDVariant(124L), s, s.IMDB).MULTSOURRESP.getID().stringValue());
    }

    /**
     * An empty search sets all three out flags and returns no rows.
     */
    @Test
    void responsibleLookupWithoutTextAndKeyRules()
    {
        MyWebEntryPoint s = session();
        row(s, 123, 1);
        MultiSourceResponsible r = Disposizione.get(new IDVariant(123L), s, s.IMDB).MULTSOURRESP;
        r.setDESCRIPTION(new IDVariant(""));
        com.progamma.IDCachedRowSet rs = new com.progamma.IDCachedRowSet();
        IDVariant nullValue = new IDVariant(0L), skip = new IDVariant(0L), cancel = new IDVariant(0L);
        r.OnGetLKE(rs, new IDVariant(0L), nullValue, skip, cancel, null);
        assertTrue(nullValue.booleanValue() && skip.booleanValue() && cancel.booleanValue());
        assertEquals(0, rs.RecordCount());

        // decodeKey reads "F" as a function and the number after it as the id. A bare number such
        // as "7" gives 'N' and a null id.
        IDVariant isFunction = new IDVariant(), id = new IDVariant();
        assertEquals(0, MultiSourceResponsible.decodeKey(new IDVariant("F12"), isFunction, id, s, s.IMDB));
        assertEquals(List.of("Y", 12), List.of(isFunction.stringValue(), id.intValue()));
        MultiSourceResponsible.decodeKey(new IDVariant("7"), isFunction, id, s, s.IMDB);
        assertEquals("N", isFunction.stringValue());
        assertTrue(id.isNull());
        // prepareDecodingKey puts "F" before the id of a function and the given prefix before the
        // id of an employee. An employee with an empty prefix, or an id of 0, gives null.
        assertEquals("P7", r.prepareDecodingKey(new IDVariant("N"), new IDVariant(7L), new IDVariant("P")).stringValue());
        assertEquals("F7", r.prepareDecodingKey(new IDVariant("Y"), new IDVariant(7L), new IDVariant("")).stringValue());
        assertTrue(r.prepareDecodingKey(new IDVariant("N"), new IDVariant(7L), new IDVariant("")).isNull());
        assertTrue(r.prepareDecodingKey(new IDVariant("N"), new IDVariant(0L), new IDVariant("P")).isNull());
    }
}
