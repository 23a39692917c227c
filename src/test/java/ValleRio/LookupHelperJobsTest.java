/*
 * Exercises the record picker from the caller's side, on a session built by TestSession. session()
 * seeds a user who holds Pers1 on the application of module code 5, adds two active customers, 55
 * and 56, and logs the user in. caller() makes a form bound to the session, and create() passes
 * only the varying arguments to LookupHelper.create. Each test opens a picker with displayLookup,
 * then hands the opened picker form to the static row-change, selection and unload handlers, as
 * the form's events would, and reads what the caller received.
 */
package ValleRio;

import com.progamma.IDVariant;
import com.progamma.is.IDPanel;
import com.progamma.is.WebForm;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Lookup jobs (record picker: open on a module, pick rows, hand them back to the
 * calling form), from a session started as the host starts it.
 */
class LookupHelperJobsTest
{
    /** User 1 (Pers1 on the customers' application) logged in; customers 55 and 56. */
    static MyWebEntryPoint session()
    {
        // The inserts run after start and before login, so the user row and its privilege already
        // exist when user 1 logs in.
        MyWebEntryPoint s = TestSession.start();
        TestSession.sql(s,
                "insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE, DESCR_UTENTE, TIPO_UTENTE, ID_REPARTO) values (1, 'mario', 'Mario', 1, 1)",
                "insert into NGT_PRIVILEGI (ID_UTENTE, ID_APPLICAZIONE, PRIV_PERS1) select 1, ID_APPLICAZIONE, 'Y' from NGT_APPLICAZIONI where KORD_ID = 5",
                "insert into GCF_TIPI_CONTO (ID_TIPI_CLIFOR, DESCR_TIPO_CONTO) values (1, 'Clienti')",
                "insert into GCF_ANAGRAFICA (ID_CONTO, ID_TIPO_CONTO, STATO_CONTO, RAGIONE_SOCIALE, PROF_ID) values (55, 1, 'A', 'Rossi Srl', 0)",
                "insert into GCF_ANAGRAFICA (ID_CONTO, ID_TIPO_CONTO, STATO_CONTO, RAGIONE_SOCIALE, PROF_ID) values (56, 1, 'A', 'Bianchi Spa', 0)");
        TestSession.login(s, 1);
        return s;
    }

    static WebForm caller(MyWebEntryPoint s)
    {
        WebForm f = new WebForm();
        // A bare WebForm bound to the session and its IMDB is enough to act as the picker's
        // caller; its message list and tags show what the picker sends back.
        f.SetMainFrm(s, s.IMDB);
        return f;
    }

    static LookupHelper create(MyWebEntryPoint s, WebForm caller, long kordApp, long multi, com.progamma.doc.IDDocument related, String fieldCode, String subModule)
    {
        // The varying arguments are the module code, the multi-selection flag (0 single, -1
        // multiple in these tests), the related object, the field code and the sub-module name;
        // the other arguments are fixed nulls and zeros, with the session and IMDB last.
        return LookupHelper.create(caller, new IDVariant(kordApp), new IDVariant(multi), related, new IDVariant(fieldCode), null,
                new IDVariant(0L), null, new IDVariant(subModule), new IDVariant(0L), s, s.IMDB);
    }

    static String testInfo(WebForm caller)
    {
        // The caller keeps a text summary of its last message under the tag testInfo, and the
        // tests compare the whole string.
        return caller.GetTag(new IDVariant("testInfo")).stringValue();
    }

    // ------------------------------------------------------------------ open a lookup

