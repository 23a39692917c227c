/*
 * Drives a workflow event through its lifecycle. The tests close a disposizione by a result and
 * build the closure context and drafts for the next step. They also create the next disposizione,
 * close one of several disposizioni of a multiple step, set the public status from a flow, and
 * check the commands and moves offered on each row. session() extends the session of
 * DisposizioneJobsTest with template 20, its four steps, two results, three flows and the open
 * disposizione 130, and step() builds the step rows. Each test takes a fresh session, sometimes
 * edits rows with SQL first, then checks both the returned objects and the stored rows.
 */
package ValleRio;

import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Jobs on a workflow event: close by result, next-step context, multiple steps, public status. */
class WorkflowJobsTest
{
    /**
     * User 5 (employee 70) responsible of workflow event 200 from template 20. Steps: 10 start,
     * 11 activity (executor: event responsible), 12 multiple activity, 19 stop. Results of step 11:
     * 33 "Approvato" (flow 51 to step 12, 2 days later, public status 4) and 34 "Respinto" (flow 52
     * to the stop, closing with gravity 2). Disposizione 130 is open on step 11.
     */
    static MyWebEntryPoint session()
    {
        MyWebEntryPoint s = DisposizioneJobsTest.session();
        // Event 200 has WORKFLOW_TYPE 'C' and state 1; state 9 is the one reached when result 34
        // closes the event. Flow 50 leaves the start step without a result. Flow 51, on result 33,
        // waits 2 days, sets public status 4 and has a non-editable date. Flow 52, on result 34,
        // is a stop with closure type 1 and gravity 2. Row 130 is row 1 of the event, on step 11,
        // with employee 70 as responsible.
        TestSession.sql(s,
            "insert into EVA_CLASSI_EVENTO (ID_CLASSE, DESCR_CLASSE) values (1, 'Qualita')",
            "insert into EVA_AMBITI_EVENTO (ID_AMBITO, DESCR_AMBITO) values (1, 'Produzione')",
            "insert into EVA_TIPOLOGIE_EVENTO (ID_TIPOLOGIA, DESCR_TIPOLOGIA) values (1, 'Interna')",
            "insert into EVA_STATI_EVENTO (ID_STATO_EVENTO) values (1)",
            "insert into EVA_STATI_EVENTO (ID_STATO_EVENTO) values (9)",
            "insert into EVA_TEMPL_TESTATA (ID_TEMPLATE_EVENTO, DESCR_TEMPLATE, ID_CLASSE, WORKFLOW_TYPE) values (20, 'Non conformita', 1, 'C')",
            "insert into EVA_TESTATA_EVENTO (ID_EVENTO, NRO_EVENTO, ID_CLASSE, ID_AMBITO, ID_TIPOLOGIA, ID_STATO_EVENTO, WORKFLOW_TYPE, ID_TEMPLATE_EVENTO, ID_UTENTE_RESP, ID_UTENTE_INS, DESCR_TITOLO) "
                + "values (200, '13', 1, 1, 1, 1, 'C', 20, 5, 5, 'Non conformita')",
            step(10, "Inizio", "S", "N"), step(11, "Analisi", "A", "N"), step(12, "Verifiche", "A", "Y"), step(19, "Fine", "E", "N"),
            "insert into WKF_RESULTS (ID_RESULT, RESULT_DESCRIPTION, ID_STEP, ID_TEMPLATE_EVENTO) values (33, 'Approvato', 11, 20)",
            "insert into WKF_RESULTS (ID_RESULT, RESULT_DESCRIPTION, ID_STEP, ID_TEMPLATE_EVENTO) values (34, 'Respinto', 11, 20)",
            "insert into EVA_GRAVITA_EVENTO (ID_GRAVITA, DESCR_GRAVITA) values (2, 'Media')",
            "insert into EVA_PUBLIC_STATUSES (ID_EVA_PUBLIC_STATUS, STATUS_DESCRIPTION) values (4, 'In lavorazione')",
            "insert into WKF_FLOW (ID_FLOW, ID_TEMPLATE_EVENTO, ID_STEP, ID_NEXT_STEP, IS_START, IS_DATE_EDITABLE, PUBLIC_STATUS_SELECTION_TYPE) values (50, 20, 10, 11, 'Y', 'Y', 0)",
            "insert into WKF_FLOW (ID_FLOW, ID_TEMPLATE_EVENTO, ID_STEP, ID_RESULT, ID_NEXT_STEP, DELAY_DAYS, IS_DATE_EDITABLE, DATE_CALCULATION_TYPE, PUBLIC_STATUS_SELECTION_TYPE, ID_EVA_PUBLIC_STATUS) "
                + "values (51, 20, 11, 33, 12, 2, 'N', 0, 1, 4)",
            "insert into WKF_FLOW (ID_FLOW, ID_TEMPLATE_EVENTO, ID_STEP, ID_RESULT, ID_NEXT_STEP, IS_STOP, IS_DATE_EDITABLE, CLOSURE_RESULT_TYPE, ID_GRAVITA, PUBLIC_STATUS_SELECTION_TYPE) "
                + "values (52, 20, 11, 34, 19, 'Y', 'Y', 1, 2, 0)",
            "insert into EVA_ATTIVITA (ID_ATTIVITA, ID_EVENTO, ID_TIPO_ATTIVITA, NRO_RIGA, DESCR_ATTIVITA, DATA_PREVISTA, ID_RESP_ATTIVITA, ORA_PREVISTA, ORARIO_FINE, ORE, STATO_CKL, IS_FUNCTION, ID_STEP) "
                + "values (130, 200, 3, 1, 'Analisi', '2024-05-10', 70, 0.375, 0.41666666666666667, 1, 'N', 'N', 11)");
        return s;
    }

