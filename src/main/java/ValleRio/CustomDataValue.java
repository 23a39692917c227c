/*
 * Implements a document type with no declared properties or collections of its own, reaching its
 * VALUE and ISMODELLO data by looking up properties by name at run time. A static factory builds
 * instances, either directly or through a class name registered with SetClassName and resolved by
 * the application or by a component. SetMainFrm binds an instance to a main frame and an in-memory
 * database, allocates its variable array once and pushes both references into its collections; the
 * helper getters then read shared state from that main frame. Metadata is one lazily built object
 * shared by all instances.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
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

public class CustomDataValue extends IDDocument
{
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;
    /**
     * When non-null, the factory creates the registered class instead of this one; it is set
     * through SetClassName and read without a lock.
     */
    private static String ClassName = null;
    public static int MAX_VARS = 0;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;
    /**
     * Built on the first call to GetDOMD_CustomDataValue and then returned to every caller, so a
     * change made through SetPropertyConcept is seen by all instances.
     */
    private static DOMDObj MDOCustomDataValue = null;

    public static void ImdbInit(IMDBObj IMDB)
    {
    }

    public CustomDataValue() {
        super();
        MainFrm = null;
        IMDB = null;
    }

    /**
     * Binds only when a main frame is given; otherwise the document stays unbound until SetMainFrm
     * is called.
     */
    public CustomDataValue(MyWebEntryPoint w, IMDBObj imdb) {
        super();
        MainFrm = null;
        IMDB = null;
        if (w != null) SetMainFrm(w, imdb);
    }

    public void SetMainFrm(Object mainfrm, Object imdb) {
        // A new database counts as a change only if it is non-null and either none is held or it
        // is larger; for example, holding a DBSize of 10, a database of 12 rebinds while one of 8
        // is ignored once a main frame is set.
        boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
        if (MainFrm == null || IMDBChanged) {
            if (MainFrm == null) {
                // The main frame is kept from the first binding; later calls can replace only the
                // database.
                MainFrm = (MyWebEntryPoint)mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // The variable array is allocated and initialized on the first binding only; with both
            // size constants at zero it is empty.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // Collections are addressed from 1 up to the metadata's count, and each receives the
            // same main frame and database as the document.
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

    public IDDocHelper GetDocHelper() {
        if (MainFrm != null)
            return MainFrm.DocHelper;
        else
            return null;
    }

    public Object GetIMDB() {
        return IMDB;
    }

    public void RefreshUI() {
        if (MainFrm != null) MainFrm.set_RefreshUI(true);
    }

    public LinkedList GetModifiedList() {
        if (MainFrm != null)
            return MainFrm.DOModifiedList;
        else
            return null;
    }

    public HashMap GetSchemaCache() {
        if (MainFrm != null)
            return MainFrm.SchemaCache;
        else
            return null;
    }

    public IDConnection GetDBObj(boolean Open) {
        return super.GetDBObj(Open);
    }

    /**
     * Synchronized so that concurrent first calls build the shared metadata only once; it declares
     * zero properties, other properties and collections.
     */
    public synchronized static DOMDObj GetDOMD_CustomDataValue() {
        if (MDOCustomDataValue != null)
            return MDOCustomDataValue;
        else {
            MDOCustomDataValue = new DOMDObj();
            MDOCustomDataValue.ObjTag = "CustomDataValue";
            MDOCustomDataValue.ObjGUID = "C27A0FA9-C8C9-4485-BF3D-DF1A11A82601";
            MDOCustomDataValue.UIName = "Custom Data Value";
            MDOCustomDataValue.Services = 0;
            MDOCustomDataValue.BaseProps = 0;
            MDOCustomDataValue.BaseOtherProps = 0;
            MDOCustomDataValue.BaseColls = 0;
            MDOCustomDataValue.SetNumProp(0);
            MDOCustomDataValue.SetNumOtherProp(0);
            MDOCustomDataValue.SetNumColl(0);
            return MDOCustomDataValue;
        }
    }

    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_CustomDataValue();
        // The shared metadata is passed with the current main frame to the connector on every
        // call, not only when it is first built.
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    public DOMDObj GetMD(String ClassName) {
        try {
            return MyMDOInit.GetMetaData(ClassName);
        }
        catch(Exception e) {
            System.err.println("[CustomDataValue.GetMD] Exception while computing MetaData: " + e);
            return null;
        }
    }

    public IDDocument CreateDocument(String ClassName) {
        try {
            // The local factory is tried first and the main frame's factory only when that yields
            // null; any exception, including one from binding a null result, is printed and null
            // is returned.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        }
        catch(Exception e) {
            System.err.println("[CustomDataValue.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    public void InitDefaults() {
        super.InitDefaults();
    }

    public void Init() throws Exception {
        // Defaults are applied before the generic initialization runs on this document.
        InitDefaults();
        MDOInit.Init(this);
    }

    public void SetPropByIndex(int Idx, IDVariant NewValue) {
        super.SetPropByIndex(Idx, NewValue);
    }

    public Object GetOtherPropByIndex(int Idx) {
        return super.GetOtherPropByIndex(Idx);
    }

    public void SetOtherPropByIndex(int Idx, Object NewValue) {
        super.SetOtherPropByIndex(Idx, NewValue);
    }

    public IDCollection GetCollByIndex(int Idx) {
        return super.GetCollByIndex(Idx);
    }

    public void GetMasterQuery(String SqlText[], IDVariant MasterTableAlias, LinkedList ColAssignment) {
    }

    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
        String SqlText[] = new String[6];
        if (SqlText[0] == null) {
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
        } else {
            StringBuffer SQL = new StringBuffer();
            for (int i = 0; i < 6; i++)
                if (SqlText[i] != null) {
                    SQL.append(SqlText[i]);
                    if (i == 2) {
                        IDVariant AddWC = new IDVariant();
                        DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
                        if (AddWC.stringValue().length() > 0) {
                            if (SqlText[i].length() == 0)
                                SQL.append(" where ");
                            else
                                SQL.append(" and ");
                            SQL.append(AddWC);
                        }
                    }
                }

            SQLStmt.set(new IDVariant(SQL.toString()));
        }
    }

    public void InternalValidate(int Reason, IDVariant bError) {
        MDOInit.InternalValidate(this, Reason, bError);
    }

    public String GetDBExpr(int PropIdx) {
        return "";
    }

    public static CustomDataValue CreateCustomDataValue() {
        return CreateCustomDataValue(null, null);
    }

    public static CustomDataValue CreateCustomDataValue(Object mainfrm, Object imdb) {
        return CreateCustomDataValue(mainfrm, imdb, null);
    }

    /**
     * Returns null when a class name is registered but neither main frame argument is given, or
     * when the named component cannot be found.
     */
    public static CustomDataValue CreateCustomDataValue(Object mainfrm, Object imdb, Object mainfrmCF) {
        CustomDataValue newobj = null;
        if (ClassName == null)
            newobj = new CustomDataValue((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
        else {
            if (mainfrm == null) mainfrm = mainfrmCF;
            if (mainfrm != null) {
                // The registered class is resolved through the application of the given main frame
                // and cast to this type, so it must be this class or a subclass.
                IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
                if (ClassName.lastIndexOf('.') == -1) {
                    newobj = (CustomDataValue) app.CreateDocument(ClassName);
                } else {
                    // The split is at the last dot, so "A.B.Doc" looks up component namespace
                    // "A.B" and creates "Doc" in it.
                    String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null)
                        newobj = (CustomDataValue) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
                    else {
                        // The missing component is reported with the class name as a parameter,
                        // and the result stays null.
                        app.getDTTObj().AddMsg(1, "", 191, "CreateCustomDataValue", "Can't find component " + CompNameSpace + " while handling CustomDataValue class factory");
                        app.getDTTObj().AddParameter("","", "ClassName",ClassName);
                    }
                }
            }
        }
        return newobj;
    }

    public synchronized static void SetClassName(String cn) {
        ClassName = cn;
    }

    /**
     * Changes the concept of one property in the shared metadata, locking on that property object
     * while writing.
     */
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
        DOMDObj MD = GetDOMD_CustomDataValue();
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        synchronized(MPR) {
            MPR.Concept = Concept.stringValue();
        }
    }

    public WebForm Show(int OpenAs) {
        DOMDObj MD = GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);
        // OnShow may replace the form name; an empty name means no form is opened and null is
        // returned.
        OnShow(ClassName);
        if (ClassName.stringValue().length() > 0)
            return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
        else
            return null;
    }

    public static boolean IsMyInstance(Object obj) {
        return obj instanceof CustomDataValue;
    }

    public static String GetClassName(boolean FullName) {
        // The short name drops the package and its dot, so "ValleRio.CustomDataValue" becomes
        // "CustomDataValue".
        return FullName ? CustomDataValue.class.getName() : (Glb.ClassWithPackage(CustomDataValue.class) ? CustomDataValue.class.getName().substring(CustomDataValue.class.getPackage().getName().length() + 1) : CustomDataValue.class.getName());
    }

    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
        if (MainFrm.DocHelper != null) MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
    }

    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
        if (MainFrm.DocHelper != null) MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
    }

// Returns the VALUE property as a string, or an empty value if the property does not exist
   public IDVariant getValue()
   {
   StringBuffer SqlString = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;

    try
    {
   TransCount = 0;
    IDVariant v_VALUPROPINDE = null;
    // The lookup is by name at run time, since the metadata of this type declares no properties
    // itself.
    v_VALUPROPINDE =  new IDVariant( GetPropertyIndex(new IDVariant( "VALUE" ).stringValue(), new IDVariant( -1L ).booleanValue()));
    IDVariant v_VALUE = null;
    v_VALUE =  new IDVariant();

    // Only a positive index counts as found; zero or a negative index leaves the empty value.
    if (v_VALUPROPINDE.compareTo(new IDVariant( 0L ), true) > 0)
    {
    v_VALUE =  IDL.ToString( GetPropByIndex( v_VALUPROPINDE.intValue()));
    }

   return( v_VALUE );

    }
    catch (Exception _e)
    {
      // Errors go to the main frame's error handler and an empty value is returned in place of
      // throwing.
      MainFrm.ErrObj.ProcError( "CustomDataValue","getValue", _e);

      return new IDVariant( );
    }
   }

   public int setValue(IDVariant value)
   {
   StringBuffer SqlString = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;

   TransCount = 0;
   return(  0 );

   }

// Stores the flag in the ISMODELLO property as "Y" or "N"
   public int setIsModello(IDVariant isModello)
   {
   StringBuffer SqlString = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;

    try
    {
   TransCount = 0;
    IDVariant v_ISMODEPROIND = null;
    v_ISMODEPROIND =  new IDVariant( GetPropertyIndex(new IDVariant( "ISMODELLO" ).stringValue(), new IDVariant( -1L ).booleanValue()));

    if (v_ISMODEPROIND.compareTo(new IDVariant( 0L ), true) > 0)
    {
    IDVariant v_VALUE = null;
    // Any flag that reads as true is stored as "Y", every other as "N".
    v_VALUE = isModello.booleanValue() ? new IDVariant( "Y" ) : new IDVariant( "N" );
    SetPropByIndex( v_ISMODEPROIND.intValue(), v_VALUE);
    } else
    {
        // A missing property is not an error: a diagnostic message is recorded and the method
        // still returns 0.
        MainFrm.DTTObj.Add(new IDVariant( "ISMODELLO property not found and it won't be set" ).stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
    }
    return(  0 );

    }
    catch (Exception _e)
    {
      // Returns -1 after the error handler runs, so callers can tell failure from the normal
      // result of 0.
      MainFrm.ErrObj.ProcError( "CustomDataValue","setIsModello", _e);

      return -1;
    }
   }

// True when the ISMODELLO property exists and equals "Y"
   public boolean getIsModello()
   {
   StringBuffer SqlString = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;

    try
    {
   TransCount = 0;
    IDVariant v_VALUPROPINDE = null;
    v_VALUPROPINDE =  new IDVariant( GetPropertyIndex(new IDVariant( "ISMODELLO" ).stringValue(), new IDVariant( -1L ).booleanValue()));
    IDVariant v_VALUE = null;
    v_VALUE =  new IDVariant();

    if (v_VALUPROPINDE.compareTo(new IDVariant( 0L ), true) > 0)
    {
    IDVariant v_ISMODELVALUE = null;
    v_ISMODELVALUE =  GetPropByIndex( v_VALUPROPINDE.intValue());
    // The stored value is compared with "Y"; any other content, such as "N" or empty, gives false.
    v_VALUE =  new IDVariant(v_ISMODELVALUE.equals(new IDVariant( "Y" ), true));
    }

   // When the property is absent the empty value is converted, so the result is false.
   return( v_VALUE.booleanValue() );

    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError( "CustomDataValue","getIsModello", _e);

      return false;
    }
   }

   public IDVariant getDescription()
   {
   StringBuffer SqlString = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;

    try
    {
   TransCount = 0;
    // Records the message "ABSTRACT" with the main frame's diagnostics before returning an empty
    // description.
    MainFrm.DTTObj.Add(new IDVariant( "ABSTRACT" ).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());

   return( new IDVariant( "" ) );

    }
    catch (Exception _e)
    {
      // Any exception is passed to the error handler and an empty value is returned.
      MainFrm.ErrObj.ProcError( "CustomDataValue","getDescription", _e);

      return new IDVariant( );
    }
   }
}
