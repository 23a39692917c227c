/*
 * Holds the description of one import column: five properties set and read by index through typed
 * getters and setters, plus the public LABELS map. Its metadata is built once per class and
 * declares no table or schema, matching the in-memory use. SetMainFrm binds the session and
 * in-memory database that GetDBObj and CreateDocument then use, so binding comes before those
 * calls.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * One column of an import file and the property it feeds (kept in memory): the column caption,
 * the property index, whether the column is mandatory, the value used when the column is missing,
 * the class whose IDfromDescription turns a description into an id, and the label-to-code map of
 * an enumerated property (codes as keys, labels as values, as IDMap.FromEnum builds it).
 */
public class ImportMetadato extends IDDocument {

    /**
     * Entry point from the first binding; the session's database and document factory are reached
     * through it.
     */
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    /**
     * Indexes 1 to 5 match the Index values in the metadata, since BaseProps is 0.
     */
    public static int IMPORTMETADA_CAPTION = 1;
    public static int IMPORTMETADA_PROPEINDEX = 2;
    public static int IMPORTMETADA_MANDATORY = 3;
    public static int IMPORTMETADA_DEFAULVALUE = 4;
    public static int IMPORTMETADA_CLASSNAME = 5;

    /**
     * Five value slots, one per property, and no base slots.
     */
    public static int MAX_VARS = 5;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    /**
     * Not one of the indexed values: it is declared as other property 1 in the metadata but lives
     * in this field, null until a caller assigns it.
     */
    public IDMap LABELS = null;

    public IDVariant getCAPTION() {
        return GetPropDirect(IMPORTMETADA_CAPTION);
    }

    public void setCAPTION(IDVariant NewValue) {
        ChangePropDirect(IMPORTMETADA_CAPTION, NewValue, false);
    }

    public IDVariant getPROPEINDEX() {
        return GetPropDirect(IMPORTMETADA_PROPEINDEX);
    }

    public void setPROPEINDEX(IDVariant NewValue) {
        ChangePropDirect(IMPORTMETADA_PROPEINDEX, NewValue, false);
    }

    public IDVariant getMANDATORY() {
        return GetPropDirect(IMPORTMETADA_MANDATORY);
    }

    public void setMANDATORY(IDVariant NewValue) {
        ChangePropDirect(IMPORTMETADA_MANDATORY, NewValue, false);
    }

    public IDVariant getDEFAULVALUE() {
        return GetPropDirect(IMPORTMETADA_DEFAULVALUE);
    }

    public void setDEFAULVALUE(IDVariant NewValue) {
        ChangePropDirect(IMPORTMETADA_DEFAULVALUE, NewValue, false);
    }

    public IDVariant getCLASSNAME() {
        return GetPropDirect(IMPORTMETADA_CLASSNAME);
    }

    public void setCLASSNAME(IDVariant NewValue) {
        ChangePropDirect(IMPORTMETADA_CLASSNAME, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public ImportMetadato() {
        super();
    }

    /**
     * A null entry point leaves the document unbound; nothing is allocated until SetMainFrm runs.
     */
    public ImportMetadato(MyWebEntryPoint w, IMDBObj imdb) {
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
        // A non-null database wins only when none is held or it has a larger DBSize: with 10 held,
        // a new 12 rebinds and a new 8 does not.
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            // When the block runs for the first binding, IMDB is replaced even by a null or
            // smaller value.
            IMDB = (IMDBObj) imdb;
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // GetNumColl is 0 here, so no collection is bound.
            DOMDObj MD = GetMD();
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base document is bound on every accepted call, after the local fields.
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
            // Open true gives DBO(), false gives GetDB(); an unbound MainFrm or any other
            // exception falls back to the base class.
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOImportMetadato = null;

    /**
     * Synchronized lazy build; the static field is assigned before filling, but other callers wait
     * on the lock until the finished object is returned.
     */
    public static synchronized DOMDObj GetDOMD_ImportMetadato() {
        if (MDOImportMetadato != null) {
            return MDOImportMetadato;
        }
        DOMDObj MD = new DOMDObj();
        MDOImportMetadato = MD;
        MD.ObjTag = "ImportMetadato";
        MD.ObjGUID = "B1B43F9C-3737-5410-AC72-66537B789503";
        MD.UIName = "Import Metadato";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(5);
        MD.SetNumOtherProp(1);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetProp(1, MDP);
        MDP.Index = IMPORTMETADA_CAPTION;
        MDP.ObjTag = "CAPTION";
        MDP.Name = "Caption";
        MDP.UIName = "Caption";
        MDP.GUID = "F9269D74-B280-568B-8C08-9BAD66478301";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 200;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MD.SetProp(2, MDP);
        MDP.Index = IMPORTMETADA_PROPEINDEX;
        MDP.ObjTag = "PROPEINDEX";
        MDP.Name = "PropertyIndex";
        MDP.UIName = "Property Index";
        MDP.GUID = "ED01CDEC-7159-5A38-B674-82EF4C1B9593";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MD.SetProp(3, MDP);
        MDP.Index = IMPORTMETADA_MANDATORY;
        MDP.ObjTag = "MANDATORY";
        MDP.Name = "Mandatory";
        MDP.UIName = "Mandatory";
        MDP.GUID = "15449F0D-6F32-56F3-A054-E2C84DD03B90";
        MDP.Visible = true;
        MDP.DataType = 11;
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MD.SetProp(4, MDP);
        MDP.Index = IMPORTMETADA_DEFAULVALUE;
        MDP.ObjTag = "DEFAULVALUE";
        MDP.Name = "DefaultValue";
        MDP.UIName = "Default Value";
        MDP.GUID = "86D92982-4E89-50B1-AEC7-FDC849CFD945";
        MDP.Visible = true;
        MDP.DataType = 5;
        // Default values are allowed up to 100000000 characters, far above the 200 of the other
        // text properties.
        MDP.MaxLength = 100000000;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MD.SetProp(5, MDP);
        MDP.Index = IMPORTMETADA_CLASSNAME;
        MDP.ObjTag = "CLASSNAME";
        MDP.Name = "ClassName";
        MDP.UIName = "Class Name";
        MDP.GUID = "1A1825BB-957D-5AA6-B7B1-E0BFC3279FEE";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 200;
        MDP.vScale = 0;

        // LABELS appears only as other property 1 of type IDMap; it is not counted among the five
        // value slots.
        MDP = new DOMDProp();
        MD.SetOtherProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "LABELS";
        MDP.Name = "Labels";
        MDP.UIName = "Labels";
        MDP.GUID = "B05FCEED-352F-5616-BBD9-74B3D6B072BA";
        MDP.Visible = true;
        MDP.DataType = 13;
        MDP.DataTypeName = "IDMap";
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MD.SetNumColl(0);
        return MDOImportMetadato;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_ImportMetadato();
        // Each call re-initialises the shared metadata for this document's session.
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Makes a document by class name (the registry first, then the session) bound to this
     * document's session; null if neither knows the name.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            // The created document shares this one's session and database; any exception on the
            // way, including a null from both sources, is printed to standard error.
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[ImportMetadato.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

}
