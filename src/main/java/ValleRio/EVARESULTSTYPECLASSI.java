package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDLinkedDoc;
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

 /**
*  eva results type classi. 
* 		<b>Superclass</b>:<br> 
* 		IDDocument<br> 
* 		<br>
* 		<br><b> (Collections) <b>
* 		<br> 
* 		<br><b> (Properties) <b>
* 		<br>IDCLASSE - <b>[Foreign Key] [No Nulls]<b>  (1) 
* 		<br>ID CLASSE <br>
* 		<br>IDEVARESUTYP - <b>[Foreign Key] [No Nulls]<b>  (2) 
* 		<br>ID EVA RESULTS TYPE <br>
* 		<br>ATTIVO - <b>[No Nulls]<b>  (3) 
* 		<br>ATTIVO <br>
* 		<br>IDEVARESTYCL - <b>[Primary Key] [No Nulls]<b>  (4) 
* 		<br>ID EVA RESULTS TYPE CLASSI <br>
* 		<br>IDPARETEMREM (5) 
* 		<br>ID PARENT TEMPLATE REMOTE <br>
* 		<br>
* 		<br> (Database Table) <br> EVA_RESULTS_TYPE_CLASSI
* 	
*/
public class EVARESULTSTYPECLASSI extends IDDocument {


private MyWebEntryPoint MainFrm ;


	
	private IMDBObj IMDB;



	private static String ClassName =null;
	

// Properties
/**
* ClassStart - First Property
*/
public static int EVARESTYPCLA_IDCLASSE =1;	// [Foreign Key]	// IDCLASSE - ID CLASSE - Not Nullable
public static int EVARESTYPCLA_IDEVARESUTYP =2;	// [Foreign Key]	// IDEVARESUTYP - ID EVA RESULTS TYPE - Not Nullable
public static int EVARESTYPCLA_ATTIVO =3;	// 			// ATTIVO - ATTIVO - Not Nullable
public static int EVARESTYPCLA_IDEVARESTYCL =4;	// [Primary Key]	// IDEVARESTYCL - ID EVA RESULTS TYPE CLASSI - Counter
public static int EVARESTYPCLA_IDPARETEMREM =5;	// 			// IDPARETEMREM - ID PARENT TEMPLATE REMOTE
// Properties
public static int MAX_VARS =5;
// Base Properties
public static int BASE_VARS = 0;
// Collections
public static int BASE_COLLS = 0;


	// Computed Properties Initializations
	public static void ImdbInit(IMDBObj IMDB)
	{
// Initialize IMDB for object used in this document
	}


/**
 * Default Constructor 
 */
public EVARESULTSTYPECLASSI ()
{
// No frame or database is set here; SetMainFrm must be called before use.
super() ;
}



/**
 * Constructor	
 * @param w Application Main Frame
 * @param imdb	In Memory Data Base Object
 */
public EVARESULTSTYPECLASSI (MyWebEntryPoint w, IMDBObj imdb )
{

	// With a null frame nothing is set, including the imdb, so SetMainFrm must be called later.
	if (w != null)
	{
		SetMainFrm(w,imdb);
	}
				
}


	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// IMDBChanged is true only for a non-null imdb when none is held yet or the new one
		// reports a larger DBSize; a same-size or smaller database never replaces the current one.
		boolean IMDBChanged=(imdb != null) && ((IMDB==null) || (((IMDBObj)imdb).DBSize() > IMDB.DBSize())) ;
		/**
		 * Main Frm is set just one time
		 * 
		 * If Main Frm or IMDB is Null should be set now
		 * if IMDB grows it is reset for this document and its collections
		 * 
		 */
		
