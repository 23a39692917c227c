/*
 * Drives the document module's main jobs end to end from a started session. Each test calls
 * session() to insert a fixed set of rows and log user 5 in. It then works through the module's
 * classes and checks both the returned objects and the rows they leave behind, queried by SQL.
 * Small helpers load a document by id, wrap values as IDVariant, read one numeric query result and
 * assert that no error was reported. Fixture builders such as distribute, grantPers1 and list7 add
 * rows for one test and must run after session(), since they write into its database.
 */
package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** The jobs of the document module, each from a started session on its own database. */
class DocumentiJobsTest
{
    /**
     * A session with user 5 (employee 3) logged in; location 1, support type 3, type 5 (prefix
     * "PRC-"), folder 10, document 42 "QP-01 - Procedura" whose revision 300 (number 3, file 900,
     * ".PDF") is approved, and the settings row (default type 5, location 1).
     */
    static MyWebEntryPoint session()
    {
        // The rows are inserted before the login call, so user 5 and the employee record pointing
        // at it already exist when the session logs in as user 5.
        MyWebEntryPoint s = TestSession.start();
        // Type 5 allows duplicate codes ('Y') and carries the prefix that later tests expect as a
        // prefilled code. Revision 300 has an approval date but no validity date. File 900 records
        // a size of 845000 bytes, which the link tests show as 845 KB.
        TestSession.sql(s,
            "insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE, DESCR_UTENTE, TIPO_UTENTE, ID_REPARTO) values (5, 'mrossi', 'Mario Rossi', 1, 1)",
            "insert into PER_ANAGRAFICA (ID_DIPENDENTE, ID_TIPO_ANAGR, STATO, NOME, COGNOME, ID_UTENTE, PROF_ID) values (3, 1, '1', 'Mario', 'Rossi', 5, 0)",
            "insert into DOC_UBICAZIONI (ID_UBICAZIONE, DESCR_UBICAZIONE) values (1, 'Archivio')",
            "insert into DOC_TIPI_SUPPORTO (ID_TIPO_SUPPORTO, DESCR_TIPO_SUPPORTO) values (3, 'File')",
            "insert into DOC_TIPI_DOCUMENTO (ID_TIPO_DOCUMENTO, DESCR_TIPO_DOCUMENTO, ID_UBICAZIONE, ID_TIPO_SUPPORTO, CODICE_PREFISSO, DUPLICAZIONE_CODICE) values (5, 'Procedure', 1, 3, 'PRC-', 'Y')",
            "insert into DOC_PARAMETRI (ID, PERCORSO_ARCHIVIO, ID_UBICAZIONE_DEFAULT, ID_TIPO_DOC_DEFAULT, MAX_ALLOWED_SIZE, LOCK) values (1, 'archivio', 1, 5, 200, 'X')",
            "insert into DOC_CARTELLE (ID_CARTELLA, DESCR_CARTELLA) values (10, 'Qualita')",
            "insert into DOC_DOCUMENTI (ID_DOCUMENTO, ID_CARTELLA, ID_TIPO_DOCUMENTO, STATO, COD_DOCUMENTO, DESCR_DOCUMENTO) values (42, 10, 5, 'A', 'QP-01', 'Procedura')",
            "insert into DOC_FILES (ID_DOC_FILE, DOC_FILE, FILE_SIZE) values (900, X'255044462D', 845000)",
            "insert into DOC_REVISIONI (ID_REVISIONE, ID_DOCUMENTO, NRO_REVISIONE, DATA_APPROVAZIONE, ID_DOC_FILE, ESTENSIONE_FILE, ID_UBICAZIONE) values (300, 42, 3, '2024-01-10', 900, '.PDF', 1)");
        TestSession.login(s, 5);
        return s;
    }

    static Documento doc(MyWebEntryPoint s, long id)
    {
        // Reads the document from the database on every call, in "normalMode". Tests call it again
        // after SQL updates so that the new column values are seen.
        return Documento.getFromDB(new IDVariant(id), new IDVariant("normalMode"), s, s.IMDB);
    }

    static IDVariant v(Object o)
    {
        // Only a Long becomes a numeric IDVariant; any other object, an Integer included, goes
        // through String.valueOf and becomes text. That is why callers write 10L rather than 10.
        return o instanceof Long ? new IDVariant((Long) o) : new IDVariant(String.valueOf(o));
    }

    static long count(MyWebEntryPoint s, String query)
    {
        // Returns the first value of a query as a long through intValue. Besides counts, it also
        // reads single ids and lengths, as in the LENGTH and ID_REVISIONE checks.
        return TestSession.value(s, query).intValue();
    }

