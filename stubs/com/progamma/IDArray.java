/*
 * Replaces the framework's list class com.progamma.IDArray.
 * Working replacement, own code written from the project's callers.
 *
 * A 0-based list whose entries are values (IDVariant, kept as copies) or objects (maps, arrays,
 * documents). GetDataType gives 13 for an object entry and the variant's type code (1..6) for a value.
 */
package com.progamma;

import java.util.ArrayList;
import java.util.List;

public class IDArray
{
    public static final int OBJECT = 13;

    private final List<Object> items = new ArrayList<>();

    public int Size() { return items.size(); }

    public void Clear() { items.clear(); }

    public void add_Value(IDVariant v) { items.add(new IDVariant(v)); }

    public void add_Object(Object o) { items.add(o); }

    /** The value at a 0-based index; an object entry or an index past the end gives an empty value. */
    public IDVariant get_Value(IDVariant index)
    {
        Object o = at(index.intValue());
        return o instanceof IDVariant ? (IDVariant) o : new IDVariant();
    }

    public Object get_Object(IDVariant index) { return at(index.intValue()); }

    /** Sets the value at a 0-based index; the list grows with empty values to reach it. */
    public void set_Value(IDVariant index, IDVariant v) { put(index.intValue(), new IDVariant(v)); }

    public void set_Object(IDVariant index, Object o) { put(index.intValue(), o); }

    public IDVariant GetDataType(IDVariant index)
    {
        Object o = at(index.intValue());
        if (o == null) return new IDVariant();
        return new IDVariant(o instanceof IDVariant ? ((IDVariant) o).getType() : OBJECT);
    }

    /** The 0-based index of the first value equal to v, or -1 when there is none. */
    public IDVariant FindValue(IDVariant v, boolean ignoreCase)
    {
        for (int i = 0; i < items.size(); i++)
        {
            Object o = items.get(i);
            if (o instanceof IDVariant && ((IDVariant) o).equals(v, ignoreCase)) return new IDVariant(i);
        }
        return new IDVariant(-1);
    }

    /** The entries in order (values and objects), for the other runtime parts. */
    public List<Object> items() { return items; }

    private Object at(int i) { return i >= 0 && i < items.size() ? items.get(i) : null; }

    private void put(int i, Object o)
    {
        if (i < 0) throw new IndexOutOfBoundsException("IDArray index " + i);
        while (items.size() <= i) items.add(new IDVariant());
        items.set(i, o);
    }
}
