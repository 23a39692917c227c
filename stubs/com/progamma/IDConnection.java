/*
 * Replaces the framework's database connection com.progamma.IDConnection.
 * Working replacement on H2 in its SQL Server mode (JDBC), own code written from the project's
 * callers and from what the document runtime needs for its load and save SQL.
 *
 * At its first connect it makes the schema dbo and sets it as the session's default, and runs
 * schema.sql from the classpath when the database has no table yet. The given SQL runs as written;
 * only the SQL Server statements that H2 can't run at all are carried out in H2's terms: the login
 * statements (CREATE/ALTER/DROP LOGIN, CREATE USER ... FOR LOGIN, EXEC sp_password) on H2's own
 * users, BEGIN TRY ... END TRY BEGIN CATCH END CATCH (the statement runs, its failure is ignored),
 * SET IDENTITY_INSERT (H2 takes explicit values for identity columns as they come) and, inside a
 * query or statement, today at midnight written as convert(datetime,round(convert(float,getdate()),0,1))
 * (run as CAST(CURRENT_DATE AS DATETIME)).
 * Errors come out as IDConnection.DBException (unchecked), with the SQLException as cause.
 */
package com.progamma;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IDConnection
{
    /** Most rows that the next OpenRS reads (0: all); it applies to that query only. */
    public int MaxRows;

    private final String url;
    private Connection conn;
    private int transLevel;
    private final List<Runnable> afterTrans = new ArrayList<>();

    public static class DBException extends RuntimeException
    {
        public DBException(String message, Throwable cause) { super(message, cause); }
    }

    IDConnection(String jdbcUrl)
    {
        url = jdbcUrl;
    }

    /** Connects, if not yet connected. */
    public synchronized void Open()
    {
        if (conn != null) return;
        try
        {
            if (IDBObject.hasKey(url, "USER")) conn = DriverManager.getConnection(url);
            else conn = DriverManager.getConnection(url, "sa", "");
            prepare(conn);
        }
        catch (SQLException e)
        {
            conn = null;
            throw new DBException("Cannot open the database " + url + ": " + e.getMessage(), e);
        }
    }

    private static void prepare(Connection c) throws SQLException
    {
        synchronized (IDConnection.class)
        {
            try (Statement st = c.createStatement())
            {
                st.execute("CREATE SCHEMA IF NOT EXISTS dbo");
                st.execute("SET SCHEMA dbo");
                boolean empty;
                try (ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA <> 'INFORMATION_SCHEMA'"))
                {
                    rs.next();
                    empty = rs.getLong(1) == 0;
                }
                InputStream in = IDConnection.class.getResourceAsStream("/schema.sql");
                if (empty && in != null)
                {
                    try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8))
                    {
                        org.h2.tools.RunScript.execute(c, r);
                    }
                    catch (java.io.IOException e)
                    {
                        throw new SQLException("schema.sql: " + e.getMessage(), e);
                    }
                }
            }
        }
    }

    // ------------------------------------------------------------------ queries

    public IDCachedRowSet OpenRS(StringBuffer sql)
    {
        return OpenRS(sql.toString());
    }

    /** Runs a query and returns its rows, the cursor before the first one. */
    public synchronized IDCachedRowSet OpenRS(String sql)
    {
        Open();
        int max = takeMaxRows();
        try (Statement st = conn.createStatement())
        {
            st.setMaxRows(max);
            return st.execute(h2Forms(sql)) ? new IDCachedRowSet(st.getResultSet()) : new IDCachedRowSet();
        }
        catch (SQLException e)
        {
            throw new DBException(e.getMessage() + " [" + sql + "]", e);
        }
    }

    /** Runs a query whose values are bound to its '?' in order (an empty variant as NULL). */
    public synchronized IDCachedRowSet OpenRS(String sql, IDVariant... params)
    {
        Open();
        int max = takeMaxRows();
        try (PreparedStatement ps = conn.prepareStatement(sql))
        {
            ps.setMaxRows(max);
            bind(ps, params);
            return ps.execute() ? new IDCachedRowSet(ps.getResultSet()) : new IDCachedRowSet();
        }
        catch (SQLException e)
        {
            throw new DBException(e.getMessage() + " [" + sql + "]", e);
        }
    }

    private int takeMaxRows()
    {
        int max = Math.max(MaxRows, 0);
        MaxRows = 0;
        return max;
    }

    // ------------------------------------------------------------------ statements

    public int Execute(StringBuffer sql)
    {
        return Execute(sql.toString());
    }

    /** Runs a statement and returns its update count (0 for the login statements). */
    public synchronized int Execute(String sql)
    {
        Open();
        try
        {
            return run(sql.trim());
        }
        catch (SQLException e)
        {
            // the message names the statement only where it ran as written (a login's carries its password)
            throw new DBException(e.getMessage(), e);
        }
    }

    /** Runs a statement whose values are bound to its '?' in order; returns the update count. */
    public synchronized int Execute(String sql, IDVariant... params)
    {
        Open();
        try (PreparedStatement ps = conn.prepareStatement(sql))
        {
            bind(ps, params);
            return ps.executeUpdate();
        }
        catch (SQLException e)
        {
            throw new DBException(e.getMessage() + " [" + sql + "]", e);
        }
    }

    /** Runs an INSERT with bound values and returns the key it generated (empty when none). */
    public synchronized IDVariant ExecuteInsert(String sql, IDVariant... params)
    {
        Open();
        try (PreparedStatement ps = conn.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS))
        {
            bind(ps, params);
            ps.executeUpdate();
            try (ResultSet keys = ps.getGeneratedKeys())
            {
                return keys.next() ? IDVariant.fromObject(keys.getObject(1)) : new IDVariant();
            }
        }
        catch (SQLException e)
        {
            throw new DBException(e.getMessage() + " [" + sql + "]", e);
        }
    }

    /** The JDBC type of an empty variant of each type (0 none, 1 integer ... 5 string, 6 blob). */
    private static final int[] SQL_TYPES = {java.sql.Types.NULL, java.sql.Types.BIGINT, java.sql.Types.DOUBLE,
        java.sql.Types.TIMESTAMP, java.sql.Types.DECIMAL, java.sql.Types.VARCHAR, java.sql.Types.VARBINARY};

    private static void bind(PreparedStatement ps, IDVariant[] params) throws SQLException
    {
        for (int i = 0; params != null && i < params.length; i++)
        {
            Object v = params[i] == null ? null : params[i].toObject();
            if (v == null) ps.setNull(i + 1, params[i] == null ? java.sql.Types.NULL : SQL_TYPES[params[i].getType()]);
            else ps.setObject(i + 1, v);
        }
    }

    /** The schema the connection works in ("dbo"). */
    public synchronized String Schema()
    {
        Open();
        try
        {
            return conn.getSchema();
        }
        catch (SQLException e)
        {
            throw new DBException(e.getMessage(), e);
        }
    }

    // ------------------------------------------------------------------ transactions

    /** Starts a transaction (nested calls join the outer one). */
    public synchronized void BeginTrans()
    {
        Open();
        try
        {
            if (transLevel++ == 0) conn.setAutoCommit(false);
        }
        catch (SQLException e)
        {
            transLevel--;
            throw new DBException(e.getMessage(), e);
        }
    }

    /** Ends a transaction level; the outermost one commits. */
    public synchronized void CommitTrans()
    {
        if (transLevel == 0) return;
        try
        {
            if (--transLevel == 0)
            {
                conn.commit();
                conn.setAutoCommit(true);
                runAfterTrans();
            }
        }
        catch (SQLException e)
        {
            throw new DBException(e.getMessage(), e);
        }
    }

    /** Undoes the whole transaction, whatever its level. */
    public synchronized void RollbackTrans()
    {
        if (transLevel == 0) return;
        transLevel = 0;
        try
        {
            conn.rollback();
            conn.setAutoCommit(true);
            runAfterTrans();
        }
        catch (SQLException e)
        {
            throw new DBException(e.getMessage(), e);
        }
    }

    /** Runs r once the open transaction has ended (at once when none is open). */
    public void AfterTrans(Runnable r)
    {
        synchronized (this)
        {
            if (transLevel > 0)
            {
                afterTrans.add(r);
                return;
            }
        }
        r.run();
    }

    private void runAfterTrans()
    {
        List<Runnable> l = new ArrayList<>(afterTrans);
        afterTrans.clear();
        for (Runnable r : l) r.run();
    }

    // ------------------------------------------------------------------ SQL Server statement forms

    private static final String NAME = "\\[((?:[^\\]]|\\]\\])*)\\]";
    private static final String TEXT = "(NULL|N?'(?:[^']|'')*')";
    private static final int F = Pattern.CASE_INSENSITIVE | Pattern.DOTALL;
    private static final Pattern TRY = Pattern.compile("BEGIN\\s+TRY\\s+(.*?)\\s*;?\\s*END\\s+TRY\\s+BEGIN\\s+CATCH\\s+END\\s+CATCH\\s*;?", F);
    private static final Pattern CREATE_LOGIN = Pattern.compile("CREATE\\s+LOGIN\\s+" + NAME + "\\s+WITH\\s+PASSWORD\\s*=\\s*" + TEXT + ".*", F);
    private static final Pattern CREATE_LOGIN_WINDOWS = Pattern.compile("CREATE\\s+LOGIN\\s+" + NAME + "\\s+FROM\\s+WINDOWS\\b.*", F);
    private static final Pattern ALTER_LOGIN = Pattern.compile("ALTER\\s+LOGIN\\s+" + NAME + "\\s+WITH\\s+PASSWORD\\s*=\\s*" + TEXT + ".*", F);
    private static final Pattern DROP_LOGIN = Pattern.compile("DROP\\s+LOGIN\\s+" + NAME + "\\s*;?", F);
    private static final Pattern CREATE_USER_FOR_LOGIN = Pattern.compile("CREATE\\s+USER\\s+" + NAME + "\\s+(?:FOR|FROM)\\s+LOGIN\\s+" + NAME + "\\s*;?", F);
    private static final Pattern SP_PASSWORD = Pattern.compile("EXEC(?:UTE)?\\s+(?:dbo\\.)?sp_password\\s+" + TEXT + "\\s*,\\s*" + TEXT + "\\s*,\\s*" + TEXT + "\\s*;?", F);
    private static final Pattern LOGIN_DDL = Pattern.compile("(?:CREATE|ALTER|DROP)\\s+(?:LOGIN|USER)\\b.*|GRANT\\b.*|EXEC(?:UTE)?\\s+(?:dbo\\.)?sp_password\\b.*", F);
    private static final Pattern IDENTITY_INSERT = Pattern.compile("SET\\s+IDENTITY_INSERT\\s+\\S+\\s+(ON|OFF)\\s*;?", F);
    private static final Pattern TODAY_AT_MIDNIGHT = Pattern.compile("convert\\s*\\(\\s*datetime\\s*,\\s*round\\s*\\(\\s*convert\\s*\\(\\s*float\\s*,\\s*getdate\\s*\\(\\s*\\)\\s*\\)\\s*,\\s*0\\s*,\\s*1\\s*\\)\\s*\\)", F);

    /** The SQL Server forms inside a statement that H2 can't run, in H2's terms (today at midnight). */
    private static String h2Forms(String sql)
    {
        return TODAY_AT_MIDNIGHT.matcher(sql).replaceAll("CAST(CURRENT_DATE AS DATETIME)");
    }

    private int run(String sql) throws SQLException
    {
        Matcher m;
        if ((m = TRY.matcher(sql)).matches())
        {
            try
            {
                run(m.group(1).trim());
            }
            catch (SQLException e)
            {
                // BEGIN CATCH END CATCH: the failure is dropped
            }
            return 0;
        }
        if (transLevel > 0 && LOGIN_DDL.matcher(sql).matches())
            return runOnOwnConnection(sql);
        if ((m = CREATE_LOGIN.matcher(sql)).matches())
            return update("CREATE USER " + ident(name(m.group(1))) + " PASSWORD ?", text(m.group(2)));
        if ((m = CREATE_LOGIN_WINDOWS.matcher(sql)).matches())
            // A Windows login has no password here: the H2 user gets one that nobody knows
            return update("CREATE USER " + ident(name(m.group(1))) + " PASSWORD ?", UUID.randomUUID().toString());
        if ((m = ALTER_LOGIN.matcher(sql)).matches())
            return update("ALTER USER " + ident(name(m.group(1))) + " SET PASSWORD ?", text(m.group(2)));
        if ((m = DROP_LOGIN.matcher(sql)).matches())
            return update("DROP USER " + ident(name(m.group(1))));
        if ((m = CREATE_USER_FOR_LOGIN.matcher(sql)).matches())
        {
            // The H2 user is login and database user at once: the login must exist
            if (!userExists(name(m.group(2)))) throw new SQLException("Login " + name(m.group(2)) + " does not exist");
            return 0;
        }
        if ((m = SP_PASSWORD.matcher(sql)).matches())
        {
            String oldPassword = text(m.group(1)), newPassword = text(m.group(2)), login = text(m.group(3));
            if (login == null || !userExists(login)) throw new SQLException("Login " + login + " does not exist");
            if (oldPassword != null && !canConnect(login, oldPassword)) throw new SQLException("The old password of " + login + " is not correct");
            return update("ALTER USER " + ident(login) + " SET PASSWORD ?", newPassword == null ? "" : newPassword);
        }
        if (IDENTITY_INSERT.matcher(sql).matches()) return 0;
        try (Statement st = conn.createStatement())
        {
            st.execute(h2Forms(sql));
            return Math.max(st.getUpdateCount(), 0);
        }
        catch (SQLException e)
        {
            throw new SQLException(e.getMessage() + " [" + sql + "]", e.getSQLState(), e.getErrorCode(), e);
        }
    }

    /**
     * The login statements are DDL, which H2 commits together with the open transaction: within a
     * transaction they run on a connection of their own, so that a rollback still undoes the
     * transaction's own work.
     */
    private int runOnOwnConnection(String sql) throws SQLException
    {
        IDConnection own = new IDConnection(url);
        own.Open();
        try
        {
            return own.run(sql);
        }
        finally
        {
            own.conn.close();
        }
    }

    private int update(String sql, String... values) throws SQLException
    {
        try (PreparedStatement ps = conn.prepareStatement(sql))
        {
            for (int i = 0; i < values.length; i++) ps.setString(i + 1, values[i]);
            ps.executeUpdate();
            return 0;
        }
    }

    private boolean userExists(String user) throws SQLException
    {
        try (PreparedStatement ps = conn.prepareStatement("SELECT COUNT(*) FROM INFORMATION_SCHEMA.USERS WHERE UPPER(USER_NAME) = UPPER(?)"))
        {
            ps.setString(1, user);
            try (ResultSet rs = ps.executeQuery())
            {
                return rs.next() && rs.getLong(1) > 0;
            }
        }
    }

    private boolean canConnect(String user, String password)
    {
        try (Connection c = DriverManager.getConnection(IDBObject.loginUrl(url), user, password))
        {
            return true;
        }
        catch (SQLException e)
        {
            return false;
        }
    }

    /** A bracketed SQL Server name without its brackets. */
    private static String name(String bracketed)
    {
        return bracketed.replace("]]", "]");
    }

    /** The value of a SQL Server string literal (null for NULL). */
    private static String text(String literal)
    {
        if (literal.equalsIgnoreCase("NULL")) return null;
        String s = literal.charAt(0) == 'N' || literal.charAt(0) == 'n' ? literal.substring(1) : literal;
        return s.substring(1, s.length() - 1).replace("''", "'");
    }

    /** A name as an H2 quoted identifier. */
    private static String ident(String name)
    {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }
}