    /**
     * Builds the insert for one step of template 20 with activity type 3, every notify flag 'N',
     * executor type 'R' and IS_FUNCTION 'N'. Start and end times are written as fractions of a
     * day. Only the id, description, block type and MULTIPLE vary; the setup uses 'S', 'A' and 'E'
     * for the start, activity and end steps.
     */
    static String step(int id, String descr, String block, String multiple)
    {
        return "insert into WKF_STEPS (ID_STEP, ID_TEMPLATE_EVENTO, STEP_DESCRIPTION, ID_TIPO_ATTIVITA, NOTIFY_RESPONSIBLE, NOTIFY_EXECUTOR, NOTIFY_INADVANCE, NOTIFY_ONEXECUTION, "
            + "NOTIFY_ONCLOSE, NOTIFY_DELAYS, IS_FUNCTION, BLOCKTYPE, ORARIO_INIZIO, ORARIO_FINE, NOTIFY_INS_USER, NOTIFY_DELAYS_CONTINUE, EXECUTOR_TYPE, MULTIPLE, NOTIFY_PER_REFERENCE) values ("
            + id + ", 20, '" + descr + "', 3, 'N', 'N', 'N', 'N', 'N', 'N', 'N', '" + block + "', 0.375, 0.41666666666666667, 'N', 'N', 'R', '" + multiple + "', 'N')";
    }

