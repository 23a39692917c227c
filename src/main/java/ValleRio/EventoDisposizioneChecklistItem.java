/*
 * Represents one checklist question row of table EVA_DOMANDE_EVENTO as a framework document with
 * fourteen indexed properties, each read and written through the inherited property storage by its
 * index constant. A lazily built static metadata object describes every column, key, existence
 * check and linked document, and GetMasterQuery supplies the matching select list and
 * column-to-index order used to load rows. SetMainFrm must bind an application frame and memory
 * database before any property is touched, because that call allocates the storage. createInstance
 * builds a new row from a Disposizione owner; OnInit stores a -1 placeholder id that BeforeSave
 * swaps for a sequence value; OnValidate checks the description and, for some result types, the
 * notes.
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

/**
 * Every property index, collection index or event not handled in this class falls through to the
 * ChecklistItem implementation via super.
 */
public class EventoDisposizioneChecklistItem extends ChecklistItem {

	/**
	 * Application frame, taken on the first SetMainFrm binding and never replaced afterwards; the
	 * helper getters below return null while it is unset.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * Memory database object, replaced whenever SetMainFrm receives one reporting a larger DBSize
	 * than the one held.
	 */
	private IMDBObj IMDB;
	
	/**
	 * When non-null, CreateEventoDisposizioneChecklistItem asks the application to build a
	 * document of this name instead of calling the constructor; set through SetClassName and
	 * shared by every caller.
	 */
	private static String ClassName = null;
	
	/**
	 * Property indexes 1 to 14; each must equal the Index given to the matching DOMDProp in the
	 * metadata, the position in GetMasterQuery's select list and the branches in SetPropByIndex
	 * and GetDBExpr.
	 */
	public static int EVEDISCHEITE_IDDOMANDA = 1;
	public static int EVEDISCHEITE_IDEVENTO = 2;
	public static int EVEDISCHEITE_IDATTIVITA = 3;
	public static int EVEDISCHEITE_NRORIGA = 4;
	public static int EVEDISCHEITE_RIFERIMENTI = 5;
	public static int EVEDISCHEITE_DESCRDOMANDA = 6;
	public static int EVEDISCHEITE_IDEVARESUTYP = 7;
	public static int EVEDISCHEITE_NOTE = 8;
	public static int EVEDISCHEITE_IDEVENTCHILD = 9;
	public static int EVEDISCHEITE_IDCESPITE = 10;
	public static int EVEDISCHEITE_IDTESTATAOP = 11;
	public static int EVEDISCHEITE_IDMANRESUTYP = 12;
	public static int EVEDISCHEITE_MANDATORY = 13;
	public static int EVEDISCHEITE_IDCDATAFLD = 14;

	/**
	 * Count of this class's own properties; together with BASE_VARS it sizes the aVars storage
	 * allocated in SetMainFrm and equals the SetNumProp(14) call in the metadata.
	 */
	public static int MAX_VARS = 14;

	/**
	 * Offsets of this class's properties and collections past inherited ones; both are zero here.
	 */
	public static int BASE_VARS			= 0;
	public static int BASE_COLLS		= 0;

	
	//Properties
	public IDVariant getIDDOMANDA() {
		// Each getter reads its slot directly from the property storage and each setter writes it
		// through ChangePropDirect with the flag false, so the fourteen accessor pairs differ only
		// in the index constant they pass.
		return  GetPropDirect(EVEDISCHEITE_IDDOMANDA);
	}
	
	public void setIDDOMANDA(IDVariant NewValue) {
		ChangePropDirect(EVEDISCHEITE_IDDOMANDA, NewValue, false);
	}
	public IDVariant getIDEVENTO() {
		return  GetPropDirect(EVEDISCHEITE_IDEVENTO);
	}
	
	public void setIDEVENTO(IDVariant NewValue) {
		ChangePropDirect(EVEDISCHEITE_IDEVENTO, NewValue, false);
	}
	public IDVariant getIDATTIVITA() {
		return  GetPropDirect(EVEDISCHEITE_IDATTIVITA);
	}
	
	public void setIDATTIVITA(IDVariant NewValue) {
		ChangePropDirect(EVEDISCHEITE_IDATTIVITA, NewValue, false);
	}
	public IDVariant getNRORIGA() {
		return  GetPropDirect(EVEDISCHEITE_NRORIGA);
	}
	
	public void setNRORIGA(IDVariant NewValue) {
		ChangePropDirect(EVEDISCHEITE_NRORIGA, NewValue, false);
	}
	public IDVariant getRIFERIMENTI() {
		return  GetPropDirect(EVEDISCHEITE_RIFERIMENTI);
	}
	
	public void setRIFERIMENTI(IDVariant NewValue) {
		ChangePropDirect(EVEDISCHEITE_RIFERIMENTI, NewValue, false);
	}
	public IDVariant getDESCRDOMANDA() {
		return  GetPropDirect(EVEDISCHEITE_DESCRDOMANDA);
	}
	
	public void setDESCRDOMANDA(IDVariant NewValue) {
		ChangePropDirect(EVEDISCHEITE_DESCRDOMANDA, NewValue, false);
	}
	public IDVariant getIDEVARESUTYP() {
		return  GetPropDirect(EVEDISCHEITE_IDEVARESUTYP);
	}
	
	public void setIDEVARESUTYP(IDVariant NewValue) {
		ChangePropDirect(EVEDISCHEITE_IDEVARESUTYP, NewValue, false);
	}
	public IDVariant getNOTE() {
		return  GetPropDirect(EVEDISCHEITE_NOTE);
	}
	
