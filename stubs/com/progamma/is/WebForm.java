/*
 * Replaces the framework's web form base class com.progamma.is.WebForm.
 * Plain stand-in for a host that can't be had (the browser): nothing is rendered. A form is made
 * by class name (the application's package, public no-arg constructor), bound to its session,
 * loaded once, and records what is asked of it (opened, closed, tags, messages sent to it) so that
 * the code after it runs and a test can read it.
 */
package com.progamma.is;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebForm
{
    private WebEntryPoint session;
    private IMDBObj imdb;
    private Object document;
    private int openAs;
    private boolean open;
    private final Map<String, Object> objTags = new HashMap<>();
    private final Map<String, IDVariant> tags = new HashMap<>();
    private final List<String> messages = new ArrayList<>();

    /**
     * A new form of the named class of the session's application, bound to the session and its
     * in-memory database and loaded. A form opened with a negative OpenAs (a subform) is made but not
     * opened in the session.
     */
    public static WebForm NewInstance(WebEntryPoint MainFrm, IMDBObj IMDB, String ClassName, int OpenAs)
    {
        return NewInstance(MainFrm, IMDB, ClassName, OpenAs, null);
    }

    /** As NewInstance, for the form of Document. */
    public static WebForm NewInstance(WebEntryPoint MainFrm, IMDBObj IMDB, String ClassName, int OpenAs, Object Document)
    {
        String name = ClassName;
        if (name.indexOf('.') < 0 && Glb.ClassWithPackage(MainFrm.getClass()))
            name = MainFrm.getClass().getPackage().getName() + "." + name;
        WebForm f;
        try
        {
            f = (WebForm) Class.forName(name).getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalArgumentException("form class " + name + " cannot be made", e);
        }
        f.document = Document;
        f.openAs = OpenAs;
        f.SetMainFrm(MainFrm, IMDB);
        f.Load();
        if (OpenAs >= 0)
            f.Show(OpenAs);
        return f;
    }

    /** Binds the form to its session and in-memory database. */
    public void SetMainFrm(Object mainfrm, Object imdb)
    {
        this.session = (WebEntryPoint) mainfrm;
        this.imdb = (IMDBObj) imdb;
    }

    public Object GetMainFrm()
    {
        return session;
    }

    public Object GetIMDB()
    {
        return imdb;
    }

    /** The form's load event: runs once, when the form is made. */
    public void Load()
    {
    }

    /** Opens the form in its session (the browser would show it). */
    public void Show(int OpenAs)
    {
        openAs = OpenAs;
        open = true;
        session.FormOpened(this, OpenAs);
    }

    /** Closes the form. */
    public void Close()
    {
        open = false;
        session.FormClosed(this);
    }

    public boolean IsOpen()
    {
        return open;
    }

    public int OpenAs()
    {
        return openAs;
    }

    /** The document the form was made for, or null. */
    public Object Document()
    {
        return document;
    }

    /**
     * Sends a message to the form: it is recorded and handed to OnSendMessage. Returns 0.
     */
    public int SendMessage(IDVariant Message, Object Sender, Object... Params)
    {
        String text = Message.stringValue();
        synchronized (messages)
        {
            messages.add(text);
        }
        session.Reply("message to form " + getClass().getSimpleName() + ": " + text);
        OnSendMessage(Message, Sender, Params);
        return 0;
    }

    /** What the form does with a message sent to it. */
    protected void OnSendMessage(IDVariant Message, Object Sender, Object[] Params)
    {
    }

    /** The messages sent to the form, oldest first. */
    public List<String> Messages()
    {
        synchronized (messages)
        {
            return new ArrayList<>(messages);
        }
    }

    public void SetObjTag(IDVariant Name, Object Value)
    {
        objTags.put(Name.stringValue(), Value);
    }

    public Object GetObjTag(IDVariant Name)
    {
        return objTags.get(Name.stringValue());
    }

    public void SetTag(IDVariant Name, IDVariant Value)
    {
        tags.put(Name.stringValue(), Value == null ? new IDVariant() : new IDVariant(Value));
    }

    public IDVariant GetTag(IDVariant Name)
    {
        IDVariant v = tags.get(Name.stringValue());
        return v == null ? new IDVariant("") : v;
    }
}