		if  ((MainFrm==null ) || IMDBChanged) 
		{
			
			// The main frame is taken only once; later calls with a different frame keep the first
			// one.
			if (MainFrm==null) {
				MainFrm =(MyWebEntryPoint)mainfrm  ;
			} 
				
				// IMDB is overwritten whenever this block runs, so a first call with a null imdb
				// leaves IMDB null.
				IMDB =(IMDBObj)imdb ;   

			// The value array is allocated once with MAX_VARS + BASE_VARS = 5 + 0 = 5 slots, and
			// MyMDOInit.Initialize runs only on that first allocation.
			if(this.aVars==null){
				this.aVars = new IDVariant[MAX_VARS +BASE_VARS];
				MyMDOInit.Initialize(this);
			}

			DOMDObj MD = GetMD();
			// Collections are numbered from 1; with SetNumColl(0) in the metadata this loop does
			// not run.
			for (int i = 1; i <= MD.GetNumColl(); i++)
			{
				IDCollection c = GetCollByIndex(i);
					c.set_MainFrm(MainFrm);
			
					c.set_imdb(imdb);
			}
			// The base class is updated last, after this document's fields are set.
			super.SetMainFrm(mainfrm, imdb);
		}
	}
	
	public Object GetMainFrm()
	{
		return MainFrm;
	}
	public IDDocHelper GetDocHelper()
	{
		// Returns null while no main frame is set.
		if(MainFrm!=null)
		  return MainFrm.DocHelper;
		else
		  return null;
	}
	

	public Object GetIMDB()	 {
		return IMDB;
	}
	

	public void RefreshUI()
	{
		if (MainFrm!=null)
		MainFrm.set_RefreshUI(true);
	}
	
	
	public LinkedList GetModifiedList()
	{
		if (MainFrm!=null)
		  return MainFrm.DOModifiedList;
		else
		  return null;
	}
    public HashMap GetSchemaCache ()
    { 
        if (MainFrm!=null)
          return MainFrm.SchemaCache;
        else
          return null;
    }
    
  public IDConnection GetDBObj(boolean Open)
  {
    try{
       // Any exception, including a missing main frame, falls back to the base class connection.
       return (Open?MainFrm.QualibusDBObject.DBO():MainFrm.QualibusDBObject.GetDB());
    } catch(Exception e)
    {
      return super.GetDBObj(Open);
    }
  }	

/** metadata associated with this object, built once */
private static DOMDObj MDOEVARESULTSTYPECLASSI =null;

/**
 * Metadata is built once and shared by all instances; changes to it affect every document of this
 * class.
 */
