/*
 * Tests for employee documents (Personale), their memberships (FunzioneMembers) and the
 * quick-search rows, each run against a freshly started session. Every test builds its own data
 * through session() and the user/employee helpers, drives the documents, then checks the resulting
 * tables with value queries. Each test except the unforced-load one ends by asserting that the
 * session's error list is empty. A test therefore relies only on what it inserted itself, plus the
 * type, department and function seeded by session().
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static ValleRio.TestSession.*;
import static org.junit.jupiter.api.Assertions.*;

/** Employees and their memberships, from a started session. */
class PersonaleJobsTest
{
    /** A started session whose database holds customer profile 0, employee type 1 and department 1. */
    private static MyWebEntryPoint session()
    {
        MyWebEntryPoint s = start();
        // Function 3 is the one every membership row below points at. Department 1 is the one
        // user() gives each user, and type 1 is the type that employee() callers pass.
        sql(s, "insert into PRO_CUSTOMERS values (0)",
            "insert into PER_TIPI_ANAGR values (1,'Dipendenti','Y','N','Y','Y','Y','Y','Y','Y','N')",
            "insert into NGT_REPARTI values (1,'Qualita')",
            "insert into MSQ_FUNZIONI (ID_FUNZIONE, COD_FUNZIONE, DESCR_FUNZIONE, ATTIVA, VISUALIZZA_MEMBRI) values (3,'QA','Qualita','Y','Y')");
        return s;
    }

    /**
     * attivo is 'Y' or 'N'. The picker test relies on an 'N' user being left out of the user list.
     * descr is spliced between quotes, so it must not contain an apostrophe.
     */
    private static void user(MyWebEntryPoint s, int id, String descr, String attivo)
    {
        sql(s, "insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE, DESCR_UTENTE, TIPO_UTENTE, ID_REPARTO, ATTIVO) values (" + id + ",'u" + id + "','" + descr + "',0,1,'" + attivo + "')");
    }

    /**
     * A null idUtente becomes the text null through string concatenation, so the column gets SQL
     * NULL. For example, (10,"Rossi","Mario",1,"1",null) inserts a row with no linked user.
     * PROF_ID is always 0.
     */
    private static void employee(MyWebEntryPoint s, int id, String cognome, String nome, int tipo, String stato, Integer idUtente)
    {
        sql(s, "insert into PER_ANAGRAFICA (ID_DIPENDENTE, ID_TIPO_ANAGR, STATO, COGNOME, NOME, ID_UTENTE, PROF_ID) values ("
            + id + "," + tipo + ",'" + stato + "','" + cognome + "','" + nome + "'," + idUtente + ",0)");
    }

    private static Personale load(MyWebEntryPoint s, long id)
    {
        // The "normalZeroLevels" mode fills derived fields such as FULLNAME, which the tests read
        // straight after loading.
        return Personale.getFromDB(new IDVariant(id), new IDVariant("normalZeroLevels"), s, s.IMDB);
    }

    /** The rows of a rowset, columns joined by '|'. */
    private static List<String> rows(IDCachedRowSet rs, String... cols)
    {
        List<String> out = new ArrayList<>();
        // Rows come out in the rowset's own order, so callers' expected lists encode that order.
        for (rs.MoveFirst(); !rs.EOF(); rs.MoveNext())
        {
            List<String> r = new ArrayList<>();
            // For columns IDDIPENDENTE and FULLNAME, a row gives "10|Rossi Mario".
            for (String c : cols) r.add(rs.Get(c).stringValue());
            out.add(String.join("|", r));
        }
        return out;
    }

    // ------------------------------------------------------------------------------------ jobs

