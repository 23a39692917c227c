/*
 * Tests visibility and selection rules against a started session. Each test seeds its own rows
 * with raw SQL through the session helpers, calls the application classes, and compares the
 * returned ids, saved rows, traced messages and the session's error list. The helpers seed a
 * customer profile, an employee type and a department, then add users, employees and per-module
 * privileges. ids flattens an IDCollection of IntDataType into a sorted list, so assertions ignore
 * the collection's order. Every test ends by asserting that no errors were logged, so a failure
 * hidden behind plausible return values still shows up.
 */
package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static ValleRio.TestSession.*;
import static org.junit.jupiter.api.Assertions.*;

/** Employee types, functions as types, visibility, search filters, multi-selection, appliance options. */
class VisibilityJobsTest
{
    /**
     * NO and YES are the integer flags passed to application calls: 0 for false and -1 for true.
     * NO also serves as index 0 when result arrays are read.
     */
    private static final IDVariant NO = new IDVariant(0L), YES = new IDVariant(-1L);

    /** A started session whose database holds customer profile 0, employee type 1 and department 1. */
    private static MyWebEntryPoint session()
    {
        MyWebEntryPoint s = start();
        // Users made by the helper below always get department 1, and the employee helper writes
        // PROF_ID 0, so both rely on these rows. The PER_TIPI_ANAGR insert fills its eleven
        // columns by position, so a change to that table's columns breaks every test that uses it.
        sql(s, "insert into PRO_CUSTOMERS values (0)",
            "insert into PER_TIPI_ANAGR values (1,'Dipendenti','Y','N','Y','Y','Y','Y','Y','Y','N')",
            "insert into NGT_REPARTI values (1,'Qualita')");
        return s;
    }

    private static Utente user(MyWebEntryPoint s, int id, String attivo)
    {
        // Writes code 'u' plus id and description 'Utente ' plus id, with TIPO_UTENTE 0, then
        // reloads the row through Utente.get. attivo is stored as given, and tests pass 'N' to
        // create an inactive user.
        sql(s, "insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE, DESCR_UTENTE, TIPO_UTENTE, ID_REPARTO, ATTIVO) values (" + id + ",'u" + id + "','Utente " + id + "',0,1,'" + attivo + "')");
        return Utente.get(new IDVariant(id), s, s.IMDB);
    }

    private static void employee(MyWebEntryPoint s, int id, int tipo, Integer idUtente)
    {
        // idUtente is concatenated into the SQL, so a null Integer becomes the literal null and
        // the employee has no linked user. For example, id 10 gives surname C10 and name N10, with
        // STATO '1'.
        sql(s, "insert into PER_ANAGRAFICA (ID_DIPENDENTE, ID_TIPO_ANAGR, STATO, COGNOME, NOME, ID_UTENTE, PROF_ID) values (" + id + "," + tipo + ",'1','C" + id + "','N" + id + "'," + idUtente + ",0)");
    }

    /** The application of a module (kordApp) and a user's privilege row on it, the named flags set to 'Y'. */
    private static void privilege(MyWebEntryPoint s, int idUtente, int kordApp, String... flags)
    {
        // The application row for kordApp is created only once, so several users can be granted
        // privileges on the same module without duplicate NGT_APPLICAZIONI rows.
        if (value(s, "select count(*) from NGT_APPLICAZIONI where KORD_ID=" + kordApp).intValue() == 0)
            sql(s, "insert into NGT_APPLICAZIONI (DESCR_APPLICAZIONE, KORD_ID) values ('app" + kordApp + "'," + kordApp + ")");
        StringBuilder cols = new StringBuilder(), vals = new StringBuilder();
        // Each flag becomes an extra column whose value is 'Y'. With PRIV_PERS1 the insert lists
        // ID_UTENTE, ID_APPLICAZIONE, PRIV_PERS1 and selects idUtente, ID_APPLICAZIONE, 'Y'. With
        // no flags only the two key columns are written.
        for (String f : flags) { cols.append(", ").append(f); vals.append(", 'Y'"); }
        // The application id comes from a select on KORD_ID, which is why the check above keeps
        // exactly one application row per kordApp.
        sql(s, "insert into NGT_PRIVILEGI (ID_UTENTE, ID_APPLICAZIONE" + cols + ") select " + idUtente + ", ID_APPLICAZIONE" + vals + " from NGT_APPLICAZIONI where KORD_ID=" + kordApp);
    }

