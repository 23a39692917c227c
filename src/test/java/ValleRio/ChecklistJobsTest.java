/*
 * Exercises Checklist and its row collection CHEINSITECOL across the seven kinds the factory
 * builds. The factory takes a kind, an owner document and, for kind 4, a type id. Helpers build
 * owners bound to a fresh TestSession, seed each kind's table by SQL and read rows back as
 * 'description#number'. The tests cover loading and filtering, moving and removing rows with
 * renumbering, validation and saving with key assignment, and the completion-status text. Most of
 * them then assert that ErrObj holds no errors.
 */
package ValleRio;

import com.progamma.IDVariant;
import com.progamma.doc.IDDocument;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Jobs on checklists: build and load, edit rows, validate and save, completion status. */
class ChecklistJobsTest
{
    /**
     * A step with the given id and template event 3; new rows copy that 3 into ID_TEMPLATE_EVENTO.
     */
    private static WkfStep step(MyWebEntryPoint s, long id)
    {
        WkfStep st = new WkfStep(s, s.IMDB);
        st.setIDSTEP(new IDVariant(id));
        st.setIDTEMPLEVENT(new IDVariant(3L));
        return st;
    }

    /**
     * Gives 'A#1' for a row described A at number 1, so order and numbering are checked at once.
     */
    private static List<String> descriptions(Checklist c)
    {
        List<String> l = new ArrayList<>();
        for (Object d : c.CHEINSITECOL.GetLoopCollection())
            l.add(((WorkflowStepChecklstTemplateItem) d).getDESCRDOMANDA().stringValue() + "#" + ((WorkflowStepChecklstTemplateItem) d).getNRORIGA().intValue());
        return l;
    }

    /**
     * idxValue is read as pairs of property index and value, so (IDX_A, 5, IDX_B, 12) sets two
     * properties; an odd count reads past the end of the array.
     */
    private static <T extends IDDocument> T owner(T d, MyWebEntryPoint s, int... idxValue)
    {
        d.SetMainFrm(s, s.IMDB);
        for (int i = 0; i < idxValue.length; i += 2)
            d.SetPropByIndex(idxValue[i], new IDVariant(idxValue[i + 1]));
        return d;
    }

    private static int rows(Checklist c)
    {
        // Returns -1 when the factory gave no checklist, which keeps that case apart from an empty
        // checklist.
        return c == null ? -1 : c.CHEINSITECOL.Count();
    }

