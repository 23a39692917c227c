/*
 * Checks the rules that the document jobs rest on: which revision counts as last approved and when
 * a document is valid or downloadable. It also covers the insert wizard's checks, refusals for
 * copy, template and download, obsolete documents, unread status, search privileges, link counts
 * and pins, and list, e-mail, settings and type validation. The session fixture and helpers of
 * DocumentiJobsTest come in through a static import, so each test starts from the same rows and
 * adds its own with two insert prefixes. Failures are shown by returned nulls or flags,
 * per-property error texts, the session's trace and rows or sent files that are absent.
 */
package ValleRio;

import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import org.junit.jupiter.api.Test;

import java.util.List;

import static ValleRio.DocumentiJobsTest.*;
import static org.junit.jupiter.api.Assertions.*;

/** The rules, branches and error paths the document-module jobs rest on. */
class DocumentiRulesTest
{
    /**
     * NEW_DOC and NEW_REV are insert prefixes. NEW_REV's values run: id, document, number,
     * approval date, validity date, file, extension, alternative file, alternative extension,
     * location.
     */
    private static final String NEW_DOC = "insert into DOC_DOCUMENTI (ID_DOCUMENTO, ID_CARTELLA, ID_TIPO_DOCUMENTO, STATO, COD_DOCUMENTO, DESCR_DOCUMENTO) values ";
    private static final String NEW_REV = "insert into DOC_REVISIONI (ID_REVISIONE, ID_DOCUMENTO, NRO_REVISIONE, DATA_APPROVAZIONE, DATA_VALIDITA, ID_DOC_FILE, ESTENSIONE_FILE, ID_FILE_ALT, ESTENSIONE_FILE_ALT, ID_UBICAZIONE) values ";

    /**
     * The same filter as the jobs test: only "redirect: " replies count as a sent file.
     */
    private static List<String> sent(MyWebEntryPoint s)
    {
        return s.Replies().stream().filter(r -> r.startsWith("redirect: ")).toList();
    }

    // ------------------------------------------------------------------ which revision counts

    @Test
    void lastApprovedRevisionIsTheHighestNumberAndItsAlternativeFileWins()
    {
        MyWebEntryPoint s = session();
        // Revision 500 (number 2) is approved and 301 (number 4) is not. Revision 300 (number 3)
        // gains an alternative file with extension ".xlsx".
        TestSession.sql(s,
            NEW_REV + "(500, 42, 2, '2023-01-10', null, 900, '.PDF', null, null, 1)",
            NEW_REV + "(301, 42, 4, null, null, 900, '.DOC', null, null, 1)",
            "update DOC_REVISIONI set ID_FILE_ALT = 901, ESTENSIONE_FILE_ALT = '.xlsx' where ID_REVISIONE = 300");
        Documento d = doc(s, 42);
        // The unapproved number 4 is skipped, so the last approved is number 3, revision 300.
        assertEquals(3, d.getLASTNROREVSI().intValue());
        assertEquals(300, d.GetLastRevisione(v(0L)).getIDREVISIONE().intValue());
        // The alternative file's extension replaces the main ".PDF" in both the extension and the
        // icon.
        assertEquals(".xlsx", d.getESTENSIOFILE().stringValue());
        assertEquals("{{icon-fa-file-excel}} .xlsx", d.getICONADISPLAY().stringValue());
        // Unlike the base fixture, INMODIFICA is true here, with revision 301 unapproved above the
        // approved one.
        assertTrue(d.getINMODIFICA().booleanValue());
        clean(s);
    }