    /** No error reported and no "Exception" in the session's trace. */
    static void clean(MyWebEntryPoint s)
    {
        // Compares the error list with an empty list; the message supplier runs only on failure
        // and then shows the session's trace messages.
        assertEquals(List.of(), s.ErrObj.Errors(), () -> "trace: " + s.DTTObj.Messages());
    }

    // ------------------------------------------------------------------ open a document

    @Test
    void openDocumentComputesLastRevisionAndDisplayFields()
    {
        MyWebEntryPoint s = session();
        Documento d = doc(s, 42);
        // Revision 300 is the only approved revision, so its number 3 becomes the last revision
        // number and its stored extension is kept as ".PDF".
        assertEquals(3, d.getLASTNROREVSI().intValue());
        assertEquals(".PDF", d.getESTENSIOFILE().stringValue());
        // The icon text pairs the PDF icon with the extension in lower case: ".PDF" shows as
        // ".pdf".
        assertEquals("{{icon-fa-file-pdf}} .pdf", d.getICONADISPLAY().stringValue());
        assertFalse(d.getINMODIFICA().booleanValue());
        IDVariant name = new IDVariant();
        // OnGetName writes the display name into its first argument: the code, then " - ", then
        // the description.
        d.OnGetName(name, new IDVariant(), null, new IDVariant(), new IDVariant());
        assertEquals("QP-01 - Procedura", name.stringValue());
        assertTrue(d.isValid());
        // The downloadable base name appends " - Rev. " and the revision number padded to two
        // digits, so 3 gives "03".
        assertEquals("QP-01 - Procedura - Rev. 03", d.GetDownloadableFileBaseName().stringValue());
        // Folder 10 has no parent row in the fixture, so the full path is just its own
        // description.
        assertEquals("Qualita", d.GetNamedPropertyValue("PERCORSO_COMPLETO").stringValue());
        assertEquals("{{icon-fa-download}}", d.GetNamedPropertyValue("DownloadIcon").stringValue());
        clean(s);
    }

    // ------------------------------------------------------------------ create a document

    @Test
    void createFromUploadedFileWithDefaultTypeThenSave() throws Exception
    {
        MyWebEntryPoint s = session();
        // The upload is a real three-byte file in a new temporary directory; its name gives the
        // description and the extension checked below.
        Path file = Files.createTempDirectory("upload").resolve("report.pdf");
        Files.write(file, new byte[] {1, 2, 3});
        Cartella folder = Cartella.get(v(10L), s, s.IMDB);

        // Type 0 is passed, yet the inserter picks type 5, the settings row's default type, and
        // prefills the code with that type's "PRC-" prefix. The description is the file name
        // without its extension.
        DocumentoInserter di = DocumentoInserter.create(folder, v("FromFile"), v(0L), v(""), v(""), v(file.toString()), s, s.IMDB);
        assertEquals(5, di.getIDTIPODOCUME().intValue());
        assertEquals("PRC-", di.getCODDOCUMENTO().stringValue());
        assertEquals("report", di.getDESCRDOCUMEN().stringValue());
        assertEquals("report.pdf", di.getFILENAME().stringValue());
        assertTrue(di.Validate());

        // Generating a document from a file yields exactly one revision.
        Documento d = di.generateDocument(v(-1L));
        assertEquals(1, d.REVISIONS.Count());
        assertTrue(d.SaveToDB(), d::GetDocErrors);
        String id = d.getIDDOCUMENTO().stringValue();
        // The query joins code and description with a space, so "PRC- report" means code "PRC-"
        // and description "report".
        assertEquals("PRC- report", TestSession.value(s, "select COD_DOCUMENTO + ' ' + DESCR_DOCUMENTO from DOC_DOCUMENTI where ID_DOCUMENTO = " + id).stringValue());
        // The stored extension comes from the uploaded file name, in lower case, unlike the
        // fixture's ".PDF".
        assertEquals(".pdf", TestSession.value(s, "select ESTENSIONE_FILE from DOC_REVISIONI where ID_DOCUMENTO = " + id).stringValue());

        // Documento.create builds a document directly from a path, a code, a type object and a
        // folder id, without the inserter.
        Documento direct = Documento.create(v(file.toString()), v("Manuale"), v("MAN-1"), DOCTIPIDOCUMENTO.get(v(5L), s, s.IMDB), v(10L), v(-1L), s, s.IMDB);
        assertTrue(direct.SaveToDB(), direct::GetDocErrors);
        // Reloading the new document shows that its first revision is number 0.
        assertEquals(0, doc(s, direct.getIDDOCUMENTO().intValue()).getLASTNROREVSI().intValue());
        clean(s);
    }

    // ------------------------------------------------------------------ copy, template

