/*
 * Replaces the framework's session base class com.progamma.is.WebEntryPoint.
 * Plain stand-in for a host that can't be had (the web server and the browser): the application's
 * session class (ValleRio.MyWebEntryPoint) extends it. The server's part is played by WebServer
 * (URL queries from the command line) and ServerSessionManager (named server sessions). What the
 * session sends to the browser (app messages, alerts, redirects, settings, forms, client scripts)
 * is recorded as reply lines, which the host prints and a test can read; nothing is rendered.
 */
package com.progamma.is;

import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.IDDocument;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class WebEntryPoint implements IWebEntryPoint
{
    /** The named server sessions of the application (one per process). */
    public static final ServerSessionManager SSManager = new ServerSessionManager();

    /** The name of a server session; empty for a browser session. */
    public String SessionName = "";

    private Map<String, String> settings = new LinkedHashMap<>();
    private final Map<String, String> urlParams = new LinkedHashMap<>();
    private final List<String> replies = new ArrayList<>();
    private final List<WebForm> forms = new ArrayList<>();
    private final ArrayDeque<Integer> confirmAnswers = new ArrayDeque<>();
    private IDVariant userRole = new IDVariant();
    private boolean refreshUI;
    private boolean exited;

    // ---------------------------------------------------------------- events of the application

    /** The session's start-up: runs once, when the session is made, before its first command. */
    public void Initialize()
    {
    }

    /** A URL command: the CMD parameter of the query that reached the session. */
    public void OnCommand(IDVariant Command)
    {
    }

    /** A message posted to this session with SendSessionMessage. */
    public void OnSessionMessage(IDVariant Message)
    {
    }

    // ---------------------------------------------------------------- the server's side

    /**
     * Serves one URL query ("CMD=LOGIN&TKN=..."): its parameters become the session's URL
     * parameters, the start-up runs first when start is true, then the CMD parameter, if any, is
     * handed to OnCommand. Returns what the session answered.
     */
    public List<String> Serve(String query, boolean start)
    {
        synchronized (replies)
        {
            replies.clear();
        }
        urlParams.clear();
        urlParams.putAll(ParseQuery(query));
        if (start)
            Initialize();
        String command = urlParams.get("CMD");
        if (command != null && !command.isEmpty())
            OnCommand(new IDVariant(command));
        return Replies();
    }

    /** The parameters of a URL query, decoded, in their order. */
    public static Map<String, String> ParseQuery(String query)
    {
        Map<String, String> params = new LinkedHashMap<>();
        if (query == null)
            return params;
        String q = query.startsWith("?") ? query.substring(1) : query;
        for (String part : q.split("&"))
        {
            if (part.isEmpty())
                continue;
            int eq = part.indexOf('=');
            String name = eq < 0 ? part : part.substring(0, eq);
            String value = eq < 0 ? "" : part.substring(eq + 1);
            params.put(decode(name), decode(value));
        }
        return params;
    }

    private static String decode(String s)
    {
        try
        {
            return URLDecoder.decode(s, "UTF-8");
        }
        catch (UnsupportedEncodingException | IllegalArgumentException e)
        {
            return s;
        }
    }

    /** The browser's settings store, shared by the sessions of one browser. */
    void UseSettings(Map<String, String> browserSettings)
    {
        settings = browserSettings;
    }

    /** What the session answered to the current query (for a server session: since it began). */
    public List<String> Replies()
    {
        synchronized (replies)
        {
            return new ArrayList<>(replies);
        }
    }

    /** Adds a line to what the session answers. */
    void Reply(String line)
    {
        synchronized (replies)
        {
            replies.add(line);
        }
    }

    String SessionLabel()
    {
        return SessionName.isEmpty() ? "session" : "session " + SessionName;
    }

    /** The URL parameters of the current query. */
    public Map<String, String> UrlParams()
    {
        return new LinkedHashMap<>(urlParams);
    }

    /** True once the session has ended with ExitApp: the next query starts a new session. */
    public boolean Exited()
    {
        return exited;
    }

    /** The forms open in the session, in the order they were opened. */
    public List<WebForm> Forms()
    {
        return new ArrayList<>(forms);
    }

    void FormOpened(WebForm form, int openAs)
    {
        if (!forms.contains(form))
            forms.add(form);
        Reply("form opened: " + form.getClass().getSimpleName() + " (" + openAs + ")");
    }

    void FormClosed(WebForm form)
    {
        if (forms.remove(form))
            Reply("form closed: " + form.getClass().getSimpleName());
    }

    /** Queues the answer the user gives to the next MessageConfirmEx (1 = first button). */
    public void AnswerConfirm(int button)
    {
        confirmAnswers.add(button);
    }

    // ---------------------------------------------------------------- IWebEntryPoint

    public IWebEntryPoint GetApplication()
    {
        return this;
    }

    /** No components are composed into this application. */
    public WebEntryPoint GetCompFromNameSpace(String NameSpace)
    {
        return null;
    }

    // ---------------------------------------------------------------- the session's members

    public IDVariant Caption()
    {
        return new IDVariant(getClass().getSimpleName());
    }

    /** Tables of this application start at 0 of the session's in-memory database. */
    public int IMDBOffset()
    {
        return 0;
    }

    public IDVariant GetUrlParam(IDVariant Name)
    {
        String v = urlParams.get(Name.stringValue());
        return new IDVariant(v == null ? "" : v);
    }

    public void SaveSetting(IDVariant Section, IDVariant Key, IDVariant Value)
    {
        String k = Section.stringValue() + "/" + Key.stringValue();
        String v = Value.stringValue();
        settings.put(k, v == null ? "" : v);
        Reply("setting " + k + " = " + v);
    }

    public IDVariant GetSetting(IDVariant Section, IDVariant Key)
    {
        String v = settings.get(Section.stringValue() + "/" + Key.stringValue());
        return new IDVariant(v == null ? "" : v);
    }

    public void SendAppMessage(IDVariant Message, Object Data)
    {
        Reply("app message " + Message.stringValue() + (Data == null ? "" : " " + describe(Data)));
    }

    private static String describe(Object data)
    {
        if (data instanceof IDMap)
        {
            StringBuilder sb = new StringBuilder("{");
            for (Map.Entry<IDVariant, Object> e : ((IDMap) data).entries().entrySet())
            {
                if (sb.length() > 1)
                    sb.append(", ");
                sb.append(e.getKey().stringValue()).append('=').append(e.getValue());
            }
            return sb.append('}').toString();
        }
        if (data instanceof IDVariant)
            return ((IDVariant) data).stringValue();
        return data.getClass().getSimpleName();
    }

    public void set_AlertMessage(IDVariant Message)
    {
        Reply("alert: " + Message.stringValue());
    }

    public int MessageConfirmEx(IDVariant Message, IDVariant Buttons)
    {
        Integer answer = confirmAnswers.poll();
        int button = answer == null ? 0 : answer;
        Reply("confirm: " + Message.stringValue() + " [" + Buttons.stringValue() + "] -> " + button);
        return button;
    }

    public void set_RedirectTo(IDVariant Url)
    {
        Reply("redirect: " + Url.stringValue());
    }

    public void set_RedirectNewWindow(boolean NewWindow)
    {
        Reply("redirect in a new window: " + NewWindow);
    }

    public void set_RedirectFeatures(IDVariant Features)
    {
        Reply("redirect features: " + Features.stringValue());
    }

    public void ExecuteOnClient(String Script)
    {
        Reply("client script: " + Script);
    }

    /** Ends the session and sends the browser to Url. */
    public void ExitApp(String Url)
    {
        exited = true;
        Reply("exit: " + Url);
    }

    public IDVariant UserRole()
    {
        return userRole;
    }

    public void set_UserRole(IDVariant Role)
    {
        userRole = new IDVariant(Role);
        Reply("user role: " + userRole.stringValue());
    }

    public void set_RefreshUI(boolean Refresh)
    {
        refreshUI = Refresh;
    }

    /** Whether a refresh of the browser's page was asked for. */
    public boolean RefreshUI()
    {
        return refreshUI;
    }

    /**
     * Posts a message to the named server session of this application and returns at once; the
     * session gets it once the transaction open on this session's connection (the application's
     * QualibusDBObject) has ended, and handles it on its own thread. Returns 0, or -1 when no
     * such session is running.
     */
    public int SendSessionMessage(String Name, String Message, int Flags)
    {
        boolean posted = SSManager.Post(Name, Message, IDDocument.SessionConnection(this, false));
        Reply("session message to " + Name + ": " + Message + (posted ? "" : " (no such session)"));
        return posted ? 0 : -1;
    }
}