    @Test
    void factoryBuildsAndLoadsEachKind()
    {
        MyWebEntryPoint s = TestSession.start();
        // Each kind's owner fits one seeded row. Row 'c' of programme 6 and row 'a', which has no
        // ID_STEP for the step owner, show that rows are filtered by the full key.
        TestSession.sql(s,
            "insert into EVA_TEMPL_DOMANDE_EVENTO (ID_DOMANDA, ID_TEMPLATE_EVENTO, ID_TEMPL_ATTIVITA, NRO_RIGA, DESCR_DOMANDA) values (1, 3, 4, 1, 'a')",
            "insert into EVA_TEMPL_DOMANDE_EVENTO (ID_DOMANDA, ID_CESPITE, ID_PROG_OPERAZIONE, NRO_RIGA, DESCR_DOMANDA) values (2, 12, 5, 1, 'b')",
            "insert into EVA_TEMPL_DOMANDE_EVENTO (ID_DOMANDA, ID_CESPITE, ID_PROG_OPERAZIONE, NRO_RIGA, DESCR_DOMANDA) values (3, 12, 6, 1, 'c')",
            "insert into VIS_CKLIST (ID_CKLIST, ID_TIPO_CKLIST, DESCR_DOMANDA, SEQUENZA) values (1, 8, 'd', 1)",
            "insert into EVA_DOMANDE_EVENTO (ID_DOMANDA, ID_EVENTO, ID_ATTIVITA, NRO_RIGA, DESCR_DOMANDA) values (1, 100, 7, 1, 'e')",
            "insert into EVA_DOMANDE_EVENTO (ID_DOMANDA, ID_TESTATA_OP, NRO_RIGA, DESCR_DOMANDA) values (2, 9, 1, 'f')",
            "insert into PRG_RIESAMI (ID_RIGA_RIESAME, ID_PROGETTO, ID_FASE, NRO_RIGA, DESCR_DOMANDA) values (1, 2, 3, 1, 'g')",
            "insert into EVA_TEMPL_DOMANDE_EVENTO (ID_DOMANDA, ID_TEMPLATE_EVENTO, NRO_RIGA, DESCR_DOMANDA, ID_STEP) values (4, 3, 1, 'h', 10)");
        ModelloEventoDisposizione m = owner(new ModelloEventoDisposizione(), s);
        m.setIDTEMPLEVENT(new IDVariant(3L));
        m.setIDTEMPLATTIV(new IDVariant(4L));
        Disposizione d = owner(new Disposizione(), s);
        d.setIDEVENTO(new IDVariant(100L));
        d.setIDATTIVITA(new IDVariant(7L));
        d.setIDTIPOATTIVI(new IDVariant(1L));
        // Owners in kind order 1 to 7; kind 4 has no owner, and kind 3 uses step 10.
        IDDocument[] owners = {m,
            owner(new ProgrammaIntervento(), s, ProgrammaIntervento.PROGRAINTERV_IDPROGOPERAZ, 5, ProgrammaIntervento.PROGRAINTERV_IDCESPITE, 12),
            step(s, 10), null, d,
            owner(new PRGFASI(), s, PRGFASI.PRGFASI_IDFASE, 3, PRGFASI.PRGFASI_IDPROGETTO, 2),
            owner(new Intervento(), s, Intervento.INTERVENTO_IDTESTATAOP, 9)};
        Class<?>[] kinds = {ModelloEventoDisposizoneChecklistTemplate.class, ProgrammaInterventoChecklistTemplate.class,
            WorkflowStepChecklistTemplate.class, ChecklistModuleTemplate.class, EventoDisposizioneChecklist.class,
            ProgettoFaseChecklist.class, InterventoChecklist.class};
        for (int k = 1; k <= 7; k++)
        {
            // The third argument is type 8 only for kind 4, which reads VIS_CKLIST by type; the
            // other kinds get 0.
            Checklist c = Checklist.factory(new IDVariant(k), owners[k - 1], new IDVariant(k == 4 ? 8L : 0L), s, s.IMDB);
            assertInstanceOf(kinds[k - 1], c, "kind " + k);
            // Each checklist reports the kind it was built with.
            assertEquals(k, c.getCHECTEMPTYPE().intValue());
            assertEquals(1, rows(c), "rows of kind " + k);
        }
        assertEquals(List.of(), s.ErrObj.Errors());
        // Kind 9 is outside 1 to 7, so the factory returns null and writes a trace line.
        assertNull(Checklist.factory(new IDVariant(9L), null, new IDVariant(0L), s, s.IMDB));
        assertTrue(TestSession.traced(s, "Checklist factory - checklisttemplatetype not valid"));
    }

    /** A workflow step 10 whose checklist has the rows A, B, C numbered 1 to 3. */
    private static Checklist stepChecklist(MyWebEntryPoint s)
    {
        // Rows are inserted out of order (C before B) and include a row X of step 11, so the load
        // must filter by step and the sort must fix the order.
        TestSession.sql(s,
            "insert into EVA_TEMPL_DOMANDE_EVENTO (ID_DOMANDA, ID_TEMPLATE_EVENTO, NRO_RIGA, DESCR_DOMANDA, ID_STEP) values (1, 3, 1, 'A', 10)",
            "insert into EVA_TEMPL_DOMANDE_EVENTO (ID_DOMANDA, ID_TEMPLATE_EVENTO, NRO_RIGA, DESCR_DOMANDA, ID_STEP) values (2, 3, 3, 'C', 10)",
            "insert into EVA_TEMPL_DOMANDE_EVENTO (ID_DOMANDA, ID_TEMPLATE_EVENTO, NRO_RIGA, DESCR_DOMANDA, ID_STEP) values (3, 3, 2, 'B', 10)",
            "insert into EVA_TEMPL_DOMANDE_EVENTO (ID_DOMANDA, ID_TEMPLATE_EVENTO, NRO_RIGA, DESCR_DOMANDA, ID_STEP) values (4, 3, 1, 'X', 11)");
        Checklist c = Checklist.factory(new IDVariant(3L), step(s, 10), new IDVariant(0L), s, s.IMDB);
        // Sorting by NRO_RIGA gives A#1, B#2, C#3, whatever order the rows were read in.
        c.SortCollectionByNroRiga();
        return c;
    }