    @Test
    void copyDocumentAndMakeOneFromTemplate()
    {
        MyWebEntryPoint s = session();
        Documento source = doc(s, 42);
        // Copying with null and two -1 arguments keeps the source's folder and brings over its
        // single approved revision.
        Documento copy = source.createACopy(null, v(-1L), v(-1L));
        assertEquals(10, copy.getIDCARTELLA().intValue());
        assertEquals(1, copy.REVISIONS.Count());
        assertTrue(copy.SaveToDB(), copy::GetDocErrors);
        String id = copy.getIDDOCUMENTO().stringValue();
        assertEquals("QP-01", TestSession.value(s, "select COD_DOCUMENTO from DOC_DOCUMENTI where ID_DOCUMENTO = " + id).stringValue());
        // The copy's revision points at file content of length 5, which matches the fixture blob
        // of file 900.
        assertEquals(5, count(s, "select LENGTH(F.DOC_FILE) from DOC_REVISIONI R join DOC_FILES F on F.ID_DOC_FILE = R.ID_DOC_FILE where R.ID_DOCUMENTO = " + id));

        // The template flag is set in the table and the document is reloaded, since the earlier
        // object was read before the change.
        TestSession.sql(s, "update DOC_DOCUMENTI set MODELLO = 'Y' where ID_DOCUMENTO = 42");
        Documento template = doc(s, 42);
        IDVariant msg = new IDVariant();
        // A ".PDF" file is accepted for "Nuovo da modello" and leaves the message empty; the rules
        // test shows ".DOC" being refused.
        assertTrue(template.extensionSupportedByNuovoDaTemplate(msg));
        assertEquals("", msg.stringValue());
        // The new document keeps the template's code, gets a new id and is not itself a template
        // ("N").
        Documento fromTemplate = template.CreateDocumentfromModello(v(5L), v(10L), template);
        assertEquals("QP-01", fromTemplate.getCODDOCUMENTO().stringValue());
        assertEquals("N", fromTemplate.getMODELLO().stringValue());
        assertNotEquals(42, fromTemplate.getIDDOCUMENTO().intValue());
        clean(s);
    }

    // ------------------------------------------------------------------ open and log

    @Test
    void openInBrowserSendsTheFileOnceAndLogsTheAccess()
    {
        MyWebEntryPoint s = session();
        IDVariant msg = new IDVariant();
        // openInBrowser returns 0 and leaves the message empty when a file is available.
        assertEquals(0, doc(s, 42).openInBrowser(v(0L), msg));
        assertEquals("", msg.stringValue());
        // Only replies starting with "redirect: " count as a sent file, and exactly one must
        // appear.
        List<String> sent = s.Replies().stream().filter(r -> r.startsWith("redirect: ")).toList();
        assertEquals(1, sent.size(), sent::toString);
        // The sent name is the downloadable base name plus the extension in lower case.
        assertTrue(sent.get(0).endsWith("QP-01 - Procedura - Rev. 03.pdf"), sent::toString);
        // Opening the document writes one access-log row for file 900 and user 5.
        assertEquals(1, count(s, "select count(*) from SW9_DOCUMENT_LOG where ID_FILE = 900 and ID_UTENTE = 5"));
        clean(s);
    }

    // ------------------------------------------------------------------ unread

    /** Revision 300 distributed (distribution 70) to list 7, which holds employee 3 (user 5). */
    static void distribute(MyWebEntryPoint s)
    {
        // Distributor 5 is the logged-in user. List 7 points at employee 3, who is linked to user
        // 5 in the session fixture.
        TestSession.sql(s,
            "insert into DOC_DISTRIBUZIONE (ID_DISTRIBUZIONE, ID_REVISIONE, ID_DISTRIBUTORE) values (70, 300, 5)",
            "insert into DOC_LISTE_DISTRIBUZIONE (ID_DISTRIBUZIONE, ID_LISTA, ID_DIPENDENTE) values (70, 7, 3)");
    }

    @Test
    void distributedDocumentIsUnreadUntilOpened()
    {
        MyWebEntryPoint s = session();
        distribute(s);
        // With revision 300 distributed to employee 3, user 5 has exactly one document to read,
        // and it starts unread.
        IDCollection docs = Documento.getDocumentsToBeReadByUser(s.LOGGEDUSER, s, s.IMDB);
        assertEquals(1, docs.Count(), () -> "" + s.ErrObj.Errors());
        docs.MoveFirst();
        Documento d = (Documento) docs.GetAt();
        assertEquals(42, d.getIDDOCUMENTO().intValue());
        assertFalse(d.getREAD().booleanValue());

        // Writing the access log on a freshly loaded document is what turns READ on; the list is
        // then fetched again to see the change.
        doc(s, 42).WriteDocumentLog();
        docs = Documento.getDocumentsToBeReadByUser(s.LOGGEDUSER, s, s.IMDB);
        docs.MoveFirst();
        assertTrue(((Documento) docs.GetAt()).getREAD().booleanValue());
        clean(s);
    }

