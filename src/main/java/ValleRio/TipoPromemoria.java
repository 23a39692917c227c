/*
 * Describes a document with no properties, no table, no queries and no collections; its metadata
 * carries only its tag, GUID and UI name. SetMainFrm binds an instance to an entry point and
 * in-memory database with the same rule as the other documents: the first call binds, and later
 * calls rebind only to a larger IMDB. GetMD returns the cached metadata after
 * IOTConnector.InitMetadata.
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
public class TipoPromemoria extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * With MAX_VARS at 0, aVars becomes an empty array. It is still non-null, so allocation and
     * MyMDOInit.Initialize run only on the first bind.
     */
    public static int MAX_VARS = 0;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public TipoPromemoria() {
        super();
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        // A later call runs only when it brings a non-null IMDB with a larger DBSize than the one
        // held.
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
            // The builder declares zero collections, so this loop visits nothing for this class.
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

    private static DOMDObj MDOTipoPromemoria = null;

    public static synchronized DOMDObj GetDOMD_TipoPromemoria() {
        if (MDOTipoPromemoria != null) {
            return MDOTipoPromemoria;
        }
        // The cache field is filled in directly, with no DBCode, schema or queries, so the
        // document is not tied to any table.
        MDOTipoPromemoria = new DOMDObj();
        MDOTipoPromemoria.ObjTag = "TipoPromemoria";
        MDOTipoPromemoria.ObjGUID = "80BF0C35-69EF-5317-B677-A6E4E39CE058";
        MDOTipoPromemoria.UIName = "Tipo Promemoria";
        MDOTipoPromemoria.Services = 0;
        MDOTipoPromemoria.BaseProps = 0;
        MDOTipoPromemoria.BaseOtherProps = 0;
        MDOTipoPromemoria.BaseColls = 0;
        MDOTipoPromemoria.SetNumProp(0);
        MDOTipoPromemoria.SetNumOtherProp(0);

        MDOTipoPromemoria.SetNumColl(0);
        return MDOTipoPromemoria;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_TipoPromemoria();
        // InitMetadata runs on each call with the entry point bound at that moment.
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }
}