    private static List<Integer> ids(IDCollection c)
    {
        List<Integer> out = new ArrayList<>();
        // Every element is cast to IntDataType, so any other element type fails with
        // ClassCastException.
        for (Object o : c.GetLoopCollection()) out.add(((IntDataType) o).getINTEGERVALUE().intValue());
        // A null comparator sorts in natural order, which is why the expected lists are written in
        // ascending order.
        out.sort(null);
        return out;
    }

    private static TipoPersonale newType(MyWebEntryPoint s, String descr) throws Exception
    {
        TipoPersonale t = new TipoPersonale(s, s.IMDB);
        // Init runs before the description is set, so the new document starts from its defaults;
        // SaveToDB later assigns the id.
        t.Init();
        t.setDESCTIPOANAG(new IDVariant(descr));
        return t;
    }

    // ------------------------------------------------------------------------------------ jobs

    @Test
    void employeeTypeLinksCommonSectionsShowsTabsAndIsListedByVisibility() throws Exception
    {
        MyWebEntryPoint s = session();
        // The sequence starts at 20, so the first new type gets id 21. Section 1 is the only one
        // that is active, on kordApp 7 and common; sections 2, 3 and 4 each fail one of these
        // conditions.
        sql(s, "insert into SW9_SEQUENCES values ('PERN_ID_TABELLE', 20)",
            "insert into CDATA_SECTIONS (ID_CDATA_SEC, ATTIVO, KORD_APP, IS_COMMON) values (1,'Y',7,'Y')",
            "insert into CDATA_SECTIONS (ID_CDATA_SEC, ATTIVO, KORD_APP, IS_COMMON) values (2,'Y',7,'N')",
            "insert into CDATA_SECTIONS (ID_CDATA_SEC, ATTIVO, KORD_APP, IS_COMMON) values (3,'N',7,'Y')",
            "insert into CDATA_SECTIONS (ID_CDATA_SEC, ATTIVO, KORD_APP, IS_COMMON) values (4,'Y',5,'Y')");
        TipoPersonale t = newType(s, "Consulenti");
        assertTrue(t.SaveToDB(), t.GetDocErrors());
        // The saved row is read back as one pipe-joined string: id 21, active, and the flag values
        // the new type received.
        assertEquals("21|Y|N|Y|N", value(s, "select CONCAT_WS('|',ID_TIPO_ANAGR,STATO_ATTIVO,MATRICOLA,SHOW_CAREER,SHOW_SCOPE) from PER_TIPI_ANAGR where DESCR_TIPO_ANAGR='Consulenti'").stringValue());
        // Only the pair of section 1 and type 21 is linked, confirming that the save links only
        // active common sections of kordApp 7.
        assertEquals("1|21", value(s, "select LISTAGG(CONCAT_WS('|',ID_CDATA_SEC,ID_TIPO),',') from CDATA_MODULE_TYPE").stringValue());

        employee(s, 10, 1, null);
        sql(s, "update PER_TIPI_ANAGR set SHOW_CAREER='N' where ID_TIPO_ANAGR=1");
        // Employee 10 has type 1, so its type reflects the SHOW_CAREER value just set to 'N'. The
        // career tab is hidden, the linked documents tab is shown and the scope tab is hidden.
        TipoPersonale type = (TipoPersonale) Personale.getFromDB(new IDVariant(10L), new IDVariant("normalZeroLevels"), s, s.IMDB).getType();
        assertFalse(type.shouldTabBeVisible(new IDVariant("CarrieraSubform")));
        assertTrue(type.shouldTabBeVisible(new IDVariant("DocCollegatiSubform")));
        assertFalse(type.shouldTabBeVisible(new IDVariant("AmbitiSubform")));

        Utente pers1 = user(s, 1, "Y"), role = user(s, 2, "Y");
        privilege(s, 1, 7, "PRIV_PERS1");
        privilege(s, 2, 7);
        // User 2 holds only a bare privilege plus role rows: visible for type 21, not visible for
        // type 1.
        sql(s, "insert into PER_TIPI_RUOLI (ID_TIPO_ANAGR, ID_UTENTE, VISUALIZZA) values (21,2,'Y')",
            "insert into PER_TIPI_RUOLI (ID_TIPO_ANAGR, ID_UTENTE, VISUALIZZA) values (1,2,'N')");
        // The PRIV_PERS1 holder sees both types with no role row, while the other user sees only
        // the type whose role row has VISUALIZZA 'Y'.
        assertEquals(List.of(1, 21), ids(TipoPersonale.getIdsOfTipiPersonaleUserCanSee(pers1, s, s.IMDB)));
        assertEquals(List.of(21), ids(TipoPersonale.getIdsOfTipiPersonaleUserCanSee(role, s, s.IMDB)));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void visibilityGridCrossesEveryTypeWithEveryActiveUser()
    {
        MyWebEntryPoint s = session();
        sql(s, "insert into PER_TIPI_ANAGR values (2,'Esterni','Y','N','Y','Y','Y','Y','Y','Y','N')");
        user(s, 1, "Y");
        Utente u2 = user(s, 2, "Y");
        user(s, 3, "N");
        // Two types, two active users and one inactive user; a single stored role row grants user
        // 1 visibility on type 2.
        sql(s, "insert into PER_TIPI_RUOLI (ID_TIPO_ANAGR, ID_UTENTE, VISUALIZZA) values (2,1,'Y')");
        IDCollection grid = new IDCollection();
        IDVariant skip = new IDVariant(0L);
        // The test expects BeforeLoadCollection to fill grid itself and to set skip to true.
        new TipoPersonaleRoles(s, s.IMDB).BeforeLoadCollection(null, grid, skip);
        assertTrue(skip.booleanValue());
        List<String> cells = new ArrayList<>();
        for (Object o : grid.GetLoopCollection())
        {
            TipoPersonaleRoles r = (TipoPersonaleRoles) o;
            // Cells are recorded before any change, so the pair of type 1 and user 2 still reads N
            // even though it is switched to 'Y' and saved just below.
            cells.add(r.getIDTIPOANAGR().stringValue() + "/" + r.getIDUTENTE().stringValue() + "=" + r.getVISUALIZZA().stringValue());
            if (r.getIDTIPOANAGR().intValue() == 1 && r.getIDUTENTE().intValue() == 2)
            {
                r.setVISUALIZZA(new IDVariant("Y"));
                assertTrue(r.SaveToDB(), r.GetDocErrors());
            }
        }
        cells.sort(null);
        // Four cells cross 2 types with the 2 active users; inactive user 3 is absent, and pairs
        // without a stored row read 'N'.
        assertEquals(List.of("1/1=N", "1/2=N", "2/1=Y", "2/2=N"), cells);
        // The saved pair adds one row to the single existing row, giving 2, so the unsaved grid
        // cells never reach the table.
        assertEquals(2, value(s, "select count(*) from PER_TIPI_RUOLI").intValue());
        // User 2 now sees only type 1, through the row saved in the loop.
        IDCollection seen = TipoPersonaleRoles.getTipiPersonaleUserCanSee(u2, s, s.IMDB);
        seen.MoveFirst();
        assertEquals(1, seen.Count());
        assertEquals(1, ((TipoPersonaleRoles) seen.GetAt()).getIDTIPOANAGR().intValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void functionTypeShowsEveryTab()
    {
        MyWebEntryPoint s = session();
        sql(s, "insert into MSQ_FUNZIONI (ID_FUNZIONE, COD_FUNZIONE, DESCR_FUNZIONE, ATTIVA, VISUALIZZA_MEMBRI) values (3,'QA','Qualita','Y','Y')");
        // kordApp 6 with id 3 retrieves the function inserted above, and its type is a
        // FunzioneModuleType.
        ModuleType t = MainModule.retrieve(new IDVariant(6L), new IDVariant(3L), new IDVariant("normalZeroLevels"), s, s.IMDB).getType();
        assertTrue(((FunzioneModuleType) t).shouldTabBeVisible(new IDVariant("CarrieraSubform")));
        // The trace confirms the branch that shows every tab for function types.
        assertTrue(traced(s, "funzione has no type, so we show all tabs. could be implemented the visibility based on the roles of the user"));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void idsUserCanSeeFollowPrivilegesAndRoles()
    {
        MyWebEntryPoint s = session();
        sql(s, "insert into PER_TIPI_ANAGR values (2,'Esterni','Y','N','Y','Y','Y','Y','Y','Y','N')",
            "insert into MSQ_FUNZIONI (ID_FUNZIONE, COD_FUNZIONE, DESCR_FUNZIONE, ATTIVA, VISUALIZZA_MEMBRI) values (3,'QA','Qualita','Y','Y')");
        Utente capo = user(s, 1, "Y"), mario = user(s, 2, "Y"), nessuno = user(s, 3, "Y");
        privilege(s, 1, 7, "PRIV_PERS1");
        privilege(s, 1, 6, "PRIV_EXECUTE");
        privilege(s, 2, 7);
        privilege(s, 2, 6);
        privilege(s, 3, 7);
        employee(s, 10, 1, 2);
        employee(s, 11, 2, null);
        // capo has PRIV_PERS1 on kordApp 7 and PRIV_EXECUTE on kordApp 6, while mario and nessuno
        // hold bare privileges. Employee 10, of type 1, is linked to mario; employee 11, of type
        // 2, has no user; mario has a role on type 1.
        sql(s, "insert into PER_TIPI_RUOLI (ID_TIPO_ANAGR, ID_UTENTE, VISUALIZZA) values (1,2,'Y')");
        IDVariant k7 = new IDVariant(7L), k6 = new IDVariant(6L), none = new IDVariant("");
        // capo sees both employees through PRIV_PERS1, mario sees only employee 10 through his
        // type 1 role, and nessuno, who has no role, sees none.
        assertEquals(List.of(10, 11), ids(UtenteVisibility.create(capo, s, s.IMDB).getIdsUserCanSee(k7, NO, none)));
        assertEquals(List.of(10), ids(UtenteVisibility.create(mario, s, s.IMDB).getIdsUserCanSee(k7, NO, none)));
        assertEquals(List.of(), ids(UtenteVisibility.create(nessuno, s, s.IMDB).getIdsUserCanSee(k7, NO, none)));
        // On kordApp 6 only capo, who holds PRIV_EXECUTE, sees function 3. The unknown kordApp 99
        // yields an empty collection and logs no error.
        assertEquals(List.of(3), ids(UtenteVisibility.create(capo, s, s.IMDB).getIdsUserCanSee(k6, NO, none)));
        assertEquals(List.of(), ids(UtenteVisibility.create(mario, s, s.IMDB).getIdsUserCanSee(k6, NO, none)));
        assertEquals(List.of(), ids(UtenteVisibility.create(capo, s, s.IMDB).getIdsUserCanSee(new IDVariant(99L), NO, none)));
        // every module's query runs: an event of ambito 5 that mario inserted; no articolo without Execute ({0})
        sql(s, "insert into EVA_RUOLI_AMBITO values (2,5,'Y')",
            "insert into EVA_TESTATA_EVENTO (ID_EVENTO, ID_CLASSE, ID_AMBITO, ID_TIPOLOGIA, ID_STATO_EVENTO, ID_UTENTE_INS) values (100,1,5,1,1,2)",
            "insert into EVA_TESTATA_EVENTO (ID_EVENTO, ID_CLASSE, ID_AMBITO, ID_TIPOLOGIA, ID_STATO_EVENTO, ID_UTENTE_INS) values (101,1,6,1,1,2)");
        // mario gets a bare privilege on each kordApp before its query runs. The expected result
        // is [0] for 4, only event 100 for 14 because mario has a role on ambito 5 but none on 6,
        // and empty for every other kordApp.
        for (long k : new long[] {4, 5, 12, 14, 15, 22, 38, 46, 110})
        {
            privilege(s, 2, (int) k);
            List<Integer> seen = ids(UtenteVisibility.create(mario, s, s.IMDB).getIdsUserCanSee(new IDVariant(k), NO, new IDVariant("special")));
            assertEquals(k == 4 ? List.of(0) : k == 14 ? List.of(100) : List.of(), seen, "kordApp " + k);
        }
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void searchPanelFiltersAreWrittenToRowZero()
    {
        MyWebEntryPoint s = session();
        user(s, 1, "Y");
        privilege(s, 1, 7, "PRIV_PERS1");
        employee(s, 1, 1, null);
        employee(s, 2, 1, null);
        employee(s, 5, 1, null);
        // Logs in user 1, whose PRIV_PERS1 on kordApp 7 lets the filter list every employee.
        login(s, 1);
        IDArray excluded = new IDArray();
        excluded.add_Value(new IDVariant(3L));
        excluded.add_Value(new IDVariant(4L));
        IDArray r = SearchFilterIMDBInteractions.initializePanelSearchQueriesRuntimeFilters(new IDVariant("consultazione"), null, new IDVariant(7L), null, excluded, YES, NO, NO, s, s.IMDB);
        // The returned array holds three comma-joined strings at indexes 0 to 2: the visible ids
        // 1,2,5, then -1, then the excluded ids 3,4 in the order they were added.
        assertEquals(List.of("1,2,5", "-1", "3,4"), List.of(r.get_Value(NO).stringValue(), r.get_Value(new IDVariant(1L)).stringValue(), r.get_Value(new IDVariant(2L)).stringValue()));
        // The same strings are written to row 0 of the runtime filter table, so other code can
        // read them there.
        assertEquals("-1", s.IMDB.Value(IMDBDef1.TBL_RUNTIMEFILTE, IMDBDef1.FLD_RUNTIMEFILTE_COSELIOTIRTF, 0).stringValue());
        assertEquals("1,2,5", s.IMDB.Value(IMDBDef1.TBL_RUNTIMEFILTE, IMDBDef1.FLD_RUNTIMEFILTE_COSELIOAIRTF, 0).stringValue());
        assertEquals("3,4", s.IMDB.Value(IMDBDef1.TBL_RUNTIMEFILTE, IMDBDef1.FLD_RUNTIMEFILTE_COSLOITBERTF, 0).stringValue());
        // This last field receives -1, the true value passed as YES.
        assertEquals(-1, s.IMDB.Value(IMDBDef1.TBL_RUNTIMEFILTE, IMDBDef1.FLD_RUNTIMEFILTE_SHMUSERUTIFI, 0).intValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void multiSelectionBecomesASearchResult()
    {
        MyWebEntryPoint s = session();
        LookupHelper lh = new LookupHelper(s, s.IMDB);
        lh.updateMultiSelection(new IDVariant(7L), YES);
        lh.updateMultiSelection(new IDVariant(9L), YES);
        // Id 9 is added and then removed, so only 7 stays selected.
        lh.updateMultiSelection(new IDVariant(9L), NO);
        SearchResult sr = lh.getMultiselectionAsSearchResult();
        assertEquals(List.of(7), ids(sr.getDataTypeCollection()));
        // add and addInteger both return 0 when they add a new id, and the collection then holds
        // 3, 7 and 12 once sorted by ids.
        assertEquals(0, sr.add(BaseDataType.createInteger(new IDVariant(12L), s, s.IMDB)));
        assertEquals(0, sr.addInteger(new IDVariant(3L)));
        assertEquals(List.of(3, 7, 12), ids(sr.getDataTypeCollection()));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void applianceOptionsAreAskedOfTheBackend()
    {
        // the appliance's agent can't be had: its stand-in sends nothing and answers nothing,
        // which every option reads as an unknown state (0)
        MyWebEntryPoint s = session();
        assertEquals(0, QvmOptionsManager.proxyEnable(s, s.IMDB).intValue());
        assertEquals(0, QvmOptionsManager.tunnelStatus(s, s.IMDB).intValue());
        assertEquals(0, QvmOptionsManager.updatesDisable(s, s.IMDB).intValue());
        IDMap status = QvmOptionsManager.getQvmStatus(s, s.IMDB);
        // The status map mirrors the three single reads, with 0 under the proxy, tunnel and
        // updates keys.
        assertEquals(List.of(0, 0, 0), List.of(status.get_Value(new IDVariant("proxy")).intValue(), status.get_Value(new IDVariant("tunnel")).intValue(), status.get_Value(new IDVariant("updates")).intValue()));
        assertEquals("", QvmOptionsManager.getQvmConnections(s, s.IMDB).stringValue());
        // One trace line is expected for each command attempted, in the exact wording the manager
        // writes.
        for (String c : List.of("proxy enable", "tunnel read", "updates disable", "status", "connections"))
            assertTrue(traced(s, "appliance backend not available, command '" + c + "' not sent"), c);
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ rules, branches, errors

    @Test
    void typeWithEmptyDescriptionIsRefusedAndAnUnknownTabIsShown() throws Exception
    {
        MyWebEntryPoint s = session();
        sql(s, "insert into SW9_SEQUENCES values ('PERN_ID_TABELLE', 20)");
        // With an empty description SaveToDB fails, and the property error carries the failed
        // check on DESCR_TIPO_ANAGR.
        TipoPersonale t = newType(s, "");
        assertFalse(t.SaveToDB());
        assertEquals("([DESCR_TIPO_ANAGR]<>'')", t.GetPropError(TipoPersonale.TIPOPERSONAL_DESCTIPOANAG));
        // The count stays at the one seeded type, so the refused save wrote nothing.
        assertEquals(1, value(s, "select count(*) from PER_TIPI_ANAGR").intValue());
        // A subform name the type does not recognise falls back to visible, and the trace records
        // that fallback.
        assertTrue(TipoPersonale.get(new IDVariant(1L), s, s.IMDB).shouldTabBeVisible(new IDVariant("AltroSubform")));
        assertTrue(traced(s, "subform 'AltroSubform' not found, so visibility is set to true"));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void eventIsVisibleOnlyThroughItsAmbitoRoleAndThenByAnyLink()
    {
        MyWebEntryPoint s = session();
        UtenteVisibility uv = UtenteVisibility.create(user(s, 2, "Y"), s, s.IMDB);
        employee(s, 10, 1, 2);
        // mario's ambito roles allow ambito 5 and deny ambito 6. Function 3 has employee 10, who
        // is mario, as a member. Activity 1 of event 100 is assigned to function 3, and activity 2
        // of event 101 directly to employee 10. A class role makes class 8 visible.
        sql(s, "insert into EVA_RUOLI_AMBITO values (2,5,'Y')",
            "insert into EVA_RUOLI_AMBITO values (2,6,'N')",
            "insert into MSQ_FUNZIONI (ID_FUNZIONE, COD_FUNZIONE, DESCR_FUNZIONE, ATTIVA, VISUALIZZA_MEMBRI) values (3,'QA','Qualita','Y','Y')",
            "insert into MSQ_PERS_FUNZIONI values (10,3,0,'N')",
            "insert into EVA_ATTIVITA (ID_ATTIVITA, ID_EVENTO, ID_TIPO_ATTIVITA, NRO_RIGA, DESCR_ATTIVITA, DATA_PREVISTA, ID_RESP_ATTIVITA, ORE, STATO_CKL, IS_FUNCTION) values (1,100,1,1,'x','2024-01-01',3,0,'N','Y')",
            "insert into EVA_ATTIVITA (ID_ATTIVITA, ID_EVENTO, ID_TIPO_ATTIVITA, NRO_RIGA, DESCR_ATTIVITA, DATA_PREVISTA, ID_RESP_ATTIVITA, ORE, STATO_CKL, IS_FUNCTION) values (2,101,1,1,'x','2024-01-01',10,0,'N','N')",
            "insert into EVA_RUOLI_EVENTO (ID_UTENTE, ID_CLASSE, VISIBILITA) values (2,8,'Y')");
        IDVariant me = new IDVariant(2L), other = new IDVariant(9L), classe = new IDVariant(1L), ambito = new IDVariant(5L);
        // Event 200 has no activity rows, yet in ambito 5 it is visible when mario is either user
        // argument or when the last flag is YES.
        assertTrue(uv.isIdEventoVisible(new IDVariant(200L), me, other, classe, ambito, NO));
        assertTrue(uv.isIdEventoVisible(new IDVariant(200L), other, me, classe, ambito, NO));
        assertTrue(uv.isIdEventoVisible(new IDVariant(200L), other, other, classe, ambito, YES));
        // Events 100 and 101 become visible through the function membership and through the direct
        // assignment of their activities.
        assertTrue(uv.isIdEventoVisible(new IDVariant(100L), other, other, classe, ambito, NO));
        assertTrue(uv.isIdEventoVisible(new IDVariant(101L), other, other, classe, ambito, NO));
        // Class 8 makes event 200 visible through the class role alone.
        assertTrue(uv.isIdEventoVisible(new IDVariant(200L), other, other, new IDVariant(8L), ambito, NO));
        // With no matching user, no activity, class 1 and NO, event 200 stays hidden.
        assertFalse(uv.isIdEventoVisible(new IDVariant(200L), other, other, classe, ambito, NO));
        // In ambito 6, where mario's role is 'N', matching users and YES together still do not
        // show the event.
        assertFalse(uv.isIdEventoVisible(new IDVariant(200L), me, me, classe, new IDVariant(6L), YES));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void theProjectsOnlyInterfaceMaySeeIt()
    {
        MyWebEntryPoint s = session();
        Utente mario = user(s, 2, "Y"), anna = user(s, 3, "Y");
        employee(s, 10, 1, 2);
        // Project 9 has responsible 1 and a single interface, employee 10, who is linked to mario.
        sql(s, "insert into PRG_PROGETTI (ID_PROGETTO, ID_RESPONSABILE) values (9, 1)",
            "insert into PRG_INTERFACCE (ID_PROGETTO, ID_DIPENDENTE) values (9, 10)");
        // mario can view project 9 under kordApp 38 because he is its interface; anna, with no
        // employee, cannot.
        assertTrue(mario.canViewItem(new IDVariant(38L), new IDVariant(9L)));
        assertFalse(anna.canViewItem(new IDVariant(38L), new IDVariant(9L)));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void assetsAreListedForAUserWithoutEmployee()
    {
        MyWebEntryPoint s = session();
        Utente capo = user(s, 1, "Y"), mario = user(s, 2, "Y");
        privilege(s, 1, 22, "PRIV_PERS1");
        privilege(s, 2, 22);
        employee(s, 10, 1, 2);
        // Asset 30 has employee 10, who is mario, as responsible; asset 31 has referente 1; asset
        // 32 has no person but a CES_PERMESSI row for user 2.
        sql(s, "insert into CES_TIPI_CESPITE values (1,1,null)",
            "insert into CES_ANAGRAFICA (ID_CESPITE, DESCR_CESPITE, IMMATERIALE, BENE_USATO, ID_TIPO_CESPITE, ID_RESPONSABILE, PROF_ID) values (30,'Pressa','N','N',1,10,0)",
            "insert into CES_ANAGRAFICA (ID_CESPITE, DESCR_CESPITE, IMMATERIALE, BENE_USATO, ID_TIPO_CESPITE, ID_REFERENTE, PROF_ID) values (31,'Tornio','N','N',1,1,0)",
            "insert into CES_ANAGRAFICA (ID_CESPITE, DESCR_CESPITE, IMMATERIALE, BENE_USATO, ID_TIPO_CESPITE, PROF_ID) values (32,'Trapano','N','N',1,0)",
            "insert into CES_PERMESSI values (32,2,'Y','Y')");
        IDVariant k22 = new IDVariant(22L), cls = new IDVariant(1L), none = new IDVariant("");
        // mario sees 30 through his employee and 32 through the permission row, but not 31; capo,
        // holding PRIV_PERS1, sees all three.
        assertEquals(List.of(30, 32), ids(UtenteVisibility.create(mario, s, s.IMDB).getIdsUserCanSee(k22, cls, none)));
        assertEquals(List.of(30, 31, 32), ids(UtenteVisibility.create(capo, s, s.IMDB).getIdsUserCanSee(k22, cls, none)));
        login(s, 1);
        // For the logged-in capo the same three ids come back at index 0, with class 1 passed
        // where earlier calls pass NO.
        IDArray r = SearchFilterIMDBInteractions.initializePanelSearchQueriesRuntimeFilters(none, null, k22, null, null, NO, cls, NO, s, s.IMDB);
        assertEquals("30,31,32", r.get_Value(NO).stringValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void filtersTakeTheLimitIdTheReferenceTypeAndAskForAModule()
    {
        MyWebEntryPoint s = session();
        user(s, 1, "Y");
        login(s, 1);
        // Reference type 4 has two destination module types, 2 and 3.
        sql(s, "insert into EVA_REFERENCE_TYPES values (4,'Fornitore',5,14,'Y')",
            "insert into EVA_REFERENCE_DEST_MODULE_TYPES values (4,2)",
            "insert into EVA_REFERENCE_DEST_MODULE_TYPES values (4,3)");
        IDArray r = SearchFilterIMDBInteractions.initializePanelSearchQueriesRuntimeFilters(new IDVariant("consultazione"), null, NO, ReferenceType.get(new IDVariant(4L), s, s.IMDB), null, NO, NO, new IDVariant(9L), s, s.IMDB);
        // With the reference type, kordApp NO and the last argument 9, index 0 holds just 9, index
        // 1 holds the destination module types, and index 2 holds -1 because nothing is excluded.
        assertEquals(List.of("9", "2,3", "-1"), List.of(r.get_Value(NO).stringValue(), r.get_Value(new IDVariant(1L)).stringValue(), r.get_Value(new IDVariant(2L)).stringValue()));
        assertFalse(traced(s, "either kordApp or referenceType should be passed"));
        // With neither a kordApp nor a reference type the call still returns -1 at index 0 and
        // writes the trace checked below.
        r = SearchFilterIMDBInteractions.initializePanelSearchQueriesRuntimeFilters(new IDVariant("consultazione"), null, NO, null, null, NO, NO, NO, s, s.IMDB);
        assertEquals("-1", r.get_Value(NO).stringValue());
        assertTrue(traced(s, "either kordApp or referenceType should be passed"));
        assertEquals(List.of(), s.ErrObj.Errors());
    }
}