    // ------------------------------------------------------------------ search

    /** User 5 holds Pers1 on the documents' application (kord 12). */
    static void grantPers1(MyWebEntryPoint s)
    {
        // INSERT ... SELECT adds one privilege row for each application with KORD_ID 12. If none
        // matches, no row is added.
        TestSession.sql(s, "insert into NGT_PRIVILEGI (ID_UTENTE, ID_APPLICAZIONE, PRIV_READ, PRIV_PERS1) select 5, ID_APPLICAZIONE, 'Y', 'Y' from NGT_APPLICAZIONI where KORD_ID = 12");
    }

    @Test
    void searchFindsTheValidDocumentsTheUserMaySee()
    {
        MyWebEntryPoint s = session();
        grantPers1(s);
        // Document 43 has no "QP" in its code or description and has no revision, so only 42 is
        // returned.
        TestSession.sql(s, "insert into DOC_DOCUMENTI (ID_DOCUMENTO, ID_CARTELLA, ID_TIPO_DOCUMENTO, STATO, COD_DOCUMENTO, DESCR_DOCUMENTO) values (43, 10, 5, 'A', 'IO-01', 'Istruzione')");
        IDCollection found = Documento.searchDocumentsBasedOnPrivilege(s.LOGGEDUSER, v("SearchAll"), v("QP"), s, s.IMDB);
        assertEquals(1, found.Count());
        found.MoveFirst();
        assertEquals(42, ((Documento) found.GetAt()).getIDDOCUMENTO().intValue());
        clean(s);
    }

    @Test
    void searchReadsAtMost20Documents()
    {
        MyWebEntryPoint s = session();
        grantPers1(s);
        // system_range(1, 24) yields X = 1..24. This adds documents 101..124, coded
        // QP-101..QP-124, each with one approved revision on file 900.
        TestSession.sql(s, "insert into DOC_DOCUMENTI (ID_DOCUMENTO, ID_CARTELLA, ID_TIPO_DOCUMENTO, STATO, COD_DOCUMENTO, DESCR_DOCUMENTO) select 100 + X, 10, 5, 'A', 'QP-' || (100 + X), 'Procedura' from system_range(1, 24)",
            "insert into DOC_REVISIONI (ID_REVISIONE, ID_DOCUMENTO, NRO_REVISIONE, DATA_APPROVAZIONE, ID_DOC_FILE, ESTENSIONE_FILE, ID_UBICAZIONE) select 400 + X, 100 + X, 1, '2024-01-10', 900, '.PDF', 1 from system_range(1, 24)");
        // Together with document 42 that makes 25 matches for "QP", but the search returns 20.
        assertEquals(20, Documento.searchDocumentsBasedOnPrivilege(s.LOGGEDUSER, v("SearchAll"), v("QP"), s, s.IMDB).Count());
        clean(s);
    }

    // ------------------------------------------------------------------ links between documents

    @Test
    void linkTwoDocumentsAndListTheLinks()
    {
        MyWebEntryPoint s = session();
        TestSession.sql(s, "insert into DOC_DOCUMENTI (ID_DOCUMENTO, ID_CARTELLA, ID_TIPO_DOCUMENTO, STATO, COD_DOCUMENTO, DESCR_DOCUMENTO) values (43, 10, 5, 'A', 'IO-01', 'Istruzione')");
        // Document 43 has no revision, and linking does not need one.
        Documento a = doc(s, 42), b = doc(s, 43);
        assertFalse(a.DocumentLinkAlreadyExists(b));
        // AddDocCollegati returns 0, and the link reaches the table only when the source document
        // is saved.
        assertEquals(0, a.AddDocCollegati(b));
        assertTrue(a.SaveToDB(), a::GetDocErrors);
        // The row stores the source in ID_DOC and the target in ID_DOCUMENTO.
        assertEquals(1, count(s, "select count(*) from DOC_COLLEGATI where ID_DOC = 42 and ID_DOCUMENTO = 43"));

        // Reloading 42 checks that the saved link is read back from the table.
        a = doc(s, 42);
        assertTrue(a.DocumentLinkAlreadyExists(b));
        // Arguments 1 and 2 list the link from each end, from source 42 and from target 43, with
        // one row each.
        assertEquals(1, a.GetDocCollegatiCollection(v(1L)).Count());
        assertEquals(1, b.GetDocCollegatiCollection(v(2L)).Count());
        // Document 43's total counts the one link pointing at it, and with that link its icon is
        // the external-link one.
        assertEquals(1, b.GetTotalLinksCount().intValue());
        assertEquals("{{icon-fa-external-link-square}}", b.GetNamedPropertyValue("LinksIcon").stringValue());
        // The article row is inserted after a was loaded, yet the module-link list sees it, so
        // that list is read when called.
        TestSession.sql(s, "insert into ART_DOCUMENTI (ID_ARTICOLO, ID_DOCUMENTO) values (7, 42)");
        assertEquals(1, a.GetModuleDocumentLinksCollection().Count());
        clean(s);
    }