public static synchronized DOMDObj GetDOMD_EVARESULTSTYPECLASSI ()
{
if (MDOEVARESULTSTYPECLASSI !=null)
	return MDOEVARESULTSTYPECLASSI ;

DOMDObj MD;

MDOEVARESULTSTYPECLASSI =new DOMDObj();
MD = MDOEVARESULTSTYPECLASSI ;
	MD.ObjTag="EVARESULTSTYPECLASSI";
	MD.ObjGUID="38F1525A-00AB-40DB-B83A-17E50CE93743";
    MD.UIName="EVA RESULTS TYPE CLASSI";
 	MD.Services=0;
	MD.BaseProps=0;
	MD.BaseOtherProps=0;
	MD.BaseColls=0;
	MD.DBCode="EVA_RESULTS_TYPE_CLASSI";
	MD.DBSchema="QassenzeUnitTests..";
	MD.SequenceCode="EVA_RESULTS_TYPE_CLASSI_ID_EVA_RESULTS_TYPE_CLASSI";
	MD.DBType=256;
	 // The ~~...~~ tokens use the property Name values (IDEVARESULTSTYPECLASSI, IDCLASSE,
	 // IDEVARESULTSTYPE), not the ObjTag values.
	 MD.AddQuery("A30B2D97-621A-455F-AE7D-AA631D411D6B","EVARESULTSTYPECLASSI_PK","select 1 from EVA_RESULTS_TYPE_CLASSI where ID_EVA_RESULTS_TYPE_CLASSI=~~IDEVARESULTSTYPECLASSI~~","~~!IDEVARESULTSTYPECLASSI~~=~~IDEVARESULTSTYPECLASSI~~",1);
	 MD.AddQuery("4E9849F4-F098-4F06-BC9B-5B931AA642B9","EVARESULTSTYPECLASSI_FK_EVA_RESULTS_TYPE_CLASSI01","select 1 from EVA_CLASSI_EVENTO where ID_CLASSE=~~IDCLASSE~~","Evaclassievento§~~!IDCLASSE~~=~~IDCLASSE~~",3);
	 MD.AddQuery("899CAF8C-EC9E-49F4-A258-645C3D6FE7CC","EVARESULTSTYPECLASSI_FK_EVA_RESULTS_TYPE_CLASSI02","select 1 from EVA_RESULTS_TYPE where ID_EVA_RESULTS_TYPE=~~IDEVARESULTSTYPE~~","EVA RESULTS TYPE§~~!IDEVARESULTSTYPE~~=~~IDEVARESULTSTYPE~~",3);
	// This count must match MAX_VARS and the SetProp indexes 1 to 5.
	MD.SetNumProp(5);
	MD.SetNumOtherProp(0);

	DOMDProp MDP;
	DOMDLinkedDoc DOC;
// Set Properties
MDP =new DOMDProp();
// The SetProp index, MDP.Index and the EVARESTYPCLA_ constant must all agree for each property.
MD.SetProp(1,MDP);
	MDP.Index=1;
		MDP.ObjTag="IDCLASSE";
		MDP.Name="IDCLASSE";
		MDP.UIName="ID CLASSE";
		MDP.GUID="F22A5725-588C-4347-89F2-6374F4751EC3";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;

		/** set linkeddoc **/
		 DOC =new DOMDLinkedDoc("ClasseEvento",1) ;
		MDP.LinkedDoc = DOC;
		/** set the IDDocument ObjTag **/
		 DOC.SetName("FK_EVA_RESULTS_TYPE_CLASSI01");
		/** set the List of Property of this collection and linked in getprop**/
		DOC.SetLinkedProp(0,ClasseEvento.CLASSEEVENTO_IDCLASSE,EVARESTYPCLA_IDCLASSE);

		MDP.DBCode="ID_CLASSE";
		MDP.FK=true;
		MDP.Nullable =false ;

MDP =new DOMDProp();
MD.SetProp(2,MDP);
	MDP.Index=2;
		MDP.ObjTag="IDEVARESUTYP";
		MDP.Name="IDEVARESULTSTYPE";
		MDP.UIName="ID EVA RESULTS TYPE";
		MDP.GUID="6115B2CE-20C1-458D-86A7-D7F6CFB1EAB3";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;

		/** set linkeddoc **/
		 DOC =new DOMDLinkedDoc("EVARESULTSTYPE",1) ;
		MDP.LinkedDoc = DOC;
		/** set the IDDocument ObjTag **/
		 DOC.SetName("FK_EVA_RESULTS_TYPE_CLASSI02");
		/** set the List of Property of this collection and linked in getprop**/
		DOC.SetLinkedProp(0,EVARESULTSTYPE.EVARESULTYPE_IDEVARESUTYP,EVARESTYPCLA_IDEVARESUTYP);

		MDP.DBCode="ID_EVA_RESULTS_TYPE";
		MDP.FK=true;
		MDP.Nullable =false ;

MDP =new DOMDProp();
MD.SetProp(3,MDP);
	MDP.Index=3;
		MDP.ObjTag="ATTIVO";
		MDP.Name="ATTIVO";
		MDP.UIName="ATTIVO";
		MDP.GUID="B689E376-A770-48F2-9F2A-86E57F184512";
		MDP.Visible=true;
		MDP.DataType=12;
		MDP.MaxLength=1;
		MDP.vScale=0;

		MDP.DBCode="ATTIVO";
		MDP.Nullable =false ;
		// HasDefault matches InitDefaults, which sets ATTIVO to the one-character value "Y".
		MDP.HasDefault=true;

MDP =new DOMDProp();
MD.SetProp(4,MDP);
	MDP.Index=4;
		MDP.ObjTag="IDEVARESTYCL";
		MDP.Name="IDEVARESULTSTYPECLASSI";
		MDP.UIName="ID EVA RESULTS TYPE CLASSI";
		MDP.GUID="2685126D-69CD-4431-AED9-F6B8405F8838";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;

		MDP.DBCode="ID_EVA_RESULTS_TYPE_CLASSI";
		MDP.PK=true;
		MDP.Nullable =false ;
		MDP.Counter=true;

MDP =new DOMDProp();
MD.SetProp(5,MDP);
	MDP.Index=5;
		MDP.ObjTag="IDPARETEMREM";
		MDP.Name="IDPARENTTEMPLATEREMOTE";
		MDP.UIName="ID PARENT TEMPLATE REMOTE";
		MDP.GUID="E49E682D-9BD5-45DC-AD3A-B3E34BC7298F";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;

		// IDPARETEMREM is the only nullable property and has no linked document.
		MDP.DBCode="ID_PARENT_TEMPLATE_REMOTE";

// Set collections
	MD.SetNumColl(0);
	return MD;

}

