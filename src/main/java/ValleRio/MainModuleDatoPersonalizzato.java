/*
 * Represents one custom-data entry belonging to a main module, keeping its value in a
 * MainModuleCDValue object and a transient collection of related entries. SetMainFrm binds the
 * application form and in-memory database, and passes both down to the child collections and the
 * value object. Metadata is built once into a static cache and then read by index through the
 * property and collection accessors. The static factories either construct the class directly or,
 * when a class name has been configured, ask the application or a named component to create it.
 * The value accessors delegate to the held value object and keep its inserted, deleted and updated
 * flags in step.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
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

public class MainModuleDatoPersonalizzato extends DatoPersonalizzato
{
  /**
   * Set by the first SetMainFrm call that finds it null, and never replaced after that.
   */
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;       
  /**
   * When null, the factory calls the constructor directly. Otherwise this name is passed to the
   * application, and a dotted name selects a component namespace.
   */
  private static String ClassName = null; // Used as factory delegate...
  public static int MAIMODDATPER_PAREDATIPERS = 1;
  public static int MAX_VARS = 0;
  public static int BASE_VARS = 0;
  /**
   * With one base collection, this class's own collection sits at index 2 (1+BASE_COLLS), which
   * matches MDC.Index below.
   */
  public static int BASE_COLLS = 1;
  public IDCollection PAREDATIPERS = new IDCollection();
  /**
   * Value object exposed as other property 8. SetMainFrm creates it when it is missing.
   */
  private MainModuleCDValue MAIMODCDVAOL = null;
  /**
   * Metadata shared by all instances; GetDOMD_MainModuleDatoPersonalizzato builds it on first use.
   */
  private static DOMDObj MDOMainModuleDatoPersonalizzato;
  
  //------------------------ Events ---------------------------

  public static void ImdbInit(IMDBObj IMDB)
  {

  }

  /**
   * Constructor
   * 
   */
  public MainModuleDatoPersonalizzato()
  {
    
  }

  /**
   * Constructor
   * 
   */
  public MainModuleDatoPersonalizzato(MyWebEntryPoint w, IMDBObj imdb)
  {
  		// A null form leaves the instance unbound until SetMainFrm is called.
  		if (w != null) SetMainFrm(w,imdb);
  }

  //------------------------ Entry Points ---------------------------

 

  public void SetMainFrm(Object MainFrm,Object IMDB)
  {
	  // A new IMDB replaces the held one only if it is larger. For example, if the held DBSize is
	  // 10, an IMDB of size 12 triggers a rebind and one of size 8 is ignored.
	  boolean IMDBChanged = (IMDB!=null) && ((this.IMDB==null) || (((IMDBObj) IMDB).DBSize()>this.IMDB.DBSize()));
	  // Anything other than the first binding or a growing IMDB makes this call do nothing.
	  if (this.MainFrm == null || IMDBChanged)
	  {
		  // The form is kept from the first binding; later calls only swap the IMDB.
		  if (this.MainFrm == null) this.MainFrm = (MyWebEntryPoint)MainFrm;
		  this.IMDB = (IMDBObj)IMDB;
		  // Allocating aVars only once ensures MyMDOInit.Initialize runs just on the first
		  // binding.
		  if (aVars == null)
		  {
			  aVars = new IDVariant[MAX_VARS+BASE_VARS];
			  MyMDOInit.Initialize(this);
		  }
		  // The value object is built only when none is held; an existing one is kept and rebound
		  // below.
		  if (MAIMODCDVAOL == null)
			  MAIMODCDVAOL = new MainModuleCDValue(this.MainFrm, this.IMDB);
		  // GetMD also passes the metadata through IOTConnector.InitMetadata with the current
		  // form.
		  DOMDObj MD = GetMD();
		  // Propagate main form and IMDB to all child collections
		  for (int i=1;i<=MD.GetNumColl();i++)
		  {
			  // Indices without an override of their own go to the superclass; index 2 returns
			  // PAREDATIPERS.
			  IDCollection c = GetCollByIndex(i);
			  c.set_MainFrm(this.MainFrm);
			  c.set_imdb(IMDB);
		  }
		  // The existing value object is moved to the new IMDB so it reads the same database as
		  // this document.
		  MAIMODCDVAOL.SetMainFrm(this.MainFrm, this.IMDB);
		  // The superclass is bound last, after this class's own fields and children are set.
		  super.SetMainFrm(MainFrm,IMDB);
	  }
  		
  }
  public Object GetMainFrm()
  {
  	return MainFrm;
  }
  public IDDocHelper GetDocHelper()
  {
  	// While no form is bound, this getter and the next ones return null.
  	if (MainFrm != null) return MainFrm.DocHelper;
  	else return null;
  }
  public Object GetIMDB()
  {
  	return IMDB;
  }
  
  public void RefreshUI()
  {
  	if (MainFrm != null) MainFrm.set_RefreshUI(true);
  }
  /**
   * Returns the list of documents containing unsaved modifications in the application.
   */
  public LinkedList GetModifiedList()
  {
  	if (MainFrm != null) return MainFrm.DOModifiedList;
  	else return null;
  }
  
  /**
   * Returns the Schema Cache.
   */
  public HashMap GetSchemaCache()
  {
  	if (MainFrm != null) return MainFrm.SchemaCache;
  	else return null;
  }
  
  /**
  * Returns the database connection associated to this instance.
  */  
  public IDConnection GetDBObj(boolean Real)
  {
    return super.GetDBObj(Real);
  }

  //------------------------ Metadata ---------------------------

  public static synchronized DOMDObj GetDOMD_MainModuleDatoPersonalizzato()
  {
    // The method is synchronized, so only one thread builds the cache; every later call returns
    // that same object.
    if (MDOMainModuleDatoPersonalizzato != null) return MDOMainModuleDatoPersonalizzato;
    MDOMainModuleDatoPersonalizzato = new DOMDObj();
    
    DOMDObj MD = MDOMainModuleDatoPersonalizzato;
    MD.ObjTag = "MainModuleDatoPersonalizzato";
    MD.ObjGUID = "49A9B2E8-9214-4D63-9F39-4593809EF922";
    MD.UIName = "Main Module Dato Personalizzato";
    MD.Services = 0;
    MD.BaseProps = 0;
    // Six inherited other properties means this class's own start at index 7, the values used in
    // GetOtherPropByIndex.
    MD.BaseOtherProps = 6;
    MD.BaseColls = 1;
    // If the base metadata cannot be loaded, the exception is swallowed and BaseMD stays unset.
    try { MD.BaseMD = MyMDOInit.GetMetaData("DatoPersonalizzato"); } catch (Exception ex) { }
    // Concrete Entities...
    MD.SetNumProp(0);
    // Associations...
    MD.SetNumOtherProp(2);
    DOMDProp MDP;

    MDP = new DOMDProp();
    MD.SetOtherProp(1,MDP);
    // Must equal case 7 in GetOtherPropByIndex and SetOtherPropByIndex.
    MDP.Index = 7;
    MDP.ObjTag = "PAREDATIPERS";
    MDP.Name = "ParentsDatiPersonalizzati";
    MDP.UIName = "Parents Dati Personalizzati";
    MDP.GUID = "2C6A063B-38E3-4A51-9D25-7836EE100C24";
    MDP.Transient = true;
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "MainModuleDatoPersonalizzato";
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MD.SetOtherProp(2,MDP);
    // Must equal case 8 in the other-property accessors.
    MDP.Index = 8;
    MDP.ObjTag = "MAIMODCDVAOL";
    MDP.Name = "MainModuleCDValueOLD";
    MDP.UIName = "Main Module CD Value OLD";
    MDP.GUID = "77FE4773-A6FC-490D-AC65-6C7E39D56868";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "MainModuleCDValue";
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDP.Private = true;

    // Collaborations...
    MD.SetNumColl(1);
    DOMDColl MDC;

    MDC = new DOMDColl();
    MD.SetColl(1,MDC);
    // Index 2 is the value GetCollByIndex checks as 1+BASE_COLLS.
    MDC.Index = 2;
    MDC.Name = "ParentsDatiPersonalizzati";
    MDC.ChildrenName = "MainModuleDatoPersonalizzato";
    MDC.Transient = true;
    MDC.Visible = true;


  	return MDOMainModuleDatoPersonalizzato;
  }

  public DOMDObj GetMD()
  {
  	DOMDObj md = GetDOMD_MainModuleDatoPersonalizzato();
  	// Metadata is initialised again for the current form on every call.
  	IOTConnector.InitMetadata(GetMainFrm(), md);
  	return md;
  }
  
  public DOMDObj GetMD(String ClassName)
  {
  	try
  	{
  		// Any exception is logged to stderr and turned into a null result.
  		return MyMDOInit.GetMetaData(ClassName);
  	}
  	catch (Exception ex)
  	{
  		System.err.println("[MainModuleDatoPersonalizzato.GetMD] Exception while computing MetaData: "+ex);
  		return null;
  	}
  		
  }

  public IDDocument CreateDocument(String ClassName)
  {
  	try
  	{
    	IDDocument d = MyMDOInit.CreateDocument(ClassName);
    	// If MyMDOInit yields nothing, the bound form is tried. If both yield null, the next line
    	// throws; the exception is caught and null is returned.
    	if (d == null && MainFrm != null) d = MainFrm.CreateDocument(ClassName);
    	// The new document shares this instance's form and IMDB.
    	d.SetMainFrm(MainFrm,IMDB);
   		return d;
  	}
  	catch (Exception ex)
  	{
  		System.err.println("[MainModuleDatoPersonalizzato.CreateDocument] Exception while creating document: "+ex);
  		return null;
  	}
  		
  }

