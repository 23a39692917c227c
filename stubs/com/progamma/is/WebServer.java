/*
 * Replaces the framework's web server (the host that creates the application's sessions and hands
 * them the browser's requests).
 * Plain stand-in for a host that can't be had: one browser, whose URL queries are given on the
 * command line. For each query it hands the query to the browser's session as the server would:
 * the first query (and the first after the session ended with ExitApp) makes a new session of the
 * application's class, found by name, and runs its start-up; the CMD parameter goes to the
 * session's command event. It prints what the session answered and the logged user. The browser's
 * settings (cookies) last across its sessions.
 *
 *   java com.progamma.is.WebServer "CMD=QAPPVERSION" "CMD=LOGIN&TKN=..."
 *
 * System property "vallerio.app" names the session class (default ValleRio.MyWebEntryPoint).
 */
package com.progamma.is;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WebServer
{
    public static final String APP_SETTING = "vallerio.app";
    public static final String DEFAULT_APP = "ValleRio.MyWebEntryPoint";

    private final String appClassName;
    private final Map<String, String> browserSettings = new LinkedHashMap<>();
    private WebEntryPoint session;

    public WebServer(String appClassName)
    {
        this.appClassName = appClassName;
    }

    /** The browser's current session (null before the first query). */
    public WebEntryPoint Session()
    {
        return session;
    }

    /**
     * Hands one URL query to the browser's session, making (and starting) a new one first when
     * there is none or the last one has ended. Returns what the session answered.
     */
    public List<String> Request(String query)
    {
        boolean start = false;
        if (session == null || session.Exited())
        {
            session = NewSession();
            start = true;
        }
        return session.Serve(query, start);
    }

    private WebEntryPoint NewSession()
    {
        try
        {
            WebEntryPoint s = (WebEntryPoint) Class.forName(appClassName).getDeclaredConstructor().newInstance();
            s.UseSettings(browserSettings);
            return s;
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException("cannot make the session class " + appClassName, e);
        }
    }

    /** "id username" of the session's LOGGEDUSER, or "none" when nobody has logged in. */
    public static String LoggedUser(WebEntryPoint s)
    {
        try
        {
            Object u = s.getClass().getField("LOGGEDUSER").get(s);
            if (u == null)
                return "none";
            String id = String.valueOf(call(u, "getIDUTENTE"));
            if (id.isEmpty() || id.equals("null") || id.equals("0"))
                return "none";
            return id + " " + call(u, "getUSERNAME");
        }
        catch (ReflectiveOperationException e)
        {
            return "none";
        }
    }

    private static Object call(Object o, String method) throws ReflectiveOperationException
    {
        return o.getClass().getMethod(method).invoke(o);
    }

    public static void main(String[] args) throws Exception
    {
        WebServer server = new WebServer(System.getProperty(APP_SETTING, DEFAULT_APP));
        String[] queries = args.length == 0 ? new String[] { "" } : args;
        for (String q : queries)
        {
            System.out.println("> " + (q.isEmpty() ? "(no query)" : q));
            for (String line : server.Request(q))
                System.out.println("  " + line);
            System.out.println("  logged user: " + LoggedUser(server.Session()));
        }
        WebEntryPoint.SSManager.WaitIdle();
        for (WebEntryPoint s : WebEntryPoint.SSManager.Sessions())
        {
            System.out.println("> server session " + s.SessionName);
            for (String line : s.Replies())
                System.out.println("  " + line);
        }
        WebEntryPoint.SSManager.EndAll();
    }
}
