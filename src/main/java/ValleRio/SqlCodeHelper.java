/*
 * Declares a document type with no properties, no table and no collections. GetDOMD_SqlCodeHelper
 * builds its metadata once under the class lock and returns the cached object to every later
 * caller.
 */
package ValleRio;

import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * SQL text helper; named by the document registries only.
 */
public class SqlCodeHelper extends IDDocument {

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public SqlCodeHelper() {
        super();
    }

    private static DOMDObj MDOSqlCodeHelper = null;

    public static synchronized DOMDObj GetDOMD_SqlCodeHelper() {
        if (MDOSqlCodeHelper != null) {
            return MDOSqlCodeHelper;
        }
        DOMDObj MD = new DOMDObj();
        // Cached before filling; the class lock keeps callers of this method from seeing it
        // half-built.
        MDOSqlCodeHelper = MD;
        MD.ObjTag = "SqlCodeHelper";
        MD.ObjGUID = "3235A75A-17E4-5B80-ADE8-4060DCD117C3";
        MD.UIName = "Sql Code Helper";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(0);
        MD.SetNumOtherProp(0);

        MD.SetNumColl(0);
        return MDOSqlCodeHelper;
    }

}
