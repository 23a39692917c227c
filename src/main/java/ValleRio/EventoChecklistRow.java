/*
 * Declares a document with no properties, collections or table: its metadata holds only a tag, an
 * identifier and a display name, and every count is zero. SetMainFrm binds the document to the
 * main frame and the in-memory database and allocates an empty value array. GetMD returns the
 * shared metadata after connecting it to that frame.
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
public class EventoChecklistRow extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    public static int MAX_VARS = 0;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public EventoChecklistRow() {
        super();
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Rebinding happens only when a non-null database is given that is either the first one or
        // larger by DBSize. For example, a held DBSize of 5 is replaced by a database of size 8,
        // but not by one of size 5 or 3.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                // The main frame is kept from the first bind; later binds only replace the
                // database.
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            if (aVars == null) {
                // MAX_VARS + BASE_VARS is 0 here, so the array is empty. It is allocated only
                // once, before the registry initialization runs.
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

    private static DOMDObj MDOEventoChecklistRow = null;

    /**
     * The metadata is built on the first call and cached in the static field. The method is
     * synchronized so that concurrent first calls share one instance.
     */
    public static synchronized DOMDObj GetDOMD_EventoChecklistRow() {
        if (MDOEventoChecklistRow != null) {
            return MDOEventoChecklistRow;
        }
        MDOEventoChecklistRow = new DOMDObj();
        MDOEventoChecklistRow.ObjTag = "EventoChecklistRow";
        MDOEventoChecklistRow.ObjGUID = "BC160F30-9BA4-59E8-8A78-59E5157CCBAB";
        MDOEventoChecklistRow.UIName = "Evento Checklist Row";
        MDOEventoChecklistRow.Services = 0;
        MDOEventoChecklistRow.BaseProps = 0;
        MDOEventoChecklistRow.BaseOtherProps = 0;
        MDOEventoChecklistRow.BaseColls = 0;
        MDOEventoChecklistRow.SetNumProp(0);
        MDOEventoChecklistRow.SetNumOtherProp(0);

        MDOEventoChecklistRow.SetNumColl(0);
        return MDOEventoChecklistRow;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_EventoChecklistRow();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }
}
