/*
 * Replaces the framework's cached row set com.progamma.IDCachedRowSet.
 * Working replacement, own code written from the project's callers: the rows of a query (or rows
 * added by hand after setMetaData) held in memory. The cursor starts before the first row;
 * MoveNext moves onto it, MoveFirst lands on it; EOF is true on an empty set and past the last row.
 * Columns are numbered from 1 and found by label (or name) without regard to case.
 */
package com.progamma;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import javax.sql.RowSetMetaData;

public class IDCachedRowSet
{
    private RowSetMetaData metaData;
    private List<Object[]> rows = new ArrayList<>();
    /** 0 before the first row, 1..RecordCount() on a row, RecordCount()+1 past the last. */
    private int pos;
    /** Sort keys set by SortBy: 1-based column, descending. */
    private List<int[]> sortKeys = new ArrayList<>();

    public IDCachedRowSet()
    {
    }

    /** Reads every row of rs (then closed by its owner). */
    IDCachedRowSet(ResultSet rs) throws SQLException
    {
        ResultSetMetaData md = rs.getMetaData();
        int n = md.getColumnCount();
        javax.sql.rowset.RowSetMetaDataImpl m = new javax.sql.rowset.RowSetMetaDataImpl();
        m.setColumnCount(n);
        for (int i = 1; i <= n; i++)
        {
            m.setColumnName(i, md.getColumnName(i));
            m.setColumnLabel(i, md.getColumnLabel(i));
            m.setColumnType(i, md.getColumnType(i));
        }
        metaData = m;
        while (rs.next())
        {
            Object[] row = new Object[n];
            for (int i = 1; i <= n; i++) row[i - 1] = plain(rs.getObject(i));
            rows.add(row);
        }
    }

    /** Large values are read out while the result set is open. */
    private static Object plain(Object v) throws SQLException
    {
        if (v instanceof java.sql.Clob)
        {
            java.sql.Clob c = (java.sql.Clob) v;
            return c.getSubString(1, (int) c.length());
        }
        if (v instanceof java.sql.Blob)
        {
            java.sql.Blob b = (java.sql.Blob) v;
            return b.getBytes(1, (int) b.length());
        }
        return v;
    }

    // ------------------------------------------------------------------ cursor

    public boolean EOF()
    {
        return rows.isEmpty() || pos > rows.size();
    }

    public void MoveNext()
    {
        if (pos <= rows.size()) pos++;
    }

    public void MoveFirst()
    {
        pos = rows.isEmpty() ? 0 : 1;
    }

    public int RecordCount()
    {
        return rows.size();
    }

    // ------------------------------------------------------------------ values

    /** The value of a column of the current row. */
    public IDVariant Get(String name)
    {
        return IDVariant.fromObject(current()[column(name) - 1]);
    }

    /** The value of a column of the current row, as the given type (1 integer ... 5 string). */
    public IDVariant Get(String name, int type)
    {
        return new IDVariant(Get(name), type);
    }

    /** The value of the column at a 1-based index of the current row. */
    public IDVariant Get(int col)
    {
        Object[] row = current();
        if (col < 1 || col > row.length) throw new IllegalArgumentException("IDCachedRowSet: no column " + col);
        return IDVariant.fromObject(row[col - 1]);
    }

    private Object[] current()
    {
        if (pos < 1 || pos > rows.size()) throw new IllegalStateException("IDCachedRowSet: the cursor is not on a row");
        return rows.get(pos - 1);
    }

    private int column(String name)
    {
        int n = GetColCount();
        try
        {
            for (int i = 1; i <= n; i++)
            {
                if (name.equalsIgnoreCase(metaData.getColumnLabel(i))) return i;
            }
            for (int i = 1; i <= n; i++)
            {
                if (name.equalsIgnoreCase(metaData.getColumnName(i))) return i;
            }
        }
        catch (SQLException e)
        {
            throw new IllegalStateException(e.getMessage(), e);
        }
        throw new IllegalArgumentException("IDCachedRowSet: no column " + name);
    }

    // ------------------------------------------------------------------ columns

    public void setMetaData(RowSetMetaData md)
    {
        metaData = md;
    }

    public RowSetMetaData getMetaData()
    {
        return metaData;
    }

    /** Number of columns (0 before metadata is set). */
    public int GetColCount()
    {
        try
        {
            return metaData == null ? 0 : metaData.getColumnCount();
        }
        catch (SQLException e)
        {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /** The label (or else the name) of a 1-based column. */
    public String GetColName(int col)
    {
        try
        {
            String label = metaData.getColumnLabel(col);
            return label == null || label.isEmpty() ? metaData.getColumnName(col) : label;
        }
        catch (SQLException e)
        {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    // ------------------------------------------------------------------ building and sorting

    /** Appends a row: the values in column order (a variant counts as its plain value). */
    public void AddRow(List<?> values)
    {
        Object[] row = new Object[Math.max(GetColCount(), values.size())];
        for (int i = 0; i < values.size(); i++)
        {
            Object v = values.get(i);
            row[i] = v instanceof IDVariant ? ((IDVariant) v).toObject() : v;
        }
        rows.add(row);
    }

    /**
     * Sets the sort order: a 1-based column number, or a list "COL [ASC|DESC], ..." of column
     * names or numbers. EnableSort applies it.
     */
    public void SortBy(IDVariant order)
    {
        List<int[]> keys = new ArrayList<>();
        for (String part : order.stringValue().split(","))
        {
            String[] w = part.trim().split("\\s+");
            if (w[0].isEmpty()) continue;
            int col = w[0].matches("\\d+") ? Integer.parseInt(w[0]) : column(w[0]);
            boolean desc = w.length > 1 && w[1].equalsIgnoreCase("DESC");
            keys.add(new int[] {col, desc ? 1 : 0});
        }
        sortKeys = keys;
    }

    /** Puts the rows in the order set by SortBy (the cursor keeps its row number). */
    public void EnableSort()
    {
        Comparator<Object[]> cmp = (a, b) -> 0;
        for (int[] k : sortKeys)
        {
            int c = k[0] - 1;
            Comparator<Object[]> byCol = (a, b) -> compareValues(a[c], b[c]);
            cmp = cmp.thenComparing(k[1] == 1 ? byCol.reversed() : byCol);
        }
        rows.sort(cmp);
    }

    /** Nulls first, numbers as numbers, dates as dates, the rest as text without regard to case. */
    private static int compareValues(Object a, Object b)
    {
        if (a == null || b == null) return a == b ? 0 : (a == null ? -1 : 1);
        if (a instanceof Number && b instanceof Number)
            return new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString()));
        if (a instanceof java.util.Date && b instanceof java.util.Date)
            return ((java.util.Date) a).compareTo((java.util.Date) b);
        return String.CASE_INSENSITIVE_ORDER.compare(a.toString(), b.toString());
    }

    /** Takes the columns, rows, cursor and sort order of another row set. */
    public void CopyFrom(IDCachedRowSet src)
    {
        metaData = src.metaData;
        rows = new ArrayList<>();
        for (Object[] r : src.rows) rows.add(r.clone());
        pos = src.pos;
        sortKeys = new ArrayList<>(src.sortKeys);
    }

    /** Lets the rows go. */
    public void Close()
    {
        rows = new ArrayList<>();
        pos = 0;
    }
}
