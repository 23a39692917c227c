/*
 * Checks the jobs that run in server sessions: commands handed to the background worker, and the
 * one-way upgrade that turns RTF notes into HTML and diagram XML into step geometry. The Qualibus
 * caption setting decides whether a start launches the upgrader session, and NGT_ONE_WAY_UPGRADER
 * rows decide which steps it runs. Tests that need a server session wait for SSManager to go idle
 * and then read the results from the database. The testable subclasses replace queries, updates
 * and the converter with canned results and counters, so retries, failures and resumption can be
 * checked without real data.
 */
package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDVariant;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Jobs run by server sessions: background commands and the one-way data upgrade. */
class UpgraderJobsTest
{
    /**
     * Runs before and after every test: the caption is cleared so only tests that set it get a
     * Qualibus start, and all server sessions are ended so each GetSession lookup finds only
     * sessions made in the current test.
     */
    @BeforeEach
    @AfterEach
    void noServerSessions() throws InterruptedException
    {
        System.clearProperty(MyWebEntryPoint.CAPTION_SETTING);
        WebEntryPoint.SSManager.EndAll();
    }

    private static IDVariant v(String t) { return new IDVariant(t); }

    private static IDVariant v(long n) { return new IDVariant(n); }

    @Test
    void backgroundCommand() throws InterruptedException
    {
        MyWebEntryPoint s = TestSession.start();
        // User 5 gets read privilege only on applications with KORD_ID 7, so any other application
        // lacks a privilege row.
        TestSession.sql(s,
            "insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE, DESCR_UTENTE, TIPO_UTENTE, ID_REPARTO) values (5, 'mario', 'Mario Rossi', 1, 1)",
            "insert into NGT_PRIVILEGI (ID_UTENTE, ID_APPLICAZIONE, PRIV_READ) select 5, ID_APPLICAZIONE, 'Y' from NGT_APPLICAZIONI where KORD_ID = 7");
        // executeCommand returns 0 at once even for an unknown command; the work is handed to the
        // BACKGROUND_WORKER session as a session message.
        assertEquals(0, BackgroundWorker.executeCommand(v("createMissingPrivilegi"), s, s.IMDB));
        assertEquals(0, BackgroundWorker.executeCommand(v("foo"), s, s.IMDB));
        // The worker runs on its own, so results are read only after the server sessions are idle.
        WebEntryPoint.SSManager.WaitIdle();
        MyWebEntryPoint worker = (MyWebEntryPoint) WebEntryPoint.SSManager.GetSession("BACKGROUND_WORKER");
        assertEquals(List.of(), worker.ErrObj.Errors());
        String priv = "select PRIV_READ from NGT_PRIVILEGI P join NGT_APPLICAZIONI A on A.ID_APPLICAZIONE = P.ID_APPLICAZIONE where ID_UTENTE = 5 and KORD_ID = ";
        // The missing privilege for KORD_ID 14 is created with "N", while the existing "Y" for 7
        // is kept.
        assertEquals("N", TestSession.value(s, priv + 14).stringValue());
        assertEquals("Y", TestSession.value(s, priv + 7).stringValue());
        // The unknown command is traced in the worker's trace, not in the caller's.
        assertTrue(TestSession.traced(worker, "command foo not supported"));
        assertTrue(s.Replies().contains("session message to BACKGROUND_WORKER: createMissingPrivilegi"), s.Replies().toString());
    }

