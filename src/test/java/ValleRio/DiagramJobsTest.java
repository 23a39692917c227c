/*
 * Tests a workflow diagram loaded from a seeded database. Each test calls session() for a new
 * session that holds one template with three steps, two results on the middle step and two flows,
 * then reads it back as a Diagram. The tests walk the graph, edit it in memory, validate and save
 * it, and check the messages DiagramHandler sends to a page subform. They also check the refusals
 * and error texts for edits that would break the workflow. The helpers ids and texts turn
 * collections and error arrays into lists, so each assertion compares a whole sequence, order
 * included.
 */
package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import com.progamma.is.WebForm;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Jobs of the workflow diagram: load and walk, edit, validate and save, hand to the page. */
class DiagramJobsTest
{
    /**
     * Template 5: START (1), step 'Analisi' (2, results 21 'Ok' and 22 'Ko'), STOP (3); flows 10
     * (1 to 2) and 11 (2, result 21, to 3).
     */
    private static MyWebEntryPoint session()
    {
        // Every test builds its own session, so rows inserted by one test never reach another.
        MyWebEntryPoint s = TestSession.start();
        // The sequences start at LAST_ID 100, above every seeded id (steps 1-3, flows 10-11,
        // results 21-22). Result 22 'Ko' is given no flow here, and the validation tests rely on
        // that gap.
        TestSession.sql(s,
            "insert into SW9_SEQUENCES (SEQ_NAME, LAST_ID) values ('WKFN_ID_STEP', 100), ('WKFN_ID_RESULT', 100), ('WKFN_ID_FLOW', 100)",
            "insert into EVA_CLASSI_EVENTO (ID_CLASSE, DESCR_CLASSE) values (1, 'Qualita')",
            "insert into EVA_TIPI_ATTIVITA (ID_TIPO_ATTIVITA, ID_ORIGINE, ID_CLASSE, DESCR_TIPO_ATTIVITA) values (6, 1, 1, 'Verifica')",
            "insert into EVA_TEMPL_TESTATA (ID_TEMPLATE_EVENTO, DESCR_TEMPLATE, ID_CLASSE, WORKFLOW_TYPE) values (5, 'Reclamo', 1, 'C')",
            step(1, "Inizio", "S"), step(2, "Analisi", "A"), step(3, "Fine", "E"),
            "insert into WKF_RESULTS (ID_RESULT, RESULT_DESCRIPTION, ID_STEP, ID_TEMPLATE_EVENTO) values (21, 'Ok', 2, 5), (22, 'Ko', 2, 5)",
            "insert into WKF_FLOW (ID_FLOW, ID_TEMPLATE_EVENTO, ID_STEP, ID_NEXT_STEP, IS_START, IS_DATE_EDITABLE, PUBLIC_STATUS_SELECTION_TYPE) values (10, 5, 1, 2, 'Y', 'Y', 0)",
            "insert into WKF_FLOW (ID_FLOW, ID_TEMPLATE_EVENTO, ID_STEP, ID_RESULT, ID_NEXT_STEP, IS_STOP, IS_DATE_EDITABLE, CLOSURE_RESULT_TYPE, PUBLIC_STATUS_SELECTION_TYPE) values (11, 5, 2, 21, 3, 'Y', 'Y', 0, 0)");
        return s;
    }

    /**
     * Builds one WKF_STEPS insert for template 5 with activity type 6, fixed notification flags
     * and fixed hours. Only the id, the description and BLOCKTYPE vary; the seeded START uses 'S',
     * the STOP uses 'E' and the middle step uses 'A'.
     */
    private static String step(int id, String descr, String block)
    {
        return "insert into WKF_STEPS (ID_STEP, ID_TEMPLATE_EVENTO, STEP_DESCRIPTION, ID_TIPO_ATTIVITA, NOTIFY_RESPONSIBLE, NOTIFY_EXECUTOR, NOTIFY_INADVANCE, NOTIFY_ONEXECUTION, "
            + "NOTIFY_ONCLOSE, NOTIFY_DELAYS, IS_FUNCTION, BLOCKTYPE, ORARIO_INIZIO, ORARIO_FINE, NOTIFY_INS_USER, NOTIFY_DELAYS_CONTINUE, EXECUTOR_TYPE, MULTIPLE, NOTIFY_PER_REFERENCE) values ("
            + id + ", 5, '" + descr + "', 6, 'N', 'N', 'N', 'N', 'N', 'N', 'N', '" + block + "', 0.375, 0.5, 'N', 'N', 'R', 'N', 'N')";
    }

