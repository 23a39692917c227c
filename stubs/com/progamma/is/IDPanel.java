/*
 * Replaces the framework's panel (grid/form of fields) class com.progamma.is.IDPanel.
 * Plain stand-in for a host that can't be had (the browser): nothing is laid out. The panel
 * records what is asked of it: its layout, document or collection, groups, the properties set on
 * each group (object type 1) and field (object type 2), its rows and selected row, so that the
 * code after it runs and a test can read it.
 */
package com.progamma.is;

import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IDPanel
{
    /** A group of fields. */
    public static class Group
    {
        public final String Header;
        public final int Flags;
        public final int VisualStyle;
        public boolean Collapsible;

        Group(String header, int flags, int visualStyle)
        {
            Header = header;
            Flags = flags;
            VisualStyle = visualStyle;
        }

        public void set_Collapsible(boolean Value)
        {
            Collapsible = Value;
        }
    }

    private int layout;
    private IDDocument document;
    private IDCollection collection;
    private final List<String> fields = new ArrayList<>();
    private final List<Group> groups = new ArrayList<>();
    private final Map<String, Map<String, Object>> properties = new HashMap<>();
    private int numRows;
    private int selectedRow;
    private int layoutsCalculated;

    /** Declares a field of the panel (the form's definition does it); returns its index. */
    public int AddField(String Name)
    {
        fields.add(Name);
        return fields.size() - 1;
    }

    /** The index of the named field, or -1. */
    public int FindField(String Name)
    {
        return fields.indexOf(Name);
    }

    public int Layout()
    {
        return layout;
    }

    public void set_Layout(int Layout)
    {
        layout = Layout;
    }

    /** The document shown by the panel. */
    public void SetQueryDocument(int Query, IDDocument Document, boolean Refresh)
    {
        document = Document;
    }

    public IDDocument pDocument()
    {
        return document;
    }

    /** The collection listed by the panel. */
    public void SetQueryCollection(int Query, IDCollection Collection, boolean Refresh)
    {
        collection = Collection;
    }

    public IDCollection QueryCollection()
    {
        return collection;
    }

    /** Adds a group; returns its index. */
    public int AddGroup(int Type, String Header, int Flags, int VisualStyle)
    {
        groups.add(new Group(Header, Flags, VisualStyle));
        return groups.size() - 1;
    }

    public Group bGroups(int Index)
    {
        return groups.get(Index);
    }

    public void set_Header(int ObjType, int Index, String Header)
    {
        set(ObjType, Index, "Header", Header);
    }

    public void SetFlags(int ObjType, int Index, int Value, int Mask)
    {
        Map<String, Object> p = Properties(ObjType, Index);
        int old = p.get("Flags") == null ? 0 : (Integer) p.get("Flags");
        p.put("Flags", (old & ~Mask) | (Value & Mask));
    }

    public void SetFieldPage(int Field, int Page, int Group)
    {
        set(2, Field, "Page", Page);
        set(2, Field, "Group", Group);
    }

    public void SetRect(int ObjType, int Index, int Layout, int Left, int Top, int Width, int Height, int ResizeX, int ResizeY)
    {
        set(ObjType, Index, "Rect" + Layout, new int[] { Left, Top, Width, Height, ResizeX, ResizeY });
    }

    public void SetHeaderSize(int ObjType, int Index, int Layout, int Size)
    {
        set(ObjType, Index, "HeaderSize" + Layout, Size);
    }

    public void set_FldClassName(int Field, String ClassName)
    {
        set(2, Field, "ClassName", ClassName);
    }

    public void set_ToolTip(int ObjType, int Index, String ToolTip)
    {
        set(ObjType, Index, "ToolTip", ToolTip);
    }

    public void SetFieldActive(int Field, boolean Active)
    {
        set(2, Field, "Active", Active);
    }

    public void set_VisualStyle(int ObjType, int Index, int Style)
    {
        set(ObjType, Index, "VisualStyle", Style);
    }

    /** Lays out the panel again (counted only). */
    public void CalcLayout()
    {
        layoutsCalculated++;
    }

    public int LayoutsCalculated()
    {
        return layoutsCalculated;
    }

    /** The rows listed: those of the collection when one is set, else those the form gave. */
    public int GetNumRows()
    {
        return collection != null ? collection.Count() : numRows;
    }

    public void set_NumRows(int Rows)
    {
        numRows = Rows;
    }

    public int SelectedRow()
    {
        return selectedRow;
    }

    public void set_SelectedRow(int Row)
    {
        selectedRow = Row;
    }

    /** What was set on the group (ObjType 1) or field (ObjType 2) of that index. */
    public Map<String, Object> Properties(int ObjType, int Index)
    {
        return properties.computeIfAbsent(ObjType + ":" + Index, k -> new HashMap<>());
    }

    private void set(int objType, int index, String name, Object value)
    {
        Properties(objType, index).put(name, value);
    }
}
