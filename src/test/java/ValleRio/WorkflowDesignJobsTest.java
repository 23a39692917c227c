/*
 * Exercises the design side of a workflow template: creating and saving steps, adding, validating
 * and removing results, linking custom-data fields to a result, connecting steps with flows,
 * building diagram labels and rendering the custom data a result asks for. Each test starts from
 * session(), which adds section 8 and its two fields to the workflow database built by
 * WorkflowJobsTest, so tests share nothing beyond what each fresh session inserts. Checks read
 * back both the in-memory objects and the stored rows through TestSession helpers, and most also
 * assert that the session error list stays empty.
 */
package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import com.progamma.is.IDPanel;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Jobs on the workflow of a template: steps, results and their custom data, flows, labels. */
class WorkflowDesignJobsTest
{
    /** The workflow of WorkflowJobsTest; template 20 shows section 8 "Dati tecnici" with fields 501 and 502. */
    static MyWebEntryPoint session()
    {
        MyWebEntryPoint s = WorkflowJobsTest.session();
        // Section 8 is tied to type 1 and made visible on template 20. Only field 501 gets a
        // CDATA_WKF_RESULT row for result 33, as mandatory and not read-only. Field 502 stays
        // unlinked, so the tests can see it as hidden and then create its link.
        TestSession.sql(s,
            "insert into CDATA_SECTIONS (ID_CDATA_SEC, CDATA_SECTION_NAME, CDATA_SECTION_DESCRIPTION, SEQUENZA, ATTIVO, KORD_APP, IS_COMMON) values (8, 'Dati tecnici', 'Dati tecnici', 1, 'Y', 14, 'Y')",
            "insert into CDATA_MODULE_TYPE (ID_CDATA_SEC, ID_TIPO) values (8, 1)",
            "insert into CDATA_FIELDS (ID_CDATA_FLD, ID_CDATA_SEC, CDATA_NAME, CDATA_TYPE, SEQUENZA) values (501, 8, 'Pressione', 1, 1)",
            "insert into CDATA_FIELDS (ID_CDATA_FLD, ID_CDATA_SEC, CDATA_NAME, CDATA_TYPE, SEQUENZA) values (502, 8, 'Temperatura', 1, 2)",
            "insert into EVA_TEMPL_CDATA_SECTIONS (ID_TEMPLATE_EVENTO, ID_CDATA_SEC, VISIBLE) values (20, 8, 'Y')",
            "insert into CDATA_WKF_RESULT (ID_RESULT, ID_CDATA_FLD, OBBLIGATORIO, ISREADONLY) values (33, 501, 'Y', 'N')");
        return s;
    }

    static ModelloEvento template(MyWebEntryPoint s)
    {
        // Loads template 20 in "normal" mode; diagrams, flows and custom-data collections in these
        // tests are built against it.
        return ModelloEvento.getFromDB(new IDVariant(20L), new IDVariant("normal"), s, s.IMDB);
    }

