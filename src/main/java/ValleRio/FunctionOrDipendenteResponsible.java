/*
 * Binds a MultiSourceResponsible document to its web entry point and IMDB, describes it with a
 * static metadata object, and builds its instances through a class factory. SetMainFrm sizes the
 * variant array once, runs MyMDOInit.Initialize and passes the entry point and IMDB down to every
 * collection before deferring to the base class. Most overrides simply call the base class. The
 * lookup methods read Personale records: getIDDescriptionMapElements turns the staff the logged
 * user can see into id/description MapElements, and getSpecificDescriptionById returns one
 * person's full name.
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
import java.util.ListIterator;

public class FunctionOrDipendenteResponsible extends MultiSourceResponsible
{
    /**
     * Entry point set by the first SetMainFrm call and kept afterwards; every method reading
     * LOGGEDUSER, ErrObj or the shared lists goes through it.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * The IMDB handed to new documents and collections; SetMainFrm replaces it when a larger one
     * arrives.
     */
    private IMDBObj IMDB;

    /**
     * Class-factory override set by SetClassName; while null, the factory builds this class
     * directly.
     */
    private static String ClassName = null;
  // Empty hook: this class has nothing to initialize in the IMDB
  public static void ImdbInit(IMDBObj IMDB) {}
  /**
   * Own variants added to the two base ones, so aVars gets 0 + 2 = 2 slots.
   */
  public static int MAX_VARS=0;
  public static int BASE_VARS=2;
  public static int BASE_COLLS =0;



	public FunctionOrDipendenteResponsible()
	{
	}

	public FunctionOrDipendenteResponsible(MyWebEntryPoint w, IMDBObj imdb)
  {
    if (w!=null) SetMainFrm(w, imdb);
	}
	
    @Override
	  public void SetMainFrm(Object mainfrm, Object imdb)
	  {
      // A new IMDB counts as a change only when none is held yet or it reports a larger DBSize,
      // e.g. a held size of 10 is replaced by 12 but not by 8.
      boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
     if ((MainFrm==null) || IMDBChanged)
     {
      if (MainFrm == null) // keep an already set entry point, even when only the IMDB is replaced
          MainFrm=(MyWebEntryPoint)mainfrm;
      IMDB=(IMDBObj)imdb;
       // aVars is allocated and MyMDOInit.Initialize runs only on the first call, so later calls
       // keep the values already stored.
       if (aVars==null)
       {
 	      aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
       }
       DOMDObj MD=GetMD();
      // Collections are indexed from 1 to GetNumColl inclusive.
      for (int i=1;i<=MD.GetNumColl(); i++)
      {
        	IDCollection c = GetCollByIndex(i);
          c.set_MainFrm(MainFrm);
          c.set_imdb(imdb);
      }
       // The base class is updated last, after this class's fields and collections have the new
       // values.
       super.SetMainFrm(mainfrm, imdb);
  	}
	  }

    @Override
	  public Object GetMainFrm() { return MainFrm; }

    @Override
    public IDDocHelper GetDocHelper() 
    {
      if (MainFrm!=null) return MainFrm.DocHelper;  
      return null;
    }

    @Override
	  public Object GetIMDB() { return IMDB;}

    @Override
	  public void RefreshUI()
	  {
		    if (MainFrm!=null) MainFrm.set_RefreshUI(true);
	  }

    @Override
    public LinkedList GetModifiedList() 
    { 
       if (MainFrm!=null) return MainFrm.DOModifiedList;
       return null;
    }

    @Override
    public HashMap GetSchemaCache() 
    { 
       if (MainFrm!=null) return MainFrm.SchemaCache;
       return null;
    }

    @Override
    public IDConnection GetDBObj(boolean Open)
    {
    return super.GetDBObj(Open);
    }

    /**
     * Metadata shared by all instances, built on first request and returned afterwards.
     */
    private static com.progamma.doc.DOMDObj MDOFunctionOrDipendenteResponsible;

	  /**
	   * Synchronized so two threads cannot both build the metadata; later calls return the cached
	   * object without setting any field again.
	   */
	  public synchronized static DOMDObj GetDOMD_FunctionOrDipendenteResponsible()
	  {
		  if (MDOFunctionOrDipendenteResponsible!=null) return MDOFunctionOrDipendenteResponsible;
		  else MDOFunctionOrDipendenteResponsible =  new DOMDObj();
		  MDOFunctionOrDipendenteResponsible.ObjTag="FunctionOrDipendenteResponsible";
		  MDOFunctionOrDipendenteResponsible.ObjGUID="A07B5218-F816-4447-BB59-66916BC0673F";
		  MDOFunctionOrDipendenteResponsible.UIName="Function Or Dipendente Responsible";
		  MDOFunctionOrDipendenteResponsible.Services=0;
		  MDOFunctionOrDipendenteResponsible.BaseProps=2;
		  MDOFunctionOrDipendenteResponsible.BaseOtherProps=2;
		  MDOFunctionOrDipendenteResponsible.BaseColls=0;
		  // If the base metadata lookup throws, the exception is swallowed and BaseMD stays unset.
		  try {MDOFunctionOrDipendenteResponsible.BaseMD= MyMDOInit.GetMetaData("MultiSourceResponsible");
		  } catch( Exception e) {};
		  // This class declares no properties or collections of its own beyond the base counts
		  // above.
		  MDOFunctionOrDipendenteResponsible.SetNumProp(0);
		  MDOFunctionOrDipendenteResponsible.SetNumOtherProp(0);
		  MDOFunctionOrDipendenteResponsible.SetNumColl(0);
		  return MDOFunctionOrDipendenteResponsible;
	  }

    @Override
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_FunctionOrDipendenteResponsible();
        // InitMetadata runs on every GetMD call, against the cached static object and the current
        // entry point.
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    @Override
  public DOMDObj GetMD(String ClassName)
  {
    DOMDObj MDO = null;
    try {
      MDO=MyMDOInit.GetMetaData(ClassName);
    } catch (Exception e) {
      System.err.println("[FunctionOrDipendenteResponsible.GetMD] Exception while computing MetaData: "+e);
    }
    return MDO;
  }

     @Override
	  public IDDocument CreateDocument(String ClassName)
	  {
		  IDDocument d = null;
      try {
        // When this program has no such class, the entry point is asked next; any exception,
        // including one from a null result, is logged and d is returned as it stands, possibly
        // null.
        d = MyMDOInit.CreateDocument(ClassName);
        // if the Doc is not implemented here is possible to try to create it in other program structures
        if (d == null && MainFrm!=null) d=MainFrm.CreateDocument(ClassName);
        d.SetMainFrm(MainFrm, IMDB);
      } catch (Exception e) {
        System.err.println("[FunctionOrDipendenteResponsible.CreateDocument] Exception while creating document: "+e);
      }
      return d;
	  }


    @Override
    public void InitDefaults()
    {
    super.InitDefaults();
    }

	  @Override
	  public void Init() throws Exception 
	  {
		  // Defaults are set before MDOInit.Init runs on the document.
		  InitDefaults();
      MDOInit.Init(this);
	  }

   @Override
   public void SetPropByIndex(int Idx, IDVariant NewValue)
   {
    super.SetPropByIndex(Idx, NewValue);
   }

    @Override
    public Object GetOtherPropByIndex(int Idx)
    {
    return super.GetOtherPropByIndex(Idx);
    }

    @Override
    public void SetOtherPropByIndex(int Idx, Object NewValue)
    {
    super.SetOtherPropByIndex(Idx, NewValue);
    }

   @Override
   public IDCollection GetCollByIndex(int Idx)
   {
   return super.GetCollByIndex(Idx);
   }

   @Override
	 public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
	 {
		 super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
	 }

    @Override
	  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, com.progamma.doc.IDDocument DummyDoc)
	  {
		String[] SqlText = new String[6];
		// SqlText is a freshly allocated array whose elements are all null, so this branch is
		// taken on each call and the base class builds the statement.
		if (SqlText[0]==null)
		{
			super.GetValueSource(SQLStmt,ColAssignment,Coll, DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();
		for (int i=0;i<6;i++)
			if (SqlText[i]!=null)
			{
				SQL.append(SqlText[i]);
				if (i==2)
				{
					IDVariant AddWC=new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
					if (AddWC.stringValue().length()>0)
					{
					  if (SqlText[i].length()==0) SQL.append(" where ");
    					else SQL.append(" and ");
					  SQL.append(AddWC);
					}
				}
			}
		SQLStmt.set( new IDVariant(SQL.toString()));
	  }

    @Override
	  public void InternalValidate(int Reason, IDVariant bError)
	  {
	  	MDOInit.InternalValidate(this,Reason,bError);
	  }

    @Override
   public String GetDBExpr(int PropIdx)
    {
    return super.GetDBExpr(PropIdx);
     }
   public static FunctionOrDipendenteResponsible CreateFunctionOrDipendenteResponsible() {return CreateFunctionOrDipendenteResponsible(null, null);}
   public static FunctionOrDipendenteResponsible CreateFunctionOrDipendenteResponsible(Object mainfrm, Object imdb) {return CreateFunctionOrDipendenteResponsible(mainfrm, imdb, null);}
    public static FunctionOrDipendenteResponsible CreateFunctionOrDipendenteResponsible(Object mainfrm, Object imdb, Object mainfrmCF)
   {
     FunctionOrDipendenteResponsible newobj=null;
     // With no override registered, the constructor is used and a null entry point leaves the
     // object unbound.
     if (ClassName==null) newobj=new FunctionOrDipendenteResponsible((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
     else
      {
        // mainfrmCF is the fallback entry point; if both are null the factory returns null.
        if (mainfrm==null) mainfrm=mainfrmCF;
        if (mainfrm!=null)
        {
          IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
          if (ClassName.lastIndexOf('.') == -1) newobj = (FunctionOrDipendenteResponsible) app.CreateDocument(ClassName);
          else
          {
             // A dotted override is split at its last dot, e.g. "Comp.Sub.Cls" looks up component
             // "Comp.Sub" and asks it for "Cls".
             String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
             WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
             if (cmp != null) newobj = (FunctionOrDipendenteResponsible) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
             else {app.getDTTObj().AddMsg(1,"",191,"CreateFunctionOrDipendenteResponsible","Can't find component " + CompNameSpace + " while handling FunctionOrDipendenteResponsible class factory");
             app.getDTTObj().AddParameter("", "", "ClassName", ClassName);}
          }
        }
      }
     return newobj;
   }


	  public synchronized static void SetClassName(String cn)
	  {
	  	ClassName=cn;
	  }

	public static void SetPropertyConcept(com.progamma.IDVariant PropIdx, com.progamma.IDVariant Concept)
        {
            DOMDObj MD=GetDOMD_FunctionOrDipendenteResponsible();
            DOMDProp MPR=MD.GetProp(PropIdx.intValue());
            // The property metadata is static and shared, so the write is made under a lock on
            // that property object.
            synchronized(MPR)
            {
             MPR.Concept=Concept.stringValue();
            }
        }





   @Override
   public WebForm Show(int OpenAs)
   {
		com.progamma.doc.DOMDObj MD=GetMD();
		com.progamma.IDVariant ClassName=new IDVariant(MD.FormName);
		// OnShow may change the form name; an empty name means no form is opened and null is
		// returned.
		OnShow(ClassName);
		if(ClassName.stringValue().length()>0)
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
		return null;
   }

	  public static boolean IsMyInstance(Object obj)
	  {
	  	return (obj instanceof FunctionOrDipendenteResponsible);
	  }

	  public static String GetClassName(boolean FullName)
	  {
	  	// The short name strips the package and its dot, e.g.
	  	// "ValleRio.FunctionOrDipendenteResponsible" becomes "FunctionOrDipendenteResponsible",
	  	// when ClassWithPackage is true.
	  	return FullName ? FunctionOrDipendenteResponsible.class.getName() : 	(Glb.ClassWithPackage(FunctionOrDipendenteResponsible.class) ? FunctionOrDipendenteResponsible.class.getName().substring(FunctionOrDipendenteResponsible.class.getPackage().getName().length()+1) : FunctionOrDipendenteResponsible.class.getName());
	  }


  @Override
  public void AfterSQLQuery(com.progamma.IDVariant SQLQuery, com.progamma.IDVariant Type, com.progamma.IDCachedRowSet RecordSet, com.progamma.IDVariant Error)
  {

  super.AfterSQLQuery(SQLQuery, Type, RecordSet,  Error);
  }


   @Override
   public void OnGetNamedPropertyDefinition(com.progamma.IDVariant PropertyName, com.progamma.doc.DOMDProp PropertyDefinition)
   {
    super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
   }




@Override
public IDVariant getPrefix()
{
    StringBuffer sb = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
        TransCount = 0;
        // The prefix is the constant "P"; on an exception the error is passed to ErrObj and an
        // empty variant is returned.
        return new IDVariant("P");    } catch(Exception _e)
    {
        MainFrm.ErrObj.ProcError("FunctionOrDipendenteResponsible","getPrefix", _e); return new IDVariant();
    }
}




@Override
public IDCollection getIDDescriptionMapElements(IDVariant queryString)
{
    StringBuffer sb = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
        TransCount = 0;
        
IDVariant v_SEARCHPATTER = null;
// The query text gets a % on each side, e.g. "ros" becomes "%ros%".
v_SEARCHPATTER = IDL.Add(IDL.Add(new IDVariant("%"), queryString), new IDVariant("%"));
IDCollection v_PERLOGUSCASE1579=null;
// Only staff the logged user may see in "lookupMode" are listed, so the result depends on
// MainFrm.LOGGEDUSER.
v_PERLOGUSCASE1579 = MainFrm.LOGGEDUSER.getPersonaleUtenteCanSee(v_SEARCHPATTER, new IDVariant("lookupMode"));
IDCollection v_IDDESCMAPELE=null;
v_IDDESCMAPELE = new IDCollection();
ListIterator L2=v_PERLOGUSCASE1579.GetLoopCollection().listIterator();
while(L2.hasNext())
{
    Personale C2_PERLOGUSCASE1578=(Personale)L2.next();
            
MapElement v_ME = null;
// Each element pairs the employee id, converted to a string, with the full name, and is bound to
// this document's entry point and IMDB.
v_ME = MapElement.create(IDL.ToString(C2_PERLOGUSCASE1578.getIDDIPENDENTE()), C2_PERLOGUSCASE1578.getFULLNAME(), MainFrm, IMDB);
v_IDDESCMAPELE.Add(v_ME);
            
}
        
return v_IDDESCMAPELE;    } catch(Exception _e)
    {
        // On an exception the error is passed to ErrObj and null is returned instead of a
        // collection.
        MainFrm.ErrObj.ProcError("FunctionOrDipendenteResponsible","getIDDescriptionMapElements", _e); return null;
    }
}




@Override
public IDVariant getSpecificDescriptionById(IDVariant ID)
{
    StringBuffer sb = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
        TransCount = 0;
        
Personale v_PERSONALE = null;
// The employee is loaded by id in "normalZeroLevels" mode; if anything throws, including a null
// result, ErrObj records it and an empty variant is returned.
v_PERSONALE = Personale.getFromDB(ID, new IDVariant("normalZeroLevels"), MainFrm, IMDB);
return v_PERSONALE.getFULLNAME();    } catch(Exception _e)
    {
        MainFrm.ErrObj.ProcError("FunctionOrDipendenteResponsible","getSpecificDescriptionById", _e); return new IDVariant();
    }
}




}
