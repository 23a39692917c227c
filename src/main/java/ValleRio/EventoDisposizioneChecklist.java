/*
 * Defines a checklist document tied to one event disposition, extending Checklist with a single
 * object-valued property, DISPOSEVENTO. Callers build one through create, which constructs it
 * against a web entry point and in-memory database, runs Init and stores the disposition. load
 * then reads EventoDisposizioneChecklistItem rows matching the disposition's activity and event
 * ids and appends them to the inherited CHEINSITECOL collection. Metadata is built once into a
 * shared static DOMDObj and reached through GetMD. The factory CreateEventoDisposizioneChecklist
 * uses the constructor directly, or, after SetClassName, the application or a named component.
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

public
class EventoDisposizioneChecklist extends Checklist
{
/**
 * Assigned on the first SetMainFrm call that finds it null and kept from then on, while IMDB can
 * be replaced later.
 */
private MyWebEntryPoint MainFrm;
private IMDBObj IMDB;

/**
 * When null, the factory calls the constructor; otherwise it holds the class name, optionally
 * prefixed by a component namespace, that the factory asks the application to create.
 */
private static String ClassName=null;

/**
 * MAX_VARS plus BASE_VARS sizes aVars, so with 0 and 3 the array has three slots.
 */
public static int MAX_VARS=0;
public static int BASE_VARS=3;
public static int BASE_COLLS=1;
/* User properties definitions */
// Props
public Disposizione	DISPOSEVENTO=null;	// I4

/* End of user properties definitions */
/*************************************/

public EventoDisposizioneChecklist()
	{
	}
public
EventoDisposizioneChecklist(MyWebEntryPoint w, IMDBObj imdb)
	{
	if (w!=null)
		SetMainFrm(w,imdb);
	}

public void SetMainFrm(Object mainfrm, Object imdb)
	{
	// True when a non-null imdb arrives and none is held yet or the new one reports a larger
	// DBSize; with a held size of 10, a new size of 12 switches and a new size of 8 keeps the old
	// one.
	boolean IMDBChanged=(imdb!=null && (IMDB==null || ((IMDBObj)imdb).DBSize()>IMDB.DBSize()));

	if (	MainFrm==null || IMDBChanged)
		{
		if (MainFrm==null)
			MainFrm=(MyWebEntryPoint) mainfrm;
		IMDB=(IMDBObj) imdb;
		// aVars is allocated and MyMDOInit.Initialize runs only on the first pass, so a later IMDB
		// switch does not reset the variables.
		if (aVars==null)
			{
			aVars=new IDVariant[MAX_VARS+BASE_VARS];
			MyMDOInit.Initialize(this);
			}
		DOMDObj MD=GetMD();
		// Collections are numbered from 1 through GetNumColl inclusive, and each is pointed at the
		// current frame and imdb.
		for (int i=1;i<=MD.GetNumColl();i++)
			{
			IDCollection c=GetCollByIndex(i);
			c.set_MainFrm(MainFrm);
			c.set_imdb(imdb);
			}
		super.SetMainFrm(mainfrm,imdb);
		}
	}
public static void ImdbInit(IMDBObj IMDB)
{
}
public Object GetMainFrm()
	{
	return this.MainFrm;
	}
public IDDocHelper GetDocHelper()
	{
	if (MainFrm!=null)
		return MainFrm.DocHelper;
	return null;
	}
public Object GetIMDB()
	{
	return this.IMDB;
	}

public void RefreshUI()
	{
	if (MainFrm!=null)
		MainFrm.set_RefreshUI(true);
	}
public LinkedList GetModifiedList()
	{
	if (MainFrm!=null)
		{
		return MainFrm.DOModifiedList;
		}
	return null;
	}
public HashMap GetSchemaCache()
	{
	if (MainFrm!=null)
		{
		return MainFrm.SchemaCache;
		}
	return null;
	}
public IDConnection  GetDBObj(boolean Open)
	{
	return super.GetDBObj(Open);
	}
