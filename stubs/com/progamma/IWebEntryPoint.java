/*
 * Replaces the framework's application interface com.progamma.IWebEntryPoint.
 * Plain stand-in for a host that can't be had: the members the project's class factories call
 * (GetApplication, CreateDocument, GetCompFromNameSpace, getDTTObj), implemented by
 * com.progamma.is.WebEntryPoint.
 */
package com.progamma;

import com.progamma.doc.IDDocument;
import com.progamma.is.DTTObj;
import com.progamma.is.WebEntryPoint;

public interface IWebEntryPoint
{
    /** The application the session belongs to. */
    IWebEntryPoint GetApplication();

    /** A new document of the named class, bound to the session, or null when the name is unknown. */
    IDDocument CreateDocument(String ClassName);

    /** The component registered under the name space, or null when there is none. */
    WebEntryPoint GetCompFromNameSpace(String NameSpace);

    /** The session's trace object. */
    DTTObj getDTTObj();
}