    @Test
    void createdEmployeeIsSavedAndDeletedWithItsMemberships()
    {
        MyWebEntryPoint s = session();
        Personale p = Personale.create(new IDVariant("Rossi"), new IDVariant("Mario"), new IDVariant(1L), s, s.IMDB);
        assertTrue(p.SaveToDB(), p.GetDocErrors());
        // The generated key is read back after the save so the later queries can target this row.
        long id = p.getIDDIPENDENTE().intValue();
        // STATO 1 and PART_TIME N are values that create and save supply, since the test never
        // sets them.
        assertEquals("Rossi|Mario|1|1|N", value(s, "select CONCAT_WS('|',COGNOME,NOME,STATO,ID_TIPO_ANAGR,PART_TIME) from PER_ANAGRAFICA where ID_DIPENDENTE=" + id).stringValue());

        // A membership row for the new employee and function 3, so the delete below has a
        // dependent row to remove.
        sql(s, "insert into MSQ_PERS_FUNZIONI values (" + id + ",3,0,'N')");
        Personale q = load(s, id);
        assertEquals("Rossi Mario", q.getFULLNAME().stringValue());
        // Marking the document deleted makes the next SaveToDB remove the employee instead of
        // updating it.
        q.set_Deleted(true);
        assertTrue(q.SaveToDB(), q.GetDocErrors());
        assertEquals(0, value(s, "select count(*) from PER_ANAGRAFICA").intValue());
        // The membership table is empty too, so deleting the employee also removed its
        // memberships.
        assertEquals(0, value(s, "select count(*) from MSQ_PERS_FUNZIONI").intValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void employeeIsFoundByNameWordsDescriptionAndId()
    {
        MyWebEntryPoint s = session();
        employee(s, 10, "Rossi", "Mario", 1, "1", null);
        employee(s, 11, "Bianchi", "Anna Maria", 1, "1", null);
        // A fiscal code is set so IDfromDescription can be checked against it in lower case.
        sql(s, "update PER_ANAGRAFICA set CODICE_FISCALE='BNCNNA80A41H501Z' where ID_DIPENDENTE=11");
        Personale p = new Personale(s, s.IMDB);

        // The words match in any order and any case: "mario rossi" finds only employee 10.
        IDCollection found = p.search(new IDVariant("mario rossi"));
        assertEquals(1, found.Count());
        found.MoveFirst();
        assertEquals(10, ((Personale) found.GetAt()).getIDDIPENDENTE().intValue());
        assertEquals(10, p.IDfromDescription(new IDVariant("rossi mario")).intValue());
        // "AnnaMaria" without the space still resolves to "Anna Maria".
        assertEquals(11, p.IDfromDescription(new IDVariant("Bianchi AnnaMaria")).intValue());
        assertEquals(11, p.IDfromDescription(new IDVariant("bncnna80a41h501z")).intValue());
        assertEquals("Bianchi Anna Maria", Personale.GetByIdDipendente(new IDVariant(11L), new IDVariant(0L), s, s.IMDB).getFULLNAME().stringValue());
        // a quick load skips AfterLoad's derived fields: the description is made on demand
        assertEquals("Rossi Mario", Personale.getFromDB(new IDVariant(10L), new IDVariant("quickLoad"), s, s.IMDB).getDescription().stringValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void pickersListVisibleEmployeesAndUnlinkedActiveUsers()
    {
        MyWebEntryPoint s = session();
        user(s, 1, "Mario Rossi", "Y");
        user(s, 2, "Anna Bianchi", "Y");
        user(s, 3, "Rosa Verdi", "Y");
        user(s, 4, "Remo Rizzi", "N");
        // Type 2 gets no PER_TIPI_RUOLI row for user 1, while type 1 is marked visible for user 1.
        sql(s, "insert into PER_TIPI_ANAGR values (2,'Esterni','Y','N','Y','Y','Y','Y','Y','Y','N')",
            "insert into PER_TIPI_RUOLI (ID_TIPO_ANAGR, ID_UTENTE, VISUALIZZA) values (1,1,'Y')");
        employee(s, 10, "Rossi", "Mario", 1, "1", 1);
        employee(s, 11, "Rossetti", "Ugo", 2, "1", null);   // a type user 1 may not see
        employee(s, 12, "Rossini", "Gino", 1, "2", null);   // closed
        employee(s, 13, "Neri", "Ada", 1, "1", 2);
        // From here on the lookups run for user 1.
        login(s, 1);

        Personale p = new Personale(s, s.IMDB);
        // "ross" also matches Rossetti and Rossini, but one has a type user 1 cannot see and the
        // other has STATO 2. Only employee 10 remains.
        p.setFULLNAME(new IDVariant("ross"));
        assertEquals(List.of("10|Rossi Mario"), rows(p.createSmartLookupRecordsetFromFullName(), "IDDIPENDENTE", "FULLNAME"));
        p.setFULLNAME(new IDVariant("*"));
        // With "*" every visible open employee is listed, in name order: Neri before Rossi.
        assertEquals(List.of("13|Neri Ada", "10|Rossi Mario"), rows(p.createSmartLookupRecordsetFromFullName(), "IDDIPENDENTE", "FULLNAME"));

        // users linked to no employee, plus the one linked to this employee; inactive ones left out
        assertEquals(List.of("1|Mario Rossi", "3|Rosa Verdi"), rows(load(s, 10).getSmartLookupRecordsetForUtente(new IDVariant("R")), "IDUTENTE", "DESCRUTENTE"));
        // a linked user the text doesn't match adds no row
        assertEquals(List.of("3|Rosa Verdi"), rows(load(s, 13).getSmartLookupRecordsetForUtente(new IDVariant("R")), "IDUTENTE", "DESCRUTENTE"));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void linkedDocumentsAreSavedWithTheEmployee()
    {
        MyWebEntryPoint s = session();
        employee(s, 10, "Rossi", "Mario", 1, "1", null);
        sql(s, "insert into DOC_DOCUMENTI (ID_DOCUMENTO, ID_CARTELLA, ID_TIPO_DOCUMENTO, STATO, DESCR_DOCUMENTO) values (55,1,1,'A','Procedura')",
            "insert into DOC_DOCUMENTI (ID_DOCUMENTO, ID_CARTELLA, ID_TIPO_DOCUMENTO, STATO, DESCR_DOCUMENTO) values (56,1,1,'A','Manuale')");
        Documento d55 = Documento.getFromDB(new IDVariant(55L), new IDVariant("quickLoad"), s, s.IMDB);
        Documento d56 = Documento.getFromDB(new IDVariant(56L), new IDVariant("quickLoad"), s, s.IMDB);
        Personale p = load(s, 10);
        // The link is not there before AddDocCollegati.
        assertFalse(p.DocumentLinkAlreadyExists(d55));
        // Revision 0 is stored as NULL, while 7 is kept. The query below shows NULL as '-', giving
        // "10|55|-".
        assertEquals(0, p.AddDocCollegati(d55, new IDVariant(0L)));
        assertEquals(0, p.AddDocCollegati(d56, new IDVariant(7L)));
        assertTrue(p.DocumentLinkAlreadyExists(d55));
        assertTrue(p.SaveToDB(), p.GetDocErrors());
        assertEquals("10|55|-,10|56|7", value(s, "select LISTAGG(CONCAT_WS('|',ID_DIPENDENTE,ID_DOCUMENTO,COALESCE(CAST(ID_REVISIONE AS VARCHAR),'-')),',') WITHIN GROUP (ORDER BY ID_DOCUMENTO) from PER_DOCUMENTI").stringValue());
        // A fresh load sees the link, so the save persisted it rather than only holding it in
        // memory.
        assertTrue(load(s, 10).DocumentLinkAlreadyExists(d56));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void importColumnMapTurnsAnImportedRowIntoAnEmployee()
    {
        MyWebEntryPoint s = session();
        // Empty names are enough, because loadFromMap fills them from the imported row.
        Personale p = Personale.create(new IDVariant(""), new IDVariant(""), new IDVariant(1L), s, s.IMDB);
        assertEquals(0, p.computeStandardImportMetadata());
        // The standard metadata describes 29 importable columns.
        assertEquals(29, p.IMPORTMETADA.Count());
        IDMap row = new IDMap();
        row.set_Value(new IDVariant("cognome"), new IDVariant("Rossi"));
        row.set_Value(new IDVariant("nome"), new IDVariant("Mario"));
        row.set_Value(new IDVariant("email"), new IDVariant("mario@casa.it"));
        row.set_Value(new IDVariant("email_aziendale"), new IDVariant("m.rossi@ditta.it"));
        // The text state "Potenziale" is stored as STATO 3, as the query below shows.
        row.set_Value(new IDVariant("stato_anagrafica"), new IDVariant("Potenziale"));
        row.set_Value(new IDVariant("tipologia"), new IDVariant("1"));
        row.set_Value(new IDVariant("codice_fiscale"), new IDVariant("RSSMRA80C05H501U"));
        // The date-format argument tells loadFromMap how to read date columns. This row has none,
        // so it only has to be accepted.
        assertEquals(0, p.loadFromMap(row, new IDVariant("dd/mm/yyyy")));
        assertTrue(p.SaveToDB(), p.GetDocErrors());
        // The "email_aziendale" key ends in E_MAIL and "email" ends in EMAIL_SECONDARIA.
        assertEquals("Rossi|Mario|m.rossi@ditta.it|mario@casa.it|3", value(s, "select CONCAT_WS('|',COGNOME,NOME,E_MAIL,EMAIL_SECONDARIA,STATO) from PER_ANAGRAFICA").stringValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void subListsLoadFromTheirTables()
    {
        MyWebEntryPoint s = session();
        employee(s, 10, "Rossi", "Mario", 1, "1", null);
        // One row in each of the four tables behind the sub-lists.
        sql(s, "insert into MSQ_PERS_FUNZIONI values (10,3,0,'N')",
            "insert into PER_CARRIERE values (10,3)",
            "insert into PER_CARATTERIZZAZIONI values (10)",
            "insert into PER_DOCUMENTI (ID_DIPENDENTE, ID_DOCUMENTO) values (10,55)");
        Personale p = load(s, 10);
        // 0 for both arguments means an unforced load.
        IDVariant no = new IDVariant(0L);
        assertEquals(0, p.loadPersonaleCarriera(no, no));
        assertEquals(0, p.loadPersonaleFunzioniRicoperte(no, no));
        assertEquals(0, p.loadPersonaleDocumentiCollegati(no, no));
        assertEquals(0, p.loadPersonaleCaratterizzazioni(no, no));
        assertEquals(List.of(1, 1, 1, 1), List.of(p.PERCARRIERE.Count(), p.MSQPERSFUNZI.Count(), p.PERDOCUMENT1.Count(), p.PERCARATTERI.Count()));
        p.MSQPERSFUNZI.MoveFirst();
        // The membership row gets its employee's full name filled in.
        assertEquals("Rossi Mario", ((FunzioneMembers) p.MSQPERSFUNZI.GetAt()).getDIPEFULLNAME().stringValue());
        // This row is added after the careers were loaded.
        sql(s, "insert into PER_CARRIERE values (10,4)");
        // -1 forces a reload from the table, so the new row shows up and the count becomes 2.
        assertEquals(0, p.loadPersonaleCarriera(new IDVariant(-1L), no));
        assertEquals(2, p.PERCARRIERE.Count());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void anUnforcedLoadKeepsTheLoadedRowsAndTheirEdits()
    {
        MyWebEntryPoint s = session();
        employee(s, 10, "Rossi", "Mario", 1, "1", null);
        sql(s, "insert into MSQ_PERS_FUNZIONI values (10,3,0,'N')");
        Personale p = load(s, 10);
        IDVariant no = new IDVariant(0L);
        assertEquals(0, p.loadPersonaleFunzioniRicoperte(no, no));
        // The loaded membership object is kept so its identity can be checked after the second
        // load.
        FunzioneMembers m = (FunzioneMembers) p.MSQPERSFUNZI.GetLoopCollection().get(0);
        m.setPRIORIMEMBER(new IDVariant("Y"));
        // The second load with 0 does not re-read the table.
        assertEquals(0, p.loadPersonaleFunzioniRicoperte(no, no));
        // The collection still holds the very same object, not a fresh copy.
        assertEquals(List.of(m), p.MSQPERSFUNZI.GetLoopCollection());
        // The unsaved edit survives the repeated load.
        assertEquals("Y", m.getPRIORIMEMBER().stringValue());
    }

    @Test
    void quickSearchRowsAreDescribedBySurnameAndName()
    {
        MyWebEntryPoint s = session();
        employee(s, 10, "Rossi", "Mario", 1, "1", null);
        // STATO 2 employees still appear in quick search, unlike in the picker.
        employee(s, 11, "Bianchi", "Anna", 1, "2", null);
        IDCollection rows = new IDCollection();
        new PersonaleQuickSearch(s, s.IMDB).LoadCollectionBE(rows, false, 0, "");
        List<String> got = new ArrayList<>();
        for (Object o : rows.GetLoopCollection())
            got.add(((PersonaleQuickSearch) o).getIDDIPENDENTE().stringValue() + "|" + ((PersonaleQuickSearch) o).getDESCRIPTION().stringValue());
        // The load order isn't part of the check, so the ids are sorted; "10|…" sorts before
        // "11|…".
        got.sort(null);
        assertEquals(List.of("10|Rossi Mario", "11|Bianchi Anna"), got);
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void membershipTakesTheEmployeesNameAndIsSaved()
    {
        MyWebEntryPoint s = session();
        user(s, 1, "Mario Rossi", "Y");
        employee(s, 10, "Rossi", "Mario", 1, "1", 1);
        // Creating a membership copies the employee's full name and defaults PRIORIMEMBER to N and
        // PROFID to 0.
        FunzioneMembers m = FunzioneMembers.create(new IDVariant(10L), new IDVariant(3L), s, s.IMDB);
        assertEquals("Rossi Mario|N|0", m.getDIPEFULLNAME().stringValue() + "|" + m.getPRIORIMEMBER().stringValue() + "|" + m.getPROFID().stringValue());
        m.setPRIORIMEMBER(new IDVariant("Y"));
        assertTrue(m.SaveToDB(), m.GetDocErrors());
        // The saved row carries the edited priority Y.
        assertEquals("10|3|0|Y", value(s, "select CONCAT_WS('|',ID_DIPENDENTE,ID_FUNZIONE,PROF_ID,PRIORITY_MEMBER) from MSQ_PERS_FUNZIONI").stringValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ rules, branches, errors

    @Test
    void badEmailsAndAPriorityMemberWithoutUserAreRefused()
    {
        MyWebEntryPoint s = session();
        Personale p = Personale.create(new IDVariant("Rossi"), new IDVariant("Mario"), new IDVariant(1L), s, s.IMDB);
        p.setEMAIL(new IDVariant("abc"));
        // "x@" has no domain part, so it is refused just like "abc".
        p.setEMAILSECONDA(new IDVariant("x@"));
        assertFalse(p.SaveToDB());
        assertEquals("Formato non valido <b>abc</b>", p.GetPropError(Personale.PERSONALE_EMAIL));
        assertEquals("Formato non valido <b>x@</b>", p.GetPropError(Personale.PERSONALE_EMAILSECONDA));
        p.setEMAIL(new IDVariant("m.rossi@ditta.it"));
        // An empty value clears the secondary email, so it is no longer checked and the save goes
        // through.
        p.setEMAILSECONDA(new IDVariant());
        assertTrue(p.SaveToDB(), p.GetDocErrors());

        // This employee was created with no linked user, which is what makes the priority flag
        // invalid.
        FunzioneMembers m = FunzioneMembers.create(p.getIDDIPENDENTE(), new IDVariant(3L), s, s.IMDB);
        m.setPRIORIMEMBER(new IDVariant("Y"));
        assertFalse(m.SaveToDB());
        // The message shows the employee's name in upper case.
        assertEquals("ROSSI MARIO non ha un utente corrispondente, scegli un altro personale o aggiungine uno con utente alla funzione",
            m.GetPropError(FunzioneMembers.FUNZIOMEMBER_PRIORIMEMBER));
        // The refused membership wrote nothing.
        assertEquals(0, value(s, "select count(*) from MSQ_PERS_FUNZIONI").intValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void lookupsOfNoEmployeeAnswerNothing()
    {
        MyWebEntryPoint s = session();
        employee(s, 10, "Rossi", "Mario", 1, "1", null);
        Personale p = new Personale(s, s.IMDB);
        // Employee id 0, an empty id and an unknown id all give null rather than a document.
        assertNull(Personale.GetByIdDipendente(new IDVariant(0L), new IDVariant(-1L), s, s.IMDB));
        assertNull(Personale.GetByIdDipendente(new IDVariant(), new IDVariant(0L), s, s.IMDB));
        assertNull(Personale.GetByIdDipendente(new IDVariant(99L), new IDVariant(0L), s, s.IMDB));
        assertNull(Personale.getFromDB(new IDVariant(99L), new IDVariant("quickLoad"), s, s.IMDB));
        // Both words must match the same employee: "Mario Bianchi" matches none and yields 0.
        assertEquals(0, p.IDfromDescription(new IDVariant("Mario Bianchi")).intValue());
        assertEquals(0, p.search(new IDVariant("Bianchi")).Count());
        // "ROSS" matches Rossi regardless of case, as a word prefix.
        assertEquals(1, p.search(new IDVariant("ROSS")).Count());
        assertEquals(List.of(), s.ErrObj.Errors());
    }
}