    @Test
    void defineAStep()
    {
        MyWebEntryPoint s = session();
        Diagram diagram = Diagram.create(template(s), s, s.IMDB);
        // Creating through the diagram takes template id 20 from it and keeps activity type 3. The
        // start time already reads as hour 9 before any save.
        WkfStep st = WkfStep.create(diagram, new IDVariant("Verifica"), new IDVariant("A"), new IDVariant("M"), new IDVariant(3L), s, s.IMDB);
        assertEquals(List.of(), s.ErrObj.Errors());
        assertTrue(st.getIDSTEP().intValue() > 0);
        assertEquals(20, st.getIDTEMPLEVENT().intValue());
        assertEquals(3, st.getIDTIPOATTIVI().intValue());
        assertEquals(9, IDL.Hour(st.getSTARTTIME()).intValue());
        // The executor is set through a prefixed key; only after EndTrans does "P70" resolve to
        // employee 70 in IDDIPENDENTE.
        st.setWKREIDFODEIU(new IDVariant("P70"));
        st.EndTrans(); // the panel ends the user's edit
        assertEquals(70, st.getIDDIPENDENTE().intValue());
        assertTrue(st.SaveToDB(), st.GetDocErrors());
        assertEquals(List.of(), s.ErrObj.Errors());
        IDVariant id = st.getIDSTEP();
        assertEquals("Verifica", TestSession.value(s, "select STEP_DESCRIPTION from WKF_STEPS where ID_STEP = " + id.intValue()).stringValue());
        // Start time is stored as a fraction of a day: 0.375 × 24 = 9, matching the hour asserted
        // before the save.
        assertEquals(0.375, TestSession.value(s, "select ORARIO_INIZIO from WKF_STEPS where ID_STEP = " + id.intValue()).doubleValue(), 1e-9);
        WkfStep loaded = WkfStep.get(id, s, s.IMDB);
        // Reloading rebuilds the prefixed key from the stored employee, both on the step and on
        // its MULTSOURRESP lookup.
        assertEquals("P70", loaded.getWKREIDFODEIU().stringValue());
        assertEquals("P70", loaded.MULTSOURRESP.getID().stringValue());
        // Switching the executor type to "R" clears the employee once EndTrans runs.
        loaded.setEXECUTORTYPE(new IDVariant("R"));
        loaded.EndTrans();
        assertTrue(loaded.getIDDIPENDENTE().isNull());
    }

    @Test
    void stepWithoutActivityTypeAndUnknownStep()
    {
        MyWebEntryPoint s = session();
        // An activity type of 0 leaves IDTIPOATTIVI null instead of storing 0.
        WkfStep st = WkfStep.create(Diagram.create(template(s), s, s.IMDB), new IDVariant("Inizio"), new IDVariant("S"), new IDVariant("M"), new IDVariant(0L), s, s.IMDB);
        assertTrue(st.getIDTIPOATTIVI().isNull());
        // Asking for a step id absent from WKF_STEPS returns null and writes a trace.
        assertNull(WkfStep.get(new IDVariant(777L), s, s.IMDB));
        assertTrue(TestSession.traced(s, "Error: step not existing"));
    }

