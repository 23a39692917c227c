package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * Value object of a custom-data field of a reference (Riferimento); each typed subclass stores
 * its values in its own REFDATA_<TYPE>_VALUES table, keyed by reference and field.
 */
public class RefdataValue extends CustomDataValue {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    public static int MAX_VARS = 0;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public RefdataValue() {
        super();
    }

    /**
     * With a null entry point nothing is bound until SetMainFrm is called.
     */
    public RefdataValue(MyWebEntryPoint w, IMDBObj imdb) {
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

    private static DOMDObj MDORefdataValue = null;

    /**
     * Metadata, built once and shared by every instance.
     */
    public static synchronized DOMDObj GetDOMD_RefdataValue() {
        if (MDORefdataValue != null) {
            return MDORefdataValue;
        }
        MDORefdataValue = new DOMDObj();
        MDORefdataValue.ObjTag = "RefdataValue";
        MDORefdataValue.ObjGUID = "2FECD244-9630-589D-9017-0F5B031D642B";
        MDORefdataValue.UIName = "Refdata Value";
        MDORefdataValue.Services = 0;
        MDORefdataValue.BaseProps = 0;
        MDORefdataValue.BaseOtherProps = 0;
        MDORefdataValue.BaseColls = 0;
        try {
            MDORefdataValue.BaseMD = MyMDOInit.GetMetaData("CustomDataValue");
        } catch (Exception e) {
            // Base metadata not available: left unset
        }
        MDORefdataValue.SetNumProp(0);
        MDORefdataValue.SetNumOtherProp(0);

        MDORefdataValue.SetNumColl(0);
        return MDORefdataValue;
    }

    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_RefdataValue();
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
            System.err.println("[RefdataValue.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    /**
     * The value of the custom-data field rdi for the reference riferimento, of the class that
     * stores the field's type (1 integer, 2 and 16 float, 3 boolean, 4 combo, 5 text, 6 memo, 7
     * date): the stored row, or a new initialised one when none is stored. Null for another type
     * (with a trace message) or after reporting an error.
     */
    public static RefdataValue getInstance(Riferimento riferimento, RiferimentoDatoPersonalizzatoInfo rdi, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        try {
            RefdataValue v_RDV = null;
            switch (rdi.getDATATYPE().intValue()) {
                case 1:
                {
                    RefdataIntegerValue v_RDXV = null;
                    v_RDXV = new RefdataIntegerValue(MainFrm, IMDB);
                    v_RDXV.setIDEVAREFEREN(new IDVariant(riferimento.getIDRIFERIMENT()));
                    v_RDXV.setIDEVAREFCDAT(new IDVariant(rdi.getID()));
                    v_RDV = v_RDXV;
                    break;
                }
                case 2:
                case 16:
                {
                    RefdataFloatValue v_RDXV = null;
                    v_RDXV = new RefdataFloatValue(MainFrm, IMDB);
                    v_RDXV.setIDEVAREFEREN(new IDVariant(riferimento.getIDRIFERIMENT()));
                    v_RDXV.setIDEVAREFCDAT(new IDVariant(rdi.getID()));
                    v_RDV = v_RDXV;
                    break;
                }
                case 3:
                {
                    RefdataBooleanValue v_RDXV = null;
                    v_RDXV = new RefdataBooleanValue(MainFrm, IMDB);
                    v_RDXV.setIDEVAREFEREN(new IDVariant(riferimento.getIDRIFERIMENT()));
                    v_RDXV.setIDEVAREFCDAT(new IDVariant(rdi.getID()));
                    v_RDV = v_RDXV;
                    break;
                }
                case 4:
                {
                    RefdataComboValue v_RDXV = null;
                    v_RDXV = new RefdataComboValue(MainFrm, IMDB);
                    v_RDXV.setIDEVAREFEREN(new IDVariant(riferimento.getIDRIFERIMENT()));
                    v_RDXV.setIDEVAREFCDAT(new IDVariant(rdi.getID()));
                    v_RDV = v_RDXV;
                    break;
                }
                case 5:
                {
                    RefdataTextValue v_RDXV = null;
                    v_RDXV = new RefdataTextValue(MainFrm, IMDB);
                    v_RDXV.setIDEVAREFEREN(new IDVariant(riferimento.getIDRIFERIMENT()));
                    v_RDXV.setIDEVAREFCDAT(new IDVariant(rdi.getID()));
                    v_RDV = v_RDXV;
                    break;
                }
                case 6:
                {
                    RefdataMemoValue v_RDXV = null;
                    v_RDXV = new RefdataMemoValue(MainFrm, IMDB);
                    v_RDXV.setIDEVAREFEREN(new IDVariant(riferimento.getIDRIFERIMENT()));
                    v_RDXV.setIDEVAREFCDAT(new IDVariant(rdi.getID()));
                    v_RDV = v_RDXV;
                    break;
                }
                case 7:
                {
                    RefdataDateValue v_RDXV = null;
                    v_RDXV = new RefdataDateValue(MainFrm, IMDB);
                    v_RDXV.setIDEVAREFEREN(new IDVariant(riferimento.getIDRIFERIMENT()));
                    v_RDXV.setIDEVAREFCDAT(new IDVariant(rdi.getID()));
                    v_RDV = v_RDXV;
                    break;
                }
                default:
                {
                    MainFrm.DTTObj.Add(new IDVariant("Reference Cdata type not supported").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
                    return null;
                }
            }
            // A reference without an id has no stored value; otherwise the stored row is loaded.
            if (IDL.IsNull(riferimento.getIDRIFERIMENT()) || riferimento.getIDRIFERIMENT().compareTo(new IDVariant(0L), true) <= 0) {
                v_RDV.Init();
                return v_RDV;
            }
            try {
                v_RDV.LoadFromDB();
            } catch (Exception e3) {
                // No value stored yet for this reference and field: a new one.
                v_RDV.Init();
            }
            return v_RDV;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("RefdataValue", "getInstance", _e);
            return null;
        }
    }
}
