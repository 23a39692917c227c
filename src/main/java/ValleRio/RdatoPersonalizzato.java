/*
 * Represents one personalised data item that adds a destination ID property and a private
 * RefdataValue object to the DatoPersonalizzato base. Static metadata is built once and cached,
 * and instances then reach it through GetMD. SetMainFrm binds the instance, its collections and
 * its value object to one main frame and in-memory database. The static factories and create()
 * build instances either directly or through an application or component class factory. The
 * deprecated value accessors route reads and writes through the RefdataValue object.
 */
package ValleRio;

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

public class RdatoPersonalizzato extends DatoPersonalizzato
{
										// Properties Array offsets
	public static int
			RDATOPERSONA_IDDESTINATIO		= 1,
										// Base Classes Array sizes
			MAX_VARS						= 1 +0,
											// Bases
			BASE_VARS						= 0,
			BASE_COLLS						= 1;
	/**
	 * Set only the first time SetMainFrm runs, and kept when a larger IMDB arrives later.
	 */
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	private static String ClassName = null;
										// Property's	// getter/setters
	public IDVariant getIDDESTINATIO ()
		{ return GetPropDirect (RDATOPERSONA_IDDESTINATIO); }
	public void setIDDESTINATIO (IDVariant NewValue)
			{ ChangePropDirect (RDATOPERSONA_IDDESTINATIO, NewValue, false); }
	
	public static void ImdbInit (IMDBObj IMDB) {}
	
	public RdatoPersonalizzato() {}
	
	public RdatoPersonalizzato(MyWebEntryPoint w, IMDBObj imdb)
	{
		if (w != null)
			SetMainFrm(w, imdb);
	}

