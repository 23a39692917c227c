package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import java.util.ListIterator;

/**
 * Base of the module documents (MainModule): the import metadata of a module, that is which column
 * of an import file feeds which property (computeStandardImportMetadata, filled by the modules with
 * addImportMetadato), and the load of a document from an imported row (loadFromMap).
 */
public class QualibusDocument extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    public static int MAX_VARS = 0;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public IDCollection IMPORTMETADA = new IDCollection();

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public QualibusDocument() {
        super();
    }

    /**
     * Binds the document to its session and in-memory database; the value slots are allocated
     * once, and a larger IMDB replaces a smaller one.
     */
    @Override
    public void SetMainFrm(Object mainfrm, Object imdb) {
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

    private static DOMDObj MDOQualibusDocument = null;

    public static synchronized DOMDObj GetDOMD_QualibusDocument() {
        if (MDOQualibusDocument != null) {
            return MDOQualibusDocument;
        }
        DOMDObj MD = new DOMDObj();
        MDOQualibusDocument = MD;
        MD.ObjTag = "QualibusDocument";
        MD.ObjGUID = "0D411FB5-FDF3-5B3B-A38F-FD568009EEB5";
        MD.UIName = "Qualibus Document";
        MD.Services = 0;
        MD.BaseProps = 0;
        MD.BaseOtherProps = 0;
        MD.BaseColls = 0;
        MD.SetNumProp(0);
        MD.SetNumOtherProp(1);
        DOMDProp MDP;

        MDP = new DOMDProp();
        MD.SetOtherProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag = "IMPORTMETADA";
        MDP.Name = "ImportMetadata";
        MDP.UIName = "Import Metadata";
        MDP.GUID = "A6996DEF-B762-532F-BB75-8F09350C1665";
        MDP.Transient = true;
        MDP.Visible = true;
        MDP.DataType = 13;
        MDP.DataTypeName = "IDCollection";
        MDP.ChildrenName = "ImportMetadato";
        MDP.MaxLength = 9;
        MDP.vScale = 0;

        MD.SetNumColl(1);
        DOMDColl MDC;
        MDC = new DOMDColl();
        MD.SetColl(1, MDC);
        MDC.Index = 1;
        MDC.Name = "ImportMetadata";
        MDC.ChildrenName = "ImportMetadato";
        MDC.Transient = true;
        MDC.Visible = true;
        return MDOQualibusDocument;
    }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_QualibusDocument();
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
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[QualibusDocument.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    @Override
    public IDCollection GetCollByIndex(int Idx) {
        if (Idx == 1 + BASE_COLLS) {
            return IMPORTMETADA;
        }
        return super.GetCollByIndex(Idx);
    }

    /**
     * Adds an import column: its caption, the index of the property it feeds, whether it is
     * mandatory (-1), the value used when a row lacks it (null: none), the class whose
     * IDfromDescription turns a description into the id stored (empty: none) and the label map of
     * an enumerated property (null: none). Returns 0, -1 on error.
     */
    public int addImportMetadato(IDVariant caption, IDVariant propertyIndex, IDVariant mandatory, IDVariant defaultValue, IDVariant className, IDMap labels) {
        try {
            ImportMetadato v_IM = new ImportMetadato(MainFrm, IMDB);
            v_IM.setCAPTION(new IDVariant(caption));
            v_IM.setPROPEINDEX(new IDVariant(propertyIndex));
            v_IM.setMANDATORY(new IDVariant(mandatory));
            if (defaultValue != null) {
                v_IM.setDEFAULVALUE(new IDVariant(defaultValue));
            }
            v_IM.setCLASSNAME(new IDVariant(IDL.NullValue(className, new IDVariant(""))));
            v_IM.LABELS = labels;
            IMPORTMETADA.Add(v_IM);
            return 0;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("QualibusDocument", "addImportMetadato", e);
            return -1;
        }
    }

    /**
     * Fills the import metadata of the module; each module that can be imported redefines it.
     */
    public int computeStandardImportMetadata() {
        try {
            MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
            return 0;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("QualibusDocument", "computeStandardImportMetadata", e);
            return -1;
        }
    }

    /**
     * The id of the record that the description names; each module redefines it.
     */
    public IDVariant IDfromDescription(IDVariant description) {
        try {
            MainFrm.DTTObj.Add(new IDVariant("ABSTRACT").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
            return new IDVariant();
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("QualibusDocument", "IDfromDescription", e);
            return new IDVariant();
        }
    }

    /**
     * Sets the properties from an imported row, whose keys are the import captions (the import
     * metadata is computed first if the module has none yet). For each column: a missing one takes
     * its default value, or is skipped (traced when mandatory); a label of an enumerated property
     * becomes its code; with a class name the description becomes the id that class's
     * IDfromDescription finds; a date property is read with dateFormat (positions of dd, mm, yyyy,
     * e.g. "dd/mm/yyyy"). Returns 0, -1 on error.
     */
    public int loadFromMap(IDMap data, IDVariant dateFormat) {
        try {
            if (IMPORTMETADA.Count() == 0) {
                computeStandardImportMetadata();
            }
            DOMDObj MD = GetMD();
            ListIterator L1 = IMPORTMETADA.GetLoopCollection().listIterator();
            while (L1.hasNext()) {
                ImportMetadato C1_IM = (ImportMetadato) L1.next();
                IDVariant v_VALUE = null;
                if (data.ContainsKey(C1_IM.getCAPTION())) {
                    v_VALUE = data.get_Value(C1_IM.getCAPTION());
                } else if (!IDL.IsNull(C1_IM.getDEFAULVALUE())) {
                    v_VALUE = new IDVariant(C1_IM.getDEFAULVALUE());
                } else {
                    if (C1_IM.getMANDATORY().booleanValue()) {
                        MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("mandatory import column '|1' missing"), C1_IM.getCAPTION()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
                    }
                    continue;
                }
                if (C1_IM.LABELS != null) {
                    IDArray v_CODES = C1_IM.LABELS.GetKeys();
                    for (int i = 0; i < v_CODES.Size(); i++) {
                        IDVariant v_CODE = v_CODES.get_Value(new IDVariant(i));
                        if (C1_IM.LABELS.get_Value(v_CODE).equals(v_VALUE, true)) {
                            v_VALUE = new IDVariant(v_CODE);
                            break;
                        }
                    }
                } else if (IDL.Length(C1_IM.getCLASSNAME()).compareTo(new IDVariant(0L), true) > 0
                        && IDL.Length(v_VALUE).compareTo(new IDVariant(0L), true) > 0) {
                    IDDocument v_LINKED = CreateDocument(C1_IM.getCLASSNAME().stringValue());
                    if (v_LINKED instanceof IMainModule) {
                        v_VALUE = ((IMainModule) v_LINKED).IDfromDescription(v_VALUE);
                    } else {
                        MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("import column '|1': |2 can't turn a description into an id, value kept"), C1_IM.getCAPTION(), C1_IM.getCLASSNAME()).stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
                    }
                }
                int v_PROPIDX = C1_IM.getPROPEINDEX().intValue();
                DOMDProp v_PROP = MD.GetProp(v_PROPIDX);
                if (v_PROP != null && (v_PROP.DataType == 6 || v_PROP.DataType == 8)) {
                    v_VALUE = dateFromText(v_VALUE, dateFormat);
                }
                SetPropByIndex(v_PROPIDX, v_VALUE);
            }
            return 0;
        } catch (Exception e) {
            MainFrm.ErrObj.ProcError("QualibusDocument", "loadFromMap", e);
            return -1;
        }
    }

    /**
     * The date that text holds at the positions of dd, mm and yyyy in the format; a value that is
     * already a date, or empty, or doesn't fit the format, is returned as it is.
     */
    private static IDVariant dateFromText(IDVariant value, IDVariant dateFormat) {
        if (IDL.IsNull(value) || value.getType() != IDVariant.STRING || IDL.IsNull(dateFormat)) {
            return value;
        }
        String v_TEXT = value.stringValue().trim();
        String v_FORMAT = dateFormat.stringValue().toLowerCase();
        int d = v_FORMAT.indexOf("dd");
        int m = v_FORMAT.indexOf("mm");
        int y = v_FORMAT.indexOf("yyyy");
        if (v_TEXT.length() == 0 || d < 0 || m < 0 || y < 0 || v_TEXT.length() < Math.max(d + 2, Math.max(m + 2, y + 4))) {
            return value;
        }
        try {
            return IDL.ToDate(new IDVariant(Long.parseLong(v_TEXT.substring(y, y + 4))),
                    new IDVariant(Long.parseLong(v_TEXT.substring(m, m + 2))),
                    new IDVariant(Long.parseLong(v_TEXT.substring(d, d + 2))));
        } catch (NumberFormatException e) {
            return value;
        }
    }

}