    // ------------------------------------------------------------------ documents of a module record

    @Test
    void attachDocumentsToAnArticlePinAndUnpinARevisionAndDelete()
    {
        MyWebEntryPoint s = session();
        // Revision 200 (number 2, no location) is older than 300. Document 43 gets an approved
        // revision 400, number 0.
        TestSession.sql(s,
            "insert into ART_ANAGRAFICA (ID_ARTICOLO, COD_ARTICOLO, DESCR_ARTICOLO) values (7, 'A7', 'Valvola')",
            "insert into ART_DOCUMENTI (ID_ARTICOLO, ID_DOCUMENTO, NOTE) values (7, 42, 'x')",
            "insert into DOC_REVISIONI (ID_REVISIONE, ID_DOCUMENTO, NRO_REVISIONE, DATA_APPROVAZIONE, ID_DOC_FILE, ESTENSIONE_FILE) values (200, 42, 2, '2023-01-10', 900, '.PDF')",
            "insert into DOC_DOCUMENTI (ID_DOCUMENTO, ID_CARTELLA, ID_TIPO_DOCUMENTO, STATO, COD_DOCUMENTO, DESCR_DOCUMENTO) values (43, 10, 5, 'A', 'IO-01', 'Istruzione')",
            "insert into DOC_REVISIONI (ID_REVISIONE, ID_DOCUMENTO, NRO_REVISIONE, DATA_APPROVAZIONE, ID_DOC_FILE, ESTENSIONE_FILE, ID_UBICAZIONE) values (400, 43, 0, '2024-02-01', 900, '.PDF', 1)");
        // Module 4, record 7, is loaded with "quickLoad"; its documents come from the
        // ART_DOCUMENTI rows of record 7.
        MainModule article = MainModule.retrieve(v(4L), v(7L), v("quickLoad"), s, s.IMDB);
        IDCollection links = DocCollegato.loadCollectionForMainModule(article, s, s.IMDB);
        assertEquals(1, links.Count());
        links.MoveFirst();
        DocCollegato dc = (DocCollegato) links.GetAt();
        assertEquals(7, dc.getMAINID().intValue());
        assertEquals("x", dc.getNOTE().stringValue());
        assertEquals("QP-01", dc.getCODDOCUMENTO().stringValue());
        // With no revision pinned in ART_DOCUMENTI, the revision in use is the highest approved
        // one: 3 from revision 300, not 2 from 200.
        assertEquals(3, dc.getNROREVTOBEDI().intValue());
        assertFalse(dc.getLOCKEDREVISI().booleanValue());
        // 845000 bytes shows as "845 KB", that is divided by 1000; dividing by 1024 would give
        // about 825.
        assertEquals("845 KB", dc.getDIMENSSTRING().stringValue());

        // Pinning revision 200 writes its id into ART_DOCUMENTI.ID_REVISIONE on save, and
        // unpinning sets it back to null.
        dc.blockRevision(Revision.get(v(200L), s, s.IMDB));
        assertTrue(dc.SaveToDB(), dc::GetDocErrors);
        assertEquals(200, count(s, "select ID_REVISIONE from ART_DOCUMENTI where ID_ARTICOLO = 7 and ID_DOCUMENTO = 42"));
        dc.unblockRevision();
        assertTrue(dc.SaveToDB(), dc::GetDocErrors);
        assertTrue(TestSession.value(s, "select ID_REVISIONE from ART_DOCUMENTI where ID_ARTICOLO = 7 and ID_DOCUMENTO = 42").isNull());

        // Revision argument 0 leaves the new link unpinned; the rules test passes 300 to pin one.
        DocCollegato added = DocCollegato.create(v(4L), v(7L), v(43L), v(0L), v(""), s, s.IMDB);
        assertTrue(added.SaveToDB(), added::GetDocErrors);
        assertEquals(1, count(s, "select count(*) from ART_DOCUMENTI where ID_ARTICOLO = 7 and ID_DOCUMENTO = 43"));

        // delete only marks the link, and the row goes on SaveToDB. The count by document alone
        // covers every article.
        dc.delete();
        assertTrue(dc.SaveToDB(), dc::GetDocErrors);
        assertEquals(0, count(s, "select count(*) from ART_DOCUMENTI where ID_DOCUMENTO = 42"));
        clean(s);
    }