	public void setNOTE(IDVariant NewValue) {
		ChangePropDirect(EVEDISCHEITE_NOTE, NewValue, false);
	}
	public IDVariant getIDEVENTCHILD() {
		return  GetPropDirect(EVEDISCHEITE_IDEVENTCHILD);
	}
	
	public void setIDEVENTCHILD(IDVariant NewValue) {
		ChangePropDirect(EVEDISCHEITE_IDEVENTCHILD, NewValue, false);
	}
	public IDVariant getIDCESPITE() {
		return  GetPropDirect(EVEDISCHEITE_IDCESPITE);
	}
	
	public void setIDCESPITE(IDVariant NewValue) {
		ChangePropDirect(EVEDISCHEITE_IDCESPITE, NewValue, false);
	}
	public IDVariant getIDTESTATAOP() {
		return  GetPropDirect(EVEDISCHEITE_IDTESTATAOP);
	}
	
	public void setIDTESTATAOP(IDVariant NewValue) {
		ChangePropDirect(EVEDISCHEITE_IDTESTATAOP, NewValue, false);
	}
	public IDVariant getIDMANRESUTYP() {
		return  GetPropDirect(EVEDISCHEITE_IDMANRESUTYP);
	}
	
	public void setIDMANRESUTYP(IDVariant NewValue) {
		ChangePropDirect(EVEDISCHEITE_IDMANRESUTYP, NewValue, false);
	}
	public IDVariant getMANDATORY() {
		return  GetPropDirect(EVEDISCHEITE_MANDATORY);
	}
	
	public void setMANDATORY(IDVariant NewValue) {
		ChangePropDirect(EVEDISCHEITE_MANDATORY, NewValue, false);
	}
	public IDVariant getIDCDATAFLD() {
		return  GetPropDirect(EVEDISCHEITE_IDCDATAFLD);
	}
	
	public void setIDCDATAFLD(IDVariant NewValue) {
		ChangePropDirect(EVEDISCHEITE_IDCDATAFLD, NewValue, false);
	}


	
	
	
	//IMDbObj
	public static void ImdbInit(IMDBObj IMDB) {
	}
		
	/**
	 * Leaves frame, memory database and property storage unset until SetMainFrm is called.
	 */
	public EventoDisposizioneChecklistItem() {
	}
		
	public EventoDisposizioneChecklistItem(MyWebEntryPoint w, IMDBObj imdb) {
		// A null frame skips binding entirely, so the object has no property storage until
		// SetMainFrm is called later.
		if (w!=null) {
			SetMainFrm(w,imdb);
		};
	}

