/*
 * Exercises references between records (Riferimento): their typed custom data and its history,
 * their field definitions, and the grid that a list-host RenderingHelper builds from an event's
 * references. session() seeds event 1001 with two type 3 references and their values. It also
 * seeds the sequences that new reference IDs (after 20) and new field IDs (after 400) are drawn
 * from, so tests that create records expect 21, 22, 23 or 401 in the order they create them.
 * Records are read through ref(), field() and event(), and database effects are checked with
 * count() and TestSession.value after SaveToDB. host() prepares the panel before the helper binds
 * to it, and grid() reads the rows back from that panel.
 */
package ValleRio;

import com.progamma.IDVariant;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.is.IDPanel;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Reference jobs (references between records, their custom data, its history and
 * field definitions, the grid of a record's references), from a session started as the host
 * starts it.
 */
class RiferimentoJobsTest
{
    /**
     * Event 1001; customers 55 and 56; reference type 3 "Fornitori" (events to customers) with the
     * fields 301 "Quantita" (integer) and 302 "Note" (text); reference 10 to customer 55 (3,
     * "urgente"), reference 11 to customer 56 (8); the reference sequence at 20.
     */
    static MyWebEntryPoint session()
    {
        MyWebEntryPoint s = TestSession.start();
        // Reference 10 has both an integer value (3) and a text value ("urgente"), while reference
        // 11 has only its integer (8). This lets tests tell the rows apart and see an unset text
        // field. The LAST_ID rows make the next reference ID 21 and the next custom-data field ID
        // 401.
        TestSession.sql(s,
                "insert into GCF_TIPI_CONTO (ID_TIPI_CLIFOR, DESCR_TIPO_CONTO) values (1, 'Clienti')",
                "insert into GCF_ANAGRAFICA (ID_CONTO, ID_TIPO_CONTO, STATO_CONTO, RAGIONE_SOCIALE, PROF_ID) values (55, 1, 'A', 'Rossi Srl', 0)",
                "insert into GCF_ANAGRAFICA (ID_CONTO, ID_TIPO_CONTO, STATO_CONTO, RAGIONE_SOCIALE, PROF_ID) values (56, 1, 'A', 'Bianchi Spa', 0)",
                "insert into EVA_TESTATA_EVENTO (ID_EVENTO, NRO_EVENTO, ID_CLASSE, ID_AMBITO, ID_TIPOLOGIA, ID_STATO_EVENTO, WORKFLOW_TYPE) values (1001, '1', 1, 1, 1, 1, 'N')",
                "insert into EVA_REFERENCE_TYPES (ID_EVA_REFERENCE_TYPES, REF_DESCRIPTION, KORD_APP, MODULE_KORD_ID, ATTIVO) values (3, 'Fornitori', 5, 14, 'Y')",
                "insert into EVA_REFERENCE_CDATA (ID_EVA_REF_CDATA, ID_EVA_REFERENCE_TYPES, EVA_REF_CDATA_NAME, EVA_REF_CDATA_TYPE, SEQUENZA, SOLO_LETTURA) values (301, 3, 'Quantita', 1, 1, 'N')",
                "insert into EVA_REFERENCE_CDATA (ID_EVA_REF_CDATA, ID_EVA_REFERENCE_TYPES, EVA_REF_CDATA_NAME, EVA_REF_CDATA_TYPE, SEQUENZA, SOLO_LETTURA) values (302, 3, 'Note', 5, 2, 'N')",
                "insert into EVA_REFERENCES (ID_EVA_REFERENCES, ID_EVA_REFERENCE_TYPES, ID_EVENTO, ID_FOR_ALL, IS_MODELLO) values (10, 3, 1001, 55, 'N')",
                "insert into EVA_REFERENCES (ID_EVA_REFERENCES, ID_EVA_REFERENCE_TYPES, ID_EVENTO, ID_FOR_ALL, IS_MODELLO) values (11, 3, 1001, 56, 'N')",
                "insert into REFDATA_INTEGER_VALUES (ID_EVA_REFERENCES, ID_EVA_REF_CDATA, VALUE) values (10, 301, 3)",
                "insert into REFDATA_TEXT_VALUES (ID_EVA_REFERENCES, ID_EVA_REF_CDATA, VALUE) values (10, 302, 'urgente')",
                "insert into REFDATA_INTEGER_VALUES (ID_EVA_REFERENCES, ID_EVA_REF_CDATA, VALUE) values (11, 301, 8)",
                "insert into SW9_SEQUENCES (SEQ_NAME, LAST_ID) values ('EVAN_ID_EVA_REFERENCES', 20)",
                "insert into SW9_SEQUENCES (SEQ_NAME, LAST_ID) values ('EVAN_ID_REF_CDATA', 400)");
        return s;
    }

    static Riferimento ref(MyWebEntryPoint s, long id)
    {
        return Riferimento.get(new IDVariant(id), s, s.IMDB);
    }

    static RiferimentoDatoPersonalizzatoInfo field(MyWebEntryPoint s, long id)
    {
        return RiferimentoDatoPersonalizzatoInfo.get(new IDVariant(id), s, s.IMDB);
    }

    static Evento event(MyWebEntryPoint s)
    {
        // Module kind 14 is the MODULE_KORD_ID of reference type 3. The result is cast to Evento,
        // so a record of another class would throw ClassCastException.
        return (Evento) MainModule.retrieve(new IDVariant(14L), new IDVariant(1001L), new IDVariant("normal"), s, s.IMDB);
    }

    static long count(MyWebEntryPoint s, String table, String where)
    {
        // Builds the SQL by plain concatenation of the table name and the condition the test
        // passes. The count is narrowed to int and then widened to long.
        return TestSession.value(s, "select count(*) from " + table + " where " + where).intValue();
    }

    /** The grid of the event's type 3 references rendered by its list host; the panel lists HEADER1 and HEADER2 first. */
    static RenderingHelper host(MyWebEntryPoint s, Evento e, IDPanel panel, long maxFields)
    {
        // HEADER1 and HEADER2 are added and layout 1 is set before factory binds the helper to the
        // panel.
        panel.AddField("HEADER1");
        panel.AddField("HEADER2");
        panel.set_Layout(1);
        RenderingHelper host = RenderingHelper.factory(new IDVariant("List Layout"), e, panel, new IDVariant(10L), new IDVariant(10L), new IDVariant(1500L), s, s.IMDB);
        // OVSUFICOFOUT is set before rendering. The tests pass 0 where they expect every field as
        // a column, and 1 where they expect only the first field and a raised limit flag. The 3
        // given to prepareAndRender matches reference type 3.
        host.setOVSUFICOFOUT(new IDVariant(maxFields));
        assertEquals(0, host.prepareAndRender(new IDVariant(0L), new IDVariant(3L), new IDVariant()));
        return host;
    }

    static IDCollection grid(MyWebEntryPoint s, Evento e, IDPanel panel, long maxFields)
    {
        host(s, e, panel, maxFields);
        // The rows come from the panel's query collection, which the list host fills while
        // rendering. host's own return value is not used here.
        return panel.QueryCollection();
    }

    static RiferimentoRenderingHelper row(IDCollection rows, int i)
    {
        // Each row is a RiferimentoRenderingHelper, one per reference, in the collection's loop
        // order.
        return (RiferimentoRenderingHelper) rows.GetLoopCollection().get(i);
    }

    // ------------------------------------------------------------------ references as a grid

    @Test
    void referencesOfTheEventBecomeGridRowsWithACustomDataColumnPerField()
    {
        MyWebEntryPoint s = session();
        IDPanel panel = new IDPanel();
        IDCollection rows = grid(s, event(s), panel, 0);

        // Two rows, one per seeded reference. The first is customer 55 and the second customer 56,
        // and HEADER1 carries the destination's name.
        assertEquals(2, rows.Count());
        RiferimentoRenderingHelper first = row(rows, 0);
        assertEquals("Rossi Srl", first.getHEADER1().stringValue());
        // VALUE1 and VALUE2 map to Quantita (sequence 1) and Note (sequence 2). The integer
        // renders as a spinedit with value 3, while the text JSON is only checked for its value
        // key.
        assertEquals("{\"type\":\"spinedit\",\"value\":3,\"enabled\":true}", first.getVALUE1().stringValue());
        assertTrue(first.getVALUE2().stringValue().contains("\"value\":\"urgente\""));
        assertEquals("Bianchi Spa", row(rows, 1).getHEADER1().stringValue());
        // The custom-data columns follow the fixed ones: column 3 is Quantita and column 4 is
        // Note, while column 1 is captioned Contatto.
        assertEquals("Quantita", panel.Properties(2, 3).get("Header"));
        assertEquals("Note", panel.Properties(2, 4).get("Header"));
        assertEquals("Contatto", panel.Properties(2, 1).get("Header"));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void onlyAListHostRendersAndFieldsBeyondTheLimitAreLeftOut()
    {
        MyWebEntryPoint s = session();
        Evento e = event(s);
        IDPanel plain = new IDPanel();
        // A helper created directly for one reference is not a list host. Its prepareAndRender
        // still returns 0, but the panel gets no query collection.
        RiferimentoRenderingHelper notHost = RiferimentoRenderingHelper.create((Riferimento) e.RIFERIMENTI.GetLoopCollection().get(0), plain,
                new IDVariant(30L), new IDVariant(30L), new IDVariant(1500L), s, s.IMDB);
        assertEquals(0, notHost.prepareAndRender(new IDVariant(0L), new IDVariant(3L), new IDVariant()));
        assertNull(plain.QueryCollection());

        IDPanel panel = new IDPanel();
        // With a limit of 1, FIELIMEXWHRE reports the limit as exceeded, the Note column gets no
        // header and the first row's VALUE2 stays null.
        assertTrue(host(s, event(s), panel, 1).getFIELIMEXWHRE().booleanValue());
        IDCollection rows = panel.QueryCollection();
        assertEquals("Quantita", panel.Properties(2, 3).get("Header"));
        assertNull(panel.Properties(2, 4).get("Header"));
        assertTrue(row(rows, 0).getVALUE2().isNull());
    }

    // ------------------------------------------------------------------ edit the grid

    @Test
    void rowsChangeDestinationAndContactAreDeletedAndAddedThenTheEventSaves()
    {
        MyWebEntryPoint s = session();
        Evento e = event(s);
        IDCollection rows = grid(s, e, new IDPanel(), 0);
        RiferimentoRenderingHelper first = row(rows, 0);
        Riferimento r10 = (Riferimento) first.getOwner();

        // Mode 0 changes the destination: ID_FOR_ALL becomes 56 and HEADER1 is refreshed to
        // Bianchi Spa. Mode -1 sets contact 9 and puts the given text into HEADER2.
        assertEquals(0, first.updateOwnerValues(new IDVariant(0L), new IDVariant(56L), new IDVariant("x")));
        assertEquals(56, r10.getIDFORALL().intValue());
        assertEquals("Bianchi Spa", first.getHEADER1().stringValue());
        assertEquals(0, first.updateOwnerValues(new IDVariant(-1L), new IDVariant(9L), new IDVariant("Verdi Luca")));
        assertEquals("Verdi Luca", first.getHEADER2().stringValue());
        assertEquals(9, r10.getIDCONTATTO().intValue());
        // delete marks the row's reference as deleted without removing the row. The collection
        // still counts it, which is why it reaches 3 after one row is added.
        assertEquals(0, row(rows, 1).delete());
        assertTrue(row(rows, 1).getOwner().Deleted());

        // A new panel reference is wrapped with a null panel and appended.
        // addIntoExistingCollection returns the same collection, and the new row's CDATAMAPPING
        // gets two keys, one per field of type 3.
        RiferimentoRenderingHelper added = RiferimentoRenderingHelper.create(Riferimento.createNewFromPanel(new IDVariant(1001L), new IDVariant(3L), s, s.IMDB),
                null, new IDVariant(30L), new IDVariant(30L), new IDVariant(1500L), s, s.IMDB);
        assertSame(rows, RiferimentoRenderingHelper.addIntoExistingCollection(rows, added, s, s.IMDB));
        assertEquals(3, rows.Count());
        assertEquals(2, added.CDATAMAPPING.GetKeys().Size());
        // A bare helper with no owner also returns 0 from updateOwnerValues.
        assertEquals(0, new RiferimentoRenderingHelper(s, s.IMDB).updateOwnerValues(new IDVariant(0L), new IDVariant(56L), new IDVariant("x")));

        // Saving the event persists the row edits: reference 11 is removed, and reference 10 keeps
        // destination 56 and contact 9.
        assertTrue(e.SaveToDB());
        assertEquals(0, count(s, "EVA_REFERENCES", "ID_EVA_REFERENCES = 11"));
        assertEquals(56, TestSession.value(s, "select ID_FOR_ALL from EVA_REFERENCES where ID_EVA_REFERENCES = 10").intValue());
        assertEquals(9, TestSession.value(s, "select ID_CONTATTO from EVA_REFERENCES where ID_EVA_REFERENCES = 10").intValue());
    }

    @Test
    void gridRowEndsItsTransactionsWithoutErrorAndWritesTheEditedCell()
    {
        MyWebEntryPoint s = session();
        IDCollection rows = grid(s, event(s), new IDPanel(), 0);
        RiferimentoRenderingHelper first = row(rows, 0);
        Riferimento r10 = (Riferimento) first.getOwner();
        // SetOriginal before each edit gives EndTrans a fresh baseline. A destination change
        // followed by EndTrans is expected to record no error.
        first.SetOriginal();

        first.updateOwnerValues(new IDVariant(0L), new IDVariant(56L), new IDVariant("x"));
        first.EndTrans();
        assertEquals(List.of(), s.ErrObj.Errors());

        first.SetOriginal();
        // VALUE2 is Note (field 302). EndTrans writes the extracted text into the reference's
        // custom data, and SaveToDB then stores it in the text values table.
        first.setVALUE2(new IDVariant("{\"type\":\"text\",\"value\":\"nuovo\",\"enabled\":true}"));
        first.EndTrans();
        assertEquals("nuovo", r10.getRDatoPersonalizzato(field(s, 302)).stringValue());
        assertTrue(r10.SaveToDB());
        assertEquals("nuovo", TestSession.value(s, "select VALUE from REFDATA_TEXT_VALUES where ID_EVA_REFERENCES = 10").stringValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ create a reference

    @Test
    void referencesAreCreatedWithANewIdAndTheirDestinationDescribed()
    {
        MyWebEntryPoint s = session();
        // The sequence stands at 20, so the first new reference gets 21. It stays Inserted until
        // saved, and its destination description is already filled from customer 56.
        Riferimento r = Riferimento.create(new IDVariant(3L), new IDVariant(1001L), new IDVariant(56L), new IDVariant("N"), s, s.IMDB);
        assertEquals(21, r.getIDRIFERIMENT().intValue());
        assertTrue(r.Inserted());
        assertEquals("Bianchi Spa", r.getDESTINDESCRI().stringValue());
        assertTrue(r.SaveToDB());
        assertEquals(56, TestSession.value(s, "select ID_FOR_ALL from EVA_REFERENCES where ID_EVA_REFERENCES = 21").intValue());

        Evento e = event(s);
        MainModule customer = MainModule.retrieve(new IDVariant(5L), new IDVariant(55L), new IDVariant("quickLoad"), s, s.IMDB);
        ReferenceType type = ReferenceType.get(new IDVariant(3L), s, s.IMDB);
        // The event is passed as source and the customer as destination, and the call draws ID 22.
        // Swapping them or passing a null destination returns a reference with a null ID. Those
        // two calls draw no ID, since the next panel reference gets 23.
        Riferimento linked = Riferimento.CreateRiferimento(e, customer, type, s, s.IMDB);
        assertEquals(22, linked.getIDRIFERIMENT().intValue());
        assertEquals(1001, linked.getIDEVENTO().intValue());
        assertEquals(55, linked.getIDFORALL().intValue());
        assertTrue(Riferimento.CreateRiferimento(customer, e, type, s, s.IMDB).getIDRIFERIMENT().isNull());
        assertTrue(Riferimento.CreateRiferimento(e, null, type, s, s.IMDB).getIDRIFERIMENT().isNull());

        Riferimento fromPanel = Riferimento.createNewFromPanel(new IDVariant(1001L), new IDVariant(3L), s, s.IMDB);
        assertEquals(23, fromPanel.getIDRIFERIMENT().intValue());
        assertEquals(3, fromPanel.getIDTIPORIFERI().intValue());
        assertTrue(fromPanel.Inserted());
    }

    @Test
    void referencesAddedFromThePanelGetIdsOfTheirOwn()
    {
        MyWebEntryPoint s = session();
        // Both saves succeed. The event then has four references: the two seeded ones plus these.
        Riferimento a = Riferimento.createNewFromPanel(new IDVariant(1001L), new IDVariant(3L), s, s.IMDB);
        Riferimento b = Riferimento.createNewFromPanel(new IDVariant(1001L), new IDVariant(3L), s, s.IMDB);
        a.setIDFORALL(new IDVariant(55L));
        b.setIDFORALL(new IDVariant(56L));
        assertTrue(a.SaveToDB());
        assertTrue(b.SaveToDB());
        assertEquals(4, count(s, "EVA_REFERENCES", "ID_EVENTO = 1001"));
    }

    // ------------------------------------------------------------------ load references

    @Test
    void referenceLoadedByIdAndAnEventLoadsItsOwn()
    {
        MyWebEntryPoint s = session();
        Riferimento r = ref(s, 10);
        assertEquals("Rossi Srl", r.getDESTINDESCRI().stringValue());
        // A missing ID returns null and leaves a trace message naming it.
        assertNull(ref(s, 99));
        assertTrue(TestSession.traced(s, "unable to load from DB riferimento with ID 99"));

        Evento e = event(s);
        assertEquals(2, e.RIFERIMENTI.Count());
        // GetRiferimenti filters by type, and both seeded references are type 3.
        assertEquals(2, e.GetRiferimenti(ReferenceType.get(new IDVariant(3L), s, s.IMDB)).Count());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ both ends

    @Test
    void bothEndsAreDescribedAndABadTypeGivesNoDestination()
    {
        MyWebEntryPoint s = session();
        Riferimento r = ref(s, 10);
        // The destination is the record named by ID_FOR_ALL. The source is the record named by
        // ID_EVENTO, returned here as an Evento.
        assertEquals(55, r.GetDestination().getMainID().intValue());
        MainModule source = r.getSource();
        assertInstanceOf(Evento.class, source);
        assertEquals(1001, source.getMainID().intValue());
        // REF_NAME resolves to the reference type's description, and DESCRIPTION resolves to the
        // destination's name.
        assertEquals("Fornitori", r.GetNamedPropertyValue("REF_NAME").stringValue());
        assertEquals("Rossi Srl", r.GetNamedPropertyValue("DESCRIPTION").stringValue());
        TestSession.sql(s, "insert into GCF_CONTATTI (ID_CONTATTO, ID_CONTO, COGNOME, NOME) values (9, 55, 'Verdi', 'Luca')");
        r.setIDCONTATTO(new IDVariant(9L));
        // With contact 9 set, the value becomes the contact's COGNOME and NOME followed by the
        // destination in parentheses: "Verdi Luca (Rossi Srl)".
        assertEquals(0, r.computeAdditionalModuleValue());
        assertEquals("Verdi Luca (Rossi Srl)", r.getADDIMODUVALU().stringValue());

        Riferimento bad = new Riferimento(s, s.IMDB);
        // A type ID of 0 gives an empty description and a null destination, with a trace naming
        // the bad value.
        bad.setIDTIPORIFERI(new IDVariant(0L));
        assertEquals("", bad.getDestinationDescription().stringValue());
        assertNull(bad.GetDestination());
        assertTrue(TestSession.traced(s, "cannot retrieve destination because IDTipoRiferimento has not a good value (0)"));
    }

    @Test
    void sourceOfAReferenceHeldByAnAssetIsThatAsset()
    {
        MyWebEntryPoint s = session();
        // Type 4 has MODULE_KORD_ID 22, and reference 12 holds 700 in ID_EVENTO. The source
        // resolves to asset 700 as AltreAnagrafiche, so ID_EVENTO names the source for this module
        // kind too, not only for events.
        TestSession.sql(s,
                "insert into CES_ANAGRAFICA (ID_CESPITE, DESCR_CESPITE, IMMATERIALE, BENE_USATO, PROF_ID) values (700, 'Gru', 'N', 'N', 0)",
                "insert into CES_ANAGRAFICA (ID_CESPITE, DESCR_CESPITE, IMMATERIALE, BENE_USATO, PROF_ID) values (55, 'Muletto', 'N', 'N', 0)",
                "insert into EVA_REFERENCE_TYPES (ID_EVA_REFERENCE_TYPES, REF_DESCRIPTION, KORD_APP, MODULE_KORD_ID, ATTIVO) values (4, 'Fornitore del bene', 5, 22, 'Y')",
                "insert into EVA_REFERENCES (ID_EVA_REFERENCES, ID_EVA_REFERENCE_TYPES, ID_EVENTO, ID_FOR_ALL, IS_MODELLO) values (12, 4, 700, 55, 'N')");
        MainModule source = ref(s, 12).getSource();
        assertInstanceOf(AltreAnagrafiche.class, source);
        assertEquals(700, source.getMainID().intValue());
    }

    // ------------------------------------------------------------------ custom data as named properties

    @Test
    void customDataReadAsNamedPropertiesAndAnEditSaved()
    {
        MyWebEntryPoint s = session();
        Riferimento r = ref(s, 10);
        // REFCDATAnn picks the field at position nn, written with two digits: 01 is Quantita
        // (value 3) and 02 is Note. 09 matches no field and reads null.
        assertEquals(3, r.GetNamedPropertyValue("REFCDATA01").intValue());
        assertEquals("urgente", r.GetNamedPropertyValue("REFCDATA02").stringValue());
        assertTrue(r.GetNamedPropertyValue("REFCDATA09").isNull());

        // The set keeps 7 for Quantita, and saveNamedProperties writes it to the integer values
        // row of reference 10 and field 301.
        r.OnSetNamedPropertyValue(new IDVariant("REFCDATA01"), new IDVariant(7L));
        assertEquals(0, r.saveNamedProperties());
        assertEquals(7, TestSession.value(s, "select VALUE from REFDATA_INTEGER_VALUES where ID_EVA_REFERENCES = 10 and ID_EVA_REF_CDATA = 301").intValue());

        Riferimento unlinked = Riferimento.createNewFromPanel(new IDVariant(1001L), new IDVariant(3L), s, s.IMDB);
        // A reference created from the panel with no destination set keeps nothing after a set:
        // its NAMEDPROPERT map stays empty.
        unlinked.OnSetNamedPropertyValue(new IDVariant("REFCDATA01"), new IDVariant(5L));
        assertEquals(0, unlinked.NAMEDPROPERT.GetKeys().Size());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void namedPropertyDefinitionTakesTheTypeOfTheActiveFieldAtItsPosition()
    {
        MyWebEntryPoint s = session();
        // Field 300 sits at sequence 0 with ATTIVO 'N' and type 7. REFCDATA01 still reports type
        // 1, that of Quantita, which is the active field at position 1. The reference type is
        // supplied through the session's IDTIPORIFERI.
        TestSession.sql(s, "insert into EVA_REFERENCE_CDATA (ID_EVA_REF_CDATA, ID_EVA_REFERENCE_TYPES, EVA_REF_CDATA_NAME, EVA_REF_CDATA_TYPE, SEQUENZA, ATTIVO, SOLO_LETTURA) values (300, 3, 'Scadenza', 7, 0, 'N', 'N')");
        s.IDTIPORIFERI = new IDVariant(3L);
        DOMDProp def = new DOMDProp();
        ref(s, 10).OnGetNamedPropertyDefinition(new IDVariant("REFCDATA01"), def);
        assertEquals(1, def.DataType);
    }

    @Test
    void booleanCustomDataEditedAsNamedPropertyIsSaved()
    {
        MyWebEntryPoint s = session();
        TestSession.sql(s,
                "insert into EVA_REFERENCE_CDATA (ID_EVA_REF_CDATA, ID_EVA_REFERENCE_TYPES, EVA_REF_CDATA_NAME, EVA_REF_CDATA_TYPE, SEQUENZA, SOLO_LETTURA) values (303, 3, 'Certificato', 3, 3, 'N')",
                "insert into REFDATA_BOOLEAN_VALUES (ID_EVA_REFERENCES, ID_EVA_REF_CDATA, VALUE) values (10, 303, 'N')");
        Riferimento r = ref(s, 10);
        // The boolean 'N' reads as 0. Setting -1 stores 'Y', and a fresh load reads it back as -1.
        assertEquals(0, r.GetNamedPropertyValue("REFCDATA03").intValue());
        r.OnSetNamedPropertyValue(new IDVariant("REFCDATA03"), new IDVariant(-1L));
        r.saveNamedProperties();
        assertEquals("Y", TestSession.value(s, "select VALUE from REFDATA_BOOLEAN_VALUES where ID_EVA_REFERENCES = 10").stringValue());
        assertEquals(-1, ref(s, 10).GetNamedPropertyValue("REFCDATA03").intValue());
    }

    // ------------------------------------------------------------------ custom data as a collection

    @Test
    void customDataSetReadCopiedAndValidatedThroughTheCollection()
    {
        MyWebEntryPoint s = session();
        // Quantita is made mandatory, which later makes a blank Quantita block a save.
        TestSession.sql(s, "update EVA_REFERENCE_CDATA set OBBLIGATORIO = 'Y' where ID_EVA_REF_CDATA = 301");
        RiferimentoDatoPersonalizzatoInfo quantita = field(s, 301), note = field(s, 302);
        Riferimento r = ref(s, 10);
        assertEquals("urgente", r.getRDatoPersonalizzato(note).stringValue());
        // setRDatoPersonalizzato returns 0 and leaves the reference marked as updated.
        assertEquals(0, r.setRDatoPersonalizzato(note, new IDVariant("abc")));
        assertEquals("abc", r.getRDatoPersonalizzato(note).stringValue());
        assertTrue(r.Updated());

        // the panel's value fields VALUE1 and VALUE2 show Quantita and Note
        r.RDATAIMAPPIN.set_Object(new IDVariant("VALUE1"), quantita);
        r.RDATAIMAPPIN.set_Object(new IDVariant("VALUE2"), note);
        r.setVALUE1(new IDVariant(4L));
        r.EndTrans();
        assertEquals("4", r.getRDatoPersonalizzato(quantita).stringValue());
        assertTrue(r.SaveToDB());
        // The same save also stores the earlier Note edit "abc".
        assertEquals("abc", TestSession.value(s, "select VALUE from REFDATA_TEXT_VALUES where ID_EVA_REFERENCES = 10").stringValue());

        Riferimento copy = ref(s, 11);
        // The assignment shares r's mapping object with the copy. computeRuntimeCustomData then
        // copies r's values, so Quantita reads "4" on reference 11.
        copy.RDATAIMAPPIN = r.RDATAIMAPPIN;
        assertEquals(0, copy.computeRuntimeCustomData(r));
        assertEquals("4", copy.getRDatoPersonalizzato(quantita).stringValue());

        // Blanking the now mandatory Quantita makes SaveToDB return false, and the stored 8 stays.
        copy.setRDatoPersonalizzato(quantita, new IDVariant(""));
        assertFalse(copy.SaveToDB());
        assertEquals(8, TestSession.value(s, "select VALUE from REFDATA_INTEGER_VALUES where ID_EVA_REFERENCES = 11").intValue());

        // Field 309 belongs to type 9, which reference 10 does not have. The set still returns 0,
        // but it only traces that nothing was set.
        TestSession.sql(s, "insert into EVA_REFERENCE_CDATA (ID_EVA_REF_CDATA, ID_EVA_REFERENCE_TYPES, EVA_REF_CDATA_NAME, EVA_REF_CDATA_TYPE, SEQUENZA, SOLO_LETTURA) values (309, 9, 'Altro', 5, 1, 'N')");
        assertEquals(0, ref(s, 10).setRDatoPersonalizzato(field(s, 309), new IDVariant("x")));
        assertTrue(TestSession.traced(s, "Ref Custom Data NOT found in DatoPersonalizzato collection in Riferimenti, setting is not performed"));
    }

    // ------------------------------------------------------------------ history snapshots

    @Test
    void changedCustomDataOfAnEventReferenceIsKeptInTheHistoryWhenTheOptionIsOn()
    {
        MyWebEntryPoint s = session();
        TestSession.sql(s, "insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE, DESCR_UTENTE, TIPO_UTENTE, ID_REPARTO) values (1, 'mario', 'Mario', 1, 1)");
        // History rows are expected to carry ID_UTENTE 1 of the logged-in user.
        TestSession.login(s, 1);
        Riferimento r = ref(s, 10);
        r.setRDatoPersonalizzato(field(s, 302), new IDVariant("abc"));
        // With no history option row for module kind 14, a save writes no history.
        assertTrue(r.SaveToDB());
        assertEquals(0, count(s, "REFCDATA_HIST_LIST", "1 = 1"));

        // Turning the option on and saving with no new change still writes nothing. Only the
        // change to "def" adds one list row, whose text data is "def".
        TestSession.sql(s, "insert into CDATA_REVISIONI_OPTIONS (KORD_APP, REFCDATA_HIST) values (14, 'Y')");
        assertTrue(r.SaveToDB());
        assertEquals(0, count(s, "REFCDATA_HIST_LIST", "1 = 1"));
        r.setRDatoPersonalizzato(field(s, 302), new IDVariant("def"));
        assertTrue(r.SaveToDB());
        assertEquals(1, count(s, "REFCDATA_HIST_LIST", "ID_EVA_REFERENCES = 10 and ID_UTENTE = 1 and ISMODELLO = 'N'"));
        assertEquals("def", TestSession.value(s, "select DATA from REFCDATA_HIST_TEXT_VALUES").stringValue());

        Riferimento again = ref(s, 10);
        // Loading snapshots with 0 finds that single entry. Its REFCDHISTVAL holds 2 values,
        // matching the two custom data fields of reference 10.
        assertEquals(0, again.loadRefCdSnapshotCollection(new IDVariant(0L)));
        assertEquals(1, again.getRefCDSnapShotCollection().Count());
        assertEquals(2, ((RefCDSnapshot) again.getRefCDSnapShotCollection().GetLoopCollection().get(0)).REFCDHISTVAL.Count());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ delete with owned data

    @Test
    void deletedReferenceTakesItsCustomDataAndHistoryAlong()
    {
        MyWebEntryPoint s = session();
        // History is on before "abc" replaces "urgente", so the delete below has history rows to
        // take along.
        TestSession.sql(s, "insert into CDATA_REVISIONI_OPTIONS (KORD_APP, REFCDATA_HIST) values (14, 'Y')");
        Riferimento r = ref(s, 10);
        r.setRDatoPersonalizzato(field(s, 302), new IDVariant("abc"));
        assertTrue(r.SaveToDB());

        Riferimento gone = ref(s, 10);
        // set_Deleted followed by SaveToDB removes reference 10 together with its value rows, its
        // history list rows and the history value tables. Reference 11 and its integer value stay.
        gone.set_Deleted(true);
        assertTrue(gone.SaveToDB());
        for (String t : new String[] { "EVA_REFERENCES", "REFDATA_INTEGER_VALUES", "REFDATA_TEXT_VALUES", "REFCDATA_HIST_LIST" })
            assertEquals(0, count(s, t, "ID_EVA_REFERENCES = 10"), t);
        assertEquals(0, count(s, "REFCDATA_HIST_TEXT_VALUES", "1 = 1"));
        assertEquals(0, count(s, "REFCDATA_HIST_INTEGER_VALUES", "1 = 1"));
        assertEquals(1, count(s, "EVA_REFERENCES", "ID_EVA_REFERENCES = 11"));
        assertEquals(1, count(s, "REFDATA_INTEGER_VALUES", "ID_EVA_REFERENCES = 11"));
    }

    // ------------------------------------------------------------------ field definitions

    @Test
    void fieldDefinitionsCreatedCheckedReadAndSorted()
    {
        MyWebEntryPoint s = session();
        ReferenceType type = ReferenceType.get(new IDVariant(3L), s, s.IMDB);
        // The new field ID 401 follows the sequence at 400. The stored row shows OBBLIGATORIO 'Y'
        // from the argument, ATTIVO 'Y', SEQUENZA 1, SOLO_LETTURA 'N' and reference type 3.
        RiferimentoDatoPersonalizzatoInfo priorita = RiferimentoDatoPersonalizzatoInfo.create(type, new IDVariant("Priorita"), new IDVariant(4L), new IDVariant("Y"), s, s.IMDB);
        priorita.setCMBVALUE(new IDVariant("[type=combobox]Alta@1;Bassa@2"));
        assertEquals(401, priorita.getID().intValue());
        assertTrue(priorita.SaveToDB());
        assertEquals("Y|Y|1|N|3", TestSession.value(s, "select OBBLIGATORIO + '|' + ATTIVO + '|' + CAST(SEQUENZA AS VARCHAR) + '|' + SOLO_LETTURA + '|' + CAST(ID_EVA_REFERENCE_TYPES AS VARCHAR) from EVA_REFERENCE_CDATA where ID_EVA_REF_CDATA = 401").stringValue());

        RiferimentoDatoPersonalizzatoInfo broken = RiferimentoDatoPersonalizzatoInfo.create(type, new IDVariant("Rotto"), new IDVariant(4L), new IDVariant("N"), s, s.IMDB);
        // A malformed combo configuration makes the save fail, with an error on CMBVALUE that
        // names the field and its reference type.
        broken.setCMBVALUE(new IDVariant("[type=xx"));
        assertFalse(broken.SaveToDB());
        assertEquals("Configurazione errata del dato personalizzato combo Rotto (Fornitori)", broken.GetPropError(RiferimentoDatoPersonalizzatoInfo.RIFDATPERINF_CMBVALUE));

        assertEquals("Priorita", field(s, 401).getNOME().stringValue());
        // An unknown field ID gives null and a trace naming it.
        assertNull(field(s, 999));
        assertTrue(TestSession.traced(s, "Unable to load reference cdata Field information for ID: 999"));

        // Quantita moves to sequence 5, so sorting by sequence gives Priorita (1), Note (2),
        // Quantita (5). The broken field was never saved and does not appear.
        TestSession.sql(s, "update EVA_REFERENCE_CDATA set SEQUENZA = 5 where ID_EVA_REF_CDATA = 301");
        StringBuilder order = new StringBuilder();
        for (Object o : RiferimentoDatoPersonalizzatoInfo.getSequenzaBasedSortedCollection(ReferenceType.get(new IDVariant(3L), s, s.IMDB), s, s.IMDB).GetLoopCollection())
            order.append(((RiferimentoDatoPersonalizzatoInfo) o).getNOME().stringValue()).append(' ');
        assertEquals("Priorita Note Quantita ", order.toString());
    }
}
