/*
 * Replaces the framework's linked-document metadata class com.progamma.doc.DOMDLinkedDoc.
 * Working replacement, own code written from the project's callers: a property that refers to
 * another document (DocName, a name known to ValleRio.MyMDOInit), with the pairs of properties
 * (linked document's index, this document's index) that make the link.
 */
package com.progamma.doc;

public class DOMDLinkedDoc
{
    public String DocName;
    public String Name;
    /** LinkedProps[i] = {index in the linked document, index in this document}. */
    public int[][] LinkedProps;

    public DOMDLinkedDoc(String docName, int numProps)
    {
        DocName = docName;
        LinkedProps = new int[Math.max(numProps, 0)][];
    }

    public void SetName(String name)
    {
        Name = name;
    }

    public void SetLinkedProp(int pos, int linkedDocProp, int thisDocProp)
    {
        if (pos >= LinkedProps.length)
        {
            int[][] a = new int[pos + 1][];
            System.arraycopy(LinkedProps, 0, a, 0, LinkedProps.length);
            LinkedProps = a;
        }
        LinkedProps[pos] = new int[] {linkedDocProp, thisDocProp};
    }
}