private static DOMDObj MDOEventoDisposizioneChecklist;
public synchronized static DOMDObj GetDOMD_EventoDisposizioneChecklist()
	{
	// Builds the metadata lazily and only once; being synchronized, concurrent first callers wait
	// instead of each building their own.
	if (MDOEventoDisposizioneChecklist != null)
		return MDOEventoDisposizioneChecklist;

	// Create a new one
	MDOEventoDisposizioneChecklist=new DOMDObj();
	MDOEventoDisposizioneChecklist.ObjTag="EventoDisposizioneChecklist";
	MDOEventoDisposizioneChecklist.ObjGUID="A9E16AF5-E913-4934-9D4A-5F7A2361243E";
	MDOEventoDisposizioneChecklist.UIName="Evento Disposizione Checklist";
	MDOEventoDisposizioneChecklist.Services=0;
	// These base counts match BASE_VARS and BASE_COLLS and describe what is inherited from the
	// Checklist metadata set just below.
	MDOEventoDisposizioneChecklist.BaseProps=3;
	MDOEventoDisposizioneChecklist.BaseOtherProps=3; 
	MDOEventoDisposizioneChecklist.BaseColls=1;
	try
		{
		// If the Checklist metadata cannot be obtained, the exception is swallowed and BaseMD
		// stays unset.
		MDOEventoDisposizioneChecklist.BaseMD=MyMDOInit.GetMetaData("Checklist");
		}
	catch (Exception e) { }

	MDOEventoDisposizioneChecklist.SetNumProp(0);
	MDOEventoDisposizioneChecklist.SetNumOtherProp(1);
	DOMDProp MDP;
	MDP=new DOMDProp();
	MDOEventoDisposizioneChecklist.SetOtherProp(1, MDP);
	// Index 4 follows the three base other properties; GetOtherPropByIndex and SetOtherPropByIndex
	// use the same 4 for DISPOSEVENTO.
	MDP.Index=4;
	MDP.ObjTag="DISPOSEVENTO";
	MDP.Name="DisposizioneEvento";
	MDP.UIName="Disposizione Evento";
	MDP.GUID="0FCB4D0F-D04E-41A2-800D-3D8645032969";
	MDP.DataType=13;
	MDP.DataTypeName="Disposizione";
	MDP.MaxLength=10;
	MDP.vScale=0;
	MDP.Nullable=false;

	MDOEventoDisposizioneChecklist.SetNumColl(0);
	return MDOEventoDisposizioneChecklist;
	}
public DOMDObj GetMD()
	{
	DOMDObj md=GetDOMD_EventoDisposizioneChecklist();
	// Every call passes the shared metadata through IOTConnector.InitMetadata with this instance's
	// frame.
	IOTConnector.InitMetadata(GetMainFrm(),md);
	return md;
	}
public DOMDObj GetMD(String ClassName)
	{
	try
		{
		return MyMDOInit.GetMetaData(ClassName);
		}
	catch (Exception e)
		{
		System.err.println("[EventoDisposizioneChecklist.GetMD] Exception while computing MetaData: "+e); }
		return null;
	}
public IDDocument CreateDocument(String ClassName)
	{
	IDDocument d;
	try
		{
		d=MyMDOInit.CreateDocument(ClassName);
		// When MyMDOInit yields no document, MainFrm's factory is tried; if both yield null, the
		// SetMainFrm call below throws, and the catch prints the error and returns null.
		if (d==null && this.MainFrm!=null)
			d=MainFrm.CreateDocument(ClassName);
		d.SetMainFrm(MainFrm, IMDB);
		return d;
		}
	catch (Exception e)
		{
		System.err.println("[EventoDisposizioneChecklist.CreateDocument] Exception while creating document: "+e); }
		return null;
	}

public void InitDefaults()
	{
	super.InitDefaults();
	}
public void Init() throws Exception
	{
	// Defaults are applied before MDOInit.Init runs.
	InitDefaults();
     {
	MDOInit.Init(this);
}	}
public void SetPropByIndex(int Idx, IDVariant NewValue)
{
super.SetPropByIndex(Idx,NewValue);
}
public Object GetOtherPropByIndex(int Idx)
	{
	switch (Idx)
		{
		case 4: return DISPOSEVENTO;
		default:return super.GetOtherPropByIndex(Idx);
		}
	}
