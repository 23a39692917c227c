/*
 * Declares an empty document type whose metadata has no properties, no collections and no DBCode,
 * so an instance holds zero value slots. Only the no-argument constructor exists, so an instance
 * is bound later through SetMainFrm, with the same rules as the other documents. GetMD returns the
 * shared metadata after passing it through IOTConnector.InitMetadata with the bound entry point.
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
public class CalendarImpegno extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Zero, so aVars becomes an empty array; SetMainFrm still creates it so that
     * MyMDOInit.Initialize runs once per instance.
     */
    public static int MAX_VARS = 0;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public CalendarImpegno() {
        super();
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // A non-null imdb replaces the held one only when none is held or its DBSize is larger.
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
            // GetMD sees the entry point assigned just above; the collection loop runs zero times
            // because the metadata declares no collections.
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

    private static DOMDObj MDOCalendarImpegno = null;

    public static synchronized DOMDObj GetDOMD_CalendarImpegno() {
        if (MDOCalendarImpegno != null) {
            return MDOCalendarImpegno;
        }
        // The cached field is assigned before it is filled; the class lock keeps other callers of
        // this method waiting until the build returns.
        MDOCalendarImpegno = new DOMDObj();
        MDOCalendarImpegno.ObjTag = "CalendarImpegno";
        MDOCalendarImpegno.ObjGUID = "3C03512C-3218-5609-BF6B-215311694B04";
        MDOCalendarImpegno.UIName = "Calendar Impegno";
        MDOCalendarImpegno.Services = 0;
        MDOCalendarImpegno.BaseProps = 0;
        MDOCalendarImpegno.BaseOtherProps = 0;
        MDOCalendarImpegno.BaseColls = 0;
        // Unlike the table-backed documents, no DBCode, DBSchema or SequenceCode is set here.
        MDOCalendarImpegno.SetNumProp(0);
        MDOCalendarImpegno.SetNumOtherProp(0);

        MDOCalendarImpegno.SetNumColl(0);
        return MDOCalendarImpegno;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_CalendarImpegno();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }
}