    @Test
    void closeByStopResultClosesTheEvent()
    {
        MyWebEntryPoint s = session();
        Disposizione d = Disposizione.get(new IDVariant(130L), s, s.IMDB);
        // The disposizione reports "C" as its event type, the workflow type of event 200.
        assertEquals("C", d.getEVENTOTYPE().stringValue());
        // Result 34 leads through flow 52 to the stop step, so an empty draft collection is
        // passed.
        assertTrue(d.closeDisposizione(s.LOGGEDUSER, new IDVariant("normalMode"), new IDVariant(34L), new IDCollection()));
        assertEquals(List.of(), s.ErrObj.Errors());
        assertEquals(34, TestSession.value(s, "select ID_RESULT from EVA_ATTIVITA where ID_ATTIVITA = 130").intValue());
        assertEquals("Y", TestSession.value(s, "select ESITO from EVA_ATTIVITA where ID_ATTIVITA = 130").stringValue());
        // Reaching the stop closes the event: it moves to state 9, takes gravity 2 from flow 52's
        // closure type 1, and records user 5 as the closing user.
        assertEquals(9, TestSession.value(s, "select ID_STATO_EVENTO from EVA_TESTATA_EVENTO where ID_EVENTO = 200").intValue());
        assertEquals(2, TestSession.value(s, "select ID_GRAVITA from EVA_TESTATA_EVENTO where ID_EVENTO = 200").intValue());
        assertEquals(5, TestSession.value(s, "select ID_UTENTE_CHIUS from EVA_TESTATA_EVENTO where ID_EVENTO = 200").intValue());
    }

    @Test
    void closureContextForSingleNextStep()
    {
        MyWebEntryPoint s = session();
        // Makes step 12 single, so the context expects one disposizione.
        TestSession.sql(s, "update WKF_STEPS set MULTIPLE = 'N' where ID_STEP = 12");
        Disposizione d = Disposizione.get(new IDVariant(130L), s, s.IMDB);
        Evento e = DisposizioneJobsTest.evento(s, 200);
        // The context for result 33 follows flow 51 to step 12 and builds its draft from that flow
        // and step.
        DisposizioneClosureContext c = d.createClosureContext(new IDVariant(33L), e);
        assertEquals(List.of(), s.ErrObj.Errors());
        assertEquals("Next Step With SIngle Disposizione", c.getWOKNEXSTEKIN().stringValue());
        assertEquals(1, c.WKFDISPODRAF.Count());
        c.WKFDISPODRAF.MoveFirst();
        WkfDisposizioneDraft dr = (WkfDisposizioneDraft) c.WKFDISPODRAF.GetAt();
        assertEquals(12, dr.getIDSTEP().intValue());
        // Employee 70 is user 5's employee, the event responsible, which matches executor type 'R'
        // on step 12.
        assertEquals(70, dr.getIDEXECUDIPEN().intValue());
        // The date is today plus flow 51's DELAY_DAYS of 2.
        assertEquals(IDL.DateAdd(new IDVariant("d"), new IDVariant(2L), IDL.Today()).stringValue(), dr.getEXECUTIODATE().stringValue());
        // Neither the executor nor the date can be edited; flow 51 has IS_DATE_EDITABLE 'N'.
        assertFalse(dr.getISEXECUEDITA().booleanValue());
        assertFalse(dr.getISDATEEDITAB().booleanValue());
    }

    @Test
    void closeWithNextStepCreatesItsDisposizione()
    {
        MyWebEntryPoint s = session();
        TestSession.sql(s, "update WKF_STEPS set MULTIPLE = 'N' where ID_STEP = 12");
        Disposizione d = Disposizione.get(new IDVariant(130L), s, s.IMDB);
        Evento e = DisposizioneJobsTest.evento(s, 200);
        DisposizioneClosureContext c = d.createClosureContext(new IDVariant(33L), e);
        // Closing with the context's drafts records result 33 on row 130 and also creates the next
        // row.
        assertTrue(d.closeDisposizione(s.LOGGEDUSER, new IDVariant("normalMode"), new IDVariant(33L), c.WKFDISPODRAF));
        assertEquals(List.of(), s.ErrObj.Errors());
        assertEquals(33, TestSession.value(s, "select ID_RESULT from EVA_ATTIVITA where ID_ATTIVITA = 130").intValue());
        // The new row is row 2 on step 12 for employee 70, still open with no DATA_EFFETTIVA.
        assertEquals(1, TestSession.value(s, "select count(*) from EVA_ATTIVITA where ID_STEP = 12 and ID_RESP_ATTIVITA = 70 and NRO_RIGA = 2 and DATA_EFFETTIVA is null").intValue());
        // The event stays in state 1, unlike the close on result 34.
        assertEquals(1, TestSession.value(s, "select ID_STATO_EVENTO from EVA_TESTATA_EVENTO where ID_EVENTO = 200").intValue());
    }