    @Test
    void documentWithoutApprovedRevisionIsNeitherValidNorDownloadable()
    {
        MyWebEntryPoint s = session();
        // The only revision of document 43 has no approval date.
        TestSession.sql(s, NEW_DOC + "(43, 10, 5, 'A', 'IO-01', 'Istruzione')", NEW_REV + "(400, 43, 0, null, null, 900, '.PDF', null, null, 1)");
        Documento d = doc(s, 43);
        // With no approved revision the extension is empty, and the icon falls back to the Word
        // icon with no extension text.
        assertEquals("", d.getESTENSIOFILE().stringValue());
        assertEquals("{{icon-fa-file-word}}", d.getICONADISPLAY().stringValue());
        assertFalse(d.isValid());
        assertFalse(d.isDownloadable());
        // The download icon becomes a ban sign.
        assertEquals("{{icon-fa-ban}}", d.GetNamedPropertyValue("DownloadIcon").stringValue());
        clean(s);
    }

    @Test
    void expiredOrObsoleteDocumentIsNotValid()
    {
        MyWebEntryPoint s = session();
        // A validity date of 2020-01-01 makes the document invalid even though it stays approved.
        TestSession.sql(s, "update DOC_REVISIONI set DATA_VALIDITA = '2020-01-01' where ID_REVISIONE = 300");
        assertFalse(doc(s, 42).isValid());
        // With the validity date cleared, state 'O' alone also makes the document invalid. The
        // update touches every document, and only 42 exists.
        TestSession.sql(s, "update DOC_REVISIONI set DATA_VALIDITA = null where ID_REVISIONE = 300", "update DOC_DOCUMENTI set STATO = 'O'");
        assertFalse(doc(s, 42).isValid());
        clean(s);
    }

    // ------------------------------------------------------------------ the wizard's checks

    @Test
    void wizardRefusesMissingCodeDescriptionFileAndFolder()
    {
        MyWebEntryPoint s = session();
        // Type 6 makes the code mandatory and has no prefix, so nothing prefills the code.
        TestSession.sql(s, "insert into DOC_TIPI_DOCUMENTO (ID_TIPO_DOCUMENTO, DESCR_TIPO_DOCUMENTO, ID_UBICAZIONE, ID_TIPO_SUPPORTO, CODICE_OBBLIGATORIO) values (6, 'Moduli', 1, 3, 'Y')");
        DocumentoInserter di = DocumentoInserter.create(Cartella.get(v(10L), s, s.IMDB), v("FromFile"), v(6L), v(""), v(""), v(""), s, s.IMDB);
        // A folder id of 0 triggers the folder error below.
        di.setIDCARTELLA(v(0L));
        assertFalse(di.Validate());
        // Each failing field gets its own message, read per property.
        assertEquals("Il codice documento deve essere obbligatoriamente indicato.", di.GetPropError(DocumentoInserter.DOCUMEINSERT_CODDOCUMENTO));
        assertEquals("La descrizione del documento deve essere indicata.", di.GetPropError(DocumentoInserter.DOCUMEINSERT_DESCRDOCUMEN));
        assertEquals("\u00c8 necessario selezionare un file da inserire.", di.GetPropError(DocumentoInserter.DOCUMEINSERT_FILEPATH));
        assertEquals("la cartella non \u00e8 selezionata, qualcosa non va durante la selezione.", di.GetPropError(DocumentoInserter.DOCUMEINSERT_IDCARTELLA));
        clean(s);
    }

    @Test
    void wizardRefusesAnExistingCodeOnlyWhenTheTypeForbidsDuplicates()
    {
        MyWebEntryPoint s = session();
        TestSession.sql(s, "insert into DOC_TIPI_DOCUMENTO (ID_TIPO_DOCUMENTO, DESCR_TIPO_DOCUMENTO, ID_UBICAZIONE, ID_TIPO_SUPPORTO, DUPLICAZIONE_CODICE) values (7, 'Registrazioni', 1, 3, 'N')");
        Cartella folder = Cartella.get(v(10L), s, s.IMDB);
        // Type 7 forbids duplicate codes and QP-01 already belongs to document 42, so validation
        // fails with the code quoted in the message.
        DocumentoInserter di = DocumentoInserter.create(folder, v("WithoutFile"), v(7L), v("QP-01"), v("Copia"), v(""), s, s.IMDB);
        assertFalse(di.Validate());
        assertEquals("Il tipo di documento non consente la duplicazione del codice! (QP-01)", di.GetPropError(DocumentoInserter.DOCUMEINSERT_CODDOCUMENTO));
        // The same code with type 5, which allows duplicates, passes.
        assertTrue(DocumentoInserter.create(folder, v("WithoutFile"), v(5L), v("QP-01"), v("Copia"), v(""), s, s.IMDB).Validate());
        // In "WithoutFile" mode the generated document has no revision.
        Documento d = DocumentoInserter.create(folder, v("WithoutFile"), v(7L), v("QP-02"), v("Nuova"), v(""), s, s.IMDB).generateDocument(v(-1L));
        assertEquals(0, d.REVISIONS.Count());
        clean(s);
    }