public void InitDefaults()
{
  super.InitDefaults();
}

public void Init() throws Exception
{
  // Defaults are applied before MDOInit.Init runs over the instance.
  InitDefaults();
  MDOInit.Init(this);
}

public void SetPropByIndex(int Idx, IDVariant NewValue)
{
  super.SetPropByIndex(Idx,NewValue);
}

public Object GetOtherPropByIndex(int Idx)
{
  switch (Idx)
  {
    case 7: return PAREDATIPERS;
    case 8: return MAIMODCDVAOL;
  }
  return super.GetOtherPropByIndex(Idx);
}

public void SetOtherPropByIndex(int Idx, Object NewValue)
{
  switch (Idx)
  {
    // A value of the wrong type throws ClassCastException before the superclass is reached.
    case 7: PAREDATIPERS = (IDCollection)NewValue; break;
    case 8: MAIMODCDVAOL = (MainModuleCDValue)NewValue; break;
  }
  // The superclass is called for every index, including 7 and 8.
  super.SetOtherPropByIndex(Idx,NewValue);
}

public IDCollection GetCollByIndex(int Idx)
{
  if (Idx == 1+BASE_COLLS) return PAREDATIPERS;
  return super.GetCollByIndex(Idx);
}

public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
{
  super.GetMasterQuery(SqlText,MasterTableAlias,ColAssignment);
}

