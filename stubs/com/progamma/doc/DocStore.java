/*
 * Part of the working replacement of com.progamma.doc.IDDocument (own code, no counterpart in the
 * framework's API): the SQL that loads and saves documents, made from their metadata, run on the
 * session's IDConnection with every value as a parameter (the SQL the project gives, filters and
 * GetValueSource statements, runs as written).
 *
 * Tables: each class of a document's hierarchy that has a DBCode has its table; the stored
 * properties (DBCode) of a class without one go to the nearest table above it, or else below it.
 * With two tables (table per subclass) the subclass's table holds the base key in the columns
 * given by AddFieldConversion (or in the key's own column names), and the tables are joined on it.
 * In a SELECT the first table is A, the next B, and so on.
 *
 * Key and reference checks (AddQuery): ~~Name~~ in the SQL is the value of the property of that
 * Name (or ObjTag), bound as a parameter; a check with an empty value is not run, and one whose
 * SQL fails (a table the database does not have) counts as finding nothing. Kind 1 (key) runs on
 * insert, 2 (unique index) and 3 (referenced row must exist) on insert and update, 4 (rows that
 * refer to this one) before the delete.
 */
package com.progamma.doc;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDVariant;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class DocStore
{
    private DocStore()
    {
    }

    // =================================================================== transactions

    /** The transaction of the outermost save on this thread: what to undo in memory on rollback, what to do on commit. */
    private static final class Tx
    {
        int depth;
        final List<Runnable> undo = new ArrayList<>();
        final List<Runnable> commit = new ArrayList<>();
    }

    private static final ThreadLocal<Tx> TX = new ThreadLocal<>();

    /**
     * Runs a save; the outermost one on this thread (with a connection) is a transaction, committed
     * when it returns true. On rollback the saved documents take back their state (new, changed,
     * deleted) so that the same save can be tried again.
     */
    static boolean InTransaction(IDConnection conn, Supplier<Boolean> work)
    {
        Tx tx = TX.get();
        boolean outer = tx == null && conn != null;
        if (outer)
        {
            conn.BeginTrans();
            tx = new Tx();
            TX.set(tx);
        }
        if (tx != null) tx.depth++;
        boolean ok = false;
        try
        {
            ok = work.get();
            return ok;
        }
        finally
        {
            if (tx != null) tx.depth--;
            if (outer)
            {
                TX.remove();
                if (ok)
                {
                    conn.CommitTrans();
                    for (Runnable r : tx.commit) r.run();
                }
                else
                {
                    conn.RollbackTrans();
                    for (int i = tx.undo.size() - 1; i >= 0; i--) tx.undo.get(i).run();
                }
            }
        }
    }

    static void OnRollback(Runnable r)
    {
        Tx tx = TX.get();
        if (tx != null) tx.undo.add(r);
    }

    /** Runs r when the transaction commits (at once when there is none). */
    static void OnCommit(Runnable r)
    {
        Tx tx = TX.get();
        if (tx != null) tx.commit.add(r);
        else r.run();
    }

    // =================================================================== layout

    static final class Col
    {
        final int prop;
        final DOMDProp p;
        final String column;
        /** A key column of a subclass's table that holds the base table's key property. */
        final boolean inheritedKey;
        final boolean key;

        Col(int prop, DOMDProp p, String column, boolean key, boolean inheritedKey)
        {
            this.prop = prop;
            this.p = p;
            this.column = column;
            this.key = key;
            this.inheritedKey = inheritedKey;
        }
    }

    static final class Table
    {
        String name;
        String bare;
        String alias;
        final List<DOMDObj> levels = new ArrayList<>();
        final List<Col> cols = new ArrayList<>();

        List<Col> keys()
        {
            List<Col> l = new ArrayList<>();
            for (Col c : cols) if (c.key) l.add(c);
            return l;
        }
    }

    static final class Layout
    {
        final List<Table> tables = new ArrayList<>();
        /** The columns of the SELECT, in order (inherited key columns left out). */
        final List<Col> select = new ArrayList<>();
        final List<Table> selectTable = new ArrayList<>();

        String selectList()
        {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < select.size(); i++)
            {
                if (i > 0) sb.append(", ");
                sb.append(selectTable.get(i).alias).append('.').append(select.get(i).column);
            }
            return sb.toString();
        }

        String from()
        {
            StringBuilder sb = new StringBuilder(tables.get(0).name).append(' ').append(tables.get(0).alias);
            Table base = tables.get(0);
            for (int t = 1; t < tables.size(); t++)
            {
                Table tb = tables.get(t);
                sb.append(" INNER JOIN ").append(tb.name).append(' ').append(tb.alias).append(" ON ");
                boolean first = true;
                for (Col k : tb.cols)
                {
                    if (!k.inheritedKey) continue;
                    Col bk = base.cols.stream().filter(c -> c.prop == k.prop).findFirst().orElse(null);
                    if (bk == null) continue;
                    if (!first) sb.append(" AND ");
                    sb.append(tb.alias).append('.').append(k.column).append(" = ").append(base.alias).append('.').append(bk.column);
                    first = false;
                }
                if (first) sb.append("1 = 1");
            }
            return sb.toString();
        }

        Col colOf(int prop)
        {
            for (Col c : select) if (c.prop == prop) return c;
            return null;
        }

        Table tableOf(Col c)
        {
            int i = select.indexOf(c);
            return i < 0 ? null : selectTable.get(i);
        }
    }

    private static boolean Stored(DOMDProp p)
    {
        return p != null && p.DBCode != null && !p.DBCode.trim().isEmpty() && p.DataType != 13;
    }

    private static String Bare(String dbcode)
    {
        int i = dbcode.lastIndexOf('.');
        return i < 0 ? dbcode : dbcode.substring(i + 1);
    }

    static Layout LayoutOf(IDDocument doc)
    {
        Layout l = new Layout();
        DOMDObj md = doc.GetMD();
        if (md == null) return l;
        List<DOMDObj> chain = new ArrayList<>();
        for (DOMDObj m = md; m != null && !chain.contains(m); m = m.BaseMD) chain.add(0, m);
        int n = chain.size();
        Table[] own = new Table[n];
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < n; i++)
        {
            DOMDObj m = chain.get(i);
            if (m.DBCode == null || m.DBCode.trim().isEmpty()) continue;
            String code = m.DBCode.trim();
            if (seen.contains(code.toUpperCase(Locale.ROOT))) continue;
            seen.add(code.toUpperCase(Locale.ROOT));
            Table t = new Table();
            String schema = m.DBSchema == null || m.DBSchema.startsWith(IOTConnector.TEST_DATABASE) ? "" : m.DBSchema;
            t.name = schema + code;
            t.bare = Bare(code);
            own[i] = t;
        }
        Table[] target = new Table[n];
        for (int i = 0; i < n; i++)
        {
            if (own[i] != null) { target[i] = own[i]; continue; }
            for (int j = i + 1; j < n && target[i] == null; j++) target[i] = own[j];
            for (int j = i - 1; j >= 0 && target[i] == null; j--) target[i] = own[j];
        }
        for (int i = 0; i < n; i++) if (own[i] != null) l.tables.add(own[i]);
        if (l.tables.isEmpty()) return l;
        for (int i = 0; i < n; i++)
        {
            Table t = target[i];
            t.levels.add(chain.get(i));
            for (DOMDProp p : chain.get(i).OwnProps())
            {
                if (!Stored(p)) continue;
                t.cols.add(new Col(p.Index, p, p.DBCode.trim(), p.PK, false));
            }
        }
        Table base = l.tables.get(0);
        List<Col> baseKeys = base.keys();
        for (int t = 1; t < l.tables.size(); t++)
        {
            Table tb = l.tables.get(t);
            DOMDObj tmd = null;
            for (int i = 0; i < n; i++) if (own[i] == tb) tmd = chain.get(i);
            int at = 0;
            for (Col k : baseKeys)
            {
                String conv = tmd == null ? null : tmd.GetFieldConversion(k.prop);
                tb.cols.add(at++, new Col(k.prop, k.p, conv != null ? conv : k.column, true, true));
            }
        }
        char alias = 'A';
        for (Table t : l.tables)
        {
            t.alias = String.valueOf(alias++);
            for (Col c : t.cols)
            {
                if (c.inheritedKey) continue;
                l.select.add(c);
                l.selectTable.add(t);
            }
        }
        return l;
    }

    private static IDConnection Conn(IDDocument doc)
    {
        IDConnection c = doc.GetDBObj(true);
        if (c == null) throw new IllegalStateException(doc.TypeName() + ": no database connection (the document has no session)");
        return c;
    }

    // =================================================================== values

    /** The IDVariant type that a metadata DataType stores (IDVariant.NULL: leave as read). */
    private static int VariantType(int dataType)
    {
        switch (dataType)
        {
            case 1: case 11: return IDVariant.INTEGER;
            case 2: return IDVariant.FLOAT;
            case 3: return IDVariant.DECIMAL;
            case 5: case 9: case 12: return IDVariant.STRING;
            case 6: case 7: case 8: return IDVariant.DATE;
            case 10: return IDVariant.BLOB;
            default: return IDVariant.NULL;
        }
    }

    static IDVariant ToPropType(IDVariant v, DOMDProp p)
    {
        if (v == null || v.isNull() || p == null) return v == null ? new IDVariant() : v;
        int t = VariantType(p.DataType);
        if (t == IDVariant.NULL || t == v.getType()) return v;
        try
        {
            return new IDVariant(v, t);
        }
        catch (RuntimeException e)
        {
            return v;
        }
    }

    private static void Fill(IDDocument d, IDCachedRowSet rs, int[] props, DOMDProp[] defs)
    {
        for (int c = 0; c < props.length; c++)
        {
            if (props[c] <= 0) continue;
            d.SetLoadedValue(props[c], ToPropType(rs.Get(c + 1), defs[c]));
        }
    }

    // =================================================================== load

    static void LoadByExample(IDDocument doc)
    {
        Layout l = LayoutOf(doc);
        if (l.tables.isEmpty()) throw new IllegalStateException(doc.TypeName() + ": the document has no table to load from");
        List<String> conds = new ArrayList<>();
        List<IDVariant> params = new ArrayList<>();
        boolean keyOnly = false;
        if (doc.Loaded())
        {
            List<Col> keys = l.tables.get(0).keys();
            keyOnly = !keys.isEmpty();
            for (Col k : keys) if (doc.GetPropDirect(k.prop).isNull()) keyOnly = false;
        }
        for (int i = 0; i < l.select.size(); i++)
        {
            Col c = l.select.get(i);
            if (keyOnly && !(c.key && l.selectTable.get(i) == l.tables.get(0))) continue;
            IDVariant v = doc.GetPropDirect(c.prop);
            if (v.isNull() || c.p.DataType == 10) continue;
            conds.add(l.selectTable.get(i).alias + "." + c.column + " = ?");
            params.add(v);
        }
        if (conds.isEmpty()) throw new IllegalStateException(doc.TypeName() + ": no property is set to load the document by");
        String sql = "SELECT " + l.selectList() + " FROM " + l.from() + " WHERE " + String.join(" AND ", conds);
        IDConnection conn = Conn(doc);
        conn.MaxRows = 2;
        IDCachedRowSet rs = conn.OpenRS(sql, params.toArray(new IDVariant[0]));
        try
        {
            if (rs.RecordCount() == 0) throw new IllegalStateException(doc.TypeName() + ": no row matches " + Describe(doc, l, conds.size(), keyOnly));
            if (rs.RecordCount() > 1) throw new IllegalStateException(doc.TypeName() + ": more than one row matches " + Describe(doc, l, conds.size(), keyOnly));
            rs.MoveFirst();
            Fill(doc, rs, SelectProps(l), SelectDefs(l));
        }
        finally
        {
            rs.Close();
        }
        doc.MarkLoaded();
    }

    private static String Describe(IDDocument doc, Layout l, int n, boolean keyOnly)
    {
        StringBuilder sb = new StringBuilder();
        for (Col c : l.select)
        {
            if (keyOnly && !c.key) continue;
            IDVariant v = doc.GetPropDirect(c.prop);
            if (v.isNull() || c.p.DataType == 10) continue;
            if (sb.length() > 0) sb.append(", ");
            sb.append(c.column).append('=').append(v.stringValue());
        }
        return sb.toString();
    }

    private static int[] SelectProps(Layout l)
    {
        int[] r = new int[l.select.size()];
        for (int i = 0; i < r.length; i++) r[i] = l.select.get(i).prop;
        return r;
    }

    private static DOMDProp[] SelectDefs(Layout l)
    {
        DOMDProp[] r = new DOMDProp[l.select.size()];
        for (int i = 0; i < r.length; i++) r[i] = l.select.get(i).p;
        return r;
    }

    /** A new document of the class of doc, bound to its session. */
    static IDDocument NewLike(IDDocument doc)
    {
        try
        {
            IDDocument d = doc.getClass().getDeclaredConstructor().newInstance();
            d.SetMainFrm(doc.GetMainFrm(), doc.GetIMDB());
            return d;
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(doc.TypeName() + " can't be made: " + e, e);
        }
    }

    /** Reads the rows of rs (from the row it stands on) into new documents added to coll. */
    private static void ReadRows(IDCachedRowSet rs, int[] props, DOMDProp[] defs, IDCollection coll, int levels, Supplier<IDDocument> make)
    {
        while (!rs.EOF())
        {
            IDDocument d = make.get();
            if (d == null) throw new IllegalStateException("a document of the collection can't be made");
            Fill(d, rs, props, defs);
            d.MarkLoaded();
            coll.Add(d);
            IDArray loaded = new IDArray();
            if (levels > 0) d.LoadCollections(levels - 1, loaded);
            d.OnAfterLoad(false, loaded);
            rs.MoveNext();
        }
    }

    /** The filter with the table's name (bare, "dbo."- or schema-qualified) before a column turned into its alias. */
    static String RewriteFilter(String where, Layout l)
    {
        String r = where;
        for (Table t : l.tables)
        {
            String q = Pattern.quote(t.bare);
            Pattern p = Pattern.compile("(?i)(?<![A-Za-z0-9_.\\]])(?:\\[?[A-Za-z0-9_]+\\]?\\.)?\\[?" + q + "\\]?\\.(?=[A-Za-z_\\[])");
            Matcher m = p.matcher(r);
            StringBuffer sb = new StringBuffer();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(t.alias + "."));
            m.appendTail(sb);
            r = sb.toString();
        }
        return r;
    }

    static void LoadWhere(IDDocument dummy, IDCollection coll, String where, int levels)
    {
        Layout l = LayoutOf(dummy);
        if (l.tables.isEmpty()) throw new IllegalStateException(dummy.TypeName() + ": the document has no table to load from");
        StringBuilder sql = new StringBuilder("SELECT ").append(l.selectList()).append(" FROM ").append(l.from());
        if (where != null && !where.trim().isEmpty()) sql.append(" WHERE (").append(RewriteFilter(where, l)).append(')');
        List<String> order = new ArrayList<>();
        for (int k : coll.SortKeys())
        {
            Col c = l.colOf(Math.abs(k));
            if (c != null) order.add(l.tableOf(c).alias + "." + c.column + (k < 0 ? " DESC" : ""));
        }
        if (!order.isEmpty()) sql.append(" ORDER BY ").append(String.join(", ", order));
        IDConnection conn = Conn(dummy);
        if (coll.MaxRows > 0) conn.MaxRows = coll.MaxRows;
        IDCachedRowSet rs = conn.OpenRS(sql.toString());
        try
        {
            rs.MoveFirst();
            ReadRows(rs, SelectProps(l), SelectDefs(l), coll, levels, () -> NewLike(dummy));
        }
        finally
        {
            rs.Close();
        }
    }

    static void LoadRowSet(IDDocument dummy, IDCollection coll, IDCachedRowSet rs, int levels)
    {
        DOMDObj md = dummy.GetMD();
        int n = rs.GetColCount();
        int[] props = new int[n];
        DOMDProp[] defs = new DOMDProp[n];
        for (int c = 1; c <= n; c++)
        {
            String name = rs.GetColName(c);
            int idx = 0;
            for (int i = 1; md != null && i <= md.GetNumProp() && idx == 0; i++)
            {
                DOMDProp p = md.GetProp(i);
                if (p != null && name.equalsIgnoreCase(p.ObjTag)) idx = i;
            }
            if (idx == 0) idx = dummy.GetPropertyIndex(name);
            props[c - 1] = idx;
            defs[c - 1] = idx > 0 && md != null ? md.GetProp(idx) : null;
        }
        try
        {
            rs.Get(1);
        }
        catch (IllegalStateException e)
        {
            if (!rs.EOF()) rs.MoveNext();
        }
        catch (RuntimeException e)
        {
            // no columns: nothing to read
        }
        ReadRows(rs, props, defs, coll, levels, () -> NewLike(dummy));
    }

    /**
     * Loads a child collection with GetValueSource's SQL or else from PKColl/FKColl; false when
     * neither applies. The rows read replace the collection's items, except the new ones not yet
     * saved (Inserted), which stay after them.
     */
    static boolean LoadChildren(IDDocument parent, IDCollection coll, DOMDColl cmd, IDDocument dummy, int itemLevels)
    {
        List<IDDocument> pending = new ArrayList<>();
        for (IDDocument d : coll.Items()) if (d.Inserted() && !d.Deleted()) pending.add(d);
        boolean loaded = LoadChildRows(parent, coll, cmd, dummy, itemLevels);
        if (loaded) for (IDDocument d : pending) if (!coll.Items().contains(d)) coll.Add(d);
        return loaded;
    }

    private static boolean LoadChildRows(IDDocument parent, IDCollection coll, DOMDColl cmd, IDDocument dummy, int itemLevels)
    {
        IDVariant stmt = new IDVariant();
        LinkedList assign = new LinkedList();
        parent.GetValueSource(stmt, assign, coll, dummy);
        Supplier<IDDocument> make = () ->
        {
            IDDocument d = parent.CreateDocument(cmd.ChildrenName);
            return d != null ? d : NewLike(dummy);
        };
        IDConnection conn = Conn(parent);
        if (!stmt.isNull() && !stmt.stringValue().trim().isEmpty())
        {
            DOMDObj md = dummy.GetMD();
            IDCachedRowSet rs = conn.OpenRS(stmt.stringValue());
            try
            {
                int n = rs.GetColCount();
                int[] props = new int[n];
                DOMDProp[] defs = new DOMDProp[n];
                for (int c = 0; c < n && c < assign.size(); c++)
                {
                    Object o = assign.get(c);
                    int idx = o instanceof Number ? ((Number) o).intValue() : 0;
                    if (md != null && (idx < 1 || idx > md.GetNumProp())) idx = 0;
                    props[c] = idx;
                    defs[c] = idx > 0 && md != null ? md.GetProp(idx) : null;
                }
                coll.Clear();
                rs.MoveFirst();
                ReadRows(rs, props, defs, coll, itemLevels, make);
            }
            finally
            {
                rs.Close();
            }
        }
        else if (!cmd.PKColl.isEmpty())
        {
            Layout l = LayoutOf(dummy);
            if (l.tables.isEmpty()) return false;
            List<String> conds = new ArrayList<>();
            List<IDVariant> params = new ArrayList<>();
            boolean noKey = false;
            for (int k = 0; k < cmd.PKColl.size() && k < cmd.FKColl.size(); k++)
            {
                int pi = parent.GetPropertyIndex(cmd.PKColl.get(k));
                int ci = dummy.GetPropertyIndex(cmd.FKColl.get(k));
                Col c = l.colOf(ci);
                if (pi <= 0 || c == null) return false;
                IDVariant v = parent.GetPropDirect(pi);
                if (v.isNull()) noKey = true;
                conds.add(l.tableOf(c).alias + "." + c.column + " = ?");
                params.add(v);
            }
            coll.Clear();
            if (noKey)
            {
                coll.set_Loaded(true);
                return true;
            }
            List<String> order = new ArrayList<>();
            for (Col k : l.tables.get(0).keys()) order.add(l.tables.get(0).alias + "." + k.column);
            String sql = "SELECT " + l.selectList() + " FROM " + l.from() + " WHERE " + String.join(" AND ", conds)
                + (order.isEmpty() ? "" : " ORDER BY " + String.join(", ", order));
            IDCachedRowSet rs = conn.OpenRS(sql, params.toArray(new IDVariant[0]));
            try
            {
                rs.MoveFirst();
                ReadRows(rs, SelectProps(l), SelectDefs(l), coll, itemLevels, make);
            }
            finally
            {
                rs.Close();
            }
        }
        else
        {
            return false;
        }
        coll.set_Loaded(true);
        if (!coll.SortKeys().isEmpty()) coll.sort();
        return true;
    }

    /** Copies the parent's values of PKColl into the item's FKColl properties. */
    static void CopyParentKey(IDDocument parent, DOMDColl cmd, IDDocument item)
    {
        if (item.GoneFromDB()) return;
        for (int k = 0; k < cmd.PKColl.size() && k < cmd.FKColl.size(); k++)
        {
            int pi = parent.GetPropertyIndex(cmd.PKColl.get(k));
            int ci = item.GetPropertyIndex(cmd.FKColl.get(k));
            if (pi <= 0 || ci <= 0) continue;
            IDVariant v = parent.GetPropDirect(pi);
            if (v.isNull() || IDDocument.SameValue(v, item.GetPropDirect(ci))) continue;
            item.ChangePropDirect(ci, v, false);
        }
    }

    // =================================================================== save

    static boolean Save(IDDocument doc, int levels, boolean skipValidation)
    {
        try
        {
            if (!doc.HasState()) return levels <= 0 || doc.SaveCollections(levels - 1);
            if (doc.Inserted() && doc.Deleted())
            {
                doc.MarkGone();
                return true;
            }
            doc.ClearErrors();
            IDVariant skip = new IDVariant(0L), cancel = new IDVariant(0L);
            doc.BeforeSave(skip, cancel, new IDVariant(0L));
            if (cancel.booleanValue()) return false;
            if (!skipValidation && !doc.RunValidation(0)) return false;
            doc.BeforeSave(skip, cancel, new IDVariant(1L));
            if (cancel.booleanValue()) return false;
            boolean write = !skip.booleanValue();
            Layout l = LayoutOf(doc);
            boolean deleting = doc.Deleted();
            if (deleting)
            {
                if (levels > 0 && !doc.SaveCollections(levels - 1)) return false;
                if (write && !l.tables.isEmpty() && !Delete(doc, l)) return false;
            }
            else
            {
                if (write && !l.tables.isEmpty())
                {
                    boolean ok = doc.Inserted() ? Insert(doc, l) : Update(doc, l);
                    if (!ok) return false;
                }
                if (levels > 0 && !doc.SaveCollections(levels - 1)) return false;
            }
            IDVariant afterCancel = new IDVariant(0L);
            doc.AfterSave(afterCancel);
            if (afterCancel.booleanValue()) return false;
            OnRollback(doc.StateRestorer());
            if (deleting) doc.MarkGone();
            else doc.MarkSaved();
            return true;
        }
        catch (RuntimeException e)
        {
            doc.AddDocError(e.getMessage() == null ? e.toString() : e.getMessage());
            return false;
        }
    }

    private static boolean Insert(IDDocument doc, Layout l)
    {
        if (!Checks(doc, l.tables, 1) | !Checks(doc, l.tables, 2) | !Checks(doc, l.tables, 3)) return false;
        IDConnection conn = Conn(doc);
        for (Table t : l.tables)
        {
            List<String> cols = new ArrayList<>();
            List<IDVariant> params = new ArrayList<>();
            Col counter = null;
            for (Col c : t.cols)
            {
                IDVariant v = doc.GetPropDirect(c.prop);
                if ((v.isNull() || c.p.Counter && v.doubleValue() <= 0) && !c.inheritedKey && (c.p.Counter || c.p.HasDefault))
                {
                    if (c.p.Counter && counter == null) counter = c;
                    continue;
                }
                cols.add(c.column);
                params.add(v);
            }
            String sql = cols.isEmpty() ? "INSERT INTO " + t.name + " DEFAULT VALUES"
                : "INSERT INTO " + t.name + " (" + String.join(", ", cols) + ") VALUES (" + "?, ".repeat(cols.size() - 1) + "?)";
            if (counter != null)
            {
                IDVariant key = conn.ExecuteInsert(sql, params.toArray(new IDVariant[0]));
                if (!key.isNull())
                {
                    int prop = counter.prop;
                    OnRollback(() -> doc.ChangePropDirect(prop, new IDVariant(), true));
                    doc.ChangePropDirect(prop, ToPropType(key, counter.p), true);
                }
            }
            else
            {
                conn.Execute(sql, params.toArray(new IDVariant[0]));
            }
        }
        return true;
    }

    /** The WHERE of an update or delete: the key columns at their original values (all columns when no key). */
    private static String KeyWhere(IDDocument doc, Table t, List<IDVariant> params)
    {
        List<Col> keys = t.keys();
        if (keys.isEmpty())
        {
            for (Col c : t.cols) if (c.p.DataType != 10 && c.p.DataType != 9) keys.add(c);
        }
        List<String> conds = new ArrayList<>();
        for (Col k : keys)
        {
            IDVariant v = doc.GetPropOrigValue(k.prop);
            if (v.isNull()) v = doc.GetPropDirect(k.prop);
            if (v.isNull())
            {
                if (!t.keys().isEmpty()) throw new IllegalStateException(doc.TypeName() + ": the key " + k.column + " is empty");
                conds.add(k.column + " IS NULL");
                continue;
            }
            conds.add(k.column + " = ?");
            params.add(v);
        }
        if (conds.isEmpty()) throw new IllegalStateException(doc.TypeName() + ": no key to find the row of " + t.name);
        return String.join(" AND ", conds);
    }

    private static boolean Update(IDDocument doc, Layout l)
    {
        if (!Checks(doc, l.tables, 2) | !Checks(doc, l.tables, 3)) return false;
        IDConnection conn = Conn(doc);
        for (Table t : l.tables)
        {
            List<String> sets = new ArrayList<>();
            List<IDVariant> params = new ArrayList<>();
            for (Col c : t.cols)
            {
                if (c.inheritedKey || IDDocument.SameValue(doc.GetPropDirect(c.prop), doc.GetPropOrigValue(c.prop))) continue;
                sets.add(c.column + " = ?");
                params.add(doc.GetPropDirect(c.prop));
            }
            if (sets.isEmpty()) continue;
            String where = KeyWhere(doc, t, params);
            conn.Execute("UPDATE " + t.name + " SET " + String.join(", ", sets) + " WHERE " + where, params.toArray(new IDVariant[0]));
        }
        return true;
    }

    private static boolean Delete(IDDocument doc, Layout l)
    {
        IDConnection conn = Conn(doc);
        for (int i = l.tables.size() - 1; i >= 0; i--)
        {
            Table t = l.tables.get(i);
            if (!Checks(doc, List.of(t), 4)) return false;
            List<IDVariant> params = new ArrayList<>();
            String where = KeyWhere(doc, t, params);
            conn.Execute("DELETE FROM " + t.name + " WHERE " + where, params.toArray(new IDVariant[0]));
        }
        return true;
    }

    // =================================================================== key and reference checks

    private static final Pattern PLACEHOLDER = Pattern.compile("~~(!?)([^~]+?)~~");

    /** The property a placeholder names: by Name, then ObjTag, then column (0 when none). */
    private static int PropNamed(DOMDObj md, String name)
    {
        for (int i = 1; i <= md.GetNumProp(); i++)
        {
            DOMDProp p = md.GetProp(i);
            if (p != null && name.equalsIgnoreCase(p.Name)) return i;
        }
        for (int i = 1; i <= md.GetNumProp(); i++)
        {
            DOMDProp p = md.GetProp(i);
            if (p != null && (name.equalsIgnoreCase(p.ObjTag) || name.equalsIgnoreCase(p.DBCode))) return i;
        }
        return 0;
    }

    /** Runs the checks of one kind of the tables' classes; false (with the errors set) when one fails. */
    private static boolean Checks(IDDocument doc, List<Table> tables, int kind)
    {
        DOMDObj md = doc.GetMD();
        IDConnection conn = Conn(doc);
        boolean ok = true;
        for (Table t : tables)
        {
            for (DOMDObj level : t.levels)
            {
                for (DOMDObj.Query q : level.GetQueries())
                {
                    if (q.Kind != kind || q.SQL == null) continue;
                    List<IDVariant> params = new ArrayList<>();
                    int firstProp = 0;
                    boolean runnable = true;
                    Matcher m = PLACEHOLDER.matcher(q.SQL);
                    StringBuffer sql = new StringBuffer();
                    while (m.find())
                    {
                        int idx = PropNamed(md, m.group(2).trim());
                        if (idx == 0 || doc.GetPropDirect(idx).isNull())
                        {
                            runnable = false;
                            break;
                        }
                        if (firstProp == 0) firstProp = idx;
                        params.add(doc.GetPropDirect(idx));
                        m.appendReplacement(sql, "?");
                    }
                    if (!runnable) continue;
                    m.appendTail(sql);
                    boolean found;
                    try
                    {
                        conn.MaxRows = 1;
                        IDCachedRowSet rs = conn.OpenRS(sql.toString(), params.toArray(new IDVariant[0]));
                        found = rs.RecordCount() > 0;
                        rs.Close();
                    }
                    catch (RuntimeException e)
                    {
                        found = false;
                    }
                    boolean failed = kind == 3 ? !found : found;
                    if (!failed) continue;
                    ok = false;
                    String[] msg = Message(doc, md, q.Message);
                    switch (kind)
                    {
                        case 1:
                        case 2:
                            doc.SetPropError(firstProp, "Valore gi\u00e0 presente: " + msg[1]);
                            break;
                        case 3:
                            doc.SetPropError(firstProp, "Valore non presente in " + msg[0] + ": " + msg[1]);
                            break;
                        default:
                            doc.AddDocError("Impossibile cancellare: ci sono dati collegati in " + msg[0] + " (" + msg[1] + ")");
                    }
                }
            }
        }
        return ok;
    }

    /** {label, condition} of a check's message "Label§~~!Name~~=~~Name~~", the placeholders filled. */
    private static String[] Message(IDDocument doc, DOMDObj md, String message)
    {
        String text = message == null ? "" : message;
        String label = "";
        int s = text.indexOf('\u00a7');
        if (s >= 0)
        {
            label = text.substring(0, s);
            text = text.substring(s + 1);
        }
        Matcher m = PLACEHOLDER.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find())
        {
            int idx = PropNamed(md, m.group(2).trim());
            DOMDProp p = idx > 0 ? md.GetProp(idx) : null;
            String r;
            if (m.group(1).isEmpty()) r = idx > 0 ? doc.GetPropDirect(idx).stringValue() : "";
            else r = p != null && p.UIName != null ? p.UIName : m.group(2);
            m.appendReplacement(sb, Matcher.quoteReplacement(r));
        }
        m.appendTail(sb);
        return new String[] {label, sb.toString()};
    }
}
