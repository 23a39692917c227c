package ValleRio;

import com.progamma.IDBObject;
import com.progamma.IDCachedRowSet;
import com.progamma.IDVariant;
import com.progamma.is.DTTObj;
import com.progamma.is.WebServer;

/**
 * Test support: a session started the way the host starts it (WebServer, the application's session
 * class by name), each on a fresh in-memory database loaded from schema.sql.
 */
final class TestSession
{
    private static int count;

    private TestSession()
    {
    }

    /** A started session on its own empty database; nobody logged in. */
    static synchronized MyWebEntryPoint start()
    {
        System.setProperty(IDBObject.URL_SETTING, "jdbc:h2:mem:job" + (++count) + ";DB_CLOSE_DELAY=-1");
        WebServer server = new WebServer(WebServer.DEFAULT_APP);
        server.Request("");
        return (MyWebEntryPoint) server.Session();
    }

    /** Runs statements written by the test itself (rows it puts in the database). */
    static void sql(MyWebEntryPoint s, String... statements)
    {
        for (String st : statements)
            s.QualibusDBObject.DBO().Execute(st);
    }

    /** First column of the first row of a query, empty when there is no row. */
    static IDVariant value(MyWebEntryPoint s, String query)
    {
        IDCachedRowSet rs = s.QualibusDBObject.DBO().OpenRS(query);
        if (!rs.EOF())
            rs.MoveNext();
        return rs.EOF() ? new IDVariant() : rs.Get(1);
    }

    /** Loads the user with that id (its row put there by the test) as the session's logged user. */
    static Utente login(MyWebEntryPoint s, long idUtente)
    {
        s.LOGGEDUSER = Utente.get(new IDVariant(idUtente), s, s.IMDB);
        return s.LOGGEDUSER;
    }

    /** True when the session's trace holds a message with that text. */
    static boolean traced(MyWebEntryPoint s, String text)
    {
        for (DTTObj.Msg m : s.DTTObj.Messages())
            if (m.Text.equals(text))
                return true;
        return false;
    }
}
