/*
 * Maps a document to the CDATA_HIST_LIST table, with seven scalar properties addressed by index
 * and one transient child collection, CDHISTOVALUE, of history values. GetDOMD_CdataSnapshot
 * builds the metadata for columns, the linked Utente document, the check queries and the
 * collection once, and every instance shares it. SetMainFrm ties an instance to its web entry
 * point and in-memory database and allocates the property array, so it must run before properties
 * are read or written. create fills a new snapshot from a MainModule, SetValue appends one history
 * value, loadHistoryCdata reloads the collection from eight value tables, and BeforeSave passes
 * deletion on to the children.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDColl;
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
import java.util.ListIterator;

public class CdataSnapshot extends DatoPersonalizzatoSnapshot 
{

	/**
	 * SetMainFrm assigns this only while it is null, so the first entry point stays for the
	 * object's lifetime; database access, error reporting and child creation all go through it.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * Unlike MainFrm, this is replaced whenever SetMainFrm receives a database that reports a
	 * larger DBSize.
	 */
	private IMDBObj IMDB;
	/**
	 * While null, CreateCdataSnapshot constructs this class directly; once SetClassName stores a
	 * name, the factory asks the application or a component to build that class instead.
	 */
	private static String ClassName = null;
	/**
	 * Property indexes 1 to 7 match the SetProp positions in the metadata and are the keys used by
	 * GetPropDirect, ChangePropDirect and SetPropByIndex.
	 */
	public static int CDATASNAPSHO_IDCDATHISLIS = 1;
	public static int CDATASNAPSHO_KORDAPP = 2;
	public static int CDATASNAPSHO_IDMODULRECID = 3;
	public static int CDATASNAPSHO_TIMESTAMP = 4;
	public static int CDATASNAPSHO_IDUTENTE = 5;
	public static int CDATASNAPSHO_ISMODELLO = 6;
	/**
	 * This is a collection and other-property index, numbered apart from the scalar properties, so
	 * sharing the value 1 with CDATASNAPSHO_IDCDATHISLIS causes no clash.
	 */
	public static int CDATASNAPSHO_CDHISTOVALUE = 1;
	public static int CDATASNAPSHO_NROREVUNUFIE = 7;
	/**
	 * SetMainFrm sizes the property array as MAX_VARS plus BASE_VARS, which is 7; the BASE values
	 * are 0, as are BaseProps and BaseColls in the metadata.
	 */
	public static int MAX_VARS = 7;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;
	/**
	 * Filled by SetValue and loadHistoryCdata, walked by BeforeSave, and replaced outright by
	 * SetOtherPropByIndex with index 1.
	 */
	public IDCollection CDHISTOVALUE = new IDCollection();
	public IDVariant getIDCDATHISLIS() {	return GetPropDirect(CDATASNAPSHO_IDCDATHISLIS);}
	public void setIDCDATHISLIS(IDVariant NewValue) {ChangePropDirect(CDATASNAPSHO_IDCDATHISLIS, NewValue, false);}
	public IDVariant getKORDAPP() {	return GetPropDirect(CDATASNAPSHO_KORDAPP);}
	public void setKORDAPP(IDVariant NewValue) {ChangePropDirect(CDATASNAPSHO_KORDAPP, NewValue, false);}
	public IDVariant getIDMODULRECID() {	return GetPropDirect(CDATASNAPSHO_IDMODULRECID);}
	public void setIDMODULRECID(IDVariant NewValue) {ChangePropDirect(CDATASNAPSHO_IDMODULRECID, NewValue, false);}
	public IDVariant getTIMESTAMP() {	return GetPropDirect(CDATASNAPSHO_TIMESTAMP);}
	public void setTIMESTAMP(IDVariant NewValue) {ChangePropDirect(CDATASNAPSHO_TIMESTAMP, NewValue, false);}
	public IDVariant getIDUTENTE() {	return GetPropDirect(CDATASNAPSHO_IDUTENTE);}
	public void setIDUTENTE(IDVariant NewValue) {ChangePropDirect(CDATASNAPSHO_IDUTENTE, NewValue, false);}
	public IDVariant getISMODELLO() {	return GetPropDirect(CDATASNAPSHO_ISMODELLO);}
	public void setISMODELLO(IDVariant NewValue) {ChangePropDirect(CDATASNAPSHO_ISMODELLO, NewValue, false);}
	public IDVariant getNROREVUNUFIE() {	return GetPropDirect(CDATASNAPSHO_NROREVUNUFIE);}
	public void setNROREVUNUFIE(IDVariant NewValue) {ChangePropDirect(CDATASNAPSHO_NROREVUNUFIE, NewValue, false);}

	public static void ImdbInit(IMDBObj IMDB) 
	{
	}

	public CdataSnapshot() {
	}
	/**
	 * A null entry point skips SetMainFrm, so the property array is left unallocated until a later
	 * SetMainFrm call.
	 */
	public CdataSnapshot(MyWebEntryPoint w, IMDBObj imdb) 
	{
		if (w != null) this.SetMainFrm(w, imdb);
	}
	public void SetMainFrm(Object mainfrm, Object imdb) 
	{
		IDCollection c;
		// Rewiring happens only for a non-null database when none is held or the new one is
		// larger: with a held DBSize of 10, a new one of 12 triggers it and one of 8 is ignored.
		boolean IMDBChanged = (imdb != null && ( IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
		// Repeated calls with the same or a smaller database fall through and change nothing.
		if (MainFrm == null || IMDBChanged)
		{
			if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;  
			this.IMDB = (IMDBObj)imdb;
			// The array is built and initialised only on the first pass, so later database swaps
			// keep the property values already set.
			if (this.aVars == null) 
			{
				this.aVars = new IDVariant[MAX_VARS+BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD = GetMD();
			// Collections are numbered from 1 to GetNumColl, which is 1 here; each gets the same
			// entry point and database so children created through them share this context.
			for (int i=1; i<=MD.GetNumColl(); i++)
			{
				c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// The parent is wired last, after this class's own fields and collections.
			super.SetMainFrm(mainfrm, imdb);
		}
	}
	public Object GetMainFrm() 
	{
		return MainFrm;
	}
	/**
	 * These accessors return null, and RefreshUI does nothing, when no entry point is wired.
	 */
	public IDDocHelper GetDocHelper() 
	{
		return MainFrm != null ? MainFrm.DocHelper : null;
	}
	public Object GetIMDB() {
		return IMDB;
	}
	public void RefreshUI() {
		if (MainFrm != null) MainFrm.set_RefreshUI(true);
	}
	public LinkedList GetModifiedList() {
		return MainFrm != null ? MainFrm.DOModifiedList : null;
	}
	public HashMap GetSchemaCache() {
		return MainFrm != null ? MainFrm.SchemaCache : null;
	}
	/**
	 * Open true returns DBO() and false returns GetDB(); any exception, including one from a null
	 * MainFrm, falls back to the parent's connection.
	 */
	public IDConnection GetDBObj(boolean Open)
	{
		try
		{
			return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
		} catch(Exception e) {
			return super.GetDBObj(Open);
		}
	}
	/**
	 * Lazily built metadata shared by all instances and by SetPropertyConcept.
	 */
	private static DOMDObj MDOCdataSnapshot;
	/**
	 * Being synchronized, concurrent first calls produce one metadata object; later calls return
	 * the cached one at once.
	 */
	public static synchronized DOMDObj GetDOMD_CdataSnapshot() 
	{
		DOMDLinkedDoc DOC;
		DOMDColl MDC;
		DOMDProp MDP;
		if (MDOCdataSnapshot != null) return MDOCdataSnapshot;
		MDOCdataSnapshot = new DOMDObj();
		MDOCdataSnapshot.ObjTag = "CdataSnapshot";
		// Set classid.
		MDOCdataSnapshot.ObjGUID = "14AF6FCA-322E-4241-9542-A22636192E8D";
		MDOCdataSnapshot.UIName = "CDATASNAPSHOT";
		MDOCdataSnapshot.Services = 0;
		MDOCdataSnapshot.BaseProps = 0;
		MDOCdataSnapshot.BaseOtherProps = 0;
		MDOCdataSnapshot.BaseColls = 0;
		// Inherits from DatoPersonalizzatoSnapshot.
		try
		{
			// If the base metadata cannot be obtained the exception is swallowed and BaseMD stays
			// unset.
			MDOCdataSnapshot.BaseMD = MyMDOInit.GetMetaData("DatoPersonalizzatoSnapshot");
		}catch(Exception e) {}	
		// Set values for DBInfo.
		MDOCdataSnapshot.DBCode = "CDATA_HIST_LIST";
		MDOCdataSnapshot.DBSchema = "QassenzeUnitTests..";
		MDOCdataSnapshot.SequenceCode = "CDATA_HIST_LIST_$F";
		MDOCdataSnapshot.DBType = 256;
		// Each AddQuery registers an existence query whose ~~NAME~~ placeholders are filled from
		// properties: this one checks the key row, the next checks NGT_UTENTI, and the remaining
		// eight check the value tables for rows pointing at this list.
		MDOCdataSnapshot.AddQuery("DC2E6B8A-F26D-4B3A-A295-7B99363B3EAD","CDATAHISTLIST_PK","select 1 from CDATA_HIST_LIST where ID_CDATA_HIST_LIST=~~IDCDATAHISTLIST~~","~~!IDCDATAHISTLIST~~=~~IDCDATAHISTLIST~~",1);
		MDOCdataSnapshot.AddQuery("0149D1E5-143C-4811-AD7D-9E60AD72188F","CDATAHISTLIST_FK_CDATA_HIST_LIST_NGT_UTENTI","select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTE~~","Utente§~~!IDUTENTE~~=~~IDUTENTE~~",3);
		MDOCdataSnapshot.AddQuery("BEB6011B-FDCA-40BF-8C6D-CD602C9B4C17","CDATAHISTBOOLEANVALUES_FK_CDATA_HIST_BOOLEAN_VALUES_ID_CDATA_HIST_LIST","select 1 from CDATA_HIST_BOOLEAN_VALUES where ID_CDATA_HIST_LIST=~~IDCDATAHISTLIST~~","CD Hist Boolean Value§~~!IDCDATAHISTLIST~~=~~IDCDATAHISTLIST~~",4);
		MDOCdataSnapshot.AddQuery("4D029D6F-0C38-465B-9987-5E9FD7182AE8","CDATAHISTCOMBOVALUES_FK_CDATA_HIST_COMBO_VALUES_ID_CDATA_HIST_LIST","select 1 from CDATA_HIST_COMBO_VALUES where ID_CDATA_HIST_LIST=~~IDCDATAHISTLIST~~","CD Hist Combo Value§~~!IDCDATAHISTLIST~~=~~IDCDATAHISTLIST~~",4);
		MDOCdataSnapshot.AddQuery("ADF6C063-2F10-4E21-8A34-4F1AB36BCB70","CDATAHISTDATEVALUES_FK_CDATA_HIST_DATE_VALUES_ID_CDATA_HIST_LIST","select 1 from CDATA_HIST_DATE_VALUES where ID_CDATA_HIST_LIST=~~IDCDATAHISTLIST~~","CD Hist Date Value§~~!IDCDATAHISTLIST~~=~~IDCDATAHISTLIST~~",4);
		MDOCdataSnapshot.AddQuery("3B4DAB8A-122C-4F2E-9616-D0173622CD64","CDATAHISTFLOATVALUES_FK_CDATA_HIST_FLOAT_VALUES_ID_CDATA_HIST_LIST","select 1 from CDATA_HIST_FLOAT_VALUES where ID_CDATA_HIST_LIST=~~IDCDATAHISTLIST~~","CD Hist Float Value§~~!IDCDATAHISTLIST~~=~~IDCDATAHISTLIST~~",4);
		MDOCdataSnapshot.AddQuery("2B9D995C-2E0C-45DF-8331-6F8448FEE30B","CDATAHISTINTEGERVALUES_FK_CDATA_HIST_INTEGER_VALUES_ID_CDATA_HIST_LIST","select 1 from CDATA_HIST_INTEGER_VALUES where ID_CDATA_HIST_LIST=~~IDCDATAHISTLIST~~","CD Hist Integer Value§~~!IDCDATAHISTLIST~~=~~IDCDATAHISTLIST~~",4);
		MDOCdataSnapshot.AddQuery("C4FC686A-5060-45BF-86A2-50493A54CCA4","CDATAHISTMEMOVALUES_FK_CDATA_HIST_MEMO_VALUES_ID_CDATA_HIST_LIST","select 1 from CDATA_HIST_MEMO_VALUES where ID_CDATA_HIST_LIST=~~IDCDATAHISTLIST~~","CD Hist Memo Value§~~!IDCDATAHISTLIST~~=~~IDCDATAHISTLIST~~",4);
		MDOCdataSnapshot.AddQuery("15864F62-5E5E-44A0-89B4-4BA0AAF68B2A","CDATAHISTMODULEVALUES_FK_CDATA_HIST_MODULE_VALUES_ID_CDATA_HIST_LIST","select 1 from CDATA_HIST_MODULE_VALUES where ID_CDATA_HIST_LIST=~~IDCDATAHISTLIST~~","CD Hist Module Value§~~!IDCDATAHISTLIST~~=~~IDCDATAHISTLIST~~",4);
		MDOCdataSnapshot.AddQuery("F14A9FE7-810C-4A98-9F8D-11B150E40971","CDATAHISTTEXTVALUES_FK_CDATA_HIST_TEXT_VALUES_ID_CDATA_HIST_LIST","select 1 from CDATA_HIST_TEXT_VALUES where ID_CDATA_HIST_LIST=~~IDCDATAHISTLIST~~","CD Hist Text Value§~~!IDCDATAHISTLIST~~=~~IDCDATAHISTLIST~~",4);
		// These counts must agree with MAX_VARS, the seven SetProp calls and the single
		// SetOtherProp call below.
		MDOCdataSnapshot.SetNumProp(7);
		MDOCdataSnapshot.SetNumOtherProp(1);
		// Create properties.
		MDP = new DOMDProp();
		MDOCdataSnapshot.SetProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "IDCDATHISLIS";
		MDP.Name = "IDCDATAHISTLIST";
		MDP.UIName = "ID CDATA HIST LIST";
		MDP.GUID = "0200A4FB-03F4-4C97-A5E8-CE27F06477A1";
		MDP.Visible =true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_CDATA_HIST_LIST";
		MDP.PK = true;
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOCdataSnapshot.SetProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "KORDAPP";
		MDP.Name = "KORDAPP";
		MDP.UIName = "KORD APP";
		MDP.GUID = "6A50660E-D0CB-4E72-868E-B16F0E96EEB3";
		MDP.Visible =true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "KORD_APP";
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOCdataSnapshot.SetProp(3, MDP);
		MDP.Index = 3;
		MDP.ObjTag = "IDMODULRECID";
		MDP.Name = "IDMODULERECID";
		MDP.UIName = "ID MODULE REC ID";
		MDP.GUID = "8A850839-12E4-468B-A54B-04C1B2D7EAFD";
		MDP.Visible =true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_MODULE_REC_ID";
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOCdataSnapshot.SetProp(4, MDP);
		MDP.Index = 4;
		// The timestamp maps to the DATA_REVISIONE column and, unlike the first three properties,
		// is not marked non-nullable.
		MDP.ObjTag = "TIMESTAMP";
		MDP.Name = "Timestamp";
		MDP.UIName = "Timestamp";
		MDP.GUID = "B1FB3932-8B3C-4272-9FBC-699758737652";
		MDP.Visible =true;
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_REVISIONE";
		MDP = new DOMDProp();
		MDOCdataSnapshot.SetProp(5, MDP);
		MDP.Index = 5;
		MDP.ObjTag = "IDUTENTE";
		MDP.Name = "IDUTENTE";
		MDP.UIName = "Id Utente";
		MDP.GUID = "3C8B85D8-5D5D-49AE-ABEE-4FDB4FCC3E73";
		MDP.Visible =true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// SetLinkedProp pairs Utente's UTENTE_IDUTENTE with this class's IDUTENTE at link position
		// 0, and the ID_UTENTE column is flagged as a foreign key.
		DOC = new DOMDLinkedDoc("Utente", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_CDATA_HIST_LIST_NGT_UTENTI");
		DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, CDATASNAPSHO_IDUTENTE);
		MDP.DBCode = "ID_UTENTE";
		MDP.FK = true;
		MDP = new DOMDProp();
		MDOCdataSnapshot.SetProp(6, MDP);
		MDP.Index = 6;
		MDP.ObjTag = "ISMODELLO";
		MDP.Name = "ISMODELLO";
		MDP.UIName = "ISMODELLO";
		MDP.GUID = "7FD57CC8-3F63-4882-AD1D-887B173CC742";
		MDP.Visible =true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "ISMODELLO";
		MDP.Nullable = false;
		// HasDefault matches InitDefaults, which sets ISMODELLO to "N".
		MDP.HasDefault = true;
		// The single other property is the transient collection of CDHistoryValue children; it
		// gets no DBCode, so it has no column.
		MDP = new DOMDProp();
		MDOCdataSnapshot.SetOtherProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "CDHISTOVALUE";
		MDP.Name = "CDHistoryValue";
		MDP.UIName = "CD History Value";
		MDP.GUID = "1FE23512-19A8-4391-AD86-53D9E3639423";
		MDP.Transient = true;
		MDP.Visible =true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "CDHistoryValue";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		// Each SetProp call names its index, so property 7 lands in slot 7 even though it is
		// defined after the other property; it maps to NRO_REVISIONE.
		MDOCdataSnapshot.SetProp(7, MDP);
		MDP.Index = 7;
		MDP.ObjTag = "NROREVUNUFIE";
		MDP.Name = "NROREVISIONEUNUSEDFIELD";
		MDP.UIName = "NRO REVISIONE UNUSED FIELD";
		MDP.GUID = "5FB9270C-70B6-46E2-8236-BDBB3C53A501";
		MDP.Visible =true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "NRO_REVISIONE";
		MDOCdataSnapshot.SetNumColl(1);
		MDC = new DOMDColl();
		// Collection index 1 here is the one GetCollByIndex and SetMainFrm resolve to
		// CDHISTOVALUE.
		MDOCdataSnapshot.SetColl(1, MDC);
		MDC.Index = 1;
		MDC.Name = "CDHistoryValue";
		MDC.ChildrenName = "CDHistoryValue";
		MDC.Transient = true;
		MDC.Visible =true;
		return MDOCdataSnapshot;
	}
	/**
	 * Returns the shared metadata after IOTConnector initialises it with the current entry point
	 * on every call, which may be null before SetMainFrm.
	 */
	public DOMDObj GetMD() 
	{
		DOMDObj md = GetDOMD_CdataSnapshot();
		IOTConnector.InitMetadata(GetMainFrm(),md);
		return md;
	}
	/**
	 * Errors are logged to standard error and yield null, so callers must check the result.
	 */
	public DOMDObj GetMD(String ClassName) 
	{
		try
		{
			return MyMDOInit.GetMetaData(ClassName);
		} catch(Exception e) {
			System.err.println("[CdataSnapshot.GetMD] Exception while computing MetaData: "+e);
			return null;
		}
	}
	/**
	 * The MyMDOInit factory is tried first and the entry point second; the new document is wired
	 * to this object's MainFrm and IMDB, and any exception is logged and returns null.
	 */
	public IDDocument CreateDocument(String ClassName)
	{
		try
		{
			IDDocument d=MyMDOInit.CreateDocument(ClassName);
			if (d==null && MainFrm!=null) d=MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		} catch(Exception e) {
			System.err.println("[CdataSnapshot.CreateDocument] Exception while creating document: "+e);
			return null;
		}
	}
	public void InitDefaults() {
		// The own default is set before the parent's defaults run.
		this.setISMODELLO(new IDVariant("N"));
		super.InitDefaults();
	}
	/**
	 * Defaults come first so MDOInit.Init sees them; create calls this right after construction.
	 */
	public void Init() throws Exception {
		this.InitDefaults();
		MDOInit.Init(this);
	}
	/**
	 * Indexes 1 to 7 go to the typed setters and return; any other index is handed to the parent.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		if (Idx == CDATASNAPSHO_IDCDATHISLIS)
		{
			setIDCDATHISLIS(NewValue);	return;
		}
		else if (Idx == CDATASNAPSHO_KORDAPP)
		{
			setKORDAPP(NewValue);	return;
		}
		else if (Idx == CDATASNAPSHO_IDMODULRECID)
		{
			setIDMODULRECID(NewValue);	return;
		}
		else if (Idx == CDATASNAPSHO_TIMESTAMP)
		{
			setTIMESTAMP(NewValue);	return;
		}
		else if (Idx == CDATASNAPSHO_IDUTENTE)
		{
			setIDUTENTE(NewValue);	return;
		}
		else if (Idx == CDATASNAPSHO_ISMODELLO)
		{
			setISMODELLO(NewValue);	return;
		}
		else if (Idx == CDATASNAPSHO_NROREVUNUFIE)
		{
			setNROREVUNUFIE(NewValue);	return;
		}
		super.SetPropByIndex(Idx, NewValue);
	}
	public Object GetOtherPropByIndex(int Idx)
	{
		switch(Idx)
		{
		// Other-property 1 is the history collection; other indexes go to the parent.
		case 1: return CDHISTOVALUE;
		}
		return super.GetOtherPropByIndex(Idx);
	}
	public void SetOtherPropByIndex(int Idx, Object NewValue) 
	{
		switch(Idx)
		{
		// The collection is replaced here, but the call still continues to the parent afterwards,
		// unlike SetPropByIndex, which returns.
		case 1: CDHISTOVALUE = (com.progamma.doc.IDCollection)NewValue; break;
		}
		super.SetOtherPropByIndex(Idx, NewValue);
	}
	public IDCollection GetCollByIndex(int Idx)
	{
		//Convert collection index to the relative index in the hierarchy
		if (Idx==CDATASNAPSHO_CDHISTOVALUE + BASE_COLLS) return CDHISTOVALUE; 
		return super.GetCollByIndex(Idx);
	}
	/**
	 * Adds nothing to the master query.
	 */
	public void GetMasterQuery(String[] SqlText,IDVariant MasterTableAlias, LinkedList ColAssignment)
	{
		return;
	}
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
	{
		String[] SqlText = new String[6];
		if (SqlText[0] == null)
		{
			// Test unrecognizable query - Don't interpret it.
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		// Put together the temporary document query.
		StringBuffer SQL = new StringBuffer();
		for (int i=0;i<6;i++)
		{
			if (SqlText[i] != null)
			{
				SQL.append(SqlText[i]);
				if (i == 2)
				{
					// Call OnSQLQuery.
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
		}
		SQLStmt.set(new IDVariant(SQL.toString()));
	}
	public void InternalValidate(int Reason, IDVariant bError) {
		// Validation for every reason is handed to MDOInit along with the error flag.
		MDOInit.InternalValidate(this, Reason, bError);
	}
	/**
	 * Returns an empty string for every property index, so no property gets a custom database
	 * expression.
	 */
	public String GetDBExpr(int PropIdx)
	{
		String DBExprStr = "";
		return DBExprStr;
	}
	/**
	 * Both shorter overloads pass nulls for the missing arguments to the three-argument factory.
	 */
	public static CdataSnapshot CreateCdataSnapshot() {return CreateCdataSnapshot(null, null);}
	public static CdataSnapshot CreateCdataSnapshot(Object mainfrm, Object imdb)
	{
		return CreateCdataSnapshot(mainfrm, imdb, null);
	}
	public static CdataSnapshot CreateCdataSnapshot(Object mainfrm, Object imdb, Object mainfrmCF) 
	{
		CdataSnapshot newobj = null;
		// With no class name registered, the factory builds this class directly from the given
		// entry point and database.
		if (CdataSnapshot.ClassName == null)
		{
			newobj = new CdataSnapshot((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		} 
		else
		{
			// Falls back to mainfrmCF; if both are null, no document is built and null is
			// returned.
			if (mainfrm == null) mainfrm = mainfrmCF;
			if (mainfrm != null)
			{
				IWebEntryPoint w = ((IWebEntryPoint)mainfrm);
				IWebEntryPoint app = w.GetApplication();
				// A name with no dot is created by the application; otherwise the text before the
				// last dot is the component namespace and the rest the class, e.g. "A.B.Doc" gives
				// namespace "A.B" and class "Doc".
				if (CdataSnapshot.ClassName.lastIndexOf('.') == -1)
				{
					//Class name without namespace: the application creates the document.
					newobj=(CdataSnapshot)app.CreateDocument(CdataSnapshot.ClassName);
				}
				else
				{
					//Class name with namespace: find the component from the namespace and let it create the document.
					String CompNameSpace=CdataSnapshot.ClassName.substring(0, CdataSnapshot.ClassName.lastIndexOf('.'));
					WebEntryPoint cmp=app.GetCompFromNameSpace(CompNameSpace);
					if (cmp!=null) 
						newobj=(CdataSnapshot)cmp.CreateDocument(CdataSnapshot.ClassName.substring(CdataSnapshot.ClassName.lastIndexOf('.')+1));
					else
					{
						// A missing component is reported as a message plus a ClassName parameter,
						// and the method returns null.
						app.getDTTObj().AddMsg(1,"",191,"CreateCdataSnapshot","Can't find component " + CompNameSpace + " while handling CdataSnapshot class factory");
						app.getDTTObj().AddParameter("","","ClassName",CdataSnapshot.ClassName);
					}
				}
			}
		}
		return newobj;
	}
	/**
	 * Synchronized and static, so the new name applies to every later CreateCdataSnapshot call
	 * across threads.
	 */
	public synchronized static void SetClassName(String cn)
	{
		CdataSnapshot.ClassName = cn;
	}
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
	{
		super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
	}
	/**
	 * Changes the shared metadata, so the concept applies to all instances; PropIdx uses the same
	 * numbering as the property constants, and the lock covers only that one property.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
		DOMDObj MD = GetDOMD_CdataSnapshot();
		com.progamma.doc.DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized(MPR)
		{
			MPR.Concept = Concept.stringValue();
		}
	}
	/**
	 * OnShow may change the form name taken from the metadata; an empty name opens nothing and
	 * returns null.
	 */
	public WebForm Show(int OpenAs)
	{
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0)
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
		else 
			return null;
	}
	public static boolean IsMyInstance(Object obj)
	{
		// Also true for instances of any subclass.
		return (obj instanceof CdataSnapshot);
	}
	// Static method to retrieve the class name ---------------------------------
	public static String GetClassName(boolean FullName)
	{
		// For example the full name is "ValleRio.CdataSnapshot"; with FullName false and
		// Glb.ClassWithPackage true it becomes "CdataSnapshot".
		return FullName ? CdataSnapshot.class.getName() : 
			Glb.ClassWithPackage(CdataSnapshot.class) ? CdataSnapshot.class.getName().substring(CdataSnapshot.class.getPackage().getName().length()+1) : CdataSnapshot.class.getName();
	}

	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) 
	{
		super.AfterSQLQuery(SQLQuery,Type,RecordSet, Error);
	}
	/**
	 * Builds one history value from datoPers, binds it to this snapshot through its IDCDATHISLIS
	 * and appends it to CDHISTOVALUE; this method issues no SQL, and it returns 0 or -1 after
	 * reporting an error through ErrObj.
	 */
	public int SetValue(MainModuleDatoPersonalizzato datoPers)
	{
		StringBuffer SQL = new StringBuffer();
		int _transCount = 0, _retValue = 0;
		try
		{
			_transCount = 0;
			IDVariant v_VALUE = new IDVariant(0,5);
			{
				MainModuleDatoPersonalizzatoInfo v_CFI = null;
				{
					v_CFI = new MainModuleDatoPersonalizzatoInfo(MainFrm, IMDB);
					{
						CDHistoryValue v_CDHV = null;
						{
							v_CDHV = new CDHistoryValue(MainFrm, IMDB);
							{
								v_VALUE = datoPers.getValueAsString();
								v_CFI=(MainModuleDatoPersonalizzatoInfo)datoPers.getCustomDataInfo();
								// GetInstance receives this snapshot's key, so IDCDATHISLIS should
								// already be set, which OnInit does, before values are added.
								v_CDHV = CDHistoryValue.GetInstance(v_CFI, this.getIDCDATHISLIS(), MainFrm, IMDB);
								v_CDHV.setValue(v_VALUE);
								CDHISTOVALUE.Add(v_CDHV);
							} 
						}
					}
				}
			} 
			return _retValue;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataSnapshot", "SetValue", _e);
			return -1;
		}
	}
	/**
	 * Builds and initialises a snapshot, then copies the module id and KORDAPP from mainModule and
	 * stamps the current time; errors are reported through the MainFrm parameter and return null.
	 */
	public static CdataSnapshot create(MainModule mainModule, Utente utente, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer SQL = new StringBuffer();
		int _transCount = 0, _retValue = 0;
		try
		{
			_transCount = 0;
	        CdataSnapshot v_CS = null;
	        {
	            v_CS = new CdataSnapshot(MainFrm, IMDB);
	            {
	                v_CS.Init();
	                
	                IDVariant v_THISKORDAPP = null;
	                {
	                    v_THISKORDAPP = mainModule.getKordApp();
	                    
	                    v_CS.setIDMODULRECID(mainModule.getMainID());
	                    v_CS.setTIMESTAMP(IDL.Now());
	                    v_CS.setKORDAPP(new IDVariant(v_THISKORDAPP));
	                    
	                    // With no user, IDUTENTE is left unset.
	                    if (utente != null){ 
	                    	v_CS.setIDUTENTE(utente.getIDUTENTE());
	                    }
	                    
	                    IDVariant v_PARENISMODEL = null;
	                    {
	                        // new IDVariant(0L).booleanValue() is false, so GetClassName(false)
	                        // gives ModelloEvento's short name, which is compared with the
	                        // module's TypeName.
	                        v_PARENISMODEL = new IDVariant( new IDVariant(mainModule.TypeName()).equals( new IDVariant(ModelloEvento.GetClassName(new IDVariant(0L).booleanValue())), true));
	                        
	                        // A match stores "Y" and anything else "N", overwriting the default
	                        // set by Init.
	                        v_CS.setISMODELLO((v_PARENISMODEL.booleanValue()) ? new IDVariant("Y") : new IDVariant("N"));
	                    } 
	                    v_PARENISMODEL = null;
	                    
	                } 
	                v_THISKORDAPP = null;
	                
	            }
	        }
	        
			return v_CS;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataSnapshot", "create", _e);
			return null;
		}
	}

	/**
	 * Reads the boolean, combo, date, float, integer, memo, module and text value tables in that
	 * order, each filtered on this snapshot's IDCDATHISLIS, and collects the rows in v_RESULT;
	 * CDHISTOVALUE is replaced only after all eight reads succeed, so an exception part way leaves
	 * the old contents and returns -1.
	 */
	public int loadHistoryCdata()
	{
		StringBuffer SQL = new StringBuffer();
		int _transCount = 0, _retValue = 0;
		try
		{
			_transCount = 0;
			IDCollection v_RESULT = null;
			{
				v_RESULT = new IDCollection();
				{
					IDCollection v_BOOLS = new IDCollection();
					{
						v_BOOLS.Clear();
						v_BOOLS.ClearSort();
						{
						    
						    SQL = new StringBuffer();
						    SQL.append("select ");
						    SQL.append("  A.ID_CDATA_HIST_BOOLEAN_VALUES as IDCDAHISBOVA, ");
						    SQL.append("  A.ID_CDATA_HIST_LIST as IDCDATHISLIS, ");
						    SQL.append("  A.ID_CDATA_FLD as IDCDATAFLD, ");
						    SQL.append("  A.DATA as DATA, ");
						    SQL.append("  A.ID_DOMANDE as IDDOMANDE ");
						    SQL.append("from ");
						    SQL.append("  CDATA_HIST_BOOLEAN_VALUES A ");
						    // IDL.CSql renders the key in a form suited to the DBO connection
						    // before it is placed in the query text.
						    SQL.append("where (A.ID_CDATA_HIST_LIST = " + IDL.CSql(this.getIDCDATHISLIS(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
						    
						    IDCachedRowSet _rs = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
						    if (!_rs.EOF()) _rs.MoveNext();
						    
						    CDHistoryBooleanValue _doc = new CDHistoryBooleanValue(MainFrm,IMDB);
						    // The typed document only serves to load rows of its own kind into the
						    // temporary collection.
						    _doc.LoadCollectionRS(v_BOOLS, _rs, 0);
						} // FINE SQLIterate
						v_RESULT.AddAll(v_BOOLS, new IDVariant(0L).booleanValue());
					}
					
					IDCollection v_COMBOVAL = new IDCollection();
					{
						v_COMBOVAL.Clear();
						v_COMBOVAL.ClearSort();
						{
							SQL = new StringBuffer();
							SQL.append("select ");
							SQL.append("  A.ID_CDATA_HIST_COMBO_VALUES as IDCDAHISCOVA, ");
							SQL.append("  A.ID_CDATA_HIST_LIST as IDCDATHISLIS, ");
							SQL.append("  A.ID_CDATA_FLD as IDCDATAFLD, ");
							SQL.append("  A.DATA as DATA, ");
							SQL.append("  A.ID_DOMANDE as IDDOMANDE ");
							SQL.append("from ");
							SQL.append("  CDATA_HIST_COMBO_VALUES A ");
							SQL.append("where (A.ID_CDATA_HIST_LIST = " + IDL.CSql(this.getIDCDATHISLIS(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
							
							IDCachedRowSet _rs = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
							if (!_rs.EOF()) _rs.MoveNext();
							
							CDHistoryComboValue _doc = new CDHistoryComboValue(MainFrm,IMDB);
							_doc.LoadCollectionRS(v_COMBOVAL, _rs, 0);
						} // FINE SQLIterate
						v_RESULT.AddAll(v_COMBOVAL, new IDVariant(0L).booleanValue());
					}
					
					IDCollection v_DATAVAL = new IDCollection();
					{
						v_DATAVAL.Clear();
						v_DATAVAL.ClearSort();
						{
							SQL = new StringBuffer();
							SQL.append("select ");
							SQL.append("  A.ID_CDATA_HIST_DATE_VALUES as IDCDAHISDAVA, ");
							SQL.append("  A.ID_CDATA_HIST_LIST as IDCDATHISLIS, ");
							SQL.append("  A.ID_CDATA_FLD as IDCDATAFLD, ");
							SQL.append("  A.DATA as DATA, ");
							SQL.append("  A.ID_DOMANDE as IDDOMANDE ");
							SQL.append("from ");
							SQL.append("  CDATA_HIST_DATE_VALUES A ");
							SQL.append("where (A.ID_CDATA_HIST_LIST = " + IDL.CSql(this.getIDCDATHISLIS(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
							
							IDCachedRowSet _rs = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
							if (!_rs.EOF()) _rs.MoveNext();
							
							CDHistoryDateValue _doc = new CDHistoryDateValue(MainFrm,IMDB);
							_doc.LoadCollectionRS(v_DATAVAL, _rs, 0);
						} // FINE SQLIterate
						v_RESULT.AddAll(v_DATAVAL, new IDVariant(0L).booleanValue());
					}
					
					IDCollection v_FLOATVAL = new IDCollection();
					{
						v_FLOATVAL.Clear();
						v_FLOATVAL.ClearSort();
						{
							SQL = new StringBuffer();
							SQL.append("select ");
							SQL.append("  A.ID_CDATA_HIST_FLOAT_VALUES as IDCDAHISFLVA, ");
							SQL.append("  A.ID_CDATA_HIST_LIST as IDCDATHISLIS, ");
							SQL.append("  A.ID_CDATA_FLD as IDCDATAFLD, ");
							SQL.append("  A.DATA as DATA, ");
							SQL.append("  A.ID_DOMANDE as IDDOMANDE ");
							SQL.append("from ");
							SQL.append("  CDATA_HIST_FLOAT_VALUES A ");
							SQL.append("where (A.ID_CDATA_HIST_LIST = " + IDL.CSql(this.getIDCDATHISLIS(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
							
							IDCachedRowSet _rs = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
							if (!_rs.EOF()) _rs.MoveNext();
							
							CDHistoryFloatValue _doc = new CDHistoryFloatValue(MainFrm,IMDB);
							_doc.LoadCollectionRS(v_FLOATVAL, _rs, 0);
						} // FINE SQLIterate
						v_RESULT.AddAll(v_FLOATVAL, new IDVariant(0L).booleanValue());
					}
					
					IDCollection v_INTVAL = new IDCollection();
					{
						v_INTVAL.Clear();
						v_INTVAL.ClearSort();
						{
							SQL = new StringBuffer();
							SQL.append("select ");
							SQL.append("  A.ID_CDATA_HIST_INTEGER_VALUES as IDCDAHISINVA, ");
							SQL.append("  A.ID_CDATA_HIST_LIST as IDCDATHISLIS, ");
							SQL.append("  A.ID_CDATA_FLD as IDCDATAFLD, ");
							SQL.append("  A.DATA as DATA, ");
							SQL.append("  A.ID_DOMANDE as IDDOMANDE ");
							SQL.append("from ");
							SQL.append("  CDATA_HIST_INTEGER_VALUES A ");
							SQL.append("where (A.ID_CDATA_HIST_LIST = " + IDL.CSql(this.getIDCDATHISLIS(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
							
							IDCachedRowSet _rs = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
							if (!_rs.EOF()) _rs.MoveNext();
							
							CDHistoryIntegerValue _doc = new CDHistoryIntegerValue(MainFrm,IMDB);
							_doc.LoadCollectionRS(v_INTVAL, _rs, 0);
						} // FINE SQLIterate
						v_RESULT.AddAll(v_INTVAL, new IDVariant(0L).booleanValue());
					} 
					
					IDCollection v_MEMOVAL = new IDCollection();
					{
						v_MEMOVAL.Clear();
						v_MEMOVAL.ClearSort();
						{
							SQL = new StringBuffer();
							SQL.append("select ");
							SQL.append("  A.ID_CDATA_HIST_MEMO_VALUES as IDCDAHISMEVA, ");
							SQL.append("  A.ID_CDATA_HIST_LIST as IDCDATHISLIS, ");
							SQL.append("  A.ID_CDATA_FLD as IDCDATAFLD, ");
							SQL.append("  A.DATA as DATA, ");
							SQL.append("  A.ID_DOMANDE as IDDOMANDE ");
							SQL.append("from ");
							SQL.append("  CDATA_HIST_MEMO_VALUES A ");
							SQL.append("where (A.ID_CDATA_HIST_LIST = " + IDL.CSql(this.getIDCDATHISLIS(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
							IDCachedRowSet _rs = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
							if (!_rs.EOF()) _rs.MoveNext();
							CDHistoryMemoValue _doc = new CDHistoryMemoValue(MainFrm,IMDB);
							_doc.LoadCollectionRS(v_MEMOVAL, _rs, 0);
						} // FINE SQLIterate
						v_RESULT.AddAll(v_MEMOVAL, new IDVariant(0L).booleanValue());
					}
					
					IDCollection v_MODULEVAL = new IDCollection();
					{
						v_MODULEVAL.Clear();
						v_MODULEVAL.ClearSort();
						{
							SQL = new StringBuffer();
							SQL.append("select ");
							SQL.append("  A.ID_CDATA_HIST_MODULE_VALUES as IDCDAHISMOVA, ");
							SQL.append("  A.ID_CDATA_HIST_LIST as IDCDATHISLIS, ");
							SQL.append("  A.ID_CDATA_FLD as IDCDATAFLD, ");
							SQL.append("  A.DATA as DATA, ");
							SQL.append("  A.ID_DOMANDE as IDDOMANDE ");
							SQL.append("from ");
							SQL.append("  CDATA_HIST_MODULE_VALUES A ");
							SQL.append("where (A.ID_CDATA_HIST_LIST = " + IDL.CSql(this.getIDCDATHISLIS(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
							
							IDCachedRowSet _rs = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
							if (!_rs.EOF()) _rs.MoveNext();
							
							CDHistoryModuleValue _doc = new CDHistoryModuleValue(MainFrm,IMDB);
							_doc.LoadCollectionRS(v_MODULEVAL, _rs, 0);
						} // FINE SQLIterate
						v_RESULT.AddAll(v_MODULEVAL, new IDVariant(0L).booleanValue());
					}
					
					IDCollection v_TEXTVAL = new IDCollection();
					{
						v_TEXTVAL.Clear();
						v_TEXTVAL.ClearSort();
						{
							SQL = new StringBuffer();
							SQL.append("select ");
							SQL.append("  A.ID_CDATA_HIST_TEXT_VALUES as IDCDAHISTEVA, ");
							SQL.append("  A.ID_CDATA_HIST_LIST as IDCDATHISLIS, ");
							SQL.append("  A.ID_CDATA_FLD as IDCDATAFLD, ");
							SQL.append("  A.DATA as DATA, ");
							SQL.append("  A.ID_DOMANDE as IDDOMANDE ");
							SQL.append("from ");
							SQL.append("  CDATA_HIST_TEXT_VALUES A ");
							SQL.append("where (A.ID_CDATA_HIST_LIST = " + IDL.CSql(this.getIDCDATHISLIS(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
							
							IDCachedRowSet _rs = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
							if (!_rs.EOF()) _rs.MoveNext();
							
							CDHistoryTextValue _doc = new CDHistoryTextValue(MainFrm,IMDB);
							_doc.LoadCollectionRS(v_TEXTVAL, _rs, 0);
						} // FINE SQLIterate
						v_RESULT.AddAll(v_TEXTVAL, new IDVariant(0L).booleanValue());
					}
				}
				
				// Clearing first means the collection ends up holding exactly the freshly read
				// values, with no earlier entries.
				this.CDHISTOVALUE.Clear();
				this.CDHISTOVALUE.AddAll(v_RESULT, new IDVariant(0L).booleanValue());
				// new IDVariant(-1L).booleanValue() is true, so the collection is marked as
				// loaded.
				this.CDHISTOVALUE.set_Loaded(new IDVariant(-1L).booleanValue());
				_retValue = 0;
			} 
			return _retValue;
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataSnapshot", "loadHistoryCdata", _e);
			return -1;
		}
	}

	/**
	 * Assigns a new primary key from the TABN_ID_COMMON_CD_HIST_LIST sequence; errors are reported
	 * through ErrObj and not rethrown, so the key can stay unset.
	 */
	public void OnInit() 
	{
		StringBuffer SQL = new StringBuffer();
		int _transCount = 0, _retValue = 0;
		try
		{
			_transCount = 0;
		    this.setIDCDATHISLIS(Sequence.getNextSequence(new IDVariant("TABN_ID_COMMON_CD_HIST_LIST"),new IDVariant(-1L), MainFrm, IMDB));
		}
		catch (Exception _e)
		{
			MainFrm.ErrObj.ProcError("CdataSnapshot", "OnInit", _e);
		}
	}

	/**
	 * When this snapshot is marked deleted, every child value is marked deleted and saved at once,
	 * before the snapshot's own save continues.
	 */
	public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase) {
		StringBuffer SQL = new StringBuffer();
		int _transCount = 0, _retValue = 0;
		try
		{
			_transCount = 0;
			if (this.Deleted() ) 
			{
				ListIterator L3 = this.CDHISTOVALUE.GetLoopCollection().listIterator();
				while (L3.hasNext())
				{
					CDHistoryValue C3_CDHISTOVALUE = (CDHistoryValue)L3.next();
					// new IDVariant(-1L).booleanValue() is true, so each child is flagged as
					// deleted before SaveToDB.
					C3_CDHISTOVALUE.set_Deleted(new IDVariant(-1L).booleanValue());
					C3_CDHISTOVALUE.SaveToDB();
				}
			}
			return;
		}
		catch (Exception _e)
		{
			// Unlike the other methods, failures here are wrapped in a RuntimeException and passed
			// to the caller instead of being reported through ErrObj.
			throw new RuntimeException("BeforeSave - " + _e.getMessage(), _e);
		}
	}


	
}
