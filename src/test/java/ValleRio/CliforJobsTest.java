/*
 * Tests the Clifor customer/supplier document against a database that each test seeds afresh
 * through session(). Tests go through Clifor's static factories (create, getFromDB,
 * getCollectionWithoutBlobs, createExampleForQBE) or through its child loads, links and saves.
 * Results are checked by reading tables back with TestSession.value or by walking the returned
 * collections. Most tests end by asserting that the session's error list is empty, so an error
 * logged anywhere along the way fails the test even when the document itself reports success.
 */
package ValleRio;

import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Jobs on customers and suppliers (Clifor): create, load, lists, text replacements, links. */
class CliforJobsTest
{
    /** Types 1 (Clienti) and 2 (Fornitori, ID_TIPO_CONTO 1); account 7 'Milano Impianti' of type 2 with contact 9, an address, a document, a characterisation. */
    private static MyWebEntryPoint session()
    {
        // The session must exist before the inserts, because TestSession.sql runs its statements
        // through it.
        MyWebEntryPoint s = TestSession.start();
        // Contact 10 belongs to account 8, which has no GCF_ANAGRAFICA row. It is there so that
        // loading and deleting account 7 can be seen to leave other accounts' contacts alone. The
        // PRO_CUSTOMERS row matches the PROF_ID 0 used by account 7.
        TestSession.sql(s,
            "insert into GCF_TIPI_CONTO (ID_TIPI_CLIFOR, DESCR_TIPO_CONTO) values (1, 'Clienti')",
            "insert into GCF_TIPI_CONTO (ID_TIPI_CLIFOR, DESCR_TIPO_CONTO, ID_TIPO_CONTO) values (2, 'Fornitori', 1)",
            "insert into GCF_STATI_CONTO (STATO_CONTO) values ('A')", "insert into PRO_CUSTOMERS (PROF_ID) values (0)",
            "insert into GCF_ANAGRAFICA (ID_CONTO, COD_CONTO, ID_TIPO_CONTO, STATO_CONTO, RAGIONE_SOCIALE, COMUNE, PROF_ID) values (7, 'F7', 2, 'A', 'Milano Impianti', 'Lodi', 0)",
            "insert into GCF_CONTATTI (ID_CONTATTO, ID_CONTO, COGNOME, NOME) values (9, 7, 'Verdi', 'Anna')",
            "insert into GCF_CONTATTI (ID_CONTATTO, ID_CONTO, COGNOME, NOME) values (10, 8, 'Neri', 'Ugo')",
            "insert into GCF_ANAGRAFICA_INDIRIZZI (ID_CONTO) values (7)",
            "insert into GCF_DOCUMENTI (ID_CONTO, ID_DOCUMENTO) values (7, 55)",
            "insert into GCF_CARATTERIZZAZIONI (ID_CONTO) values (7)");
        return s;
    }

