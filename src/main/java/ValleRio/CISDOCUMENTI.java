/*
 * Maps one CIS_DOCUMENTI row to a document object with four properties. The 1-based indexes in the
 * static constants, the value array and the metadata must stay in step. SetMainFrm binds the
 * session and in-memory database and allocates the value slots once, and GetDBObj and
 * CreateDocument then work through that session. GetDOMD_CISDOCUMENTI builds the table metadata
 * lazily under a class lock and caches it for every instance, and GetMD passes that shared object
 * through IOTConnector.InitMetadata on each call. ID_CITTADINI and ID_DOCUMENTO together form the
 * key.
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
 * Business document for one CIS_DOCUMENTI row: document ID_DOCUMENTO linked to a private person
 * (ID_CITTADINI, kordApp 46), optionally pinned to a revision (ID_REVISIONE), with a note.
 * DocCollegato owns one per link and reaches its columns by name.
 */
public class CISDOCUMENTI extends IDDocument {

    /**
     * Set by the first SetMainFrm call that finds it null and never replaced afterwards; GetDBObj
     * and CreateDocument reach the session through it.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Replaced whenever SetMainFrm gets a non-null in-memory database when none is held, or one
     * with a larger DBSize than the one held.
     */
    private IMDBObj IMDB;

    /**
     * Property indexes, 1-based, equal to the Index of each property in GetDOMD_CISDOCUMENTI.
     */
    public static int CISDOCUMENTI_IDCITTADINI = 1;
    public static int CISDOCUMENTI_IDDOCUMENTO = 2;
    public static int CISDOCUMENTI_IDREVISIONE = 3;
    public static int CISDOCUMENTI_NOTE = 4;

    /**
     * Equal to the number of properties, so aVars, sized MAX_VARS + BASE_VARS = 4 + 0, has one
     * slot per property.
     */
    public static int MAX_VARS = 4;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public CISDOCUMENTI() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm runs.
     */
    public CISDOCUMENTI(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * The entry point is kept from the first call; a larger imdb replaces the one held.
     */
    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Example: with a held database of DBSize 10, one of DBSize 20 counts as a change and one
        // of DBSize 5 does not. A null imdb never counts, so once MainFrm is set a call with null
        // imdb does nothing.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            // On the very first call this stores imdb even when it is null, because the branch was
            // entered for the missing MainFrm.
            IMDB = (IMDBObj) imdb;
            // The slot array is created, and MyMDOInit.Initialize run on it, only once, so a
            // rebinding to a larger database keeps the values already held.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // The base class gets the pair only when this method took the branch, so repeated
            // calls with a smaller database never reach it.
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
            // A null MainFrm, or a session object that throws, lands in the catch, and the base
            // class's connection is returned instead.
            return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOCISDOCUMENTI = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_CISDOCUMENTI() {
        // The check and the build both run under the class lock, so concurrent first callers build
        // the metadata only once.
        if (MDOCISDOCUMENTI != null) {
            return MDOCISDOCUMENTI;
        }
        MDOCISDOCUMENTI = new DOMDObj();
        MDOCISDOCUMENTI.ObjTag = "CISDOCUMENTI";
        MDOCISDOCUMENTI.ObjGUID = "0FDEC240-2312-5A8F-BF14-DB4571725C59";
        MDOCISDOCUMENTI.UIName = "CIS DOCUMENTI";
        MDOCISDOCUMENTI.Services = 0;
        MDOCISDOCUMENTI.BaseProps = 0;
        MDOCISDOCUMENTI.BaseOtherProps = 0;
        MDOCISDOCUMENTI.BaseColls = 0;
        MDOCISDOCUMENTI.DBCode = "CIS_DOCUMENTI";
        MDOCISDOCUMENTI.DBSchema = "QassenzeUnitTests..";
        MDOCISDOCUMENTI.SequenceCode = "CIS_DOCUMENTI_$F";
        MDOCISDOCUMENTI.DBType = 256;
        // Four properties are declared, and each SetProp slot number 1 to 4 must equal that
        // property's Index constant.
        MDOCISDOCUMENTI.SetNumProp(4);
        MDOCISDOCUMENTI.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDOCISDOCUMENTI.SetProp(1, MDP);
        MDP.Index = CISDOCUMENTI_IDCITTADINI;
        MDP.ObjTag = "IDCITTADINI";
        MDP.Name = "IDCITTADINI";
        MDP.UIName = "ID CITTADINI";
        MDP.GUID = "E41C0B8A-B123-5BAE-B7EB-0E02E0AC2539";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_CITTADINI";
        // ID_CITTADINI and ID_DOCUMENTO both carry PK and Nullable false, so the pair of ids
        // identifies a row.
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCISDOCUMENTI.SetProp(2, MDP);
        MDP.Index = CISDOCUMENTI_IDDOCUMENTO;
        MDP.ObjTag = "IDDOCUMENTO";
        MDP.Name = "IDDOCUMENTO";
        MDP.UIName = "ID DOCUMENTO";
        MDP.GUID = "3787585E-2226-560E-BEB0-D392AFE02D9F";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_DOCUMENTO";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOCISDOCUMENTI.SetProp(3, MDP);
        MDP.Index = CISDOCUMENTI_IDREVISIONE;
        MDP.ObjTag = "IDREVISIONE";
        MDP.Name = "IDREVISIONE";
        MDP.UIName = "ID REVISIONE";
        MDP.GUID = "FCA92CD1-D0E5-57E2-AFB6-35EB1BAB8E18";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // ID_REVISIONE and NOTE set neither PK nor Nullable, so they keep DOMDProp's defaults for
        // both.
        MDP.DBCode = "ID_REVISIONE";

        MDP = new DOMDProp();
        MDOCISDOCUMENTI.SetProp(4, MDP);
        MDP.Index = CISDOCUMENTI_NOTE;
        MDP.ObjTag = "NOTE";
        MDP.Name = "NOTE";
        MDP.UIName = "NOTE";
        MDP.GUID = "7ECD2106-5AED-5A0C-A41F-0B50C6657C39";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 255;
        MDP.vScale = 0;
        MDP.DBCode = "NOTE";

        MDOCISDOCUMENTI.SetNumColl(0);
        return MDOCISDOCUMENTI;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_CISDOCUMENTI();
        // The metadata object is shared, so InitMetadata runs on the same instance every time
        // GetMD is called, with this document's entry point.
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * A new document of the named class, bound to this one's session; null when none can be made.
     */
    @Override
    public IDDocument CreateDocument(String ClassName) {
        try {
            // The class registry is asked first; the session's own factory is asked only when the
            // registry returns null and a session is bound.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            // If neither source gives a document, d is null here, the call throws, and the catch
            // turns that into a logged line and a null result.
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[CISDOCUMENTI.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * FullName true gives "ValleRio.CISDOCUMENTI"; otherwise, when Glb.ClassWithPackage is true, "CISDOCUMENTI".
     */
    public static String GetClassName(boolean FullName) {
        // Worked case: getName gives "ValleRio.CISDOCUMENTI", and the package name has 8
        // characters, so substring(9) drops it and its dot, leaving "CISDOCUMENTI". When
        // Glb.ClassWithPackage is false, the full name comes back even for FullName false.
        return FullName ? CISDOCUMENTI.class.getName() : (
                (Glb.ClassWithPackage(CISDOCUMENTI.class)) ? (CISDOCUMENTI.class.getName().substring(CISDOCUMENTI.class.getPackage().getName().length() + 1)) : CISDOCUMENTI.class.getName());
    }
}