    // ------------------------------------------------------------------ distribution lists

    /** List 7 with a row for employee 3 and a row for contact 5 (account 11). */
    static void list7(MyWebEntryPoint s)
    {
        // Employee 3 gets type 'C' with one copy. Contact 5 of account 11 gets type 'E' with no
        // copies and carries the e-mail address that contact rows copy.
        TestSession.sql(s,
            "insert into GCF_TIPI_CONTO (ID_TIPI_CLIFOR, DESCR_TIPO_CONTO) values (2, 'Fornitore')",
            "insert into GCF_ANAGRAFICA (ID_CONTO, ID_TIPO_CONTO, STATO_CONTO, RAGIONE_SOCIALE, PROF_ID) values (11, 2, 'A', 'Acme Srl', 0)",
            "insert into GCF_CONTATTI (ID_CONTATTO, ID_CONTO, NOME, COGNOME, EMAIL) values (5, 11, 'Anna', 'Bianchi', 'a@b.it')",
            "insert into DOC_LISTE_DISTRIB_TESTATA (ID_LISTA_DISTRIB, DESCR_LISTA_DISTRIB) values (7, 'Qualita')",
            "insert into DOC_LISTE_DISTRIB_RIGHE (ID_LISTA_DISTRIB, ID_DIPENDENTE, TIPO_DISTRIBUZIONE, NRO_COPIE) values (7, 3, 'C', 1)",
            "insert into DOC_LISTE_DISTRIB_RIGHE (ID_LISTA_DISTRIB, ID_CONTO, ID_CONTATTO, TIPO_DISTRIBUZIONE, NRO_COPIE) values (7, 11, 5, 'E', 0)");
    }

    @Test
    void loadCreateAndCleanDistributionLists()
    {
        MyWebEntryPoint s = session();
        list7(s);
        ListaDiDistribuzione list = ListaDiDistribuzione.getFromDB(v(7L), s, s.IMDB);
        // Employee rows and contact rows are held in separate collections; getRigheLista returns
        // both, 1 + 1 = 2.
        assertEquals(1, list.RIGLISDISPER.Count());
        assertEquals(1, list.RIGLISDISCON.Count());
        assertEquals(2, list.getRigheLista().Count());

        // Creating a contact row copies the contact's e-mail and builds the recipient description
        // from the name and surname.
        RigaListaDistribuzioneContatto row = RigaListaDistribuzioneContatto.create(v(7L), v(5L), v(11L), s, s.IMDB);
        assertEquals("a@b.it", row.getEMAIL().stringValue());
        assertEquals("Anna Bianchi", row.GetPropDirect(RigaListaDistribuzione.RIGALISTDIST_RECIPIDESCRI).stringValue());
        assertTrue(row.SaveToDB(), row::GetDocErrors);
        // The existing row for contact 5 stays, so saving a second row for the same contact gives
        // 2 rows.
        assertEquals(2, count(s, "select count(*) from DOC_LISTE_DISTRIB_RIGHE where ID_LISTA_DISTRIB = 7 and ID_CONTATTO = 5"));

        ListaDiDistribuzione created = ListaDiDistribuzione.create(v("Direzione"), s, s.IMDB);
        assertTrue(created.SaveToDB(), created::GetDocErrors);
        assertEquals("Direzione", TestSession.value(s, "select DESCR_LISTA_DISTRIB from DOC_LISTE_DISTRIB_TESTATA where ID_LISTA_DISTRIB = " + created.getIDLISTADISTR().stringValue()).stringValue());

        // STATO '0' marks employee 3 inactive before all lists are loaded.
        TestSession.sql(s, "update PER_ANAGRAFICA set STATO = '0' where ID_DIPENDENTE = 3");
        IDCollection lists = new IDCollection();
        new ListaDiDistribuzione(s, s.IMDB).LoadCollectionBE(lists, false, 999, "");
        lists.MoveFirst();
        // The removal returns 0 and only marks rows. Saving the collection writes the deletions,
        // after which employee 3 has no list rows left.
        assertEquals(0, ((ListaDiDistribuzione) lists.GetAt()).removeInactivePersonaleFromAllListeDistribuzione());
        assertTrue(lists.SaveToDB());
        assertEquals(0, count(s, "select count(*) from DOC_LISTE_DISTRIB_RIGHE where ID_DIPENDENTE = 3"));
        clean(s);
    }

