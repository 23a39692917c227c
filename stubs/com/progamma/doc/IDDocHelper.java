/*
 * Replaces the framework's document helper com.progamma.doc.IDDocHelper (the session's DocHelper).
 * Working replacement, own code written from the project's callers: the documents hand it their
 * AfterSQLQuery and OnGetNamedPropertyDefinition events; the application's helper overrides what
 * it wants to add to them, and this one adds nothing.
 */
package com.progamma.doc;

import com.progamma.IDCachedRowSet;
import com.progamma.IDVariant;

public class IDDocHelper
{
    public IDDocHelper()
    {
    }

    public void AfterSQLQuery(IDDocument Doc, IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
    {
    }

    public void OnGetNamedPropertyDefinition(IDDocument Doc, IDVariant PropertyName, DOMDProp PropertyDefinition)
    {
    }
}
