/*
 * Declares a document class with no properties and no collections. Its metadata is one lazily
 * built DOMDObj shared by every instance. The first SetMainFrm call fixes the entry point,
 * allocates the variant array and runs MyMDOInit.Initialize. Later calls only swap in an imdb that
 * reports a larger DBSize, then pass the binding on to any collections and to the base class.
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
public class ModelloEventoComportamentoSelection extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    public static int MAX_VARS = 0;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public ModelloEventoComportamentoSelection() {
        super();
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Comparing DBSize lets a larger imdb replace the held one. A held size of 5 against an
        // offered 7 replaces it; an offered 5 or a null imdb does not.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            // On the first call this runs whatever imdb is, so a null or smaller one is stored
            // then.
            IMDB = (IMDBObj) imdb;
            if (aVars == null) {
                // The sum is 0 here, giving an empty array whose presence alone marks
                // initialization as done.
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class is told last, after every collection has been bound.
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

    private static DOMDObj MDOModelloEventoComportamentoSelection = null;

    public static synchronized DOMDObj GetDOMD_ModelloEventoComportamentoSelection() {
        if (MDOModelloEventoComportamentoSelection != null) {
            return MDOModelloEventoComportamentoSelection;
        }
        MDOModelloEventoComportamentoSelection = new DOMDObj();
        MDOModelloEventoComportamentoSelection.ObjTag = "ModelloEventoComportamentoSelection";
        MDOModelloEventoComportamentoSelection.ObjGUID = "D70FB48B-FDB8-56E2-9B96-719CE97B5F77";
        MDOModelloEventoComportamentoSelection.UIName = "Modello Evento Comportamento Selection";
        MDOModelloEventoComportamentoSelection.Services = 0;
        MDOModelloEventoComportamentoSelection.BaseProps = 0;
        MDOModelloEventoComportamentoSelection.BaseOtherProps = 0;
        MDOModelloEventoComportamentoSelection.BaseColls = 0;
        MDOModelloEventoComportamentoSelection.SetNumProp(0);
        MDOModelloEventoComportamentoSelection.SetNumOtherProp(0);

        MDOModelloEventoComportamentoSelection.SetNumColl(0);
        return MDOModelloEventoComportamentoSelection;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_ModelloEventoComportamentoSelection();
        // Before any SetMainFrm call GetMainFrm returns null, and that null is what reaches
        // InitMetadata.
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }
}
