/*
 * Models one cost line of an event as a framework document mapped to the EVA_COSTI table, with
 * twenty indexed properties read and written through GetPropDirect and ChangePropDirect. The
 * property, query and foreign-key metadata is built lazily once into a static DOMDObj that every
 * instance shares, and an instance must be bound to a main frame and in-memory database through
 * SetMainFrm before its database, helper or user lookups work. Lifecycle hooks do the business
 * work: OnInit fills defaults and audit fields, AfterLoad derives IMPORTO and the article display
 * text, OnEndTrans reacts to edits, OnValidate flags required fields, and OnUpdating recomputes
 * the amount. Cost type, article and personnel data are pulled from EVA_TIPI_COSTO and the
 * Articolo, TipiCosto and Personale documents.
 */
package ValleRio;

import com.progamma.IDArray;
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

public class EventiCosto extends IDDocument  {

	/**
	 * Main frame this document is bound to; set once by SetMainFrm and then kept, and dereferenced
	 * without checks by the hooks, the SQL methods and the database accessor.
	 */
	private MyWebEntryPoint MainFrm;

	/**
	 * In-memory database object; SetMainFrm may replace it later with a larger one, unlike
	 * MainFrm.
	 */
	private IMDBObj IMDB;

	/**
	 * Optional name of a subclass or component document that CreateEventiCosto builds instead of
	 * this class; static, so it applies to every later factory call.
	 */
	private static String ClassName = null;

	//Property indexes and Types
	public static int EVENTICOSTO_IDCOSTO = 1;
	/**
	 * Property indexes are 1-based and must match the SetProp slots in GetDOMD_EventiCosto and the
	 * branches of SetPropByIndex.
	 */
	public static int EVENTICOSTO_IDEVENTO = 2;
	public static int EVENTICOSTO_IDTIPOCOSTO = 3;
	public static int EVENTICOSTO_ORE = 4;
	public static int EVENTICOSTO_PREZZO = 5;
	public static int EVENTICOSTO_NOTE = 6;
	public static int EVENTICOSTO_DATARIGA = 7;
	public static int EVENTICOSTO_DESCRRIGA = 8;
	public static int EVENTICOSTO_CODUM = 9;
	public static int EVENTICOSTO_IDARTICOLO = 10;
	public static int EVENTICOSTO_IDTEMPLEVENT = 11;
	public static int EVENTICOSTO_IDPARETEMREM = 12;
	public static int EVENTICOSTO_IDUTENTEINS = 13;
	public static int EVENTICOSTO_IDUTENULTMOD = 14;
	public static int EVENTICOSTO_IDDIPENDENTE = 15;
	public static int EVENTICOSTO_DATAINS = 16;
	public static int EVENTICOSTO_DATAULTIMMOD = 17;
	public static int EVENTICOSTO_DATA = 18;
	public static int EVENTICOSTO_IMPORTO = 19;
	public static int EVENTICOSTO_ARTIDESFORUI = 20;
	/**
	 * Count of properties; SetMainFrm sizes the value array as MAX_VARS plus BASE_VARS, which is
	 * 20 with BASE_VARS at zero.
	 */
	public static int MAX_VARS = 20;

	public static int BASE_VARS = 0;

	//Collection Indexes
	public static int BASE_COLLS = 0;

	/**
	 * Lazily built metadata shared by all instances; SetPropertyConcept changes it in place, so
	 * such changes are seen by every document of this class.
	 */
	private static DOMDObj MDOEventiCosto;

	//Helper routines to manage properties

	public IDVariant getIDCOSTO(){
	// Each accessor pair reads or writes the slot at its index constant; setters pass false as the
	// third argument to ChangePropDirect.
	return GetPropDirect(EVENTICOSTO_IDCOSTO);
	}
	public void setIDCOSTO(IDVariant NewValue){
	ChangePropDirect(EVENTICOSTO_IDCOSTO,NewValue, false);
	}

	public IDVariant getIDEVENTO(){
	return GetPropDirect(EVENTICOSTO_IDEVENTO);
	}
	public void setIDEVENTO(IDVariant NewValue){
	ChangePropDirect(EVENTICOSTO_IDEVENTO,NewValue, false);
	}

	public IDVariant getIDTIPOCOSTO(){
	return GetPropDirect(EVENTICOSTO_IDTIPOCOSTO);
	}
	public void setIDTIPOCOSTO(IDVariant NewValue){
	ChangePropDirect(EVENTICOSTO_IDTIPOCOSTO,NewValue, false);
	}

	public IDVariant getORE(){
	return GetPropDirect(EVENTICOSTO_ORE);
	}
	public void setORE(IDVariant NewValue){
	ChangePropDirect(EVENTICOSTO_ORE,NewValue, false);
	}

	public IDVariant getPREZZO(){
	return GetPropDirect(EVENTICOSTO_PREZZO);
	}
	public void setPREZZO(IDVariant NewValue){
	ChangePropDirect(EVENTICOSTO_PREZZO,NewValue, false);
	}

	public IDVariant getNOTE(){
	return GetPropDirect(EVENTICOSTO_NOTE);
	}
	public void setNOTE(IDVariant NewValue){
	ChangePropDirect(EVENTICOSTO_NOTE,NewValue, false);
	}

	public IDVariant getDATARIGA(){
	return GetPropDirect(EVENTICOSTO_DATARIGA);
	}
	public void setDATARIGA(IDVariant NewValue){
	ChangePropDirect(EVENTICOSTO_DATARIGA,NewValue, false);
	}

	public IDVariant getDESCRRIGA(){
	return GetPropDirect(EVENTICOSTO_DESCRRIGA);
	}
	public void setDESCRRIGA(IDVariant NewValue){
	ChangePropDirect(EVENTICOSTO_DESCRRIGA,NewValue, false);
	}

	public IDVariant getCODUM(){
	return GetPropDirect(EVENTICOSTO_CODUM);
	}
	public void setCODUM(IDVariant NewValue){
	ChangePropDirect(EVENTICOSTO_CODUM,NewValue, false);
	}

	public IDVariant getIDARTICOLO(){
	return GetPropDirect(EVENTICOSTO_IDARTICOLO);
	}
	public void setIDARTICOLO(IDVariant NewValue){
	ChangePropDirect(EVENTICOSTO_IDARTICOLO,NewValue, false);
	}