    @Test
    void closureContextForMultipleNextStepChainsTheTemplates()
    {
        MyWebEntryPoint s = session();
        // Two template activities for step 12 are inserted with SEQ 2 before SEQ 1. The first
        // draft being "Prima" shows the drafts follow SEQ, not insertion order. MULTIPLE stays 'Y'
        // in this test.
        TestSession.sql(s,
            "insert into EVA_TEMPL_STEP_ATTIVITA (ID_EVA_TEMPL_STEP_ATTIVITA, ID_TEMPLATE_EVENTO, ID_STEP, SEQ, DELAY_DAYS, ID_EXECUTOR_DIPENDENTE, START_TIME, END_TIME, DESCRIPTION) values (61, 20, 12, 2, 3, 70, 0.5, 0.5416666666666666, 'Seconda')",
            "insert into EVA_TEMPL_STEP_ATTIVITA (ID_EVA_TEMPL_STEP_ATTIVITA, ID_TEMPLATE_EVENTO, ID_STEP, SEQ, DELAY_DAYS, ID_EXECUTOR_DIPENDENTE, START_TIME, END_TIME, DESCRIPTION) values (60, 20, 12, 1, 1, 70, 0.375, 0.41666666666666667, 'Prima')");
        Disposizione d = Disposizione.get(new IDVariant(130L), s, s.IMDB);
        DisposizioneClosureContext c = d.createClosureContext(new IDVariant(33L), DisposizioneJobsTest.evento(s, 200));
        assertEquals(List.of(), s.ErrObj.Errors());
        assertEquals("Next Step With Multiple Disposizioni", c.getWOKNEXSTEKIN().stringValue());
        // Step 12 is multiple, so one draft is built per template activity.
        assertEquals(2, c.WKFDISPODRAF.Count());
        c.WKFDISPODRAF.MoveFirst();
        WkfDisposizioneDraft first = (WkfDisposizioneDraft) c.WKFDISPODRAF.GetAt();
        assertEquals("Prima", first.getDESCRIPTION().stringValue());
        assertEquals(IDL.DateAdd(new IDVariant("d"), new IDVariant(3L), IDL.Today()).stringValue(), first.getEXECUTIODATE().stringValue()); // today + 1 + flow 2
        assertEquals(70, first.getIDEXECUDIPEN().intValue());
    }

    @Test
    void closureContextForStopResult()
    {
        MyWebEntryPoint s = session();
        Disposizione d = Disposizione.get(new IDVariant(130L), s, s.IMDB);
        DisposizioneClosureContext c = d.createClosureContext(new IDVariant(34L), DisposizioneJobsTest.evento(s, 200));
        // Result 34 ends at a stop with closure type 1, so the kind says "with esito" and no
        // drafts are built.
        assertEquals("Next Step Is Stop with esito", c.getWOKNEXSTEKIN().stringValue());
        assertEquals(0, c.WKFDISPODRAF.Count());
        // Setting closure type 0 on flow 52 switches the kind to "without esito".
        TestSession.sql(s, "update WKF_FLOW set CLOSURE_RESULT_TYPE = 0 where ID_FLOW = 52");
        assertEquals("Next Step Is Stop without esito", d.createClosureContext(new IDVariant(34L), DisposizioneJobsTest.evento(s, 200)).getWOKNEXSTEKIN().stringValue());
    }