    @Test
    void severalUploadedFilesGiveOneInserterEach()
    {
        MyWebEntryPoint s = session();
        // Two paths give two inserters, the first matching the first path. Its description is the
        // file name without folder or extension, and its code is the default type's prefix.
        com.progamma.IDArray paths = new com.progamma.IDArray();
        paths.add_Value(v("up/verbale.docx"));
        paths.add_Value(v("up/piano.xlsx"));
        IDCollection inserters = DocumentoInserter.prepareDocumentoInserterCollection(Cartella.get(v(10L), s, s.IMDB), paths, s, s.IMDB);
        assertEquals(2, inserters.Count());
        inserters.MoveFirst();
        DocumentoInserter first = (DocumentoInserter) inserters.GetAt();
        assertEquals("verbale", first.getDESCRDOCUMEN().stringValue());
        assertEquals("PRC-", first.getCODDOCUMENTO().stringValue());
        clean(s);
    }

    // ------------------------------------------------------------------ copy errors

    @Test
    void documentWithoutApprovedRevisionIsNotCopiedAndOldOfficeFormatsRefuseTemplates()
    {
        MyWebEntryPoint s = session();
        TestSession.sql(s, NEW_DOC + "(43, 10, 5, 'A', 'IO-01', 'Istruzione')");
        // Copying document 43, which has no revision, returns null and traces the download
        // message; no second IO-01 row appears.
        assertNull(doc(s, 43).createACopy(null, v(-1L), v(-1L)));
        assertTrue(TestSession.traced(s, "Il documento non ha revisioni approvate, impossibile scaricare."));
        assertEquals(1, count(s, "select count(*) from DOC_DOCUMENTI where COD_DOCUMENTO = 'IO-01'"));

        // With ".DOC" the template check fails, and the message names the extension in lower case.
        TestSession.sql(s, "update DOC_REVISIONI set ESTENSIONE_FILE = '.DOC' where ID_REVISIONE = 300");
        IDVariant msg = new IDVariant();
        assertFalse(doc(s, 42).extensionSupportedByNuovoDaTemplate(msg));
        assertEquals("I file con estensione '.doc' non sono utilizzabili con \"Nuovo da modello\".", msg.stringValue());
        clean(s);
    }

    // ------------------------------------------------------------------ download errors, obsolete documents

    @Test
    void downloadErrorsSendAndLogNothing()
    {
        MyWebEntryPoint s = session();
        // Document 43 has an approved revision without a file, 44 points at file 999 that has no
        // row, and 45 has no revision at all.
        TestSession.sql(s, NEW_DOC + "(43, 10, 5, 'A', 'IO-01', 'Cartaceo')", NEW_REV + "(400, 43, 0, '2024-01-10', null, null, null, null, null, 1)",
                           NEW_DOC + "(44, 10, 5, 'A', 'IO-02', 'Perso')", NEW_REV + "(401, 44, 0, '2024-01-10', null, 999, '.PDF', null, null, 1)",
                           NEW_DOC + "(45, 10, 5, 'A', 'IO-03', 'Bozza')");
        String[][] cases = {{"43", "Documento cartaceo, impossibile scaricare."}, {"44", "Problema con il contenuto del file, impossibile scaricare."},
                            {"45", "Il documento non ha revisioni approvate, impossibile scaricare."}};
        for (String[] c : cases)
        {
            IDVariant msg = new IDVariant();
            // Each case returns an empty path and sets its own message, and openInBrowser still
            // returns 0.
            assertEquals("", doc(s, Long.parseLong(c[0])).GetDownloadbleFilePath(msg, v(-1L), v(0L)).stringValue());
            assertEquals(c[1], msg.stringValue());
            assertEquals(0, doc(s, Long.parseLong(c[0])).openInBrowser(v(0L), msg));
        }
        // After all three cases, no file was sent and no access was logged.
        assertEquals(List.of(), sent(s));
        assertEquals(0, count(s, "select count(*) from SW9_DOCUMENT_LOG"));
        clean(s);
    }

