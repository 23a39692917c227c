/*
 * Provides an empty descriptor with no table for the connector class. It is built on the first
 * call to a synchronized getter and cached in a static field.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * Database connection helper; named by the document registries only.
 */
public class DatabaseConnector extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public DatabaseConnector() {
        super();
    }

    private static DOMDObj MDODatabaseConnector = null;

    public static synchronized DOMDObj GetDOMD_DatabaseConnector() {
        if (MDODatabaseConnector != null) {
            return MDODatabaseConnector;
        }
        DOMDObj MD = new DOMDObj();
        // The field is set before MD is filled, but it is private and read only inside this
        // synchronized method, so no caller gets it before the return.
        MDODatabaseConnector = MD;
        MD.ObjTag = "DatabaseConnector";
        MD.ObjGUID = "C95CB5CF-7CD6-5183-9AD7-88427B7C41A4";
        MD.UIName = "Database Connector";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDODatabaseConnector;
    }

}
