/*
 * Empty document type with no properties, no table and no collections: its metadata names it and
 * sets every count to zero. Only the no-argument constructor exists, so a session is attached by
 * calling SetMainFrm. That call stores the entry point and imdb, allocates a zero-length value
 * array, runs MyMDOInit.Initialize once and then binds the base class.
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
public class OrgchartController extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    public static int MAX_VARS = 0;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public OrgchartController() {
        super();
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // A later call changes nothing unless it brings an imdb with a larger DBSize.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            if (aVars == null) {
                // MAX_VARS plus BASE_VARS is 0, so this array is empty, but it is non-null and
                // keeps the block from running again on a later binding.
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

    private static DOMDObj MDOOrgchartController = null;

    public static synchronized DOMDObj GetDOMD_OrgchartController() {
        if (MDOOrgchartController != null) {
            return MDOOrgchartController;
        }
        MDOOrgchartController = new DOMDObj();
        MDOOrgchartController.ObjTag = "OrgchartController";
        MDOOrgchartController.ObjGUID = "5C6AB74B-C756-55E3-99B6-560F3CE08278";
        MDOOrgchartController.UIName = "Orgchart Controller";
        MDOOrgchartController.Services = 0;
        MDOOrgchartController.BaseProps = 0;
        MDOOrgchartController.BaseOtherProps = 0;
        MDOOrgchartController.BaseColls = 0;
        MDOOrgchartController.SetNumProp(0);
        MDOOrgchartController.SetNumOtherProp(0);

        MDOOrgchartController.SetNumColl(0);
        return MDOOrgchartController;
    }

    @Override
    public DOMDObj GetMD() {
        // InitMetadata gets whatever entry point is held, which is null before the first binding.
        DOMDObj md = GetDOMD_OrgchartController();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }
}