    private static WorkflowStepChecklstTemplateItem row(Checklist c, int i)
    {
        return (WorkflowStepChecklstTemplateItem) c.CHEINSITECOL.GetLoopCollection().get(i);
    }

    @Test
    void rowsAreAddedMovedRemovedAndRenumbered()
    {
        MyWebEntryPoint s = TestSession.start();
        Checklist c = stepChecklist(s);
        assertEquals(List.of("A#1", "B#2", "C#3"), descriptions(c));
        // The new row is appended at index 3 and takes step 10 and template event 3 from the
        // owner.
        c.AddChecklistItem();
        WorkflowStepChecklstTemplateItem d = row(c, 3);
        d.setDESCRDOMANDA(new IDVariant("D"));
        assertEquals(10, d.getIDSTEP().intValue());
        assertEquals(3, d.getIDTEMPLEVENT().intValue());
        // Moving C (index 2) up swaps it with B and renumbers both: C#2, B#3.
        c.moveUpItem(row(c, 2));
        assertEquals(List.of("A#1", "C#2", "B#3", "D#4"), descriptions(c));
        c.moveDownItem(row(c, 0));
        assertEquals(List.of("C#1", "A#2", "B#3", "D#4"), descriptions(c));
        // The removed row stays in the collection at index 0, flagged Deleted; the live rows are
        // renumbered 1 to 3, hence the subList.
        c.removeChecklistItem(row(c, 0));
        assertTrue(row(c, 0).Deleted());
        assertEquals(List.of("A#1", "B#2", "D#3"), descriptions(c).subList(1, 4));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void savingAChecklistWritesItsRows()
    {
        MyWebEntryPoint s = TestSession.start();
        Checklist c = stepChecklist(s);
        c.AddChecklistItem();
        row(c, 3).setDESCRDOMANDA(new IDVariant("Verificare valvola"));
        // Removes A, so B, C and the new row are saved as 1, 2 and 3, and A is gone from the
        // table.
        c.removeChecklistItem(row(c, 0));
        // The event template and step rows are added only now, just before the save.
        TestSession.sql(s, "insert into EVA_TEMPL_TESTATA (ID_TEMPLATE_EVENTO, DESCR_TEMPLATE, ID_CLASSE) values (3, 'T', 1)",
            "insert into WKF_STEPS (ID_STEP, ID_TEMPLATE_EVENTO, NOTIFY_RESPONSIBLE, NOTIFY_EXECUTOR, NOTIFY_INADVANCE, NOTIFY_ONEXECUTION, NOTIFY_ONCLOSE,"
                + " NOTIFY_DELAYS, IS_FUNCTION, NOTIFY_INS_USER, NOTIFY_DELAYS_CONTINUE, MULTIPLE, NOTIFY_PER_REFERENCE) values (10, 3, 'N', 'N', 'N', 'N', 'N', 'N', 'N', 'N', 'N', 'N', 'N')");
        assertTrue(c.SaveToDB());
        assertEquals("B,1;C,2;Verificare valvola,3", TestSession.value(s,
            "select listagg(DESCR_DOMANDA || ',' || NRO_RIGA, ';') within group (order by NRO_RIGA) from EVA_TEMPL_DOMANDE_EVENTO where ID_STEP = 10").stringValue());
        // The new row's ID_DOMANDA equals the LAST_ID of sequence EVAN_ID_DOMANDA_EVENTO_TEMP, and
        // the row carries step 10 and template event 3.
        assertEquals(1, TestSession.value(s, "select count(*) from EVA_TEMPL_DOMANDE_EVENTO where ID_STEP = 10 and ID_TEMPLATE_EVENTO = 3 and ID_DOMANDA = "
            + TestSession.value(s, "select LAST_ID from SW9_SEQUENCES where SEQ_NAME = 'EVAN_ID_DOMANDA_EVENTO_TEMP'").stringValue()).intValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    /** The type-5 checklist of the disposition (event 100, activity 7), one row per result type given (0: none). */
    private static Checklist dispositionChecklist(MyWebEntryPoint s, int... results)
    {
        // Row i+1, at number i+1, gets result type results[i], or null for 0; (1, 0) gives row 1
        // with type 1 and row 2 without a type.
        for (int i = 0; i < results.length; i++)
            TestSession.sql(s, "insert into EVA_DOMANDE_EVENTO (ID_DOMANDA, ID_EVENTO, ID_ATTIVITA, NRO_RIGA, DESCR_DOMANDA, ID_EVA_RESULTS_TYPE) values ("
                + (i + 1) + ", 100, 7, " + (i + 1) + ", 'q', " + (results[i] == 0 ? "null" : results[i]) + ")");
        Disposizione d = owner(new Disposizione(), s);
        d.setIDEVENTO(new IDVariant(100L));
        d.setIDATTIVITA(new IDVariant(7L));
        d.setIDTIPOATTIVI(new IDVariant(1L));
        // Kind 5, for event 100 and activity 7.
        return Checklist.factory(new IDVariant(5L), d, new IDVariant(0L), s, s.IMDB);
    }

    @Test
    void newRowsOfEachKindTakeTheirKeyAndOwnerOnSave()
    {
        MyWebEntryPoint s = TestSession.start();
        // Parent rows for each owner's keys, inserted before any save.
        TestSession.sql(s, "insert into EVA_TEMPL_TESTATA (ID_TEMPLATE_EVENTO, DESCR_TEMPLATE, ID_CLASSE) values (3, 'T', 1)",
            "insert into EVA_TEMPL_ATTIVITA (ID_TEMPL_ATTIVITA, ID_TEMPLATE_EVENTO, ID_TIPO_ATTIVITA, NRO_RIGA, GG_DA_INS_EVENTO, ORE, STATO_CKL) values (4, 3, 1, 1, 0, 0, 'N')",
            "insert into CES_ANAGRAFICA (ID_CESPITE, COD_CESPITE, DESCR_CESPITE, IMMATERIALE, BENE_USATO, PROF_ID) values (12, 'P', 'P', 'N', 'N', 0)",
            "insert into MAN_PRG_OPERAZIONI (ID_PROG_OPERAZIONE, ID_CESPITE) values (5, 12)",
            "insert into EVA_TESTATA_EVENTO (ID_EVENTO, ID_CLASSE, ID_AMBITO, ID_TIPOLOGIA, ID_STATO_EVENTO) values (100, 1, 1, 1, 1)",
            "insert into EVA_ATTIVITA (ID_ATTIVITA, ID_TIPO_ATTIVITA, NRO_RIGA, DESCR_ATTIVITA, DATA_PREVISTA, ORE, STATO_CKL) values (7, 1, 1, 'x', now(), 0, 'N')",
            "insert into PRG_PROGETTI (ID_PROGETTO) values (2)", "insert into PRG_FASI (ID_FASE, ID_PROGETTO) values (3, 2)");
        ModelloEventoDisposizione m = owner(new ModelloEventoDisposizione(), s);
        m.setIDTEMPLEVENT(new IDVariant(3L));
        m.setIDTEMPLATTIV(new IDVariant(4L));
        Disposizione d = owner(new Disposizione(), s);
        d.setIDEVENTO(new IDVariant(100L));
        d.setIDATTIVITA(new IDVariant(7L));
        IDDocument[] owners = {m, owner(new ProgrammaIntervento(), s, ProgrammaIntervento.PROGRAINTERV_IDPROGOPERAZ, 5, ProgrammaIntervento.PROGRAINTERV_IDCESPITE, 12),
            d, owner(new PRGFASI(), s, PRGFASI.PRGFASI_IDFASE, 3, PRGFASI.PRGFASI_IDPROGETTO, 2)};
        // kinds[k] pairs with owners[k]: 1 with the template, 2 with programme 5, 5 with the
        // disposition and 6 with phase 3.
        int[] kinds = {1, 2, 5, 6};
        for (int k = 0; k < kinds.length; k++)
        {
            Checklist c = Checklist.factory(new IDVariant(kinds[k]), owners[k], new IDVariant(0L), s, s.IMDB);
            c.AddChecklistItem();
            IDDocument row = (IDDocument) c.CHEINSITECOL.GetLoopCollection().get(0);
            // Row classes differ per kind, so the property is found by name rather than by a class
            // constant.
            row.SetPropByIndex(row.GetPropertyIndex("DESCRDOMANDA"), new IDVariant("Domanda " + kinds[k]));
            assertTrue(c.SaveToDB(), "kind " + kinds[k] + ": " + row.GetDocErrors());
        }
        // Kinds 1 and 2 share EVA_TEMPL_DOMANDE_EVENTO. Row 1 carries template 3 and activity 4,
        // and row 2 carries asset 12 and programme 5. Concat prints nulls as empty, which gives
        // the runs of '|'. Each row is number 1.
        assertEquals("1|3|4|||1;2|||12|5|1", TestSession.value(s, "select listagg(concat(ID_DOMANDA, '|', ID_TEMPLATE_EVENTO, '|', ID_TEMPL_ATTIVITA, '|', ID_CESPITE, '|',"
            + " ID_PROG_OPERAZIONE, '|', NRO_RIGA), ';') within group (order by ID_DOMANDA) from EVA_TEMPL_DOMANDE_EVENTO").stringValue());
        // Kind 5 writes to EVA_DOMANDE_EVENTO under event 100 and activity 7, and kind 6 to
        // PRG_RIESAMI under project 2 and phase 3; each takes key 1.
        assertEquals("1|100|7|Domanda 5", TestSession.value(s, "select ID_DOMANDA || '|' || ID_EVENTO || '|' || ID_ATTIVITA || '|' || DESCR_DOMANDA from EVA_DOMANDE_EVENTO").stringValue());
        assertEquals("1|2|3|1", TestSession.value(s, "select ID_RIGA_RIESAME || '|' || ID_PROGETTO || '|' || ID_FASE || '|' || NRO_RIGA from PRG_RIESAMI").stringValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void aNewInterventionRowTakesItsKeyOnSave()
    {
        MyWebEntryPoint s = TestSession.start();
        TestSession.sql(s, "insert into MAN_TESTATA_OPERAZIONI (ID_TESTATA_OP) values (9)");
        Checklist c = Checklist.factory(new IDVariant(7L), owner(new Intervento(), s, Intervento.INTERVENTO_IDTESTATAOP, 9), new IDVariant(0L), s, s.IMDB);
        c.AddChecklistItem();
        InterventoChecklistItem row = (InterventoChecklistItem) c.CHEINSITECOL.GetLoopCollection().get(0);
        row.setDESCRDOMANDA(new IDVariant("Domanda"));
        // Kind 7 takes key 1 and operation header 9 when saved.
        assertTrue(c.SaveToDB(), row.GetDocErrors());
        assertEquals("1|9", TestSession.value(s, "select ID_DOMANDA || '|' || ID_TESTATA_OP from EVA_DOMANDE_EVENTO").stringValue());
    }

    @Test
    void completionStatusCountsTheAnsweredRows()
    {
        MyWebEntryPoint s = TestSession.start();
        // Three of the five rows carry a result type and two do not; the expected status is Half.
        assertEquals("Half", dispositionChecklist(s, 1, 0, 1, 0, 1).getChecklistCompletionStatus().stringValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void rowsOfTypeChecklistsPhaseReviewsAndInterventionsMoveToo()
    {
        MyWebEntryPoint s = TestSession.start();
        TestSession.sql(s,
            "insert into VIS_CKLIST (ID_CKLIST, ID_TIPO_CKLIST, DESCR_DOMANDA, SEQUENZA) values (1, 8, 'a', 1), (2, 8, 'b', 2)",
            "insert into PRG_RIESAMI (ID_RIGA_RIESAME, ID_PROGETTO, ID_FASE, NRO_RIGA, DESCR_DOMANDA) values (1, 2, 3, 1, 'a'), (2, 2, 3, 2, 'b')",
            "insert into EVA_DOMANDE_EVENTO (ID_DOMANDA, ID_TESTATA_OP, NRO_RIGA, DESCR_DOMANDA) values (1, 9, 1, 'a'), (2, 9, 2, 'b')");
        // Kinds 4, 6 and 7, each seeded with rows a and b numbered 1 and 2 (SEQUENZA in
        // VIS_CKLIST, NRO_RIGA elsewhere).
        Checklist[] lists = {Checklist.factory(new IDVariant(4L), null, new IDVariant(8L), s, s.IMDB),
            Checklist.factory(new IDVariant(6L), owner(new PRGFASI(), s, PRGFASI.PRGFASI_IDFASE, 3, PRGFASI.PRGFASI_IDPROGETTO, 2), new IDVariant(0L), s, s.IMDB),
            Checklist.factory(new IDVariant(7L), owner(new Intervento(), s, Intervento.INTERVENTO_IDTESTATAOP, 9), new IDVariant(0L), s, s.IMDB)};
        for (Checklist c : lists)
        {
            ChecklistItem first = (ChecklistItem) c.CHEINSITECOL.GetLoopCollection().get(0);
            c.moveDownItem(first);
            // IndexOfNroRiga gives each row class's own property index for its number, so one
            // check fits all three kinds.
            int idx = first.IndexOfNroRiga().intValue();
            // After the move down, the first row has number 2 and sits at index 1.
            assertEquals(2, first.GetPropByIndex(idx).intValue(), c.getClass().getSimpleName());
            assertSame(first, c.CHEINSITECOL.GetLoopCollection().get(1));
        }
        // No trace line may contain ABSTRACT during these moves.
        assertFalse(TestSession.traced(s, "ABSTRACT"));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void aTypeChecklistRowLinksItsType()
    {
        MyWebEntryPoint s = TestSession.start();
        TestSession.sql(s, "insert into VIS_TIPI_CKLIST (ID_TIPO_CKLIST, DESCR_TIPO_CKLIST, TIPOLOGIA) values (8, 'Sicurezza', 'A')",
            "insert into VIS_CKLIST (ID_CKLIST, ID_TIPO_CKLIST, DESCR_DOMANDA, SEQUENZA) values (1, 8, 'a', 1)");
        // Kind 4 of type 8 loads row 1; its linked ChecklistModuleTemplate is type 8, described as
        // Sicurezza.
        ChecklistModuleTemplateItem item = (ChecklistModuleTemplateItem) Checklist.factory(new IDVariant(4L), null, new IDVariant(8L), s, s.IMDB).CHEINSITECOL.GetLoopCollection().get(0);
        ChecklistModuleTemplate type = (ChecklistModuleTemplate) item.GetLinkedDocument(false, "ChecklistModuleTemplate");
        assertNotNull(type);
        assertEquals("Sicurezza", type.getDESCTIPOCKLI().stringValue());
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    void anOwnerWithoutKeyLoadsNoRows()
    {
        MyWebEntryPoint s = TestSession.start();
        // Rows with programme 0 and step 0 exist, yet owners whose key is 0 or unset must load
        // none of them.
        TestSession.sql(s, "insert into EVA_TEMPL_DOMANDE_EVENTO (ID_DOMANDA, ID_CESPITE, ID_PROG_OPERAZIONE, NRO_RIGA, DESCR_DOMANDA) values (1, 12, 0, 1, 'z')",
            "insert into EVA_TEMPL_DOMANDE_EVENTO (ID_DOMANDA, NRO_RIGA, DESCR_DOMANDA, ID_STEP) values (2, 1, 'z', 0)");
        // Programme key 0 with asset 12 loads no rows and writes a trace line.
        assertEquals(0, rows(Checklist.factory(new IDVariant(2L), owner(new ProgrammaIntervento(), s, ProgrammaIntervento.PROGRAINTERV_IDPROGOPERAZ, 0,
            ProgrammaIntervento.PROGRAINTERV_IDCESPITE, 12), new IDVariant(0L), s, s.IMDB)));
        assertTrue(TestSession.traced(s, "Invalid programma intervento passed"));
        assertEquals(0, rows(Checklist.factory(new IDVariant(3L), step(s, 0), new IDVariant(0L), s, s.IMDB)));
        assertTrue(TestSession.traced(s, "invalid workflow step passed"));
        // Phase and intervention owners with no keys set load nothing either.
        assertEquals(0, rows(Checklist.factory(new IDVariant(6L), owner(new PRGFASI(), s), new IDVariant(0L), s, s.IMDB)));
        assertTrue(TestSession.traced(s, "Invalid progetto fase passed"));
        assertEquals(0, rows(Checklist.factory(new IDVariant(7L), owner(new Intervento(), s), new IDVariant(0L), s, s.IMDB)));
        assertTrue(TestSession.traced(s, "Invalid intervento passed"));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void rowsAtTheEdgesDoNotMove()
    {
        MyWebEntryPoint s = TestSession.start();
        Checklist c = stepChecklist(s);
        // A null row gives 0 and changes nothing.
        assertEquals(0, c.moveUpItem(null));
        // Moving the first row up and the last row down leaves order and numbers as they were.
        c.moveUpItem(row(c, 0));
        c.moveDownItem(row(c, 2));
        assertEquals(List.of("A#1", "B#2", "C#3"), descriptions(c));
        // The first row's number is not even flagged as modified.
        assertFalse(row(c, 0).IsModified(WorkflowStepChecklstTemplateItem.WORSTECHTEIT_NRORIGA));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void aRowWithoutDescriptionStopsTheSave()
    {
        MyWebEntryPoint s = TestSession.start();
        Checklist c = stepChecklist(s);
        // The added row has no description, so the save fails.
        c.AddChecklistItem();
        assertFalse(c.SaveToDB());
        assertEquals("La Descrizione non pu\u00f2 essere vuota", row(c, 3).GetPropError(WorkflowStepChecklstTemplateItem.WORSTECHTEIT_DESCRDOMANDA));
        // The checklist's DETAILS property carries its own error, 'non va', beside the row's
        // message.
        assertEquals("non va", c.GetPropError(Checklist.CHECKLIST_DETAILS));
        // Nothing was written: step 10 still has its three rows.
        assertEquals(3, TestSession.value(s, "select count(*) from EVA_TEMPL_DOMANDE_EVENTO where ID_STEP = 10").intValue());
        // Step 12 has no rows, so Validate passes and traces that the empty collection counts as
        // valid.
        Checklist empty = Checklist.factory(new IDVariant(3L), step(s, 12), new IDVariant(0L), s, s.IMDB);
        assertTrue(empty.Validate());
        assertTrue(TestSession.traced(s, "no items in collection, marked as valid"));
    }

    @Test
    void completionStatusOfEmptyFullOpenAndOtherChecklists()
    {
        MyWebEntryPoint s = TestSession.start();
        // With no rows at all, the status is Not Exist.
        assertEquals("Not Exist", dispositionChecklist(s).getChecklistCompletionStatus().stringValue());
        // When both rows carry a result type, the status is Complete.
        assertEquals("Complete", dispositionChecklist(s, 1, 2).getChecklistCompletionStatus().stringValue());
        // Clears rows 1 and 2, so the next call, which inserts rows numbered 1 and 2 again, sees
        // only its own two rows without a result type: Open.
        TestSession.sql(s, "delete from EVA_DOMANDE_EVENTO");
        assertEquals("Open", dispositionChecklist(s, 0, 0).getChecklistCompletionStatus().stringValue());
        // A workflow-step checklist (kind 3) reports Not Applicable.
        assertEquals("Not Applicable", stepChecklist(s).getChecklistCompletionStatus().stringValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }
}
