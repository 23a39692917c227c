/*
 * Gives a calendar-disposition class the document binding and metadata steps, with nothing to
 * hold: no properties, no collections and no table. SetMainFrm stores the entry point and
 * in-memory database and allocates a zero-length value array. It then fetches metadata through
 * GetMD before binding the base class.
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
public class DisposizioneCalendar extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * All three counts are 0, so aVars gets length 0. It is still non-null afterwards, which keeps
     * MyMDOInit.Initialize to a single run.
     */
    public static int MAX_VARS = 0;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public DisposizioneCalendar() {
        super();
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // imdb replaces the one held only when it is non-null and either the first or larger by
        // DBSize. Otherwise, once an entry point is held, the call does nothing.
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
            // The loop body never runs, since the descriptor sets zero collections.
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

    private static DOMDObj MDODisposizioneCalendar = null;

    public static synchronized DOMDObj GetDOMD_DisposizioneCalendar() {
        if (MDODisposizioneCalendar != null) {
            return MDODisposizioneCalendar;
        }
        MDODisposizioneCalendar = new DOMDObj();
        MDODisposizioneCalendar.ObjTag = "DisposizioneCalendar";
        MDODisposizioneCalendar.ObjGUID = "005CC05F-8979-5432-A97E-1D4FEF10B4A3";
        MDODisposizioneCalendar.UIName = "Disposizione Calendar";
        MDODisposizioneCalendar.Services = 0;
        MDODisposizioneCalendar.BaseProps = 0;
        MDODisposizioneCalendar.BaseOtherProps = 0;
        MDODisposizioneCalendar.BaseColls = 0;
        MDODisposizioneCalendar.SetNumProp(0);
        MDODisposizioneCalendar.SetNumOtherProp(0);

        MDODisposizioneCalendar.SetNumColl(0);
        return MDODisposizioneCalendar;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_DisposizioneCalendar();
        // Every call passes the shared, empty descriptor and the current entry point to
        // IOTConnector.InitMetadata.
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }
}
