/*
 * Tracks and drives a one-way conversion of one stored text field, or of one diagram XML column,
 * into its HTML or migrated form, and keeps a progress row in table NGT_ONE_WAY_UPGRADER_PROGRESS.
 * A caller builds an instance with create, which sets the field label and status 0, and then calls
 * performConversion. That method reads the IDs still to convert, converts each row through the
 * retry and sanitizing helpers, writes the result, clears the source, and saves the progress row
 * with persistProgress after each step. Status, counts, timestamps and the generated SQL templates
 * live in thirteen indexed properties, which are described by a metadata object built once and
 * shared by all instances. Database access goes through the entry point held in MainFrm, so the
 * document must be attached before any query or save.
 */
package ValleRio;

import com.progamma.IDArray;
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

public class OneWayUpgraderProgress extends IDDocument {

	/**
	 * Entry point that supplies the database object, the error handler, the debug log and the
	 * document helper; it is assigned only on the first SetMainFrm call that finds it null and is
	 * not replaced afterwards.
	 */
	private MyWebEntryPoint MainFrm; 
	/**
	 * In-memory database object; SetMainFrm replaces it whenever a non-null one with a larger
	 * DBSize arrives.
	 */
	private IMDBObj IMDB;
	/**
	 * Optional override class name for the factory; while it is null, CreateOneWayUpgraderProgress
	 * builds this class directly. Only SetClassName changes it.
	 */
	private static String ClassName = null;
	/**
	 * Property indices 1 to 13 match the SetProp order in the metadata; the accessors and
	 * SetPropByIndex dispatch on them.
	 */
	public static int ONEWAYUPGPRO_IDONEWAYUPPR = 1;
	public static int ONEWAYUPGPRO_TABLFIELINFO = 2;
	public static int ONEWAYUPGPRO_DONECOUNT = 3;
	public static int ONEWAYUPGPRO_TOTALCOUNT = 4;
	public static int ONEWAYUPGPRO_STATUSCODE = 5;
	public static int ONEWAYUPGPRO_CONVERSIINFO = 6;
	public static int ONEWAYUPGPRO_CREATEDON = 7;
	public static int ONEWAYUPGPRO_COMPLETEDON = 8;
	public static int ONEWAYUPGPRO_READINGQUERY = 9;
	public static int ONEWAYUPGPRO_REABLOPARQUE = 10;
	public static int ONEWAYUPGPRO_UPDBLOPARQUE = 11;
	public static int ONEWAYUPGPRO_NULSOUPARQUE = 12;
	public static int ONEWAYUPGPRO_LASTCONVATTE = 13;
	/**
	 * Together with BASE_VARS this sizes aVars in SetMainFrm, and it has to stay in step with
	 * SetNumProp(13) in the metadata.
	 */
	public static int MAX_VARS = 13;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;
	/**
	 * Array exposed as other property number 1 through GetOtherPropByIndex and
	 * SetOtherPropByIndex.
	 */
	public IDArray MAINIDSARRAY = null;
	/**
	 * Metadata cache, built lazily by GetDOMD_OneWayUpgraderProgress and shared by every instance.
	 */
	private static DOMDObj MDOOneWayUpgraderProgress;

