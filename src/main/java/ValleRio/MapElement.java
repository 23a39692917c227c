/*
 * Holds one key and one value as a document whose metadata names no table, schema, sequence or
 * query. create makes an element bound to an entry point and in-memory database and fills both
 * slots, which the getters and setters then read and write by index. SetMainFrm allocates the two
 * value slots on the first bind, and GetDOMD_MapElement builds the metadata once and shares it
 * among all elements.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * A key/value pair kept in memory (no table): text replacements of a module, rows of a lookup.
 */
public class MapElement extends IDDocument {

    /**
     * Stored by the first SetMainFrm call and kept; GetDBObj and CreateDocument rely on it.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Replaced when SetMainFrm receives a larger in-memory database.
     */
    private IMDBObj IMDB;

    /**
     * KEY is slot 1 and VALUE slot 2, matching the Index given to each property in
     * GetDOMD_MapElement.
     */
    public static int MAPELEMENT_KEY = 1;
    public static int MAPELEMENT_VALUE = 2;

    /**
     * 2 + 0 gives the two value slots allocated in SetMainFrm.
     */
    public static int MAX_VARS = 2;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public IDVariant getKEY() {
        return GetPropDirect(MAPELEMENT_KEY);
    }

    public void setKEY(IDVariant NewValue) {
        ChangePropDirect(MAPELEMENT_KEY, NewValue, false);
    }

    public IDVariant getVALUE() {
        return GetPropDirect(MAPELEMENT_VALUE);
    }

    public void setVALUE(IDVariant NewValue) {
        ChangePropDirect(MAPELEMENT_VALUE, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public MapElement() {
        super();
    }

    public MapElement(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Binds the document to its session and in-memory database; the value slots are allocated
     * once, and a larger IMDB replaces a smaller one.
     */
    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Example: holding a database of size 4, a passed one of size 6 rebinds, while one of size
        // 4 does not; a null imdb never counts as a change.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // Allocation and MyMDOInit.Initialize run only once, so a rebind keeps the key and
            // value already set.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // GetMD uses the MainFrm assigned above; with no collections declared, the loop visits
            // nothing.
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

    /**
     * The session's database; without a session the base class answers.
     */
    @Override
    public IDConnection GetDBObj(boolean Open) {
        try {
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    /**
     * Null until the first GetDOMD_MapElement call; every element then shares this one object.
     */
    private static DOMDObj MDOMapElement = null;

    public static synchronized DOMDObj GetDOMD_MapElement() {
        if (MDOMapElement != null) {
            return MDOMapElement;
        }
        // The object is placed in the static field before its fields are filled. The synchronized
        // method keeps other callers waiting until it returns.
        DOMDObj MD = new DOMDObj();
        MDOMapElement = MD;
        MD.ObjTag = "MapElement";
        MD.ObjGUID = "CBF4F881-163E-5E5E-944A-65EAA343B0F1";
        MD.UIName = "Map Element";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        // Only the two properties are described: no DBCode, schema, sequence or query is set.
        MD.SetNumProp(2);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = MAPELEMENT_KEY;
        MDP.ObjTag = "KEY";
        MDP.Name = "Key";
        MDP.UIName = "Key";
        MDP.GUID = "60855327-77C0-53CA-B2B4-FE69C45DB60D";
        MDP.Visible = true;
        // Key and Value are declared with the same DataType and MaxLength.
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MD.SetProp(2, MDP);
        MDP.Index = MAPELEMENT_VALUE;
        MDP.ObjTag = "VALUE";
        MDP.Name = "Value";
        MDP.UIName = "Value";
        MDP.GUID = "1D6D532A-738B-5F3D-9FF7-4CC6A94A4CF2";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;

        // No collections, so the collection loop in SetMainFrm has nothing to bind.
        MD.SetNumColl(0);
        return MDOMapElement;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_MapElement();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Makes a document by class name (the registry first, then the session) bound to this
     * document's session; null if neither knows the name.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            // The registry is tried first; the session is asked only when the registry returns
            // null and a session is bound.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[MapElement.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * Builds a bound element and stores the key and value, each wrapped in a new IDVariant. Any
     * exception is reported through the given entry point, and the method returns null.
     */
    public static MapElement create(IDVariant key, IDVariant value, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            MapElement v_ME = new MapElement(MainFrm, IMDB);
            v_ME.setKEY(new IDVariant(key));
            v_ME.setVALUE(new IDVariant(value));
            return v_ME;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("MapElement", "create", e);
            return null;
        }
    }

}