    @Test
    void resultsOfAStepAndTheirCustomData()
    {
        MyWebEntryPoint s = session();
        WkfStep st = WkfStep.get(new IDVariant(11L), s, s.IMDB);
        // The empty result already has a positive key and belongs to step 11 before anything is
        // saved.
        WkfResult r = st.AddEmptyWkfResult();
        assertTrue(r.getIDRESULT().intValue() > 0);
        assertEquals(11, r.getIDSTEP().intValue());
        // validateResults checks the results of the step. With an empty description it fails and
        // puts the message on the RESULTDESCRI property of that result.
        assertFalse(st.validateResults());
        assertEquals("La descrizione dell'esito non pu\u00f2 essere vuota.", r.GetPropError(WkfResult.WKFRESULT_RESULTDESCRI));
        r.setRESULTDESCRI(new IDVariant("Sospeso"));
        assertTrue(st.validateResults());
        // Saving the step also stores the new result, found afterwards by its description together
        // with step 11.
        assertTrue(st.SaveToDB(), st.GetDocErrors() + r.GetDocErrors());
        assertEquals(11, TestSession.value(s, "select ID_STEP from WKF_RESULTS where RESULT_DESCRIPTION = 'Sospeso'").intValue());

        WkfResult approved = WkfResult.get(new IDVariant(33L), s, s.IMDB);
        assertTrue(approved.getHASCDATA().booleanValue());
        // Builds one display row per field of the sections shown on template 20, here fields 501
        // and 502, with flags read from the links of result 33.
        IDCollection rows = CdataWkfResultDisplayUIClass.getModelloEventoWkfResultCDataCollection(template(s), approved, s, s.IMDB);
        assertEquals(List.of(), s.ErrObj.Errors());
        assertEquals(2, rows.Count());
        rows.MoveFirst();
        CdataWkfResultDisplayUIClass f501 = (CdataWkfResultDisplayUIClass) rows.GetAt();
        rows.MoveNext();
        CdataWkfResultDisplayUIClass f502 = (CdataWkfResultDisplayUIClass) rows.GetAt();
        // Flags come as -1 for true and 0 for false. Field 501's link has OBBLIGATORIO 'Y' and
        // ISREADONLY 'N', giving SHOW -1, MANDATORY -1 and ISREADONLY 0.
        assertEquals(List.of(501, -1, -1, 0), List.of(f501.getIDCDATAFLD().intValue(), f501.getSHOW().intValue(), f501.getMANDATORY().intValue(), f501.getISREADONLY().intValue()));
        // Field 502 has no link to result 33, so SHOW is 0.
        assertEquals(List.of(502, 0), List.of(f502.getIDCDATAFLD().intValue(), f502.getSHOW().intValue()));
        assertEquals("Dati tecnici", f502.getSECTIONNAME().stringValue());

        f502.setSHOW(new IDVariant(-1L));
        f502.setISREADONLY(new IDVariant(-1L));
        // The link is built from the display row: MANDATORY, still 0, gives OBBLIGATORIO "N", and
        // ISREADONLY -1 gives "Y".
        CdataWkfResultLink link = CdataWkfResultLink.create(f502, s, s.IMDB);
        assertEquals(List.of("N", "Y"), List.of(link.getOBBLIGATORIO().stringValue(), link.getISREADONLY().stringValue()));
        assertTrue(link.SaveToDB(), link.GetDocErrors());
        assertEquals("Y", TestSession.value(s, "select ISREADONLY from CDATA_WKF_RESULT where ID_RESULT = 33 and ID_CDATA_FLD = 502").stringValue());

        f502.setSHOW(new IDVariant(0L));
        // Hiding a field that is read-only breaks the rule that a hidden field can be neither
        // mandatory nor read-only, so Validate fails with the message on SHOW.
        assertFalse(f502.Validate());
        assertEquals("Non puoi impostare come non visibile se \u00e8 obbligatorio o di sola lettura", f502.GetPropError(CdataWkfResultDisplayUIClass.CDWKREDIUICL_SHOW));
    }

    @Test
    void removeResultsDeletesTheirLinks()
    {
        MyWebEntryPoint s = session();
        WkfStep st = WkfStep.get(new IDVariant(11L), s, s.IMDB);
        IDArray errors = new IDArray();
        // An id that is not among the step's results returns false and appends a message to the
        // given array at index 0.
        assertFalse(st.RemoveWkfResult(new IDVariant(99L), errors));
        assertEquals("Esito da cancellare non trovato", errors.get_Value(new IDVariant(0L)).stringValue());
        assertTrue(st.RemoveWkfResult(new IDVariant(33L), errors));
        // After the save, both the result row and its link to field 501 are gone.
        assertTrue(st.SaveToDB(), st.GetDocErrors());
        assertEquals(0, TestSession.value(s, "select count(*) from WKF_RESULTS where ID_RESULT = 33").intValue());
        assertEquals(0, TestSession.value(s, "select count(*) from CDATA_WKF_RESULT where ID_RESULT = 33").intValue());
    }