	/**
	 * Each accessor pair below reads or writes one indexed property through GetPropDirect and
	 * ChangePropDirect, so changing an index constant moves its accessors onto a different
	 * metadata property.
	 */
	public IDVariant getIDONEWAYUPPR() {
		return GetPropDirect(ONEWAYUPGPRO_IDONEWAYUPPR);
	}
	public void setIDONEWAYUPPR(IDVariant NewValue) {
		ChangePropDirect(ONEWAYUPGPRO_IDONEWAYUPPR, NewValue,false);
	}
	public IDVariant getTABLFIELINFO() {
		return GetPropDirect(ONEWAYUPGPRO_TABLFIELINFO);
	}
	public void setTABLFIELINFO(IDVariant NewValue) {
		ChangePropDirect(ONEWAYUPGPRO_TABLFIELINFO, NewValue,false);
	}
	public IDVariant getDONECOUNT() {
		return GetPropDirect(ONEWAYUPGPRO_DONECOUNT);
	}
	public void setDONECOUNT(IDVariant NewValue) {
		ChangePropDirect(ONEWAYUPGPRO_DONECOUNT, NewValue,false);
	}
	public IDVariant getTOTALCOUNT() {
		return GetPropDirect(ONEWAYUPGPRO_TOTALCOUNT);
	}
	public void setTOTALCOUNT(IDVariant NewValue) {
		ChangePropDirect(ONEWAYUPGPRO_TOTALCOUNT, NewValue,false);
	}
	public IDVariant getSTATUSCODE() {
		return GetPropDirect(ONEWAYUPGPRO_STATUSCODE);
	}
	public void setSTATUSCODE(IDVariant NewValue) {
		ChangePropDirect(ONEWAYUPGPRO_STATUSCODE, NewValue,false);
	}
	public IDVariant getCONVERSIINFO() {
		return GetPropDirect(ONEWAYUPGPRO_CONVERSIINFO);
	}
	public void setCONVERSIINFO(IDVariant NewValue) {
		ChangePropDirect(ONEWAYUPGPRO_CONVERSIINFO, NewValue,false);
	}
	public IDVariant getCREATEDON() {
		return GetPropDirect(ONEWAYUPGPRO_CREATEDON);
	}
	public void setCREATEDON(IDVariant NewValue) {
		ChangePropDirect(ONEWAYUPGPRO_CREATEDON, NewValue,false);
	}
	public IDVariant getCOMPLETEDON() {
		return GetPropDirect(ONEWAYUPGPRO_COMPLETEDON);
	}
	public void setCOMPLETEDON(IDVariant NewValue) {
		ChangePropDirect(ONEWAYUPGPRO_COMPLETEDON, NewValue,false);
	}
	public IDVariant getREADINGQUERY() {
		return GetPropDirect(ONEWAYUPGPRO_READINGQUERY);
	}
	public void setREADINGQUERY(IDVariant NewValue) {
		ChangePropDirect(ONEWAYUPGPRO_READINGQUERY, NewValue,false);
	}
	public IDVariant getREABLOPARQUE() {
		return GetPropDirect(ONEWAYUPGPRO_REABLOPARQUE);
	}
	public void setREABLOPARQUE(IDVariant NewValue) {
		ChangePropDirect(ONEWAYUPGPRO_REABLOPARQUE, NewValue,false);
	}
	public IDVariant getUPDBLOPARQUE() {
		return GetPropDirect(ONEWAYUPGPRO_UPDBLOPARQUE);
	}
	public void setUPDBLOPARQUE(IDVariant NewValue) {
		ChangePropDirect(ONEWAYUPGPRO_UPDBLOPARQUE, NewValue,false);
	}
	public IDVariant getNULSOUPARQUE() {
		return GetPropDirect(ONEWAYUPGPRO_NULSOUPARQUE);
	}
	public void setNULSOUPARQUE(IDVariant NewValue) {
		ChangePropDirect(ONEWAYUPGPRO_NULSOUPARQUE, NewValue,false);
	}
	public IDVariant getLASTCONVATTE() {
		return GetPropDirect(ONEWAYUPGPRO_LASTCONVATTE);
	}
	public void setLASTCONVATTE(IDVariant NewValue) {
		ChangePropDirect(ONEWAYUPGPRO_LASTCONVATTE, NewValue,false);
	}
	public static void ImdbInit(IMDBObj IMDB) {
	}
	public OneWayUpgraderProgress() {
		super();
	}
	/**
	 * Attaches the entry point and database only when an entry point is given; with null, the
	 * document stays unattached until SetMainFrm is called.
	 */
	public OneWayUpgraderProgress(MyWebEntryPoint w, IMDBObj imdb) {
		super();
		if (w != null) {
			SetMainFrm(w, imdb);
		}
	}
	public void SetMainFrm(Object mainfrm, Object imdb) {
		// The database counts as changed when a non-null one arrives and either none is held yet
		// or the new one reports a larger DBSize. For example, a current size of 10 and a new size
		// of 12 trigger a refresh, while a new size of 8 does not.
		boolean IMDBChanged =  ((imdb != null) && ((IMDB == null) || (((IMDBObj)imdb).DBSize() > IMDB.DBSize())));
		if ((MainFrm == null) || IMDBChanged) {
			// The entry point is taken only the first time; later calls with a bigger database
			// update IMDB but keep the original MainFrm.
			if (MainFrm == null) {
				MainFrm = (MyWebEntryPoint)mainfrm;
			}
			IMDB = (IMDBObj)imdb;
			// Property storage is allocated and initialized only once, with MAX_VARS+BASE_VARS,
			// that is 13, slots.
			if (this.aVars == null) {
				this.aVars = new IDVariant[MAX_VARS+BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD = GetMD();
			IDCollection c;
			// Passes the entry point and database to each collection the metadata declares; the
			// metadata here sets zero collections, so the loop body does not run.
			for (int i=1;i<=MD.GetNumColl();i++) {
				c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			super.SetMainFrm(mainfrm, imdb);
		}
	}
	public Object GetMainFrm() {
		return MainFrm;
	}
	/**
	 * Returns null when the document isn't attached; AfterSQLQuery and
	 * OnGetNamedPropertyDefinition read the helper from MainFrm directly instead.
	 */
	public IDDocHelper GetDocHelper() {
		if (MainFrm != null) {
			return MainFrm.DocHelper;
		}
		else {
			return null;
		}
	}
	public Object GetIMDB() {
		return IMDB;
	}
	public void RefreshUI() {
		if (MainFrm != null) {
			MainFrm.set_RefreshUI(true);
		}
	}
	public LinkedList GetModifiedList() {
		if (MainFrm != null) {
			return MainFrm.DOModifiedList;
		}
		else {
			return null;
		}
	}
	public HashMap GetSchemaCache() {
		if (MainFrm != null) {
			return MainFrm.SchemaCache;
		}
		else {
			return null;
		}
	}
	/**
	 * Open chooses between the entry point's DBO() and GetDB(); any exception, including one from
	 * a null MainFrm, falls back to the base class connection.
	 */
	public IDConnection GetDBObj(boolean Open) {
		try {
			return (Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB());
		}
		catch(Exception e) {
			return super.GetDBObj(Open);
		}
	}
	/**
	 * Builds the metadata on the first call and returns the cached object afterwards; the method
	 * is synchronized, so concurrent first calls build it only once. Everything set here is
	 * shared, so an edit affects every document of this class.
	 */
	public static synchronized DOMDObj GetDOMD_OneWayUpgraderProgress() {
	   if (MDOOneWayUpgraderProgress != null) {
		return MDOOneWayUpgraderProgress;
	}
	MDOOneWayUpgraderProgress = new DOMDObj();
	MDOOneWayUpgraderProgress.ObjTag = "OneWayUpgraderProgress";
	MDOOneWayUpgraderProgress.ObjGUID = "ECAD4728-7781-4AAE-8CDB-D21114455047";
	MDOOneWayUpgraderProgress.UIName = "One Way Upgrader Progress";
	MDOOneWayUpgraderProgress.Services = 0;
	MDOOneWayUpgraderProgress.BaseProps = 0;
	MDOOneWayUpgraderProgress.BaseOtherProps = 0;
	MDOOneWayUpgraderProgress.BaseColls = 0;
	// Table name and sequence name for the document's storage.
	MDOOneWayUpgraderProgress.DBCode = "dbo.NGT_ONE_WAY_UPGRADER_PROGRESS";
	MDOOneWayUpgraderProgress.DBSchema = "QassenzeUnitTests.";
	MDOOneWayUpgraderProgress.SequenceCode = "NGT_ONE_WAY_UPGRADER_PROGRESS_ID_ONE_WAY_UPGRADER_PROGRESS";
	MDOOneWayUpgraderProgress.DBType = 256;
	// Primary key lookup whose SQL selects 1 when a row with the given ID exists; the ~~...~~
	// tokens carry the Name of property 1.
	MDOOneWayUpgraderProgress.AddQuery("EE1068A4-1135-4DB2-9BB0-384A80B08F14", "NGTONEWAYUPGRADERPROGRESS_PK", "select 1 from dbo.NGT_ONE_WAY_UPGRADER_PROGRESS where ID_ONE_WAY_UPGRADER_PROGRESS=~~IDONEWAYUPGRADERPROGRESS~~", "~~!IDONEWAYUPGRADERPROGRESS~~=~~IDONEWAYUPGRADERPROGRESS~~", 1);
	// Thirteen indexed properties plus one other property; these counts must agree with the index
	// constants and MAX_VARS.
	MDOOneWayUpgraderProgress.SetNumProp(13);
	MDOOneWayUpgraderProgress.SetNumOtherProp(1);
	DOMDProp MDP = new DOMDProp();
	MDOOneWayUpgraderProgress.SetProp(1, MDP);
	MDP.Index = 1;
	MDP.ObjTag = "IDONEWAYUPPR";
	MDP.Name = "IDONEWAYUPGRADERPROGRESS";
	MDP.UIName = "ID ONE WAY UPGRADER PROGRESS";
	MDP.GUID = "D93A2FA6-7845-48B5-970B-5CDF14F7B530";
	MDP.Visible = true;
	MDP.DataType = 1;
	MDP.MaxLength = 10;
	MDP.vScale = 0;
	MDP.DBCode = "ID_ONE_WAY_UPGRADER_PROGRESS";
	// Property 1 is the non-nullable primary key and is flagged as a counter.
	MDP.PK = true;
	MDP.Nullable = false;
	MDP.Counter = true;
	MDP = new DOMDProp();
	MDOOneWayUpgraderProgress.SetProp(2, MDP);
	MDP.Index = 2;
	MDP.ObjTag = "TABLFIELINFO";
	MDP.Name = "TABLEFIELDINFO";
	MDP.UIName = "Campo coinvolto";
	MDP.GUID = "F31F9126-AE76-4D0C-8E83-31D423C00BB7";
	MDP.Visible = true;
	// Domain entries come in label/value pairs, for example the label Note clienti e fornitori
	// with the value Clifor Notes; the values are the strings that computeSpecificNames and
	// performConversion compare against.
	MDP.Domain = "\"Note clienti e fornitori\",\"Clifor Notes\",\"Note Personale\",\"Personale Notes\",\"Descrizione Evento\",\"Eventi description\",\"Descrizione Modelli Evento\",\"Modelli Evento descriptions\",\"Istruzioni Modelli Evento\",\"Modelli Evento instructions\",\"Note Altre anagrafiche\",\"Altre anagrafiche notes\",\"Descrizione Interventi\",\"Interventi descriptions\",\"Diagrammi Modello Evento\",\"Diagrammi Modello Evento\"";
	MDP.DataType = 5;
	MDP.MaxLength = 1024;
	MDP.vScale = 0;
	MDP.DBCode = "TABLE_FIELD_INFO";
	MDP.Nullable = false;
	MDP = new DOMDProp();
	MDOOneWayUpgraderProgress.SetProp(3, MDP);
	MDP.Index = 3;
	MDP.ObjTag = "DONECOUNT";
	MDP.Name = "DONECOUNT";
	MDP.UIName = "Completati";
	MDP.GUID = "CD6BB698-D46E-42EA-95D6-D301A84EDB40";
	MDP.Visible = true;
	MDP.DataType = 1;
	MDP.MaxLength = 10;
	MDP.vScale = 0;
	MDP.DBCode = "DONE_COUNT";
	MDP = new DOMDProp();
	MDOOneWayUpgraderProgress.SetProp(4, MDP);
	MDP.Index = 4;
	MDP.ObjTag = "TOTALCOUNT";
	MDP.Name = "TOTALCOUNT";
	MDP.UIName = "Totale";
	MDP.GUID = "D45E2B3E-E0D6-44F9-9E02-B63C9BA754B7";
	MDP.Visible = true;
	MDP.DataType = 1;
	MDP.MaxLength = 10;
	MDP.vScale = 0;
	MDP.DBCode = "TOTAL_COUNT";
	MDP = new DOMDProp();
	MDOOneWayUpgraderProgress.SetProp(5, MDP);
	MDP.Index = 5;
	MDP.ObjTag = "STATUSCODE";
	MDP.Name = "STATUSCODE";
	MDP.UIName = "Stato";
	MDP.GUID = "C2E2C7B7-89C2-48F3-AE97-055EAC382D96";
	MDP.Visible = true;
	// Status pairs are 0 not started, 1 in progress, 2 success and 3 error; create sets 0, and
	// performConversion sets 1 on start and 2 on success.
	MDP.Domain = "\"Non iniziato\",\"0\",\"In corso\",\"1\",\"Successo\",\"2\",\"Errore\",\"3\"";
	MDP.DataType = 1;
	MDP.MaxLength = 10;
	MDP.vScale = 0;
	MDP.DBCode = "STATUS_CODE";
	MDP.Nullable = false;
	MDP = new DOMDProp();
	MDOOneWayUpgraderProgress.SetProp(6, MDP);
	MDP.Index = 6;
	MDP.ObjTag = "CONVERSIINFO";
	MDP.Name = "CONVERSIONINFO";
	MDP.UIName = "Informazioni conversione";
	MDP.GUID = "38C34E2A-064E-4841-8394-09A5F8D5F778";
	MDP.Visible = true;
	MDP.DataType = 5;
	MDP.MaxLength = 2048;
	MDP.vScale = 0;
	MDP.DBCode = "CONVERSION_INFO";
	MDP = new DOMDProp();
	MDOOneWayUpgraderProgress.SetProp(7, MDP);
	MDP.Index = 7;
	MDP.ObjTag = "CREATEDON";
	MDP.Name = "CREATEDON";
	MDP.UIName = "Creato il";
	MDP.GUID = "0C913F5E-B3DE-4F43-BBF0-D56CE7ABB1B9";
	MDP.Visible = true;
	MDP.DataType = 8;
	MDP.MaxLength = 27;
	MDP.vScale = 0;
	MDP.DBCode = "CREATED_ON";
	MDP.Nullable = false;
	MDP = new DOMDProp();
	MDOOneWayUpgraderProgress.SetProp(8, MDP);
	MDP.Index = 8;
	MDP.ObjTag = "COMPLETEDON";
	MDP.Name = "COMPLETEDON";
	MDP.UIName = "Completato il";
	MDP.GUID = "2612F398-857B-427C-B9D7-737148C77364";
	MDP.Visible = true;
	MDP.DataType = 8;
	MDP.MaxLength = 27;
	MDP.vScale = 0;
	MDP.DBCode = "COMPLETED_ON";
	MDP = new DOMDProp();
	MDOOneWayUpgraderProgress.SetProp(9, MDP);
	MDP.Index = 9;
	MDP.ObjTag = "READINGQUERY";
	MDP.Name = "ReadingQuery";
	MDP.UIName = "Reading Query";
	MDP.GUID = "E3AD0001-58EA-4707-8C7B-3D60AD596D3A";
	// Properties 9 to 13 share this group; they hold the four SQL templates recorded by
	// performConversion and the attempt count written by convertWithRetry.
	MDP.Group = "Unit Test Dedicated";
	MDP.DataType = 5;
	MDP.MaxLength = 512;
	MDP.vScale = 0;
	MDP = new DOMDProp();
	MDOOneWayUpgraderProgress.SetProp(10, MDP);
	MDP.Index = 10;
	MDP.ObjTag = "REABLOPARQUE";
	MDP.Name = "ReadingBlobParametricQuery";
	MDP.UIName = "Reading Blob Parametric Query";
	MDP.GUID = "A7524571-F056-4EFD-8F60-A69A0FECB5AC";
	MDP.Group = "Unit Test Dedicated";
	MDP.DataType = 5;
	MDP.MaxLength = 512;
	MDP.vScale = 0;
	MDP = new DOMDProp();
	MDOOneWayUpgraderProgress.SetProp(11, MDP);
	MDP.Index = 11;
	MDP.ObjTag = "UPDBLOPARQUE";
	MDP.Name = "UpdateBlobParametricQuery";
	MDP.UIName = "Update Blob Parametric Query";
	MDP.GUID = "BCA6EED5-A4EC-4CE8-B1E1-51F2E2E844B1";
	MDP.Group = "Unit Test Dedicated";
	MDP.DataType = 5;
	MDP.MaxLength = 512;
	MDP.vScale = 0;
	MDP = new DOMDProp();
	MDOOneWayUpgraderProgress.SetProp(12, MDP);
	MDP.Index = 12;
	MDP.ObjTag = "NULSOUPARQUE";
	MDP.Name = "NullifySourceParametricQuery";
	MDP.UIName = "Nullify Source Parametric Query";
	MDP.GUID = "CDE06D41-1F61-41CC-9037-6A6DC38D04B0";
	MDP.Group = "Unit Test Dedicated";
	MDP.DataType = 5;
	MDP.MaxLength = 512;
	MDP.vScale = 0;
	MDP = new DOMDProp();
	MDOOneWayUpgraderProgress.SetProp(13, MDP);
	MDP.Index = 13;
	MDP.ObjTag = "LASTCONVATTE";
	MDP.Name = "LastConversionAttempts";
	MDP.UIName = "Last Conversion Attempts";
	MDP.GUID = "E16AC0A9-679A-4526-8DE2-E1417BA1A46F";
	MDP.Group = "Unit Test Dedicated";
	MDP.DataType = 1;
	MDP.MaxLength = 9;
	MDP.vScale = 0;
	MDP = new DOMDProp();
	// The single other property, backed by the MAINIDSARRAY field and declared as IDArray.
	MDOOneWayUpgraderProgress.SetOtherProp(1, MDP);
	MDP.Index = 1;
	MDP.ObjTag = "MAINIDSARRAY";
	MDP.Name = "MainIdsArray";
	MDP.UIName = "Main Ids Array";
	MDP.GUID = "9C0EC64F-7D60-40ED-B03F-578D0EDCE526";
	MDP.DataType = 13;
	MDP.DataTypeName = "IDArray";
	MDP.MaxLength = 10;
	MDP.vScale = 0;
	// No collections, which is why the collection loop in SetMainFrm has nothing to visit.
	MDOOneWayUpgraderProgress.SetNumColl(0);
	return MDOOneWayUpgraderProgress; 
	}
	/**
	 * Returns the shared metadata after passing it, together with the entry point, to
	 * IOTConnector.InitMetadata on every call.
	 */
	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_OneWayUpgraderProgress();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
	}
	/**
	 * Looks up metadata for another class by name; a failure is printed to standard error and
	 * yields null.
	 */
	public DOMDObj GetMD(String ClassName) {
		try {
			return MyMDOInit.GetMetaData(ClassName);
		}
		catch(Exception e) {
			System.err.println("[OneWayUpgraderProgress.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}
	/**
	 * Tries the metadata initializer first and then the entry point, then attaches the new
	 * document to this one's entry point and database; any exception is printed and yields null.
	 */
	public IDDocument CreateDocument(String ClassName) {
		try {
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if ((d == null)  && (MainFrm != null)) {
				d = MainFrm.CreateDocument(ClassName);
			}
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		}
		catch(Exception e) {
			System.err.println("[OneWayUpgraderProgress.CreateDocument] Exception while creating document: " + e);
		}
		return null;
	}
	public void InitDefaults() {
		super.InitDefaults();
	}
	/**
	 * Applies the defaults first and then the framework initialization; create calls this before
	 * setting its own fields, so the values it sets afterwards override the defaults.
	 */
	public void Init() throws Exception { 
		InitDefaults();
		MDOInit.Init(this);
	}
	/**
	 * Routes an index to its typed setter; indices outside 1 to 13 go to the base class.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		if (Idx==ONEWAYUPGPRO_IDONEWAYUPPR) setIDONEWAYUPPR(NewValue);
		else if (Idx==ONEWAYUPGPRO_TABLFIELINFO) setTABLFIELINFO(NewValue);
		else if (Idx==ONEWAYUPGPRO_DONECOUNT) setDONECOUNT(NewValue);
		else if (Idx==ONEWAYUPGPRO_TOTALCOUNT) setTOTALCOUNT(NewValue);
		else if (Idx==ONEWAYUPGPRO_STATUSCODE) setSTATUSCODE(NewValue);
		else if (Idx==ONEWAYUPGPRO_CONVERSIINFO) setCONVERSIINFO(NewValue);
		else if (Idx==ONEWAYUPGPRO_CREATEDON) setCREATEDON(NewValue);
		else if (Idx==ONEWAYUPGPRO_COMPLETEDON) setCOMPLETEDON(NewValue);
		else if (Idx==ONEWAYUPGPRO_READINGQUERY) setREADINGQUERY(NewValue);
		else if (Idx==ONEWAYUPGPRO_REABLOPARQUE) setREABLOPARQUE(NewValue);
		else if (Idx==ONEWAYUPGPRO_UPDBLOPARQUE) setUPDBLOPARQUE(NewValue);
		else if (Idx==ONEWAYUPGPRO_NULSOUPARQUE) setNULSOUPARQUE(NewValue);
		else if (Idx==ONEWAYUPGPRO_LASTCONVATTE) setLASTCONVATTE(NewValue);
		else super.SetPropByIndex(Idx, NewValue);
	}
	public Object GetOtherPropByIndex(int Idx) {
		switch (Idx) {
			case 1 : return this.MAINIDSARRAY;
		}
		return super.GetOtherPropByIndex(Idx);
	}
	/**
	 * Index 1 stores the array in MAINIDSARRAY; the base class is still called for every index,
	 * including 1.
	 */
	public void SetOtherPropByIndex(int Idx, Object NewValue) {
		switch (Idx) {
			case 1 : this.MAINIDSARRAY = (IDArray)NewValue; break;
		}
		super.SetOtherPropByIndex(Idx, NewValue);
	}
	public IDCollection GetCollByIndex(int Idx) {
		return super.GetCollByIndex(Idx);
	}
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
	}
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
		String[] SqlText = new String[6];
		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();
		for (int i=0;i<6;i++) {
			if (SqlText[i] != null) {
				SQL.append(SqlText[i]);
				if (i == 2) {
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant (SQL.toString()), new IDVariant (2L), AddWC);
					if (AddWC.stringValue().length() > 0) {
						if ((SqlText[i]).length() == 0) {
							SQL.append(" where ");
						}
						else {
							SQL.append(" and ");
						}
						SQL.append(AddWC);
					}
				}
			}
		}
		SQLStmt.set(new IDVariant(SQL.toString()));
	}
	public void InternalValidate(int Reason, IDVariant bError) {
		MDOInit.InternalValidate(this, Reason, bError);
	}
	public String GetDBExpr(int PropIdx) {
		return "";
	}
	public static OneWayUpgraderProgress CreateOneWayUpgraderProgress() {
		return CreateOneWayUpgraderProgress(null,null);
	}
	public static OneWayUpgraderProgress CreateOneWayUpgraderProgress(Object mainfrm, Object imdb) {
		return CreateOneWayUpgraderProgress(mainfrm,imdb,null);
	}
	/**
	 * Without a ClassName override the class is built directly. With one, the entry point supplies
	 * the application, falling back to mainfrmCF when mainfrm is null. A dotted name is split at
	 * its last dot into a component namespace and a document name, so lib.Progress asks component
	 * lib for Progress. If there is no entry point or the component is unknown, the result is
	 * null; an unknown component also logs a message carrying the class name.
	 */
	public static OneWayUpgraderProgress CreateOneWayUpgraderProgress(Object mainfrm, Object imdb, Object mainfrmCF) {
		OneWayUpgraderProgress newobj = null;
		if (ClassName == null) {
			newobj = new OneWayUpgraderProgress((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
		}
		else {
			mainfrm = (mainfrm != null ? mainfrm : mainfrmCF);
			if (mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				if (ClassName.lastIndexOf('.') == -1) {
					newobj = (OneWayUpgraderProgress)app.CreateDocument(ClassName);
				}
				else {
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null) {
						newobj = (OneWayUpgraderProgress)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					}
					else {
						app.getDTTObj().AddMsg(1, "", 191, "CreateOneWayUpgraderProgress", "Can't find component " + CompNameSpace + " while handling OneWayUpgraderProgress class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}
	/**
	 * Changes how every later CreateOneWayUpgraderProgress call builds instances; setting it to
	 * null restores direct construction.
	 */
	public static synchronized void SetClassName(String cn) {
		ClassName = cn;
	}
	/**
	 * Writes the concept string into the shared metadata for the given property index, holding
	 * that property's lock during the write.
	 */
	static public void SetPropertyConcept(IDVariant PropIdx,  IDVariant Concept) {
		DOMDObj MD = GetDOMD_OneWayUpgraderProgress();
		DOMDProp MPR =  MD.GetProp(PropIdx.intValue());
		synchronized(MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}
	/**
	 * OnShow may replace the form name taken from the metadata; an empty result opens no form and
	 * returns null.
	 */
	public WebForm Show(int OpenAs)	{
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName); 
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0) {
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);      
		}
		else {
			return null;
		}
	}
	public static boolean IsMyInstance(Object obj) {
		return obj instanceof OneWayUpgraderProgress;
	}
	/**
	 * With FullName it returns ValleRio.OneWayUpgraderProgress. Otherwise, when
	 * Glb.ClassWithPackage reports a package, the package prefix and its dot are cut, which gives
	 * OneWayUpgraderProgress.
	 */
	public static String GetClassName(boolean FullName) {
		return (FullName ? OneWayUpgraderProgress.class.getName() : (Glb.ClassWithPackage(OneWayUpgraderProgress.class) ? (OneWayUpgraderProgress.class.getName()).substring(OneWayUpgraderProgress.class.getPackage().getName().length() + 1) : OneWayUpgraderProgress.class.getName())); 
	}
	/**
	 * Both hooks forward to the entry point's document helper when one exists, passing this
	 * document as the source.
	 */
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
		if (MainFrm.DocHelper != null) {
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
		}
	}
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
		if (MainFrm.DocHelper != null) {
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
		}
	}
	/**
	 * Stamps CREATEDON with the current time; a failure goes to the entry point's error handler
	 * instead of propagating.
	 */
	public void OnInit() {	
		StringBuffer varDebugParams = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			setCREATEDON(IDL.Now());
		} catch(Exception _e) {
				MainFrm.ErrObj.ProcError("OneWayUpgraderProgress", "OnInit", _e);	
		}
	}
	/**
	 * Factory for a fresh progress record: it attaches and initializes the document, copies the
	 * label into TABLFIELINFO and sets status 0. The record is not saved here; performConversion
	 * saves it through persistProgress in normal mode. Any exception is reported and null is
	 * returned.
	 */
	public static OneWayUpgraderProgress create(IDVariant tableFieldInfo, MyWebEntryPoint MainFrm, IMDBObj IMDB)  {	
		StringBuffer varDebugParams = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			OneWayUpgraderProgress v_OWUP = null;
			v_OWUP = new OneWayUpgraderProgress(MainFrm, IMDB);
			v_OWUP.Init();
			v_OWUP.setTABLFIELINFO(new IDVariant(tableFieldInfo));
			//"@C NEW PROGRESS STARTS AS NOT STARTED|"
			v_OWUP.setSTATUSCODE(new IDVariant(0L));
			return v_OWUP;
		} catch(Exception _e) {
				MainFrm.ErrObj.ProcError("OneWayUpgraderProgress", "create", _e);
			return null;
		}
	}
	/**
	 * Runs the conversion for the field named in TABLFIELINFO and returns true only when every
	 * selected row was converted and written. Rows change only when mode equals normalMode. With
	 * any other mode, the diagram branch does nothing, and the text branch only records its SQL
	 * templates and the total count without saving. Exceptions are reported and return false.
	 */
	public boolean performConversion(IDVariant mode)  {	
		StringBuffer varDebugParams = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			// Result flag; it keeps this initial value when no work is done. The loops set it to
			// -1 (true) before iterating and to 0 on the first failure.
			IDVariant v_SUCCESS = new IDVariant(0, 1);
			//"@C IF THE FIELD TO BE UPDATED IS A DIAGRAM, BRANCH THE CODE OFF|"
			if((getTABLFIELINFO().equals(new IDVariant ("Diagrammi Modello Evento"), true))) {
				//"@C FOR DIAGRAMS WE ONLY NEED THE IDS OF MODELLO EVENTO|"
				if(mode.equals(new IDVariant ("normalMode"), true)) {
					// Diagrams are migrated by the model object itself, so this branch needs only
					// IDs and does not set properties 9 to 12. It first marks the run in progress
					// and saves, so an interrupted run leaves status 1 in the table.
					setSTATUSCODE(new IDVariant(1L));
					persistProgress();
					IDVariant v_READIIDSQUER = null;
					// Only rows that still hold XML are selected; because each converted row's XML
					// is nulled below, a rerun picks up only the rows left over.
					v_READIIDSQUER = new IDVariant("SELECT ID_TEMPLATE_EVENTO FROM EVA_TEMPL_TESTATA WHERE WORKFLOW_TYPE = 'C' AND CUSTOM_EXPORTED_DIAGRAM_XML IS NOT NULL ");
					IDCachedRowSet v_ALLDATA = null;
					v_ALLDATA = executeQuery(v_READIIDSQUER);
					IDVariant v_PREVDONECOUN = null;
					//"@C PROGRESS UPDATERS|"
					v_PREVDONECOUN = new IDVariant(getDONECOUNT());
					// The total adds this run's row count to what earlier runs had already
					// finished. For example, 40 done before and 10 rows selected now give 50, and
					// after the third row here DONECOUNT becomes 43.
					setTOTALCOUNT(IDL.Add(v_PREVDONECOUN, new IDVariant(v_ALLDATA.RecordCount())));
					//"@C LOOP SU TUTTI I RECORD DA CONVERTIRE|"
					v_ALLDATA.MoveFirst();
					IDVariant v_LOOPCOUNTER = new IDVariant(0, 1);
					//"@C true here only serves to mimic html conversion, an exit from the loop sets this var to false|"
					v_SUCCESS = new IDVariant(-1L);
					IDVariant v_NULXMLPARQUE = null;
					//"@C THIS ALWAYS ASSUMES MASTER TABLE EVA_TEMPL_TESTATA|"
					v_NULXMLPARQUE = new IDVariant("UPDATE EVA_TEMPL_TESTATA SET CUSTOM_EXPORTED_DIAGRAM_XML = NULL WHERE ID_TEMPLATE_EVENTO = |1");
					while((!(v_ALLDATA.EOF()))) {
						v_LOOPCOUNTER = IDL.Add(v_LOOPCOUNTER, new IDVariant(1L));
						IDVariant v_CURRENTID = null;
						// Column 1 of the row holds the ID, which is converted to an integer
						// before use.
						v_CURRENTID = IDL.ToInteger(v_ALLDATA.Get(new IDVariant(1L).intValue()));
						//"@C PERFORM THE ACTUAL CONVERSION|"
						IDVariant v_CONVERSUCCES = null;
						v_CONVERSUCCES = new IDVariant(invokeXmlConverter(v_CURRENTID));
						//"@C if a conversion fails do not even up-byte the progress count|"
						if ((!(v_CONVERSUCCES.booleanValue()))) {
							// A failed migration records the ID in CONVERSIINFO, saves, and stops
							// the run with the status left at 1; DONECOUNT keeps the previous
							// row's value, so the failed ID is not counted.
							setCONVERSIINFO(IDL.FormatMessage(new IDVariant("error converting diagram for ID_TEMPLATE_EVENTO |1"), v_CURRENTID));
							v_SUCCESS = new IDVariant(0L);
							persistProgress();
							break;
						}
						else {
							setCONVERSIINFO(new IDVariant(""));
							setDONECOUNT(IDL.Add(v_PREVDONECOUN, v_LOOPCOUNTER));
						}
						// Nullification happens only after a successful migration. A failure is
						// logged but does not stop the loop, so the XML stays and a later run
						// would select that row again.
						IDVariant v_NULLIFSUCCES = new IDVariant(0, 1);
						//"@C nullification|"
						IDVariant v_CURLOONUXMQU = null;
						v_CURLOONUXMQU = IDL.FormatMessage(v_NULXMLPARQUE, v_CURRENTID);
						executeUpdate(v_CURLOONUXMQU, v_NULLIFSUCCES);
						//"@C log a warning on nullify failure|"
						if ((!(v_NULLIFSUCCES.booleanValue()))) {
							MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Nullify xml failed for ID_TEMPLATE_EVENTO |1"), v_CURRENTID).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
						}
						// Saving after each row keeps DONECOUNT in the table current if the run is
						// interrupted.
						persistProgress();
						v_ALLDATA.MoveNext();
					}
					//"@C if all right complete update by upbyting SUCCESS status|"
					if (v_SUCCESS.booleanValue()) {
						// Only a loop that ends without a break reaches status 2 with a completion
						// time; an empty selection also counts as success, because the flag was
						// set true before the loop.
						setSTATUSCODE(new IDVariant(2L));
						setCOMPLETEDON(IDL.Now());
						persistProgress();
					}
				}
			}
			else {
				// The four names stay as initialized here unless computeSpecificNames recognizes
				// the TABLFIELINFO value and overwrites them.
				IDVariant v_INPUTFIELD = new IDVariant(0, 5);
				IDVariant v_DBTABLE = new IDVariant(0, 5);
				IDVariant v_PRIMAKEYFIEL = new IDVariant(0, 5);
				IDVariant v_OUTPUTFIELD = new IDVariant(0, 5);
				//"@C COMPUTE THE TABLE AND FIELD NAMES FOR THE SELECTED FIELD|"
				computeSpecificNames(v_INPUTFIELD, v_DBTABLE, v_PRIMAKEYFIEL, v_OUTPUTFIELD);
				IDVariant v_READIIDSQUER = null;
				// Builds four SQL templates. For Clifor Notes the reading query becomes SELECT
				// ID_CONTO FROM GCF_ANAGRAFICA WHERE NOTE IS NOT NULL AND NOTE <> '', so only rows
				// that hold source text are picked.
				v_READIIDSQUER = IDL.FormatMessage(new IDVariant("SELECT |1 FROM |2 WHERE |3 IS NOT NULL AND |3 <> ''"), v_PRIMAKEYFIEL, v_DBTABLE, v_INPUTFIELD);
				IDVariant v_REABLOPARQUE = null;
				// The |1 placeholder is appended after formatting so that this FormatMessage call
				// does not consume it; it is filled per row, as in SELECT NOTE FROM GCF_ANAGRAFICA
				// WHERE ID_CONTO = |1.
				v_REABLOPARQUE = IDL.Add(IDL.FormatMessage(new IDVariant("SELECT |1 FROM |2 WHERE |3 = "), v_INPUTFIELD, v_DBTABLE, v_PRIMAKEYFIEL), new IDVariant("|1"));
				IDVariant v_UPDBLOPARQUE = null;
				// The update template keeps |1 inside single quotes for the HTML and |2 for the
				// ID, as in UPDATE GCF_ANAGRAFICA SET NOTE_HTML = '|1' WHERE ID_CONTO = |2; those
				// quotes are why sanitizeHtmlForDb doubles the quotes in the HTML.
				v_UPDBLOPARQUE = IDL.Add(IDL.Add(IDL.Add(IDL.FormatMessage(new IDVariant("UPDATE |1 SET |2 = "), v_DBTABLE, v_OUTPUTFIELD), new IDVariant("'|1' WHERE ")), v_PRIMAKEYFIEL), new IDVariant(" = |2"));
				IDVariant v_NULSOUPARQUE = null;
				// Clears the source column, as in UPDATE GCF_ANAGRAFICA SET NOTE = NULL WHERE
				// ID_CONTO = |1, which removes the row from later reading queries.
				v_NULSOUPARQUE = IDL.Add(IDL.Add(IDL.FormatMessage(new IDVariant("UPDATE |1 SET |2 = NULL WHERE "), v_DBTABLE, v_INPUTFIELD), v_PRIMAKEYFIEL), new IDVariant(" = |1"));
					IDCachedRowSet v_ALLDATA = null;
					v_ALLDATA = executeQuery(v_READIIDSQUER);
					// The templates go into properties 9 to 12 in every mode, so a non-normal run
					// exposes the SQL it would use without writing to the converted tables.
					setREADINGQUERY(new IDVariant(v_READIIDSQUER));
					setREABLOPARQUE(new IDVariant(v_REABLOPARQUE));
					setUPDBLOPARQUE(new IDVariant(v_UPDBLOPARQUE));
					setNULSOUPARQUE(new IDVariant(v_NULSOUPARQUE));
					IDVariant v_PREVDONECOUN = null;
					//"@C PROGRESS UPDATERS|"
					v_PREVDONECOUN = new IDVariant(getDONECOUNT());
					// The total is counted as in the diagram branch: the earlier DONECOUNT plus
					// the rows selected now.
					setTOTALCOUNT(IDL.Add(v_PREVDONECOUN, new IDVariant(v_ALLDATA.RecordCount())));
					//"@C PERFORM ACTUAL CONVERSIONS OR QUERIES ONLY IN NORMAL MODE|"
					if(mode.equals(new IDVariant ("normalMode"), true)) {
						setSTATUSCODE(new IDVariant(1L));
						persistProgress();
						v_ALLDATA.MoveFirst();
						IDVariant v_LOOPCOUNTER = new IDVariant(0, 1);
						// Set true before the loop so that an empty selection finishes with status
						// 2.
						v_SUCCESS = new IDVariant(-1L);
						while((!(v_ALLDATA.EOF()))) {
							v_LOOPCOUNTER = IDL.Add(v_LOOPCOUNTER, new IDVariant(1L));
							IDVariant v_CURRENTID = null;
							v_CURRENTID = IDL.ToInteger(v_ALLDATA.Get(new IDVariant(1L).intValue()));
							IDVariant v_CULOREBLPAQU = null;
							v_CULOREBLPAQU = IDL.FormatMessage(v_REABLOPARQUE, v_CURRENTID);
							// Each per-row read query goes to the debug log before it runs.
							MainFrm.DTTObj.Add(v_CULOREBLPAQU.stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
							IDCachedRowSet v_READBLOBRECO = null;
							v_READBLOBRECO = executeQuery(v_CULOREBLPAQU);
							v_READBLOBRECO.MoveFirst();
							IDVariant v_RTFVALUE = null;
							// Column 1 of the read holds the source text handed to the converter.
							v_RTFVALUE = v_READBLOBRECO.Get(new IDVariant(1L).intValue());
							IDVariant v_CONVERSUCCES = new IDVariant(0, 1);
							IDVariant v_HTMLVALUE = null;
							// Allows up to five retries after the first attempt; v_CONVERSUCCES
							// reports the outcome and LASTCONVATTE the number of converter calls.
							v_HTMLVALUE = convertWithRetry(v_RTFVALUE, v_CONVERSUCCES, new IDVariant(5L));
							//"@C double the single quotes so the html can be embedded in the update statement|"
							IDVariant v_SANIHTMLVALU = null;
							v_SANIHTMLVALU = sanitizeHtmlForDb(v_HTMLVALUE);
							// The sanitized HTML goes to the debug log, wrapped in brackets.
							MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("[|1]"), v_SANIHTMLVALU).stringValue(), new IDVariant(777777L).intValue(), new IDVariant(2L).intValue());
							//"@C write to the db only if the conversion succeeded|"
							if (v_CONVERSUCCES.booleanValue()) {
								IDVariant v_CULOUPBLPAQU = null;
								v_CULOUPBLPAQU = IDL.FormatMessage(v_UPDBLOPARQUE, v_SANIHTMLVALU, v_CURRENTID);
								// A failed update sets v_CONVERSUCCES to false through
								// executeUpdate. As a result, the source is cleared only after the
								// HTML is stored, and a write failure stops the loop just like a
								// conversion failure.
								executeUpdate(v_CULOUPBLPAQU, v_CONVERSUCCES);
								//"@C nullification|"
								if (v_CONVERSUCCES.booleanValue()) {
									IDVariant v_NULLIFSUCCES = new IDVariant(0, 1);
									IDVariant v_CULONUSOPAQU = null;
									v_CULONUSOPAQU = IDL.FormatMessage(v_NULSOUPARQUE, v_CURRENTID);
									executeUpdate(v_CULONUSOPAQU, v_NULLIFSUCCES);
									// A nullify failure is only logged; the HTML stays written and
									// the row is still counted below.
									if ((!(v_NULLIFSUCCES.booleanValue()))) {
										MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("nullify failed for ID |1, html was written correctly"), v_CURRENTID).stringValue(), new IDVariant(999L).intValue(), (mode.equals(new IDVariant ("normalMode"), true) ? new IDVariant(1L) : new IDVariant(3L)).intValue());
									}
								}
							}
							IDVariant v_STOPTHELOOP = new IDVariant(0, 1);
							if ((!(v_CONVERSUCCES.booleanValue()))) {
									// The message carries LASTCONVATTE, for example error in
									// converting ID 17 (number of attempts: 6) when the first call
									// and all five retries failed. After a failed update, it shows
									// the calls that led to the successful conversion instead.
									setCONVERSIINFO(IDL.FormatMessage(new IDVariant("error in converting ID |1 (number of attempts: |2)"), v_CURRENTID, getLASTCONVATTE()));
								//"@C STOP AND EXIT STATUS|"
								v_STOPTHELOOP = new IDVariant(-1L);
							}
							else {
								setCONVERSIINFO(new IDVariant(""));
							}
							// On a stop, the run saves with the status still 1 and DONECOUNT from
							// the previous row, then leaves the loop.
							if (v_STOPTHELOOP.booleanValue()) {
								//"@C exit status|"
								v_SUCCESS = new IDVariant(0L);
								persistProgress();
								break;
							}
							// Set back to true on each completed row, so the flag reflects only
							// whether a stop happened.
							v_SUCCESS = new IDVariant(-1L);
							// Progress is counted and saved only after the row is fully handled.
							setDONECOUNT(IDL.Add(v_PREVDONECOUN, v_LOOPCOUNTER));
								persistProgress();
							v_ALLDATA.MoveNext();
						}
						if (v_SUCCESS.booleanValue()) {
							setSTATUSCODE(new IDVariant(2L));
							setCOMPLETEDON(IDL.Now());
							persistProgress();
						}
					}
			}
			// Returns the flag set above; in non-normal mode that is its initial value.
			return v_SUCCESS.booleanValue();
		} catch(Exception _e) {
				MainFrm.ErrObj.ProcError("OneWayUpgraderProgress", "performConversion", _e);
			return false;
		}
	}
	/**
	 * Maps the TABLFIELINFO value to the source column, table, key column and HTML column by
	 * writing into the four caller-supplied variants. Seven labels are recognized, and any other
	 * value leaves the variants unchanged. Returns 0, or -1 after reporting an exception.
	 */
	public int computeSpecificNames(IDVariant inputField, IDVariant dbTable, IDVariant primaryKeyField, IDVariant outputField)  {	
		StringBuffer varDebugParams = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			switch (1) {
				default:
					if(getTABLFIELINFO().equals(new IDVariant ("Clifor Notes"))) {
						inputField.set(new IDVariant ("NOTE"));
						dbTable.set(new IDVariant ("GCF_ANAGRAFICA"));
						primaryKeyField.set(new IDVariant ("ID_CONTO"));
						outputField.set(new IDVariant ("NOTE_HTML"));
					}
					else if(getTABLFIELINFO().equals(new IDVariant ("Personale Notes"))) {
						inputField.set(new IDVariant ("NOTE"));
						dbTable.set(new IDVariant ("PER_ANAGRAFICA"));
						primaryKeyField.set(new IDVariant ("ID_DIPENDENTE"));
						outputField.set(new IDVariant ("NOTE_HTML"));
					}
					else if(getTABLFIELINFO().equals(new IDVariant ("Eventi description"))) {
						inputField.set(new IDVariant ("DESCR_EVENTO"));
						dbTable.set(new IDVariant ("EVA_TESTATA_EVENTO"));
						primaryKeyField.set(new IDVariant ("ID_EVENTO"));
						outputField.set(new IDVariant ("DESCR_EVENTO_HTML"));
					}
					else if(getTABLFIELINFO().equals(new IDVariant ("Modelli Evento descriptions"))) {
						inputField.set(new IDVariant ("DESCR_EVENTO"));
						dbTable.set(new IDVariant ("EVA_TEMPL_TESTATA"));
						primaryKeyField.set(new IDVariant ("ID_TEMPLATE_EVENTO"));
						outputField.set(new IDVariant ("DESCR_EVENTO_HTML"));
					}
					else if(getTABLFIELINFO().equals(new IDVariant ("Modelli Evento instructions"))) {
						inputField.set(new IDVariant ("INSTRUCTIONS"));
						dbTable.set(new IDVariant ("EVA_TEMPL_TESTATA"));
						primaryKeyField.set(new IDVariant ("ID_TEMPLATE_EVENTO"));
						outputField.set(new IDVariant ("INSTRUCTIONS_HTML"));
					}
					else if(getTABLFIELINFO().equals(new IDVariant ("Altre anagrafiche notes"))) {
						inputField.set(new IDVariant ("NOTE"));
						dbTable.set(new IDVariant ("CES_ANAGRAFICA"));
						primaryKeyField.set(new IDVariant ("ID_CESPITE"));
						outputField.set(new IDVariant ("NOTE_HTML"));
					}
					else if(getTABLFIELINFO().equals(new IDVariant ("Interventi descriptions"))) {
						inputField.set(new IDVariant ("DESCR_OPERAZIONE"));
						dbTable.set(new IDVariant ("MAN_TESTATA_OPERAZIONI"));
						primaryKeyField.set(new IDVariant ("ID_TESTATA_OP"));
						outputField.set(new IDVariant ("DESCR_OPERAZIONE_HTML"));
							}
					break;
			}
			return 0;
		} catch(Exception _e) {
				MainFrm.ErrObj.ProcError("OneWayUpgraderProgress", "computeSpecificNames", _e);
			return -1;
		}
	}
	public IDVariant removeNullChars(IDVariant inputString)  {	
		StringBuffer varDebugParams = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			IDVariant v_SANITISTRING = new IDVariant(0, 5);
			// Removes every character with code 0 so that the text placed into SQL contains none;
			// errors are reported and yield a default IDVariant.
			v_SANITISTRING = IDL.Replace(inputString, IDL.CHR(new IDVariant(0L)), new IDVariant(""));
			return v_SANITISTRING;
		} catch(Exception _e) {
				MainFrm.ErrObj.ProcError("OneWayUpgraderProgress", "removeNullChars", _e);
			return new IDVariant();
		}
	}
	public IDVariant sanitizeHtmlForDb(IDVariant rawHtml)  {	
		StringBuffer varDebugParams = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			IDVariant v_RESULT = null;
			// Doubles each single quote first, so it's becomes it''s and fits inside the quoted
			// '|1' slot of the update template; code-0 characters are stripped afterwards.
			v_RESULT = IDL.Replace(rawHtml, new IDVariant("'"), new IDVariant("''"));
			v_RESULT = removeNullChars(v_RESULT);
			return v_RESULT;
		} catch(Exception _e) {
				MainFrm.ErrObj.ProcError("OneWayUpgraderProgress", "sanitizeHtmlForDb", _e);
			return new IDVariant();
		}
	}
	/**
	 * Makes one call, then, while it fails, retries up to maxAttempts times, sleeping 2 seconds
	 * times the retry number before each retry. With maxAttempts 5 that is at most 6 calls and
	 * 2+4+6+8+10 = 30 seconds of sleep. The loop counter ends equal to the number of calls (1 if
	 * the first succeeds, 3 if the second retry succeeds, 6 if all fail) and is stored in
	 * LASTCONVATTE.
	 */
	public IDVariant convertWithRetry(IDVariant rtfValue, IDVariant conversionSuccess, IDVariant maxAttempts)  {	
		StringBuffer varDebugParams = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			IDVariant v_HTMLVALUE = null;
			//"@C first attempt is not a retry|"
			v_HTMLVALUE = invokeRtfConverter(rtfValue, conversionSuccess);
			IDVariant v_ATTEMPTS = null;
			for(v_ATTEMPTS = new IDVariant(1L); (((!(conversionSuccess.booleanValue())) && (v_ATTEMPTS.compareTo(maxAttempts, true) <= 0))); v_ATTEMPTS = IDL.Add(v_ATTEMPTS, new IDVariant(1L))) {
				IDVariant v_SLEEPINTERVA = null;
				//"@C sleep interval grows by 2 seconds per attempt|"
				v_SLEEPINTERVA = IDL.Mul(new IDVariant(2L), v_ATTEMPTS);
				invokeSleep(v_SLEEPINTERVA);
				// Each retry is written to the debug log with its sleep seconds and retry number.
				MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("retrying OnlyOffice conversion, sleep |1, conversionAttempt |2"), v_SLEEPINTERVA, v_ATTEMPTS).stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
				v_HTMLVALUE = invokeRtfConverter(rtfValue, conversionSuccess);
			}
			setLASTCONVATTE(new IDVariant(v_ATTEMPTS));
			return v_HTMLVALUE;
		} catch(Exception _e) {
				MainFrm.ErrObj.ProcError("OneWayUpgraderProgress", "convertWithRetry", _e);
			return new IDVariant();
		}
	}
	public IDVariant invokeRtfConverter(IDVariant rtfValue, IDVariant conversionSuccess)  {	
		StringBuffer varDebugParams = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			// Hands the source to the converter class with rtf as the input type and html as the
			// output type, passing the caller's outcome flag straight through; errors are reported
			// and yield a default IDVariant.
			return OnlyOfficeConverter.ConvertToDocumentType(rtfValue, new IDVariant("rtf"), new IDVariant("html"), conversionSuccess, MainFrm, IMDB);
		} catch(Exception _e) {
				MainFrm.ErrObj.ProcError("OneWayUpgraderProgress", "invokeRtfConverter", _e);
			return new IDVariant();
		}
	}
	public int invokeSleep(IDVariant seconds)  {	
		StringBuffer varDebugParams = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			// Converts seconds to milliseconds before sleeping, so 4 becomes 4000.
			IDL.Sleep((seconds.intValue() * 1000 ));
			return 0;
		} catch(Exception _e) {
				MainFrm.ErrObj.ProcError("OneWayUpgraderProgress", "invokeSleep", _e);
			return -1;
		}
	}
	public IDCachedRowSet executeQuery(IDVariant sql)  {	
		StringBuffer varDebugParams = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			// Opens a row set on the entry point's database object; errors are reported and yield
			// null.
			return MainFrm.QualibusDBObject.DBO().OpenRS(sql.stringValue());
		} catch(Exception _e) {
				MainFrm.ErrObj.ProcError("OneWayUpgraderProgress", "executeQuery", _e);
			return null;
		}
	}
	/**
	 * The inner catch turns a failed statement into success = 0 plus a debug log entry with the
	 * SQL, and success = -1 otherwise. The method returns 0 in both cases, so callers must read
	 * success rather than the return value.
	 */
	public int executeUpdate(IDVariant sql, IDVariant success)  {	
		StringBuffer varDebugParams = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			try {
				MainFrm.QualibusDBObject.DBO().Execute(sql.stringValue());
				success.set(new IDVariant(-1L));
			} catch (Exception e3) {
				success.set(new IDVariant(0L));
				MainFrm.DTTObj.Add((IDL.Add(new IDVariant("executeUpdate Failure on:"), sql)).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
			}
			return 0;
		} catch(Exception _e) {
				MainFrm.ErrObj.ProcError("OneWayUpgraderProgress", "executeUpdate", _e);
			return -1;
		}
	}
	public int persistProgress()  {	
		StringBuffer varDebugParams = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			// Saves the whole document through SaveToDB; errors are reported and return -1, which
			// the callers in performConversion do not check.
			SaveToDB();
			return 0;
		} catch(Exception _e) {
				MainFrm.ErrObj.ProcError("OneWayUpgraderProgress", "persistProgress", _e);
			return -1;
		}
	}
	/**
	 * Loads the model record for the ID with the normalZeroLevels option and lets it migrate its
	 * own diagram. A failure inside the migration is logged and returns false; a failure while
	 * loading goes to the error handler and also returns false.
	 */
	public boolean invokeXmlConverter(IDVariant idModelloEvento)  {	
		StringBuffer varDebugParams = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			IDVariant v_RESULT = null;
			v_RESULT = new IDVariant(0L);
			ModelloEvento v_ME = null;
			v_ME = ModelloEvento.getFromDB(idModelloEvento, new IDVariant("normalZeroLevels"), MainFrm, IMDB);
			try {
				v_RESULT = new IDVariant(v_ME.migrateDiagramFromXml());
			} catch (Exception e3) {
				MainFrm.DTTObj.Add(new IDVariant ("invokeXmlConverter failure").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
			}
			return v_RESULT.booleanValue();
		} catch(Exception _e) {
				MainFrm.ErrObj.ProcError("OneWayUpgraderProgress", "invokeXmlConverter", _e);
			return false;
		}
	}
}
