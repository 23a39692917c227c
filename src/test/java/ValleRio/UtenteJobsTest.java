/*
 * Exercises Utente, the user document, against a session's in-memory database: calendar and ICS
 * export, account creation with its database login, password changes and resets, privileges,
 * record visibility, lookups and searches, loading and per-user settings. Most tests seed rows
 * through people(), which adds department 1, three users, one employee tied to user 5 and the
 * Qapp's application row, then often log a user in with TestSession.login before calling the
 * method under test. Work a save hands to a background session, such as the privilege rows, is
 * awaited with SSManager.WaitIdle before it is checked, and end() stops every session after each
 * test.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import com.progamma.is.WebEntryPoint;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Jobs on the users (Utente): calendar, account and database login, passwords,
 * privileges, record visibility, pickers, loading and per-user settings.
 */
class UtenteJobsTest
{
    /**
     * SSManager.EndAll stops every running session, including the background ones that saving a
     * user starts; the caption is cleared since one test sets it before starting its session.
     */
    @AfterEach
    void end() throws InterruptedException
    {
        System.clearProperty(MyWebEntryPoint.CAPTION_SETTING);
        WebEntryPoint.SSManager.EndAll();
    }

    /**
     * Department 1; users 5 mario "Mario Rossi" (type 1, employee 10 Rossi Mario), 6 anna "Anna
     * Bianchi" (type 2, administrator, no employee), 7 rosa "Rosa Verdi" (inactive); the
     * modules' applications the schema ships (Personale 7, Eventi 14, ...) and the Qapp's.
     */
    private static MyWebEntryPoint people()
    {
        // User 7 is inactive (ATTIVO 'N'), user 6 has type 2 and no employee, and employee 10 is
        // tied to user 5 through ID_UTENTE with two e-mail addresses; the searches, visibility and
        // settings tests lean on these rows.
        MyWebEntryPoint s = TestSession.start();
        TestSession.sql(s, "insert into NGT_REPARTI (ID_REPARTO, DESCR_REPARTO) values (1, 'Qualita')",
            "insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE, DESCR_UTENTE, TIPO_UTENTE, ID_REPARTO) values (5, 'mario', 'Mario Rossi', 1, 1)",
            "insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE, DESCR_UTENTE, TIPO_UTENTE, ID_REPARTO) values (6, 'anna', 'Anna Bianchi', 2, 1)",
            "insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE, DESCR_UTENTE, TIPO_UTENTE, ID_REPARTO, ATTIVO) values (7, 'rosa', 'Rosa Verdi', 1, 1, 'N')",
            "insert into PER_ANAGRAFICA (ID_DIPENDENTE, ID_TIPO_ANAGR, PROF_ID, COGNOME, NOME, E_MAIL, EMAIL_SECONDARIA, ID_UTENTE, STATO) values (10, 1, 0, 'Rossi', 'Mario', 'mario@acme.it', 'mr@casa.it', 5, '1')");
        // The Qapp's own application row, with null KORD_ID, is added under its name; the module
        // rows come with the schema.
        s.QualibusDBObject.DBO().Execute("insert into NGT_APPLICAZIONI (DESCR_APPLICAZIONE) values (?)", s.QAPPWEB.getNAME());
        return s;
    }

    private static IDVariant v(long l)
    {
        return new IDVariant(l);
    }

    private static IDVariant v(String t)
    {
        return new IDVariant(t);
    }

    private static Utente newUser(MyWebEntryPoint s, String name)
    {
        // The new user is in department 1, with the given code, that code plus " descr" as
        // description and 0 as last argument; nothing is written until SaveToDB.
        return Utente.create(Reparto.get(v(1), s, s.IMDB), v(name), v(name + " descr"), v(0), s, s.IMDB);
    }

    /** A user saved through the code (its login made by its CREATE LOGIN, the password its name), reloaded. */
    private static Utente account(MyWebEntryPoint s, String name)
    {
        Utente u = newUser(s, name);
        // The document errors are the assertion message, so a failed save shows why.
        assertTrue(u.SaveToDB(), u.GetDocErrors());
        // The user is reloaded by the id the save assigned, so the caller works on the stored row
        // rather than the object that was saved.
        return Utente.get(u.getIDUTENTE(), s, s.IMDB);
    }

    /** Column 1 of each row, then column 2: "5 Mario Rossi". */
    private static List<String> rows(IDCachedRowSet r)
    {
        List<String> l = new ArrayList<>();
        // Rows are walked from MoveFirst until EOF; columns are numbered from 1.
        for (r.MoveFirst(); !r.EOF(); r.MoveNext())
            l.add(r.Get(1).stringValue() + " " + r.Get(2).stringValue());
        return l;
    }

    // ------------------------------------------------------------------ calendar and ICS

