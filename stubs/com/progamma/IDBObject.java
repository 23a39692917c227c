/*
 * Replaces the framework's database object com.progamma.IDBObject (the session's QualibusDBObject).
 * Working replacement on H2 in its SQL Server mode, own code written from the project's callers.
 *
 * The JDBC URL comes from the system property "vallerio.db.url"; without it, an H2 file database
 * "vallerio" in the working folder. The URL options the given SQL needs (SQL Server mode and the
 * rest, see OPTIONS) are added when the URL does not name them. The user is the one of the URL
 * (";USER=...;PASSWORD=...") or else "sa" with an empty password.
 */
package com.progamma;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class IDBObject
{
    public static final String URL_SETTING = "vallerio.db.url";
    static final String DEFAULT_URL = "jdbc:h2:./vallerio";
    static final String[] OPTIONS = {"MODE=MSSQLServer", "DATABASE_TO_UPPER=FALSE",
        "CASE_INSENSITIVE_IDENTIFIERS=TRUE", "IGNORECASE=TRUE", "NON_KEYWORDS=VALUE"};

    /** The connection of this database object (opened on first use). */
    public IDConnection DB;

    private final String url;

    public IDBObject()
    {
        this(System.getProperty(URL_SETTING, DEFAULT_URL));
    }

    public IDBObject(String jdbcUrl)
    {
        url = withOptions(jdbcUrl);
        DB = new IDConnection(url);
    }

    /** The connection, opened. */
    public IDConnection DBO()
    {
        DB.Open();
        return DB;
    }

    /** The connection as it is (it opens itself on its first statement). */
    public IDConnection GetDB()
    {
        return DB;
    }

    /** 256: SQL Server, the dialect that the database runs (H2 in its SQL Server mode). */
    public int DBaseType()
    {
        return 256;
    }

    /** The connection string: the JDBC URL in use. */
    public String DefaultConnStr()
    {
        return url;
    }

    /**
     * True when a connection to the configured database opens as this user with this password
     * (the users made by the code's CREATE LOGIN statements are the database's own users).
     */
    public boolean CheckLogin(String user, String password)
    {
        if (user == null || user.isEmpty()) return false;
        try (Connection c = DriverManager.getConnection(loginUrl(url), user, password == null ? "" : password))
        {
            return true;
        }
        catch (SQLException e)
        {
            return false;
        }
    }

    private static String withOptions(String jdbcUrl)
    {
        StringBuilder b = new StringBuilder(jdbcUrl);
        for (String o : OPTIONS)
        {
            if (!hasKey(jdbcUrl, o.substring(0, o.indexOf('=')))) b.append(';').append(o);
        }
        return b.toString();
    }

    static boolean hasKey(String jdbcUrl, String key)
    {
        String[] parts = jdbcUrl.split(";");
        for (int i = 1; i < parts.length; i++)
        {
            int eq = parts[i].indexOf('=');
            if (eq > 0 && parts[i].substring(0, eq).trim().equalsIgnoreCase(key)) return true;
        }
        return false;
    }

    /**
     * The URL for a connection as an ordinary user: the database settings (which H2 lets only an
     * administrator set) and the URL's own user and password are left out.
     */
    static String loginUrl(String jdbcUrl)
    {
        String[] parts = jdbcUrl.split(";");
        StringBuilder b = new StringBuilder(parts[0]);
        for (int i = 1; i < parts.length; i++)
        {
            int eq = parts[i].indexOf('=');
            String key = eq > 0 ? parts[i].substring(0, eq).trim().toUpperCase() : "";
            boolean setting = key.equals("USER") || key.equals("PASSWORD") || key.equals("INIT") || key.equals("DB_CLOSE_DELAY");
            for (String o : OPTIONS) setting |= key.equals(o.substring(0, o.indexOf('=')));
            if (!setting && !parts[i].isEmpty()) b.append(';').append(parts[i]);
        }
        return b.toString();
    }
}
