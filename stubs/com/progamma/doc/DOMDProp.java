/*
 * Replaces the framework's property metadata class com.progamma.doc.DOMDProp.
 * Working replacement, own code written from the project's callers: the GetDOMD_X() builders fill
 * these fields, the document runtime (IDDocument) reads them to build its SQL.
 *
 * DataType codes as the metadata uses them: 1 integer, 2 float, 3 decimal, 5 string, 6 date,
 * 7 time, 8 date and time, 9 memo, 10 blob, 11 boolean, 12 character, 13 object or collection.
 */
package com.progamma.doc;

public class DOMDProp
{
    /** 1-based index of the property in its document (a subclass's count on after its base's). */
    public int Index;
    public String ObjTag;
    public String Name;
    public String UIName;
    public String GUID;
    public String Description;
    public String Group;
    public String Concept;
    public String Domain;
    public boolean Visible;
    public boolean Private;
    public boolean Transient;
    public boolean DescribeRow;
    public int DataType;
    public String DataTypeName;
    public String ChildrenName;
    public int MaxLength;
    public int vScale;
    /** Column of the document's table; null for a property that is not stored. */
    public String DBCode;
    public boolean PK;
    public boolean FK;
    public boolean Nullable = true;
    /** An identity column: the database gives its value on insert. */
    public boolean Counter;
    public boolean HasDefault;
    public DOMDLinkedDoc LinkedDoc;

    public DOMDProp()
    {
    }
}
