/*
 * Holds the settings of a typed input field and derives them from one encoded string. The caller
 * sets TYPE and CMBVALUE, usually through create, and then calls doParse, which picks a parser by
 * TYPE and writes the results into the indexed properties and into the ELEMENTS and ELEMENTINDEX
 * arrays. Float types strip a [NullAsZero=...] marker and read a decimal precision, which drives
 * the float edit mask. Text splits a mask, a literal flag and a placeholder on ';', and Memo reads
 * a line count. Combo reads a bracketed header of type, columns and dependson keys, followed by a
 * ';'-separated list of name/value elements. Property storage and the document plumbing come from
 * IDDocument and a lazily built, shared DOMDObj, and the parsers reach their string helpers and
 * error objects through MainFrm, so a main form must be attached before parsing.
 */
package ValleRio;

import NESToolbox.SH;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.StringTokenizer;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.HashMap;
import java.util.LinkedList;

public class CMBValueParser extends IDDocument {
    // return the MainForm object - MainForm is usually MainFrm or EmbeddedFrame
    private MyWebEntryPoint MainFrm;

    // return the main  IMDB Object from Main Form
    private IMDBObj IMDB;

    /**
     * Class-factory override set by SetClassName. When it is null, CreateCMBValueParser builds
     * this class directly; otherwise it asks the application, or a named component, for a document
     * of that name. Being static, it applies to every caller.
     */
    static private String ClassName = null;
 

    //Property Index Constants
    static public int CMBVALUEPARS_TYPE = 1;
    static public int CMBVALUEPARS_CMBVALUE = 2;
    static public int CMBVALUEPARS_TEXTFIELMASK = 3;
    static public int CMBVALUEPARS_MASKSAVELITE = 4;
    static public int CMBVALUEPARS_MASKPLACCHAR = 5;
    static public int CMBVALUEPARS_NUOFVILIINME = 6;
    static public int CMBVALUEPARS_DECIMAPRECIS = 7;
    static public int CMBVALUEPARS_FLOAFIELMASK = 8;
    static public int CMBVALUEPARS_NULLASZERO = 9;
    static public int CMBVALUEPARS_NUMBEOFCOLUM = 10;
    static public int CMBVALUEPARS_COMBOSTYLE = 11;
    static public int CMBVALUEPARS_DEPEONFIELID = 12;
    /**
     * Equals the highest property index. A new property needs its own index constant, a raise
     * here, a DOMDProp in GetDOMD_CMBValueParser and a branch in SetPropByIndex.
     */
    static public int MAX_VARS = 12;


    // Collection Index Constants
    static public int BASE_VARS = 0;
    /**
     * Both offsets are zero, so property indexes start at the constants above. They are copied
     * into the metadata as BaseProps and BaseColls.
     */
    static public int BASE_COLLS = 0;

  
  
  
    /**
     * Each typed getter reads the property slot at its index constant from storage kept by
     * IDDocument. The values reflect only what doParse or a setter has written so far.
     */
    public IDVariant getTYPE()
    {
        return super.GetPropDirect(CMBVALUEPARS_TYPE);
    }


    /**
     * Each typed setter writes through ChangePropDirect at the same index. SetPropByIndex routes
     * generic writes to these setters, so changing a setter also changes writes by index.
     */
    public void setTYPE(IDVariant NewValue)
    {
        super.ChangePropDirect(CMBVALUEPARS_TYPE,NewValue,false);
    }



    public IDVariant getCMBVALUE()
    {
        return super.GetPropDirect(CMBVALUEPARS_CMBVALUE);
    }


    public void setCMBVALUE(IDVariant NewValue)
    {
        super.ChangePropDirect(CMBVALUEPARS_CMBVALUE,NewValue,false);
    }



    public IDVariant getTEXTFIELMASK()
    {
        return super.GetPropDirect(CMBVALUEPARS_TEXTFIELMASK);
    }


    public void setTEXTFIELMASK(IDVariant NewValue)
    {
        super.ChangePropDirect(CMBVALUEPARS_TEXTFIELMASK,NewValue,false);
    }



    public IDVariant getMASKSAVELITE()
    {
        return super.GetPropDirect(CMBVALUEPARS_MASKSAVELITE);
    }


    public void setMASKSAVELITE(IDVariant NewValue)
    {
        super.ChangePropDirect(CMBVALUEPARS_MASKSAVELITE,NewValue,false);
    }



    public IDVariant getMASKPLACCHAR()
    {
        return super.GetPropDirect(CMBVALUEPARS_MASKPLACCHAR);
    }


    public void setMASKPLACCHAR(IDVariant NewValue)
    {
        super.ChangePropDirect(CMBVALUEPARS_MASKPLACCHAR,NewValue,false);
    }



    public IDVariant getNUOFVILIINME()
    {
        return super.GetPropDirect(CMBVALUEPARS_NUOFVILIINME);
    }


    public void setNUOFVILIINME(IDVariant NewValue)
    {
        super.ChangePropDirect(CMBVALUEPARS_NUOFVILIINME,NewValue,false);
    }



    public IDVariant getDECIMAPRECIS()
    {
        return super.GetPropDirect(CMBVALUEPARS_DECIMAPRECIS);
    }


    public void setDECIMAPRECIS(IDVariant NewValue)
    {
        super.ChangePropDirect(CMBVALUEPARS_DECIMAPRECIS,NewValue,false);
    }



    public IDVariant getFLOAFIELMASK()
    {
        return super.GetPropDirect(CMBVALUEPARS_FLOAFIELMASK);
    }


    public void setFLOAFIELMASK(IDVariant NewValue)
    {
        super.ChangePropDirect(CMBVALUEPARS_FLOAFIELMASK,NewValue,false);
    }



    public IDVariant getNULLASZERO()
    {
        return super.GetPropDirect(CMBVALUEPARS_NULLASZERO);
    }


    public void setNULLASZERO(IDVariant NewValue)
    {
        super.ChangePropDirect(CMBVALUEPARS_NULLASZERO,NewValue,false);
    }



    public IDVariant getNUMBEOFCOLUM()
    {
        return super.GetPropDirect(CMBVALUEPARS_NUMBEOFCOLUM);
    }


    public void setNUMBEOFCOLUM(IDVariant NewValue)
    {
        super.ChangePropDirect(CMBVALUEPARS_NUMBEOFCOLUM,NewValue,false);
    }



    public IDVariant getCOMBOSTYLE()
    {
        return super.GetPropDirect(CMBVALUEPARS_COMBOSTYLE);
    }


    public void setCOMBOSTYLE(IDVariant NewValue)
    {
        super.ChangePropDirect(CMBVALUEPARS_COMBOSTYLE,NewValue,false);
    }



    public IDVariant getDEPEONFIELID()
    {
        return super.GetPropDirect(CMBVALUEPARS_DEPEONFIELID);
    }


    public void setDEPEONFIELID(IDVariant NewValue)
    {
        super.ChangePropDirect(CMBVALUEPARS_DEPEONFIELID,NewValue,false);
    }



    public static void ImdbInit(IMDBObj IMDB) {
    }

    /**
     * Leaves MainFrm and IMDB unset. SetMainFrm must be called before any parser runs, because the
     * parsers and their error handling dereference MainFrm.
     */
    public CMBValueParser() {
        super();
    }
     