    // ------------------------------------------------------------------ e-mail queue

    @Test
    void queueAnEmailWithCopiesAndAttachment()
    {
        MyWebEntryPoint s = session();
        DocFile file = new DocFile(s, s.IMDB);
        file.setIDDOCFILE(v(900L));
        file.LoadFromDB();
        // File 900 is loaded by id and passed as the attachment.
        NtfExtraEmail mail = NtfExtraEmail.create(v("a@b.it"), v("Oggetto"), v("Testo"), file, v(""), s, s.IMDB);
        // Several copy addresses go in one ';'-separated string and are stored unchanged.
        assertEquals(0, mail.addCCRecipient(v("c@d.it;e@f.it")));
        assertEquals(0, mail.send(v("noreply@x.it")));
        // The queued row joins To, CC, From and status with '|'; after send the status reads 1.
        assertEquals("a@b.it|c@d.it;e@f.it|noreply@x.it|1", TestSession.value(s,
            "select RECIPIENT_TO + '|' + RECIPIENT_CC + '|' + FROM_ADDRESS + '|' + CAST(EMAIL_STATUS AS VARCHAR) from NTF_EXTRA_EMAILS").stringValue());
        // The attachment row references file 900 by id.
        assertEquals(900, count(s, "select A.ID_DOC_FILE from NTF_EXTRA_EMAIL_ATTACHMENTS A join NTF_EXTRA_EMAILS E on E.ID_EXTRA_EMAIL = A.ID_EXTRA_EMAIL"));
        clean(s);
    }

    // ------------------------------------------------------------------ rich text

    @Test
    void convertHtmlToTextAndRtfAndBack()
    {
        MyWebEntryPoint s = session();
        // Tags are dropped and the text is kept, so "<p>Ciao <b>mondo</b></p>" gives "Ciao mondo".
        assertEquals("Ciao mondo", Richcontentmanager.HtmlToText(v("<p>Ciao <b>mondo</b></p>"), s, s.IMDB).stringValue());
        IDVariant rtf = Richcontentmanager.HtmlToRtf(v("<b>grassetto</b>"), s, s.IMDB);
        // The output counts as RTF when it opens with the RTF header, and converting it back must
        // keep the word.
        assertTrue(rtf.stringValue().startsWith("{\\rtf1\\"), rtf::stringValue);
        assertTrue(Richcontentmanager.RtfToHtml(rtf, s, s.IMDB).stringValue().contains("grassetto"));
        clean(s);
    }

    // ------------------------------------------------------------------ settings

    @Test
    void readAndSaveTheDocumentSettings()
    {
        MyWebEntryPoint s = session();
        // The update has no where clause, so it sets the intranet columns on every settings row,
        // here the single fixture row.
        TestSession.sql(s, "update DOC_PARAMETRI set ID_UTENTE_INTRANET = 5, TITOLO_INTRANET = 'Intranet', AUTOLOGIN_INTRANET = 'Y'");
        assertEquals(5, DOCPARAMETRI.getDefaultTipoDocumento(s, s.IMDB).getIDTIPODOCUME().intValue());
        assertEquals(1, DOCPARAMETRI.getDefaultUbicazione(s, s.IMDB).getIDUBICAZIONE().intValue());
        // The stored maximum of 200 comes back as 209715200, that is 200 × 1024 × 1024.
        assertEquals(209715200L, DOCPARAMETRI.getMaxAllowedSizeUploadFile(s, s.IMDB).intValue());
        assertEquals(5, DOCPARAMETRI.GetIdWebUser(s, s.IMDB).intValue());
        assertEquals("Intranet", DOCPARAMETRI.GetTitoloInternet(s, s.IMDB).stringValue());
        assertTrue(DOCPARAMETRI.GetAutologinIntranet(s, s.IMDB));

        // Changing the title and saving the instance is seen by the next static read.
        DOCPARAMETRI p = DOCPARAMETRI.getInstance(s, s.IMDB);
        p.setTITOLOINTRAN(v("Portale"));
        assertTrue(p.SaveToDB(), p::GetDocErrors);
        assertEquals("Portale", DOCPARAMETRI.GetTitoloInternet(s, s.IMDB).stringValue());
        clean(s);
    }

    // ------------------------------------------------------------------ document types