    @Test
    void draftWithoutExecutorOrDateIsInvalid()
    {
        MyWebEntryPoint s = session();
        TestSession.sql(s, "update WKF_STEPS set MULTIPLE = 'N' where ID_STEP = 12");
        Disposizione d = Disposizione.get(new IDVariant(130L), s, s.IMDB);
        DisposizioneClosureContext c = d.createClosureContext(new IDVariant(33L), DisposizioneJobsTest.evento(s, 200));
        c.WKFDISPODRAF.MoveFirst();
        WkfDisposizioneDraft dr = (WkfDisposizioneDraft) c.WKFDISPODRAF.GetAt();
        // The draft built from the context passes validation as it comes.
        assertTrue(dr.Validate());
        dr.setIDEXECUDIPEN(new IDVariant());
        dr.setEXECUTIODATE(new IDVariant());
        // Clearing the executor and the date makes validation fail, with one message on each
        // property.
        assertFalse(dr.Validate());
        assertEquals("L'esecutore deve essere definito.", dr.GetPropError(WkfDisposizioneDraft.WKFDISPODRAF_ESIDFODEINUI));
        assertEquals("E\u2019 necessario definire una data per la prossima disposizione.", dr.GetPropError(WkfDisposizioneDraft.WKFDISPODRAF_EXECUTIODATE));
    }

    @Test
    void createNextBuildsTheFollowingDisposizione()
    {
        MyWebEntryPoint s = session();
        Disposizione d = Disposizione.get(new IDVariant(130L), s, s.IMDB);
        WkfResult r = WkfResult.get(new IDVariant(33L), s, s.IMDB);
        // From row 130 and result 33, the next disposizione is on step 12 as row 2, with employee
        // 70 responsible and user 5 as the inserting user. The null third argument is accepted.
        Disposizione next = d.createNext(r, s.LOGGEDUSER, null);
        assertEquals(List.of(), s.ErrObj.Errors());
        assertEquals(12, next.getIDSTEP().intValue());
        assertEquals(2, next.getNRORIGA().intValue());
        assertEquals(70, next.getIDRESPATTIVI().intValue());
        assertEquals(5, next.getIDUTENTEINS().intValue());
        // A null user, or an empty Utente, gives null instead of a disposizione.
        assertNull(d.createNext(r, null, null));
        assertNull(d.createNext(r, new Utente(s, s.IMDB), null));
        assertNull(d.createNext(WkfResult.get(new IDVariant(34L), s, s.IMDB), s.LOGGEDUSER, null)); // the next step is the stop
    }

    @Test
    void closeOneOfTheMultipleDisposizioni()
    {
        MyWebEntryPoint s = session();
        // Rows 131 and 132 are two open disposizioni, rows 2 and 3, of the multiple step 12.
        TestSession.sql(s,
            "insert into EVA_ATTIVITA (ID_ATTIVITA, ID_EVENTO, ID_TIPO_ATTIVITA, NRO_RIGA, DESCR_ATTIVITA, DATA_PREVISTA, ID_RESP_ATTIVITA, ORA_PREVISTA, ORARIO_FINE, ORE, STATO_CKL, ID_STEP) "
                + "values (131, 200, 3, 2, 'Prima', '2024-05-12', 70, 0.375, 0.41666666666666667, 1, 'N', 12)",
            "insert into EVA_ATTIVITA (ID_ATTIVITA, ID_EVENTO, ID_TIPO_ATTIVITA, NRO_RIGA, DESCR_ATTIVITA, DATA_PREVISTA, ID_RESP_ATTIVITA, ORA_PREVISTA, ORARIO_FINE, ORE, STATO_CKL, ID_STEP) "
                + "values (132, 200, 3, 3, 'Seconda', '2024-05-13', 70, 0.375, 0.41666666666666667, 1, 'N', 12)");
        Evento e = DisposizioneJobsTest.evento(s, 200);
        Disposizione d = Disposizione.get(new IDVariant(131L), s, s.IMDB);
        // Row 131 is not the last open one while 132 is still open.
        assertFalse(d.isLastOpenMultipleDisposizione(e));
        // closeMultipleDisposizione takes no result. It marks ESITO 'Y', stores user 5 as the
        // closer and labels the row "Attuata - Multiplo".
        assertTrue(d.closeMultipleDisposizione(s.LOGGEDUSER, new IDVariant("normalMode")));
        assertEquals(List.of(), s.ErrObj.Errors());
        assertEquals("Y", TestSession.value(s, "select ESITO from EVA_ATTIVITA where ID_ATTIVITA = 131").stringValue());
        assertEquals(5, TestSession.value(s, "select ID_UTENTE_CHIUSURA from EVA_ATTIVITA where ID_ATTIVITA = 131").intValue());
        assertEquals("Attuata - Multiplo", d.getESITOFORUI().stringValue());
        Disposizione other = Disposizione.get(new IDVariant(132L), s, s.IMDB);
        // The event is loaded again so its disposizioni reflect the close of 131.
        Evento reloaded = DisposizioneJobsTest.evento(s, 200);
        // Now 132 is the last open one, yet not all are closed, because 132 itself is still open.
        assertTrue(other.isLastOpenMultipleDisposizione(reloaded));
        assertFalse(other.allMultipleDisposizioniClosed(reloaded, new IDVariant()));
    }

