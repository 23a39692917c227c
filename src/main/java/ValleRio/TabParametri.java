/*
 * Reads the single parameters row and exposes two of its nine columns. getInstance builds a
 * session-bound TabParametri, loads the rows of the mapped table into a collection through
 * LoadCollectionBE and returns the first element, writing a trace message when there are no rows
 * or more than one. GetDOMD_TabParametri maps the nine properties to their columns, and the index
 * constants the accessors use must equal the slots set there. Database access goes through the
 * session's QualibusDBObject, with the base class as fallback.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * The installation's general parameters: the single row of TAB_PARAMETRI_1. The columns are those
 * the code's SQL and reference checks name; only the two that are read through this document have
 * accessors.
 */
public class TabParametri extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Slot indices into the value array; they must match the Index given to properties 7 and 9 in
     * GetDOMD_TabParametri.
     */
    public static int TABPARAMETRI_IDUTENTANONY = 7;
    public static int TABPARAMETRI_ENASCOBAUSVI = 9;

    /**
     * Nine value slots, one per property the metadata declares; SetMainFrm sizes the array from
     * this sum.
     */
    public static int MAX_VARS = 9;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public IDVariant getIDUTENTANONY() {
        return GetPropDirect(TABPARAMETRI_IDUTENTANONY);
    }

    public IDVariant getENASCOBAUSVI() {
        return GetPropDirect(TABPARAMETRI_ENASCOBAUSVI);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public TabParametri() {
        super();
    }

    public TabParametri(MyWebEntryPoint w, IMDBObj imdb) {
        // Without a session the document stays unbound and its value array unallocated until
        // SetMainFrm is called.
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
        // With an IMDB of DBSize 10 already held, one of size 12 triggers a rebind while one of
        // size 8 is ignored, unless no session has been set yet.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                // Once set, the session is kept: later calls can replace the IMDB but never
                // MainFrm.
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            if (aVars == null) {
                // Allocated before GetMD and the base call, so MyMDOInit.Initialize and later
                // property reads find the slots.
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

    /**
     * The session's database; without a session the base class answers.
     */
    @Override
    public IDConnection GetDBObj(boolean Open) {
        try {
            // Open selects DBO(), otherwise GetDB(); any exception raised here, not only a missing
            // session, falls through to the base class.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOTabParametri = null;

    public static synchronized DOMDObj GetDOMD_TabParametri() {
        if (MDOTabParametri != null) {
            return MDOTabParametri;
        }
        DOMDObj MD = new DOMDObj();
        // Published to the static field before its properties are filled; since every caller
        // enters this synchronized method, another thread sees it only after it is complete.
        MDOTabParametri = MD;
        MD.ObjTag = "TabParametri";
        MD.ObjGUID = "57B91C77-D1C4-510D-8313-14EA61740DB7";
        MD.UIName = "Tab Parametri";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.DBCode = "TAB_PARAMETRI_1";
        MD.DBSchema = "QassenzeUnitTests..";
        MD.SequenceCode = "TAB_PARAMETRI_1_$F";
        MD.DBType = 256;
        // Nine properties, placed at slots 1 to 9 by SetProp; each DBCode names the column the
        // property's value maps to.
        MD.SetNumProp(9);
        MD.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "DESCRDITTA1";
        MDP.Name = "DESCRDITTA1";
        MDP.UIName = "DESCR DITTA 1";
        MDP.GUID = "EC38B6ED-111D-53C1-ADAC-6E7510F62572";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 100;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_DITTA_1";

        MDP = new DOMDProp();
        MD.SetProp(2, MDP);
        MDP.Index = 2;
        MDP.ObjTag = "LUNPWDOBBL";
        MDP.Name = "LUNPWDOBBL";
        MDP.UIName = "LUN PWD OBBL";
        MDP.GUID = "A96F57CA-9626-544A-A2FE-A01FCF1462CC";
        MDP.Visible = true;
        // The Domain lists the choices allowed for this one-character flag column; property 9
        // below uses the same list.
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 5;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "LUN_PWD_OBBL";

        MDP = new DOMDProp();
        MD.SetProp(3, MDP);
        MDP.Index = 3;
        MDP.ObjTag = "LUNPWD";
        MDP.Name = "LUNPWD";
        MDP.UIName = "LUN PWD";
        MDP.GUID = "B67CD222-D907-5801-AD37-FAF2DC17A8B0";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "LUN_PWD";

        MDP = new DOMDProp();
        MD.SetProp(4, MDP);
        MDP.Index = 4;
        MDP.ObjTag = "DEFPRIORMEMB";
        MDP.Name = "DEFALUTPRIORITYMEMBER";
        MDP.UIName = "DEFAULT PRIORITY MEMBER";
        MDP.GUID = "607FE736-EE1F-5EEC-8B80-C2F00578285F";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "DEFALUT_PRIORITY_MEMBER";

        MDP = new DOMDProp();
        MD.SetProp(5, MDP);
        MDP.Index = 5;
        MDP.ObjTag = "IDFUNZIONRSQ";
        MDP.Name = "IDFUNZIONERSQ";
        MDP.UIName = "ID FUNZIONE RSQ";
        MDP.GUID = "5D2E3EF4-5DF1-54E9-8C18-0EDD2CAE0EA6";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_FUNZIONE_RSQ";

        MDP = new DOMDProp();
        MD.SetProp(6, MDP);
        MDP.Index = 6;
        MDP.ObjTag = "IDTIPANDIDEF";
        MDP.Name = "IDTIPOANAGRDIPDEF";
        MDP.UIName = "ID TIPO ANAGR DIP DEF";
        MDP.GUID = "DDA6C452-74B4-58B9-BCEA-9B3DBC20F3A1";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_TIPO_ANAGR_DIP_DEF";

        MDP = new DOMDProp();
        MD.SetProp(7, MDP);
        // Index is set through the constant so that getIDUTENTANONY reads this property's slot.
        MDP.Index = TABPARAMETRI_IDUTENTANONY;
        MDP.ObjTag = "IDUTENTANONY";
        MDP.Name = "IDUTENTEANONYMOUS";
        MDP.UIName = "ID UTENTE ANONYMOUS";
        MDP.GUID = "92105DE5-A3E3-506A-ACCB-C04C3F782D0F";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_UTENTE_ANONYMOUS";

        MDP = new DOMDProp();
        MD.SetProp(8, MDP);
        MDP.Index = 8;
        MDP.ObjTag = "IDUTENTBACHE";
        MDP.Name = "IDUTENTEBACHECA";
        MDP.UIName = "ID UTENTE BACHECA";
        MDP.GUID = "7ED2A55D-9301-5E37-B3D6-2F622E95D7D3";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_UTENTE_BACHECA";

        MDP = new DOMDProp();
        MD.SetProp(9, MDP);
        // Set through the constant so that getENASCOBAUSVI reads this property's slot, the last of
        // the nine.
        MDP.Index = TABPARAMETRI_ENASCOBAUSVI;
        MDP.ObjTag = "ENASCOBAUSVI";
        MDP.Name = "ENABLESCOPEBASEDUSERVISIBILITY";
        MDP.UIName = "Enable scope based user visibility";
        MDP.GUID = "1AC9BDFD-AE51-5D8B-AFF5-DA37031945E5";
        MDP.Visible = true;
        MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 5;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "ENABLE_SCOPE_BASED_USER_VISIBILITY";

        MD.SetNumColl(0);
        return MDOTabParametri;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_TabParametri();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Makes a document by class name (the registry first, then the session) bound to this
     * document's session; null if neither knows the name.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            // The registry is asked first; the session's own factory is tried only when the
            // registry returns null and a session is bound.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            // When neither knows the class, d is null here; the exception this raises is caught
            // below, printed to stderr and turned into a null result.
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[TabParametri.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * The parameters row. A second row is reported and the first one used; null when the table is
     * empty or cannot be read.
     */
    public static TabParametri getInstance(MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            IDCollection v_TABPARAMCOLL = new IDCollection();
            // Bound to the caller's session so that the load below runs against that session's
            // database.
            TabParametri _doc = new TabParametri(MainFrm, IMDB);
            _doc.LoadCollectionBE(v_TABPARAMCOLL, false, 0, "");
            if (v_TABPARAMCOLL.Count() == 0) {
                MainFrm.DTTObj.Add(new IDVariant("no record found in TabParametri").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
                return null;
            }
            // With two or more rows the message is written and execution goes on, so the caller
            // still receives the first row.
            if (v_TABPARAMCOLL.Count() > 1) {
                MainFrm.DTTObj.Add(new IDVariant("more than 1 record found in TabParametri").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
            }
            v_TABPARAMCOLL.MoveFirst();
            // The cast relies on the collection's elements being TabParametri documents as loaded
            // above.
            return (TabParametri) v_TABPARAMCOLL.GetAt();
        } catch (Exception e) {
            // Any other error, including one from the load, is reported through the session's
            // error object and gives null.
            MainFrm.ErrObj.ProcError("TabParametri", "getInstance", e);
            return null;
        }
    }

}
