/*
 * Declares an empty document type whose metadata has no properties, no collections and no DBCode,
 * so each instance has an empty value array. It has no constructor taking a session, so SetMainFrm
 * binds an instance after creation, keeping the first entry point and any larger in-memory
 * database. GetMD runs the cached metadata through IOTConnector.InitMetadata on each call.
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
public class CalendarManager extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * With zero variables, aVars is an empty array, but it is still allocated once so
     * MyMDOInit.Initialize runs on the instance.
     */
    public static int MAX_VARS = 0;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public CalendarManager() {
        super();
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Example: a held database of DBSize 8 is replaced by one of DBSize 12 but kept when one
        // of DBSize 4 arrives.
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
            // MainFrm is already set here, so InitMetadata inside GetMD receives it; no collection
            // is declared, so the loop does nothing.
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

    private static DOMDObj MDOCalendarManager = null;

    public static synchronized DOMDObj GetDOMD_CalendarManager() {
        if (MDOCalendarManager != null) {
            return MDOCalendarManager;
        }
        // Built under the class lock and cached, so every instance shares this one object.
        MDOCalendarManager = new DOMDObj();
        MDOCalendarManager.ObjTag = "CalendarManager";
        MDOCalendarManager.ObjGUID = "490FFE96-8A6B-5632-9E7B-754F6EC579B4";
        MDOCalendarManager.UIName = "Calendar Manager";
        MDOCalendarManager.Services = 0;
        MDOCalendarManager.BaseProps = 0;
        MDOCalendarManager.BaseOtherProps = 0;
        MDOCalendarManager.BaseColls = 0;
        // No properties and no DBCode, so the metadata names no table column at all.
        MDOCalendarManager.SetNumProp(0);
        MDOCalendarManager.SetNumOtherProp(0);

        MDOCalendarManager.SetNumColl(0);
        return MDOCalendarManager;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_CalendarManager();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }
}
