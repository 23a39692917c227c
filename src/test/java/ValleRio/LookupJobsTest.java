/*
 * Checks the small lookup tables behind result types, cost types, customer-type roles and
 * checklist types, on a session from TestSession. Each test seeds rows with raw SQL and drives the
 * record classes through the calls the application uses: OnGetLKE for picker rows, get by key, and
 * Init, setters and SaveToDB. It then checks both the returned objects and the rows left in the
 * database. Refused saves must report the failed check or the duplicate key on the property and
 * write nothing, and every test also asserts that the session's error list is empty.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Jobs on the lookup tables: result types, cost types, customer/supplier type roles, checklist types. */
class LookupJobsTest
{
    /**
     * Walks the rowset from its first row to EOF and joins the named column with commas. Ids 1 and
     * 2 give 1,2, an empty rowset gives an empty string, and the cursor is left at EOF.
     */
    private static String column(IDCachedRowSet rs, String name)
    {
        StringBuilder b = new StringBuilder();
        for (rs.MoveFirst(); !rs.EOF(); rs.MoveNext())
            b.append(b.length() == 0 ? "" : ",").append(rs.Get(name).stringValue());
        return b.toString();
    }

    @Test
    void resultTypesOfTheEventClassAreOfferedToAChecklistRow()
    {
        MyWebEntryPoint s = TestSession.start();
        // Class 4 is linked to types 1, 2 and 4, class 5 to type 3. Only 1 and 2 come back: type 3
        // belongs to another class, and type 4, the only row with ID_TEMPLATE set, is left out as
        // well.
        TestSession.sql(s,
            "insert into EVA_RESULTS_TYPE (ID_EVA_RESULTS_TYPE, DESCR_EVA_RESULTS_TYPE, OSSERVAZIONI) values (1, 'OK', 'N')",
            "insert into EVA_RESULTS_TYPE (ID_EVA_RESULTS_TYPE, DESCR_EVA_RESULTS_TYPE, OSSERVAZIONI) values (2, 'KO', 'Y')",
            "insert into EVA_RESULTS_TYPE (ID_EVA_RESULTS_TYPE, DESCR_EVA_RESULTS_TYPE, OSSERVAZIONI) values (3, 'Altra', 'N')",
            "insert into EVA_RESULTS_TYPE (ID_EVA_RESULTS_TYPE, DESCR_EVA_RESULTS_TYPE, OSSERVAZIONI, ID_TEMPLATE) values (4, 'Modello', 'N', 9)",
            "insert into EVA_RESULTS_TYPE_CLASSI (ID_CLASSE, ID_EVA_RESULTS_TYPE) values (4, 1)",
            "insert into EVA_RESULTS_TYPE_CLASSI (ID_CLASSE, ID_EVA_RESULTS_TYPE) values (4, 2)",
            "insert into EVA_RESULTS_TYPE_CLASSI (ID_CLASSE, ID_EVA_RESULTS_TYPE) values (5, 3)",
            "insert into EVA_RESULTS_TYPE_CLASSI (ID_CLASSE, ID_EVA_RESULTS_TYPE) values (4, 4)",
            "insert into EVA_DOMANDE_EVENTO (ID_DOMANDA, ID_EVENTO, ID_ATTIVITA, NRO_RIGA, DESCR_DOMANDA) values (1, 100, 7, 1, 'q')");
        // The event carries class 4 and one disposition whose event 100 and activity 7 match the
        // seeded question row. The checklist built from that disposition supplies the row passed
        // as caller below.
        Evento e = new Evento(s, s.IMDB);
        e.setIDCLASSE(new IDVariant(4L));
        Disposizione d = new Disposizione(s, s.IMDB);
        d.setIDEVENTO(new IDVariant(100L));
        d.setIDATTIVITA(new IDVariant(7L));
        e.DISPOSIZIONI.Add(d);
        Checklist c = Checklist.factory(new IDVariant(5L), d, new IDVariant(0L), s, s.IMDB);
        IDCachedRowSet rs = new IDCachedRowSet();
        IDVariant skip = new IDVariant(0L), cancel = new IDVariant(0L);
        // OnGetLKE fills the rowset for the calling row and sets both skip and cancel to -1.
        new EVARESULTSTYPE(s, s.IMDB).OnGetLKE(rs, new IDVariant(0L), new IDVariant(), skip, cancel, (IDDocument) c.CHEINSITECOL.GetLoopCollection().get(0));
        assertEquals("1,2", column(rs, "IDEVARESUTYP"));
        assertEquals(-1, skip.intValue());
        assertEquals(-1, cancel.intValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void oneResultTypeAndOneCostTypeAreReadByKey()
    {
        MyWebEntryPoint s = TestSession.start();
        TestSession.sql(s,
            "insert into EVA_RESULTS_TYPE (ID_EVA_RESULTS_TYPE, DESCR_EVA_RESULTS_TYPE, OSSERVAZIONI) values (1, 'KO', 'Y')",
            "insert into EVA_RESULTS_TYPE (ID_EVA_RESULTS_TYPE, DESCR_EVA_RESULTS_TYPE, OSSERVAZIONI) values (2, 'OK', 'N')",
            "insert into EVA_TIPI_COSTO (ID_TIPO_COSTO, DESCR_TIPO_COSTO, GEST_ORE, COSTO_UNITARIO) values (3, 'Manodopera', 'Y', 25.5)");
        EVARESULTSTYPE ko = EVARESULTSTYPE.get(new IDVariant(1L), s, s.IMDB);
        assertEquals("KO", ko.getDESEVARESTYP().stringValue());
        // hasMandatoryNotes follows the OSSERVAZIONI flag: Y for type 1, N for type 2.
        assertTrue(ko.hasMandatoryNotes());
        assertFalse(EVARESULTSTYPE.get(new IDVariant(2L), s, s.IMDB).hasMandatoryNotes());
        TipiCosto tc = TipiCosto.get(new IDVariant(3L), s, s.IMDB);
        assertEquals("Manodopera", tc.getDESCTIPOCOST().stringValue());
        // A COSTO_UNITARIO of 25.5 reads back as the exact double 25.5.
        assertEquals(25.5, tc.getCOSTOUNITARI().doubleValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void aUserSeesTheCustomerTypesMarkedVisibleForHim()
    {
        MyWebEntryPoint s = TestSession.start();
        TestSession.sql(s,
            "insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE, DESCR_UTENTE, TIPO_UTENTE, ID_REPARTO) values (5, 'mrossi', 'Mario Rossi', 1, 1)",
            "insert into GCF_TIPI_RUOLI (ID_TIPI_CLIFOR, ID_UTENTE, VISUALIZZA) values (1, 5, 'Y')",
            "insert into GCF_TIPI_RUOLI (ID_TIPI_CLIFOR, ID_UTENTE, VISUALIZZA) values (2, 5, 'N')",
            "insert into GCF_TIPI_RUOLI (ID_TIPI_CLIFOR, ID_UTENTE, VISUALIZZA) values (3, 6, 'Y')",
            "insert into GCF_TIPI_RUOLI (ID_TIPI_CLIFOR, ID_UTENTE, VISUALIZZA) values (4, 5, 'Y')");
        // Only rows of user 5 marked Y count: type 2 is N and type 3 belongs to user 6. The ids 1
        // and 4 are appended with no separator, in collection order, giving 14.
        IDCollection c = TipoCliforRole.getTipiCliForUserCanSee(TestSession.login(s, 5), s, s.IMDB);
        StringBuilder types = new StringBuilder();
        for (Object o : c.GetLoopCollection())
            types.append(((TipoCliforRole) o).getIDTIPICLIFOR().intValue());
        assertEquals("14", types.toString());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void lookupRecordsAreInitialisedValidatedAndSaved() throws Exception
    {
        MyWebEntryPoint s = TestSession.start();
        TestSession.sql(s,
            "insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE, DESCR_UTENTE, TIPO_UTENTE, ID_REPARTO) values (5, 'mrossi', 'Mario Rossi', 1, 1)",
            "insert into GCF_TIPI_CONTO (ID_TIPI_CLIFOR) values (1)",
            "insert into EVA_CLASSI_EVENTO (ID_CLASSE, DESCR_CLASSE) values (4, 'Audit')");
        // Init alone yields a record that saves. The stored row holds id 1, a default description
        // and the flags Y and N, as read back below.
        PrivatiTipoAnagrafica pta = new PrivatiTipoAnagrafica(s, s.IMDB);
        pta.Init();
        assertTrue(pta.SaveToDB());
        // Only id, description, hours flag and unit cost are set, yet the stored row also holds
        // ATTIVO Y, SEQUENZA 1 and ARTICOLO Y.
        TipiCosto tc = new TipiCosto(s, s.IMDB);
        tc.Init();
        tc.setIDTIPOCOSTO(new IDVariant(3L));
        tc.setDESCTIPOCOST(new IDVariant("Trasferta"));
        tc.setGESTORE(new IDVariant("N"));
        tc.setCOSTOUNITARI(new IDVariant(10L));
        assertTrue(tc.SaveToDB());
        EVARESULTSTYPE rt = new EVARESULTSTYPE(s, s.IMDB);
        rt.Init();
        rt.setIDEVARESUTYP(new IDVariant(1L));
        rt.setDESEVARESTYP(new IDVariant("OK"));
        rt.setMANDATONOTES(new IDVariant("N"));
        assertTrue(rt.SaveToDB());
        // The link row gets its own key on save, readable through getIDEVARESTYCL and matched
        // below against the stored row with ATTIVO Y.
        EVARESULTSTYPECLASSI rc = new EVARESULTSTYPECLASSI(s, s.IMDB);
        rc.Init();
        rc.setIDCLASSE(new IDVariant(4L));
        rc.setIDEVARESUTYP(new IDVariant(1L));
        assertTrue(rc.SaveToDB());
        // VISUALIZZA is never set, and the stored role row holds N.
        TipoCliforRole role = new TipoCliforRole(s, s.IMDB);
        role.Init();
        role.setIDTIPICLIFOR(new IDVariant(1L));
        role.setIDUTENTE(new IDVariant(5L));
        assertTrue(role.SaveToDB());
        // Factory code 4 with no disposition and id 8 yields a checklist template.
        // AddChecklistItem adds its first row, and saving writes the header under id 8 and the row
        // with that header id and sequence 1.
        ChecklistModuleTemplate ct = (ChecklistModuleTemplate) Checklist.factory(new IDVariant(4L), null, new IDVariant(8L), s, s.IMDB);
        ct.setDESCTIPOCKLI(new IDVariant("Sicurezza"));
        ct.setTIPOLOGIA(new IDVariant("E"));
        ct.AddChecklistItem();
        ChecklistModuleTemplateItem row = (ChecklistModuleTemplateItem) ct.CHEINSITECOL.GetLoopCollection().get(0);
        row.setIDCKLIST(new IDVariant(1L));
        row.setDESCRDOMANDA(new IDVariant("Estintori verificati?"));
        assertTrue(ct.SaveToDB());
        assertEquals(List.of(), s.ErrObj.Errors());
        assertEquals("1 Nuovo tipo anagrafica Y N", TestSession.value(s, "select ID_TIPO_ANAGR || ' ' || DESCR_TIPO_ANAGR || ' ' || STATO_ATTIVO || ' ' || MATRICOLA from CIT_TIPI_ANAGR").stringValue());
        assertEquals("Trasferta Y 1 Y", TestSession.value(s, "select DESCR_TIPO_COSTO || ' ' || ATTIVO || ' ' || SEQUENZA || ' ' || ARTICOLO from EVA_TIPI_COSTO where ID_TIPO_COSTO = 3").stringValue());
        assertEquals("OK 1", TestSession.value(s, "select DESCR_EVA_RESULTS_TYPE || ' ' || SEQUENZA from EVA_RESULTS_TYPE where ID_EVA_RESULTS_TYPE = 1").stringValue());
        assertEquals(rc.getIDEVARESTYCL().intValue(), TestSession.value(s, "select ID_EVA_RESULTS_TYPE_CLASSI from EVA_RESULTS_TYPE_CLASSI where ID_CLASSE = 4 and ID_EVA_RESULTS_TYPE = 1 and ATTIVO = 'Y'").intValue());
        assertEquals("N", TestSession.value(s, "select VISUALIZZA from GCF_TIPI_RUOLI where ID_TIPI_CLIFOR = 1 and ID_UTENTE = 5 and ID_CLIFOR_ROLE = " + role.getIDCLIFORROLE().intValue()).stringValue());
        assertEquals("Sicurezza E", TestSession.value(s, "select DESCR_TIPO_CKLIST || ' ' || TIPOLOGIA from VIS_TIPI_CKLIST where ID_TIPO_CKLIST = 8").stringValue());
        assertEquals("8 1", TestSession.value(s, "select ID_TIPO_CKLIST || ' ' || SEQUENZA from VIS_CKLIST where ID_CKLIST = 1").stringValue());
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    void noResultTypesAreOfferedWithoutAnEventClass()
    {
        // The event class is 0. Even with a seeded link for class 0, both a checklist row and a
        // plain WkfStep as caller get an empty rowset.
        MyWebEntryPoint s = TestSession.start();
        TestSession.sql(s, "insert into EVA_RESULTS_TYPE (ID_EVA_RESULTS_TYPE, DESCR_EVA_RESULTS_TYPE, OSSERVAZIONI) values (1, 'OK', 'N')",
            "insert into EVA_RESULTS_TYPE_CLASSI (ID_CLASSE, ID_EVA_RESULTS_TYPE) values (0, 1)",
            "insert into EVA_DOMANDE_EVENTO (ID_DOMANDA, ID_EVENTO, ID_ATTIVITA, NRO_RIGA, DESCR_DOMANDA) values (1, 100, 7, 1, 'q')");
        Evento e = new Evento(s, s.IMDB);
        e.setIDCLASSE(new IDVariant(0L));
        Disposizione d = new Disposizione(s, s.IMDB);
        d.setIDEVENTO(new IDVariant(100L));
        d.setIDATTIVITA(new IDVariant(7L));
        e.DISPOSIZIONI.Add(d);
        Checklist c = Checklist.factory(new IDVariant(5L), d, new IDVariant(0L), s, s.IMDB);
        EVARESULTSTYPE lookup = new EVARESULTSTYPE(s, s.IMDB);
        for (IDDocument caller : new IDDocument[] {(IDDocument) c.CHEINSITECOL.GetLoopCollection().get(0), new WkfStep(s, s.IMDB)})
        {
            IDCachedRowSet rs = new IDCachedRowSet();
            lookup.OnGetLKE(rs, new IDVariant(0L), new IDVariant(), new IDVariant(0L), new IDVariant(0L), caller);
            assertEquals(0, rs.RecordCount());
        }
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void unknownKeysGiveNoRecord()
    {
        MyWebEntryPoint s = TestSession.start();
        // A missing key returns null and writes a trace but adds nothing to the error list.
        assertNull(EVARESULTSTYPE.get(new IDVariant(99L), s, s.IMDB));
        assertTrue(TestSession.traced(s, "not found"));
        assertNull(TipiCosto.get(new IDVariant(99L), s, s.IMDB));
        assertTrue(TestSession.traced(s, "Tipo Costo not on DB."));
        // A new Utente that was never loaded sees no customer types, and the result is an empty
        // collection rather than null.
        assertEquals(0, TipoCliforRole.getTipiCliForUserCanSee(new Utente(s, s.IMDB), s, s.IMDB).Count());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void lookupRecordsWithAnEmptyDescriptionOrATakenKeyAreRefused() throws Exception
    {
        MyWebEntryPoint s = TestSession.start();
        TestSession.sql(s, "insert into EVA_TIPI_COSTO (ID_TIPO_COSTO, DESCR_TIPO_COSTO, GEST_ORE, COSTO_UNITARIO) values (3, 'Manodopera', 'Y', 25)");
        PrivatiTipoAnagrafica pta = new PrivatiTipoAnagrafica(s, s.IMDB);
        pta.Init();
        // An empty description fails the save, and the property error holds the failed check
        // expression.
        pta.setDESCTIPOANAG(new IDVariant(""));
        assertFalse(pta.SaveToDB());
        assertEquals("([DESCR_TIPO_ANAGR]<>'')", pta.GetPropError(PrivatiTipoAnagrafica.PRIVTIPOANAG_DESCTIPOANAG));
        EVARESULTSTYPE rt = new EVARESULTSTYPE(s, s.IMDB);
        rt.Init();
        rt.setIDEVARESUTYP(new IDVariant(1L));
        rt.setDESEVARESTYP(new IDVariant(""));
        rt.setMANDATONOTES(new IDVariant("N"));
        assertFalse(rt.SaveToDB());
        assertEquals("([DESCR_EVA_RESULTS_TYPE]<>'')", rt.GetPropError(EVARESULTSTYPE.EVARESULTYPE_DESEVARESTYP));
        ChecklistModuleTemplate ct = (ChecklistModuleTemplate) Checklist.factory(new IDVariant(4L), null, new IDVariant(8L), s, s.IMDB);
        ct.setDESCTIPOCKLI(new IDVariant(""));
        ct.setTIPOLOGIA(new IDVariant("E"));
        assertFalse(ct.SaveToDB());
        assertEquals("([DESCR_TIPO_CKLIST]<>'')", ct.GetPropError(ChecklistModuleTemplate.CHECMODUTEMP_DESCTIPOCKLI));
        TipiCosto tc = new TipiCosto(s, s.IMDB);
        tc.Init();
        tc.setIDTIPOCOSTO(new IDVariant(4L));
        tc.setDESCTIPOCOST(new IDVariant(""));
        tc.setGESTORE(new IDVariant("N"));
        tc.setCOSTOUNITARI(new IDVariant(1L));
        assertFalse(tc.SaveToDB());
        assertEquals("([DESCR_TIPO_COSTO]<>'')", tc.GetPropError(TipiCosto.TIPICOSTO_DESCTIPOCOST));
        // With a valid description the record now collides with the seeded key 3, and the property
        // error names the column and the value.
        tc.setIDTIPOCOSTO(new IDVariant(3L));
        tc.setDESCTIPOCOST(new IDVariant("Altro"));
        assertFalse(tc.SaveToDB());
        assertEquals("Valore gi\u00e0 presente: ID TIPO COSTO=3", tc.GetPropError(TipiCosto.TIPICOSTO_IDTIPOCOSTO));
        assertTrue(IDVariant.TRUE.booleanValue());
        // One query sums up the refused saves: no rows in the three tables, and only the seeded
        // description in the cost-type table.
        assertEquals("0 0 0 Manodopera", TestSession.value(s, "select (select count(*) from CIT_TIPI_ANAGR) || ' ' || (select count(*) from EVA_RESULTS_TYPE) || ' '"
            + " || (select count(*) from VIS_TIPI_CKLIST) || ' ' || (select listagg(DESCR_TIPO_COSTO, ',') from EVA_TIPI_COSTO)").stringValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }
}
