/*
 * Replaces the framework's base object class com.progamma.doc.IDObject.
 * Working replacement, own code written from the project's callers: an object bound to a
 * session (MainFrm) and its in-memory database (IMDB); IDDocument extends it.
 */
package com.progamma.doc;

public class IDObject
{
    private Object boundMainFrm;
    private Object boundIMDB;

    public IDObject()
    {
    }

    public void SetMainFrm(Object mainfrm, Object imdb)
    {
        if (mainfrm != null) boundMainFrm = mainfrm;
        if (imdb != null) boundIMDB = imdb;
    }

    public Object GetMainFrm()
    {
        return boundMainFrm;
    }

    public Object GetIMDB()
    {
        return boundIMDB;
    }
}