	public IDVariant getIDTEMPLEVENT(){
	return GetPropDirect(EVENTICOSTO_IDTEMPLEVENT);
	}
	public void setIDTEMPLEVENT(IDVariant NewValue){
	ChangePropDirect(EVENTICOSTO_IDTEMPLEVENT,NewValue, false);
	}

	public IDVariant getIDPARETEMREM(){
	return GetPropDirect(EVENTICOSTO_IDPARETEMREM);
	}
	public void setIDPARETEMREM(IDVariant NewValue){
	ChangePropDirect(EVENTICOSTO_IDPARETEMREM,NewValue, false);
	}

	public IDVariant getIDUTENTEINS(){
	return GetPropDirect(EVENTICOSTO_IDUTENTEINS);
	}
	public void setIDUTENTEINS(IDVariant NewValue){
	ChangePropDirect(EVENTICOSTO_IDUTENTEINS,NewValue, false);
	}

	public IDVariant getIDUTENULTMOD(){
	return GetPropDirect(EVENTICOSTO_IDUTENULTMOD);
	}
	public void setIDUTENULTMOD(IDVariant NewValue){
	ChangePropDirect(EVENTICOSTO_IDUTENULTMOD,NewValue, false);
	}

	public IDVariant getIDDIPENDENTE(){
	return GetPropDirect(EVENTICOSTO_IDDIPENDENTE);
	}
	public void setIDDIPENDENTE(IDVariant NewValue){
	ChangePropDirect(EVENTICOSTO_IDDIPENDENTE,NewValue, false);
	}

	public IDVariant getDATAINS(){
	return GetPropDirect(EVENTICOSTO_DATAINS);
	}
	public void setDATAINS(IDVariant NewValue){
	ChangePropDirect(EVENTICOSTO_DATAINS,NewValue, false);
	}

	public IDVariant getDATAULTIMMOD(){
	return GetPropDirect(EVENTICOSTO_DATAULTIMMOD);
	}
	public void setDATAULTIMMOD(IDVariant NewValue){
	ChangePropDirect(EVENTICOSTO_DATAULTIMMOD,NewValue, false);
	}

	public IDVariant getDATA(){
	return GetPropDirect(EVENTICOSTO_DATA);
	}
	public void setDATA(IDVariant NewValue){
	ChangePropDirect(EVENTICOSTO_DATA,NewValue, false);
	}

	public IDVariant getIMPORTO(){
	return GetPropDirect(EVENTICOSTO_IMPORTO);
	}
	public void setIMPORTO(IDVariant NewValue){
	ChangePropDirect(EVENTICOSTO_IMPORTO,NewValue, false);
	}

	public IDVariant getARTIDESFORUI(){
	return GetPropDirect(EVENTICOSTO_ARTIDESFORUI);
	}
	public void setARTIDESFORUI(IDVariant NewValue){
	ChangePropDirect(EVENTICOSTO_ARTIDESFORUI,NewValue, false);
	}

	public static void ImdbInit(IMDBObj IMDB){
	}

	/**
	 * Binds nothing; the value array and metadata initialization in SetMainFrm happen only once
	 * that method is called.
	 */
	public EventiCosto() {
	}

	/**
	 * A null frame leaves the document unbound, so the imdb argument is ignored as well in that
	 * case.
	 */
	public EventiCosto(MyWebEntryPoint w,IMDBObj imdb) {
		if(w!=null){
			SetMainFrm(w,imdb);
		}
	}