    @Test
    void connectStepsWithAFlow()
    {
        MyWebEntryPoint s = session();
        ModelloEvento me = template(s);
        Diagram diagram = Diagram.create(me, s, s.IMDB);
        WkfStep start = WkfStep.get(new IDVariant(10L), s, s.IMDB);
        WkfStep next = WkfStep.get(new IDVariant(11L), s, s.IMDB);
        // A flow from step 10 to step 11 on result 33; template id 20 comes from the template
        // passed in.
        WkfFlow f = WkfFlow.create(me, start, next, WkfResult.get(new IDVariant(33L), s, s.IMDB), s, s.IMDB);
        assertEquals(List.of(), s.ErrObj.Errors());
        assertEquals(List.of(10, 11, 33, 20), List.of(f.getIDSTEP().intValue(), f.getIDNEXTSTEP().intValue(), f.getIDRESULT().intValue(), f.getIDTEMPLEVENT().intValue()));
        // With step 10, the start step of the setup, as source, ISSTART is "Y" and ISSTOP is "N".
        assertEquals("Y", f.getISSTART().stringValue());
        assertEquals("N", f.getISSTOP().stringValue());
        f.setDELAYDAYS(new IDVariant(-3L));
        f.setCLOSRESUTYPE(new IDVariant(1L));
        f.setIDGRAVITA(new IDVariant(2L));
        f.EndTrans();
        // EndTrans turns the negative delay of -3 into 0, while the gravity 2 set with closure
        // type 1 is kept.
        assertEquals(0, f.getDELAYDAYS().intValue());
        assertEquals(2, f.getIDGRAVITA().intValue());
        f.ERRORS = new com.progamma.IDMap();
        assertTrue(f.SaveToDB(), f.GetDocErrors());
        assertEquals(11, TestSession.value(s, "select ID_NEXT_STEP from WKF_FLOW where ID_FLOW = " + f.getIDFLOW().intValue()).intValue());

        // A null next step makes create return null and write a trace.
        assertNull(WkfFlow.create(me, start, null, null, s, s.IMDB));
        assertTrue(TestSession.traced(s, "Flow can't be created with if a step is null"));
    }

    @Test
    void resultLookupOfAFlowOffersTheUnusedResults()
    {
        MyWebEntryPoint s = session();
        // Adds a third result, 35, to step 11 beside 33 and 34.
        TestSession.sql(s, "insert into WKF_RESULTS (ID_RESULT, RESULT_DESCRIPTION, ID_STEP, ID_TEMPLATE_EVENTO) values (35, 'Sospeso', 11, 20)");
        Diagram diagram = Diagram.create(template(s), s, s.IMDB);
        WkfFlow flow = null;
        // Picks flow 51, which leaves step 11 on result 33.
        for (Object o : diagram.GetFlows().GetLoopCollection())
            if (((WkfFlow) o).getIDFLOW().intValue() == 51)
                flow = (WkfFlow) o;
        IDCachedRowSet rs = new IDCachedRowSet();
        // The lookup for flow 51 lists the results of step 11 that no flow uses. Result 33 is
        // taken by flow 51 and 34 by flow 52, so only 35 remains, with its id in column 1 and its
        // description in column 2.
        new WkfResult(s, s.IMDB).OnGetLKE(rs, new IDVariant(0L), new IDVariant(0L), new IDVariant(0L), new IDVariant(0L), flow);
        assertEquals(List.of(), s.ErrObj.Errors());
        assertEquals(1, rs.RecordCount());
        rs.MoveFirst();
        assertEquals(List.of("35", "Sospeso"), List.of(rs.Get(1).stringValue(), rs.Get(2).stringValue()));
    }

