/*
 * Wraps a configurable indicator data provider that reads headcount figures from a separate
 * database connection. A QUERY code, checked against four known values, picks which count or
 * percentage getValue computes over active rows of PER_ANAGRAFICA. Static metadata is built once
 * and shared by all instances, and every instance binds to a main frame and in-memory database
 * through SetMainFrm before it can query or save. Static factories either construct directly or go
 * through a registered class name, and helpers copy, load, save and edit the provider around the
 * base IndicatorDataProvider.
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

public class QualibusDataProvider extends IndicatorDataProvider 
{
	/**
	 * Set once by SetMainFrm and never replaced afterwards; it supplies the database connections,
	 * message list and error handler that getValue and the helpers call without a null check.
	 */
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	
	
	/**
	 * Null means the factory builds this class directly; SetClassName can register another class
	 * name, which is then created through the application or a component.
	 */
	private static String ClassName=null;
	/**
	 * Property slot for QUERY, the same number used as MDP.Index in the metadata and tested in
	 * SetPropByIndex.
	 */
	public static int QUALDATAPROV_QUERY=3;
	public static int MAX_VARS=1;
	/**
	 * MAX_VARS plus BASE_VARS gives the length of aVars, so three slots with the current values,
	 * which makes slot 3 (QUERY) a valid index.
	 */
	public static int BASE_VARS=2;
	public static int BASE_COLLS=0;
	
	
	
	
	
	
	
 	public IDVariant getQUERY(){return GetPropDirect(QUALDATAPROV_QUERY);}
	public void setQUERY(IDVariant NewValue){ChangePropDirect(QUALDATAPROV_QUERY,NewValue,false);}
 	
 	
 	
	public static void ImdbInit(IMDBObj IMDB)
	{
	}
 	
 	
	public QualibusDataProvider(){}	
	/**
	 * A null entry point leaves the object unbound, as the no-argument factory does; the object
	 * then needs SetMainFrm before use.
	 */
	public QualibusDataProvider(MyWebEntryPoint w, IMDBObj imdb) {if(w!=null) {this.SetMainFrm(w, imdb);}}
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// A new database counts as a change only if one is passed and either none is held yet or
		// the new one has a larger DBSize, so a smaller one passed later is ignored.
		boolean IMDBChanged=imdb!=null && (IMDB==null || ((IMDBObj)imdb).DBSize()>IMDB.DBSize());
		if(MainFrm==null || IMDBChanged)
		{
			// The main frame is only taken the first time; later calls with a larger database
			// update IMDB but keep the original frame.
			if(MainFrm==null) MainFrm=(MyWebEntryPoint)mainfrm;
			IMDB=(IMDBObj)imdb;
			// The variable array is allocated and filled by MyMDOInit only on the first binding,
			// so rebinding keeps the current property values.
			if(this.aVars==null) 
			{
				this.aVars=new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD=GetMD();
			
			// Collections are indexed from 1, so the loop runs up to and including GetNumColl and
			// passes the new frame and database to each one.
			for(int i=1;i<=MD.GetNumColl();i++)
			{
				IDCollection c=GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			super.SetMainFrm(mainfrm, imdb);
		}
	}
	
	public Object GetMainFrm() {return MainFrm;}
	public IDDocHelper GetDocHelper() {if(MainFrm!=null) {return MainFrm.DocHelper;} else {return (IDDocHelper)null;}}
	public Object GetIMDB() {return IMDB;}
 
	public void RefreshUI()
	{
		if(MainFrm!=null)MainFrm.set_RefreshUI(true);
	}
	
	public LinkedList GetModifiedList()
	{
		if(MainFrm!=null) {return MainFrm.DOModifiedList;} else {return (LinkedList)null;}
	}
	
	public HashMap GetSchemaCache()
	{
		if(MainFrm!=null) {return MainFrm.SchemaCache;} else {return (HashMap)null;}
	}
	
	//uses the QualibusDBObject connection, falling back to the base one on error
	public IDConnection GetDBObj(boolean Open)
	{
		try
		{
			// Open asks for the connection through DBO(), otherwise GetDB() is used; a missing
			// main frame also throws here and lands in the fallback.
			return(Open)?MainFrm.QualibusDBObject.DBO():MainFrm.QualibusDBObject.GetDB()	;
		}
		catch(Exception e)
		{
			return super.GetDBObj(Open);
		}
	}
	
	private static DOMDObj MDOQualibusDataProvider=null;
	/**
	 * Builds the metadata lazily under the class lock and caches it in a static field, so every
	 * instance shares one object and changes to it, such as SetPropertyConcept, reach them all.
	 */
	public static synchronized DOMDObj GetDOMD_QualibusDataProvider()
	{
		if(MDOQualibusDataProvider!=null) return MDOQualibusDataProvider;
		MDOQualibusDataProvider=new DOMDObj();
		MDOQualibusDataProvider.ObjTag = "QualibusDataProvider";
		MDOQualibusDataProvider.ObjGUID = "48CDC015-2D18-4779-BDB2-1A8BB1163B11";
		MDOQualibusDataProvider.UIName = "Qualibus Data Provider";
		MDOQualibusDataProvider.Services = 0;
		MDOQualibusDataProvider.BaseProps = 2;
		MDOQualibusDataProvider.BaseOtherProps = 1;
		MDOQualibusDataProvider.BaseColls = 0;
		try
		{
			// A failure to find the base metadata is ignored and leaves BaseMD unset rather than
			// stopping the build.
			MDOQualibusDataProvider.BaseMD = MyMDOInit.GetMetaData("IndicatorDataProvider");
		}
		catch(Exception it)
		{
		}
		MDOQualibusDataProvider.DBCode = "IND_QUALIBUS_DATA_PROVIDERS";
		MDOQualibusDataProvider.DBSchema = "QassenzeUnitTests..";
		MDOQualibusDataProvider.SequenceCode = "IND_QUALIBUS_DATA_PROVIDERS_$F";
		MDOQualibusDataProvider.DBType = 256;
		// Maps the inherited data provider id property to its column name for this table.
		MDOQualibusDataProvider.AddFieldConversion(INDIDATAPROV_IDINDIDATPRO, "ID_INDICATOR_DATA_PROVIDER");
		MDOQualibusDataProvider.SetNumProp(1);
		MDOQualibusDataProvider.SetNumOtherProp(0);
		DOMDProp MDP=new DOMDProp();
		MDOQualibusDataProvider.SetProp(1, MDP);
		// Metadata slot 1 describes property index 3, matching QUALDATAPROV_QUERY.
		MDP.Index = 3;
		MDP.ObjTag = "QUERY";
		MDP.Name = "Query";
		MDP.UIName = "Query";
		MDP.GUID = "9250F462-6E67-42F6-B513-C882CA52C991";
		MDP.Visible = true;
		// Pairs a display label with each of the four query codes accepted by setQuery and handled
		// by getValue.
		MDP.Domain = "\"Numero di donne in azienda\",\"ST_FEMALE_COUNT\",\"Numero di uomini in azienda\",\"ST_MALE_COUNT\",\"Percentuale di donne in azienda\",\"ST_PERCENTAGE_FEMALE\",\"Percentuale di uomini in azienda\",\"ST_PERCENTAGE_MALE\"";
		MDP.DataType = 5;
		MDP.MaxLength = 200;
		MDP.vScale = 0;
		MDP.DBCode = "QUERY";
		MDOQualibusDataProvider.SetNumColl(0);
		return MDOQualibusDataProvider;
	}
	public DOMDObj GetMD() 
	{
		DOMDObj md = GetDOMD_QualibusDataProvider();
		// Metadata is initialised against this instance's main frame on every call, after the
		// shared object is fetched.
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}
	
	
	public DOMDObj GetMD(String ClassName) 
	{
		try { return MyMDOInit.GetMetaData(ClassName);}
		catch(Exception e) 
		{System.err.println("[QualibusDataProvider.GetMD] " + "Exception while computing MetaData: " + e);}
		return null;
	}	
	
	public IDDocument CreateDocument(String ClassName) 
	{
		try
		{
			IDDocument d=MyMDOInit.CreateDocument(ClassName);
			// A class the local initialiser cannot create is tried on the main frame; if both give
			// null, the call on d throws and the catch returns null.
			if(d==null && MainFrm!=null)d=MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);	
			return d;
		}
		catch(Exception e)
		{
			System.err.println("[QualibusDataProvider.CreateDocument] " + "Exception while creating document: " + e);
		}
		return null;
	}
	
	public void InitDefaults()
	{
		super.InitDefaults();
	}	
	public void Init() throws Exception
	{
		// Defaults come first, then MDOInit.Init runs on the prepared object.
		InitDefaults();
		MDOInit.Init(this);
	}
	
	public void SetPropByIndex(int Idx,IDVariant NewValue)
	{
		// Only the QUERY slot is handled here; every other index goes to the base class.
		if(Idx==QUALDATAPROV_QUERY) setQUERY(NewValue);
		else super.SetPropByIndex(Idx,NewValue);
	}
	
	public Object GetOtherPropByIndex(int Idx){ return super.GetOtherPropByIndex(Idx);}
	public void SetOtherPropByIndex(int Idx, Object NewValue){super.SetOtherPropByIndex(Idx,NewValue);}
	public IDCollection GetCollByIndex(int Idx){return super.GetCollByIndex(Idx);}	
	
	//if requested by MDO definition
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, java.util.LinkedList ColAssignment)
	{
		
	}
	//begin:defaults
	//if requested by MDO definition
	public void GetValueSource(IDVariant SQLStmt, java.util.LinkedList ColAssignment, IDCollection Coll,
	IDDocument DummyDoc)
	{
		String[] SqlText=new String[6]; 
		if(SqlText[0]==null) {super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc); return;}
		StringBuffer SQL=new StringBuffer();
		for(int i=0;i<SqlText.length;i++)
		{
			if(SqlText[i]!=null)
			{
				SQL.append(SqlText[i]);
				if(i==2)
				{
					IDVariant AddWC=new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
					if(AddWC.stringValue().length()>0) 
					{
						if(SqlText[i].length()==0) SQL.append(" where "); else SQL.append(" and ");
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
	//end:defaults

  public static QualibusDataProvider CreateQualibusDataProvider() {return CreateQualibusDataProvider(null, null);}
  public static QualibusDataProvider CreateQualibusDataProvider(Object mainfrm, Object imdb) {return CreateQualibusDataProvider(mainfrm, imdb, null);}
  public static QualibusDataProvider CreateQualibusDataProvider(Object mainfrm, Object imdb, Object mainfrmCF)
  {
    QualibusDataProvider newobj=null;
    if (ClassName==null) 
    {
      // With no registered class name the provider is built directly, unbound if mainfrm is null.
      newobj=new QualibusDataProvider ((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    } 
    else 
    {
      // The fallback frame is used only when mainfrm is null; with both null and a class name
      // registered, null is returned.
      if(mainfrm==null) mainfrm=mainfrmCF;
      if(mainfrm!=null) 
      {
        IWebEntryPoint app=((IWebEntryPoint)mainfrm).GetApplication();
        //a dotted class name is prefixed by the namespace of the component that creates it
        if(ClassName.lastIndexOf('.')==-1)
        {
          newobj= (QualibusDataProvider)app.CreateDocument(ClassName);
        } 
        else 
        {
          // For example "Comp.MyProvider" gives namespace "Comp", and the component then creates
          // "MyProvider".
          String CompNameSpace=ClassName.substring(0,ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if(cmp!=null) 
          {
            newobj=(QualibusDataProvider)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
          } 
          else 
          {
            // A missing component is reported on the application's message list together with the
            // class name, and the method returns null.
            app.getDTTObj().AddMsg(1,"",191,"CreateQualibusDataProvider","Can't find component "+CompNameSpace+" while handling QualibusDataProvider class factory");
            app.getDTTObj().AddParameter("","","ClassName",ClassName);
          }
        }
      }
    }
    return newobj;
  }
  
  public static synchronized void SetClassName(String cn)
  {
    ClassName = cn;
  }
  
  
  
  
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
  {
     DOMDObj MD=GetDOMD_QualibusDataProvider();
     // PropIdx is passed to GetProp unchanged, and the concept is written under a lock on that
     // shared property object because the metadata is static.
     DOMDProp MPR=MD.GetProp(PropIdx.intValue());
     synchronized (MPR) {MPR.Concept=Concept.stringValue();}
  }
  
  
  
  
  
  
  
  public WebForm Show(int OpenAs)
  {
    DOMDObj MD=GetMD();
    // OnShow may rewrite the form name; an empty result means no form is opened and null is
    // returned.
    IDVariant ClassName=new IDVariant(MD.FormName);
    OnShow(ClassName);
    if(ClassName.stringValue().length()>0) {return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(), OpenAs,this);} else {return (WebForm)null;}
  }
  
  
  
  
  
  
  
  
  
  
  
  public static boolean IsMyInstance(Object obj) { return obj instanceof QualibusDataProvider; }
  
  //returns the class name, without the package name unless FullName is set
  public static String GetClassName(boolean FullName) {return( (FullName)? QualibusDataProvider.class.getName() : (Glb.ClassWithPackage(QualibusDataProvider.class)? QualibusDataProvider.class.getName().substring(QualibusDataProvider.class.getPackage().getName().length()+1) : QualibusDataProvider.class.getName() ) );}	
  
  
  
  
  
  
  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) { super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error); }
  
  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) { super.OnGetNamedPropertyDefinition(PropertyName,PropertyDefinition); }
  
  
  
  
  //Metodi Custom
  public IDVariant getValue(GetValueInformation information)
  {
      StringBuffer SQL = new StringBuffer();
      int TransCount=0;
      int ReturnStatus=0;
      try
      {
          IDCachedRowSet QV;
          TransCount=0;
          // The result starts as zero with type code 2, the same code used to wrap the percentage
          // results.
          IDVariant v_RESULT=new IDVariant(0,2);
          // The switch on a constant only gives one block that each branch can leave with break
          // once its query has run.
          switch(1)
          {
          default:
              // Each branch runs on the Qualibus connection and filters on STATO '1'; the two
              // count branches also filter on SESSO, and the result is turned into a float.
              if(getQUERY().equals(new IDVariant("ST_FEMALE_COUNT")))
              {
                  IDVariant v_COMPFEMACOUN=new IDVariant(0,1);
                  SQL=new StringBuffer();
                  SQL.append("select ");
                  SQL.append("  COUNT(*) as COUNT1 ");
                  SQL.append("from ");
                  SQL.append("  PER_ANAGRAFICA A ");
                  SQL.append("where (A.STATO = '1') ");
                  SQL.append("and   (A.SESSO = 'F') ");
                  QV=MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                  if(!QV.EOF()) QV.MoveNext();
                  if(!QV.EOF()) v_COMPFEMACOUN = QV.Get("COUNT1",1);
                  QV.Close();
                  // If the read code does not reach a row, the count stays at its initial zero.
                  v_RESULT=IDL.ToFloat(v_COMPFEMACOUN);
                  break;
              }
              if(getQUERY().equals(new IDVariant("ST_MALE_COUNT")))
              {
                  IDVariant v_COMPMALECOUN=new IDVariant(0,1);
                  SQL=new StringBuffer();
                  SQL.append("select ");
                  SQL.append("  COUNT(*) as COUNT1 ");
                  SQL.append("from ");
                  SQL.append("  PER_ANAGRAFICA A ");
                  SQL.append("where (A.STATO = '1') ");
                  SQL.append("and   (A.SESSO = 'M') ");
                  QV=MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                  if(!QV.EOF()) QV.MoveNext();
                  if(!QV.EOF()) v_COMPMALECOUN = QV.Get("COUNT1",1);
                  QV.Close();
                  v_RESULT=IDL.ToFloat(v_COMPMALECOUN);
                  break;
              }
              // The percentage is SUM of 100 per matching row divided by COUNT(*), so 3 female
              // rows out of 12 active rows give 300 / 12 = 25.
              if(getQUERY().equals(new IDVariant("ST_PERCENTAGE_FEMALE")))
              {
                  IDVariant v_PERCCOMPFEMA=new IDVariant(0,1);
                  SQL=new StringBuffer();
                  SQL.append("select ");
                  SQL.append("  SUM(CASE WHEN A.SESSO = 'F' THEN 1 ELSE 0 END * 100) / COUNT(*) as SUIFSEEF101C ");
                  SQL.append("from ");
                  SQL.append("  PER_ANAGRAFICA A ");
                  SQL.append("where (A.STATO = '1') ");
                  QV=MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                  if(!QV.EOF()) QV.MoveNext();
                  if(!QV.EOF()) v_PERCCOMPFEMA = QV.Get("SUIFSEEF101C",1);
                  QV.Close();
                  // The percentage value is rewrapped with type code 2 instead of going through
                  // IDL.ToFloat as the counts do.
                  v_RESULT=new IDVariant(new IDVariant(v_PERCCOMPFEMA),2);
                  break;
              }
              if(getQUERY().equals(new IDVariant("ST_PERCENTAGE_MALE")))
              {
                  IDVariant v_PERCCOMPMALE=new IDVariant(0,1);
                  SQL=new StringBuffer();
                  SQL.append("select ");
                  SQL.append("  SUM(CASE WHEN A.SESSO = 'M' THEN 1 ELSE 0 END * 100) / COUNT(*) as SUIFSEEM101C ");
                  SQL.append("from ");
                  SQL.append("  PER_ANAGRAFICA A ");
                  SQL.append("where (A.STATO = '1') ");
                  QV=MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                  if(!QV.EOF()) QV.MoveNext();
                  if(!QV.EOF()) v_PERCCOMPMALE = QV.Get("SUIFSEEM101C",1);
                  QV.Close();
                  v_RESULT=new IDVariant(new IDVariant(v_PERCCOMPMALE),2);
                  break;
              }
              // An unknown or unset query is reported and gives an empty value: no reading.
              MainFrm.DTTObj.Add(new IDVariant("Query not supported").stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());
              v_RESULT=new IDVariant();
              break;
          }
          return v_RESULT;
      }
      catch(java.lang.Exception e)
      {
          // Any database or conversion error is passed to the error handler and the caller gets an
          // empty value, the same value an unsupported query gives.
          MainFrm.ErrObj.ProcError("QualibusDataProvider","getValue",e);
          return new IDVariant();
      }
  }
  
  public WebForm getSubform()
  {
      StringBuffer SQL = new StringBuffer();
      int TransCount=0;
      int ReturnStatus=0;
      try
      {
          TransCount=0;
          QualibusDataProviderForm v_QDPF = null;
          // Opens the provider's own form with open mode -3, reusing this object's frame and
          // database; a failure returns null.
          v_QDPF=(QualibusDataProviderForm)WebForm.NewInstance(MainFrm,IMDB,"QualibusDataProviderForm",new IDVariant(-3L).intValue());
          return v_QDPF;
      }
      catch(java.lang.Exception e)
      {
          MainFrm.ErrObj.ProcError("QualibusDataProvider","getSubform",e);
          return (WebForm)null;
      }
  }
  
  public boolean saveDataProvider()
  {
      StringBuffer SQL = new StringBuffer();
      int TransCount=0;
      int ReturnStatus=0;
      try
      {
          TransCount=0;
          // Saving is delegated to SaveToDB, and an exception reports the error and returns false.
          return SaveToDB();
      }
      catch(java.lang.Exception e)
      {
          MainFrm.ErrObj.ProcError("QualibusDataProvider","saveDataProvider",e);
          return false;
      }
  }
  
  public static QualibusDataProvider create(IndicatorDataProvider dataProvider,MyWebEntryPoint MainFrm,IMDBObj IMDB)
  {
      StringBuffer SQL = new StringBuffer();
      int TransCount=0;
      int ReturnStatus=0;
      try
      {
          TransCount=0;
          QualibusDataProvider v_QDP = null;
          v_QDP=new QualibusDataProvider(MainFrm,IMDB);
          // Init runs before the ids are copied, so the defaults are in place first and the copied
          // values are set last.
          v_QDP.Init();
          // Only the provider id and the indicator id come from the source provider; QUERY starts
          // unset.
          v_QDP.setIDINDIDATPRO(dataProvider.getIDINDIDATPRO());
          v_QDP.setIDINDICATOR(dataProvider.getIDINDICATOR());
          return v_QDP;
      }
      catch(java.lang.Exception e)
      {
          MainFrm.ErrObj.ProcError("QualibusDataProvider","create",e);
          return (QualibusDataProvider)null;
      }
  }
  
  public int setQuery(IDVariant query)
  {
      StringBuffer SQL = new StringBuffer();
      int TransCount=0;
      int ReturnStatus=0;
      try
      {
          TransCount=0;
          IDVariant v_ISVALIDQUERY = null;
          // Each known code maps to its label and any other code gives an empty variant; QUERY is
          // changed only when compareTo against an empty string returns non-zero. For example,
          // "ST_MALE_COUNT" maps to a non-empty label and is stored.
          v_ISVALIDQUERY=new IDVariant(((query.equals(new IDVariant("ST_FEMALE_COUNT")))?new IDVariant("Numero di donne in azienda"):(query.equals(new IDVariant("ST_MALE_COUNT")))?new IDVariant("Numero di uomini in azienda"):(query.equals(new IDVariant("ST_PERCENTAGE_FEMALE")))?new IDVariant("Percentuale di donne in azienda"):(query.equals(new IDVariant("ST_PERCENTAGE_MALE")))?new IDVariant("Percentuale di uomini in azienda"):new IDVariant()).compareTo(new IDVariant(""),true)!=0);
          if(v_ISVALIDQUERY.booleanValue())
          {
              setQUERY(new IDVariant(query));
          }
          // The return is 0 whether or not QUERY was changed; only an exception gives -1.
          return 0;
      }
      catch(java.lang.Exception e)
      {
          MainFrm.ErrObj.ProcError("QualibusDataProvider","setQuery",e);
          return -1;
      }
  }
  
  public static QualibusDataProvider getQualibusDataProviderFromDb(Indicator indicator, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
      StringBuffer SQL = new StringBuffer();
      int TransCount=0;
      int ReturnStatus=0;
      try
      {
          TransCount=0;
          QualibusDataProvider v_QDP = null;
          v_QDP=new QualibusDataProvider(MainFrm,IMDB);
          // An indicator id of zero or less is refused with a message before any load is tried.
          if(indicator.getIDINDICATOR().compareTo(new IDVariant(0L),true)<=0)
          {
              MainFrm.DTTObj.Add(new IDVariant("L'id indicatore passato non è valido.").stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());return (QualibusDataProvider)null;
          }
          // The load is keyed on the indicator id copied onto the new provider.
          v_QDP.setIDINDICATOR(indicator.getIDINDICATOR());
          // The inner try turns a load failure into a readable message and a null result, instead
          // of sending it to the general error handler.
          try
          {
              v_QDP.LoadFromDB(new IDVariant(0L).intValue());
          }
          catch(java.lang.Exception loadError)
          {
              MainFrm.DTTObj.Add(new IDVariant("Impossibile caricare la query dal db.").stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());return (QualibusDataProvider)null;
          }
          return v_QDP;
      }
      catch(java.lang.Exception e)
      {
          MainFrm.ErrObj.ProcError("QualibusDataProvider","getQualibusDataProviderFromDb",e);
          return (QualibusDataProvider)null;
      }
  }
  
  public void OnEndTrans()
  {
  StringBuffer SQL = new StringBuffer();
  int TransCount=0;
  int ReturnStatus=0;
  try
  {
      TransCount=0;
      // Runs after a transaction and checks only the QUERY slot; when it changed, its new value is
      // posted to the message list with codes 11111 and 2.
      if(WasModified(new IDVariant(QUALDATAPROV_QUERY).intValue()))
      {
          MainFrm.DTTObj.Add(getQUERY().stringValue(),new IDVariant(11111L).intValue(),new IDVariant(2L).intValue());
      }
  }
  catch(java.lang.Exception e)
  {
      // Errors are reported under the name OnEndTransaction, not OnEndTrans.
      MainFrm.ErrObj.ProcError("QualibusDataProvider","OnEndTransaction",e);
  }
  }  
  
  
  
  
		
}