    @Test
    void obsoleteDocumentOpensOnlyWithPers2AndAfterTheUserConfirms()
    {
        MyWebEntryPoint s = session();
        // State 'O' makes 42 obsolete. User 5 starts without Pers2 and gets only an alert.
        TestSession.sql(s, "update DOC_DOCUMENTI set STATO = 'O' where ID_DOCUMENTO = 42");
        doc(s, 42).openInBrowser(v(0L), new IDVariant());
        assertTrue(s.Replies().contains("alert: il documento \u00e8 OBSOLETO, non hai il privilegio per aprirlo"), s.Replies()::toString);
        assertEquals(List.of(), sent(s));
        TestSession.sql(s, "insert into NGT_PRIVILEGI (ID_UTENTE, ID_APPLICAZIONE, PRIV_PERS2) select 5, ID_APPLICAZIONE, 'Y' from NGT_APPLICAZIONI where KORD_ID = 12");
        // AnswerConfirm sets the answer for the coming confirm; answer 2 cancels, so nothing is
        // sent.
        s.AnswerConfirm(2);
        doc(s, 42).openInBrowser(v(0L), new IDVariant());
        assertTrue(s.Replies().contains("confirm: Il documento che stai aprendo \u00e8 OBSOLETO [OK;ANNULLA] -> 2"), s.Replies()::toString);
        assertEquals(List.of(), sent(s));
        // Answer 1 goes ahead. With -1 as the argument, the redirect is recorded as opening in a
        // new window, and one access row is logged.
        s.AnswerConfirm(1);
        doc(s, 42).openInBrowser(v(-1L), new IDVariant());
        assertEquals(1, sent(s).size());
        assertTrue(s.Replies().contains("redirect in a new window: true"));
        assertEquals(1, count(s, "select count(*) from SW9_DOCUMENT_LOG"));
        clean(s);
    }

    // ------------------------------------------------------------------ what counts as distributed and read

    @Test
    void unapprovedExpiredOrObsoleteRevisionsAreNotToBeRead()
    {
        MyWebEntryPoint s = session();
        distribute(s);
        // Three more documents are distributed to employee 3: 43 expired, 44 unapproved and 45
        // obsolete. None of them counts, which leaves 42.
        TestSession.sql(s, NEW_DOC + "(43, 10, 5, 'A', 'IO-01', 'Scaduto')", NEW_REV + "(400, 43, 0, '2024-01-10', '2020-01-01', 900, '.PDF', null, null, 1)",
                           NEW_DOC + "(44, 10, 5, 'A', 'IO-02', 'Bozza')", NEW_REV + "(401, 44, 0, null, null, 900, '.PDF', null, null, 1)",
                           NEW_DOC + "(45, 10, 5, 'O', 'IO-03', 'Obsoleto')", NEW_REV + "(402, 45, 0, '2024-01-10', null, 900, '.PDF', null, null, 1)",
                           "insert into DOC_DISTRIBUZIONE (ID_DISTRIBUZIONE, ID_REVISIONE) values (71, 400), (72, 401), (73, 402)",
                           "insert into DOC_LISTE_DISTRIBUZIONE (ID_DISTRIBUZIONE, ID_LISTA, ID_DIPENDENTE) values (71, 7, 3), (72, 7, 3), (73, 7, 3)");
        IDCollection docs = Documento.getDocumentsToBeReadByUser(s.LOGGEDUSER, s, s.IMDB);
        assertEquals(1, docs.Count());
        docs.MoveFirst();
        assertEquals(42, ((Documento) docs.GetAt()).getIDDOCUMENTO().intValue());
        // User 6 has no employee record, and so no documents to read.
        TestSession.sql(s, "insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE, DESCR_UTENTE, TIPO_UTENTE, ID_REPARTO) values (6, 'altro', 'Altro', 1, 1)");
        assertEquals(0, Documento.getDocumentsToBeReadByUser(Utente.get(v(6L), s, s.IMDB), s, s.IMDB).Count());
        clean(s);
    }