    private static Diagram diagram(MyWebEntryPoint s)
    {
        // Reads template 5 from the database again on each call, so the diagram reflects any rows
        // a test inserted or updated before calling this.
        return ModelloEvento.getFromDB(new IDVariant(5L), new IDVariant("normalZeroLevels"), s, s.IMDB).GetDiagram();
    }

    private static IDVariant v(long n) { return new IDVariant(n); }

    /**
     * The flag picks the cast: true reads WkfResult ids and false reads WkfStep ids, so passing
     * the wrong kind of collection throws ClassCastException.
     */
    private static List<Integer> ids(IDCollection c, boolean results)
    {
        List<Integer> l = new ArrayList<>();
        for (Object o : c.GetLoopCollection())
            l.add(results ? ((WkfResult) o).getIDRESULT().intValue() : ((WkfStep) o).getIDSTEP().intValue());
        return l;
    }

    /**
     * Reads the array by index from 0 to Size() - 1, keeping the order in which the messages were
     * added.
     */
    private static List<String> texts(IDArray a)
    {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < a.Size(); i++)
            l.add(a.get_Value(new IDVariant(i)).stringValue());
        return l;
    }

    @Test
    void loadAndWalk()
    {
        MyWebEntryPoint s = session();
        Diagram d = diagram(s);
        assertEquals(List.of(), s.ErrObj.Errors());
        assertEquals(3, d.GetSteps().Count());
        assertEquals(2, d.GetFlows().Count());
        WkfStep a = d.getStepFromDiagram(v(2));
        assertEquals("Analisi", a.getSTEPDESCRIPT().stringValue());
        assertEquals(List.of(21, 22), ids(a.WKFRESULTS, true));
        assertEquals(1, d.getStartStep().getIDSTEP().intValue());
        assertEquals(3, d.getStopStep().getIDSTEP().intValue());
        // Step 2 has only flow 11 leaving it and only flow 10 entering it, so each neighbour list
        // holds one step.
        assertEquals(List.of(3), ids(d.getNextSteps(a), false));
        assertEquals(List.of(1), ids(d.getPreviousSteps(a), false));
        // With no flow given, result 21 counts as taken by flow 11 and only 22 is left. Passing
        // flow 11 excludes that flow from the check, so both results come back, as they would when
        // that flow is being edited.
        assertEquals(List.of(22), ids(d.getNonAssignedResultsOfStep(a, null), true));
        assertEquals(List.of(21, 22), ids(d.getNonAssignedResultsOfStep(a, d.getFlowFromDiagram(v(11))), true));
    }

    @Test
    void editInMemory()
    {
        MyWebEntryPoint s = session();
        Diagram d = diagram(s);
        IDArray errs = new IDArray();
        WkfStep b = d.createStepForDiagram(new IDVariant("Verifica"), new IDVariant("A"), new IDVariant("R"), v(6));
        assertTrue(d.addStep(b, errs), () -> texts(errs) + " " + b.ERRORS);
        WkfResult r = d.addEsitoToStep(b, errs);
        r.setRESULTDESCRI(new IDVariant("Fatto"));
        d.addEsitoToStep(b, errs).setRESULTDESCRI(new IDVariant("Rifare"));
        IDVariant needResult = new IDVariant();
        // No result is given, and step 2's only free result is 22 (21 feeds flow 11), so the new
        // flow takes 22.
        WkfFlow toB = d.addFlow(d.getStepFromDiagram(v(2)), b, errs, needResult, null);
        assertEquals(22, toB.getIDRESULT().intValue());
        // Step b now has two free results and none was chosen, so addFlow returns null and sets
        // needResult to true instead of picking one.
        assertNull(d.addFlow(b, d.getStopStep(), errs, needResult, null));
        assertTrue(needResult.booleanValue());
        WkfFlow toStop = d.addFlow(b, d.getStopStep(), errs, needResult, r);
        assertEquals(List.of(), texts(errs));
        assertEquals(r.getIDRESULT().intValue(), toStop.getIDRESULT().intValue());
        // The count is the two seeded flows plus toB and toStop.
        assertEquals(4, d.GetFlows().Count());

        // A detached WkfFlow that carries only id 11 and the new values. updateFlow finds the
        // diagram's flow by that id, copies the values onto it and returns 0.
        WkfFlow edit = new WkfFlow(s, s.IMDB);
        edit.setIDFLOW(v(11));
        edit.setIDRESULT(v(21));
        edit.setDELAYDAYS(v(4));
        edit.setDATECALCTYPE(v(1));
        assertEquals(0, d.updateFlow(edit));
        assertEquals(4, d.getFlowFromDiagram(v(11)).getDELAYDAYS().intValue());
        assertEquals(1, d.getFlowFromDiagram(v(11)).getDATECALCTYPE().intValue());

        // toStop goes first; while it exists, result r is still used by a flow.
        assertTrue(d.removeFlow(toStop, errs));
        assertTrue(toStop.Deleted());
        assertTrue(d.RemoveEsitoFromStep(b, r, errs), () -> texts(errs).toString());
        // Removing step b also marks its incoming flow toB as deleted.
        assertTrue(d.removeStep(b, errs));
        assertTrue(b.Deleted() && toB.Deleted());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void validateAndSave()
    {
        MyWebEntryPoint s = session();
        Diagram d = diagram(s);
        IDArray errs = new IDArray();
        // The seeded diagram fails only because result 'Ko' (22) has no outgoing flow.
        assertFalse(d.isValidDiagram(errs));
        assertEquals(1, errs.Size());
        assertTrue(texts(errs).get(0).startsWith("Non tutti gli esiti dello step <strong>'Analisi'</strong> sono connessi: <br/> - 'Ko'"), texts(errs).toString());
        // errs is not cleared, so it still holds the earlier message. The new flow picks the only
        // free result, 22, which is what the query further down expects.
        WkfFlow ko = d.addFlow(d.getStepFromDiagram(v(2)), d.getStopStep(), errs, new IDVariant(), null);
        // Sets closure result type 0, the same value seeded for flow 11.
        ko.setCLOSRESUTYPE(v(0));
        d.getStepFromDiagram(v(2)).setSTEPDESCRIPT(new IDVariant("Analisi 8D"));
        assertTrue(d.isValidDiagram(errs), () -> texts(errs).toString());
        // SaveDiagramCollectionsToDb returns 0 on success, and the database queries below confirm
        // the flow and the renamed step were written.
        assertEquals(0, d.SaveDiagramCollectionsToDb());
        assertEquals(List.of(), s.ErrObj.Errors());
        assertEquals(22, TestSession.value(s, "select ID_RESULT from WKF_FLOW where ID_FLOW = " + ko.getIDFLOW().intValue()).intValue());
        assertEquals("Analisi 8D", TestSession.value(s, "select STEP_DESCRIPTION from WKF_STEPS where ID_STEP = 2").stringValue());
    }

    /** A page's subform (the browser's diagram) that keeps the content of each message sent to it. */
    private static WebForm page(MyWebEntryPoint s, List<String> got)
    {
        WebForm f = new WebForm()
        {
            @Override
            protected void OnSendMessage(IDVariant message, Object sender, Object[] params)
            {
                // params[0] is expected to be a Devextreme.MessageData whose CONTENT map holds the
                // fields sent to the browser.
                IDMap c = ((Devextreme.MessageData) params[0]).CONTENT;
                StringBuilder b = new StringBuilder(message.stringValue());
                // Only the keys that are present are appended, always in the order id, key, text;
                // for example a flow deletion becomes "deleteDiagramFlow id=11".
                for (String k : new String[] { "id", "key", "text" })
                    if (c.ContainsKey(new IDVariant(k)))
                        b.append(' ').append(k).append('=').append(c.get_Value(new IDVariant(k)).stringValue());
                got.add(b.toString());
            }
        };
        f.SetMainFrm(s, s.IMDB);
        return f;
    }

    @Test
    void handChangesToThePage()
    {
        MyWebEntryPoint s = session();
        Diagram d = diagram(s);
        List<String> got = new ArrayList<>();
        DiagramHandler h = DiagramHandler.create(d, page(s, got), s, s.IMDB);
        WkfStep a = d.getStepFromDiagram(v(2));
        assertEquals(0, h.updateStep(a));
        WkfFlow f11 = d.getFlowFromDiagram(v(11));
        f11.setDELAYDAYS(v(3));
        assertEquals(0, h.UpdateFlow(f11));
        d.GetResultFromId(v(21)).setRESULTDESCRI(new IDVariant("Conforme"));
        assertEquals(0, h.UpdateFlowDescriptionFromWkfResultUpdate(v(21)));
        assertEquals(0, h.removeFlow(f11));
        assertEquals(0, h.deleteStep(a));
        // The flow text is the result description followed by the delay in brackets: result 21
        // 'Ok' with delay 3 gives "Ok (3)", and after renaming result 21 it gives "Conforme (3)".
        assertEquals(List.of("updateDiagramStep id=2 key=2 text=Analisi", "updateDiagramFlow id=11 text=Ok (3)", "updateDiagramFlow id=11 text=Conforme (3)",
            "deleteDiagramFlow id=11", "deleteDiagramStep id=2"), got);
        // Deleting step 2 also marks flow 10 (step 1 to step 2) as deleted, even though no message
        // was expected for it.
        assertTrue(f11.Deleted() && a.Deleted() && d.getFlowFromDiagram(v(10)).Deleted());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    void unknownStepsAreNotFound()
    {
        MyWebEntryPoint s = session();
        Diagram d = diagram(s);
        // Id 0 and an unknown id both return null, each leaving a different trace line.
        assertNull(d.getStepFromDiagram(v(0)));
        assertNull(d.getStepFromDiagram(v(99)));
        assertTrue(TestSession.traced(s, "Step ID not valid") && TestSession.traced(s, "Step 99 not found on diagram"));
    }

    @Test
    void editsThatBreakTheWorkflowAreRefused()
    {
        MyWebEntryPoint s = session();
        // An activity that already uses step 2 with result 21 makes that result count as used, so
        // removing it below is refused.
        TestSession.sql(s, "insert into EVA_ATTIVITA (ID_ATTIVITA, ID_EVENTO, ID_TIPO_ATTIVITA, NRO_RIGA, DESCR_ATTIVITA, DATA_PREVISTA, ID_RESP_ATTIVITA, ORA_PREVISTA, ORARIO_FINE, ORE, STATO_CKL, IS_FUNCTION, ID_STEP, ID_RESULT) "
            + "values (130, 200, 6, 1, 'Analisi', '2024-05-10', 70, 0.375, 0.5, 1, 'N', 'N', 2, 21)");
        Diagram d = diagram(s);
        WkfStep start = d.getStartStep(), a = d.getStepFromDiagram(v(2)), stop = d.getStopStep();
        IDArray errs = new IDArray();
        assertFalse(d.addStep(null, errs));
        WkfStep secondStart = d.createStepForDiagram(new IDVariant("Inizio 2"), new IDVariant("S"), new IDVariant("R"), v(0));
        assertFalse(d.addStep(secondStart, errs));
        // The duplicate START error is kept on the step and read with GetStepErrors; it is not
        // added to errs, which is why the list below has no entry for it.
        assertEquals("Lo START è già presente nel diagramma.", d.GetStepErrors(secondStart).stringValue());
        assertNull(d.addEsitoToStep(start, errs));
        assertFalse(d.RemoveEsitoFromStep(a, d.GetResultFromId(v(21)), errs));
        // The next two calls add "E' necessario definire un esito." for the flow out of STOP and
        // the START limit message for the second flow out of START, in that order.
        assertNull(d.addFlow(stop, a, errs, new IDVariant(), null));
        assertNull(d.addFlow(start, a, errs, new IDVariant(), null));
        WkfResult foreign = new WkfResult(s, s.IMDB);
        foreign.setIDRESULT(v(21));
        // A new free result is added to step a, so the refusal that follows comes from the foreign
        // result itself and not from a missing result.
        d.addEsitoToStep(a, errs).setRESULTDESCRI(new IDVariant("Sospeso"));
        assertNull(d.addFlow(a, stop, errs, new IDVariant(), foreign));
        assertEquals(List.of("Non si può aggiungere uno step nullo.", "Non si può aggiungere un esito ad uno START o STOP",
            "Non è possibile eliminare questo esito in quanto è già stato utilizzato.<br>E' necessario eliminare il collegamento dal workflow prima di procedere con la cancellazione.",
            "E' necessario definire un esito.", "Non è possibile collegare più di uno step da START.", "L'esito non è valido"), texts(errs));

        WkfFlow notOnDiagram = new WkfFlow(s, s.IMDB);
        notOnDiagram.setIDFLOW(v(999));
        notOnDiagram.setIDSTEP(v(2));
        IDArray removeErrs = new IDArray();
        // A flow whose id is not on the diagram is refused, and the test checks it is not marked
        // deleted.
        assertFalse(d.removeFlow(notOnDiagram, removeErrs));
        assertEquals(List.of("Il collegamento che stai cancellando non fa parte del diagramma"), texts(removeErrs));
        assertFalse(notOnDiagram.Deleted());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void validationFindsMissingStopResultAndHours()
    {
        MyWebEntryPoint s = session();
        // With no step of block 'E' there is no STOP; step 2's end hour of 0.3 is below its start
        // hour of 0.375; and flow 11 loses its result on the next line. Each of these should give
        // its own message.
        TestSession.sql(s, "update WKF_STEPS set BLOCKTYPE = 'A' where ID_STEP = 3", "update WKF_STEPS set ORARIO_FINE = 0.3 where ID_STEP = 2");
        Diagram d = diagram(s);
        d.getFlowFromDiagram(v(11)).setIDRESULT(v(0));
        IDArray errs = new IDArray();
        assertFalse(d.isValidDiagram(errs));
        List<String> got = texts(errs);
        assertTrue(got.containsAll(List.of("Start e stop devono essere entrambi presenti nel diagramma.", "L'ora di inizio deve essere minore dell'ora di fine.",
            "E' necessario selezionare un esito.")), got.toString());
    }

    @Test
    void aRefusedSaveIsReportedAndKeepsTheFlows()
    {
        MyWebEntryPoint s = session();
        // This activity uses step 2 without a result. The step can be removed in memory, but the
        // save is expected to fail.
        TestSession.sql(s, "insert into EVA_ATTIVITA (ID_ATTIVITA, ID_EVENTO, ID_TIPO_ATTIVITA, NRO_RIGA, DESCR_ATTIVITA, DATA_PREVISTA, ID_RESP_ATTIVITA, ORA_PREVISTA, ORARIO_FINE, ORE, STATO_CKL, IS_FUNCTION, ID_STEP) "
            + "values (130, 200, 6, 1, 'Analisi', '2024-05-10', 70, 0.375, 0.5, 1, 'N', 'N', 2)");
        Diagram d = diagram(s);
        assertTrue(d.removeStep(d.getStepFromDiagram(v(2)), new IDArray()));
        // -1 reports the refused save, and the counts show the tables keep all 3 steps and 2
        // flows.
        assertEquals(-1, d.SaveDiagramCollectionsToDb());
        assertEquals(List.of(3, 2), List.of(TestSession.value(s, "select count(*) from WKF_STEPS").intValue(), TestSession.value(s, "select count(*) from WKF_FLOW").intValue()));
    }

    @Test
    void handlerWithoutDiagramOrFlowOnlyWarns()
    {
        MyWebEntryPoint s = session();
        Diagram d = diagram(s);
        List<String> got = new ArrayList<>();
        // A handler built without a diagram leaves a trace and then answers UpdateFlow with an
        // alert reply instead of an error.
        DiagramHandler none = DiagramHandler.create(null, page(s, got), s, s.IMDB);
        assertTrue(TestSession.traced(s, "we don't like nulls!"));
        assertEquals(0, none.UpdateFlow(d.getFlowFromDiagram(v(11))));
        DiagramHandler h = DiagramHandler.create(d, page(s, got), s, s.IMDB);
        // A null flow also returns 0 and only leaves a trace line.
        assertEquals(0, h.UpdateFlow(null));
        assertTrue(TestSession.traced(s, "Il flow che vuoi aggiornare non esiste"));
        // Flow 10 leaves START with no delay and no result, so no message is sent for it.
        assertEquals(0, h.UpdateFlow(d.getFlowFromDiagram(v(10))));
        WkfFlow lost = d.getFlowFromDiagram(v(11));
        // Result 77 does not belong to step 2, so the update gives the alert "Esito non esistente
        // nello step" and sends nothing.
        lost.setIDRESULT(v(77));
        assertEquals(0, h.UpdateFlow(lost));
        assertEquals(List.of(), got, "nothing sent: a start flow without delay, no result");
        assertTrue(s.Replies().containsAll(List.of("alert: Diagram non istanziato", "alert: Esito non esistente nello step")), s.Replies().toString());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void aResultFeedingTwoFlowsDoesNotHideAnUnconnectedOne()
    {
        MyWebEntryPoint s = session();
        // Result 21 now feeds flows 11 and 12 and result 41 feeds flow 13, so 'Ko' (22) is still
        // the only result of step 2 without a flow.
        TestSession.sql(s, step(4, "Verifica", "A"),
            "insert into WKF_RESULTS (ID_RESULT, RESULT_DESCRIPTION, ID_STEP, ID_TEMPLATE_EVENTO) values (41, 'Fatto', 4, 5)",
            "insert into WKF_FLOW (ID_FLOW, ID_TEMPLATE_EVENTO, ID_STEP, ID_RESULT, ID_NEXT_STEP, IS_DATE_EDITABLE, PUBLIC_STATUS_SELECTION_TYPE) values (12, 5, 2, 21, 4, 'Y', 0)",
            "insert into WKF_FLOW (ID_FLOW, ID_TEMPLATE_EVENTO, ID_STEP, ID_RESULT, ID_NEXT_STEP, IS_STOP, IS_DATE_EDITABLE, CLOSURE_RESULT_TYPE, PUBLIC_STATUS_SELECTION_TYPE) values (13, 5, 4, 41, 3, 'Y', 'Y', 0, 0)");
        IDArray errs = new IDArray();
        assertFalse(diagram(s).isValidDiagram(errs));
        assertTrue(texts(errs).get(0).startsWith("Non tutti gli esiti dello step <strong>'Analisi'</strong> sono connessi: <br/> - 'Ko'"), texts(errs).toString());
    }

    @Test
    void aStepUpdateAfterAFlowUpdateCarriesNoFlowPoints()
    {
        MyWebEntryPoint s = session();
        Diagram d = diagram(s);
        List<String> keys = new ArrayList<>();
        WebForm f = new WebForm()
        {
            @Override
            protected void OnSendMessage(IDVariant message, Object sender, Object[] params)
            {
                // Records the message name with the CONTENT key names in the order the map gives
                // them.
                keys.add(message.stringValue() + " " + texts(((Devextreme.MessageData) params[0]).CONTENT.GetKeys()));
            }
        };
        f.SetMainFrm(s, s.IMDB);
        DiagramHandler h = DiagramHandler.create(d, f, s, s.IMDB);
        assertEquals(0, h.UpdateFlow(d.getFlowFromDiagram(v(11))));
        assertEquals(0, h.updateStep(d.getStepFromDiagram(v(2))));
        // The flow update sends points, but the step update that follows sends only id, key, text
        // and description.
        assertEquals(List.of("updateDiagramFlow [id, text, points]", "updateDiagramStep [id, key, text, description]"), keys);
    }
}