	@Override
	public void SetMainFrm(Object mainfrm, Object imdb){
		// Treats the in-memory database as changed only when a non-null one arrives and either
		// none is held or the new one reports a larger DBSize; a smaller or equal one is ignored.
		boolean IMDBChanged =(imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
		// Nothing happens when a frame is already held and the database did not change, so
		// repeated calls with the same objects are cheap no-ops.
		if(MainFrm == null || IMDBChanged){
		// Only the first frame is ever kept, while the IMDB assignment below runs every time this
		// block is entered, including on a database upgrade.
		if (MainFrm == null)
			MainFrm = (MyWebEntryPoint) mainfrm;
			IMDB = (IMDBObj)imdb;
			// The value array is allocated only once, and MyMDOInit.Initialize runs only together
			// with that first allocation.
			if (aVars == null){
			aVars=new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD=GetMD();
			// Pushes the frame and database into each collection; the metadata sets zero
			// collections, so the loop body does not run for this class.
			for (int i=1; i <= MD.GetNumColl();i++){
				IDCollection c=GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// The base class gets the raw arguments after local state is updated.
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	public Object GetMainFrm(){ return MainFrm;}
	public IDDocHelper GetDocHelper()
	{
		// Returns null when unbound, unlike AfterSQLQuery and OnGetNamedPropertyDefinition, which
		// dereference MainFrm directly.
		if(MainFrm!=null)
			return MainFrm.DocHelper;
		return null;
	}
	public Object GetIMDB(){ return IMDB;}
	/**
	 * RefreshUI, GetModifiedList and GetSchemaCache all do nothing or return null while no frame
	 * is bound.
	 */
	public void RefreshUI(){
		if(MainFrm!=null)
			MainFrm.set_RefreshUI(true);
	}
	public LinkedList GetModifiedList(){
		if(MainFrm!=null)
		{
			return MainFrm.DOModifiedList;
		}
		return null;
	}

	public HashMap GetSchemaCache()
	{
		if(MainFrm!=null)
		{
			return MainFrm.SchemaCache;
		}
		return null;
	}

	//Falls back to the inherited connection when the application database object is not available.
	@Override
	public IDConnection GetDBObj(boolean Open){
		try {
			// Open selects DBO() and otherwise GetDB() is used; any exception, including a missing
			// frame, falls through to the inherited connection.
			return Open? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
		} catch (Exception e) {
			return super.GetDBObj(Open);
		}
	}


	/**
	 * Synchronized lazy build: the first caller creates and fills the object, and later callers
	 * get the same instance, so this is built once per class load.
	 */
	public static synchronized DOMDObj GetDOMD_EventiCosto(){
		if (MDOEventiCosto != null)
			return MDOEventiCosto;
		// The field is assigned before it is filled, but other callers still wait on the
		// synchronized method until the build returns.
		MDOEventiCosto = new DOMDObj();

		MDOEventiCosto.ObjTag = "EventiCosto";
		MDOEventiCosto.ObjGUID = "0B72F28E-E7D9-4A09-9345-F9ED8B5AEA05";
		MDOEventiCosto.UIName = "Eventi Costo";
		MDOEventiCosto.Services = 0;
		MDOEventiCosto.BaseProps = 0;
		MDOEventiCosto.BaseOtherProps = 0;
		MDOEventiCosto.BaseColls = 0;
		// DBCode names the table and SequenceCode the sequence for this object; DBSchema and
		// DBType are stored as given.
		MDOEventiCosto.DBCode = "EVA_COSTI";
		MDOEventiCosto.DBSchema = "QassenzeUnitTests..";
		MDOEventiCosto.SequenceCode = "EVA_COSTI_$F";
		MDOEventiCosto.DBType = 256;

		// One primary-key existence check followed by six foreign-key existence checks; ~~NAME~~
		// markers take property values by Name, and the fourth argument is 1 for the key check and
		// 3 for the others.
		MDOEventiCosto.AddQuery("2915B661-5A60-49BD-8CD7-7F9CE054E6B9","EventiCosti_PK",
			"select 1 from EVA_COSTI where ID_COSTO=~~IDCOSTO~~",
			"~~!IDCOSTO~~=~~IDCOSTO~~",
			1);

		MDOEventiCosto.AddQuery("3EF9E128-87B7-44AC-AE3A-FC8E1624C895","EventiCosti_FK_EVA_COSTI_ID_TEMPLATE_EVENTO",
			"select 1 from EVA_TEMPL_TESTATA where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~",
			"Modello Evento§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~",
			3);

		MDOEventiCosto.AddQuery("BC8037C5-44AF-48B6-B383-4657E4FF7A23","EventiCosti_FK_EVA_COSTI_NGT_UTENTI_INS",
			"select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEINS~~",
			"Utente§~~!IDUTENTEINS~~=~~IDUTENTEINS~~",
			3);

		MDOEventiCosto.AddQuery("23EFCA69-11F8-459D-9EA0-5A468733DDD2","EventiCosti_FK_EVA_COSTI_NGT_UTENTI_ULT_MOD",
			"select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEULTMOD~~",
			"Utente§~~!IDUTENTEULTMOD~~=~~IDUTENTEULTMOD~~",
			3);

		MDOEventiCosto.AddQuery("C07C5CD4-4916-4C39-8386-539C7DA68AB5","EventiCosti_FK_EVA_COSTI_PER_ANAGRAFICA",
			"select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~IDDIPENDENTE~~",
			"Employee§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",
			3);

		MDOEventiCosto.AddQuery("206DE489-87A4-4E87-925D-D0247AE9EEA2","EventiCosti_FK_EVA_COSTI01",
			"select 1 from EVA_TIPI_COSTO where ID_TIPO_COSTO=~~IDTIPOCOSTO~~",
			"EVA TIPI COSTO§~~!IDTIPOCOSTO~~=~~IDTIPOCOSTO~~",
			3);

		MDOEventiCosto.AddQuery("73EE4C3A-16E3-470E-9E5A-8E3F9301319B","EventiCosti_FK_EVA_COSTI02",
			"select 1 from EVA_TESTATA_EVENTO where ID_EVENTO=~~IDEVENTO~~",
			"Evento§~~!IDEVENTO~~=~~IDEVENTO~~",
			3);


		// The property count is set before any SetProp call so that slots 1 to 20 exist to be
		// filled.
		MDOEventiCosto.SetNumProp(20);
		MDOEventiCosto.SetNumOtherProp(0);

		DOMDProp MDP = null;

		//IDCOSTO
		MDP = new DOMDProp();
		// Each block creates a DOMDProp, stores it in its slot, then sets fields; Index must equal
		// the slot and the matching EVENTICOSTO_ constant.
		MDOEventiCosto.SetProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "IDCOSTO";
		MDP.Name = "IDCOSTO";
		MDP.UIName = "ID COSTO";
		MDP.GUID = "0371CC24-FA17-4B6C-A9DE-A98457B947E8";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_COSTO";
		MDP.PK = true;
		MDP.Nullable = false;
		//IDEVENTO
		MDP = new DOMDProp();
		MDOEventiCosto.SetProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "IDEVENTO";
		MDP.Name = "IDEVENTO";
		MDP.UIName = "ID EVENTO";
		MDP.GUID = "A0775E6E-7C58-4DF8-852C-9C32B9723242";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;

		// The same DOC variable is reused for every linked-document block below, each time with a
		// new DOMDLinkedDoc.
		DOMDLinkedDoc DOC =null;
		DOC = new DOMDLinkedDoc("CollegamentoEvento",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_COSTI02");
		// Pairs the linked document's property index with this document's property index as link
		// pair 0.
		DOC.SetLinkedProp(0, CollegamentoEvento.COLLEGEVENTO_IDEVENTO,EventiCosto.EVENTICOSTO_IDEVENTO);
		MDP.DBCode = "ID_EVENTO";
		MDP.FK = true;
		//IDTIPOCOSTO
		MDP = new DOMDProp();
		MDOEventiCosto.SetProp(3, MDP);
		MDP.Index = 3;
		MDP.ObjTag = "IDTIPOCOSTO";
		MDP.Name = "IDTIPOCOSTO";
		MDP.UIName = "Tipo costo";
		MDP.GUID = "D70C7DF2-579F-4B2E-B9E5-D65A51B4966F";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;

		DOC = new DOMDLinkedDoc("TipiCosto",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_COSTI01");
		DOC.SetLinkedProp(0, TipiCosto.TIPICOSTO_IDTIPOCOSTO,EventiCosto.EVENTICOSTO_IDTIPOCOSTO);
		MDP.DBCode = "ID_TIPO_COSTO";
		MDP.FK = true;
		//ORE
		MDP = new DOMDProp();
		MDOEventiCosto.SetProp(4, MDP);
		MDP.Index = 4;
		MDP.ObjTag = "ORE";
		MDP.Name = "ORE";
		MDP.UIName = "ORE";
		MDP.GUID = "BC527070-873B-4A61-A8F7-63ABC1B8F937";
		MDP.Visible = true;
		MDP.DataType = 3;
		MDP.MaxLength = 19;
		MDP.vScale = 2;
		MDP.DBCode = "ORE";
		MDP.Nullable = false;
		//PREZZO
		MDP = new DOMDProp();
		MDOEventiCosto.SetProp(5, MDP);
		MDP.Index = 5;
		MDP.ObjTag = "PREZZO";
		MDP.Name = "PREZZO";
		MDP.UIName = "PREZZO";
		MDP.GUID = "2BD1C26C-5059-435C-97B1-375D299D7B82";
		MDP.Visible = true;
		MDP.DataType = 3;
		MDP.MaxLength = 19;
		MDP.vScale = 4;
		MDP.DBCode = "PREZZO";
		MDP.Nullable = false;
		//NOTE
		MDP = new DOMDProp();
		MDOEventiCosto.SetProp(6, MDP);
		MDP.Index = 6;
		MDP.ObjTag = "NOTE";
		MDP.Name = "NOTE";
		MDP.UIName = "NOTE";
		MDP.GUID = "6ECED20F-6A40-4247-AB45-3042BF8338E3";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 254;
		MDP.vScale = 0;
		MDP.DBCode = "NOTE";
		//DATARIGA
		MDP = new DOMDProp();
		MDOEventiCosto.SetProp(7, MDP);
		MDP.Index = 7;
		MDP.ObjTag = "DATARIGA";
		MDP.Name = "DATARIGA";
		MDP.UIName = "DATA RIGA";
		MDP.GUID = "581CC09D-876B-4DBC-8ACF-78E3F7BF42D2";
		MDP.Visible = true;
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_RIGA";
		//DESCRRIGA
		MDP = new DOMDProp();
		MDOEventiCosto.SetProp(8, MDP);
		MDP.Index = 8;
		MDP.ObjTag = "DESCRRIGA";
		MDP.Name = "DESCRRIGA";
		MDP.UIName = "DESCR RIGA";
		MDP.GUID = "4F031E36-584F-4E78-851F-3A70BAA8732B";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 255;
		MDP.vScale = 0;
		MDP.DBCode = "DESCR_RIGA";
		//CODUM
		MDP = new DOMDProp();
		MDOEventiCosto.SetProp(9, MDP);
		MDP.Index = 9;
		MDP.ObjTag = "CODUM";
		MDP.Name = "CODUM";
		MDP.UIName = "COD UM";
		MDP.GUID = "96E58AE3-DFD8-4DF1-8330-CC8EDF4B76DE";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 3;
		MDP.vScale = 0;
		MDP.DBCode = "COD_UM";
		//IDARTICOLO
		MDP = new DOMDProp();
		MDOEventiCosto.SetProp(10, MDP);
		MDP.Index = 10;
		MDP.ObjTag = "IDARTICOLO";
		MDP.Name = "IDARTICOLO";
		MDP.UIName = "ID ARTICOLO";
		MDP.GUID = "78233941-8880-4078-8DBC-9BA6122D7087";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_ARTICOLO";
		//IDTEMPLEVENT
		MDP = new DOMDProp();
		MDOEventiCosto.SetProp(11, MDP);
		MDP.Index = 11;
		MDP.ObjTag = "IDTEMPLEVENT";
		// Name differs from ObjTag here, and the ~~IDTEMPLATEEVENTO~~ placeholder in the queries
		// above uses this Name.
		MDP.Name = "IDTEMPLATEEVENTO";
		MDP.UIName = "ID TEMPLATE EVENTO";
		MDP.GUID = "F1F55922-9974-4A88-A75E-AFFF959D5C71";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;

		DOC = new DOMDLinkedDoc("ModelloEvento",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_COSTI_ID_TEMPLATE_EVENTO");
		DOC.SetLinkedProp(0, ModelloEvento.MODELLEVENTO_IDTEMPLEVENT,EventiCosto.EVENTICOSTO_IDTEMPLEVENT);
		MDP.DBCode = "ID_TEMPLATE_EVENTO";
		MDP.FK = true;
		//IDPARETEMREM
		MDP = new DOMDProp();
		MDOEventiCosto.SetProp(12, MDP);
		MDP.Index = 12;
		MDP.ObjTag = "IDPARETEMREM";
		MDP.Name = "IDPARENTTEMPLATEREMOTE";
		MDP.UIName = "ID PARENT TEMPLATE REMOTE";
		MDP.GUID = "565C86C0-E0FB-42C6-9D88-079833F7701A";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";
		//IDUTENTEINS
		MDP = new DOMDProp();
		MDOEventiCosto.SetProp(13, MDP);
		MDP.Index = 13;
		MDP.ObjTag = "IDUTENTEINS";
		MDP.Name = "IDUTENTEINS";
		MDP.UIName = "Id Utente INS";
		MDP.GUID = "836675F2-B748-4E92-9F42-D97CE4F3CE3F";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;

		DOC = new DOMDLinkedDoc("Utente",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_COSTI_NGT_UTENTI_INS");
		DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE,EventiCosto.EVENTICOSTO_IDUTENTEINS);
		MDP.DBCode = "ID_UTENTE_INS";
		MDP.FK = true;
		//IDUTENULTMOD
		MDP = new DOMDProp();
		MDOEventiCosto.SetProp(14, MDP);
		MDP.Index = 14;
		MDP.ObjTag = "IDUTENULTMOD";
		// Name is IDUTENTEULTMOD, matching the ~~IDUTENTEULTMOD~~ marker in its foreign-key query,
		// while the tag is IDUTENULTMOD.
		MDP.Name = "IDUTENTEULTMOD";
		MDP.UIName = "Id Utente ULT MOD";
		MDP.GUID = "C8E134EB-D68F-4A61-97B5-CE4F9CFB97D3";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;

		DOC = new DOMDLinkedDoc("Utente",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_COSTI_NGT_UTENTI_ULT_MOD");
		DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE,EventiCosto.EVENTICOSTO_IDUTENULTMOD);
		MDP.DBCode = "ID_UTENTE_ULT_MOD";
		MDP.FK = true;
		//IDDIPENDENTE
		MDP = new DOMDProp();
		MDOEventiCosto.SetProp(15, MDP);
		MDP.Index = 15;
		MDP.ObjTag = "IDDIPENDENTE";
		MDP.Name = "IDDIPENDENTE";
		MDP.UIName = "ID DIPENDENTE";
		MDP.GUID = "132DC5D9-62D4-4A27-8C91-4714AE6A113C";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;

		DOC = new DOMDLinkedDoc("CollegamentoPersonale",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_COSTI_PER_ANAGRAFICA");
		DOC.SetLinkedProp(0, CollegamentoPersonale.COLLEGPERSON_IDDIPENDENTE,EventiCosto.EVENTICOSTO_IDDIPENDENTE);
		MDP.DBCode = "ID_DIPENDENTE";
		MDP.FK = true;
		//DATAINS
		MDP = new DOMDProp();
		MDOEventiCosto.SetProp(16, MDP);
		MDP.Index = 16;
		MDP.ObjTag = "DATAINS";
		MDP.Name = "DATAINS";
		MDP.UIName = "DATA INS";
		MDP.GUID = "F2009DDB-DA55-4CCF-AEA7-90CA89A6EB22";
		MDP.Visible = true;
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_INS";
		//DATAULTIMMOD
		MDP = new DOMDProp();
		MDOEventiCosto.SetProp(17, MDP);
		MDP.Index = 17;
		MDP.ObjTag = "DATAULTIMMOD";
		MDP.Name = "DATAULTIMAMOD";
		MDP.UIName = "DATA ULTIMA MOD";
		MDP.GUID = "B4239A13-7FC7-448A-850D-DA9B3E28E911";
		MDP.Visible = true;
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_ULTIMA_MOD";
		//DATA
		MDP = new DOMDProp();
		MDOEventiCosto.SetProp(18, MDP);
		MDP.Index = 18;
		MDP.ObjTag = "DATA";
		MDP.Name = "DATA";
		MDP.UIName = "DATA";
		MDP.GUID = "160BEDB3-4E7B-4B18-B531-808C82B3D5A2";
		MDP.Visible = true;
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA";
		//IMPORTO
		MDP = new DOMDProp();
		MDOEventiCosto.SetProp(19, MDP);
		// No DBCode is set for IMPORTO; its value comes from computeImporto in AfterLoad,
		// OnEndTrans and OnUpdating.
		MDP.Index = 19;
		MDP.ObjTag = "IMPORTO";
		MDP.Name = "Importo";
		MDP.UIName = "Importo";
		MDP.GUID = "6FAAED53-2BDD-44ED-A655-764C3B0E5B7D";
		MDP.Visible = true;
		MDP.DataType = 3;
		MDP.MaxLength = 19;
		MDP.vScale = 4;
		MDP.Nullable = false;
		//ARTIDESFORUI
		MDP = new DOMDProp();
		// ARTIDESFORUI has no DBCode and no Visible flag, and is filled only by
		// computeArticoloDescrForUI.
		MDOEventiCosto.SetProp(20, MDP);
		MDP.Index = 20;
		MDP.ObjTag = "ARTIDESFORUI";
		MDP.Name = "ArticoloDescrForUI";
		MDP.UIName = "Articolo Descr For UI";
		MDP.GUID = "BE8B043C-6D53-4A7F-AF14-A2103653AF73";
		MDP.DataType = 5;
		MDP.MaxLength = 999;
		MDP.vScale = 0;
		// Zero collections, which is why the loop in SetMainFrm runs no body.
		MDOEventiCosto.SetNumColl(0);

		return MDOEventiCosto;
	}

	@Override
	public DOMDObj GetMD(){
		// Returns the shared metadata object, re-run through IOTConnector.InitMetadata with the
		// current frame on every call.
		DOMDObj md = GetDOMD_EventiCosto();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	public DOMDObj GetMD(String ClassName){
		try {
			// Looks up metadata for another class by name; on failure the exception is printed to
			// standard error and null is returned.
			return MyMDOInit.GetMetaData(ClassName);
		} catch (Exception e) {
			System.err.println("[EventiCosto.GetMD] Exception while computing MetaData: " + e);
			return null;
		}

	}

	public IDDocument CreateDocument(String ClassName) {
		try {
			// Tries MyMDOInit first and falls back to the frame; if neither yields a document, the
			// SetMainFrm call on null throws inside the try and null is returned.
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if(d==null && MainFrm!=null)
				d = MainFrm.CreateDocument(ClassName);
			// The new document is bound to this document's frame and database.
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		} catch (Exception e) {
			System.err.println("[EventiCosto.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}

	@Override
	public void InitDefaults() {
		super.InitDefaults();
	}

	@Override
	public void Init() throws Exception {
		// Defaults are applied before MDOInit.Init runs on this document.
		InitDefaults();
		MDOInit.Init(this);
	}

	@Override
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		// Indexes 1 to 20 dispatch to the typed setters; any other index goes to the base class.
		if (Idx == EVENTICOSTO_IDCOSTO){
			setIDCOSTO(NewValue);
		} else if (Idx == EVENTICOSTO_IDEVENTO){
			setIDEVENTO(NewValue);
		} else if (Idx == EVENTICOSTO_IDTIPOCOSTO){
			setIDTIPOCOSTO(NewValue);
		} else if (Idx == EVENTICOSTO_ORE){
			setORE(NewValue);
		} else if (Idx == EVENTICOSTO_PREZZO){
			setPREZZO(NewValue);
		} else if (Idx == EVENTICOSTO_NOTE){
			setNOTE(NewValue);
		} else if (Idx == EVENTICOSTO_DATARIGA){
			setDATARIGA(NewValue);
		} else if (Idx == EVENTICOSTO_DESCRRIGA){
			setDESCRRIGA(NewValue);
		} else if (Idx == EVENTICOSTO_CODUM){
			setCODUM(NewValue);
		} else if (Idx == EVENTICOSTO_IDARTICOLO){
			setIDARTICOLO(NewValue);
		} else if (Idx == EVENTICOSTO_IDTEMPLEVENT){
			setIDTEMPLEVENT(NewValue);
		} else if (Idx == EVENTICOSTO_IDPARETEMREM){
			setIDPARETEMREM(NewValue);
		} else if (Idx == EVENTICOSTO_IDUTENTEINS){
			setIDUTENTEINS(NewValue);
		} else if (Idx == EVENTICOSTO_IDUTENULTMOD){
			setIDUTENULTMOD(NewValue);
		} else if (Idx == EVENTICOSTO_IDDIPENDENTE){
			setIDDIPENDENTE(NewValue);
		} else if (Idx == EVENTICOSTO_DATAINS){
			setDATAINS(NewValue);
		} else if (Idx == EVENTICOSTO_DATAULTIMMOD){
			setDATAULTIMMOD(NewValue);
		} else if (Idx == EVENTICOSTO_DATA){
			setDATA(NewValue);
		} else if (Idx == EVENTICOSTO_IMPORTO){
			setIMPORTO(NewValue);
		} else if (Idx == EVENTICOSTO_ARTIDESFORUI){
			setARTIDESFORUI(NewValue);
	} else
			super.SetPropByIndex(Idx, NewValue);
	}

	@Override
	public Object GetOtherPropByIndex(int Idx) {
		return super.GetOtherPropByIndex(Idx);
	}

	@Override
	public void SetOtherPropByIndex(int Idx, Object NewValue) {
		super.SetOtherPropByIndex(Idx, NewValue);
	}


	@Override
	public IDCollection GetCollByIndex(int Idx) {
		return super.GetCollByIndex(Idx);
	}


	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment ) {
	}

	@Override
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {

		String[] SqlText = new String[6];
		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();
		for (int i = 0; i < 6; i++) {
			if (SqlText[i] != null) {
				SQL.append(SqlText[i]);
				if (i == 2) {
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L),
							AddWC);
					if (AddWC.stringValue().length() > 0) {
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
	public void InternalValidate(int Reason, IDVariant bError){
		// Validation is delegated to MDOInit with this document, the reason code and the error
		// flag.
		MDOInit.InternalValidate(this, Reason, bError);
	}
	/**
	 * Returns an empty expression for every property index.
	 */
	public String GetDBExpr(int PropIdx) { return ""; }

	public static EventiCosto CreateEventiCosto(){
		// The no-argument form passes null frames, so without a ClassName it yields an unbound
		// document, and with one it returns null.
		return CreateEventiCosto(null,null);
	}

	public static EventiCosto CreateEventiCosto(Object mainfrm, Object imdb){
		return CreateEventiCosto(mainfrm, imdb, null);
	}

	public static EventiCosto CreateEventiCosto(Object mainfrm, Object imdb, Object mainfrmCF){
		EventiCosto newobj = null;
		// Without an overriding class name the document is built directly and bound if a frame is
		// supplied.
		if (ClassName == null) {
	    	newobj= new EventiCosto((MyWebEntryPoint) mainfrm , (IMDBObj) imdb);
	    } else {
	    	// mainfrmCF is consulted only when mainfrm is null; if both are null the result is
	    	// null.
	    	if (mainfrm == null)
	    		mainfrm=mainfrmCF;
	    	if (mainfrm != null){
		    	IWebEntryPoint app=((IWebEntryPoint) mainfrm).GetApplication();
		    	// A name without a dot is created by the application itself; the cast requires the
		    	// result to be an EventiCosto or a subclass.
		    	if (ClassName.lastIndexOf('.')==-1)
		    		newobj = (EventiCosto) app.CreateDocument(ClassName);
		    	else {
		    		// Splits on the last dot, so "Comp.Sub.MyCost" looks up component "Comp.Sub"
		    		// and asks it for document "MyCost".
		    		String CompNameSpace=ClassName.substring(0,ClassName.lastIndexOf('.'));
		            WebEntryPoint cmp=app.GetCompFromNameSpace(CompNameSpace);
		            if (cmp != null)
		                newobj=(EventiCosto) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
		            else {
		            	// When the component is missing, a message and the class name are logged
		            	// through the application's DTT object and null is returned.
		            	app.getDTTObj().AddMsg(1,"",
		            		191,"CreateEventiCosto",
		            		"Can't find component "+CompNameSpace+" while handling EventiCosto class factory");
		            	app.getDTTObj().AddParameter("","","ClassName", ClassName);
		            }
		    	}
	    	}
	    }
		return newobj;
	}

	/**
	 * force creation of specific derived type
	 */
	public  static synchronized void SetClassName(String cn) {
	    ClassName = cn;
	}


	public static void SetPropertyConcept(IDVariant PropIdx,
			IDVariant Concept) {
		// Changes the shared metadata, so the concept applies to all instances; the lock is on the
		// single property object only.
		DOMDObj MD = GetDOMD_EventiCosto();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}

	public WebForm Show(int OpenAs)	{
		DOMDObj MD = GetMD();
		// The form name starts from the metadata, and OnShow may change it before it is used.
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);

		// An empty form name opens nothing and returns null.
		if (ClassName.stringValue().length() > 0){
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
		}

		return null;
	}


	public static boolean IsMyInstance(Object obj) {
		return (obj instanceof EventiCosto);
	}

	/**
	 * FullName gives "ValleRio.EventiCosto". Otherwise the result is "EventiCosto" when
	 * Glb.ClassWithPackage is true.
	 */
	public static String GetClassName(boolean FullName) {
		return (FullName ? EventiCosto.class.getName() :
			(Glb.ClassWithPackage(EventiCosto.class) ?
				EventiCosto.class.getName().substring(EventiCosto.class.getPackage().getName().length()+1) :
				EventiCosto.class.getName()
			)
		) ;
	}

    /**
     * pass QF call to DocHelper
     */
    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
        // Requires a bound frame, since MainFrm is dereferenced before DocHelper is checked.
        if(MainFrm.DocHelper != null)
            MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
    }

    /**
     * pass QF call to DocHelper
     */
    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
        // Same precondition as AfterSQLQuery: MainFrm must be non-null.
        if(MainFrm.DocHelper != null)
            MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
    }

   /**
    * Builds a new, initialized cost line tied to an optional event and template, and assigns the
    * employee linked to the logged-in user.
    */
   public static  EventiCosto create (Evento evento, ModelloEvento modello,MyWebEntryPoint MainFrm, IMDBObj IMDB)
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
          TransCount =  0;
         EventiCosto v_EC = null;
         v_EC =   new EventiCosto(MainFrm, IMDB);
         // Init runs before the links are set, so these values override any defaults it applies.
         v_EC.Init();

         // A null event or template simply leaves that link untouched.
         if (evento != null)
            v_EC.setIDEVENTO(evento.getIDEVENTO());
         if (modello != null)
            v_EC.setIDTEMPLEVENT(modello.getIDTEMPLEVENT());

         Personale P = null;

         // Looks up the personnel record for the frame's logged user; the result is dereferenced
         // directly on the next line.
         P = Personale.getPersonaleLinkedToUtente(MainFrm.MainFrm.LOGGEDUSER, MainFrm, IMDB);
         v_EC.setIDDIPENDENTE(P.getIDDIPENDENTE());

         return v_EC;
      } catch (Exception _e0)
      {
         // Any exception is reported through the frame's error object with the class and method
         // names, and null is returned.
         MainFrm.ErrObj.ProcError("EventiCosto", "create", _e0);
      }
      return null;
   }




   public int computeImporto()
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
          TransCount =  0;
         // IMPORTO is ORE times PREZZO, for example 2.5 hours at 40 gives 100; returns 0 on
         // success and -1 after reporting an exception.
         setIMPORTO(   IDL.Mul(getORE(), getPREZZO())   ) ;
         return   0 ;
      } catch (Exception _e0)
      {
         MainFrm.ErrObj.ProcError("EventiCosto", "computeImporto", _e0);
          return -1;
      }

   }



   /**
    * Reports whether the current cost type allows an article to be chosen, using the ARTICOLO
    * column of its EVA_TIPI_COSTO row.
    */
   public boolean canModifyArticolo()
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
      IDCachedRowSet QV = null ;
      try
      {
         TransCount = 0;
         // Starting value kept when no row is read, which is not the "Y" the result is compared
         // with.
         IDVariant v_CANMODIFARTI   = new IDVariant( 0, 5);

         SQL = new StringBuffer();
         SQL.append("select ");
         SQL.append("  A.ARTICOLO as ARTEVATIPCOS ");
         SQL.append("from ");
         SQL.append("  EVA_TIPI_COSTO A ");
         // IDCOSTO is not used here; the row is selected only by the current IDTIPOCOSTO,
         // formatted through IDL.CSql for the open connection.
         SQL.append("where (A.ID_TIPO_COSTO = "+IDL.CSql( getIDTIPOCOSTO(), 1,  MainFrm.QualibusDBObject.DBO())   + ") ");
         QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);

         // The cursor is moved once before the value is read, and each step is guarded by an EOF
         // check so an empty result leaves the starting value.
         if (!QV.EOF())
            QV.MoveNext();
         if (!QV.EOF())
            v_CANMODIFARTI   =  QV.Get("ARTEVATIPCOS", 5) ;
         QV.Close();
         // True only when the value read equals "Y"; any exception reports an error and yields
         // false.
         return    v_CANMODIFARTI.equals( new IDVariant("Y"),true);
      } catch (Exception _e0)
      {
         MainFrm.ErrObj.ProcError("EventiCosto", "canModifyArticolo", _e0);
         return false;
      }

   }



   /**
    * Same lookup pattern as canModifyArticolo, but reads the GEST_ORE column of the cost type.
    */
   public boolean canModifyQuantity()
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
      IDCachedRowSet QV = null ;
      try
      {
         TransCount = 0;
         IDVariant v_CANMODIFQUAN  = new IDVariant( 0, 5) ;
         SQL = new StringBuffer();
         SQL.append("select ");
         SQL.append("  A.GEST_ORE as GESOREEVTICO ");
         SQL.append("from ");
         SQL.append("  EVA_TIPI_COSTO A ");
         SQL.append("where (A.ID_TIPO_COSTO = "+IDL.CSql( getIDTIPOCOSTO(), 1,  MainFrm.QualibusDBObject.DBO())   + ") ");
         QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);

         if (!QV.EOF())
            QV.MoveNext();
         if (!QV.EOF())
            v_CANMODIFQUAN   =  QV.Get("GESOREEVTICO", 5) ;
         QV.Close();

         // True only for "Y"; a missing row or an exception gives false.
         return    v_CANMODIFQUAN.equals( new IDVariant("Y"),true) ;
      } catch (Exception _e0)
      {
         MainFrm.ErrObj.ProcError("EventiCosto", "canModifyQuantity", _e0);
         return false;
      }

   }


   public int computeArticoloDescrForUI()
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
      try
      {
         TransCount =  0;

         // Only article ids above zero trigger the lookup; otherwise description, unit and price
         // are left as they are.
         if (   getIDARTICOLO().compareTo(new IDVariant(0L), true)  >0)
         {
            Articolo A = null;
            // Loads the article with the "quickLoad" option through its own getFromDB.
            A =  Articolo.getFromDB(   getIDARTICOLO(),    new IDVariant("quickLoad"),MainFrm,IMDB) ;


            // Display text is code, a space, then description, for example code "A100" and
            // description "Bolt" give "A100 Bolt".
            setARTIDESFORUI(   IDL.Add(IDL.Add(A.getCODARTICOLO(), new IDVariant(" ")), A.getDESCRARTICOL()  )) ;


            // Unit of measure and price are overwritten from the article's sales unit and purchase
            // price, replacing earlier values.
            setCODUM(   A.getCODUMVENDITA()) ;
            setPREZZO(     A.getPZZOACQUISTO())  ;

         }
         return   0 ;
      } catch (Exception _e0)
      {
         MainFrm.ErrObj.ProcError("EventiCosto", "computeArticoloDescrForUI", _e0);
         return -1;
      }

   }


    public void OnInit()
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
      try
      {
         TransCount = 0;

         // Draws a new key from sequence "EVAN_ID_COSTO" through Sequence.getNextSequence.
         setIDCOSTO (   Sequence.getNextSequence(new IDVariant("EVAN_ID_COSTO"),new IDVariant(-1L),MainFrm,IMDB)   )  ;


         // Defaults give one unit at zero price, so IMPORTO also starts at zero, consistent with
         // ORE times PREZZO.
         setORE(new IDVariant(1,4));
         setPREZZO( new IDVariant(0,4));
         setIMPORTO(new IDVariant(0,4));
         setDATARIGA(IDL.Now());
         setDESCRRIGA(new IDVariant(""));
         // GET LOGGEDUSER ID
         setIDUTENTEINS(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE());
         // Both the inserting user and the last modifying user start as the frame's logged user.
         setIDUTENULTMOD(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE());
         setDATAINS(IDL.Now());

         // Creation, last-change, row and cost dates all get the current time from separate
         // IDL.Now calls.
         setDATAULTIMMOD(IDL.Now());
         setDATA(IDL.Now());

      } catch (Exception _e0)
      {
         MainFrm.ErrObj.ProcError("EventiCosto", "OnInit", _e0);
      }
   }


   //end OnInit

   public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections)
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
            TransCount = 0;
            // computeImporto runs first, so IMPORTO reflects the loaded ORE and PREZZO before the
            // article lookup replaces PREZZO with the purchase price.
            computeImporto();
            computeArticoloDescrForUI();
            // Called after both computations, so whatever state SetOriginal records already
            // includes the derived values.
            SetOriginal();
      } catch (Exception _e0)
      {
         MainFrm.ErrObj.ProcError("EventiCosto", "AfterLoad", _e0);
      }
   }


    public void OnEndTrans()
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;


      try
      {
         TransCount = 0;
         // The amount is recomputed whenever hours or price changed, whatever the parent is.
         if ( WasModified(  new IDVariant(EVENTICOSTO_ORE).intValue())
               || WasModified(   new IDVariant(EVENTICOSTO_PREZZO).intValue() ) )
         {
            computeImporto();
         }

         // The cost-type reaction and the audit stamp below apply only when the parent is an
         // Evento document.
         if (    Evento.IsMyInstance(  Parent()) )
         {
            // A new cost type discards the previous article choice, its display text and unit.
            if ( WasModified( new IDVariant(EVENTICOSTO_IDTIPOCOSTO).intValue()  ))
            {
               setIDARTICOLO( new IDVariant());
               setARTIDESFORUI( new IDVariant(""));
               setCODUM( new IDVariant(""));

               // Only a positive type id loads the type; zero or below leaves the fields cleared.
               if (  getIDTIPOCOSTO().compareTo(new IDVariant(0L), true) >0 )
               {
                  TipiCosto v_TC = null;
                  // Fetches the TipiCosto document for the id; a null result skips the copy.
                  v_TC =  TipiCosto.get(   getIDTIPOCOSTO(),MainFrm,IMDB) ;

                  if (  v_TC != null )
                  {
                     // The type's unit cost and unit become the line's price and unit of measure.
                     setPREZZO(   v_TC.getCOSTOUNITARI());
                     setCODUM(   v_TC.getCODUM());

                     // When the type's GESTORE flag is "Y", hours are reset to 1; otherwise the
                     // existing hours are kept.
                     if (   v_TC.getGESTORE().equals(new IDVariant("Y"), true ))
                        setORE(    new IDVariant(1,4)  );


                     // Recomputed here because PREZZO and possibly ORE were just replaced after
                     // the earlier recompute.
                     computeImporto();
                  }

               }

            }
            // Eight tracked properties stamp the audit fields; IMPORTO, DATARIGA and DESCRRIGA are
            // not in the list.
            if ( WasModified( new IDVariant(EVENTICOSTO_IDTIPOCOSTO).intValue()  )
                  ||   WasModified( new IDVariant(EVENTICOSTO_ORE).intValue()  )
               || WasModified( new IDVariant(EVENTICOSTO_PREZZO).intValue()  )
               || WasModified( new IDVariant(EVENTICOSTO_NOTE).intValue()  )
               || WasModified( new IDVariant(EVENTICOSTO_IDARTICOLO).intValue()  )
                  || WasModified( new IDVariant(EVENTICOSTO_CODUM).intValue()  )
                  || WasModified( new IDVariant(EVENTICOSTO_IDDIPENDENTE).intValue()  )
               || WasModified( new IDVariant(EVENTICOSTO_DATA).intValue()  ) )
            {
               // Records the current time and the frame's logged user as the last change.
               setDATAULTIMMOD(IDL.Now());
               setIDUTENULTMOD(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE());
            }
         }
      } catch (Exception _e0)
      {
         MainFrm.ErrObj.ProcError("EventiCosto", "OnEndTransaction", _e0);
      }

   }
   //end OnEndTransaction


   public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip)
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
         TransCount = 0;

         // Deleted rows skip all checks and the SetUIModified call.
         if ( Deleted() )
            return;

         // Each check sets Error to -1 and attaches a message to its own property; all checks run,
         // so several properties can be flagged in one pass.
         if (  getIDTIPOCOSTO().compareTo(new IDVariant(0L), true)  <= 0)
         {
            Error.set(new IDVariant(-1L));
          SetPropError(new IDVariant(EVENTICOSTO_IDTIPOCOSTO).intValue(),  new IDVariant("E' necessario impostare un Tipo di costo.").stringValue() );
           
         }

       // PREZZO must be strictly positive, so the zero default set by OnInit fails here until a
       // price is supplied.
       if (  getPREZZO().compareTo(new IDVariant(0L), true) <=0)
         {
            Error.set(new IDVariant(-1L));
          SetPropError(new IDVariant(EVENTICOSTO_PREZZO).intValue(),  new IDVariant("Il prezzo deve essere superiore a 0.").stringValue() );
         }

         // The article is required only when none is set, the cost type allows an article, and
         // there is no template event, null or zero; the cost-type query runs only when the
         // article is missing.
         if (
                 (   getIDARTICOLO().compareTo(new IDVariant(0L), true)<=0 || IDL.IsNull(getIDARTICOLO())   )
            && canModifyArticolo()
            && (     
                   IDL.IsNull(getIDTEMPLEVENT())   ||  (  getIDTEMPLEVENT().equals(new IDVariant(0L), true) )   ) )
         {
            Error.set(new IDVariant(-1L));
             SetPropError(new IDVariant(EVENTICOSTO_IDARTICOLO).intValue(),  new IDVariant("E' necessario impostare un Articolo.").stringValue() );
         }

         // Called whether or not an error was flagged.
         SetUIModified();
      } catch (Exception _e0)
      {
          MainFrm.ErrObj.ProcError("EventiCosto", "OnValidate", _e0);
      }


   }




   public void OnUpdating()
   {
      StringBuffer SQL = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
         TransCount = 0;
         // Recomputes the amount before updating only when hours or price were modified.
         if ( WasModified(   new IDVariant(EVENTICOSTO_ORE).intValue()  )
               || WasModified(     new IDVariant(EVENTICOSTO_PREZZO).intValue())  )
         {
            computeImporto();
         }
      } catch (Exception _e0)
      {
        MainFrm.ErrObj.ProcError("EventiCosto", "OnUpdating", _e0);
      }



   }
   //end OnUpdating

}
