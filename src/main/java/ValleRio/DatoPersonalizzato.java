/*
 * Holds one custom data value of a MainModule or Riferimento owner inside the document framework.
 * A DatoPersonalizzatoInfo describes the field, a CustomDataValue carries the stored text and its
 * flags, and the owner supplies the sibling collection and the rendering helper. factory builds an
 * instance, snapshots its stored value, sets its unique id and links the owner;
 * initializeCollection then fills each calculated or combo item's observed collection from its
 * formula and filters combo elements by the parent's selected value. Edits go through
 * setValueAsString, which derives insert, update or delete flags by comparing the new text with
 * the snapshot, and BeforeSave writes them and refreshes the snapshot. Most procedures report
 * exceptions through MainFrm.ErrObj.ProcError and then return -1, null or an empty IDVariant.
 */
package ValleRio;

import NESToolbox.DevTools;
import NESToolbox.NesMath;
import NESToolbox.SH;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDColl;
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
import java.util.ListIterator;

/**
 * Document metadata lives in a static DOMDObj shared by every instance. Per-instance state is
 * bound through SetMainFrm and factory: the entry point, IMDB, the info and value objects, the
 * snapshot, the unique id, the owner and the observed collection.
 */
public class DatoPersonalizzato extends IDDocument
{
    /**
     * Set only by the first SetMainFrm call that finds it null; later calls keep it. Most
     * procedures dereference it for ErrObj, DTTObj or NESToolboxObject, so they expect it to be
     * bound.
     */
    private MyWebEntryPoint MainFrm;
    public void SetMainFrm(Object mainfrm, Object imdb)
    {
            // IMDBChanged is true only for a non-null imdb that either replaces no IMDB or reports
            // a larger DBSize than the one held. For example, a held DBSize of 10 and a new one of
            // 12 rebinds, while 12 followed by 10 does not.
            boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
            // The block runs on the first call or on such an IMDB change; otherwise the call does
            // nothing at all, including the base class call at its end.
            if (MainFrm == null || IMDBChanged)
            {
                if (MainFrm == null)
                {
                    MainFrm = (MyWebEntryPoint)mainfrm;
                }
                // IMDB is replaced every time the block runs, even when MainFrm is kept from an
                // earlier call.
                IMDB = (IMDBObj)imdb;
                // aVars is allocated once per instance, sized by the static MAX_VARS plus
                // BASE_VARS, and MyMDOInit.Initialize runs only alongside that allocation.
                if (aVars == null)
                {
                    aVars = new IDVariant[MAX_VARS + BASE_VARS];
                    MyMDOInit.Initialize(this);
                }
                // DATOPERSINFO and CUSTDATAVALU are built only when none is held; existing ones
                // are kept and rebound below.
                if (DATOPERSINFO == null)
                    DATOPERSINFO = new DatoPersonalizzatoInfo(MainFrm, IMDB);
                if (CUSTDATAVALU == null)
                    CUSTDATAVALU = new CustomDataValue(MainFrm, IMDB);
                DOMDObj MD = GetMD();
                // Every collection listed in the metadata, counted from 1, receives the entry
                // point and imdb, so the observed-elements collection shares this document's
                // context.
                for (int i = 1; i <= MD.GetNumColl(); i++)
                {
                    IDCollection c = GetCollByIndex(i);
                    c.set_MainFrm(MainFrm);
                    c.set_imdb(imdb);
                }
                // The info and value objects are rebound on each run, whether they were created
                // just above or set earlier through setCustomDataInfo or setCustomDataValueObject.
                DATOPERSINFO.SetMainFrm(MainFrm, IMDB);
                CUSTDATAVALU.SetMainFrm(MainFrm, IMDB);
                super.SetMainFrm(mainfrm, imdb);
            }
    }
    
    public Object GetMainFrm()
    {
            return (Object)MainFrm;
    }
    
    /**
     * Returns null until SetMainFrm has bound an entry point; GetModifiedList and GetSchemaCache
     * follow the same rule.
     */
    public IDDocHelper GetDocHelper()
    {
            if ((MainFrm != null))
            {
                return MainFrm.DocHelper;
            }
            else
            {
                return null;
            }
    }

    private IMDBObj IMDB;
    public Object GetIMDB()
    {
            return IMDB;
    }
    
    public void RefreshUI()
    {
            if ((MainFrm != null))
            {
                MainFrm.set_RefreshUI(true);
            }
    }
    
    public LinkedList GetModifiedList()
    {
            if ((MainFrm != null))
            {
                return MainFrm.DOModifiedList;
            }
            else
            {
                return null;
            }
    }
    
    public HashMap GetSchemaCache()
    {
            if ((MainFrm != null))
            {
                return MainFrm.SchemaCache;
            }
            else
            {
                return null;
            }
    }
    
    public IDConnection GetDBObj(boolean Open)
    {
        return super.GetDBObj(Open);
    }
    
    // Static Cache of MetaData
    private static DOMDObj MDODatoPersonalizzato;
    /**
     * Builds the metadata once under the class lock and hands the same DOMDObj to every caller and
     * instance afterwards. Changes made to it, as SetPropertyConcept makes, are therefore seen by
     * all instances.
     */
    public static synchronized DOMDObj GetDOMD_DatoPersonalizzato()
    {
            if ((MDODatoPersonalizzato != null))
            {
                return MDODatoPersonalizzato;
            }
            
            MDODatoPersonalizzato = new DOMDObj();
            MDODatoPersonalizzato.ObjTag = "DatoPersonalizzato";
            MDODatoPersonalizzato.ObjGUID = "CC285558-0074-433A-9210-3246EB7FF476";
            MDODatoPersonalizzato.UIName = "Dato Personalizzato";
            MDODatoPersonalizzato.Services = 0;
            MDODatoPersonalizzato.BaseProps = 0;
            MDODatoPersonalizzato.BaseOtherProps = 0;
            MDODatoPersonalizzato.BaseColls = 0;
            MDODatoPersonalizzato.SetNumProp(0);
            // The six other properties, indexed 1 to 6, must keep the same order as the cases in
            // GetOtherPropByIndex and SetOtherPropByIndex.
            MDODatoPersonalizzato.SetNumOtherProp(6);
            
            DOMDProp MDP = new DOMDProp(); // OBSELEDATPRE
            MDODatoPersonalizzato.SetOtherProp(1, MDP);
            MDP.Index = 1;
            MDP.ObjTag = "OBSELEDATPRE";
            MDP.Name = "ObservedElementsDatoPresonalizzato";
            MDP.UIName = "Observed Elements Dato Presonalizzato";
            MDP.Description = "collection of dato personalizzato that this object is \"following\" (example is C=A*B -> C follows A and B)";
            MDP.GUID = "B2B4D8CA-033D-405D-B818-6CC2411858F6";
            MDP.Transient = true;
            MDP.Visible = true;
            MDP.DataType = 13;
            MDP.DataTypeName = "IDCollection";
            MDP.ChildrenName = "DatoPersonalizzato";
            MDP.MaxLength = 9;
            MDP.vScale = 0;
            
            MDP = new DOMDProp(); // DATOPERSINFO
            MDODatoPersonalizzato.SetOtherProp(2, MDP);
            MDP.Index = 2;
            MDP.ObjTag = "DATOPERSINFO";
            MDP.Name = "DatoPersonalizzatoInfo";
            MDP.UIName = "Dato Personalizzato Info";
            MDP.GUID = "2D5D023D-8F85-43DD-B625-EB1A100AB542";
            MDP.Visible = true;
            MDP.DataType = 13;
            MDP.DataTypeName = "DatoPersonalizzatoInfo";
            MDP.MaxLength = 9;
            MDP.vScale = 0;
            MDP.Private = true;
            
            MDP = new DOMDProp(); // CUSTDATAVALU
            MDODatoPersonalizzato.SetOtherProp(3, MDP);
            MDP.Index = 3;
            MDP.ObjTag = "CUSTDATAVALU";
            MDP.Name = "CustomDataValue";
            MDP.UIName = "Custom Data Value";
            MDP.GUID = "988D405D-D58A-4448-B456-B0C19EB46A65";
            MDP.Visible = true;
            MDP.DataType = 13;
            MDP.DataTypeName = "CustomDataValue";
            MDP.MaxLength = 9;
            MDP.vScale = 0;
            
            MDP = new DOMDProp(); // ORIGSTRIVALU
            MDODatoPersonalizzato.SetOtherProp(4, MDP);
            MDP.Index = 4;
            MDP.ObjTag = "ORIGSTRIVALU";
            MDP.Name = "OriginalStringValue";
            MDP.UIName = "Original String Value";
            MDP.GUID = "EC7395A9-7C00-4037-A634-9D6B5D4B1426";
            MDP.DataType = 5;
            MDP.MaxLength = 1073741823;
            MDP.vScale = 0;
            MDP.Private = true;
            
            MDP = new DOMDProp(); // UNIQUEID
            MDODatoPersonalizzato.SetOtherProp(5, MDP);
            MDP.Index = 5;
            MDP.ObjTag = "UNIQUEID";
            MDP.Name = "UniqueId";
            MDP.UIName = "Unique Id";
            MDP.GUID = "45693EC6-F40E-40E2-9AB7-96D944C601F4";
            MDP.DataType = 5;
            MDP.MaxLength = 50;
            MDP.vScale = 0;
            MDP.Private = true;
            
            MDP = new DOMDProp(); // OWNER
            MDODatoPersonalizzato.SetOtherProp(6, MDP);
            MDP.Index = 6;
            MDP.ObjTag = "OWNER";
            MDP.Name = "Owner";
            MDP.UIName = "Owner";
            MDP.GUID = "38AF1203-3FF9-4FF9-9C41-7FD2E579243F";
            MDP.DataType = 13;
            MDP.DataTypeName = "IDatoPersonalizzatoOwner";
            MDP.MaxLength = 10;
            MDP.vScale = 0;
            MDP.Private = true;
            
            // One collection at index 1, the observed-elements collection that GetCollByIndex
            // returns.
            MDODatoPersonalizzato.SetNumColl(1);
    
            DOMDColl MDC = new DOMDColl(); //  OBSELEDATPRE
            MDODatoPersonalizzato.SetColl(1, MDC);
            MDC.Index = 1;
            MDC.Name = "ObservedElementsDatoPresonalizzato";
            MDC.ChildrenName = "DatoPersonalizzato";
            MDC.Transient = true;
            MDC.Visible = true;
            return MDODatoPersonalizzato;
    }
    // End of: Static Cache of MetaData
    
