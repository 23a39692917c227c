/*
 * Drives the session's URL command handling end to end. Each test feeds query strings to
 * MyWebEntryPoint.Serve, or to WebServer.Request when a session must end and a new one start, then
 * checks the reply lines, the logged user, the trace and the rows the command leaves. Sessions
 * come from TestSession.start or from server(), which gives each host its own in-memory database.
 * The user helper seeds each user with a token named after its id, which later TKN and AUTH
 * parameters refer to. Steps run in a set order because logins, browser settings and system
 * properties left by one call shape the next, and most tests also check that ErrObj recorded no
 * error.
 */
package ValleRio;

import com.progamma.IDBObject;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.is.WebServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Jobs that come in by URL (VallerioOnCommandEventHandler through the session's command
 * event), the cookies (CookieHelper) and the session's runtime behaviour flags.
 */
class UrlCommandJobsTest
{
    /**
     * Start of the reply that shows a message on the login screen; assertions append the message
     * text and a closing brace, so each reply line is matched whole.
     */
    private static final String LOGIN_MESSAGE = "app message SET_LOGIN_MESSAGE {LOGIN_MESSAGE=";

    /**
     * Runs after each test because several tests set the settings password or the caption as
     * system properties, and a value left behind would change what the next test's session does.
     */
    @AfterEach
    void clearSettings()
    {
        System.clearProperty("vallerio.settingsPassword");
        System.clearProperty(MyWebEntryPoint.CAPTION_SETTING);
    }

    /** Department 1, user id/name (CAN_LOGIN Y), its token "tok"+id, the Qapp's row and the user's privilege on it. */
    private static void user(MyWebEntryPoint s, long id, String name, String execute)
    {
        // Department 1 is inserted only while the table is empty, so calling the helper for a
        // second user on the same session adds no second department row.
        if (TestSession.value(s, "select count(*) from NGT_REPARTI").intValue() == 0)
            TestSession.sql(s, "insert into NGT_REPARTI (ID_REPARTO, DESCR_REPARTO) values (1, 'Qualita')");
        // The Qapp's own application row is the one with a null KORD_ID; it is added under the
        // Qapp's name only when absent, and the privilege insert at the end of the helper selects
        // from it.
        if (TestSession.value(s, "select count(*) from NGT_APPLICAZIONI where KORD_ID is null").intValue() == 0)
            s.QualibusDBObject.DBO().Execute("insert into NGT_APPLICAZIONI (DESCR_APPLICAZIONE) values (?)", s.QAPPWEB.getNAME());
        // Every seeded user has type 1, department 1 and CAN_LOGIN 'Y'; the given name serves as
        // both code and description.
        s.QualibusDBObject.DBO().Execute("insert into NGT_UTENTI (ID_UTENTE, COD_UTENTE, DESCR_UTENTE, TIPO_UTENTE, ID_REPARTO, CAN_LOGIN) values (?, ?, ?, 1, 1, 'Y')",
            new IDVariant(id), new IDVariant(name), new IDVariant(name));
        // The token value is "tok" followed by the id, so user 5 gets tok5, which the TKN and AUTH
        // parameters in the tests name.
        s.QualibusDBObject.DBO().Execute("insert into NGT_TOKENS (ID_UTENTE, VALUE, DATA_CREAZIONE) values (?, ?, CURRENT_TIMESTAMP)", new IDVariant(id), new IDVariant("tok" + id));
        // PRIV_EXECUTE takes the caller's 'Y' or 'N'; passing 'N' is how the tests build a user
        // who holds a valid token but lacks the execute privilege.
        s.QualibusDBObject.DBO().Execute("insert into NGT_PRIVILEGI (ID_UTENTE, ID_APPLICAZIONE, PRIV_EXECUTE) select ?, ID_APPLICAZIONE, ? from NGT_APPLICAZIONI where KORD_ID is null", new IDVariant(id), new IDVariant(execute));
    }

    /** The host with the browser's first session started, on a database of its own. */
    private static WebServer server()
    {
        // The random UUID gives each server a database of its own, and DB_CLOSE_DELAY=-1 keeps an
        // in-memory H2 database alive while no connection is open, so rows written by one request
        // or session are still there for the next.
        System.setProperty(IDBObject.URL_SETTING, "jdbc:h2:mem:urlcommands-" + UUID.randomUUID() + ";DB_CLOSE_DELAY=-1");
        WebServer server = new WebServer(WebServer.DEFAULT_APP);
        // The empty query is the browser's first request; it creates the session that Session()
        // hands back before any command is sent.
        server.Request("");
        return server;
    }

