/*
 * Replaces the framework's document collection com.progamma.doc.IDCollection.
 * Working replacement, own code written from the project's callers: an ordered list of documents
 * with a cursor (MoveFirst/MoveNext/IsEof/GetAt/RemoveAt), sort keys (SortBy/EnableSort/ClearSort),
 * a Loaded flag and the save of its items (SaveToDB: each item's own save, with the parent's key
 * copied into the items first when the collection belongs to a document whose metadata links them).
 *
 * Choices: RemoveAt removes the item under the cursor and steps the cursor back one, so that the
 * MoveNext that follows it lands on the item after the removed one. Add(doc, key, x, false) adds
 * a document without making this collection its parent (the lists of found items the code builds);
 * Add(doc) and AddAll make it the parent. Items deleted from the database by SaveToDB leave the
 * collection when the save commits.
 */
package com.progamma.doc;

import com.progamma.IDConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IDCollection
{
    /** Most rows a LoadCollectionBE into this collection reads (0: none set, the connection's MaxRows applies). */
    public int MaxRows;

    private final List<IDDocument> items = new ArrayList<>();
    private final List<Integer> sortKeys = new ArrayList<>();
    private boolean sortEnabled;
    private int cursor;
    private boolean loaded;
    private Object mainFrm;
    private Object imdb;
    /** The document that owns this collection, and the collection's index in it (0 when none). */
    private IDDocument owner;
    private int ownerIndex;

    public IDCollection()
    {
    }

    // ------------------------------------------------------------------ session

    public void set_MainFrm(Object mainfrm)
    {
        mainFrm = mainfrm;
    }

    public void set_imdb(Object imdb)
    {
        this.imdb = imdb;
    }

    void SetOwner(IDDocument doc, int index)
    {
        owner = doc;
        ownerIndex = index;
    }

    IDDocument Owner()
    {
        return owner;
    }

    // ------------------------------------------------------------------ content

    public void Add(IDDocument doc)
    {
        Add(doc, null, true, true);
    }

    /**
     * Adds a document at the end (or in sort order while sorting is on). With SetParent false the
     * document keeps its parent: the collection only lists it.
     */
    public void Add(IDDocument doc, Object Key, boolean Notify, boolean SetParent)
    {
        if (doc == null) return;
        items.add(doc);
        if (SetParent) doc.SetParentCollection(this);
        if (sortEnabled) sort();
    }

    /** Adds every document of another collection, in its order; SetParent as in Add. */
    public void AddAll(IDCollection other, boolean SetParent)
    {
        if (other == null || other == this) return;
        for (IDDocument d : new ArrayList<>(other.items)) Add(d, null, true, SetParent);
    }

    /** Empties the collection; an emptied collection is no longer loaded. */
    public void Clear()
    {
        items.clear();
        cursor = 0;
        loaded = false;
    }

    public int Count()
    {
        return items.size();
    }

    /** A copy of the items, to loop over while the collection may change. */
    @SuppressWarnings("rawtypes")
    public List GetLoopCollection()
    {
        return new ArrayList<Object>(items);
    }

    /** Removes the documents flagged deleted. */
    public void PurgeDeleted()
    {
        items.removeIf(IDDocument::Deleted);
        cursor = Math.min(cursor, items.size());
    }

    // ------------------------------------------------------------------ cursor

    public void MoveFirst()
    {
        cursor = 0;
    }

    public void MoveNext()
    {
        if (cursor < items.size()) cursor++;
    }

    public boolean IsEof()
    {
        return cursor >= items.size();
    }

    /** The document under the cursor, or null past the end. */
    public IDDocument GetAt()
    {
        return cursor >= 0 && cursor < items.size() ? items.get(cursor) : null;
    }

    public void RemoveAt()
    {
        if (cursor < 0 || cursor >= items.size()) return;
        items.remove(cursor);
        cursor--;
    }

    // ------------------------------------------------------------------ sorting

    /** Adds a sort key: a property index, negative for descending order. */
    public void SortBy(int PropIndex)
    {
        if (PropIndex != 0) sortKeys.add(PropIndex);
    }

    /** Sorts the items by the keys given, and keeps them sorted as documents are added. */
    public void EnableSort()
    {
        sortEnabled = true;
        sort();
    }

    public void ClearSort()
    {
        sortKeys.clear();
        sortEnabled = false;
    }

    List<Integer> SortKeys()
    {
        return sortKeys;
    }

    void sort()
    {
        if (sortKeys.isEmpty()) return;
        Comparator<IDDocument> c = (a, b) ->
        {
            for (int k : sortKeys)
            {
                int r = a.GetPropByIndex(Math.abs(k)).compareTo(b.GetPropByIndex(Math.abs(k)), true);
                if (r != 0) return k < 0 ? -r : r;
            }
            return 0;
        };
        Collections.sort(items, c);
    }

    // ------------------------------------------------------------------ state

    public boolean Loaded()
    {
        return loaded;
    }

    public void set_Loaded(boolean value)
    {
        loaded = value;
    }

    /** True when an item is new, changed or deleted, or has such items itself. */
    public boolean IsModified()
    {
        for (IDDocument d : items) if (d.IsModifiedDeep()) return true;
        return false;
    }

    /** Takes the items' present values as their original ones (they no longer count as changes). */
    public void SetOriginal()
    {
        for (IDDocument d : items) d.SetOriginal();
    }

    // ------------------------------------------------------------------ save

    public boolean SaveToDB()
    {
        return SaveToDB(IDDocument.ALL_LEVELS);
    }

    /**
     * Saves each item (and, Levels deep, the items' own collections); true when every save
     * succeeded. The whole save is one transaction when nothing encloses it.
     */
    public boolean SaveToDB(int Levels)
    {
        IDDocument any = owner != null ? owner : (items.isEmpty() ? null : items.get(0));
        if (any == null) return true;
        IDConnection conn = any.GetDBObj(true);
        return DocStore.InTransaction(conn, () -> SaveItems(Levels));
    }

    boolean SaveItems(int Levels)
    {
        DOMDColl md = null;
        if (owner != null && ownerIndex > 0)
        {
            DOMDObj omd = owner.GetMD();
            md = omd == null ? null : omd.GetColl(ownerIndex);
        }
        boolean ok = true;
        for (IDDocument d : new ArrayList<>(items))
        {
            if (md != null && !md.PKColl.isEmpty()) DocStore.CopyParentKey(owner, md, d);
            if (!d.SaveToDB(Levels)) ok = false;
        }
        if (ok) DocStore.OnCommit(() ->
        {
            items.removeIf(IDDocument::GoneFromDB);
            cursor = Math.min(cursor, items.size());
        });
        return ok;
    }

    // ------------------------------------------------------------------ XML

    /** The items' properties as XML (Root: the element name, "Collection" when empty). */
    public String SaveToXML(Object MainFrm, boolean WithCollections, String Root, int Levels, int Flags)
    {
        StringBuilder sb = new StringBuilder();
        String root = Root == null || Root.isEmpty() ? "Collection" : Root;
        sb.append('<').append(root).append('>');
        for (IDDocument d : items) d.AppendXML(sb, WithCollections, Levels);
        sb.append("</").append(root).append('>');
        return sb.toString();
    }

    List<IDDocument> Items()
    {
        return items;
    }
}