    public DOMDObj GetMD()
    {
            // Each call passes the shared cached metadata, together with this instance's entry
            // point, to IOTConnector.InitMetadata before returning it.
            DOMDObj md = GetDOMD_DatoPersonalizzato();
            IOTConnector.InitMetadata(GetMainFrm(), md);
            return md;
    }
    
    public DOMDObj GetMD(String ClassName)
    {
        try
        {
            // Any exception from the lookup is printed to standard error and turned into a null
            // result.
            return MyMDOInit.GetMetaData(ClassName);
        }
        catch (java.lang.Exception incr)
        {
            
            System.err.println("[" + "DatoPersonalizzato.GetMD" + "] " + "Exception while computing MetaData: " + incr);
            return null;
        }
    }
    
    public IDDocument CreateDocument(String ClassName)
    {
        try
        {
            // MyMDOInit is tried first, and the entry point is used only when that yields null and
            // MainFrm is bound. The result is bound to this document's MainFrm and IMDB. If
            // neither source finds a document, the binding call throws; the catch prints the error
            // and returns null.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (((d == null) && (MainFrm != null)))
                {
                    d = MainFrm.CreateDocument(ClassName);
                }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        }
        catch (java.lang.Exception incr)
        {
            
            System.err.println("[" + "DatoPersonalizzato.CreateDocument" + "] " + "Exception while creating document: " + incr);
            return null;
        }
    }
    
    public DatoPersonalizzato()
    {
    }

    /**
     * Binds the context only when an entry point is given. The no-argument constructor leaves
     * MainFrm, IMDB and aVars unset until SetMainFrm is called.
     */
    public DatoPersonalizzato(MyWebEntryPoint w, IMDBObj imdb)
    {
        if ((w != null))
        {
                SetMainFrm(w, imdb);
        }
    }
    
    public void InitDefaults()
    {
            super.InitDefaults();
    }
    
    public void Init()
    throws Exception
    {
            // Defaults are applied before MDOInit.Init runs on this document.
            InitDefaults();
            MDOInit.Init(this);
    }
    
    public static void ImdbInit(IMDBObj IMDB)
    {
    }
    
    public void SetPropByIndex(int Idx, IDVariant NewValue)
    {
            super.SetPropByIndex(Idx, NewValue);
    }
    
    /**
     * Has the same value as the index of the observed-elements collection in the metadata.
     */
    public static int DATOPERSONAL_OBSELEDATPRE = 1;
    
    /**
     * MAX_VARS and BASE_VARS together size the aVars array that SetMainFrm allocates.
     */
    public static int MAX_VARS;
    
    public static int BASE_VARS;
    
    public Object GetOtherPropByIndex(int Idx)
    {
            // Indexes 1 to 6 follow the order of the metadata built in GetDOMD_DatoPersonalizzato;
            // any other index falls through to the base class.
            switch (Idx)
            {
                case 1:
                    return OBSELEDATPRE;
                case 2:
                    return DATOPERSINFO;
                case 3:
                    return CUSTDATAVALU;
                case 4:
                    return ORIGSTRIVALU;
                case 5:
                    return UNIQUEID;
                case 6:
                    return OWNER;
                    
            }
            return super.GetOtherPropByIndex(Idx);
    }
    
    public void SetOtherPropByIndex(int Idx, Object NewValue)
    {
            // Indexes 4 and 5 store a new IDVariant built from the argument rather than the
            // argument object, so the field does not share the caller's variant. Every index,
            // matched or not, is also passed on to the base class.
            switch (Idx)
            {
                case 1:
                    OBSELEDATPRE = (IDCollection)NewValue; break;
                case 2:
                    DATOPERSINFO = (DatoPersonalizzatoInfo)NewValue; break;
                case 3:
                    CUSTDATAVALU = (CustomDataValue)NewValue; break;
                case 4:
                    ORIGSTRIVALU = new IDVariant((IDVariant)NewValue); break;
                case 5:
                    UNIQUEID = new IDVariant((IDVariant)NewValue); break;
                case 6:
                    OWNER = (IDatoPersonalizzatoOwner)NewValue; break;
                    
            }
            super.SetOtherPropByIndex(Idx, NewValue);
    }
    
    
    public static int BASE_COLLS;
    
    /**
     * Elements this one reads from. initializeCollection fills it from the formula,
     * computeCalcFloat and computeDependsOnElements read it, and getObservers searches it on
     * sibling elements.
     */
    public IDCollection OBSELEDATPRE = new IDCollection();
    