    @Test
    void theCalendarOfAUserHoldsHisDispositionsAndExportsThemAsICalendar()
    {
        MyWebEntryPoint s = people();
        // Event 100 has number 12, and both its activities are assigned to employee 10, the first
        // inside the range queried below and the second outside it. Times are fractions of a day:
        // 0.3958333333 × 24 = 9.5 hours gives 093000 and 0.4583333333 × 24 = 11 hours gives 110000
        // in the ICS lines checked below.
        TestSession.sql(s, "insert into EVA_TESTATA_EVENTO (ID_EVENTO, ID_CLASSE, ID_AMBITO, ID_TIPOLOGIA, ID_STATO_EVENTO, NRO_EVENTO) values (100, 1, 1, 1, 1, 12)",
            "insert into EVA_ATTIVITA (ID_ATTIVITA, ID_EVENTO, ID_TIPO_ATTIVITA, NRO_RIGA, DESCR_ATTIVITA, DATA_PREVISTA, ORA_PREVISTA, ORARIO_FINE, ORE, STATO_CKL, ID_RESP_ATTIVITA)"
                + " values (1, 100, 1, 1, 'Audit', '2024-03-05', 0.3958333333, 0.4583333333, 1.5, 'N', 10)",
            "insert into EVA_ATTIVITA (ID_ATTIVITA, ID_EVENTO, ID_TIPO_ATTIVITA, NRO_RIGA, DESCR_ATTIVITA, DATA_PREVISTA, ORA_PREVISTA, ORARIO_FINE, ORE, STATO_CKL, ID_RESP_ATTIVITA)"
                + " values (2, 100, 1, 2, 'Later', '2024-04-05', 0.375, 0.5, 3, 'N', 10)");
        // Logs user 5 in, whose employee 10 is responsible for both activities.
        Utente u = TestSession.login(s, 5);
        IDVariant from = IDL.ToDate(v(2024), v(3), v(1));
        IDVariant to = IDL.ToDate(v(2024), v(3), v(31));

        // Only activity 1 falls in the range, so the calendar holds one entry.
        assertEquals(1, u.GetCalendar(from, to).Count());
        String ics = Utente.generateIcsContent(from, to, u, s, s.IMDB).stringValue();
        // The calendar is named after the user's code.
        assertTrue(ics.startsWith("BEGIN:VCALENDAR\nVERSION:2.0\nPRODID:-//Example Vendor/Qualibus\nX-WR-CALNAME:mario\n"), ics);
        // The UID joins "Disposizione|" and the activity id 1; the summary joins event number 12
        // and the activity description.
        assertTrue(ics.contains("\nUID:Disposizione|1\nDTSTART;TZID=Europe/Rome:20240305T093000\nDTEND;TZID=Europe/Rome:20240305T110000\nSUMMARY:12 - Audit\nEND:VEVENT\n"), ics);
        assertTrue(ics.endsWith("END:VEVENT\nEND:VCALENDAR\n"), ics);

        // a user without employee has no dispositions nor reminders: the bare calendar
        Utente anna = Utente.get(v(6), s, s.IMDB);
        // User 6 has no employee, so the range yields neither entries nor VEVENT blocks, only the
        // calendar frame.
        assertEquals(0, anna.GetCalendar(from, to).Count());
        assertFalse(Utente.generateIcsContent(from, to, anna, s, s.IMDB).stringValue().contains("BEGIN:VEVENT"));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ account and login

    @Test
    void aNewUserIsSavedWithItsLoginOptionsCalendarFilterAndPrivilegesThenDeleted() throws InterruptedException
    {
        // Starting with no sessions running lets the WaitIdle below cover just the background work
        // this save starts.
        WebEntryPoint.SSManager.EndAll();
        MyWebEntryPoint s = people();

        Utente u = newUser(s, "luca.neri");
        assertTrue(u.SaveToDB(), u.GetDocErrors());
        long id = u.getIDUTENTE().longValue();
        // The privileges are made by a background session after the save, so the test waits for it
        // before counting them.
        WebEntryPoint.SSManager.WaitIdle();

        assertEquals("Y", TestSession.value(s, "select CAN_LOGIN from NGT_UTENTI where COD_UTENTE = 'luca.neri'").stringValue());
        // The save also made a database login whose password is the user name.
        assertTrue(s.checkCredentials(v("luca.neri"), v("luca.neri"), v(0)), "the login's password is the user name");
        assertEquals(1, TestSession.value(s, "select count(*) from NGT_USER_OPTIONS where ID_UTENTE = " + id).intValue());
        assertEquals(1, TestSession.value(s, "select count(*) from DIS_OPTIONS where ID_UTENTE = " + id).intValue());
        // One privilege row per application row, modules and Qapp alike.
        assertEquals(TestSession.value(s, "select count(*) from NGT_APPLICAZIONI").intValue(), TestSession.value(s, "select count(*) from NGT_PRIVILEGI where ID_UTENTE = " + id).intValue(), "the background session's createMissingPrivilegi");
        assertTrue(u.isDeletable());
        TestSession.sql(s, "insert into NGT_TOKENS (ID_UTENTE, VALUE, DATA_CREAZIONE) values (" + id + ", 'x', CURRENT_TIMESTAMP)");
        // Any NGT_TOKENS row that points at the user makes him not deletable; the row is removed
        // again so the delete below can go ahead.
        assertFalse(u.isDeletable(), "a token refers to him");
        TestSession.sql(s, "delete from NGT_TOKENS");

        Utente d = Utente.get(v(id), s, s.IMDB);
        // Deleting goes through a freshly loaded document marked deleted, and the save also
        // removes the user's NGT_USER_OPTIONS and DIS_OPTIONS rows.
        d.set_Deleted(true);
        assertTrue(d.SaveToDB(), d.GetDocErrors());
        assertEquals(0, TestSession.value(s, "select count(*) from NGT_UTENTI where ID_UTENTE = " + id).intValue());
        assertEquals(0, TestSession.value(s, "select count(*) from NGT_USER_OPTIONS where ID_UTENTE = " + id).intValue());
        assertEquals(0, TestSession.value(s, "select count(*) from DIS_OPTIONS where ID_UTENTE = " + id).intValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void consecutiveNewUsersEachGetTheirPrivilegesAfterTheSaveCommits() throws InterruptedException
    {
        MyWebEntryPoint s = people();
        s.QualibusDBObject.DBO().BeginTrans(); // the saves join it: their messages wait for its commit
        for (String name : List.of("ugo.a", "ugo.b", "ugo.c"))
            assertTrue(newUser(s, name).SaveToDB());
        // The first wait runs while the transaction is still open; the count is trusted only after
        // the commit and the second wait, when the held messages have been handled.
        WebEntryPoint.SSManager.WaitIdle();
        s.QualibusDBObject.DBO().CommitTrans();
        WebEntryPoint.SSManager.WaitIdle();
        // Each of the three users gets one row per application, so with 20 applications the join
        // would count 60.
        assertEquals(3 * TestSession.value(s, "select count(*) from NGT_APPLICAZIONI").intValue(), TestSession.value(s, "select count(*) from NGT_PRIVILEGI P join NGT_UTENTI U on U.ID_UTENTE = P.ID_UTENTE where U.COD_UTENTE like 'ugo.%'").intValue());
    }

    @Test
    void aUserNameMustBeUniqueAndWellFormedAndItsLoginMade()
    {
        MyWebEntryPoint s = people();

        // "MARIO" clashes with the existing "mario", so the uniqueness check ignores case.
        Utente twin = newUser(s, "MARIO");
        assertFalse(twin.SaveToDB());
        assertEquals("Il nome utente deve essere univoco.", twin.GetPropError(Utente.UTENTE_USERNAME));
        // A name beginning with a digit fails the format rule.
        Utente bad = newUser(s, "1abc");
        assertFalse(bad.SaveToDB());
        assertEquals("Il nome utente non può contenere spazi, iniziare per numero o contenere caratteri non consentiti", bad.GetPropError(Utente.UTENTE_USERNAME));

        // a login that can't be made: the save is undone
        Utente sa = newUser(s, "sa");
        assertFalse(sa.SaveToDB());
        assertEquals("Errore fatale nella creazione utente, impossibile salvare, contattare un amministratore", sa.GetDocErrors());
        assertTrue(TestSession.traced(s, "Error occured in sql server creation scripts"));
        assertEquals(3, TestSession.value(s, "select count(*) from NGT_UTENTI").intValue());

        // a Windows user skips the name rule and gets a Windows login
        Utente ldap = newUser(s, "ACME\\gino");
        assertTrue(ldap.SaveToDB(), ldap.GetDocErrors());
        assertTrue(TestSession.traced(s, "Executing: CREATE LOGIN [ACME\\gino] FROM WINDOWS"));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void inAnApplicationCalledTestTheLoginScriptsAreOnlyTraced()
    {
        // With this caption set before the session starts, the user's login scripts are written to
        // the trace instead of being run.
        System.setProperty(MyWebEntryPoint.CAPTION_SETTING, "ValleRio test");
        MyWebEntryPoint s = people();

        Utente u = newUser(s, "luca");
        assertTrue(u.SaveToDB(), u.GetDocErrors());

        assertTrue(TestSession.traced(s, "in Unit Test app, executing CREATE USER SCRIPT: CREATE USER [luca] FOR LOGIN [luca]"));
        // Since the script never ran, no login exists and the credentials check fails.
        assertFalse(s.checkCredentials(v("luca"), v("luca"), v(0)));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ passwords

    @Test
    void aUserChecksChangesAndHasHisPasswordReset()
    {
        MyWebEntryPoint s = people();
        // With LUN_PWD_OBBL 'Y' and LUN_PWD 8 the password rules apply; the new passwords tried
        // below have exactly 8 characters.
        TestSession.sql(s, "update TAB_PARAMETRI_1 set LUN_PWD_OBBL = 'Y', LUN_PWD = 8");
        Utente u = account(s, "Luca");
        // A newly saved user must change his password.
        assertTrue(u.shouldPasswordBeChanged());

        // PASSWORD holds the current password, the name given at creation; isPasswordCorrect
        // checks it against the login.
        u.setPASSWORD(v("Luca"));
        assertTrue(u.isPasswordCorrect());
        u.setNEWPASSWORD(v("Abc12345"));
        u.setCONFINEWPASS(v("Abc12345"));
        IDVariant message = v("");
        // The change needs the current password, the new one and a matching confirmation; message
        // is an out-parameter that receives the refusal text.
        assertTrue(u.SetNewPasswordInDatabase(message));
        assertTrue(s.checkCredentials(v("Luca"), v("Abc12345"), v(0)));
        assertFalse(s.checkCredentials(v("Luca"), v("Luca"), v(0)), "the old password no longer opens");
        // A successful change clears FORCE_CHANGE_PASSWORD, as a fresh load confirms.
        assertEquals("N", TestSession.value(s, "select FORCE_CHANGE_PASSWORD from NGT_UTENTI where COD_UTENTE = 'Luca'").stringValue());
        assertFalse(Utente.get(u.getIDUTENTE(), s, s.IMDB).shouldPasswordBeChanged());

        assertTrue(u.performSqlServerResetUserPassword(v(0)));
        assertTrue(s.checkCredentials(v("Luca"), v("luca"), v(0)), "reset to the user name in lower case");
        // The reset sets FORCE_CHANGE_PASSWORD back to 'Y', so the user is asked to change the
        // password again.
        assertEquals("Y", TestSession.value(s, "select FORCE_CHANGE_PASSWORD from NGT_UTENTI where COD_UTENTE = 'Luca'").stringValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void aNewPasswordIsRefusedWhenUnconfirmedTooSimpleOrTheOldOneIsWrong()
    {
        MyWebEntryPoint s = people();
        TestSession.sql(s, "update TAB_PARAMETRI_1 set LUN_PWD_OBBL = 'Y', LUN_PWD = 8");
        Utente u = account(s, "luca");
        IDVariant message = v("");

        u.setPASSWORD(v("luca"));
        u.setNEWPASSWORD(v("Abc12345"));
        u.setCONFINEWPASS(v("Abc12346"));
        // The confirmation differs in its last digit, so the change is refused and traced.
        assertFalse(u.SetNewPasswordInDatabase(message));
        assertTrue(TestSession.traced(s, "New Password and Confirm New Password do not match"));

        u.setNEWPASSWORD(v("abc12345"));
        u.setCONFINEWPASS(v("abc12345"));
        // "abc12345" differs from the accepted "Abc12345" only by lacking an upper-case letter,
        // and is refused with the complexity message written into message.
        assertFalse(u.SetNewPasswordInDatabase(message));
        assertEquals("La nuova password non soddisfa i criteri di complessità", message.stringValue());

        u.setPASSWORD(v("Sbagliata1"));
        u.setNEWPASSWORD(v("Abc12345"));
        u.setCONFINEWPASS(v("Abc12345"));
        // A wrong current password is refused as well, leaving the login password and the
        // FORCE_CHANGE_PASSWORD flag as they were.
        assertFalse(u.SetNewPasswordInDatabase(v("")));
        assertFalse(u.isPasswordCorrect());
        assertTrue(s.checkCredentials(v("luca"), v("luca"), v(0)));
        assertEquals("Y", TestSession.value(s, "select FORCE_CHANGE_PASSWORD from NGT_UTENTI where COD_UTENTE = 'luca'").stringValue());

        // a Windows user is never asked to change his password, nor can it be reset
        Utente ldap = account(s, "ACME\\gino");
        // The domain user's flag is stored as 'Y' like anyone's, yet shouldPasswordBeChanged
        // returns false for him.
        assertEquals("Y", ldap.getFORCCHANPASS().stringValue());
        assertFalse(ldap.shouldPasswordBeChanged());
        // The reset changes nothing for this user and is only traced as refused.
        ldap.performSqlServerResetUserPassword(v(0));
        assertTrue(TestSession.traced(s, "User is LDAP/Windows user, password reset cannot be executed"));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ privileges

    @Test
    void theQappPrivilegeIsLoadedOnceAndSpecificPrivilegesAreReadByModule()
    {
        MyWebEntryPoint s = people();
        // The Qapp row grants Execute and Pers2 but not Insert; the module 14 row grants Pers1 and
        // DatiP only.
        TestSession.sql(s, "insert into NGT_PRIVILEGI (ID_UTENTE, ID_APPLICAZIONE, PRIV_EXECUTE, PRIV_INSERT, PRIV_PERS2) select 5, ID_APPLICAZIONE, 'Y', 'N', 'Y' from NGT_APPLICAZIONI where KORD_ID is null",
            "insert into NGT_PRIVILEGI (ID_UTENTE, ID_APPLICAZIONE, PRIV_PERS1, PRIV_DATIP) select 5, ID_APPLICAZIONE, 'Y', 'Y' from NGT_APPLICAZIONI where KORD_ID = 14");
        Utente u = TestSession.login(s, 5);

        // notInserted is an out-parameter; it stays false because the Qapp row exists, and the
        // method returns 0.
        IDVariant notInserted = v(0);
        assertEquals(0, u.loadPrivilegeForCurrentQapp(notInserted));
        assertFalse(notInserted.booleanValue());
        assertTrue(u.canExecuteCurrentQapp());
        assertFalse(u.canInsertCurrentQapp());
        assertTrue(u.hasPers2OnCurrentQapp());
        assertFalse(u.hasPers1OnCurrentQapp());
        // A second load is skipped and traced, so the privilege is read from the database once per
        // Utente object.
        u.loadPrivilegeForCurrentQapp(notInserted);
        assertTrue(TestSession.traced(s, "no need to reload since method already called"));

        // Both methods take the KORD_ID 14 and a privilege name; Execute is false because the
        // module row leaves it unset, and an unknown name gives false.
        assertTrue(u.hasSpecificPrivilege(v(14), v("Pers1")));
        assertTrue(u.hasSpecificPrivilegeForKordApp(v(14), v("DatiP")));
        assertFalse(u.hasSpecificPrivilege(v(14), v("Execute")));
        assertFalse(u.hasSpecificPrivilege(v(14), v("Nothing")));
        // User 5 has type 1 and user 6 type 2, and only user 6 counts as administrator.
        assertFalse(u.isAdministrator());
        assertTrue(Utente.get(v(6), s, s.IMDB).isAdministrator());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void onAFreshDatabasePrivilegesOnTheModulesAreMadeAndRead() throws InterruptedException
    {
        // Runs without people(): only department 1 exists before the account is saved, so all
        // privilege rows come from the save's background work.
        WebEntryPoint.SSManager.EndAll();
        MyWebEntryPoint s = TestSession.start();
        TestSession.sql(s, "insert into NGT_REPARTI (ID_REPARTO, DESCR_REPARTO) values (1, 'Qualita')");
        Utente u = account(s, "luca.neri");
        WebEntryPoint.SSManager.WaitIdle();
        // Read is granted only on the module with KORD_ID 22, so module 7 stays without it.
        TestSession.sql(s, "update NGT_PRIVILEGI set PRIV_READ = 'Y' where ID_APPLICAZIONE = (select ID_APPLICAZIONE from NGT_APPLICAZIONI where KORD_ID = 22)");
        assertTrue(u.hasSpecificPrivilegeForKordApp(v(22), v("Read")));
        assertFalse(u.hasSpecificPrivilegeForKordApp(v(7), v("Read")));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void noPrivilegeIsGivenWithoutItsRowOrBeforeTheQappIsInserted()
    {
        MyWebEntryPoint s = people();
        Utente u = TestSession.login(s, 5);

        // User 5 has no NGT_PRIVILEGI rows at all, so module 7 gives false and the trace names the
        // user and the application id looked up.
        assertFalse(u.hasSpecificPrivilege(v(7), v("Read")));
        assertTrue(TestSession.traced(s, "utente.hasSpecificPrivilege is not able to load a privilege for ID_UTENTE '5' and ID_APPLICAZIONE '"
            + TestSession.value(s, "select ID_APPLICAZIONE from NGT_APPLICAZIONI where KORD_ID = 7").intValue() + "'"));
        // The Qapp privilege cannot be loaded either, so execute is denied.
        u.loadPrivilegeForCurrentQapp(v(0));
        assertTrue(TestSession.traced(s, "cannot load privilege"));
        assertFalse(u.canExecuteCurrentQapp());

        // With the Qapp's row gone, a freshly loaded user reports the Qapp as not yet inserted
        // through the out-parameter instead of loading.
        TestSession.sql(s, "delete from NGT_APPLICAZIONI where KORD_ID is null");
        Utente fresh = Utente.get(v(5), s, s.IMDB);
        IDVariant notInserted = v(0);
        fresh.loadPrivilegeForCurrentQapp(notInserted);
        assertTrue(notInserted.booleanValue());
        assertTrue(TestSession.traced(s, "not loading privilege since QApp not yet inserted"));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ record visibility

    @Test
    void aUserSeesTheEventsAssetsAndProjectsHeIsPartOf()
    {
        MyWebEntryPoint s = people();
        // Event 100 was entered by user 5 and event 101 by user 6; asset 7 has user 6 as
        // referente, asset 8 has employee 10, user 5's, as responsible, and project 9 has 5 as
        // responsible.
        TestSession.sql(s, "insert into EVA_CLASSI_EVENTO (ID_CLASSE, DESCR_CLASSE) values (1, 'NC')",
            "insert into EVA_TESTATA_EVENTO (ID_EVENTO, ID_CLASSE, ID_AMBITO, ID_TIPOLOGIA, ID_STATO_EVENTO, NRO_EVENTO, ID_UTENTE_INS) values (100, 1, 1, 1, 1, 12, 5)",
            "insert into EVA_TESTATA_EVENTO (ID_EVENTO, ID_CLASSE, ID_AMBITO, ID_TIPOLOGIA, ID_STATO_EVENTO, NRO_EVENTO, ID_UTENTE_INS) values (101, 1, 1, 1, 1, 13, 6)",
            "insert into CES_ANAGRAFICA (ID_CESPITE, DESCR_CESPITE, IMMATERIALE, BENE_USATO, PROF_ID, ID_REFERENTE) values (7, 'Pressa', 'N', 'N', 0, 6)",
            "insert into CES_ANAGRAFICA (ID_CESPITE, DESCR_CESPITE, IMMATERIALE, BENE_USATO, PROF_ID, ID_RESPONSABILE) values (8, 'Tornio', 'N', 'N', 0, 10)",
            "insert into PRG_PROGETTI (ID_PROGETTO, ID_RESPONSABILE) values (9, 5)");
        Utente mario = TestSession.login(s, 5);
        Utente anna = Utente.get(v(6), s, s.IMDB);

        // On module 14 user 5 sees and opens his own event 100, not event 101, and the missing id
        // 999 is not visible.
        assertTrue(mario.canViewItem(v(14), v(100)));
        assertTrue(mario.canOpenItem(v(14), v(100)));
        assertFalse(mario.canViewItem(v(14), v(101)));
        assertFalse(mario.canViewItem(v(14), v(999)));
        assertTrue(anna.canViewItem(v(22), v(7)), "the referente, who has no employee");
        assertTrue(mario.canViewItem(v(22), v(8)), "his employee is responsible");
        assertFalse(anna.canViewItem(v(22), v(8)));
        assertTrue(mario.canViewItem(v(38), v(9)));
        assertFalse(anna.canViewItem(v(38), v(9)));
        assertTrue(anna.canViewItem(v(7), v(10)), "other modules are not restricted");
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void classAndScopeRolesDecideOnEventsOfAClass()
    {
        MyWebEntryPoint s = people();
        // User 5 may enter events of class 1 (IMMISSIONE), has ANALISI with RESTRICT_OPEN on class
        // 2 and sees scope 1; event 102 is of class 2.
        TestSession.sql(s, "insert into EVA_CLASSI_EVENTO (ID_CLASSE, DESCR_CLASSE) values (1, 'NC')",
            "insert into EVA_CLASSI_EVENTO (ID_CLASSE, DESCR_CLASSE) values (2, 'Reclami')",
            "insert into EVA_TESTATA_EVENTO (ID_EVENTO, ID_CLASSE, ID_AMBITO, ID_TIPOLOGIA, ID_STATO_EVENTO, NRO_EVENTO, ID_UTENTE_INS) values (102, 2, 1, 1, 1, 14, 5)",
            "insert into EVA_TEMPL_TESTATA (ID_TEMPLATE_EVENTO, DESCR_TEMPLATE, ID_CLASSE) values (40, 'Modello NC', 1)",
            "insert into EVA_RUOLI_EVENTO (ID_UTENTE, ID_CLASSE, IMMISSIONE) values (5, 1, 'Y')",
            "insert into EVA_RUOLI_EVENTO (ID_UTENTE, ID_CLASSE, ANALISI, RESTRICT_OPEN) values (5, 2, 'Y', 'Y')",
            "insert into EVA_RUOLI_AMBITO (ID_UTENTE, ID_AMBITO, VISUALIZZA) values (5, 1, 'Y')",
            "insert into NGT_PRIVILEGI (ID_UTENTE, ID_APPLICAZIONE, PRIV_EXECUTE) select 5, ID_APPLICAZIONE, 'Y' from NGT_APPLICAZIONI where KORD_ID = 14");
        Utente u = TestSession.login(s, 5);

        assertTrue(u.canSeeSCMEvento(v(1)));
        assertFalse(u.canSeeSCMEvento(v(2)), "Restrict_open on the class");
        // Event 102 stays visible but cannot be opened, since RESTRICT_OPEN blocks only opening.
        assertTrue(u.canViewItem(v(14), v(102)));
        assertFalse(u.canOpenItem(v(14), v(102)), "Restrict_open on the class");
        // Template 40 belongs to class 1, where user 5 has IMMISSIONE, so he may create an event
        // from it; a null template gives false.
        assertTrue(u.canCreateEventoFromModello(ModelloEvento.getFromDB(v(40), v("normalZeroLevels"), s, s.IMDB)));
        assertFalse(u.canCreateEventoFromModello(null));
        assertTrue(u.canSeeAmbito(v(1)));
        // No role row exists for scope 2.
        assertFalse(u.canSeeAmbito(v(2)));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ pickers and searches

    @Test
    void theUserLookupListsActiveUsersByWhatIsTypedAndByTheCallingRecord()
    {
        MyWebEntryPoint s = people();
        // Function 3 has employee 10, user 5's, as member; users 5 and 6 both see scope 1, and
        // scope-based user visibility is switched on.
        TestSession.sql(s, "insert into MSQ_FUNZIONI (ID_FUNZIONE, COD_FUNZIONE, DESCR_FUNZIONE, ATTIVA, VISUALIZZA_MEMBRI) values (3, 'RSQ', 'Resp qualita', 'Y', 'Y')",
            "insert into MSQ_PERS_FUNZIONI (ID_DIPENDENTE, ID_FUNZIONE, PROF_ID, PRIORITY_MEMBER) values (10, 3, 0, 'N')",
            "insert into EVA_RUOLI_AMBITO (ID_UTENTE, ID_AMBITO, VISUALIZZA) values (5, 1, 'Y')",
            "insert into EVA_RUOLI_AMBITO (ID_UTENTE, ID_AMBITO, VISUALIZZA) values (6, 1, 'Y')",
            "update TAB_PARAMETRI_1 set ENABLE_SCOPE_BASED_USER_VISIBILITY = 'Y'");
        TestSession.login(s, 5);

        // "ros" also matches the inactive user 7's description, but only active users are listed,
        // leaving user 5.
        assertEquals(List.of("5 Mario Rossi"), rows(Utente.getOnSmartLookupRecordset(null, v("ros"), s, s.IMDB)));
        Evento e = new Evento(s, s.IMDB);
        e.setIDAMBITO(v(1));
        // With scope-based visibility on, an event with scope 1 limits the list to users holding a
        // role on that scope, and "bia" then picks user 6.
        assertEquals(List.of("6 Anna Bianchi"), rows(Utente.getOnSmartLookupRecordset(e, v("bia"), s, s.IMDB)), "the event's scope");
        TestSession.sql(s, "update TAB_PARAMETRI_1 set ENABLE_SCOPE_BASED_USER_VISIBILITY = 'N'");
        e.setIDFUNZIRESPO(v(3));
        // With the switch off and a responsible function set on the event, an empty search lists
        // that function's members, here employee 10's user 5.
        assertEquals(List.of("5 Mario Rossi"), rows(Utente.getOnSmartLookupRecordset(e, v(""), s, s.IMDB)), "the responsible function's members");

        // the lookup event: "*" lists every active user, a deeper level is cancelled
        Utente lookup = new Utente(s, s.IMDB);
        lookup.setDESCRUTENTE(v("*"));
        IDCachedRowSet rs = new IDCachedRowSet();
        IDVariant nullValue = v(0), skip = v(0), cancel = v(0);
        // At level 0 the "*" search fills rs with users 6 and 5 in that order, sets skip to -1 and
        // leaves nullValue and cancel at 0.
        lookup.OnGetLKE(rs, v(0), nullValue, skip, cancel, null);
        assertEquals(List.of("6 Anna Bianchi", "5 Mario Rossi"), rows(rs));
        assertEquals(-1, skip.intValue());
        assertEquals(0, nullValue.intValue());
        assertEquals(0, cancel.intValue());
        lookup.setDESCRUTENTE(v("zzz"));
        // A level 1 call with text that matches no one sets both cancel and nullValue to -1.
        lookup.OnGetLKE(new IDCachedRowSet(), v(1), nullValue, skip, cancel, null);
        assertEquals(-1, cancel.intValue());
        assertEquals(-1, nullValue.intValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void theSearchesListWhatTheUserMaySee()
    {
        MyWebEntryPoint s = people();
        // Employee 11 is of type 2 and employee 12 of type 1 with STATO '2', while user 5 holds a
        // role on type 1 only; function 4 is inactive; class 1 lies in scopes 1 and 2, but user 5
        // has a role on scope 1 only; template 41 lacks "NC".
        TestSession.sql(s, "insert into PER_ANAGRAFICA (ID_DIPENDENTE, ID_TIPO_ANAGR, PROF_ID, COGNOME, NOME, STATO) values (11, 2, 0, 'Rossini', 'Gino', '1')",
            "insert into PER_ANAGRAFICA (ID_DIPENDENTE, ID_TIPO_ANAGR, PROF_ID, COGNOME, NOME, STATO) values (12, 1, 0, 'Rossetti', 'Ugo', '2')",
            "insert into PER_TIPI_RUOLI (ID_TIPO_ANAGR, ID_UTENTE, VISUALIZZA) values (1, 5, 'Y')",
            "insert into MSQ_FUNZIONI (ID_FUNZIONE, COD_FUNZIONE, DESCR_FUNZIONE, ATTIVA, VISUALIZZA_MEMBRI) values (3, 'RSQ', 'Resp qualita', 'Y', 'Y')",
            "insert into MSQ_FUNZIONI (ID_FUNZIONE, COD_FUNZIONE, DESCR_FUNZIONE, ATTIVA, VISUALIZZA_MEMBRI) values (4, 'OLD', 'Vecchia qualita', 'N', 'Y')",
            "insert into EVA_CLASSI_EVENTO (ID_CLASSE, DESCR_CLASSE) values (1, 'NC')",
            "insert into EVA_AMBITI_EVENTO (ID_AMBITO, DESCR_AMBITO) values (1, 'Produzione')",
            "insert into EVA_AMBITI_EVENTO (ID_AMBITO, DESCR_AMBITO) values (2, 'Vendite')",
            "insert into EVA_AMBITO_CLASSI (ID_AMBITO, ID_CLASSE) values (1, 1)",
            "insert into EVA_AMBITO_CLASSI (ID_AMBITO, ID_CLASSE) values (2, 1)",
            "insert into EVA_RUOLI_AMBITO (ID_UTENTE, ID_AMBITO, VISUALIZZA) values (5, 1, 'Y')",
            "insert into EVA_TEMPL_TESTATA (ID_TEMPLATE_EVENTO, DESCR_TEMPLATE, ID_CLASSE) values (40, 'Modello NC', 1)",
            "insert into EVA_TEMPL_TESTATA (ID_TEMPLATE_EVENTO, DESCR_TEMPLATE, ID_CLASSE) values (41, 'Altro', 1)",
            "insert into EVA_RUOLI_EVENTO (ID_UTENTE, ID_CLASSE, IMMISSIONE) values (5, 1, 'Y')");
        Utente u = TestSession.login(s, 5);

        // "a" matches users 5, 6 and 7, and the inactive user 7 is dropped, giving 2.
        assertEquals(2, u.getUsersUtenteCanSee(v("a")).Count(), "active users only");
        // "ross" matches employees 10, 11 and 12; 11 is of a type user 5 holds no role on and 12
        // has STATO '2', leaving 10.
        assertEquals(1, u.getPersonaleUtenteCanSee(v("ross"), v("lookupMode")).Count(), "own employee type, not left (STATO 2)");
        TestSession.sql(s, "insert into NGT_PRIVILEGI (ID_UTENTE, ID_APPLICAZIONE, PRIV_PERS1) select 5, ID_APPLICAZIONE, 'Y' from NGT_APPLICAZIONI where KORD_ID = 7");
        // Pers1 on the module with KORD_ID 7 lifts the type limit and adds employee 11, while 12
        // stays out, giving 2.
        assertEquals(2, u.getPersonaleUtenteCanSee(v("ross"), v("lookupMode")).Count(), "Pers1 on Personale: every type");
        // "qualita" matches functions 3 and 4, and only the active function 3 is counted.
        assertEquals(1, u.getFunzioniUtenteCanSee(v("qualita")).Count());
        // Only template 40's description contains "NC".
        assertEquals(1, u.getModelliEventiBySearchString(v("NC")).Count());

        Evento e = new Evento(s, s.IMDB);
        e.setIDCLASSE(v(1));
        // Of class 1's scopes 1 and 2, only scope 1, where user 5 has a role, is listed for the
        // "*" search.
        assertEquals(List.of("1 Produzione"), rows(u.getVisibileAmbitiAsRecordset(e, v("*"))));
        IDCollection ambiti = u.getVisibileAmbitiAsCollection(e, v("prod"));
        assertEquals(1, ambiti.Count());
        // A Personale document has no scope, so null comes back.
        assertNull(u.getVisibileAmbitiAsRecordset(new Personale(s, s.IMDB), v("")), "a module without scopes");
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ loading, anonymous user

    @Test
    void usersAreLoadedByIdOrNameAndTheAnonymousUserIsKnown()
    {
        MyWebEntryPoint s = people();
        // User 6 is set as the anonymous user.
        TestSession.sql(s, "update TAB_PARAMETRI_1 set ID_UTENTE_ANONYMOUS = 6");

        Utente u = Utente.get(v(5), s, s.IMDB);
        assertEquals("Mario Rossi", u.getDESCRUTENTE().stringValue());
        // An unknown id gives null, not an empty user.
        assertNull(Utente.get(v(99), s, s.IMDB));
        assertTrue(Utente.userExists(v("mario"), s, s.IMDB));
        assertFalse(Utente.userExists(v("nobody"), s, s.IMDB));
        assertEquals(6, Utente.retrieveAnonymousUser(s, s.IMDB).getIDUTENTE().intValue());

        TestSession.login(s, 5);
        // Being anonymous depends on who is logged in: user 5 is not, user 6 is.
        assertFalse(Utente.isAnonymousUtenteLoggedIn(s, s.IMDB));
        TestSession.login(s, 6);
        assertTrue(Utente.isAnonymousUtenteLoggedIn(s, s.IMDB));
        assertTrue(s.LOGGEDUSER.isAnonymous());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ per-user settings

    @Test
    void aUsersSettingsEmployeeAndDepartmentAreLoaded()
    {
        MyWebEntryPoint s = people();
        // Both per-user settings rows exist for user 5, with default columns.
        TestSession.sql(s, "insert into NGT_USER_SMTP (ID_UTENTE) values (5)", "insert into NGT_USER_OPTIONS (ID_UTENTE) values (5)");
        Utente u = Utente.get(v(5), s, s.IMDB);

        // The e-mail addresses come from employee 10's row when the user is loaded.
        assertEquals("mario@acme.it", u.getINDIRIZEMAIL().stringValue(), "the employee's e-mail, at load");
        assertEquals("mr@casa.it", u.getEMAILSECONDA().stringValue());
        assertEquals(10, u.getLinkedPersonale().getIDDIPENDENTE().intValue());
        assertEquals("Qualita", u.getDescrReparto().stringValue());
        // With their rows present, loadSMTPSettings and loadOpzioniGenerali both return 0 and fill
        // the settings.
        assertEquals(0, u.loadSMTPSettings());
        assertTrue(u.SMTPSETTING.Loaded());
        assertEquals(0, u.loadOpzioniGenerali());
        assertNotNull(u.getOpzioniGenerali());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void missingSettingsOrDepartmentAreToleratedAndTraced()
    {
        MyWebEntryPoint s = people();
        // Department 9 does not exist, and user 6 has neither employee nor settings rows.
        TestSession.sql(s, "update NGT_UTENTI set ID_REPARTO = 9 where ID_UTENTE = 6");
        Utente u = Utente.get(v(6), s, s.IMDB);

        assertNull(u.getLinkedPersonale());
        // Without a row loadSMTPSettings still returns 0; SMTPSETTING is left unloaded but already
        // holds user 6's id.
        assertEquals(0, u.loadSMTPSettings());
        assertFalse(u.SMTPSETTING.Loaded());
        assertEquals(6, u.SMTPSETTING.GetPropDirect(NGTUSERSMTP.NGTUSERSMTP_IDUTENTE).intValue());
        // loadOpzioniGenerali also returns 0 without a row; the options stay null and the failure
        // is traced.
        assertEquals(0, u.loadOpzioniGenerali());
        assertNull(u.getOpzioniGenerali());
        assertTrue(TestSession.traced(s, "imposssible to load OpzioniGeneraliUtente from DB"));
        // The missing department gives null and a trace rather than an error, as the empty error
        // list confirms.
        assertNull(u.getReparto());
        assertTrue(TestSession.traced(s, "Unable to load reporto for ID: 9"));
        assertEquals(List.of(), s.ErrObj.Errors());
    }
}