	public void SetMainFrm(Object mainfrm, Object imdb) {
		// The memory database counts as changed when one is passed and either none is held yet or
		// the new one is larger; e.g. with a held DBSize of 3, a new one of size 5 rebinds, while
		// one of size 3 or a null imdb does not.
		boolean IMDBChanged = (imdb!=null) && ((IMDB==null) || (((IMDBObj) imdb).DBSize()> IMDB.DBSize()));
		// Binding happens only on the first call or for a larger memory database; any other call
		// does nothing at all, including not calling super.
		if ((MainFrm==null) || IMDBChanged) {
			// The frame is taken only on the first binding; a later call with a different frame
			// keeps the original one.
			if (MainFrm==null) {
				MainFrm = (MyWebEntryPoint) mainfrm;
			}
			IMDB = (IMDBObj) imdb;
			// Storage is allocated and initialised only once, so rebinding to a larger memory
			// database keeps the current property values.
			if (aVars==null) {
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}			
			DOMDObj MD = GetMD();
			// Every collection declared in the metadata is pointed at the same frame and memory
			// database, so documents they hold share this object's context.
			for (int i=1;i<=MD.GetNumColl();i++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// The base class is bound last, after this class's storage and collections exist.
			super.SetMainFrm(mainfrm, imdb);

		};

	}

	public Object GetMainFrm(){
		return MainFrm;
	}

	public IDDocHelper GetDocHelper() {
		// These accessors return null, and RefreshUI does nothing, instead of failing when no
		// frame is bound.
		return  (MainFrm!=null) ? MainFrm.DocHelper : null;
	}

	public Object GetIMDB() {
		return IMDB;
	}

	public void RefreshUI() {
		if (MainFrm!=null) {
			MainFrm.set_RefreshUI(true);
		};
	}

	public LinkedList GetModifiedList() {
		return  (MainFrm!=null) ? MainFrm.DOModifiedList : null;
	}
	
	public HashMap GetSchemaCache() {
		return (MainFrm!=null) ? MainFrm.SchemaCache : null;
	}

	public IDConnection GetDBObj(boolean Open) {
		try {
			// Open chooses DBO() over GetDB() on the frame's database object; any exception,
			// including the one raised when no frame is bound, falls back to the inherited
			// connection.
			return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
		} catch (Exception e) {
			return super.GetDBObj(Open);
		}
	}

	/**
	 * Metadata shared by every instance; built on first request and reused afterwards.
	 */
	private static DOMDObj MDOEventoDisposizioneChecklistItem;

	/**
	 * Synchronized so concurrent first calls build the metadata only once; later calls return the
	 * cached object without running the setup below again.
	 */
	public static synchronized DOMDObj GetDOMD_EventoDisposizioneChecklistItem() {
		if (MDOEventoDisposizioneChecklistItem!=null) return MDOEventoDisposizioneChecklistItem;

		MDOEventoDisposizioneChecklistItem = new DOMDObj();
		MDOEventoDisposizioneChecklistItem.ObjTag = "EventoDisposizioneChecklistItem";
		MDOEventoDisposizioneChecklistItem.ObjGUID = "EB41288A-CD86-446F-B951-A6AA517577E5";
		MDOEventoDisposizioneChecklistItem.UIName = "Evento Disposizione Checklist Item";
		MDOEventoDisposizioneChecklistItem.Services = 0;
		MDOEventoDisposizioneChecklistItem.BaseProps = 0;
		MDOEventoDisposizioneChecklistItem.BaseOtherProps = 0;
		MDOEventoDisposizioneChecklistItem.BaseColls = 0;
				try {
		MDOEventoDisposizioneChecklistItem.BaseMD = MyMDOInit.GetMetaData("ChecklistItem");
				} catch (Exception e) {
		
				}
		// Table EVA_DOMANDE_EVENTO is the same one named in GetMasterQuery's from clause.
		MDOEventoDisposizioneChecklistItem.DBCode = "EVA_DOMANDE_EVENTO";
		MDOEventoDisposizioneChecklistItem.DBSchema = "QassenzeUnitTests..";
		MDOEventoDisposizioneChecklistItem.SequenceCode = "EVA_DOMANDE_EVENTO_$F";
		MDOEventoDisposizioneChecklistItem.DBType = 256;
		// Each AddQuery registers a single-row existence check: this one covers the primary key on
		// ID_DOMANDA, and the ones after it check the referenced tables, the last argument being 1
		// here and 3 for those.
		MDOEventoDisposizioneChecklistItem.AddQuery("1002464C-4E6D-4EA8-AC32-48F5A293DC3C", "EventoDomande_PK", "select 1 from EVA_DOMANDE_EVENTO where ID_DOMANDA=~~IDDOMANDA~~", "~~!IDDOMANDA~~=~~IDDOMANDA~~", 1);
		MDOEventoDisposizioneChecklistItem.AddQuery("BFAE9FBB-2940-4041-8E85-3CA71E926EDC", "EventoDomande_FK_EVA_DOMANDE_EVENTO_CDATA_FIELDS", "select 1 from CDATA_FIELDS where ID_CDATA_FLD=~~IDCDATAFLD~~", "Main Module Cdata Field Info\u00A7~~!IDCDATAFLD~~=~~IDCDATAFLD~~", 3);
		MDOEventoDisposizioneChecklistItem.AddQuery("B757623E-7520-49D8-AFFE-42A8C0664022", "EventoDomande_FK_EVA_DOMANDE_EVENTO_CES_ANAGRAFICA", "select 1 from CES_ANAGRAFICA where ID_CESPITE=~~IDCESPITE~~", "Cespite\u00A7~~!IDCESPITE~~=~~IDCESPITE~~", 3);
		// The ~~...~~ placeholders use each property's Name as set below, not its ObjTag, e.g.
		// IDMANRESULTSTYPE for property 12 and IDEVARESULTSTYPE for property 7, so renaming a Name
		// means editing these texts too.
		MDOEventoDisposizioneChecklistItem.AddQuery("FBFAA0B3-2025-4DC6-902C-383172FF4AA6", "EventoDomande_FK_EVA_DOMANDE_EVENTO_MAN_RESULTS_TYPE", "select 1 from MAN_RESULTS_TYPE where ID_MAN_RESULTS_TYPE=~~IDMANRESULTSTYPE~~", "MAN RESULTS TYPE\u00A7~~!IDMANRESULTSTYPE~~=~~IDMANRESULTSTYPE~~", 3);
		MDOEventoDisposizioneChecklistItem.AddQuery("7834BE45-E2D7-472F-B5B1-542025E3DCFD", "EventoDomande_FK_EVA_DOMANDE_EVENTO_MAN_TESTATA_OPERAZIONI", "select 1 from MAN_TESTATA_OPERAZIONI where ID_TESTATA_OP=~~IDTESTATAOP~~", "Intervento\u00A7~~!IDTESTATAOP~~=~~IDTESTATAOP~~", 3);
		MDOEventoDisposizioneChecklistItem.AddQuery("BFDF4DBA-1F91-4C6B-988B-71C9CABCE667", "EventoDomande_FK_EVA_DOMANDE_EVENTO01", "select 1 from EVA_TESTATA_EVENTO where ID_EVENTO=~~IDEVENTO~~", "Evento\u00A7~~!IDEVENTO~~=~~IDEVENTO~~", 3);
		MDOEventoDisposizioneChecklistItem.AddQuery("CE4C2622-6FA3-49FA-89D5-53FE4257D6DF", "EventoDomande_FK_EVA_DOMANDE_EVENTO02", "select 1 from EVA_ATTIVITA where ID_ATTIVITA=~~IDATTIVITA~~", "Disposizione\u00A7~~!IDATTIVITA~~=~~IDATTIVITA~~", 3);
		MDOEventoDisposizioneChecklistItem.AddQuery("2321C01B-8CB8-436B-BD03-4DE997581B5C", "EventoDomande_FK_EVA_DOMANDE_EVENTO03", "select 1 from EVA_RESULTS_TYPE where ID_EVA_RESULTS_TYPE=~~IDEVARESULTSTYPE~~", "EVA RESULTS TYPE\u00A7~~!IDEVARESULTSTYPE~~=~~IDEVARESULTSTYPE~~", 3);
		// Fourteen column properties, matching MAX_VARS and the index constants, with no extra
		// non-column properties.
		MDOEventoDisposizioneChecklistItem.SetNumProp(14);
		MDOEventoDisposizioneChecklistItem.SetNumOtherProp(0);

		//Declare Properties
		DOMDProp MDP;
		// Reused for every property that links to another document type.
		DOMDLinkedDoc DOC;

		// Each block creates one property descriptor, registers it at its index and then sets its
		// tag, UI name, data type, length and column; PK, FK, Nullable and HasDefault appear only
		// on the properties that set them.
		MDP = new DOMDProp();
		MDOEventoDisposizioneChecklistItem.SetProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "IDDOMANDA";
		MDP.Name = "IDDOMANDA";
		MDP.UIName = "ID DOMANDA";
		MDP.GUID = "21579E2F-E977-426F-861F-01FD57A9892A";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_DOMANDA";
		// ID_DOMANDA is the only primary key column and cannot be null; OnInit puts -1 in it until
		// BeforeSave draws a real value.
		MDP.PK = true;
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOEventoDisposizioneChecklistItem.SetProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "IDEVENTO";
		MDP.Name = "IDEVENTO";
		MDP.UIName = "ID EVENTO";
		MDP.GUID = "827752D0-620E-406A-B56C-AD6065F63937";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// Links IDEVENTO to the CollegamentoEvento document: pair slot 0 maps that document's
		// event id index to this property's index, under the same foreign key name as the matching
		// AddQuery.
		DOC = new DOMDLinkedDoc("CollegamentoEvento", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_DOMANDE_EVENTO01");
		DOC.SetLinkedProp(0, CollegamentoEvento.COLLEGEVENTO_IDEVENTO, EVEDISCHEITE_IDEVENTO);
		MDP.DBCode = "ID_EVENTO";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOEventoDisposizioneChecklistItem.SetProp(3, MDP);
		MDP.Index = 3;
		MDP.ObjTag = "IDATTIVITA";
		MDP.Name = "IDATTIVITA";
		MDP.UIName = "ID ATTIVITA";
		MDP.GUID = "AAA200DE-78FA-4DB3-B0AB-332765CD5A77";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// Same linkage pattern for IDATTIVITA and the Disposizione document; createInstance copies
		// this value from a Disposizione owner.
		DOC = new DOMDLinkedDoc("Disposizione", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_DOMANDE_EVENTO02");
		DOC.SetLinkedProp(0, Disposizione.DISPOSIZIONE_IDATTIVITA, EVEDISCHEITE_IDATTIVITA);
		MDP.DBCode = "ID_ATTIVITA";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOEventoDisposizioneChecklistItem.SetProp(4, MDP);
		MDP.Index = 4;
		MDP.ObjTag = "NRORIGA";
		MDP.Name = "NRORIGA";
		MDP.UIName = "NRO RIGA";
		MDP.GUID = "AA43FA61-DD6C-485A-B7DC-F68C0D176D4C";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "NRO_RIGA";
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOEventoDisposizioneChecklistItem.SetProp(5, MDP);
		MDP.Index = 5;
		MDP.ObjTag = "RIFERIMENTI";
		MDP.Name = "RIFERIMENTI";
		MDP.UIName = "RIFERIMENTI";
		MDP.GUID = "1DBF3ED9-B4E2-49CE-9B70-9EEBF394FFBC";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 256;
		MDP.vScale = 0;
		MDP.DBCode = "RIFERIMENTI";

		MDP = new DOMDProp();
		MDOEventoDisposizioneChecklistItem.SetProp(6, MDP);
		MDP.Index = 6;
		MDP.ObjTag = "DESCRDOMANDA";
		MDP.Name = "DESCRDOMANDA";
		MDP.UIName = "DESCR DOMANDA";
		MDP.GUID = "5EA6E368-BC23-4F47-9551-1E9AEB194FCB";
		MDP.Visible = true;
		MDP.DataType = 9;
		MDP.MaxLength = 1073741823;
		MDP.vScale = 0;
		MDP.DBCode = "DESCR_DOMANDA";
		// The description is declared non-nullable here and is also checked for emptiness in
		// OnValidate.
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDOEventoDisposizioneChecklistItem.SetProp(7, MDP);
		MDP.Index = 7;
		MDP.ObjTag = "IDEVARESUTYP";
		// Name differs from ObjTag for this property, and the query placeholders above follow the
		// Name.
		MDP.Name = "IDEVARESULTSTYPE";
		MDP.UIName = "ID EVA RESULTS TYPE";
		MDP.GUID = "EF19D6E3-8AFB-4643-BC91-19E36E8E88CE";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("EVARESULTSTYPE", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_DOMANDE_EVENTO03");
		DOC.SetLinkedProp(0, EVARESULTSTYPE.EVARESULTYPE_IDEVARESUTYP, EVEDISCHEITE_IDEVARESUTYP);
		MDP.DBCode = "ID_EVA_RESULTS_TYPE";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOEventoDisposizioneChecklistItem.SetProp(8, MDP);
		MDP.Index = 8;
		MDP.ObjTag = "NOTE";
		MDP.Name = "NOTE";
		MDP.UIName = "NOTE";
		MDP.GUID = "AE393F97-35E8-4594-8287-107D983EAAFA";
		MDP.Visible = true;
		MDP.DataType = 9;
		MDP.MaxLength = 1073741823;
		MDP.vScale = 0;
		MDP.DBCode = "NOTE";

		MDP = new DOMDProp();
		MDOEventoDisposizioneChecklistItem.SetProp(9, MDP);
		MDP.Index = 9;
		MDP.ObjTag = "IDEVENTCHILD";
		MDP.Name = "IDEVENTOCHILD";
		MDP.UIName = "ID EVENTO CHILD";
		MDP.GUID = "1C1F750A-3282-4138-8895-780514341F41";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// The child event id is a plain column with no linked document and no existence check.
		MDP.DBCode = "ID_EVENTO_CHILD";

		MDP = new DOMDProp();
		MDOEventoDisposizioneChecklistItem.SetProp(10, MDP);
		MDP.Index = 10;
		MDP.ObjTag = "IDCESPITE";
		MDP.Name = "IDCESPITE";
		MDP.UIName = "ID CESPITE";
		MDP.GUID = "C25FC885-1ABA-4502-9693-0B6ADE031B92";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("AltreAnagrafiche", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_DOMANDE_EVENTO_CES_ANAGRAFICA");
		DOC.SetLinkedProp(0, AltreAnagrafiche.ALTREANAGRAF_ID, EVEDISCHEITE_IDCESPITE);
		MDP.DBCode = "ID_CESPITE";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOEventoDisposizioneChecklistItem.SetProp(11, MDP);
		MDP.Index = 11;
		MDP.ObjTag = "IDTESTATAOP";
		MDP.Name = "IDTESTATAOP";
		MDP.UIName = "ID TESTATA OP";
		MDP.GUID = "96BCF71B-B26D-4759-81FB-CCFC7057243D";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("Intervento", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_DOMANDE_EVENTO_MAN_TESTATA_OPERAZIONI");
		DOC.SetLinkedProp(0, Intervento.INTERVENTO_IDTESTATAOP, EVEDISCHEITE_IDTESTATAOP);
		MDP.DBCode = "ID_TESTATA_OP";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOEventoDisposizioneChecklistItem.SetProp(12, MDP);
		MDP.Index = 12;
		MDP.ObjTag = "IDMANRESUTYP";
		MDP.Name = "IDMANRESULTSTYPE";
		MDP.UIName = "ID MAN RESULTS TYPE";
		MDP.GUID = "8D76B0E6-4950-4D81-83A3-B4CAF0C5728A";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_MAN_RESULTS_TYPE";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDOEventoDisposizioneChecklistItem.SetProp(13, MDP);
		MDP.Index = 13;
		MDP.ObjTag = "MANDATORY";
		MDP.Name = "MANDATORY";
		MDP.UIName = "MANDATORY";
		MDP.GUID = "70E1D532-46C9-4453-9579-78C5A9BA52A6";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "MANDATORY";
		MDP.Nullable = false;
		// HasDefault pairs with InitDefaults and OnInit, both of which set MANDATORY to N.
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDOEventoDisposizioneChecklistItem.SetProp(14, MDP);
		MDP.Index = 14;
		MDP.ObjTag = "IDCDATAFLD";
		MDP.Name = "IDCDATAFLD";
		MDP.UIName = "ID CDATA FLD";
		MDP.GUID = "9F53D661-8105-4F62-A898-14EA4A97F044";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("MainModuleDatoPersonalizzatoInfo", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_DOMANDE_EVENTO_CDATA_FIELDS");
		DOC.SetLinkedProp(0, MainModuleDatoPersonalizzatoInfo.MAIMODDAPEIN_IDCDATAFLD, EVEDISCHEITE_IDCDATAFLD);
		MDP.DBCode = "ID_CDATA_FLD";
		MDP.FK = true;

		//Declare Collections
		MDOEventoDisposizioneChecklistItem.SetNumColl(0);
		// No collections are declared for this document.
		return MDOEventoDisposizioneChecklistItem;
	}

	public DOMDObj GetMD() {
		// Returns the shared static metadata after IOTConnector initialises it against the current
		// frame, which may still be null.
		DOMDObj md = GetDOMD_EventoDisposizioneChecklistItem();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	public DOMDObj GetMD(String ClassName) {
		try {
			// Looks up another class's metadata by name; errors are printed to stderr and returned
			// as null.
			return MyMDOInit.GetMetaData(ClassName);
		} catch (Exception e) {
			System.err.println("[EventoDisposizioneChecklistItem.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}

	public IDDocument CreateDocument(String ClassName) {
		try {
			// Tries the local factory first and, if that yields null and a frame is bound, the
			// frame's factory; the result is bound to this object's frame and memory database, and
			// any exception is printed and yields null.
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d==null) {
				if (MainFrm != null)
					d = MainFrm.CreateDocument(ClassName);
			}
			d.SetMainFrm(MainFrm,IMDB);
			return d;
		} catch (Exception e) {
			System.err.println("[EventoDisposizioneChecklistItem.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}

	public void InitDefaults() {
		// MANDATORY defaults to N before the inherited defaults are applied.
		setMANDATORY(new IDVariant("N"));
		super.InitDefaults();
	}

	public void Init() throws Exception {
		// Defaults are applied before MDOInit.Init, so any value set during that initialisation
		// overrides them.
		InitDefaults();
		MDOInit.Init(this);
	}


	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		// Routes indices 1 to 14 to their setters; any other index goes to ChecklistItem.
		if (Idx == EVEDISCHEITE_IDDOMANDA) {setIDDOMANDA(NewValue);
		}else if (Idx == EVEDISCHEITE_IDEVENTO) {setIDEVENTO(NewValue);
		}else if (Idx == EVEDISCHEITE_IDATTIVITA) {setIDATTIVITA(NewValue);
		}else if (Idx == EVEDISCHEITE_NRORIGA) {setNRORIGA(NewValue);
		}else if (Idx == EVEDISCHEITE_RIFERIMENTI) {setRIFERIMENTI(NewValue);
		}else if (Idx == EVEDISCHEITE_DESCRDOMANDA) {setDESCRDOMANDA(NewValue);
		}else if (Idx == EVEDISCHEITE_IDEVARESUTYP) {setIDEVARESUTYP(NewValue);
		}else if (Idx == EVEDISCHEITE_NOTE) {setNOTE(NewValue);
		}else if (Idx == EVEDISCHEITE_IDEVENTCHILD) {setIDEVENTCHILD(NewValue);
		}else if (Idx == EVEDISCHEITE_IDCESPITE) {setIDCESPITE(NewValue);
		}else if (Idx == EVEDISCHEITE_IDTESTATAOP) {setIDTESTATAOP(NewValue);
		}else if (Idx == EVEDISCHEITE_IDMANRESUTYP) {setIDMANRESUTYP(NewValue);
		}else if (Idx == EVEDISCHEITE_MANDATORY) {setMANDATORY(NewValue);
		}else if (Idx == EVEDISCHEITE_IDCDATAFLD) {setIDCDATAFLD(NewValue);
		}else super.SetPropByIndex(Idx, NewValue);
	}

	/**
	 * This class has no other properties or collections of its own, so these three methods pass
	 * straight to the base class.
	 */
	public Object GetOtherPropByIndex(int Idx) {
		return super.GetOtherPropByIndex(Idx);
	}

	public void SetOtherPropByIndex(int Idx, Object NewValue) {
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	public IDCollection GetCollByIndex(int Idx) {
		return super.GetCollByIndex(Idx);
	}



	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
		// Fills six slots: the select list in 0, the from clause in 1, the where clause in 2 and
		// empty strings in 3 to 5.
		StringBuffer SQL = new StringBuffer();
		SQL.append("select ");
		// Columns are positional: the n-th selected column binds to the n-th index added to
		// ColAssignment below, e.g. the fourth, NRO_RIGA as NRORIGEVDORE, goes to
		// EVEDISCHEITE_NRORIGA, which is 4.
		SQL.append("  A.ID_DOMANDA as IDDOMEVEDORE, ");
		SQL.append("  A.ID_EVENTO as IDEVENDOMREC, ");
		SQL.append("  A.ID_ATTIVITA as IDATTEVEDORE, ");
		SQL.append("  A.NRO_RIGA as NRORIGEVDORE, ");
		SQL.append("  A.RIFERIMENTI as RIFEVEDOMREC, ");
		SQL.append("  A.DESCR_DOMANDA as DESDOMEVDORE, ");
		SQL.append("  A.ID_EVA_RESULTS_TYPE as IDEVRETYEVDR, ");
		SQL.append("  A.NOTE as NOTEVEDOMREC, ");
		SQL.append("  A.ID_EVENTO_CHILD as IDEVECHIDORE, ");
		SQL.append("  A.ID_CESPITE as IDCESEVEDORE, ");
		SQL.append("  A.ID_TESTATA_OP as IDTEOPEVDORE, ");
		SQL.append("  A.ID_MAN_RESULTS_TYPE as IDMARETYEVDR, ");
		SQL.append("  A.MANDATORY as MANEVEDOMREC, ");
		SQL.append("  A.ID_CDATA_FLD as IDCDFLEVDORE ");
		SqlText[0] = SQL.toString();
		SQL = new StringBuffer();
		SQL.append("from ");
		SQL.append("  EVA_DOMANDE_EVENTO A ");
		SqlText[1] = SQL.toString();
		SQL = new StringBuffer();
		// Rows whose ID_ATTIVITA is null are excluded from loading.
		SQL.append("where ((NOT ((A.ID_ATTIVITA IS NULL)))) ");
		SqlText[2] = SQL.toString();
		SQL = new StringBuffer();
		SqlText[3] = SQL.toString();
		SQL = new StringBuffer();
		SqlText[4] = SQL.toString();
		SQL = new StringBuffer();
		SqlText[5] = SQL.toString();
		
		// The alias A is handed back to the caller, the same alias that qualifies the columns
		// returned by GetDBExpr.
		MasterTableAlias.set(new IDVariant("A"));
		// This order must follow the select list exactly; adding a column means adding its index
		// at the same position.
		ColAssignment.add(new Integer(EVEDISCHEITE_IDDOMANDA));
		ColAssignment.add(new Integer(EVEDISCHEITE_IDEVENTO));
		ColAssignment.add(new Integer(EVEDISCHEITE_IDATTIVITA));
		ColAssignment.add(new Integer(EVEDISCHEITE_NRORIGA));
		ColAssignment.add(new Integer(EVEDISCHEITE_RIFERIMENTI));
		ColAssignment.add(new Integer(EVEDISCHEITE_DESCRDOMANDA));
		ColAssignment.add(new Integer(EVEDISCHEITE_IDEVARESUTYP));
		ColAssignment.add(new Integer(EVEDISCHEITE_NOTE));
		ColAssignment.add(new Integer(EVEDISCHEITE_IDEVENTCHILD));
		ColAssignment.add(new Integer(EVEDISCHEITE_IDCESPITE));
		ColAssignment.add(new Integer(EVEDISCHEITE_IDTESTATAOP));
		ColAssignment.add(new Integer(EVEDISCHEITE_IDMANRESUTYP));
		ColAssignment.add(new Integer(EVEDISCHEITE_MANDATORY));
		ColAssignment.add(new Integer(EVEDISCHEITE_IDCDATAFLD));
	}

	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
		String[] SqlText = new String[6];
		if (SqlText[0]==null) { super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc); return; }
		StringBuffer SQL = new StringBuffer();
		for (int i=0; i<6; i++) {
			if (SqlText[i]!=null) {
				SQL.append(SqlText[i]);
				if (i==2)
				{
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if (AddWC.stringValue().length()>0) {
						if (SqlText[i].length()==0) {
							SQL.append(" where ");
						} else {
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
		// Delegates to MDOInit, passing the reason and error flag through unchanged.
		MDOInit.InternalValidate(this, Reason, bError);
	}

	public String GetDBExpr(int PropIdx) {
		// Maps a property index to its alias-qualified column, matching the select list; any
		// unknown index gives an empty string instead of deferring to the base class.
		if (PropIdx==EVEDISCHEITE_IDDOMANDA) return "A.ID_DOMANDA";
		else if (PropIdx==EVEDISCHEITE_IDEVENTO) return "A.ID_EVENTO";
		else if (PropIdx==EVEDISCHEITE_IDATTIVITA) return "A.ID_ATTIVITA";
		else if (PropIdx==EVEDISCHEITE_NRORIGA) return "A.NRO_RIGA";
		else if (PropIdx==EVEDISCHEITE_RIFERIMENTI) return "A.RIFERIMENTI";
		else if (PropIdx==EVEDISCHEITE_DESCRDOMANDA) return "A.DESCR_DOMANDA";
		else if (PropIdx==EVEDISCHEITE_IDEVARESUTYP) return "A.ID_EVA_RESULTS_TYPE";
		else if (PropIdx==EVEDISCHEITE_NOTE) return "A.NOTE";
		else if (PropIdx==EVEDISCHEITE_IDEVENTCHILD) return "A.ID_EVENTO_CHILD";
		else if (PropIdx==EVEDISCHEITE_IDCESPITE) return "A.ID_CESPITE";
		else if (PropIdx==EVEDISCHEITE_IDTESTATAOP) return "A.ID_TESTATA_OP";
		else if (PropIdx==EVEDISCHEITE_IDMANRESUTYP) return "A.ID_MAN_RESULTS_TYPE";
		else if (PropIdx==EVEDISCHEITE_MANDATORY) return "A.MANDATORY";
		else if (PropIdx==EVEDISCHEITE_IDCDATAFLD) return "A.ID_CDATA_FLD";
		return "";
	}

				//Static Class Factory methods
	public static EventoDisposizioneChecklistItem CreateEventoDisposizioneChecklistItem() {
		// The shorter overloads pass null for the missing arguments to the three-argument version.
		return CreateEventoDisposizioneChecklistItem(null, null);
	}
	
	public static EventoDisposizioneChecklistItem CreateEventoDisposizioneChecklistItem(Object mainfrm, Object imdb) {
		return CreateEventoDisposizioneChecklistItem(mainfrm, imdb, null);
	}
	
	public static EventoDisposizioneChecklistItem CreateEventoDisposizioneChecklistItem(Object mainfrm, Object imdb, Object mainfrmCF) {
		EventoDisposizioneChecklistItem newobj = null;
		// Without a registered class name the object is constructed directly; with one, creation
		// goes through the application so a substitute class of that name is built.
		if (ClassName == null) {
			newobj = new EventoDisposizioneChecklistItem((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
		} else {
			// mainfrmCF is used only when mainfrm is null; with neither, no object is created and
			// null is returned.
			if (mainfrm == null) mainfrm = mainfrmCF;
			if (mainfrm!=null) {
				IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
				// A name without a dot is created by the application itself; a dotted name is
				// split at its last dot, e.g. Comp.Item gives component namespace Comp and
				// document name Item.
				if (ClassName.lastIndexOf('.')==-1) {
					newobj = (EventoDisposizioneChecklistItem)app.CreateDocument(ClassName);
				} else {
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp!=null) {
						newobj = (EventoDisposizioneChecklistItem)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					} else {
						// An unknown component is logged with the class name as a parameter, and
						// null is returned.
						app.getDTTObj().AddMsg(1,"",191,"CreateEventoDisposizioneChecklistItem","Can't find component " + CompNameSpace + " while handling EventoDisposizioneChecklistItem class factory");					
						app.getDTTObj().AddParameter("","","ClassName",ClassName);
					}
				}
			}
		}
		return newobj;
	}

	public static synchronized void SetClassName(String cn) {
		// Synchronized setter for the shared factory name; it affects every later factory call.
		ClassName = cn;
	}

	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		// Writes to the shared metadata, so the concept applies to every instance; locking on the
		// property descriptor serialises concurrent writes to it.
		DOMDObj MD = GetDOMD_EventoDisposizioneChecklistItem();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR) {
			MPR.Concept = Concept.stringValue();
		};
	}


	public WebForm Show(int OpenAs){
		DOMDObj MD = GetMD();
		// OnShow may replace the form name taken from metadata; an empty name means no form is
		// opened and null is returned.
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		if (ClassName.stringValue().length()>0) {
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
		}
		return null;
	};
	
	
	public static boolean IsMyInstance(Object obj) {
		// True for this class and for any subclass.
		return obj instanceof EventoDisposizioneChecklistItem;
	}
	
	public static String GetClassName(boolean FullName) {
		// When Glb.ClassWithPackage is true, the package prefix is stripped, e.g.
		// "ValleRio.EventoDisposizioneChecklistItem" becomes "EventoDisposizioneChecklistItem".
		return FullName ? EventoDisposizioneChecklistItem.class.getName() :
			(Glb.ClassWithPackage(EventoDisposizioneChecklistItem.class) ? EventoDisposizioneChecklistItem.class.getName().substring(EventoDisposizioneChecklistItem.class.getPackage().getName().length() + 1) : EventoDisposizioneChecklistItem.class.getName());
	}

	//Eventi
		public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
		super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
	}

	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
		super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
	}



	/**
	 * createInstance
	 */
	public static EventoDisposizioneChecklistItem createInstance(Disposizione owner, IDVariant itemCollectionCount, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer url= new StringBuffer();
	
			int TransCount = 0;
			int ReturnStatus = 0;
			try
			{
				TransCount = 0;
				EventoDisposizioneChecklistItem v_EDCI = null;
				// Init runs before the owner's values are copied, so defaults cannot overwrite
				// them; NRORIGA becomes the collection count plus one, e.g. 3 existing items give
				// row 4, and activity and event ids come from the owner.
				v_EDCI = new EventoDisposizioneChecklistItem(MainFrm, IMDB);
				v_EDCI.Init();
				v_EDCI.setIDATTIVITA(owner.getIDATTIVITA());
				v_EDCI.setNRORIGA(IDL.Add(itemCollectionCount, new IDVariant(1L)));
				v_EDCI.setIDEVENTO(owner.getIDEVENTO());
				return v_EDCI;
			}
			catch (Exception _e)
			{
				// Any failure is reported through the frame's error object and yields null instead
				// of an item.
				MainFrm.ErrObj.ProcError("EventoDisposizioneChecklistItem", "createInstance", _e);
				return null;
			}
		
	}//fine createInstance


	/**
	 * getter per la variabile costante EVEDISCHEITE_NRORIGA
	 */
	public IDVariant IndexOfNroRiga()
	{
		StringBuffer url= new StringBuffer();
	
			int TransCount = 0;
			int ReturnStatus = 0;
			try
			{
				TransCount = 0;
				IDVariant v_INDEOFNRORIG = null;
				// Wraps the index constant 4 so callers can address the row number property by
				// index.
				v_INDEOFNRORIG = new IDVariant(EVEDISCHEITE_NRORIGA);
				return v_INDEOFNRORIG;
			}
			catch (Exception _e)
			{
				MainFrm.ErrObj.ProcError("EventoDisposizioneChecklistItem", "IndexOfNroRiga", _e);
				return new IDVariant();
			}
		
	}//fine IndexOfNroRiga

	/**
	 * Inizializza l'istanza
	 */
	public void OnInit()
	{
		StringBuffer url= new StringBuffer();
	
			int TransCount = 0;
			int ReturnStatus = 0;
			try
			{
				TransCount = 0;
				this.setIDDOMANDA(new IDVariant(-1L)); // -1: l'id viene assegnato dalla sequence in BeforeSave
				
				// default MANDATORY a 'N', così le domande non risultano obbligatorie se non impostato
				this.setMANDATORY(new IDVariant("N"));
			}
			catch (Exception _e)
			{
				// Errors are reported rather than thrown, so initialisation continues with
				// whatever values were already set.
				MainFrm.ErrObj.ProcError("EventoDisposizioneChecklistItem", "OnInit", _e);
			}
		
	}//fine OnInit


	public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase)
	{
		StringBuffer url= new StringBuffer();
	
			int TransCount = 0;
			int ReturnStatus = 0;
			try
			{
				TransCount = 0;
				// Only new rows still holding the -1 placeholder draw an id; an existing row or a
				// caller-supplied id keeps its value, so repeated saves use no extra sequence
				// values.
				if ( (Inserted()) && getIDDOMANDA().equals(new IDVariant(-1L), true) )
				{
					this.setIDDOMANDA(Sequence.getNextSequence(new IDVariant("EVAN_ID_DOMANDA_EVENTO"), new IDVariant(-1L), MainFrm, IMDB));
				}
			}
			catch (Exception _e)
			{
				// Unlike the other handlers, a failure here is rethrown wrapped with the handler
				// name, so the save itself fails.
				throw new RuntimeException("BeforeSave - "+_e.getMessage(), _e);
			}
		
	}//fine BeforeSave

	/**
	 * Verify content of mandatory property in this object 
	 */
	public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip)
	{
		StringBuffer url= new StringBuffer();
	
			int TransCount = 0;
			int ReturnStatus = 0;
			try
			{
				TransCount = 0;
				// Deleted rows are not validated.
				if ( Deleted() == false )
				{
					// An empty description flags the DESCRDOMANDA property and marks the UI
					// modified; it does not set Error.
					if ( getDESCRDOMANDA().equals(new IDVariant(""), true) )
					{
						this.SetPropError(new IDVariant(EVEDISCHEITE_DESCRDOMANDA).intValue(),
							new IDVariant("La Descrizione non pu\u00f2 essere vuota").stringValue());
						this.SetUIModified();
					}
					
					// Notes are checked only when a result type id above zero is set and that
					// result type exists and requires notes; an id of 0 skips the lookup entirely.
					if(getIDEVARESUTYP().compareTo(new IDVariant(0L), true)>0 ){
						EVARESULTSTYPE v_EVARESULTSTY = null;
						v_EVARESULTSTY = EVARESULTSTYPE.get(getIDEVARESUTYP(), MainFrm, IMDB);
						if(v_EVARESULTSTY!=null && v_EVARESULTSTY.hasMandatoryNotes()){
							if(getNOTE().equals(new IDVariant(""), true)){
								this.SetPropError(new IDVariant(EVEDISCHEITE_NOTE).intValue(),
									new IDVariant("note obbligatorie per l'esito impostato").stringValue());
								// Error is set to -1 only in this missing-notes case.
								Error.set(new IDVariant(-1L));
							}
						}
					}
				}
			}
			catch (Exception _e)
			{
				// Exceptions are reported through the frame's error object instead of propagating
				// to the caller.
				MainFrm.ErrObj.ProcError("EventoDisposizioneChecklistItem", "OnValidate", _e);
			}
		
	}//fine OnValidate


}//fine EventoDisposizioneChecklistItem