    public IDCollection GetCollByIndex(int Idx)
    {
            // The observed collection sits directly after the base class's BASE_COLLS collections.
            if (Idx == 1 + BASE_COLLS) return OBSELEDATPRE;
            
            return super.GetCollByIndex(Idx);
    }
    
    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
    {
            // Nothing to do
    }
    
    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument
    DummyDoc)
    {
            String[] SqlText = {null, null, null, null, null, null};
            
            if ((SqlText[0] == null))
            {
                super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
                return ;
            }
            
            StringBuffer SQL = new StringBuffer();
            for (int i = 0; i < 6; i++)
            {
                if ((SqlText[i] != null))
                {
                    SQL.append(SqlText[i]);
                    if ((i == 2))
                    {
                        IDVariant AddWC = new IDVariant();
                        DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
        
                        if (AddWC.stringValue().length() > 0)
                        {
                            if ((SqlText[i].length() == 0))
                            {
                                SQL.append(" where ");
                            }
                            else
                            {
                                SQL.append(" and ");
                            }
                            
                            SQL.append(AddWC);
                        }
                    }
                }
            }
            SQLStmt.set(new IDVariant(SQL.toString()));
    }
    
    

    public void InternalValidate(int Reason, IDVariant bError)
    {
        MDOInit.InternalValidate(this, Reason, bError);
    }
    
    public String GetDBExpr(int PropIdx)
    {
            return "";
    }
    
    
    public static DatoPersonalizzato CreateDatoPersonalizzato()
    {
            return CreateDatoPersonalizzato(null, null);
    }
    
    public static DatoPersonalizzato CreateDatoPersonalizzato(Object mainfrm, Object imdb)
    {
            return CreateDatoPersonalizzato(mainfrm, imdb, null);
    }
    
    public static DatoPersonalizzato CreateDatoPersonalizzato(Object mainfrm, Object imdb, Object mainfrmCF)
    {
            // With no class name set, this class is constructed directly. Otherwise an entry point
            // is needed, with mainfrmCF as the fallback, and null is returned when there is none.
            // A name without a dot goes to the application. With dots, the text before the last
            // dot picks a component and the rest names the class: "Comp.MyData" gives component
            // "Comp" and class "MyData". A missing component logs a message with the class name
            // and returns null.
            DatoPersonalizzato newobj = null;
            if (ClassName == null)
            {
                newobj = new DatoPersonalizzato((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
            }
            else
            {
                if (mainfrm == null)
                {
                    mainfrm = mainfrmCF;
                }
                
                if ((mainfrm != null))
                {
                    IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
                    if (ClassName.lastIndexOf('.') == -1)
                    {
                        newobj = (DatoPersonalizzato)app.CreateDocument(ClassName);
                    }
                    else
                    {
                        String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                        WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                        if ((cmp != null))
                        {
                            newobj = (DatoPersonalizzato)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                        }
                        else
                        {
                            app.getDTTObj().AddMsg(1, "", 191, "CreateDatoPersonalizzato", "Can't find component " + CompNameSpace + " while handling DatoPersonalizzato class factory");
                            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                        }
                    }
                }
            }
            return newobj;
    }
    
    private static String ClassName = null;
    
    /**
     * Sets the class name used by every later CreateDatoPersonalizzato call; passing null restores
     * direct construction.
     */
    public static synchronized void SetClassName(String cn)
    {
            ClassName = cn;
    }
    
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
    {
            // Writes into the shared static metadata, so the concept applies to all instances; the
            // lock is taken on the property definition object.
            DOMDObj MD = GetDOMD_DatoPersonalizzato();
            DOMDProp MPR = MD.GetProp(PropIdx.intValue());
            synchronized (MPR)
            {
                MPR.Concept = Concept.stringValue();
            }
    }
    
    public WebForm Show(int OpenAs)
    {
        // OnShow receives the metadata form name and may replace it. An empty name opens no form
        // and returns null.
        DOMDObj MD = GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);
        OnShow(ClassName);
        if (ClassName.stringValue().length() > 0)
        {
                return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, (Object)this);
        }
        return null;
    }
    
    public static boolean IsMyInstance(Object obj)
    {
            return (obj instanceof DatoPersonalizzato);
    }
    
    public static String GetClassName(boolean FullName)
    {
            // The short name drops the package and its dot, for example
            // "ValleRio.DatoPersonalizzato" gives "DatoPersonalizzato".
            return (FullName?DatoPersonalizzato.class.getName():(Glb.ClassWithPackage(DatoPersonalizzato.class)?DatoPersonalizzato.class.getName().substring(DatoPersonalizzato.class.getPackage().getName().length() + 1):DatoPersonalizzato.class.getName()));
    }
    
    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
    {
            // Reads MainFrm.DocHelper directly, so SetMainFrm must have run; without a helper the
            // call does nothing. OnGetNamedPropertyDefinition follows the same rule.
            if ((MainFrm.DocHelper != null))
            {
                MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
            }
    }
    
    
    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
    {
            if ((MainFrm.DocHelper != null))
            {
                MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
            }
    }
    
    /**
     * Each pass takes the text from the first "[" through the next "]" and replaces it with "0",
     * until no "[" is left or the first one has no "]" after it. For example, in "[12]+[7]*2" the
     * "[" is at 1 and the next "]" is the 4th character counted from it, so the cut is 4 long.
     * "[12]" becomes "0", giving "0+[7]*2", and the next pass gives "0+0*2". IDL.Find positions
     * count from 1, and 0 means not found.
     */
    public IDVariant handleNotReplacedCustomData(IDVariant calcValueToBeCalculated)
    {
        // replaces every remaining [..] reference with 0
        StringBuffer sbError_1 = new StringBuffer();
        int TransCount_1 = 0;
        int ReturnStatus_1 = 0;
        
        try
        {
            TransCount_1 = 0;

            IDVariant v_COMPUTSTRING = null;
            v_COMPUTSTRING = new IDVariant(calcValueToBeCalculated);
            IDVariant v_STRCONOPSQBR = new IDVariant(0, 1);
            v_STRCONOPSQBR = new IDVariant(IDL.Find(v_COMPUTSTRING, new IDVariant("[")).compareTo(new IDVariant(0L), true) > 0);
            while (v_STRCONOPSQBR.booleanValue())
            {
                IDVariant v_POSOFFIROPBR = null;
                v_POSOFFIROPBR = IDL.Find(v_COMPUTSTRING, new IDVariant("["));
                IDVariant v_POSOFFIRCLBR = null;
                v_POSOFFIRCLBR = IDL.Find(IDL.SubStr(v_COMPUTSTRING, v_POSOFFIROPBR, IDL.Length(v_COMPUTSTRING)), new IDVariant("]"));
                // An unclosed "[" ends the loop and leaves that bracket and everything after it
                // unchanged, so "1+[7" is returned as it came in.
                if (v_POSOFFIRCLBR.compareTo(new IDVariant(0L), true) <= 0) break;
                IDVariant v_SUSTTHCOUNCD = null;
                v_SUSTTHCOUNCD = IDL.SubStr(v_COMPUTSTRING, v_POSOFFIROPBR, v_POSOFFIRCLBR);
                v_COMPUTSTRING = IDL.Replace(v_COMPUTSTRING, v_SUSTTHCOUNCD, new IDVariant("0"));
                v_STRCONOPSQBR = new IDVariant(IDL.Find(v_COMPUTSTRING, new IDVariant("[")).compareTo(new IDVariant(0L), true) > 0);
            }
            return v_COMPUTSTRING;
        }
        catch (java.lang.Exception svex_1)
        {
            // After an exception the error is reported and an empty IDVariant is returned instead
            // of the partly replaced text.
            MainFrm.ErrObj.ProcError("DatoPersonalizzato", "handleNotReplacedCustomData", svex_1);
        }
        return new IDVariant();
    }
    
    /**
     * Evaluates this element's formula from the values of its observed elements and stores the
     * result through setValueAsString, so the insert or update flags are set just as for a user
     * edit. Returns 0 on success and -1 after reporting an exception.
     */
    public int computeCalcFloat()
    {
        StringBuffer sbError_1 = new StringBuffer();
        int TransCount_1 = 0;
        int ReturnStatus_1 = 0;
        
        try
        {
        
            TransCount_1 = 0;
            DatoPersonalizzatoInfo v_CURRCDATINFO = null;
            v_CURRCDATINFO = getCustomDataInfo();
            IDVariant v_CALVALTOBECA = null;
            // The formula comes back with any NullAsZero tag removed and with spaces inside
            // brackets dropped, so its references read "[id]" and match the replacement text built
            // below.
            v_CALVALTOBECA = extractOnlyFormulaPart();
            IDVariant v_ATLEONNUFOMF = new IDVariant(0, 1);
            ListIterator observedIterator = OBSELEDATPRE.GetLoopCollection().listIterator();
            while (observedIterator.hasNext())
            {
                DatoPersonalizzato observed = (DatoPersonalizzato)observedIterator.next();
                IDVariant v_FIELDVALUE = new IDVariant(0, 5);
                DatoPersonalizzatoInfo v_PARCDAFIEINF = null;
                v_PARCDAFIEINF = observed.getCustomDataInfo();
                // For a combo observed element, the selected text is mapped through that element's
                // info with getComboElementValue, so the formula receives the element's value
                // rather than its label.
                if (v_PARCDAFIEINF.isComboField())
                {
                    IDVariant v_SELESTRINCOM = null;
                    v_SELESTRINCOM = observed.getValueAsString();
                    IDVariant v_COMBELEMVALU = null;
                    v_COMBELEMVALU = v_PARCDAFIEINF.getComboElementValue(v_SELESTRINCOM);
                    
                    // replacing the selected value with the combo element value
                    v_FIELDVALUE = IDL.ToString(v_COMBELEMVALU);
                }
                else
                {
                    v_FIELDVALUE = observed.getValueAsString();
                }
                
                IDVariant v_FIEVALTOBERE = null;
                v_FIEVALTOBERE = new IDVariant(v_FIELDVALUE);
                // An empty observed value is written as "0" to keep the expression evaluable. For
                // example, "[3]*[5]" with field 3 at "2" and field 5 empty becomes "2*0".
                v_FIEVALTOBERE = v_FIELDVALUE.equals(new IDVariant(""), true) ? new IDVariant("0") : v_FIELDVALUE;
                
                // setting "at least one observed cdata" empty flag
                if ((v_FIELDVALUE.equals(new IDVariant(""), true)))
                {
                    v_ATLEONNUFOMF = new IDVariant(-1L);
                }
                // Each observed element replaces its own "[fieldID]" reference. References to
                // fields that are not in the observed collection are left for
                // handleNotReplacedCustomData.
                v_CALVALTOBECA = IDL.Replace(v_CALVALTOBECA, IDL.Add(IDL.Add(new IDVariant("["), IDL.ToString(v_PARCDAFIEINF.getFieldID())), new IDVariant("]")), v_FIEVALTOBERE);
            }
            // Every remaining bracket reference becomes 0 before evaluation.
            v_CALVALTOBECA = handleNotReplacedCustomData(v_CALVALTOBECA);
            IDVariant v_CALCULAVALUE = null;
            v_CALCULAVALUE = NesMath.evaluateExpression(v_CALVALTOBECA, MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
            // When any observed value was empty and the info's NULLASZERO is not set, the computed
            // number is dropped and an empty IDVariant is stored instead. In the "2*0" example,
            // the result 0 is kept only when NULLASZERO is set.
            if ((v_ATLEONNUFOMF.booleanValue()))
            {
                if (!(v_CURRCDATINFO.getNULLASZERO().booleanValue()))
                {
                    v_CALCULAVALUE = new IDVariant();
                }
            }
            setValueAsString(IDL.ToString(v_CALCULAVALUE));
            return 0;
        }
        catch (java.lang.Exception svex_1)
        {
            MainFrm.ErrObj.ProcError("DatoPersonalizzato", "computeCalcFloat", svex_1);
        }
        return -1;
    }
    
    /**
     * Filters this element's combo ELEMENTS by the current value of the single element it
     * observes. It acts only when OBSELEDATPRE holds exactly one item; with none or several,
     * ELEMENTS stays as it is and 0 is returned.
     */
    public int computeDependsOnElements()
    {
        StringBuffer sbError_1 = new StringBuffer();
        int TransCount_1 = 0;
        int ReturnStatus_1 = 0;
        
        try
        {
            TransCount_1 = 0;
            DatoPersonalizzatoInfo v_CURDATFIEINF = null;
            v_CURDATFIEINF = getCustomDataInfo();
            if (((OBSELEDATPRE != null) && (new IDVariant(OBSELEDATPRE.Count())).equals(new IDVariant(1L), true)))
            {
                MainFrm.DTTObj.Add((IDL.FormatMessage(new IDVariant("Observed Cdata Id: |1, Caption: |2"), v_CURDATFIEINF.getFieldID(), v_CURDATFIEINF.getCaption())).stringValue(), (new IDVariant(999L)).intValue(), (new IDVariant(2L)).intValue());
                OBSELEDATPRE.MoveFirst();
                DatoPersonalizzato v_PARENT = null;
                v_PARENT = (DatoPersonalizzato)OBSELEDATPRE.GetAt();
                if (((v_PARENT != null)))
                {
                    DatoPersonalizzatoInfo v_PARCDAFIEINF = null;
                    v_PARCDAFIEINF = v_PARENT.getCustomDataInfo();
                    IDVariant v_ACTUVALOFPAR = null;
                    v_ACTUVALOFPAR = v_PARENT.getValueAsString();
                    // An empty or null parent value empties ELEMENTS and replaces it with a new
                    // IDArray, so readers always find an array.
                    if ((v_ACTUVALOFPAR.equals(new IDVariant(""), true) || v_ACTUVALOFPAR.equals(new IDVariant(), true)))
                    {
                        // clearing the collection and setting to new empty collection (i want a collection where depends on 
                        // elements is never null)
                        v_CURDATFIEINF.ELEMENTS.Clear();
                        v_CURDATFIEINF.ELEMENTS = new IDArray();
                    }
                    else
                    {
                        IDVariant v_INDOFSELSUVA = null;
                        // --*@given a combo value of the parent (v_PARENT.ActualValueOfParent) we have four cases:
                        // --*@ 1) we have the value NULL (or not set). In this scenario the Elements array has to be emptied 
                        // --*@ 2) we have a wrong value (wrong due to a former importexport, a wrong value that has been in the dabase)
                        // --*@ 3) we rightfully have to show the elements of only one of the values.
                        // --*@ 4) we have a value that never will be on the database: ""
                        // --*@therefore, first thing to do is to find the index for the selected value. 
                        // --*@if the value is wrong or null the index will be -1
                        // --*@ if the index will be -1 then we have to pick the values with dependsonvalue = -1
                        v_INDOFSELSUVA = new IDVariant(-1L);
                        IDArray v_IDA = null;
                        v_IDA = v_PARCDAFIEINF.ELEMENTINDEX;
                        IDVariant I = new IDVariant(0, 1);
                        // Searches the parent info's ELEMENTINDEX from position 0 for the parent's
                        // current value. The first match gives the index, and no match leaves -1.
                        // For example, with ELEMENTINDEX "red","blue" and the parent set to
                        // "blue", the index is 1.
                        for (I = new IDVariant(0, 1); I.compareTo(new IDVariant(v_IDA.Size()), true) < 0; I = IDL.Add(I, new IDVariant(1L)))
                        {
                            IDVariant v_VALUE = null;
                            v_VALUE = v_IDA.get_Value(I);
                            if ((v_ACTUVALOFPAR.equals(v_VALUE, true)))
                            {
                                v_INDOFSELSUVA = new IDVariant(I);
                                break;
                            }
                        }
                        // This element's info is parsed with parseCmbValue before its element list
                        // is read for filtering.
                        v_CURDATFIEINF.parseCmbValue();
                        IDArray v_ELEMENTS = null;
                        v_ELEMENTS = v_CURDATFIEINF.getElements();
                        IDArray v_ELEMENTOKEEP = null;
                        v_ELEMENTOKEEP = new IDArray();
                        IDVariant J = new IDVariant(0, 1);
                        // Only the first key of each IDMap is read, and its value names the parent
                        // index the element belongs to. With index 1, an element mapped to 1 is
                        // kept and elements mapped to 0 or -1 are dropped. When the parent value
                        // had no match, only elements mapped to -1 remain.
                        for (J = new IDVariant(0, 1); J.compareTo(new IDVariant(v_ELEMENTS.Size()), true) < 0; J = IDL.Add(J, new IDVariant(1L)))
                        {
                            IDMap v_ELEMENTMAP = null;
                            v_ELEMENTMAP = (IDMap)v_ELEMENTS.get_Object(J);
                            IDArray v_ELEMENTKEYS = null;
                            v_ELEMENTKEYS = v_ELEMENTMAP.GetKeys();
                            IDVariant v_THEONLELENAM = null;
                            // --*@there should be only one key
                            v_THEONLELENAM = v_ELEMENTKEYS.get_Value(new IDVariant(0L));
                            IDVariant v_CURRELEMDEPE = null;
                            // --*@when this value is not set it means it depends on -1.
                            v_CURRELEMDEPE = v_ELEMENTMAP.get_Value(v_THEONLELENAM);
                            if ((v_CURRELEMDEPE.equals(v_INDOFSELSUVA, true)))
                            {
                                v_ELEMENTOKEEP.add_Object(v_ELEMENTMAP);
                            }
                        }
                        // ELEMENTS is replaced by the new array rather than edited in place.
                        v_CURDATFIEINF.ELEMENTS = v_ELEMENTOKEEP;
                    }
                }
            }
            return 0;
        }
        catch (java.lang.Exception svex_1)
        {
            MainFrm.ErrObj.ProcError("DatoPersonalizzato", "computeDependsOnElements", svex_1);
        }
        return -1;
    }
    
    /**
     * Creates the owner-specific instance for a MainModule or Riferimento owner, then snapshots
     * its value, sets its unique id and links the owner. Any other owner gets a debug message and
     * a null result. The type-name check on customDataInfoBase is reported only after creation. An
     * info object of another class throws ClassCastException at its cast; the catch reports it and
     * returns null.
     */
    public static DatoPersonalizzato factory(IDDocument owner, DatoPersonalizzatoInfo customDataInfoBase, MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
        StringBuffer sbError_1 = new StringBuffer();
        int TransCount_1 = 0;
        int ReturnStatus_1 = 0;
        
        try
        {
        
            TransCount_1 = 0;
            DatoPersonalizzato v_CREATEOBJECT = null;
            IDVariant v_OWNEISMAIMOD = null;
            v_OWNEISMAIMOD = new IDVariant(MainModule.IsMyInstance(owner));
            IDVariant v_OWNERISRIFER = null;
            v_OWNERISRIFER = new IDVariant(Riferimento.IsMyInstance(owner));
            IDVariant v_CORCUSDAINTY = new IDVariant(0, 1);
            if ((v_OWNEISMAIMOD.booleanValue()))
            {
                MainModule v_MM = null;
                v_MM = (MainModule)owner;
                // checking type
                v_CORCUSDAINTY = new IDVariant((new IDVariant(customDataInfoBase.TypeName())).equals(new IDVariant(MainModuleDatoPersonalizzatoInfo.GetClassName(new IDVariant(0L).booleanValue())), true));
                MainModuleDatoPersonalizzatoInfo v_CFI = null;
                v_CFI = (MainModuleDatoPersonalizzatoInfo)customDataInfoBase;
                IDVariant v_ISMODELLO = null;
                // ISMODELLO is true when the owner's type name equals the name that
                // ModelloEvento.GetClassName returns. It is passed to
                // MainModuleDatoPersonalizzato.create together with the owner's main id.
                v_ISMODELLO = new IDVariant((new IDVariant(owner.TypeName())).equals(new IDVariant(ModelloEvento.GetClassName(new IDVariant(0L).booleanValue())), true));
                v_CREATEOBJECT = MainModuleDatoPersonalizzato.create(v_CFI, v_MM.getMainID(), v_ISMODELLO, MainFrm, IMDB);
            }
            else
            {
                if ((v_OWNERISRIFER.booleanValue()))
                {
                    Riferimento R = null;
                    R = (Riferimento)owner;
                    // checking type
                    v_CORCUSDAINTY = new IDVariant((new IDVariant(customDataInfoBase.TypeName())).equals(new IDVariant(RiferimentoDatoPersonalizzatoInfo.GetClassName(new IDVariant(0L).booleanValue())), true));
                    RiferimentoDatoPersonalizzatoInfo v_RDI = null;
                    v_RDI = (RiferimentoDatoPersonalizzatoInfo)customDataInfoBase;
                    v_CREATEOBJECT = RdatoPersonalizzato.create(R, v_RDI, MainFrm, IMDB);
                }
                else
                {
                    MainFrm.DTTObj.Add((new IDVariant("Only main module and riferimenti supported")).stringValue(), (new IDVariant(999L)).intValue(), (new IDVariant(1L)).intValue());
                }
            }
            if (!(v_CORCUSDAINTY.booleanValue()))
            {
                MainFrm.DTTObj.Add((new IDVariant("WRONG CLASS PASSED")).stringValue(), (new IDVariant(999L)).intValue(), (new IDVariant(1L)).intValue());
            }
            
            if ((v_CREATEOBJECT != null))
            {
                IDVariant v_CURRSTORVALU = null;
                // The stored value is snapshotted before any edit, so setValueAsString can tell a
                // first insert (empty snapshot) from an update of a saved value.
                v_CURRSTORVALU = v_CREATEOBJECT.CUSTDATAVALU.getValue();
                v_CREATEOBJECT.storeOriginalStringValue(v_CURRSTORVALU);
                // setting unique id
                v_CREATEOBJECT.initializeUniqueId();
                // setting owner
                v_CREATEOBJECT.setOwner((IDatoPersonalizzatoOwner)owner);
            }
            return v_CREATEOBJECT;
        }
        catch (java.lang.Exception svex_1)
        {
            MainFrm.ErrObj.ProcError("DatoPersonalizzato", "factory", svex_1);
        }
        return null;
    }
    
    private DatoPersonalizzatoInfo DATOPERSINFO = null;
    public int setCustomDataInfo(DatoPersonalizzatoInfo customDataInfo)
    {
        StringBuffer sbError_1 = new StringBuffer();
        int TransCount_1 = 0;
        int ReturnStatus_1 = 0;
        
        try
        {
        
            TransCount_1 = 0;
            // Replaces the field description without rebinding it; SetMainFrm rebinds it on its
            // next run that does any work.
            DATOPERSINFO = customDataInfo;
            return 0;
        }
        catch (java.lang.Exception svex_1)
        {
            MainFrm.ErrObj.ProcError("DatoPersonalizzato", "setCustomDataInfo", svex_1);
        }
        return -1;
    }
    
    public DatoPersonalizzatoInfo getCustomDataInfo()
    {
        StringBuffer sbError_1 = new StringBuffer();
        int TransCount_1 = 0;
        int ReturnStatus_1 = 0;
        
        try
        {
        
            TransCount_1 = 0;
            return DATOPERSINFO;
        }
        catch (java.lang.Exception svex_1)
        {
            MainFrm.ErrObj.ProcError("DatoPersonalizzato", "getCustomDataInfo", svex_1);
        }
        return null;
    }
    
    /**
     * Carries the stored text and the Inserted, Updated and Deleted flags that setValueAsString
     * sets and BeforeSave reads.
     */
    public CustomDataValue CUSTDATAVALU = null;
    public CustomDataValue getCustomDataValueObject()
    {
        StringBuffer sbError_1 = new StringBuffer();
        int TransCount_1 = 0;
        int ReturnStatus_1 = 0;
        
        try
        {
            TransCount_1 = 0;
            return CUSTDATAVALU;
        }
        catch (java.lang.Exception svex_1)
        {
            MainFrm.ErrObj.ProcError("DatoPersonalizzato", "getCustomDataValueObject", svex_1);
        }
        return null;
    }
    
    public int setCustomDataValueObject(CustomDataValue customDataValue)
    {
        StringBuffer sbError_1 = new StringBuffer();
        int TransCount_1 = 0;
        int ReturnStatus_1 = 0;
        
        try
        {
            TransCount_1 = 0;
            CUSTDATAVALU = customDataValue;
        
            return 0;
        }
        catch (java.lang.Exception svex_1)
        {
            MainFrm.ErrObj.ProcError("DatoPersonalizzato", "setCustomDataValueObject", svex_1);
        }
        return -1;
    }
    
    /**
     * Without a value object the dereference throws; the error is reported and an empty IDVariant
     * is returned.
     */
    public IDVariant getValueAsString()
    {
        StringBuffer sbError_1 = new StringBuffer();
        int TransCount_1 = 0;
        int ReturnStatus_1 = 0;
        
        try
        {
            TransCount_1 = 0;
            CustomDataValue v_CDVB = null;
            v_CDVB = getCustomDataValueObject();
            return v_CDVB.getValue();
        }
        catch (java.lang.Exception svex_1)
        {
            MainFrm.ErrObj.ProcError("DatoPersonalizzato", "getValueAsString", svex_1);
        }
        return new IDVariant();
    }
    
    /**
     * The value as last loaded or saved. factory and BeforeSave set it through
     * storeOriginalStringValue, and setValueAsString compares against it.
     */
    private IDVariant ORIGSTRIVALU = new IDVariant(0, 5);
    /**
     * A non-empty value over an empty snapshot raises Inserted, and over a saved snapshot it
     * raises Updated. An empty value over a saved snapshot clears the text and raises Updated and
     * Deleted. Null counts as empty. For example, snapshot "" with value "5" gives Inserted;
     * snapshot "5" with value "" gives Updated plus Deleted.
     */
    public int setValueAsString(IDVariant value)
    {
        StringBuffer sbError_1 = new StringBuffer();
        int TransCount_1 = 0;
        int ReturnStatus_1 = 0;
        
        try
        {
            TransCount_1 = 0;
            CustomDataValue v_CDVB = null;
            v_CDVB = getCustomDataValueObject();
            if (((IDL.NullValue(value, new IDVariant(""))).equals(new IDVariant(""), true)))
            {
                this.set_Updated(new IDVariant(0L).booleanValue());
                
                IDVariant v_CURRENTVALUE = null;
                v_CURRENTVALUE = v_CDVB.getValue();
                // When both the snapshot and the current text are empty, nothing was saved and
                // nothing is pending, so all three flags are cleared.
                if ((IDL.NullValue(ORIGSTRIVALU, new IDVariant("")).compareTo(new IDVariant(""), true) == 0) && v_CURRENTVALUE.compareTo(new IDVariant(""), true) == 0)
                {
                    // il dato e' presente, ma siccome e' vuoto, sostanzialmente non e' presente
                    v_CDVB.set_Inserted(new IDVariant(0L).booleanValue());
                    v_CDVB.set_Updated(new IDVariant(0L).booleanValue());
                    v_CDVB.set_Deleted(new IDVariant(0L).booleanValue());
                }
                else
                {
                    DevTools.ToBeReviewed(new IDVariant("this entire method has been created by duplicating the old setValue and the comment below was written with that in mind."), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
                    // to cover this case:
                    // inseriamo un dato personalizzato e non lo persistiamo su db. lo cancelliamo
                    // in sostanza su db LOGICAMENTE non c'e' ma non lo abbiamo veramente persistito
                    IDVariant v_ORSTVAISNOEM = null;
                    // Updated and Deleted follow the snapshot. With snapshot "" after an unsaved
                    // entry "x", both stay cleared, so clearing it writes nothing. With snapshot
                    // "x", both are raised.
                    v_ORSTVAISNOEM = new IDVariant(ORIGSTRIVALU.compareTo(new IDVariant(""), true) != 0);
                    // quando e' gia presente a db ORIGSTRIVALU non e' vuoto
                    v_CDVB.setValue(new IDVariant(""));
                    v_CDVB.set_Inserted(new IDVariant(0L).booleanValue());
                    v_CDVB.set_Updated(v_ORSTVAISNOEM.booleanValue());
                    v_CDVB.set_Deleted(v_ORSTVAISNOEM.booleanValue());
                    this.set_Updated(new IDVariant(-1L).booleanValue());
                }
            }
            else
            {
                // Deleted is cleared first, so a value re-entered after a pending deletion counts
                // as an update again.
                v_CDVB.set_Deleted(new IDVariant(0L).booleanValue());
                
                if (((IDL.NullValue(ORIGSTRIVALU, new IDVariant(""))).equals(new IDVariant(""), true)))
                {
                    // inserito
                    v_CDVB.set_Inserted(new IDVariant(-1L).booleanValue());
                }
                else
                {
                    // updated
                    v_CDVB.set_Updated(new IDVariant(-1L).booleanValue());
                }

                v_CDVB.setIsModello(new IDVariant(v_CDVB.getIsModello()));
                v_CDVB.setValue(value);
                // On the insert path only Inserted was raised above, so this copies whatever
                // Updated state the value object already had.
                this.set_Updated(v_CDVB.Updated());
            }
            return 0;
        }
        catch (java.lang.Exception svex_1)
        {
            MainFrm.ErrObj.ProcError("DatoPersonalizzato", "setValueAsString", svex_1);
        }
        return -1;
    }
    
    /**
     * Links dependencies across the owner's not-yet-initialized collection, then hands the same
     * collection back to the owner. Every observed collection is filled before any
     * computeDependsOnElements call, because that call reads OBSELEDATPRE. Each element is
     * compared with every element of the collection, itself included, so the work grows with the
     * square of the count.
     */
    public static int initializeCollection(IDatoPersonalizzatoOwner owner, MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
        StringBuffer sbError_1 = new StringBuffer();
        int TransCount_1 = 0;
        int ReturnStatus_1 = 0;
        
        try
        {
            // ## ciclo le collection
            TransCount_1 = 0;
            IDCollection v_DATPERBASCOL846 = null;
            v_DATPERBASCOL846 = owner.GetNonInitializedDatoPersonalizzatoCollection();
            ListIterator outerIterator = v_DATPERBASCOL846.GetLoopCollection().listIterator();
            while (outerIterator.hasNext())
            {
                DatoPersonalizzato outerItem = (DatoPersonalizzato)outerIterator.next();
                DatoPersonalizzatoInfo v_OUTCDAFIEINF = null;
                v_OUTCDAFIEINF = outerItem.getCustomDataInfo();
                IDVariant v_ISCALCFIELD = null;
                // Types 16 and 4, labelled "Calc (Float)" and "Combo" in BeforeSave's message
                // table, are the only types whose formula is searched.
                v_ISCALCFIELD = new IDVariant((v_OUTCDAFIEINF.getCustomDataType()).equals(new IDVariant(16L), true));
                IDVariant v_ISCOMBOFIELD = null;
                v_ISCOMBOFIELD = new IDVariant((v_OUTCDAFIEINF.getCustomDataType()).equals(new IDVariant(4L), true));
                // se non e' né un campo calcolato né una combo (quello che ha gli elements)
                // non fare niente
                IDVariant v_OBSNEETOBESE = null;
                v_OBSNEETOBESE = new IDVariant((v_ISCALCFIELD.booleanValue() || v_ISCOMBOFIELD.booleanValue()));
                if (v_OBSNEETOBESE.booleanValue())
                {
                    IDVariant v_FORMULA = null;
                    // The formula is lowercased and the spaces inside its brackets are removed, so
                    // "[ 5 ]" and "DependsOn=5" match the lowercase search patterns below.
                    v_FORMULA = IDL.Lower(v_OUTCDAFIEINF.getFormulaAsString());
                    v_FORMULA = outerItem.normalizeFormulaSpaces(v_FORMULA);
                    // ## ciclo le collection
                    ListIterator innerIterator = v_DATPERBASCOL846.GetLoopCollection().listIterator();
                    while (innerIterator.hasNext())
                    {
                        DatoPersonalizzato innerItem = (DatoPersonalizzato)innerIterator.next();
                        DatoPersonalizzatoInfo v_INNCDAFIEINF = null;
                        v_INNCDAFIEINF = innerItem.getCustomDataInfo();
                        IDVariant v_CDATAID = null;
                        v_CDATAID = v_INNCDAFIEINF.getFieldID();
                        IDVariant v_INNEFOUINFOR = null;
                        // An inner element is observed when the formula contains "[id]" or
                        // "dependson=id" for its field id. "[3]*[5]" links the elements with ids 3
                        // and 5, and "dependson=7" links the element with id 7. The match is a
                        // plain substring search.
                        v_INNEFOUINFOR = new IDVariant(IDL.Find(v_FORMULA, IDL.FormatMessage(new IDVariant("[|1]"), v_CDATAID)).compareTo(new IDVariant(0L), true) > 0);
                        IDVariant v_DEPONFOUINFO = null;
                        v_DEPONFOUINFO = new IDVariant(IDL.Find(v_FORMULA, IDL.FormatMessage(new IDVariant("dependson=|1"), v_CDATAID)).compareTo(new IDVariant(0L), true) > 0);
                        IDVariant v_DAPEINNETOBO = null;
                        v_DAPEINNETOBO = new IDVariant((v_INNEFOUINFOR.booleanValue() || v_DEPONFOUINFO.booleanValue()));
                        if (v_DAPEINNETOBO.booleanValue())
                        {
                            // An inner element is added once for each outer element that
                            // references it, so one element can sit in several observed
                            // collections.
                            outerItem.OBSELEDATPRE.Add(innerItem, null, true, false);
                        }
                    }
                }
            }
            // ## ciclo le collection
            ListIterator updateIterator = v_DATPERBASCOL846.GetLoopCollection().listIterator();
            // Every element is processed, including those with no observed item, which
            // computeDependsOnElements leaves unchanged.
            while (updateIterator.hasNext())
            {
                DatoPersonalizzato updateItem = (DatoPersonalizzato)updateIterator.next();
                // su tutti aggiorno la dependsonelements (perche potrebbero dipendere da calcolati e quindi
                // quando il loro dato diventera disabilitato anche loro dovranno esserlo
                updateItem.computeDependsOnElements();
            }
            // ## dati personalizzati alla collection
            owner.SetDatoPersonalizzatoCollection(v_DATPERBASCOL846);
            return 0;
        }
        catch (java.lang.Exception svex_1)
        {
            MainFrm.ErrObj.ProcError("DatoPersonalizzato", "initializeCollection", svex_1);
        }
        return -1;
    }
    
    public IDVariant getDescription()
    {
        StringBuffer sbError_1 = new StringBuffer();
        int TransCount_1 = 0;
        int ReturnStatus_1 = 0;
        
        try
        {
            TransCount_1 = 0;
            CustomDataValue v_CDVB = null;
            v_CDVB = getCustomDataValueObject();
            return v_CDVB.getDescription();
        }
        catch (java.lang.Exception svex_1)
        {
            MainFrm.ErrObj.ProcError("DatoPersonalizzato", "getDescription", svex_1);
        }
        return new IDVariant();
    }
    
    private IDVariant UNIQUEID = new IDVariant(0, 5);
    public IDVariant getUniqueId()
    {
        StringBuffer sbError_1 = new StringBuffer();
        int TransCount_1 = 0;
        int ReturnStatus_1 = 0;
        
        try
        {
            TransCount_1 = 0;
            return UNIQUEID;
        }
        catch (java.lang.Exception svex_1)
        {
            MainFrm.ErrObj.ProcError("DatoPersonalizzato", "getUniqueId", svex_1);
        }
        return new IDVariant();
    }
    
    /**
     * Copies the info's unique code into UNIQUEID. getObservers identifies elements by this value,
     * so it must be set before any observer lookup, as factory does.
     */
    public int initializeUniqueId()
    {
        StringBuffer sbError_1 = new StringBuffer();
        int TransCount_1 = 0;
        int ReturnStatus_1 = 0;
        
        try
        {
            TransCount_1 = 0;
            DatoPersonalizzatoInfo v_CDIB = null;
            v_CDIB = getCustomDataInfo();
            IDVariant v_UNCOOFCUDAIB = null;
            v_UNCOOFCUDAIB = v_CDIB.getUniqueCode();
            UNIQUEID = new IDVariant(v_UNCOOFCUDAIB);
            return 0;
        }
        catch (java.lang.Exception svex_1)
        {
            MainFrm.ErrObj.ProcError("DatoPersonalizzato", "initializeUniqueId", svex_1);
        }
        return -1;
    }
    
    /**
     * Finds the siblings that observe this element by scanning each sibling's observed collection
     * in the owner's collection and matching unique ids rather than object references. A sibling
     * that observes another element carrying the same unique id is returned too. Without an owner
     * the dereference throws; the error is reported and null is returned.
     */
    public IDCollection getObservers()
    {
        StringBuffer sbError_1 = new StringBuffer();
        int TransCount_1 = 0;
        int ReturnStatus_1 = 0;
        
        try
        {
            TransCount_1 = 0;
            IDCollection v_COLGENFROARR = null;
            v_COLGENFROARR = new IDCollection();
            // ## ciclo le collection (del owner)
            IDCollection v_OWNERCOLLECT1 = null;
            v_OWNERCOLLECT1 = OWNER.GetDatoPersonalizzatoCollection();
            IDVariant v_UNIQIDOFTHIS = null;
            v_UNIQIDOFTHIS = this.getUniqueId();
            ListIterator ownerIterator = v_OWNERCOLLECT1.GetLoopCollection().listIterator();
            while (ownerIterator.hasNext())
            {
                DatoPersonalizzato candidate = (DatoPersonalizzato)ownerIterator.next();
                // ## ciclo le collection (INTERNA)
                ListIterator observedIterator = candidate.OBSELEDATPRE.GetLoopCollection().listIterator();
                while (observedIterator.hasNext())
                {
                    DatoPersonalizzato observedItem = (DatoPersonalizzato)observedIterator.next();
                    IDVariant v_OBSEELEUNIID = null;
                    v_OBSEELEUNIID = observedItem.getUniqueId();
                    IDVariant v_THISISBEIOBS = null;
                    v_THISISBEIOBS = new IDVariant(v_UNIQIDOFTHIS.equals(v_OBSEELEUNIID, true));
                    if (v_THISISBEIOBS.booleanValue())
                    {
                        v_COLGENFROARR.Add(candidate, null, true, false);
                    }
                }
            }
            return v_COLGENFROARR;
        }
        catch (java.lang.Exception svex_1)
        {
            MainFrm.ErrObj.ProcError("DatoPersonalizzato", "getObservers", svex_1);
        }
        return null;
    }
    
    /**
     * Set by factory and read by getObservers, getOwner and getRenderingHelper.
     */
    private IDatoPersonalizzatoOwner OWNER = null;
    public int setOwner(IDatoPersonalizzatoOwner owner)
    {
        StringBuffer sbError_1 = new StringBuffer();
        int TransCount_1 = 0;
        int ReturnStatus_1 = 0;
        
        try
        {
            TransCount_1 = 0;
            OWNER = owner;
            return 0;
        }
        catch (java.lang.Exception svex_1)
        {
            MainFrm.ErrObj.ProcError("DatoPersonalizzato", "setOwner", svex_1);
        }
        return -1;
    }
    
    public IDDocument getOwner()
    {
        StringBuffer sbError_1 = new StringBuffer();
        int TransCount_1 = 0;
        int ReturnStatus_1 = 0;
        
        try
        {
        
            TransCount_1 = 0;
            return (IDDocument)OWNER;
        }
        catch (java.lang.Exception svex_1)
        {
            MainFrm.ErrObj.ProcError("DatoPersonalizzato", "getOwner", svex_1);
        }
        return null;
    }
    
    public int notifyUiResponsibleAboutUpdatedObsevers()
    {
        // *******************************************************************************
        // questa procedura prende gli observers di this (o il dato personalizzato
        // " this " ) e invoca su ognuno di loro l'update dell'interfaccia utente
        // *******************************************************************************
        StringBuffer sbError_1 = new StringBuffer();
        int TransCount_1 = 0;
        int ReturnStatus_1 = 0;
        
        try
        {
        
            //## ottengo la lista di observers
            TransCount_1 = 0;
            IDCollection v_OBSERVERS = null;
            v_OBSERVERS = getObservers();
            //## ciclo l'observers list
            ListIterator observerIterator = v_OBSERVERS.GetLoopCollection().listIterator();
            while (observerIterator.hasNext())
            {
                DatoPersonalizzato observer = (DatoPersonalizzato)observerIterator.next();
                //## controllo se sono in presenza di un calcolato no, di un dependson yes
                DatoPersonalizzatoInfo v_OBSCDAFIEINF = null;
                v_OBSCDAFIEINF = observer.getCustomDataInfo();
                IDVariant v_NOTIRENDHELP = new IDVariant(0, 1);
                // A calculated observer is only logged and re-rendered here; this procedure does
                // not recompute its value.
                if ((v_OBSCDAFIEINF.isCalcField()))
                {
                    // questo caso non puo esistere perche secondo la logica nessun calcolato ha un
                    // calcolato a cui e subordinato in termini di subordinato-dominante rispetto alla formula
                    MainFrm.DTTObj.Add((IDL.FormatMessage(new IDVariant("calc field found in observer list |1"), v_OBSCDAFIEINF.getFieldID())).stringValue(), (new IDVariant(999L)).intValue(), (new IDVariant(3L)).intValue());
                    v_NOTIRENDHELP = new IDVariant(-1L);
                }
                else
                {
                    // An observer with a positive DEPEONFIELID is given an empty value, which sets
                    // its flags as setValueAsString describes. Its element list is then refiltered
                    // against this element's new value, and its edit is refreshed. Observers that
                    // match neither test are left untouched.
                    if ((v_OBSCDAFIEINF.getDEPEONFIELID().compareTo(new IDVariant(0L), true) > 0))
                    {
                        // observer dipende da me: il suo valore viene svuotato
                        // e i suoi elementi vengono ricalcolati
                        observer.setValueAsString(new IDVariant(""));
                        //## only its parent has changed
                        observer.computeDependsOnElements();
                        //fare avvisare
                        v_NOTIRENDHELP = new IDVariant(-1L);
                    }
                }
                if (v_NOTIRENDHELP.booleanValue())
                {
                    observer.refreshUiValue();
                }
            }
            return 0;
        }
        catch (java.lang.Exception svex_1)
        {
            MainFrm.ErrObj.ProcError("DatoPersonalizzato", "notifyUiResponsibleAboutUpdatedObsevers", svex_1);
        }
        return -1;
    }
    
    /**
     * Needs an owner that has a rendering helper. Without one, a later call throws, the error is
     * reported and -1 is returned.
     */
    public int refreshUiValue()
    {
        // *******************************************************************************
        // questa procedura prende il client  del dato personalizzato e aggiorna il relativo 
        // edit con il valore di this
        // *******************************************************************************
        StringBuffer sbError_1 = new StringBuffer();
        int TransCount_1 = 0;
        int ReturnStatus_1 = 0;
        
        try
        {
        
            TransCount_1 = 0;
            IDVariant v_VALUE = null;
            v_VALUE = getValueAsString();
            
            RenderingHelper v_RH = null;
            v_RH = this.getRenderingHelper();
            
            // aggiornare il suo edit
            DatoPersonalizzatoInfo v_DPI = null;
            v_DPI = this.getCustomDataInfo();
            
            MainFrm.DTTObj.Add((IDL.FormatMessage(new IDVariant("RdatoPers.updateUIValueFromASpecificObserver 3, cdfieldInfo ID:|1,Name: |2"), v_DPI.getFieldID(), v_DPI.getCaption())).stringValue(), (new IDVariant(999L)).intValue(), (new IDVariant(3L)).intValue());
            
            IDVariant v_PROPERTINDEX = null;
            // The helper finds the edit from the field info, and the current value is then pushed
            // to that client component.
            v_PROPERTINDEX = v_RH.getIndexOfField(v_DPI);
            
            v_RH.setPropertyClientComponentReady(v_VALUE, v_PROPERTINDEX, v_DPI);
            return 0;
        }
        catch (java.lang.Exception svex_1)
        {
            MainFrm.ErrObj.ProcError("DatoPersonalizzato", "refreshUiValue", svex_1);
        }
        return -1;
    }
    
    /**
     * Prepares the formula for substitution. It drops a NullAsZero tag, keeps the part that
     * SH.leftUpToDelimiter returns for ";", and removes spaces inside brackets.
     */
    public IDVariant extractOnlyFormulaPart()
    {
        StringBuffer sbError_1 = new StringBuffer();
        int TransCount_1 = 0;
        int ReturnStatus_1 = 0;
        
        try
        {
            TransCount_1 = 0;
            // // ** The magic strings "[NullAsZero=true]" and "[NullAsZero=false]" are removed
            // // ** before the formula part is extracted.
            IDVariant v_FORMPARTONLY = new IDVariant(0, 5);
            DatoPersonalizzatoInfo v_CDIB = null;
            v_CDIB = getCustomDataInfo();
            IDVariant v_FORMULSTRING = null;
            v_FORMULSTRING = v_CDIB.getFormulaAsString();
            IDVariant v_NUASZETRSEKE = null;
            v_NUASZETRSEKE = IDL.Lower(new IDVariant("[NullAsZero=true]"));
            IDVariant v_NUASZEFASEKE = null;
            v_NUASZEFASEKE = IDL.Lower(new IDVariant("[NullAsZero=false]"));
            IDVariant v_POSTRUE = null;
            v_POSTRUE = IDL.Find(IDL.Lower(v_FORMULSTRING), v_NUASZETRSEKE, new IDVariant(0L));
            IDVariant v_POSFALSE = null;
            v_POSFALSE = IDL.Find(IDL.Lower(v_FORMULSTRING), v_NUASZEFASEKE, new IDVariant(0L));
            // When a tag is found, the whole formula is lowercased as the tag is removed; without
            // a tag the original case is kept. Only one tag is removed, and the true tag wins when
            // both appear. For example, "[NullAsZero=TRUE][3] + [ 5 ]" becomes "[3] + [ 5 ]"
            // before the later steps.
            if ((v_POSTRUE.compareTo(new IDVariant(0L), true) > 0))
            {
                v_FORMPARTONLY = IDL.Replace(IDL.Lower(v_FORMULSTRING), v_NUASZETRSEKE, new IDVariant(""));
            }
            else
            {
                if ((v_POSFALSE.compareTo(new IDVariant(0L), true) > 0))
                {
                    v_FORMPARTONLY = IDL.Replace(IDL.Lower(v_FORMULSTRING), v_NUASZEFASEKE, new IDVariant(""));
                }
                else
                {
                    v_FORMPARTONLY = new IDVariant(v_FORMULSTRING);
                }
            }
            v_FORMPARTONLY = SH.leftUpToDelimiter(v_FORMPARTONLY, new IDVariant(";"), new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
            // Normalizing after the cut turns, for example, "[3] + [ 5 ]" into "[3] + [5]".
            v_FORMPARTONLY = normalizeFormulaSpaces(v_FORMPARTONLY);
            return v_FORMPARTONLY;
        }
        catch (java.lang.Exception svex_1)
        {
            MainFrm.ErrObj.ProcError("DatoPersonalizzato", "extractOnlyFormulaPart", svex_1);
        }
        return new IDVariant();
    }
    
    /**
     * Only writes an "ABSTRACT" debug message and reports no error; OnValidate calls it after the
     * common checks.
     */
    public int performSpecificValidation(IDVariant Reason, IDVariant Error)
    {
        StringBuffer sbError_1 = new StringBuffer();
        int TransCount_1 = 0;
        int ReturnStatus_1 = 0;
        
        try
        {
            TransCount_1 = 0;
            MainFrm.DTTObj.Add((new IDVariant("ABSTRACT")).stringValue(), (new IDVariant(999L)).intValue(), (new IDVariant(1L)).intValue());
            return 0;
        }
        catch (java.lang.Exception svex_1)
        {
            MainFrm.ErrObj.ProcError("DatoPersonalizzato", "performSpecificValidation", svex_1);
        }
        return -1;
    }
    
    /**
     * Sets Error, and a field message on the rendering helper when one is given, for a mandatory
     * empty value or an out-of-range number. It returns before any check when the entry point's
     * INCDREHEQUVA flag is set and Reason equals 1.
     */
    public int performCommonValidation(IDDocument renderingHelper, IDVariant fieldIndex, IDVariant Reason, IDVariant Error)
    {
        StringBuffer sbError_1 = new StringBuffer();
        int TransCount_1 = 0;
        int ReturnStatus_1 = 0;
        
        try
        {
        
            TransCount_1 = 0;
            if (MainFrm.MainFrm.INCDREHEQUVA.booleanValue() && Reason.equals(new IDVariant(1L), true)) return 0;
            DatoPersonalizzatoInfo v_CDATFIELINFO = null;
            v_CDATFIELINFO = getCustomDataInfo();
            IDVariant v_VALUE = new IDVariant(0, 5);
            if ((CUSTDATAVALU != null))
            {
                v_VALUE = getValueAsString();
            }
            // A null value counts as empty. An empty value is flagged only when it is mandatory
            // and is otherwise accepted without further checks.
            if ((IDL.NullValue(v_VALUE, new IDVariant("")).equals(new IDVariant(""), true)) && isValueMandatory())
            {
                Error.set(new IDVariant(-1L));
                if ((renderingHelper != null))
                {
                    renderingHelper.SetPropError(fieldIndex.intValue(), (new IDVariant("Dati personalizzati obbligatori non definiti")).stringValue());
                    renderingHelper.SetUIModified();
                }
                return 0;
            }
            if ((IDL.NullValue(v_VALUE, new IDVariant("")).equals(new IDVariant(""), true)))
            {
                return 0;
            }
            // ** perform the validation only if there is a value
            if ((v_CDATFIELINFO.getCustomDataType().equals(new IDVariant(1L), true)) || (v_CDATFIELINFO.getCustomDataType().equals(new IDVariant(2L), true)))
            {
                IDVariant v_VAL = null;
                v_VAL = IDL.ToFloat(v_VALUE);
                IDVariant v_MIN = null;
                v_MIN = IDL.NullValue(v_CDATFIELINFO.getMinValue(), new IDVariant(0L));
                IDVariant v_MAX = null;
                v_MAX = IDL.NullValue(v_CDATFIELINFO.getMaxValue(), new IDVariant(0L));
                IDVariant v_HASLIMITS = null;
                // A null limit counts as 0, and the range applies when either limit is non-zero.
                // With min 1 and max 10, the value 12 is rejected and 5 is accepted. With min 5
                // and no maximum, max is 0, so 7 is rejected as well. When both limits are 0, the
                // check is skipped.
                v_HASLIMITS = new IDVariant((v_MIN.compareTo(new IDVariant(0L), true) != 0) || (v_MAX.compareTo(new IDVariant(0L), true) != 0));
                IDVariant v_OUTOFRANGE = null;
                v_OUTOFRANGE = new IDVariant((v_VAL.compareTo(v_MIN, true) < 0) || (v_VAL.compareTo(v_MAX, true) > 0));
                if (v_HASLIMITS.booleanValue() && v_OUTOFRANGE.booleanValue())
                {
                    Error.set(new IDVariant(-1L));
                    if ((renderingHelper != null))
                    {
                        MainFrm.DTTObj.Add((new IDVariant(renderingHelper.TypeName())).stringValue(), (new IDVariant(0L)).intValue(), (new IDVariant(2L)).intValue());
                        renderingHelper.SetPropError(fieldIndex.intValue(), (IDL.FormatMessage(new IDVariant("Valore fuori dai limiti consentiti. Range (|1 - |2)"), v_MIN, v_MAX)).stringValue());
                        renderingHelper.SetUIModified();
                    }
                }
            }
            return 0;
        }
        catch (java.lang.Exception svex_1)
        {
            MainFrm.ErrObj.ProcError("DatoPersonalizzato", "performCommonValidation", svex_1);
        }
        return -1;
    }
    
    private RenderingHelper getRenderingHelper()
    {
        StringBuffer sbError_1 = new StringBuffer();
        int TransCount_1 = 0;
        int ReturnStatus_1 = 0;
        
        try
        {
        
            TransCount_1 = 0;
            IDatoPersonalizzatoOwner v_OWNER = null;
            // Without an owner the cast or call throws; the error is reported and null is
            // returned.
            v_OWNER = (IDatoPersonalizzatoOwner)this.getOwner();
            
            return (RenderingHelper)v_OWNER.GetRenderingHelper();
        }
        catch (java.lang.Exception svex_1)
        {
            MainFrm.ErrObj.ProcError("DatoPersonalizzato", "getRenderingHelper", svex_1);
        }
        return null;
    }
    
    /**
     * Asks the owner's rendering helper for the field's index. Without a helper the initial
     * variant is returned, and after an exception an empty one.
     */
    private IDVariant getValueFieldIndex()
    {
        StringBuffer sbError_1 = new StringBuffer();
        int TransCount_1 = 0;
        int ReturnStatus_1 = 0;
        
        try
        {
            TransCount_1 = 0;
            IDVariant v_INDEX = new IDVariant(0, 1);
            DatoPersonalizzatoInfo v_CDFIELDINFO = null;
            v_CDFIELDINFO = this.getCustomDataInfo();
            RenderingHelper v_RH = null;
            v_RH = this.getRenderingHelper();
            if ((v_RH != null))
            {
                v_INDEX = v_RH.getIndexOfField(v_CDFIELDINFO);
            }
            return v_INDEX;
        }
        catch (java.lang.Exception svex_1)
        {
            MainFrm.ErrObj.ProcError("DatoPersonalizzato", "getValueFieldIndex", svex_1);
        }
        return new IDVariant();
    }
    
    public boolean isValueMandatory()
    {
        StringBuffer sbError_1 = new StringBuffer();
        int TransCount_1 = 0;
        int ReturnStatus_1 = 0;
        
        try
        {
            TransCount_1 = 0;
            DatoPersonalizzatoInfo v_CDATFIELINFO = null;
            v_CDATFIELINFO = this.getCustomDataInfo();
            
            // A failure while reading the info is reported and treated as not mandatory.
            return v_CDATFIELINFO.isMandatory();
        }
        catch (java.lang.Exception svex_1)
        {
            MainFrm.ErrObj.ProcError("DatoPersonalizzato", "isValueMandatory", svex_1);
        }
        return false;
    }
    
    public int storeOriginalStringValue(IDVariant value)
    {
        // ** this method is used to persist the value in the class instance so that it
        // ** can be compared with the current value before executing the save process.
        StringBuffer sbError_1 = new StringBuffer();
        int TransCount_1 = 0;
        int ReturnStatus_1 = 0;
        
        try
        {
            TransCount_1 = 0;
            ORIGSTRIVALU = new IDVariant(value);
            return 0;
        }
        catch (java.lang.Exception svex_1)
        {
            MainFrm.ErrObj.ProcError("DatoPersonalizzato", "storeOriginalStringValue", svex_1);
        }
        return -1;
    }
    
    /**
     * Copies the formula one character at a time, counting positions from 1, and drops spaces only
     * between a "[" and the next "]". Spaces outside brackets stay, so "[ 12 ] + [a b]" becomes
     * "[12] + [ab]". A "]" always ends bracket mode, and a second "[" before it keeps the mode on.
     */
    public IDVariant normalizeFormulaSpaces(IDVariant formula)
    {
        StringBuffer sbError_1 = new StringBuffer();
        int TransCount_1 = 0;
        int ReturnStatus_1 = 0;
        
        try
        {
        
            //## trasformo la formula in formula con spazi normalizzati (rimuovo gli spazi tra parentesi quadre)
            TransCount_1 = 0;
            IDVariant v_FORMWITHSPAC = new IDVariant(0, 5);
            IDVariant v_INSIDEBRACKE = new IDVariant(0, 1);
            IDVariant I = new IDVariant(0, 1);
            for (I = new IDVariant(1L); I.compareTo(IDL.Length(formula), true) <= 0; I = IDL.Add(I, new IDVariant(1L)))
            {
                IDVariant v_CHARACTER = null;
                v_CHARACTER = IDL.SubStr(formula, I, new IDVariant(1L));
                if ((v_CHARACTER.equals(new IDVariant("["), true)))
                {
                    v_INSIDEBRACKE = new IDVariant(-1L);
                    v_FORMWITHSPAC = IDL.Add(v_FORMWITHSPAC, v_CHARACTER);
                }
                else
                {
                    if ((v_CHARACTER.equals(new IDVariant("]"), true)))
                    {
                        v_INSIDEBRACKE = new IDVariant(0L);
                        v_FORMWITHSPAC = IDL.Add(v_FORMWITHSPAC, v_CHARACTER);
                    }
                    else
                    {
                        if (!(v_INSIDEBRACKE.booleanValue()) || !(v_CHARACTER.equals(new IDVariant(" "), true)))
                        {
                            v_FORMWITHSPAC = IDL.Add(v_FORMWITHSPAC, v_CHARACTER);
                        }
                    }
                }
            }
            return v_FORMWITHSPAC;
        }
        catch (java.lang.Exception svex_1)
        {
            MainFrm.ErrObj.ProcError("DatoPersonalizzato", "normalizeFormulaSpaces", svex_1);
        }
        return new IDVariant();
    }
    
    /**
     * Works only in Phase 0. A changed value is saved and then snapshotted. For a deleted
     * document, the value is written as a deletion only when its value object is not marked
     * Inserted. Exceptions outside the inner deletion block are rethrown as a RuntimeException
     * prefixed with "BeforeSave - ", so a failed save reaches the framework instead of being
     * turned into a return code.
     */
    public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase)
    {
        StringBuffer sbError_1 = new StringBuffer();
        int TransCount_1 = 0;
        int ReturnStatus_1 = 0;
        
        try
        {
        
            TransCount_1 = 0;
            if (Phase.equals(new IDVariant(0L), true))
            {
                if (CUSTDATAVALU.Updated())
                {
                    IDVariant v_CURRVALASSTR = null;
                    // The text is read before SaveToDB and becomes the snapshot only after the
                    // save succeeds. A failing save therefore leaves the snapshot unchanged, and
                    // the next edit still compares with the last saved value.
                    v_CURRVALASSTR = CUSTDATAVALU.getValue();
                    CUSTDATAVALU.SaveToDB();
                    IDVariant S = null;
                    S = new IDVariant(CUSTDATAVALU.SaveToXML(new IDVariant(0L).booleanValue(), new IDVariant("").stringValue()));
                    this.storeOriginalStringValue(v_CURRVALASSTR);
                }
                if (Deleted() && !CUSTDATAVALU.Inserted())
                {
                    DatoPersonalizzatoInfo v_DPI = null;
                    v_DPI = this.getCustomDataInfo();
                    // A failed deletion save is logged with the field's caption, id and type
                    // label, and the rest of the save continues.
                    CUSTDATAVALU.set_Deleted(new IDVariant(-1L).booleanValue());
                    try
                    {
                        CUSTDATAVALU.SaveToDB();
                    }
                    catch (java.lang.Exception e7)
                    {
                        MainFrm.DTTObj.Add((IDL.FormatMessage(new IDVariant("unable to save deletion of Custom data: |1, Id: |2, DataType: |3"), v_DPI.getCaption(), v_DPI.getFieldID(), v_DPI.getCustomDataType().equals(new IDVariant(1L)) ? (new IDVariant("Integer")) : (v_DPI.getCustomDataType().equals(new IDVariant(2L)) ? (new IDVariant("Float")) : (v_DPI.getCustomDataType().equals(new IDVariant(3L)) ? (new IDVariant("Boolean")) : (v_DPI.getCustomDataType().equals(new IDVariant(4L)) ? (new IDVariant("Combo")) : (v_DPI.getCustomDataType().equals(new IDVariant(5L)) ? (new IDVariant("Text")) : (v_DPI.getCustomDataType().equals(new IDVariant(6L)) ? (new IDVariant("Memo")) : (v_DPI.getCustomDataType().equals(new IDVariant(7L)) ? (new IDVariant("Date")) : (v_DPI.getCustomDataType().equals(new IDVariant(8L)) ? (new IDVariant("Articolo")) : (v_DPI.getCustomDataType().equals(new IDVariant(9L)) ? (new IDVariant("CliFor")) : (v_DPI.getCustomDataType().equals(new IDVariant(10L)) ? (new IDVariant("Contatto")) : (v_DPI.getCustomDataType().equals(new IDVariant(11L)) ? (new IDVariant("Evento")) : (v_DPI.getCustomDataType().equals(new IDVariant(12L)) ? (new IDVariant("Altra Anagrafica")) : (v_DPI.getCustomDataType().equals(new IDVariant(13L)) ? (new IDVariant("Personale")) : (v_DPI.getCustomDataType().equals(new IDVariant(14L)) ? (new IDVariant("Progetto")) : (v_DPI.getCustomDataType().equals(new IDVariant(15L)) ? (new IDVariant("Funzione")) : (v_DPI.getCustomDataType().equals(new IDVariant(16L)) ? (new IDVariant("Calc (Float)")) : (v_DPI.getCustomDataType().equals(new IDVariant(17L)) ? (new IDVariant("Privato")) : (v_DPI.getCustomDataType().equals(new IDVariant(18L)) ? (new IDVariant("Documento")) : new IDVariant()))))))))))))))))))).stringValue(), (new IDVariant(999L)).intValue(), (new IDVariant(2L)).intValue());
                    }
                }
            }
        }
        catch (java.lang.Exception svex_1)
        {
            throw new java.lang.RuntimeException("BeforeSave - " + svex_1.getMessage(), svex_1);
        }
        return ;
    }
    
    
    public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip)
    {
        StringBuffer sbError_1 = new StringBuffer();
        int TransCount_1 = 0;
        int ReturnStatus_1 = 0;
        
        try
        {
        
            TransCount_1 = 0;
            RenderingHelper v_RH = null;
            v_RH = this.getRenderingHelper();
            IDVariant v_FIELDINDEX = null;
            v_FIELDINDEX = getValueFieldIndex();
            // Validation runs only when the rendering helper reports a field index of 0 or more.
            // The common checks and then the type-specific ones write into the same Error.
            if (v_FIELDINDEX.compareTo(new IDVariant(0L), true) >= 0)
            {
                this.performCommonValidation(v_RH, v_FIELDINDEX, Reason, Error);
                // // ** according to the kind of datoPersonalizzato, delegate the specific validation
                this.performSpecificValidation(Reason, Error);
            }
            if ((Error.booleanValue()))
            {
            }
        }
        catch (java.lang.Exception svex_1)
        {
            MainFrm.ErrObj.ProcError("DatoPersonalizzato", "OnValidate", svex_1);
        }
        return ;
    }
}