public DOMDObj GetMD ()
{

				
    DOMDObj md=GetDOMD_EVARESULTSTYPECLASSI();
    // Metadata is re-initialized against the main frame on every call, even when the frame is
    // null.
    IOTConnector.InitMetadata(GetMainFrm(),md);
    return md;
}

public DOMDObj GetMD (String ClassName)
{
   try{
          return MyMDOInit.GetMetaData(ClassName);
   } catch (Exception e) {
    System.err.println("[EVARESULTSTYPECLASSI.GetMD] Exception while computing MetaData: "+e);
   }
   return null;
}


public IDDocument CreateDocument (String ClassName)
{
	try{

		IDDocument d = MyMDOInit.CreateDocument(ClassName);

		if (d==null) {
			if (MainFrm!=null) {
				d=MainFrm.CreateDocument(ClassName);
			}
		}
		// If neither factory returns a document, this call throws; the catch logs it and the
		// method returns null.
		d.SetMainFrm(MainFrm, IMDB);
		return  d;
	} catch (Exception e) {
		System.err.println("[EVARESULTSTYPECLASSI.CreateDocument] Exception while creating document: "+e);
	}
	return  null;

}


/**
 * ATTIVO is given its default before the base class defaults are applied.
 */
public void InitDefaults()
{
	
// Set no initialized properties to class Default values
	setATTIVO(new IDVariant("Y"));

	
// Initialize Base class properties
super.InitDefaults();

}
/**
 * Defaults are set before MDOInit.Init so the referenced objects see them.
 */
public void Init() throws Exception
{

// Set default values
InitDefaults();
// Initialize referred object  
MDOInit.Init (this) ;
}
/**
 * Indexes outside 1 to 5 go to the base class.
 */
public void SetPropByIndex(int Idx, IDVariant NewValue)
{

	if (Idx==EVARESTYPCLA_IDCLASSE)
		setIDCLASSE(NewValue);
	else if (Idx==EVARESTYPCLA_IDEVARESUTYP)
		setIDEVARESUTYP(NewValue);
	else if (Idx==EVARESTYPCLA_ATTIVO)
		setATTIVO(NewValue);
	else if (Idx==EVARESTYPCLA_IDEVARESTYCL)
		setIDEVARESTYCL(NewValue);
	else if (Idx==EVARESTYPCLA_IDPARETEMREM)
		setIDPARETEMREM(NewValue);
		
	else
		// Let our base class serve this request
		super.SetPropByIndex(Idx,NewValue);	
}

public Object GetOtherPropByIndex(int Idx)
{

		return
		// Let our base class serve this request
		super.GetOtherPropByIndex(Idx); 
}

public void SetOtherPropByIndex(int Idx,Object NewValue)
{

	super.SetOtherPropByIndex(Idx,NewValue);
	
}

public IDCollection GetCollByIndex(int Idx)
{
	return super.GetCollByIndex(Idx);
}

public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
{
}


/* (non-Javadoc)
 * GetValueSource
 */