    @Test
    void openingTheAlternativeFileMarksTheDocumentRead()
    {
        MyWebEntryPoint s = session();
        distribute(s);
        // Revision 300 gains alternative file 901. Opening the document sends and logs that file,
        // and the log on 901 still marks the document read.
        TestSession.sql(s, "insert into DOC_FILES (ID_DOC_FILE, DOC_FILE, FILE_SIZE) values (901, X'01', 1)",
                           "update DOC_REVISIONI set ID_FILE_ALT = 901, ESTENSIONE_FILE_ALT = '.docx' where ID_REVISIONE = 300");
        doc(s, 42).openInBrowser(v(0L), new IDVariant());
        assertEquals(901, count(s, "select ID_FILE from SW9_DOCUMENT_LOG"));
        IDCollection docs = Documento.getDocumentsToBeReadByUser(s.LOGGEDUSER, s, s.IMDB);
        docs.MoveFirst();
        assertTrue(((Documento) docs.GetAt()).getREAD().booleanValue());
        clean(s);
    }

    // ------------------------------------------------------------------ who sees what

    @Test
    void searchNeedsPers1OrReadPermissionOnTheFolderAndAKnownSearchType()
    {
        MyWebEntryPoint s = session();
        // Document 43 is obsolete and has code QP-02.
        TestSession.sql(s, NEW_DOC + "(43, 10, 5, 'O', 'QP-02', 'Vecchia')", NEW_REV + "(400, 43, 0, '2024-01-10', null, 900, '.PDF', null, null, 1)");
        // Without Pers1 and without a folder permission nothing is found, not even 42.
        assertEquals(0, Documento.searchDocumentsBasedOnPrivilege(s.LOGGEDUSER, v("SearchAll"), v("QP"), s, s.IMDB).Count());
        // Read permission 'Y' on folder 10 for user 5 is enough. "%" matches every code, yet only
        // 42 comes back, since 43 is obsolete.
        TestSession.sql(s, "insert into DOC_PERMESSI (ID_CARTELLA, ID_UTENTE, L) values (10, 5, 'Y')");
        assertEquals(1, Documento.searchDocumentsBasedOnPrivilege(s.LOGGEDUSER, v("SearchAll"), v("%"), s, s.IMDB).Count());
        // Search type "Template" finds nothing because no document is a template, and an unknown
        // type also gives 0.
        assertEquals(0, Documento.searchDocumentsBasedOnPrivilege(s.LOGGEDUSER, v("Template"), v("QP"), s, s.IMDB).Count());
        assertEquals(0, Documento.searchDocumentsBasedOnPrivilege(s.LOGGEDUSER, v("Foo"), v("QP"), s, s.IMDB).Count());
        clean(s);
    }

    // ------------------------------------------------------------------ links counted

