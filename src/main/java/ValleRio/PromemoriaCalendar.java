/*
 * Builds a document type with no properties and no collections, and ties it to a main frame and a
 * database object. SetMainFrm keeps the first frame and swaps the database object only when a
 * larger one arrives. On its first pass it allocates the variable array and runs metadata
 * initialization, then hands frame and database to each collection before calling the base class.
 * Metadata is built once into a shared static object and passed through IOTConnector on every
 * GetMD call.
 */
package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Document class named only by the registries (MyMDOInit, MyImdbInit): it has no properties and
 * maps no table.
 */
public class PromemoriaCalendar extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    public static int MAX_VARS = 0;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public PromemoriaCalendar() {
        super();
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // True only for a non-null imdb when none is held yet or its DBSize is larger; e.g. held
        // size 10, new 12 replaces it, new 10 does not.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                // The frame is set once; later calls never replace it.
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            if (aVars == null) {
                // MAX_VARS and BASE_VARS are both 0, so this array has length zero.
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // Collection indexes start at 1; with a count of 0 the loop never runs.
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            super.SetMainFrm(mainfrm, imdb);
        }
    }

    @Override
    public Object GetMainFrm() {
        return MainFrm;
    }

    @Override
    public Object GetIMDB() {
        return IMDB;
    }

    private static DOMDObj MDOPromemoriaCalendar = null;

    public static synchronized DOMDObj GetDOMD_PromemoriaCalendar() {
        // Synchronized with this null check, all callers share one metadata instance.
        if (MDOPromemoriaCalendar != null) {
            return MDOPromemoriaCalendar;
        }
        MDOPromemoriaCalendar = new DOMDObj();
        MDOPromemoriaCalendar.ObjTag = "PromemoriaCalendar";
        MDOPromemoriaCalendar.ObjGUID = "6BB60EA8-32FD-5534-B9D7-AB265BABB2CC";
        MDOPromemoriaCalendar.UIName = "Promemoria Calendar";
        MDOPromemoriaCalendar.Services = 0;
        MDOPromemoriaCalendar.BaseProps = 0;
        MDOPromemoriaCalendar.BaseOtherProps = 0;
        MDOPromemoriaCalendar.BaseColls = 0;
        MDOPromemoriaCalendar.SetNumProp(0);
        MDOPromemoriaCalendar.SetNumOtherProp(0);

        MDOPromemoriaCalendar.SetNumColl(0);
        return MDOPromemoriaCalendar;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_PromemoriaCalendar();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }
}
