/*
 * Holds twelve numeric properties named after commands (remove, duplicate, insert, close,
 * rollback, move up/down and others), each stored by index in the base document's property store
 * and reset to 0 by OnInit. A single static metadata table, built lazily, describes the twelve
 * properties by the same indices the accessors use. SetMainFrm must run before the document is
 * used: it binds the entry point and in-memory database, allocates property storage and passes the
 * binding to collections. Static factory methods build instances either directly or, once
 * SetClassName has been called, through the application's document factory.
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
import com.progamma.is.WebEntryPoint;

public class DisposizioneCommandVisibility extends IDDocument
	{
	/**
	 * Set only on the first SetMainFrm call that finds it null; later calls can replace IMDB but
	 * never this reference.
	 */
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	
	/**
	 * Class-factory name shared by every instance; while null the factory methods construct this
	 * class directly, otherwise they ask the application for this name.
	 */
	private static String ClassName = null;
	
	/**
	 * Each index from 1 to 12 must equal the SetProp index of the matching property in
	 * GetDOMD_DisposizioneCommandVisibility, because getters, setters and SetPropByIndex all
	 * address storage by these numbers.
	 */
	public static int DISPCOMMVISI_REMOVEDISPOS = 1;
	public static int DISPCOMMVISI_DUPLICDISPOS = 2;
	public static int DISPCOMMVISI_INSERTDISPOS = 3;
	public static int DISPCOMMVISI_CLOSEDISPOSI = 4;
	public static int DISPCOMMVISI_CLOSMULTDISP = 5;
	public static int DISPCOMMVISI_SHOWCHECKLIS = 6;
	public static int DISPCOMMVISI_ROLLBACK = 7;
	public static int DISPCOMMVISI_REOPENDISPOS = 8;
	public static int DISPCOMMVISI_ADDMULTIDISP = 9;
	public static int DISPCOMMVISI_DUPLMULTDISP = 10;
	public static int DISPCOMMVISI_MOVEUP = 11;
	public static int DISPCOMMVISI_MOVEDOWN = 12;
	/**
	 * Sizes the aVars array together with BASE_VARS, so 12 + 0 gives slots for exactly the twelve
	 * properties.
	 */
	public static int MAX_VARS = 12;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;
	
	/**
	 * Metadata cache shared by all instances; it stays null until the first
	 * GetDOMD_DisposizioneCommandVisibility call fills it.
	 */
	private static DOMDObj MDODisposizioneCommandVisibility;
	
	public IDVariant getREMOVEDISPOS()
		{
		return GetPropDirect(DISPCOMMVISI_REMOVEDISPOS);
		}
	
	public void setREMOVEDISPOS(IDVariant NewValue)
		{
		ChangePropDirect(DISPCOMMVISI_REMOVEDISPOS,NewValue,false);
		}
	
	public IDVariant getDUPLICDISPOS()
		{
		return GetPropDirect(DISPCOMMVISI_DUPLICDISPOS);
		}
	
	public void setDUPLICDISPOS(IDVariant NewValue)
		{
		ChangePropDirect(DISPCOMMVISI_DUPLICDISPOS,NewValue,false);
		}
	
	public IDVariant getINSERTDISPOS()
		{
		return GetPropDirect(DISPCOMMVISI_INSERTDISPOS);
		}
	
	public void setINSERTDISPOS(IDVariant NewValue)
		{
		ChangePropDirect(DISPCOMMVISI_INSERTDISPOS,NewValue,false);
		}
	
	public IDVariant getCLOSEDISPOSI()
		{
		return GetPropDirect(DISPCOMMVISI_CLOSEDISPOSI);
		}
	
	public void setCLOSEDISPOSI(IDVariant NewValue)
		{
		ChangePropDirect(DISPCOMMVISI_CLOSEDISPOSI,NewValue,false);
		}
	
	public IDVariant getCLOSMULTDISP()
		{
		return GetPropDirect(DISPCOMMVISI_CLOSMULTDISP);
		}
	
	public void setCLOSMULTDISP(IDVariant NewValue)
		{
		ChangePropDirect(DISPCOMMVISI_CLOSMULTDISP,NewValue,false);
		}
	
	public IDVariant getSHOWCHECKLIS()
		{
		return GetPropDirect(DISPCOMMVISI_SHOWCHECKLIS);
		}
	
	public void setSHOWCHECKLIS(IDVariant NewValue)
		{
		ChangePropDirect(DISPCOMMVISI_SHOWCHECKLIS,NewValue,false);
		}
	
	public IDVariant getROLLBACK()
		{
		return GetPropDirect(DISPCOMMVISI_ROLLBACK);
		}
	
	public void setROLLBACK(IDVariant NewValue)
		{
		ChangePropDirect(DISPCOMMVISI_ROLLBACK,NewValue,false);
		}
	
	public IDVariant getREOPENDISPOS()
		{
		return GetPropDirect(DISPCOMMVISI_REOPENDISPOS);
		}
	
	public void setREOPENDISPOS(IDVariant NewValue)
		{
		ChangePropDirect(DISPCOMMVISI_REOPENDISPOS,NewValue,false);
		}
	
	public IDVariant getADDMULTIDISP()
		{
		return GetPropDirect(DISPCOMMVISI_ADDMULTIDISP);
		}
	
	public void setADDMULTIDISP(IDVariant NewValue)
		{
		ChangePropDirect(DISPCOMMVISI_ADDMULTIDISP,NewValue,false);
		}
	
	public IDVariant getDUPLMULTDISP()
		{
		return GetPropDirect(DISPCOMMVISI_DUPLMULTDISP);
		}
	
	public void setDUPLMULTDISP(IDVariant NewValue)
		{
		ChangePropDirect(DISPCOMMVISI_DUPLMULTDISP,NewValue,false);
		}
	
	public IDVariant getMOVEUP()
		{
		return GetPropDirect(DISPCOMMVISI_MOVEUP);
		}
	
	public void setMOVEUP(IDVariant NewValue)
		{
		ChangePropDirect(DISPCOMMVISI_MOVEUP,NewValue,false);
		}
	
	public IDVariant getMOVEDOWN()
		{
		return GetPropDirect(DISPCOMMVISI_MOVEDOWN);
		}
	
	public void setMOVEDOWN(IDVariant NewValue)
		{
		ChangePropDirect(DISPCOMMVISI_MOVEDOWN,NewValue,false);
		}
	
	public static void ImdbInit( IMDBObj IMDB )
		{
		}
	
	public DisposizioneCommandVisibility()
		{
		}
	
	/**
	 * With a null entry point nothing is bound and aVars stays unallocated, so SetMainFrm must be
	 * called before any property access.
	 */
	public DisposizioneCommandVisibility( MyWebEntryPoint w, IMDBObj imdb)
		{
		if (w!=null) SetMainFrm(w,imdb);
		}
	
	/**
	 * Rebinds only when nothing is bound yet or the new database reports a larger DBSize. For
	 * example, a bound IMDB of size 10 is replaced by one of size 12 but kept when offered one of
	 * size 8, and a null imdb never counts as a change.
	 */
	public void SetMainFrm( Object mainfrm, Object imdb)
		{
		boolean IMDBChanged = (imdb!=null && (IMDB==null || ((IMDBObj)imdb).DBSize()>IMDB.DBSize()));
		if (MainFrm==null || IMDBChanged)
			{
			if (MainFrm==null) MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;
			// Storage is allocated and MyMDOInit.Initialize runs only once, so rebinding to a
			// larger database keeps current property values.
			if (aVars==null)
				{
				aVars = new IDVariant[MAX_VARS+BASE_VARS];
				MyMDOInit.Initialize( this );
				}
			DOMDObj MD = GetMD();
			// Collection indices run from 1 to GetNumColl; the metadata built in this class
			// declares no collections.
			for (int i=1; i<=MD.GetNumColl(); i++)
				{
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
				}
			// The base class is updated only inside this branch, so a call that changes nothing
			// also leaves the base binding untouched.
			super.SetMainFrm(mainfrm,imdb);
			}
		}
	
	public Object GetMainFrm()
		{
		return MainFrm;
		}
	
	/**
	 * This accessor and the three below return null when no entry point is bound, so callers must
	 * handle a null result before SetMainFrm.
	 */
	public IDDocHelper GetDocHelper()
		{
		if (MainFrm!=null) return MainFrm.DocHelper; else return null;
		}
	
	public Object GetIMDB()
		{
		return IMDB;
		}
	
	public void RefreshUI()
		{
		if (MainFrm!=null) MainFrm.set_RefreshUI(true);
		}
	
	public java.util.LinkedList GetModifiedList()
		{
		if (MainFrm!=null) return MainFrm.DOModifiedList;
		else return null;
		}
	
	public java.util.HashMap GetSchemaCache()
		{
		if (MainFrm!=null) return MainFrm.SchemaCache;
		else return null;
		}
	
	public IDConnection GetDBObj( boolean Open )
		{
		return super.GetDBObj(Open);
		}
	
	/**
	 * Static and synchronized, so concurrent first callers cannot build two tables; the first call
	 * fills the cache and every later call returns that same object.
	 */
	public static synchronized DOMDObj GetDOMD_DisposizioneCommandVisibility()
		{
		if (MDODisposizioneCommandVisibility!=null) return MDODisposizioneCommandVisibility; // Metadata already defined
		
		MDODisposizioneCommandVisibility = new DOMDObj();
		MDODisposizioneCommandVisibility.ObjTag = "DisposizioneCommandVisibility";
		MDODisposizioneCommandVisibility.ObjGUID = "E552B799-8DC0-423B-97C0-F6F0E7176C94";
		MDODisposizioneCommandVisibility.UIName = "Disposizione Command Visibility";
		MDODisposizioneCommandVisibility.Services = 0;
		MDODisposizioneCommandVisibility.BaseProps = 0;
		MDODisposizioneCommandVisibility.BaseOtherProps = 0;
		MDODisposizioneCommandVisibility.BaseColls = 0;
		
		DOMDProp MDP;
		
		// The count must match the twelve SetProp calls below and MAX_VARS.
		MDODisposizioneCommandVisibility.SetNumProp(12);
		MDODisposizioneCommandVisibility.SetNumOtherProp(0);
		
		// Each property gets the same DataType, a MaxLength of 9 and a scale of 0, and differs
		// only in index, tag, names and GUID.
		MDP = new DOMDProp();
		MDODisposizioneCommandVisibility.SetProp(1,MDP);
		MDP.Index = 1;
		MDP.ObjTag = "REMOVEDISPOS";
		MDP.Name = "RemoveDisposizione";
		MDP.UIName = "Remove Disposizione";
		MDP.GUID = "C1537771-F456-4855-BA98-564A5F1947CB";
		MDP.DataType = 11;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		
		MDP = new DOMDProp();
		MDODisposizioneCommandVisibility.SetProp(2,MDP);
		MDP.Index = 2;
		MDP.ObjTag = "DUPLICDISPOS";
		MDP.Name = "DuplicateDisposizione";
		MDP.UIName = "Duplicate Disposizione";
		MDP.GUID = "BD05741B-5EED-41A2-8C51-CB5EF601FC87";
		MDP.DataType = 11;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		
		MDP = new DOMDProp();
		MDODisposizioneCommandVisibility.SetProp(3,MDP);
		MDP.Index = 3;
		MDP.ObjTag = "INSERTDISPOS";
		MDP.Name = "InsertDisposizione";
		MDP.UIName = "Insert Disposizione";
		MDP.GUID = "C1B22F82-BF69-452F-AAE2-FEA0B2F59B23";
		MDP.DataType = 11;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		
		MDP = new DOMDProp();
		MDODisposizioneCommandVisibility.SetProp(4,MDP);
		MDP.Index = 4;
		MDP.ObjTag = "CLOSEDISPOSI";
		MDP.Name = "CloseDisposizione";
		MDP.UIName = "Close Disposizione";
		MDP.GUID = "76A9DB53-BFDB-4400-B8E7-9F898129D6C6";
		MDP.DataType = 11;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		
		MDP = new DOMDProp();
		MDODisposizioneCommandVisibility.SetProp(5,MDP);
		MDP.Index = 5;
		MDP.ObjTag = "CLOSMULTDISP";
		MDP.Name = "CloseMultipleDisposizione";
		MDP.UIName = "Close Multiple Disposizione";
		MDP.GUID = "4802B020-77D4-4CB3-BB88-8797F59B70F9";
		MDP.DataType = 11;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		
		MDP = new DOMDProp();
		MDODisposizioneCommandVisibility.SetProp(6,MDP);
		MDP.Index = 6;
		MDP.ObjTag = "SHOWCHECKLIS";
		MDP.Name = "ShowChecklist";
		MDP.UIName = "Show Checklist";
		MDP.GUID = "63D24A0B-F5EC-4998-ABD2-83F9AE4521FC";
		MDP.DataType = 11;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		
		MDP = new DOMDProp();
		MDODisposizioneCommandVisibility.SetProp(7,MDP);
		MDP.Index = 7;
		MDP.ObjTag = "ROLLBACK";
		MDP.Name = "Rollback";
		MDP.UIName = "Rollback";
		MDP.GUID = "F89C0265-97AB-4700-A40B-5395661CC258";
		MDP.DataType = 11;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		
		MDP = new DOMDProp();
		MDODisposizioneCommandVisibility.SetProp(8,MDP);
		MDP.Index = 8;
		MDP.ObjTag = "REOPENDISPOS";
		MDP.Name = "ReopenDisposizione";
		MDP.UIName = "Reopen Disposizione";
		MDP.GUID = "A6155BFF-78F1-4361-AF7B-42F75F4488F7";
		MDP.DataType = 11;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		
		MDP = new DOMDProp();
		MDODisposizioneCommandVisibility.SetProp(9,MDP);
		MDP.Index = 9;
		MDP.ObjTag = "ADDMULTIDISP";
		MDP.Name = "AddMultipleDisposizione";
		MDP.UIName = "Add Multiple Disposizione";
		MDP.GUID = "71BDF37E-38D1-47C4-A48D-BDCE6CB5B8EA";
		MDP.DataType = 11;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		
		MDP = new DOMDProp();
		MDODisposizioneCommandVisibility.SetProp(10,MDP);
		MDP.Index = 10;
		MDP.ObjTag = "DUPLMULTDISP";
		MDP.Name = "DuplicateMultipleDisposizione";
		MDP.UIName = "Duplicate Multiple Disposizione";
		MDP.GUID = "C9427BE6-5367-4EC6-9361-E528F8999970";
		MDP.DataType = 11;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		
		MDP = new DOMDProp();
		MDODisposizioneCommandVisibility.SetProp(11,MDP);
		MDP.Index = 11;
		MDP.ObjTag = "MOVEUP";
		MDP.Name = "MoveUp";
		MDP.UIName = "Move Up";
		MDP.GUID = "78C5BCD3-0CC7-44FC-9D61-FA23FDE6446E";
		MDP.DataType = 11;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		
		MDP = new DOMDProp();
		MDODisposizioneCommandVisibility.SetProp(12,MDP);
		MDP.Index = 12;
		MDP.ObjTag = "MOVEDOWN";
		MDP.Name = "MoveDown";
		MDP.UIName = "Move Down";
		MDP.GUID = "5136252D-BFBF-4F4B-A99F-C817C87A27C9";
		MDP.DataType = 11;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		
		MDODisposizioneCommandVisibility.SetNumColl(0);
		
		return MDODisposizioneCommandVisibility;
		}
	
	/**
	 * Fetches the shared static table and then passes it to IOTConnector.InitMetadata with the
	 * current entry point on every call.
	 */
	public DOMDObj GetMD()
		{
		DOMDObj md = GetDOMD_DisposizioneCommandVisibility();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
		}
	
	/**
	 * Looks up metadata for another class by name; any exception is printed to standard error and
	 * turns into a null result.
	 */
	public DOMDObj GetMD(String ClassName)
		{		
		try
			{			
			return MyMDOInit.GetMetaData(ClassName);
			}
		catch (Exception e)
			{
			System.err.println("[DisposizioneCommandVisibility.GetMD] Exception while computing MetaData: "+e);
			return null;
			}	
		} 
	
	/**
	 * MyMDOInit is asked first and the entry point's own factory only when that yields null; the
	 * new document is bound to this document's entry point and database. Any exception is printed
	 * and gives null.
	 */
	public IDDocument CreateDocument(String ClassName)
		{		
		try
			{
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d==null && MainFrm!=null) d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm,IMDB);
			return d;			
			}
		catch (Exception e)
			{
			System.err.println("[DisposizioneCommandVisibility.CreateDocument] Exception while creating document: "+e);
			return null;
			}	
		}
	
	public void InitDefaults()
		{
		super.InitDefaults();
		}
	
	/**
	 * InitDefaults runs before MDOInit.Init.
	 */
	public void Init() throws Exception
		{
		InitDefaults();
		MDOInit.Init(this);
		}
	
	/**
	 * Indices 1 to 12 go through the typed setters; any other index is handed to the base class
	 * unchanged.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue)
		{
		if (Idx==DISPCOMMVISI_REMOVEDISPOS) setREMOVEDISPOS(NewValue);
		else if (Idx==DISPCOMMVISI_DUPLICDISPOS) setDUPLICDISPOS(NewValue);
		else if (Idx==DISPCOMMVISI_INSERTDISPOS) setINSERTDISPOS(NewValue);
		else if (Idx==DISPCOMMVISI_CLOSEDISPOSI) setCLOSEDISPOSI(NewValue);
		else if (Idx==DISPCOMMVISI_CLOSMULTDISP) setCLOSMULTDISP(NewValue);
		else if (Idx==DISPCOMMVISI_SHOWCHECKLIS) setSHOWCHECKLIS(NewValue);
		else if (Idx==DISPCOMMVISI_ROLLBACK) setROLLBACK(NewValue);
		else if (Idx==DISPCOMMVISI_REOPENDISPOS) setREOPENDISPOS(NewValue);
		else if (Idx==DISPCOMMVISI_ADDMULTIDISP) setADDMULTIDISP(NewValue);
		else if (Idx==DISPCOMMVISI_DUPLMULTDISP) setDUPLMULTDISP(NewValue);
		else if (Idx==DISPCOMMVISI_MOVEUP) setMOVEUP(NewValue);
		else if (Idx==DISPCOMMVISI_MOVEDOWN) setMOVEDOWN(NewValue);
		else super.SetPropByIndex(Idx,NewValue);
		}
	
	public Object GetOtherPropByIndex(int Idx)
		{
		return super.GetOtherPropByIndex(Idx);
		}
	
	public void SetOtherPropByIndex(int Idx, Object NewValue)
		{
		super.SetOtherPropByIndex(Idx,NewValue);
		}
	
	
	public IDCollection GetCollByIndex(int Idx)
		{
		return super.GetCollByIndex(Idx);
		}
	
	public void GetMasterQuery( String[] SqlText, IDVariant MasterTableAlias,
		                    java.util.LinkedList ColAssignment )
		{
		}
	
	public void GetValueSource( IDVariant SQLStmt, java.util.LinkedList ColAssignment, IDCollection Coll,
							IDDocument DummyDoc )
		{
		String[] SqlText = new String[6];
		if (SqlText[0]==null)
			{ super.GetValueSource( SQLStmt, ColAssignment, Coll, DummyDoc ); return; }
		StringBuffer SQL = new StringBuffer();
		for (int i=0; i<6; i++)
			if (SqlText[i]!=null)
				{
				SQL.append(SqlText[i]);
				if (i==2)//Update the WHERE Clause
					{
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery( new IDVariant(SQL.toString()), new IDVariant(2L), AddWC );
					if (AddWC.stringValue().length()>0)
						{
						if (SqlText[i].length()==0) SQL.append(" where ");
						else SQL.append(" and ");
						SQL.append(AddWC);
						}
					}
                    }
		SQLStmt.set(new IDVariant(SQL.toString()));
		}
	
	/**
	 * Validation is delegated in full to MDOInit with the caller's reason code; any error is
	 * reported through bError.
	 */
	public void InternalValidate(int Reason, IDVariant bError)
		{
		MDOInit.InternalValidate(this,Reason,bError);
		}
	
	public String GetDBExpr(int PropIdx)
		{
		return "";
		}
	
	public static DisposizioneCommandVisibility CreateDisposizioneCommandVisibility()
		{
		return CreateDisposizioneCommandVisibility(null,null);
		}
	
	public static DisposizioneCommandVisibility CreateDisposizioneCommandVisibility( Object mainfrm, Object imdb )
		{
		return CreateDisposizioneCommandVisibility(mainfrm, imdb, null);
		}
	
	/**
	 * Chooses between direct construction and the class factory by whether ClassName is set. The
	 * factory path needs an entry point, taken from mainfrmCF when mainfrm is null, and gives null
	 * when neither is set.
	 */
	public static DisposizioneCommandVisibility CreateDisposizioneCommandVisibility( Object mainfrm, Object imdb, Object mainfrmCF )
		{
		DisposizioneCommandVisibility newobj=null;
		
		if (ClassName==null)
			newobj = new DisposizioneCommandVisibility((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
		else // Class-factory version
			{
			if (mainfrm==null) mainfrm = mainfrmCF;
			if (mainfrm!=null)
				{
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				// An undotted name is created by the application itself; a dotted one is split at
				// its last dot, so "Comp.Sub.Doc" looks up component "Comp.Sub" and asks it for
				// "Doc".
				if (ClassName.lastIndexOf('.')==-1)
					newobj = (DisposizioneCommandVisibility)app.CreateDocument(ClassName);
				else
					{
					String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp!=null) 
						newobj = (DisposizioneCommandVisibility)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					else
						{
						// When the component is missing, a message and the class name are logged
						// on the application's debug object and null is returned.
						app.getDTTObj().AddMsg(1,"", 191, "CreateDisposizioneCommandVisibility",
							"Can't find component "+CompNameSpace+" while handling DisposizioneCommandVisibility class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
						}
					}
				}
			}
		
		return newobj;
		}
	
	/**
	 * Synchronized so that a name set by one thread is seen by later factory calls; it affects
	 * every factory call that follows.
	 */
	public synchronized static void SetClassName(String cn)
		{
		ClassName=cn;
		}
	
	/**
	 * PropIdx uses the same 1-based numbering as the index constants. The change goes into the
	 * shared static metadata, so it is seen by every instance, and each property object is locked
	 * while its Concept is written.
	 */
	public static void SetPropertyConcept( IDVariant PropIdx, IDVariant Concept )
		{
		DOMDObj MD = GetDOMD_DisposizioneCommandVisibility();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized(MPR)
                        {
			MPR.Concept = Concept.stringValue();
                        }
		}
	
	/**
	 * The form name comes from the metadata, and OnShow may change or clear it; an empty name
	 * after OnShow means no form is opened and null is returned.
	 */
	public com.progamma.is.WebForm Show(int OpenAs)
		{
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow( ClassName );
		if (ClassName.stringValue().length()>0)
			return com.progamma.is.WebForm.NewInstance((com.progamma.is.WebEntryPoint) GetMainFrm(),
		                                       		        (IMDBObj) GetIMDB(),
		                                        		ClassName.stringValue(),OpenAs,this);
		else
			return null;
		}
	
	/**
	 * Also true for subclasses, as instanceof is used.
	 */
	public static boolean IsMyInstance( Object obj )
		{
		return obj instanceof DisposizioneCommandVisibility;
		}
	
	public static String GetClassName(boolean FullName)
		{
		// The short name drops the package and its dot. "ValleRio.DisposizioneCommandVisibility"
		// becomes "DisposizioneCommandVisibility".
		if (FullName) return DisposizioneCommandVisibility.class.getName();
		else if (com.progamma.is.Glb.ClassWithPackage(DisposizioneCommandVisibility.class)) return DisposizioneCommandVisibility.class.getName().substring(DisposizioneCommandVisibility.class.getPackage().getName().length()+1);
		else return DisposizioneCommandVisibility.class.getName();
		}
	
	/**
	 * Forwards to the entry point's helper when one exists, passing this document so the helper
	 * can tell which document ran the query.
	 */
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
		{
		if (MainFrm.DocHelper!=null) MainFrm.DocHelper.AfterSQLQuery(this,SQLQuery,Type,RecordSet,Error);
		}
	
	/**
	 * Lets the entry point's helper fill in the definition of a property looked up by name, when a
	 * helper is set.
	 */
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
		{
		if (MainFrm.DocHelper!=null) MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName,PropertyDefinition);
		}
	
	/**
	 * Sets every one of the twelve properties to 0 through the typed setters, so each change goes
	 * through ChangePropDirect just as a normal assignment would.
	 */
	public void OnInit()
		{
		StringBuffer JSCode=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try {
			TransCount=0;
			setREMOVEDISPOS(new IDVariant(0l));
			setDUPLICDISPOS(new IDVariant(0l));
			setINSERTDISPOS(new IDVariant(0l));
			setCLOSEDISPOSI(new IDVariant(0l));
			setCLOSMULTDISP(new IDVariant(0l));
			setSHOWCHECKLIS(new IDVariant(0l));
			setROLLBACK(new IDVariant(0l));
			setREOPENDISPOS(new IDVariant(0l));
			setADDMULTIDISP(new IDVariant(0l));
			setDUPLMULTDISP(new IDVariant(0l));
			setMOVEUP(new IDVariant(0l));
			setMOVEDOWN(new IDVariant(0l));
		}
		catch (Exception e) 
		{
			// Any exception while resetting is passed to the entry point's error object, tagged
			// with this class and method name, and not rethrown.
			MainFrm.ErrObj.ProcError("DisposizioneCommandVisibility","OnInit", e);
		}
		}
	}