    @Test
    void upgradeRunByTheStartOfAQualibusSession() throws InterruptedException
    {
        MyWebEntryPoint s = TestSession.start();
        // RESULT -2 on steps 4 and 6 makes both run; the test with RESULT 1 below shows step 4
        // then doing nothing.
        TestSession.sql(s,
            "insert into NGT_ONE_WAY_UPGRADER (STEP_ID, RESULT) values (4, -2)",
            "insert into GCF_ANAGRAFICA (ID_CONTO, ID_TIPO_CONTO, STATO_CONTO, PROF_ID, NOTE) values (7, 1, 'A', 0, '{\\rtf1 ciao {\\b mondo}}')",
            "insert into NGT_ONE_WAY_UPGRADER (STEP_ID, RESULT) values (6, -2)",
            "insert into EVA_CLASSI_EVENTO (ID_CLASSE, DESCR_CLASSE) values (1, 'Qualita')",
            "insert into EVA_TEMPL_TESTATA (ID_TEMPLATE_EVENTO, DESCR_TEMPLATE, ID_CLASSE, WORKFLOW_TYPE, CUSTOM_EXPORTED_DIAGRAM_XML) values (5, 'Reclamo', 1, 'C', '<diagram><shape key=\"2\" x=\"120\" y=\"40\" width=\"90\" height=\"60\"/></diagram>')",
            "insert into WKF_STEPS (ID_STEP, ID_TEMPLATE_EVENTO, STEP_DESCRIPTION, NOTIFY_RESPONSIBLE, NOTIFY_EXECUTOR, NOTIFY_INADVANCE, NOTIFY_ONEXECUTION, NOTIFY_ONCLOSE, NOTIFY_DELAYS, IS_FUNCTION, BLOCKTYPE, "
                + "NOTIFY_INS_USER, NOTIFY_DELAYS_CONTINUE, MULTIPLE, NOTIFY_PER_REFERENCE) values (2, 5, 'Analisi', 'N', 'N', 'N', 'N', 'N', 'N', 'N', 'A', 'N', 'N', 'N', 'N')");
        // Only with the Qualibus caption does the next start launch the upgrader session.
        System.setProperty(MyWebEntryPoint.CAPTION_SETTING, "Qualibus");
        new WebServer(WebServer.DEFAULT_APP).Request("");
        WebEntryPoint.SSManager.WaitIdle();
        MyWebEntryPoint upgrader = (MyWebEntryPoint) WebEntryPoint.SSManager.GetSession(MyWebEntryPoint.ONE_WAY_UPGRADER_SESSION);
        assertEquals(List.of(), upgrader.ErrObj.Errors());
        // The RTF note is converted into NOTE_HTML, bold kept as a b tag, and the source NOTE is
        // then set to null.
        String html = TestSession.value(s, "select NOTE_HTML from GCF_ANAGRAFICA where ID_CONTO = 7").stringValue();
        assertTrue(html.contains("ciao") && html.contains("<b>mondo</b>"), html);
        assertTrue(TestSession.value(s, "select NOTE from GCF_ANAGRAFICA where ID_CONTO = 7").isNull());
        // Step 4 makes five progress rows and step 6 one, so 5 + 1 = 6.
        assertEquals(6, TestSession.value(s, "select count(*) from NGT_ONE_WAY_UPGRADER_PROGRESS").intValue());
        // One note found and converted gives status 2, done 1 of total 1, and a completion date.
        assertEquals("2 1 1 Y", TestSession.value(s, "select STATUS_CODE || ' ' || DONE_COUNT || ' ' || TOTAL_COUNT || ' ' || case when COMPLETED_ON is null then 'N' else 'Y' end "
            + "from NGT_ONE_WAY_UPGRADER_PROGRESS where TABLE_FIELD_INFO = 'Clifor Notes'").stringValue());
        // Shape key 2 in the template diagram matches step 2, whose X, Y, WIDTH and HEIGHT receive
        // 120, 40, 90 and 60; the XML source is then cleared.
        assertEquals("120.0 40.0 90.0 60.0", TestSession.value(s, "select X || ' ' || Y || ' ' || WIDTH || ' ' || HEIGHT from WKF_STEPS where ID_STEP = 2").stringValue());
        assertTrue(TestSession.value(s, "select CUSTOM_EXPORTED_DIAGRAM_XML from EVA_TEMPL_TESTATA where ID_TEMPLATE_EVENTO = 5").isNull());
        assertEquals(2, TestSession.value(s, "select STATUS_CODE from NGT_ONE_WAY_UPGRADER_PROGRESS where TABLE_FIELD_INFO = 'Diagrammi Modello Evento'").intValue());
    }

    @Test
    void aPlainTextNoteKeepsItsTextInTheUpgrade() throws InterruptedException
    {
        MyWebEntryPoint s = TestSession.start();
        TestSession.sql(s, "insert into NGT_ONE_WAY_UPGRADER (STEP_ID, RESULT) values (4, -2)",
            "insert into GCF_ANAGRAFICA (ID_CONTO, ID_TIPO_CONTO, STATO_CONTO, PROF_ID, NOTE) values (7, 1, 'A', 0, 'solo testo semplice')");
        System.setProperty(MyWebEntryPoint.CAPTION_SETTING, "Qualibus");
        new WebServer(WebServer.DEFAULT_APP).Request("");
        WebEntryPoint.SSManager.WaitIdle();
        String html = TestSession.value(s, "select NOTE_HTML from GCF_ANAGRAFICA where ID_CONTO = 7").stringValue();
        // A note with no RTF markup still has its text carried into NOTE_HTML.
        assertTrue(html.contains("solo testo semplice"), html);
    }

