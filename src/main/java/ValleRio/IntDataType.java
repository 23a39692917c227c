/*
 * Defines a document type holding a single integer property, described by metadata that is built
 * once and cached in a static field. On its first attachment to an entry point, SetMainFrm sizes
 * the property array and runs the metadata initializer. Later attachments only swap the in-memory
 * database when a larger one arrives. CreateIntDataType either calls the constructor or, once
 * SetClassName has named a replacement class, asks the application or one of its components to
 * build that class. intersectCollections keeps the items of one collection whose integer value
 * also occurs in another.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDMap;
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
import java.util.ListIterator;

public class IntDataType extends BaseDataType
{

	/**
	 * Assigned only while still null, so a later SetMainFrm call never replaces the first entry
	 * point.
	 */
	private MyWebEntryPoint	MainFrm;
	/**
	 * Replaced whenever SetMainFrm receives a database reporting a larger DBSize than this one.
	 */
	private IMDBObj	IMDB;

	/**
	 * While null, the factory calls the constructor directly; otherwise it names the document
	 * class to create, optionally prefixed by a component namespace before the last dot.
	 */
	static private String			ClassName = null;
	/**
	 * Index of the integer property in the property array, the metadata and SetPropByIndex.
	 */
	public static int			INTDATATYPE_INTEGERVALUE			= 1;
	/**
	 * Added to BASE_VARS to size the property array, giving one slot here.
	 */
	public static int			MAX_VARS							= 1;                  

	public static int			BASE_VARS							= 0;
	public static int			BASE_COLLS							= 0;

	public IDVariant getINTEGERVALUE()
	{
		return GetPropDirect(INTDATATYPE_INTEGERVALUE);
	}

	public void setINTEGERVALUE(IDVariant NewValue)
	{
		ChangePropDirect(INTDATATYPE_INTEGERVALUE, NewValue, false);
	}



	public static void ImdbInit(IMDBObj _imdb)
	{
		return;
	}

	public IntDataType()
	{
	}

	/**
	 * With a null entry point the document stays unattached and its property array is not
	 * allocated.
	 */
	public IntDataType(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null)
			SetMainFrm(w, imdb);
	}

	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// True when no database is held yet or the new one is larger: a current DBSize of 10
		// against a new 12 gives true, 12 against 12 gives false.
		boolean IMDBChanged = false;
		if (imdb != null)
			IMDBChanged = IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize();

		if (MainFrm == null || IMDBChanged)
		{
			if (MainFrm == null)
				MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj) imdb;
			// The array is allocated only once, so the initializer runs on the first attachment
			// alone.
			if (aVars == null)
			{
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD = GetMD();
			// Collections are numbered from 1, and each one gets the same entry point and database
			// as the document.
			for (int i = 1; i <= MD.GetNumColl(); i++)
			{
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// The base class receives the passed entry point even when MainFrm kept an earlier
			// one.
			super.SetMainFrm(mainfrm, imdb);
		}
	}


	public Object GetMainFrm()
	{
		return MainFrm;
	}



	public IDDocHelper GetDocHelper()
	{
		if (MainFrm != null)
			return MainFrm.DocHelper;
		else
			return null;
	}


	public Object GetIMDB()
	{
		return IMDB;
	}

	public void RefreshUI()
	{
		if (MainFrm != null)
			MainFrm.set_RefreshUI(true);
	}	
	
	public LinkedList GetModifiedList()
	{
		if (MainFrm != null)
			return MainFrm.DOModifiedList;
		else
			return null;
	}	
	
	public HashMap GetSchemaCache()
	{
		if (MainFrm != null)
			return MainFrm.SchemaCache;
		else
			return null;
	}

	public com.progamma.IDConnection GetDBObj(boolean Open)	{
		return super.GetDBObj(Open);
	}


	/**
	 * Synchronized so concurrent first calls build the metadata only once; every later call
	 * returns the cached object.
	 */
	public static synchronized DOMDObj GetDOMD_IntDataType()
	{
		if (MDOIntDataType != null)
			return MDOIntDataType;
		MDOIntDataType = new DOMDObj();
		MDOIntDataType.ObjTag = "IntDataType";
		MDOIntDataType.ObjGUID = "1D850B59-8144-4C2B-87B3-59B965FFC269";
		MDOIntDataType.UIName = "Int Data Type";
		MDOIntDataType.Services = 0;
		MDOIntDataType.BaseProps = 0;
		MDOIntDataType.BaseOtherProps = 0;
		MDOIntDataType.BaseColls = 0;

		try
		{
			// A failure to load the base metadata is swallowed and leaves BaseMD unset.
			MDOIntDataType.BaseMD = MyMDOInit.GetMetaData("BaseDataType");
		} catch (Exception e) {}

		MDOIntDataType.SetNumProp(1);
		MDOIntDataType.SetNumOtherProp(0);

		{
			// Property 1 holds a value of up to 9 digits with no decimal scale.
			DOMDProp MDP = new DOMDProp();
			MDOIntDataType.SetProp(1, MDP);
			MDP.Index = 1;
			MDP.ObjTag = "INTEGERVALUE";
			MDP.Name = "IntegerValue";
			MDP.UIName = "Integer Value";
			MDP.GUID = "7DF74FF5-5D55-4AD4-8021-05DD7375CB20";
			MDP.DataType = 1;
			MDP.MaxLength = 9;
			MDP.vScale = 0;
		}

		MDOIntDataType.SetNumColl(0);
		return MDOIntDataType;
	}

	public DOMDObj GetMD()
	{
		DOMDObj md = GetDOMD_IntDataType();
		// The shared metadata is passed through InitMetadata with the current entry point on every
		// call.
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	public DOMDObj GetMD(String ClassName)
	{
		try
		{
			return MyMDOInit.GetMetaData(ClassName);
		} catch (Exception e)
		{
			System.err.println("[IntDataType.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}

	public IDDocument CreateDocument(String ClassName)
	{
		try
		{
			// Any failure, including neither source yielding a document, ends in the log line and
			// a null result.
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d == null)
			{
				if (MainFrm != null)
					d = MainFrm.CreateDocument(ClassName);
			}
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		} catch (Exception e)
		{
			System.err.println("[IntDataType.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}

	public void InitDefaults()
	{
		super.InitDefaults();
	}

	public void Init() throws Exception
	{
		// Defaults are set before MDOInit.Init runs, so initialization sees them.
		InitDefaults();
		MDOInit.Init(this);
	}

	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		// Only the integer property is handled here, and every other index goes to the base class.
		if (Idx == INTDATATYPE_INTEGERVALUE)
			setINTEGERVALUE(NewValue);
		else
			super.SetPropByIndex(Idx, NewValue);
	}

	public Object GetOtherPropByIndex(int Idx)
	{
		return super.GetOtherPropByIndex(Idx);
	}

	public void SetOtherPropByIndex(int Idx, Object NewValue)
	{
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	public IDCollection GetCollByIndex(int Idx)
	{
		return super.GetCollByIndex(Idx);
	}


	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, java.util.LinkedList ColAssignment)
	{
		super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
	}

	public void GetValueSource(IDVariant SQLStmt, java.util.LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
	{
		String[] SqlText = new String[6];

		// SqlText is freshly allocated, so its first element is null and the base implementation
		// builds the statement.
		if (SqlText[0] == null)
		{
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}


		StringBuffer SQL = new StringBuffer();

		for (int i = 0; i < 6; i++)
			if (SqlText[i] != null)
			{
				SQL.append(SqlText[i]);
				if (i == 2)
				{
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if (AddWC.stringValue().length() > 0)
					{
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

	public void InternalValidate(int Reason, IDVariant bError)
	{
		MDOInit.InternalValidate(this, Reason, bError);
	}

	public String GetDBExpr(int PropIdx)
	{
		return super.GetDBExpr(PropIdx);
	}

	public static IntDataType CreateIntDataType()
	{
		return CreateIntDataType(null, null);
	}

	public static IntDataType CreateIntDataType(Object mainfrm, Object imdb)
	{
		return CreateIntDataType(mainfrm, imdb, null);
	}

	public static IntDataType CreateIntDataType(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		IntDataType newobj = null;
		// With no class name registered, the constructor is used and the mainfrmCF argument is
		// ignored.
		if (ClassName == null)
			newobj = new IntDataType((MyWebEntryPoint)mainfrm, (IMDBObj) imdb);
		else
		{
			// mainfrmCF is used only when no entry point was passed.
			if (mainfrm == null)
				mainfrm = mainfrmCF;
			if (mainfrm != null)
			{

				IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
				// A name without a dot is created by the application; for a name such as
				// "Comp.Doc", component "Comp" creates document "Doc".
				if (ClassName.lastIndexOf('.') == -1)
					newobj = (IntDataType)app.CreateDocument(ClassName);
				else
				{
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
						newobj = (IntDataType)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					else
					{
						// The missing component is reported with its class name, and the method
						// returns null.
						app.getDTTObj().AddMsg(1,"",191,"CreateIntDataType", "Can't find component " + CompNameSpace + " while handling IntDataType class factory");
						app.getDTTObj().AddParameter("","","ClassName",ClassName);
						
					}
				}
			}
		}
		return newobj;
	}

	static public synchronized void SetClassName(String cn)
	{
		ClassName = cn;
	}

	/**
	 * Changes the shared static metadata, so the concept applies to every instance of this class.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
		DOMDObj MD = GetDOMD_IntDataType();
		DOMDProp MPR;
		MPR = MD.GetProp(PropIdx.intValue());
		// The lock on the property object keeps concurrent updates of its concept from
		// interleaving.
		synchronized (MPR)
		{
			MPR.Concept = Concept.stringValue();
		}

	}

	public WebForm Show(int OpenAs)
	{
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		// OnShow may rewrite the form name, and an empty result means no form is opened and null
		// is returned.
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0)
			return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs,
					(com.progamma.doc.IDDocument) this);
		else
			return null;
	}

	/**
	 * Cache filled by GetDOMD_IntDataType on its first call.
	 */
	private static DOMDObj		MDOIntDataType;

	public static boolean IsMyInstance(Object obj)
	{
		return obj instanceof IntDataType;
	}

	public static String GetClassName(boolean FullName)
	{
		// A short name drops the package prefix only when Glb.ClassWithPackage is true. For
		// example, "ValleRio.IntDataType" becomes "IntDataType".
		return FullName ? IntDataType.class.getName() : (Glb.ClassWithPackage(IntDataType.class) ? IntDataType.class.getName().substring(
				IntDataType.class.getPackage().getName().length() + 1) : IntDataType.class.getName());
	}

	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
	{

		super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
	}

	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
	{

		super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
	}


	/**
	 * The first collection's values become map keys, and then each item of the second collection
	 * whose value is a key is added, in the second collection's order. With first values {1,2} and
	 * second values {2,3,2}, the result holds both items valued 2. The result contains items from
	 * the second collection, and any exception is reported and yields null.
	 */
	public static IDCollection intersectCollections(IDCollection firstCollection,IDCollection secondCollection,MyWebEntryPoint MainFrm,IMDBObj IMDB)
	{

	    StringBuffer SQL = new StringBuffer();
	    int TransCount = 0;

	    int ReturnStatus = 0;
	    try

	    {

	        TransCount = 0;
	        IDCollection v_INTERSECTION = null;
	        v_INTERSECTION = new IDCollection();
	        IDMap v_IDM = null;
	        v_IDM = new IDMap();
	        ListIterator L2 = firstCollection.GetLoopCollection().listIterator();
	        while (L2.hasNext())
	        { 
	            IntDataType C2_FIRSTCOLLECT = (IntDataType)L2.next(); 
	            // The stored value is never read: only the presence of the key matters, and
	            // duplicate values in the first collection collapse to one key.
	            v_IDM.set_Value(C2_FIRSTCOLLECT.getINTEGERVALUE(),  new IDVariant(-1L));
	        }
	        L2=null;
	        ListIterator L3 = secondCollection.GetLoopCollection().listIterator();
	        while (L3.hasNext())
	        { 
	            IntDataType C3_SECONDCOLLEC = (IntDataType)L3.next(); 
	            IDVariant v_VALEXIINFICO = null;
	            v_VALEXIINFICO = new IDVariant(v_IDM.ContainsKey(C3_SECONDCOLLEC.getINTEGERVALUE()));
	            if (v_VALEXIINFICO.booleanValue()) {
	                v_INTERSECTION.Add(C3_SECONDCOLLEC);
	            }
	        }
	        L3=null;

	       return v_INTERSECTION;
	    }
	    catch (Exception _e)
	    {
	        
	        MainFrm.ErrObj.ProcError("IntDataType","intersectCollections", _e);
	        return null;

	    }


	}
}
