/*
 * Replaces the framework's manager of named server sessions (WebEntryPoint.SSManager).
 * Plain stand-in for a host that can't be had: a server session is another object of the
 * application's session class, in the same process, with its SessionName set and no browser (its
 * settings start empty). It runs its start-up and then the messages posted to it, one at a time,
 * on a thread of its own, so that the sender never waits.
 */
package com.progamma.is;

import com.progamma.IDConnection;
import com.progamma.IDVariant;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class ServerSessionManager
{
    private static final class Running
    {
        final WebEntryPoint session;
        final ExecutorService worker;

        Running(WebEntryPoint session, ExecutorService worker)
        {
            this.session = session;
            this.worker = worker;
        }
    }

    private final Map<String, Running> sessions = new LinkedHashMap<>();
    private final AtomicLong posted = new AtomicLong();

    /**
     * Starts the named server session as a new object of Caller's class, unless a session of that
     * name is already running. Its start-up runs on the session's own thread. Returns the session.
     */
    public synchronized WebEntryPoint StartSession(WebEntryPoint Caller, String Name)
    {
        Running r = sessions.get(Name);
        if (r != null)
            return r.session;
        WebEntryPoint s;
        try
        {
            s = Caller.getClass().getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException("cannot make server session " + Name, e);
        }
        s.SessionName = Name;
        ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
            Thread t = new Thread(task, "server session " + Name);
            t.setDaemon(true);
            return t;
        });
        sessions.put(Name, new Running(s, worker));
        Caller.Reply("server session started: " + Name);
        submit(worker, s, s::Initialize);
        return s;
    }

    /**
     * Posts Message to the named session, handed over once the transaction open on Conn (the
     * poster's connection, may be null) has ended; false when no such session is running.
     */
    synchronized boolean Post(String Name, String Message, IDConnection Conn)
    {
        Running r = sessions.get(Name);
        if (r == null)
            return false;
        Runnable post = () -> submit(r.worker, r.session, () -> r.session.OnSessionMessage(new IDVariant(Message)));
        if (Conn == null)
            post.run();
        else
            Conn.AfterTrans(post);
        return true;
    }

    private void submit(ExecutorService worker, WebEntryPoint s, Runnable task)
    {
        posted.incrementAndGet();
        worker.submit(() -> {
            try
            {
                task.run();
            }
            catch (RuntimeException e)
            {
                s.Reply("error: " + e);
                e.printStackTrace(System.err);
            }
        });
    }

    /** The running server session of that name, or null. */
    public synchronized WebEntryPoint GetSession(String Name)
    {
        Running r = sessions.get(Name);
        return r == null ? null : r.session;
    }

    /** The running server sessions, in the order they were started. */
    public synchronized List<WebEntryPoint> Sessions()
    {
        List<WebEntryPoint> l = new ArrayList<>();
        for (Running r : sessions.values())
            l.add(r.session);
        return l;
    }

    /** Waits until every server session has handled all that was posted to it. */
    public void WaitIdle() throws InterruptedException
    {
        long before;
        do
        {
            before = posted.get();
            List<ExecutorService> workers;
            synchronized (this)
            {
                workers = new ArrayList<>();
                for (Running r : sessions.values())
                    workers.add(r.worker);
            }
            for (ExecutorService w : workers)
            {
                try
                {
                    w.submit(() -> { }).get();
                }
                catch (java.util.concurrent.ExecutionException e)
                {
                    throw new IllegalStateException(e);
                }
            }
        }
        while (before != posted.get());
    }

    /** Ends every server session (what is still queued is dropped). */
    public void EndAll() throws InterruptedException
    {
        List<Running> all;
        synchronized (this)
        {
            all = new ArrayList<>(sessions.values());
            sessions.clear();
        }
        for (Running r : all)
        {
            r.worker.shutdownNow();
            r.worker.awaitTermination(10, TimeUnit.SECONDS);
        }
    }
}
