/*
 * Specializes MultiSourceResponsible for users. getPrefix answers "U"; getIDDescriptionMapElements
 * turns the users the logged user can see into ID-description pairs; getSpecificDescriptionById
 * looks up one user's description. The metadata declares no properties of its own and points
 * BaseMD at the metadata of MultiSourceResponsible, whose two base properties fill the two slots
 * allocated on first binding. Each of these methods needs a bound entry point, which supplies the
 * logged user and the error object.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import java.util.ListIterator;

/**
 * Responsible of type "funzioneOrUtente" (MultiSourceResponsible.create): a function (key "F" +
 * id) or a user (key "U" + id). It lists the active users the logged user can see and describes a
 * user by its description.
 */
public class FunctionOrUtenteResponsible extends MultiSourceResponsible {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * There are no own properties; BASE_VARS equals BaseProps in the descriptor, so aVars gets 0 +
     * 2 slots.
     */
    public static int MAX_VARS = 0;
    public static int BASE_VARS = 2;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public FunctionOrUtenteResponsible() {
        super();
    }

    public FunctionOrUtenteResponsible(MyWebEntryPoint w, IMDBObj imdb) {
        super();
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Rebinds only when unbound or when the new IMDB's DBSize is larger; for example, a held
        // size of 2 is replaced by 5.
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

    @Override
    public IDConnection GetDBObj(boolean Open) {
        // Unlike the mapped-table documents, the connection comes straight from the base class,
        // not from the entry point.
        return super.GetDBObj(Open);
    }

    private static DOMDObj MDOFunctionOrUtenteResponsible = null;

    public static synchronized DOMDObj GetDOMD_FunctionOrUtenteResponsible() {
        if (MDOFunctionOrUtenteResponsible != null) {
            return MDOFunctionOrUtenteResponsible;
        }
        MDOFunctionOrUtenteResponsible = new DOMDObj();
        MDOFunctionOrUtenteResponsible.ObjTag = "FunctionOrUtenteResponsible";
        MDOFunctionOrUtenteResponsible.ObjGUID = "1FE0B793-0301-54D7-B632-ED34FA0B7009";
        MDOFunctionOrUtenteResponsible.UIName = "Function Or Utente Responsible";
        MDOFunctionOrUtenteResponsible.Services = 0;
        MDOFunctionOrUtenteResponsible.BaseProps = 2;
        MDOFunctionOrUtenteResponsible.BaseOtherProps = 2;
        MDOFunctionOrUtenteResponsible.BaseColls = 0;
        // If the MultiSourceResponsible metadata cannot be fetched, the exception is dropped and
        // BaseMD stays unset.
        try {
            MDOFunctionOrUtenteResponsible.BaseMD = MyMDOInit.GetMetaData("MultiSourceResponsible");
        } catch (Exception e) {
        }
        MDOFunctionOrUtenteResponsible.SetNumProp(0);
        MDOFunctionOrUtenteResponsible.SetNumOtherProp(0);

        MDOFunctionOrUtenteResponsible.SetNumColl(0);
        return MDOFunctionOrUtenteResponsible;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_FunctionOrUtenteResponsible();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if ((d == null) && (MainFrm != null)) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[FunctionOrUtenteResponsible.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    @Override
    public IDVariant getPrefix() {
        try {
            return new IDVariant("U");
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("FunctionOrUtenteResponsible", "getPrefix", e);
            return new IDVariant();
        }
    }

    /**
     * One MapElement (IDUTENTE as text, DESCRUTENTE) per active user that the logged user can see and
     * whose code or description contains queryString.
     */
    @Override
    public IDCollection getIDDescriptionMapElements(IDVariant queryString) {
        try {
            // Filtering by queryString happens in getUsersUtenteCanSee; the loop only converts
            // each Utente, so ID 42 becomes the key text "42" beside its DESCRUTENTE. On any
            // exception ProcError runs and the result is null, not an empty collection.
            IDCollection v_USERS = MainFrm.LOGGEDUSER.getUsersUtenteCanSee(queryString);
            IDCollection v_IDDESCMAPELE = new IDCollection();
            ListIterator L2 = v_USERS.GetLoopCollection().listIterator();
            while (L2.hasNext()) {
                Utente C2_USERS = (Utente) L2.next();
                v_IDDESCMAPELE.Add(MapElement.create(IDL.ToString(C2_USERS.getIDUTENTE()), C2_USERS.getDESCRUTENTE(), MainFrm, IMDB));
            }
            return v_IDDESCMAPELE;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("FunctionOrUtenteResponsible", "getIDDescriptionMapElements", e);
            return null;
        }
    }

    @Override
    public IDVariant getSpecificDescriptionById(IDVariant ID) {
        try {
            // Loads the user by ID and returns DESCRUTENTE; any exception is reported through
            // ErrObj and gives an empty IDVariant.
            Utente v_UTENTE = Utente.get(ID, MainFrm, IMDB);
            return v_UTENTE.getDESCRUTENTE();
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("FunctionOrUtenteResponsible", "getSpecificDescriptionById", e);
            return new IDVariant();
        }
    }
}
