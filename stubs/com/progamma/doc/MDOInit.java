/*
 * Replaces the framework's document initializer com.progamma.doc.MDOInit (base of the application's
 * registry ValleRio.MyMDOInit).
 * Working replacement, own code written from the project's callers:
 * - Initialize(doc): called once by each document's SetMainFrm after it allocates aVars; fills the
 *   property slots with empty values and binds the document's collections to it.
 * - Init(doc): the end of a document's Init() (after InitDefaults); raises OnInit. Properties
 *   already set stay as they are; a document not read from the database is new (Inserted).
 * - InternalValidate(doc, reason, bError): the end of a document's InternalValidate; raises
 *   OnValidate and records a failure (Error = -1) on the document. bError is only read, never
 *   written.
 */
package com.progamma.doc;

import com.progamma.IDVariant;

public class MDOInit
{
    public MDOInit()
    {
    }

    public static void Initialize(IDDocument doc)
    {
        doc.InitializeSlots();
    }

    public static void Init(IDDocument doc) throws Exception
    {
        doc.OnInit();
        doc.MarkNew();
    }

    public static void InternalValidate(IDDocument doc, int Reason, IDVariant bError)
    {
        if (bError != null && !bError.isNull() && bError.booleanValue()) doc.MarkValidationFailed();
        IDVariant error = new IDVariant(0L);
        IDVariant skip = new IDVariant(0L);
        doc.OnValidate(new IDVariant(Reason), error, skip);
        if (!error.isNull() && error.booleanValue()) doc.MarkValidationFailed();
    }
}
