/*
 * Provides a framework document with no properties, whose shared metadata declares no collections
 * and maps no table. SetMainFrm stores the entry point and in-memory database under the same
 * larger-DBSize rule as the other documents here. GetMD passes the shared metadata to
 * IOTConnector.InitMetadata with that entry point.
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
public class AttivitaCalendar extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Zero slots: the array SetMainFrm allocates is empty but not null, so MyMDOInit.Initialize
     * still runs once, on the first binding.
     */
    public static int MAX_VARS = 0;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    /**
     * This is the only constructor, so an instance stays unbound until SetMainFrm is called.
     */
    public AttivitaCalendar() {
        super();
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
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
            // The metadata sets 0 collections, so this loop finds nothing to bind.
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

    private static DOMDObj MDOAttivitaCalendar = null;

    public static synchronized DOMDObj GetDOMD_AttivitaCalendar() {
        if (MDOAttivitaCalendar != null) {
            return MDOAttivitaCalendar;
        }
        MDOAttivitaCalendar = new DOMDObj();
        MDOAttivitaCalendar.ObjTag = "AttivitaCalendar";
        MDOAttivitaCalendar.ObjGUID = "F75A6748-6C9F-5D85-964F-E5D449923014";
        MDOAttivitaCalendar.UIName = "Attivita Calendar";
        MDOAttivitaCalendar.Services = 0;
        MDOAttivitaCalendar.BaseProps = 0;
        MDOAttivitaCalendar.BaseOtherProps = 0;
        MDOAttivitaCalendar.BaseColls = 0;
        MDOAttivitaCalendar.SetNumProp(0);
        MDOAttivitaCalendar.SetNumOtherProp(0);

        MDOAttivitaCalendar.SetNumColl(0);
        return MDOAttivitaCalendar;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_AttivitaCalendar();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }
}
