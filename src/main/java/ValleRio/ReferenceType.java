package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.is.Glb;

/**
 * Type of a reference between module records (an EVA_REFERENCE_TYPES row): KORD_APP is the
 * module of the referenced records (SOURCEKORDAP), MODULE_KORD_ID the module that holds the
 * references (DESTINKORDAP); DATIPERIFERI holds its custom-data fields.
 */
public class ReferenceType extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    // Property indexes, 1-based; they match the Index of each property in the metadata.
    public static int REFERENCTYPE_IDTIPORIFERI = 1;
    public static int REFERENCTYPE_NAME = 2;
    public static int REFERENCTYPE_SOURCEKORDAP = 3;
    public static int REFERENCTYPE_DESTINKORDAP = 4;
    public static int REFERENCTYPE_ATTIVO = 5;
    // Collection indexes.
    public static int REFERENCTYPE_DATIPERIFERI = 1;

    public static int MAX_VARS = 5;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public IDCollection DATIPERIFERI = new IDCollection();

    public IDVariant getIDTIPORIFERI() {
        return GetPropDirect(REFERENCTYPE_IDTIPORIFERI);
    }

    public void setIDTIPORIFERI(IDVariant NewValue) {
        ChangePropDirect(REFERENCTYPE_IDTIPORIFERI, NewValue, false);
    }

    public IDVariant getNAME() {
        return GetPropDirect(REFERENCTYPE_NAME);
    }

    public IDVariant getSOURCEKORDAP() {
        return GetPropDirect(REFERENCTYPE_SOURCEKORDAP);
    }

    public IDVariant getDESTINKORDAP() {
        return GetPropDirect(REFERENCTYPE_DESTINKORDAP);
    }

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public ReferenceType() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public ReferenceType(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Binds the entry point (once) and the in-memory database (again only when a larger one is
     * passed), allocates the property values on the first call and binds the collections.
     */
    public void SetMainFrm(Object mainfrm, Object imdb) {
        boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || (IMDBChanged)) {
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

    public Object GetMainFrm() {
        return MainFrm;
    }

    public Object GetIMDB() {
        return IMDB;
    }

    /**
     * Any failure, a missing entry point included, falls back to the base connection lookup.
     */
    public IDConnection GetDBObj(boolean Open) {
        try {
            return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
            return super.GetDBObj(Open);
        }
    }

    private static DOMDObj MDOReferenceType = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_ReferenceType() {
        if (MDOReferenceType != null) {
            return MDOReferenceType;
        }
        MDOReferenceType = new DOMDObj();
        MDOReferenceType.ObjTag = "ReferenceType";
        MDOReferenceType.ObjGUID = "335DDED0-9801-5683-B9B6-FC866B023B37";
        MDOReferenceType.UIName = "Tipo Riferimento";
        MDOReferenceType.Services = 0;
        MDOReferenceType.BaseProps = 0;
        MDOReferenceType.BaseOtherProps = 0;
        MDOReferenceType.BaseColls = 0;
        MDOReferenceType.DBCode = "EVA_REFERENCE_TYPES";
        MDOReferenceType.DBSchema = "QassenzeUnitTests..";
        MDOReferenceType.SequenceCode = "EVA_REFERENCE_TYPES_$F";
        MDOReferenceType.DBType = 256;
        MDOReferenceType.AddQuery("8311A194-01E6-54F8-9839-1D7FE2A1B6A7", "TipiRiferimento_PK",
                "select 1 from EVA_REFERENCE_TYPES where ID_EVA_REFERENCE_TYPES=~~IDTipoRiferimento~~",
                "~~!IDTipoRiferimento~~=~~IDTipoRiferimento~~", 1);
        MDOReferenceType.SetNumProp(5);
        MDOReferenceType.SetNumOtherProp(0);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MDOReferenceType.SetProp(1, MDP);
        MDP.Index = REFERENCTYPE_IDTIPORIFERI;
        MDP.ObjTag = "IDTIPORIFERI";
        MDP.Name = "IDTipoRiferimento";
        MDP.UIName = "ID Tipo Riferimento";
        MDP.GUID = "7E872407-E33C-5857-9AEE-09A12E76C162";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_EVA_REFERENCE_TYPES";
        MDP.PK = true;
        MDP.Nullable = false;

        MDP = new DOMDProp();
        MDOReferenceType.SetProp(2, MDP);
        MDP.Index = REFERENCTYPE_NAME;
        MDP.ObjTag = "NAME";
        MDP.Name = "Name";
        MDP.UIName = "Nome";
        MDP.GUID = "EB1FC824-E894-5007-83E9-28F4B9AC0A11";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 255;
        MDP.vScale = 0;
        MDP.DBCode = "REF_DESCRIPTION";

        MDP = new DOMDProp();
        MDOReferenceType.SetProp(3, MDP);
        MDP.Index = REFERENCTYPE_SOURCEKORDAP;
        MDP.ObjTag = "SOURCEKORDAP";
        MDP.Name = "SourceKordApp";
        MDP.UIName = "Source Kord App";
        MDP.GUID = "2F05F4AA-9CC6-57E9-8EFC-18860D883D46";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "KORD_APP";

        MDP = new DOMDProp();
        MDOReferenceType.SetProp(4, MDP);
        MDP.Index = REFERENCTYPE_DESTINKORDAP;
        MDP.ObjTag = "DESTINKORDAP";
        MDP.Name = "DestinationKordApp";
        MDP.UIName = "Destination Kord App";
        MDP.GUID = "D70122DF-5CA6-523F-AC43-4F7345CD89D7";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "MODULE_KORD_ID";

        MDP = new DOMDProp();
        MDOReferenceType.SetProp(5, MDP);
        MDP.Index = REFERENCTYPE_ATTIVO;
        MDP.ObjTag = "ATTIVO";
        MDP.Name = "ATTIVO";
        MDP.UIName = "Attivo";
        MDP.GUID = "771FFEF2-AD8B-5B82-8E4F-C0DE0BC83374";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "ATTIVO";

        MDOReferenceType.SetNumColl(1);
        DOMDColl MDC;
        MDC = new DOMDColl();
        MDOReferenceType.SetColl(1, MDC);
        MDC.Index = REFERENCTYPE_DATIPERIFERI;
        MDC.Name = "DatiPersRiferimenti";
        MDC.ChildrenName = "RiferimentoDatoPersonalizzatoInfo";
        MDC.Visible = true;
        MDC.PKColl.add("IDTIPORIFERI");
        MDC.FKColl.add("IDTIPORIFERI");
        return MDOReferenceType;
    }

    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_ReferenceType();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Made through the registry first, then through the entry point; null after logging when
     * neither gives a document.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[ReferenceType.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    public IDCollection GetCollByIndex(int Idx) {
        if (Idx == REFERENCTYPE_DATIPERIFERI) {
            return DATIPERIFERI;
        }
        return super.GetCollByIndex(Idx);
    }

    public static boolean IsMyInstance(Object obj) {
        return (obj instanceof ReferenceType);
    }

    /**
     * FullName true gives "ValleRio.ReferenceType"; otherwise the package is cut off when
     * Glb.ClassWithPackage says so.
     */
    public static String GetClassName(boolean FullName) {
        return FullName ? ReferenceType.class.getName() : ((Glb.ClassWithPackage(ReferenceType.class))
                ? ReferenceType.class.getName().substring(ReferenceType.class.getPackage().getName().length() + 1)
                : ReferenceType.class.getName());
    }

    /**
     * Loads one reference type by its id, without its custom-data fields. Returns null, with a
     * trace message, when there is no such type, or after reporting any other error.
     */
    public static ReferenceType get(IDVariant idReferenceType, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            ReferenceType v_RT = null;
            v_RT = new ReferenceType(MainFrm, IMDB);
            v_RT.setIDTIPORIFERI(new IDVariant(idReferenceType));
            try {
                v_RT.LoadFromDB(0);
            } catch (Exception e3) {
                v_RT = null;
                MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Unable to load reference type with ID: |1"), idReferenceType).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
            }
            return v_RT;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("ReferenceType", "get", _e);
            return null;
        }
    }

    /**
     * Loads DATIPERIFERI, the custom-data fields of this reference type (EVA_REFERENCE_CDATA), when
     * not loaded yet. Returns 0, or -1 after reporting the error.
     */
    public int loadRefCdataInfo() {
        try {
            if (!DATIPERIFERI.Loaded()) {
                LoadCollectionDirect(DATIPERIFERI);
            }
            return 0;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("ReferenceType", "loadRefCdataInfo", _e);
            return -1;
        }
    }

    /**
     * The ids of the module types allowed at the destination of this reference type (the
     * RefTypeToDestinationModuleTypeLink rows of its id), each as an IntDataType; an empty
     * collection when none is set. Null after reporting an error.
     */
    public IDCollection computeReferenceTypesDestinationIdsAsCollectionOfIntDataType() {
        try {
            IDCollection v_RESULT = null;
            v_RESULT = new IDCollection();
            IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(
                    "select A.ID_TIPO as IDTIPO from EVA_REFERENCE_DEST_MODULE_TYPES A where (A.ID_EVA_REFERENCE_TYPES = ?) order by A.ID_TIPO",
                    getIDTIPORIFERI());
            if (!QV.EOF()) {
                QV.MoveNext();
            }
            while (!QV.EOF()) {
                v_RESULT.Add(BaseDataType.createInteger(QV.Get("IDTIPO", 1), MainFrm, IMDB));
                QV.MoveNext();
            }
            QV.Close();
            return v_RESULT;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("ReferenceType", "computeReferenceTypesDestinationIdsAsCollectionOfIntDataType", _e);
            return null;
        }
    }
}