    @Test
    void aCustomerIsCreatedValidatedAndSaved()
    {
        MyWebEntryPoint s = session();
        // Creates an account of type 2 with an empty code and the name "ACME srl". The expected
        // row below shows what save fills in: status A, TIPO_PERSONA G, IS_MAIN_COMPANY N and
        // PARENT_PROF_ID 0.
        Clifor c = Clifor.create(TipoClifor.get(new IDVariant(2L), s, s.IMDB), new IDVariant(""), new IDVariant("ACME srl"), s, s.IMDB);
        c.setEMAIL(new IDVariant("info@acme.it"));
        // Passing GetDocErrors as the message prints the document's errors if the save is refused.
        assertTrue(c.SaveToDB(), c.GetDocErrors());
        // Joining the columns with '|' checks seven columns in one assertion, in the order of the
        // select. The ID is read back from c after the save so that the query hits the new row.
        assertEquals("ACME srl|2|A|G|N|0|info@acme.it", TestSession.value(s, "select RAGIONE_SOCIALE || '|' || ID_TIPO_CONTO || '|' || STATO_CONTO || '|' || TIPO_PERSONA || '|'"
            + " || IS_MAIN_COMPANY || '|' || PARENT_PROF_ID || '|' || E_MAIL from GCF_ANAGRAFICA where ID_CONTO = " + c.getIDCONTO().intValue()).stringValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    /**
     * Every test that works on the seeded account loads it in "quickLoad" mode through this
     * helper.
     */
    private static Clifor account7(MyWebEntryPoint s)
    {
        return Clifor.getFromDB(new IDVariant(7L), new IDVariant("quickLoad"), s, s.IMDB);
    }

    @Test
    void aCustomerIsLoadedWithItsChildren()
    {
        MyWebEntryPoint s = session();
        Clifor c = account7(s);
        assertEquals("Milano Impianti", c.getRAGIONSOCIAL().stringValue());
        // getFromDB leaves the child collections empty, so each one is filled by its own load
        // call; the last three all get the same -1 and 0 arguments.
        c.loadCliforContacts();
        c.loadCliforAddresses(new IDVariant(-1L), new IDVariant(0L));
        c.loadCliforDocumentiCollegati(new IDVariant(-1L), new IDVariant(0L));
        c.loadCliforCaratterizzazioni(new IDVariant(-1L), new IDVariant(0L));
        // One row each is expected. Contact 10 is not counted because it belongs to account 8.
        assertEquals(List.of(1, 1, 1, 1), List.of(c.CONTACTS.Count(), c.ADDRESSES.Count(), c.GCFDOCUMENT1.Count(), c.GCFCARATTERI.Count()));
        assertEquals(9, ((Contatto) c.CONTACTS.GetLoopCollection().get(0)).getIDCONTATTO().intValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void aDocumentIsLinkedToACustomerOnce()
    {
        MyWebEntryPoint s = session();
        Clifor c = account7(s);
        // Document 55 is already linked in the seed rows, while 56 is new and is linked twice
        // below.
        Documento d55 = new Documento(s, s.IMDB), d56 = new Documento(s, s.IMDB);
        d55.setIDDOCUMENTO(new IDVariant(55L));
        d56.setIDDOCUMENTO(new IDVariant(56L));
        c.LinkDocumentOBSOLETE(d55, new IDVariant(2L));
        c.LinkDocumentOBSOLETE(d56, new IDVariant(0L));
        c.LinkDocumentOBSOLETE(d56, new IDVariant(0L));
        assertTrue(c.SaveToDB(), c.GetDocErrors());
        // coalesce turns a null revision into '-'. So "55-;56-" means exactly one row per document
        // and a null revision on both: neither the second link of 56 nor the revision 2 passed for
        // 55 changes the rows.
        assertEquals("55-;56-", TestSession.value(s, "select listagg(ID_DOCUMENTO || coalesce(cast(ID_REVISIONE as varchar), '-'), ';') within group (order by ID_DOCUMENTO)"
            + " from GCF_DOCUMENTI where ID_CONTO = 7").stringValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void customersAreListedWithoutBlobsAndAQueryExampleIsMade()
    {
        MyWebEntryPoint s = session();
        TestSession.sql(s,
            "insert into GCF_ANAGRAFICA (ID_CONTO, ID_TIPO_CONTO, STATO_CONTO, RAGIONE_SOCIALE, COMUNE, PROF_ID) values (11, 1, 'A', 'Rossi', 'Milano', 0)",
            "insert into GCF_ANAGRAFICA (ID_CONTO, ID_TIPO_CONTO, STATO_CONTO, RAGIONE_SOCIALE, COMUNE, PROF_ID) values (12, 1, 'A', 'Bianchi', 'Torino', 0)",
            "insert into GCF_ANAGRAFICA (ID_CONTO, ID_TIPO_CONTO, STATO_CONTO, RAGIONE_SOCIALE, COMUNE, PROF_ID) values (13, 1, 'A', 'Abc', 'Pavia', 0)");
        // "Mil" matches account 7 by its name 'Milano Impianti' and account 11 by its COMUNE
        // 'Milano'. The Torino and Pavia accounts do not match.
        IDCollection found = Clifor.getCollectionWithoutBlobs(new IDVariant("Mil"), s, s.IMDB);
        StringBuilder b = new StringBuilder();
        for (Object o : found.GetLoopCollection())
            b.append(((Clifor) o).getIDCONTO().intValue()).append(((Clifor) o).getCOMUNE().stringValue()).append(' ');
        assertEquals("7Lodi 11Milano ", b.toString());
        // Accounts loaded for a list are not marked as modified.
        assertFalse(((Clifor) found.GetLoopCollection().get(0)).IsModified(Clifor.CLIFOR_RAGIONSOCIAL));
        Clifor qbe = Clifor.createExampleForQBE(s, s.IMDB);
        // The query-by-example template comes preset with status A and type 1.
        assertEquals("A 1", qbe.getSTATOCONTO().stringValue() + " " + qbe.getIDTIPOCONTO().intValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void aCustomerGivesItsFieldsForTemplateText()
    {
        MyWebEntryPoint s = session();
        StringBuilder b = new StringBuilder();
        for (Object o : account7(s).GetModuleSpecificTextReplacements().GetLoopCollection())
        {
            MapElement m = (MapElement) o;
            // Fields with an empty value are skipped, so only the columns filled by the seed rows
            // show up, in the order the map returns them.
            if (!m.getVALUE().stringValue().isEmpty())
                b.append(m.getKEY().stringValue()).append('=').append(m.getVALUE().stringValue()).append(' ');
        }
        assertEquals("ID_CONTO=7 COD_CONTO=F7 ID_TIPO_CONTO=2 STATO_CONTO=A RAGIONE_SOCIALE=Milano Impianti COMUNE=Lodi ", b.toString());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void customDataPointingAtAContactLinkToTheCustomer()
    {
        MyWebEntryPoint s = session();
        // User 1 gets execute rights on the applications of KORD_ID 7. Section 20 holds field 200,
        // which is active by default, and field 201, which is inactive. The three values point
        // record 55 at contact 9 (account 7), record 56 at contact 9 through the inactive field,
        // and record 57 at contact 10 (account 8).
        TestSession.sql(s, "insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE, DESCR_UTENTE, TIPO_UTENTE, ID_REPARTO) values (1, 'mario', 'Mario', 1, 1)",
            "insert into NGT_PRIVILEGI (ID_UTENTE, ID_APPLICAZIONE, PRIV_EXECUTE) select 1, ID_APPLICAZIONE, 'Y' from NGT_APPLICAZIONI where KORD_ID = 7",
            "insert into CDATA_SECTIONS (ID_CDATA_SEC, CDATA_SECTION_NAME, SEQUENZA, ATTIVO, KORD_APP, IS_COMMON) values (20, 'Personale', 1, 'Y', 7, 'Y')",
            "insert into CDATA_FIELDS (ID_CDATA_FLD, ID_CDATA_SEC, CDATA_NAME, CDATA_TYPE) values (200, 20, 'Referente', 10)",
            "insert into CDATA_FIELDS (ID_CDATA_FLD, ID_CDATA_SEC, CDATA_NAME, CDATA_TYPE, ATTIVO) values (201, 20, 'Vecchio', 10, 'N')",
            "insert into CDATA_MODULE_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, VALUE) values (200, 55, 9)",
            "insert into CDATA_MODULE_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, VALUE) values (201, 56, 9)",
            "insert into CDATA_MODULE_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, VALUE) values (200, 57, 10)");
        // The login comes before the load, so the loaded links are seen with user 1's rights.
        TestSession.login(s, 1);
        Clifor c = account7(s);
        c.loadCollegamenti(new IDVariant(0L));
        IDCollection links = c.retrieveMainModuleCollegamentiCollection(new IDVariant(7L), new IDVariant("cdata"));
        // Only record 55 qualifies: record 56 uses the inactive field and record 57 points at
        // another account's contact.
        assertEquals(1, links.Count());
        CollegamentoPersonale l = (CollegamentoPersonale) links.GetLoopCollection().get(0);
        assertEquals("55 -1", l.GetPropByIndex(CollegamentoPersonale.COLLEGPERSON_IDDIPENDENTE).intValue() + " " + l.GetPropByIndex(CollegamentoMainModule.COLLMAINMODU_ISCONTATTO).intValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void aCustomerIsFoundByANameWithSpaces()
    {
        MyWebEntryPoint s = session();
        // The lower-case search "milano impianti", with its inner space, still finds account 7.
        assertEquals(7, account7(s).IDfromDescription(new IDVariant("milano impianti")).intValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    void aCustomerWithoutNameOrWithABadEmailIsRefused()
    {
        MyWebEntryPoint s = session();
        // Created with a null type, status "P" and an empty name. The status is kept as given, as
        // the next assertion shows.
        Clifor c = Clifor.create(null, new IDVariant("P"), new IDVariant(""), s, s.IMDB);
        c.setEMAIL(new IDVariant("foo@"));
        assertEquals("P", c.getSTATOCONTO().stringValue());
        // The save is refused because of the empty name and the malformed e-mail, and each error
        // is attached to its own property.
        assertFalse(c.SaveToDB());
        assertEquals("Il valore non pu\u00f2 essere vuoto", c.GetPropError(Clifor.CLIFOR_RAGIONSOCIAL));
        assertEquals("Email non valida <b>foo@</b>", c.GetPropError(Clifor.CLIFOR_EMAIL));
        // No row exists for the ID the refused document holds, so nothing was written.
        assertEquals(0, TestSession.value(s, "select count(*) from GCF_ANAGRAFICA where ID_CONTO = " + c.getIDCONTO().intValue()).intValue());
    }

    @Test
    void deletingACustomerDeletesItsContacts()
    {
        MyWebEntryPoint s = session();
        // The other child rows of account 7 are cleared first, so the contacts are the only
        // children the delete has to handle.
        TestSession.sql(s, "delete from GCF_DOCUMENTI", "delete from GCF_ANAGRAFICA_INDIRIZZI", "delete from GCF_CARATTERIZZAZIONI");
        Clifor c = account7(s);
        c.set_Deleted(true);
        assertTrue(c.SaveToDB(), c.GetDocErrors());
        // Contact 9 is deleted along with account 7. Contact 10, which belongs to account 8, is
        // left in place.
        assertEquals("10", TestSession.value(s, "select listagg(ID_CONTATTO, ',') from GCF_CONTATTI").stringValue());
        assertEquals(0, TestSession.value(s, "select count(*) from GCF_ANAGRAFICA").intValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void anUnknownCustomerIsNotLoadedAndAnEmptySearchListsAtMostTwenty()
    {
        MyWebEntryPoint s = session();
        // In "normalMode", an ID with no row gives null rather than an empty document.
        assertNull(Clifor.getFromDB(new IDVariant(99L), new IDVariant("normalMode"), s, s.IMDB));
        // system_range(1, 25) adds accounts 101 to 125 named R1 to R25, which with the seeded
        // account makes 26 rows.
        TestSession.sql(s, "insert into GCF_ANAGRAFICA (ID_CONTO, ID_TIPO_CONTO, STATO_CONTO, RAGIONE_SOCIALE, PROF_ID) select 100 + X, 1, 'A', 'R' || X, 0 from system_range(1, 25)");
        // The empty search returns 20 of the 26 rows, while "R" matches all 25 new accounts. In
        // this data, therefore, the limit of 20 shows only on the empty search.
        assertEquals(20, Clifor.getCollectionWithoutBlobs(new IDVariant(""), s, s.IMDB).Count());
        assertEquals(25, Clifor.getCollectionWithoutBlobs(new IDVariant("R"), s, s.IMDB).Count());
        assertEquals(List.of(), s.ErrObj.Errors());
    }
}
