/*
 * Replaces the framework's map class com.progamma.IDMap.
 * Working replacement, own code written from the project's callers.
 *
 * Keys are values (IDVariant, compared by value as IDVariant.equals, kept as copies) in insertion order.
 * An entry holds a value (IDVariant, kept as a copy), a boolean (set_Boolean; read back as -1/0 and
 * written as true/false in JSON) or an object (map, array, document).
 * get_Value of an absent key (or of an object entry) gives an empty IDVariant, never null.
 */
package com.progamma;

import java.util.LinkedHashMap;
import java.util.Map;

public class IDMap
{
    private final LinkedHashMap<IDVariant, Object> entries = new LinkedHashMap<>();

    public static IDMap FromEnum(IDVariant[] keys, IDVariant[] values)
    {
        IDMap m = new IDMap();
        for (int i = 0; i < keys.length; i++) m.set_Value(keys[i], i < values.length ? values[i] : new IDVariant());
        return m;
    }

    public int Size() { return entries.size(); }

    public void Clear() { entries.clear(); }

    public boolean ContainsKey(IDVariant key) { return entries.containsKey(key); }

    public void Remove(IDVariant key) { entries.remove(key); }

    public void set_Value(IDVariant key, IDVariant v) { entries.put(new IDVariant(key), new IDVariant(v)); }

    public void set_Boolean(IDVariant key, boolean v) { entries.put(new IDVariant(key), v); }

    public void set_Object(IDVariant key, Object o) { entries.put(new IDVariant(key), o); }

    public IDVariant get_Value(IDVariant key)
    {
        Object o = entries.get(key);
        if (o instanceof IDVariant) return (IDVariant) o;
        if (o instanceof Boolean) return new IDVariant(((Boolean) o).booleanValue());
        return new IDVariant();
    }

    public Object get_Object(IDVariant key) { return entries.get(key); }

    /** The keys in insertion order. */
    public IDArray GetKeys()
    {
        IDArray a = new IDArray();
        for (IDVariant k : entries.keySet()) a.add_Value(k);
        return a;
    }

    /** The entries in order (values, Booleans and objects), for the other runtime parts. */
    public Map<IDVariant, Object> entries() { return entries; }
}
