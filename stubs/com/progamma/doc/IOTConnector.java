/*
 * Replaces the framework's metadata connector com.progamma.doc.IOTConnector.
 * Working replacement, own code written from the project's callers: every GetMD() passes its
 * shared metadata through InitMetadata with the document's session.
 *
 * The metadata carries the name of a test database as DBSchema ("QassenzeUnitTests.." before a
 * table, or "QassenzeUnitTests." before a DBCode that names its own schema, "dbo.X"). InitMetadata
 * puts the connected database's own schema in its place ("dbo." before a bare table, nothing
 * before a DBCode that names its schema), in this metadata and in its base classes'. The connection is the
 * session's QualibusDBObject; without a session (or a database) the metadata is left as it is
 * until a call with one.
 */
package com.progamma.doc;

import com.progamma.IDConnection;

public class IOTConnector
{
    static final String TEST_DATABASE = "QassenzeUnitTests";

    public static void InitMetadata(Object MainFrm, DOMDObj MD)
    {
        for (DOMDObj md = MD; md != null; md = md.BaseMD)
        {
            if (md.DBSchema == null || !md.DBSchema.startsWith(TEST_DATABASE)) continue;
            IDConnection conn = IDDocument.SessionConnection(MainFrm, true);
            if (conn == null) return;
            String schema;
            try
            {
                schema = conn.Schema();
            }
            catch (RuntimeException e)
            {
                return;
            }
            synchronized (md)
            {
                if (md.DBSchema == null || !md.DBSchema.startsWith(TEST_DATABASE)) continue;
                md.givenSchema = md.DBSchema;
                boolean bareTable = md.DBCode == null || md.DBCode.indexOf('.') < 0;
                md.DBSchema = bareTable && schema != null && !schema.isEmpty() ? schema + "." : "";
            }
        }
    }
}
