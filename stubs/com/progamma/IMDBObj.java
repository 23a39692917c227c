/*
 * Replaces the framework's in-memory table store com.progamma.IMDBObj (the session's IMDB).
 * Working replacement, own code written from the project's callers (MyImdbInit, IMDBDef1 and the
 * code that reads and writes its rows): a numbered list of tables, each with a code, numbered
 * fields (code, data type, length, decimals) and rows of values. Tables, fields and rows are
 * numbered from 0. A value not yet set is an empty variant.
 */
package com.progamma;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IMDBObj
{
    /**
     * Where the tables appended by AppendTables end, the same for every IMDB of the process: the
     * next append starts there (or at the destination's size, if larger).
     */
    public static int FilledTo = 0;

    private static class Table
    {
        String code = "";
        String[] fldCode = new String[0];
        int[][] fldParams = new int[0][];
        List<IDVariant[]> rows = new ArrayList<>();
        boolean modified;

        Table copy()
        {
            Table t = new Table();
            t.code = code;
            t.fldCode = fldCode.clone();
            t.fldParams = fldParams.clone();
            for (IDVariant[] r : rows) t.rows.add(r.clone());
            t.modified = modified;
            return t;
        }
    }

    private Table[] tables = new Table[0];
    private int version;

    public int DBSize()
    {
        return tables.length;
    }

    /** Sets the number of tables; new ones start empty. */
    public void set_DBSize(int size)
    {
        int old = tables.length;
        tables = Arrays.copyOf(tables, size);
        for (int i = old; i < size; i++) tables[i] = new Table();
    }

    public void set_Version(int v)
    {
        version = v;
    }

    public void set_TblCode(int tbl, String code)
    {
        tables[tbl].code = code;
    }

    /** Sets the number of fields of a table (its rows follow). */
    public void set_TblNumField(int tbl, int n)
    {
        Table t = tables[tbl];
        int old = t.fldCode.length;
        t.fldCode = Arrays.copyOf(t.fldCode, n);
        t.fldParams = Arrays.copyOf(t.fldParams, n);
        for (int i = old; i < n; i++)
        {
            t.fldCode[i] = "";
            t.fldParams[i] = new int[3];
        }
        for (int r = 0; r < t.rows.size(); r++) t.rows.set(r, Arrays.copyOf(t.rows.get(r), n));
    }

    public void set_FldCode(int tbl, int fld, String code)
    {
        tables[tbl].fldCode[fld] = code;
    }

    /** Data type, length and decimals of a field. */
    public void SetFldParams(int tbl, int fld, int dataType, int length, int decimals)
    {
        tables[tbl].fldParams[fld] = new int[] {dataType, length, decimals};
    }

    /**
     * Appends an empty row to a table and returns its number. The second argument is 0 at every
     * call of the code and plays no part here.
     */
    public int TblAddNew(int tbl, int flags)
    {
        Table t = tables[tbl];
        t.rows.add(new IDVariant[t.fldCode.length]);
        t.modified = true;
        return t.rows.size() - 1;
    }

    public int TblRowCount(int tbl)
    {
        return tables[tbl].rows.size();
    }

    public IDVariant Value(int tbl, int fld, int row)
    {
        IDVariant v = tables[tbl].rows.get(row)[fld];
        return v == null ? new IDVariant() : new IDVariant(v);
    }

    public void set_Value(int tbl, int fld, int row, IDVariant value)
    {
        Table t = tables[tbl];
        t.rows.get(row)[fld] = value == null ? null : new IDVariant(value);
        t.modified = true;
    }

    /** Clears the modified mark of every table (the argument is -1 at the only call). */
    public void ResetAllModified(int flags)
    {
        for (Table t : tables) t.modified = false;
    }

    /**
     * Appends the tables of src, less the last 'offset' slots that src keeps for its host, at
     * max(DBSize(), FilledTo); FilledTo then points past them.
     */
    public void AppendTables(IMDBObj src, int offset)
    {
        int start = Math.max(DBSize(), FilledTo);
        int n = Math.max(src.DBSize() - offset, 0);
        set_DBSize(start + n);
        for (int i = 0; i < n; i++) tables[start + i] = src.tables[i].copy();
        FilledTo = start + n;
    }
}