	public void SetMainFrm (Object mainfrm, Object imdb)
	{
							// A more complete IMDB object replaces the current one
							//  and "forces" the SetMainFrm re-initialization
		boolean IMDBChanged	= (imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
		
		if (MainFrm == null || IMDBChanged)
		{
			if (MainFrm == null)
				MainFrm = (MyWebEntryPoint)mainfrm;		
			IMDB = (IMDBObj)imdb;
			
			IDCollection c;

			// aVars must exist before MyMDOInit.Initialize runs, and it is allocated only once, so
			// a later re-initialisation keeps the property values already held.
			if (aVars == null)
			{
										// Init MDO objects, lazy
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize (this);
			}
			
			// The value object is created only when none is held; an existing one in REFDAVALUOLD
			// is kept and rebound below.
			if (REFDAVALUOLD == null)
				REFDAVALUOLD = new RefdataValue (MainFrm, IMDB);

			DOMDObj	MD = GetMD();
			// Each collection that the metadata reports is pointed at the same main frame and
			// IMDB, so documents reached through it share this object's context.
			for (int i=1; i<=MD.GetNumColl(); i++)
			{
				c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}

			// Rebinding runs on every re-initialisation, so a value object that was kept is moved
			// onto the larger IMDB as well.
			REFDAVALUOLD.SetMainFrm(MainFrm, IMDB);

			super.SetMainFrm (mainfrm, imdb);
		} 
	} 

	public Object GetMainFrm() { return MainFrm; } 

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
 
	
	public IDConnection GetDBObj(boolean Open)
	{
		return super.GetDBObj(Open);
	}
			
										
	private static DOMDObj MDORdatoPersonalizzato;
										// Class's MetaData
	public static synchronized DOMDObj GetDOMD_RdatoPersonalizzato()
	{
									// Already Cached?
		if (MDORdatoPersonalizzato != null)
			return MDORdatoPersonalizzato;

									// MetaData Class
		MDORdatoPersonalizzato = new DOMDObj();
		
									// MetaData based on...
		MDORdatoPersonalizzato.ObjTag = "RdatoPersonalizzato";
		MDORdatoPersonalizzato.ObjGUID = "700FFA0B-68AE-47C4-9843-B773107CB0D3";
		MDORdatoPersonalizzato.UIName = "RDati Personalizzati";
		MDORdatoPersonalizzato.Services = 0;
		MDORdatoPersonalizzato.BaseProps = 0;
		MDORdatoPersonalizzato.BaseOtherProps = 6;
		MDORdatoPersonalizzato.BaseColls = 1;
		try
		{
			// If the base metadata lookup throws, the exception is swallowed and BaseMD stays
			// unset.
			MDORdatoPersonalizzato.BaseMD = MyMDOInit.GetMetaData("DatoPersonalizzato");
		}
		catch (Exception ex_)
		{ }

		MDORdatoPersonalizzato.SetNumProp(1);
		MDORdatoPersonalizzato.SetNumOtherProp(1);
		
		DOMDProp	MDP;
									// Properties
									//  IDDESTINATIO
		MDP = new DOMDProp();
		MDORdatoPersonalizzato.SetProp(RDATOPERSONA_IDDESTINATIO, MDP);
		MDP.Index = RDATOPERSONA_IDDESTINATIO;
		MDP.ObjTag = "IDDESTINATIO";
		MDP.Name = "IDDestination";
		MDP.UIName = "ID Destination";
		MDP.GUID = "569B81B3-C072-45F4-8960-9E4641D6217D";
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;

	   // REFDAVALUOLD
		MDP = new DOMDProp();
		// The base class contributes six other properties (BaseOtherProps), so this first own one
		// gets index 7. That value is the index matched by case 7 in the other-property accessors.
		MDORdatoPersonalizzato.SetOtherProp(RDATOPERSONA_IDDESTINATIO,MDP);
		MDP.Index = 7;
		MDP.ObjTag = "REFDAVALUOLD";
		MDP.Name = "RefdataValueOLD";
		MDP.UIName = "Refdata Value OLD";
		MDP.GUID = "8EDF617E-955C-44AB-B228-4B1BA2FB4B0E";
		MDP.Visible = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "RefdataValue";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP.Private = true;
		
									// Collections
		MDORdatoPersonalizzato.SetNumColl(0);
		
		
   	return MDORdatoPersonalizzato; 
	}

									// MD Functions
	public DOMDObj GetMD()
	{
		// The cached metadata is shared, and InitMetadata runs against it on every call, using
		// this instance's main frame.
		DOMDObj md = GetDOMD_RdatoPersonalizzato();
		IOTConnector.InitMetadata(GetMainFrm(), md);// DataBase specific change
		return md;
	}

	public DOMDObj GetMD(String ClassName)	
	{
		try
		{
			// On failure the exception is written to stderr and null is returned instead of being
			// thrown.
			return MyMDOInit.GetMetaData(ClassName); 
		}
		catch(Exception e)
		{ 
			System.err.println("[RdatoPersonalizzato.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}
	
	public IDDocument CreateDocument(String ClassName)
	{
		try
		{
			// The metadata initialiser is tried first, with the main frame's factory used as a
			// fallback. The new document is bound to this object's main frame and IMDB. Any
			// exception is logged to stderr and the method returns null.
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d == null && MainFrm != null)
				d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		}
		catch(Exception e)
			{ 
				System.err.println("[RdatoPersonalizzato.CreateDocument] Exception while creating document: " + e);
			}
		return null;
	}
	public void InitDefaults() 
	{
		super.InitDefaults();		

	} 

	public void Init() throws Exception
	{
		// Defaults are applied before MDOInit.Init, so that initialisation sees the defaulted
		// values.
		InitDefaults();	
		MDOInit.Init(this);
	} 

											// Property's Get/Set
	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		// Only index 1 is handled here, and every other index goes to the base class.
		if (Idx == RDATOPERSONA_IDDESTINATIO)
			setIDDESTINATIO (NewValue);
		else
			super.SetPropByIndex(Idx, NewValue);
	}

											// Other property's Get/Set
	public Object GetOtherPropByIndex(int Idx)
	{
		switch (Idx)
		{
			case 7:
				return REFDAVALUOLD;
			default:
				return super.GetOtherPropByIndex(Idx);
		}
	}

	public void SetOtherPropByIndex(int Idx, Object NewValue)
	{
		switch (Idx)
		{
			// Index 7 is stored in the local field, and every index, 7 included, is then also
			// passed to the base class.
			case 7:
				REFDAVALUOLD = (RefdataValue)NewValue;
				break;
			default:
				break;
		}
		super.SetOtherPropByIndex(Idx, NewValue);
	}

											// Collection's Get
	public IDCollection GetCollByIndex(int Idx)
	{
		return super.GetCollByIndex(Idx);
	}
		
											// Generating queries from MetaData
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) 
	{
		super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
			
	} 

	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) 
	{
		String[] SqlText = new String[6];

		if (SqlText[0] == null)
		{
									// Use standard query
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return ;
		}
									// If SQL provided, replace standard SQL query
		StringBuffer SQL = new StringBuffer();
		for (int i=0; i<6; i++)
		{
			if (SqlText[i] != null)
			{
				SQL.append(SqlText[i]);
									// After Where, call OnSQLQuery
				if (i == 2)
				{
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery (new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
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
		}

		SQLStmt.set (new IDVariant(SQL.toString()));
		
	}

	public void InternalValidate(int Reason, IDVariant bError)
	{
		// Validation is delegated entirely to MDOInit with the same Reason and error holder.
		MDOInit.InternalValidate (this, Reason, bError);
	}
	
	// Returns the database expression of the property at index PropIdx
	public String GetDBExpr(int PropIdx)          
	{     
			return super.GetDBExpr(PropIdx);     
					}

											// Class Factory - Produce default class instance
	public static RdatoPersonalizzato CreateRdatoPersonalizzato()
	{ 
		return CreateRdatoPersonalizzato(null, null);
	}
	public static RdatoPersonalizzato CreateRdatoPersonalizzato(Object mainfrm, Object imdb)
	{ 
		return CreateRdatoPersonalizzato(mainfrm, imdb, null);
	}
	public static RdatoPersonalizzato CreateRdatoPersonalizzato(Object mainfrm, Object imdb, Object mainfrmCF)
	{ 
		RdatoPersonalizzato	newobj = null;
	
		// With no class name registered through SetClassName, a plain instance is built directly
		// from the given frame and IMDB.
		if (ClassName == null)
		{
									// Should use this version
			newobj = new RdatoPersonalizzato((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		}
		else
		{
			// mainfrmCF stands in only when mainfrm is null. If both are null, nothing is created
			// and null is returned.
			if (mainfrm == null && mainfrmCF != null)
				mainfrm = mainfrmCF;
			
			if (mainfrm != null)
			{
				IWebEntryPoint	app = ((IWebEntryPoint)mainfrm).GetApplication();
				// A name with no dot goes to the application's factory. For example, "Comp.Cls" is
				// split into the namespace "Comp" and the class "Cls", and "Cls" is created by
				// that component's factory.
				if (ClassName.lastIndexOf('.') == -1)
									// Use Application's Class factory
				{
				   newobj = (RdatoPersonalizzato)app.CreateDocument(ClassName);
				}
				else								// Has component name in class name
				{
									// Get Component object
					String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
					com.progamma.is.WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
					{
									// Call component's class factory
						newobj = (RdatoPersonalizzato)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					}
					else
					{
						// When the component is not found, the failure and the class name are
						// recorded in the application's message object, and the method returns
						// null.
						app.getDTTObj().AddMsg(1, "", 191, "CreateRdatoPersonalizzato", "Can't find component " + CompNameSpace + " while handling RdatoPersonalizzato class factory");
						app.getDTTObj().AddParameter("","", "ClassName", ClassName);
					}
				}
		
			}
		}
	
		return newobj;
	}

											// Class full name
	public static synchronized void SetClassName(String cn)
	{
		ClassName = cn;
	}
	
											// Concept
	public static void SetPropertyConcept (IDVariant PropIdx, IDVariant Concept)
	{
		DOMDObj MD = GetDOMD_RdatoPersonalizzato();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		// The lock is taken on the property metadata itself, because it lives in the static cache
		// that all instances share.
		synchronized (MPR)
		{
			MPR.Concept = Concept.stringValue();
		}
	}
		
											// Utility
	public WebForm Show(int OpenAs)
	{
		DOMDObj		MD = GetMD();
		IDVariant	ClassName = new IDVariant(MD.FormName);

		// OnShow may change the form name. An empty name results in no form and a null return.
		OnShow (ClassName);

		if (ClassName.stringValue().length() > 0)
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
		else
			return null;
	}
		
	public static boolean IsMyInstance(Object obj)
	{
		return obj instanceof RdatoPersonalizzato;
	}

	public static String GetClassName(boolean FullName)
	{
		// A full name gives "ValleRio.RdatoPersonalizzato". Otherwise, when Glb.ClassWithPackage
		// reports true, the package name and its dot are stripped, which leaves
		// "RdatoPersonalizzato".
		if (FullName)
			return RdatoPersonalizzato.class.getName();
		else if (Glb.ClassWithPackage(RdatoPersonalizzato.class))
			return (RdatoPersonalizzato.class.getName()).substring(RdatoPersonalizzato.class.getPackage().getName().length()+1);
		else
			return RdatoPersonalizzato.class.getName();
	}

	public void AfterSQLQuery (IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
	{
		super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
	}
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
	{
		super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
	}
	
	private RefdataValue REFDAVALUOLD=null;
	
	public IDVariant getValueDEPRECATED()
	{
		StringBuffer        SQL = new StringBuffer();
		int                 TransCount=0;
		int                 ReturnStatus=0;
		try
		{
			ReturnStatus=0;
			TransCount=0;
			// The value is read through the value object. Any exception is reported through the
			// main frame's error object, and an empty IDVariant is returned.
			return REFDAVALUOLD.getValue();
		}
		catch (java.lang.Exception _e)
		{
			MainFrm.ErrObj.ProcError("RdatoPersonalizzato","getValueDEPRECATED",_e);
			return new IDVariant();
		}
	}
	
	public int setValueDEPRECATED(IDVariant value)
	{
		StringBuffer        SQL = new StringBuffer();
		int                 TransCount=0;
		int                 ReturnStatus=0;
		try
		{
			ReturnStatus=0;
			TransCount=0;
			
			// An empty value is still stored. After that, the value object's deleted flag and this
			// object's updated flag are both set from the boolean form of -1.
			if (value.equals(new IDVariant(""), true))
			{
				REFDAVALUOLD.setValue(value);
				REFDAVALUOLD.set_Deleted(new IDVariant(-1L).booleanValue());
				set_Updated(new IDVariant(-1L).booleanValue());
			}
			else
			{
				REFDAVALUOLD.setValue(value);
				// For a non-empty value, this object's updated flag mirrors the value object's own
				// Updated state. The method returns 0 on success and -1 after reporting an
				// exception.
				set_Updated(REFDAVALUOLD.Updated());
			}
			return 0;
		}
		catch (java.lang.Exception _e)
		{
			MainFrm.ErrObj.ProcError("RdatoPersonalizzato","setValueDEPRECATED",_e);
			return -1;
		}
	}
	
	
	public static RdatoPersonalizzato create (Riferimento riferimento, RiferimentoDatoPersonalizzatoInfo rdi, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer        SQL = new StringBuffer();
		int                 TransCount=0;
		int                 ReturnStatus=0;
		try
		{
			ReturnStatus=0;
			TransCount=0;
			
			RdatoPersonalizzato v_RP = null;
			// A null MainFrm skips SetMainFrm in the constructor; the error path below then
			// reports nothing.
			v_RP = new RdatoPersonalizzato (MainFrm , IMDB);
			// The info must be attached before the value object is looked up, because getInstance
			// receives the same info together with the reference.
			v_RP.setCustomDataInfo (rdi);
			
			RefdataValue v_RDV = null;
			v_RDV = RefdataValue.getInstance (riferimento, rdi, MainFrm, IMDB);
			// The RefdataValue comes from getInstance rather than a constructor. If it fails, the
			// partly built instance is discarded and null is returned.
			v_RP.setCustomDataValueObject (v_RDV);
			
			return v_RP;
		}
		catch (java.lang.Exception _e)
		{
			if (MainFrm != null)
				MainFrm.ErrObj.ProcError("RdatoPersonalizzato","create",_e);
			return null;
		}
	}
	   public int performSpecificValidation (IDVariant Reason, IDVariant Error)
	   {
	      StringBuffer         	SQL = new StringBuffer();
	      int                    TransCount=0;
	      int                    ReturnStatus=0;
	         ReturnStatus=0;
	         TransCount=0;
	
	      // Returns 0 for every Reason and leaves Error untouched.
	      return 0;
	   }

}