    @Test
    void linksCountTheDocumentsOwnLinksAndEqualCountsAddUp()
    {
        MyWebEntryPoint s = session();
        // Document 42 links to 43 and 44, and 43 is also attached to article 7.
        TestSession.sql(s, NEW_DOC + "(43, 10, 5, 'A', 'IO-01', 'Istruzione')", NEW_DOC + "(44, 10, 5, 'A', 'IO-02', 'Modulo')",
                           "insert into DOC_COLLEGATI (ID_DOC, ID_DOCUMENTO) values (42, 43), (42, 44)",
                           "insert into ART_TIPI_ARTICOLO (ID_TIPO_ARTICOLO) values (1)",
                           "insert into ART_ANAGRAFICA (ID_ARTICOLO, COD_ARTICOLO, ID_TIPO_ARTICOLO) values (7, 'A7', 1)",
                           "insert into ART_DOCUMENTI (ID_ARTICOLO, ID_DOCUMENTO) values (7, 43)");
        // The total for 42 counts its two document links.
        assertEquals(2, doc(s, 42).GetTotalLinksCount().intValue());
        assertEquals("{{icon-fa-external-link-square}}", doc(s, 42).GetNamedPropertyValue("LinksIcon").stringValue());
        // The total for 43 adds its one link from 42 and its one article attachment: 1 + 1 = 2.
        assertEquals(2, doc(s, 43).GetTotalLinksCount().intValue());
        clean(s);
    }

    // ------------------------------------------------------------------ links of module records

    @Test
    void newLinkKeepsTheNoteAndRevisionItIsCreatedWith()
    {
        MyWebEntryPoint s = session();
        TestSession.sql(s, "insert into ART_ANAGRAFICA (ID_ARTICOLO, COD_ARTICOLO) values (7, 'A7')");
        // Passing revision 300 pins it at once, and the note and the revision are saved as given.
        DocCollegato link = DocCollegato.create(v(4L), v(7L), v(42L), v(300L), v("vedi cap. 2"), s, s.IMDB);
        assertTrue(link.getLOCKEDREVISI().booleanValue());
        assertTrue(link.SaveToDB(), link::GetDocErrors);
        assertEquals("vedi cap. 2|300", TestSession.value(s, "select NOTE + '|' + CAST(ID_REVISIONE AS VARCHAR) from ART_DOCUMENTI where ID_ARTICOLO = 7 and ID_DOCUMENTO = 42").stringValue());
        clean(s);
    }

    @Test
    void linkPinnedToARevisionShowsTheSizeOfThatRevisionsFile()
    {
        MyWebEntryPoint s = session();
        // Revision 530 has alternative file 901 of 2200 bytes, and article 7's link is pinned to
        // revision 530.
        TestSession.sql(s, "insert into DOC_FILES (ID_DOC_FILE, DOC_FILE, FILE_SIZE) values (901, X'01', 2200)",
                           NEW_REV + "(530, 42, 2, '2023-01-10', null, 900, '.PDF', 901, '.docx', 1)",
                           "insert into ART_ANAGRAFICA (ID_ARTICOLO, COD_ARTICOLO) values (7, 'A7')",
                           "insert into ART_DOCUMENTI (ID_ARTICOLO, ID_DOCUMENTO, ID_REVISIONE) values (7, 42, 530)");
        IDCollection links = DocCollegato.loadCollectionForMainModule(MainModule.retrieve(v(4L), v(7L), v("quickLoad"), s, s.IMDB), s, s.IMDB);
        links.MoveFirst();
        // The size shown is that of the pinned revision's alternative file, 2200, not file 900's
        // 845000.
        assertEquals(2200, ((DocCollegato) links.GetAt()).getDIMENSIONE().intValue());
        clean(s);
    }

    // ------------------------------------------------------------------ list errors and cascade