    @Test
    void closeMultipleOnANormalDisposizioneIsRefused()
    {
        MyWebEntryPoint s = session();
        // Row 123 comes from DisposizioneJobsTest.row. Closing it as multiple is refused, traced,
        // and leaves DATA_EFFETTIVA null.
        DisposizioneJobsTest.row(s, 123, 1);
        Disposizione d = Disposizione.get(new IDVariant(123L), s, s.IMDB);
        assertFalse(d.closeMultipleDisposizione(s.LOGGEDUSER, new IDVariant("normalMode")));
        assertTrue(TestSession.traced(s, "closeMultipleDisposizione called on a non-Workflow disposizione"));
        assertTrue(TestSession.value(s, "select DATA_EFFETTIVA from EVA_ATTIVITA where ID_ATTIVITA = 123").isNull());
    }

    @Test
    void workflowCloseOfANormalDisposizioneIsRefused()
    {
        MyWebEntryPoint s = session();
        Disposizione d = Disposizione.get(new IDVariant(130L), s, s.IMDB);
        // Any event type other than the workflow "C" makes the workflow close refuse and write a
        // trace.
        d.setEVENTOTYPE(new IDVariant("X"));
        assertFalse(d.closeDisposizione(s.LOGGEDUSER, new IDVariant("normalMode"), new IDVariant(34L), new IDCollection()));
        assertTrue(TestSession.traced(s, "trying to close a disposizione in a non workflow evento with 'closeWorkflwoDisposizione'"));
    }

    @Test
    void publicStatusFromTheResult()
    {
        MyWebEntryPoint s = session();
        // Event 200 gets public info 9 with status 2 and some notes.
        TestSession.sql(s, "insert into EVA_PUBLIC_STATUSES (ID_EVA_PUBLIC_STATUS, STATUS_DESCRIPTION) values (2, 'Aperto')",
            "insert into EVA_PUBLIC_INFO (ID_EVA_PUBLIC_INFO, ID_EVENTO, ID_EVA_PUBLIC_STATUS, NOTES) values (9, 200, 2, 'ricevuto')");
        Disposizione d = Disposizione.get(new IDVariant(130L), s, s.IMDB);
        // The draft pairs the event's current info 9 and status 2 with status 4 and its
        // description, both taken from flow 51, the flow of result 33.
        WkfPublicInfoDraft dr = d.populateStepPublicInfoDraft(new IDVariant(33L));
        assertEquals(9, dr.getIDEVENPUBINF().intValue());
        assertEquals(2, dr.getIDPUBSTAINEV().intValue());
        assertEquals(4, dr.getIDPUBSTAINFL().intValue());
        assertEquals("In lavorazione", dr.getSTATDESINFLO().stringValue());
        assertEquals(51, dr.getIDFLOW().intValue());
        // Applying the draft moves info 9 to status 4 and keeps its notes.
        EventoPublicInfo info = d.updateEventoPublicInfo(dr, new IDVariant("normalMode"));
        assertEquals(List.of(), s.ErrObj.Errors());
        assertNotNull(info);
        assertEquals(4, TestSession.value(s, "select ID_EVA_PUBLIC_STATUS from EVA_PUBLIC_INFO where ID_EVA_PUBLIC_INFO = 9").intValue());
        assertEquals("ricevuto", TestSession.value(s, "select NOTES from EVA_PUBLIC_INFO where ID_EVA_PUBLIC_INFO = 9").stringValue());
    }