    /** The progress double for "Clifor Notes" with two RTF notes (ids 10, 11) to convert. */
    private static OneWayUpgraderProgressTestable progress(MyWebEntryPoint s, long converterSucceedsAtCall)
    {
        // Canned results are consumed in order: the id list 10 and 11 first, then the RTF text of
        // each note.
        OneWayUpgraderProgressTestable p = new OneWayUpgraderProgressTestable(s, s.IMDB);
        p.setTABLFIELINFO(v("Clifor Notes"));
        IDArray ids = new IDArray();
        ids.add_Value(v(10));
        ids.add_Value(v(11));
        p.FAKEQUERRESU.add_Object(p.buildIdListRecordset(ids));
        p.FAKEQUERRESU.add_Object(p.buildSingleColumnRecordset(v("{\\rtf1 a}")));
        p.FAKEQUERRESU.add_Object(p.buildSingleColumnRecordset(v("{\\rtf1 b}")));
        // The fake converter fails until the call with this number, so 1 means it succeeds at
        // once.
        p.setFACOSHSUATAT(v(converterSucceedsAtCall));
        p.setFAKEHTMLRESU(v("<p>a</p>"));
        return p;
    }

    @Test
    void testableVariants()
    {
        MyWebEntryPoint s = TestSession.start();
        OneWayUpgraderProgressTestable p = progress(s, 1);
        // Two notes give 3 queries (the id list plus one per note) and 4 updates (an HTML write
        // and a nullification per note), with done 2 of 2, status 2 and 1 attempt for the last
        // note.
        assertTrue(p.performConversion(v("normalMode")));
        assertEquals(List.of(2, 2, 2, 3, 4, 4, 1), List.of(p.getDONECOUNT().intValue(), p.getTOTALCOUNT().intValue(), p.getSTATUSCODE().intValue(),
            p.getFAKQUECALCOU().intValue(), p.getFAKUPDCALCOU().intValue(), p.getFASATODBCACO().intValue(), p.getLASTCONVATTE().intValue()));

        OneWayUpgraderTestable u = new OneWayUpgraderTestable(s, s.IMDB);
        u.setSTEPID(v(6));
        // Step 6 brings one progress element, "Diagrammi Modello Evento", saved with status 0.
        assertEquals(0, u.initializeProgressElements());
        assertEquals(1, u.NGTONEWAUPPR.Count());
        assertEquals("Diagrammi Modello Evento 0", TestSession.value(s, "select TABLE_FIELD_INFO || ' ' || STATUS_CODE from NGT_ONE_WAY_UPGRADER_PROGRESS").stringValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    void onlyTheBackgroundSessionRunsCommands()
    {
        MyWebEntryPoint s = TestSession.start();
        TestSession.sql(s,
            "insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE, DESCR_UTENTE, TIPO_UTENTE, ID_REPARTO) values (5, 'mario', 'Mario Rossi', 1, 1)");
        // A session message sent to an ordinary session creates no privileges; only the background
        // worker runs commands.
        s.OnSessionMessage(v("createMissingPrivilegi"));
        assertEquals(0, TestSession.value(s, "select count(*) from NGT_PRIVILEGI").intValue());
        assertNull(WebEntryPoint.SSManager.GetSession(MyWebEntryPoint.ONE_WAY_UPGRADER_SESSION), "no upgrade session outside Qualibus");
    }

    @Test
    void nothingIsConvertedUnlessTheStepAsksForIt() throws InterruptedException
    {
        MyWebEntryPoint s = TestSession.start();
        // With no upgrader row for step 4 there is no converter instance; with RESULT 1 there is
        // one, but it reports no conversion needed.
        assertNull(OneWayUpgrader.getRtfToHtmlInstance(s, s.IMDB));
        TestSession.sql(s,
            "insert into NGT_ONE_WAY_UPGRADER (STEP_ID, RESULT) values (4, 1)",
            "insert into GCF_ANAGRAFICA (ID_CONTO, ID_TIPO_CONTO, STATO_CONTO, PROF_ID, NOTE) values (7, 1, 'A', 0, '{\\rtf1 ciao}')");
        assertFalse(OneWayUpgrader.getRtfToHtmlInstance(s, s.IMDB).dataConversionNeedsToBePerfomed());
        System.setProperty(MyWebEntryPoint.CAPTION_SETTING, "Qualibus");
        new WebServer(WebServer.DEFAULT_APP).Request("");
        WebEntryPoint.SSManager.WaitIdle();
        // The RTF note stays unchanged and no progress rows are written.
        assertEquals("{\\rtf1 ciao}", TestSession.value(s, "select NOTE from GCF_ANAGRAFICA").stringValue());
        assertEquals(0, TestSession.value(s, "select count(*) from NGT_ONE_WAY_UPGRADER_PROGRESS").intValue());
    }

    @Test
    void aConverterThatKeepsFailingStopsTheField()
    {
        MyWebEntryPoint s = TestSession.start();
        // The converter would succeed only at call 99, so ID 10 is given up after 6 attempts:
        // status 1, nothing written, and ID 11 never tried.
        OneWayUpgraderProgressTestable p = progress(s, 99);
        assertFalse(p.performConversion(v("normalMode")));
        assertEquals("error in converting ID 10 (number of attempts: 6)", p.getCONVERSIINFO().stringValue());
        assertEquals(List.of(0, 1, 2, 6), List.of(p.getDONECOUNT().intValue(), p.getSTATUSCODE().intValue(), p.getFASATODBCACO().intValue(), p.getFAKCONCALCOU().intValue()));
        assertEquals(0, p.getFAKUPDCALCOU().intValue(), "nothing written");

        OneWayUpgraderProgressTestable q = progress(s, 1);
        // A failed nullification does not fail the conversion, since the HTML was already written;
        // it is only traced.
        q.setFAKNULSHOFAI(new IDVariant(true));
        assertTrue(q.performConversion(v("normalMode")));
        assertTrue(TestSession.traced(s, "nullify failed for ID 10, html was written correctly"));
    }

    @Test
    void aSourceWhoseHtmlCouldNotBeWrittenIsNotNullified()
    {
        MyWebEntryPoint s = TestSession.start();
        OneWayUpgraderProgressTestable p = progress(s, 1);
        // When the HTML write fails, conversion stops after that one update, so the source is not
        // nullified and the second note is not reached.
        p.setFAKUPDSHOFAI(new IDVariant(true));
        assertFalse(p.performConversion(v("normalMode")));
        assertEquals(1, p.getFAKUPDCALCOU().intValue(), "only the failed html write, no nullification");
    }

    @Test
    void fieldsWithNothingToConvertAreCompleted() throws InterruptedException
    {
        MyWebEntryPoint s = TestSession.start();
        TestSession.sql(s, "insert into NGT_ONE_WAY_UPGRADER (STEP_ID, RESULT) values (4, -2)");
        System.setProperty(MyWebEntryPoint.CAPTION_SETTING, "Qualibus");
        new WebServer(WebServer.DEFAULT_APP).Request("");
        WebEntryPoint.SSManager.WaitIdle();
        // With no notes to convert, step 4's five fields each end completed with status 2.
        assertEquals("5 2 5", TestSession.value(s, "select count(*) || ' ' || min(STATUS_CODE) || ' ' || count(COMPLETED_ON) from NGT_ONE_WAY_UPGRADER_PROGRESS").stringValue());
    }

    @Test
    void progressElementsAreResumedNotDoubled()
    {
        MyWebEntryPoint s = TestSession.start();
        OneWayUpgraderTestable u = new OneWayUpgraderTestable(s, s.IMDB);
        u.setSTEPID(v(6));
        OneWayUpgraderProgress pending = OneWayUpgraderProgress.create(v("Diagrammi Modello Evento"), s, s.IMDB);
        // A pending element for the same field is reused, and a second initialization adds no
        // duplicate.
        u.FAKEPENDELEM.Add(pending);
        assertEquals(0, u.initializeProgressElements());
        assertEquals(List.of(pending), u.NGTONEWAUPPR.GetLoopCollection());
        assertEquals(0, u.initializeProgressElements());
        assertEquals(1, u.NGTONEWAUPPR.Count());

        OneWayUpgraderTestable done = new OneWayUpgraderTestable(s, s.IMDB);
        done.setSTEPID(v(6));
        // A field already completed gets no progress element, so there is nothing left to run.
        done.FAKECOMPELEM.Add(OneWayUpgraderProgress.create(v("Diagrammi Modello Evento"), s, s.IMDB));
        assertEquals(0, done.initializeProgressElements());
        assertEquals(0, done.NGTONEWAUPPR.Count());
    }
}
