/*
 * Exercises AltreAnagrafiche against a fresh TestSession in each test. The session helper seeds
 * asset 12 and its related rows with SQL. Each test then loads, creates, duplicates, links,
 * imports, searches or seeds checklists. It checks either document fields or table contents read
 * back through the rows helper. Every test ends by asserting that the session's ErrObj holds no
 * errors, so an error logged along the way fails the test even when the other checks pass.
 */
package ValleRio;

import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Jobs on assets (AltreAnagrafiche): load, new, duplicate, linked documents, import, search, checklists, module descriptor. */
class AltreAnagraficheJobsTest
{
    /** Asset 12 'POMPA1' with a role of user 5, a reference, a maintenance programme 5 (2 checklist rows, one recipient), a linked document. */
    private static MyWebEntryPoint session()
    {
        MyWebEntryPoint s = TestSession.start();
        // Seeded keys the tests rely on: asset 12, user 5, reference 40 of type 30 for module 22,
        // programme 5 with checklist rows 1 and 2, recipient 60 with DETAIL_ID 5, and document 55
        // at revision 3.
        TestSession.sql(s,
            "insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE, DESCR_UTENTE, TIPO_UTENTE, ID_REPARTO) values (5, 'mrossi', 'Mario Rossi', 1, 1)",
            "insert into CES_ANAGRAFICA (ID_CESPITE, COD_CESPITE, DESCR_CESPITE, IMMATERIALE, BENE_USATO, PROF_ID) values (12, 'POMPA1', 'Pompa di calore', 'N', 'N', 0)",
            "insert into CES_PERMESSI (ID_CESPITE, ID_UTENTE, V, O) values (12, 5, 'Y', 'N')",
            "insert into EVA_REFERENCE_TYPES (ID_EVA_REFERENCE_TYPES, REF_DESCRIPTION, MODULE_KORD_ID) values (30, 'Fornitore', 22)",
            "insert into EVA_REFERENCES (ID_EVA_REFERENCES, ID_EVA_REFERENCE_TYPES, ID_EVENTO, ID_FOR_ALL) values (40, 30, 12, 7)",
            "insert into MAN_PRG_OPERAZIONI (ID_PROG_OPERAZIONE, ID_CESPITE, DESCR_OPERAZIONE, NOTIFY_ONEXECUTION) values (5, 12, 'Revisione', 'Y')",
            "insert into EVA_TEMPL_DOMANDE_EVENTO (ID_DOMANDA, ID_CESPITE, ID_PROG_OPERAZIONE, NRO_RIGA, DESCR_DOMANDA) values (1, 12, 5, 1, 'Filtro')",
            "insert into EVA_TEMPL_DOMANDE_EVENTO (ID_DOMANDA, ID_CESPITE, ID_PROG_OPERAZIONE, NRO_RIGA, DESCR_DOMANDA) values (2, 12, 5, 2, 'Valvola')",
            "insert into NTF_RECIPIENTS (ID_RECIPIENT, KORD_APP, MAIN_ID, DETAIL_ID, RECIPIENT_TYPE, EMAIL) values (60, 22, 12, 5, 'E', 'a@b.it')",
            "insert into CES_DOCUMENTI (ID_CESPITE, ID_DOCUMENTO, ID_REVISIONE) values (12, 55, 3)",
            "insert into CES_TAB_STATI (ID_STATO_CESPITE) values (1)", "insert into PRO_CUSTOMERS (PROF_ID) values (0)",
            "insert into CES_TIPI_CESPITE (ID_TIPI_INFRSTR, ID_TIPO_CESPITE) values (1, 7)");
        return s;
    }