public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
{
	String[] SqlText = new String[6];

	if (SqlText[0] == null) {
		super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
	}
	else
	{
		StringBuffer SQL =new StringBuffer();
		for (int i = 0; i < 6; i++) 
		{
			if(SqlText[i] != null)
			{
				SQL.append(SqlText[i]);
				// After slot 2 is appended, OnSQLQuery receives the SQL so far with type 2 and can
				// return an extra condition.
				if (i == 2) 
				{
					IDVariant AddWC = new IDVariant();
		
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					
					if (AddWC.stringValue().length() > 0)
					{
						// An empty slot 2 means no WHERE clause yet. For example, slot 2 " where
						// ID_CLASSE=5" with extra "ATTIVO='Y'" gives "... where ID_CLASSE=5 and
						// ATTIVO='Y'".
						if (SqlText[i].length()==0 )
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


}

public void InternalValidate(int Reason, IDVariant bError)
{
	MDOInit.InternalValidate(this, Reason, bError);
}

/**
 * Returns an empty expression for every property.
 */
public String GetDBExpr(int PropIdx)
{
	return  "";
}


/**
* Set the concept for a given property in the document's MetaData
*
* @param PropIdx Index of property to set the concept.
* @param Concept Concept to set
*/

public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
{
	DOMDObj MD = GetDOMD_EVARESULTSTYPECLASSI() ;
	DOMDProp MPR = MD.GetProp(PropIdx.intValue())  ;
	// The lock is on the shared property metadata, so the concept changes for every instance.
	synchronized(MPR){
		MPR.Concept = Concept.stringValue();
	}
}

/**
 *Method to create an instance of the object
 * 
 * @return EVARESULTSTYPECLASSI
 */
public static EVARESULTSTYPECLASSI CreateEVARESULTSTYPECLASSI(){
	return CreateEVARESULTSTYPECLASSI(null,null);
}
/**
 *Method to create an instance of the object
 * @param mainfrm  Object
 * @param imdb Object
 * @return EVARESULTSTYPECLASSI
 */
public static EVARESULTSTYPECLASSI CreateEVARESULTSTYPECLASSI(Object mainfrm, Object imdb){
	return CreateEVARESULTSTYPECLASSI(mainfrm,imdb,null);
}
/**
 *  Factory Method to create a class of type EVARESULTSTYPECLASSI
 * taking into account the class name set by SetClassName
 * 
 * @param mainfrm  WebEntryPoint object
 * @param imdb IMDB Object
 * @param mainfrmCF WebEntryPoint used when mainfrm is null
 * @return new instance of the object created
 */
public static EVARESULTSTYPECLASSI CreateEVARESULTSTYPECLASSI(Object mainfrm, Object imdb, Object mainfrmCF){
	EVARESULTSTYPECLASSI newobj = null  ;
		// if the class name is not set create this class directly
		if (EVARESULTSTYPECLASSI.ClassName==null) {
			newobj =new EVARESULTSTYPECLASSI((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		} else {
				// With no main frame and no fallback frame, the factory returns null.
				if (mainfrm==null) {
                	mainfrm=mainfrmCF;
				}
				if (mainfrm!=null){
					IWebEntryPoint app =((IWebEntryPoint)mainfrm).GetApplication();
					// try to create from the current component
					if (EVARESULTSTYPECLASSI.ClassName.lastIndexOf('.')==-1) {
						newobj =(EVARESULTSTYPECLASSI)app.CreateDocument(EVARESULTSTYPECLASSI.ClassName);
					} else {
						String CompNameSpace =EVARESULTSTYPECLASSI.ClassName.substring(0,EVARESULTSTYPECLASSI.ClassName.lastIndexOf('.'));
						WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
		
						if (cmp!=null) {
							newobj =(EVARESULTSTYPECLASSI) cmp.
											CreateDocument(EVARESULTSTYPECLASSI.ClassName.substring(EVARESULTSTYPECLASSI.ClassName.lastIndexOf('.')+1));
						} else {
							// A missing component is logged and the factory returns null.
							app.getDTTObj().AddMsg(1,"", 191, "CreateEVARESULTSTYPECLASSI", "Can't find component "+CompNameSpace+" while handling EVARESULTSTYPECLASSI class factory") ;
							app.getDTTObj().AddParameter("","","ClassName", EVARESULTSTYPECLASSI.ClassName) ;
						}
					}
				}
			}
			
	return newobj;
} 

/**
 * The name applies to every later factory call in the process; null restores direct construction.
 */
public static synchronized void SetClassName(String cn) {
	EVARESULTSTYPECLASSI.ClassName=cn;
}
/**
 * 
 * @return WebForm
 * @param OpenAs int 
 */
public WebForm Show(int OpenAs)
{

	// Build the name of the form associated to this document
	DOMDObj MD = GetMD () ;
    IDVariant className = new IDVariant(MD.FormName);

	OnShow(className) ;
	// OnShow may change the form name; an empty name opens no form and returns null.
	if (className.stringValue().length()>0  ) 
	{
		 
		return WebForm.NewInstance((WebEntryPoint)GetMainFrm()  , (IMDBObj)GetIMDB() ,  className.stringValue()  , OpenAs, this) ;
	}
	return null;
}

public static boolean IsMyInstance (Object obj)
{
	return (  (obj instanceof EVARESULTSTYPECLASSI) ) ;
}

/**
 * 
 * @param FullName boolean
 * @return String
 */
public static String GetClassName(boolean FullName)
{
// Full name gives "ValleRio.EVARESULTSTYPECLASSI"; the short form drops the package and its dot,
// giving "EVARESULTSTYPECLASSI".
if (FullName)
	return EVARESULTSTYPECLASSI.class.getName ( ) ;
else if( Glb.ClassWithPackage(EVARESULTSTYPECLASSI.class))
	return EVARESULTSTYPECLASSI.class.getName ( ).substring(EVARESULTSTYPECLASSI.class.getPackage().getName().length()+1) ;
else
	return EVARESULTSTYPECLASSI.class.getName();
}

/**
 * 
 * @param SQLQuery IDVariant
 * @param Type IDVariant
 * @param RecordSet IDCachedRowSet
 * @param Error IDVariant
 */
public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
{
   // Requires a main frame; MainFrm is dereferenced without a null check.
   if(MainFrm.DocHelper!=null)
     MainFrm.DocHelper.AfterSQLQuery(this,SQLQuery,Type,RecordSet,Error);
}

/**
 * 
 * @param PropertyName IDVariant
 * @param PropertyDefinition DOMDProp
 */
public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
{
   // Requires a main frame; MainFrm is dereferenced without a null check.
   if(MainFrm.DocHelper!=null)
     MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName,PropertyDefinition);
}

public IDVariant getIDCLASSE ()
{
	return GetPropDirect(EVARESTYPCLA_IDCLASSE);
}
public void setIDCLASSE (IDVariant NewValue)
{
		ChangePropDirect(EVARESTYPCLA_IDCLASSE,NewValue,false);
}
public IDVariant getIDEVARESUTYP ()
{
	return GetPropDirect(EVARESTYPCLA_IDEVARESUTYP);
}
public void setIDEVARESUTYP (IDVariant NewValue)
{
		ChangePropDirect(EVARESTYPCLA_IDEVARESUTYP,NewValue,false);
}
public IDVariant getATTIVO ()
{
	return GetPropDirect(EVARESTYPCLA_ATTIVO);
}
public void setATTIVO (IDVariant NewValue)
{
		ChangePropDirect(EVARESTYPCLA_ATTIVO,NewValue,false);
}
public IDVariant getIDEVARESTYCL ()
{
	return GetPropDirect(EVARESTYPCLA_IDEVARESTYCL);
}
public void setIDEVARESTYCL (IDVariant NewValue)
{
		ChangePropDirect(EVARESTYPCLA_IDEVARESTYCL,NewValue,false);
}
public IDVariant getIDPARETEMREM ()
{
	return GetPropDirect(EVARESTYPCLA_IDPARETEMREM);
}
public void setIDPARETEMREM (IDVariant NewValue)
{
		ChangePropDirect(EVARESTYPCLA_IDPARETEMREM,NewValue,false);
}

}
