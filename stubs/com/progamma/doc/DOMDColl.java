/*
 * Replaces the framework's collection metadata class com.progamma.doc.DOMDColl.
 * Working replacement, own code written from the project's callers: a document's child
 * collection, the class of its items (ChildrenName, a name known to ValleRio.MyMDOInit) and the
 * link between parent and items: PKColl names the parent's properties, FKColl the items'
 * properties (ObjTag or Name) that take their values, in the same order.
 */
package com.progamma.doc;

import java.util.ArrayList;

public class DOMDColl
{
    /** 1-based index of the collection in its document (a subclass's count on after its base's). */
    public int Index;
    public String Name;
    public String ChildrenName;
    public boolean Visible;
    /** Not loaded from the database with its parent (filled at run time). */
    public boolean Transient;
    public ArrayList<String> PKColl = new ArrayList<>();
    public ArrayList<String> FKColl = new ArrayList<>();

    public DOMDColl()
    {
    }
}