    private static long logged(MyWebEntryPoint s)
    {
        // Reads the id of LOGGEDUSER; tests call it only where the previous step is expected to
        // have logged a user in.
        return s.LOGGEDUSER.getIDUTENTE().longValue();
    }

    // ------------------------------------------------------------------ dispatch

    @Test
    void commandsAreDispatchedWhateverTheirCaseAndRedirectUrlAsksForTheAuthLogin()
    {
        MyWebEntryPoint s = TestSession.start();
        user(s, 5, "mario", "Y");

        // The command is written in lower case here and as "Login" below, so together the calls
        // show that dispatch ignores the case of CMD.
        List<String> replies = s.Serve("CMD=qappversion", false);
        assertTrue(replies.contains(LOGIN_MESSAGE + "QappVersion: " + s.getQappVersion().stringValue() + "}"), "replies: " + replies);

        s.Serve("CMD=Login&TKN=tok5", false);
        assertEquals(5, logged(s));

        // a command that is not OPEN_MODULE still logs in by AUTH when the call carries REDIRECT_URL
        MyWebEntryPoint t = TestSession.start();
        user(t, 6, "anna", "Y");
        // NOTHING is no known command, yet the AUTH token still logs user 6 in because
        // REDIRECT_URL is present; the command itself only leaves the "not supported" trace
        // checked next.
        t.Serve("CMD=NOTHING&AUTH=tok6&REDIRECT_URL=x", false);
        assertEquals(6, logged(t));
        assertTrue(TestSession.traced(t, "Command 'NOTHING' not supported by ValleRio"));
        // An unknown command is traced, not recorded as an error, so both sessions end with empty
        // error lists.
        assertEquals(List.of(), s.ErrObj.Errors());
        assertEquals(List.of(), t.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ LOGIN

    @Test
    void loginWithTokenLogsTheUserInAndRemembersHim()
    {
        MyWebEntryPoint s = TestSession.start();
        user(s, 5, "mario", "Y");

        // QAPP_CMD is empty, so no Qapp command is named; MAIN_ID and BACK_URL are still kept, as
        // the checks on COMMANDDATA and the caller URL below show.
        List<String> replies = s.Serve("CMD=LOGIN&TKN=tok5&QAPP_CMD=&MAIN_ID=12&BACK_URL=http://back", false);

        assertEquals(5, logged(s));
        // A successful token login leaves the user role at 1 and sends the reply that closes the
        // mobile login.
        assertEquals(1, s.UserRole().intValue());
        assertTrue(replies.contains("app message CloseMobileLogin"), "replies: " + replies);
        // The login sends the browser the qualibus/lastloggeduserid setting in the same encoded
        // form that CookieHelper.SaveLastLoggedUsrIdCookie writes, here for id 5.
        assertTrue(replies.contains("setting qualibus/lastloggeduserid = UVVBTElCVVNfVUlEOjU="), "replies: " + replies);
        assertEquals("12", s.COMMANDDATA.get_Value(new IDVariant("MainId")).stringValue());
        assertEquals("http://back", s.QAPPCOMMHAND.GetPropDirect(QappCommandHandler.QAPPCOMMHAND_CALLERURL).stringValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void loginIsRefusedForABadTokenAnOldDatabaseOrAUserWithoutExecute()
    {
        MyWebEntryPoint s = TestSession.start();
        // User 5 is seeded with PRIV_EXECUTE 'N', so a valid token alone is not enough to log him
        // in.
        user(s, 5, "mario", "N");

        // A token that matches no row gets a message asking for a manual login, plus a trace.
        List<String> replies = s.Serve("CMD=LOGIN&TKN=nope", false);
        assertTrue(replies.contains(LOGIN_MESSAGE + "Token di accesso non valido, effettuare il login manualmente}"), "replies: " + replies);
        assertTrue(TestSession.traced(s, "Token non valido"));

        replies = s.Serve("CMD=LOGIN&TKN=tok5", false);
        assertTrue(replies.contains(LOGIN_MESSAGE + "L'utente non ha il privielgio Esegui.}"), "replies: " + replies);
        // The refused login leaves the role null or empty rather than 1.
        assertTrue(s.UserRole().isNull() || s.UserRole().stringValue().isEmpty());

        // Setting SCRIPT_NUMBER to 2 puts the database ahead of the script 1 the application
        // requires, so the login is refused with that message and no last-user setting is sent.
        TestSession.sql(s, "update SW9_DB set SCRIPT_NUMBER = 2");
        replies = s.Serve("CMD=LOGIN&TKN=tok5", false);
        assertTrue(replies.contains(LOGIN_MESSAGE + "Il database è allo script 2, l'applicazione richiede lo script 1: contattare un amministratore}"), "replies: " + replies);
        assertFalse(replies.stream().anyMatch(r -> r.startsWith("setting qualibus/lastloggeduserid")), "replies: " + replies);
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void aCommandThatRunsAlwaysNeedsNoExecuteAndALoggedUserGetsItForwarded()
    {
        MyWebEntryPoint s = TestSession.start();
        user(s, 5, "mario", "N");
        // EXECUTE_ALWAYS 'Y' on the Qapp command OPENIT is what lets user 5, who lacks
        // PRIV_EXECUTE, log in when QAPP_CMD names it.
        TestSession.sql(s, "insert into NGT_QAPPS_COMMANDS (ID_APPLICAZIONE, COMMAND_NAME, EXECUTE_ALWAYS) select ID_APPLICAZIONE, 'OPENIT', 'Y' from NGT_APPLICAZIONI where KORD_ID is null");

        s.Serve("CMD=LOGIN&TKN=tok5&QAPP_CMD=OPENIT&MAIN_ID=3", false);
        assertEquals(5, logged(s));
        assertEquals("OPENIT", s.COMMANDDATA.get_Value(new IDVariant("Command")).stringValue());
        assertTrue(TestSession.traced(s, "session initiator: login with QAPP_CMD and Token"));
        // ABSTRACT messages in DTTObj count the forwarded command's runs; none appear on this
        // first call, since the user was not yet logged in when it arrived.
        long abstractRuns = s.DTTObj.Messages().stream().filter(m -> m.Text.equals("ABSTRACT")).count();
        assertEquals(0, abstractRuns, "not yet forwarded: the user was not in");

        // the user is in: forms closed and the command forwarded (made and run)
        s.GetForm(MyGlb.FRM_EDITSETTFORM, 1);
        List<String> replies = s.Serve("CMD=LOGIN&TKN=tok5&QAPP_CMD=OPENIT&MAIN_ID=3", false);
        assertTrue(replies.contains("form closed: EditSettingsForm"), "replies: " + replies);
        // The forwarded command leaves two ABSTRACT messages, the same count an executeAsync run
        // leaves.
        assertEquals(2, s.DTTObj.Messages().stream().filter(m -> m.Text.equals("ABSTRACT")).count());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ WAKEUP, FORCEUPDATE

    @Test
    void wakeUpWritesTheQappDataThenForceUpdateRewritesThem()
    {
        MyWebEntryPoint s = TestSession.start();
        // The company description set here is the name each WAKEUP and FORCEUPDATE message quotes
        // for the database.
        TestSession.sql(s, "update TAB_PARAMETRI_1 set DESCR_DITTA_1 = 'Acme Spa'");
        String name = s.QAPPWEB.getNAME().stringValue();

        // The first WAKEUP finds no Qapp row and writes one; a second WAKEUP overwrites it without
        // ForceUpdate, and FORCEUPDATE then overwrites it in doForce mode.
        List<String> replies = s.Serve("CMD=WAKEUP", false);
        assertTrue(replies.contains(LOGIN_MESSAGE + "I dati della Qapp " + name + " sono stati scritti per la prima volta sul database 'Acme Spa'}"), "replies: " + replies);
        assertEquals(1, TestSession.value(s, "select count(*) from NGT_APPLICAZIONI where DESCR_APPLICAZIONE = '" + name + "'").intValue());

        replies = s.Serve("CMD=WAKEUP", false);
        assertTrue(replies.contains(LOGIN_MESSAGE + "I dati della Qapp " + name + " sono stati sovrascritti senza ForceUpdate sul database 'Acme Spa'}"), "replies: " + replies);

        replies = s.Serve("CMD=FORCEUPDATE", false);
        assertTrue(replies.contains(LOGIN_MESSAGE + "I dati della Qapp " + name + " sono stati sovrascritti con ForceUpdate (in modalità 'doForce') su Qapp e Comandi sul database 'Acme Spa'}"), "replies: " + replies);
        // After three writes a single row with null KORD_ID remains, so rewriting the Qapp data
        // adds no second row.
        assertEquals(1, TestSession.value(s, "select count(*) from NGT_APPLICAZIONI where KORD_ID is null").intValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void aQappThatCannotBeWrittenIsReportedAtWakeUp()
    {
        // The caption is set before the session starts and becomes the Qapp name, 101 "Q"
        // characters long, which the WAKEUP insert fails to write.
        System.setProperty(MyWebEntryPoint.CAPTION_SETTING, "Q".repeat(101));
        MyWebEntryPoint s = TestSession.start();

        List<String> replies = s.Serve("CMD=WAKEUP", false);

        // Only the prefix is matched because the error details after it come from the database.
        assertTrue(replies.stream().anyMatch(r -> r.startsWith(LOGIN_MESSAGE + "C'è stato un errore inserendo i dati Qapp " + "Q".repeat(101) + " nel database ; dettagli: ")), "replies: " + replies);
        // The failed insert leaves no Qapp row behind.
        assertEquals(0, TestSession.value(s, "select count(*) from NGT_APPLICAZIONI where KORD_ID is null").intValue());
    }

    // ------------------------------------------------------------------ executeAsync

    @Test
    void executeAsyncRunsTheNamedCommandForTheGivenUser()
    {
        MyWebEntryPoint s = TestSession.start();
        user(s, 5, "mario", "Y");
        // SYNC is registered without EXECUTE_ALWAYS, and user 5 holds execute, so the async run
        // goes ahead.
        TestSession.sql(s, "insert into NGT_QAPPS_COMMANDS (ID_APPLICAZIONE, COMMAND_NAME) select ID_APPLICAZIONE, 'SYNC' from NGT_APPLICAZIONI where KORD_ID is null");

        // The user comes from loggedUserId rather than from a token, and jsonObject is passed
        // URL-encoded as the query string requires.
        s.Serve("CMD=executeAsync&commandName=SYNC&loggedUserId=5&jsonObject=%7B%22a%22%3A1%7D", false);

        assertEquals(5, logged(s));
        assertTrue(TestSession.traced(s, "LoggedUser for Async Command is: mario"));
        assertEquals(2, s.DTTObj.Messages().stream().filter(m -> m.Text.equals("ABSTRACT")).count(), "performInit and performExecution");
        assertEquals(List.of(), s.ErrObj.Errors());

        // an unknown command is traced and ends the procedure with an error
        s.Serve("CMD=executeAsync&commandName=NONE&loggedUserId=5", false);
        assertTrue(TestSession.traced(s, "Qapp command 'NONE' not found"));
        // An unknown command name is the one call in this file expected to record an error, so the
        // list holds exactly one.
        assertEquals(1, s.ErrObj.Errors().size());
    }

    // ------------------------------------------------------------------ EDITSETTINGS

    @Test
    void editSettingsOpensTheEditorWhenThePasswordIsRight()
    {
        // The password is in place before the session starts; EDITSETTINGS compares the PASSWORD
        // parameter against it.
        System.setProperty("vallerio.settingsPassword", "s3cret");
        MyWebEntryPoint s = TestSession.start();

        List<String> replies = s.Serve("CMD=EDITSETTINGS&PASSWORD=s3cret", false);

        // A matching password opens EditSettingsForm and sets the role to 1.
        assertTrue(replies.contains("form opened: EditSettingsForm (1)"), "replies: " + replies);
        assertEquals(1, s.UserRole().intValue());
        // Compared by identity: the form's qappCommandHandler tag must be the session's own
        // QAPPCOMMHAND object.
        assertTrue(s.Forms().get(0).GetObjTag(new IDVariant("qappCommandHandler")) == s.QAPPCOMMHAND);
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void editSettingsRefusesAWrongOrMissingPasswordAndNeedsNoneWhenNoneIsSet()
    {
        System.setProperty("vallerio.settingsPassword", "s3cret");
        MyWebEntryPoint s = TestSession.start();
        // A wrong password and a missing one get different messages, and neither opens a form.
        assertTrue(s.Serve("CMD=EDITSETTINGS&PASSWORD=bad", false).contains(LOGIN_MESSAGE + "the provided password for the EDITSETTTINGS is not correct}"));
        assertTrue(s.Serve("CMD=EDITSETTINGS", false).contains(LOGIN_MESSAGE
            + "EDITSETTINGS command must be called with the PASSWORD parameter: the access to the settings file is password proteced}"));
        assertTrue(s.Forms().isEmpty());

        // Clearing the property on the same running session drops the password check at once, so
        // the setting is looked up when the command runs, not when the session starts.
        System.clearProperty("vallerio.settingsPassword");
        assertTrue(s.Serve("CMD=EDITSETTINGS", false).contains("form opened: EditSettingsForm (1)"));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ EXIT

    @Test
    void exitEndsTheSessionAndTheNextQueryStartsANewOne()
    {
        // server() is used here because EXIT ends the session and only the host can start the next
        // one.
        WebServer server = server();
        MyWebEntryPoint first = (MyWebEntryPoint) server.Session();

        List<String> replies = server.Request("CMD=EXIT");

        assertTrue(replies.contains("exit: ???"), "replies: " + replies);
        assertTrue(first.Exited());
        server.Request("CMD=QAPPVERSION");
        // The next request is served by a different session object.
        assertTrue(server.Session() != first);
        assertEquals(List.of(), first.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ AUTH parameter

    @Test
    void authParameterOfOpenModuleLogsTheTokensUserIn()
    {
        MyWebEntryPoint s = TestSession.start();
        user(s, 5, "mario", "Y");

        // OPEN_MODULE with AUTH logs the token's user in directly when no other user is remembered
        // in the browser.
        List<String> replies = s.Serve("CMD=OPEN_MODULE&AUTH=tok5&KORDAPP=14&MAIN_ID=100", false);

        assertEquals(5, logged(s));
        assertEquals(1, s.UserRole().intValue());
        // After an AUTH login LOGGINFROQMO is -1.
        assertEquals(-1, s.LOGGINFROQMO.intValue());
        // As with a TKN login, the browser is sent the last-user setting for id 5.
        assertTrue(replies.contains("setting qualibus/lastloggeduserid = UVVBTElCVVNfVUlEOjU="), "replies: " + replies);
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void authParameterOfAnotherUserSwitchesUserThroughANewSession()
    {
        WebServer server = server();
        MyWebEntryPoint first = (MyWebEntryPoint) server.Session();
        user(first, 5, "mario", "Y");
        user(first, 6, "anna", "Y");
        // A TKN login for user 5 comes first, which also stores 5 as the browser's last logged
        // user.
        server.Request("CMD=LOGIN&TKN=tok5");
        assertEquals(5, logged(first));

        // The AUTH token belongs to user 6 while the cookie says 5, so instead of going on the
        // session traces the switch, saves OPEN_MODULE as a pending command in the browser's
        // settings and exits.
        List<String> replies = server.Request("CMD=OPEN_MODULE&AUTH=tok6&KORDAPP=14&MAIN_ID=100");
        assertTrue(TestSession.traced(first, "user switch needed: cookie=5 token=6"));
        assertTrue(replies.contains("setting qualibus/pendingcmd_command = OPEN_MODULE"), "replies: " + replies);
        assertTrue(replies.contains("exit: ???"), "replies: " + replies);
        // User 6 now has two tokens: tok6 and the one savePendingCommand stores with the pending
        // command.
        assertEquals(2, TestSession.value(first, "select count(*) from NGT_TOKENS where ID_UTENTE = 6").intValue());

        // the browser's next query starts a new session, which resumes the command as user 6
        server.Request("");
        MyWebEntryPoint second = (MyWebEntryPoint) server.Session();
        assertTrue(second != first);
        assertEquals(6, logged(second));
        assertNull(CookieHelper.readPendingCommand(second, second.IMDB));
        assertEquals(6, CookieHelper.ReadLastLoggedUserIdFromCookie(second, second.IMDB).intValue());
        assertEquals(List.of(), first.ErrObj.Errors());
        assertEquals(List.of(), second.ErrObj.Errors());
    }

    @Test
    void aBadAuthParameterEndsTheSessionWithAMessageForTheNextOne()
    {
        WebServer server = server();
        MyWebEntryPoint first = (MyWebEntryPoint) server.Session();

        // A token that matches no one is traced and also ends the session.
        List<String> replies = server.Request("CMD=OPEN_MODULE&AUTH=nope");
        assertTrue(TestSession.traced(first, "Impossible to login with AUTH URL parameter"));
        assertTrue(replies.contains("exit: ???"), "replies: " + replies);

        // The message appears only in the next session's replies, so the refusal is carried across
        // the exit.
        replies = server.Request("");
        assertTrue(replies.contains(LOGIN_MESSAGE + "Informazioni di autenticazione contenute nel parametro AUTH non valide}"), "replies: " + replies);
        assertEquals(List.of(), first.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ last user cookie

    @Test
    void theLastLoggedUserIsKeptInTheBrowserAndCleared()
    {
        MyWebEntryPoint s = TestSession.start();

        // The id is stored under qualibus/lastloggeduserid in an encoded form, and reading it back
        // gives 42.
        CookieHelper.SaveLastLoggedUsrIdCookie(new IDVariant(42L), s, s.IMDB);
        assertEquals("UVVBTElCVVNfVUlEOjQy", s.GetSetting(new IDVariant("qualibus"), new IDVariant("lastloggeduserid")).stringValue());
        assertEquals(42, CookieHelper.ReadLastLoggedUserIdFromCookie(s, s.IMDB).intValue());

        CookieHelper.clearLastLoggedUsrIdCookie(s, s.IMDB);
        // After clearing, the reader gives 0 rather than null, which these tests treat as no user.
        assertEquals(0, CookieHelper.ReadLastLoggedUserIdFromCookie(s, s.IMDB).intValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    @Test
    void aForeignOrSeveralValuedCookieGivesNoOtherUser()
    {
        MyWebEntryPoint s = TestSession.start();
        // A value in a form the reader does not accept gives 0.
        s.SaveSetting(new IDVariant("qualibus"), new IDVariant("lastloggeduserid"), new IDVariant("Zm9vOjQy"));
        assertEquals(0, CookieHelper.ReadLastLoggedUserIdFromCookie(s, s.IMDB).intValue());
        // With two comma-separated entries, the one in the accepted form gives 42 and the other is
        // ignored.
        s.SaveSetting(new IDVariant("qualibus"), new IDVariant("lastloggeduserid"), new IDVariant("UVVBTElCVVNfVUlEOjQy,Zm9vOjQy"));
        assertEquals(42, CookieHelper.ReadLastLoggedUserIdFromCookie(s, s.IMDB).intValue());
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ pending command

    @Test
    void aPendingCommandIsSavedWithAFreshTokenReadAndCleared()
    {
        MyWebEntryPoint s = TestSession.start();
        user(s, 5, "mario", "Y");
        // savePendingCommand takes a loaded Utente, for whom the token stored with the command is
        // made.
        Utente u = Utente.get(new IDVariant(5L), s, s.IMDB);

        assertNull(CookieHelper.readPendingCommand(s, s.IMDB));
        // Before saving nothing is pending; the save stores the command, KORDAPP 14 and MAIN_ID
        // 123.
        CookieHelper.savePendingCommand(new IDVariant("OPEN_MODULE"), u, new IDVariant(14L), new IDVariant(123L), s, s.IMDB);

        IDMap pending = CookieHelper.readPendingCommand(s, s.IMDB);
        assertEquals("OPEN_MODULE", pending.get_Value(new IDVariant("command")).stringValue());
        assertEquals("14", pending.get_Value(new IDVariant("kordapp")).stringValue());
        assertEquals("123", pending.get_Value(new IDVariant("mainid")).stringValue());
        // The stored token is a row of NGT_TOKENS belonging to user 5, which is what lets the next
        // session log that user in with it.
        String token = pending.get_Value(new IDVariant("token")).stringValue();
        assertEquals(5, TestSession.value(s, "select ID_UTENTE from NGT_TOKENS where VALUE = '" + token + "'").intValue());

        CookieHelper.clearPendingCommand(s, s.IMDB);
        assertNull(CookieHelper.readPendingCommand(s, s.IMDB));
        assertEquals(List.of(), s.ErrObj.Errors());
    }

    // ------------------------------------------------------------------ runtime behaviour flags

    @Test
    void theSessionsRuntimeBehaviourHoldsItsDefaultAndNewFlags()
    {
        MyWebEntryPoint s = TestSession.start();

        // The flag "show Open Button In Lookup Cdata" reads "-1" by default.
        assertEquals("-1", s.QAPCORRUNBEH.getBehaviorParameter(new IDVariant("show Open Button In Lookup Cdata")).stringValue());
        // A flag not set before is stored and read back as given.
        s.QAPCORRUNBEH.setBehaviorParameter(new IDVariant("flag"), new IDVariant("on"));
        assertEquals("on", s.QAPCORRUNBEH.getBehaviorParameter(new IDVariant("flag")).stringValue());
        assertEquals(List.of(), s.ErrObj.Errors());

        // a flag set on a behaviour not yet initialised has no storage
        assertEquals(-1, new ValleRioRuntimeBehavior(s, s.IMDB).setBehaviorParameter(new IDVariant("flag"), new IDVariant("on")));
        assertTrue(TestSession.traced(s, "NULL"));
    }
}
