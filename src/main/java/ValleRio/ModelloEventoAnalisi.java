/*
 * Declares a document class with no properties and no collections. Its metadata is a single
 * DOMDObj, built lazily and shared by all instances. SetMainFrm binds an instance to an entry
 * point and an in-memory database, allocating the variant array and calling MyMDOInit.Initialize
 * on the first binding only.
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
public class ModelloEventoAnalisi extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    public static int MAX_VARS = 0;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public ModelloEventoAnalisi() {
        super();
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // True only for a non-null imdb that is either the first one seen or reports a larger
        // DBSize. With 10 held and 12 offered it is true; with 8 offered it is false.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            if (aVars == null) {
                // MAX_VARS + BASE_VARS is 0, so the array is empty, but it is no longer null, so
                // Initialize is skipped on later calls.
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // Indexes are 1-based; the metadata built below sets zero collections, so with it the
            // body does not run.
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

    private static DOMDObj MDOModelloEventoAnalisi = null;

    /**
     * Synchronized, so concurrent first calls build the object once.
     */
    public static synchronized DOMDObj GetDOMD_ModelloEventoAnalisi() {
        if (MDOModelloEventoAnalisi != null) {
            return MDOModelloEventoAnalisi;
        }
        MDOModelloEventoAnalisi = new DOMDObj();
        MDOModelloEventoAnalisi.ObjTag = "ModelloEventoAnalisi";
        MDOModelloEventoAnalisi.ObjGUID = "125F9D39-C668-5E44-A4CD-1C8209697BE9";
        MDOModelloEventoAnalisi.UIName = "Modello Evento Analisi";
        MDOModelloEventoAnalisi.Services = 0;
        MDOModelloEventoAnalisi.BaseProps = 0;
        MDOModelloEventoAnalisi.BaseOtherProps = 0;
        MDOModelloEventoAnalisi.BaseColls = 0;
        MDOModelloEventoAnalisi.SetNumProp(0);
        MDOModelloEventoAnalisi.SetNumOtherProp(0);

        MDOModelloEventoAnalisi.SetNumColl(0);
        return MDOModelloEventoAnalisi;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_ModelloEventoAnalisi();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }
}
