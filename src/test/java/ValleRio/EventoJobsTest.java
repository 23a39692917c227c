/*
 * Drives the events module end to end against a seeded database and checks both in-memory state
 * and the rows that SaveToDB writes. Every test starts from base(), adds its own rows with
 * TestSession.sql, usually logs in user 1, and then works on Evento, ModelloEvento, checklist,
 * cost, custom-data and workflow objects. The shared builders are saved() for a persisted event
 * from template 5, workflow() for template 6, and the static SQL strings that several tests
 * insert. A failed save is explained by why(), which is passed lazily as the assertTrue message.
 * Most tests end by asserting that s.ErrObj.Errors() is empty, so an error logged without an
 * exception still fails them.
 */
package ValleRio;

import com.progamma.IDL;
import com.progamma.IDVariant;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Jobs of the events area, each from a started session on its own database. */
class EventoJobsTest
{
    /** Class 2, ambito 3, tipologia 4, user 1 (employee 10), template 5 with two rows (GG 0 and 3). */
    private static MyWebEntryPoint base()
    {
        // The fixture rows go in before any TestSession.login or Evento.create, so the templates,
        // states and privileges are already present when the domain code first reads them.
        MyWebEntryPoint s = TestSession.start();
        // The two template rows differ only in id, NRO_RIGA, description and GG_DA_INS_EVENTO.
        // That last value is traced in createFromTemplateAndSave: row 52's DATA_PREVISTA is the
        // start day plus 3. The privilege insert gives user 1 PRIV_READ and PRIV_UPDATE 'Y' on
        // every NGT_APPLICAZIONI row whose KORD_ID is 14. Stato rows 1, 3, 8 and 9 are the states
        // that later tests assert on.
        TestSession.sql(s,
            "insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE, DESCR_UTENTE, TIPO_UTENTE, ID_REPARTO) values (1, 'mrossi', 'Mario Rossi', 1, 1)",
            "insert into PER_ANAGRAFICA (ID_DIPENDENTE, ID_TIPO_ANAGR, COGNOME, NOME, ID_UTENTE, PROF_ID) values (10, 1, 'Rossi', 'Mario', 1, 0)",
            "insert into PRO_CUSTOMERS (PROF_ID) values (0)",
            "insert into EVA_STATI_EVENTO (ID_STATO_EVENTO) values (1), (3), (8), (9)",
            "insert into NGT_PRIVILEGI (ID_UTENTE, ID_APPLICAZIONE, PRIV_READ, PRIV_UPDATE) select 1, ID_APPLICAZIONE, 'Y', 'Y' from NGT_APPLICAZIONI where KORD_ID = 14",
            "insert into EVA_CLASSI_EVENTO (ID_CLASSE, DESCR_CLASSE, COLORE, OPZIONI_COLORE) values (2, 'Reclami', 255, 'C')",
            "insert into EVA_AMBITI_EVENTO (ID_AMBITO, DESCR_AMBITO, COLORE) values (3, 'Produzione', 65280)",
            "insert into EVA_TIPOLOGIE_EVENTO (ID_TIPOLOGIA, DESCR_TIPOLOGIA) values (4, 'Guasto')",
            "insert into EVA_TIPI_ATTIVITA (ID_TIPO_ATTIVITA, ID_ORIGINE, ID_CLASSE, DESCR_TIPO_ATTIVITA, DESCR_DEFAULT) values (6, 1, 2, 'Verifica', 'Verificare')",
            "insert into EVA_TEMPL_TESTATA (ID_TEMPLATE_EVENTO, DESCR_TEMPLATE, ID_CLASSE, ID_AMBITO, ID_TIPOLOGIA, ID_UTENTE_RESP, DESCR_TITOLO, COSTO_FISSO) values (5, 'Reclamo', 2, 3, 4, 1, 'Reclamo cliente', 120)",
            "insert into EVA_TEMPL_ATTIVITA (ID_TEMPL_ATTIVITA, ID_TEMPLATE_EVENTO, ID_TIPO_ATTIVITA, NRO_RIGA, DESCR_ATTIVITA, GG_DA_INS_EVENTO, ID_RESP_ATTIVITA, ORARIO_PREVISTA, ORARIO_FINE, ORE, STATO_CKL) values (51, 5, 6, 1, 'Analisi', 0, 10, 0.375, 0.4166, 1, 'N')",
            "insert into EVA_TEMPL_ATTIVITA (ID_TEMPL_ATTIVITA, ID_TEMPLATE_EVENTO, ID_TIPO_ATTIVITA, NRO_RIGA, DESCR_ATTIVITA, GG_DA_INS_EVENTO, ID_RESP_ATTIVITA, ORARIO_PREVISTA, ORARIO_FINE, ORE, STATO_CKL) values (52, 5, 6, 2, 'Verifica', 3, 10, 0.375, 0.4166, 1, 'N')");
        // The session is returned without a logged-in user. Tests that create events call
        // TestSession.login(s, 1) themselves, or get it through saved().
        return s;
    }

    /** Why a save failed: the errors of the document and of its collections' items, the session's errors and warnings. */
    static String why(MyWebEntryPoint s, com.progamma.doc.IDDocument d)
    {
        // The message starts with the document type and its document-level errors. Per-property
        // and per-item details are appended after that.
        StringBuilder b = new StringBuilder(d.TypeName() + ": " + d.GetDocErrors());
        // Property indexes 0 to 199 are probed. An index whose GetPropError string is empty adds
        // nothing, so only failing properties appear, each tagged with its index.
        for (int i = 0; i < 200; i++)
            if (!d.GetPropError(i).isEmpty()) b.append(" [" + i + "] " + d.GetPropError(i));
        // Collection indexes start at 1 and stop at 39.
        for (int c = 1; c < 40; c++)
        {
            // Any index above the metadata's GetNumColl becomes null, so collections the document
            // does not have are never looked up.
            com.progamma.doc.IDCollection coll = c <= d.GetMD().GetNumColl() ? d.GetCollByIndex(c) : null;
            if (coll == null) continue;
            // Each collection item that reports HasErrors(true) is explained by a recursive call,
            // indented on its own line. Nested collections are therefore reported item by item.
            for (Object o : coll.GetLoopCollection())
                if (((com.progamma.doc.IDDocument) o).HasErrors(true)) b.append("\n  ").append(why(s, (com.progamma.doc.IDDocument) o));
        }
        // The session error list and the DTT messages come after all document errors. Problems
        // raised outside the document also show in the failure text.
        b.append("\nERR ").append(s.ErrObj.Errors());
        // Only DTT messages with Level below 3 are appended.
        for (com.progamma.is.DTTObj.Msg m : s.DTTObj.Messages())
            if (m.Level < 3) b.append("\nDTT ").append(m.Text);
        // The string is built only when the supplier passed to assertTrue is called, which happens
        // on failure.
        return b.toString();
    }

    /**
     * Wraps a long in an IDVariant. Ids, flags and counts given to the domain methods in these
     * tests go through it.
     */
    private static IDVariant v(long n)
    {
        return new IDVariant(n);
    }

    /**
     * Dates are built with IDL.ToDate, so assertEquals compares them with dates read back by
     * TestSession.value as IDVariant values.
     */
    private static IDVariant date(int y, int m, int d)
    {
        return IDL.ToDate(v(y), v(m), v(d));
    }

    /**
     * Fixes the first, second and third arguments to 1, 10 and 10, ambito 3, tipologia 4 and the
     * last argument to 1. Tests that need other values call Evento.create directly. In
     * workflowGuardsAndExecutorKinds, a second argument of 30 becomes the executor for executor
     * type "I". A third argument of 0 leaves an unfixed manual step without executor. In
     * responsibleFromTemplateFunctionOnlyWithOneActiveMember, the last argument is 0.
     */
    private static Evento create(MyWebEntryPoint s, long template, IDVariant start)
    {
        return Evento.create(v(1), v(10), v(10), v(template), start, v(3), v(4), v(1), s, s.IMDB);
    }

    /**
     * Creating from template 5 copies its rows, cost, reference and custom-data value into the new
     * event. Saving numbers it, puts it in state 3 and sends the messages checked at the end.
     */
    @Test
    void createFromTemplateAndSave()
    {
        MyWebEntryPoint s = base();
        // This adds MESSAGGIO 'Y' on tipologia 4 and a user 2 with email notifications on and a
        // MESSAGGIO role on class 2 and ambito 3. It also adds a template cost of 2 hours at price
        // 10, a template reference to id 10 and a custom-data text 'L-77' stored as model data for
        // template 5. The last update sets PRIV_DATIP on every privilege row, including those just
        // inserted.
        TestSession.sql(s,
            "update EVA_TIPOLOGIE_EVENTO set MESSAGGIO = 'Y' where ID_TIPOLOGIA = 4",
            "insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE, DESCR_UTENTE, TIPO_UTENTE, ID_REPARTO, EMAIL_NOTIFICATIONS) values (2, 'lbianchi', 'Luca Bianchi', 1, 1, 'Y')",
            "insert into EVA_RUOLI_EVENTO (ID_UTENTE, ID_CLASSE, MESSAGGIO) values (2, 2, 'Y')",
            "insert into EVA_RUOLI_AMBITO (ID_UTENTE, ID_AMBITO) values (2, 3)",
            "insert into EVA_AMBITO_CLASSI (ID_AMBITO, ID_CLASSE) values (3, 2)",
            "insert into EVA_TIPI_COSTO (ID_TIPO_COSTO, DESCR_TIPO_COSTO, GEST_ORE, COSTO_UNITARIO, ARTICOLO) values (7, 'Manodopera', 'Y', 10, 'N')",
            "insert into EVA_COSTI (ID_COSTO, ID_TIPO_COSTO, ORE, PREZZO, ID_TEMPLATE_EVENTO) values (70, 7, 2, 10, 5)",
            "insert into EVA_REFERENCE_TYPES (ID_EVA_REFERENCE_TYPES, REF_DESCRIPTION, KORD_APP, MODULE_KORD_ID, ATTIVO) values (3, 'Addetto', 7, 14, 'Y')",
            "insert into EVA_REFERENCES (ID_EVA_REFERENCES, ID_EVA_REFERENCE_TYPES, ID_EVENTO, ID_FOR_ALL, IS_MODELLO) values (90, 3, 5, 10, 'Y')",
            "insert into CDATA_SECTIONS (ID_CDATA_SEC, CDATA_SECTION_NAME, SEQUENZA, ATTIVO, KORD_APP, IS_COMMON) values (40, 'Lotto', 1, 'Y', 14, 'Y')",
            "insert into CDATA_MODULE_TYPE (ID_CDATA_SEC, ID_TIPO) values (40, 2)",
            "insert into CDATA_FIELDS (ID_CDATA_FLD, ID_CDATA_SEC, CDATA_NAME, CDATA_TYPE, SEQUENZA, ATTIVO, OBBLIGATORIO) values (400, 40, 'Lotto', 5, 1, 'Y', 'N')",
            "insert into CDATA_TEXT_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, VALUE, ISMODELLO) values (400, 5, 'L-77', 'Y')",
            "insert into EVA_TEMPL_CDATA_SECTIONS (ID_TEMPLATE_EVENTO, ID_CDATA_SEC, VISIBLE) values (5, 40, 'Y')",
            "insert into NGT_PRIVILEGI (ID_UTENTE, ID_APPLICAZIONE, PRIV_DATIP) select 1, ID_APPLICAZIONE, 'Y' from NGT_APPLICAZIONI where KORD_ID = 15",
            "update NGT_PRIVILEGI set PRIV_DATIP = 'Y'");
        TestSession.login(s, 1);
        // The two template rows are already in DISPOSIZIONI before anything is saved, hence a
        // count of 2 on the unsaved event.
        Evento e = create(s, 5, date(2024, 3, 10));
        assertEquals(2, e.DISPOSIZIONI.Count());
        assertTrue(e.SaveToDB(), () -> why(s, e));
        // The successful save must also leave the session error list empty, so logged failures
        // inside the save are caught too.
        assertEquals(List.of(), s.ErrObj.Errors());
        String id = e.getIDEVENTO().stringValue();
        // With open copied rows, the saved header is in state 3.
        // statoFollowsDisposizioniAndCounterDropsOnlyForTheLastNumber shows state 1 for a template
        // without rows and state 8 once every row is closed.
        assertEquals(3, TestSession.value(s, "select ID_STATO_EVENTO from EVA_TESTATA_EVENTO where ID_EVENTO = " + id).intValue());
        assertFalse(TestSession.value(s, "select NRO_EVENTO from EVA_TESTATA_EVENTO where ID_EVENTO = " + id).stringValue().isEmpty());
        // The latest planned date is the start day 10 plus GG_DA_INS_EVENTO 3 from row 52, so day
        // 13 of the same month.
        assertEquals(date(2024, 3, 13), TestSession.value(s, "select max(DATA_PREVISTA) from EVA_ATTIVITA where ID_EVENTO = " + id));
        assertEquals(2, TestSession.value(s, "select count(*) from EVA_ATTIVITA where ID_EVENTO = " + id).intValue());
        // The template cost row 70 is copied to the event: ORE 2 × PREZZO 10 = 20.0.
        assertEquals(20.0, TestSession.value(s, "select ORE * PREZZO from EVA_COSTI where ID_EVENTO = " + id).doubleValue());
        // The reference and the custom-data value are copied as non-model rows: IS_MODELLO 'N'
        // keyed by the new event id, and ISMODELLO 'N' with ID_MODULE_REC_ID equal to that id.
        assertEquals(10, TestSession.value(s, "select ID_FOR_ALL from EVA_REFERENCES where IS_MODELLO = 'N' and ID_EVENTO = " + id).intValue());
        assertEquals("L-77", TestSession.value(s, "select VALUE from CDATA_TEXT_VALUES where ISMODELLO = 'N' and ID_MODULE_REC_ID = " + id).stringValue());
        // The message linked to this event with KORD_APP 14 and a subject containing "Resp" goes
        // to user 1, the template's responsible.
        assertEquals(1, TestSession.value(s, "select D.ID_UTENTE from MSG_DESTINATARI D, MSG_MESSAGGI M, MSG_LINK L where D.ID_MESSAGGIO = M.ID_MESSAGGIO and L.ID_MESSAGIO = M.ID_MESSAGGIO and L.KORD_APP = 14 and L.ID_ITEM = " + id + " and M.OGGETTO like '%Resp%'").intValue());
        // There are two recipient rows in the whole table. One is user 1 above; the next line
        // finds user 2's row with EMAIL_STATUS 1, matching its EMAIL_NOTIFICATIONS 'Y'.
        // messagesGoOnlyWhereTheRulesSay shows 0 when that flag is 'N'.
        assertEquals(2, TestSession.value(s, "select count(*) from MSG_DESTINATARI").intValue());
        assertEquals(1, TestSession.value(s, "select EMAIL_STATUS from MSG_DESTINATARI where ID_UTENTE = 2").intValue());
    }