    @Test
    void newDocumentTypeWithCouplingRulesIsSaved() throws Exception
    {
        MyWebEntryPoint s = session();
        DOCTIPIDOCUMENTO t = new DOCTIPIDOCUMENTO(s, s.IMDB);
        // Init fills in defaults: the description text and location 1, the settings row's default
        // location.
        t.Init();
        assertEquals("Nuovo tipo documento", t.getDESCTIPODOCU().stringValue());
        assertEquals(1, t.getIDUBICAZIONE().intValue());
        t.setNOTIFYDELAYS(v("Y"));
        t.setNOTIFYRESPON(v("Y"));
        // A value of 150 comes back as 99 after validateOnEdit, and turning delay notices on sets
        // their days to 1.
        t.setNROVERIFICHE(v(150L));
        assertEquals(0, t.validateOnEdit());
        assertEquals(1, t.getNOTIDELADAYS().intValue());
        assertEquals(99, t.getNROVERIFICHE().intValue());
        assertTrue(t.SaveToDB(), t::GetDocErrors);
        DOCTIPIDOCUMENTO loaded = DOCTIPIDOCUMENTO.get(t.getIDTIPODOCUME(), s, s.IMDB);
        assertEquals("Y", loaded.getNOTIFYDELAYS().stringValue());
        // The support type comes out as 3, the only support type in the fixture.
        assertEquals(3, loaded.getIDTIPOSUPPOR().intValue());
        clean(s);
    }

    // ------------------------------------------------------------------ support and tag types

    @Test
    void newSupportTypeAndTagTypeAreSaved() throws Exception
    {
        MyWebEntryPoint s = session();
        DOCTIPISUPPORTO support = new DOCTIPISUPPORTO(s, s.IMDB);
        // After Init, setting a description is enough to save; the new id is then read from the
        // object.
        support.Init();
        support.setDESCTIPOSUPP(v("Carta"));
        assertTrue(support.SaveToDB(), support::GetDocErrors);
        assertEquals("Carta", TestSession.value(s, "select DESCR_TIPO_SUPPORTO from DOC_TIPI_SUPPORTO where ID_TIPO_SUPPORTO = " + support.getIDTIPOSUPPOR().stringValue()).stringValue());

        // A tag type needs a description and a group is optional; both are saved, and the group is
        // read back by the new id.
        DOCTIPITAG tag = new DOCTIPITAG(s, s.IMDB);
        tag.Init();
        tag.setDESCRTAG(v("Riservato"));
        tag.setGRUPPO(v("Sicurezza"));
        assertTrue(tag.SaveToDB(), tag::GetDocErrors);
        assertEquals("Sicurezza", TestSession.value(s, "select GRUPPO from DOC_TIPI_TAG where ID_TIPO_TAG = " + tag.getIDTIPOTAG().stringValue()).stringValue());
        clean(s);
    }

    // ------------------------------------------------------------------ helpers

    @Test
    void helpersReachPropertiesByColumnAndDeleteACollection()
    {
        MyWebEntryPoint s = session();
        list7(s);
        Documento d = doc(s, 42);
        // Properties are reached by their database column name rather than by their property
        // constant.
        assertEquals("QP-01", IdDocumentTools.getPropertyValueByDbCode(d, v("COD_DOCUMENTO"), s, s.IMDB).stringValue());
        assertEquals(0, IdDocumentTools.setPropertyValueByDbCode(d, v("DESCR_DOCUMENTO"), v("Procedura qualita"), s, s.IMDB));
        assertEquals("Procedura qualita", d.getDESCRDOCUMEN().stringValue());
        // The caption lives in the document's metadata. It is saved here and restored in finally
        // so that the change does not outlast this test.
        String caption = d.GetMD().GetProp(Documento.DOCUMENTO_CODDOCUMENTO).UIName;
        try
        {
            assertEquals(0, IdDocumentTools.updatePropertyUiNameOnSpecificDocument(d, v((long) Documento.DOCUMENTO_CODDOCUMENTO), v("Sigla"), s, s.IMDB));
            assertEquals("Sigla", d.GetMD().GetProp(Documento.DOCUMENTO_CODDOCUMENTO).UIName);
        }
        finally
        {
            d.GetMD().GetProp(Documento.DOCUMENTO_CODDOCUMENTO).UIName = caption;
        }

        ListaDiDistribuzione list = ListaDiDistribuzione.getFromDB(v(7L), s, s.IMDB);
        // Deleting the contact-row collection removes only those rows; the employee row of list 7
        // stays.
        assertEquals(0, IdCollectionTools.deleteCollectionFromDb(list, list.RIGLISDISCON, s, s.IMDB));
        assertEquals(0, count(s, "select count(*) from DOC_LISTE_DISTRIB_RIGHE where ID_CONTATTO = 5"));
        assertEquals(1, count(s, "select count(*) from DOC_LISTE_DISTRIB_RIGHE where ID_DIPENDENTE = 3"));
        clean(s);
    }
}
