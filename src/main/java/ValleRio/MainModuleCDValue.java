/*
 * Models one custom data value of the main module as a document class built on CustomDataValue,
 * and holds its shared metadata. SetMainFrm binds an instance, and each of its collections, to a
 * web entry point and an in-memory database. The static factory builds instances directly or
 * through a class name set with SetClassName. getInstance dispatches on the field's type code to
 * subclass GetConcreteInstance methods. tryRetrievingInstance loads the stored row, and on an
 * empty stored value it deletes that row and reinitializes the object. Most business-rule
 * overrides simply delegate to CustomDataValue.
 */
package ValleRio;

import NESToolbox.DevTools;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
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

public class MainModuleCDValue extends CustomDataValue {
	
    /**
     * Set once, by the first SetMainFrm call that finds it null; later calls only replace the
     * database reference.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Replaced whenever SetMainFrm receives a non-null database that is larger than the current
     * one.
     */
    private IMDBObj IMDB;
    /**
     * Static and shared by every caller of the factory: while null, CreateMainModuleCDValue
     * constructs this class directly.
     */
    private static String ClassName = null;

    
    /**
     * Together with BASE_VARS, this gives the length of aVars in SetMainFrm; both are zero here,
     * so the array is empty.
     */
    public static int MAX_VARS=0 ;

    
    public static int BASE_VARS =0;

    
    public static int BASE_COLLS =0;

    
    public static void ImdbInit(IMDBObj IMDB){
    }

    // default constructor
    public MainModuleCDValue() {} 

    // constructor with specified parameter
    public MainModuleCDValue(MyWebEntryPoint w,IMDBObj imdb) {
        if (w != null)
            SetMainFrm(w,imdb);
    }