    @Test
    void publicStatusWithoutFlowOrInfoKeepsDefaults()
    {
        MyWebEntryPoint s = session();
        Disposizione d = Disposizione.get(new IDVariant(130L), s, s.IMDB);
        // Result 99 has no flow and the event has no public info, so both ids stay 0 while the
        // event id is still filled.
        WkfPublicInfoDraft dr = d.populateStepPublicInfoDraft(new IDVariant(99L));
        assertEquals(List.of(), s.ErrObj.Errors());
        assertEquals(0, dr.getIDFLOW().intValue());
        assertEquals(0, dr.getIDEVENPUBINF().intValue());
        assertEquals(200, dr.getIDEVENTO().intValue());
    }

    @Test
    void commandsAndMovesOnAWorkflowEvent()
    {
        MyWebEntryPoint s = session();
        // Row 130 is closed with result 33, while rows 131 and 132 are open on the multiple step
        // 12.
        TestSession.sql(s,
            "insert into EVA_ATTIVITA (ID_ATTIVITA, ID_EVENTO, ID_TIPO_ATTIVITA, NRO_RIGA, DESCR_ATTIVITA, DATA_PREVISTA, ID_RESP_ATTIVITA, ORA_PREVISTA, ORARIO_FINE, ORE, STATO_CKL, ID_STEP) "
                + "values (131, 200, 3, 2, 'Prima', '2024-05-12', 70, 0.375, 0.41666666666666667, 1, 'N', 12)",
            "insert into EVA_ATTIVITA (ID_ATTIVITA, ID_EVENTO, ID_TIPO_ATTIVITA, NRO_RIGA, DESCR_ATTIVITA, DATA_PREVISTA, ID_RESP_ATTIVITA, ORA_PREVISTA, ORARIO_FINE, ORE, STATO_CKL, ID_STEP) "
                + "values (132, 200, 3, 3, 'Seconda', '2024-05-13', 70, 0.375, 0.41666666666666667, 1, 'N', 12)",
            "update EVA_ATTIVITA set DATA_EFFETTIVA = '2024-05-11', ESITO = 'Y', ID_RESULT = 33 where ID_ATTIVITA = 130");
        Evento e = DisposizioneJobsTest.evento(s, 200);
        e.LoadCollectionDirect(e.DISPOSIZIONI);
        // Indexed by NRO_RIGA from 1 to 3, so slot 0 stays empty.
        Disposizione[] r = new Disposizione[4];
        for (Object o : e.DISPOSIZIONI.GetLoopCollection())
            r[((Disposizione) o).getNRORIGA().intValue()] = (Disposizione) o;

        // Row 2, an open row of a multiple step, offers close-multiple, duplicate, remove and move
        // down. Plain close and move up are off, since row 1 above it belongs to step 11.
        DisposizioneCommandVisibility multi = r[2].computeCommandVisibility(e, s.LOGGEDUSER);
        assertEquals(List.of(), s.ErrObj.Errors());
        assertTrue(multi.getCLOSMULTDISP().booleanValue() && multi.getDUPLMULTDISP().booleanValue() && multi.getREMOVEDISPOS().booleanValue() && multi.getMOVEDOWN().booleanValue());
        assertFalse(multi.getCLOSEDISPOSI().booleanValue() || multi.getMOVEUP().booleanValue());
        // The closed row 1 offers rollback to user 5 but offers neither remove nor close.
        DisposizioneCommandVisibility closed = r[1].computeCommandVisibility(e, s.LOGGEDUSER);
        assertTrue(closed.getROLLBACK().booleanValue()); // the event's responsible
        assertFalse(closed.getREMOVEDISPOS().booleanValue() || closed.getCLOSEDISPOSI().booleanValue());
        // A closed workflow row shows the description of its result.
        assertEquals("Approvato", r[1].getESITOFORUI().stringValue());
        assertTrue(r[2].canBeRemoved(e));
        assertFalse(r[1].canBeRemoved(e));

        // When the target is on another step, moveTo returns 0 and leaves every row number as it
        // was.
        assertEquals(0, r[3].moveTo(e, r[1])); // another step: nothing moves
        assertEquals(List.of(1, 2, 3), List.of(r[1].getNRORIGA().intValue(), r[2].getNRORIGA().intValue(), r[3].getNRORIGA().intValue()));
        // Moving row 3 up swaps it with row 2 of the same step: 131 becomes row 3 and 132 becomes
        // row 2.
        assertEquals(0, r[3].moveUp(e));
        assertEquals(List.of(3, 2), List.of(r[2].getNRORIGA().intValue(), r[3].getNRORIGA().intValue()));
        assertEquals(0, r[3].moveUp(e)); // row 1 is another step
        assertEquals(2, r[3].getNRORIGA().intValue());
    }