    @Test
    void anAssetIsLoadedWithItsCollectionsOrMadeNew() throws Exception
    {
        MyWebEntryPoint s = session();
        AltreAnagrafiche a = AltreAnagrafiche.getFromDB(new IDVariant(12L), new IDVariant("normalMode"), s, s.IMDB);
        assertEquals("POMPA1 Pompa di calore", a.getCODE().stringValue() + " " + a.getDESCRIPTION().stringValue());
        // One row each from the seed: reference 40, programme 5, the permission of user 5 and
        // document 55.
        assertEquals(List.of(1, 1, 1, 1), List.of(a.RIFERIMENTI1.Count(), a.PROGRAINTERV.Count(), a.CESPERMESSI1.Count(), a.CESDOCUMENT1.Count()));
        // Recipient 60 has KORD_APP 22, MAIN_ID 12 and DETAIL_ID 5, so it hangs under programme 5.
        assertEquals(1, ((ProgrammaIntervento) a.PROGRAINTERV.GetLoopCollection().get(0)).NTFRECIPIENT.Count());
        AltreAnagrafiche n = new AltreAnagrafiche(s, s.IMDB);
        n.Init();
        // A fresh asset after Init is expected with ID 1 and the defaults N, N, state 1 and
        // PROF_ID 0.
        assertEquals(1, n.getID().intValue());
        assertEquals("N N 1 0", n.getIMMATERIALE().stringValue() + " " + n.getBENEUSATO().stringValue() + " " + n.getIDSTATOCESPI().intValue() + " " + n.getPROFID().intValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    private static String rows(MyWebEntryPoint s, String query)
    {
        // Wraps the query so that its column X is joined with ';' in ascending order of X; a query
        // returning 3, 1 and 2 gives "1;2;3".
        return TestSession.value(s, "select listagg(X, ';') within group (order by X) from (" + query + ") T").stringValue();
    }

    @Test
    void anAssetIsDuplicatedWithItsRolesReferencesAndProgrammes()
    {
        MyWebEntryPoint s = session();
        AltreAnagrafiche source = AltreAnagrafiche.getFromDB(new IDVariant(12L), new IDVariant("normalMode"), s, s.IMDB);
        // The argument 5 reappears below as ID_UTENTE_INS of the copied programme.
        AltreAnagrafiche copy = source.DuplicateAnagraficantDEPRECATED(new IDVariant(5L));
        // GetDocErrors is the failure message, so a refused save shows the document's own errors.
        assertTrue(copy.SaveToDB(), copy.GetDocErrors());
        int id = copy.getID().intValue();
        assertNotEquals(12, id);
        // Both the code and the description of the copy carry the suffix ' - copy'.
        assertEquals("POMPA1 - copy|Pompa di calore - copy", rows(s, "select COD_CESPITE || '|' || DESCR_CESPITE as X from CES_ANAGRAFICA where ID_CESPITE = " + id));
        assertEquals("5", rows(s, "select ID_UTENTE as X from CES_PERMESSI where ID_CESPITE = " + id));
        // Reference type 30 and ID_FOR_ALL 7 are carried over, and IS_MODELLO is stored as N.
        assertEquals("30|7|N", rows(s, "select ID_EVA_REFERENCE_TYPES || '|' || ID_FOR_ALL || '|' || IS_MODELLO as X from EVA_REFERENCES where ID_EVENTO = " + id));
        assertEquals("Revisione|5", rows(s, "select DESCR_OPERAZIONE || '|' || ID_UTENTE_INS as X from MAN_PRG_OPERAZIONI where ID_CESPITE = " + id));
        // The copy has one programme, so this returns a single id, used below as the recipient's
        // expected DETAIL_ID.
        String prog = rows(s, "select ID_PROG_OPERAZIONE as X from MAN_PRG_OPERAZIONI where ID_CESPITE = " + id);
        // The recipient is copied under the new asset and the new programme, together with an
        // NTF_STATUS row whose NOTIFICATION_TYPE and STATUS concatenate to E4.
        assertEquals("a@b.it|" + prog + "|E4", rows(s, "select R.EMAIL || '|' || R.DETAIL_ID || '|' || S.NOTIFICATION_TYPE || S.STATUS as X from NTF_RECIPIENTS R, NTF_STATUS S"
            + " where S.ID_RECIPIENT = R.ID_RECIPIENT and R.KORD_APP = 22 and R.MAIN_ID = " + id));
        // The source programme still belongs to asset 12 with id 5, so duplication leaves it in
        // place.
        assertEquals("Revisione|12|5", rows(s, "select DESCR_OPERAZIONE || '|' || ID_CESPITE || '|' || ID_PROG_OPERAZIONE as X from MAN_PRG_OPERAZIONI where ID_CESPITE = 12"));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void anAssetIsDuplicatedWithItsCustomData()
    {
        MyWebEntryPoint s = session();
        // Section 70 is active and common for module 22 and type 1. Memo field 700 holds a value
        // for record 12, which the copy must carry under its own id.
        TestSession.sql(s, "insert into CDATA_SECTIONS (ID_CDATA_SEC, CDATA_SECTION_NAME, SEQUENZA, ATTIVO, KORD_APP, IS_COMMON) values (70, 'Tecnici', 1, 'Y', 22, 'Y')",
            "insert into CDATA_MODULE_TYPE (ID_CDATA_SEC, ID_TIPO) values (70, 1)",
            "insert into CDATA_FIELDS (ID_CDATA_FLD, ID_CDATA_SEC, CDATA_TYPE) values (700, 70, 6)",
            "insert into CDATA_MEMO_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, VALUE) values (700, 12, 'Note lunghe')");
        AltreAnagrafiche copy = asset12(s).DuplicateAnagraficantDEPRECATED(new IDVariant(5L));
        assertTrue(copy.SaveToDB(), copy.GetDocErrors());
        assertEquals("Note lunghe", rows(s, "select VALUE as X from CDATA_MEMO_VALUES where ID_CDATA_FLD = 700 and ID_MODULE_REC_ID = " + copy.getID().intValue()));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    private static AltreAnagrafiche asset12(MyWebEntryPoint s)
    {
        return AltreAnagrafiche.getFromDB(new IDVariant(12L), new IDVariant("normalMode"), s, s.IMDB);
    }

    private static Documento document(MyWebEntryPoint s, long id)
    {
        Documento d = new Documento(s, s.IMDB);
        d.setIDDOCUMENTO(new IDVariant(id));
        return d;
    }

    @Test
    void aDocumentIsLinkedToAnAssetOnce()
    {
        MyWebEntryPoint s = session();
        AltreAnagrafiche a = asset12(s);
        // Document 55 counts as already linked through the seeded CES_DOCUMENTI row.
        assertTrue(a.DocumentLinkAlreadyExists(document(s, 55)));
        a.LinkDocumentOBSOLETE(document(s, 56), new IDVariant(0L));
        // Linking 56 a second time adds no row, so the result holds 56 only once.
        a.LinkDocumentOBSOLETE(document(s, 56), new IDVariant(0L));
        // Revision 0 is stored as null, printed '-' by the coalesce below, while revision 4 is
        // kept as 4.
        a.LinkDocumentOBSOLETE(document(s, 57), new IDVariant(4L));
        assertTrue(a.SaveToDB());
        assertEquals("12|55|3;12|56|-;12|57|4", rows(s, "select ID_CESPITE || '|' || ID_DOCUMENTO || '|' || coalesce(cast(ID_REVISIONE as varchar), '-') as X from CES_DOCUMENTI"));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void anImportedRowFindsItsLinkedRecordsByDescription()
    {
        MyWebEntryPoint s = session();
        // The row must find account 9, 'Acme' with VAT IT123; account 8 is a non-matching
        // neighbour.
        TestSession.sql(s, "insert into GCF_ANAGRAFICA (ID_CONTO, COD_CONTO, ID_TIPO_CONTO, STATO_CONTO, RAGIONE_SOCIALE, PARTITA_IVA, PROF_ID) values (8, 'F8', 1, 'A', 'Beta', 'IT999', 0)",
            "insert into GCF_ANAGRAFICA (ID_CONTO, COD_CONTO, ID_TIPO_CONTO, STATO_CONTO, RAGIONE_SOCIALE, PARTITA_IVA, PROF_ID) values (9, 'F9', 1, 'A', 'Acme', 'IT123', 0)");
        com.progamma.IDMap row = new com.progamma.IDMap();
        // The expected results show lookups that ignore case and spaces: ' pompa 1' finds asset 12
        // (code POMPA1), 'acme' finds account 9 by name, 'it 123' finds account 9 by VAT IT123,
        // and 'In prova' gives state 3.
        String[][] data = {{"codice", "P2"}, {"descrizione", "Pompa 2"}, {"padre", " pompa 1"}, {"fornitore", "acme"}, {"proprietario", "it 123"},
            {"stato_anagrafica", "In prova"}, {"data_acquisto", "05/03/2024"}};
        for (String[] kv : data)
            row.set_Value(new IDVariant(kv[0]), new IDVariant(kv[1]));
        AltreAnagrafiche a = new AltreAnagrafiche(s, s.IMDB);
        // The format dd/mm/yyyy reads 05/03/2024 as day 5, month 3, checked below against
        // ToDate(2024, 3, 5).
        a.loadFromMap(row, new IDVariant("dd/mm/yyyy"));
        assertEquals("P2|Pompa 2|12|9|9|3", a.getCODE().stringValue() + "|" + a.getDESCRIPTION().stringValue() + "|" + a.getIDPADRE().intValue() + "|"
            + a.getIDCONTOFORNI().intValue() + "|" + a.getIDCONTOPROPR().intValue() + "|" + a.getIDSTATOCESPI().intValue());
        assertEquals(com.progamma.IDL.ToDate(new IDVariant(2024L), new IDVariant(3L), new IDVariant(5L)), a.getDATAACQUISTO());
        // A description that matches no asset yields 0, not null.
        assertEquals(0, a.IDfromDescription(new IDVariant("pompa 9")).intValue());
        com.progamma.IDMap account = new com.progamma.IDMap();
        account.set_Value(new IDVariant("stato_anagrafica"), new IDVariant("Chiuso"));
        account.set_Value(new IDVariant("ragione_sociale"), new IDVariant("Gamma"));
        Clifor c = new Clifor(s, s.IMDB);
        // For an account, 'Chiuso' becomes state C, and ragione_sociale fills RAGIONSOCIAL.
        c.loadFromMap(account, new IDVariant("dd/mm/yyyy"));
        assertEquals("C Gamma", c.getSTATOCONTO().stringValue() + " " + c.getRAGIONSOCIAL().stringValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void assetsAreFoundByPartOfTheirCodeOrDescription()
    {
        MyWebEntryPoint s = session();
        TestSession.sql(s, "insert into CES_ANAGRAFICA (ID_CESPITE, COD_CESPITE, DESCR_CESPITE, IMMATERIALE, BENE_USATO, PROF_ID) values (13, 'CAL2', 'Caldaia', 'N', 'N', 0)",
            "insert into CES_ANAGRAFICA (ID_CESPITE, COD_CESPITE, DESCR_CESPITE, IMMATERIALE, BENE_USATO, PROF_ID) values (14, 'X3', 'Pompa sommersa', 'N', 'N', 0)");
        // 'pom' matches asset 12 (POMPA1) and asset 14 (Pompa sommersa) but not asset 13 (CAL2,
        // Caldaia); the ids come back in the order 12, 14.
        IDCollection found = new AltreAnagrafiche(s, s.IMDB).search(new IDVariant("pom"));
        StringBuilder ids = new StringBuilder();
        for (Object o : found.GetLoopCollection())
            ids.append(((AltreAnagrafiche) o).getID().intValue()).append(' ');
        assertEquals("12 14 ", ids.toString());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void aProgrammeChecklistIsSeededFromAnother()
    {
        MyWebEntryPoint s = session();
        // Programme 6 gets its own row Ugelli at number 1, so the seeded rows must be appended
        // after it.
        TestSession.sql(s, "insert into MAN_PRG_OPERAZIONI (ID_PROG_OPERAZIONE, ID_CESPITE, DESCR_OPERAZIONE) values (6, 12, 'Pulizia')",
            "insert into EVA_TEMPL_DOMANDE_EVENTO (ID_DOMANDA, ID_CESPITE, ID_PROG_OPERAZIONE, NRO_RIGA, DESCR_DOMANDA) values (3, 12, 6, 1, 'Ugelli')");
        AltreAnagrafiche a = asset12(s);
        ProgrammaIntervento source = null, destination = null;
        for (Object o : a.PROGRAINTERV.GetLoopCollection())
        {
            ProgrammaIntervento p = (ProgrammaIntervento) o;
            // Kind 2 is loaded for each programme; programme 5 becomes the source and the other
            // one the destination.
            p.CHECKLTEMPLA = Checklist.factory(new IDVariant(2L), p, new IDVariant(0L), s, s.IMDB);
            if (p.getIDPROGOPERAZ().intValue() == 5) source = p; else destination = p;
        }
        // The expected return is 0; afterwards the destination holds Ugelli plus the two rows of
        // programme 5.
        assertEquals(0, a.addChecklistItemsFromSource(source, destination));
        StringBuilder b = new StringBuilder();
        for (Object o : destination.CHECKLTEMPLA.CHEINSITECOL.GetLoopCollection())
        {
            ProgrammaInterventoChecklistTemplateItem i = (ProgrammaInterventoChecklistTemplateItem) o;
            b.append(i.getNRORIGA().intValue()).append(i.getIDPROGOPERAZ().intValue()).append(i.getIDCESPITE().intValue()).append(' ');
        }
        // Each entry is row number, programme and asset: 1612 is row 1 of programme 6 on asset 12,
        // and the copied rows are renumbered 2 and 3 under programme 6.
        assertEquals("1612 2612 3612 ", b.toString());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void anAssetDescribesItselfToTheGenericScreens()
    {
        MyWebEntryPoint s = session();
        TestSession.sql(s, "insert into CDATA_SECTIONS (ID_CDATA_SEC, CDATA_SECTION_NAME, SEQUENZA, ATTIVO, KORD_APP, IS_COMMON) values (70, 'Tecnici', 1, 'Y', 22, 'Y')",
            "insert into CDATA_MODULE_TYPE (ID_CDATA_SEC, ID_TIPO) values (70, 1)",
            "insert into CDATA_FIELDS (ID_CDATA_FLD, ID_CDATA_SEC, CDATA_TYPE) values (700, 70, 2)",
            "insert into CDATA_MEMO_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, VALUE) values (700, 12, 'Note lunghe')");
        AltreAnagrafiche a = asset12(s);
        // With an empty argument, the caption is the module name followed by the icon marker.
        assertEquals("Infrastrutture e Strumenti {{icon-fa-chevron-right}}", a.getCaption(new IDVariant("")).stringValue());
        assertEquals(22, a.getKordApp().intValue());
        assertEquals("POMPA1 Pompa di calore", a.getDescription().stringValue());
        assertEquals(7, a.getMainSCMType().intValue());
        assertFalse(a.isClosed());
        // Loading custom data marks nothing as modified; only the setVALUE below changes that.
        assertFalse(a.AnyCustomDataModified());
        ((MainModuleCDMemoValue) a.CDATMEMOVALU.GetLoopCollection().get(0)).setVALUE(new IDVariant("Altre note"));
        assertTrue(a.AnyCustomDataModified());
        // Setting a dismissal date is what makes isClosed true.
        a.setDATADISMISSI(new IDVariant("2025-01-31"));
        assertTrue(a.isClosed());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    void anUnknownAssetIsNotLoaded()
    {
        MyWebEntryPoint s = session();
        // Id 99 is not seeded, so null comes back with a trace line naming the id and no entry in
        // ErrObj.
        assertNull(AltreAnagrafiche.getFromDB(new IDVariant(99L), new IDVariant("normalMode"), s, s.IMDB));
        assertTrue(TestSession.traced(s, "handleGetFromDB: cannot load Altre Anagrafiche of MainId 99"));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void onlyAProgrammeChecklistIsSeeded()
    {
        MyWebEntryPoint s = session();
        ProgrammaIntervento source = (ProgrammaIntervento) asset12(s).PROGRAINTERV.GetLoopCollection().get(0);
        source.CHECKLTEMPLA = Checklist.factory(new IDVariant(2L), source, new IDVariant(0L), s, s.IMDB);
        // A new programme without a checklist gives nothing to seed into, and 0 comes back.
        ProgrammaIntervento destination = new ProgrammaIntervento(s, s.IMDB);
        assertEquals(0, new AltreAnagrafiche(s, s.IMDB).addChecklistItemsFromSource(source, destination));
        // A kind-4 checklist of type 8 used as destination also returns 0, and it receives none of
        // the source's rows.
        destination.CHECKLTEMPLA = Checklist.factory(new IDVariant(4L), null, new IDVariant(8L), s, s.IMDB);
        assertEquals(0, new AltreAnagrafiche(s, s.IMDB).addChecklistItemsFromSource(source, destination));
        assertEquals(0, destination.CHECKLTEMPLA.CHEINSITECOL.Count());
        assertEquals(List.of(), s.ErrObj.Errors());
    }
}
