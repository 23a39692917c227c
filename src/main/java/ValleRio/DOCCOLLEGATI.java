/*
 * Represents one document link as a framework document with three slots: the two linked document
 * ids, which together form the primary key, and a note. SetMainFrm binds the entry point and
 * in-memory database and allocates the value array, which the property accessors read and write by
 * the index constants. GetDBObj, GetMD and CreateDocument then work through that bound entry
 * point. The column metadata is built once in a synchronized static getter and shared by all
 * instances.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.is.Glb;

/**
 * Business document for one DOC_COLLEGATI row: document ID_DOC links to document ID_DOCUMENTO.
 * Documento keeps its links in DOCCOLLEGAT2; DocCollegato owns one for kordApp 12.
 */
public class DOCCOLLEGATI extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Property indexes, 1-based, equal to the Index of each property in GetDOMD_DOCCOLLEGATI.
     */
    public static int DOCCOLLEGATI_IDDOC = 1;
    public static int DOCCOLLEGATI_IDDOCUMENTO = 2;
    public static int DOCCOLLEGATI_NOTE = 3;

    /**
     * MAX_VARS + BASE_VARS gives the length of aVars, 3 here, one slot per property declared in
     * the metadata.
     */
    public static int MAX_VARS = 3;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public void setIDDOC(IDVariant NewValue) {
        ChangePropDirect(DOCCOLLEGATI_IDDOC, NewValue, false);
    }

    public IDVariant getIDDOCUMENTO() {
        return GetPropDirect(DOCCOLLEGATI_IDDOCUMENTO);
    }

    public void setIDDOCUMENTO(IDVariant NewValue) {
        ChangePropDirect(DOCCOLLEGATI_IDDOCUMENTO, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public DOCCOLLEGATI() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm runs.
     */
    public DOCCOLLEGATI(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * The entry point is kept from the first call; a larger imdb replaces the one held.
     */
    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // IMDBChanged is true only for a non-null imdb that is either the first one or larger by
        // DBSize than the one held. With a held size of 10, a new size of 12 replaces it and a new
        // size of 8 does not.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        // Once an entry point is held, a later call with a smaller or null imdb does nothing, and
        // the base call is skipped too.
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            // On the first call this also stores a null imdb, because the branch is entered for
            // the missing entry point alone.
            IMDB = (IMDBObj) imdb;
            // aVars is allocated and MyMDOInit.Initialize runs only once per instance, before the
            // base class is bound.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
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
     * The session's connection; without a session the base class's.
     */
    @Override
    public IDConnection GetDBObj(boolean Open) {
        try {
            // Open chooses between DBO() and GetDB() on the session's database object. A null
            // MainFrm, or any exception from either call, falls back to the base class.
            return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDODOCCOLLEGATI = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_DOCCOLLEGATI() {
        if (MDODOCCOLLEGATI != null) {
            return MDODOCCOLLEGATI;
        }
        MDODOCCOLLEGATI = new DOMDObj();
        MDODOCCOLLEGATI.ObjTag = "DOCCOLLEGATI";
        MDODOCCOLLEGATI.ObjGUID = "3C67FD14-F7B8-504E-A930-FCE5CD1C3554";
        MDODOCCOLLEGATI.UIName = "DOC COLLEGATI";
        MDODOCCOLLEGATI.Services = 0;
        MDODOCCOLLEGATI.BaseProps = 0;
        MDODOCCOLLEGATI.BaseOtherProps = 0;
        MDODOCCOLLEGATI.BaseColls = 0;
        MDODOCCOLLEGATI.DBCode = "DOC_COLLEGATI";
        MDODOCCOLLEGATI.DBSchema = "QassenzeUnitTests..";
        MDODOCCOLLEGATI.SequenceCode = "DOC_COLLEGATI_$F";
        MDODOCCOLLEGATI.DBType = 256;
        // SetNumProp(3) must match the three SetProp slots below, which line up with the index
        // constants.
        MDODOCCOLLEGATI.SetNumProp(3);
        MDODOCCOLLEGATI.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDODOCCOLLEGATI.SetProp(1, MDP);
        MDP.Index = DOCCOLLEGATI_IDDOC;
        MDP.ObjTag = "IDDOC";
        MDP.Name = "IDDOC";
        MDP.UIName = "ID DOC";
        MDP.GUID = "85B1DFF9-6333-51C1-86A2-D07BB8B67DDF";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DOC";
        // ID_DOC and ID_DOCUMENTO are both PK and not nullable, so a row is keyed by the pair.
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDODOCCOLLEGATI.SetProp(2, MDP);
        MDP.Index = DOCCOLLEGATI_IDDOCUMENTO;
        MDP.ObjTag = "IDDOCUMENTO";
        MDP.Name = "IDDOCUMENTO";
        MDP.UIName = "ID DOCUMENTO";
        MDP.GUID = "BB33CDB1-C45B-5E3A-9658-A4F19E5496EE";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DOCUMENTO";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDODOCCOLLEGATI.SetProp(3, MDP);
        MDP.Index = DOCCOLLEGATI_NOTE;
        MDP.ObjTag = "NOTE";
        MDP.Name = "NOTE";
        MDP.UIName = "NOTE";
        MDP.GUID = "59F42CCC-29D6-5FC9-A62C-4228F26EB59E";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 255;
        MDP.vScale = 0;
        MDP.DBCode = "NOTE";

        MDODOCCOLLEGATI.SetNumColl(0);
        return MDODOCCOLLEGATI;
    }

    @Override
    public DOMDObj GetMD() {
        // Each call passes the shared descriptor and the current entry point to
        // IOTConnector.InitMetadata before returning it.
        DOMDObj md = GetDOMD_DOCCOLLEGATI();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * A new document of the named class, bound to this one's session; null when none can be made.
     */
    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            // The local registry is tried first, and the entry point only when the registry yields
            // null. If both fail, d stays null and calling SetMainFrm on it throws. The catch then
            // prints the message and returns null.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[DOCCOLLEGATI.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * FullName true gives "ValleRio.DOCCOLLEGATI"; otherwise, when Glb.ClassWithPackage is true, "DOCCOLLEGATI".
     */
    public static String GetClassName(boolean FullName) {
        // With ClassWithPackage false the full name is returned as well. The substring skips the
        // package name plus its dot, 8 + 1 = 9 characters.
        return FullName ? DOCCOLLEGATI.class.getName() : (
                (Glb.ClassWithPackage(DOCCOLLEGATI.class)) ? (DOCCOLLEGATI.class.getName().substring(DOCCOLLEGATI.class.getPackage().getName().length() + 1)) : DOCCOLLEGATI.class.getName());
    }
}
