/*
 * Replaces sun.jdbc.rowset.RowSetMetaDataImpl, the column description the code builds for a
 * hand-made IDCachedRowSet (setColumnCount, setColumnName, setColumnLabel, setColumnType).
 * Working replacement: the JDK's own javax.sql.rowset.RowSetMetaDataImpl does the work.
 */
package sun.jdbc.rowset;

public class RowSetMetaDataImpl extends javax.sql.rowset.RowSetMetaDataImpl
{
    public RowSetMetaDataImpl()
    {
        super();
    }
}
