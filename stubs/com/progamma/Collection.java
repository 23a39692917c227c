/*
 * Replaces the framework's row-building class com.progamma.Collection.
 * Working replacement, own code written from the project's callers: values are added in column
 * order and GetNative() hands them, as a java.util.List, to IDCachedRowSet.AddRow.
 */
package com.progamma;

import java.util.ArrayList;
import java.util.List;

public class Collection
{
    private final List<Object> values = new ArrayList<>();

    public void Add(Object v) { values.add(v); }

    public List<Object> GetNative() { return values; }
}