    // mainfrm is really a MyWebEntryPoint object
    public void SetMainFrm(Object mainfrm,Object imdb) {
        // The database counts as changed only if the new one is non-null and either none is held
        // yet or its DBSize is larger; for example, sizes 10 then 12 rebind, while 12 then 8 are
        // ignored.
        boolean IMDBChanged=imdb!=null && (IMDB==null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
        if (MainFrm == null || IMDBChanged) {
            if( MainFrm==null )
                MainFrm = (MyWebEntryPoint)mainfrm;
            IMDB=(IMDBObj)imdb;
            // The variable array and MyMDOInit initialization run only on the first binding, so
            // rebinding to a larger database keeps the existing values.
            if (aVars == null) {

                aVars = new com.progamma.IDVariant[MAX_VARS+BASE_VARS];

                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // Collection indexes are 1-based, up to the count in the metadata, and each collection
            // gets the same entry point and database as its owner.
            for (int i=1;i<=MD.GetNumColl();++i) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }               
            // Calls the base binding last, after this class's own fields and collections are set.
            super.SetMainFrm(mainfrm,imdb);
        }
    }

    public Object GetMainFrm() {
        return MainFrm;
    }
    
    public IDDocHelper GetDocHelper() {
    	// Returns null until the object has been bound to an entry point, and so do the other
    	// frame-backed getters below.
    	if (MainFrm != null)
    		return MainFrm.DocHelper;
    	else
    		return null;
    }

    public Object GetIMDB() {
        return IMDB;

    }

    public void RefreshUI() {
        if (MainFrm != null)
            MainFrm.set_RefreshUI(true);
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

        // Delegates unchanged, and the Open flag is passed straight to CustomDataValue.
        return super.GetDBObj(Open);
    }

    //
    // GetDOMD
    //
    private static DOMDObj MDOMainModuleCDValue=null;
    /**
     * Builds the class metadata lazily on first call and caches it in a static field;
     * synchronized, so concurrent first calls create only one DOMDObj.
     */
    static synchronized public DOMDObj GetDOMD_MainModuleCDValue() {
        if (MDOMainModuleCDValue != null)
            return MDOMainModuleCDValue;
        MDOMainModuleCDValue = new DOMDObj();

        MDOMainModuleCDValue.ObjTag = "MainModuleCDValue";
        MDOMainModuleCDValue.ObjGUID = "FDBA15BF-23B6-4B98-94B5-98A2239571C7";
        MDOMainModuleCDValue.UIName = "Main Module CD Value";            
        MDOMainModuleCDValue.Services = 0;  
        MDOMainModuleCDValue.BaseProps = 0;
        MDOMainModuleCDValue.BaseOtherProps = 0;
        MDOMainModuleCDValue.BaseColls = 0;
        try {
            // If the base CustomDataValue metadata cannot be obtained, the exception is discarded
            // and BaseMD keeps its default.
            MDOMainModuleCDValue.BaseMD = MyMDOInit.GetMetaData("CustomDataValue");
        } catch(Exception e) {}

        // Declares zero own properties, other properties and collections, so all the metadata
        // beyond identity comes from BaseMD.
        MDOMainModuleCDValue.SetNumProp(0);
        MDOMainModuleCDValue.SetNumOtherProp(0);
        MDOMainModuleCDValue.SetNumColl(0);
        
        return MDOMainModuleCDValue;
    }
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_MainModuleCDValue();
        // Each call passes the shared cached metadata through IOTConnector.InitMetadata with the
        // current entry point before returning it.
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    public DOMDObj GetMD(String ClassName) {
        try {
            // Looks up metadata by the given class name; a lookup failure is logged to stderr and
            // yields null.
            return MyMDOInit.GetMetaData(ClassName);
        } catch(Exception e) {
            System.err.println("[MainModuleCDValue.GetMD] Exception while computing MetaData: "+e);
            return null;
        }
    }
    public IDDocument CreateDocument(String ClassName)
    {      
      try {
          // MyMDOInit is tried first, and only a null result falls back to the entry point's own
          // CreateDocument.
          IDDocument d = MyMDOInit.CreateDocument(ClassName);
          if (d == null && MainFrm != null)
              d = MainFrm.CreateDocument(ClassName);
          // The new document is bound to the same entry point and database as this object; any
          // exception is logged and null is returned.
          d.SetMainFrm(MainFrm, IMDB);
          return d;
      } catch(Exception e) {
          System.err.println("[MainModuleCDValue.CreateDocument] Exception while creating document: "+e);
          return null;
      }
    }
    
    /**
     * Init property default values
     */
    public void InitDefaults() {
        super.InitDefaults();
    }

    /**
     *  Initialize object.
     *
     *  Sets the default values, then initializes the object through MDOInit.
     *
     *  @throws Exception
     *
     */
            
    public void Init() throws Exception
    {
       InitDefaults();
       // Defaults are set before MDOInit.Init so that it works on an object whose properties
       // already hold their default values.
       MDOInit.Init(this);
    }


     /**
     *  SetPropByIndex
     *
     *  This function is called to handle business rules for setting a property.
     *
     *  @param Idx                  Index of property
     *  @param NewValue             New Values
     *
     *
     */


    public void SetPropByIndex(int Idx,IDVariant NewValue) {
        // No rules of its own; setting the property is left to CustomDataValue.
        super.SetPropByIndex(Idx,NewValue);
    }


     /**
     *  GetOtherPropByIndex
     *
     *  This function is called to handle business rules for getting the
     *	value of an other property.
     *
     *  @param Idx                  Index of other property
     *
     */


    public Object GetOtherPropByIndex(int Idx) {
        return super.GetOtherPropByIndex(Idx);
    }


     /**
     *  SetOtherPropByIndex
     *
     *  This function is called to handle business rules for setting the
     *	value of an other property.
     *
     *  @param Idx                  Index of other property
     *  @param NewValue             New value
     *
     */


    public void SetOtherPropByIndex(int Idx,Object NewValue) {
        super.SetOtherPropByIndex(Idx,NewValue);
    }


     /**
     *  GetCollByIndex
     *
     *  This function is called to handle business rules for getting the
     *	value of a collection property.
     *
     *  @param Idx                  Property index
     *
     *
     */


    public IDCollection GetCollByIndex(int Idx) {
        // Returns the base class's collection unchanged; SetMainFrm relies on this to reach each
        // collection for binding.
        IDCollection newColl= super.GetCollByIndex(Idx);
        return newColl;
    }


     /**
     *  GetMasterQuery
     *
     *
     *  @param SqlText                  SQL query
     *  @param MasterTableAlias         Master table alias
     *  @param ColAssignment            Column assignment
     *
     *
     */
            

    public void GetMasterQuery(String SqlText[],com.progamma.IDVariant MasterTableAlias,LinkedList ColAssignment) {
        super.GetMasterQuery(SqlText,MasterTableAlias,ColAssignment);
    }

     /**
     *  GetValueSource
     *
     *
     *  @param SQLStmt                  SQL Statement
     *  @param ColAssignment            Column assignment
     *  @param Coll                     Owner collection
     *  @param DummyDoc                 Dummy document
     *
     *
     */


    public void GetValueSource(com.progamma.IDVariant SQLStmt,LinkedList ColAssignment,IDCollection Coll,IDDocument DummyDoc) {
        String[] SqlText = new String[6];
        if (SqlText[0] != null) {
            StringBuffer SQL = new StringBuffer();
            for (int i =0;i<6;++i) {
               if (SqlText[i] != null)  {
                   SQL.append(SqlText[i]);
                   // where clause section
                   if (i==2) {
                       IDVariant AddWC = new IDVariant();
                       DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
                       if (AddWC.stringValue().length()>0) {
                           if (SqlText[i].length()==0)
                               SQL.append(" where ");
                           else
                               SQL.append(" and ");
                           SQL.append(AddWC);
                       }
                   }
               }
            }     
            SQLStmt.set(new IDVariant(SQL.toString()));
        }
        else
            super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
        
    }


     /**
     *  InternalValidate
     *
     *
     *  @param Reason                  Reason code
     *  @param bError                   Error flag
     *
     */

    public void InternalValidate(int Reason,com.progamma.IDVariant bError) {
        // Validation is handed to MDOInit with the reason code; bError is an in/out flag filled
        // there.
        MDOInit.InternalValidate(this,Reason,bError);
    }

     /**
     *  GetDBExpr
     *
     *
     *  @param PropIdx                  Property index
     *
     *  @return DB expresion.
     */    

    public String GetDBExpr(int PropIdx) {
      String v_str = null;

      // No class-specific expression; the base class result is returned as it is.
      v_str=super.GetDBExpr(PropIdx);

      return v_str;
    }

    /** Create instance of MainModuleCDValue */
    public static MainModuleCDValue CreateMainModuleCDValue() {
        // With no entry point, the class-factory path cannot run, so this yields a direct instance
        // only while ClassName is null and null otherwise.
        return CreateMainModuleCDValue(null, null);
    }
    
    /** Create instance of MainModuleCDValue */
    public static MainModuleCDValue CreateMainModuleCDValue(Object mainfrm,Object imdb) {
        return CreateMainModuleCDValue(mainfrm,imdb,null);
    }

    /** Create instance of MainModuleCDValue, using the class factory if a class name has been set */
    public static MainModuleCDValue CreateMainModuleCDValue(Object mainfrm, Object imdb, Object mainfrmCF) {
        MainModuleCDValue newobj = null;
        // Without a class name the constructor is used, which binds only when mainfrm is non-null.
        if (ClassName == null) {
            newobj = new MainModuleCDValue((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
        }
        else {
            // mainfrmCF is used only when mainfrm is missing; if both are null the factory path
            // returns null.
            if (mainfrm == null) mainfrm = mainfrmCF;
            if (mainfrm  != null) {
                IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
                // A name without a dot is created by the application itself.
                if( ClassName.lastIndexOf('.')==-1 ) {
                    newobj = (MainModuleCDValue) app.CreateDocument(ClassName);
                } else {
                    // A dotted name splits at the last dot: "Comp.Sub.MyValue" gives namespace
                    // "Comp.Sub" and document name "MyValue".
                    String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);

                    if( cmp!=null ) {
                        newobj = (MainModuleCDValue) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
                    }
                    else {
                        // When no component matches the namespace, a message and the ClassName
                        // parameter are recorded, and null is returned.
                        app.getDTTObj().AddMsg(1,
                                        "",191, "CreateMainModuleCDValue",
                                        "Can't find component " + CompNameSpace + " while handling MainModuleCDValue class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }

            }
        }
        return newobj;
    }

    /** Set class name, for use in the class factory. */
    synchronized public static void SetClassName(String cn) { ClassName = cn; }

    /** Set the concept associated with the specified open interface property */
    public static void SetPropertyConcept(com.progamma.IDVariant PropIdx, com.progamma.IDVariant Concept) {
        // The metadata is the shared static instance, so a concept set here applies to every
        // MainModuleCDValue.
        DOMDObj MD = MainModuleCDValue.GetDOMD_MainModuleCDValue();
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        // Locks the single property's metadata so concurrent writers of its concept do not
        // interleave.
        synchronized(MPR) {
            MPR.Concept = Concept.stringValue();
        }
    }
    
    public WebForm Show(int OpenAs) {
        DOMDObj MD = GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);
        // OnShow may replace the form name taken from the metadata; an empty name after that means
        // no form is opened and null is returned.
        OnShow(ClassName);
        if (ClassName.stringValue().length() > 0)
            return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), 
                                       (IMDBObj)GetIMDB(), ClassName.stringValue(), 
                                       OpenAs, this);
        else
            return null;
    }

    /** Return <i>true</i> if the parameter is an instance of the MainModuleCDValue class */
    public static boolean IsMyInstance(Object obj) {
        return obj instanceof MainModuleCDValue;
    }

    /** Return the class name, fully qualified or without package */
    public static String GetClassName(boolean FullName) {
        // Without the full name, the package and its dot are stripped, for example
        // "ValleRio.MainModuleCDValue" becomes "MainModuleCDValue", but only when
        // Glb.ClassWithPackage reports a package.
        if (FullName)
            return MainModuleCDValue.class.getName();
        else if (Glb.ClassWithPackage(MainModuleCDValue.class))
            return MainModuleCDValue.class.getName().substring(MainModuleCDValue.class.getPackage().getName().length() + 1);
        else
            return MainModuleCDValue.class.getName();
    }
    
    /**after the execution of the sql query */
    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
    {
      // Passes the query, its type, the row set and the error flag on unchanged.
      super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
    }

    /** Fills the metadata of a named property that is not fully implemented by the native code.
        Expects the property name (as known to the grid) and the DOMDProp that receives the metadata. */
    public void OnGetNamedPropertyDefinition(com.progamma.IDVariant PropName, com.progamma.doc.DOMDProp PropDef)
    {
        // Leaves filling PropDef for PropName entirely to the base class.
        super.OnGetNamedPropertyDefinition(PropName, PropDef);
    }

	/**
	 * Picks the concrete subclass from the field's type code and returns what that subclass's
	 * GetConcreteInstance builds; any exception is reported through ErrObj and yields null.
	 */
	public static MainModuleCDValue getInstance(IDVariant mainID, MainModuleDatoPersonalizzatoInfo cdataFieldInfo, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;

		int ReturnStatus = 0;
		try {
			TransCount = 0;
			MainModuleCDValue v_CV = null;  
			v_CV = null;
			//a generalized dispatcher depending on the CD type
			switch (cdataFieldInfo.getTYPE().intValue())
			{
				// Codes 1 to 7 each map to their own value class, while 2 and 16 both use the
				// float class.
				case 1:
					{
						v_CV = MainModuleCDIntegerValue.GetConcreteInstance(mainID, cdataFieldInfo, MainFrm, IMDB);
						break;
					}
				case 2:
					{
						v_CV = MainModuleCDFloatValue.GetConcreteInstance(mainID, cdataFieldInfo, MainFrm, IMDB);
						break;
					}
				case 3:
					{
						v_CV = MainModuleCDBooleanValue.GetConcreteInstance(mainID, cdataFieldInfo, MainFrm, IMDB);
						break;
					}
				case 4:
					{
						v_CV = MainModuleCDComboValue.GetConcreteInstance(mainID, cdataFieldInfo,  MainFrm, IMDB);
						break;
					}
				case 5:
					{
						v_CV = MainModuleCDTextValue.GetConcreteInstance(mainID, cdataFieldInfo,MainFrm, IMDB);
						break;
					}
				case 6:
					{
						v_CV = MainModuleCDMemoValue.GetConcreteInstance(mainID, cdataFieldInfo, MainFrm, IMDB);
						break;
					}
				case 7:
					{
						v_CV = MainModuleCDDateValue.GetConcreteInstance(mainID, cdataFieldInfo, MainFrm, IMDB);
						break;
					}
				case 8:
					{
						// Codes 8 to 15, 17 and 18 all go to the module value class.
						v_CV = MainModuleCDModuleValue.GetConcreteInstance(mainID,cdataFieldInfo,MainFrm, IMDB);
						break;
					}
				case 9:
					{
						v_CV = MainModuleCDModuleValue.GetConcreteInstance(mainID,cdataFieldInfo,MainFrm, IMDB);
						break;
					}
				case 10:
					{
						v_CV = MainModuleCDModuleValue.GetConcreteInstance(mainID,cdataFieldInfo,MainFrm, IMDB);
						break;
					}
				case 11:
					{
						v_CV = MainModuleCDModuleValue.GetConcreteInstance(mainID,cdataFieldInfo,MainFrm, IMDB);
						break;
					}
				case 12:
					{
						v_CV = MainModuleCDModuleValue.GetConcreteInstance(mainID,cdataFieldInfo,MainFrm, IMDB);
						break;
					}
				case 13:
					{
						v_CV = MainModuleCDModuleValue.GetConcreteInstance(mainID,cdataFieldInfo,MainFrm, IMDB);
						break;
					}
				case 14:
					{
						v_CV = MainModuleCDModuleValue.GetConcreteInstance(mainID,cdataFieldInfo,MainFrm, IMDB);
						break;
					}
				case 15:
					{
						v_CV = MainModuleCDModuleValue.GetConcreteInstance(mainID,cdataFieldInfo,MainFrm, IMDB);
						break;
					}
				case 16:
					{
						v_CV = MainModuleCDFloatValue.GetConcreteInstance(mainID, cdataFieldInfo, MainFrm, IMDB);
						break;
					}
				case 17:
					{
						v_CV = MainModuleCDModuleValue.GetConcreteInstance(mainID,cdataFieldInfo,MainFrm, IMDB);
						break;
					}
				case 18:
					{
						v_CV = MainModuleCDModuleValue.GetConcreteInstance(mainID,cdataFieldInfo,MainFrm, IMDB);
						break;
					}
				default:
					{
						
						// An unknown type code records a message with code 999 and level 1, and
						// the method returns null.
						MainFrm.DTTObj.Add(new IDVariant("Main module Cdata type not supported").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
						break;
					}
			}
			return v_CV;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("MainModuleCDValue", "getInstance", _e);
			return null;
		}
		
	}

	/**
	 * This base version always returns null; getInstance never calls it, but calls the versions
	 * declared by the subclasses.
	 */
	public static MainModuleCDValue GetConcreteInstance(IDVariant mainID, MainModuleDatoPersonalizzatoInfo NuovoParametro, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		TransCount = 0;
		//not implemented here, descendants provide the concrete instance
		return null;
	}

	/**
	 * Expects the object to be bound to an entry point, since both error paths use MainFrm, and
	 * returns this object either loaded or reinitialized.
	 */
	public MainModuleCDValue tryRetrievingInstance() {
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;

		int ReturnStatus = 0;
		try {
			TransCount = 0;
			try {
				// Loads the stored row for this object before its value is inspected.
				this.LoadFromDB();
				IDVariant S = null;  
				S = super.getValue();
				if(S.equals(new IDVariant(""), true))
				{
					//it means this CdataValue has an empty value stored in DB:
					//the stored value is deleted and the object is initialized again
					MainFrm.DTTObj.Add(new IDVariant("a NULL value found in DB so we delete this non legit value").stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
					// Marks the object deleted and saves it, so the empty stored row is removed
					// before Init resets the values in memory.
					this.set_Deleted(new IDVariant(-1L).booleanValue());
					this.SaveToDB();
					this.Init();
				}
			}
			catch (Exception e4)
			{
				// A failed load is not treated as an error: a review note is recorded and the
				// object is reinitialized, so the caller still receives this instance.
				DevTools.ToBeReviewed(new IDVariant("in this catch it could be possible to clean DB (eg: for a cdata more values are found, while only one should be there"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
				this.Init();
			}
			return this;
		}	
		catch (Exception _e)
		{
			// Only failures outside the load step, for example in Init within the inner catch,
			// lead to a null result.
			MainFrm.ErrObj.ProcError("MainModuleCDValue", "tryRetrievingInstance", _e);
			return null;
		}
		
	}

	/**
	 * Returns 0 both when the property is set and when it is missing, and -1 only when an
	 * exception is caught.
	 */
	public int setIsModelloDEPRECATED(IDVariant isModello) {
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;

			IDVariant v_ISMODEPROIND = null;  
			//retrieve the index of the ISMODELLO property
			v_ISMODEPROIND = new IDVariant(this.GetPropertyIndex(new IDVariant("ISMODELLO").stringValue(), new IDVariant(-1L).booleanValue()));
			// Only a positive index counts as found; zero or a negative result takes the not-found
			// branch.
			if ((v_ISMODEPROIND.compareTo(new IDVariant(0L),true)) > 0)
			{
				IDVariant v_VALUE = null;  
				// Stores the flag as "Y" for true and "N" for false.
				v_VALUE = isModello.booleanValue() ? new IDVariant("Y") : new IDVariant("N");
				//update MY ISMODELLO property
				this.SetPropByIndex(v_ISMODEPROIND.intValue(), v_VALUE);
			}
			else
			{
				// A missing property is only logged, with code 999 and level 3; nothing is
				// changed.
				MainFrm.DTTObj.Add(new IDVariant("ISMODELLO property not found and it won't be set").stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue());
			}
			return 0;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("MainModuleCDValue", "setIsModelloDEPRECATED", _e);
			return -1;
		}

		
	}

}
