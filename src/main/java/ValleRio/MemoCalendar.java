/*
 * A document with no properties, no collections and no table: its metadata, built once by
 * GetDOMD_MemoCalendar, carries only a tag, a GUID and a UI name. SetMainFrm binds frame and imdb
 * with the same rules as Memo and Messaggio. GetMD passes the cached metadata through
 * IOTConnector.InitMetadata on each call.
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
public class MemoCalendar extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * MAX_VARS 0 makes aVars a zero-length array, so this document holds no property values.
     */
    public static int MAX_VARS = 0;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public MemoCalendar() {
        super();
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Runs on the first call, or when an imdb larger by DBSize arrives. The loop over
        // collections binds nothing, because the metadata declares zero of them.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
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

    private static DOMDObj MDOMemoCalendar = null;

    /**
     * Lazily built, shared metadata. No DBCode, schema or queries are set, so nothing here ties
     * the document to a database table.
     */
    public static synchronized DOMDObj GetDOMD_MemoCalendar() {
        if (MDOMemoCalendar != null) {
            return MDOMemoCalendar;
        }
        MDOMemoCalendar = new DOMDObj();
        MDOMemoCalendar.ObjTag = "MemoCalendar";
        MDOMemoCalendar.ObjGUID = "5160E21A-470B-5394-9ABB-1A7D299ED93E";
        MDOMemoCalendar.UIName = "Memo Calendar";
        MDOMemoCalendar.Services = 0;
        MDOMemoCalendar.BaseProps = 0;
        MDOMemoCalendar.BaseOtherProps = 0;
        MDOMemoCalendar.BaseColls = 0;
        MDOMemoCalendar.SetNumProp(0);
        MDOMemoCalendar.SetNumOtherProp(0);

        MDOMemoCalendar.SetNumColl(0);
        return MDOMemoCalendar;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_MemoCalendar();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }
}
