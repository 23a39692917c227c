/*
 * Starts the application's session class by name through WebServer on a shared H2 in-memory
 * database, then checks how it answers URL commands. The database URL is set once before all tests
 * and cleared after them. Each test builds its own WebServer, sends one command, and inspects the
 * session's error list, replies or trace.
 */
package ValleRio;

import com.progamma.IDBObject;
import com.progamma.is.DTTObj;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Starts a session the way the host does (WebServer, the application's session class by name) on
 * an in-memory database and hands it URL commands.
 */
class StartTest
{
    @BeforeAll
    static void database()
    {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes,
        // so sessions in this class share its data.
        System.setProperty(IDBObject.URL_SETTING, "jdbc:h2:mem:starttest;DB_CLOSE_DELAY=-1");
    }

    @AfterAll
    static void end() throws InterruptedException
    {
        // Server sessions started during the tests are ended before the setting is removed.
        WebEntryPoint.SSManager.EndAll();
        System.clearProperty(IDBObject.URL_SETTING);
    }

    @Test
    void qappVersionCommandAnswersWithTheVersionMessage()
    {
        WebServer server = new WebServer("ValleRio.MyWebEntryPoint");
        List<String> replies = server.Request("CMD=QAPPVERSION");
        MyWebEntryPoint session = (MyWebEntryPoint) server.Session();

        assertEquals(List.of(), session.ErrObj.Errors(), "errors while starting and answering");
        // The expected reply is built from the session's own version value, so the version is not
        // hard-coded.
        String expected = "app message SET_LOGIN_MESSAGE {LOGIN_MESSAGE=QappVersion: " + session.getQappVersion().stringValue() + "}";
        assertTrue(replies.contains(expected), "replies: " + replies);
    }

    @Test
    void unknownCommandIsTracedAsNotSupported()
    {
        WebServer server = new WebServer("ValleRio.MyWebEntryPoint");
        server.Request("CMD=FOO");
        MyWebEntryPoint session = (MyWebEntryPoint) server.Session();

        boolean traced = false;
        // The flag turns true if any one message matches the text, code 999 and level 3 together.
        for (DTTObj.Msg m : session.DTTObj.Messages())
            traced |= m.Text.equals("Command 'FOO' not supported by ValleRio") && m.Code == 999 && m.Level == 3;
        assertTrue(traced, "trace: " + session.DTTObj.Messages());
        assertEquals(List.of(), session.ErrObj.Errors());
    }
}
