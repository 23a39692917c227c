/*
 * Replaces the framework's session trace object (the type of MyWebEntryPoint.DTTObj and of
 * IWebEntryPoint.getDTTObj()).
 * Plain stand-in for a host that can't be had: the framework kept the trace for its debugger;
 * here every message is recorded (code, level, text) and added to what the session answers.
 */
package com.progamma.is;

import java.util.ArrayList;
import java.util.List;

public class DTTObj
{
    /** One trace message. */
    public static final class Msg
    {
        public final int Code;
        public final int Level;
        public final String Text;

        Msg(int code, int level, String text)
        {
            Code = code;
            Level = level;
            Text = text;
        }

        @Override
        public String toString()
        {
            return "[" + Code + "/" + Level + "] " + Text;
        }
    }

    private final WebEntryPoint session;
    private final List<Msg> messages = new ArrayList<>();

    public DTTObj(WebEntryPoint session)
    {
        this.session = session;
    }

    /** A message with its code and level (1 most important). */
    public void Add(String Message, int Code, int Level)
    {
        record(new Msg(Code, Level, Message));
    }

    /** A message of a class factory or procedure, at the given level. */
    public void AddMsg(int Level, String ClassName, int Code, String Method, String Message)
    {
        String where = ClassName.isEmpty() ? Method : ClassName + "." + Method;
        record(new Msg(Code, Level, where + ": " + Message));
    }

    /** A named value that belongs to the last message. */
    public void AddParameter(String ClassName, String Method, String Name, String Value)
    {
        record(new Msg(0, 0, "  " + Name + " = " + Value));
    }

    /** The messages recorded so far, oldest first. */
    public List<Msg> Messages()
    {
        synchronized (messages)
        {
            return new ArrayList<>(messages);
        }
    }

    private void record(Msg m)
    {
        synchronized (messages)
        {
            messages.add(m);
        }
        session.Reply("trace " + m);
    }
}
