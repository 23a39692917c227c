/*
 * Holds the empty metadata of a document with no properties and no collections, and binds each
 * instance to a session and an in-memory database. SetMainFrm allocates the value array once
 * through MyMDOInit.Initialize, passes the session to every collection the metadata lists and then
 * to the base class. GetMD returns the shared metadata after IOTConnector.InitMetadata has seen
 * the current session.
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
public class StatoPromemoria extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    public static int MAX_VARS = 0;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public StatoPromemoria() {
        super();
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // The binding is redone only for the first session or for an IMDB whose DBSize is larger
        // than the one held: with a held IMDB of size 10, one of size 20 rebinds and one of size 5
        // is ignored.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            if (aVars == null) {
                // MAX_VARS plus BASE_VARS is 0 here, so the array is empty; it still makes later
                // calls skip this branch.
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

    private static DOMDObj MDOStatoPromemoria = null;

    /**
     * Built on the first call under the class lock; later calls return that same object to every
     * instance.
     */
    public static synchronized DOMDObj GetDOMD_StatoPromemoria() {
        if (MDOStatoPromemoria != null) {
            return MDOStatoPromemoria;
        }
        MDOStatoPromemoria = new DOMDObj();
        MDOStatoPromemoria.ObjTag = "StatoPromemoria";
        MDOStatoPromemoria.ObjGUID = "BC865EE2-9414-55A2-9811-88A5F2B79C5D";
        MDOStatoPromemoria.UIName = "Stato Promemoria";
        MDOStatoPromemoria.Services = 0;
        MDOStatoPromemoria.BaseProps = 0;
        MDOStatoPromemoria.BaseOtherProps = 0;
        MDOStatoPromemoria.BaseColls = 0;
        MDOStatoPromemoria.SetNumProp(0);
        MDOStatoPromemoria.SetNumOtherProp(0);

        MDOStatoPromemoria.SetNumColl(0);
        return MDOStatoPromemoria;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_StatoPromemoria();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }
}