public void SetOtherPropByIndex(int Idx, Object NewValue)
	{
	switch (Idx)
		{
		// Index 4 is stored here, and every call, including index 4, is still forwarded to the
		// superclass.
		case 4: DISPOSEVENTO=(Disposizione) NewValue; break;
		default:break;
		}
	super.SetOtherPropByIndex(Idx, NewValue);
	}
public IDCollection  GetCollByIndex(int Idx)
	{
	switch (Idx)
		{
		default: return super.GetCollByIndex(Idx);
		}
}
public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
	{
	super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
	}
public void  GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
	{
	String[] SqlText=new String[6];

	if (SqlText[0]==null)
		super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
	else
		{
		StringBuffer SQL=new StringBuffer();
		for (int i=0; i<6; i++)
			{
			if (SqlText[i]!=null)
				{
				SQL.append(SqlText[i]);
				// After the third fragment, DummyDoc.OnSQLQuery may supply an extra condition,
				// joined with " where " when that fragment is empty and with " and " otherwise.
				if (i==2)
					{
					IDVariant AddWC=new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if (AddWC.stringValue().length()>0)
						{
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
	}

public void InternalValidate(int Reason, IDVariant bError)
	{
	MDOInit.InternalValidate(this, Reason, bError);
	}
public String GetDBExpr(int PropIdx)
	{
	return super.GetDBExpr(PropIdx);
	}
public static EventoDisposizioneChecklist CreateEventoDisposizioneChecklist()
	{
	return CreateEventoDisposizioneChecklist(null,null);
	}
public static EventoDisposizioneChecklist CreateEventoDisposizioneChecklist(Object mainfrm, Object imdb)
	{
	return CreateEventoDisposizioneChecklist(mainfrm,imdb,null);
	}
public static EventoDisposizioneChecklist CreateEventoDisposizioneChecklist(Object mainfrm, Object imdb, Object mainfrmCF)
	{
	EventoDisposizioneChecklist newobj=null;

	if (ClassName==null)
		newobj=new EventoDisposizioneChecklist((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
	else
		{
		// Without an explicit frame, the object-factory frame passed as mainfrmCF is used; if both
		// are null, newobj stays null.
		if (mainfrm==null)
			mainfrm=mainfrmCF; // object Factory
		if (mainfrm!=null)
			{
			IWebEntryPoint app=((IWebEntryPoint) mainfrm).GetApplication();
			// A name without a dot is created by the application; for "Comp.Cls" the namespace
			// "Comp" selects the component and "Cls" is created by it.
			if (ClassName.lastIndexOf('.')==-1)
				{
				newobj=(EventoDisposizioneChecklist) app.CreateDocument(ClassName);
				}
			else
				{
				String CompNameSpace=ClassName.substring(0, ClassName.lastIndexOf('.'));
				WebEntryPoint cmp=app.GetCompFromNameSpace(CompNameSpace);
				if (cmp!=null)
					newobj=(EventoDisposizioneChecklist)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
				else
					{
					// When the component is missing, the problem is logged with the class name as
					// a parameter and the factory returns null.
					app.getDTTObj().AddMsg(1,"",191,"CreateEventoDisposizioneChecklist","Can't find component "+CompNameSpace+" while handling EventoDisposizioneChecklist class factory");
					app.getDTTObj().AddParameter("","","ClassName",ClassName);
					}
				}
			}
		}

	return newobj;
	}
synchronized public static void SetClassName(String cn)
	{
	ClassName=cn;
	}
public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
	DOMDObj MD=GetDOMD_EventoDisposizioneChecklist();
	DOMDProp MPR=MD.GetProp(PropIdx.intValue());
	// The property metadata is shared by all instances, so the Concept write locks on that
	// property object.
	synchronized(MPR)
		{
		MPR.Concept=Concept.stringValue();
		}
	}
public WebForm Show(int OpenAs)
	{
	DOMDObj MD=GetMD();
	IDVariant ClassName=new IDVariant(MD.FormName);
	OnShow(ClassName);
	// OnShow may rewrite the form name; an empty name means no form is opened and null is
	// returned.
	if (ClassName.stringValue().length()>0)
		return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs, (com.progamma.doc.IDDocument) this);
	else
		return null;
	}
public static boolean IsMyInstance(Object obj)
	{
	return obj instanceof EventoDisposizioneChecklist;
	}
public static String GetClassName(boolean FullName)
	{
	// The short name drops the package and its dot. For example,
	// "ValleRio.EventoDisposizioneChecklist" becomes "EventoDisposizioneChecklist".
	return FullName?EventoDisposizioneChecklist.class.getName():Glb.ClassWithPackage(EventoDisposizioneChecklist.class)?EventoDisposizioneChecklist.class.getName().substring(EventoDisposizioneChecklist.class.getPackage().getName().length()+1):EventoDisposizioneChecklist.class.getName();
	}

public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
{
super.AfterSQLQuery(SQLQuery,Type,RecordSet,Error);

};

public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
{
super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);

}




/**
 * Creates and initializes a checklist for the given event disposition.
 * Returns null in case of error.
 */

public static EventoDisposizioneChecklist create (Disposizione eventoDisposizione, MyWebEntryPoint MainFrm, IMDBObj IMDB)





 {
	EventoDisposizioneChecklist v_EDC = null;
	StringBuffer Lerror=new StringBuffer();
	int TransCount=0;
	int ReturnStatus=0;


		try
		{
		TransCount=0;

		// Construction, Init and the property assignment share one try block, so any failure is
		// reported to MainFrm.ErrObj and null is returned.
		v_EDC = new EventoDisposizioneChecklist (MainFrm, IMDB);
		v_EDC.Init();

		
			// Initialize all of the variables.

			
			v_EDC.DISPOSEVENTO = eventoDisposizione;


		 return (v_EDC);

		}
	catch (Exception _e)
		{
		MainFrm.ErrObj.ProcError("EventoDisposizioneChecklist","create",_e);
		return null;
		}

	
	}


public int load()
	{
	StringBuffer Lerror=new StringBuffer();
	int TransCount=0;
	int ReturnStatus=0;


		try
		{
		TransCount=0;

		// A disposition whose IDTIPOATTIVI is zero or less adds a message to MainFrm.DTTObj, and
		// loading continues. A null DISPOSEVENTO throws here and leads to the -1 return.
		if  (DISPOSEVENTO.getIDTIPOATTIVI().compareTo(new IDVariant(0L),true)<=0)
			MainFrm.DTTObj.Add(new IDVariant("Invalid disposizione Evento passed").stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());


		// Creates and fills a collection with the checklist items of this activity and event.
		IDCollection v_EVENTODISPOS=new IDCollection ();
		v_EVENTODISPOS.Clear();
		v_EVENTODISPOS.ClearSort();

		EventoDisposizioneChecklistItem _doc;
		_doc = new EventoDisposizioneChecklistItem(MainFrm,IMDB);
		String _sql="";
		// The filter compares the item's activity and event ids with the disposition's; for
		// activity 5 and event 7, A.ID_ATTIVITA is compared with 5 and A.ID_EVENTO with 7, each
		// value formatted by IDL.CSql for the connected database.
		_sql="(A.ID_ATTIVITA = "+IDL.CSql(DISPOSEVENTO.getIDATTIVITA(),1,MainFrm.QualibusDBObject.DBO()) +") and"+ " (A.ID_EVENTO = "+IDL.CSql(DISPOSEVENTO.getIDEVENTO(),1,MainFrm.QualibusDBObject.DBO()) +")";
		_doc.LoadCollectionBE( v_EVENTODISPOS,false,0,_sql);

		// Add the loaded items to CHEINSITECOL
		CHEINSITECOL.AddAll(v_EVENTODISPOS,new IDVariant(-1L).booleanValue());

		

		// Returns 0 after the items are appended, and -1 when an exception was reported to
		// MainFrm.ErrObj.
		return 0;

		}
	catch (Exception _e)
		{
		MainFrm.ErrObj.ProcError("EventoDisposizioneChecklist","load",_e);
		return -1;
		}

	
	}

}
