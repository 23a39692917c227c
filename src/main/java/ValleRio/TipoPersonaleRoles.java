/*
 * Models one row of PER_TIPI_RUOLI, which pairs an ID_TIPO_ANAGR with an ID_UTENTE and a Y/N
 * VISUALIZZA flag, as an IDDocument whose six properties are read and written through typed
 * accessors keyed by the TIPOPERSROLE_ index constants. A single static DOMDObj, built lazily,
 * holds the column, key, foreign-key and check-query metadata, while GetMasterQuery and GetDBExpr
 * supply the matching SQL. The two description properties come from correlated subqueries on
 * NGT_UTENTI and PER_TIPI_ANAGR. SetMainFrm must bind the document before it uses the database,
 * the doc helper or the shared caches. Static helpers build a full user-by-type grid for a
 * collection load and list the types that a given user may see.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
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

public class TipoPersonaleRoles extends IDDocument
{
	/**
	 * Application entry point that supplies the database object, doc helper, error handler,
	 * modified list and schema cache; it stays null until SetMainFrm binds the document.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * In-memory database handed in with the entry point; SetMainFrm replaces it only with one that
	 * reports a larger DBSize.
	 */
	private IMDBObj IMDB;
	/**
	 * When non-null, CreateTipoPersonaleRoles builds instances through the application under this
	 * name instead of calling the constructor; a dot separates a component namespace from the
	 * class name.
	 */
	private static String ClassName=null;

	/**
	 * 1-based property indexes; they must match the SetProp slots in GetDOMD_TipoPersonaleRoles,
	 * the branches of SetPropByIndex and GetDBExpr, and the ColAssignment entries in
	 * GetMasterQuery.
	 */
	public static int TIPOPERSROLE_IDPERROLE=1;
	public static int TIPOPERSROLE_IDTIPOANAGR=2;
	public static int TIPOPERSROLE_IDUTENTE=3;
	public static int TIPOPERSROLE_VISUALIZZA=4;
	public static int TIPOPERSROLE_DESTIPANASOR=5;
	public static int TIPOPERSROLE_DESCUTENSORT=6;

	/**
	 * aVars is sized MAX_VARS+BASE_VARS, so adding a property also means raising MAX_VARS.
	 */
	public static int MAX_VARS	= 6;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;

	/**
	 * Shared by every instance and built once; SetPropertyConcept changes it for all instances at
	 * once.
	 */
	private static DOMDObj MDOTipoPersonaleRoles;

	/**
	 * Each getter and setter reads or writes its slot by index through the base class; every
	 * setter passes false as the third argument.
	 */
	public IDVariant getIDPERROLE()
	{
		return GetPropDirect(TIPOPERSROLE_IDPERROLE);
	}

	public void setIDPERROLE(IDVariant NewValue)
	{
		ChangePropDirect(TIPOPERSROLE_IDPERROLE,NewValue,false);
	}

	public IDVariant getIDTIPOANAGR()
	{
		return GetPropDirect(TIPOPERSROLE_IDTIPOANAGR);
	}

	public void setIDTIPOANAGR(IDVariant NewValue)
	{
		ChangePropDirect(TIPOPERSROLE_IDTIPOANAGR,NewValue,false);
	}

	public IDVariant getIDUTENTE()
	{
		return GetPropDirect(TIPOPERSROLE_IDUTENTE);
	}

	public void setIDUTENTE(IDVariant NewValue)
	{
		ChangePropDirect(TIPOPERSROLE_IDUTENTE,NewValue,false);
	}

	public IDVariant getVISUALIZZA()
	{
		return GetPropDirect(TIPOPERSROLE_VISUALIZZA);
	}

	public void setVISUALIZZA(IDVariant NewValue)
	{
		ChangePropDirect(TIPOPERSROLE_VISUALIZZA,NewValue,false);
	}

	public IDVariant getDESTIPANASOR()
	{
		return GetPropDirect(TIPOPERSROLE_DESTIPANASOR);
	}

	public void setDESTIPANASOR(IDVariant NewValue)
	{
		ChangePropDirect(TIPOPERSROLE_DESTIPANASOR,NewValue,false);
	}

	public IDVariant getDESCUTENSORT()
	{
		return GetPropDirect(TIPOPERSROLE_DESCUTENSORT);
	}

	public void setDESCUTENSORT(IDVariant NewValue)
	{
		ChangePropDirect(TIPOPERSROLE_DESCUTENSORT,NewValue,false);
	}

	public static void ImdbInit(IMDBObj IMDB){
	}

	/**
	 * Leaves MainFrm, IMDB and aVars unset; SetMainFrm must run before the document holds values.
	 */
	public TipoPersonaleRoles(){
		super();
	}

	/**
	 * A null entry point leaves the document unbound, as the no-argument constructor does.
	 */
	public TipoPersonaleRoles(MyWebEntryPoint w, IMDBObj imdb)
	{
		super();
		if (w!=null)
			SetMainFrm(w, imdb);
	}

	/**
	 * Runs only when the document is not yet bound or a larger imdb arrives, so repeated calls
	 * with the same objects do nothing. The first MainFrm is kept on later calls, while IMDB is
	 * replaced. The value array is allocated and initialised only once. Each collection declared
	 * in the metadata receives the same entry point and imdb before the base class is told; this
	 * metadata declares none, so the loop sets nothing.
	 */
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// Example: current IMDB with DBSize 3 and a new imdb with DBSize 5 gives true; a new imdb
		// with DBSize 3 or a null imdb gives false.
		boolean IMDBChanged=(((imdb!=null) && ((IMDB==null) || (((IMDBObj)imdb).DBSize()>IMDB.DBSize()))));
		if ((MainFrm==null) || IMDBChanged)
		{
			if (MainFrm==null)
				MainFrm=(MyWebEntryPoint)mainfrm;
			IMDB=(IMDBObj)imdb;
			if (aVars==null)
			{
				aVars = new IDVariant[MAX_VARS+BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD=GetMD();
			for (int i=1; i<=MD.GetNumColl(); i++)
			{
				IDCollection c=GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			super.SetMainFrm(mainfrm,imdb);
		}
	}
	public Object GetMainFrm()
	{
		return MainFrm;
	}

	/**
	 * These accessors return null while MainFrm is unset, so callers must handle an unbound
	 * document.
	 */
	public IDDocHelper GetDocHelper()
	{
		if (MainFrm!=null)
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

	public HashMap GetSchemaCache()
	{
		if (MainFrm!=null)
			return MainFrm.SchemaCache;
		else
			return null;
	}

	/**
	 * Open true returns the opened connection from DBO(), false returns the object from GetDB();
	 * any exception, including one from an unset MainFrm, falls back to the base class connection.
	 */
	public IDConnection GetDBObj(boolean Open)
	{
		try
		{
			return (Open?MainFrm.QualibusDBObject.DBO():MainFrm.QualibusDBObject.GetDB());
		}
		catch (Exception e)
		{
			return super.GetDBObj(Open);
		}
	}

	/**
	 * Synchronized so that concurrent first calls build the metadata only once; later calls return
	 * the cached object. Properties 5 and 6 get no DBCode, so they are not stored columns, and
	 * their values come from the subqueries in GetMasterQuery and GetDBExpr.
	 */
	public static synchronized DOMDObj GetDOMD_TipoPersonaleRoles()
	{
		if (MDOTipoPersonaleRoles!=null)
			return MDOTipoPersonaleRoles;
		MDOTipoPersonaleRoles=new DOMDObj();
		MDOTipoPersonaleRoles.ObjTag="TipoPersonaleRoles";
		MDOTipoPersonaleRoles.ObjGUID="CACD0837-17E0-47D3-AFC8-F08471FF88C4";
		MDOTipoPersonaleRoles.UIName="Tipo Personale Roles";
		MDOTipoPersonaleRoles.Services=0;
		MDOTipoPersonaleRoles.BaseProps=0;
		MDOTipoPersonaleRoles.BaseOtherProps=0;
		MDOTipoPersonaleRoles.BaseColls=0;
		MDOTipoPersonaleRoles.DBCode="PER_TIPI_RUOLI";
		MDOTipoPersonaleRoles.DBSchema="QassenzeUnitTests..";
		MDOTipoPersonaleRoles.SequenceCode="PER_TIPI_RUOLI_ID_PER_ROLE";
		MDOTipoPersonaleRoles.DBType=256;
		// The ~~PROP~~ placeholders are filled from property values; the first query looks up the
		// row by ID_PER_ROLE, and the next two look up the referenced user and type rows.
		MDOTipoPersonaleRoles.AddQuery("71B52DFE-83BF-4F37-BDAE-D8A8E487C4F3",
			"TipoPersonaleRoles_PK","select 1 from PER_TIPI_RUOLI where ID_PER_ROLE=~~IDPERROLE~~",
			"~~!IDPERROLE~~=~~IDPERROLE~~",1);
		MDOTipoPersonaleRoles.AddQuery("A853759F-89F4-43A1-997A-88235D1D6285",
			"TipoPersonaleRoles_FK_PER_RUOLI_NGT_UTENTI","select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTE~~",
			"Utente\u00a7~~!IDUTENTE~~=~~IDUTENTE~~",3);
		MDOTipoPersonaleRoles.AddQuery("F2F4F27B-D3D3-44FA-AC7E-18E564078526",
			"TipoPersonaleRoles_FK_PER_TIPI_RUOLI_PER_TIPI_ANAGR","select 1 from PER_TIPI_ANAGR where ID_TIPO_ANAGR=~~IDTIPOANAGR~~",
			"PER TIPI ANAGR\u00a7~~!IDTIPOANAGR~~=~~IDTIPOANAGR~~",3);
		MDOTipoPersonaleRoles.SetNumProp(6);
		MDOTipoPersonaleRoles.SetNumOtherProp(0);
		DOMDProp MDP;
		MDP=new DOMDProp();
		MDOTipoPersonaleRoles.SetProp(1,MDP);
		MDP.Index=1;
		MDP.ObjTag="IDPERROLE";
		MDP.Name="IDPERROLE";
		MDP.UIName="ID PER ROLE";
		MDP.GUID="6243D281-B292-4C8B-A452-DBB5BFA3CB8A";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
		MDP.DBCode="ID_PER_ROLE";
		MDP.PK=true;
		MDP.Nullable=false;
		MDP.Counter=true;
		MDP=new DOMDProp();
		MDOTipoPersonaleRoles.SetProp(2,MDP);
		MDP.Index=2;
		MDP.ObjTag="IDTIPOANAGR";
		MDP.Name="IDTIPOANAGR";
		MDP.UIName="ID TIPO ANAGR";
		MDP.GUID="DEFBD26F-188B-4A64-A659-24CBFA789F16";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
		// Ties IDTIPOANAGR to the TipoPersonale document through the named relation, with slot 0
		// pairing that document's IDTIPOANAGR index with this document's.
		DOMDLinkedDoc DOC=new DOMDLinkedDoc("TipoPersonale", 1);
		MDP.LinkedDoc=DOC;
		DOC.SetName("FK_PER_TIPI_RUOLI_PER_TIPI_ANAGR");
		DOC.SetLinkedProp(0,TipoPersonale.TIPOPERSONAL_IDTIPOANAGR,TIPOPERSROLE_IDTIPOANAGR);
		MDP.DBCode="ID_TIPO_ANAGR";
		MDP.FK=true;
		MDP.Nullable=false;
		MDP=new DOMDProp();
		MDOTipoPersonaleRoles.SetProp(3,MDP);
		MDP.Index=3;
		MDP.ObjTag="IDUTENTE";
		MDP.Name="IDUTENTE";
		MDP.UIName="Id Utente";
		MDP.GUID="C9E052B1-7A4B-472B-BAA4-3864B4552DAA";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
		// Same linkage as above, here pairing Utente's IDUTENTE with this document's IDUTENTE.
		DOC=new DOMDLinkedDoc("Utente", 1);
		MDP.LinkedDoc=DOC;
		DOC.SetName("FK_PER_RUOLI_NGT_UTENTI");
		DOC.SetLinkedProp(0,Utente.UTENTE_IDUTENTE,TIPOPERSROLE_IDUTENTE);
		MDP.DBCode="ID_UTENTE";
		MDP.FK=true;
		MDP.Nullable=false;
		MDP=new DOMDProp();
		MDOTipoPersonaleRoles.SetProp(4,MDP);
		MDP.Index=4;
		MDP.ObjTag="VISUALIZZA";
		MDP.Name="VISUALIZZA";
		MDP.UIName="VISUALIZZA";
		MDP.GUID="3627A4B3-D4BF-4080-A47C-238A69336923";
		MDP.Visible=true;
		MDP.Concept="YESNODOMAIN";
		// The domain pairs a shown label with a stored value, "Sì" with Y and "No" with N, which
		// fits MaxLength 1, the 'Y' filter in getTipiPersonaleUserCanSee and the "N" default in
		// handleBeforeLoadCollection.
		MDP.Domain="\"S\u00ec\",\"Y\",\"No\",\"N\"";
		MDP.DataType=5;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="VISUALIZZA";
		MDP.Nullable=false;
		MDP=new DOMDProp();
		MDOTipoPersonaleRoles.SetProp(5,MDP);
		MDP.Index=5;
		MDP.ObjTag="DESTIPANASOR";
		// Name differs from ObjTag here; the index constant and the query column alias follow the
		// ObjTag DESTIPANASOR.
		MDP.Name="DESCRTIPOANAGRSORT";
		MDP.UIName="DESCR TIPO ANAGR SORT";
		MDP.GUID="01329F89-4D6A-42D4-920D-5E049BB81A7D";
		MDP.DataType=5;
		MDP.MaxLength=50;
		MDP.vScale=0;
		MDP=new DOMDProp();
		MDOTipoPersonaleRoles.SetProp(6,MDP);
		MDP.Index=6;
		MDP.ObjTag="DESCUTENSORT";
		MDP.Name="DESCRUTENTESORT";
		MDP.UIName="Descrizione";
		MDP.GUID="08731706-77B3-47B9-8999-B444752F5213";
		MDP.DataType=5;
		MDP.MaxLength=80;
		MDP.vScale=0;
		MDOTipoPersonaleRoles.SetNumColl(0);
		return MDOTipoPersonaleRoles;
	}

	/**
	 * Returns the shared metadata after IOTConnector.InitMetadata has received the current entry
	 * point, which may still be null.
	 */
	public DOMDObj GetMD()
	{
		DOMDObj md=GetDOMD_TipoPersonaleRoles();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	/**
	 * Looks up metadata for another class by name; any exception is printed to stderr and yields
	 * null.
	 */
	public DOMDObj GetMD(String ClassName) 
	{
		try 
		{
			DOMDObj md=MyMDOInit.GetMetaData(ClassName);
			return md;
		} 
		catch (Exception e) 
		{ 
			System.err.println("[TipoPersonaleRoles.GetMD] Exception while computing MetaData: "+e);
			return null; 
		}
	}
	/**
	 * Tries MyMDOInit first and falls back to the entry point's factory, then binds the new
	 * document to this document's MainFrm and IMDB; exceptions are printed and yield null.
	 */
	public IDDocument CreateDocument(String ClassName) 
	{
		try 
		{
			IDDocument d=MyMDOInit.CreateDocument(ClassName);
			if (d==null)
			{
				if (MainFrm!=null)
					d=MainFrm.CreateDocument(ClassName);
			}
			d.SetMainFrm(MainFrm,IMDB);
			return d;
		} 
		catch (Exception e) 
		{ 
			System.err.println("[TipoPersonaleRoles.CreateDocument] Exception while creating document: "+e);
			return null; 
		}
	}

	public void InitDefaults()
	{
		super.InitDefaults();
	}	

	/**
	 * Defaults are applied before MDOInit.Init runs on the document.
	 */
	public void Init() throws Exception
	{
		InitDefaults();
		MDOInit.Init(this);
	}

	/**
	 * Routes each known index to its typed setter; any other index goes to the base class.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		if (Idx==TIPOPERSROLE_IDPERROLE)
		{
			this.setIDPERROLE(NewValue);
		}
		else if (Idx==TIPOPERSROLE_IDTIPOANAGR)
		{
			this.setIDTIPOANAGR(NewValue);
		}
		else if (Idx==TIPOPERSROLE_IDUTENTE)
		{
			this.setIDUTENTE(NewValue);
		}
		else if (Idx==TIPOPERSROLE_VISUALIZZA)
		{
			this.setVISUALIZZA(NewValue);
		}
		else if (Idx==TIPOPERSROLE_DESTIPANASOR)
		{
			this.setDESTIPANASOR(NewValue);
		}
		else if (Idx==TIPOPERSROLE_DESCUTENSORT)
		{
			this.setDESCUTENSORT(NewValue);
		}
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

	/**
	 * Fills SqlText[0] with the column list and SqlText[1] with the from clause, and sets slots 2
	 * to 5 to empty strings. ColAssignment lists property indexes in the order of the selected
	 * columns, so the fifth column (DESCUTENSORT) maps to index 6 and the sixth (DESTIPANASOR) to
	 * index 5. Reordering only one side puts values into the wrong properties.
	 */
	public void GetMasterQuery(String[] SqlText,IDVariant MasterTableAlias,LinkedList ColAssignment)
	{
		StringBuffer SQL=new StringBuffer();
		SQL.append("select ");
		SQL.append("  A.ID_PER_ROLE as IDPEROTIRURE, ");
		SQL.append("  A.ID_TIPO_ANAGR as IDTIPOANAREC, ");
		SQL.append("  A.ID_UTENTE as IDUTENTRECOR, ");
		SQL.append("  A.VISUALIZZA as VISUALRECORD, ");
		// A scalar subquery that finds no matching user gives NULL for the description, not an
		// error.
		SQL.append("  ( ");
		SQL.append("select ");
		SQL.append("  B.DESCR_UTENTE ");
		SQL.append("from ");
		SQL.append("  NGT_UTENTI B ");
		SQL.append("where (B.ID_UTENTE = A.ID_UTENTE) ");
		SQL.append(") as DESCUTENSORT, ");
		SQL.append("  ( ");
		SQL.append("select ");
		SQL.append("  C.DESCR_TIPO_ANAGR ");
		SQL.append("from ");
		SQL.append("  PER_TIPI_ANAGR C ");
		SQL.append("where (C.ID_TIPO_ANAGR = A.ID_TIPO_ANAGR) ");
		SQL.append(") as DESTIPANASOR ");
		SqlText[0]=SQL.toString();
		
		SQL=new StringBuffer();
		SQL.append("from ");
		SQL.append("  PER_TIPI_RUOLI A ");
		SqlText[1]=SQL.toString();
		
		SQL=new StringBuffer();
		
		SqlText[2]=SQL.toString();
		SQL=new StringBuffer();
		
		SqlText[3]=SQL.toString();
		SQL=new StringBuffer();
		
		SqlText[4]=SQL.toString();
		SQL=new StringBuffer();
		
		SqlText[5]=SQL.toString();
		// Alias A must match the alias used in the column list and in GetDBExpr.
		MasterTableAlias.set(new IDVariant("A"));
		ColAssignment.add(new Integer(TIPOPERSROLE_IDPERROLE));
		ColAssignment.add(new Integer(TIPOPERSROLE_IDTIPOANAGR));
		ColAssignment.add(new Integer(TIPOPERSROLE_IDUTENTE));
		ColAssignment.add(new Integer(TIPOPERSROLE_VISUALIZZA));
		ColAssignment.add(new Integer(TIPOPERSROLE_DESCUTENSORT));
		ColAssignment.add(new Integer(TIPOPERSROLE_DESTIPANASOR));
	}

	public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment,IDCollection Coll,IDDocument DummyDoc)
	{
		String[] SqlText = new String[6];
		if (SqlText[0]==null)
		{
			super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
			return;
		}
		StringBuffer SQL=new StringBuffer();
		for (int i=0; i<6; i++)
		{
			if (SqlText[i]!=null)
			{
				SQL.append(SqlText[i]);
				if (i==2)
				{
					IDVariant AddWC=new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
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

	/**
	 * Raises an error when DESTIPANASOR holds an empty string, but not when it is null. For
	 * example, "" sets bError and attaches the expression text to that property, while null
	 * passes. The checks in MDOInit.InternalValidate run afterwards in both cases.
	 */
	public void InternalValidate(int Reason, IDVariant bError)
	{
		if (!IDL.IsNull(this.getDESTIPANASOR()) && (this.getDESTIPANASOR().compareTo(new IDVariant(""),true)==0))
		{
			bError.set(IDVariant.TRUE);
			SetPropError(TIPOPERSROLE_DESTIPANASOR,"([DESCR_TIPO_ANAGR]<>'')");
		}
		MDOInit.InternalValidate(this,Reason,bError);
	}
	
	/**
	 * Gives the SQL expression for each property under alias A. The two description properties
	 * return the same correlated subqueries as GetMasterQuery, wrapped in parentheses. An unknown
	 * index yields an empty string.
	 */
	public String GetDBExpr(int PropIdx)
	{
		if (PropIdx==TIPOPERSROLE_IDPERROLE)
		{
			return "A.ID_PER_ROLE";
		}
		else if (PropIdx==TIPOPERSROLE_IDTIPOANAGR)
		{
			return "A.ID_TIPO_ANAGR";
		}
		else if (PropIdx==TIPOPERSROLE_IDUTENTE)
		{
			return "A.ID_UTENTE";
		}
		else if (PropIdx==TIPOPERSROLE_VISUALIZZA)
		{
			return "A.VISUALIZZA";
		}
		else if (PropIdx==TIPOPERSROLE_DESTIPANASOR)
		{
			StringBuffer SQL=new StringBuffer();
			SQL.append("( ");
			SQL.append("select ");
			SQL.append("  C.DESCR_TIPO_ANAGR ");
			SQL.append("from ");
			SQL.append("  PER_TIPI_ANAGR C ");
			SQL.append("where (C.ID_TIPO_ANAGR = A.ID_TIPO_ANAGR) ");
			SQL.append(")");
			return SQL.toString();
		}
		else if (PropIdx==TIPOPERSROLE_DESCUTENSORT)
		{
			StringBuffer SQL=new StringBuffer();
			SQL.append("( ");
			SQL.append("select ");
			SQL.append("  B.DESCR_UTENTE ");
			SQL.append("from ");
			SQL.append("  NGT_UTENTI B ");
			SQL.append("where (B.ID_UTENTE = A.ID_UTENTE) ");
			SQL.append(")");
			return SQL.toString();
		}
		else		
			return "";
	}
	public static TipoPersonaleRoles CreateTipoPersonaleRoles()
	{
		return CreateTipoPersonaleRoles(null,null);
	}

	public static TipoPersonaleRoles CreateTipoPersonaleRoles(Object mainfrm,Object imdb)
	{
		return CreateTipoPersonaleRoles(mainfrm,imdb,null);
	}

	/**
	 * Without a ClassName the constructor is called directly, and null arguments leave the
	 * document unbound. Otherwise mainfrmCF stands in for a null mainfrm, and null is returned if
	 * both are null. A name such as "Comp.Doc" splits at its last dot: "Comp" selects the
	 * component, which creates "Doc". If no component matches, a message carrying the class name
	 * is recorded and null is returned.
	 */
	public static TipoPersonaleRoles CreateTipoPersonaleRoles(Object mainfrm,Object imdb,Object mainfrmCF)
	{
		TipoPersonaleRoles newobj=null;
		if (ClassName==null)
		{
			newobj=new TipoPersonaleRoles((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
		}
		else
		{
			if (mainfrm==null) mainfrm=mainfrmCF;
			if (mainfrm!=null)
			{
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				if (ClassName.lastIndexOf('.')==-1)
				{
					newobj=(TipoPersonaleRoles)app.CreateDocument(ClassName);
				}
				else
				{
					String CompNameSpace=ClassName.substring(0,ClassName.lastIndexOf('.'));
					WebEntryPoint cmp=app.GetCompFromNameSpace(CompNameSpace);
					if (cmp!=null)
						newobj=(TipoPersonaleRoles)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					else
					{
						app.getDTTObj().AddMsg(1,"",191,
											   "CreateTipoPersonaleRoles", 
								"Can't find component "+CompNameSpace+" while handling TipoPersonaleRoles class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}

	public static synchronized void SetClassName(String cn) 
	{
		ClassName=cn;
	}

	/**
	 * Changes the concept on the shared metadata, so every instance sees it; PropIdx uses the same
	 * 1-based indexes as SetProp.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept)
	{
		DOMDObj MD=GetDOMD_TipoPersonaleRoles();
		DOMDProp MPR=MD.GetProp(PropIdx.intValue());
		synchronized (MPR)
		{
			MPR.Concept=Concept.stringValue();
		}
	}

	/**
	 * OnShow may replace the form name taken from the metadata; an empty name opens no form and
	 * returns null.
	 */
	public WebForm Show(int OpenAs)
	{
		DOMDObj MD=GetMD();
		IDVariant ClassName=new IDVariant(MD.FormName);
		OnShow(ClassName);
		if (ClassName.stringValue().length()>0)
		{
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(), 
					   ClassName.stringValue(),
					   OpenAs,
					   this);
		}
		else
			return null;
	}

	public static boolean IsMyInstance(Object obj)
	{
		return (obj instanceof TipoPersonaleRoles);
	}

	public static String GetClassName(boolean FullName)
	{
		// Example: with FullName false and the class in a package, "ValleRio.TipoPersonaleRoles"
		// becomes "TipoPersonaleRoles".
		return (FullName?TipoPersonaleRoles.class.getName():
			((!Glb.ClassWithPackage(TipoPersonaleRoles.class))?
			  TipoPersonaleRoles.class.getName():
			  TipoPersonaleRoles.class.getName().substring(TipoPersonaleRoles.class.getPackage().getName().length()+1)));
	}

	/**
	 * Forwards to the doc helper when one is set; this needs a bound MainFrm.
	 */
	public void AfterSQLQuery(IDVariant SQLQuery,IDVariant Type,IDCachedRowSet RecordSet, IDVariant Error)
	{
		if (MainFrm.DocHelper!=null)
			MainFrm.DocHelper.AfterSQLQuery(this,SQLQuery,Type,RecordSet,Error);
	}

	/**
	 * Same forwarding rule as AfterSQLQuery, for property definitions looked up by name.
	 */
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName,DOMDProp PropertyDefinition)
	{
		if (MainFrm.DocHelper!=null)
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName,PropertyDefinition);
	}

	/**
	 * Builds one record for each pair of a PER_TIPI_ANAGR row and an active NGT_UTENTI row, so the
	 * collection covers every type for every active user. After the user and type are set,
	 * LoadFromDB is attempted. If loading throws, the record is initialised fresh with VISUALIZZA
	 * set to N. Returns 0 on success, or reports the error through ErrObj and returns -1.
	 */
	public static int handleBeforeLoadCollection(IDVariant Skip, IDCollection Collection, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;

		try
		{
			TransCount= 0;
			Skip.set(new IDVariant(-1L));
			//Creo una lista con tutti i tipi personale per essere sicuro di avere un record per tutti i tipi
			//e lo riempo con i permessi concessi all'utente.
			IDCollection v_ALLRUOLI; v_ALLRUOLI = null;
			{
				v_ALLRUOLI = new IDCollection();
			}
			SQL=new StringBuffer();
			SQL.append("select ");
			SQL.append("  A.ID_TIPO_ANAGR as IDTIANPETIAN ");
			SQL.append("from ");
			SQL.append("  PER_TIPI_ANAGR A ");
			IDCachedRowSet C2 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			if (!C2.EOF()) C2.MoveNext();
			while (!(C2.EOF()))
			{
				SQL=new StringBuffer();
				SQL.append("select ");
				SQL.append("  A.ID_UTENTE as IDUTENTE ");
				SQL.append("from ");
				SQL.append("  NGT_UTENTI A ");
				SQL.append("where (A.ATTIVO = 'Y') ");
				// The user query is reopened for each type row, so active users are read once per
				// type.
				IDCachedRowSet C3 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
				if (!C3.EOF()) C3.MoveNext();
				while (!(C3.EOF()))
				{
					TipoPersonaleRoles v_PTR; v_PTR = null;
					{
						v_PTR = new TipoPersonaleRoles(MainFrm, IMDB);
					}
					v_PTR.setIDUTENTE(new IDVariant(C3.Get("IDUTENTE")));
					v_PTR.setIDTIPOANAGR(new IDVariant(C2.Get("IDTIANPETIAN")));
					try 
					{
						v_PTR.LoadFromDB();
					}
					catch (Exception e5)
					{
						//Se non riesce a caricare l'oggetto, significa che non esiste nulla sul db, quindi ok.
						v_PTR.Init();
						v_PTR.setVISUALIZZA(new IDVariant("N"));
					}
					// Records built by Init pass through here too, so they get the same loaded
					// flag as those read from the database.
					v_PTR.set_Loaded(new IDVariant(-1L).booleanValue());
					v_ALLRUOLI.Add(v_PTR);
					C3.MoveNext();
				}
				C3.Close();
				C2.MoveNext();
			}
			C2.Close();
			// Records are added in one call only after both loops finish, so an exception midway
			// leaves the collection without any of them.
			Collection.AddAll(v_ALLRUOLI, new IDVariant(-1L).booleanValue());
			return 0;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("TipoPersonaleRoles", "handleBeforeLoadCollection", _e);
		}
		return -1;
	}

	/**
	 * Returns one record for each PER_TIPI_RUOLI row of the given user with VISUALIZZA = 'Y'. Each
	 * record carries only IDTIPOANAGR, and its other properties stay unset. The user id is put
	 * into the SQL through IDL.CSql. No matching rows give an empty collection; an exception is
	 * reported through ErrObj and gives null.
	 */
	public static IDCollection getTipiPersonaleUserCanSee(Utente utente, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;

		try
		{
			TransCount= 0;
			IDCollection v_TIPPERUSCASE; v_TIPPERUSCASE = null;
			{
				v_TIPPERUSCASE = new IDCollection();
			}
			SQL=new StringBuffer();
			SQL.append("select ");
			SQL.append("  A.ID_TIPO_ANAGR as IDTIPOANAGR ");
			SQL.append("from ");
			SQL.append("  PER_TIPI_RUOLI A ");
			SQL.append("where (A.ID_UTENTE = "+IDL.CSql(utente.getIDUTENTE(),1,MainFrm.QualibusDBObject.DBO())+") ");
			SQL.append("and   (A.VISUALIZZA = 'Y') ");
			IDCachedRowSet C2= MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			if (!C2.EOF()) C2.MoveNext();
			while (!(C2.EOF()))
			{
				TipoPersonaleRoles v_PERTIPIRUOLI; v_PERTIPIRUOLI = null;
				{
					v_PERTIPIRUOLI = new TipoPersonaleRoles(MainFrm, IMDB);
				}
				v_PERTIPIRUOLI.setIDTIPOANAGR(new IDVariant(C2.Get("IDTIPOANAGR")));
				v_TIPPERUSCASE.Add(v_PERTIPIRUOLI);
				C2.MoveNext();
			}
			C2.Close();
			{
				return v_TIPPERUSCASE;
			}
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("TipoPersonaleRoles", "getTipiPersonaleUserCanSee", _e);
		}
		return null;
	}

	/**
	 * Hands the collection load to handleBeforeLoadCollection with this document's MainFrm and
	 * IMDB; Parent is not passed on.
	 */
	public void BeforeLoadCollection(IDDocument Parent, IDCollection Collection, IDVariant Skip)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;

		try
		{
			TransCount= 0;
			handleBeforeLoadCollection(Skip, Collection, MainFrm, IMDB);
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("TipoPersonaleRoles", "BeforeLoadCollection", _e);
		}
	}

}