    /**
     * Attaches only when w is non-null; with a null w the object stays detached, as with the
     * no-argument constructor.
     */
    public CMBValueParser(MyWebEntryPoint w,IMDBObj imdb) {
        if (w != null) SetMainFrm(w, imdb);
    }
    /**
    * Sets the Main Form object containing all other basic software components
    *
    * Most common implementations are wrappers for Calls to <b>DocHelper</b> object
    * @param mainfrm  Web EntryPoint running the application
    * @param imdb main IMDB Object
    */
     public void SetMainFrm(Object mainfrm, Object imdb) {
        // The IMDB counts as changed when a non-null one is passed and either none is held yet or
        // the new one has a larger DBSize. For example, while holding a size-10 IMDB, a size-12
        // one replaces it and a size-8 one is ignored.
        boolean IMDBChanged = (((imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()))));
        // Work happens only on first attach or on such a change; otherwise the call returns
        // without touching anything.
        if ((MainFrm == null) || IMDBChanged) {
            // The first main form passed is kept for the object's lifetime; later calls can only
            // swap the IMDB.
            if (MainFrm == null)
                 MainFrm = (MyWebEntryPoint) mainfrm;
            // On a first attach with a null imdb, this stores null.
            IMDB = (IMDBObj)imdb;

            // The value array is allocated once, sized MAX_VARS plus BASE_VARS.
            // MyMDOInit.Initialize runs only together with that allocation.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }

            // Every collection declared in the metadata receives the same main form and IMDB, so
            // documents reached through it share this context.
            DOMDObj MD = GetMD();
            for(int i=1; i<=MD.GetNumColl(); i++){
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }

             // The base class is updated last, after the local fields and the collections are set.
             super.SetMainFrm(mainfrm,imdb);
        }
    }
     public Object GetMainFrm() {
        return MainFrm;
     }
     /**gets an object to access FrmHelper public methods on mainFrm
    @see IDDocHelper
    @return  a ref to FrmHelper object (null if no DocHelper exists on Main Form)
    	*/
    public IDDocHelper GetDocHelper() {
        if (MainFrm != null)
            return MainFrm.DocHelper;
        else
            return null;
    }
     /** gets the main  IMDB Object from Main Form
    @return the main IMDB Object
    */
    public Object GetIMDB() {
        return IMDB;
    }
    /** notify UI to Refresh
        */
        public void RefreshUI() {
            // Only sets the main form's RefreshUI flag; without a main form the call does nothing.
            if (MainFrm != null )
                MainFrm.set_RefreshUI(true);
            }
     /** gets the modified Elements IDLinkedList Object
    @return the modified List of IMDB
    */
    public LinkedList GetModifiedList() {
        // Returns the main form's own list object, so changes made through it are seen by
        // everything else that uses that field.
        if (MainFrm != null)
            return MainFrm.DOModifiedList;
        else
            return null;
    }
    /**
     * Like GetModifiedList, hands out the main form's cache object itself; null when no main form
     * is attached.
     */
    public HashMap GetSchemaCache() {
        if (MainFrm != null)
            return MainFrm.SchemaCache;
        else
            return null;
    }
    /** Return Database Connection from this document
     may be overridden to access User Database

    * Most common implementations are wrappers for Calls to <b>DocHelper</b> object
    * @param Open  if True, then open (if not opened yet) database connection (default true)
    */
    public IDConnection GetDBObj(boolean Open) {
        return super.GetDBObj(Open);
    }

    /** Internal Method to get/create Internal DOMDObj holding Metadata Information
    @return DOMDObj holding Meta Data Information for this class
    */
    private static DOMDObj MDOCMBValueParser = null;
    /**
     * Builds the metadata once and caches it in a static field. The method is synchronized, so
     * concurrent first calls produce a single object, and that object is shared by every instance
     * and by SetPropertyConcept.
     */
    public static synchronized DOMDObj GetDOMD_CMBValueParser() {
        DOMDProp MDP;

        if (MDOCMBValueParser != null)
            return MDOCMBValueParser;

        // Init, before adding Properties to metadata
        MDOCMBValueParser = new DOMDObj();
        MDOCMBValueParser.ObjTag = "CMBValueParser";
        MDOCMBValueParser.ObjGUID = "9FC3E3A7-0C44-4192-91CE-DEA8CE8ED68B";
        MDOCMBValueParser.UIName = "CMB Value Parser";
        MDOCMBValueParser.Services = 0;
        MDOCMBValueParser.BaseProps = BASE_VARS;
        MDOCMBValueParser.BaseOtherProps = 0;
        MDOCMBValueParser.BaseColls = BASE_COLLS;
        // Twelve indexed properties, plus two other properties: the ELEMENTS and ELEMENTINDEX
        // arrays registered further down with SetOtherProp.
        MDOCMBValueParser.SetNumProp(MAX_VARS);
        MDOCMBValueParser.SetNumOtherProp(2);

      
        MDP = new DOMDProp();
        MDOCMBValueParser.SetProp(CMBVALUEPARS_TYPE, MDP);
        MDP.Index = CMBVALUEPARS_TYPE; MDP.ObjTag = "TYPE";
        MDP.Name = "Type"; MDP.UIName = "Tipo"; MDP.GUID = "9F8AB8FC-33B2-4848-A591-520ADAC6AC26";
        // The domain pairs each label with its stored number. doParse acts only on 2 and 16 (Float
        // and Calc (Float)), 4 (Combo), 5 (Text) and 6 (Memo).
        MDP.Visible = true; MDP.Domain = "\"Integer\",\"1\",\"Float\",\"2\",\"Boolean\",\"3\",\"Combo\",\"4\",\"Text\",\"5\",\"Memo\",\"6\",\"Date\",\"7\",\"Articolo\",\"8\",\"CliFor\",\"9\",\"Contatto\",\"10\",\"Evento\",\"11\",\"Altra Anagrafica\",\"12\",\"Personale\",\"13\",\"Progetto\",\"14\",\"Funzione\",\"15\",\"Calc (Float)\",\"16\",\"Privato\",\"17\",\"Documento\",\"18\"";
        MDP.DataType = 1;  MDP.MaxLength = 10; MDP.vScale = 0; 

        MDP = new DOMDProp();
        MDOCMBValueParser.SetProp(CMBVALUEPARS_CMBVALUE, MDP);
        MDP.Index = CMBVALUEPARS_CMBVALUE; MDP.ObjTag = "CMBVALUE";
        MDP.Name = "CMBVALUE"; MDP.UIName = "Valore"; MDP.GUID = "18818DFA-5F51-4CDC-848A-AD01AE6006E5";
        MDP.Visible = true;
        MDP.DataType = 9;  MDP.MaxLength = 1073741823; MDP.vScale = 0; 

        MDP = new DOMDProp();
        MDOCMBValueParser.SetProp(CMBVALUEPARS_TEXTFIELMASK, MDP);
        MDP.Index = CMBVALUEPARS_TEXTFIELMASK; MDP.ObjTag = "TEXTFIELMASK";
        MDP.Name = "TextFieldMask"; MDP.UIName = "Text Field Mask"; MDP.GUID = "CE9AE0A7-850A-494A-82E4-A86974A0585C";
        MDP.Group = "Text Specific Addtional Properties";
        MDP.DataType = 5;  MDP.MaxLength = 50; MDP.vScale = 0; 

      
        MDP = new DOMDProp();
        MDOCMBValueParser.SetProp(CMBVALUEPARS_MASKSAVELITE, MDP);
        MDP.Index = CMBVALUEPARS_MASKSAVELITE; MDP.ObjTag = "MASKSAVELITE";
        MDP.Name = "MaskeditSaveLiterals"; MDP.UIName = "Maskedit Save Literals"; MDP.GUID = "85147E26-C5BD-420B-B035-21AA36DC6BA2";
        MDP.Description = "stores whehter we save the whole string (like \"XYZ\") or \"X-Y-Z\" if mask is A-A-A\"\nif true we save \"X-Y-Z\" else \"XYZ\"";
       MDP.Group = "Text Specific Addtional Properties";
        MDP.DataType = 11;  MDP.MaxLength = 9; MDP.vScale = 0; 

       
        MDP = new DOMDProp();
        MDOCMBValueParser.SetProp(CMBVALUEPARS_MASKPLACCHAR, MDP);
        MDP.Index = CMBVALUEPARS_MASKPLACCHAR; MDP.ObjTag = "MASKPLACCHAR";
        MDP.Name = "MaskeditPlaceholderChar"; MDP.UIName = "Maskedit Placeholder Char"; MDP.GUID = "7E95F332-D487-40B7-A5CB-442F591C8B05";
        MDP.Description = "stores the char to be displayed as placeholder.\n\ndefaults to \"_\"\n\nif a mask is \"A-A-A\" it wil be displayed as \"_-_-_\" because \"_\" is the placeholder";
        MDP.Group = "Text Specific Addtional Properties";
        MDP.DataType = 5;  MDP.MaxLength = 1; MDP.vScale = 0; 

      MDP = new DOMDProp();
        MDOCMBValueParser.SetProp(CMBVALUEPARS_NUOFVILIINME, MDP);
        MDP.Index = CMBVALUEPARS_NUOFVILIINME; MDP.ObjTag = "NUOFVILIINME";
        MDP.Name = "NumberOfVisibleLinesInMemo"; MDP.UIName = "Number Of Visible Lines In Memo"; MDP.GUID = "BAB11D53-664D-414A-9775-A35C3E01ACD0";
        MDP.Group = "Memo Specific Addtional Properties";
        MDP.DataType = 1;  MDP.MaxLength = 9; MDP.vScale = 0; 

        MDP = new DOMDProp();
        MDOCMBValueParser.SetProp(CMBVALUEPARS_DECIMAPRECIS, MDP);
        MDP.Index = CMBVALUEPARS_DECIMAPRECIS; MDP.ObjTag = "DECIMAPRECIS";
        MDP.Name = "DecimalPrecision"; MDP.UIName = "Decimal Precision"; MDP.GUID = "4D425A1A-D218-4388-8F9E-2501BBF9ABAD";
       MDP.Group = "Float Specific Addtional Properties";
        MDP.DataType = 1;  MDP.MaxLength = 9; MDP.vScale = 0; 

       MDP = new DOMDProp();
        MDOCMBValueParser.SetProp(CMBVALUEPARS_FLOAFIELMASK, MDP);
        MDP.Index = CMBVALUEPARS_FLOAFIELMASK; MDP.ObjTag = "FLOAFIELMASK";
        MDP.Name = "FloatFieldMask"; MDP.UIName = "Float Field Mask"; MDP.GUID = "6603F760-7754-4630-B2BA-041715D94011";
        MDP.Group = "Float Specific Addtional Properties";
        MDP.DataType = 5;  MDP.MaxLength = 50; MDP.vScale = 0; 

          MDP = new DOMDProp();
        MDOCMBValueParser.SetProp(CMBVALUEPARS_NULLASZERO, MDP);
        MDP.Index = CMBVALUEPARS_NULLASZERO; MDP.ObjTag = "NULLASZERO";
        MDP.Name = "NullAsZero"; MDP.UIName = "Null As Zero"; MDP.GUID = "5D90B491-ED4C-4EF8-B835-4F1113B50B12";
        MDP.Group = "Float Specific Addtional Properties";
        MDP.DataType = 11;  MDP.MaxLength = 9; MDP.vScale = 0; 

        MDP = new DOMDProp();
        MDOCMBValueParser.SetProp(CMBVALUEPARS_NUMBEOFCOLUM, MDP);
        MDP.Index = CMBVALUEPARS_NUMBEOFCOLUM; MDP.ObjTag = "NUMBEOFCOLUM";
        MDP.Name = "NumberOfColumns"; MDP.UIName = "Number Of Columns"; MDP.GUID = "6BFB440C-5DD7-4A2B-A745-2F2B88F763CB";
        MDP.Group = "Combo Specific Additional Properties";
        MDP.DataType = 1;  MDP.MaxLength = 9; MDP.vScale = 0; 

        MDP = new DOMDProp();
        // Other properties use their own index space, 1 and 2. These match the cases in
        // GetOtherPropByIndex and SetOtherPropByIndex, not the property constants.
        MDOCMBValueParser.SetOtherProp(1,MDP);
        MDP.Index = 1; MDP.ObjTag = "ELEMENTS";
        MDP.Name = "Elements"; MDP.UIName = "Elements"; MDP.Description = "array of maps";
        MDP.GUID = "CDBD3630-EABE-4197-A4E6-C1522371240B";
        MDP.Group = "Combo Specific Additional Properties";
        MDP.DataType = 13; MDP.DataTypeName = "IDArray";
        MDP.MaxLength = 10; MDP.vScale = 0;        

        MDP = new DOMDProp();
        MDOCMBValueParser.SetProp(CMBVALUEPARS_COMBOSTYLE, MDP);
        MDP.Index = CMBVALUEPARS_COMBOSTYLE; MDP.ObjTag = "COMBOSTYLE";
        MDP.Name = "ComboStyle"; MDP.UIName = "Combo Style"; MDP.GUID = "3E1C046E-ADAD-40ED-B180-6629646F302F";
        // The domain lists the lowercase codes that computeComboType stores, but parsed text is
        // not checked against them, so any value after 'type=' is kept.
        MDP.Domain = "\"Combo box\",\"combobox\",\"Radio Group\",\"radiogroup\",\"Check Group\",\"checkgroup\"";
        MDP.Group = "Combo Specific Additional Properties";
        MDP.DataType = 5;  MDP.MaxLength = 50; MDP.vScale = 0; 

        MDP = new DOMDProp();
        MDOCMBValueParser.SetProp(CMBVALUEPARS_DEPEONFIELID, MDP);
        MDP.Index = CMBVALUEPARS_DEPEONFIELID; MDP.ObjTag = "DEPEONFIELID";
        MDP.Name = "DependsOnFieldId"; MDP.UIName = "Depends On Field Id"; MDP.GUID = "5071C7F0-E523-4953-B4A8-159E6E658020";
        MDP.Group = "Combo Specific Additional Properties";
        MDP.DataType = 1;  MDP.MaxLength = 9; MDP.vScale = 0; 

       MDP = new DOMDProp();
        MDOCMBValueParser.SetOtherProp(2,MDP);
        MDP.Index = 2; MDP.ObjTag = "ELEMENTINDEX";
        MDP.Name = "ElementsIndex"; MDP.UIName = "Elements Index";
        MDP.GUID = "1550F30B-C781-4976-96A8-0F90164CA95C";
        MDP.Group = "Combo Specific Additional Properties";
        MDP.DataType = 13; MDP.DataTypeName = "IDArray";
        MDP.MaxLength = 10; MDP.vScale = 0;        
        MDOCMBValueParser.SetNumColl(0);

        

        return MDOCMBValueParser;
    }

    /** Gets Metadata for this class instance
    @return Metadata for this class instance
    */
    public DOMDObj GetMD() {
         // Each call lets IOTConnector.InitMetadata work on the shared metadata with the current
         // main form before the metadata is returned.
         DOMDObj MD = GetDOMD_CMBValueParser();
         IOTConnector.InitMetadata(GetMainFrm(),MD);
         return MD;
    }

    /** Gets Metadata for this or any other ClassName
    @return Metadata for this class instance
    */
    public DOMDObj GetMD(String ClassName) {
        try {
            // Failures are logged to standard error and returned as null, so callers must check
            // the result.
            return MyMDOInit.GetMetaData(ClassName);
        } catch (Exception e) {
            System.err.println("[CMBValueParser.GetMD] Exception while computing MetaData: " + e);
            return null;
        }
    }
    
    /** Creates a new Document for klass ClassName
    @return a new IDDocument for klass ClassName
*/

    public IDDocument CreateDocument(String ClassName) {
        try {
            // The local factory is tried first, and the main form's factory only when it yields
            // null. If both yield nothing, or no main form is attached, d.SetMainFrm throws and
            // the catch turns that into a logged null.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);

            if ((d == null) && (MainFrm != null))
                d = MainFrm.CreateDocument(ClassName);

            // The new document inherits this document's main form and IMDB.
            d.SetMainFrm(MainFrm, IMDB);

            return d;
        } catch (Exception e) {
            System.err.println("[CMBValueParser.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

   public void InitDefaults() {
        super.InitDefaults();
    }

    public void Init() throws Exception {
        // Defaults are set first, then MDOInit.Init runs on the same object.
        InitDefaults();
        MDOInit.Init(this);
    }

    /**
     * Indexes 1 to 12 go to the typed setters; any other index is passed to the base class
     * unchanged.
     */
    public void SetPropByIndex(int Idx, IDVariant NewValue){
        if (Idx ==  CMBVALUEPARS_TYPE)
            setTYPE(NewValue);
        else
        if (Idx ==  CMBVALUEPARS_CMBVALUE)
            setCMBVALUE(NewValue);
        else
        if (Idx ==  CMBVALUEPARS_TEXTFIELMASK)
            setTEXTFIELMASK(NewValue);
        else
        if (Idx ==  CMBVALUEPARS_MASKSAVELITE)
            setMASKSAVELITE(NewValue);
        else
        if (Idx ==  CMBVALUEPARS_MASKPLACCHAR)
            setMASKPLACCHAR(NewValue);
        else
        if (Idx ==  CMBVALUEPARS_NUOFVILIINME)
            setNUOFVILIINME(NewValue);
        else
        if (Idx ==  CMBVALUEPARS_DECIMAPRECIS)
            setDECIMAPRECIS(NewValue);
        else
        if (Idx ==  CMBVALUEPARS_FLOAFIELMASK)
            setFLOAFIELMASK(NewValue);
        else
        if (Idx ==  CMBVALUEPARS_NULLASZERO)
            setNULLASZERO(NewValue);
        else
        if (Idx ==  CMBVALUEPARS_NUMBEOFCOLUM)
            setNUMBEOFCOLUM(NewValue);
        else
        if (Idx ==  CMBVALUEPARS_COMBOSTYLE)
            setCOMBOSTYLE(NewValue);
        else
        if (Idx ==  CMBVALUEPARS_DEPEONFIELID)
            setDEPEONFIELID(NewValue);
        else
            super.SetPropByIndex(Idx, NewValue);
    }
  

    
    /**
     * Filled by computeComboElements in input order. Each entry is a one-pair IDMap from an
     * element name to its integer value, or to an empty variant for a bare name.
     */
    public IDArray ELEMENTS = new IDArray();    
    /**
     * Runs parallel to ELEMENTS: position i holds the name of element i. For elements
     * 'Red@1;Blue@2', position 0 is 'Red' and position 1 is 'Blue'.
     */
    public IDArray ELEMENTINDEX = new IDArray();

    /**
     * Exposes the two arrays by the other-property index used in the metadata; any other index
     * defers to the base class.
     */
    public Object GetOtherPropByIndex(int Index){
        Object o;
        switch(Index){
            case 1: o = ELEMENTS; break;
            case 2: o = ELEMENTINDEX; break;
            default: o = super.GetOtherPropByIndex(Index);
        }
        return o;
    }
    
    /**
     * For indexes 1 and 2 the value must be an IDArray, or the cast throws. The base class is
     * notified for every index, including these two.
     */
    public void SetOtherPropByIndex(int Index,Object NewValue){
        switch(Index){
            case 1: ELEMENTS = (IDArray)NewValue; break;
            case 2: ELEMENTINDEX = (IDArray)NewValue; break;
        }
        super.SetOtherPropByIndex(Index,NewValue);
    }
    
    /** Collections management **/

    public IDCollection GetCollByIndex(int Idx) {
        return super.GetCollByIndex(Idx);
    }
   


    /** SQL Queries Construction for MultiTable Objects
    *
    * @ param SqlText  SqlText[0] string array, use if SqlText[0] == null
    * @ param MasterTableAlias  table alias for master table, or "" if no alias used
    * @ param ColAssignment List of ColAssignmentEntry definining which column of which table to map to the class properties
    */
    public void GetMasterQuery(String[] SqlText,IDVariant MasterTableAlias, LinkedList ColAssignment) {
    }

    public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
           String[] SqlText = new String[6];
           if (SqlText[0] ==null)
            super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
           else {

                StringBuffer SQL = new StringBuffer();
                for(int i=0;i<6;i++){
                    if (SqlText[i] == null) continue;
                    SQL.append(SqlText[i]);
                    if (i ==2) {

                        IDVariant AddWC = new IDVariant();
                        DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
                        if (AddWC.stringValue().length()>0) {
                            if (SqlText[i].length()==0)  SQL.append(" where ");
                            else  SQL.append(" and ");
                            SQL.append(AddWC);
                        }
                    }
                }
                SQLStmt.set(new IDVariant(SQL.toString()));
           }
    }

    //////////////////////////    DO NOT MODIFY ABOVE THIS LINE   //////////////////////////////////////////////////////////////////////////////////////////////////////////////// 
    ///////////////////////////////////////////////////


    public void InternalValidate(int     Reason, IDVariant bError)
    {
        MDOInit.InternalValidate(this, Reason, bError);
    }




    public java.lang.String GetDBExpr(int PropIdx) {
        // return "" for not mapped prop to DB
        return "";
    }
   
    public static CMBValueParser CreateCMBValueParser() {
        return CreateCMBValueParser(null, null);
    }

    public static CMBValueParser CreateCMBValueParser(Object mainfrm, Object imdb) {
        return CreateCMBValueParser(mainfrm, imdb, null);
    }

    /**
     * mainfrmCF is used only as a fallback for mainfrm when a class name is registered. With no
     * class name, mainfrmCF is ignored.
     */
    public static CMBValueParser CreateCMBValueParser(Object mainfrm, Object imdb, Object mainfrmCF) {
        CMBValueParser newobj = null;
        // Without a registered class name the object is built directly; it is attached only if
        // mainfrm is non-null.
        if (ClassName == null)
            newobj = new CMBValueParser((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
        else {
            if (mainfrm == null) mainfrm = mainfrmCF;
            // With neither form available, no object is made and null is returned.
            if (mainfrm != null) {
                IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
                // A name without a dot is created by the application itself. A dotted name such as
                // 'Pkg.MyParser' is split into the component namespace 'Pkg' and the document name
                // 'MyParser'.
                if (ClassName.lastIndexOf('.') == -1)
                    newobj = (CMBValueParser)app.CreateDocument(ClassName);
                else {
                    String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null)
                        newobj = (CMBValueParser)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
                    else {
                        // A missing component is reported to the application's DTT object, with
                        // the class name as a parameter, and the factory returns null.
                        app.getDTTObj().AddMsg(1,"",191,"CreateCMBValueParser","Can't find component " +CompNameSpace+ " while handling CMBValueParser class factory");
                        app.getDTTObj().AddParameter("","","ClassName",ClassName);
                    }
                }
            }
        }
        return newobj;
    }

    /**
     * Affects every later call to CreateCMBValueParser, for all callers.
     */
    public static synchronized void SetClassName(String cn){
        ClassName = cn;
    }
  
    /**
     * Changes the shared metadata, so every instance sees the concept. The lock is on the single
     * property, so concurrent writers of that property take turns.
     */
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept){
       DOMDObj MD = GetDOMD_CMBValueParser();
       DOMDProp MPR = MD.GetProp(PropIdx.intValue());
       synchronized(MPR){
            MPR.Concept = Concept.stringValue();
        }
    }

    /**
     * OnShow receives the form name as a mutable variant before it is used. An empty name opens no
     * form and returns null.
     */
    public WebForm Show(int OpenAs) {
        DOMDObj MD = GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);
        OnShow(ClassName);
        if (ClassName.stringValue().length() > 0)
            return  WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,(IDDocument)this);
        else
            return null;
    }

    public static boolean IsMyInstance(Object obj) {
        return  (obj instanceof CMBValueParser);
    }

    /**
     * With FullName false and a class in a package, the package and its dot are dropped:
     * "ValleRio.CMBValueParser" becomes "CMBValueParser".
     */
    public static String GetClassName(boolean FullName) {
         if (FullName)
            return CMBValueParser.class.getName();
         else
         if (Glb.ClassWithPackage(CMBValueParser.class))
             return CMBValueParser.class.getName().substring(CMBValueParser.class.getPackage().getName().length()+1);
         else
             return CMBValueParser.class.getName();
     }

    public void AfterSQLQuery(IDVariant SQLQuery,IDVariant Type,IDCachedRowSet RecordSet, IDVariant Error){
        // Forwards to the main form's DocHelper when one exists. MainFrm itself must be set,
        // because it is dereferenced before the check.
        if (MainFrm.DocHelper != null)
                MainFrm.DocHelper.AfterSQLQuery(this,SQLQuery,Type,RecordSet,Error);
    }

    /**
     * Same forwarding rule as AfterSQLQuery: the DocHelper decides the property definition, and
     * MainFrm must be attached.
     */
    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition){
        if (MainFrm.DocHelper != null)
                MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName,PropertyDefinition);
    }



	/**
	 * Builds an attached parser with CMBVALUE and TYPE taken from the two arguments. It does not
	 * parse, so doParse must be called next before reading the derived properties. Errors are
	 * reported through MainFrm.ErrObj and yield null.
	 */
	public static CMBValueParser create(IDVariant CMBVALUE,IDVariant type, MyWebEntryPoint MainFrm, IMDBObj IMDB){
	   	StringBuffer	TransID = new StringBuffer() ;
		int		TransCount			= 0 ;
	    int		ReturnStatus	    = 0 ;
		try
		{
		    CMBValueParser v_CVP = null;
		    // With a non-null MainFrm, the constructor attaches the object and allocates the
		    // property array before the setters below write into it.
		    v_CVP = new CMBValueParser(MainFrm,IMDB);
		    v_CVP.setCMBVALUE(new IDVariant(CMBVALUE));
		    v_CVP.setTYPE(new IDVariant(type));
		    return v_CVP;
		}
		catch(Exception _e)
		{
		    MainFrm.ErrObj.ProcError("CMBValueParser", "create", _e) ;
	  	            return null;
		}
	
	}



	private int parseContentPartOfCMBValue(){
 	   StringBuffer	TransID = new StringBuffer() ;
			int		TransCount			= 0 ;
		    int		ReturnStatus	    = 0 ;
		    IDVariant v_ELEMENTVALUE = null;
		    IDArray v_STRINGELEMEN = null;
        try
		{
            // The arrays are replaced rather than cleared, so repeated parses don't accumulate
            // elements. Anyone holding the old arrays keeps the old content.
            ELEMENTS = new IDArray();
            ELEMENTINDEX = new IDArray();

		    // The element list is the text that SH.rightUpToDelimiter extracts from CMBVALUE at
		    // ']'. It is then split on ';' into an array of raw elements.
		    v_ELEMENTVALUE = SH.rightUpToDelimiter(getCMBVALUE(),new IDVariant("]"),new IDVariant(1L),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB); 
	        v_STRINGELEMEN = SH.tokenizeToArray(v_ELEMENTVALUE,new IDVariant(";"),new IDVariant(""),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB); 
	        computeComboElements(v_STRINGELEMEN);
		return 0;
		}
		catch(Exception _e)
		{
		    MainFrm.ErrObj.ProcError("CMBValueParser", "parseContentPartOfCMBValue", _e) ;
	  	            return -1;
		}
	
	}



	private boolean computeNumberOfColumns(IDVariant inputString){
 	   StringBuffer	TransID = new StringBuffer() ;
			int		TransCount			= 0 ;
		    int		ReturnStatus	    = 0 ;
		    IDVariant v_EXPECTBEHAVI = null;
		    IDVariant v_FONUOFCOASST = null;
		    
		    
        try
		{
		     // Starts false, so only an input containing 'columns=' can yield true.
		     v_EXPECTBEHAVI = new IDVariant(false); 
            // A position above 0 from IDL.Find means the text was found. Given 'columns=3', the
            // part after '=' becomes NUMBEOFCOLUM 3.
            if(IDL.Find(inputString,new IDVariant("columns=")).compareTo(new IDVariant(0L),true) >0){
                
                v_FONUOFCOASST = SH.rightUpToDelimiter(inputString,new IDVariant("="),new IDVariant(1L),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB); 
                if(IDL.IsNumber(v_FONUOFCOASST)){
                    setNUMBEOFCOLUM(IDL.ToInteger(v_FONUOFCOASST));
                }else{
                    // A non-numeric value such as 'columns=x' falls back to 2 and logs a warning.
                    // The method still returns true, because the key was present.
                    setNUMBEOFCOLUM(new IDVariant(2L));
                    MainFrm.DTTObj.Add(new IDVariant("Unexpected value for columns, setting it to 2").stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue()); 
                }
                v_EXPECTBEHAVI = new IDVariant(true); 
            }else{
                // Without the key, NUMBEOFCOLUM is left unchanged and the result is false.
                MainFrm.DTTObj.Add(new IDVariant("Unexpected inputString without columns info").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue()); 
                v_EXPECTBEHAVI = new IDVariant(false); 
            }
		return v_EXPECTBEHAVI.booleanValue();
		}
		catch(Exception _e)
		{
		    MainFrm.ErrObj.ProcError("CMBValueParser", "computeNumberOfColumns", _e) ;
	  	            return false;
		}
	
	}



	private boolean stringContainsColumnsInfo(IDVariant inputString){
 	   StringBuffer	TransID = new StringBuffer() ;
			int		TransCount			= 0 ;
		    int		ReturnStatus	    = 0 ;
		    IDVariant v_COLUINFOFOUN = null;
        try
		{
		    // Applies the same test as computeNumberOfColumns but sets nothing.
		    v_COLUINFOFOUN = new IDVariant((IDL.Find(inputString,new IDVariant("columns=")).compareTo(new IDVariant(0L),true)>0)); 
		return v_COLUINFOFOUN.booleanValue();
		}
		catch(Exception _e)
		{
		    MainFrm.ErrObj.ProcError("CMBValueParser", "stringContainsColumnsInfo", _e) ;
	  	            return false;
		}
	
	}



	private boolean computeComboType(IDVariant inputString){
 	   StringBuffer	TransID = new StringBuffer() ;
			int		TransCount			= 0 ;
		    int		ReturnStatus	    = 0 ;
		    IDVariant v_EXPECTBEHAVI = null;
		    IDVariant v_TYPEVALUE = null;
		    
        try
		{
		     v_EXPECTBEHAVI = new IDVariant(false); 
            // For a token like 'type=radiogroup', everything after '=' is stored as COMBOSTYLE.
            // The text arrives lowercased from parseInfoPartCMBValue.
            if(IDL.Find(inputString,new IDVariant("type=")).compareTo(new IDVariant(0L),true) >0){
                
                v_TYPEVALUE = SH.rightUpToDelimiter(inputString,new IDVariant("="),new IDVariant(1L),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB); 
                setCOMBOSTYLE(new IDVariant(v_TYPEVALUE));
                v_EXPECTBEHAVI = new IDVariant(true); 
            }else{
                // Without 'type=', COMBOSTYLE is left unchanged and the result is false.
                MainFrm.DTTObj.Add(new IDVariant("Unexpected inputString without type info").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue()); 
                v_EXPECTBEHAVI = new IDVariant(false); 
            }
		return v_EXPECTBEHAVI.booleanValue();
		}
		catch(Exception _e)
		{
		    MainFrm.ErrObj.ProcError("CMBValueParser", "computeComboType", _e) ;
	  	            return false;
		}
	
	}



	private boolean stringContainsTypeInfo(IDVariant inputString){
 	   StringBuffer	TransID = new StringBuffer() ;
			int		TransCount			= 0 ;
		    int		ReturnStatus	    = 0 ;
		    IDVariant v_TYPEINFOFOUN = null;
        try
		{
		    // Applies the same test as computeComboType but sets nothing.
		    v_TYPEINFOFOUN = new IDVariant((IDL.Find(inputString,new IDVariant("type=")).compareTo(new IDVariant(0L),true)>0)); 
		return v_TYPEINFOFOUN.booleanValue();
		}
		catch(Exception _e)
		{
		    MainFrm.ErrObj.ProcError("CMBValueParser", "stringContainsTypeInfo", _e) ;
	  	            return false;
		}
	
	}



	private int computeComboElements(IDArray stringElements){
 	   StringBuffer	TransID = new StringBuffer() ;
			int		TransCount			= 0 ;
		    int		ReturnStatus	    = 0 ;
		    IDMap  v_MAP = null ;
        try
		{
            for(IDVariant I = new IDVariant(0L); I.compareTo(new IDVariant(stringElements.Size()),true) <0; I = IDL.Add(I, new IDVariant(1L))){
                v_MAP = new IDMap(); 
                IDVariant v_ELEMENT = null;
                IDVariant v_NAME = null;
                IDVariant v_VALUE = null;
                
                
                // Surrounding spaces are trimmed, so ' Red@1 ' parses like 'Red@1'.
                v_ELEMENT = IDL.Trim(stringElements.get_Value(I),true,true);
                // These defaults are overwritten by parseCurrentElement. If it fails before
                // writing them, the entry becomes an empty name mapped to 0.
                v_NAME = new IDVariant(""); 
                v_VALUE = new IDVariant(0L); 
                parseCurrentElement(v_ELEMENT,v_NAME,v_VALUE, MainFrm,IMDB); 
                // Each element gets its own map, so duplicate names produce separate entries
                // instead of overwriting one another.
                v_MAP.set_Value(v_NAME,v_VALUE);
                ELEMENTS.add_Object(v_MAP);
                ELEMENTINDEX.set_Value(I,v_NAME);
            }	     
		
		return 0;
		}
		catch(Exception _e)
		{
		    MainFrm.ErrObj.ProcError("CMBValueParser", "computeComboElements", _e) ;
	  	            return -1;
		}
	
	}



	private int identifyCmbInfo(IDVariant bracketPart,IDVariant typeInfo,IDVariant dependsOnInfo,IDVariant ColumnsInfo){
 	   StringBuffer	TransID = new StringBuffer() ;
			int		TransCount			= 0 ;
		    int		ReturnStatus	    = 0 ;
		    StringTokenizer  v_ST = null ;
        try
		{
            // Tokens are split on ','. Each token is tested for all three keys independently, so a
            // later token with the same key replaces an earlier one, and one token can fill more
            // than one holder.
            v_ST = new StringTokenizer(); 
            v_ST.setString(bracketPart,new IDVariant(","));
            while(v_ST.hasNext()){
                IDVariant v_TOKEN = null;
                v_TOKEN = v_ST.next();

                // Only the presence of the key is tested here. For example, 'columnsx' matches,
                // but computeNumberOfColumns then rejects it for lacking 'columns='.
                if(IDL.Find(v_TOKEN,new IDVariant("type")).compareTo(new IDVariant(0L),true) >0){
                    typeInfo.set(new IDVariant(v_TOKEN));
                }
                if(IDL.Find(v_TOKEN,new IDVariant("columns")).compareTo(new IDVariant(0L),true) >0){
                    ColumnsInfo.set(new IDVariant(v_TOKEN));
                }
                if(IDL.Find(v_TOKEN,new IDVariant("dependson")).compareTo(new IDVariant(0L),true) >0){
                    dependsOnInfo.set(new IDVariant(v_TOKEN));
                }
            }
		return 0;
		}
		catch(Exception _e)
		{
		    MainFrm.ErrObj.ProcError("CMBValueParser", "identifyCmbInfo", _e) ;
	  	            return -1;
		}
	
	}



	private boolean computeDependsOnFieldId(IDVariant inputString){
 	   StringBuffer	TransID = new StringBuffer() ;
			int		TransCount			= 0 ;
		    int		ReturnStatus	    = 0 ;
		    IDVariant v_EXPECTBEHAVI = null;
		    IDVariant v_FONUOFCOASST = null;		    
		    
        try
		{
		     v_EXPECTBEHAVI = new IDVariant(false); 
            // For 'dependson=7', the value 7 is stored. A non-numeric value is logged and
            // DEPEONFIELID keeps its previous value, yet the result is still true because the key
            // was found.
            if(IDL.Find(inputString,new IDVariant("dependson=")).compareTo(new IDVariant(0L),true) >0){
                
                v_FONUOFCOASST = SH.rightUpToDelimiter(inputString,new IDVariant("="),new IDVariant(1L),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB); 
                if(IDL.IsNumber(v_FONUOFCOASST)){
                    setDEPEONFIELID(IDL.ToInteger(v_FONUOFCOASST));
                }else{
                    MainFrm.DTTObj.Add(new IDVariant("Unexpected value for dependsOn").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue()); 
                }
                v_EXPECTBEHAVI = new IDVariant(true); 
            }else{
                MainFrm.DTTObj.Add(new IDVariant("Unexpected inputString without columns info").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue()); 
                v_EXPECTBEHAVI = new IDVariant(false); 
            }
		return v_EXPECTBEHAVI.booleanValue();
		}
		catch(Exception _e)
		{
		    MainFrm.ErrObj.ProcError("CMBValueParser", "computeDependsOnFieldId", _e) ;
	  	            return false;
		}
	
	}



	// Splits an element of the form "name@value" or "name,value"; an element with only one
	// enclosing parenthesis is kept whole as name with an empty value.
	static public int parseCurrentElement(IDVariant  currentElement,IDVariant currentElementName,IDVariant currentElementValue,MyWebEntryPoint MainFrm, IMDBObj IMDB){
 	   StringBuffer	TransID = new StringBuffer() ;
			int		TransCount			= 0 ;
		    int		ReturnStatus	    = 0 ;
		    IDVariant v_ELESTAWIPAON = null; 
		    IDVariant v_ELEENDWIPAON = null; 
		    StringTokenizer v_ST = null; 
		    
        try
		{
            // True for an element that opens with '(' but does not close with ')', e.g. '(Red@1';
            // the next test covers the mirror case 'Red@1)'.
            v_ELESTAWIPAON = new IDVariant((IDL.Left(currentElement,new IDVariant(1L)).equals(new IDVariant("("),true)) && IDL.Right(currentElement,new IDVariant(1L)).compareTo(new IDVariant(")"),true)!=0); 
            v_ELEENDWIPAON = new IDVariant(IDL.Left(currentElement,new IDVariant(1L)).compareTo(new IDVariant("("),true)!=0 && (IDL.Right(currentElement,new IDVariant(1L)).equals(new IDVariant(")"),true))); 
            if( v_ELESTAWIPAON.booleanValue() || v_ELEENDWIPAON.booleanValue()){
                currentElementName.set(new IDVariant(currentElement)); 
                currentElementValue.set(new IDVariant()); 
            	return 0;
            }
            if((IDL.Left(currentElement,new IDVariant(1L)).equals(new IDVariant("("),true)) && IDL.Right(currentElement,new IDVariant(1L)).equals(new IDVariant(")"),true)){
                 // A fully wrapped element loses its first and last characters, so '(Red@1)' is
                 // parsed as 'Red@1'.
                 currentElement = IDL.SubStr(currentElement,new IDVariant(2L),IDL.Sub(IDL.Length(currentElement),new IDVariant(2L))); 
            }

			// '@' takes precedence over ','. For example, 'A,B@2' gives the name 'A,B' and the
			// value 2.
			if ((IDL.Find(currentElement,new IDVariant("@"))).compareTo(new IDVariant(0L),true) > 0) {
	                v_ST = new StringTokenizer();
		v_ST.setString(currentElement, new IDVariant("@"));

				currentElementName.set(v_ST.next());
				// Only the first two '@'-separated parts are read, so 'X@1@9' yields X and 1. The
				// value goes through IDL.ToInteger.
				currentElementValue.set(IDL.ToInteger(v_ST.next()));
            }
            else if ((IDL.Find(currentElement,new IDVariant(","))).compareTo(new IDVariant(0L),true) > 0) {
                        // The ',' form uses the SH helpers on each side of the comma, so 'Red,1'
                        // gives 'Red' and 1.
                        currentElementName.set(SH.leftUpToDelimiter(currentElement,new IDVariant(","),new IDVariant(1L),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB));
                       currentElementValue.set(IDL.ToInteger(SH.rightUpToDelimiter(currentElement,new IDVariant(","),new IDVariant(1L),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB)));
            }else{
               // Without a separator the element is a bare name, e.g. 'Red', with an empty value.
               currentElementName.set(new IDVariant(currentElement));
					currentElementValue.set(new IDVariant()); 
		}
        return 0;
		}
		catch(Exception _e)
		{
		    MainFrm.ErrObj.ProcError("CMBValueParser", "parseCurrentElement", _e) ;
	  	            return -1;
		}
	
	}



	private boolean parseInfoPartCMBValue(){
 	   StringBuffer	TransID = new StringBuffer() ;
			int		TransCount			= 0 ;
		    int		ReturnStatus	    = 0 ;
		    StringTokenizer  v_ST = null ;
		    IDVariant v_BRACKETPART = null;
		    IDVariant v_BRACPARTFOUN = null;
            IDVariant v_TYPEPART = null; 
            IDVariant v_COLUMNSPART = null; 
            IDVariant v_DEPENDONPART = null; 
             
        try
		{
            v_ST = new StringTokenizer(); 
            // The text before ']' is taken as the header.
            // '[type=radiogroup,columns=3]Red@1;Blue@2' gives '[type=radiogroup,columns=3'.
            v_ST.setString(getCMBVALUE(),new IDVariant("]"));
            v_BRACKETPART = new IDVariant(""); 
            if(v_ST.hasNext()){
                v_BRACKETPART = v_ST.next(); 
            }
            v_BRACPARTFOUN = new IDVariant((IDL.Find(v_BRACKETPART,new IDVariant("[")).compareTo(new IDVariant(0L),true)>0)); 
            // A header without '[' means there is no header at all. For 'Red@1;Blue@2', the style
            // and column count get the defaults 'combobox' and 2, DEPEONFIELID is left as it was,
            // and the result is false.
            if(v_BRACPARTFOUN.equals(new IDVariant(0L),true)){
                setCOMBOSTYLE(new IDVariant("combobox")); 
                setNUMBEOFCOLUM(new IDVariant(2L)); 
                return new IDVariant(false).booleanValue();
            }
            // The '[' is removed and the header lowercased, so 'Type=RadioGroup' matches the
            // lowercase key tests and stores 'radiogroup'.
            v_BRACKETPART = IDL.Replace(v_BRACKETPART,new IDVariant("["),new IDVariant(""));
            v_BRACKETPART = IDL.Lower(v_BRACKETPART);
            v_TYPEPART = new IDVariant(""); 
            v_DEPENDONPART  = new IDVariant("");
            v_COLUMNSPART = new IDVariant(""); 
            // identifyCmbInfo fills the three holders. Any key missing from the header leaves its
            // holder empty, and that key takes the default below.
            identifyCmbInfo(v_BRACKETPART, v_TYPEPART, v_DEPENDONPART, v_COLUMNSPART); 
            if(v_TYPEPART.compareTo(new IDVariant(""),true) != 0){
                computeComboType(v_TYPEPART); 
            }else{
                setCOMBOSTYLE(new IDVariant("combobox")); 
            }
            if(v_COLUMNSPART.compareTo(new IDVariant(""),true) != 0){
                computeNumberOfColumns(v_COLUMNSPART); 
            }else{
                setNUMBEOFCOLUM(new IDVariant(2L)); 
            }
            if(v_DEPENDONPART.compareTo(new IDVariant(""),true) != 0){
                computeDependsOnFieldId(v_DEPENDONPART); 
            }else{
                // Without a dependson key, the field id is reset to an empty variant instead of
                // being kept.
                setDEPEONFIELID(new IDVariant()); 
            }
		// True whenever a header was present, even if a key's value was rejected.
		return new IDVariant(true).booleanValue();
		}
		catch(Exception _e)
		{
		    MainFrm.ErrObj.ProcError("CMBValueParser", "parseInfoPartCMBValue", _e) ;
	  	            return false;
		}
	
	}



	public boolean doParse(){
 	   StringBuffer	TransID = new StringBuffer() ;
			int		TransCount			= 0 ;
		    int		ReturnStatus	    = 0 ;
		    IDVariant v_PARSINFORESU = null ;
        try
		{
		     v_PARSINFORESU = new IDVariant(false); 
            // Dispatch uses the numeric TYPE from the metadata domain. Any other type, such as 1
            // or 3, parses nothing and returns false.
            switch(this.getTYPE().intValue()){
              case 2:
              case 16:
                  // parseNullAsZero runs first so that the marker is gone from CMBVALUE before the
                  // precision is read; for example, '[NullAsZero=true];3' leaves ';3'.
                  parseNullAsZero();
                  parseDecimalPrecision();
                  v_PARSINFORESU = new IDVariant(true); 
                  break;
                case 4:
                    // The element list is parsed before the header, and only the header's result
                    // decides the return value.
                    parseContentPartOfCMBValue();
                    v_PARSINFORESU = new IDVariant(parseInfoPartCMBValue());
                    break; 
                case 5:
                    parseTextFieldMask();
                    v_PARSINFORESU = new IDVariant(true); 
                    break; 
                case 6:
                    parseNumberOfRowsOfMemo();
                    v_PARSINFORESU = new IDVariant(true); 
                    break; 
            }
        	
		return v_PARSINFORESU.booleanValue();
		}
		catch(Exception _e)
		{
		    MainFrm.ErrObj.ProcError("CMBValueParser", "doParse", _e) ;
	  	            return false;
		}
	
	}



	public int parseTextFieldMask(){
 	   StringBuffer	TransID = new StringBuffer() ;
			int		TransCount			= 0 ;
		    int		ReturnStatus	    = 0 ;
		    IDArray v_MASKSTRIPART = null ;
        try
		{
            // An empty CMBVALUE leaves all three text properties unchanged.
            if(IDL.Length(getCMBVALUE()).equals(new IDVariant(0L),true)){
            	return 0;
            }
            // The parts are mask, save-literals flag and placeholder. 'AAA-999;1;*' gives the mask
            // 'AAA-999', MASKSAVELITE true and the placeholder '*'.
            v_MASKSTRIPART = SH.tokenizeToArray(getCMBVALUE(),new IDVariant(";"),new IDVariant(""),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB); 
              
            setTEXTFIELMASK(v_MASKSTRIPART.get_Value(new IDVariant(0L)));

            if((new IDVariant(v_MASKSTRIPART.Size())).compareTo(new IDVariant(2L),true)>=0){
                // Any second part other than '0' counts as true, including text such as 'no'.
                this.setMASKSAVELITE(new IDVariant(v_MASKSTRIPART.get_Value(new IDVariant(1L)).compareTo(new IDVariant("0"),true) != 0)); 
            }else{
                // Missing parts take defaults, so a plain 'A-A-A' gives save-literals 0 and the
                // placeholder '_'.
                setMASKSAVELITE(new IDVariant(0L));
            }

            if((new IDVariant(v_MASKSTRIPART.Size())).compareTo(new IDVariant(3L),true)>=0){
                this.setMASKPLACCHAR(v_MASKSTRIPART.get_Value(new IDVariant(2L))); 
            }else{
                setMASKPLACCHAR(new IDVariant("_")); 
            }
		return 0;
		}
		catch(Exception _e)
		{
		    MainFrm.ErrObj.ProcError("CMBValueParser", "parseTextFieldMask", _e) ;
	  	            return -1;
		}
	
	}



	public int parseNumberOfRowsOfMemo(){
 	   StringBuffer	TransID = new StringBuffer() ;
			int		TransCount			= 0 ;
		    int		ReturnStatus	    = 0 ;
        try
		{
            // The default is 3 lines, kept when CMBVALUE is empty or not numeric. '5' gives 5;
            // 'five' keeps 3 and logs a message.
            setNUOFVILIINME(new IDVariant(3L)); 
            if(this.getCMBVALUE().compareTo(new IDVariant(""),true) != 0){
                if(IDL.IsNumber(this.getCMBVALUE())){
                    this.setNUOFVILIINME(IDL.ToInteger(getCMBVALUE()));
                }else{
                    MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Invalid value(number) defined in CMBVALUE"))
                    .stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());                     
                }
            }
		return 0;
		}
		catch(Exception _e)
		{
		    MainFrm.ErrObj.ProcError("CMBValueParser", "parseNumberOfRowsOfMemo", _e) ;
	  	            return -1;
		}
	
	}



	public int parseDecimalPrecision(){
 	   StringBuffer	TransID = new StringBuffer() ;
			int		TransCount			= 0 ;
		    int		ReturnStatus	    = 0 ;
		    IDVariant v_DECPRESTRVAL = null ;
		    IDVariant v_PRECISION = null ;

        try
		{
            // The default precision 2 is kept unless CMBVALUE contains ';' followed by a non-empty
            // value.
            setDECIMAPRECIS(new IDVariant(2L)); 
            if(this.getCMBVALUE().compareTo(new IDVariant(""),true) != 0){
                if((IDL.Find(getCMBVALUE(),new IDVariant(";"))).compareTo(new IDVariant(0L),true) >0){
                    v_DECPRESTRVAL = SH.rightUpToDelimiter(getCMBVALUE(),new IDVariant(";"),new IDVariant(1L),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB); 
                    if(v_DECPRESTRVAL.compareTo(new IDVariant(""),true) != 0){
                        v_PRECISION = IDL.ToInteger(v_DECPRESTRVAL);
                        // The accepted range is 0 to 3. ';3' gives 3, while ';4' or ';-1' falls
                        // back to 2.
                        if((v_PRECISION.compareTo(new IDVariant(0L),true)>=0) && (v_PRECISION.compareTo(new IDVariant(4L),true)<0)){
                            this.setDECIMAPRECIS(new IDVariant(v_PRECISION));
                        }else{
                            this.setDECIMAPRECIS(new IDVariant(2L));
                        }
                    }
                }
            }
            // The mask is rebuilt on every call, even when CMBVALUE is empty, so FLOAFIELMASK
            // follows the precision just set.
            computeFloatEditMask(); 
		return 0;
		}
		catch(Exception _e)
		{
		    MainFrm.ErrObj.ProcError("CMBValueParser", "parseDecimalPrecision", _e) ;
	  	            return -1;
		}
	
	}


	private int computeFloatEditMask(){
 	   StringBuffer	TransID = new StringBuffer() ;
			int		TransCount			= 0 ;
		    int		ReturnStatus	    = 0 ;
		    IDVariant v_HASCHABEFDEC = null;
		    IDVariant v_HASCHAAFTDEC = null;

        try
		{
            // Twelve '#' digit positions come before the decimal point.
            v_HASCHABEFDEC = new IDVariant("############."); 

            // The fractional part pads an empty string with '#' to DECIMAPRECIS characters, so
            // precision 3 gives '############.###'.
            v_HASCHAAFTDEC = SH.padLeft(new IDVariant(""),this.getDECIMAPRECIS(),new IDVariant("#"),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB); 
            setFLOAFIELMASK(IDL.Add(v_HASCHABEFDEC, v_HASCHAAFTDEC));
		return 0;
		}
		catch(Exception _e)
		{
		    MainFrm.ErrObj.ProcError("CMBValueParser", "computeFloatEditMask", _e) ;
	  	            return -1;
		}
	
	}

	public int parseNullAsZero(){
 	   StringBuffer	TransID = new StringBuffer() ;
			int		TransCount			= 0 ;
		    int		ReturnStatus	    = 0 ;
		    IDVariant v_NUASZETRSEKE = null;
            IDVariant v_NUASZEFASEKE = null;
            IDVariant v_POSTRUE = null;
            IDVariant v_POSFALSE = null;
                 
        try
		{
            // Both markers are lowercased and searched for in a lowercased copy of CMBVALUE, so
            // '[NULLASZERO=TRUE]' matches too.
            v_NUASZETRSEKE =IDL.Lower(new IDVariant("[NullAsZero=true]")); 
            v_NUASZEFASEKE = IDL.Lower(new IDVariant("[NullAsZero=false]")); 
            v_POSTRUE = IDL.Find(IDL.Lower(this.getCMBVALUE()),v_NUASZETRSEKE,new IDVariant(0L)); 
            v_POSFALSE = IDL.Find(IDL.Lower(this.getCMBVALUE()),v_NUASZEFASEKE,new IDVariant(0L)); 
            // The true marker is checked first; if both markers appear, only the true one is
            // removed.
            if(v_POSTRUE.compareTo(new IDVariant(0L),true) >0){
                // Removal writes back the lowercased text, so the whole CMBVALUE loses its case:
                // '[NullAsZero=true]ABC' becomes 'abc'.
                setCMBVALUE(IDL.Replace(IDL.Lower(this.getCMBVALUE()),v_NUASZETRSEKE,new IDVariant("")));
                setNULLASZERO(new IDVariant(true));
            }else if(v_POSFALSE.compareTo(new IDVariant(0L),true) >0){
                    setCMBVALUE(IDL.Replace(IDL.Lower(this.getCMBVALUE()),v_NUASZEFASEKE,new IDVariant("")));
                    setNULLASZERO(new IDVariant(false));
                }else{
                    // With no marker, NULLASZERO is false and CMBVALUE stays as given.
                    setNULLASZERO(new IDVariant(false));
                }
		return 0;
		}
		catch(Exception _e)
		{
		    MainFrm.ErrObj.ProcError("CMBValueParser", "parseNullAsZero", _e) ;
	  	            return -1;
		}
	
	}


}