    @Test
    void lookupOnCustomersFiltersTheVisibleIdsAndTagsTheCustomersForm()
    {
        MyWebEntryPoint s = session();
        LookupHelper lh = create(s, caller(s), 5, 0, null, "CLIENTE", "");

        assertEquals(5, lh.getKORDAPP().intValue());
        assertEquals("CLIENTE", lh.getFIELDCODE().stringValue());
        // Opening on module 5 writes the ids the user may see, joined with commas, into row 0 of
        // the runtime filter table: here 55,56.
        assertEquals("55,56", s.IMDB.Value(IMDBDef1.TBL_RUNTIMEFILTE, IMDBDef1.FLD_RUNTIMEFILTE_COSELIOAIRTF, 0).stringValue());
        assertEquals(0, lh.displayLookup());
        WebForm form = s.GetForm(MyGlb.FRM_CLIEFORNLOOK, 1);
        assertTrue(form.IsOpen());
        // The picker form holds its helper under the object tag lookupHelper, and the static
        // handlers below are given only that form.
        assertSame(lh, form.GetObjTag(new IDVariant("lookupHelper")));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void referenceTypeChoosesTheModuleOtherObjectsAreOnlyTracedEmptyFieldCodeAndUnlistedModuleChangeNothing()
    {
        MyWebEntryPoint s = session();
        TestSession.sql(s, "insert into EVA_REFERENCE_TYPES (ID_EVA_REFERENCE_TYPES, REF_DESCRIPTION, KORD_APP, MODULE_KORD_ID, ATTIVO) values (3, 'Addetti', 7, 14, 'Y')");
        // Reference type 3 names application 7 and module 14, so KORDAPP becomes 7 instead of the
        // 5 passed in, the empty field code is stored as null, and the person picker opens.
        LookupHelper byType = create(s, caller(s), 5, 0, ReferenceType.get(new IDVariant(3L), s, s.IMDB), "", "");
        assertEquals(7, byType.getKORDAPP().intValue());
        assertTrue(byType.getFIELDCODE().isNull());
        byType.displayLookup();
        assertSame(byType, s.GetForm(MyGlb.FRM_PERSONLOOKUP, 1).GetObjTag(new IDVariant("lookupHelper")));

        // A SearchResult is not a ReferenceType, so creation only writes a trace: KORDAPP stays 5,
        // and the sub-module Contatto selects the contacts picker.
        LookupHelper other = create(s, caller(s), 5, 0, new SearchResult(s, s.IMDB), "X", "Contatto");
        assertTrue(TestSession.traced(s, "only ReferenceType is a supported relatedConfigurationObject"));
        assertEquals(5, other.getKORDAPP().intValue());
        other.displayLookup();
        assertSame(other, s.GetForm(MyGlb.FRM_CONTATLOOKUP, 1).GetObjTag(new IDVariant("lookupHelper")));

        // Module code 99 has no picker: displayLookup still returns 0, but the form count does not
        // change.
        int forms = s.Forms().size();
        assertEquals(0, create(s, caller(s), 99, 0, null, "X", "").displayLookup());
        assertEquals(forms, s.Forms().size());
    }

    // ------------------------------------------------------------------ pick and hand back

    @Test
    void rowPickedThenConfirmedCloseSendsTheRecordToTheCaller()
    {
        MyWebEntryPoint s = session();
        WebForm caller = caller(s);
        create(s, caller, 5, 0, null, "CLIENTE", "").displayLookup();
        WebForm form = s.GetForm(MyGlb.FRM_CLIEFORNLOOK, 1);

        // The row change records id 55 and its description as the pick. Unload with flag 0 sends
        // nothing; the later unload with -1 sends setLookupResults.
        LookupHelper.handleOnChangeRow(form, new IDVariant(55L), new IDVariant("Rossi Srl"), s, s.IMDB);
        LookupHelper.handleUnloadEvent(form, new IDVariant(0L), s, s.IMDB);
        assertEquals(List.of(), caller.Messages());
        LookupHelper.handleUnloadEvent(form, new IDVariant(-1L), s, s.IMDB);

        assertEquals(List.of("setLookupResults"), caller.Messages());
        assertEquals("MSG: setLookupResults - ID: 55 - DESCR: Rossi Srl - FIELDCODE: CLIENTE - MULTISEL: 0 - MAINMODULEDESCR: Rossi Srl", testInfo(caller));
    }

    @Test
    void tickedRowsGoBackAsOneResultAndARowClickStandsInWhenNoneIsTicked()
    {
        MyWebEntryPoint s = session();
        WebForm caller = caller(s);
        create(s, caller, 5, -1, null, "CLIENTI", "").displayLookup();
        WebForm form = s.GetForm(MyGlb.FRM_CLIEFORNLOOK, 1);
        IDPanel panel = new IDPanel();
        // Turns on the picker panel's Multiselection property at row 0, column 0.
        LookupHelper.initializeMultiSelectionInLoadEvent(panel, s, s.IMDB);
        assertEquals(true, panel.Properties(0, 0).get("Multiselection"));

        // Two changes with -1 tick 55 and 56. The third differs in its second argument and names
        // 57, and it does not raise the count, so the result holds 2 records.
        LookupHelper.handleOnChangeSelection(form, new IDVariant(-1L), new IDVariant(0L), new IDVariant(55L), s, s.IMDB);
        LookupHelper.handleOnChangeSelection(form, new IDVariant(-1L), new IDVariant(0L), new IDVariant(56L), s, s.IMDB);
        LookupHelper.handleOnChangeSelection(form, new IDVariant(-1L), new IDVariant(-1L), new IDVariant(57L), s, s.IMDB);
        LookupHelper.handleUnloadEvent(form, new IDVariant(-1L), s, s.IMDB);
        assertEquals("MSG: setLookupResults - SEARCHRESULTSCOUNT: 2 - MULTISEL: -1", testInfo(caller));

        // Changes with 0 untick both rows. With nothing ticked, the row click on 56 stands in and
        // the result holds 1 record.
        LookupHelper.handleOnChangeSelection(form, new IDVariant(0L), new IDVariant(0L), new IDVariant(55L), s, s.IMDB);
        LookupHelper.handleOnChangeSelection(form, new IDVariant(0L), new IDVariant(0L), new IDVariant(56L), s, s.IMDB);
        LookupHelper.handleOnChangeRow(form, new IDVariant(56L), new IDVariant("Bianchi Spa"), s, s.IMDB);
        LookupHelper.handleUnloadEvent(form, new IDVariant(-1L), s, s.IMDB);
        assertEquals("MSG: setLookupResults - SEARCHRESULTSCOUNT: 1 - MULTISEL: -1", testInfo(caller));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void pickedInterventionGoesBackAsAMainModuleRecordDoesWithoutTheContactsTag()
    {
        MyWebEntryPoint s = session();
        TestSession.sql(s, "insert into MAN_TESTATA_OPERAZIONI (ID_TESTATA_OP, DESCR_OPERAZIONE) values (9, 'Revisione')");
        Object[][] sent = new Object[1][];
        // Keeps the raw parameters of the last sent message. A one-element array is used because
        // an anonymous class can capture only effectively final locals.
        WebForm caller = new WebForm()
        {
            @Override
            protected void OnSendMessage(IDVariant message, Object sender, Object[] params)
            {
                sent[0] = params;
            }
        };
        caller.SetMainFrm(s, s.IMDB);
        // Module code 22 with sub-module Intervento opens the intervention picker, and the row
        // change picks record 9.
        create(s, caller, 22, 0, null, "INTERVENTO", "Intervento").displayLookup();
        WebForm form = s.GetForm(MyGlb.FRM_INTERVLOOKUP, 1);
        LookupHelper.handleOnChangeRow(form, new IDVariant(9L), new IDVariant("Revisione"), s, s.IMDB);
        LookupHelper.handleUnloadEvent(form, new IDVariant(-1L), s, s.IMDB);

        // The four parameters are the picked record loaded as an Intervento, its id, its
        // description and the field code.
        assertEquals(4, sent[0].length);
        assertInstanceOf(Intervento.class, sent[0][0]);
        assertEquals("9 Revisione INTERVENTO", sent[0][1] + " " + sent[0][2] + " " + sent[0][3]);
    }
}