    @Test
    void listErrorsAndDeletingAListDeletesItsRows()
    {
        MyWebEntryPoint s = session();
        list7(s);
        // An unknown list id returns null and traces a not-found message.
        assertNull(ListaDiDistribuzione.getFromDB(v(99L), s, s.IMDB));
        assertTrue(TestSession.traced(s, "Lista di distribuzione not found"));

        ListaDiDistribuzione empty = ListaDiDistribuzione.create(v(""), s, s.IMDB);
        assertFalse(empty.SaveToDB());
        // An empty description breaks the list's rule, and the error text is the rule expression
        // itself.
        assertEquals("([DESCR_LISTA_DISTRIB]<>'')", empty.GetPropError(ListaDiDistribuzione.LISTADIDISTR_DESCLISTDIST));

        // With the contact's e-mail cleared, a new contact row has no address and its save fails.
        TestSession.sql(s, "update GCF_CONTATTI set EMAIL = null");
        RigaListaDistribuzioneContatto row = RigaListaDistribuzioneContatto.create(v(7L), v(5L), v(11L), s, s.IMDB);
        assertFalse(row.SaveToDB());
        assertEquals("Per ogni soggetto esterno va impostato un indirizzo email", row.GetPropError(RigaListaDistribuzione.RIGALISTDIST_EMAIL));

        ListaDiDistribuzione list = ListaDiDistribuzione.getFromDB(v(7L), s, s.IMDB);
        // Deleting the list header also deletes its rows on save, which leaves both tables empty.
        list.set_Deleted(true);
        assertTrue(list.SaveToDB(), list::GetDocErrors);
        assertEquals(0, count(s, "select count(*) from DOC_LISTE_DISTRIB_RIGHE"));
        assertEquals(0, count(s, "select count(*) from DOC_LISTE_DISTRIB_TESTATA"));
        clean(s);
    }

    // ------------------------------------------------------------------ e-mail warnings

    @Test
    void invalidCopyAddressAndMissingSenderOnlyWarn()
    {
        MyWebEntryPoint s = session();
        // A null attachment is accepted.
        NtfExtraEmail mail = NtfExtraEmail.create(v("a@b.it"), v("Oggetto"), v("Testo"), null, v(""), s, s.IMDB);
        // An invalid copy address returns 0 and is only traced; it is not stored, so RECIPIENT_CC
        // stays null.
        assertEquals(0, mail.addCCRecipient(v("bad")));
        assertTrue(TestSession.traced(s, "'bad' is not a valid email address"));
        // An empty sender also returns 0, traces a note and leaves FROM_ADDRESS null.
        assertEquals(0, mail.send(v("")));
        assertTrue(TestSession.traced(s, "not setting fromAddress will cause MailSender use the fromAddress defined in MailSender settings"));
        assertTrue(TestSession.value(s, "select RECIPIENT_CC from NTF_EXTRA_EMAILS").isNull());
        assertTrue(TestSession.value(s, "select FROM_ADDRESS from NTF_EXTRA_EMAILS").isNull());
        clean(s);
    }

    // ------------------------------------------------------------------ settings checks

    @Test
    void settingsRefuseNoSizeAutologinWithoutUserAndNoRevisionText()
    {
        MyWebEntryPoint s = session();
        DOCPARAMETRI p = DOCPARAMETRI.getInstance(s, s.IMDB);
        // Autologin turned on without an intranet user, a size of 0 and an empty first-revision
        // text each add an error, and the save fails.
        p.setAUTOLOINTRAN(v("Y"));
        p.setMAXALLOWSIZE(v(0L));
        p.setDETERENOFIRE(v(""));
        assertFalse(p.SaveToDB());
        assertEquals("Impostare una dimensione massima consentita del documento", p.GetPropError(DOCPARAMETRI.DOCPARAMETRI_MAXALLOWSIZE));
        assertEquals("Non \u00e8 possibile attivare l'autologin se prima non si imposta un \"Utente per Autologin\"", p.GetPropError(DOCPARAMETRI.DOCPARAMETRI_AUTOLOINTRAN));
        assertEquals("Impostare un testo di default note di revisione per \"Prima revisione", p.GetPropError(DOCPARAMETRI.DOCPARAMETRI_DETERENOFIRE));
        // After the failed save, GetAutologinIntranet still reads false.
        assertFalse(DOCPARAMETRI.GetAutologinIntranet(s, s.IMDB));

        // A second settings row makes getInstance trace a warning, but it still returns an
        // instance.
        TestSession.sql(s, "insert into DOC_PARAMETRI (ID, PERCORSO_ARCHIVIO, LOCK) values (2, 'altro', 'Y')");
        assertNotNull(DOCPARAMETRI.getInstance(s, s.IMDB));
        assertTrue(TestSession.traced(s, "more than 1 record found in DocParametri"));
        clean(s);
    }