public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
{
  String[] SqlText = new String[6];
  // When the first fragment is null, the superclass builds the statement.
  if (SqlText[0] == null)
  {
    super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
    return;
  }
  StringBuffer SQL = new StringBuffer();
  // The six fragments are concatenated in order. After fragment 2, DummyDoc.OnSQLQuery may supply
  // an extra condition, which is joined with " where " when fragment 2 is empty and with " and "
  // otherwise.
  for (int i=0; i< 6; i++)
  {
    if (SqlText[i] != null)
    {
      SQL.append(SqlText[i]);
      // "Where" insertion point assumed here, as well as "And" separator...
      if (i == 2)
      {
        IDVariant AddWC = new IDVariant();
        DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
        if (AddWC.stringValue().length() > 0)
        {
          if (SqlText[i].length() == 0) SQL.append(" where ");
          else SQL.append(" and ");
          SQL.append(AddWC);
        }
      }
    }
  }
  SQLStmt.set(new IDVariant(SQL.toString()));
}


public void InternalValidate(int Reason, final IDVariant bError)
{
  // Validation for every reason is handed to MDOInit with this instance.
  MDOInit.InternalValidate(this,Reason,bError);
}

public String GetDBExpr(final int PropIdx)
{
  return super.GetDBExpr(PropIdx);
}