    @Test
    void stepLabelsForTheDiagram()
    {
        MyWebEntryPoint s = session();
        WkfStep st = WkfStep.get(new IDVariant(12L), s, s.IMDB);
        // Step 12 has executor type 'R' and MULTIPLE 'Y', so its label is the role in parentheses
        // followed by MULTI. The title is the step description.
        assertEquals("(Responsabile)MULTI", st.generateStepJSONDescription().stringValue());
        assertEquals("Verifiche", st.generateStepJSONTitle().stringValue());
        TestSession.sql(s, "update WKF_STEPS set EXECUTOR_TYPE = 'M', ID_DIPENDENTE = 70, MULTIPLE = 'N' where ID_STEP = 11");
        // With executor type 'M', employee 70 and a single step, the label shows that employee's
        // name inside nested parentheses.
        assertEquals("(Bianchi Giacomo(Mario Rossi))", WkfStep.get(new IDVariant(11L), s, s.IMDB).generateStepJSONDescription().stringValue());
        TestSession.sql(s, "insert into MSQ_FUNZIONI (ID_FUNZIONE, COD_FUNZIONE, DESCR_FUNZIONE, ATTIVA, VISUALIZZA_MEMBRI) values (3, 'ACQ', 'Acquisti', 'Y', 'Y')",
            "update WKF_STEPS set IS_FUNCTION = 'Y', ID_DIPENDENTE = 3 where ID_STEP = 11");
        // With IS_FUNCTION 'Y', ID_DIPENDENTE is read as function 3, and the label shows its code.
        assertEquals("(ACQ)", WkfStep.get(new IDVariant(11L), s, s.IMDB).generateStepJSONDescription().stringValue());
        // Step 10, the start step, gets an empty label and a trace.
        assertEquals("", WkfStep.get(new IDVariant(10L), s, s.IMDB).generateStepJSONDescription().stringValue());
        assertTrue(TestSession.traced(s, "Start and Stop doesn't have executor"));
        TestSession.sql(s, "update WKF_STEPS set ID_DIPENDENTE = null where ID_STEP = 11");
        // A function step without ID_DIPENDENTE also gives an empty, traced label, and neither
        // case adds a session error.
        assertEquals("", WkfStep.get(new IDVariant(11L), s, s.IMDB).generateStepJSONDescription().stringValue());
        assertTrue(TestSession.traced(s, "Dipendente non presente nello step"));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void renderTheCustomDataAskedByAResult()
    {
        MyWebEntryPoint s = session();
        // Gives user 5 the PRIV_DATIP privilege before rendering custom data.
        TestSession.sql(s, "update NGT_PRIVILEGI set PRIV_DATIP = 'Y' where ID_UTENTE = 5");
        Evento e = DisposizioneJobsTest.evento(s, 200);
        e.loadDatiPers(); // the closing form shows the event with its custom data
        IDPanel panel = new IDPanel();
        WkfresultCdataRenderingHelper h = WkfresultCdataRenderingHelper.Create(e, panel, new IDVariant(4L), new IDVariant(8L), new IDVariant(600L), s, s.IMDB);
        // With a panel and result 33, only field 501 is linked, so one field is rendered. Its
        // group header is the section name in upper case, and the call returns 0.
        assertEquals(0, h.prepareAndRender(new IDVariant(0L), new IDVariant(), new IDVariant(33L)));
        assertEquals(List.of(), s.ErrObj.Errors());
        assertEquals(1, h.getRENDFIELCOUN().intValue());
        assertEquals("DATI TECNICI", panel.bGroups(h.getCURREGROUPID().intValue()).Header);
        assertFalse(h.getFIELIMEXWHRE().booleanValue());
        TestSession.sql(s, "insert into CDATA_WKF_RESULT (ID_RESULT, ID_CDATA_FLD, OBBLIGATORIO, ISREADONLY) values (33, 502, 'N', 'Y')");
        // After 502 is linked as read-only and OVSUFICOFOUT is set to 1, a second render still
        // counts one field but now sets FIELIMEXWHRE.
        h.setOVSUFICOFOUT(new IDVariant(1L));
        h.prepareAndRender(new IDVariant(0L), new IDVariant(), new IDVariant(33L));
        assertEquals(1, h.getRENDFIELCOUN().intValue());
        assertTrue(h.getFIELIMEXWHRE().booleanValue());
    }

    @Test
    void renderingWithoutAPanelDrawsNothing()
    {
        MyWebEntryPoint s = session();
        TestSession.sql(s, "update NGT_PRIVILEGI set PRIV_DATIP = 'Y' where ID_UTENTE = 5");
        WkfresultCdataRenderingHelper h = WkfresultCdataRenderingHelper.Create(DisposizioneJobsTest.evento(s, 200), null, new IDVariant(4L), new IDVariant(8L), new IDVariant(600L), s, s.IMDB);
        // Without a panel, rendering a group returns 0 and CURREGROUPID stays -1.
        assertEquals(0, h.renderGroup(new IDVariant("Dati tecnici")));
        assertEquals(-1, h.getCURREGROUPID().intValue());
    }
}