    /** An event made from template 5 by user 1 and saved; its id. */
    private static IDVariant saved(MyWebEntryPoint s)
    {
        // The login is repeated on each call. saved() can therefore run more than once in a test,
        // and each call saves a separate event from template 5 with the same start date.
        TestSession.login(s, 1);
        Evento e = create(s, 5, date(2024, 3, 10));
        assertTrue(e.SaveToDB(), () -> why(s, e));
        return e.getIDEVENTO();
    }

    private static int count(MyWebEntryPoint s, String table, IDVariant id)
    {
        // The id is pasted into the SQL through stringValue. The result is the number of rows in
        // the given table for that event.
        return TestSession.value(s, "select count(*) from " + table + " where ID_EVENTO = " + id.stringValue()).intValue();
    }

    /**
     * Two events with the same class, ambito, tipologia and year share one EVA_CONTATORI row. The
     * second is numbered "2/2024" and the counter reads 2. Deleting that second event removes its
     * header, activities and costs, leaves the first event's two activities, and lowers the
     * counter to 1. The same cascade is then checked for a workflow event's public info.
     */
    @Test
    void saveNumbersAndDeleteTakesChildrenAndLowersCounter()
    {
        MyWebEntryPoint s = base();
        // Only the two cost rows of COST_AND_REFERENCE are inserted here, so these events carry a
        // copied cost but no copied reference.
        TestSession.sql(s, COST_AND_REFERENCE[0], COST_AND_REFERENCE[1]);
        IDVariant first = saved(s);
        IDVariant id = saved(s);
        assertEquals("2/2024", TestSession.value(s, "select NRO_EVENTO from EVA_TESTATA_EVENTO where ID_EVENTO = " + id.stringValue()).stringValue());
        assertEquals(2, TestSession.value(s, "select CONTATORE from EVA_CONTATORI where ID_CLASSE = 2 and ID_AMBITO = 3 and ID_TIPOLOGIA = 4 and ANNO = 2024").intValue());
        // The event is reloaded in "normalMode" before deletion. Flagging it with
        // set_Deleted(true) and calling SaveToDB performs the delete.
        Evento e = Evento.getFromDB(id, new IDVariant("normalMode"), s, s.IMDB);
        e.set_Deleted(true);
        assertTrue(e.SaveToDB(), () -> why(s, e));
        assertEquals(0, count(s, "EVA_TESTATA_EVENTO", id));
        assertEquals(0, count(s, "EVA_ATTIVITA", id));
        assertEquals(0, count(s, "EVA_COSTI", id));
        assertEquals(2, count(s, "EVA_ATTIVITA", first));
        // The counter drops because the deleted event held the highest number. When a lower number
        // is deleted, the counter stays put, as the state test shows.
        assertEquals(1, TestSession.value(s, "select CONTATORE from EVA_CONTATORI where ID_CLASSE = 2 and ID_AMBITO = 3 and ID_TIPOLOGIA = 4 and ANNO = 2024").intValue());

        // Template 6 has SUPPORT_PUBLIC_INFO 'Y', so saving its event writes one EVA_PUBLIC_INFO
        // row. After the delete, the sum of both counts shows that the public info and the
        // activities are gone.
        workflow(s);
        Evento wf = create(s, 6, date(2024, 3, 10));
        assertTrue(wf.SaveToDB(), () -> why(s, wf));
        assertEquals(1, count(s, "EVA_PUBLIC_INFO", wf.getIDEVENTO()));
        Evento gone = Evento.getFromDB(wf.getIDEVENTO(), new IDVariant("normalMode"), s, s.IMDB);
        gone.set_Deleted(true);
        assertTrue(gone.SaveToDB(), () -> why(s, gone));
        assertEquals(0, count(s, "EVA_PUBLIC_INFO", wf.getIDEVENTO()) + count(s, "EVA_ATTIVITA", wf.getIDEVENTO()));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    /**
     * A "normalZeroLevels" load still brings back the title, both copied rows, the single copied
     * cost, and PROMEMORIA1 marked as loaded. An id with no header row (999) makes getFromDB
     * return null rather than an empty Evento.
     */
    @Test
    void loadEventWithItsCollections()
    {
        MyWebEntryPoint s = base();
        TestSession.sql(s, "insert into EVA_TIPI_COSTO (ID_TIPO_COSTO, DESCR_TIPO_COSTO, GEST_ORE, COSTO_UNITARIO, ARTICOLO) values (7, 'Manodopera', 'Y', 10, 'N')",
            "insert into EVA_COSTI (ID_COSTO, ID_TIPO_COSTO, ORE, PREZZO, ID_TEMPLATE_EVENTO) values (70, 7, 2, 10, 5)");
        IDVariant id = saved(s);
        Evento e = Evento.getFromDB(id, new IDVariant("normalZeroLevels"), s, s.IMDB);
        assertNotNull(e);
        assertEquals("Reclamo cliente", e.getDESCRTITOLO().stringValue());
        assertEquals(2, e.DISPOSIZIONI.Count());
        assertEquals(1, e.EVENTICOSTI.Count());
        assertTrue(e.PROMEMORIA1.Loaded());
        assertNull(Evento.getFromDB(v(999), new IDVariant("normalZeroLevels"), s, s.IMDB));
        assertEquals(List.of(), s.ErrObj.Errors());
    }
    /** User 2 (not the responsible) with the given roles on class 2, e.g. "CHIUSURA = 'Y'". */
    private static Utente user2(MyWebEntryPoint s, String roles)
    {
        // The roles text is pasted into an UPDATE of user 2's EVA_RUOLI_EVENTO row for class 2.
        // Utente.get runs after that update, so the returned user already has those roles.
        TestSession.sql(s, "insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE, DESCR_UTENTE, TIPO_UTENTE, ID_REPARTO) values (2, 'lbianchi', 'Luca Bianchi', 1, 1)",
            "insert into EVA_RUOLI_EVENTO (ID_UTENTE, ID_CLASSE) values (2, 2)",
            "update EVA_RUOLI_EVENTO set " + roles + " where ID_UTENTE = 2");
        return Utente.get(v(2), s, s.IMDB);
    }

    /**
     * Gravity rows 7 and 8 serve as closing outcomes. Each test decides which of them is linked to
     * class 2.
     */
    private static final String ESITI = "insert into EVA_GRAVITA_EVENTO (ID_GRAVITA, DESCR_GRAVITA) values (7, 'Risolto'), (8, 'Annullato')";

    /**
     * Closing is refused while rows are open. Once every row has an actual date and result 'P', it
     * is allowed, offers only the active outcome, and sets state 9 with today's closing date.
     * Saving records outcome 7 and user 2 as the closer.
     */
    @Test
    void closeEvent()
    {
        MyWebEntryPoint s = base();
        // Outcome 7 is linked as active and outcome 8 as inactive.
        // getAvailableEsitiForEventiClosure therefore returns a single item, and its gravity id is
        // 7.
        TestSession.sql(s, ESITI, "insert into EVA_GRAVITA_CLASSI (ID_EVA_GRAVITA_CLASSI, ID_CLASSE, ID_GRAVITA, ATTIVO) values (1, 2, 7, 'Y'), (2, 2, 8, 'N')");
        IDVariant id = saved(s);
        Utente closer = user2(s, "CHIUSURA = 'Y'");
        Evento e = Evento.getFromDB(id, new IDVariant("normalMode"), s, s.IMDB);
        // The copied rows have no actual date yet, so the check returns the "disposizioni ancora
        // aperte" text instead of an empty string.
        assertEquals("Non è possibile chiudere l'evento: Sono presenti disposizioni ancora aperte.", e.checkIfEventoIsClosable(closer).stringValue());

        // The rows are closed directly in the database, and the event is reloaded so that its
        // collection reflects them. An empty string from the check then means closable.
        TestSession.sql(s, "update EVA_ATTIVITA set DATA_EFFETTIVA = '2024-03-20', ESITO = 'P'");
        e = Evento.getFromDB(id, new IDVariant("normalMode"), s, s.IMDB);
        assertEquals("", e.checkIfEventoIsClosable(closer).stringValue());
        com.progamma.doc.IDCollection esiti = e.getAvailableEsitiForEventiClosure();
        assertEquals(1, esiti.Count());
        assertEquals(7, ((EventiEsitoClasseLinks) esiti.GetLoopCollection().get(0)).GetPropDirect(EventiEsitoClasseLinks.EVEESICLALIN_IDGRAVITA).intValue());
        // The WkfFlow is only a carrier for the chosen gravity 7 passed to close.
        WkfFlow flow = new WkfFlow(s, s.IMDB);
        flow.setIDGRAVITA(v(7));
        // close returns 0 and changes state and closing date in memory only. The following
        // SaveToDB writes ID_GRAVITA 7 and ID_UTENTE_CHIUS 2, the closer passed in, not the
        // logged-in user 1.
        assertEquals(0, e.close(closer, flow));
        assertEquals(9, e.getIDSTATOEVENT().intValue());
        assertEquals(IDL.Today(), e.getDATACHIUSURA());
        Evento closed = e;
        assertTrue(e.SaveToDB(), () -> why(s, closed));
        assertEquals(7, TestSession.value(s, "select ID_GRAVITA from EVA_TESTATA_EVENTO where ID_UTENTE_CHIUS = 2 and ID_STATO_EVENTO = 9").intValue());
        // On a state-9 event the same check now reports that the event is already closed.
        assertEquals("Non è possibile chiudere l'evento: l'evento è già chiuso.", e.checkIfEventoIsClosable(closer).stringValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    /**
     * The event is put in state 9 with gravity and closing data by SQL. reOpen by user 2, who has
     * only IMMISSIONE, returns false and leaves state 9. User 1, the template's responsible,
     * passes canUserCloseOrReopenEvento, and reOpen sets state 8. Saving clears ID_GRAVITA and
     * DATA_CHIUSURA.
     */
    @Test
    void reopenEvent()
    {
        MyWebEntryPoint s = base();
        TestSession.sql(s, ESITI);
        IDVariant id = saved(s);
        TestSession.sql(s, "update EVA_ATTIVITA set DATA_EFFETTIVA = '2024-03-20', ESITO = 'P'",
            "update EVA_TESTATA_EVENTO set ID_STATO_EVENTO = 9, ID_GRAVITA = 7, ID_UTENTE_CHIUS = 1, DATA_CHIUSURA = '2024-03-21'");
        Utente other = user2(s, "IMMISSIONE = 'Y'");
        Evento e = Evento.getFromDB(id, new IDVariant("normalMode"), s, s.IMDB);
        assertFalse(e.reOpen(other));
        assertEquals(9, e.getIDSTATOEVENT().intValue());
        Utente resp = Utente.get(v(1), s, s.IMDB);
        assertTrue(e.canUserCloseOrReopenEvento(resp));
        assertTrue(e.reOpen(resp));
        assertEquals(8, e.getIDSTATOEVENT().intValue());
        assertTrue(e.SaveToDB(), () -> why(s, e));
        assertEquals(8, TestSession.value(s, "select ID_STATO_EVENTO from EVA_TESTATA_EVENTO where ID_GRAVITA is null and DATA_CHIUSURA is null").intValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }
    /**
     * Collects NRO_RIGA in collection order, skipping items flagged Deleted. The list therefore
     * shows the rows that a save keeps, not every item still held in DISPOSIZIONI.
     */
    private static List<Integer> rows(Evento e)
    {
        List<Integer> l = new java.util.ArrayList<>();
        for (Object o : e.DISPOSIZIONI.GetLoopCollection())
            if (!((Disposizione) o).Deleted()) l.add(((Disposizione) o).getNRORIGA().intValue());
        return l;
    }

    private static Disposizione row(Evento e, int nroRiga)
    {
        // Looks a row up by its NRO_RIGA through the event's own finder, not by position in the
        // collection.
        return e.GetDisposizioneWithNroRiga(v(nroRiga));
    }

    /**
     * On a normal event, inserting before row 2 gives the new row number 2 and moves the old row 2
     * to 3. The next free number is then 4. Removing row 1 renumbers the rest to 1 and 2, so the
     * inserted row becomes row 1 in the database.
     */
    @Test
    void editDisposizioniOfNormalEvent()
    {
        MyWebEntryPoint s = base();
        IDVariant id = saved(s);
        Evento e = Evento.getFromDB(id, new IDVariant("normalMode"), s, s.IMDB);
        assertTrue(e.canAddDisposizioneFromPanel(s.LOGGEDUSER));
        // With only base() fixtures, the first active type for class 2 is type 6, whose
        // DESCR_DEFAULT 'Verificare' ends up as the new row's description.
        TipoDisposizione tipo = (TipoDisposizione) TipoDisposizione.listActiveForClasse(v(2), s, s.IMDB).GetLoopCollection().get(0);
        Disposizione oldSecond = row(e, 2);
        Disposizione added = e.insertDisposizioneBefore(oldSecond, tipo);
        assertEquals(2, added.getNRORIGA().intValue());
        // The inserted row gets employee 10 as executor before the save; the copied rows already
        // have one from the template.
        added.setIDRESPATTIVI(v(10));
        assertEquals(3, oldSecond.getNRORIGA().intValue());
        assertEquals(List.of(1, 2, 3), rows(e));
        assertEquals(4, e.GetNextNroRigaForDisposizione().intValue());
        assertTrue(e.SaveToDB(), () -> why(s, e));
        assertEquals("Verificare", TestSession.value(s, "select DESCR_ATTIVITA from EVA_ATTIVITA where NRO_RIGA = 2 and ID_EVENTO = " + id.stringValue()).stringValue());

        // removeDisposizione returns 0, and the renumbering is visible at once in rows(e), before
        // the save.
        assertEquals(0, e.removeDisposizione(row(e, 1)));
        assertEquals(List.of(1, 2), rows(e));
        // Both remaining rows still lack an actual date, so allDisposizioniAreClosed is false.
        assertFalse(e.allDisposizioniAreClosed());
        assertTrue(e.SaveToDB(), () -> why(s, e));
        assertEquals("Verificare", TestSession.value(s, "select DESCR_ATTIVITA from EVA_ATTIVITA where NRO_RIGA = 1 and ID_EVENTO = " + id.stringValue()).stringValue());
        assertEquals(2, count(s, "EVA_ATTIVITA", id));
        assertEquals(List.of(), s.ErrObj.Errors());
    }
    /** Workflow template 6: start flow (2 days, public status 1) to step 61 (executor R), result 81 to step 62 (executor M, nobody fixed). */
    private static void workflow(MyWebEntryPoint s)
    {
        // Column list of WKF_STEPS; each tuple below is appended to it. Step 61 has EXECUTOR_TYPE
        // 'R' and step 62 has 'M'. Both use type 6 and time window 0.375 to 0.5.
        String step = "insert into WKF_STEPS (ID_STEP, ID_TEMPLATE_EVENTO, STEP_DESCRIPTION, ID_TIPO_ATTIVITA, NOTIFY_RESPONSIBLE, NOTIFY_EXECUTOR, NOTIFY_INADVANCE, NOTIFY_ONEXECUTION, NOTIFY_ONCLOSE, NOTIFY_DELAYS, IS_FUNCTION, BLOCKTYPE, ORARIO_INIZIO, ORARIO_FINE, NOTIFY_INS_USER, NOTIFY_DELAYS_CONTINUE, EXECUTOR_TYPE, MULTIPLE, NOTIFY_PER_REFERENCE) values ";
        // Column list of WKF_FLOW. Flow 71 is the start, with no step or result and IS_START 'Y'.
        // Flow 72 leads from step 61 on result 81 to step 62, with DELAY_DAYS 5 and no public
        // status.
        String flow = "insert into WKF_FLOW (ID_FLOW, ID_TEMPLATE_EVENTO, ID_STEP, ID_RESULT, ID_NEXT_STEP, DELAY_DAYS, IS_START, IS_DATE_EDITABLE, ID_EVA_PUBLIC_STATUS, PUBLIC_STATUS_SELECTION_TYPE) values ";
        TestSession.sql(s,
            "insert into EVA_TEMPL_TESTATA (ID_TEMPLATE_EVENTO, DESCR_TEMPLATE, ID_CLASSE, ID_AMBITO, ID_TIPOLOGIA, ID_UTENTE_RESP, DESCR_TITOLO, WORKFLOW_TYPE, SUPPORT_PUBLIC_INFO) values (6, 'Flusso', 2, 3, 4, 1, 'Pratica', 'C', 'Y')",
            "insert into EVA_PUBLIC_STATUSES (ID_EVA_PUBLIC_STATUS, STATUS_DESCRIPTION) values (1, 'Ricevuta')",
            step + "(61, 6, 'Istruttoria', 6, 'N', 'N', 'N', 'N', 'N', 'N', 'N', 'A', 0.375, 0.5, 'N', 'N', 'R', 'N', 'N')",
            step + "(62, 6, 'Sopralluogo', 6, 'N', 'N', 'N', 'N', 'N', 'N', 'N', 'A', 0.375, 0.5, 'N', 'N', 'M', 'N', 'N')",
            "insert into WKF_RESULTS (ID_RESULT, RESULT_DESCRIPTION, ID_STEP, ID_TEMPLATE_EVENTO) values (81, 'Avanti', 61, 6)",
            flow + "(71, 6, null, null, 61, 2, 'Y', 'N', 1, 0)",
            flow + "(72, 6, 61, 81, 62, 5, 'N', 'N', null, 0)",
            "insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE, DESCR_UTENTE, TIPO_UTENTE, ID_REPARTO) values (2, 'lbianchi', 'Luca Bianchi', 1, 1)",
            "insert into PER_ANAGRAFICA (ID_DIPENDENTE, ID_TIPO_ANAGR, COGNOME, NOME, ID_UTENTE, PROF_ID) values (20, 1, 'Bianchi', 'Luca', 2, 0)");
    }

    private static <T extends com.progamma.doc.IDDocument> T load(T d)
    {
        // The caller must set the key (IDSTEP or IDFLOW) before calling. The same object is
        // returned, so the call can be chained.
        d.LoadFromDB();
        return d;
    }

    /**
     * A workflow event starts with one row from start flow 71: day 10 + DELAY_DAYS 2 = day 12,
     * executor 10 from the third create argument. A manual step-62 row follows flow 72: day 10 + 5
     * = day 15, executor 20 from user 2. A second row built from a draft moves the current step to
     * 62, and rolling back to the first row deletes the later row and reopens the first.
     */
    @Test
    void moveWorkflowEventOn()
    {
        MyWebEntryPoint s = base();
        workflow(s);
        // A question on template 6 bound to step 61. After the save it is copied into
        // EVA_DOMANDE_EVENTO for the event.
        TestSession.sql(s, "insert into EVA_TEMPL_DOMANDE_EVENTO (ID_DOMANDA, ID_TEMPLATE_EVENTO, ID_STEP, NRO_RIGA, DESCR_DOMANDA) values (95, 6, 61, 1, 'Documenti completi?')");
        TestSession.login(s, 1);
        Evento e = create(s, 6, date(2024, 3, 10));
        assertEquals(1, e.DISPOSIZIONI.Count());
        Disposizione first = row(e, 1);
        assertEquals(date(2024, 3, 12), first.getDATAPREVISTA());
        assertEquals(10, first.getIDRESPATTIVI().intValue());
        assertTrue(e.SaveToDB(), () -> why(s, e));
        IDVariant id = e.getIDEVENTO();
        // The save writes the public status 1 of flow 71 into EVA_PUBLIC_INFO. The current step is
        // 61, the step of the only row.
        assertEquals(1, TestSession.value(s, "select ID_EVA_PUBLIC_STATUS from EVA_PUBLIC_INFO where ID_EVENTO = " + id.stringValue()).intValue());
        assertEquals(61, e.getCurrentWorkflowStep().getIDSTEP().intValue());
        assertEquals("Documenti completi?", TestSession.value(s, "select DESCR_DOMANDA from EVA_DOMANDE_EVENTO where ID_EVENTO = " + id.stringValue()).stringValue());

        WkfStep next = new WkfStep(s, s.IMDB);
        next.setIDSTEP(v(62));
        load(next);
        WkfFlow flow = new WkfFlow(s, s.IMDB);
        flow.setIDFLOW(v(72));
        load(flow);
        // The returned row is checked but not added by the test. The last argument, user 2,
        // supplies executor 20 for a step whose EXECUTOR_TYPE is 'M' and that has no fixed
        // employee.
        Disposizione manual = e.CreateWorkflowDisposizioneFromStep(s.LOGGEDUSER, next, flow, Utente.get(v(2), s, s.IMDB));
        assertEquals(date(2024, 3, 15), manual.getDATAPREVISTA());
        assertEquals(20, manual.getIDRESPATTIVI().intValue());

        // The draft carries step 62, type 6, executor 20, date day 18, times 0.375 to 0.5 and a
        // description. createFromWKFDisposizioneDraft builds the next row from it, linked to
        // first.
        WkfDisposizioneDraft draft = new WkfDisposizioneDraft(s, s.IMDB);
        draft.setIDSTEP(v(62));
        draft.setIDTIPOATTIVI(v(6));
        draft.setIDEXECUDIPEN(v(20));
        draft.setISFUNCTION(new IDVariant("N"));
        draft.setEXECUTIODATE(date(2024, 3, 18));
        draft.setSTARTTIME(new IDVariant(0.375));
        draft.setENDTIME(new IDVariant(0.5));
        draft.setDESCRIPTION(new IDVariant("in cantiere"));
        // The first row gets an actual date before the next row is created, so after the save it
        // is closed and the current step is 62.
        first.setDATAEFFETTIV(date(2024, 3, 12));
        Disposizione second = e.createFromWKFDisposizioneDraft(draft, first);
        // The new row's number is set by the test to 2, after the first row.
        second.setNRORIGA(v(2));
        assertTrue(e.SaveToDB(), () -> why(s, e));
        assertEquals(2, count(s, "EVA_ATTIVITA", id));
        assertEquals(62, e.getCurrentWorkflowStep().getIDSTEP().intValue());

        // Rollback returns 0, deletes the row after the selected one, and leaves DATA_EFFETTIVA
        // null on the remaining row.
        assertEquals(0, e.rollbackToSelectedDisposizione(first, new IDVariant("normalMode")));
        assertEquals(1, count(s, "EVA_ATTIVITA", id));
        assertTrue(TestSession.value(s, "select DATA_EFFETTIVA from EVA_ATTIVITA where ID_EVENTO = " + id.stringValue()).isNull());

        assertEquals(List.of(), s.ErrObj.Errors());
    }
    /**
     * Template 5 model data: cost 70 (type 7, 2 hours at 10) and reference 90 of type 3 pointing
     * at id 10. In model rows, ID_EVENTO holds the template id 5 and IS_MODELLO is 'Y'.
     */
    private static final String[] COST_AND_REFERENCE = {
        "insert into EVA_TIPI_COSTO (ID_TIPO_COSTO, DESCR_TIPO_COSTO, GEST_ORE, COSTO_UNITARIO, ARTICOLO) values (7, 'Manodopera', 'Y', 10, 'N')",
        "insert into EVA_COSTI (ID_COSTO, ID_TIPO_COSTO, ORE, PREZZO, ID_TEMPLATE_EVENTO) values (70, 7, 2, 10, 5)",
        "insert into EVA_REFERENCE_TYPES (ID_EVA_REFERENCE_TYPES, REF_DESCRIPTION, KORD_APP, MODULE_KORD_ID, ATTIVO) values (3, 'Addetto', 7, 14, 'Y')",
        "insert into EVA_REFERENCES (ID_EVA_REFERENCES, ID_EVA_REFERENCE_TYPES, ID_EVENTO, ID_FOR_ALL, IS_MODELLO) values (90, 3, 5, 10, 'Y')"};

    /**
     * Duplicating the saved event "1/2024" to start on day 17 gives the title suffix "(copia
     * dell'Evento 1/2024)". The rows are shifted: the first row on day 17 and the second on 17 + 3
     * = day 20. Exactly one cost and one reference are copied to the new event.
     */
    @Test
    void duplicateEvent()
    {
        MyWebEntryPoint s = base();
        TestSession.sql(s, COST_AND_REFERENCE);
        IDVariant src = saved(s);
        Evento source = Evento.getFromDB(src, new IDVariant("normalMode"), s, s.IMDB);
        Evento copy = Evento.duplicateEvento(source, date(2024, 3, 17), v(-1), v(0), v(0), s, s.IMDB);
        assertNotNull(copy);
        assertEquals("Reclamo cliente (copia dell'Evento 1/2024)", copy.getDESCRTITOLO().stringValue());
        assertTrue(copy.SaveToDB(), () -> why(s, copy));
        IDVariant id = copy.getIDEVENTO();
        assertEquals(date(2024, 3, 17), TestSession.value(s, "select min(DATA_PREVISTA) from EVA_ATTIVITA where ID_EVENTO = " + id.stringValue()));
        assertEquals(date(2024, 3, 20), TestSession.value(s, "select max(DATA_PREVISTA) from EVA_ATTIVITA where ID_EVENTO = " + id.stringValue()));
        assertEquals(2, count(s, "EVA_ATTIVITA", id));
        assertEquals(1, count(s, "EVA_COSTI", id));
        assertEquals(1, count(s, "EVA_REFERENCES", id));
        assertEquals(List.of(), s.ErrObj.Errors());
    }
    private static com.progamma.IDMap map(Object... kv)
    {
        com.progamma.IDMap m = new com.progamma.IDMap();
        // Arguments are read as key/value pairs, and keys must be Strings. Non-IDVariant values
        // are turned into string variants through String.valueOf. An odd number of arguments
        // throws ArrayIndexOutOfBoundsException on the missing value.
        for (int i = 0; i < kv.length; i += 2)
            m.set_Value(new IDVariant((String) kv[i]), kv[i + 1] instanceof IDVariant ? (IDVariant) kv[i + 1] : new IDVariant(String.valueOf(kv[i + 1])));
        return m;
    }

    /**
     * Import metadata is computed on one Evento, then used to map a key/value import into an
     * event. When meta is passed as the target, a new Evento is returned. The mapped number, fixed
     * cost, state 9 and gravity 322 are set, the last being the only gravity row the test inserts.
     * When a fresh Evento is passed, that same object is filled and returned, here with the new
     * title.
     */
    @Test
    void importEventFromDataMap()
    {
        MyWebEntryPoint s = base();
        TestSession.sql(s, "insert into EVA_GRAVITA_EVENTO (ID_GRAVITA, DESCR_GRAVITA) values (322, 'Importato')");
        TestSession.login(s, 1);
        Evento meta = new Evento(s, s.IMDB);
        // computeStandardImportMetadata returns 0 and fills meta.IMPORTMETADA, which both import
        // calls then read.
        assertEquals(0, meta.computeStandardImportMetadata());
        com.progamma.IDMap data = map("nro_evento", "IMP-1", "id_utente", v(1), "id_modello_evento", v(5), "data_inizio_evento", date(2024, 3, 10),
            "id_ambito", v(3), "id_tipologia_evento", v(4), "costo_fisso", new IDVariant(100.0), "stato", v(9),
            "id_dipendente_default_esecutore_disposizione", v(10));
        // The date format string "dd/mm/yyyy" is passed with the map. Its date entry is already an
        // IDVariant from date(...), so map() stores it as is.
        Evento e = (Evento) Evento.prepareEventoForQsyncro(data, meta.IMPORTMETADA, meta, new IDVariant("dd/mm/yyyy"), s, s.IMDB);
        assertNotSame(meta, e);
        assertEquals("IMP-1", e.getNROEVENTO().stringValue());
        assertEquals(100.0, e.getCOSTOFISSO().doubleValue());
        assertEquals(9, e.getIDSTATOEVENT().intValue());
        assertEquals(322, e.getIDGRAVITA().intValue());
        assertTrue(e.SaveToDB(), () -> why(s, e));
        assertEquals("IMP-1", TestSession.value(s, "select NRO_EVENTO from EVA_TESTATA_EVENTO where ID_GRAVITA = 322").stringValue());

        Evento existing = new Evento(s, s.IMDB);
        data.set_Value(new IDVariant("titolo"), new IDVariant("Aggiornato"));
        // No save follows this second import, so the header table still holds only the event saved
        // above.
        assertSame(existing, Evento.prepareEventoForQsyncro(data, meta.IMPORTMETADA, existing, new IDVariant("dd/mm/yyyy"), s, s.IMDB));
        assertEquals("Aggiornato", existing.getDESCRTITOLO().stringValue());
        assertEquals(1, TestSession.value(s, "select count(*) from EVA_TESTATA_EVENTO").intValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }
    /**
     * Linking revision 2 of document 33 through AddDocCollegati returns 0, and
     * DocumentLinkAlreadyExists turns true before any save. The save writes EVA_DOCUMENTI with
     * ID_REVISIONE 2, and a fresh load of the event still finds the link.
     */
    @Test
    void linkDocumentToEvent()
    {
        MyWebEntryPoint s = base();
        TestSession.sql(s, "insert into DOC_DOCUMENTI (ID_DOCUMENTO, ID_CARTELLA, ID_TIPO_DOCUMENTO, STATO, DESCR_DOCUMENTO) values (33, 1, 1, 'A', 'Procedura reclami')",
            "insert into DOC_UBICAZIONI (ID_UBICAZIONE, DESCR_UBICAZIONE) values (1, 'Archivio')",
            "insert into DOC_CARTELLE (ID_CARTELLA, DESCR_CARTELLA) values (1, 'Qualita')",
            "insert into DOC_REVISIONI (ID_REVISIONE, ID_DOCUMENTO, NRO_REVISIONE, ID_UBICAZIONE, DATA_APPROVAZIONE) values (2, 33, 1, 1, '2024-01-05')");
        IDVariant id = saved(s);
        Evento e = Evento.getFromDB(id, new IDVariant("normalMode"), s, s.IMDB);
        Documento doc = Documento.getFromDB(v(33), new IDVariant("normalZeroLevels"), s, s.IMDB);
        assertFalse(e.DocumentLinkAlreadyExists(doc));
        assertEquals(0, e.AddDocCollegati(doc, v(2)));
        assertTrue(e.DocumentLinkAlreadyExists(doc));
        assertTrue(e.SaveToDB(), () -> why(s, e));
        assertEquals(2, TestSession.value(s, "select ID_REVISIONE from EVA_DOCUMENTI where ID_DOCUMENTO = 33 and ID_EVENTO = " + id.stringValue()).intValue());
        assertTrue(Evento.getFromDB(id, new IDVariant("normalMode"), s, s.IMDB).DocumentLinkAlreadyExists(doc));
        assertEquals(List.of(), s.ErrObj.Errors());
    }
    /**
     * Template 5 requires one row of reference type 3. getMandatoryRefTypes returns that type
     * ("Addetto"). createDefaultReference for type 3 fills the event id, the type and ID_FOR_ALL
     * 10 taken from template reference 90.
     */
    @Test
    void mandatoryReferences()
    {
        MyWebEntryPoint s = base();
        TestSession.sql(s, COST_AND_REFERENCE);
        TestSession.sql(s, "insert into EVA_TEMPL_REFERENCE_TYPES (ID_TEMPLATE_EVENTO, ID_EVA_REFERENCE_TYPES, MANDATORY_ROWS) values (5, 3, 1)");
        Evento e = Evento.getFromDB(saved(s), new IDVariant("normalMode"), s, s.IMDB);
        com.progamma.doc.IDCollection types = e.getMandatoryRefTypes();
        assertEquals(1, types.Count());
        assertEquals("Addetto", ((ReferenceType) types.GetLoopCollection().get(0)).getNAME().stringValue());
        Riferimento r = e.createDefaultReference(v(3), new com.progamma.IDMap());
        assertEquals(e.getIDEVENTO(), r.getIDEVENTO());
        assertEquals(3, r.getIDTIPORIFERI().intValue());
        assertEquals(10, r.getIDFORALL().intValue());
        // The "module" object tag is a Personale, and the "descr" tag equals its description. The
        // next line checks that this text contains the surname of employee 10.
        assertEquals(((Personale) r.GetObjTag(new IDVariant("module"))).getDescription(), r.GetTag(new IDVariant("descr")));
        assertTrue(r.GetTag(new IDVariant("descr")).stringValue().contains("Rossi"));
        assertEquals(List.of(), s.ErrObj.Errors());
    }
    /**
     * Screen data of a saved event from template 5. With OPZIONI_COLORE 'C', getDxColor(-1) gives
     * the class colour 255, and getDxColor(0) gives the string form the test expects. After the
     * option becomes 'A', the same unreloaded event returns the ambito colour 65280. Caption,
     * description, text replacements, visible custom-data sections and responsible-widget flags
     * follow.
     */
    @Test
    void eventDataForScreens()
    {
        MyWebEntryPoint s = base();
        TestSession.sql(s,
            "insert into CDATA_SECTIONS (ID_CDATA_SEC, CDATA_SECTION_NAME, CDATA_SECTION_DESCRIPTION, SEQUENZA, ATTIVO, KORD_APP, IS_COMMON) values (40, 'Esterni', 'Dati esterni', 1, 'Y', 14, 'N'), (41, 'Interni', 'Dati interni', 2, 'Y', 14, 'Y')",
            "insert into CDATA_MODULE_TYPE (ID_CDATA_SEC, ID_TIPO) values (40, 2), (41, 2)",
            "insert into EVA_TEMPL_CDATA_SECTIONS (ID_TEMPLATE_EVENTO, ID_CDATA_SEC, VISIBLE) values (5, 40, 'Y'), (5, 41, 'N')");
        Evento e = Evento.getFromDB(saved(s), new IDVariant("normalMode"), s, s.IMDB);
        assertEquals(255, e.getDxColor(v(-1)).intValue());
        assertEquals("#FF0000", e.getDxColor(v(0)).stringValue());
        // The event is not reloaded after this update, so the changed result shows that getDxColor
        // reads the option when called.
        TestSession.sql(s, "update EVA_CLASSI_EVENTO set OPZIONI_COLORE = 'A'");
        assertEquals(65280, e.getDxColor(v(-1)).intValue());
        // A non-empty argument is appended after the root label and separator; an empty one leaves
        // only the root and separator.
        assertEquals("Eventi {{icon-fa-chevron-right}} 1/2024 {{icon-fa-chevron-right}}", e.getCaption(new IDVariant("1/2024")).stringValue());
        assertEquals("Eventi {{icon-fa-chevron-right}}", e.getCaption(new IDVariant("")).stringValue());
        assertEquals("1/2024 Reclamo cliente", e.getDescription().stringValue());
        com.progamma.doc.IDCollection repl = e.GetModuleSpecificTextReplacements();
        // The event yields 25 replacement pairs, and the one at index 1 holds the event number
        // "1/2024".
        assertEquals(25, repl.Count());
        assertEquals("1/2024", ((MapElement) repl.GetLoopCollection().get(1)).getVALUE().stringValue());
        com.progamma.doc.IDCollection sections = e.retrieveAvailableCDSections();
        // Section 40 is visible on template 5 and section 41 is not, so only 40 is returned.
        assertEquals(1, sections.Count());
        assertEquals(40, ((CdataSection) sections.GetLoopCollection().get(0)).getIDCDATASEC().intValue());

        assertNotNull(e.getModelloEvento());
        // Both widget flags start true. Setting PRIV_PERS1 'Y' on every privilege row and
        // recomputing turns the READ flag false.
        assertEquals(0, e.computeResponsabileWidgetProperties());
        assertTrue(e.getRESPWIDGVISI().booleanValue());
        assertTrue(e.getRESPWIDGREAD().booleanValue());
        TestSession.sql(s, "update NGT_PRIVILEGI set PRIV_PERS1 = 'Y'");
        e.computeResponsabileWidgetProperties();
        assertFalse(e.getRESPWIDGREAD().booleanValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    /**
     * With SHOW_DISPOSIZIONI 'Y' on class 2, the tab is shown for a workflow event when the
     * token's NASCONDISPOS is 0, and hidden when it is -1. An event from the non-workflow template
     * 5 gets false even with a null token.
     */
    @Test
    void disposizioniTabOfPublicWorkflowForm()
    {
        MyWebEntryPoint s = base();
        workflow(s);
        TestSession.sql(s, "update EVA_CLASSI_EVENTO set SHOW_DISPOSIZIONI = 'Y'");
        TestSession.login(s, 1);
        Evento e = create(s, 6, date(2024, 3, 10));
        UrlToken token = new UrlToken(s, s.IMDB);
        token.SetPropByIndex(UrlToken.URLTOKEN_NASCONDISPOS, v(0));
        assertTrue(e.canShowDisposizioniTabInECFW(token));
        token.SetPropByIndex(UrlToken.URLTOKEN_NASCONDISPOS, v(-1));
        assertFalse(e.canShowDisposizioniTabInECFW(token));
        assertFalse(create(s, 5, date(2024, 3, 10)).canShowDisposizioniTabInECFW(null));
        assertEquals(List.of(), s.ErrObj.Errors());
    }
    /**
     * Type 7 counts hours at unit price 15.5 with unit "h" and no article. Type 8 does not count
     * hours, has price 0 and unit "pz", and has ARTICOLO 'Y'. costRowValidation shows that type 8
     * then requires an article on event rows.
     */
    private static final String COST_TYPES = "insert into EVA_TIPI_COSTO (ID_TIPO_COSTO, DESCR_TIPO_COSTO, GEST_ORE, COSTO_UNITARIO, COD_UM, ARTICOLO) values (7, 'Manodopera', 'Y', 15.5, 'h', 'N'), (8, 'Ricambi', 'N', 0, 'pz', 'Y')";

    /**
     * A new cost row defaults to employee 10, 1 hour, price 0 and an id. Choosing type 7 fills
     * price 15.5 and unit "h", so the amount is 1 × 15.5 = 15.5. Raising the hours to 2 gives 31.0
     * in memory and as ORE * PREZZO in the database. Reloading the costs keeps that amount.
     */
    @Test
    void eventCosts()
    {
        MyWebEntryPoint s = base();
        TestSession.sql(s, COST_TYPES);
        Evento e = Evento.getFromDB(saved(s), new IDVariant("normalMode"), s, s.IMDB);
        EventiCosto c = EventiCosto.create(e, null, s, s.IMDB);
        assertEquals(10, c.getIDDIPENDENTE().intValue());
        assertEquals(1.0, c.getORE().doubleValue());
        assertEquals(0.0, c.getPREZZO().doubleValue());
        assertFalse(c.getIDCOSTO().isNull());
        e.EVENTICOSTI.Add(c);
        c.setIDTIPOCOSTO(v(7));
        // EndTrans closes the edit; the price, unit and amount derived from type 7 are read only
        // after it.
        c.EndTrans();
        assertEquals(15.5, c.getPREZZO().doubleValue());
        assertEquals("h", c.getCODUM().stringValue());
        assertEquals(15.5, c.getIMPORTO().doubleValue());
        assertTrue(e.SaveToDB(), () -> why(s, e));
        c.setORE(new IDVariant(2.0));
        c.EndTrans();
        assertEquals(31.0, c.getIMPORTO().doubleValue());
        assertTrue(e.SaveToDB(), () -> why(s, e));
        assertEquals(31.0, TestSession.value(s, "select ORE * PREZZO from EVA_COSTI where ID_EVENTO = " + e.getIDEVENTO().stringValue()).doubleValue());

        assertEquals(0, e.loadEventoCosti(v(-1)));
        assertEquals(1, e.EVENTICOSTI.Count());
        assertEquals(31.0, ((EventiCosto) e.EVENTICOSTI.GetLoopCollection().get(0)).getIMPORTO().doubleValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    /**
     * Only the edit in which the type changes pulls the new type's defaults. The type is switched
     * from 7 to 18 in one edit; hours 6 and price 30 are set in later edits. The saved row keeps
     * 30, not 18's 32.5, giving "18|6.00|30.0000" in the column formats the database returns.
     */
    @Test
    void costTypeDefaultsOnlyWhenTheTypeChangesInThatEdit()
    {
        MyWebEntryPoint s = base();
        TestSession.sql(s, COST_TYPES, "insert into EVA_TIPI_COSTO (ID_TIPO_COSTO, DESCR_TIPO_COSTO, GEST_ORE, COSTO_UNITARIO, COD_UM, ARTICOLO) values (18, 'Trasferta', 'Y', 32.5, 'h', 'N')");
        IDVariant id = saved(s);
        TestSession.sql(s, "insert into EVA_COSTI (ID_COSTO, ID_EVENTO, ID_TIPO_COSTO, ORE, PREZZO) values (80, " + id.stringValue() + ", 7, 2, 15.5)");
        Evento e = Evento.getFromDB(id, new IDVariant("normalMode"), s, s.IMDB);
        EventiCosto c = (EventiCosto) e.EVENTICOSTI.GetLoopCollection().get(0);
        c.setIDTIPOCOSTO(v(18));
        c.EndTrans();
        c.setORE(new IDVariant(6.0));
        c.EndTrans();
        c.setPREZZO(new IDVariant(30.0));
        c.EndTrans();
        assertTrue(e.SaveToDB(), () -> why(s, e));
        assertEquals("18|6.00|30.0000", TestSession.value(s, "select ID_TIPO_COSTO || '|' || ORE || '|' || PREZZO from EVA_COSTI where ID_COSTO = 80").stringValue());
    }
    /**
     * Two questions on template row 51 and none on row 52. Checklists built from row 51, or from
     * an event row copied from it, start with two items.
     */
    private static final String TEMPLATE_QUESTIONS = "insert into EVA_TEMPL_DOMANDE_EVENTO (ID_DOMANDA, ID_TEMPLATE_EVENTO, ID_TEMPL_ATTIVITA, NRO_RIGA, DESCR_DOMANDA) values (91, 5, 51, 1, 'Cliente contattato?'), (92, 5, 51, 2, 'Lotto isolato?')";

    /**
     * The factory is called with 5 and an event row and returns the event checklist, holding the
     * two questions copied from template row 51. AddChecklistItem appends item 3 with id -1. After
     * the save, three questions are stored for that activity, the item has a positive id, and a
     * new checklist built the same way reads three items.
     */
    @Test
    void checklistOfEventDisposizione()
    {
        MyWebEntryPoint s = base();
        TestSession.sql(s, TEMPLATE_QUESTIONS);
        Evento e = Evento.getFromDB(saved(s), new IDVariant("normalMode"), s, s.IMDB);
        Disposizione d = row(e, 1);
        Checklist ckl = Checklist.factory(v(5), d, v(0), s, s.IMDB);
        assertInstanceOf(EventoDisposizioneChecklist.class, ckl);
        assertEquals(2, ckl.CHEINSITECOL.Count());
        assertEquals(0, ckl.AddChecklistItem());
        EventoDisposizioneChecklistItem added = (EventoDisposizioneChecklistItem) ckl.CHEINSITECOL.GetLoopCollection().get(2);
        assertEquals(3, added.getNRORIGA().intValue());
        assertEquals(-1, added.getIDDOMANDA().intValue());
        added.setDESCRDOMANDA(new IDVariant("Reso autorizzato?"));
        assertTrue(ckl.SaveToDB(), () -> why(s, ckl));
        assertEquals(3, TestSession.value(s, "select count(*) from EVA_DOMANDE_EVENTO where ID_ATTIVITA = " + d.getIDATTIVITA().stringValue() + " and ID_EVENTO = " + e.getIDEVENTO().stringValue()).intValue());
        assertTrue(added.getIDDOMANDA().intValue() > 0);
        assertEquals(3, Checklist.factory(v(5), d, v(0), s, s.IMDB).CHEINSITECOL.Count());
        assertEquals(List.of(), s.ErrObj.Errors());
    }
    /**
     * Template row ids in collection order, used to check moveUp and moveDown.
     */
    private static List<Integer> templateRows(ModelloEvento me)
    {
        List<Integer> l = new java.util.ArrayList<>();
        for (Object o : me.DISPOSMODELL.GetLoopCollection()) l.add(((ModelloEventoDisposizione) o).getIDTEMPLATTIV().intValue());
        return l;
    }

    /**
     * A new template row gets NRO_RIGA 3, after the two existing rows, and 0.5 hours. After moveUp
     * it sits between 51 and 52, and the save stores it as number 2 with row 52 pushed to 3.
     * Notifying the responsible with no notification kind fails validation. Enabling advance
     * notice sets 1 day, which is saved.
     */
    @Test
    void editTemplateDisposizioni()
    {
        MyWebEntryPoint s = base();
        TestSession.login(s, 1);
        ModelloEvento me = ModelloEvento.getFromDB(v(5), new IDVariant("normalMode"), s, s.IMDB);
        assertEquals(List.of(51, 52), templateRows(me));
        ModelloEventoDisposizione m = ModelloEventoDisposizione.create(me, s, s.IMDB);
        assertEquals(3, m.getNRORIGA().intValue());
        assertEquals(0.5, m.getORE().doubleValue());
        me.DISPOSMODELL.Add(m);
        m.setIDTIPOATTIVI(v(6));
        m.setDESCRATTIVIT(new IDVariant("Chiamare il cliente"));
        assertEquals(0, m.moveUp());
        assertEquals(List.of(51, m.getIDTEMPLATTIV().intValue(), 52), templateRows(me));
        assertTrue(m.Validate(), () -> why(s, m));

        m.setNOTIFYRESPON(new IDVariant("Y"));
        assertFalse(m.Validate());
        // The error is read at index 0, not on the NOTIFYRESPON property itself.
        assertEquals("Nessun tipo di notifica selezionato, mentre uno o più destinatari sono selezionati", m.GetPropError(0));
        m.setNOTIFYINADVA(new IDVariant("Y"));
        m.EndTrans();
        assertEquals(1, m.getNOTIADVADAYS().intValue());
        Ntfrecipient p = new Ntfrecipient(s, s.IMDB);
        p.setRECIPIENTYPE(new IDVariant("P"));
        p.setRECPIENVALUE(new IDVariant("10"));
        Ntfrecipient o = new Ntfrecipient(s, s.IMDB);
        o.setRECIPIENTYPE(new IDVariant("O"));
        o.setEMAIL(new IDVariant("qualita@example.com"));
        m.NTFRECIPIENT.Add(p);
        m.NTFRECIPIENT.Add(o);
        // The text lists personal recipients by the employee's FULLNAME, then the other recipients
        // by email, each group in parentheses. The recipients are cleared right after, so none are
        // saved.
        assertEquals("Personale (" + Personale.getFromDB(v(10), new IDVariant("normalZeroLevels"), s, s.IMDB).getFULLNAME().stringValue() + "), Altri (qualita@example.com)", m.computeNotifyOthersText().stringValue());
        m.NTFRECIPIENT.Clear();
        assertTrue(me.SaveToDB(), () -> why(s, me));
        assertEquals(3, TestSession.value(s, "select NRO_RIGA from EVA_TEMPL_ATTIVITA where ID_TEMPL_ATTIVITA = 52").intValue());
        assertEquals(2, TestSession.value(s, "select NRO_RIGA from EVA_TEMPL_ATTIVITA where DESCR_ATTIVITA = 'Chiamare il cliente'").intValue());
        assertEquals(1, TestSession.value(s, "select NOTIFY_ADVANCE_DAYS from EVA_TEMPL_ATTIVITA where DESCR_ATTIVITA = 'Chiamare il cliente'").intValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    /**
     * Duplicating template row 51 copies its description and its two checklist questions. The copy
     * gets a new id, and its questions are stored with numbers 1 and 2. Setting MOEVDIEIFDIU to
     * "P20" and ending the edit makes the copy's saved ID_RESP_ATTIVITA 20, while the source row
     * keeps 10.
     */
    @Test
    void duplicateTemplateDisposizioneWithChecklist()
    {
        MyWebEntryPoint s = base();
        TestSession.sql(s, TEMPLATE_QUESTIONS);
        TestSession.login(s, 1);
        ModelloEvento me = ModelloEvento.getFromDB(v(5), new IDVariant("normalMode"), s, s.IMDB);
        ModelloEventoDisposizione source = (ModelloEventoDisposizione) me.DISPOSMODELL.GetLoopCollection().get(0);
        assertEquals(2, source.getChecklist().CHEINSITECOL.Count());
        ModelloEventoDisposizione copy = new ModelloEventoDisposizione(s, s.IMDB);
        copy.setIDTEMPLEVENT(v(5));
        assertEquals(0, copy.duplicateModelloEventoDisposizione(source));
        copy.setNRORIGA(v(3));
        // Employee 20 is added just before the executor is set, so that value refers to an
        // existing PER_ANAGRAFICA row.
        TestSession.sql(s, "insert into PER_ANAGRAFICA (ID_DIPENDENTE, ID_TIPO_ANAGR, COGNOME, ID_UTENTE, PROF_ID) values (20, 1, 'Bianchi', null, 0)");
        copy.setMOEVDIEIFDIU(new IDVariant("P20"));
        copy.EndTrans();
        me.DISPOSMODELL.Add(copy);
        assertTrue(me.SaveToDB(), () -> why(s, me));
        IDVariant id = copy.getIDTEMPLATTIV();
        assertNotEquals(51, id.intValue());
        assertEquals("Analisi", TestSession.value(s, "select DESCR_ATTIVITA from EVA_TEMPL_ATTIVITA where ID_TEMPL_ATTIVITA = " + id.stringValue()).stringValue());
        assertEquals(20, TestSession.value(s, "select ID_RESP_ATTIVITA from EVA_TEMPL_ATTIVITA where ID_TEMPL_ATTIVITA = " + id.stringValue()).intValue());
        assertEquals(10, source.getIDRESPATTIVI().intValue());
        assertEquals("1,2", TestSession.value(s, "select listagg(NRO_RIGA, ',') within group (order by NRO_RIGA) from EVA_TEMPL_DOMANDE_EVENTO where ID_TEMPL_ATTIVITA = " + id.stringValue()).stringValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }
    /**
     * The factory is called with 1 and a template row and returns the template checklist with the
     * two questions of row 51. Question 93 belongs to row 52 and is left out. load() returns 0 and
     * does not duplicate items. A new item gets number 3 and template row 51, and after the save
     * row 51 holds three questions.
     */
    @Test
    void templateChecklistQuestions()
    {
        MyWebEntryPoint s = base();
        TestSession.sql(s, TEMPLATE_QUESTIONS, "insert into EVA_TEMPL_DOMANDE_EVENTO (ID_DOMANDA, ID_TEMPLATE_EVENTO, ID_TEMPL_ATTIVITA, NRO_RIGA, DESCR_DOMANDA) values (93, 5, 52, 1, 'Altra riga')");
        TestSession.login(s, 1);
        ModelloEvento me = ModelloEvento.getFromDB(v(5), new IDVariant("normalMode"), s, s.IMDB);
        ModelloEventoDisposizione row = (ModelloEventoDisposizione) me.DISPOSMODELL.GetLoopCollection().get(0);
        Checklist ckl = Checklist.factory(v(1), row, v(0), s, s.IMDB);
        assertInstanceOf(ModelloEventoDisposizoneChecklistTemplate.class, ckl);
        assertEquals(2, ckl.CHEINSITECOL.Count());
        assertEquals(0, ckl.load());
        assertEquals(2, ckl.CHEINSITECOL.Count());
        assertEquals(0, ckl.AddChecklistItem());
        ModelloEventoDisposizioneChecklistTemplateItem added = (ModelloEventoDisposizioneChecklistTemplateItem) ckl.CHEINSITECOL.GetLoopCollection().get(2);
        assertEquals(3, added.getNRORIGA().intValue());
        assertEquals(51, added.getIDTEMPLATTIV().intValue());
        added.setDESCRDOMANDA(new IDVariant("Foto allegate?"));
        assertTrue(ckl.SaveToDB(), () -> why(s, ckl));
        assertEquals(3, TestSession.value(s, "select count(*) from EVA_TEMPL_DOMANDE_EVENTO where ID_TEMPL_ATTIVITA = 51 and ID_TEMPLATE_EVENTO = 5").intValue());
        assertTrue(added.getIDDOMANDA().intValue() > 0);
        assertEquals(List.of(), s.ErrObj.Errors());
    }
    /**
     * On workflow template 6, a second create for the same section returns the existing saved link
     * instead of a new one. Hiding section 40 is reverted to 'Y' with a reply naming step
     * "Istruttoria", because field 400 of that section is bound to result 81 of step 61. Section
     * 41 has no such binding, so it can be hidden and saved.
     */
    @Test
    void customDataSectionVisibilityInTemplate()
    {
        MyWebEntryPoint s = base();
        workflow(s);
        TestSession.sql(s,
            "insert into CDATA_SECTIONS (ID_CDATA_SEC, CDATA_SECTION_NAME, CDATA_SECTION_DESCRIPTION, SEQUENZA, ATTIVO, KORD_APP, IS_COMMON) values (40, 'Esterni', 'Dati esterni', 1, 'Y', 14, 'Y'), (41, 'Interni', 'Dati interni', 2, 'Y', 14, 'Y')",
            "insert into CDATA_FIELDS (ID_CDATA_FLD, ID_CDATA_SEC, CDATA_TYPE) values (400, 40, 1)",
            "insert into CDATA_WKF_RESULT (ID_RESULT, ID_CDATA_FLD) values (81, 400)");
        ModelloEvento me = ModelloEvento.getFromDB(v(6), new IDVariant("normalZeroLevels"), s, s.IMDB);
        ModelloEventoCDSection used = ModelloEventoCDSection.create(CdataSection.get(v(40), s, s.IMDB), me, s, s.IMDB);
        // create returns an unsaved link for a section the template lacks. After SaveToDB, the
        // same call returns that saved link with the same id.
        assertTrue(used.Inserted());
        used.setVISIBLE(new IDVariant("Y"));
        assertTrue(used.SaveToDB(), () -> why(s, used));
        ModelloEventoCDSection again = ModelloEventoCDSection.create(CdataSection.get(v(40), s, s.IMDB), me, s, s.IMDB);
        assertFalse(again.Inserted());
        assertEquals(used.getIDEVATEMCDSE(), again.getIDEVATEMCDSE());

        ModelloEventoCDSection loaded = ModelloEventoCDSection.get(used.getIDEVATEMCDSE(), s, s.IMDB);
        assertEquals("Esterni", loaded.getSECTIONNAME().stringValue());
        loaded.setVISIBLE(new IDVariant("N"));
        loaded.EndTrans();
        assertEquals("Y", loaded.getVISIBLE().stringValue());
        // The refusal is reported through s.Replies(); the test expects a reply containing both
        // the message text and the step name.
        assertTrue(s.Replies().stream().anyMatch(r -> r.contains("Non puoi rimuovere la visibilità a sezioni utilizzate nel Workflow") && r.contains("Istruttoria")), () -> s.Replies().toString());

        ModelloEventoCDSection free = ModelloEventoCDSection.create(CdataSection.get(v(41), s, s.IMDB), me, s, s.IMDB);
        free.setVISIBLE(new IDVariant("N"));
        free.EndTrans();
        assertEquals("N", free.getVISIBLE().stringValue());
        assertTrue(free.SaveToDB(), () -> why(s, free));
        assertEquals(2, TestSession.value(s, "select count(*) from EVA_TEMPL_CDATA_SECTIONS where ID_TEMPLATE_EVENTO = 6").intValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }
    private static WkfStep step(MyWebEntryPoint s, long id)
    {
        // Loads a workflow step by id through load(), with the key set first.
        WkfStep st = new WkfStep(s, s.IMDB);
        st.setIDSTEP(v(id));
        return load(st);
    }

    /**
     * A slot row created for step 61 with 0 as third argument starts with SEQ 1, DELAYDAYS 0 and
     * times 0.375 to 0.416. After EndTrans, negative values are reset: SEQ -3 becomes 1 and
     * DELAYDAYS -2 becomes 0. The saved row keeps start 0.375 and SEQ 1.
     */
    @Test
    void multiSlotStepRowsOfTemplate()
    {
        MyWebEntryPoint s = base();
        workflow(s);
        TestSession.login(s, 1);
        ModelloEvento me = ModelloEvento.getFromDB(v(6), new IDVariant("normalZeroLevels"), s, s.IMDB);
        MultipleStepTemplateDisposizione row = MultipleStepTemplateDisposizione.create(me, step(s, 61), v(0), s, s.IMDB);
        assertEquals(1, row.getSEQ().intValue());
        assertEquals(0, row.getDELAYDAYS().intValue());
        assertEquals(0.375, row.getSTARTTIME().doubleValue());
        assertEquals(0.416, row.getENDTIME().doubleValue());
        row.setDESCRIPTION(new IDVariant("Secondo sopralluogo"));
        row.setSEQ(v(-3));
        row.setDELAYDAYS(v(-2));
        row.EndTrans();
        assertEquals(1, row.getSEQ().intValue());
        assertEquals(0, row.getDELAYDAYS().intValue());
        row.setIDEXECUDIPEN(v(10));
        assertTrue(row.SaveToDB(), () -> why(s, row));
        assertEquals(0.375, TestSession.value(s, "select START_TIME from EVA_TEMPL_STEP_ATTIVITA where ID_STEP = 61 and ID_TEMPLATE_EVENTO = 6").doubleValue());
        assertEquals(1, TestSession.value(s, "select SEQ from EVA_TEMPL_STEP_ATTIVITA where ID_STEP = 61").intValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    /**
     * A row built with the constructor and Init, without create, still saves a start of 0.375 and
     * an end of 10/24 of a day. Times are fractions of a day, so 0.375 × 24 = 9 and (10/24) × 24 =
     * 10, as the test name says. The comparison uses a tolerance of 1e-9.
     */
    @Test
    void aNewMultiSlotRowKeepsItsDefaultNineToTenSlotWhenSaved() throws Exception
    {
        MyWebEntryPoint s = base();
        workflow(s);
        TestSession.login(s, 1);
        MultipleStepTemplateDisposizione row = new MultipleStepTemplateDisposizione(s, s.IMDB);
        row.Init();
        row.setIDTEMPLEVENT(v(6));
        row.setIDSTEP(v(61));
        row.setDESCRIPTION(new IDVariant("Sopralluogo"));
        assertTrue(row.SaveToDB(), () -> why(s, row));
        assertEquals(0.375, TestSession.value(s, "select START_TIME from EVA_TEMPL_STEP_ATTIVITA where ID_STEP = 61").doubleValue(), 1e-9);
        assertEquals(10.0 / 24, TestSession.value(s, "select END_TIME from EVA_TEMPL_STEP_ATTIVITA where ID_STEP = 61").doubleValue(), 1e-9);
    }
    private static List<String> column(com.progamma.IDCachedRowSet rs, String name)
    {
        List<String> l = new java.util.ArrayList<>();
        // Walks the rowset from MoveFirst until EOF, reading one column as strings. The cursor is
        // left at EOF.
        for (rs.MoveFirst(); !rs.EOF(); rs.MoveNext()) l.add(rs.Get(name).stringValue());
        return l;
    }

    /**
     * A type created for class 2 takes origin 1, and the active list for class 2 is Sopralluogo,
     * Verifica, Analisi. Type 12 is inactive and type 13 belongs to class 9. A smart lookup for
     * "sop" in class 2 finds only the new type. OnGetLKE lists the same three for "*" when called
     * for an event row, and only Analisi for "ana" when called for step 61.
     */
    @Test
    void disposizioneTypes()
    {
        MyWebEntryPoint s = base();
        workflow(s);
        TestSession.login(s, 1);
        TestSession.sql(s, "insert into EVA_ORIGINI_ATTIVITA (ID_ORIGINE) values (1)",
            "insert into EVA_CLASSI_EVENTO (ID_CLASSE, DESCR_CLASSE) values (9, 'Altro')",
            "insert into EVA_TIPI_ATTIVITA (ID_TIPO_ATTIVITA, ID_ORIGINE, ID_CLASSE, DESCR_TIPO_ATTIVITA, ATTIVO, SEQUENZA) values (11, 1, 2, 'Analisi', 'Y', 2), (12, 1, 2, 'Sospesa', 'N', 1), (13, 1, 9, 'Sopralluogo esterno', 'Y', 1)");
        TipoDisposizione created = TipoDisposizione.create(ClasseEvento.get(v(2), s, s.IMDB), new IDVariant("Sopralluogo"), s, s.IMDB);
        assertEquals(1, created.getIDORIGINE().intValue());
        assertTrue(created.SaveToDB(), () -> why(s, created));
        assertEquals(List.of("Sopralluogo", "Verifica", "Analisi"), listAsRows(TipoDisposizione.listActiveForClasse(v(2), s, s.IMDB)));
        assertEquals(List.of("Sopralluogo"), column(created.createSmartlookupRecordset(new IDVariant("sop"), v(2)), "DESCTIPOATTI"));

        Evento e = Evento.getFromDB(saved(s), new IDVariant("normalMode"), s, s.IMDB);
        TipoDisposizione lookup = new TipoDisposizione(s, s.IMDB);
        lookup.setDESCTIPOATTI(new IDVariant("*"));
        com.progamma.IDCachedRowSet rs = new com.progamma.IDCachedRowSet();
        lookup.OnGetLKE(rs, v(0), new IDVariant(), v(0), v(0), row(e, 1));
        assertEquals(List.of("Sopralluogo", "Verifica", "Analisi"), column(rs, "DESCTIPOATTI"));
        lookup.setDESCTIPOATTI(new IDVariant("ana"));
        rs = new com.progamma.IDCachedRowSet();
        lookup.OnGetLKE(rs, v(0), new IDVariant(), v(0), v(0), step(s, 61));
        assertEquals(List.of("Analisi"), column(rs, "DESCTIPOATTI"));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    private static List<String> listAsRows(com.progamma.doc.IDCollection c)
    {
        List<String> l = new java.util.ArrayList<>();
        // Reads DESCTIPOATTI of each type in collection order; the order is what
        // listActiveForClasse returned.
        for (Object o : c.GetLoopCollection()) l.add(((TipoDisposizione) o).getDESCTIPOATTI().stringValue());
        return l;
    }
    // ------------------------------------------------------------------ rules, branches, error paths

    @Test
    void creationErrorPathsAndDefaultDate()
    {
        // An event created with start date 1899-12-30 is dated today. An unknown template id is
        // traced. A bare Evento whose Init runs without Evento.create does not throw, traces that
        // it was not initialized, and keeps a null id.
        MyWebEntryPoint s = base();
        TestSession.login(s, 1);
        assertEquals(IDL.Today(), create(s, 5, date(1899, 12, 30)).getDATAEVENTO());
        create(s, 999, date(2024, 3, 10));
        assertTrue(TestSession.traced(s, "Unable to load modello evento 999"));
        Evento bare = new Evento(s, s.IMDB);
        assertDoesNotThrow(bare::Init);
        assertTrue(TestSession.traced(s, "EventoCreationInput not initialized, OnInit seems called directly, use Evento.create instead, init will not be performed"));
        assertTrue(bare.getIDEVENTO().isNull());
    }

    @Test
    void validationStopsTheSaveUnlessSkipped()
    {
        // An empty title and a null responsible make SaveToDB return false, with errors on those
        // two properties. No header row is saved and no counter row is created. Setting the tag
        // skipEventoValidation to -1 on the same event lets it save. A template requiring one
        // reference of type 3, with no template reference to copy, then blocks a new event with an
        // error on EVENTO_IDEVENTO naming the type.
        MyWebEntryPoint s = base();
        TestSession.login(s, 1);
        Evento e = create(s, 5, date(2024, 3, 10));
        e.setDESCRTITOLO(new IDVariant(""));
        e.setIDUTENTERESP(new IDVariant());
        assertFalse(e.SaveToDB());
        assertEquals("E' necessario inserire un valore", e.GetPropError(Evento.EVENTO_DESCRTITOLO));
        assertEquals("Il responsabile deve essere definito.", e.GetPropError(Evento.EVENTO_IDUTENTERESP));
        assertEquals(0, TestSession.value(s, "select count(*) from EVA_TESTATA_EVENTO").intValue());
        // The select finds no EVA_CONTATORI row, so the value is null: a failed validation does
        // not take a number.
        assertTrue(TestSession.value(s, "select CONTATORE from EVA_CONTATORI").isNull());
        e.SetTag(new IDVariant("skipEventoValidation"), v(-1));
        assertTrue(e.SaveToDB(), () -> why(s, e));

        TestSession.sql(s, "insert into EVA_REFERENCE_TYPES (ID_EVA_REFERENCE_TYPES, REF_DESCRIPTION, KORD_APP, MODULE_KORD_ID, ATTIVO) values (3, 'Addetto', 7, 14, 'Y')",
            "insert into EVA_TEMPL_REFERENCE_TYPES (ID_TEMPLATE_EVENTO, ID_EVA_REFERENCE_TYPES, MANDATORY_ROWS) values (5, 3, 1)");
        Evento noRef = create(s, 5, date(2024, 3, 10));
        assertFalse(noRef.SaveToDB());
        assertEquals("Alcuni dei riferimenti obbligatori non definiti: Addetto", noRef.GetPropError(Evento.EVENTO_IDEVENTO));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void responsibleFromTemplateFunctionOnlyWithOneActiveMember()
    {
        // When the template's responsible is function 30 (IS_FUNCTION 'Y'), a function with one
        // member, employee 20 of user 2, makes user 2 the responsible, and the function is stored
        // in IDFUNZIRESPO. With employee 10 added as a second member, the responsible stays null.
        MyWebEntryPoint s = base();
        TestSession.sql(s, "insert into MSQ_FUNZIONI (ID_FUNZIONE, COD_FUNZIONE, DESCR_FUNZIONE, ATTIVA, VISUALIZZA_MEMBRI) values (30, 'RQ', 'Resp. qualita', 'Y', 'Y')",
            "insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE, DESCR_UTENTE, TIPO_UTENTE, ID_REPARTO) values (2, 'lbianchi', 'Luca Bianchi', 1, 1)",
            "insert into PER_ANAGRAFICA (ID_DIPENDENTE, ID_TIPO_ANAGR, COGNOME, ID_UTENTE, PROF_ID) values (20, 1, 'Bianchi', 2, 0)",
            "insert into MSQ_PERS_FUNZIONI (ID_DIPENDENTE, ID_FUNZIONE, PROF_ID, PRIORITY_MEMBER) values (20, 30, 0, 'N')",
            "update EVA_TEMPL_TESTATA set IS_FUNCTION = 'Y', ID_UTENTE_RESP = 30");
        TestSession.login(s, 1);
        Evento e = Evento.create(v(1), v(10), v(10), v(5), date(2024, 3, 10), v(3), v(4), v(0), s, s.IMDB);
        assertEquals(2, e.getIDUTENTERESP().intValue());
        assertEquals(30, e.getIDFUNZIRESPO().intValue());
        TestSession.sql(s, "insert into MSQ_PERS_FUNZIONI (ID_DIPENDENTE, ID_FUNZIONE, PROF_ID, PRIORITY_MEMBER) values (10, 30, 0, 'N')");
        assertTrue(Evento.create(v(1), v(10), v(10), v(5), date(2024, 3, 10), v(3), v(4), v(0), s, s.IMDB).getIDUTENTERESP().isNull());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void statoFollowsDisposizioniAndCounterDropsOnlyForTheLastNumber()
    {
        // Template 7 has no rows, so its saved event is in state 1 and takes number 1. The second
        // event from template 5 reaches state 8 once every row has an actual date and result 'P'.
        // If state 9 is set by hand, it is kept after a row is reopened and saved. Deleting the
        // first event, which does not hold the highest number, leaves the counter at 2.
        MyWebEntryPoint s = base();
        TestSession.sql(s, "insert into EVA_TEMPL_TESTATA (ID_TEMPLATE_EVENTO, DESCR_TEMPLATE, ID_CLASSE, ID_AMBITO, ID_TIPOLOGIA, ID_UTENTE_RESP, DESCR_TITOLO) values (7, 'Vuoto', 2, 3, 4, 1, 'Segnalazione')");
        TestSession.login(s, 1);
        Evento empty = create(s, 7, date(2024, 3, 10));
        assertTrue(empty.SaveToDB(), () -> why(s, empty));
        assertEquals(1, empty.getIDSTATOEVENT().intValue());
        IDVariant second = saved(s);
        Evento e = Evento.getFromDB(second, new IDVariant("normalMode"), s, s.IMDB);
        for (Object o : e.DISPOSIZIONI.GetLoopCollection())
        {
            ((Disposizione) o).setDATAEFFETTIV(date(2024, 3, 20));
            ((Disposizione) o).setESITO(new IDVariant("P"));
        }
        e.setDESCREVENTO(new IDVariant("Tutto risolto"));
        assertTrue(e.SaveToDB(), () -> why(s, e));
        assertEquals(8, TestSession.value(s, "select ID_STATO_EVENTO from EVA_TESTATA_EVENTO where ID_EVENTO = " + second.stringValue()).intValue());
        // State 9 is set by hand and one row is reopened in the same unit of work before the save;
        // the assertion below shows the save keeps 9.
        e.setIDSTATOEVENT(v(9));
        ((Disposizione) e.DISPOSIZIONI.GetLoopCollection().get(0)).reOpen();
        assertTrue(e.SaveToDB(), () -> why(s, e));
        assertEquals(9, e.getIDSTATOEVENT().intValue());

        empty.set_Deleted(true);
        assertTrue(empty.SaveToDB(), () -> why(s, empty));
        assertEquals(2, TestSession.value(s, "select CONTATORE from EVA_CONTATORI").intValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }
    @Test
    void closingChecksRightsEsitiAndGravity()
    {
        // Each refusal of checkIfEventoIsClosable is driven by data. First no outcome is linked to
        // class 2. Then, once outcome 7 is linked, the check passes. Then ATTIVITA_OBBLIGATORIA
        // 'Y' on the tipologia brings back a privilege refusal, until PRIV_PERS1 is granted to
        // user 2 on the KORD_ID 14 applications.
        MyWebEntryPoint s = base();
        TestSession.sql(s, ESITI);
        IDVariant id = saved(s);
        TestSession.sql(s, "update EVA_ATTIVITA set DATA_EFFETTIVA = '2024-03-20', ESITO = 'P'");
        Utente u = user2(s, "IMMISSIONE = 'Y', DISPOSIZIONI = 'Y'");
        Evento e = Evento.getFromDB(id, new IDVariant("normalMode"), s, s.IMDB);
        assertEquals("Non è possibile chiudere l'evento: Nessun Esito è stato assegnato alla classe.", e.checkIfEventoIsClosable(u).stringValue());
        TestSession.sql(s, "insert into EVA_GRAVITA_CLASSI (ID_EVA_GRAVITA_CLASSI, ID_CLASSE, ID_GRAVITA, ATTIVO) values (1, 2, 7, 'Y')");
        assertEquals("", e.checkIfEventoIsClosable(u).stringValue());
        TestSession.sql(s, "update EVA_TIPOLOGIE_EVENTO set ATTIVITA_OBBLIGATORIA = 'Y'");
        assertEquals("L'utente non possiede i privilegi necessari per chiudere l'evento.", e.checkIfEventoIsClosable(u).stringValue());
        TestSession.sql(s, "update NGT_PRIVILEGI set PRIV_PERS1 = 'Y'", "insert into NGT_PRIVILEGI (ID_UTENTE, ID_APPLICAZIONE, PRIV_PERS1) select 2, ID_APPLICAZIONE, 'Y' from NGT_APPLICAZIONI where KORD_ID = 14");
        assertTrue(e.canUserCloseOrReopenEvento(u));

        // Closing with gravity 0 returns 0, but only traces the missing gravity. The state stays
        // 3, no closing date is set, and reOpen on the still-open event returns false.
        assertEquals(0, e.setEventoAsClosed(u, v(0)));
        assertTrue(TestSession.traced(s, "Id Gravita (so esito) is not selected."));
        assertEquals(3, e.getIDSTATOEVENT().intValue());
        assertTrue(e.getDATACHIUSURA().isNull());
        assertFalse(e.reOpen(u));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void disposizioniListGuards()
    {
        // Passing a row of another event to insertDisposizioneBefore returns null; passing it to
        // removeDisposizione returns 0. Both trace the mismatch and leave both events' rows at 1
        // and 2. On a workflow event, insertion is refused with its own trace.
        // canAddDisposizioneFromPanel is false for the workflow event, for an event in state 9,
        // and for user 2, who has no role on class 2 here.
        MyWebEntryPoint s = base();
        workflow(s);
        Evento other = Evento.getFromDB(saved(s), new IDVariant("normalMode"), s, s.IMDB);
        Evento e = Evento.getFromDB(saved(s), new IDVariant("normalMode"), s, s.IMDB);
        TipoDisposizione tipo = (TipoDisposizione) TipoDisposizione.listActiveForClasse(v(2), s, s.IMDB).GetLoopCollection().get(0);
        assertNull(e.insertDisposizioneBefore(row(other, 1), tipo));
        assertTrue(TestSession.traced(s, "anchor does not belong to this evento"));
        assertEquals(0, e.removeDisposizione(row(other, 1)));
        assertTrue(TestSession.traced(s, "disposizioneToBeRemoved does not belong to this evento"));
        assertEquals(List.of(1, 2), rows(e));
        assertEquals(List.of(1, 2), rows(other));

        Evento wf = create(s, 6, date(2024, 3, 10));
        assertTrue(wf.SaveToDB(), () -> why(s, wf));
        assertNull(wf.insertDisposizioneBefore(row(wf, 1), tipo));
        assertTrue(TestSession.traced(s, "insertDisposizioneBefore called on non-Normal evento"));
        assertFalse(wf.canAddDisposizioneFromPanel(s.LOGGEDUSER));
        e.setIDSTATOEVENT(v(9));
        assertFalse(e.canAddDisposizioneFromPanel(s.LOGGEDUSER));
        assertFalse(other.canAddDisposizioneFromPanel(Utente.get(v(2), s, s.IMDB)));
        assertEquals(List.of(), s.ErrObj.Errors());
    }
    @Test
    void workflowGuardsAndExecutorKinds()
    {
        // getCurrentWorkflowStep on a normal event returns null and logs an error into ErrObj, so
        // this test checks that message instead of an empty list. A null selection makes rollback
        // return 0 with a trace.
        MyWebEntryPoint s = base();
        workflow(s);
        TestSession.login(s, 1);
        Evento normal = create(s, 5, date(2024, 3, 10));
        assertNull(normal.getCurrentWorkflowStep());
        assertTrue(s.ErrObj.Errors().stream().anyMatch(m -> m.contains("getCurrentWorkflowStep") && m.contains("You cannot get the Step on a non Workflow evento - ID_EVENTO: " + normal.getIDEVENTO().stringValue())), () -> s.ErrObj.Errors().toString());
        assertEquals(0, normal.rollbackToSelectedDisposizione(null, new IDVariant("normalMode")));
        assertTrue(TestSession.traced(s, "Selected disposizione is null."));

        // For manual step 62 with DELAY_DAYS 0, the executor depends on the step. With no fixed
        // employee, it is the event's third create argument (10). With employee 20 fixed on the
        // step, it is 20. With EXECUTOR_TYPE "I", it is the second create argument (30). When the
        // third argument is 0 and nothing is fixed, no row is created and null is returned.
        Evento wf = Evento.create(v(1), v(30), v(10), v(6), date(2024, 3, 10), v(3), v(4), v(1), s, s.IMDB);
        WkfStep manual = step(s, 62);
        WkfFlow flow = new WkfFlow(s, s.IMDB);
        flow.setDELAYDAYS(v(0));
        assertEquals(10, wf.CreateWorkflowDisposizioneFromStep(s.LOGGEDUSER, manual, flow, null).getIDRESPATTIVI().intValue());
        manual.setIDDIPENDENTE(v(20));
        assertEquals(20, wf.CreateWorkflowDisposizioneFromStep(s.LOGGEDUSER, manual, flow, null).getIDRESPATTIVI().intValue());
        manual.setEXECUTORTYPE(new IDVariant("I"));
        assertEquals(30, wf.CreateWorkflowDisposizioneFromStep(s.LOGGEDUSER, manual, flow, null).getIDRESPATTIVI().intValue());
        Evento noDefault = Evento.create(v(1), v(10), v(0), v(6), date(2024, 3, 10), v(3), v(4), v(1), s, s.IMDB);
        assertNull(noDefault.CreateWorkflowDisposizioneFromStep(s.LOGGEDUSER, step(s, 62), flow, null));
    }
    @Test
    void messagesGoOnlyWhereTheRulesSay()
    {
        // Users 1 and 2 have the MESSAGGIO role on class 2; user 3 has it 'N'. All three are on
        // ambito 3. Saving one event yields one linked message whose only recipient is user 2.
        // User 2's EMAIL_STATUS is 0 because its EMAIL_NOTIFICATIONS is 'N'.
        MyWebEntryPoint s = base();
        TestSession.sql(s,
            "insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE, DESCR_UTENTE, TIPO_UTENTE, ID_REPARTO, EMAIL_NOTIFICATIONS) values (2, 'lbianchi', 'Luca Bianchi', 1, 1, 'N'), (3, 'averdi', 'Anna Verdi', 1, 1, 'Y')",
            "insert into EVA_RUOLI_EVENTO (ID_UTENTE, ID_CLASSE, MESSAGGIO) values (1, 2, 'Y'), (2, 2, 'Y'), (3, 2, 'N')",
            "insert into EVA_RUOLI_AMBITO (ID_UTENTE, ID_AMBITO) values (1, 3), (2, 3), (3, 3)",
            "insert into EVA_AMBITO_CLASSI (ID_AMBITO, ID_CLASSE) values (3, 2)");
        IDVariant id = saved(s);
        String links = "select ID_MESSAGIO from MSG_LINK where KORD_APP = 14 and ID_ITEM = " + id.stringValue();
        assertEquals(1, TestSession.value(s, "select count(*) from MSG_MESSAGGI where ID_MESSAGGIO in (" + links + ")").intValue());
        // listagg over the linked message's recipients returns "2", so no other user receives it.
        assertEquals("2", TestSession.value(s, "select listagg(ID_UTENTE, ',') from MSG_DESTINATARI where ID_MESSAGGIO in (" + links + ")").stringValue());
        assertEquals(0, TestSession.value(s, "select EMAIL_STATUS from MSG_DESTINATARI where ID_UTENTE = 2").intValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void costRowValidation()
    {
        // An empty cost row fails on type and price. Choosing type 8 keeps hours 3 set in the same
        // edit and fills unit "pz". A price of 4 then leaves only the missing-article error. A
        // cost created from template 5 instead of an event, with the same type and price,
        // validates without an article.
        MyWebEntryPoint s = base();
        TestSession.sql(s, COST_TYPES);
        Evento e = Evento.getFromDB(saved(s), new IDVariant("normalMode"), s, s.IMDB);
        EventiCosto c = EventiCosto.create(e, null, s, s.IMDB);
        e.EVENTICOSTI.Add(c);
        assertFalse(e.SaveToDB());
        assertEquals("E' necessario impostare un Tipo di costo.", c.GetPropError(EventiCosto.EVENTICOSTO_IDTIPOCOSTO));
        assertEquals("Il prezzo deve essere superiore a 0.", c.GetPropError(EventiCosto.EVENTICOSTO_PREZZO));
        c.setIDTIPOCOSTO(v(8));
        c.setORE(new IDVariant(3.0));
        c.EndTrans();
        assertEquals(3.0, c.getORE().doubleValue());
        assertEquals("pz", c.getCODUM().stringValue());
        c.setPREZZO(new IDVariant(4.0));
        assertFalse(e.SaveToDB());
        assertEquals("E' necessario impostare un Articolo.", c.GetPropError(EventiCosto.EVENTICOSTO_IDARTICOLO));
        EventiCosto fromTemplate = EventiCosto.create(null, ModelloEvento.getFromDB(v(5), new IDVariant("normalZeroLevels"), s, s.IMDB), s, s.IMDB);
        fromTemplate.setIDTIPOCOSTO(v(8));
        fromTemplate.setPREZZO(new IDVariant(4.0));
        assertTrue(fromTemplate.Validate(), () -> why(s, fromTemplate));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void checklistQuestionValidation()
    {
        MyWebEntryPoint s = base();
        // Result type 1 has OSSERVAZIONI 'Y'. The item is the one just added, since no template
        // questions exist here. With an empty description and result 1, it fails on both
        // description and notes, and nothing is written. Setting the event row's type to 0 makes
        // the factory trace the invalid row.
        TestSession.sql(s, "insert into EVA_RESULTS_TYPE (ID_EVA_RESULTS_TYPE, DESCR_EVA_RESULTS_TYPE, OSSERVAZIONI) values (1, 'Non conforme', 'Y')");
        Evento e = Evento.getFromDB(saved(s), new IDVariant("normalMode"), s, s.IMDB);
        Disposizione d = row(e, 1);
        Checklist ckl = Checklist.factory(v(5), d, v(0), s, s.IMDB);
        ckl.AddChecklistItem();
        EventoDisposizioneChecklistItem q = (EventoDisposizioneChecklistItem) ckl.CHEINSITECOL.GetLoopCollection().get(0);
        q.setDESCRDOMANDA(new IDVariant(""));
        q.setIDEVARESUTYP(v(1));
        assertFalse(ckl.SaveToDB());
        assertEquals("La Descrizione non può essere vuota", q.GetPropError(EventoDisposizioneChecklistItem.EVEDISCHEITE_DESCRDOMANDA));
        assertEquals("note obbligatorie per l'esito impostato", q.GetPropError(EventoDisposizioneChecklistItem.EVEDISCHEITE_NOTE));
        assertEquals(0, TestSession.value(s, "select count(*) from EVA_DOMANDE_EVENTO").intValue());

        d.setIDTIPOATTIVI(v(0));
        Checklist.factory(v(5), d, v(0), s, s.IMDB);
        assertTrue(TestSession.traced(s, "Invalid disposizione Evento passed"));
        assertEquals(List.of(), s.ErrObj.Errors());
    }
    @Test
    void templateRowRules()
    {
        // moveUp on the first row and moveDown on the last return 0 and change nothing, while
        // moveUp on the last swaps them. Turning delay notifications on sets both day counts to 1.
        // Turning them off forces the continue flag to 'N' and its days to 0, and the continue
        // flag cannot be turned on alone. A row without type and description fails on both.
        MyWebEntryPoint s = base();
        TestSession.login(s, 1);
        ModelloEvento me = ModelloEvento.getFromDB(v(5), new IDVariant("normalMode"), s, s.IMDB);
        ModelloEventoDisposizione first = (ModelloEventoDisposizione) me.DISPOSMODELL.GetLoopCollection().get(0);
        ModelloEventoDisposizione last = (ModelloEventoDisposizione) me.DISPOSMODELL.GetLoopCollection().get(1);
        assertEquals(0, first.moveUp());
        assertEquals(0, last.moveDown());
        assertEquals(List.of(51, 52), templateRows(me));
        assertEquals(0, last.moveUp());
        assertEquals(List.of(52, 51), templateRows(me));

        first.setNOTIFYDELAYS(new IDVariant("Y"));
        first.setNOTIDELACONT(new IDVariant("Y"));
        first.EndTrans();
        assertEquals(1, first.getNOTIDELADAYS().intValue());
        assertEquals(1, first.getNOTDELCONDAY().intValue());
        first.setNOTIFYDELAYS(new IDVariant("N"));
        first.EndTrans();
        assertEquals("N", first.getNOTIDELACONT().stringValue());
        assertEquals(0, first.getNOTDELCONDAY().intValue());
        first.setNOTIDELACONT(new IDVariant("Y"));
        first.EndTrans();
        assertEquals("N", first.getNOTIDELACONT().stringValue());

        ModelloEventoDisposizione blank = ModelloEventoDisposizione.create(me, s, s.IMDB);
        blank.setIDTIPOATTIVI(v(0));
        blank.setDESCRATTIVIT(new IDVariant(""));
        assertFalse(blank.Validate());
        assertEquals("è necessario impostare un valore", blank.GetPropError(ModelloEventoDisposizione.MODEEVENDISP_IDTIPOATTIVI));
        assertEquals("è necessario impostare un valore", blank.GetPropError(ModelloEventoDisposizione.MODEEVENDISP_DESCRATTIVIT));
        // A template row with id 0 makes the template checklist's load return 0 and trace the
        // invalid row.
        blank.setIDTEMPLATTIV(v(0));
        assertEquals(0, ModelloEventoDisposizoneChecklistTemplate.create(blank, s, s.IMDB).load());
        assertTrue(TestSession.traced(s, "Invalid modello disposizione passed"));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void templateRowKeepsADayCountEditedAfterItsFlag()
    {
        // The default of 1 day is applied only in the edit that turns advance notice on. A later
        // edit that sets 5 days keeps 5.
        MyWebEntryPoint s = base();
        TestSession.login(s, 1);
        ModelloEvento me = ModelloEvento.getFromDB(v(5), new IDVariant("normalMode"), s, s.IMDB);
        ModelloEventoDisposizione m = (ModelloEventoDisposizione) me.DISPOSMODELL.GetLoopCollection().get(0);
        m.setNOTIFYINADVA(new IDVariant("Y"));
        m.EndTrans();
        assertEquals(1, m.getNOTIADVADAYS().intValue());
        m.setNOTIADVADAYS(v(5));
        m.EndTrans();
        assertEquals(5, m.getNOTIADVADAYS().intValue());
    }

    @Test
    void multiSlotRowAndTypeListGuards()
    {
        // With a null step, create returns null in both calls, but the trace appears only when the
        // third argument is 0, not -1. An end time equal to the 0.375 start and a missing
        // description each fail validation. listActiveForClasse(0) returns an empty collection
        // with a trace. On non-workflow template 5, section 40 can be hidden even though its field
        // is bound to result 81.
        MyWebEntryPoint s = base();
        workflow(s);
        TestSession.login(s, 1);
        ModelloEvento me = ModelloEvento.getFromDB(v(6), new IDVariant("normalZeroLevels"), s, s.IMDB);
        assertNull(MultipleStepTemplateDisposizione.create(me, null, v(-1), s, s.IMDB));
        assertFalse(TestSession.traced(s, "Modello evento or step not valid"));
        assertNull(MultipleStepTemplateDisposizione.create(me, null, v(0), s, s.IMDB));
        assertTrue(TestSession.traced(s, "Modello evento or step not valid"));
        MultipleStepTemplateDisposizione row = MultipleStepTemplateDisposizione.create(me, step(s, 61), v(0), s, s.IMDB);
        row.setENDTIME(new IDVariant(0.375));
        assertFalse(row.Validate());
        assertEquals("L'ora di fine deve essere maggiore rispetto all'ora di inizio. ", row.GetPropError(MultipleStepTemplateDisposizione.MULSTETEMDIS_ENDTIME));
        assertEquals("E' obbligatorio inserire una descrizione. ", row.GetPropError(MultipleStepTemplateDisposizione.MULSTETEMDIS_DESCRIPTION));

        assertEquals(0, TipoDisposizione.listActiveForClasse(v(0), s, s.IMDB).Count());
        assertTrue(TestSession.traced(s, "listActiveForClasse called with invalid IdClasse"));

        TestSession.sql(s, "insert into CDATA_SECTIONS (ID_CDATA_SEC, CDATA_SECTION_NAME, SEQUENZA, ATTIVO, KORD_APP, IS_COMMON) values (40, 'Esterni', 1, 'Y', 14, 'Y')",
            "insert into CDATA_FIELDS (ID_CDATA_FLD, ID_CDATA_SEC, CDATA_TYPE) values (400, 40, 1)",
            "insert into CDATA_WKF_RESULT (ID_RESULT, ID_CDATA_FLD) values (81, 400)");
        ModelloEventoCDSection onNormal = ModelloEventoCDSection.create(CdataSection.get(v(40), s, s.IMDB), ModelloEvento.getFromDB(v(5), new IDVariant("normalZeroLevels"), s, s.IMDB), s, s.IMDB);
        onNormal.setVISIBLE(new IDVariant("Y"));
        // SetOriginal records 'Y' as the row's original value, so the change to 'N' below is seen
        // as taking visibility away.
        onNormal.SetOriginal();
        onNormal.setVISIBLE(new IDVariant("N"));
        onNormal.EndTrans();
        assertEquals("N", onNormal.getVISIBLE().stringValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }
    @Test
    void messageBodyGroupsReferencesByType()
    {
        // Template references 90 and 92 are type 3 and reference 91 is type 4. In the message
        // body, references are grouped under their type name, each listed as surname then first
        // name and joined with ", ". Type 3's two people come first, in the order 10 then 20,
        // followed by type 4's single person.
        MyWebEntryPoint s = base();
        TestSession.sql(s, "update EVA_TIPOLOGIE_EVENTO set MESSAGGIO = 'Y'",
            "insert into PER_ANAGRAFICA (ID_DIPENDENTE, ID_TIPO_ANAGR, COGNOME, NOME, ID_UTENTE, PROF_ID) values (20, 1, 'Bianchi', 'Luca', null, 0), (21, 1, 'Verdi', 'Anna', null, 0)",
            "insert into EVA_REFERENCE_TYPES (ID_EVA_REFERENCE_TYPES, REF_DESCRIPTION, KORD_APP, MODULE_KORD_ID, ATTIVO) values (3, 'Addetto', 7, 14, 'Y'), (4, 'Testimone', 7, 14, 'Y')",
            "insert into EVA_REFERENCES (ID_EVA_REFERENCES, ID_EVA_REFERENCE_TYPES, ID_EVENTO, ID_FOR_ALL, IS_MODELLO) values (90, 3, 5, 10, 'Y'), (91, 4, 5, 21, 'Y'), (92, 3, 5, 20, 'Y')");
        IDVariant id = saved(s);
        String body = TestSession.value(s, "select TESTO from MSG_MESSAGGI where ID_MESSAGGIO in (select ID_MESSAGIO from MSG_LINK where ID_ITEM = " + id.stringValue() + ")").stringValue();
        assertTrue(body.endsWith("Riferimenti: \nAddetto: Rossi Mario, Bianchi Luca\nTestimone: Verdi Anna"), body);
        assertEquals(List.of(), s.ErrObj.Errors());
    }
}
