/*
 * Replaces the framework's document metadata class com.progamma.doc.DOMDObj.
 * Working replacement, own code written from the project's callers: what the GetDOMD_X()
 * builders fill (table, properties, other properties, collections, key and reference queries)
 * and what the document runtime reads.
 *
 * Indexes are 1-based and a subclass's continue after its base's: SetProp/SetOtherProp/SetColl
 * take the class's own slot (1..SetNumX), the object's Index field holds the index in the whole
 * document, and GetProp/GetColl look an index up there first and then in BaseMD.
 * GetNumProp/GetNumColl count the base's too.
 */
package com.progamma.doc;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DOMDObj
{
    public String ObjTag;
    public String ObjGUID;
    public String UIName;
    public int Services;
    public int BaseProps;
    public int BaseOtherProps;
    public int BaseColls;
    /** Metadata of the base class (a subclass's inherited properties and, for table per subclass, its table). */
    public DOMDObj BaseMD;
    /** The class's table; null when the class keeps its data in its base's table or has none. */
    public String DBCode;
    /** Prefix of DBCode; the test database name given here is replaced by IOTConnector.InitMetadata. */
    public String DBSchema;
    public String SequenceCode;
    public int DBType;
    public String FormName;

    /** One key or reference check: kind 1 primary key, 2 unique index, 3 referenced row, 4 referencing rows. */
    static class Query
    {
        final String GUID;
        final String Name;
        final String SQL;
        final String Message;
        final int Kind;

        Query(String guid, String name, String sql, String message, int kind)
        {
            GUID = guid;
            Name = name;
            SQL = sql;
            Message = message;
            Kind = kind;
        }
    }

    private DOMDProp[] props = new DOMDProp[0];
    private DOMDProp[] otherProps = new DOMDProp[0];
    private DOMDColl[] colls = new DOMDColl[0];
    private final List<Query> queries = new ArrayList<>();
    private final Map<Integer, String> fieldConversions = new LinkedHashMap<>();
    /** The DBSchema the builder gave, kept when IOTConnector.InitMetadata replaces it. */
    String givenSchema;

    public DOMDObj()
    {
    }

    public void SetNumProp(int n)
    {
        props = resize(props, n, DOMDProp.class);
    }

    public void SetNumOtherProp(int n)
    {
        otherProps = resize(otherProps, n, DOMDProp.class);
    }

    public void SetNumColl(int n)
    {
        colls = resize(colls, n, DOMDColl.class);
    }

    public void SetProp(int slot, DOMDProp p)
    {
        props = put(props, slot, p, DOMDProp.class);
    }

    public void SetOtherProp(int slot, DOMDProp p)
    {
        otherProps = put(otherProps, slot, p, DOMDProp.class);
    }

    public void SetColl(int slot, DOMDColl c)
    {
        colls = put(colls, slot, c, DOMDColl.class);
    }

    /** Properties of the whole document, base's included. */
    public int GetNumProp()
    {
        return BaseProps + props.length;
    }

    /** Collections of the whole document, base's included. */
    public int GetNumColl()
    {
        return BaseColls + colls.length;
    }

    /** The property with this index in the document (own or inherited), or null. */
    public DOMDProp GetProp(int index)
    {
        for (DOMDProp p : props) if (p != null && p.Index == index) return p;
        if (BaseMD != null && index <= BaseProps) return BaseMD.GetProp(index);
        int slot = index - BaseProps;
        return slot >= 1 && slot <= props.length ? props[slot - 1] : null;
    }

    /** The collection with this index in the document (own or inherited), or null. */
    public DOMDColl GetColl(int index)
    {
        for (DOMDColl c : colls) if (c != null && c.Index == index) return c;
        if (BaseMD != null && index <= BaseColls) return BaseMD.GetColl(index);
        int slot = index - BaseColls;
        return slot >= 1 && slot <= colls.length ? colls[slot - 1] : null;
    }

    /** The class's own properties (not the base's), in slot order. */
    List<DOMDProp> OwnProps()
    {
        List<DOMDProp> l = new ArrayList<>();
        for (DOMDProp p : props) if (p != null) l.add(p);
        return l;
    }

    public void AddQuery(String guid, String name, String sql, String message, int kind)
    {
        queries.add(new Query(guid, name, sql, message, kind));
    }

    /** The class's own key and reference checks. */
    List<Query> GetQueries()
    {
        return queries;
    }

    /** Table per subclass: the column of this class's table that holds an inherited key property. */
    public void AddFieldConversion(int propIndex, String column)
    {
        fieldConversions.put(propIndex, column);
    }

    /** The column given with AddFieldConversion for a property, or null. */
    String GetFieldConversion(int propIndex)
    {
        return fieldConversions.get(propIndex);
    }

    @SuppressWarnings("unchecked")
    private static <T> T[] resize(T[] a, int n, Class<T> c)
    {
        T[] r = (T[]) java.lang.reflect.Array.newInstance(c, Math.max(n, 0));
        System.arraycopy(a, 0, r, 0, Math.min(a.length, r.length));
        return r;
    }

    private static <T> T[] put(T[] a, int slot, T v, Class<T> c)
    {
        if (slot < 1) throw new IllegalArgumentException("metadata slot " + slot);
        if (slot > a.length) a = resize(a, slot, c);
        a[slot - 1] = v;
        return a;
    }
}