    @Test
    void closeInAnotherModeStaysInMemory()
    {
        MyWebEntryPoint s = session();
        Disposizione d = Disposizione.get(new IDVariant(130L), s, s.IMDB);
        // In "testMode" the close sets the result and the date on the object only. The stored row
        // stays open and the event stays in state 1, even with the stop result 34.
        assertTrue(d.closeDisposizione(s.LOGGEDUSER, new IDVariant("testMode"), new IDVariant(34L), new IDCollection()));
        assertEquals(34, d.getIDRESULT().intValue());
        assertFalse(d.getDATAEFFETTIV().isNull());
        assertTrue(TestSession.value(s, "select DATA_EFFETTIVA from EVA_ATTIVITA where ID_ATTIVITA = 130").isNull());
        assertEquals(1, TestSession.value(s, "select ID_STATO_EVENTO from EVA_TESTATA_EVENTO where ID_EVENTO = 200").intValue());
    }

    @Test
    void newCustomDataLinksOfAResultTakeTheirOwnKeys()
    {
        // Uses the design session, where only field 501 is linked, and only to result 33. Result
        // 34 has no links, so both of its rows are new.
        MyWebEntryPoint s = WorkflowDesignJobsTest.session();
        IDCollection rows = CdataWkfResultDisplayUIClass.getModelloEventoWkfResultCDataCollection(WorkflowDesignJobsTest.template(s), WkfResult.get(new IDVariant(34L), s, s.IMDB), s, s.IMDB);
        for (Object row : rows.GetLoopCollection())
        {
            CdataWkfResultLink link = CdataWkfResultLink.create((CdataWkfResultDisplayUIClass) row, s, s.IMDB);
            assertTrue(link.SaveToDB(), link.GetDocErrors());
        }
        // Two links are stored for result 34 and none has an ID_RESULT_CD at or below 0, so each
        // received its own positive key.
        assertEquals("2|0", TestSession.value(s, "select count(*) || '|' || count(case when ID_RESULT_CD <= 0 then 1 end) from CDATA_WKF_RESULT where ID_RESULT = 34").stringValue());
    }
}
