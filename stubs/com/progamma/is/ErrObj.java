/*
 * Replaces the framework's session error object (the type of MyWebEntryPoint.ErrObj).
 * Plain stand-in for a host that can't be had: the framework showed a procedure error to the user
 * and logged it; here ProcError records it, adds it to what the session answers and writes the
 * stack trace to the server log (standard error).
 */
package com.progamma.is;

import java.util.ArrayList;
import java.util.List;

public class ErrObj
{
    private final WebEntryPoint session;
    private final List<String> errors = new ArrayList<>();

    public ErrObj(WebEntryPoint session)
    {
        this.session = session;
    }

    /** An exception caught in className.method. */
    public void ProcError(String className, String method, Throwable error)
    {
        String text = className + "." + method + ": " + error;
        synchronized (errors)
        {
            errors.add(text);
        }
        session.Reply("error: " + text);
        System.err.println("[" + session.SessionLabel() + "] " + text);
        error.printStackTrace(System.err);
    }

    /** The errors recorded so far, oldest first. */
    public List<String> Errors()
    {
        synchronized (errors)
        {
            return new ArrayList<>(errors);
        }
    }
}