    // ------------------------------------------------------------------ type checks

    @Test
    void documentTypeNeedsRecipientsForItsNotificationsAndTypesForItsRecipients() throws Exception
    {
        MyWebEntryPoint s = session();
        DOCTIPIDOCUMENTO t = DOCTIPIDOCUMENTO.get(v(5L), s, s.IMDB);
        // Turning on delay notices without any recipient fails, and the message includes the type
        // description.
        t.setNOTIFYDELAYS(v("Y"));
        assertFalse(t.SaveToDB());
        assertEquals("Seleziona almeno un destinatario. (Tipo documento: Procedure)", t.GetPropError(DOCTIPIDOCUMENTO.DOCTIPIDOCUM_NOTIFYDELAYS));
        t.setNOTIFYDELAYS(v("N"));
        // Responsible notices without a notification type fail too. With the description emptied,
        // the message shows an empty type name and the description gets its own error.
        t.setNOTIFYRESPON(v("Y"));
        t.setDESCTIPODOCU(v(""));
        assertFalse(t.SaveToDB());
        assertEquals("Imposta un tipo di notifica. (Tipo documento: )", t.GetPropError(DOCTIPIDOCUMENTO.DOCTIPIDOCUM_NOTIFYRESPON));
        assertEquals("Il campo deve essere compilato. ", t.GetPropError(DOCTIPIDOCUMENTO.DOCTIPIDOCUM_DESCTIPODOCU));

        // With MODIFICABILE set to "Y", validateOnEdit resets CREAZIONEPDF to "N" and keeps
        // MODIFICABILE as "Y".
        t.setMODIFICABILE(v("Y"));
        t.setCREAZIONEPDF(v("Y"));
        t.validateOnEdit();
        assertEquals("N", t.getCREAZIONEPDF().stringValue());
        assertEquals("Y", t.getMODIFICABILE().stringValue());

        // A missing type id returns null and traces the id.
        assertNull(DOCTIPIDOCUMENTO.get(v(999L), s, s.IMDB));
        assertTrue(TestSession.traced(s, "Unable to load tipo documento for idTipoDocumento: 999"));
        clean(s);
    }

    @Test
    void supportAndTagTypesNeedADescription() throws Exception
    {
        MyWebEntryPoint s = session();
        DOCTIPISUPPORTO support = new DOCTIPISUPPORTO(s, s.IMDB);
        support.Init();
        // Without a description neither type saves, and the support-type table keeps only the
        // fixture row.
        assertFalse(support.SaveToDB());
        assertEquals("Il campo deve essere definito.", support.GetPropError(DOCTIPISUPPORTO.DOCTIPISUPPO_DESCTIPOSUPP));
        DOCTIPITAG tag = new DOCTIPITAG(s, s.IMDB);
        tag.Init();
        assertFalse(tag.SaveToDB());
        assertEquals("Il campo deve essere valorizzato ", tag.GetPropError(DOCTIPITAG.DOCTIPITAG_DESCRTAG));
        assertEquals(1, count(s, "select count(*) from DOC_TIPI_SUPPORTO"));
        clean(s);
    }

    // ------------------------------------------------------------------ unknown column

    @Test
    void unknownColumnSetsNothingAndReadsEmpty()
    {
        MyWebEntryPoint s = session();
        Documento d = doc(s, 42);
        // An unknown column returns 0 yet sets nothing, so the document stays unchanged, and
        // reading that column gives an empty value.
        assertEquals(0, IdDocumentTools.setPropertyValueByDbCode(d, v("NO_SUCH_COLUMN"), v("x"), s, s.IMDB));
        assertFalse(d.Updated());
        assertEquals("", IdDocumentTools.getPropertyValueByDbCode(d, v("NO_SUCH_COLUMN"), s, s.IMDB).stringValue());
        clean(s);
    }
}