// Factory
public static MainModuleDatoPersonalizzato CreateMainModuleDatoPersonalizzato()
{
	return CreateMainModuleDatoPersonalizzato(null,null);
}
public static MainModuleDatoPersonalizzato CreateMainModuleDatoPersonalizzato(Object mainfrm,Object imdb)
{
	return CreateMainModuleDatoPersonalizzato(mainfrm, imdb, null);
}
public static MainModuleDatoPersonalizzato CreateMainModuleDatoPersonalizzato(Object mainfrm,Object imdb, Object mainfrmCF)
{
	MainModuleDatoPersonalizzato newobj = null;
	// With no class name configured, the arguments are cast and passed straight to the
	// constructor.
	if (ClassName == null) newobj = new MainModuleDatoPersonalizzato((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
	else
	{
		// mainfrmCF is used only when no form is given. If both are null, the result is null.
		if (mainfrm == null) mainfrm = mainfrmCF;
		if (mainfrm != null)
		{
			IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
			// A name without a dot is created by the application itself.
			if (ClassName.lastIndexOf('.') == -1) newobj = (MainModuleDatoPersonalizzato)app.CreateDocument(ClassName);
			else
			{
				// Extract component name space qualifier
				String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
				// For example, "Comp.Doc" looks up component "Comp" and then creates "Doc" inside
				// it.
				WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
				if (cmp != null)
				{
					newobj = (MainModuleDatoPersonalizzato)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
				}
				else
				{
					// When the component is missing, a message and the class name are recorded and
					// null is returned.
					app.getDTTObj().AddMsg(1,"",191,"CreateMainModuleDatoPersonalizzato","Can't find component "+CompNameSpace+" while handling MainModuleDatoPersonalizzato class factory");
					app.getDTTObj().AddParameter("","","ClassName",ClassName);
				}
			}
		}
	}
	return newobj;
}
public static synchronized void SetClassName(String cn) {ClassName = cn;}


/**
 * Sets custom Concept value
 * @param PropIdx the property index
 * @param Concept the custom Concept value
 */
public static void SetPropertyConcept(final IDVariant PropIdx,final IDVariant Concept)
{
	DOMDObj MD = GetDOMD_MainModuleDatoPersonalizzato();
	// The change goes into the static metadata, so it affects every instance. Locking on the
	// property keeps concurrent writers to it serialized.
	DOMDProp MPR = MD.GetProp(PropIdx.intValue());
	synchronized(MPR){MPR.Concept = Concept.stringValue();}
}

/**
 * Shows the document in its form.
 * @param OpenAs type of opening
 * @return the WebForm instance created, or null if no form name is set
 */
public WebForm Show(int OpenAs)
{
		IDVariant ClassName;
		DOMDObj MD = GetMD();
    // The form name comes from the metadata, and OnShow may replace it before use.
    ClassName =  new IDVariant(MD.FormName);
    // Customize class name
    OnShow(ClassName);
    // An empty name returns null without opening any form.
    if (ClassName.stringValue().length()>0) return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
    return null;
}

/**
 * Polymorphic services, determines whether specified document instance is of class (or subclass) MainModuleDatoPersonalizzato.
 * @param obj the document instance to check
 * @return true if document instance is of class MainModuleDatoPersonalizzato (or subclass), false otherwise 
 */
public static boolean IsMyInstance(Object obj)
{
  return obj instanceof MainModuleDatoPersonalizzato;
}

public static String GetClassName(boolean FullName)
{
  // The short name drops the package prefix and its dot, e.g.
  // "ValleRio.MainModuleDatoPersonalizzato" becomes "MainModuleDatoPersonalizzato".
  return (FullName?MainModuleDatoPersonalizzato.class.getName():(Glb.ClassWithPackage(MainModuleDatoPersonalizzato.class)?MainModuleDatoPersonalizzato.class.getName().substring(MainModuleDatoPersonalizzato.class.getPackage().getName().length()+1):MainModuleDatoPersonalizzato.class.getName()));
}

/**
 * OnAfterSQLQuery trigger
 * @param SQLQuery the query text
 * @param Type the type of SQL
 * @param RecordSet the resulting record-set
 * @param Error the error code
 */
public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
{
  super.AfterSQLQuery(SQLQuery,Type,RecordSet,Error);
}

/**
 * OnGetNamedPropertyDefinition event, invoked in order to obtain the metadata definition for the specified property
 * @param PropertyName the name of the property to get the definition for
 * @param PropertyDefinition the metadata definition structure to fill
 */
public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
{
  super.OnGetNamedPropertyDefinition(PropertyName,PropertyDefinition);
}

  /**
   * An empty or null input clears the stored value, and marks it deleted and this entry updated,
   * only if something was stored. A non-empty input marks the value object inserted when it was
   * previously empty, then stores the value. The method returns 0, or -1 after reporting an
   * exception.
   */
  public int setValueDEPRECATED (IDVariant value)
  {
    StringBuffer SCA = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      if (IDL.NullValue(value,new IDVariant("")).equals(new IDVariant(""),true))
      {
        // The updated flag is reset first, so it stays cleared when there was nothing to delete.
        set_Updated((new IDVariant(0L)).booleanValue());
        // Delete only if there was a stored value...
        if (IDL.NullValue(MAIMODCDVAOL.getValue(),new IDVariant("")).compareTo(new IDVariant(""),true) != 0)
        {
          MAIMODCDVAOL.setValue(new IDVariant(""));
          MAIMODCDVAOL.set_Deleted((new IDVariant(-1L)).booleanValue());
          set_Updated((new IDVariant(-1L)).booleanValue());
        }
      }
      else
      {
        if (IDL.NullValue(MAIMODCDVAOL.getValue(),new IDVariant("")).equals(new IDVariant(""),true))
        {
          MAIMODCDVAOL.set_Inserted((new IDVariant(-1L)).booleanValue());
        }
       IDVariant v_MODEVEISMYPA = null;
        // Records whether this entry's parent is a ModelloEvento before the value is stored.
        v_MODEVEISMYPA = new IDVariant(ModelloEvento.IsMyInstance(this.Parent()));
        MAIMODCDVAOL.setIsModelloDEPRECATED(v_MODEVEISMYPA);
        MAIMODCDVAOL.setValue(value);
        // This entry's updated flag follows whatever the value object reports after the store.
        set_Updated(MAIMODCDVAOL.Updated());
      }
      
      return 0;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("MainModuleDatoPersonalizzato","setValueDEPRECATED",_e);
      return -1;
    }
  }
  
  
  public IDVariant getValueDEPRECATED ()
  {
    StringBuffer SCA = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      // The value object's value is returned as it is, without replacing null.
      return MAIMODCDVAOL.getValue();
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("MainModuleDatoPersonalizzato","getValueDEPRECATED",_e);
      return new IDVariant();
    }
  }
  
  /**
   * Builds a new entry bound to the given form and IMDB and attaches the field info. It then
   * fetches the value object for mainID and that info, marks whether it is a model, and attaches
   * it. After reporting an exception it returns null.
   */
  public static DatoPersonalizzato create (MainModuleDatoPersonalizzatoInfo cDataFieldInfo, IDVariant mainID, IDVariant isModello, MyWebEntryPoint MainFrm,IMDBObj IMDB)
  {
    StringBuffer SCA = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    
    try
    {
      TransCount = 0;
      MainModuleDatoPersonalizzato v_DP = null;
      v_DP = new MainModuleDatoPersonalizzato(MainFrm,IMDB);
      v_DP.setCustomDataInfo(cDataFieldInfo);
      
      CustomDataValue v_CDV = null;
      v_CDV = MainModuleCDValue.getInstance(mainID, cDataFieldInfo, MainFrm, IMDB);
      v_CDV.setIsModello(isModello);
      v_DP.setCustomDataValueObject(v_CDV);
      
      return v_DP;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("MainModuleDatoPersonalizzato","create",_e);
      return null;
    }
  }
  
  
  public IDVariant getDescriptionDEPRECATED ()
  {
    StringBuffer SCA = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      // The description is the superclass's string form of the value.
      return super.getValueAsString();
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("MainModuleDatoPersonalizzato","getDescriptionDEPRECATED",_e);
      return new IDVariant();
    }
  }
  
  
  /**
   * Replaces each bracketed placeholder still in the text with "0". For example, "[x]*2" becomes
   * "0*2", because the substring starts at the "[" and has length close-open+1, which for open 1
   * and close 3 is 3.
   */
  public IDVariant handleNotReplacedCustomData (IDVariant calcValueToBeCalculated)
  {
    StringBuffer SCA = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
       IDVariant v_COMPUTSTRING = null;
      v_COMPUTSTRING = new IDVariant(calcValueToBeCalculated);
       IDVariant v_STRCONOPSQBR = new IDVariant(0,1);
      // Replace every remaining "[...]" placeholder with "0"
      for (
                   v_STRCONOPSQBR = new IDVariant((IDL.Find(v_COMPUTSTRING,new IDVariant("[")).compareTo(new IDVariant(0L),true) > 0));  v_STRCONOPSQBR.booleanValue(); 
                   v_STRCONOPSQBR = new IDVariant((IDL.Find(v_COMPUTSTRING,new IDVariant("[")).compareTo(new IDVariant(0L),true) > 0)))
      {
         IDVariant v_POSOFFIROPBR = null;
        v_POSOFFIROPBR = IDL.Find(v_COMPUTSTRING,new IDVariant("["));
         IDVariant v_POSOFFIRCLBR = null;
        v_POSOFFIRCLBR = IDL.Find(v_COMPUTSTRING,new IDVariant("]"));
        // If the first "]" is not after the first "[" (for example "a]b[c"), nothing could be
        // replaced and the loop would repeat forever, so it stops and returns the text unchanged.
        if (v_POSOFFIRCLBR.compareTo(v_POSOFFIROPBR,true) <= 0) break;
         IDVariant v_SUSTTHCOUNCD = null;
        v_SUSTTHCOUNCD = IDL.SubStr(v_COMPUTSTRING,v_POSOFFIROPBR,IDL.Add(IDL.Sub(v_POSOFFIRCLBR,v_POSOFFIROPBR),new IDVariant(1L)));
        v_COMPUTSTRING = IDL.Replace(v_COMPUTSTRING,v_SUSTTHCOUNCD,new IDVariant("0"));
      }
      
      return v_COMPUTSTRING;
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("MainModuleDatoPersonalizzato","handleNotReplacedCustomData",_e);
      return new IDVariant();
    }
  }
  
  
  public int performSpecificValidation (IDVariant Reason, IDVariant Error)
  {
    StringBuffer SCA = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    TransCount = 0;
    // Returns 0 for any reason and error, without performing any check.
    return 0;
  }
  
  /**
   * When the owner is a MainModule with KordApp 15, the value is never mandatory. For any other
   * MainModule the field info decides. For other owners the empty initial variant is converted and
   * returned.
   */
  public boolean isValueMandatory()
  {
    StringBuffer SCA = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
       IDVariant v_ISVALUEMANDA = null;
      v_ISVALUEMANDA = new IDVariant();
       DatoPersonalizzatoInfo v_CDATFIELINFO = null;
      v_CDATFIELINFO = super.getCustomDataInfo();
      if(MainModule.IsMyInstance(super.getOwner())){
        MainModule v_MM = null;
        v_MM = (MainModule) super.getOwner();
         IDVariant v_KA = null;
        v_KA = v_MM.getKordApp();
        if((v_KA.equals(new IDVariant(15L), true))){
          v_ISVALUEMANDA = new IDVariant(0L);
        }
        else{
          v_ISVALUEMANDA = new IDVariant(v_CDATFIELINFO.isMandatory());
        }
        
      }
      
      return v_ISVALUEMANDA.booleanValue();
    }
    catch (Exception _e)
    {
      MainFrm.ErrObj.ProcError("MainModuleDatoPersonalizzato","isValueMandatory",_e);
      // After the exception is reported, the value is treated as not mandatory.
      return false;
    }
  }
}
